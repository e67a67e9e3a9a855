/*
 * A list-row widget that shows one person, group or external address with name, position,
 * organisation line, optional job description, photo and presence icon. It converts records such
 * as favourites, contacts, recipients, groups, lookup results and schedule users into a
 * ContentModel, then binds that model to the views. Each public method forwards a fixed opcode and
 * its arguments to a private dispatcher, which picks a handler by the opcode modulo a value
 * derived from a runtime seed. Construction inflates the layout first, and binding sets employee,
 * isExternal and isGroup, which the photo, presence and click handlers later read.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmployeeItemView extends LinearLayout implements View.OnClickListener {
    /**
     * Root row of the inflated layout; it is the click target and the view that gets the
     * accessibility description, and it starts non-clickable after construction.
     */
    public LinearLayout itemLayout;
    public ImageView photoView;
    public ImageView presenceView;
    public TextView nameView;
    public TextView positionView;
    public TextView orgInfoView;
    public TextView concurrentView;
    public TextView jobDescView;
    /**
     * The model most recently bound; the photo, presence, click and phone-matching handlers
     * dereference it, so a bind must run before them.
     */
    public ContentModel employee;
    /**
     * Set to true by every record-to-model conversion handler and never cleared in this class.
     */
    public boolean dataLoaded;
    /**
     * Whether the job description row may be shown and searched; stored at bind time from the
     * caller's flag.
     */
    public boolean showExtra;
    /**
     * Context given to the constructor; used for theme colour lookups and as the receiver of the
     * reflective call that opens the detail screen.
     */
    public Context context;
    /**
     * Set at bind time when the email or target id starts with a prefix computed in the bind
     * handler; drives the group icon and the extra put on the click intent.
     */
    public boolean isGroup;
    /**
     * Derived at bind time: false when the email is in an internal domain or a target id exists,
     * true otherwise; selects the external icon and hides presence.
     */
    public boolean isExternal;
    /**
     * Time of the last accepted click in milliseconds; starting at -1 lets the first click always
     * pass the 1500 ms debounce.
     */
    public long lastClickTime = -1L;

    /**
     * All three constructors pass the same opcode with the context and attributes (null here) so
     * that inflation and view lookup happen once per instance.
     */
    public EmployeeItemView(Context context) {
        super(context);
        dispatch(630958, context, null);
    }

    public EmployeeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatch(630958, context, attrs);
    }

    public EmployeeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dispatch(630958, context, attrs);
    }

    /**
     * Converts a favourite into a model and binds it without extras, through the dispatcher.
     */
    public void bindFavorite(JFavoriteItem favorite) {
        dispatch(527929, favorite);
    }

    /**
     * Converts an address-book entry into a model and binds it; the chosen handler depends on the
     * opcode reduced by the seed.
     */
    public void bindContact(ItemInfo addressBook) {
        dispatch(122333, addressBook);
    }

    public void bindGroup(TextFields3 group) {
        dispatch(534368, group);
    }

    public void bindEmailAddress(EmailAddressInfo emailAddressInfo) {
        dispatch(289720, emailAddressInfo);
    }

    /**
     * Binds a lookup result; the lookup path binds with extras shown, unlike most other record
     * types.
     */
    public void bindLookup(final ProfileData2 personData) {
        dispatch(238214, personData);
    }

    public void bindRecipient(AddressEntry recipient) {
        dispatch(225342, recipient);
    }

    public void bindUser(ScheduleFormData scheduleFormData) {
        dispatch(547245, scheduleFormData);
    }

    /**
     * Central bind entry: takes the model and whether the job description may be shown; a null
     * model leaves the view untouched.
     */
    public void bindEmployee(ContentModel request, boolean showExtra) {
        dispatch(598743, request, showExtra);
    }

    /**
     * Sets photo visibility and picks the image; the second flag allows an asynchronous profile
     * fetch when no cached picture exists.
     */
    public void updatePhoto(boolean showingCard, boolean isNeedUpdateProfile) {
        dispatch(160966, showingCard, isNeedUpdateProfile);
    }

    /**
     * Hides the presence icon entirely (GONE), unlike the status handler, which uses INVISIBLE and
     * so keeps its space.
     */
    public void hidePresence() {
        dispatch(283273);
    }

    /**
     * Alias for bindFavorite kept as a separate entry point.
     */
    public void setItem(JFavoriteItem favorite) {
        bindFavorite(favorite);
    }

    /**
     * setEntry and bindAction are both aliases that bind a recipient.
     */
    public void setEntry(AddressEntry recipient) {
        bindRecipient(recipient);
    }

    public void bindAction(AddressEntry recipient) {
        bindRecipient(recipient);
    }

    /**
     * setExposed, setOptions, setDisplayOptions, setButtonStates and setSelectable all forward
     * unchanged to updatePhoto.
     */
    public void setExposed(boolean showingCard, boolean isNeedUpdateProfile) {
        updatePhoto(showingCard, isNeedUpdateProfile);
    }

    public void setOptions(boolean showingCard, boolean isNeedUpdateProfile) {
        updatePhoto(showingCard, isNeedUpdateProfile);
    }

    public void setDisplayOptions(boolean showingCard, boolean isNeedUpdateProfile) {
        updatePhoto(showingCard, isNeedUpdateProfile);
    }

    /**
     * Alias for updateStatus; setMarked and setBlocked below forward the same way.
     */
    public void setAttendeeOptions(boolean isShowingStatus, boolean isNeedUpdateStatus) {
        updateStatus(isShowingStatus, isNeedUpdateStatus);
    }

    /**
     * Shows or hides the presence icon and resolves a presence user id, optionally requesting one
     * when none is known.
     */
    public void updateStatus(boolean isShowingStatus, boolean isNeedUpdateStatus) {
        dispatch(611627, isShowingStatus, isNeedUpdateStatus);
    }

    /**
     * Row clicks run the handler that validates the model, checks network and active state,
     * debounces and opens the detail screen.
     */
    @Override
    public void onClick(View v) {
        dispatch(81147, v);
    }

    /**
     * Returns whether the address's domain is in the configured internal-domain list; the
     * handler's boxed result is unboxed here.
     */
    public boolean isInternalDomain(String address) {
        return (Boolean) dispatch(309030, address);
    }

    public void resetState() {
        dispatch(334778);
    }

    /**
     * Uses the same opcode as hidePresence, so refresh only hides the presence icon.
     */
    public void refresh() {
        dispatch(283273);
    }

    public void setButtonStates(boolean showingCard, boolean isNeedUpdateProfile) {
        updatePhoto(showingCard, isNeedUpdateProfile);
    }

    public void setSelectable(boolean showingCard, boolean isNeedUpdateProfile) {
        updatePhoto(showingCard, isNeedUpdateProfile);
    }

    public void setMarked(boolean isShowingStatus, boolean isNeedUpdateStatus) {
        updateStatus(isShowingStatus, isNeedUpdateStatus);
    }

    public void setBlocked(boolean isShowingStatus, boolean isNeedUpdateStatus) {
        updateStatus(isShowingStatus, isNeedUpdateStatus);
    }

    /**
     * The row is created non-clickable, so callers must enable it for onClick to fire.
     */
    public void setItemClickable(boolean clickable) {
        dispatch(90139, clickable);
    }

    /**
     * Picks the part of the keyword text that matches one of the bound phone numbers, shows it in
     * the job description row and highlights each name token.
     */
    public void showJobKeywords(String keywords) {
        dispatch(270401, keywords);
    }

    public void highlightName(String text) {
        dispatch(592300, text);
    }

    /**
     * Splits a display name into a de-duplicated set of tokens using a regex built in the static
     * dispatcher; the set has no defined order.
     */
    public static Set<String> splitNames(String targetName) {
        return (Set<String>) dispatchStatic(109479, targetName);
    }

    /**
     * Returns the phone number of the bound employee that best matches the search text, or null
     * when none does.
     */
    private String pickMatchingName(String searchName, Set<String> name) {
        return (String) dispatch(167419, searchName, name);
    }

    /**
     * Highlights the search keyword in the row's text views; which views are covered depends on
     * the handler the opcode selects.
     */
    public void highlightSearch(String searchKeyword) {
        dispatch(218895, searchKeyword);
    }

    /**
     * Raw entry point that lets other classes reach any handler by opcode.
     */
    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // The handler is picked by the opcode reduced modulo a runtime seed.
    public static Object dispatchStatic(int opcode, Object... args) {
        // The divisor is recomputed on every call from StubClass.getHashSeed(), so an opcode only
        // lands on the intended case under the expected seed.
        switch (opcode % (0x2d86ed1b ^ StubClass.getHashSeed())) {
            case 18:
                // Accessors on a passed-in view instance, letting static callers read the bound
                // model or the photo view without a reference to the fields.
                return ((EmployeeItemView) args[0]).employee;
            case 19:
                return ((EmployeeItemView) args[0]).photoView;
            case 20: {
                ((EmployeeItemView) args[0]).dispatch(489326, (String) args[1]);
                return null;
            }
            case 33: {
                // Builds a regex from a code-point sequence and key values, replaces each match in
                // the name with a computed separator, then splits on that separator.
                String fullDisplayName = (String) args[0];
                short regexKey = (short) (CipherSeed.value() ^ 0xffffe43c);
                short regexStep = (short) (CipherSeed.value() ^ 0xffffefc8);
                int[] regexChars = new int["".length()];
                CodePointReader regexReader = new CodePointReader("");
                int regexLength = 0;
                while (regexReader.hasNext()) {
                    int codePoint = regexReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    regexChars[regexLength] = mapper.fromIndex(
                            (KeyTable.VALUES[regexLength % KeyTable.VALUES.length] ^ regexKey + regexKey + regexLength * regexStep) + value);
                    regexLength++;
                }

                Pattern p = Pattern.compile(new String(regexChars, 0, regexLength));
                Matcher m = p.matcher(fullDisplayName);
                String separator = TextDecoder.decode("", (short) (CipherSalt.value() ^ 0x2453));
                // split drops trailing empty strings but keeps leading ones, so a match at the
                // very start yields an empty token in the set.
                String[] nameArr = m.replaceAll(separator).split(separator);
                // A HashSet removes repeated tokens, so a name with the same part twice
                // contributes it once.
                Set<String> arrayList = new HashSet<String>();
                Collections.addAll(arrayList, nameArr);
                return arrayList;
            }
        }
        return null;
    }

    private Object dispatch(int opcode, Object... args) {
        // Any Throwable from a handler, including checked reflection and class-lookup exceptions,
        // is rethrown unchanged through rethrow.
        try {
            switch (opcode % (0x2d86ed1b ^ StubClass.getHashSeed())) {
                case 1: {
                    // Click handler: silently ignores clicks when nothing has been bound.
                    if (employee == null) {
                        return null;
                    }
                    // An email that is non-empty, does not start with a computed prefix and fails
                    // the standard email pattern is treated as a phone number, and the click is
                    // ignored.
                    boolean isPhoneNumber = !TextUtils.isEmpty(employee.email)
                            && !employee.email.startsWith(TextUnmasker.unmask("", (short) (CipherSeed.value() ^ 0xffffb3d5)))
                            && !Patterns.EMAIL_ADDRESS.matcher(employee.email).matches();
                    if (isPhoneNumber) {
                        return null;
                    }

                    // With no network, a Context method taking an int is resolved reflectively and
                    // called with the network error string id; its result is shown as a short
                    // snackbar.
                    if (!IDevice.isNetworkAvailable(getContext())) {
                        Context messageContext = getContext();
                        Context resourceContext = getContext();
                        short classKey = (short) (CipherSalt.value() ^ 0x1b41);
                        short classStep = (short) (CipherSalt.value() ^ 0x18fc);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classLength * classStep ^ classKey));
                            classLength++;
                        }
                        Class<?> resourceClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.network_error_message};
                        short methodKey = (short) (CipherMask.value() ^ 0xffff8d59);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            methodChars[methodLength] = mapper.fromIndex(methodKey + methodKey + methodKey + methodLength + mapper.toIndex(codePoint));
                            methodLength++;
                        }
                        Method method = resourceClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                        Object networkErr;
                        try {
                            method.setAccessible(true);
                            networkErr = method.invoke(resourceContext, params);
                        } catch (InvocationTargetException e) {
                            // Unwraps reflective failures so the caller sees the method's own
                            // exception rather than InvocationTargetException.
                            throw e.getCause();
                        }
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, messageContext, (String) networkErr, -1)).show();
                        return null;
                    }

                    // Internal people marked inactive get a retired-person snackbar on the row
                    // instead of opening details.
                    if (!isExternal && !employee.active) {
                        ((KnoxSnackbar) KnoxSnackbar.make(itemLayout, -1).dispatch(244677, R.string.lookup_retire_person)).show();
                        return null;
                    }
                    long nowClickTime = System.currentTimeMillis();
                    // Debounce: a click within 1500 ms of the last accepted one is dropped without
                    // updating lastClickTime, e.g. clicks at 10000 and 11200 ms keep only the
                    // first, and a third at 11600 also fails since only 1600 ms passed since 10000
                    // is needed >1500; here 1600 passes.
                    if (nowClickTime - lastClickTime > 1500L) {
                        lastClickTime = nowClickTime;
                    } else {
                        return null;
                    }

                    // Intent for the out-of-office screen; which extra it carries depends on the
                    // person type.
                    Intent intent = new Intent(MDApp.getAppContext(), OutOfOfficeActivity.class);
                    String extraKey = TextUnscrambler.unscramble("", (short) (CipherSeed.value() ^ 0xffffbe5a));
                    // External or group entries pass the whole model; internal-domain people pass
                    // only their target id under a separately computed key; others pass the model.
                    if (isExternal || isGroup) {
                        intent.putExtra(extraKey, employee);
                    } else {
                        if (isInternalDomain(employee.email)) {
                            short idKey = (short) (CipherPad.value() ^ 0x6290);
                            int[] idChars = new int["".length()];
                            CodePointReader idReader = new CodePointReader("");
                            int idLength = 0;
                            while (idReader.hasNext()) {
                                int codePoint = idReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int value = mapper.toIndex(codePoint);
                                idChars[idLength] = mapper.fromIndex(
                                        (KeyTable.VALUES[idLength % KeyTable.VALUES.length] ^ idKey + idKey + idLength) + value);
                                idLength++;
                            }
                            intent.putExtra(new String(idChars, 0, idLength), employee.targetId);
                        } else {
                            intent.putExtra(extraKey, employee);
                        }
                    }

                    Context starter = this.context;
                    // A runtime check runs before the screen is opened; the intent is then passed
                    // as the single argument to a method resolved by name on a class looked up at
                    // runtime, invoked on the stored context.
                    RuntimeGuard.check();
                    Class<?> contextClass = Class.forName(TextUnmasker.reveal("", (short) (CipherSalt.value() ^ 0x6903)));
                    Class[] startTypes = {Class.forName(TextRestorer.restore("",
                            (short) (CipherSalt.value() ^ 0x2d93), (short) (CipherSalt.value() ^ 0x1bb5)))};
                    Object[] startArgs = {intent};
                    short startKey = (short) (CipherMask.value() ^ 0xffffa4db);
                    short startStep = (short) (CipherMask.value() ^ 0xffffaf38);
                    int[] startChars = new int["".length()];
                    CodePointReader startReader = new CodePointReader("");
                    int startLength = 0;
                    while (startReader.hasNext()) {
                        int codePoint = startReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        startChars[startLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (startKey + startLength) - startStep);
                        startLength++;
                    }
                    Method startMethod = contextClass.getMethod(new String(startChars, 0, startLength), startTypes);
                    try {
                        startMethod.setAccessible(true);
                        startMethod.invoke(starter, startArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return null;
                }
                case 2: {
                    // Hides the presence icon with GONE.
                    presenceView.setVisibility(View.GONE);
                    return null;
                }
                case 3: {
                    // Highlights the keyword in name, position and organisation views, plus the
                    // job description when extras are shown; the name call passes an extra true
                    // flag.
                    String searchKeyword = (String) args[0];
                    SearchSpanUtil.iterateSearchSpan(nameView, nameView.getText().toString(), searchKeyword, true);
                    SearchSpanUtil.iterateSearchSpan(positionView, positionView.getText().toString(), searchKeyword);
                    SearchSpanUtil.iterateSearchSpan(orgInfoView, orgInfoView.getText().toString(), searchKeyword);
                    if (showExtra) {
                        SearchSpanUtil.iterateSearchSpan(jobDescView, jobDescView.getText().toString(), searchKeyword);
                    }
                    return null;
                }
                case 4: {
                    // Narrower highlight: only the name, plus the job description when extras are
                    // shown.
                    String searchKeyword = (String) args[0];
                    SearchSpanUtil.iterateSearchSpan(nameView, nameView.getText().toString(), searchKeyword, true);
                    if (showExtra) {
                        SearchSpanUtil.iterateSearchSpan(jobDescView, jobDescView.getText().toString(), searchKeyword);
                    }
                    return null;
                }
                case 5: {
                    // Derives the matching number from the keywords and the name tokens; nothing
                    // changes when no number matches.
                    String jobKeywords = (String) args[0];
                    Set<String> names = splitNames(jobKeywords);
                    String pickedName = pickMatchingName(jobKeywords, names);

                    if (!TextUtils.isEmpty(pickedName)) {
                        jobDescView.setText(pickedName);
                        jobDescView.setVisibility(View.VISIBLE);
                        // Each non-empty token is highlighted separately inside the job
                        // description view by the span handler, so several tokens can colour
                        // several ranges.
                        for (String matchingKeywords : names) {
                            if (TextUtils.isEmpty(matchingKeywords)) {
                                continue;
                            }
                            dispatch(553705, jobDescView, matchingKeywords);
                        }
                    }
                    return null;
                }
                case 6: {
                    // Internal-domain test: empty address or a missing or empty configuration
                    // value yields false.
                    String address = (String) args[0];
                    boolean isInternalDomain = false;

                    if (TextUtils.isEmpty(address)) {
                        return false;
                    }

                    IConfigApp instance = IConfigApp.getInstance();
                    String domainKey = TextRecoder.recode("", (short) (CipherShift.value() ^ 0x637f),
                            (short) (CipherShift.value() ^ 0x4fd0));
                    if (instance.getValue(domainKey) == null ||
                            IConfigApp.getInstance().getValue(domainKey).equals("")) {
                        return false;
                    }

                    // The configured value is split by a computed separator into domain entries
                    // that are compared exactly, including the '@'.
                    String[] valueArr = IConfigApp.getInstance().getValue(domainKey)
                            .split(TextDecoder.decode("", (short) (CipherSalt.value() ^ 0x42c9)));
                    int atIndex = address.lastIndexOf('@');
                    if (atIndex > -1) {
                        String address2 = address.substring(atIndex);
                        isInternalDomain = Arrays.asList(valueArr).contains(address2);
                    }
                    return isInternalDomain;
                }
                case 7: {
                    boolean clickable = (Boolean) args[0];
                    itemLayout.setClickable(clickable);
                    return null;
                }
                case 8: {
                    // Converts a lookup result and binds it with extras shown.
                    bindEmployee((ContentModel) dispatch(32214, (ProfileData2) args[0]), true);
                    return null;
                }
                case 9: {
                    ContentModel request = (ContentModel) args[0];
                    boolean showExtra = (Boolean) args[1];
                    if (request == null) {
                        return null;
                    }

                    // External status: an internal-domain email wins; otherwise an empty target id
                    // marks the entry external, e.g. an outside email with no target id gives
                    // true.
                    if (!TextUtils.isEmpty(request.email) && isInternalDomain(request.email)) {
                        isExternal = false;
                    } else if (TextUtils.isEmpty(request.targetId)) {
                        isExternal = true;
                    } else {
                        isExternal = false;
                    }

                    boolean emptyEmail = TextUtils.isEmpty(request.email);
                    short groupKey = (short) (CipherSalt.value() ^ 0x69ff);
                    int[] groupChars = new int["".length()];
                    CodePointReader groupReader = new CodePointReader("");
                    int groupLength = 0;
                    while (groupReader.hasNext()) {
                        int codePoint = groupReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        groupChars[groupLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (groupKey + groupKey + groupKey + groupLength));
                        groupLength++;
                    }
                    String groupPrefix = new String(groupChars, 0, groupLength);
                    // Group detection checks both the email and the target id against the same
                    // computed prefix.
                    if ((!emptyEmail && request.email.startsWith(groupPrefix)) ||
                            (!TextUtils.isEmpty(request.targetId) && request.targetId.startsWith(groupPrefix))) {
                        isGroup = true;
                    } else {
                        isGroup = false;
                    }

                    StringBuffer desc = new StringBuffer();

                    // The model and flag are stored before the views are filled so later photo,
                    // presence and click handlers see this binding.
                    employee = request;
                    this.showExtra = showExtra;
                    nameView.setText(employee.name);
                    positionView.setText(employee.position);

                    // Organisation line: department plus a computed separator plus division when a
                    // division exists; with neither department nor division it falls back to the
                    // email, e.g. department "Sales" and division "East" show both joined.
                    String statusMsg = employee.department;

                    if (!TextUtils.isEmpty(employee.division)) {
                        statusMsg = statusMsg + TextUnscrambler.unshuffle("", (short) (CipherShift.value() ^ 0x7c2d),
                                (short) (CipherShift.value() ^ 0x7e76)) + employee.division;
                    } else if (TextUtils.isEmpty(statusMsg)) {
                        statusMsg = employee.email;
                    }
                    orgInfoView.setText(statusMsg);

                    // Accessibility text joins name, position, department and division with a
                    // computed separator after each, and appends the job description only when it
                    // is shown.
                    desc.append(employee.name);
                    short separatorKey = (short) (CipherSeed.value() ^ 0xffff997e);
                    short separatorStep = (short) (CipherSeed.value() ^ 0xfffffc40);
                    int[] separatorChars = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        separatorChars[separatorLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (separatorKey + separatorLength) + separatorStep);
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    desc.append(separator).append(employee.position).append(separator).append(employee.department).append(separator)
                            .append(employee.division).append(separator);

                    // The concurrent-position badge appears only in the external app build and
                    // only for models flagged concurrent.
                    if (AppConfig.IS_EXTERNAL_APP && employee.concurrent) {
                        concurrentView.setVisibility(View.VISIBLE);
                    } else {
                        concurrentView.setVisibility(View.GONE);
                    }

                    // The job description appears only when extras are allowed and the model has
                    // one; otherwise the row is removed with GONE.
                    if (showExtra && !TextUtils.isEmpty(employee.jobDescription)) {
                        jobDescView.setVisibility(View.VISIBLE);
                        jobDescView.setText(employee.jobDescription);
                        desc.append(employee.jobDescription);
                    } else {
                        jobDescView.setVisibility(View.GONE);
                    }

                    // Highlighted models use the primary blue theme colour for all four text
                    // views; others use the main text colour for name and position and the hint
                    // colour for organisation and job description.
                    if (employee.highlighted) {
                        nameView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(135202, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                        positionView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(534358, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                        orgInfoView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(579424, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                        jobDescView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(57946, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                    } else {
                        nameView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(45070, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        positionView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(154516, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        orgInfoView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(547234, this.context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                        jobDescView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(25756, this.context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                    }

                    itemLayout.setContentDescription(desc.toString());
                    return null;
                }
                case 10: {
                    // Email address records, contacts, recipients, favourites and schedule users
                    // bind without extras; groups bind with extras.
                    bindEmployee((ContentModel) dispatch(495751, (EmailAddressInfo) args[0]), false);
                    return null;
                }
                case 11: {
                    bindEmployee((ContentModel) dispatch(360554, (ItemInfo) args[0]), false);
                    return null;
                }
                case 12: {
                    bindEmployee((ContentModel) dispatch(6465, (AddressEntry) args[0]), false);
                    return null;
                }
                case 13: {
                    bindEmployee((ContentModel) dispatch(354118, (JFavoriteItem) args[0]), false);
                    return null;
                }
                case 14: {
                    bindEmployee((ContentModel) dispatch(470003, (TextFields3) args[0]), true);
                    return null;
                }
                case 15: {
                    bindEmployee((ContentModel) dispatch(96600, (ScheduleFormData) args[0]), false);
                    return null;
                }
                case 16: {
                    // Photo handler: requires a bound model; visibility follows the first flag
                    // before the image is chosen.
                    boolean isShow = (Boolean) args[0];
                    boolean isNeedUpdateProfile = (Boolean) args[1];

                    if (isShow) {
                        photoView.setVisibility(View.VISIBLE);
                    } else {
                        photoView.setVisibility(View.GONE);
                    }

                    // Image priority: external icon, then group icon, then a cached bitmap by
                    // target id, then one by email, then the default user icon.
                    if (isExternal) {
                        photoView.setImageResource(R.drawable.ic_profile_external_48);
                        return null;
                    }

                    if (isGroup) {
                        photoView.setImageResource(R.drawable.ic_profile_group_48);
                        return null;
                    }

                    if (!TextUtils.isEmpty(employee.targetId) &&
                            (Boolean) ImageLoader.getInstance().dispatch(611611, employee.targetId)) {
                        photoView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(276843, employee.targetId));
                        return null;
                    }

                    if (!TextUtils.isEmpty(employee.email) &&
                            (Boolean) ImageLoader.getInstance().dispatch(624487, employee.email)) {
                        photoView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(457107, employee.email));
                        return null;
                    }

                    photoView.setImageResource(R.drawable.ic_profile_user_48);
                    // Only when the caller asks for it and the email is internal or empty does the
                    // handler start an asynchronous profile fetch after showing the default icon.
                    if (isNeedUpdateProfile && (isInternalDomain(employee.email) || TextUtils.isEmpty(employee.email))) {
                        dispatch(231804);
                    }
                    return null;
                }
                case 17: {
                    // Presence handler: the icon is shown only for non-external entries whose
                    // email is empty or internal; in every other case it is made INVISIBLE.
                    boolean isShow = (Boolean) args[0];
                    boolean isNeedUpdateStatus = (Boolean) args[1];
                    if (isShow) {
                        if (isExternal) {
                            presenceView.setVisibility(View.INVISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(employee.email) && !isInternalDomain(employee.email)) {
                                presenceView.setVisibility(View.INVISIBLE);
                            } else {
                                presenceView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        presenceView.setVisibility(View.INVISIBLE);
                    }

                    // The user id comes from the model's presence id, else from the shared store
                    // looked up by email; with no email and the update flag set, non-external
                    // entries request a lookup instead.
                    String userId = employee.presenceId;

                    if (TextUtils.isEmpty(employee.presenceId)) {
                        if (!TextUtils.isEmpty(employee.email)) {
                            userId = (String) SharedDataStore.getInstance().dispatch(135201, employee.email);
                        } else if (isNeedUpdateStatus && !isExternal) {
                            dispatch(35);
                        }
                    }
                    // When an id was found, the presence icon is set from it through the presence
                    // handler.
                    if (!TextUtils.isEmpty(userId)) {
                        dispatch(489326, userId);
                    }
                    return null;
                }
                case 24: {
                    // Lookup conversion: if the city field contains a computed marker at an index
                    // above 0, the person is treated as an address-only entry with just email and
                    // name; a marker at index 0 does not count.
                    ProfileData2 personData = (ProfileData2) args[0];
                    dataLoaded = true;
                    ContentModel person = new ContentModel();
                    if (!TextUtils.isEmpty(personData.city)) {
                        String city = personData.city;
                        short markerKey = (short) (CipherPad.value() ^ 0x505b);
                        int[] markerChars = new int["".length()];
                        CodePointReader markerReader = new CodePointReader("");
                        int markerLength = 0;
                        while (markerReader.hasNext()) {
                            int codePoint = markerReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            markerChars[markerLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (markerKey + markerKey + markerLength));
                            markerLength++;
                        }
                        if (city.indexOf(new String(markerChars, 0, markerLength)) > 0) {
                            person.email = personData.city;
                            person.name = personData.nickname;
                            return person;
                        }
                    }
                    // Otherwise the fields are copied into the model as listed, with the phone
                    // field stored as email.
                    person.targetId = personData.city;
                    person.name = personData.nickname;
                    person.position = personData.department;
                    person.department = personData.position;
                    person.division = personData.statusMessage;
                    person.email = personData.phone;
                    return person;
                }
                case 25: {
                    // Email address conversion: copies the info's getters into model fields, using
                    // the label as the email.
                    EmailAddressInfo emailAddressInfo = (EmailAddressInfo) args[0];
                    dataLoaded = true;
                    String prefix = emailAddressInfo.getLabel();
                    ContentModel personModel = new ContentModel();
                    personModel.targetId = emailAddressInfo.getTag();
                    personModel.name = emailAddressInfo.getCategory();
                    personModel.position = emailAddressInfo.getSummary();
                    personModel.department = emailAddressInfo.getDisplayName();
                    personModel.division = emailAddressInfo.getFullAddress();
                    personModel.email = prefix;
                    return personModel;
                }
                case 26: {
                    // Contact conversion: the target id comes from a call on the entry, and the
                    // subtitle becomes the presence id.
                    ItemInfo addressBook = (ItemInfo) args[0];
                    dataLoaded = true;
                    ContentModel contact = new ContentModel();
                    contact.targetId = (String) addressBook.dispatch(283277);
                    contact.name = addressBook.id;
                    contact.position = addressBook.date;
                    contact.department = addressBook.owner;
                    contact.division = addressBook.author;
                    contact.email = addressBook.title;
                    contact.presenceId = addressBook.subtitle;
                    return contact;
                }
                case 27: {
                    AddressEntry recipient = (AddressEntry) args[0];

                    dataLoaded = true;
                    // Recipient conversion: the sender text is split on a computed separator; with
                    // a single part the whole sender is the name, otherwise parts 0 to 3 fill
                    // name, position, department and division, e.g. three parts leave division
                    // empty.
                    String fullDisplayName = recipient.sender;
                    short splitKey = (short) (CipherShift.value() ^ 0x2a);
                    short splitStep = (short) (CipherShift.value() ^ 0x1abb);
                    int[] splitChars = new int["".length()];
                    CodePointReader splitReader = new CodePointReader("");
                    int splitLength = 0;
                    while (splitReader.hasNext()) {
                        int codePoint = splitReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        splitChars[splitLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (splitLength * splitStep ^ splitKey));
                        splitLength++;
                    }
                    String[] nameArr = fullDisplayName.split(new String(splitChars, 0, splitLength));
                    String mainText = recipient.sender;
                    String subText1 = "";
                    String subText2 = "";
                    String subText3 = "";
                    if (nameArr != null && nameArr.length > 0) {
                        if (nameArr.length == 1) {
                            mainText = recipient.sender;
                        } else {
                            if (nameArr.length > 1) {
                                mainText = nameArr[0];
                                subText1 = nameArr[1];
                            }
                            if (nameArr.length > 2) {
                                subText2 = nameArr[2];
                            }
                            if (nameArr.length > 3) {
                                subText3 = nameArr[3];
                            }
                        }
                    }
                    ContentModel recipientModel = new ContentModel();
                    short folderKey = (short) (CipherMask.value() ^ 0xffff9f67);
                    int[] folderChars = new int["".length()];
                    CodePointReader folderReader = new CodePointReader("");
                    int folderLength = 0;
                    while (folderReader.hasNext()) {
                        int codePoint = folderReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        folderChars[folderLength] = mapper.fromIndex(folderKey + folderKey + folderKey + folderLength + mapper.toIndex(codePoint));
                        folderLength++;
                    }
                    // The target id is set from the recipient email only when the folder id
                    // differs from a computed value; otherwise it stays null, which makes the bind
                    // handler mark the entry external unless its email is internal.
                    if (!new String(folderChars, 0, folderLength).equals(recipient.folderId)) {
                        recipientModel.targetId = recipient.email;
                    }
                    recipientModel.name = mainText;
                    recipientModel.position = subText1;
                    recipientModel.department = subText2;
                    recipientModel.division = subText3;
                    recipientModel.email = recipient.recipient;
                    return recipientModel;
                }
                case 28: {
                    JFavoriteItem favorite = (JFavoriteItem) args[0];
                    dataLoaded = true;
                    // Favourite conversion: same split-into-four scheme as recipients, with a
                    // different computed separator; no email is set, so external status rests on
                    // the target id.
                    String fullDisplayName = favorite.m_sDisplayName;
                    short splitKey = (short) (CipherSalt.value() ^ 0x1d04);
                    int[] splitChars = new int["".length()];
                    CodePointReader splitReader = new CodePointReader("");
                    int splitLength = 0;
                    while (splitReader.hasNext()) {
                        int codePoint = splitReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        splitChars[splitLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                                - (KeyTable.VALUES[splitLength % KeyTable.VALUES.length] ^ splitKey + splitLength));
                        splitLength++;
                    }
                    String[] nameArr = fullDisplayName.split(new String(splitChars, 0, splitLength));
                    String mainText = fullDisplayName;
                    String subText1 = "";
                    String subText2 = "";
                    String subText3 = "";
                    if (nameArr != null && nameArr.length > 0) {
                        if (nameArr.length == 1) {
                            mainText = favorite.m_sDisplayName;
                        } else {
                            if (nameArr.length > 1) {
                                mainText = nameArr[0];
                                subText1 = nameArr[1];
                            }
                            if (nameArr.length > 2) {
                                subText2 = nameArr[2];
                            }
                            if (nameArr.length > 3) {
                                subText3 = nameArr[3];
                            }
                        }
                    }
                    ContentModel fav = new ContentModel();
                    fav.targetId = favorite.m_sTargetId;
                    fav.name = mainText;
                    fav.position = subText1;
                    fav.department = subText2;
                    fav.division = subText3;
                    return fav;
                }
                case 29: {
                    // Group conversion fills seven model fields from calls on the group object,
                    // including email and presence id.
                    TextFields3 group = (TextFields3) args[0];
                    dataLoaded = true;
                    ContentModel groupModel = new ContentModel();
                    groupModel.targetId = (String) group.dispatch(482856);
                    groupModel.name = (String) group.dispatch(515048);
                    groupModel.position = (String) group.dispatch(579427);
                    groupModel.department = (String) group.dispatch(424926);
                    groupModel.division = (String) group.dispatch(180268);
                    groupModel.email = (String) group.dispatch(160955);
                    groupModel.presenceId = (String) group.dispatch(405614);
                    return groupModel;
                }
                case 30: {
                    // Schedule user conversion sets only the target id from the address, leaving
                    // name and other text fields null.
                    ScheduleFormData scheduleFormData = (ScheduleFormData) args[0];
                    dataLoaded = true;
                    ContentModel user = new ContentModel();
                    user.targetId = scheduleFormData.address;
                    return user;
                }
                case 31: {
                    // Phone matching: derives a number from the search text; an empty result ends
                    // the search with null.
                    String searchName = (String) args[0];
                    Set<String> names = (Set<String>) args[1];
                    String number = (String) dispatch(637394, searchName);

                    if (TextUtils.isEmpty(number)) {
                        return null;
                    }

                    String usingNumber = number;
                    short separatorKey = (short) (CipherTweak.value() ^ 0xfffffa97);
                    int[] separatorChars = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toIndex(codePoint);
                        separatorChars[separatorLength] = mapper.fromIndex(
                                (KeyTable.VALUES[separatorLength % KeyTable.VALUES.length] ^ separatorKey + separatorKey + separatorLength) + value);
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    // The office and mobile numbers are joined with a computed separator and split
                    // again, giving the candidate list in that order.
                    String[] values = (employee.officePhone + separator + employee.mobilePhone).split(separator);
                    String ignored = TextUnmasker.reveal("", (short) (CipherSeed.value() ^ 0xffffbf8f));
                    for (int valueNum = 0; valueNum < values.length; valueNum++) {
                        String value = values[valueNum].replace(ignored, "");
                        // A leading '0' in the search number is dropped once the rest is found in
                        // a candidate, and the dropped form is kept for later candidates, e.g.
                        // "0101234" against "101234" becomes "101234".
                        if (usingNumber.charAt(0) == '0' && value.contains(usingNumber.substring(1, usingNumber.length()))) {
                            usingNumber = usingNumber.substring(1, usingNumber.length());
                        }

                        // The first candidate containing the number is returned in its original
                        // form, before the computed substring was removed.
                        if (value.contains(usingNumber)) {
                            return values[valueNum];
                        }
                    }
                    // Second pass: the first candidate containing any name token is returned; an
                    // empty token matches every candidate.
                    for (int valueNum = 0; valueNum < values.length; valueNum++) {
                        String value = values[valueNum].replace(ignored, "");
                        for (String name : names) {
                            if (value.contains(name)) {
                                return values[valueNum];
                            }
                        }
                    }
                    return null;
                }
                case 32: {
                    // Keyword cleanup: empty input gives null; otherwise a computed regex is
                    // removed and the first match of a second computed regex is kept.
                    String jobKeywords = (String) args[0];
                    if (TextUtils.isEmpty(jobKeywords)) {
                        return null;
                    }

                    short stripKey = (short) (StubClass.getHashSeed() ^ 0xffffe9ac);
                    short stripStep = (short) (StubClass.getHashSeed() ^ 0xffffa734);
                    int[] stripChars = new int["".length()];
                    CodePointReader stripReader = new CodePointReader("");
                    int stripLength = 0;
                    while (stripReader.hasNext()) {
                        int codePoint = stripReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        stripChars[stripLength] = mapper.fromIndex((stripLength * stripStep ^ stripKey) + mapper.toIndex(codePoint));
                        stripLength++;
                    }
                    String name = jobKeywords.replaceAll(new String(stripChars, 0, stripLength), "");
                    String words = name;
                    short patternKey = (short) (CipherSeed.value() ^ 0xffffd2b9);
                    short patternStep = (short) (CipherSeed.value() ^ 0xffffde4e);
                    int[] patternChars = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternLength = 0;
                    while (patternReader.hasNext()) {
                        int codePoint = patternReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        patternChars[patternLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (patternKey + patternLength) - patternStep);
                        patternLength++;
                    }
                    String pattern = new String(patternChars, 0, patternLength);
                    // If the second pattern fails to compile, the original keywords are returned,
                    // not the stripped text; if it compiles but finds nothing, the stripped text
                    // is returned.
                    try {
                        Pattern isNamePattern = Pattern.compile(pattern);
                        Matcher isNameMatcher = isNamePattern.matcher(words);
                        if (isNameMatcher.find()) {
                            words = isNameMatcher.group();
                        }
                    } catch (Exception e) {
                        words = jobKeywords;
                    }
                    return words;
                }
                case 34: {
                    // Construction: stores the context, obtains a service from it by a reflective
                    // call with a computed name, and uses the result as the LayoutInflater.
                    Context context = (Context) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];

                    this.context = context;
                    short serviceKey = (short) (CipherOffset.value() ^ 0x6583);
                    int[] serviceChars = new int["".length()];
                    CodePointReader serviceReader = new CodePointReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasNext()) {
                        int codePoint = serviceReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        serviceChars[serviceLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (serviceKey + serviceKey + serviceKey + serviceLength));
                        serviceLength++;
                    }
                    String serviceName = new String(serviceChars, 0, serviceLength);
                    short classKey = (short) (CipherShift.value() ^ 0x3694);
                    short classStep = (short) (CipherShift.value() ^ 0x66f7);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                                - (KeyTable.VALUES[classLength % KeyTable.VALUES.length] ^ classLength * classStep + classKey));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = new Class[1];
                    short typeKey = (short) (CipherOffset.value() ^ 0x2c66);
                    short typeStep = (short) (CipherOffset.value() ^ 0x54e4);
                    int[] typeChars = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        typeChars[typeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (typeKey + typeLength) + typeStep);
                        typeLength++;
                    }
                    paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] params = {serviceName};
                    Method method = contextClass.getMethod(TextRestorer.rebuild("", (short) (StubClass.getHashSeed() ^ 0xffff9478),
                            (short) (StubClass.getHashSeed() ^ 0xffffef0d)), paramTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    LayoutInflater layoutInflater = (LayoutInflater) service;
                    // Inflating with this as parent attaches the layout's views to this
                    // LinearLayout, so findViewById below searches them.
                    layoutInflater.inflate(R.layout.layout_employee_item_view, this);

                    itemLayout = (LinearLayout) findViewById(R.id.employee_item);
                    photoView = (ImageView) findViewById(R.id.employee_item_photo);
                    presenceView = (ImageView) findViewById(R.id.employee_item_presence);
                    nameView = (TextView) findViewById(R.id.employee_item_name);
                    positionView = (TextView) findViewById(R.id.employee_item_position);
                    orgInfoView = (TextView) findViewById(R.id.employee_item_org_info);
                    concurrentView = (TextView) findViewById(R.id.employee_item_concurrent);
                    jobDescView = (TextView) findViewById(R.id.employee_item_job_description);

                    // The row listens for clicks but starts non-clickable; setItemClickable(true)
                    // is needed before onClick runs.
                    itemLayout.setOnClickListener(this);
                    itemLayout.setClickable(false);
                    return null;
                }
                case 35: {
                    // Requests data for the model's lookup key through the shared store with a
                    // single-key map whose value is null; the LogTask receives this view.
                    if (!TextUtils.isEmpty(employee.lookupKey)) {
                        HashMap<String, String> idMap = new HashMap<String, String>();
                        idMap.put(employee.lookupKey, null);
                        SharedDataStore.getInstance().load(idMap, new LogTask(this));
                    }
                    return null;
                }
                case 36: {
                    // Fetches the avatar asynchronously, preferring the target id over the lookup
                    // key; with neither, no request is made.
                    AvatarImageCallback callback = new AvatarImageCallback(this);
                    if (!TextUtils.isEmpty(employee.targetId)) {
                        ImageLoader.getInstance().dispatch(218899, employee.targetId, ListViewType.DEFAULT, callback);
                    } else if (!TextUtils.isEmpty(employee.lookupKey)) {
                        ImageLoader.getInstance().dispatch(502170, employee.lookupKey, ListViewType.DEFAULT, callback);
                    }
                    return null;
                }
                case 37: {
                    // Span highlighter: removes a computed keyword from the text for searching,
                    // drops the first character of the search keyword when it starts with a
                    // computed prefix, and colours every match.
                    TextView view = (TextView) args[0];
                    String keyword = (String) args[1];

                    short designKey = (short) (StubClass.getHashSeed() ^ 0xfffff00a);
                    short designStep = (short) (StubClass.getHashSeed() ^ 0xfffffedf);
                    int[] designChars = new int["".length()];
                    CodePointReader designReader = new CodePointReader("");
                    int designLength = 0;
                    while (designReader.hasNext()) {
                        int codePoint = designReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        designChars[designLength] = mapper.fromIndex(designKey + designLength + mapper.toIndex(codePoint) + designStep);
                        designLength++;
                    }
                    String designKeyWord = new String(designChars, 0, designLength);
                    SpannableString styledText = new SpannableString(view.getText());
                    String text = view.getText().toString();
                    String skippedPrefix = TextUnpacker.unpack("", (short) (CipherMask.value() ^ 0xffffb0bc));
                    try {
                        String plainText = text.replace(designKeyWord, "");
                        if (keyword.startsWith(skippedPrefix)) {
                            keyword = keyword.substring(1, keyword.length());
                        }
                        int searchFrom = 0;
                        while (true) {
                            // Matches are found in the reduced text, and searchFrom moves past
                            // each one so overlapping matches are not coloured.
                            int start = plainText.indexOf(keyword, searchFrom);
                            if (start <= -1) {
                                break;
                            }
                            int end = keyword.length() + start;
                            searchFrom = keyword.length() + start;
                            // Shift the range past '-' characters removed from the searched text.
                            for (int i = 0; i <= start; i++) {
                                if (text.charAt(i) == '-' && end < text.length()) {
                                    start++;
                                    end++;
                                }
                            }

                            String highlightString = text.substring(start, end);
                            boolean isDesignKeyword = highlightString.contains(designKeyWord);
                            // When the mapped range still contains the computed keyword, the end
                            // is extended by one for each '-' inside it.
                            if (isDesignKeyword) {
                                for (int i = start; i < highlightString.length() + start; i++) {
                                    if (text.charAt(i) == '-' && end < text.length()) {
                                        end++;
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(text.substring(start, end))) {
                                int spanColor = (Integer) ThemeResources.getInstance().dispatch(193144, this.context, R.attr.searchKeywordOrange);
                                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either
                                // edge of the range does not take the colour.
                                styledText.setSpan(new ForegroundColorSpan(spanColor), start, end, 33);
                            }
                        }
                        view.setText(styledText);
                    } catch (StringIndexOutOfBoundsException e) {
                        short messageKey = (short) (CipherMask.value() ^ 0xfffff3e1);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            messageChars[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageLength));
                            messageLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(messageChars, 0, messageLength), 5);
                    } catch (Exception e) {
                        short messageKey = (short) (CipherSeed.value() ^ 0xffff87c0);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            messageChars[messageLength] = mapper.fromIndex((messageKey ^ messageLength) + mapper.toIndex(codePoint));
                            messageLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(messageChars, 0, messageLength), 5);
                    }
                    return null;
                }
                case 38: {
                    String userId = (String) args[0];
                    // The presence icon resource is chosen from the user id by the shared helper.
                    presenceView.setImageResource(TextInputHelper.getPresenceIcon(userId));
                    return null;
                }
                case 3891: {
                    // The passed view is not read; the handler only hides the presence icon.
                    View view = (View) args[0];
                    hidePresence();
                    return null;
                }
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Generic cast trick: the unchecked cast is erased, so the original Throwable is thrown as is
     * while the compiler sees an unchecked exception, letting dispatch rethrow checked exceptions
     * without declaring them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
