/*
 * Declares the callbacks a receiver list adapter calls on its host. Through them it reads views,
 * resources, sizes, limits and list or edit modes, and reports text input and row binding. Each
 * row binding receives a ReceiverHolder.
 */
package com.lansabex.mms.ui.mailcompose.receiveradd;

import android.content.res.Resources;
import android.text.InputFilter;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.mobeta.android.dslv.DragSortListView;

public interface ReceiverAdapterListener {
    void appendText(String text);

    void bindItemView(int key, ReceiverHolder receiverHolder);

    void clearInput();

    Resources getAppResources();

    DragSortListView getListView();

    int getSelectedPosition();

    Toast getToast();

    String getHolderText(ReceiverHolder holder);

    /**
     * Takes the changed text and the start and before values in the order
     * TextWatcher.onTextChanged reports them, along with the holder whose input changed.
     */
    void onItemTextChanged(CharSequence cs, int start, int before, ReceiverHolder buffer);

    int dpToPx(float dp);

    int getItemCount();

    WindowManager getWindowManager2();

    int getMaxLength();

    int getPaddingPx();

    TextView getHintView();

    int getMaxRecipientCount();

    int getEditMode();

    void setListMode(int mode);

    String getInputText();

    void setInputView(AutoCompleteTextView view);

    int getListMode();

    void setAutoCompleteView(AutoCompleteTextView view);

    InputFilter[] getInputFilters();
}
