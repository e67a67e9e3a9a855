/*
 * Mutable record for a node in a tree walk. It links to a parent and holds flags, a label, a
 * depth, an index, an id, a state code and a two-slot counts array. The constructor runs the reset
 * branch, which gives every field its starting value: state -1, parent null, label empty. The
 * other branches return or replace the parent.
 */
package app.ui;

public class ParseState {
    public boolean hasChild;
    public int     index;
    public String  label;
    public int     depth;
    public int     id;
    public ParseState parent;
    public boolean isDirty;
    public boolean isHidden;
    public boolean isOpen;
    public int     state;
    public int[] counts;

    public Object dispatch(int i, Object... args) {
        return invokeMember(i, args);
    }

    public ParseState() {
        invokeMember(618052);
    }

    private Object invokeMember(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return parent;
            case 2:
                {
                    ParseState other = (ParseState) args[0];
                    if (parent == null) {
                        // A new ParseState is made when parent is null, but the next line replaces
                        // it with other, so after this branch parent always equals the argument,
                        // null included.
                        parent = new ParseState();
                    }
                    parent = other;
                    return null;
                }
            case 4:
                // Every construction allocates a fresh two-element counts array whose slots start
                // at 0.
                counts = new int[2];
                label = "";
                depth = 0;
                index = 0;
                id = 0;
                hasChild = false;
                parent = null;
                isHidden = false;
                isDirty = false;
                isOpen = false;
                state = -1;
                return null;
            default:
                return null;
        }
    }
}
