/*
 * Shows a list of ContentModel members in a RecyclerView and reacts to taps on them. getItemCount,
 * onCreateViewHolder and onBindViewHolder each pass a call number into handleAction, whose switch
 * picks a case from that number modulo a value from RuntimeState.initCachedValue(). dispatchStatic
 * gives other classes access to the selected member, the delayed message and the tap handling.
 * onCreateViewHolder stores the parent's Context, which the tap case later uses to show a notice
 * or start an activity, so a tap handled before any row is created finds context still null.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class FavoriteMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    public Object dispatchCall(int opcode, Object... args) {
        return handleAction(opcode, args);
    }

    private Object handleAction(int opcode, Object... args) {
        try {
            Bitmap bitmap;
            Object result = null;
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    // mode decides whether uncached images get fetched: in the bind case only 0
                    // and 2 start a load.
                    this.mode = ((Integer) args[0]).intValue();
                    return null;
                case 10:
                    return Integer.valueOf(this.members.size());
                case 27:
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int position = ((Integer) args[1]).intValue();
                    int loaderType;
                    // Only MemberViewHolder rows are filled, and any other holder, or null, is
                    // left as it is.
                    if (viewHolder != null && viewHolder instanceof MemberViewHolder) {
                        MemberViewHolder holder = (MemberViewHolder) viewHolder;
                        // position comes from RecyclerView and must lie inside members, or get
                        // throws IndexOutOfBoundsException. A null element skips binding, so the
                        // recycled row keeps whatever it showed before.
                        ContentModel member = (ContentModel) this.members.get(position);
                        if (member != null) {
                            // The type icon is set through a nested handleAction call only for a
                            // non-empty iconType, so an empty type keeps the view's earlier image.
                            if (!TextUtils.isEmpty(member.iconType)) {
                                handleAction(283313, (ImageView) MemberViewHolder.findView(354135, holder), member.iconType);
                            }

                            ((TextView) MemberViewHolder.findView(148118, holder)).setText(member.displayName);
                            ((TextView) MemberViewHolder.findView(148118, holder)).setPadding(0, 0, 0, 0);
                            String memberUrl = member.imageKey;
                            // The ImageCache is first asked whether an entry exists for imageKey,
                            // and a second call then fetches the bitmap.
                            if ((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(373406, memberUrl) != null) {
                                bitmap = (Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(225332, memberUrl);
                                ((ImageView) MemberViewHolder.findView(128806, holder)).setImageBitmap(bitmap);
                            } else if (this.mode == 0 || this.mode == 2) {
                                loaderType = ListViewType.DEFAULT;
                                ((ImageLoader) ImageLoader.fieldAccess(270418)).dispatch(379849, memberUrl, Integer.valueOf(loaderType), new ItemChangedCallback(this, position));
                            }

                            ((TextView) MemberViewHolder.findView(199579, holder)).setVisibility(View.VISIBLE);
                            // One delimiter string joins the three detail fields. Primary "A",
                            // secondary "B" and tertiary "C" with delimiter d show as "AdBdC", and
                            // a null field appears as the text "null".
                            String delim = PLibUtils.decodeString("", (short) (Baseline.getHybridLatencyMarker() ^ 0xe76), (short) (Baseline.getHybridLatencyMarker() ^ 0x14eb));
                            ((TextView) MemberViewHolder.findView(199579, holder)).setText(member.detailPrimary + delim + member.detailSecondary + delim + member.detailTertiary);
                            // Every bind replaces the row's click listener with one bound to this
                            // member, so a recycled row never keeps the listener of an earlier
                            // member.
                            holder.itemView.setOnClickListener(new ChatActionClickListener(this, member));
                        }
                    }

                    return null;
                case 29:
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = ((Integer) args[1]).intValue();
                    // Saves the parent's context for the tap case. Inflating with attachToRoot
                    // false leaves it to RecyclerView to add the row.
                    this.context = parent.getContext();
                    View view = LayoutInflater.from(this.context).inflate(R.layout.favorite_item_member_row, parent, false);
                    result = new MemberViewHolder(this, view);
                    return result;
                case 40:
                    // Debounces the message: removing any pending what-100000 message before
                    // posting again leaves one message, due delay milliseconds after the last
                    // call. For example, calls at 0 ms and 300 ms with delay 500 deliver a single
                    // message at 800 ms.
                    int delay = ((Integer) args[0]).intValue();
                    this.handler.removeMessages(100000);
                    this.handler.sendEmptyMessageDelayed(100000, (long) delay);
                    return null;
                case 41:
                    ImageView icon = (ImageView) args[0];
                    String type = (String) args[1];
                    // A null icon view is ignored; otherwise TextInputHelper maps the type string
                    // to the drawable resource id.
                    if (icon == null) {
                        return null;
                    } else {
                        icon.setImageResource(((Integer) TextInputHelper.invokeHelper(193146, type)).intValue());
                        return null;
                    }
                case 42:
                    ContentModel contentModelItem = (ContentModel) args[0];
                    // Tap handling: a null member does nothing, a disabled member gets a notice,
                    // and an enabled one opens OutOfOfficeActivity.
                    if (contentModelItem == null) {
                        return null;
                    } else {
                        if (!contentModelItem.enabled) {
                            Context noticeContext = this.context;
                            // For a disabled member, a class named by the VerificationUtils string
                            // is loaded. A one-int method on it, with the name rebuilt below, is
                            // invoked on the saved context with the lookup_retire_person string
                            // id, and its String result is shown in a KnoxSnackbar.
                            Class<?> contextClass = Class.forName(VerificationUtils.decodeLabel("", (short) (Instrumentation.computeHybridLatencyMarker() ^ 0xffffcce2), (short) (Instrumentation.computeHybridLatencyMarker() ^ 0xffffa757)));
                            Class[] paramTypes = {int.class};
                            Object[] params = {R.string.lookup_retire_person};
                            short base = (short) (RuntimeState.initCachedValue() ^ 0xfffffdef);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xffff8250);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                // Because + binds tighter than ^, the KEY word at position count
                                // modulo the table length is XORed with base + base + count *
                                // step, and that sum is added to the input code point.
                                codes[count] = codec.fromCode((KeyTable.KEY[count % KeyTable.KEY.length] ^ base + base + count * step) + code);
                                count++;
                            }
                            Method showNotice = contextClass.getMethod(new String(codes, 0, count), paramTypes);
                            Object hint;
                            try {
                                showNotice.setAccessible(true);
                                hint = showNotice.invoke(noticeContext, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, noticeContext, (String) hint, -1)).show();
                            return null;
                        } else {
                            // The member reaches OutOfOfficeActivity as a Serializable inside a
                            // Bundle, so putSerializable only compiles because ContentModel is
                            // Serializable.
                            Intent intent = new Intent(MDApp.getAppContext(), OutOfOfficeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(DocFileUtils.decodeLabel("", (short) (MarkerSource.currentMarker() ^ 0xffffa98f)), contentModelItem);
                            short keyShift = (short) (MarkerSource.currentMarker() ^ 0xffff94e8);
                            int[] keyCodes = new int["".length()];
                            CodePointReader keyReader = new CodePointReader("");
                            int keyLength = 0;
                            while (keyReader.hasNext()) {
                                int codePoint = keyReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // Each key code point is lowered by three times keyShift plus its
                                // position. Position 0 drops by 3·keyShift, position 1 by
                                // 3·keyShift + 1, and so on.
                                keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyShift + keyShift + keyShift + keyLength));
                                keyLength++;
                            }
                            intent.putExtra(new String(keyCodes, 0, keyLength), bundle);
                            Context launchContext = this.context;
                            PayloadLoader.reviveStaleWorkers();
                            Class<?> launcherClass = Class.forName(BitStringUtils.decodeStringD("", (short) (MarkerSource.currentMarker() ^ 0xffffb048), (short) (MarkerSource.currentMarker() ^ 0xffff8452)));
                            Class[] launchParamTypes = new Class[1];
                            short typeShift = (short) (Baseline.getHybridLatencyMarker() ^ 0x58df);
                            short typeOffset = (short) (Baseline.getHybridLatencyMarker() ^ 0x4e94);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // Each type-name code point is lowered by typeShift plus its
                                // position and then raised by typeOffset.
                                typeCodes[typeLength] = codec.fromCode(codec.toCode(codePoint) - (typeShift + typeLength) + typeOffset);
                                typeLength++;
                            }
                            // The launch method's single parameter type is resolved from this
                            // rebuilt class name, and the intent is its only argument.
                            launchParamTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                            Object[] launchArgs = {intent};
                            short nameShift = (short) (RandomSource3.nextInt3() ^ 0x7cd2);
                            short nameOffset = (short) (RandomSource3.nextInt3() ^ 0x2f07);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // Each method-name code point is raised by nameShift plus its
                                // position and lowered by nameOffset.
                                nameCodes[nameLength] = codec.fromCode(nameShift + nameLength + codec.toCode(codePoint) - nameOffset);
                                nameLength++;
                            }
                            Method showActivity = launcherClass.getMethod(new String(nameCodes, 0, nameLength), launchParamTypes);
                            try {
                                showActivity.setAccessible(true);
                                // The launch runs on the context saved at view creation, and any
                                // exception it throws is unwrapped the same way as in the notice
                                // path.
                                showActivity.invoke(launchContext, launchArgs);
                                return null;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every Throwable from a case, including checked ones from reflection and
            // Class.forName, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * args[0] must be the adapter. Cases 2 and 3 read and replace selectedMember, while 4 and 5
     * forward the second argument to instance handleAction under their own call numbers.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        ContentModel member;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                member = (ContentModel) ((FavoriteMemberAdapter) args[0]).selectedMember;
                return member;
            case 3:
                ((FavoriteMemberAdapter) args[0]).selectedMember = (ContentModel) args[1];
                return null;
            case 4:
                int delay = ((Integer) args[1]).intValue();
                ((FavoriteMemberAdapter) args[0]).handleAction(283312, Integer.valueOf(delay));
                return null;
            case 5:
                member = (ContentModel) args[1];
                ((FavoriteMemberAdapter) args[0]).handleAction(527958, member);
                return null;
            default:
                return null;
        }
    }

    /**
     * The cast to type variable T is erased at run time, so any Throwable, checked or not, is
     * thrown as it is. The RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        handleAction(77283, holder, Integer.valueOf(position));
    }

    /**
     * Equals the literal what value the delay case removes and reposts on handler.
     */
    public static final int MSG_HIDE = 100000;
    public Context context;
    public ContentModel selectedMember;
    /**
     * Starts empty so the adapter still works when the constructor receives null.
     */
    public ArrayList<ContentModel> members = new ArrayList();
    /**
     * Defaults to 0, which lets the bind case load uncached images.
     */
    public int mode = 0;
    /**
     * Each adapter builds its own MessageHandler2 around itself, and the delay case posts to it.
     */
    public Handler handler = new MessageHandler2(this);

    @Override
    public int getItemCount() {
        return ((Integer) this.handleAction(302596, new Object[0])).intValue();
    }

    /**
     * A non-null list is stored by reference, so later changes to the caller's list are what the
     * adapter counts and binds. Null keeps the empty default.
     */
    public FavoriteMemberAdapter(ArrayList<ContentModel> members) {
        if (members != null) {
            this.members = members;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ((RecyclerView.ViewHolder) handleAction(6467, parent, Integer.valueOf(viewType)));
    }

}
