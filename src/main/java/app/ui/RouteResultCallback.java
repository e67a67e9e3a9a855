/*
 * Handles the result of loading saved approval routes for the row owned by a
 * ListItemClickListener6. With items, it hands them to ApprovalRouteRow.notifyItemsChanged. With a
 * null or empty list, it finds a class and method by name, calls that method on the owner's
 * Context with the no-saved-route string id, and passes the returned string to the row's
 * RecipientListManager. onFail goes to handle, whose every case returns null.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class RouteResultCallback implements ItemListener2 {
    public final ListItemClickListener6 listener;

    @Override
    public void onFail() {
        handle(396772);
    }

    private Object handle(int i, Object... pArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4054:
                return null;
            default:
                return null;
        }
    }

    public RouteResultCallback(ListItemClickListener6 listItemClickListener6) {
        this.listener = listItemClickListener6;
    }

    @Override
    public Object dispatch(int i, Object... pArr) {
        return handle(i, pArr);
    }

    @Override
    public void onItemsLoaded(ArrayList<ContentModel> arrayList) {
        try {
            // A null list and an empty list take the same path.
            if (arrayList == null || (arrayList != null && arrayList.size() == 0)) {
                RecipientListManager recipientListManager = (RecipientListManager) ApprovalRouteRow.dispatchStatic(96591, this.listener.owner);
                Context context = this.listener.owner.getContext();
                short key = (short) (SeedGenerator.nextInt() ^ 0x1265);
                short step = (short) (SeedGenerator.nextInt() ^ 0x4807);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int offset = mapper.toCode(codePoint);
                    chars[count] = mapper.fromCode((DecodeKeys.KEYS[count % DecodeKeys.KEYS.length] ^ key + key + count * step) + offset);
                    count++;
                }
                // The class name is built code point by code point with two keys and the KEYS
                // table. If no class matches, forName throws, and the exception leaves through
                // rethrow.
                Class<?> cls = Class.forName(new String(chars, 0, count));
                Class[] clsArr = new Class[1];
                clsArr[0] = Integer.TYPE;
                Object[] objArr = new Object[1];
                objArr[0] = R.string.approval_no_saved_route;
                // The method must be public and take one int, matching the resource id passed
                // below.
                Method method = cls.getMethod(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffa6a9)), clsArr);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, objArr);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so callers see the called method's own
                    // exception.
                    throw e.getCause();
                }
                // The result is cast to String, so the called method has to return one.
                recipientListManager.invoke(263976, (String) result);
            } else if (arrayList.size() > 0) {
                // Reached only when the list holds at least one item.
                ApprovalRouteRow.notifyItemsChanged(this.listener.owner, arrayList);
            }
        } catch (Throwable t) {
            // rethrow lets checked exceptions such as ClassNotFoundException out unchanged, even
            // though onItemsLoaded declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
