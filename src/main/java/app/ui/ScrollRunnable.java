/*
 * When run, passes the scroll view, the DocViewActivity and two float positions to
 * DocViewActivity.dispatchAction2. The call is thus deferred to whichever thread the runnable is
 * posted to.
 */
package app.ui;

import android.widget.HorizontalScrollView;

/** Posted runnable that hands its scroll view and positions to DocViewActivity. */
public final class ScrollRunnable implements Runnable {
  public final HorizontalScrollView scrollView;
  public final DocViewActivity helper;
  public final float startX;
  public final float targetX;

  public ScrollRunnable(HorizontalScrollView horizontalScrollView, DocViewActivity docViewActivity, float startX, float targetX) {
    super();
    scrollView = horizontalScrollView;
    helper = docViewActivity;
    this.startX = startX;
    this.targetX = targetX;
  }

  @Override
  public final void run() {
    dispatch(269213);
  }

  public Object dispatch(int key, Object... args) {
    // Only a key whose remainder is 5255 does any work, and every path returns null.
    switch (key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
      case 5255 -> DocViewActivity.dispatchAction2(341341, this.scrollView, this.helper, this.startX, this.targetX);
    }
    return null;
  }
}
