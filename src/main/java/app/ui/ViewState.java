package app.ui;

// The state of the current mail view: the id of the account it shows.
public class ViewState {
    private static ViewState instance;
    private int accountId;

    public static synchronized ViewState getInstance() {
        if (instance == null) {
            instance = new ViewState();
        }
        return instance;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public Object query(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return this.accountId;
            default:
                return null;
        }
    }
}
