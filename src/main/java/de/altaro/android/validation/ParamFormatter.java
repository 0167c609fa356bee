package de.altaro.android.validation;

import java.util.Map;

/**
 * Formats response params for the log, one "key=value" per entry in the map's order.
 */
public class ParamFormatter {

    public static String format(Map<String, String> params) {
        StringBuilder result = new StringBuilder("params {");
        if (params != null) {
            String separator = "";
            for (Map.Entry<String, String> entry : params.entrySet()) {
                result.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
                separator = ", ";
            }
        }
        return result.append('}').toString();
    }
}
