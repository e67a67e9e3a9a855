package app.ui;

import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;

// 주소 목록 문자열을 RFC 822 주소 단위로 나눈다
public final class AddressParser {
    public static Rfc822Token[] tokenize(String addresses) {
        return Rfc822Tokenizer.tokenize(addresses);
    }
}
