package app.ui;

/** A nearby Wi-Fi Direct peer found by {@link WifiP2pController}: its address and its peer id. */
public class PeerDevice {
    public String address;
    public String peerId;

    public Object callMethod(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 16:
                address = (String) args[0];
                peerId = (String) args[1];
                return null;
            default:
                return null;
        }
    }
}
