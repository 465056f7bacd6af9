/*
 * Drives the app's entry screens under Robolectric against the local server that ServerRule
 * starts: logging in, the toasts for bad input, the links on the login screen, and whether the
 * splash restores a stored login or asks for one. typeLogin launches a fresh LoginActivity, fills
 * both fields and taps login, then returns at once. Tests either pump the looper until the
 * expected toast is the latest one, or follow the activity the app asked to start. The splash test
 * relies on the order of its steps: nothing stored, then a login that stores credentials, then the
 * server-side password changed underneath them.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.account.FindPwdActivity;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.account.ProfileActivity;
import com.nordeno.hs.ui.account.RegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Each test gets its own server through this rule, and reaches its data through host.server to
     * change it partway through a test.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * A new LoginActivity is launched on every call, so text typed in an earlier attempt does not
     * carry over; nothing is awaited here, so callers pump for any server reply.
     */
    public static LoginActivity typeLogin(String account, String password) {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void logInOpensTheMainScreen() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(PrefStore.isLoggedIn(main));
        assertEquals("张", PrefStore.getUserInfo(main).familyName);
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldShowsItsMessage() {
        LoginActivity login = typeLogin("zhangwei", "wrong");
        // The wrong-password toast only appears after the server answers, so the looper is pumped
        // until it is the latest toast instead of being read straight away.
        AppDriver.pumpUntil(() -> string(R.string.wrong_pwd_username).equals(ShadowToast.getTextOfLatestToast()));
        // No activity was asked for, so a failed login stays on this screen.
        assertEquals(null, AppDriver.nextStarted());
        assertTrue(!PrefStore.isLoggedIn(login));

        // These toasts are read without pumping, so the empty-field checks have to run during the
        // tap, before any request is sent.
        typeLogin("", "zw123456");
        assertEquals(string(R.string.input_username), ShadowToast.getTextOfLatestToast());
        typeLogin("zhangwei", "");
        assertEquals(string(R.string.input_password), ShadowToast.getTextOfLatestToast());

        // This account gets its own message rather than the wrong-password one, and again only
        // after the server replies.
        typeLogin("wangqiang", "wq123456");
        AppDriver.pumpUntil(() -> string(R.string.account_disabled).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFirstLoginGoesToTheProfile() throws Exception {
        assertEquals(ProfileActivity.class, login("liuyang", "ly123456").getClass());
    }

    @Test
    public void theLoginScreenLinksToRegistrationAndPasswordRecovery() throws Exception {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        // follow starts whatever the login screen asked for, so the class that comes back is where
        // each link leads.
        assertEquals(RegisterActivity.class, AppDriver.follow().getClass());
        login.findViewById(R.id.tv_forget).performClick();
        assertEquals(FindPwdActivity.class, AppDriver.follow().getClass());
    }

    @Test
    public void theSplashRestoresAStoredLoginOrAsksForOne() throws Exception {
        AppDriver.launch(SplashActivity.class);
        assertEquals(LoginActivity.class, AppDriver.follow().getClass());

        // A successful login stores the credentials, which is why the second splash goes straight
        // to MainActivity.
        login("zhangwei", "zw123456");
        AppDriver.launch(SplashActivity.class);
        assertEquals(MainActivity.class, AppDriver.follow().getClass());

        // The stored password no longer works: the splash leaves to the login screen.
        host.server.store().set("users", "u1", "password", "changed");
        AppDriver.launch(SplashActivity.class);
        assertEquals(LoginActivity.class, AppDriver.follow().getClass());
    }
}
