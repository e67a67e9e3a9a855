/*
 * A background task that runs a PIN-related check through ConfigSyncer and records the outcome.
 * doInBackground and onPostExecute both route into one opcode dispatcher. The String-array branch
 * returns 1 when the syncer's first check is false, 0 when the sync call succeeds and -1 when it
 * fails. The Long branch logs that code and then acts on it: -1 only logs a failure, 1 calls the
 * syncer with false, and any other value stores the current time in IConfigApp.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.Date;

public class PinCheckTask extends AsyncTask {
    /**
     * This is the context passed to the syncer's sync call in the background branch; the task
     * keeps a reference to it for its whole lifetime.
     */
    public Context m_context = null;
    public final ConfigSyncer m_pinCheckManager;
    public int m_resultCode = -1;

    @Override
    public Object doInBackground(Object[] objArr) {
        return runTask(412036, (Object) objArr);
    }

    @Override
    public void onPostExecute(Object l) {
        runTask(534359, l);
    }

    public PinCheckTask(ConfigSyncer pinCheckManager, Context context) {
        this.m_pinCheckManager = pinCheckManager;
        this.m_context = context;
    }

    private Object runTask(int i, Object... objArr) {
        long j;
        Long lValueOf;
        // The remainder of the opcode modulo a RuntimeState-derived value picks the case. Cases 4
        // and 5 only re-enter the dispatcher with other opcodes.
        switch (i % (763817243 ^ RuntimeState.initCachedValue())) {
            case 1:
                String[] strArr = (String[]) objArr[0];
                // When this check is false, the sync is skipped and the result is 1. The result
                // branch treats 1 as a reset rather than as success or failure.
                if (!((Boolean) ConfigSyncer.dispatchStatic(585898, this.m_pinCheckManager)).booleanValue()) {
                    lValueOf = 1L;
                    break;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + IoUtils.unscrambleText("", (short) (SeedProviderR.nextInt() ^ 0xffff98df)), 3);
                boolean zBooleanValue = ((Boolean) ConfigSyncer.dispatchStatic(560147, this.m_pinCheckManager, this.m_context)).booleanValue();
                // decode the result message
                short resultSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffef70);
                int[] resultCodes = new int["".length()];
                CodePointReader resultReader = new CodePointReader("");
                int resultLength = 0;
                while (resultReader.hasNext()) {
                    int codePoint = resultReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    resultCodes[resultLength] = codec.fromValue((resultSeed ^ resultLength) + codec.toValue(codePoint));
                    resultLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + new String(resultCodes, 0, resultLength) + zBooleanValue, 3);
                // A true sync result maps to 0 and a false one maps to -1; together with the
                // earlier 1, these are the three codes the result branch tells apart.
                lValueOf = zBooleanValue ? 0L : -1L;
                break;
            case 2:
                Long l = (Long) objArr[0];
                j = l;
                String str = KeyTable.decodeString("", (short) (SeedProvider.getSeed() ^ 0x62de));
                // A value of -1 goes to the failure log below and 1 goes to the syncer call with
                // false. Every other value, 0 included, logs success and stores the time.
                if (j != -1) {
                    if (l.longValue() != 1) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + CryptoUtils.decodeStringA("", (short) (KeyProviderI.getKeyValue() ^ 0x64b9)) + ((String) DateUtils2.dispatch(405614, new Date())) + str, 3);
                        IConfigApp iConfigAppInstance = IConfigApp.getInstance();
                        // decode the config key
                        short keySeed = (short) (SeedProviderR.nextInt() ^ 0xffffd99a);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Because + binds tighter than ^, each shift is the table entry XOR
                            // (keySeed + index). The table is read cyclically, so index n uses
                            // entry n mod its length.
                            keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[keyLength % KeyTable.keys.length] ^ keySeed + keyLength));
                            keyLength++;
                        }
                        // The value stored is the current epoch time in milliseconds from
                        // System.currentTimeMillis, saved under the computed key.
                        iConfigAppInstance.setLong(new String(keyCodes, 0, keyLength), System.currentTimeMillis());
                        return null;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + TextDecoder.decodeString("", (short) (KeyProviderT.getKeyValue() ^ 0xfffff508), (short) (KeyProviderT.getKeyValue() ^ 0xfffff723)) + ((String) DateUtils2.dispatch(405614, new Date())) + str, 4);
                    ((Boolean) ConfigSyncer.dispatchStatic(444257, this.m_pinCheckManager, false)).booleanValue();
                    return null;
                }
                // decode the failure message
                short failSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff3a5);
                int[] failCodes = new int["".length()];
                CodePointReader failReader = new CodePointReader("");
                int failLength = 0;
                while (failReader.hasNext()) {
                    int codePoint = failReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift is twice failSeed plus the index; for example, index 2 is moved
                    // back by failSeed * 2 + 2.
                    failCodes[failLength] = codec.fromValue(codec.toValue(codePoint) - (failSeed + failSeed + failLength));
                    failLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + new String(failCodes, 0, failLength) + ((String) DateUtils2.dispatch(405614, new Date())) + str, 4);
                return null;
            case 4:
                // This case re-enters the dispatcher with the String array and returns whatever
                // Long that produces.
                lValueOf = (Long) dispatch(476413, (Object) ((String[]) objArr[0]));
                break;
            case 5:
                j = ((Long) objArr[0]).longValue();
                // The Long is unboxed and re-dispatched, so a null argument would throw here.
                dispatch(508604, Long.valueOf(j));
                return null;
            default:
                return null;
        }
        return lValueOf;
    }

    public Object dispatch(int opcode, Object... args) {
        return runTask(opcode, args);
    }
}
