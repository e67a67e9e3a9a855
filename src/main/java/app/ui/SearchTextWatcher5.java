/*
 * Text watcher for the OrganizationFragment search box. Before- and after-change callbacks only
 * unpack their arguments; each text change shows the clear icon while text is present, and when
 * the box empties, hides it and resets fragment state. All fragment state is reached through
 * OrganizationFragment's static accessors, chosen by code.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

public class SearchTextWatcher5 implements TextWatcher {
    public final OrganizationFragment owner;

    public Object dispatch(int i, Object... args) {
        return handleInternal(i, args);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleInternal(432332, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        handleInternal(207102, charSequence, i2, i3, i4);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleInternal(371439, charSequence, i, i2, i3);
    }

    public SearchTextWatcher5(OrganizationFragment owner) {
        this.owner = owner;
    }

    private Object handleInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // This case and the next only cast their arguments and return null, so those callbacks
            // have no effect.
            case 986: {
                Editable editable = (Editable) args[0];
                return null;
            }
            case 1086: {
                CharSequence charSequence = (CharSequence) args[0];
                int start = ((Integer) args[1]).intValue();
                int count = ((Integer) args[2]).intValue();
                int after = ((Integer) args[3]).intValue();
                return null;
            }
            case 4473: {
                CharSequence search = (CharSequence) args[0];
                int start = ((Integer) args[1]).intValue();
                int before = ((Integer) args[2]).intValue();
                int after = ((Integer) args[3]).intValue();

                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden icon still
                // keeps its space.
                if (search != null && search.length() > 0) {
                    ((ImageView) OrganizationFragment.accessStatic(251261, owner)).setVisibility(0);
                } else {
                    ((ImageView) OrganizationFragment.accessStatic(251261, owner)).setVisibility(4);
                    // When the box is emptied, a fragment flag picks the stored value: 40000 plus
                    // clearing a stored string and resetting the department list, otherwise 40003.
                    boolean search2 = (Boolean) OrganizationFragment.accessStatic(128768, owner);
                    if (search2) {
                        OrganizationFragment.accessStatic(122567, owner, 40000);
                        OrganizationFragment.accessStatic(193386, owner, "");
                        // The current department list is cleared and refilled from the collection
                        // getSearchResults returns, replacing its contents instead of appending.
                        OrganizationFragment.getCurrentDepts(owner).clear();
                        OrganizationFragment.getCurrentDepts(owner).addAll(OrganizationFragment.getSearchResults(owner));
                        OrganizationFragment.accessStatic(251341, owner);
                    } else {
                        OrganizationFragment.accessStatic(122567, owner, 40003);
                    }

                    OrganizationFragment fragment = owner;
                    int currentType = (int) OrganizationFragment.accessStatic(122337, fragment);
                    // The fragment's current type is read and passed straight back through another
                    // accessor code, then the history adapter is dispatched with 10 and an empty
                    // string.
                    OrganizationFragment.accessStatic(232028, fragment, currentType);
                    ((SearchHistoryAdapter) OrganizationFragment.accessStatic(83868, owner)).dispatch(630929, 10, "");
                }
                return null;
            }
            default:
                return null;
        }
    }
}
