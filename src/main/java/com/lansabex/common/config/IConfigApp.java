/*
 * Sets out the contract for a typed key-value settings store and holds one shared instance of it.
 * createInstance builds a ConfigFacade on its first call and returns that same object afterwards.
 * getInstance only hands back what createInstance stored. Callers must therefore run
 * createInstance with a Context before any code relies on getInstance.
 */
package com.lansabex.common.config;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class IConfigApp {
	public abstract void setGlobalEnvFromResource(Context context, int id,String group_global, String group_encrypt, String group_runtime);

	public abstract void setGlobalEnvFromHub(Context context,String group_name, String property_type);
	
	public abstract boolean setString(String key, String str);

	public abstract void setStringAsync(String key, String str);

	public abstract String getString(String key);

	public abstract String getValue(String key);

	public abstract boolean setInt(String key, int val);

	public abstract void setIntAsync(String key, int val);

	public abstract int getInt(String key);

	public abstract int getIntForInitValue(String key, int defaultvalue);

	/**
	 * Implementations may poll, treating 0 as absent, as ConfigFacade does.
	 */
	public abstract int getInt_retry(String s);

	public abstract boolean setLong(String key, long val);

	public abstract void setLongAsync(String key, long val);
	
	public abstract long getLong(String key);

	public abstract long getLong_retry(String s);

	public abstract boolean setBoolean(String key, boolean flag);
   
	/**
	 * Writes the value to the store and also to a cache read by getBooleanCached.
	 */
	public abstract boolean setBooleanCached(String key, boolean flag);

	public abstract boolean getBooleanCached(String key);
	
	public abstract void setBooleanAsync(String key, boolean flag);

	public abstract boolean getBoolean(String key);

	public abstract boolean getBoolean(String key, boolean defValue);

	public abstract boolean commit(SharedPreferences.Editor editor);
	
	public abstract String getString_retry(String s);
	
	public abstract String getMobileId();
	
	public abstract void setMobileId(String id);
	
	public abstract boolean clear();
	
	public abstract void registerObserver(SharedPreferences.OnSharedPreferenceChangeListener listener);
	
	public abstract void unregisterObserver();
	
	public abstract String getVersionName(Context context);
	
	public abstract String getClientInfo(Context context);
	
	public abstract String getServiceDeskInfo(String item);
	
	public abstract SharedPreferences getSharedPreferences();

	/**
	 * Public and mutable. createInstance sets it on first use, and any code may assign it
	 * directly.
	 */
	public static IConfigApp mAppCfgStorage;

	/**
	 * The first call builds ConfigFacade from ctx. Later calls ignore ctx and return the existing
	 * object.
	 */
	public static IConfigApp createInstance(Context ctx) {
		if (mAppCfgStorage == null)
			mAppCfgStorage = new ConfigFacade(ctx);
		return mAppCfgStorage;
	}

	/**
	 * Returns null until createInstance has run.
	 */
	public static IConfigApp getInstance() {
		return mAppCfgStorage;
	}
}
