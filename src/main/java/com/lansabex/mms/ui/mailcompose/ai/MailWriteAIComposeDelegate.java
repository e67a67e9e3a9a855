/*
 * Drives the AI-writing feature of the mail compose screen: a bottom sheet of preset titles and
 * prompts, a top button that reopens it, and the hand-off to MailWriteAIComposeActivity.
 * showBottomSheet builds the sheet and fills the parallel title and prompt lists. initTopButton
 * wires the button to logConfigAndRestart and startGeneration, which reveal and expand the sheet.
 * Sending a prompt either starts the compose activity, whose result returns through
 * onActivityResult, or calls the listener in reply mode. The fields are shared mutable state, so
 * showBottomSheet, initTopButton and setListener must run before the handlers that dereference
 * bottomSheet, topButton and listener.
 */
package com.lansabex.mms.ui.mailcompose.ai;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.util.CenteredImageSpan;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.TransactionGuard;
import app.ui.AlertDialogFragment;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import support.DateFormats;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.DensityUtil;
import app.ui.KeyMaterial;
import app.ui.KeyProvider;
import app.ui.KeySeed;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.LiteralDecoder;
import app.ui.NameDecoder;
import app.ui.RecyclerItemClickListener4;
import app.ui.SaltProvider;
import app.ui.SaltSource;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;

// 메일 작성 화면에서 AI 작성 버튼 클릭 시 실행되는 로직을 담당하는 클래스
public class MailWriteAIComposeDelegate {
    
    /**
     * Passed to startActivityForResult in openComposeActivity; onActivityResult acts on results
     * only when the request code equals this value.
     */
    public static final int REQUEST_CODE_AI_COMPOSE = 60011;
    /**
     * Extra result code that onActivityResult treats as "continue": it clears the prompt and
     * reopens the sheet. The value 1 equals Activity.RESULT_FIRST_USER, so it cannot collide with
     * RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public static final int RESULT_CODE_CONTINUE = 1;
    
    /**
     * Receiver of the reflective resource calls and the context used to inflate the guideline
     * layout; activity supplies views, strings and the fragment manager.
     */
    public final Context context;
    public final FragmentActivity activity;
    
    /**
     * Null until showBottomSheet assigns it, so every method that dereferences it, including
     * isSheetShowing and the click handlers, throws NullPointerException if called earlier.
     */
    public MailWriteAIComposeBottomSheet bottomSheet;
    // 새 메일 작성(true) / 회신(false) 여부
    public boolean isNewMail;
    public LinearLayout topButton;
    /**
     * Display labels for the adapter; index i here must match index i in prompts because
     * onItemSelected looks up the prompt by the adapter position.
     */
    public ArrayList<String> titles = null;
    /**
     * Prompt texts copied into the sheet when the matching title is tapped; rebuilt together with
     * titles on each showBottomSheet call.
     */
    public ArrayList<String> prompts;
    public TextView topText;
    public ImageView topIcon;
    
    /**
     * Guards handleTopButtonClick so a second tap does not stack another leave dialog; cleared by
     * either dialog button, by clearDialogFlag, or when the sheet closes with an empty prompt.
     */
    public boolean isDialogShowing = false;
    /**
     * Set to true at the start of onConfigurationChanged, before its early return, so it is set
     * even when the sheet was hidden; no shown code resets it.
     */
    public boolean isConfigurationChanging = false;
    /**
     * Only stored and returned by the setter and getter shown here; nothing in this class reads it
     * otherwise.
     */
    public HtmlEditingView htmlEditingView;
    public MailWriteAIComposeRecyclerAdapter adapter;
    
    /**
     * MailWriteAIComposeDelegate를 사용하는 Activity 에서 AI 작성 요청 결과를 전달받기 위한 콜백 인터페이스
     */
    public interface MailWriteAIComposeDelegateListener {
        /**
         * 회신 모드에서 프롬프트가 입력된 채로 시트의 보내기 버튼이 눌렸을 때 호출된다.
         */
        void onSheetCancelled();
        
        /**
         * AI 작성 결과가 전달되었을 때 호출된다.
         * @param result 결과 데이터
         */
        void onResultReceived(String result);
        
        /**
         * AI 작성 요청 시작 시 호출된다.
         */
        void onGenerationStarted();
        
        /**
         * AI 작성 준비가 완료되었을 때 호출된다.
         */
        void onGenerationReady();
    }
    
    /**
     * Receives generation and result events; startGeneration, onActivityResult and the reply path
     * of handleSheetClosed call it without a null check, so setListener must run first.
     */
    public MailWriteAIComposeDelegateListener listener;
    
    /**
     * MailWriteAIComposeDelegate의 생성자
     * @param context Context
     * @param activity FragmentActivity
     */
    public MailWriteAIComposeDelegate(Context context, FragmentActivity activity) {
        // Only stores the two references; no views or sheet are created until showBottomSheet and
        // initTopButton are called.
        this.context = context;
        this.activity = activity;
    }
    
