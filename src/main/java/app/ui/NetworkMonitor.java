/*
 * Tracks device connectivity in static fields that every instance and caller shares: connected,
 * typeName, description, wifi and ready. The two network callbacks pass their network to dispatch,
 * which calls the superclass handler and then sets connected and clears ready. The static query
 * method picks a branch by reducing its id. One branch looks up the connectivity service by
 * reflection and refreshes connected, wifi and typeName, then sets ready. Another builds
 * description from typeName and the active network's details, and a third maps a data network type
 * number to a label string. Checked exceptions from the reflective calls reach callers unwrapped
 * through rethrow.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * $NetworkMonitor
 * ┣	$description	网络变化监听器
 */

public class NetworkMonitor extends ConnectivityManager.NetworkCallback
{
	/**
	 * Set true by the availability callback, and by the probe when a known transport is found or
	 * the legacy NetworkInfo reports itself available. The probe branch returns this value, so
	 * after a failed probe the caller sees whatever value was stored before.
	 */
	public static boolean connected;
	/**
	 * Written only by the probe branch. The description branch puts it at the front of
	 * description, so if no probe has run yet the text starts with the word "null", from Java
	 * string concatenation.
	 */
	public static String typeName;
	public static String description;
	/**
	 * On the capabilities path this is only ever set to true, never back to false. The legacy
	 * NetworkInfo path assigns it fresh on every probe from a type-name comparison.
	 */
	public static boolean wifi;
	/**
	 * Cleared by both callbacks and set true at the end of a probe that threw nothing. It
	 * therefore marks whether the fields were refreshed since the last network change, and it is
	 * set even when the service lookup returned null.
	 */
	public static boolean ready;

	/**
	 * Public instance entry point; it applies the same id reduction as the callbacks, so any id
	 * reaching a matching case has the same effect as the callback itself.
	 */
	public Object invoke(int methodId, Object... args)
	{
		return dispatch(methodId, args);
	}
	
	@Override
	public void onAvailable(Network network)
	{
		// Forwards the network under a fixed id; which case handles it depends on the reduction
		// inside dispatch.
		dispatch(540800, network);
	}

	@Override
	public void onLost(Network network)
	{
		dispatch(637371, network);
	}

	private Object dispatch(int methodId, Object... args)
	{
		// The case is chosen by the id modulo (0x2d86ed1b XOR a value from RuntimeState), so the
		// mapping depends on that runtime value. Java's % keeps the sign of the left side: a
		// negative id gives a negative remainder and no case. For example, an id of 17 with a
		// divisor of 9 gives 8.
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
		{		
			case 8:
				// The superclass handler runs before the fields change. Clearing ready means
				// callers must probe again before they treat typeName and wifi as current.
				super.onAvailable((Network) args[0]);
				connected = true;
				ready = false;
				return null;
				
			case 9:
				// Mirrors the availability case: connected drops to false and ready is cleared,
				// while typeName and wifi keep their last values.
				super.onLost((Network) args[0]);
				connected = false;
				ready = false;
				return null;
		}
		
		// Ids matching no case do nothing and return null.
		return null;
	}
	
	/******************************************************************************************************************************************
	 * 
	 *                             ▃▅▇ CALLING  STATIC  METHOD
	 */
	
