/*
 * Transparent activity that shows an urgent notice in a bottom sheet dialog. On creation it reads
 * the notice text from its launching Intent and schedules a SafeInvokeTask with that text on a new
 * Handler. The show path inflates the notice layout, fills in the message, wires the checkbox, OK,
 * cancel and dismiss listeners and then shows the dialog. A third path schedules a
 * FinishActivityRunnable. All three run through handleCreate, chosen by the code's remainder, and
 * failures are rethrown unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UrgentNoticeActivity extends MDActivityEX {
    public UrgentNoticeDialog contentHolder;

    /**
     * Dialog built by the show path and kept so that the later dispatch calls configure the same
     * instance; it stays null until that path runs.
     */
    public MessageBottomSheetFragment noticeDialog;

    public UrgentNoticeActivity() {
    }

    /**
     * Static entry that routes its handled case to the instance method with code 238319 and no
     * further arguments, so the case it reaches must not read args1.
     */
    public static Object dispatchStatic(int n, Object ... objArr) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111: {
                ((UrgentNoticeActivity) objArr[0]).handleCreate(238319);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objArr) {
        return handleCreate(n, objArr);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleCreate(322014, bundle);
    }

    /**
     * Public entry that takes the notice text; the string travels as args1[0] to whichever case
     * code 437838 selects.
     */
    public void showNotice(String content) {
        handleCreate(437838, content);
    }

    private Object handleCreate(int code, Object ... args1) {
        try {
            // The remainder of code modulo a value mixed from RuntimeState.initCachedValue() picks
            // the case, so the constants used by onCreate, showNotice and dispatchStatic must
            // match it. Unmatched remainders return null.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 114: {
                    Bundle savedInstanceState = (Bundle) args1[0];
                    // The theme type and translucent status bar are set, and a log entry written,
                    // before super.onCreate. The background drawable and content view are set
                    // after it.
                    this.setThemeType(6);
                    this.setTranslucentStatusBar(true);
                    IMDLog.push(MDApp.GLOBAL_TAG, AppConfig2.decodeWithFallback("", (short) (SeedGenerator.nextInt() ^ 0x6225), (short) (SeedGenerator.nextInt() ^ 900)), 3);
                    super.onCreate(savedInstanceState);
                    // A ColorDrawable of color 0 is fully transparent, so only the dialog is drawn
                    // over whatever lies behind the activity.
                    this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    this.setContentView(R.layout.urgent_notice_ui_layout);
                    Intent intent = this.getIntent();
                    short keySeed = (short) (RandomSource2.nextInt2() ^ 0xffffdda9);
                    short keyStep = (short) (RandomSource2.nextInt2() ^ 0xfffff295);
                    // decode the obfuscated string
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int c = keyCursor.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        // Each key character is its mapped code plus keySeed, keyStep and its
                        // position.
                        keyCodes[keyLength] = mapper.fromCode(keySeed + keyLength + mapper.toCode(c) + keyStep);
                        keyLength++;
                    }
                    // The message, which is null when the Intent lacks that extra, goes to
                    // SafeInvokeTask as it is.
                    String message = intent.getStringExtra(new String(keyCodes, 0, keyLength));
                    // The no-argument Handler binds to the looper of the thread running onCreate,
                    // so the task later runs on that thread.
                    Handler handler = new Handler();
                    SafeInvokeTask task = new SafeInvokeTask(this, message);
                    Class<?> handlerClass = Class.forName(AndroidUtils.decodeBlob("", (short) (RuntimeState.initCachedValue() ^ 0xffffbdb0)));
                    // The target method is looked up by a decoded name, with parameters of a class
                    // found by a decoded name and long. It is then invoked on handler with the
                    // task and 500L.
                    Class[] paramTypes = {Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffaf81))), long.class};
                    Object[] objectArray = new Object[]{task, 500L};
                    short nameSeed = (short) (MersenneRandom.nextInt() ^ 32719);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int c = nameCursor.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        nameCodes[nameLength] = mapper.fromCode(mapper.toCode(c) - (nameSeed + nameLength));
                        nameLength++;
                    }
                    Method postMethod = handlerClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    try {
                        postMethod.setAccessible(true);
                        postMethod.invoke(handler, objectArray);
                        return null;
                    }
                    catch (InvocationTargetException invocationTargetException) {
                        // The reflective wrapper is removed so callers see the exception the
                        // invoked method raised. rethrow in the outer catch lets it pass even when
                        // it is checked.
                        throw invocationTargetException.getCause();
                    }
                }
                case 54: {
                    String msg = (String) args1[0];
                    // Each call builds a new dialog and overwrites noticeDialog, so the later
                    // dispatch calls in this path all act on this instance.
                    this.noticeDialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    View rootView = LayoutInflater.from(this).inflate(R.layout.urgent_notice_dialog, null);
                    // The inflated view has no parent here; it is handed to the dialog below
                    // through dispatch(399343).
                    rootView.setFocusable(false);
                    rootView.setOnTouchListener(new TouchLogger(this));
                    MessageBottomSheetFragment dialog = this.noticeDialog;
                    Context applicationContext = this.getApplicationContext();
                    short classSeed = (short) (SeedGenerator.nextInt() ^ 14465);
                    // decode the obfuscated strings used for reflection
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        // Class name characters are shifted back by twice classSeed plus their
                        // position.
                        classCodes[classLength] = mapper.fromCode(mapper.toCode(c) - (classSeed + classSeed + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    short nameSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffccd0);
                    short nameStep = (short) (RuntimeState.initCachedValue() ^ 0xffffe136);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int c = nameCursor.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        // Here the shift is the position times nameStep, XORed with nameSeed,
                        // because multiplication binds before ^.
                        nameCodes[nameLength] = mapper.fromCode(mapper.toCode(c) - (nameLength * nameStep ^ nameSeed));
                        nameLength++;
                    }
                    Method resourcesGetter = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
                    Object object;
                    try {
                        resourcesGetter.setAccessible(true);
                        // The reflective call takes no arguments, and its result is cast to
                        // Resources to read the title string, so the method found must return
                        // Resources or the cast fails.
                        object = resourcesGetter.invoke(applicationContext, new Object[0]);
                    }
                    catch (InvocationTargetException invocationTargetException) {
                        throw invocationTargetException.getCause();
                    }
                    dialog.dispatch(161154, ((Resources) object).getString(R.string.urgent_notice_title));
                    this.noticeDialog.dispatch(399343, rootView);
                    TextView noticeMsg = (TextView) rootView.findViewById(R.id.urgent_notice_message);
                    LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.urgent_dialog_layout);
                    LinearLayout layout2 = (LinearLayout) rootView.findViewById(R.id.urgent_check_layout);
                    CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.urgent_notice_check);
                    TextView cbMsg = (TextView) rootView.findViewById(R.id.urgent_notice_check_text);
                    NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.urgent_dialog_sc);
                    noticeMsg.setText(msg);
                    // The checkbox itself ignores taps. layout2 becomes the tap target, and its
                    // CheckBoxToggleListener7 receives the checkbox, while CheckChangeListener
                    // reacts to the resulting state change.
                    checkBox.setClickable(false);
                    this.noticeDialog.dispatch(128952, false);
                    Context appContext = MDApp.getAppContext();
                    Class<?> appContextClass = Class.forName(DocSizeFormatter3.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 24765)));
                    // Same pattern on the application context from MDApp: a no-argument method,
                    // invoked reflectively, whose result supplies the checkbox's button drawable.
                    Method drawableResourcesGetter = appContextClass.getMethod(ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 22814)), new Class[0]);
                    Object appResources;
                    try {
                        drawableResourcesGetter.setAccessible(true);
                        appResources = drawableResourcesGetter.invoke(appContext, new Object[0]);
                    }
                    catch (InvocationTargetException invocationTargetException) {
                        throw invocationTargetException.getCause();
                    }
                    checkBox.setButtonDrawable(((Resources) appResources).getDrawable(R.drawable.ic_check_selector));
                    layout2.setClickable(true);
                    layout2.setOnClickListener(new CheckBoxToggleListener7(this, checkBox));
                    checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
                    MessageBottomSheetFragment okDialog = this.noticeDialog;
                    DialogClickForwarder forwarder = new DialogClickForwarder(this);
                    // The OK button is labelled R.string.softkey_ok and its clicks go to a
                    // DialogClickForwarder bound to this activity. The cancel and dismiss
                    // listeners are set next, all before show.
                    okDialog.dispatch(96768, R.string.softkey_ok, forwarder);
                    this.noticeDialog.dispatch(128955, new CancelListener5(this));
                    this.noticeDialog.dispatch(58138, new DismissListener5(this));
                    MessageBottomSheetFragment shownDialog = this.noticeDialog;
                    FragmentManager fragmentManager = this.getSupportFragmentManager();
                    short tagSeed = (short) (MersenneRandom.nextInt() ^ 0x54e4);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        int value = mapper.toCode(c);
                        // The tag is decoded like the Bundle key in ActivityHandler2: a table
                        // entry XORed with tagSeed + tagSeed + position is added to each code.
                        tagCodes[tagLength] = mapper.fromCode((DecodeTable.TABLE[tagLength % DecodeTable.TABLE.length] ^ tagSeed + tagSeed + tagLength) + value);
                        tagLength++;
                    }
                    // The dialog is shown only after its content and every listener are set, under
                    // the decoded tag in the support FragmentManager.
                    shownDialog.show(fragmentManager, new String(tagCodes, 0, tagLength));
                    return null;
                }
                case 113: {
                    Handler handler = new Handler();
                    // FinishActivityRunnable receives this activity and is scheduled like the
                    // create path's task: a reflectively invoked method is called with 500L on a
                    // new Handler bound to the current thread's looper.
                    FinishActivityRunnable runnable = new FinishActivityRunnable(this);
                    short classSeed = (short) (SlotStore.loadSeed32() ^ 18972);
                    // decode the obfuscated string
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        // Class name characters are shifted back by three times classSeed plus
                        // their position.
                        classCodes[classLength] = mapper.fromCode(mapper.toCode(c) - (classSeed + classSeed + classSeed + classLength));
                        classLength++;
                    }
                    Class<?> handlerClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {Class.forName(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ -25713), (short) (SplitMixGenerator.nextInt() ^ -24042))), long.class};
                    Object[] objectArray = new Object[]{runnable, 500L};
                    Method postMethod = handlerClass.getMethod(ReflectionStrings.decodePrintable("", (short) (RuntimeState.initCachedValue() ^ 0xffffc652), (short) (RuntimeState.initCachedValue() ^ 0xfffff425)), paramTypes);
                    try {
                        postMethod.setAccessible(true);
                        postMethod.invoke(handler, objectArray);
                        return null;
                    }
                    catch (InvocationTargetException invocationTargetException) {
                        throw invocationTargetException.getCause();
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast to T lets checked throwables escape without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
