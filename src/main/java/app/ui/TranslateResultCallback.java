package app.ui;

import android.text.TextUtils;
import android.webkit.ValueCallback;

// Receives the language the body's script reports for the translated text and hands it to the translate
// settings, as the translation result does (TranslateFragment: settings.dispatch(90165, language, ...)); the
// settings answer through TranslateSettingCallback, which reopens the translate setting dialog.
public class TranslateResultCallback implements ValueCallback {
    public final TranslateFragment owner;

    public TranslateResultCallback(TranslateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onReceiveValue(Object value) {
        String language = (String) value;
        if (TextUtils.isEmpty(language)) {
            return;
        }
        owner.settings.dispatch(90165, language, new TranslateSettingCallback(this));
    }
}
