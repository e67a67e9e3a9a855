/*
 * Receives Wi-Fi Direct peer lists and passes each device found to the WifiP2pController held in
 * discovery. onPeersAvailable forwards the list with a fixed code to handlePeers. handlePeers
 * picks its case by the code's remainder modulo a seed-derived value, logs a message at level 3,
 * then calls discovery.invoke once per device.
 */
package app.ui;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PeerListListenerImpl implements WifiP2pManager.PeerListListener {

    public final WifiP2pController discovery;

    public Object dispatch(int code, Object... args) {
        return handlePeers(code, args);
    }

    public PeerListListenerImpl(WifiP2pController discovery) {
        this.discovery = discovery;
    }

    @Override
    public void onPeersAvailable(WifiP2pDeviceList deviceList) {
        handlePeers(36432, deviceList);
    }

    private Object handlePeers(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SeedSource.get())) {
            case 4242: {
                WifiP2pDeviceList deviceList = (WifiP2pDeviceList) args[0];
                // The log line is written before the null and empty checks, so it appears for
                // every matched callback.
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x2614)), 3);
                // A null or empty device list skips the loop, so nothing reaches the controller in
                // that case.
                if (!(deviceList.getDeviceList() == null || deviceList.getDeviceList().size() == 0)) {
                    for (WifiP2pDevice invoke : deviceList.getDeviceList()) {
                        discovery.invoke(231769, invoke);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
