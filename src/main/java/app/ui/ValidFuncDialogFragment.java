/*
 * Dialog fragment that shows a warning with a date range. It reads start and end values from the
 * app config, turns each into a timestamp and then into display text, and joins them with a
 * separator. It formats a string resource through a method found by reflection, then builds an
 * AlertDialog with view and close buttons, logs, and saves the time it was shown. Lifecycle
 * callbacks go through a coded handler, and codes it does not handle go to the parent's dispatch.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ValidFuncDialogFragment extends EmbeddedDialogFragment {

	/**
	 * Creates a fresh instance each call through the coded factory.
	 */
	public static ValidFuncDialogFragment getInstance() {
		return (ValidFuncDialogFragment) createInstance(38800);
	}
    /**
     * Only the matching code builds an instance; any other code returns null, which the cast in
     * getInstance passes on.
     */
    public static Object createInstance(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 172:
                return new ValidFuncDialogFragment();
        }
        return null;
    }
	private Object showDialogImpl(int msg, Object... a) {
		try {
			// The reduced key is kept in a local because it is passed on to the parent's dispatch
			// when no case matches.
			int key = msg % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (key) {
				case 8:
					Bundle savedInstanceState = (Bundle) a[0];

					Dialog dialog = null;

					FragmentActivity activity = getActivity();
					// Without an attached activity there is nothing to build, and null is returned
					// as the dialog.
					if (activity == null) {
						return dialog;
					}

					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					// Icon resource 0 means the dialog shows no icon.
					builder.setIcon(0);
					LayoutInflater inflater = LayoutInflater.from(getActivity());
					// Inflated without a parent because AlertDialog.Builder.setView attaches the
					// layout itself.
					View layout = inflater.inflate(R.layout.valid_func_first_dialog, null);
					TextView message = (TextView) layout.findViewById(R.id.valid_func_first_dlg_message);

					StringBuilder stringBuilder = new StringBuilder();
					// The start and end values are read by key from the shared app configuration.
					IConfigApp cfgApp = IConfigApp.getInstance();
					String szSignDn = cfgApp.getString(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa038), (short) (RuntimeState.initCachedValue() ^ 0xffffc1c4)));
					String szSignDnEnd = cfgApp.getString(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x6e71)));
					String szPattern = DateUtils2.koreanLongFormat.toPattern();
					String string = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x5407));
					// Each config value is turned into a millisecond timestamp by DateUtils3,
					// using the date format's pattern and a third decoded argument.
					long startMs =
							(long) DateUtils3.dispatchDate(218895, szPattern, szSignDn, string);
					long endMs = (long) DateUtils3.dispatchDate(218895, DateUtils2.koreanLongFormat.toPattern(),
							szSignDnEnd, string);

					// The start timestamp is turned back into display text, then the separator and
					// the end text follow, giving start, separator, end.
					stringBuilder.append((String) DateUtils3.dispatchDate(598740, startMs));
					// Same loop as elsewhere: each value is reduced by the key plus its position
					// before re-encoding.
					short separatorKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffdc57);
					int[] separatorCodes = new int["".length()];
					CharStream separatorStream = new CharStream("");
					int separatorLength = 0;
					while (separatorStream.hasNext()) {
						int ch = separatorStream.next();
						CharCodec codec = CharCodec.of(ch);
						separatorCodes[separatorLength] = codec.encode(codec.decode(ch) - (separatorKey + separatorLength));
						separatorLength++;
					}
					stringBuilder.append(new String(separatorCodes, 0, separatorLength));
					stringBuilder.append((String) DateUtils3.dispatchDate(598740, endMs));

					// The message is formatted through a method looked up by reflection on the app context
					Context appContext = MDApp.getAppContext();
					// The builder itself is the single format argument, so it is passed as an
					// object and not as a String.
					Object[] formatArgs = {stringBuilder};
					Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
							(short) (SeedGenerator.nextInt() ^ 0x2a21)));
					Class<?>[] paramTypes = {int.class, Object[].class};
					// The format array is nested inside the invoke arguments so that invoke passes
					// it as the method's Object[] parameter instead of spreading it.
					Object[] invokeArgs = {R.string.main_validfunc_first_warning, formatArgs};
					Method method = contextClass.getMethod(PairedTextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffbf0b),
							(short) (RuntimeState.initCachedValue() ^ 0xffff9631)), paramTypes);
					Object formatted;
					try {
						// setAccessible is applied to the public method returned by getMethod
						// before it is invoked.
						method.setAccessible(true);
						formatted = method.invoke(appContext, invokeArgs);
					} catch (InvocationTargetException e) {
						// Unwrapping the InvocationTargetException lets callers see the exception
						// the invoked method threw, not the reflection wrapper.
						throw e.getCause();
					}
					// The reflective result must be a String, or this cast throws
					// ClassCastException.
					message.setText((String) formatted);
					builder.setView(layout);
					// The positive button gets a RestartDialogListener and the negative one a
					// DialogCancelListener8, each holding this fragment.
					builder.setPositiveButton(R.string.main_validfunc_button_view, new RestartDialogListener(this));
					builder.setNegativeButton(R.string.main_validfunc_button_close, new DialogCancelListener8(this));
					dialog = builder.create();
					// This loop adds three times the key plus the position to each value to form
					// the log text.
					short tagKey = (short) (SeedGenerator.nextInt() ^ 0x6bc6);
					int[] tagCodes = new int["".length()];
					CharStream tagStream = new CharStream("");
					int tagLength = 0;
					while (tagStream.hasNext()) {
						int ch = tagStream.next();
						CharCodec codec = CharCodec.of(ch);
						tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagKey + tagLength + codec.decode(ch));
						tagLength++;
					}
					// The built text goes to IMDLog under the app's global tag with level 3.
					IMDLog.push(MDApp.GLOBAL_TAG, new String(tagCodes, 0, tagLength), 3);
					// The user has to pick a button; a touch outside the dialog does not close it.
					dialog.setCanceledOnTouchOutside(false);
					AppSettings settings = AppSettings.getInstance();
					// Stores the current epoch time in milliseconds, as a decimal string, each
					// time the dialog is built.
					settings.saveTimestamp(String.valueOf(System.currentTimeMillis()));
					return dialog;

				// Dismiss code: this case only forwards to the parent's onDismiss.
				case 3980:
					DialogInterface dialog2 = (DialogInterface) a[0];

					super.onDismiss(dialog2);

					return null;

			}
			// Codes with no case here go to the parent's dispatch already reduced to their
			// remainder.
			return super.dispatch(key, a);
		} catch (Throwable t) {
			// Any throwable, checked ones from the reflection calls included, is rethrown as it is
			// without being declared.
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The dismiss goes through the coded handler, which calls the parent's onDismiss.
		showDialogImpl(351632, dialog);
	}
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// May return null when the fragment has no activity.
		return (Dialog) showDialogImpl(598742, savedInstanceState);
	}

	@Override
	public Object dispatch(int msg, Object... args) {
		return showDialogImpl(msg, args);
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so the original throwable is thrown as it
		// is.
		throw (T) thrown;
	}
}
