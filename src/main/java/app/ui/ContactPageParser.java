package app.ui;

import java.util.ArrayList;

/** One page of the contacts a messenger group answered: the entries so far and where the paging stands. */
public class ContactPageParser {
    public ArrayList<ContactEntry3> items = new ArrayList<>();
    public int totalCount = 0;
    public int currentPos = 0;

    public boolean isAllDataReceived() {
        return items.size() >= totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrentPos() {
        return currentPos;
    }
}
