/*
 * Runs a paged, selectable list of drive items inside a host BrityDriveSelectActivity, and leaves
 * the layout, the first load, page fetching and folder navigation to subclasses. A subclass calls
 * startLoading and then loadPageData. Results come back through applyPage or onRequestFailed,
 * which merge rows into items, clear loading and redraw through refreshList. requestGeneration,
 * incremented by resetList, lets responses to an earlier request be dropped. Binding the loading
 * footer posts a delayed next-page load on handler, and onDestroyView removes such posts. Selected
 * items live in the host activity, and a tap opens a folder, toggles a selection or returns a
 * single file.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

import app.ui.ActionHost;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DualKeyStrings;
import app.ui.KeySource;
import app.ui.KnoxToast;
import app.ui.MemberStrings;
import app.ui.RandomSource;
import app.ui.ReflectionStrings;
import app.ui.SeedGenerator;
import app.ui.SkeletonLoader;
import app.ui.SplitMixGenerator;
import app.ui.TokenStrings;

public abstract class BrityDriveBaseListFragment extends Fragment implements BrityDriveListAdapter.OnItemActionListener {
    public static final long REFRESH_DELAY_MS = 300L;

    /**
     * Rows in display order. itemKeys holds the getKey value of each row, and both collections are
     * cleared together.
     */
    public final ArrayList<BrityDriveItem> items = new ArrayList<>();
    public final HashSet<String> itemKeys = new HashSet<>();
    public final Handler handler;

    public FrameLayout listContainer;
    public RecyclerView listView;
    public TextView emptyText;
    public TextView emptySubText;
    public TextView emptyFilterButton;
    public ImageView emptyImage;
    public View emptyLayout;

    public BrityDriveListAdapter adapter;
    public SkeletonLoader progressView;

    public int currentPage = 1;
    /**
     * Incremented only by resetList. Pages and failures count only when they carry the current
     * value.
     */
    public int requestGeneration = 0;
    public boolean loading;
    public boolean hasNextPage;
    public int totalCount;
    public int savedScrollPosition;
    /**
     * Set on the first onCreateView and kept when the view is recreated on the same instance, so
     * initial data loads once and later views restore the scroll position instead.
     */
    public boolean initialized;

    // Creates the handler on the looper returned by a reflectively resolved static method.
    public BrityDriveBaseListFragment() {
        try {
            Class<?> looperOwner = Class.forName(DualKeyStrings.decode("",
                    (short) (KeySource.value() ^ 0x6b91), (short) (KeySource.value() ^ 0x57e7)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method name's code points are built from key, offset and each character's index.
            short key = (short) (SplitMixGenerator.next() ^ 0xffffc43d);
            short offset = (short) (SplitMixGenerator.next() ^ 0xffff92e1);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codePoints[i] = codec.fromValue(key + i + codec.toValue(ch) - offset);
                i++;
            }
            Method looperGetter = looperOwner.getDeclaredMethod(new String(codePoints, 0, i), parameterTypes);
            Object result;
            try {
                looperGetter.setAccessible(true);
                result = looperGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own failure rather than the reflection wrapper.
                throw e.getCause();
            }
            handler = new Handler((Looper) result);
        } catch (Throwable t) {
            // Written as a throw so the compiler sees this path end and accepts the final handler
            // as assigned only on success.
            throw rethrow(t);
        }
    }

    // Called when the button of the empty view is tapped.
    public void onEmptyFilterClick() {}

    /**
     * Subclasses return false to hide the footer and stop next-page loads, because canLoadMore
     * checks this first.
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isSelectable() {
        return true;
    }

    /**
     * Returning false keeps the list visible even when it has no rows.
     */
    public boolean shouldShowEmptyView() {
        return true;
    }

    public abstract int getLayoutResId();
    public abstract void initViews(View rootView);
    public abstract void setupInitialData();
    public abstract boolean isSearchMode();
    public String getSearchQuery() { return ""; }
    public abstract void loadPageData(int page);
    public abstract void onFolderClick(BrityDriveItem item);
    public abstract boolean isPageValid(BrityDriveRepository.Page page);

    public void applyPage(BrityDriveRepository.Page page) {
        // A page is dropped unless the view exists, its pageSize equals requestGeneration, the
        // subclass accepts it, and its pageNumber is the one last passed to startLoading. This
        // keeps a page from before a resetList out of the new list.
        if (!isFragmentReady() || page == null || page.pageSize != requestGeneration || !isPageValid(page) || page.pageNumber != currentPage) return;

        // Page 1 replaces the list, and later pages append to it.
        if (page.pageNumber == 1) {
            items.clear();
            itemKeys.clear();
        }

        for (int i = 0; i < page.items.size(); i++) {
            BrityDriveItem item = page.items.get(i);
            // HashSet.add returns false for a key already seen, so an item that reappears on a
            // later page, for example one shifted from page 1 to page 2, is shown once.
            if (itemKeys.add(item.getKey())) {
                items.add(item);
            }
        }

        // canLoadMore uses both of these values from the latest page.
        totalCount = page.totalCount;
        hasNextPage = page.hasMore;
        loading = false;
        dismissProgress();
        refreshList();
    }

    public void onRequestFailed(int generation) {
        // Failures of an outdated request are ignored. Otherwise the list is redrawn so the footer
        // and empty view reflect the stopped load.
        if (!isFragmentReady() || generation != requestGeneration) return;
        loading = false;
        dismissProgress();
        refreshList();
    }

    public void startLoading(int page) {
        // This must run before the page arrives, because applyPage requires its pageNumber to
        // match currentPage.
        currentPage = page;
        loading = true;
        // Only the first page shows the skeleton. Later pages rely on the list footer.
        if (page == 1) showProgress();
    }

    public void resetList() {
        // The bump invalidates pending responses. The adapter is not touched, so old rows stay on
        // screen until refreshList runs.
        requestGeneration++;
        items.clear();
        itemKeys.clear();
        currentPage = 1;
        totalCount = 0;
        hasNextPage = false;
        loading = false;
        dismissProgress();
    }

    public void refreshList() {
        if (adapter == null) return;
        adapter.setItems(items);
        // Showing the footer leads to onBindLoadingFooter, which schedules the next page.
        adapter.setShowLoadingFooter(canLoadMore());
        updateEmptyView();
    }

    public boolean isFragmentReady() {
        // listView stays null until the first onCreateView, so earlier callbacks are ignored.
        return isAdded() && getActivity() != null && !getActivity().isFinishing() && listView != null;
    }

    public boolean isSelectionMode() {
        return adapter != null && adapter.isSelectionMode();
    }

    public BrityDriveSelectActivity getSelectActivity() {
        // Throws ClassCastException when the host activity is not a BrityDriveSelectActivity.
        return (BrityDriveSelectActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        bindViews(view);
        initViews(view);
        // Draws rows kept from an earlier view straight away, before any new load.
        refreshList();
        if (!initialized) {
            initialized = true;
            setupInitialData();
        } else {
            restoreScrollPosition();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        saveScrollPosition();
        // Removes a pending next-page task so it doesn't run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        // Also nulls progressView, so the next view can attach a new skeleton.
        dismissProgress();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BrityDriveItem item) {
        // Folders always navigate, even in selection mode.
        if (item.isFolder()) {
            onFolderClick(item);
            return;
        }
        // In selection mode a tap toggles the file. Otherwise a copyable file is returned alone to
        // the host.
        if (isSelectable() && adapter.isSelectionMode()) {
            selectItem(item);
        } else if (checkCopyPermission(item)) {
            getSelectActivity().returnSingleItem(item);
        }
    }

    @Override
    public void onItemLongClick(BrityDriveItem item) {
        if (item.isFolder() || !isSelectable()) return;
        if (!checkCopyPermission(item)) return;

        // The first long press turns on selection mode and updates the host's bottom bar before
        // the item is toggled.
        if (!adapter.isSelectionMode()) {
            adapter.setSelectionMode(true);
            getSelectActivity().updateBottomBarVisibility();
        }
        selectItem(item);
    }

    public void stopLoading() {
        // Leaves selection mode and rebinds every row. Does nothing before an adapter exists.
        if (adapter == null) return;
        adapter.setSelectionMode(false);
        adapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        listContainer = view.findViewById(R.id.brity_drive_list_container);
        listView = view.findViewById(R.id.brity_drive_list);
        emptyLayout = listContainer.findViewById(R.id.empty_layout);
        emptyImage = emptyLayout.findViewById(R.id.empty_image);
        emptyText = emptyLayout.findViewById(R.id.empty_text);
        emptySubText = emptyLayout.findViewById(R.id.empty_text_sub);
        emptyFilterButton = emptyLayout.findViewById(R.id.empty_filter_button);
        emptyFilterButton.setOnClickListener(v -> onEmptyFilterClick());

        adapter = new BrityDriveListAdapter(getContext(), this);
        // Hands the host's selected items to the adapter.
        adapter.setSelectedItems(getSelectActivity().getSelectedItems());
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
    }

    private void updateEmptyView() {
        // The empty view appears only when no rows are held, no first-page load is running and the
        // subclass allows it.
        if (items.isEmpty() && currentPage == 1 && !loading && shouldShowEmptyView()) {
            if (isSearchMode()) {
                emptyImage.setImageResource(R.drawable.illust_search_n);

                String searchQuery = getSearchQuery();
                SpannableString spannableString = new SpannableString(getString(R.string.mail_search_no_result, searchQuery));
                // Formats with a marker token to find where the query starts in the message.
                String token = TokenStrings.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff98a3), (short) (RandomSource.probeIntSize() ^ 0xffffb3a4));
                // For example, if the token starts at index 12, the query is bolded from 12 to 12
                // plus the query's length. The text before the placeholder is the same in both
                // strings, so the offset carries over. A missing token or an empty query leaves
                // the text plain.
                int start = getString(R.string.mail_search_no_result, token).indexOf(token);
                if (start >= 0 && !TextUtils.isEmpty(searchQuery)) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                emptyText.setText(spannableString);

                emptySubText.setText(R.string.mail_search_no_result_description);
                emptySubText.setVisibility(View.VISIBLE);
                emptyFilterButton.setText(R.string.brity_drive_search_new_keyword);
                emptyFilterButton.setVisibility(View.VISIBLE);
            } else {
                emptyImage.setImageResource(R.drawable.illust_mail_n);
                emptyText.setText(R.string.brity_drive_empty);
                emptySubText.setVisibility(View.GONE);
                emptyFilterButton.setVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    private boolean canLoadMore() {
        // Paging stops while a load runs, after the last page reported no more, or while the list
        // is empty.
        if (!isLoadMoreEnabled() || loading || !hasNextPage || items.isEmpty()) return false;
        // A negative totalCount skips this cap. Otherwise reaching totalCount stops paging.
        if (totalCount >= 0 && items.size() >= totalCount) return false;
        // Requires at least one item beyond currentPage minus one blocks of 20. With currentPage
        // 3, 41 items allow a next page and 40 do not.
        return (currentPage - 1) * 20 < items.size();
    }

    private boolean checkCopyPermission(BrityDriveItem item) {
        // Folders always fail this check. A failed check shows a short toast and returns false.
        if (item.isCopyable()) return true;
        ((KnoxToast) KnoxToast.dispatch(
                77260, getContext(), getString(R.string.brity_drive_no_copy_permission),
                Toast.LENGTH_SHORT)).show();
        return false;
    }

    private void selectItem(BrityDriveItem item) {
        // Checked here because onItemClick reaches this in selection mode without checking first.
        if (!checkCopyPermission(item)) return;
        // Rows are rebound only when the host reports that the toggle took effect.
        if (getSelectActivity().toggleItem(item)) {
            adapter.notifyDataSetChanged();
        }
    }

    // Passes the next-page task and the delay to a reflectively resolved method of the handler.
    @Override
    public void onBindLoadingFooter() {
        try {
            Handler handler = this.handler;
            // The task rechecks readiness and canLoadMore when it runs, since state can change
            // during the delay, and then requests the page after currentPage.
            Runnable loadNextPage = () -> {
                if (isFragmentReady() && canLoadMore()) {
                    loadPageData(currentPage + 1);
                }
            };
            Class<?> targetClass = Class.forName(ReflectionStrings.decode("", (short) (SeedGenerator.seed() ^ 0xffffc935)));
            Class[] parameterTypes = new Class[2];
            short key = (short) (RandomSource.probeIntSize() ^ 0xffffd463);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codePoints[i] = codec.fromValue((key ^ i) + codec.toValue(ch));
                i++;
            }
            // The first parameter type is built from code points shifted by key XOR index. The
            // second is long, matching the delay argument.
            parameterTypes[0] = Class.forName(new String(codePoints, 0, i));
            parameterTypes[1] = long.class;
            Object[] arguments = {loadNextPage, REFRESH_DELAY_MS};
            Method method = targetClass.getMethod(MemberStrings.decode("",
                    (short) (SplitMixGenerator.next() ^ 0xffffa3cc)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void showProgress() {
        // Returns when a skeleton is already shown or no view exists, so repeated page-1 loads
        // don't stack skeletons.
        if (progressView != null || listContainer == null) return;
        progressView = new SkeletonLoader(getContext(), ActionHost.DEFAULT);
        progressView.dispatch(373412, listContainer);
    }

    private void dismissProgress() {
        if (progressView == null || listContainer == null) return;
        progressView.dispatch(154515, listContainer);
        // Cleared so showProgress can create a new skeleton next time.
        progressView = null;
    }

    private void saveScrollPosition() {
        if (listView == null || listView.getLayoutManager() == null) return;
        // This can be RecyclerView.NO_POSITION (-1) when nothing is visible. restoreScrollPosition
        // ignores that value.
        savedScrollPosition = ((LinearLayoutManager) listView.getLayoutManager())
                .findFirstVisibleItemPosition();
    }

    private void restoreScrollPosition() {
        // Position 0 needs no scroll, and a position at or beyond the current row count is
        // skipped.
        if (savedScrollPosition <= 0 || adapter == null || savedScrollPosition >= adapter.getItemCount()) return;
        listView.scrollToPosition(savedScrollPosition);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables pass through
        // without a throws clause. The RuntimeException return value is never produced, and it
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
