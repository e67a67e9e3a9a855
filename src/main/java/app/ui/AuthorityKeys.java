package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class AuthorityKeys {
    public static int key() {
        return RuntimeState.initCachedValue();
    }
}
