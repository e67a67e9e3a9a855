/*
 * Search criteria holding free text and a tag list, both given non-null starting values by the
 * constructor.
 */
package app.ui;

import java.util.ArrayList;

public class SearchQuery {
    public String text;
    public ArrayList<String> tags;

    public SearchQuery() {
        this.text = "";
        this.tags = new ArrayList<>();
    }
}
