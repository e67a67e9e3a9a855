/*
 * Caches the views of one mailbox list row and updates them through dispatch. The int code picks a
 * branch that sets the count badge, divider, expand button, more button, icon, title, or
 * nesting-level styling. The level branch indents the row by 20dp per level and switches title
 * inset, size, colours, divider and background between top-level and nested rows. Arguments arrive
 * boxed in the varargs array, and any failure, including reflection errors, leaves through
 * sneakyThrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MailboxViewHolder extends RecyclerView.ViewHolder {

    public MailboxViewHolder(View v) {
        super(v);

        // Every view is looked up once and kept in a public field, so each dispatch branch assumes
        // the row layout contains these ids. If an id is missing, findViewById leaves that field
        // null.
        rowLayout = v.findViewById(R.id.row_layout);

        iconView = v.findViewById(com.lansabex.core.R.id.icon);
        titleView = v.findViewById(com.lansabex.core.R.id.title);
        countView = v.findViewById(R.id.count);
        expandButton = v.findViewById(R.id.expand_button);
        dividerView = v.findViewById(R.id.divider);
        moreView = v.findViewById(R.id.mailbox_more);
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int a, Object...p) {
        // One try covers every branch, so checked exceptions from Class.forName, getMethod and
        // invoke can escape although dispatch declares no throws clause.
        try {
            switch (a % (0x2d86ed1b ^ DispatchKey.get())) {
                case 1: {
                    // Unboxes the count, so a null or non-Integer argument throws here.
                    int count = ((int)(Integer) p[0]);

                    if (count > 0) {
                        // Counts from 1 to 999 show the number itself, so 42 shows "42". Counts
                        // above 999 show a fixed text from CryptoUtils.decodeWithKey instead.
                        countView.setText(String.valueOf(count > 999 ? CryptoUtils.decodeWithKey("", (short) (CipherKey.get() ^ 0x29b)) : count));
                        countView.setVisibility(View.VISIBLE);
                    } else {
                        // A zero or negative count hides the badge with GONE, which frees its
                        // space in the row.
                        countView.setVisibility(View.GONE);
                    }

                    return null;
                }


                case 44: {
                    boolean visible = ((boolean)(Boolean) p[0]);

                    // A hidden divider uses INVISIBLE rather than GONE, so the row keeps the same
                    // height whether or not the divider shows.
                    if (visible)
                        dividerView.setVisibility(View.VISIBLE);
                    else
                        dividerView.setVisibility(View.INVISIBLE);

                    return null;
                }


                case 45: {
                    int iconId = ((int)(Integer) p[0]);

                    expandButton.setImageResource(iconId);

                    return null;
                }


                case 46: {
                    boolean visible = ((boolean)(Boolean) p[0]);
                    // The listener is replaced only when it is non-null. Passing null toggles
                    // visibility and keeps the listener set earlier.
                    View.OnClickListener l = (View.OnClickListener)(View.OnClickListener) p[1];

                    if (visible)
                        expandButton.setVisibility(View.VISIBLE);
                    else
                        expandButton.setVisibility(View.GONE);

                    if (l != null)
                        expandButton.setOnClickListener(l);

                    return null;
                }


                case 47: {
                    Drawable iconDrawable = ((Drawable) p[0]);

                    iconView.setImageDrawable(iconDrawable);

                    return null;
                }


                case 48: {
                    int iconId = ((int)(Integer) p[0]);

                    // Both icon branches write to the same ImageView, so whichever branch ran last
                    // decides the icon.
                    iconView.setImageResource(iconId);

                    return null;
                }


                case 49: {
                    int level = ((int)(Integer) p[0]);

                    // The row's context supplies the Resources whose display metrics turn dp
                    // values into pixels.
                    Context context = rowLayout.getContext();

                    // resources are looked up reflectively by decoded class and method names
                    short classKey = (short) (MaskKey.get() ^ 0xfffff561);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int c = classReader.next();
                        CharCodec codec = CharCodec.of(c);
                        classChars[classLength] = codec.fromCode(codec.toCode(c) - (XorTable.VALUES[classLength % XorTable.VALUES.length] ^ classKey + classLength));
                        classLength++;
                    }
                    // The class found here is searched for a public no-argument method. Its result
                    // is cast to Resources below, so that method must return a Resources object
                    // for the given context.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Method resourcesMethod = contextClass.getMethod(DocFileUtils.decodeText("", (short) (ShiftKey.get() ^ 0x7a9a)), new Class[0]);
                    Object resources;
                    try {
                        resourcesMethod.setAccessible(true);
                        resources = resourcesMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause means the outer catch rethrows the invoked method's
                        // own exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    // Indentation is 20dp times (level + 1). Level 0 gives 20dp and level 2 gives
                    // 60dp, which becomes 120px at a density of 2.0.
                    int paddingStart = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20 * (level + 1), ((Resources) resources).getDisplayMetrics());

                    // Only the first padding slot (left) changes; the top, right and bottom
                    // padding keep their current values.
                    rowLayout.setPadding(paddingStart, rowLayout.getPaddingTop(), rowLayout.getPaddingRight(), rowLayout.getPaddingBottom());

                    // Level 0 gets the top-level style: 12dp title inset, 17dp text, main text
                    // colour, hidden divider and main background. Every other level, including a
                    // negative one, takes the nested style in the else branch.
                    if (level == 0) {
                        short titleClassKey = (short) (CipherKey.get() ^ 0x37ea);
                        int[] titleClassChars = new int["".length()];
                        CodePointReader titleClassReader = new CodePointReader("");
                        int titleClassLength = 0;
                        while (titleClassReader.hasNext()) {
                            int c = titleClassReader.next();
                            CharCodec codec = CharCodec.of(c);
                            titleClassChars[titleClassLength] = codec.fromCode(titleClassKey + titleClassLength + codec.toCode(c));
                            titleClassLength++;
                        }
                        Class<?> titleContextClass = Class.forName(new String(titleClassChars, 0, titleClassLength));
                        short methodKey = (short) (MaskKey.get() ^ 0xffffbf1c);
                        short methodStep = (short) (MaskKey.get() ^ 0xffffbb7f);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int c = methodReader.next();
                            CharCodec codec = CharCodec.of(c);
                            methodChars[methodLength] = codec.fromCode((methodLength * methodStep ^ methodKey) + codec.toCode(c));
                            methodLength++;
                        }
                        Method titleResourcesMethod = titleContextClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                        Object titleResources;
                        try {
                            titleResourcesMethod.setAccessible(true);
                            titleResources = titleResourcesMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        titleView.setPadding((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, ((Resources) titleResources).getDisplayMetrics()), 0, 0, 0);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                        // ThemeResources resolves the theme attribute against this context and
                        // returns the colour as a boxed Integer, which is unboxed here.
                        titleView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(437788, context, R.attr.listItemMainTextColor)));
                        dividerView.setVisibility(View.INVISIBLE);
                        itemView.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(263962, context, R.attr.listItemBackgroundColor));
                    } else {
                        // Nested rows obtain Resources in the same reflective way, then use an 8dp
                        // inset, 14dp text, sub text colour, a visible divider and the sub
                        // background.
                        short titleClassKey = (short) (XorKey.get() ^ 0x46f4);
                        short titleClassStep = (short) (XorKey.get() ^ 0x7b61);
                        int[] titleClassChars = new int["".length()];
                        CodePointReader titleClassReader = new CodePointReader("");
                        int titleClassLength = 0;
                        while (titleClassReader.hasNext()) {
                            int c = titleClassReader.next();
                            CharCodec codec = CharCodec.of(c);
                            titleClassChars[titleClassLength] = codec.fromCode(codec.toCode(c) - (titleClassKey + titleClassLength) - titleClassStep);
                            titleClassLength++;
                        }
                        Class<?> titleContextClass = Class.forName(new String(titleClassChars, 0, titleClassLength));
                        Method titleResourcesMethod = titleContextClass.getMethod(CryptoUtils.decodeWithKeys("", (short) (PairKey.get() ^ 0x24e9), (short) (PairKey.get() ^ 0x3a51)), new Class[0]);
                        Object titleResources;
                        try {
                            titleResourcesMethod.setAccessible(true);
                            titleResources = titleResourcesMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        titleView.setPadding((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, ((Resources) titleResources).getDisplayMetrics()), 0, 0, 0);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        titleView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(457102, context, R.attr.listItemSubTextColor)));
                        dividerView.setVisibility(View.VISIBLE);
                        itemView.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(341218, context, R.attr.listItemSubBackgroundColor));
                    }

                    // Both level branches set title padding, text size, colour, divider visibility
                    // and background. A recycled holder that changes level is therefore fully
                    // restyled.
                    return null;
                }


                case 50: {
                    boolean visible = ((boolean)(Boolean) p[0]);
                    // Same rule as the expand button: GONE frees the space, and a null listener
                    // keeps the one set earlier.
                    View.OnClickListener l = (View.OnClickListener)(View.OnClickListener) p[1];

                    if (visible)
                        moreView.setVisibility(View.VISIBLE);
                    else
                        moreView.setVisibility(View.GONE);

                    if (l != null)
                        moreView.setOnClickListener(l);

                    return null;
                }


                case 51: {
                    String title = ((String) p[0]);

                    // A null title leaves the TextView showing empty text.
                    titleView.setText(title);

                    return null;
                }


                default:
                    return null;
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally. The throw keyword only lets the compiler treat
            // this path as ending the method.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the same throwable object
        // propagates whether it is checked or not.
        throw (T) thrown;
    }

    public TextView titleView;

    public ImageView expandButton;

    /**
     * The divider branch and the level styling both set this view's visibility, and whichever ran
     * last decides it.
     */
    public View dividerView;

    /**
     * Root of the row: its left padding encodes the nesting level, and its context is used to
     * reach Resources.
     */
    public View rowLayout;

    public TextView countView;

    public View moreView;

    public ImageView iconView;
}
