package app.ui;

/** The polling worker that a KeepAliveThread is started for. */
public class PollingThread extends Thread {
}
