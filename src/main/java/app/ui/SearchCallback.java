/*
 * Receives query changes, suggestion lists and result lists with a lookup record, plus
 * action-coded dispatch calls.
 */
package app.ui;

import java.util.ArrayList;

public interface SearchCallback {
    void onQueryChanged(String str, ArrayList<String> arrayList);

    void onSuggestions(ArrayList<String> arrayList);

    void showResults(ArrayList<String> arrayList, LookupRecord lookupRecord);

    Object dispatch(int i, Object... objArr);
}
