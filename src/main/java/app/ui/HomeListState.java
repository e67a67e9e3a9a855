package app.ui;

/**
 * The list state the individual home screen keeps beside its task data source (made anew when the source is
 * set up); its callers only hold it.
 */
public class HomeListState {
}
