/*
 * Toolbar menu listener tied to a DocViewActivity and an InfoMMSingle. onMenuItemClick goes
 * through dispatchInternal, whose one handled case passes the clicked item and both stored objects
 * to the static DocViewActivity.dispatchAction2 and returns its boolean.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.docviewer.sitedependency.InfoMMSingle;

public final class MenuItemClickHandler3 implements Toolbar.OnMenuItemClickListener {

    public final DocViewActivity feature;
    public final InfoMMSingle infoMM;

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return (boolean) dispatchInternal(525672, item);
    }

    public MenuItemClickHandler3(DocViewActivity feature, InfoMMSingle infoMM) {
        this.feature = feature;
        this.infoMM = infoMM;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // The remainder of the opcode by a divisor worked out at runtime picks the case; any other
        // remainder returns null.
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 4194:
                MenuItem item = (MenuItem) args[0];
                return (boolean) DocViewActivity.dispatchAction2(579545, feature, infoMM, item);
            default:
                return null;
        }
    }
}
