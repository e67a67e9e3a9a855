package app.ui;

/** Language table number 3 of the translation screen: the language lists of {@link LanguageTable} under its own index. */
public class LocaleStrings6 extends LanguageTable {

    @Override
    public int getLanguageIndex() {
        return 3;
    }
}
