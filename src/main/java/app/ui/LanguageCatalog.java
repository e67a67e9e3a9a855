package app.ui;

/** Language table number 2 of the translation screen: the language lists of {@link LanguageTable} under its own index. */
public class LanguageCatalog extends LanguageTable {

    @Override
    public int getLanguageIndex() {
        return 2;
    }
}
