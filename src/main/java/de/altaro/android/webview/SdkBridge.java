/*
 * Static entry points that run SDK actions through runSafely, which wraps each one in the
 * settings' busy flag. The actions are sync, acquired products, offer page, product offer,
 * registration, login and logout. Each wrapper captures its arguments in an anonymous Runnable and
 * hands it to runSafely, which runs it at once on the calling thread.
 */
package de.altaro.android.webview;

import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request2.OfferPageProductAction;

import java.util.List;
import java.util.Map;

public class SdkBridge {

  // Marks the SDK busy while the action runs, unless it already is.
  public static void runSafely(Runnable action) {
    // A null action is ignored and the busy flag is not touched.
    if (action != null) {
      // When the SDK is already busy, the action runs without touching the flag. A nested call
      // therefore does not clear the outer caller's busy state early.
      if (MyPassSdk.getInstance().getSettings().isBusy()) {
        action.run();
      } else {
        // Busy is set before the action runs and cleared once it finishes, even if it throws.
        MyPassSdk.getInstance().getSettings().setBusy(true);
        try {
          action.run();
        } finally {
          MyPassSdk.getInstance().getSettings().setBusy(false);
        }
      }
    }
  }

  public static void requestAcquiredProducts() {
    runSafely(new Runnable() {
      @Override
      public void run() {
        MyPassSdk.getInstance().requestAcquiredProducts();
      }
    });
  }

  public static void requestSync() {
    runSafely(new Runnable() {
      @Override
      public void run() {
        MyPassSdk.getInstance().requestSync();
      }
    });
  }

  public static void callOfferPage() {
    runSafely(new Runnable() {
      @Override
      public void run() {
        MyPassSdk.getInstance().callOfferPage();
      }
    });
  }

  /**
   * The params map is captured as is, not copied, so later changes by the caller are visible to
   * the action.
   */
  public static void callOfferPage(final Map<String, List<String>> params) {
    runSafely(new Runnable() {
      @Override
      public void run() {
        MyPassSdk.getInstance().callOfferPage(params);
      }
    });
  }

  /**
   * A new OfferPageProductAction is built for each call. The busy flag spans only the execute()
   * call on this thread.
   */
  public static void callOfferPageProduct(
          final String productId,
          final boolean providerTrackingEnabled,
          final Map<String, List<String>> parameters) {
    runSafely(new Runnable() {
      @Override
      public void run() {
        new OfferPageProductAction(productId, providerTrackingEnabled, parameters).execute();
      }
    });
  }

  public static void callRegisterUser() {
    runSafely(new Runnable() {
      @Override
      public void run() {
        MyPassSdk.getInstance().callRegisterUser();
      }
    });
  }

  public static void callLoginUser() {
    runSafely(new Runnable() {
      @Override
      public void run() {
        MyPassSdk.getInstance().callLoginUser();
      }
    });
  }

  public static void callLogoutUser() {
    runSafely(new Runnable() {
      @Override
      public void run() {
        MyPassSdk.getInstance().callLogoutUser();
      }
    });
  }

}
