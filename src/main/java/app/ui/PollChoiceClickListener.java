package app.ui;

import android.view.View;

/**
 * Click on a choice of a poll: in a single-choice poll the choice becomes the only one selected; otherwise it is
 * toggled, up to the poll's maximum number of votes (none when the maximum is 0).
 */
public class PollChoiceClickListener implements View.OnClickListener {
    public final PollAdapter adapter;
    public final int position;

    public PollChoiceClickListener(PollAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MailData poll = (MailData) PollFragment.handleStaticAction(218898, adapter.host);
        SortableItem item = (SortableItem) adapter.dispatch(25753, position);
        if (poll == null || poll.attachments == null || item == null) {
            return;
        }
        String singleChoice = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x5e49));
        if (singleChoice.equals(poll.subject)) {
            for (SortableItem other : poll.attachments) {
                other.selected = false;
            }
            item.selected = true;
        } else if (item.selected) {
            item.selected = false;
        } else {
            int selectedCount = 0;
            for (SortableItem other : poll.attachments) {
                if (other.selected) {
                    selectedCount++;
                }
            }
            if (adapter.maxVoteCount > 0 && selectedCount >= adapter.maxVoteCount) {
                return;
            }
            item.selected = true;
        }
        adapter.notifyDataSetChanged();
    }
}
