/*
 * Array adapter for a single-choice popup list in an ApprovalDialogFragment. The constructor
 * stores the context and gets a LayoutInflater by reflectively calling a method on that context
 * with one string argument. It then reads the display density from AppSettings. getView inflates
 * or reuses a single-choice row and styles its text view with these values. It takes the row text
 * from an int array supplied by the fragment, not from the String items given to the constructor.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PopupItemAdapter extends ArrayAdapter<String> {
    public final ApprovalDialogFragment owner;
    /**
     * Screen density used to size rows in getView; set at the end of the constructor.
     */
    public float density;
    public Context context;
    /**
     * Set by the reflective call in the constructor; getView relies on it being non-null.
     */
    public LayoutInflater inflater;

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A new row is inflated only when no recycled view is offered. Height, colour, text,
        // padding and size are all set again below, so a recycled row keeps none of its old
        // values.
        if (convertView == null) {
            v = this.inflater.inflate(android.R.layout.simple_list_item_single_choice, null);
        }
        TextView tv = (TextView) v.findViewById(android.R.id.text1);
        // Row height is 75 density-scaled units, e.g. 150 pixels at density 2.0, cast down to int.
        tv.setHeight((int) (this.density * 75.0f));
        tv.setTextColor(ThemeResources.getInstance().getIntValue(R.color.popup_text_color));
        // setText with an int treats it as a string resource id. The fragment's array must
        // therefore hold at least as many entries as there are rows, or indexing by position
        // throws.
        tv.setText(((int[]) ApprovalDialogFragment.dispatchStatic(592468))[position]);
        // Same left and right padding, 26 converted to an Integer by CommonUtils; top and bottom
        // padding are zero.
        tv.setPadding((Integer) CommonUtils.dispatchStatic(122348, MDApp.getAppContext(), 26.0f), 0,
                (Integer) CommonUtils.dispatchStatic(122348, MDApp.getAppContext(), 26.0f), 0);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text size is 18 dp.
        tv.setTextSize(1, 18.0f);
        return v;
    }

    public PopupItemAdapter(ApprovalDialogFragment host, Context context2, int textViewResourceId, String[] objects) {
        super(context2, textViewResourceId, objects);
        this.owner = host;
        try {
            this.context = context2;
            // The first string built here becomes the single argument of the reflective call; the
            // second string, built next, names the class the method is looked up on.
            short key = (short) (PathSeed.get() ^ 0xeca);
            short offset = (short) (PathSeed.get() ^ 0x312a);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
                index++;
            }
            String argument = new String(codes, 0, index);
            short key2 = (short) (PathSeed.get() ^ 0x2f20);
            short offset2 = (short) (PathSeed.get() ^ 0x5986);
            int[] codes2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes2[index2] = codec.encode(key2 + index2 + codec.decode(codePoint) + offset2);
                index2++;
            }
            // 리플렉션으로 context의 메서드를 호출해 LayoutInflater 획득
            Class<?> targetClass = Class.forName(new String(codes2, 0, index2));
            // The looked-up method takes exactly one parameter, whose class is also resolved by
            // name.
            Class[] parameterTypes = {Class.forName(SingleKeyCipher.decode("", (short) (TypeSeed.get() ^ 0x1fdd)))};
            Object[] arguments = {argument};
            Method method = targetClass.getMethod(ShortKeyCipher.decode("", (short) (FieldSeed.get() ^ 0x2e05)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on context2. If the method itself throws, the InvocationTargetException
                // is unwrapped so its cause is what propagates.
                result = method.invoke(context2, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.inflater = (LayoutInflater) result;
            this.density = AppSettings.getInstance().getDensity();
        } catch (Throwable throwable) {
            // Any failure, reflection errors included, is rethrown without declaring a checked
            // exception, so construction fails instead of leaving inflater unset.
            throw sneakyThrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable be thrown as it is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
