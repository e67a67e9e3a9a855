package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public SearchEditorActionListener(MailViewFragment2 owner, EditText searchTextView)
    {
        this.owner = owner;

        this.searchField = searchTextView;
    }
    public final EditText searchField;
    public final MailViewFragment2 owner;

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (boolean) handleEvent(87721, v, actionId, event);
    }

    private Object handleEvent(int i, Object... args)
    {
        Object returnValue = null;
        switch(i % (0x2d86ed1b ^ DispatchKey.value())) {

            case 4027:
                TextView v = (TextView) args[0];
                int actionId = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];

                MailViewFragment2.dispatchStatic(232220, owner, searchField.getText().toString());
                returnValue = false;
                break;
            default:
                break;
        }
        return returnValue;
    }
}
