/*
 * Handler, bound to a Looper chosen by the caller, that finishes a feed request for a board
 * manager. It reads a result code from the message bundle. On zero it passes the request's payload
 * and a built string to the manager; on any other value it logs the code. Either way it then
 * clears a flag on the manager while holding the manager's lock, and runs one more manager action.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultHandler23 extends Handler
{

    public final BoardManager presenter;
    public final FeedParser source;

    public ResultHandler23(BoardManager boardmanager, Looper looper, FeedParser advfeedrequest)
    {
        // The looper passed here decides which thread handleMessage runs on.
        super(looper);
        presenter = boardmanager;
        source = advfeedrequest;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void handleMessage(Message message)
    {
        handleCall(547232, message);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
            default:
                break;
            case 2:
                Bundle bundle = ((Message)args[0]).getData();
                // decode the result key
                short key = (short)(ValueCache.initCachedValue() ^ 0xffffb80b);
                short offset = (short)(ValueCache.initCachedValue() ^ 0xffff8455);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while(reader.hasNext())
                {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length) + offset);
                    length++;
                }
                // getInt yields 0 for a missing key, so a missing result code is handled the same
                // as success.
                int j = bundle.getInt(new String(codes, 0, length));
                if(j == 0)
                {
                    // On success the payload of the request in source goes to the manager first,
                    // then a string built by TextDecoder.
                    BoardManager.dispatchStatic(154563, presenter, source.payload);
                    BoardManager.dispatchStatic(573034, presenter,
                            TextDecoder.decode("",
                            (short)(RandomSource3.nextInt3() ^ 0x4f06), (short)(RandomSource3.nextInt3() ^ 0x1073)));
                } else
                {
                    String s1 = MDApp.GLOBAL_TAG;
                    // decode the log message prefix
                    short base = (short)(SplitMixGenerator.nextInt() ^ 0xffffe17b);
                    short shift = (short)(SplitMixGenerator.nextInt() ^ 0xffffc4ef);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while(messageReader.hasNext())
                    {
                        int codePoint = messageReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        messageCodes[messageLength] = mapper.fromCode(base + messageLength + mapper.toCode(codePoint) + shift);
                        messageLength++;
                    }
                    String s2 = new String(messageCodes, 0, messageLength);
                    IMDLog.push(s1, new StringBuilder(s2).append(j).toString(), 4);
                }
                // The flag is cleared inside synchronized(presenter), so other threads that lock
                // the same manager see the write.
                synchronized(presenter)
                {
                    BoardManager.dispatchStatic(495773, presenter, false);
                }
                // This last call runs after the flag is cleared, on both the success and the
                // failure path.
                BoardManager.dispatchStatic(70867, presenter);
                break;
        }
        return null;
    }
}
