package de.altaro.android.request;

import android.net.Uri;
import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.parser.UriParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a class consisting of some helper methods for handling uris.
 */
public class UriUtils {

      /**
       * Names are decoded, kept once each in order of first appearance, and returned read-only. An
       * opaque URI throws, and a URI with no query returns an empty set.
       */
      public static Set<String> getQueryParameterNames(Uri uri) {
            if (uri.isOpaque()) {
                  throw new UnsupportedOperationException("This isn't a hierarchical URI.");
            } else {
                  String query = uri.getEncodedQuery();
                  if (query == null) {
                        return Collections.emptySet();
                  } else {
                        LinkedHashSet names = new LinkedHashSet();
                        int start = 0;

                        do {
                              int next = query.indexOf('&', start);
                              int end = next == -1 ? query.length() : next;
                              // An '=' that comes after the next '&' belongs to a later pair. For
                              // example, in "a&b=1" the first name ends at index 1 and is "a".
                              int separator = query.indexOf('=', start);
                              if (separator > end || separator == -1) {
                                    separator = end;
                              }

                              String name = query.substring(start, separator);
                              names.add(Uri.decode(name));
                              // The next pair starts after the '&'. In "a=1&&b" the empty pair
                              // between the two '&' adds an empty name.
                              start = end + 1;
                        } while (start < query.length());

                  return Collections.unmodifiableSet(names);
                  }
                  }
      }

    /**
     * Repeated keys keep all their values. The map itself is read-only, but the value lists come
     * straight from Uri.
     */
    public static Map<String, List<String>> getQueryParameterMap(String uriString) {
        Uri uri = Uri.parse(uriString);
        Map<String, List<String>> result = new HashMap<>();
        Set<String> queryParameterNames = UriUtils.getQueryParameterNames(uri);

        for (String qParam : queryParameterNames) {
            List<String> queryParameters = uri.getQueryParameters(qParam);
            result.put(qParam, queryParameters);
        }

        return Collections.unmodifiableMap(result);
    }

    // Returns the query parameter, or null (and logs it) if it is missing or blank
    public static String getQueryParameter2(String uriString, String key) {
        // The returned value is already decoded by Uri.
        String retVal = Uri.parse(uriString).getQueryParameter(key);

        // A missing value and a value made only of whitespace are both logged at INFO and returned
        // as null.
        if(retVal != null && !TextUtils.isEmpty(retVal.trim())){

        } else {
            SdkLogger.log(LogLevel.INFO, "Cannot be parsed, parameterName does not exist: <" + key + "> from url <" + uriString + ">");
            retVal = null;
        }

        return retVal;
    }

    /**
     * The first '?' is replaced by parameter, so "a?b=1" with "X" gives "aXb=1". Later '?' are
     * kept, and a string without '?' is returned unchanged.
     */
    public static String insertBeforeQuery(String uriString, String parameter) {
        String splitString = "\\?";
        String strResult = uriString;
        String[] parts = uriString.split(splitString, 2);

        if(parts.length == 2) {
            strResult = parts[0] + parameter + parts[1];
        }

        return strResult;
    }

      /**
       * Keys and values are not encoded, and every pair ends with '&'. For example {a=1, b=2}
       * gives "?a=1&b=2&" in the map's iteration order, and an empty map gives "?".
       */
      public static String buildQueryString(Map<String, String> parametersMap) {
            StringBuilder builder = new StringBuilder();
            builder.append("?");

            Iterator iterator = parametersMap.entrySet().iterator();

            while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  String key = (String)entry.getKey();
                  builder.append(key).append("=").append((String)entry.getValue()).append("&");
            }

            return builder.toString();
      }

    /**
     * Method validates, if the provided uri is valid and can be executed. Validation is done with the {@link UriParser}.
     * If params are missing, the request is rejected and an error event is sent to the SDK listeners.
     *
     * @param uriParser The parser for validation.
     * @return true, if no params are missing, otherwise false
     */
    public static boolean isRequestValid(UriParser uriParser) {
        SdkLogger.log(LogLevel.DEBUG, "params {uriParser = [" + uriParser + "]}");

        // Check if there are missing params, abort request if at least one of mandatory is missing / null
        boolean isValid = true;
        // When a parameter is missing, listeners are notified before this method returns false.
        if (!uriParser.hasNoMissingParams()) {
            isValid = rejectMissingParameters(uriParser);
        }

        return isValid;
    }

    // This method rejects a request if parameters are missing, this makes the request malformed
    public static boolean rejectMissingParameters(UriParser uriParser) {
        SdkEvent sdkEvent = new SdkEvent();
        sdkEvent.setError(true);
        // Listeners receive error code 11 together with the built URL and the list of missing
        // parameters.
        sdkEvent.setErrorCode(11);
        sdkEvent.setMessage("Missing parameters lead to malformed request. Ensure that all mandatory parameters are provided . " +
                "Request: " + uriParser.buildUrl() + ". " +
                "Missing parameters: " + uriParser.getMissingParams());

        SdkLogger.log(LogLevel.ERROR, sdkEvent.getMessage());
        // Listeners run synchronously on the calling thread, before this method returns.
        MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(sdkEvent);

        // This always returns false, so callers can return its result directly.
        return false;
    }

}
