/*
 * Receives a WebView script result as a ValueCallback and turns it into a reply sent through the
 * mail service proxy. Both onReceiveValue and the public dispatch funnel into handle, which picks
 * a branch from the remainder of the selector against a runtime-derived divisor. The result branch
 * parses the JSON string and reads one field from it. It then takes the account and sent time from
 * the host fragment, formats the time, and passes result, account, reply address and time to the
 * proxy before sending the host its DISPATCH_ON_DETACH request. Any failure along the way is
 * printed and ends the branch without sending.
 */
package app.ui;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Holds only the owning fragment; the result path reads mail data, the action dispatcher and the
 * service proxy through host.
 */
public class ResultReporter implements ValueCallback {
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    /**
     * Selector values passed to this class, the host, the action dispatcher, DateUtils2 and
     * MailViewFragment2; what each does depends on how the receiving dispatcher reduces it.
     */
    private static final int DISPATCH_ACCEPT_RESULT = 450661;
    private static final int DISPATCH_DRAFT_ACCOUNT = 605183;
    private static final int DISPATCH_DRAFT_SENT_TIME = 605175;
    private static final int DISPATCH_DRAFT_DATE_FORMAT = 572995;
    private static final int DISPATCH_SERVICE_PROXY = 547690;
    private static final int DISPATCH_ON_DETACH = 90535;

    public final MailViewFragment2 host;

    public ResultReporter(MailViewFragment2 owner) {
        host = owner;
    }

    @Override
    public void onReceiveValue(Object value) {
        // Forwards the callback value into handle under a fixed selector; the JSON branch casts
        // args[0] to String, so the value must be the String result of a script evaluation.
        handle(81571, value);
    }

    private Object handle(int selector, Object... args) {
        // The branch is chosen by selector modulo (0x2d86ed1b XOR RuntimeState.initCachedValue()),
        // so which case runs depends on that runtime value as well as on the selector; unmatched
        // remainders return null.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4315: {
                // Re-enters through dispatch with the accept-result selector; a non-String first
                // argument throws ClassCastException here.
                dispatch(DISPATCH_ACCEPT_RESULT, (String) args[0]);
                break;
            }
            case 1: { // handle the JSON result
                final String jsonResult = (String) args[0];
                JSONObject resultObj;
                try {
                    // A string that is not valid JSON throws; the exception is printed and the
                    // branch ends with nothing sent.
                    resultObj = new JSONObject(jsonResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // decode the embedded result key
                short keySeed = (short) (RandomSource2.nextInt2() ^ 0xffff9908);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int c = keyReader.next();
                    CharCodec codec = CharCodec.of(c);
                    keyCodes[keyLength] = codec.fromCode(keySeed + keyLength + codec.toCode(c));
                    keyLength++;
                }
                String resultKey = new String(keyCodes, 0, keyLength);

                String result;
                String account;
                Date d;
                try {
                    // getString throws when the key is absent, so a missing field also ends the
                    // branch without a reply.
                    result = resultObj.getString(resultKey);

                    account = host.mMail.accountId;
                    // Falls back to the host's draft account when the mail's accountId is null or
                    // empty.
                    if (TextUtils.isEmpty(account)) {
                        account = (String) host.dispatch(DISPATCH_DRAFT_ACCOUNT);
                    }

                    // The sent time comes back boxed and is unboxed as a Long of epoch
                    // milliseconds for Date; a null or non-Long result throws and ends the branch.
                    long date = ((Long) host.mActionDispatcher.dispatchCall(DISPATCH_DRAFT_SENT_TIME, host, false)).longValue();
                    d = new Date(date);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // decode the embedded date format
                short formatSeed = (short) (HashSeed.nextSeed() ^ 0x2c4d);
                short formatStep = (short) (HashSeed.nextSeed() ^ 0x3513);
                int[] formatCodes = new int["".length()];
                CodePointReader formatReader = new CodePointReader("");
                int formatLength = 0;
                while (formatReader.hasNext()) {
                    int c = formatReader.next();
                    CharCodec codec = CharCodec.of(c);
                    formatCodes[formatLength] = codec.fromCode((formatLength * formatStep ^ formatSeed) + codec.toCode(c));
                    formatLength++;
                }
                String format = new String(formatCodes, 0, formatLength);

                try {
                    // The returned formatter is cast, so a non-SimpleDateFormat result throws
                    // ClassCastException and is caught below.
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateUtils2.dispatch(DISPATCH_DRAFT_DATE_FORMAT, format);

                    String time = simpleDateFormat.format(d);

                    // The reply goes to replyTo when it is present, otherwise to the sender
                    // address.
                    String replyAddress = host.mMail.replyTo;
                    if (TextUtils.isEmpty(replyAddress)) {
                        replyAddress = host.mMail.senderAddress;
                    }

                    // The proxy is fetched through the fragment's static dispatcher for this host,
                    // then given result, account, reply address and formatted time in that order.
                    MailServiceProxy proxy = (MailServiceProxy) MailViewFragment2.dispatchStatic(DISPATCH_SERVICE_PROXY, host);
                    proxy.dispatch(122359, result, account, replyAddress, time);

                    // Runs only after the proxy call returns normally; if sending throws, the host
                    // never receives this request.
                    host.dispatch(DISPATCH_ON_DETACH);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
