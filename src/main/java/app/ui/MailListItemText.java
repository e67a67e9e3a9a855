/*
 * Builds the styled one-line preview for a mail list item. It starts from a reply option's text,
 * prepends a label or marker for each flag the option carries, may append a pinned suffix, wraps
 * the result in a SpannableString and then lays color, size and icon spans over the marker
 * positions. Every routine is reached through an integer selector. applySpans handles one set of
 * cases and passes the rest to resolveText, which passes what it does not handle to resolveLabel,
 * and each level reduces the selector by the same modulus. The shared state is the text field:
 * prefix routines rewrite it one after another, and span routines find their marks in it with
 * indexOf. So all prefixing has to finish before the SpannableString is built. Each routine that
 * needs a string or drawable fetches Resources from the Context by reflection.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.lansabex.common.app.IObjectRelease;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.CenteredImageSpan;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Instances hold per-build state in public mutable fields. Only the full-build case holds the
 * instance lock, so the other selectors called directly from several threads can interleave their
 * rewrites of text.
 */
public class MailListItemText implements IObjectRelease {
	public static final int MAX_PREVIEW_LENGTH = 20;
	/**
	 * The preview being assembled. Prefix routines replace it with prefix + optional separator +
	 * old text, and span routines search it with indexOf. It therefore has to equal the
	 * SpannableString's content at the moment spans are applied.
	 */
	public String text;
	/**
	 * Color for the security label span. The full build sets it to the green theme color first,
	 * and the security-label routine overwrites it with the red theme color when it recognizes a
	 * type. It is read only when the label span is applied.
	 */
	public int highlightColor;

	@Override
	public void Release() {
		// Routes a fixed selector through the same case chain as every other call. What it does
		// depends on which case the reduced selector lands on; its return value is dropped.
		applySpans(309733);
	}

	// Entry point: the selector picks the text or span routine to run.
	public Object dispatch(int selector, Object... args) {
		// Public entry point. Any checked exception thrown by the selected routine, including
		// reflection failures, reaches the caller unchecked because applySpans rethrows it through
		// rethrow.
		return applySpans(selector, args);
	}

