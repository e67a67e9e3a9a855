package com.lansabex.mms.ui.component;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MDConfig;
import com.lansabex.mms.ui.workmanager.BadgeUpdateUtil;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import app.ui.BufferAndMathUtils;
import app.ui.DatabaseHolder;
import app.ui.SessionState;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.ActivityLifecycleTracker;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.Restorable;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.BundleParser;
import app.ui.AbstractRuntimeHook;
import app.ui.EmmAgent;
import app.ui.CacheAccess;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.MeetingNavigator;
import app.ui.SettingsStore3;
import app.ui.ServiceHub;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.IntentHelper;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;

public class MDAppEX extends MDMainApp implements Restorable, MDConfig {
	
	public static boolean enabled, blocked, active;
	public static Restorable listener;
	public static final String EMPTY = "";
	public static Handler handler;
	public ConnectivityManager.NetworkCallback networkCallback;
	public String deviceId;
	public SessionState callback;

	@Override
	public void onCreate() {
		ActivityLifecycleTracker.initApplication(this);
		listener = this;

		super.onCreate();

		Log.d(GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffdce5)));
		DEBUG = false;

		ServiceHub.getInstance();
		IConfigApp aMDConfigure2 = IConfigApp.getInstance();
		String sb = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x984), (short) (RandomSource3.nextInt3() ^ 0x191a));
		aMDConfigure2.setLongAsync(sb, System.currentTimeMillis());

		// Apply the theme on a looper obtained through reflection, off the calling thread
		getRunnableWorker().execute(new Runnable() {
			@Override
			public void run() {
				try {
					AppSettings.getInstance().load();
					final int theme = AppThemeUtil.renewalTheme();
					short key = (short) (SeedGenerator.nextInt() ^ 0x49fa);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0x5483);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						codes[length] = codec.fromCode(key + length + codec.toCode(ch) + key2);
						length++;
					}
					Class<?> looperSourceClass = Class.forName(new String(codes, 0, length));
					Class<?>[] parameterTypes = new Class[0];
					Object[] args = new Object[0];
					Method declaredMethod = looperSourceClass.getDeclaredMethod(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9bd5)), parameterTypes);
					Object result;
					try {
						declaredMethod.setAccessible(true);
						result = declaredMethod.invoke(null, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					Looper looper2 = (Looper) result;
					Handler handler = new Handler(looper2) {
						@Override
						public void handleMessage(Message message) {
							MDAppEX.this.setTheme(theme);
						}
					};
					handler.sendEmptyMessage(0);

				} catch (Throwable errorMessage) {
					throw sneakyThrow(errorMessage);
				}
			}
		});
		IMDLog.sInitialized = true;
	}

	@Override
	public void onTerminate() {
		BadgeUpdateUtil.getInstance().unregistObserver();
		stopNetworkMonitor();
		super.onTerminate();
	}

	@Override
	public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
		if (Build.VERSION.SDK_INT >= 34) {
			ApplicationInfo applicationInfo = getApplicationInfo();
			String s = CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x2220));
			String s2 = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x1264));
			Object obj = null;
			try {
				Class<?> forName = Class.forName(s);
                Field field = 1 != 0 ? forName.getField(s2) : forName.getDeclaredField(s2);
                field.setAccessible(true);
                obj = field.get(applicationInfo);
			} catch (Throwable e) {
			}

			if (((Integer) obj).intValue() >= 34) {
				return super.registerReceiver(broadcastReceiver, intentFilter, 2);
			}
		}
		return super.registerReceiver(broadcastReceiver, intentFilter);
	}

	@Override
	public void restoreState(Bundle bundle) {
		try {
			// Decode the key of the push object in the bundle
			short key = (short) (SlotStore.loadSeed32() ^ 0x192a);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				int code = codec.toCode(ch);
				codes[length] = codec.fromCode((DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + key + length) + code);
				length++;
			}
			EmmPushObject parcelable = (EmmPushObject) bundle.getParcelable(new String(codes, 0, length));

			short typeKey = (short) (RandomSource.probeIntSize() ^ 0xffff918e);
			int[] typeCodes = new int["".length()];
			CharStream typeStream = new CharStream("");
			int typeLength = 0;
			while (typeStream.hasNext()) {
				int ch = typeStream.next();
				Codec codec = Codec.forChar(ch);
				typeCodes[typeLength] = codec.fromCode(typeKey + typeLength + codec.toCode(ch));
				typeLength++;
			}
			IMDLog.push(GLOBAL_TAG, new String(typeCodes, 0, typeLength) + parcelable.getPushType(), 3);
			IMDLog.push(GLOBAL_TAG, BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffa69e), (short) (RandomSource.probeIntSize() ^ 0xffffb163)) + parcelable.getMessage(), 3);
			switch (parcelable.getPushType()) {
				case 2: {
					short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffd585);
					short key2 = (short) (RandomSource2.nextInt2() ^ 0xfffffd5b);
					int[] logCodes = new int["".length()];
					CharStream logStream = new CharStream("");
					int logLength = 0;
					while (logStream.hasNext()) {
						int ch = logStream.next();
						Codec codec = Codec.forChar(ch);
						logCodes[logLength] = codec.fromCode(key1 + logLength + codec.toCode(ch) - key2);
						logLength++;
					}
					IMDLog.push(GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
					return;
				}
				case 3: {
					short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffcb8f);
					short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff813e);
					int[] logCodes = new int["".length()];
					CharStream logStream = new CharStream("");
					int logLength = 0;
					while (logStream.hasNext()) {
						int ch = logStream.next();
						Codec codec = Codec.forChar(ch);
						logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (key1 + logLength) + key2);
						logLength++;
					}
					IMDLog.push(GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
					this.callback = new SessionState();
					this.deviceId = IntentHelper.getLabel(getAppContext());
					((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(getAppContext(), this.deviceId, this.callback, handler, false);
					return;
				}
				case 5:
					IMDLog.push(GLOBAL_TAG, ReflectionStrings.decodeXorPair("", (short) (RandomSource2.nextInt2() ^ 0xffffd822), (short) (RandomSource2.nextInt2() ^ 0xffffcb06)), 3);
					return;
				case 6: {
					short key1 = (short) (SlotStore.loadSeed32() ^ 0x45b5);
					int[] logCodes = new int["".length()];
					CharStream logStream = new CharStream("");
					int logLength = 0;
					while (logStream.hasNext()) {
						int ch = logStream.next();
						Codec codec = Codec.forChar(ch);
						logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + key1 + logLength));
						logLength++;
					}
					IMDLog.push(GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
					return;
				}
				case 25: {
					Handler handler1 = new Handler(MDApp.getBGThreadLooper());
					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							String message = BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffff8dc6), (short) (RandomSource2.nextInt2() ^ 0xffffdb19));
							try {
								IMDLog.push(MDApp.GLOBAL_TAG, message, 3);
								if (IntentHelper.getCount(MDApp.getAppContext()) == 3) {
									AppSettings.getInstance().reconnect(MDApp.getAppContext(), AppSettings.getInstance().getServer(), AppSettings.getInstance().getAccount(), AppSettings.getInstance().getOptions());
								}
							} catch (Exception e) {
								e.printStackTrace();
								IMDLog.push(MDApp.GLOBAL_TAG, e.getLocalizedMessage(), 5);
							}
						}
					};
					// Post the runnable through a reflective call on the handler
					Class<?> forName2 = Class.forName(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb7fc), (short) (SplitMixGenerator.nextInt() ^ 0xffffce11)));
					Class[] clsArr = {Class.forName(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x6c76), (short) (RandomSource3.nextInt3() ^ 0x1b0b)))};
					Object[] objArr = {runnable};
					short key1 = (short) (SlotStore.loadSeed32() ^ 0x4ede);
					int[] nameCodes = new int["".length()];
					CharStream nameStream = new CharStream("");
					int nameLength = 0;
					while (nameStream.hasNext()) {
						int ch = nameStream.next();
						Codec codec = Codec.forChar(ch);
						nameCodes[nameLength] = codec.fromCode(key1 + key1 + nameLength + codec.toCode(ch));
						nameLength++;
					}
					Method method = forName2.getMethod(new String(nameCodes, 0, nameLength), clsArr);
					try {
						method.setAccessible(true);
						method.invoke(handler1, objArr);
						return;
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
				case 47: {
					int parseInt = Integer.parseInt(parcelable.getMessage());
					if (parseInt != 0) {
						handleError(0, -4, parseInt);
						return;
					}
					return;
				}
				case 49:
					MeetingNavigator.runAction(180279, getAppContext(), false);
					return;
				default:
					return;
			}
		} catch (Throwable errorMessage) {
			throw sneakyThrow(errorMessage);
		}
	}

	@Override
	public void terminateGlobal() {
		super.terminateGlobal();
		DatabaseHolder.dispatch(630927);
		AbstractRuntimeHook.getInstance().reset();
		EmmAgent.getInstance().resume();
		IMDLog.closeMDLog();
		SettingsStore3.getInstance().release(mAppContext);
		CacheStore.getInstance().clear();

		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	public static void cancelHandlerMessages(){
		if (IDevice.isOverOreo()) {
			handler.removeMessages(0);
		}
	}

	public static void scheduleHandlerMessage(){

		if (IDevice.isOverOreo()) {
			handler.removeMessages(0);
			handler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	public static Handler getHandler(){
		return handler;
	}

	private int loadRequestInfos() {
		int userID = android.os.Process.myUid() / 100000;
		short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff97d4);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
			length++;
		}
		IMDLog.push(GLOBAL_TAG, new String(codes, 0, length) + userID, 3);
		return userID;
	}

	public static PendingIntent getImmutableActivity(Context context, int requestCode, Intent intent, int flags) {
		return PendingIntent.getActivity(context, requestCode, intent, flags | 0x4000000);
	}

}
