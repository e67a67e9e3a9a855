/*
 * Holds one memo text's position, scale, sizes, text, color, alignment, style and inverse flag.
 * Align, style and inverse are set as numbers or booleans but read back as strings through
 * String.valueOf. For example, align 1 becomes "1" and inverse true becomes "true".
 */
package requestdata;

import java.io.Serializable;

/**
 * One memo text as sent, written as textDraw. The scale is in millionths (scalePpm).
 */
public class TextDraw2 implements Serializable {
    public static final long serialVersionUID = 1L;

    public int mX;
    public int mY;
    /**
     * Stored exactly as given, and getScalePpm returns it unchanged. A caller must therefore
     * already pass millionths, for example 1500000 for one and a half times.
     */
    public int mScale;
    public int mBaseSize;
    public int mWrapWidth;
    public String mText;
    public String mColor;
    /**
     * mAlign and mStyle are plain ints with no range check here; any value is passed through as
     * its decimal text.
     */
    public int mAlign;
    public int mStyle;
    public boolean mInverse;

    public int getX() {
        return mX;
    }

    public void setX(int x) {
        mX = x;
    }

    public int getY() {
        return mY;
    }

    public void setY(int y) {
        mY = y;
    }

    public int getScalePpm() {
        return mScale;
    }

    public void setScale(int scale) {
        mScale = scale;
    }

    public int getBaseSizeMemo() {
        return mBaseSize;
    }

    public void setBaseSize(int baseSize) {
        mBaseSize = baseSize;
    }

    public int getWrapWidthMemo() {
        return mWrapWidth;
    }

    public void setWrapWidth(int wrapWidth) {
        mWrapWidth = wrapWidth;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public String getAlign() {
        return String.valueOf(mAlign);
    }

    public void setAlign(int align) {
        mAlign = align;
    }

    public String getStyle() {
        return String.valueOf(mStyle);
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public String getInverse() {
        return String.valueOf(mInverse);
    }

    public void setInverse(boolean inverse) {
        mInverse = inverse;
    }
}
