/*
 * Builds and shows the bottom-sheet dialogs of the mail compose screen: generic warnings and
 * confirmations, lookup results, send warnings, send-block approval prompts, BCC warnings with a
 * checkbox, a delayed-send prompt and a Chinese wall notice. Most dialogs are a
 * MessageBottomSheetFragment that gets an inflated custom view, a title and buttons through
 * dispatch calls, and is then shown on a FragmentManager. Many of them go through showAlertDialog,
 * which turns three string resource ids into text and hands everything to
 * SettingItemDialog.showConfirm. Text lookups load a class and a method by names computed at run
 * time, invoke them on the Context, and unwrap InvocationTargetException so the target's own
 * exception leaves through sneakyThrow. Shared state is limited to checkBox, written by the BCC
 * builders and read by isCheckBoxChecked, and to inProgress and dialog, which guard the delay-send
 * prompt until resetState clears them.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.AppSettings;
import app.ui.CharStream;
import app.ui.ClassNameCipher;
import app.ui.Codec;
import app.ui.ContentModel;
import app.ui.DecodeTable;
import app.ui.RecyclerItemClickListener4;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.KeyCipher;
import app.ui.LabelCipher;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.MessageCipher;
import app.ui.MethodNameCipher;
import app.ui.NameCipher;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringCipher;
import app.ui.TextCipher;
import app.ui.ThemeResources;
import app.ui.ValueCipher;

/**
 * Keeps mutable state that some dialogs share. Code that later calls isCheckBoxChecked or
 * resetState must use the same instance that showed the dialog, or it will see a different
 * checkBox or guard flag.
 */
public class MailWriteUIBottomSheetDialogDelegate {
    /**
     * Callbacks for the send-related dialogs. onPositiveClick is called from confirm buttons,
     * onNegativeClick from No/Cancel buttons with the clicked DialogInterface, and onCancel from
     * the sheet's cancel listener. Some builders call these before dismissing the fragment and
     * some without dismissing it at all, so implementations should not assume the sheet is already
     * gone.
     */
    public interface OnMailWriteUIBottomSheetDialogClickListener {
        void onNegativeClick(DialogInterface dialog);
        void onPositiveClick();
        void onCancel(DialogInterface dialog);
    }

    /**
     * showDelaySendDialog calls this once, after the layout is attached and before any button is
     * added or the sheet is shown, so the caller can fill the first message line itself.
     */
    public interface OnMailWriteUIBottomSheetDialogInitDelaySendListener {
        void onDelaySendViewReady(TextView textMsg);
    }

    public interface MailWriteUIBottomSheetDialogCancelClickListener {
        void onCancel();
    }

    /**
     * Fired by the exclude button of the send-block approval sheet and by the positive button of
     * showSendOkDialog. In both cases it runs before that dialog is dismissed.
     */
    public interface MailWriteUIBottomSheetDialogOkClickListener {
        void onOkClick();
    }

    /**
     * Guard for the delay-send prompt. While it is true, showDelaySendDialog returns null instead
     * of opening a second sheet. It goes back to false only through resetState, either directly or
     * by way of dismissAndReset, so it stays set until one of those runs.
     */
    public boolean inProgress = false;
    /**
     * The delay-send fragment that is currently open. showDelaySendDialog sets it and resetState
     * clears it. No other dialog built in this class is stored here.
     */
    public MessageBottomSheetFragment dialog = null;

    /**
     * Checkbox from the most recently inflated bcc_warning_message_popup. Each call to
     * createBccWarningDialog or showBccWarningWithImage overwrites it. It is null until one of
     * them has run, which is why isCheckBoxChecked depends on that order.
     */
    public CheckBox checkBox;

    /**
     * Inflates warning_message_popup, puts the given text into the main message line and hides the
     * second line. The fragment is returned unshown; callers pass it to showAlertDialog, which
     * adds the title and buttons and shows it. Going by the code, buttonText ends up as the body
     * text, not as a button label.
     */
    public MessageBottomSheetFragment createWarningDialog(String buttonText, Context context) {
        MessageBottomSheetFragment messageDialog = SettingItemDialog.newDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);

        View customView = View.inflate(context, R.layout.warning_message_popup, null);
        TextView text = (TextView) customView.findViewById(R.id.message);
        TextView text2 = (TextView) customView.findViewById(R.id.message2);
        // The custom view is attached before its TextViews are filled. The text still appears
        // because text and text2 are live references into that same inflated view.
        messageDialog.dispatch(425095, customView);

        text.setText(buttonText);
        // Hides the second message line so that this warning shows a single message.
        text2.setVisibility(View.GONE);

