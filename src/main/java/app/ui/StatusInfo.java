package app.ui;

/** The status block the configuration answer carries; ConfigLoader hands it out as it is. */
public class StatusInfo {
}
