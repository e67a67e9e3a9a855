/*
 * Draws an inline image as a square of side size, centered vertically on the surrounding text,
 * without letting the image change the line height. getSize reports the square's width and copies
 * the paint's font metrics, and draw offsets the drawable from the line bottom. Both fetch the
 * drawable through a weakly cached reference.
 */
package com.lansabex.mms.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
   public WeakReference<Drawable> mDrawableRef;
   public int size;

   public CenteredImageSpan(Drawable b) {
      // Uses the drawable's intrinsic height as the side of the square.
      this(b, b.getIntrinsicHeight());
   }

   public CenteredImageSpan(Drawable b, int size) {
      super(b);
      this.size = size;
      // Bounds are fixed here, so getSize and draw both read this square.
      b.setBounds(0, 0, this.size, this.size);
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Drawable d = this.getCachedDrawable();
      Rect rect = d.getBounds();
      // Copying the paint's metrics keeps the line as tall as the font, not the image.
      if (fm != null) {
         Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
         fm.ascent = pfm.ascent;
         fm.descent = pfm.descent;
         fm.top = pfm.top;
         fm.bottom = pfm.bottom;
      }

      return rect.right;
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Drawable d = this.getCachedDrawable();
      canvas.save();
      // Example: size 40, ascent -30, descent 8 and bottom 100 give 60 + (40 - 8 - 30) / 2 = 61.
      // The image spans 61 to 101 with its center at 81, which is half the 38-pixel text height
      // above the bottom.
      int transY = bottom - d.getBounds().bottom;
      int h = this.size;
      int fmAccent = paint.getFontMetricsInt().ascent;
      int fmDescent = paint.getFontMetricsInt().descent;
      transY += (h - fmDescent + fmAccent) / 2;
      canvas.translate(x, (float)transY);
      d.draw(canvas);
      canvas.restore();
   }

   private Drawable getCachedDrawable() {
      WeakReference<Drawable> wr = this.mDrawableRef;
      Drawable d = null;
      if (wr != null) {
         d = (Drawable)this.mDrawableRef.get();
      }

      // The weak reference may be cleared or not yet set; in that case getDrawable is asked again
      // and its result is cached.
      if (d == null) {
         d = this.getDrawable();
         this.mDrawableRef = new WeakReference<>(d);
      }

      return (Drawable)d;
   }
}
