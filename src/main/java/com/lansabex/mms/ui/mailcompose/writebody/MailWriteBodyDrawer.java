/*
 * Drives the body area of the mail compose screen: it loads draft, reply and forward text into
 * either an HTML preview editor or a plain EditText, chosen by the htmlMode fixed at construction,
 * and decides where focus, cursor and keyboard go. All view work goes through the
 * MailWriteBodyDrawerListener held in listener, so setListener must run before the other methods.
 * The CacheManager passed in carries the working body string, which restoreDraft and saveDraft
 * rewrite in place. restoreDraft splits a stored body into the user's text, a signature and the
 * quoted part. updateBodyText and loadBody pick a path by comparing the mode string against
 * strings built at run time, and may schedule focus work through a Handler. bodyText, replyText
 * and mode keep the last split or displayed text for the getters.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheManager;
import app.ui.CharStream;
import app.ui.ClockSource;
import app.ui.Codec;
import app.ui.ConfigStore;
import app.ui.CryptoUtils;
import app.ui.DocFileUtils;
import app.ui.EntropySource;
import app.ui.HashUtil;
import app.ui.KeyTable;
import app.ui.MailStore;
import app.ui.MersenneRandom;
import app.ui.NoiseSource;
import app.ui.RandomSource;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SplitMixGenerator;
import app.ui.StringTable;
import app.ui.SystemCheckUtils;
import app.ui.TextCodec;

public class MailWriteBodyDrawer {
    public static final String DEFAULT_MARKER;
    /**
     * Receives every view operation this class performs; no method here checks it for null, so
     * setListener must be called before any drawing or loading method runs.
     */
    public MailWriteBodyDrawerListener listener;
    /**
     * The user's own part of the body. restoreDraft sets it to the text before the reply marker,
     * with reply strings swapped, or to the whole body when no marker is found; loadBody and
     * saveDraft never touch it. restoreDraft reads it at the end to decide whether to hide the
     * cursor-position view.
     */
    public String bodyText;
    /**
     * Set to true only by restoreDraft and never reset here; once true, displayText called with
     * isEditable set appends an extra suffix to the HTML it loads instead of loading the text as
     * given.
     */
    public boolean bodyLoaded = false;
    /**
     * Quoted remainder of the body, copied from manager.body by restoreDraft after the user's text
     * and signature are cut off, and by updateBodyText for the four quote modes. It starts as an
     * empty string rather than null.
     */
    public String replyText = "";
    /**
     * Despite its name this holds the last text passed to displayText, which stores it through
     * setMode; it stays null until displayText first runs and is unrelated to the mode parameters
     * of the other methods.
     */
    public String mode = null;
    /**
     * Fixed at construction. When true, content goes to the HtmlEditingView returned by
     * getPreviewEditor; when false, it stays in the plain body EditText or goes through the
     * styled-text calls in the last branch of saveDraft.
     */
    public final boolean htmlMode;

    static {
        // Runs once when the class loads; seed is read a single time, so both mask terms in the
        // expression below combine the same value with the fixed constant before the result is
        // narrowed to a short key.
        int seed = SeedGenerator.key();
        DEFAULT_MARKER = ReflectionStrings.decodeXor("", (short) (MersenneRandom.key() ^ (seed | 0xd2be3621) & (~seed | ~-759286239)));
    }

    /**
     * Splits the stored draft in manager.body into the user's text, a signature and the quoted
     * reply, shows each part, then reads preview settings for a custom URI. On the web-view path
     * the body is cut at a reply marker; otherwise the marker is simply removed and the whole body
     * is shown. manager.body is rewritten in place and ends as the quoted remainder or an empty
     * string, so callers must not rely on its earlier value. updateBodyText passes its mode as
     * str, its signatureText as replyMailText and its enlargedSize as needIme.
     */
    public void restoreDraft(CacheManager manager, String str, TextView focusView, String replyMailText, boolean needIme,
            Uri customUri, Context context, boolean hasAttachments, boolean fromReplyMail) {
        // Set before anything is displayed so that displayText, called later in this method, takes
        // its suffix-appending branch whenever hasAttachments is true.
        bodyLoaded = true;
        // The dispatch result is cast and unboxed straight to boolean, so a null or non-Boolean
        // answer throws here before any view has been changed.
        boolean isWebview = (Boolean) manager.dispatch(109478);
        // Only the presence of the preview editor is checked; the cursor is made visible on
        // focusView, not on the editor.
        if (listener.getPreviewEditor() != null) {
            focusView.setCursorVisible(true);
        }
        // realReply and convertedReply form a pair of reply-line strings: the HTML path turns
        // realReply into convertedReply and the plain path goes the other way, so a change to one
        // must be matched in the other.
        String realReply = DocFileUtils.decodeText("", (short) (SeedGenerator.key() ^ 0x74ac));
        // Like every int[]/CharStream loop in this class, the one below builds a String by passing
        // each character through its Codec with a key-derived shift that also depends on the
        // character index; here the shift is markerKey plus the index, and the result becomes
        // replyMarker, the separator searched for in manager.body.
        short markerKey = (short) (RandomSource.key() ^ 0x7fac);
        int[] markerCodes = new int["".length()];
        CharStream markerChars = new CharStream("");
        int markerLength = 0;
        while (markerChars.hasNext()) {
            int ch = markerChars.next();
            Codec codec = Codec.forChar(ch);
            markerCodes[markerLength] = codec.fromCode(markerKey + markerLength + codec.toCode(ch));
            markerLength++;
        }
        String replyMarker = new String(markerCodes, 0, markerLength);
        String convertedReply = BundleParser.decodeChars("", (short) (SeedGenerator.key() ^ 0x29fc), (short) (SeedGenerator.key() ^ 0x5152));
        // With the web view the body is split at the marker; without it, the else branch further
        // down only removes the marker and keeps the body whole.
        if (isWebview) {
            int targetIndex = manager.body.indexOf(replyMarker);
            int forwardIndex = manager.body.indexOf(replyMarker);
            // No marker at all: the whole body is the user's text, shown in the plain EditText
            // with the toolbar hidden, and manager.body is emptied so the HTML join further down
            // sees no quoted part.
            if (targetIndex < 0 && forwardIndex < 0) {
                setBodyText(manager.body);
                listener.setToolbarVisibility(View.GONE);
                listener.getBodyEditText().setText(manager.body);
                manager.body = "";
            } else {
                int replyLineIndex;
                // && binds tighter than ||, so this branch runs when the forward marker comes
                // first or when only it exists; for example targetIndex 120 with forwardIndex 40
                // takes it, while targetIndex 40 with forwardIndex 120 falls to the else branch.
                if (targetIndex >= 0 && forwardIndex >= 0 && forwardIndex < targetIndex || forwardIndex >= 0 && targetIndex < 0) {
                    String body = manager.body;
                    short headerKey = (short) (SplitMixGenerator.key() ^ 0xffffcc8e);
                    short headerOffset = (short) (SplitMixGenerator.key() ^ 0xffffc476);
                    int[] headerCodes = new int["".length()];
                    CharStream headerChars = new CharStream("");
                    int headerLength = 0;
                    while (headerChars.hasNext()) {
                        int ch = headerChars.next();
                        Codec codec = Codec.forChar(ch);
                        headerCodes[headerLength] = codec.fromCode(codec.toCode(ch) - (headerKey + headerLength) - headerOffset);
                        headerLength++;
                    }
                    // headerIndex is -1 when the header text is missing; String.indexOf treats a
                    // negative start as 0, so the reply-line search below then scans from the
                    // beginning of the body.
                    int headerIndex = body.indexOf(new String(headerCodes, 0, headerLength), forwardIndex);
                    // The reply line is looked up first in its raw form and then in its converted
                    // form; if neither exists replyLineIndex stays -1, which later makes the
                    // signature run to the end of the body.
                    replyLineIndex = manager.body.indexOf(realReply, headerIndex);
                    if (replyLineIndex < 0) {
                        replyLineIndex = manager.body.indexOf(convertedReply, headerIndex);
                    }
                } else {
                    manager.body.indexOf(TextCodec.decodePair("", (short) (NoiseSource.key() ^ 0xffff9377),
                            (short) (NoiseSource.key() ^ 0xffffd46d)), targetIndex);
                    // Reaching this branch means targetIndex is non-negative, so copying it into
                    // forwardIndex keeps the substring calls below in range; replyLineIndex 0 can
                    // never exceed forwardIndex, so the signature again runs to the end of the
                    // body.
                    forwardIndex = targetIndex;
                    replyLineIndex = 0;
                }
                // Everything before the marker is kept as the user's own text; the signature and
                // the quoted part are taken from what follows.
                setBodyText(manager.body.substring(0, forwardIndex));
                boolean html = htmlMode;
                short plainKey = (short) (EntropySource.key() ^ 0x51a8);
                int[] plainCodes = new int["".length()];
                CharStream plainChars = new CharStream("");
                int plainLength = 0;
                while (plainChars.hasNext()) {
                    int ch = plainChars.next();
                    Codec codec = Codec.forChar(ch);
                    plainCodes[plainLength] = codec.fromCode(plainKey + plainKey + plainLength + codec.toCode(ch));
                    plainLength++;
                }
                String plainReply = new String(plainCodes, 0, plainLength);
                // replaceAll treats its first argument as a regular expression, so any
                // metacharacters in these reply strings act as regex syntax, not literal text.
                // HTML mode turns both the plain and the raw reply line into convertedReply; plain
                // mode does the reverse and then deletes one markup string.
                if (html) {
                    setBodyText(getBodyText().replaceAll(plainReply, convertedReply));
                    setBodyText(getBodyText().replaceAll(realReply, convertedReply));
                } else {
                    setBodyText(getBodyText().replaceAll(convertedReply, plainReply));
                    String text = getBodyText();
                    short markupKey = (short) (MersenneRandom.key() ^ 0x4b86);
                    int[] markupCodes = new int["".length()];
                    CharStream markupChars = new CharStream("");
                    int markupLength = 0;
                    while (markupChars.hasNext()) {
                        int ch = markupChars.next();
                        Codec codec = Codec.forChar(ch);
                        markupCodes[markupLength] = codec.fromCode(codec.toCode(ch) - (markupKey + markupKey + markupKey + markupLength));
                        markupLength++;
                    }
                    setBodyText(text.replaceAll(new String(markupCodes, 0, markupLength), ""));
                }
                // The signature starts 11 characters past the marker and ends at the reply line
                // when that lies after the marker; for example forwardIndex 40 and replyLineIndex
                // 90 give substring(51, 90). When the body is shorter than forwardIndex + 11, or
                // the reply line lies between 41 and 50, substring throws and the signature is set
                // to empty.
                try {
                    if (forwardIndex < replyLineIndex) {
                        listener.setSignatureText(manager.body.substring(forwardIndex + 11, replyLineIndex));
                    } else {
                        listener.setSignatureText(manager.body.substring(forwardIndex + 11));
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    listener.setSignatureText("");
                }
                // The quoted remainder begins past the marker offset plus the length of
                // replyMailText; for forwardIndex 40 and a 30-character replyMailText it starts at
                // 81. If that runs past the end of the body, the catch retries with only the
                // 11-character offset.
                try {
                    manager.body = manager.body.substring(forwardIndex + 11 + replyMailText.length());
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    manager.body = manager.body.substring(forwardIndex + 11);
                }
                // Order matters here: replyText takes the trimmed body before displayText shows
                // the user's text, and insertHtmlFragment receives the manager whose body now
                // holds only the quoted part.
                setReplyText(manager.body);
                displayText(getBodyText(), hasAttachments);
                listener.insertHtmlFragment(manager, replyMailText);
                // needIme in this position is whatever the caller passed; updateBodyText supplies
                // its enlargedSize flag here.
                if (needIme) {
                    listener.setToolbarVisibility(View.GONE);
                }
            }
        } else {
            // Non-web-view path: a body without the marker is shown read-only, and a body that
            // contains it stays editable; a null body skips this decision entirely.
            if (manager.body != null) {
                if (manager.body.indexOf(replyMarker) < 0) {
                    listener.setReadOnly(true);
                    if (htmlMode) {
                        // 클래스를 찾지 못하면 본문의 답장 문자열을 치환한다
                        try {
                            Class.forName(ReflectionStrings.decodeXorSum("",
                                    (short) (RuntimeState.key() ^ 0xffff8281), (short) (RuntimeState.key() ^ 0xffffd19a)));
                        } catch (ClassNotFoundException e) {
                            manager.body = manager.body.replace(convertedReply, realReply);
                        }
                    }
                } else {
                    listener.setReadOnly(false);
                }
            }
            // All occurrences of the marker are removed and the whole remaining body becomes the
            // user's text, shown with the toolbar hidden.
            manager.body = manager.body.replace(replyMarker, "");
            setBodyText(manager.body);
            displayText(getBodyText(), hasAttachments);
            listener.setToolbarVisibility(View.GONE);
            short keepKey = (short) (NoiseSource.key() ^ 0xffffd701);
            short keepOffset = (short) (NoiseSource.key() ^ 0xffffa177);
            int[] keepCodes = new int[""
                    .length()];
            CharStream keepChars = new CharStream("");
            int keepLength = 0;
            while (keepChars.hasNext()) {
                int ch = keepChars.next();
                Codec codec = Codec.forChar(ch);
                keepCodes[keepLength] = codec.fromCode(codec.toCode(ch) - (keepKey + keepLength) + keepOffset);
                keepLength++;
            }
            // Unless str equals the string built just above, manager.body is cleared, so the HTML
            // join below then carries no quoted part.
            if (!str.equals(new String(keepCodes, 0, keepLength))) {
                manager.body = "";
            }
        }
        // In HTML mode the editor receives header, replyMailText with raw reply lines converted, a
        // middle piece and the remaining manager.body, passed to applyTextStyle together with the
        // three strings built below in the order base URL, content, type, encoding, null.
        if (htmlMode) {
            MailWriteBodyDrawerListener drawerListener = listener;
            String htmlHeader = BundleParser.decodeShifted("", (short) (RandomSource.key() ^ 0x28de),
                    (short) (RandomSource.key() ^ 0x1a06));
            String html = new StringBuilder(htmlHeader).append(replyMailText.replace(realReply, convertedReply))
                    .append(CryptoUtils.decodeString("", (short) (EntropySource.key() ^ 0x792d), (short) (EntropySource.key() ^ 0x713a))).append(manager.body)
                    .toString();
            short encodingKey = (short) (RuntimeState.key() ^ 0xfffffff4);
            int[] encodingCodes = new int["".length()];
            CharStream encodingChars = new CharStream("");
            int encodingLength = 0;
            while (encodingChars.hasNext()) {
                int ch = encodingChars.next();
                Codec codec = Codec.forChar(ch);
                encodingCodes[encodingLength] = codec.fromCode(codec.toCode(ch) - (encodingKey ^ encodingLength));
                encodingLength++;
            }
            String encoding = new String(encodingCodes, 0, encodingLength);
            short baseUrlKey = (short) (SplitMixGenerator.key() ^ 0xffffb68d);
            int[] baseUrlCodes = new int["".length()];
            CharStream baseUrlChars = new CharStream("");
            int baseUrlLength = 0;
            while (baseUrlChars.hasNext()) {
                int ch = baseUrlChars.next();
                Codec codec = Codec.forChar(ch);
                baseUrlCodes[baseUrlLength] = codec.fromCode((baseUrlKey ^ baseUrlLength) + codec.toCode(ch));
                baseUrlLength++;
            }
            String baseUrl = new String(baseUrlCodes, 0, baseUrlLength);
            short mimeKey = (short) (ClockSource.key() ^ 0xffffe7ba);
            int[] mimeCodes = new int["".length()];
            CharStream mimeChars = new CharStream("");
            int mimeLength = 0;
            while (mimeChars.hasNext()) {
                int ch = mimeChars.next();
                Codec codec = Codec.forChar(ch);
                mimeCodes[mimeLength] = codec.fromCode(codec.toCode(ch) - (mimeKey + mimeLength));
                mimeLength++;
            }
            drawerListener.applyTextStyle(baseUrl, html, new String(mimeCodes, 0, mimeLength), encoding, null);
        }
        // showLinkDialog runs on every path, after the body views have been filled, with the
        // caller's fromReplyMail and str.
        listener.showLinkDialog(context, fromReplyMail, str);
        // The last path segment of customUri must be a decimal integer; Integer.valueOf throws
        // NumberFormatException otherwise, including when the segment is null.
        if (customUri != null) {
            Cursor cursor = ((MailStore) MailStore.lookup(515111)).queryByLabel(MDApp.getAppContext(), Integer.valueOf(customUri.getLastPathSegment()));
            // The row is used only when the query returned at least one row and moveToFirst
            // succeeded; column 5 decides preview mode, columns 2 and 3 feed sortKey and groupKey
            // on the manager, and all three values are logged at level 3.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                boolean preview = cursor.getString(5).equals(StringTable.decodeWithOffset("", (short) (NoiseSource.key() ^ 0xffffd7fc)));
                // bodyfragment preview 모드 설정
                listener.setPreviewMode(preview);
                // The toolbar is hidden only for rows that are not in preview mode; preview rows
                // leave it as earlier steps set it.
                if (!preview) {
                    listener.setToolbarVisibility(View.GONE);
                }
                manager.sortKey = cursor.getString(2);
                manager.groupKey = cursor.getString(3);
                String sortKeyTag = MDApp.GLOBAL_TAG;
                String sortKeyPrefix = SystemCheckUtils.decodeString("",
                        (short) (SeedGenerator.key() ^ 0x2f3d), (short) (SeedGenerator.key() ^ 0x65cc));
                IMDLog.push(sortKeyTag, new StringBuilder(sortKeyPrefix).append(manager.sortKey).toString(), 3);
                String groupKeyTag = MDApp.GLOBAL_TAG;
                short groupKeyKey = (short) (RandomSource.key() ^ 0x2103);
                int[] groupKeyCodes = new int["".length()];
                CharStream groupKeyChars = new CharStream("");
                int groupKeyLength = 0;
                while (groupKeyChars.hasNext()) {
                    int ch = groupKeyChars.next();
                    Codec codec = Codec.forChar(ch);
                    groupKeyCodes[groupKeyLength] = codec.fromCode(groupKeyKey + groupKeyKey + groupKeyKey + groupKeyLength + codec.toCode(ch));
                    groupKeyLength++;
                }
                String groupKeyPrefix = new String(groupKeyCodes, 0, groupKeyLength);
                IMDLog.push(groupKeyTag, new StringBuilder(groupKeyPrefix).append(manager.groupKey).toString(), 3);
                String previewTag = MDApp.GLOBAL_TAG;
                String previewPrefix = ReflectionStrings.decodeXor("",
                        (short) (MersenneRandom.key() ^ 0x36e4));
                IMDLog.push(previewTag, new StringBuilder(previewPrefix).append(preview).toString(), 3);
                // The keyboard is hidden only after a row has been applied; an empty result leaves
                // it alone.
                listener.hideKeyboard2();
            }
            // Closed whether or not a row was read, so an empty result still releases the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        // A non-empty user text hides the cursor-position view; a null or empty bodyText leaves
        // that view as it was.
        if (getBodyText() != null && getBodyText().length() > 0) {
            listener.setCursorPosition(View.GONE);
        }
    }

    /**
     * Refreshes the body for a given mode string once the compose screen is set up. One mode only
     * hides the toolbar, unlisted modes may trigger restoreDraft and then skip focus work, and
     * listed modes set up cursor and keyboard and then hide the toolbar, scroll, or call
     * saveDraft. Selection and focus handling at the end run on every path, including a null body.
     * Any Throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    public void updateBodyText(CacheManager manager, final String mode, boolean isEditable, boolean needIme, final TextView focusView,
            boolean needFocus, String replyMailText, InputMethodManager inputMethodManager, String signatureText,
            boolean enlargedSize, Context context, boolean hasAttachments, Uri customUri, boolean fromReplyMail) {
        try {
            String body = manager.body;
            short viewFocusKey = (short) (NoiseSource.key() ^ 0xffffac4e);
            int[] viewFocusCodes = new int["".length()];
            CharStream viewFocusChars = new CharStream("");
            int viewFocusLength = 0;
            while (viewFocusChars.hasNext()) {
                int ch = viewFocusChars.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                viewFocusCodes[viewFocusLength] = codec.fromCode((KeyTable.KEYS[viewFocusLength % KeyTable.KEYS.length] ^ viewFocusKey + viewFocusKey + viewFocusLength) + code);
                viewFocusLength++;
            }
            // viewFocusMode is also used at the end of the method: when mode equals it, focus goes
            // to focusView instead of the body EditText.
            String viewFocusMode = new String(viewFocusCodes, 0, viewFocusLength);
            // Breaking out of this labeled block skips only the mode handling; the selection and
            // focus steps after it still run.
            bodyUpdate: {
                // A null manager.body skips all mode handling but not the focus steps below.
                if (body != null) {
                    // This first mode only hides the toolbar and does nothing else inside the
                    // block.
                    if (StringTable.decodeWithIndex("",
                            (short) (EntropySource.key() ^ 0x398b)).equals(mode)) {
                        listener.setToolbarVisibility(View.GONE);
                    } else {
                        boolean isFirstMode = BundleParser.decodeChars("",
                                (short) (RandomSource.key() ^ 0x5e33), (short) (RandomSource.key() ^ 0x4e54)).equals(mode);
                        short firstQuoteKey = (short) (NoiseSource.key() ^ 0xfffff111);
                        short firstQuoteOffset = (short) (NoiseSource.key() ^ 0xfffff498);
                        int[] firstQuoteCodes = new int["".length()];
                        CharStream firstQuoteChars = new CharStream("");
                        int firstQuoteLength = 0;
                        while (firstQuoteChars.hasNext()) {
                            int ch = firstQuoteChars.next();
                            Codec codec = Codec.forChar(ch);
                            firstQuoteCodes[firstQuoteLength] = codec.fromCode(codec.toCode(ch) - (firstQuoteKey + firstQuoteLength) - firstQuoteOffset);
                            firstQuoteLength++;
                        }
                        String firstQuoteMode = new String(firstQuoteCodes, 0, firstQuoteLength);
                        String secondQuoteMode = TextCodec.decodePair("", (short) (RuntimeState.key() ^ 0xffff840c),
                                (short) (RuntimeState.key() ^ 0xffff856b));
                        short thirdQuoteKey = (short) (SplitMixGenerator.key() ^ 0xffffb66e);
                        int[] thirdQuoteCodes = new int[""
                                .length()];
                        CharStream thirdQuoteChars = new CharStream("");
                        int thirdQuoteLength = 0;
                        while (thirdQuoteChars.hasNext()) {
                            int ch = thirdQuoteChars.next();
                            Codec codec = Codec.forChar(ch);
                            thirdQuoteCodes[thirdQuoteLength] = codec.fromCode(thirdQuoteKey + thirdQuoteKey + thirdQuoteLength + codec.toCode(ch));
                            thirdQuoteLength++;
                        }
                        String thirdQuoteMode = new String(thirdQuoteCodes, 0, thirdQuoteLength);
                        short fourthQuoteKey = (short) (MersenneRandom.key() ^ 0x5692);
                        int[] fourthQuoteCodes = new int[""
                                .length()];
                        CharStream fourthQuoteChars = new CharStream("");
                        int fourthQuoteLength = 0;
                        while (fourthQuoteChars.hasNext()) {
                            int ch = fourthQuoteChars.next();
                            Codec codec = Codec.forChar(ch);
                            fourthQuoteCodes[fourthQuoteLength] = codec.fromCode(codec.toCode(ch) - (fourthQuoteKey + fourthQuoteKey + fourthQuoteKey + fourthQuoteLength));
                            fourthQuoteLength++;
                        }
                        String fourthQuoteMode = new String(fourthQuoteCodes, 0, fourthQuoteLength);
                        // The nested checks fall through to the focus setup when mode is the first
                        // mode, the second mode, the third mode or any string in the long
                        // condition below; every other mode leaves the block early through break.
                        if (!isFirstMode) {
                            short secondModeKey = (short) (RuntimeState.key() ^ 0xffffed56);
                            short secondModeOffset = (short) (RuntimeState.key() ^ 0xffffed12);
                            int[] secondModeCodes = new int[""
                                    .length()];
                            CharStream secondModeChars = new CharStream("");
                            int secondModeLength = 0;
                            while (secondModeChars.hasNext()) {
                                int ch = secondModeChars.next();
                                Codec codec = Codec.forChar(ch);
                                secondModeCodes[secondModeLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[secondModeLength % KeyTable.KEYS.length] ^ secondModeLength * secondModeOffset + secondModeKey));
                                secondModeLength++;
                            }
                            if (!new String(secondModeCodes, 0, secondModeLength).equals(mode)) {
                                short thirdModeKey = (short) (SplitMixGenerator.key() ^ 0xfffffea0);
                                short thirdModeOffset = (short) (SplitMixGenerator.key() ^ 0xffff8b65);
                                int[] thirdModeCodes = new int[""
                                        .length()];
                                CharStream thirdModeChars = new CharStream("");
                                int thirdModeLength = 0;
                                while (thirdModeChars.hasNext()) {
                                    int ch = thirdModeChars.next();
                                    Codec codec = Codec.forChar(ch);
                                    thirdModeCodes[thirdModeLength] = codec.fromCode(codec.toCode(ch) - (thirdModeKey + thirdModeLength) + thirdModeOffset);
                                    thirdModeLength++;
                                }
                                if (!new String(thirdModeCodes, 0, thirdModeLength).equals(mode)
                                        && !BundleParser.decodeShifted("",
                                        (short) (ClockSource.key() ^ 0xffff80f6), (short) (ClockSource.key() ^ 0xfffffd24)).equals(mode)
                                        && !CryptoUtils.decodeString("",
                                        (short) (RuntimeState.key() ^ 0xffff8360), (short) (RuntimeState.key() ^ 0xfffffe1a)).equals(mode)
                                        && !fourthQuoteMode.equals(mode) && !thirdQuoteMode.equals(mode) && !secondQuoteMode.equals(mode) && !firstQuoteMode.equals(mode)
                                        && !viewFocusMode.equals(mode)) {
                                    // Only one particular unlisted mode restores the draft; every
                                    // other unlisted mode does nothing here. The argument order
                                    // maps this method's signatureText onto restoreDraft's
                                    // replyMailText and enlargedSize onto its needIme.
                                    if (HashUtil.decodeString("",
                                            (short) (NoiseSource.key() ^ 0xffff86ca)).equals(mode)) {
                                        restoreDraft(manager, mode, focusView, signatureText, enlargedSize, customUri, context, hasAttachments, fromReplyMail);
                                        focusView.setCursorVisible(true);
                                    }
                                    break bodyUpdate;
                                }
                            }
                        }
                        // Editable bodies that need the keyboard get their focus work deferred
                        // through a Handler; new Handler() binds to the calling thread's Looper,
                        // so this path must run on a thread that has one, such as the main thread.
                        if (isEditable && needIme) {
                            Handler handler = new Handler();
                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    // The mode is checked when the task runs, not when it is
                                    // built; the hidden mode hides four editor controls and
                                    // returns before the cursor is shown.
                                    if (MailWriteBodyDrawer.isHtmlMode(MailWriteBodyDrawer.this)) {
                                        String currentMode = mode;
                                        String hiddenMode = StringTable.decodeWithMask("",
                                                (short) (MersenneRandom.key() ^ 0x5753));
                                        if (currentMode.equals(hiddenMode)) {
                                            MailWriteBodyDrawer.this.listener.getPreviewEditor().setVisibility(View.GONE);
                                            MailWriteBodyDrawer.this.listener.setFontSize(View.GONE);
                                            MailWriteBodyDrawer.this.listener.setCursorPosition(View.GONE);
                                            MailWriteBodyDrawer.this.listener.setHeaderLevel(View.GONE);
                                            return;
                                        }
                                        // Any other mode expands the editor and gives the preview
                                        // editor focus unless mode is the skip string or the
                                        // hidden mode; the cursor on focusView is then shown in
                                        // every case except the hidden mode.
                                        MailWriteBodyDrawer.this.listener.expandEditor();
                                        if (MailWriteBodyDrawer.this.listener.getPreviewEditor() != null) {
                                            String checkedMode = mode;
                                            short skipKey = (short) (NoiseSource.key() ^ 0xffffe96b);
                                            int[] skipCodes = new int[""
                                                    .length()];
                                            CharStream skipChars = new CharStream("");
                                            int skipLength = 0;
                                            while (skipChars.hasNext()) {
                                                int ch = skipChars.next();
                                                Codec codec = Codec.forChar(ch);
                                                skipCodes[skipLength] = codec.fromCode(codec.toCode(ch) - (skipKey + skipLength));
                                                skipLength++;
                                            }
                                            if (!checkedMode.equals(new String(skipCodes, 0, skipLength)) && !mode.equals(hiddenMode)) {
                                                MailWriteBodyDrawer.this.listener.getPreviewEditor().requestFocus();
                                            }
                                        }
                                    }
                                    focusView.setCursorVisible(true);
                                }
                            };
                            // 작업과 700L 을 인자로 Handler 의 메서드를 리플렉션으로 호출한다
                            Class<?> handlerClass = Class.forName(StringTable.decodeWithMask("",
                                    (short) (RuntimeState.key() ^ 0xffffb91b)));
                            // The method is looked up by name with two parameter types, the class
                            // built here and long, then invoked on handler with the task and the
                            // value 700. An InvocationTargetException is unwrapped so the real
                            // cause reaches the outer catch, which rethrows it unchecked.
                            Class[] parameterTypes = new Class[2];
                            short taskClassKey = (short) (NoiseSource.key() ^ 0xffffa9ba);
                            int[] taskClassCodes = new int["".length()];
                            CharStream taskClassChars = new CharStream("");
                            int taskClassLength = 0;
                            while (taskClassChars.hasNext()) {
                                int ch = taskClassChars.next();
                                Codec codec = Codec.forChar(ch);
                                taskClassCodes[taskClassLength] = codec.fromCode(codec.toCode(ch) - (taskClassKey + taskClassLength));
                                taskClassLength++;
                            }
                            parameterTypes[0] = Class.forName(new String(taskClassCodes, 0, taskClassLength));
                            parameterTypes[1] = long.class;
                            Object[] arguments = {task, 700L};
                            Method method = handlerClass.getMethod(StringTable.decodeWithOffset("", (short) (NoiseSource.key() ^ 0xffffd1a4)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } else {
                            // Without deferral the cursor is shown at once and, in HTML mode, the
                            // editor is expanded and the keyboard shown immediately.
                            focusView.setCursorVisible(true);
                            if (htmlMode) {
                                listener.expandEditor();
                                listener.showKeyboard();
                            }
                        }
                        // Exactly one follow-up runs: the toolbar is hidden when focus is needed,
                        // the view scrolls to the cursor when the stored scroll position is
                        // positive, and otherwise saveDraft rebuilds the body.
                        if (needFocus) {
                            listener.setToolbarVisibility(View.GONE);
                        } else if (manager.scrollPos > 0) {
                            listener.scrollToCursor();
                        } else {
                            saveDraft(manager, mode, signatureText, context, fromReplyMail);
                        }
                        // For the four quote modes the current manager.body, possibly rewritten by
                        // saveDraft just above, becomes replyText.
                        if (mode.equals(fourthQuoteMode) || mode.equals(thirdQuoteMode) || mode.equals(secondQuoteMode) || mode.equals(firstQuoteMode)) {
                            setReplyText(manager.body);
                        }
                    }
                }
            }
            // Runs on every path, including a null body and an early break, and puts the body
            // selection at the start.
            listener.getBodyEditText().setSelection(0);
            // With non-empty reply text and a mode other than viewFocusMode, the body EditText
            // gets focus and the method returns once clearFocus has run; otherwise focusView gets
            // focus.
            if (replyMailText != null && !replyMailText.equals("") && !mode.equals(viewFocusMode)) {
                listener.getBodyEditText().requestFocus();
                if (listener.getBodyEditText() != null && inputMethodManager != null) {
                    listener.clearFocus();
                    return;
                }
            } else {
                focusView.requestFocus();
                // clearFocus on the listener runs only when an InputMethodManager was supplied;
                // without one the requested focus stays.
                if (focusView != null && inputMethodManager != null) {
                    listener.clearFocus();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable without wrapping, so checked exceptions
            // from the reflective calls leave this method as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the body for a compose action. It may append a prefix and replyMailText to the plain
     * EditText, then chooses whether the preview editor or focusView should receive focus and
     * loads the HTML editor with reply, appended text, font-size markup and footer pieces.
     * focusBody starts at 1 and drops to 0 whenever a focus path claims the preview editor; it
     * later decides which view is attached. Two ConfigStore values compared with actionType switch
     * off the plain append and the whole focus and load phase. Errors are rethrown unchecked
     * through sneakyThrow.
     */
    public void loadBody(int actionType, CacheManager manager, final String mode, final TextView focusView, boolean isPreview,
            boolean needIme, boolean needFocus, boolean enlargedSize, CharSequence appendText, CharSequence enteredText,
            Context context, boolean fromReplyMail, String replyMailText, String bodyFormat) {
        try {
            String editMode = SystemCheckUtils.decodeString("",
                    (short) (RandomSource.key() ^ 0x6402), (short) (RandomSource.key() ^ 0x3c43));
            // Computed once here; the same comparison is repeated later as isEditModeAgain and
            // gives the same result, since mode is final.
            boolean isEditMode = mode.equals(editMode);
            int focusBody = 1;
            boolean isHtmlFormat = false;
            // The plain append happens only outside edit mode, with editor mode 1 and an
            // actionType other than the configured value; the selection is then reset to 0. The
            // ConfigStore value is cast to Integer, so a missing or non-Integer entry throws.
            if (!isEditMode && AppSettings.getInstance().getEditorMode() == 1 && actionType != ((Integer) ConfigStore.getInstance().getValue(515041)).intValue()) {
                EditText bodyEditText = listener.getBodyEditText();
                short prefixKey = (short) (EntropySource.key() ^ 0x6066);
                int[] prefixCodes = new int["".length()];
                CharStream prefixChars = new CharStream("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int ch = prefixChars.next();
                    Codec codec = Codec.forChar(ch);
                    prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixKey + prefixLength + codec.toCode(ch));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                bodyEditText.append(new StringBuilder(prefix).append(replyMailText).toString());
                listener.getBodyEditText().setSelection(0);
            }
            // The whole focus and HTML load phase needs a preview editor and an actionType
            // different from a second configured value; otherwise the method ends after the
            // optional append.
            if (listener.getPreviewEditor() != null && actionType != ((Integer) ConfigStore.getInstance().getValue(225331)).intValue()) {
                boolean isSkipMode = mode.equals(ReflectionStrings.decodeXor("",
                        (short) (NoiseSource.key() ^ 0xffffd1b0)));
                short delayedKey = (short) (MersenneRandom.key() ^ 0x21b5);
                int[] delayedCodes = new int["".length()];
                CharStream delayedChars = new CharStream("");
                int delayedLength = 0;
                while (delayedChars.hasNext()) {
                    int ch = delayedChars.next();
                    Codec codec = Codec.forChar(ch);
                    int code = codec.toCode(ch);
                    delayedCodes[delayedLength] = codec.fromCode((KeyTable.KEYS[delayedLength % KeyTable.KEYS.length] ^ delayedKey + delayedKey + delayedLength) + code);
                    delayedLength++;
                }
                String delayedMode = new String(delayedCodes, 0, delayedLength);
                // Leaving this labeled block early skips the focus setup but keeps the HTML
                // loading that follows it.
                focusSelection: {
                    // Keyboard path: mode is not the skip mode, the body is not a preview and the
                    // keyboard is wanted.
                    if (!isSkipMode && !isPreview && needIme) {
                        // The cascade below sets focusBody to 0 and leaves the block only when
                        // mode matches none of the listed strings and is not editMode; mode equal
                        // to delayedMode or to any listed string falls through to the focus setup
                        // at the end of this branch.
                        if (!mode.equals(delayedMode)) {
                            short firstCheckKey = (short) (RuntimeState.key() ^ 0xffff9bbc);
                            int[] firstCheckCodes = new int[""
                                    .length()];
                            CharStream firstCheckChars = new CharStream("");
                            int firstCheckLength = 0;
                            while (firstCheckChars.hasNext()) {
                                int ch = firstCheckChars.next();
                                Codec codec = Codec.forChar(ch);
                                firstCheckCodes[firstCheckLength] = codec.fromCode(firstCheckKey + firstCheckLength + codec.toCode(ch));
                                firstCheckLength++;
                            }
                            if (!mode.equals(new String(firstCheckCodes, 0, firstCheckLength))) {
                                short secondCheckKey = (short) (NoiseSource.key() ^ 0xffffce1e);
                                short secondCheckOffset = (short) (NoiseSource.key() ^ 0xffffa98a);
                                int[] secondCheckCodes = new int[""
                                        .length()];
                                CharStream secondCheckChars = new CharStream("");
                                int secondCheckLength = 0;
                                while (secondCheckChars.hasNext()) {
                                    int ch = secondCheckChars.next();
                                    Codec codec = Codec.forChar(ch);
                                    secondCheckCodes[secondCheckLength] = codec.fromCode((secondCheckLength * secondCheckOffset ^ secondCheckKey) + codec.toCode(ch));
                                    secondCheckLength++;
                                }
                                if (!mode.equals(new String(secondCheckCodes, 0, secondCheckLength))
                                        && !mode.equals(BufferAndMathUtils.transformText("",
                                        (short) (EntropySource.key() ^ 0x3bc2), (short) (EntropySource.key() ^ 0x4c49)))) {
                                    short thirdCheckKey = (short) (RandomSource.key() ^ 0x7e7e);
                                    short thirdCheckOffset = (short) (RandomSource.key() ^ 0x388a);
                                    int[] thirdCheckCodes = new int[""
                                            .length()];
                                    CharStream thirdCheckChars = new CharStream("");
                                    int thirdCheckLength = 0;
                                    while (thirdCheckChars.hasNext()) {
                                        int ch = thirdCheckChars.next();
                                        Codec codec = Codec.forChar(ch);
                                        int code = codec.toCode(ch);
                                        thirdCheckCodes[thirdCheckLength] = codec.fromCode((KeyTable.KEYS[thirdCheckLength % KeyTable.KEYS.length] ^ thirdCheckKey + thirdCheckKey + thirdCheckLength * thirdCheckOffset) + code);
                                        thirdCheckLength++;
                                    }
                                    if (!mode.equals(new String(thirdCheckCodes, 0, thirdCheckLength))
                                            && !mode.equals(DocFileUtils.decodeLabel("",
                                            (short) (EntropySource.key() ^ 0x6892)))
                                            && !mode.equals(StringTable.decodeWithAdjust("",
                                            (short) (SplitMixGenerator.key() ^ 0xffffda16)))) {
                                        short fourthCheckKey = (short) (SplitMixGenerator.key() ^ 0xffffad3c);
                                        short fourthCheckOffset = (short) (SplitMixGenerator.key() ^ 0xffffebfe);
                                        int[] fourthCheckCodes = new int[""
                                                .length()];
                                        CharStream fourthCheckChars = new CharStream("");
                                        int fourthCheckLength = 0;
                                        while (fourthCheckChars.hasNext()) {
                                            int ch = fourthCheckChars.next();
                                            Codec codec = Codec.forChar(ch);
                                            fourthCheckCodes[fourthCheckLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[fourthCheckLength % KeyTable.KEYS.length] ^ fourthCheckLength * fourthCheckOffset + fourthCheckKey));
                                            fourthCheckLength++;
                                        }
                                        if (!mode.equals(new String(fourthCheckCodes, 0, fourthCheckLength))) {
                                            short fifthCheckKey = (short) (EntropySource.key() ^ 0x4ddd);
                                            short fifthCheckOffset = (short) (EntropySource.key() ^ 0x14bc);
                                            int[] fifthCheckCodes = new int[""
                                                    .length()];
                                            CharStream fifthCheckChars = new CharStream("");
                                            int fifthCheckLength = 0;
                                            while (fifthCheckChars.hasNext()) {
                                                int ch = fifthCheckChars.next();
                                                Codec codec = Codec.forChar(ch);
                                                fifthCheckCodes[fifthCheckLength] = codec.fromCode(codec.toCode(ch) - (fifthCheckKey + fifthCheckLength) + fifthCheckOffset);
                                                fifthCheckLength++;
                                            }
                                            if (!mode.equals(new String(fifthCheckCodes, 0, fifthCheckLength)) && !mode.equals(editMode)) {
                                                focusBody = 0;
                                                break focusSelection;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // needFocus with enlargedSize defers the focus work through a Handler;
                        // otherwise the cursor and, in HTML mode, the editor and keyboard are set
                        // up at once. On both routes focusBody ends at 0.
                        if (needFocus && enlargedSize) {
                            Handler handler = new Handler();
                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    // The task re-checks htmlMode when it runs; the preview editor
                                    // takes focus unless mode is one of the two skip strings, and
                                    // the cursor on focusView is shown in every case.
                                    if (MailWriteBodyDrawer.isHtmlMode(MailWriteBodyDrawer.this)) {
                                        MailWriteBodyDrawer.this.listener.expandEditor();
                                        if (MailWriteBodyDrawer.this.listener.getPreviewEditor() != null) {
                                            String checkedMode = mode;
                                            short skipKey = (short) (SeedGenerator.key() ^ 0x2c5e);
                                            int[] skipCodes = new int[""
                                                    .length()];
                                            CharStream skipChars = new CharStream("");
                                            int skipLength = 0;
                                            while (skipChars.hasNext()) {
                                                int ch = skipChars.next();
                                                Codec codec = Codec.forChar(ch);
                                                skipCodes[skipLength] = codec.fromCode(codec.toCode(ch) - (skipKey + skipKey + skipLength));
                                                skipLength++;
                                            }
                                            if (!checkedMode.equals(new String(skipCodes, 0, skipLength))
                                                    && !mode.equals(SystemCheckUtils.decodeString("",
                                                    (short) (ClockSource.key() ^ 0xffffc10d), (short) (ClockSource.key() ^ 0xffffe5a0)))) {
                                                MailWriteBodyDrawer.this.listener.getPreviewEditor().requestFocus();
                                            }
                                        }
                                    }
                                    focusView.setCursorVisible(true);
                                }
                            };
                            short handlerClassKey = (short) (MersenneRandom.key() ^ 0x6a12);
                            short handlerClassOffset = (short) (MersenneRandom.key() ^ 0x7531);
                            int[] handlerClassCodes = new int[""
                                    .length()];
                            CharStream handlerClassChars = new CharStream("");
                            int handlerClassLength = 0;
                            while (handlerClassChars.hasNext()) {
                                int ch = handlerClassChars.next();
                                Codec codec = Codec.forChar(ch);
                                handlerClassCodes[handlerClassLength] = codec.fromCode(handlerClassKey + handlerClassLength + codec.toCode(ch) - handlerClassOffset);
                                handlerClassLength++;
                            }
                            Class<?> handlerClass = Class.forName(new String(handlerClassCodes, 0, handlerClassLength));
                            // Same reflective pattern as in updateBodyText: a method resolved from
                            // a class built by name, with the task type and long as parameters, is
                            // invoked on handler with the task and 700, and the cause of a failed
                            // invocation is rethrown.
                            Class[] parameterTypes = new Class[2];
                            short taskClassKey = (short) (RandomSource.key() ^ 0x45cf);
                            short taskClassOffset = (short) (RandomSource.key() ^ 0x4f9f);
                            int[] taskClassCodes = new int["".length()];
                            CharStream taskClassChars = new CharStream("");
                            int taskClassLength = 0;
                            while (taskClassChars.hasNext()) {
                                int ch = taskClassChars.next();
                                Codec codec = Codec.forChar(ch);
                                taskClassCodes[taskClassLength] = codec.fromCode(taskClassKey + taskClassLength + codec.toCode(ch) + taskClassOffset);
                                taskClassLength++;
                            }
                            parameterTypes[0] = Class.forName(new String(taskClassCodes, 0, taskClassLength));
                            parameterTypes[1] = long.class;
                            Object[] arguments = {task, 700L};
                            Method method = handlerClass.getMethod(HashUtil.decodeString("", (short) (SeedGenerator.key() ^ 0x1f4)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } else {
                            focusView.setCursorVisible(true);
                            if (htmlMode) {
                                listener.expandEditor();
                                listener.showKeyboard();
                            }
                        }
                        focusBody = 0;
                    } else {
                        focusView.setCursorVisible(true);
                        if (!mode.equals(delayedMode) || !isPreview && needIme) {
                            focusView.requestFocus();
                        } else {
                            // The deferred task only shows the keyboard and cursor, and only in
                            // HTML mode; focusBody drops to 0 so the preview editor is the one
                            // attached later.
                            Handler handler = new Handler();
                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    if (MailWriteBodyDrawer.isHtmlMode(MailWriteBodyDrawer.this)) {
                                        MailWriteBodyDrawer.this.listener.showKeyboard();
                                        focusView.setCursorVisible(true);
                                    }
                                }
                            };
                            short handlerClassKey = (short) (RuntimeState.key() ^ 0xffffd1e0);
                            int[] handlerClassCodes = new int["".length()];
                            CharStream handlerClassChars = new CharStream("");
                            int handlerClassLength = 0;
                            while (handlerClassChars.hasNext()) {
                                int ch = handlerClassChars.next();
                                Codec codec = Codec.forChar(ch);
                                handlerClassCodes[handlerClassLength] = codec.fromCode((handlerClassKey ^ handlerClassLength) + codec.toCode(ch));
                                handlerClassLength++;
                            }
                            Class<?> handlerClass = Class.forName(new String(handlerClassCodes, 0, handlerClassLength));
                            Class[] parameterTypes = new Class[2];
                            short taskClassKey = (short) (SplitMixGenerator.key() ^ 0xffffdec8);
                            int[] taskClassCodes = new int[""
                                    .length()];
                            CharStream taskClassChars = new CharStream("");
                            int taskClassLength = 0;
                            while (taskClassChars.hasNext()) {
                                int ch = taskClassChars.next();
                                Codec codec = Codec.forChar(ch);
                                taskClassCodes[taskClassLength] = codec.fromCode(codec.toCode(ch) - (taskClassKey + taskClassLength));
                                taskClassLength++;
                            }
                            parameterTypes[0] = Class.forName(new String(taskClassCodes, 0, taskClassLength));
                            parameterTypes[1] = long.class;
                            Object[] arguments = {task, 700L};
                            Method method = handlerClass.getMethod(StringTable.decodeWithOffset("", (short) (EntropySource.key() ^ 0x632b)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            focusBody = 0;
                        }
                    }
                }
                // From here the editor content is built; fontSizeText is empty for any font size
                // missing from getFontSizeText's list.
                String fontSizeText = getFontSizeText();
                boolean isEditModeAgain = mode.equals(editMode);
                String htmlHeader = SystemCheckUtils.decodeString("", (short) (RandomSource.key() ^ 0x4749),
                        (short) (RandomSource.key() ^ 0x6388));
                // Outside edit mode and with a non-zero editor mode, replyMailText is turned into
                // HTML lines and loaded; otherwise only the case without appended text is handled
                // below.
                if (!isEditModeAgain && AppSettings.getInstance().getEditorMode() != 0) {
                    String lineTarget = TextCodec.decodeSingle("", (short) (SeedGenerator.key() ^ 0x3679));
                    short lineBreakKey = (short) (EntropySource.key() ^ 0x3633);
                    int[] lineBreakCodes = new int["".length()];
                    CharStream lineBreakChars = new CharStream("");
                    int lineBreakLength = 0;
                    while (lineBreakChars.hasNext()) {
                        int ch = lineBreakChars.next();
                        Codec codec = Codec.forChar(ch);
                        lineBreakCodes[lineBreakLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[lineBreakLength % KeyTable.KEYS.length] ^ lineBreakKey + lineBreakLength));
                        lineBreakLength++;
                    }
                    String lineBreak = new String(lineBreakCodes, 0, lineBreakLength);
                    // Both replacements use replaceAll, so lineTarget and replyTarget act as
                    // regular expressions; the appended text further down uses replace, which
                    // matches literally.
                    String replyWithBreaks = replyMailText.replaceAll(lineTarget, lineBreak);
                    String replyTarget = DocFileUtils.decodeText("", (short) (SeedGenerator.key() ^ 0x699e));
                    String replyHtml = replyWithBreaks.replaceAll(replyTarget, lineBreak);
                    // isHtmlFormat stays false when bodyFormat is null; the comparison ignores
                    // letter case.
                    if (bodyFormat != null) {
                        isHtmlFormat = bodyFormat.equalsIgnoreCase(StringTable.decodeWithIndex("", (short) (RandomSource.key() ^ 0x2358)));
                    }
                    if (isHtmlFormat) {
                        // HTML-format bodies hide the cursor-position view before anything is
                        // loaded.
                        listener.setCursorPosition(View.GONE);
                    }
                    short footerKey = (short) (RandomSource.key() ^ 0x68d0);
                    short footerOffset = (short) (RandomSource.key() ^ 0x1231);
                    int[] footerCodes = new int["".length()];
                    CharStream footerChars = new CharStream("");
                    int footerLength = 0;
                    while (footerChars.hasNext()) {
                        int ch = footerChars.next();
                        Codec codec = Codec.forChar(ch);
                        footerCodes[footerLength] = codec.fromCode((footerLength * footerOffset ^ footerKey) + codec.toCode(ch));
                        footerLength++;
                    }
                    String htmlFooter = new String(footerCodes, 0, footerLength);
                    // Appended text is loaded only in HTML mode. HTML-format bodies put the reply
                    // before the appended text, other bodies put the appended text first; both use
                    // the same separator between and the footer last.
                    if (appendText != null && appendText.length() > 0) {
                        String appendHtml = appendText.toString().replace(replyTarget, lineBreak);
                        if (htmlMode) {
                            short separatorKey = (short) (SplitMixGenerator.key() ^ 0xfffffd73);
                            short separatorOffset = (short) (SplitMixGenerator.key() ^ 0xffffd8ae);
                            int[] separatorCodes = new int["".length()];
                            CharStream separatorChars = new CharStream("");
                            int separatorLength = 0;
                            while (separatorChars.hasNext()) {
                                int ch = separatorChars.next();
                                Codec codec = Codec.forChar(ch);
                                separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorKey + separatorLength) - separatorOffset);
                                separatorLength++;
                            }
                            String separator = new String(separatorCodes, 0, separatorLength);
                            String bodyHeader = TextCodec.decodePair("", (short) (NoiseSource.key() ^ 0xfffff9bb),
                                    (short) (NoiseSource.key() ^ 0xfffffcac));
                            if (isHtmlFormat) {
                                HtmlEditingView editor = listener.getPreviewEditor();
                                String html = new StringBuilder(bodyHeader).append(replyHtml).append(separator).append(appendHtml).append(htmlFooter)
                                        .toString();
                                short encodingKey = (short) (SplitMixGenerator.key() ^ 0xffffbb9c);
                                int[] encodingCodes = new int["".length()];
                                CharStream encodingChars = new CharStream("");
                                int encodingLength = 0;
                                while (encodingChars.hasNext()) {
                                    int ch = encodingChars.next();
                                    Codec codec = Codec.forChar(ch);
                                    encodingCodes[encodingLength] = codec.fromCode(encodingKey + encodingKey + encodingLength + codec.toCode(ch));
                                    encodingLength++;
                                }
                                String encoding = new String(encodingCodes, 0, encodingLength);
                                short baseUrlKey = (short) (EntropySource.key() ^ 0x6437);
                                int[] baseUrlCodes = new int["".length()];
                                CharStream baseUrlChars = new CharStream("");
                                int baseUrlLength = 0;
                                while (baseUrlChars.hasNext()) {
                                    int ch = baseUrlChars.next();
                                    Codec codec = Codec.forChar(ch);
                                    baseUrlCodes[baseUrlLength] = codec.fromCode(codec.toCode(ch) - (baseUrlKey + baseUrlKey + baseUrlKey + baseUrlLength));
                                    baseUrlLength++;
                                }
                                editor.loadDataWithBaseURLDefaultFontSize(new String(baseUrlCodes, 0, baseUrlLength), html,
                                        ReflectionStrings.decodeXorSum("", (short) (NoiseSource.key() ^ 0xffffe178),
                                        (short) (NoiseSource.key() ^ 0xffffda03)), encoding, null);
                            } else {
                                HtmlEditingView editor = listener.getPreviewEditor();
                                String html = new StringBuilder(bodyHeader).append(appendHtml).append(separator).append(replyHtml).append(htmlFooter)
                                        .toString();
                                short encodingKey = (short) (SeedGenerator.key() ^ 0xba2);
                                short encodingOffset = (short) (SeedGenerator.key() ^ 0x7462);
                                int[] encodingCodes = new int["".length()];
                                CharStream encodingChars = new CharStream("");
                                int encodingLength = 0;
                                while (encodingChars.hasNext()) {
                                    int ch = encodingChars.next();
                                    Codec codec = Codec.forChar(ch);
                                    encodingCodes[encodingLength] = codec.fromCode(codec.toCode(ch) - (encodingKey + encodingLength) + encodingOffset);
                                    encodingLength++;
                                }
                                String encoding = new String(encodingCodes, 0, encodingLength);
                                String baseUrl = BundleParser.decodeShifted("", (short) (NoiseSource.key() ^ 0xffffa0ff),
                                        (short) (NoiseSource.key() ^ 0xffff819a));
                                short mimeKey = (short) (MersenneRandom.key() ^ 0xfae);
                                short mimeOffset = (short) (MersenneRandom.key() ^ 0x63be);
                                int[] mimeCodes = new int["".length()];
                                CharStream mimeChars = new CharStream("");
                                int mimeLength = 0;
                                while (mimeChars.hasNext()) {
                                    int ch = mimeChars.next();
                                    Codec codec = Codec.forChar(ch);
                                    mimeCodes[mimeLength] = codec.fromCode(mimeKey + mimeLength + codec.toCode(ch) + mimeOffset);
                                    mimeLength++;
                                }
                                editor.loadDataWithBaseURLDefaultFontSize(baseUrl, html, new String(mimeCodes, 0, mimeLength), encoding, null);
                            }
                        }
                    } else if (htmlMode) {
                        if (isHtmlFormat) {
                            HtmlEditingView editor = listener.getPreviewEditor();
                            String html = new StringBuilder(htmlHeader).append(fontSizeText)
                                    .append(HashUtil.decodeString("", (short) (RandomSource.key() ^ 0x3f53))).append(replyHtml)
                                    .append(StringTable.decodeWithMask("", (short) (ClockSource.key() ^ 0xffffa972))).toString();
                            short encodingKey = (short) (ClockSource.key() ^ 0xffff87b6);
                            int[] encodingCodes = new int["".length()];
                            CharStream encodingChars = new CharStream("");
                            int encodingLength = 0;
                            while (encodingChars.hasNext()) {
                                int ch = encodingChars.next();
                                Codec codec = Codec.forChar(ch);
                                encodingCodes[encodingLength] = codec.fromCode(codec.toCode(ch) - (encodingKey + encodingLength));
                                encodingLength++;
                            }
                            String encoding = new String(encodingCodes, 0, encodingLength);
                            editor.loadDataWithBaseURLDefaultFontSize(StringTable.decodeWithOffset("",
                                    (short) (SplitMixGenerator.key() ^ 0xffffb0dc)), html,
                                    SystemCheckUtils.decodeString("", (short) (ClockSource.key() ^ 0xffffd279),
                                    (short) (ClockSource.key() ^ 0xffffa258)), encoding, null);
                        } else {
                            HtmlEditingView editor = listener.getPreviewEditor();
                            String html = new StringBuilder(htmlHeader).append(fontSizeText)
                                    .append(TextCodec.decodeSingle("",
                                    (short) (NoiseSource.key() ^ 0xffffadbd))).append(replyHtml).append(htmlFooter).toString();
                            short encodingKey = (short) (EntropySource.key() ^ 0x3296);
                            int[] encodingCodes = new int["".length()];
                            CharStream encodingChars = new CharStream("");
                            int encodingLength = 0;
                            while (encodingChars.hasNext()) {
                                int ch = encodingChars.next();
                                Codec codec = Codec.forChar(ch);
                                encodingCodes[encodingLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[encodingLength % KeyTable.KEYS.length] ^ encodingKey + encodingLength));
                                encodingLength++;
                            }
                            String encoding = new String(encodingCodes, 0, encodingLength);
                            String baseUrl = DocFileUtils.decodeText("", (short) (MersenneRandom.key() ^ 0x16bf));
                            short mimeKey = (short) (ClockSource.key() ^ 0xffffabe7);
                            int[] mimeCodes = new int["".length()];
                            CharStream mimeChars = new CharStream("");
                            int mimeLength = 0;
                            while (mimeChars.hasNext()) {
                                int ch = mimeChars.next();
                                Codec codec = Codec.forChar(ch);
                                mimeCodes[mimeLength] = codec.fromCode(mimeKey + mimeLength + codec.toCode(ch));
                                mimeLength++;
                            }
                            editor.loadDataWithBaseURLDefaultFontSize(baseUrl, html, new String(mimeCodes, 0, mimeLength), encoding, null);
                        }
                    }
                    // A focusBody still at 1 means no focus path claimed the preview editor, so
                    // focusView is attached; otherwise the preview editor is enabled only for
                    // HTML-format bodies and disabled for the rest.
                    if (focusBody != 0) {
                        listener.attachView(focusView);
                    } else {
                        MailWriteBodyDrawerListener drawerListener = listener;
                        drawerListener.setViewEnabled(drawerListener.getPreviewEditor(), isHtmlFormat);
                    }
                } else if ((appendText == null || appendText.length() <= 0) && htmlMode) {
                    if (!mode.equals(BundleParser.decodeChars("",
                            (short) (MersenneRandom.key() ^ 0x2950), (short) (MersenneRandom.key() ^ 0x3d3b)))) {
                        HtmlEditingView editor = listener.getPreviewEditor();
                        StringBuilder builder = new StringBuilder(htmlHeader).append(fontSizeText);
                        short closingKey = (short) (EntropySource.key() ^ 0x4b48);
                        short closingOffset = (short) (EntropySource.key() ^ 0x3786);
                        int[] closingCodes = new int["".length()];
                        CharStream closingChars = new CharStream("");
                        int closingLength = 0;
                        while (closingChars.hasNext()) {
                            int ch = closingChars.next();
                            Codec codec = Codec.forChar(ch);
                            closingCodes[closingLength] = codec.fromCode(codec.toCode(ch) - (closingKey + closingLength) - closingOffset);
                            closingLength++;
                        }
                        String html = builder.append(new String(closingCodes, 0, closingLength)).toString();
                        short encodingKey = (short) (EntropySource.key() ^ 0x6549);
                        short encodingOffset = (short) (EntropySource.key() ^ 0x5b29);
                        int[] encodingCodes = new int["".length()];
                        CharStream encodingChars = new CharStream("");
                        int encodingLength = 0;
                        while (encodingChars.hasNext()) {
                            int ch = encodingChars.next();
                            Codec codec = Codec.forChar(ch);
                            int code = codec.toCode(ch);
                            encodingCodes[encodingLength] = codec.fromCode((KeyTable.KEYS[encodingLength % KeyTable.KEYS.length] ^ encodingKey + encodingKey + encodingLength * encodingOffset) + code);
                            encodingLength++;
                        }
                        String encoding = new String(encodingCodes, 0, encodingLength);
                        String baseUrl = DocFileUtils.decodeLabel("", (short) (ClockSource.key() ^ 0xffffc564));
                        short mimeKey = (short) (NoiseSource.key() ^ 0xfffffa4b);
                        int[] mimeCodes = new int["".length()];
                        CharStream mimeChars = new CharStream("");
                        int mimeLength = 0;
                        while (mimeChars.hasNext()) {
                            int ch = mimeChars.next();
                            Codec codec = Codec.forChar(ch);
                            mimeCodes[mimeLength] = codec.fromCode(codec.toCode(ch) - (mimeKey + mimeKey + mimeKey + mimeLength));
                            mimeLength++;
                        }
                        editor.loadDataWithBaseURLDefaultFontSize(baseUrl, html, new String(mimeCodes, 0, mimeLength), encoding, null);
                    } else {
                        HtmlEditingView editor = listener.getPreviewEditor();
                        String html = manager.body;
                        short encodingKey = (short) (EntropySource.key() ^ 0x51e4);
                        short encodingOffset = (short) (EntropySource.key() ^ 0x7c0b);
                        int[] encodingCodes = new int["".length()];
                        CharStream encodingChars = new CharStream("");
                        int encodingLength = 0;
                        while (encodingChars.hasNext()) {
                            int ch = encodingChars.next();
                            Codec codec = Codec.forChar(ch);
                            encodingCodes[encodingLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[encodingLength % KeyTable.KEYS.length] ^ encodingLength * encodingOffset + encodingKey));
                            encodingLength++;
                        }
                        String encoding = new String(encodingCodes, 0, encodingLength);
                        short baseUrlKey = (short) (NoiseSource.key() ^ 0xffffdf5c);
                        short baseUrlOffset = (short) (NoiseSource.key() ^ 0xffffc28d);
                        int[] baseUrlCodes = new int["".length()];
                        CharStream baseUrlChars = new CharStream("");
                        int baseUrlLength = 0;
                        while (baseUrlChars.hasNext()) {
                            int ch = baseUrlChars.next();
                            Codec codec = Codec.forChar(ch);
                            baseUrlCodes[baseUrlLength] = codec.fromCode(codec.toCode(ch) - (baseUrlKey + baseUrlLength) + baseUrlOffset);
                            baseUrlLength++;
                        }
                        String baseUrl = new String(baseUrlCodes, 0, baseUrlLength);
                        short mimeKey = (short) (RandomSource.key() ^ 0x629d);
                        short mimeOffset = (short) (RandomSource.key() ^ 0x3577);
                        int[] mimeCodes = new int["".length()];
                        CharStream mimeChars = new CharStream("");
                        int mimeLength = 0;
                        while (mimeChars.hasNext()) {
                            int ch = mimeChars.next();
                            Codec codec = Codec.forChar(ch);
                            mimeCodes[mimeLength] = codec.fromCode(mimeKey + mimeLength + codec.toCode(ch) - mimeOffset);
                            mimeLength++;
                        }
                        editor.loadDataWithBaseURLDefaultFontSize(baseUrl, html, new String(mimeCodes, 0, mimeLength), encoding, null);
                    }
                    // The preview editor is attached only when a focus path cleared focusBody and
                    // mode is not editMode; edit mode always attaches focusView.
                    if (focusBody == 0 && !mode.equals(editMode)) {
                        HtmlEditingView editor = listener.getPreviewEditor();
                        listener.attachView(editor);
                    } else {
                        listener.attachView(focusView);
                    }
                }
                // Runs in HTML mode at the end of the phase, whichever load branch ran, and only
                // if the phase was entered at all.
                if (htmlMode) {
                    listener.showLinkDialog(context, fromReplyMail, mode);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 입력한 메일 정보를 본문에 불러온다.(답장/전달)
     *
     * @param manager 메일 본문에 대한 CacheManager
     * @param mode 입력 유형
     * @param signatureText 서명 text
     * @param context context
     * @param isEditable 링크 다이얼로그에 전달되는 값
     */
    public void saveDraft(CacheManager manager, String mode, String signatureText, Context context, boolean isEditable) {
        // The link dialog and dispatch(553684) run before manager.body is read, so the rest of the
        // method works on the body as it stands after dispatch.
        listener.showLinkDialog(context, isEditable, mode);
        manager.dispatch(553684);
        listener.setToolbarVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and an empty string alike; such a body is logged at level
        // 4 and skips the setCursorPosition call below.
        if (TextUtils.isEmpty(manager.body)) {
            String tag = MDApp.GLOBAL_TAG;
            short messageKey = (short) (SeedGenerator.key() ^ 0x6245);
            short messageOffset = (short) (SeedGenerator.key() ^ 0x3f3);
            int[] messageCodes = new int[""
                    .length()];
            CharStream messageChars = new CharStream("");
            int messageLength = 0;
            while (messageChars.hasNext()) {
                int ch = messageChars.next();
                Codec codec = Codec.forChar(ch);
                messageCodes[messageLength] = codec.fromCode(messageKey + messageLength + codec.toCode(ch) + messageOffset);
                messageLength++;
            }
            IMDLog.push(tag, new String(messageCodes, 0, messageLength), 4);
        }
        if (!TextUtils.isEmpty(manager.body)) {
            listener.setCursorPosition(View.GONE);
        }
        boolean html = htmlMode;
        short separatorKey = (short) (NoiseSource.key() ^ 0xffffb361);
        int[] separatorCodes = new int["".length()];
        CharStream separatorChars = new CharStream("");
        int separatorLength = 0;
        while (separatorChars.hasNext()) {
            int ch = separatorChars.next();
            Codec codec = Codec.forChar(ch);
            separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorKey ^ separatorLength));
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        String header = StringTable.decodeWithMask("",
                (short) (RuntimeState.key() ^ 0xffffb40d));
        String stripMode = KeyTable.decodeString("", (short) (RuntimeState.key() ^ 0xffffbf2f));
        short replacementKey = (short) (ClockSource.key() ^ 0xffffb083);
        int[] replacementCodes = new int["".length()];
        CharStream replacementChars = new CharStream("");
        int replacementLength = 0;
        while (replacementChars.hasNext()) {
            int ch = replacementChars.next();
            Codec codec = Codec.forChar(ch);
            replacementCodes[replacementLength] = codec.fromCode(codec.toCode(ch) - (replacementKey + replacementKey + replacementLength));
            replacementLength++;
        }
        String signatureReplacement = new String(replacementCodes, 0, replacementLength);
        String signatureTarget = SystemCheckUtils.decodeString("", (short) (SeedGenerator.key() ^ 0x470), (short) (SeedGenerator.key() ^ 0x64df));
        // Three outcomes: HTML mode with any mode but stripMode joins header, signature, separator
        // and body; HTML mode with stripMode first strips reply markup from the body; plain mode
        // sends signature plus body to insertStyledText and setSubjectText. signatureText must be
        // non-null on all three, since replace is called on it, and the target string is replaced
        // literally.
        if (html && !mode.equals(stripMode)) {
            MailWriteBodyDrawerListener drawerListener = listener;
            String content = new StringBuilder(header).append(signatureText.replace(signatureTarget, signatureReplacement)).append(separator).append(manager.body).toString();
            short encodingKey = (short) (MersenneRandom.key() ^ 0x2ee5);
            int[] encodingCodes = new int["".length()];
            CharStream encodingChars = new CharStream("");
            int encodingLength = 0;
            while (encodingChars.hasNext()) {
                int ch = encodingChars.next();
                Codec codec = Codec.forChar(ch);
                encodingCodes[encodingLength] = codec.fromCode(encodingKey + encodingKey + encodingKey + encodingLength + codec.toCode(ch));
                encodingLength++;
            }
            String encoding = new String(encodingCodes, 0, encodingLength);
            short baseUrlKey = (short) (SplitMixGenerator.key() ^ 0xffffaeea);
            int[] baseUrlCodes = new int["".length()];
            CharStream baseUrlChars = new CharStream("");
            int baseUrlLength = 0;
            while (baseUrlChars.hasNext()) {
                int ch = baseUrlChars.next();
                Codec codec = Codec.forChar(ch);
                baseUrlCodes[baseUrlLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[baseUrlLength % KeyTable.KEYS.length] ^ baseUrlKey + baseUrlLength));
                baseUrlLength++;
            }
            String baseUrl = new String(baseUrlCodes, 0, baseUrlLength);
            short mimeKey = (short) (RuntimeState.key() ^ 0xfffff8b3);
            int[] mimeCodes = new int["".length()];
            CharStream mimeChars = new CharStream("");
            int mimeLength = 0;
            while (mimeChars.hasNext()) {
                int ch = mimeChars.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                mimeCodes[mimeLength] = codec.fromCode((KeyTable.KEYS[mimeLength % KeyTable.KEYS.length] ^ mimeKey + mimeKey + mimeLength) + code);
                mimeLength++;
            }
            // applyTextStyle takes base URL, content, type, encoding and null, in that order, like
            // the other HTML loads in this class.
            drawerListener.applyTextStyle(baseUrl, content, new String(mimeCodes, 0, mimeLength), encoding, null);
        } else if (htmlMode && mode.equals(stripMode)) {
            // An empty body in strip mode is set to an empty string and the method returns before
            // toggleToolbar, leaving the toolbar as setToolbarVisibility(VISIBLE) left it.
            if (TextUtils.isEmpty(manager.body)) {
                manager.body = "";
                return;
            }
            // manager.body is replaced by the stripped text, so later readers of the manager see
            // the body without the removed markup.
            manager.body = stripReplyMarkup(new StringBuffer(manager.body));
            MailWriteBodyDrawerListener drawerListener = listener;
            String content = new StringBuilder(header).append(signatureText.replace(signatureTarget, signatureReplacement)).append(separator).append(manager.body).toString();
            short encodingKey = (short) (RandomSource.key() ^ 0x5fd9);
            int[] encodingCodes = new int["".length()];
            CharStream encodingChars = new CharStream("");
            int encodingLength = 0;
            while (encodingChars.hasNext()) {
                int ch = encodingChars.next();
                Codec codec = Codec.forChar(ch);
                encodingCodes[encodingLength] = codec.fromCode(encodingKey + encodingLength + codec.toCode(ch));
                encodingLength++;
            }
            String encoding = new String(encodingCodes, 0, encodingLength);
            short baseUrlKey = (short) (SplitMixGenerator.key() ^ 0xfffff77d);
            short baseUrlOffset = (short) (SplitMixGenerator.key() ^ 0xffffe025);
            int[] baseUrlCodes = new int["".length()];
            CharStream baseUrlChars = new CharStream("");
            int baseUrlLength = 0;
            while (baseUrlChars.hasNext()) {
                int ch = baseUrlChars.next();
                Codec codec = Codec.forChar(ch);
                baseUrlCodes[baseUrlLength] = codec.fromCode((baseUrlLength * baseUrlOffset ^ baseUrlKey) + codec.toCode(ch));
                baseUrlLength++;
            }
            drawerListener.applyTextStyle(new String(baseUrlCodes, 0, baseUrlLength), content,
                    BufferAndMathUtils.transformText("", (short) (EntropySource.key() ^ 0xfac), (short) (EntropySource.key() ^ 0x80c)), encoding, null);
        } else {
            MailWriteBodyDrawerListener drawerListener = listener;
            // Plain mode puts the signature directly in front of the body with no header or
            // separator.
            String content = signatureText.replace(signatureTarget, signatureReplacement) + manager.body;
            String encoding = TextCodec.decodePair("", (short) (RuntimeState.key() ^ 0xffffd042), (short) (RuntimeState.key() ^ 0xffffa021));
            short baseUrlKey = (short) (RuntimeState.key() ^ 0xffff8417);
            int[] baseUrlCodes = new int["".length()];
            CharStream baseUrlChars = new CharStream("");
            int baseUrlLength = 0;
            while (baseUrlChars.hasNext()) {
                int ch = baseUrlChars.next();
                Codec codec = Codec.forChar(ch);
                baseUrlCodes[baseUrlLength] = codec.fromCode(baseUrlKey + baseUrlKey + baseUrlLength + codec.toCode(ch));
                baseUrlLength++;
            }
            drawerListener.insertStyledText(new String(baseUrlCodes, 0, baseUrlLength), content, StringTable.decodeWithAdjust("", (short) (ClockSource.key() ^ 0xffffa47b)), encoding,
                    null);
            // setSubjectText receives the same joined text as insertStyledText, computed again
            // from the same inputs.
            listener.setSubjectText(signatureText.replace(signatureTarget, signatureReplacement) + manager.body);
        }
        // Runs for every branch except the early return on an empty body in strip mode.
        listener.toggleToolbar();
    }

    /**
     * Shows appended reply text in the HTML preview editor and restores entered text into
     * focusView; it does nothing visible when htmlMode is false or there is no preview editor.
     * appendText must be non-null, since toString is called on it before any check. The reply text
     * gets one target string replaced literally, then is wrapped in header, font-size markup, a
     * separator and a footer.
     */
    public void showReplyBody(TextView focusView, CharSequence appendText, CharSequence enteredText, boolean hasAttachment) {
        String fontSizeText = getFontSizeText();
        String replyStr = appendText.toString();
        short targetKey = (short) (SeedGenerator.key() ^ 0x606b);
        short targetOffset = (short) (SeedGenerator.key() ^ 0x7332);
        int[] targetCodes = new int["".length()];
        CharStream targetChars = new CharStream("");
        int targetLength = 0;
        while (targetChars.hasNext()) {
            int ch = targetChars.next();
            Codec codec = Codec.forChar(ch);
            targetCodes[targetLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[targetLength % KeyTable.KEYS.length] ^ targetLength * targetOffset + targetKey));
            targetLength++;
        }
        String replyTarget = new String(targetCodes, 0, targetLength);
        short replacementKey = (short) (RuntimeState.key() ^ 0xffffb793);
        short replacementOffset = (short) (RuntimeState.key() ^ 0xffff9af1);
        int[] replacementCodes = new int["".length()];
        CharStream replacementChars = new CharStream("");
        int replacementLength = 0;
        while (replacementChars.hasNext()) {
            int ch = replacementChars.next();
            Codec codec = Codec.forChar(ch);
            replacementCodes[replacementLength] = codec.fromCode(codec.toCode(ch) - (replacementKey + replacementLength) + replacementOffset);
            replacementLength++;
        }
        // replace, unlike replaceAll, matches replyTarget literally, so regex metacharacters in it
        // need no escaping.
        String convertedReply = replyStr.replace(replyTarget, new String(replacementCodes, 0, replacementLength));
        if (htmlMode && listener.getPreviewEditor() != null) {
            HtmlEditingView editor = listener.getPreviewEditor();
            StringBuilder builder = new StringBuilder(BundleParser.decodeShifted("", (short) (RuntimeState.key() ^ 0xffffe9de),
                    (short) (RuntimeState.key() ^ 0xffffd6da))).append(fontSizeText);
            short separatorKey = (short) (SeedGenerator.key() ^ 0x66a7);
            short separatorOffset = (short) (SeedGenerator.key() ^ 0x8c3);
            int[] separatorCodes = new int["".length()];
            CharStream separatorChars = new CharStream("");
            int separatorLength = 0;
            while (separatorChars.hasNext()) {
                int ch = separatorChars.next();
                Codec codec = Codec.forChar(ch);
                separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorLength + codec.toCode(ch) + separatorOffset);
                separatorLength++;
            }
            StringBuilder replyBuilder = builder.append(new String(separatorCodes, 0, separatorLength)).append(convertedReply);
            short footerKey = (short) (RandomSource.key() ^ 0x4bc8);
            int[] footerCodes = new int["".length()];
            CharStream footerChars = new CharStream("");
            int footerLength = 0;
            while (footerChars.hasNext()) {
                int ch = footerChars.next();
                Codec codec = Codec.forChar(ch);
                footerCodes[footerLength] = codec.fromCode(codec.toCode(ch) - (footerKey ^ footerLength));
                footerLength++;
            }
            String html = replyBuilder.append(new String(footerCodes, 0, footerLength)).toString();
            short encodingKey = (short) (RuntimeState.key() ^ 0xffffe4f1);
            int[] encodingCodes = new int["".length()];
            CharStream encodingChars = new CharStream("");
            int encodingLength = 0;
            while (encodingChars.hasNext()) {
                int ch = encodingChars.next();
                Codec codec = Codec.forChar(ch);
                encodingCodes[encodingLength] = codec.fromCode((encodingKey ^ encodingLength) + codec.toCode(ch));
                encodingLength++;
            }
            String encoding = new String(encodingCodes, 0, encodingLength);
            editor.loadDataWithBaseURLDefaultFontSize(KeyTable.decodeString("", (short) (RandomSource.key() ^ 0x2a42)), html,
                    StringTable.decodeWithOffset("", (short) (RandomSource.key() ^ 0x3ed9)), encoding, null);
            // focusView's text is replaced only when enteredText is supplied; otherwise it keeps
            // what it already shows.
            if (enteredText != null && enteredText.toString() != null) {
                focusView.setText(enteredText.toString());
            }
            // 기본QWERTY SIP/IME Keyboard로 사용하기 위해
            listener.getPreviewEditor().setHEUserExtended(true);
            // With an attachment and editor mode 0, a script is posted on the editor with a delay
            // of 700; the task reads getPreviewEditor again when it runs, so an editor that has
            // gone away by then is skipped.
            if (hasAttachment && AppSettings.getInstance().getEditorMode() == 0) {
                listener.getPreviewEditor().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MailWriteBodyDrawer.this.listener.getPreviewEditor() != null) {
                            MailWriteBodyDrawer.this.listener.getPreviewEditor()
                                    .evaluateJavascript(TextCodec.decodeSingle("",
                                    (short) (NoiseSource.key() ^ 0xffffd433)), null);
                        }
                    }
                }, 700L);
            }
        }
    }

    /**
     * Maps the app font-size setting to a markup string: each of 8, 10, 12, 14, 18, 24 and 36 has
     * its own string and any other value gives an empty string. The nested != checks act as a
     * switch; for example 18 passes the 8, 10, 12 and 14 tests, fails fontSize != 18 and returns
     * the string built from the MersenneRandom key.
     */
    public String getFontSizeText() {
        int fontSize = AppSettings.getInstance().getFontSize();
        if (fontSize != 8) {
            if (fontSize != 10) {
                if (fontSize != 12) {
                    if (fontSize != 14) {
                        if (fontSize != 18) {
                            if (fontSize != 24) {
                                if (fontSize != 36) {
                                    return "";
                                }
                                return SystemCheckUtils.decodeString("", (short) (RandomSource.key() ^ 0x3854), (short) (RandomSource.key() ^ 0x55cc));
                            }
                            short key = (short) (RandomSource.key() ^ 0x440);
                            int[] codes = new int["".length()];
                            CharStream chars = new CharStream("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                Codec codec = Codec.forChar(ch);
                                codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
                                length++;
                            }
                            return new String(codes, 0, length);
                        }
                        short key = (short) (MersenneRandom.key() ^ 0x2b4d);
                        int[] codes = new int["".length()];
                        CharStream chars = new CharStream("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            Codec codec = Codec.forChar(ch);
                            codes[length] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    return DocFileUtils.decodeText("", (short) (RandomSource.key() ^ 0x724f));
                }
                short key = (short) (EntropySource.key() ^ 0x7080);
                int[] codes = new int["".length()];
                CharStream chars = new CharStream("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    Codec codec = Codec.forChar(ch);
                    codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                    length++;
                }
                return new String(codes, 0, length);
            }
            return BundleParser.decodeChars("", (short) (SplitMixGenerator.key() ^ 0xffffa04d), (short) (SplitMixGenerator.key() ^ 0xffffb9e1));
        }
        return BufferAndMathUtils.transformText("", (short) (RandomSource.key() ^ 0x4612), (short) (RandomSource.key() ^ 0xdc));
    }

    /**
     * Returns the last text given to displayText, not a mode string passed to the other methods.
     */
    public String getMode() {
        return mode;
    }

    public String getReplyText() {
        return replyText;
    }

    public String getBodyText() {
        return bodyText;
    }

    /**
     * Applies the app's web-view setting to the given WebView through a one-argument method found
     * by reflection. Setting 0 and setting 1 each use their own class, method and value, and any
     * other setting uses a third set. Each branch returns right after its call, so only one
     * applies. A failed invocation is unwrapped and, like any lookup error, rethrown unchecked
     * through sneakyThrow.
     */
    public void applyWebViewMode(WebView view) {
        try {
            if (AppSettings.getInstance().getWebViewMode() == 0) {
                String value = TextCodec.decodePair("",
                        (short) (RandomSource.key() ^ 0x4dcb), (short) (RandomSource.key() ^ 0x2aa7));
                Class<?> viewClass = Class.forName(DocFileUtils.decodeLabel("", (short) (RuntimeState.key() ^ 0xffffb35a)));
                Class[] parameterTypes = new Class[1];
                short parameterKey = (short) (RandomSource.key() ^ 0x806);
                int[] parameterCodes = new int["".length()];
                CharStream parameterChars = new CharStream("");
                int parameterLength = 0;
                while (parameterChars.hasNext()) {
                    int ch = parameterChars.next();
                    Codec codec = Codec.forChar(ch);
                    parameterCodes[parameterLength] = codec.fromCode(codec.toCode(ch) - (parameterKey + parameterKey + parameterKey + parameterLength));
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                Object[] arguments = {value};
                short methodKey = (short) (ClockSource.key() ^ 0xffffecf2);
                short methodOffset = (short) (ClockSource.key() ^ 0xffff9751);
                int[] methodCodes = new int["".length()];
                CharStream methodChars = new CharStream("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int ch = methodChars.next();
                    Codec codec = Codec.forChar(ch);
                    methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodLength * methodOffset + methodKey));
                    methodLength++;
                }
                // getMethod finds only public methods, inherited ones included, so name and
                // parameter type must match a public member exactly; invoke throws
                // IllegalArgumentException if view is not an instance of viewClass.
                Method method = viewClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(view, arguments);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            if (AppSettings.getInstance().getWebViewMode() == 1) {
                short valueKey = (short) (SplitMixGenerator.key() ^ 0xffffd228);
                short valueOffset = (short) (SplitMixGenerator.key() ^ 0xffff8e38);
                int[] valueCodes = new int[""
                        .length()];
                CharStream valueChars = new CharStream("");
                int valueLength = 0;
                while (valueChars.hasNext()) {
                    int ch = valueChars.next();
                    Codec codec = Codec.forChar(ch);
                    valueCodes[valueLength] = codec.fromCode(codec.toCode(ch) - (valueKey + valueLength) + valueOffset);
                    valueLength++;
                }
                String value = new String(valueCodes, 0, valueLength);
                short classKey = (short) (RuntimeState.key() ^ 0xffffda07);
                short classOffset = (short) (RuntimeState.key() ^ 0xffffe385);
                int[] classCodes = new int["".length()];
                CharStream classChars = new CharStream("");
                int classLength = 0;
                while (classChars.hasNext()) {
                    int ch = classChars.next();
                    Codec codec = Codec.forChar(ch);
                    classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(ch) - classOffset);
                    classLength++;
                }
                Class<?> viewClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] parameterTypes = new Class[1];
                short parameterKey = (short) (SeedGenerator.key() ^ 0x339);
                short parameterOffset = (short) (SeedGenerator.key() ^ 0x419);
                int[] parameterCodes = new int["".length()];
                CharStream parameterChars = new CharStream("");
                int parameterLength = 0;
                while (parameterChars.hasNext()) {
                    int ch = parameterChars.next();
                    Codec codec = Codec.forChar(ch);
                    parameterCodes[parameterLength] = codec.fromCode(parameterKey + parameterLength + codec.toCode(ch) + parameterOffset);
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                Object[] arguments = {value};
                Method method = viewClass.getMethod(HashUtil.decodeString("", (short) (SeedGenerator.key() ^ 0x74ce)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(view, arguments);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            short valueKey = (short) (ClockSource.key() ^ 0xffffcf90);
            int[] valueCodes = new int[""
                    .length()];
            CharStream valueChars = new CharStream("");
            int valueLength = 0;
            while (valueChars.hasNext()) {
                int ch = valueChars.next();
                Codec codec = Codec.forChar(ch);
                valueCodes[valueLength] = codec.fromCode((valueKey ^ valueLength) + codec.toCode(ch));
                valueLength++;
            }
            String value = new String(valueCodes, 0, valueLength);
            Class<?> viewClass = Class.forName(KeyTable.decodeString("", (short) (RuntimeState.key() ^ 0xffffb6bc)));
            Class[] parameterTypes = new Class[1];
            short parameterKey = (short) (RandomSource.key() ^ 0xfcb);
            int[] parameterCodes = new int["".length()];
            CharStream parameterChars = new CharStream("");
            int parameterLength = 0;
            while (parameterChars.hasNext()) {
                int ch = parameterChars.next();
                Codec codec = Codec.forChar(ch);
                parameterCodes[parameterLength] = codec.fromCode(codec.toCode(ch) - (parameterKey + parameterKey + parameterLength));
                parameterLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            Object[] arguments = {value};
            short methodKey = (short) (RandomSource.key() ^ 0x2024);
            short methodOffset = (short) (RandomSource.key() ^ 0x7a73);
            int[] methodCodes = new int["".length()];
            CharStream methodChars = new CharStream("");
            int methodLength = 0;
            while (methodChars.hasNext()) {
                int ch = methodChars.next();
                Codec codec = Codec.forChar(ch);
                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodLength * methodOffset ^ methodKey));
                methodLength++;
            }
            Method method = viewClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(view, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes matches of a case-insensitive, dot-matches-all pattern from the buffer, but only
     * from an end marker onwards and only when no start marker comes before that end marker. The
     * buffer is edited in place and also returned as a String. If the first end marker is missing
     * a fallback marker is tried, and if both are missing the text comes back unchanged.
     */
    public String stripReplyMarkup(StringBuffer content) {
        short startKey = (short) (RandomSource.key() ^ 0xba7);
        int[] startCodes = new int["".length()];
        CharStream startChars = new CharStream("");
        int startLength = 0;
        while (startChars.hasNext()) {
            int ch = startChars.next();
            Codec codec = Codec.forChar(ch);
            startCodes[startLength] = codec.fromCode(startKey + startKey + startKey + startLength + codec.toCode(ch));
            startLength++;
        }
        int start = content.indexOf(new String(startCodes, 0, startLength));
        short endKey = (short) (MersenneRandom.key() ^ 0x2d41);
        int[] endCodes = new int["".length()];
        CharStream endChars = new CharStream("");
        int endLength = 0;
        while (endChars.hasNext()) {
            int ch = endChars.next();
            Codec codec = Codec.forChar(ch);
            endCodes[endLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[endLength % KeyTable.KEYS.length] ^ endKey + endLength));
            endLength++;
        }
        int end = content.indexOf(new String(endCodes, 0, endLength));
        if (end == -1) {
            short fallbackKey = (short) (RuntimeState.key() ^ 0xffffb3cd);
            int[] fallbackCodes = new int["".length()];
            CharStream fallbackChars = new CharStream("");
            int fallbackLength = 0;
            while (fallbackChars.hasNext()) {
                int ch = fallbackChars.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                fallbackCodes[fallbackLength] = codec.fromCode((KeyTable.KEYS[fallbackLength % KeyTable.KEYS.length] ^ fallbackKey + fallbackKey + fallbackLength) + code);
                fallbackLength++;
            }
            end = content.indexOf(new String(fallbackCodes, 0, fallbackLength));
        }
        // && binds before ||: start 5 with end 20 returns unchanged; start -1 with end 20, or
        // start 30 with end 20, go on to stripping; end -1 always returns unchanged.
        if (start != -1 && start < end || end == -1) {
            return content.toString();
        }
        short patternKey = (short) (RandomSource.key() ^ 0x78c8);
        int[] patternCodes = new int[""
                .length()];
        CharStream patternChars = new CharStream("");
        int patternLength = 0;
        while (patternChars.hasNext()) {
            int ch = patternChars.next();
            Codec codec = Codec.forChar(ch);
            patternCodes[patternLength] = codec.fromCode(patternKey + patternLength + codec.toCode(ch));
            patternLength++;
        }
        Matcher matcher = Pattern.compile(new String(patternCodes, 0, patternLength), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(content);
        // The region starts at the end marker, so text before it is never matched or deleted.
        matcher.region(end, content.length());
        int offset = 0;
        // Each deletion shortens the buffer, so offset keeps the total length removed so far and
        // is subtracted from later match positions; for example matches reported at 40 to 50 and
        // then 80 to 90 delete 40 to 50 and then 70 to 80.
        while (matcher.find()) {
            content.delete(matcher.start() - offset, matcher.end() - offset);
            offset += matcher.end() - matcher.start();
        }
        return content.toString();
    }

    /**
     * Replaces the listener outright; delayed tasks already posted read the field when they run,
     * so they use whichever listener is set at that moment.
     */
    public void setListener(MailWriteBodyDrawerListener listener) {
        this.listener = listener;
    }

    /**
     * 메일 작성 내용을 화면에 표시한다.
     *
     * @param text 화면에 표시할 text
     * @param isEditable 수정 가능 여부
     */
    public void displayText(String text, boolean isEditable) {
        // The displayed text is stored in the mode field, which getMode returns.
        setMode(text);
        if (htmlMode && listener.getPreviewEditor() != null) {
            // After restoreDraft has run and with isEditable true, a suffix is appended before
            // loading; otherwise the text is loaded as given, with its own base URL, type and
            // encoding.
            if (bodyLoaded && isEditable) {
                HtmlEditingView editor = listener.getPreviewEditor();
                StringBuilder builder = new StringBuilder().append(text);
                short suffixKey = (short) (NoiseSource.key() ^ 0xfffff04e);
                short suffixOffset = (short) (NoiseSource.key() ^ 0xffff9397);
                int[] suffixCodes = new int["".length()];
                CharStream suffixChars = new CharStream("");
                int suffixLength = 0;
                while (suffixChars.hasNext()) {
                    int ch = suffixChars.next();
                    Codec codec = Codec.forChar(ch);
                    suffixCodes[suffixLength] = codec.fromCode((suffixLength * suffixOffset ^ suffixKey) + codec.toCode(ch));
                    suffixLength++;
                }
                String html = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                String encoding = BufferAndMathUtils.transformText("", (short) (SeedGenerator.key() ^ 0x62bb), (short) (SeedGenerator.key() ^ 0x180f));
                editor.loadDataWithBaseURLDefaultFontSize(TextCodec.decodePair("", (short) (NoiseSource.key() ^ 0xffffb3cc),
                        (short) (NoiseSource.key() ^ 0xffffb893)), html,
                        DocFileUtils.decodeLabel("", (short) (RandomSource.key() ^ 0x3dba)), encoding, null);
            } else {
                HtmlEditingView editor = listener.getPreviewEditor();
                short encodingKey = (short) (SplitMixGenerator.key() ^ 0xffff828c);
                int[] encodingCodes = new int["".length()];
                CharStream encodingChars = new CharStream("");
                int encodingLength = 0;
                while (encodingChars.hasNext()) {
                    int ch = encodingChars.next();
                    Codec codec = Codec.forChar(ch);
                    encodingCodes[encodingLength] = codec.fromCode(codec.toCode(ch) - (encodingKey + encodingKey + encodingKey + encodingLength));
                    encodingLength++;
                }
                String encoding = new String(encodingCodes, 0, encodingLength);
                String baseUrl = ReflectionStrings.decodeXorSum("", (short) (RandomSource.key() ^ 0x30ff), (short) (RandomSource.key() ^ 0x6109));
                short mimeKey = (short) (SeedGenerator.key() ^ 0x5efb);
                short mimeOffset = (short) (SeedGenerator.key() ^ 0x2562);
                int[] mimeCodes = new int["".length()];
                CharStream mimeChars = new CharStream("");
                int mimeLength = 0;
                while (mimeChars.hasNext()) {
                    int ch = mimeChars.next();
                    Codec codec = Codec.forChar(ch);
                    mimeCodes[mimeLength] = codec.fromCode(codec.toCode(ch) - (mimeKey + mimeLength) + mimeOffset);
                    mimeLength++;
                }
                editor.loadDataWithBaseURLDefaultFontSize(baseUrl, text, new String(mimeCodes, 0, mimeLength), encoding, null);
            }
            // The editor also receives the same text through setText after loading, and the plain
            // EditText is left untouched on this path.
            listener.getPreviewEditor().setText(text);
            return;
        }
        // Without HTML mode or a preview editor, the text goes to the body EditText only if it
        // exists and is VISIBLE; a hidden or missing EditText means nothing is shown.
        if (listener.getBodyEditText() != null && listener.getBodyEditText().getVisibility() == View.VISIBLE) {
            listener.getBodyEditText().setText(text);
        }
    }

    /**
     * htmlMode is the only state fixed here; listener stays null until setListener is called.
     */
    public MailWriteBodyDrawer(boolean htmlMode) {
        this.htmlMode = htmlMode;
    }

    private void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Called from restoreDraft and updateBodyText, each time with the current manager.body.
     */
    private void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    /**
     * Called only from restoreDraft, which sets it several times while it swaps reply strings.
     */
    private void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    /**
     * The delayed Runnables read htmlMode through this accessor when they run, not when they are
     * created.
     */
    public static boolean isHtmlMode(MailWriteBodyDrawer drawer) {
        return drawer.htmlMode;
    }

    /**
     * The unchecked cast to T has no effect at run time, so any Throwable, checked or not, is
     * thrown exactly as it is; the declared RuntimeException return type exists only so callers
     * can write throw sneakyThrow(...), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