    /**
     * 하단 시트가 표시 중인지 여부
     * @return 하단 시트의 표시 여부
     */
    public boolean isSheetShowing() {
        // Reports the sheet's isLoading state as "showing", the same state the delayed focus task
        // in onActivityResult checks before focusing the prompt.
        return bottomSheet.isLoading();
    }
    
    /**
     * 1500ms 후에 상단 아이콘 레이아웃이 업데이트되도록 예약한다.
     */
    public void scheduleTopIconLayout() {
        // topButton comes from initTopButton, so this must run after it; after 1500 ms the icon is
        // resized and the label hidden, but only if the label is still visible at that moment.
        topButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 상단 아이콘 레이아웃 설정
                applyTopIconLayout();
            }
        }, 1500L);
    }
    
    /**
     * 하단 시트를 생성한다.
     */
    public void showBottomSheet(final boolean isNewMail) {
        try {
            // 메일 제목, prompt 배열 초기화
            titles = new ArrayList<String>();
            prompts = new ArrayList<String>();

            // Stored so that later callbacks (initTopButton, onActivityResult, startGeneration)
            // can choose new-mail or reply behaviour without being passed the flag again.
            this.isNewMail = isNewMail;

            // New mail loads four title/prompt pairs and reply loads five; both lists are filled
            // in the same order, which keeps their indices aligned.
            if (isNewMail) {
                // 새 메일 작성 모드인 경우
                loadMeetingTitles();
                loadMeetingPrompts();
            } else {
                // 회신 모드인 경우
                loadReplyTitles();
                loadReplyPrompts();
            }

            // RecyclerView에 데이터 삽입
            adapter = new MailWriteAIComposeRecyclerAdapter(titles, null);

            // 하단 시트를 생성한다.
            bottomSheet = new MailWriteAIComposeBottomSheet(MDAppEX.getAppContext(), activity);

            // 아이템 선택 리스너 설정
            bottomSheet.setDataListener(new RecyclerItemClickListener4() {
                // Sheet item taps are forwarded to onItemSelected with the tapped position, which
                // indexes prompts.
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View view) {
                    MailWriteAIComposeDelegate.this.onItemSelected(recyclerView, position, view);
                }
            });

            // Shows the sheet with the title adapter; the send and outside listeners are attached
            // right after this call on the same sheet instance.
            bottomSheet.show2(adapter);
            // 보내기 버튼 클릭 리스너 설정
            bottomSheet.setSendClickListener(new View.OnClickListener() {
                // Send first lets handleSheetClosed act on the prompt text, then collapses the
                // sheet and shows the top button in every case, even when the prompt is empty.
                @Override
                public void onClick(View v) {
                    // 시트 닫기 처리 및 상단 버튼 표시
                    handleSheetClosed(isNewMail);
                    hideSheetShowTopButton();
                }
            });
            // 외부 클릭 리스너 설정
            bottomSheet.setOutsideClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap outside the sheet goes through the same path as the close button, so a
                    // non-empty prompt triggers the leave confirmation.
                    onCloseClick(v);
                }
            });

            // Only reply mode replaces the sheet title; new mail keeps whatever title the sheet
            // sets itself.
            if (!isNewMail) {
                // 회신 모드인 경우, 시트 타이틀 설정
                MailWriteAIComposeBottomSheet sheet = bottomSheet;
                Context context = this.context;
                // The class name is built one code point at a time: each point is turned into an
                // offset, shifted by twice the key plus its index, and mapped back to a character.
                short classKey = (short) (SeedSource.seed() ^ 0xffffd0e4);
                // The buffer is sized to the literal's length because the loop emits exactly one
                // code point per input code point.
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classCount = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    classCodes[classCount] = codec.fromOffset(classKey + classKey + classCount + codec.toOffset(codePoint));
                    classCount++;
                }
                // Resolves the target class by the built name; a ClassNotFoundException is caught
                // by the outer handler and rethrown unchanged.
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classCount));
                Class[] parameterTypes = {int.class};
                // The single int argument is the reply title resource id, matching the one-int
                // parameter signature looked up below.
                Object[] arguments = {R.string.ai_compose_reply_title};
                short nameKey = (short) (SeedProvider.seed() ^ 0x50db);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    nameCodes[nameCount] = codec.fromOffset(codec.toOffset(codePoint) - (nameKey + nameKey + nameKey + nameCount));
                    nameCount++;
                }
                // The method name comes from a second loop that subtracts three times its key plus
                // the index from each offset; getMethod finds only public methods with one int
                // parameter.
                Method method = targetClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                Object title;
                try {
                    method.setAccessible(true);
                    // Called on this.context; the result is cast to String for the sheet title, so
                    // a non-String return would throw ClassCastException.
                    title = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the exception thrown by the
                    // invoked method itself.
                    throw e.getCause();
                }
                sheet.setTitle((String) title);
            }
            
            // Starts with the outside overlay and loading view invisible; startGeneration later
            // switches both to VISIBLE to actually present the sheet.
            setLoadingState(View.INVISIBLE);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves this method through rethrow without being
            // wrapped.
            throw rethrow(thrown);
        }
    }
    
    /**
     * 상단 AI 작성 버튼을 초기화한다.
     */
    public void initTopButton() {
        try {
            // The three views must exist in the activity's current layout; a missing id yields
            // null and the setText or setVisibility calls below throw.
            topButton = (LinearLayout) activity.findViewById(R.id.ai_compose_top_button);
            topText = (TextView) activity.findViewById(R.id.ai_compose_top_text);
            ImageView icon = topIcon = (ImageView) activity.findViewById(R.id.ai_compose_top_icon);
            // Branches on the isNewMail field, which defaults to false and is otherwise set by
            // showBottomSheet, so calling this first always produces the reply label.
            if (!isNewMail) {
                topText.setText(R.string.ai_compose_reply_title);
                ImageView replyIcon = topIcon;
                Context context = this.context;
                // Reply mode: the class and method names come from StringDecoder helpers keyed by
                // KeySeed values, and the method is called on context with the reply title id to
                // get the icon's content description.
                Class<?> targetClass = Class.forName(StringDecoder.decodePair("",
                        (short) (KeySeed.seed() ^ 0xfffffed6), (short) (KeySeed.seed() ^ 0xfffffd66)));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.string.ai_compose_reply_title};
                Method method = targetClass.getMethod(StringDecoder.decodeMixed("", (short) (KeySeed.seed() ^ 0xffffe3a5),
                        (short) (KeySeed.seed() ^ 0xffff8350)), parameterTypes);
                Object description;
                try {
                    method.setAccessible(true);
                    // The returned object becomes the icon's accessibility description, so it must
                    // be a String or the cast below fails.
                    description = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                replyIcon.setContentDescription((String) description);
            } else {
                Context context = this.context;
                // New-mail mode does the same lookup with a different class name source and the
                // general compose title id instead of the reply one.
                Class<?> targetClass = Class.forName(SymbolDecoder.decode("", (short) (KeyMaterial.seed() ^ 0xffffd69e),
                        (short) (KeyMaterial.seed() ^ 0xffffb2d9)));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.string.ai_compose_title};
                short firstKey = (short) (KeyMaterial.seed() ^ 0xfffff22f);
                short secondKey = (short) (KeyMaterial.seed() ^ 0xffffef64);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameCount = 0;
                // Each output offset is input offset plus both keys plus the index, so the same
                // input code point maps differently at different positions.
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    nameCodes[nameCount] = codec.fromOffset(firstKey + nameCount + codec.toOffset(codePoint) + secondKey);
                    nameCount++;
                }
                Method method = targetClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                Object description;
                try {
                    method.setAccessible(true);
                    description = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                icon.setContentDescription((String) description);
            }
            // The button becomes visible here regardless of mode; every tap reaches
            // startGeneration through logConfigAndRestart.
            topButton.setVisibility(View.VISIBLE);
            topButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logConfigAndRestart();
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Returns whatever setHtmlEditingView last stored, or null if it was never called.
     */
    public HtmlEditingView getHtmlEditingView() {
        return htmlEditingView;
    }
    
    /**
     * 시트를 숨기고 상단 버튼을 표시한다.
     */
    public void hideSheetShowTopButton() {
        // 하단 시트 로딩 뷰 숨기기
        bottomSheet.setLoadingVisibility(View.GONE);
            
        // 하단 시트 접기
        bottomSheet.collapse();
            
        // 상단 버튼 표시
        topButton.setVisibility(View.VISIBLE);
    }
    
    /**
     * 가이드라인 대화 상자를 표시한다.
     * @param okListener 확인 버튼 클릭 리스너
     */
    public void showGuideline(DialogInterface.OnClickListener okListener) {
        // All reflective failures below are funnelled through the single catch at the end of the
        // method.
        try {
            Context context = this.context;
            //화면 Active 상태 체크
            if (context == null) {
                return;
            }
            
            AlertDialogFragment customDialog = AlertDialogFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            
            // The title resource is handed to the dialog through dispatch together with a numeric
            // selector.
            customDialog.dispatch(431549, R.string.ai_guideline_title);
            
            // Inflated without a parent, so the layout is attached only when the dialog receives
            // it through dispatch below.
            View contentView = LayoutInflater.from(this.context).inflate(R.layout.ai_compose_guideline_body, null);
            TextView body1Text = (TextView) contentView.findViewById(R.id.title1);
            TextView body2Text = (TextView) contentView.findViewById(R.id.title2);
            
            // The prefix comes from a loop that subtracts key XOR index from each offset; the same
            // prefix starts both body paragraphs.
            short prefixKey = (short) (KeyProvider.seed() ^ 0xffffc6f3);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixCount = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                prefixCodes[prefixCount] = codec.fromOffset(codec.toOffset(codePoint) - (prefixKey ^ prefixCount));
                prefixCount++;
            }
            String prefix = new String(prefixCodes, 0, prefixCount);
            // A separate builder per paragraph keeps the shared prefix from being appended twice.
            StringBuilder stringBuilder = new StringBuilder(prefix);
            
            short classKey = (short) (KeySource.seed() ^ 0x45fc);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classCount = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classCodes[classCount] = codec.fromOffset((classKey ^ classCount) + codec.toOffset(codePoint));
                classCount++;
            }
            // This class lookup adds key XOR index to each offset, the reverse direction of the
            // prefix loop.
            Class<?> bodyOwnerClass = Class.forName(new String(classCodes, 0, classCount));
            Method bodyMethod = bodyOwnerClass.getMethod(KeyTable.decode("", (short) (SeedProvider.seed() ^ 0x6aaf)), new Class[0]);
            Object bodyResources;
            try {
                bodyMethod.setAccessible(true);
                // The no-argument method is called on context and its result is cast to Resources
                // to read the second guideline body string.
                bodyResources = bodyMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Body text is prefix followed by ai_guideline_body2; the SpannableString is needed so
            // an image span can be set on it.
            SpannableString span = new SpannableString(stringBuilder.append(((Resources) bodyResources).getString(R.string.ai_guideline_body2)).toString());
            
            Class<?> iconOwnerClass = Class.forName(LabelDecoder.decode("", (short) (SeedProvider.seed() ^ 0x64a0)));
            Method iconMethod = iconOwnerClass.getMethod(TokenDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffe837),
                    (short) (SeedSource.seed() ^ 0xffff9987)), new Class[0]);
            Object iconResources;
            try {
                iconMethod.setAccessible(true);
                iconResources = iconMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A second reflective lookup supplies the Resources used to load the minus-circle icon
            // for the first paragraph.
            Drawable drawable = ((Resources) iconResources).getDrawable(R.drawable.ic_minus_circle);
            // An image span draws the drawable within its bounds, so the bounds are set to the
            // intrinsic size; without this the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Covers the character range 0 to 1, so the first character of prefix plus body is
            // drawn as the centred icon instead of as text.
            span.setSpan(new CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            body1Text.setText(span);
            
            // The second paragraph repeats the same steps with ai_guideline_body4 and the
            // lightning icon.
            StringBuilder stringBuilder1 = new StringBuilder(prefix);
            
            short secondClassKey = (short) (KeyProvider.seed() ^ 0xffffac12);
            int[] secondClassCodes = new int["".length()];
            CodePointReader secondClassReader = new CodePointReader("");
            int secondClassCount = 0;
            while (secondClassReader.hasNext()) {
                int codePoint = secondClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                secondClassCodes[secondClassCount] = codec.fromOffset(secondClassKey + secondClassKey + secondClassKey + secondClassCount + codec.toOffset(codePoint));
                secondClassCount++;
            }
            Class<?> secondBodyOwnerClass = Class.forName(new String(secondClassCodes, 0, secondClassCount));
            Method secondBodyMethod = secondBodyOwnerClass.getMethod(StringDecoder.decode("", (short) (SaltProvider.seed() ^ 0x740d)), new Class[0]);
            Object secondBodyResources;
            try {
                secondBodyMethod.setAccessible(true);
                secondBodyResources = secondBodyMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Uses the Resources returned by a lookup whose class name adds three times its key
            // plus the index to each offset.
            SpannableString span1 = new SpannableString(stringBuilder1.append(((Resources) secondBodyResources).getString(R.string.ai_guideline_body4)).toString());
            
            Class<?> secondIconOwnerClass = Class.forName(TextDecoder.decode("",
                    (short) (KeySource.seed() ^ 0x4b1c)));
            Method secondIconMethod = secondIconOwnerClass.getMethod(LabelDecoder.decodeShifted("",
                    (short) (SeedSource.seed() ^ 0xffffcc2e)), new Class[0]);
            Object secondIconResources;
            try {
                secondIconMethod.setAccessible(true);
                secondIconResources = secondIconMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Drawable drawable1 = ((Resources) secondIconResources).getDrawable(R.drawable.ic_lightining);
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            // Same 0-to-1 range as the first paragraph, so both paragraphs begin with their icon
            // in place of the first character.
            span1.setSpan(new CenteredImageSpan(drawable1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            body2Text.setText(span1);
            
            // The inflated view with both paragraphs becomes the dialog content through dispatch.
            customDialog.dispatch(180451, contentView);
            // okListener is attached together with the start-button label, so the caller decides
            // what happens when the user confirms.
            customDialog.dispatch(399354, R.string.ai_guideline_start, okListener);
            // Shown through the activity's fragment manager under a tag produced by SymbolDecoder
            // from KeyProvider keys.
            customDialog.show(activity.getSupportFragmentManager(),
                    SymbolDecoder.decodeShifted("", (short) (KeyProvider.seed() ^ 0xffffc0ef), (short) (KeyProvider.seed() ^ 0xffff9117)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Activity 결과를 처리한다.
     * @param requestCode 요청 코드
     * @param resultCode 결과 코드
     * @param data 결과 데이터
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // RESULT_OK passes the length style stored in the MailComposeAIUtil singleton to the
            // listener; execution then falls through to the shared reset at the end of the method.
            if (requestCode == REQUEST_CODE_AI_COMPOSE && resultCode == Activity.RESULT_OK) {
                String style = MailComposeAIUtil.getInstance().getLengthStyle();
                
                listener.onResultReceived(style);
            } else {
                // The continue code resets the prompt, hint and filters itself and returns early,
                // so the shared reset below does not run twice.
                if (requestCode == REQUEST_CODE_AI_COMPOSE && resultCode == RESULT_CODE_CONTINUE) {
                    //하단 시트 프롬프트 초기화
                    bottomSheet.clearPrompt();
                    
                    //프롬프트 Hint 설정
                    showEnterContentHint(isNewMail);
                    
                    //필터 스타일 초기화
                    MailComposeAIUtil.getInstance().resetFilters();
                    
                    //하단 시트 다시 표시
                    startGeneration();
                    
                    // Returning here also skips the delayed focus task used for other results.
                    return;
                }
                
                // 프롬프트 편집 포커스 부여
                Handler handler = new Handler();
                // Any other result, such as a cancel or an unrelated request code, schedules this
                // task and then falls through to the shared reset.
                Runnable focusTask = new Runnable() {
                    @Override
                    public void run() {
                        // Re-checks the sheet when the task runs, because it may have been cleared
                        // or hidden during the one-second delay.
                        if (bottomSheet != null && bottomSheet.isLoading()) {
                            bottomSheet.focusPrompt(true);
                        }
                    }
                };
                // The call target is resolved from names at runtime and invoked on the new Handler
                // with the focus task and a 1000 ms delay.
                Class<?> handlerClass = Class.forName(LiteralDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffc4d9),
                        (short) (SeedSource.seed() ^ 0xffffb010)));
                Class[] parameterTypes = new Class[2];
                short firstKey = (short) (KeyProvider.seed() ^ 0xfffff69a);
                short secondKey = (short) (KeyProvider.seed() ^ 0xffffe078);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeCount = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    // The first parameter type name mixes a KeyTable entry chosen by index modulo
                    // the table length with both keys and the index.
                    typeCodes[typeCount] = codec.fromOffset((KeyTable.KEYS[typeCount % KeyTable.KEYS.length] ^ firstKey + firstKey + typeCount * secondKey) + offset);
                    typeCount++;
                }
                parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
                // The second parameter is a primitive long, matching the boxed 1000L in the
                // argument array.
                parameterTypes[1] = long.class;
                Object[] arguments = {focusTask, 1000L};
                Method method = handlerClass.getMethod(TextDecoder.decodeShifted("", (short) (KeySource.seed() ^ 0x44db)), parameterTypes);
                try {
                    method.setAccessible(true);
                    // Invoked on the Handler created above; an exception from the invoked method
                    // is unwrapped and rethrown below.
                    method.invoke(handler, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            
            //하단 시트 프롬프트 초기화
            bottomSheet.clearPrompt();
            
            //프롬프트 Hint 설정
            showEnterContentHint(isNewMail);
            
            //필터 스타일 초기화
            MailComposeAIUtil.getInstance().resetFilters();
        } catch (Throwable thrown) {
            // Reached by any lookup or invocation failure and rethrown unchanged.
            throw rethrow(thrown);
        }
    }
    
    /**
     * 닫기 버튼 클릭 리스너이다.
     * @param view 닫기 버튼과 연결된 뷰
     */
    public void onCloseClick(View view) {
        // 상단 버튼의 클릭을 처리한다.
        handleTopButtonClick();
    }
    
    /**
     * 화면 회전을 처리한다.
     * @param newConfig 새로운 설정
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Any failure in the reflective scheduling below leaves through the final catch.
        try {
            // 설정 변경 중 플래그 설정
            isConfigurationChanging = true;
            
            if (bottomSheet.getSheetState() == BottomSheetBehavior.STATE_HIDDEN) {
                // 하단 시트가 숨겨진 경우, 처리할 필요 없음
                return;
            }
            
            // 하단 시트를 숨기고 상단 버튼 표시
            hideSheetShowTopButton();
            
            // 하단 시트에 설정 변경 전달
            bottomSheet.onConfigurationChanged(newConfig);
            
            // 하단 시트를 다시 표시하도록 예약
            Handler handler = new Handler();
            // Runs startGeneration after the sheet has been collapsed and given the new
            // configuration, which presents it again.
            Runnable restartTask = new Runnable() {
                @Override
                public void run() {
                    startGeneration();
                }
            };
            // The Handler-side class name subtracts three times its key plus the index from each
            // code point offset.
            short classKey = (short) (SaltProvider.seed() ^ 0x3e3d);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classCount = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classCodes[classCount] = codec.fromOffset(codec.toOffset(codePoint) - (classKey + classKey + classKey + classCount));
                classCount++;
            }
            Class<?> handlerClass = Class.forName(new String(classCodes, 0, classCount));
            // A single parameter type resolved by name, matching the one-element argument array
            // with the restart task.
            Class[] parameterTypes = {Class.forName(StringDecoder.decodePair("", (short) (SaltProvider.seed() ^ 0x4bdb),
                    (short) (SaltProvider.seed() ^ 0x5497)))};
            Object[] arguments = {restartTask};
            Method method = handlerClass.getMethod(StringDecoder.decodeMixed("", (short) (SaltSource.seed() ^ 0x197a),
                    (short) (SaltSource.seed() ^ 0x1c73)), parameterTypes);
            try {
                method.setAccessible(true);
                // Invoked on the new Handler; unlike the other scheduling calls in this class, no
                // delay argument is passed.
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * 대화 상자 상태 플래그를 초기화한다.
     */
    public void clearDialogFlag() {
        // Lets outside code reset the guard when the leave dialog closes by a path that skips both
        // button listeners.
        if(isDialogShowing) isDialogShowing = false;
    }
    
    /**
     * 작성창 화면 이동을 처리한다.
     * @param subject 작성 본문
     */
    public void openComposeActivity(String subject) {
        // Failures from startActivityForResult or TransactionGuard propagate through rethrow.
        try {
            // 작성 정보 설정
            MailComposeAIUtil.getInstance().setNewMail(isNewMail);
            MailComposeAIUtil.getInstance().setComposeStyle(bottomSheet.getPromptText());
            MailComposeAIUtil.getInstance().setSubject(subject);
            
            // The result comes back through the owning activity, which must forward it to
            // onActivityResult for REQUEST_CODE_AI_COMPOSE.
            Intent intent = new Intent(context, MailWriteAIComposeActivity.class);
            short firstKey = (short) (SeedProvider.seed() ^ 0x694c);
            short secondKey = (short) (SeedProvider.seed() ^ 0x6039);
            int[] extraCodes = new int["".length()];
            CodePointReader extraReader = new CodePointReader("");
            int extraCount = 0;
            // The extra's key adds the first key and the index to each offset and subtracts the
            // second key.
            while (extraReader.hasNext()) {
                int codePoint = extraReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                extraCodes[extraCount] = codec.fromOffset(firstKey + extraCount + codec.toOffset(codePoint) - secondKey);
                extraCount++;
            }
            // The extra value is the int 2, stored under the key built above.
            intent.putExtra(new String(extraCodes, 0, extraCount), 2);
            // Called right before the launch so the guard's check runs on every start of the
            // compose activity.
            TransactionGuard.check();
            // The hint change below runs right after the start call, so the sheet already shows
            // the continue hint when the user returns.
            activity.startActivityForResult(intent, REQUEST_CODE_AI_COMPOSE);
            
            // 프롬프트 편집 Hint를 본문 유지 문구로 변경한다.
            bottomSheet.setPromptHint(R.string.ai_compose_enter_content_continue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * 상단 버튼의 하단 여백을 설정한다.
     * @param isBottomSheetShowing 하단 시트가 표시 중인지 여부
     */
    public void setBottomMargin(boolean isBottomSheetShowing) {
        // Assumes the button's parent supplies margin layout params; other parameter types would
        // fail this cast.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)topButton.getLayoutParams();
        // Example: 17 dp is converted to pixels through DensityUtil; on a 2.0-density screen this
        // would be 34 px.
        int bottomMarginSmall = ((Integer)DensityUtil.convertDensity(354093, Double.valueOf(17.0D))).intValue();
        // A showing sheet raises the button to 64 dp above the bottom, otherwise it uses the 17 dp
        // value, so the variable name describes only the first case.
        int bottomMarginBig = isBottomSheetShowing ? ((Integer)DensityUtil.convertDensity(354093, Double.valueOf(64.0D))).intValue() : bottomMarginSmall;
        // Only the bottom margin changes; left, top and right are taken from the current params.
        marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, bottomMarginBig);
        topButton.setLayoutParams(marginParams);
    }
    
    /**
     * HTML 편집 뷰를 설정한다.
     */
    public void setHtmlEditingView(HtmlEditingView editingView) {
        // Only stores the view; this class never uses it apart from the getter.
        this.htmlEditingView = editingView;
    }
    
    /**
     * 리스너를 설정한다.
     */
    public void setListener(MailWriteAIComposeDelegateListener listener) {
        // Must be called before startGeneration, onActivityResult or a reply-mode send, which all
        // call the listener without a null check.
        this.listener = listener;
    }
    
    /**
     * 하단 시트 닫기를 처리한다.
     */
    public void handleTopButtonClick() {
        // 프롬프트가 있는 경우 처리한다.
        if(!bottomSheet.isPromptEmpty()){
            // 대화 상자가 이미 표시 중이면 무시한다.
            if(isDialogShowing) return;
            
            // 나가기 확인 대화 상자를 표시한다.
            MailComposeAIUtil.getInstance().showLeaveDialog(activity.getSupportFragmentManager(), new DialogInterface.OnClickListener() {
                // The confirm choice discards the draft: hides the sheet, empties the prompt and
                // frees the guard.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 하단 시트 숨기기 및 상단 버튼 표시
                    hideSheetShowTopButton();

                    // Clearing after the collapse means reopening the sheet starts from an empty
                    // prompt.
                    bottomSheet.clearPrompt();
                    isDialogShowing = false;
                }
            }, new DialogInterface.OnClickListener() {
                // The cancel choice only frees the guard, so the sheet and its prompt stay as they
                // were.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 대화 상자 표시 플래그 해제(대화 상자 닫기)
                    isDialogShowing = false;
                }
            });
            
            // 대화 상자 표시 플래그 설정(대화 상자 표시)
            isDialogShowing = true;
            // Returning leaves the sheet open; it closes only if the user confirms in the dialog.
            return;
        }
        
        // 하단 시트 숨기기 및 상단 버튼 표시
        hideSheetShowTopButton();
        
        // With an empty prompt there is nothing to lose, so the sheet closes right away and any
        // stale guard is cleared.
        isDialogShowing = false;
    }
    
    /**
     * 상단 아이콘 레이아웃을 적용한다.
     */
    private void applyTopIconLayout() {
        // 레이아웃 적용
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ((Integer)DensityUtil.convertDensity(354093, Double.valueOf(24.0D))).intValue(),
                ((Integer)DensityUtil.convertDensity(354093, Double.valueOf(24.0D))).intValue());

        // Example: the icon becomes 24 x 24 dp with 8 dp on each side, about 40 dp wide in all
        // once the label is gone.
        iconParams.leftMargin = ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(8.0D))).intValue();
        iconParams.rightMargin = ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(8.0D))).intValue();

        // 텍스트 Visible 상태 확인 후 크기 조절
        if(topText.getVisibility() == View.VISIBLE) {
            // Resizes only while the label is visible, so repeated scheduled runs do nothing after
            // the first.
            topIcon.setLayoutParams(iconParams);
            // GONE removes the label's space, leaving the compact icon-only button.
            topText.setVisibility(View.GONE);
        }
    }
    
    /**
     * 새 메일 작성용 제목을 로드한다.
     */
    private void loadMeetingTitles() {
        // Four new-mail titles; their order must match loadMeetingPrompts.
        titles.add(activity.getString(R.string.ai_compose_meeting_request));
        titles.add(activity.getString(R.string.ai_compose_business_request));
        titles.add(activity.getString(R.string.ai_compose_business_reporting));
        titles.add(activity.getString(R.string.ai_compose_notice));
    }
    
    /**
     * 새 메일 작성용 프롬프트를 로드한다.
     */
    private void loadMeetingPrompts() {
        // Same order as loadMeetingTitles so that each adapter position selects its own prompt.
        prompts.add(activity.getString(R.string.ai_compose_meeting_request_prompt));
        prompts.add(activity.getString(R.string.ai_compose_business_request_prompt));
        prompts.add(activity.getString(R.string.ai_compose_business_reporting_prompt));
        prompts.add(activity.getString(R.string.ai_compose_notice_prompt));
    }

    /**
     * 회신용 제목을 로드한다.
     */
    private void loadReplyTitles() {
        // Five reply titles; their order must match loadReplyPrompts.
        titles.add(activity.getString(R.string.ai_compose_reply_inquiry));
        titles.add(activity.getString(R.string.ai_compose_reply_response));
        titles.add(activity.getString(R.string.ai_compose_reply_accept_review));
        titles.add(activity.getString(R.string.ai_compose_reply_reject));
        titles.add(activity.getString(R.string.ai_compose_reply_alt_suggest));
    }

    /**
     * 회신용 프롬프트를 로드한다.
     */
    private void loadReplyPrompts() {
        // Same order as loadReplyTitles, as onItemSelected depends on it.
        prompts.add(activity.getString(R.string.ai_compose_reply_inquiry_prompt));
        prompts.add(activity.getString(R.string.ai_compose_reply_response_prompt));
        prompts.add(activity.getString(R.string.ai_compose_reply_accept_review_prompt));
        prompts.add(activity.getString(R.string.ai_compose_reply_reject_prompt));
        prompts.add(activity.getString(R.string.ai_compose_reply_alt_suggest_prompt));
    }
    
    /**
     * 설정 값을 로그로 남기고 하단 시트를 다시 표시한다.
     */
    private void logConfigAndRestart() {
        // Result comes from DateFormats.dispatch with a StringDecoder-built argument; it is not
        // used again in this method.
        String config = (String) DateFormats.dispatch(360535, StringDecoder.decode("", (short) (KeyProvider.seed() ^ 0xffffcdae)));
        // Reads an app configuration value under a key built by TextDecoder; it is appended to the
        // log line below.
        String configValue = IConfigApp.getInstance().getString(TextDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffd126)));

        // Pushes a log entry with priority 3 under the global tag, made of a built prefix followed
        // by the configuration value.
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(LabelDecoder.decodeShifted("", (short) (SeedProvider.seed() ^ 0x60f9))).append(configValue).toString(), 3);

        // 하단 시트 다시 표시
        startGeneration();
    }
    
    /**
     * 아이템 선택 처리를 수행한다.
     *
     * @param parent 부모 뷰
     * @param itemPosition 아이템 위치
     * @param itemView 아이템 뷰
     */
    private void onItemSelected(RecyclerView parent, int itemPosition, View itemView) {
        // 해당 위치의 프롬프트 문자열 조회 및 하단 시트에 반영
        String itemPrompt = prompts.get(itemPosition);
        // Replaces the prompt text; an out-of-range position throws IndexOutOfBoundsException, so
        // the adapter must hold exactly the titles list.
        bottomSheet.setPromptText(itemPrompt);
    }
    
    /**
     * 시트 닫기 처리를 수행한다.
     *
     * @param isNewMail 새 메일 작성 모드 여부
     */
    private void handleSheetClosed(boolean isNewMail) {
        // Focus is dropped first, so the prompt no longer has focus before the activity starts or
        // the listener is called.
        bottomSheet.clearPromptFocus();
        
        // 프롬프트가 있는 경우에만 처리
        if(!bottomSheet.isPromptEmpty()) {
            // New mail opens the compose activity with an empty subject; reply mode hands control
            // to the listener instead.
            if (isNewMail) {
                // 작성 화면으로 이동
                openComposeActivity("");
            } else {
                // Called while the prompt is non-empty; the send handler then collapses the sheet
                // in both modes.
                listener.onSheetCancelled();
            }
        }
    }
    
    /**
     * 로딩 상태를 설정한다.
     *
     * @param visibility 표시 여부
     */
    private void setLoadingState(int visibility) {
        // Overlay and loading view always share one visibility: INVISIBLE after creation, VISIBLE
        // in startGeneration.
        bottomSheet.setOutsideVisibility(visibility);
        bottomSheet.setLoadingVisibility(visibility);
    }
    
    /**
     * 컨텐츠 입력 안내를 표시한다.
     *
     * @param isNewMail 새 메일 작성 모드 여부
     */
    private void showEnterContentHint(boolean isNewMail) {
        // New mail and reply each use their own "content needed" hint; this replaces the continue
        // hint set in openComposeActivity.
        if(isNewMail) {
            bottomSheet.setPromptHint(R.string.ai_compose_enter_content_need);
            return;
        }
        bottomSheet.setPromptHint(R.string.ai_compose_enter_content_need_for_reply);
    }
    
    /**
     * 하단 시트를 표시하고 작성을 시작한다.
     */
    private void startGeneration() {
        // Requires initTopButton, showBottomSheet and setListener to have run, since it
        // dereferences topButton, bottomSheet and listener.
        try {
            // 상단 버튼 숨기기
            topButton.setVisibility(View.INVISIBLE);
            
            // 하단 시트 표시
            setLoadingState(View.VISIBLE);

            // Event
            listener.onGenerationStarted();
            
            // 프롬프트 편집 영역에 포커스 적용
            bottomSheet.focusPrompt(true);
            
            // 작성 모드에 따른 Prompt Hint 설정
            showEnterContentHint(isNewMail);
            
            // 400ms 후 하단 시트 펼치기
            Handler handler = new Handler();
            // Runs after the delay below: the listener is told that generation is ready before the
            // sheet expands.
            Runnable expandTask = new Runnable() {
                @Override
                public void run() {
                    // Called before expand, so the listener sees the event while the sheet is
                    // still collapsed.
                    listener.onGenerationReady();
                    
                    // 하단 시트 펼치기
                    bottomSheet.expand();
                }
            };
            // The call target comes from names built at runtime; it is invoked on the new Handler
            // with the expand task and a delay.
            Class<?> handlerClass = Class.forName(SymbolDecoder.decodeShifted("", (short) (KeyMaterial.seed() ^ 0xffffdf0c),
                    (short) (KeyMaterial.seed() ^ 0xffffaddb)));
            Class[] parameterTypes = new Class[2];
            short firstKey = (short) (SeedSource.seed() ^ 0xffff83c6);
            short secondKey = (short) (SeedSource.seed() ^ 0xffffd04b);
            int[] typeCodes = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeCount = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                typeCodes[typeCount] = codec.fromOffset(codec.toOffset(codePoint) - (firstKey + typeCount) - secondKey);
                typeCount++;
            }
            // The first parameter type name subtracts first key plus index, then the second key,
            // from each offset.
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
            parameterTypes[1] = long.class;
            // Example: the focus and hint apply at once, while onGenerationReady and expand run
            // about 400 ms later.
            Object[] arguments = {expandTask, 400L};
            Method method = handlerClass.getMethod(NameDecoder.decode("", (short) (SeedProvider.seed() ^ 0x6e3b),
                    (short) (SeedProvider.seed() ^ 0x255b)), parameterTypes);
            try {
                method.setAccessible(true);
                // An exception thrown by the scheduled call is unwrapped below and rethrown
                // through rethrow.
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // 리플렉션 호출에서 발생한 예외를 검사 예외 여부와 관계없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves unwrapped, and checked
        // ones need no throws clause; callers write throw rethrow(...) only because the compiler
        // needs a throw statement, and no value is ever returned.
        throw (T) thrown;
    }
}
