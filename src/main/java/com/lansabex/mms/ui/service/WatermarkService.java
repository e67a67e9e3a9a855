/*
 * Builds a translucent watermark overlay once, when the service is created, and removes it when
 * the service is destroyed. The label is a config string joined by a space to an ID string,
 * written into four text views. That text layout is rendered to a bitmap and tiled as the
 * background of a separately inflated image view, which is added as a window that takes no touch
 * or focus. mWatermarkView is the state shared by onCreate and onDestroy; the service refuses
 * binding and is not sticky.
 */
package com.lansabex.mms.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import zi.Qn;
import zi.uA;

public class WatermarkService extends Service {

	/**
	 * Set in onCreate and cleared in onDestroy, where a non-null value is the test for whether to
	 * remove the overlay.
	 */
	public View mWatermarkView;
	public WindowManager mManager;
	/**
	 * Only measured, laid out and drawn into the tile bitmap; this view is never added to a window
	 * itself.
	 */
	public View mWatermarkText;

	public WatermarkService() {
	}

	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null refuses binding, so the service only runs when started.
		return null;
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		IMDLog.push(MDApp.GLOBAL_TAG,"WatermarkService onCreate", 3);

		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mWatermarkView = (View)inflater.inflate(R.layout.watermark, null);
		ImageView MainView = (ImageView)mWatermarkView.findViewById(R.id.watermark_imageview);

		mWatermarkText = (View)inflater.inflate(R.layout.watermarktext, null);
		TextView mTextView1 = (TextView)mWatermarkText.findViewById(R.id.watermark_text1);
		TextView mTextView2 = (TextView)mWatermarkText.findViewById(R.id.watermark_text2);
		TextView mTextView3 = (TextView)mWatermarkText.findViewById(R.id.watermark_text3);
		TextView mTextView4 = (TextView)mWatermarkText.findViewById(R.id.watermark_text4);

		String mWaterMarkStr = "";
		String mWaterMarkIDStr = "";

		// The integer from Qn.ke().mvQ(399965) picks the branch: zero reads departmentNumber and
		// uA.Qa, anything else reads epEnDepartment and uA.Xhu.
		if ((Integer)Qn.ke().mvQ(399965) == 0) {
			mWaterMarkStr = IConfigApp.getInstance().getString("departmentNumber");
			mWaterMarkIDStr = uA.Qa(MDApp.getAppContext());
		} else {
			mWaterMarkStr = IConfigApp.getInstance().getString("epEnDepartment");
			mWaterMarkIDStr = (String)uA.Xhu(535098, MDApp.getAppContext());
		}

		// Both parts are joined with one space, so "D01" and "X9" give "D01 X9", and that string
		// goes into all four text views.
		mWaterMarkStr = mWaterMarkStr + " " + mWaterMarkIDStr;

		mTextView1.setText(mWaterMarkStr); //부서 코드
		mTextView2.setText(mWaterMarkStr); //부서 코드
		mTextView3.setText(mWaterMarkStr); //부서 코드
		mTextView4.setText(mWaterMarkStr); //부서 코드

		// The first and fourth texts get a low-alpha black and the second and third a low-alpha
		// white, so the tile alternates dark and light copies.
		mTextView1.setTextColor(Color.parseColor("#21000000"));
		mTextView2.setTextColor(Color.parseColor("#29ffffff"));
		mTextView3.setTextColor(Color.parseColor("#29ffffff"));
		mTextView4.setTextColor(Color.parseColor("#21000000"));

		try{
			mWatermarkText.setDrawingCacheEnabled(true);
			// The text view has no parent, so UNSPECIFIED specs let it take its natural size;
			// layout then adds 10 px to the width and 12 px to the height, which becomes the gap
			// between tiles.
			mWatermarkText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			mWatermarkText.layout(0, 0, mWatermarkText.getMeasuredWidth() + 10, mWatermarkText.getMeasuredHeight() + 12);
			mWatermarkText.buildDrawingCache(true);
			Bitmap bitmap = null;
			// If no drawing cache is available, the view is drawn by hand onto a new ARGB_8888
			// bitmap sized from the layout above.
			if (mWatermarkText.getDrawingCache() != null) {
				bitmap = Bitmap.createBitmap(mWatermarkText.getDrawingCache());
			} else {
				IMDLog.push(MDApp.GLOBAL_TAG,"WatermarkService onCreate : getDrawingCache is null", 3);
				bitmap = Bitmap.createBitmap(mWatermarkText.getWidth(), mWatermarkText.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				mWatermarkText.draw(canvas);
			}
			mWatermarkText.setDrawingCacheEnabled(false);
	
			BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
			// REPEAT on both axes fills the whole image view with copies of the snapshot instead
			// of stretching one.
			drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			drawable.setDither(true);
			MainView.setBackground(drawable);
			MainView.setScaleType(ImageView.ScaleType.MATRIX); //required
	
			int nWindowType;
			// Oreo and later use TYPE_APPLICATION_OVERLAY; older versions use TYPE_SYSTEM_OVERLAY.
			if (IDevice.isOverOreo()) nWindowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			else nWindowType = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;

			// NOT_TOUCHABLE and NOT_FOCUSABLE let input reach the windows below, and TRANSLUCENT
			// keeps the tile's alpha.
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					nWindowType,
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);

			// On S and later the whole window is also drawn at 0.8 alpha.
			if (IDevice.isOverS()) {
				params.alpha = 0.8f;
			}

			mManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
			mManager.addView(mWatermarkView, params);
		} catch (Exception e) {
			// Any failure here is logged at level 5 and no overlay is shown, but the service keeps
			// running.
			IMDLog.push(MDApp.GLOBAL_TAG,"WatermarkService onCreate : " + e.getMessage(), 5);
			return;
		}
	}
	
	
	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		IMDLog.push(MDApp.GLOBAL_TAG,"WatermarkService onStartCommand - START_NOT_STICKY", 3);
		// START_NOT_STICKY means the system does not recreate the service after killing it; it
		// runs again only when started again.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		IMDLog.push(MDApp.GLOBAL_TAG,"WatermarkService onDestroy", 3);
		
		if(mWatermarkView != null) {
			IMDLog.push(MDApp.GLOBAL_TAG,"WatermarkService removeView", 3);
			// This local shadows the field and fetches the window manager again.
			WindowManager mManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
			mManager.removeView(mWatermarkView);
			mWatermarkView.setBackground(null);
			mWatermarkView = null;
		}
	}
}
