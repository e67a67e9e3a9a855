package app.ui;

import android.view.View;

import com.lansabex.mms.ui.component.MDActivityEX;

import java.util.ArrayList;

/**
 * The comment screen under the name its helpers use. The screen itself is {@link Controller}, which
 * extends this class; the static entry points hand on to it.
 */
public abstract class CommentActivity extends MDActivityEX {

    public static Object forwardInstance(int code, Object... args) {
        return Controller.forwardInstance(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return Controller.forwardInstance(code, args);
    }

    public static Object publishMessage(int code, Object... args) {
        return Controller.forwardInstance(code, args);
    }

    public static ArrayList getComments(CommentActivity activity) {
        return Controller.getComments((Controller) activity);
    }

    public static void toggleMonthNavigation(CommentActivity activity, View view) {
        Controller.forwardInstance(119, activity, view);
    }
}
