/*
 * Receives result messages for the home screen's two lists and applies them to the shared fields
 * of an IndividualHomeFragment. handleMessage reads an int result type from the message bundle and
 * branches on message.what. One code refreshes the schedule list from scheduleRequest cards. The
 * other refreshes the inbox list from inboxRequest records and collects user ids from them.
 * updateMessages and updateContacts push items into the fragment's helpers and choose between
 * redrawing one home row and a full data-set change; failures are logged with a timestamp and the
 * exception text.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Date;

public class ListUpdateHandler4 extends Handler {
    /**
     * This is the fragment whose requests, helpers, row indices and flags this handler reads and
     * writes. The implicit Handler() constructor binds messages to the looper of the thread that
     * built this object.
     */
    public final IndividualHomeFragment state;

    public ListUpdateHandler4(IndividualHomeFragment state) {
        this.state = state;
    }
    /**
     * A negative inboxIndex means there is no inbox row, so nothing happens. A null list clears
     * the helper's items and also sends 0 to the inbox request before the status is read below.
     */
    public void updateContacts(ArrayList<LookupRecord> contacts) {
        if (this.state.inboxIndex >= 0) {
            this.state.dataHelper.dispatch(386319, this.state);

            if (contacts == null) {
                this.state.dataHelper.setItems(null);
                this.state.inboxRequest.dispatch(38653, 0);
            } else {
                this.state.dataHelper.setItems(contacts);
            }

            // A status of 0 redraws only the inbox row in the home adapter. Any other value makes
            // the helper report a full data-set change.
            int status = ((Integer) this.state.inboxRequest.dispatch(399175)).intValue();
            if (status == 0) {
                this.state.homeAdapter.notifyItemChanged(this.state.inboxIndex);
            } else {
                this.state.dataHelper.notifyDataSetChanged();
            }
        }
    }

    /**
     * Works like updateContacts but for the schedule row, using menuHelper and scheduleRequest. A
     * negative scheduleIndex skips the update.
     */
    public void updateMessages(ArrayList<MailAccountInfo> messages) {
        if (this.state.scheduleIndex >= 0) {
            this.state.menuHelper.dispatch(379847, this.state);

            if (messages == null) {
                this.state.menuHelper.setPersons(null);
                this.state.scheduleRequest.dispatch(540817, 0);
            } else {
                this.state.menuHelper.setPersons(messages);
            }

            int status = ((Integer) this.state.scheduleRequest.dispatch(328357)).intValue();
            if (status == 0) {
                this.state.homeAdapter.notifyItemChanged(this.state.scheduleIndex);
            } else {
                this.state.menuHelper.notifyDataSetChanged();
            }
        }
    }

    public Object dispatch(int opCode, Object... args) {
        return handleMessageCase(opCode, args);
    }

    @Override
    public void handleMessage(Message query) {
        // Every message enters the shared switch under one fixed code, so the message is handled
        // only when that code maps to the message case.
        handleMessageCase(12881, query);
    }

    private Object handleMessageCase(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                Message message = (Message) args[0];
                // Bundle.getInt returns 0 when the key is absent, so a message without the key is
                // handled as the 0 result type below.
                Bundle data = message.getData();

                // Decodes the bundle key holding the result type.
                short keySeed = (short) (StringKeySeed.value() ^ 0x9c8);
                short keyShift = (short) (StringKeySeed.value() ^ 0x2837);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is lowered by keySeed plus its position and raised by
                    // keyShift.
                    keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (keySeed + keyLength) + keyShift);
                    keyLength++;
                }
                int resultType = data.getInt(new String(keyChars, 0, keyLength));

                // Decodes the text placed between date and exception in the error log.
                short infixSeed = (short) (StringKeyShift.value() ^ 0xffffca15);
                short infixShift = (short) (StringKeyShift.value() ^ 0xffff8cb5);
                int[] infixChars = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int codePoint = infixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    infixChars[infixLength] = codec.encode(infixSeed + infixLength + codec.decode(codePoint) - infixShift);
                    infixLength++;
                }
                // The infix is built once here and used by both error log lines below.
                String logInfix = new String(infixChars, 0, infixLength);

                switch (message.what) {
                    case 369:
                        try {
                            // Result type -1 clears the list. Type 0 loads the list only when the
                            // request holds cards. Any other type clears it.
                            switch (resultType) {
                                case -1:
                                    updateMessages(null);
                                    break;
                                case 0:
                                    // The flag is read before the list updates because the count
                                    // listener and the reported event below both use it.
                                    state.initialized = (Boolean) state.scheduleRequest.dispatch(457118);
                                    if (state.scheduleRequest.getCards().size() > 0) {
                                        updateMessages(state.scheduleRequest.getCards());

                                        // A CountListener wrapping this handler is registered on
                                        // menuHelper together with the initialized flag.
                                        state.menuHelper.dispatch(540796, new CountListener(this), state.initialized);

                                        // Decodes the event key reported with the item count.
                                        short eventSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffcbbc);
                                        int[] eventChars = new int["".length()];
                                        CodePointReader eventReader = new CodePointReader("");
                                        int eventLength = 0;
                                        while (eventReader.hasNext()) {
                                            int codePoint = eventReader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            eventChars[eventLength] = codec.encode(codec.decode(codePoint) - (eventSeed + eventLength));
                                            eventLength++;
                                        }
                                        String scheduleEventKey = new String(eventChars, 0, eventLength);
                                        // The fragment is given the event key, the card count and
                                        // the initialized flag.
                                        state.dispatch(502393, scheduleEventKey, state.scheduleRequest.getCards().size(), state.initialized);
                                        break;
                                    }
                                    // An empty card list is treated the same as a failed result.
                                    updateMessages(null);
                                    break;
                                default:
                                    updateMessages(null);
                                    break;
                            }
                        } catch (Exception e) {
                            // Failures are pushed with level 5. The line is a decoded prefix, the
                            // formatted current date, the infix and the exception text, and the
                            // stack trace is then printed.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithMask("", (short) (StringKeyMask.value() ^ 0x1df3))).append((String) DateUtils2.dispatch(405614, new Date())).append(logInfix).append(e.toString()).toString(), 5);
                            e.printStackTrace();
                        }
                        return null;
                    case 370:
                        try {
                            switch (resultType) {
                                case -1:
                                    updateContacts(null);
                                    break;
                                case 0:
                                    // Decodes the value the request result is compared with.
                                    short compareSeed = (short) (StringKeyOffset.value() ^ 0xffffe893);
                                    short compareShift = (short) (StringKeyOffset.value() ^ 0xfffff603);
                                    int[] compareChars = new int["".length()];
                                    CodePointReader compareReader = new CodePointReader("");
                                    int compareLength = 0;
                                    while (compareReader.hasNext()) {
                                        int codePoint = compareReader.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        compareChars[compareLength] = codec.encode(compareSeed + compareLength + codec.decode(codePoint) + compareShift);
                                        compareLength++;
                                    }
                                    String compareValue = new String(compareChars, 0, compareLength);
                                    // loading is true unless the value dispatched from
                                    // inboxRequest equals the decoded comparison string.
                                    state.loading = !compareValue.equals((String) state.inboxRequest.dispatch(25770));
                                    // The count tested here comes from a dispatch call on
                                    // inboxRequest, while the list shown is its getRecords result.
                                    if (((Integer) state.inboxRequest.dispatch(57953)).intValue() > 0) {
                                        updateContacts(state.inboxRequest.getRecords());
                                        // A RefreshCounter wrapping this handler is registered on
                                        // dataHelper together with the loading flag.
                                        state.dataHelper.dispatch(373409, new RefreshCounter(this), state.loading);

                                        // Decodes the event key reported with the item count.
                                        short eventSeed = (short) (StringKeySeed.value() ^ 0x11a4);
                                        int[] eventChars = new int["".length()];
                                        CodePointReader eventReader = new CodePointReader("");
                                        int eventLength = 0;
                                        while (eventReader.hasNext()) {
                                            int codePoint = eventReader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            eventChars[eventLength] = codec.encode(codec.decode(codePoint) - (eventSeed ^ eventLength));
                                            eventLength++;
                                        }
                                        String inboxEventKey = new String(eventChars, 0, eventLength);
                                        state.dispatch(270625, inboxEventKey, state.inboxRequest.getRecords().size(), state.loading);
                                        ArrayList<String> userIds = new ArrayList<>();

                                        // For each index, the record is fetched through
                                        // inboxRequest and asked for its type. Types 1 and 2 each
                                        // add a string id read through a different dispatch code,
                                        // and other types add nothing. For example, records typed
                                        // 1, 3 and 2 give two ids.
                                        int i = 0;
                                        while (i < state.inboxRequest.getRecords().size()) {
                                            if (((Integer) ((LookupRecord) state.inboxRequest.dispatch(579432, Integer.valueOf(i))).dispatch(495728)).intValue() == 1) {
                                                userIds.add((String) ((LookupRecord) state.inboxRequest.dispatch(489300, Integer.valueOf(i))).dispatch(379852));
                                            } else if (((Integer) ((LookupRecord) state.inboxRequest.dispatch(553680, Integer.valueOf(i))).dispatch(424910)).intValue() == 2) {
                                                userIds.add((String) ((LookupRecord) state.inboxRequest.dispatch(225342, Integer.valueOf(i))).dispatch(476416));
                                            }

                                            i++;
                                        }

                                        // The collected ids, which may be an empty list, reach the
                                        // fragment after the list and event updates.
                                        state.onItemsSelected(userIds);
                                        break;
                                    }
                                    // Zero records clears the inbox list, as a failed result does.
                                    updateContacts(null);
                                    break;
                                default:
                                    updateContacts(null);
                                    break;
                            }
                        } catch (Exception e) {
                            // Uses the same failure format as the schedule branch, with a prefix
                            // decoded by a different routine.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithAdjust("", (short) (StringKeyMask.value() ^ 0x114b))).append((String) DateUtils2.dispatch(405614, new Date())).append(logInfix).append(e.toString()).toString(), 5);
                            e.printStackTrace();
                        }
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    /**
     * Returns the handler's fragment when the code maps to its case and null for any other code.
     * args[0] must be a ListUpdateHandler4.
     */
    public static Object getState(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return ((ListUpdateHandler4) args[0]).state;
            default:
                return null;
        }
    }
}
