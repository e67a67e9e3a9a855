/*
 * Holds the state of push handling: a queue of pending action ids used as bit flags, a message
 * queue, a priority queue, a count mirrored into LiveData, a session activity time, several flags
 * and a token. Every public getter and setter except the timestamp pair goes through
 * dispatchInternal with a fixed code, and the case it reaches comes from reducing that code by a
 * key read from KeyBase. Several setters log a run-time built text before assigning. Two reset
 * cases restore defaults, one fully and one partly, and only the add to pendingIds runs under a
 * lock.
 */
package app.ui;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * EMM 푸시 처리 상태값.
 */
public class PushQueueManager {

    public boolean active = false;
    public int count = 0;
    /**
     * Posted with postValue, so it may be updated from any thread; observers may see only the last
     * of several quick posts.
     */
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public Queue<KeyedValue> messageQueue = new LinkedList<>();
    public KeyedValue currentMessage;

    /**
     * Ids are tested bitwise: the flag lookup needs every bit of the flag set, and the all-clear
     * check looks at bit 1.
     */
    public Queue<Integer> pendingIds = new LinkedList<>();
    /**
     * No comparator is given, so the order comes from SortableRecord's own comparison.
     */
    public PriorityQueue<SortableRecord> priorityMessages = new PriorityQueue<>();
    public ArrayList<Long> timestamps = new ArrayList<>();
    /**
     * Zero means no session; the activity check answers false for it, one case stamps the current
     * time and another clears it back to zero.
     */
    public long lastActiveTime = 0;
    /**
     * 30 × 60 × 1000 = 1,800,000 milliseconds.
     */
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000; // 30분 (밀리초)

    public int priority = 0;
    public boolean running = false;
    public boolean ready = true;
    public boolean stopped = false;
    /**
     * The token checks use TextUtils.isEmpty, so a cleared or null token counts as no token.
     */
    public String token = "";
    public boolean paused = false;

    /**
     * Returns the live list itself, not a copy, and bypasses dispatchInternal.
     */
    public ArrayList<Long> getTimestamps() {
        return timestamps;
    }

