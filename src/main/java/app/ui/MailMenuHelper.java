/*
 * Drives the menus of a mail detail screen through integer action codes, rather than through
 * separate public methods. Each code is reduced by one shared runtime modulus and tried in turn by
 * dispatchMenuItemState (cases 14–21), then dispatchMenuAction (cases 1–5), then
 * dispatchActionBarMenu (cases 6–11); a code none of them matches yields null. The item-state
 * cases set a menu item's title, icon, visibility or enabled flag. The action cases build Intents
 * that open schedule, settings, attachment and receiver-list screens, with extras taken from the
 * fragment's current mail record. The action-bar cases work out which items to show and then call
 * back into the item-state cases.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;
import com.lansabex.mms.ui.util.WriteUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 메일 메뉴 동작을 수행하는 구현 객체
 */
public class MailMenuHelper {

    /**
     * Forwards unchanged to dispatch, so both public entry points reach the same chain of
     * handlers. The result is null unless a handler returns something else.
     */
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Public entry into the routing chain. The raw action code goes to dispatchMenuItemState,
     * which reduces it and passes any code it does not match further down the chain.
     */
    public Object dispatch(int action, Object... params) {
        return dispatchMenuItemState(action, params);
    }

    /**
     * Turns account settings into EmailAddressInfo entries, using the path field to pick a type
     * from 0 to 3. Input order is kept. Entries whose path matches none of the four strings are
     * dropped, so the result can be shorter than the input, and an empty input gives an empty
     * list.
     */
    private ArrayList<EmailAddressInfo> toEmailAddressList(ArrayList<AccountSettings> arrayList) {
        ArrayList<EmailAddressInfo> rtn = new ArrayList<EmailAddressInfo>();
        for (AccountSettings accountSettings : arrayList) {
            int type;
            // The four comparisons are tried in a fixed order and the first match wins. A path
            // equal to both the first and a later string always gets type 0.
            if (TextDecoder.decode("", (short) (KeySeed.get() ^ 0xffffb8d4)).equals(accountSettings.path)) {
                type = 0;
            } else if (LabelDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffb693),
                    (short) (MaskSeed.get() ^ 0xffffa5dc)).equals(accountSettings.path)) {
                type = 1;
            } else {
                // The loop feeds each code point of its source through CharCodec and shifts it by
                // the key plus the running position plus step. count ends at the number of code
                // points read, so the new String covers exactly the filled part of codes.
                short key = (short) (ShiftSeed.get() ^ 0x1064);
                short step = (short) (ShiftSeed.get() ^ 0x5502);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[count] = codec.fromCode(codec.toCode(cp) - (key + count) + step);
                    count++;
                }
                if (new String(codes, 0, count).equals(accountSettings.path)) {
                    type = 2;
                } else {
                    // If the path also fails this last comparison, continue skips the entry before
                    // any EmailAddressInfo is built.
                    if (!NameDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffd3fb),
                            (short) (OffsetSeed.get() ^ 0xffffc3e0)).equals(accountSettings.path)) {
                        continue;
                    }
                    type = 3;
                }
            }

            // token, email and the chosen type go to the constructor. The other four fields are
            // copied through setters, one to one.
            EmailAddressInfo info = new EmailAddressInfo(accountSettings.token, accountSettings.email, type);
            info.setCategory(accountSettings.user);
            info.setNote(accountSettings.name);
            info.setDetail(accountSettings.server);
            info.setTagName(accountSettings.title);

            rtn.add(info);
        }

        return rtn;
    }

    /**
     * Third and last stage of the chain. It handles cases 6 to 11 and returns null for each of
     * them and for any code it does not recognise.
     */
    private Object dispatchActionBarMenu(int action, Object... params) {
        // Reduces the code again with the same modulus as the earlier stages. A value that is
        // already non-negative and below the divisor comes through unchanged, so the index passed
        // down from dispatchMenuAction keeps its number here.
        switch (action % (0x2d86ed1b ^ ModSeed.get())) {
        // Case 6 expects (fragment, Menu) and sets up the autofit item. If the menu has no such
        // item, nothing is changed.
        case 6: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                Menu menu = (Menu) params[1];
                MenuItem item = menu.findItem(R.id.actionbar_detail_autofit);
                if (item != null) {
                    // This unboxes the fragment's reply to code 360865. A null reply would throw
                    // here, so the fragment must always answer that code with a Boolean.
                    Boolean privateFlag = (Boolean) frag.dispatch(360865);
                    if (privateFlag) {
                        // mutate() gives the item its own copy of the drawable, so changing its
                        // alpha does not dim other users of that drawable. An alpha of 68 out of
                        // 255 shows the icon at about a quarter opacity while the item stays
                        // visible but cannot be tapped.
                        item.getIcon().mutate().setAlpha(68);
                        item.setVisible(true);
                        item.setEnabled(false);
                    } else {
                        item.setEnabled(true);
                        // Text-size mode 0 shows the expand icon with the "autofit off" title, and
                        // any other mode shows the fit icon with the "autofit on" title.
                        if (AppSettings.getInstance().getTextSizeMode() == 0) {
                            item.setIcon(R.drawable.topbar_ic_expand_nor).setTitle(frag.getAppResources().getString(R.string.action_menu_autofit_off));
                            // Alpha is put back to the full 255 after each setIcon, so an icon
                            // dimmed by the branch above does not stay faded once the item is
                            // enabled again.
                            item.getIcon().mutate().setAlpha(255);
                        } else {
                            item.setIcon(R.drawable.topbar_ic_fit_nor).setTitle(frag.getAppResources().getString(R.string.action_menu_autofit_on));
                            item.getIcon().mutate().setAlpha(255);
                        }
                    }
                }
            }
            break;
        // Case 7 expects (fragment, Menu) and sets visibility and state for the detail overflow
        // menu. It looks up every item first, then uses them depending on the fragment's flags and
        // the mail record.
        case 7: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                Menu menu = (Menu) params[1];
                MenuItem unreadItem = menu.findItem(R.id.actionbar_detail_mail_unread);
                MenuItem relatedItem = menu.findItem(R.id.actionbar_detail_mail_related);
                MenuItem scheduleItem = menu.findItem(R.id.actionbar_detail_mail_set_schedule);
                MenuItem spamItem = menu.findItem(R.id.actionbar_detail_mail_spam);
                MenuItem todoSetItem = menu.findItem(R.id.actionbar_detail_mail_todo_set);
                MenuItem todoDoneItem = menu.findItem(R.id.actionbar_detail_mail_todo_done);
                MenuItem todoCancelItem = menu.findItem(R.id.actionbar_detail_mail_todo_cancel);
                MenuItem vipItem = menu.findItem(R.id.actionbar_detail_menu_add_vip);
                MenuItem reminderItem = menu.findItem(R.id.actionbar_detail_menu_reminder);
                MenuItem orgViewItem = menu.findItem(R.id.actionbar_detail_mail_org_view);
                MenuItem sendPostItem = menu.findItem(R.id.actionbar_detail_mail_cellwe_sendpost);
                MenuItem saveFileItem = menu.findItem(R.id.actionbar_detail_mail_cellwe_savefile);
                menu.findItem(R.id.actionbar_detail_menu_pin);
                MenuItem noteItem = menu.findItem(R.id.actionbar_detail_menu_note);
                MenuItem moveItem = menu.findItem(R.id.actionbar_detail_menu_move);
                // Handing the unread item back through dispatch sends it down the whole chain
                // again, with the fragment, the item and false as arguments.
                if (unreadItem != null) {
                    dispatch(502175, frag, unreadItem, false);
                }
                // relatedItem is the only item checked for null. Once it exists, every other item
                // used in this block must also be in the menu, or the setVisible and setEnabled
                // calls below throw NullPointerException.
                if (relatedItem != null) {
                    AttachmentRecord record = frag.mMail;
                    int accountType = frag.accountType;
                    String todoStatus = record.todoStatus;
                    boolean todoOff = TextDecoder.unmask("", (short) (KeySeed.get() ^ 0xffffc02f)).equals(todoStatus);
                    boolean todoOn = NameDecoder.unmask("", (short) (MixSeed.get() ^ 0x72d7),
                            (short) (MixSeed.get() ^ 0x1dce)).equals(todoStatus);
                    boolean todoPending = KeyDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffcf1f),
                            (short) (OffsetSeed.get() ^ 0xffffc5a5)).equals(todoStatus);
                    boolean isSentBox = (Boolean) frag.dispatch(437800);
                    boolean isDraftBox = (Boolean) frag.dispatch(566715);
                    boolean restricted = record.restricted;
                    // The config value is compared ignoring case. A stored value that differs from
                    // the reference string only in letter case still turns the sendPost entry on.
                    String cellweValue = IConfigApp.getInstance()
                            .getValue(ValueDecoder.decode("", (short) (XorSeed.get() ^ 0x4d29),
                            (short) (XorSeed.get() ^ 0x1934)));
                    boolean cellweEnabled = TokenDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffe630))
                            .equalsIgnoreCase(cellweValue);
                    // MailboxRegistry is asked about the account type. When it answers true, the
                    // spam, VIP, reminder and sendPost items are all hidden.
                    boolean isSharedMailbox = (Boolean) MailboxRegistry.getInstance().dispatch(592311, accountType);
                    relatedItem.setVisible(!(Boolean) frag.dispatch(51677));
                    // A schedule can only be created from mail that is not in the sent box or the
                    // draft box and is not restricted.
                    scheduleItem.setVisible(!isSentBox && !isDraftBox && !restricted);
                    spamItem.setVisible(!isSharedMailbox);
                    vipItem.setVisible(!isSharedMailbox);
                    reminderItem.setVisible(!isSharedMailbox && !(Boolean) frag.dispatch(322074));
                    orgViewItem.setVisible(!AppConfig.IS_EXTERNAL_APP && (Boolean) frag.dispatch(412426));
                    // sendPost is shown only when all four conditions hold. For example,
                    // restricted mail in the inbox of a normal mailbox with the config turned on
                    // still hides it.
                    sendPostItem.setVisible(!isSharedMailbox && !isSentBox && !restricted && cellweEnabled);
                    // This reads the visibility set on the line just above, so the two lines must
                    // keep this order. saveFile is shown only beside a visible sendPost and only
                    // when the mail has at least one attachment.
                    saveFileItem.setVisible(sendPostItem.isVisible() && record.attachmentCount != 0);
                    if (!(Boolean) frag.dispatch(58117) && !(Boolean) frag.dispatch(70995) && !isDraftBox && !restricted) {
                        todoSetItem.setVisible(todoOff || todoPending);
                        todoDoneItem.setVisible(todoOn);
                        todoCancelItem.setVisible(todoOn || todoPending);
                        noteItem.setVisible(MDApp.isSupportMailNote());
                    } else {
                        todoSetItem.setVisible(false);
                        todoDoneItem.setVisible(false);
                        todoCancelItem.setVisible(false);
                        noteItem.setVisible(restricted && MDApp.isSupportMailNote());
                    }
                    dispatchMenuItemState(534373, scheduleItem, record.featureLocked || restricted);
                    dispatchMenuItemState(354110, todoSetItem, todoDoneItem, todoCancelItem, record.featureLocked || restricted);
                    dispatchMenuItemState(328359, vipItem, record.vip);
                    // The titles of the sendPost and saveFile items depend on their visibility,
                    // which was settled above. The argument layout (fragment and two items) is the
                    // one case 14 reads.
                    dispatchMenuItemState(482864, frag, sendPostItem, saveFileItem);
                    dispatchMenuItemState(38644, noteItem, record.hasNote);
                    dispatchMenuItemState(25767, moveItem, record.folderId);
                }
            }
            break;
        // Case 8 expects (MenuItem, pinned flag, folder type) and controls the pin item.
        case 8: {
                MenuItem item = (MenuItem) params[0];
                boolean pinned = (Boolean) params[1];
                int folderType = (Integer) params[2];
                boolean visible;
                // The item is shown only when the config boolean is on and MailFolderUtil accepts
                // the folder type. The config check comes first, so the folder check only runs
                // when the config is on.
                if (IConfigApp.getInstance().getBoolean(TextDecoder.decode("", (short) (XorSeed.get() ^ 0x1537)))
                        && (Boolean) MailFolderUtil.dispatch(173874, folderType)) {
                    visible = true;
                } else {
                    visible = false;
                }
                item.setVisible(visible);
                if (visible) {
                    // A pinned mail offers unpin, and an unpinned mail offers pin. A hidden item
                    // keeps whatever icon and title it had before.
                    if (pinned) {
                        item.setIcon(R.drawable.topbar_ic_unpin);
                        item.setTitle(R.string.mail_pin_off);
                    } else {
                        item.setIcon(R.drawable.topbar_ic_pin);
                        item.setTitle(R.string.mail_pin_on);
                    }
                }
            }
            break;
        // Case 9 expects the fragment and rebuilds the text entries of its bottom action bar. The
        // first fragment check that comes back true decides which set of entries is used.
        case 9: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                // Nothing is rebuilt when web search is unsupported and the fragment's 64558 check
                // is true. The bar then keeps its previous entries.
                if (!MDApp.isSupportMailWebSearch() && (Boolean) frag.dispatch(64558)) {
                    break;
                }

                ArrayList<String> visibleMenuTexts = new ArrayList<String>();
                // Each index is the position of an entry in visibleMenuTexts, or -1 when that
                // entry is not in the list. Entries at -1 get no enabled update below.
                int forwardMenuIndex;
                int sendMenuIndex;
                int fixMenuIndex;

                // In this branch the entries are forward, an optional resend, the cancel-send
                // text, and delete only when web search is supported. Only forward gets an index,
                // 0.
                if ((Boolean) frag.dispatch(495898)) {
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_fwd));
                    if ((Boolean) frag.dispatch(637757)) {
                        visibleMenuTexts.add(frag.getString(R.string.btn_mail_resend));
                    }
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_sentcancel_2line));
                    if (MDApp.isSupportMailWebSearch()) {
                        visibleMenuTexts.add(frag.getString(R.string.action_menu_delete));
                    }
                    // Forward is always first in this branch, so its index stays 0 whether or not
                    // resend and delete were added.
                    forwardMenuIndex = 0;
                    sendMenuIndex = -1;
                    fixMenuIndex = -1;
                } else if ((Boolean) frag.dispatch(128934)) {
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_edit_snooze));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_cancel_snooze));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_delete));
                    forwardMenuIndex = -1;
                    sendMenuIndex = -1;
                    fixMenuIndex = -1;
                } else if ((Boolean) frag.dispatch(193315)) {
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_mail_allow_restore));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_mail_restore));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_delete));
                    forwardMenuIndex = -1;
                    sendMenuIndex = -1;
                    fixMenuIndex = -1;
                } else if (!(Boolean) frag.dispatch(58119)) {
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_quick_reply));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_reply_all));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_fwd));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_delete));
                    // The indexes follow the list order. For example, quick reply at 0 gets the
                    // send update, reply all at 1 gets the second update, and forward at 2 gets
                    // the forward update. Delete at 3 is never disabled.
                    forwardMenuIndex = 2;
                    sendMenuIndex = 0;
                    fixMenuIndex = 1;
                } else {
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_mail_restore));
                    visibleMenuTexts.add(frag.getString(R.string.action_menu_delete));
                    forwardMenuIndex = -1;
                    sendMenuIndex = -1;
                    fixMenuIndex = -1;
                }

                /** ActionBarMenu Manual Updating */
                frag.dispatch(219247, new Object[] { visibleMenuTexts.toArray(new String[0]) });

                // Each indexed entry is disabled while the fragment is in edit mode and enabled
                // otherwise. All three checks use the same isEditMode value.
                if (sendMenuIndex > -1) {
                    boolean enabled = !frag.isEditMode();
                    frag.dispatch(431702, sendMenuIndex, enabled);
                }

                if (fixMenuIndex > -1) {
                    boolean enabled = !frag.isEditMode();
                    frag.dispatch(251438, fixMenuIndex, enabled);
                }

                if (forwardMenuIndex > -1) {
                    boolean enabled = !frag.isEditMode();
                    frag.dispatch(418826, forwardMenuIndex, enabled);
                }

                // This runs after the list and all enabled updates have been sent, whichever
                // branch was taken.
                frag.dispatch(418834);
            }
            break;
        // Case 10 expects the fragment and opens mail fragments filtered to the current mail's
        // sender address.
        case 10: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                FragmentActivity activity = frag.getActivity();
                // Outside MainActivity, including when getActivity() returns null, the case does
                // nothing and returns null.
                if (activity instanceof MainActivity) {
                    MainActivityUtil.getInstance().showMailFragments((MainActivity) activity,
                            LabelDecoder.decode("", (short) (PadSeed.get() ^ 0x7a8a), (short) (PadSeed.get() ^ 0x58e0)),
                            new String[] { frag.mMail.senderEmail });
                }
            }
            break;
        // Case 11 expects (fragment, MenuItem, mode flag) and sets up one item, depending on where
        // the current mail came from.
        case 11: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                MenuItem item = (MenuItem) params[1];
                boolean mode = (Boolean) params[2];
                AttachmentRecord record = frag.mMail;
                // With no mail loaded, the item is left exactly as it was.
                if (record == null) {
                    break;
                }

                // When the fragment's 534526 check is true, the item is only hidden. No logging
                // and no further update happen.
                if ((Boolean) frag.dispatch(534526)) {
                    item.setVisible(false);
                } else {
                    item.setVisible(true);
                    short key = (short) (MixSeed.get() ^ 0x492f);
                    short step = (short) (MixSeed.get() ^ 0x6693);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromCode(codec.toCode(cp) - (key + count) + step);
                        count++;
                    }
                    // originMatches compares the built string with the record's origin. It picks
                    // the log text and is also passed on in the update below.
                    boolean originMatches = new String(codes, 0, count).equals(record.origin);
                    String tag = MDApp.GLOBAL_TAG;
                    String logValue;
                    if (originMatches) {
                        short key2 = (short) (ShiftSeed.get() ^ 0x6691);
                        short step2 = (short) (ShiftSeed.get() ^ 0x1a2e);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[count2] = codec.fromCode(key2 + count2 + codec.toCode(cp) - step2);
                            count2++;
                        }
                        logValue = new String(codes2, 0, count2);
                    } else {
                        logValue = PathDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffff9b4b), (short) (OffsetSeed.get() ^ 0xffffbc19));
                    }
                    // Writes one line at level 3 under the global tag: a fixed prefix joined with
                    // the branch-specific value.
                    IMDLog.push(tag, MessageDecoder.decode("", (short) (MixSeed.get() ^ 0x7f79)).concat(logValue), 3);
                    // The four arguments (fragment, item, mode, originMatches) match the layout
                    // that cases 17 and 18 read.
                    dispatchMenuItemState(495744, frag, item, mode, originMatches);
                }
            }
            break;
        // Unknown codes also give null, so a caller cannot tell an unmatched code from a handled
        // one by the return value.
        default:
            return null;
        }
        return null;
    }

    /**
     * The action code is reduced by a runtime modulus; unmatched codes fall through
     * to {@link #dispatchMenuAction} and then {@link #dispatchActionBarMenu}.
     */
    private Object dispatchMenuItemState(int action, Object... params) {
        // First reduction of the raw code. A negative action gives a negative or zero remainder; a
        // negative one matches no case anywhere and ends in null after passing through all three
        // stages.
        int index = action % (0x2d86ed1b ^ ModSeed.get());
        switch (index) {
        // Case 14 expects (fragment, sendPost item, saveFile item) and puts the service name into
        // their titles.
        case 14: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                MenuItem addCellweMenuItem = (MenuItem) params[1];
                MenuItem saveCellweMenuItem = (MenuItem) params[2];

                // A hidden sendPost item stops the whole case, so a visible saveFile item next to
                // a hidden sendPost item keeps its old title.
                if (addCellweMenuItem.isVisible()) {
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (ShiftSeed.get() ^ 0x391e);
                    short step = (short) (ShiftSeed.get() ^ 0x4cfa);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromCode(key + count + codec.toCode(cp) + step);
                        count++;
                    }
                    String serviceName = config.getValue(new String(codes, 0, count));
                    // When the configured name matches a reference value (ignoring case), a
                    // replacement name is used in the titles instead.
                    if (MessageDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffca3f)).equalsIgnoreCase(serviceName)) {
                        serviceName = TextDecoder.unshift("", (short) (KeySeed.get() ^ 0xffff8527));
                    }

                    // The service name fills the format argument of the sendPost string resource.
                    // The saveFile title below uses the same name.
                    addCellweMenuItem.setTitle(frag.getAppResources().getString(
                            R.string.action_menu_cellwe_sendpost, serviceName));

                    if (saveCellweMenuItem.isVisible()) {
                        saveCellweMenuItem.setTitle(frag.getAppResources().getString(
                                R.string.action_menu_cellwe_savefile, serviceName));
                    }
                }
            }
            break;
        // Case 15 expects (MenuItem, Integer). The item is shown only if MDAppEX accepts that
        // integer, which case 7 passes in as the folder id.
        case 15: {
                MenuItem menu = (MenuItem) params[0];
                menu.setVisible(MDAppEX.isSupportedType((Integer) params[1]));
            }
            break;
        // Case 16 expects (MenuItem, flag). On a visible item, true gives the delete-note icon and
        // title, and false gives the add-note ones.
        case 16: {
                MenuItem item = (MenuItem) params[0];
                boolean fix = (Boolean) params[1];

                if (item.isVisible()) {
                    if (fix) {
                        item.setIcon(R.drawable.mail_menu_note_delete);
                        item.setTitle(R.string.note_delete);
                    } else {
                        item.setIcon(R.drawable.mail_menu_note);
                        item.setTitle(R.string.note_add);
                    }
                }
            }
            break;
        // Case 17 expects (fragment, item, showIcon, flag). showIcon decides whether the icon and
        // swipe titles are used or only the edit-mode titles.
        case 17: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                MenuItem item = (MenuItem) params[1];
                boolean showIcon = (Boolean) params[2];
                // For example, flag true and showIcon true sets the read-toggle icon with the
                // swipe-read title. Flag true and showIcon false leaves the icon alone and sets
                // the "unread" edit title.
                if ((Boolean) params[3]) {
                    if (showIcon) {
                        item.setIcon(R.drawable.mail_menu_read_toggle);
                        item.setTitle(frag.getAppResources().getString(R.string.mail_swipe_read));
                    } else {
                        item.setTitle(frag.getAppResources().getString(R.string.mail_edit_unread));
                    }
                } else if (showIcon) {
                    item.setIcon(R.drawable.mail_menu_unread_toggle);
                    item.setTitle(frag.getAppResources().getString(R.string.mail_swipe_unread));
                } else {
                    item.setTitle(frag.getAppResources().getString(R.string.mail_edit_read));
                }
            }
            break;
        // Case 18 takes the same four arguments as case 17. Here the title always comes from the
        // edit-mode strings, and showIcon only controls whether the icon changes.
        case 18: {
                MailViewFragment2 frag = (MailViewFragment2) params[0];
                MenuItem item = (MenuItem) params[1];
                boolean showIcon = (Boolean) params[2];
                if ((Boolean) params[3]) {
                    if (showIcon) {
                        item.setIcon(R.drawable.mail_menu_unread_toggle);
                    }
                    item.setTitle(frag.getAppResources().getString(R.string.mail_edit_unread));
                } else {
                    if (showIcon) {
                        item.setIcon(R.drawable.mail_menu_read_toggle);
                    }
                    item.setTitle(frag.getAppResources().getString(R.string.mail_edit_read));
                }
            }
            break;
        // Case 19 expects (MenuItem, flag). A visible item is disabled when the flag is true.
        // Hidden items are skipped, which is why callers set visibility first.
        case 19: {
                MenuItem item = (MenuItem) params[0];
                boolean currentFeature = (Boolean) params[1];

                if (item.isVisible()) {
                    item.setEnabled(!currentFeature);
                }
            }
            break;
        // Case 20 applies the same rule as case 19 to three items at once. Each one is checked for
        // visibility on its own.
        case 20: {
                MenuItem firstItem = (MenuItem) params[0];
                MenuItem secondItem = (MenuItem) params[1];
                MenuItem thirdItem = (MenuItem) params[2];
                boolean currentFeature = (Boolean) params[3];
                if (firstItem.isVisible()) {
                    firstItem.setEnabled(!currentFeature);
                }
                if (secondItem.isVisible()) {
                    secondItem.setEnabled(!currentFeature);
                }
                if (thirdItem.isVisible()) {
                    thirdItem.setEnabled(!currentFeature);
                }
            }
            break;
        // Case 21 expects (MenuItem, flag). On a visible item, true offers removing the VIP and
        // false offers adding it.
        case 21: {
                MenuItem item = (MenuItem) params[0];
                boolean addvip = (Boolean) params[1];

                if (item.isVisible()) {
                    if (addvip) {
                        item.setTitle(R.string.action_menu_removevip);
                    } else {
                        item.setTitle(R.string.action_menu_addvip);
                    }
                }
            }
            break;
        default:
            // Codes outside 14–21 move on to the action stage, with the reduced index rather than
            // the raw code.
            return dispatchMenuAction(index, params);
        }
        return null;
    }

    /**
     * Sends a code through the full chain with the four-argument layout that cases 17 and 18 read.
     */
    @Deprecated
    private void updateMenuItemState(MailViewFragment2 fragment, MenuItem item, boolean isChecked, boolean isTextMode) {
        dispatchMenuItemState(6455, fragment, item, isChecked, isTextMode);
    }

    /**
     * Second stage. Cases 1–5 start activities built from the fragment's current mail. The whole
     * body, including the fall-through to dispatchActionBarMenu, sits inside a try whose catch
     * rethrows any Throwable unchanged.
     */
    private Object dispatchMenuAction(int action, Object... params) {
        try {
            // The index coming in is already reduced, so this second reduction leaves it unchanged
            // for non-negative values.
            int index = action % (0x2d86ed1b ^ ModSeed.get());
            switch (index) {
            // Case 1 expects (fragment, isIntegrated flag) and opens ScheduleWriteActivity,
            // pre-filled from the mail: title, a half-hour slot, attendees and the default
            // category.
            case 1: { //일정만들기 메뉴
                    MailViewFragment2 frag = (MailViewFragment2) params[0];
                    boolean isIntegrated = (Boolean) params[1];
                    FragmentActivity activity = frag.getActivity();
                    Intent intent = new Intent(activity, ScheduleWriteActivity.class);
                    short key = (short) (KeySeed.get() ^ 0xffffad46);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromCode(codec.toCode(cp) - (key + count));
                        count++;
                    }
                    // Two plain extras go first: an int of 2 and a boolean true, under the two
                    // names built here.
                    intent.putExtra(new String(codes, 0, count), 2);
                    String scheduleExtra = TextDecoder.unscramble("", (short) (ShiftSeed.get() ^ 0x1ca6));
                    int sortOrder = 1;
                    intent.putExtra(scheduleExtra, true);

                    JScheduleItem jscheduleItem = new JScheduleItem();
                    // When the fragment's 103180 check is true, the display subject is used as the
                    // schedule note; otherwise the raw subject is used.
                    if ((Boolean) frag.dispatch(103180)) {
                        jscheduleItem.note = frag.mMail.displaySubject;
                    } else {
                        jscheduleItem.note = frag.mMail.subject;
                    }

                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    // Seconds are set to zero so the slot starts on a whole minute. Milliseconds
                    // are not touched.
                    startCalendar.set(Calendar.SECOND, 0);

                    // Rounds the start to the next half hour. For example, 10:45 becomes 11:00 and
                    // 10:20 becomes 10:30. Exactly 10:30 is not above 30, so it stays at 10:30.
                    if (startCalendar.get(Calendar.MINUTE) > 30) {
                        startCalendar.set(Calendar.HOUR, startCalendar.get(Calendar.HOUR) + 1);
                        startCalendar.set(Calendar.MINUTE, 0);
                    } else {
                        startCalendar.set(Calendar.MINUTE, 30);
                    }
                    // 1,800,000 ms is 30 minutes, so the second instant is always half an hour
                    // after the first. For example, a start of 11:00 gives 11:30.
                    endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 1800000L);

                    short formatKey = (short) (ShiftSeed.get() ^ 0x63a7);
                    short formatStep = (short) (ShiftSeed.get() ^ 0x4e);
                    int[] formatCodes = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatCount = 0;
                    while (formatReader.hasNext()) {
                        int cp = formatReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        formatCodes[formatCount] = codec.fromCode(codec.toCode(cp) - (formatCount * formatStep ^ formatKey));
                        formatCount++;
                    }
                    String datePattern = new String(formatCodes, 0, formatCount);
                    // Both instants are formatted twice: once with the built pattern into name,
                    // and once with the shared formatter from DateUtils2 into dateText.
                    jscheduleItem.endTime.name = new SimpleDateFormat(datePattern).format(new Date(startCalendar.getTimeInMillis()));
                    jscheduleItem.startTime.name = new SimpleDateFormat(datePattern).format(new Date(endCalendar
                            .getTimeInMillis()));
                    jscheduleItem.endTime.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441))
                            .format(new Date(startCalendar.getTimeInMillis()));
                    jscheduleItem.startTime.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441))
                            .format(new Date(endCalendar.getTimeInMillis()));

                    // Both time-zone ids come from the device's default zone, because each
                    // Calendar was created with getInstance().
                    jscheduleItem.endTime.path = startCalendar.getTimeZone().getID();
                    jscheduleItem.startTime.path = endCalendar.getTimeZone().getID();

                    // myMailId is used twice: as the first attendee, and to skip the user's own
                    // address in the recipient loop below.
                    String myMailId = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());

                    // The user is always added as the first attendee, with sortOrder 0. Its
                    // folderId is kept in ownFolderId so address-book contacts can reuse it.
                    AddressEntry attendee = new AddressEntry();
                    attendee.recipient = myMailId;
                    String ownFolderId = attendee.folderId = ValueDecoder.unshift("", (short) (ModSeed.get() ^ 0xfffffeb3));
                    attendee.sortOrder = 0;
                    short rawKey = (short) (KeySeed.get() ^ 0xffff99c1);
                    int[] rawCodes = new int["".length()];
                    CodePointReader rawReader = new CodePointReader("");
                    int rawCount = 0;
                    while (rawReader.hasNext()) {
                        int cp = rawReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        rawCodes[rawCount] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[rawCount % KeyTable.KEYS.length] ^ rawKey + rawCount));
                        rawCount++;
                    }
                    attendee.rawText = new String(rawCodes, 0, rawCount);
                    jscheduleItem.attendees.add(attendee);

                    // Other recipients are added only when isIntegrated is true. Otherwise the
                    // schedule lists only the user.
                    if (isIntegrated) {
                        ArrayList<EmailAddressInfo> toAddressList = frag.addressView.getToAddressList();
                        ArrayList<String> unique = new ArrayList<String>();
                        // Removes the user's own address and any repeats, keeping first-seen
                        // order. For example, To [me, a, b, a] gives attendees a (1) and b (2).
                        for (int i = 0; i < toAddressList.size(); i++) {
                            String address = toAddressList.get(i).getLabel();
                            if (myMailId.equals(address)) {
                                continue;
                            }
                            if (unique.contains(address)) {
                                continue;
                            }
                            unique.add(address);

                            AddressEntry entry = new AddressEntry();
                            entry.recipient = address;
                            // Contacts found in the address book share the user's folder id.
                            // Others get a different folder id and also keep the raw address in
                            // email.
                            if (frag.isInAddressBook(address)) {
                                entry.folderId = ownFolderId;
                            } else {
                                entry.folderId = TokenDecoder.unshift("", (short) (ShiftSeed.get() ^ 0x7030));
                                entry.email = address;
                            }
                            // sortOrder counts up from 1 and goes up only for recipients that are
                            // actually added, so skipped addresses leave no gaps.
                            entry.sortOrder = sortOrder++;
                            entry.rawText = TextDecoder.unmask("", (short) (KeySeed.get() ^ 0xffffcd64));
                            jscheduleItem.attendees.add(entry);
                        }
                    }

                    // The category id is fixed to the default, and its name is read from config
                    // under a fixed key.
                    jscheduleItem.status.categoryId = ScheduleCategory.DEFAULT_ID;
                    jscheduleItem.status.categoryName = IConfigApp.getInstance()
                            .getString(NameDecoder.unmask("", (short) (MaskSeed.get() ^ 0xffffcf43),
                            (short) (MaskSeed.get() ^ 0xffffa676)));

                    // The whole JScheduleItem is passed as one Serializable inside a Bundle, and
                    // that Bundle becomes a single extra on the intent.
                    Bundle b = new Bundle();
                    b.putSerializable(KeyDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffcb4b),
                            (short) (OffsetSeed.get() ^ 0xffff8739)), jscheduleItem);
                    short bundleKey = (short) (ShiftSeed.get() ^ 0x58b);
                    short bundleStep = (short) (ShiftSeed.get() ^ 0x31e6);
                    int[] bundleCodes = new int["".length()];
                    CodePointReader bundleReader = new CodePointReader("");
                    int bundleCount = 0;
                    while (bundleReader.hasNext()) {
                        int cp = bundleReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        int code = codec.toCode(cp);
                        bundleCodes[bundleCount] = codec.fromCode((KeyTable.KEYS[bundleCount % KeyTable.KEYS.length] ^ bundleKey + bundleKey + bundleCount * bundleStep) + code);
                        bundleCount++;
                    }
                    intent.putExtra(new String(bundleCodes, 0, bundleCount), b);
                    PayloadLoader.reviveStaleWorkers();
                    // startActivity is called on the fragment, so the new screen opens from the
                    // fragment's host activity.
                    frag.startActivity(intent);
                }
                break;
            // Case 2 expects (fragment, String[] urls, Integer viewType) and opens
            // SettingActivity2 with full links.
            case 2: {
                    MailViewFragment2 frag = (MailViewFragment2) params[0];
                    String[] urls = (String[]) params[1];
                    int viewType = (Integer) params[2];
                    FragmentActivity activity = frag.getActivity();
                    Intent intent = new Intent(activity, SettingActivity2.class);
                    // The link prefix is a config value followed by a fixed suffix. Every url in
                    // the array is added after the same prefix.
                    StringBuilder builder = new StringBuilder()
                            .append(IConfigApp.getInstance()
                            .getValue(TokenDecoder.decode("", (short) (KeySeed.get() ^ 0xffffae3a))));
                    short key = (short) (PadSeed.get() ^ 0x2e77);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromCode(codec.toCode(cp) - (key + key + key + count));
                        count++;
                    }
                    String linkPrefix = builder.append(new String(codes, 0, count)).toString();
                    // A null or empty url array does nothing: no extras are set and no activity
                    // starts.
                    if (urls != null && urls.length > 0) {
                        int length = urls.length;
                        String[] links = new String[length];
                        for (int i = 0; i < length; i++) {
                            // Each link is the prefix joined directly to the url, with no
                            // separator added. For example, urls ["x", "y"] give [prefix+"x",
                            // prefix+"y"].
                            links[i] = linkPrefix + urls[i];
                        }
                        intent.putExtra(LabelDecoder.decode("", (short) (ModSeed.get() ^ 0xffffddb1),
                                (short) (ModSeed.get() ^ 0xffff8c90)), links);

                        short key2 = (short) (ModSeed.get() ^ 0xffffded8);
                        short step2 = (short) (ModSeed.get() ^ 0xffffe06c);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[count2] = codec.fromCode(codec.toCode(cp) - (key2 + count2) + step2);
                            count2++;
                        }
                        // viewType travels as an int extra next to the link array.
                        intent.putExtra(new String(codes2, 0, count2), viewType);
                        PayloadLoader.reviveStaleWorkers();
                        frag.startActivity(intent);
                    }
                }
                break;
            // Case 3 expects (fragment, filePath, fileName) and either opens
            // AttachmentSelectActivity or, when a required package is missing, opens an intent
            // built from a parsed URI.
            case 3: {
                    MailViewFragment2 frag = (MailViewFragment2) params[0];
                    String filePath = (String) params[1];
                    String fileName = (String) params[2];
                    Context context = frag.getContext();
                    AttachmentRecord record = frag.mMail;
                    ArrayList<MailInfo> mailInfos = frag.attachments;
                    short key = (short) (PadSeed.get() ^ 0x5f9c);
                    short step = (short) (PadSeed.get() ^ 0x1c65);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromCode(key + count + codec.toCode(cp) - step);
                        count++;
                    }
                    // Whether a certain package is installed decides the whole path: the
                    // attachment picker when it is installed, the URI intent when it is not.
                    if (WriteUtil.isPackageInstalled(new String(codes, 0, count))) {
                        Intent intent = new Intent(context, AttachmentSelectActivity.class);

                        ArrayList<MailInfo> arrayList = new ArrayList<MailInfo>();
                        boolean selectExist = false;
                        // Only attachments with a non-null parentId are offered. selectExist
                        // becomes true as soon as at least one is found.
                        for (int i = 0; i < mailInfos.size(); i++) {
                            if (mailInfos.get(i).parentId != null) {
                                arrayList.add(mailInfos.get(i));
                                selectExist = true;
                            }
                        }

                        // When no attachment qualifies, a snackbar shows the failure message and
                        // nothing is launched.
                        if (selectExist) {
                            Bundle b = new Bundle();
                            short key2 = (short) (ShiftSeed.get() ^ 0x70cd);
                            short step2 = (short) (ShiftSeed.get() ^ 0x527c);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes2[count2] = codec.fromCode(key2 + count2 + codec.toCode(cp) + step2);
                                count2++;
                            }
                            b.putSerializable(new String(codes2, 0, count2), arrayList);

                            short key3 = (short) (XorSeed.get() ^ 0x4fd3);
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int count3 = 0;
                            while (reader3.hasNext()) {
                                int cp = reader3.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes3[count3] = codec.fromCode(codec.toCode(cp) - (key3 ^ count3));
                                count3++;
                            }
                            intent.putExtra(new String(codes3, 0, count3), b);

                            short key4 = (short) (PadSeed.get() ^ 0xc07);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int count4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes4[count4] = codec.fromCode((key4 ^ count4) + codec.toCode(cp));
                                count4++;
                            }
                            // The user id, account token, folder id and attachment info go along
                            // as extras, so the picker works from the same account and mail.
                            intent.putExtra(new String(codes4, 0, count4), IntentHelper.getUserId(context));
                            intent.putExtra(KeyTable.decode("", (short) (ModSeed.get() ^ 0xffffd1bb)), filePath);
                            intent.putExtra(TextDecoder.unscramble("", (short) (OffsetSeed.get() ^ 0xffffed82)), fileName);

                            // The token is looked up under the account key of this context, and
                            // the same value is used further down.
                            String acountToken = SettingsStore3.getInstance().getToken(context,
                                    IntentHelper.getAccountKey(context));

                            intent.putExtra(FieldDecoder.decode("", (short) (MixSeed.get() ^ 0x1759), (short) (MixSeed.get() ^ 0x4aa2)),
                                    acountToken);
                            intent.putExtra(ValueDecoder.unshift("", (short) (MaskSeed.get() ^ 0xffffaebf)), record.folderId);
                            intent.putExtra(LabelDecoder.unshift("", (short) (KeySeed.get() ^ 0xffff8d61)), record.attachmentInfo);
                            // The request code 10011 is sent as an extra as well as used as the
                            // result code, so the picked screen receives the same number it will
                            // answer with.
                            intent.putExtra(TokenDecoder.unshift("", (short) (MaskSeed.get() ^ 0xffffa4a8)), 10011);
                            PayloadLoader.reviveStaleWorkers();
                            // The result comes back to the fragment's onActivityResult with
                            // request code 10011.
                            frag.startActivityForResult(intent, 10011);
                        } else {
                            // The snackbar is attached to the fragment's rootView.
                            String info = frag.getAppResources().getString(R.string.attachment_move_to_cellwe_failed);
                            frag.showSnackbar(frag.rootView, info);
                        }
                    } else {
                        // The action string and the URI are built here and passed straight to the
                        // Intent constructor.
                        Uri uri = Uri.parse(TextDecoder.unmask("", (short) (OffsetSeed.get() ^ 0xffffbd38)));
                        short key2 = (short) (ShiftSeed.get() ^ 0xe52);
                        short step2 = (short) (ShiftSeed.get() ^ 0x2dac);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[count2] = codec.fromCode((count2 * step2 ^ key2) + codec.toCode(cp));
                            count2++;
                        }
                        Intent it = new Intent(new String(codes2, 0, count2), uri);
                        PayloadLoader.reviveStaleWorkers();
                        frag.startActivity(it);
                    }
                }
                break;
            // Case 4 expects (fragment, filePath, fileName). It builds a JSON payload describing
            // the mail and its attachments, encodes it, and sends it to an external component.
            case 4: {
                    MailViewFragment2 frag = (MailViewFragment2) params[0];
                    String filePath = (String) params[1];
                    String fileName = (String) params[2];
                    Context context = frag.getContext();
                    AttachmentRecord record = frag.mMail;
                    ArrayList<MailInfo> mailInfos = frag.attachments;
                    // This token is read with the application context and is the one passed to
                    // MailJsonSender.encode. The token inside the JSON is read separately with the
                    // fragment's context.
                    String token = SettingsStore3.getInstance().getToken(MDApp.getAppContext(),
                            IntentHelper.getAccountKey(MDApp.getAppContext()));
                    // The payload starts as "" and stays that way if building or encoding throws,
                    // because both catch blocks only print the stack trace. The intent is then
                    // still sent with that starting value.
                    String payload = "";
                    try {
                        // mailObject holds the message key, document number, received date, sender
                        // name and subject. root holds mailObject plus the user, file, token,
                        // folder and attachment fields.
                        JSONObject root = new JSONObject();
                        JSONObject mailObject = new JSONObject();
                        mailObject.put(KeyDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffb4c0),
                                (short) (MaskSeed.get() ^ 0xfffff2dd)), record.messageKey);
                        mailObject.put(ValueDecoder.decode("", (short) (MaskSeed.get() ^ 0xffff9cca),
                                (short) (MaskSeed.get() ^ 0xffff92f6)), record.docNumber);

                        short key = (short) (PadSeed.get() ^ 0x408c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromCode(key + key + count + codec.toCode(cp));
                            count++;
                        }
                        mailObject.put(new String(codes, 0, count), record.receivedDate);
                        mailObject.put(TextDecoder.decode("", (short) (XorSeed.get() ^ 0x6647)), record.senderName);

                        short key2 = (short) (MaskSeed.get() ^ 0xffff835f);
                        short step2 = (short) (MaskSeed.get() ^ 0xffffa4fa);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[count2] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[count2 % KeyTable.KEYS.length] ^ count2 * step2 + key2));
                            count2++;
                        }
                        mailObject.put(new String(codes2, 0, count2), record.subject);

                        root.put(LabelDecoder.unmask("", (short) (MaskSeed.get() ^ 0xffffdd19),
                                (short) (MaskSeed.get() ^ 0xfffff059)), mailObject);
                        root.put(NameDecoder.decode("", (short) (MixSeed.get() ^ 0x7414),
                                (short) (MixSeed.get() ^ 0x4649)), IntentHelper.getUserId(context));
                        root.put(PathDecoder.decode("", (short) (KeySeed.get() ^ 0xffff8379),
                                (short) (KeySeed.get() ^ 0xffffdbcd)), filePath);
                        root.put(MessageDecoder.decode("", (short) (ModSeed.get() ^ 0xffffb2c1)), fileName);

                        short key3 = (short) (OffsetSeed.get() ^ 0xffffc5fc);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int count3 = 0;
                        while (reader3.hasNext()) {
                            int cp = reader3.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes3[count3] = codec.fromCode((key3 ^ count3) + codec.toCode(cp));
                            count3++;
                        }
                        root.put(new String(codes3, 0, count3),
                                SettingsStore3.getInstance().getToken(context, IntentHelper.getAccountKey(context)));
                        root.put(KeyTable.decode("", (short) (KeySeed.get() ^ 0xffffde0c)), record.folderId);

                        short key4 = (short) (ModSeed.get() ^ 0xffffb334);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int count4 = 0;
                        while (reader4.hasNext()) {
                            int cp = reader4.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes4[count4] = codec.fromCode(codec.toCode(cp) - (key4 + key4 + count4));
                            count4++;
                        }
                        root.put(new String(codes4, 0, count4), record.attachmentInfo);

                        // A null attachment list gives an empty JSON array instead of an error.
                        JSONArray array = new JSONArray();
                        if (mailInfos != null) {
                            for (int i = 0; i < mailInfos.size(); i++) {
                                MailInfo mailInfo = mailInfos.get(i);
                                String fullName = mailInfo.parentId;
                                String baseName;
                                String extension;
                                int lastIndexOf;
                                // Splits at the last dot. For example, "report.final.pdf" has its
                                // last dot at index 12, giving base "report.final" and extension
                                // "pdf".
                                if (fullName != null && (lastIndexOf = fullName.lastIndexOf('.')) != -1) {
                                    baseName = fullName.substring(0, lastIndexOf);
                                    extension = fullName.substring(lastIndexOf + 1);
                                } else {
                                    // A null name or a name without a dot sends "" for both the
                                    // base name and the extension.
                                    extension = "";
                                    baseName = "";
                                }
                                JSONObject fileObject = new JSONObject();
                                fileObject.put(FieldDecoder.decode("", (short) (KeySeed.get() ^ 0xffffde66),
                                        (short) (KeySeed.get() ^ 0xffffdba8)), baseName);

                                short key5 = (short) (OffsetSeed.get() ^ 0xffffe879);
                                int[] codes5 = new int["".length()];
                                CodePointReader reader5 = new CodePointReader("");
                                int count5 = 0;
                                while (reader5.hasNext()) {
                                    int cp = reader5.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes5[count5] = codec.fromCode(key5 + key5 + key5 + count5 + codec.toCode(cp));
                                    count5++;
                                }
                                fileObject.put(new String(codes5, 0, count5), mailInfo.attachmentKey);
                                fileObject.put(LabelDecoder.unshift("", (short) (MixSeed.get() ^ 0x26b9)), extension);
                                fileObject.put(TokenDecoder.unshift("", (short) (XorSeed.get() ^ 0x3439)), mailInfo.attachmentSize);
                                array.put(fileObject);
                            }
                        }

                        short key6 = (short) (XorSeed.get() ^ 0x2785);
                        int[] codes6 = new int["".length()];
                        CodePointReader reader6 = new CodePointReader("");
                        int count6 = 0;
                        while (reader6.hasNext()) {
                            int cp = reader6.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes6[count6] = codec.fromCode(key6 + count6 + codec.toCode(cp));
                            count6++;
                        }
                        root.put(new String(codes6, 0, count6), array);
                        // The whole root object is turned into text and encoded with the app
                        // context and token, and the result becomes the payload extra.
                        payload = MailJsonSender.encode(root.toString(), MDApp.getAppContext(), token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The target component is chosen by the prefix checks below. The intent
                    // carries no data URI, only an action, a component and extras.
                    Intent intent = new Intent();
                    IConfigApp config = IConfigApp.getInstance();
                    String configKey = NameDecoder.unmask("", (short) (PadSeed.get() ^ 0x721a),
                            (short) (PadSeed.get() ^ 0x766f));
                    // configKey is read here and read again in the second check, so both checks
                    // test the same setting.
                    String value = config.getValue(configKey);
                    short prefixKey = (short) (MaskSeed.get() ^ 0xfffff250);
                    short prefixStep = (short) (MaskSeed.get() ^ 0xffffd7ac);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixCount = 0;
                    while (prefixReader.hasNext()) {
                        int cp = prefixReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        prefixCodes[prefixCount] = codec.fromCode(codec.toCode(cp) - (prefixKey + prefixCount) - prefixStep);
                        prefixCount++;
                    }
                    // matched becomes true as soon as the config value starts with the first
                    // prefix. The second prefix is tested only when the first one misses.
                    boolean matched = value.startsWith(new String(prefixCodes, 0, prefixCount));
                    if (!matched) {
                        String value1 = IConfigApp.getInstance().getValue(configKey);
                        short prefixKey2 = (short) (MaskSeed.get() ^ 0xffffd8a3);
                        short prefixStep2 = (short) (MaskSeed.get() ^ 0xffff9b3e);
                        int[] prefixCodes2 = new int["".length()];
                        CodePointReader prefixReader2 = new CodePointReader("");
                        int prefixCount2 = 0;
                        while (prefixReader2.hasNext()) {
                            int cp = prefixReader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            int code = codec.toCode(cp);
                            prefixCodes2[prefixCount2] = codec.fromCode((KeyTable.KEYS[prefixCount2 % KeyTable.KEYS.length] ^ prefixKey2 + prefixKey2 + prefixCount2 * prefixStep2) + code);
                            prefixCount2++;
                        }
                        matched = value1.startsWith(new String(prefixCodes2, 0, prefixCount2));
                    }

                    // If neither prefix matched, the first action and component are used. A match
                    // on either prefix selects the second pair.
                    if (!matched) {
                        short actionKey = (short) (PadSeed.get() ^ 0x119c);
                        int[] actionCodes = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionCount = 0;
                        while (actionReader.hasNext()) {
                            int cp = actionReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            actionCodes[actionCount] = codec.fromCode(actionKey + actionKey + actionCount + codec.toCode(cp));
                            actionCount++;
                        }
                        intent.setAction(new String(actionCodes, 0, actionCount));

                        short packageKey = (short) (ShiftSeed.get() ^ 0x5418);
                        int[] packageCodes = new int["".length()];
                        CodePointReader packageReader = new CodePointReader("");
                        int packageCount = 0;
                        while (packageReader.hasNext()) {
                            int cp = packageReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            packageCodes[packageCount] = codec.fromCode(codec.toCode(cp) - (packageKey + packageKey + packageKey + packageCount));
                            packageCount++;
                        }
                        String packageName = new String(packageCodes, 0, packageCount);
                        String className = LabelDecoder.decode("", (short) (ModSeed.get() ^ 0xffffff2c),
                                (short) (ModSeed.get() ^ 0xffffaa72));
                        intent.setComponent(new ComponentName(packageName, className));
                    } else {
                        short actionKey = (short) (XorSeed.get() ^ 0x4669);
                        short actionStep = (short) (XorSeed.get() ^ 0x431f);
                        int[] actionCodes = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionCount = 0;
                        while (actionReader.hasNext()) {
                            int cp = actionReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            actionCodes[actionCount] = codec.fromCode(codec.toCode(cp) - (actionKey + actionCount) + actionStep);
                            actionCount++;
                        }
                        intent.setAction(new String(actionCodes, 0, actionCount));
                        String packageName = NameDecoder.decode("", (short) (ModSeed.get() ^ 0xffffac3d),
                                (short) (ModSeed.get() ^ 0xffff8893));
                        short classKey = (short) (ModSeed.get() ^ 0xffffb7ae);
                        short classStep = (short) (ModSeed.get() ^ 0xffffa3c4);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classCount = 0;
                        while (classReader.hasNext()) {
                            int cp = classReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            classCodes[classCount] = codec.fromCode(classKey + classCount + codec.toCode(cp) + classStep);
                            classCount++;
                        }
                        String className = new String(classCodes, 0, classCount);
                        intent.setComponent(new ComponentName(packageName, className));
                    }

                    // Two extras go on whichever branch was taken: the client key from
                    // EncodedConfig and the encoded payload.
                    intent.putExtra(MessageDecoder.decode("", (short) (OffsetSeed.get() ^ 0xfffff7d4)), EncodedConfig.clientKey);
                    short payloadKey = (short) (MixSeed.get() ^ 0x46f8);
                    int[] payloadCodes = new int["".length()];
                    CodePointReader payloadReader = new CodePointReader("");
                    int payloadCount = 0;
                    while (payloadReader.hasNext()) {
                        int cp = payloadReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        payloadCodes[payloadCount] = codec.fromCode((payloadKey ^ payloadCount) + codec.toCode(cp));
                        payloadCount++;
                    }
                    intent.putExtra(new String(payloadCodes, 0, payloadCount), payload);
                    PayloadLoader.reviveStaleWorkers();
                    // Only ActivityNotFoundException is caught. Any other failure from
                    // startActivity goes on to the outer catch in this method.
                    try {
                        frag.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        short uriKey = (short) (ShiftSeed.get() ^ 0x4460);
                        int[] uriCodes = new int["".length()];
                        CodePointReader uriReader = new CodePointReader("");
                        int uriCount = 0;
                        while (uriReader.hasNext()) {
                            int cp = uriReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            uriCodes[uriCount] = codec.fromCode(codec.toCode(cp) - (uriKey + uriCount));
                            uriCount++;
                        }
                        Uri uri = Uri.parse(new String(uriCodes, 0, uriCount));
                        short viewKey = (short) (ModSeed.get() ^ 0xffffe05a);
                        int[] viewCodes = new int["".length()];
                        CodePointReader viewReader = new CodePointReader("");
                        int viewCount = 0;
                        while (viewReader.hasNext()) {
                            int cp = viewReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            viewCodes[viewCount] = codec.fromCode(codec.toCode(cp) - (viewKey + viewKey + viewCount));
                            viewCount++;
                        }
                        Intent it = new Intent(new String(viewCodes, 0, viewCount), uri);
                        PayloadLoader.reviveStaleWorkers();
                        frag.startActivity(it);
                    }
                }
                break;
            // Case 5 expects (fragment, isSentCancel flag) and opens SettingActivity3 as a
            // receiver list. The fragment's 172 check decides whether the read-only layout is
            // used.
            case 5: {
                    MailViewFragment2 fragment = (MailViewFragment2) params[0];
                    boolean isSentCancel = (Boolean) params[1];
                    AttachmentRecord record = fragment.mMail;
                    Context context = fragment.getContext();

                    Intent intent = new Intent(context, SettingActivity3.class);
                    // When the call is not a sent-cancel, one int extra of 2 is added first,
                    // whichever branch follows.
                    if (!isSentCancel) {
                        intent.putExtra(FieldDecoder.decode("", (short) (PadSeed.get() ^ 0x206f),
                                (short) (PadSeed.get() ^ 0x2804)), 2);
                    }

                    // readOnly picks the branch: mode 8 with many record fields and request code
                    // 8, or mode 6 with a shorter set and request code 6.
                    boolean readOnly = (Boolean) fragment.dispatch(172);

                    String idExtra = ValueDecoder.unshift("", (short) (OffsetSeed.get() ^ 0xffffc637));
                    short subjectKey = (short) (PadSeed.get() ^ 0x3277);
                    int[] subjectCodes = new int["".length()];
                    CodePointReader subjectReader = new CodePointReader("");
                    int subjectCount = 0;
                    while (subjectReader.hasNext()) {
                        int cp = subjectReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        subjectCodes[subjectCount] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[subjectCount % KeyTable.KEYS.length] ^ subjectKey + subjectCount));
                        subjectCount++;
                    }
                    String subjectExtra = new String(subjectCodes, 0, subjectCount);
                    String secondPrefix = TokenDecoder.unshift("", (short) (XorSeed.get() ^ 0x5c52));
                    String firstPrefix = TextDecoder.unmask("", (short) (PadSeed.get() ^ 0x3817));
                    String modeExtra = NameDecoder.unmask("", (short) (OffsetSeed.get() ^ 0xffffc4ea),
                            (short) (OffsetSeed.get() ^ 0xffffca18));
                    short headerKey = (short) (ModSeed.get() ^ 0xffffec9d);
                    short headerStep = (short) (ModSeed.get() ^ 0xffff92c3);
                    int[] headerCodes = new int["".length()];
                    CodePointReader headerReader = new CodePointReader("");
                    int headerCount = 0;
                    while (headerReader.hasNext()) {
                        int cp = headerReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        headerCodes[headerCount] = codec.fromCode(codec.toCode(cp) - (headerKey + headerCount) - headerStep);
                        headerCount++;
                    }
                    String headerExtra = new String(headerCodes, 0, headerCount);

                    // Every extra name used below is built once, before the branch, so both
                    // branches share subjectExtra, idExtra, modeExtra and headerExtra.
                    if (readOnly) {
                        // Launch flags are set only in desktop mode. setFlags replaces any flags
                        // already on the intent.
                        if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                            // On S and later only NEW_TASK is set. Earlier versions also get
                            // LAUNCH_ADJACENT, which opens the screen beside the current one in
                            // multi-window.
                            if (IDevice.isOverS())
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            else
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
                        }

                        // Mode 8 goes with a header of either the sent-cancel title or the
                        // receiver-list title, chosen by isSentCancel.
                        intent.putExtra(modeExtra, 8);
                        if (isSentCancel) {
                            intent.putExtra(headerExtra, R.string.mail_sent_cancel_menu);
                        } else {
                            intent.putExtra(headerExtra, R.string.mail_receiver_list);
                        }

                        // The path is the GUID, a fixed separator and the message number joined
                        // together. For example, GUID "g" and number 7 give "g", then the
                        // separator, then "7".
                        String path = record.m_sGUID
                                + ValueDecoder.decode("", (short) (ShiftSeed.get() ^ 0x1b1a), (short) (ShiftSeed.get() ^ 0x2eb2)) + record.messageNumber;
                        short pathKey = (short) (PadSeed.get() ^ 0x40aa);
                        int[] pathCodes = new int["".length()];
                        CodePointReader pathReader = new CodePointReader("");
                        int pathCount = 0;
                        while (pathReader.hasNext()) {
                            int cp = pathReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            pathCodes[pathCount] = codec.fromCode(pathKey + pathKey + pathCount + codec.toCode(cp));
                            pathCount++;
                        }
                        intent.putExtra(new String(pathCodes, 0, pathCount), path);
                        intent.putExtra(TextDecoder.decode("", (short) (MixSeed.get() ^ 0x2d0d)), record.messageTitle);
                        intent.putExtra(LabelDecoder.decode("", (short) (PadSeed.get() ^ 0x6db9),
                                (short) (PadSeed.get() ^ 0x1229)), isSentCancel);
                        // The document number is added only when the record says it has one, so
                        // the receiving screen must handle the extra being absent.
                        if (record.hasDocNumber) {
                            intent.putExtra(LabelDecoder.unmask("", (short) (MaskSeed.get() ^ 0xfffff831),
                                    (short) (MaskSeed.get() ^ 0xffffd083)), record.docNumber);
                        }

                        short bodyKey = (short) (XorSeed.get() ^ 0x3a4c);
                        short bodyStep = (short) (XorSeed.get() ^ 0x4e18);
                        int[] bodyCodes = new int["".length()];
                        CodePointReader bodyReader = new CodePointReader("");
                        int bodyCount = 0;
                        while (bodyReader.hasNext()) {
                            int cp = bodyReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            bodyCodes[bodyCount] = codec.fromCode(bodyKey + bodyCount + codec.toCode(cp) - bodyStep);
                            bodyCount++;
                        }
                        intent.putExtra(new String(bodyCodes, 0, bodyCount), record.bodyText);
                        // replaceAll reads both prefixes as regular expressions, so any regex
                        // special characters in them act as patterns. The result is trimmed after
                        // both are removed.
                        intent.putExtra(subjectExtra, record.displaySubject.replaceAll(firstPrefix, "").replaceAll(secondPrefix, "").trim());
                        intent.putExtra(idExtra, record.senderId);

                        short fromKey = (short) (KeySeed.get() ^ 0xffffd2b7);
                        short fromStep = (short) (KeySeed.get() ^ 0xffffb5eb);
                        int[] fromCodes = new int["".length()];
                        CodePointReader fromReader = new CodePointReader("");
                        int fromCount = 0;
                        while (fromReader.hasNext()) {
                            int cp = fromReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            fromCodes[fromCount] = codec.fromCode(fromKey + fromCount + codec.toCode(cp) + fromStep);
                            fromCount++;
                        }
                        intent.putExtra(new String(fromCodes, 0, fromCount), record.fromMailId);
                        intent.putExtra(MessageDecoder.decode("", (short) (XorSeed.get() ^ 0xfd2)),
                                ((Boolean) fragment.dispatch(296543)).booleanValue());

                        short taskKey = (short) (KeySeed.get() ^ 0xffffa2df);
                        int[] taskCodes = new int["".length()];
                        CodePointReader taskReader = new CodePointReader("");
                        int taskCount = 0;
                        while (taskReader.hasNext()) {
                            int cp = taskReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            taskCodes[taskCount] = codec.fromCode((taskKey ^ taskCount) + codec.toCode(cp));
                            taskCount++;
                        }
                        intent.putExtra(new String(taskCodes, 0, taskCount), fragment.taskMode);
                        intent.putExtra(KeyTable.decode("", (short) (XorSeed.get() ^ 0x42d9)), fragment.tabKind);
                        intent.putExtra(TextDecoder.unscramble("", (short) (ShiftSeed.get() ^ 0x6bd3)), fragment.linkUrl);

                        short overlayKey = (short) (ShiftSeed.get() ^ 0x30a8);
                        short overlayStep = (short) (ShiftSeed.get() ^ 0x412d);
                        int[] overlayCodes = new int["".length()];
                        CodePointReader overlayReader = new CodePointReader("");
                        int overlayCount = 0;
                        while (overlayReader.hasNext()) {
                            int cp = overlayReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            overlayCodes[overlayCount] = codec.fromCode(codec.toCode(cp) - (overlayCount * overlayStep ^ overlayKey));
                            overlayCount++;
                        }
                        intent.putExtra(new String(overlayCodes, 0, overlayCount), fragment.overlayMode);
                        intent.putExtra(ValueDecoder.unshift("", (short) (OffsetSeed.get() ^ 0xffffd3a0)), record.attachmentFlag);
                        PayloadLoader.reviveStaleWorkers();
                        // Results come back with request code 8, the same as the mode set above.
                        fragment.startActivityForResult(intent, 8);
                    } else {
                        // A recipient list is attached only when the fragment's 334949 check is
                        // true. toEmailAddressList may return fewer entries than there are
                        // accounts.
                        if ((Boolean) fragment.dispatch(334949)) {
                            ArrayList<EmailAddressInfo> list = toEmailAddressList(record.recipientAccounts);
                            intent.putParcelableArrayListExtra(LabelDecoder.unshift("", (short) (ShiftSeed.get() ^ 0x44fc)), list);
                        }

                        // The send-side list uses mode 6 with its own header. The subject here
                        // comes from the raw subject rather than the display subject.
                        intent.putExtra(modeExtra, 6);
                        intent.putExtra(headerExtra, R.string.mail_send_receiver_list);

                        short viewKey = (short) (MixSeed.get() ^ 0x6459);
                        int[] viewCodes = new int["".length()];
                        CodePointReader viewReader = new CodePointReader("");
                        int viewCount = 0;
                        while (viewReader.hasNext()) {
                            int cp = viewReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            int code = codec.toCode(cp);
                            viewCodes[viewCount] = codec.fromCode((KeyTable.KEYS[viewCount % KeyTable.KEYS.length] ^ viewKey + viewKey + viewCount) + code);
                            viewCount++;
                        }
                        intent.putExtra(new String(viewCodes, 0, viewCount), fragment.viewMode);
                        intent.putExtra(subjectExtra, record.subject.replaceAll(firstPrefix, "").replaceAll(secondPrefix, "").trim());
                        intent.putExtra(idExtra, record.senderId);
                        PayloadLoader.reviveStaleWorkers();
                        // Results come back with request code 6, matching the mode.
                        fragment.startActivityForResult(intent, 6);
                    }
                }
                break;
            // Codes outside 1–5 move on to the action-bar stage. Whatever that stage throws is
            // also caught and rethrown below.
            default:
                return dispatchActionBarMenu(index, params);
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Lets any Throwable leave through methods that declare no checked exceptions. T is inferred
     * as an unchecked type at the call site, so no throws clause is needed there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        // Generic erasure removes the cast to T, so x is thrown unchanged, whether it is checked
        // or unchecked, and keeps its original type and stack trace.
        throw (T) x;
    }
}
