package app.ui;

import java.util.ArrayList;

/**
 * Supplies suggestion entries for the given query terms.
 */
public interface SuggestionProvider {
	public Object dispatch(int event, Object... in);


    public ArrayList<ListEntry> searchSuggestions(String[] queryTerms);


}
