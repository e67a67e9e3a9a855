/*
 * Implements MailDataAccess mostly as a switchboard. Each override hands a fixed integer code and
 * its arguments to handle, which reduces the code by a modulus computed from SeedZeta. When
 * handle's switch has no matching branch, the reduced value goes to handleBasic and then to
 * handleExtended. The branches fill a BaseAttachment and bind it to the AbstractRuntimeHook
 * instance, pass work to the lazily created dataProvider or eventHelper, or read and write
 * settings through IConfigApp. searchCursor, syncItems and runBatch do their work directly
 * instead. The constructor must run before any branch that uses handler, configApp or emmClient.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Each instance owns its gateway, helper, handler and stored context, while configApp is shared by
 * all instances through a static field. Checked exceptions raised inside are re-thrown unchanged
 * through rethrowUnchecked, so callers of the overrides receive them without any throws clause.
 */
public class IpcProxy extends MailDataAccess {

	/**
	 * This field is static and is overwritten with IConfigApp.getInstance() each time an IpcProxy
	 * is constructed. The branches that read or write long and int settings go through this field
	 * rather than calling getInstance, so they find it null until the first constructor has
	 * finished.
	 */
	public static IConfigApp configApp;

	/**
	 * This constant and the six after it are final and are assigned exactly once in the static
	 * block below. Each is built from its own seed-derived shift, so its value is fixed once the
	 * class has been initialized.
	 */
	public static final String KEY_TYPE;

	public static final String KEY_VALUE;

	public static final String KEY_COUNT;

	public static final String KEY_STATE;

	public static final String KEY_NAME;

	public static final String KEY_TIME;

	public static final String KEY_ID;

	/**
	 * This field stays null until the lazy branch in handle creates it, and that branch is the
	 * only assignment in the class. Every path here that uses it first calls handle(328400), and
	 * queryByTypes does the same, so new code that touches it should keep that order.
	 */
	public ResolverGateway dataProvider;

	/**
	 * The helper is created on first use, either by syncItems or by a dispatcher branch that logs
	 * and then calls it. It is never reset, so one ProviderHelper serves the instance from then
	 * on.
	 */
	public ProviderHelper eventHelper;

	/**
	 * Only the branch that stores a count and posts message 0 to the handler assigns this field.
	 * The Intent-sending branch reads it as both the package source and the sender, so that branch
	 * needs the count branch to have run first.
	 */
	public Context context;

	/**
	 * The constructor sets this from EmmAgent.getInstance(). The push branch later gives it a
	 * Bundle, after first delivering the push through a separate EmmAgent.getInstance() call.
	 */
	public EmmAgent emmClient = null;

	/**
	 * The constructor builds this as a MessageHandler25 bound to this instance and to a Looper
	 * obtained by reflection. The count-storing branch posts empty message 0 to it.
	 */
	public Handler handler;

	static {
		// Each key below follows the same recipe. A short shift, and sometimes an offset, is mixed
		// from seed values and constants. Then every value the reader yields is passed through the
		// Codec chosen for it, after a position-dependent key is subtracted or added. The
		// collected ints finally become the String. The short casts keep only the low 16 bits of
		// each mix.
		int alphaSeed = SeedAlpha.value();
		// Each half uses the pattern ~b & a | ~a & b, which equals a ^ b. In this block each
		// decimal literal and the hex literal beside it denote the same int. The outer XOR folds
		// in a third constant.
		int typeKey = (~257465723 & 0x4414b901 | ~1142208769 & 0xf589d7b) ^ 0x4b4c4d63;
		// The expression (s | K) & (~s | ~K) is s ^ K, and 0xd2be7ac4 and -759268668 are the same
		// int. So typeShift is SeedBeta ^ alphaSeed ^ that constant, cut to 16 bits.
		short typeShift = (short) (SeedBeta.value() ^ (alphaSeed | 0xd2be7ac4) & (~alphaSeed | ~-759268668));
		int betaSeed = SeedBeta.value();
		// The same XOR pattern applies here, so typeOffset holds the low 16 bits of betaSeed ^
		// typeKey.
		short typeOffset = (short) ((betaSeed | typeKey) & (~betaSeed | ~typeKey));
		int[] typeCodes = new int["".length()];
		CodePointReader typeReader = new CodePointReader("");
		int typeLength = 0;
		while (typeReader.hasNext()) {
			int codePoint = typeReader.next();
			Codec codec = Codec.codecFor(codePoint);
			// The expression (a & b) + (a | b) equals a + b. Each offset therefore loses shift
			// plus index and then gains typeOffset. With shift 5 at index 2 this gives (5 & 2) +
			// (5 | 2) = 0 + 7 = 7 to subtract.
			typeCodes[typeLength] = codec.decode(codec.offsetOf(codePoint) - ((typeShift & typeLength) + (typeShift | typeLength)) + typeOffset);
			// The increment (n & 1) + (n | 1) is n + 1 by the same identity. For n = 2 it gives 0
			// + 3 = 3, and for n = 3 it gives 1 + 3 = 4.
			typeLength = (typeLength & 1) + (typeLength | 1);
		}
		// Only the first typeLength entries of the array were filled, and the String is built from
		// exactly that prefix.
		KEY_TYPE = new String(typeCodes, 0, typeLength);

		// Here again (x | y) & (~x | ~y) with matching hex and decimal literals reduces to x ^ y.
		// The next two lines repeat the pattern with other pairs.
		int valueMask = (0x34c3a61d | 0x53516c39) & (~885237277 | ~1397845049);
		int valueKey = (valueMask | 0x986d54dd) & (~valueMask | ~-1737665315);
		int valueOffsetKey = (0x7f19d9f | 0xf80e794f) & (~133275039 | ~-133269169);
		int gammaSeed = SeedGamma.value();
		// Both valueShift and valueOffset are the low 16 bits of a seed XOR a key. SeedGamma is
		// read twice, once for each of them.
		short valueShift = (short) ((gammaSeed | valueKey) & (~gammaSeed | ~valueKey));
		int nextGammaSeed = SeedGamma.value();
		short valueOffset = (short) (~valueOffsetKey & nextGammaSeed | ~nextGammaSeed & valueOffsetKey);
		int[] valueCodes = new int["".length()];
		CodePointReader valueReader = new CodePointReader("");
		int valueLength = 0;
		while (valueReader.hasNext()) {
			int codePoint = valueReader.next();
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			// Bitwise addition of shift, index and code point offset
			int sum = valueShift;
			// The carry loops add without using +. The XOR gives the carry-free sum, and the AND
			// shifted left gives the carry, and the loop repeats until the carry is zero. For 5 +
			// 3 the steps are (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), leaving 8.
			int carry = valueLength;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// The second pass folds the code point offset into the running sum. This loop consumes
			// offset down to zero, which is why the offset was first copied into a local.
			while (offset != 0) {
				int partial = sum ^ offset;
				offset = (sum & offset) << 1;
				sum = partial;
			}
			// valueOffset is subtracted only after the additions. Each character therefore decodes
			// from offset + shift + index - valueOffset.
			valueCodes[valueLength] = codec.decode(sum - valueOffset);
			// This is the same n + 1 identity used for the first key, so valueLength advances by
			// exactly one per character.
			valueLength = (valueLength & 1) + (valueLength | 1);
		}
		KEY_VALUE = new String(valueCodes, 0, valueLength);

		int deltaSeed = SeedDelta.value();
		int epsilonSeed = SeedEpsilon.value();
		// In both mixes, ~K & s | ~s & K is s ^ K, and the decimal and hex literals match.
		int countKey = ~1098402910 & epsilonSeed | ~epsilonSeed & 0x41784c5e;
		short countShift = (short) (SeedZeta.value() ^ (~1264073561 & deltaSeed | ~deltaSeed & 0x4b583b59));
		int zetaSeed = SeedZeta.value();
		// KEY_COUNT is built by ShiftDecoder rather than an inline loop. Its two keys are
		// countShift and the low 16 bits of zetaSeed ^ countKey.
		KEY_COUNT = ShiftDecoder.decode("", countShift, (short) ((zetaSeed | countKey) & (~zetaSeed | ~countKey)));

		// stateKey is a plain XOR of two literals, and stateShift on the next lines is that key
		// XORed with SeedEpsilon.
		int stateKey = 0x538b9ab5 ^ 0xac7438d8;
		int stateSeed = SeedEpsilon.value();
		short stateShift = (short) ((stateSeed | stateKey) & (~stateSeed | ~stateKey));
		int[] stateCodes = new int["".length()];
		CodePointReader stateReader = new CodePointReader("");
		int stateLength = 0;
		while (stateReader.hasNext()) {
			int codePoint = stateReader.next();
			Codec codec = Codec.codecFor(codePoint);
			// Here the key is stateShift ^ index, so it changes with position and no separate
			// offset is applied.
			stateCodes[stateLength] = codec.decode(codec.offsetOf(codePoint) - ((stateShift | stateLength) & (~stateShift | ~stateLength)));
			stateLength = (stateLength & 1) + (stateLength | 1);
		}
		KEY_STATE = new String(stateCodes, 0, stateLength);

		// nameShift is SeedGamma ^ (SeedGamma ^ constant), taken from two separate reads. It
		// equals the constant's low 16 bits only when both reads return the same value.
		int nameKey = SeedGamma.value() ^ 0x461c0437;
		short nameShift = (short) (SeedGamma.value() ^ nameKey);
		int[] nameCodes = new int["".length()];
		CodePointReader nameReader = new CodePointReader("");
		int nameLength = 0;
		while (nameReader.hasNext()) {
			int codePoint = nameReader.next();
			Codec codec = Codec.codecFor(codePoint);
			// This variant adds rather than subtracts, decoding from offset + (nameShift ^ index).
			nameCodes[nameLength] = codec.decode(((nameShift | nameLength) & (~nameShift | ~nameLength)) + codec.offsetOf(codePoint));
			// The carry loop adds 1 to nameLength. Starting from 3, the steps are (2, step 2), (0,
			// step 4), (4, step 0), leaving 4.
			int step = 1;
			while (step != 0) {
				int partial = nameLength ^ step;
				step = (nameLength & step) << 1;
				nameLength = partial;
			}
		}
		KEY_NAME = new String(nameCodes, 0, nameLength);

		int timeSeed = SeedAlpha.value();
		int timeKey = 0x5d50c28b ^ 0x8feef562;
		// The expression ~k & s | ~s & k is s ^ k, so timeMask is timeSeed ^ timeKey. timeShift is
		// then that value XORed with SeedEta.
		int timeMask = ~timeKey & timeSeed | ~timeSeed & timeKey;
		int etaSeed = SeedEta.value();
		short timeShift = (short) (~timeMask & etaSeed | ~etaSeed & timeMask);
		int[] timeCodes = new int["".length()];
		CodePointReader timeReader = new CodePointReader("");
		int timeLength = 0;
		while (timeReader.hasNext()) {
			int codePoint = timeReader.next();
			Codec codec = Codec.codecFor(codePoint);
			// This key is shift plus index, again written as (a & b) + (a | b), with no offset
			// term.
			timeCodes[timeLength] = codec.decode(codec.offsetOf(codePoint) - ((timeShift & timeLength) + (timeShift | timeLength)));
			timeLength = (timeLength & 1) + (timeLength | 1);
		}
		KEY_TIME = new String(timeCodes, 0, timeLength);

		// Three literals are XORed into one key. KEY_ID then comes from MaskDecoder.decodeAdd,
		// keyed with idSeed ^ idKey cut to a short.
		int idKey = 0x14455c73 ^ 0x64394e3e ^ 0x8f83900c;
		int idSeed = SeedZeta.value();
		KEY_ID = MaskDecoder.decodeAdd("", (short) ((idSeed | idKey) & (~idSeed | ~idKey)));
	}

