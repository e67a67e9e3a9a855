/*
 * Toggles a check box when it is clicked and passes the new checked state, with the reader and
 * sheet fragment given at construction, to TranslateHelper. Each entry point hands an integer code
 * to a private router, which reduces the code modulo a value derived from RuntimeState and runs
 * the matching case. Codes with no case return null.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * 체크 박스 클릭 리스너
 * 
 */
public class CheckBoxClickListener8 implements View.OnClickListener {
	public final CheckBox checkBox;

	public final MessageBottomSheetFragment callback;

	public final SentenceReader owner;

  public Object dispatch(int method, Object... args) {
    return argWrap( method, args);
  }

  @Override
    public void onClick(View v) {
        argWrap( 23205, v);
    }

    public CheckBoxClickListener8(CheckBox checkBox, SentenceReader owner, MessageBottomSheetFragment callback) {
        this.checkBox = checkBox;
        this.owner = owner;
        this.callback = callback;
    }

  private Object argWrap(int argc, Object... args) {
    return virtualMachineError( argc, args);
  } private Object virtualMachineError(int method, Object... args) {
    switch ( method % (0x2d86ed1b ^ RuntimeState.initCachedValue()) ) {
     
     case 3891:{{
       View v=(View)args[0];
                  {
        // The state is read before it is flipped, so bChange is the value the box shows
        // afterwards, and that value is what gets reported.
        final boolean bChange = !checkBox.isChecked();

        checkBox.setChecked(bChange);

        TranslateHelper.handleTranslate(611615, bChange, owner, callback);
        return null;
      } }

     
       }
     }
    return null;
   }

}
