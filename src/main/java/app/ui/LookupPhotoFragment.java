/*
 * Displays one bitmap filling its pane on a black background, scaled with FIT_CENTER so the whole
 * image stays visible, and gives taps on the image to a BackClickListener39 built around this
 * fragment.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** Shows a contact's photo over the whole pane; a tap on it goes back. */
public class LookupPhotoFragment extends Fragment {
    public Bitmap photo;

    /**
     * The framework calls this no-argument constructor when it recreates the fragment, so photo
     * then stays null.
     */
    public LookupPhotoFragment() {
    }

    public LookupPhotoFragment(Bitmap photo) {
        this.photo = photo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = new ImageView(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // With a null photo the view shows only the black background.
        if (photo != null) {
            view.setImageBitmap(photo);
        }
        view.setOnClickListener(new BackClickListener39(this));
        return view;
    }
}
