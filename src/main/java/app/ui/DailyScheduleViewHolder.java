/*
 * Binds the daily schedule panel of a month view. It looks up its child views, gives the write and
 * close icons click listeners, and pads the pager and empty layouts by screen orientation. The
 * adapter supplies the Context through MonthAdapter.getField(605219, ...), read again for each
 * lookup. Resources are reached by reflective no-argument calls whose results are cast to
 * Resources. Each target exception is unwrapped and rethrown, which is why the constructor
 * declares Throwable.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DailyScheduleViewHolder extends RecyclerView.ViewHolder {
    public SkeletonLoader dateFormatter;
    public LinearLayout emptyLayout;
    public LinearLayout loadingArea;
    public final MonthAdapter host;
    public final MonthAdapter parentAdapter;
    public LinearLayout pagerLayout;
    public int position;
    public RecyclerView recyclerView;
    public TextView dateText;
    public FrameLayout contentArea;
    public ImageView closeIcon;
    public ImageView writeIcon;

    public DailyScheduleViewHolder(MonthAdapter monthAdapter, View view) throws Throwable {
        super(view);
        // host and parentAdapter hold the same adapter reference. The icon listeners also receive
        // this holder and the adapter, so their clicks can reach both.
        this.host = monthAdapter;
        this.parentAdapter = monthAdapter;
        // The loader is built before any view lookup and depends only on the adapter's Context and
        // ActionHost.DEFAULT.
        this.dateFormatter = new SkeletonLoader((Context) MonthAdapter.getField(605219, monthAdapter), ActionHost.DEFAULT);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.daily_schedule_recycler_view);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.daily_schedule_empty_layout);
        this.dateText = (TextView) view.findViewById(R.id.knox_calendar_daily_date_text);
        this.writeIcon = (ImageView) view.findViewById(R.id.knox_calendar_daily_schedule_write_icon);
        this.closeIcon = (ImageView) view.findViewById(R.id.knox_calendar_daily_schedule_close_icon);
        this.contentArea = (FrameLayout) view.findViewById(R.id.knox_calendar_daily_content_area);
        this.loadingArea = (LinearLayout) view.findViewById(R.id.knox_calendar_daily_loading_view_area);
        // Listeners are attached at once, so the write and close icon ids must exist in the
        // inflated layout. Otherwise findViewById returns null and setOnClickListener throws.
        this.writeIcon.setOnClickListener(new ItemClickListener29(this, monthAdapter));
        this.closeIcon.setOnClickListener(new RouteRowClickListener(this, monthAdapter));
        this.pagerLayout = (LinearLayout) view.findViewById(R.id.knox_calendar_daily_pager_layout_area);

        // Resources are obtained reflectively; class and method names are stored encoded
        Context context = (Context) MonthAdapter.getField(605219, monthAdapter);
        Class<?> contextClass = Class.forName(ReflectionStrings.decodeXorSum("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffbd12), (short) (RuntimeState.initCachedValue() ^ 0xffffa22d)));
        // Each name is rebuilt one code point at a time. CharMapper turns the code point into an
        // index, the index is adjusted and then mapped back. Here the amount subtracted grows with
        // the position (shift + count), and offset is added back.
        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffffd27c);
        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xfffff691);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + count) + offset);
            count++;
        }
        // An empty parameter array makes getMethod look up a public method that takes no
        // arguments; setAccessible is set before the call.
        Method resourcesGetter = contextClass.getMethod(new String(codePoints, 0, count), new Class[0]);
        Object resources;
        try {
            resourcesGetter.setAccessible(true);
            resources = resourcesGetter.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Portrait uses the plain item margin
        // and returns early; every other value falls through to the landscape margin.
        if (((Resources) resources).getConfiguration().orientation == 1) {
            LinearLayout linearLayout = this.pagerLayout;
            Context startContext = (Context) MonthAdapter.getField(605219, monthAdapter);
            Class<?> startClass = Class.forName(BundleParser.decodeText("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffec8b), (short) (RuntimeState.initCachedValue() ^ 0xffffb8d3)));
            Method startGetter = startClass.getMethod(TextDecoder.decode("",
                    (short) (SeedGenerator.nextInt() ^ 0xc84), (short) (SeedGenerator.nextInt() ^ 0x2bc4)), new Class[0]);
            Object startResources;
            try {
                startGetter.setAccessible(true);
                startResources = startGetter.invoke(startContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // getDimension returns pixels as a float and the int cast truncates, so a margin of
            // 16.8px becomes 16.
            int paddingStart = (int) ((Resources) startResources).getDimension(R.dimen.daily_schedule_item_margin);
            int paddingTop = this.pagerLayout.getPaddingTop();
            Context endContext = (Context) MonthAdapter.getField(605219, monthAdapter);
            short endKey = (short) (SeedGenerator.nextInt() ^ 0x287e);
            int[] endCodePoints = new int["".length()];
            CodePointIterator endIterator = new CodePointIterator("");
            int endCount = 0;
            while (endIterator.hasNext()) {
                int codePoint = endIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Here the adjustment for each position is endKey XOR the index rather than a sum.
                endCodePoints[endCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (endKey ^ endCount));
                endCount++;
            }
            Class<?> endClass = Class.forName(new String(endCodePoints, 0, endCount));
            Method endGetter = endClass.getMethod(CharDecoder.decodeShifted("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffff9b8b)), new Class[0]);
            Object endResources;
            try {
                endGetter.setAccessible(true);
                endResources = endGetter.invoke(endContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Only the left and right padding change. Top and bottom are read back from the pager
            // layout, so they keep their values.
            linearLayout.setPadding(paddingStart, paddingTop, (int) ((Resources) endResources).getDimension(R.dimen.daily_schedule_item_margin), this.pagerLayout.getPaddingBottom());
            LinearLayout linearLayout2 = this.emptyLayout;
            // The empty layout's top padding is the Integer that CommonUtils.dispatch returns for
            // 80.0f. Its bottom padding copies the pager layout's bottom padding, not its own.
            linearLayout2.setPadding(linearLayout2.getPaddingLeft(), ((Integer) CommonUtils.dispatch(122348, (Context) MonthAdapter.getField(605219, monthAdapter), Float.valueOf(80.0f))).intValue(), this.emptyLayout.getPaddingRight(), this.pagerLayout.getPaddingBottom());
            // Returning here stops the landscape block below from overwriting the portrait
            // padding.
            return;
        }

        LinearLayout linearLayout = this.pagerLayout;
        Context startContext = (Context) MonthAdapter.getField(605219, monthAdapter);
        short startKey = (short) (RuntimeState.initCachedValue() ^ 0xffffca38);
        int[] startCodePoints = new int["".length()];
        CodePointIterator startIterator = new CodePointIterator("");
        int startCount = 0;
        while (startIterator.hasNext()) {
            int codePoint = startIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // startKey plus the index is subtracted from each mapped index.
            startCodePoints[startCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (startKey + startCount));
            startCount++;
        }
        Class<?> startClass = Class.forName(new String(startCodePoints, 0, startCount));
        Method startGetter = startClass.getMethod(CharDecoder.decodeXor("",
                (short) (MersenneRandom.nextInt() ^ 0xffff8447)), new Class[0]);
        Object startResources;
        try {
            startGetter.setAccessible(true);
            startResources = startGetter.invoke(startContext, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Landscape uses the _landscape margin dimension for both the start and end padding.
        int paddingStart = (int) ((Resources) startResources).getDimension(R.dimen.daily_schedule_item_margin_landscape);
        int paddingTop = this.pagerLayout.getPaddingTop();
        Context endContext = (Context) MonthAdapter.getField(605219, monthAdapter);
        short endKey = (short) (RandomSource2.nextInt2() ^ 0x6122);
        short endStep = (short) (RandomSource2.nextInt2() ^ 0x2b78);
        int[] endCodePoints = new int["".length()];
        CodePointIterator endIterator = new CodePointIterator("");
        int endCount = 0;
        while (endIterator.hasNext()) {
            int codePoint = endIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The adjustment is the index times endStep, XORed with endKey; the multiplication
            // binds before the XOR.
            endCodePoints[endCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (endCount * endStep ^ endKey));
            endCount++;
        }
        Class<?> endClass = Class.forName(new String(endCodePoints, 0, endCount));
        Method endGetter = endClass.getMethod(StringUnmasker.unmask("",
                (short) (SeedGenerator.nextInt() ^ 0x2cf6)), new Class[0]);
        Object endResources;
        try {
            endGetter.setAccessible(true);
            endResources = endGetter.invoke(endContext, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // As in portrait, only the horizontal padding is replaced, and top and bottom are kept.
        linearLayout.setPadding(paddingStart, paddingTop, (int) ((Resources) endResources).getDimension(R.dimen.daily_schedule_item_margin_landscape), this.pagerLayout.getPaddingBottom());
        LinearLayout linearLayout3 = this.emptyLayout;
        // The only difference from the portrait padding of the empty layout is the argument 15.0f
        // in place of 80.0f.
        linearLayout3.setPadding(linearLayout3.getPaddingLeft(), ((Integer) CommonUtils.dispatch(122348, (Context) MonthAdapter.getField(605219, monthAdapter), Float.valueOf(15.0f))).intValue(), this.emptyLayout.getPaddingRight(), this.pagerLayout.getPaddingBottom());
    }
}