	/**
	 * Forwards context, attachment and payload under a fixed code and drops the result. The
	 * attachment-filling branches read args in this same order. They cast args[1] to
	 * BaseAttachment and overwrite its fields in place, so the caller sees them changed after the
	 * call returns.
	 */
	@Override
	public void trackEvent360(Context context, BaseAttachment attachment, Object payload) {
		handle(148075, context, attachment, payload);
	}

	/**
	 * The long id is boxed into the varargs array on the way in. The logging-and-sync branch
	 * unboxes args[2] with a (Long) cast, so the argument order here must not change.
	 */
	@Override
	public void syncById(Context context, String type, long id) {
		handle(444224, context, type, id);
	}

	/**
	 * Sends a code with an empty argument array. Only a branch that reads no args can serve it
	 * without an ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void flushEvents() {
		handle(424911);
	}

	/**
	 * Only the code separates this from the other three-argument trackEvent overrides. The branch
	 * that code reduces to decides which constant size and which decoded strings the attachment
	 * receives.
	 */
	@Override
	public void trackEvent342(Context context, BaseAttachment attachment, Object payload) {
		handle(96574, context, attachment, payload);
	}

	/**
	 * Unboxes the dispatcher's result as a Boolean. If the code lands on a branch that leaves
	 * result null, the unboxing throws NullPointerException here.
	 */
	@Override
	public boolean containsItem(Context context, String first, String second) {
		return (Boolean) handle(476417, context, first, second);
	}

	/**
	 * Unlike queryItems, no Context is passed, so the two strings become args[0] and args[1]. The
	 * Cursor is returned as the dispatcher produced it, and this method does not close it.
	 */
	@Override
	public Cursor queryByKeys(String first, String second) {
		return (Cursor) handle(206022, first, second);
	}

	/**
	 * 206023 is one more than the code queryByKeys uses. Their reduced values are therefore
	 * adjacent unless the first one falls on the last value below the modulus.
	 */
	@Override
	public Cursor queryById(Context context, long id) {
		return (Cursor) handle(206023, context, id);
	}

	/**
	 * Every branch in this class that catches a gateway Exception logs it and answers null.
	 * Callers of the cursor-returning overrides must therefore allow for a null Cursor.
	 */
	@Override
	public Cursor queryItems(Context context, String first, String second) {
		return (Cursor) handle(296156, context, first, second);
	}

	/**
	 * The result is discarded here. The attachment branches break without setting result, so they
	 * return null anyway.
	 */
	@Override
	public void trackEvent418(Context context, BaseAttachment attachment, Object payload) {
		handle(251091, context, attachment, payload);
	}

	/**
	 * The result is cast to Cursor without a check. A non-Cursor result would throw
	 * ClassCastException here, rather than inside the dispatcher.
	 */
	@Override
	public Cursor queryRelatedItems(Context context, String first, String second) {
		return (Cursor) handle(572992, context, first, second);
	}

	/**
	 * The payload is typed Object and this class never inspects it. It is only carried through to
	 * the hook's bind call.
	 */
	@Override
	public void trackEvent358(Context context, BaseAttachment attachment, Object payload) {
		handle(360539, context, attachment, payload);
	}

	/**
	 * Unboxed as an Integer. The counting branches take getCount from a gateway cursor, close the
	 * cursor, and answer 0 when the gateway returns null. The Intent-sending branch calls this
	 * method to fill its extra.
	 */
	@Override
	public int getPendingCount() {
		return (Integer) handle(560118);
	}

	/**
	 * Unboxed as a Long. A branch that leaves result null would make this throw
	 * NullPointerException.
	 */
	@Override
	public long getLastUpdateTime() {
		return (Long) handle(251095);
	}

	/**
	 * Filters an existing cursor in memory by a keyword and collects the ids of the matching rows.
	 * It then queries MediaEndpoints.CONTENTS again for just those ids. It returns null for a null
	 * or closed cursor, when no row matches, or when any Exception occurs.
	 */
	@Override
	public Cursor searchCursor(Context context, boolean isCalendar, Cursor cursor, String keyword, ArrayList<Integer> options) {
		try {
			// sortOrder is built before the null check, outside the inner try, so a failure here
			// skips the logging catch. Both keys are the low 16 bits of SeedBeta XORed with a
			// constant.
			short sortShift = (short) (SeedBeta.value() ^ 0x26dc);
			short sortOffset = (short) (SeedBeta.value() ^ 0x79e2);
			int[] sortCodes = new int["".length()];
			CodePointReader sortReader = new CodePointReader("");
			int sortLength = 0;
			while (sortReader.hasNext()) {
				int codePoint = sortReader.next();
				Codec codec = Codec.codecFor(codePoint);
				// The index is added to the shift before the subtraction, so each offset becomes
				// offset - (shift + index) + sortOffset.
				sortCodes[sortLength] = codec.decode(codec.offsetOf(codePoint) - (sortShift + sortLength) + sortOffset);
				sortLength++;
			}
			String sortOrder = new String(sortCodes, 0, sortLength);
			try {
				// A null or already closed cursor returns null before any column is read.
				if (cursor == null || cursor.isClosed()) {
					return null;
				}
				// options holds boxed ints: 1 turns on title matching and 2 turns on body
				// matching. With both on, a row matches if either field contains the keyword. With
				// neither on, no row matches and the method returns null.
				boolean matchTitle = options.contains(1);
				boolean matchBody = options.contains(2);
				StringBuilder idList = new StringBuilder();
				CipherHelper cipher = new CipherHelper();
				// The scan holds the cursor's monitor, so other code that synchronizes on the same
				// cursor cannot move it mid-scan. The lock is released before the new query runs.
				synchronized (cursor) {
					if (cursor.moveToFirst()) {
						do {
							int matched;
							if (matchTitle) {
								// The title column name is decoded inside the loop, so this
								// happens again for every row, from SeedDelta-based keys.
								short columnShift = (short) (SeedDelta.value() ^ 0xfffffa96);
								short columnOffset = (short) (SeedDelta.value() ^ 0xffff9f57);
								int[] columnCodes = new int["".length()];
								CodePointReader columnReader = new CodePointReader("");
								int columnLength = 0;
								while (columnReader.hasNext()) {
									int codePoint = columnReader.next();
									Codec codec = Codec.codecFor(codePoint);
									columnCodes[columnLength] = codec.decode(columnShift + columnLength + codec.offsetOf(codePoint) - columnOffset);
									columnLength++;
								}
								String title = cursor.getString(cursor.getColumnIndex(new String(columnCodes, 0, columnLength)));
								// Only non-empty titles pass through the cipher holder. A null or
								// empty title is left as it is and goes straight to the substring
								// test.
								if (!TextUtils.isEmpty(title)) {
									title = (String) ((CipherHelper) CipherHolder.dispatchStatic(90136)).dispatch(25753, title);
								}
								// This is a case-insensitive substring test using lowercase
								// indexOf. An empty keyword matches any non-null title, because
								// indexOf of an empty string is 0. A null title never matches.
								if (title != null && title.toLowerCase().indexOf(keyword.toLowerCase()) >= 0) {
									matched = 1;
								} else {
									matched = 0;
								}
							} else {
								matched = 0;
							}
							if (matchBody) {
								// The body is read from a column whose name is decoded. It is
								// deciphered only when another column's value equals a decoded
								// marker, ignoring case; otherwise it is matched as stored.
								String body = cursor.getString(cursor.getColumnIndex(ShiftDecoder.decode("",
										(short) (SeedEpsilon.value() ^ 0xffffa2c4), (short) (SeedEpsilon.value() ^ 0xfffff20c))));
								if (RotateDecoder.decode("", (short) (SeedGamma.value() ^ 0xffff8dd1))
										.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex(MaskDecoder.decodeSubtract("",
										(short) (SeedGamma.value() ^ 0xffffdbba)))))) {
									body = (String) cipher.dispatch(38629, body);
								}
								// The |= keeps a title hit already found, so the row matches when
								// either test gives 1.
								matched |= body != null && body.toLowerCase().indexOf(keyword.toLowerCase()) >= 0 ? 1 : 0;
							}
							if (matched != 0) {
								// The separator goes only between entries. Two matching rows
								// therefore give prefix plus the first id, the separator, then
								// prefix plus the second id, with no leading separator.
								if (idList.length() > 0) {
									idList.append(KeyTable.decode("", (short) (SeedZeta.value() ^ 0xfffff3a1)));
								}
								// Column 0 supplies the id, and a piece decoded again for each
								// match is put in front of it.
								idList.append(MaskDecoder.decodeAdd("",
										(short) (SeedGamma.value() ^ 0xfffffda7)) + cursor.getString(0));
							}
						} while (cursor.moveToNext());
					}
				}
				// When nothing matched, no follow-up query is made and null is returned instead of
				// an empty cursor.
				if (idList.length() <= 0) {
					return null;
				}
				// The projection is taken as is from MediaEndpoints.
				String[] projection = MediaEndpoints.PROJECTION;

				short prefixShift = (short) (SeedGamma.value() ^ 0xfffff20e);
				short prefixStep = (short) (SeedGamma.value() ^ 0xffffaab1);
				int[] prefixCodes = new int["".length()];
				CodePointReader prefixReader = new CodePointReader("");
				int prefixLength = 0;
				while (prefixReader.hasNext()) {
					int codePoint = prefixReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Since * binds before ^, the key is (index * step) ^ shift. With step 3 and
					// shift 1, index 2 gives 6 ^ 1 = 7.
					prefixCodes[prefixLength] = codec.decode(codec.offsetOf(codePoint) - (prefixLength * prefixStep ^ prefixShift));
					prefixLength++;
				}
				String prefix = new String(prefixCodes, 0, prefixLength);
				StringBuilder selectionBuilder = new StringBuilder().append(prefix);

				short openShift = (short) (SeedTheta.value() ^ 0x6087);
				int[] openCodes = new int["".length()];
				CodePointReader openReader = new CodePointReader("");
				int openLength = 0;
				while (openReader.hasNext()) {
					int codePoint = openReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is three times the shift plus the index, and it is added to the
					// offset.
					openCodes[openLength] = codec.decode(openShift + openShift + openShift + openLength + codec.offsetOf(codePoint));
					openLength++;
				}
				String opening = new String(openCodes, 0, openLength);
				// The selection is built as prefix, opening, id list and closing, in that order.
				// Only the id list depends on the cursor's rows.
				selectionBuilder = selectionBuilder.append(opening).append(idList.toString());

				short closeShift = (short) (SeedTheta.value() ^ 0x35b0);
				int[] closeCodes = new int["".length()];
				CodePointReader closeReader = new CodePointReader("");
				int closeLength = 0;
				while (closeReader.hasNext()) {
					int codePoint = closeReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Since + binds before ^, the key is KEY[i mod length] ^ (shift + i). The
					// modulo makes the table wrap for strings longer than KEY.
					closeCodes[closeLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEY[closeLength % KeyTable.KEY.length] ^ closeShift + closeLength));
					closeLength++;
				}
				String closing = new String(closeCodes, 0, closeLength);
				String selection = selectionBuilder.append(closing).toString();

