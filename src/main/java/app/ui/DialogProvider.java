package app.ui;

// Builds the notice dialogs under the name the main screen's helper uses; the cases live in
// AnnouncementDialog (the maintenance-time notice among them).
public final class DialogProvider {
    private DialogProvider() {
    }

    public static Object clickAction(int code, Object... args) {
        try {
            return AnnouncementDialog.dispatch(code, args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
