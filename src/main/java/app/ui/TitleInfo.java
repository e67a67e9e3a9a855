package app.ui;

/** One title entry of a project (task service) answer: its text, read back by code 9. */
public class TitleInfo {
    public String title;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 9:
                return this.title;
            default:
                return null;
        }
    }
}
