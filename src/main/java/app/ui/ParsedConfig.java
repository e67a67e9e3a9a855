package app.ui;

// The settings table read from a merged config node tree: each child node's name keys its value.
public class ParsedConfig extends ObfuscatedStringTable {

    public ParsedConfig(PathNode node) {
        for (PathNode child : node.children) {
            lookupTable().put(child.name, child.value);
        }
    }
}
