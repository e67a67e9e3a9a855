package app.ui;

import android.graphics.drawable.TransitionDrawable;

// Runs the background transition of the translate dialog's positive button once the button is laid out:
// forward when the dialog switches to the translated language, back when it switches away from it.
public class TransitionRunnable implements Runnable {
    public static final int DURATION_MILLIS = 300;

    public final boolean toTranslatedLang;
    public final TransitionDrawable drawable;

    public TransitionRunnable(boolean toTranslatedLang, TransitionDrawable drawable) {
        this.toTranslatedLang = toTranslatedLang;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (toTranslatedLang) {
            drawable.startTransition(DURATION_MILLIS);
        } else {
            drawable.reverseTransition(DURATION_MILLIS);
        }
    }
}
