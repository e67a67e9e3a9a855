/*
 * Runs one attachment request at a time. It builds a task from the attachment, hands it to a new
 * HttpRequester, then posts the outcome as a message to a handler bound to a Looper obtained by
 * reflection. runStep holds the steps: case 2 is the full flow, which builds the task, runs the
 * request, reports a value and then clears session and currentTask. Case 1 marks the in-flight
 * task active and signals its session, and acts only while both are set. dispatchStatic exposes
 * the pending callback and a shared instance that is created the first time it is requested.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class MessageDispatcher
{
    /**
     * Set only during case 2, between building the task and the final cleanup. Case 1 changes its
     * active flag.
     */
    public ViewState3       currentTask;
    /**
     * Stored by case 2 and not cleared afterwards, so dispatchStatic case 5 can still return it
     * after the request ends.
     */
    public ResultCallback5       pendingCallback;
    /**
     * A fresh requester is created for each case 2 run and set back to null when that run
     * finishes.
     */
    public HttpRequester     session;

    /**
     * Assigned once in the constructor. Every progress message from case 8 is posted here.
     */
    public final Handler handler;

    public Object dispatch(int selector, Object... params)
    {
        return runStep(selector, params);
    }

    /**
     * Resolves a class and a no-argument method by names built from code points, invokes that
     * method statically and takes the result as the Looper for the handler.
     */
    public MessageDispatcher()
    {
        try
        {
            // 리플렉션으로 Looper 획득
            short classKey = (short)(KeySource.value() ^ 0xffffd0db);
            // The output array is sized from the source length, since each input code point yields
            // exactly one output code point.
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext())
            {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is shifted up by the key plus its index. For example, the
                // character at index 2 gains the key plus 2.
                classChars[classLength] = mapper.fromInt(classKey + classLength + mapper.toInt(codePoint));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            // Empty parameter types, so only a method with no parameters matches.
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short)(KeySource.value() ^ 0xffffb80b);
            short methodStep = (short)(KeySource.value() ^ 0xffffb4b8);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext())
            {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                methodChars[methodLength] = mapper.fromInt((methodLength * methodStep ^ methodKey) + mapper.toInt(codePoint));
                methodLength++;
            }
            Method getterMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), paramTypes);
            Object looperObj;
            try
            {
                // getDeclaredMethod can return a non-public method, so access is opened before the
                // call.
                getterMethod.setAccessible(true);
                // A null receiver works only because the target method is static.
                looperObj = getterMethod.invoke(null, args);
            }
            catch (InvocationTargetException e)
            {
                // Unwraps the reflection wrapper so the caller sees the method's own exception.
                throw e.getCause();
            }
            // A result that is not a Looper throws ClassCastException, which is rethrown below.
            Looper looper = (Looper)looperObj;
            handler = new ResultHandler7(this, looper);
        }
        catch (Throwable t)
        {
            // Rethrows any throwable, checked ones included, without wrapping it, so the
            // constructor needs no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * The argument is ignored. This behaves exactly like the no-argument constructor.
     */
    public MessageDispatcher(ResultHandler7 marker)
    {
        this();
    }

    private Object runStep(int selector, Object... params)
    {

        Object result = null;

        switch (selector % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 1:
            {
                // Outside a running request, either field is null, so the step does nothing.
                // Setting active here makes case 2 skip reporting the task total.
                if (null != session)
                {
                    if (null != currentTask)
                    {
                        currentTask.active = true;
                        session.dispatch(366967);
                    }
                }
                break;
            }
            case 2:
            {
                BaseAttachment attachMail = (BaseAttachment)params[0];
                ResultCallback5 listener = (ResultCallback5)params[1];

                // The tag and the request label are used only as prefixes in the debug log lines
                // below.
                String tag = TextDecoder.decode("", (short)(MaskSource.value() ^ 0x745f));
                short labelKey = (short)(KeySource.value() ^ 0xffffc4ed);
                short labelStep = (short)(KeySource.value() ^ 0xffffe344);
                int[] labelChars = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasNext())
                {
                    int codePoint = labelReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    labelChars[labelLength] = mapper.fromInt(mapper.toInt(codePoint) - (KeyTable.values[labelLength % KeyTable.values.length] ^ labelLength * labelStep + labelKey));
                    labelLength++;
                }
                String requestLabel = new String(labelChars, 0, labelLength);

                // Stored before the request starts, so other code can read it through
                // dispatchStatic while the request runs.
                pendingCallback = listener;

                attachMail.onCancel();

                JSONObject domainObj = null;
                try
                {
                    // A note that is not valid JSON throws into the catch block, which leaves
                    // domainObj null.
                    domainObj = new JSONObject(attachMail.note);

                    // When the owner check passes, the JSON is updated with the detail and written
                    // back to note. The Boolean result of that update is discarded.
                    if ((boolean)ConfigHelper.handleConfig(360533, attachMail.owner))
                    {
                        ((Boolean)ConfigHelper.handleConfig(148077, domainObj, attachMail.detail)).booleanValue();
                        attachMail.note = domainObj.toString();
                    }

                    short activeKey = (short)(ShiftSource.value() ^ 0x58d4);
                    short activeStep = (short)(ShiftSource.value() ^ 0x85d);
                    int[] activeChars = new int["".length()];
                    CodePointReader activeReader = new CodePointReader("");
                    int activeLength = 0;
                    while (activeReader.hasNext())
                    {
                        int codePoint = activeReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        activeChars[activeLength] = mapper.fromInt(mapper.toInt(codePoint) - (activeKey + activeLength) + activeStep);
                        activeLength++;
                    }
                    String activeValue = new String(activeChars, 0, activeLength);

                    // Logging happens only when this config value equals the string built just
                    // above.
                    IConfigApp instance = IConfigApp.getInstance();

                    short configKey = (short)(OffsetSource.value() ^ 0xffff96e8);
                    short configStep = (short)(OffsetSource.value() ^ 0xffff9c6e);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext())
                    {
                        int codePoint = configReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        configChars[configLength] = mapper.fromInt(configKey + configLength + mapper.toInt(codePoint) - configStep);
                        configLength++;
                    }
                    String configName = new String(configChars, 0, configLength);

                    if (activeValue.equals(instance.getValue(configName)))
                    {
                        String serverName = attachMail.owner;
                        String address = attachMail.extra;
                        // Logs the request label followed by address/server.
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(requestLabel).append(address).append('/').append(serverName).toString(), 3);
                        // toString(4) indents by four spaces and can throw JSONException, which
                        // goes to the catch block.
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(tag).append(domainObj.toString(4)).toString(), 3);
                    }
                }
                catch (Exception e)
                {
                    // 처리 중 예외 발생 시 오류 로그
                    short errorKey = (short)(XorSource.value() ^ 0xffffac37);
                    short errorStep = (short)(XorSource.value() ^ 0xffffad3d);
                    int[] errorChars = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext())
                    {
                        int codePoint = errorReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        errorChars[errorLength] = mapper.fromInt(errorKey + errorLength + mapper.toInt(codePoint) + errorStep);
                        errorLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(errorChars, 0, errorLength), 2);
                }

                // domainObj is assigned as soon as parsing succeeds, so selected is set even if a
                // later config or logging step threw.
                if (domainObj != null)
                {
                    attachMail.selected = true;
                }
                // Passes the attachment and handler, the two arguments the task-building case
                // reads.
                currentTask = (ViewState3) runStep(12882, attachMail,  handler);

                session = new HttpRequester();
                session.dispatch(283277);

                // A zero code is reported as zero. For any other code the task total is reported,
                // unless case 1 marked the task active first. For example, code 5 with a total of
                // 40 and no activation reports 40.
                int errCode = (int) session.dispatch(521482, currentTask, new PathNode());
                if (errCode == 0)
                {
                    runStep(334784, errCode);
                }
                else
                {
                    if (currentTask != null && !currentTask.active)
                    {

                        runStep(334784, currentTask.total);
                    }
                }

                // Clearing both fields makes a later case 1 call a no-op.
                session = null;
                currentTask = null;
                break;
            }
            case 6:
            {
                BaseAttachment attachMail = (BaseAttachment)params[0];
                Object taskKey = params[1];

                // Builds the task under this instance's lock and copies the attachment's request
                // fields into it.
                synchronized (this)
                {
                    ViewState3 task = new ViewState3();

                    task.session = attachMail;
                    // Each task gets its own RequestRunner.
                    task.listener = new RequestRunner();
                    // The second argument must be a Handler, or the cast throws.
                    task.handler = (Handler)taskKey;

                    // 요청 데이터 설정
                    task.subtitle = attachMail.extra;
                    task.title = attachMail.note;
                    task.startIndex = attachMail.size;
                    task.count = attachMail.count;
                    task.message = attachMail.body;
                    task.loading = attachMail.enabled;
                    result = task;
                }

                break;
            }
            case 8:
            {
                int percent = (int)params[0];

                // 메시지 구성 및 전송
                Message message = handler.obtainMessage(0);
                Bundle data = new Bundle();

                short keyOffset = (short)(ShiftSource.value() ^ 0x5e69);
                short keyStep = (short)(ShiftSource.value() ^ 0x1e70);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext())
                {
                    int codePoint = keyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted down by the offset plus its index, then by the
                    // step.
                    keyChars[keyLength] = mapper.fromInt(mapper.toInt(codePoint) - (keyOffset + keyLength) - keyStep);
                    keyLength++;
                }
                String key = new String(keyChars, 0, keyLength);

                short valueKey = (short)(OffsetSource.value() ^ 0xffffc58e);
                short valueStep = (short)(OffsetSource.value() ^ 0xffffbde6);
                int[] valueChars = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueLength = 0;
                while (valueReader.hasNext())
                {
                    int codePoint = valueReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.toInt(codePoint);
                    // Each offset mixes a KeyTable entry, cycled by index, with twice the key plus
                    // the index times the step.
                    valueChars[valueLength] = mapper.fromInt((KeyTable.values[valueLength % KeyTable.values.length] ^ valueKey + valueKey + valueLength * valueStep) + decoded);
                    valueLength++;
                }
                String strValue = new String(valueChars, 0, valueLength);

                data.putString(key, strValue);

                // The reported number goes under a second key in the same bundle.
                data.putInt(LabelDecoder.decode("", (short)(ShiftSource.value() ^ 0x414f)), percent);
                message.setData(data);
                // The message is handled on the thread of the Looper obtained in the constructor.
                handler.sendMessage(message);
                break;
            }
        }

        return result;
    }

    public static Object getSharedState(int selector, Object... params) { return dispatchStatic(selector, params); }

    public static Object dispatchStatic(int selector, Object... params)
    {
        Object result;
        // Case 5 expects a MessageDispatcher at params[0]. Case 7 returns the holder's instance,
        // which class initialization creates only once, even under concurrent first calls.
        switch (selector % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 5:
                result = ((MessageDispatcher)params[0]).pendingCallback;
                break;
            case 7:
                result = DispatcherHolder.instance;
                break;
            default:
                // Unknown remainders return null without reading any parameter.
                return null;
        }
        return result;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave the method without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    // Holds the one shared dispatcher, made on first use.
    static class DispatcherHolder
    {
        static final MessageDispatcher instance = new MessageDispatcher();
    }

}
