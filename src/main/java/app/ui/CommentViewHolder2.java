/*
 * Holds the views for one comment row of CommentAdapter2. The constructor looks up the title,
 * date, comment text, web view, profile image, delete button and more views by id. handleEvent
 * exposes these through integer keys: case 1 and cases 44 to 50 return a view or the bound
 * position, and cases 51 to 56 replace a view or the position from args[0] and return null. The
 * delete button and more view have getters but no setter cases, and any other remainder returns
 * null.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class CommentViewHolder2 extends RecyclerView.ViewHolder {
    public final CommentAdapter2 owner;
    /**
     * The row position is set through case 56 and read through case 50; it is 0 until set.
     */
    public int position;
    public TextView titleView;
    public TextView dateView;
    public TextView commentView;
    public WebView webView;
    public ImageView profileImage;
    public ImageView deleteButton;
    public TextView moreView;

    public CommentViewHolder2(CommentAdapter2 commentAdapter, View view) {
        super(view);
        owner = commentAdapter;
        // findViewById returns null when the inflated layout lacks the id, so any of these fields
        // may be null for a layout without that view.
        titleView = (TextView) view.findViewById( R.id.tv_title);
        dateView = (TextView) view.findViewById( R.id.tv_date);
        commentView = (TextView) view.findViewById( R.id.tv_comment);
        webView = (WebView) view.findViewById( R.id.wv_comment);
        profileImage = (ImageView) view.findViewById( R.id.image_comment_profile);
        deleteButton = (ImageView) view.findViewById( R.id.image_comment_delete);
        moreView = (TextView) view.findViewById( R.id.tv_comment_more);
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                return dateView;
            }
            default: {
                return null;
            }
            case 44: {
                return deleteButton;
            }
            case 45: {
                return commentView;
            }
            case 46: {
                return webView;
            }
            case 47: {
                return moreView;
            }
            case 48: {
                return profileImage;
            }
            case 49: {
                return titleView;
            }
            case 50: {
                // The int is autoboxed to Integer because handleEvent returns Object.
                return this.position;
            }
            case 51: {
                dateView = (TextView) args[0];

                return null;
            }
            case 52: {
                commentView = (TextView) args[0];

                return null;
            }
            case 53: {
                webView = (WebView) args[0];

                return null;
            }
            case 54: {
                profileImage = (ImageView) args[0];

                return null;
            }
            case 55: {
                titleView = (TextView) args[0];

                return null;
            }
            case 56: {
                // args[0] must be a non-null Integer; a null value would throw a
                // NullPointerException when unboxed into the int field.
                position = (Integer) args[0];

                return null;
            }
        }
    }
}
