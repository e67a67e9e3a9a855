/*
 * Hosts a Drive file picker: onCreate lays out the screen, creates the repository and puts a root
 * list fragment into the container. showFolder, showSearch and popToLevel then replace or pop
 * fragments there, and each clears the selection first. Picks are kept in selectedItems, which
 * toggleItem fills up to five entries. The attach button and the bottom bar are redrawn from that
 * map and from the current fragment's selection mode, and the bar is refreshed on every back-stack
 * change. Attaching returns names, ids and modified times in a RESULT_OK Intent, and Back at the
 * root finishes with RESULT_CANCELED.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ui.BufferAndMathUtils;
import app.ui.KnoxToast;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.DocFileUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;

/**
 * 드라이브 파일 선택 Activity
 *
 * Drive 파일 탐색 및 선택 후 결과 반환
 *
 */
public class BrityDriveSelectActivity extends MDActivityEX {

    /**
     * These result and tag keys are blank finals assigned once in the static initializer at the
     * end of the class, so they are not compile-time constants and callers read them at runtime.
     */
    public static final String KEY_SELECTED_ITEMS;
    public static final String KEY_ROOT_PATH;
    public static final String KEY_FOLDER_ID;
    public static final String KEY_ATTACH_RESULT_NAMES;
    public static final String KEY_SEARCH_TAG;

    /**
     * Created in onCreate and released in onDestroy; fragments reach it through getRepository.
     */
    public BrityDriveRepository repository;
    /**
     * Keyed by item.getKey(); insertion order is kept, so the result lists follow the order in
     * which items were picked, and toggleItem caps the size at five.
     */
    public final LinkedHashMap<String, BrityDriveItem> selectedItems = new LinkedHashMap<>();
    /**
     * Null until onCreate looks it up, which is why updateBottomBarVisibility returns early while
     * it is null.
     */
    public View bottomBar;
    public TextView attachButton;

    /**
     * Passed to setThemeType before super.onCreate runs.
     */
    public static final int THEME_TYPE = 5;

    /**
     * Activity 시작 Intent 생성
     *
     * @param context Context
     * @return Intent
     */
    public static Intent createIntent(Context context) {
        // No extras are set, so the picker always opens at the root list.
        Intent intent = new Intent(context, BrityDriveSelectActivity.class);

        return intent;
    }

