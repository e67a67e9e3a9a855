/*
 * Handles result messages for a SuggestController: handleMessage and dispatch both enter
 * handleCall, which branches on code modulo a value derived at run time. The selected case reads
 * an int status from the Message's Bundle under a rebuilt key, then acts on message.what: 427
 * rebuilds the dropdown adapter from channelList, and 428 rebuilds the candidate list from records
 * and passes its display names to fetchSuggestionsFor, or calls onFail. The controller's parts are
 * reached through SuggestController.staticDispatch with fixed codes.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class SuggestHandler extends Handler {
    /**
     * The controller this handler updates; set once in the constructor.
     */
    public final SuggestController controller;

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // The Message is the only argument, read back as args[0] in case 2.
        handleCall(141638, message);
    }

    private Object handleCall(int code, Object... args) {
        // The modulus comes from InitializationHelper; if it evaluates to zero, % throws
        // ArithmeticException.
        switch (code % (0x2d86ed1b ^ InitializationHelper.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                Bundle data = message.getData();
                short key = (short) (MaskSource.current() ^ 0xffffa5ea);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    chars[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
                    index++;
                }
                // Bundle.getInt returns 0 when the key is absent, which the branches below treat
                // as success.
                int result = data.getInt(new String(chars, 0, index));
                switch (message.what) {
                    case 427:
                        // Code 64400 yields the text view; when it is null nothing changes.
                        if (((AppCompatAutoCompleteTextView) SuggestController.staticDispatch(64400, this.controller)) != null) {
                            if (result == 0) {
                                // A zero status with a null or empty channelList falls through to
                                // return null and leaves everything as it was.
                                if (((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)).channelList != null && ((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)).channelList.size() > 0) {
                                    SuggestController.setFilteredItems(this.controller, new ArrayList<>());
                                    for (int position = 0; position < ((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)).channelList.size(); position++) {
                                        ItemGroup itemGroup = ((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)).channelList.get(position);
                                        SuggestController.getFilteredItems(this.controller).add(itemGroup);
                                    }
                                    // The adapter gets a shallow copy, so later changes to the
                                    // filtered list don't reach it.
                                    ArrayList arrayList = (ArrayList) SuggestController.getFilteredItems(this.controller).clone();
                                    SuggestController suggestController = this.controller;
                                    Context appContext = MDAppEX.getAppContext();
                                    int layout = R.layout.simple_dropdown_item_1line;
                                    // Code 637386 supplies the filter text passed to the adapter.
                                    String filterText = (String) SuggestController.staticDispatch(637386, this.controller);
                                    SuggestController.setAutoAdapter(suggestController, new FilterableListAdapter(appContext, layout, arrayList, filterText));
                                    ((AppCompatAutoCompleteTextView) SuggestController.staticDispatch(64400, this.controller)).setAdapter(SuggestController.getAutoAdapter(this.controller));
                                    // These two controller calls run only after the new adapter is
                                    // set on the view.
                                    SuggestController.staticDispatch(534391, this.controller);
                                    SuggestController.staticDispatch(96608, this.controller);
                                    String tag = MDApp.GLOBAL_TAG;
                                    short base = (short) (RandomSource3.nextInt3() ^ 0x3335);
                                    short stride = (short) (RandomSource3.nextInt3() ^ 0x1b9a);
                                    int[] logChars = new int["".length()];
                                    CharStream logStream = new CharStream("");
                                    int logIndex = 0;
                                    while (logStream.hasNext()) {
                                        int codePoint = logStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        // Each character is shifted back by table key XOR
                                        // (logIndex * stride + base); ^ binds looser than + and *.
                                        logChars[logIndex] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.keys[logIndex % DecodeTable.keys.length] ^ logIndex * stride + base));
                                        logIndex++;
                                    }
                                    String prefix = new String(logChars, 0, logIndex);
                                    IMDLog.push(tag, new StringBuilder(prefix).append(SuggestController.getFilteredItems(this.controller).size()).toString(), 3);
                                    return null;
                                }
                            } else {
                                // A nonzero status is logged at level 5 instead of 3 and the
                                // adapter is left as it was.
                                IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0x4c28), (short) (RandomSource2.nextInt2() ^ 0x3d25)), 5);
                                return null;
                            }
                        }
                        return null;
                    case 428:
                        // The view, the parser and the listener must all be present, or the
                        // message is ignored.
                        if (((AppCompatAutoCompleteTextView) SuggestController.staticDispatch(64400, this.controller)) != null && ((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)) != null && ((ItemListener2) SuggestController.staticDispatch(154529, this.controller)) != null) {
                            if (result == 0) {
                                // The candidate list is replaced even when there are no records.
                                SuggestController.setCandidateList(this.controller, new ArrayList<>());
                                ArrayList names = new ArrayList<>();
                                if (((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)).records.size() > 0) {
                                    for (int position = 0; position < ((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)).records.size(); position++) {
                                        ProfileData2 record = ((ConfigResponseParser) SuggestController.staticDispatch(96586, this.controller)).records.get(position);
                                        // Records whose avatarUrl matches the rebuilt text,
                                        // ignoring case, are skipped; a null avatarUrl never
                                        // matches, so such records are kept.
                                        if (!NibbleDecoder.decodeNibble("", (short) (KeySource.current() ^ 0xcd9)).equalsIgnoreCase(record.avatarUrl)) {
                                            SuggestController.getCandidateList(this.controller).add(record);
                                            // TextUtils.isEmpty covers null and empty, so the
                                            // phone is used whenever city is missing.
                                            if (TextUtils.isEmpty(record.city)) {
                                                names.add(record.phone);
                                            } else {
                                                names.add(record.city);
                                            }
                                        }
                                    }
                                }
                                // names and the candidate list grow together, so the same index
                                // refers to the same record in both.
                                SuggestController.fetchSuggestionsFor(this.controller, names);
                                return null;
                            }
                            ((ItemListener2) SuggestController.staticDispatch(154529, this.controller)).onFail();
                            return null;
                        }
                        return null;
                }
        }
        return null;
    }

    public SuggestHandler(SuggestController suggestController) {
        this.controller = suggestController;
    }
}
