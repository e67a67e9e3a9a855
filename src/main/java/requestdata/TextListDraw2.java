package requestdata;

import java.util.ArrayList;

/**
 * The memo texts of one text action, written as textListDraw.
 */
public class TextListDraw2 implements DrawItem {
    public static final long serialVersionUID = 1L;

    public ArrayList<TextDraw2> mTextList = new ArrayList<TextDraw2>();

    public void addText(TextDraw2 text) {
        mTextList.add(text);
    }

    public ArrayList<TextDraw2> getTextList() {
        return mTextList;
    }
}
