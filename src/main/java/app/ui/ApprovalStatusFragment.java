/*
 * Shows the approval route of one message as a list of participants, each with a status caption, a
 * date or notice line and a colour attribute. It also lets the user switch into a selection mode
 * to mail, share or compose to the chosen participants. Each lifecycle callback and most internal
 * actions go through handleEvent, which picks a branch from the method id reduced modulo a value
 * derived at run time; staticHandleEvent gives helper objects the same id-based access to the
 * fragment's fields. The view is built from the serializable arguments, then activity creation
 * copies the message recipients into items and fires further events, while separate branches build
 * the adapter, fill itemKeys in step with items and set up the bottom menu. Selection state is
 * held in selectedFlags, selectedCount and totalCount, and currentMode 101 marks selection mode,
 * which also overrides every row's status colour.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

/**
 * All state is held in public fields so that listeners and helper objects built with a reference
 * to this fragment can read and write it, either directly or through staticHandleEvent.
 */
public class ApprovalStatusFragment extends ExternalInterfaceFragment {

    /**
     * Message taken from the fragment arguments when the view is created, so it is null before
     * that. Its title is handed to the adapter and compared against derived codes in
     * createItemStatus, its recipients become items, and its phoneNumber, trimmed, is the compose
     * target in one handler.
     */
    public MailMessage listArgs;
    /**
     * Participants shown in the list, taken by reference from listArgs.recipients, so the sort
     * branch and the status branch change that same list in place. It stays null if activity
     * creation finds no message.
     */
    public ArrayList<ProfileData2> items = null;
    /**
     * Index-aligned with items. buildKeyMap appends exactly one entry per item, the phone or city
     * key or null, and collectKeys reads it with the same index it uses for selectedFlags, so the
     * three must stay the same length and order.
     */
    public ArrayList<String> itemKeys = new ArrayList<String>();
    /**
     * Size of items at the moment the adapter was built; it is passed with the selected count to
     * the count handler, so it goes stale if items changes afterwards.
     */
    public int totalCount;
    /**
     * Number of true flags from the last flag update; staticHandleEvent can also overwrite it
     * without touching selectedFlags.
     */
    public int selectedCount;
    /**
     * Per-row selection flags handed in from outside. Null or empty means nothing has been
     * reported yet, which makes collectKeys return null rather than an empty list.
     */
    public boolean[] selectedFlags;
    /**
     * Starts at 100. Value 101 is selection mode: the check-all row shows, the menu items hide,
     * backCallback is registered and createItemStatus uses the plain text colour.
     */
    public int currentMode = 100;
    /**
     * Created enabled and bound to this fragment; added to the activity's back dispatcher only
     * when mode 101 is entered and removed when any other mode is set.
     */
    public OnBackPressedCallback backCallback = new BackCallback(this, true);
    /**
     * Kept as a field so the check-all branch can detach it, set the box in code and reattach the
     * very same instance without firing it.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new DepartmentCheckListener(this);

    /**
     * Also put back as the toolbar title whenever the mode changes away from 101.
     */
    @Override
    public String getTitleText() {
        return getString(R.string.approval_view_status_conditions);
    }

    /**
     * Delegates to handleEvent. The branch that takes a Bundle sets up items, the bottom menu
     * labels and the page view first and calls super.onActivityCreated last.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handleEvent(508675, savedInstanceState);
    }

    /**
     * Delegates to handleEvent; the branch that takes a Configuration calls the superclass first
     * and then posts an adapter refresh 200 ms later.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handleEvent(628391, newConfig);
    }

    /**
     * The cast relies on the inflating branch returning rootView; an id that matched no branch
     * would make this return null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleEvent(206098, inflater, container, savedInstanceState);
    }

    /**
     * Public entry to the instance handler so helper classes and the fragment itself can fire
     * events by id; returns what the chosen branch put in result, or null.
     */
    public Object dispatch(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return (boolean) handleEvent(635118, menuItem);
    }

    @Override
    public void onResume() {
        handleEvent(470073);
    }

    /**
     * Set only when items is non-empty; helper classes read it through staticHandleEvent, while
     * the mode branch instead asks the RecyclerView for its current adapter.
     */
    public ApprovalAdapter2 adapter;

    /**
     * These views are looked up from rootView during view creation and are null before it, so
     * every handler that touches them assumes the view already exists.
     */
    public Toolbar toolbar43;
    public LinearLayoutManager linearLayoutManager;
    public View tooltipLayout;
    public View checkAllLayout;
    public CheckBox checkAllBox;
    public TextView checkAllText;
    public RecyclerView recyclerView;
    public BottomMenuContainer bottomMenu;
    public View bottomToolbarLayout;
    /**
     * Root of the inflated layout; it is returned from onCreateView and also passed to
     * attachHelper and updateHelper.
     */
    public View rootView;

