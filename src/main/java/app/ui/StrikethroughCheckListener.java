/*
 * Handles a toggle of a task checkbox. If the adapter's check on the item's report fails, it
 * reverts the box and shows a message built from two string resources through reflected calls on
 * the app context. Otherwise it strikes through or restores the title and reports the new checked
 * state to the adapter's selection listener. Any throwable is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StrikethroughCheckListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Supplies the permission check and the selection listener, through a static call and a field.
     */
    public final TaskListAdapter2 owner;
    /**
     * Supplies the report object, fetched through dispatch with two different selectors.
     */
    public final TaskViewHolder itemRef;
    public final CheckBox   checkBox;
    public final TextView   titleView;

    public Object dispatch(int selector, Object... params)
    {
        return handleCheckChanged(selector, params);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        handleCheckChanged(589738, buttonView, isChecked);
    }

    public StrikethroughCheckListener(TaskListAdapter2 adapter, TaskViewHolder item, CheckBox checkBox, TextView textView)
    {
        owner = adapter;
        itemRef = item;
        this.checkBox = checkBox;
        titleView = textView;
    }

    private Object handleCheckChanged(int selector, Object... params)
    {
        try
        {
            // Only remainder 3880 acts. Any other selector returns null.
            switch (selector % (0x2d86ed1b ^ DispatchKey.value()))
            {
                case 3880:
                {
                    CompoundButton buttonView2 = (CompoundButton)params[0];
                    boolean isChecked2 = (boolean)params[1];

                    // A false result means the toggle is refused.
                    if (!(boolean)TaskListAdapter2.dispatchStatic(444275, owner, (TaskReport)itemRef.dispatch(115932)))
                    {
                        // Reverting changes the checked state, so CompoundButton calls this
                        // listener again with the reverted value and the check runs once more.
                        checkBox.setChecked(!isChecked2);
                        MailListCallback listener = owner.selectionListener;
                        Context messageContext = MDApp.getAppContext();
                        Context labelContext = MDApp.getAppContext();

                        // 리플렉션으로 권한 없음 메시지 문자열 구성
                        Class<?> targetClass = Class.forName(StringDecoder.decodeWithSalt("",
                                (short)(XorSource.value() ^ 0xffffa6fe), (short)(XorSource.value() ^ 0xffffebc8)));
                        // The method looked up takes a single int, here the edit label resource
                        // id.
                        Class[] labelTypes = {int.class};
                        Object[] labelArgs = {R.string.task_detail_menu_edit};
                        short nameKey = (short)(SaltSource.value() ^ 0x14b3);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext())
                        {
                            int codePoint = nameReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is shifted up by twice the key plus its index.
                            nameChars[nameLength] = mapper.fromInt(nameKey + nameKey + nameLength + mapper.toInt(codePoint));
                            nameLength++;
                        }
                        // getMethod finds only public methods, inherited ones included.
                        Method labelMethod = targetClass.getMethod(new String(nameChars, 0, nameLength), labelTypes);
                        Object label;
                        try
                        {
                            labelMethod.setAccessible(true);
                            // Called on the app context. The result is cast to String below.
                            label = labelMethod.invoke(labelContext, labelArgs);
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                        // The label becomes the single format argument for the message.
                        Object[] formatArgs = {(String)label};

                        short classKey = (short)(OffsetSource.value() ^ 0xffff847c);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext())
                        {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is shifted down by three times the key plus its
                            // index.
                            classChars[classLength] = mapper.fromInt(mapper.toInt(codePoint) - (classKey + classKey + classKey + classLength));
                            classLength++;
                        }
                        Class<?> messageClass = Class.forName(new String(classChars, 0, classLength));
                        // This lookup takes a resource id and an Object[] of format arguments.
                        Class[] messageTypes = {int.class, Object[].class};
                        Object[] messageArgs = {R.string.do_not_have_the_authority, formatArgs};
                        Method messageMethod = messageClass.getMethod(NameDecoder.decode("", (short)(XorSource.value() ^ 0xffff9009),
                                (short)(XorSource.value() ^ 0xffffe7c4)), messageTypes);
                        Object message;
                        try
                        {
                            messageMethod.setAccessible(true);
                            message = messageMethod.invoke(messageContext, messageArgs);
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                        // The formatted message goes to the adapter's selection listener for
                        // display.
                        listener.showMessage((String)message);
                    }
                    else
                    {
                        if (isChecked2)
                        {
                            // The strike covers the whole text. Flags of 0 apply no span-specific
                            // behavior.
                            SpannableString spannable = new SpannableString(titleView.getText());
                            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), 0);
                            titleView.setText(spannable);
                        }
                        else
                        {
                            // toString drops every span, so this restores plain text.
                            titleView.setText(titleView.getText().toString());
                        }

                        // Reports the report object, fetched with a different selector from the
                        // check above, together with the new state.
                        owner.selectionListener.setItemSelected((TaskReport)itemRef.dispatch(244692), isChecked2);
                    }

                    break;
                }
            }
        }
        catch (Throwable coreVar)
        {
            // Rethrows without wrapping, so reflection's checked exceptions propagate from
            // onCheckedChanged.
            throw rethrow(coreVar);
        }

        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
