/*
 * Shows an approval box, which is a toolbar above a RecyclerView of approval folders. onCreateView
 * inflates the layout, sets up the toolbar and gives the list a LinearLayoutManager.
 * onActivityCreated reads a TaskSettings object from the fragment arguments, or makes a default
 * one, derives hasDeptFolder from its four flags and then re-enters route to build the menu. The
 * menu case fills a list of RecordInfo2 items and sets an ApprovalBoxAdapter on the list, so
 * recyclerView and filterState must both be set before it runs. The lifecycle methods and dispatch
 * all go through route, which picks a case by the id modulo a value from RuntimeState.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public class ApprovalListFragment3 extends CommonFragment {
    public static final int MODE_ALL = 0;

    public static final int MODE_DEPT = 1;

    public View rootView;

    public Toolbar toolbar;

    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;

    /**
     * Settings from the fragment arguments; never null after onActivityCreated, since a default
     * instance replaces a missing one. Flags A to D choose which department items the menu shows.
     */
    public TaskSettings filterState;

    /**
     * True when any of the four settings flags is set; it gates the whole department section of
     * the menu.
     */
    public boolean hasDeptFolder = false;

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        route(489361, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) route(367048, layoutInflater, viewGroup, bundle);
    }

    /**
     * Only the view-creation case returns a non-null value; ids that reduce to no case return
     * null.
     */
    private Object route(int iArg, Object... args) {
        switch (iArg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // The five fixed items get ids 0 to 4, each with an icon, a title resource and an
                // extra string set through dispatch.
                ArrayList<RecordInfo2> menuItems = new ArrayList<>();
                RecordInfo2 pendingItem = new RecordInfo2(0, R.drawable.menu_approve_pending, getString(R.string.approval_pending_list));
                pendingItem.dispatch(469982, ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0xe00)));
                menuItems.add(pendingItem);
                RecordInfo2 approvedItem = new RecordInfo2(1, R.drawable.menu_approved, getString(R.string.approval_approved_list));
                short currentKey2 = (short) (SeedGenerator.nextInt() ^ 0x45b4);
                // Each extra string is built the same way: a cursor walks the source characters,
                // each code is shifted by a key (a generator value XOR a constant) and by its
                // index, and new String uses the count reached.
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int currentNum2 = 0;
                // Each item key is decoded character by character.
                while (cursor2.hasNext()) {
                    int currentCh2 = cursor2.next();
                    CharCodec codec = CharCodec.forChar(currentCh2);
                    // Here each code drops by key plus index; with key 5, index 2 subtracts 7.
                    codes2[currentNum2] = codec.fromCode(codec.toCode(currentCh2) - (currentKey2 + currentNum2));
                    currentNum2++;
                }
                approvedItem.dispatch(238214, new String(codes2, 0, currentNum2));
                menuItems.add(approvedItem);
                RecordInfo2 pendingItem2 = new RecordInfo2(2, R.drawable.menu_approve_submitted, getString(R.string.approval_submit_list));
                short currentKey3 = (short) (MersenneRandom.nextInt() ^ 0x7ea0);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int currentNum3 = 0;
                while (cursor3.hasNext()) {
                    int currentCh3 = cursor3.next();
                    CharCodec codec = CharCodec.forChar(currentCh3);
                    // This variant subtracts twice the key plus the index.
                    codes3[currentNum3] = codec.fromCode(codec.toCode(currentCh3) - (currentKey3 + currentKey3 + currentNum3));
                    currentNum3++;
                }
                pendingItem2.dispatch(96578, new String(codes3, 0, currentNum3));
                menuItems.add(pendingItem2);
                RecordInfo2 pendingItem3 = new RecordInfo2(3, R.drawable.menu_approve_preliminary, getString(R.string.approval_preliminary_list));
                pendingItem3.dispatch(251090, SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x26ce), (short) (RandomSource3.nextInt3() ^ 0x6376)));
                menuItems.add(pendingItem3);
                RecordInfo2 pendingItem4 = new RecordInfo2(4, R.drawable.menu_approve_notification, getString(R.string.approval_notification_list));
                short currentKey5 = (short) (SeedGenerator.nextInt() ^ 0x5e1c);
                int[] codes5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int currentNum5 = 0;
                while (cursor5.hasNext()) {
                    int currentCh5 = cursor5.next();
                    CharCodec codec = CharCodec.forChar(currentCh5);
                    // This variant adds three times the key plus the index to each code.
                    codes5[currentNum5] = codec.fromCode(currentKey5 + currentKey5 + currentKey5 + currentNum5 + codec.toCode(currentCh5));
                    currentNum5++;
                }
                // Kept in a variable because the department notified item reuses this same string.
                String noticeTitle = new String(codes5, 0, currentNum5);
                pendingItem4.dispatch(366974, noticeTitle);
                menuItems.add(pendingItem4);
                // The department section appears only in the external app build when a settings
                // flag is set; it opens with an item of id -1, no icon and the department folder
                // title.
                if (AppConfig.IS_EXTERNAL_APP && hasDeptFolder) {
                    menuItems.add(new RecordInfo2(-1, 0, getString(R.string.approval_dept_folder)));
                    // Items are added in the order 7, 6, 5, 8, driven by flags C, B, A and D, so
                    // list order differs from id order; with only A and D set, the list ends with
                    // ids -1, 5, 8.
                    if (filterState.flagC) {
                        RecordInfo2 pendingItem5 = new RecordInfo2(7, R.drawable.menu_approve_dept_box_shared, getString(R.string.approval_dept_shared));
                        short currentKey6 = (short) (RandomSource3.nextInt3() ^ 0x3ad3);
                        int[] codes6 = new int["".length()];
                        StringCursor cursor6 = new StringCursor("");
                        int currentNum6 = 0;
                        while (cursor6.hasNext()) {
                            int currentCh6 = cursor6.next();
                            CharCodec codec = CharCodec.forChar(currentCh6);
                            // Since + binds tighter than ^, the amount subtracted is a table entry
                            // XOR (key plus index), and the entry repeats every table-length
                            // characters.
                            codes6[currentNum6] = codec.fromCode(codec.toCode(currentCh6) - (DecodeTable.table[currentNum6 % DecodeTable.table.length] ^ currentKey6 + currentNum6));
                            currentNum6++;
                        }
                        pendingItem5.dispatch(193148, new String(codes6, 0, currentNum6));
                        menuItems.add(pendingItem5);
                    }
                    if (filterState.flagB) {
                        RecordInfo2 pendingItem6 = new RecordInfo2(6, R.drawable.menu_approve_dept_box_receive, getString(R.string.approval_dept_received));
                        short currentKey7 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e7c);
                        int[] codes7 = new int["".length()];
                        StringCursor cursor7 = new StringCursor("");
                        int currentNum7 = 0;
                        while (cursor7.hasNext()) {
                            int currentCh7 = cursor7.next();
                            CharCodec codec = CharCodec.forChar(currentCh7);
                            int code7 = codec.toCode(currentCh7);
                            // By the same precedence, the amount added is the table entry XOR
                            // (twice the key plus the index).
                            codes7[currentNum7] = codec.fromCode((DecodeTable.table[currentNum7 % DecodeTable.table.length] ^ currentKey7 + currentKey7 + currentNum7) + code7);
                            currentNum7++;
                        }
                        pendingItem6.dispatch(173834, new String(codes7, 0, currentNum7));
                        menuItems.add(pendingItem6);
                    }
                    if (filterState.flagA) {
                        RecordInfo2 pendingItem7 = new RecordInfo2(5, R.drawable.menu_approve_dept_box_business, getString(R.string.approval_dept_assigned));
                        short currentKey8 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff705);
                        int[] codes8 = new int["".length()];
                        StringCursor cursor8 = new StringCursor("");
                        int currentNum8 = 0;
                        while (cursor8.hasNext()) {
                            int currentCh8 = cursor8.next();
                            CharCodec codec = CharCodec.forChar(currentCh8);
                            // Adds the key plus the index to each code.
                            codes8[currentNum8] = codec.fromCode(currentKey8 + currentNum8 + codec.toCode(currentCh8));
                            currentNum8++;
                        }
                        pendingItem7.dispatch(515048, new String(codes8, 0, currentNum8));
                        menuItems.add(pendingItem7);
                    }
                    if (filterState.flagD) {
                        RecordInfo2 pendingItem8 = new RecordInfo2(8, R.drawable.menu_approve_dept_box_notified, getString(R.string.approval_dept_notified));
                        pendingItem8.dispatch(450668, noticeTitle);
                        menuItems.add(pendingItem8);
                    }
                }
                // The adapter gets this fragment and the finished list; recyclerView must already
                // be set by view creation.
                recyclerView.setAdapter(new ApprovalBoxAdapter(this, menuItems));
                return null;
            case 73:
                // The superclass runs first, then the settings are read from the arguments under a
                // key built per character.
                super.onActivityCreated((Bundle) args[0]);
                Bundle arguments = getArguments();
                if (arguments != null) {
                    short currentKey9 = (short) (RandomSource.probeIntSize() ^ 0xffffd915);
                    short currentSeed = (short) (RandomSource.probeIntSize() ^ 0xffffafb5);
                    int[] keyCodes = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int currentOffset = 0;
                    while (keyCursor.hasNext()) {
                        int currentCh = keyCursor.next();
                        CharCodec codec = CharCodec.forChar(currentCh);
                        // Here (index times seed) XOR key is added to each code.
                        keyCodes[currentOffset] = codec.fromCode((currentOffset * currentSeed ^ currentKey9) + codec.toCode(currentCh));
                        currentOffset++;
                    }
                    this.filterState = (TaskSettings) arguments.getSerializable(new String(keyCodes, 0, currentOffset));
                }
                // Covers both absent arguments and a missing entry, so later code reads the flags
                // without null checks.
                if (this.filterState == null) {
                    this.filterState = new TaskSettings();
                }
                this.hasDeptFolder = this.filterState.flagB || this.filterState.flagA || this.filterState.flagC || this.filterState.flagD;
                // Builds the menu once the settings and hasDeptFolder are ready, then records a
                // page view.
                route(218894);
                pushPageView(TextUnmasker.unmask("", (short) (SlotStore.loadSeed32() ^ 0x7a), (short) (SlotStore.loadSeed32() ^ 0x477d)));
                return null;
            case 82:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                super.onCreateView(inflater, container, (Bundle) args[2]);
                // Inflated with attachToRoot false, because the fragment framework attaches the
                // returned view itself.
                View layout = inflater.inflate(R.layout.new_drawer_layout, container, false);
                this.rootView = layout;
                // Top padding equal to the status bar height keeps content below the status bar; a
                // clickable root consumes touches so they do not reach views beneath it.
                this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                this.rootView.setClickable(true);
                this.rootView.setFocusable(false);
                setAnimTypeTag(this.rootView);

                this.toolbar = (Toolbar) layout.findViewById(R.id.fragment_toolbar);
                this.toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                this.toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
                // The title color and the list background come from theme attributes resolved for
                // the current context.
                this.toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(495730, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                this.toolbar.setTitle(R.string.approval_box);
                this.toolbar.setNavigationOnClickListener(new BackClickListener3(this));

                this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.drawer_list);
                this.recyclerView.setBackgroundColor(((Integer) ThemeResources.getInstance().dispatch(212458, getContext(), Integer.valueOf(R.attr.listItemBackgroundColor))).intValue());
                this.layoutManager = new LinearLayoutManager(getContext());
                this.recyclerView.setLayoutManager(this.layoutManager);
                return this.rootView;
            default:
                return null;
        }
    }
}
