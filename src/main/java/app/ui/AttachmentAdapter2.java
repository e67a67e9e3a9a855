/*
 * Supplies rows for a list of attachment path strings, inflating one row layout and filling its
 * name text and icon through holder calls. The constructor obtains a LayoutInflater by
 * reflectively invoking a one-argument method on the given context. The class, the parameter type,
 * the method name and the argument all come from decoding helpers. getView reuses the holder
 * tagged on a recycled view. When the list is empty it draws one placeholder row, which matches
 * getCount reporting at least 1. A name is transformed by AttachPresenter only when
 * isVersionSupported and isAttachment both hold, and truncate shrinks the shared items list in
 * place.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AttachmentAdapter2 extends ArrayAdapter<String> {
    /**
     * The same list handed to the ArrayAdapter superclass, so truncate's removals are seen by
     * super.getCount and by itemAt alike.
     */
    public ArrayList<String> items;
    public Context context;
    /**
     * Assigned only at the end of the constructor, from the reflective call's result; getView
     * depends on it being set.
     */
    public LayoutInflater inflater;

    /**
     * Declares Throwable because an exception raised inside the reflectively invoked method is
     * unwrapped and rethrown as is; failed class or method lookups also propagate to the caller.
     */
    public AttachmentAdapter2(Context context, ArrayList<String> items) throws Throwable {
        super(context, R.layout.list_mail_attach_hovering_row, items);
        this.context = context;
        this.items = items;
        // f becomes the single argument of the reflective call below.
        String f = FontHelper.decodeList("", (short) (RandomSource.probeIntSize() ^ 0xffffd04d), (short) (RandomSource.probeIntSize() ^ 0xffff8f2e));
        Class<?> contextClass = Class.forName(KeyStoreManager.decodeAttachment("",
                (short) (SlotStore.loadSeed32() ^ 0x65cd), (short) (SlotStore.loadSeed32() ^ 0x5218)));
        Class<?>[] paramClasses = new Class[1];
        // Builds the parameter type name one character at a time: each character's codec offset is
        // shifted back by s1 XOR its index and mapped through the same codec, and idx0 ends as the
        // count of characters produced.
        short s1 = (short) (RandomSource.probeIntSize() ^ 0xffff8b69);
        int[] b = new int["".length()];
        CharStream cs0 = new CharStream("");
        int idx0 = 0;
        while (cs0.hasNext()) {
            int c0 = cs0.nextChar();
            CharCodec codec0 = CharCodec.codecFor(c0);
            b[idx0] = codec0.decode(codec0.offsetOf(c0) - (s1 ^ idx0));
            ++idx0;
        }
        paramClasses[0] = Class.forName(new String(b, 0, idx0));
        Object[] args = new Object[]{f};
        // The inflater is obtained through a reflective call on the context.
        Method method = contextClass.getMethod(ObfuscatedStrings3.decodeIntArray("", (short) (RandomSource2.nextInt2() ^ 0xffffe570)), paramClasses);
        Object inf;
        try{
            method.setAccessible(true);
            inf = method.invoke(context, args);
        }catch (InvocationTargetException ex){
            // Unwraps the reflection wrapper so callers receive the invoked method's own
            // exception.
            throw ex.getCause();
        }
        // The cast fails with ClassCastException if the invoked method returns anything other than
        // a LayoutInflater.
        inflater = (LayoutInflater) inf;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EventViewHolder holder = null;
        View view = null;
        // With no recycled view, inflates a fresh row with no parent and tags it with a new
        // EventViewHolder; recycled rows are assumed to carry that tag, so every row this adapter
        // returns must have one.
        if (convertView == null) {

            view = inflater.inflate(R.layout.list_mail_attach_hovering_row, null);

            holder = new EventViewHolder(view);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (EventViewHolder) view.getTag();
        }

        // With an empty list getCount still reports 1, so position 0 arrives here and gets the
        // placeholder text and generic icon instead of an items lookup that would throw.
        if (items.size() < 1){
            TextView empty_text = (TextView)holder.dispatch(611612);
            empty_text.setText(R.string.hover_attach_empty);
            ImageView icon = (ImageView)holder.dispatch(180265);

            icon.setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_etc));
            return view;
        }
        String str = itemAt(position);
        String textFileName = "";
        // Both checks must pass before the presenter transforms the name; isVersionSupported runs
        // first and reads the package version on every row.
        if(isVersionSupported(MDApp.getAppContext()) && isAttachment(str)) {
            textFileName = (String) AttachPresenter.dispatchStatic(276888, itemAt(position));
        }else {
            textFileName = str;
        }
        ((TextView)holder.dispatch(77258)).setText(textFileName);
        // Icon setup receives the holder and the raw item, not the displayed name.
        AttachmentIcons.parsePart(521483, holder, itemAt(position));

        return view;
    }

    @Override
    public int getCount(){
        int count = super.getCount();
        // Reports at least one row so the empty placeholder is drawn: 0 items gives 1, 3 items
        // gives 3.
        return (count < 1) ? 1 : count;
    }

    /**
     * Removes every item from position onward by removing at the same index repeatedly, because
     * each removal shifts the rest down; size 5 with position 2 removes index 2 three times and
     * leaves 2 items. A position at or beyond size does nothing, and a negative position throws
     * from remove.
     */
    public void truncate(int position) {
        int size = items.size();
        if(size > position){
            for(int i = position; i < size; i++) {
                items.remove(position);
            }
        }

    }

    /**
     * True when the decoded marker occurs anywhere in filepath, as lastIndexOf finds it; a null
     * path gives false.
     */
    private boolean isAttachment(String filepath) {
        if(filepath != null) {
            short s1 = (short) (RandomSource3.nextInt3() ^ 0x144f);
            int[] b = new int["".length()];
            CharStream cs0 = new CharStream("");
            int idx0 = 0;
            while (cs0.hasNext()) {
                int c0 = cs0.nextChar();
                CharCodec codec0 = CharCodec.codecFor(c0);
                b[idx0] = codec0.decode(codec0.offsetOf(c0) - (s1 + idx0));
                ++idx0;
            }
            if (filepath.lastIndexOf(new String(b, 0, idx0)) != -1)
                return true;
        }
        return false;
    }

    /**
     * Reflectively calls a no-argument method, named by a decoded string, on the context, and
     * treats the String result as a package name whose version name is checked. Any Throwable on
     * the way is rethrown unchecked.
     */
    private boolean isVersionSupported(Context context) {
        try {
            if(context != null){
                short s = (short) (RuntimeState.initCachedValue() ^ 0xfffff394);
                int[] b = new int["".length()];
                CharStream cs0 = new CharStream("");
                int idx0 = 0;
                while (cs0.hasNext()) {
                    int c0 = cs0.nextChar();
                    CharCodec codec0 = CharCodec.codecFor(c0);
                    b[idx0] = codec0.decode(codec0.offsetOf(c0) - (s + s + idx0));
                    ++idx0;
                }
                Class<?> contextClass = Class.forName(new String(b, 0, idx0));
                Class[] paramClasses = new Class[0];
                Object[] args = new Object[0];
                short s1 = (short) (RandomSource2.nextInt2() ^ 0xffffb68e);
                short s2 = (short) (RandomSource2.nextInt2() ^ 0xffffb973);
                int[] b1 = new int["".length()];
                CharStream cs1 = new CharStream("");
                int idx1 = 0;
                while (cs1.hasNext()) {
                    int c1 = cs1.nextChar();
                    CharCodec codec1 = CharCodec.codecFor(c1);
                    b1[idx1] = codec1.decode(codec1.offsetOf(c1) - (idx1 * s2 ^ s1));
                    ++idx1;
                }
                Method method = contextClass.getMethod(new String(b1, 0, idx1), paramClasses);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String packageName = (String) result;
                String versionName = IDevice.getPackageVersionName(context, packageName);
                // Reads single characters at offsets 0 and 2: "2.1.0" gives 2 and 1, so true;
                // "2.0" gives false; "3.0" gives true; "1.9" gives false. A version name shorter
                // than three characters with a major of at least 2 throws from substring.
                int majorVersion = new Integer(Integer.parseInt(versionName.substring(0, 1)));
                if(majorVersion >= 2){
                    int minorVersion = new Integer(Integer.parseInt(versionName.substring(2,3)));
                    if((majorVersion == 2 && minorVersion >= 1) || // 또는 2.1 부터 지원
                            (majorVersion > 2 && minorVersion != -1))
                        return true;
                }
            }
            return false;
        } catch (Throwable t) {
            // sneakyThrow lets the checked Throwable escape without a throws clause; the throw
            // keyword satisfies the compiler, and the helper never returns normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * Plain list lookup; an out-of-range position throws, which getView avoids for the empty list
     * only through its placeholder branch.
     */
    private String itemAt(int position){
        return this.items.get(position);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
