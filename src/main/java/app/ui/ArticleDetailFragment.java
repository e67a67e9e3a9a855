/*
 * Reads the article, its board, the start page and the display flags from the arguments in
 * onCreate. onActivityCreated then builds a TabPagerAdapter3 with one page per post in feed, or a
 * single page when opened for one article or when feed has no posts. The start page is applied
 * only if it falls inside that page count. getFieldValue lets other classes read stored fields by
 * a code reduced modulo a runtime value.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;

/**
 * The board article pages: one BoardDetailFragment page per article (TabPagerAdapter3), opened on the
 * article given in the arguments. Opened directly for one article, or over the posts of a board list.
 */
public class ArticleDetailFragment extends TabPagerFragment {
    public boolean directArticle = false;
    public boolean searchMode = false;
    public String boardNo;
    public String articleId;
    public BoardItem board;
    public FeedParser feed = new FeedParser();
    public int activityType = 0;
    public int pageIndex = 0;

    public static Object getFieldValue(int code, Object... args) {
        // args[0] must be an ArticleDetailFragment; it is cast before the code is checked.
        ArticleDetailFragment fragment = (ArticleDetailFragment) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Codes 264 and 268 both return boardNo.
            case 264:
                return fragment.boardNo;
            case 265:
                return fragment.board;
            case 266:
                return fragment.searchMode;
            case 267:
                return fragment.articleId;
            case 268:
                return fragment.boardNo;
            case 269:
                return fragment.feed;
            case 270:
                return fragment.activityType;
            case 271:
                return fragment.directArticle;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            boardNo = args.getString("board_no");
            articleId = args.getString("board_arti_id");
            directArticle = args.getBoolean("direct_board_article", false);
            searchMode = args.getBoolean("search_mode", false);
            pageIndex = args.getInt("page_index", 0);
            activityType = args.getInt("activityType", 0);
            // A board_item that is missing or of another type leaves board as it was.
            Object boardArg = args.getSerializable("board_item");
            if (boardArg instanceof BoardItem) {
                board = (BoardItem) boardArg;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setNavigationButton(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackPressClickListener2(this), true);
        // Example: with three posts and directArticle false, pageCount is 3; with directArticle
        // true it is 1 whatever the post count.
        int pageCount = directArticle || feed.posts.isEmpty() ? 1 : feed.posts.size();
        CardTabPagerAdapter adapter = new TabPagerAdapter3(this, this);
        adapter.dispatch(57966, pageCount);
        setPagerAdapter(adapter);
        // Page 0 is already the default, so only a later in-range page is selected; page_index 5
        // with 3 pages is ignored.
        if (pageIndex > 0 && pageIndex < pageCount) {
            setCurrentTab2(pageIndex);
        }
    }

    /**
     * Delegates to addFragmentForResult and returns its result unchanged.
     */
    public int open(FragmentManager fragmentManager, Bundle args, String tag, boolean addBackStack) {
        return addFragmentForResult(fragmentManager, args, tag, addBackStack);
    }
}
