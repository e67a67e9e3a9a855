/*
 * Supplies the rows of a RecyclerView that lists MailRecord entries. For each item it picks a
 * system row layout or a comment row layout, then fills the row's text, avatar image, icon
 * visibility and click handlers, and shows the body in either a plain TextView or a WebView. Each
 * overridden adapter method forwards to dispatchPrivate, a single switch keyed by an id's
 * remainder modulo a runtime value, and several cases call one another back through
 * dispatchPrivate or dispatch. Binding runs in order: the view type comes from the record's type
 * string, the holder creation inflates one of two layouts, then the bind case sets fields, loads
 * the image and chains to body and icon setup. HTML bodies are cleaned with Jsoup's relaxed
 * safelist and loaded into the WebView through reflection, and the two SimpleDateFormat fields are
 * shared by every bind.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.WebSettingsCompat;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

public class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Backing list, read by position in the view-type and bind cases and sized by the count case.
     * It is not final because setItems swaps it. A null list makes the count case throw
     * NullPointerException.
     */
    public ArrayList<MailRecord> items;
    /**
     * Returned to outside callers by dispatchStatic case 0x4, which takes the adapter as its first
     * argument.
     */
    public final StatusCallback2 callback;

    /**
     * The view-type case returns this when the record's type string lacks the marker text, and the
     * holder case inflates the system row layout for viewType 0.
     */
    public static final int VIEW_TYPE_SYSTEM = 0;
    /**
     * The view-type case returns this when the type contains the marker; the holder case inflates
     * the comment layout for any viewType other than 0.
     */
    public static final int VIEW_TYPE_COMMENT = 1;

    /**
     * Parses record creation times in case 0x28. That case resets its time zone on every call
     * before parsing, and one instance serves all rows.
     */
    public final SimpleDateFormat inputDateFormat;
    /**
     * Turns the parsed Date into display text. Its pattern is fixed when the constructor runs.
     */
    public final SimpleDateFormat outputDateFormat;

    /**
     * Both date formats are built before the arguments are stored, so the formats exist before the
     * first bind can use them.
     */
    public CommentAdapter2(Context context, ArrayList<MailRecord> items, StatusCallback2 callback) {
        String inputPattern = StringDecoder.decodeWithIndex("", (short) (AlternateKeyProvider.key() ^ 0xffffa2a4));
        inputDateFormat = new SimpleDateFormat(inputPattern);
        // Decodes the output date pattern.
        short patternKey1 = (short) (KeyProvider.value() ^ 0xffffdb5c);
        // The two keys feed the per-character shift in the loop below, so the pattern depends on
        // KeyProvider's value at construction.
        short patternKey2 = (short) (KeyProvider.value() ^ 0xffffb109);
        // Each source character yields exactly one output character, so the source length is a
        // safe array size.
        int[] patternChars = new int["".length()];
        CharIterator patternIterator = new CharIterator("");
        int patternLength = 0;
        while (patternIterator.hasNext()) {
            int ch = patternIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is (index * key2) ^ key1, added to the character's CharCodec code. With
            // key1 = 3 and key2 = 5, index 0 shifts by 3, index 1 by 5 ^ 3 = 6 and index 2 by 10 ^
            // 3 = 9, so a repeated character changes with its position.
            patternChars[patternLength] = codec.fromCode((patternLength * patternKey2 ^ patternKey1) + codec.toCode(ch));
            patternLength++;
        }
        // Only the first patternLength entries form the pattern string.
        outputDateFormat = new SimpleDateFormat(new String(patternChars, 0, patternLength));
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Public route into the same switch. Case 0x1b uses it to reach loadImage, and callers get a
     * raw Object that they must cast.
     */
    public Object dispatch(int targetId, Object... args) {
        return dispatchPrivate(targetId, args);
    }

    @Override
    public int getItemViewType(int position) {
        // The position is forwarded and the result is unboxed as Integer. If no case matches, the
        // null result makes the unboxing throw NullPointerException.
        return (Integer) dispatchPrivate(96582, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Forwards parent and viewType; case 0x1d takes exactly these two arguments.
        return (RecyclerView.ViewHolder) dispatchPrivate(470003, parent, viewType);
    }

    /**
     * Shows a bitmap straight from ImageLoader when its check on the URL returns true. Otherwise
     * it shows a placeholder and, for a non-empty URL, queues a request whose ImageLoadCallback4
     * holds this adapter, the view and the URL.
     */
    private void loadImage(final String imageUrl, final ImageView imgView) {

        // A null or empty URL short-circuits before ImageLoader is asked, so it always ends on the
        // placeholder.
        if (!TextUtils.isEmpty(imageUrl) && (Boolean) ImageLoader.getInstance().dispatch(321901, imageUrl)) {
            imgView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(482859, imageUrl));
        } else {
            // The placeholder is set first so a recycled row never keeps the previous row's
            // picture while a request is pending.
            imgView.setImageResource(R.drawable.ic_profile_user_32);
            ImageLoadCallback4 callback = new ImageLoadCallback4(this, imgView, imageUrl);
            // The callback object is created even for an empty URL, but it is handed to the loader
            // only when a URL exists.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.getInstance().dispatch(7, imageUrl, ListViewType.DEFAULT, callback);
            }
        }
    }

    /**
     * Forwards to case 0x3, which shows createDt at once and posts an ExpandTextRunnable to the
     * timestamp view, so that runnable runs on a later turn of the UI thread.
     */
    @Deprecated
    public void bindTimestamp(TextView timestamp, TextView timestampDate, String createDt, final int position) {
        dispatchPrivate(38631, timestamp, timestampDate, createDt, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int holderPosition) {
        // Forwards holder and position; case 0x1b takes this pair and does the full row bind.
        dispatchPrivate(573009, holder, holderPosition);
    }

    @Override
    public int getItemCount() {
        // Forwards with no arguments and unboxes the Integer; case 0x10 is not involved, the count
        // case 0xa returns items.size().
        return (Integer) dispatchPrivate(186712);
    }

    /**
     * Stores the given list reference as is and calls notifyDataSetChanged, so every visible row
     * is rebound against it.
     */
    public void setItems(ArrayList<MailRecord> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Lets code that holds an adapter reach its state by passing the adapter as args[0]. It uses
     * the same modulus as dispatchPrivate, so the case numbers line up. Case 0x5 forwards an
     * Integer and a String, matching case 0x29, and any other remainder returns null.
     */
    public static Object dispatchStatic(int targetId, Object... args) {
        // The divisor is recomputed on each call; if the XOR came to zero the % would throw
        // ArithmeticException.
        switch (targetId % (0x2d86ed1b ^ KeyProvider.value())) {
            case 0x4:
                return ((CommentAdapter2) args[0]).callback;
            case 0x5:
                return ((Boolean) ((CommentAdapter2) args[0]).dispatchPrivate(257561, (Integer) args[1], (String) args[2])).booleanValue();
        }
        return null;
    }

    // Each id selects a case by its remainder modulo a runtime key.
    private Object dispatchPrivate(int targetId, Object... args) {
        // One try wraps every case so that checked reflection exceptions, and causes unwrapped
        // from InvocationTargetException, reach the caller unchanged through sneakyThrow.
        try {
            switch (targetId % (0x2d86ed1b ^ KeyProvider.value())) {
            // Expects a String URL and an ImageView, the same pair that case 0x1b passes through
            // dispatch.
            case 0x2:
                loadImage((String) args[0], (ImageView) args[1]);
                return null;
            // Sets the text at once but defers ExpandTextRunnable with post, so it runs after the
            // current bind returns.
            case 0x3:
                {
                TextView timestamp = (TextView) args[0];
                TextView timestampDate = (TextView) args[1];
                String createDt = (String) args[2];
                int position = (Integer) args[3];
                timestamp.setText(createDt);
                ExpandTextRunnable expandTextRunnable = new ExpandTextRunnable(this, timestamp, position, timestampDate);
                timestamp.post(expandTextRunnable);
                }
                return null;
            // Boxed as Integer because getItemCount unboxes the result.
            case 0xa:
                return Integer.valueOf(this.items.size());
            // Returns VIEW_TYPE_COMMENT when the record's type string contains the marker text
            // built below, and VIEW_TYPE_SYSTEM otherwise. A null type would throw at contains.
            case 0xc:
                {
                int position = (Integer) args[0];
                String type = (String) items.get(position).dispatch(553676);
                short typeKey1 = (short) (ExtraKeyProvider.key() ^ 0x1cac);
                short typeKey2 = (short) (ExtraKeyProvider.key() ^ 0x6cab);
                int[] typeChars = new int["".length()];
                CharIterator typeIterator = new CharIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext()) {
                    int ch = typeIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift is key1 + index - key2, growing by one per character. If key1 -
                    // key2 were 4, index 0 would shift by 4 and index 1 by 5.
                    typeChars[typeLength] = codec.fromCode(typeKey1 + typeLength + codec.toCode(ch) - typeKey2);
                    typeLength++;
                }
                return type.contains(new String(typeChars, 0, typeLength)) ? VIEW_TYPE_COMMENT : VIEW_TYPE_SYSTEM;
                }
            // Full row bind: looks up the record by position, casts the holder to
            // CommentViewHolder2 and fills it. Any other holder class throws ClassCastException.
            case 0x1b:
                {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                MailRecord commentItem = items.get(position);
                CommentViewHolder2 viewHolder = (CommentViewHolder2) holder;
                // The row's view type is passed into the holder before any text is set, through a
                // fresh getItemViewType call.
                viewHolder.dispatch(25808, getItemViewType(position));
                ((TextView) viewHolder.dispatch(90181)).setText((String) commentItem.dispatch(206021));
                ((TextView) viewHolder.dispatch(341215)).setText((String) dispatchPrivate(321940, (String) commentItem.dispatch(618054)));
                ((TextView) viewHolder.dispatch(412077)).setText((String) commentItem.dispatch(218895));
                // Avatar load through dispatch with a String and an ImageView, matching case 0x2.
                dispatch(334778, (String) commentItem.dispatch(399167), (ImageView) viewHolder.dispatch(412080));
                // Chains to body setup with (holder, viewHolder, record), the argument order that
                // case 0x2c reads.
                dispatchPrivate(527960, holder, viewHolder, commentItem);
                }
                return null;
            case 0x1d:
                {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                View view;
                // Inflates with attachToRoot false, because RecyclerView attaches the row view
                // itself.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Only viewType 0 gets the system layout; every other value, not just
                // VIEW_TYPE_COMMENT, gets the comment layout.
                if (viewType == 0) {
                    view = inflater.inflate(R.layout.task_system_comment_recyclerview_row, parent, false);
                } else {
                    view = inflater.inflate(R.layout.task_comment_recyclerview_row, parent, false);
                }
                // The holder keeps a reference to this adapter along with the row view.
                return new CommentViewHolder2(this, view);
                }
            case 0x28:
                {
                // Returns the reformatted date, or the input unchanged if parsing or formatting
                // throws. A null input makes parse throw, which is caught, so null comes back.
                String createDateTime = (String) args[0];
                // Time zone ID for parsing. TimeZone.getTimeZone falls back to GMT for an ID it
                // does not recognize.
                String tz = PairKeyDecoder.decodeText("", (short) (MainSeedProvider.seed() ^ 0xffff8e0e), (short) (MainSeedProvider.seed() ^ 0xffff985a));
                try {
                    // Changing the zone on the shared parser also affects every later parse.
                    inputDateFormat.setTimeZone(TimeZone.getTimeZone(tz));
                    Date inputDate = inputDateFormat.parse(createDateTime);
                    String outputDateString = outputDateFormat.format(inputDate);
                    return outputDateString;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return createDateTime;
                }
            // Decides icon visibility. It is true only when viewType is nonzero and the string
            // read from IConfigApp equals the category. TextUtils.equals treats two nulls as
            // equal, so a null setting and a null category also give true.
            case 0x29:
                {
                int viewType = (Integer) args[0];
                String category = (String) args[1];
                IConfigApp instance = IConfigApp.getInstance();
                short configKey1 = (short) (MainSeedProvider.seed() ^ 0xffff9557);
                short configKey2 = (short) (MainSeedProvider.seed() ^ 0xffffcf0f);
                int[] configChars = new int["".length()];
                CharIterator configIterator = new CharIterator("");
                int configLength = 0;
                while (configIterator.hasNext()) {
                    int ch = configIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The shift is table[index % length] ^ (2 * key1 + index * key2), since +
                    // binds tighter than ^. With key1 = 2, key2 = 3 and a table value of 1 at
                    // index 0, the shift is 1 ^ 4 = 5. The table index wraps with %.
                    configChars[configLength] = codec.fromCode((KeyTable.VALUES[configLength % KeyTable.VALUES.length] ^ configKey1 + configKey1 + configLength * configKey2) + code);
                    configLength++;
                }
                String configValue = instance.getString(new String(configChars, 0, configLength));
                return viewType != 0 && TextUtils.equals(configValue, category);
                }
            // True only when Jsoup's parsed body has at least one child element. "hello" gives
            // only a text node and so false, while "a<br>b" or "<b>hi</b>" gives true. Null or
            // empty input returns false without parsing.
            case 0x2a:
                {
                String htmlTags = (String) args[0];
                if (TextUtils.isEmpty(htmlTags)) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(!Jsoup.parse(htmlTags).body().children().isEmpty());
                }
            // Sets icon visibility and the click handlers for a comment row. It returns early when
            // the holder has no category icon view.
            case 0x2b:
                {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                MailRecord commentItem = (MailRecord) args[1];
                CommentViewHolder2 viewHolder = (CommentViewHolder2) args[2];
                ImageView categoryIconView = (ImageView) viewHolder.dispatch(148118);
                if (categoryIconView == null) {
                    return null;
                }

                ImageView iconImageView = (ImageView) viewHolder.dispatch(83738);
                int viewType = ((Integer) viewHolder.dispatch(540842)).intValue();
                String category = (String) commentItem.dispatch(45077);

                // Case 0x29 supplies the visibility test, taking the holder's stored type and the
                // record's category.
                int iconVisible = ((Boolean) dispatchPrivate(257561, Integer.valueOf(viewType), category)).booleanValue() ? View.VISIBLE : View.GONE;

                iconImageView.setVisibility(iconVisible);
                ((ImageView) viewHolder.dispatch(547274)).setOnClickListener(new ItemClickListener58(this, commentItem));
                // Both listeners are set on every bind, replacing any left on a recycled row, so
                // each handler sees the current record.
                holder.itemView.setOnLongClickListener(new RowLongClickListener(this, viewHolder, commentItem));
                }
                return null;
            // Body setup. Rows whose holder value is 1 get the icon setup, then either a WebView
            // or a TextView body; all other rows just get one text field.
            case 0x2c:
                {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                CommentViewHolder2 viewHolder = (CommentViewHolder2) args[1];
                MailRecord commentItem = (MailRecord) args[2];
                // Any holder value other than 1 skips the icon setup and the HTML check entirely.
                if (((Integer) viewHolder.dispatch(251132)).intValue() == 1) {
                    // Arguments are (holder, record, viewHolder), the order that case 0x2b reads.
                    dispatchPrivate(598777, holder, commentItem, viewHolder);
                    // The HTML test of case 0x2a decides which body view is shown.
                    boolean isHtml = ((Boolean) dispatchPrivate(225372, (String) commentItem.dispatch(3))).booleanValue();
                    // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the two body views
                    // stays visible.
                    if (isHtml) {
                        ((TextView) viewHolder.dispatch(341259)).setVisibility(8);
                        ((WebView) viewHolder.dispatch(19360)).setVisibility(0);
                        // Hands a WebView and the body text to case 0x2d.
                        dispatchPrivate(437829, (WebView) viewHolder.dispatch(424954), (String) commentItem.dispatch(199581));
                    } else {
                        ((TextView) viewHolder.dispatch(218937)).setVisibility(0);
                        ((WebView) viewHolder.dispatch(611656)).setVisibility(8);
                        ((TextView) viewHolder.dispatch(502209)).setText((String) commentItem.dispatch(624489));
                    }
                    return null;
                }
                ((TextView) viewHolder.dispatch(128805)).setText((String) commentItem.dispatch(605175));
                }
                return null;
            // Loads sanitized HTML into the WebView through reflection. Along the way it enables a
            // boolean setting, sets an int to 0, installs a WebPageClient and, when AppSettings
            // mode is nonzero, turns on dark rendering.
            case 0x2d:
                {
                WebView webView = (WebView) args[0];
                String txt = (String) args[1];
                // Null text skips cleaning and is passed to the load call as null. Any other text
                // keeps only what Jsoup's relaxed safelist allows.
                if (txt != null) {
                    txt = Jsoup.clean(txt, Safelist.relaxed());
                }
                // WebView members are looked up by reflection from decoded names.
                Class<?> webViewClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedProvider.seed() ^ 0x2cf3)));
                Class<?>[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                short getterKey = (short) (AlternateKeyProvider.key() ^ 0xffff85ab);
                int[] getterChars = new int["".length()];
                CharIterator getterIterator = new CharIterator("");
                int getterLength = 0;
                while (getterIterator.hasNext()) {
                    int ch = getterIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts 3 * key + index per character. With key = 2, index 0 subtracts 6
                    // and index 1 subtracts 7.
                    getterChars[getterLength] = codec.fromCode(codec.toCode(ch) - (getterKey + getterKey + getterKey + getterLength));
                    getterLength++;
                }
                // A public method with no parameters is looked up on the resolved class and called
                // on webView.
                Method settingsGetter = webViewClass.getMethod(new String(getterChars, 0, getterLength), noParams);
                Object settingsResult;
                try {
                    settingsGetter.setAccessible(true);
                    settingsResult = settingsGetter.invoke(webView, noArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the target's own exception so the caller sees it rather than the
                    // reflection wrapper. The same pattern follows every invoke below.
                    throw e.getCause();
                }
                // The cast requires the getter's result to be a WebSettings.
                WebSettings settings = (WebSettings) settingsResult;

                Class<?> settingsClass = Class.forName(ReflectionNameDecoder.decodeClassName("",
                        (short) (MainSeedProvider.seed() ^ 0xffffcb1b), (short) (MainSeedProvider.seed() ^ 0xffff96b6)));
                Class<?>[] booleanParam = {boolean.class};
                Object[] trueArg = {true};
                // A single-boolean method on the settings class, invoked with true on the settings
                // object.
                Method settingsSetter = settingsClass.getMethod(ReflectionNameDecoder.decodeMethodName("",
                        (short) (MainSeedProvider.seed() ^ 0xffffa08b), (short) (MainSeedProvider.seed() ^ 0xfffffd17)), booleanParam);
                try {
                    settingsSetter.setAccessible(true);
                    settingsSetter.invoke(settings, trueArg);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                String encoding = DoubleKeyDecoder.decodeWithOffset("", (short) (MainSeedProvider.seed() ^ 0xffffae0a), (short) (MainSeedProvider.seed() ^ 0xffffe6a9));
                String mimeType = OffsetKeyDecoder.decode("", (short) (SeedProvider.seed() ^ 0x2617), (short) (SeedProvider.seed() ^ 0x3f12));
                // Class that owns the five-parameter load method.
                Class<?> loaderClass = Class.forName(SingleKeyDecoder.decode("", (short) (MainSeedProvider.seed() ^ 0xffffb164)));
                // Each of the five parameter types is resolved by name so that getMethod can match
                // the exact signature.
                Class<?>[] loadParams = new Class[5];
                short firstTypeKey = (short) (SeedProvider.seed() ^ 0x2f25);
                int[] firstTypeChars = new int["".length()];
                CharIterator firstTypeIterator = new CharIterator("");
                int firstTypeLength = 0;
                while (firstTypeIterator.hasNext()) {
                    int ch = firstTypeIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Adds key ^ index to each code.
                    firstTypeChars[firstTypeLength] = codec.fromCode((firstTypeKey ^ firstTypeLength) + codec.toCode(ch));
                    firstTypeLength++;
                }
                loadParams[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
                short secondTypeKey = (short) (AlternateKeyProvider.key() ^ 0xffffc6f2);
                int[] secondTypeChars = new int["".length()];
                CharIterator secondTypeIterator = new CharIterator("");
                int secondTypeLength = 0;
                while (secondTypeIterator.hasNext()) {
                    int ch = secondTypeIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts key + index, so the shift grows by one per character.
                    secondTypeChars[secondTypeLength] = codec.fromCode(codec.toCode(ch) - (secondTypeKey + secondTypeLength));
                    secondTypeLength++;
                }
                loadParams[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
                short thirdTypeKey = (short) (KeyProvider.value() ^ 0xffffb555);
                int[] thirdTypeChars = new int["".length()];
                CharIterator thirdTypeIterator = new CharIterator("");
                int thirdTypeLength = 0;
                while (thirdTypeIterator.hasNext()) {
                    int ch = thirdTypeIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts 2 * key + index.
                    thirdTypeChars[thirdTypeLength] = codec.fromCode(codec.toCode(ch) - (thirdTypeKey + thirdTypeKey + thirdTypeLength));
                    thirdTypeLength++;
                }
                loadParams[2] = Class.forName(new String(thirdTypeChars, 0, thirdTypeLength));
                short fourthTypeKey1 = (short) (KeySource.key() ^ 0xffff92fb);
                short fourthTypeKey2 = (short) (KeySource.key() ^ 0xffff9fe3);
                int[] fourthTypeChars = new int["".length()];
                CharIterator fourthTypeIterator = new CharIterator("");
                int fourthTypeLength = 0;
                while (fourthTypeIterator.hasNext()) {
                    int ch = fourthTypeIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts (index * key2) ^ key1.
                    fourthTypeChars[fourthTypeLength] = codec.fromCode(codec.toCode(ch) - (fourthTypeLength * fourthTypeKey2 ^ fourthTypeKey1));
                    fourthTypeLength++;
                }
                loadParams[3] = Class.forName(new String(fourthTypeChars, 0, fourthTypeLength));
                loadParams[4] = Class.forName(ParamTypeDecoder.decode("", (short) (KeySource.key() ^ 0xffff837a)));
                // The cleaned text is second, the MIME type third and the encoding fourth, with
                // null in the first and last slots.
                Object[] loadArgs = {null, txt, mimeType, encoding, null};
                short loadNameKey = (short) (KeyProvider.value() ^ 0xffffccab);
                int[] loadNameChars = new int["".length()];
                CharIterator loadNameIterator = new CharIterator("");
                int loadNameLength = 0;
                while (loadNameIterator.hasNext()) {
                    int ch = loadNameIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts table[index % length] ^ (key + index).
                    loadNameChars[loadNameLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.VALUES[loadNameLength % KeyTable.VALUES.length] ^ loadNameKey + loadNameLength));
                    loadNameLength++;
                }
                Method loadMethod = loaderClass.getMethod(new String(loadNameChars, 0, loadNameLength), loadParams);
                try {
                    loadMethod.setAccessible(true);
                    // The load call runs before the client and dark settings are applied.
                    loadMethod.invoke(webView, loadArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                short intSetterClassKey = (short) (ExtraKeyProvider.key() ^ 0x995);
                int[] intSetterClassChars = new int["".length()];
                CharIterator intSetterClassIterator = new CharIterator("");
                int intSetterClassLength = 0;
                while (intSetterClassIterator.hasNext()) {
                    int ch = intSetterClassIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Adds table[index % length] ^ (2 * key + index) to each code.
                    intSetterClassChars[intSetterClassLength] = codec.fromCode((KeyTable.VALUES[intSetterClassLength % KeyTable.VALUES.length] ^ intSetterClassKey + intSetterClassKey + intSetterClassLength) + code);
                    intSetterClassLength++;
                }
                Class<?> intSetterClass = Class.forName(new String(intSetterClassChars, 0, intSetterClassLength));
                Class<?>[] intParam = {int.class};
                Object[] zeroArg = {0};
                short intSetterNameKey = (short) (AlternateKeyProvider.key() ^ 0xffffb8e6);
                int[] intSetterNameChars = new int["".length()];
                CharIterator intSetterNameIterator = new CharIterator("");
                int intSetterNameLength = 0;
                while (intSetterNameIterator.hasNext()) {
                    int ch = intSetterNameIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Adds key + index to each code.
                    intSetterNameChars[intSetterNameLength] = codec.fromCode(intSetterNameKey + intSetterNameLength + codec.toCode(ch));
                    intSetterNameLength++;
                }
                Method intSetter = intSetterClass.getMethod(new String(intSetterNameChars, 0, intSetterNameLength), intParam);
                try {
                    intSetter.setAccessible(true);
                    // A single-int method invoked on webView with 0.
                    intSetter.invoke(webView, zeroArg);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The client keeps a reference to this adapter.
                WebPageClient client = new WebPageClient(this);
                short clientClassKey1 = (short) (KeySource.key() ^ 0xfffff1fc);
                short clientClassKey2 = (short) (KeySource.key() ^ 0xfffff459);
                int[] clientClassChars = new int["".length()];
                CharIterator clientClassIterator = new CharIterator("");
                int clientClassLength = 0;
                while (clientClassIterator.hasNext()) {
                    int ch = clientClassIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    clientClassChars[clientClassLength] = codec.fromCode((clientClassLength * clientClassKey2 ^ clientClassKey1) + codec.toCode(ch));
                    clientClassLength++;
                }
                Class<?> clientOwnerClass = Class.forName(new String(clientClassChars, 0, clientClassLength));
                // The setter's parameter type is resolved by name so that getMethod matches the
                // exact signature.
                Class<?>[] clientParam = {Class.forName(PairKeyDecoder.decodeText("",
                        (short) (ExtraKeyProvider.key() ^ 0x24ad), (short) (ExtraKeyProvider.key() ^ 0x4026)))};
                Object[] clientArg = {client};
                short clientNameKey1 = (short) (MainSeedProvider.seed() ^ 0xffffeb5f);
                short clientNameKey2 = (short) (MainSeedProvider.seed() ^ 0xffffc3ec);
                int[] clientNameChars = new int["".length()];
                CharIterator clientNameIterator = new CharIterator("");
                int clientNameLength = 0;
                while (clientNameIterator.hasNext()) {
                    int ch = clientNameIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Same shape as the config key: table[index % length] ^ (2 * key1 + index *
                    // key2), then the code is added.
                    clientNameChars[clientNameLength] = codec.fromCode((KeyTable.VALUES[clientNameLength % KeyTable.VALUES.length] ^ clientNameKey1 + clientNameKey1 + clientNameLength * clientNameKey2) + code);
                    clientNameLength++;
                }
                Method clientSetter = clientOwnerClass.getMethod(new String(clientNameChars, 0, clientNameLength), clientParam);
                try {
                    clientSetter.setAccessible(true);
                    // Installs the WebPageClient on webView.
                    clientSetter.invoke(webView, clientArg);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // Dark rendering is attempted only when AppSettings reports a nonzero mode; mode 0
                // leaves the WebView as loaded.
                if (AppSettings.getInstance().getMode() != 0) {
                    String darkClassName = ClassNameDecoder.decode("", (short) (ExtraKeyProvider.key() ^ 0x759c));
                    // First path: a no-argument getter's result goes to
                    // WebSettingsCompat.setAlgorithmicDarkeningAllowed(true). On success it
                    // returns at once and skips the fallback.
                    try {
                        Class<?> darkClass = Class.forName(darkClassName);
                        Class<?>[] darkParams = new Class[0];
                        Object[] darkArgs = new Object[0];
                        String darkMethodName = StringDecoder.decodeAlternate("", (short) (AlternateKeyProvider.key() ^ 0xffff917b));
                        Method darkGetter = darkClass.getMethod(darkMethodName, darkParams);
                        Object darkSettings;
                        try {
                            darkGetter.setAccessible(true);
                            darkSettings = darkGetter.invoke(webView, darkArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed((WebSettings) darkSettings, true);
                        return null;
                    } catch (Exception e) {
                        // Any Exception, such as a missing class or method or the compat call
                        // throwing, is printed and the code falls through. A cause that is an
                        // Error escapes to the outer catch instead.
                        e.printStackTrace();
                    }
                    // Falls back to forcing dark mode when the algorithmic darkening call fails.
                    if (IDevice.isOverQ()) {
                        short forceDarkClassKey1 = (short) (KeySource.key() ^ 0xffff854a);
                        short forceDarkClassKey2 = (short) (KeySource.key() ^ 0xffffed96);
                        int[] forceDarkClassChars = new int["".length()];
                        CharIterator forceDarkClassIterator = new CharIterator("");
                        int forceDarkClassLength = 0;
                        while (forceDarkClassIterator.hasNext()) {
                            int ch = forceDarkClassIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts table[index % length] ^ (index * key2 + key1).
                            forceDarkClassChars[forceDarkClassLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.VALUES[forceDarkClassLength % KeyTable.VALUES.length] ^ forceDarkClassLength * forceDarkClassKey2 + forceDarkClassKey1));
                            forceDarkClassLength++;
                        }
                        Class<?> forceDarkClass = Class.forName(new String(forceDarkClassChars, 0, forceDarkClassLength));
                        Class<?>[] forceDarkParams = new Class[0];
                        Object[] forceDarkArgs = new Object[0];
                        short forceDarkNameKey1 = (short) (MainSeedProvider.seed() ^ 0xffffd072);
                        short forceDarkNameKey2 = (short) (MainSeedProvider.seed() ^ 0xfffff04d);
                        int[] forceDarkNameChars = new int["".length()];
                        CharIterator forceDarkNameIterator = new CharIterator("");
                        int forceDarkNameLength = 0;
                        while (forceDarkNameIterator.hasNext()) {
                            int ch = forceDarkNameIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts key1 + index and then adds key2.
                            forceDarkNameChars[forceDarkNameLength] = codec.fromCode(codec.toCode(ch) - (forceDarkNameKey1 + forceDarkNameLength) + forceDarkNameKey2);
                            forceDarkNameLength++;
                        }
                        // The getter's result is cast to WebSettings, and setForceDark(2), which
                        // is WebSettings.FORCE_DARK_ON, is called on it.
                        Method forceDarkGetter = forceDarkClass.getMethod(new String(forceDarkNameChars, 0, forceDarkNameLength), forceDarkParams);
                        Object forceDarkSettings;
                        try {
                            forceDarkGetter.setAccessible(true);
                            forceDarkSettings = forceDarkGetter.invoke(webView, forceDarkArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((WebSettings) forceDarkSettings).setForceDark(2);
                    }
                }
                }
                return null;
            // An unmatched remainder returns null, so the callers that unbox, getItemViewType and
            // getItemCount, would throw NullPointerException.
            default:
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only lets the catch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, keeping its original type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T performs no check at runtime, so checked
        // exceptions pass through as themselves.
        throw (T) thrown;
    }
}
