package de.altaro.android.validation;

import android.text.TextUtils;

/**
 * Util class which allows you to validate certain types of objects against mypass specific
 * rules. A null argument array counts as invalid.
 */
public class Validator {

    /**
     * A null array counts as negative and returns true. Each value is truncated by longValue()
     * first, so -0.5 becomes 0 and passes. A null element throws.
     */
    public static boolean anyNegative(Number... numbers) {
        if (numbers != null) {
            for (Number number : numbers) {
                if (number.longValue() < 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null array counts as blank. So does any null or empty element, or one that trim() reduces
     * to empty, such as "  ".
     */
    public static boolean anyBlank(String... strings) {
        if (strings != null) {
            for (String s : strings) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
