/*
 * Handles a click that sends an email address to a domain taken from a string resource in a
 * SendGovFragment. The click reads and trims the local part, logs it and asks the fragment to
 * check it; if the check fails, a toast is shown and nothing else happens. A valid value is saved
 * in IConfigApp and packed into a JsonPayloadBuilder with two fragment integers and the full
 * address. It is then sent through CacheStore with a MailSendHandler bound to a reflectively
 * obtained looper, and the fragment shows its loading view afterwards.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SendEmailClickListener implements View.OnClickListener
{
	public final SendGovFragment owner;

	public Object dispatch(int i, Object... args)
	{
		return dispatchInternal(i, args);
	}

	@Override
	public void onClick(View view)
	{
		dispatchInternal(151965, view);
	}

	public SendEmailClickListener(SendGovFragment listener)
	{
		owner = listener;
	}

	/**
	 * Reduces the code by the seed-derived divisor; one case handles the click, others return
	 * null, and any throwable is rethrown unchecked.
	 */
	private Object dispatchInternal(int i, Object... args)
	{
		try
		{
			switch (i % (0x2d86ed1b ^ DispatchSeed.get()))
			{
				case 3891:
				{
					View v = (View) args[0];

					// The address is the trimmed field text plus the domain resource; for example
					// " bob " becomes "bob" followed by that domain.
					String localPart = ((EditText) SendGovFragment.readMember(412034, owner)).getText().toString().trim();
					String targetEmailID = localPart + owner.getString(R.string.send_gov_domain);

					String tag = MDApp.GLOBAL_TAG;
					short logKey = (short) (KeySeed.get() ^ 0x7058);
					int[] logCodes = new int["".length()];
					CodePointIterator logIterator = new CodePointIterator("");
					int logLength = 0;
					while (logIterator.hasNext())
					{
						int codePoint = logIterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						logCodes[logLength] = codec.fromIndex(codec.toIndex(codePoint) - (logKey ^ logLength));
						logLength++;
					}
					String prefix = new String(logCodes, 0, logLength);
					IMDLog.push(tag, new StringBuilder(prefix).append(localPart).toString(), 3);

					// The check receives only the local part, not the full address.
					if (!(Boolean) SendGovFragment.readMember(379849, owner, localPart))
					{
						AppToast.makeText(owner.getContext(), R.string.mail_write_email_text_incorrect, 1).show();
					}
					else
					{
						IConfigApp config = IConfigApp.getInstance();
						short prefKey = (short) (LooperSeed.get() ^ 0xffffa6ce);
						int[] prefCodes = new int["".length()];
						CodePointIterator prefIterator = new CodePointIterator("");
						int prefLength = 0;
						while (prefIterator.hasNext())
						{
							int codePoint = prefIterator.next();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							prefCodes[prefLength] = codec.fromIndex((prefKey ^ prefLength) + codec.toIndex(codePoint));
							prefLength++;
						}
						// Stores the entered local part under a built preference key before the
						// send.
						config.setString(new String(prefCodes, 0, prefLength), localPart);

						JsonPayloadBuilder payload = new JsonPayloadBuilder();
						payload.dispatch(38674, String.valueOf(((Integer) SendGovFragment.readMember(199579, owner)).intValue()),
								String.valueOf(((Integer) SendGovFragment.readMember(12881, owner)).intValue()), targetEmailID);

						CacheStore cacheStore = CacheStore.getInstance();
						Context appContext = MDApp.getAppContext();
						// Resolves the looper for the result handler by reflection
						Class<?> looperClass = Class.forName(DecoderTable.decode("",
								(short) (LooperSeed.get() ^ 0xffff8b7e)));
						Class[] noTypes = new Class[0];
						Object[] noArgs = new Object[0];
						short methodKey = (short) (KeySeed.get() ^ 0x733e);
						int[] methodCodes = new int["".length()];
						CodePointIterator methodIterator = new CodePointIterator("");
						int methodLength = 0;
						while (methodIterator.hasNext())
						{
							int codePoint = methodIterator.next();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromIndex(codec.toIndex(codePoint) - (methodKey + methodKey + methodLength));
							methodLength++;
						}
						// The declared no-argument method is invoked with a null receiver, so it
						// is static; its Looper drives the MailSendHandler, which also keeps the
						// payload.
						Method declaredMethod = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
						Object result;
						try
						{
							declaredMethod.setAccessible(true);
							result = declaredMethod.invoke(null, noArgs);
						}
						catch (InvocationTargetException e)
						{
							throw e.getCause();
						}
						Looper looper = (Looper) result;
						cacheStore.sendGovEmail(appContext, payload, new MailSendHandler(this, looper, payload));

						// The loading view is shown only after sendGovEmail returns, on the view
						// the fragment gives for this member code.
						SendGovFragment fragment = owner;
						fragment.showLoading((View) SendGovFragment.readMember(96574, fragment),
								owner.getResources().getString(R.string.progressbar_status_loading));
					}
					return null;
				}
				default:
					return null;
			}
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
