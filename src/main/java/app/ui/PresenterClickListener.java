/*
 * Click listener that forwards a handled click to HomeCoverSelectRecommendFragment.dispatchStatic
 * together with its presenter.
 */
package app.ui;

import android.view.View;

public class PresenterClickListener implements View.OnClickListener {

  public final HomeCoverSelectRecommendFragment presenter;

  public PresenterClickListener(HomeCoverSelectRecommendFragment dispatcher) {
         this.presenter = dispatcher;
  }

  @Override
  public void onClick(View v) {
      handleClick( 0xf189, v );
  }

  public Object dispatch( int action, Object... args ) {
    return handleClick( action, args );
  }

  private Object handleClick( int a, Object... messages ) {
    // Only case 3891 forwards code 238212 with the presenter; other reduced codes do nothing.
    switch( a % ( 0x2d86ed1b ^ RuntimeState.initCachedValue() ) ) {
      case 3891:
        View v = (View) messages[0];
        HomeCoverSelectRecommendFragment.dispatchStatic( 238212, presenter );
        return null;
    }
    return null;
  }
}
