package de.altaro.android.parser;

import java.io.IOException;
import java.util.Map;

/**
 * Parses a response into key/value pairs.
 * <p>
 * To parse XML file use {@link de.altaro.android.parser.xml.XmlResponseParser}
 * To parse JSON file use {@link de.altaro.android.parser.json.JsonResponseParser}
 * </p>
 */
public interface ResponseParser {

    /**
     * One shared instance is enough because parse keeps no state and returns a new map each time.
     */
    ResponseParser EMPTY_PARSER = new EmptyResponseParser();

    Map<String, String> parse() throws IOException;

}
