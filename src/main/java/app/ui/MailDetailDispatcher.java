/*
 * Runs a set of mail-detail screen operations for a MailViewFragment, picked by a selector number,
 * and returns a result only for some of them. Each case reads and writes the fragment's own
 * fields, so the fragment is the shared state: one case fills mFolderId, mFolderType, mSubType,
 * mMailType, mIsSpam and mAttachPresenter from its arguments bundle, and later cases read those
 * values. Other cases set tooltips, build list payloads, start or cancel loading, handle menu
 * items, send refresh and spam-info requests, and set alert text. Several cases build lookup keys
 * and comparison texts at runtime from a CharStream, a Codec chosen per character and a numeric
 * key.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;

/**
 * Holds no state of its own; every case works on the MailViewFragment passed as args[0] and on
 * fields of that fragment.
 */
public final class MailDetailDispatcher {
    // The selector picks the operation; args[0] is always the mail view fragment.
    // The CharStream/Codec loops rebuild obfuscated string constants at runtime.
    public static Object dispatch(int selector, Object... args) {
        // Stays null for cases that only cause side effects, so those cases and unknown selectors
        // both return null.
        Object result = null;
        // The case is the remainder of selector divided by a value made from a constant XOR
        // RuntimeState.initCachedValue(), so the same selector reaches the same case only while
        // that cached value is the same. A negative selector gives a negative remainder, which
        // matches no case and returns null.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Decides whether a hint should be shown and returns that decision as a Boolean. It
            // also does loading and caching work on the way.
            case 2: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                boolean showHint;
                // When mShowSpamHint is already set, none of the work below runs and the result is
                // false.
                if (!fragment.mShowSpamHint) {
                    String accountId = fragment.mMail.accountId;
                    // The fragment's dispatch(367347) runs only when the account id differs from
                    // the built text and either dispatch(302843) returns true or mShowAfterLoad is
                    // set.
                    if (!KeyedText.decode("", (short) (SlotStore.loadSeed32() ^ 0x2944), (short) (SlotStore.loadSeed32() ^ 0xab4))
                            .equals(accountId) && ((Boolean) fragment.dispatch(302843) || fragment.mShowAfterLoad)) {
                        fragment.dispatch(367347);
                    }

                    // A nonzero flagValue stores bodyText2 in CacheStore under the application
                    // context, not the fragment's context.
                    if (fragment.mMail.flagValue != 0) {
                        CacheStore.getInstance().storeCache(MDApp.getAppContext(), fragment.mMail.bodyText2);
                    }

                    ((Boolean) fragment.mDownloadState.dispatch(25753, fragment.mMail, ((Boolean) fragment.dispatch(19486)).booleanValue())).booleanValue();
                    // The hint result is the negation of the attachment delegate's answer: the
                    // delegate returning false gives true.
                    if (!(Boolean) fragment.mAttachmentDelegate.dispatch(469981)) {
                        showHint = true;
                    } else {
                        showHint = false;
                    }
                } else {
                    showHint = false;
                }

                result = showHint;
                break;
            }
            // Picks at most one tooltip chain for the mail. The checks run in order: attachments
            // cannot be downloaded, then the retryDelay text check, then the reply restriction.
            case 3: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                // When the delegate reports this state, only the cannot-download tooltip is set
                // and every later check is skipped.
                if ((Boolean) fragment.mAttachmentDelegate.dispatch(276847)) {
                    fragment.dispatch(167695, fragment.getAppResources().getString(R.string.mail_cannot_download_tooltip));
                    break;
                }

                String retryDelay = fragment.mMail.retryDelay;
                // typeKey and typeStep come from RandomSource2 XOR fixed masks, so they only match
                // the text in typeStream if RandomSource2 gives the expected values.
                short typeKey = (short) (RandomSource2.nextInt2() ^ 0xffffed4b);
                short typeStep = (short) (RandomSource2.nextInt2() ^ 0xffffcc91);
                // The array has one slot per character of the source text. Each pass reads one
                // character, picks its Codec and turns the table entry, key, step and index plus
                // the codec offset into one code point. typeCount ends as the number of code
                // points written.
                int[] typeCodes = new int["".length()];
                CharStream typeStream = new CharStream("");
                int typeCount = 0;
                while (typeStream.hasNext()) {
                    int ch = typeStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    typeCodes[typeCount] = codec.decode((DecodeTable.table[typeCount % DecodeTable.table.length] ^ typeKey + typeKey + typeCount * typeStep) + offset);
                    typeCount++;
                }

