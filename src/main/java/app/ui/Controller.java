package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class Controller {
    public static Restorable defaultLogger = new PushMessageReceiver();

    public static ResultCallback4 currentTarget;

    public Controller() {
    }

    public Object dispatch(final int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(final int action, Object... args) {
        // action codes are reduced by a runtime key before dispatch
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 1: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                String message = SingleKeyStrings.decode("", (short) (DispatchSeed.get() ^ 0xfffff498));
                IMDLog.push(tag, message, 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().reset();
                break;
            }
            case 2: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                short seed = (short) (StepSeed.get() ^ 0x2c41);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(seed + length + codec.decode(ch));
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().unlock();
                break;
            }
            case 3: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                String message = TwinKeyStrings.decode("", (short) (OffsetSeed.get() ^ 0xffffe1e4),
                        (short) (OffsetSeed.get() ^ 0xffffa4ee));
                IMDLog.push(tag, message, 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().startSync();
                break;
            }
            case 4: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                short seed = (short) (DispatchSeed.get() ^ 0xffffe5e0);
                short step = (short) (DispatchSeed.get() ^ 0xffffa78b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().lock();
                break;
            }
            case 5: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                short seed = (short) (DispatchSeed.get() ^ 0xffffb84d);
                short step = (short) (DispatchSeed.get() ^ 0xffff8b0c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch);
                    codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length * step) + decoded);
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().stop();
                break;
            }
            case 6: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                short seed = (short) (MaskSeed.get() ^ 0xffffc8ac);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(seed + seed + length + codec.decode(ch));
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().flush();
                break;
            }
            case 12: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                AppSettings.getInstance().register(defaultLogger);
                currentTarget = target;
            }
            default:
        }
        return null;
    }

    public static Object provideStatic(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 7: {
                return defaultLogger;
            }
            case 11: {
                return MeetingDefaults.defaults;
            }
            default:
        }
        return null;
    }
}
