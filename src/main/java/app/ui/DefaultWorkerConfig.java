/*
 * Subclass of ActivityLauncher6 whose constructor switches on both inherited flags, useConfig and
 * logEnabled.
 */
package app.ui;

public class DefaultWorkerConfig extends ActivityLauncher6 {

  public DefaultWorkerConfig() {
    this.useConfig = true;
    this.logEnabled = true;
  }
}
