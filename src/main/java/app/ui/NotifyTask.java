/*
 * Reads a notification request from an Intent's extras and hands it to an ApprovalNotifier host
 * that posts the notification. run sends a fixed code through dispatch to execute, which reduces
 * the code by a seed-derived modulus and runs the one working case. That case reads a content
 * string, two boolean modes, three string arrays, a long and a direct id. It then either forwards
 * the direct id, defers to an already registered item, or builds a launch PendingIntent and fills
 * the host's map and bundle. Finally it picks one host dispatch code from the modes and
 * NotifySettings. It shares the static MailNotifier fields lastMailId, defaultNotifyId, observer
 * and lastNotifyId, and reaches the host's map and bundle through ApprovalNotifier.fieldAccess.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One instance handles one Intent on whatever thread runs it; both fields are final and set only
 * by the constructor, so the task cannot be retargeted after creation.
 */
public class NotifyTask implements Runnable {
	/**
	 * Source of every extra read by the working case; it is read several times and never modified.
	 */
	public final Intent intent;
	/**
	 * Receiver of all dispatch calls, and the owner of the map and bundle reached through
	 * ApprovalNotifier.fieldAccess.
	 */
	public final ApprovalNotifier host;

	public NotifyTask(ApprovalNotifier approvalNotifier, Intent intent) {
		this.host = approvalNotifier;
		this.intent = intent;
	}

	@Override
	public void run() {
		// The fixed code goes through the same reduction in execute as any external code; the
		// returned value is discarded.
		dispatch(565361);
	}

	/**
	 * Public entry that forwards the code and arguments unchanged; the working case never reads
	 * the arguments.
	 */
	public Object dispatch(final int code, final Object... args) {
		return execute(code, args);
	}

