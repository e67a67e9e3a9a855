/*
 * Enables or dims the album, camera and photo rows together when a switch changes. When checked,
 * the rows are enabled, their text gets the theme's main list text color and their icons get the
 * normal drawables. When unchecked, they get the dim text color and dim drawables and are then
 * disabled. Colors are resolved by ThemeResources against the context of the owner's owner, so the
 * rows follow the current theme attribute and not a fixed color.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ThemeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * In this class the owner is used only to reach owner.owner's context for theme color lookups.
     */
    public final ProfileChangeClickListener owner;
    public final LinearLayout albumRow;
    public final LinearLayout cameraRow;
    public final LinearLayout photoRow;
    public final TextView albumText;
    public final TextView cameraText;
    public final TextView photoText;
    public final ImageView albumIcon;
    public final ImageView cameraIcon;
    public final ImageView photoIcon;

    /**
     * The nine views come in a fixed order: three rows, then three texts, then three icons, each
     * triple in album, camera, photo order; swapping two arguments would style the wrong row.
     */
    public ThemeCheckListener(ProfileChangeClickListener owner, LinearLayout albumRow, LinearLayout cameraRow, LinearLayout photoRow,
                               TextView albumText, TextView cameraText, TextView photoText,
                               ImageView albumIcon, ImageView cameraIcon, ImageView photoIcon) {
        this.owner = owner;
        this.albumRow = albumRow;
        this.cameraRow = cameraRow;
        this.photoRow = photoRow;
        this.albumText = albumText;
        this.cameraText = cameraText;
        this.photoText = photoText;
        this.albumIcon = albumIcon;
        this.cameraIcon = cameraIcon;
        this.photoIcon = photoIcon;
    }

    public Object dispatch(int op, Object... a) {
        return applyThemeState(op, a);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dispatch(254962, buttonView, isChecked);
    }

    private Object applyThemeState(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880: {
                CompoundButton buttonView = (CompoundButton) a[0];
                boolean isChecked = (Boolean) a[1];
                // Both branches set the same nine properties, so the final look depends only on
                // isChecked and not on the previous state.
                if (isChecked) {
                    albumRow.setEnabled(true);
                    cameraRow.setEnabled(true);
                    photoRow.setEnabled(true);
                    // Each color call passes its own opcode, the context and the attribute id to
                    // ThemeResources' dispatch; the returned Integer is unboxed, so a null result
                    // would throw.
                    albumText.setTextColor((Integer) ThemeResources.getInstance().dispatch(572986, this.owner.owner.getContext(), Integer.valueOf(R.attr.listItemMainTextColor)));
                    cameraText.setTextColor((Integer) ThemeResources.getInstance().dispatch(167392, this.owner.owner.getContext(), Integer.valueOf(R.attr.listItemMainTextColor)));
                    photoText.setTextColor((Integer) ThemeResources.getInstance().dispatch(450664, this.owner.owner.getContext(), Integer.valueOf(R.attr.listItemMainTextColor)));
                    albumIcon.setImageResource(R.drawable.ic_album_nor);
                    cameraIcon.setImageResource(R.drawable.ic_camera_nor);
                    photoIcon.setImageResource(R.drawable.ic_basic_photo_nor);
                } else {
                    albumText.setTextColor((Integer) ThemeResources.getInstance().dispatch(199582, this.owner.owner.getContext(), Integer.valueOf(R.attr.listItemTextDimColor)));
                    cameraText.setTextColor((Integer) ThemeResources.getInstance().dispatch(399160, this.owner.owner.getContext(), Integer.valueOf(R.attr.listItemTextDimColor)));
                    photoText.setTextColor((Integer) ThemeResources.getInstance().dispatch(515044, this.owner.owner.getContext(), Integer.valueOf(R.attr.listItemTextDimColor)));
                    albumIcon.setImageResource(R.drawable.ic_album_dim);
                    cameraIcon.setImageResource(R.drawable.ic_camera_dim);
                    photoIcon.setImageResource(R.drawable.ic_basic_photo_dim);
                    // A disabled row does not perform clicks, so album, camera and photo cannot be
                    // picked while the switch is off.
                    albumRow.setEnabled(false);
                    cameraRow.setEnabled(false);
                    photoRow.setEnabled(false);
                }
                return null;
            }
        }
        return null;
    }
}
