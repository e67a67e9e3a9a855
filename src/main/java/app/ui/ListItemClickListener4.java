/*
 * Handles taps in a list dialog. It marks the tapped row selected in the adapter, maps the row
 * position to an integer setting, stores that integer in the app config under a key built at run
 * time, reports it to the callback as text, and closes the dialog.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

public class ListItemClickListener4 implements RecyclerItemClickListener4 {
    public final MessageCallback2 callback;
    public final MessageBottomSheetFragment dialog;

    public ListItemClickListener4(MessageCallback2 callback, MessageBottomSheetFragment dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 4116:
                onItemClicked((RecyclerView) args[0], (Integer) args[1], (View) args[2]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) {
        // Only a click on the row layout itself acts; clicks on any other view in the row are
        // ignored.
        if (view.getId() == R.id.row_item_layout) {
            ((SettingItemDialog.ListDialogAdapter) parent.getAdapter()).selectItem(position);

            int value;
            // Positions 0 to 3 map to 4, 1, 2 and 3. Any later position returns here after the row
            // is already selected, so nothing is saved and the dialog stays open.
            switch (position) {
                case 0:
                    value = 4;
                    break;
                case 1:
                    value = 1;
                    break;
                case 2:
                    value = 2;
                    break;
                case 3:
                    value = 3;
                    break;
                default:
                    return;
            }
            IConfigApp config = IConfigApp.getInstance();
            short keySeed = (short) (SlotStore.loadSeed32() ^ 0x39f1);
            // Each source code point yields at most one output value, so an array as long as the
            // source string is always large enough.
            int[] keyCodes = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                // Each character is shifted by three times the seed plus its index; for example,
                // the character at index 2 moves by 3*keySeed+2 before it is encoded.
                keyCodes[keyLength] = shifter.encode(keySeed + keySeed + keySeed + keyLength + shifter.decode(codePoint));
                keyLength++;
            }
            // The value is saved before the callback runs, so the callback already sees the new
            // setting; the dialog is dismissed last.
            config.setInt(new String(keyCodes, 0, keyLength), value);
            callback.onMessage(String.valueOf(value));
            dialog.dismiss();
        }
    }
}
