/*
 * Builds and drives a settings screen for collecting and sending application logs, with a switch
 * for writing logs to a file and an entry that opens a send dialog. Every public entry point, and
 * the three constructors, passes an integer event id into one private dispatcher, which picks a
 * branch from the remainder of that id after division by a runtime divisor. The branches share the
 * view's fields: inflated child views, a presenter, a loading view, a message handler and the
 * hosting fragment. Dialog texts are fetched by calling, through reflection on the view's context,
 * a method whose class and method names are assembled from code points at run time. Dialogs can
 * only be shown after a fragment has been supplied, because they are attached through that
 * fragment's manager.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.SettingItemView;
import com.lansabex.mms.ui.view.SettingTitleView;
import com.lansabex.mms.ui.workmanager.ClearLogFileWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A frame layout that owns the log settings rows and implements Dispatcher3, so other objects can
 * send it event ids through dispatch as well as through the named methods.
 */
public class SendLogView extends FrameLayout implements Dispatcher3 {

    /**
     * Row that opens the send-log dialog; the branches that change the file-logging state enable
     * it exactly when file logging is on, or enable it outright when the switch row is hidden.
     */
    public SettingItemView sendLogItem;
    /**
     * Switch row mirroring whether logs are written to a file; it is hidden (visibility 8,
     * View.GONE) for external apps or when file logging is controlled by the web service.
     */
    public SettingItemView writeLogToFileItem;
    /**
     * Created in the inflation branch from the view's context; the dispatcher's branches only ever
     * hide it.
     */
    public LoadingView loadingView;
    /**
     * Looked up from the inflated layout and may be null, which is why the branch that shows it
     * checks for null first.
     */
    public SettingTitleView titleView;
    /**
     * Created with this view as its second argument, so the helper can call back into the view
     * through its dispatch entry point.
     */
    public ServiceDeskHelper presenter;
    /**
     * Field initialisers run after the FrameLayout super constructor but before each constructor's
     * dispatch call, so the handler already exists when inflation runs; the dispatcher still
     * null-checks it before removing message 19.
     */
    public Handler handler = new SendLogHandler(this);
    /**
     * Set only through the dispatcher's fragment branch from args[0]; both dialog branches and the
     * result-dialog branch dereference it, so it must be set before any dialog is requested.
     */
    public Fragment fragment;

    /**
     * Sends a fixed id to the dispatcher and ignores the return value.
     */
    public void showTitle() {
        dispatchEvent(257527);
    }

