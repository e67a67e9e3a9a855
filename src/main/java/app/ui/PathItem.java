package app.ui;

// One path entry of a parsed config (ConfigLoader.pathItems); callers only count and fetch the entries.
public class PathItem {
}
