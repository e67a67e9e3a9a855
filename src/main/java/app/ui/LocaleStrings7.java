package app.ui;

/** Language table number 11 of the translation screen: the language lists of {@link LanguageTable} under its own index. */
public class LocaleStrings7 extends LanguageTable {

    @Override
    public int getLanguageIndex() {
        return 11;
    }
}
