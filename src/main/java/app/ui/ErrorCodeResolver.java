/*
 * Resolves a name to an index through a HashMap obtained from TokenState. resolveIndex forwards to
 * handleCommand, which writes the found index into the given TokenState and returns 8192. When the
 * map has no entry it throws AppException2 with a built message followed by the name.
 */
package app.ui;

import java.util.HashMap;

public class ErrorCodeResolver extends ValueParser {

    @Override
    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public int resolveIndex(String name, TokenState tokenState) {
        return (Integer) handleCommand(424909, name, tokenState);
    }

    public ErrorCodeResolver() {
    }

    private Object handleCommand(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    String name = (String) args[0];
                    TokenState tokenState = (TokenState) args[1];
                    Integer index = (Integer) ((HashMap) TokenState.dispatchStatic(154519)).get(name);
                    // HashMap.get returns null both for a missing key and for a key mapped to
                    // null, so both cases throw here.
                    if (index == null) {
                        throw new AppException2((new StringBuilder(
                                ObfuscatedStrings.decodeNoise("", (short) (SaltSource.value() ^ 0x4bf))))
                                .append(name)
                                .toString());
                    }
                    tokenState.index = index;
                    // 8192 is returned on every successful lookup, whatever the index; the index
                    // itself is passed back only through tokenState.
                    return 8192;
                }
            default:
                return null;
        }
    }

    public ErrorCodeResolver(Placeholder placeholder) {
        this();
    }
}
