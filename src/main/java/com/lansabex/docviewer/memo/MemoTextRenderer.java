/*
 * Lays out and paints TextDraw boxes with StaticLayout, and can turn the same soft line wraps into
 * explicit newlines. drawOne scales the base size, derives padding from it and wraps the text
 * inside the padded wrap width. It then rebuilds the layout at the widest line, so the box fits
 * its text. bakeHardWraps repeats the same size, style, alignment and wrap width, so its newlines
 * fall where drawOne breaks lines.
 */
package com.lansabex.docviewer.memo;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws text boxes into a per-page memo canvas.
 */
public final class MemoTextRenderer {
	/**
	 * Padding on each side of the box, as a fraction of the font size.
	 */
	public static final float PAD_RATIO = 0.375f;
	public static volatile Typeface sTypeface = null;

	public static void setTypeface(android.graphics.Typeface tf) { sTypeface = tf; }

	public static Layout.Alignment alignmentOf(int align) {
		// 0 maps to normal, 2 to opposite, and every other value, including 1, to centered.
		switch (align) {
			case 0: return Layout.Alignment.ALIGN_NORMAL;
			case 2: return Layout.Alignment.ALIGN_OPPOSITE;
			default: return Layout.Alignment.ALIGN_CENTER;
		}
	}

	public static void applyStyle(TextPaint p, int style) {
		int s = 0;
		if ((style & 1) != 0) s |= Typeface.BOLD;
		if ((style & 2) != 0) s |= Typeface.ITALIC;

		Typeface base = (sTypeface != null) ? sTypeface : Typeface.DEFAULT;
		Typeface tf = Typeface.create(base, s);
		p.setTypeface(tf);

		// fake whatever the typeface cannot render natively
		int needed = s & ~tf.getStyle();
		p.setFakeBoldText((needed & Typeface.BOLD) != 0);
		p.setTextSkewX((needed & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);

		p.setUnderlineText((style & 4) != 0);
	}

	public static void draw(Canvas canvas, TextListDraw list) {
		if (list == null || canvas == null) return;
		for (TextDraw t : list.getTextList()) {
			drawOne(canvas, t);
		}
	}

	public static void drawOne(Canvas canvas, TextDraw t) {
		if (t == null) return;
		String text = t.getText();
		if (text == null) text = "";

		// font size in memo px: base size times the per-object scale
		final float sizeMemo = t.getBaseSizeMemo() * t.getScale();
		if (sizeMemo <= 0) return;

		// With base 20 and scale 1.5, the size is 30 and the padding 11.25; a wrap width of 200
		// then gives round(300 - 22.5) = 278 px for the text column.
		final float padPx = PAD_RATIO * sizeMemo;

		TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(sizeMemo);
		applyStyle(paint, t.getStyle());
		paint.setColor(t.isInverse() ? 0xFFFFFFFF : t.getColor());

		Layout.Alignment align = alignmentOf(t.getAlign());

		// wrap inside the padded column, then shrink the box to the widest line
		int wrapInner = Math.round(t.getWrapWidthMemo() * t.getScale() - 2f * padPx);
		// Keeps the layout width positive when the padding is as wide as the wrap width or wider.
		if (wrapInner < 1) wrapInner = 1;
		StaticLayout wrapDummy = buildLayout(text, paint, wrapInner, align);

		int maxLineW = 0;
		for (int i = 0; i < wrapDummy.getLineCount(); i++) {
			maxLineW = Math.max(maxLineW, (int) Math.ceil(wrapDummy.getLineWidth(i)));
		}
		int inner = maxLineW < 1 ? 1 : maxLineW;

		StaticLayout layout = buildLayout(text, paint, inner, align);

		final float ox = t.getX();
		final float oy = t.getY();
		final float boxW = inner + 2f * padPx;
		final float boxH = layout.getHeight() + 2f * padPx;

		canvas.save();
		try {
			// Inverse mode fills the padded box with the text color and draws the text in white on
			// top.
			if (t.isInverse()) {
				Paint fill = new Paint();
				fill.setColor(t.getColor());
				fill.setStyle(Paint.Style.FILL);
				canvas.drawRect(ox, oy, ox + boxW, oy + boxH, fill);
			}
			// save and restore in finally keep this translation from carrying over into later
			// draws on the shared canvas.
			canvas.translate(ox + padPx, oy + padPx);
			layout.draw(canvas);
		} finally {
			canvas.restore();
		}
	}

	public static StaticLayout buildLayout(String text, TextPaint paint, int inner,
			Layout.Alignment align) {
		StaticLayout layout;
		// Both branches use the same spacing and include-pad settings, so line breaks do not
		// depend on the platform version.
		if (Build.VERSION.SDK_INT >= 23) {
			StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), paint, inner)
					.setAlignment(align)
					.setLineSpacing(0.0f, 1.0f)
					.setIncludePad(true);
			layout = b.build();
		} else {
			layout = new StaticLayout(text, paint, inner, align, 1.0f, 0.0f, true);
		}
		return layout;
	}

	public static String bakeHardWraps(TextDraw td) {
		if (td == null) return "";
		String text = td.getText();
		if (text == null || text.isEmpty()) return text == null ? "" : text;

		final float sizeMemo = td.getBaseSizeMemo() * td.getScale();
		if (sizeMemo <= 0) return text;

		TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(sizeMemo);
		applyStyle(paint, td.getStyle());
		Layout.Alignment align = alignmentOf(td.getAlign());

		int inner = Math.round(td.getWrapWidthMemo() * td.getScale() - 2f * (PAD_RATIO * sizeMemo));
		if (inner < 1) inner = 1;
		return insertHardBreaks(text, buildLayout(text, paint, inner, align));
	}

	public static String insertHardBreaks(String text, Layout layout) {
		int lineCount = layout.getLineCount();
		StringBuilder sb = new StringBuilder(text.length() + lineCount);
		for (int i = 0; i < lineCount; i++) {
			int ls = layout.getLineStart(i);
			int le = layout.getLineEnd(i);
			// A line that already ends in a newline is copied unchanged, keeping its own break.
			if (le > ls && text.charAt(le - 1) == '\n') {
				sb.append(text, ls, le);
				continue;
			}
			// A soft-wrapped line is cut at its visible end, which drops trailing spaces, and gets
			// a newline unless it is the last line. For example, "hello world" wrapped after the
			// space becomes "hello\nworld".
			int ve = layout.getLineVisibleEnd(i);
			if (ve < ls) ve = ls;
			sb.append(text, ls, ve);
			if (i < lineCount - 1) sb.append('\n');
		}
		return sb.toString();
	}
}
