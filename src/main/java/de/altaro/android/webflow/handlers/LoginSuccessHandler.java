/*
 * Completes a web login: the grantingTicketId from an html/success URL logs the session in and
 * saves it, and the flow then either reports success or resumes the page saved in the shared
 * UrlHolder. Resuming goes through the CompositeInterceptor built from the constructor's
 * interceptors, which receive the saved URL as if it had just been navigated to. When moving the
 * user to OCB is enabled, the next step waits for SdkBridge.requestSync and runs from a
 * LoginObserver callback.
 */
package de.altaro.android.webflow.handlers;

import android.webkit.WebView;

import de.pridevik.LogLevel;
import de.altaro.android.events.Requests;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.request.UriUtils;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.LoginObserver;
import de.altaro.android.session.RedirectType;
import de.altaro.android.session.SessionState;
import de.altaro.android.webview.CompositeInterceptor;
import de.altaro.android.webview.PageStateTracker;
import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlHolder;
import de.altaro.android.webview.UrlInterceptor;
import de.altaro.android.events.FormStep;

import java.lang.ref.WeakReference;

public class LoginSuccessHandler implements UrlInterceptor {

    private final CompositeInterceptor chain;
    private final PageStateTracker flowController;
    private final UrlHolder listener;

    public LoginSuccessHandler(PageStateTracker flowController, UrlHolder listener, UrlInterceptor... interceptors) {

        this.flowController = flowController;
        this.listener = listener;
        this.chain = new CompositeInterceptor(interceptors);
    }

    @Override
    public boolean canHandle(String url) {
        return url.contains("html/success");
    }

    @Override
    public void handle(WebView view, String url) {
        String grantingTicketId = UriUtils.getQueryParameter2(url, "grantingTicketId");
        // Without a grantingTicketId the URL is ignored and no state changes.
        if (grantingTicketId != null) {
            SdkLogger.log(LogLevel.DEBUG, "Login successfully with grantingTicketId: " + grantingTicketId);
            MyPassSdk mypassSdk = MyPassSdk.getInstance();
            mypassSdk.getSession().login(grantingTicketId);
            mypassSdk.getSession().setState(SessionState.LOADED_USER_DATA);
            mypassSdk.saveSession();

            boolean settingsEnabled = mypassSdk.getSettings().isFinishAfterLogin();
            // Read before clearUrl below because it records whether a URL was waiting; with
            // finishAfterLogin on and a saved URL it is true, and the success goes out as
            // AUTHENTICATION_SUCCESS_REDIRECT.
            boolean redirect = !listener.isUrlEmpty();


            // No saved URL, or finishAfterLogin set, ends the flow with a success report instead
            // of resuming the page.
            if (listener.isUrlEmpty() || settingsEnabled) {
                listener.clearUrl();

                if (mypassSdk.getSettings().isMoveUserToOcbEnabled()) {
                    registerCallback(new StringCallback(url, grantingTicketId, redirect));
                } else {
                    Requests.sendWithGrantingTicket(url, grantingTicketId, redirect ? RedirectType.AUTHENTICATION_SUCCESS_REDIRECT : RedirectType.AUTHENTICATION_SUCCESS);
                }

            } else {
                // Continue with the page that was stored before the login
                flowController.setPendingState(FormStep.LOGIN);
                // Without user data yet, resuming waits for the sync; otherwise the saved URL is
                // handled now and then cleared, so it is not replayed a second time.
                if (MyPassSdk.getInstance().getSettings().isMoveUserToOcbEnabled() && !MyPassSdk.getInstance().getSession().hasUserData()) {
                    registerCallback(new WeakViewCallback(view));
                } else {
                    chain.handle(view, listener.getUrl());
                    listener.clearUrl();
                }
            }
        }
    }

    /**
     * The observer is added before SdkBridge.requestSync(), and the callback decides what follows.
     */
    private void registerCallback(LoginObserver.LoginCallback callback) {
        MyPassSdk.getInstance().getSession().getData().addObserver(new LoginObserver(callback));
        SdkBridge.requestSync();
    }

    /**
     * Holds the WebView weakly so a pending callback does not keep it alive. If it is gone, or no
     * interceptor matches the stored url, the offer page is opened instead.
     */
    private class WeakViewCallback implements LoginObserver.LoginCallback {

        private final WeakReference<WebView> viewRef;

        private WeakViewCallback(WebView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onLoggedIn() {
            if (chain.canHandle(listener.getUrl()) && viewRef.get() != null) {
                chain.handle(viewRef.get(), listener.getUrl());
            } else {
                SdkBridge.callOfferPage();
            }
            // Cleared on both paths so that a later login does not resume this page again.
            listener.clearUrl();
        }

        @Override
        public void onLoggedOut() {
            listener.clearUrl();
            Requests.sendErrorMessage(listener.getUrl(), 9, "MoveUserToOcb must be successfully, call after login/register user: <callMoveToOcb>");
        }
    }

    /**
     * Sends the login success later, using the URL, ticket and redirect flag captured at login
     * time, because clearUrl has already run by the time the callback fires.
     */
    private class StringCallback implements LoginObserver.LoginCallback {

        private final String url;
        private final String ticketId;
        private final boolean redirect;

        private StringCallback(String url, String ticketId, boolean redirect) {
            this.url = url;
            this.ticketId = ticketId;
            this.redirect = redirect;
        }

        @Override
        public void onLoggedIn() {
            Requests.sendWithGrantingTicket(url, ticketId, redirect ? RedirectType.AUTHENTICATION_SUCCESS_REDIRECT : RedirectType.AUTHENTICATION_SUCCESS);
        }

        @Override
        public void onLoggedOut() {
            // A failed move reports code 9 against the success URL.
            Requests.sendErrorMessage(url, 9, "MoveUserToOcb must be successfully, call after login/register user: <callMoveToOcb>");
        }
    }
}
