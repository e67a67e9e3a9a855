/*
 * A static helper for translation that builds the language selection sheet and the translation
 * result sheet. It keeps the two language pickers of the selection sheet in static fields so later
 * calls can refill them. All work goes through one keyed handler, and any Throwable, including
 * checked exceptions from reflection, is rethrown unchecked. The picker-refilling cases
 * dereference both pickers directly, so the selection sheet must be built first. hourPicker lists
 * source languages, and minutePicker is limited to the targets available for the chosen source.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TranslateHelper {
    /**
     * Set to true once a localized auto-detect label is written into the source language list;
     * nothing in this class resets it.
     */
    public static boolean translationActive = false;
    /**
     * Both pickers stay referenced after their sheet closes, and each new selection sheet replaces
     * them.
     */
    public static PageFormatHost hourPicker;
    public static PageFormatHost minutePicker;

    public static Object dispatchStatic(int i, Object... args) {
        return handleTranslate(i, args);
    }

    public static Object handleTranslate(int key, Object... args) {
        try {
            Object result = null;
            MessageBottomSheetFragment dialog;
            // Remainders 1 to 3 return the static fields, and 4 and 5 re-enter the handler with
            // new keys. 7 and 10 refill the pickers, 8 and 9 build and return the two dialogs, and
            // other remainders return null.
            switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    result = hourPicker;
                    break;
                case 2:
                    result = translationActive;
                    break;
                case 3:
                    result = minutePicker;
                    break;
                case 4: {
                    // The nested call's return value is dropped, so this case returns null.
                    handleTranslate(585865, (SentenceReader) args[0], (String) args[1]);
                    break;
                }
                case 5: {
                    boolean isEnabled = (Boolean) args[0];
                    SentenceReader reader = (SentenceReader) args[1];
                    MessageBottomSheetFragment target = (MessageBottomSheetFragment) args[2];
                    handleTranslate(231778, isEnabled, reader, target);
                    break;
                }
                case 7: {
                    SentenceReader reader = (SentenceReader) args[0];
                    String languageCode = (String) args[1];
                    // The language code becomes an index into the source language list, and that
                    // index drives the log line, the reader and the picker selection.
                    int sourceIndex = (Integer) SentenceReader.dispatchStatic(19354, languageCode);
                    String tag = MDApp.GLOBAL_TAG;
                    short shift = (short) (KeyProvider.current() ^ 0xffffcc8e);
                    int[] codes = new int["".length()];
                    CodePointReader chars = new CodePointReader("");
                    int count = 0;
                    while (chars.hasMore()) {
                        int codePoint = chars.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[count] = shifter.fromValue(shifter.toValue(codePoint) - (shift + shift + shift + count));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    // The log line is a computed prefix plus the source language name. An
                    // out-of-range index throws ArrayIndexOutOfBoundsException, which the outer
                    // catch rethrows.
                    IMDLog.push(tag, new StringBuilder(prefix).append(((String[]) SentenceReader.dispatchStatic(154553))[sourceIndex]).toString(), 3);
                    SentenceReader.dispatchStatic(193193, sourceIndex);
                    reader.dispatch(135223, sourceIndex);
                    reader.dispatch(482874, (String) SentenceReader.dispatchStatic(373446, sourceIndex));
                    hourPicker.applyLabels((String[]) SentenceReader.dispatchStatic(186746));
                    PageFormatHost picker = hourPicker;
                    // The upper bound is set from the new label count after applyLabels; with 5
                    // labels the picker allows indices 0 to 4.
                    picker.setUpperBound(picker.getLabels().length - 1);
                    hourPicker.selectIndex(sourceIndex);
                    // The target index is looked up from the reader's current value and the new
                    // language code, after the reader has taken the new source index.
                    int targetIndex = (Integer) SentenceReader.dispatchStatic(521524, (String) reader.dispatch(405600), languageCode);
                    reader.dispatch(618076, targetIndex);
                    minutePicker.applyLabels((String[]) SentenceReader.dispatchStatic(6486));
                    // The target picker's upper bound comes from the source index rather than from
                    // the target label count, so only targets valid for this source can be picked.
                    minutePicker.setUpperBound((Integer) SentenceReader.dispatchStatic(90179, sourceIndex));
                    minutePicker.selectIndex(targetIndex);
                    break;
                }
                case 8: {
                    Context ctx = (Context) args[0];
                    SentenceReader reader = (SentenceReader) args[1];
                    boolean isCopilotMode = (Boolean) args[2];
                    ActionCallback6 callback = (ActionCallback6) args[3];

                    // The positive-button listener is given both a weak and a strong reference to
                    // the callback.
                    WeakReference<ActionCallback6> weakCallback = new WeakReference<>(callback);

                    // Inflating with a null parent means the layout root's layout parameters are
                    // not applied at this point.
                    View dialogView = LayoutInflater.from(ctx).inflate(R.layout.mail_translate_select_dialog, null);
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.STANDARD, DialogStyle.ACTION);
                    result = dialog;

                    hourPicker = (PageFormatHost) dialogView.findViewById(R.id.mail_write_sched_sending_time_hour);
                    minutePicker = (PageFormatHost) dialogView.findViewById(R.id.mail_write_sched_sending_time_min);

                    // Both pickers start at index 0 and report value changes to listeners bound to
                    // the same reader.
                    hourPicker.setEnabled(true);
                    minutePicker.setEnabled(true);

                    hourPicker.setLowerBound(0);
                    hourPicker.setValueListener(new PagerSelectionHandler(reader));

                    minutePicker.setLowerBound(0);
                    minutePicker.setValueListener(new ApprovalEventHandler(reader));

                    int applyBtnText = R.string.setting_translate;
                    // In copilot mode the checkbox starts checked. When normal translation is
                    // disabled, only the apply button text changes. Otherwise the copilot layout
                    // is made visible and clicking it goes to CheckBoxClickListener8.
                    if(isCopilotMode) {
                        View copilotLayout = dialogView.findViewById(R.id.copilot_translate_layout);
                        CheckBox copilotCheckBox = (CheckBox) dialogView.findViewById(R.id.copilot_translate_checkbox);

                        if(MDApp.DISABLE_NORMAL_TRANSLATE) {
                            applyBtnText = R.string.copilot_translate_toggle;
                        } else {
                            copilotLayout.setVisibility(View.VISIBLE);
                            copilotLayout.setOnClickListener(new CheckBoxClickListener8(copilotCheckBox, reader, dialog));
                        }
                        copilotCheckBox.setChecked(true);
                    }

                    // Re-enters the handler with the copilot flag, reader and new dialog. This
                    // runs after both pickers are bound and before the dialog's button text,
                    // content and buttons are set.
                    handleTranslate(231778, isCopilotMode, reader, result);

                    dialog.dispatch(470177, applyBtnText);
                    dialog.dispatch(251269, dialogView);
                    SettingDialogListener wqr = new SettingDialogListener(reader, weakCallback, callback);
                    dialog.dispatch(135396, R.string.do_translation, wqr);
                    // The cancel button is registered with a null listener.
                    dialog.dispatch(586048, R.string.softkey_cancel, null);
                    break;
                }
                case 9: {
                    Context ctx = (Context) args[0];
                    String sourceCode = (String) args[1];
                    String targetCode = (String) args[2];
                    String sourceText = (String) args[3];
                    String translatedText = (String) args[4];
                    ActionCallback6 callback = (ActionCallback6) args[5];

                    View view = LayoutInflater.from(ctx).inflate(R.layout.translate_result_content, null);
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.STANDARD, DialogStyle.INFO);
                    result = dialog;

                    dialog.dispatch(560309, R.string.trans_result);
                    dialog.dispatch(618235, view);

                    TextView sourceTitle = (TextView) view.findViewById(R.id.contentPanel_from_title);
                    TextView targetTitle = (TextView) view.findViewById(R.id.contentPanel_to_title);
                    TextView sourceContext = (TextView) view.findViewById(R.id.message_from);
                    TextView targetContext = (TextView) view.findViewById(R.id.message_to);
                    TextView sourceMore = (TextView) view.findViewById(R.id.message_from_more);
                    View btnCopySrc = view.findViewById(R.id.copy_src);
                    View btnCopyDest = view.findViewById(R.id.copy_dest);

                    // The source title indexes the source list by sourceCode, and the target title
                    // indexes the target list by both codes; an index that falls out of range
                    // throws.
                    sourceTitle.setText(((String[]) SentenceReader.dispatchStatic(154553))[((Integer) SentenceReader.dispatchStatic(463579, sourceCode))]);

                    targetTitle.setText(((String[]) SentenceReader.dispatchStatic(6486))[((Integer) SentenceReader.dispatchStatic(521524, sourceCode, targetCode))]);

                    // Null and empty text both show the no-result string, so neither panel is left
                    // blank.
                    if(sourceText == null || sourceText.equals("")) {
                        sourceContext.setText(R.string.trans_no_result);
                    } else {
                        sourceContext.setText(sourceText);
                    }

                    if(translatedText == null || translatedText.equals("")) {
                        targetContext.setText(R.string.trans_no_result);
                    } else {
                        targetContext.setText(translatedText);
                    }
                    sourceMore.setOnClickListener(new TextCollapseListener(sourceMore, sourceContext));
                    // post defers SingleLineHider2 to a later main-thread turn, after the text
                    // view has had a chance to lay out.
                    sourceMore.post(new SingleLineHider2(sourceContext, sourceMore));
                    // The copy buttons capture the raw texts, which may be null or empty even
                    // while the panel shows the no-result string.
                    btnCopySrc.setOnClickListener(new PathClickListener(sourceText));
                    btnCopyDest.setOnClickListener(new UrlClickListener2(translatedText));

                    // The translated text is appended to the log line, so a null text is logged as
                    // "null".
                    IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x27df), (short) (SeedGenerator.nextInt() ^ 0x64df)) + translatedText, 3);
                    break;
                }
                case 10: {
                    boolean isToTranslatedLang = (Boolean) args[0];
                    SentenceReader reader = (SentenceReader) args[1];
                    MessageBottomSheetFragment target = (MessageBottomSheetFragment) args[2];
                    // The reader takes the direction flag first; its stored index is then read
                    // back as the source language to select.
                    reader.dispatch(238226, isToTranslatedLang);

                    int selectedIndex = (Integer) reader.dispatch(495730);
                    // The dialog gets value 3 in one direction and 0 in the other, through two
                    // different keys.
                    if(isToTranslatedLang) {
                        target.dispatch(380027, 3);
                    } else {
                        target.dispatch(193325, 0);
                    }

                    String[] languages = (String[]) SentenceReader.dispatchStatic(186746);

                    // An index past the end of the source list is replaced by a default index;
                    // with 10 languages, an index of 10 falls back.
                    if(selectedIndex >= languages.length) {
                        selectedIndex = (Integer) SentenceReader.dispatchStatic(283311);
                    }

                    SentenceReader.dispatchStatic(193193, selectedIndex);
                    reader.dispatch(463561, selectedIndex);

                    // When the reader reports true, a String is fetched by reflection on the app
                    // context, using the auto-detect string resource id as the only int argument.
                    if((Boolean) reader.dispatch(328354)) {
                        Context appContext = MDApp.getAppContext();
                        Class<?> cls = Class.forName(ReflectionStrings.decodePadded("", (short) (SeedGenerator.nextInt() ^ 0x117a), (short) (SeedGenerator.nextInt() ^ 0x2a81)));
                        Class[] types = {int.class};
                        Object[] params = {R.string.translate_autodetect};
                        short base = (short) (SplitMixGenerator.nextInt() ^ 0x744);
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0x3c72);
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int count = 0;
                        while (chars.hasMore()) {
                            int codePoint = chars.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            codes[count] = shifter.fromValue(base + count + shifter.toValue(codePoint) - offset);
                            count++;
                        }
                        Method m = cls.getMethod(new String(codes, 0, count), types);
                        Object value;
                        try {
                            m.setAccessible(true);
                            value = m.invoke(appContext, params);
                        }
                        catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException rethrows the invoked method's
                            // own exception, which the outer catch passes on unchecked.
                            throw e.getCause();
                        }
                        // The label replaces the entry at selectedIndex before the array is
                        // applied to the source picker.
                        languages[selectedIndex] = (String) value;
                        translationActive = true;
                    }

                    hourPicker.applyLabels(languages);
                    PageFormatHost picker = hourPicker;
                    picker.setUpperBound(picker.getLabels().length - 1);
                    hourPicker.selectIndex(selectedIndex);

                    LocaleLanguages localeInfo = (LocaleLanguages) SentenceReader.dispatchStatic(341263, selectedIndex);

                    // The target index comes from locale information for the chosen source and is
                    // stored in the reader before the target picker is refilled.
                    int targetIndex = (Integer) localeInfo.dispatch(341216);
                    reader.dispatch(392746, targetIndex);

                    minutePicker.applyLabels((String[]) SentenceReader.dispatchStatic(6486));
                    minutePicker.setUpperBound((Integer) SentenceReader.dispatchStatic(90179, selectedIndex));
                    minutePicker.selectIndex(targetIndex);

                    // Button styling is skipped when the target has no dialog yet or the positive
                    // button cannot be found.
                    if(target.getDialog() != null) {
                        TextView positiveButton = (TextView) target.dispatch(83866, DialogInterface.BUTTON_POSITIVE);
                        if(positiveButton != null) {
                            Drawable positiveDrawable = positiveButton.getBackground();
                            // A background that is not a transition drawable is replaced, so the
                            // cast below succeeds. The transition itself runs later through post,
                            // with the direction flag.
                            if(!(positiveDrawable instanceof TransitionDrawable)) {
                                positiveDrawable = ContextCompat.getDrawable(positiveButton.getContext(), R.drawable.transition_background_dialog_btn_ai);
                                positiveButton.setBackground(positiveDrawable);
                            }
                            positiveButton.post(new TransitionRunnable(isToTranslatedLang, (TransitionDrawable) positiveDrawable));
                        }
                    }
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, errors included, leaves the handler unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
