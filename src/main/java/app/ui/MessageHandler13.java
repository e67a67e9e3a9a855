/*
 * Handles DataLoadTask results. handleMessage passes the Message to handle, which reads an integer
 * id from the message data and logs it. When the id is 0, it applies a ContentRecord from the
 * JsonPayloadBuilder to the PreferenceRepository singleton and sends a color string to the owner's
 * current task. For any id, it then has the owner's factory deliver the current task together with
 * the id.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class MessageHandler13 extends Handler {
    @Override
    public void handleMessage(Message msg) {
        handle(547232, new Object[]{msg});
    }

    public final DataLoadTask host;
    public final JsonPayloadBuilder listener;

    public MessageHandler13(DataLoadTask host, JsonPayloadBuilder listener) {
        this.host = host;

        this.listener = listener;
    }

    public Object dispatch(int commandId, Object... parameters) {
        return handle(commandId, parameters);
    }

    // Routes an operation code to its handler.
    private Object handle(int commandId, Object... parameters) {
        switch ((commandId % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 2: {
                Message t = (Message) parameters[0];
                // getInt yields 0 when the decoded key is absent, which sends the message down the
                // id 0 path.
                int id2 = t.getData().getInt(ReflectionStrings.decodeXor("", (short) (RandomSource.dexonFetch() ^ 0xffffff58)));
                String tag = MDApp.GLOBAL_TAG;
                short seed = (short) (SeedGenerator.dexonPad() ^ 0x1f6e);
                int[] buf = new int["".length()];
                CharStream reader = new CharStream("");
                int idx = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int pos = codec.offsetOf(ch);
                    // As elsewhere, + binds tighter than ^, so the table entry is XORed with seed
                    // + seed + idx, and the codec offset is added after.
                    buf[idx] = codec.decode((DecodeTable.table[idx % DecodeTable.table.length] ^ seed + seed + idx) + pos);
                    idx++;
                }
                String prefix = new String(buf, 0, idx);
                // The logged text is the decoded prefix followed by the id, and 3 is passed as
                // IMDLog.push's level argument.
                IMDLog.push(tag, new StringBuilder(prefix).append(id2).toString(), 3);
                if (id2 == 0) {
                    ContentRecord record = ((ContentRecord) listener.dispatch(476427, new Object[]{0}));
                    PreferenceRepository.getInstance().applyRecord(record);
                    // TextUtils.isEmpty is true for both null and empty, so either case falls back
                    // to a decoded default string.
                    String colorStr = TextUtils.isEmpty(record.colorValue) ? ObfuscatedStrings3.decodeFallback("", (short) (SlotStore.dexonInit() ^ 0x6ea1)) : record.colorValue;
                    host.owner.currentTask.dispatch(405679, colorStr);

                }
                // Runs after the id 0 work when that applies, so the task already has its color
                // when it is delivered.
                host.owner.factory.deliver(host.owner.currentTask, id2);


                break;
            }

            default:
                break;
        }
        return null;
    }

}
