package de.altaro.android.event;

import org.json.JSONObject;

/**
 * This Event is provided if an SDK Event occurred.
 */
public class SdkEvent {

    /**
     * A new event is an info event with error code 0 and no JSON until the setters say otherwise.
     */
    private boolean error = false;

    private String message = "Default message.";
    private int errorCode = 0;

    private JSONObject json = null;

    /**
     * Returns if the event is an error.
     *
     * @return true, if the event is an error, otherwise false (info event)
     */
    public boolean isError() {
        return error;
    }

    /**
     * Each setter returns this so an event can be built in one chain. The setters do not check the
     * values they are given.
     */
    public SdkEvent setError(boolean error) {
        this.error = error;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public SdkEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public SdkEvent setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * This is null unless setJson was called, and toString then prints "json=null".
     */
    public JSONObject getJson() {
        return json;
    }

    public SdkEvent setJson(JSONObject json) {
        this.json = json;
        return this;
    }

    @Override
    public String toString() {
        return "SdkEvent{" +
                "error=" + error +
                ", message='" + message + '\'' +
                ", errorCode=" + errorCode +
                ", json=" + json +
                '}';
    }
}
