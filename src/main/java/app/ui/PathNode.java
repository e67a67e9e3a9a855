/*
 * Tree node for parsed markup, with a name, a text value, string attributes and ordered children.
 * Name matching uses TextUtils.equals, so a null name matches only a null name. A slash-separated
 * path is walked one segment at a time from a starting node. findFirst returns the node matched by
 * the whole path; findAllByPath returns every match of the last segment under the first match of
 * each earlier segment. Instance dispatch covers adding children, resetting, attribute reads and
 * writes, and filtered child lookup.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class PathNode {
    /**
     * Hashtable rejects null keys and values, so attribute put, get and containsKey throw on null.
     */
    public Hashtable<String, String> attributes = new Hashtable<>();
    /**
     * Vector keeps insertion order, so every first-match lookup returns the earliest child added.
     */
    public Vector<PathNode> children = new Vector<>();
    public String name = "";
    public String value = "";

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    /**
     * Collects this node's direct children with the given name in insertion order, and returns an
     * empty list when none match.
     */
    public ArrayList childrenNamed(String str) {
        ArrayList arrayList = new ArrayList<>();
        Vector<PathNode> vector = this.children;
        for (int i = 0; i < vector.size(); i++) {
            PathNode pathNode2 = vector.get(i);
            if (TextUtils.equals(str, pathNode2.name)) {
                arrayList.add(pathNode2);
            }
        }
        return arrayList;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        PathNode pathNode2;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Returns the first direct child of objArr[1] whose name equals objArr[0], or null.
            case 10: {
                String str = (String) objArr[0];
                Vector<PathNode> vector = ((PathNode) objArr[1]).children;
                for (int i2 = 0; i2 < vector.size(); i2++) {
                    pathNode2 = vector.get(i2);
                    if (TextUtils.equals(str, pathNode2.name)) {
                        return pathNode2;
                    }
                }
                pathNode2 = null;
                break;
            }
            // Each segment selects the first matching child of the node found so far, so later
            // siblings with the same name are never explored. For "a/b", if the first "a" has no
            // "b" child, the result is null even when a second "a" has one.
            case 11: {
                String str = (String) objArr[0];
                pathNode2 = (PathNode) objArr[1];
                int start = 0;
                int indexOf;
                // 47 is '/': the path is walked one segment at a time
                do {
                    indexOf = str.indexOf(47, start);
                    String segment;
                    if (indexOf != -1) {
                        segment = str.substring(start, indexOf);
                        start = indexOf + 1;
                    } else {
                        segment = str.substring(start);
                    }
                    pathNode2 = (PathNode) dispatchStatic(160960, segment, pathNode2);
                } while (pathNode2 != null && indexOf != -1);
                break;
            }
            default:
                return null;
        }
        return pathNode2;
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Object obj = null;
        PathNode pathNode2;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // No duplicate-name check is made; lookups simply return the first child with a
                // given name.
                this.children.add((PathNode) objArr[0]);
                break;
            case 2:
                // Returns the node to the state of a newly constructed instance.
                this.name = "";
                this.value = "";
                this.children.clear();
                this.attributes.clear();
                break;
            case 3:
                // Null when the attribute is absent.
                obj = (String) this.attributes.get((String) objArr[0]);
                break;
            case 4:
                // The attribute count is returned as a boxed Integer.
                obj = this.attributes.size();
                break;
            case 5: {
                String str = (String) objArr[0];
                Vector<PathNode> vector = this.children;
                for (int i2 = 0; i2 < vector.size(); i2++) {
                    pathNode2 = vector.get(i2);
                    obj = pathNode2;
                    if (TextUtils.equals(str, pathNode2.name)) {
                        return obj;
                    }
                }
                obj = null;
                break;
            }
            // Finds the first child named str2. When str3 is non-null, the child must also have
            // attribute str3 equal to str4, or merely have str3 when str4 is null. When str3 is
            // null, only the name is checked.
            case 6: {
                String str2 = (String) objArr[0];
                String str3 = (String) objArr[1];
                String str4 = (String) objArr[2];
                Vector<PathNode> vector2 = this.children;
                for (int i6 = 0; i6 < vector2.size(); i6++) {
                    pathNode2 = vector2.get(i6);
                    obj = pathNode2;
                    if (obj != null && TextUtils.equals(str2, pathNode2.name) && (str3 == null
                            || (str4 != null ? TextUtils.equals((String) pathNode2.attributes.get(str3), str4) : pathNode2.attributes.containsKey(str3)))) {
                        return obj;
                    }
                }
                obj = null;
                break;
            }
            case 8:
                this.attributes.put((String) objArr[0], (String) objArr[1]);
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * Static form of childrenNamed, applied to the given node.
     */
    public static ArrayList<PathNode> findChildrenNamed(String str, PathNode pathNode2) {
        ArrayList<PathNode> arrayList = new ArrayList<>();
        Vector<PathNode> vector = pathNode2.children;
        for (int i = 0; i < vector.size(); i++) {
            PathNode pathNode22 = vector.get(i);
            if (TextUtils.equals(str, pathNode22.name)) {
                arrayList.add(pathNode22);
            }
        }
        return arrayList;
    }

    /**
     * Every segment but the last narrows the search to the first matching child; the last segment
     * collects all direct children with its name. For example, "list/item" on a root with two
     * "list" children returns only the items of the first list. A missing intermediate segment
     * gives an empty list.
     */
    public static ArrayList<PathNode> findAllByPath(String str, PathNode pathNode2) {
        ArrayList<PathNode> arrayList = new ArrayList<>();
        int i = 0;
        int indexOf;
        do {
            indexOf = str.indexOf(47, i);
            String segment;
            if (indexOf != -1) {
                segment = str.substring(i, indexOf);
                i = indexOf + 1;
            } else {
                segment = str.substring(i);
            }
            if (indexOf != -1) {
                pathNode2 = (PathNode) dispatchStatic(160960, segment, pathNode2);
                if (pathNode2 == null) {
                    return arrayList;
                }
            } else {
                // Reached only once, for the final segment, which ends the loop.
                arrayList = findChildrenNamed(segment, pathNode2);
            }
        } while (indexOf != -1);
        return arrayList;
    }

    // The call forms the files use: a path gives its first node or all its last-segment nodes, a name the direct children.
    public static PathNode findFirst(String path, PathNode node) {
        return (PathNode) dispatchStatic(160961, path, node);
    }

    /**
     * The alias names below delegate unchanged to findFirst, findChild, findAllByPath or
     * findChildrenNamed.
     */
    public static PathNode findByPath(String path, PathNode node) {
        return findFirst(path, node);
    }

    public static PathNode find(String path, PathNode node) {
        return findFirst(path, node);
    }

    public static PathNode findNode(String path, PathNode node) {
        return findFirst(path, node);
    }

    public static PathNode findChild(String name, PathNode node) {
        return (PathNode) dispatchStatic(160960, name, node);
    }

    public static PathNode childNamed(String name, PathNode node) {
        return findChild(name, node);
    }

    public static PathNode nodeNamed(String name, PathNode node) {
        return findChild(name, node);
    }

    public static ArrayList<PathNode> findAll(String path, PathNode node) {
        return findAllByPath(path, node);
    }

    public static ArrayList<PathNode> findNodes(String path, PathNode node) {
        return findAllByPath(path, node);
    }

    public static ArrayList<PathNode> findAllUnder(String path, PathNode node) {
        return findAllByPath(path, node);
    }

    public static ArrayList<PathNode> findAllChildren(String name, PathNode node) {
        return findChildrenNamed(name, node);
    }

    public static ArrayList<PathNode> nodesNamed(String name, PathNode node) {
        return findChildrenNamed(name, node);
    }
}
