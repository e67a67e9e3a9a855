package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

/**
* 迷惑メール登録ダイアログを表示し、登録結果を処理する。
*/
public class SpamBlockController extends MailUiHelper {

    /**
     * Filled by the aggregating case of dispatchInternal, then iterated by showBlockDialog, case
     * 19 and case 20. It must be filled before any of them runs, because a null list throws when
     * iterated.
     */
    public ArrayList<AttachmentRecord> mails; // 対象メールの情報
    /**
     * Chooses which list showBlockDialog sends: when true the second list argument goes into the
     * request, otherwise the first. dispatchStatic case 3 sets it from a Boolean.
     */
    public boolean moveToSpam;
    /**
     * Passed unchanged to setSpamParams and to the spinner adapter in buildSpamDialog.
     */
    public String domain;
    /**
     * Forwarded as the last argument of setSpamParams; dispatchStatic case 4 sets it from a
     * Boolean.
     */
    public boolean reportSpam;
    /**
     * Built in the constructor on the reflectively obtained Looper and handed to
     * CacheStore.sendRequest with each request.
     */
    public Handler handler;

    /**
     * 迷惑メール登録リクエストを作成して送信する。
     */
    public void showBlockDialog(ArrayList<String> senderList, ArrayList<String> subjectList) {
        // There are three outcomes. If the feature is enabled and no subject entry matches the
        // config list, the request is sent. If the feature is enabled and an entry matches, the
        // code only logs and shows a warning. If the feature is disabled, it shows the network
        // error text and logs. Every exception, including those unwrapped from reflection, is
        // rethrown unchecked through sneakyThrow.
        try {
            ArrayList<String> myList = subjectList;
            if (MailUiHelper.isFeatureEnabled()) {
                // A match in the configured list skips the request entirely and falls through to
                // the warning branch below.
                if (!MailUiHelper.anyInConfigList(subjectList)) {
                    ArrayList<String> guidList = new ArrayList<>();
                    ArrayList<String> persIdList = new ArrayList<>();
                    Context appContext = MDAppEX.getAppContext();
                    // 復号した名前のメソッドをリフレクションで呼び出す
                    short key = (short) (KeySeed.value() ^ 0x4b9f);
                    // One code is stored per scanned character, so an array sized to the source
                    // string's length is never overrun, and length ends at the count of codes
                    // written.
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int length = 0;
                    while (scanner.hasMore()) {
                        int ch = scanner.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character is shifted back by twice the key plus its own position,
                        // so equal source characters at different indexes give different results.
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                        length++;
                    }
                    // Only the first length entries of the code array are turned into the class
                    // name passed to Class.forName.
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] paramTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    short key2 = (short) (MaskSeed.value() ^ 0xffffa40f);
                    short key3 = (short) (MaskSeed.value() ^ 0xffff9343);
                    int[] codes2 = new int["".length()];
                    CharScanner scanner2 = new CharScanner("");
                    int length2 = 0;
                    while (scanner2.hasMore()) {
                        int ch = scanner2.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes2[length2] = codec.fromCode(codec.toCode(ch) - (length2 * key3 ^ key2));
                        length2++;
                    }
                    // getMethod finds only public methods; here it looks for one with no
                    // parameters, matching the empty paramTypes and invokeArgs.
                    Method method = targetClass.getMethod(new String(codes2, 0, length2), paramTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        // The method runs on the application context, and its result is cast to
                        // Resources below, so a method returning anything else fails with
                        // ClassCastException.
                        invoked = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException lets the outer catch see the
                        // exception the invoked method threw rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    // The loading text is handed to the inherited dispatch before the request is
                    // built.
                    dispatch(605187, ((Resources) invoked).getString(R.string.progressbar_mail_view_loading));

                    // A fresh builder is created on each call. Case 20 later reads its itemId, so
                    // folderAdapter always describes the most recent request.
                    this.folderAdapter = new JsonPayloadBuilder();

                    // When moveToSpam is false, the first list replaces the second in the request.
                    if (!moveToSpam) {
                        myList = senderList;
                    }

                    // Only records with a non-zero batchIndex and a non-zero rowCount contribute,
                    // and both lists are appended together so their positions stay paired. For
                    // example, records (5,7), (0,3) and (2,9) yield ["5","2"] and ["7","9"].
                    for (AttachmentRecord record : mails) {
                        if (record.batchIndex != 0 && record.rowCount != 0) {
                            guidList.add(String.valueOf(record.batchIndex));
                            persIdList.add(String.valueOf(record.rowCount));
                        }
                    }

                    folderAdapter.setSpamParams(guidList, myList, domain, persIdList, reportSpam);
                    // The request is sent with the handler created in the constructor, and the
                    // method returns straight afterwards.
                    CacheStore.getInstance().sendRequest(MDAppEX.getAppContext(), folderAdapter, handler);
                    return;
                }
                // Logs at level 4, then dispatches the block warning text; nothing is sent.
                IMDLog.push(MDAppEX.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (HashUtil.nextInt() ^ 0x6523)), 4);
                Context appContext = MDAppEX.getAppContext();
                // Same reflective pattern as above, but the class and method names come from
                // TextDecoder and WordDecoder with keys derived from MaskSeed and HashUtil.
                Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe71e)));
                Class[] paramTypes = new Class[0];
                Object[] invokeArgs = new Object[0];
                Method method = targetClass.getMethod(WordDecoder.decode("", (short) (HashUtil.nextInt() ^ 0x321)), paramTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(appContext, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                dispatch(180280, ((Resources) invoked).getString(R.string.block_spam_warning));
                return;
            }
            // The feature-disabled path dispatches the network error text first, then writes a
            // level 3 log line.
            Context appContext = MDAppEX.getAppContext();
            short key = (short) (KeySeed.value() ^ 0x2e0f);
            int[] codes = new int["".length()];
            CharScanner scanner = new CharScanner("");
            int length = 0;
            while (scanner.hasMore()) {
                int ch = scanner.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // Here the key plus the position is added to each code rather than subtracted.
                codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                length++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] invokeArgs = new Object[0];
            Method method = targetClass.getMethod(DualKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0x490c),
                    (short) (ShiftSeed.value() ^ 0x767e)), paramTypes);
            Object invoked;
            try {
                method.setAccessible(true);
                invoked = method.invoke(appContext, invokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            dispatch(244660, ((Resources) invoked).getString(R.string.network_error_message));
            IMDLog.push(MDAppEX.GLOBAL_TAG, ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff20b),
                    (short) (RuntimeState.initCachedValue() ^ 0xfffff3be)), 3);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Instance commands go through the same modulus reduction as dispatchInternal. Remainders it
     * does not handle reach super.dispatch with the reduced value, not the original number.
     */
    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchInternal(cmd, args);
    }

    // The OK button of the spam dialog sends the request for the chosen entries.
    public void applySelection(ArrayList<String> senderList, ArrayList<String> subjectList) {
        // Has the same preconditions as showBlockDialog: mails must already be filled.
        showBlockDialog(senderList, subjectList);
    }

    /**
     * 指定したメールの迷惑メール登録ダイアログを表示する。
     *
     * @param GUIDs - 対象メールのGUIDの配列
     */
    public void reportMails(long[] GUIDs) throws Exception {
        // The GUID array travels as the only element of args, and the aggregating case reads
        // args[0] as a long[]. Failures leave unchecked through sneakyThrow despite the throws
        // clause.
        dispatchInternal(103010, new Object[]{GUIDs});
    }

    /**
     * 復号した名前の static メソッドで取得した Looper でハンドラを作成する。
     */
    public SpamBlockController(View view){
        super(view);
        try {
            short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffd906);
            short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffead5);
            int[] codes = new int["".length()];
            CharScanner scanner = new CharScanner("");
            int length = 0;
            while (scanner.hasMore()) {
                int ch = scanner.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is shifted back by the first key plus its index, then forward by the
                // second key.
                codes[length] = codec.fromCode(codec.toCode(ch) - (key1 + length) + key2);
                length++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] invokeArgs = new Object[0];
            short key3 = (short) (SaltSeed.value() ^ 0xffffd241);
            short key4 = (short) (SaltSeed.value() ^ 0xffff8552);
            int[] codes2 = new int["".length()];
            CharScanner scanner2 = new CharScanner("");
            int length2 = 0;
            while (scanner2.hasMore()) {
                int ch = scanner2.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[length2] = codec.fromCode(key3 + length2 + codec.toCode(ch) - key4);
                length2++;
            }
            // Unlike the getMethod lookups elsewhere, getDeclaredMethod also finds non-public
            // methods declared on that class itself; setAccessible then allows calling a
            // non-public one.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(codes2, 0, length2), paramTypes);
            Object invoked;
            try {
                declaredMethod.setAccessible(true);
                // The null receiver means the method is static, and its result must be a Looper or
                // the cast below fails.
                invoked = declaredMethod.invoke(null, invokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) invoked;
            // The handler is bound to that Looper and is given this controller, so its messages
            // are handled on that Looper's thread.
            handler = new PrefetchHandler(this, looper);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Switches on the remainder of cmd. The modulus depends on RuntimeState.initCachedValue(), so
     * a literal command number reaches a case only through that remainder. Any exception, checked
     * or not, leaves via sneakyThrow.
     */
    private Object dispatchInternal(int cmd, Object... args) {
        try{
        int reducedCmd = cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reducedCmd) {

            case 2: { // 選択したメールから送信者とドメインを集計してダイアログを表示する
                long[] GUIDs = (long[]) args[0];

                // options must be set before this runs; if it is null, the code throws an
                // Exception whose message is built by SingleKeyDecoder.
                if(this.options == null){
                    throw new Exception(SingleKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe6ee)));
                }else{
                    ArrayList<String> senderList = new ArrayList<>();
                    ArrayList<String> subjectList = new ArrayList<>();
                    // mails is replaced on every run, so records from an earlier selection never
                    // carry into the next request.
                    mails = new ArrayList<>();

                    StringBuilder senderStr = new StringBuilder();
                    StringBuilder domainStr = new StringBuilder();

                    // decorSender chooses where records come from. When true they are looked up by
                    // GUID through folderAdapter; otherwise they come from the CacheStore record
                    // cache.
                    boolean decorSender = false;
                    int tailSpamCount = 0; // 重複を除いた送信者の件数
                    int domainSpamCount = 0; // 重複を除いたドメインの件数

                    // The second check runs only when this options flag is true; otherwise
                    // decorSender stays false.
                    if((boolean) this.options.dispatch(572983)){
                        decorSender = (boolean) dispatch(534365);
                    }
                    for (long GUID : GUIDs) {
                        AttachmentRecord mail;

                        if(decorSender){
                            // folderAdapter here is whichever builder the field currently holds,
                            // for example the one showBlockDialog created last.
                            mail = (AttachmentRecord) folderAdapter.dispatch(334799, GUID);
                        }else{
                            mail = CacheStore.getInstance().getRecord(String.valueOf(GUID));
                        }

                        // GUIDs without a record are skipped without any message.
                        if (mail != null){
                            mails.add(mail);

                            String sender = mail.subHeadline;

                            // A null or empty sender adds nothing to either list.
                            if(!TextUtils.isEmpty(sender)) {
                                // The count is taken before the add, so duplicates are still
                                // appended but counted once. Senders a, b, a give three list
                                // entries and a tailSpamCount of 2.
                                if (!senderList.contains(sender))
                                    tailSpamCount++;

                                senderList.add(sender);

                                short key = (short) (OffsetSeed.value() ^ 0x1d42);
                                short key2 = (short) (OffsetSeed.value() ^ 0xe3);
                                int[] codes = new int["".length()];
                                CharScanner scanner = new CharScanner("");
                                int length = 0;
                                while (scanner.hasMore()) {
                                    int ch = scanner.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    // Each code adds the KEYS entry at the current position,
                                    // cycled by the modulo. Because + binds tighter than ^ in
                                    // Java, that entry is XORed with the whole of key + key +
                                    // length * key2.
                                    codes[length] = codec.fromCode((CipherTable.KEYS[length % CipherTable.KEYS.length] ^ key + key + length * key2) + code);
                                    length++;
                                }
                                String marker = new String(codes, 0, length);

                                // 末尾の区切り以降をドメインとして加える
                                if (sender.lastIndexOf(marker) != -1){
                                    // Substring from the last occurrence, so domainPart starts
                                    // with the marker itself.
                                    String domainPart = sender.substring(sender.lastIndexOf(marker));
                                    // Counted the same way as senders: distinct parts are counted
                                    // once, while duplicates are still appended.
                                    if (!subjectList.contains(domainPart))
                                        domainSpamCount++;
                                    subjectList.add(domainPart);
                                }
                            }
                        }
                    }

                    // These are the indexes of the last entries; -1 means the list is empty.
                    int tailLength = senderList.size() - 1;
                    int domainLength = subjectList.size() - 1;

                    // Both lists must be non-empty. A sender without the marker fills senderList
                    // only, so if no usable sender contains the marker, the error branch runs.
                    if(tailLength >= 0 && domainLength >=0){
                        // The displayed sender and domain are the last ones appended, which come
                        // from the last usable GUID in the array.
                        senderStr.append(senderList.get(tailLength));
                        domainStr.append(subjectList.get(domainLength));

                        // For example, distinct senders a, b and c (tailSpamCount 3) with c
                        // appended last show "c " followed by the others text formatted with 2.
                        if(tailSpamCount > 1){
                            senderStr.append(' ');
                            Context appContext = MDAppEX.getAppContext();
                            short key = (short) (MaskSeed.value() ^ 0xffffec06);
                            int[] codes = new int["".length()];
                            CharScanner scanner = new CharScanner("");
                            int length = 0;
                            while (scanner.hasMore()) {
                                int ch = scanner.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                                length++;
                            }
                            Class<?> targetClass = Class.forName(new String(codes, 0, length));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            Method method = targetClass.getMethod(MaskDecoder.decode("", (short) (ShiftSeed.value() ^ 0x7600)), paramTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(appContext, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The number passed is the count of distinct senders beyond one.
                            senderStr.append(((Resources) invoked).getString(R.string.block_spam_others, Integer.valueOf(tailSpamCount - 1)));
                        }

                        // No space is appended before the domain's others text, unlike the sender
                        // line.
                        if(domainSpamCount > 1){
                            Context appContext = MDAppEX.getAppContext();
                            Class<?> targetClass = Class.forName(TextDecoder.decodeKeyed("",
                                    (short) (OffsetSeed.value() ^ 0x6c79), (short) (OffsetSeed.value() ^ 0x250f)));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            Method method = targetClass.getMethod(TextDecoder.decodeOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffd5f2),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe046)), paramTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(appContext, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            domainStr.append(((Resources) invoked).getString(R.string.block_spam_others, Integer.valueOf(domainSpamCount - 1)));
                        }
                    }else {
                        // Nothing usable was collected, so the incorrect-address text is
                        // dispatched and no dialog is built.
                        Context appContext = MDAppEX.getAppContext();
                        short key = (short) (ShiftSeed.value() ^ 0x3aa1);
                        short key2 = (short) (ShiftSeed.value() ^ 0x63f5);
                        int[] codes = new int["".length()];
                        CharScanner scanner = new CharScanner("");
                        int length = 0;
                        while (scanner.hasMore()) {
                            int ch = scanner.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.fromCode(key + length + codec.toCode(ch) - key2);
                            length++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, length));
                        Class[] paramTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffb23d);
                        short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffb2ca);
                        int[] codes2 = new int["".length()];
                        CharScanner scanner2 = new CharScanner("");
                        int length2 = 0;
                        while (scanner2.hasMore()) {
                            int ch = scanner2.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes2[length2] = codec.fromCode(key3 + length2 + codec.toCode(ch) + key4);
                            length2++;
                        }
                        Method method = targetClass.getMethod(new String(codes2, 0, length2), paramTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dispatch(206032, ((Resources) invoked).getString(R.string.mail_write_email_text_incorrect));
                        return null;
                    }

                    // The sender list goes first and the domain-part list second; buildSpamDialog
                    // forwards both to its OK listener in that order.
                    buildSpamDialog(senderList, subjectList, senderStr, domainStr);
                }
                return null;
            }
            case 20: { // 登録結果に応じて通知し、画面を閉じる
                // args[0] must be an Integer; -1, 0 and every other value select the three
                // branches below.
                int result = (Integer) args[0];

                // A result of -1 logs the request's itemId at level 4 and shows the network error
                // text.
                if (result == -1){
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new StringBuilder(StreamDecoder.decode("",
                            (short) (MaskSeed.value() ^ 0xffff9fdc), (short) (MaskSeed.value() ^ 0xffff88c0))).append(this.folderAdapter.itemId)
                            .toString(), 4);
                    Context appContext = MDAppEX.getAppContext();
                    short key = (short) (KeySeed.value() ^ 0x3b0b);
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int length = 0;
                    while (scanner.hasMore()) {
                        int ch = scanner.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                        length++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] paramTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    Method method = targetClass.getMethod(MaskDecoder.decodeMasked("",
                            (short) (PadSeed.value() ^ 0xffffc9c8)), paramTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatch(296164, ((Resources) invoked).getString(R.string.network_error_message));

                } else if (result == 0){
                    // A result of 0 means success. It writes a level 3 log, dispatches the success
                    // text, updates the cache for each mail, and, when an options flag is set,
                    // processes three page builders.
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (HashUtil.nextInt() ^ 0x5bc);
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int length = 0;
                    while (scanner.hasMore()) {
                        int ch = scanner.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
                        length++;
                    }
                    IMDLog.push(tag, new String(codes, 0, length), 3);
                    Context appContext = MDAppEX.getAppContext();
                    Class<?> targetClass = Class.forName(MaskDecoder.decodeShifted("",
                            (short) (KeySeed.value() ^ 0x985)));
                    Class[] paramTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    Method method = targetClass.getMethod(BlockDecoder.decode("",
                            (short) (OffsetSeed.value() ^ 0x7277), (short) (OffsetSeed.value() ^ 0x26e)), paramTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The success text is dispatched before the cache is touched.
                    dispatch(19330, ((Resources) invoked).getString(R.string.setting_blocked_spam_success));

                    // Each selected mail gets applySpamSetting with its batchIndex and rowCount as
                    // strings, plus a value fetched from SyncManager on every call.
                    for (AttachmentRecord mail : mails) {
                        CacheStore.getInstance().applySpamSetting(MDAppEX.getAppContext(), String.valueOf(mail.batchIndex), String.valueOf(mail.rowCount),
                                (Integer) SyncManager.getInstance().dispatch(70828));
                    }

                    // When this options flag is set, three builders are fetched from the
                    // PageManager instance for options.itemId with arguments 10, 2 and 9. Each is
                    // passed back into dispatchInternal under the same command.
                    if ((boolean) this.options.dispatch(173827)){
                        dispatchInternal(289729, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(12877, this.options.itemId, 10));
                        dispatchInternal(289729, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(135199, this.options.itemId, 2));
                        dispatchInternal(289729, (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(167389, this.options.itemId, 9));
                    }

                } else {
                    // For any other code, itemId 3067 shows the spam_add_limit text and other
                    // items go to MDAppEX.handleError. A level 4 log follows either way.
                    if (this.folderAdapter.itemId == 3067){
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> targetClass = Class.forName(CryptoUtils.decodeStringA("",
                                (short) (MaskSeed.value() ^ 0xffff91f5)));
                        Class[] paramTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        short key = (short) (MaskSeed.value() ^ 0xffffd1cf);
                        int[] codes = new int["".length()];
                        CharScanner scanner = new CharScanner("");
                        int length = 0;
                        while (scanner.hasMore()) {
                            int ch = scanner.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.fromCode(codec.toCode(ch) - (CipherTable.KEYS[length % CipherTable.KEYS.length] ^ key + length));
                            length++;
                        }
                        Method method = targetClass.getMethod(new String(codes, 0, length), paramTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dispatch(160966, ((Resources) invoked).getString(R.string.spam_add_limit));
                    } else {
                        // handleError receives 0, the result code and the request's itemId.
                        MDAppEX.handleError(0, result, this.folderAdapter.itemId);
                    }
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (SaltSeed.value() ^ 0xffff8392);
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int length = 0;
                    while (scanner.hasMore()) {
                        int ch = scanner.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        codes[length] = codec.fromCode((CipherTable.KEYS[length % CipherTable.KEYS.length] ^ key + key + length) + code);
                        length++;
                    }
                    IMDLog.push(tag, new String(codes, 0, length), 4);
                }
                //プロセスバーとダイアログを消す
                Context context = (Context) dispatch(373409);
                // All three branches end here. onBackPressed is called only when the context from
                // dispatch is a FragmentActivity, so any other context leaves the screen open.
                if (context instanceof FragmentActivity){
                    ((FragmentActivity) context).onBackPressed();
                }
                return null;
            }
            // Applies a response builder to every selected mail by GUID; a null builder does
            // nothing.
            case 19: {
                JsonPayloadBuilder responseBuilder = (JsonPayloadBuilder) args[0];
                if (responseBuilder != null){
                    try{
                        // m_sGUID is parsed with Long.parseLong. The first mail whose GUID fails
                        // to parse, or whose dispatch throws, ends the loop, and the exception is
                        // only printed.
                        for (Iterator itr = mails.iterator(); itr.hasNext();){
                            AttachmentRecord mail = (AttachmentRecord) itr.next();
                            MailUiHelper.dispatchStatic(218963, responseBuilder, Long.parseLong(mail.m_sGUID));
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                return null;
            }
            default:
                // Remainders not handled here go to the parent with the reduced code.
                return super.dispatch(reducedCmd, args);
        }
        }catch (Throwable throwable){
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Behaves the same as dispatchStatic under another name.
     */
    public static Object invokeStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /**
     * Static counterpart using the same modulus, where args[0] must be the controller. Cases 3 and
     * 4 store Booleans into moveToSpam and reportSpam, and case 17 forwards an Integer to the
     * instance switch. Any other remainder returns null without reaching the parent.
     */
    public static Object dispatchStatic(int cmd, Object... args) {
        switch (cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                ((SpamBlockController) args[0]).moveToSpam = (Boolean) args[1];
                return null;
            case 4:
                ((SpamBlockController) args[0]).reportSpam = (Boolean) args[1];
                return null;
            case 17:
                ((SpamBlockController) args[0]).dispatchInternal(379862, (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * 迷惑メール登録ダイアログを作成して表示する。
     *
     * @param subjectList - 決定ボタンの処理に渡す一つ目の配列
     * @param mailIdList - 決定ボタンの処理に渡す二つ目の配列
     * @param senderText - 送信者のテキストが入る
     * @param domainText - ドメインのテキストが入る
     */
    private void buildSpamDialog(ArrayList subjectList, ArrayList mailIdList, StringBuilder senderText, StringBuilder domainText) {
        // Builds the whole bottom sheet before handing it off: the title, the inflated layout, the
        // sender text, a two-option spinner, the domain line, two checkbox rows that also toggle
        // when the row is tapped, then the cancel and OK buttons.
        try {
            final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            Context appContext1 = MDAppEX.getAppContext();
            // 復号した名前のメソッドをリフレクションで呼び出して文字列リソースを取得する
            short key1 = (short) (OffsetSeed.value() ^ 0x11f4);
            int[] codes1 = new int["".length()];
            CharScanner scanner1 = new CharScanner("");
            int length1 = 0;
            while (scanner1.hasMore()) {
                int ch = scanner1.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes1[length1] = codec.fromCode(key1 + length1 + codec.toCode(ch));
                length1++;
            }
            Class<?> targetClass1 = Class.forName(new String(codes1, 0, length1));
            Class[] paramTypes1 = new Class[0];
            Object[] invokeArgs1 = new Object[0];
            short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb8f4);
            short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffd509);
            int[] codes2 = new int["".length()];
            CharScanner scanner2 = new CharScanner("");
            int length2 = 0;
            while (scanner2.hasMore()) {
                int ch = scanner2.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[length2] = codec.fromCode((length2 * key3 ^ key2) + codec.toCode(ch));
                length2++;
            }
            Method method1 = targetClass1.getMethod(new String(codes2, 0, length2), paramTypes1);
            Object invoked1;
            try {
                method1.setAccessible(true);
                invoked1 = method1.invoke(appContext1, invokeArgs1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The title text comes from the same reflective Resources lookup used everywhere else.
            dialog.dispatch(515244, ((Resources) invoked1).getString(R.string.action_menu_spam));

            // Inflated with a context from dispatch, not the application context used for strings,
            // and with no parent, so the dialog receives the view as is.
            View myLayout = View.inflate((Context) dispatch(502169), R.layout.spam_setting_dialog2, null);
            dialog.dispatch(412219, myLayout);

            TextView address = myLayout.findViewById(R.id.email_address_view);
            // senderText may already carry the others suffix appended in case 2.
            address.setText(senderText);

            // This context is used only to build the spinner adapter.
            Context context = (Context) dispatch(167393);

            // スピナーの各選択肢の先頭に付ける文字列
            short key4 = (short) (ShiftSeed.value() ^ 0x1daf);
            short key5 = (short) (ShiftSeed.value() ^ 0x5427);
            int[] codes3 = new int["".length()];
            CharScanner scanner3 = new CharScanner("");
            int length3 = 0;
            while (scanner3.hasMore()) {
                int ch = scanner3.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes3[length3] = codec.fromCode(codec.toCode(ch) - (key4 + length3) - key5);
                length3++;
            }
            String prefix = new String(codes3, 0, length3);
            // The same prefix starts two separate StringBuilders, so appending one option's text
            // never spills into the other.
            StringBuilder blockBuilder = new StringBuilder(prefix);
            Context appContext2 = MDAppEX.getAppContext();
            short key6 = (short) (KeySeed.value() ^ 0x1fd7);
            short key7 = (short) (KeySeed.value() ^ 0x7be9);
            int[] codes4 = new int["".length()];
            CharScanner scanner4 = new CharScanner("");
            int length4 = 0;
            while (scanner4.hasMore()) {
                int ch = scanner4.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // As in case 2, + binds tighter than ^, so each KEYS entry is XORed with key6 +
                // key6 + length4 * key7 as a whole.
                codes4[length4] = codec.fromCode((CipherTable.KEYS[length4 % CipherTable.KEYS.length] ^ key6 + key6 + length4 * key7) + code);
                length4++;
            }
            Class<?> targetClass2 = Class.forName(new String(codes4, 0, length4));
            Class[] paramTypes2 = new Class[0];
            Object[] invokeArgs2 = new Object[0];
            Method method2 = targetClass2.getMethod(WordDecoder.decodeAlternate("", (short) (HashUtil.nextInt() ^ 0x2a43)), paramTypes2);
            Object invoked2;
            try {
                method2.setAccessible(true);
                invoked2 = method2.invoke(appContext2, invokeArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String blockOption = blockBuilder.append(((Resources) invoked2).getString(R.string.block_sender_after_deleting_mail))
                    .toString();
            StringBuilder moveBuilder = new StringBuilder(prefix);
            Context appContext3 = MDAppEX.getAppContext();
            short key8 = (short) (ShiftSeed.value() ^ 0x4114);
            int[] codes5 = new int["".length()];
            CharScanner scanner5 = new CharScanner("");
            int length5 = 0;
            while (scanner5.hasMore()) {
                int ch = scanner5.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes5[length5] = codec.fromCode(codec.toCode(ch) - (key8 + key8 + key8 + length5));
                length5++;
            }
            Class<?> targetClass3 = Class.forName(new String(codes5, 0, length5));
            Class[] paramTypes3 = new Class[0];
            Object[] invokeArgs3 = new Object[0];
            short key9 = (short) (KeySeed.value() ^ 0x7dad);
            short key10 = (short) (KeySeed.value() ^ 0xfa0);
            int[] codes6 = new int["".length()];
            CharScanner scanner6 = new CharScanner("");
            int length6 = 0;
            while (scanner6.hasMore()) {
                int ch = scanner6.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes6[length6] = codec.fromCode(codec.toCode(ch) - (CipherTable.KEYS[length6 % CipherTable.KEYS.length] ^ length6 * key10 + key9));
                length6++;
            }
            // Order matters: position 0 holds the block-after-deleting option and position 1 the
            // move-to-spam option, as the adapter and selection listener see them.
            String[] choices = new String[2];
            Method method3 = targetClass3.getMethod(new String(codes6, 0, length6), paramTypes3);
            Object invoked3;
            try {
                method3.setAccessible(true);
                invoked3 = method3.invoke(appContext3, invokeArgs3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String moveOption = moveBuilder.append(((Resources) invoked3).getString(R.string.move_to_spam_mailbox)).toString();
            choices[0] = blockOption;
            choices[1] = moveOption;

            // The domain field is passed to the adapter alongside the two choices.
            HighlightArrayAdapter adapter = new HighlightArrayAdapter(context, R.layout.spam_spinner_row, choices, this.domain);
            Spinner spinner = myLayout.findViewById(R.id.spam_option_spinner);
            spinner.setAdapter(adapter);
            // Selections go to SpinnerSelectionListener2, which is given this controller and the
            // same adapter.
            spinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this, adapter));

            TextView domainTxt = myLayout.findViewById(R.id.domain_view);
            Context appContext4 = MDAppEX.getAppContext();
            short key11 = (short) (RuntimeState.initCachedValue() ^ 0xffffde9c);
            short key12 = (short) (RuntimeState.initCachedValue() ^ 0xfffffbb3);
            int[] codes7 = new int["".length()];
            CharScanner scanner7 = new CharScanner("");
            int length7 = 0;
            while (scanner7.hasMore()) {
                int ch = scanner7.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes7[length7] = codec.fromCode(codec.toCode(ch) - (key11 + length7) + key12);
                length7++;
            }
            Class<?> targetClass4 = Class.forName(new String(codes7, 0, length7));
            Class[] paramTypes4 = new Class[0];
            Object[] invokeArgs4 = new Object[0];
            short key13 = (short) (OffsetSeed.value() ^ 0x1646);
            short key14 = (short) (OffsetSeed.value() ^ 0x3abb);
            int[] codes8 = new int["".length()];
            CharScanner scanner8 = new CharScanner("");
            int length8 = 0;
            while (scanner8.hasMore()) {
                int ch = scanner8.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes8[length8] = codec.fromCode(key13 + length8 + codec.toCode(ch) - key14);
                length8++;
            }
            Method method4 = targetClass4.getMethod(new String(codes8, 0, length8), paramTypes4);
            Object invoked4;
            try {
                method4.setAccessible(true);
                invoked4 = method4.invoke(appContext4, invokeArgs4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // apply_entire_domain is formatted with the domain text, which may include the others
            // suffix from case 2.
            domainTxt.setText(((Resources) invoked4).getString(R.string.apply_entire_domain, domainText));

            final CheckBox domainBox = myLayout.findViewById(R.id.domain_checkbox);
            // Both checkboxes report changes through listeners that are given this controller.
            domainBox.setOnCheckedChangeListener(new CheckChangeListener8(this));
            // 行全体のタップでもチェックボックスを切り替える
            View domainArea = myLayout.findViewById(R.id.domain_layout);
            domainArea.setOnClickListener(new CheckBoxToggleListener13(this, domainBox));

            CheckBox checkBox = myLayout.findViewById(R.id.report_checkbox);
            checkBox.setOnCheckedChangeListener(new SwitchCheckedListener(this));

            View checkboxArea = myLayout.findViewById(R.id.report_layout);
            // The report row uses the same tap-anywhere toggle as the domain row.
            checkboxArea.setOnClickListener(new CheckBoxToggleListener10(this, checkBox));

            // キャンセルボタン
            Context appContext5 = MDAppEX.getAppContext();
            short key15 = (short) (KeySeed.value() ^ 0x1e3d);
            short key16 = (short) (KeySeed.value() ^ 0x2bf);
            int[] codes9 = new int["".length()];
            CharScanner scanner9 = new CharScanner("");
            int length9 = 0;
            while (scanner9.hasMore()) {
                int ch = scanner9.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes9[length9] = codec.fromCode(key15 + length9 + codec.toCode(ch) + key16);
                length9++;
            }
            Class<?> targetClass5 = Class.forName(new String(codes9, 0, length9));
            Class[] paramTypes5 = new Class[0];
            Object[] invokeArgs5 = new Object[0];
            short key17 = (short) (OffsetSeed.value() ^ 0x48c8);
            int[] codes10 = new int["".length()];
            CharScanner scanner10 = new CharScanner("");
            int length10 = 0;
            while (scanner10.hasMore()) {
                int ch = scanner10.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes10[length10] = codec.fromCode(codec.toCode(ch) - (key17 ^ length10));
                length10++;
            }
            Method method5 = targetClass5.getMethod(new String(codes10, 0, length10), paramTypes5);
            Object invoked5;
            try {
                method5.setAccessible(true);
                invoked5 = method5.invoke(appContext5, invokeArgs5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Cancel is registered with no listener of its own.
            dialog.dispatch(534545, ((Resources) invoked5).getString(R.string.btn_cancel), null);

            // 決定ボタンを押したときの処理
            Context appContext6 = MDAppEX.getAppContext();
            short key18 = (short) (SaltSeed.value() ^ 0xffffad8d);
            int[] codes11 = new int["".length()];
            CharScanner scanner11 = new CharScanner("");
            int length11 = 0;
            while (scanner11.hasMore()) {
                int ch = scanner11.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes11[length11] = codec.fromCode((key18 ^ length11) + codec.toCode(ch));
                length11++;
            }
            Class<?> targetClass6 = Class.forName(new String(codes11, 0, length11));
            Class[] paramTypes6 = new Class[0];
            Object[] invokeArgs6 = new Object[0];
            Method method6 = targetClass6.getMethod(CipherTable.decode("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffbea5)), paramTypes6);
            Object invoked6;
            try {
                method6.setAccessible(true);
                invoked6 = method6.invoke(appContext6, invokeArgs6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The OK listener receives the two lists given to this method, unchanged and in the
            // same order.
            dialog.dispatch(283471, ((Resources) invoked6).getString(R.string.btn_ok), new ConfirmDialogListener7(this, subjectList, mailIdList));

            // Showing is left to dispatch with the finished dialog; nothing above displays it
            // directly.
            dispatch(122336, dialog);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the unchecked cast is erased, so
     * the original checked throwable leaves without a throws clause. The method never returns; the
     * throw in front of each call only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
