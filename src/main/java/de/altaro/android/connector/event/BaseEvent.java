package de.altaro.android.connector.event;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Base event providing basic data for both:
 * request and response notifications
 */
public class BaseEvent {

    private String form;
    /**
     * 0 means success. Codes set by this package: 1 no network, 2 no response received, 3 response
     * could not be parsed.
     */
    private int errorCode = 0;
    /**
     * Null for events built without a request, e.g. by the status-code constructor of
     * ConnectorEvent.
     */
    private HttpUriRequest request;
    private String errorMessage;

	public BaseEvent(HttpUriRequest request, String form) {
        this.request = request;
		this.form = form;
	}

    /**
     * Returns the request type, for which the request was performed
     * @return String
     */
	public String getForm() {
		return this.form;
	}

	/**
	 * Returns the error code, or 0 if there was no error
	 * @return int
	 */
	public int getErrorCode() {
		return this.errorCode;
	}
    public String getErrorMessage() {
		return this.errorMessage;
	}
    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }
	/**
	 * Returns the URI of the request as string
	 * @return String
	 */
	public String getUrl() {
		// Needs a non-null request. A null URI comes out as the text "null".
		String errorMessage = "" + this.request.getURI();
		return errorMessage;
	}

	/**
	 * Returns <code>true</code> if no error occurred or <code>false</code> if
	 * an error occurred
	 *
	 * @see #getErrorCode()
	 * @return boolean
	 */
	public boolean isSuccess() {
		return this.errorCode == 0;
	}
    /**
     * Returns <code>true</code> if an error occurred or <code>false</code> if
     * successful
     *
     * @see #getErrorCode()
     * @return boolean
     */
    public boolean isError() {
        return this.errorCode != 0;
    }
	/**
	 * Sets the error code which caused the error, 0 means no error
	 * @param code error code
	 */
    public void setErrorCode(int code) {
        this.errorCode = code;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "form='" + form + '\'' +
                ", httpUriRequest=" + request +
                ", error=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
