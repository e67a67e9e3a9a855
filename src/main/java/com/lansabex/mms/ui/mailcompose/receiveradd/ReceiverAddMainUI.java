/*
 * Lets the user pick mail recipients on a four-tab screen and hands the picks back to the caller;
 * the title wording and the cap depend on a target-tag extra and a task-mode extra. onCreate reads
 * the extras, sets the cap, binds views into static fields and shows tab 0. The static add and
 * remove methods edit the shared selectedRecipients list, and refreshRecipientChips rebuilds the
 * chip strip, title and add-item state from it. Tab clicks go through switchTab to showTab, which
 * swaps the visible frame pairs. The list-editing and chip methods rely on static state that
 * onCreate sets up, so they expect it to have run first.
 */
package com.lansabex.mms.ui.mailcompose.receiveradd;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import app.ui.HashUtil;
import app.ui.StringConstants3;
import app.ui.BufferAndMathUtils;
import app.ui.KnoxToast;
import app.ui.ContentModel;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.JsonPayloadBuilder;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.MailFields;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.QuickResponseListFragment;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.ThemeResources;

public class ReceiverAddMainUI extends MDActivityEX {

    public static final int REQUEST_ADD_RECIPIENTS = 1331;
    /**
     * Indices 0 to 3 are bound to the four tab views in onCreate and handled by showTab and
     * updateTabVisibility; any other index leaves the frames and the tab selection states
     * unchanged.
     */
    public static final int TAB_GENERAL = 0;
    public static final int TAB_RESERVED_1 = 1;
    public static final int TAB_SCREEN = 2;
    public static final int TAB_ACCOUNT = 3;
    public static final int TAB_RESERVED_4 = 4;
    public static final int TAB_RESERVED_5 = 5;
    public static final int TAB_RESERVED_6 = 6;
    /**
     * Dialog id that onBackPressed passes to showDialog and onCreateDialog matches; any other id
     * falls through to the superclass.
     */
    public static final int DIALOG_CANCEL_CONFIRM = 10;

    public JsonPayloadBuilder jsonPayloadBuilder;
    public Menu optionsMenu = null;
    /**
     * Set by setFragmentActive, cleared by resetFragmentStack and read back through
     * isFragmentActive.
     */
    public boolean fragmentActive = false;
    public boolean showTabBar = true;
    public static boolean autoSelectEnabled = true;
    /**
     * Starts at -1 so that the first showTab(TAB_GENERAL) from onCreate differs from it and does
     * the full switch. Afterwards it holds the last tab shown, and SettingTitleListAdapter reads
     * it to colour the current row.
     */
    public int currentTabIndex = -1;
    /**
     * Target tag taken from the launching intent. It is compared with tag strings built in several
     * methods to choose titles, dialog text and toast text, and to apply the cap of 10.
     */
    public static String addTargetTag;
    public LinearLayout generalTab = null;
    public LinearLayout syncTab = null;
    public LinearLayout screenTab = null;
    public LinearLayout accountTab = null;
    public FrameLayout searchSelectedFrame = null;
    public FrameLayout searchSelectFrame = null;
    public FrameLayout recentSelectFrame = null;
    public FrameLayout recentSelectedFrame = null;
    public FrameLayout contactSelectedFrame = null;
    public FrameLayout contactSelectFrame = null;
    public FrameLayout deviceSelectedFrame = null;
    public FrameLayout deviceSelectFrame = null;

    public static ArrayList<EmailAddressInfo> recipientCache = new ArrayList<EmailAddressInfo>();
    /**
     * Shared selection list, created anew in each onCreate and emptied in onDestroy. It is null
     * until the first onCreate, which is why the add and remove methods check for null.
     * refreshRecipientChips renders these entries, and the add action returns them.
     */
    public static ArrayList<EmailAddressInfo> selectedRecipients = null;
    public static ActionBar actionBar = null;

    /**
     * putRecipientExtras writes into this static Intent; the add action in onOptionsItemSelected
     * builds its own local Intent instead.
     */
    public static Intent resultIntent = new Intent();
    public static HorizontalScrollView addScrollView = null;
    public static LinearLayout toListLayout = null;
    public static LinearLayout rowView = null;
    public static LinearLayout rowLayout = null;
    public static MenuItem addMenuItem = null;
    public static LayoutInflater layoutInflater = null;
    /**
     * Holds the chip TextViews built by the latest refreshRecipientChips; each refresh clears it
     * first.
     */
    public static ArrayList<TextView> chipViews = null;
    /**
     * Set to true whenever an add or remove call finds a matching recipient already in the list;
     * clearChangedFlag resets it.
     */
    public static boolean recipientChanged = false;
    /**
     * Reset to null at the start of each showTab; showTab replaces the container fragment only
     * when this is non-null after the tab switch.
     */
    public static Fragment currentFragment = null;

    public ArrayList<Boolean> checkedStates = null;
    public Vector<EmailAddressInfo> pendingRecipients = null;
    public Cursor contactCursor = null;

    public int recipientType = 4;
    public boolean finishing = false;
    public int initialCount = -1;
    /**
     * Set in onCreate to maxRecipients minus initialCount; the add action compares the selection
     * size against it.
     */
    public int remainingSlots = -1;
    public int maxRecipients = -1;
    /**
     * Reset to false in every onCreate before the extra is read, because a static value lives on
     * from an earlier instance of the activity.
     */
    public static boolean isTaskMode = false;

