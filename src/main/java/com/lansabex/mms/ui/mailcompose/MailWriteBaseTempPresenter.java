/*
 * Base compose presenter that keeps the attached view in a public field and reads numeric settings
 * from IConfigApp, falling back to a default. getIntConfig and getLongConfig both pass through the
 * generic getConfigValue, which picks the parser from the runtime class of the boxed default.
 * start2 and release are empty.
 */
package com.lansabex.mms.ui.mailcompose;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;
import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.RandomSource;

public class MailWriteBaseTempPresenter<V extends MailWriteBaseView> implements MailWritePresenter<V> {
    /**
     * view stays null until attachView is called.
     */
    public V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public int getIntConfig(String key, int defValue, String log) {
        return getConfigValue(key, defValue, log);
    }

    public long getLongConfig(String key, long defValue, String log) {
        return getConfigValue(key, defValue, log);
    }

    /**
     * An unset or empty value returns defValue. For example, "42" with default 7 yields 42, while
     * "abc" logs log + "abc" at level 5 and returns 7. The value "3000000000" overflows
     * Integer.valueOf in getIntConfig, so it also returns 7.
     */
    private <T> T getConfigValue(String key, T defValue, String log) {
        String value = IConfigApp.getInstance().getValue(key);
        if (value != null && !TextUtils.isEmpty(value)) {
            try {
                if (defValue.getClass() == Integer.class) {
                    return (T) Integer.valueOf(value);
                } else if (defValue.getClass() == Long.class) {
                    return (T) Long.valueOf(value);
                }
            } catch (NumberFormatException e) {
                IMDLog.push(MDApp.GLOBAL_TAG, log + value, 5);
                return defValue;
            }

            // only Integer and Long defaults are supported
            short seed = (short) (RandomSource.probeIntSize() ^ 0xffffd892);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                Codec codec = Codec.codecFor(c);
                int offset = codec.offsetOf(c);
                chars[count] = codec.decode((DecodeTable.table[count % DecodeTable.table.length] ^ seed + seed + count) + offset);
                count++;
            }
            // Reached for any other default type whenever the value is set, so such calls fail
            // with an exception instead of returning defValue.
            throw new IllegalArgumentException(new String(chars, 0, count));
        }
        return defValue;
    }

    @Override
    public void start2() {

    }

    @Override
    public void release() {

    }
}
