package app.ui;

/** Language table number 13 of the translation screen: the language lists of {@link LanguageTable} under its own index. */
public class LocaleStrings4 extends LanguageTable {

    @Override
    public int getLanguageIndex() {
        return 13;
    }
}
