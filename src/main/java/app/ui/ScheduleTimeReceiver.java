/*
 * On each broadcast, logs a message that combines the default time zone ID with the current time,
 * then runs two follow-up dispatches. Each text piece is built at runtime: the loops map every
 * code point through CharMapper and shift it by keys from generator calls and the piece's running
 * index. If building the message fails, a fallback text is logged at a different level instead;
 * the follow-up dispatches run either way.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class ScheduleTimeReceiver extends BroadcastReceiver {

    // Routes a numeric operation id to the matching member.
    public Object dispatch(int id, Object... args) {
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) == 2) {
            onReceive((Context) args[0], (Intent) args[1]);
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String prefix = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffb0ad));
        try {
            TimeZone zone = TimeZone.getDefault();

            short zoneKey1 = (short) (SeedSource.next() ^ 0xfffff5cf);
            short zoneKey2 = (short) (SeedSource.next() ^ 0xffffaa4b);
            // Sized by the source's char count, which bounds its number of code points, so the
            // write index cannot overrun.
            int[] zoneChars = new int["".length()];
            CodePointReader zoneReader = new CodePointReader("");
            int zoneLength = 0;
            while (zoneReader.hasNext()) {
                int code = zoneReader.next();
                CharMapper mapper = CharMapper.of(code);
                // Each output code point is the input plus (index × zoneKey2) XOR zoneKey1.
                zoneChars[zoneLength] = mapper.write((zoneLength * zoneKey2 ^ zoneKey1) + mapper.read(code));
                zoneLength++;
            }
            String zoneName = new String(zoneChars, 0, zoneLength);

            // TimeZone.getTimeZone falls back to GMT for an unrecognised ID rather than failing.
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone(zoneName), Locale.getDefault());

            short patternKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd4f2);
            short patternKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8b66);
            int[] patternChars = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int code = patternReader.next();
                CharMapper mapper = CharMapper.of(code);
                // Here the shift is subtracted: the input minus (patternKey1 + index) minus
                // patternKey2.
                patternChars[patternLength] = mapper.write(mapper.read(code) - (patternKey1 + patternLength) - patternKey2);
                patternLength++;
            }
            String pattern = new String(patternChars, 0, patternLength);

            String time = new SimpleDateFormat(pattern).format(c.getTime());
            String head = time.substring(0, 3);
            String separator = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x28ae), (short) (RandomSource3.nextInt3() ^ 0x184b));
            // Splits the formatted time after its third char and keeps chars 3–4, so "abcde" gives
            // "abc", the separator, then "de". A result shorter than five chars throws and falls
            // through to the catch.
            String timeId = head + separator + time.substring(3, 5);
            String zoneId = zone.getID();
            String label = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcfca));

            short suffixKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffae84);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int code = suffixReader.next();
                CharMapper mapper = CharMapper.of(code);
                // Subtracts three times suffixKey plus the index from each code point.
                suffixChars[suffixLength] = mapper.write(mapper.read(code) - (suffixKey + suffixKey + suffixKey + suffixLength));
                suffixLength++;
            }
            String suffix = new String(suffixChars, 0, suffixLength);

            IMDLog.push(MDApp.GLOBAL_TAG, prefix + zoneId + label + timeId + suffix, 3);
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (CodecEngine.nextShort() ^ 0x62f6), (short) (CodecEngine.nextShort() ^ 0x3558)), 5);
        }

        // Placed after the try block so it runs whether or not the logging succeeded; the settings
        // dispatch uses the application context, not the receiver's.
        ActionNotifier.dispatch(450692);

        SettingsStore3.getInstance().dispatch(630993, MDApp.getAppContext());
    }

}
