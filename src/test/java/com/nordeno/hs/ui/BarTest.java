/*
 * Exercises the minibar screen end to end: static helpers log in and open it from the tool grid,
 * find goods rows by their shown text, tap plus and minus buttons, search a room for a guest and
 * open the cart popup. The first test charges a cart, then follows the history screen to the
 * sale's detail. The others check the refusals for a missing guest or an empty cart, a second
 * search replacing the chosen guest, the popup's buttons, and an account whose counts stop at
 * zero. The helpers find views by text and climb the parent chain, so they depend on how views
 * nest rather than on positions.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.bar.BarDetailActivity;
import com.nordeno.hs.ui.work.bar.BarHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Minibar (tool grid): a cart of goods charged to a guest's room, the sales history by day and a sale's goods. */
@RunWith(RobolectricTestRunner.class)
public class BarTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * Logs in and opens the minibar from the tool grid once the tool tab's own re-login has stored the user's rights
     * again (it clears them all on a thread before setting the granted ones, and the minibar's buttons read the right
     * to book returns, app_dailydown, on every tap), and once its sale groups are shown as tabs.
     */
    static Activity minibar(String account, String password) throws Exception {
        // CompenTest.entry does the login and opens the tool entry; the wait below is what the
        // rest of the test builds on.
        Activity bar = CompenTest.entry(account, password, R.string.tool_minibar);
        // Two children under linear_layout means both sale-group tabs are built, which the goods
        // taps that follow rely on.
        pumpUntil(() -> ((ViewGroup) bar.findViewById(R.id.linear_layout)).getChildCount() == 2);
        return bar;
    }

    /** The first TextView under the view whose text contains the text, or null. */
    static TextView withText(View view, String text) {
        // The match is a contains test, so a bare product name also finds a label that carries a
        // size after it.
        return AppDriver.textWhere(view, shown -> shown.contains(text));
    }

    /** The row (the nearest view holding the id) around the text. */
    static View row(View root, String text, int id) {
        View view = withText(root, text);
        // Climbs from the matching TextView until an ancestor holds the id; if the text is not
        // shown, withText returns null and the first findViewById call throws, which fails the
        // test.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void tap(View root, String goods, int button, int times) {
        for (int i = 0; i < times; i++) {
            // The row is found again before each tap, so each press goes to the button shown for
            // that goods at that moment.
            row(root, goods, button).findViewById(button).performClick();
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Searches the room's guests and picks the first one. */
    static void chooseGuest(Activity bar, String room) {
        // On the minibar the guest rows start at index 0 of ll_room, while on the lending screen a
        // title comes first.
        chooseGuest(bar, room, R.id.et_room, R.id.ll_room, 0, R.id.chooseIcon);
    }

    /** Types the room in the field, searches it, and taps the mark of the first guest row (at position first) found. */
    static void chooseGuest(Activity screen, String room, int field, int rows, int first, int mark) {
        EditText search = screen.findViewById(field);
        search.setText(room);
        // Sends the search action that the keyboard's search key would send, which is what starts
        // the lookup.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup guests = screen.findViewById(rows);
        // Search results arrive after the action, so this waits until the row at index first
        // exists.
        pumpUntil(() -> guests.getChildCount() > first);
        guests.getChildAt(first).findViewById(mark).performClick();
    }

    /** Taps the cart and returns its popup. */
    static View cart(Activity bar) {
        bar.findViewById(R.id.fl_cart).performClick();
        // Robolectric's shadow application records the latest popup window, which gives access to
        // the cart popup without a view reference.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void aCartChargedToAGuestsRoomShowsInTodaysHistoryAndItsGoodsInTheSale() throws Exception {
        Activity bar = minibar("zhangwei", "zw123456");
        String tabs = texts(bar.findViewById(R.id.linear_layout));
        // Both sale groups must show as tabs; on failure the message prints the tab texts.
        assertTrue(tabs, tabs.contains("饮料") && tabs.contains("零食"));
        // No guest has been chosen yet, so the hint shows the auto-area prompt.
        assertEquals(string(R.string.auto_area_choose), text(bar, R.id.tv_hint));

        View goods = bar.findViewById(R.id.vp_order);
        tap(goods, "矿泉水550ml", R.id.btn_plus, 2);
        tap(goods, "薯片75g", R.id.btn_plus, 1);
        // Two waters and one bag of chips make three items; the detail later prices water at 8.0,
        // so the 31.0 total is 2 × 8.0 = 16 for the drinks plus 15 for the chips.
        assertEquals("3", text(bar, R.id.tv_count));
        assertEquals("31.0", text(bar, R.id.tv_price));

        chooseGuest(bar, "1101");
        assertTrue(texts(bar.findViewById(R.id.ll_room)).contains("孙浩然"));
        cart(bar).findViewById(R.id.btn_commit).performClick();
        // The checkout toast arrives when the charge completes; after it, the hint and the goods
        // counts are back to their start values, as checked next.
        pumpUntil(() -> string(R.string.bar_checkout).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(string(R.string.auto_area_choose), text(bar, R.id.tv_hint));
        assertEquals("0", ((TextView) row(goods, "矿泉水", R.id.tv_num).findViewById(R.id.tv_num)).getText().toString());

        bar.findViewById(R.id.ll_right).performClick();
        BarHistoryActivity history = (BarHistoryActivity) follow();
        ExpandableListView days = history.findViewById(R.id.elv_history);
        // Waits for three day groups with today's group holding two sales, and the checks below
        // find one sale for each goods group.
        pumpUntil(() -> days.getExpandableListAdapter() != null && days.getExpandableListAdapter().getGroupCount() == 3
                && days.getExpandableListAdapter().getChildrenCount(0) == 2);
        String today = texts(days.getExpandableListAdapter().getGroupView(0, true, null, days));
        // Today's total matches the cart's 31.0.
        assertTrue(today, today.contains(string(R.string.bar_history_total) + "31.0"));
        String sales = texts(days.getExpandableListAdapter().getChildView(0, 0, false, null, days))
                + texts(days.getExpandableListAdapter().getChildView(0, 1, false, null, days));
        assertTrue(sales, sales.contains("饮料") && sales.contains("零食") && sales.contains("1101"));
        // The drinks sale is 16, from two waters at 8.0 each.
        assertTrue(sales, sales.contains(string(R.string.bar_history_money) + "16"));
        assertTrue(sales, sales.contains(string(R.string.bar_history_user) + "张伟"));

        // The test does not fix the order of sales within a day, so the drinks sale's index is
        // found from its text.
        int drinks = texts(days.getExpandableListAdapter().getChildView(0, 0, false, null, days)).contains("饮料") ? 0 : 1;
        // performItemClick on an ExpandableListView takes a flat position: the group header sits
        // at 0, so child n of group 0 is at n + 1, and the id passed is the child index.
        days.performItemClick(days.getExpandableListAdapter().getChildView(0, drinks, false, null, days), 1 + drinks, drinks);
        BarDetailActivity detail = (BarDetailActivity) follow();
        ListView lines = detail.findViewById(R.id.lv_detail);
        pumpUntil(() -> lines.getAdapter().getCount() == 1);
        assertEquals("饮料", text(detail, R.id.tv_title));
        assertEquals(string(R.string.bar_room) + "1101", text(detail, R.id.tv_room));
        // The price line joins the two label strings with the sale's 16.
        assertEquals(string(R.string.o_yajin) + string(R.string.unit_yuan) + "16", text(detail, R.id.tv_price));
        String line = texts(lines.getAdapter().getView(0, null, lines));
        // The single line shows the unit price times the quantity of waters.
        assertTrue(line, line.contains("矿泉水") && line.contains("￥8.0 × 2"));
    }

    @Test
    public void aChargeNeedsAChosenGuestAndGoodsInTheCart() throws Exception {
        Activity bar = minibar("zhangwei", "zw123456");
        tap(bar.findViewById(R.id.vp_order), "可乐", R.id.btn_plus, 1);
        cart(bar).findViewById(R.id.btn_commit).performClick();
        // Without a chosen guest, commit is refused with the room-check toast and the cart keeps
        // its one item.
        assertEquals(string(R.string.bar_room_check), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(bar, R.id.tv_count));

        chooseGuest(bar, "1102");
        // Clearing the cart from the popup also drops the chosen guest, since the hint goes back
        // to the auto-area prompt.
        cart(bar).findViewById(R.id.tv_clear).performClick();
        assertEquals(string(R.string.auto_area_choose), text(bar, R.id.tv_hint));
        bar.findViewById(R.id.fl_cart).performClick();
        // With the cart empty, tapping it no longer shows the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Resets the toast record, so the next assertion can only see a toast raised by the commit
        // below.
        ShadowToast.reset();
        // Commits with the bar's own button, found by its label, rather than from the popup.
        withText(bar.findViewById(R.id.root), string(R.string.bar_commit)).performClick();
        assertEquals(string(R.string.bar_goods_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestFoundByASecondSearchIsChosenWithOneTap() throws Exception {
        Activity bar = minibar("zhangwei", "zw123456");
        tap(bar.findViewById(R.id.vp_order), "可乐", R.id.btn_plus, 1);
        chooseGuest(bar, "1101");
        EditText search = bar.findViewById(R.id.et_room);
        search.setText("1102");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup guests = bar.findViewById(R.id.ll_room);
        // Waits until the first search's guest is gone, so the tap lands on a row from the second
        // search.
        pumpUntil(() -> guests.getChildCount() > 0 && !texts(guests).contains("孙浩然"));
        // A single tap on the new row must select it, even though another guest was chosen before.
        guests.getChildAt(0).findViewById(R.id.chooseIcon).performClick();
        cart(bar).findViewById(R.id.btn_commit).performClick();
        pumpUntil(() -> string(R.string.bar_checkout).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCartsButtonsChangeTheCountsAndTheTotal() throws Exception {
        Activity bar = minibar("zhangwei", "zw123456");
        View goods = bar.findViewById(R.id.vp_order);
        tap(goods, "苏打水", R.id.btn_plus, 1);
        View cart = cart(bar);
        // The popup's plus buttons change the same count as the page: 1 + 2 = 3 sodas at 10.0 make
        // 30.0.
        tap(cart, "苏打水", R.id.btn_plus, 2);
        assertEquals("3", text(bar, R.id.tv_count));
        assertEquals("30.0", ((TextView) cart.findViewById(R.id.tv_price)).getText().toString());
        tap(cart, "苏打水", R.id.btn_sub, 1);
        assertEquals("2", ((TextView) cart.findViewById(R.id.tv_count)).getText().toString());
        // A minus tapped in the popup also shows in the goods page's count.
        assertEquals("2", ((TextView) row(goods, "苏打水", R.id.tv_num).findViewById(R.id.tv_num)).getText().toString());
        // With the right to book minibar returns (app_dailydown), a count may go below zero.
        tap(goods, "苏打水", R.id.btn_minus, 3);
        assertEquals("-1", ((TextView) row(goods, "苏打水", R.id.tv_num).findViewById(R.id.tv_num)).getText().toString());
        // Three minus taps from 2 give -1, and -1 × 10.0 shows as -10.0 in the total.
        assertEquals("-10.0", text(bar, R.id.tv_price));
    }

    @Test
    public void withoutTheRightToBookReturnsACountStopsAtZeroAndAnEmptyHistoryShowsNoSales() throws Exception {
        // This account books no returns, so one plus and then two minus taps leave 0 rather than
        // -1.
        Activity bar = minibar("lina", "ln123456");
        View goods = bar.findViewById(R.id.vp_order);
        tap(goods, "矿泉水", R.id.btn_plus, 1);
        tap(goods, "矿泉水", R.id.btn_minus, 2);
        assertEquals("0", ((TextView) row(goods, "矿泉水", R.id.tv_num).findViewById(R.id.tv_num)).getText().toString());
        // No guest was chosen, so the hint stays on the auto-area prompt.
        assertEquals(string(R.string.auto_area_choose), text(bar, R.id.tv_hint));

        bar.findViewById(R.id.ll_right).performClick();
        BarHistoryActivity history = (BarHistoryActivity) follow();
        // The pull holder turning visible marks the end of loading; only after that does the empty
        // adapter mean there are no sales.
        pumpUntil(() -> history.findViewById(R.id.pullHolder).getVisibility() == View.VISIBLE);
        ExpandableListView days = history.findViewById(R.id.elv_history);
        assertEquals(0, days.getExpandableListAdapter().getGroupCount());
        // An empty history keeps the screen open.
        assertFalse(history.isFinishing());
    }
}
