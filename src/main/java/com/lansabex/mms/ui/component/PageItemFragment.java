package com.lansabex.mms.ui.component;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.Codec;
import app.ui.CharStream;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.MailDetailFragment2;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SystemCheckUtils;

public class PageItemFragment extends CommonFragment implements TabPagerStateListener {
    public int pageIndex;

    //represents if page is shown to the user
    public boolean visible;
    public boolean loaded;
    public boolean refreshPending;

    public View titleView;
    public CharSequence pendingTitle;

    @Override
    public void redrawListItem() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onPageLoad(){
        if(loaded){
            return;
        }

        short key = (short) (SplitMixGenerator.seed() ^ 0xffffd918);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            chars[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
            length++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, length) + pageIndex, 3);

        loaded = true;
        onLoaded();

        // show the title deferred while the page was not loaded
        if(!TextUtils.isEmpty(pendingTitle)){
            super.showToast(pendingTitle);
        }

        this.titleView = null;
        this.pendingTitle = null;
    }

    public void onLoaded(){
    }

    @Override
    public void onPageUnload(){
        if(loaded){
            IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decode("", (short) (SlotStore.seed() ^ 0x7e3b),
                    (short) (SlotStore.seed() ^ 0x1ab3)) + pageIndex, 3);

            loaded = false;
            onLoaded();
        }
    }

    @Override
    public void onPageSelected(int position) {
        notifyPageSelected(position);
    }

    public void notifyPageSelected(int position) {
    }

    @Override
    public void onPageDestroyed() {
    }

    @Override
    public void onPageScrolled(int position, int positionOffset) {
    }

    @Override
    public void onPageVisible() {
        this.visible = true;
        if (refreshPending) {
            onPendingRefresh();
        }
    }

    public void onPendingRefresh() {
    }

    @Override
    public void onPageUpdated() {
    }

    @Override
    public void onKey(int keyCode, KeyEvent event) {
    }


    @Override
    public void showToast(CharSequence titleMessage) {
        if(loaded) {
            super.showToast(titleMessage);
        } else {
            this.pendingTitle = titleMessage;
        }
    }

    @Override
    public void showToastWithView(View target, CharSequence titleMessage) {
        if(loaded) {
            super.showToastWithView(target, titleMessage);
        } else {
            this.titleView = target;
            this.pendingTitle = titleMessage;
        }
    }

    public RecyclerView getRecyclerView() {
        return null;
    }


    public TabPagerFragment getParentTabPager() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof TabPagerFragment) {
            return (TabPagerFragment) fragment;
        }
        return null;
    }

    public boolean selectTab(int position) {
        TabPagerFragment parent = getParentTabPager();
        if(parent != null) {
            parent.addPageListener(position, this);
            short key = (short) (SplitMixGenerator.seed() ^ 0xffff8d28);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                chars[length] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + length));
                length++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, length) + position, 3);
            return true;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decode("", (short) (SeedGenerator.seed() ^ 0x7bed)) + position, 3);
        return false;
    }

    public void requestTab(int position) {
        TabPagerFragment parent = getParentTabPager();
        if(parent != null) {
            parent.removePageListener(position);
        }
    }

    public void refreshTabs() {
        TabPagerFragment parent = getParentTabPager();
        if(parent != null) {
            parent.scheduleRedraw();
        }
    }

    public void resetTabState() {
        TabPagerFragment parent = getParentTabPager();
        if(parent != null) {
            parent.notifyPageChanged(-1, -1);
        }
    }

    public boolean isTabSelected(int position) {
        TabPagerFragment parent = getParentTabPager();
        return (parent instanceof MailDetailFragment2 ? parent.getSelectedTab() : -1) == position;
    }

    @Override
    public void onTitleBound(TextView titleView, int position) {
    }

    public boolean onTabSelect(int id) {
        return false;
    }

    public void onBindTabSelect(TextView tab, int position) {
    }
}
