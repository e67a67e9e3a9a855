/*
 * Handler bound to a given Looper that reacts to result messages for a LookupFragment2. When the
 * message's Bundle holds 0 under a decoded key, it takes the second entry of the ProjectRequest's
 * items, reads a string from that TitleInfo and passes it to the fragment together with false.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResultHandler27 extends Handler {
    public final LookupFragment2 owner;
    public final ProjectRequest callback;

    public ResultHandler27(LookupFragment2 mailContactSelectFragment, Looper mainLooper, ProjectRequest projectRequest) {
        super(mainLooper);
        this.owner = mailContactSelectFragment;
        this.callback = projectRequest;
    }

    public Object dispatch(int code, Object... p) {
        return handleResult(code, p);
    }

    @Override
    public void handleMessage(Message message) {
        handleResult(70820, message);
    }

    private Object handleResult(int callType, Object... obj) {
        switch (callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) obj[0];
                if (message.getData().getInt(AndroidUtils.decodeBlob("", (short) (RandomSource.probeIntSize() ^ 35421))) == 0) {
                    // get(1) expects the request's list to hold at least two items, with the
                    // second one a TitleInfo, or the cast fails.
                    TitleInfo titleInfo = (TitleInfo) this.callback.getItems().get(1);
                    String item = (String) titleInfo.dispatch(585867);
                    LookupFragment2.dispatchStatic10(302866, this.owner, item, false);
                }
                return null;
            default:
                return null;
        }
    }
}
