/*
 * Drives an agreement screen. It inflates the layout, reads a title, a URL and two flags from the
 * fragment arguments, and wires the toolbar, checkbox, OK button and contents link. It shows a
 * LoadingView while ConfigSyncer work runs with workerHandler. Lifecycle callbacks and clicks all
 * funnel into handleEvent, whose branch is chosen by the call code modulo a value derived from
 * RuntimeState.initCachedValue(), and branches call one another through that same switch. The
 * constructor builds workerHandler before any branch can hand it to ConfigSyncer. The static
 * readField lets other classes read fields, and set presenter, by code.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AgreementFragment extends CommonFragment implements View.OnClickListener {

    /**
     * Loads a class and a no-argument method by name at runtime, calls it and uses the result as
     * the Looper for workerHandler. An exception thrown inside the invoked method is unwrapped and
     * rethrown as itself, which is why the constructor declares Throwable.
     */
    public AgreementFragment() throws Throwable {
        Class<?> _clazz = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xfffff690), (short) (RandomSource.probeIntSize() ^ 0xffffcb5b)));

        // rebuild the method name from its encoded code points
        short nameKey = (short) (RandomSource.probeIntSize() ^ 0xffffd377);
        short nameShift = (short) (RandomSource.probeIntSize() ^ 0xffffef9e);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each output character is the mapped value plus nameKey plus its position minus
            // nameShift. Equal input characters at different positions therefore come out
            // different.
            nameChars[nameLength] = mapper.toChar(nameKey + nameLength + mapper.toValue(codePoint) - nameShift);
            nameLength++;
        }

        // With no parameter types, getDeclaredMethod finds only a method declared directly on that
        // class that takes no arguments, and invoke(null) requires that method to be static.
        Method _m = _clazz.getDeclaredMethod(new String(nameChars, 0, nameLength));
        Object x;
        try {
            _m.setAccessible(true);
            x = _m.invoke(null);
        } catch (InvocationTargetException _ite) {
            throw _ite.getCause();
        }
        // The cast throws ClassCastException if the method returns anything but a Looper.
        // Otherwise workerHandler processes its messages on that Looper's thread.
        Looper looper = (Looper) x;
        workerHandler = new ResultHandler15(this, looper);
        workerCallback = new AsyncLoadRunnable(this);
    }

    public View rootView;
    public LoadingView loadingView7;
    public String pageTitle ;
    public String pageUrl ;
    public View dividerTop;
    public EmailLookupTask presenter;
    /**
     * Read from the arguments. When true, onCreateView skips its extra call, and the progress
     * branch shows the add-account message.
     */
    public boolean addAccountMode = false;
    /**
     * Handlers built with the no-argument constructor bind to the Looper of the thread that
     * creates the fragment. onDestroy clears and nulls them, so readers going through readField
     * can get null afterwards.
     */
    public Handler mainHandler = new Handler();
    /**
     * This class never posts refreshTask itself; it only hands it out through readField.
     */
    public Runnable refreshTask = new RegisterFailureRunnable(this);
    public Handler uiHandler = new Handler();
    public ConfigLoader agreementData;
    public Handler workerHandler;
    public Runnable workerCallback;
    public static final int MAX_RETRY = 3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleEvent(70900,inflater, container, savedInstanceState);
    }
    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }

    /**
     * A result matters only for the view-building branch, which returns rootView, and the dialog
     * branch, which returns an AlertDialog. Every other branch, and any unmatched code, returns
     * null.
     */
    private Object handleEvent(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Stays false unless the arguments set the flag, so by default no status-bar
                // padding is added.
                boolean isLandscape=false;
                super.onCreateView(inflater, container, savedInstanceState);

                rootView = inflater.inflate(R.layout.setting_agreement, container, false);

                Bundle bundle = this.getArguments();
                short logKey = (short) (RandomSource.probeIntSize() ^ 0xffffd598);
                int[] logChars = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logLength = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    logChars[logLength] = mapper.toChar(mapper.toValue(codePoint) - (logKey ^ logLength));
                    logLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength), 3);
                // Without arguments, pageTitle and pageUrl stay null and both flags stay false.
                if (bundle != null) {
                    String argument4 = ObfuscatedStrings3.decodeWithMask("", (short) (MaskSeed.get() ^ 0x687d));
                    pageTitle = (String) bundle.getString(argument4);

                    short urlKey = (short) (OffsetSeed.get() ^ 0x6f8c);
                    int[] urlChars = new int["".length()];
                    CodePointReader urlReader = new CodePointReader("");
                    int urlLength = 0;
                    while (urlReader.hasNext()) {
                        int codePoint = urlReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        urlChars[urlLength] = mapper.toChar(mapper.toValue(codePoint) - (urlKey + urlLength));
                        urlLength++;
                    }
                    String argument3 = new String(urlChars, 0, urlLength);
                    pageUrl = (String) bundle.getString(argument3);

                    String argument2 = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffb4a7));
                    addAccountMode = bundle.getBoolean(argument2, false);
                    String statusBarSet = SystemCheckUtils.decodeString("", (short) (PairSeed.get() ^ 0x13b3), (short) (PairSeed.get() ^ 0x6dad));
                    isLandscape = bundle.getBoolean(statusBarSet, false);
                }
                // When the flag is set, the root view gets top padding equal to the status bar
                // height, so content starts below the bar.
                if (isLandscape) {
                    rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                }

                handleEvent(489301, rootView);

                // In add-account mode this second call is skipped, so only the view-wiring work
                // happens during view creation.
                if (!addAccountMode) {
                    handleEvent(309038);
                }

                return rootView;
            }
            case 13: {
                View content = (View) args[0];
                Toolbar toolbar = (Toolbar) content.findViewById(R.id.setting_agreement_toolbar);
                toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar.setNavigationContentDescription(R.string.btn_back);
                toolbar.setNavigationOnClickListener(new ActivityRefreshClickListener(this));

                TextView okButton = (TextView) content.findViewById(R.id.agreement_ok);
                // OK starts disabled and this class never enables it itself. The button is handed
                // to the checkbox's CheckedEnableListener, and taps on the surrounding layout go
                // to CheckBoxToggleListener5 with the checkbox.
                okButton.setEnabled(false);
                okButton.setOnClickListener(this);

                LinearLayout checkLayout = (LinearLayout) content.findViewById(R.id.layout_check_agreement);
                CheckBox checkBox = (CheckBox) content.findViewById(R.id.check_agreement);
                checkLayout.setOnClickListener(new CheckBoxToggleListener5(this, checkBox));

                checkBox.setOnCheckedChangeListener(new CheckedEnableListener(this, okButton));

                TextView infoText = (TextView) content.findViewById(R.id.tv_agreement_contents);
                infoText.setOnClickListener(this);

                // A new LoadingView is made on each view creation. The progress branch
                // dereferences it, so that branch must not run before this one.
                loadingView7 = new LoadingView(getContext());
                dividerTop = content.findViewById(R.id.divider_top);

                // Applies the divider rule for the current orientation at once; the configuration
                // branch repeats it on each rotation.
                handleEvent(160965, getResources().getConfiguration().orientation);
                return null;
            }
            case 14: {
                // Shows progress first. It then ensures agreementData exists, feeds it the current
                // AppSettings value and hands it to ConfigSyncer together with workerHandler.
                handleEvent(171);

                // agreementData is a fragment field, so a recreated view reuses the same
                // ConfigLoader instead of making another.
                if (agreementData == null) {
                    agreementData = new ConfigLoader();
                }
                agreementData.dispatch(96635, AppSettings.getInstance().getSettingValue());
                ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch2(585870, MDApp.getAppContext(), agreementData, workerHandler);
                return null;
            }
            case 83:
                // super.onDestroy runs inside this branch, so the dispatch from onDestroy must
                // land here for the lifecycle call to complete. removeCallbacksAndMessages(null)
                // drops every pending item on each handler, and the null checks let a repeated
                // call skip handlers already cleared.
                super.onDestroy();
                IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (TagSeed.get() ^ 0xffffe3a0)), 3);
                if (uiHandler != null) {
                    uiHandler.removeCallbacksAndMessages(null);
                    uiHandler = null;
                }
                if (mainHandler != null) {
                    mainHandler.removeCallbacksAndMessages(null);
                    mainHandler = null;
                }
                if (workerHandler != null) {
                    workerHandler.removeCallbacksAndMessages(null);
                    workerHandler = null;
                }
                return null;

            case 3891: {
                View clickedView = (View) args[0];
                int clickedId = clickedView.getId();
                // OK shows progress and starts a ConfigSyncer call with agreementData.
                // agreementData is created empty here if no earlier branch made it, and unlike the
                // sync branch it is not fed the settings value first.
                if (clickedId == R.id.agreement_ok) {
                    handleEvent(171);

                    if (agreementData == null) {
                        agreementData = new ConfigLoader();
                    }
                    ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch2(103025, MDApp.getAppContext(), agreementData, workerHandler);
                } else if (clickedId == R.id.tv_agreement_contents) {
                    // The contents link opens SettingsActivity7 with one boolean extra set to
                    // false. Its key comes from the same character loop as the constructor, but
                    // with key and shift both added.
                    Intent intent = new Intent(getActivity(), SettingsActivity7.class);
                    short extraKey = (short) (RandomSource.probeIntSize() ^ 0xffff8603);
                    short extraShift = (short) (RandomSource.probeIntSize() ^ 0xffffe448);
                    int[] extraChars = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraLength = 0;
                    while (extraReader.hasNext()) {
                        int codePoint = extraReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        extraChars[extraLength] = mapper.toChar(extraKey + extraLength + mapper.toValue(codePoint) + extraShift);
                        extraLength++;
                    }
                    intent.putExtra(new String(extraChars, 0, extraLength), false);
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent);
                }
                return null;
            }
            // Requires loadingView7, which only the view-wiring branch creates; reaching this
            // branch earlier throws NullPointerException.
            case 171:
                if (addAccountMode) {
                    loadingView7.setMessage(getString(R.string.progress_add_account));
                } else {
                    loadingView7.setMessage(getString(R.string.progressbar_status_loading));
                }
                // The view is made non-cancelable before it is shown, yet a cancel listener
                // pointing back at this fragment is still registered.
                loadingView7.setCancelable(false);
                loadingView7.setOnCancelListener(new LoadingCancelListener(this));
                loadingView7.show(getActivity());
                return null;

            case 3905:
                Configuration newConfig= (Configuration) args[0];
                // Lets the superclass handle the change first, then reapplies the divider rule for
                // the new orientation.
                super.onConfigurationChanged(newConfig);
                handleEvent(160965, newConfig.orientation);
                return null;
            case 15:
                int orientation = (int) args[0];
                // dividerTop is null until the views are wired, so an orientation change before
                // then is ignored. The divider shows only in portrait; landscape or an undefined
                // orientation hides it.
                if (dividerTop != null) {
                    dividerTop.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
                }
                return null;
            case 16: {
                int text_res = (int) args[0];
                // Builds but does not show a dialog with the given string resource and an OK
                // button. The caller must call show() on the returned AlertDialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
                builder.setMessage(text_res);
                builder.setPositiveButton(R.string.softkey_ok, new DialogDismissListener8(this));
                return builder.create();
            }
        }
        return null;
    }

    /** The agreement was accepted and stored: the screen that asked for it closes. */
    public void finishAgreement() {
        // getActivity() returns null once the fragment is detached, and in that case nothing
        // happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static Object accessStatic(int i, Object... args) {
        return readField(i, args);
    }

    /**
     * Treats args[0] as the AgreementFragment to act on and picks the field by the code's
     * remainder. One branch stores args[1] as presenter, one passes args[1] to showToast, and the
     * rest return a field. addAccountMode comes back boxed as a Boolean. Unknown codes return
     * null.
     */
    public static Object readField(int what, Object... args) {
        switch (what % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 12: {
                ((AgreementFragment) args[0]).showToast((CharSequence) args[1]);
                return null;
            }
            case 1: {
                return ((AgreementFragment) args[0]).uiHandler;
            }
            case 2: {
                return ((AgreementFragment) args[0]).mainHandler;
            }
            case 3: {
                return ((AgreementFragment) args[0]).pageTitle;
            }
            case 10: {
                AgreementFragment target = (AgreementFragment) args[0];
                EmailLookupTask presenter1 = (EmailLookupTask) args[1];
                target.presenter = presenter1;
                return null;
            }
            case 5: {
                return ((AgreementFragment) args[0]).addAccountMode;
            }
            case 6: {
                return ((AgreementFragment) args[0]).pageUrl;
            }
            case 7: {
                return ((AgreementFragment) args[0]).agreementData;
            }
            case 8: {
                return ((AgreementFragment) args[0]).refreshTask;
            }
            case 4: {
                return ((AgreementFragment) args[0]).presenter;
            }
            case 9: {
                return ((AgreementFragment) args[0]).workerCallback;
            }
        }
        return null;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
      handleEvent(132665,newConfig);
    }

    /**
     * The super call happens inside handleEvent, not here.
     */
    @Override
    public void onDestroy() {
        handleEvent(77339);
    }

    @Override
    public void onClick(View v) {
        handleEvent(364419, v);
    }
}
