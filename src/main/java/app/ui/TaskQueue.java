/*
 * Single-request queue that wraps TextFields3 tokens in an EntryBuilder and hands it, with its
 * PollRequestHandler, to the Reporter, keeping the latest callback. A busy flag makes the add
 * commands refuse new work with onFail(-4, 999). A version request first fails any pending
 * callback with onFail(-1, -999). A lower-cased keyword list is kept index-aligned with the items
 * list so a title finds its token, and those list changes lock on the instance. Most work runs
 * through a command switch reached via dispatch or dispatchStatic.
 */
package app.ui;

import android.os.Handler;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;

import java.util.ArrayList;

// 여러 요청 항목을 관리하는 대기열
public class TaskQueue {
    /**
     * Second fail code sent with result -4 when an add is refused because a request is already
     * running.
     */
    public static final int DEFAULT_FAIL_CODE = 999;

    /**
     * Handler bound to this queue and given to every Reporter call made here.
     */
    public Handler handler;
    /**
     * Tokens, newest first; the token at each index pairs with the keyword at the same index.
     */
    public ArrayList<TextFields3> items;
    /**
     * Lower-cased titles kept in the same order as items by the add, clear and remove commands.
     */
    public ArrayList<String> keywords;
    /**
     * Callback of the latest request. Every enqueue method and the version request overwrite it,
     * and the fail command reports to it.
     */
    public SyncCallback2 callback;
    /**
     * Set true by the add and version requests; while true, the add commands refuse work. Outside
     * the constructor only those requests and dispatchStatic's setter change it.
     */
    public boolean busy;
    /**
     * In this class these limits are read only by the limit command, which returns minItems (100)
     * for external app builds and maxItems (500) otherwise.
     */
    public int maxItems;
    public int minItems;
    /**
     * Request built most recently; replaced by each enqueue and version request and readable
     * through dispatchStatic.
     */
    public EntryBuilder request;
    /**
     * When true, an add whose key is already among the keywords is dropped without calling back.
     */
    public boolean enabled;

    public TaskQueue() {
        busy = false;
        enabled = false;
        items = new ArrayList<>();
        keywords = new ArrayList<>();
        maxItems = 500;
        minItems = 100;
        handler = new PollRequestHandler(this);
    }

    public TaskQueue(PollRequestHandler pollHandler) {
        this();
    }

    /**
     * Returns the live list itself, so later add, clear and remove commands show through it; the
     * lock covers only the return.
     */
    public synchronized ArrayList<String> getKeywords() {
        return keywords;
    }

    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    /**
     * 요청을 추가하고 콜백을 등록한다.
     *
     * @param targets   요청 항목 목록
     * @param callback  처리 결과 콜백
     */
    public void enqueue(ArrayList<TextFields3> targets, SyncCallback2 callback) {
        // The earlier callback is overwritten without being notified, unlike the version request,
        // which fails it first.
        this.callback = callback;
        request = new EntryBuilder();
        request.setTokens(targets);
        ((Reporter) Reporter.dispatchStatic(148103)).notifyTimed(MDApp.getAppContext(), request, handler);
    }

    /**
     * 요청을 추가하고 콜백을 등록한다. <br>
     * 요청에 ready 플래그를 설정한다.
     *
     * @param targets   요청 항목 목록
     * @param callback  콜백
     */
    public void enqueueWithPriority(ArrayList<TextFields3> targets, SyncCallback2 callback) {
        this.callback = callback;
        request = new EntryBuilder();
        request.setTokens(targets);
        request.ready = true;
        ((Reporter) Reporter.dispatchStatic(148103)).notifyTimed(MDApp.getAppContext(), request, handler);
    }

    /**
     * notifyHidden으로 요청을 추가하고 콜백을 등록한다.
     *
     * @param targets   요청 항목 목록
     * @param callback  처리 결과 콜백
     */
    public void enqueueAlt(ArrayList<TextFields3> targets, SyncCallback2 callback) {
        this.callback = callback;
        request = new EntryBuilder();
        request.setTokens(targets);
        ((Reporter) Reporter.dispatchStatic(148103)).notifyHidden(MDApp.getAppContext(), request, handler);
    }

    /**
     * notifyHidden으로 요청을 추가하고 콜백을 등록한다. <br>
     * 요청에 ready 플래그를 설정한다.
     *
     * @param targets   요청 항목 목록
     * @param callback  콜백
     */
    public void enqueueAltWithPriority(ArrayList<TextFields3> targets, SyncCallback2 callback) {
        this.callback = callback;
        request = new EntryBuilder();
        request.setTokens(targets);
        request.ready = true;
        ((Reporter) Reporter.dispatchStatic(148103)).notifyHidden(MDApp.getAppContext(), request, handler);
    }

