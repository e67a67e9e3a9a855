/*
 * A Dialog whose onCreate, onStart, onKeyUp and invoke all forward to one private dispatch method
 * keyed by a numeric id. One case sets the label of the neutral, negative or positive button
 * picked by a DialogInterface constant, and another sets the positive button's label directly.
 * Another stretches the window to full size, anchors it at the bottom with a transparent, unpadded
 * background, keeps the keyboard hidden and applies a window animation. Key-up handling turns a
 * tracked, uncancelled Back or Escape release into onBackPressed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class BottomSheetDialog2 extends Dialog {
  public BottomSheetDialog2(Context context) {
    super(context);
  }

  public Object invoke(int methodId, Object... args) {
    return dispatch(methodId, args);
  }

  @Override
  public void onCreate(Bundle bundle) {
    dispatch(444226, bundle);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The result is unboxed to boolean, so the case this id selects must return a Boolean rather
    // than null.
    return (Boolean) dispatch(416170, keyCode, event);
  }

  @Override
  public void onStart() {
    dispatch(405599);
  }

  private Object dispatch(int methodId, Object... args) {
    TextView btn;
    int btnType;
    CharSequence positiveText;
    CharSequence napText;
    // The case is chosen by the id's remainder against a divisor made by XOR-ing a constant with
    // RuntimeState.initCachedValue(), so the id-to-case mapping depends on that runtime value.
    switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 1: {
        // args[0] must be one of the three DialogInterface button constants. Any other value
        // leaves btn null, so the label stays unchanged.
        btnType = (Integer) args[0];
        napText = (CharSequence) args[1];
        switch (btnType) {
          case DialogInterface.BUTTON_NEUTRAL:
            btn = findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
            break;
          case DialogInterface.BUTTON_NEGATIVE:
            btn = findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
            break;
          case DialogInterface.BUTTON_POSITIVE:
            btn = findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
            break;
          default:
            btn = null;
            break;
        }

        if (btn != null) {
          btn.setText(napText);
        }
        break;
      }
      case 2: {
        positiveText = (CharSequence) args[0];
        TextView positiveTextView = findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
        // There is no null check here, so the dialog's content view must already contain the
        // positive button id.
        positiveTextView.setText(positiveText);
        break;
      }

      case 4: {
        Bundle savedInstanceState = (Bundle) args[0];
        // super.onCreate must still run, because overriding onCreate would otherwise skip Dialog's
        // own setup.
        super.onCreate(savedInstanceState);
        break;
      }
      case 5: {
        super.onStart();

        // MATCH_PARENT in both directions together with BOTTOM gravity makes the dialog cover the
        // screen and anchor its content to the bottom edge.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent decor background with zero padding lets the layout's own background reach
        // the window edges.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The keyboard starts hidden, and the window resizes rather than being covered when the
        // keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().getAttributes().windowAnimations = R.style.knoxDialogAnimationStyle;
        break;
      }
      default: {
        return null;
      }
      case 4138: {
        final int keyCode = ((Integer) args[0]).intValue();
        final KeyEvent event = (KeyEvent) args[1];
        // Key codes 4 and 111 are Android's KEYCODE_BACK and KEYCODE_ESCAPE. Requiring isTracking
        // and not isCanceled means only a full press and release counts; returning true consumes
        // the event.
        if ((keyCode == 4 || (keyCode == 111)) && event.isTracking() && (event.isCanceled() == false)) {
          onBackPressed();
          return true;
        }
        return false;
      }
    }
    // Cases that break instead of returning give null to the caller.
    return null;
  }
}
