package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ReplyHandler extends Handler {

	public final TaskController owner;
	public final BaseController clientCallback;

	public ReplyHandler(TaskController owner, Looper looper,
			BaseController clientCallback) {
		super(looper);
		this.owner = owner;
		this.clientCallback = clientCallback;
	}

	@Override
	public void handleMessage(Message msg) {
		handleEvent(360530, msg);
	}

	public Object dispatch(int code, Object... args) {
		return handleEvent(code, args);
	}

	// Callbacks are routed by a code reduced with a key read at runtime.
	private Object handleEvent(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
		case 2: {
			Message msg = (Message) args[0];
			Bundle data = msg.getData();
			short key = (short) (RandomSource.probeIntSize() ^ 0xffff94a1);
			int[] lInt = new int["".length()];
			CharStream charStream = new CharStream("");
			int idx = 0;
			while (charStream.hasNext()) {
				int nextInt = charStream.nextChar();
				Codec codec = Codec.codecFor(nextInt);
				lInt[idx] = codec.decode((key ^ idx) + codec.offsetOf(nextInt));
				idx++;
			}
			String query = new String(lInt, 0, idx);
			int errCode = data.getInt(query);
			IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^
					0x22b2)) + errCode, 3);
			if (errCode == 0) {
				int item = 0;
				TaskReport taskItem = (TaskReport) this.clientCallback.dispatch(502184, item);
				if (taskItem != null) {
					taskItem.invoke(122421);
					TaskController taskController = this.owner;
					String objectUid = (String) taskItem.invoke(527985);
					String objectName = (String) taskItem.invoke(321927);
					int viewId = msg.what;
					int channel = 1;

					TaskController.querySupport(366971, taskController, objectUid, objectName, channel, viewId);
				}
			}
			return null;
		}
		default:
			return null;
		}
	}
}
