/*
 * Fades a view laid out by a CoordinatorLayout, making it fully opaque on each nested scroll step.
 * When a nested scroll stops, a fade to transparent is handed to a lazily created Handler along
 * with a 1000 ms argument. The Handler is shared between scrolls, and starting a new nested scroll
 * removes its messages with what code 0. The hand-off uses reflection: it looks up a two-parameter
 * method whose second parameter is a long and invokes it on the Handler with the fade-out task and
 * the delay.
 */
package com.lansabex.mms.ui.util;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.Codec;
import app.ui.CharStream;
import app.ui.HashUtil;
import app.ui.MersenneRandom;
import app.ui.SplitMixGenerator;

public class FilterButtonBehaviour extends CoordinatorLayout.Behavior<View> {
   /**
    * Created on the first stop of a nested scroll, so it is null before then and
    * onStartNestedScroll has nothing to clear.
    */
   public Handler handler;

   public FilterButtonBehaviour() {
   }

   public FilterButtonBehaviour(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
      if (this.handler != null) {
         this.handler.removeMessages(0);
      }

      // Only a purely vertical scroll, axis value 2, is accepted; a horizontal scroll (1) or one
      // reporting both axes (3) is refused, and onNestedScroll and onStopNestedScroll are then not
      // sent here for that scroll.
      return axes == 2;
   }

   @Override
   public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
      super.onStopNestedScroll(coordinatorLayout, child, target, type);
      // The 1000 becomes the long delay argument of the reflective call.
      this.postFadeOut(child, 1000);
   }

   @Override
   public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
      super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
      // Runs on every scroll step, so the view returns to full opacity while scrolling continues.
      this.fadeIn(child);
   }

   private void fadeOut(View view) {
      // Uses the view's property animator with its default duration.
      view.animate().alpha(0.0F).start();
   }

   private void postFadeOut(final View view, int durationMillis) {
      try {
         if (this.handler == null) {
            // The no-argument constructor binds the Handler to the calling thread's looper, which
            // here is the thread delivering the nested scroll callbacks.
            this.handler = new Handler();
         }

         Handler handler = this.handler;
         Runnable fadeOutTask = new Runnable() {
            @Override
            public void run() {
               // Captures the child passed to onStopNestedScroll, so the fade applies to that
               // view.
               FilterButtonBehaviour.this.fadeOut(view);
            }
         };
         long delay = durationMillis;
         Class<?> targetClass = Class.forName(HashUtil.decode("", (short)(MersenneRandom.nextSeed() ^ 0x2358),
               (short)(MersenneRandom.nextSeed() ^ 0x2b27)));
         Class[] parameterTypes = new Class[2];
         short key = (short)(SplitMixGenerator.nextSeed() ^ 0xffff864c);
         int[] codes = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;
         // Decodes the type of the first parameter
         while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.forChar(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
            length++;
         }
         parameterTypes[0] = Class.forName(new String(codes, 0, length));
         // The second parameter type is the primitive long, matching the boxed delay in args
         // below.
         parameterTypes[1] = long.class;
         Object[] args = {fadeOutTask, delay};
         short nameKey = (short)(MersenneRandom.nextSeed() ^ 0x3261);
         int[] nameCodes = new int["".length()];
         CharStream nameStream = new CharStream("");
         int nameLength = 0;
         // Decodes the name of the method to invoke
         while (nameStream.hasNext()) {
            int codePoint = nameStream.next();
            Codec codec = Codec.forChar(codePoint);
            nameCodes[nameLength] = codec.encode((nameKey ^ nameLength) + codec.decode(codePoint));
            nameLength++;
         }
         Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
         try {
            method.setAccessible(true);
            // Invoked on the shared Handler with the fade-out task and the delay; an
            // InvocationTargetException is unwrapped to its cause.
            method.invoke(handler, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      } catch (Throwable thrown) {
         // Any failure here, the reflective lookup included, propagates unchecked out of
         // onStopNestedScroll.
         throw rethrow(thrown);
      }
   }

   private void fadeIn(View view) {
      view.animate().alpha(1.0F).start();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
