/*
 * Keeps a QuickResponseFragment's edit field under six lines and ties a menu item, fetched with
 * handleStaticAction 6447, to whether the field has text. One four-argument branch records the
 * text before a change. The Editable branch restores that text if the field reached six lines. The
 * other four-argument branch colours the item's title blue and enables the item when there is
 * text, or colours it grey and disables it when the field is empty.
 */
package app.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import com.lansabex.mms.ui.R;

public class MultiLineTextWatcher implements TextWatcher {
    /**
     * Text as it stood before the latest change, recorded by the 1086 branch. It starts empty, so
     * if the very first edit reaches six lines, the field is cleared.
     */
    public String lastText;

    public final QuickResponseFragment holder;

    public Object dispatch(int i, Object... args) { return handleTextChange(i, args); }
    public MultiLineTextWatcher(QuickResponseFragment holder) { this.holder = holder; this.lastText=""; }

    private Object handleTextChange(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 986:
                    Editable s = (Editable) args[0];
                    // At six or more lines the field is reset to lastText and the cursor moves to
                    // the end. For example, pasting text that wraps to seven lines undoes the
                    // whole paste. The setText call fires this watcher again with lastText.
                    if (holder.editText.getLineCount() >= 6) {
                        holder.editText.setText(lastText);
                        holder.editText.setSelection(holder.editText.length());
                    }
                    break;
                case 1086:
                    CharSequence s1 = (CharSequence) args[0];
                    int start = (Integer) args[1];
                    int count = (Integer) args[2];
                    int after = (Integer) args[3];
                    // Saves the whole pre-change text for the restore branch above.
                    lastText = s1.toString();
                    break;
                case 4473:
                        CharSequence s2 = (CharSequence) args[0];
                        int start2 = (Integer) args[1];
                        int count2 = (Integer) args[2];
                        int after2 = (Integer) args[3];
                        // Emptiness is judged on the new text s2, where any character counts,
                        // spaces included. The title is copied into a new SpannableString with one
                        // colour span over its full length, taken from the primaryBlue or
                        // listItemHintTextColor theme attribute through ThemeResources. The item
                        // is then enabled only when text is present.
                        boolean hasText = s2.toString().length() > 0;
                        if (hasText) {
                            CharSequence originalSave = ((MenuItem) QuickResponseFragment.handleStaticAction(6447, holder)).getTitle();
                            SpannableString mySaveTitle = new SpannableString(originalSave);
                            int blueColor = (Integer) ThemeResources.getInstance().dispatch(373408, holder.getContext(), R.attr.primaryBlue);
                            mySaveTitle.setSpan(new ForegroundColorSpan(blueColor), 0, mySaveTitle.length(), 0);
                            ((MenuItem) QuickResponseFragment.handleStaticAction(6447, holder)).setTitle(mySaveTitle);
                        } else {
                            CharSequence originalSave = ((MenuItem) QuickResponseFragment.handleStaticAction(6447, holder)).getTitle();
                            SpannableString mySaveTitle = new SpannableString(originalSave);
                            int grayColor = (Integer) ThemeResources.getInstance().dispatch(444226, holder.getContext(), R.attr.listItemHintTextColor);
                            mySaveTitle.setSpan(new ForegroundColorSpan(grayColor), 0, mySaveTitle.length(), 0);
                            ((MenuItem) QuickResponseFragment.handleStaticAction(6447, holder)).setTitle(mySaveTitle);
                        }
                        ((MenuItem) QuickResponseFragment.handleStaticAction(6447, holder)).setEnabled(hasText);
                    break;
            }
            return null;
        }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
            handleTextChange(319935, s, start, count, after);
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            handleTextChange(335862, s, start, count, after);
        }
        @Override
        public void afterTextChanged(Editable s) {
            handleTextChange(200564, s);
        }
    }
