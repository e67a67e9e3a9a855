/*
 * Contract for a list-item binder: attach, tag notifications and keyed dispatch.
 */
package app.ui;

import app.ScheduleListItem;

public interface Commandable {

    void attach(ScheduleListItem view);

    void notifyState(int tag);

    Object dispatch(int key, Object... payload);

}
