/*
 * Loads mail-list text colors and a background drawable id into static fields once, when the class
 * is initialized, and sets a font theme on an activity when asked. The static initializer builds
 * class and method names by shifting code points with key-derived offsets. For each color it
 * reflectively calls a no-argument getter on the application context to get its Resources, then
 * reads one color. Any Throwable raised during initialization is rethrown unchanged through
 * sneakyThrow, so the class fails to initialize instead of loading with missing colors.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("rawtypes")
@Deprecated
public abstract class ListColors {
	/**
	 * Font theme values, as returned by AppSettings.getFontTheme, that dispatch matches to a
	 * style.
	 */
	public static final int THEME_DEFAULT = 0;
	public static final int THEME_MYUNGIO = 1;
	public static final int THEME_BADA_GOTHIC = 2;
	public static final int THEME_IRIS = 3;
	
	public final static int THEME_LIGHT = 0;
	public final static int THEME_SEC_MYUNGIO = 1;
	
	/**
	 * Unread-row colors, each filled by its own block of the static initializer before the class
	 * can be used.
	 */
	public static int unreadTitleColor;
	public static int unreadNameExternalColor;
	public static int unreadNameColor;
	public static int unreadTimeColor;
	
	/**
	 * Read-row colors, filled the same way. readTitleAltColor is read from the unread
	 * external-name color resource.
	 */
	public static int readTitleColor;
	public static int readTitleAltColor;
	public static int readNameColor;
	public static int readTimeColor;
	
	/**
	 * Holds a drawable resource id, not a loaded drawable.
	 */
	public static int readBackgroundDrawable;
	
	/**
	 * Both flags are set to false as the last step of the static initializer.
	 */
	public static boolean initialized;
	public static boolean themeApplied;
	
	/**
	 * Each name starts as the empty string and is then overwritten by its decoding step in the
	 * static initializer.
	 */
	public static String resourceClassName;
	public static String themeClassName;
	public static String resourceMethodName;
	public static String classNameC;
	public static String methodNameC;
	
	/**
	 * The case is picked by the remainder of code over a key-derived divisor, and unmatched codes
	 * return null. The theme case reads the font theme from AppSettings and calls setTheme on the
	 * activity. A theme value outside 0 to 3 leaves the activity's theme unchanged. On Android,
	 * setTheme has to run before the activity inflates its views for the style to apply.
	 */
	public static Object dispatch(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		case 3: {
			Activity activity = (Activity) args[0];
			int theme = AppSettings.getInstance().getFontTheme();
			switch (theme) {
			case THEME_DEFAULT:
				activity.setTheme(android.R.style.Theme_Light);
				break;
			case THEME_MYUNGIO:
				activity.setTheme(R.style.SECMyungio);
				break;
			case THEME_BADA_GOTHIC:
				activity.setTheme(R.style.BadaGothic);
				break;
			case THEME_IRIS:
				activity.setTheme(R.style.Iris);
				break;			
			}
			return null;
		}
		default:
			return null;
		}
	}
		
	static {
		// One try block covers the whole initializer, so checked reflection exceptions such as
		// ClassNotFoundException or NoSuchMethodException reach sneakyThrow without being
		// declared.
		try {
			themeClassName = "";
			resourceClassName = "";
			resourceMethodName = "";
			classNameC = "";
			methodNameC = "";
			
			{
				short base = (short) (AlphaKey.value() ^ 0xffff83dc);
				short bias = (short) (AlphaKey.value() ^ 0xffffa293);
				// The array is sized by the source's char length. That is enough because each code
				// point takes at least one char, and length then records how many slots were
				// actually filled.
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// Each code point is turned into a code by its own GlyphMapper, lowered by
					// base plus its position plus bias, and mapped back. Because the position is
					// part of the offset, equal characters at different places come out
					// differently.
					codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (base + length) - bias);
					length++;
				}
				resourceClassName = new String(codes, 0, length);
			}
			
			// The theme class name comes from TextDecoder, using two shorts derived from BetaKey.
			themeClassName = TextDecoder.decode("", (short) (BetaKey.value() ^ 0x3cce), (short) (BetaKey.value() ^ 0x6a09));
			resourceMethodName = NameDecoder.decode("", (short) (GammaKey.value() ^ 0xffff9d30));
			
			{
				short key = (short) (DeltaKey.value() ^ 0x4265);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					// Java's precedence applies + before ^, so the offset is KEY[i] ^ (key + key +
					// i), with KEY reused cyclically by position. For example, if KEY had four
					// entries, position 5 would use KEY[1] ^ (2·key + 5).
					codes[length] = mapper.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + code);
					length++;
				}
				classNameC = new String(codes, 0, length);
			}
			
			{
				short key = (short) (AlphaKey.value() ^ 0xffffa58d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// Here the offset KEY[i] ^ (key + i) is subtracted from the code. The + again
					// binds before the ^.
					codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
					length++;
				}
				methodNameC = new String(codes, 0, length);
			}
			
			// Each color below is read from the app context's Resources, which are
			// obtained through a reflective call whose class and method names are decoded at runtime.
			
			{
				// UNR TITLE
				Context appContext = MDApp.getAppContext();
				Class<?> res = Class.forName(LabelDecoder.decode("", (short) (EpsilonKey.value() ^ 0xffff949a)));
				// Empty parameter types and an empty argument array select and invoke a method
				// that takes no arguments.
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				short methodKey = (short) (ZetaKey.value() ^ 0x3bfa);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// The method name is built by subtracting KEY[i] ^ (methodKey + i) from each
					// code, cycling through KEY by position.
					methodCodes[methodLength] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.KEY[methodLength % KeyTable.KEY.length] ^ methodKey + methodLength));
					methodLength++;
				}
				// getMethod finds only public methods, including inherited ones. If the name does
				// not match, NoSuchMethodException is thrown and class initialization fails.
				Method resourcesGetter = res.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					// The getter is invoked on the application context. If that context is not an
					// instance of the loaded class, invoke throws IllegalArgumentException.
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					// Unwraps the reflection wrapper so that the getter's own exception is what
					// reaches sneakyThrow.
					throw e.getCause();
				}
				// The reflective result is cast to Resources before reading the color id. A
				// different return type would throw ClassCastException here.
				unreadTitleColor = ((Resources) resources).getColor(R.color.mail_list_text_unread_title);
			}
			
			{
				// UNR NAME A
				Context appContext = MDApp.getAppContext();
				short classKey = (short) (ZetaKey.value() ^ 0x4a49);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					int code = mapper.toCode(codePoint);
					// Adds KEY[i] ^ (2·classKey + i) to each code, the reverse direction of the
					// subtraction used for the method names.
					classCodes[classLength] = mapper.fromCode((KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classKey + classKey + classLength) + code);
					classLength++;
				}
				Class<?> res = Class.forName(new String(classCodes, 0, classLength));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				short methodKey = (short) (EtaKey.value() ^ 0x39b9);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// Each code is shifted up by methodKey plus its position. For example,
					// position 3 is raised by methodKey + 3.
					methodCodes[methodLength] = mapper.fromCode(methodKey + methodLength + mapper.toCode(codePoint));
					methodLength++;
				}
				Method resourcesGetter = res.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				unreadNameExternalColor = ((Resources) resources).getColor(R.color.mail_list_text_unread_name_external);
			}
			
			{
				// UNR NAME B
				Context appContext = MDApp.getAppContext();
				short classBase = (short) (EtaKey.value() ^ 0x6d4e);
				short classStep = (short) (EtaKey.value() ^ 0x1d90);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// * binds before ^, so the shift is (i·classStep) ^ classBase. For example,
					// position 2 is shifted by (2·classStep) ^ classBase.
					classCodes[classLength] = mapper.fromCode((classLength * classStep ^ classBase) + mapper.toCode(codePoint));
					classLength++;
				}
				Class<?> res = Class.forName(new String(classCodes, 0, classLength));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				// The method name comes from WordDecoder, using two shorts derived from ZetaKey.
				Method resourcesGetter = res.getMethod(WordDecoder.decode("",
						(short) (ZetaKey.value() ^ 0x4071), (short) (ZetaKey.value() ^ 0x5981)), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				unreadNameColor = ((Resources) resources).getColor(R.color.mail_list_text_unread_name);
			}
			
			{
				// UNR TIME
				Context appContext = MDApp.getAppContext();
				// The class name comes from LabelDecoder's two-key form, and the method name from
				// TokenDecoder.
				Class<?> res = Class.forName(LabelDecoder.decodePair("",
						(short) (DeltaKey.value() ^ 0x2941), (short) (DeltaKey.value() ^ 0x70a7)));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				Method resourcesGetter = res.getMethod(TokenDecoder.decode("", (short) (EpsilonKey.value() ^ 0xffff9170)), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				unreadTimeColor = ((Resources) resources).getColor(R.color.mail_list_text_unread_time);
			}
			
			{
				// R TITLE
				Context appContext = MDApp.getAppContext();
				short classKey = (short) (ZetaKey.value() ^ 0xe4b);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// Each code is lowered by three times classKey plus its position. For example,
					// position 1 is lowered by 3·classKey + 1.
					classCodes[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classKey + classKey + classKey + classLength));
					classLength++;
				}
				Class<?> res = Class.forName(new String(classCodes, 0, classLength));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				short methodBase = (short) (GammaKey.value() ^ 0xffffffbb);
				short methodStep = (short) (GammaKey.value() ^ 0xffffb103);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// The offset is KEY[i] ^ (i·methodStep + methodBase), because * and + both
					// bind before ^.
					methodCodes[methodLength] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.KEY[methodLength % KeyTable.KEY.length] ^ methodLength * methodStep + methodBase));
					methodLength++;
				}
				Method resourcesGetter = res.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				readTitleColor = ((Resources) resources).getColor(R.color.mail_list_text_read_title);
			}
			
			{
				Context appContext = MDApp.getAppContext();
				short classBase = (short) (ZetaKey.value() ^ 0x3215);
				short classBias = (short) (ZetaKey.value() ^ 0x2435);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// The result is code − (classBase + i) + classBias, so the position term grows
					// by one per character.
					classCodes[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classBase + classLength) + classBias);
					classLength++;
				}
				Class<?> res = Class.forName(new String(classCodes, 0, classLength));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				short methodBase = (short) (ZetaKey.value() ^ 0x4246);
				short methodBias = (short) (ZetaKey.value() ^ 0x2310);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// The result is methodBase + i + code − methodBias, so this block shifts
					// upward where the class block above shifts downward.
					methodCodes[methodLength] = mapper.fromCode(methodBase + methodLength + mapper.toCode(codePoint) - methodBias);
					methodLength++;
				}
				Method resourcesGetter = res.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// This value comes from the same color resource as unreadNameExternalColor.
				readTitleAltColor = ((Resources) resources).getColor(R.color.mail_list_text_unread_name_external);
			}
			
			{
				Context appContext = MDApp.getAppContext();
				short classBase = (short) (ZetaKey.value() ^ 0x278a);
				short classBias = (short) (ZetaKey.value() ^ 0xaf);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// The base, the position and the bias are all added to each code.
					classCodes[classLength] = mapper.fromCode(classBase + classLength + mapper.toCode(codePoint) + classBias);
					classLength++;
				}
				Class<?> res = Class.forName(new String(classCodes, 0, classLength));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				// The method name comes from SymbolDecoder, using a BetaKey-derived short.
				Method resourcesGetter = res.getMethod(SymbolDecoder.decode("", (short) (BetaKey.value() ^ 0x45cd)), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				readNameColor = ((Resources) resources).getColor(R.color.mail_list_text_read_title);
			}
			
			{
				Context appContext = MDApp.getAppContext();
				// The class name comes from NameDecoder.decodeKeyed, and the method name from
				// KeyTable.decode.
				Class<?> res = Class.forName(NameDecoder.decodeKeyed("", (short) (GammaKey.value() ^ 0xfffff7e8)));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				Method resourcesGetter = res.getMethod(KeyTable.decode("", (short) (EtaKey.value() ^ 0x5470)), parameterTypes);
				Object resources;
				try {
					resourcesGetter.setAccessible(true);
					resources = resourcesGetter.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				readTimeColor = ((Resources) resources).getColor(R.color.mail_list_text_read_title);
			}
			
			// DRAWABLE
			readBackgroundDrawable = R.drawable.mail_list_bg_selector;
			initialized = false;
			themeApplied = false;
		} catch (Throwable thrown) {
			// sneakyThrow never returns normally. Writing it as a throw statement lets the
			// compiler accept the block as ending here.
			throw sneakyThrow(thrown);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
