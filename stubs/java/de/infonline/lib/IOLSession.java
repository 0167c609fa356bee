// Stand-in for INFOnline's session (the INFOnline library is replaced by a local stand-in):
// logged events wait in a queue until sendLoggedEvents, which moves them to the sent list and logs
// them; nothing leaves the device.
package de.infonline.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class IOLSession {

    private static final String TAG = "IOLSession";
    private static final List<String> pendingEvents = new ArrayList<>();
    private static final List<String> sentEvents = new ArrayList<>();

    private IOLSession() {
    }

    public static synchronized void logEvent(IOLEventType type, String code, String comment) {
        pendingEvents.add(type + "|" + code + "|" + comment);
    }

    public static synchronized void sendLoggedEvents() {
        for (String event : pendingEvents) {
            Log.d(TAG, "send " + event);
        }
        sentEvents.addAll(pendingEvents);
        pendingEvents.clear();
    }

    /** Events sent so far as "type|code|comment", oldest first. */
    public static synchronized List<String> getSentEvents() {
        return new ArrayList<>(sentEvents);
    }
}
