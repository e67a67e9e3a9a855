/*
 * Wraps one SharedPreferences instance opened in the constructor. Reads go straight to it, while
 * each write opens its own editor and commits synchronously.
 */
package com.lansabex.docviewer.apis.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one private preferences file, "com.lansabex.docviewer". A missing key reads as
 * false or "".
 */
public class PrefHelper {


	public static final String PREF_SHOW_MINIMAP = "minimap";

	public final String mName = "com.lansabex.docviewer";

	public final SharedPreferences mPref;

	public PrefHelper(Context context) {
		mPref = context.getSharedPreferences(mName, Context.MODE_PRIVATE);
	}

	public boolean getBoolean(String key){
		return mPref.getBoolean(key, false);
	}

	public String getString(String key){
		return mPref.getString(key, "");
	}

	public boolean putBoolean(String key, boolean value){
		SharedPreferences.Editor editor = mPref.edit();
		editor.putBoolean(key, value);
		// commit writes on the calling thread and returns whether the write succeeded, so a call
		// from the main thread blocks it until the write finishes.
		return editor.commit();
	}
	public boolean putString(String key, String value){
		SharedPreferences.Editor editor = mPref.edit();
		editor.putString(key, value);
		return editor.commit();
	}

	public void reset(){
		SharedPreferences.Editor editor = mPref.edit();
		// clear removes every key in this file, including PREF_SHOW_MINIMAP, and the commit result
		// below is discarded.
		editor.clear();
    	editor.commit();
	}

}