	/**
	 * The code is reduced with Java's %, which keeps the sign of the dividend, so a negative code
	 * gives a remainder of zero or below and falls to default. If the seed XOR gives zero, the %
	 * throws ArithmeticException, which the outer catch rethrows.
	 */
	private Object execute(final int _dispatchCode, final Object... _dispatchArgs) {
		try {
			switch (_dispatchCode % (0x2d86ed1b ^ DispatchSeed.value())) {
			// Every Exception in this case is stored in error, followed by a break out of a
			// labelled block, so all failures end at the single printStackTrace below. A Throwable
			// that is not an Exception, such as an Error unwrapped from a reflective call, escapes
			// to the outer catch instead.
			case 5255: {
				// Reads the extras of the intent and posts the matching notification.
				short sendKey = (short) (NoticeSeed.value() ^ 0xb2c);
				int[] sendCodes = new int["".length()];
				CharStream sendStream = new CharStream("");
				int sendLength = 0;
				// Builds a string one code point at a time: each character of the source stream
				// selects a Codec, and the stored value is the codec's offset for that character
				// plus a key that grows with the position. For example, position 0 adds sendKey
				// and position 3 adds sendKey + 3. The later loops follow the same pattern with
				// different key formulas.
				while (sendStream.hasNext()) {
					int raw = sendStream.nextChar();
					Codec codec = Codec.codecFor(raw);
					sendCodes[sendLength] = codec.decode(sendKey + sendLength + codec.offsetOf(raw));
					sendLength++;
				}
				String sendLogPrefix = new String(sendCodes, 0, sendLength);
				// Prefix logged with the id when a new id is recorded in
				// MailNotifier.lastNotifyId.
				String newIdLogPrefix = StringCipher.reveal("",
						(short) (UnitSeed.value() ^ 0xffffb2dc), (short) (UnitSeed.value() ^ 0xffffd4b5));
				// The shift and offset here belong to the prefix logged when the detail text
				// matches the refused text and the task stops without posting.
				short refusedLogShift = (short) (KindSeed.value() ^ 0x4a1e);
				short refusedLogOffset = (short) (KindSeed.value() ^ 0x3089);
				int[] refusedLogCodes = new int["".length()];
				CharStream refusedLogStream = new CharStream("");
				int refusedLogLength = 0;
				while (refusedLogStream.hasNext()) {
					int raw = refusedLogStream.nextChar();
					Codec codec = Codec.codecFor(raw);
					// The position key is subtracted here rather than added: position n uses
					// offset - (refusedLogShift + n) - refusedLogOffset.
					refusedLogCodes[refusedLogLength] = codec.decode(codec.offsetOf(raw) - (refusedLogShift + refusedLogLength) - refusedLogOffset);
					refusedLogLength++;
				}
				String refusedLogPrefix = new String(refusedLogCodes, 0, refusedLogLength);
				Exception error;
				// Each extra is read in its own try, so a failure at any read skips every later
				// read. Every break is preceded by an assignment to error, which keeps error
				// definitely assigned at the print below.
				readExtras: {
					Intent contentIntent;
					try {
						// This host call runs before any extra is read; if it throws, nothing is
						// read and nothing is posted.
						host.dispatch(469992);
						contentIntent = intent;
					} catch (Exception e) {
						error = e;
						break readExtras;
					}
					String contentKey = StringShifter.unshift("", (short) (RouteSeed.value() ^ 0xffff9951),
							(short) (RouteSeed.value() ^ 0xffff8a24));
					String content;
					Intent secondaryIntent;
					try {
						// A missing extra gives null here; null or empty content later skips every
						// posting call, though the earlier steps still run.
						content = contentIntent.getStringExtra(contentKey);
						secondaryIntent = intent;
					} catch (Exception e) {
						error = e;
						break readExtras;
					}
					String secondaryKey = StringMasker.unmask("", (short) (NoticeSeed.value() ^ 0x556a));
					boolean secondaryMode;
					Intent fieldsIntent;
					try {
						// Defaults to false when absent; it is only consulted when the primary
						// mode is false.
						secondaryMode = secondaryIntent.getBooleanExtra(secondaryKey, false);
						fieldsIntent = intent;
					} catch (Exception e) {
						error = e;
						break readExtras;
					}
					String fieldsKey = StringRotor.unrotate("",
							(short) (ItemSeed.value() ^ 0x9f5));
					String[] fields;
					Intent extraFieldsIntent;
					try {
						// A null array selects the path with no PendingIntent; a non-null array
						// must have at least eight entries, because index 7 is read before any
						// length check.
						fields = fieldsIntent.getStringArrayExtra(fieldsKey);
						extraFieldsIntent = intent;
					} catch (Exception e) {
						error = e;
						break readExtras;
					}
					String extraFieldsKey = StringScrambler.unscramble("", (short) (InfoSeed.value() ^ 0x5f88),
							(short) (InfoSeed.value() ^ 0x3d33));
					String[] extraFields;
					Intent moreFieldsIntent;
					try {
						// Passed through to the host unchanged and may be null.
						extraFields = extraFieldsIntent.getStringArrayExtra(extraFieldsKey);
						moreFieldsIntent = intent;
					} catch (Exception e) {
						error = e;
						break readExtras;
					}
					String moreFieldsKey = StringScrambler.untangle("", (short) (NoticeSeed.value() ^ 0x4d02),
							(short) (NoticeSeed.value() ^ 0x2bb9));
					String[] moreFields;
					Intent extraLongIntent;
					try {
						// Passed through to the host unchanged and may be null.
						moreFields = moreFieldsIntent.getStringArrayExtra(moreFieldsKey);
						extraLongIntent = intent;
					} catch (Exception e) {
						error = e;
						break readExtras;
					}
					short extraLongShift = (short) (InfoSeed.value() ^ 0x3b61);
					short extraLongOffset = (short) (InfoSeed.value() ^ 0x321b);
					int[] extraLongCodes = new int["".length()];
					CharStream extraLongStream = new CharStream("");
					int extraLongLength = 0;
					while (extraLongStream.hasNext()) {
						int raw = extraLongStream.nextChar();
						Codec codec = Codec.codecFor(raw);
						extraLongCodes[extraLongLength] = codec.decode(extraLongShift + extraLongLength + codec.offsetOf(raw) - extraLongOffset);
						extraLongLength++;
					}
					String extraLongKey = new String(extraLongCodes, 0, extraLongLength);
					// Failures from here on break out of process, which ends directly before
					// readExtras ends, so they also reach the same print.
					process: {
						long extraLong;
						Intent primaryIntent;
						try {
							// Defaults to 0 when absent and is forwarded to the host as is.
							extraLong = extraLongIntent.getLongExtra(extraLongKey, 0L);
							primaryIntent = intent;
						} catch (Exception e) {
							error = e;
							break process;
						}
						String primaryKey = StringMixer.unmix("", (short) (NoticeSeed.value() ^ 0x7642), (short) (NoticeSeed.value() ^ 0x7119));
						boolean primaryMode;
						Intent directIdIntent;
						try {
							// Defaults to false; when true it takes precedence over the secondary
							// mode in the posting step.
							primaryMode = primaryIntent.getBooleanExtra(primaryKey, false);
							directIdIntent = intent;
						} catch (Exception e) {
							error = e;
							break process;
						}
						String directIdKey = StringSwapper.unswap("", (short) (RouteSeed.value() ^ 0xffffe4ba));
						String directId;
						boolean empty;
						try {
							directId = directIdIntent.getStringExtra(directIdKey);
							// TextUtils.isEmpty treats both null and "" as empty, so either one
							// leads to the fields-based path.
							empty = TextUtils.isEmpty(directId);
						} catch (Exception e) {
							error = e;
							break process;
						}
						// The boolean config flag read under this key gates both the direct-id
						// hand-off and the registered-item hand-off.
						short configShift = (short) (KindSeed.value() ^ 0x12fb);
						int[] configCodes = new int["".length()];
						CharStream configStream = new CharStream("");
						int configLength = 0;
						while (configStream.hasNext()) {
							int raw = configStream.nextChar();
							Codec codec = Codec.codecFor(raw);
							configCodes[configLength] = codec.decode((configShift ^ configLength) + codec.offsetOf(raw));
							configLength++;
						}
						String configKey = new String(configCodes, 0, configLength);
						String directLogPrefix = StringKey.decode("",
								(short) (NoticeSeed.value() ^ 0x3d31));
						PendingIntent pendingIntent;
						// Leaves pendingIntent either null or built; both outcomes then reach the
						// posting step, unless a return happens first.
						buildIntent: {
							Intent launchIntent;
							String settingsType;
							try {
								// A non-empty direct id always ends the task here: the host
								// receives the id only when the config flag is true, and no
								// notification is posted either way.
								if (!empty) {
									if (IConfigApp.getInstance().getBoolean(configKey)) {
										IMDLog.push(MDApp.GLOBAL_TAG,
												new StringBuilder(directLogPrefix).append(directId).toString(), 3);
										host.dispatch(527921, directId);
									}
									return null;
								}
								// If fields[7] is already registered and the flag is true, the
								// host handles it and the task returns. The result is unboxed as
								// Boolean, so a null or non-Boolean result throws and is recorded
								// as the error instead.
								if (fields != null && NotificationRegistry.getInstance().contains(fields[7])
										&& IConfigApp.getInstance().getBoolean(configKey)) {
									IMDLog.push(MDApp.GLOBAL_TAG,
											new StringBuilder(directLogPrefix).append(fields[7]).toString(), 3);
									((Boolean) host.dispatch(38634, fields[7])).booleanValue();
									return null;
								}
								// With no field array there is nothing to launch, so posting
								// proceeds with a null PendingIntent and null fields.
								if (fields == null) {
									pendingIntent = null;
									break buildIntent;
								}
								// A fresh Intent is built on every run, so extras from earlier
								// runs never carry over.
								launchIntent = new Intent();
								launchIntent.setFlags(268468224);
								settingsType = NotifySettings.getInstance().getType();
							} catch (Exception e) {
								error = e;
								break process;
							}
							short typeShift = (short) (TextSeed.value() ^ 0xffffd5a7);
							int[] typeCodes = new int["".length()];
							CharStream typeStream = new CharStream("");
							int typeLength = 0;
							while (typeStream.hasNext()) {
								int raw = typeStream.nextChar();
								Codec codec = Codec.codecFor(raw);
								typeCodes[typeLength] = codec.decode(codec.offsetOf(raw) - (typeShift + typeShift + typeLength));
								typeLength++;
							}
							String typeValue = new String(typeCodes, 0, typeLength);
							boolean sameType;
							try {
								// Calling equals on the built value means a null settings type
								// just compares false and takes the default action.
								sameType = typeValue.equals(settingsType);
							} catch (Exception e) {
								error = e;
								break process;
							}
							String countKey = StringOffsetter.restore("", (short) (InfoSeed.value() ^ 0x37c9),
									(short) (InfoSeed.value() ^ 0x14db));
							// A matching type gets its own action and a live count from
							// CounterSource; the cast unboxes, so a null count throws. Any other
							// type gets the default action with count -1.
							if (sameType) {
								short matchShift = (short) (UnitSeed.value() ^ 0xffff8af9);
								int[] matchCodes = new int["".length()];
								CharStream matchStream = new CharStream("");
								int matchLength = 0;
								while (matchStream.hasNext()) {
									int raw = matchStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									matchCodes[matchLength] = codec.decode(matchShift + matchShift + matchShift + matchLength + codec.offsetOf(raw));
									matchLength++;
								}
								String matchAction = new String(matchCodes, 0, matchLength);
								try {
									launchIntent.setAction(matchAction);
									launchIntent.putExtra(countKey, ((Integer) CounterSource.getInstance().dispatch(534357)).intValue());
								} catch (Exception e) {
									error = e;
									break process;
								}
							} else {
								String defaultAction = StringScrambler.unravel("",
										(short) (ItemSeed.value() ^ 0x174a));
								try {
									launchIntent.setAction(defaultAction);
									launchIntent.putExtra(countKey, -1);
								} catch (Exception e) {
									error = e;
									break process;
								}
							}
							String sourceKey = StringMasker.unveil("", (short) (DispatchSeed.value() ^ 0xffff916d));
							String sourceValue = StringRotor.rewind("", (short) (UnitSeed.value() ^ 0xffffdd0e));
							Context context;
							try {
								// The source extra is added whatever the type was.
								launchIntent.putExtra(sourceKey, sourceValue);
								context = MDApp.getAppContext();
							} catch (Exception e) {
								error = e;
								break process;
							}
							String contextClassName = StringCipher.reveal("",
									(short) (NoticeSeed.value() ^ 0x5498), (short) (NoticeSeed.value() ^ 0x843));
							Class contextClass;
							Class[] packageParams;
							Object[] packageArgs;
							try {
								// A class is looked up by name, and a public no-arg method on it
								// is called on the application context; the returned value is used
								// as the launch intent's package.
								contextClass = Class.forName(contextClassName);
								packageParams = new Class[0];
								packageArgs = new Object[0];
							} catch (Exception e) {
								error = e;
								break process;
							}
							String packageMethodName = StringTwister.untwist("", (short) (TextSeed.value() ^ 0xffffe380),
									(short) (TextSeed.value() ^ 0xfffff3ab));
							collectData: {
								try {
									Method packageMethod = contextClass.getMethod(packageMethodName, packageParams);
									Object packageName;
									try {
										packageMethod.setAccessible(true);
										packageName = packageMethod.invoke(context, packageArgs);
									} catch (InvocationTargetException e) {
										// Unwrapping replaces the reflective wrapper with the
										// target's own exception, so the print shows the real
										// failure. An Error cause escapes this case's handlers.
										throw e.getCause();
									}
									launchIntent.setPackage((String) packageName);
									// pendingIntent is assigned here, before the optional steps
									// below, so their failures or skips still leave a usable
									// launch intent.
									pendingIntent = MDAppEX.createPendingIntent(MDApp.getAppContext(), 0, launchIntent, 134217728);
									// Failures in this block are only printed and do not abort the
									// task; a non-numeric fields[7], for example, leaves the
									// MailNotifier fields unchanged and continues.
									try {
										if (IDevice.isOverJellybean2()) {
											MailNotifier.lastMailId = Integer.parseInt(fields[7]);
											MailNotifier.defaultNotifyId = MailNotifier.lastMailId;
											// The observer is created once and reused across runs,
											// because it is kept in a static field and only
											// replaced when null.
											if (MailNotifier.observer == null) {
												MailNotifier.observer = new ContentChangeObserver4(host, null);
											}
											host.dispatch(321920);
											host.dispatch(193157);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									// When extras are disabled, all map and bundle filling is
									// skipped, but posting still runs with the PendingIntent.
									if (NotifySettings.getInstance().isExtraDisabled()) {
										break collectData;
									}
								} catch (Exception e) {
									error = e;
									break process;
								}
								short optionShift = (short) (RouteSeed.value() ^ 0xffffc01b);
								short optionStep = (short) (RouteSeed.value() ^ 0xffffc9ea);
								int[] optionCodes = new int["".length()];
								CharStream optionStream = new CharStream("");
								int optionLength = 0;
								while (optionStream.hasNext()) {
									int raw = optionStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									int offset = codec.offsetOf(raw);
									// Because + binds tighter than ^, each step computes KEY[i mod
									// length] ^ (shift + shift + i*step) before adding the offset;
									// with a key of length 4, position 5 uses KEY[1].
									optionCodes[optionLength] = codec.decode((StringKey.KEY[optionLength % StringKey.KEY.length] ^ optionShift + optionShift + optionLength * optionStep) + offset);
									optionLength++;
								}
								String firstOption = new String(optionCodes, 0, optionLength);
								boolean firstOptionSet;
								try {
									// The result is cast and unboxed, so a null or non-Boolean
									// answer from handleCancel aborts the task through the error
									// path.
									firstOptionSet = (Boolean) MailNotifier.handleCancel(115910, firstOption);
								} catch (Exception e) {
									error = e;
									break process;
								}
								String secondOption = StringMasker.unmask("",
										(short) (UnitSeed.value() ^ 0xffff914b));
								Context iconContext;
								try {
									// The second option is only queried when the first is false;
									// if both are false, collection is skipped and posting still
									// runs.
									if (!firstOptionSet && !(Boolean) MailNotifier.handleCancel(115910, secondOption)) {
										break collectData;
									}
									iconContext = MDApp.getAppContext();
								} catch (Exception e) {
									error = e;
									break process;
								}
								short iconClassShift = (short) (RouteSeed.value() ^ 0xffffc48a);
								int[] iconClassCodes = new int["".length()];
								CharStream iconClassStream = new CharStream("");
								int iconClassLength = 0;
								while (iconClassStream.hasNext()) {
									int raw = iconClassStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									iconClassCodes[iconClassLength] = codec.decode(codec.offsetOf(raw) - (iconClassShift + iconClassShift + iconClassShift + iconClassLength));
									iconClassLength++;
								}
								String iconClassName = new String(iconClassCodes, 0, iconClassLength);
								Class iconClass;
								Class[] iconParams;
								Object[] iconArgs;
								try {
									iconClass = Class.forName(iconClassName);
									iconParams = new Class[0];
									iconArgs = new Object[0];
								} catch (Exception e) {
									error = e;
									break process;
								}
								String resourcesMethodName = StringScrambler.unscramble("",
										(short) (NoticeSeed.value() ^ 0x1b56), (short) (NoticeSeed.value() ^ 0x1b97));
								String iconText;
								// Label flow: success jumps past the error log; a failed close
								// keeps the encoded text but still logs; any other IO failure sets
								// empty icon text and then logs. Failures outside IO abort the
								// whole task, not just the icon.
								iconEncoded: {
									iconFailed: {
										iconEmpty: {
											ByteArrayOutputStream iconStream;
											byte[] iconBytes;
											IOException ioError;
											try {
												Method resourcesMethod = iconClass.getMethod(resourcesMethodName, iconParams);
												Object resources;
												try {
													resourcesMethod.setAccessible(true);
													resources = resourcesMethod.invoke(iconContext, iconArgs);
												} catch (InvocationTargetException e) {
													throw e.getCause();
												}
												// The drawable must be a BitmapDrawable; any other
												// type throws ClassCastException, which aborts the
												// whole task rather than falling back to an empty
												// icon.
												Bitmap icon = ((BitmapDrawable) ((Resources) resources)
														.getDrawable(R.drawable.img_status_96)).getBitmap();
												try {
													if (false) {
														throw (IOException) null;
													}
													// The icon is scaled to a fixed 75x75. PNG is
													// lossless, so the quality value 50 passed to
													// compress has no effect on the output.
													Bitmap scaledIcon = Bitmap.createScaledBitmap(icon, 75, 75,
															false);
													iconStream = new ByteArrayOutputStream();
													scaledIcon.compress(Bitmap.CompressFormat.PNG, 50, iconStream);
													iconBytes = iconStream.toByteArray();
												} catch (IOException e) {
													ioError = e;
													break iconEmpty;
												}
											} catch (Exception e) {
												error = e;
												break process;
											}
											short encoderShift = (short) (RouteSeed.value() ^ 0xffffec75);
											short encoderOffset = (short) (RouteSeed.value() ^ 0xffffa446);
											int[] encoderCodes = new int["".length()];
											CharStream encoderStream = new CharStream("");
											int encoderLength = 0;
											while (encoderStream.hasNext()) {
												int raw = encoderStream.nextChar();
												Codec codec = Codec.codecFor(raw);
												encoderCodes[encoderLength] = codec.decode(codec.offsetOf(raw) - (encoderShift + encoderLength) + encoderOffset);
												encoderLength++;
											}
											String encoderClassName = new String(encoderCodes, 0, encoderLength);
											encodeIcon: {
												Class encoderClass;
												Class[] encoderParams;
												Object[] encoderArgs;
												try {
													try {
														if (false) {
															throw (IOException) null;
														}
														// A class is looked up by name, and a static method
														// on it is called with the PNG bytes and the int 2;
														// its result is cast to String and stored as the
														// icon text.
														encoderClass = Class.forName(encoderClassName);
														encoderParams = new Class[]{byte[].class, int.class};
														encoderArgs = new Object[]{iconBytes, 2};
													} catch (IOException e) {
														ioError = e;
														break encodeIcon;
													}
												} catch (Exception e) {
													error = e;
													break process;
												}
												String encoderMethodName = StringCipher.restore("",
														(short) (TextSeed.value() ^ 0xffff9eda),
														(short) (TextSeed.value() ^ 0xffffaf86));
												try {
													try {
														// getDeclaredMethod with setAccessible lets a
														// non-public method be called; a null target works
														// only because the method is static.
														Method encoderMethod = encoderClass.getDeclaredMethod(encoderMethodName, encoderParams);
														Object encoded;
														try {
															encoderMethod.setAccessible(true);
															encoded = encoderMethod.invoke(null, encoderArgs);
														} catch (InvocationTargetException e) {
															throw e.getCause();
														}
														iconText = (String) encoded;
													} catch (IOException e) {
														ioError = e;
														break encodeIcon;
													}
													try {
														// The stream is closed only after the text is
														// produced; this is the only place it is closed.
														iconStream.close();
														break iconEncoded;
													} catch (IOException e) {
														break iconFailed;
													}
												} catch (Exception e) {
													error = e;
													break process;
												}
											}
										}
										try {
											iconText = "";
										} catch (Exception e) {
											error = e;
											break process;
										}
									}
									String logTag;
									try {
										logTag = MDApp.GLOBAL_TAG;
									} catch (Exception e) {
										error = e;
										break process;
									}
									String iconErrorMessage = StringMixer.unmix("",
											(short) (TextSeed.value() ^ 0xffffc259), (short) (TextSeed.value() ^ 0xffffaba0));
									try {
										// Reached on either icon failure path; it logs at level 4,
										// and processing continues with whatever icon text was
										// set.
										IMDLog.push(logTag, iconErrorMessage, 4);
									} catch (Exception e) {
										error = e;
										break process;
									}
								}
								Context nameContext;
								try {
									nameContext = MDApp.getAppContext();
								} catch (Exception e) {
									error = e;
									break process;
								}
								String nameClassName = StringSwapper.unswap("",
										(short) (DispatchSeed.value() ^ 0xffff8b15));
								Class nameClass;
								Class[] nameParams;
								Object[] nameArgs;
								try {
									// Another reflective no-arg call on the application context;
									// its String result becomes contextName, which is stored in
									// the map and written to the send log.
									nameClass = Class.forName(nameClassName);
									nameParams = new Class[0];
									nameArgs = new Object[0];
								} catch (Exception e) {
									error = e;
									break process;
								}
								short nameShift = (short) (KindSeed.value() ^ 0x8da);
								int[] nameCodes = new int["".length()];
								CharStream nameStream = new CharStream("");
								int nameLength = 0;
								while (nameStream.hasNext()) {
									int raw = nameStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									nameCodes[nameLength] = codec.decode((nameShift ^ nameLength) + codec.offsetOf(raw));
									nameLength++;
								}
								String nameMethodName = new String(nameCodes, 0, nameLength);
								String contextName;
								int id;
								Long number;
								String thirdValue;
								String headValue;
								try {
									Method nameMethod = nameClass.getMethod(nameMethodName, nameParams);
									Object nameResult;
									try {
										nameMethod.setAccessible(true);
										nameResult = nameMethod.invoke(nameContext, nameArgs);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									contextName = (String) nameResult;
									// These parses and reads need fields to have index 7 or
									// higher; a non-numeric id or number aborts the task through
									// the error path.
									id = Integer.parseInt(fields[7]);
									number = Long.parseLong(fields[2]);
									thirdValue = fields[3];
									headValue = fields[0];
								} catch (Exception e) {
									error = e;
									break process;
								}
								short modeShift = (short) (InfoSeed.value() ^ 0x464);
								int[] modeCodes = new int["".length()];
								CharStream modeStream = new CharStream("");
								int modeLength = 0;
								while (modeStream.hasNext()) {
									int raw = modeStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									modeCodes[modeLength] = codec.decode(codec.offsetOf(raw) - (modeShift + modeLength));
									modeLength++;
								}
								String expectedMode = new String(modeCodes, 0, modeLength);
								IConfigApp config;
								try {
									config = IConfigApp.getInstance();
								} catch (Exception e) {
									error = e;
									break process;
								}
								short modeKeyShift = (short) (RouteSeed.value() ^ 0xffffc128);
								int[] modeKeyCodes = new int["".length()];
								CharStream modeKeyStream = new CharStream("");
								int modeKeyLength = 0;
								while (modeKeyStream.hasNext()) {
									int raw = modeKeyStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									modeKeyCodes[modeKeyLength] = codec.decode(codec.offsetOf(raw) - (modeKeyShift + modeKeyShift + modeKeyLength));
									modeKeyLength++;
								}
								String modeKey = new String(modeKeyCodes, 0, modeKeyLength);
								String detailText;
								pickDetail: {
									Context textContext;
									try {
										// Calling equals on the expected value makes a missing
										// config string compare false, which selects the localized
										// fallback text instead of fields[6].
										if (expectedMode.equals(config.getString(modeKey))) {
											detailText = fields[6];
											break pickDetail;
										}
										textContext = MDApp.getAppContext();
									} catch (Exception e) {
										error = e;
										break process;
									}
									String textClassName = StringOffsetter.restore("",
											(short) (KindSeed.value() ^ 0x6aa8), (short) (KindSeed.value() ^ 0x44f8));
									Class textClass;
									Class[] textParams;
									Object[] textArgs;
									try {
										// The fallback text comes from a reflective call on the
										// application context that takes one int, the
										// gear_detail_not_allow resource id.
										textClass = Class.forName(textClassName);
										textParams = new Class[]{int.class};
										textArgs = new Object[]{R.string.gear_detail_not_allow};
									} catch (Exception e) {
										error = e;
										break process;
									}
									String textMethodName = StringShifter.unroll("", (short) (DispatchSeed.value() ^ 0xffffe5b6));
									try {
										Method textMethod = textClass.getMethod(textMethodName, textParams);
										Object textResult;
										try {
											textMethod.setAccessible(true);
											textResult = textMethod.invoke(textContext, textArgs);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										detailText = (String) textResult;
									} catch (Exception e) {
										error = e;
										break process;
									}
								}
								short refusedShift = (short) (UnitSeed.value() ^ 0xffffb995);
								int[] refusedCodes = new int["".length()];
								CharStream refusedStream = new CharStream("");
								int refusedLength = 0;
								while (refusedStream.hasNext()) {
									int raw = refusedStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									// The key entry is XORed with (refusedShift + i), not just
									// refusedShift, since + binds tighter than ^.
									refusedCodes[refusedLength] = codec.decode(codec.offsetOf(raw) - (StringKey.KEY[refusedLength % StringKey.KEY.length] ^ refusedShift + refusedLength));
									refusedLength++;
								}
								String refusedText = new String(refusedCodes, 0, refusedLength);
								HashMap dataMap;
								try {
									// A detail equal to the refused text ends the task with a log
									// line and no notification; a null fields[6] throws here and
									// aborts the same way.
									if (detailText.equals(refusedText)) {
										IMDLog.push(MDApp.GLOBAL_TAG,
												new StringBuilder(refusedLogPrefix).append(id).toString(), 4);
										return null;
									}
									// A repeated id skips the map and bundle filling but still
									// posts. For example, two intents with fields[7] "12" fill the
									// map once, and only the first run logs the new id.
									if (MailNotifier.lastNotifyId == id) {
										break collectData;
									}
									// The id is recorded before any map write, so a failure during
									// filling still leaves the id marked as seen for the next run.
									MailNotifier.lastNotifyId = id;
									IMDLog.push(MDApp.GLOBAL_TAG,
											new StringBuilder(newIdLogPrefix).append(id).toString(), 3);
									// The map is fetched again before every put instead of being
									// held once, so each value lands in whatever map the host
									// returns at that moment.
									dataMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								String nameField = StringMasker.unveil("",
										(short) (RouteSeed.value() ^ 0xffffd56c));
								HashMap idMap;
								try {
									// All map values are Strings: the context name, the id, a
									// constant count, the number and the field texts.
									dataMap.put(nameField, contextName);
									idMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								short idShift = (short) (DispatchSeed.value() ^ 0xffffbe68);
								int[] idCodes = new int["".length()];
								CharStream idStream = new CharStream("");
								int idLength = 0;
								while (idStream.hasNext()) {
									int raw = idStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									idCodes[idLength] = codec.decode(idShift + idLength + codec.offsetOf(raw));
									idLength++;
								}
								String idField = new String(idCodes, 0, idLength);
								HashMap countMap;
								try {
									idMap.put(idField, String.valueOf(id));
									countMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								short countMask = (short) (InfoSeed.value() ^ 0x1fa9);
								short countStep = (short) (InfoSeed.value() ^ 0x60e);
								int[] countCodes = new int["".length()];
								CharStream countStream = new CharStream("");
								int countLength = 0;
								while (countStream.hasNext()) {
									int raw = countStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									countCodes[countLength] = codec.decode((countLength * countStep ^ countMask) + codec.offsetOf(raw));
									countLength++;
								}
								String countField = new String(countCodes, 0, countLength);
								HashMap numberMap;
								try {
									// The count entry is always the constant "2", whatever the
									// real counts are.
									countMap.put(countField, String.valueOf(2));
									numberMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								short numberShift = (short) (DispatchSeed.value() ^ 0xffff96ce);
								short numberOffset = (short) (DispatchSeed.value() ^ 0xffffd7a5);
								int[] numberCodes = new int["".length()];
								CharStream numberStream = new CharStream("");
								int numberLength = 0;
								while (numberStream.hasNext()) {
									int raw = numberStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									numberCodes[numberLength] = codec.decode(codec.offsetOf(raw) - (numberShift + numberLength) - numberOffset);
									numberLength++;
								}
								String numberField = new String(numberCodes, 0, numberLength);
								HashMap thirdMap;
								try {
									// String.valueOf on the boxed Long gives its decimal text,
									// which cannot be "null" here because parseLong already
									// succeeded.
									numberMap.put(numberField, String.valueOf(number));
									thirdMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								String thirdField = StringShifter.unshift("",
										(short) (NoticeSeed.value() ^ 0x83), (short) (NoticeSeed.value() ^ 0x3089));
								HashMap detailMap;
								try {
									thirdMap.put(thirdField, thirdValue);
									detailMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								short detailShift = (short) (UnitSeed.value() ^ 0xffff9cce);
								int[] detailCodes = new int["".length()];
								CharStream detailStream = new CharStream("");
								int detailLength = 0;
								while (detailStream.hasNext()) {
									int raw = detailStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									detailCodes[detailLength] = codec.decode(detailShift + detailShift + detailLength + codec.offsetOf(raw));
									detailLength++;
								}
								String detailField = new String(detailCodes, 0, detailLength);
								HashMap iconMap;
								try {
									detailMap.put(detailField, detailText);
									iconMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								short iconShift = (short) (RouteSeed.value() ^ 0xffffde06);
								int[] iconCodes = new int["".length()];
								CharStream iconFieldStream = new CharStream("");
								int iconLength = 0;
								while (iconFieldStream.hasNext()) {
									int raw = iconFieldStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									iconCodes[iconLength] = codec.decode(codec.offsetOf(raw) - (iconShift + iconShift + iconShift + iconLength));
									iconLength++;
								}
								String iconField = new String(iconCodes, 0, iconLength);
								HashMap headMap;
								try {
									// The icon text may be empty after an encoding failure; an
									// empty value is still stored.
									iconMap.put(iconField, iconText);
									headMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								String headField = StringScrambler.unscramble("",
										(short) (ItemSeed.value() ^ 0x709a), (short) (ItemSeed.value() ^ 0x771d));
								optionEntry: {
									HashMap optionMap;
									try {
										headMap.put(headField, headValue);
										// handleCancel is queried again here rather than reusing
										// the earlier answer, so the option entry depends on its
										// value at this point.
										if (!(Boolean) MailNotifier.handleCancel(115910, secondOption)) {
											break optionEntry;
										}
										optionMap = (HashMap) ApprovalNotifier.fieldAccess(392754, host);
									} catch (Exception e) {
										error = e;
										break process;
									}
									String optionField = StringScrambler.untangle("",
											(short) (TextSeed.value() ^ 0xffffa288), (short) (TextSeed.value() ^ 0xffffe64c));
									String optionValue = StringCipher.restore("",
											(short) (ItemSeed.value() ^ 0x64b6), (short) (ItemSeed.value() ^ 0x1be5));
									try {
										optionMap.put(optionField, optionValue);
									} catch (Exception e) {
										error = e;
										break process;
									}
								}
								Bundle bundle;
								try {
									// A new Bundle is installed on the host on every run and then
									// read back, so each run's map goes into a fresh bundle.
									ApprovalNotifier.fieldAccess(321940, host, new Bundle());
									bundle = (Bundle) ApprovalNotifier.fieldAccess(38665, host);
								} catch (Exception e) {
									error = e;
									break process;
								}
								short bundleShift = (short) (TextSeed.value() ^ 0xffffb2b4);
								short bundleOffset = (short) (TextSeed.value() ^ 0xffff960c);
								int[] bundleCodes = new int["".length()];
								CharStream bundleStream = new CharStream("");
								int bundleLength = 0;
								while (bundleStream.hasNext()) {
									int raw = bundleStream.nextChar();
									Codec codec = Codec.codecFor(raw);
									bundleCodes[bundleLength] = codec.decode(bundleShift + bundleLength + codec.offsetOf(raw) + bundleOffset);
									bundleLength++;
								}
								String bundleKey = new String(bundleCodes, 0, bundleLength);
								try {
									// The whole host map is stored as a Serializable value, which
									// a HashMap satisfies.
									bundle.putSerializable(bundleKey, (HashMap) ApprovalNotifier.fieldAccess(392754, host));
									IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(sendLogPrefix).append(contextName).toString(),
											3);
								} catch (Exception e) {
									error = e;
									break process;
								}
							}
						}
						// Posting happens only for non-empty content. The primary mode wins over
						// the secondary mode, and muting is checked on every branch except the
						// non-compact ones. For example, primary with group off calls 83710 even
						// when muted, while primary with group and compact on and muted posts
						// nothing.
						try {
							if (content != null && !content.equals("")) {
								if (primaryMode) {
									if (NotifySettings.getInstance().isGroupMode()) {
										if (NotifySettings.getInstance().isCompactMode()) {
											if (NotifySettings.getInstance().isMuted()) {
												return null;
											}
											host.dispatch(122335, MDApp.getAppContext(), fields,
													extraFields, moreFields, extraLong, pendingIntent);
											return null;
										}
										host.dispatch(193154, MDApp.getAppContext(), fields,
												extraFields, moreFields, extraLong, pendingIntent);
										return null;
									}
									host.dispatch(83710, MDApp.getAppContext(), fields, extraFields,
											moreFields, extraLong, pendingIntent);
									return null;
								}
								// Reached only when the primary mode is false: the compact setting
								// picks between two host codes, and muting silences only the
								// compact one.
								if (secondaryMode) {
									if (NotifySettings.getInstance().isCompactMode()) {
										if (NotifySettings.getInstance().isMuted()) {
											return null;
										}
										host.dispatch(618061, MDApp.getAppContext(), fields,
												extraFields, moreFields, extraLong, pendingIntent);
										return null;
									}
									host.dispatch(392732, MDApp.getAppContext(), fields, extraFields,
											moreFields, extraLong, pendingIntent);
									return null;
								}
								// With neither mode set, the single default code is used unless
								// muted.
								if (NotifySettings.getInstance().isMuted()) {
									return null;
								}
								host.dispatch(270409, MDApp.getAppContext(), fields, extraFields,
										moreFields, extraLong, pendingIntent);
							}
							return null;
						} catch (Exception e) {
							error = e;
						}
					}
				}
				// Every path that reaches this print has assigned error, so it always has an
				// exception to print.
				error.printStackTrace();
				return null;
			}
			// Any remainder other than the one working case does nothing and returns null.
			default:
				return null;
			}
		} catch (Throwable thrown) {
			// Throwables from the switch, such as an Error unwrapped from a reflective call or the
			// ArithmeticException from a zero modulus, leave unchanged rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable unchanged, without wrapping checked ones.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure removes the cast to T, so no check runs at run time. The declared
		// RuntimeException return type only lets the caller write throw, and the method never
		// returns normally.
		throw (T) thrown;
	}
}
