package app.ui;

/** Language table number 14 of the translation screen: the language lists of {@link LanguageTable} under its own index. */
public class LocaleLookup extends LanguageTable {

    @Override
    public int getLanguageIndex() {
        return 14;
    }
}
