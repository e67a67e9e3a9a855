/*
 * Reacts to a dialog button by notifying DiscoveryHost through dispatchStatic and reopening the
 * owner's register dialog, with a setting chosen by the button index this listener was built with.
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class DialogButtonListener3 implements DialogInterface.OnClickListener {
  public final int buttonIndex;
  public final  DiscoveryHost owner;

  public DialogButtonListener3( DiscoveryHost o, int buttonIndex ) {
    owner = o;
     this.buttonIndex = buttonIndex;
  }

  @Override
  public void onClick( DialogInterface dialog, int which ) {
       handleDialogClick( 467426, dialog, which );
   }

   public Object dispatch( int action, Object... args ) {
     return handleDialogClick( action, args );
   }

   private Object handleDialogClick( int a, Object... messages ) {
     switch( a % ( 0x2d86ed1b ^ RuntimeState.initCachedValue() ) ) {
       case 3890:
         DialogInterface dialog = (DialogInterface) messages[0];
         int which = ((Integer) messages[1]).intValue();
         // The host is notified before the register dialog reopens.
         DiscoveryHost.dispatchStatic( 19443, owner, false );
         // Button index 2 restores owner.lastSetting; every other index passes 0x4.
         if( buttonIndex == 2 )
           owner.showRegisterDialog( owner.lastSetting );
         else
           owner.showRegisterDialog( 0x4 );
         return null;
     }
     return null;
   }
}
