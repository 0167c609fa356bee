/*
 * Routes connector events into session changes, page redirects and listener notifications.
 * handleEvent first runs checkErrors, which can mark the event as failed from its status, state or
 * code params. A failed event goes to handleError, which may log the user out, reset the session
 * or report a numbered error through showError. Otherwise the event is matched by form name, its
 * handler updates the session held by the shared SDK instance, and the session is saved. Login and
 * register redirects append cached extras or preferences to the URL and open the form through
 * Requests.sendForm; the remaining public methods validate settings and build or check billing
 * configuration.
 */
package de.altaro.android.events;

import android.text.TextUtils;
import android.webkit.WebView;

import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.ErrorData;
import de.altaro.android.billing.RestoreResult;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.event.WebViewEvent;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionState;
import de.altaro.android.session.Ticket;
import de.altaro.android.session.UserInfo;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.request.UriUtils;
import de.altaro.android.tracking.SystemEvents;
import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlOverrideRouter;
import de.altaro.android.validation.ParamFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static de.pridevik.LogLevel.DEBUG;
import static de.pridevik.LogLevel.INFO;
import static de.pridevik.LogLevel.WARN;

/**
 * Event Router
 */
public class EventRouter {

    /**
     * The SDK instance is read once, when the class is initialised, and every handler reaches the
     * session through it; showError and createBillingConfig look the instance up again instead.
     */
    private static MyPassSdk app = MyPassSdk.getInstance();

    /**
     * Events Handler
     * @param event The received event
     * @param form The form that fulfilled the Event
     * @see MyPassSdk
     */
    public static void handleEvent(ConnectorEvent event, String form) {
        // Runs before the isError test, so that an error code and message it derives from the
        // params are set before the event is classified.
        checkErrors(event);

        if (event.isError()) {
            handleError(event, form);
        } else {

            // The first four branches compare the form argument; the later ones compare the
            // event's own form, and the restore check is reached only when none of them matched.
            if ("LOGIN_USER".equals(form)) {
                // LOGIN is recorded as the pending step in the shared page state before the login
                // form is opened.
                UrlOverrideRouter.getPageState().setPendingState(FormStep.LOGIN);
                handleRedirect(event, form);
            } else if ("REGISTER_USER".equals(form)) {
                UrlOverrideRouter.getPageState().setPendingState(FormStep.REGISTER);
                handleRedirect(event, form);
            } else if ("MOVE_TO_OCB".equals(form)) {
                handleMoveToOcb(event);
            } else if ("OFFERPAGE_PRODUCT".equals(form)) {
                // No pending step is recorded here, and buildUrl returns this URL unchanged
                // because it only adds parameters for login and register.
                handleRedirect(event, form);
            } else if ("DATA_INFO".equals(event.getForm())) {
                handleDataInfo(event);
            } else if ("ACQUIRED_PRODUCTS".equals(event.getForm())) {
                handleAcquiredProducts(event);
            } else if ("ALL_ACQUIRED_PRODUCTS".equals(event.getForm())) {
                handleAcquiredProducts(event);
            } else if ("PRINT_SUBSCRIPTION".equals(event.getForm())) {
                handlePrintSubscription(event);
            } else if (RestoreResult.isRestoreSuccess(event)) {
                handleRestoreSuccess(event);
            }

            // Saved after every non-error event, including unmatched forms and handlers that only
            // set error code 1 without throwing.
            app.saveSession();
        }

    }

    private static void handleRestoreSuccess(ConnectorEvent event) {
        final RestoreResult result = new RestoreResult(event);

        if (result.isStatusOk()) {

            // A user session is rebuilt on the UI-safe runner; a session that is not a user
            // session only takes the restored user id.
            if (app.getSession().isUserSession()) {

                SdkBridge.runSafely(new Runnable() {
                    @Override
                    public void run() {
                        // Registration and device id are read before clearSession and put back
                        // after it, so they survive the reset while everything else starts fresh.
                        UserInfo ui = app.getSession().getRegistration();
                        String deviceId = app.getSession().getDeviceId();
                        app.getSession().clearSession();
                        app.getSession().setRegistration(ui);
                        app.getSession().login(deviceId);
                        app.getSession().setState(SessionState.LOADED_USER_DATA);
                        app.getSession().setAppId(result.getUserId());
                        // Saved before requestSync, so the sync starts from a stored session that
                        // already carries the restored app id.
                        app.saveSession();
                        app.requestSync();
                    }
                });
            } else {
                app.getSession().setAppId(result.getUserId());
            }
        } else {
            // A restore without an OK status only logs the error; the session is left unchanged.
            ErrorData error = result.getError();
            SdkLogger.log(INFO, "createRestoreSuccess error code: " + error.getCode() + " message " + error.getMessage());
        }
    }

