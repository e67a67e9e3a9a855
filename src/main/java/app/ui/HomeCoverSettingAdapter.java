/*
 * Shows a fixed list of three home-screen setting entries, each with an icon and a label. The
 * constructor builds all three items up front. It resolves each label by loading a class by name,
 * looking up a public method with one int parameter and invoking it on the application context
 * with a string resource id. RecyclerView's three callbacks route into callByCode, where the
 * remainder of each code selects a case for counting, binding or creating rows. items is the only
 * state they share.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class HomeCoverSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled only by the constructor. The order of the adds is the display order, and bind
     * positions index straight into this list.
     */
    public ArrayList<ShortcutItem2> items;

    public Object dispatch(int code, Object... args) {
        return callByCode(code, args);
    }

    // the divisor of the code is resolved at run time
    private Object callByCode(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchKey.value())) {
            case 10: {
                // Returned boxed. getItemCount unboxes it with an int cast, which would throw
                // NullPointerException if no case matched and null came back.
                int result = this.items.size();
                return result;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                // The cast holds because the create case makes every holder as a
                // CoverSettingViewHolder.
                CoverSettingViewHolder coverSettingViewHolder = (CoverSettingViewHolder) holder;
                coverSettingViewHolder.iconView.setImageResource(items.get(position).id);
                coverSettingViewHolder.titleView.setText(items.get(position).label);
                return null;
            }
            case 29: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dialog_list_home_cover_setting, parent, false);
                return new CoverSettingViewHolder(view);
            }

        }
        return null;
    }

    @Override
    public int getItemCount() {
        return (int) this.callByCode(12886);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.callByCode(444249, viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) this.callByCode(605201, viewGroup, i);
    }

    // each label is fetched through a reflectively resolved method taking a resource id
    public HomeCoverSettingAdapter() throws Throwable {
        items = new ArrayList<>();

        Context appContext = MDApp.getAppContext();
        Class<?> targetClass = Class.forName(StringCipher.decode("",
                (short) (MaskSource.get() ^ 0x64d1)));
        short key = (short) (OffsetSource.get() ^ 0xffffc104);
        // Each code point is decoded by its codec, added to a table entry XORed with key + key +
        // count, then re-encoded. Because + binds tighter than ^, the XOR takes the whole sum
        // 2*key + count, not just key.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codes[count] = codec.encode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count) + value);
            count++;
        }
        // getMethod finds only public methods, inherited ones included, whose single parameter is
        // int. If none matches it throws NoSuchMethodException.
        Method method = targetClass.getMethod(new String(codes, 0, count), new Class[] { int.class });
        Object label;
        try {
            method.setAccessible(true);
            // invoke requires appContext to be an instance of targetClass; otherwise it throws
            // IllegalArgumentException.
            label = method.invoke(appContext, new Object[] { R.string.home_cover_setting_dialog_title });
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the exception that the target method itself raised, which is why
            // the constructor declares Throwable.
            throw e.getCause();
        }
        // The result is cast to String, so a return of any other type throws ClassCastException.
        ShortcutItem2 item1 = new ShortcutItem2(R.drawable.home_cover_img_nor, (String) label);
        items.add(item1);

        // Same steps as the first item, except that the class name and method name each come from
        // a decoder call.
        Context appContext2 = MDApp.getAppContext();
        Class<?> targetClass2 = Class.forName(TextCipher.decode("",
                (short) (MaskSource.get() ^ 0x5075)));
        Method method2 = targetClass2.getMethod(LabelCipher.decode("", (short) (OffsetSource.get() ^ 0xffffbe0c),
                (short) (OffsetSource.get() ^ 0xffff864d)), new Class[] { int.class });
        Object label2;
        try {
            method2.setAccessible(true);
            label2 = method2.invoke(appContext2, new Object[] { R.string.home_widget_order_title });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ShortcutItem2 item2 = new ShortcutItem2(R.drawable.ic_widget_edit, (String) label2);
        items.add(item2);

        Context appContext3 = MDApp.getAppContext();
        short offset = (short) (MaskSource.get() ^ 0x6e0f);
        short shift = (short) (MaskSource.get() ^ 0x699);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each decoded code point drops by offset + count + shift before it is re-encoded, so
            // the amount grows by one per position. With offset 2 and shift 1, index 3 subtracts
            // 6.
            codes3[count3] = codec.encode(codec.decode(codePoint) - (offset + count3) - shift);
            count3++;
        }
        Class<?> targetClass3 = Class.forName(new String(codes3, 0, count3));
        Method method3 = targetClass3.getMethod(NameCipher.decode("", (short) (MaskSource.get() ^ 0x64e5),
                (short) (MaskSource.get() ^ 0x3ae6)), new Class[] { int.class });
        Object label3;
        try {
            method3.setAccessible(true);
            label3 = method3.invoke(appContext3, new Object[] { R.string.home_shortcut_setting });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ShortcutItem2 item3 = new ShortcutItem2(R.drawable.ic_home_more_shortcut, (String) label3);
        items.add(item3);
    }


}
