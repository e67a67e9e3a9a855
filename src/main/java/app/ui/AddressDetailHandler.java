/*
 * Turns response messages into UI updates for a SuggestController host. handleMessage passes each
 * Message to one id-switched dispatcher, which reads an int result code from the message Bundle
 * and branches on msg.what. For what 104 it copies the host session's entries into the host's
 * dictionary list, then reports that list or a failure to the host's AddressListCallback. For what
 * 103 it wraps the session's groups as ItemGroup2 items, rebuilds the dropdown adapter of the
 * host's auto-complete view and logs the item count. The handler keeps no state of its own beyond
 * host, and reaches everything through SuggestController static accessors.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

//[CALLBACK] 주소 관련 응답 메시지 핸들러 (응답 -> UI 업데이트)
// 용도: 응답을 수신하여 자동완성 목록을 갱신하거나 콜백(AddressListCallback)으로 전달
public class AddressDetailHandler extends Handler {
    /**
     * Controller whose callback, session, auto-complete view and item lists this handler reads and
     * replaces; set once in the constructor.
     */
    public final SuggestController host;

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    // [CALLBACK] 응답 메시지 처리
    @Override
    public void handleMessage(Message msg) {
        // Sends each incoming Message through the dispatcher under a fixed id, with the Message as
        // the only argument, which the case body reads as args[0].
        dispatchImpl(206018, msg);
    }

    public AddressDetailHandler(SuggestController host) {
        this.host = host;
    }

    private Object dispatchImpl(int id, Object... args) {
        // The id is reduced modulo a divisor derived from DispatchSeed, and the remainder picks
        // the operation; a remainder with no case returns null and does nothing.
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 2:
                {
                    Message msg = (Message) args[0];
                    Bundle data = msg.getData();
                    // Both branches below treat a result of 0 as success. Bundle.getInt returns 0
                    // when the key is absent, so a bundle without this key also counts as success.
                    int result = data.getInt(ReflectionStrings.getString("", (short) (TextSeed.get() ^ 0xffffd413),
                            (short) (TextSeed.get() ^ 0xffffb99e)));
                    int what = msg.what;
                    // Loop counter shared by both branches; it starts at 0, and each message runs
                    // at most one loop.
                    int i = 0;
                    // what 103 refreshes the auto-complete list. what 104 delivers detail entries
                    // only when the host has both a callback and a session. Any other value falls
                    // through with no effect.
                    if (what != 103) {
                        // [SDK] 주소 상세 정보 수신 완료 알림
                        if (what == 104 && (AddressListCallback) SuggestController.dispatchStatic(482864, host) != null
                                && (SyncSession) SuggestController.dispatchStatic(199590, host) != null) {
                            if (result == 0) {
                                // When entries are present, the dictionary list is replaced by a
                                // new one and filled in session order, so three entries become
                                // three MailFields items. With no entries, the list the host
                                // already held is passed on unchanged.
                                if (((SyncSession) SuggestController.dispatchStatic(199590, host)).entries.size() > 0) {
                                    SuggestController.setDictItems(host, new ArrayList<>());
                                    for (; i < ((SyncSession) SuggestController.dispatchStatic(199590, host)).entries.size(); i++) {
                                        SuggestController.getDictItems(host).add((MailFields) ((SyncSession) SuggestController.dispatchStatic(199590, host)).entries.get(i));
                                    }
                                }
                                // [CALLBACK] 상위 계층으로 결과 전달
                                ((AddressListCallback) SuggestController.dispatchStatic(482864, host)).onAddressDetailList(SuggestController.getDictItems(host));
                            } else {
                                ((AddressListCallback) SuggestController.dispatchStatic(482864, host)).onFail();
                            }
                        }
                    } else if ((AppCompatAutoCompleteTextView) SuggestController.dispatchStatic(64400, host) != null) {
                        // Group handling runs only when the host has an auto-complete view; a
                        // non-zero result logs a warning instead.
                        if (result == 0) {
                            if (((SyncSession) SuggestController.dispatchStatic(199590, host)).groups.size() > 0) {
                                // Groups are appended, not replaced: the source list is created
                                // only on first use, so repeated 103 responses keep adding items.
                                if (SuggestController.getSourceItems(host) == null) {
                                    SuggestController.setSourceItems(host, new ArrayList<>());
                                }
                                for (; i < ((SyncSession) SuggestController.dispatchStatic(199590, host)).groups.size(); i++) {
                                    LabelSet labelSet = ((SyncSession) SuggestController.dispatchStatic(199590, host)).groups.get(i);
                                    ItemGroup2 group = new ItemGroup2(labelSet);
                                    SuggestController.getSourceItems(host).add(group);
                                }
                                // [C2] 자동완성 업데이트
                                ArrayList list = (ArrayList) SuggestController.getSourceItems(host).clone();
                                // The adapter is given a clone, so later appends to the source
                                // list do not change what it shows until the next rebuild. It uses
                                // the one-line dropdown layout and the host value cast to String
                                // as its last argument.
                                SuggestController.setHistoryListAdapter(host, new FilterableListAdapter(MDAppEX.getAppContext(), R.layout.simple_dropdown_item_1line, list, (String) SuggestController.dispatchStatic(637386, host)));
                                ((AppCompatAutoCompleteTextView) SuggestController.dispatchStatic(64400, host)).setAdapter(SuggestController.getHistoryListAdapter(host));
                                SuggestController.dispatchStatic(463572, host);
                                SuggestController.dispatchStatic(96608, host);
                                String prefix = BufferAndMathUtils.transformText("",
                                        (short) (LogSeed.get() ^ 0xfffff035), (short) (LogSeed.get() ^ 0xffff93c0));
                                // Logs the total number of source items collected so far at level
                                // 3, after a text prefix.
                                IMDLog.push(MDApp.GLOBAL_TAG, prefix + SuggestController.getSourceItems(host).size(), 3);
                            }
                        } else {
                            String tag = MDApp.GLOBAL_TAG;
                            // The warning text is built one character at a time by CharCodec from
                            // the cipher table entry, these ErrorSeed-derived keys and the index,
                            // then logged at level 5.
                            short key = (short) (ErrorSeed.get() ^ 0x316f);
                            short step = (short) (ErrorSeed.get() ^ 0x4c10);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                codes[index] = codec.encode((CipherTable.values[index % CipherTable.values.length] ^ key + key + index * step) + decoded);
                                index++;
                            }
                            IMDLog.push(tag, new String(codes, 0, index), 5);
                        }
                    }
                    // Always returns null; handling a message produces no result to hand back.
                    return null;
                }
            default:
                return null;
        }
    }
}
