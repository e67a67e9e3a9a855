/*
 * Sets SharedState2.label to an empty string when the float meets either of two comparison checks.
 */
package app.ui;

public class FloatGuard {
    public static void clampFloat(float value) {
        boolean local0 = value < 0.0f && Math.log((double)value) > 0.0d && new Float(value).shortValue() <= FlagHolder.flag;
        boolean local1 = value < Keys.text.length();
        if (local0 || local1) {
            SharedState2.label = "";
        }
    }

}
