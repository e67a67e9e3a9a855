/*
 * Shows a fixed list of checkbox settings for a debug screen in a RecyclerView. The constructor
 * fills checkItems with four labels, each built character by character through Codec with a key
 * taken from a runtime number source. Every RecyclerView callback forwards to handle with an
 * action code. handle reduces that code modulo a runtime value and picks a case that counts rows,
 * binds a row or inflates a row. Position 0 reflects a flag from AppSettings, positions 1 to 3
 * compare a config string from IConfigApp with one shared decoded value, and each row gets its own
 * check-change listener holding this adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class DebugSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gives the activity used to inflate rows and is passed into every view holder.
     */
    public final VersionInfoFragment fragment;
    /**
     * Row labels indexed by adapter position; the row count is this list's size, so each entry is
     * one row.
     */
    public ArrayList<String> checkItems;

    public DebugSettingAdapter(VersionInfoFragment debugSettingsFragment) {
        this.fragment = debugSettingsFragment;
        ArrayList<String> arrayList = new ArrayList<>();
        this.checkItems = arrayList;
        // Label for position 0, decoded by DocFileUtils with a 16-bit key from SplitMixGenerator.
        arrayList.add(DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffacf9)));
        ArrayList<String> arrayList2 = this.checkItems;
        short nextInt = (short) (NoiseSource.nextInt() ^ 0xffffacdc);
        // The array has one slot per source character; i counts the slots actually filled, and new
        // String reads only those i code points.
        int[] iArr = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int nextChar = stream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            // Each character is shifted back by three times the key plus its index, so the shift
            // grows by one per character; with a key of 5, index 2 is shifted by 17.
            iArr[i] = codec.decode(codec.offsetOf(nextChar) - (nextInt + nextInt + nextInt + i));
            i++;
        }
        arrayList2.add(new String(iArr, 0, i));
        ArrayList<String> arrayList3 = this.checkItems;
        short initCachedValue = (short) (RuntimeState.initCachedValue() ^ 0xffffc255);
        short initCachedValue2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa90d);
        int[] iArr2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int i2 = 0;
        while (stream2.hasNext()) {
            int nextChar2 = stream2.nextChar();
            Codec codec2 = Codec.codecFor(nextChar2);
            // The shift mixes a DecodeTable entry with the index times the second key plus the
            // first; the table index wraps by modulo, so a source longer than the table still
            // works.
            iArr2[i2] = codec2.decode(codec2.offsetOf(nextChar2) - (DecodeTable.table[i2 % DecodeTable.table.length] ^ i2 * initCachedValue2 + initCachedValue));
            i2++;
        }
        arrayList3.add(new String(iArr2, 0, i2));
        ArrayList<String> arrayList4 = this.checkItems;
        short probeIntSize = (short) (RandomSource.probeIntSize() ^ 0xffffafba);
        short probeIntSize2 = (short) (RandomSource.probeIntSize() ^ 0xffffa843);
        int[] iArr3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int i3 = 0;
        while (stream3.hasNext()) {
            int nextChar3 = stream3.nextChar();
            Codec codec3 = Codec.codecFor(nextChar3);
            // The shift here is the first key plus the index, with the second key added back.
            iArr3[i3] = codec3.decode(codec3.offsetOf(nextChar3) - (probeIntSize + i3) + probeIntSize2);
            i3++;
        }
        arrayList4.add(new String(iArr3, 0, i3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // handle returns a boxed Integer for the count case, which is unboxed here.
        return (Integer) handle(412042);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(45093, viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(431375, viewGroup, i);
    }

    /**
     * Public entry that routes any action code to handle; codes that land on no case give null.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        Object result = null;
        // The case is chosen by the remainder, not by the raw code, so an action code only works
        // together with the runtime divisor.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10: {
                ArrayList<String> arrayList = this.checkItems;
                // A null label list reports zero rows instead of throwing.
                result = arrayList == null ? 0 : arrayList.size();
                break;
            }
            case 27: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int position = (Integer) objArr[1];
                // Assumes onCreateViewHolder produced a DebugSettingViewHolder; any other holder
                // type fails with ClassCastException.
                DebugSettingViewHolder holder = (DebugSettingViewHolder) viewHolder;
                if (position != 0) {
                    // One value shared by positions 1 to 3; a row starts checked only when its
                    // config string equals it exactly.
                    String decodeWithKey = BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x6266), (short) (MersenneRandom.nextInt() ^ 0x4061));
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                // Positions above 3 get no text, checked state or listener.
                                break;
                            }
                            holder.checkBox.setText(this.checkItems.get(position));
                            CheckBox box = holder.checkBox;
                            IConfigApp instance = IConfigApp.getInstance();
                            short nextInt = (short) (EntropySource.nextInt() ^ 0x2bb7);
                            short nextInt2 = (short) (EntropySource.nextInt() ^ 0x5a39);
                            int[] iArr = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int nextChar = stream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                iArr[count] = codec.decode(nextInt + count + codec.offsetOf(nextChar) + nextInt2);
                                count++;
                            }
                            box.setChecked(instance.getString(new String(iArr, 0, count)).equals(decodeWithKey));
                            // The listener is attached after setChecked, so restoring the stored
                            // state does not go through this row's new listener.
                            holder.checkBox.setOnCheckedChangeListener(new DebugCheckListener(this));
                            break;
                        }
                        holder.checkBox.setText(this.checkItems.get(position));
                        CheckBox box = holder.checkBox;
                        IConfigApp instance = IConfigApp.getInstance();
                        short nextInt = (short) (SeedGenerator.nextInt() ^ 0x3ca);
                        int[] iArr = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int nextChar = stream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            iArr[count] = codec.decode(codec.offsetOf(nextChar) - (nextInt ^ count));
                            count++;
                        }
                        box.setChecked(instance.getString(new String(iArr, 0, count)).equals(decodeWithKey));
                        holder.checkBox.setOnCheckedChangeListener(new ConfigCheckListener(this));
                        break;
                    }
                    holder.checkBox.setText(this.checkItems.get(position));
                    CheckBox box = holder.checkBox;
                    IConfigApp instance = IConfigApp.getInstance();
                    short probeIntSize = (short) (RandomSource.probeIntSize() ^ 0xfffffcfc);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        iArr[count] = codec.decode((probeIntSize ^ count) + codec.offsetOf(nextChar));
                        count++;
                    }
                    box.setChecked(instance.getString(new String(iArr, 0, count)).equals(decodeWithKey));
                    holder.checkBox.setOnCheckedChangeListener(new DebugCheckListener3(this));
                    break;
                }
                holder.checkBox.setText(this.checkItems.get(position));
                // Position 0 takes its state from the AppSettings debug flag instead of a config
                // string.
                holder.checkBox.setChecked(AppSettings.getInstance().isDebugFlagEnabled());
                holder.checkBox.setOnCheckedChangeListener(new ToggleCheckListener(this));
                break;
            }
            case 29: {
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The parent is passed so layout params resolve, but attachToRoot is false because
                // RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.degug_setting, viewGroup, false);
                result = new DebugSettingViewHolder(this.fragment, view);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