    private Object handleCommand(int command, Object... args) {
        // Command codes are reduced by RuntimeState's modulus and the labels below are reduced
        // values. Every case that ends in break returns null.
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                synchronized (this) {
                    return items.size();
                }

            case 3:
                int index = (int) args[0];
                synchronized (this) {
                    return items.get(index);
                }

            // Copies seven ContentModel fields into a new token through token commands. The
            // AppConfig2 case copies six, leaving out extra, and uses different command codes.
            case 4: {
                ContentModel data = (ContentModel) args[0];
                TextFields3 token = new TextFields3();
                token.dispatch(38642, data.id);
                token.dispatch(457114, data.name);
                token.dispatch(618063, data.value);
                token.dispatch(38640, data.key);
                token.dispatch(12887, data.type);
                token.dispatch(257541, data.state);
                token.dispatch(624509, data.extra);
                return token;
            }
            case 5: {
                ContentModel data = (AppConfig2) args[0];
                TextFields3 token = new TextFields3();
                token.dispatch(32204, data.id);
                token.dispatch(257536, data.name);
                token.dispatch(489303, data.value);
                token.dispatch(637374, data.key);
                token.dispatch(450671, data.type);
                token.dispatch(289731, data.state);

                return token;
            }

            case 6:
                // 100 when AppConfig.IS_EXTERNAL_APP is set, otherwise 500.
                return AppConfig.IS_EXTERNAL_APP ? minItems : maxItems;

            case 7:
                // Null or empty keywords are never found. Other keywords are lower-cased before
                // the lookup, matching how titles are stored.
                String keyword = (String) args[0];
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                } else {
                    return keywords.contains(keyword.toLowerCase());
                }

            case 8:
                // Re-dispatches the callback with version 1 through command 354099.
                dispatch(354099, (SyncCallback2) args[0], 1);
                break;