	public static Object query(int methodId, Object... args)
	{
		try
		{
			Object result = null;
			
			// Same reduction as dispatch, so query ids and instance ids share one scheme.
			switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
			{		
				case 3:
				{
					// args[0] must be a Context. Any other type throws ClassCastException, which
					// the outer catch rethrows.
					Context context = (Context) args[0];
					String logPrefix = TextDecoder.decode("", (short) (KeySeed.value() ^ 0x1271));
					
					// Each code point is turned into a value by CharCodec, the key XOR its
					// position is added, and CharCodec turns the result back into a char. The
					// array is sized by the source's char count, which is never below its
					// code-point count, so the index stays in range.
					short serviceKey = (short) (KeySeed.value() ^ 0x2d86);
					int[] serviceChars = new int["".length()];
					CodePointReader serviceReader = new CodePointReader("");
					int serviceLength = 0;
					while (serviceReader.hasNext())
					{
						int codePoint = serviceReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						serviceChars[serviceLength] = codec.toChar((serviceKey ^ serviceLength) + codec.toValue(codePoint));
						serviceLength++;
					}
					String serviceName = new String(serviceChars, 0, serviceLength);
					String ownerClassName = KeyTable.decode("", (short) (MaskSeed.value() ^ 0x1051));
					
					// Any Exception inside this block is printed and swallowed. The method then
					// still returns connected, holding its earlier value, and ready stays
					// unchanged.
					try
					{
						// Reflective service lookup; the result is used as a ConnectivityManager
						Class<?> ownerClass = Class.forName(ownerClassName);
						Class<?>[] parameterTypes = new Class<?>[1];
						
						short parameterKey = (short) (ShiftSeed.value() ^ 0x50b4);
						int[] parameterChars = new int["".length()];
						CodePointReader parameterReader = new CodePointReader("");
						int parameterLength = 0;
						while (parameterReader.hasNext())
						{
							int codePoint = parameterReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							// Here the key is doubled and added to the position, and that sum is
							// subtracted from each value instead of added.
							parameterChars[parameterLength] = codec.toChar(codec.toValue(codePoint) - (parameterKey + parameterKey + parameterLength));
							parameterLength++;
						}
						parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
						Object[] arguments = {serviceName};
						String methodName = PairDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffc144), (short) (OffsetSeed.value() ^ 0xffffbbf6));
						
						Method method = ownerClass.getMethod(methodName, parameterTypes);
						Object service;
						try
						{
							method.setAccessible(true);
							// Invoked on the caller's context with the built service name as the
							// only argument.
							service = method.invoke(context, arguments);
						}
						catch (InvocationTargetException ex)
						{
							// Unwraps the reflective wrapper so the handlers see the real cause.
							// An Exception lands in the catch below; an Error escapes to the outer
							// catch and is rethrown.
							throw ex.getCause();
						}
						// A service of any other type throws ClassCastException here, which the
						// surrounding catch absorbs.
						ConnectivityManager connManager = (ConnectivityManager) service;
						
						// A null manager skips all field updates and the log line, yet ready is
						// still set true below.
						if(connManager != null)
						{
							if(IDevice.isOverMarshmallow())
							{
								NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
								
								// Null capabilities leave connected, wifi and typeName exactly as
								// they were.
								if(networkCapabilities != null)
								{
									// Wi-Fi is tested first, so a network that reports both Wi-Fi
									// and cellular transports is recorded as Wi-Fi.
									if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
									{
										wifi = true;
										typeName = NameDecoder.decode("", (short) (MaskSeed.value() ^ 0x6b19));
										connected = true;
									}
									else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
									{
										typeName = MixedDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe59d));
										connected = true;
									}
									else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
									{
										short typeKey = (short) (MaskSeed.value() ^ 0x63e1);
										int[] typeChars = new int["".length()];
										CodePointReader typeReader = new CodePointReader("");
										int typeLength = 0;
										while (typeReader.hasNext())
										{
											int codePoint = typeReader.next();
											CharCodec codec = CharCodec.of(codePoint);
											int value = codec.toValue(codePoint);
											// Because + binds tighter than ^, the table entry is
											// XORed with (2·key + position), and the code-point
											// value is added afterwards.
											typeChars[typeLength] = codec.toChar((KeyTable.TABLE[typeLength % KeyTable.TABLE.length]
													^ typeKey + typeKey + typeLength) + value);
											typeLength++;
										}
										typeName = new String(typeChars, 0, typeLength);
										connected = true;
									}
									else
									{
										// Any other transport sets connected false but leaves wifi
										// untouched.
										typeName = StringDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffcc17));
										connected = false;
									}
								}
							}
							else
							{
								NetworkInfo network = connManager.getActiveNetworkInfo();
								
								if(network != null)
								{
									connected = network.isAvailable();
									// equalsIgnoreCase returns false for a null type name, so a
									// missing name reads as not Wi-Fi.
									wifi = DualDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffc6c3), (short) (OffsetSeed.value() ^ 0xffffc446)).equalsIgnoreCase(network.getTypeName());
									typeName = network.getTypeName();
								}
							}
							
							// Logs the built prefix followed by the connected flag; this runs only
							// when the manager is non-null.
							IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(connected).toString(), 3);
						}
						
						ready = true;
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
					
					// Boxed into a Boolean. Callers such as case 6 cast it back, so a null result
					// here is never possible.
					result = connected;
					break;
				}
					
				case 4:
					// Runs two query calls with fixed ids, the first given the application
					// context. The StyleState is built only after both return, so it reads their
					// updated fields.
					query(77259, MDApp.getAppContext());
					query(386287);
					result = new StyleState(connected, wifi, description);
					break;
					
				case 5:
					// Text for a mobile data network type as reported by TelephonyManager
					switch ((Integer) args[0])
					{
						case 1:
						{
							short key = (short) (StepSeed.value() ^ 0x355);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								chars[length] = codec.toChar(key + key + length + codec.toValue(codePoint));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 2:
						{
							short key = (short) (KeySeed.value() ^ 0x3155);
							short step = (short) (KeySeed.value() ^ 0x29c1);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								int value = codec.toValue(codePoint);
								// With precedence, each value gets the table entry XOR (2·key +
								// position·step) added to it.
								chars[length] = codec.toChar((KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + key + length * step) + value);
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 3:
						{
							short key = (short) (PadSeed.value() ^ 0xffffb77d);
							short step = (short) (PadSeed.value() ^ 0xffff94b8);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								// Each value is reduced by key plus position, then by step.
								chars[length] = codec.toChar(codec.toValue(codePoint) - (key + length) - step);
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 4:
							result = DualDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffff3c0), (short) (OffsetSeed.value() ^ 0xfffff56b));
							break;
						case 5:
						{
							short key = (short) (ShiftSeed.value() ^ 0x3963);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								chars[length] = codec.toChar(key + length + codec.toValue(codePoint));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 6:
							result = LabelDecoder.decode("", (short) (PadSeed.value() ^ 0xfffff099));
							break;
						case 7:
						{
							short key = (short) (XorSeed.value() ^ 0xffff934c);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								// Subtracts the table entry XOR (key + position), since the + is
								// evaluated before the ^.
								chars[length] = codec.toChar(codec.toValue(codePoint) - (KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + length));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 8:
						{
							short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9a5e);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								chars[length] = codec.toChar(key + key + key + length + codec.toValue(codePoint));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 9:
						{
							short key = (short) (PadSeed.value() ^ 0xffff9873);
							short step = (short) (PadSeed.value() ^ 0xffffeda8);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								// Subtracts (position·step) XOR key.
								chars[length] = codec.toChar(codec.toValue(codePoint) - (length * step ^ key));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 10:
							result = StringDecoder.decodeName("", (short) (StepSeed.value() ^ 0x5aec));
							break;
						case 11:
						{
							short key = (short) (StepSeed.value() ^ 0x6819);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								chars[length] = codec.toChar(codec.toValue(codePoint) - (key + length));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 12:
							result = StringDecoder.decodeText("", (short) (StepSeed.value() ^ 0x3351));
							break;
						case 13:
						{
							short key = (short) (KeySeed.value() ^ 0x4f8d);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								chars[length] = codec.toChar(codec.toValue(codePoint) - (key ^ length));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 14:
						{
							short key = (short) (ShiftSeed.value() ^ 0x47d5);
							short step = (short) (ShiftSeed.value() ^ 0x2be4);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								chars[length] = codec.toChar(key + length + codec.toValue(codePoint) + step);
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 15:
							result = DualDecoder.decodeText("", (short) (KeySeed.value() ^ 0x55ff), (short) (KeySeed.value() ^ 0x7674));
							break;
						case 16:
						{
							short key = (short) (KeySeed.value() ^ 0x7196);
							short step = (short) (KeySeed.value() ^ 0xa46);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								chars[length] = codec.toChar(codec.toValue(codePoint) - (key + length) + step);
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 17:
						{
							short key = (short) (StepSeed.value() ^ 0x7241);
							short step = (short) (StepSeed.value() ^ 0x535d);
							int[] chars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								CharCodec codec = CharCodec.of(codePoint);
								// Subtracts the table entry XOR (position·step + key).
								chars[length] = codec.toChar(codec.toValue(codePoint) - (KeyTable.TABLE[length % KeyTable.TABLE.length] ^ length * step + key));
								length++;
							}
							result = new String(chars, 0, length);
							break;
						}
						case 18:
							result = StringDecoder.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffc74b));
							break;
						case 19:
							result = LabelDecoder.decodeText("", (short) (StepSeed.value() ^ 0x5ec5));
							break;
						case 20:
							result = NameDecoder.decodePair("", (short) (PadSeed.value() ^ 0xfffffb80), (short) (PadSeed.value() ^ 0xffffe461));
							break;
						default:
							// Covers every type number without its own case, including 0 and
							// negatives.
							result = FallbackDecoder.decode("", (short) (MaskSeed.value() ^ 0x1e72), (short) (MaskSeed.value() ^ 0x9ba));
							break;
					}
					break;
					
				case 6:
					// Delegates with a fixed id and the given Context. A null result would throw
					// NullPointerException on unboxing, and that is rethrown.
					result = (boolean) query(77259, (Context) args[0]);
					break;
					
				case 7:
				{
					short prefixKey = (short) (StepSeed.value() ^ 0x2658);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext())
					{
						int codePoint = prefixReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						// The prefix key is tripled and added to the position before being
						// subtracted.
						prefixChars[prefixLength] = codec.toChar(codec.toValue(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					// Uses the application context, not an argument, so case 7 needs no args.
					Context appContext = MDApp.getAppContext();
					
					short serviceKey = (short) (PadSeed.value() ^ 0xfffffc18);
					short serviceStep = (short) (PadSeed.value() ^ 0xffff8c85);
					int[] serviceChars = new int["".length()];
					CodePointReader serviceReader = new CodePointReader("");
					int serviceLength = 0;
					while (serviceReader.hasNext())
					{
						int codePoint = serviceReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						serviceChars[serviceLength] = codec.toChar(codec.toValue(codePoint) - (KeyTable.TABLE[serviceLength % KeyTable.TABLE.length] ^ serviceLength * serviceStep + serviceKey));
						serviceLength++;
					}
					String serviceName = new String(serviceChars, 0, serviceLength);
					
					// Reflective service lookup; the result is used as a ConnectivityManager
					Class<?> ownerClass = Class.forName(MixedDecoder.decodePair("", (short) (PadSeed.value() ^ 0xffffde73), (short) (PadSeed.value() ^ 0xffff93a6)));
					Class<?>[] parameterTypes = new Class<?>[1];
					short parameterKey = (short) (ShiftSeed.value() ^ 0x43a0);
					short parameterStep = (short) (ShiftSeed.value() ^ 0x9ce);
					int[] parameterChars = new int["".length()];
					CodePointReader parameterReader = new CodePointReader("");
					int parameterLength = 0;
					while (parameterReader.hasNext())
					{
						int codePoint = parameterReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						parameterChars[parameterLength] = codec.toChar(parameterKey + parameterLength + codec.toValue(codePoint) - parameterStep);
						parameterLength++;
					}
					parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
					Object[] arguments = {serviceName};
					
					short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffde58);
					short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc79f);
					int[] methodChars = new int["".length()];
					CodePointReader methodReader = new CodePointReader("");
					int methodLength = 0;
					while (methodReader.hasNext())
					{
						int codePoint = methodReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						methodChars[methodLength] = codec.toChar(methodKey + methodLength + codec.toValue(codePoint) + methodStep);
						methodLength++;
					}
					Method method = ownerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
					Object service;
					try
					{
						method.setAccessible(true);
						service = method.invoke(appContext, arguments);
					}
					catch (InvocationTargetException ex)
					{
						throw ex.getCause();
					}
					ConnectivityManager connManager = (ConnectivityManager) service;
					// Stays empty when there is no active NetworkInfo or the call below throws,
					// which is what triggers the telephony fallback.
					String info = "";
					
					try
					{
						NetworkInfo network = connManager.getActiveNetworkInfo();
						
						if(network != null)
							info = network.toString();
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
					
					// The fallback runs only when the NetworkInfo text is empty and
					// IDevice.isOverMarshmallow() is true.
					if(TextUtils.isEmpty(info) && IDevice.isOverMarshmallow())
					{
						try
						{
							Context telephonyContext = MDApp.getAppContext();
							
							short telephonyKey = (short) (PadSeed.value() ^ 0xfffffaae);
							int[] telephonyChars = new int["".length()];
							CodePointReader telephonyReader = new CodePointReader("");
							int telephonyLength = 0;
							while (telephonyReader.hasNext())
							{
								int codePoint = telephonyReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								telephonyChars[telephonyLength] = codec.toChar(codec.toValue(codePoint) - (telephonyKey ^ telephonyLength));
								telephonyLength++;
							}
							String telephonyServiceName = new String(telephonyChars, 0, telephonyLength);
							
							short ownerKey = (short) (StepSeed.value() ^ 0x2ae2);
							int[] ownerChars = new int["".length()];
							CodePointReader ownerReader = new CodePointReader("");
							int ownerLength = 0;
							while (ownerReader.hasNext())
							{
								int codePoint = ownerReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								ownerChars[ownerLength] = codec.toChar((ownerKey ^ ownerLength) + codec.toValue(codePoint));
								ownerLength++;
							}
							Class<?> telephonyOwnerClass = Class.forName(new String(ownerChars, 0, ownerLength));
							Class<?>[] telephonyParameterTypes = new Class<?>[1];
							
							short typeKey = (short) (XorSeed.value() ^ 0xffffb6d7);
							int[] typeChars = new int["".length()];
							CodePointReader typeReader = new CodePointReader("");
							int typeLength = 0;
							while (typeReader.hasNext())
							{
								int codePoint = typeReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								typeChars[typeLength] = codec.toChar(codec.toValue(codePoint) - (typeKey + typeLength));
								typeLength++;
							}
							telephonyParameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
							Object[] telephonyArguments = {telephonyServiceName};
							String telephonyMethodName = StringDecoder.decodeName("", (short) (KeySeed.value() ^ 0x123));
							
							Method telephonyMethod = telephonyOwnerClass.getMethod(telephonyMethodName, telephonyParameterTypes);
							Object telephonyService;
							try
							{
								telephonyMethod.setAccessible(true);
								telephonyService = telephonyMethod.invoke(telephonyContext, telephonyArguments);
							}
							catch (InvocationTargetException ex)
							{
								throw ex.getCause();
							}
							// Cast from the second reflective lookup; any other type throws
							// ClassCastException, caught by the catch below.
							TelephonyManager telephonyManager = (TelephonyManager) telephonyService;
							NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
							StringBuilder sb = new StringBuilder(prefix);
							// Appends the label that query returns for a fixed id, given the
							// current data network type boxed as an Integer.
							sb.append((String) query(315467, Integer.valueOf(telephonyManager.getDataNetworkType())));
							
							if(networkCapabilities != null)
							{
								sb.append(PairDecoder.decode("", (short) (MaskSeed.value() ^ 0x3e1), (short) (MaskSeed.value() ^ 0x7926)));
								// Appends true when the network lacks NET_CAPABILITY_NOT_VPN,
								// meaning it is a VPN.
								sb.append(!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN));
								
								short separatorKey = (short) (StepSeed.value() ^ 0x645e);
								int[] separatorChars = new int["".length()];
								CodePointReader separatorReader = new CodePointReader("");
								int separatorLength = 0;
								while (separatorReader.hasNext())
								{
									int codePoint = separatorReader.next();
									CharCodec codec = CharCodec.of(codePoint);
									separatorChars[separatorLength] = codec.toChar(separatorKey + separatorKey + separatorKey + separatorLength + codec.toValue(codePoint));
									separatorLength++;
								}
								sb.append(new String(separatorChars, 0, separatorLength));
								// Appends true when NET_CAPABILITY_NOT_ROAMING is absent, meaning
								// the network is roaming.
								sb.append(!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
							}
							
							// The closing bracket is added whether or not capabilities were found.
							// If anything above throws, info stays empty.
							info = sb.append(']').toString();
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
					}
					
					// Joins typeName from the last probe, a separator and info. The probe is never
					// run here, so a stale typeName carries over into description.
					description = typeName + MixedDecoder.decode("", (short) (ShiftSeed.value() ^ 0x1a37)) + info;
					break;
				}
				
				default:
					// Unmatched ids return null without touching any field.
					return null;
			}
			
			return result;
		}
		catch (Throwable throwable)
		{
			// Every Throwable, checked or not, leaves the method unwrapped.
			throw rethrow(throwable);
		}
	}
	
	/**
	 * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
	 * throwable be thrown without being declared. The return type lets callers write throw, so the
	 * compiler sees that the catch block ends.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}	
}
