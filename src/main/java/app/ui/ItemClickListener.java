/*
 * Handles a tap on a RecyclerView row inside a MessageBottomSheetFragment. It first lets the
 * LookupFragment run one action, then takes the card item at the tapped position. It then picks
 * one of two LookupFragment actions, depending on whether MailDataSource reports an account for
 * the fragment's lookup info. The bottom sheet is dismissed after either choice.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;

public class ItemClickListener implements RecyclerItemClickListener4 {


    public final LookupFragment dataSource;

    public final MessageBottomSheetFragment dialog;






    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }



    @Override
    public void onItemClicked(RecyclerView recyclerView, int n, View view) {
        this.dispatchInternal(165066, recyclerView, n, view);
    }



    public ItemClickListener(LookupFragment lookupFragment, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.dataSource = lookupFragment;
        this.dialog = messageBottomSheetFragment;
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        // An unmatched remainder does nothing, so the sheet stays open.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116: {
                RecyclerView recyclerView = (RecyclerView) objectArray[0];
                // The position arrives boxed in the argument array and is unboxed here.
                int n2 = (Integer) objectArray[1];
                View view = (View) objectArray[2];
                this.dataSource.dispatch(135426);
                // The tapped position indexes getCardItems() directly, so it must lie within that
                // list's range.
                ListItem listItem = (ListItem) this.dataSource.getCardItems().get(n2);
                // The account check uses the application context and cardData.lookupInfo. The same
                // list item is handed to whichever action is chosen.
                if (((MailDataSource) MailDataSource.getInstance(579456)).hasAccount(MDApp.getAppContext(), this.dataSource.cardData.lookupInfo)) {
                    this.dataSource.dispatch(219132, listItem);
                } else {
                    this.dataSource.dispatch(206253, listItem);
                }
                // The dismiss is reached only if the steps above did not throw.
                this.dialog.dismiss();
            }
        }
        return null;
    }
}
