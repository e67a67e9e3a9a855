/*
 * Renders the rows of an address book list, taking each row's item from the host fragment's
 * display list and reusing a recycled row view or inflating a new one. Each row is either a group
 * header or a plain entry, and the item's flag decides which of the two child layouts is visible.
 * A header row compares the item's key against two strings built at runtime, and that choice
 * decides which count and expand state it reads from the host for its title and arrow. Positions
 * come from the ArrayAdapter's own count but index into the host's list, so that list must hold at
 * least as many items.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class AddressBookAdapter extends ArrayAdapter<SelectableItem>
{
    /**
     * All row data, counts and expand states are read through static calls on the fragment,
     * passing this reference.
     */
    public final AddressBookFragment host;

    public AddressBookAdapter(AddressBookFragment owner, Context context, int resource,
                              ArrayList objects)
    {
        super(context, resource, objects);
        host = owner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        // The item comes from the host's list, not from the list handed to the ArrayAdapter
        // constructor.
        SelectableItem item = (SelectableItem)AddressBookFragment.getDisplayItems(host).get(position);

        if (item != null)
        {
            View rowview = null;
            // A new row is inflated only when no recycled view is given. Inflating with a null
            // parent means the row root's layout parameters from the XML are not applied.
            if (null == view)
            {
                LayoutInflater inflater = (LayoutInflater)AddressBookFragment.dispatchStatic(322098, host);
                rowview = inflater.inflate(R.layout.addressbook_list_row, null);
            }
            else
            {
                rowview = view;
            }
            // Both branches set the visibility of both child layouts because a recycled row may
            // last have been shown as the other kind.
            boolean showTitle = (boolean)item.dispatch(489289);
            if (showTitle)
            {
                LinearLayout titleInclude = rowview.findViewById(R.id.addressbook_list_title_include_layout);
                titleInclude.setVisibility(View.VISIBLE);
                LinearLayout listLayout = rowview.findViewById(R.id.addressbook_list_item_layout);
                listLayout.setVisibility(View.GONE);

                TextView textTitle = rowview.findViewById(R.id.row_title_text);
                ImageView imgTitle = rowview.findViewById(R.id.row_title_img);

                // Builds the first key to compare against, one code point per source code point,
                // subtracting twice the key plus the index at each position.
                short typeKey = (short)(MaskSource.value() ^ 0x74a8);
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext())
                {
                    int codePoint = typeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    typeChars[typeLength] = mapper.fromInt(mapper.toInt(codePoint) - (typeKey + typeKey + typeLength));
                    typeLength++;
                }
                // Selects the first header kind, which uses its own count and expand state from
                // the host.
                boolean isTelGroup = item.first.equals(new String(typeChars, 0, typeLength));

                // Builds the suffix for the header title. Each offset is the index times the step,
                // then XORed with the key.
                short tailKey = (short)(XorSource.value() ^ 0xfffffd81);
                short tailStep = (short)(XorSource.value() ^ 0xffffec18);
                int[] tailChars = new int["".length()];
                CodePointReader tailReader = new CodePointReader("");
                int tailLength = 0;
                while (tailReader.hasNext())
                {
                    int codePoint = tailReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    tailChars[tailLength] = mapper.fromInt(mapper.toInt(codePoint) - (tailLength * tailStep ^ tailKey));
                    tailLength++;
                }
                String tail = new String(tailChars, 0, tailLength);
                // The separator is built once and used by both header branches.
                String separator = StringDecoder.decode("", (short)(XorSource.value() ^ 0xffffa28c));

                if (isTelGroup)
                {
                    // The title joins the item's label, the separator, the count and the suffix.
                    // For example, a label of Family with a count of 3 gives Family, then the
                    // separator, then 3, then the suffix.
                    textTitle.setText(item.second + separator + ((Integer)AddressBookFragment.dispatchStatic(566739, host)).intValue() + tail);
                    // A true expand state shows the up arrow and a false one shows the down arrow.
                    if ((boolean)AddressBookFragment.dispatchStatic(302789, host))
                        imgTitle.setBackgroundResource(R.drawable.email_list_draft_title_arrow_up);
                    else
                        imgTitle.setBackgroundResource(R.drawable.email_list_draft_title_arrow_down);

                    return rowview;
                }
                else
                {
                    // Builds the second key. Each offset mixes a KeyTable entry, cycled by index,
                    // with the key plus the index.
                    short groupKey = (short)(ShiftSource.value() ^ 0x6024);
                    int[] groupChars = new int["".length()];
                    CodePointReader groupReader = new CodePointReader("");
                    int groupLength = 0;
                    while (groupReader.hasNext())
                    {
                        int codePoint = groupReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        groupChars[groupLength] = mapper.fromInt(mapper.toInt(codePoint) - (KeyTable.values[groupLength % KeyTable.values.length] ^ groupKey + groupLength));
                        groupLength++;
                    }
                    // When neither key matches, the title text and arrow are left as they were on
                    // the view.
                    if (item.first.equals(new String(groupChars, 0, groupLength)))
                    {
                        textTitle.setText(item.second + separator + ((Integer)AddressBookFragment.dispatchStatic(386476, host)).intValue() + tail);
                        if ((boolean)AddressBookFragment.dispatchStatic(425112, host))
                            imgTitle.setBackgroundResource(R.drawable.email_list_draft_title_arrow_up);
                        else
                            imgTitle.setBackgroundResource(R.drawable.email_list_draft_title_arrow_down);
                    }
                    return rowview;
                }
            }
            else
            {
                // Entry rows show only the item's label in the list layout.
                LinearLayout titleInclude = rowview.findViewById(R.id.addressbook_list_title_include_layout);
                titleInclude.setVisibility(View.GONE);
                LinearLayout listLayout = rowview.findViewById(R.id.addressbook_list_item_layout);
                listLayout.setVisibility(View.VISIBLE);

                TextView row = rowview.findViewById(R.id.text1);
                row.setText(item.second);
                return rowview;
            }
        }
        else
        {
            // A null item falls back to ArrayAdapter's default row, built from the resource id
            // passed to the constructor.
            return super.getView(position, convertView, parent);
        }
    }
}
