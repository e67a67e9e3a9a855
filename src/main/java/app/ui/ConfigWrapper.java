package app.ui;

// The approval list a box screen keeps: the approval request and list of ConfigResponseParser, under the
// name the list screens use.
public class ConfigWrapper extends ConfigResponseParser {

    // The number of approvals the list holds.
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
