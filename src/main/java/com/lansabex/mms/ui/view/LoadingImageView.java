/*
 * Shows an image view that starts the loading_progress animation as soon as any of its four
 * constructors runs, so inflating it from XML or creating it in code both give a running animation
 * with no further call.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class LoadingImageView extends ImageView {

    public LoadingImageView(Context context) {
        super(context);
        // The animation is loaded from the application context returned by MDAppEX, not from the
        // context passed in. The same two steps repeat in every constructor.
        Animation animation = AnimationUtils.loadAnimation(MDAppEX.getAppContext(), R.anim.loading_progress);
        this.startAnimation(animation);
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Animation animation = AnimationUtils.loadAnimation(MDAppEX.getAppContext(), R.anim.loading_progress);
        this.startAnimation(animation);
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Animation animation = AnimationUtils.loadAnimation(MDAppEX.getAppContext(), R.anim.loading_progress);
        this.startAnimation(animation);
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Animation animation = AnimationUtils.loadAnimation(MDAppEX.getAppContext(), R.anim.loading_progress);
        this.startAnimation(animation);
    }
}
