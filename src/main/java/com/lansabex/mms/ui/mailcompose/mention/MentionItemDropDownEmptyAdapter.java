/*
 * Builds a single message row on the quick-search row layout. It hides the secondary text and
 * delete views and puts text into the first text view. That text comes from invoking, through
 * reflection, a method taking an int and an Object[] on the context, with
 * R.string.lookup_recommend_no_result and the query. It then sets the row's height and the text's
 * vertical gravity. Any failure, including lookup or reflection errors, is rethrown unchecked
 * through sneakyThrow.
 */
package com.lansabex.mms.ui.mailcompose.mention;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.ContentModel;
import app.ui.RandomSource2;
import app.ui.RandomSource3;

public class MentionItemDropDownEmptyAdapter extends MentionItemDropDownQuickSearchAdapter {
    /**
     * The first constructor leaves this 0, and getView writes it straight into the row's layout
     * height.
     */
    public final int itemHeight;
    /**
     * Chooses BOTTOM (true) or TOP (false) gravity for the message text.
     */
    public final boolean alignBottom;

    public MentionItemDropDownEmptyAdapter(Context context, int textViewResourceId, ArrayList<ContentModel> contacts, CharSequence query, boolean isLongClick) {
        super(context, textViewResourceId, contacts, query);
        this.alignBottom = isLongClick;
        itemHeight = 0;
    }

    public MentionItemDropDownEmptyAdapter(Context context, int textViewResourceId, ArrayList<ContentModel> contacts, CharSequence query, int itemHeight, boolean isLongClick) {
        super(context, textViewResourceId, contacts, query);
        this.itemHeight = itemHeight;
        this.alignBottom = isLongClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final View view = super.getView(position, convertView, parent);

            final View firstItemDivider = view.findViewById(R.id.first_item_divider);
            final TextView contactNameTextView = (TextView) view.findViewById(R.id.text1);

            view.findViewById(R.id.text2).setVisibility(View.GONE);
            view.findViewById(R.id.text3).setVisibility(View.GONE);
            view.findViewById(R.id.delete).setVisibility(View.GONE);

            Context context = getContext();
            // The superclass's query is the only format argument passed with the string resource.
            Object[] objArr = {query};
            short classSeed = (short) (RandomSource3.nextInt3() ^ 0xe78);
            short classOffset = (short) (RandomSource3.nextInt3() ^ 0x1212);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forChar(ch);
                classCodes[classLength] = codec.encode(codec.decode(ch) - (classSeed + classLength) + classOffset);
                classLength++;
            }
            // A class or method that cannot be found throws here, and the outer catch rethrows it
            // unchanged.
            Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
            short methodSeed = (short) (RandomSource2.nextInt2() ^ 0xfffffe5f);
            short methodOffset = (short) (RandomSource2.nextInt2() ^ 0xffff9a97);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.forChar(ch);
                methodCodes[methodLength] = codec.encode(methodSeed + methodLength + codec.decode(ch) - methodOffset);
                methodLength++;
            }
            // getMethod finds only public methods whose parameters are exactly int and Object[].
            Method method = cls.getMethod(new String(methodCodes, 0, methodLength), int.class, Object[].class);
            String text = null;
            try {
                method.setAccessible(true);
                Object obj = method.invoke(context, R.string.lookup_recommend_no_result, objArr);
                text = (String) obj;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception.
                throw e.getCause();
            }
            contactNameTextView.setText(text);

            View contactItemLayout = view.findViewById(R.id.item_layout);
            // Assumes item_layout sits in a LinearLayout. The same params object is then set on
            // the root view, so both share height and gravity.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contactItemLayout.getLayoutParams();
            params.height = itemHeight;
            params.gravity = Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(params);

            View contentItemLayout = view.findViewById(R.id.item_linear_layout);
            // The text view's params object is applied to item_linear_layout, so the gravity
            // change reaches both views through one shared object.
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contactNameTextView.getLayoutParams();
            if (alignBottom)
                contentParams.gravity = Gravity.BOTTOM;
            else
                contentParams.gravity = Gravity.TOP;
            contentItemLayout.setLayoutParams(contentParams);

            return view;
        } catch (Throwable e) {
            // sneakyThrow never returns normally; the throw keyword lets the method end without a
            // return value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unwrapped, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
