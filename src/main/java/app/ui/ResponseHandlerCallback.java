/*
 * Handler callback that, for message code 409, parses the config loader's JSON text and logs two
 * of its fields joined by a separator. It then reads a third field to choose the next onboarding
 * step. An empty third field, or any JSON error, advances the activity and sends two codes flagged
 * true and false. A non-empty value is passed to the activity, followed by a second code. Loading
 * is shown in every 409 case, and the message is reported as not handled.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHandlerCallback implements Handler.Callback {
	public final OnboardingActivity view;
	public final ConfigLoader data;

	public ResponseHandlerCallback(OnboardingActivity activity, ConfigLoader config) {
		this.view = activity;
		this.data = config;
	}

	@Override
	public boolean handleMessage(Message message) {
		// Unboxes the dispatch result, so the matching branch must yield a Boolean.
		return ((Boolean) dispatch(627462, new Object[]{message})).booleanValue();
	}

	private Object handleMessageInternal(Object... objArr) {
		Message message = (Message) objArr[0];

		// Any other message code skips all work and returns false.
		if (message.what == 409) {
			try {
				// getString throws JSONException when a key is absent, which falls through to the
				// same path as a parse failure.
				JSONObject jsonObject = new JSONObject(data.jsonText);
				String firstValue = jsonObject.getString(TextDecoder.decode("", (short) (SecondaryKeySeed.value() ^ 0x7abe)));

				short keyBase = (short) (KeySeed.value() ^ 0x56fd);
				short keyStep = (short) (KeySeed.value() ^ 0x3b97);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Each key character is built by subtracting (index * keyStep ^ keyBase) from
					// its code.
					keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyLength * keyStep ^ keyBase));
					keyLength++;
				}
				String secondValue = jsonObject.getString(new String(keyCodes, 0, keyLength));

				short separatorShift = (short) (KeySeed.value() ^ 0x3d94);
				int[] separatorCodes = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int codePoint = separatorReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Each separator character is shifted by three times separatorShift plus its
					// index.
					separatorCodes[separatorLength] = codec.fromCode(separatorShift + separatorShift + separatorShift + separatorLength + codec.toCode(codePoint));
					separatorLength++;
				}
				String separator = new String(separatorCodes, 0, separatorLength);
				// Logged at debug level under the app's global tag.
				IMDLog.push(MDApp.GLOBAL_TAG, firstValue + separator + secondValue, Log.DEBUG);

				String resultValue = jsonObject.getString(TextUnmasker.unmask("", (short) (RandomSource3.nextInt3() ^ 0xffff852d)));

				if (TextUtils.isEmpty(resultValue)) {
					view.advanceStep();
					// Advances the step, then sends code 618167 with true and 618166 with false,
					// in that order; the catch block repeats the same three calls.
					OnboardingActivity.dispatchStatic(618167, view, true);
					OnboardingActivity.dispatchStatic(618166, view, false);
				} else {
					OnboardingActivity.dispatchStatic(309141, view, resultValue);
					OnboardingActivity.dispatchStatic(135319, view);
				}
			} catch (JSONException e) {
				view.advanceStep();
				OnboardingActivity.dispatchStatic(618167, view, true);
				OnboardingActivity.dispatchStatic(618166, view, false);
			} finally {
				// Runs after success and after JSONException alike; other exceptions still pass
				// through it.
				view.showLoading();
			}
		}

		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

	public Object dispatch(int i, Object... objArr) {
		// Operation codes are reduced by a runtime modulus before matching.
		switch (i % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
			case 2976:
				return handleMessageInternal(objArr);
			default:
				return null;
		}
	}
}
