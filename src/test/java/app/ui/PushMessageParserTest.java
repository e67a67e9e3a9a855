package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lansabex.common.config.IConfigApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A data push that the push worker takes down: its payload (a JSON array) is parsed as the worker's
 * downSyncMessage asks the parser to, and every entry is delivered to the push record as one item.
 */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageParserTest {
    private static RemoteConfig parse(String payload, int expectedCode) {
        IConfigApp.createInstance(RuntimeEnvironment.getApplication()); // as the app's start does
        RemoteConfig record = new RemoteConfig();
        record.payload = payload;
        AuthSession work = new AuthSession();
        work.statusTask = record;
        work.authHelper = new PushMessageParser();
        assertEquals(expectedCode, ((Integer) work.authHelper.dispatch(566546, work)).intValue());
        return record;
    }

    @Test
    public void deliversEveryEntryOfThePayload() {
        RemoteConfig record = parse("[{\"subject\":\"Lunch?\"},{\"subject\":\"Budget\",\"extra\":\"{\\\"n\\\":1}\"}]", 0);
        assertEquals(2, record.getItemCount());
        assertEquals(2, record.getItems().size());
    }

    @Test
    public void aBrokenPayloadDeliversNothing() {
        RemoteConfig record = parse("[{\"subject\":", 0);
        assertEquals(0, record.getItemCount());
        assertNull(record.getItems());
    }
}
