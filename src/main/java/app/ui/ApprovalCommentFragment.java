/*
 * Shows a list of approval-route comments and sends an approval request for the current document
 * type. onCreateView, onActivityCreated and onDestroy hand their arguments to one private
 * dispatcher, handleAction, which picks a branch from a numeric code. The view-building branch
 * reads title and documentType from the arguments and sets up the toolbar and list, and the
 * activity-created branch styles the toolbar and then dispatches again. The request branch fills a
 * PayloadBuilder from documentType and sends it with handler as the callback, and the result
 * branch returns a comment and an approval flag to the activity. Other classes reach the fields
 * through the static accessField codes.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public class ApprovalCommentFragment extends CommonFragment {
    public String title;
    /**
     * Compared in the request branch to choose which value goes into approvalRequest, so it must
     * be read from the arguments before that branch runs.
     */
    public String documentType;
    public View contentView;
    /**
     * Set from outside through setCommentItems and passed straight to CommentListAdapter, so it
     * must be assigned before the adapter branch runs.
     */
    public ArrayList<RouteApproverInfo> commentItems;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Created on the first send and kept for later sends, which reuse the same builder instead of
     * making a new one.
     */
    public PayloadBuilder approvalRequest;
    /**
     * Read and written only through accessField cases 6 and 10.
     */
    public int requestType;
    public Fragment parentFragment;
    public Toolbar toolbar;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only the view-building branch of handleAction returns a value; any branch that breaks
        // returns null, which this cast passes on as a null view.
        return (View)this.handleAction(637444, inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        this.handleAction(534427, savedInstanceState);
    }

    /**
     * Built with this fragment and passed to MailDataAccess.sendRequest, so request responses are
     * delivered to this handler.
     */
    public Handler handler = new ResponseHandler6(this);

    @Override
    public void onDestroy() {
        // The base-class onDestroy call is made inside the dispatcher branch rather than here.
        this.handleAction(470057);
    }

    private Object handleAction(int a, Object... b) {
        // The remainder of the code by 0x2d86ed1b ^ RuntimeState.initCachedValue() selects the
        // case, so every caller's code has to stay in step with this modulus; a remainder with no
        // case falls through to return null.
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String commentText = (String)b[0];
                // Unboxing cast: a null in b[1] throws NullPointerException before the intent is
                // built.
                boolean approval = (boolean)b[1];

                Intent intent = new Intent();
                // Rebuilds the extra name one code point at a time: GlyphCodec maps each code
                // point to a value, commentKey plus the index is subtracted, and the codec maps it
                // back, so index 3 subtracts commentKey + 3.
                short commentKey = (short) (MixSeed.value() ^ 0x4e9e);
                int[] commentChars = new int["".length()];
                CodePointCursor commentCursor = new CodePointCursor("");
                int commentLength = 0;
                while (commentCursor.hasNext()) {
                    int codePoint = commentCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    commentChars[commentLength] = codec.fromValue(codec.toValue(codePoint) - (commentKey + commentLength));
                    commentLength++;
                }
                intent.putExtra(new String(commentChars, 0, commentLength), commentText);
                short approvalKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe2f9);
                int[] approvalChars = new int["".length()];
                CodePointCursor approvalCursor = new CodePointCursor("");
                int approvalLength = 0;
                while (approvalCursor.hasNext()) {
                    int codePoint = approvalCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // The shift here is twice approvalKey plus the index, for example approvalKey
                    // + approvalKey + 2 at index 2.
                    approvalChars[approvalLength] = codec.fromValue(codec.toValue(codePoint) - (approvalKey + approvalKey + approvalLength));
                    approvalLength++;
                }
                intent.putExtra(new String(approvalChars, 0, approvalLength), approval);
                // -1 equals Activity.RESULT_OK; the result is set before finish() so the caller
                // receives the intent with both extras.
                getActivity().setResult(-1, intent);
                getActivity().finish();
                break;
            }
            case 15: {
                // A new adapter is built from the current commentItems each time this branch runs,
                // replacing any adapter already on the list.
                CommentListAdapter commentListAdapter = new CommentListAdapter(this, commentItems);
                recyclerView.setAdapter(commentListAdapter);
                break;
            }
            case 73: {
                Bundle savedInstanceState = (Bundle) b[0];
                // Runs after the view-building branch, which assigns toolbar; if that branch has
                // not run, toolbar is still null here.
                super.onActivityCreated(savedInstanceState);

                toolbar.setTitle(title);
                // An empty menu has no direct-input item to restyle, so the styling is skipped.
                if(toolbar.getMenu().size() > 0) {
                    MenuItem directInputItem = toolbar.getMenu().findItem(R.id.direct_input);
                    // The activity view with the menu item's id is the view drawn for that item;
                    // it is restyled only when it is a TextView.
                    View view = getActivity().findViewById(directInputItem.getItemId());
                    if(view != null && view instanceof TextView) {
                        ((TextView) view).setTextColor((int)ThemeResources.getInstance().dispatch(96574, getContext(), R.attr.listItemHintTextColor));
                        ((TextView) view).setTextSize(14);
                    }
                }
                // Menu item clicks go to MenuClickListener, which holds this fragment.
                toolbar.setOnMenuItemClickListener(new MenuClickListener(this));

                // Dispatches once more with a fixed code after the toolbar is fully set up.
                handleAction(386451);
                break;
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater)b[0];
                ViewGroup container = (ViewGroup)b[1];
                Bundle savedInstanceState = (Bundle)b[2];

                super.onCreateView(inflater, container, savedInstanceState);
                // Arguments must be set before this runs; getString is called on the bundle
                // without a null check.
                Bundle extra = getArguments();
                short titleKey = (short) (MaskSeed.value() ^ 0x2000);
                short titleStep = (short) (MaskSeed.value() ^ 0x6fd6);
                int[] titleChars = new int["".length()];
                CodePointCursor titleCursor = new CodePointCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int codePoint = titleCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Because * binds tighter than ^, the shift is (index * titleStep) ^ titleKey,
                    // so index 2 subtracts (2 * titleStep) ^ titleKey from the code point value.
                    titleChars[titleLength] = codec.fromValue(codec.toValue(codePoint) - (titleLength * titleStep ^ titleKey));
                    titleLength++;
                }
                title = extra.getString(new String(titleChars, 0, titleLength));
                documentType = extra.getString(MaskDecoder.decode("", (short) (MixSeed.value() ^ 0x7568)));

                // Inflated without a parent, so the layout parameters of the XML root are not
                // applied; the fragment returns this view as its own root.
                contentView = inflater.inflate(R.layout.approval_comment_fragment, null);
                // Top padding equal to the status bar height keeps the toolbar below the status
                // bar.
                contentView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // 아래 이벤트 처다보디 않도록 한다.
                contentView.setClickable(true);
                // The view stays clickable so it consumes touches but does not take focus.
                contentView.setFocusable(false);

                toolbar = contentView.findViewById(R.id.fragment_toolbar);
                toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                toolbar.setTitleTextColor((int)ThemeResources.getInstance().dispatch(508606, getContext(), R.attr.toolbarTextColor));
                toolbar.setNavigationOnClickListener(new ButtonClickListener13(this));
                // The menu is inflated here so the activity-created branch finds it when it checks
                // the menu size.
                toolbar.inflateMenu(R.menu.approval_comment_menu);

                recyclerView = (RecyclerView) contentView.findViewById(R.id.drawer_list);
                // LinearLayoutManager(context) lays the comment list out vertically.
                layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);

                return contentView;
            }
            case 83: {
                super.onDestroy();
                break;
            }
            case 171: {
                // The keyboard is hidden before the loading overlay is shown.
                hideKeyboardFromDecor();

                if(approvalRequest == null) {
                    approvalRequest = new PayloadBuilder();
                } else {
                    // A builder kept from an earlier send first receives code 482861 before new
                    // values are added.
                    approvalRequest.dispatch(482861);
                }

                short typeKey = (short) (MixSeed.value() ^ 0x74b9);
                short typeOffset = (short) (MixSeed.value() ^ 0x5060);
                int[] typeChars = new int["".length()];
                CodePointCursor typeCursor = new CodePointCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Here the shift is added: typeKey + index - typeOffset, so index 1 adds
                    // typeKey + 1 - typeOffset to the code point value.
                    typeChars[typeLength] = codec.fromValue(typeKey + typeLength + codec.toValue(codePoint) - typeOffset);
                    typeLength++;
                }
                // equals is called on the rebuilt string, so a null documentType fails this test
                // instead of throwing.
                if (new String(typeChars, 0, typeLength).equals(documentType)) {
                    approvalRequest.dispatch(283287, MixDecoder.decode("", (short) (MixSeed.value() ^ 0xd04), (short) (MixSeed.value() ^ 0x383a)));
                }
                else {
                    // The second document type to compare against, produced by
                    // IoUtils.unscrambleText.
                    String secondType = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffddea));
                    if (secondType.equals(documentType)) {
                        PayloadBuilder request = approvalRequest;
                        short valueKey = (short) (ShiftSeed.value() ^ 0xffff9c6c);
                        int[] valueChars = new int["".length()];
                        CodePointCursor valueCursor = new CodePointCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // The parentheses make the XOR of valueKey with the index happen
                            // before the addition, so index 1 adds valueKey ^ 1.
                            valueChars[valueLength] = codec.fromValue((valueKey ^ valueLength) + codec.toValue(codePoint));
                            valueLength++;
                        }
                        request.dispatch(618063, new String(valueChars, 0, valueLength));
                    } else {
                        // For any other document type, documentType itself is passed to the
                        // builder under code 38643.
                        approvalRequest.dispatch(38643, documentType);
                    }
                }

                showLoading(contentView, getString(R.string.approval_loading_message));
                // The request uses the application context, and its response arrives through
                // handler.
                MailDataAccess.getInstance().sendRequest(MDApp.getAppContext(), approvalRequest, handler);
                break;
            }
        }
        return null;
    }

    /**
     * accessMember and dispatchStatic both forward unchanged to accessField, so any of the three
     * entry points gives the same result.
     */
    public static Object accessMember(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return accessField(i, args);
    }

    public static Object accessField(int a, Object... b) {
        // Same modulus as handleAction: the getter cases return a field of the fragment in b[0],
        // the setter cases 9 and 10 write b[1] and return null, and case 16 returns a new
        // fragment.
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return ((ApprovalCommentFragment)b[0]).approvalRequest;
            case 4:
                return ((ApprovalCommentFragment)b[0]).contentView;
            case 5:
                return ((ApprovalCommentFragment)b[0]).recyclerView;
            case 6:
                return ((ApprovalCommentFragment)b[0]).requestType;
            case 7:
                return ((ApprovalCommentFragment)b[0]).title;
            case 9:
                ((ApprovalCommentFragment)b[0]).approvalRequest = (PayloadBuilder)b[1];
                break;
            case 10:
                ((ApprovalCommentFragment)b[0]).requestType = (int)b[1];
                break;
            case 11:
                ((ApprovalCommentFragment)b[0]).handleAction(45081);
                break;
            case 13:
                ((ApprovalCommentFragment)b[0]).showToast((CharSequence)b[1]);
                break;
            case 14:
                ((ApprovalCommentFragment)b[0]).showToast((CharSequence)b[1]);
                break;
            case 16:
                return new ApprovalCommentFragment();
        }
        return null;
    }

    /**
     * Raw ArrayList, so callers get no element-type checking from the compiler.
     */
    public static ArrayList getCommentItems(final ApprovalCommentFragment owner) {
        return owner.commentItems;
    }

    public static void setCommentItems(final ApprovalCommentFragment owner, final ArrayList items) {
        owner.commentItems = items;
    }

    /**
     * Public entry point that lets other classes run a branch of handleAction with their own code.
     */
    public Object dispatch(int a, Object... b) {
        return this.handleAction(a, b);
    }
}
