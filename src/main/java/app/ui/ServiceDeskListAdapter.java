/*
 * ArrayAdapter for service desk entries. It inflates a row layout when no recycled view is given,
 * builds a NoteViewHolder and stores it in the view's tag. On each bind it fills three texts,
 * picks whether a separating view is shown, and attaches two click listeners. The layout inflater
 * and two string resources are obtained through reflective calls on the context. Checked
 * exceptions from those calls leave getView unwrapped through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ServiceDeskListAdapter extends ArrayAdapter<ServiceItem> {
    public Context context;
    /**
     * Shares the list given to the constructor with the ArrayAdapter superclass; getView reads it
     * directly for both the item and the flag count.
     */
    public ArrayList<ServiceItem> items = null;
    public ServiceDeskListener listener;


    public ServiceDeskListAdapter(Context context, int textViewResourceId, ArrayList<ServiceItem> items, ServiceDeskListener listener) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Static access to the listener for helper classes that hold only the adapter.
     */
    public static ServiceDeskListener getListener(ServiceDeskListAdapter n0) {
        return n0.listener;
    }

    /**
     * Builds the holder for a newly inflated row. The position argument is not read here.
     */
    private void initHolder(View v, int n0) {
        NoteViewHolder viewHolder = new NoteViewHolder(this, null);
        NoteViewHolder.accessField(77272, viewHolder,(TextView) v.findViewById(R.id.text1));
        // The second text view is looked up with an id from a different R class than the others.
        NoteViewHolder.accessField(296161, viewHolder,(TextView) v.findViewById(com.lansabex.core.R.id.text2));
        NoteViewHolder.accessField(57956, viewHolder,(TextView) v.findViewById(R.id.text3));
        NoteViewHolder.accessField(405603, viewHolder,(ImageView) v.findViewById(R.id.icon1));
        NoteViewHolder.accessField(444237, viewHolder,(ImageView) v.findViewById(R.id.icon2));
        NoteViewHolder.accessField(527926, viewHolder,v.findViewById(R.id.divider1));
        NoteViewHolder.accessField(90143, viewHolder,v.findViewById(R.id.servicedesk_listitem_header));
        NoteViewHolder.accessField(328350, viewHolder,(TextView) v.findViewById(R.id.servicedesk_listitem_header_name));
        ((ImageView) NoteViewHolder.accessField(32191, viewHolder)).setVisibility(View.GONE);
        // Outside the external-app configuration, nothing besides that icon is hidden.
        if (AppConfig.IS_EXTERNAL_APP) {
            // row contents are hidden for one configured value and for an empty one
            String string2 = IConfigApp.getInstance().getString(ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xFFFFEF80)));
            short s0 = (short) (RandomSource3.nextInt3() ^ 0x6B4A);
            int[] nArray = new int["".length()];
            CharStream charStream = new CharStream("");
            int n1 = 0;
            while (charStream.hasNext()) {
                int n2 = charStream.nextChar();
                Codec codec = Codec.codecFor(n2);
                int n3 = codec.offsetOf(n2);
                // Each output code point mixes a key table entry, chosen by position modulo the
                // table length, with a runtime-derived short and the position.
                nArray[n1] = codec.decode((DecodeTable.KEY[n1 % DecodeTable.KEY.length] ^ s0 + s0 + n1) + n3);
                n1++;
            }
            // On a match, all seven slots become INVISIBLE, keeping their space so the row height
            // does not collapse.
            if (string2.equals(new String(nArray, 0, n1))) {
                ((TextView) NoteViewHolder.accessField(231776, viewHolder)).setVisibility(View.INVISIBLE);
                ((TextView) NoteViewHolder.accessField(592301, viewHolder)).setVisibility(View.INVISIBLE);
                ((TextView) NoteViewHolder.accessField(109452, viewHolder)).setVisibility(View.INVISIBLE);
                ((ImageView) NoteViewHolder.accessField(32191, viewHolder)).setVisibility(View.INVISIBLE);
                ((ImageView) NoteViewHolder.accessField(276841, viewHolder)).setVisibility(View.INVISIBLE);
                ((View) NoteViewHolder.accessField(399158, viewHolder)).setVisibility(View.INVISIBLE);
                ((View) NoteViewHolder.accessField(12879, viewHolder)).setVisibility(View.INVISIBLE);
            }
            if (string2.isEmpty()) {
                ((TextView) NoteViewHolder.accessField(231776, viewHolder)).setVisibility(View.INVISIBLE);
                ((TextView) NoteViewHolder.accessField(592301, viewHolder)).setVisibility(View.INVISIBLE);
                ((TextView) NoteViewHolder.accessField(109452, viewHolder)).setVisibility(View.INVISIBLE);
                ((ImageView) NoteViewHolder.accessField(32191, viewHolder)).setVisibility(View.INVISIBLE);
                ((ImageView) NoteViewHolder.accessField(276841, viewHolder)).setVisibility(View.INVISIBLE);
                ((View) NoteViewHolder.accessField(399158, viewHolder)).setVisibility(View.INVISIBLE);
                ((View) NoteViewHolder.accessField(12879, viewHolder)).setVisibility(View.INVISIBLE);
            }
        }
        // The tag is how getView finds this holder again when the row is recycled.
        v.setTag(viewHolder);
    }

    @Override
    public View getView(int n0, View view, ViewGroup viewGroup) {
        // Every throwable from the body, including checked reflection exceptions, goes through
        // sneakyThrow.
        try {
            int n1;
            View view2 = view;
            // A recycled view already carries its holder in the tag, so the lookup and inflation
            // run only for a new row.
            if (view == null) {
                // the inflater is obtained through a reflective call on the context
                Context object = this.context;
                String string2 = ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF330));
                short s0 = (short) (EnvironmentProbe.probeEnvironment() ^ 0x60F7);
                short s1 = (short) (EnvironmentProbe.probeEnvironment() ^ 0x075E);
                int[] nArray = new int["".length()];
                CharStream charStream = new CharStream("");
                int n2 = 0;
                while (charStream.hasNext()) {
                    int n3 = charStream.nextChar();
                    Codec codec = Codec.codecFor(n3);
                    nArray[n2] = codec.decode((n2 * s1 ^ s0) + codec.offsetOf(n3));
                    n2++;
                }
                // Class.forName, getMethod and invoke can throw checked exceptions, which the
                // outer catch passes on unchanged.
                Class<?> clazz = Class.forName(new String(nArray, 0, n2));
                Class[] classArray = new Class[]{Class.forName(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF866), (short) (SplitMixGenerator.nextInt() ^ 0xFFFF916D)))};
                Object[] objectArray = new Object[]{string2};
                Method method = clazz.getMethod(StringCodec.decodeWithKeys("", (short) (RandomSource3.nextInt3() ^ 0x26F0), (short) (RandomSource3.nextInt3() ^ 0x47CD)), classArray);
                Object object2;
                try {
                    method.setAccessible(true);
                    object2 = method.invoke(object, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    // Unwrapping rethrows the exception the invoked method itself raised rather
                    // than the reflection wrapper.
                    throw invocationTargetException.getCause();
                }
                // Inflating with a null parent drops the root layout's own layout parameters.
                view2 = ((LayoutInflater) object2).inflate(R.layout.servicedesk_listitem, null);
                this.initHolder(view2, n0);
            }
            // The item is read before the null check, so a position past the end throws
            // IndexOutOfBoundsException rather than returning the view.
            ServiceItem tabItem = this.items.get(n0);
            int n5 = 0;
            int n6 = 0;
            // Counts the items whose flag is set; the count is compared with the position below.
            while (n6 < this.items.size()) {
                if (((Boolean)this.items.get((int)n6).dispatch(238208)).booleanValue()) {
                    ++n5;
                }
                ++n6;
            }
            // A null entry returns the view as it stands, with whatever the holder showed for its
            // last item.
            if (tabItem == null) return view2;
            NoteViewHolder viewHolder = (NoteViewHolder)view2.getTag();
            // Row 0 with this flag gets the company-system text and shows the shared view.
            if (n0 == 0 && ((Boolean)tabItem.dispatch(225332)).booleanValue()) {
                // string resource fetched reflectively from the context
                TextView textView = (TextView) NoteViewHolder.accessField(141640, viewHolder);
                Context context = this.getContext();
                short s0 = (short) (RandomSource3.nextInt3() ^ 0x387B);
                int[] nArray = new int["".length()];
                CharStream charStream = new CharStream("");
                int n2 = 0;
                while (charStream.hasNext()) {
                    int n3 = charStream.nextChar();
                    Codec codec = Codec.codecFor(n3);
                    nArray[n2] = codec.decode(s0 + s0 + n2 + codec.offsetOf(n3));
                    n2++;
                }
                Class<?> clazz = Class.forName(new String(nArray, 0, n2));
                Class[] classArray = new Class[]{Integer.TYPE};
                Object[] objectArray = new Object[]{R.string.servicedesk_company_system};
                short s1 = (short) (MersenneRandom.nextInt() ^ 0x2216);
                int[] nArray2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int n4 = 0;
                while (charStream2.hasNext()) {
                    int n7 = charStream2.nextChar();
                    Codec codec = Codec.codecFor(n7);
                    nArray2[n4] = codec.decode(codec.offsetOf(n7) - (s1 + s1 + s1 + n4));
                    n4++;
                }
                Method method = clazz.getMethod(new String(nArray2, 0, n4), classArray);
                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(context, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                textView.setText((CharSequence)((String)object));
                ((View) NoteViewHolder.accessField(12879, viewHolder)).setVisibility(View.VISIBLE);
            } else if (n5 == n0 && !((Boolean)tabItem.dispatch(45068)).booleanValue()) {
                ((View) NoteViewHolder.accessField(12879, viewHolder)).setVisibility(View.VISIBLE);
            } else {
                ((View) NoteViewHolder.accessField(12879, viewHolder)).setVisibility(View.GONE);
            }
            if ((TextView) NoteViewHolder.accessField(231776, viewHolder) != null) {
                // The first text comes either from a string on the item or from a resource id;
                // setText(int) treats the int as a string resource id.
                if (((Boolean)tabItem.dispatch(289712)).booleanValue()) {
                    ((TextView) NoteViewHolder.accessField(231776, viewHolder)).setText((CharSequence)((String)tabItem.dispatch(457102)));
                } else {
                    n1 = (Integer)tabItem.dispatch(45069);
                    ((TextView) NoteViewHolder.accessField(231776, viewHolder)).setText(n1);
                }
            }
            // The second text is the item's string when one is present and a flag is false. When a
            // string is present and the flag is true, it is the company-guide resource. In all
            // other cases it is cleared, so a recycled row keeps no stale text.
            if ((TextView) NoteViewHolder.accessField(592301, viewHolder) != null && (String)tabItem.dispatch(572983) != null && !((Boolean)tabItem.dispatch(502166)).booleanValue()) {
                ((TextView) NoteViewHolder.accessField(592301, viewHolder)).setText((CharSequence)((String)tabItem.dispatch(173827)));
            } else if ((TextView) NoteViewHolder.accessField(592301, viewHolder) != null && (String)tabItem.dispatch(341215) != null && ((Boolean)tabItem.dispatch(431348)).booleanValue()) {
                // string resource fetched reflectively from the context
                TextView textView = (TextView) NoteViewHolder.accessField(592301, viewHolder);
                Context context = this.getContext();
                Class<?> clazz = Class.forName(ReflectionStrings.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFC5B), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFEB6)));
                Class[] classArray = new Class[]{Integer.TYPE};
                Object[] objectArray = new Object[]{R.string.servicedesk_company_guide};
                Method method = clazz.getMethod(ReflectionStrings.decodeShifted("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFC420), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFEBC1)), classArray);
                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(context, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                textView.setText((CharSequence)((String)object));
            } else {
                ((TextView) NoteViewHolder.accessField(592301, viewHolder)).setText((CharSequence)"");
            }
            // The third text is set only when the slot exists; a null string from the item clears
            // it.
            if ((TextView) NoteViewHolder.accessField(109452, viewHolder) != null) {
                ((TextView) NoteViewHolder.accessField(109452, viewHolder)).setText((CharSequence)((String)tabItem.dispatch(238211)));
            }
            ((ImageView) NoteViewHolder.accessField(32191, viewHolder)).setOnClickListener(new ActionClickListener26(this));
            ((ImageView) NoteViewHolder.accessField(276841, viewHolder)).setOnClickListener(new PreferenceClickListener(this, tabItem));
            return view2;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is while the
        // signature declares none.
        throw (T) thrown;
    }
}
