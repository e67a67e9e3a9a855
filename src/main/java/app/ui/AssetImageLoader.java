package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Emoticon images of comments, shipped in the app's assets (one folder per emoticon set). */
public class AssetImageLoader {

    // The asset path of the emoticon, or null when the app does not ship it.
    public static String findEmoticonUrl(Context context, String set, String name) {
        if (TextUtils.isEmpty(set) || TextUtils.isEmpty(name)) {
            return null;
        }
        String path = set + "/" + name;
        try (InputStream in = context.getAssets().open(path)) {
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    public static void clear(ImageView view) {
        view.setImageDrawable(null);
    }

    public static void load(ImageView view, String path) {
        if (path == null) {
            clear(view);
            return;
        }
        try (InputStream in = view.getContext().getAssets().open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            view.setImageBitmap(bitmap);
        } catch (IOException e) {
            clear(view);
        }
    }
}
