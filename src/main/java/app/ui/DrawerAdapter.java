/*
 * Turns an ordered list of string keys into drawer rows: each key picks a view type, a holder
 * layout and the title, icon, counts and click handlers bound to it. The RecyclerView callbacks,
 * the Dispatcher4 entry and the static entry all forward to one integer-keyed dispatcher, whose
 * cases also expand and collapse nested boxes, track selection in selectedKeys, insert and remove
 * folder keys, and reorder rows by drag. The keys list is shared mutable state: those cases edit
 * it in place, then call a notify method so the RecyclerView re-reads counts and types. Row
 * content comes from the host fragment's items and the folderMap given at construction.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Implements Dispatcher4, so outside callers reach the same task switch through dispatch(int,
 * Object...) as the adapter callbacks do.
 */
public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Dispatcher4 {
    /**
     * The view type numbers are what getItemViewType returns and what onCreateViewHolder switches
     * on. A key that matches none of the special keys in getItemViewType takes its type from mode.
     * A key that falls through every check keeps the default 0, which is TYPE_TITLE.
     */
    public static final int TYPE_TITLE = 0, TYPE_MAILBOX = 1, TYPE_ADD_MAILBOX = 2, TYPE_FAVORITE = 3, TYPE_ORDER_HEADER = 4, TYPE_ADD_HEADER = 5, TYPE_MAILBOX_SECONDARY = 6;
    /**
     * keys is the row model: adapter position n shows keys.get(n). selectedKeys starts empty and
     * is filled by addSelected and by checking rows.
     */
    public ArrayList<String> keys, selectedKeys = new ArrayList<>();
    /**
     * Set by the listener-setting case and read by the static entry for adapter listener lookups.
     */
    public ViewHolderCallback mListener;
    /**
     * Not copied, so entries the caller adds or removes later are seen on the next bind. Only keys
     * with the prefix tested in the row binder are looked up here.
     */
    public HashMap<String, ListItemState> folderMap;
    /**
     * 0 and 2 give TYPE_MAILBOX rows. 1 splits rows into TYPE_FAVORITE before addKey and
     * TYPE_ADD_MAILBOX from addKey on. Mode 0 also sets isIndexBox for storage and ordinary boxes.
     */
    public int mode;
    /**
     * hostPanel and host are both set from the same constructor argument, so they always refer to
     * one fragment.
     */
    public final AbstractListFragment hostPanel;
    public final AbstractListFragment host;

    @Override
    public Object dispatch(int task, Object... args) {
        // Passes the task id and varargs through unchanged, so external callers get exactly the
        // internal case's return value.
        return dispatchInternal(task, args);
    }

    @Override
    public int getItemCount() {
        // The case's Object result is cast to int here, so it must return an Integer. A null would
        // throw NullPointerException when unboxed.
        return (int) dispatchInternal(212464);
    }

    @Override
    public int getItemViewType(int position) {
        // Unboxes the chosen case's Integer. RecyclerView then passes that value to
        // onCreateViewHolder for holders of this type.
        return (Integer) dispatchInternal(38640, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cu, int i) {
        // Binding returns nothing. Exceptions from per-row binding are caught inside the bind
        // case, not here.
        dispatchInternal(302613, cu, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // The int RecyclerView passes here is the value getItemViewType produced, despite the
        // parameter name.
        return (RecyclerView.ViewHolder) dispatchInternal(270425, parent, pos);
    }

    @Override
    public boolean matches(int from, int to) {
        // Reorder hook: the Boolean tells the caller whether the move from one position to another
        // was accepted.
        return (Boolean) dispatchInternal(376477, from, to);
    }

    /**
     * Appends without checking for duplicates. A key added twice needs two unchecks before the
     * selection test reports it as unselected, because remove drops only one occurrence.
     */
    public void addSelected(ArrayList<String> addKeys) {
        selectedKeys.addAll(addKeys);
    }

    /**
     * keys is copied, so expand, collapse, move and folder edits never change the caller's list.
     * folderMap is kept by reference.
     */
    public DrawerAdapter(AbstractListFragment host, int mode, ArrayList<String> keys, HashMap<String, ListItemState> folderMap) {
        this.hostPanel = host;
        this.host = host;
        this.mode = mode;
        this.keys = new ArrayList<>(keys);
        this.folderMap = folderMap;
    }

    @SuppressWarnings("unchecked")
    public static Object dispatchStatic(int staticTaskId, Object... staticArgs) {
        // The case is picked from the remainder of the task id divided by a constant XORed with a
        // value read at runtime, so a given id reaches a case only for that runtime value.
        int staticTaskType = staticTaskId % (0x2D86ED1B ^ RuntimeState.initCachedValue());
        switch (staticTaskType) {
            // listener of the adapter
            case 39:
                return ((DrawerAdapter) staticArgs[0]).mListener;
            // mode of the adapter
            case 40:
                // Autoboxed to Integer, so callers must cast the Object back.
                return ((DrawerAdapter) staticArgs[0]).mode;
            // updateSelect(int, boolean) on the adapter
            case 41:
                ((DrawerAdapter) staticArgs[0]).dispatchInternal(424953, (Integer) staticArgs[1], (Boolean) staticArgs[2]);
                // Position and checked flag are unboxed from staticArgs[1] and [2]; null in either
                // throws NullPointerException.
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the keys strictly between index 0 and the first occurrence of a computed marker key.
     * Example: [h, a, b, M, x] gives [a, b]. If the marker is absent, indexOf is -1, the loop does
     * not run and the result is empty. A null keys list yields null rather than an empty list.
     */
    private ArrayList<String> getFolderKeys() {
        if (keys == null) return null;
        ArrayList<String> folderKeys = new ArrayList<>();
        int addFolderIndex = keys.indexOf(ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x6ABC), (short) (RandomSource3.nextInt3() ^ 0x70CE)));
        // Starts at 1 because index 0 is left out of the folder range. The folder-key insert,
        // remove and save cases all assume this +1 offset.
        for (int i = 1; i < addFolderIndex; i++) {
            folderKeys.add(keys.get(i));
        }
        return folderKeys;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchInternal(int taskId, Object... args) {
        // Same remainder scheme as the static dispatcher. The case labels are remainders, not the
        // raw ids callers pass.
        int taskType = taskId % (0x2D86ED1B ^ RuntimeState.initCachedValue());
        switch (taskType) {
            // saves the current folder key order
            case 1:
            {
                // Persists just the folder slice, so rows outside the range between index 0 and
                // the marker are not saved.
                ArrayList<String> folderKeys = getFolderKeys();
                SyncManager.getInstance().saveConfigList(folderKeys);
                return null;
            }
            // sets the listener
            case 3:
                // Overwrites any earlier listener; only one is held.
                mListener = (ViewHolderCallback) args[0];
                return null;
            // getItemCount()
            case 10:
                // A null keys list shows as an empty drawer rather than throwing.
                return keys != null ? keys.size() : 0;
            // getItemViewType(int)
            case 12:
            {
                int i = (Integer) args[0];
                int viewType = 0;
                // Computed once and used twice: an exact match gives TYPE_ADD_HEADER, and in mode
                // 1 its index splits favorite rows from add rows.
                String addKey = CryptoUtils.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0x558));
                // Each check that settles the type leaves the labeled block with break, which
                // skips the mode switch. A key that matches none of them falls through to mode.
                resolve:
                {
                    if (keys != null) {
                        String key = keys.get(i);
                        // A match on either of these two keys leaves viewType at 0, so the row is
                        // created as a title row.
                        if (ReflectionStrings.decodeSingle("", (short) (RandomSource3.nextInt3() ^ 0x72E5)).equals(key)
                                || DocFileUtils.decodeOffset("", (short) (RandomSource3.nextInt3() ^ 0x66B4)).equals(key)) {
                            break resolve;
                        }
                        {
                            // Builds a comparison string one code point at a time through
                            // CharCodec, offsetting each by seed plus its index. A match also
                            // leaves the row as a title.
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x77AF);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                codes[length] = codec.fromCode(seed + length + codec.toCode(c));
                                length++;
                            }
                            if (new String(codes, 0, length).equals(key)) {
                                break resolve;
                            }
                        }
                        {
                            // Same kind of per-character build, but the offset is index times step
                            // XOR mask. A match still means a title row.
                            short mask = (short) (RandomSource3.nextInt3() ^ 0x2F5F);
                            short step = (short) (RandomSource3.nextInt3() ^ 0x3B62);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                codes[length] = codec.fromCode((length * step ^ mask) + codec.toCode(c));
                                length++;
                            }
                            if (new String(codes, 0, length).equals(key)) {
                                break resolve;
                            }
                        }
                        {
                            // Here the offset is subtracted: the code minus (seed + index) minus
                            // shift. Matching this string is what makes a row TYPE_ORDER_HEADER
                            // (4).
                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAB78);
                            short shift = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFA0D);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                codes[length] = codec.fromCode(codec.toCode(c) - (seed + length) - shift);
                                length++;
                            }
                            if (new String(codes, 0, length).equals(key)) {
                                viewType = 4;
                                break resolve;
                            }
                        }
                        if (addKey.equals(key)) {
                            viewType = 5;
                            break resolve;
                        }
                        // A match gives TYPE_MAILBOX_SECONDARY (6), which shares the mailbox
                        // layout in onCreateViewHolder.
                        if (CryptoUtils.groupCipher("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF9E1E), (short) (RuntimeState.initCachedValue() ^ 0xFFFFF6E3)).equals(key)) {
                            viewType = 6;
                            break resolve;
                        }
                    }
                    // Reached only when no special key matched. A mode other than 0, 1 or 2 leaves
                    // viewType 0 and the row renders as a title.
                    switch (mode) {
                        case 0:
                            viewType = 1;
                            break;
                        case 1:
                            // Example: keys [t, a, b, addKey, c] with addKey at 3. i = 1 gives 3 >
                            // 1, so TYPE_FAVORITE. i = 4 gives 3 > 4 false, so TYPE_ADD_MAILBOX.
                            viewType = keys.indexOf(addKey) > i ? 3 : 2;
                            break;
                        case 2:
                            viewType = 1;
                            break;
                    }
                }
                return viewType;
            }
            // onBindViewHolder(RecyclerView.ViewHolder, int)
            case 27:
            {
                RecyclerView.ViewHolder cu = (RecyclerView.ViewHolder) args[0];
                int i = (Integer) args[1];
                // RecyclerView can bind before keys is set or after it is cleared, so both nulls
                // end the bind quietly.
                if (keys == null || cu == null) return null;
                String key = keys.get(i);
                // Empty or null keys are skipped, so no binder ever sees an empty key.
                if (TextUtils.isEmpty(key)) return null;
                if (cu instanceof TitleViewHolder) {
                    // Title holders take only the key. The matching string resource is chosen in
                    // the title binder.
                    dispatchInternal(495780, key, (TitleViewHolder) cu);
                } else if (cu instanceof InfoViewHolder || cu instanceof IndexAddViewHolder) {
                    // header rows need no binding
                } else {
                    try {
                        // Everything else goes to the row binder with the holder, position and
                        // key. Any exception there, such as NumberFormatException from parsing a
                        // non-numeric key, is printed so one bad row does not abort the bind.
                        dispatchInternal(167436, cu, i, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
            // onCreateViewHolder(ViewGroup, int)
            case 29:
            {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                RecyclerView.ViewHolder holder = null;
                switch (viewType) {
                    case TYPE_TITLE: {
                        // attachToRoot is false because RecyclerView adds the item view to the
                        // parent itself; attaching here would add it twice.
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_title_row, parent, false);
                        holder = new TitleViewHolder(itemView);
                        break;
                    }
                    case TYPE_MAILBOX:
                    // Mailbox and secondary mailbox rows share one layout and holder class. They
                    // differ only in the data the binder sets.
                    case TYPE_MAILBOX_SECONDARY: {
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_mailbox_row, parent, false);
                        holder = new MailboxViewHolder(itemView);
                        break;
                    }
                    case TYPE_ADD_MAILBOX: {
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_add_mailbox_row, parent, false);
                        // The context and the selectableItemBackground theme attribute go to
                        // ThemeResources. The int it returns is used as a background resource id,
                        // so it must be a valid drawable id.
                        itemView.setBackgroundResource((int) ThemeResources.getInstance().dispatch(167399, parent.getContext(), android.R.attr.selectableItemBackground));
                        holder = new CheckableItemViewHolder(itemView);
                        break;
                    }
                    case TYPE_FAVORITE: {
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_tab_row, parent, false);
                        holder = new TabOrderViewHolder(itemView);
                        break;
                    }
                    case TYPE_ORDER_HEADER: {
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_order_header, parent, false);
                        holder = new InfoViewHolder(itemView);
                        break;
                    }
                    case TYPE_ADD_HEADER: {
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_add_header, parent, false);
                        holder = new IndexAddViewHolder(itemView);
                        break;
                    }
                }
                return holder;
            }
            // inserts the child keys of an expanded box, returns how many were added
            case 43:
            {
                // Returns how many keys were inserted, including descendants of children that are
                // themselves open, so callers can tell how much the list grew.
                SortableRecord IndexBox = (SortableRecord) args[0];
                int count = 0;

                if (keys != null) {
                    long id = (long) IndexBox.dispatch(257529);
                    // Children go right after the parent's own key. Example: parent id 7 at index
                    // 3 gives insert positions 4, 5, and so on.
                    int parentPosition = keys.indexOf(String.valueOf(id)) + 1;
                    // Scans hostPanel.items from just after the box to the end, so children must
                    // follow their box in that list. Any later item whose parent id matches is
                    // included.
                    int i = hostPanel.items.indexOf(IndexBox);
                    int size = hostPanel.items.size();
                    while (++i < size) {
                        SortableRecord child = hostPanel.items.get(i);
                        long parentId = (long) child.dispatch(637373);
                        if (id == parentId) {
                            // Inserting at parentPosition + count keeps children in items order.
                            // Example: children 11 then 12 go to 4 and 5, giving [.., 7, 11, 12,
                            // ..].
                            keys.add(parentPosition + count, String.valueOf((long) child.dispatch(167397)));
                            count++;
                            if ((Boolean) child.dispatch(193154)) {
                                // The nested dispatch is passed the child and its count is added,
                                // so the next sibling is inserted after whatever that call added.
                                int subCount = (int) dispatchInternal(115927, child);
                                count += subCount;
                            }
                        }
                    }
                }
                return count;
            }
            // updateFolderKeys(String)
            case 44:
            {
                if (keys == null) return null;

                String folderKey = (String) args[0];
                // This local list shadows the field: membership is tested against the folder slice
                // only, and the insert goes through this.keys.
                ArrayList<String> keys = getFolderKeys();
                if (!keys.contains(folderKey)) {
                    // Appends at the end of the folder range, just before the marker key. Example:
                    // [h, a, b, M] has slice [a, b], so the key goes in at 3 giving [h, a, b, new,
                    // M].
                    this.keys.add(keys.size() + 1, folderKey);
                }
                return null;
            }
            // updateSelect(int, boolean)
            case 45:
            {
                int pos = (Integer) args[0];
                boolean isChecked = (Boolean) args[1];

                // A null keys or selectedKeys list makes the update a no-op rather than a crash.
                if (keys == null || selectedKeys == null) return null;

                String key = keys.get(pos);
                boolean contains = selectedKeys.contains(key);

                // The first visible position and its top pixel offset are taken before the data
                // changes, so the same view can be put back in place afterwards.
                int first = hostPanel.layoutManager.findFirstVisibleItemPosition();
                View firstView = hostPanel.recyclerView.getChildAt(0);
                int firstOffset = firstView.getTop();
                int newFirst = first;
                // Only a real change of state acts. Checking an already selected key, or
                // unchecking one that is not selected, leaves the list and the scroll anchor
                // untouched.
                if (isChecked) {
                    if (!contains) {
                        selectedKeys.add(key);
                        // The key is passed to a further task right after the selection changes,
                        // before notifyDataSetChanged, so any key-list edit it makes is included
                        // in the rebind.
                        dispatchInternal(553712, key);
                        notifyDataSetChanged();
                        // The anchor moves with the change: a checked key moves it one row down,
                        // an unchecked key one row up.
                        newFirst++;
                    }
                } else {
                    if (contains) {
                        selectedKeys.remove(key);
                        dispatchInternal(315512, key);
                        notifyDataSetChanged();
                        newFirst--;
                    }
                }
                // Restores the anchor only when the first visible row is past index 1 and inside
                // the list. Example: first = 5 with top -20 after a check scrolls to 6 at -20.
                if (first > 1 && first < keys.size()) {
                    hostPanel.layoutManager.scrollToPositionWithOffset(newFirst, firstOffset);
                }
                return null;
            }
            // isSelectedItem(String)
            case 47:
            {
                String key = (String) args[0];
                // An empty or null key is never selected, so header rows cannot report as
                // selected.
                if (selectedKeys == null || TextUtils.isEmpty(key)) return false;
                // Linear scan comparing with equals, so cost grows with the selection size.
                // Duplicates do not change the result.
                for (String selectedKey : selectedKeys) {
                    if (key.equals(selectedKey)) return true;
                }
                return false;
            }
            // binds a mailbox, filter or folder row
            case 48:
            {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int i = (Integer) args[1];
                String key = (String) args[2];
                // hostPanel.getString and the MainActivity cast below both need an attached
                // activity, so a detached fragment binds nothing.
                if (hostPanel.getActivity() == null) return null;
                String allKey;
                {
                    // Builds allKey the same way, subtracting seed + index and adding shift to
                    // each code point. Only a key equal to it gets the all-mail row.
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x4D85);
                    short shift = (short) (SlotStore.loadSeed32() ^ 0x71B1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        codes[length] = codec.fromCode(codec.toCode(c) - (seed + length) + shift);
                        length++;
                    }
                    allKey = new String(codes, 0, length);
                }
                boolean isAll = key.equals(allKey);
                long parentId = 0L;
                String title;
                int tabPosition;
                String mid;
                boolean isFixed;
                int depth;
                int iconResource;
                Drawable drawable;
                boolean isExpandable;
                boolean isExpanded;
                boolean isIndexBox;
                String boundKey;
                // Every break from this block has already assigned all the row variables, boundKey
                // included. Paths that reach the end take boundKey = key instead.
                resolve:
                {
                    if (isAll) {
                        title = hostPanel.getString(R.string.mail_list_all_box);
                        // Only the all-mail row and numeric boxes look up a tab index. Other rows
                        // pass 0.
                        tabPosition = ((MainActivity) hostPanel.getActivity()).findTabIndex(allKey);
                        mid = BundleParser.groupCipher("", (short) (SeedProviderR.nextInt1() ^ 0x7339), (short) (SeedProviderR.nextInt1() ^ 0x7742));
                        isFixed = false;
                        depth = 0;
                        iconResource = R.drawable.mail_menu_all;
                        isExpandable = false;
                        isExpanded = false;
                        isIndexBox = false;
                        drawable = null;
                    } else {
                        String vipKey;
                        {
                            // vipKey, unreadKey and the comparison strings after them are each
                            // built by their own per-character offset rule. Matching is plain
                            // equals on the finished string.
                            short seed = (short) (RandomSource.probeIntSize() ^ 0xFFFFC7A7);
                            short shift = (short) (RandomSource.probeIntSize() ^ 0xFFFFE2D7);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                codes[length] = codec.fromCode(seed + length + codec.toCode(c) + shift);
                                length++;
                            }
                            vipKey = new String(codes, 0, length);
                        }
                        if (key.equals(vipKey)) {
                            title = hostPanel.getString(R.string.drawer_vip);
                            {
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xFFFF8070);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    CharCodec codec = CharCodec.forChar(c);
                                    codes[length] = codec.fromCode(codec.toCode(c) - (seed ^ length));
                                    length++;
                                }
                                mid = new String(codes, 0, length);
                            }
                            isFixed = false;
                            tabPosition = 0;
                            depth = 0;
                            iconResource = R.drawable.mail_menu_vip;
                            isExpandable = false;
                            isExpanded = false;
                            isIndexBox = false;
                            drawable = null;
                        } else {
                            String unreadKey;
                            {
                                short seed = (short) (RandomSource3.nextInt3() ^ 0x2E20);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    CharCodec codec = CharCodec.forChar(c);
                                    codes[length] = codec.fromCode((seed ^ length) + codec.toCode(c));
                                    length++;
                                }
                                unreadKey = new String(codes, 0, length);
                            }
                            if (key.equals(unreadKey)) {
                                title = hostPanel.getString(R.string.mail_list_unread);
                                {
                                    short seed = (short) (MersenneRandom.nextInt() ^ 0x44A6);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.next();
                                        CharCodec codec = CharCodec.forChar(c);
                                        codes[length] = codec.fromCode(codec.toCode(c) - (seed + length));
                                        length++;
                                    }
                                    mid = new String(codes, 0, length);
                                }
                                // The unread filter is the only fixed special row here. isFixed
                                // reaches the checkable and favorite binders as a flag.
                                isFixed = true;
                                tabPosition = 0;
                                depth = 0;
                                iconResource = R.drawable.mail_menu_unread;
                                isExpandable = false;
                                isExpanded = false;
                                isIndexBox = false;
                                drawable = null;
                            } else if (key.equals(ObfuscatedStrings3.decodeShift("", (short) (RandomSource.probeIntSize() ^ 0xFFFFCED1)))) {
                                title = hostPanel.getString(R.string.drawer_attachment);
                                {
                                    short mask = (short) (RuntimeState.initCachedValue() ^ 0xFFFF92C3);
                                    short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFF573);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.next();
                                        CharCodec codec = CharCodec.forChar(c);
                                        codes[length] = codec.fromCode(codec.toCode(c) - (length * step ^ mask));
                                        length++;
                                    }
                                    mid = new String(codes, 0, length);
                                }
                                isFixed = false;
                                tabPosition = 0;
                                depth = 0;
                                iconResource = R.drawable.mail_menu_attached;
                                isExpandable = false;
                                isExpanded = false;
                                isIndexBox = false;
                                drawable = null;
                            } else if (key.equals(CryptoUtils.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0xCE9)))) {
                                title = hostPanel.getString(R.string.mail_filter_mentioned);
                                mid = ReflectionStrings.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0x4BA9));
                                isFixed = false;
                                tabPosition = 0;
                                depth = 0;
                                iconResource = R.drawable.mail_menu_mention;
                                isExpandable = false;
                                isExpanded = false;
                                isIndexBox = false;
                                drawable = null;
                            } else {
                                // Keys with this prefix are category folders from folderMap. A key
                                // not present in the map gets an empty title, a null mid and the
                                // default folder icon.
                                boolean startsWith = key.startsWith(DocFileUtils.decodeOffset("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFFB08)));
                                mid = "";
                                if (startsWith) {
                                    ListItemState folder = folderMap.get(key);
                                    if (folder != null) {
                                        // The icon Drawable comes from CategoryManager, given the
                                        // host context and a string read from the folder state.
                                        drawable = (Drawable) ((CategoryManager) CategoryManager.dispatchStatic(206033))
                                                .dispatch(251085, hostPanel.getContext(), (String) folder.dispatch(341217));
                                        title = (String) folder.dispatch(386286);
                                        // mid is one of two computed strings, picked by a Boolean
                                        // from the folder state.
                                        mid = ((Boolean) folder.dispatch(309032)).booleanValue()
                                                ? ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFBBE6))
                                                : BundleParser.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xFFFFAC88), (short) (RandomSource.probeIntSize() ^ 0xFFFFAD39));
                                    } else {
                                        title = "";
                                        mid = null;
                                        drawable = null;
                                    }
                                    isFixed = false;
                                    tabPosition = 0;
                                    depth = 0;
                                    iconResource = R.drawable.ic_menu_mail_folder;
                                    isExpandable = false;
                                    isExpanded = false;
                                    isIndexBox = false;
                                } else {
                                    String addKey;
                                    {
                                        short seed = (short) (MersenneRandom.nextInt() ^ 0x736F);
                                        short shift = (short) (MersenneRandom.nextInt() ^ 0x1B7C);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int length = 0;
                                        while (cursor.hasNext()) {
                                            int c = cursor.next();
                                            CharCodec codec = CharCodec.forChar(c);
                                            codes[length] = codec.fromCode(codec.toCode(c) - (seed + length) - shift);
                                            length++;
                                        }
                                        addKey = new String(codes, 0, length);
                                    }
                                    // Any key other than addKey on this path is taken as a numeric
                                    // record id. Integer.parseInt throws on anything else, and the
                                    // bind caller catches it.
                                    if (!key.equals(addKey)) {
                                        int parseInt = Integer.parseInt(key);
                                        // The Integer from SyncManager is unboxed and compared
                                        // with the parsed id, so isFixed marks the one id
                                        // SyncManager reports.
                                        if (parseInt == ((Integer) SyncManager.getInstance().dispatch(148077)).intValue()) {
                                            isFixed = true;
                                        } else {
                                            isFixed = false;
                                        }
                                        // A record missing from the host leaves the title empty
                                        // and the folder icon, then falls through to the drawable
                                        // reset and boundKey = key below.
                                        SortableRecord parcel = hostPanel.getItem(parseInt);
                                        if (parcel != null) {
                                            // Set before any special-box check, so each break
                                            // below keeps the numeric form as boundKey.
                                            boundKey = String.valueOf(parseInt);
                                            title = (String) MailUiHelper.dispatchStatic(379907, parcel);
                                            tabPosition = ((MainActivity) hostPanel.getActivity()).findTabIndex(String.valueOf(parseInt));
                                            depth = (Integer) parcel.dispatch(148081);
                                            isExpandable = (Boolean) parcel.dispatch(598747);
                                            isExpanded = (Boolean) parcel.dispatch(431360);
                                            parentId = (Long) parcel.dispatch(283283);
                                            // Special boxes are checked in order: inbox, sent,
                                            // drafts, spam, trash, storage, snooze. The first
                                            // match sets mid and the icon and leaves the block.
                                            // Each Integer from SyncManager is widened to long for
                                            // the comparison.
                                            if (((Integer) SyncManager.getInstance().dispatch(12879)).intValue()
                                                    == ((Long) parcel.dispatch(51513)).longValue()) {
                                                mid = CryptoUtils.groupCipher("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9DE5), (short) (RandomSource2.nextInt2() ^ 0xFFFFC115));
                                                isIndexBox = false;
                                                drawable = null;
                                                iconResource = R.drawable.mail_menu_inbox;
                                                break resolve;
                                            }
                                            if (((Integer) SyncManager.getInstance().dispatch(321907)).intValue()
                                                    == ((Long) parcel.dispatch(489297)).longValue()) {
                                                mid = DocFileUtils.groupCipher("", (short) (RandomSource.probeIntSize() ^ 0xFFFF8EB5));
                                                isIndexBox = false;
                                                drawable = null;
                                                iconResource = R.drawable.mail_menu_sent;
                                                break resolve;
                                            }
                                            if (((Integer) SyncManager.getInstance().dispatch(251083)).intValue()
                                                    == ((Long) parcel.dispatch(218901)).longValue()) {
                                                mid = ObfuscatedStrings3.groupCipher("", (short) (RandomSource.probeIntSize() ^ 0xFFFFAC74));
                                                isIndexBox = false;
                                                drawable = null;
                                                iconResource = R.drawable.mail_menu_drafts;
                                                break resolve;
                                            }
                                            if (((Integer) SyncManager.getInstance().dispatch(457107)).intValue()
                                                    == ((Long) parcel.dispatch(605181)).longValue()) {
                                                mid = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x1119), (short) (SlotStore.loadSeed32() ^ 0x7F71));
                                                isIndexBox = false;
                                                drawable = null;
                                                iconResource = R.drawable.mail_menu_spam;
                                                break resolve;
                                            }
                                            if (((Integer) SyncManager.getInstance().dispatch(444232)).intValue()
                                                    == ((Long) parcel.dispatch(334785)).longValue()) {
                                                mid = ReflectionStrings.decodeXorPair("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFE585), (short) (RuntimeState.initCachedValue() ^ 0xFFFFB98B));
                                                isIndexBox = false;
                                                drawable = null;
                                                iconResource = R.drawable.mail_menu_trash;
                                                break resolve;
                                            }
                                            if (((Integer) SyncManager.getInstance().dispatch(238210)).intValue()
                                                    == ((Long) parcel.dispatch(218901)).longValue()) {
                                                // Storage, like ordinary boxes, shows the index-box
                                                // controls only when mode is 0.
                                                isIndexBox = mode == 0;
                                                mid = BundleParser.groupCipher("", (short) (SlotStore.loadSeed32() ^ 0x3AF2), (short) (SlotStore.loadSeed32() ^ 0x48F1));
                                                drawable = null;
                                                iconResource = R.drawable.mail_menu_storage;
                                                break resolve;
                                            }
                                            if (((Integer) SyncManager.getInstance().dispatch(437792)).intValue()
                                                    == ((Long) parcel.dispatch(167397)).longValue()) {
                                                mid = HashUtil.groupCipher("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFB58C), (short) (RuntimeState.initCachedValue() ^ 0xFFFFB308));
                                                isIndexBox = false;
                                                drawable = null;
                                                iconResource = R.drawable.mail_menu_snooze;
                                                break resolve;
                                            }
                                            // Plain boxes get the sub icon when depth is above 0
                                            // and the top-level icon otherwise.
                                            iconResource = depth > 0 ? R.drawable.mail_menu_sub : R.drawable.mail_menu_ind;
                                            isIndexBox = mode == 0;
                                            mid = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x680E));
                                            drawable = null;
                                            break resolve;
                                        }
                                        title = "";
                                        tabPosition = 0;
                                        depth = 0;
                                        iconResource = R.drawable.ic_menu_mail_folder;
                                        isExpandable = false;
                                        isExpanded = false;
                                        isIndexBox = false;
                                        mid = null;
                                    } else {
                                        // drawable is not set inside this branch; the shared reset
                                        // just below covers it.
                                        title = hostPanel.getString(R.string.drawer_add_mailbox);
                                        isFixed = false;
                                        tabPosition = 0;
                                        depth = 0;
                                        iconResource = R.drawable.ic_mail_menu_newmail;
                                        isExpandable = false;
                                        isExpanded = false;
                                        isIndexBox = false;
                                    }
                                    // Runs only on the paths that did not break, so the icon from
                                    // a resource id is used instead of a leftover Drawable.
                                    drawable = null;
                                }
                            }
                        }
                    }
                    // Reached by the all-mail, VIP, unread, attachment, mention, category-folder,
                    // add-mailbox and missing-record paths.
                    boundKey = key;
                }
                if (holder instanceof MailboxViewHolder) {
                    MailboxViewHolder cu1 = (MailboxViewHolder) holder;
                    // Arguments are read by position in the receiving binder case, so this order
                    // must match the args indexes it unpacks, not the names it gives them.
                    dispatchInternal(212506, cu1, i, tabPosition, iconResource, drawable, title, boundKey, depth, isExpandable, isExpanded, isIndexBox, mid);
                } else if (holder instanceof CheckableItemViewHolder) {
                    // parentId is narrowed to int for the id slot. isFixed and depth fill the
                    // binder's flag and count slots by position.
                    dispatchInternal(566595, (CheckableItemViewHolder) holder, i, key, title, isFixed, depth, (int) parentId);
                } else if (holder instanceof TabOrderViewHolder) {
                    dispatchInternal(70871, (TabOrderViewHolder) holder, key, title, isFixed, depth, (int) parentId);
                }
                return null;
            }
            // removes the child keys of a collapsed box, returns how many were removed
            case 49:
            {
                // Mirror of the expand case. Returns how many keys were removed, including those
                // under children that are themselves open.
                SortableRecord IndexBox = (SortableRecord) args[0];
                int count = 0;

                if (keys != null) {
                    long id = (long) IndexBox.dispatch(109455);
                    int i = hostPanel.items.indexOf(IndexBox);
                    int size = hostPanel.items.size();
                    while (++i < size) {
                        SortableRecord child = hostPanel.items.get(i);
                        long parentId = (long) child.dispatch(231779);
                        if (id == parentId) {
                            // Removal is by value, so only the first occurrence of each child's
                            // key string is dropped.
                            keys.remove(String.valueOf((long) child.dispatch(296157)));
                            count++;
                            // An open child has its own children removed by the nested dispatch
                            // first. Their count is added so the caller sees the full shrink.
                            if ((Boolean) child.dispatch(431360)) {
                                int subCount = (int) dispatchInternal(51553, child);
                                count += subCount;
                            }
                        }
                    }
                }
                return count;
            }
            // removeFolderKeys(String)
            case 50:
            {
                if (keys == null) return null;

                String key1 = (String) args[0];
                ArrayList<String> folderKeys1 = getFolderKeys();
                // A slice index n is keys index n + 1, because the slice starts at keys index 1.
                // Example: [h, a, b, M] removing b gives slice index 1, then removes keys index 2.
                int index = folderKeys1.indexOf(key1);
                if (index > -1) {
                    this.keys.remove(index + 1);
                }
                return null;
            }
            // bindTypeCheckItem(CheckableItemViewHolder, int, String, String, boolean, int, int)
            case 51:
            {
                CheckableItemViewHolder holder = (CheckableItemViewHolder) args[0];
                int position = (Integer) args[1];
                String key = (String) args[2];
                String name = (String) args[3];
                boolean isChecked = (Boolean) args[4];
                int unread = (Integer) args[5];
                int id = (Integer) args[6];

                holder.dispatch(592342, unread);
                holder.dispatch(244693, name);
                // A one-element array holding null is passed so the callee receives args = [null].
                // A bare null would make the varargs array itself null.
                holder.dispatch(135245, new Object[]{null});

                // A label is set only when the count is positive. A missing record gives an empty
                // label, not a crash.
                if (unread > 0) {
                    SortableRecord gnb = hostPanel.getItem(id);
                    holder.dispatch(579468, gnb != null ? (String) MailUiHelper.dispatchStatic(379907, gnb) : "");
                }

                // Checked rows are shown set and not clickable. Only unchecked rows get the
                // selection state, the change listener and the click handler.
                if (isChecked) {
                    holder.dispatch(399201, true);
                    holder.dispatch(70819, false);
                    holder.itemView.setClickable(false);
                } else {
                    boolean selected = (Boolean) dispatchInternal(309071, key);
                    holder.dispatch(630969, selected);
                    holder.dispatch(469975, true);
                    // The listener keeps this adapter and the bind-time position. A row that moves
                    // without being rebound would report its old position.
                    holder.dispatch(231815, new CheckChangeListener4(this, position));
                    holder.itemView.setOnClickListener(new ViewClickHandler3(this, holder));
                }
                return null;
            }
            // bindTypeAddItem(MailboxViewHolder, int, int, int, Drawable, String, String, int, boolean, boolean, boolean, String)
            case 52:
            {
                MailboxViewHolder cu1 = (MailboxViewHolder) args[0];
                int i = (Integer) args[1];
                int unread2 = (Integer) args[2];
                int resId = (Integer) args[3];
                Drawable drawable = (Drawable) args[4];
                String key2 = (String) args[5];
                String title1 = (String) args[6];
                int tabPosition = (Integer) args[7];
                boolean isChecked1 = (Boolean) args[8];
                boolean isVip1 = (Boolean) args[9];
                boolean isIndexBox1 = (Boolean) args[10];
                String p3 = (String) args[11];

                cu1.dispatch(611659, tabPosition);
                cu1.dispatch(585909, key2);
                // A supplied Drawable takes priority. The resource id is used only when it is
                // null.
                if (drawable != null) {
                    cu1.dispatch(135245, drawable);
                } else {
                    cu1.dispatch(611658, resId);
                }
                cu1.dispatch(206017, unread2);
                // Built on every bind, so the handler always carries the latest p3, title1 and
                // position for this recycled holder.
                cu1.itemView.setOnClickListener(new MailboxMenuClickListener(this, p3, title1, i));

                if (isChecked1) {
                    cu1.dispatch(309068, true);
                } else {
                    cu1.dispatch(379888, false, null);
                }
                // Holds the holder itself together with its tab, title, checked flag and key, and
                // is passed to the holder with the isIndexBox1 flag.
                FolderMenuClickListener listener = new FolderMenuClickListener(this, tabPosition, title1, isChecked1, key2, cu1);
                cu1.dispatch(186752, isIndexBox1, listener);
                return null;
            }
            // bindTypeFavorite(TabOrderViewHolder, String, String, boolean, int, int)
            case 53:
            {
                TabOrderViewHolder holder1 = (TabOrderViewHolder) args[0];
                String key1 = (String) args[1];
                String title = (String) args[2];
                boolean isIndexBox = (Boolean) args[3];
                int unread1 = (Integer) args[4];
                int id1 = (Integer) args[5];

                holder1.dispatch(444270, title);

                // A zero count takes the no-argument branch instead of setting a label, so a
                // recycled holder does not keep an old one.
                if (unread1 > 0) {
                    SortableRecord gnb = hostPanel.getItem(id1);
                    holder1.dispatch(12923, gnb != null ? (String) MailUiHelper.dispatchStatic(379907, gnb) : "");
                } else {
                    holder1.dispatch(534399);
                }

                // A new touch listener is set on every bind, holding this adapter and the holder.
                holder1.dispatch(347698, new ActionTouchListener(this, holder1));

                // A flagged row takes the no-argument call instead of getting a remove handler.
                if (isIndexBox) {
                    holder1.dispatch(515084);
                } else {
                    holder1.dispatch(283321, new RemoveItemClickListener(this, key1));
                }
                return null;
            }
            // bindTypeTitle(String, TitleViewHolder)
            case 54:
            {
                String key1 = (String) args[0];
                TitleViewHolder cu2 = (TitleViewHolder) args[1];
                // Each title key maps to its own string resource. A key that matches none of them
                // leaves the holder's text unchanged.
                if (key1.equals(ObfuscatedStrings3.decodeRotate("", (short) (SlotStore.loadSeed32() ^ 0x1A8E)))) {
                    cu2.dispatch(360529, R.string.mail_drawer_filter);
                } else if (key1.equals(DecodeTable.groupCipher("", (short) (MersenneRandom.nextInt() ^ 0x59E7)))) {
                    cu2.dispatch(32191, R.string.mail_drawer_mailbox);
                } else if (key1.equals(ObfuscatedStrings3.decodeShift("", (short) (RandomSource3.nextInt3() ^ 0x7B17)))) {
                    cu2.dispatch(437785, R.string.mail_drawer_folder);
                } else {
                    short mask = (short) (MersenneRandom.nextInt() ^ 0x7375);
                    short step = (short) (MersenneRandom.nextInt() ^ 0x6506);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        codes[length] = codec.fromCode(codec.toCode(c) - (length * step ^ mask));
                        length++;
                    }
                    if (key1.equals(new String(codes, 0, length))) {
                        cu2.dispatch(25753, R.string.drawer_category);
                    }
                }
                return null;
            }
            // toggles a box between expanded and collapsed
            case 55:
            {
                int i = (Integer) args[0];
                if (keys == null) return null;
                try {
                    SortableRecord parcel = null;
                    boolean isOpened = false;
                    // The key is parsed as a record id. Title rows with non-numeric keys throw
                    // here, and the catch below just prints the error.
                    parcel = hostPanel.getItem(Integer.parseInt(keys.get(i)));
                    // Only records that answer true to the first flag query toggle. Others, and
                    // missing records, leave the list unchanged.
                    if (parcel != null && (Boolean) parcel.dispatch(508615)) {
                        isOpened = (Boolean) parcel.dispatch(508616);
                        if (isOpened) {
                            // The key list is changed before the new open state is stored, so the
                            // open check in the nested dispatch still sees this record's old
                            // state.
                            dispatchInternal(51553, parcel);
                        } else {
                            dispatchInternal(115927, parcel);
                        }
                        isOpened = !isOpened;
                        parcel.dispatch(469990, isOpened);
                        // One full refresh after both changes, because insert and remove can shift
                        // many positions.
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
            // onItemMove(int, int)
            case 3073:
            {
                int p = (int) args[0];
                int t = (int) args[1];

                if (keys != null) {
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9FEC);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // The marker string is built by adding seed twice plus the index to each
                        // code point. Its position sets the upper bound for moves.
                        codes[length] = codec.fromCode(seed + seed + length + codec.toCode(c));
                        length++;
                    }
                    // lastIndex is the last row before the marker. If the marker is absent,
                    // indexOf gives -1, lastIndex is -2 and every move is refused.
                    int lastIndex = keys.indexOf(new String(codes, 0, length)) - 1;
                    // Example: [h, a, b, c, M] gives lastIndex 3. Moving 1 to 3 is allowed; moving
                    // 3 to 4 or 0 to 1 is refused, so index 0 and the marker never move.
                    if (p >= 1 && t >= 1 && p <= lastIndex && t <= lastIndex) {
                            // Swaps the two entries, then tells the RecyclerView an item moved
                            // between those positions.
                            Collections.swap(keys, p, t);
                            notifyItemMoved(p, t);
                            return true;
                    }
                }

                return false;
            }
            default:
                return null;
        }
    }

    public static ArrayList getKeys(DrawerAdapter taskEvent) {
        // Returns the adapter's live list, so the caller's edits change the rows without any
        // notify call.
        return taskEvent.keys;
    }

    public static ArrayList getSelectedKeys(DrawerAdapter taskEvent) {
        // Live list as well. Changes by the caller are seen by the next selection test but are not
        // redrawn until a rebind.
        return taskEvent.selectedKeys;
    }
}
