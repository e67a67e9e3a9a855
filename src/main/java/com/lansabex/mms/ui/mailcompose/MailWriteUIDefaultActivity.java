/*
 * Abstract compose-screen activity that the upload, save, send and approver presenters call back
 * through the four view interfaces it implements. handleShareIntent routes the launching intent to
 * a share, data-URI, extra-attachment, action or default handler, and several of these set
 * mailType. initToolbar then uses mailType to pick the title and reads app config for menu
 * visibility. initSettings loads limits and flags from IConfigApp, and must run before initToolbar
 * and applyIntentTransition for secureFlagA and secureFlagB to take effect. Sending runs through
 * sendMail and processSend, which check size, recipients, blocked extensions and security level,
 * then show guide or confirm dialogs that end in onSendOptionSelected or
 * savePresenter.sendMessage2. The sending, uploading and hasAttachments flags are shared by these
 * methods and their dialog listeners.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteApproverView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteFileUploadView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSaveMessageView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSendView;
import com.lansabex.mms.ui.mailcompose.base.OuterSharing;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.mailcompose.base.Substitution;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteScheduleSendDelegate;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteScheduleSendFragment;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteUploadProgressDialog;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.TransactionGuard;
import app.ui.AppSettings;
import app.ui.ComposeSession;
import app.ui.BundleParser;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.ClipboardHelper;
import support.ComposeSessions;
import app.ui.ContentDefaults;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.EncodingHelper;
import app.ui.HashUtil;
import app.ui.MailRecord;
import app.ui.AttachmentRecord;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.ObfuscatedStrings3;
import app.ui.RecyclerItemClickListener4;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsHelper;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringCipher;
import app.ui.SyncManager;
import app.ui.TextCodec;
import app.ui.ThemeResources;

/**
 * Besides the helper objects, most fields below hold values that initSettings reads from
 * IConfigApp, with the defaults it falls back to. The rest is compose state that the intent
 * handlers, the toolbar setup and the send dialogs share.
 */
public abstract class MailWriteUIDefaultActivity extends MailWriteUIActivity implements MailWriteFileUploadView, MailWriteSaveMessageView, MailWriteSendView, MailWriteApproverView {

    /**
     * Builds the progress sheet that createUploadDialog stores in uploadDialog; no other method
     * here uses it.
     */
    public MailWriteUploadProgressDialog uploadProgressDialog = new MailWriteUploadProgressDialog();
    /**
     * Kept in step with the inherited hasAttachments flag: updateAttachmentState and the
     * yes-listener of showTempSaveDialog always write both together.
     */
    public AttachmentFlag attachmentBridge = new AttachmentFlag();
    /**
     * granted starts false and no method in this class sets it. Until something else does,
     * sendMail runs its size and recipient checks, and showSendGuideDialog takes the
     * transfer-dialog branch.
     */
    public PermissionChecker permissionChecker = new PermissionChecker();
    /**
     * Both text fields start null, so readShared returns null and the share branch of
     * handleShareIntent leaves mailType alone until they are filled.
     */
    public ShareReader shareReader = new ShareReader();
    /**
     * Only assigned on the routing path of handleShareIntent that goes on to data-URI and extra
     * handling; it stays null on every early-return path.
     */
    public ComposeSession composeSession;
    /**
     * Supplies the extension list that processSend hands to cacheManager.dispatch. The default is
     * the empty string unless the field is reassigned.
     */
    public ExtensionPolicy inReplyToKey = new ExtensionPolicy();

    // 작성 중 메일에 첨부가 있는지 표시
    public static class AttachmentFlag {
        /**
         * Plain holder with no side effects. The only writer in this class is setAttachmentFlag.
         */
        public boolean hasAttachment;

        public void setAttachmentFlag(boolean hasAttachment) {
            this.hasAttachment = hasAttachment;
        }
    }

    // 전송 전 확인 권한
    public static class PermissionChecker {
        public boolean granted;

        /**
         * Returns the raw field with no lookup, so the answer changes only when granted is
         * reassigned.
         */
        public boolean hasPermission() {
            return granted;
        }
    }

    // 다른 앱에서 공유된 본문과 제목: {본문, 제목}, 없으면 null
    public static class ShareReader {
        public String sharedText;
        public String sharedSubject;

        /**
         * The context argument is never used. The array is returned when either field is set, so
         * one element may still be null, which is why handleShareIntent checks both entries.
         */
        public String[] readShared(Context context) {
            if (sharedText == null && sharedSubject == null) {
                return null;
            }
            return new String[]{sharedText, sharedSubject};
        }
    }

    // 첨부를 허용하지 않는 확장자 목록
    public static class ExtensionPolicy {
        public String extensions = "";

        /**
         * Returned as stored, so processSend passes the empty default unchanged when nothing has
         * replaced it.
         */
        public String getExtensions() {
            return extensions;
        }
    }
    /**
     * Null until createUploadDialog runs. dismissDialogSafely and showPasskeyFragment both check
     * for null before dismissing.
     */
    public MessageBottomSheetFragment uploadDialog = null;
    /**
     * Holds the scheduled-send choice. processSend is always called with its getScheduled() value,
     * and isEncrypted reports the same flag.
     */
    public MailWriteScheduleSendDelegate scheduleSendDelegate = new MailWriteScheduleSendDelegate(this);
    /**
     * Written only through setUploading. sendMail uses it to choose between the full pre-send
     * checks and the receiver-only check.
     */
    public boolean uploading = false;
    /**
     * Set to SystemClock.elapsedRealtime() just before the fold option triggers send option 5 in
     * showTempSaveDialog. It uses time since boot, not wall-clock time.
     */
    public long lastActionTime = 0;
    /**
     * Either 5 or the configured value, with a default of 10, set in initSettings. It is both
     * formatted into the over-size message and passed as the limit to checkTotalSize.
     */
    public long maxAttachSize;
    public String toAddress;
    public String ccAddress;
    /**
     * Ends with System.currentTimeMillis() digits, so each initSettings call names a new
     * directory. onUploadFailedCleanup deletes it.
     */
    public String tempDirPath;
    public String cacheFilePath;
    /**
     * Entries are URI strings that are parsed, not plain paths. onSendComplete deletes the file
     * behind each one.
     */
    public ArrayList<String> tempFilePaths;
    public boolean skipCheck;
    public boolean reloadPending;
    /**
     * When the device passes IDevice.isOverKitKat, initToolbar uses this flag to show or hide
     * foldView. foldView must therefore be non-null on those devices before initToolbar runs.
     */
    public boolean foldEnabled;
    public boolean attachmentsLocked;
    public View foldView;
    /**
     * Written by handleShareIntent, applyIntentTransition and handleDataUri. Whichever of them
     * runs last decides the values.
     */
    public String sharedText;
    public String sharedSubject;
    public Menu cachedMenu;
    public String altTitle;
    public String statusText;
    /**
     * Both flags are only ever set to true, in initSettings, and are never cleared in this class.
     * A config value that later changes back has no effect on an existing activity.
     */
    public boolean secureFlagA;
    public boolean secureFlagB;
    public MenuItem optionMenuItem;
    /**
     * configuredLimit and attachCountLimit default to 30, and maxTotalMb defaults to 2048,
     * whenever the config value is missing, empty or not a number.
     */
    public int configuredLimit;
    public boolean schedSendUnsupported;
    public long maxTotalMb;
    public int attachCountLimit;
    public boolean needsAuth;
    /**
     * The default 5242880 equals 5 × 1024 × 1024, so it is 5 MiB if the config value is a byte
     * count.
     */
    public long maxTotalSize;
    /**
     * attachLimit and signed are not assigned in this class. getRetryCount and isSigned report
     * whatever value another writer leaves, or the Java defaults 0 and false.
     */
    public int attachLimit;
    public boolean signed;
    public boolean isShared;
    public String rangeTable;
    public boolean isVisible;
    public String expiresAt;
    public String startDate;
    public String previewUrl;
    public String pageTitle;
    public String lineText;
    public boolean sharedFlag;
    public int serverToken;
    public String fullText;
    public String formattedText;
    public ArrayList<String> filePaths;

