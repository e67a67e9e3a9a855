package app.ui;

import android.view.View;

// Click on the add row of the home shortcut cards: the adapter's callback gets the add command with the
// row position, as the card rows report their kind and key (LogClickListener2).
public class ButtonClickListener6 implements View.OnClickListener {
    public final HomeCardAdapter adapter;
    public final int position;

    public ButtonClickListener6(HomeCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        process(74709, v);
    }

    public Object invoke(int code, Object... args) {
        return process(code, args);
    }

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                Reporter2 callback = (Reporter2) HomeCardAdapter.dispatchStatic(19317, adapter);
                if (callback != null) {
                    callback.report(StringDecoder.decode("", (short) (KeySeed.value() ^ 0x2afb)), String.valueOf(position));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
