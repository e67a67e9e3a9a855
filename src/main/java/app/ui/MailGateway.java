/*
 * Mail data source that routes nearly every operation as a numeric directive through handleAction,
 * whose cases mostly unpack the arguments by position and pass them to the shared ValuesBuilder
 * via invokeHelper, unboxing boolean results along the way. The sync-style cases assemble a label
 * and a detail string with a request type code and recurse through handleAction to fill a
 * BaseAttachment request and bind it to the AbstractRuntimeHook instance with the caller's
 * Handler. Two send tasks live in fields; starting a new one first signals a running predecessor,
 * and one case stops whichever is running and drops both references. Account listing, contact
 * saving and content-value building call the store directly.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class MailGateway extends MailDataSource {
    /**
     * ContactEmailLoader started by sendMail; replaced on each call and set to null by the
     * task-stopping case in handleAction.
     */
    public ContactEmailLoader syncTask;
    /**
     * ContactLoader3 started by sendMailWithAttachments, with the same replace-and-clear lifecycle
     * as syncTask.
     */
    public ContactLoader3 sendTask;
    /**
     * Created with the gateway and shared by every store-backed case and every direct call below.
     */
    public ValuesBuilder store = new ValuesBuilder();

    public MailGateway() {
    }

    @Override
    public void updateRecord(String folder, String num, int newFlags) {
        // Folder, message number and new flags travel as a three-element array; the handler reads
        // them back by position, so the order here must match its casts.
        this.handleAction(270397, folder, num, newFlags);
    }

    @Override
    public void deleteMessage(Context context, StringTable10 message) {
        this.handleAction(334778, context, message);
    }

    @Override
    public boolean setFlag(String referenceNum, boolean read) {
        // The Boolean cast and unboxing require the directive to land in a case that sets a
        // result; a null from the default branch would throw NullPointerException here, and the
        // same holds for the other boolean wrappers.
        return (Boolean)this.handleAction(618051, referenceNum, read);
    }

    @Override
    public boolean hasAccount(Context context, String address) {
        return (Boolean)this.handleAction(611614, context, address);
    }

    @Override
    public ArrayList<ListItem> loadAccounts(Context context) {
        // Bypasses handleAction and reads the sync account list straight from the store.
        return this.store.getSyncAccountApps(context);
    }

    @Override
    public StringTable10 findMessage(Context context, String refNum) {
        return (StringTable10)this.handleAction(553674, context, refNum);
    }

    @Override
    public String resolveAddress(Context context, String accountName) {
        return (String)this.handleAction(521485, context, accountName);
    }

    @Override
    public ArrayList<String> listAccountNames(Context context, String domain, String accountName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The reflective exceptions declared here come from the store's queryEmailsByName and pass
        // through unchanged.
        return this.store.queryEmailsByName(context, domain, accountName);
    }

    @Override
    public Cursor queryMailboxes(Context context) {
        return (Cursor)this.handleAction(12885, context);
    }

    @Override
    public Bitmap loadAvatar(Context context, String address) {
        return (Bitmap)this.handleAction(135208, context, address);
    }

    @Override
    public String[] getAddressArray(Context context, String address) {
        return (String[])this.handleAction(386291, context, address);
    }

    @Override
    public String readAccountName(Context context, String address) {
        return (String)this.handleAction(553680, context, address);
    }

    @Override
    public ListItem loadAccount(Context context) {
        return (ListItem)this.handleAction(347665, context);
    }

    @Override
    public void saveContacts(Context context, ArrayList<ContactInfo> syncList) {
        this.store.syncContacts(context, syncList);
    }

    @Override
    public boolean matchesRecord(String folder, String num, int flags) {
        return (Boolean)this.handleAction(437799, folder, num, flags);
    }

    @Override
    public boolean isLoggedIn(Context context) {
        return (Boolean)this.handleAction(83710, context);
    }

    @Override
    public String decodeText(String content) {
        return (String)this.handleAction(354107, content);
    }

    @Override
    public ArrayList<ContentValues> toContentValues(StringTable10 message) {
        return this.store.buildContentValues(message);
    }

    @Override
    public void sendMailWithAttachments(Context context, Handler handler, String host, String accountName, int port, Vector<EmailAddressInfo> addresses, HashMap<String, ItemBundle> imageAttachments) {
        // A running attachment task is signalled through invoke before the field is overwritten,
        // since after the assignment below this gateway keeps no reference to it.
        if (this.sendTask != null && this.sendTask.running) {
            this.sendTask.invoke(469977);
        }

        // Each send gets a fresh task; its running flag is what the next send and the
        // task-stopping case test.
        this.sendTask = new ContactLoader3();
        this.sendTask.begin(context, handler, host, accountName, port, addresses, imageAttachments);
    }

    @Override
    public void sendMail(Context context, Handler handler, String host, String accountName, int port, Vector<EmailAddressInfo> addresses) {
        // Same replace pattern as sendMailWithAttachments, but for the plain send task, which is
        // signalled through dispatch instead of invoke.
        if (this.syncTask != null && this.syncTask.running) {
            this.syncTask.dispatch(392720);
        }

        this.syncTask = new ContactEmailLoader();
        this.syncTask.launch(context, handler, host, accountName, port, addresses);
    }

    @Override
    public void syncDrafts(Context context, ResultParser parser, Handler handler) {
        this.handleAction(585879, context, parser, handler);
    }

    @Override
    public void syncMessages(Context context, ResultParser parser, Handler handler) {
        this.handleAction(141658, context, parser, handler);
    }

    @Override
    public void syncFlags(Context context, ResultParser parser, Handler handler) {
        this.handleAction(90155, context, parser, handler);
    }

    @Override
    public void fetchFolders(Context context, ResultParser parser, Handler handler) {
        this.handleAction(135222, context, parser, handler);
    }

    @Override
    public void syncAttachments(Context context, ResultParser parser, Handler handler) {
        this.handleAction(321925, context, parser, handler);
    }

    @Override
    public void fetchMailboxes(Context context, ResultParser parser, Handler handler) {
        this.handleAction(103034, context, parser, handler);
    }

    @Override
    public void startSync(Context context, ResultParser parser, Handler handler) {
        this.handleAction(611637, context, parser, handler);
    }

    @Override
    public void syncContacts(Context context, ResultParser parser, Handler handler) {
        this.handleAction(605200, context, parser, handler);
    }

    @Override
    public void refreshAccount(Context context, ResultParser parser, Handler handler) {
        this.handleAction(392747, context, parser, handler);
    }

    @Override
    public void syncHeaders(Context context, ResultParser parser, Handler handler) {
        this.handleAction(57972, context, parser, handler);
    }

    /**
     * Public entry that lets other components reach any handleAction case directly by directive
     * code.
     */
    @Override
    public Object dispatch(int directive, Object... args) {
        return this.handleAction(directive, args);
    }

    @Override
    public void submitAttachment(Context context, BaseAttachment attachment, Handler handler) {
        this.handleAction(553699, context, attachment, handler);
    }

    @Override
    public void clearCache(int reason) {
        this.handleAction(579452, reason);
    }

    @Override
    public void updateMessage(Context context, StringTable10 message, String field, String value) {
        this.handleAction(173859, context, message, field, value);
    }

    // Routes a call code to its handler; the modulus is resolved at runtime.
    private Object handleAction(int directive, Object... args) {
        Object result = null;
        // The directive is reduced by a modulus built from a constant XOR the RuntimeState value,
        // and the remainder picks the case; remainders with no case return null at once. Cases
        // that only perform an action leave result null.
        switch (directive % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String folder = (String)args[0];
                String num = (String)args[1];
                int newFlags = (Integer)args[2];
                // Action-only forward: the store receives the same three values in the same order,
                // and nothing is returned.
                this.store.invokeHelper(148075, folder, num, newFlags);
                break;
            }
            case 2: {
                Context context = (Context)args[0];
                StringTable10 message = (StringTable10)args[1];
                this.store.invokeHelper(32192, context, message);
                break;
            }
            case 3: {
                String referenceNum = (String)args[0];
                boolean read = (Boolean)args[1];
                // booleanValue unboxes the store's answer, and assigning it to the Object result
                // boxes it again for the caller's Boolean cast.
                result = ((Boolean)this.store.invokeHelper(611613, referenceNum, read)).booleanValue();
                break;
            }
            case 4: {
                Context context = (Context)args[0];
                String address = (String)args[1];
                result = ((Boolean)this.store.invokeHelper(547234, context, address)).booleanValue();
                break;
            }
            case 6: {
                Context context = (Context)args[0];
                String refNum = (String)args[1];
                // Casting the store's result here fixes the type the public wrapper expects, so a
                // mismatch fails with ClassCastException inside the handler rather than later in
                // the caller.
                result = (StringTable10)this.store.invokeHelper(502170, context, refNum);
                break;
            }
            case 7: {
                Context context = (Context)args[0];
                String accountName = (String)args[1];
                result = (String)this.store.invokeHelper(405601, context, accountName);
                break;
            }
            case 9: {
                Context context = (Context)args[0];
                result = (Cursor)this.store.invokeHelper(206025, context);
                break;
            }
            case 10: {
                Context context = (Context)args[0];
                String address = (String)args[1];
                result = (Bitmap)this.store.invokeHelper(128770, context, address);
                break;
            }
            case 11: {
                Context context = (Context)args[0];
                String address = (String)args[1];
                result = (String[])this.store.invokeHelper(585869, context, address);
                break;
            }
            case 12: {
                Context context = (Context)args[0];
                String address = (String)args[1];
                result = (String)this.store.invokeHelper(12, context, address);
                break;
            }
            case 13: {
                Context context = (Context)args[0];
                result = (ListItem)this.store.invokeHelper(51517, context);
                break;
            }
            case 15: {
                String folder = (String)args[0];
                String num = (String)args[1];
                int flags = (Integer)args[2];
                result = ((Boolean)this.store.invokeHelper(579435, folder, num, flags)).booleanValue();
                break;
            }
            case 16: {
                Context context = (Context)args[0];
                result = ((Boolean)this.store.invokeHelper(45082, context)).booleanValue();
                break;
            }
            case 17: {
                String content = (String)args[0];
                result = (String)this.store.invokeHelper(624503, content);
                break;
            }
            case 21: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                // Label decode: each source character is looked up in its Codec, its position is
                // moved back by a key-table entry and decoded into the buffer, which is sized to
                // the source length so each character gets exactly one slot.
                short shift = (short)(RuntimeState.initCachedValue() ^ 0xfffff551);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    // Java binds + tighter than ^, so the key is XORed with (shift + i): for shift
                    // 3 at i 2 the key is XORed with 5, not XORed with 3 and then raised by 2.
                    // Taking i modulo the table length wraps the index so longer strings reuse
                    // keys from the start.
                    buffer[i] = codec.decode(codec.offsetOf(value) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ shift + i));
                    ++i;
                }

                // Only the first i slots are turned into the string, the count the loop actually
                // filled.
                String label = new String(buffer, 0, i);
                short detailShift = (short)(RuntimeState.initCachedValue() ^ 0xffff80d6);
                int[] detailBuffer = new int["".length()];
                CharStream detailChars = new CharStream("");
                int j = 0;

                while(detailChars.hasNext()) {
                    int value = detailChars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    int realPos = codec.offsetOf(value);
                    // The detail loop XORs the key with twice detailShift plus j and adds the
                    // result to the position instead of subtracting it.
                    detailBuffer[j] = codec.decode((KeyTable.KEYS[j % KeyTable.KEYS.length] ^ detailShift + detailShift + j) + realPos);
                    ++j;
                }

                String detail = new String(detailBuffer, 0, j);
                // Context, parser, request type 207, label, detail and handler go back through
                // handleAction in the same order the six-argument request-filling case reads them.
                this.handleAction(547269, context, parser, 207, label, detail, handler);
                break;
            }
            case 22: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                short shift = (short)(RuntimeState.initCachedValue() ^ 0xffffa1ec);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    // Position advanced by shift plus index; the detail then comes from
                    // TextDecoder with two masks derived from MaskSource, sent as request type
                    // 209.
                    buffer[i] = codec.decode(shift + i + codec.offsetOf(value));
                    ++i;
                }

                String label = new String(buffer, 0, i);
                String detail = TextDecoder.decode("", (short)(MaskSource.value() ^ 0x2951), (short)(MaskSource.value() ^ 0x5483));
                this.handleAction(547269, context, parser, 209, label, detail, handler);
                break;
            }
            case 23: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                short shift = (short)(ShiftSource.value() ^ 0xfffff837);
                short mask = (short)(ShiftSource.value() ^ 0xffffdd13);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    // Both shift and mask are subtracted, and shift grows with the index: shift 4,
                    // mask 1 at i 2 moves the position back by 7.
                    buffer[i] = codec.decode(codec.offsetOf(value) - (shift + i) - mask);
                    ++i;
                }

                String label = new String(buffer, 0, i);
                short detailShift = (short)(MersenneRandom.nextInt() ^ 0x7b6e);
                short detailFactor = (short)(MersenneRandom.nextInt() ^ 0x785b);
                int[] detailBuffer = new int["".length()];
                CharStream detailChars = new CharStream("");
                int j = 0;

                while(detailChars.hasNext()) {
                    int value = detailChars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    int realPos = codec.offsetOf(value);
                    // j * detailFactor is evaluated first, added to twice detailShift, and only
                    // that sum is XORed with the key; the key result is then added to the
                    // position.
                    detailBuffer[j] = codec.decode((KeyTable.KEYS[j % KeyTable.KEYS.length] ^ detailShift + detailShift + j * detailFactor) + realPos);
                    ++j;
                }

                String detail = new String(detailBuffer, 0, j);
                this.handleAction(547269, context, parser, 205, label, detail, handler);
                break;
            }
            case 24: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                // Here the label comes from LabelDecoder and the loop below produces the detail,
                // the reverse of the cases above.
                String label = LabelDecoder.decode("", (short)(IntProbe.probeIntSize() ^ 0xffffc82e));
                short shift = (short)(OffsetSource.value() ^ 0xffffde50);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    // Shift is counted three times plus the index, all subtracted: shift 2 at i 1
                    // moves the position back by 7.
                    buffer[i] = codec.decode(codec.offsetOf(value) - (shift + shift + shift + i));
                    ++i;
                }

                String detail = new String(buffer, 0, i);
                this.handleAction(547269, context, parser, 210, label, detail, handler);
                break;
            }
            case 25: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                // Both strings come from PairDecoder, with separate mask pairs for label and
                // detail, and go out as request type 212.
                String label = PairDecoder.decode("", (short)(ShiftSource.value() ^ 0xffff8fca), (short)(ShiftSource.value() ^ 0xffffacae));
                String detail = PairDecoder.decodeShifted("", (short)(RuntimeState.initCachedValue() ^ 0xfffff9ec), (short)(RuntimeState.initCachedValue() ^ 0xffffde09));
                this.handleAction(547269, context, parser, 212, label, detail, handler);
                break;
            }
            case 26: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                // Label from TextDecoder and detail from MaskedDecoder, each with its own pair of
                // masks, sent as request type 206.
                String label = TextDecoder.decodeShifted("", (short)(OffsetSource.value() ^ 0xfffffff3), (short)(OffsetSource.value() ^ 0xffffd86c));
                String detail = MaskedDecoder.decode("", (short)(ShiftSource.value() ^ 0xffffff72), (short)(ShiftSource.value() ^ 0xffffad6b));
                this.handleAction(547269, context, parser, 206, label, detail, handler);
                break;
            }
            case 27: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                short shift = (short)(ShiftSource.value() ^ 0xfffffda6);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    // Shift is XORed with the index rather than added, and the parentheses make
                    // the XOR happen before the subtraction: shift 6 at i 3 subtracts 5.
                    buffer[i] = codec.decode(codec.offsetOf(value) - (shift ^ i));
                    ++i;
                }

                String label = new String(buffer, 0, i);
                short detailShift = (short)(ShiftSource.value() ^ 0xfffff81c);
                int[] detailBuffer = new int["".length()];
                CharStream detailChars = new CharStream("");
                int j = 0;

                while(detailChars.hasNext()) {
                    int value = detailChars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    // The detail loop adds (detailShift ^ j) to the position instead of
                    // subtracting it.
                    detailBuffer[j] = codec.decode((detailShift ^ j) + codec.offsetOf(value));
                    ++j;
                }

                String detail = new String(detailBuffer, 0, j);
                this.handleAction(547269, context, parser, 211, label, detail, handler);
                break;
            }
            case 28: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                short shift = (short)(IntProbe.probeIntSize() ^ 0xffffeb65);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    buffer[i] = codec.decode(codec.offsetOf(value) - (shift + i));
                    ++i;
                }

                String label = new String(buffer, 0, i);
                short detailShift = (short)(MersenneRandom.nextInt() ^ 0x14fc);
                int[] detailBuffer = new int["".length()];
                CharStream detailChars = new CharStream("");
                int j = 0;

                while(detailChars.hasNext()) {
                    int value = detailChars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    // Subtracts twice detailShift plus j, so the offset grows by one per
                    // character; the pair is sent as request type 204.
                    detailBuffer[j] = codec.decode(codec.offsetOf(value) - (detailShift + detailShift + j));
                    ++j;
                }

                String detail = new String(detailBuffer, 0, j);
                this.handleAction(547269, context, parser, 204, label, detail, handler);
                break;
            }
            case 29: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                // Label from OffsetDecoder with two SaltSource masks and detail from KeyDecoder
                // with one XorSource mask, sent as request type 213.
                String label = OffsetDecoder.decode("", (short)(SaltSource.value() ^ 0x4d9b), (short)(SaltSource.value() ^ 0x7f03));
                String detail = KeyDecoder.decode("", (short)(XorSource.value() ^ 0x502d));
                this.handleAction(547269, context, parser, 213, label, detail, handler);
                break;
            }
            case 30: {
                Context context = (Context)args[0];
                ResultParser parser = (ResultParser)args[1];
                Handler handler = (Handler)args[2];
                // Same key-table scheme as case 21, with shift seeded from MersenneRandom and the
                // detail shift from IntProbe; sent as request type 208.
                short shift = (short)(MersenneRandom.nextInt() ^ 0x4d69);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    buffer[i] = codec.decode(codec.offsetOf(value) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ shift + i));
                    ++i;
                }

                String label = new String(buffer, 0, i);
                short detailShift = (short)(IntProbe.probeIntSize() ^ 0xffff847c);
                int[] detailBuffer = new int["".length()];
                CharStream detailChars = new CharStream("");
                int j = 0;

                while(detailChars.hasNext()) {
                    int value = detailChars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    int realPos = codec.offsetOf(value);
                    detailBuffer[j] = codec.decode((KeyTable.KEYS[j % KeyTable.KEYS.length] ^ detailShift + detailShift + j) + realPos);
                    ++j;
                }

                String detail = new String(detailBuffer, 0, j);
                this.handleAction(547269, context, parser, 208, label, detail, handler);
                break;
            }
            case 31: {
                Context context = (Context)args[0];
                BaseAttachment attachment = (BaseAttachment)args[1];
                Handler handler = (Handler)args[2];
                // Attachment variant: the caller's BaseAttachment is passed where the sync cases
                // pass the parser, with an empty label and a decoded detail, as request type 215.
                short shift = (short)(MersenneRandom.nextInt() ^ 0x1e24);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    buffer[i] = codec.decode(shift + i + codec.offsetOf(value));
                    ++i;
                }

                String detail = new String(buffer, 0, i);
                this.handleAction(547269, context, attachment, 215, "", detail, handler);
                break;
            }
            case 32:
                // Acts only when the single Integer argument is 10; any other value leaves both
                // tasks untouched. The sync task is checked first; the send task is signalled only
                // when the sync task is not running, and both fields are cleared afterwards so the
                // next send builds fresh tasks.
                if (((Integer)args[0]).intValue() == 10) {
                    if (this.syncTask != null && this.syncTask.running) {
                        this.syncTask.dispatch(405596);
                    } else if (this.sendTask != null && this.sendTask.running) {
                        this.sendTask.invoke(186705);
                    }

                    this.syncTask = null;
                    this.sendTask = null;
                }
                break;
            case 33: {
                Context context = (Context)args[0];
                StringTable10 message = (StringTable10)args[1];
                String field = (String)args[2];
                String value = (String)args[3];
                // Action-only forward of context, message, field name and value, with no result.
                this.store.invokeHelper(251101, context, message, field, value);
                break;
            }
            case 38: {
                IConfigApp config = IConfigApp.getInstance();
                // Decodes a key name, adding three times the shift plus the index to each
                // position, and returns that key's value from the IConfigApp instance; this case
                // reads no arguments.
                short shift = (short)(IntProbe.probeIntSize() ^ 0xffffba44);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    buffer[i] = codec.decode(shift + shift + shift + i + codec.offsetOf(value));
                    ++i;
                }

                result = config.getValue(new String(buffer, 0, i));
                break;
            }
            case 39: {
                // Fills the request and hands it to the runtime hook.
                Context context = (Context)args[0];
                // Arguments must arrive as context, request, type, label, detail, handler; each
                // cast fails with ClassCastException if a caller passes them in another order.
                BaseAttachment request = (BaseAttachment)args[1];
                int requestType = (Integer)args[2];
                String label = (String)args[3];
                String detail = (String)args[4];
                Handler handler = (Handler)args[5];
                // configValue comes from a zero-argument directive through handleAction and is
                // stored as returned; a remainder with no case would leave it null.
                request.configValue = (String)this.handleAction(148112);
                request.requestType = requestType;
                request.label = label;
                request.detail = detail;
                // The timestamp is the current epoch time in milliseconds, written as a decimal
                // string.
                request.timestamp = String.valueOf(System.currentTimeMillis());
                request.clientInfo = (String)IntentHelper.dispatch(598750, context);
                request.caption = IntentHelper.getCaption(context);
                ((AbstractRuntimeHook)AbstractRuntimeHook.getInstanceInternal(25761)).bind(request, handler);
                break;
            }
            default:
                return null;
        }
        // Cases that break return result: null for action-only cases, the converted store or
        // config value otherwise.
        return result;
    }
}
