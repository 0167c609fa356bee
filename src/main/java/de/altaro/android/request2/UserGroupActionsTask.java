/*
 * Runs a UserGroupComputeRequest and turns its outcome into SDK events. createRequest copies the
 * task's two strings into the request. handle attaches success, fail and error listeners and then
 * starts the request. Success and fail events share one message name, while a network error uses
 * the formatted VolleyError as its message. isValid always returns true.
 */
package de.altaro.android.request2;

import android.content.Context;

import com.android.volley.VolleyError;

import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.network.request.UserGroupComputeRequest;

import org.json.JSONObject;

public class UserGroupActionsTask extends ContextAction<UserGroupComputeRequest> {

    /**
     * Passed to the request's setActionType, so it reaches the URL as the "requestParameter" query
     * value.
     */
    private String requestParameter;
    /**
     * Passed to setActionTypeValue, so it reaches the URL as "actionType". The crossed setter
     * names cancel out: setActionType("join") yields actionType=join.
     */
    private String actionType;

    @Override
    public boolean execute() {
        // Only delegates to ContextAction.execute.
        return super.execute();
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    public UserGroupActionsTask(Context context) {
        super(context);
    }

    public UserGroupActionsTask setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public UserGroupActionsTask setRequestParameter(String requestParameter) {
        this.requestParameter = requestParameter;
        return this;
    }

    @Override
    protected UserGroupComputeRequest createRequest(Context context) {
        // The setters chain because each returns the request itself.
        return new UserGroupComputeRequest(context)
                .setActionTypeValue(actionType)
                .setActionType(requestParameter);
    }

    @Override
    protected void handle(UserGroupComputeRequest request) {
        // All three listeners are set in the chain before start is called at its end.
        request
                .setSuccessListener(new ApiRequest.SuccessListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(new SdkEvent()
                                .setJson(json)
                                .setMessage("APPCONNECT_USER_GROUP_ACTIONS"));
                    }
                })
                .setFailListener(new ApiRequest.FailListener() {
                    @Override
                    public void onFail(JSONObject json) {
                        // A server-side failure carries the response JSON and error code 32. The
                        // network error branch below sends the same code but no JSON.
                        MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(new SdkEvent()
                                .setError(true)
                                .setJson(json)
                                .setErrorCode(32)
                                .setMessage("APPCONNECT_USER_GROUP_ACTIONS"));
                    }
                })
                .setErrorListener(new ApiRequest.ErrorListener() {
                    @Override
                    public void onError(VolleyError e) {
                        MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(new SdkEvent()
                                .setError(true)
                                .setErrorCode(32)
                                .setMessage(ApiRequest.formatError(e)));
                    }
                })
                .start();
    }
}
