/*
 * Holds a request's fields and turns them into indented JSON text. init fills the main record
 * fields, copying the tag list and logging its size, and initWithoutExtra does the same with an
 * empty extra7. invoke and every overridden method forward boxed arguments to the private process
 * switch. That switch picks a case from the action code modulo a seed-derived divisor: cases reset
 * or set fields, build one of two JSON layouts, or branch on the inherited size field. Unknown
 * codes go to BaseAttachment.dispatch. Each JSON key name is built at run time from a source
 * string by a per-character shift.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonRequest extends BaseAttachment {
    /**
     * Set to -1 by the reset case. Neither JSON layout writes it.
     */
    public int type;
    public String id = null;
    public String content = null;
    public String author = null;
    public String date = null;
    /**
     * Optional. The full layout writes it only when non-empty, and initWithoutExtra sets it to an
     * empty string.
     */
    public String extra7 = null;
    public String status2 = null;
    public ArrayList<String> tags = null;
    /**
     * Stays null until the single-string case sets it. The full layout includes it only when it is
     * non-empty.
     */
    public String title16;
    public String category;
    public String remark;
    /**
     * Set together with key5 and content by the three-argument case, and written as a JSON array
     * by the short layout.
     */
    public String[] images = null;
    public String key5 = null;


    public Object invoke(int action, Object... args) {
        return process(action, args);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return process(action, args);
    }


    @Override
    public int getStatus() {
        return ((Integer) process(618051)).intValue();
    }

    @Override
    public void onStateChanged(int state) {
        process(508606, Integer.valueOf(state));
    }

    @Override
    public void onCancel() {
        process(585864);
    }

    @Override
    public int resolveAction(final PathNode pathNode, final TransactionRecord record) {
        return ((Integer) process(534362, pathNode, record)).intValue();
    }

    /**
     * title16, images and key5 are left unchanged by this method.
     */
    public void init(String id, String content, String author, String date, String extra7, String status2, ArrayList<String> tags, String remark) {
        this.id = id;
        this.content = content;
        this.author = author;
        this.date = date;
        this.extra7 = extra7;
        this.status2 = status2;
        // The tags are copied into a new list, so later changes to the caller's list do not affect
        // this object. A null tags makes the ArrayList copy constructor throw
        // NullPointerException.
        this.tags = new ArrayList<>(tags);
        this.remark = remark;
        // Two seed values feed the shift for the log prefix. At position n the shift is
        // KeyTable.keys[n mod length] XOR (n * prefixStep + prefixSeed), because XOR binds looser
        // than + and *.
        short prefixSeed = (short) (SeedSource.get() ^ 0xffffdfdf);
        short prefixStep = (short) (SeedSource.get() ^ 0xffffdb3d);
        // The output array is sized to the source length. prefixLength serves both as the write
        // position and as the key-table index.
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            Codec codec = Codec.forChar(codePoint);
            // Each code point becomes its codec's offset, the shift is subtracted, and decode
            // wraps the result back into the codec's range. So a result that goes negative still
            // yields a valid code; for CharCodec, offset -1 becomes 65535.
            prefixChars[prefixLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.keys[prefixLength % KeyTable.keys.length] ^ prefixLength * prefixStep + prefixSeed));
            prefixLength++;
        }
        String logPrefix = new String(prefixChars, 0, prefixLength);
        // Logged at level 3 after the copy, so the count is the size of this object's own list.
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(this.tags.size()).toString(), 3);

    }


    public void initWithoutExtra(final String id, final String content, final String author, final String date, final String status2, final ArrayList<String> tags, final String remark) {
        // With extra7 empty, the full layout leaves out that key.
        this.init(id, content, author, date, "", status2, tags, remark);
    }


    private Object process(int op, Object... args) {
        // The remainder, not the raw code, selects the case, and the default branch passes that
        // same remainder on to super.dispatch.
        int key = op % (0x2d86ed1b ^ DispatchSeed.get());
        switch (key) {
            case 3: {
                return Integer.valueOf(0);
            }
            case 4: {
                ((Integer) args[0]).intValue();
                return null;
            }
            case 6: {
                // Sizes 5, 6 and 7 fill note from one process code, and sizes 8 and 44 fill it
                // from another. Any other size leaves note unchanged.
                switch (this.size) {
                    case 5: {
                        this.note = ((String) this.process(115902));
                        return null;
                    }
                    case 6: {
                        this.note = ((String) this.process(115902));
                        return null;
                    }
                    case 7: {
                        this.note = ((String) this.process(115902));
                        return null;
                    }

                    case 8: {
                        this.note = ((String) this.process(444239));
                        return null;
                    }
                    case 44: {
                        this.note = ((String) this.process(444239));
                        return null;
                    }
                }
                return null;
            }
            case 8: {
                final PathNode pathNode = (PathNode) args[0];
                final TransactionRecord record = (TransactionRecord) args[1];
                // Every listed size makes the same nested call with the same arguments, and its
                // result is unboxed, so that call must return an Integer. Any other size returns
                // zero.
                switch (this.size) {
                    case 5: {
                        return ((Integer) this.process(341233, pathNode, record)).intValue();
                    }
                    case 6: {
                        return ((Integer) this.process(341233, pathNode, record)).intValue();
                    }
                    case 7: {
                        return ((Integer) this.process(341233, pathNode, record)).intValue();
                    }

                    case 8: {
                        return ((Integer) this.process(341233, pathNode, record)).intValue();
                    }
                    case 44: {
                        return ((Integer) this.process(341233, pathNode, record)).intValue();
                    }
                }
                return Integer.valueOf(0);
            }
            // Record fields become empty strings, tags becomes null and type becomes -1. extra7,
            // key5 and images keep their values.
            case 11: {
                this.type = -1;
                this.id = "";
                this.content = "";
                this.author = "";
                this.date = "";
                this.status2 = "";
                this.tags = null;
                this.title16 = "";
                this.remark = "";

                return null;
            }
            case 12: {
                this.title16 = ((String) args[0]);
                return null;
            }
            case 13: {
                // Needs exactly three arguments. content is shared with the full layout, so this
                // overwrites whatever init stored there.
                final String s = (String) args[0];
                final String s2 = (String) args[1];
                final String[] images = (String[]) args[2];
                this.key5 = s;
                this.content = s2;
                this.images = images;
                return null;
            }

            // Builds the short layout, writing key5, content and images under three key names
            // built at run time.
            case 17: {
                short key5Seed = (short) (SeedTable.get() ^ 0xffffe041);
                int[] key5Chars = new int["".length()];
                StringCursor key5Cursor = new StringCursor("");
                int key5Length = 0;
                while (key5Cursor.hasNext()) {
                    int codePoint = key5Cursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    // The shift here is key5Seed plus the position, subtracted from each offset.
                    key5Chars[key5Length] = codec.decode(codec.offsetOf(codePoint) - (key5Seed + key5Length));
                    key5Length++;
                }
                String key5Name = new String(key5Chars, 0, key5Length);

                short contentSeed = (short) (SeedRegister.get() ^ 0xffffe7fa);
                int[] contentChars = new int["".length()];
                StringCursor contentCursor = new StringCursor("");
                int contentLength = 0;
                while (contentCursor.hasNext()) {
                    int codePoint = contentCursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    // Here the subtracted shift is twice contentSeed plus the position.
                    contentChars[contentLength] = codec.decode(codec.offsetOf(codePoint) - (contentSeed + contentSeed + contentLength));
                    contentLength++;
                }
                String contentName = new String(contentChars, 0, contentLength);

                // The third key name comes from TextDecoder with two seed-derived values instead
                // of an inline loop.
                String imagesName = TextDecoder.decode("", (short) (SeedRegister.get() ^ 0xffff93d8), (short) (SeedRegister.get() ^ 0xfffff2e1));
                try {
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put(key5Name, this.key5);
                    jsonObject.put(contentName, this.content);
                    // A null images makes the JSONArray constructor throw, and the catch below
                    // turns that into a logged error and a null result.
                    jsonObject.put(imagesName, new JSONArray(this.images));
                    // toString(4) indents each nesting level by four spaces.
                    return jsonObject.toString(4);
                } catch (Exception ex) {
                    IMDLog.push(MDApp.GLOBAL_TAG, ex, 5);
                    return null;
                }
            }
            // Builds the full layout from the fields set by init and the title case, with each key
            // name built by its own shift rule.
            case 18: {
                short idSeed = (short) (SeedCounter.get() ^ 0xe7d);
                int[] idChars = new int["".length()];
                StringCursor idCursor = new StringCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int codePoint = idCursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    // This shift is added rather than subtracted: three times idSeed plus the
                    // position.
                    idChars[idLength] = codec.decode(idSeed + idSeed + idSeed + idLength + codec.offsetOf(codePoint));
                    idLength++;
                }
                String idName = new String(idChars, 0, idLength);

                short contentSeed = (short) (SeedTable.get() ^ 0xffffc7d3);
                int[] contentChars = new int["".length()];
                StringCursor contentCursor = new StringCursor("");
                int contentLength = 0;
                while (contentCursor.hasNext()) {
                    int codePoint = contentCursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    // At position n this subtracts KeyTable.keys[n mod length] XOR (contentSeed +
                    // n).
                    contentChars[contentLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.keys[contentLength % KeyTable.keys.length] ^ contentSeed + contentLength));
                    contentLength++;
                }
                String contentName = new String(contentChars, 0, contentLength);

                short authorSeed = (short) (SeedSource.get() ^ 0xffffca46);
                int[] authorChars = new int["".length()];
                StringCursor authorCursor = new StringCursor("");
                int authorLength = 0;
                while (authorCursor.hasNext()) {
                    int codePoint = authorCursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    // Adds KeyTable.keys[n mod length] XOR (2 * authorSeed + n) to the offset.
                    authorChars[authorLength] = codec.decode((KeyTable.keys[authorLength % KeyTable.keys.length] ^ authorSeed + authorSeed + authorLength) + offset);
                    authorLength++;
                }
                String authorName = new String(authorChars, 0, authorLength);

                short dateSeed = (short) (SeedTable.get() ^ 0xffffb107);
                int[] dateChars = new int["".length()];
                StringCursor dateCursor = new StringCursor("");
                int dateLength = 0;
                while (dateCursor.hasNext()) {
                    int codePoint = dateCursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    // Adds dateSeed plus the position.
                    dateChars[dateLength] = codec.decode(dateSeed + dateLength + codec.offsetOf(codePoint));
                    dateLength++;
                }
                String dateName = new String(dateChars, 0, dateLength);

                short statusSeed = (short) (SeedBias.get() ^ 0x6b3);
                short statusBias = (short) (SeedBias.get() ^ 0x2ca1);
                int[] statusChars = new int["".length()];
                StringCursor statusCursor = new StringCursor("");
                int statusLength = 0;
                while (statusCursor.hasNext()) {
                    int codePoint = statusCursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    // Subtracts statusSeed plus the position, and then statusBias as well.
                    statusChars[statusLength] = codec.decode(codec.offsetOf(codePoint) - (statusSeed + statusLength) - statusBias);
                    statusLength++;
                }
                String statusName = new String(statusChars, 0, statusLength);

                short tagsSeed = (short) (SeedSalt.get() ^ 0x4137);
                int[] tagsChars = new int["".length()];
                StringCursor tagsCursor = new StringCursor("");
                int tagsLength = 0;
                while (tagsCursor.hasNext()) {
                    int codePoint = tagsCursor.next();
                    Codec codec = Codec.forChar(codePoint);
                    // Adds twice tagsSeed plus the position.
                    tagsChars[tagsLength] = codec.decode(tagsSeed + tagsSeed + tagsLength + codec.offsetOf(codePoint));
                    tagsLength++;
                }
                String tagsName = new String(tagsChars, 0, tagsLength);

                String remarkName = TextRestorer.restore("", (short) (SeedTable.get() ^ 0xffffe974));
                try {
                    final JSONObject jsonObject2 = new JSONObject();
                    // In org.json, put with a null value removes the key, so a field that is still
                    // null here is left out of the output.
                    jsonObject2.put(idName, this.id);
                    jsonObject2.put(contentName, this.content);
                    jsonObject2.put(authorName, this.author);

                    jsonObject2.put(dateName, this.date);

                    // This key and its name, built by TextUnscrambler, appear only when extra7 is
                    // non-empty.
                    if (!TextUtils.isEmpty((CharSequence) this.extra7)) {
                        jsonObject2.put(TextUnscrambler.unscramble("", (short) (RangeSeed.get() ^ 0x27ca), (short) (RangeSeed.get() ^ 0x5765)), this.extra7);
                    }

                    jsonObject2.put(statusName, this.status2);


                    // Same rule for the title, with the key name built by TextUnmasker.
                    if (!TextUtils.isEmpty((CharSequence) this.title16)) {
                        jsonObject2.put(TextUnmasker.unmask("", (short) (SeedCounter.get() ^ 0x5a0e), (short) (SeedCounter.get() ^ 0x194)), (Object) this.title16);
                    }

                    final ArrayList<String> tags = (ArrayList<String>) this.tags;
                    JSONArray jsonTags = new JSONArray();

                    // The tags key is always written: a non-empty list is copied element by
                    // element, and a null or empty list becomes an empty array. For example, after
                    // the reset case tags is null and the output holds [].
                    if (tags != null && tags.size() > 0) {
                        for (int i = 0; i < this.tags.size(); ++i) {
                            jsonTags.put(this.tags.get(i));
                        }

                        jsonObject2.put(tagsName, (Object) jsonTags);

                    } else {
                        jsonObject2.put(tagsName, (Object) jsonTags);
                    }

                    jsonObject2.put(remarkName, (Object) this.remark);
                    return jsonObject2.toString(4);
                } catch (Exception ex2) {
                    IMDLog.push(MDApp.GLOBAL_TAG, ex2, 5);
                    return null;
                }
            }
            // Returns zero for any node, whatever the record. A null pathNode or children list
            // throws.
            case 19: {
                final PathNode pathNode = (PathNode) args[0];
                final TransactionRecord transactionRecord = (TransactionRecord) args[1];
                final int size = pathNode.children.size();
                for (int i = 0; i < size; ++i) {
                    PathNode child = pathNode.children.get(i);
                }
                return Integer.valueOf(0);
            }
            default:
                // Codes this switch does not handle go to BaseAttachment with the already-reduced
                // key.
                return super.dispatch(key, args);
        }
    }
}
