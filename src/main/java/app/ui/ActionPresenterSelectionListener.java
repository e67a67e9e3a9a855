/*
 * Turns selection callbacks from a picker into updates of the host fragment's end date and time
 * fields. Each callback forwards a fixed op code to dispatch, which reduces it modulo a divisor
 * taken from DispatchKey and picks a branch. One branch stores a new date base, one stores a new
 * time, and one only hides the picker. Both update branches rebuild host.endDate as the date base,
 * then a built piece of text, then host.endTime, so the result always combines the latest stored
 * date base with the latest stored time.
 */
package app.ui;

import android.view.View;

public class ActionPresenterSelectionListener implements SelectionListener
{
    /**
     * Fragment whose endDateBase, endTime and endDate fields the update branches read and
     * overwrite.
     */
    public final DelegateEditFragment host;

    public ActionPresenterSelectionListener(DelegateEditFragment host)
    {
        this.host = host;
    }

    @Override
    public void onItemSelected(String detail)
    {
        dispatch(483644, detail);
    }

    @Override
    public void onItemDeselected(String detail)
    {
        dispatch(218389, detail);
    }

    @Override
    public void onSelectionCleared()
    {
        dispatch(576442);
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        // The op is reduced modulo a value derived from DispatchKey, and the remainder selects the
        // case; a remainder matching no case returns null and changes nothing.
        switch (op % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 794:
            {
                String detail = (String) args[0];
                // The host is called with true before any field changes, and both update branches
                // make this same call first.
                DelegateEditFragment.dispatchStatic(103180, host, true);
                short key = (short) (MersenneRandom.nextInt() ^ 0x2219);
                // Builds a text one code point at a time, shifting each code by the random key
                // xored with its index; the array is sized to the source length, so the output
                // never outgrows it.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext())
                {
                    int code = reader.next();
                    CharShifter shifter = CharShifter.forCode(code);
                    codes[length] = shifter.charOf((key ^ length) + shifter.codeOf(code));
                    length++;
                }
                // The incoming detail, with the built text replaced by a decoded one, becomes the
                // new date base, while the time already held in host.endTime is kept.
                host.endDateBase = detail.replace(new String(codes, 0, length), StringMask.decode("%", (short) (CipherSeed.value() ^ 0x4963)));
                StringBuilder builder = new StringBuilder().append(host.endDateBase);
                short offset = (short) (CipherSeed.value() ^ 0x67a9);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext())
                {
                    int code = suffixReader.next();
                    CharShifter shifter = CharShifter.forCode(code);
                    suffixCodes[suffixLength] = shifter.charOf(shifter.codeOf(code) - (offset + offset + suffixLength));
                    suffixLength++;
                }
                // The new base, a second built text and the stored endTime are joined, so endDate
                // picks up the new date without losing the earlier time.
                host.endDate = builder.append(new String(suffixCodes, 0, suffixLength)).append(host.endTime).toString();
                // Called last, once endDate already holds the combined value.
                DelegateEditFragment.dispatchStatic(38803, host);
                break;
            }
            case 3460:
                ((DateTimeSelectView) DelegateEditFragment.dispatchStatic(566560, host)).setPickerVisibility(View.GONE);
                break;
            case 5935:
            {
                String detail = (String) args[0];
                DelegateEditFragment.dispatchStatic(103180, host, true);
                // The new time replaces endTime while endDateBase stays, so endDate is rebuilt
                // from the old date base and the new time.
                host.endTime = detail;
                StringBuilder builder = new StringBuilder().append(host.endDateBase);
                short base = (short) (CipherSeed.value() ^ 0x2683);
                short step = (short) (CipherSeed.value() ^ 0xd5c);
                int[] codes = new int["2".length()];
                CodePointReader reader = new CodePointReader("2");
                int length = 0;
                while (reader.hasNext())
                {
                    int code = reader.next();
                    CharShifter shifter = CharShifter.forCode(code);
                    // Each code point is lowered by its index times step, xored with base.
                    codes[length] = shifter.charOf(shifter.codeOf(code) - (length * step ^ base));
                    length++;
                }
                host.endDate = builder.append(new String(codes, 0, length)).append(host.endTime).toString();
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
