/*
 * Keeps a write screen's attachment list in the shared model, so that adding, counting, sizing and
 * duplicate checks all work on one list. Every overridden hook passes a fixed code to dispatch.
 * Dispatch chooses a case from that code's remainder against a runtime value. The list is the
 * tasks field of model, and the changed notice goes to presenter.
 */
package app.ui;

import com.lansabex.mms.ui.component.AbstractWriteFragment;

/**
 * The model and presenter fields are set from outside this class. Cases that use them without a
 * null check need them to be set before they run.
 */
public abstract class BaseWriteFragment extends AbstractWriteFragment {
    /**
     * Its tasks list is the attachment list that every dispatch case reads or appends to.
     */
    public BoardItem model;
    public QnaWriteHeaderView presenter;

    @Override
    public void addAttachmentItem(MailInfo item) {
        // The MailInfo is passed as the only argument, so the append case reads it as args[0].
        this.dispatch(238207, item);
    }

    @Override
    public int getAttachmentCount() {
        Object v = this.dispatch(444229);
        return ((Integer)v).intValue();
    }

    @Override
    public long getTotalAttachedSize() {
        Object v = this.dispatch(19322);
        return ((Long)v).longValue();
    }

    @Override
    public boolean isDuplicateAttachment(String parentId) {
        Object v = this.dispatch(57951, parentId);
        return ((Boolean)v).booleanValue();
    }

    public Object invoke(int scrambler, Object... args) {
        return this.dispatch(scrambler, args);
    }

    @Override
    public void notifyAttachmentsChanged() {
        this.dispatch(476427);
    }

    public Object dispatch(int scrambler, Object... args) {
        // No case here has a default. Any code whose remainder matches no case does nothing and
        // returns null.
        switch(scrambler % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1: {
            MailInfo item = (MailInfo)args[0];
            // No null check here, so both model and tasks must exist before an item is added.
            this.model.tasks.add(item);
            break;
        }
        case 7: {
            // A missing model or list counts as zero attachments instead of throwing.
            if(this.model == null || this.model.tasks == null) {
                return Integer.valueOf(0);
            }

            return Integer.valueOf(this.model.tasks.size());
        }
        case 8: {
            // The total starts at zero, so an empty list returns 0.
            long totalSize = 0L;
            if(this.model == null || this.model.tasks == null) {
                return Long.valueOf(0L);
            }

            int ll7 = this.model.tasks.size();
            if(ll7 > 0) {
                for(int i7 = 0; i7 < ll7; ++i7) {
                    // The total is the sum of each item's timestamp field. For example, two items
                    // holding 100 and 250 give 350.
                    totalSize += this.model.tasks.get(i7).timestamp;
                }
            }

            return Long.valueOf(totalSize);
        }
        case 9: {
            String parentId = (String)args[0];
            boolean isDup = false;
            // Unlike the count and size cases, this case assumes model and tasks are non-null.
            int size = this.model.tasks.size();
            int i = 0;
            while(i < size) {
                // Returns true at the first item whose parentId equals the argument. Each item's
                // parentId is the receiver of equals, so it must not be null.
                if(this.model.tasks.get(i).parentId.equals(parentId)) {
                    isDup = true;
                    return Boolean.valueOf(isDup);
                }

                ++i;
            }

            // Reached only after no item matched, which includes an empty list.
            return Boolean.valueOf(false);
        }
        case 15: {
            // The changed notice is passed on to the presenter. Control then leaves the switch and
            // returns null.
            this.presenter.invoke(585862);
        }
        }

        return null;
    }
}
