package de.altaro.android.events;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Set Utility
 */
public class SetUtils {

    /**
     * Set constructor
     */
    public static class StringSet extends HashSet<String> {
        /**
         * Set of elements
         * @param value Elements
         * @return Set
         */
        public static Set<String> of(String... value) {
            // Returns a plain HashSet, not a StringSet. Duplicates collapse to one entry and no
            // arguments gives an empty set.
            Set<String> result = new HashSet<String>();
            Collections.addAll(result, value);
            return result;
        }
    }
}
