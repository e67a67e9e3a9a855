/*
 * Adapts a list of MailFields into address-book rows. Each non-null entry fills a recycled or
 * newly inflated row with an HTML title and an HTML subtitle. The title is built from the body
 * plus an optional attachment name. The subtitle comes from the recipient and cc, or from the bcc
 * when there is no recipient. A checkbox listener is attached per row. The ListView's checked flag
 * for the row is then matched to the owner fragment's stored checked states, looked up through the
 * owner's position map when that map is not empty.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class AddressRowAdapter extends ArrayAdapter<MailFields> {
    /**
     * Fragment that supplies the layout inflater, the ListView and the position and checked-state
     * collections used while binding rows.
     */
    public final AddressBookFragment owner;

    /**
     * Same list handed to the superclass, so positions used here match the adapter's count.
     */
    public ArrayList<MailFields> reviveStaleBuffers;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MailFields forkRunners16 = this.reviveStaleBuffers.get(position);
        // A null entry is not bound here; that row comes from ArrayAdapter's default view.
        if (forkRunners16 != null) {
            StringBuffer subtitleText = null;
            View view2 = convertView;
            // Reuses the recycled row when one is given and inflates the detail-row layout only
            // otherwise.
            if (convertView == null) {
                view2 = ((LayoutInflater) AddressBookFragment.dispatchStatic(322098, this.owner)).inflate(
                        R.layout.addressbook_detail_row, (ViewGroup) null);
            }
            TextView title = (TextView) view2.findViewById(R.id.text1);
            TextView subtitle = (TextView) view2.findViewById(com.lansabex.core.R.id.text2);
            StringBuffer dispatchRouter3 = new StringBuffer(forkRunners16.body);
            // An empty attachment name leaves the title as the body alone.
            if (!forkRunners16.attachmentName.equals("")) {
                // builds the prefix string from its encoded form
                short mask = (short) (RandomSource3.nextInt3() ^ 0x1c8f);
                int[] codes = new int["t".length()];
                CharStream charStream = new CharStream("t");
                int i2 = 0;
                // Each source char is mapped through its Codec with the mask xored with the char's
                // index; i2 ends as the count of codes written, which bounds the String built
                // below.
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[i2] = codec.decode((mask ^ i2) + codec.encode(ch));
                    i2++;
                }
                String prefix = new String(codes, 0, i2);
                dispatchRouter3.append(new StringBuilder(prefix).append(forkRunners16.attachmentName).toString());
            }
            // The recipient takes precedence. With a recipient, the subtitle is the recipient plus
            // cc when cc is non-empty. The bcc is used only when the recipient is empty, and with
            // both empty the subtitle view is not set.
            if (!forkRunners16.recipient.equals("")) {
                subtitleText = new StringBuffer(forkRunners16.recipient);
                if (!forkRunners16.cc.equals("")) {
                    String prefix = TextDecoder.decode("aqc", (short) (SeedProvider.nextSeed() ^ 0xffffaa3c));
                    subtitleText.append(new StringBuilder(prefix).append(forkRunners16.cc).toString());
                }
            } else if (!forkRunners16.bcc.equals("")) {
                subtitleText = new StringBuffer(forkRunners16.bcc);
            }
            // Html.fromHtml renders markup in the stored text instead of showing the tags.
            title.setText(Html.fromHtml(dispatchRouter3.toString()));
            if (subtitleText != null) {
                subtitle.setText(Html.fromHtml(subtitleText.toString()));
            }
            CheckBox checkBox = (CheckBox) view2.findViewById(R.id.checkbox1);
            // The layout may lack the checkbox, so the listener is attached only when it is found.
            if (checkBox != null) {
                checkBox.setOnClickListener(new CheckBoxClickListener16(this, checkBox, position));
            }
            int i5 = position;
            // An empty position map means row position and checked-state index are the same.
            // Otherwise the map translates them: a map giving 4 at position 0 makes row 0 read
            // checked state 4.
            if (AddressBookFragment.getPositionMap(this.owner).size() > 0) {
                i5 = ((Integer) AddressBookFragment.getPositionMap(this.owner).get(position)).intValue();
            }
            // setItemChecked is called only when the ListView disagrees with the stored state, so
            // a row that already matches is left untouched; both paths return the same view.
            if (this.owner.getListView().isItemChecked(position) != ((Boolean) AddressBookFragment.getCheckedStates(this.owner).get(i5)).booleanValue()) {
                this.owner.getListView().setItemChecked(position, ((Boolean) AddressBookFragment.getCheckedStates(this.owner).get(i5)).booleanValue());
                return view2;
            }
            return view2;
        }
        return super.getView(position, convertView, parent);
    }

    public AddressRowAdapter(AddressBookFragment addressBookFragment, Context context, int textViewResourceId, ArrayList arrayList) {
        super(context, textViewResourceId, arrayList);
        this.owner = addressBookFragment;
        this.reviveStaleBuffers = arrayList;
    }
}
