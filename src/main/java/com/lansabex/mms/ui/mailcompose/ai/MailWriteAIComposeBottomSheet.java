/*
 * Drives a bottom-sheet prompt panel for composing mail with an AI helper. It binds views from
 * either a parent View or a FragmentActivity, configures a Material BottomSheetBehavior, and
 * tracks the prompt text, the send button and the soft keyboard. A caller builds it, optionally
 * sets listeners or pendingOpen, then calls show2 to attach the adapter, sheet callbacks and text
 * watchers before expand or collapse are used. Opening goes through expand, which can defer itself
 * once: a layout-change listener then calls reopenDelayed, which schedules expand again. Pixel
 * sizes come from dp values scaled by the display metrics of a Resources object fetched
 * reflectively from the app context.
 */
package com.lansabex.mms.ui.mailcompose.ai;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.BootSeed;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.ClockSeed;
import app.ui.DeviceSeed;
import app.ui.IdentifierDecoder;
import app.ui.InputMethodManagers;
import app.ui.InstallSeed;
import app.ui.KeyTable;
import app.ui.KnoxToast;
import app.ui.LaunchSeed;
import app.ui.LiteralDecoder;
import app.ui.NameDecoder;
import app.ui.ProcessSeed;
import app.ui.RecyclerItemClickListener4;
import app.ui.RecyclerViewListenerHolder;
import app.ui.RuntimeSeed;
import app.ui.SelectionEditText;
import app.ui.SessionSeed;
import app.ui.StringDeobfuscator;
import app.ui.StringUnscrambler;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.ThemeResources;
import app.ui.TokenDecoder;

/**
 * Not a View or Dialog itself: every UI change goes through views looked up in bindViews, so the
 * layout holding those ids must already be inflated when the constructor runs.
 */
public class MailWriteAIComposeBottomSheet {
    /**
     * Upper bound checked by limitPromptLength; the cut there uses the literal 1000, so the two
     * values must change together.
     */
    public static final int MAX_PROMPT_LENGTH = 1000;
    public final Context context;
    public final FragmentActivity activity;
    public View parentView;
    /** LinearLayout의 id: R.id.layout_ai_compose_bottom_sheet_main */
    public LinearLayout mainLayout;
    /** LinearLayout의 id: R.id.layout_ai_compose_bottom_sheet_dialog_behavior */
    public LinearLayout dialogBehaviorLayout;
    /** CoordinatorLayout의 id: R.id.layout_ai_compose_coordinatorLayout_main */
    public CoordinatorLayout coordinatorLayout;
    public BottomSheetBehavior<LinearLayout> sheetBehavior;
    /**
     * Peek height in pixels, not dp. Each constructor sets it to 196dp converted to pixels, and
     * setPeekHeightDp replaces it. show2 and expand apply it to the behavior.
     */
    public int peekHeight;
    /** 닫기 버튼 (R.id.layout_ai_compose_bottom_sheet_dialog_title_close) */
    public ImageView closeButton;
    public LinearLayout headerLayout;
    public TextView titleView;
    public View headerBorderLine;
    public RecyclerView recyclerView;
    /**
     * Assigned in show2 and set on recyclerView there only when non-null.
     */
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;
    /**
     * Registered on recyclerView inside show2, and only if it was set before that call;
     * setDataListener only stores it.
     */
    public RecyclerItemClickListener4 dataListener;

    public FrameLayout starLayout;
    public ImageView starIcon;
    public FrameLayout editTextLayout;
    public SelectionEditText promptEditText;
    public ImageView chatSendButton;
    public TextView loadingTextView;
    /**
     * Text the watcher decided the field should hold, truncated if over the limit;
     * enforcePromptText compares the Editable against it.
     */
    public String promptText;
    /**
     * Re-entrancy guard that is true only while enforcePromptText rewrites the EditText, so the
     * watcher callbacks fired by that setText leave promptText alone.
     */
    public boolean isUpdatingText;
    /**
     * Cursor position to restore after a truncating rewrite; only updated when the text exceeds
     * the limit.
     */
    public int selectionIndex;
    public View.OnClickListener sendClickListener = null;
    public View.OnClickListener outsideClickListener = null;
    /**
     * Tracks whether the trimmed prompt is non-empty. The watcher flips it only on transitions,
     * and onSendClicked requires it to be true.
     */
    public boolean sendEnabled = false;
    public NestedScrollView scrollView;
    public View outsideView;
    /**
     * True from expand until collapse or the sheet reaching STATE_HIDDEN; toggleSheet uses it to
     * pick a direction.
     */
    public boolean isOpen = false;
    /**
     * One-shot flag set by setPendingOpen and consumed by the next expand, which then defers the
     * real opening.
     */
    public boolean pendingOpen = false;
    /**
     * Keeps addLayoutListener to a single registration, even though both expand and
     * handleDeferredOpen call it.
     */
    public boolean layoutListenerAdded = false;
    /**
     * True shows the prompt input and send icon. False shows the loading text and a stop icon, and
     * makes the button call requestSummary.
     */
    public boolean sendMode = true;
    /**
     * Set by a deferred open. While it is true, each layout change schedules another expand; the
     * scheduled task clears it.
     */
    public boolean isReopening = false;
    /**
     * Filled lazily by hideKeyboard or toggleKeyboard, then reused by both.
     */
    public InputMethodManager inputMethodManager;

