/*
 * Exercises the lost-and-found tool through its screens against the rule's fake server, and checks
 * each action's effect in the server's loses, uploads and related rows. The flow is: open the list
 * (openLose), open an item (openItem), act on it, then in the hand-over form (handOver) or confirm
 * dialog (confirm) wait for the toast and re-read the list. The lost and found tabs drive
 * different forms: the found side asks for a phone and saves type "02", while lost items save
 * "01". Status codes seen in the store are "01" kept, "02" given back and "03" handled. The batch
 * screen, reached by long press, applies give back or delete to several picked rows at once.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.AccountTest.choose;
import static com.nordeno.hs.ui.AccountTest.field;
import static com.nordeno.hs.ui.AccountTest.openForResult;
import static com.nordeno.hs.ui.AccountTest.photo;
import static com.nordeno.hs.ui.AccountTest.returnResult;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static com.nordeno.hs.ui.AccountTest.type;
import static com.nordeno.hs.ui.AccountTest.waitForToast;
import static com.nordeno.hs.ui.CompenTest.listShowing;
import static com.nordeno.hs.ui.CompenTest.rowOf;
import static com.nordeno.hs.ui.CompenTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.lose.AddLoseActivity;
import com.nordeno.hs.ui.work.lose.LoseActivity;
import com.nordeno.hs.ui.work.lose.LoseDetailActivity;
import com.nordeno.hs.ui.work.lose.LoseFilterActivity;
import com.nordeno.hs.ui.work.lose.LoseManaActivity;
import com.nordeno.hs.ui.work.lose.LoseMuiltiActivity;
import com.nordeno.hs.ui.work.lose.LoseSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Lost and found (tool grid entry 失物招领): register, search, filter, give back, hand over, handle, delete, in batches. */
@RunWith(RobolectricTestRunner.class)
public class LoseTest {

    /**
     * Each test gets a new fake server, so row ids l1…l5 and the count of 7 loses rows hold at the
     * start of every test.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static LoseActivity openLose() throws Exception {
        // Waits for the seeded wallet so that later row taps find rows that are already loaded.
        LoseActivity lose = (LoseActivity) CompenTest.entry(R.string.tool_lose);
        listShowing(lose, R.id.lv_lost, "黑色钱包");
        return lose;
    }

    /** Opens the item from the list and waits for its detail. */
    static LoseDetailActivity openItem(Activity list, int listId, String name) throws Exception {
        tapRow(list, listId, name);
        LoseDetailActivity detail = (LoseDetailActivity) follow();
        // sv_info becomes visible only once the item's data has loaded, so fields read after this
        // return are filled.
        pumpUntil(() -> detail.findViewById(R.id.sv_info).getVisibility() == View.VISIBLE);
        return detail;
    }

    static String status(Activity detail) {
        return ((TextView) detail.findViewById(R.id.tv_status)).getText().toString();
    }

    /** Answers the confirm dialog shown last. */
    static void confirm() {
        // The latest dialog must be showing and carry the app's btnOk; without this wait, the
        // dialog created after a request has finished would be missed.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOk).performClick();
    }

