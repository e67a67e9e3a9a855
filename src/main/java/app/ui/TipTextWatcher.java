/*
 * Watches a text field of a LookupFragment3. All three TextWatcher callbacks feed dispatchText
 * with their own keys. The on-change case shows or hides the fragment's cancel button and may
 * start a search.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class TipTextWatcher implements TextWatcher {
	public final LookupFragment3 fragment;

public TipTextWatcher(LookupFragment3 fragment) {
		this.fragment = fragment;
	}

@Override
public void afterTextChanged(Editable editable) {
	dispatchText(46052, editable);
}

@Override
public void beforeTextChanged(CharSequence text, int start, int count,
		int after) {
	dispatchText(445308, text,start,count,after);
}


private Object dispatchText(int key, Object...  beh) {
	switch(key%(0x2d86ed1b^KeyProvider.keyValue())) {
	case 986: {
	    Editable editable=(Editable)  beh[0];
	    break;
	}
	case 1086: {
		CharSequence text=(CharSequence)  beh[0];
	    int start=(int)  beh[1];
		int count=(int)  beh[2];
		int after=(int)  beh[3];
	    break;
	}
	case 4473: {
		CharSequence text=(CharSequence)  beh[0];
		int start=(int)  beh[1];
		int before=(int)  beh[2];
		int count=(int)  beh[3];
		// Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so an empty field hides the button
		// while keeping its space in the layout.
		if ((text != null) && (text.length() > 0))
	      this.fragment.cancelButton.setVisibility(0);
		else
	      this.fragment.cancelButton.setVisibility(4);
	    // When lookupType is 1004 no search runs while typing; otherwise every change searches
	    // with the full current text.
	    if (this.fragment.lookupType != 1004)
	      this.fragment.searchAndCount(text.toString());
	    break;
	}
	default:
		return null;
	}
	return null;
}

@Override
public void onTextChanged(CharSequence text, int start, int before, int count) {
	dispatchText(332811, text,start,before,count);
	
}

public Object dispatch(int key, Object... args) {
	return dispatchText(key, args);
}
}
