package com.lansabex.mobiledesk.sso.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.lansabex.mobiledesk.sso.ISSOService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sign-in service the app offers other apps: only the bind action gets its binder, a caller whose
 * signing certificate is not listed is refused by every call, and the sign state the app reports is kept.
 */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSOServiceTest {
    private final SSOService service = Robolectric.setupService(SSOService.class);

    @Test
    public void refusesAnUnlistedCaller() throws Exception {
        assertNull(service.onBind(null));
        assertNull(service.onBind(new Intent(SSOService.SSO_ACTION)));
        ISSOService sso = ISSOService.Stub.asInterface(service.onBind(new Intent(SSOService.SSO_BIND_ACTION)));
        assertNotNull(sso);
        // this test's own package is not among the trusted callers, so a right or wrong lock password alike is refused
        assertFalse(sso.checkLockPassword("1234"));
        assertFalse(sso.isSingleSignOn());
        assertNull(sso.getUserInfo(Collections.singletonList("name"), null));
        assertNull(sso.getAccounts());
    }

    @Test
    public void keepsTheReportedSignState() {
        Intent report = new Intent(SSOService.SSO_ACTION);
        service.onStartCommand(report.putExtra(SSOService.SSO_STATE_CHANGED, 3), 0, 1);
        assertEquals(SSOService.SIGN_ON, service.isSingleSignON);
        service.onStartCommand(new Intent(SSOService.SSO_ACTION), 0, 2); // no state: the last one stays
        assertEquals(SSOService.SIGN_ON, service.isSingleSignON);
        service.onStartCommand(new Intent("other").putExtra(SSOService.SSO_STATE_CHANGED, 4), 0, 3);
        assertEquals(SSOService.SIGN_ON, service.isSingleSignON);
        service.onStartCommand(new Intent(SSOService.SSO_ACTION).putExtra(SSOService.SSO_STATE_CHANGED, 4), 0, 4);
        assertEquals(SSOService.SIGN_OFF, service.isSingleSignON);
    }
}