    /**
     * Builds the status text, the date text and the colour attribute shown for one approval line entry.
     * Resource strings are looked up reflectively on the context.
     */
    public LinkEntry createItemStatus(ProfileData2 pd) {
        // Any Throwable from the body, including the checked exceptions of the reflective lookups,
        // reaches the single catch at the end and is rethrown unchanged.
        try {
            // Items without an avatarUrl get no entry at all; the caller then stores null as the
            // item's statusEntry.
            if (null == pd.avatarUrl || pd.avatarUrl.length() <= 0) {
                return null;
            }
            String info;
            String title;
            int color;
            // avatarUrl carries the step type code that the first switch classifies into
            // typeIndex.
            String email = pd.avatarUrl;

            // Captured before the default below, so the second switch compares the item's own
            // state and never the draftCode written in on an empty value.
            String myEmail = pd.email;
            boolean empty = TextUtils.isEmpty(pd.email);
            String draftCode = StringCipher.unmask("", (short) (SlotStore.loadSeed32() ^ 0x77ac), (short) (SlotStore.loadSeed32() ^ 0xf14));
            // The default is written onto the item itself, so anything that reads pd.email later,
            // such as the log line in the status branch, sees draftCode instead of an empty value.
            if (empty) {
                pd.email = draftCode;
            }
            // procNumber only matters for typeIndex 0, where it picks the info text and whether
            // the title is a date.
            String procNumber = listArgs.title;

            // Receiver for most reflective lookups below; the non-delivery text is the exception
            // and is looked up on the application context instead.
            Context context = getContext();

            // Hash of the type code, used by the switch below as a quick pre-check before each
            // case's exact equals test.
            int status = email.hashCode();
            // Each code is computed once per call from the seed helpers, because several of them
            // are compared again against myEmail in the second switch.
            String parallelApprovalCode = TextCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x2835), (short) (SeedGenerator.nextInt() ^ 0x3332));
            // decode embedded strings
            short parallelKey = (short) (RuntimeState.initCachedValue() ^ 0xffffee46);
            // Key and step feed the per-index formula below: each output character comes from the
            // key-table entry for that index XORed with a sum of the key twice and the index times
            // the step, plus the codec's own offset for the character.
            short parallelStep = (short) (RuntimeState.initCachedValue() ^ 0xffff80bd);
            int[] parallelCodes = new int["".length()];
            CharStream parallelStream = new CharStream("");
            int parallelIndex = 0;
            // Reads the stream one character at a time; the code array is sized from the source
            // length, so exactly one code is written per character read.
            while (parallelStream.hasNext()) {
                int ch = parallelStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                parallelCodes[parallelIndex] = codec.decode((KeyTable.KEYS[parallelIndex % KeyTable.KEYS.length] ^ parallelKey + parallelKey + parallelIndex * parallelStep) + offset);
                parallelIndex++;
            }
            // Only the filled prefix of the code array, up to the final index, becomes the string.
            String parallelAgreementCode = new String(parallelCodes, 0, parallelIndex);
            // Same scheme with a simpler formula and no key table: twice the key plus the index
            // plus the character's offset.
            short afterApprovalKey = (short) (KeyProvider.initCachedValue() ^ 0x748f);
            int[] afterApprovalCodes = new int["".length()];
            CharStream afterApprovalStream = new CharStream("");
            int afterApprovalIndex = 0;
            while (afterApprovalStream.hasNext()) {
                int ch = afterApprovalStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                afterApprovalCodes[afterApprovalIndex] = codec.decode(afterApprovalKey + afterApprovalKey + afterApprovalIndex + codec.offsetOf(ch));
                afterApprovalIndex++;
            }
            String afterApprovalCode = new String(afterApprovalCodes, 0, afterApprovalIndex);
            String agreementCode = WordCipher.unmask("", (short) (RandomSource.probeIntSize() ^ 0x6983));
            // Here the key-table term is subtracted from the character's offset instead of being
            // added to it.
            short approvalKey = (short) (SlotStore.loadSeed32() ^ 0x297b);
            short approvalStep = (short) (SlotStore.loadSeed32() ^ 0x3ca5);
            int[] approvalCodes = new int["".length()];
            CharStream approvalStream = new CharStream("");
            int approvalIndex = 0;
            while (approvalStream.hasNext()) {
                int ch = approvalStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                approvalCodes[approvalIndex] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEYS[approvalIndex % KeyTable.KEYS.length] ^ approvalIndex * approvalStep + approvalKey));
                approvalIndex++;
            }
            String approvalCode = new String(approvalCodes, 0, approvalIndex);
            // Stays -1 unless one case below confirms an exact match, and -1 falls to the blank
            // default of the second switch.
            int typeIndex = -1;
            // Two-step match as in a Java string switch: the hash picks at most one case and
            // equals then confirms it, since distinct strings can share a hash. A hash that
            // matches but a string that differs leaves typeIndex at -1.
            switch (status) {
                case 48:
                    if (!email.equals(draftCode)) {
                        break;
                    }
                    typeIndex = 0;
                    break;
                case 49:
                    if (!email.equals(approvalCode)) {
                        break;
                    }
                    typeIndex = 1;
                    break;
                case 50:
                    if (!email.equals(agreementCode)) {
                        break;
                    }
                    typeIndex = 2;
                    break;
                case 51:
                    if (!email.equals(afterApprovalCode)) {
                        break;
                    }
                    typeIndex = 3;
                    break;
                case 52:
                    if (!email.equals(parallelAgreementCode)) {
                        break;
                    }
                    typeIndex = 4;
                    break;
                // Unlike the shared codes above, the code for this type is derived only inside its
                // case, because the second switch never compares against it.
                case 54: {
                    short key = (short) (SeedGenerator.nextInt() ^ 0x4da3);
                    short step = (short) (SeedGenerator.nextInt() ^ 0x6d25);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(key + index + codec.offsetOf(ch) + step);
                        index++;
                    }
                    if (!email.equals(new String(codes, 0, index))) {
                        break;
                    }
                    typeIndex = 5;
                    break;
                }
                case 55:
                    if (!email.equals(parallelApprovalCode)) {
                        break;
                    }
                    typeIndex = 6;
                    break;
                case 56:
                    // The code for this type is derived inline in the comparison for the same
                    // reason: nothing later needs it.
                    if (!email.equals(StringCipher.unscramble("", (short) (RuntimeState.initCachedValue() ^ 0xffffea51), (short) (RuntimeState.initCachedValue() ^ 0xffffaddc)))) {
                        break;
                    }
                    typeIndex = 7;
                    break;
                // The code for this type is built with the offset minus the key and index plus the
                // step.
                case 57: {
                    short key = (short) (KeyProvider.initCachedValue() ^ 0xfb3);
                    short step = (short) (KeyProvider.initCachedValue() ^ 0x1040);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(codec.offsetOf(ch) - (key + index) + step);
                        index++;
                    }
                    if (!email.equals(new String(codes, 0, index))) {
                        break;
                    }
                    typeIndex = 8;
                    break;
                }
                default:
                    break;
            }
            // Compared last in several types of the second switch; its branch only replaces label
            // and then falls through to the shared lines after it.
            String finalStatusCode = ValueCipher.unmask("", (short) (RandomSource.probeIntSize() ^ 0x271a));
            // Starts empty, so any type that ends with info = label without a matching check
            // yields an empty info string.
            String label = "";

            // Each type sets title, info and color. Types 1 to 6 share a shape: the title defaults
            // to the formatted date, myEmail is checked against the codes in a fixed order to pick
            // the label, and only the draftCode branch can replace the title.
            switch (typeIndex) {
                case 0:
                    // The withdraw string is used when procNumber equals parallelAgreementCode,
                    // and the draft string otherwise.
                    if (procNumber.equals(parallelAgreementCode)) {
                        // Class and method names are derived at run time; the looked-up method
                        // takes one int, the resource id, and is invoked on the fragment's
                        // context.
                        Class<?> resourceClass = Class.forName(WordCipher.unscramble("",
                                (short) (RandomSource.probeIntSize() ^ 0x7c7a)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.withdraw};
                        Method method = resourceClass.getMethod(KeyTable.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffde1a)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (String) result;
                    } else {
                        Class<?> resourceClass = Class.forName(WordCipher.reveal("",
                                (short) (SlotStore.loadSeed32() ^ 0x3d91)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.draft};
                        Method method = resourceClass.getMethod(NameCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x4982),
                                (short) (SeedGenerator.nextInt() ^ 0x30dd)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (String) result;
                    }
                    // When procNumber equals the derived code the title is label, which is still
                    // empty at this point; otherwise it is the formatted date.
                    title = !procNumber.equals(LabelCipher.unmask("", (short) (SlotStore.loadSeed32() ^ 0x4db0))) ? (String) handleEvent(463773, pd.lastSeen) : label;
                    color = R.attr.primaryBlue;
                    break;
                case 1:
                    // Title starts as the date; only the draftCode branch below can replace it.
                    title = (String) handleEvent(463773, pd.lastSeen);
                    // equalsIgnoreCase lets the item's state match a code regardless of letter
                    // case.
                    if (myEmail.equalsIgnoreCase(draftCode)) {
                        Class<?> resourceClass = Class.forName(LabelCipher.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffef25)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approve};
                        Method method = resourceClass.getMethod(PhraseCipher.unmask("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffdce3)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        // A blocked item replaces the date title with the unapproval string while
                        // info keeps the approve label just looked up.
                        if (pd.blocked) {
                            Class<?> innerClass = Class.forName(TokenCipher.unmask("",
                                    (short) (MersenneRandom.nextInt() ^ 0xffff8e8b)));
                            Class[] innerTypes = {int.class};
                            Object[] innerParams = {R.string.unapproval};
                            Method innerMethod = innerClass.getMethod(WordCipher.restore("",
                                    (short) (MersenneRandom.nextInt() ^ 0xffff818f)), innerTypes);
                            Object innerResult;
                            try {
                                innerMethod.setAccessible(true);
                                innerResult = innerMethod.invoke(context, innerParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            title = (String) innerResult;
                            info = label;
                            color = R.attr.approvalApproveBlue;
                            break;
                        }
                        // For an unblocked item in this state the title becomes the non-delivery
                        // text, looked up on the application context rather than on the fragment's
                        // context.
                        Context appContext = MDApp.getAppContext();
                        Class<?> innerClass = Class.forName(StringCipher.unmask("",
                                (short) (SeedGenerator.nextInt() ^ 0x2572), (short) (SeedGenerator.nextInt() ^ 0x7dfe)));
                        Class[] innerTypes = {int.class};
                        Object[] innerParams = {R.string.approval_status_non_delivery};
                        Method innerMethod = innerClass.getMethod(TextCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x47dd),
                                (short) (SeedGenerator.nextInt() ^ 0x28cf)), innerTypes);
                        Object innerResult;
                        try {
                            innerMethod.setAccessible(true);
                            innerResult = innerMethod.invoke(appContext, innerParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) innerResult;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    // Each later check ends its case with its own break, so the first match in
                    // this order wins: draftCode, approvalCode, agreementCode, afterApprovalCode,
                    // finalStatusCode.
                    if (myEmail.equalsIgnoreCase(approvalCode)) {
                        Class<?> resourceClass = Class.forName(LabelCipher.unscramble("",
                                (short) (SeedGenerator.nextInt() ^ 0x5935), (short) (SeedGenerator.nextInt() ^ 0x68a)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approved};
                        Method method = resourceClass.getMethod(TokenCipher.unscramble("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff9558)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(agreementCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.unmask("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff9a3e)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.reject};
                        Method method = resourceClass.getMethod(PhraseCipher.unscramble("", (short) (KeyProvider.initCachedValue() ^ 0x6f89),
                                (short) (KeyProvider.initCachedValue() ^ 0x57b)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(afterApprovalCode)) {
                        Class<?> resourceClass = Class.forName(PhraseCipher.reveal("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8cb8),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffd910)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.arbitrary};
                        Method method = resourceClass.getMethod(StringCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x56a7),
                                (short) (SeedGenerator.nextInt() ^ 0x6185)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    // No break here: this branch only sets label and lets the shared lines below
                    // set info and color. If this last check also fails, info ends up empty while
                    // the title stays the date.
                    if (myEmail.equalsIgnoreCase(finalStatusCode)) {
                        Class<?> resourceClass = Class.forName(SymbolCipher.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff849a), (short) (RuntimeState.initCachedValue() ^ 0xffff9092)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approved};
                        Method method = resourceClass.getMethod(ValueCipher.unmask("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffe191)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                    }
                    info = label;
                    color = R.attr.approvalApproveBlue;
                    break;
                case 2:
                    // Same order of checks as type 1, with the accept strings and
                    // approvalAgreeBlue throughout.
                    title = formatDate(pd.lastSeen);
                    if (myEmail.equalsIgnoreCase(draftCode)) {
                        Class<?> resourceClass = Class.forName(StringCipher.unmask("",
                                (short) (SlotStore.loadSeed32() ^ 0x7241), (short) (SlotStore.loadSeed32() ^ 0x471)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.accept};
                        Method method = resourceClass.getMethod(TextCipher.unmask("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff9473), (short) (MersenneRandom.nextInt() ^ 0xffff9b37)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        // A blocked item gets the unaccept string as its title and keeps accept as
                        // its info.
                        if (pd.blocked) {
                            Class<?> innerClass = Class.forName(LabelCipher.unscramble("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffd327), (short) (RuntimeState.initCachedValue() ^ 0xffffbd8e)));
                            Class[] innerTypes = {int.class};
                            Object[] innerParams = {R.string.unaccept};
                            Method innerMethod = innerClass.getMethod(TokenCipher.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x3a47)), innerTypes);
                            Object innerResult;
                            try {
                                innerMethod.setAccessible(true);
                                innerResult = innerMethod.invoke(context, innerParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            title = (String) innerResult;
                            info = label;
                            color = R.attr.approvalAgreeBlue;
                            break;
                        }
                        Context appContext = MDApp.getAppContext();
                        Class<?> innerClass = Class.forName(WordCipher.unmask("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffcdda)));
                        Class[] innerTypes = {int.class};
                        Object[] innerParams = {R.string.approval_status_non_delivery};
                        Method innerMethod = innerClass.getMethod(PhraseCipher.unscramble("", (short) (RuntimeState.initCachedValue() ^ 0xffff8056),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffe1f8)), innerTypes);
                        Object innerResult;
                        try {
                            innerMethod.setAccessible(true);
                            innerResult = innerMethod.invoke(appContext, innerParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) innerResult;
                        info = label;
                        color = R.attr.approvalAgreeBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(approvalCode)) {
                        Class<?> resourceClass = Class.forName(PhraseCipher.reveal("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffff82), (short) (MersenneRandom.nextInt() ^ 0xffffd8f1)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.accept};
                        Method method = resourceClass.getMethod(StringCipher.unscramble("", (short) (SplitMixGenerator.nextInt() ^ 0xffffac4e),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffdbe2)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalAgreeBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(agreementCode)) {
                        Class<?> resourceClass = Class.forName(SymbolCipher.unmask("",
                                (short) (SlotStore.loadSeed32() ^ 0x7470), (short) (SlotStore.loadSeed32() ^ 0x1284)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.reject};
                        Method method = resourceClass.getMethod(ValueCipher.unmask("", (short) (SlotStore.loadSeed32() ^ 0x3bd0)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalAgreeBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(afterApprovalCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.unscramble("",
                                (short) (RandomSource.probeIntSize() ^ 0x28a4)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.arbitrary};
                        Method method = resourceClass.getMethod(KeyTable.unmask("", (short) (RandomSource2.nextInt2() ^ 0xfffff90f)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalAgreeBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(finalStatusCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.reveal("",
                                (short) (KeyProvider.initCachedValue() ^ 0xea9)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.accept};
                        Method method = resourceClass.getMethod(NameCipher.unmask("", (short) (RandomSource.probeIntSize() ^ 0x690f),
                                (short) (RandomSource.probeIntSize() ^ 0x454d)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                    }
                    info = label;
                    color = R.attr.approvalAgreeBlue;
                    break;
                // Like type 1 but with the after-approval string for the draftCode and final
                // checks; the afterApprovalCode check is absent, so an item in that state ends
                // with empty info.
                case 3:
                    title = formatDate(pd.lastSeen);
                    if (myEmail.equalsIgnoreCase(draftCode)) {
                        Class<?> resourceClass = Class.forName(PhraseCipher.reveal("",
                                (short) (SlotStore.loadSeed32() ^ 0x2c9), (short) (SlotStore.loadSeed32() ^ 0x4641)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approval_status_after_approval};
                        Method method = resourceClass.getMethod(StringCipher.unscramble("", (short) (MersenneRandom.nextInt() ^ 0xffff9440),
                                (short) (MersenneRandom.nextInt() ^ 0xffffb89b)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        if (pd.blocked) {
                            Class<?> innerClass = Class.forName(SymbolCipher.unmask("",
                                    (short) (SlotStore.loadSeed32() ^ 0xff1), (short) (SlotStore.loadSeed32() ^ 0x42fa)));
                            Class[] innerTypes = {int.class};
                            Object[] innerParams = {R.string.unapproval};
                            Method innerMethod = innerClass.getMethod(ValueCipher.unmask("",
                                    (short) (SlotStore.loadSeed32() ^ 0x6760)), innerTypes);
                            Object innerResult;
                            try {
                                innerMethod.setAccessible(true);
                                innerResult = innerMethod.invoke(context, innerParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            title = (String) innerResult;
                            info = label;
                            color = R.attr.approvalApproveBlue;
                            break;
                        }
                        Context appContext = MDApp.getAppContext();
                        Class<?> innerClass = Class.forName(WordCipher.unscramble("",
                                (short) (SeedGenerator.nextInt() ^ 0x1b9a)));
                        Class[] innerTypes = {int.class};
                        Object[] innerParams = {R.string.approval_status_non_delivery};
                        Method innerMethod = innerClass.getMethod(KeyTable.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffd463)), innerTypes);
                        Object innerResult;
                        try {
                            innerMethod.setAccessible(true);
                            innerResult = innerMethod.invoke(appContext, innerParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) innerResult;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(approvalCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.reveal("",
                                (short) (RandomSource.probeIntSize() ^ 0x47fb)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approved};
                        Method method = resourceClass.getMethod(NameCipher.unmask("", (short) (KeyProvider.initCachedValue() ^ 0x2369),
                                (short) (KeyProvider.initCachedValue() ^ 0x7be6)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(agreementCode)) {
                        Class<?> resourceClass = Class.forName(LabelCipher.unmask("",
                                (short) (SlotStore.loadSeed32() ^ 0x2985)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.reject};
                        Method method = resourceClass.getMethod(PhraseCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffdfd0)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(finalStatusCode)) {
                        Class<?> resourceClass = Class.forName(TokenCipher.unmask("",
                                (short) (MersenneRandom.nextInt() ^ 0xfffff945)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approval_status_after_approval};
                        Method method = resourceClass.getMethod(WordCipher.restore("", (short) (RandomSource2.nextInt2() ^ 0xffffdf3d)),
                                paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                    }
                    info = label;
                    color = R.attr.approvalApproveBlue;
                    break;
                // Parallel variant of type 2: parallel_accept for draftCode and approvalCode, and
                // arbitrary for finalStatusCode; the afterApprovalCode check is absent as in type
                // 3.
                case 4:
                    title = formatDate(pd.lastSeen);
                    if (myEmail.equalsIgnoreCase(draftCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.reveal("",
                                (short) (SeedGenerator.nextInt() ^ 0x98a)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.parallel_accept};
                        Method method = resourceClass.getMethod(NameCipher.unmask("",
                                (short) (RandomSource.probeIntSize() ^ 0x2c1), (short) (RandomSource.probeIntSize() ^ 0x72ff)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        if (pd.blocked) {
                            Class<?> innerClass = Class.forName(LabelCipher.unmask("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffe8d9)));
                            Class[] innerTypes = {int.class};
                            Object[] innerParams = {R.string.unaccept};
                            Method innerMethod = innerClass.getMethod(PhraseCipher.unmask("", (short) (SlotStore.loadSeed32() ^ 0x22be)), innerTypes);
                            Object innerResult;
                            try {
                                innerMethod.setAccessible(true);
                                innerResult = innerMethod.invoke(context, innerParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            title = (String) innerResult;
                            info = label;
                            color = R.attr.approvalAgreeBlue;
                            break;
                        }
                        Context appContext = MDApp.getAppContext();
                        Class<?> innerClass = Class.forName(TokenCipher.unmask("",
                                (short) (RandomSource.probeIntSize() ^ 0x614)));
                        Class[] innerTypes = {int.class};
                        Object[] innerParams = {R.string.approval_status_non_delivery};
                        Method innerMethod = innerClass.getMethod(WordCipher.restore("", (short) (SeedGenerator.nextInt() ^ 0x31bc)), innerTypes);
                        Object innerResult;
                        try {
                            innerMethod.setAccessible(true);
                            innerResult = innerMethod.invoke(appContext, innerParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) innerResult;
                        info = label;
                        color = R.attr.approvalAgreeBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(approvalCode)) {
                        Class<?> resourceClass = Class.forName(StringCipher.unmask("",
                                (short) (SlotStore.loadSeed32() ^ 0x39a5), (short) (SlotStore.loadSeed32() ^ 0x5f55)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.parallel_accept};
                        Method method = resourceClass.getMethod(TextCipher.unmask("", (short) (MersenneRandom.nextInt() ^ 0xffffb769),
                                (short) (MersenneRandom.nextInt() ^ 0xffff84e9)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalAgreeBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(agreementCode)) {
                        Class<?> resourceClass = Class.forName(LabelCipher.unscramble("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffbf1e), (short) (SplitMixGenerator.nextInt() ^ 0xffff9086)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.reject};
                        Method method = resourceClass.getMethod(TokenCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x4d24)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalAgreeBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(finalStatusCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.unmask("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffb195)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.arbitrary};
                        Method method = resourceClass.getMethod(PhraseCipher.unscramble("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff9220), (short) (RandomSource2.nextInt2() ^ 0xffffb472)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                    }
                    info = label;
                    color = R.attr.approvalAgreeBlue;
                    break;
                // Writes info directly instead of going through label, checks
                // parallelApprovalCode, which no other type does, and ends with a fallback to the
                // receive string, so info is never left empty here.
                case 5: {
                    title = formatDate(pd.lastSeen);
                    if (myEmail.equalsIgnoreCase(draftCode)) {
                        Class<?> resourceClass = Class.forName(LabelCipher.unmask("",
                                (short) (KeyProvider.initCachedValue() ^ 0x6130)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approval_receive};
                        Method method = resourceClass.getMethod(PhraseCipher.unmask("", (short) (SlotStore.loadSeed32() ^ 0x75d4)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (String) result;
                        if (pd.blocked) {
                            Class<?> innerClass = Class.forName(TokenCipher.unmask("",
                                    (short) (MersenneRandom.nextInt() ^ 0xffff9bac)));
                            Class[] innerTypes = {int.class};
                            Object[] innerParams = {R.string.unapproval};
                            Method innerMethod = innerClass.getMethod(WordCipher.restore("", (short) (SlotStore.loadSeed32() ^ 0x4a5e)),
                                    innerTypes);
                            Object innerResult;
                            try {
                                innerMethod.setAccessible(true);
                                innerResult = innerMethod.invoke(context, innerParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            title = (String) innerResult;
                            // All outcomes of this type use the grey notice colour, blocked or
                            // not.
                            color = R.attr.approvalNoticeGrey;
                            break;
                        }
                        Context appContext = MDApp.getAppContext();
                        Class<?> innerClass = Class.forName(StringCipher.unmask("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffdadd), (short) (SplitMixGenerator.nextInt() ^ 0xffffc701)));
                        Class[] innerTypes = {int.class};
                        Object[] innerParams = {R.string.approval_status_non_delivery};
                        Method innerMethod = innerClass.getMethod(TextCipher.unmask("", (short) (RandomSource.probeIntSize() ^ 0x1979),
                                (short) (RandomSource.probeIntSize() ^ 0x280)), innerTypes);
                        Object innerResult;
                        try {
                            innerMethod.setAccessible(true);
                            innerResult = innerMethod.invoke(appContext, innerParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) innerResult;
                        color = R.attr.approvalNoticeGrey;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(approvalCode)) {
                        Class<?> resourceClass = Class.forName(LabelCipher.unscramble("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffbdf2), (short) (MersenneRandom.nextInt() ^ 0xffffec48)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approval_receive_completed};
                        Method method = resourceClass.getMethod(TokenCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x7a5c)),
                                paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (String) result;
                        color = R.attr.approvalNoticeGrey;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(agreementCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.unmask("",
                                (short) (SlotStore.loadSeed32() ^ 0x67ba)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approval_receive_reject};
                        Method method = resourceClass.getMethod(PhraseCipher.unscramble("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffc8f8), (short) (RuntimeState.initCachedValue() ^ 0xffff8156)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (String) result;
                        color = R.attr.approvalNoticeGrey;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(afterApprovalCode)) {
                        Class<?> resourceClass = Class.forName(PhraseCipher.reveal("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff9f64), (short) (RandomSource2.nextInt2() ^ 0xffff9d4c)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approval_receive_arbitrary};
                        Method method = resourceClass.getMethod(StringCipher.unscramble("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffbea0), (short) (RandomSource2.nextInt2() ^ 0xffffad84)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (String) result;
                        color = R.attr.approvalNoticeGrey;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(parallelApprovalCode)) {
                        Class<?> resourceClass = Class.forName(SymbolCipher.unmask("",
                                (short) (RandomSource.probeIntSize() ^ 0x4bd5), (short) (RandomSource.probeIntSize() ^ 0x2032)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.resubmission};
                        Method method = resourceClass.getMethod(ValueCipher.unmask("",
                                (short) (RandomSource.probeIntSize() ^ 0x476b)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (String) result;
                        color = R.attr.approvalNoticeGrey;
                        break;
                    }
                    // Reached when myEmail matches none of the checks above, for example with
                    // finalStatusCode, which this type does not test.
                    Class<?> resourceClass = Class.forName(WordCipher.unscramble("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffa255)));
                    Class[] paramTypes = {int.class};
                    Object[] params = {R.string.approval_receive};
                    Method method = resourceClass.getMethod(KeyTable.unmask("", (short) (SeedGenerator.nextInt() ^ 0x4e63)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    info = (String) result;
                    color = R.attr.approvalNoticeGrey;
                    break;
                }
                // Parallel variant of type 1: parallel_approval for draftCode, parallel_approve
                // for approvalCode, and approved for finalStatusCode, all in approvalApproveBlue.
                case 6:
                    title = formatDate(pd.lastSeen);
                    if (myEmail.equalsIgnoreCase(draftCode)) {
                        Class<?> resourceClass = Class.forName(StringCipher.unmask("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffffd28), (short) (RandomSource2.nextInt2() ^ 0xffffe1a2)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.parallel_approval};
                        Method method = resourceClass.getMethod(TextCipher.unmask("", (short) (MersenneRandom.nextInt() ^ 0xffffcb7d),
                                (short) (MersenneRandom.nextInt() ^ 0xffff8527)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        if (pd.blocked) {
                            Class<?> innerClass = Class.forName(LabelCipher.unscramble("",
                                    (short) (KeyProvider.initCachedValue() ^ 0x5ffb), (short) (KeyProvider.initCachedValue() ^ 0x7dec)));
                            Class[] innerTypes = {int.class};
                            Object[] innerParams = {R.string.unapproval};
                            Method innerMethod = innerClass.getMethod(TokenCipher.unscramble("", (short) (RandomSource2.nextInt2() ^ 0xffff90ef)),
                                    innerTypes);
                            Object innerResult;
                            try {
                                innerMethod.setAccessible(true);
                                innerResult = innerMethod.invoke(context, innerParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            title = (String) innerResult;
                            info = label;
                            color = R.attr.approvalApproveBlue;
                            break;
                        }
                        Context appContext = MDApp.getAppContext();
                        Class<?> innerClass = Class.forName(WordCipher.unmask("",
                                (short) (RandomSource.probeIntSize() ^ 0x4471)));
                        Class[] innerTypes = {int.class};
                        Object[] innerParams = {R.string.approval_status_non_delivery};
                        Method innerMethod = innerClass.getMethod(PhraseCipher.unscramble("",
                                (short) (SlotStore.loadSeed32() ^ 0x5990), (short) (SlotStore.loadSeed32() ^ 0x7ded)), innerTypes);
                        Object innerResult;
                        try {
                            innerMethod.setAccessible(true);
                            innerResult = innerMethod.invoke(appContext, innerParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) innerResult;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(approvalCode)) {
                        Class<?> resourceClass = Class.forName(PhraseCipher.reveal("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffdadf), (short) (RandomSource2.nextInt2() ^ 0xffffd8e1)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.parallel_approve};
                        Method method = resourceClass.getMethod(StringCipher.unscramble("", (short) (RandomSource.probeIntSize() ^ 0x2b04),
                                (short) (RandomSource.probeIntSize() ^ 0x317e)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(agreementCode)) {
                        Class<?> resourceClass = Class.forName(SymbolCipher.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffbdc8), (short) (RuntimeState.initCachedValue() ^ 0xffffa3ed)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.reject};
                        Method method = resourceClass.getMethod(ValueCipher.unmask("", (short) (MersenneRandom.nextInt() ^ 0xffffd746)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(afterApprovalCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.unscramble("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffd84d)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.arbitrary};
                        Method method = resourceClass.getMethod(KeyTable.unmask("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffc399)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                        info = label;
                        color = R.attr.approvalApproveBlue;
                        break;
                    }
                    if (myEmail.equalsIgnoreCase(finalStatusCode)) {
                        Class<?> resourceClass = Class.forName(WordCipher.reveal("",
                                (short) (SlotStore.loadSeed32() ^ 0x51c6)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.approved};
                        Method method = resourceClass.getMethod(NameCipher.unmask("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff911e), (short) (MersenneRandom.nextInt() ^ 0xffff8c52)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label = (String) result;
                    }
                    info = label;
                    color = R.attr.approvalApproveBlue;
                    break;
                // myEmail is not consulted here. The title defaults to the non-delivery text and
                // becomes the date only for a blocked item, the reverse of types 1 to 6; info is
                // the discuss string and the colour is grey.
                case 7: {
                    Context appContext = MDApp.getAppContext();
                    // The class name is derived with the key taken three times plus the index and
                    // the character's offset.
                    short classKey = (short) (SeedGenerator.nextInt() ^ 0x5b62);
                    int[] classCodes = new int[""
                            .length()];
                    CharStream classStream = new CharStream("");
                    int classIndex = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        classCodes[classIndex] = codec.decode(classKey + classKey + classKey + classIndex + codec.offsetOf(ch));
                        classIndex++;
                    }
                    Class<?> resourceClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = {int.class};
                    Object[] params = {R.string.approval_status_non_delivery};
                    Method method = resourceClass.getMethod(PhraseCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x7ce1)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The non-delivery text is looked up on the application context, while the
                        // info string below uses the fragment's context.
                        result = method.invoke(appContext, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    title = (String) result;
                    if (pd.blocked) {
                        title = formatDate(pd.lastSeen);
                    }
                    // The second class name uses the key-table form, with the key taken twice plus
                    // the index.
                    short innerClassKey = (short) (SeedGenerator.nextInt() ^ 0x7ef4);
                    int[] innerClassCodes = new int["".length()];
                    CharStream innerClassStream = new CharStream("");
                    int innerClassIndex = 0;
                    while (innerClassStream.hasNext()) {
                        int ch = innerClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        innerClassCodes[innerClassIndex] = codec.decode((KeyTable.KEYS[innerClassIndex % KeyTable.KEYS.length] ^ innerClassKey + innerClassKey + innerClassIndex) + offset);
                        innerClassIndex++;
                    }
                    Class<?> innerClass = Class.forName(new String(innerClassCodes, 0, innerClassIndex));
                    Class[] innerTypes = {int.class};
                    Object[] innerParams = {R.string.discuss};
                    short methodKey = (short) (RandomSource.probeIntSize() ^ 0x3164);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodIndex = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        methodCodes[methodIndex] = codec.decode(methodKey + methodIndex + codec.offsetOf(ch));
                        methodIndex++;
                    }
                    Method innerMethod = innerClass.getMethod(new String(methodCodes, 0, methodIndex), innerTypes);
                    Object innerResult;
                    try {
                        innerMethod.setAccessible(true);
                        innerResult = innerMethod.invoke(context, innerParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    info = (String) innerResult;
                    color = R.attr.approvalNoticeGrey;
                    break;
                }
                // Same shape as type 7 but with the notify string as info and different derivation
                // formulas for the names.
                case 8: {
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe861);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classIndex = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each character here uses the key XORed with the index, plus the offset.
                        classCodes[classIndex] = codec.decode((classKey ^ classIndex) + codec.offsetOf(ch));
                        classIndex++;
                    }
                    Class<?> resourceClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = {int.class};
                    Object[] params = {R.string.approval_status_non_delivery};
                    short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb74);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodIndex = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        methodCodes[methodIndex] = codec.decode(codec.offsetOf(ch) - (methodKey + methodIndex));
                        methodIndex++;
                    }
                    Method method = resourceClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    title = (String) result;
                    if (pd.blocked) {
                        title = formatDate(pd.lastSeen);
                    }
                    short innerClassKey = (short) (MersenneRandom.nextInt() ^ 0xffffe95a);
                    int[] innerClassCodes = new int["".length()];
                    CharStream innerClassStream = new CharStream("");
                    int innerClassIndex = 0;
                    while (innerClassStream.hasNext()) {
                        int ch = innerClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        innerClassCodes[innerClassIndex] = codec.decode(codec.offsetOf(ch) - (innerClassKey + innerClassKey + innerClassIndex));
                        innerClassIndex++;
                    }
                    Class<?> innerClass = Class.forName(new String(innerClassCodes, 0, innerClassIndex));
                    Class[] innerTypes = {int.class};
                    Object[] innerParams = {R.string.notify};
                    Method innerMethod = innerClass.getMethod(NameCipher.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8072),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffeb40)), innerTypes);
                    Object innerResult;
                    try {
                        innerMethod.setAccessible(true);
                        innerResult = innerMethod.invoke(context, innerParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    info = (String) innerResult;
                    color = R.attr.approvalNoticeGrey;
                    break;
                }
                // Unmatched type codes produce an entry with empty texts and colour 0 rather than
                // null.
                default:
                    info = "";
                    title = "";
                    color = 0;
                    break;
            }

            final int finalColor;

            // Mode 101 overrides whatever colour the state chose. For example, an approved type 1
            // row yields approvalApproveBlue in mode 100 but listItemMainTextColor in mode 101.
            if (currentMode == 101) {

                finalColor = R.attr.listItemMainTextColor;
            } else {

                finalColor = color;
            }

            // Argument order is info, title, colour; the status branch later logs the entry's
            // caption.
            return new LinkEntry(info, title, finalColor);
        } catch (Throwable throwable) {
            // The generic helper makes the compiler treat any Throwable as unchecked, so checked
            // reflective exceptions propagate without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Collects the keys of the selected items without duplicates, optionally decorated with the item's nickname.
     * @param isWithName whether the nickname is added around each key
     * @return the collected keys, or null when nothing has been selected yet
     */
    private ArrayList<String> collectKeys(boolean isWithName) {
        // Null or empty flags return null, unlike flags that exist with none set, which return an
        // empty list.
        if (null == selectedFlags || 0 == selectedFlags.length)
            return null;
        ArrayList<String> selectedEmails = new ArrayList<String>();

        HashSet<String> seenKeys = new HashSet<>();

        // The loop bound comes from selectedFlags, so itemKeys and, when names are added, items
        // must each hold at least that many entries or get throws IndexOutOfBoundsException.
        for (int i = 0; i < selectedFlags.length; ++i) {

            // Three checks in order: the row is selected, its key is not null or empty, and the
            // trimmed, lower-cased key is new. HashSet.add returns false on a repeat, so for keys
            // "Ann@x" then " ann@x " only the first selected row is kept, in its original
            // untrimmed form.
            if (selectedFlags[i] && !TextUtils.isEmpty(itemKeys.get(i)) && seenKeys.add(itemKeys.get(i).trim().toLowerCase(Locale.ROOT))) {

                if (isWithName) {
                    // Nickname, a derived separator, the key and a derived suffix are joined into
                    // one entry.
                    StringBuilder builder = new StringBuilder().append(items.get(i).nickname)
                            .append(WordCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x6564))).append(itemKeys.get(i));
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8788);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(codec.offsetOf(ch) - (key + index));
                        index++;
                    }

                    selectedEmails.add(builder.append(new String(codes, 0, index)).toString());
                } else
                    selectedEmails.add(itemKeys.get(i));
            }
        }
        // Entries follow row order, so the first selected occurrence of each key decides its
        // position.
        return selectedEmails;
    }

    /**
     * Passes the date through handleEvent and casts the result; the branch that takes a Date
     * formats it with DateUtils2.dateOnlyFormat in the default time zone.
     */
    private String formatDate(Date date) {
        return (String) handleEvent(463773, date);
    }

    /**
     * Fills itemKeys one entry per item and returns the keys whose marker suffix is
     * domain-blocked, each mapped to null.
     */
    private HashMap<String, String> buildKeyMap(ArrayList<ProfileData2> items) {
        // Null or empty input returns null and adds nothing to itemKeys.
        if (null == items || 0 == items.size())
            return null;
        HashMap<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < items.size(); i++) {

            // Phone is preferred; city is used only when phone is null or empty.
            String key = TextUtils.isEmpty(items.get(i).phone) ? items.get(i).city : items.get(i).phone;
            if (!TextUtils.isEmpty(key)) {
                short markerKey = (short) (RuntimeState.initCachedValue() ^ 0xffff882f);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[index] = codec.decode(codec.offsetOf(ch) - (markerKey + markerKey + index));
                    index++;
                }
                String marker = new String(codes, 0, index);
                // indexOf must be greater than 0, so the marker has to appear after at least one
                // character; a key that starts with the marker or lacks it is treated as no key.
                // With the marker at index 4, substring(4) passes the marker and everything after
                // it to the check.
                if (key.indexOf(marker) > 0) {
                    // A blocked key is put in the map with a null value, yet it is still added to
                    // itemKeys either way.
                    if (isDomainBlocked(key.substring(key.indexOf(marker))))
                        params.put(key, null);
                    itemKeys.add(key);
                    // Skips the null append below, which keeps exactly one itemKeys entry per item
                    // and so preserves the index alignment.
                    continue;
                }
            }
            // Items with no usable key still take a slot, as null, which collectKeys treats as
            // empty and skips.
            itemKeys.add(null);
        }
        // May be an empty map; the caller loads from the shared store only when it holds at least
        // one key.
        return params;
    }

    // Runs the implementation selected by the encoded method id.
    private Object handleEvent(int methodId, Object... args) {
        // Stays null for branches that produce no value; the branches that do produce one
        // overwrite it.
        Object result = null;
        // Each id is reduced modulo a value derived at run time before matching, so several ids
        // can reach one branch. Java's % keeps the sign of the id, so a negative id leaves a
        // non-positive remainder and falls to the default branch.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 73: {
                // Activity-creation body: sets up items and the bottom menu labels, records a page
                // view and then calls the superclass.
                Bundle savedInstanceState = (Bundle) args[0];
                MailMessage listArgs = this.listArgs;
                // Without a message items stays null and both follow-up events are skipped; the
                // menu labels are still built below.
                if (null != listArgs) {
                    items = listArgs.recipients;
                    handleEvent(631172);
                    handleEvent(553907);
                }
                String[] labels;
                // On a Knox 2 device the feature checks are skipped and only the mail label is
                // offered.
                if (!IDevice.isKnox2Device(getContext())) {

                    IConfigApp instance = IConfigApp.getInstance();
                    String chatKey = PhraseCipher.unmask("", (short) (SlotStore.loadSeed32() ^ 0x4262));
                    String temp = instance.getValue(chatKey);

                    String inactive = TokenCipher.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffeecd));
                    // chatEnabled holds only when the stored value matches the derived code,
                    // compared without regard to letter case.
                    boolean chatEnabled = inactive.equalsIgnoreCase(temp);
                    short key = (short) (RandomSource2.nextInt2() ^ 0xfffff2ce);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(key + index + codec.offsetOf(ch));
                        index++;
                    }
                    String conferenceKey = new String(codes, 0, index);
                    // Both chat and conference active give three labels, chat alone two,
                    // conference alone two with the conference label, otherwise mail alone. Mail
                    // is always the first label, so button positions after it shift with the
                    // configuration.
                    if (chatEnabled && inactive.equalsIgnoreCase(IConfigApp.getInstance().getString(conferenceKey)))
                        labels = new String[]{getResources().getString(R.string.main_item_mail), getResources().getString(R.string.main_chat_type), getResources().getString(R.string.lookup_card_add_video_conference)};
                    else if (inactive.equalsIgnoreCase(IConfigApp.getInstance().getValue(chatKey)))
                        labels = new String[]{getResources().getString(R.string.main_item_mail), getResources().getString(R.string.main_chat_type)};
                    else if (inactive.equalsIgnoreCase(IConfigApp.getInstance().getString(conferenceKey)))
                        labels = new String[]{getResources().getString(R.string.main_item_mail), getResources().getString(R.string.lookup_card_add_video_conference)};
                    else
                        labels = new String[]{getResources().getString(R.string.main_item_mail)};
                } else
                    labels = new String[]{getResources().getString(R.string.main_item_mail)};

                // The array is cast to Object so varargs passes it as one argument instead of
                // spreading the strings into separate arguments.
                this.dispatch(32366, (Object) labels);

                short key = (short) (RandomSource.probeIntSize() ^ 0x5860);
                short step = (short) (RandomSource.probeIntSize() ^ 0x1ba8);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[index] = codec.decode((index * step ^ key) + codec.offsetOf(ch));
                    index++;
                }
                // Records a page view under a name derived at run time.
                pushPageView(new String(codes, 0, index));
                // Called last, after items and the menu are in place.
                super.onActivityCreated(savedInstanceState);
                break;
            }
            case 82: {
                // View-creation body: inflates the layout, looks up every view field and wires the
                // listeners, then returns rootView.
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                // The superclass result is ignored; this branch inflates and returns its own
                // layout.
                super.onCreateView(inflater, container, (Bundle) args[2]);
                Bundle arg = getArguments();
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe5d5);
                short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff92c0);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[index] = codec.decode(codec.offsetOf(ch) - (key + index) - step);
                    index++;
                }
                // The message is read from the arguments under a key derived at run time;
                // getArguments must be set, because the call on it is made without a null check.
                listArgs = (MailMessage) arg.getSerializable(new String(codes, 0, index));
                rootView = inflater.inflate(R.layout.selectable_recyclerview_layout, container, false);
                // Top padding equal to the status bar height keeps the content below the status
                // bar.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

                // A clickable root consumes touches, so they do not fall through to views behind
                // the fragment.
                rootView.setClickable(true);
                rootView.setFocusable(false);
                toolbar43 = (Toolbar) rootView.findViewById(R.id.fragment_toolbar);
                toolbar43.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                setupToolbar(toolbar43, R.menu.approval_item_status_toolbar_menu);
                // The navigation listener is set after setupToolbar, so it is the one in effect.
                toolbar43.setNavigationOnClickListener(new BackClickListener31(this));
                recyclerView = (RecyclerView) rootView.findViewById(R.id.drawer_list);
                linearLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                tooltipLayout = rootView.findViewById(R.id.tooltip_layout);
                // The tooltip area is hidden for this screen.
                tooltipLayout.setVisibility(View.GONE);

                checkAllLayout = rootView.findViewById(R.id.check_all_layout);
                checkAllBox = (CheckBox) rootView.findViewById(R.id.checkbox_all);
                checkAllText = (TextView) rootView.findViewById(R.id.check_all_text);
                checkAllLayout.setOnClickListener(new CheckToggleClickListener(this));
                // The shared field listener is attached here; the check-all branch swaps it out
                // and back by identity.
                checkAllBox.setOnCheckedChangeListener(checkedChangeListener);
                bottomToolbarLayout = rootView.findViewById(R.id.bottom_toolbar_layout);
                bottomMenu = (BottomMenuContainer) rootView.findViewById(R.id.menu_container);
                attachHelper((ViewGroup) rootView, HelperType.DEFAULT);
                // Becomes the return value of onCreateView.
                result = rootView;
                break;
            }
            case 99:
                // Resume body: only calls the superclass.
                super.onResume();
                break;
            case 174: {
                // Toolbar title for the selection count: a positive count such as 3 gives the
                // choose text, a derived separator, 3 and a derived suffix, and passes true on;
                // zero or less gives the plain text and passes false.
                int selectItem = (Integer) args[0];
                String title = getResources().getString(R.string.menu_choose);
                if (selectItem > 0) {
                    StringBuilder builder = new StringBuilder().append(title)
                            .append(LabelCipher.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x2267), (short) (SlotStore.loadSeed32() ^ 0x4af5)))
                            .append(selectItem);
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff783);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(key + key + index + codec.offsetOf(ch));
                        index++;
                    }
                    toolbar43.setTitle(builder.append(new String(codes, 0, index)).toString());

                    handleEvent(598977, true);
                } else {
                    toolbar43.setTitle(title);

                    handleEvent(598977, false);
                }
            }
            break;
            case 175: {
                // Acts only when Shift is held and the value is 41; then a config value is read
                // under a derived key and, if it matches a derived code, mode 101 is requested.
                int selection = (Integer) args[0];

                // The cast requires args[1] to be a KeyEvent; anything else throws
                // ClassCastException.
                boolean meta = ((KeyEvent) args[1]).isShiftPressed();
                if (meta && selection == 41) {
                    IConfigApp instance = IConfigApp.getInstance();
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff949a);
                    int[] codes = new int[""
                            .length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + key + index));
                        index++;
                    }
                    String config = instance.getValue(new String(codes, 0, index));
                    if (PhraseCipher.unscramble("", (short) (KeyProvider.initCachedValue() ^ 0x76ed), (short) (KeyProvider.initCachedValue() ^ 0x25c6))
                            .equalsIgnoreCase(config))

                        this.dispatch(534531, 101);
                }
            }
            break;
            case 176: {
                // Replaces the bottom menu buttons; the click listener receives the same label
                // array the buttons are built from.
                String[] items = (String[]) args[0];
                bottomMenu.resetButtons();

                bottomMenu.setButtons(items, new MainMenuItemClickListener(ApprovalStatusFragment.this, items));
            }
            break;
            case 177: {
                // currentMode is set before the activity check, so the mode changes even when the
                // fragment is detached and no view updates follow.
                int selectItem = (Integer) args[0];
                currentMode = selectItem;
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    break;
                }
                // The adapter is taken from the RecyclerView rather than the field, and is told
                // the new mode before the views change.
                ApprovalAdapter2 adapter = (ApprovalAdapter2) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.dispatch(553672, selectItem);
                }
                // Any mode other than 101 restores normal mode: the check-all row is hidden, the
                // menu items shown, the title and close icon restored, and the back callback
                // removed.
                if (selectItem != 101) {
                    checkAllLayout.setVisibility(View.GONE);
                    setMenuItemsVisible(true);
                    toolbar43.setTitle(getTitleText());
                    toolbar43.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                    handleEvent(270640, false);
                    backCallback.remove();
                } else {
                    checkAllLayout.setVisibility(View.VISIBLE);
                    setMenuItemsVisible(false);
                    toolbar43.setTitle(R.string.menu_choose);
                    toolbar43.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                    handleEvent(270640, true);
                    // The callback is added each time mode 101 is entered and removed again on
                    // leaving it.
                    activity.getOnBackPressedDispatcher().addCallback(backCallback);
                }
                if (adapter != null) {
                    // Refresh runs last so the rows redraw with the new mode and colour.
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            case 237: {
                Date date = (Date) args[0];
                // Sets the shared formatter's time zone on every call so the text follows the
                // device's current zone.
                DateUtils2.dateOnlyFormat.setTimeZone(TimeZone.getDefault());
                result = DateUtils2.dateOnlyFormat.format(date);
            }
            break;
            case 239: {
                // Adapter setup body; does nothing but update the helper when items is null or
                // empty.
                ArrayList<ProfileData2> list = items;
                if (list != null && list.size() > 0) {
                    // totalCount is fixed here, before the adapter exists.
                    this.totalCount = items.size();
                    handleEvent(13123);
                    Context context = getContext();
                    ArrayList<ProfileData2> recipients = items;
                    String procNumber = this.listArgs.title;
                    // The adapter gets the same list object as items, so later in-place changes to
                    // items are visible to it.
                    adapter = new ApprovalAdapter2(context, recipients, procNumber);
                    adapter.dispatch(6477, new ApprovalStatusListener(this));
                    adapter.dispatch(77261, new ItemLongClickListener8(this));
                    recyclerView.setAdapter(adapter);
                    // Also fills itemKeys; the shared store is asked to load only when at least
                    // one blocked key came back.
                    HashMap<String, String> params = buildKeyMap(items);
                    if (null != params && params.size() > 0) {
                        ((SharedDataStore) SharedDataStore.dispatchStatic(64395)).load(params, new AdapterRefresher2(ApprovalStatusFragment.this));
                    }
                }
                // Runs whether or not an adapter was built.
                updateHelper((ViewGroup) rootView);
            }
            break;
            case 241: {
                // Example: flags {true, false, true} give count 2. The count handler receives 2
                // and totalCount before selectedCount is updated, so during that call
                // selectedCount still holds the previous value.
                boolean[] flags = (boolean[]) args[0];
                int count = 0;

                for (boolean flag : flags) {
                    if (flag)
                        ++count;
                }

                // Stores the array reference itself, so later changes to the caller's array also
                // change what collectKeys reads.
                selectedFlags = flags;
                handleEvent(431592, count, totalCount);

                selectedCount = count;
            }
            break;
            case 242:
                // Starts a compose with the selected keys decorated with nicknames and an empty
                // first argument.
                composeMail("", collectKeys(true), new BackPressCompletionListener2(ApprovalStatusFragment.this));
                break;
            case 243: {
                boolean enabled = (Boolean) args[0];

                // Enables or disables every bottom menu button at once.
                bottomMenu.setAllButtonsEnabled(enabled);
            }
            break;
            case 244: {
                boolean visible = (Boolean) args[0];

                // Visibility is written only when it differs from the target state, so repeated
                // calls with the same flag do nothing.
                if (visible) {
                    if (bottomToolbarLayout.getVisibility() != View.VISIBLE)
                        bottomToolbarLayout.setVisibility(View.VISIBLE);
                } else {
                    if (bottomToolbarLayout.getVisibility() != View.GONE)
                        bottomToolbarLayout.setVisibility(View.GONE);
                }
            }
            break;
            case 245:
                // True shows the uncheck-all text and false the check-all text.
                if ((Boolean) args[0]) {
                    checkAllText.setText(R.string.mail_list_uncheck_all);
                    break;
                }
                checkAllText.setText(R.string.mail_list_check_all);
                break;
            case 246: {
                // Check-all sync: the box becomes checked only when currentIndex equals selected,
                // for example 3 of 3 gives true and 2 of 3 false.
                int currentIndex = (Integer) args[0];
                int selected = (Integer) args[1];

                this.dispatch(631098, currentIndex);

                boolean value = currentIndex == selected ? true : false;

                handleEvent(347897, value);

                // The listener is detached while the box is set in code, so setChecked does not
                // call back into the selection logic, and is then put back.
                checkAllBox.setOnCheckedChangeListener(null);
                checkAllBox.setChecked(value);
                checkAllBox.setOnCheckedChangeListener(checkedChangeListener);
            }
            break;
            case 247:
                // Builds each item's status entry in list order and logs it, except for items
                // whose avatarUrl equals a derived code; items must not be null here.
                for (ProfileData2 pd : items) {
                    LinkEntry entry = pd.statusEntry = createItemStatus(pd);
                    if (!NameCipher.unmask("", (short) (RandomSource.probeIntSize() ^ 0x5457), (short) (RandomSource.probeIntSize() ^ 0x5212)).equals(pd.avatarUrl)) {
                        String tag = MDApp.GLOBAL_TAG;
                        short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb303);
                        int[] prefixCodes = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixIndex = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            prefixCodes[prefixIndex] = codec.decode(prefixKey + prefixKey + prefixKey + prefixIndex + codec.offsetOf(ch));
                            prefixIndex++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixIndex);
                        StringBuilder builder = new StringBuilder(prefix).append(pd.company)
                                .append(PhraseCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffff8976))).append(pd.avatarUrl);
                        short key = (short) (KeyProvider.initCachedValue() ^ 0x779d);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            codes[index] = codec.decode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + offset);
                            index++;
                        }
                        // The log line joins a derived prefix, company, avatarUrl, email and the
                        // entry caption, logged at level 3.
                        IMDLog.push(tag,
                                builder.append(new String(codes, 0, index)).append(pd.email)
                                        .append(WordCipher.restore("", (short) (MersenneRandom.nextInt() ^ 0xffff8487))).append(entry.caption).toString(), 3);
                    }
                }
                break;
            case 248: {
                // Exchange sort by company parsed as an integer. Trace for "3","1","2": i=0 swaps
                // 3 and 1 giving 1,3,2; i=1 swaps 3 and 2 giving 1,2,3. An empty list makes sz -1
                // and skips the loop.
                int sz = items.size() - 1;
                for (int i = 0; i < sz; i++) {
                    for (int j = i + 1; j < items.size(); j++) {
                        ProfileData2 item1 = items.get(i);
                        ProfileData2 item2 = items.get(j);
                        // Each comparison re-reads both items after earlier swaps; a non-numeric
                        // company throws NumberFormatException.
                        if (Integer.parseInt(item1.company) > Integer.parseInt(item2.company))
                            Collections.swap(items, i, j);
                    }
                }
            }
            break;
            case 249:
                // Composes to the message's trimmed phoneNumber with the plain selected keys, then
                // goes back right away.
                composeMail(listArgs.phoneNumber.trim(), collectKeys(false), new CompletionBackListener(ApprovalStatusFragment.this));
                getActivity().onBackPressed();
                break;
            case 250:
                // Shares the plain selected keys, without names, through an intent.
                shareViaIntent(collectKeys(false), new CompletionListener3(ApprovalStatusFragment.this));
                break;
            case 3905: {
                // Configuration-change body: the superclass runs first.
                final Configuration cfg = (Configuration) args[0];
                super.onConfigurationChanged(cfg);
                // A fresh handler refreshes the adapter after 200 ms, once the new configuration
                // has been applied.
                new AdapterRefreshHandler(ApprovalStatusFragment.this).sendEmptyMessageDelayed(0, 200L);
            }
            break;
            case 4194: {
                // Only the select item acts, requesting mode 101; every other item falls through
                // to the same false result.
                MenuItem item = (MenuItem) args[0];
                int itemID = item.getItemId();
                if (itemID == R.id.approval_status_toolbar_select) {
                    this.dispatch(322077, 101);
                }
                result = false;
            }
            break;
            default:
                // Unknown ids return null directly and never reach the result variable.
                return null;
        }
        return result;
    }

    /**
     * Static entry that passes through accessState to staticHandleEvent unchanged.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return accessState(code, args);
    }

    public static Object accessState(int code, Object... args) {
        return staticHandleEvent(code, args);
    }

    /**
     * Static counterpart of handleEvent using the same modulo reduction; in each branch args[0]
     * must be the fragment.
     */
    public static Object staticHandleEvent(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The accessor branches return fields as they stand, boxed where primitive, so the
            // view fields come back null before view creation.
            case 178:
                result = ((ApprovalStatusFragment) args[0]).adapter;
                break;
            case 179:
                result = ((ApprovalStatusFragment) args[0]).checkAllBox;
                break;
            case 224:
                result = ((ApprovalStatusFragment) args[0]).currentMode;
                break;
            case 225:
                result = ((ApprovalStatusFragment) args[0]).recyclerView;
                break;
            case 226:
                result = ((ApprovalStatusFragment) args[0]).totalCount;
                break;
            // Writes selectedCount directly; unlike the flag branch it leaves selectedFlags as it
            // is.
            case 227:
                ((ApprovalStatusFragment) args[0]).selectedCount = (Integer) args[1];
                break;
            case 228:
                ((ApprovalStatusFragment) args[0]).handleEvent(257761, new Object[]{(boolean[]) args[1]});
                break;
            case 229:
                ((ApprovalStatusFragment) args[0]).handleEvent(257762);
                break;
            case 230: {
                ApprovalStatusFragment holder = (ApprovalStatusFragment) args[0];
                int count = (Integer) args[1];
                int total = (Integer) args[2];

                // Uses the same count id as the flag branch, with a count and total supplied by
                // the caller instead of the stored ones.
                holder.handleEvent(431592, count, total);
            }
            break;
            case 231:
                ((ApprovalStatusFragment) args[0]).handleEvent(244893);
                break;
            case 232:
                ((ApprovalStatusFragment) args[0]).handleEvent(32440);
                break;
            case 234:
                ((ApprovalStatusFragment) args[0]).showToast((CharSequence) args[1]);
                break;
            case 235:
                ((ApprovalStatusFragment) args[0]).showToast((CharSequence) args[1]);
                break;
            case 240:
                // Creates a fresh instance; its listArgs stays null until a view is created from
                // its arguments.
                result = new ApprovalStatusFragment();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause, since T is inferred as
     * an unchecked type at the call site. It never returns normally; the RuntimeException return
     * type lets callers write throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
