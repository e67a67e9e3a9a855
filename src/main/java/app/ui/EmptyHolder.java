/*
 * View holder that keeps its parent adapter after passing it to ClickableViewHolder.
 */
package app.ui;

import android.view.View;

public class EmptyHolder extends ClickableViewHolder {

    public final ScheduleOptionAdapter parent;

    public EmptyHolder(ScheduleOptionAdapter parent, View v) {
        super(parent, v);
        this.parent = parent;
    }
}