    // Event ids are reduced by a runtime modulus to select the handler.
    private Object dispatchEvent(int eventId, Object... args) {
        // The whole switch sits inside one catch of Throwable so checked exceptions from
        // Class.forName, getMethod and invoke can leave this method without a throws clause.
        try {
            // Remains null for every branch except the one that reports web-service-driven file
            // logging, so most calls return null.
            Boolean result = null;
            // The divisor is a fixed constant XORed with AlphaSeed.value(), so the branch depends
            // on both; for a divisor d, any id equal to d*m + 7 reaches branch 7, and ids whose
            // remainder has no matching case return null through the default.
            switch (eventId % (0x2d86ed1b ^ AlphaSeed.value())) {
                // Hides the loading view; this dereferences loadingView without a check, so it
                // relies on inflation having created it.
                case 1:
                    loadingView.hide();
                    break;
                // Matches its remainder and does nothing, returning the null result.
                case 2:
                    break;
                // Cancels any queued message with what-code 19 on the handler, so a pending job
                // posted under that code does not run later.
                case 3: {
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.removeMessages(19);
                    }
                    break;
                }
                // Stores the fragment later used to obtain a FragmentManager for showing dialogs;
                // a wrong argument type fails with ClassCastException inside the catch-all.
                case 4:
                    fragment = (Fragment) args[0];
                    break;
                // Turns file logging off, unless the guarding dispatch reports true, in which case
                // nothing changes.
                case 5: {
                    // The nested dispatch result is unboxed as a Boolean; true means the switch
                    // must stay under outside control, so this branch leaves state as it is.
                    if ((Boolean) dispatchEvent(141654)) {
                        break;
                    }
                    // The logger flag is changed first, then the switch and the send row, then the
                    // log is deleted, so the UI never shows logging on while the log is already
                    // gone.
                    IMDLog.setWriteLogToFile(false);
                    writeLogToFileItem.setChecked(false);
                    sendLogItem.setEnabled(false);
                    IMDLog.deleteUILog();
                    // A follow-up event runs after the state change, keyed by its own id.
                    dispatchEvent(553682);
                    break;
                }
                // Mirror of the disable branch: same guard, then turns file logging on, checks the
                // switch, enables sending, opens the log and sends its own follow-up event.
                case 6: {
                    if ((Boolean) dispatchEvent(141654)) {
                        break;
                    }
                    IMDLog.setWriteLogToFile(true);
                    writeLogToFileItem.setChecked(true);
                    sendLogItem.setEnabled(true);
                    // The log is opened only after the flag and UI agree that file logging is on.
                    IMDLog.openUILog();
                    dispatchEvent(611629);
                    break;
                }
                // Makes the title row visible if it was found in the layout.
                case 7: {
                    SettingTitleView titleView = this.titleView;
                    if (titleView != null) {
                        // Visibility 0 is View.VISIBLE.
                        titleView.setVisibility(0);
                    }
                    break;
                }
                // Cancels all work queued through ClearLogFileWorker.
                case 14:
                    ClearLogFileWorker.cancelAll();
                    break;
                // Inflation branch: finds a method on a class named at run time, calls it on the
                // context with one string argument, uses the result as a LayoutInflater, then
                // wires up child views and helpers.
                case 15: {
                    // Obtains the layout inflater reflectively from the context.
                    Context context = getContext();
                    // Casting to short keeps only the low 16 bits of the XOR; in the arithmetic
                    // below the short is widened back to int with its sign.
                    short argumentKey = (short) (BetaSeed.value() ^ 0x35b3);
                    int[] argumentCodes = new int["".length()];
                    CodePointReader argumentReader = new CodePointReader("");
                    int argumentLength = 0;
                    while (argumentReader.hasNext()) {
                        int codePoint = argumentReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted down by twice the key plus its index, so with
                        // key k the third point (index 2) is lowered by 2k + 2 before being
                        // re-encoded by the same codec.
                        argumentCodes[argumentLength] = codec.encode(codec.decode(codePoint) - (argumentKey + argumentKey + argumentLength));
                        argumentLength++;
                    }
                    // Only the first argumentLength slots are used; the array is sized to the
                    // source text's char count, which is never less than its code point count.
                    String argument = new String(argumentCodes, 0, argumentLength);
                    short classKey = (short) (BetaSeed.value() ^ 0x4684);
                    short classStep = (short) (BetaSeed.value() ^ 0x73ca);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Java gives multiplication priority over XOR, so the shift is (index *
                        // step) ^ key; at index 0 it is just the key, at index 1 it is step ^ key.
                        classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classLength * classStep ^ classKey));
                        classLength++;
                    }
                    // A name that does not resolve throws ClassNotFoundException, which the outer
                    // catch rethrows unchanged.
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    // The method is looked up with exactly one parameter type, and invoked below
                    // with exactly one argument.
                    Class[] parameterTypes = new Class[1];
                    short parameterKey = (short) (GammaSeed.value() ^ 0xffe);
                    int[] parameterCodes = new int["".length()];
                    CodePointReader parameterReader = new CodePointReader("");
                    int parameterLength = 0;
                    while (parameterReader.hasNext()) {
                        int codePoint = parameterReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The parameter type name is built by adding three times the key plus the
                        // index to each decoded code point, the reverse direction from the
                        // argument loop.
                        parameterCodes[parameterLength] = codec.encode(parameterKey + parameterKey + parameterKey + parameterLength + codec.decode(codePoint));
                        parameterLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                    Object[] invokeArgs = {argument};
                    short methodKey = (short) (DeltaSeed.value() ^ 0xffffd81e);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Addition binds tighter than XOR, so each point is lowered by KEYS[i mod
                        // length] ^ (methodKey + i); the table index wraps, so with a four-entry
                        // table index 5 reuses KEYS[1].
                        methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodLength));
                        methodLength++;
                    }
                    // getMethod finds only public methods, including inherited ones, and throws
                    // NoSuchMethodException if no match exists.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object inflater;
                    try {
                        // Making the method accessible lets invoke skip the language access check.
                        method.setAccessible(true);
                        inflater = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // invoke wraps any exception from the called method; throwing its cause
                        // lets callers see the real exception rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    // Passing this as the root attaches the inflated rows as children of this
                    // frame layout; the returned view is that root, so the lookups below search
                    // this view.
                    View view = ((LayoutInflater) inflater).inflate(R.layout.layout_send_log, this);
                    writeLogToFileItem = (SettingItemView) view.findViewById(R.id.view_write_log_to_file);
                    sendLogItem = (SettingItemView) view.findViewById(R.id.view_send_log);
                    titleView = (SettingTitleView) view.findViewById(R.id.title_servicedesk);
                    // The presenter is built only after the rows are found, so callbacks from it
                    // can reach the row fields.
                    presenter = new ServiceDeskHelper(getContext(), this);
                    loadingView = new LoadingView(getContext());
                    // These two follow-up events run only after all fields above are assigned,
                    // since later branches dereference them without null checks.
                    dispatchEvent(412048);
                    dispatchEvent(38645);
                    break;
                }
                // Sets the initial state of both rows from the app configuration and the logger.
                case 16:
                    // For external apps the switch is hidden and sending is always allowed,
                    // whatever the logger state.
                    if (AppConfig.IS_EXTERNAL_APP) {
                        writeLogToFileItem.setVisibility(8);
                        sendLogItem.setEnabled(true);
                        break;
                    }
                    // When the web service drives file logging, the user cannot change it here, so
                    // the switch is hidden and sending stays enabled.
                    if (IMDLog.isWritingLogToFileFromWebService()) {
                        writeLogToFileItem.setVisibility(8);
                        sendLogItem.setEnabled(true);
                        break;
                    }
                    // Otherwise the switch shows the logger's current setting, and sending is
                    // enabled only when that setting is on.
                    writeLogToFileItem.setChecked(IMDLog.isWritingLogToFile());
                    sendLogItem.setEnabled(writeLogToFileItem.isChecked());
                    break;
                // Installs click handling; the switch row gets a listener only when IS_KNOX_APP is
                // true, while the send row always gets one.
                case 17:
                    if (AppConfig.IS_KNOX_APP) {
                        writeLogToFileItem.setOnClickListener(new SwitchClickListener2(this));
                    }
                    sendLogItem.setOnClickListener(new NetworkCheckClickListener2(this));
                    break;
                // Only branch that stores a non-null result; it reports whether file logging is
                // being driven by the web service.
                case 18:
                    result = IMDLog.isWritingLogToFileFromWebService();
                    break;
                // Schedules ClearLogFileWorker with a time one day ahead of now.
                case 19:
                    // 86400000 ms is 24 × 60 × 60 × 1000, one day.
                    ClearLogFileWorker.request(System.currentTimeMillis() + 86400000L);
                    break;
                // Builds and shows the text warning dialog about saving logs to a file, with
                // title, message, cancel and OK labels each fetched by reflection.
                case 20: {
                    // Dialog texts are resolved reflectively by resource id.
                    MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.TEXT, DialogStyle.DEFAULT);
                    Context context = getContext();
                    Class<?> titleClass = Class.forName(TextDecoder.decode("",
                            (short) (GammaSeed.value() ^ 0x6f5a)));
                    // Each text lookup takes a single int, the string resource id passed in the
                    // matching args array.
                    Class[] titleTypes = {int.class};
                    Object[] titleArgs = {R.string.servicedesk_save_log_to_file_warning_popup_title};
                    short titleMethodKey = (short) (EpsilonSeed.value() ^ 0xfffff2a6);
                    int[] titleMethodCodes = new int["".length()];
                    CodePointReader titleMethodReader = new CodePointReader("");
                    int titleMethodLength = 0;
                    while (titleMethodReader.hasNext()) {
                        int codePoint = titleMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each point is raised by the key plus its index; with key k, index 3 adds
                        // k + 3.
                        titleMethodCodes[titleMethodLength] = codec.encode(titleMethodKey + titleMethodLength + codec.decode(codePoint));
                        titleMethodLength++;
                    }
                    Method titleMethod = titleClass.getMethod(new String(titleMethodCodes, 0, titleMethodLength), titleTypes);
                    Object title;
                    try {
                        titleMethod.setAccessible(true);
                        title = titleMethod.invoke(context, titleArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Any non-String returned by the reflected call fails the cast here with
                    // ClassCastException.
                    dialogFragment.dispatch(367170, (String) title);
                    Context messageContext = getContext();
                    short messageClassKey = (short) (BetaSeed.value() ^ 0x4208);
                    short messageClassStep = (short) (BetaSeed.value() ^ 0x462c);
                    int[] messageClassCodes = new int["".length()];
                    CodePointReader messageClassReader = new CodePointReader("");
                    int messageClassLength = 0;
                    while (messageClassReader.hasNext()) {
                        int codePoint = messageClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The shift here is (index * step) ^ key, added rather than subtracted.
                        messageClassCodes[messageClassLength] = codec.encode((messageClassLength * messageClassStep ^ messageClassKey) + codec.decode(codePoint));
                        messageClassLength++;
                    }
                    Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                    Class[] messageTypes = {int.class};
                    Object[] messageArgs = {R.string.servicedesk_save_log_to_file_warning_popup};
                    short messageMethodKey = (short) (EpsilonSeed.value() ^ 0xfffff012);
                    short messageMethodStep = (short) (EpsilonSeed.value() ^ 0xfffff479);
                    int[] messageMethodCodes = new int["".length()];
                    CodePointReader messageMethodReader = new CodePointReader("");
                    int messageMethodLength = 0;
                    while (messageMethodReader.hasNext()) {
                        int codePoint = messageMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Both the key plus index and a separate step are subtracted, so each
                        // point loses key + i + step.
                        messageMethodCodes[messageMethodLength] = codec.encode(codec.decode(codePoint) - (messageMethodKey + messageMethodLength) - messageMethodStep);
                        messageMethodLength++;
                    }
                    Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodLength), messageTypes);
                    Object message;
                    try {
                        messageMethod.setAccessible(true);
                        message = messageMethod.invoke(messageContext, messageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dialogFragment.dispatch(386469, (String) message);
                    Context cancelContext = getContext();
                    Class<?> cancelClass = Class.forName(NameDecoder.decode("",
                            (short) (AlphaSeed.value() ^ 0xffffab8d), (short) (AlphaSeed.value() ^ 0xffffc306)));
                    Class[] cancelTypes = {int.class};
                    Object[] cancelArgs = {R.string.btn_cancel};
                    short cancelMethodKey = (short) (DeltaSeed.value() ^ 0xffffb732);
                    int[] cancelMethodCodes = new int["".length()];
                    CodePointReader cancelMethodReader = new CodePointReader("");
                    int cancelMethodLength = 0;
                    while (cancelMethodReader.hasNext()) {
                        int codePoint = cancelMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Twice the key plus the index is added to each decoded point.
                        cancelMethodCodes[cancelMethodLength] = codec.encode(cancelMethodKey + cancelMethodKey + cancelMethodLength + codec.decode(codePoint));
                        cancelMethodLength++;
                    }
                    Method cancelMethod = cancelClass.getMethod(new String(cancelMethodCodes, 0, cancelMethodLength), cancelTypes);
                    Object cancelLabel;
                    try {
                        cancelMethod.setAccessible(true);
                        cancelLabel = cancelMethod.invoke(cancelContext, cancelArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The cancel button gets a null listener, so pressing it triggers no callback
                    // from this view.
                    dialogFragment.dispatch(135389, (String) cancelLabel, null);
                    Context okContext = getContext();
                    Class<?> okClass = Class.forName(LabelDecoder.decode("",
                            (short) (EpsilonSeed.value() ^ 0xffffbc30)));
                    Class[] okTypes = {int.class};
                    Object[] okArgs = {R.string.btn_ok};
                    Method okMethod = okClass.getMethod(ValueDecoder.decode("",
                            (short) (EpsilonSeed.value() ^ 0xffffc7a1), (short) (EpsilonSeed.value() ^ 0xffff801f)), okTypes);
                    Object okLabel;
                    try {
                        okMethod.setAccessible(true);
                        okLabel = okMethod.invoke(okContext, okArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Only the OK button carries a listener, SaveLogWarningListener, built with
                    // this view.
                    dialogFragment.dispatch(515239, (String) okLabel, new SaveLogWarningListener(this));
                    // Throws NullPointerException if no fragment was supplied; getFragmentManager
                    // may also return null when the fragment is not attached.
                    FragmentManager fm = fragment.getFragmentManager();
                    short tagKey = (short) (DeltaSeed.value() ^ 0xffffdf86);
                    short tagStep = (short) (DeltaSeed.value() ^ 0xffffe91c);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The tag shift is key plus index subtracted and step added, so each point
                        // changes by step - key - i.
                        tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength) + tagStep);
                        tagLength++;
                    }
                    // The tag identifies this dialog in the fragment manager.
                    dialogFragment.show(fm, new String(tagCodes, 0, tagLength));
                    break;
                }
                // Builds the send dialog around a custom content view holding an editable inquiry
                // field and a length counter.
                case 21: {
                    // CUSTOM_VIEW type, unlike the TEXT dialogs, so the body is the inflated view
                    // passed in below rather than a message string.
                    MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM_VIEW, DialogStyle.DEFAULT);
                    Context context = getContext();
                    short titleClassKey = (short) (ZetaSeed.value() ^ 0x6b5e);
                    short titleClassStep = (short) (ZetaSeed.value() ^ 0x79df);
                    int[] titleClassCodes = new int["".length()];
                    CodePointReader titleClassReader = new CodePointReader("");
                    int titleClassLength = 0;
                    while (titleClassReader.hasNext()) {
                        int codePoint = titleClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each point gains key + index and loses step, a net change of key - step
                        // + i.
                        titleClassCodes[titleClassLength] = codec.encode(titleClassKey + titleClassLength + codec.decode(codePoint) - titleClassStep);
                        titleClassLength++;
                    }
                    Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassLength));
                    Class[] titleTypes = {int.class};
                    Object[] titleArgs = {R.string.servicedesk_sendlog};
                    short titleMethodKey = (short) (AlphaSeed.value() ^ 0xfffff2cb);
                    short titleMethodStep = (short) (AlphaSeed.value() ^ 0xffffbeb5);
                    int[] titleMethodCodes = new int["".length()];
                    CodePointReader titleMethodReader = new CodePointReader("");
                    int titleMethodLength = 0;
                    while (titleMethodReader.hasNext()) {
                        int codePoint = titleMethodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        titleMethodCodes[titleMethodLength] = codec.encode(titleMethodKey + titleMethodLength + codec.decode(codePoint) + titleMethodStep);
                        titleMethodLength++;
                    }
                    Method titleMethod = titleClass.getMethod(new String(titleMethodCodes, 0, titleMethodLength), titleTypes);
                    Object title;
                    try {
                        titleMethod.setAccessible(true);
                        title = titleMethod.invoke(context, titleArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dialogFragment.dispatch(90336, (String) title);
                    // A null root means the content is not attached to this view; it is handed to
                    // the dialog instead.
                    View contentView = View.inflate(getContext(), R.layout.layout_dialog_send_log_content, null);
                    EditText contentEditText = (EditText) contentView.findViewById(R.id.edit_inquiry_content);
                    TextView lengthTextView = (TextView) contentView.findViewById(R.id.text_inquiry_content_length);
                    dialogFragment.dispatch(251269, contentView);
                    // The watcher gets the counter view so typing in the field can update the
                    // shown length.
                    contentEditText.addTextChangedListener(new TextLengthWatcher(this, lengthTextView));
                    Context cancelContext = getContext();
                    Class<?> cancelClass = Class.forName(TokenDecoder.decode("",
                            (short) (EpsilonSeed.value() ^ 0xffff85c4)));
                    Class[] cancelTypes = {int.class};
                    Object[] cancelArgs = {R.string.btn_cancel};
                    // The cancel label's method name comes from LabelDecoder.unscramble rather
                    // than an inline loop; the call pattern is otherwise the same.
                    Method cancelMethod = cancelClass.getMethod(LabelDecoder.unscramble("", (short) (GammaSeed.value() ^ 0x2f1f)), cancelTypes);
                    Object cancelLabel;
                    try {
                        cancelMethod.setAccessible(true);
                        cancelLabel = cancelMethod.invoke(cancelContext, cancelArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // As in the warning dialog, cancel carries no listener.
                    dialogFragment.dispatch(161141, (String) cancelLabel, null);
                    Context sendContext = getContext();
                    short sendClassKey = (short) (EpsilonSeed.value() ^ 0xffffffdc);
                    int[] sendClassCodes = new int["".length()];
                    CodePointReader sendClassReader = new CodePointReader("");
                    int sendClassLength = 0;
                    while (sendClassReader.hasNext()) {
                        int codePoint = sendClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each point is lowered by key plus index.
                        sendClassCodes[sendClassLength] = codec.encode(codec.decode(codePoint) - (sendClassKey + sendClassLength));
                        sendClassLength++;
                    }
                    Class<?> sendClass = Class.forName(new String(sendClassCodes, 0, sendClassLength));
                    Class[] sendTypes = {int.class};
                    Object[] sendArgs = {R.string.servicedesk_sendlog_ok};
                    Method sendMethod = sendClass.getMethod(LabelDecoder.unmask("", (short) (EtaSeed.value() ^ 0x569e)), sendTypes);
                    Object sendLabel;
                    try {
                        sendMethod.setAccessible(true);
                        sendLabel = sendMethod.invoke(sendContext, sendArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The send listener keeps a reference to the edit field so it can read what
                    // the user typed when the button is pressed.
                    dialogFragment.dispatch(77455, (String) sendLabel, new SendLogClickListener(this, contentEditText));
                    // Shown through the stored fragment's manager, so the same precondition on the
                    // fragment field applies.
                    dialogFragment.show(fragment.getFragmentManager(),
                            TagDecoder.decode("", (short) (ZetaSeed.value() ^ 0x57af), (short) (ZetaSeed.value() ^ 0x77ca)));
                    break;
                }
                // Reports the outcome of a send: stops the loading state, cancels pending message
                // 19, then shows a dialog picked by args[0].
                case 5270: {
                    // args[0] must be an Integer; a missing argument throws
                    // ArrayIndexOutOfBoundsException and a null one throws NullPointerException on
                    // unboxing.
                    int type = (Integer) args[0];
                    // Loading is hidden and message 19 cancelled before the type is inspected, so
                    // this cleanup happens for every type.
                    loadingView.hide();
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.removeMessages(19);
                    }
                    // The dialog and its tag are built before the type check; for an unknown type
                    // they are discarded without being shown.
                    MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.TEXT, DialogStyle.DEFAULT);
                    String tag = NameDecoder.unscramble("", (short) (DeltaSeed.value() ^ 0xffffb3b2));
                    // Types 10, 11 and 12 each show one dialog with a shared title resource and a
                    // different message and OK listener.
                    switch (type) {
                        // Type 10 shows the file-failure message and attaches
                        // TipDialogClickListener to OK.
                        case 10: {
                            Context context = getContext();
                            short titleClassKey = (short) (EtaSeed.value() ^ 0x6568);
                            int[] titleClassCodes = new int["".length()];
                            CodePointReader titleClassReader = new CodePointReader("");
                            int titleClassLength = 0;
                            while (titleClassReader.hasNext()) {
                                int codePoint = titleClassReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each point is lowered by key ^ index, so with key k index 0
                                // lowers it by k and index 1 by k ^ 1.
                                titleClassCodes[titleClassLength] = codec.encode(codec.decode(codePoint) - (titleClassKey ^ titleClassLength));
                                titleClassLength++;
                            }
                            Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassLength));
                            Class[] titleTypes = {int.class};
                            Object[] titleArgs = {R.string.servicedesk_sendlog};
                            Method titleMethod = titleClass.getMethod(LabelDecoder.unscramble("",
                                    (short) (DeltaSeed.value() ^ 0xffff89d3)), titleTypes);
                            Object title;
                            try {
                                titleMethod.setAccessible(true);
                                title = titleMethod.invoke(context, titleArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dialogFragment.dispatch(405798, (String) title);
                            Context messageContext = getContext();
                            Class<?> messageClass = Class.forName(KeyTable.decode("",
                                    (short) (EpsilonSeed.value() ^ 0xfffffc4b)));
                            Class[] messageTypes = {int.class};
                            Object[] messageArgs = {R.string.servicedesk_sendlog_fail_file};
                            short messageMethodKey = (short) (DeltaSeed.value() ^ 0xffff9087);
                            int[] messageMethodCodes = new int["".length()];
                            CodePointReader messageMethodReader = new CodePointReader("");
                            int messageMethodLength = 0;
                            while (messageMethodReader.hasNext()) {
                                int codePoint = messageMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Twice the key plus the index is subtracted from each point.
                                messageMethodCodes[messageMethodLength] = codec.encode(codec.decode(codePoint) - (messageMethodKey + messageMethodKey + messageMethodLength));
                                messageMethodLength++;
                            }
                            Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodLength), messageTypes);
                            Object message;
                            try {
                                messageMethod.setAccessible(true);
                                message = messageMethod.invoke(messageContext, messageArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dialogFragment.dispatch(380031, (String) message);
                            Context okContext = getContext();
                            short okClassKey = (short) (GammaSeed.value() ^ 0x82b);
                            short okClassStep = (short) (GammaSeed.value() ^ 0x354b);
                            int[] okClassCodes = new int["".length()];
                            CodePointReader okClassReader = new CodePointReader("");
                            int okClassLength = 0;
                            while (okClassReader.hasNext()) {
                                int codePoint = okClassReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // The shift is (index * step) ^ key, subtracted.
                                okClassCodes[okClassLength] = codec.encode(codec.decode(codePoint) - (okClassLength * okClassStep ^ okClassKey));
                                okClassLength++;
                            }
                            Class<?> okClass = Class.forName(new String(okClassCodes, 0, okClassLength));
                            Class[] okTypes = {int.class};
                            Object[] okArgs = {R.string.softkey_ok};
                            short okMethodKey = (short) (EpsilonSeed.value() ^ 0xffffd20a);
                            int[] okMethodCodes = new int["".length()];
                            CodePointReader okMethodReader = new CodePointReader("");
                            int okMethodLength = 0;
                            while (okMethodReader.hasNext()) {
                                int codePoint = okMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Three times the key plus the index is added.
                                okMethodCodes[okMethodLength] = codec.encode(okMethodKey + okMethodKey + okMethodKey + okMethodLength + codec.decode(codePoint));
                                okMethodLength++;
                            }
                            Method okMethod = okClass.getMethod(new String(okMethodCodes, 0, okMethodLength), okTypes);
                            Object okLabel;
                            try {
                                okMethod.setAccessible(true);
                                okLabel = okMethod.invoke(okContext, okArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // OK here uses the softkey_ok label rather than the btn_ok label used
                            // in the warning dialog.
                            dialogFragment.dispatch(116083, (String) okLabel, new TipDialogClickListener(this));
                            dialogFragment.show(fragment.getFragmentManager(), tag);
                            // Returns directly from the inner switch; result is still null at this
                            // point.
                            return result;
                        }
                        // Type 11 shows the server-failure message and attaches
                        // ServerFailureDialogListener to OK.
                        case 11: {
                            Context context = getContext();
                            Class<?> titleClass = Class.forName(TextDecoder.unscramble("",
                                    (short) (AlphaSeed.value() ^ 0xffffe1a2)));
                            Class[] titleTypes = {int.class};
                            Object[] titleArgs = {R.string.servicedesk_sendlog};
                            short titleMethodKey = (short) (DeltaSeed.value() ^ 0xffffa89a);
                            int[] titleMethodCodes = new int["".length()];
                            CodePointReader titleMethodReader = new CodePointReader("");
                            int titleMethodLength = 0;
                            while (titleMethodReader.hasNext()) {
                                int codePoint = titleMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Three times the key plus the index is subtracted from each
                                // point.
                                titleMethodCodes[titleMethodLength] = codec.encode(codec.decode(codePoint) - (titleMethodKey + titleMethodKey + titleMethodKey + titleMethodLength));
                                titleMethodLength++;
                            }
                            Method titleMethod = titleClass.getMethod(new String(titleMethodCodes, 0, titleMethodLength), titleTypes);
                            Object title;
                            try {
                                titleMethod.setAccessible(true);
                                title = titleMethod.invoke(context, titleArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dialogFragment.dispatch(204, (String) title);
                            Context messageContext = getContext();
                            Class<?> messageClass = Class.forName(ValueDecoder.decode("",
                                    (short) (BetaSeed.value() ^ 0x687e), (short) (BetaSeed.value() ^ 0x106d)));
                            Class[] messageTypes = {int.class};
                            Object[] messageArgs = {R.string.servicedesk_sendlog_fail_server};
                            short messageMethodKey = (short) (EpsilonSeed.value() ^ 0xffffb68d);
                            short messageMethodStep = (short) (EpsilonSeed.value() ^ 0xffffa7b5);
                            int[] messageMethodCodes = new int["".length()];
                            CodePointReader messageMethodReader = new CodePointReader("");
                            int messageMethodLength = 0;
                            while (messageMethodReader.hasNext()) {
                                int codePoint = messageMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each point loses key + index and gains step.
                                messageMethodCodes[messageMethodLength] = codec.encode(codec.decode(codePoint) - (messageMethodKey + messageMethodLength) + messageMethodStep);
                                messageMethodLength++;
                            }
                            Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodLength), messageTypes);
                            Object message;
                            try {
                                messageMethod.setAccessible(true);
                                message = messageMethod.invoke(messageContext, messageArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dialogFragment.dispatch(476601, (String) message);
                            Context okContext = getContext();
                            short okClassKey = (short) (ThetaSeed.value() ^ 0xffffa89f);
                            short okClassStep = (short) (ThetaSeed.value() ^ 0xffffca13);
                            int[] okClassCodes = new int["".length()];
                            CodePointReader okClassReader = new CodePointReader("");
                            int okClassLength = 0;
                            while (okClassReader.hasNext()) {
                                int codePoint = okClassReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each point gains key + index and loses step.
                                okClassCodes[okClassLength] = codec.encode(okClassKey + okClassLength + codec.decode(codePoint) - okClassStep);
                                okClassLength++;
                            }
                            Class<?> okClass = Class.forName(new String(okClassCodes, 0, okClassLength));
                            Class[] okTypes = {int.class};
                            Object[] okArgs = {R.string.softkey_ok};
                            short okMethodKey = (short) (AlphaSeed.value() ^ 0xffffee35);
                            short okMethodStep = (short) (AlphaSeed.value() ^ 0xfffffdb3);
                            int[] okMethodCodes = new int["".length()];
                            CodePointReader okMethodReader = new CodePointReader("");
                            int okMethodLength = 0;
                            while (okMethodReader.hasNext()) {
                                int codePoint = okMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Key, index and step are all added.
                                okMethodCodes[okMethodLength] = codec.encode(okMethodKey + okMethodLength + codec.decode(codePoint) + okMethodStep);
                                okMethodLength++;
                            }
                            Method okMethod = okClass.getMethod(new String(okMethodCodes, 0, okMethodLength), okTypes);
                            Object okLabel;
                            try {
                                okMethod.setAccessible(true);
                                okLabel = okMethod.invoke(okContext, okArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // All three result dialogs share the same tag computed before the
                            // inner switch.
                            dialogFragment.dispatch(309223, (String) okLabel, new ServerFailureDialogListener(this));
                            dialogFragment.show(fragment.getFragmentManager(), tag);
                            return result;
                        }
                        // Type 12 shows the send-complete message and attaches
                        // ConfirmDialogListener to OK.
                        case 12: {
                            Context context = getContext();
                            Class<?> titleClass = Class.forName(ValueDecoder.unscramble("",
                                    (short) (EpsilonSeed.value() ^ 0xffffe2a6)));
                            Class[] titleTypes = {int.class};
                            Object[] titleArgs = {R.string.servicedesk_sendlog};
                            short titleMethodKey = (short) (DeltaSeed.value() ^ 0xffff880b);
                            int[] titleMethodCodes = new int["".length()];
                            CodePointReader titleMethodReader = new CodePointReader("");
                            int titleMethodLength = 0;
                            while (titleMethodReader.hasNext()) {
                                int codePoint = titleMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                // KEYS[i mod length] ^ (2 * key + i) is added, because addition is
                                // applied before the XOR.
                                titleMethodCodes[titleMethodLength] = codec.encode((KeyTable.KEYS[titleMethodLength % KeyTable.KEYS.length] ^ titleMethodKey + titleMethodKey + titleMethodLength) + decoded);
                                titleMethodLength++;
                            }
                            Method titleMethod = titleClass.getMethod(new String(titleMethodCodes, 0, titleMethodLength), titleTypes);
                            Object title;
                            try {
                                titleMethod.setAccessible(true);
                                title = titleMethod.invoke(context, titleArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dialogFragment.dispatch(283476, (String) title);
                            Context messageContext = getContext();
                            short messageClassKey = (short) (EpsilonSeed.value() ^ 0xffff8fdb);
                            int[] messageClassCodes = new int["".length()];
                            CodePointReader messageClassReader = new CodePointReader("");
                            int messageClassLength = 0;
                            while (messageClassReader.hasNext()) {
                                int codePoint = messageClassReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Key plus index is added to each point.
                                messageClassCodes[messageClassLength] = codec.encode(messageClassKey + messageClassLength + codec.decode(codePoint));
                                messageClassLength++;
                            }
                            Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                            Class[] messageTypes = {int.class};
                            Object[] messageArgs = {R.string.servicedesk_sendlog_complete};
                            short messageMethodKey = (short) (DeltaSeed.value() ^ 0xffffc74d);
                            short messageMethodStep = (short) (DeltaSeed.value() ^ 0xffffbad3);
                            int[] messageMethodCodes = new int["".length()];
                            CodePointReader messageMethodReader = new CodePointReader("");
                            int messageMethodLength = 0;
                            while (messageMethodReader.hasNext()) {
                                int codePoint = messageMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Adds (index * step) ^ key to each point.
                                messageMethodCodes[messageMethodLength] = codec.encode((messageMethodLength * messageMethodStep ^ messageMethodKey) + codec.decode(codePoint));
                                messageMethodLength++;
                            }
                            Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodLength), messageTypes);
                            Object message;
                            try {
                                messageMethod.setAccessible(true);
                                message = messageMethod.invoke(messageContext, messageArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dialogFragment.dispatch(270585, (String) message);
                            Context okContext = getContext();
                            Class<?> okClass = Class.forName(SymbolDecoder.decode("",
                                    (short) (ZetaSeed.value() ^ 0x6f0e), (short) (ZetaSeed.value() ^ 0xdb2)));
                            Class[] okTypes = {int.class};
                            Object[] okArgs = {R.string.softkey_ok};
                            short okMethodKey = (short) (BetaSeed.value() ^ 0x642c);
                            short okMethodStep = (short) (BetaSeed.value() ^ 0x7627);
                            int[] okMethodCodes = new int["".length()];
                            CodePointReader okMethodReader = new CodePointReader("");
                            int okMethodLength = 0;
                            while (okMethodReader.hasNext()) {
                                int codePoint = okMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                // The XOR operand is 2 * key + index * step; at index 0 the added
                                // amount is KEYS[0] ^ 2key.
                                okMethodCodes[okMethodLength] = codec.encode((KeyTable.KEYS[okMethodLength % KeyTable.KEYS.length] ^ okMethodKey + okMethodKey + okMethodLength * okMethodStep) + decoded);
                                okMethodLength++;
                            }
                            Method okMethod = okClass.getMethod(new String(okMethodCodes, 0, okMethodLength), okTypes);
                            Object okLabel;
                            try {
                                okMethod.setAccessible(true);
                                okLabel = okMethod.invoke(okContext, okArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Closes the success path by attaching ConfirmDialogListener to OK,
                            // then shows the dialog.
                            dialogFragment.dispatch(360727, (String) okLabel, new ConfirmDialogListener(this));
                            dialogFragment.show(fragment.getFragmentManager(), tag);
                            return result;
                        }
                        // Any other type returns null without showing anything, after the earlier
                        // cleanup has already run.
                        default:
                            return result;
                    }
                }
                // Ids whose remainder matches no case return null without side effects.
                default:
                    return null;
            }
            // Reached by branches that end with break; returns null except for the web-service
            // check branch.
            return result;
        } catch (Throwable thrown) {
            // Rethrows the exact throwable, checked or not, instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Implements the Dispatcher3 mode call by passing the int type as the single argument, read as
     * args[0] by the dispatcher.
     */
    @Override
    public void setMode(int type) {
        dispatchEvent(352922, type);
    }

    /**
     * Sends a fixed id; the static dispatcher also sends this same id for one of its branches.
     */
    public void showSendLogDialog() {
        dispatchEvent(12897);
    }

    /**
     * Does no work of its own; it only calls removePendingMessages.
     */
    public void refreshLogSettings() {
        removePendingMessages();
    }

    /**
     * Uses the same id that the inflation branch dispatches after wiring the rows, so it re-runs
     * that step on demand.
     */
    public void updateWriteLogState() {
        dispatchEvent(412048);
    }

    /**
     * Sends a fixed id with no arguments.
     */
    public void removePendingMessages() {
        dispatchEvent(495729);
    }

    /**
     * The fragment is passed as args[0]; it must be set before any dialog-showing event.
     */
    public void setFragment(Fragment fragment) {
        dispatchEvent(450664, fragment);
    }

    /**
     * These four methods each send one fixed id with no arguments and discard the result.
     */
    public void hideLoading() {
        dispatchEvent(
                251083
        );
    }

    public void showLoading() {
        dispatchEvent(
                83696
        );
    }

    public void disableWriteLogToFile() {
        dispatchEvent(
                598739
        );
    }

    public void enableWriteLogToFile() {
        dispatchEvent(
                328344
        );
    }

    /**
     * Public entry that forwards any id and arguments unchanged, letting helpers such as the
     * presenter reach the private dispatcher.
     */
    @Override
    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(
                eventId,
                args
        );
    }

    /**
     * Each constructor calls the FrameLayout constructor and then sends the same id, so all three
     * creation paths run the same setup.
     */
    public SendLogView(Context context) {
        super(context);
        dispatchEvent(64395);
    }

    public SendLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchEvent(64395);
    }

    public SendLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchEvent(64395);
    }

    /**
     * Static counterpart keyed with the same divisor, for callers that hold only a SendLogView in
     * args[0]; a non-SendLogView argument fails with ClassCastException.
     */
    public static Object dispatchStatic(int eventId, Object... args) {
        Handler handler = null;
        // The same runtime divisor is used, so a given id reaches the same remainder here as in
        // the instance dispatcher.
        switch (eventId % (0x2d86ed1b ^ AlphaSeed.value())) {
            case 8:
                // Returns the view's handler, so a caller can post messages to it.
                handler = ((SendLogView) args[0]).handler;
                break;
            case 9:
                ((SendLogView) args[0]).dispatchEvent(392738);
                break;
            case 10:
                ((SendLogView) args[0]).dispatchEvent(12897);
                break;
            default:
                return null;
        }
        // Non-null only in the handler branch; the two forwarding branches return null.
        return handler;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler treats that
     * statement as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This statement always throws, so the method never returns.
        throw (T) thrown;
    }
}
