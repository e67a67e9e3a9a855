package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Reacts to Messages posted to a handler on behalf of a LookupContactFragment. handleMessage sends
 * each message through a keyed switch. The case that handles it reads a status integer from the
 * message's Bundle and moves the owner to a display state or runs one of its static actions. The
 * owner's fields deviceAddresses and inputLimit decide the branch. Any exception sets display
 * state 3 and clears the MailDataSource cache instead of propagating.
 */
public class MessageHandler12 extends Handler {

    /**
     * Every branch reads or changes state on this fragment; it must outlive pending messages.
     */
    public final LookupContactFragment owner;

    /**
     * Public entry that reaches the same keyed switch handleMessage uses.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchMessage(key, args);
    }

    public MessageHandler12(LookupContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(206018, msg);
    }

    private Object dispatchMessage(int key, Object... args) {
        // The remainder of the key against a runtime-derived divisor selects the case; remainders
        // with no case fall through to default and return null.
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                Bundle bunde;

                try {
                    // Only messages with code 1001 are handled here
                    if (msg.what != 1001) {
                        return null;
                    }

                    bunde = msg.getData();
                }
                catch (Exception e) {
                    owner.setDisplayState(3);
                    ((MailDataSource) MailDataSource.getInstance(579456)).clearCache(10);
                    e.printStackTrace();
                    return null;
                }

                // The Bundle key is built at runtime rather than written as a literal.
                String pasadata = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x4cdc));

                try {
                    // Bundle.getInt gives 0 for a missing key, so a message without this entry
                    // takes the zero branch, like one that carries 0.
                    if (0 == bunde.getInt(pasadata)) {
                        // With a zero status, known device addresses take priority; the inputLimit
                        // check runs only when the list is empty.
                        if (owner.deviceAddresses.size() > 0) {
                            LookupContactFragment.dispatchStatic24(122600, owner);
                        }
                        else {
                            int requestCode = owner.inputLimit;
                            // Any inputLimit other than 2001 leaves the display state unchanged
                            // when the address list is empty.
                            if (2001 == requestCode) {
                                LookupContactFragment.dispatchStatic24(71098, owner);
                                owner.setDisplayState(3);
                            }
                        }
                    }
                    else {
                        // Any non-zero status, for example 1 or -1, sets display state 4.
                        owner.setDisplayState(4);
                    }

                    // This check runs after the status branch whatever its outcome, so a message
                    // with arg1 equal to 1 also ends the request.
                    if (1 == msg.arg1) {
                        LookupContactFragment.dispatchStatic24(541055, owner, true);
                        owner.onRequestFinished();
                    }

                    return null;
                }
                catch (Exception e) {
                    owner.setDisplayState(3);
                    ((MailDataSource) MailDataSource.getInstance(579456)).clearCache(10);
                    e.printStackTrace();
                    return null;
                }
            default:
                return null;
        }
    }
}
