/*
 * Turns a list of SummaryEntry items into AppParams objects and submits them to ReqExecPrefetch in
 * one batch. prefetch calls build once per entry for the params. Inside that branch, build calls
 * itself again to produce the mSiteRules string, which the other branch assembles from format
 * templates, optional encryption and settings values. Keys, default values and templates come from
 * local decoding loops keyed by static generators. The config reads and the write-back of a
 * default manager address make up the only shared state.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.log.DVLogger;
import com.lansabex.docviewer.apis.log.IDVLog;
import com.lansabex.docviewer.apis.network.ReqExecPrefetch;

import java.util.ArrayList;
import java.util.Iterator;

public class PrefetchHelper2 {
	// 각 항목의 AppParams 를 만들어 Prefetch 요청
	public static void prefetch(Context context, ArrayList<SummaryEntry> arrSummary) {

		// An empty list skips everything, including the logger setup, so no request is sent.
		if (arrSummary.size() > 0) {
			try {
				ArrayList<AppParams> arrParams = new ArrayList<AppParams>();

				Iterator<SummaryEntry> iter2 = arrSummary.iterator();
				while (iter2.hasNext()) {
					SummaryEntry entry = (SummaryEntry) iter2.next();

					// The cast succeeds only when selector 90134 reduces to case 2, the only
					// branch returning AppParams. Any other branch returns null, and that null
					// would be added to the list unchanged.
					AppParams appParams = (AppParams) build(90134, entry);
					arrParams.add(appParams);
				}

				if (arrParams.size() > 0) {
					// The logger is registered on DVLogger right before the request, and only when
					// at least one params object was built.
					DVLogger.getInstance().setIDVLog((IDVLog) LoggerHolder.getLogger(515043));
					ReqExecPrefetch.request(context, arrParams);
				}
			} catch (DVException e) {
			}
		}
	}

	// case 2: 항목별 AppParams 생성, case 3: mSiteRules 에 들어갈 문자열 생성
	public static Object build(int kind, Object... vargs) {
		// Remainders other than 2 and 3 skip both cases and reach the final return null.
		switch (kind % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 2: {
				SummaryEntry entry = (SummaryEntry) vargs[0];
				AppParams params = new AppParams();

				params.mAppTunnelUse = false;

				// 설정 값이 비어 있으면 기본 주소를 저장 후 사용
				String managerAddress;
				{
					IConfigApp config = IConfigApp.getInstance();
					String keyStr;
					{
						// Each loop of this shape decodes a string. It walks a CharStream and
						// picks a Codec for each raw char. It then shifts that char's offset by a
						// key taken from a static generator and mixed with the position k, and
						// builds a String from the first k decoded code points.
						short key = (short) (RandomSource2.nextInt2() ^ 0xfffff75f);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int k = 0;
						while (stream.hasNext()) {
							int rawChar = stream.nextChar();
							Codec codec = Codec.codecFor(rawChar);
							chars[k] = codec.decode(codec.offsetOf(rawChar)
									- (key + key + k));
							k++;
						}
						keyStr = new String(chars, 0, k);
					}
					// The value stored under keyStr becomes the manager address. When it is empty,
					// a second decoded string is written back under the same key with setString,
					// so later calls read it from config.
					String resolvedValue = config.getValue(keyStr);
					managerAddress = resolvedValue;
					if (managerAddress.isEmpty()) {
						IConfigApp config2 = IConfigApp.getInstance();
						String keyStr2;
						{
							short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffef85);
							short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe8c6);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int k = 0;
							while (stream.hasNext()) {
								int rawChar = stream.nextChar();
								Codec codec = Codec.codecFor(rawChar);
								chars[k] = codec.decode(codec.offsetOf(rawChar)
										- (key ^ k * key2));
								k++;
							}
							keyStr2 = new String(chars, 0, k);
						}
						String defaultVal = keyStr2;
						config2.setString(keyStr, defaultVal);
						managerAddress = defaultVal;
					}
				}
				params.mManagerAddress = managerAddress;

				// This is a second guard after the config step. If the address is still empty, a
				// third decoded string replaces it on the params only and is not saved to config.
				if (params.mManagerAddress.equals("")) {
					short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff895);
					int[] chars = new int["".length()];
					CharStream stream = new CharStream("");
					int k = 0;
					while (stream.hasNext()) {
						int rawChar = stream.nextChar();
						Codec codec = Codec.codecFor(rawChar);
						chars[k] = codec.decode(key + key + key + k + codec.offsetOf(rawChar));
						k++;
					}
					String fallback = new String(chars, 0, k);
					params.mManagerAddress = fallback;
				}

				// The entry's content field is used as the original file name of the prefetch
				// request.
				params.mOriginalFileName = entry.content;

				params.mUserInfo = SettingsStore3.getInstance().getUserInfo(MDApp.getAppContext());

				String sourceText;
				{
					// The group id comes from NoteConstants through a numeric selector and must be
					// a String, or the cast throws.
					Object key = NoteConstants.getValue(547234);
					sourceText = (String) key;
				}
				params.mGroupId = sourceText;

				String siteType;
				{
					short key = (short) (KeySource.nextKey() ^ 0x95a);
					int[] chars = new int["".length()];
					CharStream stream = new CharStream("");
					int k = 0;
					while (stream.hasNext()) {
						int rawChar = stream.nextChar();
						Codec codec = Codec.codecFor(rawChar);
						chars[k] = codec.decode(codec.offsetOf(rawChar) - (DecodeTable.table[k % DecodeTable.table.length] ^ (key + k)));
						k++;
					}
					String decoded = new String(chars, 0, k);
					siteType = decoded;
				}
				params.mSiteType = siteType;

				// The cast needs selector 218895 to reduce to case 3, the only branch returning a
				// String. Case 3 never calls build, so the recursion goes one level deep.
				String spamDecision = (String) build(218895, entry);
				params.mSiteRules = spamDecision;

				// Language mode 0 picks one decoder and any other mode picks the other. Both
				// results feed mLanguageCode.
				if (AppSettings.getInstance().getLanguageMode() == 0) {
					String lang;
					{
						short key = (short) (RandomSource3.nextWord() ^ 0x687d);
						lang = DocFileUtils.decodeText("", key);
					}
					params.mLanguageCode = lang;
				}
				else {
					String lang;
					{
						short key = (short) (KeySource.nextKey() ^ 0x55b5);
						lang = ObfuscatedStrings3.decodeWithOffset("", key);
					}
					params.mLanguageCode = lang;
				}

				params.mPrintType = 2;
				params.mShowToast = false;
				params.mHaltOnError = false;
				params.mIndicatedSecureLevel = 0;
				params.mIsAvailableMemo = false;
				params.mIsEvaporable = false;

				{
					IConfigApp config = IConfigApp.getInstance();
					String keyStr;
					{
						short key = (short) (SlotStore.counter() ^ 0x62fd);
						short key2 = (short) (SlotStore.counter() ^ 0x8b3);
						keyStr = BundleParser.decodeChars("", key, key2);
					}
					String defaultValue = config.getString(keyStr);
					String cipherKey;
					{
						short key = (short) (RandomSource3.nextWord() ^ 0x1679);
						short key2 = (short) (RandomSource3.nextWord() ^ 0x19ed);
						cipherKey = BufferAndMathUtils.transformText("", key, key2);
					}
					// mPreOperation is true only when the config string under the decoded key
					// matches the decoded name, ignoring case. A null config value gives false,
					// because equalsIgnoreCase returns false for null.
					boolean encrypt = cipherKey.equalsIgnoreCase(defaultValue);
					params.mPreOperation = encrypt;
				}

				return params;
			}
			case 3: {
				SummaryEntry entry = (SummaryEntry) vargs[0];
				// The builder starts with a decoded prefix, and the later pieces are appended in
				// this order: optional id and file, flag, user name, product, sender, title,
				// context info, the joined four-part info, and a decoded suffix.
				StringBuilder builder = new StringBuilder(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffbaef), (short) (RandomSource.probeIntSize() ^ 0xffffea07)));

				{
					SettingsStore3 store3 = SettingsStore3.getInstance();
					String keyStr;
					{
						short key = (short) (SeedGenerator.nextInt() ^ 0x2ea6);
						keyStr = DocFileUtils.decodeString("", key);
					}
					String keyVal = keyStr;
					IConfigApp config = IConfigApp.getInstance();
					String configName = config.getValue(keyVal);
					String checkTarget;
					{
						short key = (short) (RandomSource3.nextWord() ^ 0x935);
						checkTarget = ObfuscatedStrings3.decodeWithAdjust("", key);
					}
					// equals is called on the decoded string, so a null config value gives false
					// rather than throwing.
					boolean isTarget = checkTarget.equals(configName);
					String passStr;
					{
						short key0 = (short) (RuntimeState.initCachedValue() ^ 0xffffa2c9);
						short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb208);
						int[] chars2 = new int["".length()];
						CharStream stream2 = new CharStream("");
						int k2 = 0;
						while (stream2.hasNext()) {
							int rawCh = stream2.nextChar();
							Codec codec = Codec.codecFor(rawCh);
							chars2[k2] = codec.decode(codec.offsetOf(rawCh) - (DecodeTable.table[k2 % DecodeTable.table.length] ^ (k2 * key2 + key0)));
							k2++;
						}
						passStr = new String(chars2, 0, k2);
					}
					String passKey = passStr;
					// 설정에 따라 암호화 도우미 사용 여부 결정
					CipherHelper2 helper;
					// A helper is obtained when either the config name matches or the boolean
					// under passKey is set. Otherwise helper stays null, and the id and file parts
					// are left out of the string entirely.
					if (isTarget || IConfigApp.getInstance().getBoolean(passKey)) {
						helper = CipherHelper2.getInstance(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.counter() ^ 0xddd), (short) (SlotStore.counter() ^ 0x6412)));
					}
					else {
						helper = null;
					}
					CipherHelper2 helperRef = helper;

					String encFile;
					{
						Context context = MDApp.getAppContext();
						String intentResult = IntentHelper.getPath(context);
						encFile = intentResult;
					}
					String encId;
					{
						// The id is the current time in milliseconds as a decimal string, for
						// example 12345 becomes "12345". It is passed as the second argument to
						// both encrypt calls and is also written into the output.
						long timeMs = System.currentTimeMillis();
						Long boxed = Long.valueOf(timeMs);
						encId = String.valueOf(boxed);
					}
					String encodedId = encId;
					String encName;
					{
						Context context = MDApp.getAppContext();
						String val = store3.getUserInfo(context);
						encName = val;
					}
					if (helperRef != null) {
						try {
							// Both results are assigned only after both calls return. On an
							// exception, the file part is set to empty and a warning is logged,
							// and encName keeps whatever value it had before.
							String enc1 = CipherHelper2.encrypt(encFile, encodedId);
							String enc2 = CipherHelper2.encrypt(encName, encodedId);
							encFile = enc1;
							encName = enc2;
						}
						catch (Exception ex) {
							encFile = "";
							{
								short k0 = (short) (RandomSource2.nextInt2() ^ 0xffff9067);
								short k1 = (short) (RandomSource2.nextInt2() ^ 0xffffff3e);
								int[] tmp = new int["".length()];
								CharStream s = new CharStream("");
								int idx = 0;
								while (s.hasNext()) {
									int ch = s.nextChar();
									Codec codec = Codec.codecFor(ch);
									int val = codec.offsetOf(ch);
									tmp[idx] = codec.decode((k0 + idx + val) - k1);
									idx++;
								}
								String cls = new String(tmp, 0, idx);
								String msg = TextDecoder.decodePair("", (short) (SlotStore.counter() ^ 0x5924), (short) (SlotStore.counter() ^ 0x60dd));
								Log.w(cls, msg);
							}
						}
						{
							// The id and file parts are appended whenever a helper exists, even
							// after a failed encryption, in which case the file value is empty.
							Object[] a = new Object[] { encodedId };
							{
								short fmtKey = (short) (RandomSource2.nextInt2() ^ 0xffffb1ce);
								int[] chars3 = new int["".length()];
								CharStream stream3 = new CharStream("");
								int k3 = 0;
								while (stream3.hasNext()) {
									int rawCh = stream3.nextChar();
									Codec codec = Codec.codecFor(rawCh);
									int val = codec.offsetOf(rawCh);
									chars3[k3] = codec.decode(val - (fmtKey ^ k3));
									k3++;
								}
								String formatted = new String(chars3, 0, k3);
								String res = String.format(formatted, a);
								builder.append(res);
							}
							Object[] b = new Object[] { encFile };
							{
								String fmtStr;
								{
									short k0 = (short) (RandomSource.probeIntSize() ^ 0xffffafc5);
									fmtStr = ObfuscatedStrings3.decodeWithMask("", k0);
								}
								String res2 = String.format(fmtStr, b);
								builder.append(res2);
							}
						}
					}
					String flagText;
					// The flag text chooses between two decoded strings using the same passKey
					// boolean that took part in the helper decision.
					if (IConfigApp.getInstance().getBoolean(passKey)) {
						String flagName1;
						{
							flagName1 = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffef6f));
						}
						flagText = flagName1;
					}
					else {
						String flagName2;
						{
							short k0 = (short) (SeedGenerator.nextInt() ^ 0x6aa6);
							flagName2 = ObfuscatedStrings3.decodeVariant("", k0);
						}
						flagText = flagName2;
					}
					Object[] arrArgs = new Object[] { flagText };
					String formatFlag;
					{
						short k0 = (short) (SeedGenerator.nextInt() ^ 0x630);
						short k1 = (short) (SeedGenerator.nextInt() ^ 0x950);
						formatFlag = SystemCheckUtils.decodeString("", k0, k1);
					}
					String built = String.format(formatFlag, arrArgs);
					builder.append(built);

					{
						// The user-info part uses encName, which is encrypted only when a helper
						// was obtained and both encrypt calls succeeded.
						Object[] item = new Object[] { encName };
						String formatted2;
						{
							short fmtKey2 = (short) (SeedGenerator.nextInt() ^ 0x1b46);
							int[] tmpChars = new int["".length()];
							CharStream stream4 = new CharStream("");
							int kk = 0;
							while (stream4.hasNext()) {
								int ch = stream4.nextChar();
								Codec codec2 = Codec.codecFor(ch);
								int offset2 = codec2.offsetOf(ch);
								tmpChars[kk] = codec2.decode((fmtKey2 + fmtKey2 + fmtKey2 + kk) + offset2);
								kk++;
							}
							String fmt = new String(tmpChars, 0, kk);
							formatted2 = String.format(fmt, item);
						}
						builder.append(formatted2);

						String productPart;
						{
							IConfigApp config4 = IConfigApp.getInstance();
							String key3;
							{
								short k0 = (short) (SlotStore.counter() ^ 0x7c9);
								int[] tmp2 = new int["".length()];
								CharStream stream5 = new CharStream("");
								int n = 0;
								while (stream5.hasNext()) {
									int ch2 = stream5.nextChar();
									Codec codec3 = Codec.codecFor(ch2);
									int offset3 = codec3.offsetOf(ch2);
									tmp2[n] = codec3.decode(offset3 - (DecodeTable.table[n % DecodeTable.table.length] ^ (k0 + n)));
									n++;
								}
								key3 = new String(tmp2, 0, n);
							}
							// The product value read from config is formatted into its own part. A
							// null value is formatted by String.format as the text null.
							String productRaw = config4.getString(key3);
							productPart = productRaw;
							Object[] templ = new Object[] { productPart };
							String fmt2;
							{
								short k0 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffd97);
								int[] chars4 = new int["".length()];
								CharStream stream6 = new CharStream("");
								int kp = 0;
								while (stream6.hasNext()) {
									int ch4 = stream6.nextChar();
									Codec codec4 = Codec.codecFor(ch4);
									int offset4 = codec4.offsetOf(ch4);
									chars4[kp] = codec4.decode(offset4 + (DecodeTable.table[kp % DecodeTable.table.length] ^ (k0 + k0 + kp)));
									kp++;
								}
								fmt2 = new String(chars4, 0, kp);
							}
							String out = String.format(fmt2, templ);
							builder.append(out);
						}
					}

					// The entry's sender and then its title each go through a separate decoded
					// template, in that order.
					Object[] relArgs = new Object[] { entry.sender };
					{
						String fmtKey3;
						{
							short k0 = (short) (RandomSource2.nextInt2() ^ 0xffffe4ad);
							int[] tmpArr = new int["".length()];
							CharStream stream7 = new CharStream("");
							int mm = 0;
							while (stream7.hasNext()) {
								int ch5 = stream7.nextChar();
								Codec codec5 = Codec.codecFor(ch5);
								int offset5 = codec5.offsetOf(ch5);
								tmpArr[mm] = codec5.decode(k0 + mm + offset5);
								mm++;
							}
							fmtKey3 = new String(tmpArr, 0, mm);
						}
						String s18 = String.format(fmtKey3, relArgs);
						builder.append(s18);
					}
					Object[] argsName = new Object[] { entry.title };
					{
						String fmtKey4;
						{
							short k0 = (short) (RandomSource.probeIntSize() ^ 0xffffbb88);
							short k1 = (short) (RandomSource.probeIntSize() ^ 0xffffff6b);
							int[] tmpArr2 = new int["".length()];
							CharStream stream8 = new CharStream("");
							int nn = 0;
							while (stream8.hasNext()) {
								int ch6 = stream8.nextChar();
								Codec codec6 = Codec.codecFor(ch6);
								int offset6 = codec6.offsetOf(ch6);
								tmpArr2[nn] = codec6.decode((nn * k1 ^ k0) + offset6);
								nn++;
							}
							fmtKey4 = new String(tmpArr2, 0, nn);
						}
						String s19 = String.format(fmtKey4, argsName);
						builder.append(s19);
					}
					// The context info comes from SettingsStore3 for the application context and
					// is formatted through its own template.
					Object[] a21 = new Object[] { store3.getContextInfo(MDApp.getAppContext()) };
					{
						String fmtKey5;
						{
							short k0 = (short) (SplitMixGenerator.nextInt() ^ 0xffffedc1);
							short k1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffea03);
							int[] tmpArr3 = new int["".length()];
							CharStream stream9 = new CharStream("");
							int pp = 0;
							while (stream9.hasNext()) {
								int ch7 = stream9.nextChar();
								Codec codec7 = Codec.codecFor(ch7);
								int offset7 = codec7.offsetOf(ch7);
								tmpArr3[pp] = codec7.decode((offset7 - (k0 + pp)) - k1);
								pp++;
							}
							fmtKey5 = new String(tmpArr3, 0, pp);
						}
						String s20 = String.format(fmtKey5, a21);
						builder.append(s20);
					}
					// 네 가지 정보를 구분자로 이어 붙임
					String infoText = store3.getFirstInfo(MDApp.getAppContext());
					String separator = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextWord() ^ 0x10d1), (short) (RandomSource3.nextWord() ^ 0x642b));
					// The separator is decoded once and placed between the four values without
					// padding. For values A, B, C, D and separator S, the single format argument
					// is ASBSCSD.
					Object[] a22 = new Object[] { infoText + separator + SettingsStore3.getInstance().getSecondInfo(MDApp.getAppContext()) + separator + SettingsStore3.getInstance().getThirdInfo(MDApp.getAppContext()) + separator + SettingsStore3.getInstance().getFourthInfo(MDApp.getAppContext()) };
					{
						String fmtKey6;
						{
							short k0 = (short) (SlotStore.counter() ^ 0x193c);
							fmtKey6 = DocFileUtils.decodeString("", k0);
						}
						String s21 = String.format(fmtKey6, a22);
						builder.append(s21);
					}
					String xClient;
					{
						short k0 = (short) (SlotStore.counter() ^ 0x2573);
						int[] tmpArr4 = new int["".length()];
						CharStream stream10 = new CharStream("");
						int mm2 = 0;
						while (stream10.hasNext()) {
							int ch8 = stream10.nextChar();
							Codec codec8 = Codec.codecFor(ch8);
							int offset8 = codec8.offsetOf(ch8);
							tmpArr4[mm2] = codec8.decode((offset8 - (k0 + k0 + k0 + mm2)));
							mm2++;
						}
						xClient = new String(tmpArr4, 0, mm2);
					}
					// The closing suffix is appended as decoded, without passing through
					// String.format.
					builder.append(xClient);

					// The string is returned while the helper reference is still local, so no
					// encryption state outlives the call.
					return builder.toString();
				}
			}
		}
		return null;
	}
}
