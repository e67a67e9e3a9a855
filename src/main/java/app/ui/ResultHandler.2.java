package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.collection.ArrayMap;

public class ResultHandler extends Handler {
	public final SharedDataStore owner;

	public ResultHandler(SharedDataStore owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		dispatch(212456, msg);
	}

	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	private Object dispatch(int op, Object... args) {
		switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
		case 2: {
			Message msg = (Message) args[0];
			Bundle bundle = msg.getData();
			// decode the bundle key of the result value
			short keyA = (short) (SaltKey.get() ^ 0xffffd991);
			short keyB = (short) (SaltKey.get() ^ 0xfffff07f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				codes[length] = codec.fromValue(codec.toValue(ch) - (KeyTable.values[length % KeyTable.values.length] ^ length * keyB + keyA));
				length++;
			}
			String dummy = new String(codes, 0, length);
			int contactSyncResult = bundle.getInt(dummy);
			if (contactSyncResult == 0) {
				ArrayMap names = (ArrayMap) SharedDataStore.invokeStatic(109457, this.owner);
				ConfigLoader config = (ConfigLoader) SharedDataStore.invokeStatic(186712, this.owner);
				names.putAll(config.attributes);
				if (names.size() > (Integer) SharedDataStore.invokeStatic(547242, this.owner) + 20) {
					int end = (Integer) SharedDataStore.invokeStatic(547242, this.owner) + 20;
					SharedDataStore.invokeStatic(128773, this.owner, end);
					this.owner.invoke(457102, ((Integer) SharedDataStore.invokeStatic(547242, this.owner)).intValue());
				}
				((Refreshable) SharedDataStore.invokeStatic(251096, this.owner)).refresh();
			} else {
				((Refreshable) SharedDataStore.invokeStatic(251096, this.owner)).refresh();
			}
			return null;
		}
		default:
			return null;
		}
	}
}
