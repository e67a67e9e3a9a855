/*
 * ScrollView that caps its measured height at 30% of the screen height, scaled by the app's text
 * scale. Each measure pass recomputes the cap, so configuration or text-scale changes take effect
 * on the next layout.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    public int maxHeight;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        handleCall(270401, widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                {
                    int widthMeasureSpec = (Integer) args[0];
                    int heightMeasureSpec = (Integer) args[1];
                    // Worked example: screenHeightDp 800 with text scale 1.5 gives 800 × 0.3 × 1.5
                    // = 360. The int cast truncates, so 359.9 would become 359.
                    maxHeight = (int) (getResources().getConfiguration().screenHeightDp * 0.3 * AppSettings.getInstance().getTextScale());

                    int size = View.MeasureSpec.getSize(heightMeasureSpec);
                    // The spec is only ever shrunk. If the cap is 0 or below, or the parent
                    // already allows no more than the cap, the spec passes through unchanged.
                    if (maxHeight > 0 && maxHeight < size) {
                        // The original mode is kept, so AT_MOST and EXACTLY limits keep their
                        // meaning at the smaller size.
                        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, mode);
                    }

                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return null;
                }
            default:
                return null;
        }
    }
}
