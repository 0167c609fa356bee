/*
 * Maps server error codes from a failed payment response to one of three error kinds, each
 * carrying a single client-facing code. fromMessage checks the given code against each known
 * kind's code set and returns the matching instance. When none matches, it returns a new general
 * error. Equality uses the class and getCode, so the known set holds one instance per kind.
 */
package de.altaro.android.payment.flow;

import de.pridevik.LogLevel;
import de.altaro.android.events.SetUtils;
import de.altaro.android.request.SdkLogger;

import java.util.HashSet;
import java.util.Set;

public abstract class PcpError {

  /**
   * The three code sets share no entries, so at most one kind can match, and the set's unordered
   * iteration cannot change the result.
   */
  private static final Set<PcpError> knownErrors = new HashSet<PcpError>() {{
    add(sdkTimeoutError());
    add(simNotAllowedError());
    add(generalError());
  }};

  static PcpError simNotAllowedError() {
    return new SimNotAllowedPcpError();
  }

  static PcpError generalError() {
    return new GeneralPcpError();
  }

  public static PcpError sdkTimeoutError() {
    return new SdkTimeoutPcpError();
  }


  abstract String getCode();

  abstract Set<String> getErrorCodes();

  static class SimNotAllowedPcpError extends PcpError {
    @Override String getCode() {
      return "SIM_NOT_ALLOWED";
    }

    @Override Set<String> getErrorCodes() {
      return SetUtils.StringSet.of("ERICSSON_IPX_CONSUMER_BARRED");
    }
  }

  static class SdkTimeoutPcpError extends PcpError {
    @Override public String getCode() {
      return "SDK_TIMEOUT";
    }

    @Override Set<String> getErrorCodes() {
      return SetUtils.StringSet.of("ERICSSON_IPX_SESSION_TIMEDOUT", "IPX_UNREACHABLE");
    }
  }

  static class GeneralPcpError extends PcpError {
    @Override String getCode() {
      return "GENERAL_ERROR";
    }

    @Override Set<String> getErrorCodes() {
      return SetUtils.StringSet
          .of("ERICSSON_IPX_INVALID_SERVICE_NAME", "MISSING_PARAM",
              "ERICSSON_IPX_PURCHASE_TRANSACTION_NOT_FOUND", "ERICSSON_IPX_NO_AUTHORISATION",
              "ERICSSON_IPX_PURCHASE_CANCELLED", "ERICSSON_IPX_AUTHORIZE_PAYMENT_FAILED",
              "ERICSSON_IPX_CONSUMER_NOT_SUPPORTED", "ERICSSON_IPX_INVALID_TARIFF_CLASS",
              "ERICSSON_IPX_INVALID_SERVICE_NAME", "ERICSSON_IPX_OPERATOR_INTEGRATION_ERROR",
              "ERICSSON_IPX_REQUEST_ERROR", "ERICSSON_IPX_PERMANENT_ERROR", "DEFAULT_ERROR",
              "ERICSSON_IPX_RESPONSE_MESSAGE", "SUBSCRIPTION_NOT_FOUND",
              "ERICSSON_IPX_NO_AUTHORISATION");
    }
  }

  /**
   * Example: ERICSSON_IPX_SESSION_TIMEDOUT matches the timeout kind and yields SDK_TIMEOUT. An
   * unlisted code logs a warning and yields GENERAL_ERROR, the same code an explicit general match
   * gives.
   */
  public static PcpError fromMessage(String errorCode) {
    for (PcpError knownError : knownErrors) {
      if (knownError.matchesCode(errorCode)) {
        SdkLogger.log(LogLevel.DEBUG,
            "Find pcp error for " + errorCode + " error class: " + knownError);
        return knownError;
      }
    }
    SdkLogger.log(LogLevel.WARN, "Not find pcp error for " + errorCode);
    return PcpError.generalError();
  }

  private boolean matchesCode(String errorCode) {
    // getErrorCodes is called afresh through SetUtils.StringSet.of on every lookup.
    return getErrorCodes().contains(errorCode);
  }

  @Override public int hashCode() {
    return getCode() != null ? getCode().hashCode() : 0;
  }

  /**
   * Two errors are equal only when their classes match and both report the same non-null code.
   * hashCode hashes that same code, which keeps the pair consistent for the HashSet.
   */
  @Override public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    PcpError pcpError = (PcpError)o;
    return pcpError.getCode() != null && pcpError.getCode().equals(getCode());
  }
}
