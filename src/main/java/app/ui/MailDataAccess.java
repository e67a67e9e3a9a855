package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import java.util.ArrayList;

public abstract class MailDataAccess {
    public static MailDataAccess instance;

    public static MailDataAccess getInstance() {
        return (MailDataAccess)MailDataAccess.handleEvent(167443, new Object[0]);
    }

    public static Object handleEvent(int n, Object ... objectArray) {
        int n2 = 0x2D86ED1B ^ RuntimeState.initCachedValue();
        switch (n % n2) {
            case 55: {
                if (instance == null) {
                    instance = new IpcProxy();
                }
                return instance;
            }
        }
        return null;
    }

    public abstract void resetOqL();

    public abstract void putPair(String key, String value);

    public abstract void applyBqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyCqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyCqL2(Context context, BaseAttachment attachment, Object data);

    public abstract void applyTqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyHqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyTqL2(Context context, BaseAttachment attachment, Object data);

    public abstract void applyXqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyVqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyGqL(Context context, String text, long value);

    public abstract void applyIqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyJqL2(Context context, BaseAttachment attachment, Object data);

    public abstract void applyGqL2(Context context, BaseAttachment attachment, TransactionRecord record, Object data);

    public abstract void applyVqL2(Context context, int value);

    public abstract void applyPqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyPqL2(Context context, BaseAttachment attachment, Object data);

    public abstract void applyQqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyRqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyEqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyWqL(Context context, BaseAttachment attachment, Object data, String text);

    public abstract void applyOqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyXqL2(Context context, BaseAttachment attachment, Object data);

    public abstract void applyNqL(Context context, String text, ArrayList<Long> ids);

    public abstract void attachAvL(MailMessage message);

    public abstract void detachDqL(MailMessage message);

    public abstract int countLqL();

    public abstract int countUqL();

    public abstract void putZqL(String key, String value);

    public abstract void initLqL(Context context);

    public abstract void clearAll();

    public abstract void applyYqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyHqL2(Context context, BaseAttachment attachment, Object data);

    public abstract void applyDqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyNqL2(Context context, BaseAttachment attachment, Object data);

    public abstract void applyJqL(Context context, BaseAttachment attachment, Object data);

    public abstract void closeQqL(Context context);

    public abstract void updateZqL(Context context, String key, String value);

    public abstract boolean saveUvL(Context context, String key, boolean value);

    public abstract void applyMqL(Context context, BaseAttachment attachment, Object data);

    public abstract void applyFqL(Context context, BaseAttachment attachment, Object data);

    public abstract void loadUvL(FormState2 state, ArrayList<Record> records, Handler handler, int first, int second);

    public abstract Cursor queryByIds(Context context, ArrayList<Integer> ids);

    public abstract Cursor queryEqL(Context context, long id);

    public abstract Cursor queryMqL(String first, String second);

    public abstract Cursor queryYqL(Context context, String first, String second);

    public abstract Cursor queryWqL(Context context, boolean flag, Cursor cursor, String text, ArrayList<Integer> ids);

    public abstract long latestKqL();

    public abstract Cursor queryIqL(Context context, String first, String second);

    public abstract Cursor queryFqL(Context context);

    public abstract boolean checkRvL(Context context);

    public abstract boolean checkLvL(Context context, String first, String second);

    public abstract Object dispatch(int n, Object... objectArray);
}
