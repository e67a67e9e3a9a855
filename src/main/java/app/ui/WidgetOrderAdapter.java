/*
 * Backs a RecyclerView that lets the user order home-widget entries in two sections, each under a
 * type-0 header row. The constructor builds a catalog of candidate entries, reads the saved order
 * from AppSettings and fills items. Rows are type 1 for selected entries (bound with a "remove"
 * description), type 2 for available ones (bound with "add"), and type 3 for an empty-text row.
 * Every adapter override and dispatch forwards to handleAction, which counts, types, creates and
 * binds rows, swaps selected rows, retitles a row and stores the click listener. dispatchAccessor
 * exposes callback and settings statically.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class WidgetOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Dispatchable7 {
    /**
     * Stays null until the handleAction branch that stores args[0] as the listener runs.
     */
    public ItemClickHandler6 listener = null;

    /**
     * Queried for isDefaultSelection during construction and, through dispatch, for Boolean flags
     * on every bind, so it must outlive the adapter's use.
     */
    public HomeWidgetOrderFragment settings;

    public ViewHolderCallback2 callback;

    /**
     * Positions in this list are the adapter positions. getItemList and getItems return this same
     * list object, so edits made through them change what is shown without any notify call. If
     * reading the saved order throws, the constructor returns with this list empty.
     */
    public ArrayList<HomeWidgetItem> items;

    @Override
    public Object dispatch(int slot, Object... args) {
        return handleAction(slot, args);
    }

    @Override
    public int getItemCount() {
        // Each override passes a slot number chosen so that handleAction's modulus lands on the
        // matching branch. The cast to Integer requires that branch to return an Integer.
        return ((Integer) handleAction(64390)).intValue();
    }

    @Override
    public int getItemViewType(int position) {
        return ((Integer) handleAction(283284, Integer.valueOf(position))).intValue();
    }

    public ArrayList<HomeWidgetItem> getItemList() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAction(521505, holder, Integer.valueOf(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return (RecyclerView.ViewHolder) handleAction(482879, group, Integer.valueOf(viewType));
    }

    @Override
    public boolean checkFlag(int start, int end) {
        // The two positions go to handleAction. The Boolean cast requires the reached branch to
        // return a Boolean, as the two-position swap branch does with false.
        return ((Boolean) handleAction(453733, Integer.valueOf(start), Integer.valueOf(end))).booleanValue();
    }

    public WidgetOrderAdapter(ViewHolderCallback2 viewHolderCallback2, HomeWidgetOrderFragment homeWidgetOrderFragment) {
        // Derived before anything else because the saved-order parser compares tokens with it. A
        // token equal to it takes the place of the first catalog entry.
        String aliasKey = CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffd656));

        this.settings = homeWidgetOrderFragment;
        // The catalog of candidates, all type 1, in a fixed order. Order matters: the Knox branch
        // below removes by index 2 and then 1.
        ArrayList<HomeWidgetItem> arrayList = new ArrayList<>();
        String firstKey = ReflectionStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0x7266));
        arrayList.add(new HomeWidgetItem(1, firstKey));

        short secondSeed = (short) (RandomSource3.nextInt3() ^ 0x5224);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Java precedence makes this KEYS[i % KEYS.length] XOR (2 * secondSeed + i), added to
            // the source code point. For example, with KEYS[0] = 5, seed 1 and i = 0, the offset
            // is 5 ^ 2 = 7.
            secondCodes[secondCount] = codec.fromCode((DecodeTable.KEYS[secondCount % DecodeTable.KEYS.length] ^ secondSeed + secondSeed + secondCount) + code);
            secondCount++;
        }
        String secondKey = new String(secondCodes, 0, secondCount);
        arrayList.add(new HomeWidgetItem(1, secondKey));

        short thirdSeed = (short) (RandomSource.probeIntSize() ^ 0x1e66);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdCount = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            thirdCodes[thirdCount] = codec.fromCode(thirdSeed + thirdCount + codec.toCode(ch));
            thirdCount++;
        }
        String thirdKey = new String(thirdCodes, 0, thirdCount);
        arrayList.add(new HomeWidgetItem(1, thirdKey));

        // The optional entry is appended after the third, so indices 0 to 2 still name the first
        // three catalog entries when the Knox branch removes by index.
        if (homeWidgetOrderFragment.isDefaultSelection) {
            short optionalSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff0f2);
            short optionalStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffff542);
            int[] optionalCodes = new int["".length()];
            CharCursor optionalCursor = new CharCursor("");
            int optionalCount = 0;
            while (optionalCursor.hasNext()) {
                int ch = optionalCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                optionalCodes[optionalCount] = codec.fromCode((optionalCount * optionalStep ^ optionalSeed) + codec.toCode(ch));
                optionalCount++;
            }
            String optionalKey = new String(optionalCodes, 0, optionalCount);
            arrayList.add(new HomeWidgetItem(1, optionalKey));
        }

        String fifthKey = TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffea7d), (short) (RandomSource2.nextInt2() ^ 0xffffbfa0));
        arrayList.add(new HomeWidgetItem(1, fifthKey));

        short lastSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb9ea);
        short lastStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffe4c0);
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastCount = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            lastCodes[lastCount] = codec.fromCode((DecodeTable.KEYS[lastCount % DecodeTable.KEYS.length] ^ lastSeed + lastSeed + lastCount * lastStep) + code);
            lastCount++;
        }
        String lastKey = new String(lastCodes, 0, lastCount);
        arrayList.add(new HomeWidgetItem(1, lastKey));

        // Set before the try, so the callback is kept even when reading the saved order fails and
        // the constructor returns early.
        this.callback = viewHolderCallback2;

        String order;
        boolean isEmpty;
        try {
            this.items = new ArrayList<>();
            order = AppSettings.getInstance().getWidgetOrder();
            isEmpty = TextUtils.isEmpty(order);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String emptyText = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbb6c));

        short selectedSeed = (short) (MersenneRandom.nextInt() ^ 0x1903);
        int[] selectedCodes = new int["".length()];
        CharCursor selectedCursor = new CharCursor("");
        int selectedCount = 0;
        while (selectedCursor.hasNext()) {
            int ch = selectedCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is lowered by (3 * selectedSeed + index).
            selectedCodes[selectedCount] = codec.fromCode(codec.toCode(ch) - (selectedSeed + selectedSeed + selectedSeed + selectedCount));
            selectedCount++;
        }
        String selectedHeader = new String(selectedCodes, 0, selectedCount);

        short availableSeed = (short) (MersenneRandom.nextInt() ^ 0x1b0a);
        short availableStep = (short) (MersenneRandom.nextInt() ^ 0x6ab1);
        int[] availableCodes = new int["".length()];
        CharCursor availableCursor = new CharCursor("");
        int availableCount = 0;
        while (availableCursor.hasNext()) {
            int ch = availableCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Precedence groups this as KEYS[i % len] XOR (i * availableStep + availableSeed).
            // That value is subtracted from each code point.
            availableCodes[availableCount] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[availableCount % DecodeTable.KEYS.length] ^ availableCount * availableStep + availableSeed));
            availableCount++;
        }
        String availableHeader = new String(availableCodes, 0, availableCount);

        // With no saved order, the default layout applies.
        if (isEmpty) {
            try {
                this.items.add(new HomeWidgetItem(0, selectedHeader));
                if (((Boolean) homeWidgetOrderFragment.dispatch(630925)).booleanValue()) {
                    if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                        // Index 2 is removed before index 1 so the first removal does not shift
                        // the second. This drops the second and third entries from the selected
                        // section, and they are re-added below as available type-2 rows.
                        arrayList.remove(2);
                        arrayList.remove(1);
                        this.items.addAll(arrayList);
                        this.items.add(new HomeWidgetItem(0, availableHeader));
                        this.items.add(new HomeWidgetItem(2, secondKey));
                        this.items.add(new HomeWidgetItem(2, thirdKey));
                        return;
                    }
                }
                // The default otherwise selects the whole catalog and shows only the empty-text
                // row under the available header.
                this.items.addAll(arrayList);
                this.items.add(new HomeWidgetItem(0, availableHeader));
                this.items.add(new HomeWidgetItem(3, emptyText));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            String noneSelectedValue = ReflectionStrings.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffff81a1), (short) (SplitMixGenerator.nextInt() ^ 0xfffff2ed));
            // The saved order equals a sentinel value. Nothing is selected: the empty-text row
            // goes under the selected header and every catalog entry becomes an available type-2
            // row.
            if (noneSelectedValue.equals(order)) {
                this.items.add(new HomeWidgetItem(0, selectedHeader));

                short noneSeed = (short) (KeySource.nextKey() ^ 0xffffed03);
                short noneOffset = (short) (KeySource.nextKey() ^ 0xffff86bb);
                int[] noneCodes = new int["".length()];
                CharCursor noneCursor = new CharCursor("");
                int noneCount = 0;
                while (noneCursor.hasNext()) {
                    int ch = noneCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    noneCodes[noneCount] = codec.fromCode(noneSeed + noneCount + codec.toCode(ch) - noneOffset);
                    noneCount++;
                }
                String noneSelectedText = new String(noneCodes, 0, noneCount);

                try {
                    this.items.add(new HomeWidgetItem(3, noneSelectedText));
                    this.items.add(new HomeWidgetItem(0, availableHeader));
                    for (HomeWidgetItem homeWidgetItem : arrayList) {
                        this.items.add(new HomeWidgetItem(2, homeWidgetItem.key));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                this.items.add(new HomeWidgetItem(0, selectedHeader));
                // String.split treats the separator as a regular expression and drops trailing
                // empty tokens.
                String separator = KeyedDecoder.decode("", (short) (KeySource.nextKey() ^ 0xffffc49b), (short) (KeySource.nextKey() ^ 0xffffdb08));
                try {
                    // Tokens are moved into the selected section in saved order. Each matched
                    // catalog entry is removed, so an unknown token or a repeat of an earlier one
                    // matches nothing and is skipped.
                    for (String str : order.split(separator)) {
                        if (str.equals(aliasKey)) {
                            // The alias key takes the place of the first item
                            for (HomeWidgetItem homeWidgetItem2 : arrayList) {
                                if (TextUtils.equals(homeWidgetItem2.key, firstKey)) {
                                    // Removing from the list being iterated is only survivable
                                    // because the loop breaks at once. Continuing would throw
                                    // ConcurrentModificationException.
                                    arrayList.remove(homeWidgetItem2);
                                    this.items.add(new HomeWidgetItem(1, aliasKey));
                                    break;
                                }
                            }
                        } else {
                            Iterator it = arrayList.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                HomeWidgetItem homeWidgetItem3 = (HomeWidgetItem) it.next();
                                if (TextUtils.equals(homeWidgetItem3.key, str)) {
                                    // The same remove-then-break rule applies here. The list is
                                    // modified directly rather than through the iterator.
                                    arrayList.remove(homeWidgetItem3);
                                    this.items.add(homeWidgetItem3);
                                    break;
                                }
                            }
                        }
                    }
                    this.items.add(new HomeWidgetItem(0, availableHeader));
                    // Catalog entries left over after parsing become available type-2 rows. If
                    // none are left, the single empty-text row appears instead.
                    if (arrayList.size() <= 0) {
                        this.items.add(new HomeWidgetItem(3, emptyText));
                        return;
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        this.items.add(new HomeWidgetItem(2, ((HomeWidgetItem) it2.next()).key));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    private Object handleAction(int slot, Object... args) {
        try {
            // Every Throwable, including checked reflection exceptions, is rethrown unwrapped
            // through sneakyThrow. Remainders with no case return null.
            switch (slot % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Replaces the row at the given position with a new item of the same type
                    // built from the given string, then redraws that position. A bad index throws
                    // IndexOutOfBoundsException.
                    String str = (String) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    HomeWidgetItem homeWidgetItem = this.items.get(intValue);
                    this.items.set(intValue, new HomeWidgetItem(homeWidgetItem.type, str));
                    notifyItemChanged(intValue);
                    return null;
                }
                case 3: {
                    this.listener = (ItemClickHandler6) args[0];
                    return null;
                }
                case 10: {
                    return Integer.valueOf(this.items.size());
                }
                case 12: {
                    return Integer.valueOf(this.items.get(((Integer) args[0]).intValue()).type);
                }
                case 27: {
                    // Binds a row. The four keys below are rebuilt on every bind and are only
                    // compared against the row's key.
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int intValue4 = ((Integer) args[1]).intValue();
                    boolean isWidgetOrderHolder = viewHolder instanceof WidgetOrderViewHolder;

                    short personSeed = (short) (SlotStore.loadSeed32() ^ 0x2c7f);
                    int[] personCodes = new int["".length()];
                    CharCursor personCursor = new CharCursor("");
                    int personCount = 0;
                    while (personCursor.hasNext()) {
                        int ch = personCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code point is lowered by (personSeed XOR index).
                        personCodes[personCount] = codec.fromCode(codec.toCode(ch) - (personSeed ^ personCount));
                        personCount++;
                    }
                    String personHintKey = new String(personCodes, 0, personCount);
                    String chatHintKey = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff98c5));
                    String mailAltKey = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5a5c));

                    short mailSeed = (short) (SlotStore.loadSeed32() ^ 0x2f7f);
                    int[] mailCodes = new int["".length()];
                    CharCursor mailCursor = new CharCursor("");
                    int mailCount = 0;
                    while (mailCursor.hasNext()) {
                        int ch = mailCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code point is lowered by (2 * mailSeed + index).
                        mailCodes[mailCount] = codec.fromCode(codec.toCode(ch) - (mailSeed + mailSeed + mailCount));
                        mailCount++;
                    }
                    String mailKey = new String(mailCodes, 0, mailCount);

                    // This branch binds selected rows.
                    if (isWidgetOrderHolder) {
                        WidgetOrderViewHolder widgetOrderViewHolder = (WidgetOrderViewHolder) viewHolder;
                        widgetOrderViewHolder.nameText.setText(this.items.get(intValue4).title);
                        // The handle icon gets a TouchStartListener built from this adapter and
                        // the holder. The long-click listener is cleared so only that touch path
                        // reacts.
                        widgetOrderViewHolder.holderIcon.setOnTouchListener(new TouchStartListener(this, viewHolder));
                        widgetOrderViewHolder.icon.setImageResource(this.items.get(intValue4).iconRes);
                        widgetOrderViewHolder.itemView.setOnLongClickListener(null);
                        ImageView buttonIcon = widgetOrderViewHolder.buttonIcon;
                        StringBuilder description = new StringBuilder().append(this.items.get(intValue4).title);
                        Context appContext = MDApp.getAppContext();

                        short classSeed = (short) (MersenneRandom.nextInt() ^ 0x13ec);
                        short classStep = (short) (MersenneRandom.nextInt() ^ 0x477e);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classCount = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            classCodes[classCount] = codec.fromCode(codec.toCode(ch) - (classCount * classStep ^ classSeed));
                            classCount++;
                        }
                        // A class is looked up by name and a one-int method on it is invoked on
                        // the app context with the remove string resource.
                        // InvocationTargetException is unwrapped so the real cause propagates. The
                        // result is cast to String and appended to the title with no separator.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.content_description_remove};
                        Method getter = contextClass.getMethod(CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffff896e)), parameterTypes);
                        Object label;
                        try {
                            getter.setAccessible(true);
                            label = getter.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        buttonIcon.setContentDescription(description.append((String) label).toString());

                        // 8 is View.GONE and 0 is View.VISIBLE. All three hints are hidden first
                        // because holders are recycled and would otherwise keep the previous row's
                        // visibility.
                        widgetOrderViewHolder.markText.setVisibility(8);
                        widgetOrderViewHolder.selectIcon.setVisibility(8);
                        widgetOrderViewHolder.explainText.setVisibility(8);
                        // When the settings flag is true, chat and person rows show explanation
                        // text, plus the mark on non-Knox devices. Mail rows show the select icon
                        // and the mail explanation.
                        if (((Boolean) this.settings.dispatch(334777)).booleanValue()) {
                            if (this.items.get(intValue4).key.equals(chatHintKey)) {
                                if (!IDevice.isKnox2Device(MDApp.getAppContext())) {
                                    widgetOrderViewHolder.markText.setVisibility(0);
                                }
                                widgetOrderViewHolder.explainText.setVisibility(0);
                                widgetOrderViewHolder.explainText.setText(R.string.onboarding_home_widget_explain_bookmark_chat);
                            } else if (this.items.get(intValue4).key.equals(personHintKey)) {
                                if (!IDevice.isKnox2Device(MDApp.getAppContext())) {
                                    widgetOrderViewHolder.markText.setVisibility(0);
                                }
                                widgetOrderViewHolder.explainText.setVisibility(0);
                                widgetOrderViewHolder.explainText.setText(R.string.onboarding_home_widget_explain_bookmark_person);
                            } else {
                                // A row matching neither mail key returns early with all hints
                                // still hidden. That is the same outcome as reaching the end of
                                // the branch.
                                if (!this.items.get(intValue4).key.equals(mailKey)) {
                                    if (!this.items.get(intValue4).key.equals(mailAltKey)) {
                                        return null;
                                    }
                                }
                                widgetOrderViewHolder.selectIcon.setVisibility(0);
                                widgetOrderViewHolder.explainText.setVisibility(0);
                                widgetOrderViewHolder.explainText.setText(R.string.onboarding_home_widget_explain_mail);
                            }
                        } else if (this.items.get(intValue4).key.equals(mailKey)) {
                            widgetOrderViewHolder.selectIcon.setVisibility(0);
                        } else if (this.items.get(intValue4).key.equals(mailAltKey)) {
                            widgetOrderViewHolder.selectIcon.setVisibility(0);
                        }
                    } else if (viewHolder instanceof HomeWidgetOrderHolder2) {
                        HomeWidgetOrderHolder2 homeWidgetOrderHolder2 = (HomeWidgetOrderHolder2) viewHolder;
                        homeWidgetOrderHolder2.nameView.setText(this.items.get(intValue4).title);
                        homeWidgetOrderHolder2.iconView.setImageResource(this.items.get(intValue4).iconRes);
                        ImageView imageView = homeWidgetOrderHolder2.buttonView;
                        StringBuilder append = new StringBuilder().append(this.items.get(intValue4).title);
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(ReflectionStrings.decode("", (short) (RandomSource.probeIntSize() ^ 0x3d47)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.content_description_add};

                        short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa60d);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodCount = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            methodCodes[methodCount] = codec.fromCode((DecodeTable.KEYS[methodCount % DecodeTable.KEYS.length] ^ methodSeed + methodSeed + methodCount) + code);
                            methodCount++;
                        }
                        // The method name is built from each code point plus (KEYS[i % len] XOR (2
                        // * methodSeed + i)).
                        Method getter = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                        Object label;
                        try {
                            getter.setAccessible(true);
                            label = getter.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        imageView.setContentDescription(append.append((String) label).toString());

                        homeWidgetOrderHolder2.markView.setVisibility(8);
                        homeWidgetOrderHolder2.selectView.setVisibility(8);
                        homeWidgetOrderHolder2.explainView.setVisibility(8);
                        if (((Boolean) this.settings.dispatch(386281)).booleanValue()) {
                            if (this.items.get(intValue4).key.equals(chatHintKey)) {
                                if (!IDevice.isKnox2Device(MDApp.getAppContext())) {
                                    homeWidgetOrderHolder2.markView.setVisibility(0);
                                }
                                homeWidgetOrderHolder2.explainView.setVisibility(0);
                                homeWidgetOrderHolder2.explainView.setText(R.string.onboarding_home_widget_explain_bookmark_chat);
                            } else if (this.items.get(intValue4).key.equals(personHintKey)) {
                                if (!IDevice.isKnox2Device(MDApp.getAppContext())) {
                                    homeWidgetOrderHolder2.markView.setVisibility(0);
                                }
                                homeWidgetOrderHolder2.explainView.setVisibility(0);
                                homeWidgetOrderHolder2.explainView.setText(R.string.onboarding_home_widget_explain_bookmark_person);
                            } else {
                                if (!this.items.get(intValue4).key.equals(mailKey)) {
                                    if (!this.items.get(intValue4).key.equals(mailAltKey)) {
                                        return null;
                                    }
                                }
                                homeWidgetOrderHolder2.selectView.setVisibility(0);
                                homeWidgetOrderHolder2.explainView.setVisibility(0);
                                homeWidgetOrderHolder2.explainView.setText(R.string.onboarding_home_widget_explain_mail);
                            }
                        } else if (this.items.get(intValue4).key.equals(mailKey)) {
                            homeWidgetOrderHolder2.selectView.setVisibility(0);
                        } else if (this.items.get(intValue4).key.equals(mailAltKey)) {
                            homeWidgetOrderHolder2.selectView.setVisibility(0);
                        }
                    } else if (viewHolder instanceof HomeWidgetOrderHolder) {
                        ((HomeWidgetOrderHolder) viewHolder).titleText.setText(this.items.get(intValue4).title);
                    } else if (viewHolder instanceof EmptyViewHolder) {
                        ((EmptyViewHolder) viewHolder).emptyText.setText(this.items.get(intValue4).title);
                    }
                    // Header rows and empty rows only set their title text.
                    return null;
                }
                case 29: {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    int intValue5 = ((Integer) args[1]).intValue();
                    // The view type chooses the holder. Types 1 and 2 share the
                    // item_home_widget_order layout, 0 uses the title layout, and any other value,
                    // such as 3, uses the empty layout.
                    if (intValue5 == 1) {
                        return new WidgetOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_widget_order, viewGroup, false), this, new ListItemClickListener5(this));
                    } else if (intValue5 == 2) {
                        return new HomeWidgetOrderHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_widget_order, viewGroup, false), new AttendeeListClickListener(this));
                    } else if (intValue5 == 0) {
                        return new HomeWidgetOrderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_widget_order_title, viewGroup, false));
                    } else {
                        return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_widget_order_empty, viewGroup, false));
                    }
                }
                case 3073: {
                    int intValue2 = ((Integer) args[0]).intValue();
                    int intValue3 = ((Integer) args[1]).intValue();
                    // Swaps only when both positions hold selected type-1 rows, so headers and
                    // available rows never move. For example, from 2 and to 3 both of type 1 swap
                    // the rows, and the adapter is told the item moved from 2 to 3.
                    if (this.items.get(intValue3).type == 1 && this.items.get(intValue2).type == 1) {
                        Collections.swap(this.items, intValue2, intValue3);
                        notifyItemMoved(intValue2, intValue3);
                    }
                    // Returns false whether or not the swap happened.
                    return false;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees this path end. sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads callback or settings from the adapter passed as args[0], chosen by the same modulus as
     * handleAction. Other remainders give null.
     */
    public static Object dispatchAccessor(int slot, Object... args) {
        Object result;
        switch (slot % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: {
                WidgetOrderAdapter widgetOrderAdapter = (WidgetOrderAdapter) args[0];
                result = widgetOrderAdapter.callback;
                break;
            }
            case 5: {
                WidgetOrderAdapter widgetOrderAdapter2 = (WidgetOrderAdapter) args[0];
                result = widgetOrderAdapter2.settings;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public static ArrayList getItems(WidgetOrderAdapter widgetOrderAdapter) {
        return widgetOrderAdapter.items;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
