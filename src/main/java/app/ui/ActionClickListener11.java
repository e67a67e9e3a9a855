/*
 * Click listener that passes the host adapter's boards and a string field of the bound item to a
 * static fragment dispatch. Both onClick and the public dispatch reach one private selector
 * switch.
 */
package app.ui;

import android.view.View;

public class ActionClickListener11 implements View.OnClickListener {

    public final DrawerBoardAdapter host;
    public final ItemDescriptor item;

    @Override
    public void onClick(View view) {
        dispatchClick(29643, view);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchClick(selector, args);
    }

    public ActionClickListener11(DrawerBoardAdapter host, ItemDescriptor item) {
        this.host = host;
        this.item = item;
    }

    // selector 값에 따라 처리 분기
    private Object dispatchClick(int selector, Object... args) {
        // The selector is reduced modulo a key built from KeyProvider.getId(). Remainders that
        // match no case label do nothing and return null.
        switch (selector % (0x2d86ed1b ^ KeyProvider.getId())) {
            case 3891:
                View v = (View) args[0];

                BoardDrawerFragment.dispatchStatic(
                        257534,
                        host.boards,
                        (String) ItemDescriptor.getFieldValue(630925, item));

                break;
        }

        return null;
    }
}
