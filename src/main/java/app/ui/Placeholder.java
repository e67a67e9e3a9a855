package app.ui;

/**
 * Empty final class whose Kotlin marker constructor only delegates to the no-argument one.
 */
public final class Placeholder {
    public Placeholder() {
    }

    public Placeholder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
