/*
 * A fragment that shows passkey guide pages in a ViewPager2 with a bottom button. onCreateView
 * hands its arguments to createView, whose branch inflates the layout, sets top padding for the
 * status bar, attaches a PasskeyGuideAdapter built from this fragment and wires the button to
 * BackClickListener33.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

public class PasskeyGuideFragment extends CommonFragment {
    public View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The arguments go in an explicit Object[] so they arrive as b[0] to b[2]; an unmatched
        // code returns null, giving a null view.
        return (View)this.createView(283354, new Object[]{inflater, container, savedInstanceState});
    }

    private Object createView(int a, Object... b) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 82: {
                LayoutInflater inflater = (LayoutInflater)b[0];
                ViewGroup container = (ViewGroup)b[1];
                Bundle savedInstanceState = (Bundle)b[2];

                super.onCreateView(inflater, container, savedInstanceState);
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                rootView = inflater.inflate(R.layout.layout_passkey_guide, container, false);
                // Top padding equal to the status bar height keeps the content below the status
                // bar.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

                ViewPager2 viewPager = rootView.findViewById(R.id.passkey_guide_viewpager);
                PasskeyGuideAdapter adapter = new PasskeyGuideAdapter(this);
                viewPager.setAdapter(adapter);

                View goButton = rootView.findViewById(R.id.bottom_button);
                // The bottom button's clicks go to BackClickListener33, which holds this fragment.
                goButton.setOnClickListener(new BackClickListener33(this));
                return rootView;
            }
        }
        return null;
    }

    public Object dispatch(int a, Object... b) {
        return this.createView(a, b);
    }
}
