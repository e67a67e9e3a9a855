/*
 * Settings interface with text setters, a limit and visibility setter, state and text getters, and
 * op-coded dispatch.
 */
package app.ui;

public interface SettingsStore4 {
  Object dispatch(int op, Object... args);

  void setHeader(String header);

  void setFooter(String footer);

  boolean isEnabled();

  String getLabel();

  void setHint(String hint);

  String getSummary();

  void setLimit(int limitMb);

  void setVisible(boolean visible);

  String getName();

  int getCount();

  boolean isSelected();
}
