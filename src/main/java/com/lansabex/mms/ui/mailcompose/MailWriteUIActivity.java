/*
 * Drives the mail compose screen. onCreate checks the saved locale, builds the views and the
 * attachment and body fragments, reads the compose options from the launching Intent and fills in
 * the subject. When the body fragment arrives, addFragment loads any given body text, chooses the
 * first focus, and then either schedules formatting or hands the work to the draft logic.
 * startLoadMessages runs a background task whose listener feeds attachments, sizes and the subject
 * back into shared fields. Heavier steps are forwarded to MailWriteUIActivityLogic and
 * MailWriteUtilDelegate, while resultHandler and messageHandler bring signature results, delayed
 * focus and size or error messages back onto the screen.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Insets;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.MailWriteApproverView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteMailContentView;
import com.lansabex.mms.ui.mailcompose.base.onScrollWithPostDelayedListener;
import com.lansabex.mms.ui.mailcompose.htmleditor.HtmlEditingViewListener;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteLoadMessagesTask;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteMailContentPresenterIf;
import com.lansabex.mms.ui.util.KtReducePrefix;
import com.lansabex.mms.ui.view.SettingItemViewForMailWrite;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import runtime.AnalyticsLogger;
import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DesktopModeProvider;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.DocFileUtils;
import app.ui.TransactionGuard;
import app.ui.HashSeed;
import app.ui.IntentHelper;
import app.ui.IoUtils;
import app.ui.JsonPayloadBuilder;
import app.ui.KnoxToast;
import app.ui.MailInfo;
import app.ui.MediaEndpoints;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.ObfuscatedStrings3;
import app.ui.PrimeSeed;
import app.ui.RandomSource;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringConstants3;
import app.ui.SyncManager;
import app.ui.SystemCheckUtils;

/**
 * [메일 작성] UI를 담당하는 Activity
 * Fragment들은 모두 Activity에 붙여진다.
 *
 */
public abstract class MailWriteUIActivity  extends MailWriteUIAbstractActivity implements TextView.OnEditorActionListener, MailWriteMailContentView, MailWriteApproverView  {

    /**
     * Set once by the static initializer from a string built character by character; being static
     * and final, every instance of the screen shares this value.
     */
    public static final String sourceKey;
    /**
     * Set in the same static initializer through BundleParser.decodeChars, with two short keys
     * worked out from MersenneRandom and HashSeed.
     */
    public static final String targetKey;
    /**
     * Read from the launching Intent in onCreate and 1 when the extra is absent; checkDraftState
     * passes it on together with composeAction and extraFlags.
     */
    public int mailMode;

    /**
     * 번역 관련하여 처리함
     */
    public MailWriteTranslateDelegate translateDelegate;

    /**
     * Read from the launching Intent in onCreate and 0 when the extra is missing; it goes to
     * MailWriteUIActivityLogic.onMailAction through checkDraftState.
     */
    public int composeAction;

    /**
     * 메일 전달(forward) 여부를 확인하기 위한 변수
     */
    public String forwardType;

    /**
     * 메일 작성 부가 옵션 정보 확인을 위한 변수
     */
    public int extraFlags;

    public MailWriteMailContentPresenterIf contentPresenter;
    /**
     * Every syncSignature call replaces this with a fresh JsonPayloadBuilder. showMessageError
     * reads its errorCode and initCheckSpellViewsLater reads its content and format, so both see
     * whichever request was made last.
     */
    public JsonPayloadBuilder mailRequest;
    public MenuItem sendMenuItem;
    /**
     * Set by checkLocaleChanged when a recreated screen finds that the stored locale differs from
     * the current one. While it is true, isNormalState is false, and onDestroy skips its log, the
     * recording-state reset and cleanupAfterSend.
     */
    public boolean languageChanged = false;
    /**
     * Holds the subject that the load task reports through onSubjectLoaded.
     */
    public String pendingText = "";
    /**
     * Only the OK button of the send-individually sheet writes this, by copying the sheet's
     * checkbox. Cancel, outside taps and dismiss leave it unchanged, and the next sheet starts
     * with its checkbox set from this value.
     */
    public boolean sendIndividually = false;
    public boolean individualOptionChanged = false;
    /**
     * Handed to MailWriteLoadMessagesTask unchanged; -1 is its starting value.
     */
    public int cursorPosition = -1;
    public int maxLength = 90;
    public boolean isEditing;
    public String senderText;
    public HashMap<String, String> senderMap;
    public long serialNumber;
    /**
     * Found in initViews, where it is stretched to MATCH_PARENT height with no padding. On API 36
     * and above it also carries the window-insets listener that lifts richEditContainer above the
     * keyboard.
     */
    public FrameLayout viewerWrapper;
    /**
     * Hidden in initViews. setupDragListener changes its bottom margin, and onDestroy empties it
     * and drops the reference.
     */
    public LinearLayout richEditContainer;
    public LinearLayout checkSpellLayout;
    public View checkSpellContainer;
    public View checkSpellLabel;
    public TextView checkSpellTextView;
    public TextView checkSpellTopView;
    public TextView checkSpellBottomView;
    public TextView checkSpellButton;
    /**
     * onEditorScrolled shows this once the editor has scrolled past the check-spell bar and hides
     * it again when the editor scrolls back.
     */
    public FrameLayout checkSpellNoScrollLayout;
    public TextView checkSpellNoScrollText;
    public TextView checkSpellNoScrollButton;
    public boolean checkSpellActive;
    public AppSettings appSettings;
    public CacheStore cacheStore;
    public int sendType;
    public int sendState;
    public int accountType;
    public int sessionFlag;
    public int requestFlags;
    public int pendingCount;
    public int captureFile;
    public int messageId;
    public int loadOptions;
    public long maxFileSize;
    public long mailboxId;
    public long maxAttachSizeBytes;
    /**
     * Reset to 0 when the load task calls showProgress, and overwritten with the cache result in
     * reloadAttachments.
     */
    public long attachedSizeBytes;
    public long cachedId;
    public boolean forceReadOnly;
    public boolean canEdit;
    public boolean hasAttachments;
    public boolean skipFragmentCheck;
    public boolean refreshOnResume;
    public boolean recordingState;
    /**
     * onResume sets this to true. isNormalState needs it, together with an unchanged language,
     * before onDestroy runs its cleanup.
     */
    public boolean isVisibleFlag;
    public boolean isSubjectMode;
    public boolean isSendPending;
    public boolean isResultLoaded;
    public boolean isReplyMode;
    public boolean isLargeMessage;
    public boolean isSaving;
    public boolean isInitialized;
    public boolean isInitial;
    public boolean isEditable;
    public boolean needsRefresh;
    public boolean isDraftChanged;
    public boolean hasDraftContent;
    public boolean hasRecipients;
    /**
     * Set by showPasskeyFragment. When onResume sees it, it turns the screen-lock option off again
     * with useScreenLockOption(false).
     */
    public boolean screenLockEnabled;
    /**
     * When true, addFragment shows the pass key screen as soon as the body fragment arrives.
     */
    public boolean inactiveLockEnabled;
    public boolean pendingFlag;
    /**
     * When this is null or empty, addFragment schedules the delayed signature or formatting step
     * instead of calling checkDraftState. When hasAttachments is set, the finished load task adds
     * each path here to the attachment fragment.
     */
    public ArrayList<String> attachedPaths;
    public String accountKey;
    public String folderKey;
    public String tempTag;
    public String mailLabel;
    public String oldText;
    public String newText;
    public LinearLayout sendOptionLayout;
    public TextView officialTextView;
    public ImageView officialImageView;
    /**
     * Read from the Intent only when writeMode equals the value SyncManager returns. Together with
     * MDAppEX.shouldStopConnector it decides whether onCreate stops a service.
     */
    public boolean openedFromNotification;
    /**
     * Collects the names reported by onFileName after a text replacement, skipping any key that is
     * already in the list.
     */
    public ArrayList<String> attachedNames = new ArrayList<>();
    public int loadedCount;
    /**
     * Starts false, so the first time the subject gains focus only the receivers collapse. Every
     * later focus also scrolls the body by 300 pixels.
     */
    public boolean focusPending;
    public int mailFilter;
    public boolean mailFolder;

    static {
        // XORing the two constants gives one fixed mask, which is then mixed with the PrimeSeed
        // value.
        int mask = 0xd6c888a ^ 0xd6ca814;
        int seed = PrimeSeed.value();
        // The expression ~mask & seed | ~seed & mask is mask XOR seed, written with AND, OR and
        // NOT. The cast keeps the low 16 bits, so the key falls in -32768..32767.
        short key = (short) (~mask & seed | ~seed & mask);
        // The array gets one slot per source character. index counts the slots that are filled,
        // and new String(codes, 0, index) uses only those.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            // Each character's shift is the key plus its position, so the same character at two
            // positions comes out differently.
            int sum = key + index;
            // 덧셈을 비트 연산(XOR 와 carry)으로 수행한다.
            while (code != 0) {
                // Worked example with sum 5 and code 3. Step one gives partial 6 and carry 2, step
                // two gives partial 4 and carry 4, step three gives partial 0 and carry 8, and
                // step four gives partial 8 and carry 0. That leaves sum at 8, which is 5 + 3.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            index++;
        }
        // Only the filled part of the array becomes the key string.
        sourceKey = new String(codes, 0, index);
        int hashSeed = HashSeed.value();
        int keyMask = 0x727592b0 ^ 0xc6d27aad;
        int offsetMask = 0xef2bfc2 ^ 0xef2f1ac;
        // This is keyMask XOR hashSeed in the same AND/OR/NOT form, then XORed with
        // MersenneRandom.value() and cut down to a short.
        short targetKeyValue = (short) (MersenneRandom.value() ^ (~keyMask & hashSeed | ~hashSeed & keyMask));
        int mersenneSeed = MersenneRandom.value();
        // The third argument is mersenneSeed XOR offsetMask, because (a | b) & (~a | ~b) keeps
        // exactly the bits that are set in one value but not the other.
        targetKey = BundleParser.decodeChars("", targetKeyValue, (short) ((mersenneSeed | offsetMask) & (~mersenneSeed | ~offsetMask)));
    }

