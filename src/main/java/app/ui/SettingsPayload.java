package app.ui;

/**
 * The request that sends the app's settings to the server after sign-in (AccountDialogController), and the
 * server's answer: its result code.
 */
public class SettingsPayload extends BaseAttachment {
    public int resultCode;

    @Override
    public int getStatus() {
        return resultCode;
    }

    @Override
    public void onStateChanged(int state) {
        this.state = state;
    }

    @Override
    public void onCancel() {
        resultCode = 0;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return 0;
    }
}
