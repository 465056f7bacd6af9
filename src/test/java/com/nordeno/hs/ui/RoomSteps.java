package com.nordeno.hs.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Steps the room screens' tests share: open a tool entry, read and tap rows, tap labelled views, filter screens. */
final class RoomSteps {

    private RoomSteps() {
    }

    /** Logs in as zhangwei (every tool, hotel h1) and opens the tool grid entry with this label. */
    static Activity openTool(int label) throws Exception {
        return AppDriver.openEntry(AppDriver.login("zhangwei", "zw123456"), R.id.grid_view, label);
    }

    /** The texts of each row of a list or grid, as the adapter shows them. */
    static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.add(AppDriver.texts(list.getAdapter().getView(i, null, (ViewGroup) list)));
            }
        }
        return out;
    }

    /** The first line of each row. */
    static List<String> firstLines(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (String row : rows(list)) {
            out.add(row.split("\n")[0]);
        }
        return out;
    }

    /** Taps the row whose first line is this text. */
    static void tapRow(AdapterView<?> list, String first) {
        AppDriver.clickItem(list, firstLines(list).indexOf(first));
    }

    /** The visible view under the root whose text is this, or null. */
    static TextView labelled(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = labelled(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows this text on the screen: the labelled view, or the nearest clickable view around it. */
    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = labelled(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows \"" + text + "\" in\n" + AppDriver.texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                AppDriver.clickItem(list, list.getPositionForView(v));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the view after the main looper has run once (buttons that take one tap per frame). */
    static void tapNextFrame(View view) {
        AppDriver.pumpUntil(() -> true);
        view.performClick();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Starts the screen the activity asked to start for a result, as the app does. */
    static Activity followForResult(Activity from) throws ClassNotFoundException {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        return AppDriver.launch(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class),
                next.intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
