/*
 * Builds and shows list-style selection dialogs for mail-writing settings on an
 * AlertDialogFragment. SettingItemContents holds one row's data. ListDialogAdapter binds each row
 * to a SettingItemViewForMailWrite and stores that view back on the item, so selectItem can
 * restyle every row in place. The show methods get the title from the Context through reflective
 * calls; the list form gets its button captions the same way, while the confirm form takes them as
 * caller text. They pass these, with the listeners, adapter and click handler, into the dialog
 * through numbered dispatch calls, route a cancel to the negative listener, and show the dialog
 * under a tag built at runtime. A row click marks that row, tells the caller and dismisses the
 * dialog.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteSecureFragment;
import com.lansabex.mms.ui.view.SettingItemViewForMailWrite;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.AlertDialogFragment;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DialogStyle;
import app.ui.MessageBottomSheetFragment;
import app.ui.DialogType;
import app.ui.KeySeed;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PairDecoder;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RecyclerItemClickListener4;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;
import app.ui.ThemeResources;

/**
 * Only static helpers and nested types; nothing is kept between calls, so each show call works
 * solely on the dialog and adapter it is given or creates.
 */
public class SettingItemDialog {

    /**
    *
    * 설명 : SettingItemDialog Contents
    */
    public static class SettingItemContents {

        /**
         * Row kind: ListDialogAdapter gives type 12 check-mark styling and type 11 a checkbox
         * right margin, and rows of any other type get neither.
         */
        public int type;
        public String mainText;
        public String hint;
        public String subText;
        public String infoText;
        public String infoText2;
        public Drawable icon;
        /**
         * Boxed, so the seven-argument constructor can leave it null; for a type-12 row a null
         * here makes binding fail when the value is unboxed.
         */
        public Boolean checked;
        /**
         * Row height in dp. The default 0 keeps the inflated layout's height, and any positive
         * value is converted to pixels each time the row is bound.
         */
        public int height;
        /**
         * Pushed to the row view only for type-11 rows.
         */
        public int checkBoxRightMargin;
        /**
         * Set by ListDialogAdapter.onBindViewHolder to the view currently showing this item, and
         * null until the row is first bound; selectItem and getItemView reach the row only through
         * this field.
         */
        public SettingItemViewForMailWrite view;

        /**
         * Every text field except mainText starts as an empty string, so binding passes empty text
         * rather than null for them; icon stays null, so the adapter sets no icon.
         */
        public SettingItemContents(int type, String mainText){
            super();
            this.type = type;
            this.mainText = mainText;
            this.hint = "";
            this.subText = "";
            this.infoText = "";
            this.infoText2 = "";
            this.checked = false;
        }

        /**
         * Same defaults as the two-argument form, plus an icon that the adapter applies to the row
         * only when it is non-null.
         */
        public SettingItemContents(int type, String mainText, Drawable icon){
            super();
            this.type = type;
            this.mainText = mainText;
            this.hint = "";
            this.subText = "";
            this.infoText = "";
            this.infoText2 = "";
            this.checked = false;

            setIcon(icon);
        }

        /**
         * checked starts false, and the text arguments are stored as given, null included.
         */
        public SettingItemContents(int type, String mainText, String hint, String subText, String infoText, String infoText2) {
            super();
            this.type = type;
            this.mainText = mainText;
            this.hint = hint;
            this.subText = subText;
            this.infoText = infoText;
            this.infoText2 = infoText2;
            this.checked = false;

        }

        public SettingItemContents(int type, String mainText, String hint, String subText, String infoText, String infoText2, Boolean checked) {
            super();
            this.type = type;
            this.mainText = mainText;
            this.hint = hint;
            this.subText = subText;
            this.infoText = infoText;
            this.infoText2 = infoText2;
            this.checked = checked;
        }

        public void setType(int type) {
            this.type = (type);
        }

        public String getMainText() {
            return mainText;
        }

