/*
 * Serializable holder for one transaction: its id, GUID, data string, a flag for whether all
 * detail messages arrived, and an error code. CopyToMe copies from another record, but its case
 * copies only m_sGUID and m_strData. trxId, m_bCompleteReqDetail and m_nError keep this record's
 * own values.
 */
package app.ui;

import java.io.Serializable;

public class TransactionRecord implements Serializable {

    public String trxId = null;         // TRX ID
    public String m_sGUID = "";
    public String m_strData = "";
    public boolean m_bCompleteReqDetail;    // 해당 요청에 대한 상세 전문을 모두 받았는지 여부.
    public int m_nError = 0;            // 오류 발생시 에러 코드 값.

    public void CopyToMe(TransactionRecord input) {
        copyFields(592297, input);
    }

    public Object dispatch(int code, Object... args) {
        return copyFields(code, args);
    }

    private Object copyFields(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // A null input throws NullPointerException at the first field read.
                TransactionRecord input = (TransactionRecord) args[0];
                this.m_sGUID = input.m_sGUID;
                this.m_strData = input.m_strData;
                return null;
            }
            default:
                return null;
        }
    }
}