    /** Fills the hand-over form the screen opened and confirms; the app then goes back to the list. */
    static void handOver(String title, String who, String phone, String note) throws Exception {
        // Clears earlier toasts so that waitForToast sees this hand-over's add_success, not one
        // left from a previous hand-over in the same test.
        ShadowToast.reset();
        LoseManaActivity mana = (LoseManaActivity) follow();
        assertEquals(title, ((TextView) mana.findViewById(R.id.tv_title)).getText().toString());
        // A null claimant marks the handle flow, whose form hides the name and phone fields; the
        // test asserts they are hidden instead of typing into them.
        if (who != null) {
            type(mana, R.id.et_man, who);
            type(mana, R.id.et_phone, phone);
        } else {
            assertFalse(mana.findViewById(R.id.et_man).isShown());
        }
        type(mana, R.id.et_content, note);
        tap(mana, "确定");
        waitForToast(R.string.add_success);
        // After confirming, the form starts LoseActivity, which is how the app returns to the
        // list.
        assertEquals(LoseActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLostItemIsRegisteredWithPhotosAndListed() throws Exception {
        LoseActivity lose = openLose();
        tap(lose, "登记物品");
        AddLoseActivity add = (AddLoseActivity) follow();
        assertEquals(string(R.string.add_lose), ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(add.findViewById(R.id.et_phone).isShown());
        type(add, R.id.et_name, "蓝牙耳机");
        type(add, R.id.et_content, "1809房枕头下发现");
        // The counter counts the description's characters: "1809房枕头下发现" is four digits plus six
        // characters, giving 10 of the 200 allowed.
        assertEquals("10/200", ((TextView) add.findViewById(R.id.tv_size)).getText().toString());

        File photo = photo("earphones.png");
        View photos = add.findViewById(R.id.snpl_moment_add_photos);
        // The photo layout must be measured and show its add tile before tapping "+", or the tap
        // finds nothing.
        pumpUntil(() -> photos.getWidth() > 0 && !texts(photos).isEmpty());
        tap(add, "+");
        Activity picker = openForResult(add);
        // The picker's confirm label counts picked photos against this form's limit of 4.
        choose(picker, photo, "确定(1/4)");
        returnResult(add, picker);
        assertEquals("1/4", ((TextView) add.findViewById(R.id.tv_imgsize)).getText().toString());

        tap(add, "提交");
        waitForToast(R.string.submit_success);
        assertTrue(add.isFinishing());
        JsonObject saved = row(host, "loses", "goodName", "蓝牙耳机");
        // A lost registration saves type "01" and status "01" (kept), and records the logged-in
        // user as documentMaker.
        assertEquals("01", saved.get("type").getAsString());
        assertEquals("01", saved.get("status").getAsString());
        assertEquals("张伟", saved.get("documentMaker").getAsString());
        // The photo is the file the server keeps from the upload.
        assertTrue(saved.get("imgOne").getAsString().contains("/earphones"));
        assertEquals("u1", row(host, "uploads", "url", saved.get("imgOne").getAsString()).get("uploaderId").getAsString());

        // The lists reload on the app's event; the new item opens with its photo.
        LoseDetailActivity detail = openItem(lose, R.id.lv_lost, "蓝牙耳机");
        assertEquals(string(R.string.lost_status_kept), status(detail));
        // The detail shows a photo count of 1 and the first image view.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_img_count)).getText().toString());
        assertTrue(detail.findViewById(R.id.iv_img1).isShown());
        assertTrue(texts(detail.findViewById(R.id.sv_info)).contains("1809房枕头下发现"));
    }

    @Test
    public void theFormAsksForANameAPhoneForFoundItemsAndNoIllegalCharacters() throws Exception {
        LoseActivity lose = openLose();
        // Switching to the found tab first makes the same 登记物品 button open the found-item form,
        // titled add_glean.
        tap(lose, string(R.string.title_lose_detail_gave));
        tap(lose, "登记物品");
        AddLoseActivity add = (AddLoseActivity) follow();
        assertEquals(string(R.string.add_glean), ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        tap(add, "提交");
        // Checks run in a fixed order: name first, then phone, then forbidden characters; each
        // refusal is a toast and nothing is saved.
        assertEquals(string(R.string.please_input_name), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "钥匙");
        tap(add, "提交");
        assertEquals(string(R.string.phone_invalid), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13812345678");
        type(add, R.id.et_content, "一串钥匙<车钥匙>");
        tap(add, "提交");
        // illegal_content is formatted with the first forbidden character found, here "<".
        assertEquals(add.getString(R.string.illegal_content, "<"), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_content, "一串钥匙，带车钥匙");
        tap(add, "提交");
        waitForToast(R.string.submit_success);
        JsonObject saved = row(host, "loses", "goodName", "钥匙");
        // A found item saves type "02" together with the finder's phone.
        assertEquals("02", saved.get("type").getAsString());
        assertEquals("13812345678", saved.get("phone").getAsString());
    }

    @Test
    public void searchingMatchesNamesAndDescriptionsWithTheKeywordHighlighted() throws Exception {
        LoseActivity lose = openLose();
        tap(lose, "搜索物品名称或描述");
        LoseSearchActivity search = (LoseSearchActivity) follow();
        type(search, R.id.etKeyword, "钱包");
        tap(search, "搜索");
        AdapterView<?> results = listShowing(search, R.id.lvLose, "黑色钱包");
        View first = results.getAdapter().getView(0, null, results);
        CharSequence name = ((TextView) first.findViewById(R.id.tv_thing)).getText();
        Spanned marked = (Spanned) name;
        // Exactly one StyleSpan marks the keyword; in "黑色钱包" it spans characters 2 to 4, which the
        // next check reads back as "钱包".
        assertEquals(1, marked.getSpans(0, name.length(), StyleSpan.class).length);
        assertEquals("钱包", name.subSequence(marked.getSpanStart(marked.getSpans(0, name.length(), StyleSpan.class)[0]),
                marked.getSpanEnd(marked.getSpans(0, name.length(), StyleSpan.class)[0])).toString());
        assertEquals(string(R.string.lost_tag_lost), ((TextView) first.findViewById(R.id.tv_type)).getText().toString());

        // From the keyboard, and on the descriptions too: the found power bank was handed in at the restaurant.
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("餐厅");
        // The keyboard's search action runs the same search as the button, and it also matches
        // descriptions: "餐厅" appears only in the power bank's text.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        listShowing(search, R.id.lvLose, "白色充电宝");
        // The same AdapterView reference is read after the new search, so the adapter is refilled
        // in place and now holds one row.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals(string(R.string.lost_tag_found),
                ((TextView) results.getAdapter().getView(0, null, results).findViewById(R.id.tv_type)).getText().toString());

        type(search, R.id.etKeyword, "护照");
        tap(search, "搜索");
        // No match shows empty_view with the lose_search_empty text.
        pumpUntil(() -> search.findViewById(R.id.empty_view).isShown()
                && texts(search.findViewById(R.id.empty_view)).contains(string(R.string.lose_search_empty)));

        type(search, R.id.etKeyword, "充电宝");
        tap(search, "搜索");
        LoseDetailActivity detail = openItem(search, R.id.lvLose, "白色充电宝");
        // A found item's detail uses the gave title and shows the finder's phone.
        assertEquals(string(R.string.title_lose_detail_gave), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts(detail.findViewById(R.id.sv_info)).contains("13511112222"));
    }

    @Test
    public void theFilterNarrowsTheTabToAStatusOrDatesUntilReset() throws Exception {
        LoseActivity lose = openLose();
        lose.findViewById(R.id.ll_right).performClick();
        Activity filter = openForResult(lose);
        assertTrue(filter instanceof LoseFilterActivity);
        // On the lost tab the status label is lost + status, and the found-only option tv_lose_not
        // is hidden.
        assertEquals(string(R.string.lost) + string(R.string.status), ((TextView) filter.findViewById(R.id.tv_status)).getText().toString());
        assertFalse(filter.findViewById(R.id.tv_lose_not).isShown());
        tap(filter, string(R.string.lost_status_returned));
        tap(filter, "确定");
        returnResult(lose, filter);
        // Filtering on returned keeps the watch and drops the wallet, which is still kept.
        AdapterView<?> list = listShowing(lose, R.id.lv_lost, "金色手表");
        pumpUntil(() -> rowOf(list, "黑色钱包") < 0);

        // Opened again, it shows the status chosen before; registered since yesterday, of any status.
        lose.findViewById(R.id.ll_right).performClick();
        filter = openForResult(lose);
        // The filter reopens with the previous choice highlighted, its text drawn in white.
        assertEquals(filter.getResources().getColor(R.color.white),
                ((TextView) filter.findViewById(R.id.tv_got_gave)).getCurrentTextColor());
        tap(filter, "全部");
        filter.findViewById(R.id.tv_date_begin).performClick();
        // Picking yesterday as the start with status 全部 keeps the tablet, registered since then,
        // and drops the older watch.
        AppDriver.dialogView(R.id.yesterday).performClick();
        tap(filter, "确定");
        returnResult(lose, filter);
        listShowing(lose, R.id.lv_lost, "黑色钱包");
        pumpUntil(() -> rowOf(list, "平板电脑") > 0 && rowOf(list, "金色手表") < 0);

        lose.findViewById(R.id.ll_right).performClick();
        filter = openForResult(lose);
        // Reset alone, without 确定 or returnResult, brings the full list back.
        tap(filter, "重置");
        pumpUntil(() -> rowOf(list, "金色手表") > 0 && rowOf(list, "折叠雨伞") > 0);
    }

    @Test
    public void aKeptItemIsGivenBackToItsOwner() throws Exception {
        LoseActivity lose = openLose();
        LoseDetailActivity detail = openItem(lose, R.id.lv_lost, "黑色钱包");
        assertEquals(string(R.string.lost_status_kept), status(detail));
        // A kept item offers 处理 besides 归还.
        assertTrue(texts(detail.findViewById(R.id.llManage)).contains("处理"));
        tap(detail, "归还");
        handOver(string(R.string.giveBack), "孙浩然", "13611111101", "核对身份证后归还");
        JsonObject wallet = row(host, "loses", "id", "l1");
        // Giving back sets status "02", stores the claimer, and records the logged-in user as
        // handler.
        assertEquals("02", wallet.get("status").getAsString());
        assertEquals("孙浩然", wallet.get("claimer").getAsString());
        assertEquals("张伟", wallet.get("handler").getAsString());

        detail = openItem(lose, R.id.lv_lost, "黑色钱包");
        assertEquals(string(R.string.lost_status_returned), status(detail));
        String shown = texts(detail.findViewById(R.id.ll_loster));
        assertTrue(shown, shown.contains("孙浩然") && shown.contains("13611111101") && shown.contains("核对身份证后归还"));
        // A returned item shows who claimed it and hides both action buttons.
        assertFalse(detail.findViewById(R.id.btn_gave).isShown());
        assertFalse(detail.findViewById(R.id.btn_mana).isShown());
    }

    @Test
    public void aFoundItemIsHandedOverAndAKeptOneHandled() throws Exception {
        LoseActivity lose = openLose();
        tap(lose, string(R.string.title_lose_detail_gave));
        LoseDetailActivity found = openItem(lose, R.id.lv_lost, "白色充电宝");
        assertEquals(string(R.string.lost_status_waiting), status(found));
        // A found item waiting for its owner has no handle button, only the gave button.
        assertFalse(found.findViewById(R.id.btn_mana).isShown());
        tap(found, string(R.string.lose_btn_gave));
        handOver(string(R.string.pickup), "周雨桐", "13611111102", "");
        assertEquals("02", field(host, "loses", "l5", "status"));
        assertEquals("周雨桐", field(host, "loses", "l5", "claimer"));

        LoseDetailActivity kept = openItem(lose, R.id.lv_lost, "平板电脑");
        tap(kept, "处理");
        // Handling passes no claimant, stores status "03", and shows it with the compen_tab_paid
        // label.
        handOver(string(R.string.Imminent), null, null, "交保安部保管");
        assertEquals("03", field(host, "loses", "l2", "status"));
        kept = openItem(lose, R.id.lv_lost, "平板电脑");
        assertEquals(string(R.string.compen_tab_paid), status(kept));
        assertTrue(texts(kept.findViewById(R.id.ll_mana)).contains("交保安部保管"));
    }

    @Test
    public void aDeletedItemLeavesTheListAndCannotBeOpenedAgain() throws Exception {
        LoseActivity lose = openLose();
        LoseDetailActivity detail = openItem(lose, R.id.lv_lost, "平板电脑");
        tap(detail, "删除");
        confirm();
        waitForToast(R.string.delete_success);
        assertTrue(detail.isFinishing());
        // row returns null once the id is gone from the store.
        assertNull(row(host, "loses", "id", "l2"));
        AdapterView<?> list = listShowing(lose, R.id.lv_lost, "黑色钱包");
        pumpUntil(() -> rowOf(list, "平板电脑") < 0);

        // A detail still open on a deleted item says so and closes.
        Intent stale = new Intent(lose, LoseDetailActivity.class).putExtra("key_id", "l2");
        LoseDetailActivity gone = AppDriver.launch(LoseDetailActivity.class, stale);
        confirm();
        assertTrue(gone.isFinishing());
    }

    @Test
    public void severalItemsAreGivenBackOrDeletedAtOnce() throws Exception {
        LoseActivity lose = openLose();
        AdapterView<?> list = listShowing(lose, R.id.lv_lost, "黑色钱包");
        int wallet = rowOf(list, "黑色钱包");
        // The long-press listener is called directly, with the row position also passed as the id.
        list.getOnItemLongClickListener().onItemLongClick(list, null, wallet, wallet);
        LoseMuiltiActivity batch = (LoseMuiltiActivity) follow();
        AdapterView<?> rows = listShowing(batch, R.id.lvLose, "黑色钱包");
        // Row 0 of the batch list is a hint row, which is why chosen only accepts positions above
        // 0.
        assertTrue(texts(rows.getAdapter().getView(0, null, rows)).contains("点选物品后"));
        // The pressed item comes picked.
        pumpUntil(() -> chosen(rows, "黑色钱包"));
        tapRow(batch, R.id.lvLose, "黑色钱包");
        // Tapping a picked row unpicks it, and with nothing picked the give-back button gives
        // select_lose_hint.
        assertFalse(chosen(rows, "黑色钱包"));
        tap(batch, "确认归还");
        assertEquals(string(R.string.select_lose_hint), ShadowToast.getTextOfLatestToast());

        // An item already given back cannot be given back again.
        tapRow(batch, R.id.lvLose, "金色手表");
        // Picking an item that has already been given back hides llGave; unpicking it shows the
        // button again.
        assertFalse(batch.findViewById(R.id.llGave).isShown());
        tapRow(batch, R.id.lvLose, "金色手表");
        tapRow(batch, R.id.lvLose, "黑色钱包");
        tapRow(batch, R.id.lvLose, "平板电脑");
        assertTrue(batch.findViewById(R.id.llGave).isShown());
        tap(batch, "确认归还");
        // One hand-over form covers every picked row: both l1 and l2 become "02".
        handOver(string(R.string.giveBack), "孙浩然", "13611111101", "一并归还");
        assertEquals("02", field(host, "loses", "l1", "status"));
        assertEquals("02", field(host, "loses", "l2", "status"));

        // The list reloads with the pressed item picked again.
        pumpUntil(() -> texts(rows.getAdapter().getView(rowOf(rows, "黑色钱包"), null, rows))
                .contains(string(R.string.lost_status_returned)) && chosen(rows, "黑色钱包"));
        tapRow(batch, R.id.lvLose, "黑色钱包");
        tapRow(batch, R.id.lvLose, "金色手表");
        tapRow(batch, R.id.lvLose, "折叠雨伞");
        // With the wallet unpicked, only the watch (l3) and the umbrella (l4) are deleted.
        tap(batch, "删除");
        confirm();
        waitForToast(R.string.delete_success);
        assertNull(row(host, "loses", "id", "l3"));
        assertNull(row(host, "loses", "id", "l4"));
        pumpUntil(() -> rowOf(rows, "折叠雨伞") < 0);
    }

    static boolean chosen(AdapterView<?> rows, String name) {
        int at = rowOf(rows, name);
        // A row counts as picked when its iv_choose drawable was built from R.drawable.choose; the
        // shadow records that resource id. A missing row (-1) and the hint row (0) both return
        // false.
        return at > 0 && shadowOf(((ImageView) rows.getAdapter().getView(at, null, rows).findViewById(R.id.iv_choose))
                .getDrawable()).getCreatedFromResId() == R.drawable.choose;
    }

    @Test
    public void aKeptItemIsEditedFromItsDetail() throws Exception {
        LoseActivity lose = openLose();
        LoseDetailActivity detail = openItem(lose, R.id.lv_lost, "黑色钱包");
        tap(detail, string(R.string.lose_edit));
        AddLoseActivity edit = (AddLoseActivity) follow();
        // The edit form opens filled with the item's stored name and description.
        assertEquals("黑色钱包", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertEquals("1808房床头柜内发现，内有银行卡两张", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        type(edit, R.id.et_name, "黑色皮夹");
        tap(edit, "提交");
        waitForToast(R.string.submit_success);
        assertEquals("黑色皮夹", field(host, "loses", "l1", "goodName"));
        // Editing updates l1 in place; the store still holds 7 rows.
        assertEquals(7, host.server.store().rows("loses").size());
        listShowing(lose, R.id.lv_lost, "黑色皮夹");
    }
}
