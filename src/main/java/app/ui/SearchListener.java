package app.ui;

/** Receives the keyword of the approval search view and searches the approval tabs with it. */
public class SearchListener {
    public final WebContentFragment owner;

    public SearchListener(WebContentFragment owner) {
        this.owner = owner;
    }

    public void onSearch(String keyword) {
        owner.onSearchTextChanged(keyword);
    }
}
