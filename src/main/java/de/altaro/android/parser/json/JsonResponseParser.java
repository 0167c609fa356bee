/*
 * Reads a whole JSON response into a string when the parser is constructed, and turns its
 * top-level object into a map of strings when parse is called. An empty reply fails at
 * construction, and malformed JSON fails when parse is called. Both failures are reported as
 * IOException.
 */
package de.altaro.android.parser.json;

import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.parser.ResponseParser;
import de.altaro.android.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parses a JSON response.
 */
public class JsonResponseParser implements ResponseParser {

    /**
     * The json String containing all data for parser.
     */
    private String json;

    /**
     * The stream is read to its end here, so parse can be called without the stream and more than
     * once.
     */
    public JsonResponseParser(final InputStream inputStream) throws IOException {
        // The reader decodes with the platform's default charset.
        readJson(new BufferedReader(new InputStreamReader(inputStream)));
    }

    private void readJson(final BufferedReader reader) throws IOException {
        StringBuilder jsonBuilder = new StringBuilder();
        String line;
        // readLine drops line terminators, so the lines are joined with nothing between them.
        while ((line = reader.readLine()) != null) {
            jsonBuilder.append(line);
        }
        this.json = jsonBuilder.toString();
        // A reply that is empty or only whitespace throws here, before any parsing is attempted.
        if (TextUtils.isEmpty(json.trim())) {
            throw new IOException("Response is empty");
        }
    }

    /**
     * Returns the top-level entries of the JSON object as strings.
     */
    @Override
    public Map<String, String> parse() throws IOException {
        try {
            final JSONTokener jsonTokener = new JSONTokener(json);
            final JSONObject jsonObject = new JSONObject(jsonTokener);
            // Only top-level keys are read; nested objects and arrays are not split up.
            final Iterator<String> iterator = jsonObject.keys();
            Map<String, String> result = new HashMap<String, String>();
            while (iterator.hasNext()) {
                final String key = iterator.next();
                // Each value becomes its string form: {"status":"ok","data":{"a":1}} gives status
                // mapped to ok and data mapped to {"a":1}, and a JSON null becomes "null".
                result.put(key, jsonObject.get(key) + "");
            }
            return result;
        } catch (JSONException ex) {
            Logger.logException(LogLevel.ERROR, "Json error during executing.", ex);
            // The whole raw response is put into the message, and the JSON error itself is logged
            // first.
            throw new IOException("Cannot parse json: " + json);
        }
    }

    @Override
    public String toString() {
        return "JsonTypeParser{" +
                "json='" + json + '\'' +
                '}';
    }
}
