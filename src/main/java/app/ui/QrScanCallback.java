/*
 * Receives scan results from the barcode scanner and hands the scanned text back to
 * QrScanActivity. barcodeResult passes a fixed code to handleAction, whose matching case puts the
 * text in an Intent extra, sets RESULT_OK and finishes the activity. Result-point hints are
 * ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public class QrScanCallback implements BarcodeCallback {
    /**
     * The activity that receives the result and is finished; fixed at construction.
     */
    public final QrScanActivity activity;

    public QrScanCallback(QrScanActivity host) {
        activity = host;
    }

    @Override
    public void barcodeResult(BarcodeResult barcodeResult) {
        // Reaches case 1083 only if this code's remainder under the runtime modulus is 1083; any
        // other remainder does nothing.
        handleAction(181347, barcodeResult);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {

    }
    /**
     * Public entry for the same switch, with args passed through as given.
     */
    public Object callDispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    private Object handleAction(int code, Object... args) {
        // As in the helper class, the case label is the code's remainder under a runtime-derived
        // modulus, not the code itself.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1083: {
                BarcodeResult barcodeResult = (BarcodeResult) args[0];
                // getText returns the scanned content as a String and is sent back without
                // checking.
                String result = barcodeResult.getText();
                Intent intent = new Intent();
                short extraKey = (short) (SaltSeed.value() ^ 0x55c6);
                int[] extraCodes = new int["".length()];
                CodeCursor extraCursor = new CodeCursor("");
                int extraLength = 0;
                while (extraCursor.hasNext()) {
                    int ch = extraCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The extra's key is built code by code, each shifted down by three times
                    // extraKey plus its index.
                    extraCodes[extraLength] = codec.fromValue(codec.toValue(ch) - (extraKey + extraKey + extraKey + extraLength));
                    extraLength++;
                }
                intent.putExtra(new String(extraCodes, 0, extraLength), result);
                // The result is set before finish so that the calling activity receives RESULT_OK
                // with the scanned text.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
            break;
        }
        return null;
    }
}
