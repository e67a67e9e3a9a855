/*
 * Hosts a MailWriteSettingFragment in an activity. onCreate passes the launching intent's extras
 * to the fragment as its arguments and adds it to the details container. Results from started
 * activities are forwarded to the fragment, and each back press either finishes the settings with
 * a result or clears the fragment's open secure screen before the default back handling runs.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import app.ui.CryptoUtils;
import app.ui.PayloadLoader;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;

public class MailWriteSetting extends MDActivityEX {
	public Context activityContext;
	public MailWriteSettingFragment settingFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme type is set before super.onCreate and before the layout is inflated.
		setThemeType(6);
		super.onCreate(savedInstanceState);
		IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe466), (short) (RandomSource2.nextInt2() ^ 0xffff8b05)), 3);

		activityContext = this;
		setContentView(R.layout.task_view_fragment_layout);

		settingFragment = new MailWriteSettingFragment();

		// The extras become the fragment's arguments unchanged; if the intent carries no extras,
		// the arguments are null.
		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			settingFragment.setArguments(bundle);
		}

		FragmentManager fm = getSupportFragmentManager();
		PayloadLoader.reviveStaleWorkers();
		FragmentTransaction fragmentTransaction = fm.beginTransaction();
		fragmentTransaction.add(R.id.details, settingFragment, CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff9566)));
		PayloadLoader.reviveStaleWorkers();
		fragmentTransaction.show(settingFragment);
		fragmentTransaction.commit();
	}
	
	@Override
	public int getRootLayoutId() {
		return R.id.task_write_main_frame;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded by hand so the fragment receives the results of activities this activity
		// started.
		settingFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// With no secure screen open, the fragment finishes with its result; otherwise only the
		// secure screen reference is cleared. Both paths then go on to super.onBackPressed.
		if (settingFragment.getSecureFragment() == null)
			settingFragment.finishWithResult();
		else 
			settingFragment.setSecureFragment(null);
		
		super.onBackPressed();
	}
}