        return messageDialog;
    }

    /**
     * Turns titleStringId, buttonStringId and cancelStringId into strings through three separate
     * reflective lookups, then delegates to SettingItemDialog.showConfirm with the prepared
     * fragment, both click listeners, the adapter and the item listener. All three lookups finish
     * before showConfirm is called, so if any lookup fails, the exception propagates and nothing
     * is shown. Every caller in this class passes null for both the adapter and the item listener.
     */
    public void showAlertDialog(final Context context, FragmentManager fm, MessageBottomSheetFragment messageDialog, RecyclerItemClickListener4 listener, android.content.DialogInterface.OnClickListener yesClickListener, android.content.DialogInterface.OnClickListener noClickListener, int titleStringId, int buttonStringId, int cancelStringId, SettingItemDialog.ListDialogAdapter adapter) {
        // The whole body sits in one try so that checked reflection failures leave as unchecked
        // throws through sneakyThrow. These are ClassNotFoundException, NoSuchMethodException,
        // IllegalAccessException and any unwrapped target exception.
        try {
            // 리플렉션으로 문자열 조회
            short titleClassKey1 = (short) (SlotStore.loadSeed32() ^ 0x8a7);
            // Each key is a runtime value XORed with a constant and narrowed to 16 bits by the
            // short cast. Both keys feed the per-character transform below.
            short titleClassKey2 = (short) (SlotStore.loadSeed32() ^ 0x2c16);
            // The buffer is as long as the source text and receives one encoded code per source
            // character, so titleClassIndex never exceeds its length.
            int[] titleClassChars = new int["".length()];
            CharStream titleClassStream = new CharStream("");
            int titleClassIndex = 0;
            // For each character, Codec.of picks a codec, decode turns the character into an int,
            // the keys and the position are applied, and encode turns it back. Because the
            // position is part of the offset, the same source character yields different output at
            // different indexes.
            while (titleClassStream.hasNext()) {
                int ch = titleClassStream.next();
                Codec codec = Codec.of(ch);
                titleClassChars[titleClassIndex] = codec.encode(titleClassKey1 + titleClassIndex + codec.decode(ch) + titleClassKey2);
                titleClassIndex++;
            }
            // Only the first titleClassIndex entries are used to build the class name. A name that
            // does not resolve throws ClassNotFoundException, which sneakyThrow carries up to the
            // caller.
            Class<?> titleClass = Class.forName(new String(titleClassChars, 0, titleClassIndex));
            // The method is looked up with exactly one int parameter, and the boxed resource id is
            // passed as its only argument.
            Class<?>[] titleParamTypes = {int.class};
            Object[] titleArgs = {titleStringId};
            // The key comes from SeedGenerator.nextSeed, narrowed to a short after the XOR.
            short titleMethodKey = (short) (SeedGenerator.nextSeed() ^ 0xffff88d7);
            int[] titleMethodChars = new int["".length()];
            CharStream titleMethodStream = new CharStream("");
            int titleMethodIndex = 0;
            while (titleMethodStream.hasNext()) {
                int ch = titleMethodStream.next();
                Codec codec = Codec.of(ch);
                // Here the position enters as key XOR index, and that amount is subtracted. For
                // example, key 5 at index 3 gives 5^3 = 6, so the decoded value is lowered by 6.
                titleMethodChars[titleMethodIndex] = codec.encode(codec.decode(ch) - (titleMethodKey ^ titleMethodIndex));
                titleMethodIndex++;
            }
            // Class.getMethod sees only public methods, inherited ones included. A name or
            // signature that does not match throws NoSuchMethodException.
            Method titleMethod = titleClass.getMethod(new String(titleMethodChars, 0, titleMethodIndex), titleParamTypes);
            Object titleResult;
            try {
                titleMethod.setAccessible(true);
                // The method is invoked with context as its receiver. If context is not an
                // instance of the resolved class, invoke throws IllegalArgumentException.
                titleResult = titleMethod.invoke(context, titleArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the exception the target method itself raised, not the reflection
                // wrapper, so callers and crash logs see the real cause.
                throw e.getCause();
            }
            // The cast expects a String result. A result of any other type fails here with
            // ClassCastException.
            String title = (String) titleResult;

            // A single key, narrowed to 16 bits after being XORed with a constant.
            short confirmClassKey = (short) (RandomSource.probeIntSize() ^ 0xfffff21f);
            int[] confirmClassChars = new int["".length()];
            CharStream confirmClassStream = new CharStream("");
            int confirmClassIndex = 0;
            while (confirmClassStream.hasNext()) {
                int ch = confirmClassStream.next();
                Codec codec = Codec.of(ch);
                // The offset (key XOR index) is added to the decoded value, the mirror of the
                // subtraction used for the title method name.
                confirmClassChars[confirmClassIndex] = codec.encode((confirmClassKey ^ confirmClassIndex) + codec.decode(ch));
                confirmClassIndex++;
            }
            Class<?> confirmClass = Class.forName(new String(confirmClassChars, 0, confirmClassIndex));
            Class<?>[] confirmParamTypes = {int.class};
            Object[] confirmArgs = {buttonStringId};
            // Here the method name comes straight from DecodeTable.decode with a short key, not
            // from an inline loop.
            Method confirmMethod = confirmClass.getMethod(DecodeTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffb413)), confirmParamTypes);
            Object confirmResult;
            try {
                confirmMethod.setAccessible(true);
                confirmResult = confirmMethod.invoke(context, confirmArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The confirm label is resolved from buttonStringId, which callers vary per dialog
            // (OK, Send, Accept transfer and so on).
            String confirmBtnText = (String) confirmResult;

            short cancelClassKey = (short) (SplitMixGenerator.nextValue() ^ 0x5be3);
            int[] cancelClassChars = new int["".length()];
            CharStream cancelClassStream = new CharStream("");
            int cancelClassIndex = 0;
            while (cancelClassStream.hasNext()) {
                int ch = cancelClassStream.next();
                Codec codec = Codec.of(ch);
                // The offset is twice the key plus the index. For example, key 10 at index 2
                // subtracts 22 from the decoded value.
                cancelClassChars[cancelClassIndex] = codec.encode(codec.decode(ch) - (cancelClassKey + cancelClassKey + cancelClassIndex));
                cancelClassIndex++;
            }
            Class<?> cancelClass = Class.forName(new String(cancelClassChars, 0, cancelClassIndex));
            Class<?>[] cancelParamTypes = {int.class};
            Object[] cancelArgs = {cancelStringId};
            // Two keys from consecutive RuntimeState.initCachedValue calls, each XORed with its
            // own constant.
            short cancelMethodKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffb874);
            short cancelMethodKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffff94bb);
            int[] cancelMethodChars = new int["".length()];
            CharStream cancelMethodStream = new CharStream("");
            int cancelMethodIndex = 0;
            while (cancelMethodStream.hasNext()) {
                int ch = cancelMethodStream.next();
                Codec codec = Codec.of(ch);
                // Multiplication binds before XOR, so the offset is (index * key2) ^ key1. With
                // index 2, key2 3 and key1 5 that is 6^5 = 3, which is then subtracted.
                cancelMethodChars[cancelMethodIndex] = codec.encode(codec.decode(ch) - (cancelMethodIndex * cancelMethodKey2 ^ cancelMethodKey1));
                cancelMethodIndex++;
            }
            Method cancelMethod = cancelClass.getMethod(new String(cancelMethodChars, 0, cancelMethodIndex), cancelParamTypes);
            Object cancelResult;
            try {
                cancelMethod.setAccessible(true);
                cancelResult = cancelMethod.invoke(context, cancelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cancel label is resolved from cancelStringId. All three strings are now ready
            // for showConfirm.
            String cancelBtnText = (String) cancelResult;

            // showConfirm receives only resolved text. The adapter and item listener may be null,
            // and every call site in this class passes null for both.
            SettingItemDialog.showConfirm(context, fm, messageDialog, title, confirmBtnText, cancelBtnText, yesClickListener, noClickListener, adapter, listener);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement, so the compiler accepts the method without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    public void showWarningWithNotice(final String title, final String message, final FragmentManager fragmentManager, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener, final Context context) {
        // The title argument becomes the body line of the warning layout. The dialog title is set
        // later from R.string.notice.
        MessageBottomSheetFragment dialog = createWarningDialog(title, context);

        MailWriteUtilDelegate.getInstance().joinNullable(title, message);
        // Uses the notice title with OK and Cancel labels. No adapter or item listener is
        // involved.
        showAlertDialog(context, fragmentManager, dialog, null, yesClickListener, noClickListener, R.string.notice, R.string.softkey_ok, R.string.cancel, null);
    }

    // 텍스트 선택 Lookup 후 검색결과
    public void showLookupResult(int errorCode, final Context context, FragmentManager fragmentManager) {
        // Builds the lookup result sheet. Code 13 gives a caution title, the numchar error text
        // and an OK button. Code 57 gives a result title, the no-result text, an OK button and a
        // cancelable sheet. Any other code sets no title and no button and hides the message line,
        // and the empty sheet is still shown.
        try {
            final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            // Stays null for codes other than 13 and 57, which makes the branch further down hide
            // the first message line.
            String errorMsg = null;

            View customView = View.inflate(context, R.layout.layout_bottom_sheet_warning_dialog, null);
            TextView warningMessage1TextView = (TextView) customView.findViewById(R.id.mail_write_warning_msg1);
            TextView warningMessage2TextView = (TextView) customView.findViewById(R.id.mail_write_warning_msg2);
            // The view is attached before the branches run, so both message TextViews are already
            // part of the fragment when their text is set.
            dialog.dispatch(19501, customView);

            if (errorCode == 13) {
                dialog.dispatch(586061, R.string.lookup_text_caution);
                // Two keys from consecutive MersenneRandom.nextInt calls, each XORed with its own
                // constant and narrowed to short.
                short messageClassKey1 = (short) (MersenneRandom.nextInt() ^ 0x3dca);
                short messageClassKey2 = (short) (MersenneRandom.nextInt() ^ 0x55c1);
                int[] messageClassChars = new int["".length()];
                CharStream messageClassStream = new CharStream("");
                int messageClassIndex = 0;
                while (messageClassStream.hasNext()) {
                    int ch = messageClassStream.next();
                    Codec codec = Codec.of(ch);
                    // The offset is (index * key2) ^ key1, added to the decoded value. For
                    // example, index 1, key2 4 and key1 2 give 4^2 = 6.
                    messageClassChars[messageClassIndex] = codec.encode((messageClassIndex * messageClassKey2 ^ messageClassKey1) + codec.decode(ch));
                    messageClassIndex++;
                }
                Class<?> messageClass = Class.forName(new String(messageClassChars, 0, messageClassIndex));
                Class<?>[] messageParamTypes = {int.class};
                Object[] messageArgs = {R.string.lookup_numchar_error};
                // The method name comes from StringCipher.decode with two short keys, each taken
                // from its own SeedGenerator call.
                Method messageMethod = messageClass.getMethod(StringCipher.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffa0a4),
                        (short) (SeedGenerator.nextSeed() ^ 0xffff8f2d)), messageParamTypes);
                Object messageResult;
                try {
                    messageMethod.setAccessible(true);
                    messageResult = messageMethod.invoke(context, messageArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The resolved string becomes the message shown in the first line further down.
                errorMsg = (String) messageResult;
                // The OK listener only dismisses the sheet. Code 13 reports nothing back to any
                // caller.
                android.content.DialogInterface.OnClickListener yesClickListener = new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface di, int which) {
                        dialog.dismiss();
                    }
                };
                // The OK label is passed as a resource id, so the fragment resolves it itself
                // rather than getting a reflectively loaded string.
                dialog.dispatch(289908, R.string.lookup_ok, yesClickListener);
            }
            else if (errorCode == 57) {
                dialog.dispatch(122525, R.string.lookup_result);
                short messageClassKey1 = (short) (MersenneRandom.nextInt() ^ 0x78d5);
                short messageClassKey2 = (short) (MersenneRandom.nextInt() ^ 0x1ab4);
                int[] messageClassChars = new int["".length()];
                CharStream messageClassStream = new CharStream("");
                int messageClassIndex = 0;
                while (messageClassStream.hasNext()) {
                    int ch = messageClassStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.decode(ch);
                    // + binds tighter than ^, so the offset is KEYS[i % len] ^ (key1 + key1 + i *
                    // key2), and the decoded value is added after that. For example, entry 7 with
                    // key1 1, key2 2 and i 1 gives 7 ^ (1+1+2) = 7^4 = 3. The modulo makes long
                    // inputs wrap around the table: with a table of four entries, index 5 uses
                    // entry 1.
                    messageClassChars[messageClassIndex] = codec.encode((DecodeTable.KEYS[messageClassIndex % DecodeTable.KEYS.length] ^ messageClassKey1 + messageClassKey1 + messageClassIndex * messageClassKey2) + code);
                    messageClassIndex++;
                }
                Class<?> messageClass = Class.forName(new String(messageClassChars, 0, messageClassIndex));
                Class<?>[] messageParamTypes = {int.class};
                // For code 57 the message is resolved from R.string.lookup_noresult.
                Object[] messageArgs = {R.string.lookup_noresult};
                Method messageMethod = messageClass.getMethod(TextCipher.decode("",
                        (short) (SeedGenerator.nextSeed() ^ 0xffffafeb)), messageParamTypes);
                Object messageResult;
                try {
                    messageMethod.setAccessible(true);
                    messageResult = messageMethod.invoke(context, messageArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                errorMsg = (String) messageResult;

                // Only the code 57 branch makes the sheet cancelable. The other paths leave it at
                // the fragment's default.
                dialog.setCancelable(true);
                android.content.DialogInterface.OnClickListener yesClickListener = new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface di, int which) {
                        dialog.dismiss();
                    }
                };
                // The OK button again only dismisses, the same as in the code 13 branch.
                dialog.dispatch(566742, R.string.lookup_ok, yesClickListener);
            }

            // A null message means an unhandled code, and in that case the first line is collapsed
            // instead of showing empty text.
            if(errorMsg != null) {
                warningMessage1TextView.setText(errorMsg);
                // The text colour comes from the listItemMainTextColor theme attribute through
                // ThemeResources. The cast requires that dispatch return an Integer.
                warningMessage1TextView.setTextColor((Integer) ThemeResources.getInstance().dispatch(637366, context, R.attr.listItemMainTextColor));
            } else {
                warningMessage1TextView.setVisibility(View.GONE);
            }
            // The second message line is never used by this dialog.
            warningMessage2TextView.setVisibility(View.GONE);

            short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffef4);
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagIndex = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.next();
                Codec codec = Codec.of(ch);
                // The offset is three times the key plus the index. For example, key 2 at index 1
                // subtracts 7.
                tagChars[tagIndex] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagKey + tagIndex));
                tagIndex++;
            }
            // The fragment tag is the string built just above.
            dialog.show(fragmentManager, new String(tagChars, 0, tagIndex));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 확인 다이얼로그
    public void showConfirmDialog(final String title, final String message, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener, final Context context, final FragmentManager fragmentManager) {
        // Builds a confirmation sheet. setTextOrHide fills or hides the two lines from title and
        // message, the title is resolved from R.string.notice, and an OK button is added. No
        // negative button is added, so cancelling the sheet is the only way to reach
        // noClickListener.
        try {
            final MessageBottomSheetFragment dialog =MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            View customView = View.inflate(context, R.layout.layout_bottom_sheet_warning_dialog, null);
            TextView listItemMainMessage1 = (TextView) customView.findViewById(R.id.mail_write_warning_msg1);
            TextView listItemMainMessage2 = (TextView) customView.findViewById(R.id.mail_write_warning_msg2);

            MailWriteUtilDelegate.getInstance().setTextOrHide(title, message, listItemMainMessage1, listItemMainMessage2);

            short noticeClassKey1 = (short) (SlotStore.loadSeed32() ^ 0x2bbd);
            short noticeClassKey2 = (short) (SlotStore.loadSeed32() ^ 0x1e48);
            int[] noticeClassChars = new int["".length()];
            CharStream noticeClassStream = new CharStream("");
            int noticeClassIndex = 0;
            while (noticeClassStream.hasNext()) {
                int ch = noticeClassStream.next();
                Codec codec = Codec.of(ch);
                // The offset is key1 + index - key2, added to the decoded value.
                noticeClassChars[noticeClassIndex] = codec.encode(noticeClassKey1 + noticeClassIndex + codec.decode(ch) - noticeClassKey2);
                noticeClassIndex++;
            }
            Class<?> noticeClass = Class.forName(new String(noticeClassChars, 0, noticeClassIndex));
            Class<?>[] noticeParamTypes = {int.class};
            Object[] noticeArgs = {R.string.notice};
            // Two keys from consecutive RandomSource3.nextInt3 calls.
            short noticeMethodKey1 = (short) (RandomSource3.nextInt3() ^ 0x4445);
            short noticeMethodKey2 = (short) (RandomSource3.nextInt3() ^ 0x5833);
            int[] noticeMethodChars = new int["".length()];
            CharStream noticeMethodStream = new CharStream("");
            int noticeMethodIndex = 0;
            while (noticeMethodStream.hasNext()) {
                int ch = noticeMethodStream.next();
                Codec codec = Codec.of(ch);
                // Both keys and the index are added to the decoded value.
                noticeMethodChars[noticeMethodIndex] = codec.encode(noticeMethodKey1 + noticeMethodIndex + codec.decode(ch) + noticeMethodKey2);
                noticeMethodIndex++;
            }
            Method noticeMethod = noticeClass.getMethod(new String(noticeMethodChars, 0, noticeMethodIndex), noticeParamTypes);
            Object noticeResult;
            try {
                noticeMethod.setAccessible(true);
                noticeResult = noticeMethod.invoke(context, noticeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The resolved notice string becomes the sheet title, passed as text rather than as an
            // id.
            dialog.dispatch(328542, (String) noticeResult);
            // The custom view is attached after the title, and its lines were already filled
            // above.
            dialog.dispatch(244831, customView);

            // The class name comes from ClassNameCipher.decode.
            Class<?> okClass = Class.forName(ClassNameCipher.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffe346)));
            Class<?>[] okParamTypes = {int.class};
            // The OK label is resolved from R.string.btn_ok and is then passed to the fragment as
            // a String.
            Object[] okArgs = {R.string.btn_ok};
            Method okMethod = okClass.getMethod(MethodNameCipher.decode("", (short) (RandomSource3.nextInt3() ^ 0x26b3)), okParamTypes);
            Object okResult;
            try {
                okMethod.setAccessible(true);
                okResult = okMethod.invoke(context, okArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The positive button forwards straight to the caller's yesClickListener, which may be
            // null if the fragment tolerates that.
            dialog.dispatch(19513, (String) okResult, yesClickListener);

            // Cancel is forwarded as a click with which set to 0. That matches none of the
            // DialogInterface button constants (-1, -2, -3), so a shared listener can tell it
            // apart from a real button press. A null noClickListener is skipped.
            dialog.dispatch(109641, new android.content.DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(android.content.DialogInterface dialog) {
                    if(noClickListener != null) {
                        noClickListener.onClick(dialog, 0);
                    }
                }
            });

            // The tag comes from DecodeTable.decode with a short key.
            dialog.show(fragmentManager, DecodeTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x5f9)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 메일 발송 시 경고창
    public void showSendWarning(int requestCode, final FragmentManager fm, final OnMailWriteUIBottomSheetDialogClickListener dialogClickListener, final Context context) {
        // requestCode is compared with string resource ids, not with small integers. An id other
        // than the two handled ones leaves the text null, hides the first line, adds no buttons
        // and still shows the sheet.
        final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
        String text = null;

        View customView = View.inflate(context, R.layout.layout_bottom_sheet_warning_dialog, null);
        TextView listItemMainMessage1 = (TextView) customView.findViewById(R.id.mail_write_warning_msg1);
        TextView listItemMainMessage2 = (TextView) customView.findViewById(R.id.mail_write_warning_msg2);

        // The view is attached before either builder runs, so the builders only add the title and
        // buttons.
        dialog.dispatch(302773, customView);

        if (requestCode == R.string.mail_automatic_outgoing) {                             // 시스템 발송
            // This builder returns the message and has already added the title and buttons, which
            // call into dialogClickListener.
            text = buildAutomaticOutgoingDialog(context, dialog, dialogClickListener);
        }
        else if (requestCode == R.string.mail_send_without_subject) {      // 제목없음 발송 빌드
            // This builder also adds a No button and a cancel listener through addNoButton.
            text = buildNoSubjectDialog(context, dialog, dialogClickListener);
        }

        if (text != null) {
            listItemMainMessage1.setText(text);
            // The colour is taken from the theme attribute, as in showLookupResult.
            listItemMainMessage1.setTextColor((Integer) ThemeResources.getInstance().dispatch(193144, context, R.attr.listItemMainTextColor));
        } else {
            listItemMainMessage1.setVisibility(View.GONE);
        }
        listItemMainMessage2.setVisibility(View.GONE);

        // The tag comes from LabelCipher.decode with two keys from consecutive RuntimeState calls.
        dialog.show(fm, LabelCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffbabc),
                (short) (RuntimeState.initCachedValue() ^ 0xffff8a59)));
    }

    // 메일 시스템 발송
    public String buildAutomaticOutgoingDialog(final Context context, final MessageBottomSheetFragment dialog, final OnMailWriteUIBottomSheetDialogClickListener dialogClickListener) {
        try {
            // Sets the title from lookup_result and returns the reason text for the caller to
            // place in the view. The sheet itself is not shown here.
            dialog.dispatch(277037, R.string.lookup_result);
            // Two keys from consecutive RandomSource2.nextInt2 calls.
            short reasonClassKey1 = (short) (RandomSource2.nextInt2() ^ 0xffffc7c3);
            short reasonClassKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffb5c4);
            int[] reasonClassChars = new int["".length()];
            CharStream reasonClassStream = new CharStream("");
            int reasonClassIndex = 0;
            while (reasonClassStream.hasNext()) {
                int ch = reasonClassStream.next();
                Codec codec = Codec.of(ch);
                // The offset is key2 - (key1 + index), added to the decoded value.
                reasonClassChars[reasonClassIndex] = codec.encode(codec.decode(ch) - (reasonClassKey1 + reasonClassIndex) + reasonClassKey2);
                reasonClassIndex++;
            }
            Class<?> reasonClass = Class.forName(new String(reasonClassChars, 0, reasonClassIndex));
            Class<?>[] reasonParamTypes = {int.class};
            Object[] reasonArgs = {R.string.mail_automatic_outgoing};
            // Two keys from consecutive MersenneRandom.nextInt calls.
            short reasonMethodKey1 = (short) (MersenneRandom.nextInt() ^ 0x261);
            short reasonMethodKey2 = (short) (MersenneRandom.nextInt() ^ 0x4413);
            int[] reasonMethodChars = new int["".length()];
            CharStream reasonMethodStream = new CharStream("");
            int reasonMethodIndex = 0;
            while (reasonMethodStream.hasNext()) {
                int ch = reasonMethodStream.next();
                Codec codec = Codec.of(ch);
                // The offset is key1 + index - key2.
                reasonMethodChars[reasonMethodIndex] = codec.encode(reasonMethodKey1 + reasonMethodIndex + codec.decode(ch) - reasonMethodKey2);
                reasonMethodIndex++;
            }
            Method reasonMethod = reasonClass.getMethod(new String(reasonMethodChars, 0, reasonMethodIndex), reasonParamTypes);
            Object reasonResult;
            try {
                reasonMethod.setAccessible(true);
                reasonResult = reasonMethod.invoke(context, reasonArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String automaticOutgoingReason = (String) reasonResult;
            // Unlike the no-subject builder, this one makes the sheet cancelable.
            dialog.setCancelable(true);

            android.content.DialogInterface.OnClickListener yesClickListener = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface di, int arg1) {
                    // The positive callback runs before dismissal, so it still sees the sheet as
                    // open.
                    dialogClickListener.onPositiveClick();
                    dialog.dismiss();
                }
            };
            dialog.dispatch(598932, R.string.softkey_ok, yesClickListener);

            android.content.DialogInterface.OnClickListener noClickListener = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface di, int arg1) {
                    // Cancel only dismisses. dialogClickListener is not notified of the refusal.
                    dialog.dismiss();
                }
            };
            dialog.dispatch(540982, R.string.softkey_cancel, noClickListener);
            dialog.dispatch(334962, true);
            // The cancel listener also just dismisses and does not call
            // dialogClickListener.onCancel, which differs from addNoButton.
            dialog.dispatch(624681, new android.content.DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(android.content.DialogInterface dialog1) {
                    dialog.dismiss();
                }
            });

            // The string is returned so that showSendWarning can put it in the first line with the
            // theme colour.
            return automaticOutgoingReason;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 제목 없음 발송 빌드
    public String buildNoSubjectDialog(final Context context, final MessageBottomSheetFragment dialog, final OnMailWriteUIBottomSheetDialogClickListener dialogClickListener) {
        try {
            // Sets the title from mail_write_send and returns the no-subject text for the caller.
            // Yes and No buttons plus a cancel listener are attached, but the sheet is not shown
            // here.
            dialog.dispatch(96773, R.string.mail_write_send);
            // The class name comes from LabelCipher.decode with two keys from consecutive
            // SlotStore.loadSeed32 calls.
            Class<?> reasonClass = Class.forName(LabelCipher.decode("",
                    (short) (SlotStore.loadSeed32() ^ 0x22d6), (short) (SlotStore.loadSeed32() ^ 0x1751)));
            Class<?>[] reasonParamTypes = {int.class};
            Object[] reasonArgs = {R.string.mail_send_without_subject};
            short reasonMethodKey1 = (short) (SlotStore.loadSeed32() ^ 0x3533);
            short reasonMethodKey2 = (short) (SlotStore.loadSeed32() ^ 0x70d2);
            int[] reasonMethodChars = new int["".length()];
            CharStream reasonMethodStream = new CharStream("");
            int reasonMethodIndex = 0;
            while (reasonMethodStream.hasNext()) {
                int ch = reasonMethodStream.next();
                Codec codec = Codec.of(ch);
                // The offset is key2 - (key1 + index), the same form as the reason class in the
                // automatic-outgoing builder.
                reasonMethodChars[reasonMethodIndex] = codec.encode(codec.decode(ch) - (reasonMethodKey1 + reasonMethodIndex) + reasonMethodKey2);
                reasonMethodIndex++;
            }
            Method reasonMethod = reasonClass.getMethod(new String(reasonMethodChars, 0, reasonMethodIndex), reasonParamTypes);
            Object reasonResult;
            try {
                reasonMethod.setAccessible(true);
                reasonResult = reasonMethod.invoke(context, reasonArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String reason = (String) reasonResult;

            android.content.DialogInterface.OnClickListener yesClickListener = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface di, int which) {
                    // When the app setting asks for it, the DialogInterface is cancelled before
                    // onPositiveClick and before the fragment is dismissed, so any cancel handling
                    // attached to it can run first.
                    if(AppSettings.getInstance().shouldCancelDialog()) {
                        di.cancel();
                    }

                    // The positive callback is made whether or not the cancel above happened.
                    dialogClickListener.onPositiveClick();
                    dialog.dismiss();
                }
            };
            // Yes uses btn_yes here, not softkey_ok as in the automatic-outgoing builder.
            dialog.dispatch(13074, R.string.btn_yes, yesClickListener);
            // Adds the No button and a cancel listener, and both of them notify
            // dialogClickListener.
            addNoButton(dialog, dialogClickListener);

            return reason;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void showWarningWithButtons(final Context context, final FragmentManager fragmentManager, final String title, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener) {
        // The title argument becomes the body line, and the notice title is added by
        // showAlertDialog.
        MessageBottomSheetFragment dialog = createWarningDialog(title, context);

        // Uses OK and Cancel labels through the shared showDialogWithButtons path.
        showDialogWithButtons(context, fragmentManager, dialog, yesClickListener, noClickListener, R.string.softkey_ok, R.string.softkey_cancel);
    }

    /**
     * Adds a No button that calls onNegativeClick and then dismisses, and a cancel listener that
     * calls onCancel and then dismisses. Both callbacks run while the fragment is still open.
     * dialogClickListener must not be null, because both paths call it without a check.
     */
    public void addNoButton(final MessageBottomSheetFragment dialog, final OnMailWriteUIBottomSheetDialogClickListener dialogClickListener) {
        android.content.DialogInterface.OnClickListener noClickListener = new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface di, int which) {
                dialogClickListener.onNegativeClick(di);
                dialog.dismiss();
            }
        };
        // The No label is given as a resource id.
        dialog.dispatch(315652, R.string.btn_no, noClickListener);

        dialog.dispatch(380028, true);
        dialog.dispatch(405789, new android.content.DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog1) {
                // dialog1 is the cancelled interface, and the callback gets it before the fragment
                // is dismissed.
                dialogClickListener.onCancel(dialog1);
                dialog.dismiss();
            }
        });
    }

    public void showSendBlockApproval(final Context context, final FragmentManager fm, final int nRequestCode, final String receiverGroupType, final String displayNameLecipients, final ContentModel contentModel, final MailWriteUIBottomSheetDialogOkClickListener clickListener, final OnMailWriteUIBottomSheetDialogClickListener dialogClickListener) {
        // Builds the approval/block sheet. The title, then the view, the message, the layout
        // visibility and the buttons are applied in that order, and the sheet is shown last.
        // nRequestCode 0 is the approver-change case; 1, 2 and 3 select other messages and layouts
        // in the helpers. receiverGroupType must be non-null, because it is the receiver of equals
        // here and in every helper.
        final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);

        View customView = View.inflate(context, R.layout.mail_write_send_block_approval, null);
        LinearLayout textPart1 = (LinearLayout) customView.findViewById(R.id.send_block_approval_content1);
        LinearLayout buttonPart1 = (LinearLayout) customView.findViewById(R.id.send_block_approval_content2);
        LinearLayout textPart2 = (LinearLayout) customView.findViewById(R.id.send_block_approval_content3);
        LinearLayout buttonPart2 = (LinearLayout) customView.findViewById(R.id.send_block_approval_content4);
        TextView textMsg1 = (TextView) customView.findViewById(R.id.send_block_approval_content1_text);
        TextView buttonText1 = (TextView) customView.findViewById(R.id.send_block_approval_content2_text);
        TextView textMsg2 = (TextView) customView.findViewById(R.id.send_block_approval_content3_text);

        // Both parts must match. Thanks to &&, displayNameLecipients is compared only when the
        // group type matches, so a null display name does not fail when the group type differs.
        boolean isMyDept =  receiverGroupType.equals(NameCipher.decodePair("", (short) (MersenneRandom.nextInt() ^ 0xb1f),
                (short) (MersenneRandom.nextInt() ^ 0x15a1)))
                && displayNameLecipients.equals(TextCipher.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffff8612)));
        if (nRequestCode == 0) {
            // 결재선 변경 시에는 타이틀이 변경되지 않고 결재선 변경으로만 지정됨.
            dialog.dispatch(135401, R.string.mail_write_send_block_approval_title_approver_change);
        }
        else {
            // For every non-zero code the title depends on the group type, the display name and
            // isMyDept, and it can stay unset.
            setApprovalTitle(receiverGroupType, displayNameLecipients, dialog, isMyDept);
        }

        // The view is attached after the title dispatch and before the helpers change its
        // children.
        dialog.dispatch(32377, customView);

        // The message text is set before updateApprovalLayout, because that method may hide
        // buttonText1, textPart2 or parts of the layout, but never textMsg1.
        setApprovalMessage(context, nRequestCode, receiverGroupType, displayNameLecipients, textMsg1, isMyDept);

        // Many views are passed in because the layout rules switch them in combination, and later
        // rules override earlier ones.
        updateApprovalLayout(context, nRequestCode, receiverGroupType, contentModel, clickListener, dialog, customView, buttonPart1, textPart2, buttonPart2, buttonText1, textMsg2, isMyDept);

        // The buttons are added last. For one V8 group key the negative button is left out.
        addApprovalButtons(context, nRequestCode, receiverGroupType, dialogClickListener, dialog);

        short tagKey = (short) (SplitMixGenerator.nextValue() ^ 0x406a);
        int[] tagChars = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagIndex = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            Codec codec = Codec.of(ch);
            // The offset is three times the key plus the index, subtracted.
            tagChars[tagIndex] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagKey + tagIndex));
            tagIndex++;
        }
        dialog.show(fm, new String(tagChars, 0, tagIndex));
    }

    // 수신자 그룹키에 대해 설정된 title을 적용
    private void setApprovalTitle(String receiverGroupType, String displayNameLecipients, MessageBottomSheetFragment dialog, boolean isMyDept) {
        // The checks run in order and the first match sets the title. Group types that match no
        // key and are not isMyDept get a title only under the V8 API with the block key; otherwise
        // no title is dispatched.
        short kindKey1 = (short) (MersenneRandom.nextInt() ^ 0x454f);
        short kindKey2 = (short) (MersenneRandom.nextInt() ^ 0x3f81);
        int[] kindChars = new int["".length()];
        CharStream kindStream = new CharStream("");
        int kindIndex = 0;
        while (kindStream.hasNext()) {
            int ch = kindStream.next();
            Codec codec = Codec.of(ch);
            // The offset is (index * key2) ^ key1, added to the decoded value.
            kindChars[kindIndex] = codec.encode((kindIndex * kindKey2 ^ kindKey1) + codec.decode(ch));
            kindIndex++;
        }
        // Compared against the string built just above.
        if (receiverGroupType.equals(new String(kindChars, 0, kindIndex))) {
            dialog.dispatch(219095, R.string.mail_write_send_block_approval_title_auto_confidential);
        } else if (receiverGroupType.equals(StringCipher.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffc711), (short) (SeedGenerator.nextSeed() ^ 0xffffc619)))
                || receiverGroupType.equals(NameCipher.decodePair("", (short) (SplitMixGenerator.nextValue() ^ 0x9b3),
                (short) (SplitMixGenerator.nextValue() ^ 0x2041)))) {
            // The after-send title is shared by two group keys and by the isMyDept fallback below.
            dialog.dispatch(624689, R.string.mail_write_send_block_approval_title_after_send);
        } else if (receiverGroupType.equals(TextCipher.decode("", (short) (SlotStore.loadSeed32() ^ 0x6245)))
                && displayNameLecipients.equals(MethodNameCipher.decodeMixed("", (short) (SplitMixGenerator.nextValue() ^ 0x5e3d)))) {
            // This branch needs both the group key and a specific display name to match.
            dialog.dispatch(373607, R.string.mail_write_send_block_approval_title_after_notify);
        } else {
            // isMyDept is consulted only after all three explicit group-type checks have failed.
            if (isMyDept) {
                dialog.dispatch(624689, R.string.mail_write_send_block_approval_title_after_send);
            } else {
                // The block title applies only when MDApp.isV8API holds and the group key matches
                // the string built here.
                if (MDApp.isV8API()) {
                    short blockKey1 = (short) (MersenneRandom.nextInt() ^ 0x3c66);
                    short blockKey2 = (short) (MersenneRandom.nextInt() ^ 0x6f43);
                    int[] blockChars = new int["".length()];
                    CharStream blockStream = new CharStream("");
                    int blockIndex = 0;
                    while (blockStream.hasNext()) {
                        int ch = blockStream.next();
                        Codec codec = Codec.of(ch);
                        // Precedence gives KEYS[i % len] ^ (i * key2 + key1), and that amount is
                        // subtracted. For example, entry 9 with i 1, key2 2 and key1 3 gives 9 ^ 5
                        // = 12.
                        blockChars[blockIndex] = codec.encode(codec.decode(ch) - (DecodeTable.KEYS[blockIndex % DecodeTable.KEYS.length] ^ blockIndex * blockKey2 + blockKey1));
                        blockIndex++;
                    }
                    if (receiverGroupType.equals(new String(blockChars, 0, blockIndex))) {
                        dialog.dispatch(373607, R.string.mail_write_send_block_block);
                    }
                }
            }
        }
    }

    // 수신자 그룹키에 대해 설정된 message를 적용
    private void setApprovalMessage(Context context, int requestCode, String receiverGroupType, String displayNameLecipients, TextView textMsg1, boolean isMyDept) {
        // Fills the first message line by request code: 2 is the scheduled text, 0 is a composed
        // general text, 1 depends on the group type, and 3 is the auto-confidential text. Any
        // other code leaves the line as the layout has it.
        try {
            if (requestCode == 2) {
                textMsg1.setText(R.string.mail_write_send_block_approval_content1_sched);
            } else if (requestCode == 0) {
                // Used only for code 0 to join three pieces: the general text, a computed string
                // and the content3 text.
                StringBuilder sb = new StringBuilder();
                // The class name comes from LabelCipher.decodeMixed with two keys from consecutive
                // RuntimeState calls.
                Class<?> generalClass = Class.forName(LabelCipher.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffffb160),
                        (short) (RuntimeState.initCachedValue() ^ 0xffff801c)));
                Class<?>[] generalParamTypes = {int.class};
                Object[] generalArgs = {R.string.mail_write_send_block_approval_content1_general};
                short generalMethodKey1 = (short) (MersenneRandom.nextInt() ^ 0x7941);
                short generalMethodKey2 = (short) (MersenneRandom.nextInt() ^ 0x5750);
                int[] generalMethodChars = new int["".length()];
                CharStream generalMethodStream = new CharStream("");
                int generalMethodIndex = 0;
                while (generalMethodStream.hasNext()) {
                    int ch = generalMethodStream.next();
                    Codec codec = Codec.of(ch);
                    // The offset is key1 + index - key2.
                    generalMethodChars[generalMethodIndex] = codec.encode(generalMethodKey1 + generalMethodIndex + codec.decode(ch) - generalMethodKey2);
                    generalMethodIndex++;
                }
                Method generalMethod = generalClass.getMethod(new String(generalMethodChars, 0, generalMethodIndex), generalParamTypes);
                Object generalResult;
                try {
                    generalMethod.setAccessible(true);
                    generalResult = generalMethod.invoke(context, generalArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The general text is appended first, then the string from ValueCipher.decode.
                // append returns the same builder, so arg and sb refer to one object.
                StringBuilder arg = sb.append((String) generalResult)
                        .append(ValueCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x76b0), (short) (MersenneRandom.nextInt() ^ 0x28c7)));
                // A single key from RandomSource2.
                short contentClassKey = (short) (RandomSource2.nextInt2() ^ 0xffff8072);
                int[] contentClassChars = new int["".length()];
                CharStream contentClassStream = new CharStream("");
                int contentClassIndex = 0;
                while (contentClassStream.hasNext()) {
                    int ch = contentClassStream.next();
                    Codec codec = Codec.of(ch);
                    // The offset is key XOR index, subtracted.
                    contentClassChars[contentClassIndex] = codec.encode(codec.decode(ch) - (contentClassKey ^ contentClassIndex));
                    contentClassIndex++;
                }
                Class<?> contentClass = Class.forName(new String(contentClassChars, 0, contentClassIndex));
                Class<?>[] contentParamTypes = {int.class};
                Object[] contentArgs = {R.string.mail_write_send_block_approval_content3};
                // The method name comes from MethodNameCipher.decode.
                Method contentMethod = contentClass.getMethod(MethodNameCipher.decode("", (short) (SplitMixGenerator.nextValue() ^ 0x4b7b)), contentParamTypes);
                Object contentResult;
                try {
                    contentMethod.setAccessible(true);
                    contentResult = contentMethod.invoke(context, contentArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Appending the content3 string completes the three-part text before it is set on
                // the view.
                sb = arg.append((String) contentResult);
                textMsg1.setText(sb.toString());
            } else if (requestCode == 1) {
                // With code 1 this group key gets the confidential text, and no other checks run.
                if (receiverGroupType.equals(DecodeTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x2813)))) {
                    textMsg1.setText(R.string.mail_write_send_block_approval_content1_confidential);
                } else {
                    short generalKindKey = (short) (SlotStore.loadSeed32() ^ 0x74cb);
                    int[] generalKindChars = new int["".length()];
                    CharStream generalKindStream = new CharStream("");
                    int generalKindIndex = 0;
                    while (generalKindStream.hasNext()) {
                        int ch = generalKindStream.next();
                        Codec codec = Codec.of(ch);
                        // The offset is twice the key plus the index, subtracted.
                        generalKindChars[generalKindIndex] = codec.encode(codec.decode(ch) - (generalKindKey + generalKindKey + generalKindIndex));
                        generalKindIndex++;
                    }
                    // Either of two group keys selects the general text.
                    if (receiverGroupType.equals(new String(generalKindChars, 0, generalKindIndex)) || receiverGroupType.equals(KeyCipher.decode("",
                            (short) (SplitMixGenerator.nextValue() ^ 0x54d4), (short) (SplitMixGenerator.nextValue() ^ 0x48ff)))) {
                        textMsg1.setText(R.string.mail_write_send_block_approval_content1_general);
                    } else {
                        short notifyKindKey = (short) (RandomSource2.nextInt2() ^ 0xffff8f8c);
                        int[] notifyKindChars = new int["".length()];
                        CharStream notifyKindStream = new CharStream("");
                        int notifyKindIndex = 0;
                        while (notifyKindStream.hasNext()) {
                            int ch = notifyKindStream.next();
                            Codec codec = Codec.of(ch);
                            // Three times the key plus the index, added to the decoded value.
                            notifyKindChars[notifyKindIndex] = codec.encode(notifyKindKey + notifyKindKey + notifyKindKey + notifyKindIndex + codec.decode(ch));
                            notifyKindIndex++;
                        }
                        // The notify text needs both the group key and the display name to match.
                        if (receiverGroupType.equals(new String(notifyKindChars, 0, notifyKindIndex))
                                && displayNameLecipients.equals(LabelCipher.decodeSingle("", (short) (SplitMixGenerator.nextValue() ^ 0x3dc6)))) {
                            textMsg1.setText(R.string.mail_write_send_block_approval_content1_notify);
                        } else if (isMyDept) {
                            textMsg1.setText(R.string.mail_write_send_block_approval_content1_general);
                        } else if (MDApp.isV8API()) {
                            short blockKindKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcb57);
                            int[] blockKindChars = new int["".length()];
                            CharStream blockKindStream = new CharStream("");
                            int blockKindIndex = 0;
                            while (blockKindStream.hasNext()) {
                                int ch = blockKindStream.next();
                                Codec codec = Codec.of(ch);
                                int code = codec.decode(ch);
                                // The offset is KEYS[i % len] ^ (key + key + i), added to the
                                // decoded value.
                                blockKindChars[blockKindIndex] = codec.encode((DecodeTable.KEYS[blockKindIndex % DecodeTable.KEYS.length] ^ blockKindKey + blockKindKey + blockKindIndex) + code);
                                blockKindIndex++;
                            }
                            if (receiverGroupType.equals(new String(blockKindChars, 0, blockKindIndex))) {
                                textMsg1.setText(R.string.mail_write_send_block_approval_content1_block);
                            }
                        }
                    }
                }
            } else if (requestCode == 3) {
                // Code 3 always uses the auto-confidential text, whatever the group type.
                textMsg1.setText(R.string.mail_write_send_auto_confidential);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 수신자 그룹키에 대해 설정된 layout을 적용
    private void updateApprovalLayout(Context context, int requestCode, String receiverGroupType, ContentModel contentModel, MailWriteUIBottomSheetDialogOkClickListener clickListener, MessageBottomSheetFragment dialog, View customView, LinearLayout buttonPart1, LinearLayout textPart2, LinearLayout buttonPart2, TextView buttonText1, TextView textMsg2, boolean isMyDept) {
        // Sets the first button's label and decides which layout parts are visible, from the
        // request code, the group type, isMyDept and the SAP flag. The rules run in sequence, and
        // later ones override earlier ones for the same view.
        try {
            // bSAP is false unless the V8 API is active and the group key matches, so off V8 every
            // SAP-specific rule is skipped.
            boolean bSAP = false;
            if (MDApp.isV8API()) {
                short sapKindKey = (short) (RandomSource3.nextInt3() ^ 0x509);
                int[] sapKindChars = new int["".length()];
                CharStream sapKindStream = new CharStream("");
                int sapKindIndex = 0;
                while (sapKindStream.hasNext()) {
                    int ch = sapKindStream.next();
                    Codec codec = Codec.of(ch);
                    // key + index, added to the decoded value.
                    sapKindChars[sapKindIndex] = codec.encode(sapKindKey + sapKindIndex + codec.decode(ch));
                    sapKindIndex++;
                }
                bSAP = receiverGroupType.equals(new String(sapKindChars, 0, sapKindIndex));
            }

            // Starts empty. It is filled from displayName if that is present, otherwise from name.
            String secrecy_content = "";
            if (contentModel != null) {
                String msg = contentModel.displayName;
                if (msg == null) {
                    if (contentModel.name != null) {
                        secrecy_content = contentModel.name;
                    } else {
                        // When both names are null, a message is logged and the label is formatted
                        // with the empty string.
                        IMDLog.push(MDApp.GLOBAL_TAG, MessageCipher.decodeMixed("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffa8a7), (short) (RandomSource.probeIntSize() ^ 0xffffa162)), 3);
                    }
                } else {
                    secrecy_content = msg;
                }
                // The single format argument that fills the placeholder of content2.
                Object[] formatArgs = {secrecy_content};
                short formatClassKey1 = (short) (SlotStore.loadSeed32() ^ 0x3ddb);
                short formatClassKey2 = (short) (SlotStore.loadSeed32() ^ 0x4392);
                int[] formatClassChars = new int["".length()];
                CharStream formatClassStream = new CharStream("");
                int formatClassIndex = 0;
                while (formatClassStream.hasNext()) {
                    int ch = formatClassStream.next();
                    Codec codec = Codec.of(ch);
                    // The offset is -(key1 + index) - key2.
                    formatClassChars[formatClassIndex] = codec.encode(codec.decode(ch) - (formatClassKey1 + formatClassIndex) - formatClassKey2);
                    formatClassIndex++;
                }
                Class<?> formatClass = Class.forName(new String(formatClassChars, 0, formatClassIndex));
                // The lookup wants an int and an Object[] parameter. formatCallArgs holds the id
                // and the whole formatArgs array as its two elements, so invoke passes the array
                // as one argument and does not spread it.
                Class<?>[] formatParamTypes = {int.class, Object[].class};
                Object[] formatCallArgs = {R.string.mail_write_send_block_approval_content2, formatArgs};
                short formatMethodKey1 = (short) (SplitMixGenerator.nextValue() ^ 0x48c7);
                short formatMethodKey2 = (short) (SplitMixGenerator.nextValue() ^ 0x3f8b);
                int[] formatMethodChars = new int["".length()];
                CharStream formatMethodStream = new CharStream("");
                int formatMethodIndex = 0;
                while (formatMethodStream.hasNext()) {
                    int ch = formatMethodStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.decode(ch);
                    // KEYS[i % len] ^ (key1 + key1 + i * key2), added to the decoded value.
                    formatMethodChars[formatMethodIndex] = codec.encode((DecodeTable.KEYS[formatMethodIndex % DecodeTable.KEYS.length] ^ formatMethodKey1 + formatMethodKey1 + formatMethodIndex * formatMethodKey2) + code);
                    formatMethodIndex++;
                }
                Method formatMethod = formatClass.getMethod(new String(formatMethodChars, 0, formatMethodIndex), formatParamTypes);
                Object formatResult;
                try {
                    formatMethod.setAccessible(true);
                    formatResult = formatMethod.invoke(context, formatCallArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The formatted label is placed on the first button text.
                buttonText1.setText((String) formatResult);
            } else {
                // With no contentModel, the same format string is filled with an empty argument.
                Object[] formatArgs = {""};
                short formatClassKey = (short) (RandomSource.probeIntSize() ^ 0xfffff90d);
                int[] formatClassChars = new int["".length()];
                CharStream formatClassStream = new CharStream("");
                int formatClassIndex = 0;
                while (formatClassStream.hasNext()) {
                    int ch = formatClassStream.next();
                    Codec codec = Codec.of(ch);
                    // Twice the key plus the index, added.
                    formatClassChars[formatClassIndex] = codec.encode(formatClassKey + formatClassKey + formatClassIndex + codec.decode(ch));
                    formatClassIndex++;
                }
                Class<?> formatClass = Class.forName(new String(formatClassChars, 0, formatClassIndex));
                Class<?>[] formatParamTypes = {int.class, Object[].class};
                Object[] formatCallArgs = {R.string.mail_write_send_block_approval_content2, formatArgs};
                // The method name comes from MethodNameCipher.decodeMixed.
                Method formatMethod = formatClass.getMethod(MethodNameCipher.decodeMixed("", (short) (RandomSource.probeIntSize() ^ 0xffffbc25)), formatParamTypes);
                Object formatResult;
                try {
                    formatMethod.setAccessible(true);
                    formatResult = formatMethod.invoke(context, formatCallArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                buttonText1.setText((String) formatResult);
            }

            // One of the group keys that, together with approvalKind, keeps the second text part
            // and its button visible.
            String noticeKind = LabelCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x5f49), (short) (MersenneRandom.nextInt() ^ 0x4365));
            short approvalKindKey1 = (short) (SplitMixGenerator.nextValue() ^ 0x3d80);
            short approvalKindKey2 = (short) (SplitMixGenerator.nextValue() ^ 0x1b72);
            int[] approvalKindChars = new int["".length()];
            CharStream approvalKindStream = new CharStream("");
            int approvalKindIndex = 0;
            while (approvalKindStream.hasNext()) {
                int ch = approvalKindStream.next();
                Codec codec = Codec.of(ch);
                // The offset is key2 - (key1 + index), added.
                approvalKindChars[approvalKindIndex] = codec.encode(codec.decode(ch) - (approvalKindKey1 + approvalKindIndex) + approvalKindKey2);
                approvalKindIndex++;
            }
            String approvalKind = new String(approvalKindChars, 0, approvalKindIndex);

            // Code 0 shows content3 in the second text part and hides the second button.
            if (requestCode == 0) {
                textMsg2.setText(R.string.mail_write_send_block_approval_content3);
                buttonPart2.setVisibility(View.GONE);
            } else if (requestCode != 3 && !receiverGroupType.equals(approvalKind) && !receiverGroupType.equals(noticeKind) && !isMyDept && !bSAP) {
                textPart2.setVisibility(View.GONE);
            } else {
                // This branch covers code 3 and the approval, notice, isMyDept and SAP cases of
                // the other codes.
                if (requestCode == 3) {
                    // With code 3 the first button label is hidden while the exclude option stays.
                    buttonText1.setVisibility(View.GONE);
                }

                textMsg2.setVisibility(View.VISIBLE);
                // isMyDept alone gets the plain exclude text, while the approval and notice keys
                // and SAP get the approval variant.
                if (!receiverGroupType.equals(approvalKind) && !receiverGroupType.equals(noticeKind) && !bSAP) {
                    textMsg2.setText(R.string.mail_write_send_exclude_all_external_receiver);
                } else {
                    textMsg2.setText(R.string.mail_write_send_exclude_all_external_receiver_approval);
                }

                // The exclude button is looked up inside customView, so it must be part of the
                // inflated layout.
                final TextView bSAPButtonText = (TextView) customView.findViewById(R.id.send_block_approval_content4_text);
                bSAPButtonText.setText(R.string.mail_write_send_exclude_all_external_receiver_button);

                // A click calls onOkClick and then dismisses the sheet. clickListener must be
                // non-null on this path.
                bSAPButtonText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onOkClick();
                        dialog.dismiss();
                    }
                });
            }

            // With code 1, a group type outside the approval and notice keys and no isMyDept, both
            // the first button and the second text part are hidden, even if the else branch above
            // had just set them up.
            if (requestCode == 1 && !receiverGroupType.equals(approvalKind) && !receiverGroupType.equals(noticeKind) && !isMyDept) {
                buttonPart1.setVisibility(View.GONE);
                textPart2.setVisibility(View.GONE);
            }

            // SAP runs last and wins. Trace for code 1 with bSAP true and not isMyDept: the rule
            // above hides buttonPart1 and textPart2, then this block keeps buttonPart1 hidden and
            // shows textPart2 again.
            if (bSAP) {
                buttonPart1.setVisibility(View.GONE);
                textPart2.setVisibility(View.VISIBLE);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 수신자 그룹키에 대해 설정된 button을 적용
    private void addApprovalButtons(Context context, int requestCode, String receiverGroupType, OnMailWriteUIBottomSheetDialogClickListener clickListener, MessageBottomSheetFragment dialog) {
        // Resolves the positive label (Change for code 0, OK otherwise) and the negative label
        // (Cancel through one of two lookups), then attaches the positive button, the cancel
        // listener and, unless a V8 group key matches, the negative button.
        try {
            String yesText;
            if (requestCode == 0) {
                // The class name comes from MessageCipher.decode with two keys from consecutive
                // SlotStore calls.
                Class<?> yesClass = Class.forName(MessageCipher.decode("",
                        (short) (SlotStore.loadSeed32() ^ 0x2879), (short) (SlotStore.loadSeed32() ^ 0x7db1)));
                Class<?>[] yesParamTypes = {int.class};
                Object[] yesArgs = {R.string.mail_write_change};
                short yesMethodKey1 = (short) (RandomSource3.nextInt3() ^ 0x3643);
                short yesMethodKey2 = (short) (RandomSource3.nextInt3() ^ 0x547);
                int[] yesMethodChars = new int["".length()];
                CharStream yesMethodStream = new CharStream("");
                int yesMethodIndex = 0;
                while (yesMethodStream.hasNext()) {
                    int ch = yesMethodStream.next();
                    Codec codec = Codec.of(ch);
                    // Both keys and the index are added to the decoded value.
                    yesMethodChars[yesMethodIndex] = codec.encode(yesMethodKey1 + yesMethodIndex + codec.decode(ch) + yesMethodKey2);
                    yesMethodIndex++;
                }
                Method yesMethod = yesClass.getMethod(new String(yesMethodChars, 0, yesMethodIndex), yesParamTypes);
                Object yesResult;
                try {
                    yesMethod.setAccessible(true);
                    yesResult = yesMethod.invoke(context, yesArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                yesText = (String) yesResult;
            } else {
                // The class name comes from ClassNameCipher.decode.
                Class<?> yesClass = Class.forName(ClassNameCipher.decode("",
                        (short) (RandomSource.probeIntSize() ^ 0xffff81cb)));
                Class<?>[] yesParamTypes = {int.class};
                Object[] yesArgs = {R.string.softkey_ok};
                Method yesMethod = yesClass.getMethod(MethodNameCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc73a)), yesParamTypes);
                Object yesResult;
                try {
                    yesMethod.setAccessible(true);
                    yesResult = yesMethod.invoke(context, yesArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                yesText = (String) yesResult;
            }

            // The first of two group keys. The second one is built only if this comparison fails.
            boolean isListedKind = receiverGroupType.equals(DecodeTable.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffcb8f)));
            if (!isListedKind) {
                short listedKindKey = (short) (SlotStore.loadSeed32() ^ 0x5b6e);
                int[] listedKindChars = new int["".length()];
                CharStream listedKindStream = new CharStream("");
                int listedKindIndex = 0;
                while (listedKindStream.hasNext()) {
                    int ch = listedKindStream.next();
                    Codec codec = Codec.of(ch);
                    // Twice the key plus the index, subtracted.
                    listedKindChars[listedKindIndex] = codec.encode(codec.decode(ch) - (listedKindKey + listedKindKey + listedKindIndex));
                    listedKindIndex++;
                }
                isListedKind = receiverGroupType.equals(new String(listedKindChars, 0, listedKindIndex));
            }

            String noText;
            // Both branches resolve R.string.softkey_cancel. Only the class and method name
            // lookups differ.
            if (isListedKind) {
                short noClassKey = (short) (SlotStore.loadSeed32() ^ 0x192c);
                int[] noClassChars = new int["".length()];
                CharStream noClassStream = new CharStream("");
                int noClassIndex = 0;
                while (noClassStream.hasNext()) {
                    int ch = noClassStream.next();
                    Codec codec = Codec.of(ch);
                    // Precedence gives KEYS[i % len] ^ (key + i), subtracted.
                    noClassChars[noClassIndex] = codec.encode(codec.decode(ch) - (DecodeTable.KEYS[noClassIndex % DecodeTable.KEYS.length] ^ noClassKey + noClassIndex));
                    noClassIndex++;
                }
                Class<?> noClass = Class.forName(new String(noClassChars, 0, noClassIndex));
                Class<?>[] noParamTypes = {int.class};
                Object[] noArgs = {R.string.softkey_cancel};
                short noMethodKey = (short) (SeedGenerator.nextSeed() ^ 0xffff9fa9);
                int[] noMethodChars = new int["".length()];
                CharStream noMethodStream = new CharStream("");
                int noMethodIndex = 0;
                while (noMethodStream.hasNext()) {
                    int ch = noMethodStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.decode(ch);
                    // KEYS[i % len] ^ (key + key + i), added.
                    noMethodChars[noMethodIndex] = codec.encode((DecodeTable.KEYS[noMethodIndex % DecodeTable.KEYS.length] ^ noMethodKey + noMethodKey + noMethodIndex) + code);
                    noMethodIndex++;
                }
                Method noMethod = noClass.getMethod(new String(noMethodChars, 0, noMethodIndex), noParamTypes);
                Object noResult;
                try {
                    noMethod.setAccessible(true);
                    noResult = noMethod.invoke(context, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                noText = (String) noResult;
            } else {
                // The class name comes from KeyCipher.decode with two keys from consecutive
                // SplitMixGenerator calls.
                Class<?> noClass = Class.forName(KeyCipher.decode("",
                        (short) (SplitMixGenerator.nextValue() ^ 0x46da), (short) (SplitMixGenerator.nextValue() ^ 0x3c48)));
                Class<?>[] noParamTypes = {int.class};
                Object[] noArgs = {R.string.softkey_cancel};
                short noMethodKey = (short) (RandomSource2.nextInt2() ^ 0xffff9297);
                int[] noMethodChars = new int["".length()];
                CharStream noMethodStream = new CharStream("");
                int noMethodIndex = 0;
                while (noMethodStream.hasNext()) {
                    int ch = noMethodStream.next();
                    Codec codec = Codec.of(ch);
                    // Three times the key plus the index, added.
                    noMethodChars[noMethodIndex] = codec.encode(noMethodKey + noMethodKey + noMethodKey + noMethodIndex + codec.decode(ch));
                    noMethodIndex++;
                }
                Method noMethod = noClass.getMethod(new String(noMethodChars, 0, noMethodIndex), noParamTypes);
                Object noResult;
                try {
                    noMethod.setAccessible(true);
                    noResult = noMethod.invoke(context, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                noText = (String) noResult;
            }

            // The positive callback runs, then the interface passed to the click is dismissed.
            dialog.dispatch(13075, yesText, new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface di, int which) {
                    clickListener.onPositiveClick();
                    di.dismiss();
                }
            });

            dialog.dispatch(528102, true);
            // Cancel only forwards to onCancel. Nothing here dismisses the fragment.
            dialog.dispatch(109641, new android.content.DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(android.content.DialogInterface dialog) {
                    clickListener.onCancel(dialog);
                }
            });

            // Under the V8 API, a matching group key returns early, so that sheet has only the
            // positive button and the cancel listener.
            if (MDApp.isV8API()) {
                short hideNoKindKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9d7f);
                int[] hideNoKindChars = new int["".length()];
                CharStream hideNoKindStream = new CharStream("");
                int hideNoKindIndex = 0;
                while (hideNoKindStream.hasNext()) {
                    int ch = hideNoKindStream.next();
                    Codec codec = Codec.of(ch);
                    // key + index, added.
                    hideNoKindChars[hideNoKindIndex] = codec.encode(hideNoKindKey + hideNoKindIndex + codec.decode(ch));
                    hideNoKindIndex++;
                }
                if (receiverGroupType.equals(new String(hideNoKindChars, 0, hideNoKindIndex))) {
                    return;
                }
            }

            // The negative button reports onNegativeClick and does not dismiss here.
            dialog.dispatch(135389, noText, new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface di, int which) {
                    clickListener.onNegativeClick(di);
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 전송 다이얼로그
    public void showTransferDialog(final String title, final FragmentManager fragmentManager, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener, final Context context) {
        // The title argument becomes the body line of the warning layout.
        MessageBottomSheetFragment dialog = createWarningDialog(title, context);

        // The labels are Accept transfer and Cancel transfer, under the notice title.
        showAlertDialog(context, fragmentManager, dialog, null, yesClickListener, noClickListener, R.string.notice, R.string.aceept_transferring, R.string.cancel_transferring, null);
    }

    // 확인 다이얼로그
    public void showWarningWithRecipients(final String title, final String message, final FragmentManager fragmentManager, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener, final Context context) {
        // Like createWarningDialog, but setTextOrHide decides the visibility of both lines from
        // title and message, instead of always hiding the second.
        final MessageBottomSheetFragment dialog = SettingItemDialog.newDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);
        View customView = View.inflate(context, R.layout.warning_message_popup, null);
        TextView listItemMainMessage1 = (TextView) customView.findViewById(R.id.message);
        TextView listItemMainMessage2 = (TextView) customView.findViewById(R.id.message2);

        // The view is attached before the lines are filled, and the live references keep the text
        // visible.
        dialog.dispatch(437971, customView);

        MailWriteUtilDelegate.getInstance().setTextOrHide(title, message, listItemMainMessage1, listItemMainMessage2);
        // Uses the same transfer labels as showTransferDialog, whatever the method name suggests.
        showAlertDialog(context, fragmentManager, dialog, null, yesClickListener, noClickListener, R.string.notice, R.string.aceept_transferring, R.string.cancel_transferring, null);
    }

    /**
     * The title is fixed to R.string.notice, and the caller chooses only the two button label ids.
     */
    public void showDialogWithButtons(final Context context, final FragmentManager fragmentManager, final MessageBottomSheetFragment dialog, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener, int buttonStringId, int cancelStringId) {
        showAlertDialog(context, fragmentManager, dialog, null, yesClickListener, noClickListener, R.string.notice, buttonStringId, cancelStringId, null);
    }

    /**
     * Like createWarningDialog, but with the BCC layout. It also stores that layout's checkbox in
     * checkBox, replacing any earlier one.
     */
    public MessageBottomSheetFragment createBccWarningDialog(String buttonText, Context context) {
        MessageBottomSheetFragment messageDialog = SettingItemDialog.newDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);

        View customView = View.inflate(context, R.layout.bcc_warning_message_popup, null);

        TextView text = (TextView) customView.findViewById(R.id.message);
        TextView text2 = (TextView) customView.findViewById(R.id.message2);

        // Must run before isCheckBoxChecked is called for this dialog.
        checkBox = (CheckBox) customView.findViewById(R.id.set_original_rec_checkbox);
        messageDialog.dispatch(148261, customView);

        // 텍스트 넣기
        text.setText(buttonText);
        // Only the main message line is used.
        text2.setVisibility(View.GONE);

        return messageDialog;
    }

    // 메일 전송 시 BCC WarningDialog(CheckBox 포함)
    public void showBccWarningWithImage(final String title, final String message, final String message2, final FragmentManager fragmentManager, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener, final Context context) {
        try {
            // Builds the BCC warning with an icon in front of the alert text, fills both message
            // lines, stores the checkbox and shows the sheet with Send and Cancel labels.
            final MessageBottomSheetFragment dialog = SettingItemDialog.newDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);
            View customView = View.inflate(context, R.layout.bcc_warning_message_popup, null);
            TextView listItemWarningMsg = (TextView) customView.findViewById(R.id.message_alert);
            TextView listItemMainMessage1 = (TextView) customView.findViewById(R.id.message);
            TextView listItemMainMessage2 = (TextView) customView.findViewById(R.id.message2);

            // Replaces the stored checkbox, so isCheckBoxChecked now reads this sheet.
            checkBox = (CheckBox) customView.findViewById(R.id.set_original_rec_checkbox);
            dialog.dispatch(90319, customView);

            short alertKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd68a);
            int[] alertChars = new int["".length()];
            CharStream alertStream = new CharStream("");
            int alertIndex = 0;
            while (alertStream.hasNext()) {
                int ch = alertStream.next();
                Codec codec = Codec.of(ch);
                // key + index, added.
                alertChars[alertIndex] = codec.encode(alertKey + alertIndex + codec.decode(ch));
                alertIndex++;
            }
            // The computed prefix is placed in front of title, and the icon span below covers the
            // character at index 0 of this combined string.
            String alertMsg = new String(alertChars, 0, alertIndex) + title;
            SpannableString errorMsg = new SpannableString(alertMsg);

            // 리플렉션으로 Resources 조회
            short resourcesClassKey1 = (short) (SlotStore.loadSeed32() ^ 0x7c10);
            short resourcesClassKey2 = (short) (SlotStore.loadSeed32() ^ 0x7b3e);
            int[] resourcesClassChars = new int["".length()];
            CharStream resourcesClassStream = new CharStream("");
            int resourcesClassIndex = 0;
            while (resourcesClassStream.hasNext()) {
                int ch = resourcesClassStream.next();
                Codec codec = Codec.of(ch);
                // (index * key2) ^ key1, added.
                resourcesClassChars[resourcesClassIndex] = codec.encode((resourcesClassIndex * resourcesClassKey2 ^ resourcesClassKey1) + codec.decode(ch));
                resourcesClassIndex++;
            }
            Class<?> resourcesClass = Class.forName(new String(resourcesClassChars, 0, resourcesClassIndex));
            // This method takes no parameters, so both the type array and the argument array are
            // empty.
            Class<?>[] resourcesParamTypes = new Class[0];
            Object[] resourcesArgs = new Object[0];
            short resourcesMethodKey1 = (short) (RandomSource3.nextInt3() ^ 0x1fae);
            short resourcesMethodKey2 = (short) (RandomSource3.nextInt3() ^ 0x76a4);
            int[] resourcesMethodChars = new int["".length()];
            CharStream resourcesMethodStream = new CharStream("");
            int resourcesMethodIndex = 0;
            while (resourcesMethodStream.hasNext()) {
                int ch = resourcesMethodStream.next();
                Codec codec = Codec.of(ch);
                // -(key1 + index) - key2.
                resourcesMethodChars[resourcesMethodIndex] = codec.encode(codec.decode(ch) - (resourcesMethodKey1 + resourcesMethodIndex) - resourcesMethodKey2);
                resourcesMethodIndex++;
            }
            Method resourcesMethod = resourcesClass.getMethod(new String(resourcesMethodChars, 0, resourcesMethodIndex), resourcesParamTypes);
            Object resourcesResult;
            try {
                resourcesMethod.setAccessible(true);
                // Invoked on context. The cast below expects a Resources instance.
                resourcesResult = resourcesMethod.invoke(context, resourcesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The icon drawable is loaded from the Resources object returned by the reflective
            // call.
            Drawable warningIcon = ((Resources) resourcesResult).getDrawable(R.drawable.ic_copilot_error);
            // ImageSpan draws the drawable inside its bounds, so without setBounds the icon would
            // have zero size. Here it uses the drawable's intrinsic size.
            warningIcon.setBounds(0, 0, warningIcon.getIntrinsicWidth(), warningIcon.getIntrinsicHeight());
            // The span covers index 0 to 1 only. alertMsg must be at least one character long, or
            // setSpan throws.
            errorMsg.setSpan(new ImageSpan(warningIcon, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            listItemWarningMsg.setText(errorMsg);

            listItemMainMessage1.setText(message);
            listItemMainMessage2.setText(message2);

            // The labels are Send and Cancel under the notice title.
            showAlertDialog(context, fragmentManager, dialog, null, yesClickListener, noClickListener, R.string.notice, R.string.mail_write_send, R.string.cancel, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the checkbox of the last BCC dialog that was built. It throws NullPointerException if
     * no BCC dialog has been built on this instance.
     */
    public boolean isCheckBoxChecked() {
        return checkBox.isChecked();
    }

    /**
     * Delay send dialog
     *
     * @return delay message, or null if the dialog is already shown
     */
    public String showDelaySendDialog(final Context context, final FragmentManager fragmentManager,
                                      final OnMailWriteUIBottomSheetDialogInitDelaySendListener onViewReadyListener,
                                      final OnMailWriteUIBottomSheetDialogClickListener listener) {
        try {
            // A second call while a prompt is open returns null and builds nothing.
            if (inProgress) {
                return null;
            }

            // Set before any view work. It stays true until dismissAndReset or resetState runs.
            inProgress = true;
            final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            View customView = View.inflate(context, R.layout.layout_bottom_sheet_warning_dialog, null);
            TextView listItemMainMessage1 = (TextView) customView.findViewById(R.id.mail_write_warning_msg1);
            TextView listItemMainMessage2 = (TextView) customView.findViewById(R.id.mail_write_warning_msg2);
            listItemMainMessage2.setVisibility(View.GONE);
            // The second line was hidden just before, so only the first line, which the listener
            // fills, is visible.
            dialog.dispatch(77443, customView);

            dialog.dispatch(637565, R.string.setting_delay_send1);

            // Lets code outside the click handlers reach the open sheet through the dialog field.
            this.dialog = dialog;

            // The configured delay time is boxed into the argument array for the
            // setting_delay_second format string.
            Object[] objectArray = {AppSettings.getInstance().getDelaySendTime()};
            Class<?> formatClass = Class.forName(NameCipher.decode("", (short) (SplitMixGenerator.nextValue() ^ 0x70e2)));
            Class<?>[] formatParamTypes = {int.class, Object[].class};
            // The format id and its argument array go in as two elements, so invoke passes the
            // array as one parameter.
            Object[] formatArgs = {R.string.setting_delay_second, objectArray};
            Method formatMethod = formatClass.getMethod(LabelCipher.decodeSingle("", (short) (SeedGenerator.nextSeed() ^ 0xffff8ed6)), formatParamTypes);
            Object formatResult;
            try {
                formatMethod.setAccessible(true);
                formatResult = formatMethod.invoke(context, formatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This formatted text is what the method returns. It is not put on the view here.
            String delaySendMsg2 = (String) formatResult;

            // The listener gets the first message line before any buttons exist and before the
            // sheet is shown.
            onViewReadyListener.onDelaySendViewReady(listItemMainMessage1);

            android.content.DialogInterface.OnClickListener yesClickListener = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface di, int which) {
                    listener.onPositiveClick();
                    // Every exit clears the guard, whether it is send, cancel button or sheet
                    // cancel, so the next call can open a new prompt.
                    dismissAndReset(dialog);
                }
            };
            dialog.dispatch(103206, R.string.mail_send, yesClickListener);

            android.content.DialogInterface.OnClickListener noClickListener = new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface di, int which) {
                    // The negative callback runs before the reset, so inProgress is still true
                    // inside it.
                    listener.onNegativeClick(di);
                    dismissAndReset(dialog);
                }
            };

            dialog.dispatch(605362, R.string.softkey_cancel, noClickListener);
            dialog.dispatch(586053, new android.content.DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(android.content.DialogInterface di) {
                    // A sheet cancel also resets the state, mirroring the two buttons.
                    listener.onCancel(di);
                    dismissAndReset(dialog);
                }
            });
            dialog.dispatch(174012, true);

            short tagKey = (short) (RandomSource2.nextInt2() ^ 0xfffffdea);
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagIndex = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.next();
                Codec codec = Codec.of(ch);
                int code = codec.decode(ch);
                // KEYS[i % len] ^ (key + key + i), added.
                tagChars[tagIndex] = codec.encode((DecodeTable.KEYS[tagIndex % DecodeTable.KEYS.length] ^ tagKey + tagKey + tagIndex) + code);
                tagIndex++;
            }
            dialog.show(fragmentManager, new String(tagChars, 0, tagIndex));

            // Returned only when the sheet was actually shown. The null return above marks the
            // already-open case.
            return delaySendMsg2;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dismisses the given fragment and then clears the shared guard, which makes it the end point
     * of all three exits of the delay-send prompt.
     */
    public void dismissAndReset(MessageBottomSheetFragment dialog) {
        dialog.dismiss();
        resetState();
    }

    /**
     * Clears the stored sheet and the guard without dismissing anything, so a sheet that is still
     * open remains on screen.
     */
    public void resetState() {
        dialog = null;
        inProgress = false;
    }

    public void showSendOkDialog(final Context context, final FragmentManager fm, final String reason, final MailWriteUIBottomSheetDialogOkClickListener clickListener) {
        // The reason becomes the body line, and the buttons reuse the transfer labels.
        MessageBottomSheetFragment dialog = createWarningDialog(reason, context);

        showAlertDialog(context, fm, dialog, null, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                clickListener.onOkClick();
                // A log line is pushed after onOkClick.
                IMDLog.push(MDApp.GLOBAL_TAG, TextCipher.decodeAlt("", (short) (RandomSource.probeIntSize() ^ 0xffffae36)), 3);
                // dialog here is the DialogInterface parameter of the click, which hides the outer
                // fragment variable.
                dialog.dismiss();
            }
        }, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                // The negative path logs and dismisses without calling clickListener.
                String tag = MDApp.GLOBAL_TAG;
                short logKey = (short) (RandomSource3.nextInt3() ^ 0x5a81);
                int[] logChars = new int["".length()];
                CharStream logStream = new CharStream("");
                int logIndex = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.next();
                    Codec codec = Codec.of(ch);
                    // key + index, added.
                    logChars[logIndex] = codec.encode(logKey + logIndex + codec.decode(ch));
                    logIndex++;
                }
                IMDLog.push(tag, new String(logChars, 0, logIndex), 3);
                dialog.dismiss();
            }
        }, R.string.notice, R.string.aceept_transferring, R.string.cancel_transferring, null);
    }

    public void showChineseWallDialog(final String chineseWallCenterMsg, final String chineseWallTopMsg, final String receiverName, final FragmentManager fragmentManager, final android.content.DialogInterface.OnClickListener yesClickListener, final android.content.DialogInterface.OnClickListener noClickListener, final View.OnClickListener alertClickListener, final Context context) {
        // Shows the Chinese wall texts in the custom layout. The top line doubles as a link:
        // clicking it dismisses the sheet and then forwards to alertClickListener.
        final MessageBottomSheetFragment dialog = SettingItemDialog.newDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);
        View customView = View.inflate(context, R.layout.mail_write_send_chinese_wall_dialog, null);
        TextView textMessage = (TextView) customView.findViewById(R.id.chinese_wall_block_content1_text);
        TextView textMessage2 = (TextView) customView.findViewById(R.id.chinese_wall_block_content2_text);

        dialog.dispatch(579607, customView);

        textMessage.setText(chineseWallCenterMsg);
        textMessage2.setText(chineseWallTopMsg);

        textMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the forwarded click, so the listener runs after the sheet
                // has been asked to close.
                dialog.dismiss();
                alertClickListener.onClick(v);
            }
        });

        // The labels are Send and Cancel under the notice title. The yes and no listeners are
        // passed through unchanged.
        showAlertDialog(context, fragmentManager, dialog, null, yesClickListener, noClickListener, R.string.notice, R.string.mail_write_send, R.string.cancel, null);
    }

    // 리플렉션 호출에서 발생한 예외를 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged
        // without a throws clause at the call sites.
        throw (T) thrown;
    }
}
