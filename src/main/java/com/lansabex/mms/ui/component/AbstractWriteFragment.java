/*
 * Lets a compose screen add attachments: it starts picker, camera, document and external-app
 * activities under fixed request codes, and its result handlers turn the Uris, path arrays or
 * serialized maps they get back into MailInfo entries. Every candidate goes through the same
 * checks in order (zero size where checked, total size against maxTotalSizeMb, count against
 * maxAttachmentCount, duplicate name), and a rejection shows a warning dialog whose text comes
 * from a resource lookup invoked by reflection on the application context. An accepted entry is
 * handed to the subclass through addAttachmentItem, its name goes into attachedFileNames, and
 * notifyAttachmentsChanged is called. Subclasses supply storage and counting through five abstract
 * methods, and checked exceptions escape unwrapped through sneakyThrow.
 */
package com.lansabex.mms.ui.component;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.WriteUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.DualKeyDecoder;
import app.ui.IntentHelper;
import app.ui.KeyDecoder;
import app.ui.LaunchHook;
import app.ui.MailInfo;
import app.ui.MailJsonSender;
import app.ui.MaskSource;
import app.ui.MixDecoder;
import app.ui.ObfuscatedStrings3;
import app.ui.OffsetSource;
import app.ui.PairKeyDecoder;
import app.ui.RandomSource2;
import app.ui.SaltSource;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.SettingsStore3;
import app.ui.ShiftSource;
import app.ui.SingleKeyDecoder;
import app.ui.SplitKeyDecoder;
import app.ui.TableDecoder;
import app.ui.TextDecoder;
import app.ui.TweakSource;
import app.ui.TwoKeyDecoder;

/**
 * Holds only the attachment limits, the name list and the anchor view itself; the list of attached
 * items, their total size and their count belong to the subclass.
 */
abstract public class AbstractWriteFragment extends CommonFragment {

	/**
	 * Distinct codes for startActivityForResult, so a returned result can be matched to the
	 * launcher that started it.
	 */
	public static final int REQUEST_CAMERA = 10001;
	public static final int REQUEST_FILE_PICKER = 10002;
	public static final int REQUEST_GALLERY_SINGLE = 10003;
	public static final int REQUEST_GALLERY_MULTI = 10004;
	public static final int REQUEST_OPEN_DOCUMENT = 10005;
	/** Request code for the external application linkage */
	public static final int REQUEST_EXTERNAL_APP = 10006;

	/**
	 * Static, so one limit is shared by every instance; isOverSizeLimit turns it into bytes, so
	 * the default 10 means 10 * 1024 * 1024 = 10,485,760 bytes.
	 */
	public static int maxTotalSizeMb = 10;
	/**
	 * Defaults to 0 until set; with 0 the check getAttachmentCount() + 1 > 0 is true at once, so
	 * every new attachment is refused.
	 */
	public int maxAttachmentCount;

	/**
	 * Created lazily by whichever add method runs first, and it is only appended to here; each
	 * accepted entry's parentId is added after the item has been handed to the subclass.
	 */
	public ArrayList<String> attachedFileNames = null;

	/**
	 * The toast error paths pass this view, so it should be set before any result handler runs.
	 */
	public View anchorView;

