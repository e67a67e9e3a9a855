package app.ui;

// Stand-in for the push server's token registration: this build answers as a device without the push
// server, so the stored token is not sent anywhere.
public final class TokenRegistrar {
    private TokenRegistrar() {
    }

    public static Object dispatch(int code, Object... args) {
        return null;
    }
}
