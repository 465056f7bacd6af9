/*
 * Tests the favourites screen, which opens from the Messages tab menu and runs against the rule's
 * server. It covers making, renaming and deleting folders along with the per-type counts, opening,
 * moving, forwarding and deleting a saved file, and the password check on the safe box. The static
 * helpers chain together: favourites waits for the folder list and its counts, folder opens one
 * row of that list and waits for its files, and longPress fires a context-menu entry on any list
 * row. Each wait expects an exact row count, so a change to the seed data or to a list's extra
 * rows shows up as a wait that never ends.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.ChatTest.confirm;
import static com.nordeno.hs.ui.ChatTest.dialog;
import static com.nordeno.hs.ui.ChatTest.loginChat;
import static com.nordeno.hs.ui.ChatTest.screen;
import static com.nordeno.hs.ui.ChatTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.im.FileActivity;
import com.nordeno.hs.ui.im.PickFolderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** 我的文件: favourite folders and files, the safe box. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** 我的文件 (Messages tab, menu) once its folders and the type counts show. */
    static Activity favourites(Activity main, int folders) throws Exception {
        // Entry 0 of the Messages tab menu opens this screen.
        Activity mine = ChatTest.messagesMenu(main, 0);
        ListView list = mine.findViewById(R.id.lv_folder);
        // The folder list has one row more than there are folders, so two seeded folders means
        // waiting for 3 rows, with the folders at rows 1 and 2. The wait also needs the Excel
        // count text, so the counts have loaded as well as the list.
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == folders + 1
                && ((TextView) mine.findViewById(R.id.tvExcel)).getText().length() > 0);
        return mine;
    }

    /** A long press on the row of the list and the entry of the menu that opens. */
    static void longPress(Activity screen, ListView list, int row, int entry) {
        // Position and id are both set to the row, so the screen gets the right row whichever of
        // the two it reads. No target view is needed to pick an entry, so it is null.
        ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, row, row);
        // Calling onContextItemSelected directly skips showing the menu. Overriding getMenuInfo
        // lets the fake item carry the row info that a real long press would attach.
        screen.onContextItemSelected(new RoboMenuItem(entry) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        });
    }

    /** The files of the folder in this row of 我的文件, once there are so many. */
    static Activity folder(Activity mine, int row, int files) throws Exception {
        AppDriver.clickItem((ListView) mine.findViewById(R.id.lv_folder), row);
        Activity opened = AppDriver.follow();
        ListView list = opened.findViewById(R.id.lv_file);
        // The adapter is checked for null before counting, so the wait holds until the file list
        // exists.
        AppDriver.pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == files);
        return opened;
    }

    @Test
    public void foldersShowTheirCountsAndAreMadeRenamedAndDeleted() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        Activity mine = favourites(main, 2);
        // Seed: 交班资料 (a Word and an Excel file), 合同文件 (a PDF); the safe box holds another Excel file.
        assertEquals("(2)", ((TextView) mine.findViewById(R.id.tvExcel)).getText().toString());
        // The Excel count is 2 because the safe box's file is counted together with the folder's
        // one.
        assertEquals("(1)", ((TextView) mine.findViewById(R.id.tvWord)).getText().toString());
        ListView list = mine.findViewById(R.id.lv_folder);
        assertTrue(ChatTest.rows(list).contains("交班资料") && ChatTest.rows(list).contains("合同文件"));

        // The header's right button opens the new-folder dialog, and confirm accepts the name
        // typed into it.
        mine.findViewById(R.id.ll_right).performClick();
        ((EditText) dialog(R.id.etLable).findViewById(R.id.etLable)).setText("设备资料");
        confirm();
        // The list goes from three rows to four, so the new folder sits at row 3, which the rename
        // below targets.
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 4);

        longPress(mine, list, 3, R.id.rename);
        ((EditText) dialog(R.id.etLable).findViewById(R.id.etLable)).setText("设备说明书");
        confirm();
        AppDriver.pumpUntil(() -> ChatTest.rows(list).contains("设备说明书"));

        // Deleting 交班资料 deletes its files too.
        longPress(mine, list, 1, R.id.delete);
        confirm();
        // Removing the row-1 folder takes the list from 4 rows back to 3.
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 3 && !ChatTest.rows(list).contains("交班资料"));
        AppDriver.pumpUntil(() -> "(1)".equals(((TextView) mine.findViewById(R.id.tvExcel)).getText().toString()));
        // The folder's only Word file went with it, so the Word count shows empty text rather than
        // "(0)". Excel drops from 2 to 1, leaving only the safe box's file.
        assertEquals("", ((TextView) mine.findViewById(R.id.tvWord)).getText().toString());
    }

    @Test
    public void aSavedFileIsOpenedMovedForwardedAndDeleted() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        // The saved file then shows at row 0 of the row-1 folder, ahead of that folder's two
        // seeded files, which makes 3 files.
        ChatTest.saveToFavourites(main, "布草盘点表.xlsx", 0);
        FileActivity files = (FileActivity) folder(favourites(main, 2), 1, 3);
        ListView list = files.findViewById(R.id.lv_file);
        assertTrue(AppDriver.texts(list.getAdapter().getView(0, null, list)).contains("布草盘点表.xlsx"));

        // A tap downloads it and hands it to an app that views it.
        AppDriver.clickItem(list, 0);
        Intent view = started(next -> Intent.ACTION_VIEW.equals(next.getAction()));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data ends in the file's own name.
        assertEquals("布草盘点表.xlsx", view.getData().getLastPathSegment());

        // Moved to 合同文件, it leaves this folder.
        longPress(files, list, 0, R.id.move);
        Intent move = started(PickFolderActivity.class);
        // The picker is launched by hand from the intent the screen started. After it finishes,
        // returnResult gives its result to the file screen the way a real activity result would.
        Activity folders = AppDriver.launch(PickFolderActivity.class, move);
        ListView targets = folders.findViewById(R.id.lv_folder);
        // The picker lists the two folders. Row 0 is the one reopened below as row 2 of the
        // favourites list.
        AppDriver.pumpUntil(() -> targets.getAdapter().getCount() == 2);
        AppDriver.clickItem(targets, 0);
        confirm();
        // Waiting for the picker to finish makes sure its result is set before returnResult reads
        // it.
        AppDriver.pumpUntil(folders::isFinishing);
        ChatTest.returnResult(files, move, folders);
        // Three files minus the moved one leaves 2.
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 2 && !screen(files).contains("布草盘点表.xlsx"));

        // The target folder now holds its seeded contract at row 1 and the moved file at row 0.
        FileActivity contracts = (FileActivity) folder(favourites(main, 2), 2, 2);
        ListView moved = contracts.findViewById(R.id.lv_file);
        assertTrue(AppDriver.texts(moved.getAdapter().getView(0, null, moved)).contains("布草盘点表.xlsx"));
        // The seeded contract opens as well: it is downloaded from the server's file store.
        AppDriver.clickItem(moved, 1);
        Intent contract = started(next -> Intent.ACTION_VIEW.equals(next.getAction()));
        assertEquals("布草采购合同.pdf", contract.getData().getLastPathSegment());

        // Forwarded to 陈静 (财务部), it is sent in her chat.
        longPress(contracts, moved, 0, R.id.forward);
        Intent pick = started(ContactsActivity.class);
        Activity contacts = AppDriver.launch(ContactsActivity.class, pick);
        assertEquals(null, ChatTest.leaderOf(contacts, 3));
        ChatTest.returnResult(contracts, pick, contacts);
        // Returning the chosen contact opens that contact's chat.
        Activity chat = AppDriver.follow();
        AppDriver.pumpUntil(() -> screen(chat).contains("[文件] 布草盘点表.xlsx"));
        // Exactly one message in conversation u5 shows the file was forwarded once.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u5").getAllMessages().size());

        // Deleted, it is gone.
        FileActivity again = (FileActivity) folder(favourites(main, 2), 2, 2);
        longPress(again, (ListView) again.findViewById(R.id.lv_file), 0, R.id.delete);
        confirm();
        AppDriver.pumpUntil(() -> !screen(again).contains("布草盘点表.xlsx"));
        // Reopening the folder finds only the seeded contract left.
        folder(favourites(main, 2), 2, 1);
    }

    @Test
    public void theSafeBoxOpensOnlyWithItsPassword() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        Activity mine = favourites(main, 2);
        // The password came with the Messages tab (seed: 123456).
        mine.findViewById(R.id.tv_utils).performClick();
        EditText digits = AppDriver.findFirst(dialog(R.id.pswView).findViewById(R.id.pswView), EditText.class);
        // Six digits start the check with no button press. A wrong code shows the toast and clears
        // the field for another try.
        digits.setText("111111");
        assertEquals(string(R.string.password_error), ShadowToast.getTextOfLatestToast());
        AppDriver.pumpUntil(() -> digits.getText().length() == 0);
        digits.setText("123456");
        // The right code opens the safe box straight away.
        Activity safe = AppDriver.follow();
        ListView list = safe.findViewById(R.id.lv_file);
        // The safe box holds one file, the Excel file that was counted on the favourites screen.
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(screen(safe).contains("员工通讯录.xlsx") && screen(safe).contains(string(R.string.recent_file)));
    }
}
