package de.altaro.android.parser.xml;

import de.pridevik.LogLevel;
import de.altaro.android.parser.ResponseParser;
import de.altaro.android.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * {@link de.altaro.android.parser.ResponseParser} which supports to parsing the XML response and return a retrieved key value pairs from it.
 * <p>
 * It parses the response and stores any key values found from parsing, this includes any TAG attributes and value if it's plain text
 * value. This parser DOES NOT support a nested XMLs.
 */
public class XmlResponseParser implements ResponseParser {

    /**
     * The stream is consumed by the first parse, so the parser reads it only once.
     */
    private final InputStream inputStream;

    public XmlResponseParser(final InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public Map<String, String> parse() throws IOException {
        // Both failure types reach the caller as IOException that carries only the message, and
        // the original is logged.
        try {
            return parseDocument();
        } catch (XmlPullParserException e) {
            Logger.logException(LogLevel.ERROR, "Error in parsing XML.", e);
            throw new IOException("Error in reading XML: " + e.getMessage());
        } catch (IOException e) {
            Logger.logException(LogLevel.ERROR, "Error in reading XML.", e);
            throw new IOException("Error in reading XML: " + e.getMessage());
        }
    }

    /**
     * The result is a single flat map, so a name that appears again in the document overwrites the
     * earlier value.
     */
    private Map<String, String> parseDocument() throws XmlPullParserException,
            IOException {
        final HashMap<String, String> parseResult = new HashMap<String, String>();
        final XmlPullParser parser = createParser();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            final String name = parser.getName();
            // Text and end events have no name, so only start tags are handled.
            if (name != null && event == XmlPullParser.START_TAG) {
                // A tag with attributes has only those attributes stored. Its name and text are
                // not kept.
                if (parser.getAttributeCount() == 0) {
                    putTextValue(parseResult, parser, name);
                } else {
                    putAttributes(parseResult, parser);
                }
            }
            event = parser.next();
        }
        return parseResult;
    }

    /**
     * Stores the text of the current tag; a tag whose content is not plain text
     * is logged and skipped.
     */
    private void putTextValue(final Map<String, String> parseResult, final XmlPullParser parser,
                              final String name) {
        try {
            // nextText returns "" for an empty tag such as <a/>, so the key is still stored.
            parseResult.put(name, parser.nextText());
        } catch (XmlPullParserException e) {
            // A tag whose content is not plain text is left out of the map, and parsing of the
            // rest of the document continues.
            Logger.logException(LogLevel.WARN, "Error in parsing tag without attributes XML.", e);
        } catch (IOException e) {
            Logger.logException(LogLevel.WARN, "Error in parsing tag without attributes XML.", e);
        }
    }

    private XmlPullParser createParser() throws XmlPullParserException {
        final XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
        final XmlPullParser parser = parserFactory.newPullParser();
        // The reader uses the platform default charset.
        parser.setInput(new InputStreamReader(inputStream));
        return parser;
    }

    private void putAttributes(final Map<String, String> parseResult, final XmlPullParser parser) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            // Attribute names from different tags share the same map, so a later tag with an
            // attribute of the same name replaces the earlier value.
            parseResult.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
    }

    @Override
    public String toString() {
        return "XmlTypeParser{" +
                "inputStream=" + inputStream +
                '}';
    }
}
