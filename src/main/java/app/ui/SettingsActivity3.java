/*
 * Activity that hosts a MemberSelectFragment in its setting container. The fragment's arguments
 * are the launching intent's extras plus one extra boolean set to true. All setup happens in
 * onCreate, which dispatch can also reach by key.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingsActivity3 extends MDActivityEX {
    public Fragment settingsFragment;
    public Context activity;

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 111:
                onCreate((Bundle) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme type and translucent status bar are set before super.onCreate, so they are in
        // place when the base class's onCreate runs.
        setThemeType(5);
        setTranslucentStatusBar(true);
        super.onCreate(savedInstanceState);
        this.activity = this;
        setContentView(R.layout.setting_in_fragment);
        // The fragment instance comes from a static dispatch keyed call and is kept in
        // settingsFragment for the transaction below.
        this.settingsFragment = (MemberSelectFragment) MemberSelectFragment.dispatchStatic(103248);
        // Extras must be present: with none, getExtras returns null and the put below throws.
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean(BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffff9607), (short) (RandomSource.probeIntSize() ^ 0xffffa1ca)), true);
        this.settingsFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = this.settingsFragment;
        String name = BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x709c), (short) (RandomSource3.nextInt3() ^ 0x75a1));
        PayloadLoader.reviveStaleWorkers();
        // replace removes any fragment already in the container and adds this one under the given
        // tag; commit then schedules the transaction rather than running it immediately.
        transaction.replace(R.id.setting_fragment_container, fragment, name);
        Fragment fragment2 = this.settingsFragment;
        PayloadLoader.reviveStaleWorkers();
        transaction.show(fragment2);
        transaction.commit();
    }
}
