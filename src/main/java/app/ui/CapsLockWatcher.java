/*
 * Keeps views of RegisterAccountActivity in step with the text of a watched input field. Each
 * TextWatcher callback passes a fixed op code and its own arguments to handleEvent, which reduces
 * the code modulo a value built from RuntimeState.initCachedValue() and runs the matching case.
 * The cases reach the owner's views and state only through RegisterAccountActivity.dispatchStatic3
 * and the public isRelogin flag. dispatch lets other code enter the same switch with any op code.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class CapsLockWatcher implements TextWatcher
{
	public final RegisterAccountActivity owner;

	public Object dispatch(final int op, final Object... args) {
         return handleEvent(op, args);
     }
	@Override
	public void afterTextChanged(Editable editable) {
		handleEvent(374390,editable);
	}
	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		handleEvent(46152,text,start,count,after);
	}
	public CapsLockWatcher    (final RegisterAccountActivity owner)
	{
		super();
		this.owner = owner;
	}
	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		handleEvent(30225,text,start,before,count);
	}

  private Object handleEvent(final int op, final Object... args)
   {
    // The callbacks pass positive codes, and Java's remainder keeps the dividend's sign, so their
    // remainder is never negative. A remainder that matches no label falls to default, and every
    // path returns null.
    switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
    {
   case 4473: {
  	 CharSequence text = (CharSequence)args[0];
      int start = (Integer)args[1];
      int before = (Integer)args[2];
      int count = (Integer)args[3];

          // Null or empty text hides the image with INVISIBLE, which keeps its layout space, and
          // outside relogin always passes false. Non-empty text shows the image and passes true
          // only when the EditText from code 379993 also has text.
          if (text != null && text.length() > 0) {
              ((ImageView) RegisterAccountActivity.dispatchStatic3(109594, owner)).setVisibility(View.VISIBLE);

              if (!owner.isRelogin) {
                  if (((EditText) RegisterAccountActivity.dispatchStatic3(379993, owner)).getText().length() > 0) {
                 RegisterAccountActivity.dispatchStatic3(161107, owner, true);
                  } else {
                      RegisterAccountActivity.dispatchStatic3(161107, owner, false);
                  }
              }
          } else {
              ((ImageView) RegisterAccountActivity.dispatchStatic3(109594, owner)).setVisibility(View.INVISIBLE);

              if (!owner.isRelogin) {
                  RegisterAccountActivity.dispatchStatic3(161107, owner, false);
              }
          }
 break;   
   }
     case 1086: {
    	 CharSequence text = (CharSequence)args[0];
          int start = (Integer)args[1];
          int count = (Integer)args[2];
          int after = (Integer)args[3];
          break; 
     }
     case 986: {
    	 Editable editable = (Editable)args[0];
          // The result is unboxed to boolean, so a null return from dispatchStatic3 throws
          // NullPointerException here.
          if ((Boolean)RegisterAccountActivity.dispatchStatic3(167537, owner)) {
              ((TextView)RegisterAccountActivity.dispatchStatic3(495876, owner)).setVisibility(View.VISIBLE);
              ((TextView)RegisterAccountActivity.dispatchStatic3(495876, owner)).setText(R.string.caps_lock_noti);
          } else {
              ((TextView)RegisterAccountActivity.dispatchStatic3(495876, owner)).setVisibility(View.INVISIBLE);
          }
   break;  
     }
     default:
          return null;
    }
   return null;
    }

}
