/*
 * Binds one row of the approval route list and highlights search terms in its name and
 * description. A search keyword is split into terms using a pattern and a separator built at
 * runtime. Each TextView's text is then rebuilt as a spannable, with a theme color over each term
 * found. A term missing from the shown text is searched again in a helper-converted form of it,
 * and a match is kept only when its range fits inside the shown text.
 */
package app.ui;

import android.content.Context;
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

public class RouteViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView nameView;
    public TextView descView;
    public ImageView imageView;
    public final ApprovalRouteAdapter2 adapter;

    /**
     * Looks up the four child views once from the row layout. An id missing from that layout
     * leaves the matching field null.
     */
    public RouteViewHolder(ApprovalRouteAdapter2 adapter, View view, int type) {
        super(view);

        this.adapter = adapter;

        layout = view.findViewById(R.id.route_list_layout);
        nameView = view.findViewById(R.id.route_name);
        descView = view.findViewById(R.id.route_desc);
        imageView = view.findViewById(R.id.route_image);
    }

    public java.lang.Object dispatch(int action, java.lang.Object... data) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                String keyword = (String) data[0];
                // A null or empty keyword leaves both views untouched.
                if (!TextUtils.isEmpty(keyword)) {
                    // 하이라이트 적용할 검색어 리스트를 만듦
                    String keywordPattern = IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffff9cb0));
                    Pattern unitText = Pattern.compile(keywordPattern);
                    Matcher unitMatcher = unitText.matcher(keyword);
                    // Separator decoded at runtime
                    short separatorKey = (short) (KeyMaskSource.currentMask() ^ 0xfb0);
                    int[] separatorChars = new int["".length()];
                    CharStream iterator = new CharStream("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.nextChar();
                        Codec codec = Codec.codecFor(c);
                        separatorChars[index] = codec.decode((separatorKey ^ index) + codec.offsetOf(c));
                        index++;
                    }
                    String separator = new String(separatorChars, 0, index);
                    // Each match of the pattern becomes the separator, so splitting on it yields
                    // the terms. split treats the separator as a regular expression and drops
                    // trailing empty pieces.
                    String replacedKeyword = unitMatcher.replaceAll(separator);
                    String[] splitedKeyword = replacedKeyword.split(separator);

                    // The same term list is applied to the name and to the description separately.
                    this.dispatch(77301, nameView, splitedKeyword);
                    this.dispatch(77301, descView, splitedKeyword);
                }
                return null;
            case 45:
                TextView v = (TextView) data[0];
                String[] searchText = (String[]) data[1];
                // A null view or an empty text is skipped.
                if (v != null) {
                    String text = v.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        int start = 0;
                        int end = 0;
                        // spannable 생성
                        SpannableStringBuilder sp = new SpannableStringBuilder(text);

                        // 글자 찾아 하일라이트 설정
                        for (int i = 0; i < searchText.length; i++) {
                            // 글자 찾기
                            start = text.toLowerCase().indexOf(searchText[i].toLowerCase());
                            // Matching ignores case by lowering both sides. An empty term gives
                            // start 0 and end 0, which the range test below rejects.
                            end = start + searchText[i].length();
                            if (start < 0) {
                                // When the term is not in the text, a converted form from
                                // TextInputHelper is searched instead, and the position found
                                // there is applied to the original text.
                                String sTemp = (String) TextInputHelper.invokeHelper(148085, text);

                                if (!TextUtils.isEmpty(sTemp)) {
                                    start = sTemp.indexOf(searchText[i].toLowerCase());
                                    end = start + searchText[i].length();
                                }
                            }
                            // The range test keeps the span inside the text. Example: text
                            // Approval Route and term route give start 9 and end 14, equal to the
                            // text length, so characters 9 to 13 are colored. A start of -1 fails
                            // the test.
                            if (start >= 0 && start < text.length() && end > 0 && end <= text.length()) {
                                // 하이라이트 설정
                                int highlight = (Integer) ThemeResources.getInstance().dispatch(199582, (Context) ApprovalRouteAdapter2.dispatchStatic(270435, adapter), R.attr.searchKeywordOrange);
                                ForegroundColorSpan fa = new ForegroundColorSpan(highlight);
                                sp.setSpan(fa, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }

                        // The view's text is replaced by the spannable copy, which has the same
                        // characters plus any spans added.
                        if (sp.length() > 0) {
                            v.setText(sp);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
