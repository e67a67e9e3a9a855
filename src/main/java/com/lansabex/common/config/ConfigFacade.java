/*
 * Keeps the app's typed settings in the preference store named "EnvSetting", which
 * SafeSharedPreferences opens when the facade is built. Synchronous setters pass their editor to
 * commit, which retries a failed commit and returns the result. The Async setters call apply and
 * return at once. Readers return a default (0, "" or false) for a missing key, and most of them
 * catch and log a value stored under another type. A static map caches booleans for the Cached
 * pair, and setMobileId may split an id across several keys that getMobileId joins back together.
 */
package com.lansabex.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.HashMap;
import java.util.Map;

import app.ui.SettingsLoader;

public class ConfigFacade extends IConfigApp {
	/**
	 * Static, so every instance shares it for the life of the process. Only setBooleanCached and
	 * getBooleanCached read or write it, so a value written through setBoolean or setBooleanAsync
	 * is not seen here once the key has been cached.
	 */
	public static Map<String,Object> sCacheMap = new HashMap<String, Object>();
	/**
	 * Kept so that unregisterObserver can detach the listener without being given it. Only one
	 * reference is held, so a second registerObserver call replaces the first.
	 */
	public SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener;
	public SharedPreferences mPreferences = null;

	public ConfigFacade(Context context) {
		mPreferences = SafeSharedPreferences.getSharedPreferences(context, "EnvSetting");
	}

	@Override
	public void setGlobalEnvFromResource(Context context, int id, String group_global, String group_encrypt_global,String group_runtime_global) {
		// Passes every argument, together with this store, straight to SettingsLoader.
		SettingsLoader.dispatchStatic(592304, context, id, group_global, group_encrypt_global, group_runtime_global, mPreferences);
	}

	@Override
	public void setGlobalEnvFromHub(Context context, String env_url,String property_type) {
		SettingsLoader.dispatchStatic(527925, context, env_url, property_type, mPreferences);
	}