	/**
	 * Second dispatch tier. It handles cases 1, 2 and 4 to 7 and a no-op 709, and sends every
	 * other index to resolveLabel. It returns null when a case leaves result unset.
	 */
	private Object resolveText(int selector, Object... args) throws Throwable {
		Object result = null;
		// applySpans passes an index it has already reduced. Reducing a non-negative value below
		// the divisor again leaves it unchanged, so both tiers agree on the case.
		int index = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		String separator;
		switch (index) {
		// Full build. It reads every attribute from the option, prepends labels and marks to text
		// in a fixed order, and then creates the SpannableString and applies one span step per
		// mark. The result is a SpannableString, or null when the option is null.
		case 1: {
			Context context = (Context) args[0];
			ReplyOption replyOption = (ReplyOption) args[1];
			// Locks the instance because the whole sequence reads and rewrites text and
			// highlightColor across many helper calls. Two builds on one instance would otherwise
			// mix their prefixes.
			synchronized (this) {
				// A null option yields null without touching text or highlightColor, so those
				// fields keep whatever an earlier build left in them.
				if (null == replyOption) {
					result = null;
					break;
				}
				// Starting the build overwrites text with the option's own text, which discards
				// any preview left from an earlier call.
				this.text = (String) ReplyOption.dispatchStatic(257565, replyOption);
				String approvalType = (String) ReplyOption.dispatchStatic(341244, replyOption);
				String securityType = (String) ReplyOption.dispatchStatic(141677, replyOption);
				boolean snoozed = (Boolean) ReplyOption.dispatchStatic(218936, replyOption);
				boolean largeAttachment = (Boolean) ReplyOption.dispatchStatic(418503, replyOption);
				String inviteType = (String) ReplyOption.dispatchStatic(547272, replyOption);
				boolean replied = (Boolean) ReplyOption.dispatchStatic(180304, replyOption);
				boolean forwarded = (Boolean) ReplyOption.dispatchStatic(19345, replyOption);
				String noteType = (String) ReplyOption.dispatchStatic(534390, replyOption);
				boolean urgent = (Boolean) ReplyOption.dispatchStatic(186737, replyOption);
				String taskType = (String) ReplyOption.dispatchStatic(367013, replyOption);
				boolean forwardProhibited = (Boolean) ReplyOption.dispatchStatic(347691, replyOption);
				boolean pinned = (Boolean) ReplyOption.dispatchStatic(360562, replyOption);
				boolean mentioned = (Boolean) ReplyOption.dispatchStatic(270428, replyOption);
				int baseSize;
				int reduction;
				// Size rule: when the option's integer attribute c satisfies 0 < c < 17, the size
				// is 20 - (17 - c) = c + 3. Otherwise it stays 20. Example: c = 12 gives a
				// reduction of 5 and a size of 15, while c = 0 or c = 17 gives 20. The attribute
				// getter is called twice.
				if (((Integer) ReplyOption.dispatchStatic(450706, replyOption)).intValue() > 0
						&& (reduction = 17 - ((Integer) ReplyOption.dispatchStatic(450706, replyOption)).intValue()) > 0) {
					baseSize = 20 - reduction;
				} else {
					baseSize = 20;
				}
				double sizeDp = baseSize;
				// The density routine turns the size into the integer passed as the second
				// argument of every CenteredImageSpan created in this build.
				int maxWidthDp = (Integer) DensityUtil.convertDensity(354093, sizeDp);
				// Green is set before the security label is computed on the next line, because
				// that routine may replace it with red. Swapping the two lines would always leave
				// green.
				this.highlightColor = (Integer) ThemeResources.getInstance().dispatch(560110, context, R.attr.mailTypeGreen);
				String securityLabel = (String) applySpans(70829, context, securityType, forwardProhibited);
				String approvalPrefix = (String) applySpans(508606, context, approvalType);
				// Original length of the option text, before any prefix. Each prefix routine
				// compares text.length() with it: only the first prefix, when text still has this
				// length, gets a separator. Example: "Hi" (length 2) gets "A" as A+separator+"Hi".
				// A later "B" is placed directly before it, giving B+A+separator+"Hi".
				int length = this.text.length();
				// Calls given length prepend their mark to text and return it, so their order
				// fixes the left-to-right order of marks: each later one lands left of the earlier
				// ones. Calls without length only compute a label for a later step.
				String largeAttachmentMark = (String) applySpans(128766, context, largeAttachment, length);
				String inviteLabel = (String) applySpans(399168, context, inviteType);
				// Its return value is discarded; the call passes the security and invite labels
				// together with the original length so that text is rewritten.
				applySpans(231796, securityLabel, length, inviteLabel);
				String mentionMark = (String) applySpans(630932, mentioned, length);
				String pollMark = (String) applySpans(315469, ((Boolean) ReplyOption.dispatchStatic(57979, replyOption)).booleanValue(), length);
				String noteMark = (String) applySpans(502173, noteType);
				String snoozeLabel = "";
				// Snoozed options take the snooze label as a prefix and suppress the approval
				// prefix and note mark. Unsnoozed options prepend those two in the else branch
				// instead.
				if (snoozed) {
					// The pattern here recurs throughout. A class name is built character by
					// character through Codec, a public no-argument method is looked up on that
					// class by a name built the same way, and the method is invoked on the
					// context. Its return value is cast to Resources.
					short key = (short) (RandomSource2.nextInt2() ^ 0xffffabdb);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int pos = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes[pos] = codec.decode(key + key + key + pos + codec.offsetOf(ch));
						pos++;
					}
					Class<?> clazz = Class.forName(new String(codes, 0, pos));
					Class<?>[] paramTypes = {};
					Object[] invokeArgs = {};
					short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffaaf3);
					int[] codes1 = new int["".length()];
					CharStream stream1 = new CharStream("");
					int pos1 = 0;
					while (stream1.hasNext()) {
						int ch = stream1.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes1[pos1] = codec.decode(codec.offsetOf(ch) - (DecodeTable.KEYS[pos1 % DecodeTable.KEYS.length] ^ key1 + pos1));
						pos1++;
					}
					Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(context, invokeArgs);
					} catch (InvocationTargetException ex) {
						// Unwraps the reflective wrapper so the invoked method's own exception
						// reaches the caller; applySpans later rethrows it unchecked.
						throw ex.getCause();
					}
					snoozeLabel = ((Resources) resources).getString(R.string.snooze);
					// A separator is inserted only when no earlier prefix has changed text's
					// length; otherwise the label butts directly against the previous prefix.
					this.text = new StringBuilder().append(snoozeLabel)
							.append(length == this.text.length() ? StringDecoderW.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff9e98))
									: "").append(this.text).toString();
					// Clearing both makes the later approval and note span steps do nothing, since
					// every span step skips an empty mark.
					approvalPrefix = "";
					noteMark = "";
				} else {
					// The note mark and then the approval prefix are prepended here, so the
					// approval prefix ends up left of the note mark and of every mark added before
					// it.
					applySpans(270420, length, noteMark);
					applySpans(38646, approvalPrefix, length);
				}
				// Urgent, task, forward and reply marks are prepended in that order. The reply
				// mark, added last, becomes the leftmost part of the preview.
				String urgentMark = (String) applySpans(12890, urgent, length);
				String taskLabel = (String) applySpans(122335, taskType, length);
				String forwardMark = (String) applySpans(373409, forwarded, length);
				String replyMark = (String) applySpans(444232, replied, length);
				// The pinned suffix goes at the very end. The pin span step later covers the last
				// character of text, so nothing may be appended after this.
				if (pinned) {
					this.text = this.text + ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff8272));
				}
				String previewText = this.text;
				// From here on text must stay unchanged: every span position below is computed
				// from text and applied to this SpannableString.
				result = new SpannableString(previewText);
				// indexOf returns the first occurrence, so the highlight lands on the earliest
				// place the label's text appears in the preview. A start of -1 is passed on as is.
				if (!TextUtils.isEmpty(securityLabel)) {
					int start = this.text.indexOf(securityLabel);
					int end = securityLabel.length() + start;
					applySpans(212480, result, this.highlightColor, start, end);
				}
				// Span steps follow. Each one gets its own mark, looks it up in text and does
				// nothing when the mark is empty or absent, so their order does not change where
				// spans land.
				applySpans(109463, context, approvalType, approvalPrefix, result, maxWidthDp);
				applySpans(186727, context, replyOption, snoozeLabel, result, maxWidthDp);
				applySpans(309047, context, noteMark, result, maxWidthDp);
				applySpans(103028, context, pollMark, result, maxWidthDp);
				applySpans(405615, context, mentionMark, result, maxWidthDp);
				applySpans(624501, context, inviteLabel, result);
				applySpans(392737, context, largeAttachmentMark, result);
				applySpans(193156, context, forwardMark, replyMark, result, maxWidthDp);
				applySpans(560135, context, urgentMark, result, maxWidthDp);
				applySpans(141663, context, taskType, taskLabel, result, maxWidthDp);
				applySpans(418492, context, pinned, result, maxWidthDp);
				break;
			}
		}
		// Normalizes the option before building. It may rewrite the option's security type and one
		// other attribute, then delegates to the full build through dispatch. A null option
		// returns null with no changes.
		case 2: {
			Context context = (Context) args[0];
			ReplyOption replyOption = (ReplyOption) args[1];
			if (null == replyOption) {
				result = null;
				break;
			}
			String securityType = (String) ReplyOption.dispatchStatic(141677, replyOption);
			// Only a non-empty security type that starts with the first built prefix is
			// normalized; any other value is left on the option untouched.
			if (!TextUtils.isEmpty(securityType)) {
				short key = (short) (RandomSource.probeIntSize() ^ 0xffff9483);
				short step = (short) (RandomSource.probeIntSize() ^ 0xffffff5f);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode((pos * step ^ key) + codec.offsetOf(ch));
					pos++;
				}
				// Nested startsWith checks pick the normalized value, and the first matching
				// prefix wins. Reordering the checks changes the result for values that match more
				// than one prefix.
				if (securityType.startsWith(new String(codes, 0, pos))) {
					String normalizedType;
					if (securityType.startsWith(StringDecoderF.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xfffff0f5),
							(short) (RuntimeState.initCachedValue() ^ 0xffffddd6)))) {
						short key1 = (short) (SlotStore.loadSeed32() ^ 0x367e);
						short step1 = (short) (SlotStore.loadSeed32() ^ 0x7c1a);
						int[] codes1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int pos1 = 0;
						while (stream1.hasNext()) {
							int ch = stream1.nextChar();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							codes1[pos1] = codec.decode((DecodeTable.KEYS[pos1 % DecodeTable.KEYS.length] ^ key1 + key1 + pos1 * step1) + offset);
							pos1++;
						}
						normalizedType = new String(codes1, 0, pos1);
					} else {
						short key1 = (short) (MersenneRandom.nextInt() ^ 0x4b0a);
						int[] codes1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int pos1 = 0;
						while (stream1.hasNext()) {
							int ch = stream1.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes1[pos1] = codec.decode(key1 + key1 + pos1 + codec.offsetOf(ch));
							pos1++;
						}
						// When the type starts with either of these two prefixes, control skips to
						// the else branch below. Otherwise two more prefixes are tried in turn.
						if (!securityType.startsWith(new String(codes1, 0, pos1))
								&& !securityType.startsWith(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x1744)))) {
							if (securityType.startsWith(ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffb148),
									(short) (RuntimeState.initCachedValue() ^ 0xffffdda9)))) {
								short key2 = (short) (RandomSource3.nextInt3() ^ 0x6087);
								short step2 = (short) (RandomSource3.nextInt3() ^ 0x646e);
								int[] codes2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int pos2 = 0;
								while (stream2.hasNext()) {
									int ch = stream2.nextChar();
									Codec codec = Codec.codecFor(ch);
									codes2[pos2] = codec.decode(codec.offsetOf(ch) - (key2 + pos2) + step2);
									pos2++;
								}
								normalizedType = new String(codes2, 0, pos2);
							} else {
								short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff98cc);
								short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffc286);
								int[] codes2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int pos2 = 0;
								while (stream2.hasNext()) {
									int ch = stream2.nextChar();
									Codec codec = Codec.codecFor(ch);
									codes2[pos2] = codec.decode(key2 + pos2 + codec.offsetOf(ch) - step2);
									pos2++;
								}
								if (securityType.startsWith(new String(codes2, 0, pos2))) {
									short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffff9070);
									short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffff8651);
									int[] codes3 = new int["".length()];
									CharStream stream3 = new CharStream("");
									int pos3 = 0;
									while (stream3.hasNext()) {
										int ch = stream3.nextChar();
										Codec codec = Codec.codecFor(ch);
										codes3[pos3] = codec.decode(key3 + pos3 + codec.offsetOf(ch) + step3);
										pos3++;
									}
									normalizedType = new String(codes3, 0, pos3);
								} else {
									// No inner prefix matched, so the normalized type is empty. It
									// is still written back below, which clears the option's
									// security type.
									normalizedType = "";
								}
							}
						} else {
							short key2 = (short) (MersenneRandom.nextInt() ^ 0x7332);
							int[] codes2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int pos2 = 0;
							while (stream2.hasNext()) {
								int ch = stream2.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes2[pos2] = codec.decode(codec.offsetOf(ch) - (key2 ^ pos2));
								pos2++;
							}
							normalizedType = new String(codes2, 0, pos2);
						}
					}
					// Writes the normalized type back onto the option. The full build reads the
					// security type from the option again, so it sees this value.
					ReplyOption.dispatchStatic(566592, replyOption, normalizedType);
				}
			}
			short key = (short) (RandomSource2.nextInt2() ^ 0xfffffe9b);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int pos = 0;
			while (stream.hasNext()) {
				int ch = stream.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes[pos] = codec.decode((key ^ pos) + codec.offsetOf(ch));
				pos++;
			}
			// The second attribute is filled in only when the option's type matches the built
			// string ignoring case and the invite type is empty; an invite type already present is
			// never overwritten.
			if (new String(codes, 0, pos).equalsIgnoreCase((String) ReplyOption.dispatchStatic(547268, replyOption))
					&& TextUtils.isEmpty((String) ReplyOption.dispatchStatic(547272, replyOption))) {
				ReplyOption.dispatchStatic(476461, replyOption, DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff801a)));
			}
			// Runs the full build on the normalized option. The cast works for a null return as
			// well, which the full build gives for a null option.
			result = (SpannableString) dispatch(160951, context, replyOption);
			break;
		}
		// Maps an invite type to its display label. Comparisons ignore case and run in order, the
		// first match wins, and an unmatched or null type gives an empty string, since
		// equalsIgnoreCase(null) is false.
		case 4: {
			Context context = (Context) args[0];
			String inviteType = (String) args[1];
			short key = (short) (RuntimeState.initCachedValue() ^ 0xffff909a);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int pos = 0;
			while (stream.hasNext()) {
				int ch = stream.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes[pos] = codec.decode(key + key + pos + codec.offsetOf(ch));
				pos++;
			}
			if (new String(codes, 0, pos).equalsIgnoreCase(inviteType)) {
				short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffebf4);
				int[] codes1 = new int["".length()];
				CharStream stream1 = new CharStream("");
				int pos1 = 0;
				while (stream1.hasNext()) {
					int ch = stream1.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes1[pos1] = codec.decode(codec.offsetOf(ch) - (key1 + key1 + key1 + pos1));
					pos1++;
				}
				Class<?> clazz = Class.forName(new String(codes1, 0, pos1));
				Class<?>[] paramTypes = {};
				Object[] invokeArgs = {};
				Method method = clazz.getMethod(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x263),
						(short) (MersenneRandom.nextInt() ^ 0x615c)), paramTypes);
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(context, invokeArgs);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				// The first match returns a localized resource string rather than a built literal.
				result = ((Resources) resources).getString(R.string.invite_calendar);
				break;
			}
			if (ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff9a1e), (short) (RuntimeState.initCachedValue() ^ 0xffffe0c6))
					.equalsIgnoreCase(inviteType)) {
				short key1 = (short) (SeedGenerator.nextInt() ^ 0x16bd);
				short step1 = (short) (SeedGenerator.nextInt() ^ 0x2cf3);
				int[] codes1 = new int["".length()];
				CharStream stream1 = new CharStream("");
				int pos1 = 0;
				while (stream1.hasNext()) {
					int ch = stream1.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes1[pos1] = codec.decode(key1 + pos1 + codec.offsetOf(ch) - step1);
					pos1++;
				}
				Class<?> clazz = Class.forName(new String(codes1, 0, pos1));
				Class<?>[] paramTypes = {};
				Object[] invokeArgs = {};
				short key2 = (short) (MersenneRandom.nextInt() ^ 0x763a);
				short step2 = (short) (MersenneRandom.nextInt() ^ 0x237e);
				int[] codes2 = new int["".length()];
				CharStream stream2 = new CharStream("");
				int pos2 = 0;
				while (stream2.hasNext()) {
					int ch = stream2.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes2[pos2] = codec.decode(key2 + pos2 + codec.offsetOf(ch) + step2);
					pos2++;
				}
				Method method = clazz.getMethod(new String(codes2, 0, pos2), paramTypes);
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(context, invokeArgs);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				// The second match also returns a localized resource string.
				result = ((Resources) resources).getString(R.string.allocate_todo);
				break;
			}
			short key1 = (short) (RandomSource3.nextInt3() ^ 0x9d2);
			int[] codes1 = new int["".length()];
			CharStream stream1 = new CharStream("");
			int pos1 = 0;
			while (stream1.hasNext()) {
				int ch = stream1.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes1[pos1] = codec.decode(codec.offsetOf(ch) - (key1 ^ pos1));
				pos1++;
			}
			// The third match returns a built string instead of a resource, so it does not follow
			// the device locale.
			if (new String(codes1, 0, pos1).equalsIgnoreCase(inviteType)) {
				result = ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x3c5c));
				break;
			}
			result = "";
			break;
		}
		// When enabled, prepends a built mark to text, with a separator only if text still has its
		// original length, and returns the mark. When disabled it returns an empty string and
		// leaves text alone.
		case 5: {
			boolean enabled = (Boolean) args[0];
			int length = (Integer) args[1];
			separator = "";
			result = separator;
			if (enabled) {
				String mark = DecodeTable.decodeString("", (short) (NoiseSource.nextInt() ^ 0xffffdb22));
				StringBuilder builder = new StringBuilder(mark);
				// The separator is built from a one-character source string. It goes in only for
				// the first prefix, as with every other prefix routine.
				if (length == this.text.length()) {
					short key = (short) (SeedGenerator.nextInt() ^ 0x57aa);
					int[] codes = new int["\n".length()];
					CharStream stream = new CharStream("\n");
					int pos = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes[pos] = codec.decode(codec.offsetOf(ch) - (key + key + pos));
						pos++;
					}
					separator = new String(codes, 0, pos);
					result = separator;
				}
				this.text = builder.append(separator).append(this.text).toString();
				// result briefly holds the separator above, but the caller always receives the
				// mark, which the span step then finds with indexOf.
				result = mark;
			}
			break;
		}
		// When enabled, prepends the localized large-attachment label fetched through Resources
		// and returns it; otherwise it returns an empty string. The separator rule is the same as
		// for the other prefixes.
		case 6: {
			Context context = (Context) args[0];
			boolean enabled = (Boolean) args[1];
			int length = (Integer) args[2];
			separator = "";
			result = separator;
			if (enabled) {
				Class<?> clazz = Class.forName(StringDecoderU.decodePair("",
						(short) (MersenneRandom.nextInt() ^ 0x118f), (short) (MersenneRandom.nextInt() ^ 0x500e)));
				Class<?>[] paramTypes = {};
				Object[] invokeArgs = {};
				Method method = clazz.getMethod(StringDecoderN.decodeString("",
						(short) (SlotStore.loadSeed32() ^ 0x4e0b)), paramTypes);
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(context, invokeArgs);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				String label = ((Resources) resources).getString(R.string.large_attachment);
				StringBuilder builder = new StringBuilder().append(label);
				if (length == this.text.length()) {
					short key = (short) (NoiseSource.nextInt() ^ 0xffffbdfb);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int pos = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes[pos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ key + pos));
						pos++;
					}
					separator = new String(codes, 0, pos);
					result = separator;
				}
				this.text = builder.append(separator).append(this.text).toString();
				result = label;
			}
			break;
		}
		// Same prepend-and-return shape as the two cases above, with a mark built from Codec
		// output instead of a resource.
		case 7: {
			boolean enabled = (Boolean) args[0];
			int length = (Integer) args[1];
			separator = "";
			result = separator;
			if (enabled) {
				short key = (short) (SeedGenerator.nextInt() ^ 0x4244);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					int offset = codec.offsetOf(ch);
					codes[pos] = codec.decode((DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ key + key + pos) + offset);
					pos++;
				}
				String mark = new String(codes, 0, pos);
				StringBuilder builder = new StringBuilder(mark);
				if (length == this.text.length()) {
					short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffdfb1);
					int[] codes1 = new int["".length()];
					CharStream stream1 = new CharStream("");
					int pos1 = 0;
					while (stream1.hasNext()) {
						int ch = stream1.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes1[pos1] = codec.decode(key1 + pos1 + codec.offsetOf(ch));
						pos1++;
					}
					separator = new String(codes1, 0, pos1);
					result = separator;
				}
				this.text = builder.append(separator).append(this.text).toString();
				result = mark;
			}
			break;
		}
		// Reserved index: returns null and changes nothing.
		case 709:
			break;
		// Indices not handled here go to the third tier. Its null default becomes the overall
		// result for an unknown selector.
		default:
			return resolveLabel(index, args);
		}
		return result;
	}

	/**
	 * First dispatch tier and the body of dispatch and Release. It handles cases 16 to 29 and
	 * passes every other index on. Its own cases return null and act only through text or the
	 * SpannableString they are given. Every Throwable, including the causes unwrapped from
	 * reflective calls, leaves through rethrow without being wrapped.
	 */
	private Object applySpans(int selector, Object... args) {
		try {
			int index = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (index) {
			// Places the reply icon, then the forward icon, each over its own mark. Each is
			// skipped when its mark is empty or not found in text.
			case 16: {
				Context context = (Context) args[0];
				String forwardMark = (String) args[1];
				String replyMark = (String) args[2];
				SpannableString result = (SpannableString) args[3];
				int maxWidthDp = (Integer) args[4];
				if (!TextUtils.isEmpty(replyMark)) {
					int start = this.text.indexOf(replyMark);
					int end = replyMark.length() + start;
					// indexOf gives -1 for a mark absent from text, for example one prepended and
					// then removed by a later rewrite. The check keeps setSpan from receiving a
					// negative start.
					if (-1 < start) {
						short key = (short) (SlotStore.loadSeed32() ^ 0x822);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							codes[pos] = codec.decode((DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ key + key + pos) + offset);
							pos++;
						}
						Class<?> clazz = Class.forName(new String(codes, 0, pos));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x5c61)), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(context, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_reply);
						CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
						// EXCLUSIVE_EXCLUSIVE only matters for text insertion at the span edges,
						// and the content of a SpannableString does not change, so the flag has no
						// visible effect here.
						result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				if (!TextUtils.isEmpty(forwardMark)) {
					int start = this.text.indexOf(forwardMark);
					int end = forwardMark.length() + start;
					if (-1 < start) {
						Class<?> clazz = Class.forName(StringDecoderZ.decodeChars("",
								(short) (SlotStore.loadSeed32() ^ 0x6acc), (short) (SlotStore.loadSeed32() ^ 0x54f4)));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						Method method = clazz.getMethod(StringDecoderF.transformText("",
								(short) (RuntimeState.initCachedValue() ^ 0xfffffe78), (short) (RuntimeState.initCachedValue() ^ 0xffffb389)), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(context, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_forward);
						CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
						result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				break;
			}
			// Chooses a task-type icon for the mark: the type is compared ignoring case with three
			// built strings in order, and each match picks a different drawable. A type matching
			// none of them gets no span.
			case 17: {
				Context context = (Context) args[0];
				String type = (String) args[1];
				String mark = (String) args[2];
				SpannableString result = (SpannableString) args[3];
				int maxWidthDp = (Integer) args[4];
				if (!TextUtils.isEmpty(mark)) {
					int start = this.text.indexOf(mark);
					int end = mark.length() + start;
					if (-1 < start) {
						short key = (short) (RandomSource.probeIntSize() ^ 0xffffd763);
						short step = (short) (RandomSource.probeIntSize() ^ 0xfffff6eb);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							codes[pos] = codec.decode((DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ key + key + pos * step) + offset);
							pos++;
						}
						if (new String(codes, 0, pos).equalsIgnoreCase(type)) {
							Class<?> clazz = Class.forName(StringDecoderW.decodeLabel("",
									(short) (RandomSource3.nextInt3() ^ 0x1f5e)));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffd4c3);
							int[] codes1 = new int["".length()];
							CharStream stream1 = new CharStream("");
							int pos1 = 0;
							while (stream1.hasNext()) {
								int ch = stream1.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes1[pos1] = codec.decode(codec.offsetOf(ch) - (key1 + key1 + key1 + pos1));
								pos1++;
							}
							Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_schedule_nor);
							CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
							result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							// This break leaves the whole switch, so later comparisons are skipped
							// once a drawable has been applied.
							break;
						}
						if (ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x1825), (short) (SlotStore.loadSeed32() ^ 0x70b1))
								.equalsIgnoreCase(type)) {
							short key1 = (short) (SlotStore.loadSeed32() ^ 0x408b);
							short step1 = (short) (SlotStore.loadSeed32() ^ 0xfea);
							int[] codes1 = new int["".length()];
							CharStream stream1 = new CharStream("");
							int pos1 = 0;
							while (stream1.hasNext()) {
								int ch = stream1.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes1[pos1] = codec.decode(codec.offsetOf(ch) - (key1 + pos1) + step1);
								pos1++;
							}
							Class<?> clazz = Class.forName(new String(codes1, 0, pos1));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffe138);
							short step2 = (short) (RandomSource2.nextInt2() ^ 0xffffe7ac);
							int[] codes2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int pos2 = 0;
							while (stream2.hasNext()) {
								int ch = stream2.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes2[pos2] = codec.decode(key2 + pos2 + codec.offsetOf(ch) - step2);
								pos2++;
							}
							Method method = clazz.getMethod(new String(codes2, 0, pos2), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_task_check);
							CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
							result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							break;
						}
						short key1 = (short) (NoiseSource.nextInt() ^ 0xffffdc83);
						short step1 = (short) (NoiseSource.nextInt() ^ 0xffff8ada);
						int[] codes1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int pos1 = 0;
						while (stream1.hasNext()) {
							int ch = stream1.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes1[pos1] = codec.decode(key1 + pos1 + codec.offsetOf(ch) + step1);
							pos1++;
						}
						// The last of the three comparisons. If it fails, the case ends with no
						// icon.
						if (new String(codes1, 0, pos1).equalsIgnoreCase(type)) {
							short key2 = (short) (RandomSource3.nextInt3() ^ 0x4e5);
							int[] codes2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int pos2 = 0;
							while (stream2.hasNext()) {
								int ch = stream2.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes2[pos2] = codec.decode(codec.offsetOf(ch) - (key2 ^ pos2));
								pos2++;
							}
							Class<?> clazz = Class.forName(new String(codes2, 0, pos2));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithMask("",
									(short) (RandomSource2.nextInt2() ^ 0xfffffbfa)), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_recording_nor);
							CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
							result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
				break;
			}
			// Prepends a non-empty string to text, adding the built separator only when text still
			// has the given original length. An empty or null string leaves text unchanged.
			case 18: {
				String extStr = (String) args[0];
				int length = (Integer) args[1];
				if (!TextUtils.isEmpty(extStr)) {
					StringBuilder builder = new StringBuilder().append(extStr);
					String separator;
					if (length == this.text.length()) {
						short key = (short) (RandomSource.probeIntSize() ^ 0xfffff29d);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes[pos] = codec.decode(codec.offsetOf(ch) - (key + pos));
							pos++;
						}
						separator = new String(codes, 0, pos);
					} else {
						separator = "";
					}
					this.text = builder.append(separator).append(this.text).toString();
				}
				break;
			}
			// Colors and shrinks a label with the green theme color, whatever highlightColor
			// holds. Unlike the icon cases, no start check is made here, so a missing label passes
			// start -1 on to the color routine.
			case 19: {
				Context context = (Context) args[0];
				String label = (String) args[1];
				SpannableString result = (SpannableString) args[2];
				if (!TextUtils.isEmpty(label)) {
					int start = this.text.indexOf(label);
					int end = label.length() + start;
					applySpans(212480, result,
							((Integer) ThemeResources.getInstance().dispatch(624490, context, R.attr.mailTypeGreen)).intValue(), start,
							end);
				}
				break;
			}
			// Places the mention icon over its mark when the mark is non-empty and present in
			// text.
			case 20: {
				Context context = (Context) args[0];
				String mark = (String) args[1];
				SpannableString result = (SpannableString) args[2];
				int maxWidthDp = (Integer) args[3];
				if (!TextUtils.isEmpty(mark)) {
					int start = this.text.indexOf(mark);
					int end = mark.length() + start;
					if (-1 < start) {
						short key = (short) (RandomSource.probeIntSize() ^ 0xffffae72);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes[pos] = codec.decode(codec.offsetOf(ch) - (key + key + pos));
							pos++;
						}
						Class<?> clazz = Class.forName(new String(codes, 0, pos));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						short key1 = (short) (SeedGenerator.nextInt() ^ 0x3bda);
						short step1 = (short) (SeedGenerator.nextInt() ^ 0x5b0f);
						int[] codes1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int pos1 = 0;
						while (stream1.hasNext()) {
							int ch = stream1.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes1[pos1] = codec.decode(codec.offsetOf(ch) - (pos1 * step1 ^ key1));
							pos1++;
						}
						Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(context, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_mention_nor);
						CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
						result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				break;
			}
			// Places the note icon over its mark. The full build clears the note mark for snoozed
			// options, so this does nothing in that path.
			case 21: {
				Context context = (Context) args[0];
				String mark = (String) args[1];
				SpannableString result = (SpannableString) args[2];
				int maxWidthDp = (Integer) args[3];
				if (!TextUtils.isEmpty(mark)) {
					int start = this.text.indexOf(mark);
					int end = mark.length() + start;
					if (-1 < start) {
						short key = (short) (RandomSource2.nextInt2() ^ 0xffffd1a0);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes[pos] = codec.decode(key + key + key + pos + codec.offsetOf(ch));
							pos++;
						}
						Class<?> clazz = Class.forName(new String(codes, 0, pos));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffea6f);
						int[] codes1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int pos1 = 0;
						while (stream1.hasNext()) {
							int ch = stream1.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes1[pos1] = codec.decode(codec.offsetOf(ch) - (DecodeTable.KEYS[pos1 % DecodeTable.KEYS.length] ^ key1 + pos1));
							pos1++;
						}
						Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(context, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_note_nor);
						CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
						result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				break;
			}
			// Adds the pin icon when the flag is set, with no search for a mark: it depends on the
			// full build appending the pinned suffix last.
			case 22: {
				Context context = (Context) args[0];
				boolean isPinned = (Boolean) args[1];
				SpannableString result = (SpannableString) args[2];
				int maxWidthDp = (Integer) args[3];
				if (isPinned) {
					// The pin icon replaces the last character of the text.
					int length = this.text.length();
					// Requires non-empty text: with length 0, start would be -1 and setSpan would
					// throw IndexOutOfBoundsException.
					int start = length - 1;
					Class<?> clazz = Class.forName(StringDecoderW.decodeText("",
							(short) (RandomSource.probeIntSize() ^ 0xffffcd18)));
					Class<?>[] paramTypes = {};
					Object[] invokeArgs = {};
					Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (NoiseSource.nextInt() ^ 0xffffcd72)), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(context, invokeArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_pin);
					CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
					result.setSpan(span, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				break;
			}
			// Places the poll icon over its mark when the mark is non-empty and present in text.
			case 23: {
				Context mContext = (Context) args[0];
				String pollStr = (String) args[1];
				SpannableString result = (SpannableString) args[2];
				int maxWidthDp = (Integer) args[3];
				if (!TextUtils.isEmpty(pollStr)) {
					int start = this.text.indexOf(pollStr);
					int end = pollStr.length() + start;
					if (-1 < start) {
						short key = (short) (MersenneRandom.nextInt() ^ 0x5ad1);
						short step = (short) (MersenneRandom.nextInt() ^ 0x5312);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes[pos] = codec.decode((pos * step ^ key) + codec.offsetOf(ch));
							pos++;
						}
						Class<?> clazz = Class.forName(new String(codes, 0, pos));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						Method method = clazz.getMethod(StringDecoderF.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffee66),
								(short) (RuntimeState.initCachedValue() ^ 0xffffb76b)), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(mContext, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_poll);
						CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
						result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				break;
			}
			// Same prepend rule as case 18 but with the arguments reversed: the original length
			// comes first and the string second.
			case 24: {
				int length1 = (Integer) args[0];
				String pinStr = (String) args[1];
				if (!TextUtils.isEmpty(pinStr)) {
					StringBuilder builder1 = new StringBuilder().append(pinStr);
					String separator;
					if (length1 == this.text.length()) {
						short key = (short) (RandomSource3.nextInt3() ^ 0x4d06);
						short step = (short) (RandomSource3.nextInt3() ^ 0x35c2);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							codes[pos] = codec.decode((DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ key + key + pos * step) + offset);
							pos++;
						}
						separator = new String(codes, 0, pos);
					} else {
						separator = "";
					}
					this.text = builder1.append(separator).append(this.text).toString();
				}
				break;
			}
			// Places an icon over the snooze label. The drawable's resource id comes from the
			// option through the getter selector rather than a fixed R.drawable, so it changes
			// from option to option.
			case 25: {
				Context baseContext = (Context) args[0];
				ReplyOption opt = (ReplyOption) args[1];
				String label = (String) args[2];
				SpannableString result = (SpannableString) args[3];
				int maxWidthDp = (Integer) args[4];
				if (!TextUtils.isEmpty(label)) {
					int start = this.text.indexOf(label);
					int end = label.length() + start;
					if (-1 < start) {
						Class<?> clazz = Class.forName(StringDecoderW.decodeLabel("",
								(short) (RandomSource.probeIntSize() ^ 0xffffd2ca)));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithOffset("",
								(short) (SlotStore.loadSeed32() ^ 0x7530)), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(baseContext, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						// getDrawable receives the option's integer id as is. An id with no
						// matching drawable makes Resources throw, and that exception reaches the
						// caller through rethrow.
						Drawable drawable = ((Resources) resources)
								.getDrawable(((Integer) ReplyOption.dispatchStatic(141679, opt)).intValue());
						CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
						result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				break;
			}
			// Applies the highlight pair: a foreground color and a relative size over [start1,
			// end1). Both share the same range, so the label is always colored and shrunk
			// together.
			case 26: {
				SpannableString spannable = (SpannableString) args[0];
				int color = (Integer) args[1];
				int start1 = (Integer) args[2];
				int end1 = (Integer) args[3];
				// A negative start means the label was not found, so nothing is applied. Callers
				// that pass indexOf results unchecked depend on this guard.
				if (-1 < start1) {
					spannable.setSpan(new ForegroundColorSpan(color), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// 0.8235294 is 14/17 to seven digits; for example, a 17sp line draws the label
					// at about 14sp.
					spannable.setSpan(new RelativeSizeSpan(0.8235294F), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				break;
			}
			// Chooses between two task-state icons by comparing the type, ignoring case, with two
			// built strings in order. The mark must be non-empty and present, and an unmatched
			// type gets no span.
			case 27: {
				Context con = (Context) args[0];
				String extStr2 = (String) args[1];
				String s1 = (String) args[2];
				SpannableString result = (SpannableString) args[3];
				int maxWidthDp = (Integer) args[4];
				if (!TextUtils.isEmpty(s1)) {
					int start = this.text.indexOf(s1);
					int end = s1.length() + start;
					if (-1 < start) {
						short key = (short) (MersenneRandom.nextInt() ^ 0x476b);
						short step = (short) (MersenneRandom.nextInt() ^ 0x5aba);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes[pos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ pos * step + key));
							pos++;
						}
						if (new String(codes, 0, pos).equalsIgnoreCase(extStr2)) {
							Class<?> clazz = Class.forName(ReflectionStrings.decodeShiftSum("",
									(short) (RandomSource.probeIntSize() ^ 0xffffff47), (short) (RandomSource.probeIntSize() ^ 0xffffa143)));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							short key1 = (short) (SlotStore.loadSeed32() ^ 0x5f38);
							short step1 = (short) (SlotStore.loadSeed32() ^ 0x1801);
							int[] codes1 = new int["".length()];
							CharStream stream1 = new CharStream("");
							int pos1 = 0;
							while (stream1.hasNext()) {
								int ch = stream1.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes1[pos1] = codec.decode(key1 + pos1 + codec.offsetOf(ch) - step1);
								pos1++;
							}
							Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(con, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_task_check);
							CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
							result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							// Leaves the switch after the first icon so the second comparison does
							// not run.
							break;
						}
						if (StringDecoderA.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffbcb8),
								(short) (RandomSource2.nextInt2() ^ 0xffffcbb5)).equalsIgnoreCase(extStr2)) {
							Class<?> clazz = Class.forName(IoUtils.unscrambleText("",
									(short) (SlotStore.loadSeed32() ^ 0x118a)));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithMask("",
									(short) (RandomSource.probeIntSize() ^ 0xffffe933)), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(con, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							Drawable drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_todo_done_nor);
							CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
							result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
				break;
			}
			// Prepends one of two strings: prefixStr when it is non-empty, otherwise str2 when
			// that is non-empty. The separator is added only while text still has targetLength.
			case 28: {
				String str2 = (String) args[0];
				int targetLength = (Integer) args[1];
				String prefixStr = (String) args[2];
				boolean isEmptyStr = TextUtils.isEmpty(prefixStr);
				short key = (short) (RandomSource.probeIntSize() ^ 0xffffe089);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode(codec.offsetOf(ch) - (key + pos));
					pos++;
				}
				String lenStr = new String(codes, 0, pos);
				// Example: prefixStr "P", str2 "S" and text "Hi" at targetLength 2 give
				// P+separator+"Hi", and "S" is dropped. With prefixStr empty the result is
				// S+separator+"Hi". With both empty, text stays "Hi".
				if (!isEmptyStr) {
					this.text = new StringBuilder().append(prefixStr).append(targetLength != this.text.length() ? "" : lenStr).append(this.text)
							.toString();
					break;
				}
				if (!TextUtils.isEmpty(str2)) {
					this.text = new StringBuilder().append(str2).append(targetLength != this.text.length() ? "" : lenStr).append(this.text)
							.toString();
				}
				break;
			}
			// Places the urgent icon over its mark when the mark is non-empty and present in text.
			case 29: {
				Context con1 = (Context) args[0];
				String extStr1 = (String) args[1];
				SpannableString result = (SpannableString) args[2];
				int maxWidthDp = (Integer) args[3];
				if (!TextUtils.isEmpty(extStr1)) {
					int start = this.text.indexOf(extStr1);
					int end = extStr1.length() + start;
					if (-1 < start) {
						short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9e7e);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int pos = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes[pos] = codec.decode(codec.offsetOf(ch) - (key + key + pos));
							pos++;
						}
						Class<?> clazz = Class.forName(new String(codes, 0, pos));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						short key1 = (short) (RandomSource3.nextInt3() ^ 0x673);
						short step1 = (short) (RandomSource3.nextInt3() ^ 0x20da);
						int[] codes1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int pos1 = 0;
						while (stream1.hasNext()) {
							int ch = stream1.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes1[pos1] = codec.decode(codec.offsetOf(ch) - (pos1 * step1 ^ key1));
							pos1++;
						}
						Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(con1, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						Drawable drawable = ((Resources) resources).getDrawable(R.drawable.mail_ic_urgent);
						CenteredImageSpan span = new CenteredImageSpan(drawable, maxWidthDp);
						result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				break;
			}
			// Unhandled indices go to resolveText, and its return value, including non-null labels
			// and SpannableStrings, goes back to the caller through this method.
			default:
				return resolveText(index, args);
			}
			// Each case handled at this tier returns null; it acts only on text or on the
			// spannable passed in.
			return null;
		} catch (Throwable throwable) {
			// Converts any Throwable, checked or not, into an unchecked throw without wrapping, so
			// callers see the original exception type.
			throw rethrow(throwable);
		}
	}

	/**
	 * Third dispatch tier, reached only through resolveText. It handles cases 8 to 15 and returns
	 * null for any other index. Its string results are labels or marks that the full build later
	 * uses for spans.
	 */
	private Object resolveLabel(int selector, Object... args) throws Throwable {
		String result = null;
		switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		// When enabled, prepends a built prefix, with a separator when text still has its original
		// length, and returns the prefix. When disabled it returns an empty string.
		case 8: {
			boolean showExplain = (Boolean) args[0];
			int length = (Integer) args[1];
			result = "";
			if (showExplain) {
				String prefixStr = StringDecoderZ.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffff9044),
						(short) (RandomSource2.nextInt2() ^ 0xffff99ab));
				StringBuilder builder = new StringBuilder(prefixStr);
				if (length == this.text.length()) {
					short key = (short) (RandomSource.probeIntSize() ^ 0xffffd2ca);
					short step = (short) (RandomSource.probeIntSize() ^ 0xffffc72a);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int pos = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes[pos] = codec.decode(codec.offsetOf(ch) - (key + pos) - step);
						pos++;
					}
					result = new String(codes, 0, pos);
				}
				this.text = builder.append(result).append(this.text).toString();
				result = prefixStr;
			}
			break;
		}
		// Maps a label to a built string when it matches ignoring case; otherwise it returns an
		// empty string, which also covers null.
		case 9: {
			String label = (String) args[0];
			if (StringDecoderN.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x7ab7), (short) (RandomSource3.nextInt3() ^ 0x3b72))
					.equalsIgnoreCase(label)) {
				result = StringDecoderW.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x71c2));
				break;
			}
			result = "";
			break;
		}
		// Same prepend-and-return shape as case 8, with a different prefix and separator
		// construction.
		case 10: {
			boolean showExplain = (Boolean) args[0];
			int length = (Integer) args[1];
			result = "";
			if (showExplain) {
				String params = ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x5c21));
				StringBuilder builder1 = new StringBuilder(params);
				if (length == this.text.length()) {
					short key = (short) (RuntimeState.initCachedValue() ^ 0xffffaac3);
					short step = (short) (RuntimeState.initCachedValue() ^ 0xffff8e34);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int pos = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes[pos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ pos * step + key));
						pos++;
					}
					result = new String(codes, 0, pos);
				}
				this.text = builder1.append(result).append(this.text).toString();
				result = params;
			}
			break;
		}
		// Picks the security label and, for every recognized type, switches highlightColor to the
		// red theme color. If nothing matches, the label is empty and highlightColor keeps the
		// green that the full build set first.
		case 11: {
			Context context = (Context) args[0];
			String name = (String) args[1];
			boolean forwardProhibited = (Boolean) args[2];
			short key = (short) (RandomSource.probeIntSize() ^ 0xffffd6d0);
			short step = (short) (RandomSource.probeIntSize() ^ 0xffffbea2);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int pos = 0;
			while (stream.hasNext()) {
				int ch = stream.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes[pos] = codec.decode(codec.offsetOf(ch) - (key + pos) + step);
				pos++;
			}
			// The first match wins and gives the localized official label.
			if (new String(codes, 0, pos).equalsIgnoreCase(name)) {
				Class<?> clazz = Class.forName(StringDecoderZ.decodeText("",
						(short) (SeedGenerator.nextInt() ^ 0x3668), (short) (SeedGenerator.nextInt() ^ 0x8b3)));
				Class<?>[] paramTypes = {};
				Object[] invokeArgs = {};
				short key1 = (short) (RandomSource3.nextInt3() ^ 0x7982);
				short step1 = (short) (RandomSource3.nextInt3() ^ 0x763d);
				int[] codes1 = new int["".length()];
				CharStream stream1 = new CharStream("");
				int pos1 = 0;
				while (stream1.hasNext()) {
					int ch = stream1.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes1[pos1] = codec.decode(key1 + pos1 + codec.offsetOf(ch) + step1);
					pos1++;
				}
				Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(context, invokeArgs);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				result = ((Resources) resources).getString(R.string.official);
				highlightColor = (Integer) ThemeResources.getInstance().dispatch(412036, context, R.attr.mailTypeRed);
				break;
			}
			short key1 = (short) (NoiseSource.nextInt() ^ 0xfffffee9);
			int[] codes1 = new int["".length()];
			CharStream stream1 = new CharStream("");
			int pos1 = 0;
			while (stream1.hasNext()) {
				int ch = stream1.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes1[pos1] = codec.decode(codec.offsetOf(ch) - (key1 ^ pos1));
				pos1++;
			}
			// When the name equals neither of these two strings, the remaining checks run. When it
			// equals either one, control jumps to the confidential label at the end of the case.
			if (!new String(codes1, 0, pos1).equalsIgnoreCase(name)
					&& !ObfuscatedStrings3.decodeWithMask("", (short) (NoiseSource.nextInt() ^ 0xfffff6b2)).equalsIgnoreCase(name)) {
				short key2 = (short) (NoiseSource.nextInt() ^ 0xffffea08);
				int[] codes2 = new int["".length()];
				CharStream stream2 = new CharStream("");
				int pos2 = 0;
				while (stream2.hasNext()) {
					int ch = stream2.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes2[pos2] = codec.decode(codec.offsetOf(ch) - (key2 + pos2));
					pos2++;
				}
				if (new String(codes2, 0, pos2).equalsIgnoreCase(name)) {
					short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffff9a80);
					int[] codes3 = new int["".length()];
					CharStream stream3 = new CharStream("");
					int pos3 = 0;
					while (stream3.hasNext()) {
						int ch = stream3.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes3[pos3] = codec.decode(codec.offsetOf(ch) - (key3 + key3 + pos3));
						pos3++;
					}
					Class<?> clazz = Class.forName(new String(codes3, 0, pos3));
					Class<?>[] paramTypes = {};
					Object[] invokeArgs = {};
					short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffd5d2);
					short step4 = (short) (RandomSource2.nextInt2() ^ 0xfffff778);
					int[] codes4 = new int["".length()];
					CharStream stream4 = new CharStream("");
					int pos4 = 0;
					while (stream4.hasNext()) {
						int ch = stream4.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes4[pos4] = codec.decode(codec.offsetOf(ch) - (pos4 * step4 ^ key4));
						pos4++;
					}
					Method method = clazz.getMethod(new String(codes4, 0, pos4), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(context, invokeArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					result = ((Resources) resources).getString(R.string.secret);
					highlightColor = (Integer) ThemeResources.getInstance().dispatch(186706, context, R.attr.mailTypeRed);
					break;
				}
				if (StringDecoderN.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x1939)).equalsIgnoreCase(name)) {
					Class<?> clazz = Class.forName(ReflectionStrings.decodeXor("",
							(short) (RandomSource.probeIntSize() ^ 0xffffcddf)));
					Class<?>[] paramTypes = {};
					Object[] invokeArgs = {};
					Method method = clazz.getMethod(StringDecoderW.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x3575)), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(context, invokeArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					result = ((Resources) resources).getString(R.string.security);
					highlightColor = (Integer) ThemeResources.getInstance().dispatch(257524, context, R.attr.mailTypeRed);
					break;
				}
				// Forward prohibition is considered only after every named type has failed to
				// match. A recognized type therefore takes priority over the flag.
				if (forwardProhibited) {
					short key3 = (short) (SeedGenerator.nextInt() ^ 0x292);
					int[] codes3 = new int["".length()];
					CharStream stream3 = new CharStream("");
					int pos3 = 0;
					while (stream3.hasNext()) {
						int ch = stream3.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes3[pos3] = codec.decode(key3 + pos3 + codec.offsetOf(ch));
						pos3++;
					}
					Class<?> clazz = Class.forName(new String(codes3, 0, pos3));
					Class<?>[] paramTypes = {};
					Object[] invokeArgs = {};
					Method method = clazz.getMethod(StringDecoderZ.decodeChars("",
							(short) (RandomSource3.nextInt3() ^ 0x3e1b), (short) (RandomSource3.nextInt3() ^ 0x3bf8)), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(context, invokeArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					result = ((Resources) resources).getString(R.string.prohibit_forward);
					highlightColor = (Integer) ThemeResources.getInstance().dispatch(572986, context, R.attr.mailTypeRed);
					break;
				}
				// Nothing matched and forwarding is allowed: the label is empty, so no highlight
				// span is applied and highlightColor is left unchanged.
				result = "";
				break;
			}
			// Reached when the name matched one of the two strings checked earlier; gives the
			// localized confidential label in red.
			short key2 = (short) (MersenneRandom.nextInt() ^ 0x7b0a);
			short step2 = (short) (MersenneRandom.nextInt() ^ 0x164);
			int[] codes2 = new int["".length()];
			CharStream stream2 = new CharStream("");
			int pos2 = 0;
			while (stream2.hasNext()) {
				int ch = stream2.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes2[pos2] = codec.decode(codec.offsetOf(ch) - (key2 + pos2) - step2);
				pos2++;
			}
			Class<?> clazz = Class.forName(new String(codes2, 0, pos2));
			Class<?>[] paramTypes = {};
			Object[] invokeArgs = {};
			short key3 = (short) (RandomSource3.nextInt3() ^ 0x7fd0);
			short step3 = (short) (RandomSource3.nextInt3() ^ 0x1899);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int pos3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.nextChar();
				Codec codec = Codec.codecFor(ch);
				int offset = codec.offsetOf(ch);
				codes3[pos3] = codec.decode((DecodeTable.KEYS[pos3 % DecodeTable.KEYS.length] ^ key3 + key3 + pos3 * step3) + offset);
				pos3++;
			}
			Method method = clazz.getMethod(new String(codes3, 0, pos3), paramTypes);
			Object resources;
			try {
				method.setAccessible(true);
				resources = method.invoke(context, invokeArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			result = ((Resources) resources).getString(R.string.confidential);
			highlightColor = (Integer) ThemeResources.getInstance().dispatch(283276, context, R.attr.mailTypeRed);
			break;
		}
		// Picks the approval prefix. Comparisons here use case-sensitive equals, unlike the other
		// label routines. A null value matches nothing and falls through to the final branch.
		case 12: {
			Context context = (Context) args[0];
			String hString = (String) args[1];
			short key = (short) (MersenneRandom.nextInt() ^ 0x5551);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int pos = 0;
			while (stream.hasNext()) {
				int ch = stream.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes[pos] = codec.decode(key + key + pos + codec.offsetOf(ch));
				pos++;
			}
			// A value equal to either of the first two strings skips every inner branch and gets
			// the approval-list prefix at the end of the case.
			if (!new String(codes, 0, pos).equals(hString)) {
				short key1 = (short) (RandomSource3.nextInt3() ^ 0x7799);
				int[] codes1 = new int["".length()];
				CharStream stream1 = new CharStream("");
				int pos1 = 0;
				while (stream1.hasNext()) {
					int ch = stream1.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes1[pos1] = codec.decode(codec.offsetOf(ch) - (key1 + key1 + key1 + pos1));
					pos1++;
				}
				if (!new String(codes1, 0, pos1).equals(hString)) {
					// The third string gives the proxy-approval prefix, which the label color step
					// later shows in red.
					if (ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffae43),
							(short) (RuntimeState.initCachedValue() ^ 0xffffe4ee)).equals(hString)) {
						short key2 = (short) (RandomSource3.nextInt3() ^ 0x14dd);
						short step2 = (short) (RandomSource3.nextInt3() ^ 0x39a5);
						int[] codes2 = new int["".length()];
						CharStream stream2 = new CharStream("");
						int pos2 = 0;
						while (stream2.hasNext()) {
							int ch = stream2.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes2[pos2] = codec.decode(codec.offsetOf(ch) - (key2 + pos2) + step2);
							pos2++;
						}
						Class<?> clazz = Class.forName(new String(codes2, 0, pos2));
						Class<?>[] paramTypes = {};
						Object[] invokeArgs = {};
						short key3 = (short) (RandomSource3.nextInt3() ^ 0x45ee);
						short step3 = (short) (RandomSource3.nextInt3() ^ 0x87f);
						int[] codes3 = new int["".length()];
						CharStream stream3 = new CharStream("");
						int pos3 = 0;
						while (stream3.hasNext()) {
							int ch = stream3.nextChar();
							Codec codec = Codec.codecFor(ch);
							codes3[pos3] = codec.decode(key3 + pos3 + codec.offsetOf(ch) - step3);
							pos3++;
						}
						Method method = clazz.getMethod(new String(codes3, 0, pos3), paramTypes);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(context, invokeArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
						result = ((Resources) resources).getString(R.string.mail_proxy_approval_list_prefix);
						break;
					}
					short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff8689);
					short step2 = (short) (RandomSource2.nextInt2() ^ 0xffffc04a);
					int[] codes2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int pos2 = 0;
					while (stream2.hasNext()) {
						int ch = stream2.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes2[pos2] = codec.decode(key2 + pos2 + codec.offsetOf(ch) + step2);
						pos2++;
					}
					// When the value equals neither of these two strings, the accept, reject and
					// auto-approve labels are tried, ending in an empty string. When it equals
					// either one, the auto-forward prefix is used.
					if (!new String(codes2, 0, pos2).equals(hString)
							&& !IoUtils.unscrambleText("", (short) (NoiseSource.nextInt() ^ 0xffffa4ad)).equals(hString)) {
						if (ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x53eb)).equals(hString)) {
							short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffc338);
							int[] codes3 = new int["".length()];
							CharStream stream3 = new CharStream("");
							int pos3 = 0;
							while (stream3.hasNext()) {
								int ch = stream3.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes3[pos3] = codec.decode(codec.offsetOf(ch) - (key3 + pos3));
								pos3++;
							}
							Class<?> clazz = Class.forName(new String(codes3, 0, pos3));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							short key4 = (short) (SlotStore.loadSeed32() ^ 0x3c9e);
							int[] codes4 = new int["".length()];
							CharStream stream4 = new CharStream("");
							int pos4 = 0;
							while (stream4.hasNext()) {
								int ch = stream4.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes4[pos4] = codec.decode(codec.offsetOf(ch) - (key4 + key4 + pos4));
								pos4++;
							}
							Method method = clazz.getMethod(new String(codes4, 0, pos4), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							result = ((Resources) resources).getString(R.string.mail_accept_approve);
							break;
						}
						if (StringDecoderU.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xffff8e02),
								(short) (RandomSource.probeIntSize() ^ 0xffffbd1b)).equals(hString)) {
							Class<?> clazz = Class.forName(StringDecoderN.decodeString("",
									(short) (RandomSource2.nextInt2() ^ 0xffffd8a9)));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							short key3 = (short) (MersenneRandom.nextInt() ^ 0x10f);
							int[] codes3 = new int["".length()];
							CharStream stream3 = new CharStream("");
							int pos3 = 0;
							while (stream3.hasNext()) {
								int ch = stream3.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes3[pos3] = codec.decode(codec.offsetOf(ch) - (DecodeTable.KEYS[pos3 % DecodeTable.KEYS.length] ^ key3 + pos3));
								pos3++;
							}
							Method method = clazz.getMethod(new String(codes3, 0, pos3), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							result = ((Resources) resources).getString(R.string.mail_reject_approve);
							break;
						}
						if (StringDecoderW.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffd100))
								.equals(hString)) {
							Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
									(short) (RandomSource2.nextInt2() ^ 0xfffff24a)));
							Class<?>[] paramTypes = {};
							Object[] invokeArgs = {};
							short key3 = (short) (MersenneRandom.nextInt() ^ 0x186d);
							short step3 = (short) (MersenneRandom.nextInt() ^ 0x479d);
							int[] codes3 = new int["".length()];
							CharStream stream3 = new CharStream("");
							int pos3 = 0;
							while (stream3.hasNext()) {
								int ch = stream3.nextChar();
								Codec codec = Codec.codecFor(ch);
								codes3[pos3] = codec.decode((pos3 * step3 ^ key3) + codec.offsetOf(ch));
								pos3++;
							}
							Method method = clazz.getMethod(new String(codes3, 0, pos3), paramTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, invokeArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
							result = ((Resources) resources).getString(R.string.mail_auto_approve);
							break;
						}
						result = "";
						break;
					}
					// Auto-forward prefix, reached only when one of the two strings just checked
					// matched.
					Class<?> clazz = Class.forName(StringDecoderF.transformText("",
							(short) (SlotStore.loadSeed32() ^ 0x498), (short) (SlotStore.loadSeed32() ^ 0x7d7e)));
					Class<?>[] paramTypes = {};
					Object[] invokeArgs = {};
					Method method = clazz.getMethod(StringDecoderN.decodeStringB("",
							(short) (MersenneRandom.nextInt() ^ 0x33d1), (short) (MersenneRandom.nextInt() ^ 0xb74)), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(context, invokeArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					result = ((Resources) resources).getString(R.string.mail_auto_fwd_prefix);
					break;
				}
			}
			// Final branch: the approval-list prefix. It is also reached when hString is null,
			// because every equals comparison with null fails.
			short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffd427);
			int[] codes1 = new int["".length()];
			CharStream stream1 = new CharStream("");
			int pos1 = 0;
			while (stream1.hasNext()) {
				int ch = stream1.nextChar();
				Codec codec = Codec.codecFor(ch);
				codes1[pos1] = codec.decode(key1 + key1 + pos1 + codec.offsetOf(ch));
				pos1++;
			}
			Class<?> clazz = Class.forName(new String(codes1, 0, pos1));
			Class<?>[] paramTypes = {};
			Object[] invokeArgs = {};
			Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithOffset("",
					(short) (MersenneRandom.nextInt() ^ 0x1b6a)), paramTypes);
			Object resources;
			try {
				method.setAccessible(true);
				resources = method.invoke(context, invokeArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			result = ((Resources) resources).getString(R.string.mail_approval_list_prefix);
			break;
		}
		// Prepends a built title for a recognized header and returns it. Matching ignores case,
		// the first match wins, and an empty, null or unmatched header returns an empty string
		// with text unchanged.
		case 13: {
			String headerTitle = (String) args[0];
			int msgLength = (Integer) args[1];
			boolean isEmpty = TextUtils.isEmpty(headerTitle);
			String noSeparator = "";
			if (!isEmpty) {
				short key = (short) (RandomSource2.nextInt2() ^ 0xfffff6a6);
				short step = (short) (RandomSource2.nextInt2() ^ 0xffff98dc);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.KEYS[pos % DecodeTable.KEYS.length] ^ pos * step + key));
					pos++;
				}
				boolean matches = new String(codes, 0, pos).equalsIgnoreCase(headerTitle);
				// The separator is built before the match check but is used only when text still
				// has the original length.
				String separator = ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffc9ff), (short) (RandomSource.probeIntSize() ^ 0xffff9d7e));
				if (matches) {
					short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffecf8);
					short step1 = (short) (RandomSource.probeIntSize() ^ 0xffffb04d);
					int[] codes1 = new int["".length()];
					CharStream stream1 = new CharStream("");
					int pos1 = 0;
					while (stream1.hasNext()) {
						int ch = stream1.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes1[pos1] = codec.decode(key1 + pos1 + codec.offsetOf(ch) - step1);
						pos1++;
					}
					result = new String(codes1, 0, pos1);
					// Example: text "Hi" with msgLength 2 becomes result+separator+"Hi". If an
					// earlier prefix already lengthened text, result is placed directly before it
					// with no separator.
					this.text = new StringBuilder(result).append(msgLength == this.text.length() ? separator : noSeparator).append(this.text).toString();
					break;
				}
				if (StringDecoderA.decodeString("", (short) (NoiseSource.nextInt() ^ 0xffffa85b), (short) (NoiseSource.nextInt() ^ 0xffffe46e))
						.equalsIgnoreCase(headerTitle)) {
					result = IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x746));
					this.text = new StringBuilder(result).append(msgLength == this.text.length() ? separator : noSeparator).append(this.text).toString();
					break;
				}
			}
			result = "";
			break;
		}
		// Same prepend-and-return shape as cases 8 and 10. Here the separator comes from a table
		// decoder rather than a Codec loop.
		case 14: {
			boolean showExplain = (Boolean) args[0];
			int length = (Integer) args[1];
			result = "";
			if (showExplain) {
				short key = (short) (SlotStore.loadSeed32() ^ 0x6aea);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode((key ^ pos) + codec.offsetOf(ch));
					pos++;
				}
				String params = new String(codes, 0, pos);
				StringBuilder builder1 = new StringBuilder(params);
				if (length == this.text.length()) {
					// result temporarily holds the separator so that the append below uses it. It
					// is replaced by the prefix before returning.
					result = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x25d2));
				}
				this.text = builder1.append(result).append(this.text).toString();
				result = params;
			}
			break;
		}
		// Colors and shrinks an approval label. The color is chosen by comparing the label with
		// two localized prefix strings, both fetched from Resources through reflection.
		case 15: {
			Context context1 = (Context) args[0];
			String label = (String) args[1];
			SpannableString spannable = (SpannableString) args[2];
			if (!TextUtils.isEmpty(label)) {
				// start is -1 when the label is absent from text. It is passed on without a check,
				// so the color routine's own start check decides whether a span is set.
				int start = this.text.indexOf(label);
				int end = label.length() + start;
				short key = (short) (MersenneRandom.nextInt() ^ 0x1c8a);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode(codec.offsetOf(ch) - (key + key + pos));
					pos++;
				}
				Class<?> clazz = Class.forName(new String(codes, 0, pos));
				Class<?>[] paramTypes = {};
				Object[] invokeArgs = {};
				short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffb84b);
				short step1 = (short) (RandomSource.probeIntSize() ^ 0xfffffbd5);
				int[] codes1 = new int["".length()];
				CharStream stream1 = new CharStream("");
				int pos1 = 0;
				while (stream1.hasNext()) {
					int ch = stream1.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes1[pos1] = codec.decode(codec.offsetOf(ch) - (pos1 * step1 ^ key1));
					pos1++;
				}
				Method method = clazz.getMethod(new String(codes1, 0, pos1), paramTypes);
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(context1, invokeArgs);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				// Approval prefixes are shown in red, everything else in green.
				int confidenLabel;
				// Compared with plain equals, so only an exact match with the localized string
				// selects red.
				if (!label.equals(((Resources) resources).getString(R.string.mail_approval_list_prefix))) {
					short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffaec3);
					int[] codes2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int pos2 = 0;
					while (stream2.hasNext()) {
						int ch = stream2.nextChar();
						Codec codec = Codec.codecFor(ch);
						codes2[pos2] = codec.decode(key2 + key2 + key2 + pos2 + codec.offsetOf(ch));
						pos2++;
					}
					Class<?> proxyClass = Class.forName(new String(codes2, 0, pos2));
					Class<?>[] proxyParamTypes = {};
					Object[] proxyInvokeArgs = {};
					Method proxyMethod = proxyClass.getMethod(ReflectionStrings.decodeXor("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffef96)), proxyParamTypes);
					Object proxyResources;
					try {
						proxyMethod.setAccessible(true);
						proxyResources = proxyMethod.invoke(context1, proxyInvokeArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					if (!label.equals(((Resources) proxyResources).getString(R.string.mail_proxy_approval_list_prefix))) {
						confidenLabel = R.attr.mailTypeGreen;
					} else {
						confidenLabel = R.attr.mailTypeRed;
					}
				} else {
					confidenLabel = R.attr.mailTypeRed;
				}
				// The chosen attribute is resolved to a color through the theme and handed, with
				// the label range, to the same color-and-size routine the security label uses.
				applySpans(212480, spannable, ((Integer) ThemeResources.getInstance().dispatch(309028, context1, confidenLabel)).intValue(), start, end);
			}
			break;
		}
		// Unknown indices end here with null, which becomes the result of dispatch for any
		// selector no tier handles.
		default:
			return null;
		}
		return result;
	}

	/**
	 * Rethrows any Throwable as is. The unchecked cast to the type parameter lets a checked
	 * exception leave a method that does not declare it. The RuntimeException return type exists
	 * only so callers can write throw rethrow(t); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}

}
