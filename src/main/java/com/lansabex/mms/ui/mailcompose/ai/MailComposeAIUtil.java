/*
 * Runs a single shared controller for AI-assisted mail composition on top of AiSummaryController.
 * resetCompose and saveAndSend first check input through validateInput. They then read a cursor
 * and build a fresh JsonPayloadBuilder on an AsyncTask thread pool, and queue it through
 * CacheStore together with handler3 and the inherited presenter. handler3 gets messages 419 and
 * 420 back and either dispatches again or steps history back through setFilterPosition. A
 * bottom-sheet dialog edits two bitmask fields, generalFilterState and categoryFilterState, which
 * pick the extra strings put into each request. The parallel history and historyFlags lists record
 * the compose style and draft-saved flag of each request sent.
 */
package com.lansabex.mms.ui.mailcompose.ai;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AiSummaryController;
import app.ui.AppSettings;
import app.ui.AppToast;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.ComposeState;
import app.ui.EventNode;
import app.ui.CryptoUtils;
import app.ui.DataCodec;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.EntropySource;
import app.ui.JsonPayloadBuilder;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.MessageDispatcher;
import app.ui.NoiseSource;
import app.ui.ObfuscatedStrings3;
import app.ui.PairKeyDecoder;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RecordHandler;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SummaryStyleFilterAdapter;

/**
 * Fields used but not declared here, such as summaryTexts, summaryFlags, currentIndex, listeners,
 * presenter, generalList, categoryList and the two filter-state masks, come from
 * AiSummaryController; one shared instance is reached through getInstance.
 */
public class MailComposeAIUtil extends AiSummaryController {
    /**
     * Holds the compose style of each request, index-aligned with historyFlags; every method here
     * adds to or removes from both lists together, so their sizes stay equal.
     */
    public ArrayList<String> history;
    public ArrayList<Boolean> historyFlags;
    /**
     * Handler bound to a Looper obtained reflectively in the constructor; it is passed to every
     * CacheStore queue call so replies arrive here as messages.
     */
    public Handler handler3;
    /**
     * Starts true; resetCompose consumes it to pick the subject (or an empty style for new mail)
     * for the first request, and setFilterPosition sets it again for replies.
     */
    public boolean needsReset;
    // The request being sent to the compose service.
    public JsonPayloadBuilder payload;
    public String subject;