    /**
     * Uses popBackStackImmediate, which pops synchronously, so the entry count drops on every pass
     * and the loop stops at zero; an asynchronous pop would leave the count unchanged and the loop
     * would never end.
     */
    public void resetFragmentStack() {
        fragmentActive = false;
        setTabBarVisible(false);
        while (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    public boolean isFragmentActive() {
        return fragmentActive;
    }

    public void clearChangedFlag() {
        if (recipientChanged) {
            recipientChanged = false;
        }
    }

    @Override
    public void onBackPressed() {
        // With anything selected, leaving turns into a confirmation. The dialog's OK button clears
        // the list and calls this method again; that call passes this check with size 0 and goes
        // on to leave.
        if (selectedRecipients.size() > 0) {
            showDialog(DIALOG_CANCEL_CONFIRM);
            return;
        }
        if (MDApp.isTablet()) {
            FragmentManager fm = getSupportFragmentManager();
            short tagKey = (short) (MersenneRandom.key() ^ 0x964);
            int[] tagCodes = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.next();
                Codec codec = Codec.of(ch);
                tagCodes[tagLength] = codec.fromValue((tagKey ^ tagLength) + codec.toValue(ch));
                tagLength++;
            }
            fm.findFragmentByTag(new String(tagCodes, 0, tagLength));
            QuickResponseListFragment fragment = (QuickResponseListFragment) QuickResponseListFragment.resolve(412219);
        }
        // Cleared before super.onBackPressed finishes the activity, just as the add path in
        // onOptionsItemSelected clears it before finish.
        StringConstants3.receiverAddActive = false;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT. A phone in any other
        // orientation pans the window under the keyboard, while portrait or any tablet resizes it.
        if (1 != newConfig.orientation && !MDApp.isTablet()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (SeedGenerator.key() ^ 0x63ba)), 3);

        setContentView(R.layout.receiver_main);

        isTaskMode = false;
        // Task mode comes only from a boolean extra that defaults to false.
        if (getIntent() != null && getIntent().getBooleanExtra(ObfuscatedStrings3.decode("", (short) (RandomSource3.key() ^ 0x55cf)), false) == true) {
            isTaskMode = true;
        }

        // The tag is null when the extra is absent. The comparisons below call equals on the built
        // tag, so a null addTargetTag simply compares as false.
        addTargetTag = getIntent().getStringExtra(SystemCheckUtils.decode("", (short) (RandomSource2.key() ^ 0xffffa65d),
                (short) (RandomSource2.key() ^ 0xffffb0a9)));
        actionBar = getSupportActionBar();
        final String TAG_VIP = CryptoUtils.decode("", (short) (RandomSource.key() ^ 0xffffb507));

        // Title order: the VIP tag comes before task mode, which comes before the plain
        // add-recipient title. refreshRecipientChips repeats the same order for the
        // empty-selection title.
        if (actionBar != null) {
            int titleResId;
            if (TAG_VIP.equals(addTargetTag)) {
                titleResId = R.string.setting_vip_add;
            } else if (isTaskMode) {
                titleResId = R.string.task_worker_add;
            } else {
                titleResId = R.string.mail_view_text_to_add;
            }
            actionBar.setTitle(titleResId);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The config value is parsed as a decimal int. A null or non-numeric value makes parseInt
        // throw NumberFormatException, and the cap falls back to 50. The VIP tag then overrides
        // either result with 10.
        String maxStr = IConfigApp.getInstance().getString(ReflectionStrings.decode("", (short) (SplitMixGenerator.key() ^ 0xffff8fa2)));
        try {
            maxRecipients = Integer.parseInt(maxStr);
        } catch (Exception e) {
            maxRecipients = 50;
        }
        if (TAG_VIP.equals(addTargetTag)) {
            maxRecipients = 10;
        }

        // The chip strip starts hidden; refreshRecipientChips shows it once at least one recipient
        // is selected.
        addScrollView = (HorizontalScrollView) findViewById(R.id.addscrollview);
        addScrollView.setVisibility(View.GONE);
        toListLayout = (LinearLayout) findViewById(R.id.mail_write_tolist_llayout);
        int bottomBgResId = ThemeResources.getInstance().getResourceId(R.color.receiver_add_bottom_background);
        addScrollView.setBackgroundResource(bottomBgResId);
        // A new list replaces any left from a previous instance, so each launch starts with no
        // selection; onCreateOptionsMenu reads this to disable the add item.
        selectedRecipients = new ArrayList<EmailAddressInfo>();
        // Kept in a static field because refreshRecipientChips, a static method, inflates chip
        // rows with it.
        layoutInflater = (LayoutInflater) getSystemService(DocFileUtils.decode("", (short) (RandomSource.key() ^ 0xffffd70d)));
        rowView = (LinearLayout) layoutInflater.inflate(R.layout.mail_address_button_row_view, null);
        rowLayout = (LinearLayout) rowView.findViewById(R.id.row_view_row_llayout);

        generalTab = (LinearLayout) findViewById(R.id.setting_general);
        syncTab = (LinearLayout) findViewById(R.id.setting_sync);
        screenTab = (LinearLayout) findViewById(R.id.setting_screen);
        accountTab = (LinearLayout) findViewById(R.id.setting_account);

        generalTab.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.setting_menu_selector));
        syncTab.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.setting_menu_selector));
        screenTab.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.setting_menu_selector));
        accountTab.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.setting_menu_selector));

        int dividerColor = ThemeResources.getInstance().getResourceId(R.color.mail_list_divider);
        findViewById(R.id.tab_bottom_divider).setBackgroundResource(dividerColor);

        searchSelectedFrame = (FrameLayout) findViewById(R.id.e_search_selected);
        searchSelectFrame = (FrameLayout) findViewById(R.id.e_search_select);
        recentSelectFrame = (FrameLayout) findViewById(R.id.receiver_add_recent_select);
        recentSelectedFrame = (FrameLayout) findViewById(R.id.receiver_add_recent_selected);
        contactSelectedFrame = (FrameLayout) findViewById(R.id.receiver_add_contact_selected);
        contactSelectFrame = (FrameLayout) findViewById(R.id.receiver_add_contact_select);
        deviceSelectedFrame = (FrameLayout) findViewById(R.id.receiver_add_device_selected);
        deviceSelectFrame = (FrameLayout) findViewById(R.id.receiver_add_device_select);

        int selectedTextColor = ThemeResources.getInstance().getIntValue(R.color.mail_list_text_unread_title);
        int dividerBg = ThemeResources.getInstance().getResourceId(R.color.mail_list_swipe_bg);

        ((TextView) findViewById(R.id.tv_search_selected)).setTextColor(selectedTextColor);
        ((TextView) findViewById(R.id.tv_recent_selected)).setTextColor(selectedTextColor);
        ((TextView) findViewById(R.id.tv_add_contact_selected)).setTextColor(selectedTextColor);
        ((TextView) findViewById(R.id.tv_device_selected)).setTextColor(selectedTextColor);

        findViewById(R.id.swipe_divider1).setBackgroundResource(dividerBg);
        findViewById(R.id.swipe_divider2).setBackgroundResource(dividerBg);
        findViewById(R.id.swipe_divider3).setBackgroundResource(dividerBg);
        findViewById(R.id.swipe_divider4).setBackgroundResource(dividerBg);

        // Count of recipients the caller already has, default 0. Example: a cap of 50 with 12
        // existing gives remainingSlots 38, so the add action accepts at most 38 new picks.
        initialCount = getIntent().getIntExtra(
            ObfuscatedStrings3.unmask("", (short) (RandomSource2.key() ^ 0xffffc09f)),
            0);
        remainingSlots = maxRecipients - initialCount;

        // Must exist before any refreshRecipientChips call, since that method clears it first.
        chipViews = new ArrayList<TextView>();

        // Each tab view routes through the static switchTab to showTab with its own index; syncTab
        // carries index 1.
        generalTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(ReceiverAddMainUI.this, TAB_GENERAL);
            }
        });
        syncTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(ReceiverAddMainUI.this, TAB_RESERVED_1);
            }
        });
        screenTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(ReceiverAddMainUI.this, TAB_SCREEN);
            }
        });
        accountTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(ReceiverAddMainUI.this, TAB_ACCOUNT);
            }
        });

        // Marks tab 0 and shows it; because currentTabIndex is still -1, showTab performs the
        // whole switch.
        generalTab.setSelected(true);
        showTab(TAB_GENERAL);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Activity's managed dialogs call onCreateDialog only on the first showDialog for an id.
        // The title and message chosen here therefore reflect addTargetTag and isTaskMode at that
        // first display.
        if (id == DIALOG_CANCEL_CONFIRM) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton(R.string.softkey_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing first is what lets the following onBackPressed skip the dialog and
                    // actually leave.
                    getSelectedRecipients().clear();
                    onBackPressed();
                }
            });
            // Cancel only dismisses the dialog and keeps the selection as it was.
            builder.setNegativeButton(R.string.softkey_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            short tagKey = (short) (SeedGenerator.key() ^ 0x3ba4);
            short tagStep = (short) (SeedGenerator.key() ^ 0x72d0);
            int[] tagCodes = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.next();
                Codec codec = Codec.of(ch);
                tagCodes[tagLength] = codec.fromValue((tagLength * tagStep ^ tagKey) + codec.toValue(ch));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            // The VIP tag gets its own cancel text; otherwise task mode decides between task
            // wording and mail wording.
            if (tag.equals(addTargetTag)) {
                builder.setTitle(R.string.mail_view_text_to_add_vip_cancel);
                builder.setMessage(R.string.mail_view_text_to_add_vip_cancel_text);
            } else {
                if (isTaskMode) {
                    builder.setTitle(R.string.task_add_cancel);
                    builder.setMessage(R.string.task_add_cancel_text);
                } else {
                    builder.setTitle(R.string.mail_view_text_to_add_cancel);
                    builder.setMessage(R.string.mail_view_text_to_add_cancel_text);
                }
            }

            return builder.create();
        }
        return super.onCreateDialog(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.actionbar_mail_receiver_menu, menu);
        addMenuItem = menu.findItem(R.id.actionbar_receiver_add);

        // Theme mode 0 swaps in alternative icons. The image-button item gets its icon just before
        // the line below removes it from the menu.
        if (AppSettings.getInstance().getThemeMode() == 0) {
            MenuItem imageBtnItem = menu.findItem(R.id.actionbar_ib_mail_receiver_add);
            imageBtnItem.setIcon(R.drawable.title_ic_add_contact);
            addMenuItem.setIcon(R.drawable.title_ic_accept);
        }

        menu.removeItem(R.id.actionbar_ib_mail_receiver_add);
        // The add item is enabled only when the selection is non-empty. When it is disabled, the
        // icon is mutated before the colour filter is applied, so the tint stays on this drawable
        // instance and does not reach others that share the same resource state.
        if (selectedRecipients != null && selectedRecipients.size() > 0) {
            addMenuItem.setEnabled(true);
        } else {
            addMenuItem.setEnabled(false);
            if (addMenuItem.getIcon() != null) {
                addMenuItem.getIcon().mutate().setColorFilter(-5197648, PorterDuff.Mode.SRC_ATOP);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Empties the shared static list, which outlives this instance, and closes the contact
        // cursor if one was set.
        if (selectedRecipients != null) {
            selectedRecipients.clear();
        }
        if (contactCursor != null) {
            contactCursor.close();
            contactCursor = null;
        }
        finishing = false;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation takes the same path as the back key, including the confirmation when
        // recipients are selected.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            int itemId = item.getItemId();
            String TAG_VIP = BufferAndMathUtils.decode("", (short) (SeedGenerator.key() ^ 0x9ab), (short) (SeedGenerator.key() ^ 0x7356));
            // Example: remainingSlots 38 with 38 selected passes (38 >= 38) and finishes. With 39
            // selected it fails and shows a toast instead: the VIP wording when the tag matches,
            // otherwise the generic text with maxRecipients filled in.
            if (itemId == R.id.actionbar_receiver_add) {
                int totalRecipients = selectedRecipients.size();
                if (remainingSlots >= totalRecipients) {
                    // The list leaves as a parcelable ArrayList extra, under a key built character
                    // by character below, and the activity ends with RESULT_OK.
                    Intent resultIntent = new Intent();
                    short keyKey = (short) (RuntimeState.key() ^ 0xffffb9f4);
                    short keyStep = (short) (RuntimeState.key() ^ 0xffffc1ca);
                    int[] keyCodes = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.toValue(ch);
                        keyCodes[keyLength] = codec.fromValue((DecodeTable.table[keyLength % DecodeTable.table.length] ^ keyKey + keyKey + keyLength * keyStep) + value);
                        keyLength++;
                    }
                    resultIntent.putParcelableArrayListExtra(new String(keyCodes, 0, keyLength), selectedRecipients);
                    setResult(RESULT_OK, resultIntent);
                    StringConstants3.receiverAddActive = false;
                    finish();
                } else if (TAG_VIP.equals(addTargetTag)) {
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.setting_vip_exceed_maximum_per_time, android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), getResources().getString(R.string.mail_write_cannot_add, Integer.valueOf(maxRecipients)), android.widget.Toast.LENGTH_SHORT)).show();
                }
            } else if (TAG_VIP.equals(addTargetTag)) {
                // Any menu item other than home and the add item also shows the limit toast. Every
                // branch then returns the result of super.onOptionsItemSelected.
                KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.setting_vip_exceed_maximum_per_time, android.widget.Toast.LENGTH_SHORT).show();
            } else {
                ((KnoxToast) KnoxToast.dispatch(77260, this, getResources().getString(R.string.mail_write_cannot_add, Integer.valueOf(maxRecipients)), android.widget.Toast.LENGTH_LONG)).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        optionsMenu = menu;
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the onConfigurationChanged soft-input rule to the orientation at resume, because
        // that callback fires only on later changes.
        if (1 != getResources().getConfiguration().orientation && !MDApp.isTablet()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void setFragmentActive() {
        fragmentActive = true;
    }

    public void setRecipientLimitShown(boolean shouldShow) {
    }

    public void setTabBarVisible(boolean visible) {
    }

    public void setAddEnabled(boolean enabled) {
    }

    public void setSearchEnabled(boolean enabled) {
    }

    public void onTabSelected(int contentResId) {
    }

    /**
     * Builds a bare EmailAddressInfo, with person.bcc as the domain and person.body as the label,
     * and passes it to addOrRemoveRecipient. Duplicate matching compares the label.
     */
    public static void addContactRecipient(MailFields person, boolean shouldAdd) {
        EmailAddressInfo recipient = new EmailAddressInfo();
        recipient.setDomain(person.bcc);
        recipient.setLabel(person.body);
        addOrRemoveRecipient(recipient, shouldAdd);
    }

    /**
     * Converts the ContentModel and applies the same match rule as addOrRemoveRecipient. A match
     * on add returns false without adding. A match on remove calls remove with the newly built
     * object and then refreshes the chips. With no match, an add appends and refreshes; a remove
     * changes nothing and returns true.
     */
    public static boolean updateRecipient(ContentModel person, boolean shouldAdd) {
        EmailAddressInfo recipient = toEmailAddressInfo(person);
        if (selectedRecipients == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (SeedGenerator.key() ^ 0x4b0a)), 4);
            return false;
        }
        // Returning straight after any removal means the for-each loop never touches the iterator
        // of a list that has changed, which would throw ConcurrentModificationException.
        for (EmailAddressInfo existing : selectedRecipients) {
            if (existing.getSource() != 0 && existing.getLabel().compareTo(recipient.getLabel()) == 0) {
                recipientChanged = true;
                if (shouldAdd) {
                    return false;
                } else {
                    selectedRecipients.remove(recipient);
                    refreshRecipientChips(false);
                    return false;
                }
            }
        }
        if (shouldAdd) {
            selectedRecipients.add(recipient);
            refreshRecipientChips(true);
        }
        return true;
    }

    /**
     * Returns true only when no existing entry matched, whether or not shouldAdd added anything.
     * False means a match was found (a duplicate refused or an entry removed) or that the list
     * does not exist yet.
     */
    public static boolean addOrRemoveRecipient(EmailAddressInfo recipient, boolean shouldAdd) {
        if (selectedRecipients == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decode("", (short) (RandomSource3.key() ^ 0x5038)), 4);
            return false;
        }
        int index = 0;
        // A match needs an existing entry whose source is not 0 and whose label equals this one by
        // compareTo; existing labels must be non-null. Entries with source 0 never match, so a
        // second recipient with the same label can sit beside one. index tracks the position so
        // that remove(int) drops exactly the matched entry.
        for (EmailAddressInfo existing : selectedRecipients) {
            if (existing.getSource() != 0 && existing.getLabel().compareTo(recipient.getLabel()) == 0) {
                recipientChanged = true;
                if (shouldAdd) {
                    return false;
                } else {
                    selectedRecipients.remove(index);
                    refreshRecipientChips(false);
                    return false;
                }
            }
            index++;
        }
        if (shouldAdd) {
            selectedRecipients.add(recipient);
            // While StringConstants3.suppressChipRefresh is set, the add goes into the list
            // without a redraw, so a caller can add many entries and refresh once at the end.
            if (!StringConstants3.suppressChipRefresh) {
                refreshRecipientChips(true);
            }
        }
        return true;
    }

    /**
     * Same mapping as addContactRecipient, but it goes through the silent variant, so the chips
     * are not rebuilt.
     */
    public static void addContactRecipientSilently(MailFields person, boolean shouldAdd) {
        EmailAddressInfo recipient = new EmailAddressInfo();
        recipient.setDomain(person.bcc);
        recipient.setLabel(person.body);
        addOrRemoveRecipientSilently(recipient, shouldAdd);
    }

    /**
     * Same match and return rules as addOrRemoveRecipient, but it never calls
     * refreshRecipientChips, even on removal. The caller must refresh to bring the chips back in
     * line with the list.
     */
    public static boolean addOrRemoveRecipientSilently(EmailAddressInfo recipient, boolean shouldAdd) {
        if (selectedRecipients == null) {
            String logTag = MDApp.GLOBAL_TAG;
            short msgKey = (short) (RandomSource2.key() ^ 0xffff904c);
            short msgStep = (short) (RandomSource2.key() ^ 0xffff991a);
            int[] msgCodes = new int["".length()];
            CharStream msgStream = new CharStream("");
            int msgLength = 0;
            while (msgStream.hasNext()) {
                int ch = msgStream.next();
                Codec codec = Codec.of(ch);
                msgCodes[msgLength] = codec.fromValue(codec.toValue(ch) - (msgLength * msgStep ^ msgKey));
                msgLength++;
            }
            IMDLog.push(logTag, new String(msgCodes, 0, msgLength), 4);
            return false;
        }
        int index = 0;
        for (EmailAddressInfo existing : selectedRecipients) {
            if (existing.getSource() != 0 && existing.getLabel().compareTo(recipient.getLabel()) == 0) {
                recipientChanged = true;
                if (shouldAdd) {
                    return false;
                } else {
                    selectedRecipients.remove(index);
                    return false;
                }
            }
            index++;
        }
        if (shouldAdd) {
            selectedRecipients.add(recipient);
        }
        return true;
    }

    /**
     * Matches on equal source and equal name rather than label, removes only the first match and
     * returns whether it removed one. The chip refresh is left to the caller, as the chip click
     * listener does.
     */
    public static boolean removeRecipient(EmailAddressInfo recipient) {
        for (int i = 0; i < selectedRecipients.size(); i++) {
            if (recipient.getSource() == selectedRecipients.get(i).getSource() &&
                recipient.getName().equals(selectedRecipients.get(i).getName())) {
                selectedRecipients.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the whole recipient strip from selectedRecipients. It clears the list layout and
     * chipViews, sets the title and the add item's state, then makes one chip per recipient with
     * source 1 or 4. It must run on a thread that has a Looper, because new Handler() binds to the
     * current thread's looper.
     */
    public static void refreshRecipientChips(final boolean scrollToReceiver) {
        try {
            final LinearLayout currentRowView = (LinearLayout) layoutInflater.inflate(R.layout.mail_address_button_row_view, null);
            final LinearLayout currentRowLayout = (LinearLayout) currentRowView.findViewById(R.id.row_view_row_llayout);
            Handler handler = new Handler();
            // All old chips are removed at once; every call rebuilds the rows from scratch.
            toListLayout.removeAllViews();

            EmailAddressInfo recipient = new EmailAddressInfo();
            chipViews.clear();
            int recipientCount = selectedRecipients.size();
            short vipKey = (short) (RandomSource2.key() ^ 0xffff8a38);
            int[] vipCodes = new int["".length()];
            CharStream vipStream = new CharStream("");
            int vipLength = 0;
            while (vipStream.hasNext()) {
                int ch = vipStream.next();
                Codec codec = Codec.of(ch);
                vipCodes[vipLength] = codec.fromValue(vipKey + vipKey + vipKey + vipLength + codec.toValue(ch));
                vipLength++;
            }
            String TAG_VIP = new String(vipCodes, 0, vipLength);

            // Empty selection: the plain title, a hidden strip, and an add item that is disabled
            // and tinted, matching the state onCreateOptionsMenu sets up.
            if (recipientCount <= 0) {
                int titleResId;
                if (TAG_VIP.equals(addTargetTag)) {
                    titleResId = R.string.setting_vip_add;
                } else if (isTaskMode) {
                    titleResId = R.string.task_worker_add;
                } else {
                    titleResId = R.string.mail_view_text_to_add;
                }
                actionBar.setTitle(titleResId);
                addScrollView.setVisibility(View.GONE);
                if (addMenuItem != null) {
                    addMenuItem.setEnabled(false);
                    if (addMenuItem.getIcon() != null) {
                        addMenuItem.getIcon().mutate().setColorFilter(-5197648, PorterDuff.Mode.SRC_ATOP);
                    }
                }
            } else {
                // Non-empty selection: a format string filled with the count (three recipients put
                // 3 into the count title), a visible strip, and an enabled add item with the
                // accept icon. The Resources used for formatting come from a reflective call on
                // the application context.
                int titleResId;
                if (TAG_VIP.equals(addTargetTag)) {
                    titleResId = R.string.vip_add_count;
                } else if (isTaskMode) {
                    titleResId = R.string.task_worker_add_count;
                } else {
                    titleResId = R.string.receiver_add_count;
                }
                ActionBar bar = actionBar;
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(ReflectionStrings.decode("", (short) (RuntimeState.key() ^ 0xffffa429)));
                Class[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                Method resourcesMethod = contextClass.getMethod(DocFileUtils.decode("", (short) (SlotStore.key() ^ 0x433a)), noParams);
                Object resources;
                try {
                    resourcesMethod.setAccessible(true);
                    resources = resourcesMethod.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper, so the exception raised inside the called
                    // method reaches the outer catch and is rethrown with its own type.
                    throw e.getCause();
                }
                bar.setTitle(((Resources) resources).getString(titleResId, Integer.valueOf(selectedRecipients.size())));
                addScrollView.setVisibility(View.VISIBLE);
                if (addMenuItem != null) {
                    addMenuItem.setEnabled(true);
                    if (addMenuItem.getIcon() != null) {
                        addMenuItem.setIcon(R.drawable.title_ic_accept);
                    }
                }
            }

            for (int i = 0; i < selectedRecipients.size(); i++) {
                recipient = selectedRecipients.get(i);
                int recipientSource = recipient.getSource();

                // Recipients with any other source stay in the list and count in the title, but
                // they get no chip.
                if (1 == recipientSource || 4 == recipientSource) {

                    final LinearLayout buttonRow = (LinearLayout) layoutInflater.inflate(R.layout.mail_address_button_view, null);
                    final TextView button = (TextView) buttonRow.findViewById(R.id.button_view_address_button);

                    int textColor = ThemeResources.getInstance().getIntValue(R.color.drawer_sub_text);
                    button.setTextColor(textColor);
                    button.setBackground(ThemeResources.getInstance().refreshDrawable(R.drawable.btn_mail_chip_nor));

                    Context appContext = MDApp.getAppContext();
                    Class<?> leftClass = Class.forName(ObfuscatedStrings3.unmask("", (short) (RuntimeState.key() ^ 0xffff977a)));
                    Class[] leftParams = new Class[0];
                    Object[] leftArgs = new Object[0];
                    short leftKey = (short) (MersenneRandom.key() ^ 0x4f9f);
                    short leftStep = (short) (MersenneRandom.key() ^ 0x854);
                    int[] leftCodes = new int["".length()];
                    CharStream leftStream = new CharStream("");
                    int leftLength = 0;
                    while (leftStream.hasNext()) {
                        int ch = leftStream.next();
                        Codec codec = Codec.of(ch);
                        leftCodes[leftLength] = codec.fromValue((leftLength * leftStep ^ leftKey) + codec.toValue(ch));
                        leftLength++;
                    }
                    Method leftMethod = leftClass.getMethod(new String(leftCodes, 0, leftLength), leftParams);
                    Object leftResources;
                    try {
                        leftMethod.setAccessible(true);
                        leftResources = leftMethod.invoke(appContext, leftArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Pads the chip by 35 dp on the left and 10 dp on the right, converted with
                    // the display metrics. At density 2.0 that is 70 px and 20 px, truncated by
                    // the int casts.
                    float leftPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, ((Resources) leftResources).getDisplayMetrics());

                    Context appContext1 = MDApp.getAppContext();
                    Class<?> rightClass = Class.forName(BufferAndMathUtils.decode("", (short) (SeedGenerator.key() ^ 0xa32), (short) (SeedGenerator.key() ^ 0x6644)));
                    Class[] rightParams = new Class[0];
                    Object[] rightArgs = new Object[0];
                    short rightKey = (short) (SplitMixGenerator.key() ^ 0xffffef05);
                    short rightStep = (short) (SplitMixGenerator.key() ^ 0xffffe70a);
                    int[] rightCodes = new int["".length()];
                    CharStream rightStream = new CharStream("");
                    int rightLength = 0;
                    while (rightStream.hasNext()) {
                        int ch = rightStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.toValue(ch);
                        rightCodes[rightLength] = codec.fromValue((DecodeTable.table[rightLength % DecodeTable.table.length] ^ rightKey + rightKey + rightLength * rightStep) + value);
                        rightLength++;
                    }
                    Method rightMethod = rightClass.getMethod(new String(rightCodes, 0, rightLength), rightParams);
                    Object rightResources;
                    try {
                        rightMethod.setAccessible(true);
                        rightResources = rightMethod.invoke(appContext1, rightArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    float rightPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, ((Resources) rightResources).getDisplayMetrics());
                    button.setPadding((int) leftPadding, 0, (int) rightPadding, 0);

                    chipViews.add(button);

                    // A non-empty category is shown in place of the label.
                    if (!"".equals(recipient.getCategory())) {
                        button.setText(recipient.getCategory());
                    } else {
                        button.setText(recipient.getLabel());
                    }
                    // The recipient travels on the view's tag, so the click handler knows which
                    // entry to drop without indexing into a list that may have changed.
                    button.setTag(recipient);

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EmailAddressInfo tag = (EmailAddressInfo) v.getTag();
                            // Removes through removeRecipientChip and redraws only when something
                            // was removed; passing false keeps the strip from jumping to its end.
                            if (removeRecipientChip(tag)) {
                                refreshRecipientChips(false);
                            }
                        }
                    });

                    // chips are added in batches of 20, each batch 100 ms after the previous one
                    int rowIndex = i / 20;
                    // Batching example: the recipient at index 45 gets rowIndex 2 and a delay of
                    // 200 ms, while indices 0 to 19 post with 0 ms. Every runnable adds its chip
                    // to the same currentRowLayout, so batching spreads the work over time but
                    // does not split the chips into separate rows.
                    Runnable updateRunnable = new Runnable() {
                        @Override
                        public void run() {
                            currentRowLayout.addView(buttonRow);
                            // When scrolling is requested, the strip is scrolled to its right end
                            // 100 ms after each chip lands, so the newest chips end up in view.
                            if (scrollToReceiver) {
                                showPasskeyFragment().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showPasskeyFragment().fullScroll(View.FOCUS_RIGHT);
                                    }
                                }, 100L);
                            }
                        }
                    };
                    // The runnable and the delay are passed to a method looked up by reflection on
                    // a class resolved by name. That method takes a class resolved by name and a
                    // long, and it is invoked on the handler.
                    long delay = rowIndex * 100;
                    Class<?> handlerClass = Class.forName(DocFileUtils.unmask("", (short) (RuntimeState.key() ^ 0xffffbb27)));
                    Class[] postParams = new Class[2];
                    short typeKey = (short) (SplitMixGenerator.key() ^ 0xffff8692);
                    int[] typeCodes = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.next();
                        Codec codec = Codec.of(ch);
                        typeCodes[typeLength] = codec.fromValue(codec.toValue(ch) - (typeKey + typeKey + typeKey + typeLength));
                        typeLength++;
                    }
                    postParams[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    postParams[1] = long.class;
                    Object[] postArgs = {updateRunnable, delay};
                    short nameKey = (short) (RandomSource.key() ^ 0xffffad3c);
                    short nameStep = (short) (RandomSource.key() ^ 0xffff9d99);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.of(ch);
                        nameCodes[nameLength] = codec.fromValue(codec.toValue(ch) - (DecodeTable.table[nameLength % DecodeTable.table.length] ^ nameLength * nameStep + nameKey));
                        nameLength++;
                    }
                    Method postMethod = handlerClass.getMethod(new String(nameCodes, 0, nameLength), postParams);
                    try {
                        postMethod.setAccessible(true);
                        postMethod.invoke(handler, postArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

                // The row joins the list layout only at the last index, after all chip runnables
                // are posted, so delayed chips land in a row that is already attached. An empty
                // list runs no iterations and adds no row.
                if (i == selectedRecipients.size() - 1) {
                    toListLayout.addView(currentRowView);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a failed reflective lookup, leaves unchecked through
            // sneakyThrow with its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Measures with a fresh TextView's default paint, so the pixel width reflects the default text
     * size and typeface, not any chip's styling.
     */
    public static int measureTextWidth(String text) {
        TextView tempView = new TextView(MDApp.getAppContext());
        Rect bounds = new Rect();
        tempView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * Copies the person's name and address into a new EmailAddressInfo, with the third constructor
     * argument fixed at 1.
     */
    public static EmailAddressInfo toEmailAddressInfo(ContentModel person) {
        return new EmailAddressInfo(person.name, person.address, 1);
    }

    /**
     * Returns the static list itself, so clearing or editing the result changes the selection
     * directly; the dialog's OK button relies on this.
     */
    public static ArrayList getSelectedRecipients() {
        return selectedRecipients;
    }

    /**
     * Static entry point for the tab listeners; all tab switching goes through showTab on the
     * given instance.
     */
    public static void switchTab(ReceiverAddMainUI activity, int tabIndex) {
        activity.showTab(tabIndex);
    }

    /**
     * Does nothing when asked for the tab already shown. Otherwise it records the index, updates
     * the frames and, on phones only, the selected state of the four tab views. It then replaces
     * the container fragment if currentFragment has been set.
     */
    private void showTab(int tabIndex) {
        try {
            if (currentTabIndex != tabIndex) {
                currentTabIndex = tabIndex;
                FragmentManager fragManager = getSupportFragmentManager();
                PayloadLoader.reviveStaleWorkers();
                FragmentTransaction fragTransaction = fragManager.beginTransaction();
                currentFragment = null;

                // Tab 0 also clears StringConstants3.searchFlag; the other tabs leave it
                // unchanged.
                switch (tabIndex) {
                    case TAB_GENERAL:
                        StringConstants3.searchFlag = false;
                        updateTabVisibility(tabIndex);
                        // On tablets the tab views keep whatever selected state they already had.
                        if (!MDApp.isTablet()) {
                            generalTab.setSelected(true);
                            syncTab.setSelected(false);
                            screenTab.setSelected(false);
                            accountTab.setSelected(false);
                        }
                        break;

                    case TAB_RESERVED_1:
                        updateTabVisibility(tabIndex);
                        if (!MDApp.isTablet()) {
                            generalTab.setSelected(false);
                            syncTab.setSelected(true);
                            screenTab.setSelected(false);
                            accountTab.setSelected(false);
                        }
                        break;

                    case TAB_SCREEN:
                        updateTabVisibility(tabIndex);
                        if (!MDApp.isTablet()) {
                            generalTab.setSelected(false);
                            syncTab.setSelected(false);
                            screenTab.setSelected(true);
                            accountTab.setSelected(false);
                        }
                        break;

                    case TAB_ACCOUNT:
                        updateTabVisibility(tabIndex);
                        if (!MDApp.isTablet()) {
                            generalTab.setSelected(false);
                            syncTab.setSelected(false);
                            screenTab.setSelected(false);
                            accountTab.setSelected(true);
                        }
                        break;
                }

                // popBackStack is asynchronous, so the entry count stays the same during this
                // loop; it queues one pop for each entry present at the start.
                if (currentFragment != null) {
                    for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                        FragmentManager backStackManager = getSupportFragmentManager();
                        PayloadLoader.reviveStaleWorkers();
                        backStackManager.popBackStack();
                    }
                    Fragment fragment = currentFragment;
                    short tagKey = (short) (SplitMixGenerator.key() ^ 0xffffb3fb);
                    short tagOffset = (short) (SplitMixGenerator.key() ^ 0xffff9968);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.next();
                        Codec codec = Codec.of(ch);
                        tagCodes[tagLength] = codec.fromValue(codec.toValue(ch) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    PayloadLoader.reviveStaleWorkers();
                    fragTransaction.replace(R.id.fragment_container, fragment, tag);
                    // commitAllowingStateLoss lets the replace go through even after the activity
                    // state has been saved. The cost is that the change can be lost if the
                    // activity is later restored.
                    fragTransaction.commitAllowingStateLoss();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each tab owns a pair of frames, a selected one and a plain one: tab 0 search, tab 1 recent,
     * tab 2 contact, tab 3 device. Every case shows the selected frame of its own pair and the
     * plain frames of the other three, so exactly one selected frame is visible.
     */
    private void updateTabVisibility(int tabIndex) {
        switch (tabIndex) {
            case TAB_GENERAL:
                searchSelectedFrame.setVisibility(View.VISIBLE);
                searchSelectFrame.setVisibility(View.GONE);
                recentSelectFrame.setVisibility(View.VISIBLE);
                recentSelectedFrame.setVisibility(View.GONE);
                contactSelectedFrame.setVisibility(View.GONE);
                contactSelectFrame.setVisibility(View.VISIBLE);
                deviceSelectedFrame.setVisibility(View.GONE);
                deviceSelectFrame.setVisibility(View.VISIBLE);
                break;

            case TAB_RESERVED_1:
                searchSelectedFrame.setVisibility(View.GONE);
                searchSelectFrame.setVisibility(View.VISIBLE);
                recentSelectedFrame.setVisibility(View.VISIBLE);
                recentSelectFrame.setVisibility(View.GONE);
                contactSelectedFrame.setVisibility(View.GONE);
                contactSelectFrame.setVisibility(View.VISIBLE);
                deviceSelectedFrame.setVisibility(View.GONE);
                deviceSelectFrame.setVisibility(View.VISIBLE);
                break;

            case TAB_SCREEN:
                searchSelectedFrame.setVisibility(View.GONE);
                searchSelectFrame.setVisibility(View.VISIBLE);
                recentSelectedFrame.setVisibility(View.GONE);
                recentSelectFrame.setVisibility(View.VISIBLE);
                contactSelectedFrame.setVisibility(View.VISIBLE);
                contactSelectFrame.setVisibility(View.GONE);
                deviceSelectedFrame.setVisibility(View.GONE);
                deviceSelectFrame.setVisibility(View.VISIBLE);
                break;

            case TAB_ACCOUNT:
                searchSelectedFrame.setVisibility(View.GONE);
                searchSelectFrame.setVisibility(View.VISIBLE);
                recentSelectedFrame.setVisibility(View.GONE);
                recentSelectFrame.setVisibility(View.VISIBLE);
                contactSelectedFrame.setVisibility(View.GONE);
                contactSelectFrame.setVisibility(View.VISIBLE);
                deviceSelectedFrame.setVisibility(View.VISIBLE);
                deviceSelectFrame.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Thin wrapper used by the chip click handler, which does the refresh itself.
     */
    public static boolean removeRecipientChip(EmailAddressInfo recipient) {
        return removeRecipient(recipient);
    }

    public static void onRecipientsChanged(ArrayList<EmailAddressInfo> newRecipients) {
    }

    public static int getCurrentTabIndex(ReceiverAddMainUI activity) {
        return activity.currentTabIndex;
    }

    /**
     * Writes into the static resultIntent. The extra goes under one built key when it is non-null
     * and non-empty; under another key goes the name and address joined by a separator. Repeated
     * calls overwrite both keys, so only the last person's values remain.
     */
    public static void putRecipientExtras(ContentModel person) {
        String nsKey = person.name + BundleParser.decode("", (short) (RandomSource3.key() ^ 0x5a31), (short) (RandomSource3.key() ^ 0x3090)) + person.address;
        if (person.extra != null && !person.extra.equals("")) {
            Intent intent = resultIntent;
            short extraKey = (short) (SeedGenerator.key() ^ 0x4af4);
            short extraOffset = (short) (SeedGenerator.key() ^ 0x6886);
            int[] extraCodes = new int["".length()];
            CharStream extraStream = new CharStream("");
            int extraLength = 0;
            while (extraStream.hasNext()) {
                int ch = extraStream.next();
                Codec codec = Codec.of(ch);
                extraCodes[extraLength] = codec.fromValue(extraKey + extraLength + codec.toValue(ch) + extraOffset);
                extraLength++;
            }
            intent.putExtra(new String(extraCodes, 0, extraLength), person.extra);
        }
        resultIntent.putExtra(IoUtils.decode("", (short) (SplitMixGenerator.key() ^ 0xfffff222)), nsKey);
    }

    /**
     * Returns the chip scroll view; refreshRecipientChips uses it to post the scroll to the right
     * end.
     */
    public static HorizontalScrollView showPasskeyFragment() {
        return addScrollView;
    }

    /**
     * The generic cast to T is erased at runtime, so any Throwable, checked or not, leaves without
     * a throws clause. The RuntimeException return type only lets a caller write throw
     * sneakyThrow(thrown) and end the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Single-choice list adapter whose rows come from a string-array resource. The items handed to
     * ArrayAdapter and the labels drawn by getView are read from the same array id.
     */
    public static class CustomListAdapter extends ArrayAdapter<String> {
        public Context context;
        public LayoutInflater inflater;
        public String[] labels;
        public float density;

        public CustomListAdapter(Context context, int layoutId, String[] unused, int titlesArrayId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The ArrayAdapter's item count comes from this array, so the positions getView
            // receives stay within labels as long as both read the same id.
            super(context, layoutId, getResourcesFrom(context).getStringArray(titlesArrayId));
            try {
                this.context = context;
                // Fetches a system service from the context through a reflectively found method
                // that takes one argument of a class resolved by name. The result is cast to
                // LayoutInflater for getView.
                String serviceName = BufferAndMathUtils.decode("", (short) (SlotStore.key() ^ 0x85f), (short) (SlotStore.key() ^ 0x5e34));
                short classKey = (short) (RandomSource3.key() ^ 0x4414);
                short classStep = (short) (RandomSource3.key() ^ 0x3fce);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toValue(ch);
                    classCodes[classLength] = codec.fromValue((DecodeTable.table[classLength % DecodeTable.table.length] ^ classKey + classKey + classLength * classStep) + value);
                    classLength++;
                }
                Class<?> c1 = Class.forName(new String(classCodes, 0, classLength));
                Class[] p1 = new Class[1];
                short typeKey = (short) (SlotStore.key() ^ 0x1d8d);
                int[] typeCodes = new int["".length()];
                CharStream typeStream = new CharStream("");
                int typeLength = 0;
                while (typeStream.hasNext()) {
                    int ch = typeStream.next();
                    Codec codec = Codec.of(ch);
                    typeCodes[typeLength] = codec.fromValue(typeKey + typeKey + typeLength + codec.toValue(ch));
                    typeLength++;
                }
                p1[0] = Class.forName(new String(typeCodes, 0, typeLength));
                Object[] o1 = {serviceName};
                java.lang.reflect.Method m1 = c1.getMethod(ObfuscatedStrings3.unscramble("", (short) (RuntimeState.key() ^ 0xfffff6aa)), p1);
                Object service;
                try {
                    m1.setAccessible(true);
                    service = m1.invoke(context, o1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                inflater = (LayoutInflater) service;

                // Fetches Resources again by reflection to fill labels; the density from
                // AppSettings then scales the row height.
                Context context1 = this.context;
                Class<?> c2 = Class.forName(ReflectionStrings.unmask("", (short) (SplitMixGenerator.key() ^ 0xfffff276), (short) (SplitMixGenerator.key() ^ 0xffffe80c)));
                Class[] p2 = new Class[0];
                Object[] o2 = new Object[0];
                short nameKey = (short) (RuntimeState.key() ^ 0xffffb18d);
                short nameOffset = (short) (RuntimeState.key() ^ 0xffff8f12);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.next();
                    Codec codec = Codec.of(ch);
                    nameCodes[nameLength] = codec.fromValue(codec.toValue(ch) - (nameKey + nameLength) + nameOffset);
                    nameLength++;
                }
                java.lang.reflect.Method m2 = c2.getMethod(new String(nameCodes, 0, nameLength), p2);
                Object resources;
                try {
                    m2.setAccessible(true);
                    resources = m2.invoke(context1, o2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                labels = ((Resources) resources).getStringArray(titlesArrayId);

                density = AppSettings.getInstance().getDensity();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // resolved before the super call, which has to come first
        private static Resources getResourcesFrom(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // A failure inside the reflective call is rethrown as its original cause through
            // sneakyThrow, while a failed lookup leaves as one of the declared checked exceptions.
            Class<?> c = Class.forName(ObfuscatedStrings3.unmask("", (short) (RandomSource3.key() ^ 0x908)));
            Class[] p = new Class[0];
            Object[] o = new Object[0];
            java.lang.reflect.Method m = c.getMethod(BundleParser.unmask("", (short) (MersenneRandom.key() ^ 0x4467),
                    (short) (MersenneRandom.key() ^ 0x547a)), p);
            try {
                m.setAccessible(true);
                return (Resources) m.invoke(context, o);
            } catch (InvocationTargetException e) {
                throw sneakyThrow(e.getCause());
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates the platform single-choice
            // layout only for new rows.
            if (convertView == null) {
                convertView = inflater.inflate(android.R.layout.simple_list_item_single_choice, null);
            }
            TextView text1 = (TextView) convertView.findViewById(android.R.id.text1);
            // Row height is density times 64 pixels (density 3.0 gives 192 px), with black text at
            // 22 dp.
            text1.setHeight((int) (density * 64.0f));
            text1.setTextColor(Color.rgb(0, 0, 0));
            text1.setText(labels[position]);
            text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            return convertView;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * An inner, non-static class: it reads the outer activity's resources, inflater context and
     * currentTabIndex.
     */
    public class SettingTitleListAdapter extends ArrayAdapter<String> {
        public String[] titles = null;
        public float density;
        public Context context;

        public SettingTitleListAdapter(Context context, int layoutId) {
            super(context, layoutId);
            // The super call passes no items, so getCount is overridden to return titles.length;
            // otherwise the adapter would report zero rows.
            titles = getResources().getStringArray(R.array.setting_tab_names);
            density = AppSettings.getInstance().getDensity();
            this.context = context;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                View rowView = null;
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(ReceiverAddMainUI.this);
                    rowView = inflater.inflate(R.layout.list_main_row, parent, false);
                } else {
                    rowView = convertView;
                }

                TextView textView = (TextView) rowView.findViewById(R.id.title);
                // setTextSize(22) is in scaled pixels and the padding of 13 is in raw pixels,
                // unlike the density-scaled row height below.
                textView.setText(titles[position]);
                textView.setTextSize(22);
                textView.setPadding(13, 0, 0, 0);

                Class<?> c1;
                Class[] p1;
                Object[] o1;
                java.lang.reflect.Method m1;
                Object rc1;

                // The row whose position equals the tab last shown gets the selected colour list,
                // and every other row gets the unread one. Both colour lists come from Resources
                // obtained by a reflective call on the adapter's context.
                if (position == getCurrentTabIndex(ReceiverAddMainUI.this)) {
                    short classKey = (short) (SplitMixGenerator.key() ^ 0xffff9145);
                    short classOffset = (short) (SplitMixGenerator.key() ^ 0xffffb1fe);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.of(ch);
                        classCodes[classLength] = codec.fromValue(classKey + classLength + codec.toValue(ch) - classOffset);
                        classLength++;
                    }
                    c1 = Class.forName(new String(classCodes, 0, classLength));
                    p1 = new Class[0];
                    o1 = new Object[0];
                    m1 = c1.getMethod(HashUtil.decode("", (short) (MersenneRandom.key() ^ 0x7736), (short) (MersenneRandom.key() ^ 0x1b9a)), p1);
                    try {
                        m1.setAccessible(true);
                        rc1 = m1.invoke(context, o1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    textView.setTextColor(((Resources) rc1).getColorStateList(R.color.p5_viewfragment_text_selected));
                } else {
                    short classKey = (short) (SeedGenerator.key() ^ 0x779d);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.of(ch);
                        classCodes[classLength] = codec.fromValue(codec.toValue(ch) - (classKey ^ classLength));
                        classLength++;
                    }
                    c1 = Class.forName(new String(classCodes, 0, classLength));
                    p1 = new Class[0];
                    o1 = new Object[0];
                    m1 = c1.getMethod(ObfuscatedStrings3.reveal("", (short) (SlotStore.key() ^ 0x5668)), p1);
                    try {
                        m1.setAccessible(true);
                        rc1 = m1.invoke(context, o1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    textView.setTextColor(((Resources) rc1).getColorStateList(R.color.p5_viewfragment_text_unread));
                }

                // The file-type view in the shared row layout is hidden on every row.
                rowView.findViewById(R.id.file_type).setVisibility(View.GONE);

                // Height matches CustomListAdapter: at density 2.0 a row is 128 px tall and spans
                // the full width.
                int height = (int) (density * 64.0f);
                rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                return rowView;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
