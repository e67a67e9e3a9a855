/*
 * Runs the screen where the user picks and orders home shortcuts, either in onboarding or as a
 * settings page. The lifecycle callbacks and the public dispatch, invoke and dispatchStatic entry
 * points all lead into one switch. Each picks its case from the op code's remainder against a
 * divisor computed at runtime. The view-creation case inflates the layout, sets the mode flags and
 * wires the adapter, drag helper and click handler. The list-building case fills the shared items
 * list, and the save case later walks that list in its current order and writes the selected keys
 * to AppSettings.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.esns.RNUtility;

import java.util.ArrayList;

public class ShortcutEditFragment extends Fragment {
    /**
     * Set when the exit confirmation is opened, so a second exit request returns early instead of
     * stacking dialogs. The exit case sets it but never clears it.
     */
    public boolean exitShown = false;
    /**
     * True when the hosting activity is an OnboardingActivity. It hides the toolbar, shows the
     * skip/next buttons and suppresses the save-confirm snackbar.
     */
    public boolean onboardingMode = false;
    /**
     * Read from app config during view creation with a case-insensitive comparison. It decides
     * whether approval rows are kept, defaulted or offered.
     */
    public boolean approvalEnabled = false;
    public Toolbar toolbar;
    public View rootView;
    public RecyclerView recyclerView;
    public View infoView;
    public TextView titleView;
    public TextView explainView;
    public MessageBottomSheetFragment dialog;
    public AdapterOwner adapter;
    /**
     * The editor's rows in display order. Header rows are built from a title string, type 2 rows
     * are selected shortcuts, type 3 rows can be added, and a type 4 row stands for an empty
     * selection. The save case stores only type 2 rows, in this order.
     */
    public ArrayList<ShortcutItem> items = new ArrayList<>();
    public ItemTouchHelper touchHelper;
    public ItemDragCallback dragCallback;
    /**
     * One handler instance is given to the main adapter and to both box-picker adapters.
     */
    public SyncCallback clickHandler = new ItemSetWrapper(this);
    /**
     * Set through case 4. It is reset only after a save actually writes to settings.
     */
    public MailCallback listener;

    public ShortcutEditFragment() {
    }

    /**
     * All three static accessors return the fragment's live list itself, so a caller that edits
     * the result edits the rows the screen shows and saves.
     */
    public static ArrayList getItems(ShortcutEditFragment fragment) {
        return fragment.items;
    }

    public static ArrayList<ShortcutItem> get2(ShortcutEditFragment fragment) {
        return fragment.items;
    }

    public static ArrayList<ShortcutItem> shortcutItems(ShortcutEditFragment fragment) {
        return fragment.items;
    }

    /**
     * Every action ends here. result stays null unless a case assigns it, and a remainder with no
     * case returns null at once.
     */
    private Object dispatchAction(int opCode, Object... args) {
        Object result = null;
        int idx = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (idx) {
            case 1: {
                // Save the selected shortcuts; mail and approval shortcuts need a box selected first
                StringBuffer sb = new StringBuffer();
                boolean saved = false;
                boolean mailboxMissing = false;
                boolean approvalBoxMissing = false;
                // Only type 2 rows are saved. Header, placeholder and addable rows are skipped,
                // and the saved order follows the current list order, including drag reorders.
                for (ShortcutItem item : this.items) {
                    if (item.type == 2) {
                        sb.append(item.category.name());
                        ItemKind category = item.category;
                        ItemKind mailKind = ItemKind.MAIL;
                        // The box prefix is rebuilt for each selected row with the char codec. A
                        // key that starts with it counts as a chosen box.
                        short seed = (short) (RandomSource.probeIntSize() ^ 0xffffc1dc);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            chars[index] = codec.decode(seed + seed + seed + index + codec.offsetOf(c));
                            index++;
                        }
                        String prefix = new String(chars, 0, index);
                        // A mail row is accepted if its key starts with either of two prefixes.
                        // Otherwise it sets mailboxMissing and its key is not appended.
                        if (category == mailKind) {
                            if (!item.key.startsWith(prefix)
                                    && !item.key.startsWith(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd6de)))) {
                                mailboxMissing = true;
                            } else {
                                sb.append(item.key);
                            }
                        } else if (item.category == ItemKind.APPROVAL) {
                            if (item.key.startsWith(prefix)) {
                                sb.append(item.key);
                            } else {
                                approvalBoxMissing = true;
                            }
                        }

                        sb.append(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe0df)));
                    }
                }

                // Any missing box blocks the save. A snackbar names the mailbox, the approval box
                // or both, and saved stays false, so nothing is written and the listener is not
                // reset.
                if (mailboxMissing && !approvalBoxMissing) {
                    ((KnoxSnackbar) KnoxSnackbar.make(this.toolbar, 0).dispatch(470007, R.string.home_shortcut_unselect_mailbox)).show();
                } else if (!mailboxMissing && approvalBoxMissing) {
                    ((KnoxSnackbar) KnoxSnackbar.make(this.toolbar, 0).dispatch(521511, R.string.home_shortcut_unselect_approvalbox)).show();
                } else if (mailboxMissing && approvalBoxMissing) {
                    ((KnoxSnackbar) KnoxSnackbar.make(this.toolbar, 0).dispatch(296181, R.string.home_shortcut_unselect_both_mail_and_approval)).show();
                } else {
                    // With no selected rows the buffer would be empty, so a fixed marker is stored
                    // instead. Case 9 treats a lone saved key equal to its own marker as nothing
                    // selected.
                    if (TextUtils.isEmpty(sb))
                        sb.append(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x4b00)));

                    // The save-confirm snackbar appears only outside onboarding; the settings are
                    // written in both modes.
                    if (!onboardingMode) {
                        KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(this.rootView, 0).dispatch(379875, R.string.home_shortcut_save_confirm);
                        snackbar.dispatch(122354, 56);
                        snackbar.show();
                    }

                    // The whole selection replaces the stored value in one write. The listener is
                    // told only after that write, so it sees the new value.
                    AppSettings.getInstance().setHomeShortcuts(sb.toString());
                    if (this.listener != null) {
                        this.listener.reset();
                    }

                    saved = true;
                }

                // The caller gets true only when every selected mail and approval row had a box.
                result = saved;
                break;
            }
            // Opens a list dialog for choosing an approval box for the row at the given position.
            // ItemSelectListener gets the adapter, position and dialog, so it can apply the pick
            // to that row.
            case 2: {
                int position = (Integer) args[0];
                MessageBottomSheetFragment selectDialog = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.LIST);
                selectDialog.dispatch(534558, this.getString(R.string.home_shortcut_approval_selected_title));
                Context context = this.getContext();
                final ApprovalShortcutAdapter approvalAdapter = new ApprovalShortcutAdapter(context);
                approvalAdapter.dispatch(276839, this.clickHandler);
                selectDialog.setAdapter(approvalAdapter);
                selectDialog.dispatch(109646, new ItemSelectListener(this, approvalAdapter, position, selectDialog));
                selectDialog.show(this.getFragmentManager(), KeyedStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa609), (short) (RandomSource2.nextInt2() ^ 0xfffffce3)));
                break;
            }
            // Same flow as case 2, but for choosing a mailbox, with HomeDrawerAdapter as the list
            // and ListItemClickListener applying the pick.
            case 3: {
                int position = (Integer) args[0];
                final MessageBottomSheetFragment selectDialog = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.LIST);
                Context context = this.getContext();
                final HomeDrawerAdapter mailAdapter = new HomeDrawerAdapter(context);
                mailAdapter.callInternal(302589, this.clickHandler);
                selectDialog.setAdapter(mailAdapter);
                selectDialog.dispatch(553872, this.getString(R.string.home_shortcut_mail_selected_title));
                selectDialog.dispatch(508802, new ListItemClickListener(this, mailAdapter, position, selectDialog));
                selectDialog.show(this.getFragmentManager(), BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x19ae), (short) (SlotStore.loadSeed32() ^ 0x6a6b)));
                break;
            }
            case 4:
                this.listener = (MailCallback) args[0];
                break;
            // Appends a full set of rows without clearing the list first, so a second run would
            // duplicate every row.
            case 9: {
                // Build the list: selected shortcuts first, then the ones that can still be added
                this.items.add(new ShortcutItem(this.getString(R.string.home_shortcut_selected_title)));
                // The value written by the save case. Empty means no selection was ever saved, and
                // the defaults below are used.
                String savedShortcuts = AppSettings.getInstance().getHomeShortcuts();
                boolean hasMailWrite = false;
                boolean hasSchedule = false;
                boolean hasTodo = false;
                boolean hasSupport = false;
                if (!TextUtils.isEmpty(savedShortcuts)) {
                    short base = (short) (RandomSource3.nextInt3() ^ 0x3897);
                    short shift = (short) (RandomSource3.nextInt3() ^ 0x4e08);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars[index] = codec.decode(codec.offsetOf(c) - (base + index) + shift);
                        index++;
                    }

                    // The separator is built with the codec before splitting. String.split drops
                    // trailing empty strings, so a value that ends with a separator yields no
                    // empty last key.
                    String[] keys = savedShortcuts.split(new String(chars, 0, index));
                    boolean nothingSelected = false;
                    // Only a value that splits into exactly one key can be the nothing-selected
                    // marker. In that case a single placeholder row is shown instead of shortcut
                    // rows.
                    if (keys.length == 1) {
                        short noneBase = (short) (SeedGenerator.nextInt() ^ 0x28a8);
                        short noneShift = (short) (SeedGenerator.nextInt() ^ 0x2418);
                        int[] noneChars = new int["".length()];
                        CharStream noneStream = new CharStream("");
                        int noneIndex = 0;
                        while (noneStream.hasNext()) {
                            int c = noneStream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            noneChars[noneIndex] = codec.decode(noneBase + noneIndex + codec.offsetOf(c) - noneShift);
                            noneIndex++;
                        }

                        nothingSelected = TextUtils.equals(new String(noneChars, 0, noneIndex), keys[0]);
                    }

                    if (nothingSelected) {
                        this.items.add(new ShortcutItem(4));
                    } else {
                        int length = keys.length;
                        for (int keyIndex = 0; keyIndex < length; keyIndex++) {
                            String key = keys[keyIndex];
                            // Empty keys, which come from back-to-back separators, are skipped.
                            if (!TextUtils.isEmpty(key)) {
                                try {
                                    Context context = this.getContext();
                                    ShortcutItem item = new ShortcutItem(context, 2, key);
                                    // Approval shortcuts are dropped when approval is disabled.
                                    // The flags record which write-type shortcuts are already
                                    // selected, so they are not offered again in the lower
                                    // section.
                                    if (item.category != ItemKind.APPROVAL || this.approvalEnabled) {
                                        this.items.add(item);
                                        if (item.category == ItemKind.MAIL_WRITE) {
                                            hasMailWrite = true;
                                        } else if (item.category == ItemKind.SCHEDULE_WRITE) {
                                            hasSchedule = true;
                                        } else if (item.category == ItemKind.TODO_WRITE) {
                                            hasTodo = true;
                                        } else if (item.category == ItemKind.SUPPORT) {
                                            hasSupport = true;
                                        }
                                    }
                                } catch (Exception e) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                                }
                            }
                        }
                    }
                } else {
                    // Nothing saved yet: start with the default shortcuts
                    try {
                        // The defaults are added in order: a first shortcut, an approval shortcut
                        // only when approval is enabled, then a write shortcut.
                        Context context = this.getContext();
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x41a8);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            chars[index] = codec.decode(seed + seed + index + codec.offsetOf(c));
                            index++;
                        }
                        String firstKey = new String(chars, 0, index);
                        this.items.add(new ShortcutItem(context, 2, firstKey));

                        if (this.approvalEnabled) {
                            Context approvalContext = this.getContext();
                            short approvalSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffec5f);
                            int[] approvalChars = new int["".length()];
                            CharStream approvalStream = new CharStream("");
                            int approvalIndex = 0;
                            while (approvalStream.hasNext()) {
                                int c = approvalStream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                approvalChars[approvalIndex] = codec.decode(codec.offsetOf(c) - (approvalSeed + approvalSeed + approvalSeed + approvalIndex));
                                approvalIndex++;
                            }
                            String approvalKey = new String(approvalChars, 0, approvalIndex);
                            this.items.add(new ShortcutItem(approvalContext, 2, approvalKey));
                        }

                        Context writeContext = this.getContext();
                        short writeBase = (short) (RandomSource.probeIntSize() ^ 0xffffc3c2);
                        short writeStep = (short) (RandomSource.probeIntSize() ^ 0xfffffa1c);
                        int[] writeChars = new int["".length()];
                        CharStream writeStream = new CharStream("");
                        int writeIndex = 0;
                        while (writeStream.hasNext()) {
                            int c = writeStream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            writeChars[writeIndex] = codec.decode(codec.offsetOf(c) - (CipherTable.KEY[writeIndex % CipherTable.KEY.length] ^ writeIndex * writeStep + writeBase));
                            writeIndex++;
                        }
                        String writeKey = new String(writeChars, 0, writeIndex);
                        this.items.add(new ShortcutItem(writeContext, 2, writeKey));
                        // The default write shortcut counts as mail write here. If any step above
                        // throws, the later defaults are skipped and this flag stays false, so
                        // mail write is then offered below.
                        hasMailWrite = true;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                    }
                }

                // A second header starts the section of shortcuts that can be added.
                this.items.add(new ShortcutItem(this.getString(R.string.home_shortcut_unselected_title)));
                ArrayList<ShortcutItem> list = this.items;
                ItemKind kind = ItemKind.MAIL;
                String title = this.getString(R.string.home_shortcut_mail_item_title);
                String contents = this.getString(R.string.home_shortcut_mail_item_unselcted);
                short mailBase = (short) (MersenneRandom.nextInt() ^ 0x6669);
                short mailShift = (short) (MersenneRandom.nextInt() ^ 0x42d8);
                int[] mailChars = new int["".length()];
                CharStream mailStream = new CharStream("");
                int mailIndex = 0;
                while (mailStream.hasNext()) {
                    int c = mailStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    mailChars[mailIndex] = codec.decode(mailBase + mailIndex + codec.offsetOf(c) + mailShift);
                    mailIndex++;
                }

                String mailKey = new String(mailChars, 0, mailIndex);
                // A mail row and, when approval is enabled, an approval row are always offered,
                // each with its own key, because several boxes can be added.
                list.add(new ShortcutItem(3, kind, mailKey, title, contents));
                if (this.approvalEnabled) {
                    list = this.items;
                    kind = ItemKind.APPROVAL;
                    title = this.getString(R.string.home_shortcut_approval_item_title);
                    contents = this.getString(R.string.home_shortcut_approval_item_unselcted);
                    short approvalSeed = (short) (SeedGenerator.nextInt() ^ 0x4805);
                    int[] approvalChars = new int["".length()];
                    CharStream approvalStream = new CharStream("");
                    int approvalIndex = 0;
                    while (approvalStream.hasNext()) {
                        int c = approvalStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        approvalChars[approvalIndex] = codec.decode(codec.offsetOf(c) - (approvalSeed ^ approvalIndex));
                        approvalIndex++;
                    }

                    String approvalKey = new String(approvalChars, 0, approvalIndex);
                    list.add(new ShortcutItem(3, kind, approvalKey, title, contents));
                }

                // Each write-type shortcut is offered only if it is not already selected, and its
                // row has an empty key. For example, if the saved keys include a schedule-write
                // row, hasSchedule is true and no schedule-write row appears here.
                if (!hasMailWrite) {
                    list = this.items;
                    kind = ItemKind.MAIL_WRITE;
                    title = this.getString(R.string.home_shortcut_mail_write_title);
                    contents = this.getString(R.string.mail_empty_new_mail);
                    list.add(new ShortcutItem(3, kind, "", title, contents));
                }

                if (!hasSchedule) {
                    list = this.items;
                    kind = ItemKind.SCHEDULE_WRITE;
                    title = this.getString(R.string.home_shortcut_schedule_write_title);
                    contents = this.getString(R.string.home_shortcut_schedule_write_contents);
                    list.add(new ShortcutItem(3, kind, "", title, contents));
                }

                if (!hasTodo) {
                    list = this.items;
                    kind = ItemKind.TODO_WRITE;
                    title = this.getString(R.string.home_shortcut_todo_write_title);
                    contents = this.getString(R.string.home_shortcut_todo_write_contents);
                    list.add(new ShortcutItem(3, kind, "", title, contents));
                }

                // Support is offered only when it is not selected and RNUtility reports media
                // permission. Its contents come from the stored support description.
                if (!hasSupport && RNUtility.hasMediaPermission()) {
                    list = this.items;
                    kind = ItemKind.SUPPORT;
                    title = this.getString(R.string.support_mail_etc);
                    contents = AppSettings.getInstance().getSupportDescription();
                    list.add(new ShortcutItem(3, kind, "", title, contents));
                }
                break;
            }
            // Shows the exit confirmation at most once per fragment, using the exitShown guard.
            case 10: {
                if (this.exitShown) {
                    return null;
                }

                this.exitShown = true;
                this.dialog = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.CONFIRM);
                this.dialog.dispatch(412236, this.getString(R.string.home_shortcut_exit_title));
                this.dialog.dispatch(444411, this.getString(R.string.home_shortcut_exit_content));
                // Discard and save buttons each get a listener that holds this fragment. Dismissal
                // gets FlagResetDismissListener.
                this.dialog.dispatch(238397, this.getString(R.string.mail_write_save_draft_dlg_discard), new DialogPopBackListener(this));
                this.dialog.dispatch(521677, this.getString(R.string.home_widget_save_dialog_save), new CloseDialogListener2(this));
                this.dialog.dispatch(174022, new FlagResetDismissListener(this));
                MessageBottomSheetFragment exitDialog = this.dialog;
                FragmentManager fragmentManager = this.getFragmentManager();
                short seed = (short) (SlotStore.loadSeed32() ^ 0x2b66);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    chars[index] = codec.decode((seed ^ index) + codec.offsetOf(c));
                    index++;
                }

                exitDialog.show(fragmentManager, new String(chars, 0, index));
                break;
            }
            // Calls the superclass first, then registers a back-press callback with this fragment
            // as lifecycle owner. androidx then keeps the callback active only while the fragment
            // is started and removes it on destroy.
            case 73: {
                super.onActivityCreated((Bundle) args[0]);
                OnBackPressedDispatcher backDispatcher = this.getActivity().getOnBackPressedDispatcher();
                // Visibility is captured once, when the callback is created.
                boolean visible = this.isVisible();
                backDispatcher.addCallback(this, new BackPressedHandler(this, visible));
                break;
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup group = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // Inflated with attachToRoot false, because the fragment manager attaches the
                // returned view itself.
                this.rootView = inflater.inflate(R.layout.layout_fragment_home_widget_shortcut_edit, group, false);
                // Top padding equal to the status bar height keeps the content below it.
                this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                this.toolbar = (Toolbar) this.rootView.findViewById(R.id.layout_fragment_home_widget_shortcut_edit_toolbar);
                this.titleView = (TextView) this.rootView.findViewById(R.id.layout_fragment_home_widget_shortcut_title);
                this.explainView = (TextView) this.rootView.findViewById(R.id.layout_fragment_home_widget_shortcut_explain);
                this.infoView = this.rootView.findViewById(R.id.layout_fragment_home_widget_shortcut_edit_info);
                // Both mode flags are set before the dispatchAction call below, so any case it
                // reaches sees them.
                this.onboardingMode = this.getActivity() instanceof OnboardingActivity;
                IConfigApp config = IConfigApp.getInstance();
                short seed = (short) (RandomSource2.nextInt2() ^ 0xffff890b);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;

                while (stream.hasNext()) {
                    int c = stream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    chars[index] = codec.decode(codec.offsetOf(c) - (seed + index));
                    ++index;
                }

                String configValue = config.getString(new String(chars, 0, index));
                // Approval is enabled only when the config value matches the decoded text,
                // ignoring case. A null config value never matches, because equalsIgnoreCase
                // returns false for null.
                this.approvalEnabled = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x534a)).equalsIgnoreCase(configValue);
                // Onboarding hides the toolbar and its divider (visibility 8, GONE), shows the
                // skip/next button row (0, VISIBLE) and makes the info view clickable.
                if (this.onboardingMode) {
                    this.toolbar.setVisibility(8);
                    this.titleView.setText(R.string.onboarding_home_shortcut_title);
                    this.explainView.setText(R.string.onboarding_home_shortcut_explain);
                    this.rootView.findViewById(R.id.layout_fragment_home_widget_shortcut_edit_toolbar_divider).setVisibility(8);
                    this.rootView.findViewById(R.id.layout_fragment_home_shortcut_onboarding_btn_layout).setVisibility(0);
                    this.rootView.findViewById(R.id.layout_fragment_home_shortcut_onboarding_skip).setOnClickListener(new ActivityClickHandler(this));
                    this.rootView.findViewById(R.id.layout_fragment_home_shortcut_onboarding_next).setOnClickListener(new NightModeClickListener(this));
                    this.infoView.setOnClickListener(new OnboardingClickListener(this));
                } else {
                    // Settings mode builds the toolbar with a close icon, a title and an order
                    // menu whose clicks go to MenuOrderOkListener, and it hides the onboarding
                    // buttons and info view.
                    this.rootView.setTag(R.id.layout_amin_type, Integer.valueOf(2));
                    this.toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(450664, this.getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                    this.toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                    this.toolbar.setNavigationOnClickListener(new ActionClickListener18(this));
                    this.toolbar.setNavigationContentDescription(R.string.content_description_close);
                    this.toolbar.setTitle(R.string.home_shortcut_setting);
                    this.toolbar.inflateMenu(R.menu.menu_home_widget_order);
                    this.toolbar.setOnMenuItemClickListener(new MenuOrderOkListener(this));
                    this.titleView.setText(R.string.home_shortcut_setting_title);
                    this.explainView.setText(R.string.home_shortcut_setting_contents);
                    this.rootView.findViewById(R.id.layout_fragment_home_shortcut_onboarding_btn_layout).setVisibility(8);
                    this.infoView.setVisibility(8);
                }

                this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.layout_fragment_home_widget_shortcut_edit_recycler);
                Context context = this.getContext();
                this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                this.recyclerView.setNestedScrollingEnabled(false);
                // The decoration is added only if none exists, so running this again on the same
                // RecyclerView does not stack spacing.
                if (this.recyclerView.getItemDecorationCount() == 0) {
                    this.recyclerView.addItemDecoration(new ItemOffsetDecoration2());
                }

                this.dispatchAction(618057);
                DragStartCallback dragStartCallback = new DragStartCallback(this);
                this.adapter = new AdapterOwner(dragStartCallback);
                this.adapter.dispatch(321901, new CommandParser(this));
                this.adapter.dispatch(19316, this.clickHandler);
                // The drag callback gets the adapter so drags can reorder its rows. The touch
                // helper is attached before the adapter is set.
                this.dragCallback = new ItemDragCallback(this, this.adapter);
                this.touchHelper = new ItemTouchHelper(this.dragCallback);
                this.touchHelper.attachToRecyclerView(this.recyclerView);
                this.recyclerView.setAdapter(this.adapter);
                // Logs a page-view event for this screen before the view is returned.
                IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x3d97), (short) (MersenneRandom.nextInt() ^ 0x205)), "", "");
                result = this.rootView;
                break;
            }
            default:
                return null;
        }

        return result;
    }

    /**
     * Static entry point for code that holds only the fragment. Case 5 returns the onboarding flag
     * as a Boolean, case 7 runs an action on the fragment and returns null, and any other
     * remainder returns null.
     */
    public static Object dispatchStatic(int op, Object... args) {
        Boolean result = null;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                result = Boolean.valueOf(((ShortcutEditFragment) args[0]).onboardingMode);
                break;
            case 7:
                ((ShortcutEditFragment) args[0]).dispatchAction(167398);
        }

        return result;
    }

    /**
     * dispatch and invoke both reach dispatchAction unchanged.
     */
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public Object invoke(int op, Object... args) {
        return this.dispatchAction(op, args);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The op code leads to the case that calls the superclass and registers the back-press
        // callback.
        this.dispatchAction(515113, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Returns the root view built by the view-creation case; the cast expects that case to set
        // result.
        return (View) this.dispatchAction(45148, inflater, group, bundle);
    }
}
