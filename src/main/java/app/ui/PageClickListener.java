/*
 * Click listener that captures the host activity, a page area and a page item, and passes them
 * together with the clicked view to MultiPageActivity.dispatch29. onClick and dispatch both route
 * through handleClick, which selects the action from a numeric code.
 */
package app.ui;

import android.view.View;

import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.view.PageAreaItem;

public final class PageClickListener implements View.OnClickListener {

    public final DocPageItem page;
    public final MultiPageActivity host;
    public final PageAreaItem pageArea;

    public PageClickListener(MultiPageActivity host, PageAreaItem pageArea, DocPageItem page) {
        this.host = host;
        this.pageArea = pageArea;
        this.page = page;
    }

    /**
     * Runs the same routing as onClick with any code and arguments. It always yields null.
     */
    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(164841, view);
    }

    private Object handleClick(int code, Object... args) {
        // The divisor comes from the cached runtime value. Only a remainder of 3891 forwards
        // anything, and it needs a View as the first argument.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                MultiPageActivity.dispatch29(502283, this.host, this.pageArea, this.page, view);
                return null;
            default:
                return null;
        }
    }

}
