/*
 * Dialog button listener that builds an Intent from decoded text, launches it and then finishes
 * the AttachmentDownloadActivity. The data URI comes from one decode loop. The extra's key comes
 * from a second loop and its value from DocFileUtils.decodeText. The intent gets
 * FLAG_ACTIVITY_NEW_TASK, ActivityLaunch.prepare() runs, and then the activity starts it and
 * closes. The dialog and the button pressed do not change the outcome.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class IntentClickListener implements
    DialogInterface.OnClickListener {

    public final AttachmentDownloadActivity
        activity;
    
    public IntentClickListener(AttachmentDownloadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        handleClick(512492, dialog, whichButton);
    }

    private Object handleClick(int methodId, Object... args) {
        switch (switcher(methodId)) {
        case 3890:
            final DialogInterface dialog = (DialogInterface) args[0];
            final int whichButton = (Integer) args[1];
            Intent intent = new Intent();
            // The URI loop adds three times uriShift plus the char's position to each code.
            short uriShift = (short) (RuntimeState.initCachedValue() ^ 0xffffd76e);
            int[] uriCodes = new int["".length()];
            CharStyle uriReader = new CharStyle("");
            int uriLength = 0;
            while (uriReader.hasNext()) {
                int code = uriReader.next();
                CharMapper mapper = CharMapper.forChar(code);
                uriCodes[uriLength] = mapper.toChar(uriShift + uriShift + uriShift + uriLength + mapper.toCode(code));
                uriLength++;
            }
            intent.setData(Uri.parse(new String(uriCodes, 0, uriLength)));
            // The extra-key loop subtracts an InternTable.table entry, cycled by position, XORed
            // with extraShift + extraLength. + binds tighter than ^, so the sum is a single
            // operand of the XOR.
            short extraShift = (short) (RandomSource3.nextInt3() ^ 0x3a9f);
            int[] extraCodes = new int["".length()];
            CharStyle extraReader = new CharStyle("");
            int extraLength = 0;
            while (extraReader.hasNext()) {
                int code = extraReader.next();
                CharMapper mapper = CharMapper.forChar(code);
                extraCodes[extraLength] = mapper.toChar(mapper.toCode(code)
                    - (InternTable.table[extraLength % InternTable.table.length] ^ extraShift + extraLength));
                extraLength++;
            }
            intent.putExtra(new String(extraCodes, 0, extraLength),
                DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x44dd)));
            // setFlags replaces any flags set before, leaving only NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLaunch.prepare();
            activity.startActivity(intent);
            // finish comes after startActivity, so the launch is requested before this activity
            // closes.
            activity.finish();
            return null;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    private static int switcher(final int methodId) {
        return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    }
}
