/*
 * Shows one person's lookup card. It has a collapsing header with photo, name, position,
 * department and call, mail, chat and voice-chat buttons, above a ViewPager with a detail tab, an
 * optional schedule tab and a mail tab. Every lifecycle override and private helper forwards to
 * handle(id, args), which reduces the id to a case number and switches on it. dispatchStatic gives
 * helper listener classes access to fields and a few cases. onCreateView reads the arguments into
 * lookupInfo, lookupKey, searchText and isSelf, then inflates the layout. onActivityCreated then
 * either starts a network load, shows the card from lookupInfo, or reports failure. Those steps
 * share the fragment's public fields, so they must run in that order.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Besides the LookupFragment duties, this class receives clicks and app-bar offset changes. Both
 * callbacks forward into handle, as do all the other overrides further down, so their behaviour
 * lives in the switch cases.
 */
public class LookupCardFragment2 extends LookupFragment implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Public entry for other classes. It goes through the same handle table that the internal
     * calls use, so an external id and an internal id that reduce to the same case run identical
     * code.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // 按功能编号分发
    private Object handle(int id, Object... args) {
        // The whole switch sits in one try block. Any Throwable, including checked reflection
        // exceptions and causes unwrapped from InvocationTargetException, reaches rethrow. rethrow
        // throws it unchanged without a throws clause on this method.
        try {
            // Only the remainder of id by a key-derived divisor picks the case, so ids that differ
            // by a multiple of that divisor run the same code. Java's % keeps the dividend's sign,
            // so a negative id yields a remainder of zero or below. Unmatched remainders go to
            // super.dispatch with fid, not the original id.
            int fid = id % (0x2d86ed1b ^ DispatchKey.get());
            switch (fid) {
                // Runs after the activity is created, once super.onActivityCreated has run with
                // the saved-state bundle passed as args[0]. A non-empty lookupKey with a network
                // connection shows a loading message with a 1000 value. It then calls
                // handle(502483, personType, lookupKey, searchText), the same call loadTab makes.
                case 73: {
                    super.onActivityCreated((Bundle) args[0]);
                    // A non-empty lookupKey while offline does not reach the lookupInfo branch. It
                    // falls through to handle(264273), the same path taken when there is neither a
                    // key nor lookupInfo.
                    if (!TextUtils.isEmpty(lookupKey)) {
                        if (isNetworkAvailable()) {
                            String[] messages = {getString(R.string.lookup_progressbar_loading)};
                            dispatch(154748, 1000, messages);
                            handle(502483, personType, lookupKey, searchText);
                            return null;
                        }
                    } else if (lookupInfo != null) {
                        // No key but a ready lookupInfo means the card can be filled without a
                        // request. Static case 307 triggers this same handle(64703) call.
                        handle(64703);
                        return null;
                    }
                    handle(264273);
                    return null;
                }
                // Releases the loading dialog after super.onDestroy and clears the field. Any
                // later request case then sees null and builds a fresh EntryBuilder instead of
                // reusing a destroyed one.
                case 83: {
                    super.onDestroy();
                    EntryBuilder dialog = this.loadingDialog;
                    if (dialog != null) {
                        dialog.dispatch(482867);
                        this.loadingDialog = null;
                    }
                    return null;
                }
                // On every resume the action buttons are hidden again for email and office-number
                // cards. Case 317 applies the same rule when it fills the card.
                case 99:
                    super.onResume();
                    if (isEmail || isOfficeNumber) {
                        actionLayout.setVisibility(View.GONE);
                    }
                    return null;
                // The superclass still builds its dialog for every id, but its result is not
                // returned. Only id 1003 yields a DialogFragment, from dispatch(405823); every
                // other id gives null.
                case 198: {
                    int dialogId = (int) args[0];
                    super.createDialog(dialogId);
                    return dialogId != 1003 ? null : (DialogFragment) dispatch(405823);
                }
                // Pin/VIP menu state is updated by LookupMenuHelper, which receives this fragment
                // and reads its fields.
                case 226:
                    LookupMenuHelper.updatePinVipMenu(this);
                    return null;
                // Reloads the tab data for the current person. When offline it only shows a toast
                // and returns, so the loading dialog is left untouched. Otherwise it builds a new
                // EntryBuilder if none exists, or sends dispatch(469991) to the existing one,
                // before loading.
                case 242: {
                    if (!isNetworkAvailable()) {
                        showToast(getString(R.string.network_offline_message));
                        return null;
                    }
                    if (loadingDialog == null) {
                        loadingDialog = new EntryBuilder();
                    } else {
                        loadingDialog.dispatch(469991);
                    }

                    // The tab load needs a userId. With an empty userId nothing is requested,
                    // although the dialog step above has already run.
                    if (!TextUtils.isEmpty(lookupInfo.userId)) {
                        String fromTab = lookupInfo.userId;
                        String toTab;
                        if (isSelf) {
                            // Builds the second loadTab argument from its source text, one code
                            // point at a time. Each value is lowered by (n * k2) ^ k1, because *
                            // binds tighter than ^. The offset therefore changes with the position
                            // n. CharCodec.of picks the codec per code point, so toCode and
                            // fromCode convert each character in its own range.
                            short k1 = (short) (MessageKey.get() ^ 0xffffb436);
                            short k2 = (short) (MessageKey.get() ^ 0xffff8297);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes[n] = codec.fromCode(codec.toCode(cp) - (n * k2 ^ k1));
                                n++;
                            }
                            toTab = new String(codes, 0, n);
                        } else {
                            // The non-self branch gets its second argument from TagCipher with a
                            // single key-derived short instead of the position loop.
                            toTab = TagCipher.decode("", (short) (LabelKey.get() ^ 0xffff8be7));
                        }
                        // loadTab forwards to handle(502483, 3, userId, toTab). Type 3 matches the
                        // default personType field.
                        loadTab(3, fromTab, toTab);
                    }
                    return null;
                }
                // Returns a Boolean from TextInputHelper.isPresenceStatus for the card's email
                // address. Callers cast the Object result back to boolean.
                case 243:
                    return TextInputHelper.isPresenceStatus(lookupInfo.emailAddress);
                // Builds the tab pager. Pages are added to the adapter in order: detail, then
                // schedule only when isDataReady is false, then mail. Tab indexes follow that
                // order. Without schedule the mail tab is index 1; with schedule it is index 2.
                case 244: {
                    tabLayout = rootView.findViewById(R.id.lookup_card_fragment_tab_layout);
                    tabLayout.setBackgroundColor((int) ThemeResources.getInstance().dispatch(283276, getContext(), R.attr.listItemBackgroundColor));
                    tabLayout.setSelectedTabIndicatorColor((int) ThemeResources.getInstance().dispatch(270400, getContext(), R.attr.listItemMainTextColor));
                    viewPager = rootView.findViewById(R.id.tab_view_pager);
                    viewPager.setBackgroundColor((int) ThemeResources.getInstance().dispatch(424912, getContext(), R.attr.listItemBackgroundColor));
                    FavoritePagerAdapter tabFragmentAdapter;
                    // Prefers the child fragment manager so the pages belong to this fragment. The
                    // activity's manager is only a fallback, and that branch needs an attached
                    // activity.
                    if (getChildFragmentManager() != null) {
                        tabFragmentAdapter = new FavoritePagerAdapter(this, getChildFragmentManager());
                    } else {
                        tabFragmentAdapter = new FavoritePagerAdapter(this, getActivity().getSupportFragmentManager());
                    }

                    // The detail presenter gets isSelf before it is registered with the adapter,
                    // so its page is configured by the time the ViewPager creates it.
                    detailPresenter = LookupCardFragment.create(lookupInfo, this);
                    detailPresenter.dispatch(373647, isSelf);
                    tabFragmentAdapter.dispatch(482874, detailPresenter);
                    dispatch(502411);

                    // The schedule page gets a Bundle with the userId, a true flag and isSelf
                    // under three derived keys. Arguments must be set before the fragment is added
                    // and attached.
                    if (!isDataReady) {
                        historyFragment = new ScheduleCalendarFragment();
                        Bundle bundle = new Bundle();
                        String gh = lookupInfo.userId;
                        bundle.putString(KeyCipher.unscramble("", (short) (ResourceKey.get() ^ 0x7f59)), gh);
                        bundle.putBoolean(ValueCipher.decode("", (short) (LabelKey.get() ^ 0xffffb46a)), true);
                        // The local copy shadows the field only for readability; it holds the same
                        // isSelf value.
                        boolean isSelf = this.isSelf;
                        bundle.putBoolean(TextCipher.decode("", (short) (ArgumentKey.get() ^ 0xffff9e8f)), isSelf);
                        historyFragment.setArguments(bundle);
                        tabFragmentAdapter.dispatch(180288, historyFragment);

                        // The schedule presenter is attached after the fragment is registered with
                        // the adapter. It gets a ScheduleCardPresenter that holds this fragment.
                        historyFragment.dispatch(476423, new ScheduleCardPresenter(this));
                    }

                    mailFragment = LookupCardMailFragment.newInstance(lookupInfo);
                    tabFragmentAdapter.dispatch(109470, mailFragment);
                    // The mail page gets two callbacks holding this fragment. TabBadgeUpdater can
                    // reach mailCountView through dispatchStatic, which is assigned further down
                    // in this case.
                    mailFragment.dispatch(141638, new TabBadgeUpdater(this));
                    mailFragment.dispatch(244645, new ItemStateLogger(this));
                    // The adapter is set only after every page is added, so the pager sees the
                    // final page count when it first lays out.
                    viewPager.setAdapter(tabFragmentAdapter);

                    mOnPageChangeListener = new TabHighlightListener(this);
                    viewPager.setOnPageChangeListener(mOnPageChangeListener);

                    // setupWithViewPager creates one tab per adapter page. The getTabAt calls
                    // below depend on it; before this call those tabs do not exist.
                    tabLayout.setupWithViewPager(viewPager);


                    TextView callTabTitle = detailTabView.findViewById(R.id.layout_home_today_tab_view_title);
                    // The detail tab title gets a tag built from key-derived shorts. The same tag
                    // string is reported by pushButtonClick a few lines below.
                    String tabTag = LabelCipher.decode("", (short) (ResourceKey.get() ^ 0x1f52),
                            (short) (ResourceKey.get() ^ 0x4fa));
                    callTabTitle.setTag(tabTag);

                    // Looks up a class by a name built from its source text; each code point is
                    // lowered by (k1 + n) and then by k2. It then finds a public method on that
                    // class that takes one int and calls it on the application context with
                    // R.string.lookup_detail_title. The String result becomes the detail tab's
                    // title.
                    Context context = MDApp.getAppContext();
                    short k1 = (short) (ArgumentKey.get() ^ 0xffff8a52);
                    short k2 = (short) (ArgumentKey.get() ^ 0xffffb966);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromCode(codec.toCode(cp) - (k1 + n) - k2);
                        n++;
                    }
                    Class<?> cls = Class.forName(new String(codes, 0, n));
                    Method method = cls.getMethod(TagCipher.unmask("", (short) (ResourceKey.get() ^ 0x363),
                            (short) (ResourceKey.get() ^ 0x78c5)), int.class);
                    Object res;
                    try {
                        method.setAccessible(true);
                        res = method.invoke(context, R.string.lookup_detail_title);
                    } catch (InvocationTargetException e1) {
                        // Unwraps the reflective wrapper so the method's own exception reaches the
                        // outer catch and is rethrown as is.
                        throw e1.getCause();
                    }
                    callTabTitle.setText((String) res);

                    // The detail tab starts out styled as selected: 15dp, bold, main text color.
                    // The schedule and mail tabs use the dim color and normal weight.
                    // TabHighlightListener, set above, handles changes after that.
                    callTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                    int color = (int) ThemeResources.getInstance().dispatch(476416, getContext(), R.attr.listItemMainTextColor);
                    callTabTitle.setTextColor(color);
                    callTabTitle.setTypeface(callTabTitle.getTypeface(), Typeface.BOLD);

                    pushButtonClick(ValueCipher.unmask("", (short) (TabKey.get() ^ 0x985)), tabTag);
                    tabLayout.getTabAt(0).setCustomView(detailTabView);
                    // Index of the next tab to decorate. It moves past the schedule tab only when
                    // that tab exists, so the mail view always lands on the tab the adapter
                    // created for the mail page.
                    int selectIndex = 1;
                    if (!isDataReady) {
                        TextView scheduleTitle = scheduleTabView.findViewById(R.id.layout_home_today_tab_view_title);
                        callTabTitle.setTag(TextCipher.unmask("", (short) (TabKey.get() ^ 0x4d4c)));

                        context = MDApp.getAppContext();
                        short k3 = (short) (TextKey.get() ^ 0x72ab);
                        short k4 = (short) (TextKey.get() ^ 0x42d3);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            // Lowers each code point by a table entry XOR (n2 * k4 + k3). The
                            // table index is n2 % TABLE.length, so it wraps around. With a
                            // four-entry table, position 5 uses entry 1.
                            codes2[n2] = codec.fromCode(codec.toCode(cp) - (TableCipher.TABLE[n2 % TableCipher.TABLE.length] ^ n2 * k4 + k3));
                            n2++;
                        }
                        // Same reflective pattern as the detail title, with its own class and
                        // method names, this time for R.string.main_item_schedule. The String
                        // result titles the schedule tab.
                        cls = Class.forName(new String(codes2, 0, n2));
                        short k5 = (short) (DispatchKey.get() ^ 0xffff84e9);
                        short k6 = (short) (DispatchKey.get() ^ 0xffffa590);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int n3 = 0;
                        while (reader3.hasNext()) {
                            int cp = reader3.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes3[n3] = codec.fromCode(codec.toCode(cp) - (k5 + n3) + k6);
                            n3++;
                        }
                        method = cls.getMethod(new String(codes3, 0, n3), int.class);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, R.string.main_item_schedule);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        scheduleTitle.setText((String) result);
                        scheduleTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                        scheduleTitle.setTextColor((int) ThemeResources.getInstance().dispatch(444226, getContext(), R.attr.listItemTextDimColor));
                        // 日程
                        tabLayout.getTabAt(selectIndex).setCustomView(scheduleTabView);

                        selectIndex++;

                        // The count view inside the schedule tab. Other classes read it through
                        // static case 295 to update the badge.
                        scheduleCountView = scheduleTabView.findViewById(R.id.layout_home_today_tab_view_count);
                        scheduleCountView.setTextColor((int) ThemeResources.getInstance().dispatch(309028, getContext(), R.attr.listItemTextDimColor));

                    }

                    // Decorates the mail tab the same way, at selectIndex, using a reflective
                    // lookup for R.string.main_item_mail.
                    TextView mailTabTitle = mailTabView.findViewById(R.id.layout_home_today_tab_view_title);
                    callTabTitle.setTag(LabelCipher.unmask("", (short) (TabKey.get() ^ 0x33eb), (short) (TabKey.get() ^ 0x78e9)));

                    context = MDApp.getAppContext();
                    short k7 = (short) (LogKey.get() ^ 0x33d7);
                    short k8 = (short) (LogKey.get() ^ 0x2be6);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int n4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharCodec codec = CharCodec.of(cp);
                        // This name raises each code point by k7 + n4 + k8 instead of lowering it.
                        // It is the inverse direction of the other loops.
                        codes4[n4] = codec.fromCode(k7 + n4 + codec.toCode(cp) + k8);
                        n4++;
                    }
                    cls = Class.forName(new String(codes4, 0, n4));
                    short k9 = (short) (MessageKey.get() ^ 0xffffb67f);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int n5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CharCodec codec = CharCodec.of(cp);
                        // The method name uses k9 XOR the position, so the offset changes with
                        // each character.
                        codes5[n5] = codec.fromCode(codec.toCode(cp) - (k9 ^ n5));
                        n5++;
                    }
                    method = cls.getMethod(new String(codes5, 0, n5), int.class);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, R.string.main_item_mail);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    mailTabTitle.setText((String) result);
                    mailTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                    int mailColor = (int) ThemeResources.getInstance().dispatch(38632, getContext(), R.attr.listItemTextDimColor);
                    mailTabTitle.setTextColor(mailColor);
                    // 邮件
                    tabLayout.getTabAt(selectIndex).setCustomView(mailTabView);

                    // The mail badge count view. Other classes read it through static case 294.
                    mailCountView = mailTabView.findViewById(R.id.layout_home_today_tab_view_count);
                    mailCountView.setTextColor((int) ThemeResources.getInstance().dispatch(12880, getContext(), R.attr.listItemTextDimColor));

                    return null;
                }
                // Passes the current lookupInfo to the detail presenter so its page shows the
                // latest data. Nothing happens when no presenter has been created yet.
                case 245: {
                    LookupCardFragment presenter = this.detailPresenter;
                    if (presenter != null && presenter instanceof LookupCardFragment) {
                        presenter.dispatch(463780, lookupInfo);
                    }
                    return null;
                }
                // Expands or collapses the header; args[0] says which, and the change is animated
                // by default.
                case 246:
                    appBar.setExpanded((boolean) args[0]);
                    return null;
                // Switches the collapsing header from snap-only scrolling to scroll plus
                // exit-until-collapsed. The == test acts only when the flags are exactly
                // SCROLL_FLAG_SNAP, so a second call changes nothing.
                case 247:
                    try {
                        if (getActivity() != null && viewPager != null) {
                            CollapsingToolbarLayout layout = collapsingToolbar;
                            if (layout == null) {
                                return null;
                            }
                            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layout.getLayoutParams();
                            if (params.getScrollFlags() == AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP) {
                                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while changing the flags is logged at level 5 with a message
                        // built from LogKey-derived shorts, not passed on.
                        short k1 = (short) (LogKey.get() ^ 0x4ef2);
                        short k2 = (short) (LogKey.get() ^ 0x7211);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromCode(k1 + n + codec.toCode(cp) + k2);
                            n++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 5);
                    }
                    return null;
                // Opens the profile dialog through LookupMenuHelper, which receives this fragment.
                case 248:
                    LookupMenuHelper.showProfileDialog(this);
                    return null;
                // Opens the concurrent-position view for this person. When offline it only shows a
                // toast. Otherwise the new fragment gets the userId and the inverse of isSelf
                // under two derived keys.
                case 249: {
                    if (!isNetworkAvailable()) {
                        showToast(getString(R.string.network_offline_message));
                        return null;
                    }

                    ConcurrentLookupFragment lookupFragment = new ConcurrentLookupFragment();
                    Bundle bundle = new Bundle();
                    String gh = lookupInfo.userId;
                    short k1 = (short) (TextKey.get() ^ 0x79e6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromCode(codec.toCode(cp) - (k1 ^ n));
                        n++;
                    }
                    bundle.putString(new String(codes, 0, n), gh);
                    short k2 = (short) (MessageKey.get() ^ 0xffffbf0d);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[n2] = codec.fromCode((k2 ^ n2) + codec.toCode(cp));
                        n2++;
                    }
                    bundle.putBoolean(new String(codes2, 0, n2), !isSelf);
                    lookupFragment.setArguments(bundle);

                    // PayloadLoader.reviveStaleWorkers() is called just before each transaction is
                    // started; case 325 follows the same order.
                    FragmentManager fragmentManager = getFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    short k3 = (short) (ResourceKey.get() ^ 0x7cc1);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes3[n3] = codec.fromCode(codec.toCode(cp) - (k3 + n3));
                        n3++;
                    }
                    String tag = new String(codes3, 0, n3);
                    // In MainActivity the fragment goes into the right-hand container with a
                    // derived back-stack name. Elsewhere it overlays the card's coordinator with
                    // an unnamed back-stack entry. Either way, Back removes it.
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        fragmentTransaction.add(R.id.container_right, lookupFragment, tag);

                        short k4 = (short) (TabKey.get() ^ 0x4c4f);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int n4 = 0;
                        while (reader4.hasNext()) {
                            int cp = reader4.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes4[n4] = codec.fromCode(codec.toCode(cp) - (k4 + k4 + n4));
                            n4++;
                        }
                        fragmentTransaction.addToBackStack(new String(codes4, 0, n4));
                    } else {
                        fragmentTransaction.add(R.id.lookup_coordinator, lookupFragment, tag);
                        fragmentTransaction.addToBackStack(null);
                    }
                    // commitAllowingStateLoss does not throw when state was already saved. The
                    // transaction may then be lost if the activity is recreated.
                    fragmentTransaction.commitAllowingStateLoss();
                    return null;
                }
                // Checks that the card can be shown and returns the result as a Boolean. A null
                // lookupInfo gives a not-exist toast and a level-4 log. An active person with a
                // non-empty userId passes. Anyone else gives a retired toast and a level-3 log.
                case 313: {
                    ContentModel info = lookupInfo;
                    boolean validate = false;
                    if (info == null) {
                        showToast(getString(R.string.lookup_not_exist_person));
                        short k1 = (short) (TextKey.get() ^ 0x54e1);
                        short k2 = (short) (TextKey.get() ^ 0x3b53);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromCode((n * k2 ^ k1) + codec.toCode(cp));
                            n++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 4);
                    } else if (lookupInfo.active && !TextUtils.isEmpty(lookupInfo.userId)) {
                        validate = true;
                    } else {
                        showToast(getString(R.string.lookup_retire_person));
                        short k1 = (short) (LogKey.get() ^ 0x4bd3);
                        short k2 = (short) (LogKey.get() ^ 0x11b5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromCode(codec.toCode(cp) - (k1 + n) - k2);
                            n++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                    }

                    // On failure it posts ActivityBackRunnable with a 1000 ms delay. It does this
                    // through reflection: it loads a class by name, finds a method with a (class,
                    // long) signature and invokes it on the Handler with the runnable and 1000L.
                    // The toast stays visible for a second before the runnable runs.
                    if (!validate) {
                        // new Handler() binds to the calling thread's Looper, so this case must
                        // run on a looper thread such as the main thread.
                        Handler handler = new Handler();
                        ActivityBackRunnable runnable = new ActivityBackRunnable(this);
                        Class<?> cls = Class.forName(TagCipher.unmask("",
                                (short) (ResourceKey.get() ^ 0x400), (short) (ResourceKey.get() ^ 0x4a5c)));
                        Class[] types = new Class[2];
                        short k1 = (short) (ResourceKey.get() ^ 0x331b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromCode(k1 + k1 + n + codec.toCode(cp));
                            n++;
                        }
                        types[0] = Class.forName(new String(codes, 0, n));
                        types[1] = long.class;
                        Object[] params = {runnable, 1000L};
                        short k2 = (short) (MessageKey.get() ^ 0xffffb424);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[n2] = codec.fromCode(codec.toCode(cp) - (k2 + k2 + k2 + n2));
                            n2++;
                        }
                        Method method = cls.getMethod(new String(codes2, 0, n2), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(handler, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }

                    return validate;
                }
                // Binds the header views from rootView, so rootView must already be inflated.
                // Registering the offset listener here means onOffsetChanged receives every scroll
                // of the header from now on.
                case 314:
                    // 实例化界面所需要的参数
                    appBar = rootView.findViewById(R.id.lookup_app_bar);
                    appBar.addOnOffsetChangedListener(this);

                    collapsingToolbar = rootView.findViewById(R.id.collapsing_header);

                    toolbar = rootView.findViewById(R.id.fragment_lookup_card_toolbar);

                    // The back arrow is shown everywhere except a MainActivity in landscape, where
                    // the card is one pane of a split screen. Case 3905 applies the same rule on
                    // rotation.
                    if (getActivity() == null
                            || !(getActivity() instanceof MainActivity)
                            || ((MainActivity) getActivity()).getScreenOrientation() != Configuration.ORIENTATION_LANDSCAPE) {
                        toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                        toolbar.setNavigationOnClickListener(new BackClickListener20(this));
                        toolbar.setNavigationContentDescription(R.string.btn_back);
                    }

                    toolbar.inflateMenu(R.menu.lookup_card_toolbar_menu);
                    // The listener is created together with the fragment, so menu clicks work once
                    // the menu is inflated. updateState then refreshes the menu state.
                    toolbar.setOnMenuItemClickListener(this.menuClickListener);
                    updateState();

                    titleView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_title);
                    photoView = (ImageView) rootView.findViewById(R.id.fragment_lookup_card_employee_photo);
                    emblemImage1 = (ImageView) rootView.findViewById(R.id.emblem_image_1);
                    emblemImage2 = (ImageView) rootView.findViewById(R.id.emblem_image_2);
                    emblemImage3 = (ImageView) rootView.findViewById(R.id.emblem_image_3);
                    nameTextView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_employee_name);
                    presenceIcon = rootView.findViewById(R.id.fragment_lookup_card_employee_presence);
                    nameView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_employee_position);
                    departmentView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_employee_department);
                    companyView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_employee_company);
                    concurrentView = (TextView) rootView.findViewById(R.id.lookup_card_concurrent);
                    nowScheduleLayout = (LinearLayout) rootView.findViewById(R.id.fragment_lookup_card_now_schedule_layout);
                    scheduleStartView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_now_schedule_start);
                    scheduleEndView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_now_schedule_end);
                    scheduleTitleView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_now_schedule_title);
                    locationView = (TextView) rootView.findViewById(R.id.fragment_lookup_card_now_schedule_location);
                    // The current-schedule row starts hidden. Case 3905 shows it later only in
                    // portrait and only when scheduleVisible is true.
                    nowScheduleLayout.setVisibility(View.GONE);
                    actionLayout = (LinearLayout) rootView.findViewById(R.id.fragment_lookup_card_action_layout);
                    sendCallLayout = (LinearLayout) rootView.findViewById(R.id.fragment_lookup_card_action_send_call_layout);
                    sendMailLayout = (LinearLayout) rootView.findViewById(R.id.fragment_lookup_card_action_send_mail_layout);
                    sendChatLayout = (LinearLayout) rootView.findViewById(R.id.fragment_lookup_card_action_send_chat_layout);
                    sendVchatLayout = (LinearLayout) rootView.findViewById(R.id.fragment_lookup_card_action_send_vchat_layout);

                    return null;
                // Handles a card that cannot be shown. A toast explains why only when the fragment
                // is attached and either lookupInfo is null or the network is off. In every case
                // it posts FinishActivityTask with a 1000 ms delay through the same reflective
                // Handler call that case 313 uses.
                case 315: {
                    if (getContext() != null) {
                        if (lookupInfo == null) {
                            showToast(getString(R.string.cannot_display));
                        } else if (!isNetworkAvailable()) {
                            showToast(getString(R.string.network_offline_message));
                        }
                    }

                    Handler handler = new Handler();
                    FinishActivityTask runnable = new FinishActivityTask(this);
                    Class<?> cls2 = Class.forName(KeyCipher.decode("",
                            (short) (ResourceKey.get() ^ 0x2eed), (short) (ResourceKey.get() ^ 0x112e)));
                    Class[] types = new Class[2];
                    short k1 = (short) (LogKey.get() ^ 0x33f2);
                    short k2 = (short) (LogKey.get() ^ 0x78);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromCode(codec.toCode(cp) - (k1 + n) + k2);
                        n++;
                    }
                    types[0] = Class.forName(new String(codes, 0, n));
                    types[1] = long.class;
                    Object[] params = {runnable, 1000L};
                    Method method = cls2.getMethod(LabelCipher.unmask("", (short) (LabelKey.get() ^ 0xffffd057),
                            (short) (LabelKey.get() ^ 0xffffc330)), types);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    return null;
                }
                // Pads rootView by the system-bar insets and returns the insets unchanged, so
                // other views can still use them. Static case 289 passes the same view and insets
                // arguments in the same order.
                case 316: {
                    View view1 = (View) args[0];
                    WindowInsetsCompat insets5 = (WindowInsetsCompat) args[1];
                    Insets insets = insets5.getInsets(WindowInsetsCompat.Type.systemBars());
                    rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return insets5;
                }
                // Fills the header and action buttons from lookupInfo, so it needs a non-null
                // lookupInfo. Call handling runs only for ordinary people. A non-empty
                // presenceStatus is stored under accountId and then dialled. Otherwise a stored
                // number for accountId is dialled if one exists, and showDetail runs if not.
                case 317: {
                    if (!isEmail && !isOfficeNumber && !isSpecialNumber) {
                        if (!TextUtils.isEmpty(lookupInfo.presenceStatus)) {
                            SharedDataStore.getInstance().dispatch(135199, lookupInfo.accountId, lookupInfo.presenceStatus);
                            callPhone(lookupInfo.presenceStatus);
                        } else {
                            Boolean exist = (Boolean) SharedDataStore.getInstance().dispatch(180266, lookupInfo.accountId);
                            if (exist) {
                                String phone = (String) SharedDataStore.getInstance().dispatch(263961, lookupInfo.accountId);
                                callPhone(phone);
                            } else {
                                showDetail();
                            }
                        }
                    }

                    // The call button appears only when actionItems has at least one entry. The
                    // mail button needs a non-empty email address and a false result from
                    // dispatch(238449). Chat needs canCall, and voice chat needs both canCall and
                    // canVChat.
                    if (actionItems != null && actionItems.size() > 0) {
                        sendCallLayout.setVisibility(View.VISIBLE);
                        sendCallLayout.setOnClickListener(this);
                        sendCallLayout.setOnFocusChangeListener(new FocusChangeListener4(this));
                    } else {
                        sendCallLayout.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(lookupInfo.emailAddress) && !(boolean) dispatch(238449)) {
                        sendMailLayout.setVisibility(View.VISIBLE);
                        sendMailLayout.setOnClickListener(this);
                        sendMailLayout.setOnFocusChangeListener(new FocusChangeListener3(this));
                    } else {
                        sendMailLayout.setVisibility(View.GONE);
                    }

                    if (!canCall) {
                        sendChatLayout.setVisibility(View.GONE);
                        sendVchatLayout.setVisibility(View.GONE);
                    } else {
                        sendChatLayout.setVisibility(View.VISIBLE);
                        sendChatLayout.setOnClickListener(this);
                        sendChatLayout.setOnFocusChangeListener(new FocusForwarder(this));
                        if (canVChat) {
                            sendVchatLayout.setVisibility(View.VISIBLE);
                            sendVchatLayout.setOnClickListener(this);
                            sendVchatLayout.setOnFocusChangeListener(new FocusChangeHandler3(this));
                        } else {
                            sendVchatLayout.setVisibility(View.GONE);
                        }
                    }

                    // The toolbar title starts fully transparent. The offset case raises its alpha
                    // as the header collapses, so the name appears in the bar only once the large
                    // header is scrolled away.
                    titleView.setText(lookupInfo.displayName);
                    // AppBar 折叠时显示
                    titleView.setAlpha(0.0f);

                    // 设置姓名
                    if (TextUtils.isEmpty(lookupInfo.alternateName.trim())) {
                        nameTextView.setText(lookupInfo.displayName);
                    } else {
                        short k1 = (short) (MessageKey.get() ^ 0xffffe067);
                        short k2 = (short) (MessageKey.get() ^ 0xffffae43);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromCode(k1 + n + codec.toCode(cp) + k2);
                            n++;
                        }
                        nameTextView.setText(new StringBuilder().append(lookupInfo.displayName).append(new String(codes, 0, n)).append(lookupInfo.alternateName).append(PathCipher.decode("", (short) (LogKey.get() ^ 0x255b))).toString());
                    }

                    // 设置职位
                    if (TextUtils.isEmpty(lookupInfo.position)) {
                        nameView.setVisibility(View.GONE);
                    } else {
                        nameView.setText(lookupInfo.position);
                    }

                    // External email contacts without a department show a fixed label and no
                    // position, company or presence icon. INVISIBLE keeps the icon's space so the
                    // layout does not shift. Special numbers also hide only the presence icon.
                    if (isEmail && TextUtils.isEmpty(lookupInfo.department)) {
                        nameView.setVisibility(View.GONE);
                        departmentView.setText(getString(R.string.mail_external_sector));
                        companyView.setVisibility(View.GONE);
                        presenceIcon.setVisibility(View.INVISIBLE);
                    } else {
                        nameView.setText(lookupInfo.position);
                        departmentView.setText(lookupInfo.department);
                        companyView.setText(lookupInfo.companyName);
                        if (isSpecialNumber) {
                            presenceIcon.setVisibility(View.INVISIBLE);
                        } else {
                            presenceIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    // The concurrent-position label appears only in the external app build and
                    // only when the person has concurrent posts.
                    if (AppConfig.IS_EXTERNAL_APP && lookupInfo.hasConcurrent) {
                        concurrentView.setVisibility(View.VISIBLE);
                    } else {
                        concurrentView.setVisibility(View.GONE);
                    }

                    if (isEmail || isOfficeNumber) {
                        actionLayout.setVisibility(View.GONE);
                    }
                    return null;
                }
                // Builds the view. It reads the arguments first. lookupInfo comes from a nested
                // bundle under a derived key when one exists, and otherwise from the top-level
                // arguments under the same info key. lookupKey, externalFlag and searchText
                // follow, each under its own derived key.
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    super.onCreateView(inflater, (ViewGroup) args[1], (Bundle) args[2]);
                    Bundle arguments = getArguments();
                    String fallbackText = TextCipher.decode("", (short) (TextKey.get() ^ 0x634f));
                    if (arguments != null) {
                        short k1 = (short) (LabelKey.get() ^ 0xffffb834);
                        short k2 = (short) (LabelKey.get() ^ 0xffff8742);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromCode((n * k2 ^ k1) + codec.toCode(cp));
                            n++;
                        }
                        Bundle bundle = arguments.getBundle(new String(codes, 0, n));
                        String infoKey = NameCipher.decode("", (short) (ArgumentKey.get() ^ 0xffff91f1),
                                (short) (ArgumentKey.get() ^ 0xfffffdf0));
                        if (bundle != null) {
                            lookupInfo = (ContentModel) bundle.getSerializable(infoKey);
                        } else {
                            lookupInfo = (ContentModel) arguments.getSerializable(infoKey);
                        }
                        short k3 = (short) (ResourceKey.get() ^ 0x268a);
                        short k4 = (short) (ResourceKey.get() ^ 0x4dc2);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            int code = codec.toCode(cp);
                            codes2[n2] = codec.fromCode((TableCipher.TABLE[n2 % TableCipher.TABLE.length] ^ k3 + k3 + n2 * k4) + code);
                            n2++;
                        }
                        lookupKey = arguments.getString(new String(codes2, 0, n2));
                        short k5 = (short) (ArgumentKey.get() ^ 0xffff879d);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int n3 = 0;
                        while (reader3.hasNext()) {
                            int cp = reader3.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes3[n3] = codec.fromCode(k5 + k5 + n3 + codec.toCode(cp));
                            n3++;
                        }
                        externalFlag = arguments.getBoolean(new String(codes3, 0, n3));
                        String searchDefault;
                        // When getLoginState() returns 0, the searchText default is the fallback
                        // text used for the isSelf check below. Otherwise the default is a
                        // separate derived string.
                        if (AppSettings.getInstance().getLoginState() == 0) {
                            searchDefault = fallbackText;
                        } else {
                            short k6 = (short) (TextKey.get() ^ 0x79bd);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int n4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes4[n4] = codec.fromCode(codec.toCode(cp) - (k6 + k6 + k6 + n4));
                                n4++;
                            }
                            searchDefault = new String(codes4, 0, n4);
                        }
                        searchText = arguments.getString(KeyCipher.decode("", (short) (ResourceKey.get() ^ 0x50a9),
                                (short) (ResourceKey.get() ^ 0x3c44)), searchDefault);
                        // In the IS_BRITY_MAIL_GOV build the lookup key becomes the email address
                        // with personType 4. Otherwise it becomes a non-empty userId with
                        // personType 3. With no lookupInfo, the key from the arguments stays.
                        if (AppConfig.IS_BRITY_MAIL_GOV) {
                            if (lookupInfo != null) {
                                lookupKey = lookupInfo.emailAddress;
                                personType = 4;
                            }
                        } else if (lookupInfo != null && !TextUtils.isEmpty(lookupInfo.userId)) {
                            lookupKey = lookupInfo.userId;
                            personType = 3;
                        }
                    }
                    loadingView = new LoadingView(getContext());
                    // Decides isSelf. With no lookupInfo, it compares searchText to the fallback
                    // text, ignoring case. With an empty sourceType, it uses login state 0.
                    // Otherwise any sourceType other than the derived value counts as self.
                    if (lookupInfo == null) {
                        isSelf = fallbackText.equalsIgnoreCase(searchText);
                    } else {
                        if (TextUtils.isEmpty(lookupInfo.sourceType)) {
                            isSelf = AppSettings.getInstance().getLoginState() == 0;
                        } else {
                            isSelf = !lookupInfo.sourceType.equals(KeyCipher.unmask("", (short) (TextKey.get() ^ 0x23b0), (short) (TextKey.get() ^ 0x79ab)));
                        }
                    }
                    // Inflated with a null parent, so rootView's own layout parameters are not
                    // applied until it is attached. The three tab views come from the same layout
                    // and differ only in what case 244 puts into them.
                    rootView = inflater.inflate(R.layout.lookup_card_fragment, null);

                    rootView.setBackgroundColor((int) ThemeResources.getInstance().dispatch(148078, getContext(), R.attr.listItemBackgroundColor));

                    detailTabView = inflater.inflate(R.layout.layout_home_today_tab_view, null);
                    mailTabView = inflater.inflate(R.layout.layout_home_today_tab_view, null);
                    scheduleTabView = inflater.inflate(R.layout.layout_home_today_tab_view, null);

                    handle(444536);
                    // collapsingToolbar is assigned in the view-binding case, so this check acts
                    // only after that has run. It compares pixel dimensions: a 2340×1080 display
                    // (width larger) switches to exit-until-collapsed scrolling, while 1080×2340
                    // keeps the snap flag.
                    if (getActivity() != null && collapsingToolbar != null) {
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
                        if (params.getScrollFlags() == AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP) {
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                            if (outMetrics.heightPixels < outMetrics.widthPixels) {
                                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                            }
                        }
                    }

                    short k7 = (short) (DispatchKey.get() ^ 0xffffef87);
                    short k8 = (short) (DispatchKey.get() ^ 0xffff9a51);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int n5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes5[n5] = codec.fromCode(k7 + n5 + codec.toCode(cp) - k8);
                        n5++;
                    }
                    // Reports a page view under a name built from DispatchKey-derived shorts.
                    pushPageView(new String(codes5, 0, n5));

                    // Lets the toolbar take focus in touch mode and, from Oreo on, stops it from
                    // being a keyboard navigation cluster, so arrow-key focus can move past it.
                    toolbar.setTouchscreenBlocksFocus(false);
                    if (IDevice.isOverOreo()) {
                        toolbar.setKeyboardNavigationCluster(false);
                    }

                    Activity hostedActivity = this.getActivity();
                    // Inside MainActivity the decor view's insets go to InsetsListener3.
                    // Elsewhere, when the IDevice.isOver16() check passes, the window draws edge
                    // to edge with a themed background. Status-bar icons turn dark only when night
                    // mode is forced off; MODE_NIGHT_FOLLOW_SYSTEM also gives light icons.
                    if (hostedActivity instanceof MainActivity) {
                        View decorView = hostedActivity.getWindow().getDecorView();
                        ViewCompat.setOnApplyWindowInsetsListener(decorView, new InsetsListener3(this));
                    } else if (IDevice.isOver16()) {
                        Window window = hostedActivity.getWindow();
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        View decorView = window.getDecorView();
                        int bgColor = (int) ThemeResources.getInstance().dispatch(289714, getContext(), R.attr.profileTopBg);
                        decorView.setBackgroundColor(bgColor);
                        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
                        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
                            windowInsetsController.setAppearanceLightStatusBars(true);
                        } else {
                            windowInsetsController.setAppearanceLightStatusBars(false);
                        }

                    }

                    return rootView;
                }
                // Starts a request: args are type, url and error page. Each call replaces
                // loadingDialog with a new EntryBuilder. In the external app build with
                // externalFlag set, the builder is marked closed before Reporter.notifyRegion
                // receives it together with netWorkHandler.
                case 319: {
                    int type = (int) args[0];
                    String url = (String) args[1];
                    String errorPage = (String) args[2];
                    loadingDialog = new EntryBuilder();
                    loadingDialog.requestType = type;
                    if (AppConfig.IS_EXTERNAL_APP && externalFlag) {
                        loadingDialog.closed = true;
                    }
                    Reporter.getInstance().notifyRegion(getContext(), false, url, loadingDialog, errorPage, netWorkHandler);

                    return null;
                }
                // Requests stored data for one account. The map's key is accountId and its value
                // is null. Failures go to ErrorLogger. Nothing is requested for an empty
                // accountId.
                case 320:
                    if (!TextUtils.isEmpty(lookupInfo.accountId)) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put(lookupInfo.accountId, null);
                        SharedDataStore.getInstance().load(params, new ErrorLogger(this));
                    }
                    return null;
                // Loads the image strip for ordinary people only. ImageStripAdapter can reach the
                // emblem views through static cases 290 to 292.
                case 321:
                    if (!isEmail && !isOfficeNumber) {
                        ImageLoader.getInstance().dispatch(437786, lookupInfo.userId, new ImageStripAdapter(this));
                    }
                    return null;
                // Email contacts, office numbers and special numbers get fixed drawables, checked
                // in that order. Only ordinary people load an avatar by userId and make the photo
                // clickable; that click is handled in the photo branch of the click case.
                case 322:
                    if (isEmail) {
                        photoView.setImageResource(R.drawable.ic_profile_external_64);
                    } else if (isOfficeNumber) {
                        photoView.setImageResource(R.drawable.ic_profile_group_48);
                    } else if (isSpecialNumber) {
                        photoView.setImageResource(R.drawable.ic_profile_user_64);
                    } else {
                        ImageLoader.getInstance().dispatch(637369, lookupInfo.userId, ListViewType.TYPE_DEFAULT, new AvatarLoadCallback(this));

                        photoView.setOnClickListener(this);
                    }
                    return null;
                // initialized is set before the one-time steps run, so a call made during setup
                // cannot repeat them. The setup runs in a fixed order: two dispatches, loadData,
                // showSchedule, then dispatch(25993). Every call, including the first, then runs
                // dispatch(38804) and refresh.
                case 323:
                    if (!initialized) {
                        initialized = true;
                        dispatch(309199);
                        dispatch(392962);
                        loadData();
                        showSchedule();
                        dispatch(25993);
                    }
                    dispatch(38804);
                    refresh();
                    return null;
                // Maps the presence string to an icon resource through TextInputHelper.
                case 324: {
                    String presenceStatus = (String) args[0];
                    presenceIcon.setImageResource(TextInputHelper.getPresenceIcon(presenceStatus));
                    return null;
                }
                // Opens the full-size photo. photoBitmap is set through static case 304 before
                // this runs. The new fragment gets the userId under a derived key and uses the
                // same container and back-stack rules as case 249.
                case 325: {
                    FragmentManager fragmentManager2 = getFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();

                    LookupPhotoFragment photoFragment = new LookupPhotoFragment(photoBitmap);
                    Bundle args2 = new Bundle();
                    String gh2 = lookupInfo.userId;
                    short k1 = (short) (ResourceKey.get() ^ 0x1513);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromCode((k1 ^ n) + codec.toCode(cp));
                        n++;
                    }
                    args2.putString(new String(codes, 0, n), gh2);
                    photoFragment.setArguments(args2);

                    String tag2 = TableCipher.decode("", (short) (LabelKey.get() ^ 0xffff8e03));
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        fragmentTransaction2.add(R.id.container_right, photoFragment, tag2);

                        short k2 = (short) (LabelKey.get() ^ 0xffffeba7);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[n2] = codec.fromCode(codec.toCode(cp) - (k2 + k2 + n2));
                            n2++;
                        }
                        fragmentTransaction2.addToBackStack(new String(codes2, 0, n2));
                    } else {
                        fragmentTransaction2.add(R.id.lookup_coordinator, photoFragment, tag2);
                        fragmentTransaction2.addToBackStack(null);
                    }
                    fragmentTransaction2.commitAllowingStateLoss();
                    return null;
                }
                // Only request code 1006 with a non-null Intent is handled, after super has seen
                // every result. Both string extras are read first. A schedule item is read only
                // for result code 1, from a bundle extra that must then be present.
                case 3765: {
                    int requestCode = (int) args[0];
                    int resultCode = (int) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    if (requestCode == 1006 && data != null) {
                        short k1 = (short) (ResourceKey.get() ^ 0x399e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromCode((k1 ^ n) + codec.toCode(cp));
                            n++;
                        }
                        String firstExtra = data.getStringExtra(new String(codes, 0, n));
                        String secondExtra = data.getStringExtra(TableCipher.decode("", (short) (DispatchKey.get() ^ 0xffffaa7a)));
                        JScheduleItem scheduleItem = null;
                        if (resultCode == 1) {
                            short k2 = (short) (ResourceKey.get() ^ 0x2854);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes2[n2] = codec.fromCode(codec.toCode(cp) - (k2 + k2 + n2));
                                n2++;
                            }
                            Bundle bundle = data.getBundleExtra(new String(codes2, 0, n2));
                            scheduleItem = (JScheduleItem) bundle.getSerializable(FieldCipher.decode("", (short) (DispatchKey.get() ^ 0xffffbbcb), (short) (DispatchKey.get() ^ 0xffffb88a)));
                        }
                        // Result codes 1 to 4 go to the schedule page with both extras and the
                        // item, which is null unless the code is 1. When the schedule tab was not
                        // built, historyFragment is null and the result is dropped.
                        if (resultCode == 2 || resultCode == 4 || resultCode == 3 || resultCode == 1) {
                            if (historyFragment != null) {
                                historyFragment.dispatch(328340, resultCode, firstExtra, secondExtra, scheduleItem);
                            }
                        }
                    }
                    return null;
                }
                // Routes clicks by comparing view ids. Chat and voice chat log the same event name
                // with different labels. They then start a session with the email address, passing
                // false for chat and true for voice. The photo branch shows a loading message and
                // requests the full bitmap; a click on any other view does nothing.
                case 3891: {
                    View v = (View) args[0];
                    int buttonId = v.getId();
                    int chatId = sendChatLayout.getId();
                    short k1 = (short) (LabelKey.get() ^ 0xffffb001);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromCode(k1 + k1 + k1 + n + codec.toCode(cp));
                        n++;
                    }
                    String eventName = new String(codes, 0, n);
                    // 发起会话
                    if (buttonId == chatId) {
                        //打点
                        pushButtonClick(eventName, KeyCipher.unscramble("", (short) (TabKey.get() ^ 0x59ef)));
                        dispatch(199816, lookupInfo.emailAddress, false);
                    }
                    // 语音会话
                    else if (buttonId == sendVchatLayout.getId()) {
                        pushButtonClick(eventName, ValueCipher.decode("", (short) (LogKey.get() ^ 0x2079)));
                        dispatch(528154, lookupInfo.emailAddress, true);
                    }
                    // 查看头像
                    else if (buttonId == photoView.getId()) {
                        String[] messages = {getString(R.string.approval_loading_message)};
                        dispatch(502400, 1000, messages);
                        ImageLoader.getInstance().dispatch(618053, lookupInfo.userId, new BitmapResultHandler(this));
                    }
                    // 发送邮件
                    else if (buttonId == sendMailLayout.getId()) {
                        dispatch(264191, lookupInfo.displayName, lookupInfo.emailAddress);
                    }
                    // 拨打电话
                    else if (buttonId == sendCallLayout.getId()) {
                        dispatch(386510);
                    }
                    return null;
                }
                // After super handles the change, it re-applies the back-arrow rule from the
                // binding case. The current-schedule row is hidden in landscape and shown in
                // portrait only when scheduleVisible is set. The scroll-flag switch only acts on
                // exact SNAP flags, so a header switched in landscape keeps its new flags after
                // rotating back.
                case 3905: {
                    Configuration newConfig = (Configuration) args[0];
                    super.onConfigurationChanged(newConfig);
                    if (getActivity() == null || !(getActivity() instanceof MainActivity) || newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                        toolbar.setNavigationOnClickListener(new ActivityBackClickListener(this));
                        toolbar.setNavigationContentDescription(R.string.btn_back);
                    }
                    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        nowScheduleLayout.setVisibility(View.GONE);
                    } else if (scheduleVisible) {
                        nowScheduleLayout.setVisibility(View.VISIBLE);
                    } else {
                        nowScheduleLayout.setVisibility(View.GONE);
                    }

                    if (getActivity() != null && collapsingToolbar != null) {
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
                        if (params.getScrollFlags() == AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP) {
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                            if (outMetrics.heightPixels < outMetrics.widthPixels) {
                                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                            }
                        }
                    }
                    return null;
                }
                case 4194:
                    return LookupMenuHelper.onMenuItemSelected(this, (MenuItem) args[0]);
                // Fades in the toolbar title during the second half of the collapse. With a scroll
                // range of 400, calTop is 200. An offset of -300 gives calBottom 100, so the alpha
                // is (100 - 50) / 100 = 0.5. An offset of -400 gives 1, and -100 gives 0. A range
                // of 0 never divides, because calTop > calBottom fails.
                case 4227: {
                    AppBarLayout appBarLayout = (AppBarLayout) args[0];
                    int verticalOffset = (int) args[1];
                    if (titleView != null) {
                        try {
                            int calTop = (int) (appBarLayout.getTotalScrollRange() / 2);
                            int calBottom = (int) (appBarLayout.getTotalScrollRange() + verticalOffset);
                            if (calTop > calBottom) {
                                titleView.setAlpha((100 - (int) ((float) calBottom / calTop * 100)) / 100f);
                            } else {
                                titleView.setAlpha(0f);
                            }
                        } catch (Exception e) {
                        }
                    }
                    return null;
                }
                case 6335:
                    LookupMenuHelper.updateMenu(this, (Menu) args[0]);
                    return null;
                // Unmatched cases go to the superclass dispatch with the reduced case number.
                default:
                    return super.dispatch(fid, args);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static companion of handle that uses the same divisor. Every case except 318 expects the
     * fragment as args[0]. The cases read fields, store a bitmap or flag, or run an instance case
     * for helper classes. Unknown numbers return null, and there is no catch, so exceptions
     * propagate as thrown.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 289:
                LookupCardFragment2 host2 = (LookupCardFragment2) args[0];
                View view = (View) args[1];
                WindowInsetsCompat insets = (WindowInsetsCompat) args[2];
                // Insets are handed to the instance case that pads rootView; the updated insets
                // are returned to the listener.
                return (WindowInsetsCompat) host2.handle(367282, view, insets);
            case 290:
                LookupCardFragment2 host3 = (LookupCardFragment2) args[0];
                return host3.emblemImage1;
            case 291:
                LookupCardFragment2 host4 = (LookupCardFragment2) args[0];
                return host4.emblemImage2;
            case 292:
                LookupCardFragment2 host5 = (LookupCardFragment2) args[0];
                return host5.emblemImage3;
            case 293:
                LookupCardFragment2 host6 = (LookupCardFragment2) args[0];
                return host6.photoView;
            case 294:
                LookupCardFragment2 host7 = (LookupCardFragment2) args[0];
                return host7.mailCountView;
            case 295:
                LookupCardFragment2 host8 = (LookupCardFragment2) args[0];
                return host8.scheduleCountView;
            case 296:
                LookupCardFragment2 host9 = (LookupCardFragment2) args[0];
                return host9.detailPresenter;
            case 297:
                LookupCardFragment2 host10 = (LookupCardFragment2) args[0];
                return host10.loadingDialog;
            case 298:
                LookupCardFragment2 host11 = (LookupCardFragment2) args[0];
                return host11.scheduleEndView;
            case 299:
                LookupCardFragment2 host12 = (LookupCardFragment2) args[0];
                return host12.nowScheduleLayout;
            case 300:
                LookupCardFragment2 host13 = (LookupCardFragment2) args[0];
                return host13.locationView;
            case 301:
                LookupCardFragment2 host14 = (LookupCardFragment2) args[0];
                return host14.scheduleStartView;
            case 302:
                LookupCardFragment2 host15 = (LookupCardFragment2) args[0];
                return host15.scheduleTitleView;
            case 303:
                LookupCardFragment2 host16 = (LookupCardFragment2) args[0];
                return host16.tabLayout;
            case 304:
                LookupCardFragment2 host17 = (LookupCardFragment2) args[0];
                // Stored here so the photo case can pass the bitmap to LookupPhotoFragment.
                host17.photoBitmap = (Bitmap) args[1];
                return null;
            case 305:
                LookupCardFragment2 host18 = (LookupCardFragment2) args[0];
                // Read by the configuration-change case to decide whether the current-schedule row
                // returns in portrait.
                host18.scheduleVisible = (boolean) args[1];
                return null;
            case 306:
                LookupCardFragment2 host19 = (LookupCardFragment2) args[0];
                return (boolean) host19.handle(373717);
            case 307:
                LookupCardFragment2 presenter6 = (LookupCardFragment2) args[0];
                presenter6.handle(64703);
                return null;
            case 308:
                LookupCardFragment2 host20 = (LookupCardFragment2) args[0];
                host20.callPhone((String) args[1]);
                return null;
            case 309:
                LookupCardFragment2 presenter7 = (LookupCardFragment2) args[0];
                presenter7.handle(367291);
                return null;
            case 311:
                LookupCardFragment2 host21 = (LookupCardFragment2) args[0];
                host21.showToast((CharSequence) args[1]);
                return null;
            case 312:
                LookupCardFragment2 host22 = (LookupCardFragment2) args[0];
                host22.showToast((CharSequence) args[1]);
                return null;
            // Creates a fresh instance with no arguments; callers set them before the fragment is
            // attached.
            case 318:
                return new LookupCardFragment2();
            default:
                break;
        }
        return null;
    }

    /**
     * Forwards to a handle case with no arguments. The setup case calls it once, between its
     * dispatches and showSchedule.
     */
    private void loadData() {
        handle(161272);
    }

    public LinearLayout sendMailLayout;
    public LinearLayout sendChatLayout;
    public LinearLayout actionLayout;
    public AppBarLayout appBar;
    /**
     * Starts at 3, the type also passed by the reload case. onCreateView changes it to 4 in the
     * IS_BRITY_MAIL_GOV build when lookupInfo exists.
     */
    public int personType = 3;

    /**
     * When non-empty after onCreateView, onActivityCreated starts a network load with it instead
     * of using lookupInfo directly.
     */
    public String lookupKey;
    /**
     * Read from the arguments. In the external app build, the request case uses it to mark the new
     * EntryBuilder closed.
     */
    public boolean externalFlag = false;
    public String searchText;
    public LinearLayout sendCallLayout;
    public Bitmap photoBitmap;
    /**
     * Null unless the schedule tab was built, which happens only when isDataReady is false. The
     * activity-result case checks for this.
     */
    public ScheduleCalendarFragment historyFragment;
    public LinearLayout sendVchatLayout;
    public View scheduleTabView;

    public TextView titleView;

    public TextView scheduleTitleView;

    /**
     * Created by the request and reload cases. Destroy releases it and sets it back to null;
     * static case 297 exposes it.
     */
    public EntryBuilder loadingDialog;

    public ImageView emblemImage1, emblemImage2, emblemImage3;

    public TextView scheduleCountView;
    public TextView nameView;
    public TextView locationView;
    public LinearLayout nowScheduleLayout;
    public TextView nameTextView;
    public TextView scheduleEndView;
    public TextView mailCountView;
    public TextView companyView;
    /**
     * Guards the one-time setup in case 323. It is never reset in the shown code.
     */
    public boolean initialized = false;
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public View mailTabView;
    public TabLayout tabLayout;
    public ImageView photoView;
    public ViewPager viewPager;
    public View rootView;
    public BottomSheetMenuFragment menuSheet;
    public ImageView presenceIcon;

    /**
     * Set in case 244; read by case 245 and static case 296.
     */
    public LookupCardFragment detailPresenter;
    public View detailTabView;
    public ViewPager.OnPageChangeListener mOnPageChangeListener;
    public TextView concurrentView;
    public LookupCardMailFragment mailFragment;
    public TextView departmentView;
    /**
     * Set in onCreateView. It picks the second tab-load argument, is passed to the schedule page,
     * and is inverted for the concurrent view.
     */
    public boolean isSelf;
    public boolean scheduleVisible;
    // Menu states of the card toolbar: the card may be edited, the pin menu shows, the card is restricted.
    public boolean isEditable;
    public boolean showPinMenu;
    public boolean isRestricted;
    public TextView scheduleStartView;
    /**
     * Created with the fragment and installed on the toolbar in the binding case, once the menu is
     * inflated.
     */
    public Toolbar.OnMenuItemClickListener menuClickListener = new MenuItemClickListener10(this);

    /**
     * Created with the fragment and passed to Reporter.notifyRegion in the request case.
     */
    public Handler netWorkHandler = new NetworkResultHandler(this);
    public ContentModel cardModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Each override passes its parameters in the order its case reads them from args.
        handle(547303, savedInstanceState);
    }

    @Override
    public void onResume() {
        handle(540891);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handle(139103, newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Arguments go in the order the result case reads them: request code, result code, then
        // data.
        handle(55269, requestCode, resultCode, data);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        handle(203805, appBarLayout, verticalOffset);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The case must return a Boolean, since the result is unboxed here.
        return (boolean) handle(358284, item);
    }

    @Override
    public void onDestroy() {
        handle(270479);
    }

    private void refresh() {
        handle(199895);
    }

    @Override
    public void onClick(View v) {
        handle(480303, v);
    }


    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment) handle(174024, id);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        handle(270293, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns rootView, built and fully configured inside the create-view case.
        return (View) handle(289792, inflater, container, savedInstanceState);
    }

    @Override
    public void updateState() {
        handle(380068);
    }

    /**
     * Uses the same handle id as the direct call in onActivityCreated, so both paths reach one
     * case.
     */
    private void loadTab(int type, String loginPerson, String searchText) {
        handle(502483, type, loginPerson, searchText);
    }

    private void showDetail() {
        handle(13196);
    }

    private void showSchedule() {
        handle(592617);
    }

    /**
     * Forwards the given string as the value to dial. Case 317 passes either presenceStatus or a
     * stored number.
     */
    private void callPhone(String presenceStatus) {
        handle(611934, presenceStatus);
    }

    /**
     * The generic cast is unchecked, and T is inferred as RuntimeException at the call site. That
     * lets checked exceptions leave handle without a throws clause. The RuntimeException return
     * type lets callers write throw rethrow(e), so the compiler treats the branch as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
