/*
 * Shows an approval comment fragment inside a settings layout and passes the launching intent's
 * extras to it as arguments. onCreate, getTransitionAnimType and onBackPressed all forward to
 * dispatch. The back-press case hands the press to the fragment and does not call
 * super.onBackPressed.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

// Activity hosting a settings fragment
public class SettingActivity6 extends MDActivityEX {

    /**
     * Set in onCreate and null until then; if it is not an ApprovalCommentFragment, the back-press
     * case does nothing.
     */
    public Fragment contentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(611722, savedInstanceState);
    }

    @Override
    public int getTransitionAnimType(){
        // The result is unboxed, so the key must reach a case that returns an Integer, such as the
        // one returning 2.
        return (int)dispatch(264050);
    }

    @Override
    public void onBackPressed() {
        dispatch(96681);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 112:
                {
                    Bundle savedInstanceState = (Bundle) args[0];
                    // Theme and status-bar options are set before super.onCreate and
                    // setContentView, so they are in place when the layout is inflated.
                    setThemeType(5);
                    setTranslucentStatusBar(true);
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.setting_in_fragment);

                    contentFragment = (ApprovalCommentFragment) ApprovalCommentFragment.accessMember(70834);
                    Bundle extras = getIntent().getExtras();
                    // getExtras returns null when the intent carries no extras, and the fragment
                    // then gets null arguments.
                    contentFragment.setArguments(extras);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    RuntimeHooks.invoke();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment fragment = contentFragment;
                    short seed = (short) (SeedProvider.seed() ^ 0x758a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        // + binds tighter than ^, so the offset is the table key XOR (seed + n),
                        // and the table index wraps at the table's length.
                        codes[n] = codec.fromValue(codec.toValue(c) - (DecodeTable.keys[n % DecodeTable.keys.length] ^ seed + n));
                        n++;
                    }
                    // The decoded string becomes the fragment's tag in the container.
                    transaction.add(R.id.setting_fragment_container, fragment, new String(codes, 0, n)).commit();
                    return null;
                }
            case 92:
                return 2;
            case 111:
                if(contentFragment instanceof ApprovalCommentFragment){
                    ((ApprovalCommentFragment) contentFragment).dispatch(572983, "", false);
                }
                return null;
            default:
                return null;
        }
    }
}
