/*
 * Connects an HTML editing view to spell-check, translation and summary requests, and shows their
 * results. Editor callbacks and setRecipientList each build a fresh JsonPayloadBuilder in mailInfo
 * and hand it to CacheStore, with resultHandler as the reply target. The handler then underlines
 * words or opens a translate dialog that reads mailInfo back. requestBundle, created in
 * setTranslateReqQuery, carries the query; onEditorReady shows a fragment whose refresh resends it
 * through setRecipientList, and a translate reply can lead back there. clear nulls the shared
 * state, so any method that dereferences those fields afterwards throws NullPointerException.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.htmleditor.HtmlEditingViewListener;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.ActionCallback6;
import app.ui.AiSummaryController;
import app.ui.BufferAndMathUtils;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.ClipboardHelper;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.IntentHelper;
import app.ui.JsonPayloadBuilder;
import app.ui.KnoxToast;
import app.ui.MailSettingsView;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.ReflectionStrings;
import app.ui.SeedGenerator;
import app.ui.SentenceReader;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.TranslateHelper;

public class MailWriteTranslateDelegate implements HtmlEditingViewListener, MailSettingsView {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public FragmentManager fragmentManager;
    public SentenceReader requestBundle;
    public Context context;
    public int translateStatus = 0;
    public int translateMode = 0;
    public ArrayList<String> suggestionList = null;
    public int selectedIndex = 0;
    public MailWriteTranslateDelegateListener listener;
    /**
     * Replaced on every request and read later by the getters and the result handler, so it always
     * reflects the most recent request.
     */
    public JsonPayloadBuilder mailInfo;
    public String translateReqQuery;

    @Override
    public void onHtmlChanged(String newHtml) {
        // A new payload is built here, so a reply to an earlier request is logged and displayed
        // against this newer mailInfo.
        mailInfo = new JsonPayloadBuilder();
        String callback  = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
        short seed = (short) (SeedGenerator.getSeed() ^ 0xffffb0fb);
        // Each input character yields exactly one code, so n never passes the array length sized
        // from the source.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            // Each character's code is shifted down by twice the seed plus its position; with seed
            // 3 the character at n 1 drops by 7.
            codes[n] = codec.fromCode(codec.toCode(ch) - (seed + seed + n));
            n++;
        }
        String firstValue = new String(codes, 0, n);
        short base = (short) (SlotStore.loadSeed16() ^ 0x20f1);
        short step = (short) (SlotStore.loadSeed16() ^ 0x7a32);
        int[] secondCodes = new int["".length()];
        CharStream secondStream = new CharStream("");
        int m = 0;
        while (secondStream.hasNext()) {
            int ch = secondStream.next();
            Codec codec = Codec.forChar(ch);
            // Multiplication binds tighter than XOR, so the shift is (m * step) ^ base; with step
            // 5, base 1 and m 2 it is 10 ^ 1 = 11.
            secondCodes[m] = codec.fromCode(codec.toCode(ch) - (m * step ^ base));
            m++;
        }
        mailInfo.dispatch(199616, callback, firstValue, new String(secondCodes, 0, m), newHtml);
        // The spell-check reply arrives later as a Message on resultHandler, not as a return
        // value.
        CacheStore.getInstance().requestSpellCheck(context, mailInfo, resultHandler);
    }

    @Override
    public void onViewAttached(View v) {
        listener.onClickView(v);
    }

    @Override
    public void onFocusChanged(boolean focused) {
        listener.onTranslateStateChanged(focused);
    }

    @Override
    public void setRecipientList(SentenceReader receiverAddressInfo) {
        try {
            mailInfo = new JsonPayloadBuilder();
            String callback  = IntentHelper.getLabel(MDApp.getAppContext());
            String regExBody = (String) receiverAddressInfo.dispatch(366972);
            String translationType = (String) receiverAddressInfo.dispatch(495735);
            String regExType = (String) receiverAddressInfo.dispatch(12881);
            // Unboxing a null result throws NullPointerException, which the outer catch rethrows
            // through sneakyThrow.
            boolean isSummary =(boolean)  receiverAddressInfo.dispatch(19327);

            // A false flag sends a translate request; a true flag looks up a folder first and
            // sends a summary request.
            if(!isSummary) {
                mailInfo.dispatch(12966, callback, regExBody,translationType,regExType);
                CacheStore.getInstance().requestTranslate(context, mailInfo, resultHandler);
            }
            else
            {
                String folder = null;
                try {
                    // try-with-resources closes the cursor; any failure is printed and leaves
                    // folder null, which takes the error path below.
                    try (Cursor cursor = (Cursor) ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(309054)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            folder = cursor.getString(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a folder, a toast is shown, receiverAddressInfo is notified with 418501,
                // and no request is sent.
                if(folder == null) {
                    Context appContext = MDApp.getAppContext();
                    StringBuilder message = new StringBuilder();
                    Context targetContext = MDApp.getAppContext();
                    // The error text is looked up reflectively.
                    Class<?> targetClass = Class.forName(ReflectionStrings.decode("", (short) (SlotStore.loadSeed16() ^ 0x7653)));
                    // The reflected method is looked up with one int parameter and invoked on the
                    // app context with a string resource id; its result is cast to String.
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.msg_dialog_error_sentbox_unknown_924};
                    Method lookupMethod = targetClass.getMethod(CryptoUtils.decode("", (short) (SlotStore.loadSeed16() ^ 0x63c)), parameterTypes);
                    Object text;
                    try {
                        lookupMethod.setAccessible(true);
                        text = lookupMethod.invoke(targetContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invocation wrapper so the real cause reaches the outer
                        // catch.
                        throw e.getCause();
                    }
                    message.append((String) text);
                    short seed = (short) (SeedGenerator.getSeed() ^ 0xffff9b4f);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Addition binds tighter than XOR, so each key is XORed with seed + seed +
                        // n and then added to the code; with seed 3 and n 1, KEYS[1] ^ 7 is added.
                        codes[n] = codec.fromCode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ seed + seed + n) + code);
                        n++;
                    }
                    ((KnoxToast) KnoxToast.dispatch(77260,
                            appContext,
                            message.append(new String(codes, 0, n)).toString(),
                            1)).show();
                    receiverAddressInfo.dispatch(418501);
                    return;
                }
                short seed = (short) (SeedGenerator.getSeed() ^ 0xffffc0bc);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each code rises by the seed plus its position; with seed 4, the character at
                    // n 2 rises by 6.
                    codes[n] = codec.fromCode(seed + n + codec.toCode(ch));
                    n++;
                }
                // Unlike the translate request, the summary request carries the folder first and
                // one extra derived string last.
                mailInfo.dispatch(244685, folder, regExBody, translationType, regExType, new String(codes, 0, n));
                CacheStore.getInstance().requestSummary(context, mailInfo, resultHandler);

            }
        } catch (Throwable e) {
            // The catch covers Throwable, so checked reflection exceptions escape undeclared
            // through sneakyThrow.
            throw sneakyThrow(e);
        }
    }
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the delegate must
     * be created on a looper thread such as the UI thread.
     */
    public Handler resultHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The bundle key is derived again for each message and used to read the result string.
            String resultKey = ObfuscatedStrings3.decode("", (short) (SlotStore.loadSeed16() ^ 0x4f1a));
            switch (msg.what) {

                // This code underlines the returned text in the editor.
                case 220:
                    String replacement = msg.getData().getString(resultKey);
                    listener.getEditingView().makeRedUnderLine(replacement);
                    break;
                // Codes 221 and 223 share handling, and any other code is ignored.
                case 221:
                case 223:
                    String resultJson  = msg.getData().getString(resultKey);
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0x7bb8);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[n] = codec.fromCode(codec.toCode(ch) - (seed + n));
                        n++;
                    }
                    String logPrefix = new String(codes, 0, n);
                    IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + resultJson, Log.DEBUG);
                    // Reads mailInfo as it stands when the message arrives, so a request started
                    // after this reply's request changes what is logged.
                    IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + mailInfo.fileKey, Log.DEBUG);

                    // 번역
                    showTranslateDialog();
                    break;
            }
        }
    };
    /**
     * The getters in this group return mailInfo fields or requestBundle values, so the matching
     * object must be set first.
     */
    @Override
    public String getBodyText() {
        return mailInfo.coverUrl;
    }

    @Override
    public String getSubjectText() {
        return mailInfo.charsetText;
    }

    @Override
    public int getStartDay() {
        // The cast unboxes the result, so a null value throws NullPointerException.
        return (int) requestBundle.dispatch(70825);
    }

    @Override
    public String getNote() {
        return mailInfo.callbackUrl;
    }

    @Override
    public int getStatusCode() {
        return (int) requestBundle.dispatch(109456);
    }
    @Override
    public void setNote(String translateText) {
        // Passes along the status last stored by onHeightChanged.
        listener.showTranslatedText(translateText, getTranslateStatus());
    }

    @Override
    public void clearForm() {
        listener.onTranslateDone(getTranslateStatus());
    }

    @Override
    public void setBody(String body) { requestBundle.dispatch(463563, body); }
    @Override
    public void setStartDay(int day) { requestBundle.dispatch(405619, day); }


    /**
     * Also drops resultHandler, so a request built after clear hands CacheStore a null handler.
     */
    public void clear() {
        requestBundle = null;
        mailInfo=null;
        suggestionList=null;
        listener=null;
        fragmentManager =null;

        context=null;
        resultHandler=null;
        translateReqQuery=null;
    }

    // The delegate answers no call codes of its own.
    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    public MailWriteTranslateDelegate(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public void setMode(int mode) {
        this.translateMode = mode;
    }

    public int getMode() {
        return translateMode;
    }

    public AlertDialog createDialog() {
        return buildSuggestionDialog();
    }

    public void destroy() {
        clear();
    }

    public int getTranslateMode() {
        return translateMode;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }
    /**
     * Needs suggestionList from onImagesSelected; a null list throws NullPointerException here.
     */
    public AlertDialog buildSuggestionDialog() {
        int count = suggestionList.size();
        String[] sa = new String[count];
        for(int i = 0; i < count; i++) sa[i] = suggestionList.get(i);
        // Resetting to 0 matches the preselected item, so pressing change without tapping picks
        // the first suggestion.
        selectedIndex = 0;
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle(R.string.action_menu_checkspell);
        adb.setSingleChoiceItems(sa, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int n) {
                selectedIndex = n;
            }
        });
        adb.setPositiveButton(R.string.softkey_change, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int n) {
                // With an empty list, get(0) throws IndexOutOfBoundsException.
                listener.getEditingView().sendMsgReplaceRecommandWord(suggestionList.get(selectedIndex));
                d.dismiss();
            }
        });
        adb.setNegativeButton(R.string.softkey_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int n) {
                d.dismiss();
            }
        });
        return adb.create();
    }

    @Override
    public void onImagesSelected(ArrayList<String> newImageList) {
        // Keeps the caller's list reference and asks the listener to show spell message 444, which
        // leads to the suggestion dialog being built.
        suggestionList = newImageList;
        listener.showSpellMessage(444);
    }

    @Override
    public void onHeightChanged(int newHeight) {
        // The value stored here is the one passed to the listener by setNote and clearForm.
        translateStatus = newHeight;
    }


    @Override
    public void setSubject(String subject) {
        ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(83702, subject, "", true);
    }
    @Override
    public void setSender(String sender) {
        requestBundle.dispatch(598758, sender);
    }
    @Override
    public void setEndDay(int day) { requestBundle.dispatch(598762, day); }
    @Override
    public String getSenderName() { return mailInfo.fileKey; }

    @Override
    public SentenceReader getRecipientList() {
        return requestBundle;
    }
    @Override
    public void setStatusCode(int errorStatus) {
              listener.showSpellMessage(errorStatus);
    }
    @Override
    public void onEditorReady() {
        // requestBundle must already exist, normally from setTranslateReqQuery, because
        // refreshView resends it through setRecipientList.
        DialogFragment fragment = (DialogFragment) TranslateHelper.handleTranslate( 489296,context, requestBundle,MDApp.isSupportCopilotTranslate(), new ActionCallback6() {

            @Override
            public void refreshView() {
                setRecipientList(requestBundle);
            }

            @Override
            public void clearSelection() {


            }
        });
        short seed = (short) (MersenneRandom.nextSeed() ^ 0x347b);
        short step = (short) (MersenneRandom.nextSeed() ^ 0x72de);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[n] = codec.fromCode((n * step ^ seed) + codec.toCode(ch));
            n++;
        }
        // The fragment is shown under a tag derived from two MersenneRandom seeds by the same
        // per-character shift.
        fragment.show(this.fragmentManager, new String(codes, 0, n));

    }

    public void setTranslateMode(int mode) {
        this.translateMode = mode;
    }

    /**
     * Reads four mailInfo fields, so a request must have set mailInfo first; clearSelection
     * reopens the editor fragment through onEditorReady.
     */
    public void showTranslateDialog() {
        ((DialogFragment) TranslateHelper.handleTranslate( 238215,context, mailInfo.coverUrl, mailInfo.charsetText,
                mailInfo.callbackUrl, mailInfo.fileKey, new ActionCallback6() {

                    @Override
                    public void refreshView() {
                        ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(96578, mailInfo.fileKey, "", true);
                    }

                    @Override
                    public void clearSelection() {
                        onEditorReady();
                    }
                })).show( fragmentManager, BufferAndMathUtils.transformText(""
                , (short)(SeedGenerator.getSeed() ^ 0xffff989b)
                , (short)(SeedGenerator.getSeed() ^ 0xffffab5b)));

    }
    @Override
    public void setTranslateReqQuery(String recipient) {
        translateReqQuery = recipient;
        // Created lazily, so the query can be set before any other use of the bundle.
        if (this.requestBundle == null) {
            this.requestBundle = new SentenceReader();
        }

        // The query is passed through call 366985, and the result is stored with call 347675.
        requestBundle.dispatch(347675,(String)requestBundle.dispatch(366985,translateReqQuery));
    }

    public void setListener(MailWriteTranslateDelegateListener listener) {
        this.listener = listener;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by the compose screen, which owns the editing view and shows messages and
     * translated text.
     */
    public interface MailWriteTranslateDelegateListener {
        void onClickView(View v);
        void showSpellMessage(int errorStatus);
        void onTranslateStateChanged(boolean isFocused);
        void showTranslatedText(String translatedText, int translateStatus);
        void onTranslateDone(int newTranslateStatus);
        HtmlEditingView getEditingView();
    }
}
