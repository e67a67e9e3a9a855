/*
 * Intercepts WebView URL loads for ExternalLinkFragment. shouldOverrideUrlLoading passes the view
 * and URL to handle. Its case looks up a public method by reflection from built class and method
 * names, invokes it on the view with the URL, and returns true, which tells the WebView not to
 * load the URL itself. Every throwable is rethrown unchanged.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UrlOverrideClient
		extends WebViewClient {

	public final ExternalLinkFragment bridge;

	public Object dispatchStatic(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView webview, final String wvUrl) {
		return (Boolean) handle(51506, webview, wvUrl);
	}

	public UrlOverrideClient(final ExternalLinkFragment linker) {
		super();
		bridge = linker;
	}

	// The remainder of the id selects the handler to run.
	private Object handle(int id, Object... args) {
		try {
			switch (id % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
			case 2:
				{
					final WebView webview = (WebView) args[0];
					final String wvUrl = (String) args[1];
					// Class.forName and getMethod can throw checked exceptions. The outer catch
					// passes them on unwrapped.
					Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (StepSeed.value() ^ 0x309a)));
					Class[] arrClass = {Class.forName(DecodeTable.decodeString("",
							(short) (MaskSeed.value() ^ 0x417d)))};
					Object[] arrObj = {wvUrl};
					// The URL is handed to a method looked up by reflection on the view.
					Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (StepSeed.value() ^ 0x2416)), arrClass);
					try {
						method.setAccessible(true);
						method.invoke(webview, arrObj);
					} catch (InvocationTargetException e) {
						// Unwraps the invoked method's own exception, so callers see it and not
						// the reflection wrapper.
						throw e.getCause();
					}
					return true;
				}
			default:
				return null;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and unchecked, so checked throwables escape without a throws
		// clause. The RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
