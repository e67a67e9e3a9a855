/*
 * Keeps device identity and account values, most of them in the private SharedPreferences file
 * "device_identity". Each concrete getter reads a key named after the method itself; keyed
 * variants append "_" and the index or value. A getter returns "", 0 or false when its key was
 * never written, and each setter writes with apply. The remaining values are abstract and left to
 * subclasses. One DeviceIdentityManager instance is created through dispatch from a context and
 * flags, which also runs startup tasks and plugin-host setup on first creation; getInstance reads
 * the instance back through dispatch.
 */
package app.ui;

import android.content.Context;

import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;

import java.util.HashMap;
import java.util.Map;

public abstract class SettingsStore3 {
	public static final int MAX_CODE = 7;

	/**
	 * The shared instance, null until dispatch's creating case has run.
	 */
	public static DeviceIdentityManager instance;

	public abstract Object invoke(int method, Object... args);

	public static SettingsStore3 getInstance() {
		// The dispatch result is cast to DeviceIdentityManager and returned as SettingsStore3,
		// which requires DeviceIdentityManager to extend this class.
		return (DeviceIdentityManager) dispatch(6514);
	}

	/** SSO connect state (1 = connected), as the registration state reports it. */
	public int getSsoState(Context context) {
		// The value depends entirely on the subclass's getRegistrationState, because nothing is
		// stored for it here.
		return getRegistrationState(context);
	}

	/**
	 * The case is chosen by the remainder of code over a key-derived divisor. The creating case
	 * expects args to hold a Context followed by an Integer of flags. It builds the instance only
	 * when none exists, so later calls, even with another context, keep the first instance and do
	 * not repeat the startup calls. The other case returns the current instance, or null before
	 * creation.
	 */
	public static Object dispatch(int code, Object... args) {
		Object result = null;
		
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		case 77: {
			Context context = (Context) args[0];
			int flags = ((Integer) args[1]).intValue();
			if (instance == null) {
				// The static field is set before StartupTasks and PluginHost run, so any code
				// reached from them that reads instance sees the new object.
				instance = new DeviceIdentityManager(context);
				StartupTasks.dispatch(450704, context, flags);
				PluginHost.dispatchStatic(193153, context);
			}
			break;
		}
		
		case 76: {
			result = instance;
			break;
		}
		
		default:
			// Unmatched codes return at once, and result stays null.
			return null;
		}
		
