/*
 * Drives an OTP login screen. It reads an account id, verification type and recipient address from
 * fragment arguments, then shows either the send-and-verify layout or an empty-state layout. From
 * there it sends an OTP request, runs a countdown, submits the typed code and reacts to server
 * error codes. Lifecycle callbacks and internal steps all funnel into dispatchState, a switch on
 * the id modulo a divisor computed at run time, while the static accessState lets helper listeners
 * and handlers read fields and trigger steps. lastSendTime and failCount are static, so they
 * outlive one fragment instance and are shared by every instance in the process.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.util.StatusBarUtil;

/**
 * OTP 전송 화면
 */
public class LoginOtpFragment extends CommonFragment {

    /**
     * 3 * 3 * 20 * 1000 = 180000 ms is the full countdown for a fresh code, and also the window
     * used to work out the remaining time when a resend is refused.
     */
    public static final int TIMEOUT_MS = 3 * 3 * 20 * 1000;    // 3분(180000ms)
    /**
     * Because it is static, the 60-second resend check still applies after the fragment is
     * recreated; 0 means no send yet, so the first elapsed time is always far above 60 s.
     */
    public static long lastSendTime = 0;                       // 마지막 OTP 전송 시각(재전송 중복 방지)
    /**
     * When failCount reaches this value, submission and the confirm button are disabled and the
     * retry dialog is shown.
     */
    public static final int MAX_RETRY_COUNT = 3;               // 최대 재시도 횟수
    /**
     * Reset to 0 when a new send request goes out; server error replies and accessState can
     * overwrite it.
     */
    public static int failCount = 0;                           // OTP 인증 실패 횟수

    /**
     * The three constants are built once in the static initializer below.
     */
    public static final String PRIMARY_KEY;
    public static final String SECONDARY_KEY;
    public static final String TERTIARY_KEY;

    public Toolbar toolbar;
    public LinearLayout otpLayout, emptyLayout;
    public ImageView emptyIcon;
    public TextView emptyText, serviceDeskButton;
    public TextView sendMessage, descriptionText, addressText;
    public TextView sendButton, codeMessage, timerText;
    public TextView confirmButton;
    public ImageButton cancelButton;
    public EditText otpInput;

    /**
     * Gates submission: true after a send, false when the views are bound and once retries run
     * out. Helper classes read and write it through accessState.
     */
    public boolean submitEnabled;
    /**
     * One ConfigLoader is reused for both send and verify requests; its contents are refilled
     * through dispatch before each call.
     */
    public ConfigLoader requestParams = new ConfigLoader();
    /**
     * Passed as the reply target to every request; cleared and nulled when the view is destroyed.
     */
    public Handler uiHandler = new ResponseHandler3(this);
    /**
     * Replaced on each send, and the previous timer is cancelled first, so this fragment keeps
     * only one running countdown.
     */
    public OtpCountdownTimer countDownTimer;

    /**
     * Filled from the fragment arguments when the view is created; an empty verifyType makes the
     * screen back out.
     */
    public String verifyType, accountId, recipientAddress;

    static { // 문자열 상수 디코딩
        // seed, mask, offset and step are combined per character below. The pattern (a | b) & (~a
        // | ~b), or ~a & b | ~b & a, is a XOR b written out with AND, OR and NOT.
        int seed = RandomSource3.nextInt3();
        int mask = (0x7d31aea1 | 0x5c59511b) & (~2100407969 | ~1549357339);
        short offset = (short) (RuntimeState.initCachedValue() ^ (0x5d1e48de ^ 0xa2e1b47a));
        short step = (short) (RuntimeState.initCachedValue() ^ (~mask & seed | ~seed & mask));
        // The output array is sized to the source's char length, which bounds the result because
        // each code point read yields exactly one output code.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            int value = mapper.decodePoint(c);
            // The table entry cycles by index modulo the table length, so any source length works.
            short key = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
            int shift = index * step + offset;
            // Subtracts shift XOR key from the mapped value; shift grows by step for each index,
            // starting at offset.
            codes[index] = mapper.encodePoint(value - (~shift & key | ~key & shift));
            index++;
        }
        PRIMARY_KEY = new String(codes, 0, index);

