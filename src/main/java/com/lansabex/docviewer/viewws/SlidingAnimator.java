/*
 * Runs a 1.5-second decelerating animation that keeps scrolling the sheet after a drag is
 * released. Animated x and y values run from 0 to the given totals. Each frame applies only the
 * change since the previous frame to the provider's viewport, limited to one axis when the motion
 * is mostly horizontal or vertical. running stays true from slide until the end listener fires,
 * which also clears the animator and tells the view the animation is over.
 */
package com.lansabex.docviewer.viewws;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.lansabex.docviewer.util.LogUtil;

public class SlidingAnimator
{
  /**
   * Thresholds for the axis snapping in slide's update listener.
   */
  public static final double TAN_30 = Math.tan( 0.5235987755982988 );
  public static final double TAN_60 = Math.tan( 1.0471975511965976 );
  
  public final WholeSheetViewCallback view ;
  public ValueAnimator animator = null;
  public boolean running = false ;
  
  
  public SlidingAnimator( WholeSheetViewCallback view )
  {
    this.view = view ;
    this.animator = null ;
  }
  
  
  public static double getTan60()
  {
    return TAN_60 ;
  }
  
  
  public static double getTan30()
  {
    return TAN_30 ;
  }
  
  
  public void cancel()
  {
    if( running && animator != null )
    {
      animator.cancel() ;
    }
  }
  
  
  public boolean isRunning()
  {
    return running ;
  }
  
  
  /**
   * A running slide is cancelled first. ValueAnimator.cancel fires onAnimationEnd, which clears
   * running and the animator, so running must be set after the cancel.
   */
  public void slide( final int dx, final int dy )
  {
    if( running )
    {
      cancel() ;
    }
    running = true ;
    PropertyValuesHolder xx = PropertyValuesHolder.ofInt( "x", new int[]{ 0, dx } ) ;
    PropertyValuesHolder yy = PropertyValuesHolder.ofInt( "y", new int[]{ 0, dy } ) ;
    animator = ValueAnimator.ofPropertyValuesHolder( xx, yy ) ;
    animator.setDuration( 1500 ) ;
    animator.setInterpolator( new DecelerateInterpolator() ) ;
    animator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener()
    {
      int lastX = 0 ;
      int lastY = 0 ;
      @Override
      public void onAnimationUpdate( ValueAnimator animator )
      {
        int x = (Integer) animator.getAnimatedValue( "x" ) ;
        int y = (Integer) animator.getAnimatedValue( "y" ) ;      
        // The sign is reversed to match drag deltas, so a positive dx yields negative viewport
        // deltas. Frames with no change return early, leaving lastX and lastY unchanged.
        int deltaX = lastX - x, deltaY = lastY - y ;
        if( deltaX == 0 && deltaY == 0 )
        {
          return ;
        }
        
        // if the dy's angle is less than 30 degrees, then move only by x direction.
        // if the dy's angle is bigger than 60 degrees, then move only by y direction.
        // otherwise, move by both of x and y direction.
        if( (float)Math.abs(dy) > (float)Math.abs(dx)*SlidingAnimator.getTan60() )
        {
          // The axis choice uses the whole slide's dx and dy rather than the per-frame delta, so
          // one direction holds for every frame. For example, dx 0 with any nonzero dy moves
          // vertically only.
          SlidingAnimator.this.view.dvws_getProvider().setViewportDelta( 0, deltaY );
        }
        else if( (float)Math.abs(dy) < (float)Math.abs(dx)*SlidingAnimator.getTan30() )
        {
          SlidingAnimator.this.view.dvws_getProvider().setViewportDelta( deltaX, 0 );
        }
        else
        {
          SlidingAnimator.this.view.dvws_getProvider().setViewportDelta( deltaX, deltaY );
        }
        
        SlidingAnimator.this.view.dvws_update();
        lastX = x ;
        lastY = y ;
      }
    }) ;
    animator.addListener( new Animator.AnimatorListener()
    {
      @Override
      public void onAnimationCancel( Animator animator )
      {
        LogUtil.logv( "HDVWSSlidingAnimator", "onAnimationCancel" );
      }
      
      @Override
      public void onAnimationEnd( Animator animator )
      {
        LogUtil.logv( "HDVWSSlidingAnimator", "onAnimationEnd" );
        if( SlidingAnimator.this.animator != null )
        {
          SlidingAnimator.this.animator.removeAllListeners() ;
          SlidingAnimator.this.animator.removeAllUpdateListeners() ;
        }
        SlidingAnimator.this.animator = null ;
        running = false ;
        view.dvws_onAnimationEnd() ;
      }
      
      @Override
      public void onAnimationRepeat( Animator animator )
      {
      }
      
      @Override
      public void onAnimationStart( Animator animator )
      {
        LogUtil.logv( "HDVWSSlidingAnimator", "onAnimationStart" );
      }
    } );
    animator.start() ;
  }
}
