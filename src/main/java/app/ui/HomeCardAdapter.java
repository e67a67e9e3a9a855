/*
 * Shows home-screen shortcut cards in a RecyclerView, followed by an add tile, or a single empty
 * tile when there are no cards. The constructor reads one string setting and compares it with a
 * fixed text to set featureEnabled. It then calls init, which fills cards either from the shortcut
 * string stored in AppSettings or with default items. getItemCount and getItemViewType use the
 * same size rules, so positions map one-to-one onto cards for basic views. onBindViewHolder sets
 * each card's title through a reflective call on context and picks its icon from the item's
 * category and key.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class HomeCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to build every ShortcutItem, and passed as the receiver of each reflective title lookup
     * in onBindViewHolder, so it must be an instance of the class that declares each looked-up
     * method.
     */
    public Context context;
    /**
     * Rebuilt in place by init; for basic views, position i shows cards.get(i).
     */
    public ArrayList<ShortcutItem> cards = new ArrayList<>();
    /**
     * Set once in the constructor; it decides whether the extra default card is added and whether
     * items starting with ItemKind.QUERY's name are kept.
     */
    public boolean featureEnabled = false;
    /**
     * Read by dispatchStatic with code 3 and assigned by setCallback.
     */
    public Reporter2 callback;

    /**
     * View-type codes returned by getItemViewType and switched on by onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_BASIC = 0;
    private static final int VIEW_TYPE_ADD = 1;
    private static final int VIEW_TYPE_EMPTY = 2;


    public HomeCardAdapter(Context context) {
        this.context = context;
        IConfigApp configApp = IConfigApp.getInstance();
        // the config key is kept encoded and rebuilt character by character
        short configKey = (short) (SeedGenerator.nextInt() ^ 0x7090);
        int[] configChars = new int["".length()];
        CodePointIterator configIt = new CodePointIterator("");
        int configLen = 0;
        // Each code point is mapped to a value by CharShifter, reduced by the KEY entry at the
        // position modulo KEY's length XOR (configKey + position), then mapped back; configLen
        // counts the filled slots, so the String built below uses only those.
        while (configIt.hasNext()) {
            int cp = configIt.next();
            CharShifter shifter = CharShifter.forCodePoint(cp);
            configChars[configLen] = shifter.fromValue(shifter.toValue(cp) - (KeyTable.KEY[configLen % KeyTable.KEY.length] ^ (configKey + configLen)));
            configLen++;
        }
        // Uses the rebuilt text as the name of the string setting to read.
        String temp = configApp.getString(new String(configChars, 0, configLen));
        // equalsIgnoreCase returns false for a null argument, so a missing setting leaves
        // featureEnabled false; letter case is ignored in the comparison.
        featureEnabled = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x46a5)).equalsIgnoreCase(temp);
        // init must come last because it reads featureEnabled.
        init();
    }

    private void init() {
        // Clearing first lets dispatch call init again without duplicating cards.
        cards.clear();

        String response = AppSettings.getInstance().getShortcutKeys();
        // TextUtils.isEmpty is true for both null and an empty string, so either case gives the
        // default cards.
        if (TextUtils.isEmpty(response)) {
            // nothing saved yet: fall back to the default shortcuts
            String subTitle = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedProvider.loadSeed32() ^ 0x6b49));
            // All default adds share one try, so if one ShortcutItem constructor throws, its
            // message is logged at level 5, the remaining defaults are skipped, and the cards
            // added before it stay.
            try {
                cards.add(new ShortcutItem(context, 2, subTitle));
                // Gives two default cards when the feature is off and three when it is on, with
                // this one in the middle.
                if (featureEnabled) {
                    short extraKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffff82a7);
                    short extraKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffea2f);
                    int[] extraChars = new int["".length()];
                    CodePointIterator extraIt = new CodePointIterator("");
                    int extraLen = 0;
                    while (extraIt.hasNext()) {
                        int cp = extraIt.next();
                        CharShifter shifter = CharShifter.forCodePoint(cp);
                        extraChars[extraLen] = shifter.fromValue(((extraLen * extraKey2) ^ extraKey1) + shifter.toValue(cp));
                        extraLen++;
                    }
                    cards.add(new ShortcutItem(context, 2, new String(extraChars, 0, extraLen)));
                }
                cards.add(new ShortcutItem(context, 2, BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x6ff7), (short) (MersenneRandom.nextInt() ^ 0x2631))));
            } catch (Exception ex) {
                IMDLog.push(MDApp.GLOBAL_TAG, ex.getMessage(), 5);
            }
            // Stops here so the defaults are never mixed with parsed items.
            return;
        }
        // A stored string equal to this one marker leaves cards empty, so getItemCount returns 1
        // and that single position shows the empty layout.
        if (TextUtils.equals(response, CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff8193), (short) (RuntimeState.initCachedValue() ^ 0xffffbbc2)))) {
            return;
        }

        short separatorKey = (short) (RandomSource2.nextInt2() ^ 0xfffffa4c);
        int[] separatorChars = new int["\n".length()];
        CodePointIterator separatorIt = new CodePointIterator("\n");
        int separatorLen = 0;
        // Builds the separator from "\n", adding twice separatorKey plus the position to each code
        // point's CharShifter value.
        while (separatorIt.hasNext()) {
            int cp = separatorIt.next();
            CharShifter shifter = CharShifter.forCodePoint(cp);
            separatorChars[separatorLen] = shifter.fromValue(separatorKey + separatorKey + separatorLen + shifter.toValue(cp));
            separatorLen++;
        }
        // String.split treats its argument as a regular expression and drops trailing empty
        // strings; any empty pieces left at the start or in the middle are skipped by the check
        // below.
        String[] split = response.split(new String(separatorChars, 0, separatorLen));
        for (String item : split) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            // Each item has its own try, so a failing item is logged and dropped without stopping
            // the rest of the loop.
            try {
                // With featureEnabled false, an item starting with the QUERY constant's name is
                // skipped, while any other non-empty item becomes a card.
                if (item.startsWith(ItemKind.QUERY.name())) {
                    if (!featureEnabled) {
                        continue;
                    }
                }

                cards.add(new ShortcutItem(context, 2, item));

            } catch (Exception ex) {
                IMDLog.push(MDApp.GLOBAL_TAG, ex.getMessage(), 5);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no cards, the only position getItemCount allows is 0, and it shows the empty
        // layout.
        if (cards.size() <= 0) {
            return VIEW_TYPE_EMPTY;
        }
        // With 3 cards, getItemCount is 4, positions 0 to 2 are basic and position 3 equals the
        // size, so it is the add tile. With 12 cards, getItemCount is 11 and positions 0 to 10 are
        // all below both the size and 11, so each is basic.
        if ((cards.size() > 10 && 11 == position) || cards.size() == position) {
            return VIEW_TYPE_ADD;
        }
        return VIEW_TYPE_BASIC;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the basic type gets a ShortcutViewHolder2, which onBindViewHolder casts to. The add
        // and empty types share EmptyViewHolder2 but inflate different layouts.
        if (VIEW_TYPE_BASIC == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_shortcut_list, parent, false);
            return new ShortcutViewHolder2(view);
        } else if (VIEW_TYPE_ADD == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_shortcut_add, parent, false);
            return new EmptyViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_shortcut_empty, parent, false);
            return new EmptyViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every Throwable thrown here, including checked ones from reflection, is rethrown
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            // The type is recomputed from the position with the same rules onCreateViewHolder
            // received, so the cast below matches the holder it created.
            if (VIEW_TYPE_BASIC == getItemViewType(position)) {
                ShortcutViewHolder2 vh = (ShortcutViewHolder2) holder;
                ShortcutItem item = cards.get(position);
                // The subtitle is set before the switch, so it shows even when the category hits
                // the default branch.
                vh.contentView.setText(item.subtitle);

                short kindKey = (short) (RandomSource.nextInt() ^ 0xffff97f8);
                int[] kindChars = new int["".length()];
                CodePointIterator kindIt = new CodePointIterator("");
                int kindLen = 0;
                // docKind is built with a shift of three times kindKey plus the position; cases 1
                // and 0 strip it from item.key.
                while (kindIt.hasNext()) {
                    int cp = kindIt.next();
                    CharShifter shifter = CharShifter.forCodePoint(cp);
                    kindChars[kindLen] = shifter.fromValue(shifter.toValue(cp) - (kindKey + kindKey + kindKey + kindLen));
                    kindLen++;
                }
                String docKind = new String(kindChars, 0, kindLen);
                // titles are loaded reflectively; the switch follows the category's ordinal
                switch (item.category.ordinal()) {
                    case 1: {
                        Class<?> resources = Class.forName(PairDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x7ffc), (short) (SeedGenerator.nextInt() ^ 0x5d1a)));
                        short nameKey = (short) (SeedProvider.loadSeed32() ^ 0x454a);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIt = new CodePointIterator("");
                        int nameLen = 0;
                        while (nameIt.hasNext()) {
                            int cp = nameIt.next();
                            CharShifter shifter = CharShifter.forCodePoint(cp);
                            nameChars[nameLen] = shifter.fromValue(nameKey + nameKey + nameKey + nameLen + shifter.toValue(cp));
                            nameLen++;
                        }
                        Method getter = resources.getMethod(new String(nameChars, 0, nameLen), int.class);
                        Object title;
                        try {
                            getter.setAccessible(true);
                            title = getter.invoke(context, R.string.menu_approval);
                        } catch (InvocationTargetException e) {
                            // Throws the exception raised inside the invoked method instead of the
                            // reflection wrapper; the outer catch then passes it on unchanged.
                            throw e.getCause();
                        }
                        vh.titleView.setText((String) title);
                        // replace removes every occurrence of docKind, not only a leading one, and
                        // the rest must parse as an int, or a NumberFormatException leaves
                        // onBindViewHolder.
                        int approvalType = Integer.parseInt(item.key.replace(docKind, ""));
                        // Values 0 to 4 each select an icon; any other value leaves whatever icon
                        // the recycled holder showed before.
                        if(approvalType == 0) {
                            vh.iconView.setImageResource(R.drawable.home_card_approve_pending);
                        } else if(1 == approvalType) {
                            vh.iconView.setImageResource(R.drawable.home_card_approve_approved);
                        } else if(2 == approvalType) {
                            vh.iconView.setImageResource(R.drawable.home_card_approve_submitted);
                        } else if(4 == approvalType) {
                            vh.iconView.setImageResource(R.drawable.home_card_approve_notification);
                        } else if(3 == approvalType) {
                            vh.iconView.setImageResource(R.drawable.home_card_approve_preliminary);
                        }
                        break;
                    }
                    case 2: {
                        short classKey = (short) (SeedGenerator.nextInt() ^ 0x5c00);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIt = new CodePointIterator("");
                        int classLen = 0;
                        while (classIt.hasNext()) {
                            int cp = classIt.next();
                            CharShifter shifter = CharShifter.forCodePoint(cp);
                            classChars[classLen] = shifter.fromValue(shifter.toValue(cp) - (KeyTable.KEY[classLen % KeyTable.KEY.length] ^ (classKey + classLen)));
                            classLen++;
                        }
                        Class<?> resources = Class.forName(new String(classChars, 0, classLen));
                        Method getter = resources.getMethod(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x5621)), int.class);
                        Object title;
                        try {
                            getter.setAccessible(true);
                            title = getter.invoke(context, R.string.home_shortcut_etc);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        vh.titleView.setText((String) title);
                        vh.iconView.setImageResource(R.drawable.ic_circle_todo);
                        break;
                    }
                    case 3: {
                        Class<?> resources = Class.forName(KeyTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x1c0d)));
                        short nameKey = (short) (RandomSource2.nextInt2() ^ 0xffffcf5e);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIt = new CodePointIterator("");
                        int nameLen = 0;
                        while (nameIt.hasNext()) {
                            int cp = nameIt.next();
                            CharShifter shifter = CharShifter.forCodePoint(cp);
                            nameChars[nameLen] = shifter.fromValue(shifter.toValue(cp) - (nameKey + nameKey + nameLen));
                            nameLen++;
                        }
                        Method getter = resources.getMethod(new String(nameChars, 0, nameLen), int.class);
                        Object title;
                        try {
                            getter.setAccessible(true);
                            title = getter.invoke(context, R.string.menu_mail);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        vh.titleView.setText((String) title);
                        vh.iconView.setImageResource(R.drawable.home_card_new_mail);
                        break;
                    }
                    case 0: {
                        Class<?> resources = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt() ^ 0x1359)));
                        short nameKey1 = (short) (RandomSource2.nextInt2() ^ 0xffffa726);
                        short nameKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffd3bd);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIt = new CodePointIterator("");
                        int nameLen = 0;
                        while (nameIt.hasNext()) {
                            int cp = nameIt.next();
                            CharShifter shifter = CharShifter.forCodePoint(cp);
                            nameChars[nameLen] = shifter.fromValue(((nameLen * nameKey2) ^ nameKey1) + shifter.toValue(cp));
                            nameLen++;
                        }
                        Method getter = resources.getMethod(new String(nameChars, 0, nameLen), int.class);
                        Object title;
                        try {
                            getter.setAccessible(true);
                            title = getter.invoke(context, R.string.menu_mail);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        vh.titleView.setText((String) title);
                        // The numeric rest of the key is compared first with four values returned
                        // by SyncManager.dispatch and then with 100000 to 100003; anything else
                        // gets home_card_mail_ind. For example, a rest of 100001 shows the unread
                        // icon unless one of the SyncManager values also equals 100001, because
                        // those checks run first.
                        if (item.key.startsWith(docKind)) {
                            int type = Integer.parseInt(item.key.replace(docKind, ""));
                            if (((Integer) SyncManager.getInstance().dispatch(585861)).intValue() == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_inbox);
                            } else if (((Integer) SyncManager.getInstance().dispatch(560113)).intValue() == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_sent);
                            } else if (((Integer) SyncManager.getInstance().dispatch(167389)).intValue() == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_drafts);
                            } else if (((Integer) SyncManager.getInstance().dispatch(283280)).intValue() == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_snooze);

                            } else if (100000 == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_vip);
                            } else if (100001 == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_unread);
                            } else if (100002 == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_attached);
                            } else if (100003 == type) {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_mentioned);
                            } else {
                                vh.iconView.setImageResource(R.drawable.home_card_mail_ind);
                            }
                        } else if (item.key.startsWith(BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffff8305), (short) (RandomSource2.nextInt2() ^ 0xffffded2)))) {
                            vh.iconView.setImageResource(R.drawable.home_card_mail_category);
                        }
                        break;
                    }
                    case 6: {
                        short classKey1 = (short) (RandomSource2.nextInt2() ^ 0xffff8985);
                        short classKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffbac2);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIt = new CodePointIterator("");
                        int classLen = 0;
                        while (classIt.hasNext()) {
                            int cp = classIt.next();
                            CharShifter shifter = CharShifter.forCodePoint(cp);
                            classChars[classLen] = shifter.fromValue(shifter.toValue(cp) - (KeyTable.KEY[classLen % KeyTable.KEY.length] ^ (classLen * classKey2 + classKey1)));
                            classLen++;
                        }
                        Class<?> resources = Class.forName(new String(classChars, 0, classLen));
                        short nameKey1 = (short) (MersenneRandom.nextInt() ^ 0x5b29);
                        short nameKey2 = (short) (MersenneRandom.nextInt() ^ 0x1a4c);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIt = new CodePointIterator("");
                        int nameLen = 0;
                        while (nameIt.hasNext()) {
                            int cp = nameIt.next();
                            CharShifter shifter = CharShifter.forCodePoint(cp);
                            nameChars[nameLen] = shifter.fromValue(shifter.toValue(cp) - (nameKey1 + nameLen) + nameKey2);
                            nameLen++;
                        }
                        Method getter = resources.getMethod(new String(nameChars, 0, nameLen), int.class);
                        Object title;
                        try {
                            getter.setAccessible(true);
                            title = getter.invoke(context, R.string.home_shortcut_etc);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        vh.titleView.setText((String) title);
                        vh.iconView.setImageResource(R.drawable.home_card_sdsnews);
                        break;
                    }
                    case 4: {
                        Class<?> resources = Class.forName(SingleKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0xe69)));
                        short nameKey = (short) (RandomSource3.nextInt() ^ 0x1ad4);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIt = new CodePointIterator("");
                        int nameLen = 0;
                        while (nameIt.hasNext()) {
                            int cp = nameIt.next();
                            CharShifter shifter = CharShifter.forCodePoint(cp);
                            nameChars[nameLen] = shifter.fromValue((nameKey ^ nameLen) + shifter.toValue(cp));
                            nameLen++;
                        }
                        Method getter = resources.getMethod(new String(nameChars, 0, nameLen), int.class);
                        Object title;
                        try {
                            getter.setAccessible(true);
                            title = getter.invoke(context, R.string.home_shortcut_etc);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        vh.titleView.setText((String) title);
                        vh.iconView.setImageResource(R.drawable.home_card_new_schedule);
                        break;
                    }
                    case 5: {
                        Class<?> resources = Class.forName(BundleParser.decodeText("", (short) (SeedProvider.loadSeed32() ^ 0x62fb), (short) (SeedProvider.loadSeed32() ^ 0x1765)));
                        Method getter = resources.getMethod(DualKeyDecoder.decode("", (short) (KeySource.next() ^ 0xffffe832), (short) (KeySource.next() ^ 0xffffe616)), int.class);
                        Object title;
                        try {
                            getter.setAccessible(true);
                            title = getter.invoke(context, R.string.home_shortcut_etc);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        vh.titleView.setText((String) title);
                        vh.iconView.setImageResource(R.drawable.home_card_new_task);
                        break;
                    }
                    default:
                        break;
                }
                // The listener receives both the adapter and the bound item.
                vh.rootView.setOnClickListener(new LogClickListener2(this, item));
            } else {
                // Add and empty tiles get a listener that receives the adapter and the position.
                holder.itemView.setOnClickListener(new ButtonClickListener6(this, position));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        if (cards.size() > 0) {
            // Caps the count at 11. For example, 12 cards give 11 and 4 cards give 5, where the
            // extra position is the add tile.
            return cards.size() > 10 ? 11 : cards.size() + 1;
        }
        return 1;
    }

    /** 1: reload the shortcut cards from the settings. */
    public Object dispatch(int code, Object... args) {
        // The divisor is computed at runtime; only a remainder of 1 reloads the cards and calls
        // notifyDataSetChanged, which redraws every position. Every other remainder does nothing
        // and returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                init();
                notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }

    /** 3: the adapter's click reporter. */
    public static Object dispatchStatic(int code, Object... args) {
        // Only a remainder of 3 does anything: it returns the callback of the adapter passed as
        // args[0], which must be a HomeCardAdapter or the cast throws ClassCastException.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return ((HomeCardAdapter) args[0]).callback;
            default:
                return null;
        }
    }

    /**
     * Package-private, so only classes in app.ui can assign the reporter directly.
     */
    void setCallback(Reporter2 callback) {
        this.callback = callback;
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // throwables pass without a throws clause; the return type lets the caller write throw to
        // end the block.
        throw (T) thrown;
    }
}
