package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Binds a list of entries to RecyclerView rows. Every adapter callback forwards to dispatchCall
 * with a code, and the runtime divisor maps that code to a case. The create and bind cases cast
 * the holder and re-dispatch to the cases that inflate a row or fill it from an entry. Each row's
 * text, background, tag and click listener come from dispatch calls on the entry. Rows without
 * their own listener use this adapter, whose click case passes the row's tag to the PhotoView
 * listener.
 */
public class MoreItemsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<ListEntry> items;
    public PhotoView listener;

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public int getItemCount() {
        // Unboxing assumes the matched case returns an Integer; any other case returns null and
        // throws NullPointerException.
        return ((Integer) dispatchCall(83704, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        dispatchCall(573009, viewHolder, Integer.valueOf(position));
    }

    @Override
    public void onClick(View view) {
        dispatchCall(10329, view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) dispatchCall(611639, viewGroup, Integer.valueOf(viewType));
    }

    public MoreItemsAdapter(PhotoView photoView, ArrayList<ListEntry> arrayList) {
        this.items = arrayList;
        this.listener = photoView;
    }

    // The dispatch code is reduced modulo a value derived at runtime.
    private Object dispatchCall(int code, Object... args) {
        try {
            // Every case runs inside one try, and any throwable, checked ones included, is
            // rethrown unchanged through sneakyThrow.
            switch (code % (763817243 ^ RuntimeState.initCachedValue())) {
                case 1:
                    MoreItemViewHolder moreItemViewHolder = (MoreItemViewHolder) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    // An out-of-range position throws IndexOutOfBoundsException.
                    ListEntry listEntry = this.items.get(intValue);
                    String str = (String) listEntry.dispatch(128764);
                    moreItemViewHolder.itemText.setText(str);
                    moreItemViewHolder.itemImage.setBackground((Drawable) listEntry.dispatch(225331));
                    // The tag stored here is what the click case later casts back to AccountEvent.
                    moreItemViewHolder.itemView.setTag((AccountEvent) listEntry.dispatch(489290));
                    // A row falls back to this adapter as its click listener only when the entry
                    // supplies none; the value is fetched once for the test and again with another
                    // code to install it.
                    if (((View.OnClickListener) listEntry.dispatch(347655)) != null) {
                        moreItemViewHolder.itemView.setOnClickListener((View.OnClickListener) listEntry.dispatch(103011));
                    } else {
                        moreItemViewHolder.itemView.setOnClickListener(this);
                    }
                    return null;
                case 2:
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    Context context = viewGroup.getContext();
                    short nameKey = (short) (SeedGenerator.nextInt() ^ 0xffffd55f);
                    short nameSalt = (short) (SeedGenerator.nextInt() ^ 0xffff9240);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameIndex = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each code is nameKey + index + offset - nameSalt.
                        nameChars[nameIndex] = codec.decode(nameKey + nameIndex + codec.offsetOf(ch) - nameSalt);
                        nameIndex++;
                    }
                    String lookupName = new String(nameChars, 0, nameIndex);
                    Class<?> targetClass = Class.forName(MaskDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x2a17),
                            (short) (SplitMixGenerator.nextInt() ^ 0x6fe0)));
                    Class[] paramTypes = {Class.forName(OffsetDecoder.decode("",
                            (short) (XorShiftRandom.nextInt() ^ 0x4a3)))};
                    // The decoded name is the single String-typed argument for the method looked
                    // up below.
                    Object[] invokeArgs = {lookupName};
                    short methodKey = (short) (MersenneRandom.nextInt() ^ 0x6bbe);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodIndex = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each code is (methodKey ^ index) + offset, so the key varies with
                        // position.
                        methodChars[methodIndex] = codec.decode((methodKey ^ methodIndex) + codec.offsetOf(ch));
                        methodIndex++;
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                    Object inflater;
                    try {
                        method.setAccessible(true);
                        // The method is called on the parent's context, and its result is cast to
                        // LayoutInflater below.
                        inflater = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    View view = ((LayoutInflater) (Object) inflater)
                            .inflate(R.layout.more_recycler_view_item, viewGroup, false);
                    return new MoreItemViewHolder(this, view);
                case 10:
                    return Integer.valueOf(this.items.size());
                case 27:
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int intValue2 = ((Integer) args[1]).intValue();
                    // Casts the generic holder to this adapter's type and re-dispatches to the
                    // bind case.
                    dispatch(251083, (MoreItemViewHolder) viewHolder, Integer.valueOf(intValue2));
                    return null;
                case 29:
                    return (MoreItemViewHolder) dispatch(463538, (ViewGroup) args[0], Integer.valueOf(((Integer) args[1]).intValue()));
                case 3891:
                    // A row without a tag passes null to showError, and a tag of another type
                    // throws ClassCastException.
                    this.listener.showError((AccountEvent) ((View) args[0]).getTag());
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred at the call site, and the cast is erased, so the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
