/*
 * Shows an agreement or privacy-policy text in a fragment, chosen by a boolean argument, and lets
 * the user pick among versions from a bottom-sheet list. onCreateView builds the views and starts
 * loading, while a ConfigLoader is filled through ConfigSyncer with a SettingsMessageHandler as
 * the callback. addItem turns the loaded names and values into LabelPair items, and changeDetail
 * shows the item at a position, either as plain text or in the WebView, depending on
 * isHtmlContents. Scroll positions saved per orientation are replayed through scrollHandler after
 * rotation. Every private step is also reachable through handle and dispatchStatic, which map
 * numeric codes to members.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.SettingItemView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AgreementFragment2 extends CommonFragment {
	public ViewGroup rootView;
	public ScrollView scrollView;
	public WebView webView;
	/**
	 * Created lazily in showLoadingView and kept afterwards, so a later load reuses the same
	 * instance.
	 */
	public ConfigLoader agreementData;
	public LoadingView loadingView;
	public SettingItemView timelineItem;
	/**
	 * Version label and content pairs in load order; addItem only appends, so loading twice keeps
	 * both sets.
	 */
	public ArrayList<LabelPair> items = new ArrayList<LabelPair>();
	/**
	 * A value of -1 means no position is saved; restoreScrollPosition replays only values greater
	 * than 0.
	 */
	public int landscapePosition = -1;
	public int portraitPosition = -1;
	public String contents;
	/**
	 * Position in items that the version list opens on; stays -1 until set through dispatchStatic
	 * code 3.
	 */
	public int selectedIndex = -1;
	/**
	 * Picks the title in getTitleText; it stays true when the fragment has no arguments or the
	 * flag is absent.
	 */
	public boolean isPrivacyPolicy = true;
	/**
	 * Both handlers are built with this fragment at construction, so they exist before
	 * onCreateView runs.
	 */
	public Handler scrollHandler = new ScrollHandler(this);
	public Handler webHandler = new WebViewHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// decode the log message
		short logKey = (short) (MaskSource.get() ^ 0x5c6b);
		int[] logCodes = new int["".length()];
		StringCursor logCursor = new StringCursor("");
		int logLength = 0;
		while (logCursor.hasNext()) {
			int ch = logCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (logKey + logLength));
			logLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
		// Inflated with no parent; the top padding then leaves room for the status bar height
		// given by MDApp.
		rootView = (ViewGroup)inflater.inflate(R.layout.setting_agreement_contents, null);
		rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

		if(getArguments() != null){
			Bundle arg = getArguments();
			short argKey = (short) (ShiftSource.get() ^ 0x40ac);
			int[] argCodes = new int["".length()];
			StringCursor argCursor = new StringCursor("");
			int argLength = 0;
			while (argCursor.hasNext()) {
				int ch = argCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				argCodes[argLength] = codec.fromCode(codec.toCode(ch) - (argKey + argKey + argLength));
				argLength++;
			}
			// The key for the flag is decoded the same way, with twice the key added to the index;
			// a missing flag reads as true.
			isPrivacyPolicy = arg.getBoolean(new String(argCodes, 0, argLength), true);
		}
		
		// initView must run before showLoadingView, because the loading view it shows is created
		// there.
		initView();

		showLoadingView();
		return rootView;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		// Scroll restore is scheduled before the WebView refresh; both go through delayed handler
		// messages, not direct calls.
		restoreScrollPosition(newConfig);
		
		if(webView.getVisibility() == View.VISIBLE){
			// The WebView is refreshed through webHandler 100 ms later only while it is visible;
			// plain-text content needs no refresh.
			webHandler.sendEmptyMessageDelayed(0, 100);
		}
	}

	private void restoreScrollPosition(Configuration newConfig){
		// Orientation 1 is Configuration.ORIENTATION_PORTRAIT; on that case the landscape value is
		// sent, otherwise the portrait value, each delayed 300 ms with the offset in arg1.
		if(1 == newConfig.orientation){
			if(landscapePosition > 0 ){
				Message msg = new Message();
				msg.arg1 = landscapePosition;
				scrollHandler.sendMessageDelayed(msg, 300);
			}
		}else{
			if(portraitPosition > 0 ){
				Message msg = new Message();
				msg.arg1 = portraitPosition;
				scrollHandler.sendMessageDelayed(msg, 300);
			}
		}
	}
	
	private void initView()
	{
		// The -1 passed here and the back icon's BackClickListener come from CommonFragment's
		// toolbar helpers.
		setupToolbar((Toolbar)rootView.findViewById(R.id.setting_toolbar), -1);
		setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener(this));
		loadingView = new LoadingView(getContext());
		scrollView = (ScrollView)rootView.findViewById(R.id.scrollview_agreement_contents);
		webView = (WebView)rootView.findViewById(R.id.webview_agreement_contents);
		timelineItem = (SettingItemView)rootView.findViewById(R.id.view_agreement_timeline);
		
		// The timeline row always shows the privacy-policy label; tapping it goes to
		// PrivacyPolicyClickListener.
		SettingItemView itemLevel = timelineItem;
		itemLevel.setMainText(R.string.setting_version_privacy_policy);
		itemLevel.setOnClickListener(new PrivacyPolicyClickListener(this));
		
		// View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
		// tracking and no saved positions.
		if(IDevice.isOverMarshmallow()){
			scrollView.setOnScrollChangeListener(new ScrollOrientationListener(this));
		}
	}
	
	private void showLoadingView(){
		// The spinner is attached to rootView before the request starts, so it is visible while
		// the load runs.
		loadingView.setMessage(R.string.progressbar_status_loading).show(rootView);
		if (this.agreementData == null) {
			this.agreementData = new ConfigLoader();
		}
		// The loader is given the current terms type before it is handed to ConfigSyncer, which
		// reports back to SettingsMessageHandler.
		this.agreementData.dispatch(32255, AppSettings.getInstance().getTermsType());
		((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(225343,
				MDApp.getAppContext(), agreementData,
				new SettingsMessageHandler(this));
	}

	private void resetScroll(){
		// Posting defers the reset until the ScrollView's queued layout work has run on the UI
		// thread.
		scrollView.post(new ScrollResetRunnable(this));
	}
	
	private void addItem(ConfigLoader configLoader){
		ArrayList<String> arrayVersion = configLoader.getNames();
		ArrayList<String> arrayContents = configLoader.getValues();
		// Names and values are paired by index and the loop stops at the shorter list; for
		// example, 3 names and 2 values give 2 items.
		for (int i = 0; i < arrayVersion.size() && i < arrayContents.size(); i++)
		{
			items.add(new LabelPair(arrayVersion.get(i), arrayContents.get(i)));
		}
	}
	
	private MessageBottomSheetFragment showPopup(final int position){
		MessageBottomSheetFragment messageDialog;
        messageDialog = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
        messageDialog.dispatch(425111, new Object[]{R.string.setting_version_privacy_policy});
        // The adapter gets the shared items list, the starting position and a ChangeNotifier that
        // reports the user's choice back to this fragment.
        messageDialog.setAdapter(new FilterAdapter4(this, items, position, new ChangeNotifier(this)));
        return messageDialog;
	}

	@Override
	public DialogFragment createDialog(int id){
		// Only the privacy-policy dialog id is handled; it opens on selectedIndex, and any other
		// id yields null.
		if (id == R.string.setting_version_privacy_policy) {
			return (DialogFragment)handle(489461, selectedIndex);
		}
		return null;
	}
	
	private String getContents(int position){
		// An empty list or a position past the end falls back to the configured string for the
		// current terms type; position must not be negative here.
		if(items.size() == 0 || items.size() <= position) {
			String name = IConfigApp.getInstance().getString(
					AppSettings.getInstance().getTermsKey(AppSettings.getInstance().getTermsType()));
			if(TextUtils.isEmpty(name)){
				// The other terms type is tried next: type 1 falls back to key 0, and any other
				// type to key 1.
				if(AppSettings.getInstance().getTermsType() == 1)
					name = IConfigApp.getInstance().getString(
							AppSettings.getInstance().getTermsKey(0));
				else
					name = IConfigApp.getInstance().getString(
							AppSettings.getInstance().getTermsKey(1));
				if(TextUtils.isEmpty(name)){
					// With neither string set, error 9 is reported with the loader's errorDetail
					// and an empty string is returned, never null.
					MDAppEX.handleError(9, -1, agreementData.errorDetail);
					name = "";
				}
			}
			return name;
		}
		// Within range, the content is read from the LabelPair through its own dispatch code.
		return (String) items.get(position).dispatch(579421);
	}
	
	private void changeDetail(int position){
		try {
		    // With no items the timeline row is hidden; otherwise it shows the label of the item
		    // at position.
		    if(items.size() == 0){
		    	timelineItem.setVisibility(View.GONE);
			}else{
				timelineItem.setInfoText((String) items.get(position).dispatch(457100));
			}

			contents = getContents(position);
			
			TextView textContents = rootView.findViewById(R.id.agreement_contents);
			// Exactly one of the two views is visible afterwards: the WebView for HTML content,
			// the TextView otherwise.
			boolean isHtml = isHtmlContents(contents);
			textContents.setVisibility(isHtml ? View.GONE : View.VISIBLE);
			webView.setVisibility(isHtml ? View.VISIBLE : View.GONE);
			if(isHtml){
				short ownerKey = (short) (MaskSource.get() ^ 0x2758);
				int[] ownerCodes = new int["".length()];
				StringCursor ownerCursor = new StringCursor("");
				int ownerLength = 0;
				while (ownerCursor.hasNext()) {
					int ch = ownerCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					ownerCodes[ownerLength] = codec.fromCode((ownerKey ^ ownerLength) + codec.toCode(ch));
					ownerLength++;
				}
				// A no-argument getter is looked up by a decoded class and method name, invoked on
				// webView, and its result is used as its WebSettings.
				Class<?> getterOwner = Class.forName(new String(ownerCodes, 0, ownerLength));
				Method settingsGetter = getterOwner.getMethod(
						KeyTableDecoder.decode("", (short) (OffsetSource.get() ^ 0xffffcf1d)), new Class[0]);
				Object settingsObject;
				try {
					settingsGetter.setAccessible(true);
					settingsObject = settingsGetter.invoke(webView, new Object[0]);
				} catch (InvocationTargetException e) {
					// Each reflective call unwraps InvocationTargetException, so the caller sees
					// the invoked method's own exception rather than the wrapper.
					throw e.getCause();
				}
				final WebSettings settings = (WebSettings) settingsObject;

				Class<?> firstSetterOwner = Class.forName(StringDecoder.decodeShift("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff9585)));
				short firstNameKey = (short) (SaltSource.get() ^ 0x36a7);
				short firstNameStep = (short) (SaltSource.get() ^ 0x6035);
				int[] firstNameCodes = new int["".length()];
				StringCursor firstNameCursor = new StringCursor("");
				int firstNameLength = 0;
				while (firstNameCursor.hasNext()) {
					int ch = firstNameCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					firstNameCodes[firstNameLength] = codec.fromCode(codec.toCode(ch) - (firstNameLength * firstNameStep ^ firstNameKey));
					firstNameLength++;
				}
				Method firstSetter = firstSetterOwner.getMethod(new String(firstNameCodes, 0, firstNameLength), boolean.class);
				try {
					firstSetter.setAccessible(true);
					// Four boolean setters are found by decoded names and applied to the same
					// settings object in order with true, false, false and true.
					firstSetter.invoke(settings, true);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				short secondOwnerKey = (short) (ShiftSource.get() ^ 0x2b7e);
				int[] secondOwnerCodes = new int["".length()];
				StringCursor secondOwnerCursor = new StringCursor("");
				int secondOwnerLength = 0;
				while (secondOwnerCursor.hasNext()) {
					int ch = secondOwnerCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					secondOwnerCodes[secondOwnerLength] = codec.fromCode(secondOwnerKey + secondOwnerKey + secondOwnerKey + secondOwnerLength + codec.toCode(ch));
					secondOwnerLength++;
				}
				Class<?> secondSetterOwner = Class.forName(new String(secondOwnerCodes, 0, secondOwnerLength));
				short secondNameKey = (short) (OffsetSource.get() ^ 0xffff81a2);
				int[] secondNameCodes = new int["".length()];
				StringCursor secondNameCursor = new StringCursor("");
				int secondNameLength = 0;
				while (secondNameCursor.hasNext()) {
					int ch = secondNameCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					secondNameCodes[secondNameLength] = codec.fromCode(codec.toCode(ch)
							- (KeyTableDecoder.TABLE[secondNameLength % KeyTableDecoder.TABLE.length] ^ secondNameKey + secondNameLength));
					secondNameLength++;
				}
				Method secondSetter = secondSetterOwner.getMethod(new String(secondNameCodes, 0, secondNameLength), boolean.class);
				try {
					secondSetter.setAccessible(true);
					secondSetter.invoke(settings, false);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				short thirdOwnerKey = (short) (PadSource.get() ^ 0xfffff163);
				int[] thirdOwnerCodes = new int["".length()];
				StringCursor thirdOwnerCursor = new StringCursor("");
				int thirdOwnerLength = 0;
				while (thirdOwnerCursor.hasNext()) {
					int ch = thirdOwnerCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int code = codec.toCode(ch);
					thirdOwnerCodes[thirdOwnerLength] = codec.fromCode(
							(KeyTableDecoder.TABLE[thirdOwnerLength % KeyTableDecoder.TABLE.length] ^ thirdOwnerKey + thirdOwnerKey + thirdOwnerLength) + code);
					thirdOwnerLength++;
				}
				Class<?> thirdSetterOwner = Class.forName(new String(thirdOwnerCodes, 0, thirdOwnerLength));
				Method thirdSetter = thirdSetterOwner.getMethod(StringDecoder.decodeMask("",
						(short) (ShiftSource.get() ^ 0x44d6)), boolean.class);
				try {
					thirdSetter.setAccessible(true);
					thirdSetter.invoke(settings, false);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				short fourthOwnerKey = (short) (MaskSource.get() ^ 0x2bbb);
				short fourthOwnerStep = (short) (MaskSource.get() ^ 0x5659);
				int[] fourthOwnerCodes = new int["".length()];
				StringCursor fourthOwnerCursor = new StringCursor("");
				int fourthOwnerLength = 0;
				while (fourthOwnerCursor.hasNext()) {
					int ch = fourthOwnerCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					fourthOwnerCodes[fourthOwnerLength] = codec.fromCode((fourthOwnerLength * fourthOwnerStep ^ fourthOwnerKey) + codec.toCode(ch));
					fourthOwnerLength++;
				}
				Class<?> fourthSetterOwner = Class.forName(new String(fourthOwnerCodes, 0, fourthOwnerLength));
				short fourthNameKey = (short) (PadSource.get() ^ 0xffff971d);
				short fourthNameShift = (short) (PadSource.get() ^ 0xffff9551);
				int[] fourthNameCodes = new int["".length()];
				StringCursor fourthNameCursor = new StringCursor("");
				int fourthNameLength = 0;
				while (fourthNameCursor.hasNext()) {
					int ch = fourthNameCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					fourthNameCodes[fourthNameLength] = codec.fromCode(codec.toCode(ch) - (fourthNameKey + fourthNameLength) - fourthNameShift);
					fourthNameLength++;
				}
				Method fourthSetter = fourthSetterOwner.getMethod(new String(fourthNameCodes, 0, fourthNameLength), boolean.class);
				try {
					fourthSetter.setAccessible(true);
					fourthSetter.invoke(settings, true);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				// Two decoded strings become the third and fourth arguments of the final call on
				// webView.
				String fourthArgument = TwoKeyDecoder.decode("", (short) (SaltSource.get() ^ 0x3ac9), (short) (SaltSource.get() ^ 0x7f73));
				short thirdArgKey = (short) (ShiftSource.get() ^ 0x6d68);
				int[] thirdArgCodes = new int["".length()];
				StringCursor thirdArgCursor = new StringCursor("");
				int thirdArgLength = 0;
				while (thirdArgCursor.hasNext()) {
					int ch = thirdArgCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					thirdArgCodes[thirdArgLength] = codec.fromCode(thirdArgKey + thirdArgKey + thirdArgLength + codec.toCode(ch));
					thirdArgLength++;
				}
				String thirdArgument = new String(thirdArgCodes, 0, thirdArgLength);
				Class<?> contentOwner = Class.forName(StringDecoder.decodeSwap("",
						(short) (RuntimeState.initCachedValue() ^ 0xffffa647)));
				// The content method takes five parameters whose types are resolved by decoded
				// class names; the argument array passes null first and last and contents second.
				Class[] parameterTypes = new Class[5];
				short firstParamKey = (short) (PadSource.get() ^ 0xfffffc11);
				short firstParamStep = (short) (PadSource.get() ^ 0xffff904e);
				int[] firstParamCodes = new int["".length()];
				StringCursor firstParamCursor = new StringCursor("");
				int firstParamLength = 0;
				while (firstParamCursor.hasNext()) {
					int ch = firstParamCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					firstParamCodes[firstParamLength] = codec.fromCode(codec.toCode(ch)
							- (KeyTableDecoder.TABLE[firstParamLength % KeyTableDecoder.TABLE.length] ^ firstParamLength * firstParamStep + firstParamKey));
					firstParamLength++;
				}
				parameterTypes[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
				short secondParamKey = (short) (PadSource.get() ^ 0xffffdb44);
				short secondParamShift = (short) (PadSource.get() ^ 0xffffbbbd);
				int[] secondParamCodes = new int["".length()];
				StringCursor secondParamCursor = new StringCursor("");
				int secondParamLength = 0;
				while (secondParamCursor.hasNext()) {
					int ch = secondParamCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					secondParamCodes[secondParamLength] = codec.fromCode(codec.toCode(ch) - (secondParamKey + secondParamLength) + secondParamShift);
					secondParamLength++;
				}
				parameterTypes[1] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
				parameterTypes[2] = Class.forName(SplitKeyDecoder.decode("", (short) (ShiftSource.get() ^ 0x6bfb),
						(short) (ShiftSource.get() ^ 0x2d4a)));
				parameterTypes[3] = Class.forName(CrossKeyDecoder.decode("",
						(short) (MersenneRandom.nextInt() ^ 0x6beb), (short) (MersenneRandom.nextInt() ^ 0x225d)));
				parameterTypes[4] = Class.forName(SingleKeyDecoder.decode("", (short) (ShiftSource.get() ^ 0x2bee)));
				Object[] arguments = {null, contents, thirdArgument, fourthArgument, null};
				Method contentMethod = contentOwner.getMethod(StringDecoder.decodeRotate("",
						(short) (MersenneRandom.nextInt() ^ 0x7dd9)), parameterTypes);
				try {
					contentMethod.setAccessible(true);
					contentMethod.invoke(webView, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}else{
				// Plain text goes straight into the TextView, so no reflection is used on this
				// path.
				textContents.setText(contents);
			}
		} catch (Throwable t) {
			// rethrow lets any checked throwable leave this method unwrapped, even though
			// changeDetail declares none.
			throw rethrow(t);
		}
	}

	private boolean isHtmlContents(String contents) {
		// Only the first 30 characters are searched; a 100-character text is checked on characters
		// 0 to 29, and a 10-character text as a whole.
		String head = contents.substring(0, Math.min(30, contents.length()));
		short key = (short) (SaltSource.get() ^ 0x2f4d);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
			length++;
		}
		// The content counts as HTML when the decoded marker occurs anywhere in that head.
		return head.indexOf(new String(codes, 0, length)) >= 0;
	}

	@Override
	public String getTitleText()
	{
		// The title follows the argument flag: privacy policy by default, otherwise the agreement
		// title.
		return isPrivacyPolicy ? 
				this.getString(R.string.setting_version_privacy_policy) :
				this.getString(R.string.setting_agreement_title);
	}

	/**
	 * Public entry point for the numeric codes; it forwards unchanged to handle.
	 */
	public Object dispatch(int i, Object... objects) {
		return handle(i, objects);
	}

	// Routes a dispatch code to the matching member
	private Object handle(int i, Object... objects) {
		// The code is reduced modulo a divisor computed at runtime, and the remainder picks the
		// member; unknown remainders return null.
		switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                return isHtmlContents((String) objects[0]);
            case 11:
                return getContents((Integer) objects[0]);
            case 12:
                initView();
                return null;
            case 13:
                restoreScrollPosition((Configuration) objects[0]);
                return null;
            case 15:
                showLoadingView();
                return null;
            case 16:
                resetScroll();
                return null;
            case 82:
                // Members with no result return null; the rest return their result as an Object
                // for the caller to cast.
                return onCreateView((LayoutInflater) objects[0], (ViewGroup) objects[1], (Bundle) objects[2]);
            case 171:
                addItem((ConfigLoader) objects[0]);
                return null;
            case 172:
                changeDetail((Integer) objects[0]);
                return null;
            case 173:
                return showPopup((Integer) objects[0]);
            case 185:
                return getTitleText();
            case 198:
                return createDialog((Integer) objects[0]);
            case 3905:
                onConfigurationChanged((Configuration) objects[0]);
                return null;
            default:
                return null;
        }
	}

	public static Object access(int i, Object... objects) {
		return dispatchStatic(i, objects);
	}

	/**
	 * Static counterpart for callers holding a fragment in objects[0]: it reads fields, sets
	 * selectedIndex, re-enters handle with fixed codes, shows or dismisses a dialog, or creates a
	 * new fragment.
	 */
	public static Object dispatchStatic(int i, Object... objects) {
		switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((AgreementFragment2) objects[0]).agreementData;
            case 2:
                return ((AgreementFragment2) objects[0]).rootView;
            case 3:
                ((AgreementFragment2) objects[0]).selectedIndex = (Integer) objects[1];
                break;
            case 4:
                ((AgreementFragment2) objects[0]).handle(437800);
                break;
            case 5:
                ((AgreementFragment2) objects[0]).handle(77427, (ConfigLoader) objects[1]);
                break;
            case 6:
                ((AgreementFragment2) objects[0]).handle(566716, ((Integer) objects[1]).intValue());
                break;
            case 8:
                ((AgreementFragment2) objects[0]).showDialog((Integer) objects[1]);
                break;
            case 9:
                ((AgreementFragment2) objects[0]).dismissDialog();
                break;
            case 14:
                // Code 14 needs no arguments; the instance cases cast objects[0] and fail on a
                // missing or wrong-typed argument.
                return new AgreementFragment2();
        }
		return null;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable is unchecked and erased, so the original throwable is
		// thrown as is; the RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
