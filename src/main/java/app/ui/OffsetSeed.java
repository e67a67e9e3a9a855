package app.ui;

// Another name for the second key that the helpers share (MersenneRandom).
public final class OffsetSeed {
    public static int current() {
        return MersenneRandom.nextInt();
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int next() {
        return MersenneRandom.nextInt();
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }

    public static int nextValue() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
