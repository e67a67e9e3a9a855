/*
 * Backs a RecyclerView list of home-cover options: one header row followed by one row for each
 * entry in items. The constructor fills items with three StatusResult entries. Each entry pairs a
 * drawable with a title fetched by reflection from the application context using a string resource
 * id, and the class and method names for those calls are rebuilt at run time. Every adapter
 * override sends a fixed event number to handleEvent, and the remainder selects the creation,
 * counting, binding or view-type logic. Positions are offset by one: position 0 is the header and
 * position n shows items.get(n - 1).
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class HomeCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The rows in display order below the header. The list is public and mutable, so any later
     * change must be followed by an adapter notify call before it appears.
     */
    public ArrayList<StatusResult> items = new ArrayList<>();
    private Object handleEvent(int event, Object... args) {
        // Each override's event is reduced modulo a runtime-derived value, and the remainder (29,
        // 10, 27 or 12) selects the case below.
        int code = event % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 29: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                // View type 0 gets the header layout in an ItemViewHolder7. Every other type gets
                // the setting row layout in a SettingItemViewHolder, the type the bind case casts
                // to.
                if (viewType == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dialog_list_home_cover_setting_header, parent, false);
                    return new ItemViewHolder7(view);
                }
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dialog_list_home_cover_setting, parent, false);
                return new SettingItemViewHolder(view2);
            }
            case 10: {
                // One extra row for the header.
                return (this.items.size() + 1);
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int pos = (int) args[1];
                // Header rows are not bound. Only type 1 rows continue, so the cast below matches
                // the holder created for non-zero types.
                if (getItemViewType(pos) != 1) {
                    return null;
                }
                SettingItemViewHolder holder2 = (SettingItemViewHolder) holder;
                // Position 1 reads items.get(0) because the header takes position 0.
                // StatusResult.code is used as the drawable id and message as the title text.
                holder2.iconView.setImageResource(this.items.get(pos - 1).code);
                holder2.titleView.setText(this.items.get(pos - 1).message);
                return null;
            }
            case 12: {
                int pos = (int) args[0];
                // With three items, positions 0 to 3 give view types 0, 1, 1 and 1.
                return pos == 0 ? 0 : 1;
            }
            default:{
                return null;
            }
        }
    }

    public Object dispatch(int event, Object... args) {
        return handleEvent(event, args);
    }
    /**
     * Declares Throwable because a failure inside a reflective invoke is rethrown as its own
     * cause, while Class.forName and getMethod failures propagate unchanged.
     */
    public HomeCoverAdapter() throws Throwable {
        // Each title is resolved reflectively from a string resource id.
        Context defaultContext = MDApp.getAppContext();
        // The class name comes from a lookup with a runtime-mixed key. getMethod asks for a single
        // int parameter, matching the resource id passed in defaultArgs.
        Class<?> defaultClass = Class.forName(StageSession.wakeLookup("", (short) (RandomSource.probeIntSize() ^ 0xffffa612)));
        Class[] defaultParamTypes = new Class[] {int.class};
        Object[] defaultArgs = new Object[] {R.string.home_cover_setting_dialog_default_home_cover};
        short defaultKey = (short) (SlotStore.loadSeed32() ^ 0x1b54);
        int defaultLength = "".length();
        int[] defaultCodes = new int[defaultLength];
        CharStream defaultStream = new CharStream("");
        int defaultCount = 0;
        while (defaultStream.hasNext()) {
            int ch = defaultStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // For the default title's method name, each character's codec offset minus the key
            // plus the character's position is decoded.
            int shift = defaultKey + defaultCount;
            int shifted = offset - shift;
            int decoded = codec.decode(shifted);
            defaultCodes[defaultCount] = decoded;
            ++defaultCount;
        }
        String defaultMethodName = new String(defaultCodes, 0, defaultCount);
        Method defaultMethod = defaultClass.getMethod(defaultMethodName, defaultParamTypes);
        Object defaultResult = null;
        String defaultTitle;
        try {
            // Throwing the unwrapped cause lets callers see the invoked method's own exception
            // instead of InvocationTargetException.
            defaultMethod.setAccessible(true);
            defaultResult = defaultMethod.invoke(defaultContext, defaultArgs);
        }
        catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // The result is cast to String, so the reflected method must return a String or null.
        defaultTitle = (String) defaultResult;
        // Entries are added in the order default, gallery, recommended, and the rows appear in
        // that order below the header.
        items.add(new StatusResult(R.drawable.home_cover_r_img_nor, defaultTitle));
        Context galleryContext;
        galleryContext = MDApp.getAppContext();
        Class<?> galleryClass = Class.forName(StageSession.resolveLookup("", (short) (MersenneRandom.nextInt() ^ 12866)));
        Class[] galleryParamTypes = new Class[] {int.class};
        Object[] galleryArgs = new Object[] {R.string.home_cover_setting_dialog_my_gallery};
        short galleryKey = (short) (MersenneRandom.nextInt() ^ 13442);
        short galleryStep = (short) (MersenneRandom.nextInt() ^ 15850);
        int galleryLength = "".length();
        int[] galleryCodes = new int[galleryLength];
        CharStream galleryStream = new CharStream("");
        int galleryCount = 0;
        while (galleryStream.hasNext()) {
            int ch = galleryStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // The gallery mask is the key XOR the position times the step. At position 2, for
            // example, the mask is key ^ (2 * step), and it is subtracted from the offset.
            int product = galleryCount * galleryStep;
            int mask = galleryKey ^ product;
            int shifted = offset - mask;
            int decoded = codec.decode(shifted);
            galleryCodes[galleryCount] = decoded;
            ++galleryCount;
        }
        String galleryMethodName = new String(galleryCodes, 0, galleryCount);
        Method galleryMethod = galleryClass.getMethod(galleryMethodName, galleryParamTypes);
        Object galleryResult = null;
        String galleryTitle;
        try {
            galleryMethod.setAccessible(true);
            galleryResult = galleryMethod.invoke(galleryContext, galleryArgs);
        }
        catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        galleryTitle = (String) galleryResult;
        items.add(new StatusResult(R.drawable.home_cover_img_nor, galleryTitle));
        Context recommendContext;
        recommendContext = MDApp.getAppContext();
        // Unlike the first two lookups, this class name is rebuilt here: three times the key plus
        // the position is added to each character's offset.
        short classKey = (short) (SplitMixGenerator.nextInt() ^ 53613);
        int classLength = "".length();
        int[] classCodes = new int[classLength];
        CharStream classStream = new CharStream("");
        int classCount = 0;
        while (classStream.hasNext()) {
            int ch = classStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int doubled = classKey + classKey;
            int decoded = codec.decode(classKey + doubled + classCount + offset);
            classCodes[classCount] = decoded;
            ++classCount;
        }
        Class<?> recommendClass = Class.forName(new String(classCodes, 0, classCount));
        Class[] recommendParamTypes = new Class[] {int.class};
        Object[] recommendArgs = new Object[] {R.string.home_cover_setting_dialog_recommend_home_cover};
        short recommendKey = (short) (RandomSource3.nextInt3() ^ 19157);
        int recommendLength = "".length();
        int[] recommendCodes = new int[recommendLength];
        CharStream recommendStream = new CharStream("");
        int recommendCount = 0;
        while (recommendStream.hasNext()) {
            int ch = recommendStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int shift = recommendKey + recommendCount;
            // For the recommend method name, the mask is the key plus the position, XORed with the
            // DecodeTable entry at that position modulo the table length, and it is subtracted
            // from the offset.
            int tableValue = DecodeTable.table[recommendCount % DecodeTable.table.length];
            int mask = shift ^ tableValue;
            int shifted = offset - mask;
            int decoded = codec.decode(shifted);
            recommendCodes[recommendCount] = decoded;
            ++recommendCount;
        }
        String recommendMethodName = new String(recommendCodes, 0, recommendCount);
        Method recommendMethod = recommendClass.getMethod(recommendMethodName, recommendParamTypes);
        Object recommendResult = null;
        String recommendTitle;
        try {
            recommendMethod.setAccessible(true);
            recommendResult = recommendMethod.invoke(recommendContext, recommendArgs);
        }
        catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        recommendTitle = (String) recommendResult;
        items.add(new StatusResult(R.drawable.home_cover_illust_nor, recommendTitle));
    }
    @Override
    public int getItemCount() {
        // Each override casts handleEvent's result, so its fixed event must reduce to the matching
        // case; a null result would fail the cast.
        return (int) handleEvent(489298);
    }
    @Override
    public int getItemViewType(int position) {
        return (int) handleEvent(502176, position);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleEvent(373431, holder, position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleEvent(585887, parent, viewType);
    }
}