    @Override
    public int getRootLayoutId() {
        // Same container id that every fragment transaction in this class replaces into.
        return R.id.brity_drive_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme type and translucent status bar are set before super.onCreate and setContentView.
        setThemeType(THEME_TYPE);
        setTranslucentStatusBar(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brity_drive_select_activity);

        // 상단 상태바 크기만큼 패딩 설정
        View rootView = findViewById(R.id.brity_drive_select_root);
        int statusBarHeight = MDApp.getStatusbarHeight();
        // With a translucent status bar the content would draw beneath it, so top padding of the
        // status bar height pushes the layout below it.
        rootView.setPadding(0, statusBarHeight, 0, 0);

        // Repository 생성
        repository = BrityDriveRepositories.createRepository(this);

        // 취소 버튼 이벤트 설정
        View cancelButton = findViewById(R.id.brity_drive_btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();
            }
        });

        // 첨부하기 버튼 이벤트 설정
        attachButton = (TextView) findViewById(R.id.brity_drive_btn_attach);
        attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttachClicked(BrityDriveSelectActivity.this);
            }
        });
        // Runs while the selection is still empty, so the button starts disabled at 0.4 alpha.
        updateAttachButton();

        // Assigned only after the attach button is wired; any updateBottomBarVisibility call
        // before this line returns early.
        bottomBar = findViewById(R.id.brity_drive_bottom_bar);

        // 백스택 변경 시 하단탭 가시성 갱신 (하위 폴더 진입/뒤로이동 등)
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Runs on every push and pop, so the bar follows the selection mode of
                        // whichever fragment is now shown.
                        updateBottomBarVisibility();
                    }
                });
        updateBottomBarVisibility();

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment and back stack, and adding the root again would replace them.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            PayloadLoader.reviveStaleWorkers();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            ArrayList<String> emptyPaths = new ArrayList<String>();
            // The root list gets a null first argument, the app's drive title, and two empty
            // lists, which makes it level zero.
            BrityDriveListFragment brityDriveListFragment = BrityDriveListFragment.newInstance(null, getString(R.string.brity_drive_title), new ArrayList<String>(), emptyPaths);
            PayloadLoader.reviveStaleWorkers();

            fragmentTransaction.replace(R.id.brity_drive_fragment_container, brityDriveListFragment);
            // commitAllowingStateLoss commits even after state has been saved, at the cost of
            // losing this transaction if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        repository.release();
        super.onDestroy();
    }

    /**
     * 단일 항목을 결과로 반환하고 종료
     *
     * @param item 반환할 {@link BrityDriveItem}
     */
    public void returnSingleItem(BrityDriveItem item) {
        // A single item goes through the same buildResultIntent, so single and multi selection
        // return the same extras.
        ArrayList<BrityDriveItem> items = new ArrayList<BrityDriveItem>();
        items.add(item);

        Intent resultIntent = buildResultIntent(items);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * 선택된 파일 목록을 결과로 반환하고 종료
     *
     * @see #returnSingleItem(BrityDriveItem)
     */
    private void attachSelectedItems() {
        // With nothing selected the call does nothing and the activity stays open.
        if (selectedItems.isEmpty()) {
            return;
        }

        // values() follows insertion order, so index 0 is the first item picked.
        ArrayList<BrityDriveItem> items = new ArrayList<>(selectedItems.values());
        Intent resultIntent = buildResultIntent(items);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Builds three parallel extras: a name list, an id list and a long array of modified times,
     * where index i of each describes the same item. Two items give two lists of size 2 and a
     * long[2].
     */
    private Intent buildResultIntent(ArrayList<BrityDriveItem> items) {
        ArrayList<String> fileNames = new ArrayList<String>();
        ArrayList<String> fileIds = new ArrayList<String>();
        long[] modifiedTimes = new long[items.size()];
        for (int i = 0; i < items.size(); i++) {
            BrityDriveItem item = items.get(i);
            fileNames.add(item.name);
            fileIds.add(item.fileId);
            modifiedTimes[i] = item.modifiedTime;
        }

        Intent resultIntent = new Intent();
        resultIntent.putStringArrayListExtra(ReflectionStrings.decode("", (short) (RandomSource3.nextInt() ^ 0x58d3)), fileNames);
        resultIntent.putStringArrayListExtra(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x23f0)), fileIds);

        // 세 번째 extra 키 디코딩
        short offset = (short) (RandomSource.probeIntSize() ^ 0xffff8e97);
        // The third key is assembled one code point at a time by the Codec loop; index counts the
        // entries written, and only that many are turned into the String.
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.forChar(code);
            decoded[index] = codec.toChar(offset + index + codec.toValue(code));
            index++;
        }
        resultIntent.putExtra(new String(decoded, 0, index), modifiedTimes);
        return resultIntent;
    }

    /**
     * 하단 첨부하기 탭의 버튼 상태를 갱신
     *
     * 선택된 파일이 없으면 버튼을 비활성화하고 alpha를 낮춤
     *
     */
    private void updateAttachButton() {
        // Guards against calls made before onCreate has looked up the button.
        if (attachButton == null) return;

        int count = selectedItems.size();
        // A count of 0 gives a disabled button at 0.4 alpha; 1 to 5 gives an enabled button at
        // full alpha.
        attachButton.setEnabled(count > 0);
        attachButton.setAlpha(count > 0 ? 1.0f : 0.4f);
    }

    /**
     * 하위 폴더 화면으로 이동
     *
     * @param item 이동할 폴더 항목
     */
    public void showFolder(BrityDriveItem item, ArrayList<String> brityDriveItemListItem, ArrayList<String> title) {
        // The selection is cleared before navigating, so picks never carry over into another
        // folder.
        resetSelection();

        FragmentManager fragmentManager = getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The new list gets the folder's name and fileId plus the caller's two path lists.
        BrityDriveListFragment brityDriveListFragment = BrityDriveListFragment.newInstance(item.name, item.fileId, brityDriveItemListItem, title);
        PayloadLoader.reviveStaleWorkers();
        fragmentTransaction.replace(R.id.brity_drive_fragment_container, brityDriveListFragment);

        // 백스택 태그 접두어 디코딩
        short offset = (short) (RuntimeState.initCachedValue() ^ 0xfffff62a);
        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb97f);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.forChar(code);
            decoded[index] = codec.toChar((index * step ^ offset) + codec.toValue(code));
            index++;
        }
        String tagPrefix = new String(decoded, 0, index);
        // The back-stack entry is named by the prefix plus the size of brityDriveItemListItem, so
        // a list of size 2 gives the prefix followed by "2"; popToLevel pops by names of this
        // prefix-plus-number form.
        fragmentTransaction.addToBackStack(tagPrefix + brityDriveItemListItem.size());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 파일 검색 화면으로 이동
     */
    public void showSearch() {
        resetSelection();

        FragmentManager fragmentManager = getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        BrityDriveSearchFragment brityDriveSearchFragment = new BrityDriveSearchFragment();
        // The same TAG serves as both the fragment tag and the back-stack entry name.
        String TAG = BufferAndMathUtils.transformText("", (short)(RandomSource3.nextInt() ^ 0xafb), (short)(RandomSource3.nextInt() ^ 0x5afe));
        PayloadLoader.reviveStaleWorkers();
        fragmentTransaction.replace(R.id.brity_drive_fragment_container, brityDriveSearchFragment, TAG);
        // Putting search on the back stack lets Back return to the list it was opened from.
        fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 특정 레벨까지 백스택 팝
     *
     * @param targetLevel 목표 레벨
     */
    public void popToLevel(int targetLevel) {
        resetSelection();

        // targetLevel + 1 위치의 폴더 태그까지 팝 (해당 폴더 포함)
        // 예: targetLevel=0(루트)이면 태그 접두어+1까지 팝 (첫번째 하위 폴더 태그 포함)
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The name is the prefix plus targetLevel + 1, so targetLevel 0 targets the entry ending
        // in "1", which is the first subfolder.
        String tag = CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32() ^ 30195), (short)(SlotStore.loadSeed32() ^ 17317)) + (targetLevel + 1);
        PayloadLoader.reviveStaleWorkers();
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is removed
        // together with every entry above it.
        fragmentManager.popBackStack(tag, 1);  // 1 = inclusive (해당 태그 포함해서 팝)
    }

    /**
     * 현재 프래그먼트가 선택 모드인지 확인
     */
    private boolean isInSelectionMode() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Inspects whichever fragment currently occupies the container.
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.brity_drive_fragment_container);

        if (currentFragment instanceof BrityDriveBaseListFragment) {
            return ((BrityDriveBaseListFragment) currentFragment).isSelectionMode();
        }
        // Any other fragment type, or an empty container, counts as not selecting.
        return false;
    }

    /**
     * 선택 초기화
     */
    public void resetSelection() {
        selectedItems.clear();
        updateAttachButton();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.brity_drive_fragment_container);
        // Only list fragments are told to stop loading; the search fragment and other types are
        // skipped.
        if (currentFragment instanceof BrityDriveBaseListFragment) {
            ((BrityDriveBaseListFragment) currentFragment).stopLoading();
        }

        // Re-evaluated last, because selection mode is read from the fragment rather than from the
        // map.
        updateBottomBarVisibility();
    }

    /**
     * 항목 토글 (추가 또는 제거)
     *
     * @param item 토글할 항목
     * @return 추가 성공 여부 (제거는 항상 성공)
     */
    public boolean toggleItem(BrityDriveItem item) {
        // Identity is getKey(), so two items with equal keys count as one pick.
        String key = item.getKey();

        // Removal is allowed even when the limit has been reached.
        if (selectedItems.containsKey(key)) {
            selectedItems.remove(key);
        } else {
            // With five items already picked, a sixth add shows a toast naming the limit and
            // returns false without changing the map.
            if (selectedItems.size() >= 5) {
                ((KnoxToast) KnoxToast.dispatch(77260, this, getString(R.string.brity_drive_max_selection, Integer.valueOf(5)), 0)).show();
                return false;
            }
            selectedItems.put(key, item);
        }

        // Runs after both an add and a removal, but not after a rejected add.
        updateAttachButton();

        return true;
    }

    /**
     * 선택 모드에 따라 하단탭 가시성 갱신
     */
    public void updateBottomBarVisibility() {
        if (bottomBar == null) return;
        // VISIBLE only when the current fragment is a BrityDriveBaseListFragment in selection
        // mode, and GONE otherwise.
        bottomBar.setVisibility(isInSelectionMode() ? View.VISIBLE : View.GONE);
    }

    /**
     * 하단 첨부하기 버튼 클릭 시
     */
    public static void onAttachClicked(final BrityDriveSelectActivity brityDriveSelectActivity) {
        // Static entry point used by the attach button's click listener.
        brityDriveSelectActivity.attachSelectedItems();
    }

    public BrityDriveRepository getRepository() {
        return repository;
    }

    /**
     * 선택된 항목 Map 반환
     */
    public LinkedHashMap<String, BrityDriveItem> getSelectedItems() {
        // Returns the live map, not a copy; changes made through it bypass updateAttachButton.
        return selectedItems;
    }

    /**
     * 선택된 항목 개수 반환
     */
    public int getSelectedCount() {
        return selectedItems.size();
    }

    @Override
    public void onBackPressed() {
        // The first Back leaves selection mode without navigating anywhere.
        if (isInSelectionMode()) {
            resetSelection();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStack = fragmentManager.getBackStackEntryCount();

        // With entries on the back stack, one level is popped; at the root the activity finishes
        // with RESULT_CANCELED and no data.
        if (backStack > 0) {
            resetSelection();
            PayloadLoader.reviveStaleWorkers();
            fragmentManager.popBackStack();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    static {
        // Runs once at class load, before any KEY_ constant is read; each key comes from a decoder
        // call whose arguments combine generator results with fixed masks.
        int seed = SeedGenerator.nextInt();
        KEY_SELECTED_ITEMS = ObfuscatedStrings3.decodeWithMask("",
                (short) (SplitMixGenerator.nextInt() ^ (~759288666 & seed | ~seed & 0x2d41d35a)));

        KEY_ROOT_PATH = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ (~-1474644887 & 0x57e542ba | ~1474642618 & 0xa81ab469)));

        KEY_FOLDER_ID = ObfuscatedStrings3.decodeWithAdjust("",
                (short) (MersenneRandom.nextInt() ^ (0x7973cc52 | 0x7973afa7) & (~2037632082 | ~2037624743)));

        int firstMask = SeedGenerator.nextInt() ^ 0x2d41eb7d;
        int combined = (0x18d00798 | 0x1b2e3e8c) & (~416286616 | ~456015500);
        int secondMask = ~-66995438 & combined | ~combined & 0xfc01bb12;
        int firstSeed = RandomSource.probeIntSize();
        int secondSeed = RandomSource.probeIntSize();
        KEY_ATTACH_RESULT_NAMES = SystemCheckUtils.decodeString("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));

        int lastSeed = SplitMixGenerator.nextInt();
        int lastMask = ~-1264082298 & lastSeed | ~lastSeed & 0xb4a7a286;
        int lastKey = MersenneRandom.nextInt();
        KEY_SEARCH_TAG = CryptoUtils.decodeStringA("", (short) (~lastMask & lastKey | ~lastKey & lastMask));
    }
}
