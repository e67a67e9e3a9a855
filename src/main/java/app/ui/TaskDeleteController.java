/*
 * Builds and shows a confirmation bottom sheet for deleting tasks, and starts the background
 * deletion. When neither MDApp nor AppSettings reports project-task support, deleteTasks goes
 * straight to an AsyncTask on the thread pool; otherwise it stores the subtask choice in
 * deleteOptions and builds the dialog. showDeleteDialog reads its strings from Resources obtained
 * by reflective calls on a context. It fills the body from buildDeleteMessage, shows a
 * notification checkbox row when shouldShowNotificationOption allows, and attaches confirm and
 * cancel listeners that each hold this controller. Integer action codes passed to dispatch,
 * dispatchPrivate2 and the static dispatchAccessor carry calls between this class, those listeners
 * and the MailDeleteDialog superclass.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Asks for confirmation and deletes tasks.
 */
public class TaskDeleteController extends MailDeleteDialog {
	/**
	 * Set once by the constructor; nothing in this class reads it.
	 */
	public ScheduleRepository callback;
	/**
	 * Holds the include-subtask choice for the current dialog. Each startDelete call replaces it,
	 * it stays null when deletion skips the dialog, and dispatchAccessor returns it to callers
	 * that hold the controller.
	 */
	public ViewState2 deleteOptions;

    /**
     * Any dispatch code other than the reduced 33 goes to MailDeleteDialog, so the contexts
     * requested later through dispatch come from the superclass set up with this view.
     */
    public TaskDeleteController(View view, ScheduleRepository callback) {
		super(view);
		this.callback = callback;
	}

    /**
     * The dialog is skipped only when both support checks are false; deletion then starts at once
     * with forceDeleteUnsharedTasks false. If either check is true, the user confirms first, and
     * any Throwable raised while building the dialog propagates.
     */
    public void deleteTasks(final ArrayList<TaskReport> al, final boolean includeSubtask) throws Throwable {
        if (!MDApp.isSupportProjectTask() && !AppSettings.getInstance().isProjectTaskSupported()) {
            deleteTasksAsync(al, includeSubtask, false);
            return;
        }
        startDelete(al, includeSubtask);
    }

    /**
     * Each call makes a new TaskDeleteTask because an AsyncTask instance runs only once.
     * THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead of queuing behind them
     * on the default serial executor.
     */
    public void deleteTasksAsync(final ArrayList<TaskReport> al, boolean includeSubtask, boolean forceDeleteUnsharedTasks) {
        TaskDeleteTask del = new TaskDeleteTask(this, al, includeSubtask, forceDeleteUnsharedTasks);
        del.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

    /**
     * Every action code goes through dispatchPrivate2, so outside callers and this class share one
     * routing path.
     */
    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchPrivate2(action, args);
    }

    /**
     * A new ViewState2 is made for each dialog so an earlier choice does not carry over; its
     * expanded flag records includeSubtask.
     */
    private void startDelete(final ArrayList<TaskReport> al, boolean includeSubtask) throws Throwable {
        deleteOptions = new ViewState2();
        deleteOptions.expanded = includeSubtask;
        showDeleteDialog(al);
    }

    /**
     * Steps run in a fixed order: inflate the content, style the checkbox, read the button and
     * title text, set the message, show or hide the notification row, attach the cancel and
     * confirm handlers, then pass the dialog to dispatch action 14. A null or empty al still
     * works: buildDeleteMessage returns the base message and the notification row stays hidden.
     */
    public void showDeleteDialog(final ArrayList<TaskReport> al) throws Throwable {
        final MessageBottomSheetFragment dlg =
                MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);

        // The content is inflated with a null root, so it is not attached to any parent until it
        // is handed to the dialog below.
        View view = View.inflate((Context) dispatch(521483), R.layout.layout_dialog_delete_task_content, null);

        TextView mailLayout = (TextView) view.findViewById(R.id.text_delete_task_content);