                // The external tooltip is set only when retryDelay equals the built text. In that
                // branch the reply-restriction check at the end of this case is never reached.
                if (new String(typeCodes, 0, typeCount).equals(retryDelay)) {
                    fragment.dispatch(244951, fragment.getAppResources().getText(R.string.mail_external_tooltip));
                    // When dispatch(83870) is true, the spam tooltip is set after the external one
                    // and the case ends there, so the two delegate values are never read.
                    if ((Boolean) fragment.dispatch(83870)) {
                        fragment.dispatch(141941, fragment.getAppResources().getText(R.string.mail_spam_tooltip));
                        break;
                    }

                    // These two delegate values decide whether the second external tooltip is
                    // shown below.
                    String primaryValue = (String) fragment.mAttachmentDelegate.dispatch(135200);
                    String secondaryValue = (String) fragment.mAttachmentDelegate.dispatch(431351);
                    short primaryKey = (short) (RandomSource2.nextInt2() ^ 0xffffe9b6);
                    int[] primaryCodes = new int["".length()];
                    CharStream primaryStream = new CharStream("");
                    int primaryCount = 0;
                    while (primaryStream.hasNext()) {
                        int ch = primaryStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The key is added twice, then the index and the codec offset. For index 0
                        // with key k and offset o, the input to decode is 2k + o.
                        primaryCodes[primaryCount] = codec.decode(primaryKey + primaryKey + primaryCount + codec.offsetOf(ch));
                        primaryCount++;
                    }

                    // The tooltip set later is reached in two ways: primaryValue equals the first
                    // built text, or secondaryValue equals either the second built text or the
                    // PairedText.decode result. In every other case this branch breaks first.
                    if (!new String(primaryCodes, 0, primaryCount).equals(primaryValue)) {
                        short secondaryKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb1ab);
                        int[] secondaryCodes = new int["".length()];
                        CharStream secondaryStream = new CharStream("");
                        int secondaryCount = 0;
                        while (secondaryStream.hasNext()) {
                            int ch = secondaryStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The input to decode is the codec offset minus three times the key
                            // minus the index. For index 2, key k and offset o, that is o − (3k +
                            // 2).
                            secondaryCodes[secondaryCount] = codec.decode(codec.offsetOf(ch) - (secondaryKey + secondaryKey + secondaryKey + secondaryCount));
                            secondaryCount++;
                        }

                        if (!new String(secondaryCodes, 0, secondaryCount).equals(secondaryValue) && !PairedText.decode("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffd369), (short) (RandomSource.probeIntSize() ^ 0xfffffa6b)).equals(secondaryValue)) {
                            if (!PairedText.unmask("", (short) (RandomSource.probeIntSize() ^ 0xfffffe1c), (short) (RandomSource.probeIntSize() ^ 0xffff8893))
                                    .equals(secondaryValue) && !ScrambledText.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe25c),
                                    (short) (RuntimeState.initCachedValue() ^ 0xfffffeca)).equals(secondaryValue)) {
                                EncodedText.decode("", (short) (MersenneRandom.nextInt() ^ 0x198d),
                                        (short) (MersenneRandom.nextInt() ^ 0x84a)).equals(secondaryValue);
                            }
                            // Ends the case without setting the ds_external tooltip.
                            break;
                        }
                    }

                    // Set in addition to the mail_external tooltip that was already applied above.
                    fragment.dispatch(122627, fragment.getAppResources().getText(R.string.ds_external_tooltip));
                    break;
                }

                // Checked only when retryDelay did not match the built text.
                if (fragment.mMail.count3) {
                    fragment.dispatch(579727, fragment.getAppResources().getString(R.string.mail_reply_restriction_tooltip));
                }
                break;
            }
            // Copies the screen's launch arguments into fragment fields. The fields read here are
            // used by cases 5, 9 and 13, and the presenter is used by case 7.
            case 4: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                Bundle arguments = fragment.getArguments();
                // Without arguments nothing is set, including mAttachPresenter. Case 7
                // dereferences that presenter, so it relies on this case having run with a bundle
                // first.
                if (arguments == null) {
                    break;
                }

                View rootView = (View) fragment.dispatch(566553);
                // A new presenter replaces any earlier one each time this case runs.
                fragment.mAttachPresenter = new AttachPresenter(rootView);
                short accountKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc2b1);
                int[] accountCodes = new int["".length()];
                CharStream accountStream = new CharStream("");
                int accountCount = 0;
                while (accountStream.hasNext()) {
                    int ch = accountStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    accountCodes[accountCount] = codec.decode(codec.offsetOf(ch) - (accountKey ^ accountCount));
                    accountCount++;
                }

                // Defaults to 1 when the key is missing. mFolderId and mMessageUid below default
                // to -1.
                fragment.mAccountId = arguments.getInt(new String(accountCodes, 0, accountCount), 1);
                short folderKey = (short) (MersenneRandom.nextInt() ^ 0x3a1b);
                int[] folderCodes = new int["".length()];
                CharStream folderStream = new CharStream("");
                int folderCount = 0;
                while (folderStream.hasNext()) {
                    int ch = folderStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    folderCodes[folderCount] = codec.decode((folderKey ^ folderCount) + codec.offsetOf(ch));
                    folderCount++;
                }

                fragment.mFolderId = arguments.getInt(new String(folderCodes, 0, folderCount), -1);
                short uidKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff17e);
                int[] uidCodes = new int["".length()];
                CharStream uidStream = new CharStream("");
                int uidCount = 0;
                while (uidStream.hasNext()) {
                    int ch = uidStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    uidCodes[uidCount] = codec.decode(codec.offsetOf(ch) - (uidKey + uidCount));
                    uidCount++;
                }

                fragment.mMessageUid = arguments.getInt(new String(uidCodes, 0, uidCount), -1);
                // No default is given here, so a missing key yields 0, as Bundle.getInt does.
                fragment.mMailId = arguments.getInt(ShortKeyText.decodeWithOffset("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffff9735)));
                short folderTypeKey = (short) (SeedGenerator.nextInt() ^ 0x5a91);
                short folderTypeStep = (short) (SeedGenerator.nextInt() ^ 0x29f3);
                int[] folderTypeCodes = new int["".length()];
                CharStream folderTypeStream = new CharStream("");
                int folderTypeCount = 0;
                while (folderTypeStream.hasNext()) {
                    int ch = folderTypeStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    folderTypeCodes[folderTypeCount] = codec.decode(codec.offsetOf(ch) - (folderTypeCount * folderTypeStep ^ folderTypeKey));
                    folderTypeCount++;
                }

                // Defaults to 0 when the key is missing, as does mIsSpam below with false. A
                // folder type of 2 turns on the extra sub-type and mail-type reads.
                fragment.mFolderType = arguments.getInt(new String(folderTypeCodes, 0, folderTypeCount));
                fragment.mIsSpam = arguments.getBoolean(MaskedText.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc6a6)));
                // For any other folder type, mSubType and mMailType keep whatever values they held
                // before, so this case does not reset them.
                if (fragment.mFolderType == 2) {
                    short subTypeKey = (short) (RandomSource3.nextInt3() ^ 0xd68);
                    int[] subTypeCodes = new int["".length()];
                    CharStream subTypeStream = new CharStream("");
                    int subTypeCount = 0;
                    while (subTypeStream.hasNext()) {
                        int ch = subTypeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        subTypeCodes[subTypeCount] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[subTypeCount % DecodeTable.table.length] ^ subTypeKey + subTypeCount));
                        subTypeCount++;
                    }

                    // Read with Bundle's default of 0 when the key is missing. Case 5 treats a
                    // nonzero mMailType in folder type 2 as list type 9.
                    fragment.mSubType = arguments.getInt(new String(subTypeCodes, 0, subTypeCount));
                    short mailTypeKey = (short) (RandomSource2.nextInt2() ^ 0xffff87a5);
                    int[] mailTypeCodes = new int["".length()];
                    CharStream mailTypeStream = new CharStream("");
                    int mailTypeCount = 0;
                    while (mailTypeStream.hasNext()) {
                        int ch = mailTypeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        mailTypeCodes[mailTypeCount] = codec.decode((DecodeTable.table[mailTypeCount % DecodeTable.table.length] ^ mailTypeKey + mailTypeKey + mailTypeCount) + offset);
                        mailTypeCount++;
                    }

                    fragment.mMailType = arguments.getInt(new String(mailTypeCodes, 0, mailTypeCount));
                }

                short indexKey = (short) (RandomSource3.nextInt3() ^ 0xe46);
                int[] indexCodes = new int["".length()];
                CharStream indexStream = new CharStream("");
                int indexCount = 0;
                while (indexStream.hasNext()) {
                    int ch = indexStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    indexCodes[indexCount] = codec.decode(indexKey + indexCount + codec.offsetOf(ch));
                    indexCount++;
                }

                // The index later used by case 9 to pick an entry from attachments. A missing key
                // gives 0.
                fragment.mAttachmentIndex = arguments.getInt(new String(indexCodes, 0, indexCount));
                // The lock and no-attachments flags are only refreshed when mShowAfterLoad is set.
                // Otherwise they keep their earlier values.
                if (fragment.mShowAfterLoad) {
                    short lockKey = (short) (SeedGenerator.nextInt() ^ 0x4cfd);
                    short lockStep = (short) (SeedGenerator.nextInt() ^ 0x2ee3);
                    int[] lockCodes = new int["".length()];
                    CharStream lockStream = new CharStream("");
                    int lockCount = 0;
                    while (lockStream.hasNext()) {
                        int ch = lockStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        lockCodes[lockCount] = codec.decode((lockCount * lockStep ^ lockKey) + codec.offsetOf(ch));
                        lockCount++;
                    }

                    fragment.mAttachmentsLocked = arguments.getBoolean(new String(lockCodes, 0, lockCount));
                    fragment.mNoAttachments = arguments.getBoolean(KeyedText.decode("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffb7b5), (short) (RandomSource2.nextInt2() ^ 0xffff8401)));
                }
                break;
            }
            // Returns a JsonPayloadBuilder for the current list, or null when dispatch(135371)
            // reports the feature is off.
            case 5: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                boolean enabled = (Boolean) fragment.dispatch(135371);
                JsonPayloadBuilder payload = null;
                if (enabled) {
                    // Masking with -4097 clears bit 12 (0x1000) of the account id. For example,
                    // 4097 & -4097 = 1, so such an account is treated like account 1 and skips the
                    // first PageManager lookup.
                    int accountFlags = fragment.mAccountId & -4097;
                    // The first lookup asks the shared PageManager for a payload. It is tried only
                    // when dispatch(444234) is true and the masked id is not 1.
                    if ((Boolean) fragment.dispatch(444234) && accountFlags != 1) {
                        payload = (JsonPayloadBuilder) ((PageManager) PageManager.staticDispatch(373413)).dispatch(289712);
                    }

                    // Falls back to a folder-based payload when the first lookup was skipped or
                    // returned null.
                    if (payload == null) {
                        int folderType = fragment.mFolderType;
                        // Folder type 2 gives list type 2, or 9 when mMailType is nonzero. Any
                        // other folder type gives 10 for spam and 0 otherwise. For example, folder
                        // type 1 with mIsSpam true gives 10.
                        int listType = 2;
                        if (folderType == 2) {
                            if (fragment.mMailType != 0) {
                                listType = 9;
                            }
                        } else {
                            listType = fragment.mIsSpam ? 10 : 0;
                        }

                        payload = (JsonPayloadBuilder) ((PageManager) PageManager.staticDispatch(373413)).dispatch(115885, fragment.mFolderId, listType);
                    }
                }

                result = payload;
                break;
            }
            // Starts one load of the detail, with args[1] passed on as the refresh flag. A second
            // call while mLoading is set only logs and returns.
            case 6: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                boolean refresh = (Boolean) args[1];
                if (fragment.mLoading) {
                    String tag = MDApp.GLOBAL_TAG;
                    short logKey = (short) (SlotStore.loadSeed32() ^ 0x6e5);
                    short logStep = (short) (SlotStore.loadSeed32() ^ 0x5ded);
                    int[] logCodes = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logCount = 0;
                    while (logStream.hasNext()) {
                        int ch = logStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        logCodes[logCount] = codec.decode((DecodeTable.table[logCount % DecodeTable.table.length] ^ logKey + logKey + logCount * logStep) + offset);
                        logCount++;
                    }

                    // Logged at level 4. The start message below is logged at level 3.
                    IMDLog.push(tag, new String(logCodes, 0, logCount), 4);
                    break;
                }

                // Nothing in this case clears the flag. It is set before any early exit, so it
                // stays true even when the activity is missing below.
                fragment.mLoading = true;
                IMDLog.push(MDApp.GLOBAL_TAG, CipherText.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc7ca)), 3);
                // In show-after-load mode the top back-stack entry is popped first.
                // NavigationState is told before the pop request is made.
                if (fragment.mShowAfterLoad) {
                    FragmentActivity activity = fragment.getActivity();
                    // Without an activity the case ends here, and the parent tab pager is not
                    // notified.
                    if (activity == null) {
                        break;
                    }

                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    NavigationState.onBackStackPop();
                    supportFragmentManager.popBackStack();
                }

                // Only a MailDetailFragment2 parent receives the refresh request; any other tab
                // pager is ignored.
                TabPagerFragment tabPager = fragment.getParentTabPager();
                if (tabPager instanceof MailDetailFragment2) {
                    ((MailDetailFragment2) tabPager).dispatch(515309, refresh);
                }
                break;
            }
            // Shows the item at args[1] through mAttachPresenter, with args[3] as the animate
            // flag. args[2] is read but never passed on.
            case 7: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                int position = (Integer) args[1];
                MailInfo mailInfo = (MailInfo) args[2];
                boolean animate = (Boolean) args[3];
                // A true result from dispatch(502340) skips the whole case, including
                // attachToActivity.
                if ((Boolean) fragment.dispatch(502340)) {
                    break;
                }

                // The item data is fetched before attachToActivity runs, and the same data goes to
                // whichever presenter action is picked next.
                DrawerItemData itemData = (DrawerItemData) fragment.dispatch(425087, position);
                fragment.attachToActivity();
                // dispatch(116056) chooses between two presenter actions. Both get the same item,
                // the same animate flag and false as the last argument.
                if ((Boolean) fragment.dispatch(116056)) {
                    fragment.mAttachPresenter.invokeAction(618074, itemData, animate, false);
                } else {
                    fragment.mAttachPresenter.invokeAction(238230, itemData, animate, false);
                }

                // In show-after-load mode, dispatch(225566) follows only when the presenter's
                // check returns false.
                if (fragment.mShowAfterLoad && !(Boolean) fragment.mAttachPresenter.invokeAction(547252)) {
                    fragment.dispatch(225566);
                }
                break;
            }
            // Keeps a pending text for the fragment and then either acts at once or shows a
            // loading view.
            case 8: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                String text = (String) args[1];
                boolean immediate = (Boolean) args[2];
                // Null or empty text leaves the earlier pendingText in place rather than clearing
                // it.
                if (!TextUtils.isEmpty(text)) {
                    fragment.pendingText = text;
                }

                // The text is stored even when the fragment has no activity, so a later call can
                // still use it.
                if (fragment.getActivity() == null) {
                    break;
                }

                // The immediate path runs dispatch(380078) and skips the loading view.
                if (immediate) {
                    fragment.dispatch(380078);
                    break;
                }

                // The loading view is shown only in show-after-load mode and when the delegate
                // agrees. Otherwise this case has no visible effect.
                if (fragment.mShowAfterLoad && (Boolean) fragment.mAttachmentDelegate.dispatch(238213)) {
                    fragment.showLoading(fragment.rootView, fragment.getAppResources().getString(R.string.progressbar_spam_list_loading));
                }
                break;
            }
            // Handles an options-menu item and returns whether it was consumed. While the helper
            // is active every item is reported as handled and nothing runs.
            case 9: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                MenuItem item = (MenuItem) args[1];
                boolean helperActive = fragment.isHelperActive();
                boolean handled = true;
                if (!helperActive) {
                    // Fetched before the item id is checked, so this call runs even for items that
                    // are not handled here.
                    String label = (String) fragment.dispatch(160960);
                    int itemId = item.getItemId();
                    if (itemId != R.id.actionbar_detail_mail_spam) {
                        // The file download item binds the attachment at mAttachmentIndex. Any
                        // exception, such as an index outside attachments, is printed and the item
                        // still counts as handled.
                        if (itemId != R.id.file_download) {
                            handled = false;
                        } else {
                            try {
                                fragment.bindListItem(fragment.mAttachmentIndex, fragment.attachments.get(fragment.mAttachmentIndex));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // The spam item logs a button click whose text is a prefix, the label and
                        // a built suffix, in that order.
                        String prefix = ShortKeyText.decodeWithShift("", (short) (RandomSource3.nextInt3() ^ 0x4645));
                        StringBuilder builder = new StringBuilder(prefix).append(label);
                        short suffixKey = (short) (SeedGenerator.nextInt() ^ 0x7755);
                        short suffixStep = (short) (SeedGenerator.nextInt() ^ 0x6c70);
                        int[] suffixCodes = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixCount = 0;
                        while (suffixStream.hasNext()) {
                            int ch = suffixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            suffixCodes[suffixCount] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[suffixCount % DecodeTable.table.length] ^ suffixCount * suffixStep + suffixKey));
                            suffixCount++;
                        }

                        fragment.pushButtonClick(label, builder.append(new String(suffixCodes, 0, suffixCount)).toString());
                        FragmentActivity activity = fragment.getActivity();
                        // The archive request runs only inside MainActivity. With any other
                        // activity only the click is logged.
                        if (activity instanceof MainActivity) {
                            // The key defaults to mailUid. When dispatch(38801) is true it is
                            // replaced by m_sGUID read as a long. If that parse fails, for example
                            // on text with letters, messageId is used instead.
                            long messageKey = fragment.mMail.mailUid;
                            if ((Boolean) fragment.dispatch(38801)) {
                                try {
                                    messageKey = Long.parseLong(fragment.mMail.m_sGUID);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    messageKey = fragment.mMail.messageId;
                                }
                            }

                            try {
                                View rootView = ((MainActivity) activity).getRootView();
                                MailServiceProxy proxy = new MailServiceProxy(rootView);
                                int folderId = fragment.mFolderId;
                                int folderType = fragment.mFolderType;
                                int subType = fragment.mSubType;
                                int mailType = fragment.mMailType;
                                boolean isSpam = fragment.mIsSpam;
                                // The proxy is set up with the fragment's folder fields before the
                                // single message is archived. The second argument is mFolderId,
                                // whereas case 13 passes recordId in that position.
                                proxy.dispatch(32202, folderId, folderType, false, false, false, subType, mailType, isSpam);
                                // Any exception from building the proxy or archiving is printed
                                // and swallowed, and the item still counts as handled.
                                proxy.archiveMessages(new long[]{messageKey});
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Only item ids other than the two above give false.
                result = handled;
                break;
            }
            // Shows translatable items when the mail has some; otherwise it may refresh the
            // screen.
            case 10: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                // Both a positive total and a non-empty downloadable list are needed; either alone
                // falls through to the refresh check.
                if (fragment.mMail.total > 0 && fragment.mMail.downloadable.size() > 0) {
                    fragment.setTranslateItems(fragment.mMail.downloadable);
                    fragment.dispatch(521855);
                    break;
                }

                // Refreshes only when dispatch(637535) returns false.
                if (!(Boolean) fragment.dispatch(637535)) {
                    fragment.refresh();
                }
                break;
            }
            // Applies an attachment record to the spam info and sends it to CacheStore. A null
            // record only refreshes the tabs.
            case 11: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                AttachmentRecord record = (AttachmentRecord) args[1];
                if (record == null) {
                    fragment.refreshTabs();
                    break;
                }

                boolean wasSecureMode = fragment.mSecureMode;
                // Secure mode is cleared for every non-null record before any other check.
                fragment.mSecureMode = false;
                // These writes dereference mSpamInfo, so it must already exist. Case 12 creates it
                // when it is null.
                fragment.mSpamInfo.sourceGuid = record.m_sGUID;
                fragment.mSpamInfo.code2 = IntentHelper.getLabel(fragment.getContext());
                // The language comparison ignores case. Only a match enters the report-or-reload
                // branch.
                if (PairedText.unmask("", (short) (SlotStore.loadSeed32() ^ 0x341b), (short) (SlotStore.loadSeed32() ^ 0xf3f))
                        .equalsIgnoreCase(record.language)) {
                    // With no load pending and the config flag on, the result is reported straight
                    // away and the rest of this case is skipped.
                    if (!fragment.mPendingLoad && IConfigApp.getInstance()
                            .getBoolean(ScrambledText.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe85d),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffc486)))) {
                        String cacheKey = record.cacheKey;
                        // Falls back to code2 when cacheKey is null or empty. For example, a
                        // cacheKey of "" and a code2 of "x1" report "x1".
                        String contentKey = TextUtils.isEmpty(cacheKey) ? record.code2 : cacheKey;
                        fragment.reportResult(record.batchIndex, record.rowCount, record.code2, contentKey, record.updatedAt);
                        break;
                    }

                    // Clearing the flag means a later record with the same language can take the
                    // report path instead of reloading again.
                    fragment.mPendingLoad = false;
                    // dispatch(206030) decides which body controller is used and whether it gets
                    // the true flag or the other action.
                    if ((Boolean) fragment.dispatch(206030)) {
                        ((MessageBodyController) fragment.dispatch(19701)).dispatch(624490, true);
                    } else {
                        ((MessageBodyController) fragment.dispatch(335163)).dispatch(238258);
                    }
                }

                int batchIndex = record.batchIndex;
                // Non-positive batch indexes are replaced by the folder id. For example,
                // batchIndex 0 with mFolderId 7 uses 7 in the log and in the spam info.
                if (batchIndex < 1) {
                    batchIndex = fragment.mFolderId;
                }

                String tag = MDApp.GLOBAL_TAG;
                short logKey = (short) (SeedGenerator.nextInt() ^ 0x2f0d);
                short logStep = (short) (SeedGenerator.nextInt() ^ 0x6583);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logCount = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    logCodes[logCount] = codec.decode(logKey + logCount + codec.offsetOf(ch) + logStep);
                    logCount++;
                }

                String logPrefix = new String(logCodes, 0, logCount);
                // Logs the built prefix, the batch index, a separator text and the row count, in
                // that order, at level 3.
                IMDLog.push(tag,
                        new StringBuilder(logPrefix).append(batchIndex).append(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x1af3)))
                        .append(record.rowCount).toString(), 3);
                // Batch index and row count are passed as strings together with the record's body
                // text and false.
                fragment.mSpamInfo.dispatch(96615, String.valueOf(batchIndex), String.valueOf(record.rowCount), record.bodyText, false);
                fragment.mAttachmentDelegate.dispatch(482865, true);
                // The request uses mSpamHandler, so its answer arrives there and not in this
                // method.
                CacheStore.getInstance().storeMailInfo(fragment.getContext(), fragment.mSpamInfo, fragment.mSpamHandler);
                if (fragment.mShowAfterLoad) {
                    fragment.showLoading(fragment.rootView, fragment.getAppResources().getString(R.string.progressbar_spam_list_loading));
                }
                break;
            }
            // Requests a mail refresh for folder args[1] and row count args[2] with three extra
            // strings, and returns whether the request was sent.
            case 12: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                int folderId = (Integer) args[1];
                int rowCount = (Integer) args[2];
                String first = (String) args[3];
                String second = (String) args[4];
                String third = (String) args[5];
                boolean requested;
                // With no network nothing changes and false is returned.
                if (fragment.isNetworkAvailable()) {
                    // Creates the spam info on first use. An existing one is reset through
                    // dispatch(193158) unless dispatch(58120) reports it should be kept.
                    if (fragment.mSpamInfo == null) {
                        fragment.mSpamInfo = new JsonPayloadBuilder();
                    } else if (!(Boolean) fragment.dispatch(58120)) {
                        fragment.mSpamInfo.dispatch(193158);
                    }

                    // Both numbers become decimal strings, for example folderId 5 and rowCount 20
                    // become "5" and "20", followed by the three strings in argument order.
                    fragment.mSpamInfo.dispatch(218981, String.valueOf(folderId), String.valueOf(rowCount), first, second, third);
                    // The answer goes to mRefreshHandler, so true only means the request was
                    // handed to CacheStore.
                    CacheStore.getInstance().storeMailRefresh(MDApp.getAppContext(), fragment.mSpamInfo, fragment.mRefreshHandler);
                    requested = true;
                } else {
                    requested = false;
                }

                result = requested;
                break;
            }
            // Logs a start message and then either saves a draft in the background or stars the
            // current message.
            case 13: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                String tag = MDApp.GLOBAL_TAG;
                short logKey = (short) (RandomSource2.nextInt2() ^ 0xffff80db);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logCount = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    logCodes[logCount] = codec.decode((logKey ^ logCount) + codec.offsetOf(ch));
                    logCount++;
                }

                IMDLog.push(tag, new String(logCodes, 0, logCount), 3);
                try {
                    // When dispatch(354263) is false, a SaveDraftTask is started on the shared
                    // thread pool and the star path is skipped.
                    if (!(Boolean) fragment.dispatch(354263)) {
                        new SaveDraftTask(fragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                short statusKey = (short) (RandomSource.probeIntSize() ^ 0xffffb3f2);
                int[] statusCodes = new int["".length()];
                CharStream statusStream = new CharStream("");
                int statusCount = 0;
                while (statusStream.hasNext()) {
                    int ch = statusStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    statusCodes[statusCount] = codec.decode(codec.offsetOf(ch) - (statusKey + statusCount));
                    statusCount++;
                }

                String status = new String(statusCodes, 0, statusCount);
                try {
                    // Stars only when the mail's account id equals the built status text.
                    // Otherwise the case ends with no action.
                    if (status.equals(fragment.mMail.accountId)) {
                        View loadingView = fragment.loadingView.view;
                        MailServiceProxy proxy = new MailServiceProxy(loadingView);
                        int recordId = fragment.mMail.recordId;
                        int folderType = fragment.mFolderType;
                        int subType = fragment.mSubType;
                        int mailType = fragment.mMailType;
                        boolean isSpam = fragment.mIsSpam;
                        // The proxy is set up with recordId and the folder fields before the
                        // single messageId is starred. Any exception is printed and swallowed.
                        proxy.dispatch(347664, recordId, folderType, false, false, false, subType, mailType, isSpam);
                        proxy.setMessagesStarred(true, new long[]{fragment.mMail.messageId});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Fills an alert's TextView according to the title resource in args[1]. A title that
            // is not listed leaves the view unchanged.
            case 14: {
                MailViewFragment fragment = (MailViewFragment) args[0];
                int titleId = (Integer) args[1];
                TextView view = (TextView) args[2];
                if (titleId == R.string.spam_alert_title) {
                    int threshold;
                    // The threshold is 10 only when both loadedCount and offset are below 100, or
                    // when there is no spam info. For example, loadedCount 40 with offset 120
                    // gives 100.
                    if (fragment.mSpamInfo != null) {
                        int loadedCount = fragment.mSpamInfo.loadedCount;
                        threshold = 100;
                        if (loadedCount < 100 && fragment.mSpamInfo.offset < 100) {
                            threshold = 10;
                        }
                    } else {
                        threshold = 10;
                    }

                    // The message string is formatted with the threshold and parsed as HTML before
                    // it is set.
                    view.setText(Html.fromHtml(fragment.getAppResources()
                            .getString(R.string.spam_alert_message, Integer.valueOf(threshold))));
                    break;
                }

                if (titleId == R.string.malware_alert_title) {
                    view.setText(R.string.malware_alert_message);
                    break;
                }

                if (titleId == R.string.external_alert_title) {
                    view.setText(R.string.external_alert_message);
                }
                break;
            }
            // Remainders without a case return null at once. The listed cases also return null
            // unless they set result.
            default:
                return null;
        }

        return result;
    }
}
