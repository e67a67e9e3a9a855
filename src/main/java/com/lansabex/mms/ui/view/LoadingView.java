/*
 * Wraps an inflated progress layout, which is not itself a View subclass, and puts it over a
 * parent view group or an activity's content. Either show method first runs setLoadingView, then
 * detaches the layout from any old parent, then adds it at full size. setLoadingView hides an
 * empty message, starts the spinner drawable, and installs a touch listener that swallows every
 * touch. When cancelable is set, that listener also removes the overlay on touch-down and calls
 * the cancel listener.
 */
package com.lansabex.mms.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class LoadingView {
    public View view;
    public TextView mMessageView;
    public View mBgLayout;

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * False by default, so touches are blocked but never dismiss the overlay.
     */
    public boolean isCancelable = false;
    public OnCancelListener mOnCancelListener;

    public LoadingView(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        // It is inflated with a null root, so the root's XML layout parameters are not kept. The
        // show methods supply MATCH_PARENT (−1) for both sizes.
        view = LayoutInflater.from(context).inflate(getLayoutResource(), null);

        mMessageView = view.findViewById(R.id.progress_text);
        mBgLayout = view.findViewById(R.id.bg_layout);
    }

    /**
     * Called from the constructor through initView. A subclass override therefore runs before that
     * subclass's own fields are set.
     */
    public int getLayoutResource() {
        return R.layout.progress_view_layout;
    }

    public LoadingView setMessage(int msgResid) {
        mMessageView.setText(msgResid);
        return this;
    }

    public LoadingView setMessage(String msg) {
        mMessageView.setText(msg);
        return this;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    /**
     * setBackgroundColor takes winType.data as an ARGB color. Any exception is printed, and the
     * background is left as the layout set it.
     */
    public void setBgOpaque() {
        try {
            TypedValue winType = new TypedValue();
            view.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, winType, true);
            mBgLayout.setBackgroundColor(winType.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLoadingView() {
        // Visibility is decided only here, at show time. A message set after show does not change
        // whether the text view is shown.
        mMessageView.setVisibility(TextUtils.isEmpty(mMessageView.getText().toString()) ? View.GONE
                : View.VISIBLE);

        ImageView loadingView = view.findViewById(R.id.custom_loading_imageView);
        // Drawables are only started on Marshmallow or later. A drawable of any other type is left
        // as it is.
        if (IDevice.isOverMarshmallow()) {
            Drawable drawable = loadingView.getDrawable();
            if (drawable instanceof AnimatedVectorDrawable) {
                AnimatedVectorDrawable frameAnimation = (AnimatedVectorDrawable)loadingView.getDrawable();
                // AnimatedVectorDrawable plays once. The end callback posts a restart to the image
                // view so that it loops.
                frameAnimation.registerAnimationCallback(new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);

                        // restart the animation so it loops
                        loadingView.post(new Runnable() {
                            @Override
                            public void run() {
                                frameAnimation.start();
                            }
                        });
                    }
                });
                frameAnimation.start();
            } else if (drawable instanceof AnimationDrawable) {
                AnimationDrawable frameAnimation = (AnimationDrawable)loadingView.getDrawable();
                frameAnimation.start();
            }
        }

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN can cancel. The later move and up events of the same gesture
                // are still consumed by the return below.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isCancelable) {
                        hide();
                        if (mOnCancelListener != null) {
                            mOnCancelListener.onCancel();
                        }
                    }
                }

                // if the progress bar is visible, any touch event will not be sent to next component that out of this layer
                return true;
            }
        });
    }

    public void show(ViewGroup parentView) {
        setLoadingView();

        // A view that already has a parent cannot be added again, because addView would throw
        // IllegalStateException, so it is detached first.
        hide();
        parentView.removeView(view);
        parentView.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    public void hide(ViewGroup parentView) {
        if (view != null && parentView != null) {
            parentView.removeView(view);
        }
    }

    public void show(Activity activity) {
        setLoadingView();

        hide();
        // addContentView places the overlay above the activity's existing content rather than
        // replacing it.
        activity.addContentView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Removes the view from whichever parent it has, so it works after either show method.
     */
    public void hide() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
    }

}
