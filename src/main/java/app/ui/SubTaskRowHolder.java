/*
 * Caches the views of one sub-task list row and updates them through dispatch, covering the
 * assignee name, name visibility, the profile photo and a request to load a profile image by user
 * id. In project-task mode the constructor hides the delete button and its layout and binds the
 * photo and name views; otherwise those fields stay null. staticDispatch returns the delete button
 * of a holder passed to it.
 */
package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class SubTaskRowHolder extends RecyclerView.ViewHolder {

    public SubTaskRowHolder(SubTaskListAdapter a, View v) {
        super(v);

        adapter = a;

        checkBox = v.findViewById(R.id.task_write_sub_task_finished_check_box);

        title = v.findViewById(R.id.task_write_sub_task_list_item_description);
        // textView and title refer to the same TextView, so a change made through either field
        // shows in one view.
        textView = title;
        rowView = v;

        deleteButton = v.findViewById(R.id.sub_task_delete_item_button);
        // photoLayout, imageView and nameView are bound only when project tasks are supported at
        // construction, and the dispatch branches that use them depend on that.
        if (MDApp.isSupportProjectTask()) {
            deleteButton.setVisibility(View.GONE);
            v.findViewById(R.id.sub_task_delete_item_button_layout).setVisibility(View.GONE);

            photoLayout = v.findViewById(R.id.sub_task_employee_item_photo_layout);
            photoLayout.setVisibility(View.VISIBLE);
            imageView = v.findViewById(R.id.sub_task_employee_item_photo);
            nameView = v.findViewById(R.id.sub_task_employee_item_text);
        }

        textLayout = v.findViewById(R.id.task_write_sub_task_list_item_text_layout);
    }

    public Object dispatch(int a, Object...args) {

        switch (a % (0x2d86ed1b ^ DispatchKey.get())) {

            case 1: {
                String name = ((String) args[0]);

                nameView.setText(name);

                return null;
            }


            case 44: {
                int visibility = (int)(Integer) args[0];

                nameView.setVisibility(visibility);

                // Only VISIBLE also shows the photo frame with a placeholder image. INVISIBLE or
                // GONE change the name alone and leave the photo as it was.
                if (visibility == View.VISIBLE) {
                    photoLayout.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.list_empty_ic_bg);
                    imageView.setVisibility(View.VISIBLE);
                }


                return null;
            }


            case 45: {
                boolean isImage = (boolean)(Boolean) args[0];
                boolean isFirst = (boolean)(Boolean) args[1];
                String id = (String)(String) args[2];

                if (isImage) {
                    photoLayout.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    photoLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                }

                // Uses the default profile icon when the id is empty or the loader's check on it
                // returns false. When a bitmap is available it is shown and the branch returns at
                // once, which skips the isFirst request below.
                if (TextUtils.isEmpty(id) || !((boolean) ImageLoader.getInstance().dispatch(373405, id)))
                    imageView.setImageResource(R.drawable.ic_profile_user_32);
                else {
                    Bitmap image = (Bitmap) ImageLoader.getInstance().dispatch(45075, id);

                    imageView.setImageBitmap(image);

                    return null;
                }

                if (isFirst) {
                    // Runs only when no bitmap was shown and isFirst is true; dispatch is called
                    // again with code 360576 and the same id. Later binds with isFirst false show
                    // only the default icon.
                    dispatch(360576, id);
                }

                return null;
            }


            // 프로필 id 로 프로필 이미지 loader 호출
            case 48: {
                String userId = ((String) args[0]);
                // The callback is given this holder and the requested id. An empty id skips the
                // loader call, so the callback is then never passed on.
                ImageLoadCallback6 r = new ImageLoadCallback6(this, userId);

                if (!TextUtils.isEmpty(userId))
                    ImageLoader.getInstance().dispatch(160957, userId, ListViewType.DEFAULT, (r));

                return null;
            }

            default:

                return null;
        }
    }

    /**
     * Forwards the code and arguments unchanged to staticDispatch.
     */
    public static Object findButton(int i, Object... args) {
        return staticDispatch(i, args);
    }

    public static Object staticDispatch(int a, Object...args) {

        switch (a % (0x2d86ed1b ^ DispatchKey.get())) {

            case 46:
                // Returns the delete button of the holder given as the first argument. In
                // project-task mode that button exists but is hidden.
                return ((SubTaskRowHolder) args[0]).deleteButton;

            default:
                return null;
        }
    }

    public TextView title;

    public TextView textView;

    public View rowView;

    public CheckBox checkBox;

    public final SubTaskListAdapter adapter;

    public ImageView imageView;

    public LinearLayout textLayout;

    public FrameLayout photoLayout;

    public TextView nameView;

    public final Button deleteButton; // 삭제 버튼

}
