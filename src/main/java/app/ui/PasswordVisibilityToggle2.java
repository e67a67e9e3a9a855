package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

/**
 * Click listener that switches a password field between hidden and visible text. The matching case
 * saves the cursor position, swaps the input type and the eye icon based on the current variation
 * bits, and then restores the cursor.
 */
public class PasswordVisibilityToggle2 implements View.OnClickListener {
   public final EditText passwordField;
   public final ImageView toggleIcon;
   public final AuthPromptBase owner;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void onClick(View view) {
      handle(254973, view);
   }

   public PasswordVisibilityToggle2(AuthPromptBase owner, EditText passwordField, ImageView toggleIcon) {
      this.owner = owner;
      this.passwordField = passwordField;
      this.toggleIcon = toggleIcon;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3891:
         View view = (View)args[0];
         // setInputType moves the caret, so the selection end is saved here and restored
         // afterwards.
         int selectionEnd = this.passwordField.getSelectionEnd();
         // 0x90 is the visible-password variation; a hidden password (129 = text | 0x80) fails
         // this test because it lacks bit 0x10. So visible text becomes 129 with the show icon,
         // and anything else becomes 145 (text | 0x90) with the hide icon.
         if((this.passwordField.getInputType() & 0x90) == 144) {
            this.passwordField.setInputType(129);
            this.toggleIcon.setImageResource(R.drawable.ic_password_show);
         } else {
            this.passwordField.setInputType(145);
            this.toggleIcon.setImageResource(R.drawable.ic_password_hide);
         }

         this.passwordField.setSelection(selectionEnd);
         return null;
      default:
         return null;
      }
   }
}
