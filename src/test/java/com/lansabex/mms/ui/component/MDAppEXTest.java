/*
 * Calls MDAppEX.initPassService on a plain Robolectric application, first with no login id stored
 * and then after storing one through IntentHelper, and expects -1 both times.
 */
package com.lansabex.mms.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.ui.IntentHelper;

import com.lansabex.common.app.MDApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vendor authentication framework check: on a device without it, the app takes the "not supported" branch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MDAppEXTest {
    @Test
    public void passServiceIsUnsupportedOnlyTriedForARegisteredUser() {
        Application app = RuntimeEnvironment.getApplication();
        // The shared static context is set and passService is cleared, so the first call does not
        // depend on state left by earlier calls.
        MDApp.mAppContext = app;
        MDAppEX.passService = null;

        assertEquals(-1, MDAppEX.initPassService(app));
        // With no login id, no service object is made. With one, the object is made, but the
        // result is still -1 and isPassInitialized stays false.
        assertNull(MDAppEX.passService);

        IntentHelper.put(app, "login_id", "kim");
        assertEquals(-1, MDAppEX.initPassService(app));
        assertNotNull(MDAppEX.passService);
        assertFalse(MDApp.isPassInitialized);
    }
}
