/*
 * Builds one recipient row of a mail compose form: an auto-complete address field with a drag
 * handle, a remove button, a To/Cc/Bcc status badge, and clear, search and contact-search icons,
 * all inflated from a row layout in init. Callers attach adapters and listeners through thin
 * methods that forward to the edit text. The badge status (1 to 3) lives in mCurrentStatus and,
 * through setStatus, is written back into the bound EmailAddressInfo's source, while
 * setEmailAddressInfo loads that source into the badge. Focus changes swap which icons show and,
 * outside add mode, redraw the field from the stored address when focus leaves.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import app.ui.DensityUtil;
import app.ui.ThemeResources;

public class MailReceiverItemView extends LinearLayout {
    public ImageView mDragHandle;
    public ImageView mRemoveHandle;
    public RelativeLayout mReceiverStatusLayout;
    public TextView mReceiverStatusText;
    public AutoCompleteTextViewShowDropDownHeight mEditText;
    public ImageView mClearIcon;
    public ImageView mSearchIcon;
    public View mDivider1;
    public View mDivider2;
    public ImageView mSearchContactIcon;

    /**
     * Address currently bound to the row; setStatus writes its source and the focus listener
     * rebuilds the field text from it when focus leaves outside add mode.
     */
    public EmailAddressInfo mAddressInfo = null;
    /**
     * Recipient kind shown on the badge, kept within 1 to 3 by setStatus: 1 shows the To title, 2
     * the Cc title, 3 the Bcc title.
     */
    public int mCurrentStatus = 1;
    /**
     * Set only by setModeAddView; once true, losing focus no longer replaces typed text with the
     * stored address.
     */
    public boolean mIsAddMode = false;

    public MailReceiverItemView(Context context) {
        super(context);
        init(context, null);
    }

    public MailReceiverItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MailReceiverItemView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        init(context, attrs);
    }

    private SpannableString getEmailAddressInfoSpannableString(EmailAddressInfo addressInfo) {
        SpannableString s = new SpannableString(addressInfo.getCategory() + " " + addressInfo.getLabel());
        int start = addressInfo.getCategory().length() + 1;
        s.setSpan(new AbsoluteSizeSpan(13, true), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates the row layout into this view, so every findViewById below must run after this
        // line or it returns null.
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(R.layout.layout_receiver_list_row, this);

        // resource id
        mDragHandle = (ImageView) findViewById(R.id.drag_handle);
        mRemoveHandle = (ImageView) findViewById(R.id.remove_handle);
        mReceiverStatusLayout = (RelativeLayout) findViewById(R.id.layout_receiver_list_row_status_layout);
        mReceiverStatusText = (TextView) findViewById(R.id.layout_receiver_list_row_status_text);
        mEditText = (AutoCompleteTextViewShowDropDownHeight) findViewById(R.id.layout_receiver_list_row_input_address);
        mClearIcon = (ImageView) findViewById(R.id.layout_receiver_list_row_delete);
        mDivider1 = (View) findViewById(R.id.layout_receiver_list_row_divider_1);
        mSearchIcon = (ImageView) findViewById(R.id.layout_receiver_list_row_search);
        mDivider2 = (View) findViewById(R.id.layout_receiver_list_row_divider_2);
        mSearchContactIcon = (ImageView) findViewById(R.id.layout_receiver_list_row_search_contact);

        // The motion listener field is already assigned here because instance field initializers
        // run before the constructor body calls init, so a primary mouse press acts as a click on
        // these three icons.
        mRemoveHandle.setOnGenericMotionListener(mouseMotionListener);
        mClearIcon.setOnGenericMotionListener(mouseMotionListener);
        mSearchContactIcon.setOnGenericMotionListener(mouseMotionListener);

        // AutoCompleteTextView
        mEditText.setImeOptions(EditorInfo.IME_ACTION_NONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mEditText.setTextColor((int) ThemeResources.getInstance().dispatch(148078, getContext(), R.attr.listItemMainTextColor));
        mEditText.setDropDownAnchor(-1);
        mEditText.setDropDownVerticalOffset((int) DensityUtil.convertDensity(354093, 1.0d));
        InputFilter[] arrFilter = new InputFilter[1];
        arrFilter[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if ((end - start == 1) && (source.charAt(start) == ' ')) {
                    return source;
                } else {
                    return null;
                }
            }
        };
        mEditText.setFilters(arrFilter);

        // When the drag handle is showing, focus toggles the clear and remove icons through
        // setButtonLayout; when focus leaves outside add mode, the field is reset to the formatted
        // stored address, discarding any partial edit.
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (mDragHandle.getVisibility() == View.VISIBLE) {
                    setButtonLayout(hasFocus);
                }
                if (!hasFocus && !mIsAddMode) {
                    setText(getEmailAddressInfoSpannableString(mAddressInfo));
                }
            }
        });

        // Applies the initial status 1 so the badge shows its To title and colour before any
        // address is bound.
        setStatus(mCurrentStatus);
        // Tapping the badge cycles the status; setStatusClickListener replaces this default
        // handler rather than adding to it.
        mReceiverStatusLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNextStatus();
            }
        });
        mClearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also reaches any TextWatcher registered through
                // addTextChangedListener.
                mEditText.setText("");
            }
        });
        mSearchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires the search action so the listener registered through
                // setOnEditorActionListener handles it as if it came from the keyboard.
                mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
        });

        mDragHandle.setImageResource(R.drawable.ic_arrange_nor);
        mClearIcon.setImageResource(R.drawable.ic_search_delete_nor);
        mSearchIcon.setImageResource(R.drawable.ic_sub_search);
        mSearchContactIcon.setImageResource(R.drawable.mail_ic_contact_nor);
        mRemoveHandle.setContentDescription(getResources().getString(R.string.btn_deletion));
        mClearIcon.setContentDescription(getResources().getString(R.string.btn_deletion));
        mSearchContactIcon.setContentDescription(getResources().getString(R.string.mail_view_text_to_add));
    }

    /**
     * Overridden so the key listener is attached to the edit text instead of this container row.
     */
    @Override
    public void setOnKeyListener(OnKeyListener l) {
        mEditText.setOnKeyListener(l);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        mEditText.setOnItemClickListener(l);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        mEditText.setOnEditorActionListener(l);
    }

    /**
     * Triggers the editor-action listener with IME_ACTION_NONE, letting callers run the same
     * handling a keyboard action would.
     */
    public void editTextOnEditorAction() {
        mEditText.onEditorAction(EditorInfo.IME_ACTION_NONE);
    }

    /**
     * Clears focus at once, then hides the soft keyboard 150 ms later on the edit text's message
     * queue; any exception there is logged rather than thrown.
     */
    public void clearEditViewFocus() {
        mEditText.clearFocus();
        mEditText.postDelayed(new Runnable() {
            public void run() {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                }
            }
        }, 150);
    }

    /**
     * Drops and re-enables focus, then after 150 ms requests focus and shows the soft keyboard;
     * requestFocusOnEditText does the same at once, without the delay or the exception guard.
     */
    public void setEditViewFocus() {
        mEditText.clearFocus();
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.postDelayed(new Runnable() {
            public void run() {
                try {
                    mEditText.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mEditText, 0);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                }
            }
        }, 150);
    }

    public void requestFocusOnEditText() {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    public ListAdapter getAdapter() {
        return mEditText.getAdapter();
    }

    public void setEmailAddressInfo(EmailAddressInfo addressInfo) {
        setEmailAddressInfo(addressInfo, true);
    }

    /**
     * Keeps the passed address as the bound one and shows it; its source becomes the status. With
     * modifyRuntimeStatus false the badge keeps showing mCurrentStatus, so an address with source
     * 2 can sit under a badge still showing status 1. A source outside 1 to 3 leaves the status
     * untouched.
     */
    public void setEmailAddressInfo(EmailAddressInfo addressInfo, boolean modifyRuntimeStatus) {
        mAddressInfo = addressInfo;

        mEditText.setText(getEmailAddressInfoSpannableString(mAddressInfo));
        setStatus(addressInfo.getSource(), modifyRuntimeStatus);
    }

    public void setFrontMargin(boolean isMax) {
        if (isMax) {
            mDragHandle.setVisibility(View.GONE);
        } else {
            mDragHandle.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the row to its add-entry form: handles and dividers hidden, contact search shown,
     * the clear icon only when text exists, and the focus listener no longer restoring stored
     * text.
     */
    public void setModeAddView() {
        mDragHandle.setVisibility(View.GONE);
        mRemoveHandle.setVisibility(View.GONE);
        if (mEditText.getText() != null && mEditText.getText().length() > 0) {
            mClearIcon.setVisibility(View.VISIBLE);
        } else {
            mClearIcon.setVisibility(View.GONE);
        }
        mDivider1.setVisibility(View.GONE);
        mDivider2.setVisibility(View.GONE);
        mSearchContactIcon.setVisibility(View.VISIBLE);
        mIsAddMode = true;
    }

    public void setRemoveClickListener(View.OnClickListener listener) {
        mRemoveHandle.setOnClickListener(listener);
    }

    public void setContactSearchClickListener(View.OnClickListener listener) {
        mSearchContactIcon.setOnClickListener(listener);
    }

    /**
     * Replaces the default cycling handler set in init, so the caller must call changeNextStatus
     * itself if cycling is still wanted.
     */
    public void setStatusClickListener(View.OnClickListener listener) {
        mReceiverStatusLayout.setOnClickListener(listener);
    }

    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        mEditText.setAdapter(adapter);
    }

    public void setVisibleClearIcon(boolean isVisible) {
        if (isVisible) {
            mClearIcon.setVisibility(View.VISIBLE);
        } else {
            mClearIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Cycles 1 to 2 to 3 and back to 1 through setStatus, which also updates the bound address's
     * source, and returns the new status.
     */
    public int changeNextStatus() {
        switch (mCurrentStatus) {
        case 1:
            setStatus(2);
            break;
        case 2:
            setStatus(3);
            break;
        case 3:
            setStatus(1);
            break;
        }
        return mCurrentStatus;
    }

    /**
     * Reached only while the drag handle is visible: gaining focus hides the remove handle and
     * shows the clear icon only if there is text, losing focus does the reverse.
     */
    private void setButtonLayout(boolean isSelected) {
        if (isSelected) {
            if (mEditText.getText() != null && mEditText.getText().length() > 0) {
                mClearIcon.setVisibility(View.VISIBLE);
            } else {
                mClearIcon.setVisibility(View.GONE);
            }
            mDivider1.setVisibility(View.GONE);
            mRemoveHandle.setVisibility(View.GONE);
        } else {
            mClearIcon.setVisibility(View.GONE);
            mDivider1.setVisibility(View.GONE);
            mRemoveHandle.setVisibility(View.VISIBLE);
        }
    }

    public void setNullInfo() {
        mEditText.setText("");
    }

    public void setStatus(int status) {
        setStatus(status, true);
    }

    /**
     * Values outside 1 to 3 return before anything changes. The address source gets the passed
     * status even when modifyRuntimeStatus is false, while the badge text and colour follow
     * mCurrentStatus: with mCurrentStatus 1, setStatus(3, false) stores 3 on the address but the
     * badge still shows the To title.
     */
    public void setStatus(int status, boolean modifyRuntimeStatus) {
        int statusTextColor = 0;

        if (status <= 0 || status >= 4) {
            return;
        }

        if (modifyRuntimeStatus) {
            mCurrentStatus = status;
        }

        if (mAddressInfo != null) {
            mAddressInfo.setSource(status);
        }

        switch (mCurrentStatus) {
        case 1:
            mReceiverStatusText.setText(R.string.mail_receiver_add_title_to);
            statusTextColor = (int) ThemeResources.getInstance().dispatch(51508, getContext(), R.attr.primaryBlue);
            break;
        case 2:
            mReceiverStatusText.setText(R.string.mail_receiver_add_title_cc);
            statusTextColor = (int) ThemeResources.getInstance().dispatch(502168, getContext(), R.attr.mailReceiveTypeCCBackground);
            break;
        case 3:
            mReceiverStatusText.setText(R.string.mail_receiver_add_title_bcc);
            statusTextColor = (int) ThemeResources.getInstance().dispatch(476416, getContext(), R.attr.inputfieldLine);
            break;
        }

        mReceiverStatusText.setTextColor(statusTextColor);
        // The cast below requires this resource to inflate as a GradientDrawable; its 1 dip border
        // is coloured to match the status text.
        mReceiverStatusText.setBackgroundResource(R.drawable.mail_write_rounded_rect);

        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, MDApp.getAppContext().getResources().getDisplayMetrics());
        ((GradientDrawable) mReceiverStatusText.getBackground()).setStroke(strokeWidth, statusTextColor);
    }

    public int getStatus() {
        return mCurrentStatus;
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    public View getDragHandle() {
        return mDragHandle;
    }

    public View getRemoveHandle() {
        return mRemoveHandle;
    }

    /**
     * Returns the plain characters, so the label size span from getEmailAddressInfoSpannableString
     * is dropped.
     */
    public String getText() {
        return mEditText.getText().toString();
    }

    public boolean isPerformingCompletion() {
        return mEditText.isPerformingCompletion();
    }

    /**
     * Exceptions from showing the drop-down are logged instead of thrown.
     */
    public void showDropDown() {
        try {
            mEditText.showDropDown();
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
        }
    }

    // treats a primary mouse button press as a click
    public final View.OnGenericMotionListener mouseMotionListener = new View.OnGenericMotionListener() {
        @Override
        public boolean onGenericMotion(View v, MotionEvent event) {
            // Only a press carrying the primary button is consumed; other buttons and motion
            // events return false so the view's normal handling continues.
            if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
                if ((event.getButtonState() & MotionEvent.BUTTON_PRIMARY) != 0) {
                    v.performClick();
                    return true;
                }
            }
            return false;
        }
    };
}
