package com.lansabex.mms.ui.component;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.ui.Codec;
import app.ui.CharStream;
import app.ui.DecodeTable;
import app.ui.RandomSource3;

public class TabPagerAdapter2 extends FragmentStateAdapter {

	public ArrayList<TabInfo> tabs;
	
	public TabPagerAdapter2(TabPagerFragment tabPagerFragment, ArrayList<?> tabs) {
		super(tabPagerFragment);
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
	public Fragment createFragment(int position) {
		TabInfo info = tabs.get(position);
		if(info != null) {
			Fragment fragment = info.createFragment();
			return fragment;
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return tabs.size();
	}

	public CharSequence getPageTitle(int position) {
		try {
			TabInfo info = tabs.get(position);
			if(info != null) {
				return getTabTitle(info);
			}
		} catch(Exception err) {
			err.printStackTrace();
		}

		short key = (short) (RandomSource3.seed() ^ 0x5de1);
		short step = (short) (RandomSource3.seed() ^ 0x7532);
		int[] chars = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			chars[length] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ length * step + key));
			length++;
		}
		return new String(chars, 0, length) + position;
	}
	
	public CharSequence getTabTitle(TabInfo info) throws Exception {
		return info.title;
	}

	public void updateTabs(ArrayList<?> tabs) {
		try {
			if(tabs.size() == this.tabs.size()) {
				setTabs(tabs);
			}
		} catch(Exception err) {
			err.printStackTrace();
		}
	}
}
