package app.ui;

import android.view.View;

import com.lansabex.mms.ui.view.LookupChipView;

/**
 * A chip of the lookup screen's selected items: a click takes its item (the chip's tag is the item's key) out of the
 * selection, which also removes the chip.
 */
public class ChipClickListener implements View.OnClickListener {
    public final LookupTabFragment fragment;
    public final LookupChipView chipView;

    public ChipClickListener(LookupTabFragment fragment, LookupChipView chipView) {
        this.fragment = fragment;
        this.chipView = chipView;
    }

    @Override
    public void onClick(View view) {
        fragment.dispatch(257795, (String) chipView.getTag());
    }
}
