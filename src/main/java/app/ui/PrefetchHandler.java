/*
 * Handles messages on the given Looper on behalf of a SpamBlockController host. Both handleMessage
 * and dispatch route into process. In process, case 2 reads an int id from the message's Bundle
 * under a decoded key, calls the host, and passes the id back to the controller through a static
 * call only when what is 133.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PrefetchHandler extends Handler {
	public final SpamBlockController host;

	public PrefetchHandler(SpamBlockController host, Looper looper) {
		super(looper);
		this.host = host;
	}

	@Override
	public void handleMessage(Message msg) {
		process(476414, msg);
	}

	public Object dispatch(int a, Object... variadic) {
		return process(a, variadic);
	}

	private Object process(int a, Object... variadic) {
		// The selector is reduced modulo a divisor mixed from RuntimeState, so only selectors that
		// land on 2 do any work. Every other remainder hits the empty default and returns null.
		switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 2: {
				Message message = (Message) variadic[0];
				Bundle data = message.getData();
				int id;
				{
					short key = (short) (SeedGenerator.nextInt() ^ 0x781);
					int[] chars = new int["".length()];
					CharStream stream = new CharStream("");
					int k = 0;
					while (stream.hasNext()) {
						int rawChar = stream.nextChar();
						Codec codec = Codec.codecFor(rawChar);
						chars[k] = codec.decode(key + k + codec.offsetOf(rawChar));
						k++;
					}
					String decodedKey = new String(chars, 0, k);
					id = data.getInt(decodedKey);
				}
				// This host call runs for every message that reaches case 2, whatever its what
				// value, and it runs before the what check.
				host.dispatch(469983);
				// what 이 133 인 메시지만 결과 값을 컨트롤러로 전달
				if (message.what == 133) {
					SpamBlockController.dispatchStatic(25769, host, id);
				}
			}
			break;
			default: {
			}
		}

		return null;
	}
}
