/*
 * Dialog button listener for the approval edit screen. It logs a debug line made of a decoded
 * prefix, the draft item's messageKey and a decoded suffix. It then makes a static accessor call
 * on the owning fragment.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;

public class LogClickListener implements DialogInterface.OnClickListener {

    public final ApprovalEditFragment owner;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(312914, dialog, which);
    }

    public LogClickListener(ApprovalEditFragment o) {
        owner = o;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890:
                {
                    DialogInterface d = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // Each prefix character is shifted down by key plus its index. With key k, the
                    // character at index 2 is lowered by k+2.
                    short key = (short) (MaskSource.value() ^ 0x36a7);
                    // Decode the obfuscated prefix character by character
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    // messageKey sits between the prefix and the suffix. StringBuilder appends the
                    // text "null" when it is null.
                    StringBuilder builder = new StringBuilder(prefix).append(owner.draftItem.messageKey);
                    short suffixKey = (short) (DispatchKey.value() ^ 0xffff9184);
                    // Decode the obfuscated suffix character by character
                    int[] suffixCodes = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixCount = 0;
                    while (suffixStream.hasNext()) {
                        int ch = suffixStream.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // The suffix shift doubles the key: the character at index n is lowered by
                        // 2·suffixKey + n. With suffixKey 3, the first three characters are
                        // lowered by 6, 7 and 8.
                        suffixCodes[suffixCount] = mapper.fromCode(mapper.toCode(ch) - (suffixKey + suffixKey + suffixCount));
                        suffixCount++;
                    }
                    String message = builder.append(new String(suffixCodes, 0, suffixCount)).toString();
                    Log.d(TagCodec.decode("", (short) (SeedSource.value() ^ 0x4f50),
                            (short) (SeedSource.value() ^ 0x5dfe)), message);
                    // The log line only reports, and the owner call still follows after the
                    // logging.
                    ApprovalEditFragment.dispatchAccessor(135467, owner);
                    return null;
                }
            default:
                return null;
        }
    }
}
