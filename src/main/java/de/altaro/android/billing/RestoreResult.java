/*
 * Interprets the connector's reply to a restore request as a status with either a user id or an
 * ErrorData. The constructor fills the fields once, and the getters only read them afterwards.
 */
package de.altaro.android.billing;

import android.text.TextUtils;

import de.altaro.android.connector.event.ConnectorEvent;

import java.util.Map;

/**
 * Restore result DTO contains error or user id.
 * <p>
 * Links {@link de.altaro.android.connector.event.ConnectorEvent} with {@link de.altaro.android.billing.RestoreTask}.
 */
public class RestoreResult {

    private String status;
    private String userId;
    private ErrorData error;

    public RestoreResult(final ConnectorEvent event) {
        // A missing event or empty parameters produce their own status strings, so isStatusOk is
        // false and getError is not null.
        if (event == null) {
            status = "connector_event_error";
            error = new ErrorData("error", "ConnectorEvent is null");
            return;
        }
        final Map<String, String> params = event.getParams();
        if (params == null || params.isEmpty()) {
            status = "connector_event_params_error";
            error = new ErrorData("error", "ConnectorEvent params are empty");
            return;
        }
        readParams(params);
    }

    public static boolean isRestoreSuccess(final ConnectorEvent event) {
        // Checks only that the event came from the RESTORE_TRANSACTION form, not what its status
        // says.
        return event != null && "RESTORE_TRANSACTION".equals(event.getForm());
    }

    private void readParams(final Map<String, String> params) {
        // An absent status leaves the field null, which isStatusOk treats as failure.
        status = params.get("status");
        if (isStatusOk()) {
            userId = params.get("userId");
            // Even with status "ok", a missing or empty userId turns the result into a failure
            // with status invalid_p4s_userid.
            if (TextUtils.isEmpty(userId)) {
                status = "invalid_p4s_userid";
                error = new ErrorData("error", "Invalid P4s UserId: " + userId);
            }
        } else {
            // Copies the server's code and message as they are; either may be null when the reply
            // lacks them.
            error = new ErrorData(params.get("code"), params.get("message"));
        }
    }

    public boolean isStatusOk() {
        return "ok".equals(status);
    }

    public String getUserId() {
        return userId;
    }

    public ErrorData getError() {
        return error;
    }
}
