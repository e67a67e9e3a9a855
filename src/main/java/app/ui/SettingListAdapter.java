/*
 * RecyclerView adapter for a settings list with two kinds of rows: title rows (tag 0) and shortcut
 * rows (tag 1) with primary and secondary text. Each item's tag is also its view type, so creating
 * and binding a row both switch on the same value. To get its LayoutInflater, the adapter looks up
 * a class and a one-parameter method by names built at run time, then invokes that method on the
 * parent's context with a string also built at run time. Any checked exception from this is
 * rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SettingTitleView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SettingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SettingsHost host;
    /**
     * The list is held by reference, so the item count and every lookup follow whatever the list
     * holds at the moment of the call.
     */
    public ArrayList<ListItem2> items;

    public SettingListAdapter(SettingsHost host, ArrayList<ListItem2> items) {
        this.host = host;
        this.items = items;
    }

    /**
     * Remainders 10, 12, 27 and 29 route to the four adapter callbacks; each casts the boxed
     * arguments, and other ids return null.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 10:
                return getItemCount();
            case 12:
                return getItemViewType((Integer) args[0]);
            case 27:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 29:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's tag doubles as the view type, so onCreateViewHolder receives 0 or 1 for the
        // known kinds.
        return items.get(position).getTag();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            RecyclerView.ViewHolder viewHolder = null;
            Context context = parent.getContext();
            short serviceSeed = (short) (ServiceKeySeed.value() ^ 0x5829);
            int[] serviceCodes = new int["".length()];
            CodePointReader serviceReader = new CodePointReader("");
            int serviceLength = 0;
            while (serviceReader.hasNext()) {
                int codePoint = serviceReader.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                // Each code point loses KeyTable[i mod length] XOR (serviceSeed + i); ^ binds
                // looser than +, so the seed and index are added first.
                serviceCodes[serviceLength] = shifter.encode(shifter.decode(codePoint)
                        - (KeyTable.VALUES[serviceLength % KeyTable.VALUES.length] ^ serviceSeed + serviceLength));
                serviceLength++;
            }
            String decoded = new String(serviceCodes, 0, serviceLength);
            Class<?> contextClass = Class.forName(SingleKeyDecoder.decode("",
                    (short) (ClassKeySeed.value() ^ 0x1f80)));
            Class[] parameterTypes = new Class[1];
            short typeSeed = (short) (ModulusRing128.nextInt() ^ 0x683d);
            int[] typeCodes = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                // Each code point of the parameter type name moves up by typeSeed plus its index.
                typeCodes[typeLength] = shifter.encode(typeSeed + typeLength + shifter.decode(codePoint));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] arguments = {decoded};
            // the LayoutInflater is obtained through a reflective call on the context
            Method method = contextClass.getMethod(DualKeyDecoder.decode("",
                    (short) (MethodKeySeed.value() ^ 0xffffdc9e), (short) (MethodKeySeed.value() ^ 0xffffef80)), parameterTypes);
            Object result;
            try {
                // The method is made accessible before it is invoked on the parent's context with
                // the decoded string as its only argument.
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // The cause is unwrapped so the method's own exception reaches the caller rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            LayoutInflater layoutInflater = (LayoutInflater) result;
            switch (viewType) {
                // A title layout that inflates to a SettingTitleView gets a SettingViewHolder.
                case 0: {
                    View view = layoutInflater.inflate(R.layout.setting_recycler_view_title, parent, false);
                    if(view instanceof SettingTitleView) {
                        SettingTitleView settingTitleView = (SettingTitleView) view;
                        viewHolder = new SettingViewHolder(settingTitleView);
                        break;
                    }
                    // a title layout that is not a SettingTitleView falls back to the shortcut row
                }
                case 1: {
                    View view = layoutInflater.inflate(R.layout.shortcut_guide_list_row, parent, false);
                    // Shortcut rows are made focusable so they can take focus.
                    view.setFocusable(true);
                    viewHolder = new ShortcutGuideViewHolder(view);
                    break;
                }
                // Any other view type leaves viewHolder null, and null is returned.
                default:
                    break;
            }

            return viewHolder;
        } catch (Throwable thrown) {
            // All failures, checked or not, leave as the original Throwable with nothing wrapped
            // around it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding switches on the item's tag again, and a holder's class must match the tag or the
        // cast below throws.
        ListItem2 listItem = items.get(position);
        switch (listItem.getTag()) {
            case 0:
                SettingTitleView settingTitleView = (SettingTitleView) ((SettingViewHolder) holder).itemView;
                settingTitleView.setText(listItem.getTitle());
                break;

            case 1:
                ShortcutGuideViewHolder shortcutHolder = (ShortcutGuideViewHolder) holder;
                shortcutHolder.primaryText.setText(listItem.getTitle());
                // Shortcut rows take the title as primary text and the content as secondary text.
                shortcutHolder.secondaryText.setText(listItem.getContent());
                break;

            default:
                break;
        }
    }

    /**
     * At the call site T is inferred as an unchecked type, so the compiler accepts throwing any
     * Throwable. The method never returns, and its return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
