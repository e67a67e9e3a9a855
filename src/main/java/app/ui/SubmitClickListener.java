/*
 * On click, reads a string from the owning MailViewFragment through call id 592737. When it is
 * null or empty, the invitation is shown for the mail's address together with a built string.
 * Otherwise the string read through 296578 is submitted.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

public class SubmitClickListener implements View.OnClickListener {
    public final MailViewFragment owner;
    public SubmitClickListener(MailViewFragment owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both take the
        // invitation branch.
        if (TextUtils.isEmpty(((String)MailViewFragment.dispatchStatic(592737, owner)))) {
            owner.showInvitation(owner.mMail.address, ReflectionStrings.decodeXor("", (short)  (SplitMixGenerator.nextInt()^0x7c22)));
        } else {
            owner.submit(((String)MailViewFragment.dispatchStatic(296578, owner)));
        }
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3891: View v = (View)args[0];if (TextUtils.isEmpty(((String)MailViewFragment.dispatchStatic(592737, owner)))) {
            owner.showInvitation(owner.mMail.address, ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt()^0x7c22)));
        } else {
            owner.submit(((String)MailViewFragment.dispatchStatic(296578, owner)));
        }break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
