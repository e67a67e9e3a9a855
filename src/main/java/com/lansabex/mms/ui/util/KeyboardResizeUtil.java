/*
 * Keeps a target view's bottom padding equal to the gap between the display height and the bottom
 * of the window's visible frame, so content stays above a shown soft keyboard. When that gap is 0,
 * the padding is reset to 0. The constructor registers the listener on the decor view's
 * ViewTreeObserver; removeLayoutListener detaches it and addLayoutListener registers it again.
 */
package com.lansabex.mms.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.CharStream;
import app.ui.CipherSeed;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.OffsetSeed;
import app.ui.PhraseDecoder;
import app.ui.TableSeed;

public class KeyboardResizeUtil {
	public View decorView;
	public View targetView;

	public KeyboardResizeUtil(Activity activity, View target){
		// activity의 decor view를 얻어옵니다.
		decorView = activity.getWindow().getDecorView();
		targetView = target;

		// addOnGlobalLayoutListener에 우리가 정의한 ViewTreeObserver.OnGlobalLayoutListener를 파라미터로 세팅해줍니다.
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {
			try {
				// 1. Decor View 의 영역을 얻어온다.
				Rect r = new Rect();
				// r.bottom is the lowest visible row of the window; a soft keyboard raises it.
				decorView.getWindowVisibleDisplayFrame(r);

				// 2. 단말기의 전체 높이를 구한다.
				// Display 사이즈(전체 사이즈)를 구해온다.
				Context ctx = decorView.getContext();
				short key = (short) (CipherSeed.value() ^ 0xffffdfec);
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.of(c);
					chars[length] = codec.fromValue(codec.toValue(c) - (key ^ length));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(chars, 0, length));
				Method resourcesGetter = contextClass.getMethod(PhraseDecoder.decodeMethodName("", (short) (TableSeed.value() ^ 0x2553)), new Class<?>[0]);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(ctx, new Object[0]);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// Display height comes from Resources obtained through a reflectively named
				// no-argument method invoked on the view's context.
				int displayHeight = ((Resources) resources).getDisplayMetrics().heightPixels;

				// For a 2400-pixel display with r.bottom at 1500, the gap is 900, which becomes
				// the bottom padding.
				int borderHeight = displayHeight - r.bottom;
				if( borderHeight != 0 )
				{ //키보드 올라옴
					// Skips setPadding when the padding already matches, since the listener runs
					// again on every layout pass.
					if( targetView.getPaddingBottom() != borderHeight )
					{// 키보드와 input-form 사이의 간격 만큼 패딩
						// Left, top and right padding are reset to 0 as well.
						targetView.setPadding(0, 0, 0, borderHeight );
					}
				}
				else
				{
					// 키보드 내려옴 
					// 패딩 원복
					if( targetView.getPaddingBottom() != 0 )
					{
						targetView.setPadding(0, 0, 0, 0 );
					}
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	};

	public void addLayoutListener()
	{
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	public void removeLayoutListener()
	{
		decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
	}

	// 키보드 닫기
	public static void hideKeyboard(Activity activity) {
		if (activity != null && activity.getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(DecodeTable.decodeString("", (short) (OffsetSeed.value() ^ 0xfffffd93)));
			// Needs a focused view for its window token, hence the guard above; flags are 0.
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);			
		}
	}
}
