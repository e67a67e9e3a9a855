/*
 * Runnable that moves focus to the search field of a HomeSearchFragment and then asks the input
 * method manager to show the soft keyboard for it.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

public class KeyboardShowRunnable2 implements Runnable {
        public final HomeSearchFragment gallery;

        public Object dispatch(int id, Object... args) {
            return dispatchImpl(id, args);
        }

        @Override
        public void run() {
            dispatchImpl(320717);
        }

        public KeyboardShowRunnable2(HomeSearchFragment gallery) {
            this.gallery = gallery;
        }

        private Object dispatchImpl(int id, Object... args) {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255: {
                    try {
                        // The edit text is fetched twice through the fragment's static dispatch:
                        // once here to focus it, and once again to show the keyboard.
                        EditText editText = ((EditText) HomeSearchFragment.dispatchStatic(32205, gallery));
                        editText.requestFocus();
                        FragmentActivity activity = gallery.getActivity();

                        // Any exception in this block is caught below and the run does nothing.
                        // For example, a detached fragment makes getActivity return null.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringCipher.decode("", (short) (SeedProvider.nextInt() ^ 0x1189), (short) (SeedProvider.nextInt() ^ 0x4a0b)));
                        if (imm != null) {
                            // Flag 0 asks for the keyboard without forcing it.
                            imm.showSoftInput(((EditText) HomeSearchFragment.dispatchStatic(32205, gallery)), 0);
                        }

                    } catch (Exception e) {}
                    return null;
                }
                default:
                    return null;
            }
        }
    }
