/*
 * Settings screen for the calendar time zone, built as a fragment whose lifecycle callbacks each
 * pass a fixed selector into handleEvent. On view creation it logs, inflates the layout and wires
 * a toolbar, a toggle row and a select row to listener classes. On resume it reads the zone
 * settings and saves a default from the device time zone when none is stored. It then shows a
 * label made from pieces of the stored zone string. A static factory keeps the most recently
 * created fragment in a static field.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SettingItemView;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeZoneFragment
extends Fragment {

    public Toolbar toolbar;
    public SettingItemView toggleView;
    public SettingItemView selectView;
    /**
     * Holds AppSettings.getZoneName, the stored zone string that is split for the select row's
     * label.
     */
    public String zoneId;
    /**
     * Holds AppSettings.getTimeZoneId.
     */
    public String zoneName;
    /**
     * Zone string from the previous resume; equal to zoneId after each resume.
     */
    public String lastZoneId;
    public View contentView;
    /**
     * Set by the factory case of getStatic to the latest fragment it created; null until then.
     */
    public static TimeZoneFragment instance;
    /**
     * First toolbar child, captured on tablets only; it is hidden in split layout and shown or
     * hidden again on configuration changes.
     */
    public View spacerView;

    private Object handleEvent(int selector, Object ... args) {
        // Every lifecycle method and dispatch call lands here; the selector is reduced modulo a
        // divisor computed at run time, and unmatched selectors return null.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6: {
                // View setup reads every view from contentView, so contentView must already be
                // inflated when this case runs.
                this.toolbar = (Toolbar)this.contentView.findViewById(R.id.setting_calendar_timezone_toolbar);
                this.toolbar.setNavigationIcon(R.drawable.listitem_titlebar_selector_left);
                this.toolbar.setNavigationOnClickListener(new BackPressClickListener7(this));
                if (MDApp.isTablet()) {
                    // On tablets the toolbar's first child is kept in spacerView and hidden (8,
                    // GONE) while the split layout is active; on phones spacerView stays null.
                    this.spacerView = this.toolbar.getChildAt(0);
                    if (SplitCoordinatorLayout.isSplitLayout()) {
                        this.spacerView.setVisibility(8);
                    }
                }
                this.toolbar.setTitle(R.string.setting_calendar_timezone_setting_title);
                this.toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                this.toolbar.setTitleTextColor(ThemeResources.getInstance().getIntValue(R.color.actionbar_text));
                this.toggleView = (SettingItemView)this.contentView.findViewById(R.id.setting_calendar_timezone_toggle);
                this.selectView = (SettingItemView)this.contentView.findViewById(R.id.setting_calendar_timezone_select);
                // The toggle and select rows each get their own listener holding this fragment.
                this.toggleView.setOnClickListener(new TimeZoneToggleListener(this));
                this.selectView.setOnClickListener(new SettingsClickListener(this));
                return null;
            }
            case 78: {
                // super.onCreate runs first with the saved-state bundle, then a decoded message is
                // logged at level 3.
                super.onCreate((Bundle)args[0]);
                short key = (short)(SlotStore.loadSeed32() ^ 0xd8d);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[count % DecodeTable.table.length] ^ key + count));
                    count++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 3);
                return null;
            }
            case 99: {
                // Resume work: the background is themed, then both zone fields and the toggle
                // state are reloaded from AppSettings, so each resume shows the current settings.
                this.contentView.findViewById(R.id.setting_calendar_timezone_bg).setBackgroundResource(ThemeResources.getInstance().getResourceId(R.color.content_bg_white));
                this.zoneId = AppSettings.getInstance().getZoneName();
                this.zoneName = AppSettings.getInstance().getTimeZoneId();
                this.toggleView.setChecked(AppSettings.getInstance().isTimeZoneEnabled());
                // The select row is enabled exactly when the time zone setting is on, matching the
                // toggle.
                this.selectView.setEnabled(AppSettings.getInstance().isTimeZoneEnabled());
                // Null and empty are both treated as not set.
                if (this.zoneId == null || "".equals(this.zoneId)) {
                    // Nothing stored yet: build and store a zone from the device's default time zone.
                    long offsetHours = TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getRawOffset());
                    // Hours truncate toward zero and the leftover minutes are made positive. For
                    // +5:30 (19800000 ms), hours is 5 and minutes 330 - 300 = 30; for -3:30, hours
                    // is -3 and minutes |-210 + 180| = 30.
                    long offsetMinutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset()) - TimeUnit.HOURS.toMinutes(offsetHours));
                    // The buffer starts with a decoded prefix, and the offset text is appended to
                    // it piece by piece.
                    StringBuffer stringBuffer = new StringBuffer(ObfuscatedStrings3.decodeWithIndex("", (short)(RuntimeState.initCachedValue() ^ 0xffffbddd)));
                    // A decoded text is added here only when the hour count is zero or positive.
                    if (offsetHours >= 0L) {
                        short positiveKey = (short)(RuntimeState.initCachedValue() ^ 0xffff9bd7);
                        short positiveStep = (short)(RuntimeState.initCachedValue() ^ 0xffffd4f2);
                        int[] positiveCodes = new int["".length()];
                        CharStream positiveStream = new CharStream("");
                        int positiveCount = 0;
                        while (positiveStream.hasNext()) {
                            int ch = positiveStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Each character's codec offset has its index times a step, XORed with
                            // a key, added to it; both numbers come from RuntimeState at run time.
                            positiveCodes[positiveCount] = codec.decode((positiveCount * positiveStep ^ positiveKey) + codec.offsetOf(ch));
                            positiveCount++;
                        }
                        stringBuffer.append(new String(positiveCodes, 0, positiveCount));
                    }
                    short hourKey = (short)(RandomSource.probeIntSize() ^ 0xffff8c4a);
                    short hourShift = (short)(RandomSource.probeIntSize() ^ 0xffffcc1c);
                    int[] hourCodes = new int["".length()];
                    CharStream hourStream = new CharStream("");
                    int hourCount = 0;
                    while (hourStream.hasNext()) {
                        int ch = hourStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        hourCodes[hourCount] = codec.decode(codec.offsetOf(ch) - (hourKey + hourCount) - hourShift);
                        hourCount++;
                    }
                    // The decoded text is used as a String.format pattern for the hour count.
                    stringBuffer.append(String.format(new String(hourCodes, 0, hourCount), offsetHours));
                    short minutePrefixKey = (short)(MersenneRandom.nextInt() ^ 0x17e1);
                    short minutePrefixStep = (short)(MersenneRandom.nextInt() ^ 0x25dc);
                    int[] minutePrefixCodes = new int["".length()];
                    CharStream minutePrefixStream = new CharStream("");
                    int minutePrefixCount = 0;
                    while (minutePrefixStream.hasNext()) {
                        int ch = minutePrefixStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Same per-character decoding, here also mixing in the DecodeTable entry
                        // chosen by index modulo the table length.
                        minutePrefixCodes[minutePrefixCount] = codec.decode((DecodeTable.table[minutePrefixCount % DecodeTable.table.length] ^ minutePrefixKey + minutePrefixKey + minutePrefixCount * minutePrefixStep) + offset);
                        minutePrefixCount++;
                    }
                    StringBuilder minuteBuilder = new StringBuilder(new String(minutePrefixCodes, 0, minutePrefixCount));
                    short minuteKey = (short)(RandomSource.probeIntSize() ^ 0xffffcef3);
                    int[] minuteCodes = new int["".length()];
                    CharStream minuteStream = new CharStream("");
                    int minuteCount = 0;
                    while (minuteStream.hasNext()) {
                        int ch = minuteStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        minuteCodes[minuteCount] = codec.decode(minuteKey + minuteKey + minuteCount + codec.offsetOf(ch));
                        minuteCount++;
                    }
                    // The minute count is formatted with its own decoded pattern, prefixed and
                    // appended; append returns the same buffer, so stringBuffer2 and stringBuffer
                    // are one object.
                    StringBuffer stringBuffer2 = stringBuffer.append(minuteBuilder.append(String.format(new String(minuteCodes, 0, minuteCount), offsetMinutes)).toString());
                    AppSettings settings = AppSettings.getInstance();
                    StringBuilder zoneBuilder = new StringBuilder().append(stringBuffer2.toString());
                    short separatorKey = (short)(SlotStore.loadSeed32() ^ 0x77e4);
                    int[] separatorCodes = new int["".length()];
                    CharStream separatorStream = new CharStream("");
                    int separatorCount = 0;
                    while (separatorStream.hasNext()) {
                        int ch = separatorStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        separatorCodes[separatorCount] = codec.decode(codec.offsetOf(ch) - (separatorKey + separatorKey + separatorKey + separatorCount));
                        separatorCount++;
                    }
                    String separator = new String(separatorCodes, 0, separatorCount);
                    // The saved zone string is the offset text, a separator, the default zone's
                    // English display name, the separator again and its Korean display name.
                    settings.setTimeZone(zoneBuilder.append(separator).append(TimeZone.getDefault().getDisplayName(Locale.ENGLISH)).append(separator).append(TimeZone.getDefault().getDisplayName(Locale.KOREA)).toString());
                    // The device zone ID is saved as well, and both fields are read back so they
                    // hold what was just stored.
                    AppSettings.getInstance().setTimeZoneId(TimeZone.getDefault().getID());
                    this.zoneId = AppSettings.getInstance().getZoneName();
                    this.zoneName = AppSettings.getInstance().getTimeZoneId();
                }
                StringBuffer stringBuffer = new StringBuffer();
                String zone = this.zoneId;
                short splitKey = (short)(RuntimeState.initCachedValue() ^ 0xffffc48a);
                short splitStep = (short)(RuntimeState.initCachedValue() ^ 0xfffff381);
                int[] splitCodes = new int["".length()];
                CharStream splitStream = new CharStream("");
                int splitCount = 0;
                while (splitStream.hasNext()) {
                    int ch = splitStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    splitCodes[splitCount] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[splitCount % DecodeTable.table.length] ^ splitCount * splitStep + splitKey));
                    splitCount++;
                }
                // String.split treats the decoded pattern as a regular expression; parts[1] and
                // parts[2] are read below, so a stored string that splits into fewer than three
                // pieces throws ArrayIndexOutOfBoundsException.
                String[] parts = zone.split(new String(splitCodes, 0, splitCount));
                short labelKey = (short)(RuntimeState.initCachedValue() ^ 0xffffedcd);
                short labelShift = (short)(RuntimeState.initCachedValue() ^ 0xffff9176);
                int[] labelCodes = new int["".length()];
                CharStream labelStream = new CharStream("");
                int labelCount = 0;
                while (labelStream.hasNext()) {
                    int ch = labelStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    labelCodes[labelCount] = codec.decode(codec.offsetOf(ch) - (labelKey + labelCount) + labelShift);
                    labelCount++;
                }
                String label = new String(labelCodes, 0, labelCount);
                stringBuffer.append(new StringBuilder(label).append(parts[0]).append(BundleParser.decodeText("", (short)(SlotStore.loadSeed32() ^ 0x572a), (short)(SlotStore.loadSeed32() ^ 0x61fd))).toString());
                // Language type 0 shows parts[2]; any other type shows parts[1].
                if (AppSettings.getInstance().getLanguageType() == 0) {
                    stringBuffer.append(parts[2]);
                } else {
                    stringBuffer.append(parts[1]);
                }
                this.selectView.setInfoText(stringBuffer.toString());
                // Both branches leave lastZoneId equal to zoneId; the else-if assigns only when
                // the value changed.
                if (this.lastZoneId == null) {
                    this.lastZoneId = this.zoneId;
                } else if (!this.lastZoneId.equals(this.zoneId)) {
                    this.lastZoneId = this.zoneId;
                }
                // super.onResume is called last, after the views are updated.
                super.onResume();
                return null;
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                short key = (short)(SlotStore.loadSeed32() ^ 0x5a09);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    codes[count] = codec.decode((DecodeTable.table[count % DecodeTable.table.length] ^ key + key + count) + offset);
                    count++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 3);
                // Inflated with a null parent, so layout parameters on the XML root are not
                // applied; view setup then runs through handleEvent, and the view is returned to
                // onCreateView.
                this.contentView = inflater.inflate(R.layout.setting_calendar_timezone, null);
                this.handleEvent(585864, new Object[0]);
                return this.contentView;
            }
            case 86: {
                // On tablets another selector is dispatched before the superclass detaches the
                // fragment.
                if (MDApp.isTablet()) {
                    this.dispatch(547231, new Object[0]);
                }
                super.onDetach();
                return null;
            }
            case 3905: {
                Configuration configuration = (Configuration)args[0];
                // The superclass handles the change first; the spacer is then hidden for a split
                // layout in the new orientation and set VISIBLE (0) otherwise.
                super.onConfigurationChanged(configuration);
                // spacerView is null on phones and before view setup, and the null check covers
                // both cases.
                if (MDApp.isTablet() && this.spacerView != null) {
                    if (SplitCoordinatorLayout.isSplitLayout(configuration.orientation)) {
                        this.spacerView.setVisibility(8);
                        return null;
                    }
                    this.spacerView.setVisibility(0);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.handleEvent(selector, args);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.handleEvent(235673, configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.handleEvent(186780, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View)this.handleEvent(405676, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDetach() {
        this.handleEvent(64466, new Object[0]);
    }

    @Override
    public void onResume() {
        this.handleEvent(431445, new Object[0]);
    }

    /**
     * Static entry point chosen with the same modulo rule as handleEvent; unmatched selectors
     * return null.
     */
    public static Object getStatic(int selector, Object ... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7: {
                // Each call creates a new fragment and replaces the one held in instance.
                TimeZoneFragment timeZoneFragment = new TimeZoneFragment();
                instance = timeZoneFragment;
                return timeZoneFragment;
            }
            case 4: {
                // Returns the last fragment made by the factory case, or null if none was made.
                return instance;
            }
            case 3: {
                // Returns the given fragment's select row here and its toggle row in the next
                // case; both are null before that fragment's view setup.
                return ((TimeZoneFragment)args[0]).selectView;
            }
            case 2: {
                return ((TimeZoneFragment)args[0]).toggleView;
            }
        }
        return null;
    }
}
