/*
 * Tracks which step of a web form flow the WebView is on by classifying each URL it loads.
 * onUrlChanged maps a URL to a FormStep through ordered substring checks and, unless the result is
 * NONE, shifts the current step into previous. pendingState, set by callers, records a step
 * waiting behind the current one. It shapes getRedirectType and onStateFinished, which either
 * clears it or resets the flow to START. populateEvent copies the current step into a
 * WebViewEvent.
 */
package de.altaro.android.webview;

import de.pridevik.LogLevel;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.WebViewEvent;
import de.altaro.android.events.FormStep;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.session.RedirectType;
import de.altaro.android.session.Session;

public class PageStateTracker {

  /*package*/ FormStep currentState = FormStep.START;
  /*package*/ FormStep previousState = FormStep.NONE;
  /*package*/ FormStep pendingState;

  public FormStep getCurrentState() {
    return currentState;
  }

  public FormStep getPreviousState() {
    return previousState;
  }

  /**
   * pendingState starts as null. Until it is set, login steps give plain AUTHENTICATION_SUCCESS,
   * and onStateFinished resets to START.
   */
  public void setPendingState(FormStep pendingState) {
    this.pendingState = pendingState;
  }

  /**
   * The name of the current step, e.g. "LOGIN"; events carry it as their form.
   */
  public String getFormName() {
    return currentState.name();
  }

  /**
   * Why the web view is left at the current step: an authentication once the user is logged in
   * (a redirect when an offer step waits behind the login), a payment after the payment summary,
   * or the external store. Null for every other step.
   */
  public RedirectType getRedirectType() {
    Session session = MyPassSdk.getInstance().getSession();
    switch (currentState) {
      case LOGIN:
      case FACEBOOK_LOGIN:
      case REGISTER:
      case REGISTER_DATA_SUBMIT:
      case REGISTER_SUCCESS:
        if (session == null || !session.isUserSession()) {
          return null;
        }
        // Example: currentState LOGIN with a user session and pendingState OFFER_PAGE gives
        // AUTHENTICATION_SUCCESS_REDIRECT. With pendingState NONE it gives AUTHENTICATION_SUCCESS.
        return pendingState == FormStep.OFFER_PAGE || pendingState == FormStep.OFFER_PAGE_PRODUCT_SELECTED
            ? RedirectType.AUTHENTICATION_SUCCESS_REDIRECT : RedirectType.AUTHENTICATION_SUCCESS;
      case PAYMENT_SUMMARY:
        return RedirectType.MYPASS_PAYMENT_SUCCESS;
      case EXTERNAL_SHOP:
        return RedirectType.OPEN_EXTERNAL_STORE;
      default:
        return null;
    }
  }

  public void onUrlChanged(String url) {
    FormStep newState = resolveState(url);
    // NONE means no change. Both the current and previous steps stay as they were, and only the
    // URL is logged.
    if (newState != FormStep.NONE) {
      previousState = currentState;
      currentState = newState;
      SdkLogger.log(LogLevel.INFO, "printState: " + previousState + "->" + currentState);
      SdkLogger.log(LogLevel.INFO, "Current url: " + url);
    } else {
      SdkLogger.log(LogLevel.INFO, "Current url: " + url);
    }
  }

  /**
   * url must not be null, since startsWith would throw. Checks run in order and the first match
   * wins. The Facebook prefix comes first, so Facebook URLs containing "login" become
   * FACEBOOK_LOGIN. "ocb-payment-types" is tested before "payment-types" because it contains it.
   */
  private FormStep resolveState(String url) {
    if (url.startsWith("https://www.facebook.com") || url.startsWith("https://m.facebook.com"))
      return FormStep.FACEBOOK_LOGIN;
    else if (url.contains("register")) {
      // A URL with remId is REGISTER. The next register URL without it, while on REGISTER, becomes
      // REGISTER_SUCCESS. Another one after that is NONE, which keeps REGISTER_SUCCESS.
      if (url.contains("remId")) {
        return FormStep.REGISTER;
      } else if (currentState == FormStep.REGISTER) {
        return FormStep.REGISTER_SUCCESS;
      } else if (currentState == FormStep.REGISTER_SUCCESS) {
        return FormStep.NONE;
      }
      return FormStep.REGISTER;
    } else if (url.contains("login")) {
      // A login URL carrying code and state right after FACEBOOK_LOGIN keeps FACEBOOK_LOGIN
      // instead of switching to LOGIN.
      if (currentState == FormStep.FACEBOOK_LOGIN && url.contains("code") && url.contains("state"))
          return FormStep.NONE;
      return FormStep.LOGIN;
    } else if (url.contains("passwordrecovery")) {
      // A second passwordrecovery URL moves PASSWORD_CHANGE to PASSWORD_CHANGE_SUCCESS. A third
      // one goes back to PASSWORD_CHANGE.
      if (currentState == FormStep.PASSWORD_CHANGE)
        return FormStep.PASSWORD_CHANGE_SUCCESS;

      return FormStep.PASSWORD_CHANGE;

    } else if (url.contains("offerpage") && currentState != FormStep.OFFER_PAGE) {
      return FormStep.OFFER_PAGE;
    } else if (url.contains("ASAG")) {
      return FormStep.OFFER_PAGE_PRODUCT_SELECTED;
    } else if (url.contains("ocb-payment-types")) {
      return FormStep.PAYMENT_TYPE_SUGGESTED;
    } else if (url.contains("payment-types")) {
      return FormStep.PAYMENT_TYPE_SELECTION;
    } else if (url.contains("payment-summary")) {
      return FormStep.PAYMENT_SUMMARY;
    } else if (url.contains("externalStoreId")) {
      return FormStep.EXTERNAL_SHOP;
    }
    return FormStep.NONE;
  }

  /**
   * Two pairings only clear pendingState and keep the current step. Any other case resets the
   * current step to START and leaves previousState and pendingState untouched.
   */
  public void onStateFinished(FormStep state) {
    if (state == FormStep.REGISTER && pendingState == FormStep.OFFER_PAGE) {
      pendingState = FormStep.NONE;
    } else if (state == FormStep.OFFER_PAGE && pendingState == FormStep.LOGIN) {
      pendingState = FormStep.NONE;
    } else {
      currentState = FormStep.START;
    }
  }

  /**
   * A null event is ignored. Every step sets the error handler, but only the listed steps set a
   * form, and OFFER_PAGE sets no message.
   */
  public void populateEvent(WebViewEvent event) {
    if (event != null) {
      event.setErrorHandler(currentState);
      switch (currentState) {
        case LOGIN:
        case FACEBOOK_LOGIN:
          event.setForm("LOGIN_USER");
          event.setMessage("User logged in successfully");
          break;
        case REGISTER:
        case REGISTER_SUCCESS:
          event.setForm("REGISTER_USER");
          event.setMessage("User registered successfully");
          break;
        case OFFER_PAGE:
          event.setForm("OFFERPAGE");
          break;
      }
    }
  }

}
