/*
 * Result callback for adding a sender to the VIP list or removing it on a MailViewFragment2, with
 * add choosing which. Both outcomes first hide the page's loading indicator. Success shows the
 * matching toast and, when the page check returns false and senderInfo exists, sets
 * senderInfo.isVip and notifies the page. Failure shows a network toast for response code -1,
 * defers error 3024 on add to VipExceedHandler, and passes other codes to MDAppEX.handleError.
 */
package app.ui;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class VipCallback2 implements ResultCallback8 {
  public final boolean add;
  public final MailViewFragment2 page;

  public VipCallback2(MailViewFragment2 page, boolean add) {
    this.page = page;
    this.add = add;
  }

  public void onSuccess(boolean params) {
    dispatch(371420, params);
  }

  public void onFail(int responseCode, int errorCode) {
    dispatch(538410, responseCode, errorCode);
  }

  public Object dispatch(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ DispatchKey.value())) {
      case 4056: {
        int responseCode = (int) args[0];
        int errorCode = (int) args[1];
        this.page.hideLoading();
        // Response code -1 is checked before errorCode, so a network failure never reaches the
        // 3024 or generic branches.
        if (responseCode == -1) {
          this.page.showToast(this.page.getString(R.string.network_error_message));
        } else if (this.add && errorCode == 3024) {
          // Deferred by 100 ms through a Handler that receives this callback.
          new VipExceedHandler(this).sendEmptyMessageDelayed(0, 100L);
        } else {
          MDAppEX.handleError(0, responseCode, errorCode);
        }

        return null;
      }
      case 4454: {
        boolean params = (boolean) args[0];
        this.page.hideLoading();
        if (this.add) {
          this.page.showToast(this.page.getString(R.string.mail_vip_add_success));
        } else {
          this.page.showToast(this.page.getString(R.string.mail_vip_delete_success));
        }

        boolean isFinishing = (boolean) this.page.dispatch(534526);
        // senderInfo can be null; the page is updated only when dispatch returns false and
        // senderInfo is present.
        if (!isFinishing && this.page.senderInfo != null) {
          this.page.senderInfo.isVip = this.add;
          this.page.dispatch(225638, this.add);
        }

        return null;
      }
    }

    return null;
  }
}
