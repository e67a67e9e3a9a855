package app.ui;

/** Language table number 1 of the translation screen: the language lists of {@link LanguageTable} under its own index. */
public class LocaleStrings5 extends LanguageTable {

    @Override
    public int getLanguageIndex() {
        return 1;
    }
}
