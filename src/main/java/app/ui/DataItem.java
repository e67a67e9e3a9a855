/*
 * A contract for an item that can be loaded, paged, prepared, refreshed, finished, cleared and
 * invoked by id. Its four default methods simply forward to refresh, getDisplayName, load and
 * prepare.
 */
package app.ui;

public interface DataItem {
  void save();

  void setValue(int n, String s);

  void load(int n, String s, SettingsStore4 dataSource);

  void setPage(int page);

  void prepare();

  void refresh();

  String getDisplayName();

  TaskReport getReport();

  void finish();

  boolean isReady();

  void clear();

  Object invoke(int p0, Object... p1);

  default void notifyChanged() {
    refresh();
  }

  default String getTitle() {
    return getDisplayName();
  }

  default void openSubTask(int position, String label, SettingsStore4 subTask) {
    load(position, label, subTask);
  }

  default void addSubTask() {
    prepare();
  }
}
