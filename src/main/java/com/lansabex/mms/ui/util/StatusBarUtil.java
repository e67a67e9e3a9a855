/*
 * Sets the status bar look of an Activity and keeps a view's top padding at the status bar height.
 * applyStatusBarTheme makes the bar transparent and sets or clears the light-status-bar flag by
 * the AppCompatDelegate default night mode. applyAlternateStyle makes the bar black with the flag
 * cleared. runOnWindowModeChange reruns a callback on attach and on each MDApp window mode change
 * while the view is attached, and applyStatusBarPadding builds on it. applyStatusBarTheme,
 * clearLightStatusBar and setLightStatusBar log exceptions through IMDLog at level 3 instead of
 * throwing them.
 */
package com.lansabex.mms.ui.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.app.WindowModeDetector;
import com.lansabex.common.log.IMDLog;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.KeySeed;
import app.ui.PhraseDecoder;
import app.ui.SaltSeed;
import app.ui.TableSeed;

public class StatusBarUtil{
	
    public static void noop()
    {
    }
	
    /**
     * The callback runs once now, again on each attach, and on every window mode change while
     * attached; detaching unregisters the listener. A null target or callback does nothing.
     */
    static public void runOnWindowModeChange(final View target, final Runnable callback){
        if( target != null && callback != null ){
            final MDApp.OnWindowModeChangeListener listener =  new MDApp.OnWindowModeChangeListener(){

				@Override
				public void onWindowModeChanged(WindowModeDetector.WindowMode wm) {
					callback.run();
				}
            };

            target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener(){
				@Override
				public void onViewAttachedToWindow(View vw) {
					MDApp.addWindowModeChangeListener(listener);
					callback.run();
				}
				@Override
				public void onViewDetachedFromWindow(View vw) {
					MDApp.removeWindowModeChangeListener(listener);
				}
            });

            // If the view is already attached, the attach callback will not fire until a later
            // attach, so the listener is registered now.
            if( target.isAttachedToWindow() ){
                MDApp.addWindowModeChangeListener(listener);
            }

            callback.run();
        }
    }
    
    static public void applyStatusBarPadding(final View target){
        if( target == null){
            return;
        }

        StatusBarUtil.runOnWindowModeChange(target, new Runnable(){
			@Override
			public void run() {
				// Only the top padding changes; the other three sides keep their values.
				target.setPadding(target.getPaddingLeft(), MDApp.getStatusbarHeight(), target.getPaddingRight(), target.getPaddingBottom());
			}
        });
	}

	static public void applyStatusBarTheme(Activity context) {
		try {
			if (context == null || context.getWindow() == null)
				return;
			
			View decorView = context.getWindow().getDecorView();
			if (decorView != null)
				StatusBarUtil.applyStatusBarMode(decorView);
			context.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
		} catch (Exception ex) {
			// The log text is rebuilt per code point; addition binds before XOR, so KEYS[i %
			// KEYS.length] ^ (2 * key + i) is added to each value.
			short key = (short) (KeySeed.value() ^ 0x3ccd);
			int[] chars = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.of(c);
				int value = codec.toValue(c);
				chars[length] = codec.fromValue((DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + key + length) + value);
				length++;
			}
			IMDLog.push( MDApp.GLOBAL_TAG, new String(chars, 0, length), 3);
		}
	}

	static public void applyStatusBarMode(View decor){
		if( decor == null)
			return;

		// darkmode일때는 해제 
		if( AppCompatDelegate.getDefaultNightMode() ==  AppCompatDelegate.MODE_NIGHT_YES )
		{
			clearLightStatusBarFlag( decor );
		}
		// light mode일때는 적용
		else
		{
			setLightStatusBarFlag( decor );
		}
	}

	static public void applyAlternateStyle(Activity context) {
		if (context == null || context.getWindow() == null)
			return;
		// Unlike applyStatusBarTheme, nothing here is caught.
		clearLightStatusBarFlag(context.getWindow().getDecorView());
		context.getWindow().setStatusBarColor(android.graphics.Color.BLACK);
	}

	static public void applyDefaultStyle(Activity context) {
		applyStatusBarTheme(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	static public void clearLightStatusBar( Activity context ){
		try {
			if (context == null || context.getWindow() == null)
				return;
			
			View decorView = context.getWindow().getDecorView();
			if(decorView != null)
			{
				clearLightStatusBarFlag(decorView);
			}
		} catch (Exception ex) {
			short key = (short) (SaltSeed.value() ^ 0xffffade5);
			short step = (short) (SaltSeed.value() ^ 0xffff8e9c);
			int[] chars = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.of(c);
				// Each code point is raised by (i * step) ^ key: with step 2 and key 1 at index 3,
				// that is 6 ^ 1 = 7.
				chars[length] = codec.fromValue((length * step ^ key) + codec.toValue(c));
				length++;
			}
			IMDLog.push( MDApp.GLOBAL_TAG, new String(chars, 0, length), 3 );
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	static public void clearLightStatusBarFlag( View decorView ){
	    if(decorView == null)
            return;

		int flags = decorView.getSystemUiVisibility();
		// Only the light-status-bar bit is cleared; the other visibility flags stay.
		flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		decorView.setSystemUiVisibility(flags);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	static public void setLightStatusBar( Activity context ){
		try {
			if (context == null || context.getWindow() == null)
				return;

			View decorView = context.getWindow().getDecorView();
			if(decorView != null)
			{
				setLightStatusBarFlag( decorView );
			}
		} catch (Exception ex) {
			IMDLog.push( MDApp.GLOBAL_TAG, PhraseDecoder.decodeMessage("", (short) (TableSeed.value() ^ 0xed0)), 3);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	static public void setLightStatusBarFlag( View decorView ){
		if(decorView == null)
			return;

		// 라이트모드에서만 설정.
		if( AppCompatDelegate.getDefaultNightMode() ==  AppCompatDelegate.MODE_NIGHT_NO )
		{
			int flags = decorView.getSystemUiVisibility();
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(flags);
		}
	}
}
