/*
 * Input filter that blocks any edit bringing in whitespace. handleEvent applies the same rule by
 * call id.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class NoWhitespaceFilter implements InputFilter {
    public final PasswordChangeActivity owner;
    public NoWhitespaceFilter(PasswordChangeActivity owner){
        this.owner = owner;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only chars in the range start to end are new input. One whitespace char there discards
        // the whole insertion by returning an empty string. For example, pasting "ab c" inserts
        // nothing at all.
        for (int i = start; i < end; i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                source = "";
                break;
            }
        }
        // Returning source unchanged accepts the edit exactly as typed.
        return source;}

	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 1840: CharSequence source = (java.lang.CharSequence)args[0];int start = (Integer)args[1];int end = (Integer)args[2];android.text.Spanned dest = (android.text.Spanned)args[3];int dstart = (Integer)args[4];int dend = (Integer)args[5];for (int i = start; i < end; i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                source = "";
                break;
            }
        }return source;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
