/*
 * Android Handler that forwards each incoming Message to a selector-based dispatcher working on
 * the adapter given to its constructor. A message with what 0 and a zero status in its data bundle
 * acts only when the adapter holds a builder. The builder then produces a content model that is
 * passed back to the adapter through its static accessor. A second model read from the adapter is
 * passed on when it is non-null.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class CallbackHandler
extends Handler {
    public final BookmarkPersonAdapter service;

    public Object dispatch(int selector, Object ... args) {
        return this.processMessage(selector, args);
    }

    @Override
    public void handleMessage(Message message) {
        this.processMessage(64382, message);
    }

    public CallbackHandler(BookmarkPersonAdapter service) {
        this.service = service;
    }

    private Object processMessage(int selector, Object ... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message)args[0];
                // Messages with any other what value fall through and return null.
                if (message.what == 0) {
                    // Bundle.getInt returns 0 when the key is missing, so a message without this
                    // entry counts as status 0.
                    int status = message.getData().getInt(TextCodec.decodeWithOffset("", (short)(MersenneRandom.nextInt() ^ 0x6cb1)));
                    if ((EntryBuilder)BookmarkPersonAdapter.dispatchAccess(206058, this.service) != null && status == 0) {
                        // The model returned by the builder's dispatch is handed to the adapter
                        // under one accessor selector before the adapter is read again under
                        // another.
                        BookmarkPersonAdapter.dispatchAccess(32234, this.service, (ContentModel)((EntryBuilder)BookmarkPersonAdapter.dispatchAccess(206058, this.service)).dispatch(572995, 0));
                        if ((ContentModel)BookmarkPersonAdapter.dispatchAccess(270436, this.service) != null) {
                            BookmarkPersonAdapter.dispatchAccess(199625, this.service, (ContentModel)BookmarkPersonAdapter.dispatchAccess(270436, this.service));
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }
}
