/*
 * Handler that turns a result message into a call on a RecipientSyncManager's Callback5 listener.
 * Messages whose what is 340 carry an error code in their data Bundle under a key decoded at
 * runtime. The code is logged. A zero code with a report present leads to onSuccess, and every
 * other case leads to onFail.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultHandler13 extends Handler {
  public final RecipientSyncManager owner;

  public Object dispatch(int code, Object... args) {
		return handleMessageEvent(code, args);
	}

@Override
  public void handleMessage(Message msg) {
		handleMessageEvent(341216, msg);
	}

/**
 * Binding to the given main Looper makes handleMessage run on the UI thread, whatever thread sends
 * the message.
 */
public ResultHandler13(RecipientSyncManager manager, Looper mainLooper) {
		super(mainLooper);
		this.owner = manager;
	}

private Object handleMessageEvent(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
		case 2:
			Message msg = (Message) args[0];
			String logPrefix = CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x1CA9));
			if (msg.what == 340) {
				Bundle mData;
				// If reading the data fails, this message is dropped and no callback is made.
				try {
					mData = msg.getData();
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				// the bundle key is decoded at runtime
				short key = (short) (RandomSource3.nextInt3() ^ 0xA27);
				int[] keyChars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int keyLength = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (KeyTable.values[keyLength % KeyTable.values.length] ^ key + keyLength));
					keyLength++;
				}
				String codeKey = new String(keyChars, 0, keyLength);
				try {
					// Bundle.getInt yields 0 for an absent key, which takes the same path as a
					// reported 0.
					int errCode = mData.getInt(codeKey);
					IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + errCode, 3);
					if (errCode == 0) {
						// onSuccess receives the boolean the manager derives from the report's
						// status; with no report, onFail gets the error code and -1.
						if (owner.report != null) {
							boolean result = (boolean) RecipientSyncManager.handleStatic(64385, owner,
									owner.report.getStatus());
							// The listener is fetched again for each check and each call, and a
							// null listener means no callback.
							if (RecipientSyncManager.handleStatic(276840, owner) != null) {
								((Callback5) RecipientSyncManager.handleStatic(276840, owner)).onSuccess(result);
							}
						} else {
							if (RecipientSyncManager.handleStatic(276840, owner) != null) {
								((Callback5) RecipientSyncManager.handleStatic(276840, owner)).onFail(errCode, -1);
							}
						}
					} else {
						// For a nonzero code the second onFail value is the report's own errorCode
						// when a report exists, otherwise -1.
						if (owner.report != null) {
							if (RecipientSyncManager.handleStatic(276840, owner) != null) {
								((Callback5) RecipientSyncManager.handleStatic(276840, owner)).onFail(errCode,
										owner.report.errorCode);
							}
						} else {
							if (RecipientSyncManager.handleStatic(276840, owner) != null) {
								((Callback5) RecipientSyncManager.handleStatic(276840, owner)).onFail(errCode, -1);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
		return null;
	}
}
