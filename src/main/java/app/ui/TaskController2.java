/*
 * Abstract detail fragment that starts background loads and copies loaded profile data into its
 * MailMessage state. startLoad and handleText pass fixed opcodes into handleOp. One case starts a
 * DetailLoadTask only while phase is 0 and enabled is set, one runs a BackgroundTask3 for a given
 * message, and one runs a LoadTask2, all on AsyncTask's thread pool. The static queryFlag gives
 * opcode access to the instance's dispatch and bindTranslateView. Unmatched remainders go to the
 * superclass dispatch.
 */
package app.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.config.IConfigApp;

import java.util.ArrayList;

public abstract class TaskController2 extends BaseDetailFragment {
    public MailMessage state;
    public String url;
    public String key;

    /**
     * A load starts only while this is 0; the shown code never changes it.
     */
    public int phase;

    /**
     * Holds the most recently started load; each start replaces the reference.
     */
    public DetailLoadTask fetchTask;
    public BackgroundTask3 applyTask;

    public ConfigResponseParser listener;
    public String name;
    // The loaded detail's items and its full address (url and key), read by the loading task.
    public ArrayList<TransactionRecord> items;
    public String combinedUrl;

    public void handleText(String s) {
        handleOp(399157, s);
    }

    public void startLoad() {
        handleOp(64386);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleOp(opCode, args);
    }

    private Object handleOp(int opCode, Object... args) {
        int code = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 1: {
                String text = (String) args[0];
                return null;
            }

            case 2:
                // enabled is inherited; if either condition fails, nothing starts and no error is
                // raised.
                if (phase == 0 && enabled) {
                    fetchTask = new DetailLoadTask(this, url, key);
                    // THREAD_POOL_EXECUTOR lets the task run in parallel with others instead of
                    // queueing behind them.
                    fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                return null;

            case 3: {
                MailMessage value = (MailMessage) args[0];
                applyTask = new BackgroundTask3(this, value);
                applyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;
            }

            case 4: {
                ProfileData2 ui = (ProfileData2) args[0];
                // ui must be non-null; TextUtils.equals treats two nulls as equal.
                String uiAvatarUrl = ui.avatarUrl;
                short mask = (short) (SeedSource.loadSeed() ^ 0x108c);
                int[] codes = new int["_".length()];
                CodePointReader reader = new CodePointReader("_");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    codes[n] = mapper.fromValue(mapper.toValue(cp) - (mask + n));
                    n++;
                }
                if (TextUtils.equals(uiAvatarUrl, new String(codes, 0, n))) {
                    state.sender = ui;
                    // getTime() gives milliseconds since the epoch; a null lastSeen throws here.
                    state.startTime = ui.lastSeen.getTime();
                }

                String city = ui.city;
                String companyCity = IConfigApp.getInstance().getString(ShiftCipher.unshift("", (short) (KeySource.loadKey() ^ 0xffffbe78)));
                // A null city throws NullPointerException; summary is set only when both city and
                // avatarUrl match.
                if (city.equals(companyCity)) {
                    String avatarUrl = ui.avatarUrl;
                    String label = SplitCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffbd1a), (short) (RuntimeState.initCachedValue() ^ 0xfffff4d6));
                    if (avatarUrl.equals(label)) {
                        state.summary = TextCipher.revealShort("", (short) (KeySource.loadKey() ^ 0xffff8cce));
                    }
                }

                return null;
            }

            case 5:
                new LoadTask2(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;

            case 6:
                return null;

            default:
                return super.dispatch(code, args);
        }
    }

    /**
     * args[0] must be a TaskController2; the remainder picks the case, and others return null.
     */
    public static Object queryFlag(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 372: {
                TaskController2 static_that = (TaskController2) args[0];
                return (Boolean) static_that.dispatch(238563);
            }

            case 373: {
                TaskController2 static_that1 = (TaskController2) args[0];
                static_that1.bindTranslateView();
                return null;
            }

            case 374: {
                TaskController2 static_that2 = (TaskController2) args[0];
                return (Boolean) static_that2.dispatch(212811);
            }

            default:
                return null;
        }
    }

}
