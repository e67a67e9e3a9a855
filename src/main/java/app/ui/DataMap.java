/*
 * Models a tree of named nodes, each holding a string value, an ordered child list and a string
 * attribute table, and searches it by child name or by '/'-separated path. findChild and
 * findByPath hand fixed ids to dispatchStatic, and dispatch hands ids to dispatchInternal for
 * per-node edits and lookups. In both, the branch taken is id modulo a divisor computed from
 * KeyBase.value() at call time. findAllByPath combines findChild for intermediate steps with
 * findAllChildren for the last one.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class DataMap {
    public String name = "";
    public String value = "";
    /**
     * Searches scan this Vector in index order, so where several children share a name the
     * earliest-added one is returned by single-result lookups.
     */
    public Vector<DataMap> children = new Vector<DataMap>();
    public Hashtable<String, String> attributes = new Hashtable<String,String>();

    /**
     * The query name must be non-null because equals is called on it, and a child whose name is
     * null simply never matches.
     */
    public ArrayList findChildrenNamed(String name) {
        ArrayList result = new ArrayList();
        
        for (int i = 0; i < children.size(); i++) {
            DataMap child = (DataMap)children.get(i);
            if (name.equals(child.name)) {
                result.add(child);
            }
        }
        
        return result;
    }

    static public DataMap findChild(String name, DataMap parent) {
        // The cast accepts null, which dispatchStatic returns both for no match and for any id
        // whose remainder hits its default branch.
        return (DataMap)dispatchStatic(347662, name, parent);
    }

    static public DataMap findByPath(String path, DataMap root) {
        return (DataMap)dispatchStatic(276845, path, root);
    }

    static public ArrayList<DataMap> findAllChildren(String name, DataMap parent) {
        ArrayList<DataMap> result = new ArrayList<DataMap>();
        
        for (int i = 0; i < parent.children.size(); i++) {
            DataMap child = (DataMap)parent.children.get(i);
            if (name.equals(child.name)) {
                result.add(child);
            }
        }
        
        return result;
    }

    // '/'로 구분된 경로를 따라 내려간 뒤 마지막 이름과 같은 자식을 모두 모은다
    static public ArrayList<DataMap> findAllByPath(String path, DataMap root) {
        ArrayList<DataMap> result = new ArrayList<DataMap>();
        
        int start = 0;
        int slashIndex = -1;
        
        // For "a/b/c" the loop descends through "a" then "b", leaving start at 4 so the final part
        // is "c"; a path without '/' skips the loop and searches root directly.
        while ((slashIndex = path.indexOf('/', start)) != -1) {
            String part = path.substring(start, slashIndex);
            start = slashIndex + 1;
            root = findChild(part, root);
            if (root == null) {
                // A missing intermediate node yields an empty list, not null.
                return result;
            }
        }
        
        String finalPart = path.substring(start);
        result = findAllChildren(finalPart, root);
        
        return result;
    }

    private Object dispatchInternal(int id, Object... args) {
        // Java's % keeps the sign of id, so a negative id gives a remainder of zero or below and
        // falls through to default.
        switch (id % (0x2d86ed1b ^ KeyBase.value())) {
            case 1:
                children.add((DataMap)args[0]);
                return null;
            case 2:
                name = "";
                value = "";
                // The Vector and Hashtable are cleared in place, so any other holder of these same
                // objects sees them empty too.
                children.clear();
                attributes.clear();
                return null;
            case 3:
                return (String)attributes.get((String)args[0]);
            case 4:
                return attributes.size();
            case 5: {
                String childName = (String)args[0];
                for (int i = 0; i < children.size(); i++) {
                    DataMap child = children.get(i);
                    if (childName.equals(child.name)) {
                        return child;
                    }
                }
                return null;
            }
            case 6: {
                // 이름이 같고, 속성 조건(이름만 또는 이름과 값)이 맞는 첫 자식
                String childName = (String)args[0];
                String attrName = (String)args[1];
                String attrValue = (String)args[2];
                for (int i = 0; i < children.size(); i++) {
                    DataMap child = children.get(i);
                    if (child != null && childName.equals(child.name)
                            && (attrName == null || (attrValue != null ? attrValue.equals(child.attributes.get(attrName)) : child.attributes.containsKey(attrName)))) {
                        return child;
                    }
                }
                return null;
            }
            case 8:
                // Hashtable rejects null keys and values with a NullPointerException.
                attributes.put((String)args[0], (String)args[1]);
                return null;
            default:
                return null;
        }
    }

    static public Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ KeyBase.value())) {
            case 10: {
                String name = (String)args[0];
                DataMap parent = (DataMap)args[1];
                
                for (int i = 0; i < parent.children.size(); i++) {
                    DataMap child = (DataMap)parent.children.get(i);
                    if (name.equals(child.name)) {
                        return child;
                    }
                }
                
                return null;
            }
            case 11: {
                String path = (String)args[0];
                DataMap root = (DataMap)args[1];

                int start = 0;
                int slashIndex = -1;
                
                // Walks the path like findAllByPath, but the final part resolves to the first
                // matching child only, and any miss returns null.
                while ((slashIndex = path.indexOf('/', start)) != -1) {
                    String part = path.substring(start, slashIndex);
                    start = slashIndex + 1;
                    
                    root = DataMap.findChild(part, root);
                    if (root == null) {
                        return null;
                    }
                }
                
                String finalPart = path.substring(start);
                root = DataMap.findChild(finalPart, root);
                
                return root;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

}
