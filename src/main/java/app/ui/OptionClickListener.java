package app.ui;

import android.view.View;

public class OptionClickListener implements View.OnClickListener {
    public final MailItemViewHolder2 host;
    public final boolean showIcon;
    public final String text;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(454551, view);
    }

    public OptionClickListener(MailItemViewHolder2 mailItemViewHolder, String str, boolean z) {
        this.host = mailItemViewHolder;
        this.text = str;
        this.showIcon = z;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891:
                View view = (View) objArr[0];
                if (((LookupItemCallbacks) CursorListAdapter.accessState(206061, this.host.adapter)) != null) {
                    ((LookupItemCallbacks) CursorListAdapter.accessState(206061, this.host.adapter)).showItemLabel(view, this.text, 2, this.showIcon);
                    break;
                }
                break;
        }
        return null;
    }
}
