/*
 * Answers a dialog button press by asking MailboxFragment to run its code-64555 static action on
 * the owning fragment and that fragment's current title. The dialog and the pressed button are
 * unpacked but not used. Calls go through a private router that picks a case from the code's
 * remainder against a RuntimeState-derived divisor.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * 다이얼로그 클릭 리스너
 * 
 */
public class DialogClickListener5 implements DialogInterface.OnClickListener {

    public Object dispatch(int method, Object... args) {
      return argWrap( method, args);
    }

  @Override
    public void onClick(DialogInterface dialog, int which) {
        argWrap( 557558, dialog, which);
    }


   private Object argWrap(int argc, Object... args) {
     return virtualMachineError( argc, args);
   } private Object virtualMachineError(int method, Object... args) {
     switch ( method % (0x2d86ed1b ^ RuntimeState.initCachedValue()) ) {
     case 3890:{{
       DialogInterface dialog=(DialogInterface)args[0];
                  {int which=((Integer)args[1]);
        {MailboxFragment.dispatchStatic(64555, owner, owner.currentTitle);
        return null;} } }

     
       }
     }
    return null;
   } public DialogClickListener5(MailboxFragment owner) {
       this.owner = owner;
   } public final MailboxFragment owner;

}