		return result;
	}

	public boolean isReady() {
		// Uses the application context from MDApp, so this method needs no Context argument.
		return store(MDApp.getAppContext()).getBoolean("isReady", false);
	}

	public void saveCredentials(Context context, String username, String companyName, String authKey) {
		// The key joins username and company with "_". For example, user "ana" and company "acme"
		// give "saveCredentials_ana_acme". Because "_" is also allowed inside the names, pairs
		// such as ("a_b","c") and ("a","b_c") land on the same key and overwrite each other.
		store(context).edit().putString("saveCredentials" + "_" + username + "_" + companyName, authKey).apply();
	}

	public void refresh(Context context) {
		// nothing is kept for this step in the plain store
	}

	public boolean isEnabled(Context context) {
		// Returns false until setEnabled has written a value.
		return store(context).getBoolean("isEnabled", false);
	}
	public void setEnabled(Context context, boolean enabled) {
		store(context).edit().putBoolean("isEnabled", enabled).apply();
	}

	public String getUniqueId(Context context) {
		// Returns "" when nothing was stored, so callers cannot tell an unset id from an empty
		// one.
		return store(context).getString("getUniqueId", "");
	}

	public String getCountryCode(Context context) {
		return store(context).getString("getCountryCode", "");
	}

	public String getSimState(Context context) {
		return store(context).getString("getSimState", "");
	}

	public int queryNetworkType(Context context) {
		// Returns 0 when unset, the same as a stored 0.
		return store(context).getInt("queryNetworkType", 0);
	}

	public String getSimOperator(Context context) {
		return store(context).getString("getSimOperator", "");
	}

	public String getCarrierCode(Context context) {
		return store(context).getString("getCarrierCode", "");
	}

	public int queryCarrierForSlot(Context context, int slotIndex) {
		// Each slot has its own key. For example, slot 1 reads "queryCarrierForSlot_1", and a slot
		// never written returns 0.
		return store(context).getInt("queryCarrierForSlot" + "_" + slotIndex, 0);
	}

	public abstract String getPhoneNumber(Context context);

	public String getSubscriberId(Context context) {
		return store(context).getString("getSubscriberId", "");
	}

	public int queryDeviceState(Context context) {
		return store(context).getInt("queryDeviceState", 0);
	}

	public int queryRegistrationState(Context context) {
		return store(context).getInt("queryRegistrationState", 0);
	}

	public String getAndroidVersion(Context context) {
		return store(context).getString("getAndroidVersion", "");
	}

	public String getModelName(Context context) {
		return store(context).getString("getModelName", "");
	}

	public String getPhoneModel(Context context) {
		return store(context).getString("getPhoneModel", "");
	}

	public String getManufacturerName(Context context) {
		return store(context).getString("getManufacturerName", "");
	}

	public String getNetworkName(Context context) {
		return store(context).getString("getNetworkName", "");
	}

	public String getSerialNumber(Context context) {
		return store(context).getString("getSerialNumber", "");
	}

	public String getBuildSerial(Context context) {
		return store(context).getString("getBuildSerial", "");
	}

	public String getHardwareId(Context context) {
		return store(context).getString("getHardwareId", "");
	}

	public String getSuffix(Context context) {
		return store(context).getString("getSuffix", "");
	}

	public String getHostName(Context context) {
		return store(context).getString("getHostName", "");
	}

	public void register(Context context) {
		// nothing is kept for this step in the plain store
	}

	public ObfuscatedStringTable getPreferenceStore(Context context) {
		return new ObfuscatedStringTable();
	}

	public ObfuscatedStringTable getSettingsStore(Context context) {
		return new ObfuscatedStringTable();
	}

	public void clearCache(Context context) {
		// clear() removes every entry in the "device_identity" file, not just a cache, so every
		// getter here returns its default afterwards. clearDeviceState, clearData, reset and
		// resetData do the same.
		store(context).edit().clear().apply();
	}

	public void unregisterAll() {
		// nothing is kept for this step in the plain store
	}

	public void setOptions(Context context, boolean options, boolean enabled) {
		// Only the enabled flag is written, under the key "setOptions".
		store(context).edit().putBoolean("setOptions", enabled).apply();
	}

	public void clearDeviceState(Context context) {
		store(context).edit().clear().apply();
	}

	public int queryOperatorForSlot(Context context, int slotIndex) {
		// Like the other per-slot getters, this reads "<method name>_<slot>" and returns 0 when
		// the slot was never written.
		return store(context).getInt("queryOperatorForSlot" + "_" + slotIndex, 0);
	}

	public int queryCountForSlot(Context context, int slotIndex) {
		return store(context).getInt("queryCountForSlot" + "_" + slotIndex, 0);
	}

	public int queryValueForSlot(Context context, int slotIndex) {
		return store(context).getInt("queryValueForSlot" + "_" + slotIndex, 0);
	}

	public void setActive(Context context, boolean active) {
		// Stored under "setActive", and no getter in this class reads that key.
		store(context).edit().putBoolean("setActive", active).apply();
	}
	
	public int queryDeviceCount(Context context) {
		return store(context).getInt("queryDeviceCount", 0);
	}
	
	public void onStart(Context context) {
		// nothing is kept for this step in the plain store
	}
	
	public void onStop(Context context) {
		// nothing is kept for this step in the plain store
	}
	
	public int getProfileId(Context context) {
		return store(context).getInt("getProfileId", 0);
	}
	public String getDeviceToken(Context context) {
		return store(context).getString("getDeviceToken", "");
	}
	
	public String getRegionCode(Context context) {
		return store(context).getString("getRegionCode", "");
	}
	
	public String getSlotName(Context context, int slotIndex) {
		return store(context).getString("getSlotName" + "_" + slotIndex, "");
	}
	public String getSlotValue(Context context, int slotIndex) {
		return store(context).getString("getSlotValue" + "_" + slotIndex, "");
	}
	public Map<String, String[]> getSlotMap(Context context) {
		// Returns a new empty HashMap on each call.
		return new HashMap<>();
	}
	
	public void setSlotVisible(Context context, int slot, boolean visible) {
		store(context).edit().putBoolean("setSlotVisible" + "_" + slot, visible).apply();
	}
	public void setSlotFlag(Context context, int slot, boolean enabled) {
		store(context).edit().putBoolean("setSlotFlag" + "_" + slot, enabled).apply();
	}
	public void setSlotEnabled(Context context, int slot, boolean enabled) {
		store(context).edit().putBoolean("setSlotEnabled" + "_" + slot, enabled).apply();
	}
	public void setSlotValue(Context context, int slot, String value) {
		// Writes under the "getSlotValue_" prefix, the same key that getSlotValue reads. So
		// setSlotValue(ctx, 2, "x") followed by getSlotValue(ctx, 2) returns "x".
		store(context).edit().putString("getSlotValue" + "_" + slot, value).apply();
	}
	public void setSlotState(Context context, int slot, boolean state) {
		store(context).edit().putBoolean("setSlotState" + "_" + slot, state).apply();
	}
	
	public String getNameForCode(int code) {
		// Uses the application context, and the key carries the code. For example, code 7 reads
		// "getNameForCode_7".
		return store(MDApp.getAppContext()).getString("getNameForCode" + "_" + code, "");
	}

	/** The plain store of the device identity and account values the callers read and set by name. */
	protected static SharedPreferences store(Context context) {
		// Going through the application context means every caller's context reaches the same
		// file. Android also returns one shared SharedPreferences object per file name within a
		// process, so an apply() made by one method is visible to the others' reads.
		return context.getApplicationContext().getSharedPreferences("device_identity", Context.MODE_PRIVATE);
	}

	// The values the app reads and sets under the names its callers use.
	public int accountFor(Context context) {
		// Returns 0 when unset. The getters below follow the same pattern: the key is the method
		// name, with a type default.
		return store(context).getInt("accountFor", 0);
	}

	public void applyAlarm(Context context, boolean enabled) {
		store(context).edit().putBoolean("applyAlarm", enabled).apply();
	}

	public void clearData(Context context) {
		store(context).edit().clear().apply();
	}

	public String getAccessInfo(Context context) {
		return store(context).getString("getAccessInfo", "");
	}

	public int getAccount(Context context) {
		return store(context).getInt("getAccount", 0);
	}

	public String getAccountAddress(Context context) {
		return store(context).getString("getAccountAddress", "");
	}

	public int getAccountId(Context context) {
		return store(context).getInt("getAccountId", 0);
	}

	public String getAccountKey(Context context) {
		return store(context).getString("getAccountKey", "");
	}

	public String getAccountKey(Context context, int index) {
		// The indexed overload uses a separate key from the plain getAccountKey. For example,
		// index 2 reads "getAccountKey_2", never "getAccountKey".
		return store(context).getString("getAccountKey" + "_" + index, "");
	}

	public String getAccountLabel(Context context) {
		return store(context).getString("getAccountLabel", "");
	}

	public String getAccountName(Context context) {
		return store(context).getString("getAccountName", "");
	}

	public int getAccountStatus(Context context) {
		return store(context).getInt("getAccountStatus", 0);
	}

	public String getActivityKey(Context context) {
		return store(context).getString("getActivityKey", "");
	}

	public String getApiServer(Context context) {
		return store(context).getString("getApiServer", "");
	}

	public int getAppId(Context context) {
		return store(context).getInt("getAppId", 0);
	}

	public String getAppKey(Context context) {
		return store(context).getString("getAppKey", "");
	}

	public String getAppName(Context context) {
		return store(context).getString("getAppName", "");
	}

	public String getAppTitle(Context context) {
		return store(context).getString("getAppTitle", "");
	}

	public String getAppType(Context context) {
		return store(context).getString("getAppType", "");
	}

	public String getAppTypeName(Context context) {
		return store(context).getString("getAppTypeName", "");
	}

	public String getAppVersion(Context context) {
		return store(context).getString("getAppVersion", "");
	}

	public String getAttachServer(Context context) {
		return store(context).getString("getAttachServer", "");
	}

	public String getAuthInfo(Context context) {
		return store(context).getString("getAuthInfo", "");
	}

	public String getAuthKey(Context context) {
		return store(context).getString("getAuthKey", "");
	}

	public String getClientInfo(Context context) {
		return store(context).getString("getClientInfo", "");
	}

	public String getConfigA(Context context) {
		return store(context).getString("getConfigA", "");
	}

	public String getConfigB(Context context) {
		return store(context).getString("getConfigB", "");
	}

	public String getConfigC(Context context) {
		return store(context).getString("getConfigC", "");
	}

	public String getConfigD(Context context) {
		return store(context).getString("getConfigD", "");
	}

	public String getContextInfo(Context context) {
		return store(context).getString("getContextInfo", "");
	}

	public String getContextValue(Context context) {
		return store(context).getString("getContextValue", "");
	}

	public int getCurrentAccount(Context context) {
		return store(context).getInt("getCurrentAccount", 0);
	}

	public int getCurrentSetting(Context context) {
		return store(context).getInt("getCurrentSetting", 0);
	}

	public int getDefaultSetting(Context context) {
		return store(context).getInt("getDefaultSetting", 0);
	}

	public String getDeviceInfo(Context context) {
		return store(context).getString("getDeviceInfo", "");
	}

	public String getDeviceInfoA(Context context) {
		return store(context).getString("getDeviceInfoA", "");
	}

	public String getDeviceInfoB(Context context) {
		return store(context).getString("getDeviceInfoB", "");
	}

	public String getDeviceInfoC(Context context) {
		return store(context).getString("getDeviceInfoC", "");
	}

	public String getDeviceKey(Context context) {
		return store(context).getString("getDeviceKey", "");
	}

	public String getDeviceModel(Context context) {
		return store(context).getString("getDeviceModel", "");
	}

	public String getDeviceName(Context context) {
		return store(context).getString("getDeviceName", "");
	}

	public String getDeviceOs(Context context) {
		return store(context).getString("getDeviceOs", "");
	}

	public String getDeviceValue(Context context) {
		return store(context).getString("getDeviceValue", "");
	}

	public String getDomain(Context context) {
		return store(context).getString("getDomain", "");
	}

	public String getDownloadServer(Context context) {
		return store(context).getString("getDownloadServer", "");
	}

	public int getEditorMode(Context context) {
		return store(context).getInt("getEditorMode", 0);
	}

	public ObfuscatedStringTable getEntry(Context context) {
		// Builds a new table on each call instead of reading the store.
		return new ObfuscatedStringTable();
	}

	public Map getExtensionMap(Context context) {
		// Returns a new empty HashMap on each call, as getStoredMap does.
		return new HashMap<>();
	}

	public boolean getFileTransferState(Context context) {
		return store(context).getBoolean("getFileTransferState", false);
	}

	public String getFirstInfo(Context context) {
		return store(context).getString("getFirstInfo", "");
	}

	public String getFourthInfo(Context context) {
		return store(context).getString("getFourthInfo", "");
	}

	public String getIdPrefix(Context context) {
		return store(context).getString("getIdPrefix", "");
	}

	public String getIdentifier(Context context) {
		return store(context).getString("getIdentifier", "");
	}

	public int getInboxIndex(Context context) {
		return store(context).getInt("getInboxIndex", 0);
	}

	public int getIntValue(Context context) {
		return store(context).getInt("getIntValue", 0);
	}

	public String getKey(Context context) {
		return store(context).getString("getKey", "");
	}

	public String getLoginId(Context context) {
		return store(context).getString("getLoginId", "");
	}

	public String getLoginInfo(Context context) {
		return store(context).getString("getLoginInfo", "");
	}

	public String getLoginToken(Context context) {
		return store(context).getString("getLoginToken", "");
	}

	public int getMdmMode(Context context) {
		return store(context).getInt("getMdmMode", 0);
	}

	public String getNetworkType(Context context) {
		return store(context).getString("getNetworkType", "");
	}

	public String getOsVersion(Context context) {
		return store(context).getString("getOsVersion", "");
	}

	public String getPrimaryHost(Context context) {
		return store(context).getString("getPrimaryHost", "");
	}

	public String getPrimaryId(Context context) {
		return store(context).getString("getPrimaryId", "");
	}

	public String getProviderName(Context context) {
		return store(context).getString("getProviderName", "");
	}

	public String getPushServices(Context context) {
		return store(context).getString("getPushServices", "");
	}

	public String getQuaternaryId(Context context) {
		return store(context).getString("getQuaternaryId", "");
	}

	public int getRegisteredCount(Context context) {
		return store(context).getInt("getRegisteredCount", 0);
	}

	public String getSecondInfo(Context context) {
		return store(context).getString("getSecondInfo", "");
	}

	public String getSecondaryHost(Context context) {
		return store(context).getString("getSecondaryHost", "");
	}

	public String getSecondaryId(Context context) {
		return store(context).getString("getSecondaryId", "");
	}

	public String getSetting(Context context, int index) {
		// For example, index 4 reads "getSetting_4".
		return store(context).getString("getSetting" + "_" + index, "");
	}

	public int getSettingValue(Context context) {
		return store(context).getInt("getSettingValue", 0);
	}

	public int getSlotIndex(Context context) {
		return store(context).getInt("getSlotIndex", 0);
	}

	public String getStateFor(Context context) {
		return store(context).getString("getStateFor", "");
	}

	public String getStateValue(Context context, int index) {
		// Keyed by index, like getSetting. A negative index simply forms a key such as
		// "getStateValue_-1".
		return store(context).getString("getStateValue" + "_" + index, "");
	}

	public int getStorageMode(Context context) {
		return store(context).getInt("getStorageMode", 0);
	}

	public String getStoragePath(Context context) {
		return store(context).getString("getStoragePath", "");
	}

	public Map getStoredMap(Context context) {
		return new HashMap<>();
	}

	public String getSummary(Context context) {
		return store(context).getString("getSummary", "");
	}

	public String getSyncServer(Context context) {
		return store(context).getString("getSyncServer", "");
	}

	public String getTenantKey(Context context) {
		return store(context).getString("getTenantKey", "");
	}

	public String getTertiaryId(Context context) {
		return store(context).getString("getTertiaryId", "");
	}

	public String getThirdInfo(Context context) {
		return store(context).getString("getThirdInfo", "");
	}

	public String getToken(Context context, String value) {
		// Both getToken overloads share the "getToken_" prefix, so getToken(ctx, "3") and
		// getToken(ctx, 3) read the same key "getToken_3".
		return store(context).getString("getToken" + "_" + value, "");
	}

	public String getToken(Context context, int index) {
		return store(context).getString("getToken" + "_" + index, "");
	}

	public String getUploadServer(Context context) {
		return store(context).getString("getUploadServer", "");
	}

	public String getUserAgent(Context context) {
		return store(context).getString("getUserAgent", "");
	}

	public String getUserId(Context context) {
		return store(context).getString("getUserId", "");
	}

	public String getUserInfo(Context context) {
		return store(context).getString("getUserInfo", "");
	}

	public String getUserKey(Context context) {
		return store(context).getString("getUserKey", "");
	}

	public String getValue(Context context, String value) {
		// The caller's string goes into the key as given. A null value forms "getValue_null".
		return store(context).getString("getValue" + "_" + value, "");
	}

	public boolean isInfoValid() {
		// Uses the application context from MDApp, like isReady.
		return store(MDApp.getAppContext()).getBoolean("isInfoValid", false);
	}

	public void load(Context context) {
		// nothing is kept for this step in the plain store
	}

	public int loadSetting(Context context) {
		return store(context).getInt("loadSetting", 0);
	}

	public String loadSettings(Context context) {
		return store(context).getString("loadSettings", "");
	}

	public int loadStoredName(Context context) {
		return store(context).getInt("loadStoredName", 0);
	}

	public String loadSyncToken(Context context) {
		return store(context).getString("loadSyncToken", "");
	}

	public ObfuscatedStringTable loadTable(Context context) {
		// Returns a new table on each call, as loadUserInfo does.
		return new ObfuscatedStringTable();
	}

	public ObfuscatedStringTable loadUserInfo(Context context) {
		return new ObfuscatedStringTable();
	}

	public String loadValue(Context context) {
		return store(context).getString("loadValue", "");
	}

	public String lookupValue(Context context, int index) {
		return store(context).getString("lookupValue" + "_" + index, "");
	}

	public void notifyAuthTypeChanged(Context context) {
		// nothing is kept for this step in the plain store
	}

	public void onFirstAuthRegistered(Context context) {
		// nothing is kept for this step in the plain store
	}

	public String readValue(Context context) {
		return store(context).getString("readValue", "");
	}

	public void reset(Context context) {
		// Removes every entry in the file, not just one account's values.
		store(context).edit().clear().apply();
	}

	public void resetData(Context context) {
		store(context).edit().clear().apply();
	}

	public String resolve(Context context) {
		return store(context).getString("resolve", "");
	}

	public String resolveAccount(Context context, int index) {
		return store(context).getString("resolveAccount" + "_" + index, "");
	}

	public String resolveValue(Context context, String value) {
		return store(context).getString("resolveValue" + "_" + value, "");
	}

	public void saveActivation(ConfigLoader arg0) {
		// nothing is kept for this step in the plain store
	}

	public void reactivate(Context context, String accountId, boolean enabled) {
		// Each account id has its own flag. For example, id "a1" writes "reactivate_a1".
		store(context).edit().putBoolean("reactivate" + "_" + accountId, enabled).apply();
	}

	public void setResetRequired(Context context, boolean enabled) {
		store(context).edit().putBoolean("setResetRequired", enabled).apply();
	}

	public void setRestrictionSetting(Context context, int index, boolean enabled) {
		store(context).edit().putBoolean("setRestrictionSetting" + "_" + index, enabled).apply();
	}

	public void setServerAddress(String value) {
		// Uses the application context, so no Context argument is needed.
		store(MDApp.getAppContext()).edit().putString("setServerAddress", value).apply();
	}

	public void setValidationEnabled(Context context, boolean enabled) {
		store(context).edit().putBoolean("setValidationEnabled", enabled).apply();
	}

	public void setVersionSent(Context context, boolean enabled) {
		store(context).edit().putBoolean("setVersionSent", enabled).apply();
	}

	public void setVisibleSetting(Context context, int index, boolean enabled) {
		store(context).edit().putBoolean("setVisibleSetting" + "_" + index, enabled).apply();
	}

	public void startInfoExchange(Context context, boolean enabled) {
		store(context).edit().putBoolean("startInfoExchange", enabled).apply();
	}

	public void store(Context context, Boolean enabled) {
		// An overload of the static store(Context). The Boolean is auto-unboxed for putBoolean, so
		// passing null throws NullPointerException.
		store(context).edit().putBoolean("store", enabled).apply();
	}

	public void sync(Context context) {
		// nothing is kept for this step in the plain store
	}

	public void syncFidoState(Context context) {
		// nothing is kept for this step in the plain store
	}

	public void update(Context context) {
		// nothing is kept for this step in the plain store
	}

	public void updateCalendarState(Context context, int index, boolean enabled) {
		// Keyed per index. For example, index 0 writes "updateCalendarState_0".
		store(context).edit().putBoolean("updateCalendarState" + "_" + index, enabled).apply();
	}

	public void updateContactState(Context context, int index, boolean enabled) {
		store(context).edit().putBoolean("updateContactState" + "_" + index, enabled).apply();
	}

	public void updateLoginState(Context context, boolean enabled) {
		store(context).edit().putBoolean("updateLoginState", enabled).apply();
	}

	public void updateSession(Context context, boolean enabled) {
		store(context).edit().putBoolean("updateSession", enabled).apply();
	}

	public void updateSlot(Context context, int index, boolean enabled) {
		store(context).edit().putBoolean("updateSlot" + "_" + index, enabled).apply();
	}

	public void updateSyncState(Context context, int index, String value) {
		// Stores a string per index, unlike the boolean update methods around it.
		store(context).edit().putString("updateSyncState" + "_" + index, value).apply();
	}

	public void resetAccount(Context context) {
		// Calls the abstract two-argument form with keepRegistration set to false.
		resetAccount(context, false);
	}

	public String getCookie(Context context) {
		// Returns "" when no cookie was stored.
		return store(context).getString("getCookie", "");
	}

	// The values under the names the device identity store (PluginInfo) gives them.
	public abstract int getRegistrationState(Context context);

	/**
	 * Each abstract method below has no stored default in this class; its result comes only from
	 * the subclass.
	 */
	public abstract void syncConfig(Context context);

	public abstract int getProviderState(Context context, int value);

	public abstract int getProviderValue(Context context, int value);

	public abstract int getProviderCount(Context context);

	public abstract String getAccountSuffix(Context context);

	public abstract String getFullAccountName(Context context);

	public abstract int getState(Context context);

	public abstract int getProviderLevel(Context context, int value);

	public abstract int getProviderMode(Context context, int value);

	public abstract String readProfileEntry(Context context);

	public abstract String loadProfileEntry(Context context);

	public abstract int getVersionLevel(Context context);

	public abstract String getAccountSummary(Context context);

	public abstract String fetchProfileEntry(Context context);

	public abstract String queryProfileEntry(Context context);

	public abstract String getAccountPrefix(Context context);

	public abstract Map<String, String[]> getSettingsMap(Context context);

	public abstract String lookupProfileEntry(Context context);

	public abstract String getProviderId(Context context);

	public abstract String getProviderString(Context context, int value);

	public abstract String resolveProfileEntry(Context context);

	public abstract String getLabel(int value);

	public abstract String getProfileText(Context context);

	public abstract String getProfileField(Context context);

	public abstract String getProfileSetting(Context context);

	public abstract String getProfileAttribute(Context context);

	public abstract String getProfileProperty(Context context);

	public abstract String getDeviceId(Context context);

	public abstract ObfuscatedStringTable getSettingsTable(Context context);

	public abstract ObfuscatedStringTable getConfigTable(Context context);

	public abstract String getProviderText(Context context, int value);

	public abstract String getProfileOption(Context context);

	public abstract void loadState(Context context);

	public abstract void clearStoredValue();

	public abstract boolean isProfileFlagSet(Context context);

	public abstract boolean isConfigSynced();

	public abstract void unregisterObserver(Context context);

	public abstract void release(Context context);

	public abstract void logout(Context context);

	/**
	 * The one-argument resetAccount delegates here with false.
	 */
	public abstract void resetAccount(Context context, boolean keepRegistration);

	public abstract void setProviderState(Context context, int value, boolean enabled);

	public abstract void setProviderValue(Context context, int value, boolean enabled);

	public abstract void updateConfig(Context context, boolean enabled);

	/**
	 * The subclass decides where these three strings are kept. They are not written to
	 * "device_identity" by this class.
	 */
	public abstract void saveAccount(Context context, String accountId, String credential, String extra);

	public abstract void setProviderLevel(Context context, int value, boolean enabled);

	public abstract void setProviderMode(Context context, int value, boolean enabled);

	public abstract void resetConfig(Context context);

	public abstract void applyConfig(Context context, boolean first, boolean second);

	public abstract void saveAccountValue(Context context, int type, String value);
}
