/*
 * Checks the new value of a Member change against the rule flags its attribute supplies, and
 * reports true when the value breaks one. validate walks the flags in order and offers each to the
 * three apply methods. Each method acts only on its own enum type and only while nothing has
 * failed yet, so the first broken rule fixes the result at true. Only the new value is checked;
 * the old value plays no part.
 */
package de.altaro.android.session;

import android.text.TextUtils;

import de.altaro.android.validation.Validatable;

import java.util.List;

/**
 * Validates session attributes for a certain value change
 */
class SessionValidator {

    final Member change;

    SessionValidator(Member change) {
        this.change = change;
    }

    /**
     * @return true if the new value breaks one of the rules of the attribute
     */
    boolean validate() {
        boolean invalid = false;
        // Each apply call receives the running result, so a rule that already failed cannot be
        // turned back to valid by a later flag.
        for (Enum flag : change.getAttribute().copyRequirements()) {
            invalid |= applyNullRule(flag, invalid);
            invalid |= applyEmptyRule(flag, invalid);
            invalid |= applySignRule(flag, invalid);
        }
        return invalid;
    }

    private boolean applyEmptyRule(Enum rule, boolean invalid) {
        if (!invalid && rule instanceof ValueChange.ValidationRules.EmptyRule) {
            switch ((ValueChange.ValidationRules.EmptyRule) rule) {
                case NOT_EMPTY:
                    return isEmptyValue();
            }
        }
        return invalid;
    }

    private boolean applyNullRule(Enum rule, boolean invalid) {
        if (!invalid && rule instanceof ValueChange.ValidationRules.NullRule) {
            switch ((ValueChange.ValidationRules.NullRule) rule) {
                case NOT_NULL:
                    return isNullValue();
                // IS_VALID needs a Validatable whose isValid returns true, so null or any other
                // type fails.
                case IS_VALID:
                    return !isValidEntity(getValue());
                // LIST_IS_VALID needs a non-null List whose items are all valid Validatables, and
                // an empty list passes.
                case LIST_IS_VALID:
                    return !isValidList();
                // Any other null-rule flag returns the unchanged result.
                default:
                    // Not invalid
            }
        }
        return invalid;
    }

    private boolean applySignRule(Enum rule, boolean invalid) {
        if (!invalid && rule instanceof ValueChange.ValidationRules.SignRule) {
            switch ((ValueChange.ValidationRules.SignRule) rule) {
                case POSITIVE:
                    return isNotPositive();
            }
        }
        return invalid;
    }

    private boolean isEmptyValue() {
        // A non-String value counts as empty, and so does a blank string; for example, "  " trims
        // to "" and fails NOT_EMPTY.
        return !(getValue() instanceof String) || TextUtils.isEmpty((String) getValue()) || TextUtils.isEmpty(((String) getValue()).trim());
    }

    private boolean isNullValue() {
        return getValue() == null;
    }

    private boolean isValidEntity(Object object) {
        boolean containsValidObject = object != null && object instanceof Validatable;
        return containsValidObject && ((Validatable) object).isValid();
    }

    private boolean isValidList() {
        return !isNullValue() && getValue() instanceof List && allItemsValid((List) getValue());
    }

    private boolean allItemsValid(List list) {
        for (Object o : list) {
            if (!isValidEntity(o)) {
                return false;
            }
        }
        return true;
    }

    private boolean isNotPositive() {
        // Non-numbers fail. The check uses longValue, so 0 passes and a fraction such as -0.5
        // truncates to 0 and passes too, while -1 fails.
        return !(getValue() instanceof Number) || ((Number) getValue()).longValue() < 0;
    }

    private Object getValue() {
        return change.getNewValue();
    }
}
