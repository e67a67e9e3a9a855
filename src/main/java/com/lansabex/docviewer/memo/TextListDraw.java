/*
 * Keeps an ordered list of TextDraw entries as a memo action. The list can be supplied by the
 * caller or replaced later, and addText creates it if it is null.
 */
package com.lansabex.docviewer.memo;

import java.util.ArrayList;

/**
 * TXT 정보 리스트
 */
public class TextListDraw extends MemoAction {
    public ArrayList<TextDraw> mTextList;

    public TextListDraw() {
        mTextList = new ArrayList<TextDraw>();
    }

    public TextListDraw (ArrayList<TextDraw> listPath) {
        this.mTextList = listPath;
    }

    public void addText(TextDraw text) {
        if(this.mTextList == null) this.mTextList = new ArrayList<TextDraw>();
        mTextList.add(text);
    }

    public void setTextList(ArrayList<TextDraw> listPath) {
        this.mTextList = listPath;
    }

    public ArrayList<TextDraw> getTextList() {
        return this.mTextList;
    }
}
