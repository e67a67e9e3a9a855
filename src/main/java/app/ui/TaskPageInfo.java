package app.ui;

import java.util.ArrayList;

// What a task page opens with: the entries of the list, the one chosen (index, label), its key, whether it is pinned,
// and the page mode.
public class TaskPageInfo {
    public ArrayList<SettingsStore4> items;
    public int index;
    public String label;
    public boolean pinned;
    public String key;
    public int mode;
}
