/*
 * Runs the next step of the account screen. On relogin it picks one of two activity calls by
 * comparing a settings count with 5. Otherwise it cleans up the typed email, lets the activity
 * transform it, asks the flow controller to check it, logs and closes cached state when the check
 * is true, and then continues. In both branches the text view returned by call 495879 is made
 * clickable again at the end.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LoginRunnable implements Runnable {
    public final RegisterAccountActivity owner;

    public LoginRunnable(RegisterAccountActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {

        if(owner.isRelogin) {
            // A count of 5 or more leads to call 134, and anything lower leads to call 289846.
            if((int) SettingsHelper.invoke(180273) >= 5) {
                owner.dispatch(134);
            } else {
                owner.dispatch(289846);
            }
        } else {
            AccountBaseActivity accountActivity = owner;
            // The email text is trimmed before any pattern is applied, so leading and trailing
            // spaces never reach the regex.
            String mSearchEMail = ((EditText) RegisterAccountActivity.dispatchStatic3(379993, accountActivity)).getText().toString().trim();
            short patternSeed = (short) (ModulusRing128.nextInt() ^ 0x7d7d);
            short patternStep = (short) (ModulusRing128.nextInt() ^ 0x16fd);
            int[] patternCodes = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int codePoint = patternReader.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                // Because ^ binds looser than + and *, each code point loses KeyTable[i mod
                // length] XOR (i*patternStep + patternSeed), with the table index wrapping around.
                patternCodes[patternLength] = shifter.encode(shifter.decode(codePoint)
                        - (KeyTable.VALUES[patternLength % KeyTable.VALUES.length] ^ patternLength * patternStep + patternSeed));
                patternLength++;
            }
            // replaceAll reads the built string as a regular expression and removes every match;
            // lowercasing comes afterwards, so the pattern is matched against the original case.
            mSearchEMail = mSearchEMail.replaceAll(new String(patternCodes, 0, patternLength), "");
            mSearchEMail = mSearchEMail.toLowerCase();

            mSearchEMail = (String) accountActivity.dispatch(206134, mSearchEMail);


            // The flow controller's answer is unboxed, so a null result would throw here.
            boolean isDKAlive = (Boolean) owner.flowController.dispatch(534359, mSearchEMail);
            if(isDKAlive) {
                // The email and a suffix built at run time are logged at level 4, and then the
                // shared cache closes everything held for this activity.
                IMDLog.push(MDApp.GLOBAL_TAG, mSearchEMail + ReflectionStrings.decode("", (short) (SlotStore.loadSeed32() ^ 0x21E8), (short) (SlotStore.loadSeed32() ^ 0x56FE)), 4);
                ((CacheAccess)CacheAccess.getInstance(77279)).closeAll(owner);
            }
            owner.dispatch(437895);
        }
        ((TextView)RegisterAccountActivity.dispatchStatic3(495879, owner)).setClickable(true);
    }
}