        public void setMainText(String mainText) {
            this.mainText = mainText;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getSubText() {
            return subText;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public String getInfoText() {
            return infoText;
        }

        public void setInfoText(String infoText) {
            this.infoText = infoText;
        }

        public String getInfoText2() {
            return infoText2;
        }

        public void setInfoText2(String infoText2) {
            this.infoText2 = infoText2;
        }

        public Boolean isChecked() {
            return checked;
        }

        /**
         * Takes a primitive, so this path can't put checked back to null.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setChecked2(boolean checked) {
            setChecked(checked);
        }

        public SettingItemViewForMailWrite getView() {
            return view;
        }

        public void setView(SettingItemViewForMailWrite view) {
            this.view = view;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return this.height;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public int getType() {
            return type;
        }

        public void setCheckBoxRightMargin(int checkBoxRightMargin) {
            this.checkBoxRightMargin = checkBoxRightMargin;
        }

        /**
         * These static accessors read the given item's fields directly, and a null item throws
         * NullPointerException.
         */
        public static int getCheckBoxRightMargin(SettingItemContents settingItemContents) {
            return settingItemContents.checkBoxRightMargin;
        }

        public static SettingItemViewForMailWrite getViewOf(SettingItemContents settingItemContents) {
            return settingItemContents.view;
        }

        public static Drawable getIcon(SettingItemContents settingItemContents) {
            return settingItemContents.icon;
        }

    } // end of SettingItemContents

    /**
     * Delegates to newDialog; both return a fresh AlertDialogFragment that is not yet shown.
     */
    public static AlertDialogFragment createDialog(DialogType dialogType, DialogStyle dialogStyle) {
        return newDialog(dialogType, dialogStyle);
    }

    // The list and confirm dialogs for a dialog held as a bottom sheet; every such dialog is made by newDialog.
    public static AlertDialogFragment showList(Context context, FragmentManager fragmentManager, MessageBottomSheetFragment dialog,
                                               String currentSelectedText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                               RecyclerView.Adapter adapter, RecyclerItemClickListener4 recyclerItemClickListener) {
        // The cast needs dialog to be an AlertDialogFragment at run time, or it throws
        // ClassCastException. It also picks the AlertDialogFragment overload of showDialog, not
        // the bottom-sheet one that calls here, so the two entry points don't loop.
        return showDialog(context, fragmentManager, (AlertDialogFragment) dialog, currentSelectedText, positiveListener, negativeListener,
                adapter, recyclerItemClickListener);
    }

    public static AlertDialogFragment showConfirm(Context context, FragmentManager fragmentManager, MessageBottomSheetFragment dialog, String currentSelectedText,
                                                  String leftButtonText, String rightButtonText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                                  RecyclerView.Adapter adapter, RecyclerItemClickListener4 recyclerItemClickListener) {
        // Same cast rule as showList. leftButtonText ends up paired with positiveListener and
        // rightButtonText with negativeListener.
        return showConfirmDialog(context, fragmentManager, (AlertDialogFragment) dialog, currentSelectedText, leftButtonText, rightButtonText,
                positiveListener, negativeListener, adapter, recyclerItemClickListener);
    }

    public static AlertDialogFragment showDialog(Context context, FragmentManager fragmentManager, MessageBottomSheetFragment dialog,
                                                 String currentSelectedText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                                 RecyclerView.Adapter adapter, RecyclerItemClickListener4 recyclerItemClickListener) {
        // Passes through showList, which casts and lands in the AlertDialogFragment overload that
        // builds the tag.
        return showList(context, fragmentManager, dialog, currentSelectedText, positiveListener, negativeListener, adapter, recyclerItemClickListener);
    }

    public static AlertDialogFragment newDialog(DialogType dialogType, DialogStyle dialogStyle) {
        return AlertDialogFragment.newInstance(dialogType, dialogStyle);
    }

    /**
    *
    * 설명 : 공통으로 적용할 커스텀 다이얼로그 옵션들을 공통화한 메서드.
    * custom view 만 달리 적용해주면 됨.
    */
    public static AlertDialogFragment showDialog(Context context, FragmentManager fragmentManager, AlertDialogFragment dialog,
                                                  String currentSelectedText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                                  RecyclerView.Adapter adapter, RecyclerItemClickListener4 recyclerItemClickListener
    ) {
        // decode the fragment tag
        short tagKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffbf4d);
        // Both keys come from RuntimeState.initCachedValue() and are truncated to 16 bits. The
        // array is sized to the source string, so each built character has a slot.
        short tagKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb06e);
        int[] tagChars = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagLength = 0;
        // Each character is shifted down by (index times tagKey2) XOR tagKey1, so the same source
        // character comes out differently at each position; e.g. with tagKey2 3 and tagKey1 5,
        // index 2 subtracts 6 XOR 5 = 3.
        while (tagStream.hasNext()) {
            int codePoint = tagStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagLength * tagKey2 ^ tagKey1));
            tagLength++;
        }
        // Only the first tagLength entries form the tag, which configureAndShow uses as the
        // fragment tag.
        return configureAndShow(context, fragmentManager, dialog, currentSelectedText, positiveListener, negativeListener, adapter, recyclerItemClickListener,
                                                    new String(tagChars, 0, tagLength));
    }

    /**
     * Shared body of the list dialogs. It sets the title, the cancel and OK buttons, the selected
     * text, the adapter, the click handler and cancel handling, then shows the dialog under tag
     * and returns it. Any failure, including a reflective lookup that finds nothing, reaches the
     * caller unchanged through rethrow.
     */
    public static AlertDialogFragment configureAndShow(Context context, FragmentManager fragmentManager, AlertDialogFragment dialog,
                                                String currentSelectedText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                                RecyclerView.Adapter adapter, RecyclerItemClickListener4 recyclerItemClickListener, String tag
    ) {
        try {
            // title: mail_write_sender_name_english
            short stringClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffaabc);
            int[] stringClassChars = new int["".length()];
            CharStream stringClassStream = new CharStream("");
            int stringClassLength = 0;
            while (stringClassStream.hasNext()) {
                int codePoint = stringClassStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // Adds three times the key plus the index to each code point; e.g. key 1 at index
                // 2 adds 5.
                stringClassChars[stringClassLength] = codec.fromValue(stringClassKey + stringClassKey + stringClassKey + stringClassLength + codec.toValue(codePoint));
                stringClassLength++;
            }
            // Class.forName throws ClassNotFoundException if the built name matches no class, and
            // the outer catch passes it on as is.
            Class<?> string1 = Class.forName(new String(stringClassChars, 0, stringClassLength));
            short stringMethodKey = (short) (SplitMixGenerator.next() ^ 0xffff9d60);
            int[] stringMethodChars = new int["".length()];
            CharStream stringMethodStream = new CharStream("");
            int stringMethodLength = 0;
            while (stringMethodStream.hasNext()) {
                int codePoint = stringMethodStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // Uses a cyclic key table: index i subtracts KEYS[i % KEYS.length] XOR (key + i),
                // so names longer than the table reuse it from the start.
                stringMethodChars[stringMethodLength] = codec.fromValue(codec.toValue(codePoint)
                        - (DecodeTable.KEYS[stringMethodLength % DecodeTable.KEYS.length] ^ stringMethodKey + stringMethodLength));
                stringMethodLength++;
            }
            // getMethod finds only a public method taking exactly one int, or it throws
            // NoSuchMethodException.
            Method stringMethod = string1.getMethod(new String(stringMethodChars, 0, stringMethodLength), int.class);
            Object string2;
            try {
                stringMethod.setAccessible(true);
                // Invoked on context with the title's string resource id. The result must be a
                // String, or the cast below throws ClassCastException.
                string2 = stringMethod.invoke(context, R.string.mail_write_sender_name_english);
            } catch (InvocationTargetException e) {
                // Unwrapping gives the caller the exception the invoked method threw itself rather
                // than the reflective wrapper.
                throw e.getCause();
            }
            dialog.dispatch(135402, (String) string2);

            // negative button: cancel
            Class<?> cancel1 = Class.forName(StringDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffc40c)));
            short cancelMethodKey = (short) (KeySeed.next() ^ 0x461a);
            int[] cancelMethodChars = new int["".length()];
            CharStream cancelMethodStream = new CharStream("");
            int cancelMethodLength = 0;
            while (cancelMethodStream.hasNext()) {
                int codePoint = cancelMethodStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // Each character gets the key plus its index added.
                cancelMethodChars[cancelMethodLength] = codec.fromValue(cancelMethodKey + cancelMethodLength + codec.toValue(codePoint));
                cancelMethodLength++;
            }
            // Same public one-int lookup rule as for the title; the method is invoked with the
            // cancel string id.
            Method cancelMethod = cancel1.getMethod(new String(cancelMethodChars, 0, cancelMethodLength), int.class);
            Object cancel2;
            try {
                cancelMethod.setAccessible(true);
                cancel2 = cancelMethod.invoke(context, R.string.cancel);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The caption is stored with negativeListener, so this button and a cancel both reach
            // the same handler.
            dialog.dispatch(180455, (String) cancel2, negativeListener);

            // positive button: ok
            Class<?> okContext = Class.forName(PairDecoder.decode("",
                    (short) (MersenneRandom.nextInt() ^ 0x4bb2), (short) (MersenneRandom.nextInt() ^ 0x1e52)));
            // Two separate 16-bit keys, both taken from KeySeed.next().
            short okMethodKey1 = (short) (KeySeed.next() ^ 0x62da);
            short okMethodKey2 = (short) (KeySeed.next() ^ 0x2fbd);
            int[] okMethodChars = new int["".length()];
            CharStream okMethodStream = new CharStream("");
            int okMethodLength = 0;
            while (okMethodStream.hasNext()) {
                int codePoint = okMethodStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // Each character has key1 plus its index subtracted, then key2.
                okMethodChars[okMethodLength] = codec.fromValue(codec.toValue(codePoint) - (okMethodKey1 + okMethodLength) - okMethodKey2);
                okMethodLength++;
            }
            Method okMethod = okContext.getMethod(new String(okMethodChars, 0, okMethodLength), int.class);
            Object okCaption;
            try {
                okMethod.setAccessible(true);
                okCaption = okMethod.invoke(context, R.string.btn_ok);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The OK caption is paired with positiveListener.
            dialog.dispatch(206215, (String) okCaption, positiveListener);

            dialog.dispatch(457302, currentSelectedText);
            dialog.setAdapter(adapter);
            dialog.dispatch(412232, recyclerItemClickListener);
            dialog.dispatch(367152, true);

            // A cancel calls negativeListener with which 0 and the cancelled DialogInterface. That
            // parameter shadows the outer dialog variable. With a null listener, a cancel does
            // nothing more.
            dialog.dispatch(25947, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, 0);
                    }
                }
            });

            // Showing comes last, so every setting above is in place before the fragment is added
            // under tag.
            dialog.show(fragmentManager, tag);
            return dialog;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here tells the compiler this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     *
     * 설명 : 좌/우 버튼 텍스트를 지정하여 생성하는 다이얼로그.
     */
    public static AlertDialogFragment showConfirmDialog(Context context, FragmentManager fragmentManager, AlertDialogFragment dialog, String currentSelectedText,
                                String leftButtonText, String rightButtonText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                RecyclerView.Adapter adapter, RecyclerItemClickListener4 recyclerItemClickListener
    ) {
        try {
            // Only the title is fetched reflectively here; the two button captions come from the
            // caller as plain text.
            Class<?> string = Class.forName(CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 13835),
                    (short) (SeedGenerator.nextInt() ^ 32344)));
            short methodKey = (short) (SplitMixGenerator.next() ^ 0xffff9fc3);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int codePoint = methodStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                // Each character gets twice the key plus its index added.
                methodChars[methodLength] = codec.fromValue(methodKey + methodKey + methodLength + codec.toValue(codePoint));
                methodLength++;
            }
            // Same public one-int lookup rule as in configureAndShow.
            Method method = string.getMethod(new String(methodChars, 0, methodLength), int.class);
            Object mail_write_sender_name_english;
            try {
                method.setAccessible(true);
                mail_write_sender_name_english = method.invoke(context, R.string.mail_write_sender_name_english);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            dialog.dispatch(148278, (String) mail_write_sender_name_english);
            // Right caption goes with negativeListener and left with positiveListener, the reverse
            // of the order these two calls are made in.
            dialog.dispatch(289901, rightButtonText, negativeListener);
            dialog.dispatch(109645, leftButtonText, positiveListener);
            dialog.dispatch(386484, currentSelectedText);
            dialog.setAdapter(adapter);
            dialog.dispatch(19514, recyclerItemClickListener);
            dialog.dispatch(116070, true);

            // As in configureAndShow, a cancel forwards to negativeListener with which 0, and a
            // null listener makes it a no-op.
            dialog.dispatch(341409, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, 0);
                    }
                }
            });

            // This tag is built at call time from a key derived from RuntimeState, not from the
            // tag that showDialog builds.
            dialog.show(fragmentManager, ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 58886)));
            return dialog;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Left Button = Positive, Right Button = Negative
    public static void showSettingList(Context context, FragmentManager fragmentManager, ArrayList<SettingItemDialog.SettingItemContents> arrayList, String currentSelectedText,
                                        DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                        MailWriteSecureFragment.OnSettingItemClickListener onSettingItemClickListener
    ) {
        // Same as showSettingListOption with flag false, so the extra dispatch is skipped.
        showSettingListOption(context, fragmentManager, arrayList, currentSelectedText, positiveListener, negativeListener, onSettingItemClickListener, false);
    }

    public static void showSettingListDialog(Context context, FragmentManager fragmentManager, ArrayList<SettingItemDialog.SettingItemContents> arrayList, String currentSelectedText,
                                        DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                        MailWriteSecureFragment.OnSettingItemClickListener onSettingItemClickListener
    ) {
        // The adapter copies only the list's references, so the caller's SettingItemContents
        // objects receive the views bound to them.
        ListDialogAdapter adapter = new ListDialogAdapter(context, arrayList);
        final AlertDialogFragment dialog = newDialog(DialogType.LIST, DialogStyle.LIST);
        // The dialog is created first because the click handler needs it in order to dismiss it
        // after a selection.
        RecyclerItemClickListener4 recyclerItemClickListener = createItemClickListener(onSettingItemClickListener, dialog);
        // Unlike showSettingListOption, this calls configureAndShow directly with its own
        // runtime-built tag and skips the tag that showDialog builds.
        configureAndShow(context, fragmentManager, dialog, currentSelectedText, positiveListener, negativeListener, adapter, recyclerItemClickListener,
                                        ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 30724), (short) (RandomSource3.nextInt3() ^ 5692)));
    }

    public static void showSettingListOption(Context context, FragmentManager fragmentManager, ArrayList<SettingItemDialog.SettingItemContents> arrayList, String currentSelectedText,
                                       DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                       MailWriteSecureFragment.OnSettingItemClickListener onSettingItemClickListener, boolean flag
    ) {
        SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(context, arrayList);
        AlertDialogFragment dialog = newDialog(DialogType.LIST, DialogStyle.LIST);
        RecyclerItemClickListener4 recyclerItemClickListener = createItemClickListener(onSettingItemClickListener, dialog);
        // Only when flag is true is setting 122508 given false before the dialog is shown;
        // otherwise the dialog keeps its default.
        if (flag){
            dialog.dispatch(122508, false);
        }

        // Resolves to the AlertDialogFragment overload, which builds the tag and then calls
        // configureAndShow.
        showDialog(context, fragmentManager, dialog, currentSelectedText, positiveListener, negativeListener, adapter, recyclerItemClickListener);
    }

    /**
     * Returns a click handler tied to one dialog. onSettingItemClickListener must be non-null, or
     * a row click throws NullPointerException.
     */
    public static RecyclerItemClickListener4 createItemClickListener(MailWriteSecureFragment.OnSettingItemClickListener onSettingItemClickListener, AlertDialogFragment dialog) {
        return new RecyclerItemClickListener4() {

            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Only clicks whose view id is row_item_layout act; clicks on any other view are
                // ignored.
                switch (v.getId()) {
                    case R.id.row_item_layout:
                        // The RecyclerView must hold a ListDialogAdapter, or the cast throws
                        // ClassCastException.
                        ListDialogAdapter adapter = (ListDialogAdapter) recyclerView.getAdapter();
                        // Rows are restyled before the caller is told, so the listener sees the
                        // new selection; dismissing comes last.
                        adapter.selectItem(position);
                        onSettingItemClickListener.onSettingItemSelected(position, adapter);
                        dialog.dismiss();
                        break;
                }
            }
        };
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unwrapped. The RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    // ------------------RecyclerView AlertDialog ----------------------->
    public static class StringListDialogAdapter extends RecyclerView.Adapter<StringListDialogItem> {

        public Context context;
        /**
         * A fresh copy of the array's contents, so later writes to that array don't reach the
         * rows; the array itself must not be null.
         */
        public ArrayList<String> arrayadapter;
        public String[] list;


        public StringListDialogAdapter(Context context, String[] list) {
            this.context = context;
            this.arrayadapter = new ArrayList<>(Arrays.asList(list));
        }

        @Override
        public StringListDialogItem onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing attachToRoot false lets RecyclerView add the row itself while parent still
            // supplies the layout params.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mail_write_string_list_item_row, parent, false);

            return new StringListDialogItem(view);
        }

        @Override
        public void onBindViewHolder(StringListDialogItem holder, int position) {
            try {
                holder.titleText.setText(arrayadapter.get(position));
                // Rows whose text wraps to two or more lines get a height of 72dp; e.g. at density
                // 2.0 that is 144 pixels. Single-line rows keep the layout's height.
                if (holder.titleText.getLineCount() > 1){
                    ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();
                    // The Resources used for the dp conversion come from a no-argument method,
                    // found by a runtime-built name and invoked on context.
                    Class<?> contextClass = Class.forName(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 6167)));
                    Method resourcesMethod = contextClass.getMethod(ObfuscatedStrings3.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0x74c2)));
                    Object resources;
                    try {
                        resourcesMethod.setAccessible(true);
                        resources = resourcesMethod.invoke(context);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f,
                                                                          ((Resources) resources).getDisplayMetrics());
                    holder.itemLayout.setLayoutParams(layoutParams);
                }
            } catch (Throwable thrown) {
                // Reflective failures, and any other error while binding, leave unchanged through
                // rethrow.
                throw rethrow(thrown);
            }
        }

        @Override
        public int getItemCount() {
            return arrayadapter.size();
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static class StringListDialogItem extends RecyclerView.ViewHolder {
        public FrameLayout itemLayout;
        public TextView titleText;

        public StringListDialogItem(View view) {
            super(view);
            // Both ids must exist in mail_write_string_list_item_row, or findViewById returns null
            // and binding fails.
            titleText = (TextView) view.findViewById(R.id.string_list_item_title);
            itemLayout = (FrameLayout) view.findViewById(R.id.row_item_layout);
        }
    }

    public static class ListDialogAdapter extends RecyclerView.Adapter<ListDialogItem> {

        public Context context;
        /**
         * A new list holding the caller's own item objects, so the views that binding writes into
         * them are visible to the caller.
         */
        public ArrayList<SettingItemDialog.SettingItemContents> arrayadapter;

        public ListDialogAdapter(Context context, ArrayList<SettingItemDialog.SettingItemContents> settingItemContentsList) {
            this.arrayadapter = new ArrayList<>(settingItemContentsList);
            this.context = context;
        }

        @Override
        public ListDialogItem onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mail_write_dialog_item_row, parent, false);

            return new ListDialogItem(view);
        }

        @Override
        public void onBindViewHolder(ListDialogItem holder, int position) {
            try {
                // Setting Icon
                arrayadapter.get(position).setView(holder.itemView);
                // The setView call just above stores the row view on the item for the calls below
                // and for selectItem. Here holder.itemView is ListDialogItem's own field, the
                // setting view, not the ViewHolder's root.
                if(SettingItemDialog.SettingItemContents.getIcon(arrayadapter.get(position)) != null) {
                    SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position))
                            .setIcon(SettingItemDialog.SettingItemContents.getIcon(arrayadapter.get(position)));
                }

                // Setting SETTINGTYPE
                SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setType(arrayadapter.get(position).getType());

                // Setting MainText
                SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setMainText(arrayadapter.get(position).getMainText());

                // Setting Subtext
                SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setSubText(arrayadapter.get(position).getSubText());

                // Setting Info Text
                SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setInfoText(arrayadapter.get(position).getInfoText());

                // Setting Info Text
                SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setInfoText2(arrayadapter.get(position).getInfoText2());

                // Setting Checkbox Check
                if(SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).getType() == 12) {
                    // Type-12 rows copy checked to the view. A checked row also gets bold main
                    // text and an unchecked one the default face, the same styling selectItem
                    // applies.
                    SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setChecked(arrayadapter.get(position).isChecked());

                    // isChecked() is unboxed here, so a null checked throws NullPointerException.
                    if (arrayadapter.get(position).isChecked()) {
                        SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setMainTextColor((int) ThemeResources.getInstance()
                            .dispatch(148078, context, R.attr.listItemMainTextColor));
                        SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setChecked(true);
                        SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setMainTextTypeFace(Typeface.DEFAULT_BOLD);
                    } else {
                        SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setMainTextColor((int) ThemeResources.getInstance()
                            .dispatch(109450, context, R.attr.listItemMainTextColor));
                        SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setChecked(false);
                        SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).setMainTextTypeFace(Typeface.DEFAULT);
                    }
                }

                // Only type-11 rows receive the item's checkbox right margin.
                if(SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position)).getType() == 11) {
                    SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position))
                            .setCheckBoxRightMargin(SettingItemDialog.SettingItemContents.getCheckBoxRightMargin(arrayadapter.get(position)));
                }

                // A height of 0 or less leaves the inflated height; e.g. 56 at density 3.0 becomes
                // 168 pixels.
                if (arrayadapter.get(position).getHeight() > 0) {
                    ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();
                    float height = arrayadapter.get(position).getHeight();

                    short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffd002);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int codePoint = classStream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // Each class-name character has the key XOR its index subtracted.
                        classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    // A no-argument method, found by a name built from RandomSource2, is invoked
                    // on context to get the Resources for the conversion.
                    Method resourcesMethod = contextClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 52606)));
                    Object resources;
                    try {
                        resourcesMethod.setAccessible(true);
                        resources = resourcesMethod.invoke(context);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // The dp value is converted to pixels as a float, then truncated to an int.
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                                                                          ((Resources) resources).getDisplayMetrics());
                    holder.itemLayout.setLayoutParams(layoutParams);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public int getItemCount() {
            return arrayadapter.size();
        }

        /**
         * Returns the view stored at bind time, which is null for an item not yet bound.
         */
        public SettingItemViewForMailWrite getItemView(int position) {
            return SettingItemDialog.SettingItemContents.getViewOf(arrayadapter.get(position));
        }

        /**
         * Marks one row: the row at position gets the check and bold main text, and every other
         * row is unchecked with default text. A position outside 0 to count-1 unchecks all rows.
         * Each item must have been bound at least once, since it is reached only through its
         * stored view.
         */
        public void selectItem(int position) {
            for (int i = 0; i < getItemCount(); i++) {
                if (i == position) {
                    getItemView(i).setMainTextColor((int) ThemeResources.getInstance()
                        .dispatch(605176, context, R.attr.listItemMainTextColor));

                    getItemView(i).setChecked(true);
                    getItemView(i).setMainTextTypeFace(Typeface.DEFAULT_BOLD);

                } else {
                    getItemView(i).setMainTextColor((int) ThemeResources.getInstance()
                        .dispatch(128764, context, R.attr.listItemMainTextColor));

                    getItemView(i).setChecked(false);
                    getItemView(i).setMainTextTypeFace(Typeface.DEFAULT);
                }
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static class ListDialogItem extends RecyclerView.ViewHolder {
        /**
         * Hides RecyclerView.ViewHolder.itemView, so through a ListDialogItem reference itemView
         * is this SettingItemViewForMailWrite, not the inflated root.
         */
        public SettingItemViewForMailWrite itemView;
        public FrameLayout itemLayout;

        public ListDialogItem(View view) {
            super(view);
            // Null if the row layout lacks this id, which would make every bind fail.
            itemView = (SettingItemViewForMailWrite) view.findViewById(R.id.mail_write_setting_item_view);
            itemLayout = (FrameLayout) view.findViewById(R.id.row_item_layout);
        }
    }
}
