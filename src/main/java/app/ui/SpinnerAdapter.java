/*
 * Spinner adapter that shows one text row per entry in its own items list. The parent ArrayAdapter
 * holds no data, so getCount and getItem supply the count and the labels, and the parent's row
 * views take their text through getItem. Drop-down rows highlight the entry the fragment reports
 * as current. The closed view shows end-aligned grey text with a dropdown icon.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<String> {

    public final QnaWriteFragment fragment;

    public ColorStateList textSelector = ThemeResources.getInstance().getColorStateList2(R.color.listitem_text_selector);

    public ArrayList<ItemInfo5> items;

    @Override
    public int getCount() {
        ArrayList<ItemInfo5> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        view = super.getDropDownView(i, view, viewGroup);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setTextAlignment(5);
        // A row turns bold primary blue when the fragment has a current item and the index it
        // computes from that item's subtitle and icon name equals this position. Otherwise the
        // regular colour and typeface are set again, because reused rows may still carry the
        // highlight.
        if ((ItemInfo5) QnaWriteFragment.accessField(405822, this.fragment) != null
                && ((Integer) QnaWriteFragment.accessField(502414, this.fragment, ((ItemInfo5) QnaWriteFragment.accessField(405822, this.fragment)).subtitle, ((ItemInfo5) QnaWriteFragment.accessField(405822, this.fragment)).iconName)).intValue() == i) {
            textView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(424912, getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            return view;
        }
        textView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(341218, getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
        textView.setTypeface(Typeface.DEFAULT);
        return view;
    }

    @Override
    public String getItem(int i) {
        String prefix;
        try {
            ArrayList<ItemInfo5> arrayList = this.items;
            if (arrayList == null) {
                return "";
            }
            // Locale mode 1 labels a row with its title and any other mode with its subtitle, each
            // after the decoded prefix.
            int localeMode = AppSettings.getInstance().getLocaleMode();
            prefix = CryptoUtils.decodeWithKeys("", (short) (Instance.getCachedValue() ^ 0xffffd563), (short) (Instance.getCachedValue() ^ 0xffffb006));
            if (localeMode == 1) {
                return new StringBuilder(prefix).append(arrayList.get(i).title).toString();
            }
            return new StringBuilder(prefix).append(arrayList.get(i).subtitle).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            view = super.getView(i, view, viewGroup);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.subtext_grey));
            // 6 is TEXT_ALIGNMENT_VIEW_END, while the drop-down rows use 5, VIEW_START.
            textView.setTextAlignment(6);
            textView.setCompoundDrawables(null, null, ThemeResources.getInstance().getDrawableById(R.drawable.ic_dropdown_small_nor), null);
            Context appContext = MDApp.getAppContext();
            // the application context's resources are looked up reflectively
            Class<?> contextClass = Class.forName(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x37b2)));
            Class[] clsArr = new Class[0];
            Object[] args = new Object[0];
            // The method is looked up with no parameter types and invoked on the application
            // context with no arguments. Its result is used as Resources below.
            Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x5e96)), clsArr);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the invoked method is unwrapped, so the caller sees
                // the original cause.
                throw e.getCause();
            }
            // 23 is in dp (unit 1, COMPLEX_UNIT_DIP); at density 2.0 it becomes 46 pixels of end
            // padding.
            textView.setPadding(0, 0, (int) TypedValue.applyDimension(1, 23.0f, ((Resources) result).getDisplayMetrics()), 0);
            return view;
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls pass on unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public SpinnerAdapter(QnaWriteFragment qnaWriteFragment, Context context, ArrayList arrayList) {
        // No list reaches the parent, so its own data stays empty and the overrides above drive
        // the rows.
        super(context, R.layout.spam_spinner_row);
        this.fragment = qnaWriteFragment;
        this.items = arrayList;
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
