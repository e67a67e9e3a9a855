package app.ui;

import java.util.ArrayList;

/** Hands the members picked in a chat room of the lookup to the lookup tab: one pick, or all of them. */
public class ChatMemberListener {
    public final LookupChatFragment owner;

    public ChatMemberListener(LookupChatFragment owner) {
        this.owner = owner;
    }

    public void onSingle(ArrayList members) {
        if (owner.parentFragment != null && members.size() > 0) {
            owner.parentFragment.dispatch(380106, members.get(0));
        }
    }

    public void onMultiple(ArrayList<ShareData> members) {
        if (owner.parentFragment != null) {
            for (ShareData member : members) {
                owner.parentFragment.dispatch(103273, member);
            }
        }
    }
}
