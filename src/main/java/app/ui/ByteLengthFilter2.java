/*
 * Input filter that limits text by its encoded byte length in charsetName instead of by character
 * count, and can show a toast when input is cut or refused. Android calls filter with each
 * proposed edit; it rebuilds the text as it would look after the edit, works out how many
 * characters still fit, and keeps, trims or rejects the new input.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;

import java.io.UnsupportedEncodingException;

/**
 * 바이트기반 입력값 체크용 InputFilter
 */
public class ByteLengthFilter2 implements InputFilter {

    public int maxLength;   //최대 byte
    public int lastLength;  //마지막 입력된 byte
    public String charsetName; //문자셋 (euc-kr : 한글1자당 2byte, UTF-8 : 한글1자당 3byte)
    public String toastMessage;

    public ByteLengthFilter2(int _maxLength, String _charsetName) {
        maxLength = _maxLength;
        charsetName = _charsetName;
    }

    public ByteLengthFilter2(int _maxLength, String _charsetName, String _toastMessage) {
        maxLength = _maxLength;
        charsetName = _charsetName;
        toastMessage = _toastMessage;
    }

    /**
     * Returns 0 when charsetName is not a supported encoding.
     */
    private int calculateBytes(String src) {
        int byteSize = 0;
        try {
            byteSize = src.getBytes(charsetName).length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return byteSize;
    }

    private int getAbleByteInput(String src) {
        // Subtracting src.length() counts only bytes beyond one per character; for "가a" in EUC-KR
        // (3 bytes, 2 chars) and maxLength 10 this gives 10 - 1 = 9.
        return maxLength - (calculateBytes(src) - src.length());
    }

    private void toast() {
        if (!TextUtils.isEmpty(toastMessage)) {
            KnoxToast.makeText(MDApp.getAppContext(), toastMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inputString = new String();
        inputString += dest.subSequence(0, dstart);
        inputString += source.subSequence(start, end);
        inputString += dest.subSequence(dend, dest.length());

        // The characters of dest that the edit keeps are taken off again, leaving how many
        // characters of new input may still be added.
        int ableLength = getAbleByteInput(inputString) - (dest.length() - (dend - dstart));

        // Toasting only when the previous call still had room shows the message once when the
        // limit is reached, not on every refused keystroke.
        if (lastLength > 0) {
            if (ableLength <= 0) {
                toast();
            }
        }

        lastLength = ableLength;


        // Returning "" refuses the input, a subsequence keeps only its first ableLength
        // characters, and null accepts it unchanged.
        if (ableLength <= 0) {
            return "";
        } else if (ableLength < end - start) {
            toast();
            return source.subSequence(start, start + ableLength);
        } else {
            return null;
        }
    }
}
