/*
 * Holds one request as public fields, which are set either directly or through dispatch codes,
 * along with its own cancel flag and transfer options. dispatch reduces the code by the same
 * runtime-derived divisor as the other dispatchers and handles only its listed cases. Every other
 * code goes on to BaseAttachment.dispatch, so the base class's codes still apply here. The setter
 * codes return null, and only 14 and 15 return values.
 */
package app.ui;

/**
 * A file download or translation request. Codes are reduced by the runtime key:
 * 12 cancels, 14 gives the transfer options, 15 the sequence, 18 sets the task, 19 and 20 take the
 * text to translate with its languages, 21 sets the sequence, 22 the file key, 23 the date text.
 */
public class PayloadRecord extends BaseAttachment {
    public String apiName;
    public String apiVersion;
    public int apiId;
    public String deviceId;
    public String appVersion;
    public String fileName;
    public String title9;
    public String path3;
    public boolean enabled8;
    public String extra4;
    public String attachmentConfigKey;
    public String userId;
    public String senderId;
    public String content;
    public int isAttachment;
    public boolean openImmediately;
    public int errorCode;
    public int requestCode;
    public boolean approved;

    public TaskModel task;
    public String dateText;
    public long sequence;
    public String fileKey;
    public boolean cancelled;
    public String sourceLanguage;
    public String targetLanguage;
    public boolean autoDetect;
    public String option;
    public String optionValue;
    /**
     * Final, so code 14 hands out the same TransferOptions object for the record's whole life, and
     * callers change it in place.
     */
    public final TransferOptions options = new TransferOptions();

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

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12:
                // The cancel goes through onCancel, so a subclass override of onCancel also runs
                // here.
                onCancel();
                return null;
            case 14:
                return options;
            case 15:
                // The long sequence is narrowed to int here, so 4294967297 comes back as 1.
                return (int) sequence;
            case 18:
                task = (TaskModel) args[0];
                return null;
            case 19:
            case 20:
                content = (String) args[0];
                sourceLanguage = (String) args[1];
                targetLanguage = (String) args[2];
                // The flag is unboxed, so a null fourth argument throws NullPointerException.
                autoDetect = (Boolean) args[3];
                // The option pair is read only when six or more arguments are given; with fewer,
                // the earlier option and optionValue stay as they were.
                if (args.length > 5) {
                    option = (String) args[4];
                    optionValue = (String) args[5];
                }
                return null;
            case 21:
                // Any Number is accepted, so an Integer or a Long both widen to the long field.
                sequence = ((Number) args[0]).longValue();
                return null;
            case 22:
                fileKey = (String) args[0];
                return null;
            case 23:
                dateText = (String) args[0];
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
