package de.altaro.android.events;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import de.altaro.android.request.SdkLogger;

import static de.pridevik.LogLevel.DEBUG;

/**
 * Android MyPass SDK Device screen calculator
 */
public final class DeviceScreen {

    /**
     * A pretty simple algorithm is used :
     *
     * <pre>
     * screenInches = sqrt(width^2+height^2)
     * </pre>
     *
     * @param threshold Minimum diagonal screen inch for tablet.
     *
     * @return screen diagonal inch
     */
    public static double detectDeviceType(double threshold) {
        double screenInches;
        DisplayMetrics metrics = getDisplayMetrics2();
        // Squared physical width of screen in inches.
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        // Squared physical height of screen in inches.
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        // Diagonal by Pythagoras over physical inches. Example: 1080x1920 px at 480 dpi on both
        // axes gives 2.25 and 4 inches, so sqrt(5.0625 + 16) ≈ 4.59.
        screenInches = Math.sqrt(x + y);

        // The threshold is inclusive and only selects the log line. Callers get the diagonal, not
        // the device type.
        if(screenInches >= threshold) {
            SdkLogger.log(DEBUG, "Android device: TABLET");
        } else {
            SdkLogger.log(DEBUG, "Android device: SMARTPHONE");
        }

        return screenInches;
    }

    /**
     * @return system DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics2() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
