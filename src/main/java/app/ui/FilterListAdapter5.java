/*
 * RecyclerView adapter for the notification settings fragment's filter list, with one filter key
 * per row. The framework callbacks and the static dispatcher all send fixed codes into handleCase,
 * which reduces them modulo a runtime value to select a case. Binding looks up the key for a
 * position, maps it to one of three string resources and marks the row selected when the key
 * matches the stored filter. Creating a view inflates filter_list_row, and case 10 returns a fixed
 * count of 2. Handling a click stores the key in AppSettings, adds a menu node to the fragment and
 * then calls the fragment's static dispatch.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

public class FilterListAdapter5 extends RecyclerView.Adapter {
    public final NotificationSettingsFragment fragment;

    public Object dispatch(int what, Object... args) {
        return handleCase(what, args);
    }

    /**
     * Cases hold the bodies of the adapter callbacks; public methods and nested dispatch calls are
     * reduced by the same modulus, so a case here runs only when the reduction of the passed code
     * equals its number.
     */
    private Object handleCase(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                FilterViewHolder holder = (FilterViewHolder) args[0];
                int position = (Integer) args[1];
                // The key is obtained by re-dispatching with the position; filterKey.hashCode
                // below throws if this returns null.
                String filterKey = (String) dispatch(437823, position);

                // Match the filter key against the decoded keys of the three known filters
                int index = -1;
                // The hashCode switch only narrows the candidate; equals against the built string
                // confirms it, so a colliding key leaves index at -1 and the title empty.
                switch (filterKey.hashCode()) {
                    case -840272977: {
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffb2a7);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffd40a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point is shifted by a per-position amount (seed plus its
                            // index, plus step, subtracted) before re-encoding, so equal
                            // characters at different positions map differently.
                            codes[count] = codec.encode(codec.decode(codePoint) - (seed + count) - step);
                            count++;
                        }
                        if (filterKey.equals(new String(codes, 0, count))) {
                            index = 0;
                        }
                        break;
                    }
                    case 3029410: {
                        short seed = (short) (MaskState.current() ^ 0xffffa891);
                        short step = (short) (MaskState.current() ^ 0xffffb28b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // This filter's offset is the index times step, XORed with seed, added
                            // to the code point.
                            codes[count] = codec.encode((count * step ^ seed) + codec.decode(codePoint));
                            count++;
                        }
                        if (filterKey.equals(new String(codes, 0, count))) {
                            index = 1;
                        }
                        break;
                    }
                    case 100344454: {
                        short seed = (short) (SaltState.current() ^ 0x572e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Here the offset is simply seed plus the index, added to each code
                            // point.
                            codes[count] = codec.encode(seed + count + codec.decode(codePoint));
                            count++;
                        }
                        if (filterKey.equals(new String(codes, 0, count))) {
                            index = 2;
                        }
                        break;
                    }
                    default:
                        break;
                }

                String title;
                // Indexes 0, 1 and 2 pick the three resources; -1 (no match) gives an empty title,
                // so an unknown key still binds a row.
                switch (index) {
                    case 0: {
                        title = fragment.getResources().getString(R.string.mail_list_unread);
                        break;
                    }
                    case 1: {
                        title = fragment.getResources().getString(R.string.setting_noti_shortcut_body);
                        break;
                    }
                    case 2: {
                        title = fragment.getResources().getString(R.string.multi_folder_inbox);
                        break;
                    }
                    default: {
                        title = "";
                        break;
                    }
                }

                // The icon is hidden on every bind, so a recycled holder never keeps a visible
                // icon.
                holder.iconView.setVisibility(View.GONE);
                holder.titleView.setText(title);

                // Selection is recomputed from AppSettings on each bind, so only rows whose key
                // equals the stored filter show as selected.
                boolean selected = filterKey.equals(AppSettings.getInstance().getSelectedFilter());
                holder.setSelectedState(selected);

                // A new listener is created on every bind, capturing this adapter and the position
                // as it was at bind time.
                holder.itemView.setOnClickListener(new ViewClickListener5(this, position));
                break;
            }
            case 2: {
                // onCreateViewHolder(ViewGroup parent, int viewType)
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                Activity activity = fragment.getActivity();
                LayoutInflater inflater = LayoutInflater.from(activity);
                View itemView = inflater.inflate(R.layout.filter_list_row, parent, false);
                // The second FilterViewHolder argument is a fixed 2, whatever viewType is.
                return new FilterViewHolder(itemView, 2);
            }
            case 10: {
                return 2;
            }
            // Cases 27 and 29 re-dispatch with new codes, forwarding the holder or parent and the
            // int unchanged.
            case 27: {
                dispatch(212455, (FilterViewHolder) args[0], (Integer) args[1]);
                break;
            }
            case 29: {
                return (FilterViewHolder) dispatch(238208, (ViewGroup) args[0], (Integer) args[1]);
            }
            case 39: {
                // Position-to-key table: positions 0 to 2 each build their key with a different
                // codec, and any other position returns the empty literal.
                switch ((Integer) args[0]) {
                    case 0: {
                        return TextCodec.decode("", (short) (KeyState.current() ^ 0x7b94));
                    }
                    case 1: {
                        return StringCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9011));
                    }
                    case 2: {
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffe0a0);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffff79);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.encode(codec.decode(codePoint) - (count * step ^ seed));
                            count++;
                        }
                        return new String(codes, 0, count);
                    }
                }
                return "";
            }
            case 40: {
                View v = (View) args[0];
                int position = (Integer) args[1];
                String filterKey = (String) dispatch(437823, position);
                // The key is stored first, so the fragment calls below run after AppSettings
                // already holds the new selection.
                AppSettings.getInstance().setSelectedFilter(filterKey);

                short seed = (short) (ShiftState.current() ^ 0xfffffcbe);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Because + binds tighter than ^, the offset is keys[i % keys.length] XOR
                    // (2*seed + i), added to the code point; at i = 0 that is keys[0] ^ (2*seed).
                    codes[count] = codec.encode((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count) + decoded);
                    count++;
                }

                // The built string is turned into a MenuNode by the fragment and added before the
                // fragment's static dispatch runs.
                fragment.addItem((MenuNode) fragment.dispatch(148076, new String(codes, 0, count)));
                NotificationSettingsFragment.dispatchStatic(128767, fragment);
                break;
            }
            default:
                break;
        }

        return null;
    }

    public static Object dispatchStatic(int i, Object... args) {
        return handleStatic(i, args);
    }

    /**
     * Case 3 casts args[0] to this adapter type and args[2] to Integer, so callers must pass
     * adapter, view and position in that order.
     */
    public static Object handleStatic(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                ((FilterListAdapter5) args[0]).handleCase(238246, (View) args[1], ((Integer) args[2]).intValue());
                return null;
            default:
                return null;
        }
    }

    public FilterListAdapter5(NotificationSettingsFragment context) {
        fragment = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleCase(6467, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleCase(515067, holder, position);
    }

    @Override
    public int getItemCount() {
        // Unboxing throws if handleCase returns null, so the code passed here must reach a case
        // that returns a count.
        return (Integer) handleCase(32200);
    }
}
