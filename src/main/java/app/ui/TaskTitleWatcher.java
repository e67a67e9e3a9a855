/*
 * Keeps a task title field within a maximum length and updates the related UI through the
 * fragment's dispatchStatic codes. One branch caps the text at owner.getMaxLength(), stores it,
 * shows a toast when it cuts, writes a count label and sets a fragment flag. The Editable branch
 * writes the stored text back into the field when they differ and enables or dims the confirm
 * action. The remaining branch does nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class TaskTitleWatcher implements TextWatcher {

    public final BaseSubTaskFragment owner;

    public TaskTitleWatcher(BaseSubTaskFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.handle(207002, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                  int after) {
        this.handle(26838, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before,
                              int count) {
        this.handle(506637, charSequence, start, before, count);
    }

    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }

    private Object handle(int operation, Object... args) {
        switch (operation % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 986: {
                Editable editable = (Editable) args[0];
                // Runs only when the stored text differs from the field and the fragment's flag
                // reads false.
                if (!((String) BaseSubTaskFragment.dispatchStatic(366976, owner)).equals(editable.toString()) && !(Boolean) BaseSubTaskFragment.dispatchStatic(25764, owner)) {
                    // setText calls this watcher again; the flag raised here and lowered after
                    // setSelection brackets that re-entry.
                    BaseSubTaskFragment.dispatchStatic(160966, owner, true);
                    ((EditText) BaseSubTaskFragment.dispatchStatic(263965, owner)).setText((String) BaseSubTaskFragment.dispatchStatic(366976, owner));
                    ((EditText) BaseSubTaskFragment.dispatchStatic(263965, owner)).setSelection((int) BaseSubTaskFragment.dispatchStatic(418479, owner));
                    BaseSubTaskFragment.dispatchStatic(160966, owner, false);

                    MenuItem confirm = ((Toolbar) BaseSubTaskFragment.dispatchStatic(624499, owner)).getMenu().findItem(R.id.actionbar_main_check);
                    // String.replace is literal, not a regex, so every occurrence of the decoded
                    // text is removed before the remaining length is checked.
                    String scrubbed = ((String) BaseSubTaskFragment.dispatchStatic(366976, owner)).replace(
                            BundleParser.decodeChars("#", (short) (KeySource.nextInt() ^ 0xFFFF9DC1),
                                    (short) (KeySource.nextInt() ^ 0xFFFFF6B1)),
                            "");
                    boolean hasContent = scrubbed.length() > 0;

                    if (hasContent) {
                        // An enabled item gets a fully opaque icon (255); a disabled one is dimmed
                        // to 50 of 255. mutate keeps the alpha change from affecting other users
                        // of the same drawable.
                        confirm.setEnabled(true);
                        if (confirm.getIcon() != null) {
                            confirm.getIcon().mutate().setAlpha(255);
                        }
                    } else {
                        confirm.setEnabled(false);
                        if (confirm.getIcon() != null) {
                            confirm.getIcon().mutate().setAlpha(50);
                        }
                    }
                }
                break;
            }
            case 1086: {
                CharSequence source = (CharSequence) args[0];
                int start = (Integer) args[1];
                int count = (Integer) args[2];
                int after = (Integer) args[3];
                // The arguments are read and nothing else happens.
                break;
            }
            case 4473: {
                CharSequence source = (CharSequence) args[0];
                int start = (Integer) args[1];
                int count = (Integer) args[2];
                int after = (Integer) args[3];
                // The whole update is skipped while the fragment's flag reads true.
                if (!(Boolean) BaseSubTaskFragment.dispatchStatic(25764, owner)) {
                    String currentText = source.toString();
                    // Example: with a maximum of 100 and 120 characters typed, the first 100 are
                    // kept, 100 is passed on as the length, and the toast is shown.
                    if (currentText.length() > owner.getMaxLength()) {
                        String truncated = null;
                        try {
                            truncated = currentText.substring(0, owner.getMaxLength());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        BaseSubTaskFragment.dispatchStatic(508616, owner, truncated.length());
                        BaseSubTaskFragment.dispatchStatic(57957, owner, truncated);
                        KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.task_sub_task_size_maximum, android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        // Text within the limit is stored whole.
                        BaseSubTaskFragment.dispatchStatic(57957, owner, source.toString());
                    }

                    // The label is built as stored length, then a decoded separator, then the
                    // maximum, each number formatted by countFormat.
                    String progress = owner.countFormat.format(((String) BaseSubTaskFragment.dispatchStatic(366976, owner)).length())
                            + BufferAndMathUtils.transformText("\u001C", (short) (MersenneRandom.nextInt() ^ 0x350D),
                            (short) (MersenneRandom.nextInt() ^ 0x63B4))
                            + owner.countFormat.format(owner.getMaxLength());
                    ((TextView) BaseSubTaskFragment.dispatchStatic(521486, owner)).setText(progress);

                    // The result is true when the stored text is not blank and either differs from
                    // the other stored value or that value is non-empty. It is also true whenever
                    // the third fragment flag is set.
                    if (!((String) BaseSubTaskFragment.dispatchStatic(366976, owner)).trim().isEmpty() &&
                            (!((String) BaseSubTaskFragment.dispatchStatic(366976, owner)).equals((String) BaseSubTaskFragment.dispatchStatic(379853, owner)) || !((String) BaseSubTaskFragment.dispatchStatic(379853, owner)).isEmpty()) ||
                            (Boolean) BaseSubTaskFragment.dispatchStatic(366972, owner)) {
                        BaseSubTaskFragment.dispatchStatic(392890, owner, true);
                    } else {
                        BaseSubTaskFragment.dispatchStatic(392890, owner, false);
                    }
                }
                break;
            }
        }
        return null;
    }
}
