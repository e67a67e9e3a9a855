/*
 * Opens named preference stores through Harmony and moves data from the older platform stores into
 * them. migrationAll runs migration for each of eight fixed names. Each run copies supported
 * entries from the old store into the Harmony store of the same name and then empties the old
 * store. The name "TinyDB" maps to the app's default preferences.
 */
package com.lansabex.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melvelio.harmony.Harmony;

import java.util.Map;

public class SafeSharedPreferences {
	public static final String PREFERENCES_LOGIN_PATH= "harmony_prefs/login";
	/**
	 * preferenceName 에 해당하는 Harmony 기반 SharedPreferences 객체를 반환하는 함수<br/>
	 * @param preferenceName : 사용할 preference 이름.
	 * @return : 저장되어 있는 sp 반환
	*/
	public static SharedPreferences getSharedPreferences(Context context, String preferenceName){
		return Harmony.getSharedPreferences(context, preferenceName);
	}

	public static SharedPreferences getOldSharedPreferences(Context context, String preferenceName){
		// The "TinyDB" data lived in the default preferences, not in a file with that name.
		if("TinyDB".equals(preferenceName)){
			return PreferenceManager.getDefaultSharedPreferences(context);
		}else {
			return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
		}
	}

	public static void migrationAll(Context context){
		// Each name is migrated separately, and migration catches its own exceptions, so a failure
		// on one name does not stop the rest. On a second run the old stores are already empty, so
		// nothing new is written.
		migration(context, "EnvSetting");
		migration(context, "login");
		migration(context, "widgetColor");
		migration(context, "widget");
		migration(context, "board");
		migration(context, "Info");
		migration(context, "BizAppLauncher");
		migration(context, "TinyDB");
	}

	public static void migration(Context context, String sharedPreferencesName){
		try {
			SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
			SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();

			SharedPreferences oldSharedPreferences = getOldSharedPreferences(context, sharedPreferencesName);
			Map<String, ?> allEntries = oldSharedPreferences.getAll();
			// A Set<String> value matches none of the branches, so it is not copied, yet the clear
			// below still removes it.
			for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
				String key = entry.getKey();
				Object value = entry.getValue();
				if (value instanceof Boolean) {
					sharedPreferencesEditor.putBoolean(key, (Boolean) value);
				} else if (value instanceof Float) {
					sharedPreferencesEditor.putFloat(key, (Float) value);
				} else if (value instanceof Integer) {
					sharedPreferencesEditor.putInt(key, (Integer) value);
				} else if (value instanceof Long) {
					sharedPreferencesEditor.putLong(key, (Long) value);
				} else if (value instanceof String) {
					sharedPreferencesEditor.putString(key, ((String) value));
				}
			}
			sharedPreferencesEditor.commit();
			// The old store is emptied only after the copy's commit call. An exception thrown
			// earlier leaves the old data in place for the next run.
			oldSharedPreferences.edit().clear().commit();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
