/*
 * Holds the views of one contact group list row whose visible section depends on its view type.
 * The constructor looks up every child view once and shows the category-header block, the inner
 * title row, or the group name-and-image block. handleAction, reached through dispatch, selects by
 * opcode remainder. One case splits a search string into tokens and re-dispatches them with
 * nameView under another opcode. Another toggles a row's selected look, and a third colours
 * keyword matches in a TextView, taking the colour from ThemeResources with a Context read from
 * the owning ContactGroupAdapter.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 3011 : Category header
 * 3012 : Category
 * others : Groups
 */

public class ContactGroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adapter that created this holder; the keyword-colouring case reads a Context from it for the
     * theme lookup.
     */
    public final ContactGroupAdapter owner;

    public LinearLayout listLayout;
    public LinearLayout categoryLayout;
    public TextView nameView;
    public ImageView imageView;
    public TextView categoryName;
    public View innerLayout;
    public TextView titleView;

    public Object dispatch(int opcode, Object... args) {
        return handleAction(opcode, args);
    }

    public ContactGroupViewHolder(ContactGroupAdapter owner, View itemView, int viewType) {
        super(itemView);
        this.owner = owner;
        // Every id is looked up whatever the view type, so the item layout must contain all of
        // them; a missing id leaves its field null, and the visibility calls below then throw.
        this.listLayout = (LinearLayout) itemView.findViewById(R.id.contact_group_list_layout);
        this.nameView = (TextView) itemView.findViewById(R.id.contact_group_name);
        this.imageView = (ImageView) itemView.findViewById(R.id.contact_group_image);
        this.categoryLayout = (LinearLayout) itemView.findViewById(R.id.contact_group_category_layout);
        this.categoryName = (TextView) itemView.findViewById(R.id.contact_category_name);
        this.innerLayout = itemView.findViewById(R.id.inner_layout);
        this.titleView = (TextView) itemView.findViewById(R.id.title_view);
        // 3012 shows only the inner title row in the regular typeface; 3011 shows the category
        // block with its name; any other type shows the group row with name and image.
        if (viewType == 3012) {
            this.listLayout.setVisibility(View.GONE);
            this.categoryLayout.setVisibility(View.GONE);
            this.innerLayout.setVisibility(View.VISIBLE);
            this.titleView.setTypeface(Typeface.DEFAULT);
        } else if (viewType == 3011) {
            this.listLayout.setVisibility(View.GONE);
            this.categoryLayout.setVisibility(View.VISIBLE);
            this.innerLayout.setVisibility(View.GONE);
            this.categoryName.setVisibility(View.VISIBLE);
        } else {
            this.listLayout.setVisibility(View.VISIBLE);
            this.categoryLayout.setVisibility(View.GONE);
            this.innerLayout.setVisibility(View.GONE);
            this.nameView.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.VISIBLE);
        }
    }

    private Object handleAction(int opcode, Object... args) {
        // The remainder of the opcode modulo a value derived from RuntimeState.initCachedValue()
        // picks the case; unmatched remainders return null.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {  // 0x0001
                String str = (String) args[0];
                // Null or empty input skips all work, including the re-dispatch.
                if (!TextUtils.isEmpty(str)) {
                    short patternOffset = (short) (RandomSource.probeIntSize() ^ 0xffff91b6);
                    short patternShift = (short) (RandomSource.probeIntSize() ^ 0xffff9059);
                    int[] patternCodes = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternLength = 0;
                    while (patternReader.hasNext()) {
                        int codePoint = patternReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Position i is raised by patternOffset + i + patternShift before the
                        // resulting string is compiled as a regular expression.
                        patternCodes[patternLength] = codec.fromValue(patternOffset + patternLength + codec.toValue(codePoint) + patternShift);
                        patternLength++;
                    }
                    String pattern = new String(patternCodes, 0, patternLength);
                    Pattern spPattern = Pattern.compile(pattern);
                    Matcher matcher = spPattern.matcher(str);
                    String separator = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0x13a2));
                    // Every match is replaced by the separator, and the text is then split on that
                    // same separator. split reads its argument as a regular expression and drops
                    // trailing empty tokens, so the separator's regex meaning decides where tokens
                    // break.
                    String result = matcher.replaceAll(separator);
                    String[] tokens = result.split(separator);
                    handleAction(585904, nameView, tokens);
                }
                break;
            }
            case 44: {  // 0x002C
                Boolean select = (Boolean) args[0];
                // Unboxing needs a non-null Boolean; selecting always bolds the title and applies
                // the selected background drawable.
                if (select) {
                    this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    this.innerLayout.setBackgroundResource(R.drawable.background_filter_category_select);
                } else {
                    this.innerLayout.setBackground(null);
                    // When a row is deselected, a category header keeps bold text while every
                    // other type goes back to the default typeface.
                    if (getItemViewType() == 3011) {
                        this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        this.titleView.setTypeface(Typeface.DEFAULT);
                    }
                }
                break;
            }
            case 46: {  // 0x002E
                TextView view = (TextView) args[0];
                String[] keywords = (String[]) args[1];
                // A null view skips highlighting; when the view has text, keywords must be
                // non-null because its length is read.
                if (view != null) {
                    String message = view.getText().toString();
                    if (!TextUtils.isEmpty(message)) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(message);
                        for (int i = 0; i < keywords.length; i++) {
                            // Both sides are lowercased, so matching ignores case, and only the
                            // first occurrence of each keyword is coloured; for example, "An"
                            // found at index 4 gives the span 4 to 6.
                            int start = message.toLowerCase().indexOf(keywords[i].toLowerCase());
                            int end = start + keywords[i].length();
                            if (start < 0) {
                                // If the keyword is not in the raw text, a derived form from
                                // TextInputHelper is searched instead, and its index is applied to
                                // the original text; the range checks below reject positions
                                // outside that text.
                                String description = (String) TextInputHelper.invokeHelper(148085, message);
                                if (!TextUtils.isEmpty(description)) {
                                    start = description.indexOf(keywords[i].toLowerCase());
                                    end = start + keywords[i].length();
                                }
                            }
                            // A span is set only when start lies in [0, length) and end lies in
                            // (0, length]; other ranges would make setSpan throw.
                            if (start >= 0) {
                                if (start < message.length()) {
                                    if (end > 0) {
                                        if (end <= message.length()) {
                                            // The colour is looked up once for each matched
                                            // keyword, using the adapter's Context and the
                                            // searchKeywordOrange attribute.
                                            int color = (Integer) ThemeResources.getInstance().dispatch(463540, (Context) ContactGroupAdapter.getFieldByIndex(51543, this.owner), R.attr.searchKeywordOrange);
                                            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                    }
                                }
                            }
                        }
                        if (builder.length() > 0) {
                            // Replaces the plain text with the spanned copy, so all matched
                            // keywords appear coloured at once.
                            view.setText(builder);
                        }
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
