/*
 * Handles Wi-Fi P2P broadcasts: onReceive passes the context and intent into a switch keyed by an
 * action code reduced modulo a value mixed with RuntimeState.initCachedValue(). When the intent
 * action equals a decoded name, it logs an entry. On devices above Marshmallow with AppSettings
 * not ready, it then compares a config value with a decoded expected text. On a match, it checks
 * the permission whose name WifiP2pController supplies. It then either reports denial to the
 * controller or hands over the group owner from the intent's WifiP2pGroup extra, fetching the
 * controller again through WifiP2pController.dispatchStatic for each call.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

public class WifiP2pReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        handleIntent(605174, context, intent);
    }

    public Object dispatch(int action, Object... args) {
        return handleIntent(action, args);
    }

    private Object handleIntent(int a, Object... messages) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Context context = (Context) messages[0];
                Intent intent = (Intent) messages[1];

                // getAction may be null; the equals test below then returns false and nothing else
                // runs.
                String action = intent.getAction();
                short seed1 = (short) (SlotStore.loadSeed32() ^ 10338);
                short seed2 = (short) (SlotStore.loadSeed32() ^ 10311);
                int[] actionBuf = new int["".length()];
                CharStream actionSource = new CharStream("");
                int actionLen = 0;
                while (actionSource.hasNext()) {
                    int cp = actionSource.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    // Each action code point is shifted by seed2 - (seed1 + index); for seed1 5
                    // and seed2 2 at index 1, a code of 10 becomes 6.
                    actionBuf[actionLen] = codec.decode(codec.offsetOf(cp) - (seed1 + actionLen) + seed2);
                    actionLen++;
                }
                if (new String(actionBuf, 0, actionLen).equals(action)) {
                    short logSeed1 = (short) (RuntimeState.initCachedValue() ^ 0xffffc7eb);
                    short logSeed2 = (short) (RuntimeState.initCachedValue() ^ 0xffff8c2f);
                    int[] logBuf = new int["".length()];
                    CharStream logSource = new CharStream("");
                    int logLen = 0;
                    while (logSource.hasNext()) {
                        int cp = logSource.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        // The log text adds logSeed1 + index - logSeed2 to each code.
                        logBuf[logLen] = codec.decode(logSeed1 + logLen + codec.offsetOf(cp) - logSeed2);
                        logLen++;
                    }
                    // This entry is logged at level 3, and the permission denial below at level 4.
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logBuf, 0, logLen), 3);
                    // Both conditions must hold; otherwise the receiver returns without reading
                    // config.
                    if (IDevice.isOverMarshmallow() && !AppSettings.getInstance().isReady()) {
                        IConfigApp config = IConfigApp.getInstance();
                        short keySeed1 = (short) (RuntimeState.initCachedValue() ^ 0xffffb5b5);
                        short keySeed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffde7f);
                        int[] keyBuf = new int["".length()];
                        CharStream keySource = new CharStream("");
                        int keyLen = 0;
                        while (keySource.hasNext()) {
                            int cp = keySource.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            // Key code points are raised by keySeed1 + keySeed2 + index.
                            keyBuf[keyLen] = codec.decode(keySeed1 + keyLen + codec.offsetOf(cp) + keySeed2);
                            keyLen++;
                        }
                        // A null config value fails the equalsIgnoreCase test below, which ends
                        // the flow.
                        String configValue = config.getString(new String(keyBuf, 0, keyLen));
                        short expectedSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa0de);
                        int[] expectedBuf = new int["".length()];
                        CharStream expectedSource = new CharStream("");
                        int expectedLen = 0;
                        while (expectedSource.hasNext()) {
                            int cp = expectedSource.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            // Expected code points are lowered by expectedSeed ^ index; for seed 6
                            // at index 3 that is 5.
                            expectedBuf[expectedLen] = codec.decode(codec.offsetOf(cp) - (expectedSeed ^ expectedLen));
                            expectedLen++;
                        }
                        // The comparison ignores case, so the config value matches in any casing.
                        if (new String(expectedBuf, 0, expectedLen).equalsIgnoreCase(configValue)) {
                            // checkSelfPermission returns 0, PERMISSION_GRANTED, when the
                            // permission is held, so any nonzero result takes the denial branch.
                            if (context.checkSelfPermission((String) ((WifiP2pController) WifiP2pController.dispatchStatic(437796)).dispatch(437789)) != 0) {
                                short deniedSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9676);
                                int[] deniedBuf = new int["".length()];
                                CharStream deniedSource = new CharStream("");
                                int deniedLen = 0;
                                while (deniedSource.hasNext()) {
                                    int cp = deniedSource.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    // Denial text codes are raised by deniedSeed ^ index; after
                                    // logging, the controller receives code 180271 with false.
                                    deniedBuf[deniedLen] = codec.decode((deniedSeed ^ deniedLen) + codec.offsetOf(cp));
                                    deniedLen++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(deniedBuf, 0, deniedLen), 4);
                                ((WifiP2pController) WifiP2pController.dispatchStatic(437796)).dispatch(180271, false);
                            } else {
                                short extraSeed = (short) (RandomSource3.nextInt3() ^ 0x7cf8);
                                int[] extraBuf = new int["".length()];
                                CharStream extraSource = new CharStream("");
                                int extraLen = 0;
                                while (extraSource.hasNext()) {
                                    int cp = extraSource.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    // The extra's key is decoded by lowering each code by
                                    // extraSeed + index.
                                    extraBuf[extraLen] = codec.decode(codec.offsetOf(cp) - (extraSeed + extraLen));
                                    extraLen++;
                                }
                                // getParcelableExtra returns null when the extra is absent, which
                                // the next check routes to the false branch.
                                WifiP2pGroup group = (WifiP2pGroup) intent.getParcelableExtra(new String(extraBuf, 0, extraLen));
                                // Only a group with a non-null owner passes that owner with code
                                // 566545; a missing group or owner sends 141643 with false.
                                if (group != null && group.getOwner() != null)
                                    ((WifiP2pController) WifiP2pController.dispatchStatic(437796)).dispatch(566545, group.getOwner());
                                else {
                                    ((WifiP2pController) WifiP2pController.dispatchStatic(437796)).dispatch(141643, false);
                                }
                            }
                        }
                    }
                }
                // Every path through this case returns null.
                return null;
            }
        }
        return null;
    }

}
