/*
 * Header of the Q&A write screen, with a category label, a subject input and an attachment list.
 * The four-argument constructor stores the root view, a weak reference to the QnaWriteFragment and
 * the BoardItem model, and then calls handle. The setup cases inflate qna_write_header into this
 * view, record the root view's natural height, look up child views, schedule the keyboard, attach
 * listeners and copy the model into the views. Another case writes the subject and a qnaType
 * chosen from the label text back into a BoardItem. dispatchStatic gives listener classes the
 * attachment view, model, subject input and fragment.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.EditableAttachmentView;

import java.lang.ref.WeakReference;

public class QnaWriteHeaderView extends LinearLayout {

    public TextView tagView;
    public LinearLayout subjectLayout;
    public LinearLayout writeTagLayout;
    public int headerHeight;
    public EditText subjectInput;
    public EditableAttachmentView attachmentView;
    /**
     * Child views are looked up in rootView, not in this layout, so rootView must contain the
     * header views.
     */
    public View rootView;
    /**
     * Held weakly so the view does not keep the fragment alive; it reads as null once the fragment
     * is collected.
     */
    public WeakReference<QnaWriteFragment> listenerRef;
    public BoardItem model;

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        handle(637383, hasWindowFocus);
    }

    /**
     * The three standard constructors leave rootView, model and listenerRef null; the cases that
     * use them need the four-argument constructor.
     */
    public QnaWriteHeaderView(Context context) {
        super(context);
    }

    public QnaWriteHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public QnaWriteHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public QnaWriteHeaderView(Context context, View rootView, QnaWriteFragment listener, BoardItem model) {
        super(context, null);
        this.rootView = rootView;
        this.listenerRef = new WeakReference<>(listener);
        this.model = model;
        handle(598751);
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = headerHeight;
                break;
            case 2: {
                BoardItem item = (BoardItem) args[0];
                result = item;
                String tag = MDApp.GLOBAL_TAG;
                short hash = (short) (SeedGenerator.nextInt() ^ 0x60a6);
                short trigger = (short) (SeedGenerator.nextInt() ^ 0x5c91);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int idx = 0;
                while (stream.hasNext()) {
                    int cp = stream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    // Each code point is shifted by a DecodeTable entry, cycled by position,
                    // combined with the position times trigger plus hash.
                    chars[idx] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[idx % DecodeTable.table.length] ^ idx * trigger + hash));
                    idx++;
                }
                IMDLog.push(tag, new String(chars, 0, idx), 3);
                // The model's category is set from the label: the enhancement string gives 2, the
                // error string gives 3, and any other text gives 1.
                item.subject = subjectInput.getText().toString();
                String text = (String) tagView.getText();
                if (getResources().getString(R.string.support_qna_enhancement).equals(text)) {
                    item.qnaType = 2;
                    break;
                }
                if (getResources().getString(R.string.support_qna_error).equals(text)) {
                    item.qnaType = 3;
                    break;
                }
                item.qnaType = 1;
                break;
            }
            case 3: {
                BoardItem item = model;
                if (item != null) {
                    // A qnaType of 0 or below is raised to 1 before BoardManager turns it into the
                    // label text.
                    if (item.qnaType < 1) {
                        model.qnaType = 1;
                    }
                    tagView.setText((String) BoardManager.getInstance().dispatch(103027, Integer.valueOf(model.qnaType)));
                    // An empty or null subject leaves the input as it was.
                    if (!TextUtils.isEmpty(model.subject)) {
                        dispatch(218899, model.subject);
                    }
                }
                break;
            }
            case 4:
                // setAttachments here, whereas the setup case uses showAttachments and also
                // attaches the list and delete listeners.
                attachmentView.setAttachments(model.tasks);
                break;
            case 5: {
                View.OnClickListener listener = (View.OnClickListener) args[0];
                attachmentView.setAddClickListener(listener);
                break;
            }
            case 6: {
                String text = (String) args[0];
                tagView.setText(text);
                break;
            }
            case 7: {
                String text = (String) args[0];
                subjectInput.setText(text);
                break;
            }
            case 16: {
                WeakReference<QnaWriteFragment> ref = this.listenerRef;
                // Null both when no reference was set and when the fragment has been collected.
                result = ref != null ? (QnaWriteFragment) ref.get() : null;
                break;
            }
            case 17: {
                inflate(getContext(), R.layout.qna_write_header, this);
                // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the height is the root
                // view's unconstrained natural height.
                rootView.measure(0, 0);
                headerHeight = rootView.getMeasuredHeight();
                handle(32209);
                handle(457118);
                dispatch(25755);
                break;
            }
            case 18: {
                attachmentView.showAttachments(model.tasks);
                attachmentView.setShowListClickListener(new AttachmentClickListener(this));
                attachmentView.setDeleteClickListener(new AttachmentRemoveListener(this));
                dispatch(206020);
                break;
            }
            case 19: {
                writeTagLayout = ((LinearLayout) rootView.findViewById(R.id.write_tag_llayout));
                tagView = ((TextView) rootView.findViewById(R.id.select_tag));
                subjectLayout = ((LinearLayout) rootView.findViewById(R.id.layout_editor_subject));
                subjectInput = ((EditText) rootView.findViewById(R.id.editor_subject));
                // The private IME options are set only when the app's input mode is 0.
                if (AppSettings.getInstance().getInputMode() == 0) {
                    subjectInput.setPrivateImeOptions(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffb88f)));
                }
                // The keyboard step runs 200 ms later, after the view has had time to attach.
                subjectInput.postDelayed(new ShowKeyboardRunnable3(this), 200L);
                attachmentView = ((EditableAttachmentView) rootView.findViewById(R.id.editable_attach_parent));
                handle(482868);
                break;
            }
            case 20:
                tagView.setOnClickListener(new PassiveClickListener(this));
                subjectInput.addTextChangedListener(new EmptyTextWatcher(this));
                break;
            case 21:
                // Calls LinearLayout's method directly, because the override routes back into
                // handle and would otherwise loop.
                super.onWindowFocusChanged((Boolean) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /**
     * Lets listener classes read the view's fields without holding their own references; a
     * remainder with no case returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 8:
                result = ((QnaWriteHeaderView) args[0]).attachmentView;
                break;
            case 9:
                result = ((QnaWriteHeaderView) args[0]).model;
                break;
            case 10:
                result = ((QnaWriteHeaderView) args[0]).subjectInput;
                break;
            case 11:
                result = (QnaWriteFragment) ((QnaWriteHeaderView) args[0]).handle(386296);
                break;
            default:
                return null;
        }
        return result;
    }
}
