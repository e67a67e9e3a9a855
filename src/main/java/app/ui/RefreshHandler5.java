/*
 * Handles messages for a MailListFragment2 on the looper of the thread that created it.
 * handleMessage passes each Message to handle. handle reads an integer flag from the message's
 * bundle under a decoded key, then acts on msg.what. Depending on the code, it stops the
 * fragment's two swipe-refresh indicators, refreshes a helper view, requests the next page,
 * finishes loading, re-registers an auth listener or runs another fragment action. Every fragment
 * member is reached through MailListFragment2.dispatchStatic with fixed codes.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

public class RefreshHandler5 extends android.os.Handler {
    public final MailListFragment2 owner;

    public RefreshHandler5(MailListFragment2 owner) {
        this.owner = owner;
    }

    /**
     * The outer branch is chosen by the remainder of code modulo a value mixed with
     * RuntimeState.initCachedValue(); other codes return null without reading the message.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                android.os.Message msg = (Message) args[0];
                Bundle data = msg.getData();
                // The bundle key is rebuilt one code point at a time, shifting each through its
                // Codec using DecodeTable.TABLE, the seed and its index.
                short keySeed = (short) (RandomSource3.nextInt3() ^ 0x4506);
                int[] keyCodes = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    keyCodes[keyLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[keyLength % DecodeTable.TABLE.length] ^ keySeed + keyLength));
                    keyLength++;
                }
                // Bundle.getInt returns 0 for a missing key, so a message without the flag is
                // handled as if the flag were 0.
                int isRestore = data.getInt(new String(keyCodes, 0, keyLength));

                // Codes not listed below are ignored.
                switch (msg.what) {
                    case 55:
                    case 59:
                    case 62:
                        MailListFragment2.dispatchStatic(579597, owner);

                        FeedParser storeData = (FeedParser) MailListFragment2.dispatchStatic(199580, owner);

                        // The swipe indicators are stopped only while pageIndex is 0 or 1; later
                        // pages leave them as they are.
                        if (storeData.pageIndex < 2) {

                            // Each indicator is stopped only if it is currently refreshing.
                            if (((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(463546, owner)).isRefreshing())
                                ((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(463546, owner)).setRefreshing(false);

                            if (((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(444228, owner)).isRefreshing())
                                ((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(444228, owner)).setRefreshing(false);
                        }

                        owner.updateHelper(((ViewGroup) MailListFragment2.dispatchStatic(534365, owner)));

                        // The next page is requested only if the flag is 0, the BoardManager check
                        // on two fragment strings is true and storeData reports more data; &&
                        // stops at the first false, so BoardManager is not asked when the flag is
                        // set.
                        boolean mailListShown = ((isRestore == 0)
                                && (Boolean) BoardManager.getInstance().dispatch(315492, (String) MailListFragment2.dispatchStatic(560109, owner), ((String) MailListFragment2.dispatchStatic(4, owner)))
                                && storeData.hasMore);

                        if (mailListShown) {
                            // pageIndex 1, for example, requests page 2.
                            int currentPageIndex = storeData.pageIndex + 1;
                            MailListFragment2.dispatchStatic(508777, owner, currentPageIndex);
                        } else {
                            // Otherwise loading is finished and the fragment receives 0L through
                            // another code.
                            owner.onLoaded();
                            MailListFragment2.dispatchStatic(624500, owner, 0L);
                        }

                        break;
                    // Only stops both indicators if they are running.
                    case 1000001:
                        if (((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(463546, owner)).isRefreshing())
                            ((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(463546, owner)).setRefreshing(false);
                        if(((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(444228, owner)).isRefreshing())
                            ((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(444228, owner)).setRefreshing(false);
                        break;
                    case 129:
                        // A non-zero flag sends 0L to the fragment and logs a decoded message at
                        // level 4 before the shared steps.
                        if (isRestore != 0) {
                            MailListFragment2.dispatchStatic(624500, owner, 0L);

                            // Rebuilt like the key, but the seed is added twice and the offset is
                            // added, not subtracted.
                            short messageSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffe5dd);
                            int[] messageCodes = new int["".length()];
                            CharStream messageStream = new CharStream("");
                            int messageLength = 0;
                            while (messageStream.hasNext()) {
                                int ch = messageStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                messageCodes[messageLength] = codec.decode((DecodeTable.TABLE[messageLength % DecodeTable.TABLE.length] ^ messageSeed + messageSeed + messageLength) + offset);
                                messageLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(messageCodes, 0, messageLength), 4);
                        }
                        // Whatever the flag, the auth listener is set again from the fragment,
                        // then the same refresh steps as above run, with no paging.
                        AuthManager.getInstance().setListener((ResultRecord) MailListFragment2.dispatchStatic(109455, owner));
                        MailListFragment2.dispatchStatic(579597, owner);
                        owner.updateHelper(((ViewGroup) MailListFragment2.dispatchStatic(534365, owner)));
                        if (((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(463546, owner)).isRefreshing())
                            ((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(463546, owner)).setRefreshing(false);
                        if(((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(444228, owner)).isRefreshing())
                            ((CustomSwipeRefreshLayout) MailListFragment2.dispatchStatic(444228, owner)).setRefreshing(false);
                        break;
                    // Codes 56 and 60 both run the same fragment action.
                    case 56:
                        MailListFragment2.dispatchStatic(58114, owner);
                        break;
                    case 60:
                        MailListFragment2.dispatchStatic(58114, owner);
                        break;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        this.handle(45068, msg);
    }

}
