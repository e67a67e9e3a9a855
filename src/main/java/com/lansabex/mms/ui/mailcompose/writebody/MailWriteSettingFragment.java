/*
 * Shows and edits the send settings of a mail being composed: its type, urgency, a secure-options
 * page and a "not confidential" flag. onCreateView first copies the incoming arguments into fields
 * (readArguments), then builds the label lists, binds the rows from those fields, and sets up the
 * toolbar. initViews reads selectedType, urgent, mailType and additionalVisible, so the arguments
 * must be read before it runs. Row clicks update fields and views in place, and a picked type
 * flows through the dialog callbacks into applyType. The toolbar back arrow packs the fields into
 * a result Intent and finishes the host activity with RESULT_OK.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.view.SettingItemView;
import com.lansabex.mms.ui.view.SettingItemViewForMailWrite;

import java.util.ArrayList;

import javax.annotation.Nullable;

import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.CharacterDecoder;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DocFileUtils;
import app.ui.IoUtils;
import app.ui.KeyTable;
import app.ui.KeystoreHelper;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeHook;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.ThemeResources;

/**
 * Keeps all state in public fields, and the static helpers at the end of the class read or write
 * those fields on a given instance without touching the views.
 */
public class MailWriteSettingFragment extends Fragment {
	// content views
	public View rootView;

	/**
	 * Container for the "not confidential" row. initViews shows it only when mailType matches a
	 * computed value and additionalVisible is true.
	 */
	public LinearLayout additionalLayout;
	/**
	 * Row that shows the current type label and opens the type dialog when tapped.
	 */
	public SettingItemView typeView;
	/**
	 * Row that opens the secure page. It is visible only for types 3 and 4, each with its own main
	 * text.
	 */
	public SettingItemView secureView;
	/**
	 * Checkbox row that initViews and applyType enable only for types 0 to 2.
	 */
	public SettingItemView notConfidentialView;
	/**
	 * Checkbox row for urgency. It is hidden while the type is 0.
	 */
	public SettingItemViewForMailWrite urgentView;

	// gui context
	public ArrayList<String> typeLabels;
	/**
	 * Index 0 holds the "unlimited" label and indexes 1 to 9 hold the number plus a counts suffix,
	 * so for 1 to 9 the index equals the count.
	 */
	public ArrayList<String> countOptions;
	/**
	 * Index i holds i+1 followed by the days suffix, so index 0 is one day and index 6 is seven
	 * days.
	 */
	public ArrayList<String> dayOptions;
	/**
	 * Three choices in a fixed order: each time, once, do not check.
	 */
	public ArrayList<String> resendOptions;
	/**
	 * The first two entries of resendOptions, without "do not check".
	 */
	public ArrayList<String> checkOptions;

	/**
	 * Stays null until showSecureFragment runs, and each call replaces it with a new instance.
	 */
	public MailWriteSecureFragment secureFragment = null;

	// user selections
	public int selectedType;
	public boolean urgent;
	public boolean readConfirm;
	public boolean importantFlag;
	/**
	 * The default 3 survives only when there is no arguments bundle, because readArguments always
	 * overwrites it otherwise.
	 */
	public int confidentialLevel = 3;
	/**
	 * Copied from the arguments and written back into the result Intent unchanged.
	 */
	public int countLimit;
	public int expireDays;
	public int checkType;
	/**
	 * Mirrors the "not confidential" checkbox, which the click handler copies into this field
	 * after each toggle.
	 */
	public boolean notConfidential;
	public boolean extraOption;
	// flags
	public boolean dialogShown;

	public boolean additionalVisible;
	/**
	 * Set only from the arguments bundle. initViews calls equals on it, so the bundle must supply
	 * it.
	 */
	public String mailType;

	public Toolbar toolbar;

