/*
 * A loading view that supplies its own layout and, at construction, paints its message text with a
 * linear gradient shader instead of a flat color.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.LinearGradient;

import com.lansabex.mms.ui.R;

import app.ui.GradientShaderBuilder;

public class AILoadingView extends LoadingView {

	public AILoadingView(Context context) {
		super(context);
		// mMessageView must already be set by the LoadingView constructor; the gradient span uses
		// the text width measured now, so later text changes keep the old span.
		setMessageTextColor();
	}

	@Override
	public int getLayoutResource() {
		return R.layout.ai_loading_layout;
	}

	private void setMessageTextColor() {
		// The builder receives a chain of numeric-coded values, including the message's measured
		// width and line height, and the final dispatch returns the LinearGradient.
		LinearGradient gradient = (LinearGradient) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) ((GradientShaderBuilder) new GradientShaderBuilder()
				.dispatch(263966, 272.0F))
				.dispatch(502169, 40.0F))
				.dispatch(199589, mMessageView.getPaint().measureText(mMessageView.getText().toString())))
				.dispatch(212464, (float) mMessageView.getLineHeight()))
				.dispatch(77262, 199.81F))
				.dispatch(251089, 34.04F))
				.dispatch(212457, 44.17F))
				.dispatch(251086, -75.14F))
				.dispatch(244645);
		mMessageView.getPaint().setShader(gradient);
	}
}
