package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.lansabex.mms.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The approval list's filter sheet: each filter row's label and icon, and the list a chosen filter leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApprovalListHelperTest {
    private final ApprovalListHelper helper =
            new ApprovalListHelper(new View(RuntimeEnvironment.getApplication()));

    // As ApprovalListFragment2.bindFilterLabel asks: the filter's bit and the row's state (3 chosen, 2 not, 1 header).
    private int[] row(int filter, int state) {
        return (int[]) helper.dispatch(579426, filter, state);
    }

    @Test
    public void aFilterRowShowsItsLabelAndTheIconOfItsState() {
        // The rows the sheet offers: the notification box its two, box 2 also its cancel and scheduled rows.
        assertEquals(Arrays.asList(2048, 4096), helper.buildFilterTypes(8));
        assertEquals(Arrays.asList(4, 8, 16, 64, 128, 32, 256), helper.buildFilterTypes(2));

        assertArrayEquals(new int[]{R.string.approval_completed_receive_reject2,
                R.drawable.filter_receive_reject_selected}, row(0x2000, 3));
        assertEquals(R.drawable.filter_receive_reject_default, row(0x2000, 2)[1]);
        assertEquals(R.drawable.ic_circle_filter_receive_reject, row(0x2000, 1)[1]);
        assertArrayEquals(new int[]{R.string.approval_1st_completed, R.drawable.filter_1st_completed_nor},
                row(0x400, 2));
        assertArrayEquals(new int[]{R.string.notify, R.drawable.ic_circle_nofication}, row(0x800, 1));
        // No filter bit: the "all" row, whose header icon is the plain base one.
        assertArrayEquals(new int[]{R.string.mail_drawer_filter, R.drawable.filter_approve_all_sel}, row(0, 3));
        assertEquals(R.drawable.filter_base_nor, row(0, 1)[1]);
    }

    private static MailMessage doc(String key, String state) {
        MailMessage item = new MailMessage();
        item.messageKey = key;
        item.title = state;
        return item;
    }

    private static String keys(ArrayList<MailMessage> items) {
        ArrayList<String> keys = new ArrayList<>();
        for (MailMessage item : items) keys.add(item.messageKey);
        return keys.toString();
    }

    @Test
    public void aChosenFilterKeepsOnlyTheDocumentsInItsState() {
        ConfigResponseParser list = new ConfigResponseParser();
        list.items.add(doc("a", "1"));
        list.items.add(doc("b", "3"));
        list.items.add(doc("c", "7"));
        list.items.add(doc("", "3"));
        list.items.add(doc("d", "-1"));

        assertEquals("[a, b, c, d]", keys(helper.getFilteredList(list, 0, null)));
        assertEquals("[b]", keys(helper.getFilteredList(list, 0x10, null)));
        assertEquals("[c]", keys(helper.getFilteredList(list, 0x400, null)));
        assertEquals("[d]", keys(helper.getFilteredList(list, 0x100, null)));
        assertEquals("[]", keys(helper.getFilteredList(list, 0x2000, null)));

        // The category filter keeps documents whose categories include a chosen one.
        list.items.get(0).ids.add(5L);
        assertEquals("[a]", keys(helper.getFilteredList(list, 2, new ArrayList<>(Arrays.asList(5)))));
    }
}