            case 9: {
                SyncCallback2 callback = (SyncCallback2) args[0];
                int version = (int) args[1];
                // A running request's callback is failed with (-1, -999) before the new one
                // replaces it.
                if (busy && this.callback != null) {
                    this.callback.onFail(-1, -999);
                }
                busy = true;
                this.callback = callback;
                request = new EntryBuilder();

                IConfigApp config = IConfigApp.getInstance();
                // The config key is rebuilt by subtracting, from each Codec offset, the table
                // entry XORed with the mask plus the index.
                short keyMask = (short) (SplitMixGenerator.nextInt() ^ 0xffff86d1);
                int[] keyChars = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    keyChars[keyLength] = codec.fromOffset(codec.offsetOf(ch)
                            - (DecodeTable.table[keyLength % DecodeTable.table.length] ^ keyMask + keyLength));
                    keyLength++;
                }
                // The rebuilt key selects the request URL from IConfigApp.
                String url = config.getString(new String(keyChars, 0, keyLength));
                String token;
                // Lock mode 0 takes the token from the inline rebuild; any other mode uses the
                // decodeWithIndex helper.
                if (AppSettings.getInstance().getLockMode() == 0) {
                    short tokenMask = (short) (MersenneRandom.nextInt() ^ 0x5413);
                    int[] tokenChars = new int["".length()];
                    CharStream tokenStream = new CharStream("");
                    int tokenLength = 0;
                    while (tokenStream.hasNext()) {
                        int ch = tokenStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        tokenChars[tokenLength] = codec.fromOffset(
                                (DecodeTable.table[tokenLength % DecodeTable.table.length] ^ tokenMask + tokenMask + tokenLength) + offset);
                        tokenLength++;
                    }
                    token = new String(tokenChars, 0, tokenLength);
                } else {
                    token = ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff608));
                }
                // 요청 수행
                request.dispatch(360551, url, token, version);
                ((Reporter) Reporter.dispatchStatic(148103)).notifyWaiting(MDApp.getAppContext(), request, handler);
                break;
            }

            case 10: {
                ContentModel data = (ContentModel) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];

                // A busy queue refuses the add with onFail(-4, 999) and returns at once. With a
                // null callback the refusal is silent.
                if (busy) {
                    if (callback != null) {
                        callback.onFail(-4, DEFAULT_FAIL_CODE);
                    }
                    return null;
                }

                // 중복 확인이 켜져 있고 이미 등록된 키이면 요청하지 않는다
                if (enabled && (boolean) dispatch(128767, data.key)) {
                    // A duplicate key stops here before busy is set, so the queue stays free and
                    // no callback is made.
                    break;
                }

                // busy is set before the token is built and sent, so any add that arrives during
                // the send is refused.
                busy = true;
                TextFields3 token = (TextFields3) dispatch(289714, data);

                dispatch(334787, token, callback);
                break;
            }

            case 11: {
                TextFields3 token1 = (TextFields3) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];
                this.callback = callback;
                ArrayList<TextFields3> targets = new ArrayList<>();
                targets.add(token1);
                enqueue(targets, callback);
                break;
            }

            case 12: {
                AppConfig2 data = (AppConfig2) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];

                // Same refusal as the ContentModel add, but this variant has no duplicate-key
                // check.
                if (busy) {
                    if (callback != null) {
                        callback.onFail(-4, DEFAULT_FAIL_CODE);
                    }
                    return null;
                }

                busy = true;
                TextFields3 token = (TextFields3) dispatch(347656, data);
                dispatch(38641, token, callback);
                break;
            }

            case 13: {
                TextFields3 token2 = (TextFields3) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];
                this.callback = callback;
                ArrayList<TextFields3> targets2 = new ArrayList<>();
                targets2.add(token2);
                enqueueWithPriority(targets2, callback);
                break;
            }

            case 16: {
                TextFields3 token3 = (TextFields3) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];
                ArrayList<TextFields3> targets3 = new ArrayList<>();
                targets3.add(token3);
                enqueueAltWithPriority(targets3, callback);
                break;
            }

            // Builds a token from the model and sends it on without checking or setting busy.
            case 17: {
                ContentModel data = (ContentModel) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];

                TextFields3 token4 = (TextFields3) dispatch(379846, data);
                dispatch(379860, token4, callback);
                break;
            }

            case 18: {
                TextFields3 token5 = (TextFields3) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];
                ArrayList<TextFields3> targets4 = new ArrayList<>();
                targets4.add(token5);
                enqueueAlt(targets4, callback);
                break;
            }

            case 19: {
                AppConfig2 dataList1 = (AppConfig2) args[0];
                SyncCallback2 callback = (SyncCallback2) args[1];

                TextFields3 token6 = (TextFields3) dispatch(527920, dataList1);
                dispatch(630940, token6, callback);
                break;
            }

            // Fails the stored callback with (-1, -1) and keeps it stored. Nothing happens when no
            // callback is set.
            case 24:
                if (callback != null) {
                    callback.onFail(-1, -1);
                }
                return null;

            case 33:
                TextFields3 token7 = (TextFields3) args[0];
                synchronized (this) {
                    String title = (String) token7.dispatch(96575);
                    if (!TextUtils.isEmpty(title)) {
                        // New entries go to the front of both lists so the indices stay paired. A
                        // token with an empty title is not added, and a repeated title is stored
                        // again.
                        keywords.add(0, title.toLowerCase());
                        items.add(0, token7);
                    }
                }
                break;

            case 34:
                synchronized (this) {
                    items.clear();
                    keywords.clear();
                }
                break;

            case 36:
                TextFields3 token8 = (TextFields3) args[0];
                synchronized (this) {
                    String title = (String) token8.dispatch(193145);
                    if (!TextUtils.isEmpty(title)) {
                        // indexOf finds the first, newest match, so for a title stored twice only
                        // the most recent copy and its token are removed. The same index is used
                        // for both lists.
                        int idx = keywords.indexOf(title.toLowerCase());
                        if (idx > -1) {
                            items.remove(idx);
                            keywords.remove(idx);
                        }
                    }
                }
                break;
        }
        return null;
    }

    public static Object staticDispatch(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Static entry point: reads of request and callback, setters for enabled and busy, and
     * forwarding of fixed codes into handleCommand on the given instance.
     */
    public static Object dispatchStatic(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 25:
                return ((TaskQueue) args[0]).request;
            case 26:
                ((TaskQueue) args[0]).handleCommand(193164);
                return null;
            case 27:
                ((TaskQueue) args[0]).handleCommand(515076, (TextFields3) args[1]);
                return null;
            case 28:
                ((TaskQueue) args[0]).handleCommand(637395, (TextFields3) args[1]);
                return null;
            case 29:
                ((TaskQueue) args[0]).handleCommand(77290);
                return null;
            case 30:
                return ((TaskQueue) args[0]).callback;
            // Each setter writes the field and returns the value just stored.
            case 31:
                ((TaskQueue) args[0]).enabled = (boolean) args[1];
                return ((TaskQueue) args[0]).enabled;
            case 32:
                ((TaskQueue) args[0]).busy = (boolean) args[1];
                return ((TaskQueue) args[0]).busy;
            case 35:
                // Returns Registry3's shared defaults without using any passed instance.
                return Registry3.defaults;
        }
        return null;
    }
}
