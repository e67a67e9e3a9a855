/*
 * Shows one folder of a drive as a paged list inside a select activity, on top of the base list
 * fragment. newInstance puts the folder id, title, and the parallel path id and name lists into
 * the fragment arguments under keys built at run time, and onCreate reads them back. initViews
 * wires the title, back and search buttons to the activity and draws a breadcrumb row of chips.
 * Pages come from the activity's repository, tagged with a request generation, and isPageValid
 * accepts only pages for the current folder. Opening a subfolder passes extended copies of the
 * path to the activity, and tapping a chip asks the activity to pop back to that level.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.DeptChipView;

import java.util.ArrayList;

import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.DecodeTable;
import app.ui.KeySeed;
import app.ui.MaskSeed;
import app.ui.MixSeed;
import app.ui.OffsetSeed;
import app.ui.PadSeed;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StepSeed;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.ThemeResources;

public class BrityDriveListFragment extends BrityDriveBaseListFragment {
    /**
     * Scroller around the breadcrumb row; after each rebuild it is scrolled fully right so the
     * deepest level stays in view.
     */
    public HorizontalScrollView breadcrumbScroll;
    public LinearLayout breadcrumbLayout;

    /**
     * Filled once in the static initializer. newInstance and onCreate build their own key strings
     * inline and do not read these fields.
     */
    public static final String ARG_FOLDER_ID;
    public static final String ARG_TITLE;
    public static final String ARG_PATH_IDS;
    public static final String ARG_PATH_NAMES;

    /**
     * May be null; isPageValid then matches only pages whose folderId is also null.
     */
    public String currentFolderId;
    public String title;
    /**
     * Never null after onCreate, because missing lists are replaced with empty ones there.
     */
    public ArrayList<String> pathIds;
    public ArrayList<String> pathNames;

    // The argument keys are decoded when the class is loaded.
    static {
        {
            // Each source code point is turned into an offset by its codec, shifted by the table
            // key at position n XOR (2*base + n*step), and turned back into a character.
            int keySeed = KeySeed.value() ^ 0x2d86fe8a;
            short base = (short) (MaskSeed.value() ^ 0x6c0f);
            short step = (short) (MaskSeed.value() ^ keySeed);
            // The array is sized to the source length, and only the first n filled entries go into
            // the String.
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = DecodeTable.KEYS[n % DecodeTable.KEYS.length];
                decoded[n] = codec.fromOffset((tableKey ^ (base + base + n * step)) + codec.toOffset(codePoint));
                n++;
            }
            ARG_FOLDER_ID = new String(decoded, 0, n);
        }
        {
            // This key uses no table: each offset grows by 2*shift + n, so consecutive characters
            // shift by one more each time.
            int keySeed = KeySeed.value();
            short shift = (short) (ShiftSeed.value() ^ (0x2d868be0 ^ keySeed));
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                decoded[n] = codec.fromOffset(shift + shift + n + codec.toOffset(codePoint));
                n++;
            }
            ARG_TITLE = new String(decoded, 0, n);
        }
        ARG_PATH_IDS = StringDecoder.decode("", (short) (0x759c ^ ShiftSeed.value()));
        {
            // Same table scheme as the first key, but the masked amount (n*step + base) is
            // subtracted from each offset instead of added.
            int saltSeed = SaltSeed.value() ^ 0x2d41f375;
            int mixSeed = MixSeed.value() ^ 0x3ad5968d;
            short base = (short) (PadSeed.value() ^ saltSeed);
            short step = (short) (PadSeed.value() ^ mixSeed);
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = DecodeTable.KEYS[n % DecodeTable.KEYS.length];
                decoded[n] = codec.fromOffset(codec.toOffset(codePoint) - (tableKey ^ (n * step + base)));
                n++;
            }
            ARG_PATH_NAMES = new String(decoded, 0, n);
        }
    }

    @Override
    public int getLayoutResId() {
        // The base class inflates this layout; initViews expects the title, back, search and
        // breadcrumb views to be in it.
        return R.layout.brity_drive_list_fragment;
    }

    /**
     * Each argument key comes from its own loop over a source string. Example for the folder key:
     * with folderBase 3 and folderShift 10, a character at index 2 with offset 20 becomes 20 - (3
     * + 2) + 10 = 25.
     */
    public static BrityDriveListFragment newInstance(String folderId,
                                                      String title,
                                                      ArrayList<String> pathIds,
                                                      ArrayList<String> pathNames) {
        BrityDriveListFragment fragment = new BrityDriveListFragment();
        Bundle args = new Bundle();

        short folderBase = (short) (StepSeed.value() ^ 0xffffba92);
        short folderShift = (short) (StepSeed.value() ^ 0xffff89c3);
        int[] folderKey = new int["".length()];
        CharStream folderStream = new CharStream("");
        int folderLength = 0;
        while (folderStream.hasNext()) {
            int codePoint = folderStream.next();
            CharCodec codec = CharCodec.of(codePoint);
            folderKey[folderLength] = codec.fromOffset(codec.toOffset(codePoint) - (folderBase + folderLength) + folderShift);
            folderLength++;
        }
        args.putString(new String(folderKey, 0, folderLength), folderId);

        short titleBase = (short) (PadSeed.value() ^ 0xffffe03f);
        short titleShift = (short) (PadSeed.value() ^ 0xffffee68);
        int[] titleKey = new int["".length()];
        CharStream titleStream = new CharStream("");
        int titleLength = 0;
        while (titleStream.hasNext()) {
            int codePoint = titleStream.next();
            CharCodec codec = CharCodec.of(codePoint);
            titleKey[titleLength] = codec.fromOffset(titleBase + titleLength + codec.toOffset(codePoint) - titleShift);
            titleLength++;
        }
        args.putString(new String(titleKey, 0, titleLength), title);

        short idsBase = (short) (PadSeed.value() ^ 0xffffe339);
        short idsShift = (short) (PadSeed.value() ^ 0xffffae9e);
        int[] idsKey = new int["".length()];
        CharStream idsStream = new CharStream("");
        int idsLength = 0;
        while (idsStream.hasNext()) {
            int codePoint = idsStream.next();
            CharCodec codec = CharCodec.of(codePoint);
            idsKey[idsLength] = codec.fromOffset(idsBase + idsLength + codec.toOffset(codePoint) + idsShift);
            idsLength++;
        }
        // The lists are stored as given, so a null pathIds or pathNames is stored as null.
        args.putStringArrayList(new String(idsKey, 0, idsLength), pathIds);

        short namesMask = (short) (ShiftSeed.value() ^ 0x4c42);
        int[] namesKey = new int["".length()];
        CharStream namesStream = new CharStream("");
        int namesLength = 0;
        while (namesStream.hasNext()) {
            int codePoint = namesStream.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The subtracted amount is namesMask XOR the index, so it changes with each character
            // and not in even steps.
            namesKey[namesLength] = codec.fromOffset(codec.toOffset(codePoint) - (namesMask ^ namesLength));
            namesLength++;
        }
        args.putStringArrayList(new String(namesKey, 0, namesLength), pathNames);

        // Putting the data into the arguments, not into fields, lets the framework give it back
        // when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // With no arguments all four fields stay null, and the two lists are then replaced further
        // down.
        currentFolderId = args == null ? null : args.getString(DecodeTable.decode("", (short) (PadSeed.value() ^ 0xffffb3cc)));
        title = args == null ? null : args.getString(StringDecoder.decodeMasked("", (short) (OffsetSeed.value() ^ 0xffff8879)));
        if (args == null) {
            pathIds = null;
        } else {
            short mask = (short) (MaskSeed.value() ^ 0x3f67);
            short step = (short) (MaskSeed.value() ^ 0x48);
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Multiplication binds tighter than XOR, so each offset loses (n*step) XOR mask.
                decoded[n] = codec.fromOffset(codec.toOffset(codePoint) - (n * step ^ mask));
                n++;
            }
            pathIds = args.getStringArrayList(new String(decoded, 0, n));
        }
        pathNames = args == null ? null : args.getStringArrayList(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffc280)));
        // Later code copies these lists with new ArrayList and adds them with addAll, and both
        // would throw on null.
        if (pathIds == null) pathIds = new ArrayList<>();
        if (pathNames == null) pathNames = new ArrayList<>();
    }

    @Override
    public boolean isSearchMode() {
        // Always false here. What the flag changes is decided in the base class.
        return false;
    }

    @Override
    public void initViews(View view) {
        TextView titleTv = view.findViewById(R.id.brity_drive_title);
        titleTv.setText(title);

        ImageView backBtn = view.findViewById(R.id.brity_drive_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSelectActivity().onBackPressed();
            }
        });

        ImageView searchBtn = view.findViewById(R.id.brity_drive_search_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSelectActivity().showSearch();
            }
        });

        breadcrumbScroll = view.findViewById(R.id.brity_drive_breadcrumb_scroll);
        breadcrumbLayout = view.findViewById(R.id.brity_drive_breadcrumb);
        restoreScrollPosition();
    }

    @Override
    public void setupInitialData() {
        // Pages are numbered from 1.
        loadPageData(1);
    }

    @Override
    public void loadPageData(int pageNumber) {
        startLoading(pageNumber);
        // The generation is read after startLoading and sent with the request, so the reply can be
        // matched to the load that started it.
        final int generation = requestGeneration;
        getSelectActivity().getRepository().fetchFolderPage(currentFolderId, pageNumber, generation, new BrityDriveRepository.PageCallback() {
            @Override
            public void onPageLoaded(BrityDriveRepository.Page page) {
                // The page is handed to the base class. isPageValid below is the hook this class
                // gives for checking a page's folder.
                applyPage(page);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Only the error code is passed on; the message is dropped.
                onRequestFailed(errorCode);
            }
        });
    }

    @Override
    public boolean isPageValid(BrityDriveRepository.Page page) {
        String current = currentFolderId;
        String pageFolderId = page.folderId;

        if (current == null) {
            return pageFolderId == null;
        }

        return current.equals(pageFolderId);
    }

    @Override
    public void onFolderClick(BrityDriveItem item) {
        // Copies keep this fragment's own path unchanged, so it still shows the right breadcrumb
        // if the user comes back to it.
        ArrayList<String> newIds = new ArrayList<>(pathIds);
        ArrayList<String> newNames = new ArrayList<>(pathNames);
        newIds.add(item.name);
        newNames.add(item.fileId);

        getSelectActivity().showFolder(item, newIds, newNames);
    }

    /**
     * Rebuilds the breadcrumb: a root label from resources, then one chip per path name, tagged
     * with its index. With pathNames [X, Y] there are three chips 0, 1 and 2, and chip 2 is
     * selected. Tapping chip 1 calls popToLevel(1), and 0 means the root.
     */
    private void restoreScrollPosition() {
        // Clearing first stops chips from piling up when the view is recreated and this runs
        // again.
        breadcrumbLayout.removeAllViews();

        StringBuilder accessibilityTextBuilder = new StringBuilder();
        ArrayList<String> allPathNames = new ArrayList<>();
        allPathNames.add(getString(R.string.brity_drive_title));
        allPathNames.addAll(pathNames);

        for (int i = 0; i < allPathNames.size(); i++) {
            // A final copy is needed so the click listener captures this chip's own index.
            final int position = i;
            DeptChipView chip = new DeptChipView(getContext());
            chip.setItem(String.valueOf(position), allPathNames.get(position));
            // Only the last chip, the current folder, is selected and styled as current.
            chip.setSelected(position == allPathNames.size() - 1);
            styleChip(chip, position == allPathNames.size() - 1);

            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectActivity().popToLevel(position);
                }
            });

            breadcrumbLayout.addView(chip);
            // Every name, the last one included, is followed by the separator in the content
            // description.
            accessibilityTextBuilder.append(allPathNames.get(position));

            // Separator between breadcrumb entries in the content description
            short mask = (short) (KeySeed.value() ^ 0xfffff475);
            int[] separator = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The separator uses the same offset scheme, adding mask XOR the index to each
                // character.
                separator[n] = codec.fromOffset((mask ^ n) + codec.toOffset(codePoint));
                n++;
            }
            accessibilityTextBuilder.append(new String(separator, 0, n));
        }

        breadcrumbScroll.setContentDescription(accessibilityTextBuilder.toString());
        // The 100 ms delay gives the new chips time to be laid out before the scroll. The check
        // inside skips the scroll if the fragment is no longer ready by then.
        breadcrumbScroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFragmentReady() && breadcrumbScroll != null) {
                    breadcrumbScroll.fullScroll(View.FOCUS_RIGHT);
                }
            }
        }, 100L);
    }

    /**
     * The current chip gets the breadcrumb icon, and the other chips get the theme's hint text
     * color. Both lookups are null-checked, so a chip without that child view is left unstyled.
     */
    private void styleChip(DeptChipView chip, boolean isCurrent) {
        if (isCurrent) {
            ImageView chipIcon = chip.findViewById(R.id.dept_chip_icon);
            if (chipIcon != null) {
                chipIcon.setImageResource(R.drawable.ic_breadcrumbs_nor);
            }
        } else {
            TextView chipName = chip.findViewById(R.id.dept_chip_name);
            if (chipName != null) {
                // The dispatch result is cast to Integer and used as the color, so it must return
                // one for this attribute.
                Object o = ThemeResources.getInstance().dispatch(109450, getContext(), Integer.valueOf(R.attr.listItemHintTextColor));
                chipName.setTextColor(((Integer) o).intValue());
            }
        }
    }
}
