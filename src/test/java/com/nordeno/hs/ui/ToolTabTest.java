/*
 * Robolectric tests that log in through AppDriver, switch to the third bottom tab and drive its
 * header menu, its two foldable sections and its plan row. toolTab supplies the tab's root view to
 * each test. The fold and sideMenu helpers click, then pump the main looper until the animated or
 * debounced state settles, and only then assert. Navigation is checked by reading the next started
 * intent from AppDriver.nextStarted rather than by running the target screen, except where the
 * calendar is launched on purpose.
 */
package com.nordeno.hs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.string;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.calendar.CalendarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The tool tab's header menu, its fold arrows and today's plan row, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class ToolTabTest {

    /**
     * JUnit makes a new test instance for every test, so each test gets its own ServerRule
     * instance.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static View toolTab() throws Exception {
        return AppDriver.open(login("zhangwei", "zw123456"), R.id.tv_bottom_3, "ToolFragment");
    }

    /** Taps a section's title row and waits until its grid is folded (GONE) or shown again at full size. */
    static void fold(View tool, int top, int grid, int title, int line, int arrow, boolean folded) {
        // The grid is looked up before the click so that the polling lambda keeps watching this
        // same view.
        View entries = tool.findViewById(grid);
        tool.findViewById(top).performClick();
        // Folding only has to reach GONE. Unfolding must also be shown at full vertical scale with
        // the arrow back at 0, because the opening animation is not done until all three hold.
        AppDriver.pumpUntil(() -> folded ? entries.getVisibility() == View.GONE
                : entries.isShown() && entries.getScaleY() == 1 && tool.findViewById(arrow).getRotation() == 0);
        // The title row shows only while a section is folded, and the divider line only while it
        // is open.
        assertEquals(folded, tool.findViewById(title).isShown());
        assertEquals(!folded, tool.findViewById(line).isShown());
        if (folded) {
            assertEquals(180, tool.findViewById(arrow).getRotation(), 0);
        }
    }

    @Test
    public void theArrowsFoldAndUnfoldTheToolAndDataGrids() throws Exception {
        View tool = toolTab();
        assertTrue(tool.findViewById(R.id.arrow_tool).isShown());
        assertTrue(tool.findViewById(R.id.arrow_data).isShown());
        // The two sections fold independently, so the tool section stays folded while the data one
        // folds; the title text check below relies on this.
        fold(tool, R.id.top_tool, R.id.grid_view, R.id.title_tool, R.id.line_tool, R.id.arrow_tool, true);
        fold(tool, R.id.top_data, R.id.grid_data, R.id.title_data, R.id.line_data, R.id.arrow_data, true);
        assertEquals(string(R.string.home_section_folded), ((TextView) tool.findViewById(R.id.title_tool)).getText());
        // Unfolding in the same order returns both arrows to 0 and hides both title rows again.
        fold(tool, R.id.top_tool, R.id.grid_view, R.id.title_tool, R.id.line_tool, R.id.arrow_tool, false);
        fold(tool, R.id.top_data, R.id.grid_data, R.id.title_data, R.id.line_data, R.id.arrow_data, false);
    }

    /** Taps the header's menu icon once the debounced listener takes taps again, and returns the menu shown. */
    static PopupWindow sideMenu(View tool) {
        View menu = tool.findViewById(R.id.iv_menu);
        assertTrue(menu.isShown());
        // The always-true condition lets one pass of the looper run before the click, so a tap
        // from an earlier call is not dropped by the debounce.
        AppDriver.pumpUntil(() -> true);
        menu.performClick();
        // Robolectric's shadow of the application records the most recent popup window that was
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void theSideMenuScansOrSaysTheRestIsComing() throws Exception {
        View tool = toolTab();
        PopupWindow menu = sideMenu(tool);
        // Picking an item dismisses the menu, and this item starts the scanner screen.
        menu.getContentView().findViewById(R.id.tvMine).performClick();
        assertFalse(menu.isShowing());
        assertEquals(CaptureActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());

        // The menu is opened again because the first pick closed it.
        menu = sideMenu(tool);
        menu.getContentView().findViewById(R.id.tvOpt).performClick();
        assertFalse(menu.isShowing());
        assertEquals(string(R.string.str_later_fun), ShadowToast.getTextOfLatestToast());
        // This item only shows the "later" toast, so nothing is queued to start.
        assertEquals(null, AppDriver.nextStarted());
    }

    @Test
    public void thePlanRowOpensTheWorkCalendar() throws Exception {
        View tool = toolTab();
        tool.findViewById(R.id.rl_plan).performClick();
        Intent next = AppDriver.nextStarted();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is launched so the test can check that the calendar really comes up
        // with its title and does not finish at once.
        Activity calendar = AppDriver.launch(CalendarActivity.class, next);
        assertFalse(calendar.isFinishing());
        assertTrue(AppDriver.texts(calendar.getWindow().getDecorView()).contains(string(R.string.title_calendar)));
    }
}
