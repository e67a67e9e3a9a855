/*
 * Builds an intent for PasswordChangeActivity, attaches one string extra and starts it through the
 * given context. Both initialize and dispatch go through handleAction, which picks a branch from
 * the action code; codes that fall on no case return null. The extra's key, the class and method
 * names and the config key are each built at runtime by mapping source code points through Codec,
 * then resolved and called by reflection. The extra's text depends on a config comparison and on
 * whether fingerprint is enabled. Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LockSettingsLauncher implements ContextInitializer {
	@Override
	public void initialize(Context context) {
		// Passes the context as the only parameter, because the working branch reads params[0] as
		// a Context.
		handleAction(380360, context);
	}

	@Override
	public Object dispatch(int actionCode, Object... params) {
		// Parameters are forwarded as given, so a first argument that is not a Context fails with
		// ClassCastException, which the catch below rethrows.
		return handleAction(actionCode, params);
	}

	private Object handleAction(int actionCode, Object...params ) {
		try {
			// The case is chosen by the action code modulo a value mixed with
			// RuntimeState.initCachedValue(), so the mapping from code to case depends on that
			// runtime value.
			switch (actionCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
			case 518: {
				Context context = (Context) params[0];
				IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xFFFFBC34), (short) (RandomSource.probeIntSize() ^ 0xFFFFBC73)), Log.DEBUG);
				Intent i = new Intent(context, PasswordChangeActivity.class);

				IConfigApp config = IConfigApp.getInstance();
				short configKeyBase = (short) (RandomSource.probeIntSize() ^ 0xFFFFED3C);
				short configKeyOffset = (short) (RandomSource.probeIntSize() ^ 0xFFFFDF90);
				int[] configChars = new int["".length()];
				CharStream configStream = new CharStream("");
				int configLength = 0;
				// Builds the config key one code point at a time: Codec.codecFor picks the codec
				// for each source character, and its offset is shifted by the base key, the
				// position and the second key. configLength counts the decoded characters and
				// bounds the String made after the loop.
				while (configStream.hasNext()) {
					int nextChar = configStream.nextChar();
					Codec codec = Codec.codecFor(nextChar);
					configChars[configLength] = codec.decode(configKeyBase + configLength + codec.offsetOf(nextChar) + configKeyOffset);
					configLength++;
				}
				String configValue = config.getValue(new String(configChars, 0, configLength));
				// matches is true only when the stored config value equals the text from
				// IoUtils.unscrambleText; because equals is called on that text, a null config
				// value yields false.
				boolean matches = IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x0303)).equals(configValue);

				short extraKey = (short) (RandomSource3.nextInt3() ^ 0x547C);
				int[] extraChars = new int["".length()];
				CharStream extraStream = new CharStream("");
				int extraLength = 0;
				while (extraStream.hasNext()) {
					int nextChar = extraStream.nextChar();
					Codec codec = Codec.codecFor(nextChar);
					// The key is XORed with the position, so the same source character decodes
					// differently at different positions.
					extraChars[extraLength] = codec.decode((extraKey ^ extraLength) + codec.offsetOf(nextChar));
					extraLength++;
				}
				String extraName = new String(extraChars, 0, extraLength);

				// The lock-type text is used only when the config matches and fingerprint is
				// enabled; in every other case the else branch supplies the main title text
				// instead.
				if (matches && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
					short classKey = (short) (SeedProvider.nextSeed() ^ 0x7046);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int nextChar = classStream.nextChar();
						Codec codec = Codec.codecFor(nextChar);
						classChars[classLength] = codec.decode(codec.offsetOf(nextChar) - (classKey + classLength));
						classLength++;
					}
					// Resolves a class by its built name and a method on it that takes one int.
					// The method is invoked on the context with a string resource id, and the
					// result is cast to String.
					Method method = Class.forName(new String(classChars, 0, classLength))
							.getMethod(ObfuscatedStrings3.decodeWithShift("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9DE7)), int.class);
					Object text;
					try {
						method.setAccessible(true);
						text = method.invoke(context, R.string.setting_acc_lock_type);
					} catch (InvocationTargetException e) {
						// Unwraps the reflective wrapper so callers see the exception that the
						// invoked method actually threw.
						throw e.getCause();
					}
					i.putExtra(extraName, (String) text);
				} else {
					short classKeyBase = (short) (RandomSource3.nextInt3() ^ 0x6C20);
					short classKeyStep = (short) (RandomSource3.nextInt3() ^ 0x7859);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int nextChar = classStream.nextChar();
						Codec codec = Codec.codecFor(nextChar);
						// Each position shifts the offset back by position times the step, XORed
						// with the base key.
						classChars[classLength] = codec.decode(codec.offsetOf(nextChar) - (classLength * classKeyStep ^ classKeyBase));
						classLength++;
					}
					Method method = Class.forName(new String(classChars, 0, classLength))
							.getMethod(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x1C6E)), int.class);
					Object text;
					try {
						method.setAccessible(true);
						text = method.invoke(context, R.string.main_title_mysingle);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					i.putExtra(extraName, (String) text);
				}

				// Runs before the intent is delivered, whichever branch chose the extra.
				PayloadLoader.reviveStaleWorkers();
				// Invoke the target method on the context reflectively with the prepared intent
				Class<?> target = Class.forName(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x733)));
				Class<?> paramType = Class.forName(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFFACF)));
				short nameKey = (short) (RandomSource3.nextInt3() ^ 0x2D6A);
				int[] nameChars = new int["".length()];
				CharStream nameStream = new CharStream("");
				int nameLength = 0;
				while (nameStream.hasNext()) {
					int nextChar = nameStream.nextChar();
					Codec codec = Codec.codecFor(nextChar);
					nameChars[nameLength] = codec.decode(nameKey + nameLength + codec.offsetOf(nextChar));
					nameLength++;
				}
				// Looks up the method by its built name with paramType as its only parameter, then
				// invokes it on the context with the prepared intent.
				Method method = target.getMethod(new String(nameChars, 0, nameLength), paramType);
				try {
					method.setAccessible(true);
					method.invoke(context, i);
					return null;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
			default:
				return null;
			}
		} catch (Throwable thrown) {
			// Throwables are rethrown without wrapping, so checked exceptions from reflection
			// reach the caller as they are.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, so the unchecked cast lets any throwable
	 * pass without a throws clause. The declared return type lets callers write throw, which ends
	 * the branch for Java's flow checks.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
