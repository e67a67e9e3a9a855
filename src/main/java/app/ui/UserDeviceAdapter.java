/*
 * List adapter that shows the host activity's user devices. Count and items come from a
 * ConfigLoader read from UserDeviceListActivity through its static accessor; with no loader, the
 * list is empty and items are null. getView reuses a tagged TextViewHolder for recycled rows and
 * fills in the device name and a last-used line. It also binds a ShowDialogClickListener2 carrying
 * the row's item to the third text view. Item ids are the row positions.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserDeviceAdapter extends BaseAdapter {
    public final UserDeviceListActivity host;

    public Object dispatch(int i, Object... args) {
        return invokeMember(i, args);
    }

    @Override
    public int getCount() {
        return (Integer) invokeMember(143785);
    }

    @Override
    public Object getItem(int i) {
        return invokeMember(8819, i);
    }

    @Override
    public long getItemId(int i) {
        return (Long) invokeMember(356475, i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return (View) invokeMember(86564, i, view, viewGroup);
    }

    public UserDeviceAdapter(UserDeviceListActivity activity) {
        this.host = activity;
    }

    private Object invokeMember(int i, Object... args) {
        // Each Adapter override passes a literal selector that is reduced modulo a runtime-derived
        // value; unmatched remainders return null, which would fail the unboxing in getCount and
        // getItemId.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2149:
                {
                    int count;
                    // The loader is fetched again for the call instead of being kept, so each
                    // access reads the activity's current value.
                    if ((ConfigLoader) UserDeviceListActivity.accessField(231879, this.host) != null) {
                        count = ((Integer) ((ConfigLoader) UserDeviceListActivity.accessField(231879, this.host)).dispatch(463586)).intValue();
                    } else {
                        count = 0;
                    }
                    return count;
                }
            case 2381:
                {
                    int intValue = (Integer) args[0];
                    if ((ConfigLoader) UserDeviceListActivity.accessField(231879, this.host) != null) {
                        return (RecordEntry) ((ConfigLoader) UserDeviceListActivity.accessField(231879, this.host)).dispatch(618097, intValue);
                    }
                    return null;
                }
            case 2385:
                // The id is the position widened to long, so ids follow row order and do not stay
                // with an item when the data changes.
                return (long) ((Integer) args[0]).intValue();
            case 2870:
                {
                    int intValue2 = (Integer) args[0];
                    View view = (View) args[1];
                    ViewGroup viewGroup = (ViewGroup) args[2];
                    TextViewHolder textViewHolder;
                    // A null convertView means a fresh row: it is inflated without a parent, and
                    // its three TextViews are stored in a new holder kept in the view tag, so
                    // findViewById runs once per row view.
                    if (view == null) {
                        view = View.inflate(this.host, R.layout.setting_user_device_item, null);
                        textViewHolder = new TextViewHolder(this.host, null);
                        TextViewHolder.accessField(231772, textViewHolder, (TextView) view.findViewById(R.id.tv_device_name));
                        TextViewHolder.accessField(598739, textViewHolder, (TextView) view.findViewById(R.id.tv_last_use_time));
                        TextViewHolder.accessField(148080, textViewHolder, (TextView) view.findViewById(R.id.tv_remote_wipeout));
                        view.setTag(textViewHolder);
                    } else {
                        textViewHolder = (TextViewHolder) view.getTag();
                    }
                    // When the loader is absent, item is null and both texts keep whatever the
                    // recycled row last showed.
                    RecordEntry item = (RecordEntry) getItem(intValue2);
                    if (item != null) {
                        long longValue = (Long) item.dispatch(12878);
                        // The label always ends with one space before the date or fallback text is
                        // appended.
                        String str = this.host.getResources().getString(R.string.setting_last_used_time) + " ";
                        // A timestamp of zero or less gets a fallback text instead of a formatted
                        // date.
                        if (longValue > 0L) {
                            // the date pattern is kept in encoded form and decoded here
                            short seed = (short) (RandomSource2.nextInt2() ^ 0xffffa081);
                            int[] decoded = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The shift is three times seed plus count; for example, seed 2 at
                                // count 1 subtracts 7 from the code.
                                decoded[count] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + count));
                                count++;
                            }
                            String pattern = new String(decoded, 0, count);
                            // SimpleDateFormat uses the default locale and time zone to format the
                            // millisecond timestamp.
                            str = str + new SimpleDateFormat(pattern).format(new Date(longValue));
                        } else {
                            short seedA = (short) (SeedGenerator.nextInt() ^ 0x7bdb);
                            short seedB = (short) (SeedGenerator.nextInt() ^ 0x732b);
                            int[] decoded = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Because ^ binds looser than * and +, the offset is VALUES[count
                                // % length] ^ (count * seedB + seedA).
                                decoded[count] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ count * seedB + seedA));
                                count++;
                            }
                            str = str + new String(decoded, 0, count);
                        }
                        ((TextView) TextViewHolder.accessField(193141, textViewHolder)).setText((String) item.dispatch(605176));
                        ((TextView) TextViewHolder.accessField(90134, textViewHolder)).setText(str);
                    }
                    ((TextView) TextViewHolder.accessField(328341, textViewHolder)).setOnClickListener(new ShowDialogClickListener2(this, item));
                    return view;
                }
            default:
                return null;
        }
    }

    /**
     * Takes an AccessMarker that it ignores and delegates to the single-argument constructor.
     */
    public UserDeviceAdapter(UserDeviceListActivity activity, AccessMarker access) {
        this(activity);
    }
}
