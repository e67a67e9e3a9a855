/*
 * Seven names for one call: every method returns MersenneRandom.nextInt() directly, so callers get
 * exactly what that method yields and can use any of these names in place of another.
 */
package app.ui;

// Another name for the second key that the helpers share (MersenneRandom).
public final class PadSource {
    public static int current() {
        return MersenneRandom.nextInt();
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int getPad() {
        return MersenneRandom.nextInt();
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }

    public static int pad() {
        return MersenneRandom.nextInt();
    }

    public static int seed() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
