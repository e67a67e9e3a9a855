/*
 * Builds the recipient lists for one mail header and derives the display text shown around it:
 * header labels, the short To/Cc/Bcc summaries, list-row text for a mailbox entry and a readable
 * description of a calendar recurrence rule. Every request enters through the public dispatch
 * method. The integer key is reduced to a case number and passed down a chain of three private
 * dispatchers: address parsing, header and summary work, and recurrence and list-row text. A key
 * that no dispatcher handles yields null. The header case must run first, because it clears and
 * refills the shared allRecipients list that the summary and presence cases read. It also rebuilds
 * the per-kind lists and the merged list that the getters hand out.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Rfc822Token;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecipientListBuilder {
    /**
     * Master list filled by the header case. Each entry carries a source code: 0 for the sender
     * entry, 1 for the replyTo field, 2 for the recipientCc field and 3 for the recipientBcc
     * field. Entries keep header order and duplicates are not removed. The field is public and the
     * getter returns this same object, so outside code sees every clear and refill.
     */
    public ArrayList<EmailAddressInfo> allRecipients = new ArrayList();
    /**
     * Display order built by the header case: sender entries first (received mail only), then all
     * source-1, source-2 and source-3 entries in that order. It is left empty when allRecipients
     * is empty.
     */
    public ArrayList<EmailAddressInfo> mergedRecipients = new ArrayList();
    /**
     * Entries of allRecipients with source 1, refilled in master-list order each time the header
     * case runs.
     */
    public ArrayList<EmailAddressInfo> toRecipients = new ArrayList();
    /**
     * Entries of allRecipients with source 2, refilled in master-list order each time the header
     * case runs.
     */
    public ArrayList<EmailAddressInfo> ccRecipients = new ArrayList();
    /**
     * Entries of allRecipients with source 3. It stays empty unless the header case was told the
     * mail is sent, because only then is the recipientBcc field parsed.
     */
    public ArrayList<EmailAddressInfo> bccRecipients = new ArrayList();

    // Adds parsed addresses to the recipient list; other keys go on to the header handlers.
    private Object dispatchAddressOps(int key, Object... params) {
        // The case is the remainder of the key divided by a value recomputed from
        // RuntimeState.initCachedValue() on every call. Each key therefore maps to one case only
        // while that value stays the same, and the same divisor is used again in the next two
        // dispatchers.
        int operation = key % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (operation) {
            case 15:
                // Expects params of (String header text, Integer source code). A non-Integer
                // second argument fails the cast with ClassCastException before anything is added.
                String fullAddress = (String) params[0];
                int source = (Integer) params[1];
                // A null header string adds nothing, so a missing cc or bcc field leaves the list
                // unchanged rather than failing.
                if (fullAddress != null) {
                    // Each token from the RFC 822 style parse becomes at most one entry, in the
                    // order the header lists them. Entries already in allRecipients are kept, so
                    // repeated calls append.
                    for (Rfc822Token address : EmailAddressTokenizer2.parseAddressArray(fullAddress)) {
                        String emailId = address.getAddress();
                        // A token with an empty address part is kept, for example a name-only
                        // token. A token with a non-empty address is kept only if CacheStore
                        // accepts it, so rejected addresses silently drop out of every derived
                        // list.
                        if (TextUtils.isEmpty(emailId) || CacheStore.getInstance().isValidAddress(emailId)) {
                            EmailAddressInfo emailInfo = new EmailAddressInfo(address.getName(), address.getAddress(), source);
                            this.allRecipients.add(emailInfo);
                        }
                    }
                }
                return null;
            case 16:
                // Expects three Strings: the header text, then the fallback name and the fallback
                // address. See setRecipientsByKey for how the fallback is used.
                setRecipientsByKey((String) params[0], (String) params[1], (String) params[2]);
                return null;
            default:
                // Unhandled case numbers are passed on already reduced. The next dispatcher
                // reduces them again, which leaves numbers below the divisor unchanged.
                return dispatchHeaderOps(operation, params);
        }
    }

    private void setRecipientsByKey(String key, String name, String email) {
        // Sends the header text with source 0 through the same key the header case uses for the
        // replyTo, cc and bcc fields.
        dispatchAddressOps(83709, key, 0);
        EmailAddressInfo fromInfo = null;
        int i = 0;
        // Searches the whole list for the first source-0 entry. fromInfo is reset to null after
        // each miss, so it is non-null after the loop only when the break was taken.
        while (i < this.allRecipients.size()) {
            fromInfo = (EmailAddressInfo) this.allRecipients.get(i);
            if (fromInfo.getSource() == 0) {
                break;
            }
            i++;
            fromInfo = null;
        }
        // The fallback email is tested, not the name, so a name without an address never creates
        // an entry.
        if (fromInfo == null && !TextUtils.isEmpty(email)) {
            EmailAddressInfo emailInfo = new EmailAddressInfo(name, email, 0);
            this.allRecipients.add(emailInfo);
        }
    }

    /**
     * Second dispatcher: header parsing, sender label, summary fields, To/Cc/Bcc titles, short
     * recipient summaries. Any Throwable, including checked ones from reflection or date parsing,
     * leaves through rethrow unchanged instead of being wrapped.
     */
    private Object dispatchHeaderOps(int key, Object... params) {
        try {
            int operation = key % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (operation) {
                case 1: {
                    // Params: (AttachmentRecord header, Boolean isSent). The per-kind and merged
                    // lists are rebuilt from scratch on every call, so running it twice does not
                    // duplicate entries.
                    AttachmentRecord header = (AttachmentRecord) params[0];
                    boolean isSent = (Boolean) params[1];
                    // Must be cleared before parsing. Both the parse steps and the sender fallback
                    // search append to or scan this list, and old entries would both duplicate and
                    // hide a missing sender.
                    this.allRecipients.clear();
                    // Sender first, with three String arguments in the shape of the sender case:
                    // header text, fallback name, fallback address. Its source-0 entry therefore
                    // precedes all others in allRecipients.
                    dispatchAddressOps(244660, header.sender, header.senderName, header.senderEmail);
                    // The replyTo field is stored with source 1, which the loop below files into
                    // toRecipients.
                    dispatchAddressOps(83709, header.replyTo, 1);
                    dispatchAddressOps(83709, header.recipientCc, 2);
                    // The recipientBcc field is parsed only for sent mail, so received mail never
                    // yields source-3 entries.
                    if (isSent) {
                        dispatchAddressOps(83709, header.recipientBcc, 3);
                    }
                    // Cleared even when allRecipients ends up empty, so stale lists from a
                    // previous header never survive.
                    this.toRecipients.clear();
                    this.ccRecipients.clear();
                    this.bccRecipients.clear();
                    this.mergedRecipients.clear();
                    // When nothing was parsed, the merged list stays empty.
                    if (this.allRecipients.size() > 0) {
                        for (EmailAddressInfo emailInfo : this.allRecipients) {
                            if (emailInfo != null) {
                                // The three source tests are separate ifs. Each entry matches at
                                // most one because it has a single source value.
                                if (emailInfo.getSource() == 1) {
                                    this.toRecipients.add(emailInfo);
                                }
                                if (emailInfo.getSource() == 2) {
                                    this.ccRecipients.add(emailInfo);
                                }
                                if (emailInfo.getSource() == 3) {
                                    this.bccRecipients.add(emailInfo);
                                }
                                // Sender entries enter the merged list only for received mail.
                                // Sent mail shows just the recipients. This preserves the order
                                // sender, then To, then Cc, then Bcc.
                                if (!isSent && emailInfo.getSource() == 0) {
                                    String itemTitle = emailInfo.getCategory();
                                    if (itemTitle != null) {
                                        // Character code 47 is '/'. The label becomes the part of
                                        // the category before the first slash, for example
                                        // "Team/Sales" gives the label "Team". A category with no
                                        // slash leaves the label unset. The change is made on the
                                        // shared entry, so allRecipients sees it too.
                                        int lastCharOffset = itemTitle.indexOf(47);
                                        if (lastCharOffset != -1) {
                                            emailInfo.setLabel(itemTitle.substring(0, lastCharOffset));
                                        }
                                    }
                                    this.mergedRecipients.add(emailInfo);
                                }
                            }
                        }
                        // Appended after the loop rather than inside it, so the merged list groups
                        // by kind instead of following header order. Example for received mail
                        // with sender A, replyTo B and C, and cc D: the result is [A, B, C, D].
                        for (int i = 0; i < this.toRecipients.size(); i++) {
                            this.mergedRecipients.add(this.toRecipients.get(i));
                        }
                        for (int i = 0; i < this.ccRecipients.size(); i++) {
                            this.mergedRecipients.add(this.ccRecipients.get(i));
                        }
                        for (int i = 0; i < this.bccRecipients.size(); i++) {
                            this.mergedRecipients.add(this.bccRecipients.get(i));
                        }
                    }
                    // Returns true whenever parsing completes. Failures reach the caller as
                    // exceptions instead of false.
                    return Boolean.valueOf(true);
                }
                case 3: {
                    // Param: (AttachmentRecord). Prefers senderName and falls back to the sender
                    // field when the name is empty. result tracks whichever was chosen.
                    AttachmentRecord mboxMail = (AttachmentRecord) params[0];
                    String uidForMbox = mboxMail.senderName;
                    Object result = uidForMbox;
                    if (TextUtils.isEmpty(uidForMbox)) {
                        uidForMbox = mboxMail.sender;
                        result = uidForMbox;
                    }
                    // Normalization is tried only on a non-empty choice. An empty or null choice
                    // is returned as it is.
                    if (!TextUtils.isEmpty(uidForMbox)) {
                        short markerKey = (short) (SaltSource.value() ^ 0x164a);
                        int[] markerCodes = new int["".length()];
                        CodePointReader markerReader = new CodePointReader("");
                        int markerLength = 0;
                        while (markerReader.hasNext()) {
                            int codePoint = markerReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            markerCodes[markerLength] = codec.fromValue(markerKey + markerKey + markerKey + markerLength
                                    + codec.toValue(codePoint));
                            markerLength++;
                        }
                        // The choice is passed through CacheStore normalization only when it
                        // contains the string built in the loop above. Otherwise it is returned
                        // unchanged.
                        if (uidForMbox.contains(new String(markerCodes, 0, markerLength))) {
                            result = CacheStore.getInstance().normalizeName(uidForMbox);
                        }
                    }
                    return result;
                }
                case 5: {
                    AttachmentRecord msg = (AttachmentRecord) params[0];
                    // Returns summaryText, or senderEmail when the summary is null or empty. The
                    // result may still be null if both are missing.
                    return TextUtils.isEmpty(msg.summaryText) ? msg.senderEmail : msg.summaryText;
                }
                case 6: {
                    // Param: (String mailboxId). The id is compared, ignoring case, against three
                    // built strings in turn. The first match returns the localized title from the
                    // to, cc or bcc resource. No match returns "", so callers never get null from
                    // this case.
                    String mailboxId = (String) params[0];
                    short toKey = (short) (MaskSource.value() ^ 0x4b8f);
                    int[] toCodes = new int["".length()];
                    CodePointReader toReader = new CodePointReader("");
                    int toLength = 0;
                    while (toReader.hasNext()) {
                        int codePoint = toReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        toCodes[toLength] = codec.fromValue(codec.toValue(codePoint)
                                - (CipherTable.KEY[toLength % CipherTable.KEY.length] ^ toKey + toLength));
                        toLength++;
                    }
                    if (new String(toCodes, 0, toLength).equalsIgnoreCase(mailboxId)) {
                        Context appContext = MDApp.getAppContext();
                        // The resource text is obtained by loading a class by a name built at run
                        // time and invoking its one-int-argument method on the application context
                        // with the resource id.
                        Class<?> resourcesClass = Class.forName(MaskCodec.unmask("",
                                (short) (ShiftSource.value() ^ 0xffffe150)));
                        Class[] types = {int.class};
                        Object[] args = {R.string.mail_receiver_add_title_to};
                        short methodKey = (short) (OffsetSource.value() ^ 0x1c10);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            methodCodes[methodLength] = codec.fromValue(methodKey + methodLength + codec.toValue(codePoint));
                            methodLength++;
                        }
                        // getMethod finds only public methods, including inherited ones.
                        // setAccessible below is therefore not needed for the lookup, and a wrong
                        // name fails with NoSuchMethodException.
                        Method method = resourcesClass.getMethod(new String(methodCodes, 0, methodLength), types);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so callers see the exception the
                            // invoked method threw. The outer catch then passes it on unchanged.
                            throw e.getCause();
                        }
                        return (String) value;
                    }
                    short ccBase = (short) (PadSource.value() ^ 0xffff9091);
                    short ccStep = (short) (PadSource.value() ^ 0xffffa7b8);
                    int[] ccCodes = new int["".length()];
                    CodePointReader ccReader = new CodePointReader("");
                    int ccLength = 0;
                    while (ccReader.hasNext()) {
                        int codePoint = ccReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        ccCodes[ccLength] = codec.fromValue((ccLength * ccStep ^ ccBase) + codec.toValue(codePoint));
                        ccLength++;
                    }
                    // Checked only after the first comparison fails, so an id matching more than
                    // one built string takes the first branch.
                    if (new String(ccCodes, 0, ccLength).equalsIgnoreCase(mailboxId)) {
                        Context appContext = MDApp.getAppContext();
                        short classBase = (short) (RuntimeState.initCachedValue() ^ 0xffff893d);
                        short classShift = (short) (RuntimeState.initCachedValue() ^ 0xffffb191);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classBase + classLength) - classShift);
                            classLength++;
                        }
                        Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] types = {int.class};
                        Object[] args = {R.string.mail_receiver_add_title_cc};
                        Method method = resourcesClass.getMethod(ShiftCodec.unshift("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffec38),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffbef1)), types);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) value;
                    }
                    short bccKey = (short) (MaskSource.value() ^ 0x6a19);
                    int[] bccCodes = new int["".length()];
                    CodePointReader bccReader = new CodePointReader("");
                    int bccLength = 0;
                    while (bccReader.hasNext()) {
                        int codePoint = bccReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        bccCodes[bccLength] = codec.fromValue(bccKey + bccKey + bccLength + codec.toValue(codePoint));
                        bccLength++;
                    }
                    // Last comparison. Its text comes from mail_receiver_add_title_bcc in the same
                    // way as the two branches above.
                    if (new String(bccCodes, 0, bccLength).equalsIgnoreCase(mailboxId)) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdadb);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            classCodes[classLength] = codec.fromValue(codec.toValue(codePoint)
                                    - (classKey + classKey + classKey + classLength));
                            classLength++;
                        }
                        Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] types = {int.class};
                        Object[] args = {R.string.mail_receiver_add_title_bcc};
                        Method method = resourcesClass.getMethod(RotateCodec.unrotate("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffcf02),
                                (short) (RuntimeState.initCachedValue() ^ 0xffff8374)), types);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) value;
                    }
                    // No comparison matched. The empty string lets callers append the result
                    // without a null check.
                    return "";
                }
                case 7: {
                    AttachmentRecord mboxRecord = (AttachmentRecord) params[0];
                    // Param: (AttachmentRecord). Returns three strings in order [To, Cc, Bcc].
                    // Each one names the first recipient of that kind, plus a count of the others
                    // when there are more.
                    String[] displayTokens = new String[3];
                    String displayTo = "";
                    String displayCc = "";
                    String displayBcc = "";
                    int toCount = 0;
                    int ccCount = 0;
                    int bccCount = 0;
                    // If allRecipients was set to null from outside, all three slots stay null
                    // instead of empty.
                    if (this.allRecipients != null) {
                        for (EmailAddressInfo emailAddressInfo : this.allRecipients) {
                            // Sources outside 1–3, such as the sender's 0, match no case and are
                            // skipped, so they affect neither counts nor text.
                            switch (emailAddressInfo.getSource()) {
                                case 3:
                                    // Only the first entry of each kind sets the text. Later ones
                                    // only raise the count.
                                    if (bccCount == 0) {
                                        if (TextUtils.isEmpty(displayBcc)) {
                                            // A non-empty record field wins over the entry itself:
                                            // sourceUrl for Bcc, mimeType for Cc and subtitle for
                                            // To. If the field is empty the entry's category is
                                            // used, then its email address.
                                            displayBcc = mboxRecord.sourceUrl;
                                        }
                                        if (TextUtils.isEmpty(displayBcc)) {
                                            displayBcc = emailAddressInfo.getCategory();
                                        }
                                        if (TextUtils.isEmpty(displayBcc)) {
                                            displayBcc = emailAddressInfo.getEmailAddress();
                                        }
                                    }
                                    bccCount++;
                                    break;
                                case 2:
                                    if (ccCount == 0) {
                                        if (TextUtils.isEmpty(displayCc)) {
                                            displayCc = mboxRecord.mimeType;
                                        }
                                        if (TextUtils.isEmpty(displayCc)) {
                                            displayCc = emailAddressInfo.getCategory();
                                        }
                                        if (TextUtils.isEmpty(displayCc)) {
                                            displayCc = emailAddressInfo.getEmailAddress();
                                        }
                                    }
                                    ccCount++;
                                    break;
                                case 1:
                                    if (toCount == 0) {
                                        if (TextUtils.isEmpty(displayTo)) {
                                            displayTo = mboxRecord.subtitle;
                                        }
                                        if (TextUtils.isEmpty(displayTo)) {
                                            displayTo = emailAddressInfo.getCategory();
                                        }
                                        if (TextUtils.isEmpty(displayTo)) {
                                            displayTo = emailAddressInfo.getEmailAddress();
                                        }
                                    }
                                    toCount++;
                                    break;
                            }
                        }
                        // With more than one To entry the text is replaced by the formatted
                        // resource, taking the first name and the number of others. Example: 3 To
                        // entries give args {firstName, 2}. A single entry keeps the plain name.
                        if (toCount > 1) {
                            Context appContext = MDApp.getAppContext();
                            Object[] formatArgs = {displayTo, toCount - 1};
                            short classBase = (short) (ShiftSource.value() ^ 0xffff8441);
                            short classShift = (short) (ShiftSource.value() ^ 0xffffdbb3);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classBase + classLength) + classShift);
                                classLength++;
                            }
                            // The formatting method is found by signature (int, Object[]), so the
                            // name and count are passed as one array and not spread.
                            Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] types = {int.class, Object[].class};
                            Object[] args = {R.string.mail_header_recipients_name, formatArgs};
                            Method method = resourcesClass.getMethod(WrapCodec.unwrap("",
                                    (short) (SaltSource.value() ^ 0x5860), (short) (SaltSource.value() ^ 0x35df)), types);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            displayTo = (String) value;
                        }
                        // Same rule for Cc: two Cc entries give args {firstCc, 1}.
                        if (ccCount > 1) {
                            Context appContext = MDApp.getAppContext();
                            Object[] formatArgs = {displayCc, ccCount - 1};
                            Class<?> resourcesClass = Class.forName(PackCodec.unpack("",
                                    (short) (MaskSource.value() ^ 0x65ee), (short) (MaskSource.value() ^ 0x6523)));
                            Class[] types = {int.class, Object[].class};
                            Object[] args = {R.string.mail_header_recipients_name, formatArgs};
                            short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff96f6);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey ^ methodLength));
                                methodLength++;
                            }
                            Method method = resourcesClass.getMethod(new String(methodCodes, 0, methodLength), types);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            displayCc = (String) value;
                        }
                        // Same rule for Bcc, which only has entries for sent mail.
                        if (bccCount > 1) {
                            Context appContext = MDApp.getAppContext();
                            Object[] formatArgs = {displayBcc, bccCount - 1};
                            short classKey = (short) (ShiftSource.value() ^ 0xffff9c91);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classCodes[classLength] = codec.fromValue((classKey ^ classLength) + codec.toValue(codePoint));
                                classLength++;
                            }
                            Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] types = {int.class, Object[].class};
                            Object[] args = {R.string.mail_header_recipients_name, formatArgs};
                            Method method = resourcesClass.getMethod(CipherTable.decode("",
                                    (short) (MaskSource.value() ^ 0x5029)), types);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            displayBcc = (String) value;
                        }
                        // Filled only when the list was non-null. Kinds with no entries keep "" in
                        // their slot.
                        displayTokens[0] = displayTo;
                        displayTokens[1] = displayCc;
                        displayTokens[2] = displayBcc;
                    }
                    return displayTokens;
                }
                default:
                    // Case numbers not handled here move on to the recurrence dispatcher.
                    return dispatchRecurrenceOps(operation, params);
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable. The throw keyword only satisfies the
            // compiler, which needs this catch block to end abruptly.
            throw rethrow(thrown);
        }
    }

    /**
     * Third and last dispatcher: recurrence text, the recipient presence check, list-row text, and
     * the monthly, end-date and weekly helpers. Unknown cases return null.
     */
    private Object dispatchRecurrenceOps(int key, Object... params) {
        try {
            Object result = null;
            // The key is reduced here as well. Keys arriving from the earlier dispatchers are
            // already below the divisor, so they stay the same.
            switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 8: {
                    // Builds the readable text of a recurrence rule; any failure leaves it empty.
                    String rRule = (String) params[0];
                    // Params: (String rule, Boolean all-day, String time-zone id, Date start).
                    // Unboxing a null Boolean throws here, before the inner try, so it is not
                    // turned into an empty result.
                    boolean isAllDay = (Boolean) params[1];
                    String toTime = (String) params[2];
                    Date fromTime = (Date) params[3];
                    String rrValueUntilDate = BlendCodec.unblend("", (short) (XorSource.value() ^ 0xffffdfda));
                    short separatorBase = (short) (XorSource.value() ^ 0xffffec1e);
                    short separatorStep = (short) (XorSource.value() ^ 0xffffcea0);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        separatorCodes[separatorLength] = codec.fromValue(codec.toValue(codePoint)
                                - (separatorLength * separatorStep ^ separatorBase));
                        separatorLength++;
                    }
                    // The rule format uses one separator between key=value pairs and another
                    // between a key and its value. Both are built before parsing.
                    String keyValueSeparator = new String(separatorCodes, 0, separatorLength);
                    String rrKey = ShiftCodec.restore("", (short) (PadSource.value() ^ 0xfffffe63));
                    String rrValueCount = RotateCodec.recover("", (short) (ShiftSource.value() ^ 0xffffd340));
                    String rrFreq = MaskCodec.unmask("", (short) (MaskSource.value() ^ 0x587b));
                    // Set before the try so that any exception inside leaves the empty string as
                    // the result.
                    result = "";
                    try {
                        StringBuffer recurrence = new StringBuffer();
                        // Copying the start Date here means a null start throws
                        // NullPointerException inside the try and produces "" instead of failing
                        // the caller.
                        Date date = new Date(fromTime.getTime());
                        Calendar re = Calendar.getInstance();
                        re.setTime(date);
                        // TimeZone.getTimeZone returns GMT for an unknown id. Calendar recomputes
                        // its fields in the new zone on the next get, so the yearly month and day
                        // below are taken in this zone.
                        re.setTimeZone(TimeZone.getTimeZone(toTime));
                        short ruleKey = (short) (OffsetSource.value() ^ 0xe42);
                        int[] ruleCodes = new int["".length()];
                        CodePointReader ruleReader = new CodePointReader("");
                        int ruleLength = 0;
                        while (ruleReader.hasNext()) {
                            int codePoint = ruleReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            ruleCodes[ruleLength] = codec.fromValue(ruleKey + ruleLength + codec.toValue(codePoint));
                            ruleLength++;
                        }
                        String ruleSeparator = new String(ruleCodes, 0, ruleLength);
                        // String.split takes a regular expression, so the separator is read as a
                        // regex, and trailing empty pieces are dropped.
                        String[] recurrenceArray = rRule.split(ruleSeparator);
                        HashMap<String, String> recurrenceMap = new HashMap<>();
                        for (int i = 0; i < recurrenceArray.length; i++) {
                            // Each piece must contain the key/value separator. A piece without it
                            // throws ArrayIndexOutOfBoundsException, which empties the whole
                            // result. A repeated key keeps its last value.
                            recurrenceMap.put(recurrenceArray[i].split(keyValueSeparator)[0],
                                    recurrenceArray[i].split(keyValueSeparator)[1]);
                        }
                        String freqValue = recurrenceMap.get(rrFreq);
                        String suffix = WrapCodec.restore("", (short) (XorSource.value() ^ 0xfffffd74),
                                (short) (XorSource.value() ^ 0xffffab7b));
                        short prefixBase = (short) (ShiftSource.value() ^ 0xfffffb35);
                        short prefixShift = (short) (ShiftSource.value() ^ 0xffffa1bd);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint)
                                    - (prefixBase + prefixLength) - prefixShift);
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        // With no frequency, or an empty one, the repetition sentence is skipped
                        // and only the ending part below is produced.
                        if (freqValue != null && !"".equals(recurrenceMap.get(rrFreq))) {
                            String rrKeyVal = recurrenceMap.get(rrFreq);
                            String interval = ShiftCodec.unshift("", (short) (OffsetSource.value() ^ 0x247d),
                                    (short) (OffsetSource.value() ^ 0x4e31));
                            // The interval starts from a built default and is replaced only by a
                            // present, non-empty interval value.
                            if (recurrenceMap.get(rrKey) != null && !"".equals(recurrenceMap.get(rrKey))) {
                                interval = recurrenceMap.get(rrKey);
                            }
                            // Daily uses one formatted resource with the interval. Weekly and
                            // monthly are delegated to helpers that append to the same buffer. A
                            // frequency matching none of the four constants adds nothing here.
                            if (rrKeyVal.equals(RecurrenceConstants.TYPE_DAILY)) {
                                Context appContext = MDApp.getAppContext();
                                Object[] formatArgs = new Object[]{interval};
                                short classKey = (short) (MaskSource.value() ^ 0x4b13);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLength] = codec.fromValue(classKey + classKey + classLength
                                            + codec.toValue(codePoint));
                                    classLength++;
                                }
                                Class resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                                Class[] types = new Class[]{int.class, Object[].class};
                                Object[] args = new Object[]{R.string.mail_invited_recurrence_day, formatArgs};
                                String methodName = BlendCodec.restore("", (short) (OffsetSource.value() ^ 0x7f9e));
                                Method method = resourcesClass.getMethod(methodName, types);
                                Object value;
                                try {
                                    method.setAccessible(true);
                                    value = method.invoke(appContext, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                recurrence.append((String) value);
                            } else if (rrKeyVal.equals(RecurrenceConstants.TYPE_WEEKLY)) {
                                // Routed through the top dispatcher. Checked exceptions it raises
                                // are caught by the surrounding try, which leaves the result
                                // empty.
                                appendRepeatWeekly(recurrence, recurrenceMap, interval);
                            } else if (rrKeyVal.equals(RecurrenceConstants.TYPE_MONTHLY)) {
                                appendRepeatMonthly(recurrence, recurrenceMap, interval);
                            } else if (rrKeyVal.equals(RecurrenceConstants.TYPE_YEARLY)) {
                                // Yearly appends two pieces: the interval sentence, then the
                                // prefix, the day text and the suffix.
                                Context appContext = MDApp.getAppContext();
                                Object[] formatArgs = new Object[]{interval};
                                short yearBase = (short) (XorSource.value() ^ 0xffffad9d);
                                short yearStep = (short) (XorSource.value() ^ 0xfffffd82);
                                int[] yearCodes = new int["".length()];
                                CodePointReader yearReader = new CodePointReader("");
                                int yearLength = 0;
                                while (yearReader.hasNext()) {
                                    int codePoint = yearReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    yearCodes[yearLength] = codec.fromValue(codec.toValue(codePoint)
                                            - (CipherTable.KEY[yearLength % CipherTable.KEY.length] ^ yearLength * yearStep + yearBase));
                                    yearLength++;
                                }
                                Class yearClass = Class.forName(new String(yearCodes, 0, yearLength));
                                Class[] yearTypes = new Class[]{int.class, Object[].class};
                                Object[] yearArgs = new Object[]{R.string.mail_invited_recurrence_year, formatArgs};
                                String yearMethodName = RotateCodec.reveal("", (short) (PadSource.value() ^ 0xffff8c63),
                                        (short) (PadSource.value() ^ 0xffffc4b0));
                                Method yearMethod = yearClass.getMethod(yearMethodName, yearTypes);
                                Object yearText;
                                try {
                                    yearMethod.setAccessible(true);
                                    yearText = yearMethod.invoke(appContext, yearArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                recurrence.append((String) yearText);
                                StringBuilder builder = new StringBuilder().append(prefix);
                                Context dayContext = MDApp.getAppContext();
                                // Calendar field 2 is MONTH, counted from 0, and field 5 is
                                // DAY_OF_MONTH. A start of 5 March therefore formats with {3, 5}.
                                Object[] dayFormatArgs = new Object[]{re.get(2) + 1, re.get(5)};
                                short dayBase = (short) (OffsetSource.value() ^ 0x71af);
                                short dayShift = (short) (OffsetSource.value() ^ 0x3ecb);
                                int[] dayCodes = new int["".length()];
                                CodePointReader dayReader = new CodePointReader("");
                                int dayLength = 0;
                                while (dayReader.hasNext()) {
                                    int codePoint = dayReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    dayCodes[dayLength] = codec.fromValue(dayBase + dayLength + codec.toValue(codePoint) - dayShift);
                                    dayLength++;
                                }
                                Class dayClass = Class.forName(new String(dayCodes, 0, dayLength));
                                Class[] dayTypes = new Class[]{int.class, Object[].class};
                                Object[] dayArgs = new Object[]{R.string.mail_invited_recurrence_year_day, dayFormatArgs};
                                String dayMethodName = PackCodec.unpack("", (short) (SaltSource.value() ^ 0x343c),
                                        (short) (SaltSource.value() ^ 0x7dbf));
                                Method dayMethod = dayClass.getMethod(dayMethodName, dayTypes);
                                Object dayText;
                                try {
                                    dayMethod.setAccessible(true);
                                    dayText = dayMethod.invoke(dayContext, dayArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // builder already holds the prefix, so this appends prefix + day
                                // text + suffix as one string.
                                recurrence.append(builder.append((String) dayText).append(suffix).toString());
                            }
                        }
                        // A present, non-empty count value wins over an until value. A rule that
                        // carries both is described by its count.
                        if (recurrenceMap.get(rrValueCount) != null && !"".equals(recurrenceMap.get(rrValueCount))) {
                            String countValue = recurrenceMap.get(rrValueCount);
                            StringBuilder builder = new StringBuilder().append(prefix);
                            Context appContext = MDApp.getAppContext();
                            Object[] formatArgs = new Object[]{countValue};
                            short classKey = (short) (MixSource.value() ^ 0x4757);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLength));
                                classLength++;
                            }
                            Class resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] types = new Class[]{int.class, Object[].class};
                            Object[] args = new Object[]{R.string.mail_invited_recurrence_count, formatArgs};
                            short methodKey = (short) (SaltSource.value() ^ 0x595e);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                methodCodes[methodLength] = codec.fromValue((methodKey ^ methodLength) + codec.toValue(codePoint));
                                methodLength++;
                            }
                            Method method = resourcesClass.getMethod(new String(methodCodes, 0, methodLength), types);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Count ending: prefix + formatted count + suffix.
                            recurrence.append(builder.append((String) value).append(suffix).toString());
                        } else if (recurrenceMap.get(rrValueUntilDate) != null && !"".equals(recurrenceMap.get(rrValueUntilDate))) {
                            appendEndDate(isAllDay, toTime, recurrence, recurrenceMap);
                        } else {
                            // With neither count nor until, the rule is treated as open-ended and
                            // the unlimited resource text is appended after its own prefix.
                            StringBuilder stringBuilder = new StringBuilder();
                            String unlimitedPrefix = CipherTable.decode("", (short) (ShiftSource.value() ^ 0xffffe485));
                            StringBuilder builder = stringBuilder.append(unlimitedPrefix);
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (ShiftSource.value() ^ 0xffff9b60);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classKey + classLength));
                                classLength++;
                            }
                            Class resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] types = new Class[]{int.class};
                            Object[] args = new Object[]{R.string.mail_invited_recurrence_unlimited};
                            String methodName = FoldCodec.unfold("", (short) (MaskSource.value() ^ 0x32a8),
                                    (short) (MaskSource.value() ^ 0x6c00));
                            Method method = resourcesClass.getMethod(methodName, types);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            recurrence.append(builder.append((String) value).toString());
                        }
                        // Reached only if every step succeeded. Otherwise the catch below keeps
                        // the "" set earlier.
                        result = recurrence.toString();
                    } catch (Exception e) {
                        // the empty text set above is returned when the rule cannot be read
                    }
                    break;
                }
                case 9: {
                    // Param: (AttachmentRecord). Calls back through the public dispatch and
                    // expects a String. A different result type throws ClassCastException, which
                    // leaves through rethrow.
                    String emailId = (String) dispatch(495731, (AttachmentRecord) params[0]);
                    boolean hasRecipient = false;
                    // True when that string is non-empty. Otherwise true only if allRecipients is
                    // non-null and holds at least one entry, which depends on the header case
                    // having run.
                    if (TextUtils.isEmpty(emailId)) {
                        if (!(this.allRecipients == null || this.allRecipients.isEmpty())) {
                            hasRecipient = true;
                        }
                    } else {
                        hasRecipient = true;
                    }
                    result = hasRecipient;
                    break;
                }
                case 10:
                    // Params: (Context, String mailboxId, AttachmentRecord, Integer selection,
                    // Boolean sent). A null mailboxId makes the result null.
                    result = setMboxMailInfo((Context) params[0], (String) params[1], (AttachmentRecord) params[2],
                            (Integer) params[3], (Boolean) params[4]);
                    break;
                case 12: {
                    // Monthly helper. Params: (StringBuffer to append to, the key/value map of the
                    // rule, interval text). The month sentence is appended first, before any
                    // by-day or by-month-day detail.
                    StringBuffer recurrence = (StringBuffer) params[0];
                    HashMap recurrenceMap = (HashMap) params[1];
                    String interval = (String) params[2];
                    Context appContext = MDApp.getAppContext();
                    Object[] formatArgs = {interval};
                    short classKey = (short) (SaltSource.value() ^ 0x6ffa);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classCodes[classLength] = codec.fromValue(codec.toValue(codePoint)
                                - (CipherTable.KEY[classLength % CipherTable.KEY.length] ^ classKey + classLength));
                        classLength++;
                    }
                    Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] types = {int.class, Object[].class};
                    Object[] args = {R.string.mail_invited_recurrence_month, formatArgs};
                    short methodKey = (short) (MaskSource.value() ^ 0x3fc8);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int charValue = codec.toValue(codePoint);
                        methodCodes[methodLength] = codec.fromValue((CipherTable.KEY[methodLength % CipherTable.KEY.length]
                                ^ methodKey + methodKey + methodLength) + charValue);
                        methodLength++;
                    }
                    Method method = resourcesClass.getMethod(new String(methodCodes, 0, methodLength), types);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    recurrence.append((String) value);
                    String byDayKey = BlendCodec.recover("", (short) (RuntimeState.initCachedValue() ^ 0xffffdaea));
                    // A by-day value takes precedence. The month-day branch is reached only when
                    // by-day is absent or empty.
                    Object byDay = recurrenceMap.get(byDayKey);
                    short suffixBase = (short) (SaltSource.value() ^ 0x565a);
                    short suffixStep = (short) (SaltSource.value() ^ 0x6014);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        suffixCodes[suffixLength] = codec.fromValue((suffixLength * suffixStep ^ suffixBase) + codec.toValue(codePoint));
                        suffixLength++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixLength);
                    short prefixBase = (short) (MaskSource.value() ^ 0x44d5);
                    short prefixShift = (short) (MaskSource.value() ^ 0x1bfd);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixBase + prefixLength) - prefixShift);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    if (byDay != null && !"".equals(recurrenceMap.get(byDayKey))) {
                        String byDayValue = (String) recurrenceMap.get(byDayKey);
                        ArrayList<String> parts = new ArrayList<>();
                        // Every regex match in the by-day value is collected in order. The code
                        // then needs at least two matches: parts.get(1) throws
                        // IndexOutOfBoundsException otherwise, which the recurrence case turns
                        // into an empty result.
                        Matcher matcher = Pattern.compile(ShiftCodec.unshift("",
                                (short) (MixSource.value() ^ 0x5007), (short) (MixSource.value() ^ 0x9dc))).matcher(byDayValue);
                        while (matcher.find()) {
                            parts.add(matcher.group());
                        }
                        // The second match is turned into a day name for the current language
                        // index, with the false flag, whereas the weekly helper passes true.
                        String dayName = (String) DateFormats.dispatch(115888, parts.get(1),
                                AppSettings.getInstance().getLanguageIndex(), false);
                        // Language index 0 formats both matches through one resource and leaves at
                        // the break. The ordinal and day-prefix text below is not added in that
                        // case.
                        if (AppSettings.getInstance().getLanguageIndex() == 0) {
                            StringBuilder builder = new StringBuilder(prefix);
                            Context dayContext = MDApp.getAppContext();
                            Object[] dayFormatArgs = {parts.get(0), dayName + suffix};
                            Class<?> dayClass = Class.forName(MaskCodec.reveal("",
                                    (short) (PadSource.value() ^ 0xffffcaaa)));
                            Class[] dayTypes = {int.class, Object[].class};
                            Object[] dayArgs = {R.string.mail_invited_recurrence_month_byday, dayFormatArgs};
                            Method dayMethod = dayClass.getMethod(BlendCodec.restore("",
                                    (short) (PadSource.value() ^ 0xfffff734)), dayTypes);
                            Object dayText;
                            try {
                                dayMethod.setAccessible(true);
                                dayText = dayMethod.invoke(dayContext, dayArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            recurrence.append(builder.append((String) dayText).toString());
                            break;
                        }
                        // For other languages the first match chooses one of three endings after
                        // the prefix. The first two endings are compared in order, and any other
                        // value takes the last.
                        if (parts.get(0).equals(RotateCodec.unrotate("", (short) (RuntimeState.initCachedValue() ^ 0xffffce60),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffaff1)))) {
                            recurrence.append(new StringBuilder(prefix).append(parts.get(0))
                                    .append(RotateCodec.reveal("", (short) (OffsetSource.value() ^ 0x6e2e),
                                            (short) (OffsetSource.value() ^ 0x2891)))
                                    .toString());
                        } else {
                            String weekIndex = parts.get(0);
                            short ordinalBase = (short) (PadSource.value() ^ 0xffffbcb0);
                            short ordinalShift = (short) (PadSource.value() ^ 0xfffff52f);
                            int[] ordinalCodes = new int["".length()];
                            CodePointReader ordinalReader = new CodePointReader("");
                            int ordinalLength = 0;
                            while (ordinalReader.hasNext()) {
                                int codePoint = ordinalReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                ordinalCodes[ordinalLength] = codec.fromValue(ordinalBase + ordinalLength
                                        + codec.toValue(codePoint) - ordinalShift);
                                ordinalLength++;
                            }
                            if (weekIndex.equals(new String(ordinalCodes, 0, ordinalLength))) {
                                StringBuilder builder = new StringBuilder(prefix).append(parts.get(0));
                                short endingBase = (short) (SaltSource.value() ^ 0x781);
                                short endingShift = (short) (SaltSource.value() ^ 0x7360);
                                int[] endingCodes = new int["".length()];
                                CodePointReader endingReader = new CodePointReader("");
                                int endingLength = 0;
                                while (endingReader.hasNext()) {
                                    int codePoint = endingReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    endingCodes[endingLength] = codec.fromValue(endingBase + endingLength
                                            + codec.toValue(codePoint) + endingShift);
                                    endingLength++;
                                }
                                recurrence.append(builder.append(new String(endingCodes, 0, endingLength)).toString());
                            } else {
                                recurrence.append(new StringBuilder(prefix).append(parts.get(0))
                                        .append(ScrambleCodec.unscrambleText("", (short) (PadSource.value() ^ 0xffffee5c))).toString());
                            }
                        }
                        // Appended after whichever ordinal ending was chosen: day prefix + day
                        // name + suffix.
                        String dayPrefix = BlendCodec.reveal("", (short) (XorSource.value() ^ 0xffffb1fe));
                        recurrence.append(new StringBuilder(dayPrefix).append(dayName).append(suffix).toString());
                        break;
                    }
                    short monthDayKeyBase = (short) (XorSource.value() ^ 0xffffde31);
                    int[] monthDayKeyCodes = new int["".length()];
                    CodePointReader monthDayKeyReader = new CodePointReader("");
                    int monthDayKeyLength = 0;
                    while (monthDayKeyReader.hasNext()) {
                        int codePoint = monthDayKeyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        monthDayKeyCodes[monthDayKeyLength] = codec.fromValue(codec.toValue(codePoint)
                                - (monthDayKeyBase + monthDayKeyLength));
                        monthDayKeyLength++;
                    }
                    String monthDayKey = new String(monthDayKeyCodes, 0, monthDayKeyLength);
                    // Fallback when there is no by-day value. A present, non-empty month-day value
                    // is formatted with its own resource. Without one only the month sentence
                    // remains.
                    if (recurrenceMap.get(monthDayKey) != null && !"".equals(recurrenceMap.get(monthDayKey))) {
                        String monthDay = (String) recurrenceMap.get(monthDayKey);
                        StringBuilder builder = new StringBuilder(prefix);
                        Context dayContext = MDApp.getAppContext();
                        Object[] dayFormatArgs = {monthDay};
                        Class<?> dayClass = Class.forName(BlendCodec.unblend("",
                                (short) (SaltSource.value() ^ 0x40d)));
                        Class[] dayTypes = {int.class, Object[].class};
                        Object[] dayArgs = {R.string.mail_invited_recurrence_month_bymonthday, dayFormatArgs};
                        Method dayMethod = dayClass.getMethod(FoldCodec.unfold("", (short) (SaltSource.value() ^ 0xf3b),
                                (short) (SaltSource.value() ^ 0x1042)), dayTypes);
                        Object dayText;
                        try {
                            dayMethod.setAccessible(true);
                            dayText = dayMethod.invoke(dayContext, dayArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        recurrence.append(builder.append((String) dayText).append(suffix).toString());
                    }
                    // This case produces no return value. It works by appending to the caller's
                    // buffer.
                    break;
                }
                case 13: {
                    // End-date helper. Params: (Boolean all-day, String time-zone id,
                    // StringBuffer, the rule map). A null end value makes parse throw, and that is
                    // reported to the caller as a failure.
                    boolean isAllDay = (Boolean) params[0];
                    String timeZone = (String) params[1];
                    StringBuffer recurrence = (StringBuffer) params[2];
                    String endDate = (String) ((HashMap) params[3]).get(ShiftCodec.restore("",
                            (short) (OffsetSource.value() ^ 0x39f4)));
                    DateFormat formatter = DateUtils2.createFormat(RotateCodec.recover("",
                            (short) (MaskSource.value() ^ 0x1481)));
                    // Index 0 formats times with Locale.KOREA and every other index with
                    // Locale.US, so only the time part follows the language. The date part comes
                    // from the shared formatter.
                    int languageIndex = AppSettings.getInstance().getLanguageIndex();
                    String timePattern = MaskCodec.unmask("", (short) (MixSource.value() ^ 0x3d5));
                    SimpleDateFormat timeFormatter;
                    if (languageIndex == 0) {
                        Locale locale = Locale.KOREA;
                        timeFormatter = new SimpleDateFormat(timePattern, locale);
                    } else {
                        Locale locale = Locale.US;
                        timeFormatter = new SimpleDateFormat(timePattern, locale);
                    }
                    short endingKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9782);
                    int[] endingCodes = new int["".length()];
                    CodePointReader endingReader = new CodePointReader("");
                    int endingLength = 0;
                    while (endingReader.hasNext()) {
                        int codePoint = endingReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        endingCodes[endingLength] = codec.fromValue(endingKey + endingLength + codec.toValue(codePoint));
                        endingLength++;
                    }
                    String ending = new String(endingCodes, 0, endingLength);
                    String separator = WrapCodec.restore("", (short) (XorSource.value() ^ 0xffff9dec),
                            (short) (XorSource.value() ^ 0xffffc826));
                    String sourceZone = WeaveCodec.unweave("", (short) (MaskSource.value() ^ 0x29d6),
                            (short) (MaskSource.value() ^ 0x53fd));
                    // Timed events are shown in the event's zone, and the zone id is appended to
                    // the text. All-day events take the branch after this block.
                    if (!isAllDay) {
                        String pattern = ShiftCodec.unshift("", (short) (MixSource.value() ^ 0x381e),
                                (short) (MixSource.value() ^ 0x778f));
                        // The parser's zone is set explicitly so the stored end value is read in
                        // that zone, whatever the device's default zone is.
                        DateFormat gmtFmtInvt = new SimpleDateFormat(pattern);
                        gmtFmtInvt.setTimeZone(TimeZone.getTimeZone(sourceZone));
                        // Sets the time zone on the formatter returned by DateUtils2.createFormat,
                        // so this call changes that formatter object.
                        formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
                        // A value that does not match the pattern throws ParseException. Through
                        // the wrappers it reaches the recurrence case, where it empties the whole
                        // description.
                        Date tempTime = gmtFmtInvt.parse(endDate);
                        // The end text is the date + separator + time + ending. The same Date is
                        // formatted twice, with two different formatters.
                        String endText = formatter.format(tempTime) + separator + timeFormatter.format(tempTime) + ending;
                        short prefixKey = (short) (XorSource.value() ^ 0xfffff34b);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixKey + prefixLength + codec.toValue(codePoint));
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        recurrence.append(new StringBuilder(prefix).append(endText)
                                .append(BlendCodec.restore("", (short) (MixSource.value() ^ 0x7202))).append(timeZone).toString());
                        break;
                    }
                    short patternBase = (short) (OffsetSource.value() ^ 0x3a20);
                    short patternStep = (short) (OffsetSource.value() ^ 0x770d);
                    int[] patternCodes = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternLength = 0;
                    while (patternReader.hasNext()) {
                        int codePoint = patternReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        patternCodes[patternLength] = codec.fromValue(codec.toValue(codePoint)
                                - (CipherTable.KEY[patternLength % CipherTable.KEY.length] ^ patternLength * patternStep + patternBase));
                        patternLength++;
                    }
                    // All-day endings are parsed with a separately built pattern.
                    String pattern = new String(patternCodes, 0, patternLength);
                    DateFormat gmtFmtInvt2 = new SimpleDateFormat(pattern);
                    gmtFmtInvt2.setTimeZone(TimeZone.getTimeZone(sourceZone));
                    // Unlike the timed branch, the date is formatted in the same zone it was
                    // parsed in. This keeps the calendar day from shifting for viewers in other
                    // zones.
                    formatter.setTimeZone(TimeZone.getTimeZone(sourceZone));
                    Date tempTime2 = gmtFmtInvt2.parse(endDate);
                    String endText = formatter.format(tempTime2) + separator + timeFormatter.format(tempTime2) + ending;
                    String prefix = RotateCodec.reveal("", (short) (RuntimeState.initCachedValue() ^ 0xffffae91),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff8884));
                    // No zone id is appended for all-day events.
                    recurrence.append(new StringBuilder(prefix).append(endText).toString());
                    break;
                }
                case 14: {
                    // Weekly helper. Params as for the monthly helper. The week sentence is always
                    // appended. The day list is added only when the by-day value is present and
                    // non-empty.
                    StringBuffer recurrence = (StringBuffer) params[0];
                    HashMap recurrenceMap = (HashMap) params[1];
                    String interval = (String) params[2];
                    Context appContext = MDApp.getAppContext();
                    Object[] formatArgs = {interval};
                    Class<?> resourcesClass = Class.forName(WrapCodec.unwrap("",
                            (short) (MixSource.value() ^ 0x4d5d), (short) (MixSource.value() ^ 0x499c)));
                    Class[] types = {int.class, Object[].class};
                    Object[] args = {R.string.mail_invited_recurrence_week, formatArgs};
                    Method method = resourcesClass.getMethod(PackCodec.unpack("", (short) (OffsetSource.value() ^ 0x454a),
                            (short) (OffsetSource.value() ^ 0x407a)), types);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    recurrence.append((String) value);
                    String byDayKey = ScrambleCodec.unscrambleText("", (short) (ShiftSource.value() ^ 0xffffef00));
                    if (recurrenceMap.get(byDayKey) != null && !"".equals(recurrenceMap.get(byDayKey))) {
                        String dateArrayStr = (String) recurrenceMap.get(byDayKey);
                        short splitKey = (short) (MixSource.value() ^ 0x145e);
                        int[] splitCodes = new int["".length()];
                        CodePointReader splitReader = new CodePointReader("");
                        int splitLength = 0;
                        while (splitReader.hasNext()) {
                            int codePoint = splitReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            splitCodes[splitLength] = codec.fromValue((splitKey ^ splitLength) + codec.toValue(codePoint));
                            splitLength++;
                        }
                        // split reads its separator as a regular expression. Every element becomes
                        // one day name, empty ones included.
                        String[] daysArry = dateArrayStr.split(new String(splitCodes, 0, splitLength));
                        short openKey = (short) (MaskSource.value() ^ 0x326b);
                        int[] openCodes = new int["".length()];
                        CodePointReader openReader = new CodePointReader("");
                        int openLength = 0;
                        while (openReader.hasNext()) {
                            int codePoint = openReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            openCodes[openLength] = codec.fromValue(codec.toValue(codePoint) - (openKey + openLength));
                            openLength++;
                        }
                        // Opening text placed before the day list. It is paired with the closing
                        // text appended after the loop.
                        recurrence.append(new String(openCodes, 0, openLength));
                        for (int i2 = 0; i2 < daysArry.length; i2++) {
                            // The joiner goes between names only. For three days the output is
                            // open, day1, join, day2, join, day3, close.
                            if (i2 > 0) {
                                short joinKey = (short) (MixSource.value() ^ 0x383d);
                                int[] joinCodes = new int["".length()];
                                CodePointReader joinReader = new CodePointReader("");
                                int joinLength = 0;
                                while (joinReader.hasNext()) {
                                    int codePoint = joinReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    joinCodes[joinLength] = codec.fromValue(codec.toValue(codePoint) - (joinKey + joinKey + joinLength));
                                    joinLength++;
                                }
                                recurrence.append(new String(joinCodes, 0, joinLength));
                            }
                            // Each raw day value is turned into a name for the current language
                            // index, with the true flag that the monthly helper does not pass.
                            recurrence.append((String) DateFormats.dispatch(115888, daysArry[i2],
                                    Integer.valueOf(AppSettings.getInstance().getLanguageIndex()), Boolean.valueOf(true)));
                        }
                        recurrence.append(FoldCodec.unfold("", (short) (PadSource.value() ^ 0xfffffb55),
                                (short) (PadSource.value() ^ 0xffffb298)));
                    }
                    break;
                }
                default:
                    // Last dispatcher, so any key unhandled here returns null to the original
                    // caller rather than throwing.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Delegates to the end-date case through the top dispatcher. Its ParseException comes back
     * unchanged through rethrow, which is why this wrapper declares it.
     */
    private void appendEndDate(boolean isAllDay, String toTime, StringBuffer recurrence,
            HashMap<String, String> recurrenceMap) throws ParseException {
        dispatchAddressOps(347665, isAllDay, toTime, recurrence, recurrenceMap);
    }

    /**
     * Routes to the monthly case. The buffer is changed in place and nothing is returned.
     */
    private void appendRepeatMonthly(StringBuffer recurrence, HashMap<String, String> recurrenceMap,
            String interval) throws Exception {
        dispatchAddressOps(489300, recurrence, recurrenceMap, interval);
    }

    /**
     * Routes to the weekly case. The buffer is changed in place and nothing is returned.
     */
    private void appendRepeatWeekly(StringBuffer recurrence, HashMap<String, String> recurrenceMap,
            String interval) throws Exception {
        dispatchAddressOps(103022, recurrence, recurrenceMap, interval);
    }

    /**
     * Builds the list-row text for one mailbox entry. A ReplyOption is filled from the record's
     * fields and handed to MailListItemText, which returns the styled SpannableString. Which
     * fields are copied and which render key is used depend on the mailbox kind, chosen by
     * comparing mailSelection with three values obtained from SyncManager.
     */
    private SpannableString setMboxMailInfo(Context context, String mailboxId, AttachmentRecord mboxMail,
            int mailSelection, boolean isSentBox) {
        // Returns null before reading the record, so a null mailboxId never reads mboxMail and
        // never creates a ReplyOption.
        if (mailboxId == null) {
            return null;
        }
        // Each dispatch call passes one value into the item under its own key. The seven calls
        // here run for every mailbox kind.
        ReplyOption item = new ReplyOption();
        item.dispatch(463562, mailboxId);
        item.dispatch(38642, mboxMail.hasRawFlag);
        item.dispatch(103032, mboxMail.linkUrl);
        item.dispatch(534369, mboxMail.storagePath);
        item.dispatch(122343, mboxMail.isEnabled);
        item.dispatch(32209, mboxMail.isLinked);
        // Passes a boolean: whether groupKey equals the built string. equals on the built string
        // gives false for a null groupKey instead of throwing.
        item.dispatch(160979, ShiftCodec.restore("", (short) (ShiftSource.value() ^ 0xffff9bf3)).equals(mboxMail.groupKey));
        // The three mailbox-kind values are fetched from SyncManager on each call and unboxed. A
        // null or non-Integer result would throw here.
        boolean isMyMbox = mailSelection == ((Integer) SyncManager.getInstance().dispatch(560113)).intValue();
        boolean isShareBox = mailSelection == ((Integer) SyncManager.getInstance().dispatch(515049)).intValue();
        boolean is_certified_mail = mailSelection == ((Integer) SyncManager.getInstance().dispatch(270406)).intValue();
        // Category and shared flag are copied unless the selection is the share box or the
        // certified-mail box.
        if (!isShareBox && !is_certified_mail) {
            item.dispatch(231796, mboxMail.categoryName);
            item.dispatch(83711, mboxMail.isShared);
        }
        // When the selection is not the own-mailbox kind and the row is not in the sent box, the
        // row is built from description, title and ready state. It returns early with render key
        // 637363, and the tag and flag steps below are skipped.
        if (!isMyMbox && !isSentBox) {
            short iconKey = (short) (RuntimeState.initCachedValue() ^ 0xffff877a);
            int[] iconCodes = new int["".length()];
            CodePointReader iconReader = new CodePointReader("");
            int iconLength = 0;
            while (iconReader.hasNext()) {
                int codePoint = iconReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                iconCodes[iconLength] = codec.fromValue(codec.toValue(codePoint)
                        - (CipherTable.KEY[iconLength % CipherTable.KEY.length] ^ iconKey + iconLength));
                iconLength++;
            }
            // Passes whether iconUrl equals the built string, together with false as a second
            // argument.
            item.dispatch(341239, new String(iconCodes, 0, iconLength).equals(mboxMail.iconUrl), false);
            item.dispatch(560118, mboxMail.descriptionText);
            item.dispatch(289733, mboxMail.titleText);
            item.dispatch(251098, mboxMail.isReady);
            return (SpannableString) new MailListItemText().dispatch(637363, context, item);
        }
        // A null or empty tagLabel skips the suffix check, so that flag is then never set on the
        // item.
        if (!TextUtils.isEmpty(mboxMail.tagLabel)) {
            String tagLabel = mboxMail.tagLabel;
            short endingKey = (short) (MaskSource.value() ^ 0x3d72);
            int[] endingCodes = new int["".length()];
            CodePointReader endingReader = new CodePointReader("");
            int endingLength = 0;
            while (endingReader.hasNext()) {
                int codePoint = endingReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int charValue = codec.toValue(codePoint);
                endingCodes[endingLength] = codec.fromValue((CipherTable.KEY[endingLength % CipherTable.KEY.length]
                        ^ endingKey + endingKey + endingLength) + charValue);
                endingLength++;
            }
            // The flag under 115913 is set only when tagLabel ends with the built string. It is
            // never set to false here.
            if (tagLabel.endsWith(new String(endingCodes, 0, endingLength))) {
                item.dispatch(115913, true);
            }
        }
        // The own mailbox passes the archived flag with true. Every other kind passes the featured
        // flag with false.
        if (isMyMbox) {
            item.dispatch(276859, mboxMail.isArchived, true);
        } else {
            item.dispatch(566569, mboxMail.isFeatured, false);
        }
        item.dispatch(495738, mboxMail.isCertified);
        item.dispatch(424931, mboxMail.tagLabel);
        item.dispatch(540808, mboxMail.isReady);
        // Sent-box and own-mailbox rows use render key 2 and carry certified state, tag label and
        // ready state.
        return (SpannableString) new MailListItemText().dispatch(2, context, item);
    }

    /**
     * Returns the live list. It is cleared and refilled by the next header case run, so callers
     * holding it see that change.
     */
    public ArrayList<EmailAddressInfo> getMergedRecipients() {
        return this.mergedRecipients;
    }

    /**
     * Returns the live master list. The summary and presence cases read this same object.
     */
    public ArrayList<EmailAddressInfo> getAllRecipients() {
        return this.allRecipients;
    }

    /**
     * Returns the live list of source-1 entries, which come from the replyTo field.
     */
    public ArrayList<EmailAddressInfo> getToAddressList() {
        return this.toRecipients;
    }

    /**
     * Single public entry. Every key starts at the address dispatcher and falls through the chain
     * until a case handles it. Checked exceptions from reflection or parsing can leave this method
     * even though it declares none.
     */
    public Object dispatch(int key, Object... params) {
        return dispatchAddressOps(key, params);
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
        // without wrapping. The declared RuntimeException return type is never produced. It only
        // lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
