/*
 * Prepares and opens a document viewer for the item held in the static taskModel, shares links to
 * other apps, and turns the viewer's results into notices, forwarded results or error messages.
 * Each public instance method forwards an integer code to dispatchPrimary, which reduces it modulo
 * a value built from ModulusSource and runs the matching case; unmatched remainders pass on to
 * dispatchSecondary and then to dispatchTertiary, while launch goes through dispatchStatic.
 * Launching stores the model in taskModel and sets isLaunched before the activity starts, the
 * handler that calls super.onCreate reads that model, and the result handler clears the flag
 * again. The viewer's AppParams come from one of two builders and are then refined by further
 * handlers for converter, pre-operation, initial request type and saved page. Text used for keys,
 * formats and names is produced at run time by code-point shifting loops and decoder helpers.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.log.DVLogger;
import com.lansabex.docviewer.apis.log.IDVLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TransitionActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 문서 상세보기 페이지
 */
public class DocViewerActivity2 extends TransitionActivity {
	/**
	 * Static, so one guard is shared by every caller in the process: the launch handler in
	 * dispatchStatic does nothing while it is true and sets it before starting this activity, and
	 * both the clearing handler in dispatchStatic and the result handler in dispatchTertiary set
	 * it back to false so a later launch can go through.
	 */
	public static boolean isLaunched;
	/**
	 * The result handler compares requestCode with the literal 100 rather than with this constant,
	 * so a change here has to be matched there; in that branch nothing happens after the null-data
	 * check, and the activity neither sets a result nor finishes.
	 */
	public static final int REQUEST_PREVIEW = 100;
	/**
	 * Set by the launch handler just before this activity is started and read by most instance
	 * handlers; the model is not put into the intent, so anything that clears static state, such
	 * as a fresh process, leaves it null, which the handler calling super.onCreate detects and
	 * answers by finishing.
	 */
	public static TaskModel taskModel;
	public static String keyName;
	/**
	 * Filled by the static initializer; the URL check handler compares it with the first seven
	 * characters of a URL, so its length decides whether that check can ever succeed.
	 */
	public static String keyPrefix;
	/**
	 * Final and assigned exactly once, at the end of the static initializer, so it is set before
	 * any instance or static handler can run.
	 */
	public static final String DEFAULT_NAME;
	/**
	 * Set by the handler that calls super.onCreate, from a config string compared ignoring case;
	 * the params builders read it so that, when true, memo and combined-PDF features stay off even
	 * where every other condition allows them.
	 */
	public boolean restrictEditing = false;
	/**
	 * Copied from taskModel.sourceUrl just before the viewer starts, and put back into the result
	 * data when the viewer returns 601001 and MDApp.needAttachDownloadForDrmFail() returns true.
	 */
	public String requestTitle = "";
	/**
	 * Copied from taskModel.docKey at the same moment as requestTitle and sent back on the same
	 * 601001 path.
	 */
	public String requestHost = "";

