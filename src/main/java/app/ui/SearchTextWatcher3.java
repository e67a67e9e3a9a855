/*
 * Reacts to edits in a SearchPanel's search field. All three TextWatcher callbacks send their
 * arguments to dispatchInternal with a fixed code, and the case is chosen by that code modulo a
 * runtime-derived value. The two cases that only unpack arguments do nothing. The text-change case
 * either starts a search with the trimmed text or clears the results, toggling the clear icon to
 * match, and then notifies the panel.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class SearchTextWatcher3 implements TextWatcher {

    public final SearchPanel host;
    public final ImageView clearIcon;

    @Override
    public void afterTextChanged(Editable s) {
        dispatchInternal(264944, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatchInternal(316548, s, start, count, after);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchInternal(571017, s, start, before, count);
    }

    public SearchTextWatcher3(SearchPanel host, ImageView clearIcon) {
        this.host = host;
        this.clearIcon = clearIcon;
    }

    private Object dispatchInternal(int method, Object... args) {
        switch (method % (RuntimeState.initCachedValue() ^ 0x2D86ED1B)) {
            case 986:
                Editable editable = (Editable) args[0];
                break;
            case 1086:
                CharSequence s = (CharSequence) args[0];
                int start = (int) args[1];
                int count = (int) args[2];
                int after = (int) args[3];
                break;
            case 4473:
                CharSequence s2 = (CharSequence) args[0];
                int start2 = (int) args[1];
                int before = (int) args[2];
                int count2 = (int) args[3];
                // Whitespace-only input counts as empty. For example, "  " trims to "" and takes
                // the clearing branch.
                if (!TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s2.toString().trim())) {
                    SearchPanel.dispatchStatic(3, host, s2.toString().trim());
                    clearIcon.setVisibility(View.VISIBLE);
                } else {
                    // The untrimmed text is passed with the empty list, and the adapter is redrawn
                    // at once.
                    host.resultAdapter.setItems(new ArrayList<>(), s2.toString());
                    host.resultAdapter.notifyDataSetChanged();
                    clearIcon.setVisibility(View.GONE);
                }
                // Runs after both branches, so the panel is notified on every text change that
                // reaches this case.
                SearchPanel.dispatchStatic(618050, host);
                break;
        }
        return null;
    }
}
