package app.ui;

/**
 * One recipient entry of a load request (LoadRequest.recipients) read from a PathNode of the answer: its
 * address, code, name, title, email, token and note. The plugin host keeps the active one.
 */
public class AppConfig4 {
    public PathNode node;
    public String url = "";
    public String code = "";
    public String name = "";
    public String title = "";
    public String email = "";
    public String token = "";
    public String note = "";

    public AppConfig4(PathNode node) {
        this.node = node;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // released: the entry forgets its values
                url = "";
                this.code = "";
                name = "";
                title = "";
                email = "";
                token = "";
                note = "";
                return null;
            case 4:
                return node;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return name + " " + email;
    }
}
