/*
 * Carries the outcome of one HTTP exchange to listeners. Status code and reason phrase are copied
 * from the response's status line when the event is built, and the parsed key/value params are
 * attached afterwards through setParams. Success needs three things at once: HTTP status 200, an
 * inherited error code of 0, and a "state" param, if present, equal to "ok" in any case. The error
 * message joins the stored message with the "message" and "extraCode" params.
 */
package de.altaro.android.connector.event;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpUriRequest;

public class ConnectorEvent extends BaseEvent {

	private HttpResponse httpResponse;
	private int statusCode;
	private String reasonPhrase;
	private Map<String, String> params;


    public ConnectorEvent(HttpUriRequest httpUriRequest, HttpResponse httpResponse, String form) {
        super(httpUriRequest, form);
        // An empty map keeps isError and getErrorMessage working before setParams runs; it is
        // immutable, so parsed params must be supplied through setParams, not added to it.
        this.params = Collections.emptyMap();//default for empty data
        this.httpResponse = httpResponse;
        // With no response the status stays 0, and isError then reports an error because 0 is not
        // 200.
        this.statusCode = (httpResponse == null) ? 0 : httpResponse.getStatusLine().getStatusCode();
        this.reasonPhrase = (httpResponse == null) ? null : httpResponse.getStatusLine().getReasonPhrase();
    }
    /**
     * Builds an event from a status code and reason phrase alone; no request is attached and
     * httpResponse stays null.
     */
    public ConnectorEvent(int statusCode, String reasonPhrase, String form) {
        super(null, form);
        this.params = Collections.emptyMap();//default for empty data
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

	/**
	 * Returns the received http response
	 * @return HttpResponse
	 */
	public HttpResponse getHttpResponse() {
		return httpResponse;
	}

	/**
	 * Returns the map of params received from the webconnector,
	 * empty if none were parsed
	 *
	 * @return Map<String, String>
	 */
	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * Sets the params parsed from the response
	 * @param params Map<String, String>
	 */
	public void setParams(Map<String, String> params) {
		this.params = params;
	}

    public int getStatusCode() {
		return statusCode;
	}

	/**
	 * Example: stored "Timeout", message "Bad input", extraCode "E7" gives "Timeout Bad input E7";
	 * with no stored message the result starts with a space, as in " Bad input".
	 */
	@Override
	public String getErrorMessage() {
		// stored error message, followed by the "message" and "extraCode" params if present
		String errMessage = buildMessage(super.getErrorMessage(), "message");
		errMessage = buildMessage(errMessage, "extraCode");
		return errMessage;
	}

	/**
	 * Appends a space and the param's value only when the param exists and is non-empty; a null or
	 * empty containedMessage yields "" rather than null.
	 */
	private String buildMessage(String containedMessage, String param) {
		StringBuilder message = new StringBuilder();
		if(!TextUtils.isEmpty(containedMessage)) {
			message.append(containedMessage);
		}

		if(hasParam(param)) {
			String msg = params.get(param);
			if(!TextUtils.isEmpty(msg)) {
				message.append(" ").append(msg);
			}
		}

		return message.toString();
	}

	private boolean hasParam(String param) {
		return (params != null)
				&& (!params.isEmpty())
				&& (params.containsKey(param));
	}


    public String getReasonPhrase() {
		return  reasonPhrase;
	}


	@Override
	public boolean isSuccess() {
		return !isError();
	}

	/**
	 * Example: status 200, code 0, state "OK" is not an error; state "failed" is; with no "state"
	 * key only the status and error code decide.
	 */
	@Override
	public boolean isError() {
		boolean isStateOk = true;
		if(params.containsKey("state")) {
			isStateOk = "ok".equalsIgnoreCase(params.get("state"));
		}

		return getStatusCode()!=HttpStatus.SC_OK || super.isError() || !isStateOk;
	}

	@Override
	public String toString() {
		return "ConnectorEvent" + super.toString() + " {" +
				"httpResponse=" + httpResponse +
				", typeParams=" + params +
				'}' + " ";
	}

    /**
     * Throws IOException when the response has no entity, rather than returning null.
     */
    public InputStream getContent() throws IOException {
        HttpEntity entity = this.httpResponse.getEntity();
        if(entity == null) {
            throw new IOException("Entity is null");
        }
        return entity.getContent();
    }
}
