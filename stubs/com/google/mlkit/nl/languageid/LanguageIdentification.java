// Stand-in for the on-device language identification library (not served by any registry): hands out the
// small script-based identifier below.
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
