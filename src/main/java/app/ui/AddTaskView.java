/*
 * A small add-task widget that shows either a single add button or an inline editor with a title
 * field, cancel and save buttons, and clickable due-date and contact areas. Every public accessor
 * and setter goes through dispatchPrivate. It reduces an integer code modulo a divisor built from
 * KeySource.get() and runs the matching case. dispatchStatic does the same kind of routing for
 * outside callers that need a field read, a field write or a helper call on a given instance. One
 * case inflates the layout, finds the child views, creates the workers list and draft, and then
 * dispatches the listener wiring and two refreshes. The workers list and draft are the shared
 * state that the contact and due-date rendering cases read.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AddTaskView extends FrameLayout {
    /**
     * Visible only outside edit mode. It stays null until the setup case inflates the layout.
     */
    public LinearLayout addTaskButtonLayout;
    public FrameLayout contactLayout;
    public FrameLayout dueDateLayout;
    /**
     * The inline editor. Case 27 makes it visible only when edit is true.
     */
    public LinearLayout editTaskLayout;
    /**
     * Written by case 5 and read back through dispatchStatic case 12.
     */
    public EmailSender listener;
    /**
     * In the shown code this is reached only through dispatchStatic cases 9 and 14.
     */
    public int mode;
    public TextView saveButton;
    public EditText titleEdit;
    /**
     * Read and written only through dispatchStatic cases 11 and 16.
     */
    public String titleText;
    /**
     * Starts null. The setup case replaces it with an empty list. setWorkers then copies into that
     * same list, so the caller's list object is never kept.
     */
    public ArrayList<EmailAddressInfo> workers = null;
    /**
     * The setup case replaces this initial instance. Case 31 renders whatever pair is held here.
     */
    public StringPair2 draft = new StringPair2();
    public boolean editMode = false;
    public TextView cancelButton;

    /**
     * Casts whatever the selected case returns. A case that returns null gives null here.
     */
    public StringPair2 getDraft() {
        return (StringPair2) dispatchPrivate(238207);
    }

    public ArrayList<EmailAddressInfo> getWorkers() {
        return this.workers;
    }

    public void setDraft(StringPair2 draft) {
        dispatchPrivate(289713, draft);
    }

    /**
     * Sends both strings as two separate arguments. Case 4 is the case that wraps two strings into
     * a StringPair2.
     */
    public void setDraftValues(String duedate, String duetime) {
        dispatchPrivate(276838, duedate, duetime);
    }

    public void setListener(EmailSender listener) {
        dispatchPrivate(296153, listener);
    }

    /**
     * The varargs array is passed on as the same array, so args[0] in a case is the caller's first
     * argument.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    /**
     * Edits the list in place and then dispatches a refresh. The workers field must already hold
     * the list from setup, because it starts null. A null argument throws from addAll.
     */
    public void setWorkers(ArrayList<EmailAddressInfo> workers) {
        this.workers.clear();
        this.workers.addAll(workers);
        dispatchPrivate(515070);
    }

    /**
     * The target instance always travels in args[0]. Getter cases return a field. Setter cases
     * write args[1] through a cast. The remaining cases forward to dispatchPrivate on that
     * instance. Setter, forwarding and unmatched cases all return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        // Same divisor as dispatchPrivate. Java's % keeps the sign of code, so a negative code
        // yields zero or a negative remainder and never reaches these cases. If the XOR is zero, %
        // throws ArithmeticException.
        switch (code % (0x2d86ed1b ^ KeySource.get())) {
            case 7:
                result = ((AddTaskView) args[0]).saveButton;
                break;
            case 8:
                result = ((AddTaskView) args[0]).titleEdit;
                break;
            case 9:
                result = ((AddTaskView) args[0]).mode;
                break;
            case 10:
                result = ((AddTaskView) args[0]).draft;
                break;
            case 11:
                result = ((AddTaskView) args[0]).titleText;
                break;
            case 12:
                result = ((AddTaskView) args[0]).listener;
                break;
            // Unboxing cast: a null or non-Integer args[1] throws before mode is written.
            case 14:
                ((AddTaskView) args[0]).mode = (Integer) args[1];
                break;
            case 15:
                ((AddTaskView) args[0]).draft = (StringPair2) args[1];
                break;
            case 16:
                ((AddTaskView) args[0]).titleText = (String) args[1];
                break;
            case 17:
                ((AddTaskView) args[0]).dispatchPrivate(193165, (View) args[1]);
                break;
            // The primitive boolean is autoboxed again by the varargs call, so the receiving case
            // unboxes a Boolean.
            case 18:
                ((AddTaskView) args[0]).dispatchPrivate(148101, ((Boolean) args[1]).booleanValue());
                break;
            case 19:
                ((AddTaskView) args[0]).dispatchPrivate(579449, (View) args[1]);
                break;
            case 20:
                ((AddTaskView) args[0]).dispatchPrivate(515070);
                break;
            case 21:
                ((AddTaskView) args[0]).dispatchPrivate(334807);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * All three constructors end with the same dispatch. Whichever constructor Android picks, from
     * code or from XML inflation, the same setup runs after super.
     */
    public AddTaskView(Context context) {
        super(context);
        dispatchPrivate(405620);
    }

    public AddTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchPrivate(405620);
    }

    public AddTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchPrivate(405620);
    }

    /**
     * The whole switch sits in a try that passes any Throwable to sneakyThrow. Checked exceptions
     * from Class.forName, getMethod or invoke therefore reach callers unchanged and undeclared.
     */
    private Object dispatchPrivate(int code, Object... args) {
        try {
            switch (code % (0x2d86ed1b ^ KeySource.get())) {
                case 1:
                    return this.draft;
                // Stores the pair and then dispatches once more, so the display follows every
                // draft change.
                case 3:
                    this.draft = (StringPair2) args[0];
                    dispatchPrivate(334807);
                    return null;
                // Goes through the public setDraft, so two loose strings take the same path as an
                // external setDraft call.
                case 4:
                    setDraft(new StringPair2((String) args[0], (String) args[1]));
                    return null;
                case 5:
                    this.listener = (EmailSender) args[0];
                    return null;
                // Hides the soft keyboard for the view's window. A null view or null context skips
                // everything. The manager comes from a method found by reflection on a decoded
                // class and invoked on the context with one decoded string. Its result is used as
                // an InputMethodManager.
                case 25: {
                    View view = (View) args[0];
                    if (view != null) {
                        Context context = getContext();
                        if (context != null) {
                            // Each code point's value is lowered by twice argMask plus its index,
                            // then turned back into a code point to build the call's argument.
                            short argMask = (short) (ShiftSource.get() ^ 0x4430);
                            int[] argCodes = new int["".length()];
                            CodePointReader argReader = new CodePointReader("");
                            int argLength = 0;
                            while (argReader.hasNext()) {
                                int codePoint = argReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                argCodes[argLength] = codec.fromValue(codec.toValue(codePoint) - (argMask + argMask + argLength));
                                argLength++;
                            }
                            String argument = new String(argCodes, 0, argLength);
                            Class<?> targetClass = Class.forName(SystemCheckUtils.decodeString("",
                                    (short) (KeySource.get() ^ 0xffffc811), (short) (KeySource.get() ^ 0xffffd0e5)));
                            Class[] paramTypes = new Class[1];
                            short typeMask = (short) (OffsetSource.get() ^ 0x1d2e);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Here each value is raised by three times typeMask plus its
                                // index. This is the reverse direction of the argument loop.
                                typeCodes[typeLength] = codec.fromValue(typeMask + typeMask + typeMask + typeLength + codec.toValue(codePoint));
                                typeLength++;
                            }
                            paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                            Object[] invokeArgs = {argument};
                            Method method = targetClass.getMethod(ReflectionStrings.decodeShift("",
                                    (short) (MaskSource.get() ^ 0x2ffc)), paramTypes);
                            Object service;
                            try {
                                method.setAccessible(true);
                                service = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                    return null;
                }
                // Setup case. It gets a LayoutInflater through the same reflective pattern and
                // inflates the add-task layout into this view. It finds every child, then creates
                // workers and draft. Order matters: the later dispatches dereference these views
                // and read workers and draft, so those must exist first.
                case 26: {
                    Context context = getContext();
                    short argMask = (short) (BiasSource.get() ^ 0xffff8beb);
                    int[] argCodes = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLength = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Operator precedence: + binds tighter than ^. Each KeyTable entry, cycled
                        // by index, is XORed with (argMask + argMask + argLength), and the result
                        // is then added to value.
                        argCodes[argLength] = codec.fromValue((KeyTable.keys[argLength % KeyTable.keys.length] ^ argMask + argMask + argLength) + value);
                        argLength++;
                    }
                    String argument = new String(argCodes, 0, argLength);
                    Class<?> targetClass = Class.forName(StringDecoder.decode("",
                            (short) (ShiftSource.get() ^ 0x73db)));
                    Class[] paramTypes = {Class.forName(StringUnmasker.decode("",
                            (short) (SaltSource.get() ^ 0xffffd960), (short) (SaltSource.get() ^ 0xffffd052)))};
                    Object[] invokeArgs = {argument};
                    Method method = targetClass.getMethod(StringUnscrambler.decode("", (short) (BiasSource.get() ^ 0xffffd0e7),
                            (short) (BiasSource.get() ^ 0xffff9656)), paramTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // With a non-null root, inflate attaches the layout to this view and returns
                    // the root. The lookups below therefore search the whole widget.
                    View view = ((LayoutInflater) service).inflate(R.layout.layout_add_task_button, this);
                    this.addTaskButtonLayout = (LinearLayout) view.findViewById(R.id.layout_add_task_button);
                    this.editTaskLayout = (LinearLayout) view.findViewById(R.id.layout_edit_task_to_add);
                    dispatchPrivate(148101, false);
                    this.titleEdit = (EditText) view.findViewById(R.id.edit_task_title);
                    this.cancelButton = (TextView) view.findViewById(R.id.text_add_cancel);
                    this.saveButton = (TextView) view.findViewById(R.id.text_add_save);
                    this.dueDateLayout = (FrameLayout) view.findViewById(R.id.layout_add_task_duedate);
                    this.contactLayout = (FrameLayout) view.findViewById(R.id.layout_add_task_contact);
                    // 0 and 8 are View.VISIBLE and View.GONE. The due-date area shows only when
                    // project tasks are supported. Otherwise the weight spacer shows in its place.
                    this.dueDateLayout.setVisibility(MDApp.isSupportProjectTask() ? 0 : 8);
                    view.findViewById(R.id.view_weight).setVisibility(MDApp.isSupportProjectTask() ? 8 : 0);
                    // Fresh instances replace the field initialiser values. They are created
                    // before the refresh dispatches below read them.
                    this.workers = new ArrayList<>();
                    this.draft = new StringPair2();
                    dispatchPrivate(28);
                    dispatchPrivate(515070);
                    dispatchPrivate(334807);
                    return null;
                }
                // edit true shows the editor and hides the add button. false does the reverse.
                // Each layout is null-checked, so before inflation this does nothing.
                case 27: {
                    boolean edit = ((Boolean) args[0]).booleanValue();
                    if (this.addTaskButtonLayout != null) {
                        this.addTaskButtonLayout.setVisibility(edit ? 8 : 0);
                    }
                    if (this.editTaskLayout != null) {
                        this.editTaskLayout.setVisibility(edit ? 0 : 8);
                        return null;
                    }
                    return null;
                }
                // Every target view is dereferenced without a check, so this needs the setup
                // lookups to have run already.
                case 28:
                    this.addTaskButtonLayout.setOnClickListener(new ClearSearchClickListener(this));
                    this.cancelButton.setOnClickListener(new ClearTextClickListener3(this));
                    this.saveButton.setOnClickListener(new AddRouteClickListener(this));
                    this.contactLayout.setOnClickListener(new ActionClickListener21(this));
                    this.dueDateLayout.setOnClickListener(new ActionClickListener14(this));
                    this.titleEdit.setOnKeyListener(new EnterKeyListener2(this));
                    this.titleEdit.addTextChangedListener(new TaskTitleWatcher2(this));
                    return null;
                // Shows the soft keyboard for v with flags 0. It skips everything on a null view
                // or context. The target class name is built by its own loop rather than by a
                // decoder helper.
                case 29: {
                    View v = (View) args[0];
                    if (v != null) {
                        Context context = getContext();
                        if (context != null) {
                            short argMask = (short) (ShiftSource.get() ^ 0x3b);
                            short argStep = (short) (ShiftSource.get() ^ 0x6f6d);
                            int[] argCodes = new int["".length()];
                            CodePointReader argReader = new CodePointReader("");
                            int argLength = 0;
                            while (argReader.hasNext()) {
                                int codePoint = argReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                // Again + binds before ^. The argLength * argStep term makes the
                                // XOR operand grow by argStep at each position.
                                argCodes[argLength] = codec.fromValue((KeyTable.keys[argLength % KeyTable.keys.length] ^ argMask + argMask + argLength * argStep) + value);
                                argLength++;
                            }
                            String argument = new String(argCodes, 0, argLength);
                            short classMask = (short) (PadSource.get() ^ 0x3eb1);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classCodes[classLength] = codec.fromValue(classMask + classMask + classLength + codec.toValue(codePoint));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = new Class[1];
                            short typeMask = (short) (ShiftSource.get() ^ 0x63f8);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each value is lowered by three times typeMask plus the index.
                                typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeMask + typeMask + typeMask + typeLength));
                                typeLength++;
                            }
                            paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                            Object[] invokeArgs = {argument};
                            Method method = targetClass.getMethod(ReflectionStrings.decodeBase("",
                                    (short) (BiasSource.get() ^ 0xffff80d8), (short) (BiasSource.get() ^ 0xffff8d0e)), paramTypes);
                            Object service;
                            try {
                                method.setAccessible(true);
                                service = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((InputMethodManager) service).showSoftInput(v, 0);
                        }
                    }
                    return null;
                }
                // Renders the contact area from workers. With no workers, only the add-contact
                // prompt shows. With one or more, the list text shows the first worker's category.
                // A count text appears only when there are more. Example: three workers give the
                // first category plus task_worker_content formatted with 2.
                case 30: {
                    TextView addContactText = (TextView) this.contactLayout.findViewById(R.id.text_add_contact);
                    LinearLayout contactListLayout = (LinearLayout) this.contactLayout.findViewById(R.id.layout_add_contact_list);
                    TextView listText = (TextView) this.contactLayout.findViewById(R.id.text_add_contact_list);
                    TextView countText = (TextView) this.contactLayout.findViewById(R.id.text_add_contact_count);
                    boolean visible = this.workers != null && this.workers.size() > 0;
                    if (visible) {
                        // The buffer only ever holds the first worker's category. The others
                        // appear only as the count.
                        StringBuffer listString = new StringBuffer().append(this.workers.get(0).getCategory());
                        if (this.workers.size() > 1) {
                            countText.setVisibility(0);
                            // The Resources object comes from a no-argument method resolved by
                            // reflection and invoked on the application context, not on this
                            // view's context.
                            Context appContext = MDApp.getAppContext();
                            Class<?> targetClass = Class.forName(ReflectionStrings.decodeShiftSum("",
                                    (short) (MaskSource.get() ^ 0x4625), (short) (MaskSource.get() ^ 0x7a16)));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            short nameMask = (short) (OffsetSource.get() ^ 0x1147);
                            short nameOffset = (short) (OffsetSource.get() ^ 0x7945);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                nameCodes[nameLength] = codec.fromValue(nameMask + nameLength + codec.toValue(codePoint) - nameOffset);
                                nameLength++;
                            }
                            Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            countText.setText(((Resources) resources).getString(R.string.task_worker_content, Integer.valueOf(this.workers.size() - 1)));
                        } else {
                            countText.setVisibility(8);
                        }
                        listText.setText(listString.toString());
                    }
                    // These toggles run in both branches, so the prompt and the list never show
                    // together.
                    addContactText.setVisibility(visible ? 8 : 0);
                    contactListLayout.setVisibility(visible ? 0 : 8);
                    return null;
                }
                // Renders the due date from draft. The Boolean from draft.dispatch picks the
                // state. When it is true, only the label shows and the text is cleared. Otherwise
                // the text shows draft.toString() and the label hides.
                case 31: {
                    TextView dueDateLabelText = (TextView) this.dueDateLayout.findViewById(R.id.text_add_duedate);
                    TextView dueDateText = (TextView) this.dueDateLayout.findViewById(R.id.text_add_duedate_info);
                    boolean emptyDraft = ((Boolean) this.draft.dispatch(186705)).booleanValue();
                    if (!emptyDraft) {
                        dueDateText.setText(this.draft.toString());
                    } else {
                        dueDateText.setText("");
                    }
                    dueDateLabelText.setVisibility(emptyDraft ? 0 : 8);
                    dueDateText.setVisibility(emptyDraft ? 8 : 0);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the live list itself, so changes made by the caller show in the next contact render.
     */
    public static ArrayList workersOf(AddTaskView view) {
        return view.workers;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
