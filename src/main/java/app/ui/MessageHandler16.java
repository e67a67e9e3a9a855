/*
 * Turns one message type into a folder sync request. handleMessage forwards to handleCommand,
 * which for what 10000001 reads folder, limit, offset, a UID list, a sync flag, an auth token and
 * one more int from the message Bundle. It passes them, with the controller's listener, to
 * FolderSyncApi.submitRequest. The api object is fetched from the TasksController host on every
 * message. Other message codes and a null Bundle lead to no request.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class MessageHandler16 extends Handler {
    /**
     * Supplies the FolderSyncApi and the listener passed to each request.
     */
    public final TasksController host;

    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // The implicit Handler() constructor binds to the Looper of the creating thread, so
        // messages are handled there and that thread must have a Looper.
        handleCommand(624488, msg);
    }

    private Object handleCommand(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Message message = (Message) args[0];
                    // Only this what value starts a request; any other falls through and returns
                    // null.
                    if (message.what == 10000001) {
                        Bundle b = message.getData();
                        if (b != null) {
                            FolderSyncApi api = (FolderSyncApi) TasksController.dispatchStatic(386282, host);
                            // Bundle getters return defaults for absent keys: null for strings and
                            // lists, 0 for ints, false for booleans, and these defaults are passed
                            // on unchanged.
                            String folder = b.getString(PairedDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff8824),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff897d)));
                            int limit = b.getInt(PairedDecoder.decodeAlternate("",
                                    (short) (MaskSource.value() ^ 0xfffff3b0),
                                    (short) (MaskSource.value() ^ 0xffffece6)));
                            int offset = b.getInt(MixedDecoder.decode("",
                                    (short) (MaskSource.value() ^ 0xffffbb36), (short) (MaskSource.value() ^ 0xffffb402)));

                            // Decode the bundle keys
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffcf4f);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xffff9c4f);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.of(cp);
                                // Each output code point is the input plus key, step and its
                                // position n.
                                codes[n] = codec.fromCode(key + n + codec.toCode(cp) + step);
                                n++;
                            }
                            ArrayList<Integer> uids = b.getIntegerArrayList(new String(codes, 0, n));

                            short key1 = (short) (OffsetSource.value() ^ 0xffffb8e5);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                CharCodec codec = CharCodec.of(cp);
                                // Here key1 is XORed with the position and the result subtracted,
                                // the opposite direction of the loop above.
                                codes1[n1] = codec.fromCode(codec.toCode(cp) - (key1 ^ n1));
                                n1++;
                            }
                            boolean sync = b.getBoolean(new String(codes1, 0, n1));
                            String authToken = b.getString(ObfuscatedStrings.decodeNoise("",
                                    (short) (OffsetSource.value() ^ 0xffffbe92)));

                            short key2 = (short) (SaltSource.value() ^ 0x7381);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharCodec codec = CharCodec.of(cp);
                                // key2 plus the position is subtracted from each code point.
                                codes2[n2] = codec.fromCode(codec.toCode(cp) - (key2 + n2));
                                n2++;
                            }
                            // The last int is read inline from the third built key; argument order
                            // must match submitRequest, with host.listener last.
                            api.submitRequest(folder, limit, offset, uids, sync, authToken,
                                    b.getInt(new String(codes2, 0, n2)), host.listener);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public MessageHandler16(TasksController host) {
        this.host = host;
    }
}
