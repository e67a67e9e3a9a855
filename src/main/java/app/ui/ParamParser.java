/*
 * Stores an integer parsed from a tag as a TokenState count, raising values below 1 to 1 and
 * logging the tag when it does so.
 */
package app.ui;

import android.util.Log;

public class ParamParser extends ValueParser
{

    @Override
    public Object dispatch(int action, Object... params)
    {
        return handle(action, params);
    }

    @Override
    public int resolveIndex(String tag, TokenState tokenState)
    {
        // Sends the tag and state under action 148075 and unboxes the Integer that the handler
        // returns.
        return ((Integer) handle(148075, new Object[] {
            tag, tokenState
        })).intValue();
    }

    private Object handle(int action, Object... args)
    {
        switch(action % (0x2d86ed1b ^ KeySchedule.nextInt())) {
        case 1:
            String tag = (String)args[0];
            TokenState state = (TokenState)args[1];
            // Parses the tag over the full int range, from MIN_VALUE to MAX_VALUE, so no bound
            // narrows it here.
            int value = ((Integer)ValueParser.parseValue(57945, new Object[] {
                tag, Integer.valueOf(Integer.MIN_VALUE), Integer.valueOf(Integer.MAX_VALUE), Boolean.valueOf(true)
            })).intValue();
            state.count = value;
            // Counts below one are logged and then replaced by 1: a parsed 0 or -4 becomes 1,
            // while 5 is kept.
            if(state.count < 1)
            {
                String logTag = (String)TokenState.compatBreaks(25757);
                short key = (short)(SeedGenerator.nextInt() ^ 0x3f40);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    chars[length] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ length));
                    length++;
                }
                String message = new String(chars, 0, length);
                Log.d(logTag, (new StringBuilder(message)).append(tag).toString());
                state.count = 1;
            }
            // Returns 8 whatever count was parsed.
            return Integer.valueOf(8);
        }
        return null;
    }

    public ParamParser()
    {
    }

    public ParamParser(Placeholder placeholder)
    {
        this();
    }
}
