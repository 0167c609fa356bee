/*
 * Static guards read the session from the MyPassSdk singleton and check, in increasing strictness,
 * that the SDK is initialised, that a device is registered and that a user is logged in. Each
 * stronger check runs the weaker one first, so a failure is reported once, at the first level that
 * fails. A failed check logs a warning, shows an error through EventRouter with its own code from
 * 1 to 4 and returns false. checkUserNotLoggedIn instead returns true, with code 4, when a user
 * session exists. detectDeviceClass sets the session's device type.
 */
package de.altaro.android.session;

import static de.pridevik.LogLevel.DEBUG;
import static de.pridevik.LogLevel.WARN;
import static de.altaro.android.session.DeviceType.SMARTPHONE;
import static de.altaro.android.session.DeviceType.TABLET;

import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.events.DeviceScreen;
import de.altaro.android.events.EventRouter;

public class SessionValidator2 {

    public static boolean checkSdkInitialized(boolean sendInitSdkErrorIfNot) {
        Session session = MyPassSdk.getInstance().getSession();
        SdkLogger.log(DEBUG, "params {sendInitSdkErrorIfNot = [" + sendInitSdkErrorIfNot + "]}");

        // A null session and a session not yet restored both count as uninitialised. The warning
        // is always logged, but the error is shown only when the flag is set.
        if (session == null || !session.isRestored()) {
            SdkLogger.log(WARN, "Please init sdk: <initSdk>");
            if (sendInitSdkErrorIfNot) {
                EventRouter.showError("Please init sdk: <initSdk>", 1);
            }

            return false;
        }

        return true;
    }

    public static void detectDeviceClass() {
        Session session = MyPassSdk.getInstance().getSession();
        SdkLogger.log(DEBUG, "params {}");
        // Reads the session without a null check, so an initialised session is required. Traced: a
        // return of 7.0 for a 6.1-inch screen gives 7.0 >= 6.1 and picks TABLET, while a return of
        // 5.0 picks SMARTPHONE.
        double inchSize = DeviceScreen.detectDeviceType(session.getScreenInches());

        if (inchSize >= session.getScreenInches()) {
            session.setDeviceType(TABLET);
        } else {
            session.setDeviceType(SMARTPHONE);
        }
    }

    public static boolean checkDeviceRegistered() {
        if (checkSdkInitialized(true)) {
            if (!MyPassSdk.getInstance().getSession().isActiveSession()) {
                SdkLogger.log(WARN, "Please register device: <callRegisterDevice>");
                EventRouter.showError("Please register device: <callRegisterDevice>", 2);
                return false;
            }

            return true;
        }

        return false;
    }

    public static boolean checkUserLoggedIn() {
        if (checkDeviceRegistered()) {
            if (!MyPassSdk.getInstance().getSession().isUserSession()) {
                EventRouter.showError("User must be logged in: <callLoginUser>", 3);
                SdkLogger.log(WARN, "User must be logged in: <callLoginUser>");
                return false;
            }

            return true;
        }

        return false;
    }

    public static boolean checkUserNotLoggedIn() {
        boolean result;
        SdkLogger.log(DEBUG, "params {}");

        // No initialisation check runs first, so the session must already exist when this is
        // called.
        if (MyPassSdk.getInstance().getSession().isUserSession()) {
            SdkLogger.log(WARN, "User already logged in.");
            EventRouter.showError("User already logged in.", 4);
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
