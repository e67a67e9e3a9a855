/*
 * Formats one integer into text with a java.util.Formatter that writes into a single reused
 * StringBuilder. The constructor builds the formatter and caches the zero digit for the default
 * locale. Each formatting call compares that cached digit with the current default locale's digit
 * and rebuilds both when they differ. It then clears the builder, decodes a pattern and formats
 * the value held in formatArgs. The builder, formatter, zero digit and argument array are instance
 * state shared by every call.
 */
package app.ui;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public class NumberFormatter implements StringProvider {
	/**
	 * Destination of the formatter; the formatter's toString returns its contents, so the result
	 * of a call is whatever remains here after clearing.
	 */
	public final StringBuilder builder = new StringBuilder();
	public Formatter formatter;
	/**
	 * Zero digit of the locale the current formatter was built for; a mismatch with the default
	 * locale triggers a rebuild.
	 */
	public char zeroDigit;
	/**
	 * One-element argument array reused for every format call, so each call overwrites the
	 * previous value.
	 */
	public final Object[] formatArgs = new Object[1];

	private Object handle(int param, Object... args) {
		switch (param % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 2:
				return new Formatter(this.builder, (Locale) args[0]);
			case 4:
				Locale locale = (Locale) args[0];
				// Gets the new formatter back through the handler, bound to the shared builder and
				// the given locale.
				this.formatter = (Formatter) handle(502166, locale);
				this.zeroDigit = ((Character) zeroDigitOf(19317, locale)).charValue();
				return null;
			case 841: {
				int value = (Integer) args[0];
				Locale currentLocale = Locale.getDefault();
				// Rebuild the formatter when the locale's zero digit has changed
				if (this.zeroDigit != ((Character) zeroDigitOf(19317, currentLocale)).charValue()) {
					handle(463540, currentLocale);
				}
				this.formatArgs[0] = value;
				StringBuilder builder = this.builder;
				// Clears earlier output so the returned text holds only this call's result.
				builder.delete(0, builder.length());
				Formatter formatter = this.formatter;
				// Decodes the format pattern one code point at a time, each shifted by a key plus
				// its index.
				short patternKey = (short) (SeedGenerator.nextInt() ^ 0x4903);
				int[] patternCodes = new int["".length()];
				CharStream patternStream = new CharStream("");
				int patternLength = 0;
				while (patternStream.hasNext()) {
					int codePoint = patternStream.nextChar();
					Codec codec = Codec.codecFor(codePoint);
					patternCodes[patternLength] = codec.decode(patternKey + patternLength + codec.offsetOf(codePoint));
					patternLength++;
				}
				formatter.format(new String(patternCodes, 0, patternLength), this.formatArgs);
				return this.formatter.toString();
			}
		}
		return null;
	}

	@Override
	public String getLabel(int i) {
		// Boxes the number so it can travel through the varargs handler.
		return (String) handle(387121, new Object[]{Integer.valueOf(i)});
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return handle(opcode, args);
	}

	public NumberFormatter() {
		handle(463540, Locale.getDefault());
	}

	/**
	 * For its one case, returns the zero digit of the Locale in args[0] as a boxed Character; any
	 * other remainder returns null.
	 */
	public static Object zeroDigitOf(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3:
				return new DecimalFormatSymbols(((Locale) args[0])).getZeroDigit();
			default:
				return null;
		}
	}
}
