/*
 * Abstract listener that forwards each loaded list of task groups to its owning TaskListFragment2
 * through the static setProjectGroups; subclasses supply only invoke.
 */
package app.ui;

import java.util.ArrayList;

/**
 * A ShortcutItemsListener that hands loaded items to its {@link TaskListFragment2}.
 */
public abstract class ListUpdateListener implements ShortcutItemsListener {

    public final           TaskListFragment2   owner;

    public ListUpdateListener(TaskListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public abstract Object invoke(int i, Object... args);

    @Override
    public void onItemsLoaded(ArrayList<TaskGroupData> list) {
        TaskListFragment2.setProjectGroups(this.owner, list);
    }
}
