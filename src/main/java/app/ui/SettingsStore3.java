package app.ui;

import android.content.Context;

import java.util.Map;

public abstract class SettingsStore3 {
	public static final int MAX_CODE = 7;

	public static DeviceIdentityManager instance;

	public abstract Object invoke(int method, Object... args);

	public static DeviceIdentityManager getInstance() {
		return (DeviceIdentityManager) dispatch(6514);
	}

	public static Object dispatch(int code, Object... args) {
		Object result = null;
		
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		case 77: {
			Context context = (Context) args[0];
			int flags = ((Integer) args[1]).intValue();
			if (instance == null) {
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
			return null;
		}
		
		return result;
	}

	public abstract boolean isReady();

	public abstract void saveCredentials(Context context, String username, String companyName, String authKey);

	public abstract void refresh(Context context);

	public abstract boolean isEnabled(Context context);
	public abstract void setEnabled(Context context, boolean enabled);

	public abstract String getUniqueId(Context context);

	public abstract String getCountryCode(Context context);

	public abstract String getSimState(Context context);

	public abstract int queryNetworkType(Context context);

	public abstract String getSimOperator(Context context);

	public abstract String getCarrierCode(Context context);

	public abstract int queryCarrierForSlot(Context context, int slotIndex);

	public abstract String getPhoneNumber(Context context);

	public abstract String getSubscriberId(Context context);

	public abstract int queryDeviceState(Context context);

	public abstract int queryRegistrationState(Context context);

	public abstract String getAndroidVersion(Context context);

	public abstract String getModelName(Context context);

	public abstract String getPhoneModel(Context context);

	public abstract String getManufacturerName(Context context);

	public abstract String getNetworkName(Context context);

	public abstract String getSerialNumber(Context context);

	public abstract String getBuildSerial(Context context);

	public abstract String getHardwareId(Context context);

	public abstract String getSuffix(Context context);

	public abstract String getHostName(Context context);

	public abstract void register(Context context);

	public abstract ObfuscatedStringTable getPreferenceStore(Context context);

	public abstract ObfuscatedStringTable getSettingsStore(Context context);

	public abstract void clearCache(Context context);

	public abstract void unregisterAll();

	public abstract void setOptions(Context context, boolean options, boolean enabled);

	public abstract void clearDeviceState(Context context);

	public abstract int queryOperatorForSlot(Context context, int slotIndex);

	public abstract int queryCountForSlot(Context context, int slotIndex);

	public abstract int queryValueForSlot(Context context, int slotIndex);

	public abstract void setActive(Context context, boolean active);
	
	public abstract int queryDeviceCount(Context context);
	
	public abstract void onStart(Context context);
	
	public abstract void onStop(Context context);
	
	public abstract String getProfileId(Context context);
	public abstract String getDeviceToken(Context context);
	
	public abstract String getRegionCode(Context context);
	
	public abstract String getSlotName(Context context, int slotIndex);
	public abstract String getSlotValue(Context context, int slotIndex);
	public abstract Map<String, String[]> getSlotMap(Context context);
	
	public abstract void setSlotVisible(Context context, int slot, boolean visible);
	public abstract void setSlotFlag(Context context, int slot, boolean enabled);
	public abstract void setSlotEnabled(Context context, int slot, boolean enabled);
	public abstract void setSlotValue(Context context, int slot, String value);
	public abstract void setSlotState(Context context, int slot, boolean state);
	
	public abstract String getNameForCode(int code);
}
