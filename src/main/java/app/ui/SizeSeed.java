package app.ui;

// Another name for the second key that the helpers share (MersenneRandom).
public final class SizeSeed {
    public static int value() {
        return MersenneRandom.nextInt();
    }
}
