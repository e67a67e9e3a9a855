/*
 * A Handler that processes the result of a mail push request for MailPushService. A message whose
 * what is 342 carries a Bundle holding a response code under a built key. On code 0, it walks the
 * items of the service's ConfigResponseParser. For each item whose kind equals a built type
 * string, it logs the messageKey and contactName between built prefix and separator strings, then
 * passes both values to a CacheCleaner2 instance. Any other code is logged at level 4 with the
 * code appended.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PushResultHandler extends Handler {
    public final MailPushService owner;

    /**
     * The given Looper decides which thread handleMessage runs on.
     */
    public PushResultHandler(MailPushService owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.processResult(fk, fp);
    }

    @Override
    public void handleMessage(Message message) {
        this.processResult(199580, message);
    }

    private Object processResult(int fk, Object... fp) {
        switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) fp[0];
                // Messages with any other what value are ignored and return null.
                if (message.what == 342) {
                    int responseCode;
                    Bundle data = message.getData();
                    short keyStart = (short) (BaseSeed.value() ^ 0x5a22);
                    short keyOffset = (short) (BaseSeed.value() ^ 0x5eeb);
                    int[] keyCodes = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int codePoint = keyCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted back by keyStart plus its index, then forward
                        // by keyOffset.
                        keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyStart + keyLength) + keyOffset);
                        keyLength++;
                    }
                    // Bundle.getInt returns 0 for an absent key, so a bundle without the response
                    // code takes the success branch.
                    if ((responseCode = data.getInt(new String(keyCodes, 0, keyLength))) == 0) {
                        // getStatus on the parser serves as the item count. The parser is fetched
                        // anew through dispatchAccessor for the loop bound and for every field
                        // read inside the loop.
                        for (int index = 0; index < ((ConfigResponseParser)MailPushService.dispatchAccessor(115899, this.owner)).getStatus(); ++index) {
                            String mailPushType = ((MailMessage)((ConfigResponseParser)MailPushService.dispatchAccessor(115899, this.owner)).dispatch(238224, index)).kind;
                            // equals is called on the built type string, so an item with a null
                            // kind is skipped rather than throwing.
                            if (!BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x7C1F), (short) (SeedGenerator.nextInt() ^ 0x4928)).equals(mailPushType)) continue;
                            String tag = MDApp.EMMPUSH_TAG;
                            short prefixStart = (short) (AltSeed.value() ^ 0xffffa621);
                            short prefixOffset = (short) (AltSeed.value() ^ 0xffff8111);
                            int[] prefixCodes = new int["".length()];
                            StringCursor prefixCursor = new StringCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int codePoint = prefixCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Same additive scheme as the key above, with prefixStart,
                                // prefixOffset and the index added to each code point.
                                prefixCodes[prefixLength] = codec.fromValue(prefixStart + prefixLength + codec.toValue(codePoint) + prefixOffset);
                                prefixLength++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            // The index is boxed here and auto-boxed in the other dispatch calls,
                            // so each call receives an Integer in its argument array.
                            StringBuilder builder = new StringBuilder(prefix)
                                    .append(((MailMessage)((ConfigResponseParser)MailPushService.dispatchAccessor(115899, this.owner)).dispatch(579438, Integer.valueOf(index))).messageKey);
                            short separatorKey = (short) (SeedGenerator.nextInt() ^ 0x6608);
                            int[] separatorCodes = new int["".length()];
                            StringCursor separatorCursor = new StringCursor("");
                            int separatorLength = 0;
                            while (separatorCursor.hasNext()) {
                                int codePoint = separatorCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Here the key is XORed with the position before being subtracted,
                                // unlike the additive keys above; at index 0 the shift is just
                                // separatorKey.
                                separatorCodes[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorKey ^ separatorLength));
                                separatorLength++;
                            }
                            // Each matching item yields one entry at level 3, with the prefix,
                            // messageKey, separator and contactName in that order.
                            IMDLog.push(tag, builder.append(new String(separatorCodes, 0, separatorLength)).append(((MailMessage)((ConfigResponseParser)MailPushService.dispatchAccessor(115899, this.owner)).dispatch(77274, Integer.valueOf(index))).contactName).toString(), 3);
                            ((CacheCleaner2) CacheCleaner2.fetchConstant(309028)).dispatch(296149, ((MailMessage)((ConfigResponseParser)MailPushService.dispatchAccessor(115899, this.owner)).dispatch(251100, index)).messageKey, ((MailMessage)((ConfigResponseParser)MailPushService.dispatchAccessor(115899, this.owner)).dispatch(347670, index)).contactName);
                        }
                    } else {
                        String tag = MDApp.EMMPUSH_TAG;
                        short errorKey = (short) (BaseSeed.value() ^ 0x5853);
                        int[] errorCodes = new int["".length()];
                        StringCursor errorCursor = new StringCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The error prefix adds errorKey XOR index to each code point.
                            errorCodes[errorLength] = codec.fromValue((errorKey ^ errorLength) + codec.toValue(codePoint));
                            errorLength++;
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        // For a response code of 7, the entry is the built prefix followed by 7,
                        // logged at level 4.
                        IMDLog.push(tag, new StringBuilder(errorPrefix).append(responseCode).toString(), 4);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
