package app.ui;

/** The activity-launching worker under the name its callers use: a {@link BaseWorker} with the same flags. */
public class ActivityLauncher6 extends BaseWorker {
}
