/*
 * Handles taps in a settings list dialog. A tap on the row layout marks that position selected in
 * the adapter and turns positions 0 to 2 into one of three built strings. That string is sent to
 * the host and the dialog then closes. At a higher position the row is still selected, but no
 * message is sent and the dialog stays open.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

public class ListDialogClickListener implements RecyclerItemClickListener4
{
    public final MessageCallback2 host;
    public final MessageBottomSheetFragment dialog;

    public ListDialogClickListener(MessageCallback2 host, MessageBottomSheetFragment dialog)
    {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view)
    {
        dispatch(126438, parent, position, view);
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        if (op % (0x2d86ed1b ^ DispatchKey.value()) == 4116)
        {
            RecyclerView parent = (RecyclerView) args[0];
            int position = (Integer) args[1];
            View view = (View) args[2];
            // Taps on child views with other ids fall through and change nothing.
            if (view.getId() == R.id.row_item_layout)
            {
                String result;
                ((SettingItemDialog.ListDialogAdapter) parent.getAdapter()).selectItem(position);
                switch (position)
                {
                    case 0:
                    {
                        short key = (short) (KeyShift.value() ^ 0x2d3d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext())
                        {
                            int code = reader.next();
                            CharShifter shifter = CharShifter.forCode(code);
                            // Each code point is raised by the key plus its index.
                            codes[length] = shifter.charOf(key + length + shifter.codeOf(code));
                            length++;
                        }
                        result = new String(codes, 0, length);
                        break;
                    }
                    case 1:
                        result = ShiftDecoder.decode("", (short) (DecodeSalt.value() ^ 0x321c));
                        break;
                    case 2:
                        result = OffsetDecoder.decode("9", (short) (RandomSource.probeIntSize() ^ 0xffff8efc));
                        break;
                    default:
                        // Returning here skips both onMessage and dismiss.
                        return null;
                }
                // The host gets the string before the dialog is dismissed.
                host.onMessage(result);
                dialog.dismiss();
            }
        }
        return null;
    }
}
