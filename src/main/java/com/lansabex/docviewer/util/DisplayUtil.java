/*
 * Static helpers that read screen density and display size from Android's display services and
 * convert density-independent units to pixels.
 */
package com.lansabex.docviewer.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {

	public static final int LCDWIDTH = 0;
	public static final int LCDHEIGHT = 1;
	public static final String TAG = "DisplayUtil";
	
	public static float getDensity(Context context)
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.density;
	}
	
	public static int getHeight_SDK13(android.view.Display display) {
		Point point = new Point();
		// getSize reports the application area, which can be smaller than the size from
		// getRealSize.
		display.getSize(point);
        return point.y;
	}

	public static int getLCDHeight(Context context) {
		// Uses the real size of the default display, so the height includes the system bars.
		return getRealLCDSize(LCDHEIGHT, ((WindowManager) context.getSystemService("window")).getDefaultDisplay());
	}

	public static Rect getLCDSize(Context context) {
		return new Rect(0, 0, getLCDWidth(context), getLCDHeight(context));
	}
	
	public static int getLCDWidth(Context context) {
		return getRealLCDSize(LCDWIDTH, ((WindowManager) context.getSystemService("window")).getDefaultDisplay());
	}
	
	public static int getPixelByDP(Context context, float dpValue)
	{
		float density = DisplayUtil.getDensity(context);
		int valResult = 0;
		// At density 1 the dp value is only truncated; otherwise it is scaled and rounded half up,
		// e.g. 11 dp at density 1.5 gives (int)(16.5 + 0.5) = 17.
		if(density != 1.f){
			valResult = (int)(dpValue * density + 0.5);
		}else{
			valResult = (int)((float)dpValue);
		}
				
		return valResult;
	}

	public static int getRealLCDSize(int sizeMode, Display display) {
		Point point = new Point();
		display.getRealSize(point);
		switch (sizeMode) {
		case LCDHEIGHT:
			return point.y;
		case LCDWIDTH:
			return point.x;
		}
		// Reached only for a sizeMode other than LCDWIDTH or LCDHEIGHT.
		return 0;
	}
	
	public static int getWidth_SDK13(android.view.Display display) {
		Point point = new Point();
		display.getSize(point);
        return point.x;
	}
}
