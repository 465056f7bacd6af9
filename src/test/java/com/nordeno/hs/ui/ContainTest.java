/*
 * Drives the room-package screens under Robolectric against the rule's server: it logs in, opens
 * the packages tool, and checks both the screens and the rows the server stores. Every test starts
 * from packages(), then searches by room, scans a code, or opens the records. page() and rows()
 * read a detail tab's list through its adapter, so rows that are not drawn still count. useFirst()
 * and scan() wrap steps that span dialogs or activities, handing activity results back by hand
 * because nothing else delivers them here.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.AccountTest.tap;
import static com.nordeno.hs.ui.MaintenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.contain.ContainActivity;
import com.nordeno.hs.ui.work.contain.ContainDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Room packages (ui/work/contain): a guest's packages used by name or code, and the records of what was used. */
@RunWith(RobolectricTestRunner.class)
public class ContainTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The packages screen from the tool grid, once its site and package are chosen. */
    static ContainActivity packages() throws Exception {
        ContainActivity contain = (ContainActivity) AppDriver.openEntry(login("zhangwei", "zw123456"), R.id.grid_view,
                R.string.tool_room_contain);
        // The site and package arrive asynchronously, so this waits for the package type before
        // reading the origin field, which would otherwise race the load.
        pumpUntil(() -> "自助早餐".equals(text(contain, R.id.tv_type)));
        assertEquals("中餐厅", text(contain, R.id.tv_origin));
        return contain;
    }

    /** The list of the detail's tab page (0: what is left, 1: what was used) once it has rows. */
    static ListView page(Activity detail, int tab) {
        androidx.viewpager.widget.ViewPager pages = detail.findViewById(R.id.view_pager);
        // The ViewPager adds its pages lazily, so this waits until the child at this index exists,
        // has an adapter and holds at least one row; the child index is used as the tab index.
        pumpUntil(() -> pages.getChildCount() > tab
                && ((ListView) pages.getChildAt(tab).findViewById(R.id.lvRemain)).getAdapter() != null
                && ((ListView) pages.getChildAt(tab).findViewById(R.id.lvRemain)).getAdapter().getCount() > 0);
        return pages.getChildAt(tab).findViewById(R.id.lvRemain);
    }

    /** The row texts of a list, through its adapter (header rows included). */
    static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        // Each row is built from the adapter with a null convertView, so rows beyond the visible
        // area are included; the rows are joined with '|'.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list))).append('|');
        }
        return out.toString();
    }

    @Test
    public void aGuestFoundByRoomUsesAPackageUntilNoneIsLeft() throws Exception {
        ContainActivity contain = packages();
        tap(contain, "查询");
        // An empty room field only gives the contain_room_required toast and does not search.
        assertEquals(string(R.string.contain_room_required), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) contain.findViewById(R.id.et_room)).setText("1512");
        tap(contain, "查询");
        ListView guests = contain.findViewById(R.id.lv_Contain);
        // The guest row is looked up again for the click because the list fills asynchronously;
        // follow() then returns the activity the click started.
        pumpUntil(() -> TodoTest.rowOf(guests, "周杰") >= 0);
        AppDriver.clickItem(guests, TodoTest.rowOf(guests, "周杰"));
        ContainDetailActivity detail = (ContainDetailActivity) follow();
        assertEquals("1512", text(detail, R.id.tv_room));
        assertEquals("客人：周杰 账号：A1512", text(detail, R.id.tv_info));

        // Two breakfasts: one used, then the other; none is left to use.
        ListView left = page(detail, 0);
        // The row reads origin, type, total 2, used 0, left 2, then the 使用 action.
        assertTrue(rows(left), rows(left).contains("中餐厅\n自助早餐\n2\n0\n2\n使用"));
        for (int used = 1; used <= 2; used++) {
            // The loop counter is copied because the lambda needs an effectively final value;
            // after the first use the row shows 2, 1, 1, and after the second 2, 2, 0.
            int count = used;
            useFirst(left);
            pumpUntil(() -> rows(left).contains("自助早餐\n2\n" + count + "\n" + (2 - count)));
        }
        // With nothing left, no row offers the 使用 action any more.
        assertTrue(rows(left), !rows(left).contains("使用"));
        // The server kept exactly one record per use, so two for account A1512 and package pk1.
        assertEquals(2, host.server.store().rows("packageRecords").stream()
                .filter(r -> "A1512".equals(r.get("accNo").getAsString()) && "pk1".equals(r.get("packageId").getAsString())).count());

        // The uses are listed under 使用记录, newest first, with who recorded them.
        tap(detail, string(R.string.contain_tab_useable));
        ListView uses = page(detail, 1);
        pumpUntil(() -> rows(uses).contains("中餐厅\n自助早餐"));
        assertTrue(rows(uses), rows(uses).contains("张伟"));
    }

    /** Taps the first package row's 使用 and confirms: the screen says what was used. */
    static void useFirst(ListView left) {
        // Position 1 is the first package row because position 0 is the list's header row.
        left.getAdapter().getView(1, null, left).findViewById(R.id.tv_use).performClick();
        AppDriver.dialogView(R.id.btnOk).performClick();
        // The success dialog is reached through the root view of its title, since its label sits
        // in the same window.
        View done = AppDriver.dialogView(R.id.tvTitle).getRootView();
        assertEquals(string(R.string.edit_success), ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("中餐厅-自助早餐", ((TextView) done.findViewById(R.id.tvLable)).getText().toString());
        // Dismissed so the next use starts with no dialog open.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void aGuestsCodeUsesThePackageAndTheNextCodeCanBeScanned() throws Exception {
        ContainActivity contain = packages();
        // An unknown code opens a dialog saying the code is invalid, and no detail screen starts.
        scan(contain, "X999");
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvLable) != null);
        assertEquals("二维码无效", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvLable)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        scan(contain, "A1006");
        // A one-element array lets the polling lambda keep the intent it found.
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        pumpUntil(() -> (opened[0] = shadowOf(contain).getNextStartedActivityForResult()) != null
                && opened[0].intent.getComponent().getClassName().equals(ContainDetailActivity.class.getName()));
        // The newest stored record is the one this scan made, for room 1006.
        java.util.List<com.google.gson.JsonObject> kept = host.server.store().rows("packageRecords");
        com.google.gson.JsonObject use = kept.get(kept.size() - 1);
        assertEquals("A1006", use.get("accNo").getAsString());
        assertEquals("1006", use.get("roomNo").getAsString());
        assertEquals("pk1", use.get("packageId").getAsString());
        // The detail screen is launched by hand with the requested intent, and it shows its used
        // dialog at once.
        ContainDetailActivity detail = AppDriver.launch(ContainDetailActivity.class, opened[0].intent);
        android.app.Dialog used = ShadowDialog.getLatestDialog();
        assertEquals("中餐厅-自助早餐", ((TextView) used.findViewById(R.id.tvLable)).getText().toString());
        assertEquals("客人：王海涛 账号：A1006", text(detail, R.id.tv_info));
        // 继续扫码: the detail closes and the scanner opens again for the next guest.
        used.findViewById(R.id.btnOk).performClick();
        assertTrue(detail.isFinishing());
        // Passing the detail's result code back is what makes the packages screen start the
        // scanner again.
        shadowOf(contain).receiveResult(opened[0].intent, shadowOf(detail).getResultCode(), null);
        assertEquals(com.google.zxing.activity.CaptureActivity.class.getName(),
                shadowOf(contain).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Taps 扫码 and types the code into the scanner, which answers the packages screen. */
    static void scan(ContainActivity contain, String code) throws Exception {
        tap(contain, "扫码");
        // The scanner class is taken from the intent the tap requested and launched with that same
        // intent.
        ShadowActivity.IntentForResult scan = shadowOf(contain).getNextStartedActivityForResult();
        Activity capture = AppDriver.launch(
                Class.forName(scan.intent.getComponent().getClassName()).asSubclass(Activity.class), scan.intent);
        // The first EditText and Button in the scanner's window serve as code input and submit.
        AppDriver.findFirst(capture.getWindow().getDecorView(), EditText.class).setText(code);
        AppDriver.findFirst(capture.getWindow().getDecorView(), Button.class).performClick();
        // The scanner's result intent carries the code back to the packages screen.
        shadowOf(contain).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void theRecordsListWhatWasUsedByDayAndRoom() throws Exception {
        ContainActivity contain = packages();
        // The title bar's right item opens the usage records.
        contain.findViewById(R.id.ll_right).performClick();
        Activity records = follow();
        ListView list = records.findViewById(R.id.lvHis);
        // Today at the restaurant: 陈志远's breakfast.
        pumpUntil(() -> list.getAdapter().getCount() == 1 && rows(list).contains("0701"));
        assertTrue(rows(list), rows(list).contains("中餐厅-自助早餐"));
        assertTrue(rows(list), rows(list).contains(string(R.string.res8) + "李娜"));

        // Yesterday, from the date picker: 王海涛's.
        ((View) records.findViewById(R.id.tvDate).getParent()).performClick();
        records.findViewById(R.id.yesterday).performClick();
        pumpUntil(() -> rows(list).contains("1006"));
        assertEquals(1, list.getAdapter().getCount());
        // The date bar shows yesterday: the current time less 86400000 ms (24 hours), formatted
        // yyyy.MM.dd.
        assertEquals(com.nordeno.hs.util.DateUtil.format(System.currentTimeMillis() - 86400000L, "yyyy.MM.dd"),
                text(records, R.id.tvDate));
    }
}
