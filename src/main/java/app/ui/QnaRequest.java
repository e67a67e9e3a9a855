package app.ui;

/**
 * A service desk question request of the write screen (QnaWriteFragment): where it goes, the draft it
 * belongs to, the question and its classification, and the server's answer (result code and reason).
 */
public class QnaRequest extends BaseAttachment {
    public String serverUrl;
    public String draftId;
    public BoardItem board;
    public String typeCode;
    public String iconName;
    public int resultCode;
    public String reason;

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

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12:
                board = (BoardItem) args[0];
                return null;
            case 26:
                board = (BoardItem) args[0];
                typeCode = (String) args[1];
                iconName = (String) args[2];
                return null;
            default:
                return null;
        }
    }
}
