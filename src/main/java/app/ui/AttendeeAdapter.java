/*
 * RecyclerView adapter that shows AddressEntry rows either as employee rows (checkbox plus
 * attendance label) or as meeting-room rows (name plus photo). The layout is chosen from a mode
 * value read off the owning fragment. The constructor copies the entries and remembers the
 * position and entry whose email matches a configured string, which restoreOwner can later put
 * back. A parallel boolean array holds check state per position and must be created by
 * initCheckedItems before any check accessor runs or a row is bound with checkboxes shown. The
 * integer-keyed dispatch routes calls to these members and to the photo-loading step used for room
 * rows.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AttendeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Check state indexed by adapter position; null until initCheckedItems sizes it to the item
     * count at that moment, and it is not resized when items later change.
     */
    public boolean[] checked;
    public final AttendeeFragment fragment;
    public AttendeeCheckListener listener;
    public AttendeeClickListener clickListener;
    /**
     * Adapter's own list, filled from the constructor argument, so later changes to the caller's
     * list do not alter it.
     */
    public ArrayList<AddressEntry> items = new ArrayList<>();
    /**
     * Position of the entry whose email matches the configured string, or -1 when none matches;
     * restoreOwner uses it with ownerItem and ownerRemoved.
     */
    public int ownerIndex = -1;
    /**
     * Only read in this class; when true, restoreOwner reinserts ownerItem at ownerIndex.
     */
    public boolean ownerRemoved = false;
    public AddressEntry ownerItem;

    public AttendeeAdapter(AttendeeFragment fragment, ArrayList<AddressEntry> items) {
        this.fragment = fragment;
        this.items.addAll(items);
        // Scans every entry; if several match, the last one wins because each match overwrites
        // ownerIndex and ownerItem.
        for (int i = 0; i < this.items.size(); i++) {
            String string = IConfigApp.getInstance().getString(DocFileUtils.decodeLabel("", (short) (0x7b0b ^ SlotStore.loadSeed32())));
            // equals is called on the configured string, so an entry with a null email simply
            // fails to match.
            if (string.equals(this.items.get(i).email)) {
                this.ownerIndex = i;
                this.ownerItem = this.items.get(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type is reported; the row layout is chosen in onCreateViewHolder from the
        // fragment's mode instead.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Goes through dispatch with a fixed key instead of calling items.size() directly; the
        // result is cast to Integer, so the selected branch must return one.
        return (Integer) dispatch(624496, new Object[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        try {
            Context mContext = parent.getContext();
            // Mode value from the fragment: 1 gives employee rows, and any other value gives
            // meeting-room rows.
            int nType = ((Integer) AttendeeFragment.dispatchStatic(141814, this.fragment)).intValue();
            // Single String argument passed, in both branches, to the method that is looked up by
            // reflection and invoked on the parent's Context.
            String methodArg = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9bc2), (short) (SplitMixGenerator.nextInt() ^ 0xffffc524));
            if (nType == 1) {
                // Class whose method is invoked on the parent's Context to obtain the
                // LayoutInflater used below.
                Class<?> clsTarget = Class.forName(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1a45), (short) (RandomSource3.nextInt3() ^ 0x1d0e)));
                // decode the parameter type name
                short shift = (short) (RandomSource.probeIntSize() ^ 0xffff9fe4);
                int[] paramCodes = new int["".length()];
                CodePointCursor paramCursor = new CodePointCursor("");
                int paramCount = 0;
                while (paramCursor.hasNext()) {
                    int codePoint = paramCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each output code point is the input's ordinal in its codec minus (shift XOR
                    // index); for example, shift 3 at index 1 subtracts 2.
                    paramCodes[paramCount] = codec.charFor(codec.ordinalOf(codePoint) - (shift ^ paramCount));
                    paramCount++;
                }
                Class<?>[] parameterTypes = {Class.forName(new String(paramCodes, 0, paramCount))};
                Object[] args = {methodArg};
                Method method = clsTarget.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x33fa)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    // Invoked on the Context with the one String argument; the result is cast to
                    // LayoutInflater below, so the method must return one.
                    result = method.invoke(mContext, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the outer catch rethrows the invoked
                    // method's own exception.
                    throw e.getCause();
                }
                View view = ((LayoutInflater) result).inflate(R.layout.schedule_attendee_row, parent, false);
                return new EmployeeViewHolder(this, view);
            }
            // decode the target class name
            short classShift = (short) (SlotStore.loadSeed32() ^ 0xe8f);
            int[] classCodes = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classCount = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Here the per-character offset is classShift plus the index; for example, shift 4
                // at index 2 subtracts 6.
                classCodes[classCount] = codec.charFor(codec.ordinalOf(codePoint) - (classShift + classCount));
                classCount++;
            }
            Class<?> clsTarget = Class.forName(new String(classCodes, 0, classCount));
            // decode the parameter type name
            short paramShift = (short) (RandomSource.probeIntSize() ^ 0xffff92f8);
            int[] paramCodes = new int["".length()];
            CodePointCursor paramCursor = new CodePointCursor("");
            int paramCount = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Offset is twice paramShift plus the index; for example, shift 5 at index 1
                // subtracts 11.
                paramCodes[paramCount] = codec.charFor(codec.ordinalOf(codePoint) - (paramShift + paramShift + paramCount));
                paramCount++;
            }
            Class<?>[] parameterTypes = {Class.forName(new String(paramCodes, 0, paramCount))};
            Object[] args = {methodArg};
            // decode the method name
            short nameMask = (short) (SeedSource.nextSeed() ^ 0xffffecfa);
            short nameStep = (short) (SeedSource.nextSeed() ^ 0xffffa66e);
            int[] nameCodes = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameCount = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Offset is (index times nameStep) XOR nameMask, because multiplication binds
                // first; at index 0 only nameMask is subtracted.
                nameCodes[nameCount] = codec.charFor(codec.ordinalOf(codePoint) - (nameCount * nameStep ^ nameMask));
                nameCount++;
            }
            Method method = clsTarget.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(mContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Every mode other than 1 gets the meeting-room layout and holder.
            View view = ((LayoutInflater) result).inflate(R.layout.schedule_meeting_room_row, parent, false);
            return new MeetingRoomViewHolder(this, view);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged without declaring it; the throw form lets the
            // method end without returning a holder.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders of any other type are left untouched.
        if (!(holder instanceof EmployeeViewHolder)) {
            if (holder instanceof MeetingRoomViewHolder) {
                MeetingRoomViewHolder viewHolder = (MeetingRoomViewHolder) holder;
                viewHolder.name.setText(this.items.get(position).sender);
                String email = this.items.get(position).email;
                ImageView photo = viewHolder.photo;
                // Photo loading goes through dispatch, which shows a cached bitmap, or shows a
                // placeholder and requests a load.
                dispatch(392763, email, photo);
                return;
            }
            return;
        }
        EmployeeViewHolder viewHolder2 = (EmployeeViewHolder) holder;
        // Checkbox is VISIBLE (0) when the fragment flag is set, otherwise GONE (8).
        viewHolder2.attendeeListCheckbox.setVisibility(((Boolean) AttendeeFragment.dispatchStatic(405773, this.fragment)).booleanValue() ? 0 : 8);
        viewHolder2.attendeeListEmployeeView.setEntry(this.items.get(position));
        viewHolder2.attendeeListEmployeeView.setDisplayOptions(true, true);
        // The job description line is hidden on every employee row.
        viewHolder2.employeeItemJobDesc.setVisibility(8);
        if (((Integer) AttendeeFragment.dispatchStatic(141814, this.fragment)).intValue() == 1) {
            viewHolder2.attendeeListEmployeeView.setAttendeeOptions(true, true);
            // rawText decides the type field's label and colour. The three candidates are tested
            // in order, and a value matching none leaves whatever text and colour the recycled row
            // already had.
            String typeText = this.items.get(position).rawText;
            // decode the first comparison value
            short shift = (short) (SlotStore.loadSeed32() ^ 0x7856);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Offset is three times shift plus the index; for example, shift 2 at index 1
                // subtracts 7.
                codes[count] = codec.charFor(codec.ordinalOf(codePoint) - (shift + shift + shift + count));
                count++;
            }
            // First match labels the entry as the schedule owner in the main text colour.
            if (new String(codes, 0, count).equals(typeText)) {
                viewHolder2.attendeeListType.setTextColor(((Integer) ThemeResources.getInstance().dispatch(154516, this.fragment.getActivity(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                viewHolder2.attendeeListType.setText(this.fragment.getResources().getString(R.string.lookup_schedule_owner));
            } else {
                // Second candidate marks an optional attendee in a grey tone.
                if (ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9472), (short) (SplitMixGenerator.nextInt() ^ 0xffffd1e1)).equals(typeText)) {
                    viewHolder2.attendeeListType.setTextColor(((Integer) ThemeResources.getInstance().dispatch(366970, this.fragment.getActivity(), Integer.valueOf(R.attr.disabledOutlineReadGray))).intValue());
                    viewHolder2.attendeeListType.setText(this.fragment.getResources().getString(R.string.lookup_schedule_attendee_opt));
                } else {
                    // decode the third comparison value
                    short base = (short) (SlotStore.loadSeed32() ^ 0x210d);
                    short offset = (short) (SlotStore.loadSeed32() ^ 0x39ed);
                    int[] otherCodes = new int["".length()];
                    CodePointCursor otherCursor = new CodePointCursor("");
                    int otherCount = 0;
                    while (otherCursor.hasNext()) {
                        int codePoint = otherCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Offset is base plus index, with offset added back; for example, base 5
                        // and offset 2 at index 3 subtract 6 in total.
                        otherCodes[otherCount] = codec.charFor(codec.ordinalOf(codePoint) - (base + otherCount) + offset);
                        otherCount++;
                    }
                    // Third candidate marks a required attendee in the hint text colour.
                    if (new String(otherCodes, 0, otherCount).equals(typeText)) {
                        viewHolder2.attendeeListType.setTextColor(((Integer) ThemeResources.getInstance().dispatch(553672, this.fragment.getActivity(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                        viewHolder2.attendeeListType.setText(this.fragment.getResources().getString(R.string.lookup_schedule_attendee_req));
                    }
                }
            }
            if (((Boolean) AttendeeFragment.dispatchStatic(405773, this.fragment)).booleanValue()) {
                // Reads checked, so initCheckedItems must have run with more than position
                // entries, or this throws.
                viewHolder2.attendeeListCheckbox.setChecked(this.checked[position]);
            }
        }
    }

    void setChecked(int position, boolean isChecked) {
        // No notify call is made, so rows already on screen are not rebound by this.
        this.checked[position] = isChecked;
    }

    void setAllChecked(boolean isChecked) {
        for (int i = 0; i < this.checked.length; i++) {
            // Writes only the entries that differ; no rows are notified, so visible checkboxes
            // update only when rebound.
            if (this.checked[i] != isChecked) {
                this.checked[i] = isChecked;
            }
        }
    }

    void initCheckedItems(int position) {
        // Allocates a fresh all-false array sized to the current items. A negative position leaves
        // every entry unchecked, and a position at or past the size throws.
        this.checked = new boolean[getItems().size()];
        if (position >= 0) {
            this.checked[position] = true;
        }
        notifyDataSetChanged();
        // After requesting a full rebind, informs the fragment through its dispatch with a fixed
        // key.
        this.fragment.dispatch(13051, new Object[0]);
    }

    void restoreOwner() {
        if (this.ownerRemoved) {
            // Puts the remembered entry back at its remembered index, shifting later entries; add
            // throws if that index exceeds the current size.
            this.items.add(this.ownerIndex, this.ownerItem);
        }
        notifyDataSetChanged();
    }

    public ArrayList<AddressEntry> getItems() {
        // Returns the live list rather than a copy, so a caller's changes affect the adapter
        // directly.
        return this.items;
    }

    int getCheckedItemCount() {
        // Counts the true entries; throws if checked has not been allocated yet.
        int cnt = 0;
        for (int i = 0; i < this.checked.length; i++) {
            if (this.checked[i]) {
                cnt++;
            }
        }
        return cnt;
    }

    boolean[] getChecked() {
        // Returns the live array itself, so writes by the caller change the adapter's check state.
        return this.checked;
    }

    public boolean isChecked(int position) {
        return this.checked[position];
    }

    public Object dispatch(int key, Object... args) {
        // The key is reduced modulo a value from DispatchSeed XORed with a constant, and the
        // remainder picks the member; unmatched remainders return null.
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1:
                return this.items.get((Integer) args[0]);
            case 2:
                return getCheckedItemCount();
            case 3:
                return getChecked();
            case 5:
                return isChecked((Integer) args[0]);
            case 10:
                return this.items.size();
            case 12:
                return getItemViewType((Integer) args[0]);
            case 27:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 29:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 39:
                setAllChecked((Boolean) args[0]);
                return null;
            case 40:
                setChecked((Integer) args[0], (Boolean) args[1]);
                return null;
            case 41:
                initCheckedItems((Integer) args[0]);
                return null;
            case 42:
                restoreOwner();
                return null;
            case 43:
                this.listener = (AttendeeCheckListener) args[0];
                return null;
            case 44:
                this.clickListener = (AttendeeClickListener) args[0];
                return null;
            case 45: {
                String email = (String) args[0];
                final ImageView imageV = (ImageView) args[1];
                // The placeholder path is taken for an empty email, or when the loader reports no
                // cached image for that email.
                if (TextUtils.isEmpty(email) || !((Boolean) ImageLoader.getInstance().dispatch(437785, email)).booleanValue()) {
                    imageV.setImageResource(R.drawable.ic_profile_user_48);
                    // The listener keeps the view and email so the loaded image can be applied
                    // once it arrives.
                    ImageLoadListener listener = new ImageLoadListener(this, imageV, email);
                    // A load is requested only for a non-empty email; an empty one keeps the
                    // placeholder.
                    if (!TextUtils.isEmpty(email)) {
                        ImageLoader.getInstance().dispatch(186709, email, ListViewType.DEFAULT, listener);
                        return null;
                    }
                }
                else {
                    // Cached path: fetches the bitmap from the loader and shows it at once.
                    Bitmap bm = (Bitmap) ImageLoader.getInstance().dispatch(9, email);
                    imageV.setImageBitmap(bm);
                }
                return null;
            }
            case 46:
                return null;
            default:
                return null;
        }
    }

    /**
     * Casts to an unchecked type parameter so checked exceptions pass through methods that do not
     * declare them; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
