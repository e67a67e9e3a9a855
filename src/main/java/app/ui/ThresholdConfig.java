package app.ui;

/** The threshold the document file helpers compare a measured value against. */
public final class ThresholdConfig {
    public static float threshold;
}
