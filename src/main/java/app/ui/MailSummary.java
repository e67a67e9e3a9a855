/*
 * Keeps a priority counter, a count and a display label, and turns a mail label holder into a
 * priority prefix and a styled summary line. The constructor fills the display label by calling a
 * one-int method on the application context, through reflection, with the mail_display string id.
 * All other work goes through one dispatcher that picks a case from a code taken modulo a
 * DispatchKey-derived value. Its cases are plain getters, setters and counter steps, one that maps
 * classification and category fields to localized labels, and one that puts that label before the
 * summary text and colors and shrinks it. Throwables are rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.lansabex.common.app.IObjectRelease;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the counters and labels used to build mail summary strings.
 */
public class MailSummary implements IObjectRelease {

	/**
	 * Changed by the increment and decrement cases with no bounds check; the text case reports it
	 * plus one.
	 */
	public int priority;
	/**
	 * Set and read only through dispatch cases 10 and 4.
	 */
	public int count;
	/**
	 * Filled from the mail_display resource at construction; case 709 sets it back to null.
	 */
	public String displayName;
	
	/**
	 * Declares Throwable because lookup and invocation errors pass straight out: the class is
	 * resolved by name, a method taking a single int is found on it, and it is called on the
	 * application context.
	 */
	public MailSummary() throws Throwable {
		Context appContext = MDApp.getAppContext();
		Class<?> contextClass = Class.forName(StringDecoder.decode("", (short) (XorKey.value() ^ 0xffffe4e3)));
		Class[] paramTypes = {int.class};
		Object[] args = {R.string.mail_display};
		short key = (short) (SeedKey.value() ^ 0xfffff649);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			Glyph glyph = Glyph.of(ch);
			// Each code point is shifted by the SeedKey-derived key plus its position.
			codes[pos] = glyph.fromCode(key + pos + glyph.toCode(ch));
			pos++;
		}
		// the method is looked up reflectively and invoked on the application context
		Method method = contextClass.getMethod(new String(codes, 0, pos), paramTypes);
		Object result;
		try {
			method.setAccessible(true);
			// The only argument is the mail_display string id; the result is cast to String, so a
			// non-String return throws ClassCastException.
			result = method.invoke(appContext, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		this.displayName = (String) result;
	}
	
	@Override
	public void Release() {
		// Runs the dispatcher with a fixed code and no parameters; the case chosen depends on the
		// modulus.
		dispatchSummary(303295);
	}

	public Object dispatch(int fcId, Object... params) {
		return dispatchSummary(fcId, params);
	}

	private Object dispatchSummary(int fcId, Object... params) {
		try {
			Object returnVal = null;
			// A remainder with no case returns null at once and skips the shared return at the
			// end.
			switch (fcId % (0x2d86ed1b ^ DispatchKey.value())) {
			
			// Clears only the display label; priority and count keep their values.
			case 709:
				displayName = null;
				break;
			case 2:
				// Reports the counter one-based as text; for example priority 0 gives "1".
				returnVal = String.valueOf(priority + 1);
				break;
			case 3: {
				// A null holder returns null before any field is read.
				LabelHolder2 mail = (LabelHolder2) params[0];
				if(mail == null) {
					return null;
				}
				// Either field may be null; String.equalsIgnoreCase(null) is false, so a null
				// classification ends in the empty label.
				String classification = (String) LabelHolder2.getNameField(527924, mail);
				String categoryId = (String) LabelHolder2.getNameField(296155, mail);
				String priorityString;
				
				// Classification is compared case-insensitively with three names from the helper
				// calls in turn; the first match picks the confidential, secret or classified
				// resource string, otherwise the prefix is empty.
				if(TextDecoder.decode("", (short) (MaskKey.value() ^ 0x4751), (short) (MaskKey.value() ^ 0x3d82)).equalsIgnoreCase(classification)) {
					Context appContext = MDApp.getAppContext();
					Class<?> contextClass = Class.forName(CharDecoder.decode("",
							(short) (DispatchKey.value() ^ 0xffffb3df), (short) (DispatchKey.value() ^ 0xffff922a)));
					short key = (short) (MaskKey.value() ^ 0x71ae);
					short step = (short) (MaskKey.value() ^ 0x2496);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int pos = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Glyph glyph = Glyph.of(ch);
						int code = glyph.toCode(ch);
						codes[pos] = glyph.fromCode((KeyTable.values[pos % KeyTable.values.length] ^ key + key + pos * step) + code);
						pos++;
					}
					// The same reflective pattern as the constructor, but the no-argument method's
					// result is cast to Resources to read the label.
					Method method = contextClass.getMethod(new String(codes, 0, pos));
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(appContext);
					} catch (InvocationTargetException e) {
						// Rethrows the invoked method's own exception rather than the reflection
						// wrapper.
						throw e.getCause();
					}
					priorityString = ((Resources) resources).getString(R.string.confidential);
					returnVal = priorityString;
				}
				else if(StringDecoder.unmask("", (short) (SeedKey.value() ^ 0xffffef8f)).equalsIgnoreCase(classification)) {
					Context appContext = MDApp.getAppContext();
					Class<?> contextClass = Class.forName(StringUnmasker.unmask("", (short) (XorKey.value() ^ 0xffffe300)));
					short key = (short) (DispatchKey.value() ^ 0xffffea32);
					short step = (short) (DispatchKey.value() ^ 0xffff9738);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int pos = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Glyph glyph = Glyph.of(ch);
						codes[pos] = glyph.fromCode(glyph.toCode(ch) - (KeyTable.values[pos % KeyTable.values.length] ^ pos * step + key));
						pos++;
					}
					Method method = contextClass.getMethod(new String(codes, 0, pos));
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(appContext);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					priorityString = ((Resources) resources).getString(R.string.secret);
					returnVal = priorityString;
				}else {
					short key = (short) (MaskKey.value() ^ 0x258c);
					short step = (short) (MaskKey.value() ^ 0x1037);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int pos = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Glyph glyph = Glyph.of(ch);
						codes[pos] = glyph.fromCode(glyph.toCode(ch) - (key + pos) + step);
						pos++;
					}
					// The third name is built here and compared the same way; no match sets an
					// empty prefix.
					if (new String(codes, 0, pos).equalsIgnoreCase(classification)) {
						Context appContext = MDApp.getAppContext();
						short nameKey = (short) (OffsetKey.value() ^ 0x39);
						short nameStep = (short) (OffsetKey.value() ^ 0x66b3);
						int[] nameCodes = new int["".length()];
						CharCursor nameCursor = new CharCursor("");
						int namePos = 0;
						while (nameCursor.hasNext()) {
							int ch = nameCursor.next();
							Glyph glyph = Glyph.of(ch);
							nameCodes[namePos] = glyph.fromCode(nameKey + namePos + glyph.toCode(ch) - nameStep);
							namePos++;
						}
						Class<?> contextClass = Class.forName(new String(nameCodes, 0, namePos));
						Method method = contextClass.getMethod(CodeDecoder.decode("", (short) (SeedKey.value() ^ 0xffffed7c),
								(short) (SeedKey.value() ^ 0xfffff539)));
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(appContext);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						priorityString = ((Resources) resources).getString(R.string.classified);
						returnVal = priorityString;
					} else {
						priorityString = "";
						returnVal = priorityString;
					}
				}
				
				// The category check comes after the classification label: the first category adds
				// a separator, the important label and a trailing piece, then breaks; the second
				// adds the urgent label.
				short importantKey = (short) (DispatchKey.value() ^ 0xffff9304);
				int[] importantCodes = new int["".length()];
				CharCursor importantCursor = new CharCursor("");
				int importantPos = 0;
				while (importantCursor.hasNext()) {
					int ch = importantCursor.next();
					Glyph glyph = Glyph.of(ch);
					importantCodes[importantPos] = glyph.fromCode(glyph.toCode(ch) - (importantKey ^ importantPos));
					importantPos++;
				}
				if(new String(importantCodes, 0, importantPos).equalsIgnoreCase(categoryId)) {
					// Starts from the classification label, which may be empty, so an important
					// mail without a classification still gets the separator before the label.
					StringBuilder buf = new StringBuilder().append(priorityString);
					short sepKey = (short) (ShiftKey.value() ^ 0xde1);
					int[] sepCodes = new int["".length()];
					CharCursor sepCursor = new CharCursor("");
					int sepPos = 0;
					while (sepCursor.hasNext()) {
						int ch = sepCursor.next();
						Glyph glyph = Glyph.of(ch);
						sepCodes[sepPos] = glyph.fromCode((sepKey ^ sepPos) + glyph.toCode(ch));
						sepPos++;
					}
					StringBuilder withSeparator = buf.append(new String(sepCodes, 0, sepPos));
					Context appContext = MDApp.getAppContext();
					short classKey = (short) (SaltKey.value() ^ 0xffff84a0);
					int[] classCodes = new int["".length()];
					CharCursor classCursor = new CharCursor("");
					int classPos = 0;
					while (classCursor.hasNext()) {
						int ch = classCursor.next();
						Glyph glyph = Glyph.of(ch);
						classCodes[classPos] = glyph.fromCode(glyph.toCode(ch) - (classKey + classPos));
						classPos++;
					}
					Class<?> contextClass = Class.forName(new String(classCodes, 0, classPos));
					short methodKey = (short) (ShiftKey.value() ^ 0x2710);
					int[] methodCodes = new int["".length()];
					CharCursor methodCursor = new CharCursor("");
					int methodPos = 0;
					while (methodCursor.hasNext()) {
						int ch = methodCursor.next();
						Glyph glyph = Glyph.of(ch);
						methodCodes[methodPos] = glyph.fromCode(glyph.toCode(ch) - (methodKey + methodKey + methodPos));
						methodPos++;
					}
					Method method = contextClass.getMethod(new String(methodCodes, 0, methodPos));
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(appContext);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					returnVal = withSeparator.append(((Resources) resources).getString(R.string.drawer_important))
							.append(PhraseDecoder.decode("", (short) (ShiftKey.value() ^ 0x4f9b), (short) (ShiftKey.value() ^ 0x2a5f)))
							.toString();
					// This break skips the urgent check, so at most one category label is added.
					break;
				}
				
				short urgentKey = (short) (OffsetKey.value() ^ 0x2d94);
				int[] urgentCodes = new int["".length()];
				CharCursor urgentCursor = new CharCursor("");
				int urgentPos = 0;
				while (urgentCursor.hasNext()) {
					int ch = urgentCursor.next();
					Glyph glyph = Glyph.of(ch);
					urgentCodes[urgentPos] = glyph.fromCode(urgentKey + urgentKey + urgentKey + urgentPos + glyph.toCode(ch));
					urgentPos++;
				}
				// If neither category matches, the result stays the classification label alone.
				if(new String(urgentCodes, 0, urgentPos).equalsIgnoreCase(categoryId)) {
					StringBuilder buf = new StringBuilder().append(priorityString);
					Context appContext = MDApp.getAppContext();
					short classKey = (short) (CipherKey.value() ^ 0x4821);
					int[] classCodes = new int["".length()];
					CharCursor classCursor = new CharCursor("");
					int classPos = 0;
					while (classCursor.hasNext()) {
						int ch = classCursor.next();
						Glyph glyph = Glyph.of(ch);
						classCodes[classPos] = glyph.fromCode(glyph.toCode(ch) - (KeyTable.values[classPos % KeyTable.values.length] ^ classKey + classPos));
						classPos++;
					}
					Class<?> contextClass = Class.forName(new String(classCodes, 0, classPos));
					short methodKey = (short) (CipherKey.value() ^ 0x4a5c);
					int[] methodCodes = new int["".length()];
					CharCursor methodCursor = new CharCursor("");
					int methodPos = 0;
					while (methodCursor.hasNext()) {
						int ch = methodCursor.next();
						Glyph glyph = Glyph.of(ch);
						int code = glyph.toCode(ch);
						methodCodes[methodPos] = glyph.fromCode((KeyTable.values[methodPos % KeyTable.values.length] ^ methodKey + methodKey + methodPos) + code);
						methodPos++;
					}
					Method method = contextClass.getMethod(new String(methodCodes, 0, methodPos));
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(appContext);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// The urgent label follows the prefix directly, with no separator between
					// them.
					returnVal = buf.append(((Resources) resources).getString(R.string.urgent)).toString();
				}
				break;
			}
			