	/**
	 * @brief Starts the image picker; multi selection is requested when a picker package is found
	 */
	public void launchGalleryIntent() {
		// The whole body sits in a catch of Throwable so that checked reflection and launch errors
		// pass through sneakyThrow unchanged, without a throws clause.
		try {
			Intent gu = new Intent();
			// The key is the salt xor a constant, cut down to 16 bits by the short cast; the loop
			// below uses it to shift each code point.
			short typeKey = (short) (SaltSource.salt() ^ 0x3e);
			int[] typeCodes = new int["".length()];
			CodePointReader typeReader = new CodePointReader("");
			int typeLength = 0;
			// Each code point is lowered by the key xor its index, with CharCodec chosen per code
			// point to do the int conversion, so position 0 is shifted by the key itself and
			// position 1 by key ^ 1.
			while (typeReader.hasNext()) {
				int codePoint = typeReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				typeCodes[typeLength] = codec.fromInt(codec.toInt(codePoint) - (typeKey ^ typeLength));
				typeLength++;
			}
			gu.setType(new String(typeCodes, 0, typeLength));
			short actionKey = (short) (MaskSource.mask() ^ 0x52cc);
			int[] actionCodes = new int["".length()];
			CodePointReader actionReader = new CodePointReader("");
			int actionLength = 0;
			while (actionReader.hasNext()) {
				int codePoint = actionReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Here the shift is added instead of subtracted, with the same key-xor-index
				// pattern as the type loop above.
				actionCodes[actionLength] = codec.fromInt((actionKey ^ actionLength) + codec.toInt(codePoint));
				actionLength++;
			}
			gu.setAction(new String(actionCodes, 0, actionLength));

			// Sets an integer extra of 10, then a boolean extra under multiKey that starts as
			// true.
			gu.putExtra(TableDecoder.decodeTable("", (short) (SeedSource.seed() ^ 0x6bfb)), 10);
			String multiKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (ShiftSource.shift() ^ 0xffffa9c6));
			gu.putExtra(multiKey, true);

			// When WriteUtil finds a package, the intent is pinned to it and sent with the multi
			// request code. Otherwise the same boolean extra is overwritten with false and the
			// single request code is used.
			String packageName = WriteUtil.findInstalledPackageName();
			if (packageName != null) {
				gu.setPackage(packageName);
				// LaunchHook.beforeLaunch runs just before every activity start in this class.
				LaunchHook.beforeLaunch();
				startActivityForResult(gu, REQUEST_GALLERY_MULTI);
			} else {
				gu.putExtra(multiKey, false);
				LaunchHook.beforeLaunch();
				startActivityForResult(gu, REQUEST_GALLERY_SINGLE);
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns; writing throw in front of the call only tells the
			// compiler that control ends here.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @brief camera intent
	 */
	public void launchCamera() {
		try {
			// The action string comes from DualKeyDecoder with two keys, both derived from the
			// same seed xor different constants.
			Intent cu = new Intent(DualKeyDecoder.decodeDualKey("", (short) (SeedSource.seed() ^ 0x312c), (short) (SeedSource.seed() ^ 0x7481)));
			short nameKey = (short) (SeedGenerator.nextInt() ^ 0xffff8a4b);
			int[] nameCodes = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLength = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// The shift is three times the key plus the index, added to the code point; for
				// key k, position 2 moves up by 3k + 2.
				nameCodes[nameLength] = codec.fromInt(nameKey + nameKey + nameKey + nameLength + codec.toInt(codePoint));
				nameLength++;
			}
			// Puts one string extra on the intent; its name comes from the loop above and its
			// value from TextDecoder.
			cu.putExtra(new String(nameCodes, 0, nameLength), TextDecoder.decodeText("", (short) (ShiftSource.shift() ^ 0xffffc6d9)));
			LaunchHook.beforeLaunch();
			startActivityForResult(cu, REQUEST_CAMERA);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Starts an activity for REQUEST_FILE_PICKER from an action intent that carries one string
	 * extra; the extra's name and value are each built in a loop below.
	 */
	public void launchFilePicker() {
		try {
			Intent file_manager_intent = new Intent(KeyDecoder.decodeKey("", (short) (OffsetSource.offset() ^ 0xffffde4c)));
			short nameKey = (short) (MaskSource.mask() ^ 0x5c42);
			int[] nameCodes = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLength = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// The name shift is key + index added to each code point, so successive characters
				// move up by one more step each.
				nameCodes[nameLength] = codec.fromInt(nameKey + nameLength + codec.toInt(codePoint));
				nameLength++;
			}
			String extraName = new String(nameCodes, 0, nameLength);
			short valueKey = (short) (MaskSource.mask() ^ 0x695);
			short valueStep = (short) (MaskSource.mask() ^ 0x2caa);
			int[] valueCodes = new int["".length()];
			CodePointReader valueReader = new CodePointReader("");
			int valueLength = 0;
			while (valueReader.hasNext()) {
				int codePoint = valueReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// The value shift is (index * step) xor key, added to each code point; at index 0
				// it is just the key.
				valueCodes[valueLength] = codec.fromInt((valueLength * valueStep ^ valueKey) + codec.toInt(codePoint));
				valueLength++;
			}
			// The extra name and value are both assembled before they are attached, so the intent
			// carries the pair together.
			file_manager_intent.putExtra(extraName, new String(valueCodes, 0, valueLength));
			LaunchHook.beforeLaunch();
			startActivityForResult(file_manager_intent, REQUEST_FILE_PICKER);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @brief external application linkage function
	 */
	public void launchExternalApp() {
		try {
			// The URL comes from SettingsStore3, keyed by the state IntentHelper reports for the
			// application context; MailJsonSender.buildUrl then gets that URL twice along with the
			// context.
			String mainUrl = SettingsStore3.getInstance().getSetting(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
			String sendString = MailJsonSender.buildUrl(mainUrl, MDApp.getAppContext(), mainUrl);
			Intent RemotePackage = new Intent();
			// The action is set first, then an explicit ComponentName, so the launch targets one
			// package and class instead of an implicit match.
			RemotePackage.setAction(MixDecoder.decodeMix("", (short) (SaltSource.salt() ^ 0x186d), (short) (SaltSource.salt() ^ 0x7961)));
			String packageName = KeyDecoder.decodeKeyAlt("", (short) (SeedGenerator.nextInt() ^ 0xffffc92c));
			String className = ObfuscatedStrings3.decodeWithOffset("", (short) (ShiftSource.shift() ^ 0xffff8947));
			RemotePackage.setComponent(new ComponentName(packageName, className));
			short dataKey = (short) (OffsetSource.offset() ^ 0xffff8ea5);
			short dataStep = (short) (OffsetSource.offset() ^ 0xffffa550);
			int[] dataCodes = new int["".length()];
			CodePointReader dataReader = new CodePointReader("");
			int dataLength = 0;
			while (dataReader.hasNext()) {
				int codePoint = dataReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Java precedence groups this as code - (keyTable[i % n] ^ (i * step + key)); the
				// modulo wraps the table index, so with a 4-entry table index 5 reads entry 1.
				dataCodes[dataLength] = codec.fromInt(codec.toInt(codePoint) - (TableDecoder.keyTable[dataLength % TableDecoder.keyTable.length] ^ dataLength * dataStep + dataKey));
				dataLength++;
			}
			// The built URL string becomes this extra's value, and the next extra is an integer
			// 15.
			RemotePackage.putExtra(new String(dataCodes, 0, dataLength), sendString);
			RemotePackage.putExtra(TextDecoder.decodeTextWithKeys("", (short) (ShiftSource.shift() ^ 0xfffffc97), (short) (ShiftSource.shift() ^ 0xffff85f0)), 15);
			LaunchHook.beforeLaunch();
			// Only ActivityNotFoundException from the explicit launch is handled here; any other
			// failure reaches the outer catch and is rethrown.
			try {
				startActivityForResult(RemotePackage, REQUEST_EXTERNAL_APP);
			} catch (ActivityNotFoundException e) {
				// Fallback when the target component is missing: a new intent with an action and a
				// data Uri, started without a request code, so no result comes back.
				Uri uri = Uri.parse(TwoKeyDecoder.decodeTwoKey("", (short) (RandomSource2.nextInt2() ^ 0xffffc5af), (short) (RandomSource2.nextInt2() ^ 0xffffdaa7)));
				short actionKey = (short) (SeedSource.seed() ^ 0xbd3);
				short actionOffset = (short) (SeedSource.seed() ^ 0x23b);
				int[] actionCodes = new int["".length()];
				CodePointReader actionReader = new CodePointReader("");
				int actionLength = 0;
				while (actionReader.hasNext()) {
					int codePoint = actionReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The shift is key + index + offset, added to each code point, so the offset
					// simply adds to the base key.
					actionCodes[actionLength] = codec.fromInt(actionKey + actionLength + codec.toInt(codePoint) + actionOffset);
					actionLength++;
				}
				String action = new String(actionCodes, 0, actionLength);
				RemotePackage = new Intent(action, uri);
				LaunchHook.beforeLaunch();
				startActivity(RemotePackage);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @brief open a document
	 */
	public void launchOpenDocument(boolean externalApp) {
		// Both branches start REQUEST_OPEN_DOCUMENT, so whatever handles the result cannot tell
		// from the code alone which kind of intent was sent.
		try {
			if (!externalApp) {
				// With externalApp false, the intent gets an action, a MIME type and a category;
				// with true, the other branch sets only an action.
				short actionKey = (short) (RandomSource2.nextInt2() ^ 0xffffb585);
				int[] actionCodes = new int["".length()];
				CodePointReader actionReader = new CodePointReader("");
				int actionLength = 0;
				while (actionReader.hasNext()) {
					int codePoint = actionReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					actionCodes[actionLength] = codec.fromInt(actionKey + actionLength + codec.toInt(codePoint));
					actionLength++;
				}
				Intent obj = new Intent(new String(actionCodes, 0, actionLength));
				short typeKey = (short) (MaskSource.mask() ^ 0x5f43);
				short typeStep = (short) (MaskSource.mask() ^ 0x7c8a);
				int[] typeCodes = new int["".length()];
				CodePointReader typeReader = new CodePointReader("");
				int typeLength = 0;
				while (typeReader.hasNext()) {
					int codePoint = typeReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The type shift is (index * step) xor key, added to each code point.
					typeCodes[typeLength] = codec.fromInt((typeLength * typeStep ^ typeKey) + codec.toInt(codePoint));
					typeLength++;
				}
				obj.setType(new String(typeCodes, 0, typeLength));
				// The category is added last, after action and type, and then the activity is
				// launched.
				obj.addCategory(SplitKeyDecoder.decodeSplitKey("", (short) (SeedSource.seed() ^ 0x81f), (short) (SeedSource.seed() ^ 0x77c9)));
				LaunchHook.beforeLaunch();
				startActivityForResult(obj, REQUEST_OPEN_DOCUMENT);
			} else {
				Intent obj = new Intent();
				short actionKey = (short) (SeedGenerator.nextInt() ^ 0xffff8e31);
				int[] actionCodes = new int["".length()];
				CodePointReader actionReader = new CodePointReader("");
				int actionLength = 0;
				while (actionReader.hasNext()) {
					int codePoint = actionReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int code = codec.toInt(codePoint);
					// Groups as (keyTable[i % n] ^ (2 * key + i)) + code, so the table entry is
					// mixed with the index before being added.
					actionCodes[actionLength] = codec.fromInt((TableDecoder.keyTable[actionLength % TableDecoder.keyTable.length] ^ actionKey + actionKey + actionLength) + code);
					actionLength++;
				}
				obj.setAction(new String(actionCodes, 0, actionLength));
				LaunchHook.beforeLaunch();
				startActivityForResult(obj, REQUEST_OPEN_DOCUMENT);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @param data
	 * @brief Adds the images returned in the result intent
	 */
	public void handlePickedUris(Intent data) {
		// The extra name is built before the try block, so a failure here is not caught by the
		// catch of Exception below.
		short extraKey = (short) (MaskSource.mask() ^ 0x18ba);
		int[] extraCodes = new int["".length()];
		CodePointReader extraReader = new CodePointReader("");
		int extraLength = 0;
		while (extraReader.hasNext()) {
			int codePoint = extraReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			extraCodes[extraLength] = codec.fromInt(extraKey + extraKey + extraKey + extraLength + codec.toInt(codePoint));
			extraLength++;
		}
		String extraName = new String(extraCodes, 0, extraLength);
		try {
			// The whole lookup sits in the try: a null data or a null getData() throws
			// NullPointerException, which the catch below prints and swallows.
			if (data.hasExtra(extraName)) {
				// A list of Uris under the built extra name is read first; the single data Uri is
				// used only when that extra is missing or its list is null.
				ArrayList<Parcelable> uris = data.getParcelableArrayListExtra(extraName);

				if (uris != null) {
					for (Parcelable t : uris) {
						Uri uri = (Uri) t;
						if (uri != null) {
							// Uri.decode turns percent escapes in the encoded path back into
							// characters, so "/a%20b.jpg" becomes "/a b.jpg" before it is used as
							// a file path.
							String tempUri = Uri.decode(uri.getEncodedPath());
							addAttachmentByPath(tempUri);
						} else {
							IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffc8d7)), 4);
							// addAttachmentByPath's return value is ignored here, so a rejected
							// item does not stop the loop; only a null Uri does.
							break;
						}
					}
				} else {
					String realPath = data.getData().getPath();
					// The raw path is mapped through WriteUtil.getMediaUri and then queried by
					// getPathFromUri, which yields null when no row matches, and null leads
					// addAttachmentByPath to its toast branch.
					String tmpPath = getPathFromUri(WriteUtil.getMediaUri(getActivity().getApplicationContext(), new File(realPath)));
					addAttachmentByPath(tmpPath);
				}
			} else {
				String realPath = data.getData().getPath();
				String tmpPath = getPathFromUri(WriteUtil.getMediaUri(getActivity().getApplicationContext(), new File(realPath)));
				addAttachmentByPath(tmpPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns 0 on success, on a zero-length file and on empty input, and -1 when the size, count
	 * or duplicate check refuses the item, so a caller cannot tell success from the zero-size
	 * error by the number.
	 */
	private int addAttachmentByPath(String item) {
		try {
			if (item != null && !item.equals("")) {

				if (attachedFileNames == null) {
					attachedFileNames = new ArrayList<>();
				}

				File file = new File(item);
				String displayName = file.getName();
				// File.length() gives 0 for a path that does not exist, so a missing file lands in
				// the zero-size branch below.
				long name_length = file.length();

				MailInfo newItem = new MailInfo();
				// displayName takes the full path, parentId the bare file name and timestamp the
				// byte length; the duplicate check and attachedFileNames use parentId.
				newItem.displayName = item;
				newItem.parentId = displayName;
				newItem.timestamp = name_length;

				// Checks run in a fixed order: zero size, total size, count, duplicate. A
				// zero-length file therefore shows the generic error even when the attachment list
				// is already full.
				if (newItem.timestamp == 0L) {
					FragmentActivity activity = getActivity();
					Context appContext = MDApp.getAppContext();
					short classKey = (short) (ShiftSource.shift() ^ 0xffffdebc);
					int[] classCodes = new int["".length()];
					CodePointReader classReader = new CodePointReader("");
					int classLength = 0;
					while (classReader.hasNext()) {
						int codePoint = classReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						classCodes[classLength] = codec.fromInt(classKey + classLength + codec.toInt(codePoint));
						classLength++;
					}
					// The message class is loaded by name and the method is found by name with one
					// int parameter, then invoked on the application context with the string
					// resource id; the result is cast to String for the dialog.
					Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
					Class<?>[] parameterTypes = { int.class };
					Object[] arguments = { R.string.attach_file_error_occurred };
					Method messageMethod = targetClass.getMethod(TwoKeyDecoder.decodeTwoKeyAlt("", (short) (TweakSource.tweak() ^ 0x391d), (short) (TweakSource.tweak() ^ 0x80)), parameterTypes);
					Object message;
					try {
						messageMethod.setAccessible(true);
						message = messageMethod.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						// Unwrapping InvocationTargetException lets the method's own exception
						// reach the outer catch and be rethrown as it is.
						throw e.getCause();
					}
					WriteUtil.showWarningDialog(activity, (String) message, null);
					return 0;
				} else if (isOverSizeLimit(newItem.timestamp)) {
					FragmentActivity activity = getActivity();
					Context appContext = MDApp.getAppContext();
					// The limit is passed as a string inside an Object array, matching the
					// Object[] parameter of the looked-up method, so with the default "10" fills
					// the format slot.
					Object[] formatArguments = { String.valueOf(maxTotalSizeMb) };
					short classKey = (short) (TweakSource.tweak() ^ 0x4e46);
					short classOffset = (short) (TweakSource.tweak() ^ 0x36f8);
					int[] classCodes = new int["".length()];
					CodePointReader classReader = new CodePointReader("");
					int classLength = 0;
					while (classReader.hasNext()) {
						int codePoint = classReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						// The class-name shift subtracts (key + index) and then the offset from
						// each code point.
						classCodes[classLength] = codec.fromInt(codec.toInt(codePoint) - (classKey + classLength) - classOffset);
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
					Class<?>[] parameterTypes = { int.class, Object[].class };
					Object[] arguments = { R.string.attach_max_file_size_over, formatArguments };
					Method messageMethod = targetClass.getMethod(MixDecoder.decodeMix("", (short) (SeedSource.seed() ^ 0x5c3a), (short) (SeedSource.seed() ^ 0x1b29)), parameterTypes);
					Object message;
					try {
						messageMethod.setAccessible(true);
						message = messageMethod.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					WriteUtil.showWarningDialog(activity, (String) message, null);
					return -1;
				} else if (isOverCountLimit()) {
					FragmentActivity activity = getActivity();
					Context appContext = MDApp.getAppContext();
					// Same message pattern as the size case, but formatted with the count limit
					// and resource attach_max_file_count_over.
					Object[] formatArguments = { String.valueOf(maxAttachmentCount) };
					short classKey = (short) (SaltSource.salt() ^ 0x5c34);
					int[] classCodes = new int["".length()];
					CodePointReader classReader = new CodePointReader("");
					int classLength = 0;
					while (classReader.hasNext()) {
						int codePoint = classReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						classCodes[classLength] = codec.fromInt(classKey + classKey + classLength + codec.toInt(codePoint));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
					Class<?>[] parameterTypes = { int.class, Object[].class };
					Object[] arguments = { R.string.attach_max_file_count_over, formatArguments };
					short methodKey = (short) (SaltSource.salt() ^ 0x68a);
					int[] methodCodes = new int["".length()];
					CodePointReader methodReader = new CodePointReader("");
					int methodLength = 0;
					while (methodReader.hasNext()) {
						int codePoint = methodReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						// The method-name shift subtracts three times the key plus the index from
						// each code point.
						methodCodes[methodLength] = codec.fromInt(codec.toInt(codePoint) - (methodKey + methodKey + methodKey + methodLength));
						methodLength++;
					}
					Method messageMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
					Object message;
					try {
						messageMethod.setAccessible(true);
						message = messageMethod.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					WriteUtil.showWarningDialog(activity, (String) message, null);
					return -1;
				} else if (isDuplicateAttachment(newItem.parentId)) {
					FragmentActivity activity = getActivity();
					Context appContext = MDApp.getAppContext();
					Class<?> targetClass = Class.forName(TextDecoder.decodeTextWithPair("", (short) (OffsetSource.offset() ^ 0xffff8f98), (short) (OffsetSource.offset() ^ 0xffffe68b)));
					Class<?>[] parameterTypes = { int.class };
					Object[] arguments = { R.string.attach_file_already_attached };
					Method messageMethod = targetClass.getMethod(TextDecoder.decodeTextWithKeys("", (short) (MaskSource.mask() ^ 0x5c), (short) (MaskSource.mask() ^ 0x455e)), parameterTypes);
					Object message;
					try {
						messageMethod.setAccessible(true);
						message = messageMethod.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// Only the duplicate dialog passes the file name as its third argument; the
					// other warnings pass null.
					WriteUtil.showWarningDialog(activity, (String) message, newItem.parentId);
					return -1;
				} else {
					// 10 marks entries built from a local path; entries restored from a map get 8.
					newItem.folderType = 10;
					addAttachmentItem(newItem);
					attachedFileNames.add(newItem.parentId);
					// The adapter is notified only after both the subclass list and
					// attachedFileNames hold the new item.
					notifyAttachmentsChanged();
					// Logs at level 3 with the full path appended to a fixed prefix.
					IMDLog.push(MDApp.GLOBAL_TAG, TwoKeyDecoder.decodeTwoKey("", (short) (TweakSource.tweak() ^ 0x27c0), (short) (TweakSource.tweak() ^ 0x3c15)) + newItem.displayName, 3);
				}
			} else {
				// A null or empty path shows a toast on anchorView instead of a dialog and returns
				// 0.
				showToastWithView(anchorView, getResources().getString(R.string.attach_file_error_occurred));
				return 0;
			}
			return 0;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @param data
	 * @brief Single Photo Intent result
	 */
	public void handleSingleResult(Intent data) {
		// A null data is ignored; a null getData() reaches addAttachmentFromUri, which returns
		// false for it.
		if (data != null) {
			addAttachmentFromUri(data.getData());
		}
	}

	/**
	 * @brief Add attachment from the given uri
	 * @param uri
	 * @return false when the item was rejected, otherwise true
	 */
	private boolean addAttachmentFromUri(Uri uri) {
		// Returns false for a null Uri or a path that cannot be resolved. Otherwise it returns
		// addAttachmentEntry's result, or true when an exception is caught and logged, so a batch
		// caller keeps going after an error.
		String attachedFilePath;
		if (uri == null) {
			return false;
		}

		// On newer devices WriteUtil resolves the path first, and only an IllegalArgumentException
		// from it falls back to this class's own media query; older devices use the query
		// directly.
		if (IDevice.isOverKitKat()) {
			try {
				attachedFilePath = WriteUtil.getPathFromUri(uri);
			} catch (IllegalArgumentException e) {
				attachedFilePath = getPathFromUri(uri);
				e.printStackTrace();
			}

		} else {
			attachedFilePath = getPathFromUri(uri);
		}

		short separatorKey = (short) (TweakSource.tweak() ^ 0x6b92);
		short separatorOffset = (short) (TweakSource.tweak() ^ 0x3ef1);
		int[] separatorCodes = new int["".length()];
		CodePointReader separatorReader = new CodePointReader("");
		int separatorLength = 0;
		while (separatorReader.hasNext()) {
			int codePoint = separatorReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// The separator shift subtracts (key + index) and then the offset from each code
			// point.
			separatorCodes[separatorLength] = codec.fromInt(codec.toInt(codePoint) - (separatorKey + separatorLength) - separatorOffset);
			separatorLength++;
		}
		String separator = new String(separatorCodes, 0, separatorLength);

		String[] splitPath = null;
		try {
			if (attachedFilePath == null) {
				showToastWithView(anchorView, getResources().getString(R.string.attach_failed_adding_memo));
				return false;
			} else {
				// String.split treats the separator as a regular expression; the last piece
				// becomes the display name, so a path with no match passes the whole path as its
				// name.
				splitPath = attachedFilePath.split(separator);
				if (splitPath != null) {
					// getFileSize returns 0 for a missing file, and addAttachmentEntry rejects 0
					// with the generic error dialog.
					return addAttachmentEntry(attachedFilePath, splitPath[splitPath.length - 1], getFileSize(attachedFilePath));
				}
			}
		} catch (Exception e) {
			short logKey = (short) (SeedSource.seed() ^ 0x587e);
			short logStep = (short) (SeedSource.seed() ^ 0x4737);
			int[] logCodes = new int["".length()];
			CodePointReader logReader = new CodePointReader("");
			int logLength = 0;
			while (logReader.hasNext()) {
				int codePoint = logReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int code = codec.toInt(codePoint);
				// Groups as (keyTable[i % n] ^ (2 * key + i * step)) + code for each log
				// character.
				logCodes[logLength] = codec.fromInt((TableDecoder.keyTable[logLength % TableDecoder.keyTable.length] ^ logKey + logKey + logLength * logStep) + code);
				logLength++;
			}
			// Logged at level 5, then the method falls through to return true.
			IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 5);
		}
		return true;
	}

	/**
	 * @param path
	 * @brief Attached file size acquisition
	 * @return Attached file size (return 0 if file does not exist)
	 */
	private long getFileSize(String path) {
		// Returns the byte length when the file exists and 0L otherwise, so callers get one value
		// for both missing and empty files.
		File file = new File(path);
		if (file.exists()) {
			return file.length();
		} else {
			return 0L;
		}
	}

	/**
	 * @param data
	 * @brief Multi Photo Intent result
	 */
	public void handleMultipleResult(Intent data) {
		// A null data, a missing extra or an empty list adds nothing.
		if (data != null) {
			ArrayList<Uri> extraList = data.getParcelableArrayListExtra(DualKeyDecoder.decodeDualKey("", (short) (OffsetSource.offset() ^ 0xffffc562), (short) (OffsetSource.offset() ^ 0xffffdd15)));

			if (extraList != null && extraList.size() > 0) {
				Iterator<Uri> iter = extraList.iterator();
				Uri it;
				while (iter.hasNext()) {
					it = iter.next();
					// Stops at the first Uri that addAttachmentFromUri refuses, so after a limit
					// is hit the remaining Uris are never tried.
					if (!addAttachmentFromUri(it)) {
						break;
					}
				}
			}
		}
	}

	/**
	 * @param data
	 * @brief Handle file selection result
	 */
	public void handleSelectionResult(Intent data) {
		String path = null;
		String filePath;
		Uri fileUri = null;
		// Tries a String[] extra of paths first; clip data is read only when that array is absent,
		// and if neither is present nothing happens.
		if (data != null) {
			short keyKey = (short) (TweakSource.tweak() ^ 0x5973);
			short keyOffset = (short) (TweakSource.tweak() ^ 0x3eba);
			int[] keyCodes = new int["".length()];
			CodePointReader keyReader = new CodePointReader("");
			int keyLength = 0;
			while (keyReader.hasNext()) {
				int codePoint = keyReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				keyCodes[keyLength] = codec.fromInt(keyKey + keyLength + codec.toInt(codePoint) - keyOffset);
				keyLength++;
			}
			final String SelectedPathsKey = new String(keyCodes, 0, keyLength);
			final String[] pathArray = data.getStringArrayExtra(SelectedPathsKey);
			if (pathArray != null) {
				for (String aPath : pathArray) {
					filePath = aPath;
					// Uri.fromFile followed by getPath yields the file path again, which
					// addLocalFile then checks for emptiness.
					fileUri = Uri.fromFile(new File(filePath));
					if (fileUri != null) {
						// A false from addLocalFile ends the loop; an empty path still returns
						// true, so it does not stop later paths.
						if (!addLocalFile(fileUri.getPath())) {
							break;
						}
					}
				}
			} else {
				ClipData clipData = null;
				String mimeType = null;
				if ((clipData = data.getClipData()) != null) {
					// Only the first MIME type of the clip description is logged, together with
					// the item count; it is not used to filter items.
					mimeType = clipData.getDescription().getMimeType(0);
					int mCount = clipData.getItemCount();
					short typeKey = (short) (SeedSource.seed() ^ 0x72c0);
					int[] typeCodes = new int["".length()];
					CodePointReader typeReader = new CodePointReader("");
					int typeLength = 0;
					while (typeReader.hasNext()) {
						int codePoint = typeReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						typeCodes[typeLength] = codec.fromInt(codec.toInt(codePoint) - (typeKey ^ typeLength));
						typeLength++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, PairKeyDecoder.decodePairKey("", (short) (RandomSource2.nextInt2() ^ 0xffff9415), (short) (RandomSource2.nextInt2() ^ 0xffffa50d)) + mCount + new String(typeCodes, 0, typeLength) + mimeType, 3);
					for (int i = 0; i < mCount; i++) {
						Uri sUri = clipData.getItemAt(i).getUri();
						Cursor cursor = null;

						try {
							// One query per clip item with no projection, so every column is
							// returned and one is picked by name below.
							cursor = getActivity().getContentResolver().query(sUri, null, null, null, null);
							if (cursor != null && !cursor.isClosed()) {
								// A fresh cursor sits before the first row, so one moveToNext
								// moves to the first row.
								cursor.moveToNext();
								path = cursor.getString(cursor.getColumnIndex(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0xffffbd5d))));
								// Closing here and setting the cursor to null keeps the finally
								// block from closing it twice; finally still closes it when
								// getString or addLocalFile throws.
								cursor.close();
								cursor = null;
								short logKey = (short) (MaskSource.mask() ^ 0x108c);
								int[] logCodes = new int["".length()];
								CodePointReader logReader = new CodePointReader("");
								int logLength = 0;
								while (logReader.hasNext()) {
									int codePoint = logReader.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									logCodes[logLength] = codec.fromInt(codec.toInt(codePoint) - (logKey + logLength));
									logLength++;
								}
								IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
								// A false from addLocalFile stops the remaining clip items.
								if (!addLocalFile(path)) {
									break;
								}
							}

						} finally {
							if (cursor != null) {
								cursor.close();
								cursor = null;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * @brief Restore attachment setting
	 * @param data
	 */
	public void restoreAttachmentsFromExtras(Intent data) {
		if (data != null) {
			// Expects a serialized ArrayList of String-to-String maps; each map is restored in
			// order, and the loop stops at the first refused one.
			ArrayList<HashMap<String, String>> attachedFileMapList = (ArrayList<HashMap<String, String>>) data.getSerializableExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff8f33)));

			for (final HashMap<String, String> hashMap : attachedFileMapList) {
				if (!addAttachmentFromMap(hashMap)) {
					break;
				}
			}
		}
	}

	/**
	 * Logs a level-3 message with a name for result code 0 or 1, which are the only values that
	 * index the two-entry array; any other code logs a fixed level-4 message instead.
	 */
	public void logResultCode(int resultCode) {
		short nameKey = (short) (SeedSource.seed() ^ 0xd);
		short nameOffset = (short) (SeedSource.seed() ^ 0x2c27);
		int[] nameCodes = new int["".length()];
		CodePointReader nameReader = new CodePointReader("");
		int nameLength = 0;
		while (nameReader.hasNext()) {
			int codePoint = nameReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			nameCodes[nameLength] = codec.fromInt(codec.toInt(codePoint) - (nameKey + nameLength) - nameOffset);
			nameLength++;
		}
		// The array is indexed by resultCode, so its order must match the codes: index 0 for
		// result 0, index 1 for result 1.
		String[] resultCodeName = { new String(nameCodes, 0, nameLength), MixDecoder.decodeMix("", (short) (TweakSource.tweak() ^ 0x6418), (short) (TweakSource.tweak() ^ 0x818)) };
		if (resultCode != 0 && resultCode != 1) {
			IMDLog.push(MDApp.GLOBAL_TAG, KeyDecoder.decodeKeyAlt("", (short) (SaltSource.salt() ^ 0x6adb)), 4);
		} else {
			IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SaltSource.salt() ^ 0x5498)) + resultCodeName[resultCode], 3);
		}
	}

	/**
	 * Rebuilds an entry from four map values and runs the size, count and duplicate checks, but
	 * not the zero-size check. It returns true on acceptance and false on rejection.
	 */
	private boolean addAttachmentFromMap(HashMap<String, String> attachedFileMap) {
		try {
			String attachedFilePath = attachedFileMap.get(TextDecoder.decodeTextWithPair("", (short) (ShiftSource.shift() ^ 0xffffb880), (short) (ShiftSource.shift() ^ 0xffffe4c9)));
			String attachedFileSender = attachedFileMap.get(TextDecoder.decodeTextWithKeys("", (short) (OffsetSource.offset() ^ 0xffff84eb), (short) (OffsetSource.offset() ^ 0xffffab83)));
			String attachedFileSubject = attachedFileMap.get(TwoKeyDecoder.decodeTwoKey("", (short) (ShiftSource.shift() ^ 0xffffed60), (short) (ShiftSource.shift() ^ 0xffffff4e)));
			String attachedFileLabel = attachedFileMap.get(PairKeyDecoder.decodePairKey("", (short) (SaltSource.salt() ^ 0x42d5), (short) (SaltSource.salt() ^ 0x6713)));

			if (attachedFileNames == null) {
				attachedFileNames = new ArrayList<>();
			}

			final MailInfo newItem = new MailInfo();

			// Only a non-null subject fills the item; with a null subject the item keeps its
			// defaults and still goes through the checks below.
			if (attachedFileSubject != null) {
				newItem.subject = attachedFileSubject;
				IConfigApp instance = IConfigApp.getInstance();
				short prefixKey = (short) (SeedGenerator.nextInt() ^ 0xffffe639);
				int[] prefixCodes = new int["".length()];
				CodePointReader prefixReader = new CodePointReader("");
				int prefixLength = 0;
				while (prefixReader.hasNext()) {
					int codePoint = prefixReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					prefixCodes[prefixLength] = codec.fromInt(codec.toInt(codePoint) - (prefixKey ^ prefixLength));
					prefixLength++;
				}
				// The prefix is read from IConfigApp by a key built in the loop above.
				String prefix = instance.getString(new String(prefixCodes, 0, prefixLength));
				short separatorKey = (short) (MaskSource.mask() ^ 0x6c5d);
				int[] separatorCodes = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int codePoint = separatorReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					separatorCodes[separatorLength] = codec.fromInt((separatorKey ^ separatorLength) + codec.toInt(codePoint));
					separatorLength++;
				}
				String separator = new String(separatorCodes, 0, separatorLength);
				// parentId joins prefix, separator, subject, a fixed piece, label, separator,
				// sender and a closing piece, and this string is what the duplicate check
				// compares.
				newItem.parentId = prefix + separator + attachedFileSubject + TableDecoder.decodeTable("", (short) (SeedSource.seed() ^ 0x3a38)) + attachedFileLabel + separator + attachedFileSender + ObfuscatedStrings3.decodeWithAdjust("", (short) (SaltSource.salt() ^ 0x3980));
				// Entry item size - set as a fixed size
				newItem.timestamp = 512L;
				newItem.unreadCount = 1;
				newItem.label = attachedFileLabel;
				newItem.sender = attachedFileSender;
				newItem.extra = attachedFilePath;
			}

			// With 512 bytes per entry and the default 10 MB cap, this refuses only when the
			// attached total is already above 10,485,760 - 512 = 10,485,248 bytes.
			if (isOverSizeLimit(newItem.timestamp)) {
				FragmentActivity activity = getActivity();
				Context appContext = MDApp.getAppContext();
				Object[] formatArguments = { String.valueOf(maxTotalSizeMb) };
				Class<?> targetClass = Class.forName(DualKeyDecoder.decodeDualKey("", (short) (SaltSource.salt() ^ 0x44e7), (short) (SaltSource.salt() ^ 0x1da8)));
				Class<?>[] parameterTypes = { int.class, Object[].class };
				Object[] arguments = { R.string.attach_max_file_size_over, formatArguments };
				short methodKey = (short) (MaskSource.mask() ^ 0x3f1);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The method-name shift adds three times the key plus the index to each code
					// point.
					methodCodes[methodLength] = codec.fromInt(methodKey + methodKey + methodKey + methodLength + codec.toInt(codePoint));
					methodLength++;
				}
				Method messageMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				WriteUtil.showWarningDialog(activity, (String) message, null);
				return false;
			} else if (isOverCountLimit()) {
				FragmentActivity activity = getActivity();
				Context appContext = MDApp.getAppContext();
				Object[] formatArguments = { String.valueOf(maxAttachmentCount) };
				Class<?> targetClass = Class.forName(TextDecoder.decodeText("", (short) (OffsetSource.offset() ^ 0xfffff938)));
				Class<?>[] parameterTypes = { int.class, Object[].class };
				Object[] arguments = { R.string.attach_max_file_count_over, formatArguments };
				Method messageMethod = targetClass.getMethod(KeyDecoder.decodeKey("", (short) (SeedSource.seed() ^ 0x59c7)), parameterTypes);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				WriteUtil.showWarningDialog(activity, (String) message, null);
				return false;
			} else if (isDuplicateAttachment(newItem.parentId)) {
				FragmentActivity activity = getActivity();
				Context appContext = MDApp.getAppContext();
				Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithShift("", (short) (SeedSource.seed() ^ 0x5e54)));
				Class<?>[] parameterTypes = { int.class };
				Object[] arguments = { R.string.attach_file_already_attached };
				Method messageMethod = targetClass.getMethod(TwoKeyDecoder.decodeTwoKeyAlt("", (short) (SeedGenerator.nextInt() ^ 0xffff9143), (short) (SeedGenerator.nextInt() ^ 0xffffb614)), parameterTypes);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				WriteUtil.showWarningDialog(activity, (String) message, newItem.parentId);
				return false;
			} else {
				// 8 marks map-restored entries, unlike the 10 given to path-based ones.
				newItem.folderType = 8;
				addAttachmentItem(newItem);
				attachedFileNames.add(newItem.parentId);
				notifyAttachmentsChanged();
			}
			return true;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * An empty or null path shows a toast and returns true, so batch loops go on to the next path;
	 * otherwise the result is addAttachmentEntry's.
	 */
	private boolean addLocalFile(String path) {
		if (path != null && !path.equals("")) {

			File file = new File(path);
			String displayName = file.getName();
			long length = file.length();
			return addAttachmentEntry(path, displayName, length);
		} else {
			showToastWithView(anchorView, getResources().getString(R.string.attach_file_error_occurred));
			return true;
		}
	}

	/**
	 * Copies the content at uri into a file under a directory derived from the app context, then
	 * adds the copy. It returns false on a FileNotFoundException or IOException and true for a
	 * null uri after a toast.
	 */
	private boolean copyUriToFile(String path, Uri uri) {
		try {
			short tagKey = (short) (ShiftSource.shift() ^ 0xffff9313);
			short tagOffset = (short) (ShiftSource.shift() ^ 0xffffc82a);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int codePoint = tagReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				tagCodes[tagLength] = codec.fromInt(tagKey + tagLength + codec.toInt(codePoint) + tagOffset);
				tagLength++;
			}
			// This prefix is built before any check so that both IO catch blocks can log with it.
			String TAG_OPEN_DOC = new String(tagCodes, 0, tagLength);
			if (uri == null || uri.equals("")) {
				showToastWithView(anchorView, getResources().getString(R.string.attach_file_error_occurred));
				return true;
			}

			// Only the name of the given path is used; the copy is written into the temporary
			// directory, not to this path.
			File file = new File(path);
			String displayName = file.getName();

			try {
				Context appContext = MDApp.getAppContext();
				// A no-argument method, found by name on a loaded class and invoked on the app
				// context, returns the base directory as a File.
				Class<?> baseClass = Class.forName(SingleKeyDecoder.decodeSingleKey("", (short) (OffsetSource.offset() ^ 0xffffc1d7)));
				Class<?>[] baseTypes = new Class[0];
				Object[] baseArguments = new Object[0];
				short dirKey = (short) (ShiftSource.shift() ^ 0xffffb5fd);
				int[] dirCodes = new int["".length()];
				CodePointReader dirReader = new CodePointReader("");
				int dirLength = 0;
				while (dirReader.hasNext()) {
					int codePoint = dirReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					dirCodes[dirLength] = codec.fromInt((dirKey ^ dirLength) + codec.toInt(codePoint));
					dirLength++;
				}
				Method dirMethod = baseClass.getMethod(new String(dirCodes, 0, dirLength), baseTypes);
				Object baseDir;
				try {
					dirMethod.setAccessible(true);
					baseDir = dirMethod.invoke(appContext, baseArguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String dirSuffix = TableDecoder.decodeTable("", (short) (MaskSource.mask() ^ 0x550a));
				// Appending the File adds its path text, and the suffix is joined directly with no
				// separator added here.
				File tempDir = new File(new StringBuilder().append((File) baseDir).append(dirSuffix).toString());
				if (!tempDir.exists()) {
					// mkdir creates only the last directory level, so the base directory must
					// already exist.
					tempDir.mkdir();
				}

				Context resolverContext = MDApp.getAppContext();
				short resolverClassKey = (short) (MaskSource.mask() ^ 0x2e30);
				int[] resolverClassCodes = new int["".length()];
				CodePointReader resolverClassReader = new CodePointReader("");
				int resolverClassLength = 0;
				while (resolverClassReader.hasNext()) {
					int codePoint = resolverClassReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					resolverClassCodes[resolverClassLength] = codec.fromInt(codec.toInt(codePoint) - (resolverClassKey + resolverClassKey + resolverClassLength));
					resolverClassLength++;
				}
				// The ContentResolver is also obtained by reflection: a no-argument method invoked
				// on the app context, then cast.
				Class<?> resolverClass = Class.forName(new String(resolverClassCodes, 0, resolverClassLength));
				Class<?>[] resolverTypes = new Class[0];
				Object[] resolverArguments = new Object[0];
				short resolverMethodKey = (short) (RandomSource2.nextInt2() ^ 0xffffb32b);
				short resolverMethodStep = (short) (RandomSource2.nextInt2() ^ 0xffffd97d);
				int[] resolverMethodCodes = new int["".length()];
				CodePointReader resolverMethodReader = new CodePointReader("");
				int resolverMethodLength = 0;
				while (resolverMethodReader.hasNext()) {
					int codePoint = resolverMethodReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The method-name shift subtracts (index * step) xor key from each code point.
					resolverMethodCodes[resolverMethodLength] = codec.fromInt(codec.toInt(codePoint) - (resolverMethodLength * resolverMethodStep ^ resolverMethodKey));
					resolverMethodLength++;
				}
				Method resolverMethod = resolverClass.getMethod(new String(resolverMethodCodes, 0, resolverMethodLength), resolverTypes);
				Object resolver;
				try {
					resolverMethod.setAccessible(true);
					resolver = resolverMethod.invoke(resolverContext, resolverArguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				// openInputStream throws FileNotFoundException for a missing target, which the
				// catch below logs.
				InputStream in = ((ContentResolver) resolver).openInputStream(uri);

				File copyFile = new File(tempDir.getPath(), displayName);

				long length;
				try {
					// 파일을 새로 만듭니다.
					FileOutputStream fos = new FileOutputStream(copyFile);
					try {
						// Copies in 1024-byte chunks until read returns -1 at end of stream.
						byte[] buffer = new byte[1024];
						int len;
						while ((len = in.read(buffer)) > 0) {
							fos.write(buffer, 0, len);
						}
					} finally {
						fos.close();
					}
				} finally {
					// The finally block reads the copy's name, length and path and closes the
					// input stream even if the copy failed, but then the exception still
					// propagates and the add below is skipped.
					displayName = copyFile.getName();
					length = copyFile.length();
					path = copyFile.getPath();
					in.close();
				}

				// The entry points at the copy in the temporary directory, not at the original
				// Uri.
				return addAttachmentEntry(path, displayName, length);
			} catch (FileNotFoundException e) {
				IMDLog.push(MDApp.GLOBAL_TAG, TAG_OPEN_DOC + e.getMessage(), 5);
			} catch (IOException e) {
				IMDLog.push(MDApp.GLOBAL_TAG, TAG_OPEN_DOC + e.getMessage(), 5);
			}
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private boolean addAttachmentEntry(String path, String displayName, long length) {
		try {
			// replaceAll treats the system property's value as a regular expression and removes
			// every match from the name before it is stored and checked for duplicates.
			displayName = displayName.replaceAll(System.getProperty(MixDecoder.decodeMixSingle("", (short) (ShiftSource.shift() ^ 0xffff86d9))), "");

			MailInfo newItem = new MailInfo();
			newItem.displayName = path;
			newItem.parentId = displayName;
			newItem.timestamp = length;
			// starred is set only on entries made here, not on those from addAttachmentByPath or
			// addAttachmentFromMap.
			newItem.starred = true;

			if (attachedFileNames == null) {
				attachedFileNames = new ArrayList<>();
			}

			// Same check order as addAttachmentByPath, but the result is a boolean: false on any
			// refusal and true only after the item is added.
			if (newItem.timestamp == 0L) {
				FragmentActivity activity = getActivity();
				Context appContext = MDApp.getAppContext();
				short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffa5e5);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// Groups as code - (keyTable[i % n] ^ (key + i)) for each class-name
					// character.
					classCodes[classLength] = codec.fromInt(codec.toInt(codePoint) - (TableDecoder.keyTable[classLength % TableDecoder.keyTable.length] ^ classKey + classLength));
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
				Class<?>[] parameterTypes = { int.class };
				Object[] arguments = { R.string.attach_file_error_occurred };
				Method messageMethod = targetClass.getMethod(KeyDecoder.decodeKey("", (short) (SeedSource.seed() ^ 0x820)), parameterTypes);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				WriteUtil.showWarningDialog(activity, (String) message, null);
				return false;
			} else if (isOverSizeLimit(newItem.timestamp)) {
				FragmentActivity activity = getActivity();
				Context appContext = MDApp.getAppContext();
				Object[] formatArguments = { String.valueOf(maxTotalSizeMb) };
				short classKey = (short) (ShiftSource.shift() ^ 0xffff9710);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					classCodes[classLength] = codec.fromInt(classKey + classLength + codec.toInt(codePoint));
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
				Class<?>[] parameterTypes = { int.class, Object[].class };
				Object[] arguments = { R.string.attach_max_file_size_over, formatArguments };
				short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffceed);
				short methodStep = (short) (RandomSource2.nextInt2() ^ 0xffff91d1);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The method-name shift adds (index * step) xor key to each code point.
					methodCodes[methodLength] = codec.fromInt((methodLength * methodStep ^ methodKey) + codec.toInt(codePoint));
					methodLength++;
				}
				Method messageMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				WriteUtil.showWarningDialog(activity, (String) message, null);
				return false;
			} else if (isOverCountLimit()) {
				FragmentActivity activity = getActivity();
				Context appContext = MDApp.getAppContext();
				Object[] formatArguments = { String.valueOf(maxAttachmentCount) };
				Class<?> targetClass = Class.forName(SplitKeyDecoder.decodeSplitKey("", (short) (SeedGenerator.nextInt() ^ 0xffff82b5), (short) (SeedGenerator.nextInt() ^ 0xffff9eb3)));
				Class<?>[] parameterTypes = { int.class, Object[].class };
				Object[] arguments = { R.string.attach_max_file_count_over, formatArguments };
				Method messageMethod = targetClass.getMethod(MixDecoder.decodeMix("", (short) (OffsetSource.offset() ^ 0xffffac27), (short) (OffsetSource.offset() ^ 0xffff8eaa)), parameterTypes);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				WriteUtil.showWarningDialog(activity, (String) message, null);
				return false;
			} else if (isDuplicateAttachment(newItem.parentId)) {
				FragmentActivity activity = getActivity();
				Context appContext = MDApp.getAppContext();
				Class<?> targetClass = Class.forName(KeyDecoder.decodeKeyAlt("", (short) (ShiftSource.shift() ^ 0xffffaa05)));
				Class<?>[] parameterTypes = { int.class };
				Object[] arguments = { R.string.attach_file_already_attached };
				Method messageMethod = targetClass.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (OffsetSource.offset() ^ 0xffffdd21)), parameterTypes);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// The duplicate dialog gets the cleaned name, the same value later stored in
				// attachedFileNames.
				WriteUtil.showWarningDialog(activity, (String) message, newItem.parentId);
				return false;
			} else {
				// 10 matches the path-based entries of addAttachmentByPath.
				newItem.folderType = 10;
				addAttachmentItem(newItem);
				attachedFileNames.add(newItem.parentId);
				notifyAttachmentsChanged();
				return true;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @param uri
	 * @return Null when the path is not available
	 */
	private String getPathFromUri(Uri uri) {
		// Builds a one-column projection, queries the given Uri, or the external images table when
		// uri is null, and returns that column from the first row.
		short columnKey = (short) (SeedGenerator.nextInt() ^ 0xffffbb79);
		int[] columnCodes = new int["".length()];
		CodePointReader columnReader = new CodePointReader("");
		int columnLength = 0;
		while (columnReader.hasNext()) {
			int codePoint = columnReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// The column-name shift adds twice the key plus the index to each code point.
			columnCodes[columnLength] = codec.fromInt(columnKey + columnKey + columnLength + codec.toInt(codePoint));
			columnLength++;
		}
		String[] proj = { new String(columnCodes, 0, columnLength) };
		String result = null;
		Cursor cursor = null;

		Uri uriPath = null;

		if (uri == null) {
			uriPath = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		} else {
			uriPath = uri;
		}

		// The last argument is a sort order, so when several rows match, the first row in that
		// order supplies the result.
		cursor = getActivity().getContentResolver().query(uriPath, proj, null, null, ObfuscatedStrings3.decodeWithOffset("", (short) (SeedSource.seed() ^ 0x91e)));

		if (cursor != null) {
			try {
				// An empty cursor skips to the final return with result still null;
				// getColumnIndexOrThrow raises IllegalArgumentException if the column is missing.
				if (cursor.getCount() >= 1) {

					int column_index = cursor.getColumnIndexOrThrow(proj[0]);

					cursor.moveToFirst();

					result = cursor.getString(column_index);

					// Returning from inside try still runs finally, so the cursor is closed on the
					// success path as well.
					return result;
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		return result;
	}

	/**
	 * @param nLen
	 * @brief is over size limit
	 * @return if the amount of data was over limit, return true
	 */
	private boolean isOverSizeLimit(long nLen) {
		// Adds the candidate length to the subclass's running total and compares it with the limit
		// in bytes; true means refuse.
		long nAllLen = getTotalAttachedSize();

		// Both values zero returns false straight away, so an empty list never refuses a
		// zero-length candidate on size.
		if (nLen == 0L && nAllLen == 0L) {
			return false;
		} else if ((nAllLen + nLen) > maxTotalSizeMb * 1024 * 1024L) {
			short logKey = (short) (SeedGenerator.nextInt() ^ 0xffffdfa0);
			short logStep = (short) (SeedGenerator.nextInt() ^ 0xffffcea1);
			int[] logCodes = new int["".length()];
			CodePointReader logReader = new CodePointReader("");
			int logLength = 0;
			while (logReader.hasNext()) {
				int codePoint = logReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Groups as code - (keyTable[i % n] ^ (i * step + key)) for each log character.
				logCodes[logLength] = codec.fromInt(codec.toInt(codePoint) - (TableDecoder.keyTable[logLength % TableDecoder.keyTable.length] ^ logLength * logStep + logKey));
				logLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 4);
			return true;
		}

		return false;
	}

	/**
	 * @brief is over Count limit
	 * @return if the amount of data was over limit, return true
	 */
	private boolean isOverCountLimit() {
		// Counts the candidate as one more: with maxAttachmentCount 5, a count of 4 gives 5 > 5,
		// false, and a count of 5 gives 6 > 5, true.
		if ((getAttachmentCount() + 1) > maxAttachmentCount) {
			short logKey = (short) (OffsetSource.offset() ^ 0xffff975f);
			short logOffset = (short) (OffsetSource.offset() ^ 0xffffcbc7);
			int[] logCodes = new int["".length()];
			CodePointReader logReader = new CodePointReader("");
			int logLength = 0;
			while (logReader.hasNext()) {
				int codePoint = logReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Each log character is lowered by key + index and then raised by the offset.
				logCodes[logLength] = codec.fromInt(codec.toInt(codePoint) - (logKey + logLength) + logOffset);
				logLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 4);
			return true;
		}
		return false;
	}

	/**
	 * @return The size of the attached file
	 */
	public abstract long getTotalAttachedSize();

	/**
	 * @param newItem
	 * @brief Add the attacheditem
	 */
	public abstract void addAttachmentItem(MailInfo newItem);

	/**
	 * @param newFilename
	 * @return When there is a duplicate of the file name.
	 */
	public abstract boolean isDuplicateAttachment(String newFilename);

	/**
	 * @return The number of attachedfiles
	 */
	public abstract int getAttachmentCount();

	/**
	 * @brief notifyDataSetChanged for the attachment list
	 */
	public abstract void notifyAttachmentsChanged();

	/** Rethrows a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so the original throwable is thrown as it is,
		// with no wrapping and its stack trace intact.
		throw (T) thrown;
	}
}
