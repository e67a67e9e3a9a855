/*
 * Carries one device-report request through the attachment machinery: it keeps the API name it was
 * built with, records each state change and cancellation in fields, and answers 0 from
 * resolveAction for every node and record.
 */
package app.ui;

// 단말 정보 보고 요청
public class DeviceReport extends BaseAttachment {
    public String apiName;
    public int code;
    public String channel;
    public String product;
    public boolean cancelled;

    public DeviceReport(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void onStateChanged(int state) {
        this.state = state;
    }

    @Override
    public void onCancel() {
        cancelled = true;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return 0;
    }
}
