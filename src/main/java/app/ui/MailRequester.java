package app.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Date;

public class MailRequester extends Reporter {
	public static final char[] EMPTY_CHARS = {};

	@Override
	public Object dispatch(int type, Object... params) {
		return dispatchMain(type, params);
	}

	@Override
	public void clearAll() {
		dispatchMain(457099);
	}

	@Override
	public ArrayList listFor(EntryBuilder eb) {
		ArrayList list = null;
		int status = eb.getStatus();
		if(status > 0) {
			list = new ArrayList<>(status);
			for(int i = 0; i < status; i++) {
				ContentModel m = (ContentModel)eb.dispatch(334789, Integer.valueOf(i));
				list.add(m.toMap());
			}
		}
		return list;
	}

	@Override
	public void notifyListUpdate(Context ctx, ArrayList<String> recieve, EntryBuilder current, String data, Handler uihandler) {
		Exception error;
		failed: {
			IConfigApp config;
			try {
				current.dispatch(154529);
				config = IConfigApp.getInstance();
			} catch (Exception e) {
				error = e;
				break failed;
			}
			short key = (short) (SeedProvider.nextInt() ^ 0xffffc967);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int n = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				CharCodec codec = CharCodec.forChar(c);
				codes[n] = codec.encode(key + key + n + codec.decode(c));
				n++;
			}
			String valueKey = new String(codes, 0, n);
			requestFailed: {
				fieldsSet: {
					defaultFields: {
						try {
							current.value = config.getValue(valueKey);
							current.header = IntentHelper.getLabel(ctx);
							current.pending = recieve;
							current.code = 7;
							current.message = data;
							current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
							if (!AppConfig.IS_BRITY_MAIL_GOV) {
								break defaultFields;
							}
						} catch (Exception e) {
							error = e;
							break requestFailed;
						}
						String subject = StringDecoder.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x6883));
						try {
							current.subject = subject;
						} catch (Exception e) {
							error = e;
							break requestFailed;
						}
						short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffc2ba);
						short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffec23);
						int[] codes2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int n2 = 0;
						while (reader2.hasNext()) {
							int c = reader2.next();
							CharCodec codec = CharCodec.forChar(c);
							codes2[n2] = codec.encode(codec.decode(c) - (DecodeTable.KEYS[n2 % DecodeTable.KEYS.length] ^ n2 * key3 + key2));
							n2++;
						}
						String note = new String(codes2, 0, n2);
						try {
							current.note = note;
							break fieldsSet;
						} catch (Exception e) {
							error = e;
							break requestFailed;
						}
					}
					String subject = PairDecoder.decodePair("", (short) (RandomSource.nextInt() ^ 0x2c25), (short) (RandomSource.nextInt() ^ 0x70d2));
					try {
						current.subject = subject;
					} catch (Exception e) {
						error = e;
						break requestFailed;
					}
					String note = ScrambledStrings.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x747c),
							(short) (SeedGenerator.nextInt() ^ 0x6227));
					try {
						current.note = note;
					} catch (Exception e) {
						error = e;
						break requestFailed;
					}
				}
				try {
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = current.header;
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uihandler);
					return;
				} catch (Exception e) {
					error = e;
				}
			}
		}
		String tag = MDApp.GLOBAL_TAG;
		StringBuilder builder = new StringBuilder().append(MailRequester.class.getName());
		short key = (short) (RandomSource.nextInt() ^ 0x5fce);
		short key2 = (short) (RandomSource.nextInt() ^ 0x4b58);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.forChar(c);
			codes[n] = codec.encode(key + n + codec.decode(c) + key2);
			n++;
		}
		IMDLog.push(tag,
				builder.append(new String(codes, 0, n)).append((String) DateHelper.dispatch(405614, new Date()))
				.append(TextUnscrambler.unscrambleText("", (short) (SeedProvider.nextInt() ^ 0xfffff50b))).append(error.toString()).toString(), 5);
	}

	@Override
	public void notifyCollection(Context ctx, ArrayList<String> recieve, EntryBuilder current, String data, Handler uihandler) {
		Exception error;
		failed: {
			IConfigApp config;
			try {
				current.dispatch(566561);
				config = IConfigApp.getInstance();
			} catch (Exception e) {
				error = e;
				break failed;
			}
			String valueKey = StringDecoder.decodeWithMask("",
					(short) (MersenneRandom.nextInt() ^ 0xffffc058));
			try {
				current.value = config.getValue(valueKey);
				current.header = IntentHelper.getLabel(ctx);
				current.pending = recieve;
				current.code = 37;
				current.message = data;
				current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
			} catch (Exception e) {
				error = e;
				break failed;
			}
			String subject = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6123));
			try {
				current.subject = subject;
			} catch (Exception e) {
				error = e;
				break failed;
			}
			String note = StringDecoder.decodeWithAdjust("",
					(short) (SeedMixer.nextInt() ^ 0x38c5));
			try {
				current.note = note;
				current.timestamp = String.valueOf(System.currentTimeMillis());
				current.title = current.header;
				current.location = IntentHelper.getPath(ctx);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uihandler);
				return;
			} catch (Exception e) {
				error = e;
			}
		}
		String tag = MDApp.GLOBAL_TAG;
		StringBuilder builder = new StringBuilder().append(MailRequester.class.getName());
		short key = (short) (RandomSource.nextInt() ^ 0x2918);
		short key2 = (short) (RandomSource.nextInt() ^ 0x534c);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.forChar(c);
			codes[n] = codec.encode(codec.decode(c) - (n * key2 ^ key));
			n++;
		}
		IMDLog.push(tag,
				builder.append(new String(codes, 0, n)).append((String) DateHelper.dispatch(405614, new Date()))
				.append(XorStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0xffffc9ad))).append(error.toString()).toString(), 5);
	}

	@Override
	public void notifyTimed(Context ctx,EntryBuilder current, Handler uihandler) {
		dispatchMain(257531, ctx, current, uihandler);
	}

	@Override
	public void notifyFlag(Context ctx, boolean index, EntryBuilder current, Handler uihandler) {
		dispatchMain(257532, ctx, index, current, uihandler);
	}

	@Override
	public void notifyOrdered(Context ctx, String data, EntryBuilder current,
							  String pos, Handler uihandler) {
		dispatchMain(32195, ctx, data, current, pos, uihandler);
	}

	@Override
	public EntryBuilder createEntry(Context ctx, String data, boolean coded, Object payload, Handler uihandler) {
		return (EntryBuilder) dispatchMain(431353, ctx, data, coded, payload, uihandler);
	}

	@Override
	public void notifyRegion(Context ctx, boolean dns, String to, EntryBuilder current,
							 String ccrecieve, Handler uihandler) {
		dispatchMain(489296, ctx, dns, to, current, ccrecieve, uihandler);
	}

	@Override
	public void notifyCleared(Context ctx, SyncRecord iData, Handler uihandler) {
		dispatchMain(527931, ctx, iData, uihandler);
	}

	@Override
	public void notifyNamed(Context ctx, EntryBuilder questionValue, String userPack, Handler networkHandler) {
		dispatchMain(103028, ctx, questionValue, userPack, networkHandler);
	}

	@Override
	public void notifyRemoved(Context ctx, SyncRecord audio, Handler uiHandler) {
		dispatchMain(341230, ctx, audio, uiHandler);
	}

	@Override
	public void notifyHeld(Context ctx, SyncRecord audio, Handler uiHandler) {
		dispatchMain(173840, ctx, audio, uiHandler);
	}

	@Override
	public void notifyBound(Context ctx, SyncRecord audio, Handler uiHandler) {
		dispatchMain(257533, ctx, audio, uiHandler);
	}

	@Override
	public void notifySelected(Context ctx, SyncRecord audio, Handler uiHandler) {
		dispatchMain(251099, ctx, audio, uiHandler);
	}

	@Override
	public void notifyVisible(Context ctx, SyncRecord audio, Handler uiHandler) {
		dispatchMain(321918, ctx, audio, uiHandler);
	}

	@Override
	public void notifyToggled(Context ctx, EntryBuilder current, Handler uiHandler) {
		dispatchMain(109465, ctx, current, uiHandler);
	}

	@Override
	public void notifyFull(Context ctx, EntryBuilder current, Handler uiHandler,
						   String recipient, String ccrecpients, String bccrecipients,
						   boolean recipientReq) {
		dispatchMain(180285, ctx, current, uiHandler, recipient, ccrecpients, bccrecipients, recipientReq);
	}

	@Override
	public void notifyDetailed(Context ctx, EntryBuilder current,
							   Handler uiHandler, String recipient, String message, String subject,
							   String wtaiurl) {
		dispatchMain(553690, ctx, current, uiHandler, recipient, message, subject, wtaiurl);
	}

	@Override
	public void notifyWaiting(Context ctx, EntryBuilder current, Handler uiHandler) {
		dispatchMain(276857, ctx, current, uiHandler);
	}

	@Override
	public void notifyGone(Context ctx, EntryBuilder current, Handler uiHandler) {
		dispatchMain(231792, ctx, current, uiHandler);
	}

	@Override
	public void notifyHidden(Context ctx, EntryBuilder current, Handler uiHandler) {
		dispatchMain(180267, ctx, current, uiHandler);
	}

	@Override
	public void notifyAlpha(Context ctx, EntryBuilder questionValue, Handler networkHandler) {
		dispatchMain(25777, ctx, questionValue, networkHandler);
	}

	@Override
	public void notifyZoned(Context ctx, EntryBuilder questionValue, Handler networkHandler) {
		dispatchMain(495752, ctx, questionValue, networkHandler);
	}

	@Override
	public void notifyJoined(Context ctx, EntryBuilder current, Handler uiHandler) {
		dispatchMain(540796, ctx, current, uiHandler);
	}

	@Override
	public void notifyYielded(Context ctx, String data, EntryBuilder current, String exceptionData, Handler uihandler) {
		dispatchMain(618054, ctx, data, current, exceptionData, uihandler);
	}

	// Case 32 reports whether at least two characters of the text occur in EMPTY_CHARS.
	public static Object dispatchStatic(int type, Object... params) {
		switch (type % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 32:
				{
					String text = (String) params[0];
					boolean found = false;
					int pos = 0;
					int matches = 0;
					scan: while (pos < text.length()) {
						char ch = text.charAt(pos);
						char[] chars = MailRequester.EMPTY_CHARS;
						int length = chars.length;
						int k = 0;
						while (true) {
							if (k >= length) {
								pos++;
								continue scan;
							}
							if (chars[k] == ch) {
								matches++;
							}
							if (matches >= 2) {
								found = true;
								break;
							}
							k++;
						}
						break;
					}
					return found;
				}
			default:
				return null;
		}
	}

	private Object dispatchMain(int type, Object... params) {
		int reduced = type % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (reduced) {
			case 22:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					String recipient = (String) params[3];
					String message = (String) params[4];
					String subject = (String) params[5];
					String wtaiurl = (String) params[6];
					current.value = IConfigApp.getInstance().getValue(XorStrings.decodeXor("", (short) (SeedProvider.nextInt() ^ 0xffff870f)));
					current.code = 353;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					short key = (short) (RandomSource.nextInt() ^ 0x70b1);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + n));
						n++;
					}
					current.subject = new String(codes, 0, n);
					short key2 = (short) (SeedProvider.nextInt() ^ 0xffffa4f9);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						int decoded = codec.decode(c);
						codes2[n2] = codec.encode((DecodeTable.KEYS[n2 % DecodeTable.KEYS.length] ^ key2 + key2 + n2) + decoded);
						n2++;
					}
					current.note = new String(codes2, 0, n2);
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					current.header = s != null && !s.equals("") ? s.split(StringDecoder.decodeWithShift(" ", (short) (SplitMixGenerator.nextInt() ^ 0xffffb2bd)))[0]
							: s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					if (TextUtils.isEmpty(wtaiurl)) {
						IConfigApp config = IConfigApp.getInstance();
						short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffada0);
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd096);
						int[] codes3 = new int["".length()];
						CodePointReader reader3 = new CodePointReader("");
						int n3 = 0;
						while (reader3.hasNext()) {
							int c = reader3.next();
							CharCodec codec = CharCodec.forChar(c);
							codes3[n3] = codec.encode((n3 * key4 ^ key3) + codec.decode(c));
							n3++;
						}
						current.accountKey = config.getString(new String(codes3, 0, n3));
					} else {
						current.accountKey = wtaiurl;
					}
					IConfigApp config = IConfigApp.getInstance();
					short key3 = (short) (SeedCounter.nextInt() ^ 0x118b);
					short key4 = (short) (SeedCounter.nextInt() ^ 0x3c36);
					int[] codes3 = new int[""
							.length()];
					CodePointReader reader3 = new CodePointReader("");
					int n3 = 0;
					while (reader3.hasNext()) {
						int c = reader3.next();
						CharCodec codec = CharCodec.forChar(c);
						codes3[n3] = codec.encode(codec.decode(c) - (key3 + n3) - key4);
						n3++;
					}
					current.secondaryKey = config.getString(new String(codes3, 0, n3));
					current.description6 = IConfigApp.getInstance()
							.getString(XorStrings.decodeXorPair("", (short) (RandomSource.nextInt() ^ 0x47c1),
							(short) (RandomSource.nextInt() ^ 0x6490)));
					current.encoding = IConfigApp.getInstance()
							.getString(ShiftStrings.decodeShift("", (short) (SeedMixer.nextInt() ^ 0x6853)));
					current.key4 = recipient;
					current.recipient = message;
					current.lineEnd = subject;
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 23:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedGenerator.nextInt() ^ 0x7e6e);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (key + key + key + n));
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 36;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					current.subject = PairDecoder.decodeSum("", (short) (SeedMixer.nextInt() ^ 0x28fc), (short) (SeedMixer.nextInt() ^ 0x1d2a));
					short key2 = (short) (SeedProvider.nextInt() ^ 0xffffade0);
					short key3 = (short) (SeedProvider.nextInt() ^ 0xfffff217);
					int[] codes2 = new int[""
							.length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (key2 + n2) + key3);
						n2++;
					}
					current.note = new String(codes2, 0, n2);
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					current.header = s != null && !s.equals("")
							? s.split(ScrambledStrings.unscramble("", (short) (SeedProvider.nextInt() ^ 0xffffffa0), (short) (SeedProvider.nextInt() ^ 0xffffb2b4)))[0]
							: s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 24:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedTicker.nextInt() ^ 0xffff826c);
					short key2 = (short) (SeedTicker.nextInt() ^ 0xffffbaf4);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(key + n + codec.decode(c) + key2);
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 362;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbf19);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (key3 ^ n2));
						n2++;
					}
					current.subject = new String(codes2, 0, n2);
					short key4 = (short) (SeedGenerator.nextInt() ^ 0x2f3e);
					int[] codes3 = new int[""
							.length()];
					CodePointReader reader3 = new CodePointReader("");
					int n3 = 0;
					while (reader3.hasNext()) {
						int c = reader3.next();
						CharCodec codec = CharCodec.forChar(c);
						codes3[n3] = codec.encode((key4 ^ n3) + codec.decode(c));
						n3++;
					}
					current.note = new String(codes3, 0, n3);
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					current.header = s != null && !s.equals("") ? s.split(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x36d9)))[0] : s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 25:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					current.value = IConfigApp.getInstance()
							.getValue(StringDecoder.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0xffffb4ea)));
					current.code = 363;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					short key = (short) (SeedCounter.nextInt() ^ 0x376e);
					short key2 = (short) (SeedCounter.nextInt() ^ 0x419c);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (n * key2 ^ key));
						n++;
					}
					current.subject = new String(codes, 0, n);
					short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe0d8);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(key3 + key3 + key3 + n2 + codec.decode(c));
						n2++;
					}
					current.note = new String(codes2, 0, n2);
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key4 = (short) (SeedMixer.nextInt() ^ 0x3e6);
						int[] codes3 = new int["".length()];
						CodePointReader reader3 = new CodePointReader("");
						int n3 = 0;
						while (reader3.hasNext()) {
							int c = reader3.next();
							CharCodec codec = CharCodec.forChar(c);
							codes3[n3] = codec.encode(codec.decode(c) - (DecodeTable.KEYS[n3 % DecodeTable.KEYS.length] ^ key4 + n3));
							n3++;
						}
						s = s.split(new String(codes3, 0, n3))[0];
					}
					current.header = s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 26:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					current.value = IConfigApp.getInstance()
							.getValue(ShiftStrings.decodeRotate("", (short) (SplitMixGenerator.nextInt() ^ 0xffffba01)));
					current.code = 338;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					current.subject = StringDecoder.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xffffcbfd));
					current.note = ScrambledStrings.unscrambleMixed("", (short) (SeedGenerator.nextInt() ^ 0x397f),
							(short) (SeedGenerator.nextInt() ^ 0x815));
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					current.header = s != null && !s.equals("")
							? s.split(MaskedStrings.decodeMasked("", (short) (SeedMixer.nextInt() ^ 0x7ec0), (short) (SeedMixer.nextInt() ^ 0x1a68)))[0] : s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			default:
				return dispatchGroupB(reduced, params);
		}
		return null;
	}

	private Object dispatchGroupB(int type, Object... params) {
		EntryBuilder created = null;
		int reduced = type % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (reduced) {
			case 1:
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).begin();
				break;
			case 3:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					if (current == null) {
						break;
					}
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedGenerator.nextInt() ^ 0x4728);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0x7545);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(key + n + codec.decode(c) + key2);
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 35;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					current.subject = TextUnscrambler.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff966d));
					current.note = StringDecoder.decodeWithMask("",
							(short) (SeedProvider.nextInt() ^ 0xffff9878));
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key3 = (short) (SeedProvider.nextInt() ^ 0xffffb099);
						int[] codes2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int n2 = 0;
						while (reader2.hasNext()) {
							int c = reader2.next();
							CharCodec codec = CharCodec.forChar(c);
							codes2[n2] = codec.encode(codec.decode(c) - (key3 + n2));
							n2++;
						}
						s = s.split(new String(codes2, 0, n2))[0];
					}
					current.header = s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 4:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					String to = (String) IntentHelper.dispatch(508619, ctx);
					if (!AppConfig.IS_EXTERNAL_APP) {
						String marker = StringDecoder.decodeWithAdjust("", (short) (RandomSource.nextInt() ^ 0x5803));
						if (to.indexOf(marker) != -1) {
							to = to.substring(0, to.indexOf(marker));
						} else {
							to = "";
						}
					}
					String message1ListItem;
					if(AppSettings.getInstance().getMode() == 0) {
						short key = (short) (SeedCounter.nextInt() ^ 0x44e7);
						short key2 = (short) (SeedCounter.nextInt() ^ 0x4b7a);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							codes[n] = codec.encode(codec.decode(c) - (n * key2 ^ key));
							n++;
						}
						message1ListItem = new String(codes, 0, n);
					} else {
						message1ListItem = XorStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x7c94));
					}
					notifyRegion(ctx, false, to, current, message1ListItem, uiHandler);
					break;
				}
			case 5:
				{
					Context ctx = (Context) params[0];
					String recieve = (String) params[1];
					EntryBuilder current = (EntryBuilder) params[2];
					String data = (String) params[3];
					Handler uiHandler = (Handler) params[4];
					if(current.current != null) {
						current.dispatch(489306);
					}
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedTicker.nextInt() ^ 0xfffff40c);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + n));
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 31;
					current.altToken = recieve;
					current.message = data;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0xef0);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						int decoded = codec.decode(c);
						codes2[n2] = codec.encode((DecodeTable.KEYS[n2 % DecodeTable.KEYS.length] ^ key2 + key2 + n2) + decoded);
						n2++;
					}
					current.subject = new String(codes2, 0, n2);
					short key3 = (short) (SeedMixer.nextInt() ^ 0x4328);
					int[] codes3 = new int["".length()];
					CodePointReader reader3 = new CodePointReader("");
					int n3 = 0;
					while (reader3.hasNext()) {
						int c = reader3.next();
						CharCodec codec = CharCodec.forChar(c);
						codes3[n3] = codec.encode(key3 + n3 + codec.decode(c));
						n3++;
					}
					current.note = new String(codes3, 0, n3);
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 6:
				{
					Context ctx = (Context) params[0];
					String recieve = (String) params[1];
					EntryBuilder current = (EntryBuilder) params[2];
					String data = (String) params[3];
					Handler uiHandler = (Handler) params[4];
					if(current.current != null) {
						current.dispatch(527934);
					}
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedGenerator.nextInt() ^ 0x1be7);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0x3766);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode((n * key2 ^ key) + codec.decode(c));
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 368;
					current.altToken = recieve;
					current.message = data;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					current.subject = MaskedStrings.decodeMasked("", (short) (SeedCounter.nextInt() ^ 0x5b1a), (short) (SeedCounter.nextInt() ^ 0x3e7f));
					current.note = XorStrings.decodeXorPair("", (short) (SeedMixer.nextInt() ^ 0x1e49),
							(short) (SeedMixer.nextInt() ^ 0xb96));
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 7:
				{
					Context ctx = (Context) params[0];
					String to = (String) params[1];
					boolean bcctoMode = (Boolean) params[2];
					Object payload = params[3];
					Handler uihandler = (Handler) params[4];
					created = new EntryBuilder();
					created.payload = payload;
					String prefix = ShiftStrings.decodeShift("", (short) (SeedTicker.nextInt() ^ 0xffffe29a));
					String entryText = new StringBuilder(prefix).append(created).toString();
					String logTag = StringDecoder.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffc1a));
					Log.d(logTag, entryText);
					short key = (short) (SeedCounter.nextInt() ^ 0x1aca);
					short key2 = (short) (SeedCounter.nextInt() ^ 0x3260);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ n * key2 + key));
						n++;
					}
					String payloadPrefix = new String(codes, 0, n);
					Log.d(logTag, new StringBuilder(payloadPrefix).append(created.payload).toString());
					String message1ListItem;
					if(AppSettings.getInstance().getMode() == 0) {
						short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd91a);
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb0f4);
						int[] codes2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int n2 = 0;
						while (reader2.hasNext()) {
							int c = reader2.next();
							CharCodec codec = CharCodec.forChar(c);
							codes2[n2] = codec.encode(codec.decode(c) - (key3 + n2) + key4);
							n2++;
						}
						message1ListItem = new String(codes2, 0, n2);
					} else {
						short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb06a);
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffaf6);
						int[] codes2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int n2 = 0;
						while (reader2.hasNext()) {
							int c = reader2.next();
							CharCodec codec = CharCodec.forChar(c);
							codes2[n2] = codec.encode(key3 + n2 + codec.decode(c) - key4);
							n2++;
						}
						message1ListItem = new String(codes2, 0, n2);
					}
					notifyRegion(ctx, bcctoMode, to, created, message1ListItem, uihandler);
					break;
				}
			case 8:
				{
					Context ctx = (Context) params[0];
					boolean writeHome = (Boolean) params[1];
					String toList = (String) params[2];
					EntryBuilder current = (EntryBuilder) params[3];
					String decodeText = (String) params[4];
					Handler expandFoldHandler = (Handler) params[5];
					Exception error;
					failed: {
						IConfigApp config;
						try {
							if(current.count2 < 2) {
								current.dispatch(605189);
							} else {
								int subLen = current.count2 * 50;
								int status = current.getStatus();
								if(status > subLen) {
									for(int x = status - 1; x > subLen - 1; x--) {
										current.children.remove(x);
									}
								}
							}
							current.active2 = writeHome;
							config = IConfigApp.getInstance();
						} catch (Exception e) {
							error = e;
							break failed;
						}
						String valueKey = IndexedStrings.decodeIndexed("", (short) (SeedMixer.nextInt() ^ 0x38d8), (short) (SeedMixer.nextInt() ^ 0x3659));
						fieldsSet: {
							plainList: {
								checkedList: {
									modeThree: {
										otherMode: {
											try {
												current.value = config.getValue(valueKey);
												current.header = IntentHelper.getLabel(ctx);
												current.altToken = toList;
												current.message = decodeText;
												current.code = 0;
												current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
												if (writeHome) {
													if (toList.length() >= 4 && (Boolean) CommonUtils.dispatch(167408, toList)) {
														break checkedList;
													}
													break plainList;
												}
												if (current.viewMode == 3) {
													break modeThree;
												}
												if (current.viewMode != 4) {
													break otherMode;
												}
											} catch (Exception e) {
												error = e;
												break failed;
											}
											String subject = PairDecoder.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8bb9));
											try {
												current.subject = subject;
											} catch (Exception e) {
												error = e;
												break failed;
											}
											short key = (short) (SeedProvider.nextInt() ^ 0xffff8b1f);
											int[] codes = new int[""
													.length()];
											CodePointReader reader = new CodePointReader("");
											int n = 0;
											while (reader.hasNext()) {
												int c = reader.next();
												CharCodec codec = CharCodec.forChar(c);
												int decoded = codec.decode(c);
												codes[n] = codec.encode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n) + decoded);
												n++;
											}
											String note = new String(codes, 0, n);
											try {
												current.note = note;
												break fieldsSet;
											} catch (Exception e) {
												error = e;
												break failed;
											}
										}
										String subject = StringDecoder.decodeWithShift("", (short) (SeedCounter.nextInt() ^ 0x67a4));
										try {
											current.subject = subject;
										} catch (Exception e) {
											error = e;
											break failed;
										}
										String note = ScrambledStrings.unscrambleMixed("",
												(short) (SeedMixer.nextInt() ^ 0x567f), (short) (SeedMixer.nextInt() ^ 0x53dd));
										try {
											current.note = note;
											break fieldsSet;
										} catch (Exception e) {
											error = e;
											break failed;
										}
									}
									short key = (short) (SeedCounter.nextInt() ^ 0x29c0);
									short key2 = (short) (SeedCounter.nextInt() ^ 0x7bdf);
									int[] codes = new int["".length()];
									CodePointReader reader = new CodePointReader("");
									int n = 0;
									while (reader.hasNext()) {
										int c = reader.next();
										CharCodec codec = CharCodec.forChar(c);
										codes[n] = codec.encode(codec.decode(c) - (n * key2 ^ key));
										n++;
									}
									String subject = new String(codes, 0, n);
									try {
										current.subject = subject;
									} catch (Exception e) {
										error = e;
										break failed;
									}
									String note = XorStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x4882));
									try {
										current.note = note;
										break fieldsSet;
									} catch (Exception e) {
										error = e;
										break failed;
									}
								}
								String subject = TextUnscrambler.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8bae));
								try {
									current.subject = subject;
								} catch (Exception e) {
									error = e;
									break failed;
								}
								String note = StringDecoder.decodeWithMask("",
										(short) (SeedTicker.nextInt() ^ 0xffffad23));
								try {
									current.note = note;
									break fieldsSet;
								} catch (Exception e) {
									error = e;
									break failed;
								}
							}
							short key = (short) (MersenneRandom.nextInt() ^ 0xffffae69);
							int[] codes = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int n = 0;
							while (reader.hasNext()) {
								int c = reader.next();
								CharCodec codec = CharCodec.forChar(c);
								codes[n] = codec.encode(codec.decode(c) - (key + n));
								n++;
							}
							String subject = new String(codes, 0, n);
							try {
								current.subject = subject;
							} catch (Exception e) {
								error = e;
								break failed;
							}
							String note = StringDecoder.decodeWithAdjust("", (short) (SeedMixer.nextInt() ^ 0x4e0f));
							try {
								current.note = note;
							} catch (Exception e) {
								error = e;
								break failed;
							}
						}
						try {
							current.timestamp = String.valueOf(System.currentTimeMillis());
							current.title = IntentHelper.getLabel(ctx);
							current.location = IntentHelper.getPath(ctx);
							((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, expandFoldHandler);
							break;
						} catch (Exception e) {
							error = e;
						}
					}
					IMDLog.push(MDApp.GLOBAL_TAG,
							MailRequester.class.getName() + MaskedStrings.decodeMasked("", (short) (SplitMixGenerator.nextInt() ^ 0xffff96cc),
							(short) (SplitMixGenerator.nextInt() ^ 0xffffc495)) + (String) DateHelper.dispatch(405614, new Date())
							+ XorStrings.decodeXorPair("", (short) (RandomSource.nextInt() ^ 0x2802), (short) (RandomSource.nextInt() ^ 0x17e2)) + error.toString(),
							5);
					break;
				}
			case 11:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					if(current == null) {
						break;
					}
					current.value = IConfigApp.getInstance()
							.getValue(PairDecoder.decodeSingle("", (short) (SeedMixer.nextInt() ^ 0xfbf)));
					current.code = 34;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					short key = (short) (RandomSource.nextInt() ^ 0x68c9);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						int decoded = codec.decode(c);
						codes[n] = codec.encode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n) + decoded);
						n++;
					}
					current.subject = new String(codes, 0, n);
					short key2 = (short) (SeedProvider.nextInt() ^ 0xffffcd4a);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(key2 + n2 + codec.decode(c));
						n2++;
					}
					current.note = new String(codes2, 0, n2);
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key3 = (short) (SeedGenerator.nextInt() ^ 0x1c97);
						short key4 = (short) (SeedGenerator.nextInt() ^ 0x1abe);
						int[] codes3 = new int["".length()];
						CodePointReader reader3 = new CodePointReader("");
						int n3 = 0;
						while (reader3.hasNext()) {
							int c = reader3.next();
							CharCodec codec = CharCodec.forChar(c);
							codes3[n3] = codec.encode((n3 * key4 ^ key3) + codec.decode(c));
							n3++;
						}
						s = s.split(new String(codes3, 0, n3))[0];
					}
					current.header = s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 12:
				{
					Context ctx = (Context) params[0];
					boolean sendStatus = (Boolean) params[1];
					EntryBuilder current = (EntryBuilder) params[2];
					Handler uiHandler = (Handler) params[3];
					if(current == null) {
						break;
					}
					if(sendStatus) {
						current.separator = MaskedStrings.decodeMasked("", (short) (SeedCounter.nextInt() ^ 0x60eb), (short) (SeedCounter.nextInt() ^ 0x7831));
						short key = (short) (MersenneRandom.nextInt() ^ 0xffffccdb);
						short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff9b19);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							int decoded = codec.decode(c);
							codes[n] = codec.encode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n * key2) + decoded);
							n++;
						}
						current.nonce = new String(codes, 0, n);
					} else {
						current.separator = ShiftStrings.decodeShift("", (short) (SeedTicker.nextInt() ^ 0xffffd0be));
					}
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedCounter.nextInt() ^ 0x1208);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (key + key + key + n));
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 33;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					current.subject = PairDecoder.decodeSum("", (short) (SeedGenerator.nextInt() ^ 0x7f66), (short) (SeedGenerator.nextInt() ^ 0x2d65));
					short key2 = (short) (SeedCounter.nextInt() ^ 0x350b);
					short key3 = (short) (SeedCounter.nextInt() ^ 0x6860);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (key2 + n2) + key3);
						n2++;
					}
					current.note = new String(codes2, 0, n2);
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key4 = (short) (MersenneRandom.nextInt() ^ 0xfffff3db);
						short key5 = (short) (MersenneRandom.nextInt() ^ 0xffffaac4);
						int[] codes3 = new int["".length()];
						CodePointReader reader3 = new CodePointReader("");
						int n3 = 0;
						while (reader3.hasNext()) {
							int c = reader3.next();
							CharCodec codec = CharCodec.forChar(c);
							codes3[n3] = codec.encode(key4 + n3 + codec.decode(c) - key5);
							n3++;
						}
						s = s.split(new String(codes3, 0, n3))[0];
					}
					current.header = s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			default:
				return dispatchGroupC(reduced, params);
		}
		return created;
	}

	private Object dispatchGroupC(int type, Object... params) {
		switch (type % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 13:
				{
					Context ctx = (Context) params[0];
					SyncRecord iData = (SyncRecord) params[1];
					Handler uiHandler = (Handler) params[2];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedTicker.nextInt() ^ 0xffff932d);
					short key2 = (short) (SeedTicker.nextInt() ^ 0xffffaea5);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(key + n + codec.decode(c) + key2);
						n++;
					}
					iData.value = config.getValue(new String(codes, 0, n));
					iData.size = 417;
					iData.label = IConfigApp.getInstance().getClientInfo(ctx);
					short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffc6fc);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (key3 ^ n2));
						n2++;
					}
					iData.subject = new String(codes2, 0, n2);
					short key4 = (short) (SeedCounter.nextInt() ^ 0x4586);
					int[] codes3 = new int["".length()];
					CodePointReader reader3 = new CodePointReader("");
					int n3 = 0;
					while (reader3.hasNext()) {
						int c = reader3.next();
						CharCodec codec = CharCodec.forChar(c);
						codes3[n3] = codec.encode((key4 ^ n3) + codec.decode(c));
						n3++;
					}
					iData.note = new String(codes3, 0, n3);
					iData.tag = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					iData.tag = s != null && !s.equals("") ? s.split(DecodeTable.decodeString("", (short) (SeedTicker.nextInt() ^ 0xffff9860)))[0] : s;
					iData.timestamp = String.valueOf(System.currentTimeMillis());
					iData.title = IntentHelper.getLabel(ctx);
					iData.caption = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(iData, uiHandler);
					break;
				}
			case 14:
				{
					Context ctx = (Context) params[0];
					SyncRecord iData = (SyncRecord) params[1];
					Handler uiHandler = (Handler) params[2];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (MersenneRandom.nextInt() ^ 0xffff804b);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (key + key + n));
						n++;
					}
					iData.value = config.getValue(new String(codes, 0, n));
					iData.size = 390;
					iData.label = IConfigApp.getInstance().getClientInfo(ctx);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0x3c6b);
					short key3 = (short) (SeedGenerator.nextInt() ^ 0x5a9d);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (n2 * key3 ^ key2));
						n2++;
					}
					iData.subject = new String(codes2, 0, n2);
					iData.note = XorStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8572));
					iData.tag = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					iData.tag = s != null && !s.equals("") ? s.split(PairDecoder.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0x277)))[0] : s;
					iData.timestamp = String.valueOf(System.currentTimeMillis());
					iData.title = IntentHelper.getLabel(ctx);
					iData.caption = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(iData, uiHandler);
					break;
				}
			case 15:
				{
					Context ctx = (Context) params[0];
					SyncRecord iData = (SyncRecord) params[1];
					Handler uiHandler = (Handler) params[2];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (RandomSource.nextInt() ^ 0x4b41);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						int decoded = codec.decode(c);
						codes[n] = codec.encode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n) + decoded);
						n++;
					}
					iData.value = config.getValue(new String(codes, 0, n));
					iData.size = 389;
					iData.label = IConfigApp.getInstance().getClientInfo(ctx);
					iData.subject = StringDecoder.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xffff8c55));
					iData.note = ScrambledStrings.unscrambleMixed("", (short) (SeedTicker.nextInt() ^ 0xffffc52e),
							(short) (SeedTicker.nextInt() ^ 0xffff915e));
					iData.tag = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					iData.tag = s != null && !s.equals("")
							? s.split(MaskedStrings.decodeMasked("", (short) (RandomSource.nextInt() ^ 0x4f32), (short) (RandomSource.nextInt() ^ 0x67f9)))[0] : s;
					iData.timestamp = String.valueOf(System.currentTimeMillis());
					iData.title = IntentHelper.getLabel(ctx);
					iData.caption = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(iData, uiHandler);
					break;
				}
			case 16:
				{
					Context ctx = (Context) params[0];
					SyncRecord iData = (SyncRecord) params[1];
					Handler uihandler = (Handler) params[2];
					iData.value = IConfigApp.getInstance()
							.getValue(XorStrings.decodeXorPair("", (short) (SeedCounter.nextInt() ^ 0x28ae),
							(short) (SeedCounter.nextInt() ^ 0x179a)));
					iData.size = 391;
					iData.label = IConfigApp.getInstance().getClientInfo(ctx);
					short key = (short) (SeedProvider.nextInt() ^ 0xffffea95);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(key + key + n + codec.decode(c));
						n++;
					}
					iData.subject = new String(codes, 0, n);
					short key2 = (short) (SeedCounter.nextInt() ^ 0x32cc);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (key2 + key2 + key2 + n2));
						n2++;
					}
					iData.note = new String(codes2, 0, n2);
					iData.tag = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key3 = (short) (SeedMixer.nextInt() ^ 0x79b1);
						short key4 = (short) (SeedMixer.nextInt() ^ 0x7eb2);
						int[] codes3 = new int["".length()];
						CodePointReader reader3 = new CodePointReader("");
						int n3 = 0;
						while (reader3.hasNext()) {
							int c = reader3.next();
							CharCodec codec = CharCodec.forChar(c);
							codes3[n3] = codec.encode(codec.decode(c) - (DecodeTable.KEYS[n3 % DecodeTable.KEYS.length] ^ n3 * key4 + key3));
							n3++;
						}
						s = s.split(new String(codes3, 0, n3))[0];
					}
					iData.tag = s;
					iData.timestamp = String.valueOf(System.currentTimeMillis());
					iData.title = IntentHelper.getLabel(ctx);
					iData.caption = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(iData, uihandler);
					break;
				}
			case 17:
				{
					Context ctx = (Context) params[0];
					SyncRecord questionValue = (SyncRecord) params[1];
					Handler networkHandler = (Handler) params[2];
					questionValue.value = IConfigApp.getInstance()
							.getValue(PairDecoder.decodePair("", (short) (SeedMixer.nextInt() ^ 0x13c8), (short) (SeedMixer.nextInt() ^ 0x4497)));
					questionValue.size = 392;
					questionValue.label = IConfigApp.getInstance().getClientInfo(ctx);
					short key = (short) (SeedProvider.nextInt() ^ 0xffffc850);
					short key2 = (short) (SeedProvider.nextInt() ^ 0xffff8798);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(key + n + codec.decode(c) - key2);
						n++;
					}
					questionValue.subject = new String(codes, 0, n);
					short key3 = (short) (SeedGenerator.nextInt() ^ 0x7b29);
					short key4 = (short) (SeedGenerator.nextInt() ^ 0x7e82);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(key3 + n2 + codec.decode(c) + key4);
						n2++;
					}
					questionValue.note = new String(codes2, 0, n2);
					questionValue.tag = IntentHelper.getLabel(ctx);

					String tagLabel = IntentHelper.getLabel(ctx);
					if(tagLabel != null && !tagLabel.equals("")) {
						short key5 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa143);
						int[] codes3 = new int["".length()];
						CodePointReader reader3 = new CodePointReader("");
						int n3 = 0;
						while (reader3.hasNext()) {
							int c = reader3.next();
							CharCodec codec = CharCodec.forChar(c);
							codes3[n3] = codec.encode(codec.decode(c) - (key5 ^ n3));
							n3++;
						}
						tagLabel = tagLabel.split(new String(codes3, 0, n3))[0];
					}
					questionValue.tag = tagLabel;

					questionValue.timestamp = String.valueOf(System.currentTimeMillis());
					questionValue.title = IntentHelper.getLabel(ctx);
					questionValue.caption = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(questionValue, networkHandler);
					break;
				}
			case 18:
				{
					Context ctx = (Context) params[0];
					SyncRecord audio = (SyncRecord) params[1];
					Handler uiHandler = (Handler) params[2];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (RandomSource.nextInt() ^ 0x5660);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode((key ^ n) + codec.decode(c));
						n++;
					}
					audio.value = config.getValue(new String(codes, 0, n));
					audio.size = 429;
					audio.label = IConfigApp.getInstance().getClientInfo(ctx);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0x6009);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (key2 + n2));
						n2++;
					}
					audio.subject = new String(codes2, 0, n2);
					audio.note = StringDecoder.decodeWithAdjust("", (short) (SeedTicker.nextInt() ^ 0xffffc291));
					audio.tag = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key3 = (short) (SeedGenerator.nextInt() ^ 0x5560);
						short key4 = (short) (SeedGenerator.nextInt() ^ 0x47f8);
						int[] codes3 = new int["".length()];
						CodePointReader reader3 = new CodePointReader("");
						int n3 = 0;
						while (reader3.hasNext()) {
							int c = reader3.next();
							CharCodec codec = CharCodec.forChar(c);
							codes3[n3] = codec.encode(codec.decode(c) - (n3 * key4 ^ key3));
							n3++;
						}
						s = s.split(new String(codes3, 0, n3))[0];
					}
					audio.tag = s;
					audio.timestamp = String.valueOf(System.currentTimeMillis());
					audio.title = IntentHelper.getLabel(ctx);
					audio.caption = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(audio, uiHandler);
					break;
				}
			case 19:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (SeedGenerator.nextInt() ^ 0x6473);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(key + key + key + n + codec.decode(c));
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 402;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					current.subject = PairDecoder.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0xaa1));
					current.note = ShiftStrings.decodeRotate("", (short) (MersenneRandom.nextInt() ^ 0xffff8aea));
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key2 = (short) (SeedCounter.nextInt() ^ 0x7e6);
						int[] codes2 = new int["\f".length()];
						CodePointReader reader2 = new CodePointReader("\f");
						int n2 = 0;
						while (reader2.hasNext()) {
							int c = reader2.next();
							CharCodec codec = CharCodec.forChar(c);
							codes2[n2] = codec.encode(key2 + n2 + codec.decode(c));
							n2++;
						}
						s = s.split(new String(codes2, 0, n2))[0];
					}
					current.header = s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			case 20:
				{
					Context ctx = (Context) params[0];
					EntryBuilder questionValue = (EntryBuilder) params[1];
					String userPack = (String) params[2];
					Handler networkHandler = (Handler) params[3];
					questionValue.value = IConfigApp.getInstance()
							.getValue(ScrambledStrings.unscrambleMixed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffef58),
							(short) (SplitMixGenerator.nextInt() ^ 0xffffaa77)));
					questionValue.size = 354;
					questionValue.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					questionValue.subject = MaskedStrings.decodeMasked("", (short) (RandomSource.nextInt() ^ 0x3ec3), (short) (RandomSource.nextInt() ^ 0x7b81));
					if(AppConfig.IS_BRITY_MAIL_GOV) {
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9b68);
						short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbad0);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							int decoded = codec.decode(c);
							codes[n] = codec.encode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n * key2) + decoded);
							n++;
						}
						questionValue.note = new String(codes, 0, n);
					} else {
						short key = (short) (RandomSource.nextInt() ^ 0x2b80);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							codes[n] = codec.encode(key + key + n + codec.decode(c));
							n++;
						}
						questionValue.note = new String(codes, 0, n);
					}
					questionValue.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					String header2 = s != null && !s.equals("") ? s.split(StringDecoder.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x6331)))[0] : s;
					questionValue.accountKey = userPack;
					questionValue.header = header2;
					questionValue.timestamp = String.valueOf(System.currentTimeMillis());
					questionValue.title = IntentHelper.getLabel(ctx);
					questionValue.caption = IntentHelper.getPath(ctx);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(questionValue, networkHandler);
					break;
				}
			case 21:
				{
					Context ctx = (Context) params[0];
					EntryBuilder current = (EntryBuilder) params[1];
					Handler uiHandler = (Handler) params[2];
					String recipient = (String) params[3];
					String ccrecipients = (String) params[4];
					String bccrecipients = (String) params[5];
					boolean mobileusebccWritting = (Boolean) params[6];
					IConfigApp config = IConfigApp.getInstance();
					short key = (short) (MersenneRandom.nextInt() ^ 0xffffb962);
					short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffb139);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						codes[n] = codec.encode(codec.decode(c) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ n * key2 + key));
						n++;
					}
					current.value = config.getValue(new String(codes, 0, n));
					current.code = 355;
					current.path4 = IConfigApp.getInstance().getClientInfo(ctx);
					short key3 = (short) (RandomSource.nextInt() ^ 0xea8);
					short key4 = (short) (RandomSource.nextInt() ^ 0x51b6);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int c = reader2.next();
						CharCodec codec = CharCodec.forChar(c);
						codes2[n2] = codec.encode(codec.decode(c) - (key3 + n2) + key4);
						n2++;
					}
					current.subject = new String(codes2, 0, n2);
					short key5 = (short) (RandomSource.nextInt() ^ 0x11e4);
					short key6 = (short) (RandomSource.nextInt() ^ 0x3db3);
					int[] codes3 = new int["".length()];
					CodePointReader reader3 = new CodePointReader("");
					int n3 = 0;
					while (reader3.hasNext()) {
						int c = reader3.next();
						CharCodec codec = CharCodec.forChar(c);
						codes3[n3] = codec.encode(key5 + n3 + codec.decode(c) - key6);
						n3++;
					}
					current.note = new String(codes3, 0, n3);
					current.header = IntentHelper.getLabel(ctx);
					String s = IntentHelper.getLabel(ctx);
					if(s != null && !s.equals("")) {
						short key7 = (short) (SeedMixer.nextInt() ^ 0x15c9);
						short key8 = (short) (SeedMixer.nextInt() ^ 0xd82);
						int[] codes4 = new int["".length()];
						CodePointReader reader4 = new CodePointReader("");
						int n4 = 0;
						while (reader4.hasNext()) {
							int c = reader4.next();
							CharCodec codec = CharCodec.forChar(c);
							codes4[n4] = codec.encode(key7 + n4 + codec.decode(c) + key8);
							n4++;
						}
						s = s.split(new String(codes4, 0, n4))[0];
					}
					current.header = s;
					current.timestamp = String.valueOf(System.currentTimeMillis());
					current.title = IntentHelper.getLabel(ctx);
					current.location = IntentHelper.getPath(ctx);
					IConfigApp config2 = IConfigApp.getInstance();
					short key7 = (short) (MersenneRandom.nextInt() ^ 0xffffb732);
					int[] codes4 = new int["".length()];
					CodePointReader reader4 = new CodePointReader("");
					int n4 = 0;
					while (reader4.hasNext()) {
						int c = reader4.next();
						CharCodec codec = CharCodec.forChar(c);
						codes4[n4] = codec.encode(codec.decode(c) - (key7 ^ n4));
						n4++;
					}
					current.accountKey = config2.getString(new String(codes4, 0, n4));
					current.secondaryKey = IConfigApp.getInstance()
							.getString(StringDecoder.decodeWithMask("", (short) (RandomSource.nextInt() ^ 0x5014)));
					IConfigApp config3 = IConfigApp.getInstance();
					short key8 = (short) (SeedTicker.nextInt() ^ 0xffffd4b3);
					int[] codes5 = new int["".length()];
					CodePointReader reader5 = new CodePointReader("");
					int n5 = 0;
					while (reader5.hasNext()) {
						int c = reader5.next();
						CharCodec codec = CharCodec.forChar(c);
						codes5[n5] = codec.encode(codec.decode(c) - (key8 + n5));
						n5++;
					}
					current.description6 = config3.getString(new String(codes5, 0, n5));
					IConfigApp config4 = IConfigApp.getInstance();
					short key9 = (short) (SeedMixer.nextInt() ^ 0x340d);
					int[] codes6 = new int["".length()];
					CodePointReader reader6 = new CodePointReader("");
					int n6 = 0;
					while (reader6.hasNext()) {
						int c = reader6.next();
						CharCodec codec = CharCodec.forChar(c);
						codes6[n6] = codec.encode(codec.decode(c) - (key9 + key9 + n6));
						n6++;
					}
					current.encoding = config4.getString(new String(codes6, 0, n6));
					current.accountKey = bccrecipients;
					current.key4 = "";
					current.recipient = recipient;
					current.lineEnd = ccrecipients;
					if(mobileusebccWritting) {
						current.label = EmbeddedMaskStrings.decode("", (short) (RandomSource.nextInt() ^ 0x4644), (short) (RandomSource.nextInt() ^ 0x65c9));
					} else {
						current.label = "";
					}
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(current, uiHandler);
					break;
				}
			default:
				return null;
		}
		return null;
	}

}
