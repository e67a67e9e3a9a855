/*
 * Dialog button listener that ends a UserDeviceListActivity with a result. It reads a string field
 * from the owner, stores it in an Intent extra under a name built by an inline character loop,
 * sets an OK result and finishes the activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

public class DialogResultListener implements DialogInterface.OnClickListener {
    public final UserDeviceListActivity owner;

    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        continueLoop(409484, dialog, which);
    }

    public DialogResultListener(UserDeviceListActivity owner) {
        this.owner = owner;
    }

    private Object continueLoop(int i, Object... args) {
        if (i % (0x2d86ed1b ^ KeyProvider.key()) != 3890) {
            return null;
        }
        DialogInterface dialogInterface = (DialogInterface) args[0];
        ((Integer) args[1]).intValue();
        Intent intent = new Intent();
        String str = (String) UserDeviceListActivity.accessField(193252, this.owner);
        short key = (short) (MersenneRandom.nextInt() ^ 0x7ccf);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Each character's codec offset is raised by twice the key plus its position; at
            // position 3 it adds key + key + 3.
            decoded[length] = codec.decode(key + key + length + codec.offsetOf(ch));
            length++;
        }
        intent.putExtra(new String(decoded, 0, length), str);
        // -1 is Activity.RESULT_OK; the result has to be set before finish so the caller receives
        // it.
        this.owner.setResult(-1, intent);
        this.owner.finish();
        return null;
    }
}
