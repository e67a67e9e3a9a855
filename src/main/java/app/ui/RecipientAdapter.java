/*
 * A RecyclerView adapter over the owner fragment's receiverKeys list. Keys ending in a fixed
 * suffix become title rows and all other keys become recipient rows. Title rows map certain keys
 * to localized headings, and one heading also gets an add-member action. Recipient rows look up an
 * EmailAddressInfo or an ItemInfo by key, depending on the owner's sendMode. Checked state lives
 * in the owner's checkedFlags array, indexed by adapter position. Select-all, checkbox binding and
 * row background all use that array, and the overridden adapter methods route through one switch
 * keyed by the code remainder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

public class RecipientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are returned by the view-type branch and switched on when view holders are
     * created.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ROW = 1;

    public final RecipientListFragment owner;

    public RecipientAdapter(RecipientListFragment owner) {
        this.owner = owner;
    }


    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    private Object dispatchInstance(int code, Object... args) {
        int key = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            // Sets every recipient row's flag and leaves title positions alone. When checkedFlags
            // is null, nothing changes and no refresh happens.
            case 1: { //void checkAll(boolean isChecked)
                boolean isChecked = (boolean) args[0];
                if (owner.checkedFlags != null) {
                    int i1;
                    for (i1 = 0; i1 < owner.checkedFlags.length; i1++) {
                        // getItemViewType reads receiverKeys at i1, so checkedFlags must not be
                        // longer than receiverKeys.
                        int itemViewType = getItemViewType(i1);
                        switch (itemViewType) {
                            case TYPE_ROW:
                                owner.checkedFlags[i1] = isChecked;
                                break;
                            default:
                                continue;
                        }
                    }

                    // The whole list is rebound, so every visible checkbox picks up the new flags.
                    this.notifyDataSetChanged();

                }
                return null;
            }
            case 2: { // row background by checked state
                View itemView = (View) args[0];
                boolean status = (boolean) args[1];
                // Only selection mode 1 colours rows: in that mode a checked row gets the
                // selectedLightBlue colour and an unchecked one has its background cleared. Every
                // other mode clears the background.
                switch ((int) MailSelectFragment.handleStatic(
                        495963, owner)) {
                    case 1:
                        if (status) {
                            itemView.setBackgroundColor(
                                    (int) ThemeResources.getInstance()
                                            .dispatch(4, itemView.getContext(), R.attr.selectedLightBlue));
                            break;
                        } else {
                            itemView.setBackground(null);
                        }
                        break;
                    default:
                        itemView.setBackground(null);
                        break;
                }
                return null;
            }
            case 3: { // checkbox state and visibility
                final int position = (int) args[0];
                CheckBox checkBox = (CheckBox) args[1];
                final View itemView = (View) args[2];

                switch ((int) MailSelectFragment.handleStatic(
                        495963, owner)) {
                    case 1:
                        // The old listener is removed before setChecked, so restoring a recycled
                        // checkbox cannot fire the previous row's listener with that row's
                        // position.
                        checkBox.setOnCheckedChangeListener(null);

                        // A null or too-short array, or a false flag, leaves the box unchecked.
                        if (owner.checkedFlags != null && owner.checkedFlags.length > position
                                && owner.checkedFlags[position]) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }

                        checkBox.setVisibility(View.VISIBLE);
                        // A fresh listener is bound to this position and row view each time the
                        // row is bound.
                        checkBox.setOnCheckedChangeListener(new ItemCheckListener(this, itemView, position));
                        break;

                    default:
                        // Outside mode 1 the checkbox is hidden and keeps its last checked value.
                        checkBox.setVisibility(View.GONE);
                        break;
                }
                return null;
            }

            case 10: { // 항목 수
                // The item count is the size of receiverKeys, titles included.
                return owner.receiverKeys.size();
            }
            case 12: { // Return the type of view (title or row) for a given position
                int position = (int) args[0];
                String receiverKey = owner.receiverKeys.get(position);
                // A key that ends with the fixed suffix gives TYPE_TITLE (0); any other key gives
                // TYPE_ROW (1).
                return !receiverKey.endsWith(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x6ca0), (short) (RandomSource3.nextInt3() ^ 0x6895))) ? TYPE_ROW : TYPE_TITLE;
            }
            case 27: { //현재 위치에 따라 콘텐츠 설정
                final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                String receiverKey = owner.receiverKeys.get(position);

                // viewType == TYPE_TITLE
                if (viewHolder instanceof AttendeeViewHolder) {
                    // Each heading check below returns as soon as one matches, so only the first
                    // matching key sets a title.
                    AttendeeViewHolder attendeeViewHolder = (AttendeeViewHolder) viewHolder;

                    //발신자
                    if (receiverKey.equals(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffff80eb)))) {
                        attendeeViewHolder.dispatch(251128,
                                owner.getResources().getString(R.string.recipient_list_sender));
                        return null;
                    }

                    // decode the next title key
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x48d6);
                    // This key is built by lowering each code point by three times seed plus its
                    // position.
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes1[n1] = codec.fromValue(codec.toValue(cp) - (seed + seed + seed + n1));
                        n1++;
                    }
                    if (receiverKey.equals(new String(codes1, 0, n1))) {
                        attendeeViewHolder.dispatch(128806,
                                owner.getResources().getString(R.string.recipient_list_receiver));
                        return null;
                    }

                    // decode the next title key
                    short base = (short) (RandomSource2.nextInt2() ^ 0xffffad2c);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffff3a);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        // The shift is KEY[n2 mod table length] XOR (n2 * step + base), since *
                        // and + bind tighter than ^.
                        codes2[n2] = codec.fromValue(codec.toValue(cp) - (DecodeTable.KEY[n2 % DecodeTable.KEY.length] ^ n2 * step + base));
                        n2++;
                    }
                    if (receiverKey.equals(new String(codes2, 0, n2))) {
                        attendeeViewHolder.dispatch(296194,
                                owner.getResources().getString(R.string.task_title_assignor));
                        return null;
                    }

                    if (receiverKey.equals(AppResources.decodeBase64("", (short) (RandomSource2.nextInt2() ^ 0xffffa294), (short) (RandomSource2.nextInt2() ^ 0xffffc0b4)))) {
                        attendeeViewHolder.dispatch(186748,
                                owner.getResources().getString(R.string.task_title_worker));
                        return null;
                    }

                    // The last heading also receives the owner's requestPath, an add-member label,
                    // a click listener on its right-hand text, and a flag that is true whenever
                    // the selection mode is not 1.
                    if (receiverKey.equals(BundleParser.decodeText("", (short) (RandomSource4.nextInt4() ^ 0xffffd9db), (short) (RandomSource4.nextInt4() ^ 0xffffa492)))) {
                        attendeeViewHolder.dispatch(367012, owner.requestPath);
                        attendeeViewHolder.dispatch(495770, owner.getResources().getString(R.string.add_member));
                        TextView rightTextView = (TextView) attendeeViewHolder.dispatch(315463);
                        rightTextView.setOnClickListener(owner.createClickListener());
                        attendeeViewHolder.dispatch(611655, (int) MailSelectFragment.handleStatic(495963, owner) != 1);
                    }

                    // A title key that matches none of the checks leaves the holder as it was,
                    // which may be a recycled state.
                    return null;
                }

                if (viewHolder instanceof RecipientViewHolder2) {
                    RecipientViewHolder2 receiverViewHolder = (RecipientViewHolder2) viewHolder;
                    // If the lookup finds nothing, name stays empty, and the marked check below is
                    // still made with it.
                    String name = "";
                    ItemInfo itemInfo = null;

                    // sendMode 6, 13 and 14 read emailInfoMap; mode 6 always sets status text,
                    // mode 13 does so only when project tasks are not supported, and mode 14 never
                    // does. Any other mode reads the receivers map instead.
                    if (owner.sendMode == 6) {
                        EmailAddressInfo mailInfo = owner.emailInfoMap.get(receiverKey);
                        if (mailInfo != null) {
                            name = mailInfo.getLabel();
                            receiverViewHolder.recipientView.bindEmailAddress(mailInfo);
                            MailSelectFragment.handleStatic(438030, owner, receiverViewHolder.statusText, mailInfo.getSource());
                        }
                    } else if (owner.sendMode == 13) {
                        EmailAddressInfo mailInfo = owner.emailInfoMap.get(receiverKey);
                        if (mailInfo != null) {
                            name = mailInfo.getLabel();
                            receiverViewHolder.recipientView.bindEmailAddress(mailInfo);
                            if (!MDApp.isSupportProjectTask()) {
                                MailSelectFragment.handleStatic(193384, owner, receiverViewHolder.statusText, mailInfo.getSource());
                            }
                        }
                    } else if (owner.sendMode == 14) {


                        EmailAddressInfo mailInfo = owner.emailInfoMap.get(receiverKey);
                        if (mailInfo != null) {
                            name = mailInfo.getLabel();
                            receiverViewHolder.recipientView.bindEmailAddress(mailInfo);
                        }


                    } else {

                        itemInfo = owner.receivers.get(receiverKey);
                        if (itemInfo != null) {
                            name = itemInfo.title;
                            receiverViewHolder.recipientView.bindContact(itemInfo);
                            MailSelectFragment.handleStatic(135443, owner, receiverViewHolder.statusText, (TextView) RecipientViewHolder2.dispatchStatic(495727, receiverViewHolder), itemInfo);
                        }
                    }

                    // Both button states are set on every bind, whatever the mode.
                    receiverViewHolder.recipientView.setButtonStates(true, true);
                    // The owner decides, by recipient name, whether the row is drawn as marked.
                    receiverViewHolder.recipientView.setMarked(
                            (boolean) owner.invokeAction(347885, name), false);
                    // The checkbox is restored before the background call, because that call reads
                    // checkBox.isChecked().
                    dispatch(489291, position, receiverViewHolder.checkBox, receiverViewHolder.itemView);

                    dispatch(186704, receiverViewHolder.itemView, receiverViewHolder.checkBox.isChecked());


                }
                return null;
            }
            case 29: { // 현재 뷰 유형에 따라 ViewHolder를 만듭니다
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                RecyclerView.ViewHolder viewHolder = null;

                // Only viewType 0 gets the title layout; any other value gets a recipient row that
                // holds a reference to the owner.
                switch (viewType) {
                    case TYPE_TITLE:
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.recipient_title_row, parent, false);
                        viewHolder = new AttendeeViewHolder(view);
                        break;

                    default:
                        View recipientView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipient_row, parent, false);
                        viewHolder = new RecipientViewHolder2(owner, recipientView);
                        break;
                }

                return viewHolder;
            }
            default:
                return null;
        }
    }


    @Override
    public int getItemCount() {
        // The returned value is unboxed to int, as are the other int-returning overrides.
        return (int) dispatchInstance(527926);
    }

    @Override
    public int getItemViewType(int position) {
        return (int) dispatchInstance(160962, position);
    }

    // ViewHolder를 만드는 콜백(called only when a new row is needed)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatchInstance(437813, parent, viewType);
    }

    //위치에 따라 콘텐츠를 설정하는 콜 백(called by RecyclerView to display the data at the specified position)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        dispatchInstance(418497, viewHolder, position);
    }
}
