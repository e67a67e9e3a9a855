/*
 * Hosts a RecipientListFragment in a settings layout, passing along the launching intent's extras.
 * handleCall serves two codes: one builds the screen in onCreate, and the other picks the
 * transition animation type from a boolean intent extra. Lombok's SneakyThrows lets checked
 * exceptions leave handleCall without being declared.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingActivity3 extends MDActivityEX {
    public Fragment fragment;

    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }

    @Override
    public int getTransitionAnimType() {
        // The result is unboxed to int, so it relies on the opcode reaching the animation case.
        return (int) handleCall(199670);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCall(19425, savedInstanceState);
    }

    @lombok.SneakyThrows
    private Object handleCall(int opcode, Object... args) {
        if ((opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) != 111) {
            // Returns 1 when the intent exists and its extra is true. A missing intent, a missing
            // extra or false all give 2.
            if ((opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) == 92) {
                Intent intentfromSecurity = getIntent();

                boolean value = false;
                if (intentfromSecurity != null) {

                    if (intentfromSecurity.getBooleanExtra(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x3C09)), false) == true) {
                        value = true;
                    } else {
                        value = false;
                    }
                } else {
                    value = false;
                }

                if (value == true) {
                    return 1;
                } else {
                    return 2;
                }
            }
        } else {

            Bundle savedInstanceState = (Bundle) args[0];

            // The theme and status bar are set before super.onCreate and setContentView run.
            setThemeType(5);
            setTranslucentStatusBar(true);

            super.onCreate(savedInstanceState);

            setContentView(R.layout.setting_in_fragment);
            fragment = new RecipientListFragment();

            // The fragment gets the intent's extras, which may be null.
            Bundle bundle = getIntent().getExtras();

            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();

            PayloadLoader.reviveStaleWorkers();
            // The fragment is added under a decoded tag and committed right away.
            fragmentManager.beginTransaction().add(R.id.setting_fragment_container, fragment,
                    ObfuscatedStrings3.decodeWithMode("", (short) (SeedGenerator.nextInt() ^ 0x1711))).commit();
        }


        return null;
    }
}
