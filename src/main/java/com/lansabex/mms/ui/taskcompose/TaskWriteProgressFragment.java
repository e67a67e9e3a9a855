/*
 * Shows a task-progress picker with five fixed choices (0, 25, 50, 75 and 100 percent) and a
 * direct-entry box, and reports every choice to a shared listener. Both the listener and the
 * starting value are static fields set by newInstance, which must run before the view is built
 * because onCreateView parses the starting value. Row clicks, text edits and edit-box focus all go
 * through applyProgress. That method checks the matching radio button, shows or hides the entry
 * box, and calls onProgressChanged. The back key, the keyboard's done action and the toolbar back
 * arrow each get an InputMethodManager by reflection, hide the keyboard and then trigger the
 * activity's back handling.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.CalendarView;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.DualKeyDecoder;
import app.ui.KeyTable;
import app.ui.PairKeyDecoder;
import app.ui.ReflectionStrings;
import app.ui.SeedFolder;
import app.ui.SeedGenerator;
import app.ui.SeedMixer;
import app.ui.SeedRotator;
import app.ui.SeedScrambler;
import app.ui.SeedShuffler;
import app.ui.SeedTwister;
import app.ui.SingleKeyDecoder;
import app.ui.ThemeResources;

/**
 * 과제 작성 시 진척도 선택 화면
 */
public class TaskWriteProgressFragment extends Fragment {
    /**
     * Inflated layout; setEditVisibility and setupToolbar look up child views through it.
     */
    public View rootView;
    public Toolbar toolbar;
    /**
     * Static, so every instance shares it, and each newInstance call replaces it for all of them;
     * applyProgress dereferences it on every selection.
     */
    public static TaskWriteProgressFragamentListener listener = null;

    /**
     * List order sets the index used everywhere: 0 to 4 are 0%, 25%, 50%, 75% and 100% (index
     * times 25), and 5 is direct input.
     */
    public ArrayList<RadioButton> radioButtons = null;  // 라디오 버튼 그룹
    public RadioGroup radioGroup;  // 라디오 그룹
    public RadioButton zeroRadio;  // 0%
    public RadioButton twentyFiveRadio;  // 25%
    public RadioButton fiftyRadio;  // 50%
    public RadioButton seventyFiveRadio;  // 75%
    public RadioButton hundredRadio;  // 100%
    public RadioButton directInputRadio;  // 직접 입력
    public CalendarView calendarView;  // 캘린더 뷰

    /**
     * Static string parsed with Integer.parseInt in onCreateView. A multiple of 25 picks a radio,
     * and any other value is treated as a direct entry.
     */
    public static String initialProgress = null;  // 초기 데이터

    public TextView selectedDateView;  // 작성 날 표시
    public EditText completionEdit;  // 완료 정도 입력

