package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The preview of the memo pen or marker width that the width seek bar (MemoWidthSeekListener) keeps
 * beside its image and hands on with the chosen width.
 */
public class WaveProgressView extends View {
    public WaveProgressView(Context context) {
        super(context);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
