/*
 * Holds one hyperlink on a page: its order in the document, caption, URL, a rectangle at 100%
 * scale and the rectangle where it is currently drawn. Coordinates of -1 mean no value has been
 * set, and a caller fills the draw rectangle through setDrawBound after scaling.
 */
package com.lansabex.docviewer.apis.data;

public class HyperlinkInfo
{
    /**
     * 문서 내 순번
     */
    public int mOrderId;

    /**
     * 링크 설명
     */
    public String mCaption;

    /**
     * 링크 URL
     */
    public String mLinkUrl;

    /**
     * 화면 출력 배율이 100%일 때 좌표
     */
    public int mBaseLeft;
    public int mBaseTop;
    public int mBaseRight;
    public int mBaseBottom;

    /**
     * 현재 화면에 출력 되는 좌표
     */
    public int mDrawLeft;
    public int mDrawTop;
    public int mDrawRight;
    public int mDrawBottom;

    /**
     * Every field starts empty: numbers are -1 and strings are empty, so an unset link can be told
     * apart from one at coordinate 0.
     */
    public HyperlinkInfo()
    {
        initDocInfo();
    }

    /**
     * Only the base rectangle is given; the draw rectangle stays at -1 until setDrawBound is
     * called.
     */
    public HyperlinkInfo(int a_orderId, String a_caption, String a_linkUrl,
        int a_left, int a_top, int a_right, int a_bottom)
    {
        mOrderId = a_orderId;
        mCaption = a_caption;
        mLinkUrl = a_linkUrl;
        mBaseLeft = a_left;
        mBaseTop = a_top;
        mBaseRight = a_right;
        mBaseBottom = a_bottom;
        mDrawLeft = -1;
        mDrawTop = -1;
        mDrawRight = -1;
        mDrawBottom = -1;
    }

    private void initDocInfo()
    {
        mOrderId = -1;
        mCaption = "";
        mLinkUrl = "";
        mBaseLeft = -1;
        mBaseTop = -1;
        mBaseRight = -1;
        mBaseBottom = -1;
        mDrawLeft = -1;
        mDrawTop = -1;
        mDrawRight = -1;
        mDrawBottom = -1;
    }

    public int getBaseBottom()
    {
        return mBaseBottom;
    }

    public int getBaseLeft()
    {
        return mBaseLeft;
    }

    public int getBaseRight()
    {
        return mBaseRight;
    }

    public int getBaseTop()
    {
        return mBaseTop;
    }

    /**
     * 링크 설명을 반환한다.
     * 
     * @return 링크 설명
     */
    public String getCaption()
    {
        return mCaption;
    }

    public int getDrawBottom()
    {
        return mDrawBottom;
    }

    public int getDrawLeft()
    {
        return mDrawLeft;
    }

    public int getDrawRight()
    {
        return mDrawRight;
    }

    public int getDrawTop()
    {
        return mDrawTop;
    }

    public String getLinkUrl()
    {
        return mLinkUrl;
    }

    public int getOrderId()
    {
        return mOrderId;
    }

    /**
     * Replaces only the draw rectangle; the 100% base coordinates are unchanged, so the link can
     * be scaled again from them.
     */
    public void setDrawBound(int left, int top, int right, int bottom)
    {
        mDrawLeft = left;
        mDrawTop = top;
        mDrawRight = right;
        mDrawBottom = bottom;
    }
}
