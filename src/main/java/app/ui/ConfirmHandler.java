/*
 * Handler that relays a decision to a WifiP2pController. Each message's bundle holds an int type
 * stored under a decoded key. Type 0 reads a boolean from the ConfigStore2 and passes it on with
 * invoke(302593). Any other type logs a decoded text and passes false with invoke(7). Both fields
 * are set once and shared by every message.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ConfirmHandler extends Handler {
	public final WifiP2pController
		fragment;
	public final ConfigStore2
		config;
	
	public ConfirmHandler(WifiP2pController fragment, ConfigStore2 config) {
		// The no-argument Handler constructor binds to the calling thread's Looper, so this object
		// must be built on a thread that has one.
		super();
		this.fragment = fragment;
		this.config = config;
	}
	
	@Override
	public void handleMessage(Message msg) {
		handleAction(469976, msg);
	}

	private Object handleAction(int methodId, Object... args) {
		switch (switcher(methodId)) {
		case 2:
			
			Message msg = (Message) args[0];
			final Bundle msgData = msg.getData();
			final int msgType = msgData
				.getInt(BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0x12af),
					(short) (SplitMixGenerator.nextInt() ^ 0x7639)));
			// Bundle.getInt gives 0 for a missing key, so a message without that key takes the
			// config path.
			if (msgType == 0) {
				final boolean result = ((Boolean) config.dispatch(566559)).booleanValue();
				fragment.invoke(302593, result);
			} else {
				String tag = MDApp.GLOBAL_TAG;
				short shift = (short) (RandomTools.randomInt() ^ 0xffffe56b);
				short offset = (short) (RandomTools.randomInt() ^ 0xffffe8f4);
				int[] codes = new int["".length()];
				CharStyle reader = new CharStyle("");
				int index = 0;
				while (reader.hasNext()) {
					int code = reader.next();
					CharMapper mapper = CharMapper.forChar(code);
					// Each char code is decoded by subtracting shift plus its position and then
					// subtracting offset.
					codes[index] = mapper.toChar(mapper.toCode(code) - (shift + index) - offset);
					index++;
				}
				IMDLog.push(tag, new String(codes, 0, index), 4);
				// The non-zero path always reports false, whatever the config holds.
				fragment.invoke(7, false);
			}
			
			return null;
		}
		return null;
	}

	public Object dispatch(int methodId, Object... args) {
		return handleAction(methodId, args);
	}
	
	private static int switcher(final int methodId) {
	return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue()); }
}