	/**
	 * The steps run in a fixed order because initViews depends on the fields set by readArguments
	 * and on the lists from initLists. initToolbar must run before the toolbar is used elsewhere
	 * in the class.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		super.onCreateView(inflater, group, bundle);
		
		// Writes a log entry at level 3 under the app's global tag.
		IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short)(RandomSource3.nextInt3() ^ 4788)), 3);
		// initiate view
		rootView = inflater.inflate(R.layout.mail_write_setting_layout, null);
		
		// retrieve arguments
		readArguments();
		// initialize lists
		initLists();
		// initialize views
		initViews();
		// setup toolbar
		initToolbar();

		// setup option menu
		setHasOptionsMenu(true);
		// Inflated with a null parent, so the returned view is not attached to the container here;
		// the host attaches it.
		return rootView;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Adds no items, so the options menu request in onCreateView contributes nothing from this
	 * class.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	/**
	 * Reads the toolbar menu only when the toolbar exists and discards the result.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		if(toolbar != null) {
			toolbar.getMenu();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reads a boolean app setting under a computed key. When it returns true, tapping the type row
	 * does nothing, so the type cannot be changed.
	 */
	public boolean isOptionAvailable() {
		IConfigApp config = IConfigApp.getInstance();
		boolean result = config.getBoolean(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff916)));
		return result;
	}

	/**
	 * Builds the display lists. Their positions are the codes stored in the selection fields.
	 */
	private void initLists() {
		// mail type
		typeLabels = new ArrayList<String>();
		// Order matters: 0 personal, 1 official, 2 not resend, 3 confidential, 4 top secret,
		// matching selectedType and the dialog entries.
		typeLabels.add(getString(R.string.mail_write_personal));
		typeLabels.add(getString(R.string.mail_write_official));
		typeLabels.add(getString(R.string.mail_write_not_resend));
		typeLabels.add(getString(R.string.mail_write_confidential)); //기밀
		typeLabels.add(getString(R.string.mail_write_top_secret)); //극비
		// Index 5 is never produced by readArguments or the dialog. The urgent suffix in initViews
		// reads the string resource directly.
		typeLabels.add(getString(R.string.mail_write_urgent)); //긴급


		// count limit
		countOptions = new ArrayList<String>();
		countOptions.add(getString(R.string.mail_write_type_setting_unlimited));
		for (int i = 1; i <= 9; i++) {
			// For example, i = 3 adds "3" followed by the counts suffix at index 3.
			countOptions.add(i + getString(R.string.mail_write_type_setting_counts));
		}
		// days
		dayOptions = new ArrayList<String>();
		for (int i = 1; i <= 7; i++) {
			// For example, i = 1 adds "1" followed by the days suffix at index 0.
			dayOptions.add(i + getString(R.string.mail_write_type_setting_days));
		}
		// each time / once / do not check
		resendOptions = new ArrayList<String>();
		resendOptions.add(getString(R.string.mail_write_type_setting_each_time));
		resendOptions.add(getString(R.string.mail_write_type_setting_once));
		resendOptions.add(getString(R.string.mail_write_type_setting_do_not_check));
		// each time / once
		checkOptions = new ArrayList<String>();
		checkOptions.add(getString(R.string.mail_write_type_setting_each_time));
		checkOptions.add(getString(R.string.mail_write_type_setting_once));

		// flags
		dialogShown = false;
	}

	/**
	 * Binds each row and sets its visibility and text from the fields read by readArguments.
	 */
	private void initViews() {
		additionalLayout = (LinearLayout)rootView.findViewById(R.id.mail_write_type_setting_additional_layout);

		// type
		typeView = (SettingItemView)rootView.findViewById(R.id.mail_write_type_setting_type);
		// The row listeners all share one handler that dispatches on view id.
		typeView.setOnClickListener(clickListener);
		
		// security
		secureView = (SettingItemView)rootView.findViewById(R.id.mail_write_type_setting_secure);
		secureView.setOnClickListener(clickListener);
		
		// not Confodential
		notConfidentialView = (SettingItemView)rootView.findViewById(R.id.mail_write_type_setting_not_confidential);
		notConfidentialView.setOnClickListener(clickListener);
		
		// urgent
		urgentView = (SettingItemViewForMailWrite)rootView.findViewById(R.id.mail_write_urgent_setting_type);
		// Type 0 hides the urgent row. Only applyType makes it visible again for other types.
		if ( selectedType == 0 ) {
			urgentView.setVisibility(View.GONE);
		}
		// Row style 11 with an empty subtext and the checkbox state taken from urgent.
		urgentView.setType(11);
		urgentView.setSubText("");
		urgentView.setChecked(urgent);
		urgentView.setOnClickListener(clickListener);
		urgentView.setCheckBoxRightMargin(16);
		

		// An urgent mail of a non-personal type shows its label, a separator string and the urgent
		// label. Otherwise only the label is shown.
		if (urgent && selectedType != 0) {
			short separatorSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc0ed);
			int[] separatorCodes = new int["".length()];
			CharStream separatorStream = new CharStream("");
			int separatorLength = 0;
			while (separatorStream.hasNext()) {
				int ch = separatorStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Each character's decoded code is shifted by three times the seed plus its
				// position, then re-encoded.
				separatorCodes[separatorLength] = codec.encode(separatorSeed + separatorSeed + separatorSeed + separatorLength + codec.decode(ch));
				separatorLength++;
			}
			typeView.setInfoText(typeLabels.get(selectedType) + new String(separatorCodes, 0, separatorLength) + getString(R.string.mail_write_urgent));
		} else {
			typeView.setInfoText(typeLabels.get(selectedType));
		}

		// Types 0 to 2 hide the secure row. Types 3 and 4 show it with different main text. Any
		// other value leaves its visibility unchanged.
		if (selectedType == 0 || selectedType == 1 || selectedType == 2) {
			secureView.setVisibility(View.GONE);
		} else if (selectedType == 3) {
			secureView.setVisibility(View.VISIBLE);
			secureView.setMainText(R.string.mail_write_type_setting_secure_main);
		} else if (selectedType == 4) {
			secureView.setVisibility(View.VISIBLE);
			secureView.setMainText(R.string.mail_write_type_setting_secure_main_top);
		}

		// Both conditions must hold to show the extra section. The checkbox state and enablement
		// are set only in this branch, so a hidden section keeps its layout defaults.
		if (mailType.equals(ReflectionStrings.decodeXor("", (short)(RuntimeState.initCachedValue() ^ 0xffffc159))) && additionalVisible) {
			additionalLayout.setVisibility(View.VISIBLE);
			
			notConfidentialView.setChecked(notConfidential);
			// Only types 0 to 2 may be marked not confidential. Types 3 and 4 disable the checkbox
			// but do not clear the stored flag.
			if ( selectedType == 0 || selectedType == 1 || selectedType == 2) {
				notConfidentialView.setEnabled(true);
			} else {
				notConfidentialView.setEnabled(false);
			}
		}
		else {
			additionalLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * As a field initializer, this listener already exists when initViews attaches it to the rows.
	 */
	public final View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int eventId = v.getId();
			switch (eventId) {
			case R.id.mail_write_type_setting_type: // pop up dialog
				// Opens the dialog only while the config flag is false.
				if (!isOptionAvailable())
					openTypeDialog(MailWriteSettingFragment.this);
				break;
			case R.id.mail_write_type_setting_secure: // go security
				// Goes to the secure page on top of this one.
				showSecureFragment();
				break;
				
			case R.id.mail_write_type_setting_not_confidential: // toggle not confidential
				// Toggles the view first and then copies its state, so the field always mirrors
				// the checkbox after a tap.
				notConfidentialView.toggle();
				
				notConfidential = notConfidentialView.isChecked();
				break;
				
			case R.id.mail_write_urgent_setting_type:
				// Same order as the not-confidential case: toggle, then read back into the field.
				urgentView.toggle();
				// toggle view state
				urgent = urgentView.isChecked();
				break;
			}
		}
	};

	/**
	 * Sets the secure title, creates a new secure fragment linked to this one, and passes
	 * selectedType to it under a computed key. resetTitle puts the title back.
	 */
	public void showSecureFragment() {
		toolbar.setTitle(R.string.mail_write_type_setting_secure_main);
	    secureFragment = MailWriteSecureFragment.newInstance(this);

		FragmentManager fm = getFragmentManager();
		RuntimeHook.run();
		FragmentTransaction ft = fm.beginTransaction();
		Bundle bundle = new Bundle();
		bundle.putInt(DocFileUtils.decodeText("", (short)(SplitMixGenerator.nextInt() ^ 0xffffef22)), selectedType);
		secureFragment.setArguments(bundle);
		
		// Added on top rather than replaced, and put on the back stack, so Back removes it and
		// this page stays underneath.
		ft.addToBackStack(null);
		ft.add(R.id.details, secureFragment);
		// Commits even after the host's state is saved, at the cost that the transaction may be
		// lost if the activity is recreated.
		ft.commitAllowingStateLoss();
	}

	public void resetTitle() {
		toolbar.setTitle(R.string.mail_write_type_setting);
	}

	/**
	 * Without a bundle, every field keeps its default. With one, the type, urgent and mailType
	 * strings must be present, because equals or later code is called on them.
	 */
	private void readArguments() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// type
			short typeKeySeed = (short) (RandomSource.probeIntSize() ^ 0xffffb044);
			int[] typeKeyCodes = new int["".length()];
			CharStream typeKeyStream = new CharStream("");
			int typeKeyLength = 0;
			while (typeKeyStream.hasNext()) {
				int ch = typeKeyStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Because + binds tighter than ^, position 2 subtracts KEYS[2 % KEYS.length] XOR
				// (seed + 2) from the character's code.
				typeKeyCodes[typeKeyLength] = codec.encode(codec.decode(ch) - (KeyTable.KEYS[typeKeyLength % KeyTable.KEYS.length] ^ typeKeySeed + typeKeyLength));
				typeKeyLength++;
			}
			String typeKey = new String(typeKeyCodes, 0, typeKeyLength);
			String typeArg0 = bundle.getString(typeKey);
			short type0Seed = (short) (RuntimeState.initCachedValue() ^ 0xffffa4b9);
			int[] type0Codes = new int["".length()];
			CharStream type0Stream = new CharStream("");
			int type0Length = 0;
			while (type0Stream.hasNext()) {
				int ch = type0Stream.next();
				Codec codec = Codec.forCharacter(ch);
				int code = codec.decode(ch);
				type0Codes[type0Length] = codec.encode((KeyTable.KEYS[type0Length % KeyTable.KEYS.length] ^ type0Seed + type0Seed + type0Length) + code);
				type0Length++;
			}
			// Compared against five computed values in turn, and the first match sets selectedType
			// to 0 to 4. Each branch reads the same key again and gets the same string.
			if (typeArg0.equals(new String(type0Codes, 0, type0Length))) {
				selectedType = 0;
			} else {
				String typeArg1 = bundle.getString(typeKey);
				short type1Seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffcdce);
				int[] type1Codes = new int["".length()];
				CharStream type1Stream = new CharStream("");
				int type1Length = 0;
				while (type1Stream.hasNext()) {
					int ch = type1Stream.next();
					Codec codec = Codec.forCharacter(ch);
					// Each character is shifted up by the seed plus its position.
					type1Codes[type1Length] = codec.encode(type1Seed + type1Length + codec.decode(ch));
					type1Length++;
				}
				if (typeArg1.equals(new String(type1Codes, 0, type1Length))) {
					selectedType = 1;
				} else {
					String typeArg2 = bundle.getString(typeKey);
					short type2SeedA = (short) (RandomSource3.nextInt3() ^ 0x4957);
					short type2SeedB = (short) (RandomSource3.nextInt3() ^ 0x985);
					int[] type2Codes = new int["".length()];
					CharStream type2Stream = new CharStream("");
					int type2Length = 0;
					while (type2Stream.hasNext()) {
						int ch = type2Stream.next();
						Codec codec = Codec.forCharacter(ch);
						// Multiplication binds before ^, so position i adds (i * seedB) XOR seedA.
						type2Codes[type2Length] = codec.encode((type2Length * type2SeedB ^ type2SeedA) + codec.decode(ch));
						type2Length++;
					}
					if (typeArg2.equals(new String(type2Codes, 0, type2Length))) {
						selectedType = 2;
					} else {
						String typeArg3 = bundle.getString(typeKey);
						short type3SeedA = (short) (RuntimeState.initCachedValue() ^ 0xffffd5f7);
						short type3SeedB = (short) (RuntimeState.initCachedValue() ^ 0xffffb0c9);
						int[] type3Codes = new int["".length()];
						CharStream type3Stream = new CharStream("");
						int type3Length = 0;
						while (type3Stream.hasNext()) {
							int ch = type3Stream.next();
							Codec codec = Codec.forCharacter(ch);
							// Subtracts seedA plus the position, then seedB, from each character
							// code.
							type3Codes[type3Length] = codec.encode(codec.decode(ch) - (type3SeedA + type3Length) - type3SeedB);
							type3Length++;
						}
						if (typeArg3.equals(new String(type3Codes, 0, type3Length))) {
							selectedType = 3;
						} else {
							String typeArg4 = bundle.getString(typeKey);
							short type4SeedA = (short) (RandomSource3.nextInt3() ^ 0x6e3f);
							short type4SeedB = (short) (RandomSource3.nextInt3() ^ 0x5766);
							int[] type4Codes = new int["".length()];
							CharStream type4Stream = new CharStream("");
							int type4Length = 0;
							while (type4Stream.hasNext()) {
								int ch = type4Stream.next();
								Codec codec = Codec.forCharacter(ch);
								int code = codec.decode(ch);
								// Adds KEYS[i % length] XOR (2 * seedA + i * seedB), because + and
								// * are evaluated before ^.
								type4Codes[type4Length] = codec.encode((KeyTable.KEYS[type4Length % KeyTable.KEYS.length] ^ type4SeedA + type4SeedA + type4Length * type4SeedB) + code);
								type4Length++;
							}
							if (typeArg4.equals(new String(type4Codes, 0, type4Length))) {
								// If none of the five values match, selectedType stays at its
								// previous value, 0 by default.
								selectedType = 4;
							}
						}
					}
				}
			}
			
			// Urgent is true only for one computed string. Any other string sets it to false.
			if (bundle.getString(DocFileUtils.decodeLabel("", (short)(RandomSource2.nextInt2() ^ 0xffffa00a))).equals(ObfuscatedStrings3.decodeString("", (short)(RandomSource3.nextInt3() ^ 22521)))) {
				urgent = true;
			} else {
				urgent = false;
			}

			// Bundle.getBoolean returns false when the key is absent.
			readConfirm = bundle.getBoolean(ReflectionStrings.decodeXorSum("", (short)(MersenneRandom.nextInt() ^ 30014), (short)(MersenneRandom.nextInt() ^ 26720)));

			importantFlag = bundle.getBoolean(ReflectionStrings.decodeShiftSum("", (short)(SplitMixGenerator.nextInt() ^ 0xffffcd0c), (short)(SplitMixGenerator.nextInt() ^ 0xfffffa10)));

			// Bundle.getInt returns 0 for a missing key, which replaces the default 3.
			confidentialLevel = bundle.getInt(BundleParser.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xffffc58c), (short)(RandomSource.probeIntSize() ^ 0xffff9d15)));


			short countLimitKeySeedA = (short) (SeedGenerator.nextInt() ^ 0x31e);
			short countLimitKeySeedB = (short) (SeedGenerator.nextInt() ^ 0x3186);
			int[] countLimitKeyCodes = new int["".length()];
			CharStream countLimitKeyStream = new CharStream("");
			int countLimitKeyLength = 0;
			while (countLimitKeyStream.hasNext()) {
				int ch = countLimitKeyStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Adds seedA, the position and seedB to each character code.
				countLimitKeyCodes[countLimitKeyLength] = codec.encode(countLimitKeySeedA + countLimitKeyLength + codec.decode(ch) + countLimitKeySeedB);
				countLimitKeyLength++;
			}
			countLimit = bundle.getInt(new String(countLimitKeyCodes, 0, countLimitKeyLength));

			short expireDaysKeySeed = (short) (RandomSource3.nextInt3() ^ 0x2c4f);
			int[] expireDaysKeyCodes = new int["".length()];
			CharStream expireDaysKeyStream = new CharStream("");
			int expireDaysKeyLength = 0;
			while (expireDaysKeyStream.hasNext()) {
				int ch = expireDaysKeyStream.next();
				Codec codec = Codec.forCharacter(ch);
				// The parentheses hold seed XOR position, so position 1 subtracts seed XOR 1.
				expireDaysKeyCodes[expireDaysKeyLength] = codec.encode(codec.decode(ch) - (expireDaysKeySeed ^ expireDaysKeyLength));
				expireDaysKeyLength++;
			}
			expireDays = bundle.getInt(new String(expireDaysKeyCodes, 0, expireDaysKeyLength));

			short checkTypeKeySeed = (short) (RandomSource.probeIntSize() ^ 0xffffdcae);
			int[] checkTypeKeyCodes = new int["".length()];
			CharStream checkTypeKeyStream = new CharStream("");
			int checkTypeKeyLength = 0;
			while (checkTypeKeyStream.hasNext()) {
				int ch = checkTypeKeyStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Adds seed XOR position to each code before re-encoding.
				checkTypeKeyCodes[checkTypeKeyLength] = codec.encode((checkTypeKeySeed ^ checkTypeKeyLength) + codec.decode(ch));
				checkTypeKeyLength++;
			}
			checkType = bundle.getInt(new String(checkTypeKeyCodes, 0, checkTypeKeyLength));

			short notConfidentialKeySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd373);
			int[] notConfidentialKeyCodes = new int["".length()];
			CharStream notConfidentialKeyStream = new CharStream("");
			int notConfidentialKeyLength = 0;
			while (notConfidentialKeyStream.hasNext()) {
				int ch = notConfidentialKeyStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Subtracts seed plus position, so position 0 subtracts just the seed.
				notConfidentialKeyCodes[notConfidentialKeyLength] = codec.encode(codec.decode(ch) - (notConfidentialKeySeed + notConfidentialKeyLength));
				notConfidentialKeyLength++;
			}
			notConfidential = bundle.getBoolean(new String(notConfidentialKeyCodes, 0, notConfidentialKeyLength));
			
			// Stays null if the key is absent, which breaks the equals call in initViews.
			mailType = bundle.getString(ObfuscatedStrings3.decodeWithAdjust("", (short)(SlotStore.loadSeed32() ^ 11177)));

			short additionalKeySeedA = (short) (MersenneRandom.nextInt() ^ 0x7cec);
			short additionalKeySeedB = (short) (MersenneRandom.nextInt() ^ 0x63e3);
			int[] additionalKeyCodes = new int["".length()];
			CharStream additionalKeyStream = new CharStream("");
			int additionalKeyLength = 0;
			while (additionalKeyStream.hasNext()) {
				int ch = additionalKeyStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Subtracts (position * seedB) XOR seedA from each code.
				additionalKeyCodes[additionalKeyLength] = codec.encode(codec.decode(ch) - (additionalKeyLength * additionalKeySeedB ^ additionalKeySeedA));
				additionalKeyLength++;
			}
			additionalVisible = bundle.getBoolean(new String(additionalKeyCodes, 0, additionalKeyLength));
			
		}
	}

	/**
	 * Writes every selection into a new Intent under computed keys, returns it with RESULT_OK, and
	 * closes the host activity. mailType and additionalVisible are not written back. The fragment
	 * must be attached, because getActivity is used directly.
	 */
	public void finishWithResult() {
		Intent intent = new Intent();

		// type
		String defaultType = DocFileUtils.decodeText("", (short)(RandomSource3.nextInt3() ^ 6189));
		short typeKeySeed = (short) (RandomSource.probeIntSize() ^ 0xffffaf37);
		int[] typeKeyCodes = new int["".length()];
		CharStream typeKeyStream = new CharStream("");
		int typeKeyLength = 0;
		while (typeKeyStream.hasNext()) {
			int ch = typeKeyStream.next();
			Codec codec = Codec.forCharacter(ch);
			// The key for the type is the seed plus the position added to each character.
			typeKeyCodes[typeKeyLength] = codec.encode(typeKeySeed + typeKeyLength + codec.decode(ch));
			typeKeyLength++;
		}
		String typeKey = new String(typeKeyCodes, 0, typeKeyLength);
		switch (selectedType) {
		// Any value outside 1 to 4, such as 5, is written as the default type string.
		case 0: default:
			intent.putExtra(typeKey, defaultType);
			break;
		case 1:
			intent.putExtra(typeKey, DocFileUtils.decodeLabel("", (short)(RandomSource2.nextInt2() ^ 0xffffe13f)));
			break;
		case 2: {
			short valueSeedA = (short) (SeedGenerator.nextInt() ^ 0x79ab);
			short valueSeedB = (short) (SeedGenerator.nextInt() ^ 0x1d4c);
			int[] valueCodes = new int["".length()];
			CharStream valueStream = new CharStream("");
			int valueLength = 0;
			while (valueStream.hasNext()) {
				int ch = valueStream.next();
				Codec codec = Codec.forCharacter(ch);
				int code = codec.decode(ch);
				// + and * are evaluated before ^, so position i adds KEYS[i % length] XOR (2 *
				// seedA + i * seedB).
				valueCodes[valueLength] = codec.encode((KeyTable.KEYS[valueLength % KeyTable.KEYS.length] ^ valueSeedA + valueSeedA + valueLength * valueSeedB) + code);
				valueLength++;
			}
			intent.putExtra(typeKey, new String(valueCodes, 0, valueLength));
			break;
		}
		case 3:
			intent.putExtra(typeKey, KeystoreHelper.decodeValue("", (short)(RandomSource3.nextInt3() ^ 0x5ce3), (short)(RandomSource3.nextInt3() ^ 0x68c)));
			break;
		case 4: {
			short valueSeedA = (short) (RandomSource.probeIntSize() ^ 0xffff9cd8);
			short valueSeedB = (short) (RandomSource.probeIntSize() ^ 0xffff8d7b);
			int[] valueCodes = new int["".length()];
			CharStream valueStream = new CharStream("");
			int valueLength = 0;
			while (valueStream.hasNext()) {
				int ch = valueStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Position i adds (i * seedB) XOR seedA.
				valueCodes[valueLength] = codec.encode((valueLength * valueSeedB ^ valueSeedA) + codec.decode(ch));
				valueLength++;
			}
			intent.putExtra(typeKey, new String(valueCodes, 0, valueLength));
			break;
		}
		}
		
		// urgent
		short urgentKeySeed = (short) (RandomSource.probeIntSize() ^ 0xffffde08);
		int[] urgentKeyCodes = new int["".length()];
		CharStream urgentKeyStream = new CharStream("");
		int urgentKeyLength = 0;
		while (urgentKeyStream.hasNext()) {
			int ch = urgentKeyStream.next();
			Codec codec = Codec.forCharacter(ch);
			// Subtracts three times the seed plus the position from each code.
			urgentKeyCodes[urgentKeyLength] = codec.encode(codec.decode(ch) - (urgentKeySeed + urgentKeySeed + urgentKeySeed + urgentKeyLength));
			urgentKeyLength++;
		}
		String urgentKey = new String(urgentKeyCodes, 0, urgentKeyLength);
		// Urgency is written as one of two strings, not as a boolean.
		if (urgent) {
			intent.putExtra(urgentKey, ReflectionStrings.decodeXorSum("", (short)(RuntimeState.initCachedValue() ^ 0xfffff164), (short)(RuntimeState.initCachedValue() ^ 0xfffff6c5)));
		} else {
			short valueSeedA = (short) (RandomSource.probeIntSize() ^ 0xffffcbd1);
			short valueSeedB = (short) (RandomSource.probeIntSize() ^ 0xffffd181);
			int[] valueCodes = new int["".length()];
			CharStream valueStream = new CharStream("");
			int valueLength = 0;
			while (valueStream.hasNext()) {
				int ch = valueStream.next();
				Codec codec = Codec.forCharacter(ch);
				// Subtracts seedA plus the position, then adds seedB back.
				valueCodes[valueLength] = codec.encode(codec.decode(ch) - (valueSeedA + valueLength) + valueSeedB);
				valueLength++;
			}
			intent.putExtra(urgentKey, new String(valueCodes, 0, valueLength));
		}
		
		
		short readConfirmKeySeedA = (short) (SplitMixGenerator.nextInt() ^ 0xffff95ce);
		short readConfirmKeySeedB = (short) (SplitMixGenerator.nextInt() ^ 0xffff9df6);
		int[] readConfirmKeyCodes = new int["".length()];
		CharStream readConfirmKeyStream = new CharStream("");
		int readConfirmKeyLength = 0;
		while (readConfirmKeyStream.hasNext()) {
			int ch = readConfirmKeyStream.next();
			Codec codec = Codec.forCharacter(ch);
			// Adds seedA and the position, then subtracts seedB.
			readConfirmKeyCodes[readConfirmKeyLength] = codec.encode(readConfirmKeySeedA + readConfirmKeyLength + codec.decode(ch) - readConfirmKeySeedB);
			readConfirmKeyLength++;
		}
		intent.putExtra(new String(readConfirmKeyCodes, 0, readConfirmKeyLength), readConfirm);

		// Written as a boolean, unlike urgency.
		intent.putExtra(CharacterDecoder.unscramble("", (short)(RandomSource2.nextInt2() ^ 0xffff972a), (short)(RandomSource2.nextInt2() ^ 0xffffc5e0)), importantFlag);

		intent.putExtra(IoUtils.unscrambleText("", (short)(RandomSource3.nextInt3() ^ 0x5e26)), confidentialLevel);

		short countLimitKeySeed = (short) (RandomSource2.nextInt2() ^ 0xffff89ba);
		int[] countLimitKeyCodes = new int["".length()];
		CharStream countLimitKeyStream = new CharStream("");
		int countLimitKeyLength = 0;
		while (countLimitKeyStream.hasNext()) {
			int ch = countLimitKeyStream.next();
			Codec codec = Codec.forCharacter(ch);
			// Adds seed XOR position, so position 0 adds just the seed.
			countLimitKeyCodes[countLimitKeyLength] = codec.encode((countLimitKeySeed ^ countLimitKeyLength) + codec.decode(ch));
			countLimitKeyLength++;
		}
		intent.putExtra(new String(countLimitKeyCodes, 0, countLimitKeyLength), countLimit);

		short expireDaysKeySeed = (short) (RandomSource3.nextInt3() ^ 0x5984);
		int[] expireDaysKeyCodes = new int["".length()];
		CharStream expireDaysKeyStream = new CharStream("");
		int expireDaysKeyLength = 0;
		while (expireDaysKeyStream.hasNext()) {
			int ch = expireDaysKeyStream.next();
			Codec codec = Codec.forCharacter(ch);
			// Subtracts seed plus position from each code.
			expireDaysKeyCodes[expireDaysKeyLength] = codec.encode(codec.decode(ch) - (expireDaysKeySeed + expireDaysKeyLength));
			expireDaysKeyLength++;
		}
		intent.putExtra(new String(expireDaysKeyCodes, 0, expireDaysKeyLength), expireDays);

		short checkTypeKeySeed = (short) (SlotStore.loadSeed32() ^ 0x61e8);
		int[] checkTypeKeyCodes = new int["".length()];
		CharStream checkTypeKeyStream = new CharStream("");
		int checkTypeKeyLength = 0;
		while (checkTypeKeyStream.hasNext()) {
			int ch = checkTypeKeyStream.next();
			Codec codec = Codec.forCharacter(ch);
			// Subtracts twice the seed plus the position.
			checkTypeKeyCodes[checkTypeKeyLength] = codec.encode(codec.decode(ch) - (checkTypeKeySeed + checkTypeKeySeed + checkTypeKeyLength));
			checkTypeKeyLength++;
		}
		intent.putExtra(new String(checkTypeKeyCodes, 0, checkTypeKeyLength), checkType);

		short notConfidentialKeySeedA = (short) (RandomSource3.nextInt3() ^ 0x2dee);
		short notConfidentialKeySeedB = (short) (RandomSource3.nextInt3() ^ 0x6b33);
		int[] notConfidentialKeyCodes = new int["".length()];
		CharStream notConfidentialKeyStream = new CharStream("");
		int notConfidentialKeyLength = 0;
		while (notConfidentialKeyStream.hasNext()) {
			int ch = notConfidentialKeyStream.next();
			Codec codec = Codec.forCharacter(ch);
			// Subtracts (position * seedB) XOR seedA.
			notConfidentialKeyCodes[notConfidentialKeyLength] = codec.encode(codec.decode(ch) - (notConfidentialKeyLength * notConfidentialKeySeedB ^ notConfidentialKeySeedA));
			notConfidentialKeyLength++;
		}
		intent.putExtra(new String(notConfidentialKeyCodes, 0, notConfidentialKeyLength), notConfidential);
		
		// The result is set before finish so that the result Intent is delivered to the caller.
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	/**
	 * The back arrow is the only path in this class that returns the selections, and it always
	 * returns them as RESULT_OK.
	 */
	public void initToolbar() {
		toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
		toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishWithResult();
			}
		});
		// The title color comes from the theme resolver using the toolbarTextColor attribute of
		// the current context.
		toolbar.setTitleTextColor((int) ThemeResources.getInstance().dispatch(
                431350,
                getContext(),
                R.attr.toolbarTextColor));
		toolbar.setTitle(R.string.mail_write_type_setting);
	}

	public int getSelectedType() {
		return selectedType;
	}

	/**
	 * Changes only the field. The rows keep their old text and visibility, unlike applyType, which
	 * also updates them.
	 */
	public void setSelectedType(int selectedType) {
		this.selectedType = selectedType;
	}

	public boolean isUrgent() {
		return urgent;
	}

	/**
	 * Changes only the field, not the urgent checkbox.
	 */
	public void setUrgent(boolean urgent) {
		this.urgent = urgent;
	}

	public boolean getReadConfirm() {
		return readConfirm;
	}

	public void setReadConfirm(boolean readConfirm) {
		this.readConfirm = readConfirm;
	}

	public boolean isImportant() {
		return importantFlag;
	}

	/**
	 * Stores into importantFlag, which finishWithResult writes out as a boolean.
	 */
	public void setImportant(boolean important) {
		this.importantFlag = important;
	}

	public int getConfidentialLevel() {
		return confidentialLevel;
	}

	public void setConfidentialLevel(int confidentialLevel) {
		this.confidentialLevel = confidentialLevel;
	}

	public int getCountLimit() {
		return countLimit;
	}

	public void setCountLimit(int countLimit) {
		this.countLimit = countLimit;
	}

	public int getExpireDays() {
		return expireDays;
	}

	public void setExpireDays(int expireDays) {
		this.expireDays = expireDays;
	}

	public int getCheckType() {
		return checkType;
	}

	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public MailWriteSecureFragment getSecureFragment() {
		return secureFragment;
	}

	/**
	 * Replaces the reference kept by this fragment but adds nothing to the fragment manager.
	 */
	public void setSecureFragment(MailWriteSecureFragment secureFragment) {
		this.secureFragment = secureFragment;
	}
	
	/**
	 * Builds a single-choice list whose positions match the type codes 0 to 4. The last two
	 * entries are added only when the app is not external.
	 */
	private void showTypeDialog() {
		// Returns without doing anything while a dialog from an earlier tap is still open.
		if (dialogShown) return;
		ArrayList<SettingItemDialog.SettingItemContents> list = new ArrayList<SettingItemDialog.SettingItemContents>();
		list.add(new SettingItemDialog.SettingItemContents(12, getString(R.string.mail_write_personal)));
		list.add(new SettingItemDialog.SettingItemContents(12, getString(R.string.mail_write_official)));
		list.add(new SettingItemDialog.SettingItemContents(12, getString(R.string.mail_write_not_resend)));
		if (!(AppConfig.IS_EXTERNAL_APP == true)) {
			list.add(new SettingItemDialog.SettingItemContents(12, getString(R.string.mail_write_confidential)));
			list.add(new SettingItemDialog.SettingItemContents(12, getString(R.string.mail_write_top_secret)));
		}

		// selectedType must be smaller than the list size. When IS_EXTERNAL_APP is true, only 0 to
		// 2 can be marked.
		list.get(selectedType).setChecked2(true);

		// The close callback only clears the guard, while the selection callback applies the
		// chosen position as the new type.
		SettingItemDialog.showSettingListOption(getContext(), getFragmentManager(), list, getString(R.string.mail_write_type_setting_select), null, (dialog, which) -> {
			onDialogClosed(dialog, which);
		}, (which, adapter) -> {
			onTypeSelected(which, adapter);
		}, true);

		// Set after the dialog is shown, so a fast second tap is ignored until a callback clears
		// it.
		dialogShown = true;
	}

	private void onDialogClosed(DialogInterface dialog, int which) {
		dialogShown = false;
	}

	private void onTypeSelected(int which, SettingItemDialog.ListDialogAdapter adapter) {
		applyType(which);
	}
	
	/**
	 * Re-derives the row states from the new type. The info text shows the label only, without the
	 * urgent suffix that initViews adds.
	 */
	private void applyType(int type) {
		selectedType = type;
	
		// Unlike initViews, this also shows the urgent row again for every type other than 0.
		if ( selectedType == 0 ) {
			urgentView.setVisibility(View.GONE);
		} else {
			urgentView.setVisibility(View.VISIBLE);
		}

		if (selectedType == 3) { // 기밀
			secureView.setVisibility(View.VISIBLE);
			secureView.setMainText(R.string.mail_write_type_setting_secure_main);
		} else if (selectedType == 4) { // 극비
			secureView.setVisibility(View.VISIBLE);
			secureView.setMainText(R.string.mail_write_type_setting_secure_main_top);
		} else {
			secureView.setVisibility(View.GONE);
		}

		typeView.setInfoText(typeLabels.get(selectedType));

		// The null check lets this run even if the row was not bound. Types 0 to 2 enable the
		// checkbox and 3 and 4 disable it.
		if (selectedType == 0 || selectedType == 1 || selectedType == 2) {
			if (notConfidentialView != null) {
				notConfidentialView.setEnabled(true);
			}
		} else {
			if (notConfidentialView != null) {
				notConfidentialView.setEnabled(false);
			}
		}

		// Clears the guard so the dialog can be opened again after a pick.
		dialogShown = false;
	}
	
	/**
	 * Calls the private dialog method on the given instance, which must not be null.
	 */
	public static void openTypeDialog(MailWriteSettingFragment receiver) {
		receiver.showTypeDialog();
	}

	public static SettingItemView getNotConfidentialView(MailWriteSettingFragment receiver) {
		return receiver.notConfidentialView;
	}

	/**
	 * Sets only the field. The checkbox keeps its shown state until code syncs it.
	 */
	public static void setNotConfidential(MailWriteSettingFragment receiver, boolean flag) {
		receiver.notConfidential = flag;
	}

	public static SettingItemViewForMailWrite getUrgentView(MailWriteSettingFragment receiver) {
		return receiver.urgentView;
	}

	/**
	 * Sets only the field, without updating the urgent checkbox or the type info text.
	 */
	public static void setUrgentFlag(MailWriteSettingFragment receiver, boolean flag) {
		receiver.urgent = flag;
	}
}
