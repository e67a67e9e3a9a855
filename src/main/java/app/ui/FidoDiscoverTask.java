/*
 * Runs FIDO authenticator discovery as an AsyncTask and records the result in AppSettings. Every
 * entry point goes through runDiscovery, which picks a branch by the remainder of its code against
 * a modulus derived from RuntimeState. One branch unpacks the task parameters into the fields, and
 * the result branch reads the stored intent. The result branch parses that intent with UafClient
 * into a list of available authenticators, hands a non-empty list to UafHandler, and updates the
 * availability flag, the attempt counter and the prompt flag. It then logs the device's FIDO
 * status.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.samsung.sds.fido.uaf.client.sdk.Authenticator;
import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.List;

public class FidoDiscoverTask extends AsyncTask {

    /**
     * Filled from the parameter array in the order requestCode, activity, intent; the result
     * branch reads only intent.
     */
    public Activity activity;
    public Intent intent;
    public int requestCode;

    public Object dispatch(int m, Object... objs) {
        return runDiscovery(m, objs);
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // The varargs array is wrapped once more so that the handler receives the whole parameter
        // array as objs[0] rather than its separate elements.
        return (Object) runDiscovery(6, new Object[]{objects});
    }

    @Override
    public void onPostExecute(Object result) {
        runDiscovery(218899, result);
    }

    public void reportProgress(Void progress) {
        runDiscovery(566546, progress);
    }

    private Object runDiscovery(int m, Object... objs) {
        List<Authenticator> authList;
        boolean isFidoAvailable = false;
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Expects params laid out as {Integer, Activity, Intent}; a different type throws
                // ClassCastException and fewer than three elements throws
                // ArrayIndexOutOfBoundsException.
                Object[] params = (Object[]) objs[0];
                this.requestCode = (Integer) params[0];
                this.activity = (Activity) params[1];
                this.intent = (Intent) params[2];
                return null;
            case 2:
                Void result = (Void) objs[0];
                String sLoggerTag = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffba90));
                try {
                    // A null intent skips discovery, logs at level 4 and leaves isFidoAvailable
                    // false.
                    if (this.intent != null) {
                        authList = UafClient.getDiscoverResponse(this.intent).getAvailableAuthenticatorList();
                        if (authList != null) {
                            // Only a non-empty list counts as available: its size is logged at
                            // level 3 and the list goes to UafHandler, while an empty list or a
                            // null list logs a level 4 message instead.
                            if (authList.size() > 0) {
                                IMDLog.push(MDApp.GLOBAL_TAG, sLoggerTag + authList.size(), 3);
                                UafHandler.getInstance().hasAuthenticators(authList);
                                isFidoAvailable = true;
                            } else {
                                // decode the message for an empty authenticator list
                                short emptyKey = (short) (RandomSource3.nextInt3() ^ 0xceb);
                                int[] emptyCodes = new int["".length()];
                                CodePointIterator emptyIterator = new CodePointIterator("");
                                int emptyCount = 0;
                                while (emptyIterator.hasNext()) {
                                    int codePoint = emptyIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    // Each output code point is the input's index shifted down by
                                    // the key plus its position, mapped back through the same
                                    // CharMapper.
                                    emptyCodes[emptyCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (emptyKey + emptyCount));
                                    emptyCount++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(emptyCodes, 0, emptyCount), 4);
                            }
                        } else {
                            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd9f6)), 4);
                        }
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, SignatureUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x3d1e), (short) (SeedGenerator.nextInt() ^ 0x7163)), 4);
                    }
                } catch (Exception e) {
                    // Any exception is logged at level 5 with its message and not rethrown;
                    // isFidoAvailable is set only after the UafHandler call, so it is still false
                    // here and the settings below record FIDO as unavailable.
                    IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffca8c)) + e.getMessage(), 5);
                }
                // An attempt is counted on every result, success or failure. The prompt flag is
                // set when FIDO is available, or when getAttemptCount reports 3 or more even if no
                // authenticator was found. At a count of 2 after a failure the flag stays unset.
                AppSettings.getInstance().setFidoAvailable(isFidoAvailable);
                AppSettings.getInstance().incrementAttempts();
                if (isFidoAvailable || AppSettings.getInstance().getAttemptCount() >= 3) {
                    AppSettings.getInstance().setPromptRequired(true);
                }
                // decode the prefix of the availability status message
                short statusKey = (short) (SeedGenerator.nextInt() ^ 0x6b7f);
                int[] statusCodes = new int["".length()];
                CodePointIterator statusIterator = new CodePointIterator("");
                int statusCount = 0;
                while (statusIterator.hasNext()) {
                    int codePoint = statusIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Because + binds tighter than ^, each shift is the DecodeTable entry for this
                    // position (taken modulo the table length) XOR (statusKey + position).
                    statusCodes[statusCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (DecodeTable.table[statusCount % DecodeTable.table.length] ^ statusKey + statusCount));
                    statusCount++;
                }
                // The status logged here comes from IDevice.isFIDOAvailable, not from the local
                // isFidoAvailable flag.
                IMDLog.push(MDApp.GLOBAL_TAG, new String(statusCodes, 0, statusCount) + IDevice.isFIDOAvailable(MDApp.getAppContext()), 3);
                return null;
            case 6:
                // Re-enters through the public dispatch with another code and the same parameter
                // array, and returns what the branch picked by that code returns, cast to Void.
                return (Void) dispatch(77257, new Object[]{(Object[]) objs[0]});
            case 7:
                // reportProgress routes straight back into runDiscovery with its own code.
                reportProgress((Void) (Object) objs[0]);
                return null;
            default:
                return null;
        }
    }
}
