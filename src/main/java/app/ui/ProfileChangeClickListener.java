/*
 * Click listener for a ResultHost that opens a bottom sheet for changing the profile photo. The
 * handling branch inflates the dialog layout and starts the gallery, camera and default-photo rows
 * disabled. It wires the agree row and the checkbox to helper listeners and gives each row a
 * listener holding the sheet. It then hands the sheet a string resource and the content view, and
 * shows it through the host's fragment manager under a tag decoded at run time.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.mms.ui.R;

public class ProfileChangeClickListener implements View.OnClickListener {
    public final ResultHost owner;

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public void onClick(View view) {
        dispatchImpl(512493, view);
    }

    public ProfileChangeClickListener(ResultHost host) {
        this.owner = host;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3891:
                View view = (View) args[0];
                final MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                // Inflated with no parent, so the root's XML layout params are not applied until
                // the sheet attaches the view.
                View inflate = View.inflate(this.owner.getContext(), R.layout.layout_dialog_profile_change, null);
                LinearLayout llAgree = (LinearLayout) inflate.findViewById(R.id.agree_profile_change);
                CheckBox chbAgree = (CheckBox) inflate.findViewById(R.id.check_agree_profile_change);
                final TextView txtPolicy = (TextView) inflate.findViewById(R.id.profile_change_policy);
                LinearLayout llSelectFromGallery = (LinearLayout) inflate.findViewById(R.id.select_from_gallery);
                LinearLayout llSelectFromCamera = (LinearLayout) inflate.findViewById(R.id.select_from_camera);
                LinearLayout llSelectDefaultPhoto = (LinearLayout) inflate.findViewById(R.id.select_default_photo);
                TextView txtSelectFromGallery = (TextView) inflate.findViewById(R.id.txt_select_from_gallery);
                TextView txtSelectFromCamera = (TextView) inflate.findViewById(R.id.txt_select_from_camera);
                TextView txtSelectDefaultPhoto = (TextView) inflate.findViewById(R.id.txt_select_default_photo);
                ImageView imgSelectFromGallery = (ImageView) inflate.findViewById(R.id.img_select_from_gallery);
                ImageView imgSelectFromCamera = (ImageView) inflate.findViewById(R.id.img_select_from_camera);
                ImageView imgSelectDefaultPhoto = (ImageView) inflate.findViewById(R.id.img_select_default_photo);
                // Under this build flag the policy text is removed from the layout entirely, not
                // just hidden.
                if (AppConfig.IS_BRITY_MAIL_GOV) {
                    txtPolicy.setVisibility(View.GONE);
                }
                // All three photo-source rows start disabled; their enabled state is left to the
                // checkbox listener created below, which receives every row, text and image.
                llSelectFromGallery.setEnabled(false);
                llSelectFromCamera.setEnabled(false);
                llSelectDefaultPhoto.setEnabled(false);
                // A tap anywhere on the agree row is routed to the checkbox through
                // CheckBoxToggleListener2.
                llAgree.setOnClickListener(new CheckBoxToggleListener2(this, chbAgree));
                chbAgree.setOnCheckedChangeListener(new ThemeCheckListener(this, llSelectFromGallery, llSelectFromCamera, llSelectDefaultPhoto, txtSelectFromGallery, txtSelectFromCamera, txtSelectDefaultPhoto, imgSelectFromGallery, imgSelectFromCamera, imgSelectDefaultPhoto));
                // Each source row gets its own listener holding the sheet, so each can act on or
                // close the same dialog instance.
                llSelectFromGallery.setOnClickListener(new PhotoPickClickListener(this, sheet));
                llSelectFromCamera.setOnClickListener(new DismissClickListener14(this, sheet));
                llSelectDefaultPhoto.setOnClickListener(new DismissClickListener3(this, sheet));
                // Two numbered sheet operations run before show: first with the string resource
                // id, then with the inflated view.
                sheet.dispatch(109649, Integer.valueOf(R.string.setting_acc_reg_employee_photo));
                sheet.dispatch(528103, inflate);
                FragmentManager manager = this.owner.getFragmentManager();
                // decode the fragment tag
                short num = (short) (SeedProvider.next() ^ 0x4dda);
                short next = (short) (SeedProvider.next() ^ 0x763);
                int[] iArr = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CharCodec forCodePoint = CharCodec.codecFor(nextChar);
                    // Each decoded code point is the input's codec offset plus num + next + i, so
                    // position 2 is shifted by num + next + 2.
                    iArr[i] = forCodePoint.decode(forCodePoint.offsetOf(nextChar) + ((num + i) + next));
                    i++;
                }
                // The decoded tag identifies this sheet within the fragment manager.
                sheet.show(manager, new String(iArr, 0, i));
                return null;
            default:
                return null;
        }
    }
}
