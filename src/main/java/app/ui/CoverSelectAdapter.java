/*
 * Backs a RecyclerView of recommended cover choices. The constructor builds six NoticeEntry items.
 * Each has a label string, fetched reflectively from the app context by string resource id, and
 * two drawable resource ids. The adapter callbacks and the public dispatch methods all funnel into
 * one handleEvent switch, which also reads and writes selectedIndex. Binding the row at
 * selectedIndex highlights it and reports that entry's position value back to the host fragment.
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

public class CoverSelectAdapter extends RecyclerView.Adapter {

    /**
     * The list order fixes adapter positions, and binding and selection both index into this list.
     */
    public ArrayList<NoticeEntry> items = new ArrayList<>();
    /**
     * Starts at NO_POSITION (-1), so no row is highlighted until a selection index is stored
     * through handleEvent.
     */
    public int selectedIndex = RecyclerView.NO_POSITION;
    /**
     * Receives, through its dispatch, the position value of whichever entry is bound while
     * selected.
     */
    public final HomeCoverSelectRecommendFragment host;

    /**
     * Declares Throwable because reflective lookups can fail (class or method not found). Each
     * reflective call also rethrows the invoked method's own exception in place of the
     * InvocationTargetException wrapper.
     */
    public CoverSelectAdapter(HomeCoverSelectRecommendFragment holder) throws Throwable {
        super();
        this.host = holder;

        // Each label is read by reflection, with class and method names decoded at runtime.
        Context appContext = MDApp.getAppContext();
        // The resolved class must declare a public method taking one int. The app context is used
        // as the receiver, so it must be an instance of that class, or invoke throws
        // IllegalArgumentException.
        Class<?> landscapeClass = Class.forName(CodecUtil.decodeChunk("", (short) (PrimarySeed.value() ^ 0x435a),
                (short) (PrimarySeed.value() ^ 0x3259)));
        Class[] landscapeParams = {int.class};
        // The string resource id is the single int argument, matching the parameter list built
        // just above.
        Object[] landscapeArgs = {R.string.home_cover_setting_by_recommend_landscape};
        Method landscapeMethod = landscapeClass.getMethod(RfStrings.resolve("", (short) (SecondarySeed.value() ^ 0x6eb4)), landscapeParams);
        Object landscapeResult;
        try {
            landscapeMethod.setAccessible(true);
            landscapeResult = landscapeMethod.invoke(appContext, landscapeArgs);
        } catch (InvocationTargetException e) {
            // Unwrapping surfaces the real failure from the invoked method rather than the
            // reflection wrapper.
            throw e.getCause();
        }
        // A non-String return would fail here with ClassCastException.
        String landscapeLabel = (String) landscapeResult;
        // The order of these adds sets the positions: landscape is 0, then plant 1, animal 2, city
        // 3, simple 4 and emotion 5.
        items.add(new NoticeEntry(
                landscapeLabel,
                R.drawable.nature_6,
                R.drawable.home_cover_rec_pick_nature
        ));

        Context plantContext = MDApp.getAppContext();
        // Each code point of the source text is mapped through its GlyphCodec: turned into an
        // ordinal, shifted, and turned back. The resulting code points name the class.
        short plantKey = (short) (TertiarySeed.value() ^ 0x6ecb);
        // The array holds one slot per char. Code points never outnumber chars, so it cannot
        // overflow, and plantLength counts the filled slots passed to new String.
        int[] plantChars = new int["".length()];
        CodePointCursor plantCursor = new CodePointCursor("");
        int plantLength = 0;
        while (plantCursor.hasNext()) {
            int codePoint = plantCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Here + binds tighter than ^, so the subtrahend is KEYS[i % KEYS.length] ^ (plantKey
            // + i). For example, at index 2 it is KEYS[2 % KEYS.length] ^ (plantKey + 2).
            plantChars[plantLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (KeyTable.KEYS[plantLength % KeyTable.KEYS.length] ^ plantKey + plantLength));
            plantLength++;
        }
        Class<?> plantClass = Class.forName(new String(plantChars, 0, plantLength));
        Class[] plantParams = {int.class};
        Object[] plantArgs = {R.string.home_cover_setting_by_recommend_plant};
        // The method name is resolved by a different helper, TextUnmasker, keyed from
        // RuntimeState.
        Method plantMethod = plantClass.getMethod(TextUnmasker.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffae90)), plantParams);
        Object plantResult;
        try {
            plantMethod.setAccessible(true);
            plantResult = plantMethod.invoke(plantContext, plantArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String plantLabel = (String) plantResult;
        items.add(new NoticeEntry(
                plantLabel,
                R.drawable.plant_1,
                R.drawable.home_cover_rec_pick_plant
        ));

        Context animalContext = MDApp.getAppContext();
        short animalKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd8f7);
        int[] animalChars = new int["".length()];
        CodePointCursor animalCursor = new CodePointCursor("");
        int animalLength = 0;
        while (animalCursor.hasNext()) {
            int codePoint = animalCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Unlike the plant loop, this shifts each ordinal upward, by animalKey plus the index.
            animalChars[animalLength] = codec.fromOrdinal(animalKey + animalLength + codec.toOrdinal(codePoint));
            animalLength++;
        }
        Class<?> animalClass = Class.forName(new String(animalChars, 0, animalLength));
        Class[] animalParams = {int.class};
        Object[] animalArgs = {R.string.home_cover_setting_by_recommend_animal};
        // The method name comes from PairedUnmasker, using two keys derived from MixSeed.
        Method animalMethod = animalClass.getMethod(PairedUnmasker.unmask("", (short) (MixSeed.value() ^ 0xffffe0d7),
                (short) (MixSeed.value() ^ 0xffffbfc2)), animalParams);
        Object animalResult;
        try {
            animalMethod.setAccessible(true);
            animalResult = animalMethod.invoke(animalContext, animalArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String animalLabel = (String) animalResult;
        items.add(new NoticeEntry(
                animalLabel,
                R.drawable.animal_1,
                R.drawable.home_cover_rec_pick_animal
        ));

        Context cityContext = MDApp.getAppContext();
        short cityKey = (short) (MixSeed.value() ^ 0xffff9d14);
        short cityShift = (short) (MixSeed.value() ^ 0xffff91ef);
        int[] cityChars = new int["".length()];
        CodePointCursor cityCursor = new CodePointCursor("");
        int cityLength = 0;
        while (cityCursor.hasNext()) {
            int codePoint = cityCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each ordinal is lowered by both (cityKey + index) and a fixed cityShift. So at index
            // 3 the total drop is cityKey + 3 + cityShift.
            cityChars[cityLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (cityKey + cityLength) - cityShift);
            cityLength++;
        }
        Class<?> cityClass = Class.forName(new String(cityChars, 0, cityLength));
        Class[] cityParams = {int.class};
        Object[] cityArgs = {R.string.home_cover_setting_by_recommend_city};
        Method cityMethod = cityClass.getMethod(RfStrings.resolvePaired("", (short) (PrimarySeed.value() ^ 0x34e2),
                (short) (PrimarySeed.value() ^ 0x394f)), cityParams);
        Object cityResult;
        try {
            cityMethod.setAccessible(true);
            cityResult = cityMethod.invoke(cityContext, cityArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String cityLabel = (String) cityResult;
        items.add(new NoticeEntry(
                cityLabel,
                R.drawable.city_1,
                R.drawable.home_cover_rec_pick_city
        ));

        Context simpleContext = MDApp.getAppContext();
        short simpleKey = (short) (OffsetSeed.value() ^ 0xffffe4fc);
        int[] simpleChars = new int["".length()];
        CodePointCursor simpleCursor = new CodePointCursor("");
        int simpleLength = 0;
        while (simpleCursor.hasNext()) {
            int codePoint = simpleCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // The key is added twice plus the index, so at index 1 an ordinal rises by 2 *
            // simpleKey + 1.
            simpleChars[simpleLength] = codec.fromOrdinal(simpleKey + simpleKey + simpleLength + codec.toOrdinal(codePoint));
            simpleLength++;
        }
        Class<?> simpleClass = Class.forName(new String(simpleChars, 0, simpleLength));
        Class[] simpleParams = {int.class};
        Object[] simpleArgs = {R.string.home_cover_setting_by_recommend_simple};
        Method simpleMethod = simpleClass.getMethod(OffsetUnmasker.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffeea2)), simpleParams);
        Object simpleResult;
        try {
            simpleMethod.setAccessible(true);
            simpleResult = simpleMethod.invoke(simpleContext, simpleArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String simpleLabel = (String) simpleResult;
        items.add(new NoticeEntry(
                simpleLabel,
                R.drawable.simple_01,
                R.drawable.home_cover_rec_pick_simple
        ));

        Context emotionContext = MDApp.getAppContext();
        // Here the class name comes from KeyedUnmasker, and the method name is built by the loop
        // below, the reverse of the other entries.
        Class<?> emotionClass = Class.forName(KeyedUnmasker.unmask("",
                (short) (PrimarySeed.value() ^ 0x621e), (short) (PrimarySeed.value() ^ 0x1ca)));
        Class[] emotionParams = {int.class};
        Object[] emotionArgs = {R.string.home_cover_setting_by_recommend_emotion};
        short emotionKey = (short) (MixSeed.value() ^ 0xffff9537);
        short emotionShift = (short) (MixSeed.value() ^ 0xfffff109);
        int[] emotionChars = new int["".length()];
        CodePointCursor emotionCursor = new CodePointCursor("");
        int emotionLength = 0;
        while (emotionCursor.hasNext()) {
            int codePoint = emotionCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each ordinal drops by (emotionKey + index) and then rises by emotionShift. The
            // finished string is the method name looked up on emotionClass.
            emotionChars[emotionLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (emotionKey + emotionLength) + emotionShift);
            emotionLength++;
        }
        Method emotionMethod = emotionClass.getMethod(new String(emotionChars, 0, emotionLength), emotionParams);
        Object emotionResult;
        try {
            emotionMethod.setAccessible(true);
            emotionResult = emotionMethod.invoke(emotionContext, emotionArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String emotionLabel = (String) emotionResult;
        items.add(new NoticeEntry(
                emotionLabel,
                R.drawable.emotional_1,
                R.drawable.home_cover_rec_pick_emo
        ));
    }

    /**
     * The cast needs the branch reached by this id to return a holder. A branch returning null
     * would hand RecyclerView a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleEvent(122351, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes binding through the switch with the holder and the position boxed as Integer.
        handleEvent(19341, holder, position);
    }

    @Override
    public int getItemCount() { return (Integer) handleEvent(373414); }

    /**
     * Both public entry points pass the payload array straight into handleEvent as its varargs.
     */
    public Object dispatch(int eventId, Object... payload) {
        return handleEvent(eventId, payload);
    }

    public Object dispatchEvent(int eventId, Object... payload) {
        return handleEvent(eventId, payload);
    }

    private Object handleEvent(int eventType, Object... args) {
        Object result = null;
        // Which case a given id reaches depends on the runtime value from RuntimeState, so ids are
        // never matched against the case labels directly.
        switch (eventType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: result = this.selectedIndex; break;
            case 2: {
                // Expects args[0] to be a RecommendItemHolder and args[1] an in-range position in
                // items.
                RecommendItemHolder holder = (RecommendItemHolder) args[0];
                int pos = (Integer) args[1];
                holder.nameText.setText(this.items.get(pos).label);
                holder.coverImage.setImageResource(this.items.get(pos).type);
                holder.coverImage.setBackgroundResource(R.drawable.background_home_cover_select_item);
                // Clipping to the outline trims the image to the shape of the background set just
                // above.
                holder.coverImage.setClipToOutline(true);
                // Each time the selected row is rebound, the host is told again, so scrolling it
                // back into view repeats the notification.
                if (pos == this.selectedIndex) {
                    holder.outlineImage.setVisibility(View.VISIBLE);
                    holder.checkImage.setBackgroundResource(R.drawable.home_ic_select_sel);
                    host.dispatch(366968, this.items.get(pos).position);
                } else {
                    // GONE removes the outline from layout as well as hiding it.
                    holder.outlineImage.setVisibility(View.GONE);
                    holder.checkImage.setBackgroundResource(R.drawable.home_ic_select_nor);
                }
                break;
            }
            case 3: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = ((Integer) args[1]).intValue();
                // attachToRoot is false because RecyclerView attaches the returned view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_home_cover_select_recommend_item, parent, false);
                result = new RecommendItemHolder(view);
                break;
            }
            // Stores the new selection without any notify call here, so rows only change once they
            // are rebound.
            case 4: this.selectedIndex = (Integer) args[0]; break;
            case 10: result = this.items.size(); break;
            case 27: {
                RecyclerView.ViewHolder holderBase = (RecyclerView.ViewHolder) args[0];
                int pos = (Integer) args[1];
                // Re-enters handleEvent with a different id after narrowing the holder type.
                dispatchEvent(199580, (RecommendItemHolder) holderBase, pos);
                break;
            }
            case 29:
                // Forwards creation under another id. The int viewType is boxed again as an
                // Integer argument.
                result = (RecommendItemHolder) dispatchEvent(115887, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                break;
            default:
                return null;
        }
        return result;
    }
}
