package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Searches the setting items by name: results while a word is typed, the search history otherwise.
 */
public class SettingSearchFragment extends Fragment {
    public View rootView;
    public EditText searchEdit;
    public RecyclerView resultList;
    public RecyclerView historyList;
    public View emptyLayout;
    public SearchResultAdapter2 resultAdapter;
    public SearchHistoryAdapter historyAdapter;
    public String query = "";

    public static Object dispatchStatic(int code, Object... args) {
        SettingSearchFragment fragment = (SettingSearchFragment) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                fragment.updateLists();
                return null;
            case 3:
                fragment.query = (String) args[1];
                fragment.refresh(fragment.query);
                return null;
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_fragment_setting_search, container, false);
        searchEdit = rootView.findViewById(R.id.edit_setting_search_edit_view);
        resultList = rootView.findViewById(R.id.list_setting_search);
        historyList = rootView.findViewById(R.id.list_setting_search_history);
        emptyLayout = rootView.findViewById(R.id.layout_setting_search_empty);
        ImageView clearIcon = rootView.findViewById(R.id.image_setting_search_delete);

        resultAdapter = new SearchResultAdapter2(new ArrayList<MenuNode>());
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.setAdapter(resultAdapter);
        historyAdapter = new SearchHistoryAdapter();
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        historyList.setAdapter(historyAdapter);

        searchEdit.addTextChangedListener(new SearchTextWatcher3(this, clearIcon));
        searchEdit.setOnKeyListener(new EnterKeyListener3(this));
        clearIcon.setOnClickListener(new SearchClearListener(this));
        clearIcon.setVisibility(View.GONE);
        rootView.findViewById(R.id.setting_toolbar).setOnClickListener(new BackClickListener28(this));
        updateLists();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(query) && rootView != null) {
            rootView.post(new RefreshRunnable4(this));
        }
    }

    // The setting items whose name holds the word.
    public void refresh(String word) {
        ArrayList<MenuNode> results = new ArrayList<>();
        if (!TextUtils.isEmpty(word)) {
            SettingItemFactory factory = (SettingItemFactory) SettingItemFactory.dispatchStatic(527927, MDApp.getAppContext());
            String lower = word.toLowerCase(Locale.getDefault());
            for (MenuNode node : factory.getAllItems()) {
                if (node.name != null && node.name.toLowerCase(Locale.getDefault()).contains(lower)) {
                    results.add(node);
                }
            }
        }
        resultAdapter.setItems(results, word);
        resultAdapter.notifyDataSetChanged();
        updateLists();
    }

    public void updateLists() {
        boolean searching = searchEdit != null && !TextUtils.isEmpty(searchEdit.getText().toString().trim());
        resultList.setVisibility(searching ? View.VISIBLE : View.GONE);
        historyList.setVisibility(searching ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(searching && resultAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void hideKeyboardFromDecor() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
