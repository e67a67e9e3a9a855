package app.ui;

// Marker type of the constructors that build a class's shared default instance (Settings3.DEFAULT,
// Singletons2.defaultInstance); it carries nothing and callers pass null.
public final class CreationToken {
    private CreationToken() {
    }
}
