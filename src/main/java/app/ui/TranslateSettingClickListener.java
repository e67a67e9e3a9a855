/*
 * On click, prepares a MailViewFragment2 for translation and configures the SentenceReader objects
 * it returns. It finds the index of a fragment string in a list of names and picks that name or an
 * empty string. It takes the device language, replaced by a decoded value when lookupLanguage
 * flags the locale, and passes a Copilot flag, a fixed true, a fragment string, the language, the
 * chosen name and a second name found by language to the readers. It ends with one more call on
 * the fragment.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;

import java.util.Locale;

public class TranslateSettingClickListener
implements View.OnClickListener {
    public final MailViewFragment2 settingsHolder;

    public TranslateSettingClickListener(MailViewFragment2 mailViewFragment2) {
        this.settingsHolder = mailViewFragment2;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }

    @Override
    public void onClick(View view) {
        this.handleEvent(396609, view);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        int n2 = 0x2D86ED1B ^ RuntimeState.initCachedValue();
        switch (n % n2) {
            case 3891: {
                View view = (View)objectArray[0];
                Locale locale = MDApp.getDeviceLocale();
                MailViewFragment2.dispatchStatic(554132, this.settingsHolder);
                int n3 = (Integer)SentenceReader.dispatchStatic(463579, (String)MailViewFragment2.dispatchStatic(251544, this.settingsHolder));
                String[] stringArray = (String[])SentenceReader.dispatchStatic(154553);
                // Index bounds check: only 0 to length - 1 picks a name, so an index of -1 for an
                // unknown string gives "".
                String string = n3 > -1 && n3 < stringArray.length ? stringArray[n3] : "";
                String language = locale.getLanguage();
                boolean bl5 = (Boolean)LocaleLanguages.lookupLanguage(360544, locale);
                if (bl5) {
                    int n6 = SplitMixGenerator.nextInt();
                    language = BufferAndMathUtils.transformText("", (short)(n6 ^ 0xFFFFA1DC), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB5BA));
                }
                ((Boolean)MailViewFragment2.dispatchStatic(283737, this.settingsHolder, true)).booleanValue();
                ((SentenceReader)MailViewFragment2.dispatchStatic(438250, this.settingsHolder)).dispatch(296168, MDApp.isSupportCopilotTranslate() && this.settingsHolder.isCopilotTranslate());
                ((SentenceReader)MailViewFragment2.dispatchStatic(109913, this.settingsHolder)).dispatch(45098, true);
                ((SentenceReader)MailViewFragment2.dispatchStatic(412501, this.settingsHolder)).dispatch(386304, (String)MailViewFragment2.dispatchStatic(451128, this.settingsHolder));
                ((SentenceReader)MailViewFragment2.dispatchStatic(341684, this.settingsHolder)).dispatch(160977, language);
                ((SentenceReader)MailViewFragment2.dispatchStatic(521950, this.settingsHolder)).dispatch(360554, string);
                ((SentenceReader)MailViewFragment2.dispatchStatic(26225, this.settingsHolder)).dispatch(64409, stringArray[(Integer)SentenceReader.dispatchStatic(463579, language)]);
                // The final fragment call comes after every reader has been configured.
                MailViewFragment2.dispatchStatic(354564, this.settingsHolder);
            }
        }
        return null;
    }
}