        // The label and checkbox are looked up inside this row, so hiding the row hides both of
        // them.
        LinearLayout sendMailToAssigneeLayout = (LinearLayout) view.findViewById(R.id.layout_send_notification_mail_to_assignee);
        TextView sendMailToAssigneeText = (TextView) sendMailToAssigneeLayout.findViewById(R.id.text_send_notification_mail);

        CheckBox sendMailCheckbox = (CheckBox) sendMailToAssigneeLayout.findViewById(R.id.checkbox_send_notification_mail);
        Context context = (Context) dispatch(321905);
        // Class and method names are decoded at runtime and called by reflection
        short drawableKey = (short) (SaltSource.get() ^ 0x2368);
        // Each character comes from its code point shifted down by drawableKey plus the
        // character's index. drawableClassLength counts the characters written, and only that many
        // form the class name.
        int[] drawableClassCodes = new int["".length()];
        CodePointReader drawableClassReader = new CodePointReader("");
        int drawableClassLength = 0;
        while (drawableClassReader.hasNext()) {
            int codePoint = drawableClassReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            drawableClassCodes[drawableClassLength] = shifter.encode(shifter.decode(codePoint) - (drawableKey + drawableClassLength));
            drawableClassLength++;
        }
        // The method is looked up with a single int parameter, given the drawable resource id, and
        // invoked on the context from dispatch; its result is cast to Drawable.
        Class<?> drawableSource = Class.forName(new String(drawableClassCodes, 0, drawableClassLength));
        Class[] drawableParamTypes = {int.class};
        Object[] drawableArgs = {R.drawable.drawable_md_radio_button_toggle};
        Method drawableGetter = drawableSource.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x13d0)), drawableParamTypes);
        Object drawable;
        // setAccessible is called before invoke. An InvocationTargetException is unwrapped so the
        // caller sees the exception thrown by the target method itself; every reflective call
        // below follows the same pattern.
        try {
            drawableGetter.setAccessible(true);
            drawable = drawableGetter.invoke(context, drawableArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The toggle drawable replaces the checkbox's default button image.
        sendMailCheckbox.setButtonDrawable((Drawable) drawable);

        // From here on, each label is read through the application context from MDApp rather than
        // the context returned by dispatch.
        Context appContext = MDApp.getAppContext();
        // okKey and okStep set the shift for each character: the index times okStep, XOR okKey.
        short okKey = (short) (RandomSource.probeIntSize() ^ 0xffffa5de);
        short okStep = (short) (RandomSource.probeIntSize() ^ 0xfffffbf6);
        int[] okClassCodes = new int["".length()];
        CodePointReader okClassReader = new CodePointReader("");
        int okClassLength = 0;
        while (okClassReader.hasNext()) {
            int codePoint = okClassReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            okClassCodes[okClassLength] = shifter.encode(shifter.decode(codePoint) - (okClassLength * okStep ^ okKey));
            okClassLength++;
        }
        Class<?> okSource = Class.forName(new String(okClassCodes, 0, okClassLength));
        Class[] okParamTypes = new Class[0];
        Object[] okArgs = new Object[0];
        // The method found here takes no arguments; it is invoked on the app context and its
        // result is used as Resources.
        Method okResourcesGetter = okSource.getMethod(JniAccessBridge.unscrambleNameUnsafe("", (short) (SeedGenerator.nextInt() ^ 0xacb)), okParamTypes);
        Object okResources;
        try {
            okResourcesGetter.setAccessible(true);
            okResources = okResourcesGetter.invoke(appContext, okArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // okBtnStr and titleStr are both read from task_delete_confirm, so both places they are
        // passed show the same text.
        String okBtnStr = ((Resources) okResources).getString(R.string.task_delete_confirm);

        Context titleContext = MDApp.getAppContext();
        short titleKey = (short) (SaltSource.get() ^ 0x8da);
        int[] titleClassCodes = new int["".length()];
        CodePointReader titleClassReader = new CodePointReader("");
        int titleClassLength = 0;
        while (titleClassReader.hasNext()) {
            int codePoint = titleClassReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Because + binds before ^, the shift is KEY[i % KEY.length] ^ (titleKey + i). For
            // example, at index 2 it is KEY[2] ^ (titleKey + 2).
            titleClassCodes[titleClassLength] = shifter.encode(shifter.decode(codePoint) - (KeyTable.KEY[titleClassLength % KeyTable.KEY.length] ^ titleKey + titleClassLength));
            titleClassLength++;
        }
        Class<?> titleSource = Class.forName(new String(titleClassCodes, 0, titleClassLength));
        Class[] titleParamTypes = new Class[0];
        Object[] titleArgs = new Object[0];
        Method titleResourcesGetter = titleSource.getMethod(TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x64ab)), titleParamTypes);
        Object titleResources;
        try {
            titleResourcesGetter.setAccessible(true);
            titleResources = titleResourcesGetter.invoke(titleContext, titleArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String titleStr = ((Resources) titleResources).getString(R.string.task_delete_confirm);

        // The message is set on the inflated text view before that view is passed to the dialog
        // with action 405781.
        dlg.dispatch(77460, okBtnStr);
        String mailContent = buildDeleteMessage(al);
        mailLayout.setText(mailContent);
        dlg.dispatch(405781, view);

        // A hidden row is GONE rather than INVISIBLE, so it takes up no space in the layout.
        boolean isVisible = shouldShowNotificationOption(al);
        sendMailToAssigneeLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        // The row label depends only on the first task. The null and size checks guard get(0),
        // although shouldShowNotificationOption has already returned false for those cases.
        if (isVisible) {
            if (al != null && al.size() > 0) {
                // This calls dispatchPrivate2 directly rather than through dispatch, with the
                // first task as args[0]; the cast expects the handling branch to return a String.
                String noti = (String) dispatchPrivate2(521511, al.get(0));
                sendMailToAssigneeText.setText(noti);
            }
            // The row listener receives this controller and the same checkbox that the confirm
            // listener gets later.
            sendMailToAssigneeLayout.setOnClickListener(new CheckToggleClickListener3(this, sendMailCheckbox));
        }

        Context cancelContext = MDApp.getAppContext();
        short cancelKey = (short) (SaltSource.get() ^ 0x6394);
        int[] cancelClassCodes = new int["".length()];
        CodePointReader cancelClassReader = new CodePointReader("");
        int cancelClassLength = 0;
        while (cancelClassReader.hasNext()) {
            int codePoint = cancelClassReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Here the shift is added rather than subtracted: cancelKey plus the index plus the
            // decoded code point.
            cancelClassCodes[cancelClassLength] = shifter.encode(cancelKey + cancelClassLength + shifter.decode(codePoint));
            cancelClassLength++;
        }
        Class<?> cancelSource = Class.forName(new String(cancelClassCodes, 0, cancelClassLength));
        Class[] cancelParamTypes = new Class[0];
        Object[] cancelArgs = new Object[0];
        Method cancelResourcesGetter = cancelSource.getMethod(BundleParser.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x7c7b),
                (short) (SeedGenerator.nextInt() ^ 0x8f9)), cancelParamTypes);
        Object cancelResources;
        try {
            cancelResourcesGetter.setAccessible(true);
            cancelResources = cancelResourcesGetter.invoke(cancelContext, cancelArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // The cancel label and an ActivityBackClickListener3 holding this controller are passed
        // together in a single action call.
        dlg.dispatch(64571,
                ((Resources) cancelResources).getString(R.string.btn_cancel),
                new ActivityBackClickListener3(this));

        // The confirm listener gets the same task list and checkbox, so it can read the checkbox
        // state at the moment the user confirms.
        dlg.dispatch(521677, titleStr,
                new ConfirmClickListener23(this, al, sendMailCheckbox));
        // The dialog is passed to this controller's dispatch only after every label, view and
        // listener has been set.
        dlg.dispatch(161135, 1);
        dispatch(14, dlg);
    }

    /**
     * The action is reduced modulo 0x2d86ed1b XOR RuntimeState.initCachedValue(). Code 33 builds
     * the notification label for a TaskReport, and every other code goes to
     * MailDeleteDialog.dispatch with the reduced code, not the original action.
     */
    private Object dispatchPrivate2(int action, Object... args) {
        try {
            int code = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 33:
                    {
                        TaskReport task = (TaskReport) args[0];
                        // Two chained invoke calls fetch a settings object from the task and then
                        // a String value from that object.
                        P2pSettings settings = (P2pSettings) task.invoke(70855);
                        String value = (String) settings.invoke(624489);
                        IConfigApp config = IConfigApp.getInstance();
                        // For each character, keyKey plus the index is subtracted and keyOffset is
                        // added back.
                        short keyKey = (short) (RuntimeState.initCachedValue() ^ 0xffff87fe);
                        short keyOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffe2c1);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            keyCodes[keyLength] = shifter.encode(shifter.decode(codePoint) - (keyKey + keyLength) + keyOffset);
                            keyLength++;
                        }
                        String message;
                        // If the value equals the config string whose key is built above, the
                        // assignee-only text is used; otherwise the assignor-and-assignee text is
                        // used.
                        if (value.equals(config.getString(new String(keyCodes, 0, keyLength)))) {
                            Context context = (Context) dispatch(193145);
                            Class<?> source = Class.forName(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x1e55),
                                    (short) (SlotStore.loadSeed32() ^ 0x77bc)));
                            Class[] paramTypes = {int.class};
                            Object[] stringArgs = {R.string.task_delete_send_notification_mail_to_assignee};
                            short nameKey = (short) (SaltSource.get() ^ 0x7408);
                            short nameOffset = (short) (SaltSource.get() ^ 0x6517);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                nameCodes[nameLength] = shifter.encode(nameKey + nameLength + shifter.decode(codePoint) + nameOffset);
                                nameLength++;
                            }
                            Method stringGetter = source.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object result;
                            try {
                                stringGetter.setAccessible(true);
                                result = stringGetter.invoke(context, stringArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            message = (String) result;
                        } else {
                            // Both branches find a getter with one int parameter and invoke it on
                            // a context from dispatch. They differ only in the resource id and in
                            // the character shift used for the method name.
                            Context context = (Context) dispatch(238211);
                            Class<?> source = Class.forName(IoUtils.unscrambleText("",
                                    (short) (SlotStore.loadSeed32() ^ 0x599a)));
                            Class[] paramTypes = {int.class};
                            Object[] stringArgs = {R.string.task_delete_send_notification_mail_to_assignor_and_assignee};
                            short nameKey = (short) (RandomSource2.nextInt2() ^ 0xffffc087);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                // The shift is (nameKey ^ i) added to each decoded code point; the
                                // parentheses make the XOR run before the addition.
                                nameCodes[nameLength] = shifter.encode((nameKey ^ nameLength) + shifter.decode(codePoint));
                                nameLength++;
                            }
                            Method stringGetter = source.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object result;
                            try {
                                stringGetter.setAccessible(true);
                                result = stringGetter.invoke(context, stringArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            message = (String) result;
                        }
                        return message;
                    }
                default:
                    return super.dispatch(code, args);
            }
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException so this line compiles as a throw,
            // while at run time the original Throwable, checked or not, propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static entry point for callers that hold a controller, passed as args[0]. Reduced codes 26
     * and 28 both return deleteOptions, 27 and 31 return a Context from the controller's dispatch,
     * 29 forwards a String argument and 30 forwards a bare action. Any other code returns null and
     * has no effect.
     */
    public static Object dispatchAccessor(int action, Object... args) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 26:
                {
                    TaskDeleteController that = (TaskDeleteController) args[0];
                    result = that.deleteOptions;
                }
                break;
            case 27:
                {
                    TaskDeleteController that = (TaskDeleteController) args[0];
                    result = (Context) that.dispatch(540797);
                }
                break;
            case 28:
                {
                    TaskDeleteController that = (TaskDeleteController) args[0];
                    result = that.deleteOptions;
                }
                break;
            case 29:
                {
                    TaskDeleteController that = (TaskDeleteController) args[0];
                    // args[1] must be a String, or the cast throws ClassCastException.
                    that.dispatch(251097, (String) args[1]);
                }
                break;
            case 30:
                {
                    TaskDeleteController that = (TaskDeleteController) args[0];
                    that.dispatch(630933);
                }
                break;
            case 31:
                {
                    TaskDeleteController that = (TaskDeleteController) args[0];
                    result = (Context) that.dispatch(57947);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Starts from task_delete_confirm_message. With project-task support, which is checked here
     * only through MDApp, unlike in deleteTasks, the first task decides the wording; without it,
     * the wording depends only on how many tasks there are.
     */
    private String buildDeleteMessage(ArrayList<TaskReport> tasksToDelete) throws Throwable {
        Context appContext = MDApp.getAppContext();
        short baseKey = (short) (RandomSource.probeIntSize() ^ 0xffff8758);
        int[] baseClassCodes = new int["".length()];
        CodePointReader baseClassReader = new CodePointReader("");
        int baseClassLength = 0;
        while (baseClassReader.hasNext()) {
            int codePoint = baseClassReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            baseClassCodes[baseClassLength] = shifter.encode((baseKey ^ baseClassLength) + shifter.decode(codePoint));
            baseClassLength++;
        }
        Class<?> baseSource = Class.forName(new String(baseClassCodes, 0, baseClassLength));
        Class[] baseParamTypes = new Class[0];
        Object[] baseArgs = new Object[0];
        Method baseResourcesGetter = baseSource.getMethod(KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffcb00)), baseParamTypes);
        Object baseResources;
        try {
            baseResourcesGetter.setAccessible(true);
            baseResources = baseResourcesGetter.invoke(appContext, baseArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String newBaseMessage = ((Resources) baseResources).getString(R.string.task_delete_confirm_message);
        // A null or empty list returns here, before get(0) is reached below.
        if (tasksToDelete == null || tasksToDelete.size() == 0) {
            return newBaseMessage;
        }
		// Only the first task is examined, even when several tasks are being deleted.
		if (MDApp.isSupportProjectTask()) {
			TaskReport taskToDelete = tasksToDelete.get(0);
			P2pSettings relatedTaskFirst = (P2pSettings) taskToDelete.invoke(579457);
			String valueFirst = (String) relatedTaskFirst.invoke(122325);
			IConfigApp config = IConfigApp.getInstance();

			String message;
			// The assignor text is chosen only when the first task's value matches the configured
			// string and the task has at least one worker; otherwise the popup text is used.
			if (valueFirst.equals(config.getString(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffea62)))) && taskToDelete.getWorkerInfos().size() > 0) {
				Context context = (Context) dispatch(618053);
				Class<?> assignorSource = Class.forName(SystemCheckUtils.decodeString("",
						(short) (RandomSource2.nextInt2() ^ 0xffffa3c7), (short) (RandomSource2.nextInt2() ^ 0xffffe92b)));
				Class[] assignorParamTypes = {int.class};
				Object[] assignorArgs = {R.string.task_delete_message_assignor};
				Method assignorGetter = assignorSource.getMethod(JniAccessBridge.unscrambleNameUnsafe("", (short) (RandomSource2.nextInt2() ^ 0xffff99dc)), assignorParamTypes);
				Object assignorText;
				try {
					assignorGetter.setAccessible(true);
					assignorText = assignorGetter.invoke(context, assignorArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				message = (String) assignorText;
			} else {
				Context context = (Context) dispatch(366971);
				short popupClassKey = (short) (RandomSource.probeIntSize() ^ 0xfffff2dd);
				int[] popupClassCodes = new int["".length()];
				CodePointReader popupClassReader = new CodePointReader("");
				int popupClassLength = 0;
				while (popupClassReader.hasNext()) {
					int codePoint = popupClassReader.next();
					CharShifter shifter = CharShifter.of(codePoint);
					popupClassCodes[popupClassLength] = shifter.encode(shifter.decode(codePoint) - (KeyTable.KEY[popupClassLength % KeyTable.KEY.length] ^ popupClassKey + popupClassLength));
					popupClassLength++;
				}
				Class<?> popupSource = Class.forName(new String(popupClassCodes, 0, popupClassLength));
				Class[] popupParamTypes = {int.class};
				Object[] popupArgs = {R.string.task_delete_popup};
				short popupNameKey = (short) (MaskSource.get() ^ 0xffffbdd0);
				int[] popupNameCodes = new int["".length()];
				CodePointReader popupNameReader = new CodePointReader("");
				int popupNameLength = 0;
				while (popupNameReader.hasNext()) {
					int codePoint = popupNameReader.next();
					CharShifter shifter = CharShifter.of(codePoint);
					int decoded = shifter.decode(codePoint);
					// Because + binds before ^, the shift is KEY[i % KEY.length] ^ (2 *
					// popupNameKey + i), and it is added to the decoded code point.
					popupNameCodes[popupNameLength] = shifter.encode((KeyTable.KEY[popupNameLength % KeyTable.KEY.length] ^ popupNameKey + popupNameKey + popupNameLength) + decoded);
					popupNameLength++;
				}
				Method popupGetter = popupSource.getMethod(new String(popupNameCodes, 0, popupNameLength), popupParamTypes);
				Object popupText;
				try {
					popupGetter.setAccessible(true);
					popupText = popupGetter.invoke(context, popupArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				message = (String) popupText;
			}

			// Subtask wording is appended only when the first task's extraH is null or empty,
			// which TextUtils.isEmpty treats the same way; otherwise the chosen text is returned
			// alone.
			if (TextUtils.isEmpty(taskToDelete.extraH)) {
				StringBuilder builder = new StringBuilder().append(message);
				short extraKey = (short) (SlotStore.loadSeed32() ^ 0x525a);
				int[] extraCodes = new int["".length()];
				CodePointReader extraReader = new CodePointReader("");
				int extraLength = 0;
				while (extraReader.hasNext()) {
					int codePoint = extraReader.next();
					CharShifter shifter = CharShifter.of(codePoint);
					extraCodes[extraLength] = shifter.encode(extraKey + extraLength + shifter.decode(codePoint));
					extraLength++;
				}
				// builder and messageBuilder are the same StringBuilder, because append returns
				// its receiver. The result is the message, then the string built by the loop, then
				// the subtask text.
				StringBuilder messageBuilder = builder.append(new String(extraCodes, 0, extraLength));
				Context subtaskContext = (Context) dispatch(463541);
				short subtaskClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffcab0);
				short subtaskClassStep = (short) (RandomSource.probeIntSize() ^ 0xffff96c7);
				int[] subtaskClassCodes = new int["".length()];
				CodePointReader subtaskClassReader = new CodePointReader("");
				int subtaskClassLength = 0;
				while (subtaskClassReader.hasNext()) {
					int codePoint = subtaskClassReader.next();
					CharShifter shifter = CharShifter.of(codePoint);
					// Multiplication binds first, so the shift is (i * subtaskClassStep) ^
					// subtaskClassKey, and it is added to the decoded code point.
					subtaskClassCodes[subtaskClassLength] = shifter.encode((subtaskClassLength * subtaskClassStep ^ subtaskClassKey) + shifter.decode(codePoint));
					subtaskClassLength++;
				}
				Class<?> subtaskSource = Class.forName(new String(subtaskClassCodes, 0, subtaskClassLength));
				Class[] subtaskParamTypes = {int.class};
				Object[] subtaskArgs = {R.string.task_delete_message_include_subtask};
				short subtaskNameKey = (short) (MaskSource.get() ^ 0xffffaf22);
				short subtaskNameOffset = (short) (MaskSource.get() ^ 0xfffff53f);
				int[] subtaskNameCodes = new int["".length()];
				CodePointReader subtaskNameReader = new CodePointReader("");
				int subtaskNameLength = 0;
				while (subtaskNameReader.hasNext()) {
					int codePoint = subtaskNameReader.next();
					CharShifter shifter = CharShifter.of(codePoint);
					// subtaskNameKey plus the index, and then subtaskNameOffset, are both
					// subtracted from each decoded code point.
					subtaskNameCodes[subtaskNameLength] = shifter.encode(shifter.decode(codePoint) - (subtaskNameKey + subtaskNameLength) - subtaskNameOffset);
					subtaskNameLength++;
				}
				Method subtaskGetter = subtaskSource.getMethod(new String(subtaskNameCodes, 0, subtaskNameLength), subtaskParamTypes);
				Object subtaskText;
				try {
					subtaskGetter.setAccessible(true);
					subtaskText = subtaskGetter.invoke(subtaskContext, subtaskArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				return messageBuilder.append((String) subtaskText).toString();
			} else 
				return message;
		} else {
            // More than one task gets the multi-task message with the list size as its format
            // argument; for example, three tasks fill the message with 3. A single task gets the
            // plain confirm message.
            if (tasksToDelete.size() > 1) {
                Context multiContext = MDApp.getAppContext();
                Class<?> multiSource = Class.forName(JniAccessBridge.unscrambleLabel("",
                        (short) (SeedGenerator.nextInt() ^ 0x63a), (short) (SeedGenerator.nextInt() ^ 0x122d)));
                Class[] multiParamTypes = new Class[0];
                Object[] multiArgs = new Object[0];
                short multiNameKey = (short) (SlotStore.loadSeed32() ^ 0x67e1);
                int[] multiNameCodes = new int["".length()];
                CodePointReader multiNameReader = new CodePointReader("");
                int multiNameLength = 0;
                while (multiNameReader.hasNext()) {
                    int codePoint = multiNameReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // The shift is 2 * multiNameKey + i, added to each decoded code point.
                    multiNameCodes[multiNameLength] = shifter.encode(multiNameKey + multiNameKey + multiNameLength + shifter.decode(codePoint));
                    multiNameLength++;
                }
                Method multiResourcesGetter = multiSource.getMethod(new String(multiNameCodes, 0, multiNameLength), multiParamTypes);
                Object multiResources;
                try {
                    multiResourcesGetter.setAccessible(true);
                    multiResources = multiResourcesGetter.invoke(multiContext, multiArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) multiResources)
                        .getString(R.string.multi_task_delete_confirm_message, Integer.valueOf(tasksToDelete.size()));
            } else {
                Context singleContext = MDApp.getAppContext();
                Class<?> singleSource = Class.forName(ObfuscatedStrings3.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0x3714)));
                Class[] singleParamTypes = new Class[0];
                Object[] singleArgs = new Object[0];
                short singleNameKey = (short) (RandomSource.probeIntSize() ^ 0xffffe831);
                short singleNameStep = (short) (RandomSource.probeIntSize() ^ 0xfffff8d8);
                int[] singleNameCodes = new int["".length()];
                CodePointReader singleNameReader = new CodePointReader("");
                int singleNameLength = 0;
                while (singleNameReader.hasNext()) {
                    int codePoint = singleNameReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Because + binds before ^, the shift KEY[i % KEY.length] ^ (i *
                    // singleNameStep + singleNameKey) is subtracted from each decoded code point.
                    singleNameCodes[singleNameLength] = shifter.encode(shifter.decode(codePoint) - (KeyTable.KEY[singleNameLength % KeyTable.KEY.length] ^ singleNameLength * singleNameStep + singleNameKey));
                    singleNameLength++;
                }
                Method singleResourcesGetter = singleSource.getMethod(new String(singleNameCodes, 0, singleNameLength), singleParamTypes);
                Object singleResources;
                try {
                    singleResourcesGetter.setAccessible(true);
                    singleResources = singleResourcesGetter.invoke(singleContext, singleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) singleResources).getString(R.string.task_delete_confirm_message);
            }
        }
    }

	/**
	 * Returns true only with MDApp project-task support and a non-empty list whose first task has
	 * at least one worker. The short-circuit order keeps get(0) from running on a null or empty
	 * list.
	 */
	private boolean shouldShowNotificationOption(ArrayList<TaskReport> tasksToDelete)
	{
		return MDApp.isSupportProjectTask() && tasksToDelete != null && tasksToDelete.size() != 0 && tasksToDelete.get(0).getWorkerInfos().size() > 0;
	}

	/**
	 * The unchecked generic cast lets a checked Throwable leave a method that does not declare it.
	 * The cast is erased, so no ClassCastException occurs, and the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