				short argShift = (short) (SeedAlpha.value() ^ 0x5cd2);
				int[] argCodes = new int["".length()];
				CodePointReader argReader = new CodePointReader("");
				int argLength = 0;
				while (argReader.hasNext()) {
					int codePoint = argReader.next();
					Codec codec = Codec.codecFor(codePoint);
					int offset = codec.offsetOf(codePoint);
					// This uses the same table as the closing piece, but the key is KEY[i mod
					// length] ^ (2 * shift + i), and it is added rather than subtracted.
					argCodes[argLength] = codec.decode((KeyTable.KEY[argLength % KeyTable.KEY.length] ^ argShift + argShift + argLength) + offset);
					argLength++;
				}
				// The query gets a single selection argument.
				String[] selectionArgs = {new String(argCodes, 0, argLength)};

				// The ContentResolver is obtained by loading a class by its decoded name and
				// invoking a public no-argument method on the context. No direct call is made.
				String className = MaskDecoder.decodeXor("", (short) (SeedAlpha.value() ^ 0x2b45));
				Class contextClass = Class.forName(className);
				Class[] noTypes = new Class[0];
				Object[] noArgs = new Object[0];
				String methodName = StepDecoder.decodeForward("", (short) (SeedBeta.value() ^ 0x655c),
						(short) (SeedBeta.value() ^ 0x6d20));
				Method resolverMethod = contextClass.getMethod(methodName, noTypes);
				Object resolver;
				try {
					resolverMethod.setAccessible(true);
					// InvocationTargetException is unwrapped so the target's own exception reaches
					// the catch below. An Error thrown there bypasses that catch and is re-thrown
					// by the outer one.
					resolver = resolverMethod.invoke(context, noArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// The query runs with the id-restricted selection and the decoded sort order, and
				// the resulting cursor goes straight to the caller.
				return ((ContentResolver) resolver).query(MediaEndpoints.CONTENTS, projection, selection, selectionArgs, sortOrder);
			} catch (Exception e) {
				String tag = MDApp.GLOBAL_TAG;
				short messageShift = (short) (SeedDelta.value() ^ 0xffffab49);
				short messageOffset = (short) (SeedDelta.value() ^ 0xffffac28);
				int[] messageCodes = new int["".length()];
				CodePointReader messageReader = new CodePointReader("");
				int messageLength = 0;
				while (messageReader.hasNext()) {
					int codePoint = messageReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The message key subtracts shift plus index and then also subtracts
					// messageOffset.
					messageCodes[messageLength] = codec.decode(codec.offsetOf(codePoint) - (messageShift + messageLength) - messageOffset);
					messageLength++;
				}
				String message = new String(messageCodes, 0, messageLength);
				IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
				return null;
			}
		} catch (Throwable thrown) {
			// Throwables from the sort-order decoding, and Errors from inside, end up here. They
			// are re-thrown unchanged but unchecked.
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public int getItemCount() {
		// Code 15 is passed directly. Whenever the modulus exceeds 15 it stays 15, handle has no
		// branch for it, and handleBasic's branch 15 counts the rows of a gateway cursor.
		return (Integer) handle(15);
	}

	@Override
	public boolean isAvailable(Context context) {
		// Unboxes a Boolean computed by the dispatcher with this context as args[0].
		return (Boolean) handle(598750, context);
	}

	@Override
	public void resetState(Context context) {
		// Only the context is passed, so the branch that the code reduces to decides the reset
		// steps and their order.
		handle(534371, context);
	}

	@Override
	public void registerListener(MailMessage listener) {
		// Passes the listener alone. unregisterListener sends the same single argument under a
		// different code.
		handle(212472, listener);
	}

	@Override
	public void trackEvent361(Context context, BaseAttachment attachment, Object payload) {
		// This is a three-argument event. The fixed code is the only thing that ties it to its
		// branch, so changing the code changes which size and strings the attachment gets.
		handle(540811, context, attachment, payload);
	}

	@Override
	public void trackEvent6(Context context, BaseAttachment attachment, Object payload) {
		handle(25772, context, attachment, payload);
	}

	@Override
	public void trackEvent7(Context context, BaseAttachment attachment, Object payload) {
		handle(334797, context, attachment, payload);
	}

	@Override
	public void trackEvent411(Context context, BaseAttachment attachment, Object payload) {
		handle(585880, context, attachment, payload);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// This is the public entry to the private dispatcher. The caller's array is passed on as
		// the varargs array itself, so args[0] here is args[0] inside the branch.
		return handle(code, args);
	}

	@Override
	public void trackEvent412(Context context, BaseAttachment attachment, Object payload) {
		handle(186725, context, attachment, payload);
	}

	@Override
	public void trackEvent426(Context context, BaseAttachment attachment, Object payload) {
		// 186726 is one more than trackEvent412's code, so the two reduce to adjacent values
		// unless the modulus wraps between them.
		handle(186726, context, attachment, payload);
	}

	@Override
	public void trackEvent374(Context context, BaseAttachment attachment, Object payload) {
		handle(437809, context, attachment, payload);
	}

	/**
	 * Four arguments with the callback third. The only branch that reads four values in the order
	 * context, attachment, callback, payload casts args[2] to ResultCallback. A TransactionRecord
	 * that is not a ResultCallback would fail at that cast.
	 */
	@Override
	public void trackEvent4(Context context, BaseAttachment attachment, TransactionRecord callback, Object payload) {
		handle(605198, context, attachment, callback, payload);
	}

	@Override
	public void trackEvent8(Context context, BaseAttachment attachment, Object payload) {
		handle(405621, context, attachment, payload);
	}

	@Override
	public void trackEvent170(Context context, BaseAttachment attachment, Object payload) {
		handle(470002, context, attachment, payload);
	}

	@Override
	public void trackEvent238(Context context, BaseAttachment attachment, Object payload) {
		handle(109475, context, attachment, payload);
	}

	@Override
	public void trackEvent3(Context context, BaseAttachment attachment, Object payload) {
		handle(251112, context, attachment, payload);
	}

	@Override
	public Cursor queryByTypes(Context context, ArrayList<Integer> types) {
		// Calls handle first, as every dataProvider user in this class does, and then queries the
		// gateway directly. If dataProvider is still null afterwards, the call throws
		// NullPointerException.
		handle(328400);
		return dataProvider.queryByIds(context, types);
	}

	@Override
	public Cursor queryAll(Context context) {
		return (Cursor) handle(225362, context);
	}

	@Override
	public void trackEvent171(Context context, BaseAttachment attachment, Object payload) {
		handle(244677, context, attachment, payload);
	}

	@Override
	public void trackEvent428(Context context, BaseAttachment attachment, Object payload) {
		handle(19348, context, attachment, payload);
	}

	@Override
	public void trackEvent427(Context context, BaseAttachment attachment, Object payload) {
		handle(231803, context, attachment, payload);
	}

	@Override
	public void trackEvent408(Context context, BaseAttachment attachment, Object payload) {
		handle(450696, context, attachment, payload);
	}

	@Override
	public void trackEvent395(Context context, BaseAttachment attachment, Object payload) {
		handle(64417, context, attachment, payload);
	}

	@Override
	public void trackEvent373(Context context, BaseAttachment attachment, Object payload) {
		handle(289748, context, attachment, payload);
	}

	@Override
	public void trackEvent423(Context context, BaseAttachment attachment, Object payload, String argument) {
		// The extra String travels last, as args[3]. The one branch that reads a fourth String
		// stores it in attachment.argument before binding.
		handle(592335, context, attachment, payload, argument);
	}

	@Override
	public void trackEvent215(Context context, BaseAttachment attachment, Object payload) {
		handle(598774, context, attachment, payload);
	}

	@Override
	public void runBatch(FormState2 callback, ArrayList<Record> items, Handler handler, int startIndex, int endIndex) {
		// Runs BatchTask on AsyncTask.THREAD_POOL_EXECUTOR, so it can run alongside other tasks
		// instead of waiting in the default serial queue. It passes no Integer params and returns
		// at once.
		new BatchTask(callback, items, handler, startIndex, endIndex).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
	}

	@Override
	public void trackEvent343(Context context, BaseAttachment attachment, Object payload) {
		handle(51546, context, attachment, payload);
	}

	/**
	 * Does its work without the dispatcher. It logs a decoded message at level 3, creates
	 * eventHelper if needed, then passes context, type and ids to syncIds. Any Exception is logged
	 * at level 5 and swallowed, so callers cannot tell success from failure.
	 */
	@Override
	public void syncItems(Context context, String type, ArrayList<Long> ids) {
		try {
			String tag = MDApp.GLOBAL_TAG;
			short messageShift = (short) (SeedDelta.value() ^ 0xfffff82d);
			int[] messageCodes = new int["".length()];
			CodePointReader messageReader = new CodePointReader("");
			int messageLength = 0;
			while (messageReader.hasNext()) {
				int codePoint = messageReader.next();
				Codec codec = Codec.codecFor(codePoint);
				// The key is the doubled shift plus the index, and it is subtracted from each
				// offset.
				messageCodes[messageLength] = codec.decode(codec.offsetOf(codePoint) - (messageShift + messageShift + messageLength));
				messageLength++;
			}
			String message = new String(messageCodes, 0, messageLength);
			IMDLog.push(tag, message, 3);
			// This lazy creation is shared with the dispatcher branches that use eventHelper, so
			// whichever runs first creates it.
			if (eventHelper == null) {
				eventHelper = new ProviderHelper();
			}
			eventHelper.syncIds(context, type, ids);
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG,
					new StringBuilder(SumDecoder.decode("", (short) (SeedTheta.value() ^ 0x2b3a),
					(short) (SeedTheta.value() ^ 0x3a1d))).append(e).toString(), 5);
		}
	}

