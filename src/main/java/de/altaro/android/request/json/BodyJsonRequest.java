/*
 * A Volley JSON request that sends a caller-supplied string body and accepts either JSON or XML
 * responses. getBody encodes the body as UTF-8, and getHeaders sets the SDK's default headers.
 * parseNetworkResponse decodes the bytes with the response's charset and converts XML to JSON when
 * the text starts with an XML declaration. Decoding and JSON failures are mapped to a ParseError.
 */
package de.altaro.android.request.json;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import de.pridevik.LogLevel;
import de.altaro.android.request.SdkLogger;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmljson.XmlConverter;

public class BodyJsonRequest extends JsonObjectRequest {

    private final String body;

    public BodyJsonRequest(int method, String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        // A null or empty body is sent as zero bytes.
        if (TextUtils.isEmpty(body)) {
            return "".getBytes();
        }
        return encodeBody(body);
    }

    private byte[] encodeBody(String s) {
        try {
            return s.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            SdkLogger.log(LogLevel.ERROR, "UnsupportedEncodingException for:" + s);
            // Returns null, meaning no body bytes, when the UTF-8 charset is unavailable.
            return null;
        }
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // getHeaders is final, so subclasses cannot add headers; the map holds only what
        // RequestHeaders adds.
        Map<String, String> headers = new HashMap();
        headers = RequestHeaders.addDefaultHeaders(headers);
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> result = null;
        try {
            // Falls back to UTF-8 when the response headers name no charset.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            SdkLogger.log(LogLevel.INFO, "parseNetworkResponse :" + jsonString);
            if (isXmlResponse(jsonString)) {
                JSONObject xmlJson = parseJsonResult(jsonString);
                result = Response.success(xmlJson, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                result = Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JSONException je) {
            // Any JSONException, whether from plain JSON parsing or from the XML conversion,
            // becomes a ParseError.
            result = Response.error(new ParseError(je));
        }
        return result;
    }

    // XML responses are converted to JSON; a wrapping "result" object is unwrapped.
    private JSONObject parseJsonResult(String jsonString) throws JSONException {
        JSONObject json = XmlConverter.toJSONObject(jsonString);
        return json.has("result") ? json.getJSONObject("result") : json;
    }

    private boolean isXmlResponse(String data) {
        // Only this exact prefix with single quotes counts as XML. A declaration written with
        // double quotes goes to the JSON parser and ends as a ParseError.
        boolean isXml = data.startsWith("<?xml version='1.0'");
        SdkLogger.log(LogLevel.DEBUG, "response " + (isXml ? "is XML" : "is not XML"));
        return isXml;
    }

}
