/*
 * Hosts a settings screen whose content is one AttendeeFragment added in onCreate. onCreate sets
 * the theme and status-bar options before super.onCreate and inflates the container layout. It
 * then takes the launching intent's bundle extra and adds an int extra to it, stored as -1 when
 * absent. That bundle becomes the fragment's arguments before the fragment is committed with a
 * tag. Back presses go to an installed BackListener when one is set, and otherwise to the default
 * behaviour.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingsActivity extends MDActivityEX
{
    public Fragment contentFragment;
	/**
	 * While this is non-null it takes every back press, so the default finish no longer happens.
	 * Pass null to restore the default.
	 */
	public BackListener backHandler = null;

    @Override
    public int getTransitionAnimType() {
        // Always returns 2, for whatever transition handling in the base activity reads it.
        return 2;
    }

    @Override
    public void onBackPressed() {
    	if (backHandler != null) {
    		backHandler.onBack();
    	}
    	else {
    		super.onBackPressed();
    	}
    }
    
    public void setBackHandler(BackListener backHandler) {
    	this.backHandler = backHandler;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
    	// Theme type and translucent status bar are set before super.onCreate and setContentView,
    	// so they are in place when the layout is inflated.
    	setThemeType(5);
    	setTranslucentStatusBar(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_in_fragment);

        contentFragment = new AttendeeFragment();

        Intent intent = getIntent();
        short mask = (short) (RuntimeState.initCachedValue() ^ 0xffff80aa);
        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffae14);
        // Each of the three loops sizes a code array to its literal and walks it one code point at
        // a time. Each code is shifted by a position-dependent amount to build a key string.
        int[] codes = new int["".length()];
        CharScanner scanner = new CharScanner("");
        int length = 0;
        while (scanner.hasNext()) {
            int c = scanner.next();
            CharCodec codec = CharCodec.of(c);
            // Precedence gives the shift as (length * step) ^ mask.
            codes[length] = codec.fromCode(codec.toCode(c) - (length * step ^ mask));
            length++;
        }
        // The launching intent must carry this bundle extra. Otherwise getBundleExtra returns null
        // and putInt below throws.
        Bundle bundle = intent.getBundleExtra(new String(codes, 0, length));

        Intent extraIntent = getIntent();
        short seed = (short) (RandomSource1.nextInt() ^ 0xffffe21c);
        int[] keyCodes = new int["".length()];
        CharScanner keyScanner = new CharScanner("");
        int keyLength = 0;
        while (keyScanner.hasNext()) {
            int c = keyScanner.next();
            CharCodec codec = CharCodec.of(c);
            // Here the shift is added rather than subtracted: three times the seed plus the
            // position.
            keyCodes[keyLength] = codec.fromCode(seed + seed + seed + keyLength + codec.toCode(c));
            keyLength++;
        }
        String key = new String(keyCodes, 0, keyLength);
        // The same key names both the intent extra and the bundle entry. A missing extra is stored
        // as -1.
        bundle.putInt(key, extraIntent.getIntExtra(key, -1));
        contentFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = contentFragment;
        short tagMask = (short) (SlotStore.loadSeed32() ^ 0x49d4);
        int[] tagCodes = new int["".length()];
        CharScanner tagScanner = new CharScanner("");
        int tagLength = 0;
        while (tagScanner.hasNext()) {
            int c = tagScanner.next();
            CharCodec codec = CharCodec.of(c);
            // The tag shift is a DecodeTable entry, with its index wrapped, XORed with tagMask
            // plus the position.
            tagCodes[tagLength] = codec.fromCode(codec.toCode(c) - (DecodeTable.TABLE[tagLength % DecodeTable.TABLE.length] ^ tagMask + tagLength));
            tagLength++;
        }
        // The tag lets the fragment be found later by findFragmentByTag. commit schedules the
        // transaction rather than running it at once.
        transaction.add(R.id.setting_fragment_container, fragment, new String(tagCodes, 0, tagLength)).commit();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	// Dispatches a call id to its handler case.
	public Object dispatch(int id, Object... args) {
		// The id is reduced modulo a value from RuntimeState.initCachedValue(). Only case 92
		// returns a value, and every other id returns null.
		switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 54:
			setBackHandler((BackListener) args[0]);
			break;
		case 92:
			return getTransitionAnimType();
		case 112:
			onBackPressed();
			break;
		case 113:
			onCreate((Bundle) args[0]);
			break;
		}
		return null;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
