package de.eltetro.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.common.view.widget.WidgetViewHolder;
import de.eltetro.news.data.mypass.MypassRxManager.LoginUserResponse;
import de.eltetro.news.data.mypass.MypassWebViewClient;
import de.eltetro.news.di.ApplicationComponent;
import rx.Observable;
import rx.observers.TestSubscriber;
import stubs.server.NewsServer;

import static org.junit.Assert.assertTrue;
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
            screens.clear();
            try {
                for (Map.Entry<Path, byte[]> file : changedData.entrySet()) Files.write(file.getKey(), file.getValue());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            changedData.clear();
        }
    }

    /** The screens a test opened, with their controllers (the system's part in their lifecycles). */
    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();
    /** The server's data (a copy of stubs/server/data) and the originals of files a test changed. */
    private static Path data;
    private static final Map<Path, byte[]> changedData = new HashMap<>();

    private static HttpServer server;
    private static int port;

    private AppHost() {
    }

    /** Starts the server stand-in once and points the app's one setting at it; call before the app starts. */
    public static synchronized String startServer() throws IOException {
        if (server == null) {
            if (data == null) {
                data = Files.createTempDirectory("news-data");
                try (Stream<Path> files = Files.list(Paths.get(System.getProperty("news.data")))) {
                    for (Path file : (Iterable<Path>) files::iterator) Files.copy(file, data.resolve(file.getFileName()));
                }
            }
            server = NewsServer.start(port, data);
            port = server.getAddress().getPort();
            System.setProperty("news.server", "http://127.0.0.1:" + port + "/");
        }
        return System.getProperty("news.server");
    }

    /** Stops the server stand-in, as when the servers are down; startServer() brings it back at the same address. */
    public static synchronized void stopServer() {
        server.stop(0);
        server = null;
    }

    /** Starts the launcher activity of the manifest, as the home screen would. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(type, intent.setClassName(context, launcher.activityInfo.name)).setup();
        screens.put(main.get(), main);
        return main.get();
    }

    /** Launches the app, taps the start page teaser with headline and opens the article reader it asks for. */
    public static ActivityController<SwipeArticlesActivity> openReader(String headline) throws Exception {
        Activity main = launch();
        settle(root(main), 30_000);
        while (shadowOf(main).getNextStartedActivity() != null) continue; // the first visit's onboarding
        click(withText(root(main), headline));
        ActivityController<SwipeArticlesActivity> reader = Robolectric.buildActivity(SwipeArticlesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        settle(root(reader.get()), 30_000);
        return reader;
    }

    /** Gives the server stand-in other content for a data file until the test ends (whole at once: it may be read meanwhile). */
    public static void setData(String file, String content) throws IOException {
        Path path = data.resolve(file), next = data.resolve(file + ".next");
        changedData.putIfAbsent(path, Files.readAllBytes(path));
        Files.write(next, content.getBytes(StandardCharsets.UTF_8));
        Files.move(next, path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * Makes the stand-in's account (leser@news.example) a subscriber until the test ends: gives it a
     * monthly product valid until the end of 2099. The shipped data holds no active product and
     * nothing in the app or the stand-in grants one; a test that needs a subscriber calls this
     * before the app logs in.
     */
    public static void makeSubscriber() throws IOException {
        JsonObject accounts = new JsonParser().parse(Files.readString(data.resolve("accounts.json"))).getAsJsonObject();
        for (JsonElement user : accounts.getAsJsonArray("users")) {
            if (!user.getAsJsonObject().get("email").getAsString().equals("leser@news.example")) continue;
            user.getAsJsonObject().getAsJsonArray("products").add(new JsonParser().parse("{\"productId\": \"premium_monthly\","
                    + " \"validFrom\": \"2024-01-01T00:00:00Z\", \"validTo\": \"2099-12-31T23:59:59Z\","
                    + " \"typeOfPayment\": \"invoice\", \"channelOfPurchase\": \"web\"}"));
        }
        setData("accounts.json", accounts.toString());
    }

    /** Opens the screen that from started last, as the system does: from pauses, the new one shows, from stops. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) throw new AssertionError("no screen started by " + from);
        ActivityController<?> below = screens.get(from);
        if (below != null) below.pause();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        if (below != null) below.stop();
        screens.put(next.get(), next);
        return next.get();
    }

    /** Shows a screen opened by launch/follow again, once the screens above it have closed. */
    public static void back(Activity to) {
        screens.get(to).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first link in text at a point where the text's own layout places the link. */
    public static void tapLink(TextView text) throws InterruptedException {
        Spanned spanned = (Spanned) text.getText();
        URLSpan link = spanned.getSpans(0, spanned.length(), URLSpan.class)[0];
        Layout layout = text.getLayout();
        for (int line = 0; line < layout.getLineCount(); line++) {
            for (int x = 0; x < layout.getWidth(); x++) {
                int offset = layout.getOffsetForHorizontal(line, x);
                if (offset <= spanned.getSpanStart(link) || offset >= spanned.getSpanEnd(link)) continue;
                float atX = x + text.getTotalPaddingLeft(), atY = layout.getLineTop(line) + 1 + text.getTotalPaddingTop();
                long down = SystemClock.uptimeMillis();
                text.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, atX, atY, 0));
                text.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, atX, atY, 0));
                runUntil(() -> false, 100);
                return;
            }
        }
        throw new AssertionError("link not laid out");
    }

    /** Opens the main screen's navigation drawer and taps item there. */
    public static void drawer(Activity main, String item) {
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(Gravity.START, false);
        click(main.getWindow().getDecorView(), item);
    }

    /** Taps the view that shows text (or its nearest clickable parent) under root. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("\"" + text + "\" is not shown in " + texts(root));
        click(view);
    }

    /** Taps view, or its nearest clickable parent. */
    public static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the alert dialog shown last. */
    public static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's root view. */
    public static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of type under root, depth first, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view under root with that content description, depth first, or null. */
    public static View described(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = described(((ViewGroup) root).getChildAt(i), description);
            if (found != null) return found;
        }
        return null;
    }

    /** The text view showing text under root, also where not on the screen (a closed drawer's items). */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list on the screen under root (the shown page of a pager). */
    public static RecyclerView shownList(View root) {
        if (root instanceof RecyclerView && root.isShown() && root.getGlobalVisibleRect(new Rect())) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The widgets of a list in order, scrolled to one by one: each its class name followed by its texts. */
    public static List<List<String>> widgets(RecyclerView list) throws InterruptedException {
        List<List<String>> widgets = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            runUntil(() -> false, 50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (!(holder instanceof WidgetViewHolder)) continue;
            List<String> widget = new ArrayList<>(List.of(((WidgetViewHolder<?>) holder).getWidget().getClass().getSimpleName()));
            widget.addAll(texts(holder.itemView));
            widgets.add(widget);
        }
        list.scrollToPosition(0);
        runUntil(() -> false, 50);
        return widgets;
    }

    /** The headlines of the server stand-in's answer to path (e.g. "topnews"), as any client gets it. */
    public static List<String> headlines(String path) throws IOException {
        HttpURLConnection request = (HttpURLConnection) new URL(startServer() + path).openConnection();
        request.setRequestProperty(AppConstants.authorizationHeaderName, AppConstants.basicAuthHeader);
        List<String> headlines = new ArrayList<>();
        try (InputStreamReader answer = new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement article : new JsonParser().parse(answer).getAsJsonObject().getAsJsonArray("articles")) {
                headlines.add(article.getAsJsonObject().get("headline").getAsString());
            }
        }
        return headlines;
    }

    /** Lets the screen draw frames for millis of the main looper's clock: layout passes and animations (drawer, pager) run. */
    public static void frames(Activity screen, long millis) {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(bitmap));
        }
    }

    /** Pulls the list in layout down from its top, as a finger does, and lets the layout report the refresh. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 1200; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 1200, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue(layout.isRefreshing());
        // The layout reports the refresh when its spinner animation ends; the host draws no
        // animation frames, so the end is delivered here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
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

    /** The running app's graph, as BaseContext built it. */
    public static ApplicationComponent graph() {
        return ((BaseContext) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Subscribes to source and runs the main looper until it ends, which it must within 15 s. */
    public static <T> TestSubscriber<T> await(Observable<T> source) throws InterruptedException {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        source.subscribe(subscriber);
        if (!runUntil(() -> !subscriber.getOnCompletedEvents().isEmpty() || !subscriber.getOnErrorEvents().isEmpty(), 15000)) {
            throw new AssertionError("no end within 15 s: " + subscriber.getOnNextEvents());
        }
        return subscriber;
    }

    /** The first item that source emits, once it has ended. */
    public static <T> T first(Observable<T> source) throws InterruptedException {
        return await(source).getOnNextEvents().get(0);
    }

    /** The first item of the given type that flow emits, once it has come. */
    public static Object first(TestSubscriber<Object> flow, Class<?> type) throws InterruptedException {
        runUntil(() -> flow.getOnNextEvents().stream().anyMatch(type::isInstance), 15000);
        return flow.getOnNextEvents().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * Logs the stand-in's account in as the login screen does: the SDK asks for its login page, the
     * user submits the form there, the web view hands the answer's address back to the SDK.
     */
    public static TestSubscriber<Object> login(String password) throws Exception {
        MypassWebViewClient client = new MypassWebViewClient();
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        TestSubscriber<Object> login = new TestSubscriber<>();
        graph().myPassRepository().refreshLoggedInState().subscribe(login);
        client.onPageStarted(view, ((LoginUserResponse) first(login, LoginUserResponse.class)).getEvent().getUrl(), null);
        HttpURLConnection form = (HttpURLConnection) new URL(startServer() + "mypass/page/login").openConnection();
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write(("email=leser%40news.example&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        form.getResponseCode();
        client.shouldOverrideUrlLoading(view, form.getHeaderField("Location"));
        runUntil(() -> !login.getOnCompletedEvents().isEmpty() || !login.getOnErrorEvents().isEmpty(), 15000);
        return login;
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

    /** The texts of the shown text views under root that lie within the screen's width, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        // a pager's other pages lie beside the screen, not below it
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) return;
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
