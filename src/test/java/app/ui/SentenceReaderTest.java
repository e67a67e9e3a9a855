package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Auto-detect of a mail body's language, called as the translate screen's page callback (StringValueCallback)
 * calls it: the body's sentences are read in, the first chunk is taken, and its language is told to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SentenceReaderTest {
    private String detect(String sentencesJson) {
        MDApp.mAppContext = RuntimeEnvironment.getApplication();
        SentenceReader reader = new SentenceReader();
        List<String> told = new ArrayList<>();
        StatusSink screen = new StatusSink() {
            @Override
            public void showStatus(String message) {
                told.add(message);
            }

            @Override
            public Object dispatch(int id, Object... args) {
                return null;
            }
        };
        reader.dispatch(206034, sentencesJson);
        assertTrue((Boolean) reader.dispatch(347674));
        reader.dispatch(19316, screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());
        return told.get(0);
    }

    @Test
    public void koreanAndEnglishBodiesAreToldApart() {
        assertEquals("ko", detect("[\"안녕하세요. 내일 회의는 10시에 시작합니다.\", \"Room 3\"]"));
        assertEquals("en", detect("[\"Hello. Tomorrow's meeting starts at 10.\", \"회의실 3\"]"));
    }
}
