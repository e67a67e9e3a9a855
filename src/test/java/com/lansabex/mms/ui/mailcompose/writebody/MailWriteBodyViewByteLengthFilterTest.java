package com.lansabex.mms.ui.mailcompose.writebody;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mail body's byte limit: multi-byte characters count by their encoded size, and the writer is told when it is reached. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MailWriteBodyViewByteLengthFilterTest {
    @Test
    public void capsTheTextByItsUtf8BytesAndTellsTheListener() {
        int[] reached = {0};
        MailWriteBodyViewByteLengthFilter filter = new MailWriteBodyViewByteLengthFilter(7, "UTF-8");
        filter.setListener(() -> reached[0]++);
        EditText body = new EditText(RuntimeEnvironment.getApplication());
        body.setFilters(new InputFilter[] {filter});

        body.append("ab");
        body.append("\uAC00\uB098");
        assertEquals("ab\uAC00", body.getText().toString());
        assertEquals(1, reached[0]);

        body.append("cde");
        assertEquals("ab\uAC00cd", body.getText().toString());
        body.append("e");
        assertEquals("ab\uAC00cd", body.getText().toString());
        assertEquals(7, body.getText().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8).length);
        assertEquals(3, reached[0]);
    }
}
