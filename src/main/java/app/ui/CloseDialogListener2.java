/*
 * Dialog button listener for the shortcut edit screen. On a click it asks the owner fragment
 * whether to go on. If so, it builds two strings one code point at a time, logs a button-click
 * event with them, pops the fragment back stack and dismisses the dialog. Any throwable raised
 * inside handleCall, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class CloseDialogListener2 implements android.content.DialogInterface.OnClickListener
{

    public final ShortcutEditFragment owner;

    public CloseDialogListener2(ShortcutEditFragment shortcutlistfragment)
    {
        owner = shortcutlistfragment;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        handleCall(184154, dialoginterface, i);
    }

    private Object handleCall(int i, Object... args)
    {
        try {
            switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
            default:
                break;

            case 3890:
                DialogInterface dialoginterface = (DialogInterface)args[0];
                ((Integer)args[1]).intValue();
                // The owner's answer gates the whole close path. When it is false, nothing is
                // logged and the dialog stays as it is.
                if(((Boolean)owner.invoke(495727)).booleanValue())
                {
                    MDLogConstants.CxEventType cxeventtype = MDLogConstants.CxEventType.BUTTON_CLICK;
                    // decode the event label
                    short key = (short)(SeedGenerator.nextInt() ^ 0x26e);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while(labelReader.hasNext())
                    {
                        int codePoint = labelReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        labelCodes[labelLength] = mapper.fromCode(key + key + key + labelLength + mapper.toCode(codePoint));
                        labelLength++;
                    }
                    String s1 = new String(labelCodes, 0, labelLength);
                    // decode the event name
                    short seed = (short)(SlotStore.loadSeed32() ^ 0x6132);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while(nameReader.hasNext())
                    {
                        int codePoint = nameReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        nameCodes[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (DecodeTable.table[nameLength % DecodeTable.table.length] ^ seed + nameLength));
                        nameLength++;
                    }
                    IMDLog.push_cxevent(cxeventtype, new String(nameCodes, 0, nameLength), s1, "");
                    FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
                    // NavigationHooks.beforePop is called just before the back stack is popped,
                    // and the dialog is dismissed only after the pop has been requested.
                    NavigationHooks.beforePop();
                    fragmentManager.popBackStack();
                    dialoginterface.dismiss();
                }
                break;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