    private static void handlePrintSubscription(ConnectorEvent event) {

    }

    /**
     * Override and handle URL Events
     * @param view WebView
     * @param url The Event URL
     * @return Handling Result
     */
    public static boolean handleWebViewUrl(WebView view, String url) {
        return UrlOverrideRouter.shouldOverrideUrl(view, url);
    }

    private static void handleDataInfo(ConnectorEvent event) {
        try {
            SdkLogger.log(WARN, "Info data: " + (String) event.getParams().get("userInfo"));
            // Every exception from reading or parsing the userInfo param is caught below and
            // becomes error code 1, leaving the registration unchanged; handleEvent still saves
            // the session afterwards.
            app.getSession().setRegistration(UserInfo.fromJson(new JSONObject((String) event.getParams().get("userInfo"))));
        } catch (JSONException exception) {
            SdkLogger.log(WARN, "JSONException in createDataInfo" + exception.getMessage());
            event.setErrorCode(1);
        } catch (NullPointerException exception) {
            SdkLogger.log(WARN, "NullPointerException in createDataInfo " + exception.getMessage());
            event.setErrorCode(1);
        } catch (Exception exception) {
            SdkLogger.log(WARN, "Default error in createDataInfo " + exception.getMessage());
            event.setErrorCode(1);
        }
    }

    private static void handleAcquiredProducts(ConnectorEvent event) {
        try {
            // The parsed list replaces the session tickets as a whole, so an empty or missing
            // param clears them; a parse failure keeps the old tickets and sets code 1 with a
            // default message.
            List<Ticket> tickets = parseAcquiredProducts(event);
            app.getSession().setTickets(tickets);
        } catch (JSONException exception) {
            SdkLogger.log(WARN, "JSONException in createDataInfo" + exception.getMessage());
            event.setErrorCode(1);
            event.setErrorMessage("error message is default");
        }
    }

    /**
     * Each array element must be a JSON object: for "[{...},{...}]" two tickets are built, while
     * an element of another type throws JSONException and the whole list is dropped.
     */
    private static List<Ticket> parseAcquiredProducts(ConnectorEvent event) throws JSONException {
        String acquiredProducts = (String) event.getParams().get("acquiredProducts");
        List<Ticket> tickets = new ArrayList<Ticket>();
        if (TextUtils.isEmpty(acquiredProducts)) {
            SdkLogger.log(WARN, "ConnectorEvent not contain acquiredProducts");
        } else {
            JSONArray jsonProducts = new JSONArray(acquiredProducts);

            for (int i = 0; i < jsonProducts.length(); i++) {
                JSONObject jsonProduct = jsonProducts.getJSONObject(i);
                if (jsonProduct != null) {
                    tickets.add(Ticket.fromJson(jsonProduct));
                }
            }
        }
        return tickets;

    }

    private static void handleMoveToOcb(ConnectorEvent event) {

        String userId = (String) event.getParams().get("userId");
        // A missing userId logs the user out and reports error 15 instead of changing the session.
        if (TextUtils.isEmpty(userId)) {
            SdkBridge.callLogoutUser();
            showError("Missing abocode in Move to ocb", 15);
        } else {
            // Order matters here: the old app id is copied into the email only while no email is
            // set, and that copy must happen before setAppId replaces the id with userId.
            app.getSession().setPersistent(true);
            if (app.getSession().getUserEmail() == null) {
                app.getSession().setUserEmail(app.getSession().getAppId());
            }
            app.getSession().setAppId(userId);
            // The migration time is stamped in wall-clock milliseconds before the login event is
            // sent.
            app.getSession().getData().setLastSuccessfulP4SMigration(System.currentTimeMillis());
            SystemEvents.login2();
        }
    }

