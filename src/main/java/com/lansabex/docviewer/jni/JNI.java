/*
 * Wraps a native rendering library behind a lazily created singleton whose instance methods call
 * into native code. initJNIVIFX reads the display size, gets the singleton and passes width and
 * height to jnin_init. init sets mInitialized only when that native call returns without an
 * exception, and initialized reports it. removeInstance calls jnin_uninit, resets the Java state
 * and drops the singleton, so the next getInstance builds a fresh object. A listener set through
 * setEvent receives the page sizes passed to jnij_onGetPageInfo.
 */
package com.lansabex.docviewer.jni;

import android.content.Context;
import android.graphics.Rect;

import com.lansabex.docviewer.util.DisplayUtil;
import com.lansabex.docviewer.util.LogUtil;

public class JNI {
	/* ---------------------------------------------------------------------------
	 * Members
	 * ---------------------------------------------------------------------------*/
	public static final String TAG = "JNI";
	static {
		// Runs once when the class is first loaded, so any use of JNI, including getInstance,
		// throws UnsatisfiedLinkError if the library cannot be loaded.
		System.loadLibrary("dv15render");
	}
	public JNIEvent mEvent = null;
	public boolean mInitialized = false;
	public static JNI smInstance = null;
	/* ---------------------------------------------------------------------------
	 * Methods
	 * ---------------------------------------------------------------------------*/
	native public void jnin_init(int w, int h);
	native public void jnin_uninit();
	native public void jnin_setFile(String _filePath);
	native public void jnin_setJBuf(byte[] _buf);
	native public void jnin_cancelCurrentPageJob();
 // bitmap
 	native public void jnin_captureThick(Object object, int x, int y, int width, int height, double fScaleFactor, double thickness);
 	native public void jnin_capture(Object object, int x, int y, int width, int height, double fScaleFactor);

	private void clear() {
		mInitialized = false;
		mEvent = null;
	}

	@Override
	public void finalize() throws Throwable {
		LogUtil.logv(TAG, "finalize");
		clear();
		super.finalize();
	}

	/* ---------------------------------------------------------------------------
	 * Singleton methods
	 * ---------------------------------------------------------------------------*/
	public	static	JNI	getInstance() {
		// Creates the instance on the first call only; later calls return the same object until
		// removeInstance sets smInstance back to null.
		if(smInstance == null) smInstance = new JNI();
		return	smInstance;
	}

	public static JNI initJNIVIFX(Context _cont) {
		LogUtil.logv(TAG, "initJNIVIFX");

		// The native side is sized from this rectangle, with width right minus left and height
		// bottom minus top.
		Rect rt = DisplayUtil.getLCDSize(_cont);
		if (rt.right-rt.left < 480 || rt.bottom-rt.top < 800) {
			LogUtil.logv(TAG, "...");
		}

		JNI jni = JNI.getInstance();
		jni.init(rt.right-rt.left, rt.bottom-rt.top);
		return jni;
	}

	public	void	removeInstance() {
		LogUtil.logv(TAG, "removeInstance");
		if(smInstance != null) {
			try {
				jnin_uninit();
				smInstance.finalize();
				smInstance = null;
			} catch (Throwable t) {
				LogUtil.loge(TAG, "removeInstance", t);
			}
		}
	}

	/* ---------------------------------------------------------------------------
	 * instance methods
	 * ---------------------------------------------------------------------------*/
	public void init(int w, int h) {
		LogUtil.logv(TAG, "init");
		// Any previously set listener is dropped here, so setEvent has to be called again after
		// each init.
		mEvent = null;
		try {
			jnin_init(w, h);
			mInitialized = true;
		} catch(Exception e) {
			try {
				LogUtil.loge(TAG, "jnin_init", e);
			} catch (Exception ee) {
				LogUtil.loge(TAG, "jnin_init", ee);
			}
		}
	}

	public boolean initialized() {
		return	mInitialized;
	}

	public void setEvent(JNIEvent eve) {
		mEvent = eve;
	}

	/* ---------------------------------------------------------------------------
	 * native --> java wrappers
	 * ---------------------------------------------------------------------------*/
	private void jnij_onGetPageInfo(int _width, int _height) {
		LogUtil.logv(TAG, "jnij_onGetPageInfo");
		LogUtil.logd(TAG, "width: "+_width+", height: "+_height);

		// With no listener set, the page size is only logged and then dropped.
		if (mEvent != null)
			mEvent.onGetPageInfo(_width, _height);
	}


}