	static {
		// The static initializer derives keyPrefix, keyName and DEFAULT_NAME at class load, before
		// any handler can read them; the empty assignments give the two mutable fields a value
		// before the derivations overwrite them.
		keyPrefix = "";
		keyName = "";
		keyName = TextDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffff877a), (short) (SaltSource.value() ^ 0xffff9e54));
		// This loop shape recurs across the class: it reads the source one code point at a time,
		// lets CharShifter pick a shifter for that code point, turns the code point into an
		// offset, moves the offset by an amount mixed from a key, a step, the position and
		// sometimes an entry of KeyTable.KEY, and turns it back. The array is sized by the
		// source's char count, which is never below its code point count, so it cannot overflow.
		short prefixKey = (short) (MaskSource.value() ^ 0x3352);
		short prefixStep = (short) (MaskSource.value() ^ 0x54c7);
		int[] prefixCodes = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLen = 0;
		while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			// Java precedence makes the amount KEY[i] ^ (i * step + key): multiplication first,
			// then addition, then XOR. With i = 2, step 3 and key 5 it is KEY[2] ^ 11; the table
			// index i % KEY.length wraps, so longer sources reuse entries from the start.
			prefixCodes[prefixLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEY[prefixLen % KeyTable.KEY.length] ^ prefixLen * prefixStep + prefixKey));
			prefixLen++;
		}
		// Only the first prefixLen entries become characters, so the count written by the loop,
		// not the array size, decides the result.
		keyPrefix = new String(prefixCodes, 0, prefixLen);
		short nameKey = (short) (OffsetSource.value() ^ 0x42cc);
		short nameStep = (short) (OffsetSource.value() ^ 0x3b19);
		int[] nameCodes = new int["".length()];
		CodePointReader nameReader = new CodePointReader("");
		int nameLen = 0;
		while (nameReader.hasNext()) {
			int codePoint = nameReader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			// Here the amount is not XOR-based: the offset drops by key plus position and then
			// rises by step, so position i moves by step - key - i; with key 4 and step 10,
			// position 0 moves by +6 and position 3 by +3.
			nameCodes[nameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (nameKey + nameLen) + nameStep);
			nameLen++;
		}
		DEFAULT_NAME = new String(nameCodes, 0, nameLen);
	}

	/**
	 * Casts whatever the dispatched handler returns to String, so a result of another type fails
	 * with ClassCastException; the params builders and the long query builder call this to compare
	 * the type with fixed values.
	 */
	public String getDocType() {
		return (String) dispatchPrimary(141653);
	}

	/**
	 * Lets other classes run any handler by code with arbitrary arguments; argument types are
	 * checked only when a handler casts them, and any failure, checked or not, comes out unchecked
	 * through rethrow.
	 */
	public Object dispatch(int code, Object... args) {
		return dispatchPrimary(code, args);
	}

	/**
	 * All three values are passed in this order because the result handler reads them as args[0],
	 * args[1] and args[2]; that handler also makes the super call.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchPrimary(360578, requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires onCreate to call super.onCreate, and the only such call in the class
		// sits in a dispatchTertiary handler, so the code used here has to reach that case or the
		// platform throws SuperNotCalledException.
		dispatchPrimary(128811, savedInstanceState);
	}

	@Override
	public void onResume() {
		// Like onCreate, onResume must reach super.onResume, which is made only by a one-line case
		// in dispatchTertiary.
		dispatchPrimary(19366);
	}

	// Handlers for the attach info, viewer parameters and viewer launch
	private Object dispatchSecondary(int code, Object... args) throws Throwable {
		Object result = null;
		// dispatchPrimary already passes a reduced value; reducing it again leaves it unchanged as
		// long as the modulus is positive and larger than that value.
		int action = code % (0x2d86ed1b ^ ModulusSource.value());
		switch (action) {
			// Builds a request query: a prefix, then, only when a cipher is obtained, a time stamp
			// and the encrypted host, then the encryption flag, user info (encrypted when
			// possible), a version config value, docKey, docPath, docRef, docSubject and a suffix,
			// each through its own format string and appended in this fixed order.
			case 38:
				{
					short prefixKey = (short) (XorSource.value() ^ 0x557f);
					short prefixStep = (short) (XorSource.value() ^ 0x7f8e);
					int[] prefixCodes = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLen = 0;
					while (prefixReader.hasNext()) {
						int codePoint = prefixReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						prefixCodes[prefixLen] = shifter.fromOffset(prefixKey + prefixLen + shifter.toOffset(codePoint) - prefixStep);
						prefixLen++;
					}
					String prefix = new String(prefixCodes, 0, prefixLen);
					StringBuilder builder = new StringBuilder(prefix);
					// If taskModel is null, the first field read below fails with
					// NullPointerException, which reaches the caller unchecked.
					TaskModel model = DocViewerActivity2.taskModel;
					IConfigApp instance = IConfigApp.getInstance();
					short serverKey = (short) (XorSource.value() ^ 0x7b1d);
					short serverStep = (short) (XorSource.value() ^ 0x70d6);
					int[] serverCodes = new int["".length()];
					CodePointReader serverReader = new CodePointReader("");
					int serverLen = 0;
					while (serverReader.hasNext()) {
						int codePoint = serverReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						serverCodes[serverLen] = shifter.fromOffset(serverKey + serverLen + shifter.toOffset(codePoint) + serverStep);
						serverLen++;
					}
					// The server value read here decides, together with the boolean option below,
					// whether fields are encrypted.
					String value = instance.getValue(new String(serverCodes, 0, serverLen));
					short expectedKey = (short) (MaskSource.value() ^ 0x5e04);
					int[] expectedCodes = new int["".length()];
					CodePointReader expectedReader = new CodePointReader("");
					int expectedLen = 0;
					while (expectedReader.hasNext()) {
						int codePoint = expectedReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						expectedCodes[expectedLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (expectedKey ^ expectedLen));
						expectedLen++;
					}
					// Written as decoded.equals(value), so a null config value just gives false
					// instead of throwing.
					boolean equals = new String(expectedCodes, 0, expectedLen).equals(value);
					short optionKey = (short) (MaskSource.value() ^ 0x39d5);
					int[] optionCodes = new int["".length()];
					CodePointReader optionReader = new CodePointReader("");
					int optionLen = 0;
					while (optionReader.hasNext()) {
						int codePoint = optionReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						optionCodes[optionLen] = shifter.fromOffset((optionKey ^ optionLen) + shifter.toOffset(codePoint));
						optionLen++;
					}
					String encryptOption = new String(optionCodes, 0, optionLen);
					// A cipher is obtained when the server value matched or the boolean option is
					// set, and is null only when both fail, in which case no time stamp or host is
					// added and user info goes out as is. The instance serves only as a flag:
					// encrypt is called statically on CipherHelper2 after getInstance has run.
					CipherHelper2 cipher = !equals && !IConfigApp.getInstance().getBoolean(encryptOption) ? null
							: CipherHelper2.getInstance(KeyTable.decode("", (short) (TweakSource.value() ^ 0xffff802c)));
					String hostUrl = AppInfo.getHostUrl(MDApp.getAppContext());
					// One millisecond time stamp is passed to both encrypt calls and also appended
					// in plain form, so every encrypted field of a request shares it.
					String timeStamp = String.valueOf(System.currentTimeMillis());
					String userInfo = model.userInfo;
					if (cipher != null) {
						String encryptedHost;
						try {
							// If either call throws, the host becomes empty and userInfo keeps its
							// plain value: a failing host call means the user call never runs, and
							// a failing user call never completes its assignment.
							encryptedHost = CipherHelper2.encrypt(hostUrl, timeStamp);
							userInfo = CipherHelper2.encrypt(userInfo, timeStamp);
						} catch (Exception e) {
							short tagKey = (short) (ModulusSource.value() ^ 0xffffea61);
							int[] tagCodes = new int["".length()];
							CodePointReader tagReader = new CodePointReader("");
							int tagLen = 0;
							while (tagReader.hasNext()) {
								int codePoint = tagReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								tagCodes[tagLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (tagKey + tagKey + tagLen));
								tagLen++;
							}
							// The failure is only logged; building goes on, so a query is still
							// returned, with an empty host.
							Log.w(new String(tagCodes, 0, tagLen),
									LabelDecoder.decode("", (short) (ModulusSource.value() ^ 0xffffcb70),
									(short) (ModulusSource.value() ^ 0xffffddeb)));
							encryptedHost = "";
						}
						Object[] timeArgs = {timeStamp};
						short timeKey = (short) (XorSource.value() ^ 0x2261);
						int[] timeCodes = new int["".length()];
						CodePointReader timeReader = new CodePointReader("");
						int timeLen = 0;
						while (timeReader.hasNext()) {
							int codePoint = timeReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							timeCodes[timeLen] = shifter.fromOffset(timeKey + timeKey + timeKey + timeLen + shifter.toOffset(codePoint));
							timeLen++;
						}
						// Time stamp and host are appended only inside this cipher branch, so a
						// query without encryption carries neither.
						builder.append(String.format(new String(timeCodes, 0, timeLen), timeArgs));
						Object[] hostArgs = {encryptedHost};
						builder.append(String.format(TextDecoder.decode("",
								(short) (SaltSource.value() ^ 0xffffc082)), hostArgs));
					}
					String encryptFlag;
					// The flag follows only the boolean option, not the server match that can also
					// enable the cipher, so with a matching server and the option off the flag
					// takes the else value while fields are still encrypted.
					if (IConfigApp.getInstance().getBoolean(encryptOption)) {
						encryptFlag = NameDecoder.decode("", (short) (MaskSource.value() ^ 0x4465));
					} else {
						short flagKey = (short) (SaltSource.value() ^ 0xffffb630);
						int[] flagCodes = new int["".length()];
						CodePointReader flagReader = new CodePointReader("");
						int flagLen = 0;
						while (flagReader.hasNext()) {
							int codePoint = flagReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							flagCodes[flagLen] = shifter.fromOffset(flagKey + flagLen + shifter.toOffset(codePoint));
							flagLen++;
						}
						encryptFlag = new String(flagCodes, 0, flagLen);
					}
					Object[] flagArgs = {encryptFlag};
					short flagFormatKey = (short) (PadSource.value() ^ 0x6f82);
					short flagFormatStep = (short) (PadSource.value() ^ 0x30b2);
					int[] flagFormatCodes = new int["".length()];
					CodePointReader flagFormatReader = new CodePointReader("");
					int flagFormatLen = 0;
					while (flagFormatReader.hasNext()) {
						int codePoint = flagFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						flagFormatCodes[flagFormatLen] = shifter.fromOffset((flagFormatLen * flagFormatStep ^ flagFormatKey) + shifter.toOffset(codePoint));
						flagFormatLen++;
					}
					// StringBuilder.append returns the same builder, so withFlag, withUser and the
					// later names all refer to one object and the final toString holds every part.
					StringBuilder withFlag = builder.append(String.format(new String(flagFormatCodes, 0, flagFormatLen), flagArgs));
					Object[] userArgs = {userInfo};
					StringBuilder withUser = withFlag.append(String.format(FormatDecoder.decode("",
							(short) (StepSource.value() ^ 0xffffc74f), (short) (StepSource.value() ^ 0xffff994b)), userArgs));
					IConfigApp config = IConfigApp.getInstance();
					short versionNameKey = (short) (StepSource.value() ^ 0xffffbf65);
					short versionNameStep = (short) (StepSource.value() ^ 0xffffa364);
					int[] versionNameCodes = new int["".length()];
					CodePointReader versionNameReader = new CodePointReader("");
					int versionNameLen = 0;
					while (versionNameReader.hasNext()) {
						int codePoint = versionNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						int offset = shifter.toOffset(codePoint);
						versionNameCodes[versionNameLen] = shifter.fromOffset((KeyTable.KEY[versionNameLen % KeyTable.KEY.length] ^ versionNameKey + versionNameKey + versionNameLen * versionNameStep) + offset);
						versionNameLen++;
					}
					// Whatever getString returns for the decoded key goes straight into the format
					// arguments.
					Object[] versionArgs = {config.getString(new String(versionNameCodes, 0, versionNameLen))};
					short versionFormatKey = (short) (SaltSource.value() ^ 0xffffc3fe);
					int[] versionFormatCodes = new int["".length()];
					CodePointReader versionFormatReader = new CodePointReader("");
					int versionFormatLen = 0;
					while (versionFormatReader.hasNext()) {
						int codePoint = versionFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						versionFormatCodes[versionFormatLen] = shifter.fromOffset(versionFormatKey + versionFormatKey + versionFormatLen + shifter.toOffset(codePoint));
						versionFormatLen++;
					}
					StringBuilder withVersion = withUser.append(String.format(new String(versionFormatCodes, 0, versionFormatLen), versionArgs));
					Object[] keyArgs = {model.docKey};
					short keyFormatKey = (short) (MaskSource.value() ^ 0x4ad4);
					int[] keyFormatCodes = new int["".length()];
					CodePointReader keyFormatReader = new CodePointReader("");
					int keyFormatLen = 0;
					while (keyFormatReader.hasNext()) {
						int codePoint = keyFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						keyFormatCodes[keyFormatLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (keyFormatKey + keyFormatKey + keyFormatKey + keyFormatLen));
						keyFormatLen++;
					}
					StringBuilder withKey = withVersion.append(String.format(new String(keyFormatCodes, 0, keyFormatLen), keyArgs));
					Object[] pathArgs = {model.docPath};
					short pathFormatKey = (short) (TweakSource.value() ^ 0xffffa4f6);
					short pathFormatStep = (short) (TweakSource.value() ^ 0xffffc4b0);
					int[] pathFormatCodes = new int["".length()];
					CodePointReader pathFormatReader = new CodePointReader("");
					int pathFormatLen = 0;
					while (pathFormatReader.hasNext()) {
						int codePoint = pathFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						pathFormatCodes[pathFormatLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEY[pathFormatLen % KeyTable.KEY.length] ^ pathFormatLen * pathFormatStep + pathFormatKey));
						pathFormatLen++;
					}
					StringBuilder withPath = withKey.append(String.format(new String(pathFormatCodes, 0, pathFormatLen), pathArgs));
					Object[] refArgs = {model.docRef};
					short refFormatKey = (short) (XorSource.value() ^ 0x2a75);
					short refFormatStep = (short) (XorSource.value() ^ 0x6450);
					int[] refFormatCodes = new int["".length()];
					CodePointReader refFormatReader = new CodePointReader("");
					int refFormatLen = 0;
					while (refFormatReader.hasNext()) {
						int codePoint = refFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						refFormatCodes[refFormatLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (refFormatKey + refFormatLen) + refFormatStep);
						refFormatLen++;
					}
					StringBuilder withRef = withPath.append(String.format(new String(refFormatCodes, 0, refFormatLen), refArgs));
					Object[] subjectArgs = {model.docSubject};
					StringBuilder withSubject = withRef.append(String.format(KeyDecoder.decode("",
							(short) (XorSource.value() ^ 0x41ef), (short) (XorSource.value() ^ 0x4e6a)), subjectArgs));
					short suffixKey = (short) (StepSource.value() ^ 0xfffffbb4);
					short suffixStep = (short) (StepSource.value() ^ 0xffffa1c7);
					int[] suffixCodes = new int["".length()];
					CodePointReader suffixReader = new CodePointReader("");
					int suffixLen = 0;
					while (suffixReader.hasNext()) {
						int codePoint = suffixReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						suffixCodes[suffixLen] = shifter.fromOffset(suffixKey + suffixLen + shifter.toOffset(codePoint) + suffixStep);
						suffixLen++;
					}
					// The suffix is appended without formatting, and the finished string becomes
					// the handler's result, which dispatchPrimary returns to its caller.
					result = withSubject.append(new String(suffixCodes, 0, suffixLen)).toString();
					break;
				}
			// Builds viewer AppParams from config and taskModel, using the file name as is and an
			// attach token made of docKey, a separator and msgUid, then runs four further handlers
			// on the same object before returning it. Unlike the builder in dispatchTertiary it
			// never enables memo and always sends secure level 0.
			case 39:
				{
					AppParams params = new AppParams();
					result = params;
					// Fallback for every scroll-view setting other than 1.
					boolean scrollDefault = false;
					params.mAppTunnelUse = false;
					IConfigApp instance = IConfigApp.getInstance();
					short addressNameKey = (short) (TweakSource.value() ^ 0xfffff7ec);
					int[] addressNameCodes = new int["".length()];
					CodePointReader addressNameReader = new CodePointReader("");
					int addressNameLen = 0;
					while (addressNameReader.hasNext()) {
						int codePoint = addressNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						addressNameCodes[addressNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (addressNameKey ^ addressNameLen));
						addressNameLen++;
					}
					String addressName = new String(addressNameCodes, 0, addressNameLen);
					String value = instance.getValue(addressName);
					boolean empty = value.isEmpty();
					String defaultAddress = ClassNameDecoder.decode("",
							(short) (TweakSource.value() ^ 0xffffd682));
					// An empty stored address is replaced by the default and written back with
					// setString, so later reads of that key see the default instead of an empty
					// value.
					if (empty) {
						IConfigApp.getInstance().setString(addressName, defaultAddress);
						value = defaultAddress;
					}
					params.mManagerAddress = value;
					if (params.mManagerAddress.equals("")) {
						params.mManagerAddress = defaultAddress;
					}
					TaskModel model = DocViewerActivity2.taskModel;
					params.mOriginalFileName = model.originalFileName;
					params.mTransMethod = 1;
					params.mUserInfo = model.userInfo;
					// The group id comes from NoteConstants under a code; the cast fails if that
					// lookup returns another type.
					params.mGroupId = (String) NoteConstants.getValue(547234);
					params.mSiteType = KeyTable.decode("",
							(short) (TweakSource.value() ^ 0xffffcdd5));
					// Site rules come from another handler run synchronously during building; its
					// result is cast to String.
					params.mSiteRules = (String) dispatchPrimary(605210);
					// Mode 0 picks one language code; every other mode, negative values included,
					// takes the else branch.
					if (AppSettings.getInstance().getLanguageMode() == 0) {
						params.mLanguageCode = ClassNameDecoder.reveal("", (short) (PadSource.value() ^ 0x3c8b));
					} else {
						short languageKey = (short) (ModulusSource.value() ^ 0xffffca7e);
						short languageStep = (short) (ModulusSource.value() ^ 0xffffb49f);
						int[] languageCodes = new int["".length()];
						CodePointReader languageReader = new CodePointReader("");
						int languageLen = 0;
						while (languageReader.hasNext()) {
							int codePoint = languageReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							languageCodes[languageLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (languageLen * languageStep ^ languageKey));
							languageLen++;
						}
						params.mLanguageCode = new String(languageCodes, 0, languageLen);
					}
					params.mShowToast = true;
					params.mHaltOnError = false;
					params.mIndicatedSecureLevel = 0;
					params.mIsTablet = false;
					params.mIsAvailableMemo = false;
					String docType = getDocType();
					// Combined PDF is allowed only if every test holds: the source URL lacks a
					// marker, the document is neither encrypted nor local, the type differs from
					// four fixed values, mode is neither 6 nor 7, and ownerId matches neither
					// SyncManager value; restrictEditing can still turn it off. Because &&
					// short-circuits, the SyncManager calls run only when all earlier tests pass.
					if (!model.sourceUrl.contains(ValueDecoder.unscramble("", (short) (StepSource.value() ^ 0xffffe6c2))) && !model.isEncrypted && !model.isLocal
							&& !TextDecoder.decode("", (short) (StepSource.value() ^ 0xffffe173)).equals(docType)) {
						short typeKey = (short) (TweakSource.value() ^ 0xffffce02);
						int[] typeCodes = new int["".length()];
						CodePointReader typeReader = new CodePointReader("");
						int typeLen = 0;
						while (typeReader.hasNext()) {
							int codePoint = typeReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							int offset = shifter.toOffset(codePoint);
							typeCodes[typeLen] = shifter.fromOffset((KeyTable.KEY[typeLen % KeyTable.KEY.length] ^ typeKey + typeKey + typeLen) + offset);
							typeLen++;
						}
						if (!new String(typeCodes, 0, typeLen).equals(docType)
								&& !ClassNameDecoder.decipher("", (short) (TweakSource.value() ^ 0xffff846f)).equals(docType)
								&& !KeyDecoder.unscramble("", (short) (StepSource.value() ^ 0xfffffd9e),
								(short) (StepSource.value() ^ 0xfffff5a7)).equals(docType) && model.mode != 6 && model.mode != 7
								&& model.ownerId != ((Integer) SyncManager.getInstance().dispatch(598744)).intValue()
								&& model.ownerId != ((Integer) SyncManager.getInstance().dispatch(206025)).intValue()) {
							params.mIsAvailableCombinedPDF = !restrictEditing;
						} else {
							params.mIsAvailableCombinedPDF = false;
						}
					} else {
						params.mIsAvailableCombinedPDF = false;
					}
					// These fixed viewer settings match those in the dispatchTertiary builder line
					// for line; changing one set without the other makes the two open paths behave
					// differently.
					params.mPrintType = 2;
					params.mIsEvaporable = false;
					params.mIsSupportJPEGThumbnail = true;
					params.mDoPreconvert = true;
					params.mApplyThickGlyph = false;
					params.mPrimaryPageCacheRange = 5;
					params.mMaxCachePageInfos = 100;
					params.mMaxCacheThumbnails = 300;
					// A setting of 1 gives true; 0, 2 or any other value gives the false fallback.
					params.mIsScrollViewMode = AppSettings.getInstance().getScrollViewMode() == 1 ? true : scrollDefault;
					StringBuilder builder = new StringBuilder().append(model.docKey);
					short separatorKey = (short) (SaltSource.value() ^ 0xffff95bb);
					short separatorStep = (short) (SaltSource.value() ^ 0xffff8de8);
					int[] separatorCodes = new int["".length()];
					CodePointReader separatorReader = new CodePointReader("");
					int separatorLen = 0;
					while (separatorReader.hasNext()) {
						int codePoint = separatorReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						separatorCodes[separatorLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (separatorKey + separatorLen) - separatorStep);
						separatorLen++;
					}
					// With docKey "A7" and msgUid "42" the token is "A7", the separator, then
					// "42"; StringBuilder appends a null field as the text null, so the token is
					// never empty here, while mMsgUid below can still be null.
					params.mAttachToken = builder.append(new String(separatorCodes, 0, separatorLen)).append(model.msgUid).toString();
					params.mMsgUid = model.msgUid;
					// Each of the four handlers gets this params object as args[0]; their order
					// matters wherever one reads a field another writes, as the initial-request
					// handler reads mConverterType set by the converter handler.
					dispatchPrimary(257544, result);
					dispatchPrimary(122365, result);
					dispatchPrimary(251127, result);
					dispatchPrimary(77300, result);
					break;
				}
			// Looks for an activity that handles a fixed action and URI and offers the first match
			// in a chooser as a LabeledIntent; args[0] must be a PackageManager and args[1] a
			// Context. When nothing matches, the handler returns without starting anything.
			case 40:
				{
					PackageManager manager = (PackageManager) args[0];
					Context context = (Context) args[1];
					List list = new ArrayList<>();
					Uri uri = Uri.parse(ValueDecoder.decode("",
							(short) (ModulusSource.value() ^ 0xffffcc56), (short) (ModulusSource.value() ^ 0xffffd117)));
					short actionKey = (short) (MaskSource.value() ^ 0x7246);
					int[] actionCodes = new int["".length()];
					CodePointReader actionReader = new CodePointReader("");
					int actionLen = 0;
					while (actionReader.hasNext()) {
						int codePoint = actionReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						actionCodes[actionLen] = shifter.fromOffset(actionKey + actionKey + actionLen + shifter.toOffset(codePoint));
						actionLen++;
					}
					String intentAction = new String(actionCodes, 0, actionLen);
					Intent intent = new Intent(intentAction, uri);
					Class<?> managerClass = Class.forName(ClassNameDecoder.unscramble("",
							(short) (TweakSource.value() ^ 0xffffe9c0)));
					Class[] queryTypes = {Class.forName(TextDecoder.decipher("",
							(short) (ModulusSource.value() ^ 0xffffda07), (short) (ModulusSource.value() ^ 0xffff9d60))), int.class};
					Object[] queryArgs = {intent, 0};
					short queryNameKey = (short) (SaltSource.value() ^ 0xffffb8ad);
					short queryNameStep = (short) (SaltSource.value() ^ 0xffffe975);
					int[] queryNameCodes = new int["".length()];
					CodePointReader queryNameReader = new CodePointReader("");
					int queryNameLen = 0;
					while (queryNameReader.hasNext()) {
						int codePoint = queryNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						queryNameCodes[queryNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (queryNameKey + queryNameLen) + queryNameStep);
						queryNameLen++;
					}
					// The query method is found by name through reflection and made accessible
					// before invoke; an InvocationTargetException is unwrapped so the caller sees
					// the exception the called method threw rather than the reflection wrapper.
					Method queryMethod = managerClass.getMethod(new String(queryNameCodes, 0, queryNameLen), queryTypes);
					Object activities;
					try {
						queryMethod.setAccessible(true);
						activities = queryMethod.invoke(manager, queryArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// The query result is cast to a raw List of ResolveInfo and only its first
					// element is used, so other matches are ignored.
					Iterator iterator = ((List) activities).iterator();
					if (iterator.hasNext()) {
						ResolveInfo info = (ResolveInfo) iterator.next();
						String name = info.activityInfo.name;
						String packageName = info.activityInfo.packageName;
						int icon = info.activityInfo.icon;
						// Naming the resolved component makes the intent open that activity
						// directly instead of resolving again.
						intent.setComponent(new ComponentName(packageName, name));
						Class<?> contextClass = Class.forName(KeyDecoder.decode("",
								(short) (SaltSource.value() ^ 0xffffaff7), (short) (SaltSource.value() ^ 0xffffc484)));
						Class[] noTypes = new Class[0];
						Object[] noArgs = new Object[0];
						short sourceNameKey = (short) (StepSource.value() ^ 0xffffc16c);
						short sourceNameStep = (short) (StepSource.value() ^ 0xffff9c2f);
						int[] sourceNameCodes = new int["".length()];
						CodePointReader sourceNameReader = new CodePointReader("");
						int sourceNameLen = 0;
						while (sourceNameReader.hasNext()) {
							int codePoint = sourceNameReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							sourceNameCodes[sourceNameLen] = shifter.fromOffset(sourceNameKey + sourceNameLen + shifter.toOffset(codePoint) + sourceNameStep);
							sourceNameLen++;
						}
						// The package name for the label comes from a no-argument method on the
						// context class, also looked up by name and invoked reflectively with the
						// same unwrapping of its exceptions.
						Method sourceMethod = contextClass.getMethod(new String(sourceNameCodes, 0, sourceNameLen), noTypes);
						Object sourceResult;
						try {
							sourceMethod.setAccessible(true);
							sourceResult = sourceMethod.invoke(context, noArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						String sourcePackage = (String) sourceResult;
						String label = PathDecoder.decode("", (short) (XorSource.value() ^ 0x6980));
						// The icon id comes from the resolved activity, while the package argument
						// is the one read from the context.
						list.add(new LabeledIntent(intent, sourcePackage, label, icon));
					}
					if (list.isEmpty()) {
						break;
					}
					// The chooser's own target is an empty Intent; the labeled intent is attached
					// as a Parcelable array extra under a run-time name.
					Intent target = new Intent();
					short titleKey = (short) (MaskSource.value() ^ 0x7b70);
					int[] titleCodes = new int["".length()];
					CodePointReader titleReader = new CodePointReader("");
					int titleLen = 0;
					while (titleReader.hasNext()) {
						int codePoint = titleReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						titleCodes[titleLen] = shifter.fromOffset((titleKey ^ titleLen) + shifter.toOffset(codePoint));
						titleLen++;
					}
					Intent chooser = Intent.createChooser(target, new String(titleCodes, 0, titleLen));
					Parcelable[] parcelables = (Parcelable[]) list.toArray(new Parcelable[0]);
					chooser.putExtra(KeyTable.decode("",
							(short) (ModulusSource.value() ^ 0xffffe7b1)), parcelables);
					// Every startActivity and startActivityForResult call in this class is
					// preceded by ActivityTransition.prepare(), this one included.
					ActivityTransition.prepare();
					startActivity(chooser);
					break;
				}
			// Picks the params builder by isDirectOpen, stores title and host for the result
			// handler, installs the viewer logger, and starts DocViewerActivity for result with
			// request code 11, passing the params, the local flag and either attachment details or
			// direct-open values.
			case 42:
				{
					// Each dispatch returns a freshly built AppParams; the cast fails if the code
					// reaches a handler that returns something else.
					AppParams params = DocViewerActivity2.taskModel.isDirectOpen ? (AppParams) dispatchPrimary(70857) : (AppParams) dispatchPrimary(366998);
					requestTitle = DocViewerActivity2.taskModel.sourceUrl;
					requestHost = DocViewerActivity2.taskModel.docKey;
					// The logger is installed before the viewer starts, so it is in place for the
					// viewer's first log calls.
					DVLogger.getInstance().setIDVLog((IDVLog) LoggerHolder.getLogger(515043));
					Intent intent = new Intent(this, DocViewerActivity.class);
					short paramsNameKey = (short) (OffsetSource.value() ^ 0x32e8);
					int[] paramsNameCodes = new int["".length()];
					CodePointReader paramsNameReader = new CodePointReader("");
					int paramsNameLen = 0;
					while (paramsNameReader.hasNext()) {
						int codePoint = paramsNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						paramsNameCodes[paramsNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (paramsNameKey + paramsNameKey + paramsNameLen));
						paramsNameLen++;
					}
					intent.putExtra(new String(paramsNameCodes, 0, paramsNameLen), params);
					boolean isLocal = DocViewerActivity2.taskModel.isLocal;
					intent.putExtra(LabelDecoder.decode("",
							(short) (StepSource.value() ^ 0xffffbb6f), (short) (StepSource.value() ^ 0xffff8929)), isLocal);
					boolean directOpen = DocViewerActivity2.taskModel.isDirectOpen;
					short positionNameKey = (short) (XorSource.value() ^ 0x6674);
					int[] positionNameCodes = new int["".length()];
					CodePointReader positionNameReader = new CodePointReader("");
					int positionNameLen = 0;
					while (positionNameReader.hasNext()) {
						int codePoint = positionNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						positionNameCodes[positionNameLen] = shifter.fromOffset(positionNameKey + positionNameKey + positionNameKey + positionNameLen + shifter.toOffset(codePoint));
						positionNameLen++;
					}
					String positionName = new String(positionNameCodes, 0, positionNameLen);
					String encryptedName = TextDecoder.decode("", (short) (TweakSource.value() ^ 0xffffbaa1));
					String typeName = NameDecoder.decode("", (short) (PadSource.value() ^ 0x22e1));
					short indexNameKey = (short) (SaltSource.value() ^ 0xffffaa0c);
					int[] indexNameCodes = new int["".length()];
					CodePointReader indexNameReader = new CodePointReader("");
					int indexNameLen = 0;
					while (indexNameReader.hasNext()) {
						int codePoint = indexNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						indexNameCodes[indexNameLen] = shifter.fromOffset(indexNameKey + indexNameLen + shifter.toOffset(codePoint));
						indexNameLen++;
					}
					String indexName = new String(indexNameCodes, 0, indexNameLen);
					// For attachments the id extra depends on attachType: the first two types send
					// partIndex as a decimal string, the next two send attachId, a fifth type also
					// sends attachId, and any other type sends no id extra; partIndex 2, for
					// example, is sent as "2".
					if (!directOpen) {
						String attachType = DocViewerActivity2.taskModel.attachType;
						short firstTypeKey = (short) (PadSource.value() ^ 0x74e5);
						short firstTypeStep = (short) (PadSource.value() ^ 0x3658);
						int[] firstTypeCodes = new int["".length()];
						CodePointReader firstTypeReader = new CodePointReader("");
						int firstTypeLen = 0;
						while (firstTypeReader.hasNext()) {
							int codePoint = firstTypeReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							firstTypeCodes[firstTypeLen] = shifter.fromOffset((firstTypeLen * firstTypeStep ^ firstTypeKey) + shifter.toOffset(codePoint));
							firstTypeLen++;
						}
						boolean equals = attachType.equals(new String(firstTypeCodes, 0, firstTypeLen));
						String idName = FormatDecoder.decode("", (short) (StepSource.value() ^ 0xffff9f7b),
								(short) (StepSource.value() ^ 0xffff80de));
						if (!equals && !DocViewerActivity2.taskModel.attachType.equals(ValueDecoder.decode("", (short) (SaltSource.value() ^ 0xffffc8a9),
								(short) (SaltSource.value() ^ 0xffffaf52)))) {
							if (!DocViewerActivity2.taskModel.attachType.equals(NameDecoder.unscramble("", (short) (StepSource.value() ^ 0xfffff346)))
									&& !DocViewerActivity2.taskModel.attachType.equals(ClassNameDecoder.unscramble("", (short) (MaskSource.value() ^ 0x7a15)))) {
								String currentType = DocViewerActivity2.taskModel.attachType;
								short lastTypeKey = (short) (SaltSource.value() ^ 0xffffd2f2);
								short lastTypeStep = (short) (SaltSource.value() ^ 0xffffa886);
								int[] lastTypeCodes = new int["".length()];
								CodePointReader lastTypeReader = new CodePointReader("");
								int lastTypeLen = 0;
								while (lastTypeReader.hasNext()) {
									int codePoint = lastTypeReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									lastTypeCodes[lastTypeLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEY[lastTypeLen % KeyTable.KEY.length] ^ lastTypeLen * lastTypeStep + lastTypeKey));
									lastTypeLen++;
								}
								if (currentType.equals(new String(lastTypeCodes, 0, lastTypeLen))) {
									intent.putExtra(idName, DocViewerActivity2.taskModel.attachId);
								}
							} else {
								intent.putExtra(idName, DocViewerActivity2.taskModel.attachId);
							}
						} else {
							intent.putExtra(idName, Integer.toString(DocViewerActivity2.taskModel.partIndex));
						}
						// The index also goes out as a string, so attachIndex 5 becomes "5"; the
						// position extra is fixed at 0 on this path.
						intent.putExtra(indexName, Integer.toString(DocViewerActivity2.taskModel.attachIndex));
						intent.putExtra(typeName, DocViewerActivity2.taskModel.attachType);
						intent.putExtra(encryptedName, DocViewerActivity2.taskModel.isEncrypted);
						intent.putExtra(positionName, 0);
						String tag = MDApp.ATTACH_TAG;
						String logPrefix = TextDecoder.unscramble("",
								(short) (TweakSource.value() ^ 0xffffb780), (short) (TweakSource.value() ^ 0xffffdd8e));
						StringBuilder builder = new StringBuilder(logPrefix).append(DocViewerActivity2.taskModel.attachType);
						short indexLabelKey = (short) (ModulusSource.value() ^ 0xffffde5f);
						short indexLabelStep = (short) (ModulusSource.value() ^ 0xffffc460);
						int[] indexLabelCodes = new int["".length()];
						CodePointReader indexLabelReader = new CodePointReader("");
						int indexLabelLen = 0;
						while (indexLabelReader.hasNext()) {
							int codePoint = indexLabelReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							indexLabelCodes[indexLabelLen] = shifter.fromOffset(indexLabelKey + indexLabelLen + shifter.toOffset(codePoint) - indexLabelStep);
							indexLabelLen++;
						}
						StringBuilder withIndex = builder.append(new String(indexLabelCodes, 0, indexLabelLen)).append(DocViewerActivity2.taskModel.attachIndex)
								.append(TagDecoder.decode("", (short) (TweakSource.value() ^ 0xffffc7ce),
								(short) (TweakSource.value() ^ 0xffffce6e))).append(DocViewerActivity2.taskModel.attachType);
						short encryptedLabelKey = (short) (SaltSource.value() ^ 0xffff8fc4);
						int[] encryptedLabelCodes = new int["".length()];
						CodePointReader encryptedLabelReader = new CodePointReader("");
						int encryptedLabelLen = 0;
						while (encryptedLabelReader.hasNext()) {
							int codePoint = encryptedLabelReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							encryptedLabelCodes[encryptedLabelLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (encryptedLabelKey ^ encryptedLabelLen));
							encryptedLabelLen++;
						}
						// The level 3 entry lists attachType, attachIndex, attachType again,
						// isEncrypted and isLocal, each behind its own label.
						IMDLog.push(tag,
								withIndex.append(new String(encryptedLabelCodes, 0, encryptedLabelLen)).append(DocViewerActivity2.taskModel.isEncrypted)
								.append(ClassNameDecoder.decode("", (short) (TweakSource.value() ^ 0xffffe79d)))
								.append(DocViewerActivity2.taskModel.isLocal).toString(), 3);
					} else {
						// Direct open sends empty index and type, false for encrypted and the
						// model's attachPosition instead of 0, and puts no id extra.
						intent.putExtra(indexName, "");
						intent.putExtra(typeName, "");
						intent.putExtra(encryptedName, false);
						intent.putExtra(positionName, DocViewerActivity2.taskModel.attachPosition);
						String tag = MDApp.ATTACH_TAG;
						short directLabelKey = (short) (MaskSource.value() ^ 0x333c);
						int[] directLabelCodes = new int["".length()];
						CodePointReader directLabelReader = new CodePointReader("");
						int directLabelLen = 0;
						while (directLabelReader.hasNext()) {
							int codePoint = directLabelReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							directLabelCodes[directLabelLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (directLabelKey + directLabelLen));
							directLabelLen++;
						}
						String directLabel = new String(directLabelCodes, 0, directLabelLen);
						StringBuilder builder = new StringBuilder(directLabel).append(DocViewerActivity2.taskModel.docKey);
						short pathLabelKey = (short) (OffsetSource.value() ^ 0x5668);
						int[] pathLabelCodes = new int["".length()];
						CodePointReader pathLabelReader = new CodePointReader("");
						int pathLabelLen = 0;
						while (pathLabelReader.hasNext()) {
							int codePoint = pathLabelReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							pathLabelCodes[pathLabelLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (pathLabelKey + pathLabelKey + pathLabelLen));
							pathLabelLen++;
						}
						IMDLog.push(tag, builder.append(new String(pathLabelCodes, 0, pathLabelLen)).append(DocViewerActivity2.taskModel.docPath).toString(), 3);
					}
					ActivityTransition.prepare();
					// Request code 11 is none of 100, 30000 or 30001, so the viewer's result goes
					// through the general branch of the result handler, which checks the result
					// code and finishes this activity.
					startActivityForResult(intent, 11);
					break;
				}
			// Sets mConverterType and mTag from an int config option: 1 gives the server converter
			// with the default tag, 2 the server converter with another tag, and any other value a
			// locally decoded converter with the default tag; the choice is then logged at level
			// 4.
			case 43:
				{
					AppParams params = (AppParams) args[0];
					IConfigApp instance = IConfigApp.getInstance();
					short converterNameKey = (short) (SaltSource.value() ^ 0xffffca7f);
					short converterNameStep = (short) (SaltSource.value() ^ 0xffff89ef);
					int[] converterNameCodes = new int["".length()];
					CodePointReader converterNameReader = new CodePointReader("");
					int converterNameLen = 0;
					while (converterNameReader.hasNext()) {
						int codePoint = converterNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						converterNameCodes[converterNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (converterNameLen * converterNameStep ^ converterNameKey));
						converterNameLen++;
					}
					int converterOption = instance.getInt(new String(converterNameCodes, 0, converterNameLen));
					short defaultTagKey = (short) (OffsetSource.value() ^ 0x2ff0);
					int[] defaultTagCodes = new int["".length()];
					CodePointReader defaultTagReader = new CodePointReader("");
					int defaultTagLen = 0;
					while (defaultTagReader.hasNext()) {
						int codePoint = defaultTagReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						defaultTagCodes[defaultTagLen] = shifter.fromOffset(defaultTagKey + defaultTagKey + defaultTagKey + defaultTagLen + shifter.toOffset(codePoint));
						defaultTagLen++;
					}
					String defaultTag = new String(defaultTagCodes, 0, defaultTagLen);
					String serverConverter = TextDecoder.decode("", (short) (StepSource.value() ^ 0xffffbcd2));
					// With option 2 the tag comes from ClassNameDecoder; option 0 or 7 gives the
					// local converter and the default tag.
					if (converterOption != 1) {
						if (converterOption != 2) {
							short localConverterKey = (short) (PadSource.value() ^ 0x5e95);
							int[] localConverterCodes = new int["".length()];
							CodePointReader localConverterReader = new CodePointReader("");
							int localConverterLen = 0;
							while (localConverterReader.hasNext()) {
								int codePoint = localConverterReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								int offset = shifter.toOffset(codePoint);
								localConverterCodes[localConverterLen] = shifter.fromOffset((KeyTable.KEY[localConverterLen % KeyTable.KEY.length] ^ localConverterKey + localConverterKey + localConverterLen) + offset);
								localConverterLen++;
							}
							params.mConverterType = new String(localConverterCodes, 0, localConverterLen);
							params.mTag = defaultTag;
						} else {
							params.mConverterType = serverConverter;
							params.mTag = ClassNameDecoder.decipher("", (short) (PadSource.value() ^ 0x42c1));
						}
					} else {
						params.mConverterType = serverConverter;
						params.mTag = defaultTag;
					}
					String tag = MDApp.ATTACH_TAG;
					String logPrefix = KeyDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffffc18c),
							(short) (SaltSource.value() ^ 0xffffe47e));
					StringBuilder builder = new StringBuilder(logPrefix).append(converterOption)
							.append(FormatDecoder.decode("", (short) (PadSource.value() ^ 0x89f), (short) (PadSource.value() ^ 0x6aa6)))
							.append(params.mConverterType)
							.append(ValueDecoder.decode("", (short) (PadSource.value() ^ 0x283b), (short) (PadSource.value() ^ 0x768a)))
							.append(params.mTag);
					short suffixKey = (short) (StepSource.value() ^ 0xffff91ca);
					int[] suffixCodes = new int["".length()];
					CodePointReader suffixReader = new CodePointReader("");
					int suffixLen = 0;
					while (suffixReader.hasNext()) {
						int codePoint = suffixReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						suffixCodes[suffixLen] = shifter.fromOffset(suffixKey + suffixKey + suffixLen + shifter.toOffset(codePoint));
						suffixLen++;
					}
					IMDLog.push(tag, builder.append(new String(suffixCodes, 0, suffixLen)).toString(), 4);
					break;
				}
			// Sets mPreOperation to true when the config string equals a decoded word ignoring
			// case; since the call is decoded.equalsIgnoreCase(string), a null config value gives
			// false rather than an exception.
			case 44:
				{
					AppParams params = (AppParams) args[0];
					IConfigApp instance = IConfigApp.getInstance();
					short optionKey = (short) (PadSource.value() ^ 0x3f00);
					int[] optionCodes = new int["".length()];
					CodePointReader optionReader = new CodePointReader("");
					int optionLen = 0;
					while (optionReader.hasNext()) {
						int codePoint = optionReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						optionCodes[optionLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (optionKey + optionKey + optionKey + optionLen));
						optionLen++;
					}
					String string = instance.getString(new String(optionCodes, 0, optionLen));
					params.mPreOperation = TextDecoder.decipher("", (short) (StepSource.value() ^ 0xffff901c),
							(short) (StepSource.value() ^ 0xffff9d0a)).equalsIgnoreCase(string);
					break;
				}
			// Picks mInitReqType from the file's content type: 800 and 801 give 1; 400, 401, 100,
			// 101 and 102 give 2 when mConverterType equals a decoded name and 0 otherwise; every
			// other type gives 0. The value is then logged at level 4.
			case 45:
				{
					AppParams params = (AppParams) args[0];
					int contentType = DVCommon.getContentType(params.mOriginalFileName);
					// Type 100 can be refined first: if DocViewerHelper answers true for the file
					// name, its second answer replaces the type before classification, so if it
					// returns 800 the result is 1.
					if (contentType == 100 && (Boolean) DocViewerHelper.dispatch(527927, params.mOriginalFileName)) {
						contentType = (Integer) DocViewerHelper.dispatch(302594, params.mOriginalFileName);
					}
					// The labelled block lets the 800/801 and default branches leave with break
					// resolve and skip the converter test, while 400/401 and 100 to 102 fall
					// through to it; 401 with a matching converter gives 2, and 555 gives 0.
					resolve: {
						if (contentType != 400 && contentType != 401) {
							if (contentType == 800 || contentType == 801) {
								params.mInitReqType = 1;
								break resolve;
							}
							switch (contentType) {
								case 100:
								case 101:
								case 102:
									break;
								default:
									params.mInitReqType = 0;
									break resolve;
							}
						}
						short converterKey = (short) (OffsetSource.value() ^ 0x7d7c);
						short converterStep = (short) (OffsetSource.value() ^ 0x706e);
						int[] converterCodes = new int["".length()];
						CodePointReader converterReader = new CodePointReader("");
						int converterLen = 0;
						while (converterReader.hasNext()) {
							int codePoint = converterReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							converterCodes[converterLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (converterKey + converterLen) + converterStep);
							converterLen++;
						}
						// Comparing decoded.equals(mConverterType) keeps a null converter type
						// from throwing; it counts as no match and gives 0.
						if (new String(converterCodes, 0, converterLen).equals(params.mConverterType)) {
							params.mInitReqType = 2;
						} else {
							params.mInitReqType = 0;
						}
					}
					String tag = MDApp.ATTACH_TAG;
					short logKey = (short) (MaskSource.value() ^ 0x7852);
					short logStep = (short) (MaskSource.value() ^ 0xf9b);
					int[] logCodes = new int["".length()];
					CodePointReader logReader = new CodePointReader("");
					int logLen = 0;
					while (logReader.hasNext()) {
						int codePoint = logReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						logCodes[logLen] = shifter.fromOffset(logKey + logLen + shifter.toOffset(codePoint) - logStep);
						logLen++;
					}
					String logPrefix = new String(logCodes, 0, logLen);
					IMDLog.push(tag, new StringBuilder(logPrefix).append(params.mInitReqType).toString(), 4);
					break;
				}
			// Returns a text form of a message digest of args[0]: the algorithm name is decoded,
			// the string's bytes are digested, and each digest byte is formatted by a decoded
			// pattern and appended in order.
			case 46:
				{
					String text = (String) args[0];
					MessageDigest digest = null;
					String algorithm = TagDecoder.decode("", (short) (XorSource.value() ^ 0x23a0),
							(short) (XorSource.value() ^ 0x2fa0));
					try {
						digest = MessageDigest.getInstance(algorithm);
						// getBytes() with no argument uses the platform default charset, so
						// non-ASCII text digests according to that charset.
						digest.update(text.getBytes());
					} catch (Exception e) {
						e.printStackTrace();
					}
					byte[] bytes = digest.digest();
					StringBuilder builder = new StringBuilder();
					// Each byte is boxed as a Byte for the pattern; the output length is the
					// digest length times the width the pattern produces per byte.
					for (int index = 0; index < bytes.length; index++) {
						Object[] byteArgs = {bytes[index]};
						builder.append(String.format(PathDecoder.decode("", (short) (StepSource.value() ^ 0xffffc534)), byteArgs));
					}
					result = builder.toString();
					break;
				}
			default:
				// Unhandled remainders go on to dispatchTertiary with the reduced value; an
				// unknown remainder there yields null, ending the chain.
				return dispatchTertiary(action, args);
		}
		return result;
	}

	// Entry point for all dispatch codes; sharing and launching are handled here
	private Object dispatchPrimary(int code, Object... args) {
		// One try wraps the whole dispatch so checked exceptions from reflection, Class.forName
		// and the handlers leave as unchecked throws through rethrow; that lets onCreate, onResume
		// and the other overrides call it without a throws clause.
		try {
			int action = code % (0x2d86ed1b ^ ModulusSource.value());
			switch (action) {
				// Shares the URI string in args[0]. It builds a share URI with a per-app key and
				// gets a PackageManager by reflection; external builds open a fixed target package
				// if installed, else a market page. Otherwise it prefers the second package when
				// installed and logged in, then the first when logged in, then a chooser when both
				// are installed, then whichever one is installed, and lastly the chooser handler
				// that takes a PackageManager and a Context.
				case 47:
					{
						String uriText = (String) args[0];
						// The share key is looked up for this app's id and built into the share
						// URI, so every target below receives the same URI.
						String shareKey = ShareKeyManager.getInstance().getKey(MDApp.getAppContext(), AppInfo.getAppId(MDApp.getAppContext()));
						String shareUri = ShareUriBuilder.build(uriText, MDApp.getAppContext(), shareKey);
						Context appContext = MDApp.getAppContext();
						Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
								(short) (SaltSource.value() ^ 0xffffb73e)));
						Class[] noTypes = new Class[0];
						Object[] noArgs = new Object[0];
						Method managerMethod = contextClass.getMethod(KeyTable.decode("",
								(short) (TweakSource.value() ^ 0xffff80d0)), noTypes);
						Object managerResult;
						try {
							managerMethod.setAccessible(true);
							managerResult = managerMethod.invoke(appContext, noArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						PackageManager manager = (PackageManager) managerResult;
						boolean externalApp = AppConfig.IS_EXTERNAL_APP;
						short activityNameKey = (short) (ModulusSource.value() ^ 0xffff9eb8);
						int[] activityNameCodes = new int["".length()];
						CodePointReader activityNameReader = new CodePointReader("");
						int activityNameLen = 0;
						while (activityNameReader.hasNext()) {
							int codePoint = activityNameReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							activityNameCodes[activityNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (activityNameKey + activityNameKey + activityNameLen));
							activityNameLen++;
						}
						String activityName = new String(activityNameCodes, 0, activityNameLen);
						// In the external branch an installed target gets an explicit intent to
						// activityName carrying the share URI, started through the launch handler
						// with request code 30001; without it the market URI is opened with
						// startActivity, so no result comes back.
						if (externalApp) {
							if (IDevice.isPackageInstalled(manager, ShareConstants.targetPackage)) {
								Intent intent = new Intent();
								intent.setClassName(ShareConstants.targetPackage, activityName);
								intent.setAction(ShareConstants.viewAction);
								short extraNameKey = (short) (OffsetSource.value() ^ 0x792);
								short extraNameStep = (short) (OffsetSource.value() ^ 0x4db);
								int[] extraNameCodes = new int["".length()];
								CodePointReader extraNameReader = new CodePointReader("");
								int extraNameLen = 0;
								while (extraNameReader.hasNext()) {
									int codePoint = extraNameReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									extraNameCodes[extraNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (extraNameLen * extraNameStep ^ extraNameKey));
									extraNameLen++;
								}
								intent.putExtra(new String(extraNameCodes, 0, extraNameLen), ShareConstants.extraValue);
								short uriNameKey = (short) (TweakSource.value() ^ 0xffff927e);
								int[] uriNameCodes = new int["".length()];
								CodePointReader uriNameReader = new CodePointReader("");
								int uriNameLen = 0;
								while (uriNameReader.hasNext()) {
									int codePoint = uriNameReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									uriNameCodes[uriNameLen] = shifter.fromOffset(uriNameKey + uriNameKey + uriNameKey + uriNameLen + shifter.toOffset(codePoint));
									uriNameLen++;
								}
								intent.putExtra(new String(uriNameCodes, 0, uriNameLen), shareUri);
								dispatchPrimary(585907, intent, 30001);
								break;
							}
							Uri uri = Uri.parse(ShareConstants.marketUrl);
							String marketAction = TextDecoder.decode("",
									(short) (MaskSource.value() ^ 0x1de2));
							Intent intent = new Intent(marketAction, uri);
							ActivityTransition.prepare();
							startActivity(intent);
							break;
						}
						String firstPackage = NameDecoder.decode("",
								(short) (MaskSource.value() ^ 0x6345));
						boolean firstInstalled = IDevice.isPackageInstalled(manager, firstPackage);
						// firstLoggedIn is 1 only when the first package is installed and logged
						// in; the installed test comes first, so isLoggedIn is never asked about a
						// missing package.
						int firstLoggedIn = firstInstalled && IDevice.isLoggedIn(manager, firstPackage, activityName) ? 1 : 0;
						String secondPackage = ClassNameDecoder.decipher("", (short) (StepSource.value() ^ 0xffffa604));
						boolean secondInstalled = IDevice.isPackageInstalled(manager, secondPackage);
						// The second package is checked for login first, so when both are logged
						// in the second wins; with both installed and only the first logged in the
						// first is launched, and with neither logged in a chooser is offered.
						if (secondInstalled && IDevice.isLoggedIn(manager, secondPackage, activityName)) {
							dispatchPrimary(585907, (Intent) dispatchPrimary(366991, secondPackage, shareUri), 30001);
							break;
						}
						if (firstLoggedIn != 0) {
							dispatchPrimary(585907, (Intent) dispatchPrimary(366991, firstPackage, shareUri), 30001);
							break;
						}
						if (firstInstalled && secondInstalled) {
							// Both launch intents come from a method found by name on a class
							// loaded by name and invoked with the package name; the first intent
							// added becomes the chooser target and the second its extra, because
							// startChooser removes index 0.
							List<Intent> list = new ArrayList<>();
							Class<?> managerClass = Class.forName(KeyDecoder.unscramble("",
									(short) (MaskSource.value() ^ 0x38da), (short) (MaskSource.value() ^ 0x3b83)));
							Class[] launchTypes = new Class[1];
							short launchTypeKey = (short) (PadSource.value() ^ 0x5fa);
							short launchTypeStep = (short) (PadSource.value() ^ 0x5a0a);
							int[] launchTypeCodes = new int["".length()];
							CodePointReader launchTypeReader = new CodePointReader("");
							int launchTypeLen = 0;
							while (launchTypeReader.hasNext()) {
								int codePoint = launchTypeReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								launchTypeCodes[launchTypeLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (launchTypeKey + launchTypeLen) - launchTypeStep);
								launchTypeLen++;
							}
							launchTypes[0] = Class.forName(new String(launchTypeCodes, 0, launchTypeLen));
							Object[] firstArgs = {firstPackage};
							short launchNameKey = (short) (OffsetSource.value() ^ 0x610e);
							short launchNameStep = (short) (OffsetSource.value() ^ 0x497a);
							int[] launchNameCodes = new int["".length()];
							CodePointReader launchNameReader = new CodePointReader("");
							int launchNameLen = 0;
							while (launchNameReader.hasNext()) {
								int codePoint = launchNameReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								int offset = shifter.toOffset(codePoint);
								launchNameCodes[launchNameLen] = shifter.fromOffset((KeyTable.KEY[launchNameLen % KeyTable.KEY.length] ^ launchNameKey + launchNameKey + launchNameLen * launchNameStep) + offset);
								launchNameLen++;
							}
							Method launchMethod = managerClass.getMethod(new String(launchNameCodes, 0, launchNameLen), launchTypes);
							Object firstIntent;
							try {
								launchMethod.setAccessible(true);
								firstIntent = launchMethod.invoke(manager, firstArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							list.add((Intent) firstIntent);
							Class<?> secondManagerClass = Class.forName(NameDecoder.unscramble("",
									(short) (XorSource.value() ^ 0x65c6)));
							Class[] secondTypes = {Class.forName(ClassNameDecoder.unscramble("",
									(short) (ModulusSource.value() ^ 0xffffac8c)))};
							Object[] secondArgs = {secondPackage};
							Method secondMethod = secondManagerClass.getMethod(TextDecoder.decipher("",
									(short) (StepSource.value() ^ 0xffffa46a), (short) (StepSource.value() ^ 0xffffc2f1)), secondTypes);
							Object secondIntent;
							try {
								secondMethod.setAccessible(true);
								secondIntent = secondMethod.invoke(manager, secondArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							list.add((Intent) secondIntent);
							// Request code 30001, like the other share launches here, means the
							// result handler, once data is non-null, only logs result codes other
							// than -1 and leaves the activity open.
							startChooser(getString(R.string.apps_connection_file_share), list, 30001);
							break;
						}
						if (firstInstalled) {
							short classNameKey = (short) (MaskSource.value() ^ 0x1aa8);
							short classNameStep = (short) (MaskSource.value() ^ 0x7ffa);
							int[] classNameCodes = new int["".length()];
							CodePointReader classNameReader = new CodePointReader("");
							int classNameLen = 0;
							while (classNameReader.hasNext()) {
								int codePoint = classNameReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								classNameCodes[classNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (classNameKey + classNameLen) + classNameStep);
								classNameLen++;
							}
							Class<?> managerClass = Class.forName(new String(classNameCodes, 0, classNameLen));
							Class[] launchTypes = new Class[1];
							short launchTypeKey = (short) (OffsetSource.value() ^ 0x5d48);
							short launchTypeStep = (short) (OffsetSource.value() ^ 0x7ad4);
							int[] launchTypeCodes = new int["".length()];
							CodePointReader launchTypeReader = new CodePointReader("");
							int launchTypeLen = 0;
							while (launchTypeReader.hasNext()) {
								int codePoint = launchTypeReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								launchTypeCodes[launchTypeLen] = shifter.fromOffset(launchTypeKey + launchTypeLen + shifter.toOffset(codePoint) - launchTypeStep);
								launchTypeLen++;
							}
							launchTypes[0] = Class.forName(new String(launchTypeCodes, 0, launchTypeLen));
							Object[] launchArgs = {firstPackage};
							short launchNameKey = (short) (MaskSource.value() ^ 0x191f);
							short launchNameStep = (short) (MaskSource.value() ^ 0x1e64);
							int[] launchNameCodes = new int["".length()];
							CodePointReader launchNameReader = new CodePointReader("");
							int launchNameLen = 0;
							while (launchNameReader.hasNext()) {
								int codePoint = launchNameReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								launchNameCodes[launchNameLen] = shifter.fromOffset(launchNameKey + launchNameLen + shifter.toOffset(codePoint) + launchNameStep);
								launchNameLen++;
							}
							Method launchMethod = managerClass.getMethod(new String(launchNameCodes, 0, launchNameLen), launchTypes);
							Object launchIntent;
							try {
								launchMethod.setAccessible(true);
								launchIntent = launchMethod.invoke(manager, launchArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							dispatchPrimary(585907, (Intent) launchIntent, 30001);
							break;
						}
						if (secondInstalled) {
							Class<?> managerClass = Class.forName(PathDecoder.decode("",
									(short) (OffsetSource.value() ^ 0x6fa9)));
							Class[] launchTypes = new Class[1];
							short launchTypeKey = (short) (StepSource.value() ^ 0xffffcefc);
							int[] launchTypeCodes = new int["".length()];
							CodePointReader launchTypeReader = new CodePointReader("");
							int launchTypeLen = 0;
							while (launchTypeReader.hasNext()) {
								int codePoint = launchTypeReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								launchTypeCodes[launchTypeLen] = shifter.fromOffset((launchTypeKey ^ launchTypeLen) + shifter.toOffset(codePoint));
								launchTypeLen++;
							}
							launchTypes[0] = Class.forName(new String(launchTypeCodes, 0, launchTypeLen));
							Object[] launchArgs = {secondPackage};
							Method launchMethod = managerClass.getMethod(KeyTable.decode("",
									(short) (PadSource.value() ^ 0x61c7)), launchTypes);
							Object launchIntent;
							try {
								launchMethod.setAccessible(true);
								launchIntent = launchMethod.invoke(manager, launchArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							dispatchPrimary(585907, (Intent) launchIntent, 30001);
							break;
						}
						// Reached when neither package is installed: hands off to the handler that
						// expects a PackageManager and a Context, passing the application context.
						dispatchPrimary(103048, manager, MDApp.getAppContext());
						break;
					}
				// Starts args[0] for result with request code args[1] after replacing its flags
				// with a fixed value; setFlags overwrites flags set earlier instead of adding to
				// them. Any exception from setting flags or starting, such as no activity to
				// handle it, is logged at level 5 with its message, and the handler returns null.
				case 49:
					{
						Intent intent = (Intent) args[0];
						int requestCode = (Integer) args[1];
						Exception error;
						launch: {
							try {
								intent.setFlags(268435456);
							} catch (Exception e) {
								error = e;
								// On a flag failure the labelled block skips the start and jumps
								// to the log; a successful start breaks out of the switch, so the
								// log runs only after a failure.
								break launch;
							}
							ActivityTransition.prepare();
							try {
								startActivityForResult(intent, requestCode);
								break;
							} catch (Exception e) {
								error = e;
							}
						}
						String tag = MDApp.GLOBAL_TAG;
						String logPrefix = ValueDecoder.unscramble("", (short) (MaskSource.value() ^ 0x5553));
						// Both ways out of the labelled block assign error, so the message read
						// here always belongs to the failure just caught.
						IMDLog.push(tag, new StringBuilder(logPrefix).append(error.getMessage()).toString(), 5);
						break;
					}
				default:
					return dispatchSecondary(action, args);
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Starts a chooser for result: the first intent is removed from the list and becomes the
	 * chooser's target, and the rest go into a Parcelable array extra under a run-time name. The
	 * caller's list changes: [A, B, C] gives target A and extra [B, C], and leaves the list as [B,
	 * C].
	 */
	private void startChooser(String title, List<Intent> intents, int requestCode) throws Exception {
		Exception error;
		create: {
			Intent chooser;
			try {
				// An empty list makes remove(0) throw IndexOutOfBoundsException, which is caught
				// and logged like any other failure, so nothing starts.
				chooser = Intent.createChooser(intents.remove(0), title);
			} catch (Exception e) {
				error = e;
				break create;
			}
			short extraKey = (short) (MaskSource.value() ^ 0x392a);
			short extraStep = (short) (MaskSource.value() ^ 0x3a25);
			int[] extraCodes = new int["".length()];
			CodePointReader extraReader = new CodePointReader("");
			int extraLen = 0;
			while (extraReader.hasNext()) {
				int codePoint = extraReader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				extraCodes[extraLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEY[extraLen % KeyTable.KEY.length] ^ extraLen * extraStep + extraKey));
				extraLen++;
			}
			String extraName = new String(extraCodes, 0, extraLen);
			start: {
				try {
					// The array is sized after the removal, so it holds exactly the remaining
					// intents.
					chooser.putExtra(extraName, (Parcelable[]) intents.toArray(new Parcelable[intents.size()]));
				} catch (Exception e) {
					error = e;
					break start;
				}
				ActivityTransition.prepare();
				try {
					startActivityForResult(chooser, requestCode);
					// Returning on success skips the log below; only the three caught failures
					// reach it, each having set error.
					return;
				} catch (Exception e) {
					error = e;
				}
			}
		}
		String tag = MDApp.GLOBAL_TAG;
		short logKey = (short) (PadSource.value() ^ 0x16c1);
		short logStep = (short) (PadSource.value() ^ 0x3027);
		int[] logCodes = new int["".length()];
		CodePointReader logReader = new CodePointReader("");
		int logLen = 0;
		while (logReader.hasNext()) {
			int codePoint = logReader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			logCodes[logLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (logKey + logLen) + logStep);
			logLen++;
		}
		String logPrefix = new String(logCodes, 0, logLen);
		IMDLog.push(tag, new StringBuilder(logPrefix).append(error.getMessage()).toString(), 5);
	}

	public static Object dispatchStatic(int code, Object... args) {
		try {
			String result = null;
			// Static handlers, reachable without an instance; each result comes back as Object for
			// the caller to cast, and unknown remainders return null.
			switch (code % (0x2d86ed1b ^ ModulusSource.value())) {
				// Shortens the URL in args[0] to a prefix, logs it and returns it: with a first
				// marker at index i the first i+3 characters are kept, else with a second marker
				// at j the first j+1, else at most the first 6. A marker at 4 keeps 7 characters;
				// "abc" with no marker stays "abc" because Math.min caps at the length.
				case 26:
					{
						String url = (String) args[0];
						int indexOf = url.indexOf(TextDecoder.decode("", (short) (OffsetSource.value() ^ 0x6a8f)));
						// indexOf returns -1 when the marker is absent, so the test is >= 0 and a
						// marker at position 0 still counts.
						if (indexOf >= 0) {
							result = url.substring(0, indexOf + 3);
						} else {
							short markerKey = (short) (PadSource.value() ^ 0x4638);
							int[] markerCodes = new int["".length()];
							CodePointReader markerReader = new CodePointReader("");
							int markerLen = 0;
							while (markerReader.hasNext()) {
								int codePoint = markerReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								int offset = shifter.toOffset(codePoint);
								markerCodes[markerLen] = shifter.fromOffset((KeyTable.KEY[markerLen % KeyTable.KEY.length] ^ markerKey + markerKey + markerLen) + offset);
								markerLen++;
							}
							int markerIndex = url.indexOf(new String(markerCodes, 0, markerLen));
							if (markerIndex >= 0) {
								markerIndex++;
								result = url.substring(0, markerIndex);
							} else {
								result = url.substring(0, Math.min(6, url.length()));
							}
						}
						String tag = MDApp.ATTACH_TAG;
						short logKey = (short) (MaskSource.value() ^ 0x4c10);
						int[] logCodes = new int["".length()];
						CodePointReader logReader = new CodePointReader("");
						int logLen = 0;
						while (logReader.hasNext()) {
							int codePoint = logReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							logCodes[logLen] = shifter.fromOffset(logKey + logLen + shifter.toOffset(codePoint));
							logLen++;
						}
						String logPrefix = new String(logCodes, 0, logLen);
						IMDLog.push(tag, new StringBuilder(logPrefix).append(result).toString(), 3);
						break;
					}
				// Encrypts args[0] with a key derived from a config string and returns the result;
				// an empty config value is logged and gives an empty string, and any exception
				// prints its stack trace and gives an empty string. The labelled blocks route
				// these outcomes, and only success leaves the switch through the plain break.
				case 28:
					{
						String plain = (String) args[0];
						failed: {
							Exception error;
							handle: {
								IConfigApp instance;
								try {
									instance = IConfigApp.getInstance();
								} catch (Exception e) {
									error = e;
									break handle;
								}
								String keyOption = FormatDecoder.decode("", (short) (TweakSource.value() ^ 0xffffa9f1),
										(short) (TweakSource.value() ^ 0xffffe93d));
								String emptyTag;
								missing: {
									String string;
									String tag;
									try {
										string = instance.getString(keyOption);
										// TextUtils.isEmpty treats null and an empty string alike,
										// so a missing config value also takes the empty path.
										if (TextUtils.isEmpty(string)) {
											emptyTag = MDApp.ATTACH_TAG;
											break missing;
										}
										tag = MDApp.ATTACH_TAG;
									} catch (Exception e) {
										error = e;
										break handle;
									}
									String message = NameDecoder.unscramble("",
											(short) (TweakSource.value() ^ 0xffffb0df));
									String key;
									try {
										IMDLog.push(tag, message, 3);
										// The key comes from ConfigResolver working on the stored
										// config string, so it changes whenever that config value
										// changes.
										key = (String) ConfigResolver.getInstance().dispatch(534355, string);
									} catch (Exception e) {
										error = e;
										break handle;
									}
									String alias = ClassNameDecoder.unscramble("", (short) (OffsetSource.value() ^ 0x3106));
									try {
										CipherHelper2.getInstance(alias);
										result = CipherHelper2.encrypt(key, plain);
										// This unlabelled break leaves the whole switch with
										// result holding the encrypted text, skipping the
										// empty-result assignment after the failed block.
										break;
									} catch (Exception e) {
										error = e;
										break handle;
									}
								}
								String emptyMessage = ValueDecoder.decode("",
										(short) (XorSource.value() ^ 0x50a0), (short) (XorSource.value() ^ 0x182d));
								try {
									IMDLog.push(emptyTag, emptyMessage, 3);
									break failed;
								} catch (Exception e) {
									error = e;
								}
							}
							error.printStackTrace();
						}
						// Reached after an empty config value or any caught exception, so those
						// cases return an empty string rather than null.
						result = "";
						break;
					}
				case 41:
					// Clearing the flag lets the next launch call start the activity again.
					isLaunched = false;
					break;
				// Starts DocViewerActivity2 for result with request code 12 from the activity in
				// args[0], after storing args[1] in taskModel; a call while isLaunched is true
				// does nothing and keeps the earlier model.
				case 48:
					{
						Activity activity = (Activity) args[0];
						TaskModel model = (TaskModel) args[1];
						if (isLaunched) {
							break;
						}
						isLaunched = true;
						// The model travels only through this static field; the bundle added below
						// is empty, so the new activity depends on taskModel still being set when
						// its onCreate path runs.
						taskModel = model;
						Intent intent = new Intent(activity, DocViewerActivity2.class);
						Bundle bundle = new Bundle();
						String tag = MDApp.ATTACH_TAG;
						short logKey = (short) (OffsetSource.value() ^ 0x24af);
						int[] logCodes = new int["".length()];
						CodePointReader logReader = new CodePointReader("");
						int logLen = 0;
						while (logReader.hasNext()) {
							int codePoint = logReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							logCodes[logLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (logKey + logKey + logLen));
							logLen++;
						}
						String logPrefix = new String(logCodes, 0, logLen);
						// The entry pairs a shortened docKey, produced by another static handler,
						// with the full source URL; taskModel here is the model just stored.
						IMDLog.push(tag,
								new StringBuilder(logPrefix).append((String) dispatchStatic(508628, taskModel.docKey))
								.append(LabelDecoder.decode("", (short) (XorSource.value() ^ 0x4f21), (short) (XorSource.value() ^ 0x2b72)))
								.append(model.sourceUrl).toString(), 3);
						intent.putExtras(bundle);
						ActivityTransition.prepare();
						activity.startActivityForResult(intent, 12);
						break;
					}
				default:
					return null;
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/*
	 * 뷰어 실행
	 */
	public static void launch(Activity activity, TaskModel model) {
		// Calls made while a launch is still marked as running are ignored, and the model passed
		// in replaces the static one only when the launch goes ahead.
		dispatchStatic(115932, activity, model);
	}

	// Handlers for the activity lifecycle, doc type, attach info and result codes
	private Object dispatchTertiary(int code, Object... args) throws Throwable {
		Object result = null;
		switch (code % (0x2d86ed1b ^ ModulusSource.value())) {
			// Returns a type string chosen by taskModel.mode: mode 1 chooses between two values by
			// attachType, mode 2 by subType 1 to 4 with a fallback, modes 3 to 8 give fixed
			// values, and any other mode an empty string.
			case 17:
				switch (DocViewerActivity2.taskModel.mode) {
					case 1:
						{
							String attachType = DocViewerActivity2.taskModel.attachType;
							short mailKey = (short) (SaltSource.value() ^ 0xffffa921);
							short mailStep = (short) (SaltSource.value() ^ 0xffff95e5);
							int[] mailCodes = new int["".length()];
							CodePointReader mailReader = new CodePointReader("");
							int mailLen = 0;
							while (mailReader.hasNext()) {
								int codePoint = mailReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								mailCodes[mailLen] = shifter.fromOffset(mailKey + mailLen + shifter.toOffset(codePoint) + mailStep);
								mailLen++;
							}
							String mailType = new String(mailCodes, 0, mailLen);
							result = mailType;
							// result holds the first value before the early break, so a match
							// returns it; a mismatch, including a null attachType since
							// equals(null) is false, replaces it with the other value.
							if (mailType.equals(attachType)) {
								break;
							}
							short otherKey = (short) (SaltSource.value() ^ 0xffffe303);
							int[] otherCodes = new int["".length()];
							CodePointReader otherReader = new CodePointReader("");
							int otherLen = 0;
							while (otherReader.hasNext()) {
								int codePoint = otherReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								otherCodes[otherLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (otherKey ^ otherLen));
								otherLen++;
							}
							result = new String(otherCodes, 0, otherLen);
							break;
						}
					case 2:
						{
							int subType = DocViewerActivity2.taskModel.subType;
							// subType 1 and 2 get values built by loops, 3 and 4 values from
							// decoders, and any other subType, such as 0 or 5, the NameDecoder
							// fallback.
							if (subType != 1) {
								if (subType != 2) {
									if (subType != 3) {
										if (subType != 4) {
											result = NameDecoder.unscramble("",
													(short) (MaskSource.value() ^ 0x5116));
											break;
										}
										result = ClassNameDecoder.unscramble("",
												(short) (XorSource.value() ^ 0x2a9c));
										break;
									}
									result = TextDecoder.decipher("",
											(short) (OffsetSource.value() ^ 0x156f), (short) (OffsetSource.value() ^ 0x4554));
									break;
								}
								short secondKey = (short) (MaskSource.value() ^ 0x5633);
								short secondStep = (short) (MaskSource.value() ^ 0x5918);
								int[] secondCodes = new int["".length()];
								CodePointReader secondReader = new CodePointReader("");
								int secondLen = 0;
								while (secondReader.hasNext()) {
									int codePoint = secondReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									secondCodes[secondLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (secondKey + secondLen) + secondStep);
									secondLen++;
								}
								result = new String(secondCodes, 0, secondLen);
								break;
							}
							short firstKey = (short) (OffsetSource.value() ^ 0x5bb0);
							short firstStep = (short) (OffsetSource.value() ^ 0x529b);
							int[] firstCodes = new int["".length()];
							CodePointReader firstReader = new CodePointReader("");
							int firstLen = 0;
							while (firstReader.hasNext()) {
								int codePoint = firstReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								firstCodes[firstLen] = shifter.fromOffset(firstKey + firstLen + shifter.toOffset(codePoint) - firstStep);
								firstLen++;
							}
							result = new String(firstCodes, 0, firstLen);
							break;
						}
					case 3:
						{
							short typeKey = (short) (StepSource.value() ^ 0xffffb212);
							short typeStep = (short) (StepSource.value() ^ 0xffffb5e0);
							int[] typeCodes = new int["".length()];
							CodePointReader typeReader = new CodePointReader("");
							int typeLen = 0;
							while (typeReader.hasNext()) {
								int codePoint = typeReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								int offset = shifter.toOffset(codePoint);
								typeCodes[typeLen] = shifter.fromOffset((KeyTable.KEY[typeLen % KeyTable.KEY.length] ^ typeKey + typeKey + typeLen * typeStep) + offset);
								typeLen++;
							}
							result = new String(typeCodes, 0, typeLen);
							break;
						}
					case 4:
						result = FormatDecoder.decode("", (short) (XorSource.value() ^ 0x78ef), (short) (XorSource.value() ^ 0x26df));
						break;
					case 5:
						result = KeyDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffff80c8), (short) (SaltSource.value() ^ 0xffff8c26));
						break;
					case 6:
						result = ClassNameDecoder.decipher("", (short) (TweakSource.value() ^ 0xfffff512));
						break;
					case 7:
						result = NameDecoder.decode("", (short) (XorSource.value() ^ 0x4b33));
						break;
					case 8:
						result = TextDecoder.decode("", (short) (ModulusSource.value() ^ 0xffffde52));
						break;
					default:
						result = "";
						break;
				}
				break;
			// Decides whether to restore the last viewed page: it clears mKeepPage, gives up when
			// the token or msgUid is null or empty or the document is restricted, restores at once
			// when the site type matches, and otherwise restores only for three document types
			// whose file name fails a further check.
			case 24:
				{
					AppParams params = (AppParams) args[0];
					params.mKeepPage = false;
					// The null tests come before isEmpty, so null fields never throw; restricted
					// documents never keep a page.
					if (params.mAttachToken == null || params.mAttachToken.isEmpty() || DocViewerActivity2.taskModel.isRestricted
							|| params.mMsgUid == null || params.mMsgUid.isEmpty()) {
						break;
					}
					String siteType = params.mSiteType;
					short siteKey = (short) (OffsetSource.value() ^ 0x1135);
					short siteStep = (short) (OffsetSource.value() ^ 0x529b);
					int[] siteCodes = new int["".length()];
					CodePointReader siteReader = new CodePointReader("");
					int siteLen = 0;
					while (siteReader.hasNext()) {
						int codePoint = siteReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						siteCodes[siteLen] = shifter.fromOffset(siteKey + siteLen + shifter.toOffset(codePoint) - siteStep);
						siteLen++;
					}
					String keepSite = new String(siteCodes, 0, siteLen);
					// The site types are compared by their TextDecoder.hash values rather than
					// with equals.
					if (TextDecoder.hash(siteType) == TextDecoder.hash(keepSite)) {
						dispatchPrimary(437815, params);
						break;
					}
					String docType = getDocType();
					// Types other than the three listed leave here without restoring, so mKeepPage
					// stays false for them.
					if (!TagDecoder.decode("", (short) (PadSource.value() ^ 0x74cc),
							(short) (PadSource.value() ^ 0x76a6)).equals(docType)
							&& !PathDecoder.decode("", (short) (SaltSource.value() ^ 0xffffa1f5)).equals(docType)) {
						short typeKey = (short) (MaskSource.value() ^ 0x405);
						int[] typeCodes = new int["".length()];
						CodePointReader typeReader = new CodePointReader("");
						int typeLen = 0;
						while (typeReader.hasNext()) {
							int codePoint = typeReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							typeCodes[typeLen] = shifter.fromOffset((typeKey ^ typeLen) + shifter.toOffset(codePoint));
							typeLen++;
						}
						if (!new String(typeCodes, 0, typeLen).equals(docType)) {
							break;
						}
					}
					// A true answer from the file-name handler means no restore; only false leads
					// to the restore handler.
					if ((Boolean) dispatchPrimary(412061, params.mOriginalFileName)) {
						break;
					}
					dispatchPrimary(437815, params);
					break;
				}
			// Builds and returns an explicit share intent for the package in args[0] with a
			// decoded class name and action, a fixed extra value and args[1] as share URI, the
			// same shape the external branch of the share handler builds inline.
			case 25:
				{
					String packageName = (String) args[0];
					String shareUri = (String) args[1];
					Intent intent = new Intent();
					result = intent;
					intent.setClassName(packageName,
							KeyTable.decode("",
							(short) (PadSource.value() ^ 0x1b5a)));
					short actionKey = (short) (SaltSource.value() ^ 0xffffc406);
					int[] actionCodes = new int["".length()];
					CodePointReader actionReader = new CodePointReader("");
					int actionLen = 0;
					while (actionReader.hasNext()) {
						int codePoint = actionReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						actionCodes[actionLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (actionKey + actionKey + actionLen));
						actionLen++;
					}
					intent.setAction(new String(actionCodes, 0, actionLen));
					intent.putExtra(LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0x55bd), (short) (OffsetSource.value() ^ 0x3d26)), ShareConstants.extraValue);
					intent.putExtra(ValueDecoder.unscramble("", (short) (XorSource.value() ^ 0x40a4)), shareUri);
					break;
				}
			// Formats an error message from args[1] and the code in args[0]; only code 208000 is
			// replaced by a resource string, since errorCode >= 200000 && errorCode - 200000 ==
			// 8000 holds for no other value, so 207999 or 308000 keep the formatted text.
			case 27:
				{
					int errorCode = (Integer) args[0];
					Object[] formatArgs = {(String) args[1], errorCode};
					short formatKey = (short) (OffsetSource.value() ^ 0x2c38);
					short formatStep = (short) (OffsetSource.value() ^ 0x666a);
					int[] formatCodes = new int["".length()];
					CodePointReader formatReader = new CodePointReader("");
					int formatLen = 0;
					while (formatReader.hasNext()) {
						int codePoint = formatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						formatCodes[formatLen] = shifter.fromOffset((formatLen * formatStep ^ formatKey) + shifter.toOffset(codePoint));
						formatLen++;
					}
					result = String.format(new String(formatCodes, 0, formatLen), formatArgs);
					if (errorCode >= 200000 && errorCode - 200000 == 8000) {
						result = getString(R.string.attachment_agent_error_208000);
					}
					break;
				}
			case 29:
				{
					String url = (String) args[0];
					// True only for a URL longer than 11 characters whose first 7 equal keyPrefix;
					// the length test runs first, so substring(0, 7) cannot go out of range. A
					// 12-character URL with the prefix passes, and an 11-character one fails
					// whatever it holds.
					result = url.length() > 11 && keyPrefix.equals(url.substring(0, 7));
					break;
				}
			// Restores page and sheet index from PageStateStore by the attach token when a saved
			// state exists; mKeepPage becomes true even without a saved state, in which case the
			// page fields keep whatever they held.
			case 31:
				{
					AppParams params = (AppParams) args[0];
					PageState state = PageStateStore.getInstance().find(params.mAttachToken);
					if (state != null) {
						params.mPageNum = (Integer) state.dispatch(302592);
						params.mSheetIndex = (Integer) state.dispatch(412039);
					}
					params.mKeepPage = true;
					break;
				}
			// Builds viewer AppParams: the manager address falls back to a built default when
			// empty, the file name is shortened or replaced, memo and combined PDF are enabled
			// together under a set of conditions, the secure level follows encryption, and the
			// attach token is formatted from type, source URL and a transformed file name before
			// the same four follow-up handlers run.
			case 32:
				{
					AppParams params = new AppParams();
					result = params;
					params.mAppTunnelUse = false;
					IConfigApp instance = IConfigApp.getInstance();
					short addressNameKey = (short) (XorSource.value() ^ 0x199e);
					short addressNameStep = (short) (XorSource.value() ^ 0x1057);
					int[] addressNameCodes = new int["".length()];
					CodePointReader addressNameReader = new CodePointReader("");
					int addressNameLen = 0;
					while (addressNameReader.hasNext()) {
						int codePoint = addressNameReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						addressNameCodes[addressNameLen] = shifter.fromOffset(addressNameKey + addressNameLen + shifter.toOffset(codePoint) - addressNameStep);
						addressNameLen++;
					}
					params.mManagerAddress = instance.getValue(new String(addressNameCodes, 0, addressNameLen));
					// Unlike the other builder, this default is placed only in params and not
					// written back to config, so the next read of the key still finds it empty.
					if (params.mManagerAddress.equals("")) {
						short defaultAddressKey = (short) (MaskSource.value() ^ 0x37a7);
						short defaultAddressStep = (short) (MaskSource.value() ^ 0x158b);
						int[] defaultAddressCodes = new int["".length()];
						CodePointReader defaultAddressReader = new CodePointReader("");
						int defaultAddressLen = 0;
						while (defaultAddressReader.hasNext()) {
							int codePoint = defaultAddressReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							defaultAddressCodes[defaultAddressLen] = shifter.fromOffset(defaultAddressKey + defaultAddressLen + shifter.toOffset(codePoint) + defaultAddressStep);
							defaultAddressLen++;
						}
						params.mManagerAddress = new String(defaultAddressCodes, 0, defaultAddressLen);
					}
					TaskModel model = DocViewerActivity2.taskModel;
					// Restricted documents, and modes 6 and 7, get fixed placeholder names instead
					// of the real one.
					if (!model.isRestricted) {
						if (model.mode != 6 && model.mode != 7) {
							String fileName = model.originalFileName;
							String separator = PathDecoder.decode("", (short) (XorSource.value() ^ 0x76aa));
							String shortName;
							// Only the first occurrence counts: with the first separator at index
							// i the name starts at i+3, otherwise with the second at j it starts
							// at j+2. A first separator at 5 in a 20-character name leaves the 12
							// characters from index 8; with no separator the name stays whole.
							if (fileName.contains(separator)) {
								int indexOf = model.originalFileName.indexOf(separator);
								shortName = model.originalFileName.substring(indexOf + 3, model.originalFileName.length());
							} else {
								String name = model.originalFileName;
								short altSeparatorKey = (short) (OffsetSource.value() ^ 0x4e6d);
								int[] altSeparatorCodes = new int["".length()];
								CodePointReader altSeparatorReader = new CodePointReader("");
								int altSeparatorLen = 0;
								while (altSeparatorReader.hasNext()) {
									int codePoint = altSeparatorReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									altSeparatorCodes[altSeparatorLen] = shifter.fromOffset((altSeparatorKey ^ altSeparatorLen) + shifter.toOffset(codePoint));
									altSeparatorLen++;
								}
								String altSeparator = new String(altSeparatorCodes, 0, altSeparatorLen);
								if (name.contains(altSeparator)) {
									int indexOf = model.originalFileName.indexOf(altSeparator);
									shortName = model.originalFileName.substring(indexOf + 2, model.originalFileName.length());
								} else {
									shortName = model.originalFileName;
								}
							}
							params.mOriginalFileName = shortName;
						} else {
							short placeholderKey = (short) (StepSource.value() ^ 0xffffb020);
							int[] placeholderCodes = new int["".length()];
							CodePointReader placeholderReader = new CodePointReader("");
							int placeholderLen = 0;
							while (placeholderReader.hasNext()) {
								int codePoint = placeholderReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								placeholderCodes[placeholderLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (placeholderKey + placeholderLen));
								placeholderLen++;
							}
							params.mOriginalFileName = new String(placeholderCodes, 0, placeholderLen);
						}
					} else {
						params.mOriginalFileName = ClassNameDecoder.reveal("", (short) (StepSource.value() ^ 0xffffd2fb));
					}
					params.mTransMethod = 1;
					params.mUserInfo = model.userInfo;
					params.mGroupId = (String) NoteConstants.getValue(96573);
					short siteKey = (short) (MaskSource.value() ^ 0x2667);
					short siteStep = (short) (MaskSource.value() ^ 0xc63);
					int[] siteCodes = new int["".length()];
					CodePointReader siteReader = new CodePointReader("");
					int siteLen = 0;
					while (siteReader.hasNext()) {
						int codePoint = siteReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						siteCodes[siteLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (siteLen * siteStep ^ siteKey));
						siteLen++;
					}
					params.mSiteType = new String(siteCodes, 0, siteLen);
					params.mSiteRules = (String) dispatchPrimary(270433);
					if (AppSettings.getInstance().getLanguageMode() == 0) {
						params.mLanguageCode = ValueDecoder.unscramble("", (short) (MaskSource.value() ^ 0x340f));
					} else {
						params.mLanguageCode = TextDecoder.decode("", (short) (TweakSource.value() ^ 0xffffb87d));
					}
					params.mShowToast = true;
					params.mHaltOnError = false;
					// Encrypted documents get secure level 10, all others 0.
					params.mIndicatedSecureLevel = model.isEncrypted ? 10 : 0;
					params.mIsTablet = false;
					String docType = getDocType();
					// Memo and combined PDF go on together only when the URL lacks a marker, the
					// document is neither encrypted nor local, the type differs from four fixed
					// values, mode is not 6 or 7, and ownerId matches neither SyncManager value;
					// restrictEditing can still turn both off.
					if (!model.sourceUrl.contains(NameDecoder.decode("", (short) (PadSource.value() ^ 0x15ad))) && !model.isEncrypted && !model.isLocal) {
						short typeKey = (short) (MaskSource.value() ^ 0x16);
						int[] typeCodes = new int["".length()];
						CodePointReader typeReader = new CodePointReader("");
						int typeLen = 0;
						while (typeReader.hasNext()) {
							int codePoint = typeReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							typeCodes[typeLen] = shifter.fromOffset(typeKey + typeLen + shifter.toOffset(codePoint));
							typeLen++;
						}
						if (!new String(typeCodes, 0, typeLen).equals(docType) && !KeyDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffffeb9f),
								(short) (SaltSource.value() ^ 0xffff923f)).equals(docType) && !FormatDecoder.decode("",
								(short) (SaltSource.value() ^ 0xffffaba5), (short) (SaltSource.value() ^ 0xffff8e75)).equals(docType)
								&& !ValueDecoder.decode("", (short) (MaskSource.value() ^ 0xc21), (short) (MaskSource.value() ^ 0xf62)).equals(docType)
								&& model.mode != 6 && model.mode != 7 && model.ownerId != ((Integer) SyncManager.getInstance().dispatch(12886)).intValue()
								&& model.ownerId != ((Integer) SyncManager.getInstance().dispatch(399165)).intValue()) {
							params.mIsAvailableMemo = !restrictEditing;
							params.mIsAvailableCombinedPDF = !restrictEditing;
						} else {
							params.mIsAvailableMemo = false;
							params.mIsAvailableCombinedPDF = false;
						}
					} else {
						params.mIsAvailableMemo = false;
						params.mIsAvailableCombinedPDF = false;
					}
					params.mPrintType = 2;
					params.mIsEvaporable = false;
					params.mIsSupportJPEGThumbnail = true;
					params.mDoPreconvert = true;
					params.mApplyThickGlyph = false;
					// The feature test above never looks at isRestricted, so this override is what
					// keeps memo and combined PDF off for restricted documents.
					if (model.isRestricted) {
						params.mIsAvailableMemo = false;
						params.mIsAvailableCombinedPDF = false;
					}
					params.mPrimaryPageCacheRange = 5;
					params.mMaxCachePageInfos = 100;
					params.mMaxCacheThumbnails = 300;
					params.mIsScrollViewMode = AppSettings.getInstance().getScrollViewMode() == 1;
					// The token uses the original, unshortened file name passed through another
					// handler, not the shortened mOriginalFileName set above.
					Object[] tokenArgs = {docType, model.sourceUrl, (String) dispatchPrimary(309070, model.originalFileName)};
					params.mAttachToken = String.format(NameDecoder.unscramble("",
							(short) (ModulusSource.value() ^ 0xffff99b1)), tokenArgs);
					params.mMsgUid = model.msgUid;
					// Same four follow-up handlers, in the same order, as in the other builder.
					dispatchPrimary(257544, result);
					dispatchPrimary(122365, result);
					dispatchPrimary(251127, result);
					dispatchPrimary(77300, result);
					break;
				}
			// Builds the longer request query: a start part, version and type, the source URL
			// (cut, encrypted part by part, or plain), then time stamp, encrypted host and an
			// optional signature when a cipher exists, followed by flag, user info, refInfo,
			// restricted flag, key, ref, path, subject with owner, shared flag, ownerId, part
			// index, position, attach index, an optional board part and an end part.
			case 37:
				{
					String empty = "";
					StringBuilder builder = new StringBuilder();
					TaskModel model = DocViewerActivity2.taskModel;
					IConfigApp instance = IConfigApp.getInstance();
					short serverKey = (short) (ModulusSource.value() ^ 0xffff9236);
					int[] serverCodes = new int["".length()];
					CodePointReader serverReader = new CodePointReader("");
					int serverLen = 0;
					while (serverReader.hasNext()) {
						int codePoint = serverReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						serverCodes[serverLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (serverKey + serverKey + serverKey + serverLen));
						serverLen++;
					}
					String value = instance.getValue(new String(serverCodes, 0, serverLen));
					short expectedKey = (short) (StepSource.value() ^ 0xffff9bb9);
					short expectedStep = (short) (StepSource.value() ^ 0xffffa79e);
					int[] expectedCodes = new int["".length()];
					CodePointReader expectedReader = new CodePointReader("");
					int expectedLen = 0;
					while (expectedReader.hasNext()) {
						int codePoint = expectedReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						expectedCodes[expectedLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEY[expectedLen % KeyTable.KEY.length] ^ expectedLen * expectedStep + expectedKey));
						expectedLen++;
					}
					boolean equals = new String(expectedCodes, 0, expectedLen).equals(value);
					short optionKey = (short) (PadSource.value() ^ 0x6cad);
					short optionStep = (short) (PadSource.value() ^ 0x6294);
					int[] optionCodes = new int["".length()];
					CodePointReader optionReader = new CodePointReader("");
					int optionLen = 0;
					while (optionReader.hasNext()) {
						int codePoint = optionReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						optionCodes[optionLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (optionKey + optionLen) + optionStep);
						optionLen++;
					}
					String encryptOption = new String(optionCodes, 0, optionLen);
					CipherHelper2 cipher;
					// Same cipher rule as the shorter query builder: a matching server value or
					// the boolean option enables it, and it is null only when both fail.
					if (!equals && !IConfigApp.getInstance().getBoolean(encryptOption)) {
						cipher = null;
					} else {
						short aliasKey = (short) (TweakSource.value() ^ 0xfffffe58);
						short aliasStep = (short) (TweakSource.value() ^ 0xffffd699);
						int[] aliasCodes = new int["".length()];
						CodePointReader aliasReader = new CodePointReader("");
						int aliasLen = 0;
						while (aliasReader.hasNext()) {
							int codePoint = aliasReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							aliasCodes[aliasLen] = shifter.fromOffset(aliasKey + aliasLen + shifter.toOffset(codePoint) - aliasStep);
							aliasLen++;
						}
						cipher = CipherHelper2.getInstance(new String(aliasCodes, 0, aliasLen));
					}
					String docType = getDocType();
					builder.append(TagDecoder.decode("", (short) (ModulusSource.value() ^ 0xfffffcc3), (short) (ModulusSource.value() ^ 0xffffa0e1)));
					String hostUrl = AppInfo.getHostUrl(MDApp.getAppContext());
					String timeStamp = String.valueOf(System.currentTimeMillis());
					String userInfo = model.userInfo;
					Object[] versionArgs = new Object[1];
					short versionKey = (short) (XorSource.value() ^ 0x2907);
					int[] versionCodes = new int["".length()];
					CodePointReader versionReader = new CodePointReader("");
					int versionLen = 0;
					while (versionReader.hasNext()) {
						int codePoint = versionReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						versionCodes[versionLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (versionKey ^ versionLen));
						versionLen++;
					}
					String version = new String(versionCodes, 0, versionLen);
					// Part index for the encryption loop below, declared here so it survives
					// across that loop's labelled blocks.
					int index = 0;
					versionArgs[0] = version;
					short versionFormatKey = (short) (MaskSource.value() ^ 0x5fba);
					int[] versionFormatCodes = new int["".length()];
					CodePointReader versionFormatReader = new CodePointReader("");
					int versionFormatLen = 0;
					while (versionFormatReader.hasNext()) {
						int codePoint = versionFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						versionFormatCodes[versionFormatLen] = shifter.fromOffset((versionFormatKey ^ versionFormatLen) + shifter.toOffset(codePoint));
						versionFormatLen++;
					}
					builder.append(String.format(new String(versionFormatCodes, 0, versionFormatLen), versionArgs));
					Object[] typeArgs = {docType};
					builder.append(String.format(KeyTable.decode("",
							(short) (PadSource.value() ^ 0x77bf)), typeArgs));
					boolean contains = DocViewerActivity2.taskModel.sourceUrl.contains(ClassNameDecoder.reveal("", (short) (TweakSource.value() ^ 0xffff9cfd)));
					short separatorKey = (short) (MaskSource.value() ^ 0x6f01);
					short separatorStep = (short) (MaskSource.value() ^ 0x4dc2);
					int[] separatorCodes = new int["".length()];
					CodePointReader separatorReader = new CodePointReader("");
					int separatorLen = 0;
					while (separatorReader.hasNext()) {
						int codePoint = separatorReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						separatorCodes[separatorLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (separatorLen * separatorStep ^ separatorKey));
						separatorLen++;
					}
					String separator = new String(separatorCodes, 0, separatorLen);
					String sourceFormat = ValueDecoder.unscramble("", (short) (XorSource.value() ^ 0x7238));
					// The source is added one of three ways: if it contains a marker, only the
					// text before a second marker is kept, which must also be present since
					// indexOf gives -1 and substring then throws; in mode 2 it is encrypted part
					// by part when a cipher exists; otherwise it goes in unchanged.
					if (contains) {
						String sourceUrl = DocViewerActivity2.taskModel.sourceUrl;
						String searchedUrl = DocViewerActivity2.taskModel.sourceUrl;
						short markerKey = (short) (ModulusSource.value() ^ 0xffffc890);
						int[] markerCodes = new int["".length()];
						CodePointReader markerReader = new CodePointReader("");
						int markerLen = 0;
						while (markerReader.hasNext()) {
							int codePoint = markerReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							markerCodes[markerLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEY[markerLen % KeyTable.KEY.length] ^ markerKey + markerLen));
							markerLen++;
						}
						// The cut keeps everything before the first occurrence of the second
						// marker.
						builder.append(String.format(sourceFormat, sourceUrl.substring(0, searchedUrl.indexOf(new String(markerCodes, 0, markerLen)))));
					} else if (DocViewerActivity2.taskModel.mode == 2) {
						String sourceUrl = DocViewerActivity2.taskModel.sourceUrl;
						encrypt: {
							if (cipher != null) {
								failed: {
									String[] parts;
									StringBuilder encrypted;
									Exception error;
									try {
										// String.split treats the separator as a regular
										// expression and drops trailing empty parts, so a URL
										// ending in the separator loses that last empty piece.
										parts = sourceUrl.split(separator);
										encrypted = new StringBuilder();
									} catch (Exception e) {
										error = e;
										break failed;
									}
									// Each part is encrypted with the shared time stamp and a
									// joiner goes between parts but not after the last: parts a,
									// b, c give E(a), J, E(b), J, E(c). Reaching the end replaces
									// sourceUrl with the joined text and leaves the encrypt block.
									while (true) {
										next: {
											try {
												if (index >= parts.length) {
													sourceUrl = encrypted.toString();
													break encrypt;
												}
												encrypted.append(CipherHelper2.encrypt(parts[index], timeStamp));
												if (index >= parts.length - 1) {
													break next;
												}
											} catch (Exception e) {
												// Any failure stops the loop and falls to the
												// warning below, and sourceUrl keeps its original
												// value, since it is replaced only after every part
												// succeeded.
												error = e;
												break;
											}
											short joinKey = (short) (StepSource.value() ^ 0xfffff12c);
											int[] joinCodes = new int["".length()];
											CodePointReader joinReader = new CodePointReader("");
											int joinLen = 0;
											while (joinReader.hasNext()) {
												int codePoint = joinReader.next();
												CharShifter shifter = CharShifter.of(codePoint);
												int offset = shifter.toOffset(codePoint);
												joinCodes[joinLen] = shifter.fromOffset((KeyTable.KEY[joinLen % KeyTable.KEY.length] ^ joinKey + joinKey + joinLen) + offset);
												joinLen++;
											}
											String joiner = new String(joinCodes, 0, joinLen);
											try {
												encrypted.append(joiner);
											} catch (Exception e) {
												error = e;
												break;
											}
										}
										try {
											index++;
										} catch (Exception e) {
											error = e;
											break;
										}
									}
								}
								short tagKey = (short) (PadSource.value() ^ 0x4d80);
								int[] tagCodes = new int["".length()];
								CodePointReader tagReader = new CodePointReader("");
								int tagLen = 0;
								while (tagReader.hasNext()) {
									int codePoint = tagReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									tagCodes[tagLen] = shifter.fromOffset(tagKey + tagLen + shifter.toOffset(codePoint));
									tagLen++;
								}
								String tag = new String(tagCodes, 0, tagLen);
								short messageKey = (short) (MaskSource.value() ^ 0x41eb);
								short messageStep = (short) (MaskSource.value() ^ 0x3bf3);
								int[] messageCodes = new int["".length()];
								CodePointReader messageReader = new CodePointReader("");
								int messageLen = 0;
								while (messageReader.hasNext()) {
									int codePoint = messageReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									messageCodes[messageLen] = shifter.fromOffset((messageLen * messageStep ^ messageKey) + shifter.toOffset(codePoint));
									messageLen++;
								}
								Log.w(tag, new String(messageCodes, 0, messageLen));
							}
						}
						// Mode 2 without a cipher, or after a failed encryption, appends the URL
						// in its original form.
						builder.append(String.format(sourceFormat, sourceUrl));
					} else {
						builder.append(String.format(sourceFormat, DocViewerActivity2.taskModel.sourceUrl));
					}
					// Same host and user encryption as the shorter builder, plus a signature
					// field: with MDApp.isV8API() it comes from a static handler given the time
					// stamp, otherwise the empty value is sent.
					if (cipher != null) {
						String encryptedHost;
						try {
							encryptedHost = CipherHelper2.encrypt(hostUrl, timeStamp);
							userInfo = CipherHelper2.encrypt(userInfo, timeStamp);
						} catch (Exception e) {
							short tagKey = (short) (SaltSource.value() ^ 0xffff8c2e);
							short tagStep = (short) (SaltSource.value() ^ 0xffffe935);
							int[] tagCodes = new int["".length()];
							CodePointReader tagReader = new CodePointReader("");
							int tagLen = 0;
							while (tagReader.hasNext()) {
								int codePoint = tagReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								tagCodes[tagLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (tagKey + tagLen) - tagStep);
								tagLen++;
							}
							String tag = new String(tagCodes, 0, tagLen);
							short messageKey = (short) (SaltSource.value() ^ 0xffffc83b);
							short messageStep = (short) (SaltSource.value() ^ 0xfffffeb2);
							int[] messageCodes = new int["".length()];
							CodePointReader messageReader = new CodePointReader("");
							int messageLen = 0;
							while (messageReader.hasNext()) {
								int codePoint = messageReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								int offset = shifter.toOffset(codePoint);
								messageCodes[messageLen] = shifter.fromOffset((KeyTable.KEY[messageLen % KeyTable.KEY.length] ^ messageKey + messageKey + messageLen * messageStep) + offset);
								messageLen++;
							}
							Log.w(tag, new String(messageCodes, 0, messageLen));
							encryptedHost = "";
						}
						Object[] timeArgs = {timeStamp};
						builder.append(String.format(NameDecoder.unscramble("", (short) (MaskSource.value() ^ 0xa67)),
								timeArgs));
						Object[] hostArgs = {encryptedHost};
						builder.append(String.format(ClassNameDecoder.unscramble("",
								(short) (MaskSource.value() ^ 0x25b1)), hostArgs));
						Object[] signArgs = {MDApp.isV8API() ? (String) dispatchStatic(309052, timeStamp) : empty};
						short signKey = (short) (SaltSource.value() ^ 0xffffe7bc);
						short signStep = (short) (SaltSource.value() ^ 0xffffbe7e);
						int[] signCodes = new int["".length()];
						CodePointReader signReader = new CodePointReader("");
						int signLen = 0;
						while (signReader.hasNext()) {
							int codePoint = signReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							signCodes[signLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEY[signLen % KeyTable.KEY.length] ^ signLen * signStep + signKey));
							signLen++;
						}
						builder.append(String.format(new String(signCodes, 0, signLen), signArgs));
					}
					boolean encryptEnabled = IConfigApp.getInstance().getBoolean(encryptOption);
					String enabledText = TextDecoder.unscramble("", (short) (MaskSource.value() ^ 0x1734),
							(short) (MaskSource.value() ^ 0x1613));
					String disabledText = KeyDecoder.decode("", (short) (PadSource.value() ^ 0x64b5), (short) (PadSource.value() ^ 0x37ee));
					// enabledText and disabledText serve two fields: the encryption option here
					// and the restricted flag below, where a restricted document gets enabledText.
					Object[] encryptArgs = {encryptEnabled ? enabledText : disabledText};
					short encryptFormatKey = (short) (TweakSource.value() ^ 0xffffebc1);
					short encryptFormatStep = (short) (TweakSource.value() ^ 0xffffcbd3);
					int[] encryptFormatCodes = new int["".length()];
					CodePointReader encryptFormatReader = new CodePointReader("");
					int encryptFormatLen = 0;
					while (encryptFormatReader.hasNext()) {
						int codePoint = encryptFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						encryptFormatCodes[encryptFormatLen] = shifter.fromOffset(encryptFormatKey + encryptFormatLen + shifter.toOffset(codePoint) + encryptFormatStep);
						encryptFormatLen++;
					}
					builder.append(String.format(new String(encryptFormatCodes, 0, encryptFormatLen), encryptArgs));
					Object[] userArgs = {userInfo};
					short userFormatKey = (short) (TweakSource.value() ^ 0xffffad20);
					int[] userFormatCodes = new int["".length()];
					CodePointReader userFormatReader = new CodePointReader("");
					int userFormatLen = 0;
					while (userFormatReader.hasNext()) {
						int codePoint = userFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						userFormatCodes[userFormatLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (userFormatKey ^ userFormatLen));
						userFormatLen++;
					}
					builder.append(String.format(new String(userFormatCodes, 0, userFormatLen), userArgs));
					Object[] refInfoArgs = {model.refInfo};
					builder.append(String.format(ClassNameDecoder.decode("",
							(short) (ModulusSource.value() ^ 0xfffffb86)), refInfoArgs));
					Object[] restrictedArgs = {!model.isRestricted ? disabledText : enabledText};
					short restrictedFormatKey = (short) (StepSource.value() ^ 0xffffc4e9);
					int[] restrictedFormatCodes = new int["".length()];
					CodePointReader restrictedFormatReader = new CodePointReader("");
					int restrictedFormatLen = 0;
					while (restrictedFormatReader.hasNext()) {
						int codePoint = restrictedFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						restrictedFormatCodes[restrictedFormatLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (restrictedFormatKey + restrictedFormatLen));
						restrictedFormatLen++;
					}
					builder.append(String.format(new String(restrictedFormatCodes, 0, restrictedFormatLen), restrictedArgs));
					Object[] keyArgs = {model.docKey};
					builder.append(String.format(ClassNameDecoder.reveal("",
							(short) (XorSource.value() ^ 0x12f)), keyArgs));
					Object[] refArgs = {model.docRef};
					builder.append(String.format(LabelDecoder.decode("",
							(short) (XorSource.value() ^ 0x2b30), (short) (XorSource.value() ^ 0x6d52)), refArgs));
					Object[] pathArgs = {model.docPath};
					builder.append(String.format(ValueDecoder.unscramble("",
							(short) (ModulusSource.value() ^ 0xffffbfd9)), pathArgs));
					Object[] subjectArgs = {model.docSubject, model.docOwner};
					builder.append(String.format(TextDecoder.decode("",
							(short) (XorSource.value() ^ 0x1d6a)), subjectArgs));
					// Shared is reported true only for shared documents that are not encrypted.
					Object[] sharedArgs = {model.isShared && !model.isEncrypted};
					builder.append(String.format(NameDecoder.decode("",
							(short) (ModulusSource.value() ^ 0xffff801d)), sharedArgs));
					Object[] ownerArgs = {model.ownerId};
					short ownerFormatKey = (short) (SaltSource.value() ^ 0xffffdd19);
					int[] ownerFormatCodes = new int["".length()];
					CodePointReader ownerFormatReader = new CodePointReader("");
					int ownerFormatLen = 0;
					while (ownerFormatReader.hasNext()) {
						int codePoint = ownerFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						ownerFormatCodes[ownerFormatLen] = shifter.fromOffset(ownerFormatKey + ownerFormatLen + shifter.toOffset(codePoint));
						ownerFormatLen++;
					}
					builder.append(String.format(new String(ownerFormatCodes, 0, ownerFormatLen), ownerArgs));
					Object[] partArgs = {model.partIndex};
					builder.append(String.format(KeyDecoder.unscramble("",
							(short) (ModulusSource.value() ^ 0xffffdde7), (short) (ModulusSource.value() ^ 0xffff8a05)), partArgs));
					Object[] positionArgs = {model.attachPosition};
					short positionFormatKey = (short) (StepSource.value() ^ 0xfffffdc4);
					short positionFormatStep = (short) (StepSource.value() ^ 0xffffe561);
					int[] positionFormatCodes = new int["".length()];
					CodePointReader positionFormatReader = new CodePointReader("");
					int positionFormatLen = 0;
					while (positionFormatReader.hasNext()) {
						int codePoint = positionFormatReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						positionFormatCodes[positionFormatLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (positionFormatKey + positionFormatLen) - positionFormatStep);
						positionFormatLen++;
					}
					builder.append(String.format(new String(positionFormatCodes, 0, positionFormatLen), positionArgs));
					Object[] indexArgs = {model.attachIndex};
					builder.append(String.format(ValueDecoder.decode("",
							(short) (MaskSource.value() ^ 0x52e6), (short) (MaskSource.value() ^ 0x2845)), indexArgs));
					short boardTypeKey = (short) (ModulusSource.value() ^ 0xffff813c);
					int[] boardTypeCodes = new int["".length()];
					CodePointReader boardTypeReader = new CodePointReader("");
					int boardTypeLen = 0;
					while (boardTypeReader.hasNext()) {
						int codePoint = boardTypeReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						boardTypeCodes[boardTypeLen] = shifter.fromOffset(boardTypeKey + boardTypeKey + boardTypeLen + shifter.toOffset(codePoint));
						boardTypeLen++;
					}
					// For the board type the first part of the split source URL is checked through
					// BoardManager, and only a true answer adds the board field; a URL without the
					// separator gives the whole URL as parts[0].
					if (new String(boardTypeCodes, 0, boardTypeLen).equals(docType)) {
						String[] parts = DocViewerActivity2.taskModel.sourceUrl.split(separator);
						if ((Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).invoke(508633, parts[0])) {
							Object[] boardArgs = new Object[1];
							short boardKey = (short) (SaltSource.value() ^ 0xffffc554);
							int[] boardCodes = new int["".length()];
							CodePointReader boardReader = new CodePointReader("");
							int boardLen = 0;
							while (boardReader.hasNext()) {
								int codePoint = boardReader.next();
								CharShifter shifter = CharShifter.of(codePoint);
								boardCodes[boardLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (boardKey + boardKey + boardKey + boardLen));
								boardLen++;
							}
							boardArgs[0] = new String(boardCodes, 0, boardLen);
							builder.append(String.format(TextDecoder.decipher("",
									(short) (PadSource.value() ^ 0x1294), (short) (PadSource.value() ^ 0x1f3e)), boardArgs));
						}
					}
					result = builder.append(TextDecoder.unscramble("", (short) (MaskSource.value() ^ 0x7db8), (short) (MaskSource.value() ^ 0x415))).toString();
					break;
				}
			// Handles the results of everything this activity started: it clears isLaunched and
			// calls super, finishes when data is null, does nothing more for request 100, only
			// logs results other than -1 for 30000 and 30001, and for any other request maps the
			// result code to a notice, a forwarded result, a download request or an error message
			// before finishing.
			case 50:
				{
					int requestCode = (Integer) args[0];
					int resultCode = (Integer) args[1];
					Intent data = (Intent) args[2];
					// The flag is cleared first, so a new launch is possible even if a later step
					// throws.
					isLaunched = false;
					super.onActivityResult(requestCode, resultCode, data);
					// This runs before the request code is looked at, so even a share result
					// without data closes the activity.
					if (data == null) {
						finish();
						break;
					}
					if (requestCode != 100) {
						if (requestCode != 30000) {
							if (requestCode != 30001) {
								// Result codes -1 and 0 skip every branch and just finish with no
								// result set.
								if (resultCode != -1 && resultCode != 0) {
									// A code such as 120500 is set as the result and shown as a
									// notice built from ErrorMessages, then the handler breaks
									// without finish, so the activity stays open.
									if (resultCode >= 120000 && resultCode <= 120999) {
										setResult(resultCode, data);
										NoticeDialogs.dispatchNotice(566546, this, (String) ErrorMessages.getErrorString(502166, this, resultCode));
										break;
									}
									// 102, 103 and 104 are passed on as the result; 104 also hands
									// a string extra from the data to another handler before
									// finish.
									if (resultCode != 102 && resultCode != 103 && resultCode != 104) {
										// 601001 is forwarded with the stored title and host only
										// when MDApp.needAttachDownloadForDrmFail() returns true;
										// otherwise it falls into the generic error branch.
										if (resultCode == 601001 && MDApp.needAttachDownloadForDrmFail()) {
											short titleNameKey = (short) (PadSource.value() ^ 0x7384);
											int[] titleNameCodes = new int["".length()];
											CodePointReader titleNameReader = new CodePointReader("");
											int titleNameLen = 0;
											while (titleNameReader.hasNext()) {
												int codePoint = titleNameReader.next();
												CharShifter shifter = CharShifter.of(codePoint);
												titleNameCodes[titleNameLen] = shifter.fromOffset((titleNameKey ^ titleNameLen) + shifter.toOffset(codePoint));
												titleNameLen++;
											}
											// The extras are added to the viewer's own result
											// intent, which is then passed on with setResult.
											data.putExtra(new String(titleNameCodes, 0, titleNameLen), this.requestTitle);
											short hostNameKey = (short) (StepSource.value() ^ 0xffffa483);
											int[] hostNameCodes = new int["".length()];
											CodePointReader hostNameReader = new CodePointReader("");
											int hostNameLen = 0;
											while (hostNameReader.hasNext()) {
												int codePoint = hostNameReader.next();
												CharShifter shifter = CharShifter.of(codePoint);
												hostNameCodes[hostNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (hostNameKey + hostNameLen));
												hostNameLen++;
											}
											data.putExtra(new String(hostNameCodes, 0, hostNameLen), requestHost);
											setResult(601001, data);
										} else {
											short messageNameKey = (short) (MaskSource.value() ^ 0x4f50);
											int[] messageNameCodes = new int["".length()];
											CodePointReader messageNameReader = new CodePointReader("");
											int messageNameLen = 0;
											while (messageNameReader.hasNext()) {
												int codePoint = messageNameReader.next();
												CharShifter shifter = CharShifter.of(codePoint);
												messageNameCodes[messageNameLen] = shifter.fromOffset(shifter.toOffset(codePoint) - (messageNameKey + messageNameKey + messageNameLen));
												messageNameLen++;
											}
											String message = data.getStringExtra(new String(messageNameCodes, 0, messageNameLen));
											// Codes below 100000 go to MDAppEX.handleError, so
											// 5000 gives handleError(0, -4, 5000); larger codes
											// are turned into text by another handler taking the
											// code and message, and shown as a KnoxToast. No
											// result is set in this branch before finish.
											if (resultCode < 100000) {
												MDAppEX.handleError(0, -4, resultCode);
											} else {
												String text = (String) dispatchPrimary(302613, resultCode, message);
												((KnoxToast) KnoxToast.dispatch(77260, getApplicationContext(), text, 1)).show();
											}
										}
									} else {
										setResult(resultCode, data);
										if (resultCode == 104) {
											dispatchPrimary(405641,
													data.getStringExtra(LabelDecoder.decode("",
													(short) (TweakSource.value() ^ 0xfffff89f), (short) (TweakSource.value() ^ 0xffffcf60))));
										}
									}
								}
								finish();
								break;
							}
							// For request 30001 a result other than -1 is only logged at level 4;
							// the activity stays open either way.
							if (resultCode != -1) {
								String tag = MDApp.ATTACH_TAG;
								short logKey = (short) (XorSource.value() ^ 0xe8f);
								int[] logCodes = new int["".length()];
								CodePointReader logReader = new CodePointReader("");
								int logLen = 0;
								while (logReader.hasNext()) {
									int codePoint = logReader.next();
									CharShifter shifter = CharShifter.of(codePoint);
									logCodes[logLen] = shifter.fromOffset(logKey + logKey + logKey + logLen + shifter.toOffset(codePoint));
									logLen++;
								}
								String logPrefix = new String(logCodes, 0, logLen);
								IMDLog.push(tag, new StringBuilder(logPrefix).append(resultCode).toString(), 4);
							}
							break;
						}
						// Request 30000 is treated the same way, with a different log prefix.
						if (resultCode != -1) {
							String tag = MDApp.ATTACH_TAG;
							String logPrefix = TextDecoder.decode("", (short) (TweakSource.value() ^ 0xffffb02c));
							IMDLog.push(tag, new StringBuilder(logPrefix).append(resultCode).toString(), 4);
						}
					}
					break;
				}
			// Calls super.onCreate first and sets restrictEditing before any params are built;
			// with no taskModel it logs, finishes and resets AppSettings, and otherwise requests
			// window feature 1 and hands off to a further handler.
			case 51:
				{
					super.onCreate((Bundle) args[0]);
					String string = IConfigApp.getInstance()
							.getString(NameDecoder.decode("",
							(short) (StepSource.value() ^ 0xffffce5e)));
					short restrictKey = (short) (StepSource.value() ^ 0xffff8514);
					int[] restrictCodes = new int["".length()];
					CodePointReader restrictReader = new CodePointReader("");
					int restrictLen = 0;
					while (restrictReader.hasNext()) {
						int codePoint = restrictReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						restrictCodes[restrictLen] = shifter.fromOffset(restrictKey + restrictLen + shifter.toOffset(codePoint));
						restrictLen++;
					}
					restrictEditing = new String(restrictCodes, 0, restrictLen).equalsIgnoreCase(string);
					// Without a model there is nothing to show; finishing here keeps later
					// handlers from reading its null fields.
					if (DocViewerActivity2.taskModel == null) {
						String tag = MDApp.GLOBAL_TAG;
						short logKey = (short) (StepSource.value() ^ 0xffffde2c);
						short logStep = (short) (StepSource.value() ^ 0xffffe8d1);
						int[] logCodes = new int["".length()];
						CodePointReader logReader = new CodePointReader("");
						int logLen = 0;
						while (logReader.hasNext()) {
							int codePoint = logReader.next();
							CharShifter shifter = CharShifter.of(codePoint);
							logCodes[logLen] = shifter.fromOffset((logLen * logStep ^ logKey) + shifter.toOffset(codePoint));
							logLen++;
						}
						IMDLog.push(tag, new String(logCodes, 0, logLen), 4);
						finish();
						AppSettings.getInstance().reset(MDApp.getAppContext());
						break;
					}
					// requestWindowFeature must run before any content is set, so it comes before
					// the follow-up dispatch.
					requestWindowFeature(1);
					dispatchPrimary(502206);
					break;
				}
			case 52:
				// Kept as a case so the super.onResume call Android requires is made through the
				// dispatcher.
				super.onResume();
				break;
			default:
				return null;
		}
		return result;
	}

	/**
	 * Throws any Throwable, checked or not, unchanged and unwrapped: the cast to T is erased at
	 * run time and callers infer T as an unchecked type. The RuntimeException return type lets
	 * callers write throw rethrow(t) so the compiler sees that path end; the method never returns
	 * normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
