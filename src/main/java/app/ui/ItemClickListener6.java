/*
 * Item-click listener that forwards each tap to a static entry on the viewer activity. It passes
 * the parent, view, position and id along with the bound activity instance.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener6 implements AdapterView.OnItemClickListener {
    public final PackViewerActivity m_user;
    public ItemClickListener6(PackViewerActivity a) {
        this.m_user = a;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int pos, long id) {
        PackViewerActivity.instance(367082, m_user, parent, view, pos, id);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4114:
                // Args must be parent, view, a boxed Integer position and a boxed Long id. A wrong
                // type or a short array throws.
                onItemClick((AdapterView) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
                return null;
            default:
                return null;
        }
    }
}