    @Override
    public void handleShareIntent(Intent intent) {
        // The action may be null. Every comparison below calls equals on a built string with
        // action as the argument, so a null action matches nothing. It then runs to the return at
        // the end of the first branch without handling the intent.
        String action = intent.getAction();
        // The first match sends the intent straight to handleDefaultIntent. Session registration,
        // data-URI parsing and shared-data collection are all skipped.
        if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffc478)).equals(action)) {
            handleDefaultIntent(intent);
            return;
        }
        // Each key and step is cast to short, so only the low 16 bits of the XOR survive, and they
        // are sign-extended when used in int arithmetic. In the loop, n*step is computed first and
        // then XORed with key, so the subtrahend for character n is (n*step) ^ key.
        short key = (short) (MersenneRandom.nextInt() ^ 0x1a0b);
        short step = (short) (MersenneRandom.nextInt() ^ 0xf00);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (n * step ^ key));
            n++;
        }
        // If the action matches any of these four strings, control skips to the registration path
        // below. Only an action that matches none of them is tested against the further strings.
        if (!new String(codes, 0, n).equals(action)
                && !CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x3e81)).equals(action)
                && !ReflectionStrings.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x5ede)).equals(action)
                && !ContentDefaults.decodeJoined("", (short) (SeedGenerator.nextInt() ^ 0x7c05)).equals(action)) {
            short key2 = (short) (SlotStore.loadSeed32() ^ 0x1514);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.next();
                CharCodec codec = CharCodec.of(ch);
                codes2[n2] = codec.fromCode(key2 + n2 + codec.toCode(ch));
                n2++;
            }
            // An action equal to the string built just above also falls through to registration.
            // Every other action ends in this branch and returns.
            if (!new String(codes2, 0, n2).equals(action)) {
                if (BundleParser.decodeBytes("", (short) (SlotStore.loadSeed32() ^ 0x7ae8),
                        (short) (SlotStore.loadSeed32() ^ 0x62fa)).equals(action)) {
                    // For this action a boolean config entry is forced to false and two
                    // SettingsHelper calls run. The intent then goes to handleActionIntent, which
                    // passes the activity, not the intent, to the delegate.
                    IConfigApp instance = IConfigApp.getInstance();
                    short key3 = (short) (RandomSource3.nextInt3() ^ 0x3ded);
                    short step3 = (short) (RandomSource3.nextInt3() ^ 0x2c2);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes3[n3] = codec.fromCode(codec.toCode(ch) - (key3 + n3) - step3);
                        n3++;
                    }
                    instance.setBoolean(new String(codes3, 0, n3), false);
                    SettingsHelper.invoke(128781);
                    SettingsHelper.invokeWith(302610, 0);
                    handleActionIntent(intent);
                    return;
                }
                short key4 = (short) (RandomSource.probeIntSize() ^ 0xffffaa68);
                short step4 = (short) (RandomSource.probeIntSize() ^ 0xffffab72);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int n4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Operator precedence matters here: + binds tighter than ^. The added value is
                    // KEY[n4 % length] ^ (key4 + key4 + n4*step4), and KEY is reused cyclically
                    // when the string is longer than the table.
                    codes4[n4] = codec.fromCode((DecodeTable.KEY[n4 % DecodeTable.KEY.length] ^ key4 + key4 + n4 * step4) + code);
                    n4++;
                }
                if (new String(codes4, 0, n4).equals(action)) {
                    String[] shared = shareReader.readShared(MDApp.getAppContext());
                    // Both entries must be non-null because readShared returns an array as soon as
                    // either field is set. With one missing, mailType and the shared fields stay
                    // unchanged.
                    if (shared != null && shared[0] != null && shared[1] != null) {
                        short key5 = (short) (RandomSource2.nextInt2() ^ 0xfffff6dd);
                        int[] codes5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int n5 = 0;
                        while (stream5.hasNext()) {
                            int ch = stream5.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes5[n5] = codec.fromCode(key5 + key5 + n5 + codec.toCode(ch));
                            n5++;
                        }
                        // mailType chosen here is what initToolbar later compares against to pick
                        // the window title.
                        mailType = new String(codes5, 0, n5);
                        sharedText = shared[0];
                        sharedSubject = shared[1];
                    }
                }
                // Reached for any action that none of the tests above matched, including null. The
                // intent is then ignored without an error.
                return;
            }
        }
        // Registration happens before the data URI and shared extras are read, so those handlers
        // run with a live session.
        composeSession = ComposeSessions.getInstance().register(this);
        Uri data = intent.getData();
        if (data != null) {
            // A data URI may set forwardType, attachmentUrl, mailType or sharedSubject.
            // applyIntentTransition runs after it and can overwrite mailType when shared content
            // is present.
            handleDataUri(data);
        }
        // Runs before the extras test, so shared text, subject and files are collected even when
        // the extra-attachment path returns early.
        applyIntentTransition(intent);
        if (intent.hasExtra(ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x679c)))) {
            // This path replaces handleDefaultIntent: with the extra present, the default handler
            // is never called.
            handleExtraAttachments(intent);
            return;
        }
        handleDefaultIntent(intent);
    }

    public void updateAttachmentState() {
        // Both flags are reset first, so an empty attachment list leaves them false. The scan
        // stops at the first entry whose type is 1, which sets both to true.
        hasAttachments = false;
        attachmentBridge.setAttachmentFlag(false);
        for (int i = 0; i < cacheManager.attachments.size(); i++) {
            if (cacheManager.attachments.get(i).type == 1) {
                hasAttachments = true;
                attachmentBridge.setAttachmentFlag(true);
                break;
            }
        }
    }

    public void dismissDialogSafely(boolean shouldDismiss, MessageBottomSheetFragment dialog) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Dismissal is skipped once the fragment manager has saved its state, when the caller
            // passes false, or when the dialog is null. In all three cases the call is silently a
            // no-op.
            if (fragmentManager != null && !fragmentManager.isStateSaved() && shouldDismiss && dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception from the lookup or the dismiss is logged at level 5 with its message
            // appended and is not rethrown, so callers carry on.
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc4e4);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                n++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes, 0, n)).append(e.getMessage()).toString(), 5);
        }
    }

    public int getIntConfig(String configKey, int defaultValue, String logName) {
        // The int default is boxed to Integer, which makes getConfigValue parse with
        // Integer.valueOf. For example, a stored "abc" with default 30 logs logName + "abc" and
        // returns 30.
        return getConfigValue(configKey, defaultValue, logName).intValue();
    }

    public long getLongConfig(String configKey, long defaultValue, String logName) {
        // Same as getIntConfig but boxed to Long. A stored "4096" with default 2048 returns 4096.
        return getConfigValue(configKey, defaultValue, logName).longValue();
    }

    public String getPlainTextPrefix(int length) {
        // A negative length still passes this test, and substring(0, negative) throws
        // StringIndexOutOfBoundsException. For "Hello world" with length 5 the result is "Hello".
        // With length 20 the whole text comes back.
        if (length < bodyFragment.getPlainText().length()) {
            return bodyFragment.getPlainText().substring(0, length);
        }
        return bodyFragment.getPlainText();
    }

    public String getLeadingTitle(int length) {
        // Same clipping as getPlainTextPrefix but on the body text. getBodyText() is called up to
        // twice, so it must return the same text each time.
        if (length < bodyFragment.getBodyText().length()) {
            return bodyFragment.getBodyText().substring(0, length);
        }
        return bodyFragment.getBodyText();
    }

    public void updateBodyPreview() {
        // Truncates to the inherited maxLength, so a 120-character body with maxLength 100 stores
        // its first 100 characters. A body that already fits is stored whole.
        if (bodyFragment.getBodyText().length() > maxLength) {
            cacheManager.subjectPreview = bodyFragment.getBodyText().substring(0, maxLength);
            return;
        }
        cacheManager.subjectPreview = bodyFragment.getBodyText();
    }

    @Override
    public void initToolbar() {
        toolbar = findViewById(R.id.top_toolbar);
        // The title colour is resolved through ThemeResources.dispatch from the toolbarTextColor
        // theme attribute and cast to an int colour.
        toolbar.setTitleTextColor((int) ThemeResources.getInstance().dispatch(270400, getUiContext(), R.attr.toolbarTextColor));
        toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
        toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon goes through onBackPressed, so it gets the same stop-writing
                // prompt as the hardware back key.
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.actionbar_mail_write_menu);
        toolbar.setOnMenuItemClickListener(new androidx.appcompat.widget.Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Toolbar menu clicks are forwarded to the activity's normal options-menu handler,
                // so both paths share one switch.
                return onOptionsItemSelected(item);
            }
        });

        Menu menu2 = toolbar.getMenu();
        MenuItem foldItem = menu2.findItem(R.id.actionbar_fold);
        // The aside icon is applied only when AppSettings reports fold state 0. Otherwise the icon
        // from the menu resource stays.
        if (AppSettings.getInstance().getFoldState() == 0) {
            foldItem.setIcon(R.drawable.title_ic_aside);
        }

        String foldConfig = IConfigApp.getInstance().getString(ReflectionStrings.decodeWithKeys("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffedba),
                (short) (RuntimeState.initCachedValue() ^ 0xffffa5c4)));
        short key = (short) (RandomSource2.nextInt2() ^ 0xffffbf21);
        short step = (short) (RandomSource2.nextInt2() ^ 0xfffff603);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + step);
            n++;
        }
        // The fold item is visible only when the config string equals the built string exactly. A
        // null result from getString would throw here, so the key must always be present.
        if (foldConfig.equals(new String(codes, 0, n))) {
            foldItem.setVisible(true);
        } else {
            foldItem.setVisible(false);
        }

        // Before KitKat the quick-response and toolbar items are hidden and foldView is left
        // untouched. From KitKat on, foldView is shown or hidden according to foldEnabled.
        if (!IDevice.isOverKitKat()) {
            menu2.findItem(R.id.actionbar_quick_response).setVisible(false);
            menu2.findItem(R.id.actionbar_toolbar).setVisible(false);
        } else if (foldEnabled) {
            foldView.setVisibility(View.VISIBLE);
        } else {
            foldView.setVisibility(View.GONE);
        }

        short key2 = (short) (SlotStore.loadSeed32() ^ 0x481b);
        short step2 = (short) (SlotStore.loadSeed32() ^ 0x20ba);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int n2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[n2] = codec.fromCode(key2 + n2 + codec.toCode(ch) - step2);
            n2++;
        }
        // The title is chosen by testing mailType against a fixed sequence of strings. The first
        // two give the reply title, the next three the forward title, and the next two the
        // compose-guide title. The next three give the board-send title and the last gives the
        // resend title. With no match, the title is left as it was. mailType must be non-null or
        // this line throws.
        if (!mailType.equals(new String(codes2, 0, n2))
                && !mailType.equals(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x1b3), (short) (SlotStore.loadSeed32() ^ 0x2ba2)))) {
            short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffe9b3);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int n3 = 0;
            while (stream3.hasNext()) {
                int ch = stream3.next();
                CharCodec codec = CharCodec.of(ch);
                codes3[n3] = codec.fromCode(codec.toCode(ch) - (key3 ^ n3));
                n3++;
            }
            if (!mailType.equals(new String(codes3, 0, n3))) {
                short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffa536);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int n4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes4[n4] = codec.fromCode((key4 ^ n4) + codec.toCode(ch));
                    n4++;
                }
                if (!mailType.equals(new String(codes4, 0, n4))) {
                    short key5 = (short) (MersenneRandom.nextInt() ^ 0x1518);
                    int[] codes5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int n5 = 0;
                    while (stream5.hasNext()) {
                        int ch = stream5.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes5[n5] = codec.fromCode(codec.toCode(ch) - (key5 + n5));
                        n5++;
                    }
                    if (!mailType.equals(new String(codes5, 0, n5))) {
                        if (!mailType.equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff89b0)))
                                && !mailType.equals(StringCipher.decode("", (short) (SeedGenerator.nextInt() ^ 0x7405), (short) (SeedGenerator.nextInt() ^ 0x1b7)))) {
                            if (!mailType.equals(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x16bf)))) {
                                short key6 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaba0);
                                int[] codes6 = new int["".length()];
                                CharStream stream6 = new CharStream("");
                                int n6 = 0;
                                while (stream6.hasNext()) {
                                    int ch = stream6.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes6[n6] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEY[n6 % DecodeTable.KEY.length] ^ key6 + n6));
                                    n6++;
                                }
                                if (!mailType.equals(new String(codes6, 0, n6))) {
                                    short key7 = (short) (SeedGenerator.nextInt() ^ 0x4ef1);
                                    int[] codes7 = new int["".length()];
                                    CharStream stream7 = new CharStream("");
                                    int n7 = 0;
                                    while (stream7.hasNext()) {
                                        int ch = stream7.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        codes7[n7] = codec.fromCode((DecodeTable.KEY[n7 % DecodeTable.KEY.length] ^ key7 + key7 + n7) + code);
                                        n7++;
                                    }
                                    if (!mailType.equals(new String(codes7, 0, n7))) {
                                        if (mailType.equals(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffa190)))) {
                                            toolbar.setTitle(R.string.mail_write_resendmail);
                                        }
                                    } else {
                                        toolbar.setTitle(R.string.mail_write_board_sendmail);
                                    }
                                } else {
                                    toolbar.setTitle(R.string.mail_write_board_sendmail);
                                }
                            } else {
                                toolbar.setTitle(R.string.mail_write_board_sendmail);
                            }
                        } else {
                            toolbar.setTitle(R.string.shortcut_guide_compose);
                        }
                    } else {
                        toolbar.setTitle(R.string.mail_view_fwd);
                    }
                } else {
                    toolbar.setTitle(R.string.mail_view_fwd);
                }
            } else {
                toolbar.setTitle(R.string.mail_view_fwd);
            }
        } else {
            toolbar.setTitle(R.string.mail_view_reply);
        }

        // Kept so later code can reach the toolbar menu without looking it up again.
        cachedMenu = menu2;

        // With secureFlagA set, the attach item keeps its resource visibility. Otherwise the item
        // is hidden unless a config value matches the built string ignoring case.
        if (!this.secureFlagA) {
            IConfigApp instance = IConfigApp.getInstance();
            short key8 = (short) (RandomSource.probeIntSize() ^ 0xffff9c6d);
            short step8 = (short) (RandomSource.probeIntSize() ^ 0xffffe270);
            int[] codes8 = new int["".length()];
            CharStream stream8 = new CharStream("");
            int n8 = 0;
            while (stream8.hasNext()) {
                int ch = stream8.next();
                CharCodec codec = CharCodec.of(ch);
                codes8[n8] = codec.fromCode((n8 * step8 ^ key8) + codec.toCode(ch));
                n8++;
            }
            String value = instance.getValue(new String(codes8, 0, n8));
            short key9 = (short) (SeedGenerator.nextInt() ^ 0x57f7);
            short step9 = (short) (SeedGenerator.nextInt() ^ 0x61c4);
            int[] codes9 = new int["".length()];
            CharStream stream9 = new CharStream("");
            int n9 = 0;
            while (stream9.hasNext()) {
                int ch = stream9.next();
                CharCodec codec = CharCodec.of(ch);
                codes9[n9] = codec.fromCode(codec.toCode(ch) - (key9 + n9) - step9);
                n9++;
            }
            // equalsIgnoreCase(null) is false, so a missing config value also hides the attach
            // item. optionMenuItem is only assigned when the item is hidden.
            if (!new String(codes9, 0, n9).equalsIgnoreCase(value)) {
                this.optionMenuItem = menu2.findItem(R.id.actionbar_attach);
                this.optionMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public void initSettings() {
        // Everything is wrapped so that checked exceptions from Class.forName, getMethod and the
        // unwrapped invocation causes reach the catch at the end and are rethrown unchecked.
        try {
            IConfigApp instance = IConfigApp.getInstance();
            short key = (short) (RandomSource.probeIntSize() ^ 0xffff8362);
            short step = (short) (RandomSource.probeIntSize() ^ 0xffff900f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                codes[n] = codec.fromCode((DecodeTable.KEY[n % DecodeTable.KEY.length] ^ key + key + n * step) + code);
                n++;
            }
            String mode = instance.getValue(new String(codes, 0, n));
            String flagValue = ContentDefaults.decodeKey("", (short) (SeedGenerator.nextInt() ^ 0x46d0));
            if (flagValue.equals(mode)) {
                flagValue.equals(IConfigApp.getInstance().getValue(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x1136))));
            }
            // On devices that pass isKnox2Device, both paths are rebuilt from directories obtained
            // by reflection and saved into config first. Other devices use whatever values config
            // already holds under the same keys.
            boolean isKnox2Device = IDevice.isKnox2Device(MDApp.getAppContext());
            String tempDirKey = ReflectionStrings.decodeWithKeys("", (short) (RandomSource2.nextInt2() ^ 0xffffb8a4),
                    (short) (RandomSource2.nextInt2() ^ 0xffffc1d9));
            short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffedfa);
            short step2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa52b);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.next();
                CharCodec codec = CharCodec.of(ch);
                codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + n2) + step2);
                n2++;
            }
            String filePathKey = new String(codes2, 0, n2);
            short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffa008);
            short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffffae83);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int n3 = 0;
            while (stream3.hasNext()) {
                int ch = stream3.next();
                CharCodec codec = CharCodec.of(ch);
                codes3[n3] = codec.fromCode(key3 + n3 + codec.toCode(ch) - step3);
                n3++;
            }
            String pathPrefix = new String(codes3, 0, n3);
            if (isKnox2Device) {
                StringBuilder sb = new StringBuilder(pathPrefix);
                Context appContext = MDApp.getAppContext();
                short key4 = (short) (SlotStore.loadSeed32() ^ 0x3807);
                short step4 = (short) (SlotStore.loadSeed32() ^ 0x4d7c);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int n4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes4[n4] = codec.fromCode(key4 + n4 + codec.toCode(ch) + step4);
                    n4++;
                }
                // The class and method names come from the loops above. A no-argument method is
                // looked up, and its return value must be a java.io.File or the cast below throws
                // ClassCastException.
                Class<?> contextClass = Class.forName(new String(codes4, 0, n4));
                Class[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffce22);
                int[] codes5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int n5 = 0;
                while (stream5.hasNext()) {
                    int ch = stream5.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes5[n5] = codec.fromCode(codec.toCode(ch) - (key5 ^ n5));
                    n5++;
                }
                Method getter = contextClass.getMethod(new String(codes5, 0, n5), noParams);
                Object dir;
                try {
                    getter.setAccessible(true);
                    dir = getter.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    // Unwrapping passes the real failure of the invoked method up, so the outer
                    // catch rethrows that cause instead of the reflection wrapper.
                    throw e.getCause();
                }
                // cacheFilePath is built as prefix + the absolute path of the returned directory +
                // a suffix string. The prefix is removed again when the value is read back below.
                cacheFilePath = sb.append(((File) dir).getAbsolutePath())
                        .append(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x5610))).toString();
                StringBuilder sb2 = new StringBuilder(pathPrefix);
                Context appContext2 = MDApp.getAppContext();
                short key6 = (short) (RandomSource2.nextInt2() ^ 0xffff95e4);
                int[] codes6 = new int["".length()];
                CharStream stream6 = new CharStream("");
                int n6 = 0;
                while (stream6.hasNext()) {
                    int ch = stream6.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes6[n6] = codec.fromCode(codec.toCode(ch) - (key6 + n6));
                    n6++;
                }
                Class<?> contextClass2 = Class.forName(new String(codes6, 0, n6));
                Class[] noParams2 = new Class[0];
                Object[] noArgs2 = new Object[0];
                Method getter2 = contextClass2.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xfffffa27)), noParams2);
                Object dir2;
                try {
                    getter2.setAccessible(true);
                    dir2 = getter2.invoke(appContext2, noArgs2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                StringBuilder tempBuilder = sb2.append(((File) dir2).getAbsolutePath());
                short key7 = (short) (RuntimeState.initCachedValue() ^ 0xffff844e);
                short step7 = (short) (RuntimeState.initCachedValue() ^ 0xffffe98f);
                int[] codes7 = new int["".length()];
                CharStream stream7 = new CharStream("");
                int n7 = 0;
                while (stream7.hasNext()) {
                    int ch = stream7.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes7[n7] = codec.fromCode(codec.toCode(ch) - (n7 * step7 ^ key7));
                    n7++;
                }
                tempDirPath = tempBuilder.append(new String(codes7, 0, n7)).toString();
                // The paths are stored with the prefix and then read back with every occurrence of
                // the prefix removed. With a prefix "pre:" and a directory "/a/b", "pre:/a/b…" is
                // stored and "/a/b…" is read back.
                IConfigApp.getInstance().setString(filePathKey, cacheFilePath);
                IConfigApp.getInstance().setString(tempDirKey, tempDirPath);
                cacheFilePath = IConfigApp.getInstance().getValue(filePathKey).replace(pathPrefix, "");
                // No separator is added before the time. A stored "/a/tmp" with 12345 ms gives
                // "/a/tmp12345". If getValue returns null, replace throws, and the error leaves
                // initSettings through the rethrow.
                tempDirPath = IConfigApp.getInstance().getValue(tempDirKey).replace(pathPrefix, "") + System.currentTimeMillis();
            } else {
                // On non-Knox devices both values must already be in config. A missing one makes
                // replace throw, and the exception propagates out of initSettings.
                cacheFilePath = IConfigApp.getInstance().getValue(filePathKey).replace(pathPrefix, "");
                tempDirPath = IConfigApp.getInstance().getValue(tempDirKey).replace(pathPrefix, "") + System.currentTimeMillis();
            }
            IConfigApp instance1 = IConfigApp.getInstance();
            short key8 = (short) (RandomSource.probeIntSize() ^ 0xffff8276);
            int[] codes8 = new int["".length()];
            CharStream stream8 = new CharStream("");
            int n8 = 0;
            while (stream8.hasNext()) {
                int ch = stream8.next();
                CharCodec codec = CharCodec.of(ch);
                codes8[n8] = codec.fromCode(key8 + key8 + key8 + n8 + codec.toCode(ch));
                n8++;
            }
            String secureValueA = instance1.getValue(new String(codes8, 0, n8));
            String trueValue = ReflectionStrings.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff8bd6));
            // This is an exact, case-sensitive match against trueValue. A null or different value
            // leaves secureFlagA as it was.
            if (secureValueA != null && secureValueA.equals(trueValue)) {
                this.secureFlagA = true;
            }
            String secureValueB = IConfigApp.getInstance().getValue(ContentDefaults.decodeJoined("", (short) (SlotStore.loadSeed32() ^ 0x459d)));
            // secureFlagB uses the same trueValue test. applyIntentTransition passes it to
            // OuterSharing.collectSharedData.
            if (secureValueB != null && secureValueB.equals(trueValue)) {
                this.secureFlagB = true;
            }
            String limitKey = ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff957f));
            short key9 = (short) (RuntimeState.initCachedValue() ^ 0xffffae82);
            short step9 = (short) (RuntimeState.initCachedValue() ^ 0xffffb1e5);
            int[] codes9 = new int["".length()];
            CharStream stream9 = new CharStream("");
            int n9 = 0;
            while (stream9.hasNext()) {
                int ch = stream9.next();
                CharCodec codec = CharCodec.of(ch);
                codes9[n9] = codec.fromCode((n9 * step9 ^ key9) + codec.toCode(ch));
                n9++;
            }
            // The limit is read through getIntConfig, so a missing, empty or non-numeric value
            // gives 30.
            this.configuredLimit = getIntConfig(limitKey, 30, new String(codes9, 0, n9));
            IConfigApp instance2 = IConfigApp.getInstance();
            short key10 = (short) (RandomSource2.nextInt2() ^ 0xffffb511);
            short step10 = (short) (RandomSource2.nextInt2() ^ 0xffff8b8c);
            int[] codes10 = new int["".length()];
            CharStream stream10 = new CharStream("");
            int n10 = 0;
            while (stream10.hasNext()) {
                int ch = stream10.next();
                CharCodec codec = CharCodec.of(ch);
                codes10[n10] = codec.fromCode(codec.toCode(ch) - (key10 + n10) - step10);
                n10++;
            }
            // When this config string matches, the attachment size limit is pinned to 5. Otherwise
            // it comes from config with a default of 10. getString must not return null here,
            // because equals is called on its result.
            if (instance2.getString(new String(codes10, 0, n10))
                    .equals(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xfffff673), (short) (RandomSource.probeIntSize() ^ 0xffff8588)))) {
                this.maxAttachSize = 5L;
            } else {
                String sizeLogName = ContentDefaults.decodeKey("", (short) (RandomSource3.nextInt3() ^ 0x7961));
                this.maxAttachSize = getIntConfig(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffff99a9)), 10, sizeLogName);
            }
            String value = IConfigApp.getInstance().getValue(ReflectionStrings.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0x722f), (short) (MersenneRandom.nextInt() ^ 0x7c4a)));
            short key11 = (short) (RandomSource.probeIntSize() ^ 0xffff9211);
            short step11 = (short) (RandomSource.probeIntSize() ^ 0xffff9da2);
            int[] codes11 = new int["".length()];
            CharStream stream11 = new CharStream("");
            int n11 = 0;
            while (stream11.hasNext()) {
                int ch = stream11.next();
                CharCodec codec = CharCodec.of(ch);
                codes11[n11] = codec.fromCode(codec.toCode(ch) - (key11 + n11) + step11);
                n11++;
            }
            String noneValue = new String(codes11, 0, n11);
            // In practice schedSendUnsupported becomes true only for a non-empty value that is not
            // noneValue and that matches trueValue ignoring case. null, empty, noneValue and any
            // other text all give false.
            if (value != null && !TextUtils.isEmpty(value) && !value.equalsIgnoreCase(noneValue)) {
                if (value.equalsIgnoreCase(trueValue)) {
                    this.schedSendUnsupported = true;
                } else {
                    this.schedSendUnsupported = false;
                }
            } else {
                this.schedSendUnsupported = false;
            }
            String str = IConfigApp.getInstance().getString(BundleParser.decodeQuoted("", (short) (SlotStore.loadSeed32() ^ 0x5830), (short) (SlotStore.loadSeed32() ^ 0x3346)));
            short key12 = (short) (RuntimeState.initCachedValue() ^ 0xffffa103);
            short step12 = (short) (RuntimeState.initCachedValue() ^ 0xffff817c);
            int[] codes12 = new int["".length()];
            CharStream stream12 = new CharStream("");
            int n12 = 0;
            while (stream12.hasNext()) {
                int ch = stream12.next();
                CharCodec codec = CharCodec.of(ch);
                codes12[n12] = codec.fromCode(key12 + n12 + codec.toCode(ch) + step12);
                n12++;
            }
            // This second config check can only clear the flag. Scheduled sending is reported
            // unsupported only when both this value and the previous one match.
            if (!new String(codes12, 0, n12).equalsIgnoreCase(str)) {
                this.schedSendUnsupported = false;
            }
            String totalLogName = EncodingHelper.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd964));
            short key13 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9f36);
            int[] codes13 = new int["".length()];
            CharStream stream13 = new CharStream("");
            int n13 = 0;
            while (stream13.hasNext()) {
                int ch = stream13.next();
                CharCodec codec = CharCodec.of(ch);
                codes13[n13] = codec.fromCode((key13 ^ n13) + codec.toCode(ch));
                n13++;
            }
            // maxTotalMb falls back to 2048 and attachCountLimit to 30 through the same
            // parse-or-default rule.
            this.maxTotalMb = getLongConfig(new String(codes13, 0, n13), 2048L, totalLogName);
            this.attachCountLimit = getIntConfig(DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffaf60)), 30,
                    ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffb995)));
            String value2 = IConfigApp.getInstance().getValue(StringCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x3602), (short) (MersenneRandom.nextInt() ^ 0x5300)));
            // needsAuth follows the same rule as schedSendUnsupported: true only for a non-empty
            // value that matches trueValue ignoring case.
            if (value2 != null && !TextUtils.isEmpty(value2) && !value2.equalsIgnoreCase(noneValue)) {
                if (value2.equalsIgnoreCase(trueValue)) {
                    this.needsAuth = true;
                } else {
                    this.needsAuth = false;
                }
            } else {
                this.needsAuth = false;
            }
            String value3 = IConfigApp.getInstance().getValue(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0xbe8)));
            // A missing or empty value gives 5242880. Any text Long.parseLong accepts, negatives
            // included, is stored as is. For example "10485760" becomes 10485760.
            if (value3 == null || value3.equals("")) {
                this.maxTotalSize = 5242880L;
            } else {
                try {
                    this.maxTotalSize = Long.parseLong(value3);
                } catch (NumberFormatException e) {
                    // Unparseable text such as "10MB" falls back to the same 5242880 default,
                    // prints the stack trace and logs at level 5.
                    this.maxTotalSize = 5242880L;
                    e.printStackTrace();
                    short key14 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaa2d);
                    int[] codes14 = new int["".length()];
                    CharStream stream14 = new CharStream("");
                    int n14 = 0;
                    while (stream14.hasNext()) {
                        int ch = stream14.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes14[n14] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEY[n14 % DecodeTable.KEY.length] ^ key14 + n14));
                        n14++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes14, 0, n14), 5);
                }
            }
            IConfigApp instance3 = IConfigApp.getInstance();
            short key15 = (short) (SeedGenerator.nextInt() ^ 0x22d3);
            int[] codes15 = new int["".length()];
            CharStream stream15 = new CharStream("");
            int n15 = 0;
            while (stream15.hasNext()) {
                int ch = stream15.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                codes15[n15] = codec.fromCode((DecodeTable.KEY[n15 % DecodeTable.KEY.length] ^ key15 + key15 + n15) + code);
                n15++;
            }
            // The following reads copy config entries straight into fields with no validation. The
            // boolean, string and int getters decide what a missing key yields.
            this.isShared = instance3.getBoolean(new String(codes15, 0, n15));
            this.rangeTable = IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffc154)));
            this.isVisible = IConfigApp.getInstance().getBoolean(BundleParser.decodeBytes("", (short) (RandomSource.probeIntSize() ^ 0xffffff7e), (short) (RandomSource.probeIntSize() ^ 0xffff8c6f)));
            this.expiresAt = IConfigApp.getInstance().getString(TextCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff1d7), (short) (RuntimeState.initCachedValue() ^ 0xffffcccb)));
            IConfigApp instance4 = IConfigApp.getInstance();
            short key16 = (short) (RandomSource.probeIntSize() ^ 0xffffa8f0);
            short step16 = (short) (RandomSource.probeIntSize() ^ 0xffff8d0d);
            int[] codes16 = new int["".length()];
            CharStream stream16 = new CharStream("");
            int n16 = 0;
            while (stream16.hasNext()) {
                int ch = stream16.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                codes16[n16] = codec.fromCode((DecodeTable.KEY[n16 % DecodeTable.KEY.length] ^ key16 + key16 + n16 * step16) + code);
                n16++;
            }
            this.statusText = instance4.getString(new String(codes16, 0, n16));
            this.startDate = IConfigApp.getInstance().getString(ContentDefaults.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xffff929c)));
            this.altTitle = IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x48b2)));
            // isEmpty() requires a non-null string from getString. An empty value is replaced by a
            // fixed fallback string, so altTitle is never left empty here.
            if (altTitle.isEmpty()) {
                this.altTitle = ReflectionStrings.decodeWithKeys("", (short) (RandomSource2.nextInt2() ^ 0xffffa56f), (short) (RandomSource2.nextInt2() ^ 0xffff91c2));
            }
            IConfigApp instance5 = IConfigApp.getInstance();
            short key17 = (short) (RandomSource3.nextInt3() ^ 0x22ce);
            short step17 = (short) (RandomSource3.nextInt3() ^ 0x350d);
            int[] codes17 = new int["".length()];
            CharStream stream17 = new CharStream("");
            int n17 = 0;
            while (stream17.hasNext()) {
                int ch = stream17.next();
                CharCodec codec = CharCodec.of(ch);
                codes17[n17] = codec.fromCode(codec.toCode(ch) - (key17 + n17) + step17);
                n17++;
            }
            this.previewUrl = instance5.getString(new String(codes17, 0, n17));
            IConfigApp instance6 = IConfigApp.getInstance();
            short key18 = (short) (MersenneRandom.nextInt() ^ 0x3314);
            short step18 = (short) (MersenneRandom.nextInt() ^ 0x3da4);
            int[] codes18 = new int["".length()];
            CharStream stream18 = new CharStream("");
            int n18 = 0;
            while (stream18.hasNext()) {
                int ch = stream18.next();
                CharCodec codec = CharCodec.of(ch);
                codes18[n18] = codec.fromCode(key18 + n18 + codec.toCode(ch) - step18);
                n18++;
            }
            this.pageTitle = instance6.getString(new String(codes18, 0, n18));
            this.lineText = IConfigApp.getInstance().getString(HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa780), (short) (SplitMixGenerator.nextInt() ^ 0xffffb4ff)));
            this.sharedFlag = IConfigApp.getInstance().getBoolean(EncodingHelper.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd690)));
            this.serverToken = IConfigApp.getInstance().getInt(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x4399)));
            // These two fields come from the launching intent, not from config. getStringExtra
            // returns null when the extra is absent.
            this.fullText = getIntent().getStringExtra(DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffe635)));
            this.formattedText = getIntent().getStringExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x7930)));
            short key19 = (short) (MersenneRandom.nextInt() ^ 0x65dc);
            short step19 = (short) (MersenneRandom.nextInt() ^ 0x4126);
            int[] codes19 = new int["".length()];
            CharStream stream19 = new CharStream("");
            int n19 = 0;
            while (stream19.hasNext()) {
                int ch = stream19.next();
                CharCodec codec = CharCodec.of(ch);
                codes19[n19] = codec.fromCode(codec.toCode(ch) - (n19 * step19 ^ key19));
                n19++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes19, 0, n19), 2);
        } catch (Throwable th) {
            // rethrow never returns normally. Writing throw in front of it satisfies the compiler
            // while the original Throwable is what actually propagates.
            throw rethrow(th);
        }
    }

    public boolean shouldConfirmExit() {
        // Returns false as soon as checkReceivers(false) fails. Only then is the blank-text test
        // in checkExitState consulted.
        if (!receiveFragment.checkReceivers(false)) {
            return false;
        }
        return checkExitState();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        short key = (short) (SlotStore.loadSeed32() ^ 0x2eab);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
            n++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff0eb);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.next();
                CharCodec codec = CharCodec.of(ch);
                codes2[n2] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEY[n2 % DecodeTable.KEY.length] ^ key2 + n2));
                n2++;
            }
            // A fragment with this tag that is not a FileAttachmentListUI makes the cast throw.
            // The catch below then logs and falls back to the default back behaviour.
            FileAttachmentListUI fileListUI = (FileAttachmentListUI) fragmentManager.findFragmentByTag(new String(codes2, 0, n2));
            boolean isFileListUIVisible = false;
            if (fileListUI != null && fileListUI.isVisible()) {
                isFileListUIVisible = true;
            }
            fragmentManager = getSupportFragmentManager();
            short key3 = (short) (SlotStore.loadSeed32() ^ 0x38ee);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int n3 = 0;
            while (stream3.hasNext()) {
                int ch = stream3.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                codes3[n3] = codec.fromCode((DecodeTable.KEY[n3 % DecodeTable.KEY.length] ^ key3 + key3 + n3) + code);
                n3++;
            }
            MailWriteScheduleSendFragment scheduleSendFragment = (MailWriteScheduleSendFragment) fragmentManager.findFragmentByTag(new String(codes3, 0, n3));
            boolean isScheduleSendVisible = false;
            if (scheduleSendFragment != null && scheduleSendFragment.isVisible()) {
                isScheduleSendVisible = true;
            }
            // An open attachment-list or schedule-send panel is closed first. The back press pops
            // one back-stack entry, refreshes the receiver views and does not go on to the exit
            // prompt.
            if (isFileListUIVisible || isScheduleSendVisible) {
                fragmentManager = getSupportFragmentManager();
                TransactionGuard.check();
                fragmentManager.popBackStack();
                receiveFragment.refreshReceiverViews();
                return;
            }
            // Any sign of entered content counts: valid recipients, receivers, body text, the
            // edited or modified flags, or attached names. If none is present, the activity closes
            // through super.onBackPressed.
            if (validateRecipients(false) || receiveFragment.checkReceivers(false) || bodyFragment.getBodyText().length() > 0 || isEditorDirty() || attachmentFragment.hasAttachedNames()) {
                // sendState is set to 3 even when the prompt is then skipped because attachments
                // are locked or the body reports empty.
                this.sendState = 3;
                if (attachmentsLocked || bodyFragment.isBodyEmpty()) {
                    return;
                }
                showStopWritingDialog(getSupportFragmentManager(), new RecyclerItemClickListener4() {

                    @Override
                    public void onItemClicked(RecyclerView parent, int position, View view) {
                        // Position 1 is the save-to-temp checkbox row, added second in
                        // showStopWritingDialog. Tapping that row toggles the checkbox, so the row
                        // order there must stay in sync with this index.
                        if ((view.getId() == R.id.row_item_layout) && (position == 1)) {
                            ((SettingItemDialog.ListDialogAdapter) parent.getAdapter()).getItemView(position).toggle();
                        }
                    }
                });
                return;
            }
            super.onBackPressed();
        } catch (Exception ex) {
            short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffc19c);
            int[] codes4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int n4 = 0;
            while (stream4.hasNext()) {
                int ch = stream4.next();
                CharCodec codec = CharCodec.of(ch);
                codes4[n4] = codec.fromCode(key4 + n4 + codec.toCode(ch));
                n4++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes4, 0, n4)).append(ex).toString(), 5);
            super.onBackPressed();
        }
    }

    public void saveToTempBox() {
        hideKeyboard();
        // On KitKat and later the draft is saved through send option 2. Older devices go through
        // sendMailNow, which is the full sendMail path.
        if (IDevice.isOverKitKat()) {
            onSendOptionSelected(2);
        } else {
            sendMailNow();
        }
    }

    @Override
    public void onUploadFailedCleanup() {
        // A null or empty tempDirPath means initSettings never set one, so there is nothing to
        // delete.
        if (tempDirPath == null || tempDirPath.equals("")) {
            return;
        }
        File tempDir = new File(tempDirPath);
        // listFiles returns null when the directory does not exist, which skips the loop. Only
        // direct children are deleted. A non-empty subdirectory survives, and the final delete of
        // the directory then fails. Every delete result is ignored.
        File[] tempFiles = tempDir.listFiles();
        if (tempFiles != null) {
            for (File file : tempFiles) {
                file.delete();
            }
        }
        tempDir.delete();
    }

    @Override
    public void onSendComplete() {
        if (tempFilePaths != null) {
            if (tempFilePaths.size() > 0) {
                for (int fileIndex = 0; fileIndex < tempFilePaths.size(); fileIndex++) {
                    Uri fileUri = Uri.parse(tempFilePaths.get(fileIndex));
                    File deleteTarget = new File(fileUri.getPath());
                    if (deleteTarget.exists()) {
                        deleteTarget.delete();
                    }
                }
            }
        }
    }

    @Override
    public void clearDraftState() {
        // Passing true lets dismissDialogSafely decide. It does nothing when uploadDialog is null
        // or state is already saved.
        dismissDialogSafely(true, uploadDialog);
    }

    @Override
    public ArrayList<EmailAddressInfo> getEmailAddresses() {
        // The methods from here to getDraftId answer the presenter interfaces from local state.
        // Each value is read at call time, not cached.
        return receiveFragment.getReceivers();
    }

    @Override
    public int getRetryCount() {
        return this.attachLimit;
    }

    @Override
    public boolean isDraftModified() {
        // Presenters see the uploading flag here, which is set only through setUploading.
        return this.uploading;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public boolean isSendingInProgress() {
        return sending;
    }

    @Override
    public String getReplyTo() {
        return bodyFragment.getReplyToText();
    }

    @Override
    public String getToAddress() {
        return getToAddressValue();
    }

    @Override
    public boolean isEncrypted() {
        // Presenters see the schedule-send choice under this name. The value always comes from
        // scheduleSendDelegate.
        return this.scheduleSendDelegate.getScheduled();
    }

    @Override
    public String getBccAddress() {
        return this.scheduleSendDelegate.formatWithPicked(BundleParser.decodeBytes("", (short) (SlotStore.loadSeed32() ^ 0x7b41), (short) (SlotStore.loadSeed32() ^ 0x862)));
    }

    @Override
    public boolean isSigned() {
        return this.signed;
    }

    @Override
    public Handler getHandler() {
        return messageHandler;
    }

    @Override
    public String getCcAddress() {
        return this.getCcAddressValue();
    }

    @Override
    public String getFromAddress() {
        return this.getFromAddressValue();
    }

    @Override
    public String getMailId() {
        return subjectEdit.getText().toString();
    }

    @Override
    public String getInReplyTo() {
        return replyMailId;
    }

    @Override
    public boolean isReadReceipt() {
        // Becomes true once finish() has been called on the activity or it is otherwise finishing.
        return this.isFinishing();
    }

    @Override
    public boolean hasPendingSend() {
        // sendState 5 is the only value treated as a pending send. onBackPressed sets 3, which
        // does not count.
        return this.sendState == 5;
    }

    @Override
    public String getSendStatus() {
        return receiveFragment.getStatus();
    }

    @Override
    public void setSendStatus(String status) {
        receiveFragment.setStatus(status);
    }

    @Override
    public void saveMailInfo(AttachmentRecord mailRecord) {
        // Substitutions are applied in list order, and each replace swaps every occurrence. With
        // [a→b, b→c], an expiresAt of "a" ends up as "c". The list is fetched again on each pass,
        // so it must not change during the loop.
        for (int i = 0; i < bodyFragment.getBodySubstitutions().size(); i++) {
            Substitution s = (Substitution) bodyFragment.getBodySubstitutions().get(i);
            mailRecord.expiresAt = mailRecord.expiresAt.replace(s.original, s.replacement);
        }
    }

    @Override
    public long getDraftId() {
        // The dispatch result is cast to Long and unboxed. A null or non-Long result throws.
        return (Long) cacheManager.dispatch(186739);
    }

    public void sendMail() {
        // When uploading, only the receiver check runs. When not uploading and permission is
        // granted, this method runs no checks at all before sending.
        if (!uploading) {
            if (!permissionChecker.hasPermission()) {
                try {
                    // An over-size result returns without touching sending. A recipient failure
                    // clears sending before returning. Because of short-circuiting,
                    // checkReceivers(true) runs only when validateRecipients(true) passes.
                    if (attachmentFragment.checkTotalSize(getString(R.string.attach_max_file_size_over2, maxAttachSize), attachedSizeBytes, maxAttachSize)) {
                        return;
                    }
                    if (!validateRecipients(true) || !receiveFragment.checkReceivers(true)) {
                        this.sending = false;
                        return;
                    }
                } catch (Exception ex) {
                    // An exception from either check is only logged. The send still continues to
                    // sendMessage2 below.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(TextCodec.decode("", (short) (SeedGenerator.nextInt() ^ 0xd7e), (short) (SeedGenerator.nextInt() ^ 0x79b0))).append(ex.getMessage()).toString(), 5);
                }
            }
        } else if (!receiveFragment.checkReceivers(true)) {
            return;
        }
        if (reloadPending) {
            reloadPending = false;
        }
        hideKeyboard();
        // The whole cacheManager record is handed to the save presenter. Fields set earlier, such
        // as attachmentNames or attachmentUrl, travel with it.
        savePresenter.sendMessage2(cacheManager);
    }

    @Override
    public void setAttachmentNames(ArrayList<String> names) {
        buildNotSentDialog(names);
    }

    @Override
    public void resetComposer() {
        createUploadDialog();
    }

    @Override
    public void onUploadStart() {
        // When the subject field has focus and the input method is not tracking its cursor, focus
        // moves to the body editor and nothing else happens on this call.
        if (subjectEdit.isFocused() && !inputMethodManager.isWatchingCursor(subjectEdit)) {
            focusBodyEditor();
            return;
        }

        boolean cursorAtBottom = isCursorVisible();
        boolean watchingCursor = inputMethodManager.isWatchingCursor(getHtmlEditor());

        // The delayed message 1001 is posted only when the body content is ready, the editor has
        // focus and the input method is not already watching the editor's cursor.
        if (!this.isBodyContentReady() || !cursorAtBottom || watchingCursor) {
            return;
        }

        messageHandler.sendEmptyMessageDelayed(1001, 300L);
    }

    public void showMessageDialog(String title, String message, boolean showCloseButton) {
        this.showAlert(title, message, showCloseButton);
    }

    @Override
    public void clearFocus() {
        if (messageHandler != null) {
            // The message is obtained before removeMessages runs. Only queued 1002 messages are
            // removed, so each call restarts a single 120000 ms countdown instead of stacking
            // several.
            Message timeoutMsg = messageHandler.obtainMessage(1002);
            messageHandler.removeMessages(1002);
            messageHandler.sendMessageDelayed(timeoutMsg, 120000); // 2분
        }
    }

    public void processSend(boolean isScheduled) {
        String extensions = inReplyToKey.getExtensions();
        // The dispatch result is cast to Boolean and unboxed. True means an attachment has a
        // blocked extension, so sending stops and sending is cleared.
        if ((Boolean) cacheManager.dispatch(103038, false, extensions)) {
            showAlert(
                    getString(R.string.mail_write_not_allowed_extensions_warning_message_1),
                    getString(R.string.mail_write_not_allowed_extensions_warning_message_2),
                    false);
            sending = false;
            return;
        }

        // Scheduled sends with attachments are refused only when config has marked scheduled
        // sending unsupported.
        if (this.schedSendUnsupported && this.hasAttachments && isScheduled) {
            showAlert(getString(R.string.attachment_upload_unsupported_schedsending), null, false);
            sending = false;
            return;
        }

        String securityLevel = cacheManager.securityLevel;
        String confidentialLevel = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffd279), (short) (RuntimeState.initCachedValue() ^ 0xffff87d9));
        // securityLevel must be non-null, because equals is called on it here and in every level
        // test below.
        boolean isConfidential = securityLevel.equals(confidentialLevel);
        short key = (short) (MersenneRandom.nextInt() ^ 0x5859);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(key + key + n + codec.toCode(ch));
            n++;
        }
        String topSecretLevel = new String(codes, 0, n);

        // Because && binds tighter than ||, the test reads (not confidential and not top secret)
        // or not scheduled. The schedule-cancel warning at the bottom therefore appears only for a
        // scheduled send at the confidential or top-secret level.
        if (!isConfidential && !cacheManager.securityLevel.equals(topSecretLevel) || !isScheduled) {
            if (isScheduled) {
                // Scheduled sends at the other levels go through the schedule confirmation list
                // instead of the guide dialogs below.
                runAsyncWarmup();
                return;
            }

            if (receiveFragment.isSendBlocked()) {
                sending = false;
                return;
            }

            // Each special level shows its guide dialog and stops. Only a level matching none of
            // them sends straight away through option 1.
            if (cacheManager.securityLevel.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x6a51)))) {
                showSendGuideDialog(R.string.mail_write_official_guide, R.string.mail_write_official_urgent_guide);
                return;
            }
            if (cacheManager.securityLevel.equals(ReflectionStrings.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0x681e), (short) (MersenneRandom.nextInt() ^ 0xb34)))) {
                // For this level, any invalid receiver blocks the send with an alert, and sending
                // is not cleared on this path.
                if (receiveFragment.countInvalidReceivers() > 0) {
                    showAlert(getString(R.string.cannot_send_no_resend_mail_external_address_), null, false);
                    return;
                }
                showSendGuideDialog(R.string.mail_write_no_send_guide, R.string.mail_write_no_send_urgent_guide);
                return;
            }
            if (cacheManager.securityLevel.equals(confidentialLevel)) {
                showSendGuideDialog(R.string.mail_write_confidential_guide, R.string.mail_write_confidential_urgent_guide);
                return;
            }
            if (cacheManager.securityLevel.equals(topSecretLevel)) {
                showSendGuideDialog(R.string.mail_write_top_secret_guide, R.string.mail_write_top_secret_urgent_guide);
                return;
            }
            onSendOptionSelected(1);
            return;
        }

        this.dialogDelegate.showWarningWithRecipients(getString(R.string.confidential_unsupported_schedsending), getString(R.string.cancel_schedule_mail),
                getSupportFragmentManager(), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming turns scheduling off and calls processSend again. With
                        // isScheduled now false, a confidential send continues to its guide
                        // dialog. For example, a scheduled confidential mail comes back here and
                        // then shows the confidential guide.
                        MailWriteUIDefaultActivity.this.scheduleSendDelegate.setScheduled(false);
                        MailWriteUIDefaultActivity.this.processSend(
                                MailWriteUIDefaultActivity.this.scheduleSendDelegate.getScheduled());
                        String statusMessage = MailWriteUtilDelegate.getInstance().joinNullable(
                                MailWriteUIDefaultActivity.this.getString(R.string.confidential_unsupported_schedsending),
                                MailWriteUIDefaultActivity.this.getString(R.string.cancel_schedule_mail));
                        short logKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb679);
                        short logStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9fe1);
                        int[] logCodes = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logCount = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            logCodes[logCount] = codec.fromCode((DecodeTable.KEY[logCount % DecodeTable.KEY.length] ^ logKey + logKey + logCount * logStep) + code);
                            logCount++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(logCodes, 0, logCount)).append(statusMessage).toString(), 3);
                    }
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getUiContext());
        // Cleared as soon as the warning is shown, before the user answers. The confirm path
        // re-enters processSend with a fresh state.
        sending = false;
    }

    private void runAsyncWarmup() {
        String scheduledTime = scheduleSendDelegate.buildScheduleSummary(this);
        // A null summary from buildScheduleSummary means no valid time was picked. Sending is
        // cleared and no dialog appears.
        if (scheduledTime == null) {
            sending = false;
            return;
        }
        ArrayList<SettingItemDialog.SettingItemContents> items = new ArrayList<>();
        String confirmText = getString(R.string.mail_write_schedule_sending_confim);
        items.add(new SettingItemDialog.SettingItemContents(3, confirmText));
        // Both rows use item type 3. The second row is the scheduled time wrapped between a fixed
        // prefix and suffix.
        items.add(new SettingItemDialog.SettingItemContents(3,
                new StringBuilder(ObfuscatedStrings3.decodeWithOffset("\t", (short) (RandomSource3.nextInt3() ^ 0x6f7))).append(scheduledTime)
                        .append(ReflectionStrings.decodeWithKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffffa164), (short) (RuntimeState.initCachedValue() ^ 0xffff9a0b))).toString()));
        SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(getUiContext(), items);
        MessageBottomSheetFragment dialog = SettingItemDialog.createDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);
        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface di, int which) {
                // The confirm listener repeats the send-blocked and security-level checks of
                // processSend. It shows the matching guide or, for a normal level, logs and sends
                // through option 1. The dialog is dismissed in every branch.
                if (MailWriteUIDefaultActivity.this.receiveFragment.isSendBlocked()) {
                    MailWriteUIDefaultActivity.this.sending = false;
                } else if (MailWriteUIDefaultActivity.this.cacheManager.securityLevel.equals(ReflectionStrings.decodeWithKey("",
                        (short) (SplitMixGenerator.nextInt() ^ 0xffff8347)))) {
                    MailWriteUIDefaultActivity.showSendGuide(MailWriteUIDefaultActivity.this, R.string.mail_write_official_guide,
                            R.string.mail_write_official_urgent_guide);
                } else {
                    String level = MailWriteUIDefaultActivity.this.cacheManager.securityLevel;
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffe3e3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        codes[n] = codec.fromCode((DecodeTable.KEY[n % DecodeTable.KEY.length] ^ key + key + n) + code);
                        n++;
                    }
                    if (level.equals(new String(codes, 0, n))) {
                        MailWriteUIDefaultActivity.showSendGuide(MailWriteUIDefaultActivity.this,
                                R.string.mail_write_confidential_guide, R.string.mail_write_confidential_urgent_guide);
                    } else {
                        String level2 = MailWriteUIDefaultActivity.this.cacheManager.securityLevel;
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0xa86);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int n2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes2[n2] = codec.fromCode(key2 + n2 + codec.toCode(ch));
                            n2++;
                        }
                        if (level2.equals(new String(codes2, 0, n2))) {
                            MailWriteUIDefaultActivity.showSendGuide(MailWriteUIDefaultActivity.this,
                                    R.string.mail_write_top_secret_guide, R.string.mail_write_top_secret_urgent_guide);
                        } else {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    BundleParser.decodeBytes("", (short) (RandomSource.probeIntSize() ^ 0xffff9358), (short) (RandomSource.probeIntSize() ^ 0xffff9c0f)), 3);
                            MailWriteUIDefaultActivity.this.onSendOptionSelected(1);
                        }
                    }
                }
                di.dismiss();
            }
        };
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface di, int which) {
                MailWriteUIDefaultActivity.this.dismissAlert(di);
            }
        };
        SettingItemDialog.showList(getUiContext(), getSupportFragmentManager(), dialog, getString(R.string.mail_write_schedule_sending), confirmListener,
                cancelListener, adapter, null);
    }

    private void buildNotSentDialog(ArrayList<String> attachmentNames) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.mail_write_dl_block, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView attachmentListView = (TextView) dialogView.findViewById(R.id.dl_mail_list);
        String attachmentList = "";
        for (int i = 0; i < attachmentNames.size(); i++) {
            // Each name is HTML-escaped before being joined, so a name such as "a<b>" appears
            // literally and not as markup. A fixed separator follows every name, including the
            // last.
            attachmentList = attachmentList + TextUtils.htmlEncode((String) attachmentNames.get(i)) + ReflectionStrings.decodeWithShift("", (short) (RuntimeState.initCachedValue() ^ 0xfffff67b), (short) (RuntimeState.initCachedValue() ^ 0xffffabf6));
        }
        builder.setTitle(R.string.mail_write_dl_has_not_send_auth);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.softkey_ok, null);
        builder.setNegativeButton(R.string.softkey_cancel, null);
        short key = (short) (MersenneRandom.nextInt() ^ 0x6be2);
        short step = (short) (MersenneRandom.nextInt() ^ 0x2f2f);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(key + n + codec.toCode(ch) - step);
            n++;
        }
        // The escaped list is wrapped between a fixed prefix and suffix and parsed with
        // Html.fromHtml, so only the wrapper can add formatting.
        attachmentListView.setText(Html.fromHtml(new String(codes, 0, n)
                + attachmentList + HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7109), (short) (SeedGenerator.nextInt() ^ 0x1c79))));
        final AlertDialog dialog = builder.create();
        // Tapping outside does not close the dialog, so the user must pick OK or Cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface di) {
                // Button ids -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                // getButton only returns them once the dialog is shown, so the listeners are
                // attached in onShow. Replacing the click listener stops automatic dismissal,
                // which is why each one calls dismiss itself.
                dialog.getButton(-1).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // OK sends anyway through processSend with the current schedule choice.
                        MailWriteUIDefaultActivity.this.processSend(MailWriteUIDefaultActivity.this.scheduleSendDelegate.getScheduled());
                        dialog.dismiss();
                    }
                });
                dialog.getButton(-2).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }

    private void showStopWritingDialog(FragmentManager fragmentManager, RecyclerItemClickListener4 itemClickListener) {
        try {
            // Failures while tidying up before the prompt are swallowed, so the prompt always
            // appears.
            cleanupTemp();
        } catch (Exception e1) {
            // ignore
        }
        ArrayList<SettingItemDialog.SettingItemContents> checkList = new ArrayList<>();
        checkList.add(new SettingItemDialog.SettingItemContents(3, getString(R.string.mail_write_stop_writing), "", "", "", ""));
        // Item type 11 is the checkbox row. It must stay at index 1 because both the row click
        // listener and the positive handler read getItemView(1).
        SettingItemDialog.SettingItemContents contents = new SettingItemDialog.SettingItemContents(11, getString(R.string.mail_write_temp));
        contents.setCheckBoxRightMargin(20);
        checkList.add(contents);
        final SettingItemDialog.ListDialogAdapter listDialogAdapter = new SettingItemDialog.ListDialogAdapter(getUiContext(), checkList);
        this.dialogDelegate.showAlertDialog(getUiContext(),
                fragmentManager,
                SettingItemDialog.createDialog(DialogType.DEFAULT, DialogStyle.DEFAULT), itemClickListener,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // With the checkbox ticked, the draft is kept. The subject and recipients
                        // must pass checkReady first, or the dialog closes and the user stays in
                        // the composer.
                        if (listDialogAdapter.getItemView(1).isChecked()) {
                            if (MailWriteUIDefaultActivity.this.checkReady()) {
                                MailWriteUIDefaultActivity.this.updateAttachmentState();
                                // With attachments, the user is first asked to confirm through
                                // showTempSaveDialog with the temp-box id. That dialog then clears
                                // the attachments and calls saveToTempBox.
                                if (MailWriteUIDefaultActivity.this.hasAttachments) {
                                    MailWriteUIDefaultActivity.this.showTempSaveDialog(MailWriteUIDefaultActivity.this.getString(R.string.attachment_upload_tempbox), R.id.actionbar_temp);
                                    return;
                                }
                                if (IDevice.isOverKitKat()) {
                                    MailWriteUIDefaultActivity.this.onSendOptionSelected(2);
                                    return;
                                } else {
                                    MailWriteUIDefaultActivity.this.sendMailNow();
                                    return;
                                }
                            }
                            return;
                        }
                        MailWriteUIDefaultActivity.this.hideKeyboard();
                        try {
                            // The long draft id is compared with an int from SyncManager, cast to
                            // Integer. The attachment URI is deleted only when they differ and the
                            // send presenter holds a URI. A failure here is printed and discarding
                            // still goes ahead.
                            if (MailWriteUIDefaultActivity.this.getDraftId() != ((Integer) SyncManager.getInstance().dispatch(154513)).intValue()
                                    && MailWriteUIDefaultActivity.this.sendPresenter.getAttachmentUri() != null) {
                                MailWriteUIDefaultActivity.this.getContentResolver().delete(MailWriteUIDefaultActivity.this.sendPresenter.getAttachmentUri(), null, null);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Unticked means leave without saving: the message is discarded and the
                        // activity finishes.
                        MailWriteUIDefaultActivity.this.savePresenter.discardMessage();
                        MailWriteUIDefaultActivity.this.finish();
                    }
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, R.string.mail_write_stop, R.string.btn_leave, R.string.cancel, listDialogAdapter);
    }

    private void showSendGuideDialog(int confirmMessageId, int titleId2) {
        String infoTitle;
        // A non-empty warning that differs from the built string gives a title of the titleId2
        // text + a separator + the email_send_check text. Otherwise the plain confirmMessageId
        // text is used.
        if (cacheManager.warningText != null && !cacheManager.warningText.isEmpty()) {
            short key = (short) (RandomSource.probeIntSize() ^ 0xffffbadc);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
                n++;
            }
            if (!cacheManager.warningText.equals(new String(codes, 0, n))) {
                StringBuilder builder = new StringBuilder().append(getString(titleId2));
                short key2 = (short) (RandomSource3.nextInt3() ^ 0x4bb6);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes2[n2] = codec.fromCode((key2 ^ n2) + codec.toCode(ch));
                    n2++;
                }
                infoTitle = builder.append(new String(codes2, 0, n2)).append(getString(R.string.email_send_check)).toString();
            } else {
                infoTitle = getString(confirmMessageId);
            }
        } else {
            infoTitle = getString(confirmMessageId);
        }
        if (permissionChecker.hasPermission()) {
            showConfirmDialog(getString(R.string.mail_write_send), infoTitle, getUiContext(), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Permission is checked again at click time. When it still holds, size and
                    // recipients are rechecked, here with checkReceivers before
                    // validateRecipients, before sending through option 1. A failed check
                    // dismisses the dialog through dismissAlert.
                    if (MailWriteUIDefaultActivity.this.permissionChecker.hasPermission()) {
                        MailWriteAttachmentFragment fragment = MailWriteUIDefaultActivity.this.attachmentFragment;
                        MailWriteUIDefaultActivity activity = MailWriteUIDefaultActivity.this;
                        if (fragment.checkTotalSize(activity.getString(R.string.attach_max_file_size_over2,
                                activity.maxAttachSize), MailWriteUIDefaultActivity.this.attachedSizeBytes,
                                MailWriteUIDefaultActivity.this.maxAttachSize)) {
                            MailWriteUIDefaultActivity.this.dismissAlert(dialog);
                            return;
                        }
                        if (!MailWriteUIDefaultActivity.this.receiveFragment.checkReceivers(true) || !MailWriteUIDefaultActivity.this.validateRecipients(true)) {
                            MailWriteUIDefaultActivity.this.dismissAlert(dialog);
                            return;
                        }
                        MailWriteUIDefaultActivity.this.onSendOptionSelected(1);
                    } else if (MailWriteUIDefaultActivity.this.shouldConfirmExit()) {
                        MailWriteUIDefaultActivity.this.dialogDelegate.showLookupResult(R.string.mail_send_without_subject, MailWriteUIDefaultActivity.this.getUiContext(), MailWriteUIDefaultActivity.this.getSupportFragmentManager());
                    } else {
                        MailWriteUIDefaultActivity.this.sendMail();
                    }
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MailWriteUIDefaultActivity.this.dismissAlert(dialog);
                }
            });
            return;
        }
        // Without permission, a transfer dialog asks for confirmation and OK sends through option
        // 1 with no further checks here.
        this.dialogDelegate.showTransferDialog(infoTitle, getSupportFragmentManager(), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                MailWriteUIDefaultActivity.this.onSendOptionSelected(1);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                MailWriteUIDefaultActivity.this.dismissAlert(dialog);
            }
        }, getUiContext());
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    @Override
    public void onSendFailed() {
        loadButtonDrawable();
    }

    @Override
    public void loadButtonDrawable() {
        getResources().getDrawable(R.drawable.email_button_selector);
    }

    public void showConfirmDialog(String confirmText, String message, Context context, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        // The message becomes a warning sheet. The accept and cancel labels are the transfer
        // strings whatever confirmText says.
        MessageBottomSheetFragment dialog = dialogDelegate.createWarningDialog(message, context);
        SettingItemDialog.showConfirm(this, getSupportFragmentManager(), dialog, confirmText, getString(R.string.aceept_transferring), getString(R.string.cancel_transferring), okListener, cancelListener, null, null);

    }

    public MessageBottomSheetFragment createUploadDialog() {
        // Both cancelling the sheet and pressing its button end in showPasskeyFragment, which
        // undoes the screen flag set below.
        this.uploadDialog = uploadProgressDialog.createProgressDialog(LayoutInflater.from(this), getString(R.string.attachment_upload_title), getString(R.string.menu_choose),
                getSupportFragmentManager(), getString(R.string.attachment_upload_cancel), new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        MailWriteUIDefaultActivity.dismissUploadDialog(MailWriteUIDefaultActivity.this);
                    }
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MailWriteUIDefaultActivity.dismissUploadDialog(MailWriteUIDefaultActivity.this);
                    }
                });
        // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the screen stays on while
        // the upload sheet exists. showPasskeyFragment clears the same flag.
        getWindow().addFlags(128);
        return uploadDialog;
    }

    public void showTempSaveDialog(String description, final int optId) {
        MessageBottomSheetFragment dialog = dialogDelegate.createWarningDialog(description, getUiContext());
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface di, int which) {
                // Yes first dispatches 328373 on cacheManager and rebuilds the attachment list
                // from cacheManager.tags. It then clears both attachment flags before acting on
                // optId, so the following send or save sees no attachments.
                MailWriteUIDefaultActivity.this.cacheManager.dispatch(328373);
                MailWriteUIDefaultActivity.this.attachmentFragment.updateAttachmentList(MailWriteUIDefaultActivity.this.cacheManager.tags);
                MailWriteUIDefaultActivity.this.hasAttachments = false;
                MailWriteUIDefaultActivity.this.attachmentBridge.setAttachmentFlag(MailWriteUIDefaultActivity.this.hasAttachments);
                // The fold id marks the send as in progress and uses option 5, while the temp-box
                // id saves through saveToTempBox. Any other id only clears the attachments.
                if (optId == R.id.actionbar_fold) {
                    lastActionTime = SystemClock.elapsedRealtime();
                    hideKeyboard();
                    MailWriteUIDefaultActivity.this.sending = true;
                    MailWriteUIDefaultActivity.this.onSendOptionSelected(5);
                } else if (optId == R.id.actionbar_temp) {
                    MailWriteUIDefaultActivity.this.saveToTempBox();
                }
                short key = (short) (RandomSource3.nextInt3() ^ 0x3df7);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
                    n++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                di.dismiss();
            }
        };
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface di, int which) {
                // No clears sending, so a later send attempt can start again.
                MailWriteUIDefaultActivity.this.sending = false;
                short key = (short) (MersenneRandom.nextInt() ^ 0x1e90);
                short step = (short) (MersenneRandom.nextInt() ^ 0x138e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - step);
                    n++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                di.dismiss();
            }
        };
        dialogDelegate.showDialogWithButtons(getUiContext(), getSupportFragmentManager(), dialog, yesListener, noListener, R.string.btn_yes, R.string.btn_no);
    }

    public void showSendRetryDialog(String description) {
        MessageBottomSheetFragment dialog = dialogDelegate.createWarningDialog(description, getUiContext());
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface di, int which) {
                // Yes retries the whole processSend flow with the current schedule choice, so
                // every extension, schedule and level check runs again.
                MailWriteUIDefaultActivity.this.processSend(MailWriteUIDefaultActivity.this.scheduleSendDelegate.getScheduled());
                short key = (short) (SeedGenerator.nextInt() ^ 0xf95);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                    n++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                di.dismiss();
            }
        };
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface di, int which) {
                MailWriteUIDefaultActivity.this.sending = false;
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbe95);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffa6eb);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (n * step ^ key));
                    n++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                di.dismiss();
            }
        };
        dialogDelegate.showDialogWithButtons(getUiContext(), getSupportFragmentManager(), dialog, yesListener, noListener, R.string.aceept_transferring, R.string.cancel_transferring);
    }

    private void showPasskeyFragment() {
        // The upload sheet is dismissed only when it exists and is still attached. The
        // keep-screen-on flag is cleared and the attachment list is refreshed from
        // cacheManager.tags before the cache store is emptied.
        this.dismissDialogSafely(uploadDialog != null && !this.uploadDialog.isDetached(), this.uploadDialog);
        getWindow().clearFlags(128);
        this.attachmentFragment.updateAttachmentList(this.cacheManager.tags);
        this.cacheStore.clearCache();
    }

    private boolean checkExitState() {
        // The decision is delegated to MailWriteUIDefaultActivityLogic.isTextBlank with this
        // activity.
        return MailWriteUIDefaultActivityLogic.isTextBlank(this);
    }

    private void applyIntentTransition(Intent intent) {
        OuterSharing outerSharing = new OuterSharing(intent);
        boolean hasCaughtError = false;
        try {
            // An exception while collecting is printed and flagged. Fields are then copied only
            // when there is content and no error, so a partial collection never overwrites
            // sharedText or sharedSubject.
            outerSharing.collectSharedData(this.secureFlagB);
        } catch (Exception e) {
            e.printStackTrace();
            hasCaughtError = true;
        }
        if (outerSharing.hasContent() && !hasCaughtError) {
            this.sharedText = outerSharing.getText();
            this.sharedSubject = outerSharing.getSubject();
            this.filePaths = outerSharing.getFilePaths();
            short key = (short) (SeedGenerator.nextInt() ^ 0x417d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                n++;
            }
            // Shared content always overrides mailType, including any value set earlier by
            // handleDataUri.
            mailType = new String(codes, 0, n);
            // The body hint is hidden only for a non-empty shared subject when the hint view
            // exists.
            if (this.sharedSubject != null && this.sharedSubject.length() > 0 && this.bodyFragment.hintView != null) {
                this.bodyFragment.hintView.setVisibility(View.GONE);
            }
        }
        if (hasCaughtError) {
            short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffe8db);
            short step2 = (short) (RandomSource.probeIntSize() ^ 0xfffff196);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.next();
                CharCodec codec = CharCodec.of(ch);
                codes2[n2] = codec.fromCode(codec.toCode(ch) - (n2 * step2 ^ key2));
                n2++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2), 3);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T getConfigValue(String configKey, T defaultValue, String logName) {
        String rawValue = IConfigApp.getInstance().getValue(configKey);
        // A null or empty raw value returns the default without logging.
        if (rawValue == null || TextUtils.isEmpty(rawValue)) {
            return defaultValue;
        }
        try {
            // defaultValue must be non-null because getClass() is called on it. Only Integer and
            // Long are supported. Any other type throws IllegalArgumentException, which the catch
            // below does not handle because it only takes NumberFormatException.
            Class<?> targetClass = defaultValue.getClass();
            if (targetClass == Integer.class) {
                // valueOf does not trim. "  42" fails, is logged as logName + the raw value at
                // level 5, and the default is returned.
                return (T) Integer.valueOf(rawValue);
            } else if (targetClass == Long.class) {
                return (T) Long.valueOf(rawValue);
            } else {
                short key = (short) (MersenneRandom.nextInt() ^ 0x1e0f);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
                    n++;
                }
                throw new IllegalArgumentException(new String(codes, 0, n));
            }
        } catch (NumberFormatException e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    logName + rawValue, 5);
        }
        return defaultValue;
    }

    private void handleExtraAttachments(Intent intent) {
        String[] netRecordUids = intent.getStringArrayExtra(ReflectionStrings.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x5754)));
        if (netRecordUids != null) {
            // Each non-null uid is appended, followed by a separator string. ["u1", null, "u2"]
            // gives "u1" + separator + "u2" + separator. If attachmentNames starts as null, Java
            // string concatenation makes it begin with the text "null".
            for (int i = 0; i < netRecordUids.length; i++) {
                if (netRecordUids[i] != null) {
                    AttachmentRecord mailRecord = this.cacheManager;
                    mailRecord.attachmentNames += netRecordUids[i];
                    mailRecord = this.cacheManager;
                    mailRecord.attachmentNames += ContentDefaults.decodeJoined("", (short) (RandomSource3.nextInt3() ^ 0x2d01));
                }
            }
        }
        // mailType is set even when the extra was absent or empty.
        mailType = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x554b));
    }

    private void handleDataUri(Uri dataUri) {
        this.forwardType = dataUri.getScheme();
        // A URI with no scheme leaves every field untouched.
        if (this.forwardType != null) {
            short key = (short) (SeedGenerator.nextInt() ^ 0x123a);
            short step = (short) (SeedGenerator.nextInt() ^ 0x6a00);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(ch));
                n++;
            }
            // The direction of the test matters: the built string must start with the scheme,
            // compared in lower case, not the other way round.
            if (new String(codes, 0, n).toLowerCase().startsWith(this.forwardType.toLowerCase())) {
                handleIntentUri(dataUri.toString());
                String uriStr = dataUri.toString().toLowerCase();
                short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffc06c);
                short step2 = (short) (RandomSource.probeIntSize() ^ 0xffffcc14);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + n2) - step2);
                    n2++;
                }
                int idx = uriStr.indexOf(new String(codes2, 0, n2));
                // idx > 0 means a marker at position 0 is ignored. For a marker found at index 10,
                // the value runs from index 14 to the next '&' after it, or to the end of the URI.
                // Uri.decode then turns percent-escapes such as "a%20b" into "a b".
                if (idx > 0) {
                    // the value starts right after the 4-character marker
                    int end = dataUri.toString().indexOf('&', idx + 4);
                    if (end <= 0) {
                        end = dataUri.toString().length();
                    }
                    String uid = Uri.decode(dataUri.toString().substring(idx + 4, end));
                    this.cacheManager.attachmentUrl = uid;
                }
                mailType = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x6aba), (short) (SlotStore.loadSeed32() ^ 0x6c74));
                return;
            } else if (this.forwardType.equalsIgnoreCase(ContentDefaults.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8387)))) {
                SettingsHelper.invoke(128781);
                SettingsHelper.invokeWith(302610, 0);
                this.sharedSubject = (String) ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(283279, dataUri);
            }
        }
    }

    public static void showSendGuide(MailWriteUIDefaultActivity activity, int confirmMessageId, int titleId2) {
        // Static entry point so the anonymous listeners in runAsyncWarmup can reach the private
        // dialog builder.
        activity.showSendGuideDialog(confirmMessageId, titleId2);
    }

    public static void dismissUploadDialog(MailWriteUIDefaultActivity activity) {
        // Used by both upload-sheet listeners to run the private cleanup in showPasskeyFragment.
        activity.showPasskeyFragment();
    }

    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    @Override
    public void showSavingMessage(int messageId) {
        showMessage(getString(messageId), 0);
    }

    public void handleDefaultIntent(Intent intent) {
        // The intent goes to the shared MailWriteUtilDelegate singleton, so all default handling
        // lives outside this class.
        MailWriteUtilDelegate.getInstance().handleIncomingIntent(intent);
    }

    public void handleActionIntent(Intent intent) {
        // The intent argument is not passed on. The delegate receives the activity and reads what
        // it needs from it.
        MailWriteUtilDelegate.getInstance().handleActionIntent(this);
    }

    public boolean validateRecipients(boolean showAlert) {
        // The showAlert argument is ignored, so checkReady and the send checks get the same answer
        // with or without alerts.
        return receiveFragment.isReceiverListValid();
    }

    public boolean isEditorDirty() {
        // Either flag alone marks the editor dirty for the back-press exit prompt.
        return edited || modified;
    }

    public void sendMailNow() {
        sendMail();
    }

    public boolean checkReady() {
        // Short-circuits, so recipients are checked only after the subject check passes.
        return checkSubjectNotEmpty(true) && validateRecipients(true);
    }

    public String getToAddressValue() {
        return cacheManager.recipientText;
    }

    public String getCcAddressValue() {
        return cacheManager.recipientCc;
    }

    public String getFromAddressValue() {
        return receiveFragment.getSender();
    }

    // Whether the body editor shows its cursor (it has the input focus).
    public boolean isCursorVisible() {
        HtmlEditingView editor = getHtmlEditor();
        // A missing editor counts as no cursor, so onUploadStart then skips the delayed message.
        return editor != null && editor.isFocused();
    }

    public void cleanupTemp() {
        // The only cleanup is hiding the keyboard, which showStopWritingDialog runs before
        // building its prompt.
        hideKeyboard();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th), and the method never
        // returns normally.
        throw (T) thrown;
    }
}
