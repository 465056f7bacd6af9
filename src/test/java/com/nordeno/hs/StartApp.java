/*
 * Runs the app from a plain main method. JUnitCore runs the single test, so the Robolectric runner
 * and native graphics mode still apply. The test starts the server on port 8090, resolves the
 * package's launch intent, and launches the activity it names. It then follows the app to the
 * screen it settles on, prints that screen's texts and saves a PNG of it. The server is stopped in
 * a finally block whatever the outcome.
 */
package com.nordeno.hs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.nordeno.hs.server.HotelServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host: the hotel server stand-in on the manifest's default address, then the app under
 * Robolectric from its LAUNCHER activity. Prints the screen it settles on and writes target/screenshot.png.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.nordeno.hs.StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // Set before the test class runs, so any code that reads this property during the run sees
        // "Dalvik".
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status is 0 only when every test passed, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 8090 is the default address that AppStartTest expects API URLs to start with.
        HotelServer.Running server = AppDriver.startServer(8090);
        try {
            // The launch intent comes from the package manager. Its component's class name is
            // loaded by reflection, and asSubclass throws ClassCastException if that class is not
            // an Activity.
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = AppDriver.launch(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
            System.out.println("started " + activity.getClass().getName());
            activity = AppDriver.follow();
            System.out.println("now showing " + activity.getClass().getName() + ":");
            View root = activity.getWindow().getDecorView();
            System.out.print(AppDriver.texts(root));
            screenshot(root, new File("target/screenshot.png"));
        } finally {
            // Stopping in finally frees the port even when launching or drawing throws.
            server.stop();
        }
    }

    /**
     * The decor view is measured and laid out at an exact 1080×1920 before drawing, so the bitmap
     * has a defined size whether or not the window was laid out. The PNG quality value of 100 has
     * no effect because PNG is lossless. mkdirs creates the target folder when it is missing.
     */
    static void screenshot(View root, File file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
