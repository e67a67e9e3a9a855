/*
 * RecyclerView adapter for a poll screen, showing an optional header row, one row per option from
 * the host's MailData attachments, and an optional footer. Every Adapter override forwards a fixed
 * code to dispatchEvent, which reduces it modulo a runtime-derived divisor and switches on the
 * remainder. The header, row and footer binding paths re-enter dispatchEvent for their sub-steps.
 * MailData is fetched from the host again on each use rather than cached. Vote totals live in
 * maxVotes, set in the constructor, and in maxVoteCount plus showFooter, which case 2 sets
 * together.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class PollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 0;
    public static final int VIEW_TYPE_FOOTER = 2;
    public final PollFragment host;
    /**
     * Highest count among the options; it starts at 1, so an empty or all-zero poll still has a
     * positive value.
     */
    public int maxVotes;
    /**
     * Defaults to true; when set, position 0 is the header and every option position shifts by
     * one.
     */
    public boolean hasHeader;
    public boolean showFooter;
    /**
     * Denominator for option percentages, zero until case 2 stores it.
     */
    public int maxVoteCount;
    /**
     * A single listener instance shared by every option row.
     */
    public View.OnClickListener rowClickListener;

    public PollAdapter(PollFragment fragment) {
        super();
        this.maxVotes = 1;
        this.hasHeader = true;
        this.rowClickListener = new PollAttendeesClickListener(this);

        this.host = fragment;

        MailData m = (MailData) PollFragment.handleStaticAction(218898, fragment);
        if (m != null && m.attachments != null) {
            for (SortableItem item : m.attachments) {
                // Ties leave maxVotes unchanged, so every option sharing the top count later
                // counts as leading.
                if (this.maxVotes < item.count) {
                    this.maxVotes = item.count;
                }
            }
        }
    }

    /**
     * Static accessor: remainder 3 reads hasHeader of the adapter passed as args[0], and any other
     * remainder gives null.
     */
    public static Object getHasHeader(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return ((PollAdapter) args[0]).hasHeader;
            default:
                return null;
        }
    }

    public Object dispatch(int command, Object... args) {
        return this.dispatchEvent(command, args);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return (RecyclerView.ViewHolder) this.dispatchEvent(470003, parent, viewType);
    }

    @Override
    public int getItemViewType(final int position) {
        return (int) this.dispatchEvent(463548, position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        this.dispatchEvent(199605, holder, position);
    }

    @Override
    public int getItemCount() {
        return (int) this.dispatchEvent(328348);
    }

    private Object dispatchEvent(final int command, final Object... args) {
        Object obj = null;
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Case 1 maps an adapter position to an option; with a header, position 3 reads
            // attachment index 2. It returns null when the poll data or its list is absent.
            case 1:
                final int n = (int) args[0];
                final MailData mailData = (MailData) PollFragment.handleStaticAction(218898, this.host);
                if (mailData != null && mailData.attachments != null) {
                    int n2;
                    if (this.hasHeader) {
                        n2 = n - 1;
                    } else {
                        n2 = n;
                    }
                    obj = mailData.attachments.get(n2);
                    break;
                }
                obj = null;
                break;
            // Case 2 stores the total used as the percentage denominator and whether the footer
            // row is shown. Rows bound before it runs divide by zero votes.
            case 2:
                final int intValue = (int) args[0];
                final boolean booleanValue = (boolean) args[1];
                this.maxVoteCount = intValue;
                this.showFooter = booleanValue;
                break;
            // Case 5 attaches a new PollAddItemClickListener to the footer holder's root view.
            case 5:
                final ListItemHolder3 listItemHolder3 = (ListItemHolder3) args[0];
                listItemHolder3.itemView.setOnClickListener(new PollAddItemClickListener(this));
                break;
            // Case 10 counts the options plus one each for the header and footer, so 3 options
            // with both give 5. With no poll data the result is 0, and neither extra row is
            // counted.
            case 10:
                int itemCount = 0;
                final MailData mailData2 = (MailData) PollFragment.handleStaticAction(218898, this.host);
                if (mailData2 != null && mailData2.attachments != null) {
                    itemCount = mailData2.attachments.size();
                    if (this.hasHeader) {
                        ++itemCount;
                    }
                    if (this.showFooter) {
                        ++itemCount;
                    }
                }
                obj = itemCount;
                break;
            // Case 12 picks the view type: 1 for position 0 when there is a header, 2 for the last
            // position when the footer is shown, and 0 otherwise.
            case 12:
                final int intValue2 = (int) args[0];
                obj = ((this.hasHeader && intValue2 == 0) ? 1 : ((this.showFooter && intValue2 == this.getItemCount() - 1) ? 2 : 0));
                break;
            // Case 27 binds by holder class, sending header, footer and option holders to separate
            // codes; only the option path also receives the position.
            case 27:
                final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                final int intValue3 = (int) args[1];
                if (viewHolder instanceof PollViewHolder) {
                    this.dispatchEvent(193179, (PollViewHolder) viewHolder);
                    break;
                }
                if (viewHolder instanceof ListItemHolder3) {
                    this.dispatchEvent(154517, (ListItemHolder3) viewHolder);
                    break;
                }
                if (viewHolder instanceof PollItemViewHolder) {
                    this.dispatchEvent(276874, intValue3, (PollItemViewHolder) viewHolder);
                    break;
                }
                break;
            // Case 29 inflates by view type: 1 is the header, 2 the footer, and any other value an
            // option row. Each layout is inflated without attaching it to the parent, as
            // RecyclerView expects.
            case 29:
                final ViewGroup parent = (ViewGroup) args[0];
                final int viewType = (int) args[1];
                if (viewType != 1) {
                    if (viewType != 2) {
                        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_row, parent, false);
                        obj = new PollItemViewHolder(this.host, rowView);
                        break;
                    }
                    View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_footer, parent, false);
                    obj = new ListItemHolder3(this.host, footerView);
                    break;
                }
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_header, parent, false);
                obj = new PollViewHolder(this.host, headerView);
                break;
            // Case 39 fills the header text. It holds a status line chosen by comparing the sender
            // with decoded texts, a private prefix when selected is false, a secret prefix when
            // read is true, and then the message id.
            case 39:
                final PollViewHolder pollViewHolder = (PollViewHolder) args[0];
                final StringBuilder sb = new StringBuilder();
                final String sender = ((MailData) PollFragment.handleStaticAction(218898, this.host)).sender;
                // The second status line is checked only when the first text does not match, so
                // the header may carry neither.
                if (CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x49e9)).equals(sender)) {
                    sb.append(this.host.getString(R.string.stat_code_by_util_in_progress));
                } else {
                    String sender2 = ((MailData) PollFragment.handleStaticAction(218898, this.host)).sender;
                    short key = (short) (RandomSource3.nextInt3() ^ 0x50c8);

                    int[] ibuffer2 = new int["".length()];
                    int i = 0;
                    for (CharStream cs2 = new CharStream(""); cs2.hasNext(); ) {
                        int c = cs2.nextChar();

                        Codec codec2 = Codec.codecFor(c);
                        int tempa1 = codec2.offsetOf(c);
                        int offset = (key & i) + (key | i);
                        int decoded = tempa1 - (DecodeTable.table[i % DecodeTable.table.length] ^ offset);

                        ibuffer2[i] = codec2.decode(decoded);
                        i++;
                    }
                    String utilCode = new String(ibuffer2, 0, i);
                    if (utilCode.equals(sender2)) {
                        sb.append(this.host.getString(R.string.stat_code_by_util_end));
                    }
                }
                if (!((MailData) PollFragment.handleStaticAction(218898, this.host)).selected) {
                    sb.append(this.host.getString(R.string.prefix_private));
                }
                if (((MailData) PollFragment.handleStaticAction(218898, this.host)).read) {
                    sb.append(this.host.getString(R.string.prefix_secret));
                }
                sb.append(((MailData) PollFragment.handleStaticAction(218898, this.host)).messageId);
                ((TextView) PollViewHolder.fieldOf(431392, pollViewHolder)).setText((CharSequence) sb.toString());
                ((TextView) PollViewHolder.fieldOf(418515, pollViewHolder)).setText((CharSequence) PollFragment.handleStaticAction(19322, this.host));
                ((TextView) PollViewHolder.fieldOf(379843, pollViewHolder)).setText((CharSequence) this.host.getString(R.string.poll_participation, new Object[]{((MailData) PollFragment.handleStaticAction(218898, this.host)).status}));
                // The subject, compared with decoded text, decides whether an extra header view is
                // shown or removed from the layout.
                final String subject = ((MailData) PollFragment.handleStaticAction(218898, this.host)).subject;
                if (TextDecoder.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffdc53)).equals(subject)) {
                    ((View) PollViewHolder.fieldOf(103052, pollViewHolder)).setVisibility(View.VISIBLE);
                    break;
                }
                ((View) PollViewHolder.fieldOf(103052, pollViewHolder)).setVisibility(View.GONE);
                break;
            // Case 40 binds an option row. The poll kind, matched against the subject, shows
            // either a radio button or a checkbox and hides the other.
            case 40:
                final int n3 = (int) args[0];
                final PollItemViewHolder pollItemViewHolder = (PollItemViewHolder) args[1];
                final String subject2 = ((MailData) PollFragment.handleStaticAction(218898, this.host)).subject;
                final String pollType = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x5e49));
                if (pollType.equals(subject2)) {
                    ((RadioButton) PollItemViewHolder.selectView(437834, pollItemViewHolder)).setVisibility(View.VISIBLE);
                    ((CheckBox) PollItemViewHolder.selectView(553712, pollItemViewHolder)).setVisibility(View.GONE);
                } else {
                    ((RadioButton) PollItemViewHolder.selectView(437834, pollItemViewHolder)).setVisibility(View.GONE);
                    ((CheckBox) PollItemViewHolder.selectView(553712, pollItemViewHolder)).setVisibility(View.VISIBLE);
                }
                ((View) PollItemViewHolder.selectView(360529, pollItemViewHolder)).setOnClickListener(this.rowClickListener);
                // Fetches the option for this adapter position through the public dispatch.
                final SortableItem item = (SortableItem) this.dispatch(25753, n3);
                final String sender3 = ((MailData) PollFragment.handleStaticAction(218898, this.host)).sender;
                short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffef46);
                final short key4 = (short) (RandomSource2.nextInt2() ^ 0xffff9024);
                final int[] ibuffer5 = new int["".length()];
                int k = 0;
                for (CharStream cs5 = new CharStream(""); cs5.hasNext(); ) {
                    int c4 = cs5.nextChar();

                    Codec codec5 = Codec.codecFor(c4);
                    int tempi1 = codec5.offsetOf(c4);
                    // The shift here is (k * key4) ^ key3, added to the offset. For example, k 2,
                    // key4 3 and key3 5 give 6 ^ 5 = 3.
                    int tempi4 = k * key4 ^ key3;
                    int encoded = tempi1 + tempi4;
                    ibuffer5[k] = codec5.decode(encoded);
                    k++;
                }
                // This sender comparison alone decides whether the visible choice control is
                // enabled.
                final boolean equals = new String(ibuffer5, 0, k).equals(sender3);
                ((TextView) PollItemViewHolder.selectView(405643, pollItemViewHolder)).setText((CharSequence) item.title);
                ((TextView) PollItemViewHolder.selectView(141682, pollItemViewHolder)).setText((CharSequence) ("" + item.count));
                if (pollType.equals(((MailData) PollFragment.handleStaticAction(218898, this.host)).subject)) {
                    ((RadioButton) PollItemViewHolder.selectView(437834, pollItemViewHolder)).setChecked(item.selected);
                    ((RadioButton) PollItemViewHolder.selectView(437834, pollItemViewHolder)).setEnabled(equals);
                } else {
                    ((CheckBox) PollItemViewHolder.selectView(553712, pollItemViewHolder)).setChecked(item.selected);
                    ((CheckBox) PollItemViewHolder.selectView(553712, pollItemViewHolder)).setEnabled(equals);
                }
                // Hands the holder and item to another dispatchEvent code; after that, the row is
                // tagged with its item and gets a choice listener that keeps the position.
                this.dispatchEvent(45107, pollItemViewHolder, item);
                ((View) PollItemViewHolder.selectView(360529, pollItemViewHolder)).setTag((Object) item);
                ((View) PollItemViewHolder.selectView(25800, pollItemViewHolder)).setOnClickListener((View.OnClickListener) new PollChoiceClickListener(this, n3));
                break;
            // Case 41 styles a row's count and bar, using the selected progress drawable for
            // selected options. The percentage is count * 100 / maxVoteCount in float math, so 3
            // votes of 12 give 25.
            case 41:
                final PollItemViewHolder pollItemViewHolder2 = (PollItemViewHolder) args[0];
                final SortableItem item2 = (SortableItem) args[1];
                if (item2.selected) {
                    ((ProgressBar) PollItemViewHolder.selectView(592343, pollItemViewHolder2)).setProgressDrawable(this.host.getResources().getDrawable(R.drawable.poll_progress_horizontal_selected));
                } else {
                    ((ProgressBar) PollItemViewHolder.selectView(592343, pollItemViewHolder2)).setProgressDrawable(this.host.getResources().getDrawable(R.drawable.poll_progress_horizontal));
                }
                final int n4 = (int) (item2.count * 100.0f / this.maxVoteCount);
                // Leading options show the percentage as primary progress, with the top icon and
                // the main text colour; all others show it as secondary progress.
                if (item2.count == this.maxVotes) {
                    ((ProgressBar) PollItemViewHolder.selectView(592343, pollItemViewHolder2)).setProgress(n4);
                    ((ProgressBar) PollItemViewHolder.selectView(592343, pollItemViewHolder2)).setSecondaryProgress(0);
                    ((TextView) PollItemViewHolder.selectView(141682, pollItemViewHolder2)).setTextColor((int) ThemeResources.getInstance().dispatch(83698, this.host.getContext(), R.attr.listItemMainTextColor));
                    ((ImageView) PollItemViewHolder.selectView(186747, pollItemViewHolder2)).setImageResource(R.drawable.ic_poll_count_top);
                    break;
                }
                ((ProgressBar) PollItemViewHolder.selectView(592343, pollItemViewHolder2)).setProgress(0);
                ((ProgressBar) PollItemViewHolder.selectView(592343, pollItemViewHolder2)).setSecondaryProgress(n4);
                // Non-leading options with votes get the hint colour and the normal icon. Options
                // with zero votes fall through to the dim colour and the disabled icon.
                if (item2.count > 0) {
                    ((TextView) PollItemViewHolder.selectView(141682, pollItemViewHolder2)).setTextColor((int) ThemeResources.getInstance().dispatch(605176, this.host.getContext(), R.attr.listItemHintTextColor));
                    ((ImageView) PollItemViewHolder.selectView(186747, pollItemViewHolder2)).setImageResource(R.drawable.ic_poll_count_nor);
                    break;
                }
                ((TextView) PollItemViewHolder.selectView(141682, pollItemViewHolder2)).setTextColor((int) ThemeResources.getInstance().dispatch(515044, this.host.getContext(), R.attr.listItemTextDimColor));
                ((ImageView) PollItemViewHolder.selectView(186747, pollItemViewHolder2)).setImageDrawable(this.host.getResources().getDrawable(R.drawable.ic_poll_count_dis));
                break;
            default:
                return null;
        }
        return obj;
    }
}
