package com.lansabex.mms.ui.component;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import app.ui.BundleParser;
import app.ui.HashUtil;
import app.ui.RandomSource3;
import app.ui.SplitMixGenerator;

public class TabPagerAdapter extends FragmentRestorePagerAdapter {
	public ArrayList<TabInfo> tabs;
	
	public TabPagerAdapter(TabPagerFragment tabPagerFragment, ArrayList<?> tabs) {
		super(tabPagerFragment, 1);
		setTabs(tabs);
	}
	
	private void setTabs(ArrayList<?> tabs) {
		this.tabs = new ArrayList<TabInfo>();
		int size = tabs.size();
		for(int i = 0; i < size; i++) {
			this.tabs.add((TabInfo)tabs.get(i));
		}
	}
	
	@Override
	public Fragment getItem(int position) {
		super.getItem(position);
		TabInfo info = tabs.get(position);
		if(info != null) {
			Fragment fragment = info.createFragment();
			return fragment;
		}
		return null;
	}
	
	@Override
	public int getCount() {
		return tabs.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		try {
			TabInfo info = tabs.get(position);
			if(info != null) {
				return getTabTitle(info);
			}
		} catch(Exception err) {
			err.printStackTrace();
		}
		return BundleParser.unmask("", (short) (SplitMixGenerator.seed() ^ 0xffffafbf),
				(short) (SplitMixGenerator.seed() ^ 0xffffea27)) + position;
	}
	
	public CharSequence getTabTitle(TabInfo info) throws Exception {
		return info.title;
	}
	
	public void updateTabs(ArrayList<?> tabs) {
		String message = HashUtil.decode("", (short) (RandomSource3.seed() ^ 0x13), (short) (RandomSource3.seed() ^ 0x1656));
		try {
			IMDLog.push(MDApp.GLOBAL_TAG, message, 3);
			if(tabs.size() == this.tabs.size()) {
				setTabs(tabs);
			} else {
				notifyDataSetChanged();
			}
		} catch(Exception err) {
			err.printStackTrace();
		}
	}
}
