package com.lansabex.mms.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.TextInputHelper;
import app.ui.ThemeResources;

public class SearchSpanUtil {

    /**
     * Separators are . / , * _ + and space. Example: "a.b c" gives {a, b, c}. Adjacent separators
     * yield empty strings, which callers must skip. The set drops duplicates and order.
     */
    public static Set<String> getSearchTokens(String searchKeyword) {
        Matcher m = Pattern.compile("\\.|\\/|,|\\*|_|\\+").matcher(searchKeyword);
        String tokenStr = m.replaceAll(" ");

        String[] splitStr = tokenStr.split(" ");
        Set<String> strSet = new HashSet<>();
        Collections.addAll(strSet, splitStr);
        return strSet;
    }

    public static void iterateSearchSpan(TextView textView, String searchKeyword, String targetString) {
        iterateSearchSpan(textView, searchKeyword, targetString, false);
    }

    /**
     * Colours the text already in textView wherever a token of targetString occurs in
     * searchKeyword. Offsets are found in searchKeyword and applied to the view text unchanged.
     * Both strings are lowercased, so the first pass ignores case.
     */
    public static void iterateSearchSpan(TextView textView, String searchKeyword, String targetString, boolean needHangul) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(searchKeyword) || TextUtils.isEmpty(targetString)) {
            return;
        }
        String lowerKeyword = searchKeyword.toLowerCase();
        targetString = targetString.toLowerCase();

        Set<String> tokenSet = getSearchTokens(targetString);
        // Spans from all tokens collect on this copy, and the view is set once at the end.
        Spannable span = new SpannableString(textView.getText());
        for (String token : tokenSet) {
            // An empty token matches at every index without advancing, so the loops below would
            // never end.
            if (TextUtils.isEmpty(token)) {
                continue;
            }

            // search matched query
            int searchFrom = 0;
            int indexOfKeyword = 0;
            while (indexOfKeyword > -1) {
                indexOfKeyword = lowerKeyword.indexOf(token, searchFrom);
                if (indexOfKeyword > -1) {
                    // The search resumes after each match, so overlaps are not coloured. Example:
                    // token aa in aaa matches only at 0.
                    searchFrom = indexOfKeyword + token.length();
                    span.setSpan(new ForegroundColorSpan((Integer)((ThemeResources) ThemeResources.dispatchStatic(19335)).dispatch(103012, context, R.attr.searchKeywordOrange)), indexOfKeyword, searchFrom, 0);
                }
            }

            // search matched query in the converted keyword, continuing from the last match
            if (needHangul) {
                indexOfKeyword = 0;
                // The conversion starts from the original-case keyword, so this pass is
                // case-sensitive.
                String hangulKeyword = (String) TextInputHelper.invokeHelper(148085, searchKeyword);
                while (indexOfKeyword > -1) {
                    indexOfKeyword = hangulKeyword.indexOf(token, searchFrom);
                    if (indexOfKeyword > -1) {
                        searchFrom = indexOfKeyword + token.length();
                        span.setSpan(new ForegroundColorSpan((Integer)((ThemeResources) ThemeResources.dispatchStatic(19335)).dispatch(109450, context, R.attr.searchKeywordOrange)), indexOfKeyword, searchFrom, 0);
                    }
                }
            }
        }

        textView.setText(span);
    }

}
