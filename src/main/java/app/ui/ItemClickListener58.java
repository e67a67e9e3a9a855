/*
 * Click listener bound to one comment adapter and one mail record. A click asks the adapter for a
 * StatusCallback2 and shows the record's text through it.
 */
package app.ui;

import android.view.View;

public class ItemClickListener58 implements View.OnClickListener {
    public final CommentAdapter2 adapter;
    public final MailRecord record;

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public void onClick(View v) {
        dispatchImpl(506055, v);
    }

    public ItemClickListener58(CommentAdapter2 adapter, MailRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                ((StatusCallback2) CommentAdapter2.dispatchStatic(173830, adapter)).showMessage((String) record.dispatch(412034));
                return null;
            }
            default:
                return null;
        }
    }
}
