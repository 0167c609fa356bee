// Stand-in for the XML-to-JSON converter the login SDK uses for XML responses (org.xmljson, not
// served by any registry). Converts a document with the platform's XmlPull parser: the root
// element becomes the single key of the result; an element with attributes or child elements
// becomes an object (attributes and children as keys, repeated children as an array, text beside
// them under "content"); any other element becomes its trimmed text.
package org.xmljson;

import java.io.IOException;
import java.io.StringReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlConverter {

    private XmlConverter() {
    }

    public static JSONObject toJSONObject(String xml) throws JSONException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject result = new JSONObject();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    put(result, name, readElement(parser));
                }
                event = parser.next();
            }
            return result;
        } catch (XmlPullParserException | IOException e) {
            throw new JSONException("Cannot convert XML: " + e.getMessage());
        }
    }

    /**
     * Reads the element the parser stands on, up to its end tag.
     */
    private static Object readElement(XmlPullParser parser) throws XmlPullParserException, IOException, JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                put(object, name, readElement(parser));
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                text.append(parser.getText());
            }
            event = parser.next();
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (content.length() > 0) {
            object.put("content", content);
        }
        return object;
    }

    private static void put(JSONObject object, String name, Object value) throws JSONException {
        Object present = object.opt(name);
        if (present == null) {
            object.put(name, value);
        } else if (present instanceof JSONArray) {
            ((JSONArray) present).put(value);
        } else {
            object.put(name, new JSONArray().put(present).put(value));
        }
    }
}
