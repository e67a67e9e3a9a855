package app.ui;

import android.view.View;

public class ActionClickListener13 implements View.OnClickListener {

    public final EditorHost2 host;

    public ActionClickListener13(EditorHost2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        handleEvent(319353, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    // Callbacks are routed by a code reduced with a key read at runtime.
    private Object handleEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891: {
                View v = (View) args[0];
                EditorHost2.dispatchAccessor(315585, host);
                return null;
            }
            default:
                return null;
        }
    }
}
