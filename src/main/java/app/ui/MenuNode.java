/*
 * Node in a settings menu tree. Each node holds display fields copied from a SettingItemBuilder, a
 * parent link and an ordered child list. call, query and dispatch all enter dispatchInternal,
 * which picks a branch by the code modulo a divisor from RuntimeState.initCachedValue(). A branch
 * either returns a field or sets one from args[0]. Other branches run small operations: adding a
 * child, building a label from the parent, or reading and clearing a boolean stored under
 * settingKey in IConfigApp.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MenuNode {
    public String name, summary, tag, label, group, kind;
    public boolean checked, enabled, shown, suppressed;
    public Drawable icon, drawable;

    /**
     * Null for a root node; the has-parent branch reports this as a boolean.
     */
    public MenuNode parent;
    /**
     * Keeps insertion order, and each child's position is its index at the moment it was added.
     */
    public ArrayList<MenuNode> children = new ArrayList<>();

    /**
     * Index within the parent's children, assigned when the child is added.
     */
    public int position = 0;
    public int depth = 0;

    /**
     * Key of the IConfigApp boolean that the read and clear branches use; a missing key reads as
     * false.
     */
    public String settingKey;
    public ItemKeys itemKey;
    public int viewKind = NONE;

    // view kinds of a settings row (SettingListAdapter2 turns them into view types)
    public static final int NONE = 0, ITEM = 1, CHECKABLE = 2, SUBTITLE = 3, HEADER = 4, CUSTOM = 5;
    public ArgumentConstants handler;

    public MenuNode(
            SettingItemBuilder n
    ) {
        // Name and summary come through the builder's static accessor. The other fields are copied
        // straight from the builder: kind takes its summary field and group takes its title.
        name = (String) SettingItemBuilder.accessStatic(502172, n);
        summary = (String) SettingItemBuilder.accessStatic(148083, n);
        kind = n.summary;
        itemKey = n.mode;
        handler = n.level;
        group = n.title;
        icon = n.icon;
        settingKey = n.prefKey;

        // A new node starts enabled and shown, unchecked, not suppressed and without a tag.
        tag = null;
        checked = false;
        enabled = true;
        shown = true;
        suppressed = false;
    }

    /**
     * call, query and dispatch all reach the same dispatcher with the same arguments.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object query(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    // 코드 값에 따라 필드 조회/설정 및 동작을 나눈다
    private Object dispatchInternal(int code, Object ... args) {
        try {
            // Stays null in the setter branches, so they return null just as unknown codes do.
            Object returnValue = null;
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // The child receives this node through its dispatch before it is indexed.
                    // position is read before the add, so with two existing children the new child
                    // gets position 2.
                    MenuNode child = (MenuNode) args[0];
                    child.dispatch(109474, this);
                    child.position = children.size();
                    children.add(child);
                    break;
                }
                case 2:
                    returnValue = drawable;
                    break;
                case 3:
                    returnValue = kind;
                    break;
                case 4:
                    returnValue = icon;
                    break;
                case 5:
                    returnValue = name;
                    break;
                case 6:
                    returnValue = depth;
                    break;
                case 7:
                    returnValue = tag;
                    break;
                case 8:
                    returnValue = label;
                    break;
                case 9:
                    returnValue = this.parent;
                    break;
                case 10: {
                    // Builds a label from the parent. If the parent's title differs from the app's
                    // menu_setting string, the label is one parent value; when the parent's prefix
                    // is non-empty, it is instead the prefix, a separator and another parent
                    // value. A root node, or a parent titled like the settings menu, gives null.
                    MenuNode parentNode = this.parent;
                    if (parentNode != null) {
                        String parentTitle = (String) parentNode.dispatch(463549);
                        Context appContext = MDApp.getAppContext();
                        // Class and method names here are built at run time; the method takes an
                        // int and is invoked on the app context with R.string.menu_setting.
                        Class preferenceKeeperClass = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffff8c00), (short) (RandomSource2.nextInt2() ^ 0xfffffd7b)));
                        short offset1 = (short) (SeedGenerator.nextInt() ^ 0x3f80);
                        short offset2 = (short) (SeedGenerator.nextInt() ^ 0x934);
                        int[] codes = new int["".length()];
                        CodePointScanner scanner = new CodePointScanner("");
                        int length = 0;
                        while (scanner.hasNext()) {
                            int ch = scanner.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[length] = mapper.fromValue(offset1 + length + mapper.toValue(ch) - offset2);
                            length++;
                        }
                        Method getStringMethod = preferenceKeeperClass.
                                getMethod(new String(codes, 0, length), int.class);
                        Object settingTitle;
                        try {
                            getStringMethod.setAccessible(true);
                            settingTitle = getStringMethod.invoke(appContext, R.string.menu_setting);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // parentTitle must be non-null; a null title throws NullPointerException
                        // here, which is rethrown unchanged.
                        if (!parentTitle.equals((String) settingTitle)) {
                            String prefix = (String) this.parent.dispatch(57952);
                            returnValue = TextUtils.isEmpty(prefix) ? (String) this.parent.dispatch(489301)
                                    : prefix + TextCodec.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffa4c3),
                                    (short) (RandomSource2.nextInt2() ^ 0xfffffde3)) + (String) this.parent.dispatch(296161);
                            break;
                        }
                    }
                    returnValue = null;
                    break;
                }
                case 11:
                    returnValue = position;
                    break;
                case 12:
                    returnValue = group;
                    break;
                case 13:
                    returnValue = summary;
                    break;
                case 14:
                    returnValue = itemKey;
                    break;
                case 15:
                    returnValue = checked;
                    break;
                case 16:
                    returnValue = enabled;
                    break;
                case 17:
                    // True whenever a parent link is set.
                    returnValue = !(parent == null);
                    break;
                case 18: {
                    // True when the stored flag is set or the node is suppressed. Otherwise it is
                    // true only if some child's dispatch(115902) returns true, checked in order
                    // and stopping at the first. Example: flag false, not suppressed, children
                    // giving false then true yields true; with no children it yields false.
                    IConfigApp config = IConfigApp.getInstance();

                    boolean b = config.getBoolean(settingKey, false);
                    boolean result = true;
                    if (!b && !suppressed) {
                        // 하위 항목 중 하나라도 참이면 참
                        result = b;
                        for (MenuNode child : children) {
                            if ((Boolean) child.dispatch(115902)) {
                                result = true;
                                break;
                            }
                        }
                    }
                    returnValue = result;
                    break;
                }
                case 19:
                    returnValue = shown;
                    break;
                case 20: {
                    // Clears the stored flag and returns whether it was set, so a second call
                    // returns false; nothing is written when the flag was already false.
                    IConfigApp config = IConfigApp.getInstance();
                    boolean cleared = false;
                    if (config.getBoolean(settingKey, false)) {
                        IConfigApp.getInstance().setBoolean(settingKey, false);
                        cleared = true;
                    }
                    returnValue = cleared;
                    break;
                }
                case 21:
                    drawable = (Drawable) args[0];
                    break;
                case 22:
                    checked = (Boolean) args[0];
                    break;
                case 23:
                    enabled = (Boolean) args[0];
                    break;
                case 24:
                    depth = (Integer) args[0];
                    break;
                case 25:
                    tag = (String) args[0];
                    break;
                case 26:
                    suppressed = (Boolean) args[0];
                    break;
                case 27:
                    label = (String) args[0];
                    break;
                case 28:
                    this.parent = (MenuNode) args[0];
                    break;
                case 29:
                    shown = (Boolean) args[0];
                    break;
                // Unknown codes return null without touching any field.
                default:
                    return null;
            }
            return returnValue;
        }
        catch (Throwable t) {
            // Checked exceptions from the reflective calls are rethrown without wrapping.
            throw sneakyThrow(t);
        }
    }
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
