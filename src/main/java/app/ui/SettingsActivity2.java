/*
 * Screen that hosts a QnaWriteFragment and asks for confirmation before leaving. onCreate,
 * getTransitionAnimType and onBackPressed each pass a fixed code to handleEvent. One case sets the
 * theme, inflates the layout and adds the fragment with the intent extras as its arguments.
 * Another builds and shows a confirm bottom sheet, and another returns the transition type 2.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingsActivity2 extends MDActivityEX {

    /**
     * Null until the creation case runs; after that it is the fragment added to the container.
     */
    public Fragment fragment = null;
    public FragmentManager fragmentManager;

    private Object handleEvent(int e, Object... args) {
        switch (e % (0x2d86ed1b ^ SwitchKey.value())) {
            case 112:
                // Re-enters handleEvent with another fixed code instead of doing any work itself.
                handleEvent(173937);
                break;
            case 113:
                Bundle bundle = (Bundle) args[0];
                setThemeType(6);
                super.onCreate(bundle);

                setContentView(R.layout.setting_in_fragment);

                fragment = new QnaWriteFragment();
                Bundle extras = getIntent().getExtras();
                // The intent's extras are passed through unchanged; if the intent has none, the
                // fragment gets null arguments.
                fragment.setArguments(extras);

                fragmentManager = getSupportFragmentManager();
                StartupHook.run();
                short tagKey = (short) (SlotStore.loadSeed32() ^ 0x12da);
                short tagStep = (short) (SlotStore.loadSeed32() ^ 0x21f8);
                // commit schedules the add rather than running it at once, so the fragment is
                // attached on a later pass of the main thread.
                fragmentManager.beginTransaction()
                        .add(R.id.setting_fragment_container, fragment, ReflectionStrings.decodeXorSum("", tagKey, tagStep))
                        .commit();
                break;
            case 111:
                // ask before leaving the screen
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(
                        DialogType.CONFIRM,
                        DialogStyle.DEFAULT);
                // The dialog is configured through its own dispatch codes with string resources,
                // and back press never finishes the activity directly.
                dialog.dispatch(528119, R.string.servicedesk_contact_us);
                dialog.dispatch(25940, R.string.qna_write_pressed_back_key);
                // Only this listener, attached beside the ok-labelled resource, holds the
                // activity; the cancel-labelled button gets null.
                ActivityFinishListener2 listenerOk = new ActivityFinishListener2(this);
                dialog.dispatch(90330, R.string.task_write_pressed_back_key_ok, listenerOk);
                dialog.dispatch(431536, R.string.task_write_pressed_back_key_cancel, null);
                FragmentManager manager = getSupportFragmentManager();
                // Builds the dialog tag one code point at a time, lowering each value by three
                // times tagShift plus its index.
                short tagShift = (short) (SeedGenerator.nextInt() ^ 0x3da3);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (tagShift + tagShift + tagShift + count));
                    count++;
                }
                dialog.show(manager, new String(codes, 0, count));
                break;
            case 92:
                // Boxed as an Integer and unboxed by getTransitionAnimType.
                return 2;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(219005, bundle);
    }

    @Override
    public int getTransitionAnimType() {
        return (Integer) handleEvent(476504);
    }

    @Override
    public void onBackPressed() {
        handleEvent(45178);
    }

    public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }
}