	@Override
	public void clearData(Context context) {
		handle(257564, context);
	}

	@Override
	public void updateItem(Context context, String first, String second) {
		handle(173871, context, first, second);
	}

	@Override
	public boolean setItemFlag(Context context, String type, boolean flag) {
		// flag travels boxed in args[2] and the result is unboxed. A branch that set no result
		// would therefore throw NullPointerException here.
		return (Boolean) handle(611656, context, type, flag);
	}

	@Override
	public void putPair(String first, String second) {
		handle(77303, first, second);
	}

	@Override
	public void updateCount(Context context, int count) {
		// count is boxed to Integer in args[1]. The only branch that casts args[1] to Integer
		// stores it, records the context and posts message 0. The reset branch in handleBasic
		// calls this with 0.
		handle(334824, context, count);
	}

	@Override
	public void markUpdated() {
		// Sends a code with no arguments and ignores the result.
		handle(624535);
	}

	@Override
	public void trackEvent359(Context context, BaseAttachment attachment, Object payload) {
		handle(373454, context, attachment, payload);
	}

	@Override
	public void unregisterListener(MailMessage listener) {
		handle(527967, listener);
	}

	@Override
	public void putEntry(String first, String second) {
		handle(560158, first, second);
	}

	/**
	 * Obtains a Looper by loading a class by its decoded name and invoking a declared no-argument
	 * method with a null receiver, so that method must be static. The result is cast to Looper and
	 * wrapped with this instance. configApp and emmClient are set last, so a reflection failure
	 * leaves them as they were, and the exception escapes unchecked.
	 */
	public IpcProxy() {
		try {
			short classShift = (short) (SeedDelta.value() ^ 0xffffc9a0);
			short classStep = (short) (SeedDelta.value() ^ 0xffffa7f1);
			int[] classCodes = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				Codec codec = Codec.codecFor(codePoint);
				// Since * binds before ^, the key is (index * step) ^ shift, subtracted from each
				// offset.
				classCodes[classLength] = codec.decode(codec.offsetOf(codePoint) - (classLength * classStep ^ classShift));
				classLength++;
			}
			Class<?> looperClass = Class.forName(new String(classCodes, 0, classLength));
			Class[] noTypes = new Class[0];
			Object[] noArgs = new Object[0];
			short methodShift = (short) (SeedDelta.value() ^ 0xffff9476);
			int[] methodCodes = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				Codec codec = Codec.codecFor(codePoint);
				// The key is three times the shift plus the index, and it is added to the offset.
				methodCodes[methodLength] = codec.decode(methodShift + methodShift + methodShift + methodLength + codec.offsetOf(codePoint));
				methodLength++;
			}
			// getDeclaredMethod finds the method even when it is not public, and setAccessible
			// below allows calling it in that case.
			Method looperMethod = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
			Object looperObject;
			try {
				looperMethod.setAccessible(true);
				looperObject = looperMethod.invoke(null, noArgs);
			} catch (InvocationTargetException e) {
				// The invoked method's own exception is re-thrown in place of the reflection
				// wrapper.
				throw e.getCause();
			}
			Looper looper = (Looper) looperObject;
			// A Looper of the wrong type fails this cast with ClassCastException, which the outer
			// catch re-throws unchanged.
			handler = new MessageHandler25(this, looper);
			configApp = IConfigApp.getInstance();
			emmClient = EmmAgent.getInstance();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Second stage of the dispatcher. It reduces the value by the same SeedZeta-based modulus as
	 * handle and switches on the result. Most branches either fill a BaseAttachment or call
	 * dataProvider and keep its answer in result. Values with no branch here go on to
	 * handleExtended.
	 */
	private Object handleBasic(int code, Object... args) {
		Object result = null;
		// When r is non-negative and r < |m|, r % m equals r whatever the sign of m. A value that
		// handle already reduced therefore passes through unchanged.
		int action = code % (0x2d86ed1b ^ SeedZeta.value());
		switch (action) {
			case 1: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				// The attachment branches share one recipe. extra comes from a config value under
				// a decoded key, size is fixed, folder and owner are decoded, detail is the
				// current time in milliseconds, summary comes from IntentHelper and caption from
				// IntentHelper.getPath. Every field is written before bind, so the hook receives a
				// complete attachment.
				attachment.extra = IConfigApp.getInstance()
						.getValue(PairDecoder.decodeForward("",
						(short) (SeedBeta.value() ^ 0x4daa), (short) (SeedBeta.value() ^ 0x454)));
				// size is a constant for each branch, and every attachment branch in this class
				// writes a different value.
				attachment.size = 360;
				short folderShift = (short) (SeedDelta.value() ^ 0xffffb70e);
				short folderOffset = (short) (SeedDelta.value() ^ 0xffffdd74);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Shift plus index is added to the offset, and then folderOffset is
					// subtracted.
					folderCodes[folderLength] = codec.decode(folderShift + folderLength + codec.offsetOf(codePoint) - folderOffset);
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				short ownerShift = (short) (SeedGamma.value() ^ 0xffffc867);
				short ownerOffset = (short) (SeedGamma.value() ^ 0xffffef2e);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					ownerCodes[ownerLength] = codec.decode(ownerShift + ownerLength + codec.offsetOf(codePoint) + ownerOffset);
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				// The timestamp is taken here, after the config lookup and the decoding, and not
				// when the caller invoked the override.
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 2: {
				Context context = (Context) args[0];
				String type = (String) args[1];
				long id = (Long) args[2];
				// The message is decoded before the try, and the try's debug line uses it.
				String message = RotateDecoder.decode("", (short) (SeedEpsilon.value() ^ 0xffff88fd));
				try {
					// The id is logged at level 3 before the helper is touched.
					IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(id).toString(), 3);
					if (eventHelper == null) {
						eventHelper = new ProviderHelper();
					}
					((Boolean) eventHelper.dispatch(160951, context, type, id)).booleanValue();
					// The helper's Boolean answer is unboxed and then dropped. A null answer would
					// throw inside the try and be caught below.
					break;
				} catch (Exception e) {
					// Failures are logged at level 5 with a decoded prefix, and the branch ends
					// with result still null.
					String tag = MDApp.GLOBAL_TAG;
					String prefix = MaskDecoder.decodeSubtract("", (short) (SeedDelta.value() ^ 0xffffc647));
					IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
					break;
				}
			}
			// Takes no arguments and only asks the runtime hook instance to flush.
			case 3:
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).flush();
				break;
			// Follows the same recipe as the first attachment branch. Here every string is decoded
			// by its own inline loop, each keyed on a different seed.
			case 4: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedTheta.value() ^ 0x7e17);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is shift plus index, subtracted from the offset.
					keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (keyShift + keyLength));
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 342;
				short folderShift = (short) (SeedAlpha.value() ^ 0x28f4);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is the doubled shift plus the index, subtracted from the offset.
					folderCodes[folderLength] = codec.decode(codec.offsetOf(codePoint) - (folderShift + folderShift + folderLength));
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				short ownerShift = (short) (SeedGamma.value() ^ 0xffffdb05);
				short ownerStep = (short) (SeedGamma.value() ^ 0xffffe367);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is (index * step) ^ shift, because * binds before ^.
					ownerCodes[ownerLength] = codec.decode(codec.offsetOf(codePoint) - (ownerLength * ownerStep ^ ownerShift));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 5: {
				Context context = (Context) args[0];
				String first = (String) args[1];
				String second = (String) args[2];
				// This call comes before dataProvider is used, as in queryByTypes. The gateway's
				// Boolean is unboxed, and a null answer throws. This branch has no catch, so the
				// exception reaches handle's Throwable catch and is re-thrown.
				handle(328400);
				result = ((Boolean) dataProvider.dispatch(302588, context, first, second)).booleanValue();
				break;
			}
			case 6: {
				String first = (String) args[0];
				String second = (String) args[1];
				// Unlike the previous branch, gateway failures here are caught, logged at level 5,
				// and turned into a null cursor.
				try {
					handle(328400);
					result = (Cursor) dataProvider.dispatch(160954, first, second);
					break;
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					short messageShift = (short) (SeedGamma.value() ^ 0xffffab91);
					int[] messageCodes = new int["".length()];
					CodePointReader messageReader = new CodePointReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int codePoint = messageReader.next();
						Codec codec = Codec.codecFor(codePoint);
						messageCodes[messageLength] = codec.decode(messageShift + messageShift + messageShift + messageLength + codec.offsetOf(codePoint));
						messageLength++;
					}
					String message = new String(messageCodes, 0, messageLength);
					IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
					result = null;
					break;
				}
			}
			case 7: {
				Context context = (Context) args[0];
				long id = (Long) args[1];
				handle(328400);
				// The long id is converted with String.valueOf, so the gateway receives a decimal
				// string such as 42 rather than a number.
				result = (Cursor) dataProvider.dispatch(244649, context, String.valueOf(id));
				break;
			}
			case 8: {
				Context context = (Context) args[0];
				String first = (String) args[1];
				String second = (String) args[2];
				// Failures in this query are logged with a PairDecoder prefix at level 5, and null
				// is returned.
				try {
					handle(328400);
					result = (Cursor) dataProvider.dispatch(90138, context, first, second);
					break;
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					String prefix = PairDecoder.decodeSingle("",
							(short) (SeedTheta.value() ^ 0x4e61));
					IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
					result = null;
					break;
				}
			}
			case 9: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(FoldDecoder.decodeForward("",
						(short) (SeedGamma.value() ^ 0xffffeceb)));
				attachment.size = 418;
				short folderShift = (short) (SeedGamma.value() ^ 0xffffc305);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Shift plus index is added to the offset, with no separate offset key.
					folderCodes[folderLength] = codec.decode(folderShift + folderLength + codec.offsetOf(codePoint));
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				short ownerShift = (short) (SeedTheta.value() ^ 0x1ad7);
				short ownerStep = (short) (SeedTheta.value() ^ 0x217c);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key (index * step) ^ shift is added rather than subtracted.
					ownerCodes[ownerLength] = codec.decode((ownerLength * ownerStep ^ ownerShift) + codec.offsetOf(codePoint));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 10: {
				Context context = (Context) args[0];
				String first = (String) args[1];
				String second = (String) args[2];
				try {
					handle(328400);
					result = (Cursor) dataProvider.dispatch(122330, context, first, second);
					break;
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					String prefix = OffsetDecoder.decode("", (short) (SeedDelta.value() ^ 0xffffbc6a),
							(short) (SeedDelta.value() ^ 0xffffd607));
					IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
					result = null;
					break;
				}
			}
			case 11: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedTheta.value() ^ 0x6168);
				short keyStep = (short) (SeedTheta.value() ^ 0xdc);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					int offset = codec.offsetOf(codePoint);
					// Since + and * bind before ^, the key is KEY[i mod length] ^ (2 * shift + i *
					// step), added to the offset.
					keyCodes[keyLength] = codec.decode((KeyTable.KEY[keyLength % KeyTable.KEY.length] ^ keyShift + keyShift + keyLength * keyStep) + offset);
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 358;
				// folder comes from FoldDecoder here rather than an inline loop.
				attachment.folder = FoldDecoder.decodeBackward("", (short) (SeedDelta.value() ^ 0xffffe1cc));
				short ownerShift = (short) (SeedBeta.value() ^ 0x461f);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is three times the shift plus the index, subtracted from the offset.
					ownerCodes[ownerLength] = codec.decode(codec.offsetOf(codePoint) - (ownerShift + ownerShift + ownerShift + ownerLength));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			// Counts rows by opening a gateway cursor with MDApp's application context, not with a
			// caller's context. The cursor is closed right after getCount, and a null cursor
			// counts as 0.
			case 12: {
				handle(328400);
				Cursor cursor = (Cursor) dataProvider.dispatch(405601, MDApp.getAppContext());
				int count;
				if (cursor != null) {
					count = cursor.getCount();
					cursor.close();
				} else {
					count = 0;
				}
				// The count is boxed into result, so callers that unbox with (Integer) get the
				// count.
				result = count;
				break;
			}
			case 13: {
				// Reads the static configApp, which stays null until the constructor has run at
				// least once.
				IConfigApp config = IpcProxy.configApp;
				short keyShift = (short) (SeedBeta.value() ^ 0x55d);
				short keyStep = (short) (SeedBeta.value() ^ 0x6a7c);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is KEY[i mod length] ^ (i * step + shift), subtracted from the
					// offset.
					keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEY[keyLength % KeyTable.KEY.length] ^ keyLength * keyStep + keyShift));
					keyLength++;
				}
				// The stored long is boxed into result.
				result = config.getLong(new String(keyCodes, 0, keyLength));
				break;
			}
			// This uses the same counting pattern as branch 12, with a different gateway operation
			// code. It is where getItemCount's code 15 lands whenever the modulus exceeds 15.
			case 15: {
				handle(328400);
				Cursor cursor = (Cursor) dataProvider.dispatch(276843, MDApp.getAppContext());
				int count;
				if (cursor != null) {
					count = cursor.getCount();
					cursor.close();
				} else {
					count = 0;
				}
				result = count;
				break;
			}
			// Availability falls back to false on any gateway Exception, including a null answer
			// that fails to unbox. This branch therefore always leaves a Boolean in result.
			case 16: {
				Context context = (Context) args[0];
				boolean available;
				try {
					handle(328400);
					available = (Boolean) dataProvider.dispatch(83704, context);
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					short messageShift = (short) (SeedTheta.value() ^ 0x1e6f);
					short messageStep = (short) (SeedTheta.value() ^ 0x36f);
					int[] messageCodes = new int["".length()];
					CodePointReader messageReader = new CodePointReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int codePoint = messageReader.next();
						Codec codec = Codec.codecFor(codePoint);
						int offset = codec.offsetOf(codePoint);
						// The key is KEY[i mod length] ^ (2 * shift + i * step), added to the
						// offset.
						messageCodes[messageLength] = codec.decode((KeyTable.KEY[messageLength % KeyTable.KEY.length] ^ messageShift + messageShift + messageLength * messageStep) + offset);
						messageLength++;
					}
					String message = new String(messageCodes, 0, messageLength);
					IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
					available = false;
				}
				result = available;
				break;
			}
			// Passes 0L with code 573043, the same code branch 49 uses with the current time. It
			// then calls updateCount with 0, which goes back through the dispatcher.
			case 17: {
				Context context = (Context) args[0];
				handle(573043, 0L);
				updateCount(context, 0);
				break;
			}
			// The listener goes to the gateway under a different operation code than the other
			// listener branch uses.
			case 18: {
				MailMessage listener = (MailMessage) args[0];
				handle(328400);
				dataProvider.dispatch(424919, listener);
				break;
			}
			case 19: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(FoldDecoder.decodeBackward("", (short) (SeedEta.value() ^ 0x156a)));
				attachment.size = 361;
				attachment.folder = MaskDecoder.decodeRotate("", (short) (SeedEta.value() ^ 0x5e69));
				attachment.owner = PairDecoder.decodeBackward("",
						(short) (SeedGamma.value() ^ 0xffff8a4d), (short) (SeedGamma.value() ^ 0xffffbf7a));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 20: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(PairDecoder.decodeForward("",
						(short) (SeedDelta.value() ^ 0xffffad99), (short) (SeedDelta.value() ^ 0xffff9094)));
				// This branch writes size 6 and decodes all three strings through helper decoders.
				attachment.size = 6;
				attachment.folder = StepDecoder.decodeBackward("", (short) (SeedDelta.value() ^ 0xffffb0a0), (short) (SeedDelta.value() ^ 0xffffc7f6));
				attachment.owner = ShiftDecoder.decode("", (short) (SeedBeta.value() ^ 0x4764), (short) (SeedBeta.value() ^ 0x7791));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 21: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedDelta.value() ^ 0xffff9bb5);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is shift ^ index, subtracted from the offset.
					keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (keyShift ^ keyLength));
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 7;
				attachment.folder = MaskDecoder.decodeSubtract("", (short) (SeedEta.value() ^ 0x5b77));
				attachment.owner = KeyTable.decode("", (short) (SeedZeta.value() ^ 0xffffaf15));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				// This is the only attachment branch whose summary comes from
				// DeviceIdentityManager.getDeviceToken, obtained through SettingsStore3, rather
				// than from IntentHelper.
				attachment.summary = ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).getDeviceToken(context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 22: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(MaskDecoder.decodeAdd("",
						(short) (SeedDelta.value() ^ 0xffffaa05)));
				attachment.size = 411;
				short folderShift = (short) (SeedZeta.value() ^ 0xffff82db);
				short folderStep = (short) (SeedZeta.value() ^ 0xfffff3e2);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is (index * step) ^ shift, subtracted from the offset.
					folderCodes[folderLength] = codec.decode(codec.offsetOf(codePoint) - (folderLength * folderStep ^ folderShift));
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				attachment.owner = XorDecoder.decodeSingle("", (short) (SeedEta.value() ^ 0x82b));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 23: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedTheta.value() ^ 0x2368);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is KEY[i mod length] ^ (shift + i), subtracted from the offset.
					keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEY[keyLength % KeyTable.KEY.length] ^ keyShift + keyLength));
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 412;
				attachment.folder = FoldDecoder.decodeForward("", (short) (SeedTheta.value() ^ 0x4bce));
				short ownerShift = (short) (SeedEpsilon.value() ^ 0xffff8f65);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Shift plus index is added to the offset, with no offset key.
					ownerCodes[ownerLength] = codec.decode(ownerShift + ownerLength + codec.offsetOf(codePoint));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			default:
				return handleExtended(action, args);
		}
		return result;
	}

	// Codes are reduced by a runtime modulus before selecting the handler
	private Object handle(int code, Object... args) {
		// First stage of the dispatcher. It serves the listener, string-pair, Intent, push,
		// time-storing and lazy-gateway branches itself, and passes the reduced value, not the raw
		// code, to handleBasic. The whole switch sits in one try, so any Throwable from any stage,
		// including recursive calls back into handle, is re-thrown unchecked.
		try {
			// The modulus is recomputed from SeedZeta.value() on every call, and all three stages
			// use the same expression.
			int action = code % (0x2d86ed1b ^ SeedZeta.value());
			switch (action) {
				case 50: {
					Context context = (Context) args[0];
					BaseAttachment attachment = (BaseAttachment) args[1];
					Object payload = args[2];
					attachment.extra = IConfigApp.getInstance()
							.getValue(FoldDecoder.decodeBackward("",
							(short) (SeedZeta.value() ^ 0xffffcbdb)));
					attachment.size = 359;
					short folderShift = (short) (SeedBeta.value() ^ 0x2e3e);
					int[] folderCodes = new int["".length()];
					CodePointReader folderReader = new CodePointReader("");
					int folderLength = 0;
					while (folderReader.hasNext()) {
						int codePoint = folderReader.next();
						Codec codec = Codec.codecFor(codePoint);
						// The key is three times the shift plus the index, subtracted from the
						// offset.
						folderCodes[folderLength] = codec.decode(codec.offsetOf(codePoint) - (folderShift + folderShift + folderShift + folderLength));
						folderLength++;
					}
					attachment.folder = new String(folderCodes, 0, folderLength);
					short ownerShift = (short) (SeedEta.value() ^ 0x2b8d);
					short ownerStep = (short) (SeedEta.value() ^ 0x6b93);
					int[] ownerCodes = new int["".length()];
					CodePointReader ownerReader = new CodePointReader("");
					int ownerLength = 0;
					while (ownerReader.hasNext()) {
						int codePoint = ownerReader.next();
						Codec codec = Codec.codecFor(codePoint);
						// The key is KEY[i mod length] ^ (i * step + shift), subtracted from the
						// offset.
						ownerCodes[ownerLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEY[ownerLength % KeyTable.KEY.length] ^ ownerLength * ownerStep + ownerShift));
						ownerLength++;
					}
					attachment.owner = new String(ownerCodes, 0, ownerLength);
					attachment.detail = String.valueOf(System.currentTimeMillis());
					attachment.summary = (String) IntentHelper.dispatch(598750, context);
					attachment.caption = IntentHelper.getPath(context);
					((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
					break;
				}
				case 51: {
					MailMessage listener = (MailMessage) args[0];
					handle(328400);
					// The listener goes to the gateway under an operation code different from the
					// one used by handleBasic's listener branch.
					dataProvider.dispatch(328357, listener);
					break;
				}
				// Gateway failures for this pair of strings are logged at level 5 and swallowed,
				// and the branch returns null.
				case 52: {
					String first = (String) args[0];
					String second = (String) args[1];
					try {
						handle(328400);
						dataProvider.dispatch(560126, first, second);
						break;
					} catch (Exception e) {
						IMDLog.push(MDApp.GLOBAL_TAG,
								new StringBuilder(PairDecoder.decodeForward("",
								(short) (SeedAlpha.value() ^ 0x1e49), (short) (SeedAlpha.value() ^ 0x50f4))).append(e).toString(), 5);
						break;
					}
				}
				// Builds an Intent with a decoded action and limits it to a package name read by
				// reflection from the stored context. It then adds the pending count as an extra
				// and hands the Intent to a one-argument method, also found by reflection, on the
				// same context. It needs this.context to be set, because invoking an instance
				// method on a null receiver throws NullPointerException.
				case 59: {
					// The count is read first, through getPendingCount and therefore through the
					// dispatcher again.
					int count = getPendingCount();
					Intent intent = new Intent(PairDecoder.decodeSingle("",
							(short) (SeedAlpha.value() ^ 0x56eb)));
					Context target = this.context;
					short classShift = (short) (SeedAlpha.value() ^ 0x7af3);
					int[] classCodes = new int["".length()];
					CodePointReader classReader = new CodePointReader("");
					int classLength = 0;
					while (classReader.hasNext()) {
						int codePoint = classReader.next();
						Codec codec = Codec.codecFor(codePoint);
						int offset = codec.offsetOf(codePoint);
						// The key is KEY[i mod length] ^ (2 * shift + i), added to the offset.
						classCodes[classLength] = codec.decode((KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classShift + classShift + classLength) + offset);
						classLength++;
					}
					Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
					Class[] noTypes = new Class[0];
					Object[] noArgs = new Object[0];
					Method packageMethod = contextClass.getMethod(MaskDecoder.decodeXor("",
							(short) (SeedEta.value() ^ 0x21c8)), noTypes);
					Object packageName;
					try {
						packageMethod.setAccessible(true);
						packageName = packageMethod.invoke(target, noArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// setPackage limits the Intent to the package whose name the reflective call
					// returned.
					intent.setPackage((String) packageName);
					intent.putExtra(StepDecoder.decodeForward("",
							(short) (SeedZeta.value() ^ 0xfffff695), (short) (SeedZeta.value() ^ 0xffff9782)), count);
					Context sender = this.context;
					Class<?> senderClass = Class.forName(OffsetDecoder.decode("", (short) (SeedTheta.value() ^ 0x2877),
							(short) (SeedTheta.value() ^ 0x38cc)));
					Class[] intentTypes = new Class[1];
					short typeShift = (short) (SeedGamma.value() ^ 0xffff8f3b);
					short typeStep = (short) (SeedGamma.value() ^ 0xffff9f9f);
					int[] typeCodes = new int["".length()];
					CodePointReader typeReader = new CodePointReader("");
					int typeLength = 0;
					while (typeReader.hasNext()) {
						int codePoint = typeReader.next();
						Codec codec = Codec.codecFor(codePoint);
						int offset = codec.offsetOf(codePoint);
						// The key is KEY[i mod length] ^ (2 * shift + i * step), added to the
						// offset.
						typeCodes[typeLength] = codec.decode((KeyTable.KEY[typeLength % KeyTable.KEY.length] ^ typeShift + typeShift + typeLength * typeStep) + offset);
						typeLength++;
					}
					// The parameter type for the lookup is itself loaded by its decoded name.
					// getMethod then needs a public method whose single parameter has exactly that
					// type.
					intentTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
					Object[] intentArgs = {intent};
					Method sendMethod = senderClass.getMethod(FoldDecoder.decodeBackward("", (short) (SeedGamma.value() ^ 0xfffff2ed)), intentTypes);
					try {
						sendMethod.setAccessible(true);
						// The stored context acts as the receiver, and the method's own exception
						// is unwrapped below.
						sendMethod.invoke(sender, intentArgs);
						break;
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
				// Wraps the string in an EmmPushObject with push type 105 and delivers it through
				// EmmAgent.getInstance().handlePush. It then puts the same object into a Bundle
				// under a decoded key and passes that Bundle to emmClient.restoreState2.
				case 60: {
					String data = (String) args[0];
					EmmPushObject pushObject = new EmmPushObject();
					pushObject.setPushType(105);
					pushObject.setPayload(data);
					EmmAgent.getInstance().handlePush(pushObject);
					Bundle bundle = new Bundle();
					short keyShift = (short) (SeedEpsilon.value() ^ 0xfffff6ca);
					int[] keyCodes = new int["".length()];
					CodePointReader keyReader = new CodePointReader("");
					int keyLength = 0;
					while (keyReader.hasNext()) {
						int codePoint = keyReader.next();
						Codec codec = Codec.codecFor(codePoint);
						// The key is three times the shift plus the index, subtracted from the
						// offset.
						keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (keyShift + keyShift + keyShift + keyLength));
						keyLength++;
					}
					bundle.putParcelable(new String(keyCodes, 0, keyLength), pushObject);
					emmClient.restoreState2(bundle);
					break;
				}
				// Stores the boxed long from args[0] under a decoded key through the static
				// configApp. A non-Long argument fails the cast and is re-thrown by the outer
				// catch.
				case 61: {
					long time = (Long) args[0];
					IConfigApp config = IpcProxy.configApp;
					short keyShift = (short) (SeedBeta.value() ^ 0x5fbc);
					short keyStep = (short) (SeedBeta.value() ^ 0x5e09);
					int[] keyCodes = new int["".length()];
					CodePointReader keyReader = new CodePointReader("");
					int keyLength = 0;
					while (keyReader.hasNext()) {
						int codePoint = keyReader.next();
						Codec codec = Codec.codecFor(codePoint);
						keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEY[keyLength % KeyTable.KEY.length] ^ keyLength * keyStep + keyShift));
						keyLength++;
					}
					config.setLong(new String(keyCodes, 0, keyLength), time);
					break;
				}
				// Creates the gateway only when it is missing, so calls made before each use cost
				// one null check and keep the same ResolverGateway.
				case 62:
					if (dataProvider == null) {
						dataProvider = new ResolverGateway();
					}
					break;
				default:
					// Unmatched values go to handleBasic already reduced, not as the raw code.
					return handleBasic(action, args);
			}
			// No branch in this stage sets a result, so every one of them answers null.
			return null;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// The static operations under the name the IPC handlers use.
	public static Object dispatchStatic(int code, Object... args) {
		// Forwards unchanged, passing the varargs array through as it is.
		return handleStatic(code, args);
	}

	public static Object handleStatic(int code, Object... args) {
		// Only one reduced value does anything: it casts args[0] to IpcProxy and runs handle on it
		// with a fixed code. That value and every other one return null, and a non-IpcProxy
		// args[0] throws ClassCastException.
		switch (code % (0x2d86ed1b ^ SeedZeta.value())) {
			case 58: {
				((IpcProxy) args[0]).handle(251141);
				return null;
			}
			default:
				return null;
		}
	}

	/**
	 * Last stage of the dispatcher, reached from handleBasic's default. Values with no branch here
	 * return null, so an unmatched code makes any override that unboxes the result throw
	 * NullPointerException. Reducing the value again leaves it unchanged, and uncaught failures
	 * are covered by the try in handle.
	 */
	private Object handleExtended(int code, Object... args) {
		Object result = null;
		switch (code % (0x2d86ed1b ^ SeedZeta.value())) {
			case 24: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(StepDecoder.decodeForward("",
						(short) (SeedEta.value() ^ 0x59b5), (short) (SeedEta.value() ^ 0x5342)));
				attachment.size = 426;
				attachment.folder = OffsetDecoder.decode("", (short) (SeedEpsilon.value() ^ 0xffff8a57), (short) (SeedEpsilon.value() ^ 0xffffc9ec));
				short ownerShift = (short) (SeedGamma.value() ^ 0xffff9206);
				short ownerStep = (short) (SeedGamma.value() ^ 0xffff9c06);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					int offset = codec.offsetOf(codePoint);
					// The key is KEY[i mod length] ^ (2 * shift + i * step), added to the offset.
					ownerCodes[ownerLength] = codec.decode((KeyTable.KEY[ownerLength % KeyTable.KEY.length] ^ ownerShift + ownerShift + ownerLength * ownerStep) + offset);
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 25: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedZeta.value() ^ 0xffff827b);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The doubled shift plus the index is added to the offset.
					keyCodes[keyLength] = codec.decode(keyShift + keyShift + keyLength + codec.offsetOf(codePoint));
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 374;
				attachment.folder = MaskDecoder.decodeRotate("", (short) (SeedAlpha.value() ^ 0x2c37));
				attachment.owner = PairDecoder.decodeBackward("",
						(short) (SeedZeta.value() ^ 0xffffc1e4), (short) (SeedZeta.value() ^ 0xffffbf66));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			// This is the only branch that reads four values as context, attachment, callback and
			// payload. It casts args[2] to ResultCallback and calls bindWithCallback, so the hook
			// receives the callback together with the attachment.
			case 26: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				ResultCallback callback = (ResultCallback) args[2];
				Object payload = args[3];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedDelta.value() ^ 0xffffb23e);
				short keyOffset = (short) (SeedDelta.value() ^ 0xffff907f);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Shift plus index is subtracted, and then keyOffset is added back.
					keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (keyShift + keyLength) + keyOffset);
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 4;
				short folderShift = (short) (SeedTheta.value() ^ 0x51f5);
				short folderOffset = (short) (SeedTheta.value() ^ 0x5fc6);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					folderCodes[folderLength] = codec.decode(folderShift + folderLength + codec.offsetOf(codePoint) - folderOffset);
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				short ownerShift = (short) (SeedEpsilon.value() ^ 0xffffedf5);
				short ownerOffset = (short) (SeedEpsilon.value() ^ 0xffffcd81);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					ownerCodes[ownerLength] = codec.decode(ownerShift + ownerLength + codec.offsetOf(codePoint) + ownerOffset);
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bindWithCallback(attachment, callback, payload);
				break;
			}
			case 27: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(RotateDecoder.decode("",
						(short) (SeedBeta.value() ^ 0x6a5e)));
				attachment.size = 8;
				short folderShift = (short) (SeedEpsilon.value() ^ 0xffffc2d7);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is (shift ^ i) + offset: XOR with the index first, then add the
					// offset.
					folderCodes[folderLength] = codec.decode((folderShift ^ folderLength) + codec.offsetOf(codePoint));
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				short ownerShift = (short) (SeedDelta.value() ^ 0xffffe4bd);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Shift plus index is subtracted from the offset.
					ownerCodes[ownerLength] = codec.decode(codec.offsetOf(codePoint) - (ownerShift + ownerLength));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 28: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedAlpha.value() ^ 0x2c86);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The doubled shift plus the index is subtracted from the offset.
					keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (keyShift + keyShift + keyLength));
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 170;
				attachment.folder = SumDecoder.decode("", (short) (SeedAlpha.value() ^ 0x3619), (short) (SeedAlpha.value() ^ 0x4679));
				short ownerShift = (short) (SeedBeta.value() ^ 0x6b65);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Three times the shift plus the index is added to the offset.
					ownerCodes[ownerLength] = codec.decode(ownerShift + ownerShift + ownerShift + ownerLength + codec.offsetOf(codePoint));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 29: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(PairDecoder.decodeSingle("", (short) (SeedBeta.value() ^ 0x4d5f)));
				attachment.size = 238;
				short folderShift = (short) (SeedBeta.value() ^ 0x2eaa);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					int offset = codec.offsetOf(codePoint);
					// The key is KEY[i mod length] ^ (2 * shift + i), added to the offset.
					folderCodes[folderLength] = codec.decode((KeyTable.KEY[folderLength % KeyTable.KEY.length] ^ folderShift + folderShift + folderLength) + offset);
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				attachment.owner = MaskDecoder.decodeXor("", (short) (SeedBeta.value() ^ 0x1062));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 30: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(StepDecoder.decodeForward("",
						(short) (SeedAlpha.value() ^ 0x1ff2), (short) (SeedAlpha.value() ^ 0x36c9)));
				attachment.size = 3;
				attachment.folder = OffsetDecoder.decode("", (short) (SeedDelta.value() ^ 0xffffca90),
						(short) (SeedDelta.value() ^ 0xfffff8de));
				short ownerShift = (short) (SeedBeta.value() ^ 0x121d);
				short ownerStep = (short) (SeedBeta.value() ^ 0x3830);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					int offset = codec.offsetOf(codePoint);
					// This uses the same added-table form as branch 24, with SeedBeta keys.
					ownerCodes[ownerLength] = codec.decode((KeyTable.KEY[ownerLength % KeyTable.KEY.length] ^ ownerShift + ownerShift + ownerLength * ownerStep) + offset);
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			// Returns the gateway's cursor for this context without closing it. There is no catch
			// here, so a failure goes up to handle and is re-thrown unchecked.
			case 32: {
				Context context = (Context) args[0];
				handle(328400);
				result = (Cursor) dataProvider.dispatch(431358, context);
				break;
			}
			case 33: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedBeta.value() ^ 0x5ab0);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					keyCodes[keyLength] = codec.decode(keyShift + keyShift + keyLength + codec.offsetOf(codePoint));
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 171;
				attachment.folder = MaskDecoder.decodeRotate("", (short) (SeedGamma.value() ^ 0xffff945e));
				attachment.owner = PairDecoder.decodeBackward("", (short) (SeedAlpha.value() ^ 0x1c53),
						(short) (SeedAlpha.value() ^ 0x3b21));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 34: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				IConfigApp config = IConfigApp.getInstance();
				short keyShift = (short) (SeedBeta.value() ^ 0xd7a);
				short keyOffset = (short) (SeedBeta.value() ^ 0x78fc);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Shift plus index is subtracted, and then keyOffset is added.
					keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (keyShift + keyLength) + keyOffset);
					keyLength++;
				}
				attachment.extra = config.getValue(new String(keyCodes, 0, keyLength));
				attachment.size = 428;
				short folderShift = (short) (SeedGamma.value() ^ 0xfffff703);
				short folderOffset = (short) (SeedGamma.value() ^ 0xffffca52);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					folderCodes[folderLength] = codec.decode(folderShift + folderLength + codec.offsetOf(codePoint) - folderOffset);
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				short ownerShift = (short) (SeedTheta.value() ^ 0x4354);
				short ownerOffset = (short) (SeedTheta.value() ^ 0x480a);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Both ownerShift plus index and ownerOffset are added to the offset.
					ownerCodes[ownerLength] = codec.decode(ownerShift + ownerLength + codec.offsetOf(codePoint) + ownerOffset);
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 35: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(RotateDecoder.decode("", (short) (SeedEta.value() ^ 0x35df)));
				attachment.size = 427;
				attachment.folder = MaskDecoder.decodeSubtract("", (short) (SeedDelta.value() ^ 0xffff90f3));
				attachment.owner = KeyTable.decode("", (short) (SeedAlpha.value() ^ 0x20fa));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 36: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(MaskDecoder.decodeAdd("", (short) (SeedZeta.value() ^ 0xffffef07)));
				attachment.size = 408;
				attachment.folder = SumDecoder.decode("", (short) (SeedBeta.value() ^ 0x339d), (short) (SeedBeta.value() ^ 0x664e));
				short ownerShift = (short) (SeedEta.value() ^ 0x4b26);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Three times the shift plus the index is added to the offset.
					ownerCodes[ownerLength] = codec.decode(ownerShift + ownerShift + ownerShift + ownerLength + codec.offsetOf(codePoint));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 37: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(PairDecoder.decodeSingle("",
						(short) (SeedTheta.value() ^ 0x3fe4)));
				attachment.size = 395;
				attachment.folder = FoldDecoder.decodeForward("", (short) (SeedBeta.value() ^ 0x3b89));
				short ownerShift = (short) (SeedAlpha.value() ^ 0x1b20);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					ownerCodes[ownerLength] = codec.decode(ownerShift + ownerLength + codec.offsetOf(codePoint));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 38: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(StepDecoder.decodeForward("", (short) (SeedEta.value() ^ 0x2ae2),
						(short) (SeedEta.value() ^ 0x300e)));
				attachment.size = 373;
				short folderShift = (short) (SeedZeta.value() ^ 0xffffe440);
				short folderOffset = (short) (SeedZeta.value() ^ 0xffffece1);
				int[] folderCodes = new int["".length()];
				CodePointReader folderReader = new CodePointReader("");
				int folderLength = 0;
				while (folderReader.hasNext()) {
					int codePoint = folderReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// Shift plus index is subtracted, and then folderOffset is subtracted too.
					folderCodes[folderLength] = codec.decode(codec.offsetOf(codePoint) - (folderShift + folderLength) - folderOffset);
					folderLength++;
				}
				attachment.folder = new String(folderCodes, 0, folderLength);
				attachment.owner = XorDecoder.decodePair("", (short) (SeedDelta.value() ^ 0xfffff667),
						(short) (SeedDelta.value() ^ 0xffff9bf3));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			// Reads a fourth argument as a String and stores it in attachment.argument before
			// bind. This is the only branch that sets that field.
			case 39: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				String argument = (String) args[3];
				attachment.extra = IConfigApp.getInstance()
						.getValue(FoldDecoder.decodeBackward("", (short) (SeedEta.value() ^ 0x7894)));
				attachment.size = 423;
				attachment.folder = MaskDecoder.decodeRotate("", (short) (SeedBeta.value() ^ 0x5def));
				short ownerShift = (short) (SeedAlpha.value() ^ 0x2eed);
				short ownerStep = (short) (SeedAlpha.value() ^ 0x25ca);
				int[] ownerCodes = new int["".length()];
				CodePointReader ownerReader = new CodePointReader("");
				int ownerLength = 0;
				while (ownerReader.hasNext()) {
					int codePoint = ownerReader.next();
					Codec codec = Codec.codecFor(codePoint);
					// The key is KEY[i mod length] ^ (i * step + shift), subtracted from the
					// offset.
					ownerCodes[ownerLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEY[ownerLength % KeyTable.KEY.length] ^ ownerLength * ownerStep + ownerShift));
					ownerLength++;
				}
				attachment.owner = new String(ownerCodes, 0, ownerLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				attachment.argument = argument;
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			case 40: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				attachment.extra = IConfigApp.getInstance()
						.getValue(PairDecoder.decodeForward("",
						(short) (SeedEta.value() ^ 0x7b01), (short) (SeedEta.value() ^ 0x4297)));
				attachment.size = 215;
				short labelShift = (short) (SeedZeta.value() ^ 0xffffe0f9);
				short labelOffset = (short) (SeedZeta.value() ^ 0xfffff8bd);
				int[] labelCodes = new int["".length()];
				CodePointReader labelReader = new CodePointReader("");
				int labelLength = 0;
				while (labelReader.hasNext()) {
					int codePoint = labelReader.next();
					Codec codec = Codec.codecFor(codePoint);
					labelCodes[labelLength] = codec.decode(labelShift + labelLength + codec.offsetOf(codePoint) - labelOffset);
					labelLength++;
				}
				// A chained assignment gives folder and owner the same decoded String.
				attachment.owner = attachment.folder = new String(labelCodes, 0, labelLength);
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			// Writes the attachment's key and value through the gateway first. A failure there is
			// logged at level 5, but the branch still fills and binds the attachment, so the event
			// goes out even when the write fails.
			case 42: {
				Context context = (Context) args[0];
				BaseAttachment attachment = (BaseAttachment) args[1];
				Object payload = args[2];
				try {
					BaseAttachment keyed = attachment;
					handle(328400);
					dataProvider.dispatch(51517, context, keyed.key, keyed.value);
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					short messageShift = (short) (SeedBeta.value() ^ 0x44d7);
					short messageOffset = (short) (SeedBeta.value() ^ 0x5e34);
					int[] messageCodes = new int["".length()];
					CodePointReader messageReader = new CodePointReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int codePoint = messageReader.next();
						Codec codec = Codec.codecFor(codePoint);
						// Both messageShift plus index and messageOffset are added to the offset.
						messageCodes[messageLength] = codec.decode(messageShift + messageLength + codec.offsetOf(codePoint) + messageOffset);
						messageLength++;
					}
					String message = new String(messageCodes, 0, messageLength);
					IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
				}
				attachment.extra = IConfigApp.getInstance()
						.getValue(RotateDecoder.decode("",
						(short) (SeedBeta.value() ^ 0x5fe6)));
				attachment.size = 343;
				attachment.folder = MaskDecoder.decodeSubtract("", (short) (SeedEta.value() ^ 0x64e3));
				attachment.owner = KeyTable.decode("", (short) (SeedEta.value() ^ 0x15e0));
				attachment.detail = String.valueOf(System.currentTimeMillis());
				attachment.summary = (String) IntentHelper.dispatch(598750, context);
				attachment.caption = IntentHelper.getPath(context);
				((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(attachment, payload);
				break;
			}
			// Gateway failures for this context are logged with an XorDecoder prefix and
			// swallowed.
			case 44: {
				Context context = (Context) args[0];
				try {
					handle(328400);
					dataProvider.dispatch(495740, context);
					break;
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					String prefix = XorDecoder.decodeSingle("", (short) (SeedAlpha.value() ^ 0x2c36));
					IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
					break;
				}
			}
			// Updates the pair for this context through the gateway. A failure is logged at level
			// 5 and the branch returns null.
			case 45: {
				Context context = (Context) args[0];
				String first = (String) args[1];
				String second = (String) args[2];
				try {
					handle(328400);
					dataProvider.dispatch(379857, context, first, second);
					break;
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					String prefix = PairDecoder.decodeSingle("", (short) (SeedDelta.value() ^ 0xffff8452));
					IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
					break;
				}
			}
			// Logs the flag at level 3 between a decoded prefix and suffix, creates eventHelper if
			// needed, and then calls it. Any Exception, including a null answer that fails to
			// unbox, makes the result false.
			case 46: {
				Context context = (Context) args[0];
				String type = (String) args[1];
				boolean flag = (Boolean) args[2];
				String prefix = FoldDecoder.decodeForward("",
						(short) (SeedTheta.value() ^ 0x659b));
				boolean updated;
				try {
					String tag = MDApp.GLOBAL_TAG;
					StringBuilder builder = new StringBuilder(prefix).append(flag);
					short suffixShift = (short) (SeedGamma.value() ^ 0xffff8355);
					int[] suffixCodes = new int["".length()];
					CodePointReader suffixReader = new CodePointReader("");
					int suffixLength = 0;
					while (suffixReader.hasNext()) {
						int codePoint = suffixReader.next();
						Codec codec = Codec.codecFor(codePoint);
						suffixCodes[suffixLength] = codec.decode(suffixShift + suffixLength + codec.offsetOf(codePoint));
						suffixLength++;
					}
					String suffix = new String(suffixCodes, 0, suffixLength);
					IMDLog.push(tag, builder.append(suffix).toString(), 3);
					if (eventHelper == null) {
						eventHelper = new ProviderHelper();
					}
					// -1 is passed to the helper ahead of type and flag.
					updated = (Boolean) eventHelper.dispatch(424968, context, -1, type, flag);
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					short messageShift = (short) (SeedEta.value() ^ 0x103d);
					short messageStep = (short) (SeedEta.value() ^ 0x2c30);
					int[] messageCodes = new int["".length()];
					CodePointReader messageReader = new CodePointReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int codePoint = messageReader.next();
						Codec codec = Codec.codecFor(codePoint);
						// The key (i * step) ^ shift is added to the offset.
						messageCodes[messageLength] = codec.decode((messageLength * messageStep ^ messageShift) + codec.offsetOf(codePoint));
						messageLength++;
					}
					String message = new String(messageCodes, 0, messageLength);
					IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
					updated = false;
				}
				result = updated;
				break;
			}
			case 47: {
				String first = (String) args[0];
				String second = (String) args[1];
				try {
					handle(328400);
					dataProvider.dispatch(469990, first, second);
					break;
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					short messageShift = (short) (SeedBeta.value() ^ 0x6a1c);
					short messageOffset = (short) (SeedBeta.value() ^ 0x56b3);
					int[] messageCodes = new int["".length()];
					CodePointReader messageReader = new CodePointReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int codePoint = messageReader.next();
						Codec codec = Codec.codecFor(codePoint);
						// Shift plus index is subtracted, and then messageOffset is subtracted as
						// well.
						messageCodes[messageLength] = codec.decode(codec.offsetOf(codePoint) - (messageShift + messageLength) - messageOffset);
						messageLength++;
					}
					String message = new String(messageCodes, 0, messageLength);
					IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
					break;
				}
			}
			// Saves the count under a decoded key through the static configApp, then records the
			// context and posts message 0. The field is assigned before sendEmptyMessage, and the
			// Intent-sending branch reads that field.
			case 48: {
				Context context = (Context) args[0];
				int count = (Integer) args[1];
				IConfigApp config = IpcProxy.configApp;
				short keyShift = (short) (SeedTheta.value() ^ 0x6164);
				short keyStep = (short) (SeedTheta.value() ^ 0x2ba3);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					Codec codec = Codec.codecFor(codePoint);
					int offset = codec.offsetOf(codePoint);
					keyCodes[keyLength] = codec.decode((KeyTable.KEY[keyLength % KeyTable.KEY.length] ^ keyShift + keyShift + keyLength * keyStep) + offset);
					keyLength++;
				}
				config.setInt(new String(keyCodes, 0, keyLength), count);
				this.context = context;
				// sendEmptyMessage queues message 0 on the handler's Looper and returns at once.
				// Handling happens later on that Looper's thread.
				handler.sendEmptyMessage(0);
				break;
			}
			case 49: {
				// Records System.currentTimeMillis() through a recursive handle call. The value is
				// boxed as a Long, the type the long-storing branch casts args[0] to.
				handle(573043, System.currentTimeMillis());
				break;
			}
			// Anything still unmatched ends here with null.
			default:
				return null;
		}
		return result;
	}

	/**
	 * Throws a checked Throwable without declaring it. The cast to T is erased, so the original
	 * object is thrown unchanged. The method never returns; the throw that callers write in front
	 * of the call only satisfies the compiler's flow analysis.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
