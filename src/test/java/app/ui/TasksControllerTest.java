package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The task list's filter sheet offers the filters its controller collects (an archive leaves out those about
 * open tasks: mine, from mail, outside projects) and starts with the list's checked filter, without the
 * category bit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TasksControllerTest {
    @Test
    public void theFilterSheetOffersTheListsFiltersAndStartsWithTheCheckedOne() {
        ArrayList<Integer> open = new TasksController().collectPositions(false);
        assertEquals(Arrays.asList(64, 128, 256, 262144, 4, 2048, 1024, 32, 65536), open);
        ArrayList<Integer> archived = new TasksController().collectPositions(true);
        assertEquals(Arrays.asList(128, 256, 262144, 4, 2048, 1024), archived);

        // As the task filter screen builds its sheet: the flags, the checked filter and its titles.
        ImageFilterAdapter sheet = new ImageFilterAdapter(new QuickReplyPlaceholder(), open, 1024 | 2,
                new ArrayList<>());
        assertEquals(9, sheet.getItemCount());
        assertEquals(1024, sheet.getFilterFlags());
        assertTrue(sheet.hasFilter(1024));
        assertFalse(sheet.hasFilter(2048));
    }
}
