/*
 * Exercises the lending screens: helpers log in and open the lending entry, switch among the lent,
 * returned and deleted tabs, find rows by the texts they show, open details, and start batch mode
 * with a long press. The tests cover a new lend and its effect on stock, the lending form's
 * refusals, a single return with its charge, a delete with a cause, and a batch return and a batch
 * delete. Each list carries one header at position 0, so a match must be above 0. After a return
 * or a delete the app starts the lending screen again, and the tests follow it to check the tabs.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.BarTest.row;
import static com.nordeno.hs.ui.BarTest.text;
import static com.nordeno.hs.ui.BarTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.borrow.BorrowActivity;
import com.nordeno.hs.ui.work.borrow.BorrowDelActivity;
import com.nordeno.hs.ui.work.borrow.BorrowDetailActivity;
import com.nordeno.hs.ui.work.borrow.BorrowListFragment;
import com.nordeno.hs.ui.work.borrow.BorrowMuiltiActivity;
import com.nordeno.hs.ui.work.borrow.BorrowReturnActivity;
import com.nordeno.hs.ui.work.borrow.BorrowReturnMuiltiActivity;
import com.nordeno.hs.ui.work.borrow.DoBorrowActivity;
import com.nordeno.hs.ui.work.borrow.StockActivity;
import com.nordeno.hs.util.DateUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Lending (tool grid): lend items to a guest, the lent / returned / deleted lists and details, return, delete, batches, stock. */
@RunWith(RobolectricTestRunner.class)
public class BorrowTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * Computed once when the class loads, so a run that crosses midnight still compares against
     * the earlier day.
     */
    static final String TODAY = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
    /** The two no-break spaces between a label and its value in a detail's facts. */
    static final String GAP = "\u00a0\u00a0";

    static Activity lending() throws Exception {
        return AppDriver.openEntry(login("zhangwei", "zw123456"), R.id.grid_view, R.string.tool_borrow);
    }

    /** Taps the tab (0 lent, 1 returned, 2 deleted) and returns its list once it shows its rows. */
    static ListView tab(Activity borrow, int tab) {
        ViewGroup tabs = borrow.findViewById(R.id.ll_detail_menu);
        // The three tab buttons only appear after loading; tapping earlier would find no child at
        // that index.
        pumpUntil(() -> tabs.getChildCount() == 3);
        tabs.getChildAt(tab).performClick();
        // A one-element array lets the lambda pass the found list out, since a lambda cannot
        // assign a local variable.
        ListView[] list = new ListView[1];
        pumpUntil(() -> {
            List<Fragment> pages = new ArrayList<>();
            // Each tab page is a BorrowListFragment, and the tab-th one is taken, which assumes
            // the fragment manager lists them in tab order.
            for (Fragment f : borrow.getFragmentManager().getFragments()) {
                if (f instanceof BorrowListFragment) {
                    pages.add(f);
                }
            }
            View page = pages.size() > tab ? pages.get(tab).getView() : null;
            list[0] = page == null ? null : (ListView) page.findViewById(R.id.lv_borrow);
            // A header count of 1 shows that the page's list is set up; until then the wait goes
            // on.
            return list[0] != null && list[0].getHeaderViewsCount() == 1;
        });
        return list[0];
    }

    /** The position of the first row showing all the texts, or -1. */
    static int rowOf(ListView list, String... parts) {
        // Because the list has a header, getAdapter returns the wrapper that places it at position
        // 0, and each position gets a new view whose text must contain every part.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String row = texts(list.getAdapter().getView(i, null, list));
            boolean all = true;
            for (String part : parts) {
                all &= row.contains(part);
            }
            if (all) {
                return i;
            }
        }
        // -1 means no row matched; callers test for > 0, so the header never counts as a match.
        return -1;
    }

    /** Waits for the row showing the texts, taps it and starts the screen the app opens. */
    static Activity open(ListView list, String... parts) throws ClassNotFoundException {
        // Waits for a real row past the header, then clicks it at its current position.
        pumpUntil(() -> rowOf(list, parts) > 0);
        AppDriver.clickItem(list, rowOf(list, parts));
        return follow();
    }

    static BorrowDetailActivity detail(ListView list, String... parts) throws ClassNotFoundException {
        BorrowDetailActivity detail = (BorrowDetailActivity) open(list, parts);
        // The scroll view turns visible once the detail's facts are loaded, and callers read the
        // facts from it right after.
        pumpUntil(() -> detail.findViewById(R.id.scroll).getVisibility() == View.VISIBLE);
        return detail;
    }

    static void tapText(Activity screen, int text) {
        // Searches from the decor view, so any view shown in the window with that text can be
        // tapped, and the first match is the one used.
        withText(screen.getWindow().getDecorView(), string(text)).performClick();
    }

    static void toast(int text) {
        // Submit toasts are polled for, while the form's own refusals are asserted as soon as the
        // tap returns.
        pumpUntil(() -> string(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Chooses the first guest found for the room on the lending screen (its rows follow a title). */
    static void chooseGuest(Activity lend, String room) {
        // first = 1 skips the title at index 0 of llRoom, and the guest's mark here is
        // R.id.choose.
        BarTest.chooseGuest(lend, room, R.id.etRoom, R.id.llRoom, 1, R.id.choose);
    }

    /** Long-presses the lent row showing the room and item, and returns the batch screen it opens. */
    static BorrowMuiltiActivity batchFrom(Activity borrow, String room, String item) throws ClassNotFoundException {
        ListView lent = tab(borrow, 0);
        pumpUntil(() -> rowOf(lent, room, item) > 0);
        int row = rowOf(lent, room, item);
        // Calls the long-click listener directly with a null view, passing the row index as both
        // the position and the id.
        lent.getOnItemLongClickListener().onItemLongClick(lent, null, row, row);
        return (BorrowMuiltiActivity) follow();
    }

    static void pickRows(ListView list, String... rows) {
        for (String row : rows) {
            // Waits for each row before clicking it, so rows that load late are still picked in
            // the order given.
            pumpUntil(() -> rowOf(list, row) > 0);
            AppDriver.clickItem(list, rowOf(list, row));
        }
    }

    @Test
    public void itemsLentToAGuestAreListedAsLentAndLowerWhatTheStockLeaves() throws Exception {
        Activity borrow = lending();
        ListView lent = tab(borrow, 0);
        // Seeded lent rows: an umbrella for 1101 and a blanket for 1102, with no hair dryer lent
        // yet.
        pumpUntil(() -> rowOf(lent, "1101", "雨伞") > 0 && rowOf(lent, "1102", "毛毯") > 0);
        assertEquals(-1, rowOf(lent, "吹风机"));

        tapText(borrow, R.string.borrow_add);
        DoBorrowActivity lend = (DoBorrowActivity) follow();
        ViewGroup items = lend.findViewById(R.id.llThing);
        // The form is ready when three items are listed and the date shows today with slashes in
        // place of dashes.
        pumpUntil(() -> items.getChildCount() == 3 && text(lend, R.id.tvDate).equals(TODAY.replace('-', '/')));
        assertEquals("日用品\n电器\n", texts(lend.findViewById(R.id.linearLayout)));
        chooseGuest(lend, "1102");
        assertTrue(texts(lend.findViewById(R.id.llRoom)).contains("郑凯"));
        ((EditText) lend.findViewById(R.id.etDays)).setText("2");
        // The item label carries the stock left in parentheses, and two taps on tvMore raise the
        // count to 2.
        View umbrella = row(items, "雨伞(19)", R.id.tvMore);
        umbrella.findViewById(R.id.tvMore).performClick();
        umbrella.findViewById(R.id.tvMore).performClick();
        assertEquals("2", ((TextView) umbrella.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("按次收费", ((TextView) umbrella.findViewById(R.id.tvType)).getText().toString());
        // The lend is charged per time at 10.0, and this shows before the submit.
        assertEquals("10.0", ((EditText) umbrella.findViewById(R.id.etPrice)).getText().toString());
        tapText(lend, R.string.borrow_submit);
        toast(R.string.txt_commit_ok);
        // A successful submit closes the form.
        assertTrue(lend.isFinishing());

        pumpUntil(() -> rowOf(lent, "1102", "雨伞", "2", TODAY) > 0);
        BorrowDetailActivity detail = detail(lent, "1102", "雨伞", TODAY);
        String facts = texts(detail.findViewById(R.id.scroll));
        assertTrue(facts, facts.contains("郑凯") && facts.contains("A1102") && facts.contains("张伟") && facts.contains("前厅部"));
        // The count and the price line must match what was entered on the form.
        assertTrue(facts, facts.contains(string(R.string.label_borrow_count) + GAP + "2") && facts.contains("10.0" + string(R.string.hour_price)));

        borrow.findViewById(R.id.ll_right).performClick();
        StockActivity stock = (StockActivity) follow();
        ListView stocks = stock.findViewById(R.id.lv_stock);
        pumpUntil(() -> stocks.getAdapter() != null && rowOf(stocks, "雨伞") > 0);
        // Stock rows read name, total and left: 20 umbrellas minus the seeded one and this lend of
        // 2 gives 17 (the form showed 19 before the lend).
        assertEquals("雨伞\n20\n17\n", texts(stocks.getAdapter().getView(rowOf(stocks, "雨伞"), null, stocks)));
        // 30 blankets less the seeded lend of 2 leave 28.
        assertEquals("毛毯\n30\n28\n", texts(stocks.getAdapter().getView(rowOf(stocks, "毛毯"), null, stocks)));
    }

    @Test
    public void lendingNeedsAGuestDaysAndItemsWithinTheStockLeftFromToday() throws Exception {
        Activity borrow = lending();
        tapText(borrow, R.string.borrow_add);
        DoBorrowActivity lend = (DoBorrowActivity) follow();
        ViewGroup items = lend.findViewById(R.id.llThing);
        pumpUntil(() -> items.getChildCount() == 3 && text(lend, R.id.tvDate).length() > 0);
        String today = text(lend, R.id.tvDate);
        // A start date before today is refused with a toast, and the date stays unchanged.
        lend.findViewById(R.id.tvDate).performClick();
        AppDriver.dialogView(R.id.yesterday).performClick();
        assertEquals(string(R.string.no_later_start_date), ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(lend, R.id.tvDate));
        // Each submit is refused for the first missing field in turn: room, then return days, then
        // goods.
        tapText(lend, R.string.borrow_submit);
        assertEquals(string(R.string.txt_input_room_number), ShadowToast.getTextOfLatestToast());
        chooseGuest(lend, "1101");
        tapText(lend, R.string.borrow_submit);
        assertEquals(string(R.string.txt_please_input_return_date), ShadowToast.getTextOfLatestToast());
        ((EditText) lend.findViewById(R.id.etDays)).setText("1");
        tapText(lend, R.string.borrow_submit);
        assertEquals(string(R.string.please_choose_your_borrow_goods), ShadowToast.getTextOfLatestToast());

        ((ViewGroup) lend.findViewById(R.id.linearLayout)).getChildAt(1).performClick();
        // After the switch to the second category, the iron row appears with 5 in stock.
        pumpUntil(() -> withText(items, "熨斗(5)") != null);
        View iron = row(items, "熨斗", R.id.tvMore);
        // Six taps against a stock of 5: the count stops at 5 and the extra tap raises the
        // out-of-stock toast.
        for (int i = 0; i < 6; i++) {
            iron.findViewById(R.id.tvMore).performClick();
        }
        assertEquals("5", ((TextView) iron.findViewById(R.id.tvNum)).getText().toString());
        assertEquals(string(R.string.out_of_stock), ShadowToast.getTextOfLatestToast());
        assertFalse(lend.isFinishing());
    }

    @Test
    public void aLentItemIsReturnedWithItsNightsAndShowsInTheReturnedList() throws Exception {
        Activity borrow = lending();
        BorrowDetailActivity detail = detail(tab(borrow, 0), "1101", "熨斗");
        // A lent item shows the borrowed status and its action buttons.
        assertEquals(string(R.string.item_borrowed), text(detail, R.id.tv_status));
        assertTrue(detail.findViewById(R.id.ll_btns).isShown());
        tapText(detail, R.string.return_borrow);
        BorrowReturnActivity back = (BorrowReturnActivity) follow();
        pumpUntil(() -> text(back, R.id.tv_price_total).length() > 0);
        assertEquals("10.0" + string(R.string.unit_time_day), text(back, R.id.tv_borrow_price));
        assertEquals("2" + string(R.string.item_unit_day), text(back, R.id.tv_time_total));
        // Charged by the day at 10.0 for 2 days: 10.0 × 2 = 20.0.
        assertEquals("20.0" + string(R.string.yuan), text(back, R.id.tv_price_total));
        back.findViewById(R.id.ll_choose).performClick();
        // Tapping ll_choose adds 10.0, raising 20.0 to 30.0, and the returned detail later shows
        // the same total.
        assertEquals("30.0" + string(R.string.yuan), text(back, R.id.tv_price_total));
        tapText(back, R.string.borrow_return_confirm);
        toast(R.string.return_success);

        // After the return the app opens the lending screen again, and this follows it.
        BorrowActivity again = (BorrowActivity) follow();
        BorrowDetailActivity returned = detail(tab(again, 1), "1101", "熨斗");
        assertEquals(string(R.string.item_returned), text(returned, R.id.tv_status));
        String facts = texts(returned.findViewById(R.id.scroll));
        // The returned detail shows a return count of 1 and the 30.0 total from the return screen.
        assertTrue(facts, facts.contains(string(R.string.item_return_count) + GAP + "1"));
        assertTrue(facts, facts.contains(string(R.string.title_price_total) + GAP + "30.0" + string(R.string.yuan)));
        assertTrue(facts, facts.contains(string(R.string.item_manage_man) + ":" + GAP + "张伟"));
        // A returned item shows no action buttons and no longer appears in the lent tab.
        assertFalse(returned.findViewById(R.id.ll_btns).isShown());
        assertEquals(-1, rowOf(tab(again, 0), "1101", "熨斗"));
    }

    @Test
    public void aLentItemIsDeletedWithItsCause() throws Exception {
        Activity borrow = lending();
        BorrowDetailActivity detail = detail(tab(borrow, 0), "1102", "毛毯");
        String facts = texts(detail.findViewById(R.id.scroll));
        // The seeded blanket lend is free, and its detail shows its code and the guest.
        assertTrue(facts, facts.contains("JYbw4") && facts.contains("郑凯") && facts.contains(string(R.string.free)));
        tapText(detail, R.string.delete);
        BorrowDelActivity delete = (BorrowDelActivity) follow();
        delete.findViewById(R.id.btn_bar_remain_confirm).performClick();
        // An empty cause is refused.
        assertEquals(string(R.string.not_allow_null), ShadowToast.getTextOfLatestToast());
        ((EditText) delete.findViewById(R.id.et_bar_remain_input)).setText("客人自带了毛毯");
        // The counter shows the cause's length against a cap of 200, so the 7-character cause
        // reads 7/200.
        assertEquals("7/200", text(delete, R.id.tv_bar_remain_del_borrow));
        delete.findViewById(R.id.btn_bar_remain_confirm).performClick();
        toast(R.string.borrow_submit_success);

        BorrowActivity again = (BorrowActivity) follow();
        BorrowDetailActivity deleted = detail(tab(again, 2), "1102", "毛毯");
        assertEquals(string(R.string.item_canceled), text(deleted, R.id.tv_status));
        String cause = texts(deleted.findViewById(R.id.scroll));
        assertTrue(cause, cause.contains(string(R.string.label_borrow_desc) + GAP + "客人自带了毛毯"));
    }

    @Test
    public void chosenItemsAreReturnedTogether() throws Exception {
        // The batch screen opens from the umbrella row, and picking the iron row makes two items
        // to return together.
        BorrowMuiltiActivity batch = batchFrom(lending(), "1101", "雨伞");
        ListView chosen = batch.findViewById(R.id.lv_borrow);
        pickRows(chosen, "熨斗");
        tapText(batch, R.string.borrow_batch_return);
        BorrowReturnMuiltiActivity back = (BorrowReturnMuiltiActivity) follow();
        ListView rows = back.findViewById(R.id.lvReturn);
        pumpUntil(() -> rows.getAdapter().getCount() == 2);
        String all = texts(rows.getAdapter().getView(0, null, rows)) + texts(rows.getAdapter().getView(1, null, rows));
        // Both rows join the room and the item, and at least one shows an amount of 20.0.
        assertTrue(all, all.contains("1101雨伞") && all.contains("1101熨斗") && all.contains(string(R.string.amount) + "20.0"));
        tapText(back, R.string.borrow_return_confirm);
        toast(R.string.return_success);

        BorrowActivity again = (BorrowActivity) follow();
        ListView returned = tab(again, 1);
        pumpUntil(() -> rowOf(returned, "1101", "雨伞") > 0 && rowOf(returned, "1101", "熨斗") > 0);
        ListView stillLent = tab(again, 0);
        pumpUntil(() -> rowOf(stillLent, "1102", "毛毯") > 0);
        // No row for room 1101 stays in the lent tab, while the 1102 blanket is untouched.
        assertEquals(-1, rowOf(stillLent, "1101"));
    }

    @Test
    public void chosenItemsAreDeletedTogetherOnceNoneIsReturnedMeanwhile() throws Exception {
        BorrowMuiltiActivity batch = batchFrom(lending(), "1102", "毛毯");
        ListView chosen = batch.findViewById(R.id.lv_borrow);
        pickRows(chosen, "雨伞");

        // Changes the stored type of lend bw4 on the server while the batch screen still shows it
        // as lent.
        host.server.store().set("borrows", "bw4", "type", "2");
        tapText(batch, R.string.borrow_batch_delete);
        Dialog sure = ShadowDialog.getLatestDialog();
        // The confirm dialog lists the chosen blanket lend with its quantity.
        assertTrue(texts(sure.findViewById(R.id.tvLable)).contains("1102毛毯x2"));
        sure.findViewById(R.id.btnOk).performClick();
        // Waits for a second dialog, apart from the confirm, that is showing and has a label.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != sure && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvLable) != null);
        String refused = texts(ShadowDialog.getLatestDialog().findViewById(R.id.tvLable));
        // The refusal names the same lend and shows the stock-short message.
        assertTrue(refused, refused.contains("1102毛毯x2") && refused.contains(string(R.string.borrow_stock_short)));
        AppDriver.dialogView(R.id.btnOk).performClick();

        // Tapping the blanket row again unpicks it, leaving only the umbrella, so this second
        // delete goes through.
        pickRows(chosen, "毛毯");
        tapText(batch, R.string.borrow_batch_delete);
        AppDriver.dialogView(R.id.btnOk).performClick();
        toast(R.string.borrow_submit_success);
        BorrowActivity again = (BorrowActivity) follow();
        ListView deleted = tab(again, 2);
        pumpUntil(() -> rowOf(deleted, "1101", "雨伞") > 0);
        // The umbrella is in the deleted tab, while the refused blanket lend is not.
        assertEquals(-1, rowOf(deleted, "1102", "毛毯"));
    }
}
