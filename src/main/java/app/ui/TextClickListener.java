/*
 * Click listener for the mail view. When the string the fragment returns for one access code is
 * empty, it shows an invitation for the mail's address together with a rebuilt second string.
 * Otherwise it shows, as a toast, the string returned for a different access code.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

public class TextClickListener implements View.OnClickListener {


    public final MailViewFragment presenter;


    public TextClickListener(MailViewFragment host) {
        this.presenter = host;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void onClick(View view) {
        invoke(274287, view);
    }

    private Object invoke(int code, Object... args) {
        // Only a remainder of 3891 handles the click; any other code returns null.
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                // TextUtils.isEmpty treats null and "" alike, so both lead to the invitation.
                if (TextUtils.isEmpty((String) MailViewFragment.access(547672, presenter))) {
                    // The fragment's mMail must be set at this point, or reading its address
                    // throws NullPointerException.
                    String address = presenter.mMail.address;
                    // 인코딩된 두 번째 인자 문자열 복원
                    short key = (short) (DispatchKey.value() ^ 0xffffb843);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // + binds before ^, so the table entry is XORed with key + key + position,
                        // and that sum is added to the decoded value.
                        codePoints[length] = codec.encode((KeyTable.table[length % KeyTable.table.length] ^ key + key + length) + value);
                        length++;
                    }
                    presenter.showInvitation(address, new String(codePoints, 0, length));
                } else {
                    // The toast text comes from a different access code than the one tested above.
                    presenter.showToast((String) MailViewFragment.access(296578, presenter));
                }
                return null;
            default:
                return null;
        }
    }


}
