/*
 * Closes the approval list on a click. onClick hands the view to callByCode, where the code's
 * remainder over a divisor computed at run time from SwitchKey picks the case. The closing case
 * may push a button-click log event, then tells a CommonFragment parent that its state changed to
 * false.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.component.CommonFragment;

public class FragmentCloseClickListener implements View.OnClickListener {
  public final ApprovalListFragment2 fragment;

  public Object dispatch(int code, Object... args) {
      return callByCode(code, args);
  }

  private Object callByCode(int code, Object... args) {
      switch (code % (0x2d86ed1b ^ SwitchKey.value())) {
          case 3891: {
            View selectView = (View) args[0];
            // The cast succeeds only for null or an ApprovalTabFragment, so the event is pushed
            // only when the fragment's dispatch returns null. Any other type throws
            // ClassCastException.
            if (!((ApprovalTabFragment) this.fragment.dispatch(630926) instanceof ApprovalTabFragment)) {
              MDLogConstants.CxEventType eventType = MDLogConstants.CxEventType.BUTTON_CLICK;
              String str = TagCipher.decode("", (short) (PadSource.get() ^ 0xffffa48b),
                      (short) (PadSource.get() ^ 0xffffa622));
              IMDLog.push_cxevent(eventType, NameCipher.unmask("", (short) (PadSource.get() ^ 0xffffa00d)), str, "");
            }

            Fragment pFragment = this.fragment.getParentFragment();
            // A null parent, or a parent of another type, is skipped.
            if (pFragment instanceof CommonFragment) {
              ((CommonFragment) pFragment).onStateChanged(false);
            }
            return null;
          }
      }
      return null;
  }


  @Override // android.view.View.OnClickListener
  public void onClick(View selectView) {
    callByCode(403047, selectView);
  }

  public FragmentCloseClickListener(ApprovalListFragment2 eventListener) {
      this.fragment = eventListener;
  }

}
