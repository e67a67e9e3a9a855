/*
 * Click listener that hands the clicked view to dispatchImpl; its one handled case asks
 * ControllerHub's static dispatcher for the MailServiceProxy tied to owner and sends that proxy a
 * no-argument call.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener8 implements View.OnClickListener
{

  public final ControllerHub owner;

  public ButtonClickListener8(ControllerHub owner)
  {
    this.owner = owner;
  }

  private Object dispatchImpl(int paramInt, Object... paramVarArgs) {
    // The key is reduced by a modulus taken from RuntimeState, so which codes match is settled at
    // run time; other keys do nothing, and the view argument is not read.
    switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
    {
    case 3891:
      ((MailServiceProxy)ControllerHub.dispatchStatic(218894, new Object[] { this.owner })).dispatch(379886, new Object[0]);
      return null;
    }

    return null;
  }

  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return dispatchImpl(paramInt, paramArrayOfObject);
  }

  @Override
  public void onClick(View paramView)
  {
    dispatchImpl(345105, new Object[] { paramView });
  }
}
