/*
 * Handles results posted to the push service on the given looper. Each message's bundle supplies
 * an error code and a retry count; only message 78 is acted on. It calls disableTrigger with
 * false, then logs success, sends the push request again while retries remain, or logs a final
 * failure.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PushMessageHandler4 extends Handler {

	public final PushIntentService service;

	public PushMessageHandler4(PushIntentService service, Looper myLooper) {

		super(myLooper);
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {

		Bundle data = msg.getData();
		int errorCode = data.getInt(ReflectionStrings.decodeShiftSum("", (short) (MaskSeed.get() ^ 0xffff87a6), (short) (MaskSeed.get() ^ 0xffffe9f7)));
		int retryCount = data.getInt(BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffa552), (short) (RandomSource2.nextInt2() ^ 0xffffdcb6)));

		// Messages with any other what value are read but otherwise ignored.
		if (msg.what == 78) {
			PushIntentService.disableTrigger(service, false);

			if (errorCode == 0) {
				short base = (short) (ShiftSeed.get() ^ 0x35d5);
				short extraShift = (short) (ShiftSeed.get() ^ 0x38);
				int[] logChars = new int["".length()];
				CodePointCursor logCursor = new CodePointCursor("");
				int logLength = 0;
				while (logCursor.hasMore()) {
					int codePoint = logCursor.nextCodePoint();
					GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
					logChars[logLength] = mapper.fromOffset(base + logLength + mapper.toOffset(codePoint) + extraShift);
					logLength++;
				}
				IMDLog.push(MDApp.EMMPUSH_TAG, new String(logChars, 0, logLength), 3);

			} else if (errorCode != -6 && retryCount < 3) {
				IMDLog.push(MDApp.EMMPUSH_TAG, IoUtils.unscrambleText("", (short) (MaskSeed.get() ^ 0xffffa13b)), 3);
				// pushRequestRoutine sends the request again; its result comes back here as
				// another message.
				PushIntentService.pushRequestRoutine(service);
			} else {
				IMDLog.push(MDApp.EMMPUSH_TAG, DocFileUtils.decodeWithMask("", (short) (PivotSeed.get() ^ 0x4f30)), 4);
			}
		}
	}
}
