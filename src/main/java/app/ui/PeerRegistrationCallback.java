package app.ui;

/** Answer of a peer registration: turns the controller's peer mode on or off. */
public class PeerRegistrationCallback {
    public final WifiP2pController controller;
    public final PeerDevice peer;

    public PeerRegistrationCallback(WifiP2pController controller, PeerDevice peer) {
        this.controller = controller;
        this.peer = peer;
    }

    public void onResult(boolean registered) {
        controller.callMethod(540799, registered);
    }
}
