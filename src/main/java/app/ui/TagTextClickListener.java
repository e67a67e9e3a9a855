/*
 * Copies the clicked view's tag into the host SearchPanel's searchEdit field. onClick routes the
 * view through handleAction, whose case casts the tag to String, so a tag of any other type throws
 * ClassCastException.
 */
package app.ui;

import android.view.View;

public class TagTextClickListener implements View.OnClickListener {
    public final SearchPanel host;

    public Object dispatch(int a, Object...b){
        // call proxy
        return handleAction(a, b);
    }

    @Override
    public void onClick(View view) {
        handleAction(126213, view);
    }

    public TagTextClickListener(SearchPanel setting2) {
        host = setting2;
    }

    private Object handleAction(int opcode, Object... args) {
        // Remainders other than 3891 are ignored.
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 3891: {
                View view = (View) args[0];
                host.searchEdit.setText((String) view.getTag());
                return null;
            }
            default:
                return null;
        }
    }
}
