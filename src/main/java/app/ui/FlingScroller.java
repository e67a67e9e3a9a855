/*
 * Computes scroll and fling positions over time for a two-axis view, updating currX and currY each
 * time a caller asks for a new offset. A plain scroll starts in state 0 and eases along a
 * viscous-fluid curve or a supplied Interpolator. A fling starts in state 1, derives its duration
 * and distance from velocity, clamps its end point to the given bounds and follows a precomputed
 * spline table. Both modes share the start, final, delta, duration and startTime fields, so
 * starting one mode overwrites the other. The finished flag gates every offset computation.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FlingScroller {
   public static final int DEFAULT_DURATION = 250;
   public static final int STATE_FINISHED = 0;
   public static final int STATE_FLING = 1;
   public static final int NB_SAMPLES = 100;
   public static float START_TENSION = 0.4F;
   public static float END_TENSION = 1.0F - 0.4F;
   /**
    * Holds 101 position coefficients, one for each hundredth of fling time, filled once by the
    * static block; index 100 is fixed to 1.
    */
   public static final float[] SPLINE_POSITION = new float[101];
   /**
    * Equals ln 0.75 / ln 0.9, about 2.7305, and sets how fling duration and distance grow with
    * velocity.
    */
   public static float DECELERATION_EXPONENT = (float)(Math.log(0.75) / Math.log(0.9));
   public static float NORMALIZE_SCALE;
   public static float INFLEXION = 800.0F;
   public static float SPLINE_SCALE;
   /**
    * Holds STATE_FINISHED (0) for a timed scroll or STATE_FLING (1) for a fling and selects the
    * branch used when the offset is computed.
    */
   public int mState;
   public int currX;
   public int currY;
   public boolean finished;
   public int duration;
   public int startX;
   public int startY;
   public int finalX;
   public int finalY;
   public int minX;
   public int maxX;
   public int minY;
   public int maxY;
   public float currVelocity;
   public float deltaX;
   public float deltaY;
   public float durationReciprocal;
   public long startTime;
   public float mFlingFriction;
   public Interpolator interpolator;
   public boolean mFlywheel;
   /**
    * Pixels per inch, taken as display density times the 160 dpi baseline.
    */
   public final float mPpi;

   static {
      // low is not reset between samples: targets rise with i and the curve rises with x, so each
      // search can start from the previous root.
      float low = 0.0F;
      for(int i = 0; i <= 100; ++i) {
         float target = (float)i / 100.0F;
         float high = 1.0F;

         // Bisects until the cubic curve lies within 1e-5 of i/100 and then stores 3x(1-x)+x^3 at
         // that x; for i=50 the root is near x=0.5, so SPLINE_POSITION[50] is about
         // 0.75+0.125=0.875, meaning most of the distance is covered in the first half of the
         // time.
         while(true) {
            float x = (high - low) / 2.0F + low;
            float oneMinusX = 1.0F - x;
            float coef = 3.0F * x * oneMinusX;
            float cube = x * x * x;
            float value = (oneMinusX * START_TENSION + END_TENSION * x) * coef + cube;
            if(Math.abs(value - target) < 1e-05) {
               SPLINE_POSITION[i] = coef + cube;
               break;
            }

            if(value > target) {
               high = x;
            } else {
               low = x;
            }
         }
      }

      SPLINE_POSITION[100] = 1.0F;
      SPLINE_SCALE = 8.0F;
      // NORMALIZE_SCALE is set to 1 before the call so the value returned for input 1 is unscaled;
      // its reciprocal then becomes the scale, about 1/0.99942, roughly 1.0006.
      NORMALIZE_SCALE = 1.0F;
      NORMALIZE_SCALE = 1.0F / ((Float)viscousFluid(25779, 1.0F)).floatValue();
   }

   public Object dispatch(int id, Object... args) {
      return handleCall(id, args);
   }

   public FlingScroller(Context context) throws Throwable {
      this(context, (Interpolator)null);
   }

   public FlingScroller(Context context, Interpolator interpolator) throws Throwable {
      this(context, interpolator, true);
   }

   /**
    * Starts finished, so offsets do not change until a scroll or fling begins.
    */
   public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) throws Throwable {
      this.finished = true;
      this.interpolator = interpolator;
      // Loads a class and a no-argument method by names decoded at runtime and invokes that method
      // on the context to get Resources; an InvocationTargetException is rethrown as its cause.
      Class<?> contextClass = Class.forName(NameDecoder.rewind("", (short)(RandomSource3.nextInt() ^ 0xffffbc84)));
      Method getter = contextClass.getMethod(HashUtil.decodeString("", (short)(SplitMixGenerator.nextInt() ^ 0xffff939f)), new Class[0]);

      Object resources;
      try {
         getter.setAccessible(true);
         resources = getter.invoke(context, new Object[0]);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }

      this.mPpi = ((Resources)resources).getDisplayMetrics().density * 160.0F;
      // The friction is converted through handleCall together with mPpi, so mPpi must be set on
      // the line before this one.
      this.mFlingFriction = ((Float)this.handleCall(354116, ViewConfiguration.getScrollFriction())).floatValue();
      this.mFlywheel = flywheel;
   }

   // Calls are routed by id through a keyed switch.
   private Object handleCall(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 1:
         // Jumps straight to the end point and marks the motion finished.
         this.currX = this.finalX;
         this.currY = this.finalY;
         this.finished = true;
         return null;
      case 2: {
         boolean running = true;
         // Returns false once finished, leaving positions as they are; otherwise it returns true
         // even on the step that ends the motion.
         if(this.finished) {
            running = false;
         } else {
            int elapsed = (int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime);
            if(elapsed < this.duration) {
               switch(this.mState) {
               case 0:
                  // In a scroll, progress runs from 0 to 1 over the duration and is reshaped by
                  // the viscous curve when no interpolator was given.
                  float progress = (float)elapsed * this.durationReciprocal;
                  if(this.interpolator == null) {
                     progress = ((Float)viscousFluid(25779, progress)).floatValue();
                  } else {
                     progress = this.interpolator.getInterpolation(progress);
                  }

                  this.currX = this.startX + Math.round(this.deltaX * progress);
                  this.currY = this.startY + Math.round(progress * this.deltaY);
                  break;
               case 1:
                  // elapsed is below duration here, so t < 1 and index stays at 99 or less, which
                  // keeps index+1 inside the 101-entry table. For example, elapsed 755 of 1510
                  // gives t 0.5 and index 50, so distanceCoef is SPLINE_POSITION[50].
                  float t = (float)elapsed / (float)this.duration;
                  int index = (int)(t * 100.0F);
                  float tInf = (float)index / 100.0F;
                  float tSup = (float)(index + 1) / 100.0F;
                  float dInf = SPLINE_POSITION[index];
                  float distanceCoef = dInf + (t - tInf) / (tSup - tInf) * (SPLINE_POSITION[index + 1] - dInf);
                  this.currX = this.startX + Math.round((float)(this.finalX - this.startX) * distanceCoef);
                  this.currX = Math.min(this.currX, this.maxX);
                  this.currX = Math.max(this.currX, this.minX);
                  this.currY = this.startY + Math.round(distanceCoef * (float)(this.finalY - this.startY));
                  this.currY = Math.min(this.currY, this.maxY);
                  this.currY = Math.max(this.currY, this.minY);
                  // A fling can also end early once both axes reach their clamped final values.
                  if(this.currX == this.finalX && this.currY == this.finalY) {
                     this.finished = true;
                  }
               }
            } else {
               // When the duration has run out, the position snaps to the final values no matter
               // which mode is active.
               this.currX = this.finalX;
               this.currY = this.finalY;
               this.finished = true;
            }
         }

         return Boolean.valueOf(running);
      }
      case 3: {
         int extend = ((Integer)args[0]).intValue();
         // Adds extend to an int returned by dispatch and recomputes the reciprocal to match; the
         // motion is marked unfinished again.
         this.duration = ((Integer)this.dispatch(399177)).intValue() + extend;
         this.durationReciprocal = 1.0F / (float)this.duration;
         this.finished = false;
         return null;
      }
      case 4: {
         int originX = ((Integer)args[0]).intValue();
         int originY = ((Integer)args[1]).intValue();
         int velocityX = ((Integer)args[2]).intValue();
         int velocityY = ((Integer)args[3]).intValue();
         int lowX = ((Integer)args[4]).intValue();
         int highX = ((Integer)args[5]).intValue();
         int lowY = ((Integer)args[6]).intValue();
         int highY = ((Integer)args[7]).intValue();
         // Flywheel: when a fling is still running, the previous speed is split along the old
         // direction and added only when both new velocity signs match the old ones, so repeated
         // flings in the same direction speed up.
         if(this.mFlywheel && !this.finished) {
            float oldVelocity = ((Float)this.dispatch(302592)).floatValue();
            float dx = (float)(this.finalX - this.startX);
            float dy = (float)(this.finalY - this.startY);
            float hyp = (float)Math.sqrt((double)(dx * dx + dy * dy));
            float oldVelocityX = dx / hyp * oldVelocity;
            float oldVelocityY = dy / hyp * oldVelocity;
            if(Math.signum((float)velocityX) == Math.signum(oldVelocityX) && Math.signum((float)velocityY) == Math.signum(oldVelocityY)) {
               velocityX = (int)((float)velocityX + oldVelocityX);
               velocityY = (int)((float)velocityY + oldVelocityY);
            }
         }

         this.mState = 1;
         this.finished = false;
         this.currVelocity = (float)Math.sqrt((double)(velocityX * velocityX + velocityY * velocityY));
         // Worked example: a speed of 4000 px/s gives ln(0.4*4000/800)=ln 2. The duration is then
         // exp(0.6931/1.7305)*1000, about 1492 ms. The distance is 800*2^(2.7305/1.7305), about
         // 2388 px. A speed of zero gives log 0, which is negative infinity, so duration and
         // distance both become 0 and the next offset step finishes.
         double logVelocity = Math.log((double)(START_TENSION * this.currVelocity / INFLEXION));
         this.duration = (int)(Math.exp(logVelocity / ((double)DECELERATION_EXPONENT - 1.0D)) * 1000.0D);
         this.startTime = AnimationUtils.currentAnimationTimeMillis();
         this.startX = originX;
         this.startY = originY;
         // With zero speed, both coefficients fall back to 1 to avoid dividing by zero; the
         // distance is 0 in that case anyway.
         float coeffX = this.currVelocity == 0.0F ? 1.0F : (float)velocityX / this.currVelocity;
         float coeffY = this.currVelocity != 0.0F ? (float)velocityY / this.currVelocity : 1.0F;
         double inflexion = (double)INFLEXION;
         float exponent = DECELERATION_EXPONENT;
         int totalDistance = (int)(inflexion * Math.exp((double)exponent / ((double)exponent - 1.0D) * logVelocity));
         this.minX = lowX;
         this.maxX = highX;
         this.minY = lowY;
         this.maxY = highY;
         float distance = (float)totalDistance;
         this.finalX = Math.round(coeffX * distance);
         this.finalX += originX;
         // The end point is clamped to [min, max] on each axis; the computed positions are clamped
         // the same way, so a fling never leaves the bounds.
         this.finalX = Math.min(this.finalX, this.maxX);
         this.finalX = Math.max(this.finalX, this.minX);
         this.finalY = Math.round(distance * coeffY);
         this.finalY += originY;
         this.finalY = Math.min(this.finalY, this.maxY);
         this.finalY = Math.max(this.finalY, this.minY);
         return null;
      }
      case 5:
         this.finished = ((Boolean)args[0]).booleanValue();
         return null;
      case 6:
         // Returns the speed reduced linearly by the friction times an int from dispatch, divided
         // by 2000.
         return Float.valueOf(this.currVelocity - this.mFlingFriction * (float)((Integer)this.dispatch(244665)).intValue() / 2000.0F);
      case 7:
         return Integer.valueOf(this.currX);
      case 8:
         return Integer.valueOf(this.currY);
      case 9:
         return Integer.valueOf(this.duration);
      case 10:
         return Integer.valueOf(this.finalX);
      case 11:
         return Integer.valueOf(this.finalY);
      case 12:
         return Integer.valueOf(this.startX);
      case 13:
         return Integer.valueOf(this.startY);
      case 14:
         return Boolean.valueOf(this.finished);
      case 15: {
         float directionX = ((Float)args[0]).floatValue();
         float directionY = ((Float)args[1]).floatValue();
         // True only while unfinished and when both direction signs match the current travel
         // direction on each axis.
         return Boolean.valueOf(!this.finished && Math.signum(directionX) == Math.signum((float)(this.finalX - this.startX))
               && Math.signum(directionY) == Math.signum((float)(this.finalY - this.startY)));
      }
      case 16:
         this.finalX = ((Integer)args[0]).intValue();
         // deltaX is read only in state 0, so changing the final value in a fling moves only the
         // end point used by the snap and the finish check.
         this.deltaX = (float)(this.finalX - this.startX);
         this.finished = false;
         return null;
      case 17:
         this.finalY = ((Integer)args[0]).intValue();
         this.deltaY = (float)(this.finalY - this.startY);
         this.finished = false;
         return null;
      case 18:
         this.mFlingFriction = ((Float)this.handleCall(354116, ((Float)args[0]).floatValue())).floatValue();
         return null;
      case 19: {
         int fromX = ((Integer)args[0]).intValue();
         int fromY = ((Integer)args[1]).intValue();
         int dx = ((Integer)args[2]).intValue();
         int dy = ((Integer)args[3]).intValue();
         // Forwards the call with a fixed length of 250, the same value as DEFAULT_DURATION.
         this.dispatch(83714, fromX, fromY, dx, dy, 250);
         return null;
      }
      case 20: {
         int fromX = ((Integer)args[0]).intValue();
         int fromY = ((Integer)args[1]).intValue();
         int dx = ((Integer)args[2]).intValue();
         int dy = ((Integer)args[3]).intValue();
         int length = ((Integer)args[4]).intValue();
         this.mState = 0;
         this.finished = false;
         this.duration = length;
         this.startTime = AnimationUtils.currentAnimationTimeMillis();
         this.startX = fromX;
         this.startY = fromY;
         this.finalX = fromX + dx;
         this.finalY = fromY + dy;
         this.deltaX = (float)dx;
         this.deltaY = (float)dy;
         // A length of 0 gives an infinite reciprocal, but no step uses it, because elapsed <
         // duration is already false and the position snaps to the end.
         this.durationReciprocal = 1.0F / (float)this.duration;
         return null;
      }
      case 21:
         return Integer.valueOf((int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime));
      case 26: {
         float friction = ((Float)args[0]).floatValue();
         // 386.0878 is standard gravity in inches per second squared; multiplied by pixels per
         // inch and the friction, it gives a deceleration in pixels per second squared.
         return Float.valueOf(this.mPpi * 386.0878F * friction);
      }
      default:
         return null;
      }
   }

   public static Object viscousFluid(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 27: {
         // The input is stretched by SPLINE_SCALE (8), so input 1 becomes x=8.
         float x = ((Float)args[0]).floatValue() * SPLINE_SCALE;
         float value;
         if(x < 1.0F) {
            // Below x=1 the curve speeds up as x-(1-e^-x); from there on it approaches 1 as 1/e +
            // (1-e^(1-x))(1-1/e). Both branches equal 1/e at x=1, so the curve is continuous.
            value = x - (1.0F - (float)Math.exp((double)(-x)));
         } else {
            value = 0.36787945F + (1.0F - (float)Math.exp((double)(1.0F - x))) * 0.63212055F;
         }

         return Float.valueOf(value * NORMALIZE_SCALE);
      }
      default:
         return null;
      }
   }
}
