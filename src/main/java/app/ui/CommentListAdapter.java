/*
 * RecyclerView adapter that lists RouteApproverInfo entries for an ApprovalCommentFragment.
 * getItemCount, onBindViewHolder and onCreateViewHolder each forward to handle with an id, and the
 * id's remainder by a seed-derived divisor picks the branch. staticDispatch lets code outside the
 * instance re-enter handle for a given adapter and position. Both request branches store the
 * position and a new PayloadBuilder on the owner fragment and fill it from the item. They then
 * send it through MailDataAccess with the fragment's handler, so results go back to the fragment
 * rather than to this adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. When it is null the count is zero and binding does nothing. Positions index
     * straight into it.
     */
    public ArrayList<RouteApproverInfo> mDataList;

    /**
     * Fragment that holds the selected position, the current PayloadBuilder and the handler that
     * receives request results.
     */
    public final ApprovalCommentFragment owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public CommentListAdapter(ApprovalCommentFragment owner, ArrayList<RouteApproverInfo> list) {
        this.owner = owner;
        mDataList = list;
    }

    @Override
    public int getItemCount() {
        int i = (int) handle(270406);
        return i;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        handle(70845, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) handle(32219, parent, viewType);
        return holder;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return staticDispatch(code, args);
    }

    /**
     * Takes the adapter in args[0] and an int position in args[1], then re-enters that adapter's
     * handle with the position as its only argument. Remainders it does not recognise do nothing
     * and return null.
     */
    public static Object staticDispatch(final int id, Object... args) {
        switch (id % (0x2d86ed1b ^ SeedSource.seed())) {
            case 1: {
                ((CommentListAdapter) args[0]).handle(154516, (int) args[1]);
                break;
            }
            case 2: {
                ((CommentListAdapter) args[0]).handle(103013, (int) args[1]);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    private Object handle(final int id, Object... args){
        Object result=null;
        switch (id % (0x2d86ed1b ^ SeedSource.seed())) {
            case 4: {
                // First request path. The owner's position is set, then its PayloadBuilder is
                // replaced with a fresh one before title13 is filled, so no field from an earlier
                // request carries over.
                int position = (int) args[0];
                ApprovalCommentFragment.accessMember(283282, owner, position);
                ApprovalCommentFragment.accessMember(276843, owner, new PayloadBuilder());
                ((PayloadBuilder) ApprovalCommentFragment.accessMember(489291, owner)).title13 =
                        (String) mDataList.get(position).dispatch(457105);
                // requestItem uses the application context and the owner's handler, so the reply
                // is delivered to the fragment.
                MailDataAccess.getInstance().requestItem(MDApp.getAppContext(), (PayloadBuilder) ApprovalCommentFragment.accessMember(489291, owner), owner.handler);
                break;
            }
            case 5: {
                // Second request path. It has the same setup as the first, but title13 comes from
                // a different item value.
                int position = (int) args[0];
                ApprovalCommentFragment.accessMember(283282, owner, position);
                ApprovalCommentFragment.accessMember(276843, owner, new PayloadBuilder());
                ((PayloadBuilder) ApprovalCommentFragment.accessMember(489291, owner)).title13 =
                        (String) mDataList.get(position).dispatch(630931);

                // description8 depends on a case-insensitive comparison of the item's pin value
                // with a fixed string. On a match it gets a second fixed string; otherwise it gets
                // the compared string itself.
                String pinKey = (String) mDataList.get(position).dispatch(122325);
                final String matchValue = LabelCipher.unshift("", (short) (BiasSource.bias() ^ 0xffffd0de));
                if (matchValue.equalsIgnoreCase(pinKey)) {
                    ((PayloadBuilder) ApprovalCommentFragment.accessMember(489291, owner)).description8 =
                            MessageCipher.unwrap("", (short) (PadSource.pad() ^ 0xb04),
                                    (short) (PadSource.pad() ^ 0x5594));
                } else {
                    ((PayloadBuilder) ApprovalCommentFragment.accessMember(489291, owner)).description8 = matchValue;
                }

                MailDataAccess.getInstance().requestToggle(MDApp.getAppContext(), (PayloadBuilder) ApprovalCommentFragment.accessMember(489291, owner), owner.handler);
                break;
            }
            case 10: {
                // A null list reports zero rows, so RecyclerView never asks to bind against it.
                result = mDataList != null ? mDataList.size() : 0;
                break;
            }
            case 27: {
                RecyclerView.ViewHolder arg0 = (RecyclerView.ViewHolder)args[0];
                int position = (int)args[1];

                // Binding stops early on a null list, a null holder or a null item. A position
                // outside the list still throws from get.
                if (mDataList == null || arg0 == null || mDataList.get(position) == null) return null;
                String personName = (String) mDataList.get(position).dispatch(218894);
                String pinKey = (String) mDataList.get(position).dispatch(302589);

                // Only CommentViewHolder rows are filled. Any other holder type is left untouched.
                if (arg0 instanceof CommentViewHolder) {
                    CommentViewHolder holder = (CommentViewHolder) arg0;

                    // The string compared with the pin value is rebuilt one code point at a time
                    // from a seed-derived base and shift. Each point is moved by an amount that
                    // grows with its index.
                    short base = (short) (TwistSource.twist() ^ 0xf0d);
                    short shift = (short) (TwistSource.twist() ^ 0x7e44);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        codes[count] = codec.fromOffset(codec.toOffset(cp) - (base + count) + shift);
                        count++;
                    }
                    // A case-insensitive match shows the selected pin drawable and anything else
                    // shows the normal one. Both cases are set on every bind because RecyclerView
                    // reuses holders, and a stale icon would otherwise remain.
                    if (new String(codes, 0, count).equalsIgnoreCase(pinKey)) {
                        ((Button) CommentViewHolder.accessView(160995, holder)).setBackgroundResource(R.drawable.ic_pin_sel);
                    } else {
                        ((Button) CommentViewHolder.accessView(160995, holder)).setBackgroundResource(R.drawable.ic_pin_nor);
                    }

                    ((Button) CommentViewHolder.accessView(160995, holder)).setOnClickListener(new MailClickListener(this, position));
                    ((TextView) CommentViewHolder.accessView(463537, holder)).setText(personName);
                    // New listeners are created on each bind with the current position, so a
                    // reused holder never keeps an earlier row's position.
                    holder.itemView.setOnClickListener(new ListItemClickListener3(this, holder, position));
                    ((Button) CommentViewHolder.accessView(482894, holder)).setOnClickListener(new ActionClickListener8(this, position));
                }
                break;
            }
            case 29: {
                ViewGroup arg0 = (ViewGroup)args[0];
                int viewType = (int)args[1];

                // Inflating with attachToRoot false lets RecyclerView attach the row itself. Every
                // row uses the same layout.
                View v = LayoutInflater.from(arg0.getContext()).inflate(R.layout.approval_comment_list_row, arg0, false);
                result = new CommentViewHolder(owner, v);
                break;
            }
            default: return null;
        }
        return result;
    }


}
