/*
 * Dialog button listener that hands the members of a LookupChatFragment to the fragment's
 * listener. When the fragment's dispatch reports 20000, the list goes as-is through onSingle;
 * otherwise each member is wrapped in a ShareData and the new list is sent through onMultiple. The
 * pressed button index is read but not used.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

public class DialogOkListener2 implements DialogInterface.OnClickListener {
    public final LookupChatFragment presenter;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(448112, dialogInterface, Integer.valueOf(i));
    }

    public DialogOkListener2(LookupChatFragment lookupChatFragment) {
        this.presenter = lookupChatFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // The result is unboxed before the comparison, so a null result would throw
                // NullPointerException.
                if (((Integer) this.presenter.dispatch(515049)).intValue() == 20000) {
                    this.presenter.listener.onSingle(LookupChatFragment.getMembers(this.presenter));
                    break;
                }
                ArrayList<ShareData> arrayList = new ArrayList<>();
                // getMembers is called again on each pass, so the bound follows the list's current
                // size; each element is cast to ContentModel, and any other type throws
                // ClassCastException.
                for (int i2 = 0; i2 < LookupChatFragment.getMembers(this.presenter).size(); i2++) {
                    arrayList.add(new ShareData((ContentModel) LookupChatFragment.getMembers(this.presenter).get(i2)));
                }
                this.presenter.listener.onMultiple(arrayList);
                break;
        }
        return null;
    }
}
