/*
 * A Handler that, on each dispatched message, clears the owner's WebView and then passes the
 * owner's contents to a WebView method found by reflection. It overrides dispatchMessage instead
 * of handleMessage, so every message goes through handle with one fixed code, including messages
 * that carry a callback. The class name, method name, five parameter types and two string
 * arguments are all built at run time from code points and key values. They are then resolved with
 * Class.forName and getMethod. Any Throwable, checked or not, leaves handle unchanged by way of
 * rethrow.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewHandler extends Handler {

	public final AgreementFragment2 owner;

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	@Override
	public void dispatchMessage(Message msg) {
		handle(257522, msg);
	}

	/**
	 * Calling the Handler constructor with no Looper ties this handler to the looper of the thread
	 * that creates it, so that thread must have one.
	 */
	public WebViewHandler(AgreementFragment2 owner) {
		super();
		this.owner = owner;
	}

	private Object handle(int code, Object... args) {
		try {
			switch (code % (0x2d86ed1b ^ RouteKey.value())) {
			case 2: {
				Message msg = (Message) args[0];
				// The WebView's child views are removed before the new content is loaded into it.
				owner.webView.removeAllViews();
				WebView webView = owner.webView;
				String pageContent = owner.contents;

				// Every string below is made the same way. CharMapper turns each code point into
				// an index, the index is shifted by an amount mixed from a short key, the position
				// and sometimes KeyTable, and the result is mapped back. The int array is sized by
				// the source's char length, which is always enough, because each code point adds
				// one entry and takes up at least one char.
				short fourthKey = (short) (CipherKey.value() ^ 0x6578);
				int[] fourthCodes = new int["".length()];
				CodePointReader fourthReader = new CodePointReader("");
				int fourthLength = 0;
				while (fourthReader.hasNext()) {
					int codePoint = fourthReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int index = mapper.toIndex(codePoint);
					fourthCodes[fourthLength] = mapper.fromIndex((KeyTable.values[fourthLength % KeyTable.values.length]
							^ fourthKey + fourthKey + fourthLength) + index);
					fourthLength++;
				}
				String fourthArg = new String(fourthCodes, 0, fourthLength);

				short thirdKey = (short) (MaskKey.value() ^ 0xffff90b5);
				int[] thirdCodes = new int["".length()];
				CodePointReader thirdReader = new CodePointReader("");
				int thirdLength = 0;
				while (thirdReader.hasNext()) {
					int codePoint = thirdReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					thirdCodes[thirdLength] = mapper.fromIndex(thirdKey + thirdLength + mapper.toIndex(codePoint));
					thirdLength++;
				}
				String thirdArg = new String(thirdCodes, 0, thirdLength);

				Class<?> targetClass = Class.forName(StringDecoder.decode("",
						(short) (RouteKey.value() ^ 0xfffff41e), (short) (RouteKey.value() ^ 0xffffaf3f)));
				// These five types must appear in the same order as the target method's
				// parameters, or getMethod throws NoSuchMethodException.
				Class<?>[] parameterTypes = new Class[5];

				short firstTypeKey = (short) (ShiftKey.value() ^ 0x45f4);
				short firstTypeStep = (short) (ShiftKey.value() ^ 0x2ec4);
				int[] firstTypeCodes = new int["".length()];
				CodePointReader firstTypeReader = new CodePointReader("");
				int firstTypeLength = 0;
				while (firstTypeReader.hasNext()) {
					int codePoint = firstTypeReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					firstTypeCodes[firstTypeLength] = mapper.fromIndex(mapper.toIndex(codePoint)
							- (firstTypeKey + firstTypeLength) - firstTypeStep);
					firstTypeLength++;
				}
				parameterTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));

				short secondTypeKey = (short) (RouteKey.value() ^ 0xffffb1be);
				short secondTypeStep = (short) (RouteKey.value() ^ 0xffffd2d2);
				int[] secondTypeCodes = new int["".length()];
				CodePointReader secondTypeReader = new CodePointReader("");
				int secondTypeLength = 0;
				while (secondTypeReader.hasNext()) {
					int codePoint = secondTypeReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int index = mapper.toIndex(codePoint);
					secondTypeCodes[secondTypeLength] = mapper.fromIndex((KeyTable.values[secondTypeLength % KeyTable.values.length]
							^ secondTypeKey + secondTypeKey + secondTypeLength * secondTypeStep) + index);
					secondTypeLength++;
				}
				parameterTypes[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));

				short thirdTypeKey = (short) (ShiftKey.value() ^ 0x1aab);
				int[] thirdTypeCodes = new int["".length()];
				CodePointReader thirdTypeReader = new CodePointReader("");
				int thirdTypeLength = 0;
				while (thirdTypeReader.hasNext()) {
					int codePoint = thirdTypeReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					thirdTypeCodes[thirdTypeLength] = mapper.fromIndex(thirdTypeKey + thirdTypeKey + thirdTypeLength
							+ mapper.toIndex(codePoint));
					thirdTypeLength++;
				}
				parameterTypes[2] = Class.forName(new String(thirdTypeCodes, 0, thirdTypeLength));

				short fourthTypeKey = (short) (ShiftKey.value() ^ 0x4a06);
				int[] fourthTypeCodes = new int["".length()];
				CodePointReader fourthTypeReader = new CodePointReader("");
				int fourthTypeLength = 0;
				while (fourthTypeReader.hasNext()) {
					int codePoint = fourthTypeReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					fourthTypeCodes[fourthTypeLength] = mapper.fromIndex(mapper.toIndex(codePoint)
							- (fourthTypeKey + fourthTypeKey + fourthTypeKey + fourthTypeLength));
					fourthTypeLength++;
				}
				parameterTypes[3] = Class.forName(new String(fourthTypeCodes, 0, fourthTypeLength));

				short fifthTypeKey = (short) (ShiftKey.value() ^ 0xdb5);
				short fifthTypeStep = (short) (ShiftKey.value() ^ 0x5b94);
				int[] fifthTypeCodes = new int["".length()];
				CodePointReader fifthTypeReader = new CodePointReader("");
				int fifthTypeLength = 0;
				while (fifthTypeReader.hasNext()) {
					int codePoint = fifthTypeReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					fifthTypeCodes[fifthTypeLength] = mapper.fromIndex(mapper.toIndex(codePoint)
							- (KeyTable.values[fifthTypeLength % KeyTable.values.length]
									^ fifthTypeLength * fifthTypeStep + fifthTypeKey));
					fifthTypeLength++;
				}
				parameterTypes[4] = Class.forName(new String(fifthTypeCodes, 0, fifthTypeLength));

				// The argument order matches parameterTypes. The first and last slots are passed
				// as null, the owner's contents go second, and the two built strings go third and
				// fourth.
				Object[] arguments = { null, pageContent, thirdArg, fourthArg, null };
				Method method = targetClass.getMethod(SymbolDecoder.decode("",
						(short) (OffsetKey.value() ^ 0x7e0b), (short) (OffsetKey.value() ^ 0x7e25)), parameterTypes);
				try {
					method.setAccessible(true);
					// The WebView taken from the owner is the receiver of the reflective call.
					method.invoke(webView, arguments);
					return null;
				} catch (InvocationTargetException e) {
					// Unwrapping the cause makes the caller see the method's own exception rather
					// than the reflection wrapper.
					throw e.getCause();
				}
			}
			default:
				return null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows any Throwable without a throws clause. The cast to the generic T is unchecked and
	 * erased at run time, so checked exceptions pass through as they are. Declaring
	 * RuntimeException as the return type lets callers write throw rethrow(x), which satisfies the
	 * compiler's flow analysis.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
