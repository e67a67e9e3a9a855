/*
 * Base activity for writing a mail. It keeps the compose state in public fields and answers the
 * callbacks of the recipient, attachment and body fragments and of the presenters, while
 * subclasses supply layout, toolbar, sending, saving and closing through the abstract methods.
 * Attachments arrive three ways: picker results through onActivityResult, a JSON payload from a
 * calling app through handleExternalAppRequest, and drag events passed to the attachment fragment.
 * Size and count checks run through cacheManager before an item is queued. bodyFragment,
 * receiveFragment, attachmentFragment, subjectEdit and cacheManager are used without null checks,
 * so they must be assigned before most of these methods run.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.mailcompose.base.EmailAddressTokenizer;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyViewsFragmentListener;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteLoadMessagesTask;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteSaveMessagePresenterInterface;
import com.lansabex.mms.ui.util.WriteUtil;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.AccountInfo;
import app.ui.ResultCode;
import app.ui.BottomSheetMenuFragment;
import app.ui.CacheManager;
import app.ui.CharMapper;
import app.ui.CipherText;
import app.ui.CodePointReader;
import app.ui.ComposeOptions;
import app.ui.AttachmentRecord;
import app.ui.InputMethodManagers;
import app.ui.IntentHelper;
import app.ui.KeyDecoder;
import app.ui.KeyTable;
import app.ui.LogTextDecoder;
import app.ui.MailInfo;
import app.ui.MailJsonSender;
import app.ui.MessageDecoder;
import app.ui.NameDecoder;
import app.ui.PayloadLoader;
import app.ui.SeedBase;
import app.ui.SeedHolder;
import app.ui.SeedProvider;
import app.ui.SeedRegistry;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.SeedValue;
import app.ui.Session;
import app.ui.KnoxSnackbar;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.KnoxToast;
import app.ui.UserInfo;
import app.ui.SearchEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MailWriteUIAbstractActivity extends MDActivityEX implements MailWriteBaseView,
        MailReceiveFragment.MailReceiveFragmentListener,
        MailWriteAttachmentFragment.MailWriteAttachmentFragmentListener, MailWriteBodyViewsFragmentListener,
        MailWriteMailContentPresenter.MailWriteMailContentPresenterListener {
    public static final int CODE_57 = 57;
    public static final int COUNT_3 = 3;
    /**
     * Request code that openExternalAttach passes to startActivityForResult. onActivityResult
     * below only acts on 10019 and 10020, so a result under this code reaches only the superclass.
     */
    public static final int REQUEST_ATTACH_EXT = 10018;
    public static final int MAX_LINES_5 = 5;
    /**
     * Request code whose RESULT_OK result carries a single image in getData(). onActivityResult
     * sends it to attachImageFromResult.
     */
    public static final int REQUEST_ATTACH_LOCAL = 10019;
    /**
     * Matches the value of Configuration.orientation that applyOrientation tests for portrait.
     * ORIENTATION_LANDSCAPE matches the landscape value.
     */
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int REQUEST_SHARE_MAIL = 1002;
    public static final int BOTTOM_SHEET_SHOW = 0;
    public static final int REQUEST_PICK_IMAGE = 1003;
    public static final int MAX_LINES_3 = 3;
    /**
     * Request code whose RESULT_OK result carries a list of URIs. onActivityResult sends it to
     * attachImagesFromResult.
     */
    public static final int REQUEST_ATTACH_CLOUD = 10020;
    public static final int MODE_SINGLE = 1;
    public static final int MAX_LINES_4 = 4;
    public static final int COUNT_4 = 4;
    public static final int COUNT_5 = 5;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static final int REQUEST_PICK_FILE = 1001;
    public static final int REQUEST_PICK_CONTACT = 10008;
    /**
     * Flag value for showLoading. 4, 2, 56 and 300 each pick a different progress text, and they
     * share that parameter with two string resource ids.
     */
    public static final int LOADING_MAIL = 4;
    public static final int CODE_444 = 444;
    /**
     * Width that applyOrientation stores in screenWidth for landscape. PORTRAIT_SCREEN_WIDTH (800)
     * is stored for portrait.
     */
    public static final int LANDSCAPE_SCREEN_WIDTH = 830;
    public static final int LOADING_LOOKUP_LIST = 56;
    public static final int STATE_3 = 3;
    public static final int STATE_1 = 1;
    public static final int CODE_13 = 13;
    public static final int PORTRAIT_SCREEN_WIDTH = 800;
    /**
     * 5242880 is 5 × 1024 × 1024. maxInlineImageSize starts at the same value, and
     * showImageSizeWarning divides it by 1024 twice to show 5.0.
     */
    public static final int MAX_INLINE_IMAGE_SIZE = 5242880;
    public static final int LOADING_MAIL_VIEW = 2;
    public static final int TYPE_1 = 1;
    public static final int REQUEST_CODE_1004 = 1004;
    public static final int TYPE_2 = 2;
    public static final int STATE_2 = 2;
    public static final int LOADING_RCV_STATUS = 300;
    /**
     * The four key constants are final and assigned only in the static block, so each holds one
     * value for as long as the class is loaded.
     */
    public static final String EXTRA_KEY_PRIMARY;
    public static final String EXTRA_KEY_SECONDARY;
    public static final String EXTRA_KEY_TERTIARY;
    public static final String EXTRA_KEY_QUATERNARY;
    public String originalMailId;
    public MailWriteBodyContentViewsFragment bodyFragment;
    public Boolean securityFlag;
    /**
     * Passed unchanged as the mode argument of showAttachMenu whenever onAttachMenuToggled fires.
     */
    public int attachMenuMode;
    public EmailAddressTokenizer addressTokenizer;
    public Menu optionsMenu;
    public MailWriteApproverPresenterInterface approverPresenter;
    public Toolbar toolbar;
    public ComposeOptions composeOptions;
    public HtmlEditingView editingView;
    public String folderName;
    public String accountName;
    public MailWriteAttachmentFragment attachmentFragment;
    public String attachSource;
    public boolean forwardMode;
    public String replyMailId;
    public boolean cloudAttachEnabled;
    public String senderAddress;
    public MailWriteLoadMessagesTask loadMessagesTask;
    public int secureAttachMaxCount;
    public String signature;
    public String mailBoxId;
    /**
     * Goes to the size check together with attachSizeLimit, and is shown divided by 1024 in the
     * large-attachment warning.
     */
    public long largeAttachLimit;
    public boolean loaded;
    public MailWriteSendPresenterInterface sendPresenter;
    public MailWriteSaveMessagePresenterInterface savePresenter;
    public int editorMode;
    public String priority;
    public LayoutInflater layoutInflater;
    public String sensitivity;
    public String mailType;
    public HashMap attachMap;
    public int replyType;
    public MailReceiveFragment receiveFragment;
    public String draftId = null;
    public int writeMode = 0;
    public AccountInfo account = null;
    public UserInfo userInfo = null;
    public CacheManager cacheManager = null;
    public String contentText = null;
    public String subjectText = null;
    public int selectedIndex = -1;
    public int previousIndex = -1;
    public boolean secureMode = false;
    public boolean edited = false;
    public boolean attachCheckEnabled = true;
    public LinearLayout statusBarLayout = null;
    public TextView statusBarText = null;
    public ImageView statusBarIcon = null;
    /**
     * Stays 0 until applyOrientation sets it to 800 or 830. getScreenWidth returns this stored
     * value, while getAvailableWidth measures the real display.
     */
    public int screenWidth = 0;
    public InputMethodManager inputMethodManager = null;
    public EditText subjectEdit = null;
    public String commandType = null;
    public int writeType = 0;
    public int replyMode = -1;
    public String recipientsText = "";
    public boolean sending = false;
    public boolean saved = false;
    public boolean launchedExternally = false;
    public boolean modified = false;
    /**
     * Set by handleExternalAppRequest only when the accepted payload lacked the expiry key.
     * Otherwise it keeps whatever it held before, null by default.
     */
    public String externalMarker = null;
    /**
     * When this is null, getUiContext falls back to the activity itself, so dialogs, loading views
     * and toasts always get a context.
     */
    public Context uiContext = null;
    public boolean secureMail = false;
    public boolean finishOnSave = true;
    public boolean allowLargeAttach = false;
    public ArrayList<String> recipientList = null;
    /**
     * Count limit outside secure mode. At its default of 0, isAttachCountExceeded rejects even the
     * first attachment, because 0 + 1 > 0.
     */
    public int maxAttachCount = 0;
    /**
     * Passed to the size check and printed with a unit suffix in both size warnings, so the
     * default appears as 10 followed by that unit.
     */
    public long attachSizeLimit = 10L;
    /**
     * The value getCurrentSize returns and updateTotalSize overwrites. Nothing else in this class
     * reads it.
     */
    public long deletedRowId = 0L;
    public boolean draftMode = false;
    public boolean resendMode = false;
    public String originalSubject = null;
    public String originalSender = null;
    public CharSequence originalBody = null;
    public CharSequence quotedBody = null;
    public ArrayList<String> ccList = null;
    public boolean multiWindowMode = false;
    public boolean useInlineImage = false;
    public boolean quoteEnabled = false;
    public boolean signatureEnabled = false;
    /**
     * Cleared in finish before the superclass runs, so code that checks it sees the activity as
     * inactive once finishing starts.
     */
    public boolean active = true;
    public int orientationMode = 0;
    public boolean secureAttach = false;
    public BottomSheetMenuFragment bottomSheetFragment = null;
    public LinearLayout attachmentLayout = null;
    public FrameLayout contentFrame = null;
    public long mailId = -1L;
    public String mailUid = null;
    public String threadId = null;
    /**
     * Upper size shown in the inline image warning. It is kept in bytes and converted to megabytes
     * only for display.
     */
    public long maxInlineImageSize = 5242880L;
    public boolean tabletMode = false;
    public FrameLayout bodyFrame = null;
    public LinearLayout addressSubjectLayout = null;
    public boolean expanded = false;
    public AccountInfo previousAccount = null;
    /**
     * Lets onWindowFocusChanged call the body fragment's first-focus hook exactly once, on the
     * first focus change.
     */
    public boolean firstWindowFocus = true;
    public TextView attachCountText = null;
    public TextView cloudText = null;
    public boolean htmlEnabled = true;
    public boolean approvalRequired = false;
    public TextView toText = null;
    public TextView ccText = null;
    public int approvalLine = -1;
    public boolean approvalMode = false;
    public String approverId = null;
    public boolean scheduled = false;
    public int retryCount = 0;
    public boolean sendFailed = false;
    public boolean saveFailed = false;
    public boolean restored = false;
    public boolean readOnly = false;
    public boolean externalLaunch = false;
    public ArrayList<String> bccList = null;
    /**
     * Cleared by dismissAlert. The separate alertShowing flag is the one that gates
     * showSingleAlert.
     */
    public boolean alertVisible = false;
    public boolean attachLoading = false;
    /**
     * True while a dialog from showSingleAlert is open. Both of its buttons reset it, so a second
     * call is dropped until the first dialog is answered.
     */
    public boolean alertShowing = false;
    /**
     * The one loading overlay. showLoading, hideLoading and onSaveFinished hide it and drop the
     * reference, while hideProgress only hides it, so showProgress can reuse the same instance.
     */
    public LoadingView loadingView = null;
    /**
     * Tracks whether the overlay from showProgress is on screen, so a repeated call hides it
     * before showing the new text.
     */
    public boolean loadingShown = false;
    /**
     * All confirm dialogs and lookup results go through this one delegate, which is given the
     * activity's fragment manager on each call.
     */
    public final MailWriteUIBottomSheetDialogDelegate dialogDelegate = new MailWriteUIBottomSheetDialogDelegate();
    public String linkedItemId;
    public String presetBody;
    public boolean autoSend;
    public Boolean relayEnabled;
    public String relayRecipient;
    public String relaySender;
    public String originalComposeType;
    public int messageIndex;
    public int initialMessageIndex;
    public int folderId;
    public int viewMode;
    public int accountIndex;
    public boolean fromShare;
    public boolean fromWidget;
    public boolean fromNotification;
    public boolean fromExternalApp;
    public boolean includeOriginal;
    public boolean attachmentLocked;
    public int requestCode;
    public long lastSavedTime;
    public ArrayList<String> usedImagePaths;
    public ArrayList<String> scanvasImages;
    public ScanvasEditor editor = new ScanvasEditor();

    // The string constants are decoded once when the class is loaded.
    static {
        int seed = SeedSource.value();
        int mask = ~-1667361035 & 0x722c0f67 | ~1915490151 & 0x9c9e16f5;
        int mixed = (seed | mask) & (~seed | ~mask);
        int nextSeed = SeedSource.value();
        // The primary key takes one SeedSource value XORed with a fixed mask (the form (a | b) &
        // (~a | ~b) equals a ^ b), then XORs that with a second SeedSource value. The low 16 bits
        // of the result become decodeMasked's key.
        EXTRA_KEY_PRIMARY = StringDecoder.decodeMasked("",
                (short) (~mixed & nextSeed | ~nextSeed & mixed));
        int tableSeed = SeedTable.value();
        int stepMask = 0x365b823d ^ 0x3aa9e26e;
        short key = (short) (SeedSource.value() ^ (~763798916 & tableSeed | ~tableSeed & 0x2d86a584));
        short step = (short) (SeedSource.value() ^ (stepMask | 0xcf21974) & (~stepMask | ~217192820));
        // Each code point is mapped to a value, increased by (index * step) ^ key, and mapped
        // back. The index step (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b.
        // For i = 2 it gives 0 + 3 = 3.
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryIndex = 0;
        while (secondaryReader.hasNext()) {
            int codePoint = secondaryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = secondaryIndex * step;
            secondaryCodes[secondaryIndex] = mapper.fromValue(((offset | key) & (~offset | ~key)) + value);
            secondaryIndex = (secondaryIndex & 1) + (secondaryIndex | 1);
        }
        // Only the part of the array the loop filled becomes the string, so its length comes from
        // the loop index, not from the array size.
        EXTRA_KEY_SECONDARY = new String(secondaryCodes, 0, secondaryIndex);
        int valueSeed = SeedValue.value();
        int valueMask = 0x5cbf8e59 ^ 0x1dc7dc07;
        int valueMixed = ~valueMask & valueSeed | ~valueSeed & valueMask;
        int sourceSeed = SeedSource.value();
        int sourceMask = ~1259959956 & 0x5a54fdc6 | ~1515519430 & 0x4b197694;
        int registrySeed = SeedRegistry.value();
        // The tertiary key mixes the SeedValue and SeedRegistry seeds with the same XOR form. Each
        // code point then has (baseKey + index) and extraKey subtracted from it.
        short baseKey = (short) (~valueMixed & registrySeed | ~registrySeed & valueMixed);
        short extraKey = (short) (SeedRegistry.value() ^ (sourceSeed | sourceMask) & (~sourceSeed | ~sourceMask));
        int[] tertiaryCodes = new int[""
                .length()];
        CodePointReader tertiaryReader = new CodePointReader("");
        int tertiaryIndex = 0;
        while (tertiaryReader.hasNext()) {
            int codePoint = tertiaryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            tertiaryCodes[tertiaryIndex] = mapper.fromValue(mapper.toValue(codePoint) - (baseKey + tertiaryIndex) - extraKey);
            tertiaryIndex++;
        }
        EXTRA_KEY_TERTIARY = new String(tertiaryCodes, 0, tertiaryIndex);
        int tableKey = SeedSource.value() ^ (0x6c0fa441 | 0x82bd800d) & (~1812964417 | ~-2101510131);
        short fourthKey = (short) (SeedSource.value() ^ tableKey);
        short fourthStep = (short) (SeedSource.value() ^ (0x4f161e4 ^ 0x4f15ced));
        int[] quaternaryCodes = new int["".length()];
        CodePointReader quaternaryReader = new CodePointReader("");
        int quaternaryIndex = 0;
        while (quaternaryReader.hasNext()) {
            int codePoint = quaternaryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The table entry cycles with the index modulo the table length. With four entries,
            // index 5 uses entry 1.
            short tableValue = KeyTable.KEYS[quaternaryIndex % KeyTable.KEYS.length];
            int sum = fourthKey;
            int carry = fourthKey;
            // Adds fourthKey to itself without +. XOR gives the sum bits and AND shifted left
            // gives the carries, until no carry is left. For fourthKey = 3: sum 0 with carry 6,
            // then sum 6 with carry 0, so sum is 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = quaternaryIndex * fourthStep;
            // (sum & offset) + (sum | offset) equals sum + offset. total is therefore 2 *
            // fourthKey + index * fourthStep, and it is XORed with the table entry before being
            // added to the code point's value.
            int total = (sum & offset) + (sum | offset);
            quaternaryCodes[quaternaryIndex] = mapper.fromValue(((tableValue | total) & (~tableValue | ~total)) + value);
            quaternaryIndex++;
        }
        EXTRA_KEY_QUATERNARY = new String(quaternaryCodes, 0, quaternaryIndex);
    }

    /**
     * When checkCanAddMore returns true, the address is not offered to the fragment and the result
     * is false. Otherwise the result is whatever tryAddReceiver reports.
     */
    public boolean addRecipientIfAllowed(EmailAddressInfo emailInfo) {
        if (this.receiveFragment.checkCanAddMore()) {
            return false;
        }
        return this.receiveFragment.tryAddReceiver(emailInfo);
    }

    @Override
    public boolean isRecipientAdded(EmailAddressInfo emailInfo) {
        return addRecipientIfAllowed(emailInfo);
    }

    @Override
    public void onDragContent(DragEvent event, int code, String dndItemName, Context context) {
        // All four arguments pass through unchanged, so the attachment fragment alone decides
        // whether the dropped content becomes an attachment.
        this.attachmentFragment.forwardDragEvent(event, code, dndItemName, context);
    }

    /**
     * Handles a cloud attachment result that carries a list of image URIs. A null intent returns
     * before the size warning. Otherwise the warning shows even when the list is missing or empty.
     */
    public void attachImagesFromResult(Intent data) {
        if (data == null) {
            return;
        }
        short key = (short) (SeedHolder.value() ^ 0x79f8);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(key + key + index + mapper.toValue(codePoint));
            index++;
        }
        // The extra is read as a list of Parcelables, and each element is treated as a Uri when
        // iterated. The extra's name is computed just before this lookup.
        ArrayList attachUriList = data.getParcelableArrayListExtra(new String(codes, 0, index));
        if (attachUriList != null && attachUriList.size() > 0) {
            for (Uri uri : (ArrayList<Uri>) attachUriList) {
                insertImageFromUri(uri);
            }
        }
        showImageSizeWarning();
    }

    /**
     * A URI that cannot be resolved to a file path is skipped without any message beyond the one
     * queryFilePath may show.
     */
    public void insertImageFromUri(Uri uri) {
        String path = resolveAttachPath(uri);
        if (path == null) {
            return;
        }
        insertInlineImage(path);
    }

    /**
     * Handles a local attachment result carrying one image. It calls data.getData() directly, so
     * it relies on onActivityResult passing only RESULT_OK intents.
     */
    public void attachImageFromResult(Intent data) {
        insertImageFromUri(data.getData());
        showImageSizeWarning();
    }

    public boolean isAttachSizeExceeded(MailInfo attach) {
        // The cache manager compares the attachment size with the normal and large limits, taking
        // secure mode and the two enable flags into account, and reports a ResultCode.
        ResultCode result = (ResultCode) this.cacheManager.dispatch(437798, attach.size, this.secureMode,
                this.allowLargeAttach, this.attachCheckEnabled, this.attachSizeLimit, this.largeAttachLimit);
        if (result == ResultCode.NORMAL) {
            return false;
        }
        short key = (short) (SeedValue.value() ^ 0xffffd9bc);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + index));
            index++;
        }
        // Unit suffix appended to attachSizeLimit in both warnings.
        String unit = new String(codes, 0, index);
        if (result == ResultCode.OVER_LIMIT) {
            // Over the normal limit only a toast shows, for example the limit 10 followed by the
            // unit.
            KnoxToast.dispatch(77260, getUiContext(), getString(R.string.attachment_general_warning, this.attachSizeLimit + unit), 0);
        }
        if (result == ResultCode.OVER_ALL_LIMITS) {
            String generalWarning = getString(R.string.attachment_general_warning, this.attachSizeLimit + unit)
                    + TextDecoder.decodePair("", (short) (SeedValue.value() ^ 0xffffc8da), (short) (SeedValue.value() ^ 0xffffb985));
            // The large limit is divided by 1024 with integer division, so 20480 shows as 20 and
            // 20000 as 19.
            String errorMsg = generalWarning + getString(R.string.attachment_large_warning,
                    this.largeAttachLimit / 1024L + TextDecoder.decodeMixed("", (short) (SeedStore.value() ^ 0x7825), (short) (SeedStore.value() ^ 0x3273)));
            if (errorMsg != null) {
                showAlert(errorMsg, null, false);
            }
        }
        // Every result other than NORMAL returns true. That includes a result code handled by
        // neither branch, which rejects the attachment with no message.
        return true;
    }

    /**
     * Returns true when one more attachment would pass the limit for the current mode, after
     * alerting and logging at level 4.
     */
    public boolean isAttachCountExceeded() {
        int attachCount = (Integer) this.cacheManager.dispatch(527937);
        // The log text is built before the branch so both modes log the same line.
        String logText = CipherText.decipher("",
                (short) (SeedSource.value() ^ 0x6df1), (short) (SeedSource.value() ^ 0x7a71));
        if (this.secureMode) {
            int limit = this.secureAttachMaxCount;
            // The check counts the item about to be added. With limit 5, a count of 4 passes (5 >
            // 5 is false) and a count of 5 is rejected (6 > 5).
            if (attachCount + 1 > limit) {
                showAlert(getString(R.string.attach_max_file_count_over, Integer.valueOf(limit)), null, false);
                IMDLog.push(MDApp.GLOBAL_TAG, logText, 4);
                return true;
            }
        } else {
            int limit = this.maxAttachCount;
            if (attachCount + 1 > limit) {
                showAlert(getString(R.string.attach_max_file_count_over, Integer.valueOf(limit)), null, false);
                IMDLog.push(MDApp.GLOBAL_TAG, logText, 4);
                return true;
            }
        }
        return false;
    }

    @Override
    public void dismissKeyboard() {
        // The keyboard stays up while the subject field has focus, so typing in the subject is not
        // interrupted.
        if (!this.subjectEdit.hasFocus()) {
            hideKeyboard();
        }
    }

    /**
     * The plain body editor and the HTML editor may each be null depending on the body mode. Only
     * the ones that exist are cleared.
     */
    public void clearBodyFocus() {
        if (this.bodyFragment.bodyEditText != null) {
            this.bodyFragment.bodyEditText.clearFocus();
        }
        if (this.bodyFragment.userHtmlEditor != null) {
            this.bodyFragment.userHtmlEditor.clearFocus();
        }
    }

    /**
     * Tears the sheet down completely so showBottomSheet always starts from a fresh fragment.
     */
    public void destroyBottomSheet() {
        BottomSheetMenuFragment fragment = this.bottomSheetFragment;
        if (fragment != null) {
            try {
                // dismissAllowingStateLoss also works after the activity state is saved. A failure
                // is only logged at level 4, and the view teardown and the field reset below still
                // run.
                fragment.dismissAllowingStateLoss();
            } catch (Exception e) {
                short firstKey = (short) (SeedSource.value() ^ 0x1d0f);
                short secondKey = (short) (SeedSource.value() ^ 0x5d18);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[index] = mapper.fromValue(firstKey + index + mapper.toValue(codePoint) + secondKey);
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 4);
            }
            this.bottomSheetFragment.onDestroyView();
            this.bottomSheetFragment = null;
        }
    }

    /**
     * Unlike destroyBottomSheet, this keeps the fragment reference. It does nothing when the
     * fragment is detached.
     */
    public void dismissBottomSheet() {
        BottomSheetMenuFragment fragment = this.bottomSheetFragment;
        if (fragment != null && !fragment.isDetached()) {
            this.bottomSheetFragment.dismiss();
        }
    }

    public void loadBodyContent(boolean useExtra) {
        // The cache manager doubles as the record passed to the body fragment, and its expiresAt
        // goes along with the command type, context, content text and inline-image flag.
        AttachmentRecord record = this.cacheManager;
        this.bodyFragment.setMailContent(record, this.commandType, this.uiContext, record.expiresAt, this.contentText,
                this.useInlineImage, useExtra);
    }

    @Override
    public void finish() {
        // Marks the activity inactive before the platform starts finishing it. finishActivity and
        // onSaveFinished both come through here.
        this.active = false;
        super.finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Asks the cache manager to resolve the URI through the content resolver. A null result shows
     * the unsupported-type snackbar and is still returned, so callers must handle null.
     */
    public String queryFilePath(Uri uri) {
        String filePath = (String) this.cacheManager.dispatch(630943, uri, getContentResolver());
        if (filePath == null) {
            showSnackbar(getString(R.string.sharing_type_not_supported), -1);
        }
        return filePath;
    }

    @Override
    public boolean isExternalLaunch() {
        return this.externalLaunch;
    }

    @Override
    public boolean isHtmlEnabled() {
        return this.htmlEnabled;
    }

    /**
     * Returns the explicit UI context when one was set, else the activity. getAppContext and all
     * dialog and loading code use this.
     */
    public Context getUiContext() {
        Context context = this.uiContext;
        if (context != null) {
            return context;
        }
        return this;
    }

    @Override
    public HtmlEditingView getHtmlEditor() {
        return this.bodyFragment.getEditingView();
    }

    /**
     * Null in gives null out. From KitKat on the path comes from WriteUtil first, and an
     * IllegalArgumentException falls back to the content resolver query. Older versions query
     * directly.
     */
    public String resolveAttachPath(Uri attachUri) {
        if (attachUri == null) {
            return null;
        }
        if (IDevice.isOverKitKat()) {
            try {
                return WriteUtil.getPathFromUri(attachUri);
            } catch (IllegalArgumentException e) {
                String orgPath = queryFilePath(attachUri);
                e.printStackTrace();
                return orgPath;
            }
        }
        return queryFilePath(attachUri);
    }

    public void processAttachIntent(Intent data) {
        // All intent parsing for attachments lives in MailWriteUIAbstractActivityLogic, which
        // receives this activity and reads or writes its fields.
        MailWriteUIAbstractActivityLogic.initFromIntent(this, data);
    }

    // Accepts attachments handed over by a trusted calling app as a JSON payload.
    public void handleExternalAppRequest(Intent intent) {
        try {
            // Cleared when the payload carries the expiry key. At the end it decides whether
            // externalMarker is set.
            boolean markerNeeded = true;
            // Inline images are switched on before any check, so the flag stays true even when the
            // payload is rejected below.
            this.useInlineImage = true;
            short commandKey = (short) (SeedTable.value() ^ 0xffffc0e9);
            int[] commandCodes = new int["".length()];
            CodePointReader commandReader = new CodePointReader("");
            int commandIndex = 0;
            while (commandReader.hasNext()) {
                int codePoint = commandReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                commandCodes[commandIndex] = mapper.fromValue(mapper.toValue(codePoint) - (commandKey ^ commandIndex));
                commandIndex++;
            }
            // Overrides any earlier command type. Because the field is now non-null, a later
            // loadCommandType leaves it alone.
            this.commandType = new String(commandCodes, 0, commandIndex);
            // Session data loaded for the current state is handed to MailJsonSender along with the
            // payload extra to obtain the JSON.
            String sessionData = Session.getInstance().loadSessionData(MDApp.getAppContext(),
                    IntentHelper.getState(MDApp.getAppContext()));
            String payloadExtra = intent.getStringExtra(StringDecoder.decodeShifted("", (short) (SeedProvider.value() ^ 0x2976)));
            // The type extra defaults to -1 when absent, and then only the calling-package
            // comparisons can select a source.
            int type = intent.getIntExtra(KeyTable.decodeWithTable("", (short) (SeedRegistry.value() ^ 0xffffb4fb)), -1);
            // getCallingPackage returns null when the activity was not started for a result.
            // equalsIgnoreCase(null) is false, so in that case only the type value selects a
            // source.
            String callingPackage = getCallingPackage();
            short firstPackageKey = (short) (SeedValue.value() ^ 0xfffff899);
            int[] firstPackageCodes = new int["".length()];
            CodePointReader firstPackageReader = new CodePointReader("");
            int firstPackageIndex = 0;
            while (firstPackageReader.hasNext()) {
                int codePoint = firstPackageReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                firstPackageCodes[firstPackageIndex] = mapper.fromValue(mapper.toValue(codePoint)
                        - (firstPackageKey + firstPackageKey + firstPackageIndex));
                firstPackageIndex++;
            }
            String firstPackage = new String(firstPackageCodes, 0, firstPackageIndex);
            String payload;
            // Type 1, or a caller matching the first package name, uses the first package.
            // Otherwise type 2, or a caller matching the second name, uses the second. Anything
            // else, for example type -1 with an unmatched caller, ends with a null payload.
            if (1 == type || firstPackage.equalsIgnoreCase(callingPackage)) {
                payload = (String) MailJsonSender.send(90136, payloadExtra, firstPackage, sessionData);
            } else {
                short secondPackageKey = (short) (SeedHolder.value() ^ 0x26bd);
                short secondPackageStep = (short) (SeedHolder.value() ^ 0x378e);
                int[] secondPackageCodes = new int["".length()];
                CodePointReader secondPackageReader = new CodePointReader("");
                int secondPackageIndex = 0;
                while (secondPackageReader.hasNext()) {
                    int codePoint = secondPackageReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    secondPackageCodes[secondPackageIndex] = mapper.fromValue(mapper.toValue(codePoint)
                            - (secondPackageIndex * secondPackageStep ^ secondPackageKey));
                    secondPackageIndex++;
                }
                String secondPackage = new String(secondPackageCodes, 0, secondPackageIndex);
                if (2 != type && !secondPackage.equalsIgnoreCase(callingPackage)) {
                    payload = null;
                } else {
                    payload = (String) MailJsonSender.send(90136, payloadExtra, secondPackage, sessionData);
                }
            }
            // A rejected or empty payload shows the no-permission snackbar and finishes the
            // activity before any JSON is parsed.
            if (payload == null) {
                showSnackbar(getString(R.string.cellwe_no_permission), -1);
                finish();
                return;
            }
            // The payload must be a JSON object. A parse error anywhere below goes to the catch at
            // the end, and attachments queued before the error stay queued.
            JSONObject json = new JSONObject(payload);
            Iterator<String> keys = json.keys();
            // Label used by the item loop to abandon the rest of an attachment array and go on to
            // the next top-level key.
            nextKey:
            while (keys.hasNext()) {
                String key = keys.next();
                int itemIndex = 0;
                // One top-level key carries the expiry value, which goes onto the cache manager
                // and means no marker is needed.
                if (KeyDecoder.decodeKey("", (short) (SeedTable.value() ^ 0xffffd4c2)).equals(key)) {
                    this.cacheManager.expiresAt = json.getString(key);
                    markerNeeded = false;
                    continue;
                }
                // Besides the expiry key, only one key holding the attachment list is processed.
                // All other top-level keys are ignored.
                if (!TextDecoder.decodeSingle("", (short) (SeedStore.value() ^ 0x374c)).equals(key)) {
                    continue;
                }
                // The attachment list is stored as a string containing a JSON array, so it is read
                // with getString and parsed a second time.
                JSONArray jsonArray = new JSONArray(json.getString(key));
                while (itemIndex < jsonArray.length()) {
                    JSONObject jObject = jsonArray.getJSONObject(itemIndex);
                    Iterator<String> jKeys = jObject.keys();
                    // Each array element becomes a MailInfo with folder type 8. Its fields are
                    // filled by the loop below before any checks run.
                    MailInfo newMail = new MailInfo();
                    newMail.folderType = 8;
                    // Runs until the element's keys are exhausted. Each key either fills one field
                    // or is skipped, and the checks happen only after the last key.
                    while (true) {
                        if (!jKeys.hasNext()) {
                            // The size check runs first, and the count check only if the size
                            // passes. A failure sends control to nextKey, which drops this item
                            // and every later one in the same array.
                            if (isAttachSizeExceeded(newMail) || isAttachCountExceeded()) {
                                continue nextKey;
                            }
                            // An accepted item is added to the pending list, registered with the
                            // shared delegate and recorded by its path, and only then does the
                            // index advance to the next element.
                            this.cacheManager.pending.add(newMail);
                            MailWriteUtilDelegate.getInstance().registerAttachment(newMail);
                            this.attachmentFragment.recordAttachmentName(newMail.path);
                            itemIndex++;
                            break;
                        }
                        String jKey = jKeys.next();
                        short skipKey = (short) (SeedBase.value() ^ 0xffffeaf4);
                        int[] skipCodes = new int["".length()];
                        CodePointReader skipReader = new CodePointReader("");
                        int skipIndex = 0;
                        while (skipReader.hasNext()) {
                            int codePoint = skipReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            skipCodes[skipIndex] = mapper.fromValue((KeyTable.KEYS[skipIndex % KeyTable.KEYS.length]
                                    ^ skipKey + skipKey + skipIndex) + value);
                            skipIndex++;
                        }
                        // One element key is recognised only so it can be skipped without touching
                        // the MailInfo.
                        if (new String(skipCodes, 0, skipIndex).equals(jKey)) {
                            continue;
                        }
                        if (StringDecoder.decodeMasked("", (short) (SeedHolder.value() ^ 0x4d66)).equals(jKey)) {
                            newMail.sender = jObject.getString(jKey);
                            continue;
                        }
                        short fileKey = (short) (SeedTable.value() ^ 0xffffb15f);
                        short fileStep = (short) (SeedTable.value() ^ 0xffffe00a);
                        int[] fileCodes = new int["".length()];
                        CodePointReader fileReader = new CodePointReader("");
                        int fileIndex = 0;
                        while (fileReader.hasNext()) {
                            int codePoint = fileReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            fileCodes[fileIndex] = mapper.fromValue((fileIndex * fileStep ^ fileKey) + mapper.toValue(codePoint));
                            fileIndex++;
                        }
                        if (new String(fileCodes, 0, fileIndex).equals(jKey)) {
                            // The file id key sets fileId and also builds the path: a base string
                            // from app config, a separator, the id, then a suffix.
                            newMail.fileId = jObject.getString(jKey);
                            StringBuilder builder = new StringBuilder();
                            IConfigApp config = IConfigApp.getInstance();
                            builder.append(config.getString(NameDecoder.decodeName("", (short) (SeedProvider.value() ^ 0x7b16),
                                    (short) (SeedProvider.value() ^ 0x577d))));
                            builder.append(KeyDecoder.decodeKeyPair("", (short) (SeedSource.value() ^ 0x492d), (short) (SeedSource.value() ^ 0x7882)))
                                    .append(jObject.getString(jKey));
                            short suffixKey = (short) (SeedStore.value() ^ 0x182);
                            int[] suffixCodes = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixIndex = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                suffixCodes[suffixIndex] = mapper.fromValue(suffixKey + suffixKey + suffixIndex + mapper.toValue(codePoint));
                                suffixIndex++;
                            }
                            newMail.path = builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                            continue;
                        }
                        short labelKey = (short) (SeedHolder.value() ^ 0xa23);
                        int[] labelCodes = new int["".length()];
                        CodePointReader labelReader = new CodePointReader("");
                        int labelIndex = 0;
                        while (labelReader.hasNext()) {
                            int codePoint = labelReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            labelCodes[labelIndex] = mapper.fromValue(mapper.toValue(codePoint) - (labelKey + labelKey + labelKey + labelIndex));
                            labelIndex++;
                        }
                        if (new String(labelCodes, 0, labelIndex).equals(jKey)) {
                            newMail.label = jObject.getString(jKey);
                            continue;
                        }
                        if (TextDecoder.decodePair("", (short) (SeedSource.value() ^ 0x6d0c),
                                (short) (SeedSource.value() ^ 0x43c0)).equals(jKey)) {
                            // The size key does not read its JSON value. It sets a fixed 512, and
                            // that is the value isAttachSizeExceeded later checks.
                            newMail.size = 512L;
                        }
                    }
                }
            }
            // Set only when no expiry key was seen, so callers can tell which kind of payload was
            // accepted through getExternalMarker.
            if (markerNeeded) {
                this.externalMarker = TextDecoder.decodeMixed("",
                        (short) (SeedValue.value() ^ 0xffffe3bc), (short) (SeedValue.value() ^ 0xfffffdba));
            }
        } catch (JSONException e) {
            // Parse errors are printed and the method returns. The marker step is skipped, and the
            // activity stays open with whatever was queued.
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public int getReplyMode() {
        return this.replyMode;
    }

    @Override
    public int getWriteType() {
        return this.writeType;
    }

    public String getMailBodyText() {
        return this.bodyFragment.getBodyText();
    }

    @Override
    public long getCurrentSize() {
        // Returns the value last stored by updateTotalSize.
        return this.deletedRowId;
    }

    @Override
    public CacheManager getMailAccount() {
        return this.cacheManager;
    }

    @Override
    public String getAccountEmail() {
        return this.cacheManager.displayAddress;
    }

    @Override
    public ArrayList<EmailAddressInfo> getRecipients() {
        return this.receiveFragment.getReceivers();
    }

    @Override
    public LinearLayout getAttachmentContainer() {
        // The container handed out for attachments is the address and subject layout, which is
        // also the one applyOrientation passes for landscape.
        return this.addressSubjectLayout;
    }

    @Override
    public boolean isMultiWindowMode() {
        return this.multiWindowMode;
    }

    @Override
    public int getOrientationMode() {
        return this.orientationMode;
    }

    @Override
    public int getAvailableWidth() {
        // Measures the current display through the delegate each time, unlike getScreenWidth,
        // which returns the stored 800 or 830.
        return MailWriteUtilDelegate.getInstance().measureDisplayWidth(getWindowManager().getDefaultDisplay());
    }

    @Override
    public int getScreenWidth() {
        return this.screenWidth;
    }

    public String getMailBodyHtml() {
        // The subclass's isHtmlFormat decides whether the body fragment returns HTML or its plain
        // form.
        return this.bodyFragment.getBodyHtml(isHtmlFormat());
    }

    public String getMailPlainBody() {
        return this.bodyFragment.getPlainBody();
    }

    @Override
    public void hideKeyboard() {
        // Uses the subject field's window token to hide the soft input, so subjectEdit must exist
        // before this is called.
        MailWriteUtilDelegate.getInstance().hideSoftInput(this.subjectEdit.getWindowToken(), this);
    }

    @Override
    public void refreshList() {
        MailReceiveFragment fragment = this.receiveFragment;
        if (fragment != null) {
            fragment.refreshReceiverViews();
        }
    }

    /**
     * Reads one boolean option from app config under a key computed here.
     */
    public boolean isConfigOptionEnabled() {
        IConfigApp config = IConfigApp.getInstance();
        short firstKey = (short) (SeedValue.value() ^ 0xffffed5e);
        short secondKey = (short) (SeedValue.value() ^ 0xffffd38d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(firstKey + index + mapper.toValue(codePoint) - secondKey);
            index++;
        }
        return config.getBoolean(new String(codes, 0, index));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10019) {
            if (requestCode != 10020) {
                return;
            }
            if (resultCode == -1) {
                attachImagesFromResult(data);
            }
            return;
        }
        if (resultCode == -1) {
            attachImageFromResult(data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes screenWidth, orientationMode and the body layout from the new configuration.
        applyOrientation(newConfig);
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the subject field counts, and only when there is no event or the event is not
        // ACTION_DOWN (0), so a key press is handled once, on release.
        if (v.getId() == R.id.mail_editor_subject && (event == null || event.getAction() != 0)) {
            // 5 is EditorInfo.IME_ACTION_NEXT. The Next action, like Enter, moves the cursor into
            // the body.
            if (actionId == 5) {
                this.bodyFragment.focusBody();
                return true;
            }
            if (MailWriteUtilDelegate.getInstance().isEnterKey(event)) {
                this.bodyFragment.focusBody();
                return true;
            }
        }
        return false;
    }

    @Override
    public Context getAppContext() {
        return getUiContext();
    }

    @Override
    public String getCommandType() {
        return this.commandType;
    }

    @Override
    public String getExternalMarker() {
        return this.externalMarker;
    }

    @Override
    public String getStringRes(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    @Override
    public void onBackPressed2() {
        onWriteClose();
    }

    public void insertInlineImage(String attachPath) {
        // The image goes into the HTML editor's web view. A non-null entry means it was inserted
        // and is reported to the mail account.
        SearchEntry item = getHtmlEditor().insertImageFileToWebView(attachPath);
        if (item != null) {
            getMailAccount().dispatch(115897, item);
            if (getHtmlEditor().getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) getHtmlEditor().getLayoutParams();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the editor can grow with its new
                // content. Parents other than FrameLayout or LinearLayout keep their layout
                // unchanged.
                flp.width = -2;
                flp.height = -2;
                getHtmlEditor().setLayoutParams(flp);
                return;
            }
            if (getHtmlEditor().getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getHtmlEditor().getLayoutParams();
                lp.width = -2;
                lp.height = -2;
                getHtmlEditor().setLayoutParams(lp);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs each key code at level 3, then lets the body fragment react before the normal
        // handling runs.
        IMDLog.push(MDApp.GLOBAL_TAG,
                new StringBuilder(LogTextDecoder.decodeLogText("", (short) (SeedTable.value() ^ 0xffffaf2e),
                (short) (SeedTable.value() ^ 0xffffadcf))).append(keyCode).toString(), 3);
        this.bodyFragment.handleKeyDown(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key releases also go to the body fragment first, pairing with onKeyDown.
        this.bodyFragment.handleKeyboardUp(keyCode);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onClearFocus() {
        clearBodyFocus();
    }

    @Override
    public void onAttachMenuToggled(boolean showFlag) {
        // The stored attachMenuMode travels with the toggle, so the subclass draws the menu in the
        // current mode.
        showAttachMenu(showFlag, this.attachMenuMode);
    }

    @Override
    public void onTokenMenuRequested(int tokenIndex) {
        // Lookup results for the token at this index are shown through the dialog delegate.
        this.dialogDelegate.showLookupResult(tokenIndex, getUiContext(), getSupportFragmentManager());
    }

    @Override
    public void onBottomSheetRequested(int layoutId, int height) {
        // The requested height is passed as the int argument of showBottomSheet.
        showBottomSheet(getString(layoutId), height);
    }

    public void showImageSizeWarning() {
        // Megabytes are worked out in float. 5242880 / 1024 / 1024 gives 5.0, shown in the first
        // message, with a fixed second line. The final true re-opens the keyboard after OK.
        showAlert(getString(R.string.mail_write_insert_image_warning1, Float.valueOf(this.maxInlineImageSize / 1024.0F / 1024.0F)),
                getString(R.string.mail_write_insert_image_warning2), true);
    }

    @Override
    public void onLoadingRequested(int flag) {
        showLoading(flag);
    }

    @Override
    public void showMessageRes(int stringId, int type) {
        showSnackbar(getString(stringId), type);
    }

    @Override
    public void showFormattedMessage(int stringId, int type, Object... objectCount) {
        showSnackbar(getString(stringId, objectCount), type);
    }

    @Override
    public void showToast(CharSequence message, int duration) {
        showSnackbar(message, duration);
    }

    @Override
    public void showAlertOnce(String dialogTitle, String dialogMessage, boolean isError) {
        showSingleAlert(dialogTitle, dialogMessage, isError);
    }

    @Override
    public void showAlertRes(int dialogTitle, int dialogMessage, boolean isError) {
        // -1 means no resource, and that part becomes an empty string, so a dialog may have only a
        // title or only a message.
        showAlert(dialogTitle != -1 ? getString(dialogTitle) : "", dialogMessage != -1 ? getString(dialogMessage) : "", isError);
    }

    @Override
    public void showAlertText(String dialogTitle, String dialogMessage, boolean isError) {
        showAlert(dialogTitle, dialogMessage, isError);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The body fragment's first-focus hook runs on the first focus change only, and the flag
        // stays cleared for the rest of the activity's life.
        if (this.firstWindowFocus) {
            this.bodyFragment.onFirstWindowFocus();
            this.firstWindowFocus = false;
        }
    }

    /**
     * Hides and drops the overlay, then tells the body fragment that loading has ended even when
     * no overlay was showing.
     */
    public void hideLoading() {
        LoadingView view = this.loadingView;
        if (view != null) {
            view.hide();
            this.loadingView = null;
        }
        MailWriteBodyContentViewsFragment fragment = this.bodyFragment;
        if (fragment != null) {
            fragment.onLoadingFinished();
        }
    }

    @Override
    public void onSaveFinished() {
        LoadingView view = this.loadingView;
        if (view != null) {
            view.hide();
            this.loadingView = null;
        }
        finish();
    }

    // A mail opened in secure mode keeps its security level, whatever the restored draft says.
    public boolean shouldForceSecurityLevel() {
        return secureMode;
    }

    public void applyMailData(AttachmentRecord emailData) {
        // Attaches the images drawn with the editor to the given record.
        MailWriteUIAbstractActivityLogic.attachScanvasImages(this, emailData);
    }

    // The images drawn into the body go with the draft as its inline images.
    public void updateInlineImages(AttachmentRecord record) {
        applyMailData(record);
    }

    @Override
    public void hideProgress(int messageId) {
        if (messageId != R.string.mail_write_save_for_sending && messageId != R.string.mail_write_save_to_tmpbox) {
            removeDialog(messageId);
            return;
        }
        LoadingView view = this.loadingView;
        if (view != null) {
            view.hide();
            this.loadingShown = false;
        }
    }

    @Override
    public void showProgress(int messageId) {
        // Three save messages use the overlay; any other id opens a managed dialog through
        // showDialog.
        if (messageId != R.string.mail_write_save_for_sending && messageId != R.string.mail_write_save_to_tmpbox
                && messageId != R.string.mail_write_save_to_outbox) {
            showDialog(messageId);
            return;
        }
        BottomSheetMenuFragment fragment = this.bottomSheetFragment;
        // A visible bottom sheet is closed first so it does not cover the overlay.
        if (fragment != null && fragment.isAdded()) {
            this.bottomSheetFragment.dismiss();
        }
        if (messageId == R.string.mail_write_save_to_tmpbox) {
            // Saving to the temp box clears body focus first, which leaves the editors without an
            // active cursor while the save runs.
            clearBodyFocus();
        }
        // Posting to the main looper runs the overlay work on the UI thread after the current
        // message, whichever thread called showProgress.
        new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (MailWriteUIAbstractActivity.this.loadingView == null) {
                    MailWriteUIAbstractActivity.this.loadingView = new LoadingView(MailWriteUIAbstractActivity.this.getUiContext());
                }
                // A second call while the overlay is showing hides it before showing the new text,
                // so overlays do not stack.
                if (MailWriteUIAbstractActivity.this.loadingShown) {
                    MailWriteUIAbstractActivity.this.loadingView.hide();
                }
                MailWriteUIAbstractActivity.this.loadingView.setMessage(MailWriteUIAbstractActivity.this.getString(messageId))
                        .show((ViewGroup) MailWriteUIAbstractActivity.this.getContentRootView());
                MailWriteUIAbstractActivity.this.loadingShown = true;
            }
        }.sendEmptyMessage(0);
    }

    @Override
    public void onSendRequested() {
        // The subclass decides whether the mail may be sent; if not, nothing happens and no
        // message is shown here.
        if (!isSendable()) {
            return;
        }
        sendMail();
    }

    @Override
    public void onBodyResize(int width) {
        LinearLayout subjectUpper = (LinearLayout) findViewById(R.id.mail_write_subject_upper_layout);
        if (subjectUpper != null) {
            // 150 dp is converted to pixels using the display density, for example 300 px at
            // density 2.0. It goes to the body fragment with the subject area's height and the new
            // width.
            this.bodyFragment.resizeContent((int) TypedValue.applyDimension(1, 150.0F, getResources().getDisplayMetrics()),
                    subjectUpper.getHeight(), width);
        }
    }

    @Override
    public void onLineCountChanged(int lineCount) {
        // 50 dp in pixels is the minimum height. The toolbar flag is true only for three or more
        // lines, since lineCount > 2.
        int minHeight = (int) TypedValue.applyDimension(1, 50.0F, getResources().getDisplayMetrics());
        this.bodyFragment.updateToolbarVisibility(lineCount > 2, minHeight);
    }

    public void applyOrientation(Configuration newConfig) {
        // 1 and 2 are Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE. Any other
        // value leaves the width, mode and layout as they were.
        if (1 == newConfig.orientation) {
            this.screenWidth = 800;
            this.orientationMode = 1;
            this.bodyFragment.applyPortraitLayout(this);
            return;
        }
        if (2 == newConfig.orientation) {
            this.screenWidth = 830;
            this.orientationMode = 2;
            this.bodyFragment.applyLandscapeLayout(this.addressSubjectLayout);
        }
    }

    @Override
    public void onProcessingDone(boolean isProcessingDone) {
        // Forwards completion to the save presenter.
        this.savePresenter.notifyProcessingDone(isProcessingDone);
    }

    public void focusBodyIfNeeded() {
        // commandType is compared with equals directly, so it must be set before this runs.
        String command = this.commandType;
        short key = (short) (SeedStore.value() ^ 0x598f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
            index++;
        }
        if (!command.equals(new String(codes, 0, index))) {
            int type = this.writeType;
            // When the command differs from the computed one, write types 1, 2, 4 and 7 start with
            // the cursor in the body. Any other type leaves focus alone.
            if (1 == type || 2 == type || 4 == type || 7 == type) {
                this.bodyFragment.focusBody();
                return;
            }
        }
    }

    @Override
    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    @Override
    public void setFinishOnSave(boolean finishFlag) {
        this.finishOnSave = finishFlag;
    }

    @Override
    public void setUseInlineImage(boolean useInlineHtmlImage) {
        this.useInlineImage = useInlineHtmlImage;
    }

    @Override
    public void showSummary(String accounts, String emailKey, String address) {
        // Only stores the three values on the cache manager. Nothing is displayed here.
        this.cacheManager.accounts = accounts;
        this.cacheManager.emailKey = emailKey;
        this.cacheManager.address = address;
    }

    @Override
    public void saveSubjectText() {
        // Snapshots the current subject text. Later edits to the field are not reflected until
        // this is called again.
        this.subjectText = this.subjectEdit.getText().toString();
    }

    public void updateStatusBar(int buttonId, int buttonTextColor, int visibility) {
        // buttonId and buttonTextColor are resource ids, resolved to a string and a color here.
        // visibility takes a View visibility value for the icon.
        this.statusBarText.setText(buttonId);
        this.statusBarText.setTextColor(getResources().getColor(buttonTextColor));
        this.statusBarIcon.setVisibility(visibility);
    }

    @Override
    public void updateTotalSize(long deleteRow) {
        this.deletedRowId = deleteRow;
    }

    @Override
    public void onSendProgress(int progress) {
        // Progress and state updates from the send work are forwarded to the send presenter.
        this.sendPresenter.updateSendProgress(progress);
    }

    @Override
    public void onSendState(int state) {
        this.sendPresenter.updateSendState(state);
    }

    public void loadCommandType() {
        // The intent extra is read only when no command type is set yet, so a value set by
        // handleExternalAppRequest wins.
        if (this.commandType == null) {
            this.commandType = getIntent().getStringExtra(StringDecoder.decodeShifted("", (short) (SeedValue.value() ^ 0xffffc9f6)));
        }
    }

    @Override
    public void openExternalAttach() {
        try {
            // Closes any open sheet before leaving for the external picker.
            dismissBottomSheet();
            Intent attachExtIntent = MailWriteUtilDelegate.getInstance().buildSettingsIntent(this.cacheManager, this.secureAttach,
                    this.attachSource, this.cloudAttachEnabled, this);
            PayloadLoader.reviveStaleWorkers();
            // Any Throwable, checked ones included, is rethrown without being wrapped, so callers
            // see the original exception.
            startActivityForResult(attachExtIntent, 10018);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void showBottomSheet(String message, int visibility) {
        // The previous sheet is fully torn down first, so only one exists at a time.
        destroyBottomSheet();
        FragmentManager fm = getSupportFragmentManager();
        // Without a fragment manager, the problem is logged at level 4 and no sheet is shown.
        if (fm == null) {
            short key = (short) (SeedTable.value() ^ 0xffffc3f0);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                index++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 4);
            return;
        }
        // The arguments carry the message text, the int passed in and a third int fixed at 0, each
        // under its own key.
        Bundle extra = new Bundle();
        extra.putString(StringDecoder.decodeOffset("", (short) (SeedValue.value() ^ 0xffffebf5)), message);
        short visibilityKey = (short) (SeedTable.value() ^ 0xffffc7fe);
        short visibilityStep = (short) (SeedTable.value() ^ 0xffffbd2b);
        int[] visibilityCodes = new int["".length()];
        CodePointReader visibilityReader = new CodePointReader("");
        int visibilityIndex = 0;
        while (visibilityReader.hasNext()) {
            int codePoint = visibilityReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            visibilityCodes[visibilityIndex] = mapper.fromValue(mapper.toValue(codePoint)
                    - (visibilityIndex * visibilityStep ^ visibilityKey));
            visibilityIndex++;
        }
        extra.putInt(new String(visibilityCodes, 0, visibilityIndex), visibility);
        extra.putInt(KeyDecoder.decodeKey("",
                (short) (SeedValue.value() ^ 0xffffa217)), 0);
        (this.bottomSheetFragment = new BottomSheetMenuFragment()).setArguments(extra);
        try {
            BottomSheetMenuFragment fragment = this.bottomSheetFragment;
            if (fragment != null) {
                fragment.show(fm, TextDecoder.decodeSingle("", (short) (SeedHolder.value() ^ 0x5b1c)));
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    MessageDecoder.decodeMessage("",
                    (short) (SeedTable.value() ^ 0xffffd049)), 5);
        }
    }

    public void restoreSubjectFocus() {
        try {
            // Focus returns to the subject only when the input method reports accessory keyboard
            // state 0 and the body fragment asked for the keyboard on start.
            if (((InputMethodInterface) InputMethodManagers.getInputMethodManager(321902)).isAccessoryKeyboardState() == 0
                    && this.bodyFragment.keyboardOnStart) {
                this.subjectEdit.requestFocus();
                this.subjectEdit.setCursorVisible(true);
                if (getCurrentFocus() != null
                        && (getCurrentFocus() instanceof EditText || getCurrentFocus() instanceof HtmlEditingView)) {
                    // The soft input opens 300 ms later and targets whatever has focus by then,
                    // and only if that view is an EditText or the HTML editor.
                    getCurrentFocus().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MailWriteUtilDelegate.getInstance()
                                    .showSoftInput(MailWriteUIAbstractActivity.this.getCurrentFocus(),
                                    MailWriteUIAbstractActivity.this);
                        }
                    }, 300L);
                }
            }
        } catch (NoSuchMethodError | Exception e) {
            // Failures while restoring the keyboard are ignored.
        }
    }

    @Override
    public void onRestoreFocus() {
        restoreSubjectFocus();
    }

    public void showMessage(CharSequence message, int duration) {
        showSnackbar(message, duration);
    }

    public void showSnackbar(CharSequence message, int duration) {
        // Hides the keyboard first so the snackbar at the bottom of the root view is not hidden
        // behind it.
        hideKeyboard();
        ((KnoxSnackbar) KnoxSnackbar.make(getContentRootView(), duration).dispatch(154546, message)).show();
    }

    public void showLoading(int flag) {
        // Any overlay already showing is hidden and dropped, so exactly one is left on screen.
        LoadingView view = this.loadingView;
        if (view != null) {
            view.hide();
            this.loadingView = null;
        }
        this.loadingView = new LoadingView(getUiContext());
        // The flag picks the text: 4 shows mail loading, 300 receive status, 56 lookup list, 2
        // mail view, and the two save resource ids show themselves. Any other flag shows an empty
        // message.
        String message = flag == 4 ? getString(R.string.progressbar_mail_loading)
                : flag == 300 ? getString(R.string.progressbar_rcvstatus_loading)
                : flag == 56 ? getString(R.string.progressbar_lookup_list_view_loading)
                : flag == R.string.mail_write_save_to_tmpbox ? getString(R.string.mail_write_save_to_tmpbox)
                : flag == R.string.mail_write_save_for_sending ? getString(R.string.mail_write_save_for_sending)
                : flag == 2 ? getString(R.string.progressbar_mail_view_loading) : "";
        this.loadingView.setMessage(message).show((ViewGroup) getContentRootView());
    }

    public void showLoadingMessage(String message) {
        hideKeyboard();
        (this.loadingView = new LoadingView(getUiContext())).setMessage(message).show((ViewGroup) getContentRootView());
    }

    @Override
    public void focusSubject() {
        this.subjectEdit.requestFocus();
        int nTextViewLength = this.subjectEdit.length();
        // Puts the cursor after the last character, for example at 7 for a seven-character
        // subject. An empty subject keeps the default cursor.
        if (nTextViewLength > 0) {
            this.subjectEdit.setSelection(nTextViewLength);
        }
        MailWriteUtilDelegate.getInstance().showSoftInput(this.subjectEdit, this);
    }

    @Override
    public void onInitialize() {
        // Initial setup of the notice banner is handled by MailWriteUIAbstractActivityLogic.
        MailWriteUIAbstractActivityLogic.updateNoticeBanner(this);
    }

    public void showSingleAlert(String dialogTitle, String dialogMessage, boolean focus) {
        // At most one such alert at a time. Calls made while one is open are dropped, not queued.
        if (this.alertShowing) {
            return;
        }
        this.alertShowing = true;
        showAlertDialog(dialogTitle, dialogMessage, focus, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons clear the flag through the static setter from inside the anonymous
                // listener, then dismiss the dialog.
                MailWriteUIAbstractActivity.setAlertShowing(MailWriteUIAbstractActivity.this, false);
                MailWriteUIAbstractActivity.this.dismissAlert(dialog);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MailWriteUIAbstractActivity.setAlertShowing(MailWriteUIAbstractActivity.this, false);
                MailWriteUIAbstractActivity.this.dismissAlert(dialog);
            }
        });
    }

    public void showAlert(String dialogTitle, String dialogMessage, boolean isError) {
        // No listeners are passed. The third argument becomes showAlertDialog's focus flag, so
        // true re-opens the keyboard after OK.
        showAlertDialog(dialogTitle, dialogMessage, isError, null, null);
    }

    public void showAlertDialog(String dialogTitle, String dialogMessage, boolean focus,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener cancelListener) {
        // The positive button is wrapped so the keyboard is restored, the title and message are
        // logged at level 3, the caller's listener runs, and the dialog is dismissed, in that
        // order. The cancel listener is passed through unwrapped.
        this.dialogDelegate.showConfirmDialog(dialogTitle, dialogMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (focus) {
                    // With a focused view, the soft input reopens on it after 300 ms. Without one,
                    // it opens on the HTML editor at once.
                    if (MailWriteUIAbstractActivity.this.getCurrentFocus() != null) {
                        MailWriteUIAbstractActivity.this.getCurrentFocus().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MailWriteUtilDelegate.getInstance()
                                        .showSoftInput(MailWriteUIAbstractActivity.this.getCurrentFocus(),
                                        MailWriteUIAbstractActivity.this);
                            }
                        }, 300L);
                    } else {
                        MailWriteUIAbstractActivity activity = MailWriteUIAbstractActivity.this;
                        // The editor reference is also stored in editingView as a side effect.
                        activity.editingView = activity.getHtmlEditor();
                        MailWriteUtilDelegate.getInstance()
                                .showSoftInput(MailWriteUIAbstractActivity.this.editingView, MailWriteUIAbstractActivity.this);
                    }
                }
                String dialogLog = MailWriteUtilDelegate.getInstance().joinNullable(dialogTitle, dialogMessage);
                short firstKey = (short) (SeedValue.value() ^ 0xffffbf59);
                short secondKey = (short) (SeedValue.value() ^ 0xffff929b);
                int[] codes = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (firstKey + index) + secondKey);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(dialogLog).toString(), 3);
                // The caller's listener runs before dismiss, so it still sees the dialog open.
                DialogInterface.OnClickListener listener = positiveListener;
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            }
        }, cancelListener, getUiContext(), getSupportFragmentManager());
    }

    public void dismissAlert(DialogInterface dialog) {
        // Clears alertVisible only. Callers that also use alertShowing reset it separately, as
        // showSingleAlert does.
        this.alertVisible = false;
        dialog.dismiss();
    }

    /**
     * Static setter used by the anonymous listeners in showSingleAlert.
     */
    public static void setAlertShowing(MailWriteUIAbstractActivity activity, boolean showing) {
        activity.alertShowing = showing;
    }

    /**
     * Reached from onBackPressed2. The subclass decides whether to save, ask or close.
     */
    public abstract void onWriteClose();

    public abstract String getMailKey();

    public abstract void attachUri(Uri uri);

    public abstract Uri getCameraUri();

    public abstract void initLayout();

    public abstract void initToolbar();

    public abstract void initListeners();

    public abstract void initPresenters();

    public abstract void updateAttachmentCount();

    /**
     * Gate for onSendRequested. sendMail runs only when this returns true.
     */
    public abstract boolean isSendable();

    public abstract void sendMail();

    public abstract void handleShareIntent(Intent intent);

    public abstract boolean isEditMode();

    /**
     * Decides whether getMailBodyHtml asks the body fragment for HTML.
     */
    public abstract boolean isHtmlFormat();

    /**
     * Root view used as the parent of loading overlays and snackbars.
     */
    public View getContentRootView() {
        return getRootView();
    }

    @Override
    public int getRootLayoutId() {
        // Id of the wrapper view that serves as the root layout of this screen.
        return R.id.viewer_wrapper;
    }

    public abstract void saveDraft();

    /**
     * Called by onAttachMenuToggled with the stored attachMenuMode.
     */
    public abstract void showAttachMenu(boolean showFlag, int mode);

    public abstract void setSendButtonEnabled(boolean enabled);

    /**
     * The unchecked cast to T lets a checked Throwable pass without being declared. It never
     * returns normally, and callers write throw before the call only so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
