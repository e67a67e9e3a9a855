/*
 * Reacts to a reported language string by recording it on the owner's owner and then deciding
 * whether translation needs to change. showStatus is reached directly or through dispatch. It
 * first marks the detail as visible and stores the language. It then runs three checks in order: a
 * blank or reserved value, a language the SentenceReader lookup does not resolve (swapped for a
 * fallback), and a language that fails every TranslateFragment check. Each branch that acts logs,
 * makes the same TranslateFragment call with true on the owner's owner, and sends one settings
 * code.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.Locale;

public class LanguageChangeListener implements StatusSink {
    /**
     * Reached through a two-level owner chain, and every field this class writes lives on
     * owner.owner.
     */
    public final StringValueCallback owner;

    public LanguageChangeListener(StringValueCallback stringValueCallback) {
        this.owner = stringValueCallback;
    }

    // Routes a call code to the matching member.
    @Override
    public Object dispatch(int i, Object... os) {
        // The call code is reduced modulo a divisor derived from DispatchKey before matching, so
        // several raw codes can land on one case; anything unmatched returns null.
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 737:
                showStatus((String) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void showStatus(String str) {
        // Both fields are written before any check, so even the early-return path leaves
        // lastLanguage set to the raw input, including null or empty.
        this.owner.owner.isDetailVisible = true;
        this.owner.owner.lastLanguage = str;
        // A blank input, or one equal to the reserved built value, stops here after the log, the
        // TranslateFragment call and settings code 412053.
        if (TextUtils.isEmpty(str) || TextDecoder.decodeAlternate("", (short) (BaseSeed.value() ^ 0x3073)).equals(str)) {
            IMDLog.push(MDApp.GLOBAL_TAG, SingleKeyDecoder.decode("", (short) (BaseSeed.value() ^ 0x28df)) + str, 3);
            TranslateFragment.dispatchStatic(418998, this.owner.owner, true);
            this.owner.owner.settings.dispatch(412053);
            return;
        }
        // Only the language part of the device locale is compared, so a difference in country
        // alone never triggers the branches below.
        Locale deviceLocale = MDApp.getDeviceLocale();
        String language = deviceLocale.getLanguage();
        short prefixSeed = (short) (OffsetSeed.value() ^ 0x6169);
        short prefixStep = (short) (OffsetSeed.value() ^ 0x4c09);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            prefixChars[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (CipherTable.values[prefixLength % CipherTable.values.length] ^ prefixLength * prefixStep + prefixSeed));
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        IMDLog.push(MDApp.GLOBAL_TAG, prefix + str
                + PairKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x79d5), (short) (MaskSeed.value() ^ 0x16f0))
                + language, 3);
        // When the reported language equals the device language, nothing beyond the log above
        // happens.
        if (!str.equals(language)) {
            // A null lookup result sends control into the fallback branch, which replaces str, so
            // the translate checks below run on the fallback language rather than the reported
            // one.
            if (((LocaleLanguages) SentenceReader.dispatchStatic(566595, str)) == null) {
                short fallbackSeed = (short) (MaskSeed.value() ^ 0x6aa4);
                short fallbackStep = (short) (MaskSeed.value() ^ 0x64a3);
                int[] fallbackChars = new int["".length()];
                CodePointReader fallbackReader = new CodePointReader("");
                int fallbackLength = 0;
                while (fallbackReader.hasNext()) {
                    int codePoint = fallbackReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    fallbackChars[fallbackLength] = mapper.fromIndex(fallbackSeed + fallbackLength + mapper.toIndex(codePoint) - fallbackStep);
                    fallbackLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(fallbackChars, 0, fallbackLength), 3);
                TranslateFragment.dispatchStatic(418998, this.owner.owner, true);
                this.owner.owner.settings.dispatch(399177);
                // The fallback comes from the LocaleLanguages entry for the integer the settings
                // return for code 96574.
                this.owner.owner.lastLanguage = ((LocaleLanguages) SentenceReader.dispatchStatic(341263, ((Integer) this.owner.owner.settings.dispatch(96574)).intValue())).getFallbackLanguage();
                str = this.owner.owner.lastLanguage;
            }
            // Entered when normal translation is not disabled, or when copilot translation is both
            // supported and selected on the owner.
            if (!MDApp.DISABLE_NORMAL_TRANSLATE || (MDApp.isSupportCopilotTranslate() && this.owner.owner.isCopilotTranslate())) {
                // All four checks must come out false: the language with the device locale, the
                // device locale alone, the language being English (Locale.ENGLISH's code, "en"),
                // and the language with English.
                if (!((Boolean) TranslateFragment.dispatchStatic(77785, this.owner.owner, str, deviceLocale)).booleanValue() && !((Boolean) TranslateFragment.dispatchStatic(631455, this.owner.owner, deviceLocale)).booleanValue() && !str.equals(Locale.ENGLISH.getLanguage()) && !((Boolean) TranslateFragment.dispatchStatic(77785, this.owner.owner, str, Locale.ENGLISH)).booleanValue()) {
                    short englishSeed = (short) (ShiftSeed.value() ^ 0xffffc47d);
                    short englishStep = (short) (ShiftSeed.value() ^ 0xffffbc77);
                    int[] englishChars = new int["".length()];
                    CodePointReader englishReader = new CodePointReader("");
                    int englishLength = 0;
                    while (englishReader.hasNext()) {
                        int codePoint = englishReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        englishChars[englishLength] = mapper.fromIndex(englishSeed + englishLength + mapper.toIndex(codePoint) + englishStep);
                        englishLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(englishChars, 0, englishLength), 3);
                    TranslateFragment.dispatchStatic(418998, this.owner.owner, true);
                    this.owner.owner.settings.dispatch(251103);
                }
            }
        }
    }
}