    /**
     * Builds the handler and empty history lists; any failure, including from reflection or the
     * Looper cast, is rethrown unchecked through sneakyThrow, so getInstance fails on first use.
     */
    public MailComposeAIUtil() {
        try {
            Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb66c)));
            Method method = clazz.getDeclaredMethod(BundleParser.decodeTextPair("", (short) (SlotStore.loadSeed32() ^ 0x1de5),
                    (short) (SlotStore.loadSeed32() ^ 0x3585)), new Class[0]);
            Object result;
            try {
                method.setAccessible(true);
                // The null receiver means the looked-up method must be static and take no
                // arguments.
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the outer catch rethrows the real cause rather
                // than InvocationTargetException.
                throw e.getCause();
            }
            // A result that is not a Looper throws ClassCastException here, which the outer catch
            // rethrows.
            Looper looper = (Looper) result;
            handler3 = new Handler(looper) {

                @Override
                public void handleMessage(Message msg) {
                    // Bundle.getInt yields 0 when the key is absent, so a message without that
                    // entry takes the index-0 path below.
                    int indexOfFilter = msg.getData().getInt(ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xffffb133), (short) (RandomSource2.nextInt2() ^ 0xffffe1b2)));
                    switch (msg.what) {
                        // Both message codes get the same handling; any other what value is
                        // ignored.
                        case 419:
                        case 420: {
                            // Index 0 with a payload already built re-dispatches; any other index,
                            // or index 0 before the first payload exists, steps back through
                            // setFilterPosition, e.g. index 2 calls setFilterPosition(2).
                            if (indexOfFilter == 0 && MailComposeAIUtil.this.payload != null) {
                                MailComposeAIUtil.this.dispatch(206044);
                            } else {
                                MailComposeAIUtil.this.setFilterPosition(indexOfFilter);
                            }
                            break;
                        }
                    }
                }
            };
            this.needsReset = true;
            history = new ArrayList<>();
            historyFlags = new ArrayList<>();
            // Clears every category bit, so no category branch in the send paths matches until
            // notifyError or the dialog sets new bits.
            categoryFilterState = 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The holder class is initialised on first access, and the JVM's class-initialisation lock
     * guarantees that at most one instance is ever built.
     */
    public static MailComposeAIUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void stopRequests() {
        ((MessageDispatcher) MessageDispatcher.getSharedState(302593)).dispatch(148075);
    }

    /**
     * requestSummary calls this with the inherited summaryTexts, summaryFlags and currentIndex,
     * not with this class's history lists.
     */
    public interface OnDraftCancelListener {
        void onHistoryChanged(ArrayList<String> historyList, ArrayList<Integer> historyFlags, int activeIndex);
    }

    public OnDraftCancelListener draftCancelListener;

    public void setDraftCancelListener(OnDraftCancelListener listener) {
        this.draftCancelListener = listener;
    }

    /**
     * At index 0 the lists are capped at five by dropping the oldest entry first; e.g. at size 5,
     * adding removes entry 0 and appends, leaving 5. At any other index the oldest entry is
     * dropped only when the size is exactly 5 and the index is 4, so an add at index 2 with size 5
     * leaves 6 entries.
     */
    public void addHistory(int index, String style, boolean from) {
        if (index == 0) {
            if (history.size() >= 5) {
                history.remove(0);
                historyFlags.remove(0);
            }
            history.add(style);
            historyFlags.add(from);

        } else {
            int indexToReplace = 4;
            if (history.size() == 5 && index == indexToReplace) {
                history.remove(0);
                historyFlags.remove(0);
            }

            history.add(style);
            historyFlags.add(from);
        }
    }

    public String getHistoryText(int index) {
        // Relies on ArrayList.get, which throws IndexOutOfBoundsException outside 0..size-1.
        return history.get(index);
    }

    public boolean isHistoryEmpty() {
        // Goes by the inherited summaryTexts list, not by history.
        return summaryTexts.size() == 0;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getComposeStyle() {
        return composeStyle;
    }

    public void setComposeStyle(String composeStyle) {
        this.composeStyle = composeStyle;
    }

    public boolean getHistoryFlag(int index) {
        // An index at or beyond the size gives false instead of throwing, e.g. size 2 and index 2
        // gives false; a negative index still reaches get and throws.
        if (historyFlags.size() <= index)
            return false;

        return this.historyFlags.get(index);
    }

    public String composeStyle;
    public boolean newMail;
    public boolean draftSaved;

    public boolean isNewMail() {
        return newMail;
    }

    public void setNewMail(boolean newMail) {
        this.newMail = newMail;
    }

    /**
     * Called by each send helper just before the payload is filled, so every request appends the
     * current compose style and draft-saved flag to history at currentIndex.
     */
    private String recordStyle() {
        String style = getComposeStyle();
        boolean flag = isDraftSaved();
        addHistory(currentIndex, style, flag);
        return style;
    }

    private boolean isDraftSaved() {
        return draftSaved;
    }

    public void setDraftSaved(boolean draftSaved) {
        this.draftSaved = draftSaved;
    }

    /**
     * Returns true when the caller must stop: that happens when dispatch(212477) reports true,
     * after logging and a toast. Otherwise it moves to the loading state, calls finish on every
     * listener and returns false so the request goes ahead.
     */
    private boolean validateInput() {
        short key1 = (short) (RuntimeState.initCachedValue() ^ 0x6afc);
        short key2 = (short) (RuntimeState.initCachedValue() ^ 0x5c02);
        // Rebuilds a log message code point by code point from the stream, shifting each by the
        // two keys and its position.
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codePoints[index] = codec.fromValue(codec.toValue(ch) - (key1 + index) - key2);
            index++;
        }
        IMDLog.push(MDAppEX.GLOBAL_TAG, new String(codePoints, 0, index), 3);

        // The dispatch result is unboxed, so a null return would throw NullPointerException here.
        if ((Boolean) dispatch(212477)) {
            short maskKey1 = (short) (EntropySource.nextInt() ^ 0xffffd552);
            short maskKey2 = (short) (EntropySource.nextInt() ^ 0xffffe309);
            int[] maskedPoints = new int["".length()];
            CharStream maskedStream = new CharStream("");
            int maskedIndex = 0;
            while (maskedStream.hasNext()) {
                int ch = maskedStream.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                maskedPoints[maskedIndex] = codec.fromValue((KeyTable.KEYS[maskedIndex % KeyTable.KEYS.length] ^ maskKey1 + maskKey1 + maskedIndex * maskKey2) + value);
                maskedIndex++;
            }
            IMDLog.push(MDAppEX.GLOBAL_TAG, new String(maskedPoints, 0, maskedIndex), 3);
            AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.ai_compose_prompt_empty_string, 0).show();
            return true;
        }

        // Loading state is set before listeners are finished, so they see the new state.
        dispatch(399190, EventNode.LOADING);

        for ( RecordHandler callback : listeners ) {
            callback.finish();
        }

        return false;
    }

    public static class SingletonHolder {
        public static final MailComposeAIUtil INSTANCE = new MailComposeAIUtil();
    }

    /**
     * Runs on the shared thread pool, so callers return at once. The first cursor column becomes
     * the first argument of the send helpers; the second column is read but its value is not kept.
     */
    private void loadAndSendDraft(String style) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                // try-with-resources closes the cursor even on failure and skips close when
                // dispatch returns null.
                try (Cursor cursor = (Cursor) dispatch(328367)) {
                    String firstName = "";
                    if (cursor != null && cursor.moveToFirst()) {
                        firstName = cursor.getString(0);
                        cursor.getString(1);
                    }

                    String recipient = ReflectionStrings.intern("", (short) (MersenneRandom.nextInt() ^ 0x1d54), (short) (MersenneRandom.nextInt() ^ 0x1adb));

                    // Bit 4 wins over bit 0x10; with the default mask 8 from notifyError neither
                    // matches and the initial recipient value is kept.
                    if ((generalFilterState & 4) == 4) {
                        recipient = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff8333), (short) (RandomSource2.nextInt2() ^ 0xffffc348));
                    } else if ((generalFilterState & 0x10) == 0x10) {
                        short key1 = (short) (EntropySource.nextInt() ^ 0xffffede9);
                        short key2 = (short) (EntropySource.nextInt() ^ 0xffffce1f);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CharCodec codec = CharCodec.of(ch);
                            codePoints[index] = codec.fromValue(key1 + index + codec.toValue(ch) + key2);
                            index++;
                        }
                        recipient = new String(codePoints, 0, index);
                    }

                    String iconKey = "";
                    // Category bits are tested from 0x40 up to 0x200, so the lowest set bit among
                    // them wins, e.g. 0xC0 takes the 0x40 branch; the default 32 from notifyError
                    // matches none and iconKey keeps its initial value.
                    if ((categoryFilterState & 0x40) == 0x40) {
                        iconKey = CryptoUtils.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffff81a6));
                    } else if ((categoryFilterState & 0x80) == 0x80) {
                        iconKey = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0x54ae));
                    } else if ((categoryFilterState & 0x100) == 0x100) {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x5788);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CharCodec codec = CharCodec.of(ch);
                            codePoints[index] = codec.fromValue(codec.toValue(ch) - (key + index));
                            index++;
                        }
                        iconKey = new String(codePoints, 0, index);
                    } else if ((categoryFilterState & 0x200) == 0x200) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x11fe);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CharCodec codec = CharCodec.of(ch);
                            codePoints[index] = codec.fromValue(codec.toValue(ch) - (key + key + index));
                            index++;
                        }
                        iconKey = new String(codePoints, 0, index);
                    }

                    // A fresh builder replaces the previous payload for every request; once it is
                    // set, the handler's index-0 message takes the dispatch path.
                    payload = new JsonPayloadBuilder();
                    // New mail uses the plain send path; replies go through the path that adds a
                    // send-mode key and queues with queueSendHold.
                    if (isNewMail())
                        dispatchSend(firstName, iconKey, recipient, style);
                    else
                        dispatchSendWithBody(firstName, iconKey, recipient, style);

                    // The id is used by the helper first and then advanced, so the first request
                    // carries 1 and the next carries 2.
                    requestId++;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Same pattern as loadAndSendDraft but with its own cursor id and strings, and it always uses
     * the attachments path; beforeText and afterText are passed as the last two helper arguments.
     */
    private void saveAndNotify(String style, String beforeText, String afterText) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                try (Cursor cursor = (Cursor) dispatch(103037)) {
                    String firstName = "";
                    if (cursor != null && cursor.moveToFirst()) {
                        firstName = cursor.getString(0);
                        cursor.getString(1);
                    }

                    short key1 = (short) (RandomSource2.nextInt2() ^ 0xffff884e);
                    short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff9035);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[index] = codec.fromValue(codec.toValue(ch) - (index * key2 ^ key1));
                        index++;
                    }
                    String recipient = new String(codePoints, 0, index);
                    // As in loadAndSendDraft, bit 4 of the general mask takes precedence over bit
                    // 0x10.
                    if ((generalFilterState & 4) == 4) {
                        recipient = BufferAndMathUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x12f0));
                    } else if ((generalFilterState & 0x10) == 0x10) {
                        recipient = ReflectionStrings.decodeShift("", (short) (RandomSource2.nextInt2() ^ 0xffff83b6));
                    }

                    String subKey = "";
                    // Category bits are again checked from lowest to highest, so the first
                    // matching one picks subKey.
                    if ((categoryFilterState & 0x40) == 0x40) {
                        short subKey1 = (short) (MersenneRandom.nextInt() ^ 0x2b3a);
                        int[] subPoints = new int["".length()];
                        CharStream subStream = new CharStream("");
                        int subIndex = 0;
                        while (subStream.hasNext()) {
                            int ch = subStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            subPoints[subIndex] = codec.fromValue((KeyTable.KEYS[subIndex % KeyTable.KEYS.length] ^ subKey1 + subKey1 + subIndex) + value);
                            subIndex++;
                        }
                        subKey = new String(subPoints, 0, subIndex);
                    } else if ((categoryFilterState & 0x80) == 0x80) {
                        subKey = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x7fe1));
                    } else if ((categoryFilterState & 0x100) == 0x100) {
                        short subKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8241);
                        short subKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb730);
                        int[] subPoints = new int["".length()];
                        CharStream subStream = new CharStream("");
                        int subIndex = 0;
                        while (subStream.hasNext()) {
                            int ch = subStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            subPoints[subIndex] = codec.fromValue((subIndex * subKey2 ^ subKey1) + codec.toValue(ch));
                            subIndex++;
                        }
                        subKey = new String(subPoints, 0, subIndex);
                    } else if ((categoryFilterState & 0x200) == 0x200) {
                        subKey = PairKeyDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x332f), (short) (SlotStore.loadSeed32() ^ 0x4c39));
                    }

                    payload = new JsonPayloadBuilder();
                    dispatchSendWithAttachments(firstName, subKey, recipient, style, beforeText, afterText);

                    requestId++;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Arguments arrive as cursor name, category string, recipient and caller style; the payload
     * gets requestId, then user, version, group, the recorded compose style and the caller's body.
     */
    private void dispatchSend(String group, String user, String version, String body) {
        String style = recordStyle();
        payload.dispatch(515093, requestId, user, version, group, style, body);
        CacheStore.getInstance().queueSend(MDAppEX.getAppContext(), payload, handler3, presenter);
    }

    private void dispatchSendWithBody(String group, String user, String identifier, String text) {
        String key;
        // Send mode 0 and every other mode build the extra key differently; the key is passed as
        // the last payload argument.
        if (AppSettings.getInstance().getSendMode() == 0) {
            short seed = (short) (RandomSource3.nextInt3() ^ 0x252f);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codePoints[index] = codec.fromValue(seed + seed + index + codec.toValue(ch));
                index++;
            }
            key = new String(codePoints, 0, index);
        } else {
            short seed = (short) (RuntimeState.initCachedValue() ^ 0x6668);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codePoints[index] = codec.fromValue(codec.toValue(ch) - (seed + seed + seed + index));
                index++;
            }
            key = new String(codePoints, 0, index);
        }

        // History is recorded before the payload is filled, so a failure in dispatch still leaves
        // the style in history.
        String style = recordStyle();
        payload.dispatch(630978, requestId, user, identifier, group, style, text, key);
        CacheStore.getInstance().queueSendHold(MDAppEX.getAppContext(), payload, handler3, presenter);
    }

    /**
     * Called from saveAndNotify with content as the subject, title as the current summary text and
     * body as the newly chosen style.
     */
    private void dispatchSendWithAttachments(String group, String user, String identifier, String content, String title, String body) {
        String key;
        if (AppSettings.getInstance().getSendMode() == 0) {
            key = ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffff930b), (short) (SplitMixGenerator.nextInt() ^ 0xfffffb65));
        } else {
            short seed1 = (short) (RuntimeState.initCachedValue() ^ 0x5737);
            short seed2 = (short) (RuntimeState.initCachedValue() ^ 0x30b8);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codePoints[index] = codec.fromValue(codec.toValue(ch) - (seed1 + index) + seed2);
                index++;
            }
            key = new String(codePoints, 0, index);
        }
        String style = recordStyle();
        // The body is handed to the payload in its own call before the main fields are filled.
        payload.dispatch(553732, body);
        payload.dispatch(167443, requestId, user, identifier, group, style, content, title, key);
        // Uses the attachments queue; like the other helpers it routes replies to handler3.
        CacheStore.getInstance().queueSendAttachments(MDAppEX.getAppContext(), payload, handler3, presenter);
    }

    /**
     * The style is chosen before the lists are cleared, because getSummaryText reads summaryTexts.
     * Clearing and setting currentIndex to 0 first makes recordStyle take the capped index-0 path
     * in addHistory.
     */
    public void resetCompose() {
        if (validateInput())
            return;

        String style = "";

        if (needsReset) {
            needsReset = false;
            // Only the first call after needsReset is set takes this branch: new mail sends an
            // empty style and a reply sends its subject.
            style = isNewMail() ? "" : getSubject();
        } else {
            // Later calls resend the summary text at the current index, or an empty string if that
            // index is out of range.
            style = getSummaryText(currentIndex);
        }

        summaryTexts.clear();
        summaryFlags.clear();
        history.clear();
        historyFlags.clear();
        currentIndex = 0;

        loadAndSendDraft(style);
    }

    @Override
    public void resetFilters() {
        // Keeps history in step with the inherited state the superclass resets.
        super.resetFilters();
        history.clear();
        historyFlags.clear();
    }

    public void saveAndSend(String style) {
        if (validateInput())
            return;

        // The summary text is read on the caller's thread before the background task starts, so
        // later changes to summaryTexts do not affect this request.
        saveAndNotify(getSubject(), getSummaryText(currentIndex), style);
    }

    public String getLengthStyle() {
        return lengthStyle;
    }

    public void setLengthStyle(String lengthStyle) {
        this.lengthStyle = lengthStyle;
    }

    public String lengthStyle;

    /**
     * Returns null when the context from dispatch(399161) is null. Otherwise it returns a bottom
     * sheet with a general grid and a category list whose checked states start from the current
     * masks. Generate copies the adapters' flags back into the masks and sends.
     */
    public DialogFragment createLengthDialog(DialogInterface.OnClickListener onClickListener) {
        try {
            IMDLog.push(MDAppEX.GLOBAL_TAG,
                    CryptoUtils.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0x4d86)), 3);

            Context mContext = (Context) dispatch(399161);
            if (mContext == null) {
                short key = (short) (MersenneRandom.nextInt() ^ 0x6a1d);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(ch));
                    index++;
                }
                IMDLog.push(MDAppEX.GLOBAL_TAG, new String(codePoints, 0, index), 3);
                return null;
            }

            MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.SHEET, DialogStyle.STANDARD);
            dialogFragment.dispatch(392921, R.string.ai_compose_length_style);

            short classKey = (short) (RandomSource2.nextInt2() ^ 0xfffff310);
            int[] classChars = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                CharCodec codec = CharCodec.of(ch);
                classChars[classLength] = codec.fromValue(codec.toValue(ch) - (classKey + classLength));
                classLength++;
            }
            int id = R.string.reset_filter;

            // Loads a class by name and, below, calls one of its public int-taking methods on the
            // context with R.string.reset_filter; the result must be a String for the cast at the
            // dispatch call that follows.
            Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

            Class[] param = new Class[1];
            param[0] = int.class;

            Object[] arguments = new Object[1];
            arguments[0] = id;

            String funcName = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xfffff851));
            // getMethod finds only public methods, inherited ones included, so a matching
            // non-public method would throw NoSuchMethodException.
            Method method = clazz.getMethod(funcName, param);

            Object rv;
            try {
                method.setAccessible(true);
                rv = method.invoke(mContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            dialogFragment.dispatch(135373, (String) rv);

            // The click listeners read generalList and categoryList when clicked, which works
            // because both fields are assigned further down before the dialog can be shown.
            View.OnClickListener clearClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset sets the category mask to 64 (bit 0x40), unlike notifyError, which
                    // sets 32.
                    generalFilterState = 8;
                    categoryFilterState = 64;

                    RecyclerView listView = generalList;
                    // A list holding a different adapter type would throw ClassCastException here;
                    // a missing adapter is skipped.
                    SummaryStyleFilterAdapter adapter = (SummaryStyleFilterAdapter) listView.getAdapter();
                    if (adapter != null) {
                        adapter.resetFilters();
                        adapter.notifyDataSetChanged();
                    }

                    listView = categoryList;
                    AiComposeOptionsListFilterAdapter adapter1 = (AiComposeOptionsListFilterAdapter) listView.getAdapter();
                    if (adapter1 != null) {
                        adapter1.resetFilters();
                        adapter1.notifyDataSetChanged();
                    }
                }
            };

            dialogFragment.dispatch(579597, clearClickListener);
            dialogFragment.dispatch(103193, 3);

            DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SummaryStyleFilterAdapter adapter = (SummaryStyleFilterAdapter) generalList.getAdapter();
                    if (adapter != null) {
                        // With no adapter the earlier mask is kept rather than cleared.
                        generalFilterState = adapter.getFilterFlags();
                    }

                    AiComposeOptionsListFilterAdapter adapter1 = (AiComposeOptionsListFilterAdapter) categoryList.getAdapter();
                    if (adapter1 != null) {
                        categoryFilterState = adapter1.getFilterFlags();
                    }

                    IMDLog.push(MDAppEX.GLOBAL_TAG, BufferAndMathUtils.decodeStringPair("",
                            (short) (MersenneRandom.nextInt() ^ 0x6054), (short) (MersenneRandom.nextInt() ^ 0x2cd3))
                            + (generalFilterState | categoryFilterState), 3);

                    // The caller's listener runs before the request is started.
                    if (onClickListener != null)
                        onClickListener.onClick(dialog, which);

                    // The style argument passed to saveAndSend depends on whether this is new
                    // mail.
                    if (isNewMail()) {
                        saveAndSend(DataCodec.decodeKey("", (short) (RuntimeState.initCachedValue() ^ 0x3252)));
                    } else {
                        saveAndSend(ObfuscatedStrings3.decodeWithSalt("", (short) (NoiseSource.nextInt() ^ 0xffffde41)));
                    }
                }
            };

            dialogFragment.dispatch(103206, R.string.ai_summary_generate, okClickListener);
            dialogFragment.dispatch(386470, R.string.cancel, null);

            View bottomSheetView = View.inflate(mContext, R.layout.layout_bottom_sheet_mail_filter, null);

            dialogFragment.dispatch(611797, bottomSheetView);

            generalList = bottomSheetView.findViewById(R.id.filter_general);
            categoryList = bottomSheetView.findViewById(R.id.filter_category);

            TextView textView = bottomSheetView.findViewById(R.id.index_category);
            textView.setText(R.string.ai_compose_style);

            // Four columns for the general options; each adapter is built from the current mask so
            // the sheet reopens with the last applied choices.
            generalList.setLayoutManager(new GridLayoutManager(mContext, 4));
            SummaryStyleFilterAdapter adapter = new SummaryStyleFilterAdapter(generalFilterFlags(), generalFilterState);
            generalList.setAdapter(adapter);

            categoryList.setLayoutManager(new LinearLayoutManager(mContext));
            AiComposeOptionsListFilterAdapter adapter1 = new AiComposeOptionsListFilterAdapter(AiComposeOptionsListFilterAdapter.getOptionFlags(), categoryFilterState);
            categoryList.setAdapter(adapter1);

            return dialogFragment;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts at 1 and is advanced after each successfully queued request.
     */
    public int requestId = 1;
    public int pendingCount;

    public void setComposeParams(String _identifier, String _password, String _category, String _note) {
        if (_identifier == null)
            searchText = "";
        else
            searchText = _identifier.replace('\u00A0', ' ').trim();

        userQuery = _password;
        summaryTag = _category;
        summaryBody = _note;
        notifyError();
    }

    @Override
    public void requestSummary() {
        stopRequests();
        // The view state goes back to the previous one, and every listener is told about it before
        // the draft-cancel listener is called.
        viewState = previousViewState;

        for ( RecordHandler callback : listeners )
            callback.visitNode(previousViewState);

        if (draftCancelListener != null) {
            draftCancelListener.onHistoryChanged(summaryTexts, summaryFlags, currentIndex);
        }
    }

    @Override
    public String getSummaryText(int index) {
        // Empty lists or an index past the end give an empty string, e.g. with 3 entries index 2
        // returns the text and index 3 returns ""; a negative index on a non-empty list reaches
        // get and throws.
        return summaryTexts.size() != 0 && summaryTexts.size() - 1 >= index ? summaryTexts.get(index) : "";
    }

    /**
     * Drops the newest history entry before moving the inherited position; history must not be
     * empty, since remove(-1) throws IndexOutOfBoundsException.
     */
    @Override
    public void setFilterPosition(int index) {
        int lastIndex = history.size() - 1;
        history.remove(lastIndex);
        historyFlags.remove(lastIndex);

        // For replies this re-arms needsReset, so the next resetCompose sends the subject again.
        if (!isNewMail() && !needsReset)
            needsReset = true;

        super.setFilterPosition(index);
    }

    @Override
    public String getSummaryTag() {
        // Logs, then returns a string built from the stream and two keys; the summaryTag field set
        // in setComposeParams is not read here.
        IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffc18b), (short) (RandomSource2.nextInt2() ^ 0xffff936b)), 3);
        short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa01b);
        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffab1f);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codePoints[index] = codec.fromValue(key1 + index + codec.toValue(ch) + key2);
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public void notifyError() {
        // Restores the default masks: general 8 matches neither recipient bit, and category 32
        // matches none of the 0x40 to 0x200 branches.
        generalFilterState = 8;
        categoryFilterState = 32;
    }

    public void setNeedsReset(boolean needsReset) {
        this.needsReset = needsReset;
    }

    public void showLeaveDialog(FragmentManager manager, DialogInterface.OnClickListener onClickListener,
            DialogInterface.OnClickListener cancelListener) {
        // Title and message resources differ between new mail and reply.
        MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.STANDARD);
        if (isNewMail()) {
            dialogFragment.dispatch(386483, R.string.ai_compose_leave_knox_pilot_title_new_mail);
            dialogFragment.dispatch(476600, R.string.ai_compose_leave_knox_pilot_msg_new_mail);
        } else {
            dialogFragment.dispatch(405797, R.string.ai_compose_leave_knox_pilot_title_reply);
            dialogFragment.dispatch(579608, R.string.ai_compose_leave_knox_pilot_msg_reply);
        }

        DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exceptions thrown by the caller's OK listener are printed and swallowed, so the
                // dialog's click handling is not interrupted.
                try {
                    if (onClickListener != null)
                        onClickListener.onClick(dialog, which);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        dialogFragment.dispatch(193338, R.string.btn_ok, okClickListener);

        DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelListener != null)
                    cancelListener.onClick(dialog, which);
            }
        };
        dialogFragment.dispatch(193330, R.string.btn_cancel, cancelClickListener);

        // Cancelling the dialog without a button also goes to cancelListener, with -1 passed as
        // the which argument.
        dialogFragment.dispatch(437979, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null)
                    cancelListener.onClick(dialog, -1);
            }
        });

        short key1 = (short) (NoiseSource.nextInt() ^ 0xffff8538);
        short key2 = (short) (NoiseSource.nextInt() ^ 0xffff9822);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codePoints[index] = codec.fromValue(codec.toValue(ch) - (index * key2 ^ key1));
            index++;
        }
        // The fragment tag passed to show is built from the stream and two keys.
        dialogFragment.show(manager, new String(codePoints, 0, index));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged whether checked or
        // not; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
