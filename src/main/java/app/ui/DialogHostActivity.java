/*
 * Hosts setting dialogs for one item: the activity reads an item id and an item name from its
 * intent and builds SettingDialogFragment instances that carry both values. Both lifecycle
 * callbacks pass a numeric id to handleCall, which picks a branch from that id's remainder against
 * a divisor worked out at runtime. The creation branch sets window flags, reads the extras,
 * creates the fragments list and then makes a further handleCall request. The new-intent branch
 * replaces the extras and makes the same request. The fragment-building branch appends to
 * fragments, so it needs the creation branch to have run first.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class DialogHostActivity extends AppCompatActivity {
    public String itemId;
    /**
     * Stays null until the creation branch assigns it. The branch that shows a fragment calls add
     * on it, and the list is never cleared, so each shown fragment stays referenced for the life
     * of the activity.
     */
    public ArrayList<SettingDialogFragment> fragments;
    public String itemName;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCall(218931, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleCall(553708, intent);
    }

    private Object handleCall(int id, Object... args) {
        // The divisor is a constant XORed with RuntimeState.initCachedValue(). An id whose
        // remainder matches no case falls to default and returns null. Every branch here returns
        // null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 38:
                {
                    SettingDialogFragment setting = new SettingDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3d79), (short) (RandomSource3.nextInt3() ^ 0x4510)), itemId);
                    bundle.putString(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xfffff032)), itemName);
                    // Arguments are attached before show() so the fragment already has the id and
                    // name when the fragment manager creates its view.
                    setting.setArguments(bundle);

                    // Registers a DismissHandler bound to this activity with the new fragment
                    // before it is shown.
                    setting.dispatch(560278, new DismissHandler(this));

                    fragments.add(setting);
                    // The tag is a fixed prefix plus itemName. Each item name therefore gets its
                    // own tag in the fragment manager.
                    setting.show(getSupportFragmentManager(),
                            new StringBuilder(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffc0dd))).append(itemName).toString());
                    break;
                }
            case 39:
                {
                    super.onCreate((Bundle) args[0]);
                    // When no intent is present the branch stops right after super.onCreate.
                    // itemId, itemName and fragments then stay null, and no further request is
                    // made.
                    if (this.getIntent() == null) {
                        break;
                    }
                    this.getWindow().addFlags(2621568);

                    itemId = this.getIntent().getStringExtra(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x3164)));
                    itemName = this.getIntent().getStringExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x6124)));

                    fragments = new ArrayList<>();

                    // Issued only after fragments exists and both extras are read, because the
                    // fragment-building code uses all three.
                    handleCall(257558);
                    break;
                }
            case 40:
                {
                    Intent p = (Intent) args[0];

                    // Unlike creation, this keeps the existing fragments list, so a new intent
                    // adds one more entry to it.
                    super.onNewIntent(p);

                    this.itemId     = p.getStringExtra(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffedcd),
                            (short) (RandomSource.probeIntSize() ^ 0xffffc47b)));
                    this.itemName   = p.getStringExtra(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x36ac)));

                    handleCall(257558);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
