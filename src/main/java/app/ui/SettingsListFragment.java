/*
 * Shows the font size choices as a vertical list and keeps which row is checked; dispatchAccess
 * reads, sets or redraws that choice by code, and the stored index seeds the choice whenever the
 * view is built.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The font size setting screen: one radio row per font size step (FontSizeAdapter), the checked row
 * being the selected position.
 */
public class SettingsListFragment extends Fragment {
    public int selectedPosition;
    public FontSizeAdapter adapter;

    /**
     * args[0] must be this fragment; codes that match no case return null, and negative codes do
     * too because their remainder is negative.
     */
    public static Object dispatchAccess(int code, Object... args) {
        SettingsListFragment fragment = (SettingsListFragment) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return fragment.selectedPosition;
            case 2:
                // The range is not checked, and a null args[1] throws on unboxing.
                fragment.selectedPosition = (Integer) args[1];
                return null;
            case 3:
                // No adapter exists before onCreateView, so a redraw asked for then is skipped.
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return null;
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Read again on each view build, so it replaces any choice set by code 2.
        selectedPosition = AppSettings.getInstance().getFontSizeIndex();
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new FontSizeAdapter(this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
