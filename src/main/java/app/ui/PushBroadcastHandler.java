/*
 * Routes push broadcast intents. The handler case builds a string and compares it with the
 * intent's action. On a match, it reads a string extra under a second built key and passes the
 * extra to AddAccountWorker.requestFcmRegister. Any other action, including a missing one, sends
 * the intent to PushIntentService.relayIntent with the app context.
 */
package app.ui;

import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.push.IKPProcessBroadcast;
import com.lansabex.mms.ui.workmanager.AddAccountWorker;

public class PushBroadcastHandler implements IKPProcessBroadcast {
	public final PushService pushService;

	public Object dispatchStatic(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public void processBroadcastIntent(final Intent intent) {
		handle(210741, intent);
	}

	public PushBroadcastHandler(final PushService pushSrv) {
		pushService = pushSrv;
	}

	// The remainder of the id selects the handler to run.
	private Object handle(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
		case 4725:
			{
				final Intent intent = (Intent) args[0];
				String action = intent.getAction();
				short key = (short) (SaltSeed.value() ^ 0xffff9725);
				short step = (short) (SaltSeed.value() ^ 0xfffffc2a);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextChar();
					Codec codec = Codec.codecFor(codePoint);
					// ^ binds looser than * and +, so each shift is keyTable[index % length] ^
					// (index * step + key). For example, index 2, step 3, key 1 and table entry 4
					// give 4 ^ 7 = 3.
					codes[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.keyTable[index % DecodeTable.keyTable.length] ^ index * step + key));
					index++;
				}
				// equals is called on the built string, so a null action yields false and the
				// intent is relayed instead of throwing.
				if (new String(codes, 0, index).equals(action)) {
					short extraKey = (short) (ShiftSeed.value() ^ 0x2b18);
					short extraOffset = (short) (ShiftSeed.value() ^ 0x443a);
					int[] extraCodes = new int["".length()];
					CodePointReader extraReader = new CodePointReader("");
					int extraIndex = 0;
					while (extraReader.hasNext()) {
						int codePoint = extraReader.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						// The extra key's code is offset - (extraKey + extraIndex) + extraOffset.
						extraCodes[extraIndex] = codec.decode(codec.offsetOf(codePoint) - (extraKey + extraIndex) + extraOffset);
						extraIndex++;
					}
					AddAccountWorker.requestFcmRegister(intent.getStringExtra(new String(extraCodes, 0, extraIndex)));
				} else {
					PushIntentService.relayIntent(MDApp.getAppContext(), intent);
				}
				return null;
			}
		default:
			return null;
		}
	}
}
