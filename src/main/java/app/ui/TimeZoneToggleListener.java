/*
 * Click listener that flips the stored time-zone visibility setting in AppSettings, shows the new
 * value on the owner fragment's two SettingItemViews, and rebuilds the time-zone text from the
 * device's default TimeZone. The text is kept in two places: in AppSettings, with both English and
 * Korean display names plus the zone ID, and as the second view's info text in a single language.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.view.SettingItemView;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeZoneToggleListener implements View.OnClickListener {

    public final TimeZoneFragment owner;

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(531807, v);
    }

    public TimeZoneToggleListener(TimeZoneFragment owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 3891:
                View v = (View)args[0];

                // The toggle is written first, so the checked and enabled states below both read
                // the new value.
                AppSettings.getInstance().setTimeZoneShown(!AppSettings.getInstance().isTimeZoneShown());
                ((SettingItemView)TimeZoneFragment.getStatic(45068, owner)).setChecked(AppSettings.getInstance().isTimeZoneShown());

                ((SettingItemView)TimeZoneFragment.getStatic(276837, owner)).setEnabled(AppSettings.getInstance().isTimeZoneShown());

                // getRawOffset leaves out daylight saving, so the standard offset is shown.
                // toHours truncates toward zero: +5:30 (19,800,000 ms) gives hour 5, and -3:30
                // gives hour -3.
                long hour = TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getRawOffset());
                // Leftover minutes: for +5:30, 330 - 300 = 30; for -3:30, -210 - (-180) = -30,
                // which abs below turns into 30.
                long difference = TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset()) - TimeUnit.HOURS.toMinutes(hour);
                difference = Math.abs(difference);
                StringBuffer sbGmt = new StringBuffer(TextDecoder.decode("", (short) (TextKey.get() ^ 0x7a22), (short) (TextKey.get() ^ 0x360a)));
                // Only a non-negative hour gets the extra prefix built here; a negative hour skips
                // it and is formatted as a negative value.
                if (hour >= 0) {
                    short first = (short) (CipherKey.get() ^ 0xffff87ab);
                    short second = (short) (CipherKey.get() ^ 0xffffbbad);
                    int[] signCodes = new int["".length()];
                    CodePointCursor signCursor = new CodePointCursor("");
                    int signLength = 0;
                    while (signCursor.hasNext()) {
                        int codePoint = signCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        signCodes[signLength] = codec.fromValue(first + signLength + codec.toValue(codePoint) - second);
                        signLength++;
                    }
                    sbGmt.append(new String(signCodes, 0, signLength));
                }
                sbGmt.append(String.format(FormatDecoder.decode("", (short) (RuntimeKey.get() ^ 0xffff87f3), (short) (RuntimeKey.get() ^ 0xffff905d)), hour));
                sbGmt.append(PhraseDecoder.decode("", (short) (TagKey.get() ^ 0xffff8db8)));
                sbGmt.append(String.format(StringDecoder.unwrap("", (short) (RuntimeKey.get() ^ 0xffffe818)), difference));
                String separator = KeyTable.decode("", (short) (TextKey.get() ^ 0x7d2));
                // The stored text joins the offset, the English name and the Korean name with the
                // same separator.
                AppSettings.getInstance().setTimeZoneText(sbGmt.toString() + separator + TimeZone.getDefault().getDisplayName(Locale.ENGLISH) + separator + TimeZone.getDefault().getDisplayName(Locale.KOREA));
                AppSettings.getInstance().setTimeZoneId((TimeZone.getDefault().getID()));
                short key = (short) (TagKey.get() ^ 0xffffb833);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
                    length++;
                }
                StringBuffer tv = new StringBuffer(new String(codes, 0, length));
                tv.append(sbGmt);
                tv.append(WordDecoder.decode("", (short) (TagKey.get() ^ 0xffffb939), (short) (TagKey.get() ^ 0xffffa120)));
                // Language type 0 uses the Korean display name for the shown text; every other
                // type uses English.
                if (AppSettings.getInstance().getLanguageType() == 0) {
                    tv.append(TimeZone.getDefault().getDisplayName(Locale.KOREA));
                } else {
                    tv.append(TimeZone.getDefault().getDisplayName(Locale.ENGLISH));
                }
                ((SettingItemView)TimeZoneFragment.getStatic(276837, owner)).setInfoText(tv);
                return null;
            default:
                return null;
        }
    }
}
