/*
 * Presents one schedule card inside LookupCardFragment2. notifyState updates a tab badge count and
 * then asks the fragment to follow up. attach either fills the schedule row with time, note and
 * detail text and wires its click listener, or flags the card empty and hides the row. Both
 * callbacks and dispatch go through one private switch. The fragment's views are fetched anew on
 * each use through dispatchStatic codes, so they must exist when the callbacks run.
 */
package app.ui;

import app.ScheduleListItem;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScheduleCardPresenter implements Commandable {
    public final LookupCardFragment2 view;
    /**
     * Refers to the same fragment instance as view.
     */
    public final LookupCardFragment2 owner;

    @Override // app.ui.Commandable
    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // app.ui.Commandable
    public void notifyState(int count) {
        dispatchInternal(157461, count);
    }

    @Override // app.ui.Commandable
    public void attach(ScheduleListItem item) {
        dispatchInternal(212088, item);
    }

    public ScheduleCardPresenter(LookupCardFragment2 view) {
        this.view = view;
        this.owner = view;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2949:
                {
                    int count = (Integer) obj[0];
                    // The badge is touched only when there is a tab layout with more than one tab
                    // and a count view. Otherwise nothing changes and no follow-up call is made.
                    if ((TabLayout) LookupCardFragment2.dispatchStatic(373707, view) != null
                            && ((TabLayout) LookupCardFragment2.dispatchStatic(373707, view)).getTabCount() > 1
                            && (TextView) LookupCardFragment2.dispatchStatic(83989, view) != null) {
                        // There are three ranges. Zero or less clears the text, 1 to 99 shows the
                        // number (42 shows "42"), and 100 or more shows a fixed text built below
                        // instead of the number.
                        if (count <= 0) {
                            ((TextView) LookupCardFragment2.dispatchStatic(83989, view)).setText("");
                        } else if (count > 0 && count < 100) {
                            ((TextView) LookupCardFragment2.dispatchStatic(83989, view)).setText(Integer.toString(count));
                        } else {
                            TextView countView = (TextView) LookupCardFragment2.dispatchStatic(83989, view);
                            short key = (short) (ScheduleSeed.value() ^ 0x3ad3);
                            short step = (short) (ScheduleSeed.value() ^ 0x6aa4);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                chars[length] = codec.fromValue((KeyTable.values[length % KeyTable.values.length] ^ key + key + length * step) + value);
                                length++;
                            }
                            countView.setText(new String(chars, 0, length));
                        }
                        // The fragment's follow-up runs only after the badge text is set, in all
                        // three ranges.
                        view.dispatch(450907);
                    }
                    break;
                }
            case 6072:
                {
                    ScheduleListItem item = (ScheduleListItem) obj[0];
                    // A null item, or one without its schedule entry, skips this block. The code
                    // after it then flags the card false and hides the row.
                    if (item != null && item.listedItem != null) {
                        JScheduleItem listedItem = item.listedItem;
                        // The card is flagged as having content before the row is made visible
                        // (visibility 0 is VISIBLE).
                        LookupCardFragment2.dispatchStatic(167693, view, true);
                        ((LinearLayout) LookupCardFragment2.dispatchStatic(425207, view)).setVisibility(0);
                        // Only entries that are not all-day and do not have useLocalZone set get
                        // formatted times. All others show the all-day text and hide the start
                        // view.
                        if (!item.allDay && !listedItem.useLocalZone) {
                            // decode the time pattern
                            short key = (short) (ScheduleSeed.value() ^ 0x63d7);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
                                length++;
                            }
                            String pattern = new String(chars, 0, length);
                            SimpleDateFormat format = new SimpleDateFormat(pattern);
                            // The formatter uses the time zone from AppSettings rather than the
                            // device default, so displayed times follow that setting.
                            format.setTimeZone(AppSettings.getInstance().getTimeZone());
                            TextView endView = (TextView) LookupCardFragment2.dispatchStatic(154813, view);
                            long endMillis = listedItem.getEndMillis();
                            endView.setText(format.format(new Date(endMillis)));
                            long startMillis = listedItem.getStartMillis();
                            // An empty formatted start hides the start view. Otherwise the start
                            // is shown with the same pattern as the end.
                            if (TextUtils.isEmpty(format.format(new Date(startMillis)))) {
                                ((TextView) LookupCardFragment2.dispatchStatic(161248, view)).setVisibility(8);
                            } else {
                                TextView startView = (TextView) LookupCardFragment2.dispatchStatic(161248, view);
                                long startMillis2 = listedItem.getStartMillis();
                                startView.setText(format.format(new Date(startMillis2)));
                            }
                        } else {
                            ((TextView) LookupCardFragment2.dispatchStatic(154813, view)).setText(view.getString(R.string.lookup_card_schedule_allday));
                            ((TextView) LookupCardFragment2.dispatchStatic(161248, view)).setVisibility(8);
                        }
                        ((TextView) LookupCardFragment2.dispatchStatic(270698, view)).setText(listedItem.note);
                        // The detail text is the start text if present, joined to the color name
                        // by a separator when both exist. Start "A" and color "B" give A,
                        // separator, B. Color alone gives just the color, and neither hides the
                        // detail view.
                        String str;
                        if (!TextUtils.isEmpty(listedItem.getStartText())) {
                            str = listedItem.getStartText();
                        } else {
                            str = "";
                        }
                        if (!TextUtils.isEmpty(listedItem.colorName)) {
                            if (!TextUtils.isEmpty(str)) {
                                StringBuilder builder = new StringBuilder().append(str);
                                // decode the separator between the two parts
                                short key = (short) (SeparatorSeed.value() ^ 0x1505);
                                int[] chars = new int["=".length()];
                                CodePointReader reader = new CodePointReader("=");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length));
                                    length++;
                                }
                                str = builder.append(new String(chars, 0, length)).append(listedItem.colorName).toString();
                            } else {
                                str = listedItem.colorName;
                            }
                        }
                        // Visibility 8 is GONE, so the empty detail view takes no space in the
                        // row.
                        if (TextUtils.isEmpty(str)) {
                            ((TextView) LookupCardFragment2.dispatchStatic(154812, view)).setVisibility(8);
                        } else {
                            ((TextView) LookupCardFragment2.dispatchStatic(154812, view)).setText(str);
                        }
                        ((LinearLayout) LookupCardFragment2.dispatchStatic(425207, view)).setOnClickListener(new ScheduleItemClickListener(this, listedItem));
                        break;
                    }
                    // Reached only when the item or its entry is null, because the filled path
                    // breaks out above.
                    LookupCardFragment2.dispatchStatic(167693, view, false);
                    ((LinearLayout) LookupCardFragment2.dispatchStatic(425207, view)).setVisibility(8);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