			case 6: {
				// Expects a Context for the theme lookup and a LabelHolder2; a null holder returns
				// null.
				Context context = (Context) params[0];
				LabelHolder2 mailSummary = (LabelHolder2) params[1];
				if(mailSummary == null) {
					return null;
				}
				// Base text from the holder; it is the whole output when the priority prefix is
				// empty.
				String temp = (String) mailSummary.dispatch(289713);
				// Gets the priority prefix through this object's own dispatcher, with the holder
				// as its only parameter.
				String priorityValue = (String) dispatch(309027, mailSummary);
				
				// With a prefix, the text becomes prefix, then a separator, then the holder's name
				// field, replacing the base text above.
				if (!TextUtils.isEmpty(priorityValue)) {
					StringBuilder strBuf = new StringBuilder().append(priorityValue);
					short key = (short) (XorKey.value() ^ 0xffffa090);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int pos = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Glyph glyph = Glyph.of(ch);
						codes[pos] = glyph.fromCode(key + pos + glyph.toCode(ch));
						pos++;
					}
					temp = strBuf.append(new String(codes, 0, pos))
							.append((String) LabelHolder2.getNameField(225339, mailSummary)).toString();
				}
				
				// Spans are attached to this builder, which is the returned value.
				SpannableStringBuilder output = new SpannableStringBuilder(temp);
				returnVal = output;
				
