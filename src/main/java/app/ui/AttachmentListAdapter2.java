/*
 * Feeds a RecyclerView with attachment rows built from a private copy of TaskState items. The
 * three adapter callbacks each hand a fixed code to handle, whose remainder picks a case. Cases 27
 * and 29 send another fixed code back through dispatch, case 1 fills a row and case 2 inflates
 * one. Each row shows an icon and a title built from the item's text and name, a checkbox that
 * mirrors its selected flag, and a click listener tied to its position.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public
class AttachmentListAdapter2 extends RecyclerView.Adapter {
    /**
     * Activity used to inflate rows and to build each ItemViewHolder13; it is final, so it stays
     * the one given at construction.
     */
    public final AttachmentSelectActivity context;
    /**
     * Backing list that binding reads by position and that the item total counts; it is public and
     * not final, so a caller may replace it.
     */
    public ArrayList<TaskState> items;

    public AttachmentListAdapter2(AttachmentSelectActivity context, ArrayList arrayList) {
        this.context = context;
        // Copies the given elements into a fresh list, so later adds or removes on the caller's
        // list do not change what the adapter shows. The raw parameter type means nothing checks
        // that the elements are TaskState until they are read.
        this.items = new ArrayList<>();
        this.items.addAll(arrayList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(315491, viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(547257, viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(321910);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Runs the operation selected by the encoded code
    private Object handle(int code, Object... args) {
        // Only the remainder matters: a code maps to a case through code modulo (0x2d86ed1b XOR
        // the cached runtime value), and a remainder with no case returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                ItemViewHolder13 viewHolder = (ItemViewHolder13) args[0];
                int itemPosition = (int) args[1];
                // The item's text is used as the full path and its name as the extension; the cast
                // fails if text is not a String.
                String fullPath = (String) ((app.ui.AttachmentListAdapter2)this).items.get(itemPosition).text;
                String extension = ((app.ui.AttachmentListAdapter2) this).items.get(itemPosition).name;

                String uniqueId = "";
                String textTitle = fullPath; // 타이틀명

                // Decode the separator placed between the title and the extension
                short separatorKey = (short) (RandomSource.probeIntSize() ^ 0xffffd966);
                int[] separatorChars = new int["|".length()];
                CharStream separatorStream = new CharStream("|");
                int separatorLength = 0;
                while (separatorStream.hasNext()) {
                    int current = separatorStream.nextChar();
                    Codec codec = Codec.codecFor(current);
                    separatorChars[separatorLength] = codec.decode(separatorKey + separatorKey + separatorKey + separatorLength + codec.offsetOf(current));
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);

                // The separator and extension are added only for a non-empty extension; for a null
                // or empty name the title is the bare path.
                if (!TextUtils.isEmpty(extension)) {
                    textTitle = fullPath + separator + extension;
                }

                // 아이콘 이미지
                AttachmentIcons.dispatch(502172, viewHolder.imageView, textTitle);

                // 텍스트 타이틀
                viewHolder.titleText.setText(textTitle);

                // When the path holds this marker, the shown title becomes the text starting three
                // characters past the marker's start, followed by the separator and the extension.
                // Unlike the first title, this one appends the extension even when it is empty.
                String marker = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x162c));
                if (fullPath.contains(marker)) {
                    int indexOfMarker = fullPath.indexOf(marker);
                    uniqueId = fullPath.substring(indexOfMarker + 3, fullPath.length());

                    viewHolder.titleText.setText(uniqueId + separator + extension);
                } else {
                    // This fallback marker is tried only when the first one is absent, and it
                    // skips two characters instead of three. If neither marker is found, the
                    // full-path title set above stays.
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffb81f);
                    int[] newData = new int["".length()];
                    CharStream decode = new CharStream("");
                    int index = 0;
                    while (decode.hasNext()) {
                        int current = decode.nextChar();
                        Codec codec = Codec.codecFor(current);
                        int offset = codec.offsetOf(current);

                        newData[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
                        index++;
                    }
                    String secondMarker = new String(newData, 0, index);

                    if (fullPath.contains(secondMarker)) {
                        int indexOfMarker2 = fullPath.indexOf(secondMarker);
                        uniqueId = fullPath.substring(indexOfMarker2 + 2, fullPath.length());

                        viewHolder.titleText.setText(uniqueId + separator + extension);
                    }
                }

                // 체크 박스
                viewHolder.checkBox.setChecked(((app.ui.AttachmentListAdapter2)this).items.get(itemPosition).selected);

                // 항목 선택
                viewHolder.itemView.setOnClickListener(new ToggleClickListener(this, itemPosition));
                break;

            case 2:
                ViewGroup viewParent = (ViewGroup) args[0];
                int viewType = (int) args[1];

                // 첨부파일 목록항목
                View attachmentView = View.inflate(this.context, R.layout.cellwe_attachment_list_row, null);
                // Inflating with a null root means the row layout's root layout parameters are not
                // resolved against the RecyclerView. The viewType is not consulted, so every row
                // uses the same layout.
                return new ItemViewHolder13(this.context, attachmentView);

            // Casts the holder to ItemViewHolder13 and re-enters through dispatch with another
            // fixed code; a holder of any other type throws ClassCastException here.
            case 27:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];

                // 뷰에 설정
                dispatch(186703, (ItemViewHolder13) holder, position);
                break;

            // The item count is the size of the copied list, which is zero when the constructor
            // received an empty list.
            case 10:
                // 총 항목수
                return this.items.size();

            // Forwards the parent and view type through dispatch with another fixed code and casts
            // the result, so whatever comes back must be an ItemViewHolder13.
            case 29:
                ViewGroup viewParent2 = (ViewGroup) args[0];
                int viewType2 = (int) args[1];

                // 첨부파일 목록항목 ViewHolder
                return (ItemViewHolder13) dispatch(160952, viewParent2, viewType2);

            default:
                return null;
        }

        // Cases that break instead of returning end here with null.
        return null;
    }
}
