package com.lansabex.mms.ui.mailcompose.britydrive;

import java.util.ArrayList;

/**
 * Source of the drive listing the select screen shows: folder pages and search pages, answered
 * through a PageCallback. See BrityDriveRepositories for the network and mock implementations.
 */
public interface BrityDriveRepository {

    /** One page of a folder listing or of a search. pageSize carries back the value passed as the page size. */
    class Page {
        public String folderId;
        public String searchQuery;
        public int pageNumber;
        public int pageSize;
        public int totalCount;
        public boolean hasMore;
        public final ArrayList<BrityDriveItem> items = new ArrayList<BrityDriveItem>();
    }

    interface PageCallback {
        void onPageLoaded(Page page);

        void onError(int errorCode, String errorMessage);
    }

    void fetchFolderPage(String folderId, int pageNumber, int pageSize, PageCallback callback);

    void search(String query, int pageSize, PageCallback callback);

    void cancelAll();

    default void release() {
        cancelAll();
    }
}
