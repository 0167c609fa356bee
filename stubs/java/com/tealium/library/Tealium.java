// Stand-in for the Tealium tracking library (replaced by a local stand-in): one instance per name;
// nothing is sent anywhere, each tracked view is kept in memory and logged.
package com.tealium.library;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tealium {

    private static final String TAG = "Tealium";
    private static final Map<String, Tealium> instances = new HashMap<>();

    private final String name;
    private final List<Map<String, Object>> trackedViews = Collections.synchronizedList(new ArrayList<Map<String, Object>>());

    private Tealium(String name) {
        this.name = name;
    }

    /** The instance of this name, made on first use. */
    public static synchronized Tealium getInstance(String name) {
        Tealium instance = instances.get(name);
        if (instance == null) {
            instance = new Tealium(name);
            instances.put(name, instance);
        }
        return instance;
    }

    /** Keeps the view name (under "screen_title") with a copy of its data. */
    public void trackView(String viewName, Map<String, ?> data) {
        Map<String, Object> view = new LinkedHashMap<>();
        if (data != null) {
            view.putAll(data);
        }
        view.put("screen_title", viewName);
        trackedViews.add(view);
        Log.d(TAG, name + " trackView " + view);
    }

    /** The views tracked so far, oldest first. */
    public List<Map<String, Object>> getTrackedViews() {
        synchronized (trackedViews) {
            return new ArrayList<>(trackedViews);
        }
    }
}
