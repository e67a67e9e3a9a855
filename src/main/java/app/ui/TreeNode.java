/*
 * Tree node holding a key, display name, index, optional TaskReport source and a child list.
 * Children are exposed through instance and static accessors, and the other fields through coded
 * dispatch. The TaskReport constructor takes the key from the report's dispatch and uses it as the
 * name; the other constructor takes key and index directly.
 */
package app.ui;

import java.util.List;

public class TreeNode {
    public List<TreeNode> children;
    public String key;
    public int index;
    public String name;
    public TaskReport source;

    public List<TreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNode> list) {
        children = list;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        Object obj;
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 1:
                obj = this.name;
                break;
            case 2:
            case 6:
            // Codes that land on 2, 6 or no case return null and change nothing.
            default:
                obj = null;
                break;
            case 3:
                obj = this.source;
                break;
            case 4:
                obj = Integer.valueOf(this.index);
                break;
            case 5:
                this.name = (String) objArr[0];
                obj = null;
                break;
            case 7:
                this.index = ((Integer) objArr[0]).intValue();
                obj = null;
                break;
        }
        return obj;
    }

    public static Object accessStatic(int code, Object... args) {
        return handleStatic(code, args);
    }

    public static Object handleStatic(int i, Object... objArr) {
        Object valueOf;
        // The static path reads key or index of the node passed first, so a different type throws
        // ClassCastException.
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 9:
                valueOf = ((TreeNode) objArr[0]).key;
                break;
            case 10:
                valueOf = Integer.valueOf(((TreeNode) objArr[0]).index);
                break;
            default:
                valueOf = null;
                break;
        }
        return valueOf;
    }

    public TreeNode(TaskReport taskItem) {
        this.source = taskItem;
        // The report's dispatch result is cast to String; index keeps its default of 0.
        this.key = (String) taskItem.dispatch(431408);
        this.name = this.key;
    }

    /**
     * source stays null for nodes built this way.
     */
    public TreeNode(String str, int i) {
        this.key = str;
        this.index = i;
        this.name = str;
    }

    public static void setChildList(TreeNode treeNode, List list) {
        // The list reference is stored as-is, so the caller and the node share one list.
        treeNode.children = list;
    }

    public static List<TreeNode> getChildList(TreeNode treeNode) {
        return treeNode.children;
    }
}
