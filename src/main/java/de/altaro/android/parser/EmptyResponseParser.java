package de.altaro.android.parser;

import java.util.HashMap;
import java.util.Map;

/**
 * Response parser that always returns an empty map.
 */
public final class EmptyResponseParser implements ResponseParser {

    /**
     * Default empty constructor.
     */
    EmptyResponseParser() {
    }

    /**
     * Returns a new map on every call, so a caller can fill or change it without affecting later
     * results.
     */
    @Override
    public Map<String, String> parse() {
        return new HashMap<String, String>();
    }
}
