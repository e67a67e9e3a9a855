package app.ui;

import android.widget.ImageView;

// Shows a task's project marker: the icon view keeps the task's project id and shows the drawable level of its kind.
public class ProjectManager {
    private static final ProjectManager INSTANCE = new ProjectManager();

    public static Object accessStatic(int code, Object... args) {
        return INSTANCE;
    }

    public Object dispatch(int code, Object... args) {
        String projectId = (String) args[0];
        int kind = (Integer) args[1];
        ImageView iconView = (ImageView) args[2];
        iconView.setTag(projectId);
        iconView.setImageLevel(kind);
        return null;
    }
}
