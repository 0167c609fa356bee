package de.eltetro.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host in tests: the server stand-in on a free local port, a device's settings, the app
 * from its manifest.
 */
public final class AppHost {

    /** Before each test's Application is created (registered in META-INF/services). */
    public static class Device implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            try {
                startServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // A device has an ANDROID_ID; Robolectric's settings have none.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        }
    }

    private static HttpServer server;

    private AppHost() {
    }

    /** Starts the server stand-in once and points the app's one setting at it; call before the app starts. */
    public static synchronized String startServer() throws IOException {
        if (server == null) {
            server = NewsServer.start(0, Paths.get(System.getProperty("news.data")));
            System.setProperty("news.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        return System.getProperty("news.server");
    }

    /** Starts the launcher activity of the manifest, as the home screen would. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent.setClassName(context, launcher.activityInfo.name)).setup().get();
    }

    /** Runs the main looper while background work goes on, until done holds or the time is up. */
    public static boolean runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the texts shown under root stay the same for a second. */
    public static List<String> settle(View root, long millis) throws InterruptedException {
        long[] stableSince = {System.currentTimeMillis()};
        List<List<String>> last = new ArrayList<>();
        last.add(texts(root));
        runUntil(() -> {
            List<String> now = texts(root);
            if (!now.equals(last.get(0))) {
                last.set(0, now);
                stableSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - stableSince[0] > 1000;
        }, millis);
        return last.get(0);
    }

    /** The texts of the text views under root that are on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
