/*
 * Handles the reply message of a snooze request. It first refreshes the activity UI, then reads an
 * integer result code from the message data and branches. A code of -1 logs the request body and
 * shows a network error. A code of 0 logs success and prepares the UI, and when the owner holds a
 * snooze date it shows that date and passes requestCode and type to MailServiceProxy. Any other
 * code shows a manual error or calls the app error handler, depending on snooze mode, and then
 * logs the body.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SnoozeResultHandler extends Handler {
    public final StartupHandler owner;
    public final HomeActivityBase activity;
    /**
     * Request payload whose body text is written to the log on the failure paths.
     */
    public final JsonPayloadBuilder result;
    public final int requestCode;
    public final int type;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        dispatchInternal(296150, msg);
    }

    public SnoozeResultHandler(StartupHandler owner, HomeActivityBase activity, JsonPayloadBuilder result, int requestCode, int type) {
        this.owner = owner;
        this.activity = activity;
        this.result = result;
        this.requestCode = requestCode;
        this.type = type;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Message msg = (Message) obj[0];
                    // The UI is refreshed before the result is inspected, so this happens for
                    // every result code.
                    this.activity.onRefreshUi();
                    Bundle data = msg.getData();
                    // decode the key of the result code
                    short key = (short) (SnoozeSeed.value() ^ 0x3e66);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    // Bundle.getInt returns 0 when the key is absent, so a reply without a result
                    // code takes the success branch.
                    int resultCode = data.getInt(new String(chars, 0, length));
                    if (resultCode == -1) {
                        String tag = MDApp.GLOBAL_TAG;
                        short errorKey = (short) (SnoozeSeed.value() ^ 0x5616);
                        short errorStep = (short) (SnoozeSeed.value() ^ 0xabb);
                        int[] errorChars = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            errorChars[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorLength * errorStep ^ errorKey));
                            errorLength++;
                        }
                        String prefix = new String(errorChars, 0, errorLength);
                        // Failures are logged at level 4, while the success branch below logs at
                        // level 3.
                        IMDLog.push(tag, new StringBuilder(prefix).append(this.result.body).toString(), 4);
                        HomeActivityBase activity = this.activity;
                        activity.showLongMessage(activity.getResources().getString(R.string.network_error_message));
                    } else if (resultCode == 0) {
                        String tag = MDApp.GLOBAL_TAG;
                        short successKey = (short) (StatusSeed.value() ^ 0xffff91dc);
                        int[] successChars = new int["".length()];
                        CodePointReader successReader = new CodePointReader("");
                        int successLength = 0;
                        while (successReader.hasNext()) {
                            int codePoint = successReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            successChars[successLength] = codec.fromValue(successKey + successKey + successKey + successLength + codec.toValue(codePoint));
                            successLength++;
                        }
                        IMDLog.push(tag, new String(successChars, 0, successLength), 3);
                        this.activity.onPrepareUi();
                        // When the owner has no snooze date, no message is shown and no proxy call
                        // is made, although the UI has already been prepared.
                        if ((Date) StartupHandler.getSnoozeDate(296161, this.owner) != null) {
                            Locale usLocale = Locale.US;
                            // Language code 0 selects Korean date formatting, and any other value
                            // selects US formatting.
                            Locale locale = AppSettings.getInstance().getLanguageCode() == 0 ? Locale.KOREA : usLocale;
                            String timeFormat = this.activity.getResources().getString(R.string.snooze_message_time_format);
                            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, locale);
                            HomeActivityBase activity = this.activity;
                            activity.showLongMessage(activity.getResources()
                                    .getString(R.string.snooze_set_message, sdf.format((Date) StartupHandler.getSnoozeDate(296161, this.owner))));
                            SplitCoordinatorLayout splitLayout = this.activity.splitLayout;
                            new MailServiceProxy(splitLayout);
                            MailServiceProxy.dispatchStatic11(463586, this.requestCode, this.type);
                        }
                    } else {
                        // Snooze mode 1 always shows the fixed manual-error message. Other modes
                        // pass the result code and body to MDAppEX.handleError.
                        if (AppSettings.getInstance().getSnoozeMode() == 1) {
                            HomeActivityBase activity = this.activity;
                            activity.showLongMessage(activity.getResources().getString(R.string.snooze_manual_error));
                        } else {
                            MDAppEX.handleError(0, resultCode, this.result.body);
                        }
                        // This log runs after either error path, so every non-zero,
                        // non-negative-one code is recorded with the body.
                        String tag = MDApp.GLOBAL_TAG;
                        String prefix = ShortKeyDecoder.decode("",
                                (short) (CipherSeed.value() ^ 0x24e2));
                        IMDLog.push(tag, new StringBuilder(prefix).append(this.result.body).toString(), 4);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
