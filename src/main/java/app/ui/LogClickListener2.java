/*
 * Click listener for a home card shortcut. When the adapter supplies a Reporter2, the click is
 * logged as a BUTTON_CLICK event and then reported with the item's category name and key. With no
 * reporter, the click does nothing. onClick and invoke both route into the same code switch.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class LogClickListener2 implements View.OnClickListener {
    public final HomeCardAdapter adapter;
    public final ShortcutItem item;

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891: {
                View view = (View) args[0];
                // The reporter is fetched again for the report call, so this check and that call
                // each read the adapter's value at their own moment.
                if ((Reporter2) HomeCardAdapter.dispatchStatic(19317, adapter) != null) {
                    // decode the obfuscated event detail
                    short key = (short) (KeySeed.value() ^ 0x3a50);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int next = reader.next();
                        CharCodec codec = CharCodec.forChar(next);
                        // Each code is lowered by key XOR its index; at index 0 that is key
                        // itself, at index 1 key with its lowest bit flipped.
                        codePoints[count] = codec.fromCode(codec.toCode(next) - (key ^ count));
                        count++;
                    }
                    String detail = new String(codePoints, 0, count);
                    IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, StringDecoder.decode("", (short) (KeySeed.value() ^ 0x2afa)), detail, "");
                    ((Reporter2) HomeCardAdapter.dispatchStatic(19317, adapter)).report(this.item.category.name(), this.item.key);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public LogClickListener2(HomeCardAdapter adapter, ShortcutItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        process(74709, v);
    }

    public Object invoke(int code, Object... args) {
        return process(code, args);
    }
}
