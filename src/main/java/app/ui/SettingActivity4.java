/*
 * Activity that hosts one fragment, built by ApprovalStatusFragment's static factory, in
 * setting_fragment_container. onCreate and getTransitionAnimType send fixed codes to one switch
 * that reduces the code by a runtime-derived divisor. One branch returns transition type 2. The
 * other sets up the theme and layout and adds the fragment with the intent's extras as its
 * arguments, under a tag built at runtime.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingActivity4 extends MDActivityEX {
    public Fragment settingFragment;

    public SettingActivity4() {
        this.settingFragment = null;
    }

    public Object dispatch(int opcode, Object... args) {
        return initSettingFragment(opcode, args);
    }

    @Override
    public int getTransitionAnimType() {
        return ((Integer) initSettingFragment(354182)).intValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        initSettingFragment(154623, bundle);
    }

    private Object initSettingFragment(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 92:
                return Integer.valueOf(2);
            case 111:
                Bundle bundle = (Bundle) args[0];
                // Theme and status-bar settings come before super.onCreate and setContentView,
                // which is where Android applies a theme to the window.
                setThemeType(5);
                setTranslucentStatusBar(true);
                super.onCreate(bundle);
                setContentView(R.layout.setting_in_fragment);
                // The factory's result is cast to ApprovalStatusFragment, and any other type
                // throws ClassCastException.
                this.settingFragment = (ApprovalStatusFragment) ApprovalStatusFragment.staticHandleEvent(25992);
                // If the intent has no extras, the fragment gets null arguments.
                this.settingFragment.setArguments(getIntent().getExtras());
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentManagerHook.onAccess();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                short key = (short) (SeedSource.nextInt() ^ 0xffff98a8);
                short shift = (short) (SeedSource.nextInt() ^ 0xffffe77c);
                // decode the obfuscated fragment tag
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.offsetOf(ch) - (key + count) + shift);
                    count++;
                }
                // The tag lets the fragment be found with findFragmentByTag. commit() schedules
                // the transaction instead of running it at once.
                transaction.add(R.id.setting_fragment_container, this.settingFragment, new String(codes, 0, count)).commit();
                return null;
            default:
                return null;
        }
    }
}