        int seedValue = SeedSource.nextSeed();
        int mixed = (seedValue | 0xbe87ef1b) & (~seedValue | ~-1098387685);
        // salted and the two MersenneRandom samples make up base and addend for the second
        // constant.
        int salted = RandomSource2.nextInt2() ^ (~-477271447 & 0x572ac8c1 | ~1462421697 & 0xe38d6a69);
        int firstSample = MersenneRandom.nextInt();
        short base = (short) (~mixed & firstSample | ~firstSample & mixed);
        int secondSample = MersenneRandom.nextInt();
        short addend = (short) ((secondSample | salted) & (~secondSample | ~salted));
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int c = secondReader.next();
            CharMapper mapper = CharMapper.of(c);
            int value = mapper.decodePoint(c);
            // 비트 연산으로 덧셈 수행
            int sum = base;
            int carry = secondIndex;
            // Adds secondIndex to base with XOR and a shifted carry. For example, base 5 and index
            // 3: 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int result = value - sum;
            int addCarry = addend;
            // The same carry loop adds addend to value minus base-plus-index.
            while (addCarry != 0) {
                int partial = result ^ addCarry;
                addCarry = (result & addCarry) << 1;
                result = partial;
            }
            secondCodes[secondIndex] = mapper.encodePoint(result);
            // (i & 1) + (i | 1) equals i + 1 for any int. For example, 4 gives 0 + 5 = 5, and 5
            // gives 1 + 5 = 6.
            secondIndex = (secondIndex & 1) + (secondIndex | 1);
        }
        SECONDARY_KEY = new String(secondCodes, 0, secondIndex);

        // pairMask and a XOR-form second key are the two shorts handed to the pair decoder for the
        // third constant.
        int pairMask = ~992872268 & 0x3b2e0830 | ~992872496 & 0x3b2e074c;
        short firstKey = (short) (RandomSource3.nextInt3() ^ (0x1662a98f ^ 0x7819dc45 ^ 0x6e7b0dbc));
        int thirdSeed = RandomSource3.nextInt3();
        TERTIARY_KEY = StringDecoder.decodeWithPair("", firstKey, (short) ((thirdSeed | pairMask) & (~thirdSeed | ~pairMask)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchState(463609, savedInstanceState);
    }

    @Override
    public DialogFragment createDialog(int dialogId) {
        return (DialogFragment) dispatchState(116082, dialogId);
    }

    public Object dispatch(int fnId, Object... args) {
        return dispatchState(fnId, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchState(218974, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatchState(309109);
    }

    /**
     * Single entry point for lifecycle callbacks and internal steps. The case is chosen by fnId
     * modulo a divisor derived at run time. Cases that break return null; the error, view-creation
     * and dialog cases return their own result.
     */
    private Object dispatchState(int fnId, Object... args) {
        switch (fnId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: { // 서버 응답 오류 코드 처리(처리 여부 반환)
                // Returns whether the error was consumed. Only result codes -4 and -6 are
                // examined, and within them only error codes 2030, 2031, 2032 and 3007; anything
                // else returns false, leaving it to the caller.
                int resultCode = (Integer) args[0];
                int errorCode = (Integer) args[1];
                int serverFailCount = (Integer) args[2];

                boolean handled;
                if (resultCode == -4 || resultCode == -6) {
                    handled = true;
                    if (errorCode == 2030) {
                        // A positive server count replaces the local one; otherwise the local
                        // count goes up by one. For example, server 0 with local 1 gives 2.
                        if (serverFailCount > 0) {
                            failCount = serverFailCount;
                        } else {
                            failCount++;
                        }
                        dispatchState(380076);
                    } else if (errorCode == 2031) {
                        // Forces the count to the limit, so any later failCount >= MAX_RETRY_COUNT
                        // check passes.
                        failCount = MAX_RETRY_COUNT;
                        dispatchState(380076);
                    } else if (errorCode == 2032) {
                        // Ends the countdown immediately by calling its finish callback directly
                        // instead of waiting for it to expire.
                        countDownTimer.onFinish();
                    } else if (errorCode == 3007) {
                        KnoxToast.makeTextFromResource(getContext(), R.string.otp_fail_decrypt, 1).show();
                        countDownTimer.cancel();
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 73: { // onActivityCreated
                Bundle savedInstanceState = (Bundle) args[0];

                // The superclass runs first; the setup step follows once the activity exists.
                super.onActivityCreated(savedInstanceState);
                dispatchState(463771);
                break;
            }
            case 82: { // 화면 초기화 및 인자 처리
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];

                View result;

                // The superclass result is discarded. The layout is inflated with attach set to
                // false, so the container adds it later.
                super.onCreateView(inflater, container, savedInstanceState);
                result = inflater.inflate(R.layout.login_otp_send_layout, container, false);

                // Views are bound from the new layout before any later step and before the
                // arguments are read.
                dispatchState(631150, result);
                dispatchState(476637);

                Bundle bundle = getArguments();
                if (bundle != null) {
                    // Each argument key is produced at run time by its own decoder.
                    accountId = bundle.getString(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffd0af)));
                    short typeKey = (short) (RandomSource3.nextInt3() ^ 0xb69);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        int value = mapper.decodePoint(c);
                        // By Java precedence this is table ^ (typeKey + typeKey + index), with the
                        // mapped value added afterwards.
                        codes[index] = mapper.encodePoint((ShiftTable.VALUES[index % ShiftTable.VALUES.length] ^ typeKey + typeKey + index) + value);
                        index++;
                    }
                    verifyType = bundle.getString(new String(codes, 0, index));
                    recipientAddress = bundle.getString(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x3b77)));
                }
                // Also runs when there are no arguments: verifyType stays null, TextUtils.isEmpty
                // treats null as empty, and the screen backs out. The inflated view is still
                // returned.
                if (TextUtils.isEmpty(verifyType)) {
                    getActivity().onBackPressed();
                }
                return result;
            }
            case 85: { // onDestroyView
                super.onDestroyView();

                // A null token drops every queued message and callback before the handler is
                // nulled.
                if (uiHandler != null) {
                    uiHandler.removeCallbacksAndMessages(null);
                    uiHandler = null;
                }

                // The lines below this block require the view-binding step to have run.
                if (otpInput != null) {
                    otpInput.setOnKeyListener(null);
                    otpInput.setOnEditorActionListener(null);
                    otpInput = null;
                }

                // 이벤트 전체 제거
                confirmButton.setOnClickListener(null);
                cancelButton.setOnClickListener(null);
                sendButton.setOnClickListener(null);
                serviceDeskButton.setOnClickListener(null);
                toolbar.setNavigationOnClickListener(null);
                break;
            }
            case 198: { // 에러 다이얼로그 생성
                // Builds the bottom sheet for a dialog id. Ids 36, 37, 38, 41 and 42 get content;
                // any other id returns null.
                int dialogType = (Integer) args[0];

                MessageBottomSheetFragment fragment;

                // Each id sets a title, a message and buttons through the sheet's dispatch. Only
                // id 38 has two buttons, each with its own listener.
                fragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.STANDARD);
                switch (dialogType) {
                    case 36: {
                        fragment.dispatch(515243, R.string.otp_send_fail_title);
                        fragment.dispatch(122510, R.string.otp_send_fail_message);
                        fragment.dispatch(64578, R.string.btn_ok, null);
                        return fragment;
                    }
                    case 37: {
                        fragment.dispatch(180467, R.string.otp_send_count_fail_title);
                        fragment.dispatch(257708, R.string.otp_request_fail_2034);
                        fragment.dispatch(58140, R.string.btn_ok, null);
                        return fragment;
                    }
                    case 42: {
                        fragment.dispatch(412235, R.string.otp_send_count_fail_title);
                        fragment.dispatch(64568, R.string.otp_request_fail_time);
                        fragment.dispatch(418668, R.string.btn_ok, null);
                        return fragment;
                    }
                    case 38: {
                        fragment.dispatch(206219, R.string.otp_fail_title);
                        // The message is formatted with MAX_RETRY_COUNT, so it shows the limit of
                        // 3.
                        fragment.dispatch(148263, getAppResources().getString(R.string.otp_fail_message, MAX_RETRY_COUNT));
                        fragment.dispatch(611808, R.string.resend_otp, new DelayedClickListener(this));
                        fragment.dispatch(431536, R.string.change_otp, new FragmentBackClickListener(this));
                        return fragment;
                    }
                    case 41: {
                        fragment.dispatch(174029, R.string.otp_timeout_title);
                        fragment.dispatch(58130, R.string.otp_check_timeout_message);
                        fragment.dispatch(573180, R.string.softkey_ok, null);
                        return fragment;
                    }
                    default:
                        return null;
                }
            }
            case 225: { // 상단 toolbar 클릭 이벤트 정의
                toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar.setNavigationContentDescription(R.string.btn_back);
                // onDestroyView clears this listener again.
                toolbar.setNavigationOnClickListener(new BackPressClickListener8(this));
                break;
            }
            case 226: { // init views
                View rootView = (View) args[0];

                // Status bar padding is applied to the root before the lookups.
                StatusBarUtil.applyStatusBarPadding(rootView);

                toolbar = rootView.findViewById(R.id.login_otp_toolbar);
                otpLayout = rootView.findViewById(R.id.otp_layout);

                // OTP 전송 요청 서비스
                sendMessage = rootView.findViewById(R.id.otp_send_message);         // 메세지
                descriptionText = rootView.findViewById(R.id.otp_send_description); // 설명
                addressText = rootView.findViewById(R.id.otp_send_addr);            // 전화번호/이메일
                sendButton = rootView.findViewById(R.id.otp_send_button);           // 인증번호 전송 버튼

                // OTP 번호 입력 및 검증 서비스
                otpInput = rootView.findViewById(R.id.otp_input);
                cancelButton = rootView.findViewById(R.id.register_cancel_btn);
                codeMessage = rootView.findViewById(R.id.code_message);
                timerText = rootView.findViewById(R.id.code_timer);
                confirmButton = rootView.findViewById(R.id.login_button);

                // Empty layout
                emptyLayout = rootView.findViewById(R.id.empty_layout);
                emptyIcon = rootView.findViewById(R.id.empty_icon);
                emptyText = rootView.findViewById(R.id.empty_text);
                serviceDeskButton = rootView.findViewById(R.id.servicedesk_button);
                break;
            }
            case 227: { // OTP 검증 성공 후 처리
                // Reports success to an AccountBaseActivity host only; with any other host, only
                // the toast and the keyboard hide take effect.
                KnoxToast.makeTextFromResource(getContext(), R.string.otp_check_complete, 0).show();

                FragmentActivity activity = getActivity();
                if (activity instanceof AccountBaseActivity) {
                    ((AccountBaseActivity) activity).retryFlow();
                }
                hideKeyboardFromDecor();
                break;
            }
            case 228: { // 입력한 OTP를 액티비티로 전달
                String msg = (String) args[0];

                FragmentActivity activity = getActivity();
                // Only an AccountBaseActivity host receives the code, but the keyboard is hidden
                // either way.
                if (activity instanceof AccountBaseActivity) {
                    ((AccountBaseActivity) activity).dispatch(238337, msg);
                }
                hideKeyboardFromDecor();
                break;
            }
            case 229: { // 타이머 표시 및 키보드 포커스
                timerText.setVisibility(View.VISIBLE);
                // Puts focus on the input field and shows the keyboard.
                focusAndShowKeyboard(otpInput);
                break;
            }
            case 230: { // 액티비티에 이벤트 전달
                FragmentActivity activity = getActivity();
                // Any other kind of host activity gets nothing.
                if (activity instanceof AccountBaseActivity) {
                    ((AccountBaseActivity) activity).dispatch(489421);
                }
                break;
            }
            case 231: { // OTP 입력값 검증 요청
                // Only non-empty input is trimmed; an empty field goes out as an empty string.
                String otpCode = otpInput.getText().toString();
                if (!TextUtils.isEmpty(otpCode)) {
                    otpCode = otpCode.trim();
                }

                // The flag chooses between two paths with different status values, 1 or 35. Only
                // the second builds requestParams and sends the verify request from here, with
                // uiHandler as the reply target.
                if (MDApp.SUPPORT_LOGIN_OTP2) {
                    dispatchState(573219, 1);
                    dispatchState(598962, otpCode);
                } else {
                    dispatchState(573219, 35);
                    requestParams.dispatch(154583, accountId, otpCode);

                    ((CacheAccess) CacheAccess.getInstance(77279)).replaceEntry(getContext(), accountId, requestParams, uiHandler);
                }
                break;
            }
            case 232: { // OTP 전송 요청 및 타이머 관리
                // isSettings decides whether a refused resend still restarts the timer.
                boolean isSettings = (Boolean) args[0];

                // OTP 전송 요청이 이미 진행 중인지 확인
                long currentTime = System.currentTimeMillis();
                long elapsedTime = currentTime - lastSendTime;

                long timeoutMs = TIMEOUT_MS;
                // Within 60 s of the last send, no request goes out: dialog 42 is shown, and
                // unless isSettings is true the step ends here.
                if (elapsedTime < 60000) {
                    showDialog(42);
                    if (!isSettings) {
                        break;
                    }
                    // The remaining time is rounded down to whole seconds. Last send at 0 and now
                    // at 25500 gives (180000 - 25500) / 1000 * 1000 = 154000.
                    timeoutMs = ((lastSendTime + TIMEOUT_MS) - currentTime) / 1000 * 1000;
                } else {
                    // Stored before the request is made, so a second tap within 60 s is refused
                    // even if no reply has arrived yet.
                    lastSendTime = currentTime; // 마지막 전송 시간 업데이트

                    // OTP 전송 요청
                    dispatchState(573219, 35);
                    requestParams.dispatch(231841, accountId, verifyType);
                    ((CacheAccess) CacheAccess.getInstance(77279)).putEntry(getContext(), accountId, requestParams, uiHandler);

                    // A newly sent code resets the attempt count.
                    failCount = 0;
                }

                // 타이머/UI/상태 초기화
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new OtpCountdownTimer(this, timeoutMs);
                countDownTimer.start();

                // Hides the timer and clears the error message and the red input frame left over
                // from an earlier failure.
                timerText.setVisibility(View.GONE);
                codeMessage.setVisibility(View.INVISIBLE);
                otpInput.setBackgroundResource(R.drawable.login_inputbox_background);
                otpInput.setText("");

                submitEnabled = true;
                break;
            }
            case 233: { // OTP 수신 정보가 없는 경우 화면 처리
                // Picks the icon and text by verifyType's hashCode and then checks with equals.
                // Only an equals match inside hash 114009 shows the phone illustration; every
                // other type, including the other two hashes, gets mail.
                String type = verifyType;
                int hashCode = type.hashCode();
                String decoded;
                if (hashCode != -364695997) {
                    if (hashCode == 114009) {
                        if (type.equals(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x105d)))) {
                            emptyIcon.setImageResource(R.drawable.illust_phone_n);
                            emptyText.setText(R.string.otp_no_phonenumber);
                        } else {
                            emptyIcon.setImageResource(R.drawable.illust_mail_n);
                            emptyText.setText(R.string.otp_no_email);
                        }
                    } else {
                        if (hashCode == 96619420) {
                            short key = (short) (SlotStore.loadSeed32() ^ 0x383c);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int c = reader.next();
                                CharMapper mapper = CharMapper.of(c);
                                codes[index] = mapper.encodePoint(mapper.decodePoint(c) - (key ^ index));
                                index++;
                            }
                            decoded = new String(codes, 0, index);
                            // This hash ends in the mail illustration whatever the comparison
                            // returns.
                            type.equals(decoded);
                        }
                        emptyIcon.setImageResource(R.drawable.illust_mail_n);
                        emptyText.setText(R.string.otp_no_email);
                    }
                } else {
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffc150);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[index] = mapper.encodePoint(mapper.decodePoint(c) - (key + index));
                        index++;
                    }
                    decoded = new String(codes, 0, index);
                    type.equals(decoded);
                    emptyIcon.setImageResource(R.drawable.illust_mail_n);
                    emptyText.setText(R.string.otp_no_email);
                }

                // Only this empty-state path attaches a listener to the service desk button.
                serviceDeskButton.setOnClickListener(new NavigationClickListener(this));
                break;
            }
            case 234: { // OTP 입력 실패(실패 메시지 표시 및 UI 처리)
                // Shows the count against the limit, for example 2 of 3.
                codeMessage.setText(getAppResources().getString(R.string.otp_fail, failCount, MAX_RETRY_COUNT));
                codeMessage.setVisibility(View.VISIBLE);
                otpInput.setBackgroundResource(R.drawable.login_inputbox_stroke_wrong);

                // 최대 재시도 횟수에 도달한 경우 다이얼로그 표시
                if (failCount >= MAX_RETRY_COUNT) {
                    // At or past the limit, submission and the confirm button are disabled, dialog
                    // 38 is shown and the countdown stops.
                    submitEnabled = false;
                    confirmButton.setEnabled(false);
                    showDialog(38);
                    countDownTimer.cancel();
                }
                break;
            }
            case 235: { // OTP 화면 진입 시 UI 처리(OTP 전송 버튼, 입력 필드 등)
                // A null or empty address shows the empty layout. Otherwise the OTP layout is
                // shown and two steps run, the second with true, the same id that accessState uses
                // for its send request.
                if (TextUtils.isEmpty(recipientAddress)) {
                    otpLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    dispatchState(180497);
                } else {
                    otpLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);

                    dispatchState(6674);
                    dispatchState(6670, true);
                }
                return null;
            }
            case 236: { // OTP 정보 바인딩(타입에 따라 UI/주소 표시)
                // Uses the same hashCode choice as the empty-state step. Only the matched phone
                // case uses the SMS text and passes the address through accessState with id 96794;
                // all others use the email text and id 476591.
                String type = verifyType;
                int hashCode = type.hashCode();
                String decoded;
                if (hashCode != -364695997) {
                    if (hashCode == 114009) {
                        if (type.equals(SystemCheckUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0xffffaa47),
                                (short) (SeedSource.nextSeed() ^ 0xffffd677)))) {
                            sendMessage.setText(R.string.login_otp_sms_description);
                            addressText.setText((String) accessState(96794, recipientAddress));
                        } else {
                            sendMessage.setText(R.string.login_otp_email_description);
                            addressText.setText((String) accessState(476591, recipientAddress));
                        }
                    } else {
                        if (hashCode == 96619420) {
                            short key = (short) (SlotStore.loadSeed32() ^ 0xa3);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int c = reader.next();
                                CharMapper mapper = CharMapper.of(c);
                                codes[index] = mapper.encodePoint(mapper.decodePoint(c) - (key + key + index));
                                index++;
                            }
                            decoded = new String(codes, 0, index);
                            type.equals(decoded);
                        }
                        sendMessage.setText(R.string.login_otp_email_description);
                        addressText.setText((String) accessState(476591, recipientAddress));
                    }
                } else {
                    // As in the other hash branches, the comparison result does not change which
                    // text is shown.
                    decoded = CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffff86f6));
                    type.equals(decoded);
                    sendMessage.setText(R.string.login_otp_email_description);
                    addressText.setText((String) accessState(476591, recipientAddress));
                }

                // Listeners are attached after the texts are set.
                sendButton.setOnClickListener(new CheckClickListener(this));
                otpInput.addTextChangedListener(new InputTextWatcher2(this));
                otpInput.setOnEditorActionListener(new SearchEditorActionListener2(this));
                otpInput.setOnKeyListener(new KeyActionListener(this));

                // Submission starts disabled and is turned on by a successful send.
                submitEnabled = false;
                confirmButton.setEnabled(false);

                // 이벤트 바인딩
                confirmButton.setOnClickListener(new ToolbarClickListener2(this));
                cancelButton.setOnClickListener(new ClearTextClickListener2(this));
                break;
            }
            case 237: { // 액티비티에 상태 값 전달
                // Reports the error type only to an AccountBaseActivity host.
                int errorType = (Integer) args[0];

                FragmentActivity activity = getActivity();
                if (activity instanceof AccountBaseActivity) {
                    ((AccountBaseActivity) activity).dispatch(77396, errorType);
                }
                break;
            }
        }
        return null;
    }

    public static Object showLoadingMask(int i, Object... args) {
        return accessState(i, args);
    }

    /**
     * Static gateway for other classes. Most cases read a field or run a step on the fragment in
     * args[0]. The failure-count and send-time cases act on the static fields and take their value
     * in args[0]. Field reads return the live reference; submitEnabled comes back as a boxed
     * Boolean.
     */
    public static Object accessState(int fnId, Object... args) {
        switch (fnId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: return ((LoginOtpFragment) args[0]).codeMessage;
            case 4: return ((LoginOtpFragment) args[0]).countDownTimer;
            case 5: return ((LoginOtpFragment) args[0]).timerText;
            case 6: return ((LoginOtpFragment) args[0]).requestParams;
            case 7: return ((LoginOtpFragment) args[0]).cancelButton;
            case 8: return ((LoginOtpFragment) args[0]).confirmButton;
            case 9: return ((LoginOtpFragment) args[0]).submitEnabled;
            case 10: return ((LoginOtpFragment) args[0]).otpInput;
            // args[0] is the fragment and args[1] the new value.
            case 11: { // 제출 가능 상태 설정
                boolean enabled = (Boolean) args[1];
                ((LoginOtpFragment) args[0]).submitEnabled = enabled;
                break;
            }
            case 12: { // OTP 검증 성공 처리
                ((LoginOtpFragment) args[0]).dispatchState(264185);
                break;
            }
            case 13: { // 타이머 표시 및 입력창 포커스
                ((LoginOtpFragment) args[0]).dispatchState(560335);
                break;
            }
            case 14: { // 액티비티에 이벤트 전달
                ((LoginOtpFragment) args[0]).dispatchState(83924);
                break;
            }
            case 15: { // OTP 입력값 검증 요청
                ((LoginOtpFragment) args[0]).dispatchState(6669);
                break;
            }
            case 16: { // OTP 전송 요청
                ((LoginOtpFragment) args[0]).dispatchState(6670, (Boolean) args[1]);
                break;
            }
            case 171: { // OTP 입력 실패 표시
                ((LoginOtpFragment) args[0]).dispatchState(380076);
                break;
            }
            // Static state needs no fragment argument, so in the two setters below args[0] is the
            // value itself.
            case 172: return failCount;
            case 173: { // 마지막 전송 시각 설정
                long sendTime = (Long) args[0];
                lastSendTime = sendTime;
                break;
            }
            case 174: { // 실패 횟수 설정
                int count = (Integer) args[0];
                failCount = count;
                break;
            }
            case 176: { // 에러 다이얼로그 표시
                // The three dialog cases work the same way: fragment in args[0], dialog id in
                // args[1].
                int errorType = (Integer) args[1];
                ((LoginOtpFragment) args[0]).showDialog(errorType);
                break;
            }
            case 177: { // 에러 다이얼로그 표시
                int errorType = (Integer) args[1];
                ((LoginOtpFragment) args[0]).showDialog(errorType);
                break;
            }
            case 178: { // 에러 다이얼로그 표시
                int errorType = (Integer) args[1];
                ((LoginOtpFragment) args[0]).showDialog(errorType);
                break;
            }
            case 179: {
                // 이메일 주소 마스킹 처리(이메일 앞 2글자 유지, 나머지 * 마스킹)
                String str = (String) args[0];
                // Keeps the first two characters and stars the rest up to '@', or to the end if
                // there is none. Null or two characters or fewer gives an empty string. For
                // example, "abcdef" becomes "ab****"; if '@' is at index 1 the loop does not run
                // and the text is unchanged.
                if (str != null && str.length() > 2) {
                    int atIndex = str.indexOf('@');
                    if (atIndex < 0) {
                        atIndex = str.length();
                    }
                    char[] chs = str.toCharArray();
                    for (int i = 2; i < atIndex; i++) {
                        chs[i] = '*';
                    }
                    str = new String(chs);
                } else {
                    str = "";
                }
                return str;
            }
            case 224: {
                // 전화번호 마스킹 처리(뒤 4자리를 대체 문자열로 치환)
                String str = (String) args[0];
                // Longer than four characters: keeps all but the last four and appends a suffix
                // built by a decoder, so a 10-character input keeps 6. Null or four or fewer gives
                // an empty string.
                if (str != null && str.length() > 4) {
                    str = str.substring(0, str.length() - 4) + HashUtil.decodeChecksum("", (short) (SeedGenerator.nextInt() ^ 0x112d), (short) (SeedGenerator.nextInt() ^ 0x7f25));
                } else {
                    str = "";
                }
                return str;
            }
        }
        return null;
    }
}
