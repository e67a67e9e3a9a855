/*
 * Builds SettingsStore4 task objects through one static dispatcher. Case 3 constructs the object
 * from three strings, an int and a boolean. Cases 2 and 4 fill in defaults and call the dispatcher
 * again with a new selector, boxing the five values in the order case 3 reads them. createTask
 * asks for the object with every field at its default.
 */
package app.ui;

import com.lansabex.common.app.MDApp;

public class ProjectTaskFactory2 {
    public static Object dispatchCreate(int selector, Object... args) {
        SettingsStore4 menuItem2;

        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 2:
                menuItem2 = (SettingsStore4) dispatchCreate(135201, "", "", "", 0, false);
                return menuItem2;
            case 3:
                String str = (String) args[0];
                String str2 = (String) args[1];
                String str3 = (String) args[2];
                int intValue = ((Integer) args[3]).intValue();
                boolean booleanValue = ((Boolean) args[4]).booleanValue();
                // MDApp.isSupportProjectTask() picks the concrete type, ProjectTask when it
                // returns true and MenuItem2 otherwise; both take the same five arguments.
                if (MDApp.isSupportProjectTask()) {
                    menuItem2 = new ProjectTask(str, str2, str3, intValue, booleanValue);
                } else {
                    menuItem2 = new MenuItem2(str, str2, str3, intValue, booleanValue);
                }
                return menuItem2;
            case 4:
                boolean booleanValue2 = ((Boolean) args[0]).booleanValue();
                // args[1] becomes the third string and args[0] the boolean, while the first two
                // strings are empty and the int is 0.
                menuItem2 = (SettingsStore4) dispatchCreate(135201, "", "", (String) args[1], 0, booleanValue2);
                return menuItem2;
            default:
                return null;
        }
    }

    /**
     * Passes no arguments, so the selector has to reach a case that reads none.
     */
    public static SettingsStore4 createTask() {
        return (SettingsStore4) dispatchCreate(2);
    }
}
