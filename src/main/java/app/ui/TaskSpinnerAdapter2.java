/*
 * Spinner adapter over a list of strings that inflates the same row layout for the closed spinner
 * and for its dropdown. Dropdown rows are 48 dp tall, hide the image and use a fixed translucent
 * black text. The closed view takes its text colour from a Resources object reached reflectively
 * and allows text to wrap. Both use 14 dp text, and the activity passed in supplies the layout
 * inflater.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TaskSpinnerAdapter2 extends ArrayAdapter<String> {
    public Activity activity;
    /**
     * Rows read their text from this list by position, so a position past its end throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<String> items;
    public Spinner spinner;
    public ColorStateList textColors = ThemeResources.getInstance().getColorStateList2(R.color.listitem_text_selector);

    public TaskSpinnerAdapter2(Context context, int textViewResourceId, ArrayList<String> list, Activity activity) {
        super(context, textViewResourceId, list);
        items = list;
        this.activity = activity;
    }

    // This view defines the layout used by spinner after it has been clicked
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row instead of reusing convertView. Passing parent with false
        // gives the row layout params from the parent without attaching it.
        View v = getActivity().getLayoutInflater()
            .inflate(R.layout.task_write_spinner_row, parent, false);

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The params exist because of that inflation; the height is forced to 48 dp converted to
        // pixels.
        params.height = CommonUtils.dpToPx(MDApp.getAppContext(), 48.0F);
        v.setLayoutParams(params);

        TextView textView = (TextView) v.findViewById(R.id.text1);
        ImageView imageView = (ImageView) v.findViewById(R.id.image1);
        imageView.setVisibility(View.GONE);

        textView.setText(items.get(position));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // The colour is ARGB, black with alpha 0xcc, about 80% opaque.
        textView.setTextColor(0xcc000000);
        textView.setSelected(true);
        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View v = getActivity().getLayoutInflater()
                .inflate(R.layout.task_write_spinner_row, parent, false);

            TextView textView = (TextView) v.findViewById(R.id.text1);
            textView.setText(items.get(position));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // the Resources object is obtained reflectively through encoded class and method names
            Context appContext = MDApp.getAppContext();
            // Key and shift come from two PrimarySeed draws. Each code point is shifted by the key
            // plus its index and then by the shift, and its own codec rebuilds the character.
            short classKey = (short) (PrimarySeed.next() ^ 0xffffe073);
            short classShift = (short) (PrimarySeed.next() ^ 0xffff9009);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength) + classShift);
                classLength++;
            }
            Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method name is rebuilt the same way, from SecondarySeed draws, with the terms
            // combined in a different order.
            short methodKey = (short) (SecondarySeed.next() ^ 0xf56);
            short methodShift = (short) (SecondarySeed.next() ^ 0x718);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodChars[methodLength] = codec.encode(methodKey + methodLength + codec.decode(codePoint) - methodShift);
                methodLength++;
            }
            Method method = ownerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is rethrown, and the outer catch passes it on
                // unchecked through sneakyThrow.
                throw e.getCause();
            }
            textView.setTextColor(((Resources) resources).getColor(R.color.schedule_write_header_contents_text));
            // Clearing ellipsize and single-line lets long items wrap in the closed spinner
            // instead of being cut off.
            textView.setEllipsize(null);
            textView.setSingleLine(false);
            return v;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the activity given at construction; both row methods use its inflater, so a null
     * activity makes them throw NullPointerException.
     */
    public Activity getActivity() {
        return activity;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    /**
     * Throws any Throwable unchecked by casting through the inferred type parameter; the return
     * type only lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
