package app.ui;

import android.text.TextUtils;

public class MailRecord extends BaseItem {
    public MailRecord() {
        super();
        bcc = "";
    }

    @Override
    public Object dispatch(int n, Object... args) {
    return dispatchField(n, args);
}

    public String signature;

    public String address;

    public String sender;

    public String subject;

    public String bcc;

    public String recipients;

    public String content;

    public String cc;

    public String replyTo;

    private Object dispatchField(int field, Object... args) {
        int key = field % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            case 2:
                return subject;
            case 3:
                return sender;
            case 4:
                return recipients;
            case 5:
                // address cut before the separator, if present
                if (!TextUtils.isEmpty(address)) {
                    short s1 = (short) (MersenneRandom.nextInt() ^ 0x1923);
                    int[] k1 = new int["".length()];
                    CharStream cs1 = new CharStream("");
                    int index1 = 0;
                    while (cs1.hasNext()) {
                        int n = cs1.nextChar();
                        Codec codec = Codec.codecFor(n);
                        k1[index1] = codec.decode(codec.offsetOf(n) - (s1 + s1 + index1));
                        index1++;
                    }
                    String separator = new String(k1, 0, index1);
                    if (address.indexOf(separator) > -1) {
                        return address.substring(0, address.indexOf(separator));
                    }
                    return address;
                }
                return "";
            case 6:
                return content;
            case 7:
                return cc;
            case 8:
                return bcc;
            case 9:
                return replyTo;
            case 10:
                return address;
            case 11:
                return signature;
            case 12:
                subject = (String) args[0];
                return null;
            case 13:
                sender = (String) args[0];
                return null;
            case 14:
                recipients = (String) args[0];
                return null;
            case 15:
                content = (String) args[0];
                return null;
            case 16:
                cc = (String) args[0];
                return null;
            case 17:
                bcc = (String) args[0];
                return null;
            case 18:
                replyTo = (String) args[0];
                return null;
            case 19:
                address = (String) args[0];
                return null;
            case 20:
                signature = (String) args[0];
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

}
