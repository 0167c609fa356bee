package de.altaro.android.events;

import de.altaro.android.core.MyPassSdk;
import de.altaro.android.core.SdkWebViewClient;
import de.altaro.android.event.WebViewEvent;
import de.altaro.android.session.RedirectType;
import de.altaro.android.webview.UrlOverrideRouter;

/**
 * MyPass SDK Requests
 */
public class Requests {

    /**
     * Request with error message
     * @param url Request URL
     * @param errorCode Error Code
     * @param message Error Message
     */
    public static void sendErrorMessage(String url, int errorCode, String message) {
        // Unlike the other send methods, this one does not record the event as the page state's
        // last event.
        WebViewEvent webEvent = new WebViewEvent(url);
        webEvent.setError(errorCode);
        webEvent.setMessage(message);
        webEvent.setCalledBy(UrlOverrideRouter.getPageState().getRedirectType());
        dispatch(webEvent);
    }

    /**
     * A simple Request
     * @param url Request URL
     */
    public static void sendSimple(String url) {
        WebViewEvent webEvent = new WebViewEvent(url);
        webEvent.setCalledBy(UrlOverrideRouter.getPageState().getRedirectType());
        // Recorded as the last event before dispatch, so it is stored even if submitting fails.
        UrlOverrideRouter.getPageState().populateEvent(webEvent);
        dispatch(webEvent);
    }

    /**
     * Request with redirect type
     * @param url URL
     * @param redirectType Redirect Type
     */
    public static void sendWithTicket(String url, RedirectType redirectType) {
        WebViewEvent webEvent = new WebViewEvent(url);
        webEvent.setCalledBy(redirectType);
        UrlOverrideRouter.getPageState().populateEvent(webEvent);
        dispatch(webEvent);
    }

    /**
     * Request with parameter url and form name
     * @param form Form Name to be found
     * @param url Request URL
     */
    public static void sendWithParameter(String form, String url) {
        WebViewEvent webEvent = new WebViewEvent(url);
        webEvent.setForm(form);
        webEvent.setCalledBy(UrlOverrideRouter.getPageState().getRedirectType());
        UrlOverrideRouter.getPageState().populateEvent(webEvent);
        dispatch(webEvent);
    }

    /**
     * Request with granting ticket
     * @param url Request URL
     * @param grantingTicketID Granting Ticket
     * @param redirectType Redirect Type
     */
    public static void sendWithGrantingTicket(String url, String grantingTicketID, RedirectType redirectType) {
        WebViewEvent webEvent = new WebViewEvent(url);
        UrlOverrideRouter.getPageState().populateEvent(webEvent);
        // The ticket travels as web parameter "grantingTicketId". The last event is recorded
        // before this parameter is added.
        webEvent.putWebParam("grantingTicketId", grantingTicketID);
        webEvent.setCalledBy(redirectType);
        dispatch(webEvent);
    }

    /**
     * Hands the event over to the SDK listener execution
     * @param webEvent WebView Event
     */
    public static void dispatch(WebViewEvent webEvent) {
        // An event whose caller set no redirect type carries the page state's.
        if (webEvent.getCalledBy() == null) {
            webEvent.setCalledBy(UrlOverrideRouter.getPageState().getRedirectType());
        }
        MyPassSdk.getInstance().getSdkListenerExecution().notifyWebViewRedirect(webEvent);
    }

    /**
     * Set Request Token
     * @param token Request Token
     */
    public static void setSessionToken(String token) {
        // The token is kept only on the shared page state.
        UrlOverrideRouter.getPageState().onUrlChanged(token);
    }

    /**
     * Send a new WebView Event with Form and URL
     * @param form Form name
     * @param url Form URL
     */
    public static void sendForm(String form, String url) {
        // Opens the form rather than ending a flow, so it bypasses dispatch() and calledBy is not
        // set here.
        WebViewEvent event = new WebViewEvent();
        event.setUrl(url);
        event.setForm(form);
        event.setWebViewClient(new SdkWebViewClient());
        // Unrecognised form names give FormStep.NONE.
        FormStep formStep = FormStep.fromFormName(form);
        event.setSuccessHandler(UrlOverrideRouter.getPageState().getCurrentState());
        event.setErrorHandler(formStep);

        MyPassSdk.getInstance().getSdkListenerExecution().notifyWebViewStarted(event);
    }


}
