package de.altaro.android.parser;

import android.net.Uri;
import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.log.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An utility class to build the Uri.
 * <p>
 * Keeps track of required parameters which are missing or empty.
 */
public final class UriParser {

    /**
     * Paths and query values are appended in call order, so the order of add calls is the order in
     * the URL.
     */
    private final Uri.Builder builder;
    private final Set<String> requiredParams;
    private Set<String> missingParams;

    /**
     * Both sets are copied, so later changes to the caller's set have no effect. A null set means
     * nothing is required.
     */
    public UriParser(final String baseUrl, final Set<String> requiredParams) {
        if (TextUtils.isEmpty(baseUrl)) {
            this.builder = Uri.EMPTY.buildUpon();
        } else {
            this.builder = Uri.parse(baseUrl).buildUpon();
        }
        // These empty sets are immutable. validateParam never adds to them because it returns
        // early when requiredParams is empty.
        if (requiredParams == null) {
            this.requiredParams = Collections.emptySet();
            this.missingParams = Collections.emptySet();
        } else {
            this.requiredParams = new HashSet<String>(requiredParams);
            // Every required key starts out as missing and leaves the set only when it is
            // validated with a non-blank value.
            this.missingParams = new HashSet<String>(requiredParams);
        }
        // The base URL is checked under the key "BaseUrl", so it counts only if "BaseUrl" is in
        // the required set.
        validateParam("BaseUrl", baseUrl);
    }

    /**
     * Validates the named value and appends it to the path as an already encoded segment.
     */
    public void addEncodedPath(final String name, final String encodedPath) {
        validateParam(name, encodedPath);
        builder.appendEncodedPath(encodedPath);
    }

    /**
     * Appends a plain path segment, then validates the named value and appends it as an encoded segment.
     */
    public void addPath(final String segment, final String name, final String path) {
        // The segment is escaped by appendPath, while the validated path is appended as given and
        // must already be encoded.
        builder.appendPath(segment);
        validateParam(name, path);
        builder.appendEncodedPath(path);
    }

    /**
     * Appends an already encoded segment to the encoded path.
     */
    public void addEncodedSegment(final String encodedSegment) {
        // Not validated, so a segment added here never affects the missing set.
        builder.appendEncodedPath(encodedSegment);
    }

    /**
     * Appends an already encoded segment to the encoded path if the condition is true.
     */
    public void addEncodedSegmentIf(final String encodedSegment, final boolean condition) {
        if (condition) {
            addEncodedSegment(encodedSegment);
        }
    }

    /**
     * Validates the value and appends it as a query parameter.
     */
    public void addQueryParam(final String key, final String value) {
        validateParam(key, value);
        builder.appendQueryParameter(key, value);
    }

    public void addQueryParamIfNotEmpty(final String key, final String value) {
        // An empty value is skipped without being validated, so a required key passed here with an
        // empty value stays missing.
        addQueryParamIf(key, value, !TextUtils.isEmpty(value));
    }

    public void addQueryParamIf(final String key, final String value, final boolean condition) {
        if (condition) {
            addQueryParam(key, value);
        }
    }

    /**
     * A key that is validated again overwrites the earlier outcome. For example, a blank value
     * after a valid one puts the key back into the missing set.
     */
    private void validateParam(final String key, final String value) {
        if (!requiredParams.isEmpty() && requiredParams.contains(key)) {
            // Whitespace-only values such as "  " count as missing. They are still appended as
            // query values by addQueryParam.
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
                missingParams.add(key);
                Logger.log(LogLevel.WARN, "Validating parameter FAILED: " + key + "->" + value);
            } else {
                missingParams.remove(key);
            }
        }
    }

    /**
     * Construct a URI out of this builder.
     */
    public String buildUrl() {
        return builder.build().toString();
    }

    public boolean hasNoMissingParams() {
        return missingParams.isEmpty();
    }

    public Set<String> getMissingParams() {
        // Returns a copy, so callers cannot change the tracking state.
        return new HashSet<String>(missingParams);
    }

    @Override
    public String toString() {
        return "UriParser{" +
                "uriBuilder=" + builder +
                '}';
    }

    public static class StringSet extends HashSet<String> {

        /**
         * Duplicates collapse, so of("a", "a") yields a set of size 1.
         */
        public static Set<String> of(final String first, final String... others) {
            final Set<String> parameters = new HashSet<String>();
            parameters.add(first);
            Collections.addAll(parameters, others);
            return parameters;
        }
    }
}
