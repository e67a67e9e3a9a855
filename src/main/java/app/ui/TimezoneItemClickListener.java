/*
 * Handles a tap on a timezone list row, in one of two modes chosen by a flag read from the owner.
 * In the schedule mode it updates the timezone of the item being written in ScheduleWriteFragment
 * and goes back. Otherwise it saves the zone id and a label built from two city-name arrays in
 * AppSettings, hides the soft keyboard and goes back. onItemClick and dispatch both lead to
 * handleItemSelected, which picks its branch by the remainder of the code.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.schedulecompose.ScheduleWriteFragment;

public class TimezoneItemClickListener implements AdapterView.OnItemClickListener {
    public final TimezoneFragment owner;

    public TimezoneItemClickListener(final TimezoneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.handleItemSelected(107122, parent, view, position, id);
    }

    private Object handleItemSelected(int a, Object... b) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4114: {
                AdapterView<?> parent = (AdapterView<?>) b[0];
                View view = (View) b[1];
                int position = (int) b[2];
                long id = (long) b[3];
                // The row is read from the owner's adapter at the tapped position; item.zone and
                // item.index drive both modes.
                ConfigEntry2 item = TimezoneFragment.getAdapter(owner).getItem(position);
                // Unboxing cast: the field read through code 547454 must be a non-null Boolean.
                if ((boolean) TimezoneFragment.accessField(547454, owner)) {
                    // When the value read through code 225557 equals 2001 the zone id is passed
                    // with 1, otherwise with 2.
                    if ((int)TimezoneFragment.accessField(225557, owner) == 2001) {
                        ((ScheduleWriteFragment)owner.dispatch(45239)).getScheduleWritingItem().updateTimezone(item.zone.getID(), 1);
                    } else {
                        ((ScheduleWriteFragment)owner.dispatch(540965)).getScheduleWritingItem().updateTimezone(item.zone.getID(), 2);
                    }
                    // Going back leaves the timezone screen once the schedule item has the new
                    // zone.
                    owner.getActivity().onBackPressed();
                } else {
                    AppSettings.getInstance().setTimezoneId(item.zone.getID());
                    // item.index selects the entry in both cityNames and cityNamesKr, so both
                    // arrays need an entry at that index; the two names are joined by the string
                    // from MixDecoder.decode.
                    AppSettings.getInstance().setTimezoneLabel(owner.cityNames[item.index] + MixDecoder.decode("9", (short) (ShiftSeed.value() ^ 0xffff88d1), (short) (ShiftSeed.value() ^ 0xffff9523)) + owner.cityNamesKr[item.index]);

                    // 키보드 숨김.
                    FragmentActivity activity = owner.getActivity();
                    short serviceKey = (short) (MaskSeed.value() ^ 0x4ae3);
                    int[] serviceChars = new int["".length()];
                    CodePointCursor serviceCursor = new CodePointCursor("");
                    int serviceLength = 0;
                    while (serviceCursor.hasNext()) {
                        int codePoint = serviceCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Rebuilds the service name by subtracting serviceKey ^ index from each
                        // code point value, for example serviceKey ^ 2 at index 2.
                        serviceChars[serviceLength] = codec.fromValue(codec.toValue(codePoint) - (serviceKey ^ serviceLength));
                        serviceLength++;
                    }
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(serviceChars, 0, serviceLength));
                    // Both the manager and the search field may be null; the keyboard is hidden
                    // only when both exist.
                    if(imm != null) {
                        EditText searchText = (EditText)TimezoneFragment.accessField(412211, owner);
                        if(searchText != null)
                            imm.hideSoftInputFromWindow(((EditText)TimezoneFragment.accessField(412211, owner)).getWindowToken(), 0);
                    }
                    // Called in both outcomes, so the screen closes even when the keyboard could
                    // not be hidden.
                    owner.getActivity().onBackPressed();
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int a, Object... b) {
        return this.handleItemSelected(a, b);
    }
}
