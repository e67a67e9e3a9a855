package app.ui;

import android.view.View;

// The menu button beside a translated mail: opens the same translate settings as the translate button.
public class TranslateMenuClickListener implements View.OnClickListener {
    public final MailViewFragment2 host;

    public TranslateMenuClickListener(MailViewFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        new TranslateSettingClickListener(host).onClick(view);
    }
}
