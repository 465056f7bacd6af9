/*
 * Robolectric tests for room-service meals. Each test logs in, opens the meal tool from the home
 * grid, and drives the orders, ordering, confirm and detail screens against the rule's fake
 * server, then reads the rows that server stored. The helpers find the list on the pager page now
 * shown, open an order from a tab, tap a dish's plus button and set a delivery time through the
 * confirm screen's time dialog. Because lists and details fill in after the screens open, every
 * step that reads them first pumps the looper until the views show data.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static com.nordeno.hs.ui.MaintenTest.rowWith;
import static com.nordeno.hs.ui.MaintenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.meal.AddMealActivity;
import com.nordeno.hs.ui.work.meal.MealActivity;
import com.nordeno.hs.ui.work.meal.MealConfirmActivity;
import com.nordeno.hs.ui.work.meal.MealDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Room-service meals (ui/work/meal): ordering for a room, and an order going from taken to delivered. */
@RunWith(RobolectricTestRunner.class)
public class MealTest {

    /**
     * The fake server every screen talks to; each test then reads its store through row(...) or
     * rows(...) to see what a flow saved.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * Opens the grid entry labelled with the meal tool's string; the cast holds only because that
     * entry starts MealActivity.
     */
    static MealActivity meals(String account, String password) throws Exception {
        return (MealActivity) AppDriver.openEntry(login(account, password), R.id.grid_view, R.string.tool_meal);
    }

