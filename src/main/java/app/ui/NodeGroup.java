package app.ui;

import java.util.HashMap;

/**
 * The parsed sections an account entry keeps: resolve(code) answers the node kept for that call
 * code (reduced by the shared runtime key), made empty on first use so the parser can fill it.
 */
public class NodeGroup {
    private final HashMap<Integer, PathNode> sections = new HashMap<>();

    public Object resolve(int code) {
        int key = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        PathNode node = sections.get(key);
        if (node == null) {
            node = new PathNode();
            sections.put(key, node);
        }
        return node;
    }
}
