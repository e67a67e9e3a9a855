package app.ui;

import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;

// Splits a comma-separated address line into its RFC 822 address tokens (name and address of each).
public final class EmailAddressTokenizer2 {
    private EmailAddressTokenizer2() {
    }

    public static Rfc822Token[] parseAddressArray(String addresses) {
        if (TextUtils.isEmpty(addresses)) {
            return new Rfc822Token[0];
        }
        return Rfc822Tokenizer.tokenize(addresses);
    }
}