    /**
     * Handle Request Queue.
     * @param url Request URL
     * @param immediate Whether the request is sent at once instead of being queued
     */
    public static void enqueueRequest(String url, boolean immediate) {
        // The event takes its form and redirect type from the current page state rather than from
        // the caller.
        WebViewEvent webEvent = new WebViewEvent(url);
        webEvent.setForm(UrlOverrideRouter.getPageState().getFormName());
        webEvent.setCalledBy(UrlOverrideRouter.getPageState().getRedirectType());

        // Page starts (immediate) and page finishes both reach the listeners as page events; opening
        // a form and ending a flow are reported by Requests.
        if (immediate) {
            app.getSdkListenerExecution().notifyWebViewFinished(webEvent);
        } else {
            app.getSdkListenerExecution().notifyWebViewFinished(webEvent);
        }
    }

    /**
     * The first matching branch wins. A MOVE_TO_OCB failure on an uninitialised session skips the
     * logout and falls through to the message checks, so its message can still produce error 14 or
     * 16.
     */
    private static void handleError(ConnectorEvent event, String form) {
        SdkLogger.log(WARN, "Error occurs - StatusCode: " + event.getStatusCode() + ", Message: " + event.getErrorMessage() + ", Params: " + event.getParams() + ", Form: " + form);

        if ("MOVE_TO_OCB".equals(form) && app.getSession().isInitialized()) {
            SdkBridge.callLogoutUser();
            showError(event.getErrorMessage(), 15);
        } else if ("LOGIN_USER".equals(form) || "REGISTER_USER".equals(form)) {
            // reset cached extras
            app.getSession().setExtras((Map<String, String>) null);
        } else if ("TICKET_INVALID".equals(event.getErrorMessage())) {
            // Cleared and saved here because handleEvent does not save the session on the error
            // path.
            app.getSession().clearSession();
            app.saveSession();
            showError(event.getErrorMessage(), 14);
        } else if ("REM_ID_INVALID".equals(event.getErrorMessage())) {
            showError(event.getErrorMessage(), 16);
        }
    }

    /**
     * Login consumes the session extras and register consumes the preferences: each map is cleared
     * from the session once read, so it is appended to one URL only. For any other form the map
     * stays empty and the URL is returned unchanged.
     */
    private static String buildUrl(String url, String form) {


        Map<String, String> extras = new HashMap<String, String>();
        if ("LOGIN_USER".equals(form)) {
            extras = app.getSession().getExtras();
            app.getSession().setExtras((Map<String, String>) null);
        } else if ("REGISTER_USER".equals(form)) {
            extras = app.getSession().getPreferences();
            app.getSession().setPreferences((Map<String, String>) null);
        }

        // A null or empty map leaves the URL as given; otherwise the map is turned into a query
        // string and inserted into the URL by UriUtils.
        if (extras != null && extras.size() > 0 && ("LOGIN_USER".equals(form) || "REGISTER_USER".equals(form))) {
            url = UriUtils.insertBeforeQuery(url, UriUtils.buildQueryString(extras));
        }

        return url;
    }

    private static void handleRedirect(ConnectorEvent event, String form) {
        // The target URL comes from the event's url param and is passed on as is, whether or not
        // it is present.
        String url = buildUrl((String) event.getParams().get("url"), form);

        Requests.sendForm(form, url);
    }

