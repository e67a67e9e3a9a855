package com.samsung.sds.fido.uaf.client.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-in by FIDO: what the FIDO client app answers is read as success or as an error code. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UafClientTest {
    private static Intent answer(String type, short errorCode) {
        return new Intent().putExtra("componentName", "fido.client/.Main").putExtra("UAFIntentType", type)
                .putExtra("errorCode", errorCode);
    }

    @Test
    public void readsTheClientsAnswer() {
        assertTrue(UafClient.getCheckPolicyResponse(answer("CHECK_POLICY_RESULT", (short) 0)));
        assertTrue(UafClient.getDeregistrationResponse(answer("UAF_OPERATION_RESULT", (short) 0)));
        assertFalse(UafClient.getCheckPolicyResponse(answer("CHECK_POLICY_RESULT", (short) 5)));
    }

    @Test
    public void rejectsAnswersFromNoClientOrOfAnotherType() {
        assertEquals(255, UafClient.getIntentErrorCode(null, "CHECK_POLICY_RESULT"));
        assertEquals(255, UafClient.getIntentErrorCode(new Intent().putExtra("UAFIntentType", "CHECK_POLICY_RESULT"), "CHECK_POLICY_RESULT"));
        assertEquals(255, UafClient.getIntentErrorCode(answer("DISCOVER_RESULT", (short) 0), "CHECK_POLICY_RESULT"));
        assertEquals(16, UafClient.getIntentErrorCode(answer("CHECK_POLICY_RESULT", (short) 0).putExtra("autherrcode", 513), "CHECK_POLICY_RESULT"));
    }
}
