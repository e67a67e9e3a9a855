/*
 * Static helpers that drive a mail compose screen by reading and writing the fields of the
 * MailWriteUIActivity they are given. initActivity fills in the cache manager, settings, sender
 * label map, input method manager and the two presenters; the other methods read those fields, so
 * it has to run first. buildMailBody and onMailAction choose their behaviour by comparing
 * activity.mailType with strings built at run time. handleRequestResult applies a fetched record,
 * toggleCheckSpellMode swaps the editors in and out of spell-check mode, and sendMail and
 * replaceContentLogic push the body to the body fragment with fixed pauses around the send. Many
 * keys, type names and labels are built by short code-point loops rather than written as literals.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import app.ui.BundleParser;
import app.ui.CacheManager;
import app.ui.CacheStore;
import app.ui.Codec;
import app.ui.CharStream;
import app.ui.AttachmentRecord;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.KeyDecoder;
import app.ui.KeyProvider;
import app.ui.ObfuscatedStrings3;
import app.ui.PayloadLoader;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;
import app.ui.TagDecoder;
import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.ThemeResources;

/**
 * Static helper methods for {@link MailWriteUIActivity}.
 */
public final class MailWriteUIActivityLogic {

    /**
     * Sets up the mail record, reads configuration values, fills the
     * label map and initialises the presenters.
     *
     * @param activity the {@link MailWriteUIActivity} to initialise.
     */
    public static void initActivity(MailWriteUIActivity activity) {
        // The cache store and settings are singletons, so every activity instance shares them; the
        // cache manager is a new instance owned by this activity and is later handed to the
        // approver presenter.
        activity.cacheStore = CacheStore.getInstance();
        activity.appSettings = AppSettings.getInstance();
        activity.cacheManager = new CacheManager();
        activity.isInitialized = true;

        // Each of the loops below builds a string the same way. It reads the source one code point
        // at a time, uses Codec to turn the point into a value, shifts that value by an offset
        // made from a seed and the position, and turns it back into a code point. The result array
        // is sized by the source's char length, which is enough because every code point takes at
        // least one char.
        activity.cacheManager.viewCount = 3;
        // The reply/forward flag is read once here and decides which of the two keys built next
        // becomes sortKey.
        boolean replyOrForward = activity.isReplyOrForward();
        String notResendKey = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x7dbc));
        // The cast to short keeps only the low 16 bits of the XOR, so the leading ffff of the
        // constant has no effect on the seed. Only the 0xd9dd half mixes with the random value.
        short personalSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd9dd);
        int[] personalChars = new int["".length()];
        CharStream personalStream = new CharStream("");
        int personalLength = 0;
        while (personalStream.hasNext()) {
            int codePoint = personalStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            // Java evaluates + before ^, so the offset is KEYS[i % KEYS.length] ^ (personalSeed +
            // i). At position 2 it is KEYS[2 % KEYS.length] ^ (personalSeed + 2), and the key
            // index wraps once i reaches KEYS.length.
            personalChars[personalLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[personalLength % DecodeTable.KEYS.length] ^ personalSeed + personalLength));
            personalLength++;
        }
        String personalKey = new String(personalChars, 0, personalLength);
        // personalKey and notResendKey are also stored as senderMap keys further down, so the
        // sortKey picked here always has a label in that map.
        activity.cacheManager.sortKey = replyOrForward ? notResendKey : personalKey;

        // Unlike the personal key, the group key adds its offset instead of subtracting it; the
        // offset is KEYS[i % KEYS.length] ^ (2 * groupSeed + i).
        short groupSeed = (short) (KeyProvider.nextInt() ^ 0x5623);
        int[] groupChars = new int["".length()];
        CharStream groupStream = new CharStream("");
        int groupLength = 0;
        while (groupStream.hasNext()) {
            int codePoint = groupStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            groupChars[groupLength] = codec.fromValue((DecodeTable.KEYS[groupLength % DecodeTable.KEYS.length] ^ groupSeed + groupSeed + groupLength) + value);
            groupLength++;
        }
        activity.cacheManager.groupKey = new String(groupChars, 0, groupLength);

        activity.cacheStore = CacheStore.getInstance();
        // loadSettingsValue runs after both keys are set and before the orientation check, which
        // reads no settings.
        activity.settingsValue = activity.appSettings.loadSettingsValue();

        // Only the portrait constant takes the first branch. Landscape, and any other value
        // getScreenOrientation returns, gets request code 830 and account type 2.
        if (Configuration.ORIENTATION_PORTRAIT == activity.getScreenOrientation()) {
            activity.requestCode = 800;
            activity.accountType = 1;
        } else {
            activity.requestCode = 830;
            activity.accountType = 2;
        }

        activity.needsRefresh = true;
        // Here the seed is only added to each value, plus its position, with no key table. At
        // position 0 the shift is serviceSeed, and it grows by one per position.
        short serviceSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff89f0);
        int[] serviceChars = new int["".length()];
        CharStream serviceStream = new CharStream("");
        int serviceLength = 0;
        while (serviceStream.hasNext()) {
            int codePoint = serviceStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            serviceChars[serviceLength] = codec.fromValue(serviceSeed + serviceLength + codec.toValue(codePoint));
            serviceLength++;
        }
        // The built string is passed as the system service name. The cast to InputMethodManager
        // would throw ClassCastException if the returned service were of another type.
        activity.inputMethodManager = (InputMethodManager) activity.getSystemService(new String(serviceChars, 0, serviceLength));
        activity.isDraftChanged = false;
        activity.mailType = "";
        activity.pendingText = "";
        activity.isEditing = false;

        // senderMap links each sender key to its localized label. HashMap.put replaces an earlier
        // value when two keys are equal, so the map can end up with fewer than five entries.
        activity.senderMap = new HashMap<>();
        activity.senderMap.put(personalKey, activity.getResources().getString(R.string.mail_write_personal));
        String official = activity.getResources().getString(R.string.mail_write_official);
        activity.senderMap.put(StringDecoder.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffd23d), (short) (RandomSource.probeIntSize() ^ 0xffff8a03)), official);
        activity.senderMap.put(notResendKey, activity.getResources().getString(R.string.mail_write_not_resend));

        String confidential = activity.getResources().getString(R.string.mail_write_confidential);
        short confidentialSeed = (short) (RandomSource3.nextInt3() ^ 0x3ec);
        short confidentialStep = (short) (RandomSource3.nextInt3() ^ 0x5c47);
        int[] confidentialChars = new int["".length()];
        CharStream confidentialStream = new CharStream("");
        int confidentialLength = 0;
        while (confidentialStream.hasNext()) {
            int codePoint = confidentialStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            // The offset here is (confidentialSeed + i) + confidentialStep, subtracted from each
            // value. Both seeds come from two separate RandomSource3 calls, so they can differ.
            confidentialChars[confidentialLength] = codec.fromValue(codec.toValue(codePoint) - (confidentialSeed + confidentialLength) - confidentialStep);
            confidentialLength++;
        }
        activity.senderMap.put(new String(confidentialChars, 0, confidentialLength), confidential);

        String topSecret = activity.getResources().getString(R.string.mail_write_top_secret);
        short topSecretSeed = (short) (RandomSource2.nextInt2() ^ 0x1755);
        short topSecretStep = (short) (RandomSource2.nextInt2() ^ 0x523f);
        int[] topSecretChars = new int["".length()];
        CharStream topSecretStream = new CharStream("");
        int topSecretLength = 0;
        while (topSecretStream.hasNext()) {
            int codePoint = topSecretStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Precedence again puts ^ last. The offset is KEYS[i % KEYS.length] ^ (2 *
            // topSecretSeed + i * topSecretStep), and it is added to the value.
            topSecretChars[topSecretLength] = codec.fromValue((DecodeTable.KEYS[topSecretLength % DecodeTable.KEYS.length] ^ topSecretSeed + topSecretSeed + topSecretLength * topSecretStep) + value);
            topSecretLength++;
        }
        activity.senderMap.put(new String(topSecretChars, 0, topSecretLength), topSecret);

        // The presenters are created and attached only after every field above is set. The
        // approver presenter gets the same cache manager instance the activity uses.
        activity.approverPresenter = new MailWriteApproverPresenter<>(activity.cacheManager);
        activity.approverPresenter.attachView(activity);

        activity.contentPresenter = new MailWriteMailContentPresenter<>();
        activity.contentPresenter.attachView(activity);
    }


    /**
     * Builds the body text based on the current mail type and
     * prepends a prefix where required.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     */
    public static void buildMailBody(MailWriteUIActivity activity) {
        final StringBuilder sb = new StringBuilder();
        // The formatted draft text is computed before the type checks, but it is only used when
        // isLoaded turns out false.
        final String copyDraftRecord = activity.cacheStore.formatContent(MDApp.getAppContext(), activity.cacheManager.updatedAt);
        boolean isLoaded;

        // isLoaded becomes true when mailType equals one of four run-time strings: the two tested
        // here or the two tested inside the branch. Every other type leaves it false.
        if (!activity.mailType.equals(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x10f0)))
            && !activity.mailType.equals(ObfuscatedStrings3.decodeWithShift("", (short) (SeedGenerator.nextInt() ^ 0x7ad3)))) {
            short typeSeed = (short) (SeedGenerator.nextInt() ^ 0x65dc);
            short typeStep = (short) (SeedGenerator.nextInt() ^ 0x5139);
            int[] typeChars = new int["".length()];
            CharStream typeStream = new CharStream("");
            int typeLength = 0;
            while (typeStream.hasNext()) {
                int codePoint = typeStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // The offset is (i * typeStep) ^ typeSeed, since * binds tighter than ^. At
                // position 0 it is just typeSeed.
                typeChars[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeLength * typeStep ^ typeSeed));
                typeLength++;
            }
            isLoaded = activity.mailType.equals(new String(typeChars, 0, typeLength))
                || activity.mailType.equals(CryptoUtils.decodeStringA("", (short) (KeyProvider.nextInt() ^ 0x6eee)));
        } else {
            isLoaded = true;
        }

        if (isLoaded) {
            // Chained assignment: hashValue gets the raw updatedAt value first, and contentText
            // gets the same value. A loaded record keeps its text unformatted.
            activity.contentText = activity.cacheManager.hashValue = activity.cacheManager.updatedAt;
        } else {
            // For types that are not loaded, both fields take the text formatted by the cache
            // store.
            activity.cacheManager.hashValue = copyDraftRecord;
            activity.contentText = copyDraftRecord;
        }

        // The first matching type keeps contentText as is. sb only collects it so the final
        // assignment at the end stores the same text.
        if (ReflectionStrings.intern("", (short) (SlotStore.loadSeed32() ^ 0xffffa973)).equals(activity.mailType)) {
            sb.append(activity.contentText);
        } else if (!DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x1671)).equals(activity.mailType)
            && !ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x6d4e)).equals(activity.mailType)) {

            // Types that match neither of these two strings go on to the quote check. Types that
            // match either one skip it and get the first prefix below.
            if (!StringDecoder.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb722), (short) (SplitMixGenerator.nextInt() ^ 0xffffbe90)).equals(activity.mailType)
                && !BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x1dab), (short) (SeedGenerator.nextInt() ^ 0x10af)).equals(activity.mailType)) {
                short quoteSeed = (short) (RandomSource3.nextInt3() ^ 0x7fd2);
                short quoteStep = (short) (RandomSource3.nextInt3() ^ 0x7818);
                int[] quoteChars = new int["".length()];
                CharStream quoteStream = new CharStream("");
                int quoteLength = 0;
                while (quoteStream.hasNext()) {
                    int codePoint = quoteStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The quote string is built with the same formula as the top-secret key in
                    // initActivity, KEYS[i % KEYS.length] ^ (2 * seed + i * step), but with its
                    // own seed and step.
                    quoteChars[quoteLength] = codec.fromValue((DecodeTable.KEYS[quoteLength % DecodeTable.KEYS.length] ^ quoteSeed + quoteSeed + quoteLength * quoteStep) + value);
                    quoteLength++;
                }
                // A mailType equal to the quote string leaves this block and gets the prefix
                // below. Any other type ends the method inside this block.
                if (!activity.mailType.equals(new String(quoteChars, 0, quoteLength))) {
                    // A loaded record keeps its text unchanged. Each early return here writes
                    // contentText itself, because the final assignment at the end is skipped.
                    if (isLoaded) {
                        sb.append(activity.contentText);
                        activity.contentText = sb.toString();
                        return;
                    }

                    if (DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x4ed6)).equals(activity.mailType)) {
                        sb.append(activity.contentText);
                        activity.contentText = sb.toString();
                        return;
                    }

                    // Only this type keeps the text. For any other type sb is still empty, so
                    // contentText is set to an empty string.
                    if (ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffe1e7)).equals(activity.mailType)) {

                        sb.append(activity.contentText);
                    }

                    activity.contentText = sb.toString();
                    return;
                }
            }

            // Reached for the two types checked at the top of this block and for the quote type.
            // The prefix is built first and the content is appended after it.
            short prefixSeed = (short) (RandomSource.probeIntSize() ^ 0xffffc936);
            short prefixStep = (short) (RandomSource.probeIntSize() ^ 0xffff92a5);
            int[] prefixChars = new int["".length()];
            CharStream prefixStream = new CharStream("");
            int prefixLength = 0;
            while (prefixStream.hasNext()) {
                int codePoint = prefixStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[prefixLength % DecodeTable.KEYS.length] ^ prefixLength * prefixStep + prefixSeed));
                prefixLength++;
            }
            sb.append(new String(prefixChars, 0, prefixLength));
            sb.append(activity.contentText);
        } else {
            // Reached only when mailType matches one of the two strings tested at the start of the
            // else-if. The offset is -(prefixSeed + i) + prefixStep.
            short prefixSeed = (short) (KeyProvider.nextInt() ^ 0x1acf);
            short prefixStep = (short) (KeyProvider.nextInt() ^ 0x4dc3);
            int[] prefixChars = new int["".length()];
            CharStream prefixStream = new CharStream("");
            int prefixLength = 0;
            while (prefixStream.hasNext()) {
                int codePoint = prefixStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixSeed + prefixLength) + prefixStep);
                prefixLength++;
            }
            sb.append(new String(prefixChars, 0, prefixLength));
            sb.append(activity.contentText);
        }

        // Every path that does not return early ends here, so contentText always holds whatever sb
        // built.
        activity.contentText = sb.toString();
    }

    /**
     * Applies the mail record fetched for the given request to the activity
     * and continues loading the content.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     * @param result   passed on to the mail fetch.
     * @param previous passed on to the mail fetch.
     * @param item     passed on to the mail fetch.
     */
    public static void handleRequestResult(MailWriteUIActivity activity, int result, int previous, int item) {

        // The delegate resolves the record from the reply mode, filter and folder together with
        // the three request numbers; map may be null.
        final AttachmentRecord map = MailWriteUtilDelegate.getInstance().resolveContentRecord(activity.isReplyMode, activity.mailFilter, activity.mailFolder, activity, result, previous, item);

        // A pending refresh takes priority over the record. The method refreshes and returns
        // without looking at map, so a complete record is ignored in this case.
        if (activity.refreshOnResume) {
            activity.contentPresenter.refreshContent();
            return;
        } else if (map != null && map.m_bCompleteReqDetail) {

            activity.isResultLoaded = true;
            // The tags are cleared before dispatch so that the record's data replaces the old tags
            // instead of adding to them. Nothing is cleared when the manager already equals the
            // record.
            if (!activity.cacheManager.equals(map)) {
                activity.cacheManager.tags.clear();
                activity.cacheManager.dispatch(212461, map);
            }

            final Intent intent = activity.getIntent();
            short extraSeed = (short) (SlotStore.loadSeed32() ^ 0xffffdbe4);
            int[] extraChars = new int["".length()];
            CharStream extraStream = new CharStream("");
            int extraLength = 0;
            while (extraStream.hasNext()) {
                int codePoint = extraStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // The shift is extraSeed ^ i and is subtracted; at position 0 it is just
                // extraSeed.
                extraChars[extraLength] = codec.fromValue(codec.toValue(codePoint) - (extraSeed ^ extraLength));
                extraLength++;
            }
            // When the intent carries no extra under this name, getIntExtra returns the default 1,
            // and the dispatch below receives that value.
            final int replyForwardFlag = intent.getIntExtra(new String(extraChars, 0, extraLength), 1);
            activity.cacheManager.dispatch(309041, replyForwardFlag);

            activity.attachmentFragment.updateAttachmentList(activity.cacheManager.tags);
            // The dispatch result is cast to Long, so a result of another type throws
            // ClassCastException here. A null result is stored as null.
            activity.cachedId = (Long) activity.cacheManager.dispatch(103032);

            // A null expiresAt skips the log; only a present but empty value is logged, at level
            // 3.
            if (activity.cacheManager.expiresAt != null && activity.cacheManager.expiresAt.isEmpty()) {
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x737d)), 3);
            }

            activity.finishLoad();

        } else {
            // Reached when map is null or its detail is not complete. The tags are cleared and the
            // record dispatched under a different code from the complete case.
            if (!activity.cacheManager.equals(map)) {
                activity.cacheManager.tags.clear();
                activity.cacheManager.dispatch(244651, map);
            }

            // expiresAt is copied only when the record has one, so an earlier value on the cache
            // manager stays when the new one is null.
            if (map != null && map.expiresAt != null) {
                activity.cacheManager.expiresAt = map.expiresAt;
            }
            activity.contentPresenter.loadContent();
            // Unlike the complete branch, the loaded flag is set only after loadContent has been
            // called.
            activity.isResultLoaded = true;
        }
    }

    /**
     * Hides the keyboard, applies the sender and sends the request
     * unless the activity reports that it may not be sent.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     */
    public static void replaceContentLogic(MailWriteUIActivity activity) {
        // The keyboard is hidden first, before the sender is applied and any wait begins.
        activity.hideKeyboard();
        if (IDevice.isOverKitKat()) {

            // The two branches differ only in the pause. Newer devices wait according to body
            // size, older ones always wait 200 ms; both then make the same send call.
            activity.sendType = 2;
            activity.bodyFragment.applySender(activity.senderText);

            // getBytes uses the platform default charset. A 150000-byte body waits 200 ms, and a
            // body of exactly 200000 bytes waits 500 ms.
            if (activity.cacheManager.expiresAt.getBytes().length < 200000) {
                MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
            } else {
                MailWriteUtilDelegate.getInstance().sleepQuietly(500L);
            }

            // When canSendMail() returns true the method stops here, so sendRequest and the pause
            // after it are skipped.
            if (activity.canSendMail()) {
                return;
            }

            activity.bodyFragment.sendRequest(activity.senderText, activity.isEditing, activity.cacheManager, activity.sendInfo);
            MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
        } else {

            activity.sendType = 2;
            activity.bodyFragment.applySender(activity.senderText);
            MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
            if (activity.canSendMail()) {
                return;
            }

            activity.bodyFragment.sendRequest(activity.senderText, activity.isEditing, activity.cacheManager, activity.sendInfo);
            MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
        }
    }

    /**
     * Refreshes the view with updated mail record data.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     */
    public static void refreshView(MailWriteUIActivity activity) {
        if (activity.cacheManager != null) {
            // Save state is cleared before the send info is resolved again, and both steps run
            // only when a cache manager exists.
            activity.clearSaveState();

            activity.sendInfo = activity.resolveSendInfo();

            if (activity.isReplyOrForward()) {
                // In reply or forward mode, sortKey is replaced by another run-time string before
                // the send dialog is shown. This overrides the key chosen in initActivity.
                activity.cacheManager.sortKey = ReflectionStrings.decodeWithSeed("", (short) (RuntimeState.initCachedValue() ^ 0xffffdd85), (short) (RuntimeState.initCachedValue() ^ 0xffffdb4b));
                activity.showSendDialog();
            }
        }

        activity.setResultText(activity.cacheManager.regionCode);
        final boolean isSender = activity.isSubjectMode;

        // Receivers are cleared before the subject text is applied and the compose state
        // refreshed; the refresh is scheduled last.
        activity.receiveFragment.clearReceivers();
        activity.applySubjectText();
        activity.refreshComposeState();
        activity.scheduleRefresh();
    }


    /**
     * Toggles the SpellCheck mode on the compose view.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     * @param enabled  whether the SpellCheck mode is switched on.
     */
    public static void toggleCheckSpellMode(MailWriteUIActivity activity, boolean enabled) {
        try {
            // Enabling chooses the translate mode from the HTML editor's tag. A tag that matches
            // neither string leaves the mode and the editors unchanged, but the spell-check panel
            // is still filled and shown.
            if (enabled) {
                activity.checkSpellActive = true;

                if (activity.getHtmlEditor().getTag().equals(StringDecoder.decodeSlice("", (short) (RandomSource.probeIntSize() ^ 0xffffcc9b), (short) (RandomSource.probeIntSize() ^ 0xffff9e93)))) {
                    activity.translateDelegate.setMode(1);
                    activity.bodyFragment.disableEditors();
                } else if (activity.getHtmlEditor().getTag().equals(BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0x92d), (short) (RandomSource2.nextInt2() ^ 0x2fda)))) {
                    activity.translateDelegate.setMode(2);
                    activity.bodyFragment.disableEditors();
                }

                // Both views are emptied first because every later step appends, so turning the
                // mode on twice does not double the text.
                activity.checkSpellTopView.setText("");
                activity.checkSpellBottomView.setText("");
                activity.checkSpellContainer.setVisibility(View.VISIBLE);

                // the texts are read from the app context through reflection
                TextView topView = activity.checkSpellTopView;
                Context topContext = MDApp.getAppContext();
                short topClassSeed = (short) (SlotStore.loadSeed32() ^ 0xfffff0fe);
                int[] topClassChars = new int["".length()];
                CharStream topClassStream = new CharStream("");
                int topClassLength = 0;
                while (topClassStream.hasNext()) {
                    int codePoint = topClassStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // The shift is topClassSeed ^ i, subtracted from each value.
                    topClassChars[topClassLength] = codec.fromValue(codec.toValue(codePoint) - (topClassSeed ^ topClassLength));
                    topClassLength++;
                }
                // Class.forName and getMethod throw checked exceptions if the class or the
                // int-parameter method is not found. The outer catch sends them on through
                // sneakyThrow.
                Class<?> topClass = Class.forName(new String(topClassChars, 0, topClassLength));
                Class<?>[] topParameterTypes = {int.class};
                Object[] topArguments = {R.string.action_menu_checkspell};
                short topMethodSeed = (short) (SeedGenerator.nextInt() ^ 0x1b50);
                int[] topMethodChars = new int["".length()];
                CharStream topMethodStream = new CharStream("");
                int topMethodLength = 0;
                while (topMethodStream.hasNext()) {
                    int codePoint = topMethodStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    topMethodChars[topMethodLength] = codec.fromValue((topMethodSeed ^ topMethodLength) + codec.toValue(codePoint));
                    topMethodLength++;
                }
                Method topMethod = topClass.getMethod(new String(topMethodChars, 0, topMethodLength), topParameterTypes);
                Object topTitle;
                try {
                    topMethod.setAccessible(true);
                    // The method is invoked on the application context with the string resource
                    // id. An exception thrown inside it comes wrapped in
                    // InvocationTargetException, so the cause is rethrown instead.
                    topTitle = topMethod.invoke(topContext, topArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The result is cast to String, so a call that returns another type fails with
                // ClassCastException.
                topView.append((String) topTitle);

                TextView separatorView = activity.checkSpellTopView;
                short separatorSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff86d4);
                int[] separatorChars = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int separatorLength = 0;
                while (separatorStream.hasNext()) {
                    int codePoint = separatorStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // The separator's shift is separatorSeed + i. The same separator string is
                    // appended to both views.
                    separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorSeed + separatorLength));
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);
                separatorView.append(separator);

                TextView bottomView = activity.checkSpellBottomView;
                Context bottomContext = MDApp.getAppContext();
                // The bottom view runs the same lookup with the same resource id as the top view,
                // but with its own class and method name strings.
                Class<?> bottomClass = Class.forName(ObfuscatedStrings3.decodeWithShift("", (short) (SplitMixGenerator.nextInt() ^ 0xffffda45)));
                Class<?>[] bottomParameterTypes = {int.class};
                Object[] bottomArguments = {R.string.action_menu_checkspell};
                short bottomMethodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff934c);
                short bottomMethodStep = (short) (RuntimeState.initCachedValue() ^ 0xffff81df);
                int[] bottomMethodChars = new int["".length()];
                CharStream bottomMethodStream = new CharStream("");
                int bottomMethodLength = 0;
                while (bottomMethodStream.hasNext()) {
                    int codePoint = bottomMethodStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // The shift is (i * bottomMethodStep) ^ bottomMethodSeed, since * binds
                    // tighter than ^.
                    bottomMethodChars[bottomMethodLength] = codec.fromValue(codec.toValue(codePoint) - (bottomMethodLength * bottomMethodStep ^ bottomMethodSeed));
                    bottomMethodLength++;
                }
                Method bottomMethod = bottomClass.getMethod(new String(bottomMethodChars, 0, bottomMethodLength), bottomParameterTypes);
                Object bottomTitle;
                try {
                    bottomMethod.setAccessible(true);
                    bottomTitle = bottomMethod.invoke(bottomContext, bottomArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                bottomView.append((String) bottomTitle);
                activity.checkSpellBottomView.append(separator);

                SpannableStringBuilder spanTextWithoutTag = new SpannableStringBuilder();
                Context commentContext = MDApp.getAppContext();
                short commentClassSeed = (short) (SlotStore.loadSeed32() ^ 0xffffcdfe);
                int[] commentClassChars = new int["".length()];
                CharStream commentClassStream = new CharStream("");
                int commentClassLength = 0;
                while (commentClassStream.hasNext()) {
                    int codePoint = commentClassStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // The class name's offset is three times commentClassSeed plus the position,
                    // added to each value.
                    commentClassChars[commentClassLength] = codec.fromValue(commentClassSeed + commentClassSeed + commentClassSeed + commentClassLength + codec.toValue(codePoint));
                    commentClassLength++;
                }
                Class<?> commentClass = Class.forName(new String(commentClassChars, 0, commentClassLength));
                Class<?>[] commentParameterTypes = {int.class};
                Object[] commentArguments = {R.string.checkspell_comment};
                short commentMethodSeed = (short) (KeyProvider.nextInt() ^ 0x71b1);
                int[] commentMethodChars = new int["".length()];
                CharStream commentMethodStream = new CharStream("");
                int commentMethodLength = 0;
                while (commentMethodStream.hasNext()) {
                    int codePoint = commentMethodStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // The method name's offset is KEYS[i % KEYS.length] ^ (commentMethodSeed + i),
                    // subtracted from each value.
                    commentMethodChars[commentMethodLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[commentMethodLength % DecodeTable.KEYS.length] ^ commentMethodSeed + commentMethodLength));
                    commentMethodLength++;
                }
                Method commentMethod = commentClass.getMethod(new String(commentMethodChars, 0, commentMethodLength), commentParameterTypes);
                Object comment;
                try {
                    commentMethod.setAccessible(true);
                    comment = commentMethod.invoke(commentContext, commentArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                spanTextWithoutTag.append((String) comment);
                // The colour span is set only on a non-empty comment, because a span over zero
                // length would have nothing to cover. An empty comment is not appended at all.
                if (spanTextWithoutTag.length() > 0) {
                    spanTextWithoutTag.setSpan(new ForegroundColorSpan(ThemeResources.getInstance().getIntValue(R.color.mail_list_text_prefix_red)), 0, spanTextWithoutTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The same spannable object is appended to both views, and each append copies
                    // its text and span into that view's content.
                    activity.checkSpellTopView.append(spanTextWithoutTag);
                    activity.checkSpellBottomView.append(spanTextWithoutTag);
                }

            } else {
                // Disabling hides the container and the label, but it does not clear the text that
                // was appended to the views.
                activity.checkSpellActive = false;
                activity.checkSpellContainer.setVisibility(View.GONE);
                activity.checkSpellLabel.setVisibility(View.GONE);

                // Only modes 1 and 2 stop an editor's spell check and turn the editors back on.
                // Any other mode leaves both editors as they are.
                if (activity.translateDelegate.getMode() == 1) {
                    activity.bodyFragment.userHtmlEditor.stopCheckSpellMode();
                    activity.bodyFragment.enableEditors();
                } else if (activity.translateDelegate.getMode() == 2) {
                    activity.bodyFragment.orgHtmlEditor.stopCheckSpellMode();
                    activity.bodyFragment.enableEditors();
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, including the causes rethrown above, leaves through
            // sneakyThrow without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Processes user mail action from the compose view.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     * @param oldText  passed on while a send is pending.
     * @param newText  passed on while a send is pending.
     * @param count    passed on while a send is pending.
     * @return always {@code true}.
     */
    public static boolean onMailAction(MailWriteUIActivity activity, int oldText, int newText, int count) {
        // A pending send takes priority over any mail type and hands the three numbers to
        // handleSendResult. In every other branch they are unused.
        if (activity.isSendPending) {
            activity.handleSendResult(oldText, newText, count);
        } else if (DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0xffff944a)).equals(activity.mailType)
            || ObfuscatedStrings3.decodeWithOffset("", (short) (KeyProvider.nextInt() ^ 0x72df)).equals(activity.mailType)) {

            // Content is saved for either of the two label types, and nothing else runs.
            activity.contentPresenter.saveContent();

        } else {
            short replaceSeed = (short) (RandomSource.probeIntSize() ^ 0xffff9bda);
            short replaceStep = (short) (RandomSource.probeIntSize() ^ 0xfffff536);
            int[] replaceChars = new int["".length()];
            CharStream replaceStream = new CharStream("");
            int replaceLength = 0;
            while (replaceStream.hasNext()) {
                int codePoint = replaceStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // The replace type string is built with the same formula as the prefix in
                // buildMailBody: the offset KEYS[i % KEYS.length] ^ (i * step + seed) is
                // subtracted.
                replaceChars[replaceLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[replaceLength % DecodeTable.KEYS.length] ^ replaceLength * replaceStep + replaceSeed));
                replaceLength++;
            }

            if (new String(replaceChars, 0, replaceLength).equals(activity.mailType)) {
                // The replace call uses the activity's stored oldText and newText fields, not the
                // method parameters of the same name.
                activity.contentPresenter.replaceContent(activity.oldText, activity.newText);
            } else if (activity.isSubjectMode) {
                activity.contentPresenter.setSubjectLine(String.valueOf(activity.cacheManager.rowCount));
            } else if (activity.refreshOnResume) {
                activity.contentPresenter.refreshContent();
            } else {
                // This last branch runs only when no type, subject or refresh case applied; it
                // starts loading messages and marks the body as able to send.
                activity.startLoadMessages();
                activity.bodyFragment.setCanSendFlag(true);
            }
        }
        return true;
    }

    /**
     * Sets up and shows the receive fragment.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     */
    public static void showReceiveFragment(MailWriteUIActivity activity) {

        Bundle extras = new Bundle();
        short pendingSeed = (short) (RandomSource3.nextInt3() ^ 0x714a);
        short pendingStep = (short) (RandomSource3.nextInt3() ^ 0x4f1e);
        int[] pendingChars = new int["".length()];
        CharStream pendingStream = new CharStream("");
        int pendingLength = 0;
        while (pendingStream.hasNext()) {
            int codePoint = pendingStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            // The shift is (pendingSeed + i) - pendingStep, added to each value; the result is the
            // key for the pending-send flag.
            pendingChars[pendingLength] = codec.fromValue(pendingSeed + pendingLength + codec.toValue(codePoint) - pendingStep);
            pendingLength++;
        }
        extras.putBoolean(new String(pendingChars, 0, pendingLength), activity.isSendPending);

        short replySeed = (short) (SlotStore.loadSeed32() ^ 0xffffdc82);
        short replyStep = (short) (SlotStore.loadSeed32() ^ 0xffffada9);
        int[] replyChars = new int["".length()];
        CharStream replyStream = new CharStream("");
        int replyLength = 0;
        while (replyStream.hasNext()) {
            int codePoint = replyStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            // The reply key's shift adds both seeds: replySeed + i + replyStep.
            replyChars[replyLength] = codec.fromValue(replySeed + replyLength + codec.toValue(codePoint) + replyStep);
            replyLength++;
        }
        extras.putBoolean(new String(replyChars, 0, replyLength), activity.isReplyMode);
        extras.putInt(KeyDecoder.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xffffd1cd)), activity.requestFlags);
        extras.putBoolean(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x845)), activity.isEditable);
        extras.putBoolean(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0xffff9bb8)), activity.isInitial);

        short labelSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff9f4e);
        int[] labelChars = new int["".length()];
        CharStream labelStream = new CharStream("");
        int labelLength = 0;
        while (labelStream.hasNext()) {
            int codePoint = labelStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            // The shift is 2 * labelSeed + i, subtracted from each value.
            labelChars[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelSeed + labelSeed + labelLength));
            labelLength++;
        }
        extras.putString(new String(labelChars, 0, labelLength), activity.mailLabel);
        // sortKey must not be null here, because equals is called on it. initActivity and
        // refreshView both set it.
        String sortKey = activity.cacheManager.sortKey;
        String flagKey = TagDecoder.decodeTag("", (short) (SeedGenerator.nextInt() ^ 0x5d85), (short) (SeedGenerator.nextInt() ^ 0x2298));
        // The same string is the extra's name and the value compared against, so the flag is true
        // only when sortKey equals that key.
        extras.putBoolean(flagKey, sortKey.equals(flagKey));

        // A new fragment is created on every call. replace removes whatever fragment was in the
        // container, and commit only schedules the transaction, so the fragment is not attached
        // yet when this method returns.
        activity.receiveFragment = new MailReceiveFragment();
        activity.receiveFragment.setArguments(extras);

        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        PayloadLoader.reviveStaleWorkers();
        transaction.replace(R.id.mail_receive_frag_contents, activity.receiveFragment);
        transaction.commit();

    }

    /**
     * Returns true when either HTML editor of the body fragment has focus. A missing body fragment
     * or editor counts as not focused, and any exception thrown while checking also gives false.
     */
    public static boolean isEditTextFocused(MailWriteUIActivity activity) {
        if (activity.bodyFragment == null) {
            return false;
        }

        try {
            boolean userHasFocus = false;
            boolean orgHasFocus = false;

            if (activity.bodyFragment.userHtmlEditor != null) {
                userHasFocus = activity.bodyFragment.userHtmlEditor.isFocused();
            }

            if (activity.bodyFragment.orgHtmlEditor != null) {
                orgHasFocus = activity.bodyFragment.orgHtmlEditor.isFocused();
            }

            return userHasFocus || orgHasFocus;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads messages only if the device is connected to the network.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     */
    public static void loadIfNetworkConnected(MailWriteUIActivity activity) {
        // When connected, the loading state is set to 2 and the activity's maxLength is passed to
        // the content presenter.
        if (activity.isNetworkConnected()) {
            activity.setLoadingState(2);
            activity.contentPresenter.setMaxLength(activity.maxLength);
        } else {
            // When offline, a short toast is shown, then the log entry is pushed at level 4. After
            // that priority is reset to 0 and the compose state refreshed.
            activity.showToast(StringDecoder.decodeSlice("", (short) (KeyProvider.nextInt() ^ 0x6a6e), (short) (KeyProvider.nextInt() ^ 0x1fd3)), Toast.LENGTH_SHORT);
            String tag = MDApp.GLOBAL_TAG;
            short logSeed = (short) (RandomSource3.nextInt3() ^ 0x1752);
            short logStep = (short) (RandomSource3.nextInt3() ^ 0x28b4);
            int[] logChars = new int["".length()];
            CharStream logStream = new CharStream("");
            int logLength = 0;
            while (logStream.hasNext()) {
                int codePoint = logStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // The log text's shift is logSeed + i + logStep, added to each value.
                logChars[logLength] = codec.fromValue(logSeed + logLength + codec.toValue(codePoint) + logStep);
                logLength++;
            }
            IMDLog.push(tag, new String(logChars, 0, logLength), 4);
            activity.cacheManager.priority = 0;
            activity.refreshComposeState();
        }
    }

    /**
     * Sends the mail content with the given send type.
     *
     * @param activity the {@link MailWriteUIActivity} callee.
     * @param id       the send type to use.
     */
    public static void sendMail(MailWriteUIActivity activity, int id) {
        // Unlike replaceContentLogic, the caller chooses the send type, and the request is always
        // sent with no canSendMail check.
        activity.sendType = id;
        activity.bodyFragment.applySender(activity.senderText);

        // A null expiresAt goes to the 500 ms wait, as a body of 200000 bytes or more does; 199999
        // bytes waits 200 ms.
        if (activity.cacheManager.expiresAt != null && activity.cacheManager.expiresAt.getBytes().length < 200000) {
            MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
        } else {
            MailWriteUtilDelegate.getInstance().sleepQuietly(500L);
        }

        // The fixed 200 ms pause after the send runs on the calling thread, as every wait in this
        // method does.
        activity.bodyFragment.sendRequest(activity.senderText, activity.isEditing, activity.cacheManager, activity.sendInfo);
        MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave through a method that declares only T. At
        // the call site T is inferred as RuntimeException, and the return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }

}
