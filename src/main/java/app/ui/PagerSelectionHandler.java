/*
 * Applies a language selection made in a picker for a SentenceReader host. It logs the chosen
 * label, compares the next language with the current one, and chooses a radio id. It then updates
 * three PageFormatHost views from TranslateHelper with labels, an upper bound and the selection,
 * and stores the index, language and radio id on the host. A second view's labels are refreshed
 * only when a TranslateHelper flag is true.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PagerSelectionHandler implements SelectionCallback {

    public final SentenceReader host;

    public PagerSelectionHandler(SentenceReader host) {
        this.host = host;
    }

    @Override
    public void onItemAction(PageFormatHost page, int index, int position) {
        dispatch(402602, page, index, position);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3446: {
                PageFormatHost page = (PageFormatHost) args[0];
                ((Integer) args[1]).intValue();
                int position = (Integer) args[2];

                int index = position;
                // The logged label is the entry at index in a static array, so position must be
                // within that array.
                IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x53bc), (short) (SeedGenerator.nextInt() ^ 0x5ae4)) + ((String[]) SentenceReader.dispatchStatic(154553))[index], 3);

                int curLanguageIndex = (Integer) host.dispatch(186709);
                int curRadioIndex = (Integer) host.dispatch(476422);
                // The current language is read before the static call with index below.
                String curLang = (String) SentenceReader.dispatchStatic(341259, curLanguageIndex, curRadioIndex);
                String nextLang = (String) SentenceReader.dispatchStatic(373446, index);

                SentenceReader.dispatchStatic(193193, index);

                int curRadioId;
                boolean sameLang = nextLang.equals(curLang);
                // If the languages are equal, or the host check on the pair returns false, the
                // radio id comes from the LocaleLanguages entry for the index; otherwise it comes
                // from a static lookup on the next and current languages.
                if (sameLang || !((Boolean) host.dispatch(51518, nextLang, curLang))) {
                    LocaleLanguages localeLang = (LocaleLanguages) SentenceReader.dispatchStatic(341263, index);
                    curRadioId = (Integer) localeLang.dispatch(624488);
                } else {
                    curRadioId = (Integer) SentenceReader.dispatchStatic(521524, nextLang, curLang);
                }

                // TranslateHelper is queried separately before each of the three updates.
                PageFormatHost mainCu = (PageFormatHost) TranslateHelper.handleTranslate(379845);
                mainCu.applyLabels((String[]) SentenceReader.dispatchStatic(6486));
                PageFormatHost mainCu2 = (PageFormatHost) TranslateHelper.handleTranslate(379845);
                mainCu2.setUpperBound((Integer) SentenceReader.dispatchStatic(90179, index));
                PageFormatHost mainCu3 = (PageFormatHost) TranslateHelper.handleTranslate(379845);
                mainCu3.selectIndex(curRadioId);
                host.dispatch(206041, index);
                // The language is looked up again by index rather than reusing nextLang.
                host.dispatch(45090, (String) SentenceReader.dispatchStatic(373446, index));
                host.dispatch(527944, curRadioId);

                // The second view is updated only when this flag is true.
                if ((Boolean) TranslateHelper.handleTranslate(482852)) {
                    PageFormatHost no2Cu = (PageFormatHost) TranslateHelper.handleTranslate(360529);
                    no2Cu.applyLabels((String[]) SentenceReader.dispatchStatic(186746));
                }

                return null;
            }
        }
        return null;
    }

}
