// Stand-in for the on-device language identification library (small working replacement): names the language
// of a text from the writing system that most of its letters belong to ("und" when it has no letters).
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.EnumMap;
import java.util.Map;

public class LanguageIdentifier {
    private static final String UNDETERMINED = "und";

    LanguageIdentifier() {
    }

    /** Completes with the BCP-47 code of the text's language. */
    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(identify(text));
    }

    static String identify(String text) {
        if (text == null) {
            return UNDETERMINED;
        }
        Map<Character.UnicodeScript, Integer> counts = new EnumMap<>(Character.UnicodeScript.class);
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (Character.isLetter(codePoint)) {
                Character.UnicodeScript script = Character.UnicodeScript.of(codePoint);
                Integer count = counts.get(script);
                counts.put(script, count == null ? 1 : count + 1);
            }
        }
        int kana = count(counts, Character.UnicodeScript.HIRAGANA) + count(counts, Character.UnicodeScript.KATAKANA);
        if (kana > 0) {
            // Japanese writes kana beside its Han characters; count them as one script.
            counts.remove(Character.UnicodeScript.HIRAGANA);
            counts.remove(Character.UnicodeScript.KATAKANA);
            counts.put(Character.UnicodeScript.HIRAGANA, kana + count(counts, Character.UnicodeScript.HAN));
            counts.remove(Character.UnicodeScript.HAN);
        }
        Character.UnicodeScript top = null;
        int topCount = 0;
        for (Map.Entry<Character.UnicodeScript, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > topCount) {
                top = entry.getKey();
                topCount = entry.getValue();
            }
        }
        if (top == null) {
            return UNDETERMINED;
        }
        switch (top) {
            case HANGUL: return "ko";
            case HIRAGANA: return "ja";
            case HAN: return "zh";
            case LATIN: return "en";
            case CYRILLIC: return "ru";
            case GREEK: return "el";
            case ARABIC: return "ar";
            case HEBREW: return "he";
            case THAI: return "th";
            case DEVANAGARI: return "hi";
            case ARMENIAN: return "hy";
            case GEORGIAN: return "ka";
            default: return UNDETERMINED;
        }
    }

    private static int count(Map<Character.UnicodeScript, Integer> counts, Character.UnicodeScript script) {
        Integer count = counts.get(script);
        return count == null ? 0 : count;
    }
}
