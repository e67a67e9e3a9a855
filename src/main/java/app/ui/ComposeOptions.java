package app.ui;

/** Options a compose screen is opened with; the screen only holds a reference to it. */
public class ComposeOptions {
}