    public MutableLiveData<Integer> getCountLiveData() {
        // The result is cast without a check, so a code that reaches a case returning something
        // else fails with ClassCastException.
        return (MutableLiveData) dispatchInternal(173839);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public Queue<Integer> getPendingIds() {
        return (Queue) dispatchInternal(469988);
    }

    public PriorityQueue<SortableRecord> getPriorityMessages() {
        return (PriorityQueue) dispatchInternal(540807);
    }

    public Queue<KeyedValue> getMessageQueue() {
        return (Queue) dispatchInternal(199594);
    }

    public void setTimestamps(ArrayList<Long> list) {
        // Copies the caller's list, so later changes to it do not show here; a null list throws
        // NullPointerException.
        timestamps = new ArrayList<>(list);
    }

    public void setPendingIds(Queue<Integer> queue) {
        dispatchInternal(611644, queue);
    }

    public void setPriorityMessages(PriorityQueue<SortableRecord> queue) {
        dispatchInternal(57977, queue);
    }

    public PushQueueManager() {
        super();

    }

    static public Object dispatchStatic(int id, Object... args) {
        // Same reduction as dispatchInternal; one case hands out the shared DefaultConfigHolder
        // instance.
        switch (id % (0x2d86ed1b ^ KeyBase.value())) {
            case 39:
                return DefaultConfigHolder.instance;
            default:
                return null;
        }
    }

    // 코드 번호로 동작을 선택한다. 로그 문구는 실행 중에 복호화된다.
    private Object dispatchInternal(int id, Object... args) {
        // Java's % keeps the dividend's sign, so a negative id gives a remainder of zero or below,
        // matches no case and returns null.
        switch (id % (0x2d86ed1b ^ KeyBase.value())) {
            case 1: {
                int pendingId = (Integer) args[0];
                synchronized (this) {
                    this.pendingIds.add(pendingId);
                    // Posts the unchanged count so observers refresh; the queue's size is never
                    // what gets published.
                    this.countLiveData.postValue(this.count);
                }
                return null;
            }
            case 2: {
                Queue<KeyedValue> queue = this.messageQueue;
                // Appends a KeyedValue of the integer and text arguments; nothing is added while
                // the queue is null.
                if (queue != null) {
                    queue.add(new KeyedValue((Integer) args[0], (String) args[1]));
                }
                return null;
            }
            case 3: {
                // Builds the log text one character at a time: each code from CharCodec is moved
                // by key plus the character's position minus offset, and the array is cut to the n
                // codes filled.
                short key = (short) (KeyBase.value() ^ 0xffffe6a5);
                short offset = (short) (KeyBase.value() ^ 0xffffd8cf);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(key + n + codec.toCode(ch) - offset);
                    n++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n), 3);
                // Clearing the time makes the session check report no active session until the
                // time is stamped again.
                this.lastActiveTime = 0;
                return null;
            }
            case 4:
                return this.token;
            case 5:
                return Boolean.valueOf(this.running);
            case 6:
                return Integer.valueOf(this.priority);
            case 7:
                return this.ready;
            case 8:
                return Boolean.valueOf(this.stopped);
            case 9:
                return Boolean.valueOf(this.active);
            case 11:
                return this.currentMessage;
            case 12:
                return Integer.valueOf(this.count);
            case 13:
                return this.countLiveData;
            case 14:
                return this.pendingIds;
            case 15:
                return this.priorityMessages;
            case 16:
                return this.messageQueue;
            case 17: {
                int flag = (Integer) args[0];
                short key = (short) (KeyOffset.value() ^ 0xffff8b9e);
                short offset = (short) (KeyOffset.value() ^ 0xffff859b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(key + n + codec.toCode(ch) + offset);
                    n++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n) + flag, 3);
                try {
                    // Scans a copy of the pending ids; any exception during the scan is logged and
                    // answers false.
                    ArrayList currentActions = new ArrayList<>(this.pendingIds);
                    boolean found = false;
                    for (int i = 0; i < currentActions.size(); i++) {
                        // An id matches when it holds every bit of the flag: with flag 6 (binary
                        // 110), id 7 matches and id 4 does not, and flag 0 matches any id.
                        if ((((Integer) currentActions.get(i)).intValue() & flag) == flag) {
                            found = true;
                            IMDLog.push(MDApp.EMMPUSH_TAG, ScrambleDecoder.unscramble("", (short) (KeyMask.value() ^ 0x337d)) + flag, 3);
                            break;
                        }
                    }

                    if (!found) {
                        // No pending id carries the flag, which is logged at the higher level 4.
                        IMDLog.push(MDApp.EMMPUSH_TAG, MaskDecoder.decodeWithMask("", (short) (KeyPad.value() ^ 0x2686)) + flag, 4);
                    }
                    return Boolean.valueOf(found);
                } catch (Exception e) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, XorDecoder.decode("", (short) (KeySalt.value() ^ 0xffffe303)) + e.getMessage(), 5);
                    return Boolean.valueOf(false);
                }
            }
            case 18:
                // True only with a token and not paused; the paused variant further down answers
                // the opposite pause state.
                return Boolean.valueOf(!TextUtils.isEmpty(this.token) && !this.paused);
            case 19: {
                // 1 비트가 켜진 항목이 하나도 없을 때만 true
                Iterator<Integer> iterator = getPendingIds().iterator();
                boolean result = true;
                while (iterator.hasNext()) {
                    if ((iterator.next().intValue() & 1) == 1) {
                        result = false;
                        break;
                    }
                }
                return Boolean.valueOf(result);
            }
            case 20:
                // The session counts as active only when stamped and less than the timeout ago:
                // stamped at 1,000,000, the answer is true at 2,799,999 (difference 1,799,999) and
                // false at 2,800,000, where the difference equals the timeout.
                if (this.lastActiveTime == 0) {
                    return Boolean.valueOf(false);
                }
                long currentTime = System.currentTimeMillis();
                return Boolean.valueOf(currentTime - this.lastActiveTime < SESSION_TIMEOUT_MS);
            case 21:
                // Full reset with new containers and a posted 0; messageQueue and currentMessage
                // are left as they are.
                this.pendingIds = new LinkedList();
                this.active = false;
                this.count = 0;
                this.priorityMessages = new PriorityQueue();
                this.timestamps = new ArrayList();
                this.lastActiveTime = 0;
                this.countLiveData.postValue(Integer.valueOf(0));
                this.priority = 0;
                this.running = false;
                this.ready = true;
                this.stopped = false;
                this.token = "";
                this.paused = false;
                return null;
            case 22:
                // Partial reset of ready, priority, token and paused only; queues, count and the
                // other flags keep their values.
                this.ready = true;
                this.priority = 0;
                this.token = "";
                this.paused = false;
                return null;
            case 23:
                this.token = ((String) args[0]);
                return null;
            case 24: {
                int newPriority = (Integer) args[0];
                IMDLog.push(MDApp.EMMPUSH_TAG, MaskDecoder.decodeWithAdjust("", (short) (KeyShift.value() ^ 0x1334)) + newPriority, 3);
                this.priority = newPriority;
                return null;
            }
            case 25:
                this.ready = (Boolean) args[0];
                return null;
            case 26: {
                boolean newStopped = (Boolean) args[0];
                // Logs only when stopping, but the new value is always stored.
                if (newStopped) {
                    short key = (short) (KeySalt.value() ^ 0xffff8d0c);
                    short step = (short) (KeySalt.value() ^ 0xffffae5f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // The multiplication binds tighter than ^, so each character is moved back
                        // by (n × step) XOR key.
                        codes[n] = codec.fromCode(codec.toCode(ch) - (n * step ^ key));
                        n++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n) + newStopped, 3);
                }
                this.stopped = newStopped;
                return null;
            }
            case 27: {
                boolean newRunning = (Boolean) args[0];
                short key = (short) (KeyStep.value() ^ 0xffffd704);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift is three times key plus the character's position.
                    codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
                    n++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n) + newRunning, 3);
                this.running = newRunning;
                return null;
            }
            case 28: {
                boolean newActive = (Boolean) args[0];
                IMDLog.push(MDApp.EMMPUSH_TAG, ShiftDecoder.decode("", (short) (KeyShift.value() ^ 0x637d)) + newActive, 3);
                this.active = newActive;
                return null;
            }
            case 30:
                this.currentMessage = (KeyedValue) args[0];
                return null;
            case 31: {
                int newCount = (Integer) args[0];
                short key = (short) (KeyBase.value() ^ 0xffff9386);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int charCode = codec.toCode(ch);
                    // Here + binds tighter than ^, so the table entry is XORed with key + key + n
                    // and the character code is then added.
                    codes[n] = codec.fromCode((XorDecoder.keyTable[n % XorDecoder.keyTable.length] ^ key + key + n) + charCode);
                    n++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n) + newCount, 3);
                // Count and LiveData are updated together so observers match the stored value.
                this.count = newCount;
                this.countLiveData.postValue(newCount);
                return null;
            }
            case 32:
                this.paused = (Boolean) args[0];
                return null;
            case 33:
                return Boolean.valueOf(!TextUtils.isEmpty(this.token) && this.paused);
            case 34:
                // Keeps the caller's queue itself, not a copy, so later changes the caller makes
                // show here; the priority setter below copies instead.
                this.pendingIds = (Queue<Integer>) args[0];
                this.countLiveData.postValue(this.count);
                return null;
            case 35:
                this.priorityMessages = new PriorityQueue((PriorityQueue) args[0]);
                return null;
            case 36: {
                short key = (short) (KeyBase.value() ^ 0xffffd0cf);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(key + n + codec.toCode(ch));
                    n++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, n), 3);
                // Starts or refreshes the session window that the activity check measures from.
                this.lastActiveTime = System.currentTimeMillis();
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The marker is ignored; the object is built as with the default constructor.
     */
    public PushQueueManager(ConfigAccessMarker marker) {
        this();
    }

}