	@Override
	public boolean setString(String key, String str) {
		boolean rst = false;
		// With a null key or no store, nothing is written and the method returns false. Otherwise
		// the return value is the retried commit result.
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putString(key, str);
			rst = commit(editor);
		}
		return rst;
	}

	@Override
	public void setStringAsync(String key, String str) {
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putString(key, str);
			// apply queues the disk write and reports no failure, but reads from this store see
			// the new value at once.
			editor.apply();
		}
	}

	@Override
	public String getString(String key) {
		if (mPreferences != null) {
			try {
				// A missing key gives "". A null store, or a key that holds a non-String value,
				// gives null after the exception is logged.
				return mPreferences.getString(key,"");
			}catch (ClassCastException e){
				IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			}
		}
		return null;
	}

	@Override
	public String getValue(String key) {
		return getString(key);
	}

	@Override
	public boolean setInt(String key, int val) {
		boolean rst = false;
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putInt(key, val);
			rst = commit(editor);
		}
		return rst;
	}

	@Override
	public void setIntAsync(String key, int val) {
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putInt(key, val);
			editor.apply();
		}
	}

	@Override
	public int getInt(String key) {
		if (mPreferences != null) {
			try {
				// A missing key and a stored 0 both come back as 0.
				return mPreferences.getInt(key, 0);
			}catch (ClassCastException e){
				IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			}
		}
		return 0;
	}

	@Override
	public int getIntForInitValue(String key, int defaultvalue) {
		if (mPreferences != null) {
			try {
				// Unlike getInt, the caller's default is returned for a missing key and also after
				// a type mismatch.
				return mPreferences.getInt(key, defaultvalue);
			}catch (ClassCastException e){
				IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			}
		}
		return defaultvalue;
	}

	@Override
	public int getInt_retry(String s) {
		int iVal = 0;
		// Makes up to five reads and sleeps 300 ms after each zero result, so it can wait about
		// 1.5 s in all. A value that is really 0 always costs the full wait. Interrupts are
		// swallowed.
		for(int i =0;i<5;i++) {
			iVal = getInt(s);
			if(iVal != 0) break;
			try {
				Thread.sleep(300);
			}catch (Exception e) {}
		}
		return iVal;
	}

	@Override
	public boolean setLong(String key, long val) {
		boolean rst = false;
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putLong(key, val);
			rst = commit(editor);
		}
		return rst;
	}

	@Override
	public void setLongAsync(String key, long val){
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putLong(key, val);
			editor.apply();
		}
	}

	@Override
	public long getLong(String key) {
		if (mPreferences != null) {
			try {
				return mPreferences.getLong(key, 0);
			}catch (ClassCastException e){
				IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			}
		}
		return 0;
	}

	@Override
	public long getLong_retry(String s) {
		long iVal = 0;
		// Same polling as getInt_retry: five reads, 300 ms apart, with 0 taken to mean not yet
		// written.
		for(int i =0;i<5;i++) {
			iVal = getLong(s);
			if(iVal != 0) break;
			try {
				Thread.sleep(300);
			}catch (Exception e) {}
		}
		return iVal;
	}

	@Override
	public boolean setBoolean(String key, boolean flag) {
		boolean rst = false;
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putBoolean(key, flag);
			rst = commit(editor);
		}
		return rst;
	}

	@Override
	public boolean setBooleanCached(String key, boolean flag) {
		 // The value is cached even when the commit inside setBoolean fails.
		 setBoolean(key, flag);
		 sCacheMap.put(key, flag);
		 return false;
	}

	@Override
	public boolean getBooleanCached(String key) {
		try {
			// A cache hit returns without reading the store. A non-Boolean entry falls through to
			// a store read, and that result replaces it.
			if (sCacheMap.containsKey(key)) {
				Object obj = sCacheMap.get(key);
				if (obj instanceof Boolean) {
					return (Boolean)obj;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		// getBoolean defaults to false, so a missing key is cached as false.
		boolean ret = getBoolean(key);
		sCacheMap.put(key,ret);
		return ret;
	}

	@Override
	public void setBooleanAsync(String key, boolean flag) {
		if (mPreferences != null && key != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putBoolean(key, flag);
			editor.apply();
		}
	}

	@Override
	public boolean getBoolean(String key) {
		return mPreferences.getBoolean(key, false);
	}

	@Override
	public boolean getBoolean(String key, boolean defValue) {
		if (mPreferences != null) {
			try {
				return mPreferences.getBoolean(key, defValue);
			}catch (ClassCastException e){
				IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			}
		}
		return false;
	}

	@Override
	public synchronized boolean commit(SharedPreferences.Editor editor) {
		boolean result = false;
		int MAX_RETRY = 5;
		for (int i=0; i<MAX_RETRY; i++) {
			result = editor.commit();
			if (result)
				break;
			try {
				Thread.sleep(300);
			} catch (Exception ignore) {
			}
		}
		return result;
	}
	@Override
	public String getString_retry(String s) {
		String temp = "";
		for(int i =0;i<5;i++) {
			temp = getString(s);
			// Returns as soon as a read is non-empty. After five empty reads it returns "".
			if(!temp.equals("")) return temp;
			try {
				Thread.sleep(300);
			}catch (Exception e) {}
		}
		return temp;
	}

	@Override
	public String getMobileId() {
		String mailid = getString("mobile_id");

		// The marker "T2" in mobile_id means the id was stored in parts by setMobileId. Joining
		// mobile_id1, connectormailid2 and mobile_id2 in that order rebuilds it.
		if( AppConfig.IS_EXTERNAL_APP && "T2".equals(mailid)) 
			return  getString("mobile_id1") +
					getString("connectormailid2") +
					getString("mobile_id2");

		return mailid;
	}

	@Override
	public void setMobileId(String mailid) {
		if( AppConfig.IS_EXTERNAL_APP && !TextUtils.isEmpty(mailid)) {
			int iBehind  = mailid.lastIndexOf("~");
			if(iBehind >0) {
				String mail  = mailid.substring(0, iBehind);
				int iFront = mail.indexOf("@");
				if(iFront >0) {
					// 분할 저장 : 아이디 / "~" 이후 / "@" 이후 도메인
					setString("mobile_id", "T2");
					setString("mobile_id1", mail.substring(0, iFront));
					setString("mobile_id2", mailid.substring(iBehind));
					setString("connectormailid2", mail.substring(iFront));
					return;
				}
			}
		}

		setString("mobile_id", mailid);
	}
	
	@Override
	public boolean clear() {
		if (mPreferences != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.clear();
			// The commit result is not checked. The method returns true whenever a store exists.
			editor.commit();
			return true;
		}
		return false;
	}

	@Override
	public void registerObserver(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		if (mPreferences != null) {
			mOnSharedPreferenceChangeListener = listener;
			mPreferences.registerOnSharedPreferenceChangeListener(listener);
		}
	}

	@Override
	public void unregisterObserver() {
		if (mPreferences != null && mOnSharedPreferenceChangeListener != null) {
			mPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
			mOnSharedPreferenceChangeListener = null;
		}
	}

	@Override
	public String getVersionName(Context context) {
		String sw_version = null;
		try {
			// versionName of this app's own package. It stays null if the package lookup throws.
			sw_version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
			e.printStackTrace();
		}

		return sw_version;
	}

	@Override
	public String getClientInfo(Context context) {
		StringBuilder sb = new StringBuilder();
		// format : "ver_name|model";
		sb.append(IDevice.getPackageVersionName(context, context.getPackageName()));
		sb.append("|");
		sb.append(IDevice.getPhoneModel());
		return sb.toString();
	}

	@Override
	public String getServiceDeskInfo(String item) {
		// Reads through the singleton rather than this instance, so whatever createInstance stored
		// is consulted.
		String resultString = IConfigApp.getInstance().getValue(item);
		try{			
			/**
			 * ServiceDesk 값이 없을때, 초기셋팅
			 */
			if(TextUtils.isEmpty(resultString)){
				// Looks up a string resource whose name equals item. If there is none,
				// getIdentifier returns 0, getString throws, the catch handles it and the empty
				// result is returned. A value that is found is saved, so later calls read it from
				// the store.
				int id = MDApp.getAppContext().getResources().getIdentifier(item, "string", MDApp.getAppContext().getPackageName());			
				resultString = MDApp.getAppContext().getResources().getString(id);
				IConfigApp.getInstance().setString(item, resultString);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		return resultString;
	}

	@Override
	public SharedPreferences getSharedPreferences() {
		// Writes made directly through the returned store skip commit's retries and sCacheMap.
		return mPreferences;
	}
}
