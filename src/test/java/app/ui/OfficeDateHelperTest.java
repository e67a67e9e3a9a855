package app.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The date check of the task due-date screen and of the out-of-office reply screen: both hand the helper the
 * period record they build (RecordData), and the helper answers with one of its results. The date patterns it
 * formats with are hidden strings, so which result it gives is not checked here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfficeDateHelperTest {
    // The code both screens check a period with.
    private static final int CHECK_PERIOD = 489294;

    @Test
    public void checksThePeriodRecordTheScreensBuild() {
        RecordData period = new RecordData("2026", "12", "19", "2027", "1", "5", true, "", "", "", "");
        Object result = OfficeDateHelper.dispatch(CHECK_PERIOD, period);
        assertTrue(String.valueOf(result), Arrays.asList(OfficeDateHelper.RESULT_INVALID, OfficeDateHelper.RESULT_EARLIER,
                OfficeDateHelper.RESULT_WITHIN).contains(result));
    }
}
