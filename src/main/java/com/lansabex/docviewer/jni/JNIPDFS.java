/*
 * Loads two native libraries and exposes a singleton whose native methods take a file path or byte
 * buffer, capture into a passed object, report page width and height, and return a hyperlink list
 * as one string. init calls jnin_pdfs_init and sets mInitialized only if that call returns without
 * an exception. removeInstance calls jnin_pdfs_uninit, resets the flag and drops the singleton, so
 * getInstance later creates a new one.
 */
package com.lansabex.docviewer.jni;

import com.lansabex.docviewer.util.LogUtil;

public class JNIPDFS {
	static {
		// Both loads run once at class load, first to second; if either fails, it throws before
		// any member of JNIPDFS can be used.
		System.loadLibrary("knoxpdfium");
		System.loadLibrary("dv15pdfsrender");
	}
	/* ---------------------------------------------------------------------------
	 * Members
	 * ---------------------------------------------------------------------------*/
	public static final String TAG = "JNIPDFS";
	public boolean			mInitialized = false;
	public static JNIPDFS smInstance = null;
	/* ---------------------------------------------------------------------------
	 * Methods
	 * ---------------------------------------------------------------------------*/
	public native void jnin_pdfs_init();
	public native void jnin_pdfs_uninit();
	public native void jnin_pdfs_setFile(String _filePath);
	public native void jnin_pdfs_setJBuf(byte[] _buf);

	public native void jnin_pdfs_capture(Object object, int x, int y, int width, int height,
			double fScaleFactor);
	public native int jnin_pdfs_getPageWidth();
	public native int jnin_pdfs_getPageHeight();

	public native String jnin_pdfs_getHyperlinkList();
	
	/* ---------------------------------------------------------------------------
	 * Singleton methods
	 * ---------------------------------------------------------------------------*/
	private void clear() {
		mInitialized = false;
	}

	@Override
	public void finalize() throws Throwable {
		LogUtil.logv(TAG, "finalize");
		clear();
		super.finalize();
	}

	public	static	JNIPDFS	getInstance() {
		if(smInstance == null) smInstance = new JNIPDFS();
		return	smInstance;
	}

	public	void	removeInstance() {
		LogUtil.logv(TAG, "removeInstance");
		if(smInstance != null) {
			try {
				jnin_pdfs_uninit();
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
	public void init() {
		LogUtil.logv(TAG, "init");
		try {
			jnin_pdfs_init();
			// Reached only when the native init returns normally, so initialized stays false after
			// a failed init.
			mInitialized = true;
		} catch(Exception e) {
			try {
				LogUtil.loge(TAG, "jnin_pdfs_init", e);
			} catch (Exception ee) {
				LogUtil.loge(TAG, "jnin_pdfs_init", ee);
			}
		}
	}

	public boolean initialized() {
		return	mInitialized;
	}

}
