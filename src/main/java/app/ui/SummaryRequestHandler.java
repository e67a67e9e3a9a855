/*
 * Lifecycle hook that turns attachments into request tasks and queues them on one message thread
 * shared by all instances. attach parses the attachment's note as JSON, may rewrite it through
 * ConfigHelper, and logs details when a decoded configuration value matches. It then builds a
 * ViewState3 task from the attachment and queues it; bind does the same without a transaction.
 * begin and pause mark the current task active, and pause also notifies the task's listener. reset
 * and end pass the shared thread to NoteHelper. The synchronized blocks on this guard currentTask,
 * which each attach replaces.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONObject;

public class SummaryRequestHandler extends AbstractRuntimeHook {

    /**
     * Static, so every instance shares one thread, fetched from NoteHelper when the class is
     * initialised.
     */
    public static           RetryingMessageThread       messageThread =
            (RetryingMessageThread) NoteHelper.dispatchStatic(560110);

    /**
     * Most recent task built by attach; it is null until the first attach, so begin and pause do
     * nothing before then.
     */
    public                  ViewState3             currentTask   = null;

    @Override
    public void begin() {
        runTask(515042);
    }

    @Override
    public void pause() {
        runTask(347653);
    }

    @Override
    public void reset() {
        runTask(457101);
    }

    @Override
    public void attach(final BaseAttachment attachment, final TransactionRecord transaction, final Object handler) {
        runTask(160954, attachment, transaction, handler);
    }

    @Override
    public void bind(final BaseAttachment attachment, final Object handler) {
        runTask(103013, attachment, handler);
    }

    @Override
    public void end() {
        runTask(296154);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return runTask(i, args);
    }

    private Object runTask(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1/*347653*/:
                // ── Pause ─────────────────────────────────────────────────
                synchronized (this) {
                    if (this.currentTask != null) {
                        // Sets the same flag as begin, then also dispatches a code to the task's
                        // listener.
                        this.currentTask.active = true;
                        this.currentTask.listener.dispatch(540793);
                    }
                }
                return null;
            case 2/*515042*/:
                // ── Begin ─────────────────────────────────────────────────
                synchronized (this) {
                    if (this.currentTask != null)
                        this.currentTask.active = true;
                }
                return null;
            case 3/*457101*/:
                // ── Reset ─────────────────────────────────────────────────
                NoteHelper.dispatchStatic(424911, messageThread);
                return null;
            case 4/*160954*/: {
                final BaseAttachment attachment     = (BaseAttachment) args[0];
                final TransactionRecord transaction = (TransactionRecord) args[1];
                final Object handler                = args[2];
                // The log prefixes are decoded before the lock is taken, so the decoding work
                // stays outside the synchronized block.
                final String logMsg = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7924));
                short tagKey = (short) (RandomSource.probeIntSize() ^ 0xffffccb4);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Same position-dependent shift as elsewhere: twice the key plus the index is
                    // subtracted from each code point.
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                final String logTag = new String(tagCodes, 0, tagLength);
                // ── Attach ────────────────────────────────────────────────
                synchronized (this) {
                    // onCancel runs before parsing, so it happens even when the note cannot be
                    // parsed.
                    attachment.onCancel();
                    JSONObject json = null;
                    try {
                        // A note that cannot be parsed throws here; the handler logs at level 2,
                        // and json stays null.
                        json = new JSONObject(attachment.note);
                        if (((Boolean) ConfigHelper.handleConfig(360533, attachment.owner))) {
                            ((Boolean) ConfigHelper.handleConfig(148077, json, attachment.detail)).booleanValue();
                            attachment.note = json.toString();
                        }
                        short modeKey = (short) (RandomSource.probeIntSize() ^ 0xffffca3f);
                        short modeStep = (short) (RandomSource.probeIntSize() ^ 0xffff9947);
                        int[] modeCodes = new int["".length()];
                        CodePointReader modeReader = new CodePointReader("");
                        int modeLength = 0;
                        while (modeReader.hasNext()) {
                            int ch = modeReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            modeCodes[modeLength] = codec.fromCode(codec.toCode(ch) - (modeLength * modeStep ^ modeKey));
                            modeLength++;
                        }
                        // The tag, the extra/owner pair and the pretty-printed JSON are logged
                        // only when the decoded string equals the configuration value read from
                        // IConfigApp.
                        if (new String(modeCodes, 0, modeLength).equals(IConfigApp.getInstance().getValue(StringDecoder.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8251))))) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logTag).append(attachment.extra).append('/').append(attachment.owner).toString(), 3);
                            // toString(4) indents nested JSON by four spaces per level.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logMsg).append(json.toString(4)).toString(), 3);
                        }
                    } catch (Exception ex) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffbcea)), 2);
                    }
                    // selected is only ever set to true here, never cleared; a parse failure still
                    // builds and queues a task.
                    if (json != null)
                        attachment.selected = true;
                    // Building the task re-enters the lock on this, which Java allows because
                    // intrinsic locks are reentrant; a null return would make the store assignment
                    // throw.
                    ViewState3 task = (ViewState3) runTask(450672, attachment, handler);
                    // With a null transaction, as on the bind path, store keeps whatever value
                    // ViewState3 starts with.
                    if (transaction != null)
                        task.store = transaction;
                    ((Boolean) NoteHelper.dispatchStatic(444228, messageThread, task)).booleanValue();
                }
                return null;
            }
            case 5/*103013*/: {
                final BaseAttachment attachment = (BaseAttachment) args[0];
                final Object handler            = args[1];
                // ── Bind ──────────────────────────────────────────────────
                synchronized (this) {
                    // bind calls the public attach, which goes back through runTask and takes the
                    // same lock again.
                    attach(attachment, null, handler);
                }
                return null;
            }
            case 6/*296154*/:
                // ── End ───────────────────────────────────────────────────
                NoteHelper.dispatchStatic(592303, messageThread);
                return null;
            case 12/*450672*/: {
                final BaseAttachment attachment = (BaseAttachment) args[0];
                final Object         handler    = args[1];
                // ── Create Task ───────────────────────────────────────────
                synchronized (this) {
                    // A new task replaces any previous one without touching the old task's state.
                    this.currentTask                  = new ViewState3();
                    this.currentTask.session          = attachment;
                    this.currentTask.listener         = new RequestRunner();
                    // handler must be an android.os.Handler or null, or the cast throws
                    // ClassCastException.
                    this.currentTask.handler          = (Handler) handler;
                    this.currentTask.subtitle         = attachment.extra;
                    // title is copied from note after attach may have rewritten it, so it holds
                    // the rewritten JSON whenever the config check passed.
                    this.currentTask.title            = attachment.note;
                    this.currentTask.startIndex       = attachment.size;
                    this.currentTask.loading         = attachment.enabled;
                    this.currentTask.count        = attachment.status;
                    this.currentTask.message      = attachment.body;
                    return this.currentTask;
                }
            }
        }
        return null;
    }
}
