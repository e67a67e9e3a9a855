/*
 * Describes one launchable entry: display texts, icon, priority, flags and the Intent that starts
 * its component. Every getter and setter is a selector case in dispatchImpl, and equals and
 * hashCode delegate there with fixed selectors. The identity cases compare the package name and
 * the intent component's class name, so both must be set before items are compared or hashed.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class LauncherItem {
    public String label;
    /**
     * Computed once per instance, at construction, from CryptoUtils with two keys derived from
     * RuntimeState.
     */
    public final String defaultText = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff915c), (short) (RuntimeState.initCachedValue() ^ 0xffff8ba2));
    public Drawable icon;
    public String description;
    public String title;
    public String shortLabel;
    public String subtitle;
    public String summary;
    public String packageName;
    public String className;
    public Intent intent;
    public int priority;
    public int flags;
    public LauncherItemData dataHolder;

    public boolean equals(Object o) {
        return ((Boolean) dispatchImpl(162723, o)).booleanValue();
    }

    public Object dispatch(int selector, Object... objArr) {
        return dispatchImpl(selector, objArr);
    }

    private Object dispatchImpl(int selector, Object... objArr) {
        // Remainders 1 to 13 return a field, with ints boxed. Remainders 14 to 26, except 21,
        // store objArr[0] into one field. For example, 20 unboxes an Integer into priority, so a
        // null argument there throws NullPointerException.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.shortLabel;
            case 2:
                return this.className;
            case 3:
                return this.packageName;
            case 4:
                return this.dataHolder;
            case 5:
                return this.title;
            case 6:
                return this.icon;
            case 7:
                return Integer.valueOf(this.priority);
            case 8:
                return this.intent;
            case 9:
                return this.description;
            case 10:
                return this.label;
            case 11:
                return Integer.valueOf(this.flags);
            case 12:
                return this.subtitle;
            case 13:
                return this.summary;
            case 14:
                this.shortLabel = (String) objArr[0];
                return null;
            case 15:
                this.className = (String) objArr[0];
                return null;
            case 16:
                this.packageName = (String) objArr[0];
                return null;
            case 17:
                this.dataHolder = (LauncherItemData) objArr[0];
                return null;
            case 18:
                this.title = (String) objArr[0];
                return null;
            case 19:
                this.icon = (Drawable) objArr[0];
                return null;
            case 20:
                this.priority = ((Integer) objArr[0]).intValue();
                return null;
            case 21:
                // Case 21 replaces any earlier intent with a new one. It sets an action from
                // DocFileUtils and the category decoded below, then the given component and flags.
                ComponentName component = (ComponentName) objArr[0];
                int flagValue = ((Integer) objArr[1]).intValue();
                this.intent = new Intent(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0xa77)));
                short s = (short) (RandomSource.probeIntSize() ^ 0xfffff729);
                // Decode the category name
                int[] iArr = new int["".length()];
                CharStream reader = new CharStream("");
                int i = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    Codec codec = Codec.codecFor(c);
                    iArr[i] = codec.decode(codec.offsetOf(c) - (s + s + s + i));
                    i++;
                }
                this.intent.addCategory(new String(iArr, 0, i));
                this.intent.setComponent(component);
                // setFlags overwrites rather than adds, so only flagValue remains on the new
                // intent.
                this.intent.setFlags(flagValue);
                return null;
            case 22:
                this.description = (String) objArr[0];
                return null;
            case 23:
                this.label = (String) objArr[0];
                return null;
            case 24:
                this.flags = ((Integer) objArr[0]).intValue();
                return null;
            case 25:
                this.subtitle = (String) objArr[0];
                return null;
            case 26:
                this.summary = (String) objArr[0];
                return null;
            case 1773:
                // Items are equal when package and component class match
                Object obj = objArr[0];
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LauncherItem)) {
                    return false;
                }
                LauncherItem other3 = (LauncherItem) obj;
                // packageName and both items' intent components must be non-null here, or this
                // throws NullPointerException.
                if (this.packageName.equals(other3.packageName)) {
                    if ((this.intent.getComponent().getClassName().equals(other3.intent.getComponent().getClassName())) != false) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 3023:
                // Mirrors the identity case: 31 times the package hash plus the class-name hash.
                // For example, a package hash of 2 and a class hash of 5 give 2*31+5 = 67. A null
                // package counts as 0, but intent and its component must be set.
                int intValue = (this.packageName != null ? this.packageName.hashCode() : 0) * 31;
                int classHash;
                if (this.intent.getComponent().getClassName() == null) {
                    classHash = 0;
                } else {
                    classHash = this.intent.getComponent().getClassName().hashCode();
                }
                return Integer.valueOf(intValue + classHash);
            default:
                return null;
        }
    }

    public int hashCode() {
        // Equal items share package and class name, so a hash built from those two values stays
        // consistent with equals.
        return ((Integer) dispatchImpl(86717)).intValue();
    }
}
