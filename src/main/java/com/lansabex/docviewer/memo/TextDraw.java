/*
 * Holds one text entry for a memo: position, string, colour, alignment, a bitmask of font styles,
 * size and wrap width values, a scale and an inverse flag. The fields are public and can be set
 * directly or through the setters, and nothing is validated. The style helpers compute a new mask
 * from mStyle and a mask passed in, but they do not store it. A change only takes effect once the
 * result is passed to setStyle.
 */
package com.lansabex.docviewer.memo;

/**
 * 메모에 입력할 Text 데이터
 */
public class TextDraw {

    /** INNER VARIABLES **/
    public int mX;
    public int mY;
    public String mText;
    public int mColor;
    public int mStyle;
    /**
     * Alignment is meant to be one of the ALIGN_ constants, but setAlign accepts any int
     * unchanged.
     */
    public int mAlign = ALIGN_LEFT;        // default : ALIGN_LEFT
    public int mBaseSizeMemo;
    public int mWrapWidthMemo;
    public float mScale;       // TEXT 사이즈 Scale 값
    public boolean mInverse;   // TEXT 를 반전 시킬 것인지 여부 !

    /** Align **/
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    /** Font Style (Bitmask !) **/
    public static final int STYLE_NONE = 0;
    /**
     * Each style is a single bit, so styles combine with OR: BOLD|UNDERLINE is 5, and STYLE_NONE
     * (0) means no bit is set.
     */
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;
    public static final int STYLE_UNDERLINE = 4;

    /*************************************************************************/
    /** SETTTER **/
    /*************************************************************************/
    public void setX(int x) {
        mX = x;
    }

    public void setY(int y) {
        mY = y;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setAlign(int align) {
        mAlign = align;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public void setBaseSizeMemo(int size) { mBaseSizeMemo = size; }

    public void setWrapWidthMemo(int width) {
        mWrapWidthMemo = width;
    }

    public void setScale(float scale){
        mScale = scale;
    }

    public void setInverse(boolean bIsInverse) {
        mInverse = bIsInverse;
    }

    /*************************************************************************/
    /** GETTER **/
    /*************************************************************************/
    public int getX() {
        return mX;
    }

    public int getY() { return mY; }

    public String getText() {
        return mText;
    }

    public int getAlign() {
        return mAlign;
    }

    public int getColor() {
        return mColor;
    }

    public int getStyle() {
        return mStyle;
    }

    public int getBaseSizeMemo() {
        return mBaseSizeMemo;
    }

    public int getWrapWidthMemo() { return mWrapWidthMemo; }

    public float getScale() { return mScale; }

    public boolean isInverse() { return mInverse; }

    /*************************************************************************/
    /** Style Manipulation Method (TOGGLE / ADD / REMOVE) **/
    /*************************************************************************/
    public int toggleStyle(int mask) {
        // Flips the given bits. With mStyle 3 (bold and italic), toggleStyle(STYLE_BOLD) returns
        // 2, and mStyle itself stays 3.
        return mStyle ^ mask;
    }

    /** style 추가 **/
    public int addStyle(int mask) {
        return mStyle | mask;
    }

    /** remove style **/
    public int removeStyle(int mask) {
        // Clears the given bits: with mStyle 7 and mask STYLE_ITALIC the result is 5.
        return mStyle & (~mask);
    }

    /** Query **/
    public boolean hasStyle(int mask) {
        // True when any bit of the mask is set. hasStyle(STYLE_BOLD | STYLE_ITALIC) is true for
        // bold alone, and a mask of 0 always gives false.
        return (mStyle & mask) != 0;
    }
}