    /** The list of the orders screen's tab shown, if it shows the row; else null. */
    static ListView listShowing(Activity meals, String row) {
        androidx.viewpager.widget.ViewPager pages = meals.findViewById(R.id.vp_order);
        // Only the pager's attached children are checked. With a pager 1080 wide and current item
        // 2, the child whose left edge is 2160 is taken as the page on screen.
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page of the tab chosen: the pager lays its pages out side by side, in order.
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) {
                ListView list = pages.getChildAt(i).findViewById(R.id.lvTodo);
                // A page that does not yet show the row gives null rather than the list, so
                // pumpUntil callers keep waiting until the data loads; rowOf gives a negative
                // index for a missing row.
                return TodoTest.rowOf(list, row) >= 0 ? list : null;
            }
        }
        // Also reached when no child sits at the current offset, for example while the pager is
        // still laying out its pages.
        return null;
    }

    /** Opens the order (by a text of its row) from the tab of the orders screen. */
    static MealDetailActivity openOrder(Activity meals, int tab, String order) throws ClassNotFoundException {
        // The tab is chosen by its label text, and the wait below covers both the page change and
        // the list loading.
        tap(meals, string(tab));
        pumpUntil(() -> listShowing(meals, order) != null);
        // Looked up again because the value found inside the wait is thrown away.
        ListView list = listShowing(meals, order);
        AppDriver.clickItem(list, TodoTest.rowOf(list, order));
        MealDetailActivity detail = (MealDetailActivity) follow();
        // Detail lines are added to the holder only after the order loads, so an empty holder
        // means the screen is not ready.
        pumpUntil(() -> ((ViewGroup) detail.findViewById(R.id.ll_meal_holder)).getChildCount() > 0);
        return detail;
    }

    /** Taps the dish's plus button on the order screen, once the dish shows. */
    static void addDish(Activity add, String dish) {
        // The button is taken from the row that holds the dish text, which only exists once the
        // menu has loaded.
        pumpUntil(() -> rowWith(add.getWindow().getDecorView(), dish, R.id.btnAdd) != null);
        rowWith(add.getWindow().getDecorView(), dish, R.id.btnAdd).findViewById(R.id.btnAdd).performClick();
    }

    /** Picks the delivery time on the confirm screen, minutes from now (today). */
    static void pickTime(MealConfirmActivity confirm, int minutes) {
        // Uses the device's local clock. Only the hour and minute go on to the picker, so 23:50
        // plus 40 minutes becomes 00:30 with the date dropped.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        pickTime(confirm, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
    }

    /**
     * Clicking the date text's parent opens the time dialog, and the latest dialog is taken to be
     * that picker.
     */
    static void pickTime(MealConfirmActivity confirm, int hour, int minute) {
        ((View) confirm.findViewById(R.id.tv_date).getParent()).performClick();
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.tpPicker);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        AppDriver.dialogView(R.id.btnOk).performClick();
    }

    @Test
    public void anOrderIsPlacedForTheGuestOfARoomFromTheMenu() throws Exception {
        // Waiting for 周杰 first ensures the list has loaded once, so the later wait can see the
        // reload.
        MealActivity meals = meals("zhangwei", "zw123456");
        pumpUntil(() -> listShowing(meals, "周杰") != null);
        tap(meals, string(R.string.add_meal));
        AddMealActivity add = (AddMealActivity) follow();
        ((EditText) add.findViewById(R.id.et_room)).setText("1512");
        tap(add, "查询");
        // The room lookup is expected to add exactly one guest row.
        pumpUntil(() -> ((ViewGroup) add.findViewById(R.id.ll_room)).getChildCount() == 1);
        assertTrue(texts(add.findViewById(R.id.ll_room)).contains(string(R.string.client_name) + ": 周杰"));
        add.findViewById(R.id.img_choose).performClick();

        addDish(add, "扬州炒饭");
        addDish(add, "扬州炒饭");
        tap(add, "饮品");
        addDish(add, "鲜榨橙汁");
        // Two fried rice plus one juice make three items. With the juice at 28.0, the 104.0 total
        // means each fried rice costs (104 - 28) / 2 = 38.
        assertEquals("3", text(add, R.id.tv_count));
        assertEquals("104.0", text(add, R.id.tv_price));
        tap(add, "去结算");
        MealConfirmActivity confirm = (MealConfirmActivity) follow();
        // Forty minutes ahead, so the time is in the future and passes the check that rejects past
        // times in the last test.
        pickTime(confirm, 40);
        ((EditText) confirm.findViewById(R.id.et_content)).setText("炒饭少放油");
        MaintenTest.submits(confirm.findViewById(R.id.btn_ok), R.string.request_success, MealActivity.class);

        // The unique note finds the new order; "W" is the state it is saved with, whereas the
        // cancel test expects "A".
        JsonObject order = row(host, "mealOrders", "content", "炒饭少放油");
        assertEquals("W", order.get("orderState").getAsString());
        assertEquals("1512", order.get("roomInfo").getAsString());
        assertEquals("A1512", order.get("accno").getAsString());
        String id = order.get("orderId").getAsString();
        // Both dishes share this order id; the check expects the rice item to be the row that
        // row(...) returns.
        JsonObject rice = row(host, "mealOrderItems", "orderId", id);
        assertEquals("扬州炒饭", rice.get("specName").getAsString());
        assertEquals("2", rice.get("specCount").getAsString());
        // The orders waiting reload and list it.
        pumpUntil(() -> TodoTest.rowOf(listShowing(meals, "周杰"), "13611111512") >= 0
                && listShowing(meals, "周杰").getAdapter().getCount() == 3);
    }

    @Test
    public void anOrderIsTakenThenDeliveredAndPaid() throws Exception {
        MealActivity meals = meals("zhangwei", "zw123456");
        // 陈志远's order is seeded in the first tab.
        MealDetailActivity waiting = openOrder(meals, R.string.meal_0, "陈志远");
        assertEquals(string(R.string.order_title), text(waiting, R.id.tv_title));
        assertTrue(texts(waiting.findViewById(R.id.ll_meal_holder)).contains("鲜榨橙汁\nX1\n￥28.0"));
        // Taking the order closes the detail screen and records the user's name 张伟 as taker.
        waiting.findViewById(R.id.btn_ok).performClick();
        AccountTest.waitForToast(R.string.request_success);
        assertTrue(waiting.isFinishing());
        assertEquals("张伟", row(host, "mealOrders", "orderId", "DC0002").get("takeby").getAsString());

        MealDetailActivity taken = openOrder(meals, R.string.meal_1, "陈志远");
        assertEquals(string(R.string.orders), text(taken, R.id.tv_title));
        assertTrue(text(taken, R.id.tv_confirm).startsWith("张伟  "));
        // The first confirm has no payment type, so only the tip toast appears.
        taken.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.pay_type_tip), ShadowToast.getTextOfLatestToast());
        tap(taken, "请选择");
        AccountTest.pickWhenShown("微信支付");
        taken.findViewById(R.id.btn_ok).performClick();
        AccountTest.waitForToast(R.string.request_success);

        // Once delivered and paid, the order moves to the tab for completed orders.
        MealDetailActivity done = openOrder(meals, R.string.meal_3, "陈志远");
        assertEquals(string(R.string.completed), text(done, R.id.tv_title));
        assertTrue(text(done, R.id.tv_done).startsWith("张伟  "));
        assertTrue(text(done, R.id.tv_done).endsWith("  微信支付"));
        // A completed order shows no action buttons.
        assertEquals(View.GONE, done.findViewById(R.id.ll_btn).getVisibility());
        tap(meals, string(R.string.meal_0));
        // Waiting for 周杰's row proves the tab has loaded before checking that 陈志远 is gone.
        pumpUntil(() -> listShowing(meals, "周杰") != null);
        assertFalse(TodoTest.rowOf(listShowing(meals, "周杰"), "陈志远") >= 0);
    }

    @Test
    public void theOrderScreensShowTheirMessagesTheCartChangesAndAnOrderIsCancelled() throws Exception {
        MealActivity meals = meals("zhangwei", "zw123456");
        MealDetailActivity waiting = openOrder(meals, R.string.meal_0, "周杰");
        // Cancelling asks for confirmation in a dialog, and the order's state becomes "A".
        waiting.findViewById(R.id.btn_cancel).performClick();
        AppDriver.dialogView(R.id.btnOk).performClick();
        AccountTest.waitForToast(R.string.request_success);
        assertEquals("A", row(host, "mealOrders", "orderId", "DC0001").get("orderState").getAsString());

        tap(meals, string(R.string.add_meal));
        AddMealActivity add = (AddMealActivity) follow();
        // Checking out before any room is chosen gives room_not_found; querying with an empty room
        // number gives client_room_tip.
        tap(add, "去结算");
        assertEquals(string(R.string.room_not_found), ShadowToast.getTextOfLatestToast());
        tap(add, "查询");
        assertEquals(string(R.string.client_room_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_room)).setText("9999");
        tap(add, "查询");
        // The unknown room is reported only after the server answers, hence the wait.
        AccountTest.waitForToast(R.string.toast_room_not_found);
        ((EditText) add.findViewById(R.id.et_room)).setText("1512");
        tap(add, "查询");
        pumpUntil(() -> ((ViewGroup) add.findViewById(R.id.ll_room)).getChildCount() == 1);
        add.findViewById(R.id.img_choose).performClick();
        // Once a guest is chosen but no dish is added, checkout gives no_goods.
        tap(add, "去结算");
        assertEquals(string(R.string.no_goods), ShadowToast.getTextOfLatestToast());

        // The cart: one more noodle from it, then emptied.
        addDish(add, "牛肉面");
        // The cart opens as a popup, and its rows and totals are read from the popup's content
        // view.
        add.findViewById(R.id.fl_cart).performClick();
        View cart = RoomSteps.latestPopup().getContentView();
        rowWith(cart, "牛肉面", R.id.iv_add).findViewById(R.id.iv_add).performClick();
        assertEquals("2", text(add, R.id.tv_count));
        // Two beef noodles total 84.0, so one costs 42.
        assertEquals("84.0", ((android.widget.TextView) cart.findViewById(R.id.tv_price)).getText().toString());
        RoomSteps.tap(cart, "清空");
        // Emptying the cart hides the count badge; one noodle is then added back so checkout can
        // go on.
        assertEquals(View.INVISIBLE, add.findViewById(R.id.tv_count).getVisibility());
        addDish(add, "牛肉面");

        tap(add, "去结算");
        MealConfirmActivity confirm = (MealConfirmActivity) follow();
        // Confirming with no time picked gives no_select_date.
        confirm.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.no_select_date), ShadowToast.getTextOfLatestToast());
        // Midnight today is already past, so the confirm gives over_time.
        pickTime(confirm, 0, 0);
        confirm.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.over_time), ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.et_content)).setText(new String(new char[201]).replace('\0', '辣'));
        // A note of 201 characters disables the confirm button.
        assertFalse(confirm.findViewById(R.id.btn_ok).isEnabled());
        // None of the rejected attempts added an order, and the cancelled order stays in the
        // store.
        assertEquals(4, host.server.store().rows("mealOrders").size());
    }
}
