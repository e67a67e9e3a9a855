package app.ui;

/** Language table number 4 of the translation screen: the language lists of {@link LanguageTable} under its own index. */
public class LanguageNameProvider extends LanguageTable {

    @Override
    public int getLanguageIndex() {
        return 4;
    }
}
