/*
 * Checks three start-up behaviours under Robolectric. The manifest's application is an App and is
 * what App.getInstance() returns. API requests use the default address until a base URL is stored
 * and the Retrofit client is rebuilt. A string written under a prefix and key is read back,
 * replaced on a repeat write, and an unwritten key reads as null.
 */
package com.nordeno.hs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.db.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The call is built but never executed; only its request URL is read, so no server has to
     * answer.
     */
    static String loginUrl() {
        return ApiClient.getApi().loginNew("a", "b", "c", "d", false).request().url().toString();
    }

    @Test
    public void theManifestsApplicationStarts() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.getInstance());
    }

    @Test
    public void apiCallsGoToTheManifestAddressUnlessABaseUrlIsStored() {
        // The URL is passed as the assertion message, so a failure prints the address actually
        // built.
        assertTrue(loginUrl(), loginUrl().startsWith("http://127.0.0.1:8090/api/staff/loginNew?"));

        PrefStore.setBaseUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9999/hotel");
        // The stored base URL is followed by a rebuild of the client before the next URL is
        // checked; the expected URL keeps the stored path segment "/hotel" in front of "api/".
        ApiClient.createRetrofit();
        assertTrue(loginUrl(), loginUrl().startsWith("http://127.0.0.1:9999/hotel/api/staff/loginNew?"));
    }

    @Test
    public void aRecordWrittenThroughTheDbIsReadBack() {
        RealmDao.putString("note_", "1208", "毛巾已补");
        assertEquals("毛巾已补", RealmDao.getString2("note_", "1208"));
        // Writing the same key again replaces the value.
        RealmDao.putString("note_", "1208", "已清洁");
        assertEquals("已清洁", RealmDao.getString2("note_", "1208"));
        assertEquals(null, RealmDao.getString2("note_", "1209"));
    }
}