				if (!TextUtils.isEmpty(priorityValue)) {
					// The text starts with the prefix here, so indexOf returns 0; a 4-character
					// prefix gives the span [0, 4).
					int priorValueStartPos = temp.indexOf(priorityValue);
					int priorValueEndPos = priorityValue.length() + priorValueStartPos;
					if (priorValueStartPos > -1) {
						// The color comes from the theme attribute mailTypeRed, resolved through
						// ThemeResources with the given context.
						output.setSpan(new ForegroundColorSpan(((Integer) ThemeResources.getInstance()
								.dispatch(566548, context, Integer.valueOf(R.attr.mailTypeRed))).intValue()), priorValueStartPos,
								priorValueEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						// Shrinks the prefix to about 82% of the surrounding text size; exclusive
						// flags keep text inserted at either edge unstyled.
						output.setSpan(new RelativeSizeSpan(0.8235294f), priorValueStartPos,
								priorValueEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				break;
			}
				
			case 9:
				// Unboxes the first parameter; null or a non-Integer throws, and the error is
				// rethrown unchecked.
				priority = (Integer) (params[0]);
				break;
			case 10:
				count = (Integer) (params[0]);
				break;
			case 1:
				returnVal = priority;
				break;
			case 4:
				returnVal = count;
				break;
			case 5:
				returnVal = displayName;
				break;
			case 7:
				// Neither step is bounded, so priority can go negative.
				priority++;
				break;
			case 8:
				priority--;
				break;
			default:
				return null;
			}
			return returnVal;
		} catch (Throwable t) {
			// Checked exceptions from reflection leave the dispatcher undeclared.
			throw sneakyThrow(t);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes this cast a no-op, so the original Throwable propagates unchanged.
		throw (T) thrown;
	}
}