    /**
     * Write AI Compose 바텀시트를 초기화하는 생성자 함수, View를 사용하는 경우
     * @param context 함수 아규먼트로 받은 Context
     */
    public MailWriteAIComposeBottomSheet(Context context, View parentView) {
        try {
            // The Resources used for dp conversion come from the application context, not the
            // passed context; the reflective call's result is cast to Resources below.
            Context appContext = MDApp.getAppContext();
            Class<?> contextClass = Class.forName(LiteralDecoder.decode("",
                    (short) (RuntimeSeed.value() ^ 0xffff9715)));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key = (short) (DeviceSeed.value() ^ 0x6126);
            // 메서드 이름을 런타임에 디코딩
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                length++;
            }
            // getMethod finds only public methods, here one with no parameters, matching the empty
            // parameterTypes and arguments arrays.
            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the target's own exception reaches the outer
                // catch, which rethrows it unchecked.
                throw e.getCause();
            }
            // 196dp becomes the default peek: 392px at density 2.0 and 588px at density 3.0,
            // truncated toward zero by the int cast.
            this.peekHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 196.0F, ((Resources) resources).getDisplayMetrics());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        // Fields are assigned before bindViews because findView reads parentView and activity to
        // decide where to search. activity is null here, so lookups use parentView.
        this.context = context;
        this.activity = null;
        this.parentView = parentView;
        bindViews();
    }

    /**
     * Write AI Compose 바텀시트를 초기화하는 생성자 함수, FragmentActivity를 사용하는 경우
     * @param context 함수 아규먼트로 받은 Context
     */
    public MailWriteAIComposeBottomSheet(Context context, FragmentActivity activity) {
        try {
            Context appContext = MDApp.getAppContext();
            // Same Resources lookup and 196dp default as the View constructor, reached through a
            // different name-building loop.
            Class<?> contextClass = Class.forName(StringDeobfuscator.decode("",
                    (short) (DeviceSeed.value() ^ 0x24d3), (short) (DeviceSeed.value() ^ 0x4842)));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key = (short) (SessionSeed.value() ^ 0x1e22);
            short key2 = (short) (SessionSeed.value() ^ 0x5b92);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - key2);
                length++;
            }
            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.peekHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 196.0F, ((Resources) resources).getDisplayMetrics());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        this.context = context;
        this.activity = activity;
        // parentView stays null, so findView searches the activity's window instead.
        this.parentView = null;
        bindViews();
    }

    /**
     * MailWriteAIComposeBottomSheet.java에서 사용하는 xml의 View를 독립변수로 저장하는 함수
     */
    private void bindViews(){
        // Every lookup goes through findView, so each id must exist in the hierarchy chosen by the
        // constructor; a missing one arrives here as null.
        mainLayout = findView(R.id.layout_ai_compose_bottom_sheet_main);
        dialogBehaviorLayout = findView(R.id.layout_ai_compose_bottom_sheet_dialog_behavior);
        coordinatorLayout = findView(R.id.layout_ai_compose_coordinatorLayout_main);
        headerLayout = findView(R.id.layout_ai_compose_bottom_sheet_dialog_header_layout);
        headerBorderLine = findView(R.id.layout_ai_compose_bottom_sheet_dialog_header_border_line);
        closeButton = findView(R.id.layout_ai_compose_bottom_sheet_dialog_title_close);
        titleView = findView(R.id.layout_ai_compose_bottom_sheet_dialog_title);
        recyclerView = findView(R.id.layout_ai_compose_bottom_sheet_dialog_recycler_view);
        scrollView = findView(R.id.layout_ai_compose_bottom_sheet_dialog_scroll_view);
        outsideView = findView(R.id.layout_ai_compose_bottom_sheet_dialog_outside);
        promptEditText = findView(R.id.ai_compose_edit_text);
        editTextLayout = findView(R.id.ai_compose_edit_text_layout);
        loadingTextView = findView(R.id.ai_compose_loading_textview);
        // External builds swap in a different loading message; other builds keep the text from the
        // layout.
        if(AppConfig.IS_EXTERNAL_APP){
            loadingTextView.setText(R.string.ai_compose_brity_copilot_is_writing);
        }
        starLayout = findView(R.id.ai_compose_star_layout);
        starIcon = findView(R.id.ai_compose_star);
        chatSendButton = findView(R.id.ai_compose_chat_send);

        titleView.setText(R.string.ai_compose_copilot_mail_compose);

        // Tapping the star area opens or closes the sheet depending on isOpen.
        starLayout.setOnClickListener(this::toggleSheet);

        // What the send button does depends on sendMode; see onSendClicked.
        chatSendButton.setOnClickListener(this::onSendClicked);

        // Reads the field at click time, so setOutsideClickListener takes effect whenever it is
        // called.
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(outsideClickListener!=null) outsideClickListener.onClick(v);
            }
        });

        // The behavior must exist before show2, expand, collapse or any state query.
        // BottomSheetBehavior.from throws if the view is not a CoordinatorLayout child with a
        // BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(dialogBehaviorLayout);
    }

    /**
     * 특정 id의 뷰 내려받는 통합 함수
     * @param resId id
     * @param <T> findViewById에서 사용하는 Generic Type T
     * @return findViewById 함수를 이용해서 id로 특정한 뷰를 반환
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int resId) {
        // The parent View takes priority when both are set; with neither, the caller gets null.
        if (parentView != null) {
            return parentView.findViewById(resId);
        } else if (activity != null) {
            return activity.findViewById(resId);
        }
        return null;
    }

    /**
     * dialogBehaviorLayout의 View.getVisibility() 값을 그대로 전달
     */
    public int getVisibility2() {
        // Visibility of the whole behavior container, not of mainLayout.
        return dialogBehaviorLayout.getVisibility();
    }

    /**
     * dialogBehaviorLayout에 View.setVisibility()를 그대로 적용하는 함수
     * @param visibility 함수 아규먼트로 받은 View.setVisibility() 함수에서 사용하는 타입
     */
    public void setVisibility2(int visibility) {
        dialogBehaviorLayout.setVisibility(visibility);
    }

    /**
     * 멤버 변수 adapter에 어댑터를 부여하는 함수
     */
    public void show2(RecyclerView.Adapter adapter) {
        try {
            // The raw adapter is cast unchecked. A null adapter is accepted and leaves the list
            // without one.
            this.adapter = (RecyclerView.Adapter<? extends RecyclerView.ViewHolder>) adapter;

            // Peek height and hideable must be set before collapse, because STATE_HIDDEN is only
            // accepted by a hideable behavior.
            sheetBehavior.setPeekHeight(getPeekHeight2());
            sheetBehavior.setHideable(true);
            headerBorderLine.setVisibility(View.GONE);
            // With fitToContents off, the behavior uses the half-expanded ratio, which
            // updateHalfExpandedRatio later derives from peekHeight.
            sheetBehavior.setFitToContents(false);
            // Starts the sheet hidden and marks it closed.
            collapse();

            // Each show2 call adds another callback, so a second call makes every state and slide
            // reaction run twice.
            sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                // Per-callback flag so the height switch to MATCH_PARENT happens on the first
                // state change only.
                boolean sizeApplied = false;
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (!sizeApplied) {
                        // Lets the sheet grow to the full coordinator height once it first changes
                        // state.
                        dialogBehaviorLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                        dialogBehaviorLayout.requestLayout();
                        sizeApplied = true;
                    }

                    if (BottomSheetBehavior.STATE_HALF_EXPANDED == newState) {
                        // 절반 상태
                    } else if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        // Hiding by drag or by collapse both end here and clear isOpen.
                        IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (RuntimeSeed.value() ^ 0xffff8e29)), 4);
                        isOpen = false;
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float offset) {
                    // Between collapsed and expanded, the slide offset runs from 0 at peek to 1 at
                    // full height, so above 0.9 counts as nearly full.
                    if (offset > 0.9) { // 거의 펼쳐진 상태
                        // The visibility check makes this body run once per crossing of the
                        // threshold instead of on every slide frame.
                        if (closeButton.getVisibility() != View.VISIBLE) {
                            closeButton.setVisibility(View.VISIBLE);
                            dialogBehaviorLayout.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(553672, bottomSheet.getContext(), R.attr.BottomSheetBackground));
                        }
                        // The header grows only while it is visible and the sheet is at least the
                        // peek height tall.
                        if (bottomSheet.getHeight() >= sheetBehavior.getPeekHeight() && headerLayout.getVisibility() == View.VISIBLE) {
                            showExpandedHeader();
                        }
                    } else { // 그 외 상태
                        // Also guarded by visibility, so the rounded background and small header
                        // are applied once per crossing back below 0.9.
                        if (closeButton.getVisibility() != View.GONE) {
                            closeButton.setVisibility(View.GONE);
                            dialogBehaviorLayout.setBackgroundResource(R.drawable.background_ai_compose_sheet_dialog);
                            showCollapsedHeader(bottomSheet);
                        }
                    }
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns the sheet to half expansion; expand then reapplies peek and width
                    // and sets the same state again.
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    expand();
                }
            });
            // The close button starts hidden; onSlide shows it only near full expansion.
            closeButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (this.adapter != null) {
                recyclerView.setAdapter(this.adapter);

                // The listener is wired through a helper obtained for this recyclerView, and only
                // if dataListener was set beforehand.
                if (dataListener != null) ((RecyclerViewListenerHolder) RecyclerViewListenerHolder.dispatchStatic(482861, recyclerView)).dispatch(572984, dataListener);
            }

            scrollView.setNestedScrollingEnabled(true);

            // Text and focus watchers are added here, so each show2 call adds another pair.
            attachListeners();

            // Handler() binds to the calling thread's Looper, so show2 must run on a thread that
            // has one.
            Handler handler = new Handler();
            // Deferred check: once layout has run, a sheet taller than the peek gets the rounded
            // header at 12dp.
            Runnable roundHeaderTask = new Runnable() {
                @Override
                public void run() {
                    if (dialogBehaviorLayout.getHeight() > sheetBehavior.getPeekHeight()) {
                        applyRoundedHeader(dialogBehaviorLayout, headerLayout);
                        setLayoutHeightDp(headerLayout, 12);
                    }
                }
            };
            Class<?> handlerClass = Class.forName(StringDeobfuscator.decode("", (short) (SessionSeed.value() ^ 0x5c5b),
                    (short) (SessionSeed.value() ^ 0x4df1)));
            // Two-parameter signature. The first type is built by name below and the second is
            // long, matching the arguments roundHeaderTask and 300L.
            Class<?>[] parameterTypes = new Class[2];
            short key = (short) (RuntimeSeed.value() ^ 0xffff984b);
            short key2 = (short) (RuntimeSeed.value() ^ 0xfffff586);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - key2);
                length++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, length));
            parameterTypes[1] = long.class;
            Object[] arguments = {roundHeaderTask, 300L};
            short methodKey = (short) (InstallSeed.value() ^ 0x5141);
            short methodKey2 = (short) (InstallSeed.value() ^ 0x7a9a);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                methodCodes[methodLength] = codec.fromCode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodKey + methodLength * methodKey2) + code);
                methodLength++;
            }
            // The method is looked up on the handler class and invoked on the new handler with the
            // task and 300.
            Method method = handlerClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 멤버 변수 peekHeight에 dp 값을 px로 변환해 저장하는 함수
     * @param peekDp dp 값
     */
    public void setPeekHeightDp(float peekDp) {
        // Only stores the pixel value; it reaches the behavior on the next show2 or expand.
        // Example: 150dp at density 2.625 gives 393.75, stored as 393.
        try {
            Context appContext = MDApp.getAppContext();
            Class<?> contextClass = Class.forName(IdentifierDecoder.decode("", (short) (RuntimeSeed.value() ^ 0xffffbdc3)));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key = (short) (DeviceSeed.value() ^ 0x75a8);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
                length++;
            }
            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.peekHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, peekDp, ((Resources) resources).getDisplayMetrics());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 멤버 변수 sheetBehavior에 STATE를 setState하는 함수
     */
    public void expand() {
        // A pending open is handed to handleDeferredOpen and this call stops. The real opening
        // happens when reopenDelayed calls expand again after the flag is cleared.
        if (handleDeferredOpen()) return;

        isOpen = true;

        // The true argument animates the peek change.
        sheetBehavior.setPeekHeight(peekHeight, true);
        // The width is compared on every open and realigned if it differs. getScreenWidth can
        // return -1 or 0 in the activity path.
        if (getSheetWidth() != getScreenWidth()) {
            updateSheetWidth();
        }
        // Half expansion uses the ratio last set by updateHalfExpandedRatio.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        // The listener serves the deferred reopen path and is added at most once.
        addLayoutListener();

    }

    /**
     * 멤버 변수 sheetBehavior에 STATE를 setState하는 함수
     */
    public void collapse() {
        // Works only after show2 has made the behavior hideable.
        isOpen = false;
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void setSendMode(boolean sendMode) {
        try {
            this.sendMode = sendMode;
            if (this.sendMode) {
                starLayout.setVisibility(View.VISIBLE);
                editTextLayout.setVisibility(View.VISIBLE);
                loadingTextView.setVisibility(View.GONE);

                // Uses the untrimmed length, while the watcher uses the trimmed length. A prompt
                // of only spaces therefore shows the enabled icon here until the next edit, even
                // though sendEnabled may be false.
                int imgRes = (promptEditText.getText().length() > 0) ? R.drawable.ic_chat_send : R.drawable.ic_chat_send_dis;

                Context appContext = MDAppEX.getAppContext();
                Class<?> contextClass = Class.forName(KeyTable.decode("",
                        (short) (RuntimeSeed.value() ^ 0xfffff06f)));
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(TokenDecoder.decode("", (short) (DeviceSeed.value() ^ 0x4827)), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // getDrawable(int) without a theme, called on the Resources fetched from the app
                // context.
                chatSendButton.setImageDrawable(((Resources) resources).getDrawable(imgRes));
            } else {
                // Non-send mode hides the star and input and shows the loading text with a stop
                // icon.
                starLayout.setVisibility(View.GONE);
                editTextLayout.setVisibility(View.GONE);
                loadingTextView.setVisibility(View.VISIBLE);
                Context appContext = MDAppEX.getAppContext();
                short key = (short) (DeviceSeed.value() ^ 0x206e);
                short key2 = (short) (DeviceSeed.value() ^ 0x708e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (length * key2 ^ key));
                    length++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(NameDecoder.decode("", (short) (SessionSeed.value() ^ 0x6b47)), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Stop icon; in this mode onSendClicked requests a summary instead of sending.
                chatSendButton.setImageDrawable(((Resources) resources).getDrawable(R.drawable.icn_stop_round));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // The sheet starts over: an empty prompt and no loading text.
    public void initView() {
        clearPrompt();
        setLoadingVisibility(View.GONE);
    }

    public void clearPrompt() {
        // Clearing goes through the watcher, which turns the send icon off if it was on.
        promptEditText.setText("");
    }

    public void clearPromptFocus() {
        promptEditText.clearFocus();
    }

    public void setPromptKeyListener(View.OnKeyListener listener) {
        promptEditText.setOnKeyListener(listener);
    }

    public void setPromptText(String text) {
        promptEditText.setText(text);
    }

    public String getPromptText() {
        // Returns the trimmed text, so surrounding whitespace is dropped; isPromptEmpty uses the
        // untrimmed length instead.
        String promptText = promptEditText.getText().toString();
        if(promptText!=null) promptText = promptText.trim();
        else promptText = "";
        return promptText;
    }

    public void setPromptHint(int resId) {
        promptEditText.setHint(resId);
    }

    public int getSheetState() {
        return sheetBehavior.getState();
    }

    public void logHeights() {
        // Despite the local names, both values are measured heights from the last measure pass,
        // and they are 0 before the first one.
        int dialogWidth = dialogBehaviorLayout.getMeasuredHeight();
        int bottomSheetWidth = coordinatorLayout.getMeasuredHeight();
        short key = (short) (ProcessSeed.value() ^ 0xffffc3a5);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
            length++;
        }
        // The prefix built by the loop is joined with the number and pushed to the log at level 4.
        String dialogPrefix = new String(codes, 0, length);
        IMDLog.push(MDApp.GLOBAL_TAG, dialogPrefix + dialogWidth, 4);
        short sheetKey = (short) (LaunchSeed.value() ^ 0xffff95a4);
        int[] sheetCodes = new int["".length()];
        CharStream sheetStream = new CharStream("");
        int sheetLength = 0;
        while (sheetStream.hasNext()) {
            int ch = sheetStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            sheetCodes[sheetLength] = codec.fromCode(codec.toCode(ch) - (sheetKey + sheetKey + sheetKey + sheetLength));
            sheetLength++;
        }
        String sheetPrefix = new String(sheetCodes, 0, sheetLength);
        IMDLog.push(MDApp.GLOBAL_TAG, sheetPrefix + bottomSheetWidth, 4);
    }

    public void setDataListener(RecyclerItemClickListener4 listener) {
        // Must be called before show2 to take effect.
        dataListener = listener;
    }

    public boolean isPromptEmpty() {
        // Counts whitespace as content, unlike the send-enable check in the watcher.
        return promptEditText.getText().length() == 0;
    }

    public boolean isLoading() {
        // The loading indicator is mainLayout, shown and hidden through setLoadingVisibility.
        return mainLayout.getVisibility() == View.VISIBLE;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Only an open sheet is resized; a hidden or collapsed sheet keeps its width until the
        // next expand checks it.
        if (!(sheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED || sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)) {
            return;
        }

        try {
            updateSheetWidth();

        } catch (Exception e) {
            // Errors while resizing are printed and swallowed, so a configuration change does not
            // crash here.
            e.printStackTrace();
        }
    }

    public void setOutsideClickListener(View.OnClickListener listener) {
        outsideClickListener = listener;
    }

    public void setSendClickListener(View.OnClickListener listener) {
        sendClickListener = listener;
    }

    public void setOutsideVisibility(int visibility) {
        // The null check tolerates a layout without the outside view.
        if (outsideView != null) {
            outsideView.setVisibility(visibility);
        }

    }

    public void setPendingOpen() {
        // See pendingOpen; the next expand consumes it.
        pendingOpen = true;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLoadingVisibility(int visibility) {
        mainLayout.setVisibility(visibility);
    }

    public void focusPrompt(boolean isFocus) {
        promptEditText.setFocusableInTouchMode(true);
        // The 800 ms delay lets the sheet settle before the keyboard request. With false,
        // toggleKeyboard only requests focus.
        promptEditText.postDelayed(() -> toggleKeyboard(isFocus), 800);
    }

    public void hideKeyboard() {
        try {
            // The manager is fetched once and cached for both keyboard methods.
            if (inputMethodManager == null) {
                String serviceName = TextDecoder.decodePaired("", (short) (ProcessSeed.value() ^ 0xffffd127),
                        (short) (ProcessSeed.value() ^ 0xffffcd21));
                // With an activity, the service comes directly from it. Otherwise a one-argument
                // method is invoked reflectively on the constructor's context with the same
                // service name.
                if (activity != null) {
                    inputMethodManager = (InputMethodManager) activity.getSystemService(serviceName);
                } else {
                    short key = (short) (DeviceSeed.value() ^ 0x58ed);
                    short key2 = (short) (DeviceSeed.value() ^ 0x1811);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + key2);
                        length++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, length));
                    Class<?>[] parameterTypes = {Class.forName(StringDeobfuscator.decodePaired("",
                            (short) (DeviceSeed.value() ^ 0x4bc), (short) (DeviceSeed.value() ^ 0x14f3)))};
                    Object[] arguments = {serviceName};
                    short methodKey = (short) (InstallSeed.value() ^ 0x5596);
                    short methodKey2 = (short) (InstallSeed.value() ^ 0x2319);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(ch) + methodKey2);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    inputMethodManager = (InputMethodManager) service;
                }
            }

            // Both guards skip the call quietly if the manager or the EditText is missing.
            if(inputMethodManager!=null && promptEditText!=null) inputMethodManager.hideSoftInputFromWindow(promptEditText.getWindowToken(), 0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void attachListeners() {
        promptEditText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs first so promptText and selectionIndex are ready for afterTextChanged.
                limitPromptLength(s);

                String playString = s.toString().trim();
                int sendEnableLength = playString.length();

                // Only transitions change the icon: " a" trims to length 1 and enables it, and "
                // " trims to 0 and disables it.
                if (sendEnableLength > 0 && !sendEnabled) showSendEnabled();
                else if (sendEnableLength == 0 && sendEnabled) showSendDisabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the view if limitPromptLength settled on a different text.
                enforcePromptText(s);
            }
        });
        promptEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus always hides the keyboard.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
    }

    private void toggleSheet(View view) {
        // isOpen decides the direction, so a sheet hidden by drag (which clears isOpen) reopens on
        // the next tap.
        if(isOpen){
            collapse();
        } else {
            expand();
        }
    }

    private void toggleKeyboard(boolean showKeyboard) {
        try {
            // Focus is requested in both cases; everything else runs only when showing.
            promptEditText.requestFocus();

            if (showKeyboard) {
                if (inputMethodManager == null){
                    String serviceName = TextDecoder.decodeMixed("", (short) (BootSeed.value() ^ 0x5715), (short) (BootSeed.value() ^ 0x82b));
                    if(activity!=null) inputMethodManager = (InputMethodManager) activity.getSystemService(serviceName);
                    else {
                        short key = (short) (LaunchSeed.value() ^ 0xffffdc97);
                        short key2 = (short) (LaunchSeed.value() ^ 0xfffff1c2);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.fromCode(key + length + codec.toCode(ch) - key2);
                            length++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        Class<?>[] parameterTypes = {Class.forName(StringUnscrambler.unscramble("", (short) (RuntimeSeed.value() ^ 0xffffd7d5),
                                (short) (RuntimeSeed.value() ^ 0xffff9348)))};
                        Object[] arguments = {serviceName};
                        Method method = contextClass.getMethod(IdentifierDecoder.decode("", (short) (DeviceSeed.value() ^ 0x3d36)),
                                parameterTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            service = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        inputMethodManager = (InputMethodManager) service;
                    }
                }
                // Puts the cursor at the end of the existing text.
                promptEditText.setSelection(promptEditText.getText().length());
                try {
                    // Gets an interface from a helper keyed by a number. An accessory keyboard
                    // state of 0 shows the soft keyboard; any other value hides it.
                    InputMethodInterface inputMethodInterface = (InputMethodInterface) InputMethodManagers.getInputMethodManager(321902);
                    boolean isKeyShown = inputMethodInterface.isAccessoryKeyboardState() == 0;
                    if(isKeyShown) inputMethodManager.showSoftInput(promptEditText, 0);
                    else inputMethodManager.hideSoftInputFromWindow(promptEditText.getWindowToken(), 0);

                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void limitPromptLength(CharSequence s) {

        // During a rewrite promptText already holds the text being set, so nothing is recomputed.
        if (isUpdatingText) return;
        String newText = s.toString();

        // Example: pasting until the text reaches 1005 characters keeps the first 1000, sets
        // selectionIndex to 1000 and shows the size toast; afterTextChanged then writes those 1000
        // back.
        if (newText.length() > MAX_PROMPT_LENGTH) {
            String substring = null;
            try {
                substring = newText.substring(0, 1000);

            } catch (Exception e) {
                e.printStackTrace();
            }

            selectionIndex = substring.length();

            promptText = substring;
            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.ai_compose_prompt_max_size, Toast.LENGTH_SHORT).show();
        } else {
            // Within the limit the field follows the text exactly, so enforcePromptText finds them
            // equal and does nothing.
            promptText = s.toString();
        }
    }

    private void enforcePromptText(Editable s) {
        // The equality check prevents a setText loop, and the flag protects the watcher callbacks
        // fired by the setText below.
        if (promptText.equals(s.toString()) || isUpdatingText) return;

        isUpdatingText = true;
        promptEditText.setText(promptText);
        // Rewrites happen only after truncation, when selectionIndex equals the kept length, so
        // the cursor lands at the end.
        promptEditText.setSelection(selectionIndex);
        isUpdatingText = false;
    }

    private void showSendDisabled() {
        try {
            // The flag changes even outside send mode, but the icon changes only in send mode;
            // setSendMode(true) recomputes the icon later.
            sendEnabled = false;

            if (sendMode) {
                Context appContext = MDAppEX.getAppContext();
                short key = (short) (ProcessSeed.value() ^ 0xffffd85a);
                short key2 = (short) (ProcessSeed.value() ^ 0xffffc21e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[length] = codec.fromCode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * key2) + code);
                    length++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (SessionSeed.value() ^ 0x2e71);
                int[] methodCodes = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int ch = methodStream.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    methodCodes[methodLength] = codec.fromCode(methodKey + methodKey + methodLength + codec.toCode(ch));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                chatSendButton.setImageDrawable(((Resources) resources).getDrawable(R.drawable.ic_chat_send_dis));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showSendEnabled() {
        try {
            // As in showSendDisabled: the flag always updates, and the icon only in send mode.
            sendEnabled = true;

            if (sendMode) {
                Context appContext = MDAppEX.getAppContext();
                Class<?> contextClass = Class.forName(TokenDecoder.unmask("",
                        (short) (RuntimeSeed.value() ^ 0xffff9dcc)));
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(TextDecoder.decodePaired("", (short) (ProcessSeed.value() ^ 0xfffffc24),
                        (short) (ProcessSeed.value() ^ 0xffffd358)), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                chatSendButton.setImageDrawable(((Resources) resources).getDrawable(R.drawable.ic_chat_send));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private int getPeekHeight2() {
        return peekHeight;
    }

    private int getSheetWidth() {
        // Reads the layout param width, which may be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather
        // than a pixel count until updateSheetWidth sets it.
        return ((CoordinatorLayout.LayoutParams) dialogBehaviorLayout.getLayoutParams()).width;
    }

    private int getScreenWidth() {
        // The parent View path uses the full display width. The activity path uses
        // viewer_wrapper's current width, which is 0 before layout and -1 when the view is absent.
        if (parentView != null) {
            return parentView.getResources().getDisplayMetrics().widthPixels;
        } else {
            View viewerWrapper = findView(R.id.viewer_wrapper);
            return (viewerWrapper != null) ? viewerWrapper.getWidth() : -1;
        }
    }

    private void updateHalfExpandedRatio(int screenHeight) {
        // Example: a 588px peek over a 2000px height gives 0.294. A height of 0 gives an infinite
        // ratio, which the range check skips along with non-positive values and values above 1.
        float ratio = (float) getPeekHeight2() / screenHeight;
        if (ratio > 0 && ratio <= 1) {
            sheetBehavior.setHalfExpandedRatio(ratio);
        }
    }

    private void addLayoutListener() {
        if (layoutListenerAdded) return;

        dialogBehaviorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Uses the previous height, so the first layout from zero size is ignored.
                int height = oldBottom - oldTop;

                if (height != 0) {
                    // reopenDelayed does nothing unless a deferred open is in progress.
                    reopenDelayed();

                    // Only a real height change re-derives the ratio, from the sheet's own
                    // measured height.
                    if (v.getHeight() != height) {
                        updateHalfExpandedRatio(dialogBehaviorLayout.getMeasuredHeight());
                    }
                }
            }
        });

        layoutListenerAdded = true;
    }

    private boolean handleDeferredOpen() {
        boolean pending = pendingOpen;
        if (pending) {
            // The listener must exist before the requestLayout below so that the resulting layout
            // pass reaches reopenDelayed.
            addLayoutListener();

            isReopening = true;

            // Asks for the keyboard after the 800 ms delay set in focusPrompt.
            focusPrompt(true);

            // Cleared before returning so the expand from reopenDelayed opens normally.
            pendingOpen = false;

            dialogBehaviorLayout.requestLayout();
        }

        // True tells expand to return without opening.
        return pending;
    }

    private void updateSheetWidth() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dialogBehaviorLayout.getLayoutParams();
        // Forces the width to the current screen width. A -1 from getScreenWidth equals
        // MATCH_PARENT's value, so the sheet then fills its parent.
        params.width = getScreenWidth();
        dialogBehaviorLayout.setLayoutParams(params);
    }

    private void reopenDelayed() {
        try {
            // isReopening stays true until the scheduled task runs, so several layout changes in
            // that window can schedule several expand calls.
            if (isReopening) {
                // Uses the coordinator's height, the space the sheet expands into.
                updateHalfExpandedRatio(coordinatorLayout.getMeasuredHeight());

                Handler handler = new Handler();
                Runnable reopenTask = new Runnable() {
                    @Override
                    public void run() {
                        // expand finds pendingOpen already false and opens normally.
                        expand();
                        isReopening = false;
                    }
                };
                Class<?> handlerClass = Class.forName(KeyTable.decode("", (short) (DeviceSeed.value() ^ 0x3eba)));
                Class<?>[] parameterTypes = {Class.forName(TokenDecoder.decode("", (short) (SessionSeed.value() ^ 0x40db))), long.class};
                // The task and 500 are passed to a two-parameter method looked up by name on the
                // handler class.
                Object[] arguments = {reopenTask, 500L};
                Method method = handlerClass.getMethod(SymbolDecoder.decode("", (short) (ClockSeed.value() ^ 0xffffbb2e),
                        (short) (ClockSeed.value() ^ 0xffff8cef)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showExpandedHeader() {
        // Expanded look: background removed, header 60dp tall, title and border line shown, and
        // the dimmed star icon.
        headerLayout.setBackgroundResource(0);

        setLayoutHeightDp(headerLayout, 60);
        titleView.setVisibility(View.VISIBLE);
        headerBorderLine.setVisibility(View.VISIBLE);

        starIcon.setImageResource(R.drawable.ic_ai_star_18x18_dis);
    }

    private void showCollapsedHeader(View bottomSheet) {
        // Collapsed look, the reverse of showExpandedHeader: rounded background, 12dp header,
        // title and border hidden, and the normal star icon.
        applyRoundedHeader(bottomSheet, headerLayout);

        setLayoutHeightDp(headerLayout, 12);
        headerBorderLine.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);

        starIcon.setImageResource(R.drawable.ic_ai_star_18x18);
    }

    private void applyRoundedHeader(View bottomSheet, LinearLayout headerLayout) {
        try {
            Context headerContext = headerLayout.getContext();
            Class<?> contextClass = Class.forName(NameDecoder.decode("", (short) (InstallSeed.value() ^ 0x23d9)));
            Class<?>[] parameterTypes = {int.class};
            // The drawable is fetched from the header's own context through a one-int method,
            // using this resource id.
            Object[] arguments = {R.drawable.background_ai_compose_knox_bottom_sheet_dialog_header};
            Method method = contextClass.getMethod(TextDecoder.decode("", (short) (DeviceSeed.value() ^ 0x3f8c)), parameterTypes);
            Object drawable;
            try {
                method.setAccessible(true);
                drawable = method.invoke(headerContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LayerDrawable dialogHeaderDrawable = (LayerDrawable) (Drawable) drawable;

            // The layer id must exist in that layer list and be a GradientDrawable; otherwise the
            // cast fails and the throwable propagates.
            GradientDrawable background = (GradientDrawable) dialogHeaderDrawable.findDrawableByLayerId(R.id.background_ai_compose_knox_bottom_sheet_dialog_header_bg);

            Rect bounds = background.getBounds();

            // Keeps the top and bottom edges and spans from 0 to the sheet's current width in
            // pixels.
            bounds.set(0, bounds.top, bottomSheet.getWidth(), bounds.bottom);

            background.setBounds(bounds);

            // The header background is then set again from the same resource id.
            headerLayout.setBackgroundResource(R.drawable.background_ai_compose_knox_bottom_sheet_dialog_header);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setLayoutHeightDp(LinearLayout linearLayout, float heightDp) {
        try {
            // The cast requires LinearLayout params, that is, the view's parent must be a
            // LinearLayout. Example: 60dp at density 3.0 gives 180px, and 12dp gives 36px.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            Context appContext = MDApp.getAppContext();
            short key = (short) (RuntimeSeed.value() ^ 0xffffc227);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                codes[length] = codec.fromCode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + code);
                length++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, length));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = contextClass.getMethod(TokenDecoder.unshift("", (short) (RuntimeSeed.value() ^ 0xffff80eb)), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                    ((Resources) resources).getDisplayMetrics());
            params.height = heightPx;
            // setLayoutParams requests a new layout with the changed height.
            linearLayout.setLayoutParams(params);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void onSendClicked(View view) {
        if(!sendMode) {
            // In non-send mode the button calls requestSummary on the shared MailComposeAIUtil
            // instance and skips every send check.
            MailComposeAIUtil.getInstance().requestSummary();
            return;
        }
        // Nothing happens without a listener, or while sendEnabled is false.
        if (sendClickListener != null && sendEnabled) {
            Editable editable = promptEditText.getText();
            if (editable != null){
                String text = editable.toString();
                short key = (short) (BootSeed.value() ^ 0x7b60);
                // A one-character pattern is built and every occurrence is removed. The stripped
                // text is only used for the emptiness test; the listener receives just the view.
                int[] codes = new int["\n".length()];
                CharStream stream = new CharStream("\n");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
                    length++;
                }
                String pattern = new String(codes, 0, length);
                text = text.replace(pattern, "");
                // Text made only of that character gives a toast and no send.
                if(text.equals("")) {
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.ai_compose_prompt_empty_string, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            sendClickListener.onClick(view);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site and the cast is unchecked after erasure, so the original
        // throwable propagates unchanged. The RuntimeException return type only lets callers write
        // throw for flow analysis; the method never returns.
        throw (T) thrown;
    }
}
