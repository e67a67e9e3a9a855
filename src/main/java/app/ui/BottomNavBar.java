/*
 * Wires and updates a five-tab bottom navigation bar: home, mail, approval, schedule and more.
 * Callers go through dispatch, which forwards to handle, where the id is reduced modulo a value
 * derived from RuntimeState.initCachedValue() to choose a branch. The setup branch must run first,
 * because it binds every tab and badge field from a container view and attaches the shared click
 * listener. The other branches then read or write those fields to show counts, clear text, hide
 * the bar, adjust padding or toggle the more badge. Any throwable raised inside handle, checked or
 * not, leaves it through rethrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.NavigationParentLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BottomNavBar {
    /**
     * Null until the setup branch assigns it; the hide branch calls setNavigationVisibility(false)
     * on it and throws NullPointerException if setup has not run.
     */
    public NavigationParentLayout navigationLayout;
    /**
     * All five tab containers receive the same click listener during setup, so that listener has
     * to tell them apart by the view it is given.
     */
    public View homeTab;
    public View mailTab;
    public View approvalTab;
    public View scheduleTab;
    public View moreTab;

    /**
     * The approval count badge. One branch returns its text as a String, another clears the text
     * without changing its visibility, and the count branch sets its size, text and visibility.
     */
    public TextView approvalBadge;
    public TextView scheduleBadge;
    public ImageView moreBadge;

    /**
     * Shows badgeText when the mail count is positive and is hidden otherwise; mailBadgeParent is
     * the view whose left padding the padding branch adjusts.
     */
    public TextView mailBadge;
    public View mailBadgeParent;
    /**
     * The last mail count text that was shown. It stays null until the mail branch runs with a
     * positive value. The padding branch reads its length, so text longer than two characters can
     * remove the padding on narrow screens.
     */
    public String badgeText;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Every branch either returns null or returns a value its callers cast: a String of badge
     * text, or a Boolean for the setting check. Ids that match no case also return null.
     */
    private Object handle(int id, Object... args) {
        // Wrapping every branch lets checked reflection exceptions, and the causes unwrapped from
        // InvocationTargetException, propagate unchecked instead of being declared.
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5: {
                    approvalBadge.setText("");
                    return null;
                }
                case 1: {
                    return approvalBadge.getText().toString();
                }
                case 2: {
                    navigationLayout.setNavigationVisibility(false);
                    return null;
                }
                case 3: {
                    // args[0] must be the view that contains every navigation and badge id, and
                    // args[1] is the listener shared by all tabs. If an id is missing,
                    // findViewById yields null and the setOnClickListener calls below then throw.
                    View container = (View) args[0];
                    View.OnClickListener clickListener = (View.OnClickListener) args[1];

                    Context context = container.getContext();
                    navigationLayout = container.findViewById(R.id.navigation_parent);

                    homeTab = container.findViewById(R.id.action_home_parent);
                    mailTab = container.findViewById(R.id.action_mail_parent);
                    approvalTab = container.findViewById(R.id.action_approval_parent);
                    scheduleTab = container.findViewById(R.id.action_schedule_parent);
                    moreTab = container.findViewById(R.id.action_more_parent);

                    // Tab icons are replaced when IDevice.isOverNougat() is false, or when the
                    // nested handle call with the context returns true. Because of
                    // short-circuiting, that call is skipped on older devices. Its result is cast
                    // to Boolean, so it has to be a non-null Boolean when it runs.
                    if (!IDevice.isOverNougat() || (Boolean) handle(115894, context)) {
                        // Each tab icon is loaded through a reflectively resolved drawable getter
                        CompoundButton homeButton = (CompoundButton) container.findViewById(R.id.action_home);
                        // Each tab icon takes the same steps. A class is resolved by name and a
                        // method name is built from a shifted string. A public method taking one
                        // int is looked up and invoked on the context with the tab's drawable
                        // resource id, and the result becomes the button's top drawable.
                        Class<?> homeClass = Class.forName(CryptoUtils.decodePair("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffb136), (short) (SplitMixGenerator.nextInt() ^ 0xffffdbf9)));
                        short homeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc0e6);
                        int[] homeChars = new int["".length()];
                        StringCursor homeCursor = new StringCursor("");
                        int homeLength = 0;
                        while (homeCursor.hasNext()) {
                            int ch = homeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is raised by twice the key plus its index. For
                            // example, with key 3, the character at index 2 moves up by 8.
                            homeChars[homeLength] = codec.fromInt(homeKey + homeKey + homeLength + codec.toInt(ch));
                            homeLength++;
                        }
                        Method homeMethod = homeClass.getMethod(new String(homeChars, 0, homeLength), int.class);
                        Object homeDrawable;
                        try {
                            homeMethod.setAccessible(true);
                            // The context must be an instance of the resolved class, otherwise
                            // invoke throws IllegalArgumentException, which the outer catch
                            // rethrows.
                            homeDrawable = homeMethod.invoke(context, R.drawable.bottom_navi_home_under_marshmallow);
                        } catch (InvocationTargetException e) {
                            // Throwing the cause lets the getter's own exception surface rather
                            // than the reflection wrapper.
                            throw e.getCause();
                        }
                        // Only the top slot gets a drawable, sized to its intrinsic bounds.
                        // Passing null for the left, right and bottom slots removes any drawables
                        // there.
                        homeButton.setCompoundDrawablesWithIntrinsicBounds(null, (Drawable) homeDrawable, null, null);

                        CompoundButton mailButton = (CompoundButton) container.findViewById(R.id.action_mail);
                        Class<?> mailClass = Class.forName(ObfuscatedStrings3.decode("",
                                (short) (SeedGenerator.nextInt() ^ 0x150f)));
                        short mailKey = (short) (RandomSource.probeIntSize() ^ 0xffff9541);
                        short mailStep = (short) (RandomSource.probeIntSize() ^ 0xffffce91);
                        int[] mailChars = new int["".length()];
                        StringCursor mailCursor = new StringCursor("");
                        int mailLength = 0;
                        while (mailCursor.hasNext()) {
                            int ch = mailCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Operator precedence groups this as KEYS[i] xor (i * step + key),
                            // with the table index wrapping by its length. For example, at index 2
                            // with step 3 and key 5, the table entry is xored with 11 and the
                            // result is subtracted from the code point.
                            mailChars[mailLength] = codec.fromInt(codec.toInt(ch)
                                    - (KeyTable.KEYS[mailLength % KeyTable.KEYS.length] ^ mailLength * mailStep + mailKey));
                            mailLength++;
                        }
                        Method mailMethod = mailClass.getMethod(new String(mailChars, 0, mailLength), int.class);
                        Object mailDrawable;
                        try {
                            mailMethod.setAccessible(true);
                            mailDrawable = mailMethod.invoke(context, R.drawable.bottom_navi_mail_under_marshmallow);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        mailButton.setCompoundDrawablesWithIntrinsicBounds(null, (Drawable) mailDrawable, null, null);

                        CompoundButton approvalButton = (CompoundButton) container.findViewById(R.id.action_approval);
                        Class<?> approvalClass = Class.forName(ReflectionStrings.decodePair("",
                                (short) (SeedGenerator.nextInt() ^ 0x6bcf), (short) (SeedGenerator.nextInt() ^ 0x2c94)));
                        short approvalKey = (short) (SeedGenerator.nextInt() ^ 0x777c);
                        short approvalOffset = (short) (SeedGenerator.nextInt() ^ 0x422d);
                        int[] approvalChars = new int["".length()];
                        StringCursor approvalCursor = new StringCursor("");
                        int approvalLength = 0;
                        while (approvalCursor.hasNext()) {
                            int ch = approvalCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is raised by the key plus its index and then lowered
                            // by the offset, so key 7, offset 4 and index 1 give a net shift of
                            // +4.
                            approvalChars[approvalLength] = codec.fromInt(approvalKey + approvalLength + codec.toInt(ch) - approvalOffset);
                            approvalLength++;
                        }
                        Method approvalMethod = approvalClass.getMethod(new String(approvalChars, 0, approvalLength), int.class);
                        Object approvalDrawable;
                        try {
                            approvalMethod.setAccessible(true);
                            approvalDrawable = approvalMethod.invoke(context, R.drawable.bottom_navi_approval_under_marshmallow);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        approvalButton.setCompoundDrawablesWithIntrinsicBounds(null, (Drawable) approvalDrawable, null, null);

                        CompoundButton scheduleButton = (CompoundButton) container.findViewById(R.id.action_schedule);
                        Class<?> scheduleClass = Class.forName(TextDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x1f8d), (short) (MersenneRandom.nextInt() ^ 0x3bf3)));
                        short scheduleKey = (short) (MersenneRandom.nextInt() ^ 0x6764);
                        int[] scheduleChars = new int["".length()];
                        StringCursor scheduleCursor = new StringCursor("");
                        int scheduleLength = 0;
                        while (scheduleCursor.hasNext()) {
                            int ch = scheduleCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is lowered by the key xor its index. For example,
                            // with key 6 at index 3, it drops by 5.
                            scheduleChars[scheduleLength] = codec.fromInt(codec.toInt(ch) - (scheduleKey ^ scheduleLength));
                            scheduleLength++;
                        }
                        Method scheduleMethod = scheduleClass.getMethod(new String(scheduleChars, 0, scheduleLength), int.class);
                        Object scheduleDrawable;
                        try {
                            scheduleMethod.setAccessible(true);
                            scheduleDrawable = scheduleMethod.invoke(context, R.drawable.bottom_navi_calendar_under_marshmallow);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        scheduleButton.setCompoundDrawablesWithIntrinsicBounds(null, (Drawable) scheduleDrawable, null, null);

                        CompoundButton moreButton = (CompoundButton) container.findViewById(R.id.action_more);
                        Class<?> moreClass = Class.forName(ObfuscatedStrings3.decodeAlt("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffe0fa)));
                        // Unlike the other four tabs, the more tab's method name comes straight
                        // from KeyTable.decode rather than from a per-character loop.
                        Method moreMethod = moreClass.getMethod(KeyTable.decode("",
                                (short) (RandomSource3.nextInt3() ^ 0x7a49)), int.class);
                        Object moreDrawable;
                        try {
                            moreMethod.setAccessible(true);
                            moreDrawable = moreMethod.invoke(context, R.drawable.bottom_navi_more_under_marshmallow);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        moreButton.setCompoundDrawablesWithIntrinsicBounds(null, (Drawable) moreDrawable, null, null);
                    }
                    // The badge views are bound whether or not the icons were replaced, so the
                    // badge branches work on every device.
                    mailBadge = container.findViewById(R.id.badge_mail);
                    mailBadgeParent = container.findViewById(R.id.badge_mail_parent);
                    approvalBadge = container.findViewById(R.id.badge_approval);
                    scheduleBadge = container.findViewById(R.id.badge_schedule);
                    moreBadge = container.findViewById(R.id.badge_more);

                    homeTab.setOnClickListener(clickListener);
                    mailTab.setOnClickListener(clickListener);
                    approvalTab.setOnClickListener(clickListener);
                    scheduleTab.setOnClickListener(clickListener);
                    moreTab.setOnClickListener(clickListener);

                    // Only external app builds check a config string against an expected value.
                    // The approval tab is left alone in other builds.
                    if (AppConfig.IS_EXTERNAL_APP) {
                        String configValue = IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeKey("", (short)(RandomSource2.nextInt2() ^ 0xffffd976)));

                        short expectedKey = (short) (RandomSource3.nextInt3() ^ 0x7b33);
                        short expectedStep = (short) (RandomSource3.nextInt3() ^ 0x1253);
                        int[] expectedChars = new int["".length()];
                        StringCursor expectedCursor = new StringCursor("");
                        int expectedLength = 0;
                        while (expectedCursor.hasNext()) {
                            int ch = expectedCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Precedence groups this as (index * step) xor key. For example, at
                            // index 3 with step 2 and key 1, the subtracted amount is 6 xor 1,
                            // which is 7.
                            expectedChars[expectedLength] = codec.fromInt(codec.toInt(ch) - (expectedLength * expectedStep ^ expectedKey));
                            expectedLength++;
                        }
                        String expectedValue = new String(expectedChars, 0, expectedLength);
                        // The approval tab's parent is hidden unless the configured value matches
                        if (!expectedValue.equalsIgnoreCase(configValue)) {
                            // equalsIgnoreCase returns false for a null config value, so a missing
                            // setting also hides the tab. The parent is hidden only when it is a
                            // View.
                            ViewParent parent = approvalTab.getParent();
                            if (parent instanceof View) {
                                ((View) parent).setVisibility(View.GONE);
                            }
                        }
                    }
                    return null;
                }
                case 4: {
                    // The count from MailDataAccess drives the approval badge. A count above 99
                    // shows fixed text at 10dip, and a count from 1 to 99 shows the number at
                    // 11dip. For example, 150 shows the fixed text and 42 shows "42". Zero or a
                    // negative count hides the badge.
                    int count = MailDataAccess.getInstance().getCount();
                    if (count > 0) {
                        String text = null;
                        if (count > 99) {
                            approvalBadge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            text = app.ui.CryptoUtils.decode("", (short)(SplitMixGenerator.nextInt() ^ -18526));
                        } else {
                            text = String.valueOf(count);
                            approvalBadge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        }

                        approvalBadge.setText(text);
                        approvalBadge.setVisibility(View.VISIBLE);
                    } else {
                        // When the nested dispatch returns non-empty text, the badge text is
                        // replaced with a fixed string before the badge is hidden.
                        if (!TextUtils.isEmpty((String) dispatch(560107))) {
                            approvalBadge.setText(ReflectionStrings.decode("", (short)(RandomSource3.nextInt3() ^ 0x199)));
                        }
                        approvalBadge.setVisibility(View.GONE);
                    }
                    return null;
                }
                case 6: {
                    // args[0] must be a boxed Integer, because the cast unboxes it and throws on
                    // null.
                    int value = (int) args[0];
                    // The incoming value is logged at level 3 before any badge change.
                    IMDLog.push(MDAppEX.GLOBAL_TAG, DocFileUtils.decode("", (short)(RandomSource3.nextInt3() ^ 0x3d69)) + value, 3);
                    // A value of zero or less only hides the mail badge and leaves badgeText
                    // unchanged. A value above 99 stores fixed overflow text built by the shift
                    // loop. A value from 1 to 99 stores its decimal form, so 7 becomes "7".
                    if (value > 0) {
                        if (value > 99) {
                            short overflowKey = (short) (RandomSource3.nextInt3() ^ 0x1ba3);
                            int[] overflowChars = new int["".length()];
                            StringCursor overflowCursor = new StringCursor("");
                            int overflowLength = 0;
                            while (overflowCursor.hasNext()) {
                                int ch = overflowCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                overflowChars[overflowLength] = codec.fromInt(overflowKey + overflowLength + codec.toInt(ch));
                                overflowLength++;
                            }
                            badgeText = new String(overflowChars, 0, overflowLength);
                        } else {
                            badgeText = String.valueOf(value);
                        }

                        // Runs after badgeText is updated and before the mail badge text is set
                        // and shown.
                        dispatch(212461);
                        IMDLog.push(MDAppEX.GLOBAL_TAG, BundleParser.decode("", (short)(RandomSource.probeIntSize() ^ 0xffffe73b), (short)(RandomSource.probeIntSize() ^ 0xffffc18a)) + badgeText, 3);
                        mailBadge.setText(badgeText);
                        mailBadge.setVisibility(View.VISIBLE);
                    } else {
                        mailBadge.setVisibility(View.GONE);
                    }
                    return null;
                }
                case 7: {
                    // The left padding starts at 4dp converted to pixels. The cast needs
                    // convertDensity to return a number for this id. The padding drops to 0 only
                    // when badgeText is longer than two characters and the smallest screen width
                    // is under 360dp, for example "100+" on a 320dp device.
                    int padding = (int) DensityUtil.convertDensity(354093, 4.0d);
                    if (badgeText != null) {
                        if (badgeText.length() > 2) {
                            if (mailBadgeParent.getResources().getConfiguration().smallestScreenWidthDp < 360) {
                                padding = 0;
                            }
                        }
                    }
                    // Only the left edge changes; the top, right and bottom padding are always set
                    // to 0.
                    mailBadgeParent.setPadding(padding, 0, 0, 0);
                    return null;
                }
                case 8: {
                    boolean show = (boolean) args[0];
                    // args[0] must be a boxed Boolean. true shows the more badge and false removes
                    // it from layout with GONE.
                    moreBadge.setVisibility(show? View.VISIBLE : View.GONE);
                    return null;
                }
                case 10: {
                    // Returns whether a global float setting, read through the context's
                    // ContentResolver, equals zero. The resolver comes from reflectively invoking
                    // a no-argument method on a class resolved by name.
                    Context context = (Context) args[0];

                    short logKey = (short) (RandomSource3.nextInt3() ^ 0x7448);
                    int[] logChars = new int["".length()];
                    StringCursor logCursor = new StringCursor("");
                    int logLength = 0;
                    while (logCursor.hasNext()) {
                        int ch = logCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toInt(ch);
                        // Precedence groups this as KEYS[i] xor (2 * key + index), and the result
                        // is added to the code point.
                        logChars[logLength] = codec.fromInt((KeyTable.KEYS[logLength % KeyTable.KEYS.length] ^ logKey + logKey + logLength) + code);
                        logLength++;
                    }
                    String logText = new String(logChars, 0, logLength);

                    boolean valueIsZero = false;
                    short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff3d4);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        classChars[classLength] = codec.fromInt(classKey + classLength + codec.toInt(ch));
                        classLength++;
                    }
                    String className = new String(classChars, 0, classLength);

                    try {
                        Class<?> contextClass = Class.forName(className);
                        Method method = contextClass.getMethod(BundleParser.decode("", (short)(RandomSource3.nextInt3() ^ 0x77a0), (short)(RandomSource3.nextInt3() ^ 0x4e49)));
                        Object byReflection;
                        try {
                            method.setAccessible(true);
                            byReflection = method.invoke(context);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }

                        // A missing setting defaults to 1.0f, which counts as not zero.
                        float settingValue = Settings.Global.getFloat((ContentResolver) byReflection, KeyStrings.decode("", (short)(RandomSource2.nextInt2() ^ 0xffffc252), (short)(RandomSource2.nextInt2() ^ 0xffffd7a2)), 1.0f);
                        IMDLog.push(MDAppEX.GLOBAL_TAG, logText + settingValue, 3);
                        // An exact comparison, so only a stored value of exactly 0.0 yields true.
                        if (settingValue == 0.0f) {
                            valueIsZero = true;
                        }
                    } catch (Exception e) {
                        // Any failure is printed and swallowed, and the method returns false
                        // because valueIsZero was never set.
                        e.printStackTrace();
                    }
                    return valueIsZero;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable be thrown without a throws clause. The
        // RuntimeException return type is never produced; it lets callers write throw rethrow(t)
        // so the compiler treats the branch as ended.
        throw (T) thrown;
    }
}