    /**
     * Only sets an error and never clears one. The message is taken from code first, then from
     * status when it is non-empty and not "error", then from state, then a default. Example:
     * status "error", state "BAD_REQUEST", no code gives message "BAD_REQUEST"; status "error"
     * alone gives "Default Error.".
     */
    private static void checkErrors(ConnectorEvent event) {
        String status, state, code;

        status = (String) event.getParams().get("status");
        state = (String) event.getParams().get("state");
        code = (String) event.getParams().get("code");
        SdkLogger.log(DEBUG, ParamFormatter.format(event.getParams()));

        if ("error".equals(status)
                || "TECHNICAL_FAILURE".equals(state)
                || "TICKET_INVALID".equals(state)
                || "REM_ID_INVALID".equals(state)
                || "NO_CONSUMABLE_PRODUCTS_FOUND".equals(state)
                || "REFERENCE_INVALID".equals(state)
                || "METHOD_NOT_ALLOWED".equals(state)
                || "NO_EXTERNAL_PRODUCTS_FOUND".equals(state)
                || "BAD_REQUEST".equals(state)
                || "NO_EXTERNAL_PRODUCTS_FOUND".equals(state)) {
            event.setErrorCode(1);

            if (code != null) {
                event.setErrorMessage(code);
            } else if (status != null && !"".equals(status) && !"error".equals(status)) {
                event.setErrorMessage(status);
            } else if (state != null && !"".equals(state)) {
                event.setErrorMessage(state);
            } else {
                event.setErrorMessage("Default Error.");
            }
        }

    }

    /**
     * Defends from wrong SDK integration with consecutive not complete app registration
     *
     * @param value the value that should be is not null nor empty
     * @param tag   the string tag representation of the value
     * @return true if value is acceptable, and false if no
     */
    public static boolean requireSetting(String value, String tag) {
        boolean isSet = true;

        // Whitespace-only values fail too: "  " trims to empty and is reported with error code 12,
        // with the tag as message.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            String msg = "Settings required. Please set value: <" + tag + ">";
            SdkLogger.log(INFO, msg);
            showError(tag, 12);
            isSet = false;

        }

        return isSet;
    }

    /**
     * Like requireSetting but only rejects null, logs at WARN and reports the same code 12; the
     * caller decides what to do on false.
     */
    public static boolean requireNotNull(Object value, String tag) {
        boolean isSet = true;

        if (value == null) {
            String msg = "Settings required not null object. Please set value: <" + tag + ">";
            SdkLogger.log(WARN, msg);
            showError(tag, 12);
            isSet = false;

        }

        return isSet;

    }

    /**
     * Sends an SDK error event.
     * @param message Error message
     * @param errorCode Error Code
     */
    public static void showError(String message, int errorCode) {
        // Codes used in this class: 12 for a missing setting, 14 for an invalid ticket, 15 for a
        // failed move to OCB, 16 for an invalid remembered id.
        SdkEvent event = new SdkEvent();
        event.setError(true);
        event.setMessage(message);
        event.setErrorCode(errorCode);

        MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(event);
    }

    public static BillingModel createBillingConfig() {

        Session session = MyPassSdk.getInstance().getSession();
        BillingModel billingModel = new BillingModel();

        // Each billing field is copied from a session value as written here: customerId from the
        // device model, udid from the user token, userAgent from the API key.
        billingModel.setCustomerId(session.getDeviceModel());
        billingModel.setUdid(session.getUserToken());
        billingModel.setUserId(session.getAppId());
        billingModel.setUrl(session.getServerUrl());
        billingModel.setUserAgent(session.getApiKey());

        return billingModel;
    }

    /**
     * An empty result means nothing is missing. GOOGLE_PLAY checks four fields, AMAZON skips udid,
     * UNSPECIFIED always adds one fixed entry, and any other store returns an empty list.
     */
    public static List<String> collectMissingFields(BillingHandler storeHandler, BillingModel b) {
        List<String> missingFields = new ArrayList<String>();
        // use case when some of the params is empty

        switch (storeHandler.getStore()) {
            case UNSPECIFIED:
                missingFields.add("Billing process UNSPECIFIED");
                break;
            case GOOGLE_PLAY:
                checkField(missingFields, b.getCustomerId(), "customerId");
                checkField(missingFields, b.getUdid(), "udId");
                checkField(missingFields, b.getUserId(), "userId");
                checkField(missingFields, b.getUrl(), "BaseUrl");
                break;
            case AMAZON:
                checkField(missingFields, b.getCustomerId(), "customerId");
                checkField(missingFields, b.getUserId(), "userId");
                checkField(missingFields, b.getUrl(), "BaseUrl");
                break;
            default:

        }
        return missingFields;
    }

    private static void checkField(List<String> missingFields, final String value, final String tag) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            // The entry shows the raw value, for example a null userId gives "userId is null".
            missingFields.add(tag + " is " + value);
        }
    }


}
