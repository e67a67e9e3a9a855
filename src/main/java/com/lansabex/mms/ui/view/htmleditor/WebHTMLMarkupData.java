/*
 * Holds one piece of editor content in several forms: an HTML fragment, plain text, a charset
 * name, and the WebSubPart list of embedded resources. Each field also has a setter and a getter
 * that store and return the same reference unchanged.
 */
package com.lansabex.mms.ui.view.htmleditor;

import java.util.Vector;

public class WebHTMLMarkupData {
	public Vector<WebSubPart> mSubPartList;
	public String mCharSet;
    public String mHTMLFragment;
    public String mPlainText;
    
    public void setSubPartList(Vector<WebSubPart> subPartList) {
    	mSubPartList = subPartList;
    }
    
    public Vector<WebSubPart> subPartList() {
    	return mSubPartList;
    }
    
    public void setCharSet(String charSet) {
    	mCharSet = charSet;
    }
    
    public String charSet() {
    	return mCharSet;
    }
    
    public void setHTMLFragment(String htmlFragment) {
    	mHTMLFragment = htmlFragment;
    }
    
    public String htmlFragment() {
    	return mHTMLFragment;
    }
    
    public void setPlainText(String plainText) {
    	mPlainText = plainText;
    }
    
    public String plainText() {
    	return mPlainText;
    }
}
