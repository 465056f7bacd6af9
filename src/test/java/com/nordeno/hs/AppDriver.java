package com.nordeno.hs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.server.HotelServer;
import com.nordeno.hs.ui.StartPathTest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a user would: points it at an in-process hotel server stand-in, starts
 * screens the way the app starts them, and pumps the main looper while the server answers.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the hotel server stand-in on a free port and points the app's stored base URL at it. Also gives the
     * host the ANDROID_ID every device has (util.DeviceId reads it).
     */
    public static HotelServer.Running startServer() throws Exception {
        HotelServer.Running server = startServer(port);
        // The app builds its upload URLs (HotelApi) from the base URL once, when they are first read, so every
        // test's server takes the port they hold: the first server's, or the manifest's when a test without a
        // server read them first.
        port = java.net.URI.create(HotelApi.uploadMsgUrl).getPort();
        if (port != server.port()) {
            server.stop();
            server = startServer(port);
        }
        return server;
    }

    private static int port;

    public static HotelServer.Running startServer(int port) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "5e1d2c3b4a596877");
        HotelServer.Running server = HotelServer.start(port);
        PrefStore.setBaseUrl(RuntimeEnvironment.getApplication(), server.url());
        ApiClient.createRetrofit();
        return server;
    }

    /**
     * A test's hotel server stand-in: started before each test, and stopped after it once the screens the test
     * started are closed.
     */
    public static class ServerRule extends ExternalResource {
        public HotelServer.Running server;
        /**
         * What the app's threads started in this test throw uncaught. The app's crash handler would end the test
         * JVM on it; the test fails with it instead, and a thread of an earlier test (a request that outlived its
         * server) only prints it.
         */
        private final List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override
        protected void before() throws Throwable {
            java.util.Set<Thread> earlier = Thread.getAllStackTraces().keySet();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                e.printStackTrace();
                if (!earlier.contains(thread)) {
                    uncaught.add(e);
                }
            });
            server = startServer();
            // FileProvider keeps the storage roots it first read in a static cache; each test has its own.
            ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        }

        @Override
        protected void after() {
            closeAll();
            // A request still under way would reach the next test's server, on the same port, with this test's
            // token; that server would refuse it, and the app would open the login screen during the next test.
            // Their answers are not run: the screens they were for are closed.
            for (long end = System.currentTimeMillis() + 30_000; !answered() && System.currentTimeMillis() < end; ) {
                java.util.concurrent.locks.LockSupport.parkNanos(20_000_000);
            }
            server.stop();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
            if (!uncaught.isEmpty()) {
                throw new AssertionError("thrown on a background thread", uncaught.get(0));
            }
        }
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * Destroys the screens a test started, so that none stays subscribed to the app's static event bus and reacts
     * in a later test. Runs what the main looper holds first: a debounced click re-enables all clicks by a post
     * there, which a test ending right after such a click would otherwise drop for every later test.
     */
    public static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        started.clear();
    }

    /** Brings a started screen back to the front, as when the screens above it close: it is paused and resumed. */
    public static void returnTo(Activity screen) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Runs the main looper until the condition holds, or fails after 60 s (the first test of a run also loads and
     * instruments the app's classes meanwhile). The looper's clock moves with the real one, so delayed posts run,
     * and server answers have time to arrive.
     */
    public static void pumpUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 60 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** True once the app's HTTP client has no call waiting or under way: every answer has reached the main looper. */
    public static boolean answered() {
        okhttp3.Dispatcher calls = ReflectionHelpers.<okhttp3.OkHttpClient>getStaticField(ApiClient.class, "okHttpClient")
                .dispatcher();
        return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Pumps until the app asks to start an activity, then starts it from that intent. */
    public static Activity follow() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        pumpUntil(() -> (next[0] = nextStarted()) != null);
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return launch(type, next[0]);
    }

    /**
     * Logs in through the login screen and returns the screen the app opens next. Screens of an earlier login in
     * the same test are closed first, as signing out does, so that none of their requests acts on the new login.
     */
    public static Activity login(String account, String password) throws Exception {
        closeAll();
        while (nextStarted() != null) {
            // asked for by the earlier login's screens
        }
        StartPathTest.typeLogin(account, password);
        return follow();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The view of the main screen's page shown by the fragment with this tag, or null. */
    public static View page(Activity main, String fragment) {
        Fragment f = main.getFragmentManager().findFragmentByTag(fragment);
        return f == null ? null : f.getView();
    }

    /** Taps a bottom tab and returns its page once it is shown. */
    public static View open(Activity main, int tab, String fragment) {
        main.findViewById(tab).performClick();
        pumpUntil(() -> page(main, fragment) != null);
        return page(main, fragment);
    }

    /** The labels of a tool-tab grid's entries. */
    public static List<String> labels(AdapterView<?> grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            out.add(((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /**
     * Opens the tool tab of the main screen, taps the entry with this label in the tool grid (R.id.grid_view) or
     * the data grid (R.id.grid_data), and starts the screen the app asks for.
     */
    public static Activity openEntry(Activity main, int grid, int label) throws ClassNotFoundException {
        View tool = open(main, R.id.tv_bottom_3, "ToolFragment");
        AdapterView<?> entries = tool.findViewById(grid);
        pumpUntil(() -> labels(entries).contains(string(label)));
        clickItem(entries, labels(entries).indexOf(string(label)));
        return follow();
    }

    public static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The first TextView (button included) under the view whose text passes the test, or null. */
    public static TextView textWhere(View view, java.util.function.Predicate<String> test) {
        if (view instanceof TextView && test.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textWhere(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under the view, depth first, or null. */
    public static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view with this id in the newest dialog that shows and holds it, once there is one: a loading dialog that a
     * request shows meanwhile does not hide it.
     */
    public static View dialogView(int id) {
        View[] found = new View[1];
        pumpUntil(() -> {
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && (found[0] = latest.findViewById(id)) != null;
        });
        return found[0];
    }

    /** The texts of the visible TextViews (buttons and fields included) under the view, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
