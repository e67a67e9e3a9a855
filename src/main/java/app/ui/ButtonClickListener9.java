/*
 * Click listener that sends each click into a selector-based dispatcher. That dispatcher refreshes
 * the fragment given to the constructor, then passes it an Integer read through a static accessor
 * together with its title.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener9
implements View.OnClickListener {
    public final QuickReplyFragment presenter;

    public Object dispatch(int selector, Object ... args) {
        return this.handleClick(selector, args);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(287163, view);
    }

    public ButtonClickListener9(QuickReplyFragment presenter) {
        this.presenter = presenter;
    }

    private Object handleClick(int selector, Object ... args) {
        // The selector is reduced modulo a divisor computed at run time, so the case that runs
        // depends on that divisor as well as the selector; unmatched selectors return null.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)args[0];
                this.presenter.refresh();
                this.presenter.onError((Integer)QuickReplyFragment.dispatchAccessor(489461, this.presenter), this.presenter.getTitle());
                return null;
            }
        }
        return null;
    }
}