    /**
     * Saves both arguments into the static fields before creating the instance, so the values
     * exist when onCreateView runs.
     */
    public static TaskWriteProgressFragment newInstance(TaskWriteProgressFragamentListener listener,
                                                        String initialProgress) {
        TaskWriteProgressFragment.listener = listener;
        TaskWriteProgressFragment.initialProgress = initialProgress;
        return new TaskWriteProgressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied against a container.
        rootView = inflater.inflate(R.layout.task_write_completion_layout, null);
        rootView.setPadding(0, 0, 0, 0);

        // 라디오 버튼
        zeroRadio = rootView.findViewById(R.id.task_write_task_zero_radio);
        twentyFiveRadio = rootView.findViewById(R.id.task_write_task_twenty_five_radio);
        fiftyRadio = rootView.findViewById(R.id.task_write_task_fifty_radio);
        seventyFiveRadio = rootView.findViewById(R.id.task_write_task_seventy_five_radio);
        hundredRadio = rootView.findViewById(R.id.task_write_task_hundred_radio);
        directInputRadio = rootView.findViewById(R.id.task_write_task_direct_input_radio);
        radioButtons = new ArrayList<>();
        radioButtons.add(zeroRadio);
        radioButtons.add(twentyFiveRadio);
        radioButtons.add(fiftyRadio);
        radioButtons.add(seventyFiveRadio);
        radioButtons.add(hundredRadio);
        radioButtons.add(directInputRadio);

        calendarView = rootView.findViewById(R.id.schedule_bottom_sheet_calendar_view);
        selectedDateView = rootView.findViewById(R.id.task_write_selected_date);

        // 뒤로 가기 버튼 눌렀을 때의 리스너
        rootView.setFocusableInTouchMode(true);
        // The root view must be focusable in touch mode and hold focus to receive key events, or
        // the OnKeyListener below never sees the back key.
        rootView.requestFocus();
        // Handles only KEYCODE_BACK and returns false for other keys so they go on to normal
        // handling. The event's action is not checked.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                try {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 난독화된 문자열을 복원하여 리플렉션으로 메서드를 호출
                        Context context = getContext();
                        // The argument, class name, parameter type and method name are each
                        // rebuilt at runtime. ReflectionStrings, PairKeyDecoder or the inline
                        // loops combine the given text with keys made by XOR-ing a SeedGenerator,
                        // SeedTwister, SeedFolder or SeedMixer seed with a constant.
                        String argument = ReflectionStrings.decode("", (short) (SeedGenerator.seed() ^ 0xffffed35));
                        short key = (short) (SeedTwister.seed() ^ 0x7308);
                        short step = (short) (SeedTwister.seed() ^ 0xe50);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        // Each code point gets a position-dependent offset from count, step and
                        // key, is mapped back through its CharCodec, and is stored. The filled
                        // part of the array becomes the class name.
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            decoded[count] = codec.fromValue((count * step ^ key) + codec.toValue(codePoint));
                            count++;
                        }
                        Class<?> targetClass = Class.forName(new String(decoded, 0, count));
                        Class[] parameterTypes = {Class.forName(PairKeyDecoder.decode("",
                                (short) (SeedFolder.seed() ^ 0xffff8290), (short) (SeedFolder.seed() ^ 0xffffd5b8)))};
                        Object[] arguments = {argument};
                        short nameKey = (short) (SeedMixer.seed() ^ 0x4e59);
                        short nameStep = (short) (SeedMixer.seed() ^ 0x13e7);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int codePoint = nameStream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            nameChars[nameLength] = codec.fromValue((KeyTable.values[nameLength % KeyTable.values.length] ^ nameKey + nameKey + nameLength * nameStep) + value);
                            nameLength++;
                        }
                        // getMethod finds only public methods, including inherited ones, matching
                        // the rebuilt name and the single parameter type.
                        Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // Invoked on the fragment's Context with the one rebuilt String
                            // argument. The returned object is then treated as an
                            // InputMethodManager.
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the outer catch sees the exception
                            // thrown by the target method itself.
                            throw e.getCause();
                        }
                        InputMethodManager imm = (InputMethodManager) result;
                        imm.hideSoftInputFromWindow(completionEdit.getWindowToken(), 0);
                        // The keyboard is hidden before the back press so it does not stay up over
                        // the previous screen. Returning true marks the key as consumed.
                        getActivity().onBackPressed();
                        return true;
                    }
                    return false;
                } catch (Throwable thrown) {
                    // Rethrows any Throwable, checked ones included, from a method that declares
                    // none.
                    throw sneakyThrow(thrown);
                }
            }

            // The cast to the type parameter T is erased at runtime, so the original Throwable is
            // thrown unchanged. The RuntimeException return type only lets callers write "throw".
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // 0%(미완성)
        rootView.findViewById(R.id.task_write_task_zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(0);
            }
        });

        // 25%
        rootView.findViewById(R.id.task_write_task_twenty_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(1);
            }
        });

        // 50%
        rootView.findViewById(R.id.task_write_task_fifty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(2);
            }
        });

        // 75%
        rootView.findViewById(R.id.task_write_task_seventy_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(3);
            }
        });

        // 100%(완료)
        rootView.findViewById(R.id.task_write_task_hundred).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(4);
            }
        });

        // 직접 입력
        final LinearLayout directInputLayout = rootView.findViewById(R.id.task_write_task_direct_input);
        // When project tasks are supported, the direct-input row is hidden and gets no click
        // listener, so index 5 cannot be reached by a row click.
        if (MDApp.isSupportProjectTask()) {
            // 프로젝트 과제를 지원하는 경우 직접 입력을 숨김
            directInputLayout.setVisibility(View.GONE);
        } else {
            directInputLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectIndex(5);
                }
            });
        }

        completionEdit = rootView.findViewById(R.id.task_write_completion_edit);
        // Rejects any edit that would leave text that is not a number in 0..100. For example, with
        // "10" already typed, a further "1" would make 101 and is dropped.
        completionEdit.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});

        // 기존의 완료 정도가 몇이었는지에 따라 초기 렌더링 결정
        int index = Integer.parseInt(initialProgress);
        // Example: "50" gives 50 % 25 == 0, then index 2, which checks fiftyRadio and reports (2,
        // 0). "30" gives remainder 5 and goes to direct input with value 30, which reports (5, 30)
        // and fills the box with "30". The text watcher is attached only after this step, so this
        // setText does not trigger it.
        if (index % 25 != 0) {  // 직접 입력으로 입력된 경우
            applyProgress(index, true, true);
        } else {  // 미, 25, 50, 75, 100의 경우
            index /= 25;
            selectIndex(index);
        }

        // 직접 입력 칸 숫자(number) text change listener
        completionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as 0, so clearing the box reports (5, 0).
                int tempNumber = 0;
                if (!(completionEdit.getText().toString().isEmpty())) {
                    tempNumber = Integer.parseInt(completionEdit.getText().toString());
                }
                // Values above 100 are ignored and nothing is reported.
                if (tempNumber > 100) {
                    return;
                }
                // isRequiredSetText is false here because calling setText from inside the watcher
                // would fire the watcher again.
                applyProgress(tempNumber, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 직접 입력 칸 뒤로 가기 키
        completionEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                try {
                    // Same back-key handling as the root view, attached to the entry box so it
                    // also runs while the box has focus. This version uses SingleKeyDecoder,
                    // ReflectionStrings.unmask, DualKeyDecoder and an inline loop with
                    // SeedShuffler, SeedRotator and SeedScrambler keys.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 난독화된 문자열을 복원하여 리플렉션으로 메서드를 호출
                        Context context = getContext();
                        String argument = SingleKeyDecoder.decode("",
                                (short) (SeedShuffler.seed() ^ 0x63f6));
                        Class<?> targetClass = Class.forName(ReflectionStrings.unmask("",
                                (short) (SeedRotator.seed() ^ 0xffffd56b)));
                        Class[] parameterTypes = {Class.forName(DualKeyDecoder.decode("",
                                (short) (SeedScrambler.seed() ^ 0x6489), (short) (SeedScrambler.seed() ^ 0x34a8)))};
                        Object[] arguments = {argument};
                        short key = (short) (SeedScrambler.seed() ^ 0x51c1);
                        short step = (short) (SeedScrambler.seed() ^ 0x4277);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int codePoint = nameStream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is shifted by (key + position) and then by step
                            // before being mapped back through its CharCodec to form the method
                            // name.
                            nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (key + nameLength) + step);
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        InputMethodManager imm = (InputMethodManager) result;
                        imm.hideSoftInputFromWindow(completionEdit.getWindowToken(), 0);
                        getActivity().onBackPressed();
                        return true;
                    }
                    return false;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // 직접 입력 칸에 focus가 갔을 때 리스너
        completionEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {  // 직접 입력에 해당하는 index 5번을 선택한 것으로 간주
                    // Selects direct input with value 0 through the radio path. The typed number
                    // is reported on the next text change.
                    selectIndex(5);
                }
            }
        });

        // 키보드의 엔터키 모양과 동작을 done 키로 교체
        completionEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The IME action is set to DONE just above, so pressing the keyboard's action key arrives
        // here. Other action ids return false and are left to default handling.
        completionEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // The argument is rebuilt inline by subtracting (key ^ position) from each
                    // code point. The class, parameter type and method name come from
                    // ReflectionStrings.unscramble, KeyTable.decode and ReflectionStrings.restore.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // 난독화된 문자열을 복원하여 리플렉션으로 메서드를 호출
                        Context context = getContext();
                        short key = (short) (SeedShuffler.seed() ^ 0x2292);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            decoded[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
                            count++;
                        }
                        String argument = new String(decoded, 0, count);
                        Class<?> targetClass = Class.forName(ReflectionStrings.unscramble("", (short) (SeedShuffler.seed() ^ 0x7432)));
                        Class[] parameterTypes = {Class.forName(KeyTable.decode("", (short) (SeedFolder.seed() ^ 0xfffffc54)))};
                        Object[] arguments = {argument};
                        Method method = targetClass.getMethod(ReflectionStrings.restore("",
                                (short) (SeedFolder.seed() ^ 0xffffb8fd)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        InputMethodManager imm = (InputMethodManager) result;
                        imm.hideSoftInputFromWindow(completionEdit.getWindowToken(), 0);
                        getActivity().onBackPressed();
                        return true;
                    }
                    return false;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The toolbar is set up last, after all listeners, and onCreateView returns the same
        // rootView stored in the field.
        setupToolbar();
        return rootView;
    }

    // 상단 toolbar 설정
    private void setupToolbar() {
        // 상단 toolbar
        if (toolbar == null) {
            // The null check means setup runs only while the toolbar field is unset for this
            // fragment instance.
            toolbar = rootView.findViewById(R.id.top_toolbar);
            toolbar.setTitle(getResources().getString(R.string.task_title_progress));
            toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);

            // Resolves the title color from the theme's toolbarTextColor attribute through
            // ThemeResources and casts the result to an int color.
            int color = (int) ThemeResources.getInstance().dispatch(
                    392722, getContext(), R.attr.toolbarTextColor);
            toolbar.setTitleTextColor(color);
            toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
            // The back arrow repeats the hide-keyboard and back-press sequence. It has no key-code
            // check because any click on the arrow means back.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Four inline loops rebuild the argument, the class name, the parameter type
                    // and the method name. Each uses its own key, derived from SeedShuffler,
                    // SeedFolder or SeedMixer, and the last two also index KeyTable.values by
                    // position modulo the table length.
                    try {
                        // 난독화된 문자열을 복원하여 리플렉션으로 메서드를 호출
                        Context context = getContext();
                        short key = (short) (SeedShuffler.seed() ^ 0x63a5);
                        short step = (short) (SeedShuffler.seed() ^ 0x2c4e);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            decoded[count] = codec.fromValue(codec.toValue(codePoint) - (count * step ^ key));
                            count++;
                        }
                        String argument = new String(decoded, 0, count);
                        short classKey = (short) (SeedFolder.seed() ^ 0xffffed7c);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int codePoint = classStream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds three times classKey plus the position to each code point's
                            // value.
                            classChars[classLength] = codec.fromValue(classKey + classKey + classKey + classLength + codec.toValue(codePoint));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[1];
                        short typeKey = (short) (SeedFolder.seed() ^ 0xffff9e83);
                        int[] typeChars = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int codePoint = typeStream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            typeChars[typeLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[typeLength % KeyTable.values.length] ^ typeKey + typeLength));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] arguments = {argument};
                        short nameKey = (short) (SeedMixer.seed() ^ 0x4732);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int codePoint = nameStream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            nameChars[nameLength] = codec.fromValue((KeyTable.values[nameLength % KeyTable.values.length] ^ nameKey + nameKey + nameLength) + value);
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // This depends on completionEdit having been assigned in onCreateView,
                        // because its window token identifies the window whose keyboard is hidden.
                        InputMethodManager imm = (InputMethodManager) result;
                        imm.hideSoftInputFromWindow(completionEdit.getWindowToken(), 0);
                        getActivity().onBackPressed();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    /**
     * Limits an EditText to integers within a range by accepting or rejecting each proposed edit.
     */
    public class InputFilterMinMax implements InputFilter {
        public int min, max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Parses both bounds with Integer.parseInt, so non-numeric strings throw
         * NumberFormatException from the constructor.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Joins the existing text and the inserted text and parses the result; for
                // example, "5" followed by "0" gives 50. Returning null keeps the edit as typed.
                int input = Integer.parseInt(dest.toString() + source.toString());
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            // Returning "" drops the inserted text. This happens when the joined text is out of
            // range or is not a parseable integer, such as empty text.
            return "";
        }

        private boolean isInRange(int a, int b, int c) {
            // Accepts bounds in either order. With (0, 100) or (100, 0), the value 50 passes and
            // 101 fails.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    // 현재 선택된 진척도 radio index change
    private void selectIndex(int index) {
        // Radio path only: index is a list position from 0 to 5, not a percentage.
        applyProgress(index, false, false);
    }

    // 선택된 진척도와 text에 반영
    private void applyProgress(int index, boolean isDirectInput, boolean isRequiredSetText) {
        // With isDirectInput false, index is a radio position and the listener gets (index, 0).
        // With it true, index is the typed percentage and the listener gets (5, index).
        // isRequiredSetText true also writes the value into the box.
        if (!isDirectInput) {  // radio 버튼으로 선택한 경우
            for (int i = 0; i < radioButtons.size(); i++) {
                if (i == index) { // index번째 옵션만 체크하고 그 외는 체크를 해제함
                    radioButtons.get(i).setChecked(true);
                } else {
                    radioButtons.get(i).setChecked(false);
                }
            }
            // Both branches report (index, 0). They differ only in whether the entry box and
            // percent label are hidden (0 to 4) or shown (5).
            if (index < 5) {
                listener.onProgressChanged(index, 0);
                setEditVisibility(View.GONE);
            } else {  // index가 5번인 경우, 즉 직접 입력의 경우 에디트 텍스트가 visible 상태가 됨
                listener.onProgressChanged(index, 0);
                setEditVisibility(View.VISIBLE);
            }
        } else {  // 직접 입력시 true로 호출됨, index는 실제 입력한 진행률의 값임
            // Checks the direct-input radio and reports the typed value as the second argument.
            setEditVisibility(View.VISIBLE);
            radioButtons.get(5).setChecked(true);
            listener.onProgressChanged(5, index);
            // True only from the initial render, so an existing non-multiple-of-25 value is shown
            // in the box.
            if (isRequiredSetText) {
                completionEdit.setText(String.valueOf(index));
            }
        }
    }

    private void setEditVisibility(int visibility) {
        // The entry box and its percent sign are always shown or hidden together. Both are looked
        // up fresh from rootView on each call.
        rootView.findViewById(R.id.task_write_completion_edit).setVisibility(visibility);
        rootView.findViewById(R.id.task_write_completion_edit_percent).setVisibility(visibility);
    }

    private boolean isRadioChecked(int index) {
        // Valid indices are 0 to 5, following the order of radioButtons; any other value throws
        // IndexOutOfBoundsException.
        return radioButtons.get(index).isChecked();
    }
}
