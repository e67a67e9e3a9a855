/*
 * Handles clicks on a category list item. An enabled checkbox is toggled; otherwise, if the
 * CategoryListAdapter still holds its weakly referenced view, the category_dialog_message text is
 * shown on it through MailUiHelper. The text comes from Resources obtained by a reflective call on
 * the application context, with the class and method names built at run time. Any failure in this
 * path, checked or not, is rethrown unchecked out of onClick.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToggleClickListener8 implements View.OnClickListener {
    public final ItemViewHolder4 item;
    /**
     * Adapter that holds, weakly, the view the hint message is shown on.
     */
    public final CategoryListAdapter owner;

    public ToggleClickListener8(CategoryListAdapter owner, ItemViewHolder4 item2) {
        this.owner = owner;
        this.item = item2;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(531807, view);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }

    private Object dispatchClick(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891:
                    View view = (View) args[0];
                    // Enabled state alone picks between toggling and the hint, so a disabled box
                    // is never toggled here.
                    if (this.item.checkBox.isEnabled()) {
                        this.item.checkBox.toggle();
                    } else if (CategoryListAdapter.readField(296153, this.owner) != null) {
                        // A disabled checkbox shows a hint message on the anchored view instead
                        View itemView = (View) ((WeakReference) CategoryListAdapter.readField(296153, this.owner)).get();
                        // The weak reference may already be cleared once the view has been
                        // collected, in which case the click does nothing.
                        if (itemView != null) {
                            Context app = MDApp.getAppContext();
                            short key = (short) (MersenneRandom.nextInt() ^ 20793);
                            int[] classChars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int i = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                classChars[i] = codec.decode(key + i + codec.offsetOf(codePoint));
                                i++;
                            }
                            // Class name built from code points, each offset by a
                            // MersenneRandom-derived key plus the index i.
                            Class<?> contextClass = Class.forName(new String(classChars, 0, i));
                            short key1 = (short) (SeedGenerator.nextInt() ^ 0x75c9);
                            short key2 = (short) (SeedGenerator.nextInt() ^ 0x374e);
                            int[] methodChars = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int j = 0;
                            while (stream2.hasNext()) {
                                int codePoint = stream2.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                methodChars[j] = codec.decode((j * key2 ^ key1) + codec.offsetOf(codePoint));
                                j++;
                            }
                            // Method name built with the per-index shift j*key2 ^ key1, then
                            // looked up with no parameters and invoked on the application context.
                            Method resourcesMethod = contextClass.getMethod(new String(methodChars, 0, j), new Class[0]);
                            Object resources;
                            try {
                                resourcesMethod.setAccessible(true);
                                resources = resourcesMethod.invoke(app, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflected call so its own exception reaches the
                                // outer catch, not the wrapper.
                                throw e.getCause();
                            }
                            // The text is read from the application's resources rather than the
                            // clicked view's context, and passed with the view and 0 to the
                            // MailUiHelper entry.
                            MailUiHelper.dispatchStatic(238278, itemView, ((Resources) resources).getString(R.string.category_dialog_message), 0);
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Reflection failures such as a missing class or method land here and leave unchecked,
            // because onClick cannot declare checked exceptions.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
