/*
 * Fragment that shows one message with a themed text color, background and image, as a placeholder
 * for an empty list. onCreateView forwards to dispatchImpl, which inflates the layout and applies
 * the message stored by the constructor. dispatchStatic offers a factory that takes the message.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.R;

@Deprecated
public class EmptyFragment extends Fragment {

    /**
     * Read when the view is created, so changing it later does not update a view already on
     * screen.
     */
    public String message;

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null if the reduced id misses the inflating case.
        return (View) dispatchImpl(122404, inflater, container, savedInstanceState);
    }

    public EmptyFragment(String message) {
        this.message = message;
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                View parent = inflater.inflate(R.layout.layout_empty_fragment, container, false);
                TextView emptyTextView = (TextView) parent.findViewById(R.id.empty_text);
                // Colors and drawables come from ThemeResources rather than from the layout, so
                // the current theme decides them when the view is created.
                emptyTextView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_empty_text));
                emptyTextView.setText(message);
                ImageView emptyImage = (ImageView) parent.findViewById(R.id.empty_image);
                emptyImage.setBackground(ThemeResources.getInstance().getColor2(R.drawable.list_empty_ic_bg));
                emptyImage.setImageDrawable(ThemeResources.getInstance().getColor2(R.drawable.ic_empty_list));
                return parent;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // Creates a fragment that shows the given message when the list is empty.
                String msg = (String) args[0];
                // Casts args[0] to String; a null message is accepted, and TextView shows it as
                // empty text.
                return new EmptyFragment(msg);
            }
            default:
                return null;
        }
    }
}
