/*
 * On click, builds an Intent with a decoded action and MIME type and starts it from fragment's
 * owner with request code 1001. If reading the owner or starting the activity throws an Exception,
 * the message is logged at level 5 and a photo-not-supported string is shown through ResultHost.
 * The bottom-sheet dialog is dismissed in both of those cases. onClick and dispatch reach this
 * work only through handle, whose branch depends on the key's remainder by a runtime divisor.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class PhotoPickClickListener implements View.OnClickListener {

    public final ProfileChangeClickListener fragment;
    public final MessageBottomSheetFragment dialog;

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public void onClick(View v) {
        handle(132651, v);
    }

    public PhotoPickClickListener(ProfileChangeClickListener fragment, final MessageBottomSheetFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    private Object handle(int key, Object... args) {
        try {
            switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891:
                    {
                        View v = (View) args[0];

                        Intent intent = new Intent(ReflectionStrings.decodeXorSum("", (short)(RuntimeState.initCachedValue() ^ 0xffff92ee), (short)(RuntimeState.initCachedValue() ^ 0xfffff038)));
                        short s = (short)(MersenneRandom.nextInt() ^ 0x9e3);
                        short s1 = (short)(MersenneRandom.nextInt() ^ 0x49cc);
                        int ai[] = new int[""
                            .length()];
                        CharStream chars = new CharStream("");
                        int i = 0;
                        while (chars.hasNext())
                        {
                            int i1 = chars.nextChar();
                            Codec codec = Codec.codecFor(i1);
                            // Each character's key gives offset minus (s + position), plus s1.
                            ai[i] = codec.decode(codec.offsetOf(i1) - (s + i) + s1);
                            i++;
                        }

                        intent.setType(new String(ai, 0, i));

                        // Reading the owner and starting the picker report failures the same way
                        ResultHost owner = null;
                        Exception error = null;
                        try {
                            owner = fragment.owner;
                        } catch (Exception e) {
                            error = e;
                        }
                        if (error == null) {
                            // Runs only when the owner was read without error, just before the
                            // activity is started.
                            PayloadLoader.reviveStaleWorkers();
                            try {
                                // The owner's result callback receives 1001 as the request code
                                // for this request.
                                owner.startActivityForResult(intent, 1001);
                            } catch (Exception e) {
                                error = e;
                            }
                        }

                        if (error != null) {
                            // The log line is a decoded prefix followed by the exception's
                            // message, at level 5 under the app's global tag.
                            IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short)(RandomSource3.nextInt3() ^ 0x48a0), (short)(RandomSource3.nextInt3() ^ 0x3804)) + error.getMessage(), 5);

                            // Shows the not-supported string in the view group the owner returns
                            // for key 598740.
                            ResultHost.dispatchStatic(141649, fragment.owner, (ViewGroup) ResultHost.dispatchStatic(598740, fragment.owner),
                                    fragment.owner.getResources().getString(R.string.setting_acc_reg_employee_photo_not_support));
                        }

                        // Reached after success or after a caught failure; exceptions outside the
                        // two inner try blocks skip this and leave through sneakyThrow.
                        dialog.dismiss();
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable as it is, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
