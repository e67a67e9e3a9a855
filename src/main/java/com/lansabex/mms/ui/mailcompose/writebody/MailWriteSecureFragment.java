/*
 * Shows the security options for a mail being written and writes each choice straight back to a
 * MailWriteSettingFragment held in a static field. newInstance must run first to set that field.
 * onCreateView then reads the setting type from the arguments, builds the option label lists and
 * the toolbar, binds the six rows and fills them from the setting fragment's getters. Switch rows
 * toggle in place, while list rows open a single-choice dialog whose callback stores the chosen
 * position, passes it to the matching setter and refreshes the row text. Destroying the fragment
 * asks the setting fragment to reset its title.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.view.SettingItemView;

import java.util.ArrayList;

import javax.annotation.Nullable;

import app.ui.Codec;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource3;
import app.ui.DecodeTable;
import app.ui.ThemeResources;

public class MailWriteSecureFragment extends Fragment {
    /**
     * Static, so it is shared by all instances and outlives any one of them. newInstance
     * overwrites it, and onDestroy and every click path use it.
     */
    public static MailWriteSettingFragment settingFragment;
    public Toolbar toolbar;

    public ArrayList<String> typeOptions;
    public ArrayList<String> openCountOptions;
    public ArrayList<String> expirationOptions;
    public ArrayList<String> internalUserOptions;
    public ArrayList<String> externalUserOptions;

    /**
     * Last values read from or written to the setting fragment by the dialogs. expirationDays
     * holds a day count from 1 to 7; the other three hold list positions.
     */
    public int openCountIndex;
    public int expirationDays;
    public int internalUserIndex;
    public int externalUserIndex;
    /**
     * Read from the arguments in onCreateView; 3 picks one toolbar title and any other value picks
     * the other.
     */
    public int settingType;

    public View rootView;

    public SettingItemView printableItem;
    public SettingItemView receiverListItem;
    public SettingItemView openCountItem;
    public SettingItemView expirationItem;
    public SettingItemView internalUserItem;
    public SettingItemView externalUserItem;

    /**
     * Stores the caller in the static field rather than in the arguments, so the new fragment
     * depends on that field staying set.
     */
    public static MailWriteSecureFragment newInstance(MailWriteSettingFragment fragment) {
        settingFragment = fragment;
        return new MailWriteSecureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x61b4)), 3);

        // Inflated without a parent, so the XML root's layout params are not resolved against a
        // container.
        rootView = inflater.inflate(R.layout.mail_write_secure_layout,null);
        Bundle arguments = getArguments();
        // decode the argument key
        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9654);
        // The key string is rebuilt one code point at a time. Each one is converted by its Codec,
        // reduced by twice the key plus its index, and converted back, while length counts the
        // code points written.
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
            length++;
        }
        // Arguments must be set before the view is created. A missing key reads as 0, which
        // selects the non-type-3 toolbar title.
        settingType = arguments.getInt(new String(codePoints, 0, length));

        // Order matters: initOptionLists builds the label lists and the toolbar, and bindViews
        // indexes those lists, so it must run second.
        initOptionLists();
        bindViews();
        // onCreateOptionsMenu below adds no items, so the menu stays empty.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy and relies on the static settingFragment still being set.
        settingFragment.resetTitle();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the label lists that rows and dialogs index by position, then sets up the toolbar.
     */
    private void initOptionLists(){
        typeOptions = new ArrayList<>();
        typeOptions.add(getString(R.string.mail_write_personal));
        typeOptions.add(getString(R.string.mail_write_official));
        typeOptions.add(getString(R.string.mail_write_confidential));
        typeOptions.add(getString(R.string.mail_write_top_secret));
        typeOptions.add(getString(R.string.mail_write_urgent));

        // Position 0 is unlimited and positions 1 to 9 are counts, so a stored level n shows the
        // label at index n; for example, 3 shows "3" followed by the count suffix.
        openCountOptions = new ArrayList<>();
        openCountOptions.add(getString(R.string.mail_write_type_setting_unlimited));
        for(int i=1; i<=9; i++) {
            openCountOptions.add(i + getString(R.string.mail_write_type_setting_counts));
        }

        // Seven entries for 1 to 7 days, so a stored value d is shown from index d-1.
        expirationOptions = new ArrayList<>();
        for(int i=1; i<=7; i++) {
            expirationOptions.add(i + getString(R.string.mail_write_type_setting_days));
        }

        // Three entries here, while the external list below holds only the first two, so external
        // indexes must stay in 0 to 1.
        internalUserOptions = new ArrayList<>();
        internalUserOptions.add(getString(R.string.mail_write_type_setting_each_time));
        internalUserOptions.add(getString(R.string.mail_write_type_setting_once));
        internalUserOptions.add(getString(R.string.mail_write_type_setting_do_not_check));

        externalUserOptions = new ArrayList<>();
        externalUserOptions.add(getString(R.string.mail_write_type_setting_each_time));
        externalUserOptions.add(getString(R.string.mail_write_type_setting_once));

        toolbar = rootView.findViewById(R.id.top_toolbar);
        if (settingType == 3) {
            toolbar.setTitle(R.string.mail_write_type_setting_secure_main);
        } else {
            toolbar.setTitle(R.string.mail_write_type_setting_secure_main_top);
        }
        toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
        // toolbar text colour resolved from the theme attribute
        toolbar.setTitleTextColor((Integer) ThemeResources.getInstance().invoke(405598, getContext(), R.attr.toolbarTextColor));

        toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);

        toolbar.setNavigationContentDescription(R.string.btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through the activity's onBackPressed, so the activity's
                // back handling applies to it as well.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Finds the six rows, routes every click to one shared listener and fills each row from the
     * setting fragment.
     */
    private void bindViews(){
        printableItem = rootView.findViewById(R.id.mail_write_type_setting_printable);
        receiverListItem = rootView.findViewById(R.id.mail_write_type_setting_receiver_list);
        openCountItem = rootView.findViewById(R.id.mail_write_type_setting_open_count);
        expirationItem = rootView.findViewById(R.id.mail_write_type_setting_open_expiration);
        internalUserItem = rootView.findViewById(R.id.mail_write_type_setting_internal_user);
        externalUserItem = rootView.findViewById(R.id.mail_write_type_setting_external_user);

        printableItem.setOnClickListener(optionClickListener);
        receiverListItem.setOnClickListener(optionClickListener);
        openCountItem.setOnClickListener(optionClickListener);
        expirationItem.setOnClickListener(optionClickListener);
        internalUserItem.setOnClickListener(optionClickListener);
        externalUserItem.setOnClickListener(optionClickListener);

        // The printable row reflects getReadConfirm and the receiver list row reflects
        // isImportant.
        printableItem.setChecked(settingFragment.getReadConfirm());
        receiverListItem.setChecked(settingFragment.isImportant());
        // Each getter result is used as a list index and must be in range: 0 to 9 for
        // getConfidentialLevel, 1 to 7 for getCountLimit (shifted down by one), 0 to 2 for
        // getExpireDays and 0 to 1 for getCheckType. Any other value throws
        // IndexOutOfBoundsException.
        openCountItem.setInfoText(openCountOptions.get(settingFragment.getConfidentialLevel()));
        expirationItem.setInfoText(expirationOptions.get(settingFragment.getCountLimit()-1));
        internalUserItem.setInfoText(internalUserOptions.get(settingFragment.getExpireDays()));
        externalUserItem.setInfoText(externalUserOptions.get(settingFragment.getCheckType()));

        printableItem.hideBottomDivider();
        receiverListItem.hideBottomDivider();
        openCountItem.hideBottomDivider();
        expirationItem.hideBottomDivider();
        internalUserItem.hideBottomDivider();
        externalUserItem.hideBottomDivider();


        // Type 3 shows the receiver list and external user rows and type 4 hides them. Any other
        // type leaves their layout visibility as it is.
        if (settingFragment.getSelectedType() == 3) {
            receiverListItem.setVisibility(View.VISIBLE);
            externalUserItem.setVisibility(View.VISIBLE);

        } else if (settingFragment.getSelectedType() == 4) {
            receiverListItem.setVisibility(View.GONE);
            externalUserItem.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the clicked view's id. Switch rows flip and save their new state, list rows
     * open their dialog, and ids not listed do nothing.
     */
    public final View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()) {
                case R.id.mail_write_type_setting_printable:
                    // The toggle comes first so that isChecked returns the new state, which is
                    // then saved.
                    printableItem.toggle();
                    settingFragment.setReadConfirm(printableItem.isChecked());
                    break;
                case R.id.mail_write_type_setting_receiver_list:
                    receiverListItem.toggle();
                    settingFragment.setImportant(receiverListItem.isChecked());
                    break;
                case R.id.mail_write_type_setting_open_count:
                    showOpenCountDialog();
                    break;
                case R.id.mail_write_type_setting_open_expiration:
                    showExpirationDialog();
                    break;
                case R.id.mail_write_type_setting_internal_user:
                    showInternalUserDialog();
                    break;
                case R.id.mail_write_type_setting_external_user:
                    showExternalUserDialog();
                    break;
            }
        }
    };

    /**
     * Rebuilds the ten choices, checks the one at the current level and opens the list dialog. The
     * chosen position comes back through onOpenCountSelected.
     */
    private void showOpenCountDialog() {
        ArrayList<SettingItemDialog.SettingItemContents> contentsList = new ArrayList<>();
        openCountIndex = settingFragment.getConfidentialLevel();
        contentsList.add(new SettingItemDialog.SettingItemContents(12, getString(R.string.mail_write_type_setting_unlimited)));
        for(int i=1; i<=9; i++) {
            contentsList.add(new SettingItemDialog.SettingItemContents(12, i + getString(R.string.mail_write_type_setting_counts)));
        }
        contentsList.get(openCountIndex).setChecked(true);
        SettingItemDialog.showSettingList(getContext(), getFragmentManager(), contentsList, getString(R.string.mail_write_type_setting_open_count), null,
                null, (position, dialogFragment) -> onOpenCountSelected(position, dialogFragment));
    }

    /**
     * Position and stored level are the same number, so picking the fourth entry stores 3 and
     * shows the label at index 3.
     */
    private void onOpenCountSelected(int position, SettingItemDialog.ListDialogAdapter dialogFragment) {
        openCountIndex = position;
        settingFragment.setConfidentialLevel(position);
        openCountItem.setInfoText(openCountOptions.get(openCountIndex));
    }

    private void showExpirationDialog() {
        ArrayList<SettingItemDialog.SettingItemContents> contentsList = new ArrayList<>();
        for(int i=1; i<=7; i++) {
            contentsList.add(new SettingItemDialog.SettingItemContents(12, i + getString(R.string.mail_write_type_setting_days)));
        }
        expirationDays = settingFragment.getCountLimit();
        // Days are 1-based while list positions are 0-based, so a stored 5 checks position 4.
        contentsList.get(expirationDays-1).setChecked(true);
        SettingItemDialog.showSettingList(getContext(), getFragmentManager(), contentsList, getString(R.string.mail_write_type_setting_open_expiration), null,
                null, (position, dialogFragment) -> onExpirationSelected(position, dialogFragment));
    }

    private void onExpirationSelected(int position, SettingItemDialog.ListDialogAdapter fragment) {
        // Converts back: position 4 stores 5 days, while the label is still read at the unshifted
        // position.
        expirationDays = position+1;
        settingFragment.setCountLimit(expirationDays);
        expirationItem.setInfoText(expirationOptions.get(position));
    }

    private void showInternalUserDialog() {
        ArrayList<SettingItemDialog.SettingItemContents> contentsList = new ArrayList<>();
        // Copies all three internal labels. The current value from getExpireDays must be 0 to 2
        // for the check mark to land.
        for(int i=0; i<3; i++) {
            contentsList.add(new SettingItemDialog.SettingItemContents(12, internalUserOptions.get(i)));
        }
        internalUserIndex = settingFragment.getExpireDays();
        contentsList.get(internalUserIndex).setChecked(true);
        SettingItemDialog.showSettingList(getContext(), getFragmentManager(), contentsList, getString(R.string.mail_write_type_setting_internal_user), null,
                null, (position, dialogFragment) -> onInternalUserSelected(position, dialogFragment));
    }

    private void onInternalUserSelected(int position, SettingItemDialog.ListDialogAdapter fragment) {
        // The position is stored unchanged through setExpireDays.
        internalUserIndex = position;
        settingFragment.setExpireDays(position);
        internalUserItem.setInfoText(internalUserOptions.get(internalUserIndex));
    }

    private void showExternalUserDialog() {
        ArrayList<SettingItemDialog.SettingItemContents> contentsList = new ArrayList<>();
        // Only two choices, so getCheckType must return 0 or 1.
        for(int i=0; i<2; i++) {
            contentsList.add(new SettingItemDialog.SettingItemContents(12, externalUserOptions.get(i)));
        }
        externalUserIndex = settingFragment.getCheckType();
        contentsList.get(externalUserIndex).setChecked(true);
        SettingItemDialog.showSettingList(getContext(), getFragmentManager(), contentsList, getString(R.string.mail_write_type_setting_external_user), null,
                null, (position, dialogFragment) -> onExternalUserSelected(position, dialogFragment));
    }

    private void onExternalUserSelected(int position, SettingItemDialog.ListDialogAdapter fragment) {
        // The position is stored unchanged through setCheckType, and the row shows the matching
        // label.
        externalUserIndex = position;
        settingFragment.setCheckType(position);
        externalUserItem.setInfoText(externalUserOptions.get(externalUserIndex));
    }

    /**
     * Declares a callback that takes a chosen position and the dialog's adapter, the same shape as
     * the handlers passed to showSettingList above.
     */
    public interface OnSettingItemClickListener {
        public void onSettingItemSelected(int position, SettingItemDialog.ListDialogAdapter fragment);
    }
}
