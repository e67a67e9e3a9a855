/*
 * RecyclerView adapter that lists rows for a lookup fragment, where each row is a String array
 * with the title in element 0 and the value in element 1. Each of the three framework callbacks
 * passes a fixed code to handleAdapter, which reduces it modulo a value derived at runtime. Cases
 * 27 and 29 re-enter through dispatch with a second code, so one callback can pass through the
 * handler twice before a row is inflated or bound. numberList is the caller's own list object, not
 * a copy.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class NumberListAdapter extends RecyclerView.Adapter {
    public final LookupFragment fragment;
    public ArrayList<String[]> numberList;

    public Object dispatch(int code, Object... args) {
        return handleAdapter(code, args);
    }

    @Override
    public int getItemCount() {
        return ((Integer) handleAdapter(90142, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapter(32217, holder, Integer.valueOf(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) handleAdapter(218921, parent, Integer.valueOf(viewType));
        return viewHolder;
    }

    public NumberListAdapter(LookupFragment lookupFragment, ArrayList numberList) {
        this.fragment = lookupFragment;
        this.numberList = numberList;
    }

    private Object handleAdapter(int code, Object... args) {
        Object obj = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Binds a row. The icon is replaced only when the title matches one of two localized
            // labels, ignoring case; otherwise the icon view is left as it is.
            case 1:
                LookupCardViewHolder holder = (LookupCardViewHolder) args[0];
                int position = ((Integer) args[1]).intValue();
                if (this.fragment.getString(R.string.lookup_card_callmobile).equalsIgnoreCase(this.numberList.get(position)[0])) {
                    holder.iconView.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.profile_ic_office_call_list_nor));
                } else if (this.fragment.getString(R.string.lookup_swipe_label_vchat2).equalsIgnoreCase(this.numberList.get(position)[0])) {
                    holder.iconView.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.ic_noti_voicechat));
                }
                holder.titleView.setText(this.numberList.get(position)[0]);
                // TextUtils.isEmpty treats both null and "" as empty, so the value text is cleared
                // and the suffix decoding below is skipped.
                if (TextUtils.isEmpty(this.numberList.get(position)[1])) {
                    holder.valueView.setText("");
                    break;
                }
                TextView valueView = holder.valueView;
                // The shown value is built from a decoded prefix, the raw value, and then the
                // string decoded by the loop below.
                StringBuilder builder = new StringBuilder(StringTable.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x326c)))
                        .append(this.numberList.get(position)[1]);
                // Decode an obfuscated string one code point at a time.
                short keyBase = (short) (RuntimeState.initCachedValue() ^ 0xffffa43f);
                short keyStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb1ca);
                // The array is sized by char count, which is never less than the number of code
                // points, so it cannot overflow.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Adds (index * keyStep) XOR keyBase to the code point's offset and maps the
                    // result back. At index 0 the shift is keyBase alone, since 0 * keyStep is 0.
                    decoded[length] = shifter.fromOffset((length * keyStep ^ keyBase) + shifter.toOffset(codePoint));
                    length++;
                }
                // Only the first length entries hold decoded code points.
                valueView.setText(builder.append(new String(decoded, 0, length)).toString());
                break;
            case 2:
                ViewGroup viewGroup = (ViewGroup) args[0];
                int viewType = ((Integer) args[1]).intValue();
                // Inflates the row with attachToRoot false, because RecyclerView attaches the view
                // itself.
                obj = new LookupCardViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lookup_card_dialog_number_list_row, viewGroup, false));
                break;
            case 10:
                obj = Integer.valueOf(this.numberList.size());
                break;
            case 27:
                LookupCardViewHolder lookupCardViewHolder = (LookupCardViewHolder) args[0];
                position = ((Integer) args[1]).intValue();
                // Passes the bind arguments on under another code, re-entering handleAdapter
                // through dispatch.
                dispatch(276835, lookupCardViewHolder, Integer.valueOf(position));
                break;
            case 29:
                ViewGroup viewGroup2 = (ViewGroup) args[0];
                viewType = ((Integer) args[1]).intValue();
                // Does the same for view-holder creation, returning whatever the second pass
                // produces.
                obj = (LookupCardViewHolder) dispatch(560108, viewGroup2, Integer.valueOf(viewType));
                break;
        }
        return obj;
    }
}