    /**
     * Returns true only when all of these hold: the receiver list is non-null and empty,
     * subjectEdit exists, the subject becomes empty once every match of a pattern built at run
     * time is removed, and bodyFragment accepts the subject length and receiver count. Every other
     * case, including a null receiver list, gives false.
     */
    public boolean canSendMail() {
        if (receiveFragment.getReceivers() != null
                && receiveFragment.getReceivers().size() == 0
                && subjectEdit != null) {
            String subject = subjectEdit.getText().toString();
            short key = (short) (RandomSource.value() ^ 0x396b);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Since + binds tighter than ^, the shift is KEYS[index % KEYS.length] ^ (key +
                // index). With a KEYS entry of 7, key 2 and index 1, that is 7 ^ 3 = 4. The modulo
                // cycles through the table, so with 4 entries, index 5 reads entry 1.
                codes[index] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ key + index));
                index++;
            }
            // replaceAll treats the built string as a regular expression, not as plain text, and
            // removing all of its matches must leave nothing behind.
            if (subject.replaceAll(new String(codes, 0, index), "").equals("")
                    && bodyFragment.isBodyDimensionValid(subjectEdit.getText().length(), receiveFragment.getReceivers().size())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns mouse-wheel and trackpad scroll events into a smooth scroll of the body. Only
     * pointer-class events with ACTION_SCROLL are handled here, and they are consumed even when
     * bodyFragment is null. Every other event goes to the default dispatch.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        if ((ev.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0
                && ev.getAction() == MotionEvent.ACTION_SCROLL) {
            final float scrollVertical = ev.getAxisValue(MotionEvent.AXIS_VSCROLL);
            final float scrollHorizontal = ev.getAxisValue(MotionEvent.AXIS_HSCROLL);
            // Each wheel unit moves 50 pixels, and the axis values are negated. From a y of 400, a
            // vertical value of 1.0 scrolls to 350 and a value of -2.0 scrolls to 500.
            int speed = 50;
            if (bodyFragment != null) {
                int x = bodyFragment.getScrollOffsetX() + (int)(-scrollHorizontal * speed);
                int y = bodyFragment.getScrollOffsetY() + (int)(-scrollVertical * speed);
                bodyFragment.smoothScrollToPosition(x, y);
            }
            return true;
        }
        return super.dispatchGenericMotionEvent(ev);
    }

    /**
     * Fills the subject field from originalSubject. For a translate unit whose subject type is
     * known and matches one of several values built at run time, the subject first goes through
     * MailWriteUtilDelegate.convertSubject. If nothing matches, the type is null or the mail is
     * not a translate unit, the subject is appended unchanged. A null or empty originalSubject
     * leaves the field blank.
     */
    public void applySubjectText() {
        // The field is cleared first because the subject is added with append; without this, a
        // second call would place the subject after the old text.
        setTextSafely(subjectEdit,  "");
        if (originalSubject != null && !"".equals(originalSubject) ) {
            if (MailWriteUtilDelegate.getInstance().isTranslateUnit(originalMailId)) {
                String mailSubject = cacheManager.subjectType;
                if (mailSubject != null) {
                    // A match with either of the first two type values leads straight to the
                    // converted subject.
                    if (!mailSubject.equals(DocFileUtils.decodeText("", (short) (MersenneRandom.value() ^ 0x3444)))
                            && !mailSubject.equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.value() ^ 0xffffd804)))) {
                        short firstKey = (short) (RandomSource.value() ^ 0x840);
                        short firstStep = (short) (RandomSource.value() ^ 0x53f3);
                        int[] firstCodes = new int["".length()];
                        CharStream firstStream = new CharStream("");
                        int firstIndex = 0;
                        while (firstStream.hasNext()) {
                            int ch = firstStream.next();
                            Codec codec = Codec.of(ch);
                            // Because * binds tighter than ^, the shift is (firstIndex *
                            // firstStep) ^ firstKey. With step 3, key 5 and index 2, that is 6 ^ 5
                            // = 3, which is added to the character code.
                            firstCodes[firstIndex] = codec.fromCode((firstIndex * firstStep ^ firstKey) + codec.toCode(ch));
                            firstIndex++;
                        }
                        if (!mailSubject.equals(new String(firstCodes, 0, firstIndex))
                                && !mailSubject.equals(BufferAndMathUtils.transformText("", (short) (RandomSource.value() ^ 0x55d7), (short) (RandomSource.value() ^ 0x76bc)))
                                && !mailSubject.equals(CryptoUtils.decodeStringB("", (short) (RuntimeState.value() ^ 0xffffa580), (short) (RuntimeState.value() ^ 0xffffe47f)))) {
                            short secondKey = (short) (RuntimeState.value() ^ 0xffff9d7f);
                            int[] secondCodes = new int["".length()];
                            CharStream secondStream = new CharStream("");
                            int secondIndex = 0;
                            while (secondStream.hasNext()) {
                                int ch = secondStream.next();
                                Codec codec = Codec.of(ch);
                                // Here the shift is twice the key plus the position, added to the
                                // code.
                                secondCodes[secondIndex] = codec.fromCode(secondKey + secondKey + secondIndex + codec.toCode(ch));
                                secondIndex++;
                            }
                            if (!mailSubject.equals(new String(secondCodes, 0, secondIndex))) {
                                short thirdKey = (short) (SlotStore.value() ^ 0xffffa435);
                                int[] thirdCodes = new int["".length()];
                                CharStream thirdStream = new CharStream("");
                                int thirdIndex = 0;
                                while (thirdStream.hasNext()) {
                                    int ch = thirdStream.next();
                                    Codec codec = Codec.of(ch);
                                    // Here three times the key plus the position is subtracted
                                    // from the code.
                                    thirdCodes[thirdIndex] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdKey + thirdKey + thirdIndex));
                                    thirdIndex++;
                                }
                                // This is the last type comparison; reaching it means all earlier
                                // ones failed, so this one alone decides between the converted and
                                // the raw subject.
                                if (!mailSubject.equals(new String(thirdCodes, 0, thirdIndex))) {
                                    appendToSubject(originalSubject);
                                } else {
                                    appendToSubject(MailWriteUtilDelegate.getInstance().convertSubject(originalSubject));
                                }
                            } else {
                                appendToSubject(MailWriteUtilDelegate.getInstance().convertSubject(originalSubject));
                            }
                        } else {
                            appendToSubject(MailWriteUtilDelegate.getInstance().convertSubject(originalSubject));
                        }
                    } else {
                        appendToSubject(MailWriteUtilDelegate.getInstance().convertSubject(originalSubject));
                    }
                } else {
                    appendToSubject(originalSubject);
                }
            } else {
                appendToSubject(originalSubject);
            }

            IConfigApp.getInstance().getValue(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.value() ^ 0xffffd375), (short) (SplitMixGenerator.value() ^ 0xffffefd2)));
            // The reduce option is read from IConfigApp under a key built at run time. When it
            // equals the expected built value, KtReducePrefix shortens the subject just written,
            // so this step has to come after the append.
            String reduceOption = IConfigApp.getInstance().getString(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.value() ^ 0x3be6), (short) (RandomSource.value() ^ 0x4f75)));
            if (BundleParser.decodeText("", (short) (SlotStore.value() ^ 0xffffc2f5), (short) (SlotStore.value() ^ 0xffffa2ea)).equals(reduceOption)) {
                setTextSafely(subjectEdit, KtReducePrefix.Companion.reduceText(subjectEdit.getText().toString()));
            }

            // Putting the cursor at position 0 keeps the start of a long subject in view.
            if (subjectEdit != null) {
                // 제목 처음으로..
                subjectEdit.setSelection(0);
            }
        }
    }

    /**
     * Sets up the body views and then picks the first focus from originalMailId. Matching either
     * of the first two ids, or the second built id, sends focus to the subject. Matching any of
     * the next four sends it to the receiver add view. Any other id focuses the body editor after
     * a delay if the user editor exists, and otherwise leaves focus where it is.
     */
    public void refreshComposeState() {
        // Uses the same rule as isBodyReadOnly: readOnly, a false canEdit or forceReadOnly on its
        // own is enough to make the body read-only.
        boolean isReadOnlyBody = readOnly || !canEdit || forceReadOnly;
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        // isTabletResolution decides from the display width and height in pixels, and the result
        // is passed on as the landscape flag for the body layout.
        boolean isLand = MailWriteUtilDelegate.getInstance().isTabletResolution(w, h);

        bodyFragment.initBodyViews(cacheManager, originalMailId, restored, isEditing, subjectEdit, isReadOnlyBody, originalSubject, inputMethodManager, bodyDocument, readOnly, uiContext, bodyViewOption, getMailAccount(), isLand);

        // In editor mode 2 the signature is requested through syncSignature and arrives later
        // through resultHandler. Every other mode formats the body right away with the locally
        // stored signature.
        if (AppSettings.getInstance().getEditorMode() == 2) {
            syncSignature(uiContext);
        } else {
            bodyFragment.applyBodyFormatting(writeMode, cacheManager, originalMailId, subjectEdit, readOnly, canEdit, restored, isEditing, contentText, quotedBody, uiContext, isLand, AppSettings.getInstance().getSignature(uiContext));
        }
        // Marks the screen as loaded, so onContentFragmentReady will not ask for body focus a
        // second time.
        onBodyViewsReady();

        short firstKey = (short) (SlotStore.value() ^ 0xffffb2df);
        short firstOffset = (short) (SlotStore.value() ^ 0xffffcdae);
        int[] firstCodes = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstIndex = 0;
        while (firstStream.hasNext()) {
            int ch = firstStream.next();
            Codec codec = Codec.of(ch);
            firstCodes[firstIndex] = codec.fromCode(firstKey + firstIndex + codec.toCode(ch) + firstOffset);
            firstIndex++;
        }
        if (!new String(firstCodes, 0, firstIndex).equals(originalMailId)
                && !IoUtils.unscrambleText("", (short) (RuntimeState.value() ^ 0xffffda8f)).equals(originalMailId)) {
            short secondKey = (short) (RuntimeState.value() ^ 0xffff8385);
            int[] secondCodes = new int["".length()];
            CharStream secondStream = new CharStream("");
            int secondIndex = 0;
            while (secondStream.hasNext()) {
                int ch = secondStream.next();
                Codec codec = Codec.of(ch);
                // The parentheses make the shift (secondKey ^ secondIndex); without them, + would
                // be applied first.
                secondCodes[secondIndex] = codec.fromCode((secondKey ^ secondIndex) + codec.toCode(ch));
                secondIndex++;
            }
            if (!originalMailId.equals(new String(secondCodes, 0, secondIndex))) {
                if (!originalMailId.equals(DecodeTable.decodeString("", (short) (SeedGenerator.value() ^ 0x50cf)))) {
                    short thirdKey = (short) (MersenneRandom.value() ^ 0x239b);
                    int[] thirdCodes = new int["".length()];
                    CharStream thirdStream = new CharStream("");
                    int thirdIndex = 0;
                    while (thirdStream.hasNext()) {
                        int ch = thirdStream.next();
                        Codec codec = Codec.of(ch);
                        // Subtracts twice the key plus the position from each code.
                        thirdCodes[thirdIndex] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdKey + thirdIndex));
                        thirdIndex++;
                    }
                    if (!originalMailId.equals(new String(thirdCodes, 0, thirdIndex))) {
                        short fourthKey = (short) (PrimeSeed.value() ^ 0x5fe9);
                        short fourthStep = (short) (PrimeSeed.value() ^ 0x7679);
                        int[] fourthCodes = new int["".length()];
                        CharStream fourthStream = new CharStream("");
                        int fourthIndex = 0;
                        while (fourthStream.hasNext()) {
                            int ch = fourthStream.next();
                            Codec codec = Codec.of(ch);
                            // Subtracts (fourthIndex * fourthStep) ^ fourthKey from each code; the
                            // multiplication happens before the XOR.
                            fourthCodes[fourthIndex] = codec.fromCode(codec.toCode(ch) - (fourthIndex * fourthStep ^ fourthKey));
                            fourthIndex++;
                        }
                        if (!originalMailId.equals(new String(fourthCodes, 0, fourthIndex))
                                && !originalMailId.equals(CryptoUtils.decodeStringA("", (short) (RandomSource.value() ^ 0x5f68)))) {
                            // This is the only path that focuses the body, and the return skips
                            // both the receiver focus and the subject focus below.
                            if (bodyFragment.userHtmlEditor != null) {
                                bodyFragment.requestFocusAfterDelay();
                            }
                            return;
                        }
                    }
                }
                // Reached when the id matched one of the ids that send the user to the recipients
                // first.
                receiveFragment.focusAddView();
                return;
            }
        }
        focusSubject();
    }

    public boolean isBodyEditable() {
        return bodyFragment.getBodyEditable();
    }

    @Override
    public boolean isBodyReadOnly() {
        return readOnly || !canEdit || forceReadOnly;
    }

    /**
     * Returns the text between two markers. It starts six characters after the first marker's
     * index and stops one character before the second marker's index. Empty content, or a first
     * index that is not below the second, gives "". For example, markers found at 2 and 20 give
     * substring(8, 19), which is eleven characters.
     */
    public String getTagContent(String content) {
        if ( content.isEmpty() ) return "";
        int startIdx = content.indexOf(ReflectionStrings.decodeXor("", (short) (SeedGenerator.value() ^ 0x654c)));
        short key = (short) (MersenneRandom.value() ^ 0x124e);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            // The shift is the KEYS entry XOR (2 * key + index), and it is added to the character
            // code.
            codes[index] = codec.fromCode((DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ key + key + index) + code);
            index++;
        }
        int endIdx = content.indexOf(new String(codes, 0, index));
        if(startIdx >= endIdx) return "";
        return content.substring(startIdx+6, endIdx-1);
    }

    // 제목이 입력되었는지 체크
    public boolean checkSubjectNotEmpty(boolean showAlert) {
        // Checking both the length and the trimmed text rejects an empty field as well as one
        // holding only spaces. With showAlert false, callers can test the subject without showing
        // the enter-subject message.
        int subjectlen = subjectEdit.getText().length();
        if (subjectlen > 0 && !subjectEdit.getText().toString().trim().equals("")) {
            return true;
        } else {
            if (showAlert) showMessage(getString(R.string.mail_write_enter_subject), 0);
            return false;
        }
    }

    public void initActivityState() {
        // The shared start-up state comes from MailWriteUIActivityLogic.initActivity, which
        // onCreate reaches through initActivityState2 before any view exists.
        MailWriteUIActivityLogic.initActivity(this);
    }

    @Override
    public void refreshContent() {
        // Every refresh is delegated to MailWriteUIActivityLogic.refreshView with this screen.
        MailWriteUIActivityLogic.refreshView(this);
    }


    /**
     * 메일 본문 부분과 첨부 영역 포함하여 전체 View 들을 생성 및 초기화한다.
     */
    public void initViews() {
        // This has to come first, because every findViewById below reads from this layout.
        setContentView(R.layout.mail_write_view);
        // The inflater is fetched with a service name built at run time and kept for later
        // inflation.
        layoutInflater = (LayoutInflater) getSystemService(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.value() ^ 0xffff845f)));

        viewerWrapper = (FrameLayout) findViewById(R.id.viewer_wrapper);
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) viewerWrapper.getLayoutParams();
        flp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        viewerWrapper.setLayoutParams(flp);
        viewerWrapper.setBackgroundColor(getResources().getColor(R.color.content_bg_white));
        viewerWrapper.setPadding(0, 0, 0, 0);

        // 중요 메일 표시 관련 View 초기화
        sendOptionLayout = (LinearLayout) findViewById(R.id.mail_write_send_option_llayout);
        officialTextView = (TextView) findViewById(R.id.mail_write_official_textview);
        officialImageView = (ImageView) findViewById(R.id.mail_write_official_urgen_imgview);

        richEditContainer = (LinearLayout) findViewById(R.id.richedit_noscroll);
        // The rich-edit container starts hidden.
        richEditContainer.setVisibility(View.GONE);

        // setupDragListener needs both viewerWrapper and richEditContainer from the lines above;
        // if either is missing, it does nothing.
        setupDragListener();

        initCheckSpellViews();

        // 키보드에서 완료 버튼 터치시 처리를 위한 리스너 정의
        setupEditorListeners();

        // The translate delegate has to exist before the body fragment, which takes it in its
        // constructor, and before setupTranslateListener attaches to it.
        translateDelegate = new MailWriteTranslateDelegate(getSupportFragmentManager(), this);
        setupTranslateListener();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // TransactionGuard.check runs before each fragment step in this transaction.
        TransactionGuard.check();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 첨부파일 처리하는 Fragment
        attachmentFragment = new MailWriteAttachmentFragment(forceReadOnly, restored, captureFile, draftMode, maxAttachCount, maxFileSize, signatureEnabled,
				mailboxId, readOnly, secureMode, maxAttachSizeBytes);
        TransactionGuard.check();
        // Both fragments join one transaction, so they are swapped into their containers together.
        fragmentTransaction.replace(R.id.editable_attach_content, attachmentFragment);
        // 메일 본문 표시 Fragment
        bodyFragment = new MailWriteBodyContentViewsFragment(translateDelegate);
        TransactionGuard.check();
        fragmentTransaction.replace(R.id.mail_write_body_fragament_content, bodyFragment);
        // commit only schedules the transaction, so the fragment views are not ready when
        // initViews returns. Work on the body waits until the fragment arrives in addFragment.
        fragmentTransaction.commit();
    }


    /**
     * Has cacheManager turn the action into a Uri, then reads every value of one query parameter
     * named by a string built at run time. When there is at least one value, the first becomes
     * bodyHtml and is shown in the user editor. A URI without the parameter gives an empty list
     * and changes nothing.
     */
    public void handleIntentUri(String action) {
        Uri urlData = (Uri)cacheManager.dispatch(521506, action);
        short key = (short) (PrimeSeed.value() ^ 0x7f8c);
        short step = (short) (PrimeSeed.value() ^ 0x3aec);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            // The shift is (index * step) ^ key, added to each code.
            codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
            index++;
        }
        List<String> paramList = urlData.getQueryParameters(new String(codes, 0, index));
        if (paramList.size() > 0) {
            cacheManager.bodyHtml = paramList.get(0);
            setTextSafely(bodyFragment.userHtmlEditor, cacheManager.bodyHtml);
        }
    }

    public boolean isNormalState() {
        // True only while the language is unchanged and onResume has run; onDestroy checks it
        // before cleaning up.
        return !languageChanged && isVisibleFlag;
    }

    public boolean isBodyContentReady() {
        // Asks the body fragment whether its content is ready; onResume uses this to decide where
        // focus goes.
        return bodyFragment.isBodyReady();
    }

    public boolean isEditTextFocused() {
        // Delegated to MailWriteUIActivityLogic, which onResume consults before posting the
        // cursor-restore message.
        return MailWriteUIActivityLogic.isEditTextFocused(this);
    }


    /**
     * Acts only on the body fragment; every fragment, this one included, ends at
     * onContentFragmentReady. For the body fragment it hooks desktop dragging, may show the pass
     * key screen, and then either loads given body text for a forward or preset content, or hands
     * over to checkDraftState.
     */
    @Override
    public void addFragment(Fragment fragment) {
        if (fragment instanceof MailWriteBodyContentViewsFragment) {
            // Only in desktop mode does the subject field take the body fragment's drag listener.
            setupDragListenerIfDesktop();

            // Inactive Lock ON 이면 패스키를 보여주고 기능을 수행 하도록 한다.
            if (inactiveLockEnabled) {
                boolean isLandscape = MailWriteUtilDelegate.getInstance().isTabletResolution(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
                showPasskeyFragment(isLandscape);
            }

            // A forward type or preset content takes the path that loads from text; otherwise the
            // draft logic decides what to load.
            if (forwardType != null || contentText != null) {
                // originalMailId gets a fixed value built at run time, which refreshComposeState
                // compares against later.
                originalMailId = BufferAndMathUtils.transformText("", (short) (HashSeed.value() ^ 0xffffa016), (short) (HashSeed.value() ^ 0xffff860f));
                // Content passed in as contentText becomes the body HTML. When only a forward type
                // is set, both are set to empty strings, so the later steps never see null.
                if (contentText != null) {
                    cacheManager.bodyHtml = contentText.toString();
                } else {
                    contentText = "";
                    cacheManager.bodyHtml = "";
                }

                // getBodyDocument reads back the bodyHtml that was just stored.
                bodyDocument = getBodyDocument();
                bodyFragment.setBodyContent(cacheManager.bodyHtml, bodyDocument);

                boolean forward;
                if (forwardType != null) {
                    short key = (short) (RandomSource.value() ^ 0x55a);
                    short step = (short) (RandomSource.value() ^ 0x520a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        // The shift is the KEYS entry XOR (2 * key + index * step). forward is
                        // true only when forwardType equals the string built this way.
                        codes[index] = codec.fromCode((DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    forward = forwardType.equals(new String(codes, 0, index));
                } else {
                    forward = false;
                }
                Boolean isForward = forward;

                bodyFragment.updateBodyView(subjectEdit, contentText, quotedBody, isForward);
                // The hint is hidden only when there is non-empty content.
                if ( contentText != null && contentText.length() > 0 &&  bodyFragment.hintView != null ) {
                    bodyFragment.hintView.setVisibility(View.GONE);
                }

                // Without attachments, setupDragListenerLater schedules the signature or
                // formatting step. With attachments, checkDraftState runs instead.
                if ((attachedPaths == null || attachedPaths.size() <= 0)) {
                    setupDragListenerLater();
                } else {
                    checkDraftState(composeAction, extraFlags, mailMode);
                }
                bodyFragment.onContentApplied();
                // scheduleRefresh applies the editor font size half a second later, after the body
                // has been filled.
                scheduleRefresh();
            } else {
                checkDraftState(composeAction, extraFlags, mailMode);
            }
        }
        onContentFragmentReady();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // This runs before super.onCreate so that languageChanged is already set before any
        // lifecycle code reads it.
        checkLocaleChanged(savedInstanceState);
        // The theme and the soft-input mode are set before super.onCreate, so the first layout
        // already uses them.
        setThemeType(6);
        setResizeContentForIme(true);
        super.onCreate(savedInstanceState);
        IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (MersenneRandom.value() ^ 0x2ef1)), 3);
        IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.value() ^ 0xffffa422)), "", "");
        AnalyticsLogger.logEvent(12917);
        uiContext = this;
        StringBuilder builder = new StringBuilder().append(SettingsStore3.getInstance().getUserKey(uiContext));
        short tagKey = (short) (PrimeSeed.value() ^ 0x4767);
        short tagStep = (short) (PrimeSeed.value() ^ 0x2379);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagIndex = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            Codec codec = Codec.of(ch);
            tagCodes[tagIndex] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[tagIndex % DecodeTable.KEYS.length] ^ tagIndex * tagStep + tagKey));
            tagIndex++;
        }
        // tempTag is the user key, then a built separator, then the current time in milliseconds,
        // for example key + separator + 1700000000000. Two screens opened by the same user get
        // different tags unless they start in the same millisecond.
        tempTag = builder.append(new String(tagCodes, 0, tagIndex)).append(String.valueOf(System.currentTimeMillis())).toString();

        // This screen registers with MailWriteUtilDelegate only when IntentHelper.getState returns
        // -1.
        if (IntentHelper.getState(getUiContext()) == -1) {
            MailWriteUtilDelegate.getInstance().registerActivity(this);
        }

        // Runs the shared activity setup and loads AppSettings before initViews builds views that
        // may read them.
        initActivityState2();
        initViews();

        Intent intent = getIntent();

        // The share intent is handled after initViews, because it may write into views created
        // there.
        this.handleShareIntent(intent);
        this.checkTokenExpiry();

        // SrcByte 처리
        MailWriteUtilDelegate.getInstance().setSrcByteSize(cacheManager.srcByteSize);

        // Clears the pending counters, so onResume does not run applyPending until something sets
        // them again.
        initLoadFlags();

        // When the screen is recreated from saved state and the bundle holds true under a built
        // key, the screen logs and finishes. The return skips reading the intent extras.
        if (this.restored && savedInstanceState != null) {
            short savedKey = (short) (SeedGenerator.value() ^ 0x23ba);
            short savedOffset = (short) (SeedGenerator.value() ^ 0x5903);
            int[] savedCodes = new int["".length()];
            CharStream savedStream = new CharStream("");
            int savedIndex = 0;
            while (savedStream.hasNext()) {
                int ch = savedStream.next();
                Codec codec = Codec.of(ch);
                savedCodes[savedIndex] = codec.fromCode(codec.toCode(ch) - (savedKey + savedIndex) + savedOffset);
                savedIndex++;
            }
            // getBoolean defaults to false, so a bundle without that key keeps the screen open.
            if (savedInstanceState.getBoolean(new String(savedCodes, 0, savedIndex), false)) {
                short logKey = (short) (SlotStore.value() ^ 0xffff9842);
                short logOffset = (short) (SlotStore.value() ^ 0xffffe449);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logIndex = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.next();
                    Codec codec = Codec.of(ch);
                    logCodes[logIndex] = codec.fromCode(logKey + logIndex + codec.toCode(ch) - logOffset);
                    logIndex++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logIndex), 4);
                finish();
                return;
            }
        }
        short actionKey = (short) (MersenneRandom.value() ^ 0x5a84);
        short actionOffset = (short) (MersenneRandom.value() ^ 0x2a4b);
        int[] actionCodes = new int["".length()];
        CharStream actionStream = new CharStream("");
        int actionIndex = 0;
        while (actionStream.hasNext()) {
            int ch = actionStream.next();
            Codec codec = Codec.of(ch);
            actionCodes[actionIndex] = codec.fromCode(actionKey + actionIndex + codec.toCode(ch) + actionOffset);
            actionIndex++;
        }
        // The three compose options are read from the intent here, with defaults of 0, 0 and 1
        // when an extra is absent.
        composeAction = intent.getIntExtra(new String(actionCodes, 0, actionIndex), 0);
        extraFlags = intent.getIntExtra(IoUtils.unscrambleText("", (short) (MersenneRandom.value() ^ 0x3f10)), 0);
        mailMode = intent.getIntExtra(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.value() ^ 0xfffffa59)), 1);

        // Calls applySubjectText. It needs subjectEdit, which setupEditorListeners found during
        // initViews.
        initSubjectViews();
        // Runs initCheckSpellViews again, which looks up the same views and replaces their click
        // listeners.
        initCheckSpellListeners();
        setSendOptionVisible(true);
        // SyncManager.dispatch returns an Integer, which is unboxed here and compared with
        // writeMode.
        if (this.writeMode == ((Integer)SyncManager.getInstance().dispatch(296149)).intValue()) {
            this.openedFromNotification = getIntent().getBooleanExtra(DecodeTable.decodeString("", (short) (SlotStore.value() ^ 0xffff8371)), false);
            if (this.openedFromNotification && MDAppEX.shouldStopConnector()) {
                short serviceKey = (short) (MersenneRandom.value() ^ 0x3e1e);
                int[] serviceCodes = new int["".length()];
                CharStream serviceStream = new CharStream("");
                int serviceIndex = 0;
                while (serviceStream.hasNext()) {
                    int ch = serviceStream.next();
                    Codec codec = Codec.of(ch);
                    serviceCodes[serviceIndex] = codec.fromCode(codec.toCode(ch) - (serviceKey + serviceKey + serviceIndex));
                    serviceIndex++;
                }
                String serviceAction = new String(serviceCodes, 0, serviceIndex);
                // Stops the service addressed by an Intent whose action is the string built just
                // above.
                stopService(new Intent(serviceAction));
            }
        }

        // The session mode is taken from AppSettings once per creation, and the CacheStore count
        // for slot 6 is reset to 0.
        sessionFlag = AppSettings.getInstance().getSessionMode();
        CacheStore.getInstance().setCount(6, 0L);
    }

    /**
     * super.onDestroy runs first. Everything is wrapped in one try block, so an exception at any
     * step stops the remaining steps and is only printed.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // The log, recording-state reset and cleanupAfterSend run only when the language did
            // not change and the screen had been resumed.
            if (isNormalState()) {
                short key = (short) (HashSeed.value() ^ 0xffffcadd);
                short step = (short) (HashSeed.value() ^ 0xffffc394);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                recordingState = false;
                updateRecordingState(recordingState);
                cleanupAfterSend();
            }
            isSaving = false;
            StringConstants3.isComposing = false;
            // Cancelling and clearing the load task happen while holding the activity's lock, so
            // code that synchronizes on this activity sees both together.
            synchronized (this) {
                cancelTask(loadMessagesTask);
                loadMessagesTask = null;
            }

            if (bodyFragment != null) {
                // The body fragment releases its views before the editing view and the rich-edit
                // container are cleared.
                bodyFragment.releaseViews();
            }

            if (editingView != null) {
                editingView.destroy();
                editingView = null;
            }
            if (richEditContainer != null) {
                richEditContainer.removeAllViews();
                richEditContainer = null;
            }
            pendingTask = null;
            loadMessagesTask = null;

            // The translate delegate is destroyed and its reference dropped, so no late translate
            // callback reaches a finished screen through this field.
            if(translateDelegate != null){
                translateDelegate.destroy();
                translateDelegate=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getMode() {
        // Reports writeMode to the callers of getMode.
        return  writeMode;
    }

    @Override
    public boolean hasUnsavedChanges() {
        // Unsaved means draft content or recipients have been flagged; either one is enough.
        return hasDraftContent || hasRecipients;
    }

    /**
     * Reloads attachments through cacheManager and refreshes the screen. If cacheManager is null,
     * this only logs and returns. The id comes from an intent extra whose default is 1.
     */
    @Override
    public void reloadAttachments() {
        if (cacheManager == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (SlotStore.value() ^ 0xffffb970)), 3);
            return;
        }
        int id = getIntent().getIntExtra(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.value() ^ 0xffffec2e)), 1);
        cacheManager.dispatch(482867, id);
        // The cache returns a Long here, which becomes the new attached size.
        attachedSizeBytes = (Long)cacheManager.dispatch(90156);
        attachmentFragment.updateSrcByteSize(cacheManager.srcByteSize);
        refreshContent();
    }

    /**
     * Logs, checks the MDM mode, marks the screen visible, resumes the body fragment and registers
     * the send callback. It then removes a leftover tagged fragment, restores focus and applies
     * pending work.
     */
    @Override
    public void onResume() {
        short tagKey = (short) (SeedGenerator.value() ^ 0x26a3);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagIndex = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            tagCodes[tagIndex] = codec.fromCode((DecodeTable.KEYS[tagIndex % DecodeTable.KEYS.length] ^ tagKey + tagKey + tagIndex) + code);
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        short logKey = (short) (RandomSource.value() ^ 0x14c1);
        int[] logCodes = new int["".length()];
        CharStream logStream = new CharStream("");
        int logIndex = 0;
        while (logStream.hasNext()) {
            int ch = logStream.next();
            Codec codec = Codec.of(ch);
            logCodes[logIndex] = codec.fromCode(logKey + logIndex + codec.toCode(ch));
            logIndex++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logIndex), 3);
        super.onResume();

        if (SettingsStore3.getInstance().getMdmMode(MDApp.getAppContext()) == 23) {
            // finish asks the system to close the screen; it does not end this method, so the
            // steps below still run in this call.
            IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short) (MersenneRandom.value() ^ 0x794c), (short) (MersenneRandom.value() ^ 0xc96)), 3);
            finish();
        }

        isVisibleFlag = true;

        // bodyFragment has to be set by this point; initViews creates it during onCreate.
        bodyFragment.onResumeFragment();

        // Send Callback 처리
        MailWriteUtilDelegate.getInstance().setSendCallback(this);

        // skipFragmentCheck lets one resume keep the tagged fragment. It is reset straight
        // afterwards, so the next resume checks again.
        if (!skipFragmentCheck) {
            try {
                if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    TransactionGuard.check();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if (getSupportFragmentManager().findFragmentByTag(tag) != null ) {
                        fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(tag));
                        // commitAllowingStateLoss lets the removal go through even after the state
                        // has been saved; the lookup is repeated so that only a fragment that is
                        // still present gets removed.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        skipFragmentCheck = false;

        if (screenLockEnabled) {
            useScreenLockOption(false);
        }

        // appSettings is filled again here if it has been lost, so later steps can rely on it.
        if (appSettings == null) {
            appSettings = AppSettings.getInstance();
        }

        // When compose is not locked, focus depends on what is showing. A visible attachment list
        // clears subject and receiver focus. A focused subject brings up the keyboard. A ready
        // body either posts message 1001 or focuses the receiver add view.
        if (!bodyFragment.isComposeLocked()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            short listKey = (short) (RuntimeState.value() ^ 0xffffff9d);
            short listOffset = (short) (RuntimeState.value() ^ 0xffff8c23);
            int[] listCodes = new int["".length()];
            CharStream listStream = new CharStream("");
            int listIndex = 0;
            while (listStream.hasNext()) {
                int ch = listStream.next();
                Codec codec = Codec.of(ch);
                listCodes[listIndex] = codec.fromCode(codec.toCode(ch) - (listKey + listIndex) - listOffset);
                listIndex++;
            }
            FileAttachmentListUI fileAttachmentListUI = (FileAttachmentListUI)fragmentManager.findFragmentByTag(new String(listCodes, 0, listIndex));
            if (fileAttachmentListUI != null && fileAttachmentListUI.isVisible()) {
                subjectEdit.clearFocus();
                receiveFragment.clearAddViewFocus();
            } else if (subjectEdit.isFocused()) {
                showKeyboard();
            } else if (isBodyContentReady()) {
                if (isEditTextFocused() && !inputMethodManager.isWatchingCursor(getHtmlEditor())) {
                    // Message 1001 is sent 300 ms later, when an edit field has focus but the
                    // input method is not watching the editor's cursor. messageHandler then
                    // restores the cursor.
                    messageHandler.sendEmptyMessageDelayed(1001, 300L);
                } else {
                    receiveFragment.focusAddView();
                }
            }
        }

        // Pending work is applied only when there is a positive count and the flag is set.
        if(pendingCount>0 && pendingFlag) {
            applyPending();
        }
    }

    @Override
    public void onEditorScrolled(int screenHeightDelta) {
        // The threshold is the bottom of the check-spell bar minus the stacked action-bar height.
        // With a bottom of 400 and a height of 100, a delta above 300 shows the no-scroll bar, and
        // 300 or less hides it.
        if(screenHeightDelta > checkSpellLayout.getBottom() - getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height)) {
            // Returns early so that an already visible bar is not set again.
            if (checkSpellNoScrollLayout.getVisibility() == View.VISIBLE) return;
            checkSpellNoScrollLayout.setVisibility(View.VISIBLE);
        } else {
            checkSpellNoScrollLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachmentChanged() {
        // The attachment fragment is refreshed first, and the source byte size read afterwards
        // goes to MailWriteUtilDelegate.
        attachmentFragment.refresh(this);
        long afterSrcByteSize = cacheManager.srcByteSize;
        MailWriteUtilDelegate.getInstance().setSrcByteSize(afterSrcByteSize);
    }

    @Override
    public void requestLoad() {
        MailWriteUIActivityLogic.loadIfNetworkConnected(this);
    }

    @Override
    public void refreshAttachmentList() {
        // getSelectedTimestamp returns serialNumber, which is passed with the folder and account
        // keys.
        attachmentFragment.loadAttachments(folderKey, accountKey, getSelectedTimestamp());
    }

    // 번역 OnError
    public void onTranslateFailed(int type) {
        // Type 0 refers to the user's editor; every other type refers to the original mail's
        // editor.
        if ( type == 0 ) {
            bodyFragment.userHtmlEditor.removeTranslateTempId();
        } else {
            bodyFragment.orgHtmlEditor.removeTranslateTempId();
        }
    }

    // 번역 성공
    public void applyTranslateResult(String msgBody, int type) {
        // Uses the same choice as onTranslateFailed: type 0 replaces text in the user's editor,
        // and any other type replaces it in the original mail's editor.
        if ( type == 0 ) {
            bodyFragment.userHtmlEditor.replaceFromTranslateResult(msgBody);
        } else {
            bodyFragment.orgHtmlEditor.replaceFromTranslateResult(msgBody);
        }
    }

	/**
     *  메일 본문 내용을 받아 뷰를 만들기 위해 비동기식 MailWriteLoadMessagesTask 클래스를 실행시킨다.
     */
    public void startLoadMessages() {
        // 비동기식 Task 실행
        loadMessagesTask = new MailWriteLoadMessagesTask(cacheManager, writeMode, accountKey, folderKey, maxAttachCount, messageId, hasAttachments, attachedPaths, isReplyMode, restored, originalMailId, loadOptions, cursorPosition, uiContext);

        // The listener is attached before executeOnExecutor, so the task has somewhere to deliver
        // its first callback.
        loadMessagesTask.setListener(new MailWriteLoadMessagesTask.MailWriteLoadMessagesTaskListener() {
            @Override
            public void onPreExecute() {
                // 메일 본문 Body 가 로드 되고 있음을 알린다.
                setLoadingState(4);
            }

            @Override
            public void onBeginLoad() {
            }

            @Override
            public void showProgress() {
                // showProgress resets the attached size to 0 before new sizes arrive.
                attachedSizeBytes = 0L;
            }

            @Override
            public void onLoadFinished(Cursor cursor, boolean canceled, boolean hasMaxFileSizeOver, boolean hasMaxFileCountOver, boolean hasException) {

                // The receiver views are refreshed first, whether or not the load failed.
                receiveFragment.refreshReceiverViews();

                // At most one message is shown, checked in this order: cancel, file size over the
                // limit, then file count over the limit.
                if (canceled) {
                    showMessage(getString(R.string.attach_file_error_occurred), 0);
                } else if (hasMaxFileSizeOver) {
                    showMessage(getString(R.string.attach_max_file_size_over3, Long.valueOf(maxFileSize)), 0);
                } else if (hasMaxFileCountOver) {
                    showMessage(getString(R.string.attach_max_file_count_over2, Integer.valueOf(maxAttachCount)), 0);
                }

                if (hasAttachments && attachedPaths != null && attachedPaths.size() > 0) {
                    for (String path : attachedPaths) {
                        // The file name is whatever follows the last occurrence of the separator
                        // string. If the separator is absent, lastIndexOf gives -1, the start
                        // becomes 0, and the whole path is kept.
                        String fileName = path.substring(path.lastIndexOf(DocFileUtils.decodeText("", (short) (SlotStore.value() ^ 0xffffd04f))) + 1);
                        // The cache returns the file size as a Long, which is passed with the path
                        // and name to the attachment fragment.
                        long size = (Long)cacheManager.dispatch(450686, path);
                        attachmentFragment.addAttachment(path, fileName, size);
                    }
                }

                // The loading view is hidden and the byte size is pushed even after an exception;
                // only refreshContent is skipped.
                hideLoadingView();
                attachmentFragment.updateSrcByteSize(cacheManager.srcByteSize);
                if (hasException) {
                    return;
                } else {
                    refreshContent();
                }
            }

            @Override
            public void onLoadingKey(String key) {
                // 첨부파일의 경로 키 셋팅 하기 위함
                attachmentFragment.setLoadingKey(key);
            }

            @Override
            public void onFileName(String key) {
                // The name is stored only if this key is not in the list yet, after replacing one
                // built substring with another.
                if (!attachedNames.contains(key)) {
                    String filePath = key.replace(CryptoUtils.decodeStringA("", (short) (HashSeed.value() ^ 0xfffff521)), ReflectionStrings.decodeXor("", (short) (PrimeSeed.value() ^ 0x7b39)));
                    attachedNames.add(filePath);
                }
            }

            @Override
            public void onListCleared() {
                 // Clears the attachment list in the fragment.
                 attachmentFragment.clearList();
            }

            @Override
            public void onMessageIdAdded(long msgId) {
                attachedSizeBytes += msgId;
            }

            @Override
            public void onFolderNameLoaded(String folderName) {
				// The folder name goes through setResultText, and the converted value ends up in
				// resolvedUrl.
				setResultText(folderName);
            }

            @Override
            public void onSubjectLoaded(String subject) {
                // The subject is kept in pendingText rather than written to the field directly.
                pendingText = subject;
            }

            @Override
            public void onMessageAdded(MailInfo tk) {
                // Each reported message is handed to MailWriteUtilDelegate.addMessage.
                MailWriteUtilDelegate.getInstance().addMessage(tk);
            }

            @Override
            public int findMessageIndex(MailInfo tk) {
                int refreshedAttachsize = (Integer)cacheManager.dispatch(431373, tk.timestamp, draftMode, maxFileSize, mailboxId);
                return refreshedAttachsize;
            }

            @Override
            public boolean isMessageExists(long size) {
                // The cache decides whether the mail exists from the size, draft mode, limit,
                // mailbox and signature flag. If it does, marking it attached is posted to the UI
                // thread, so the view changes there whatever thread asks.
                boolean isMailExist = (Boolean)cacheManager.dispatch(25767, size, draftMode, maxFileSize, mailboxId, signatureEnabled);

                if (isMailExist) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            attachmentFragment.markAttached(size);
                        }
                    });
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void setLargeMessage(boolean largeMessage) {
                // The large-message flag is used later by prepareSend and saveImmediately when
                // they save the body.
                isLargeMessage = largeMessage;
            }

            @Override
            public void onFlagsLoaded(int i) {
                // The same integer is stored both as the cache flags and as loadedCount.
                cacheManager.flags = i;
                loadedCount = i;
            }

            @Override
            public void onAllLoaded () {
                // The URI is CONTENT_URI followed directly by messageId in decimal, with nothing
                // added in between.
                loadContentUri(Uri.parse(MediaEndpoints.CONTENT_URI +   "" + messageId));
            }

        });
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting
        // behind them on the default serial executor.
        loadMessagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public void handleSendResult(int uri, int curDraft, int sendType) {
        // The request result is handled by MailWriteUIActivityLogic.handleRequestResult with all
        // three values.
        MailWriteUIActivityLogic.handleRequestResult(this, uri, curDraft, sendType);
    }

    /**
     * Logs, builds a fresh request labelled from IntentHelper, and asks CacheStore for the
     * signature. The result arrives asynchronously in resultHandler as message 415, so nothing is
     * applied here, and the return value is always true.
     */
    public boolean syncSignature(Context context) {
        short startKey = (short) (MersenneRandom.value() ^ 0x7518);
        short startStep = (short) (MersenneRandom.value() ^ 0x4b39);
        int[] startCodes = new int["".length()];
        CharStream startStream = new CharStream("");
        int startIndex = 0;
        while (startStream.hasNext()) {
            int ch = startStream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            startCodes[startIndex] = codec.fromCode((DecodeTable.KEYS[startIndex % DecodeTable.KEYS.length] ^ startKey + startKey + startIndex * startStep) + code);
            startIndex++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(startCodes, 0, startIndex), 3);

        // The new request replaces mailRequest, so resultHandler and the methods it calls read
        // this request's fields.
        mailRequest = new JsonPayloadBuilder();
        mailRequest.label = IntentHelper.getLabel(MDApp.getAppContext());

        IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.value() ^ 0xffff88ab)), 3);
        CacheStore.getInstance().requestSignature(context, mailRequest, null, resultHandler);

        return true;
    }

    public void focusBodyEditor() {
        // Both checks below end in the same call, so focus goes to the user editor whenever it
        // exists, whether or not getHtmlEditor returns a view.
        HtmlEditingView editingView = getHtmlEditor();
        if ( editingView == null && bodyFragment.userHtmlEditor != null ) {
            bodyFragment.userHtmlEditor.requestFocus();
        }
        if ( editingView != null && bodyFragment.userHtmlEditor != null ) {
            bodyFragment.userHtmlEditor.requestFocus();
        }
    }

    public void prepareSend() {
        // Nothing happens until the body is ready. After collectBody, saving starts only if no
        // items are pending, and sendState is set to 4 before the save.
        if (bodyFragment.isBodyReady()) {
            bodyFragment.collectBody(uiContext);
            if (bodyFragment.getPendingCount() == 0) {
                sendState = 4;
                bodyFragment.saveBody(uiContext, isLargeMessage, cacheManager, bodyDocument);
            }
        }
    }

    public void cleanupAfterSend() {
        // Post-send cleanup is delegated to MailWriteUIActivityLogic.replaceContentLogic.
        MailWriteUIActivityLogic.replaceContentLogic(this);
    }

    @Override
    public void startForResultCallback(int requestCode, Intent data, onScrollWithPostDelayedListener listener) {
        // The request code and data are handed to the body fragment, which scrolls and then calls
        // the given listener.
        bodyFragment.scrollAndNotify(requestCode, data, listener);
    }

    @Override
    public void clearEditorSelection() {
        bodyFragment.clearSelection();
    }

    public void setHtmlEditingListener(HtmlEditingViewListener listener) {
        // The listener is set on the body fragment's editor.
        bodyFragment.setEditorListener(listener);
    }

    public void saveAndExit() {
        // Building the mail body and leaving are delegated to
        // MailWriteUIActivityLogic.buildMailBody.
        MailWriteUIActivityLogic.buildMailBody(this);
    }

    public void setResultText(String result) {
        // MailWriteUtilDelegate converts the result, and the converted value is kept in
        // resolvedUrl.
        resolvedUrl = MailWriteUtilDelegate.getInstance().convertResult(result);
    }

    /**
     * Does nothing when subjectEdit is null. It appends rather than replaces, which is why
     * applySubjectText clears the field first.
     */
    private void appendToSubject(final String subject) {
        if (subjectEdit != null) {
            subjectEdit.append(subject);
        }
    }

    /**
     * Applies the editor font size to the body about 500 ms later. It looks up a method by name on
     * a class loaded by name, with a parameter class loaded by name plus a long, and calls it on a
     * new Handler with the runnable and 500. Any failure is rethrown without being wrapped.
     */
    public void scheduleRefresh() {
        try {
            // new Handler() without a Looper binds to the current thread's looper, so the calling
            // thread needs one, such as the main thread.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The null check covers a fragment that has already been released when the
                    // delay runs out.
                    if (bodyFragment != null) bodyFragment.applySetting(appSettings.getEditorFontSize());
                }
            };
            Class<?> handlerClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.value() ^ 0xffffd1f7)));
            Class<?>[] paramTypes = new Class<?>[2];
            short key = (short) (SeedGenerator.value() ^ 0x37dc);
            short step = (short) (SeedGenerator.value() ^ 0x4389);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Subtracts the KEYS entry XOR (index * step + key) from each code.
                codes[index] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ index * step + key));
                index++;
            }
            paramTypes[0] = Class.forName(new String(codes, 0, index));
            paramTypes[1] = long.class;
            Object[] args = {runnable, 500L};
            Method method = handlerClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.value() ^ 0x327d), (short) (RandomSource.value() ^ 0x7f46)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // sneakyThrow passes checked exceptions on without declaring them; writing it as throw
            // keeps the compiler's flow analysis satisfied.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 서명 동기화 결과 Handler
     */
    public Handler resultHandler = new Handler() {

        // Handles only message 415, the signature result. A result code of -1 shows the
        // network-failure toast, any other non-zero code goes to showMessageError, and 0 schedules
        // the body refresh through initCheckSpellViewsLater.
        @Override
        public void handleMessage(Message m) {
            try {
                if (m.what != 415) {
                    return;
                }
                Bundle b = m.getData();
                short resultKey = (short) (RandomSource.value() ^ 0x6e16);
                short resultStep = (short) (RandomSource.value() ^ 0x2015);
                int[] resultCodes = new int["".length()];
                CharStream resultStream = new CharStream("");
                int resultIndex = 0;
                while (resultStream.hasNext()) {
                    int ch = resultStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.toCode(ch);
                    resultCodes[resultIndex] = codec.fromCode((DecodeTable.KEYS[resultIndex % DecodeTable.KEYS.length] ^ resultKey + resultKey + resultIndex * resultStep) + code);
                    resultIndex++;
                }
                // Bundle.getInt returns 0 when the key is missing, so a bundle without a result
                // code takes the success path.
                int resultCode = b.getInt(new String(resultCodes, 0, resultIndex));
                int reqFrom = m.getData().getInt(DocFileUtils.decodeLabel("", (short) (RandomSource.value() ^ 0x5052)));
                if (resultCode == -1) {
                    Context appContext = MDApp.getAppContext();
                    Context resourceContext = MDApp.getAppContext();
                    // The toast text comes from a one-int method, found by name on a class loaded
                    // by name and called on the app context with the network-failure string
                    // resource.
                    Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.value() ^ 0xffffcdca)));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.string.setting_title_mailsignature_sync_fail_network};
                    short nameKey = (short) (SeedGenerator.value() ^ 0x57b8);
                    short nameStep = (short) (SeedGenerator.value() ^ 0x30e1);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameIndex = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.of(ch);
                        nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[nameIndex % DecodeTable.KEYS.length] ^ nameIndex * nameStep + nameKey));
                        nameIndex++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
                    Object text;
                    try {
                        method.setAccessible(true);
                        text = method.invoke(resourceContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((KnoxToast) KnoxToast.dispatch(77260, appContext, (String) text, 1)).show();
                    return;
                }
                if (resultCode != 0) {
                    // The static wrapper reaches the private instance method from inside this
                    // handler.
                    showMessageError(MailWriteUIActivity.this, m, resultCode, reqFrom);
                    return;
                }
                // Success hands over to initCheckSpellViewsLater through the static wrapper.
                refreshBodyView(MailWriteUIActivity.this);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };


    /**
     * 표준 메시지 Handler
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message m)
        {
            // Message codes: 6 reports a body load timeout, 10 reports an upgrade count, 1004
            // reports that the content is over the size limit, 1001 restores the editor cursor,
            // and 1002 reports a network error during saving. Any other code is ignored.
            switch (m.what) {
                case 6:
                    bodyFragment.onBodyLoadTimeout();
                    break;
                case 10: {
                    HashMap upgradeList = (HashMap) m.obj;
                    // A non-empty map and an empty one use prefixes built in different ways; both
                    // show the prefix followed by the map's size.
                    if (upgradeList.size() > 0) {
                        String prefix = BundleParser.decodeChars("", (short) (RandomSource.value() ^ 0x93), (short) (RandomSource.value() ^ 0x202b));
                        showMessage(new StringBuilder(prefix).append(upgradeList.size()).toString(), -1);
                        break;
                    }
                    short key = (short) (SeedGenerator.value() ^ 0x3cd8);
                    short offset = (short) (SeedGenerator.value() ^ 0x5ec3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    showMessage(new StringBuilder(prefix).append(upgradeList.size()).toString(), -1);
                    break;
                }
                case 1004: {
                    // Sizes are shown in megabytes. For example, a limit of 20971520 bytes shows
                    // as 20.0, and a result size of 31457280 bytes shows as 30.0.
                    float fLimitSize = maxAttachSizeBytes / 1024.0F / 1024.0F;
                    Bundle b = m.getData();
                    short key = (short) (SeedGenerator.value() ^ 0x3e27);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch));
                        index++;
                    }
                    long resultSize = b.getLong(new String(codes, 0, index));
                    String msgStr = getString(R.string.mail_write_exceed_contents, Float.valueOf(fLimitSize), Double.valueOf(resultSize / 1024.0 / 1024.0));
                    showAlertDialog(msgStr, null, false);
                    break;
                }
                case 1001:
                    // The cursor is restored only when the input method manager exists; the editor
                    // is read fresh each time.
                    if (inputMethodManager != null) {
                        editingView = getHtmlEditor();
                        MailWriteUtilDelegate.getInstance().restoreCursor(editingView, MailWriteUIActivity.this);
                    }
                    break;
                case 1002:
                    hideLoadingView();
                    showMessage(getString(R.string.network_error_message), 0);
                    // After the network error, savePresenter is told the save failed, using the
                    // mode that SyncManager returns.
                    savePresenter.handleSaveResult((Integer) SyncManager.getInstance().dispatch(527922), false, cacheManager);
                    break;
                default:
                    break;
            }
        }
    };

    public void setSpellCheckVisible(boolean isTranslate) {
        // Switching check-spell mode on or off is delegated to
        // MailWriteUIActivityLogic.toggleCheckSpellMode.
        MailWriteUIActivityLogic.toggleCheckSpellMode(this, isTranslate);
    }

    /**
     * Hides the keyboard, then opens a bottom sheet with one send-individually checkbox and cancel
     * and OK buttons. The button labels come from a one-int method found by name and called on the
     * given context. Any failure is rethrown without being wrapped.
     */
    public void showSendIndividualDialog(Context context, FragmentManager manager) {
        try {
            hideKeyboard();
            MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            View view = View.inflate(context, R.layout.layout_bottom_sheet_send_individual_mail, null);
            SettingItemViewForMailWrite individualItem = (SettingItemViewForMailWrite) view.findViewById(R.id.mail_write_send_individual_layout_item);
            // The sheet is given its title string and the inflated view through dispatch.
            sheet.dispatch(270600, getString(R.string.mail_write_send_individual));
            sheet.dispatch(334963, view);
            short classKey = (short) (SlotStore.value() ^ 0xffff90a0);
            short classOffset = (short) (SlotStore.value() ^ 0xffffe291);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classIndex = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.of(ch);
                classCodes[classIndex] = codec.fromCode(classKey + classIndex + codec.toCode(ch) - classOffset);
                classIndex++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] paramTypes = {int.class};
            Object[] cancelArgs = {R.string.cancel};
            short nameKey = (short) (SplitMixGenerator.value() ^ 0xffffdf4d);
            short nameOffset = (short) (SplitMixGenerator.value() ^ 0xffff94ce);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameIndex = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                Codec codec = Codec.of(ch);
                nameCodes[nameIndex] = codec.fromCode(nameKey + nameIndex + codec.toCode(ch) + nameOffset);
                nameIndex++;
            }
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
            Object cancelText;
            try {
                method.setAccessible(true);
                cancelText = method.invoke(context, cancelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            sheet.dispatch(322091, (String) cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only dismisses, so sendIndividually keeps its earlier value.
                    sheet.dismiss();
                }
            });
            Class<?> okContextClass = Class.forName(IoUtils.unscrambleText("", (short) (RandomSource.value() ^ 0x810)));
            Class<?>[] okParamTypes = {int.class};
            Object[] okArgs = {R.string.btn_ok};
            Method okMethod = okContextClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.value() ^ 0xffff96f7)), okParamTypes);
            Object okText;
            try {
                okMethod.setAccessible(true);
                okText = okMethod.invoke(context, okArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            sheet.dispatch(309223, (String) okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK copies the checkbox state before dismissing.
                    sendIndividually = individualItem.isChecked();
                    sheet.dismiss();
                }
            });
            // The checkbox starts from the current sendIndividually value.
            individualItem.setChecked(sendIndividually);
            individualItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only clicks on the checkbox item itself toggle it.
                    if (v.getId() != R.id.mail_write_send_individual_layout_item) {
                        return;
                    }
                    individualItem.toggle();
                }
            });
            sheet.dispatch(592482, true);
            sheet.dispatch(51699, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    sheet.dismiss();
                }
            });
            short tagKey = (short) (PrimeSeed.value() ^ 0x80a);
            int[] tagCodes = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagIndex = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.next();
                Codec codec = Codec.of(ch);
                tagCodes[tagIndex] = codec.fromCode(codec.toCode(ch) - (tagKey + tagIndex));
                tagIndex++;
            }
            // The sheet is shown under a tag built by subtracting (key + index) from each code.
            sheet.show(manager, new String(tagCodes, 0, tagIndex));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onSendOptionSelected(int option) {
        // Sending with the chosen option is delegated to MailWriteUIActivityLogic.sendMail.
        MailWriteUIActivityLogic.sendMail(this, option);
    }

    public void saveImmediately() {
        // Sets sendState to 2, collects the body, and saves it with a 200 ms pause before and
        // after the save, so the calling thread is held for at least about 400 ms.
        sendState = 2;
        bodyFragment.collectBody(uiContext);
        MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
        bodyFragment.saveBody(uiContext, isLargeMessage, cacheManager, bodyDocument);
        MailWriteUtilDelegate.getInstance().sleepQuietly(200L);
    }

    private void checkTokenExpiry() {
        // Delegated to MailWriteUIActivityLogic.showReceiveFragment.
        MailWriteUIActivityLogic.showReceiveFragment(this);
    }

    private void initActivityState2() {
        // The shared setup runs before AppSettings is loaded into appSettings.
        initActivityState();
        initPreferences();
    }

    // IME 가 올라온 만큼 본문 영역의 하단 여백을 조정한다.
    private void setupDragListener() {
        // Runs only on API 36 and above, and only when both views exist. The bottom margin is the
        // keyboard height minus the content view's bottom padding, never below 0: a keyboard of
        // 800 and a padding of 120 give 680. When the keyboard is hidden, the margin is 0.
        if (Build.VERSION.SDK_INT >= 36 && viewerWrapper != null && richEditContainer != null) {
            View contentView = findViewById(android.R.id.content);
            viewerWrapper.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());
                    int bottomMargin = 0;
                    int contentPadding = contentView == null ? 0 : contentView.getPaddingBottom();
                    if (insets.isVisible(WindowInsets.Type.ime())) {
                        bottomMargin = Math.max(0, imeInsets.bottom - contentPadding);
                    }
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) richEditContainer.getLayoutParams();
                    // Layout params are set only when the margin actually changes, which avoids a
                    // new layout pass on every insets call.
                    if (params.bottomMargin != bottomMargin) {
                        params.bottomMargin = bottomMargin;
                        richEditContainer.setLayoutParams(params);
                    }
                    return insets;
                }
            });
            // Asks for insets right away, so the margin is right before the first keyboard change.
            viewerWrapper.requestApplyInsets();
        }
    }

    /**
     * A null task or a finished task is left alone. cancel(true) may interrupt a task that is
     * running.
     */
    public static void cancelTask(AsyncTask<?, ?, ?> task) {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    // 저장된 Locale 과 현재 Locale 이 다르면 언어 변경으로 판단한다.
    private void checkLocaleChanged(Bundle savedInstanceState) {
        // The locale is stored in shared preferences under a file name and key built at run time.
        SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(),
                BufferAndMathUtils.transformText("", (short) (SlotStore.value() ^ 0xffffba0d), (short) (SlotStore.value() ^ 0xffffc87c)));
        String localeKey = CryptoUtils.decodeStringB("", (short) (HashSeed.value() ^ 0xffffcef4), (short) (HashSeed.value() ^ 0xffff93a0));
        String savedLocale = prefs.getString(localeKey, "");
        String currentLocale = Locale.getDefault().toString();
        // Only a recreated screen compares locales. For example, a stored "ko_KR" against a
        // current "en_US" marks the language as changed. A first start never counts as a change.
        if (savedInstanceState != null && !savedLocale.equals(currentLocale)) {
            languageChanged = true;
        }
        // The current locale is written every time, so the next recreation compares against it.
        prefs.edit().putString(localeKey, currentLocale).apply();
    }

    private void initCheckSpellViews() {
        checkSpellLayout = (LinearLayout) findViewById(R.id.mail_write_checkspell_llayout);
        checkSpellTextView = (TextView) findViewById(R.id.mail_write_checkspell_textview);
        checkSpellButton = (TextView) findViewById(R.id.btn_checkspell);
        // Both end buttons get the same label and the same action, which turns check-spell mode
        // off.
        checkSpellButton.setText(R.string.setting_acc_end);
        checkSpellButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setSpellCheckVisible(false);
            }
        });
        checkSpellNoScrollLayout = (FrameLayout) findViewById(R.id.mail_write_checkspell_noscroll_flayout);
        checkSpellNoScrollText = (TextView) findViewById(R.id.mail_write_checkspell_noscroll_textview);
        checkSpellNoScrollButton = (TextView) findViewById(R.id.btn_checkspell_noscroll);
        checkSpellNoScrollButton.setText(R.string.setting_acc_end);
        checkSpellNoScrollButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setSpellCheckVisible(false);
            }
        });
    }

    private void setupTranslateListener() {
        // The listener ties the translate delegate to this screen. It reads the current editor,
        // switches check-spell mode, shows dialogs by id, applies translated text and clears the
        // temporary id when translation is done.
        translateDelegate.setListener(new MailWriteTranslateDelegate.MailWriteTranslateDelegateListener() {

            @Override
            public HtmlEditingView getEditingView() {
                return getHtmlEditor();
            }

            @Override
            public void onTranslateStateChanged(boolean isTranslate) {
                setSpellCheckVisible(isTranslate);
            }

            @Override
            public void showSpellMessage(int id) {
                // The dialog is removed first, so it is created again with fresh content instead
                // of reusing the old one.
                removeDialog(id);
                showDialog(id);
            }

            @Override
            public void showTranslatedText(String text, int translateType) {
                applyTranslateResult(text, translateType);
            }

            @Override
            public void onTranslateDone(int translateType) {
                // When translation is done, the temporary id is removed from the editor chosen by
                // type.
                onTranslateFailed(translateType);

            }

            @Override
            public void onClickView(View v) {
                registerForContextMenu(v);

            }

        });
    }


    private boolean checkDraftState(int composeAction, int extraFlags, int mailMode) {
        // Delegated to MailWriteUIActivityLogic.onMailAction, and its result is passed back.
        return MailWriteUIActivityLogic.onMailAction(this, composeAction, extraFlags, mailMode);
     }

    private void setupDragListenerIfDesktop() {
        if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
            // bodyFragment has to exist here; addFragment calls this only with the body fragment.
            subjectEdit.setOnDragListener(bodyFragment.dragListener);
        }
    }

    private void setupEditorListeners() {
        // subjectEdit is first set here, inside initViews, so any code that reads it has to run
        // later.
        subjectEdit = (EditText) findViewById(R.id.mail_editor_subject);
        subjectEdit.setOnEditorActionListener(this);
        subjectEdit.setOnKeyListener(subjectKeyListener);
        // The private IME options are set only in IME mode 0.
        if (AppSettings.getInstance().getImeMode() == 0) {
            subjectEdit.setPrivateImeOptions(DocFileUtils.decodeLabel("", (short) (SeedGenerator.value() ^ 0x49cc)));
        }
        subjectEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean focus) {
                IConfigApp config = IConfigApp.getInstance();
                short key = (short) (HashSeed.value() ^ 0xffffff94);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                    index++;
                }
                // Reacts only when the subject gains focus and a configuration value equals a
                // second value built at run time.
                if (config.getString(new String(codes, 0, index))
                        .equals(SystemCheckUtils.decodeString("", (short) (RuntimeState.value() ^ 0xffffbe2c), (short) (RuntimeState.value() ^ 0xffffda87))) && focus) {
                    if (receiveFragment != null) {
                        receiveFragment.collapse();
                    }
                    if (focusPending && (bodyFragment != null)) {
                        bodyFragment.smoothScrollByOffset(0, 300);
                    }
                    // After the first qualifying focus, every later one also scrolls the body.
                    focusPending = true;
                }

            }
        });
        findViewById(R.id.layout_mail_editor_subject).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the subject row focuses the subject field.
                focusSubject();
            }
        });
    }

    /**
     * Down arrow, Tab and Enter move focus to the body after a delay and are consumed. Every other
     * key passes through. The listener receives both key down and key up, and both are consumed.
     */
    public View.OnKeyListener subjectKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_TAB:
                case KeyEvent.KEYCODE_ENTER:
                    bodyFragment.requestFocusAfterDelay();
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * 서버 에러 메시지를 보여준다.
     */
    private void showMessageError(Message m, int resultCode, int requestCode) {
        // Shows the signature-sync failure as a toast. When mailRequest has errorCode 3095, the
        // mime-type failure string is used; otherwise the network failure string is used. Both are
        // looked up through a one-int method found by name on a class loaded by name.
        try {
            String err;
            // mailRequest has to be set; syncSignature creates it before any result can arrive.
            if (this.mailRequest.errorCode == 3095) {
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (SlotStore.value() ^ 0xfffffa58);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classIndex = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.of(ch);
                    classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classKey + classIndex));
                    classIndex++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.setting_title_mailsignature_sync_fail_mime_type};
                Method method = contextClass.getMethod(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.value() ^ 0x4f3), (short) (MersenneRandom.value() ^ 0x1997)), paramTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                err = (String) text;
            } else {
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (SplitMixGenerator.value() ^ 0xffffc3d8);
                short classOffset = (short) (SplitMixGenerator.value() ^ 0xffffc1f2);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classIndex = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.of(ch);
                    classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey + classIndex) + classOffset);
                    classIndex++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                Class<?>[] paramTypes = {int.class};
                Object[] args = {R.string.setting_title_mailsignature_sync_fail_network};
                short nameKey = (short) (RuntimeState.value() ^ 0xffff8adc);
                short nameOffset = (short) (RuntimeState.value() ^ 0xffffeb97);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameIndex = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.next();
                    Codec codec = Codec.of(ch);
                    nameCodes[nameIndex] = codec.fromCode(nameKey + nameIndex + codec.toCode(ch) - nameOffset);
                    nameIndex++;
                }
                Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                err = (String) text;
            }
            ((KnoxToast) KnoxToast.dispatch(77260, getUiContext(), err, 1)).show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes one built substring from the request content, then about 1000 ms later sets the
     * translate result and reformats the body, using the tagged part of the content as the
     * signature. The delay uses the same reflective handler call as scheduleRefresh. Any failure
     * is rethrown without being wrapped.
     */
    private void initCheckSpellViewsLater() {
        try {
            boolean isLandscape = MailWriteUtilDelegate.getInstance().isTabletResolution(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);

            JsonPayloadBuilder request = this.mailRequest;
            String content = request.content;
            short key = (short) (MersenneRandom.value() ^ 0x3968);
            short offset = (short) (MersenneRandom.value() ^ 0x5e05);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[index] = codec.fromCode(key + index + codec.toCode(ch) + offset);
                index++;
            }
            // The content is changed in place on mailRequest, so getTagContent later sees the
            // shortened text.
            request.content = content.replace(new String(codes, 0, index), "");
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    mailRequest.format.equalsIgnoreCase(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.value() ^ 0x5897), (short) (SeedGenerator.value() ^ 0x55b4)));
                    if (bodyFragment != null) {
                        // The runnable reads mailRequest at run time, so a newer request made
                        // during the delay is the one it uses.
                        bodyFragment.setTranslateResult(mailRequest.format);
                        bodyFragment.applyBodyFormatting(writeMode, cacheManager, originalMailId, subjectEdit, readOnly, canEdit, restored, isEditing, contentText, quotedBody, uiContext, isLandscape, getTagContent(mailRequest.content));
                        // The translate views are reset after formatting, so the hint disappears.
                        resetTranslateState(MailWriteUIActivity.this);
                    }
                }
            };
            short classKey = (short) (RuntimeState.value() ^ 0xffffe7df);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classIndex = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.of(ch);
                // Subtracts classKey XOR classIndex from each code.
                classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey ^ classIndex));
                classIndex++;
            }
            Class<?> handlerClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] paramTypes = new Class<?>[2];
            short paramKey = (short) (SplitMixGenerator.value() ^ 0xffffb204);
            int[] paramCodes = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramIndex = 0;
            while (paramStream.hasNext()) {
                int ch = paramStream.next();
                Codec codec = Codec.of(ch);
                paramCodes[paramIndex] = codec.fromCode((paramKey ^ paramIndex) + codec.toCode(ch));
                paramIndex++;
            }
            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
            paramTypes[1] = long.class;
            Object[] args = {runnable, 1000L};
            Method method = handlerClass.getMethod(DecodeTable.decodeString("", (short) (SlotStore.value() ^ 0xffffd9a5)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * In editor mode 2, this requests the signature and returns. In every other mode it schedules
     * a runnable about 1000 ms later that formats the body with the local signature only in mode
     * 1, and always resets the translate views.
     */
    private void setupDragListenerLater() {
        try {
            boolean isLandscape = MailWriteUtilDelegate.getInstance().isTabletResolution(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            int editorMode = AppSettings.getInstance().getEditorMode();
            if (editorMode == 2) {
                syncSignature(uiContext);
                return;
            }
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // editorMode is captured when the method runs, so a settings change during the
                    // delay does not affect the runnable.
                    if (editorMode == 1 && bodyFragment != null) {
                        bodyFragment.applyBodyFormatting(writeMode, cacheManager, originalMailId, subjectEdit, readOnly, canEdit, restored, isEditing, contentText, quotedBody, uiContext, isLandscape, AppSettings.getInstance().getSignature(uiContext));
                    }
                    resetTranslateState(MailWriteUIActivity.this);
                }
            };
            short classKey = (short) (RandomSource.value() ^ 0x22c0);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classIndex = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.of(ch);
                classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classIndex));
                classIndex++;
            }
            Class<?> handlerClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] paramTypes = new Class<?>[2];
            short paramKey = (short) (MersenneRandom.value() ^ 0x76fc);
            short paramStep = (short) (MersenneRandom.value() ^ 0x622e);
            int[] paramCodes = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramIndex = 0;
            while (paramStream.hasNext()) {
                int ch = paramStream.next();
                Codec codec = Codec.of(ch);
                paramCodes[paramIndex] = codec.fromCode(codec.toCode(ch) - (paramIndex * paramStep ^ paramKey));
                paramIndex++;
            }
            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
            paramTypes[1] = long.class;
            Object[] args = {runnable, 1000L};
            short nameKey = (short) (SlotStore.value() ^ 0xffffed2e);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameIndex = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                Codec codec = Codec.of(ch);
                // Adds three times the key plus the position to each code.
                nameCodes[nameIndex] = codec.fromCode(nameKey + nameKey + nameKey + nameIndex + codec.toCode(ch));
                nameIndex++;
            }
            Method method = handlerClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void resetTranslateViews() {
        // Each step checks the fragment and its view separately, so a missing editor still lets
        // the hint be hidden.
        if (bodyFragment != null && bodyFragment.userHtmlEditor != null) {
            bodyFragment.userHtmlEditor.requestUpdateCurText();
        }
        if (bodyFragment != null && bodyFragment.hintView != null) {
            bodyFragment.hintView.setVisibility(View.GONE);
        }
    }

    /**
     * A null field is skipped without error.
     */
    private void setTextSafely(EditText editText, String text) {
        if (editText != null) {
            editText.setText(text);
        }
    }

    /**
     * Same null guard as the EditText version, for the HTML editor.
     */
    private void setTextSafely(HtmlEditingView editingView, String text) {
        if (editingView != null) {
            editingView.setText(text);
        }
    }


    public static void showMessageError(MailWriteUIActivity mailWriteUIActivity, Message m, int resultCode, int requestCode) {
        // Static entry point that resultHandler uses to reach the private instance method.
        mailWriteUIActivity.showMessageError(m, resultCode, requestCode);
    }

    public static void refreshBodyView(MailWriteUIActivity mailWriteUIActivity) {
        // Static entry point that resultHandler uses to schedule the delayed body refresh.
        mailWriteUIActivity.initCheckSpellViewsLater();
    }

    public static void resetTranslateState(MailWriteUIActivity mailWriteUIActivity) {
        // Static entry point that the delayed runnables use to reset the translate views.
        mailWriteUIActivity.resetTranslateViews();
    }

    // checked 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    // The body text as saved with the draft.
    public String bodyDocument;
    // Whether the body opens in view mode.
    public boolean bodyViewOption;
    /**
     * onDestroy drops this reference along with loadMessagesTask.
     */
    public AsyncTask<?, ?, ?> pendingTask;
    // The text a result was turned into (see setResultText).
    public String resolvedUrl;

    public String getBodyDocument() {
        // Reads the body HTML from cacheManager, so the value changes whenever bodyHtml is
        // reassigned.
        return cacheManager.bodyHtml;
    }

    // The stored settings value read when the screen starts.
    public String settingsValue;
    // The body document the body fragment sends with the mail.
    public String sendInfo;

    public String resolveSendInfo() {
        // Returns the same value as getBodyDocument.
        return getBodyDocument();
    }

    // The draft counts as unsaved and unchanged again.
    public void clearSaveState() {
        isSaving = false;
        isDraftChanged = false;
    }

    // The mail record came complete: the screen counts as loaded and the loading view goes.
    public void finishLoad() {
        loaded = true;
        hideLoadingView();
    }

    // The body views are set up: the screen counts as loaded.
    public void onBodyViewsReady() {
        loaded = true;
    }

    public void onContentFragmentReady() {
        // Asks for body focus only when nothing has marked the screen as loaded yet.
        if (bodyFragment != null && !loaded) {
            bodyFragment.requestFocusAfterDelay();
        }
    }

    // Shows the pass key screen over the compose screen while the inactive lock is on.
    public void showPasskeyFragment(boolean isLandscape) {
        // screenLockEnabled stays true until onResume sees it and turns the lock option off again.
        screenLockEnabled = true;
        useScreenLockOption(true);
    }

    /**
     * true resizes the content to make room for the keyboard; false pans the window instead.
     * onCreate passes true before super.onCreate.
     */
    public void setResizeContentForIme(boolean resize) {
        getWindow().setSoftInputMode(resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void initLoadFlags() {
        // Zeroing both values means onResume skips applyPending until something sets them again.
        pendingCount = 0;
        pendingFlag = false;
    }

    public void initSubjectViews() {
        // Fills the subject through applySubjectText.
        applySubjectText();
    }

    public void initCheckSpellListeners() {
        // Runs initCheckSpellViews, the same setup initViews already did.
        initCheckSpellViews();
    }

    public void setSendOptionVisible(boolean visible) {
        // Does nothing when the layout has not been found yet.
        if (sendOptionLayout != null) {
            sendOptionLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void updateRecordingState(boolean recording) {
        // Only the field is updated; onDestroy passes false here.
        recordingState = recording;
    }

    public void showKeyboard() {
        // Shows the keyboard for the subject field through MailWriteUtilDelegate.
        MailWriteUtilDelegate.getInstance().showSoftInput(subjectEdit, this);
    }

    // Applies what was left pending while the screen was away.
    public void applyPending() {
        // Both values are cleared before the refresh, so a repeated onResume does not apply the
        // same work twice.
        pendingFlag = false;
        pendingCount = 0;
        refreshContent();
    }

    public long getSelectedTimestamp() {
        // Returns serialNumber, which refreshAttachmentList uses as the timestamp.
        return serialNumber;
    }

    public void setLoadingState(int flag) {
        // The flag is passed unchanged to showLoading; the load task uses 4.
        showLoading(flag);
    }

    public void hideLoadingView() {
        hideLoading();
    }

    public void loadContentUri(Uri uri) {
        // The URI goes to cacheManager as a string, and the screen is refreshed afterwards.
        cacheManager.dispatch(521506, uri.toString());
        refreshContent();
    }

    // Whether the screen answers or passes on a mail rather than writing a new one.
    public boolean isReplyOrForward() {
        // replyMode -1 together with forwardMode false means a new mail; anything else counts as a
        // reply or a forward.
        return replyMode != -1 || forwardMode;
    }

    public void initPreferences() {
        // Takes the shared AppSettings instance; onResume fills it again if it has become null.
        appSettings = AppSettings.getInstance();
    }

    /**
     * At the call sites T is inferred as an unchecked type, so checked exceptions pass without a
     * throws clause. The method never returns normally, and its RuntimeException return type lets
     * callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
