/*
 * Routes attachment-list clicks to the owning mail fragment. onItemClick and dispatch both go
 * through handle, which picks a case from the remainder of the code by a divisor built at runtime.
 */
package app.ui;

import com.lansabex.mms.ui.component.AttachmentAdapter;

public class AttachItemClickListener2 implements AttachmentAdapter.OnAttachItemClickListener {

  public final MailContentFragment owner;

  @Override
  public void onItemClick(int position, MailInfo item) {
    handle(438457, position, item);
  }

  public Object dispatch(int actionCode, Object... args) {
    return handle(actionCode, args);
  }

  public AttachItemClickListener2(MailContentFragment owner) {
    this.owner = owner;
  }

  private Object handle(int actionCode, Object... args) {
    switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 673: {
        int position = (Integer) args[0];
        MailInfo item = (MailInfo) args[1];
        MailContentFragment fragment = owner;
        // The third argument is a flag that the fragment computes itself from the clicked item's
        // key before the click is handled.
        fragment.onAttachmentClicked(position, item, (Boolean) fragment.dispatch(489527, item.key));
        return null;
      }
      default:
        return null;
    }
  }
}
