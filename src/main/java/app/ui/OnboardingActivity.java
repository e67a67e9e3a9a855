/*
 * Multi-step onboarding screen driven by a step counter that starts at -1. Values 0 to 5 choose
 * which fragment fills the onboarding container. Going past the last page schedules a delayed
 * ResultHandler9 on a Looper obtained by reflection. Every public method, and the static
 * dispatcher, funnels into runStep, a selector switch whose remainder picks the action; any
 * Throwable escaping it is rethrown unchecked. Flags set from outside through dispatchFromOuter
 * change how advancing and going back move the counter. onCreate sets up theme, layout and loading
 * views, logs a page view and takes the first step.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OnboardingActivity extends MDActivityEX {

    /**
     * Static entry point for other classes; it only forwards to dispatchFromOuter.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return dispatchFromOuter(i, args);
    }

    /**
     * Lets outside code set fields and trigger some runStep actions by selector. args[0] must be
     * an OnboardingActivity, and args[1] must match the field type, or the casts throw. Unmatched
     * remainders return null.
     */
    public static Object dispatchFromOuter(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 116:
                return ((OnboardingActivity) args[0]).loadingImage;
            case 117:
                ((OnboardingActivity) args[0]).pageTitle = (String) args[1];
                return null;
            case 118:
                ((OnboardingActivity) args[0]).autoAdvance = (Boolean) args[1];
                return null;
            case 119:
                ((OnboardingActivity) args[0]).stayAtFirst = (Boolean) args[1];
                return null;
            case 120:
                ((OnboardingActivity) args[0]).runStep(592420);
                return null;
            case 121:
                ((OnboardingActivity) args[0]).runStep(96696);
                return null;
            case 122:
                ((OnboardingActivity) args[0]).runStep(418597);
                return null;
            default:
                return null;
        }
    }

    /**
     * Central switch for all instance behaviour. The try wraps every case, so checked exceptions
     * from the reflection below reach callers through rethrow$ without being declared.
     */
    private Object runStep(int sel, Object... args) {
        try {
            switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 54:
                    return this.pageTitle;
                case 111:
                    // 8 is View.GONE, which hides the image and frees its layout space.
                    this.loadingImage.setVisibility(8);
                    return null;
                case 112:
                    // Setting 6 and advancing makes the counter 7, which lands in the step >= 6
                    // branch and skips any remaining pages.
                    this.step = 6;
                    this.advanceStep();
                    return null;
                case 113: {
                    // Advance trace: from -1 it becomes 0 and page 0 is shown. At 1, a progress
                    // dialog opens and another action runs. At 5 with autoAdvance, it recurses to
                    // 6. At 6 or more, onboarding ends.
                    this.step = this.step + 1;
                    if (this.step == 1) {
                        this.showProgressDialog();
                        this.runStep(598862);
                        return null;
                    } else if (this.step == 5 && this.autoAdvance) {
                        this.advanceStep();
                        return null;
                    } else if (this.step >= 6) {
                        this.runStep(193269);
                        short key = (short) (SeedProvider.seed() ^ 0x482a);
                        short stride = (short) (SeedProvider.seed() ^ 0x28f5);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            codePoints[count] = codec.encode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count * stride) + decoded);
                            count++;
                        }
                        // The class and method names are built at run time. A lookup failure
                        // throws a checked exception, which runStep rethrows unchanged.
                        Class<?> targetClass = Class.forName(new String(codePoints, 0, count));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = targetClass.getDeclaredMethod(OoxmlBuffer.decodeName("", (short) (RandomSource3.nextInt3() ^ 0x97e)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, noArgs);
                        } catch (InvocationTargetException invocationTargetException) {
                            // Unwrapping hands the caller the reflected method's own exception
                            // instead of the reflection wrapper.
                            throw invocationTargetException.getCause();
                        }
                        Looper looper = (Looper) result;
                        new ResultHandler9(this, looper).sendEmptyMessageDelayed(0, 3000L);
                        return null;
                    } else {
                        // Steps 0, 2, 3 and 4, and step 5 when autoAdvance is off, land here. They
                        // run the 96696 selector, which dispatchFromOuter also exposes as case
                        // 121.
                        this.runStep(96696);
                        return null;
                    }
                }
                case 114:
                    // Going back lowers the step by one and clamps it at 0; with stayAtFirst,
                    // landing on 1 is pushed to 0 as well. Example: from 2 with stayAtFirst gives
                    // 0, and from 0 gives -1, which is clamped to 0.
                    this.step = this.step - 1;
                    if (this.step < 0) {
                        this.step = 0;
                    } else if (this.step == 1 && this.stayAtFirst) {
                        this.step = 0;
                    }
                    this.runStep(96696);
                    return null;
                case 115:
                    // 0 is View.VISIBLE. The drawable must be an AnimatedVectorDrawable for the
                    // cast. Below API 23, where registerAnimationCallback is unavailable, the
                    // image is shown but not animated.
                    this.loadingImage.setVisibility(0);
                    if (Build.VERSION.SDK_INT >= 23) {
                        AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) this.loadingImage.getDrawable();
                        drawable.registerAnimationCallback(new AnimatedIconCallback3(this, drawable));
                        drawable.start();
                    }
                    return null;
                case 124:
                    this.loadingView10.hide();
                    return null;
                case 125:
                    // Every call returns a fresh fragment for the current step, and any step
                    // outside 0 to 5 gets an empty Fragment.
                    switch (this.step) {
                        case 0: {
                            return new OnboardingFragment();
                        }
                        case 1: {
                            return new SyncFragment();
                        }
                        case 2: {
                            return new HomeWidgetOrderFragment();
                        }
                        case 3: {
                            return new HomeCoverSelectRecommendFragment();
                        }
                        case 4: {
                            return new ShortcutEditFragment();
                        }
                        case 5: {
                            return new OnboardingSaveFragment();
                        }
                    }
                    return new Fragment();
                case 126: {
                    FragmentManager fragmentManager = this.getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Fragment fragment = (Fragment) this.runStep(379967);
                    // The tag is a run-time prefix followed by the step number, so each page gets
                    // its own tag, e.g. the prefix then 3.
                    String string = OoxmlBuffer.decodeStr("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd52e)) + this.step;
                    PayloadLoader.reviveStaleWorkers();
                    fragmentTransaction.replace(R.id.layout_onboarding_fragment, fragment, string);
                    // commitAllowingStateLoss lets the page swap run even after the activity state
                    // has been saved, at the cost of that change not surviving a restore.
                    fragmentTransaction.commitAllowingStateLoss();
                    return null;
                }
                case 127: {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe65f);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[count] = codec.encode(key + count + codec.decode(codePoint));
                        count++;
                    }
                    // The action string is built at run time, and setPackage limits the implicit
                    // intent to this app's own components. This activity then finishes, so it
                    // leaves the back stack.
                    String action = new String(codePoints, 0, count);
                    Intent intent = new Intent(action);
                    intent.setPackage(this.getPackageName());
                    PayloadLoader.reviveStaleWorkers();
                    this.startActivity(intent);
                    this.finish();
                    return null;
                }
                case 128: {
                    // The config's mailboxId and mailboxName are run-time built strings. new
                    // Handler(callback) binds to the calling thread's Looper, so this case needs a
                    // Looper thread. ConfigSyncer's reply is handled by ResponseHandlerCallback,
                    // which is given this activity and the same config.
                    ConfigLoader config = new ConfigLoader();
                    short idKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb8b8);
                    short idStride = (short) (SplitMixGenerator.nextInt() ^ 0xffffa0fa);
                    int[] idCodePoints = new int["".length()];
                    CodePointReader idReader = new CodePointReader("");
                    int idCount = 0;
                    while (idReader.hasNext()) {
                        int codePoint = idReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        idCodePoints[idCount] = codec.encode((idCount * idStride ^ idKey) + codec.decode(codePoint));
                        idCount++;
                    }
                    config.mailboxId = new String(idCodePoints, 0, idCount);
                    short nameKey = (short) (MersenneRandom.nextInt() ^ 0x3fa2);
                    short nameOffset = (short) (MersenneRandom.nextInt() ^ 0x102b);
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameCount = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameCodePoints[nameCount] = codec.encode(codec.decode(codePoint) - (nameKey + nameCount) - nameOffset);
                        nameCount++;
                    }
                    config.mailboxName = new String(nameCodePoints, 0, nameCount);
                    ConfigSyncer syncer = (ConfigSyncer) ConfigSyncer.dispatchStatic(264007);
                    Context appContext = MDAppEX.getAppContext();
                    ResponseHandlerCallback responseHandlerCallback = new ResponseHandlerCallback(this, config);
                    syncer.dispatch(618066, appContext, config, new Handler(responseHandlerCallback));
                    return null;
                }
                case 129:
                    this.guideShown = true;
                    // The LoadingView message is set before show, and show receives this activity.
                    this.loadingView10.setMessage(R.string.onboarding_loading_guide).show(this);
                    return null;
                case 130: {
                    Bundle bundle = (Bundle) args[0];
                    // Theme type and translucent status bar are set before the layout is inflated.
                    // findViewById only works once setContentView has run. The final advanceStep
                    // moves the step from -1 to 0, which displays the first page.
                    this.setThemeType(5);
                    this.setTranslucentStatusBar(true);
                    this.setContentView(R.layout.layout_onboarding);
                    super.onCreate(bundle);
                    this.loadingView10 = new LoadingView(this);
                    this.loadingImage = (ImageView) this.findViewById(R.id.layout_onboarding_loading);
                    IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff8417)), "", "");
                    this.advanceStep();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigned in onCreate and null before it, so the loading actions depend on onCreate having
     * run.
     */
    public ImageView loadingImage;
    public LoadingView loadingView10;
    public String pageTitle;
    /**
     * Current page index: -1 before the first advance, 0 to 5 for pages, and 6 or more once
     * onboarding has ended.
     */
    public int step;
    public boolean guideShown;
    /**
     * When true, going back from step 2 skips step 1 and returns to 0.
     */
    public boolean stayAtFirst;
    /**
     * When true, reaching step 5 advances straight on without showing that page.
     */
    public boolean autoAdvance;

    public String getPageTitle() {
        return (String) this.runStep(534408);
    }

    // The key the server answered the onboarding request with (kept by ResponseHandlerCallback); the sync step applies it.
    public String getSyncParams() {
        return getPageTitle();
    }

    public void showLoading() {
        this.runStep(109557);
    }

    public void hideLoading() {
        this.runStep(508714);
    }

    public void advanceSchedule() {
        advanceStep();
    }

    public void advanceStep() {
        this.runStep(508715);
    }

    public void stopLoading() {
        this.runStep(592410);
    }

    public Object dispatch(int sel, Object... args) {
        return this.runStep(sel, args);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.runStep(283402, bundle);
    }

    public void showProgressDialog() {
        this.runStep(51619);
    }

    /**
     * Starting at -1 lets the first advanceStep in onCreate land on page 0.
     */
    public OnboardingActivity() {
        this.guideShown = false;
        this.step = -1;
        this.stayAtFirst = false;
        this.autoAdvance = true;
        this.pageTitle = null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is, checked or not.
        throw (T) thrown;
    }
}
