/*
 * Fills a request for the room list and hands it off. attach passes the params object and a
 * Handler to dispatchRequest, which sets a config value, two runtime-built texts, a fixed size,
 * the current time and two app details on the params. It then gives the params and the handler to
 * AbstractRuntimeHook's bind, so any reply depends on that handler.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;

public class RoomListRequester extends HandlerBase {
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchRequest(i, args);
    }

    @Override
    public void attach(ConfigStore2 configStore2, Handler handler) {
        dispatchRequest(115885, configStore2, handler);
    }

    private Object dispatchRequest(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.getSeed())) {
            case 1: {
                // ConfigStore2 is assigned to RequestParams here, so it must be a subtype of it;
                // passing any other type throws ClassCastException.
                RequestParams params = (ConfigStore2) args[0];
                Handler handler = (Handler) args[1];
                params.extra = IConfigApp.getInstance().getValue(ReflectionStrings.decodeXorSum("",
                        (short) (SlotStore.loadSeed32() ^ 0x3bd5), (short) (SlotStore.loadSeed32() ^ 0x750a)));
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffcb60);
                short offset = (short) (RandomSource2.nextInt2() ^ 0xffffbf65);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int length = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    // Each offset is shifted back by the key plus its position and forward by a
                    // second seed-derived offset.
                    codes[length] = codecFor.decode(codecFor.offsetOf(nextChar) - (key + length) + offset);
                    length++;
                }
                params.folder = new String(codes, 0, length);
                params.owner = BundleParser.decodeText("", (short) (SplitMixGenerator.getIntSeed() ^ 0xffffbc97),
                        (short) (SplitMixGenerator.getIntSeed() ^ 0xffffc313));
                params.size = 341;
                // The current time in milliseconds as a decimal string, so each request carries a
                // different value.
                params.detail = String.valueOf(System.currentTimeMillis());
                // Both values are read from the application context, not from the params passed
                // in.
                params.summary = IntentHelper.getLabel(MDApp.getAppContext());
                params.caption = IntentHelper.getPath(MDApp.getAppContext());
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(params, handler);
                return null;
            }
            default:
                return null;
        }
    }
}
