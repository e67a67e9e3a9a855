/*
 * Receives a result Intent for the schedule search screen and reads an id and two strings from its
 * extras, plus a serialized schedule item when the request code is 1. It hands these to the
 * owner's dispatchInternal. onResult enters handleResult with a fixed opcode, and each extra key
 * is rebuilt from code points at run time before the lookup. An exception while reading or
 * forwarding goes to logError, which writes one log line and returns null, so the caller sees no
 * failure.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;

/**
 *
 * Desc : 각각의 이벤트를 처리한다.
 *
 */
public class IntentResultHandler implements ReceiverCallback {
    public final ScheduleSearchFragment owner;

    public IntentResultHandler(ScheduleSearchFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // The resultCode parameter becomes args[0] and is treated below as the request code; the
        // Intent is args[1].
        handleResult(148745, resultCode, data);
    }

    private Object handleResult(int op, Object... args) {
        // Only remainder 671 does any work; other opcodes return null without touching the Intent.
        switch (op % (0x2d86ed1b ^ OpcodeSeed.value())) {
            case 671: {
                int requestCode = (int) args[0];
                Intent data = (Intent) args[1];
                String idKey = BundleParser.decodeText("", (short) (ShiftSeed.value() ^ 0xffffbdbb), (short) (ShiftSeed.value() ^ 0xffffdbeb));
                int id;
                try {
                    // A missing id extra yields -1, and that value is still forwarded to the
                    // owner.
                    id = data.getIntExtra(idKey, -1);
                } catch (Exception e) {
                    return logError(e);
                }

                short titleBase = (short) (MaskSeed.value() ^ 0x27f4);
                short titleOffset = (short) (MaskSeed.value() ^ 0x6033);
                int[] titleChars = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleIndex = 0;
                while (titleReader.hasNext()) {
                    int codePoint = titleReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Each output code point is the decoded input shifted up by titleBase,
                    // titleOffset and its own position, then re-encoded with the same mapper.
                    titleChars[titleIndex] = mapper.encode(titleBase + titleIndex + mapper.decode(codePoint) + titleOffset);
                    titleIndex++;
                }
                String titleKey = new String(titleChars, 0, titleIndex);
                String title;
                try {
                    title = data.getStringExtra(titleKey);
                } catch (Exception e) {
                    return logError(e);
                }

                short detailMask = (short) (NonceSeed.value() ^ 0x4a40);
                int[] detailChars = new int["".length()];
                CodePointReader detailReader = new CodePointReader("");
                int detailIndex = 0;
                while (detailReader.hasNext()) {
                    int codePoint = detailReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Here detailMask XOR the index is subtracted, unlike the additive title key;
                    // e.g. mask 4 at index 1 subtracts 5.
                    detailChars[detailIndex] = mapper.encode(mapper.decode(codePoint) - (detailMask ^ detailIndex));
                    detailIndex++;
                }
                String detailKey = new String(detailChars, 0, detailIndex);
                String detail;
                try {
                    detail = data.getStringExtra(detailKey);
                } catch (Exception e) {
                    return logError(e);
                }

                JScheduleItem scheduleItem;
                // Only request code 1 carries a schedule item; every other code forwards null for
                // it.
                if (requestCode != 1) {
                    scheduleItem = null;
                } else {
                    String bundleKey = KeyedCipher.cipherText("", (short) (ReflectionBridge.cachedSdkInt() ^ 0x21ea));
                    Bundle bundle;
                    try {
                        bundle = data.getBundleExtra(bundleKey);
                    } catch (Exception e) {
                        return logError(e);
                    }
                    short itemMask = (short) (NonceSeed.value() ^ 0x186);
                    int[] itemChars = new int["".length()];
                    CodePointReader itemReader = new CodePointReader("");
                    int itemIndex = 0;
                    while (itemReader.hasNext()) {
                        int codePoint = itemReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // The item key subtracts itemMask plus the index from each decoded code
                        // point.
                        itemChars[itemIndex] = mapper.encode(mapper.decode(codePoint) - (itemMask + itemIndex));
                        itemIndex++;
                    }
                    String itemKey = new String(itemChars, 0, itemIndex);
                    try {
                        // If the bundle extra is absent, calling getSerializable on null throws,
                        // and so does a cast to the wrong type; both are caught and logged, and
                        // the owner is not called.
                        scheduleItem = (JScheduleItem) bundle.getSerializable(itemKey);
                    } catch (Exception e) {
                        return logError(e);
                    }
                }

                try {
                    // Codes 1 to 4 are forwarded; any other code is dropped here, after its extras
                    // have already been read.
                    if (requestCode != 2 && requestCode != 4 && requestCode != 3 && requestCode != 1) {
                        return null;
                    }
                    // Argument order is id, request code, title, detail, item; title, detail and
                    // item may be null.
                    owner.dispatchInternal(193141, id, requestCode, title, detail, scheduleItem);
                    return null;
                } catch (Exception e) {
                    return logError(e);
                }
            }
            default:
                return null;
        }
    }

    // Any failure while reading the result is only logged.
    private Object logError(Exception e) {
        String tag = MDApp.GLOBAL_TAG;
        short mask = (short) (PadSeed.value() ^ 0x3551);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each prefix code point is shifted down by twice the mask plus its index.
            chars[index] = mapper.encode(mapper.decode(codePoint) - (mask + mask + index));
            index++;
        }
        String prefix = new String(chars, 0, index);
        // The exception message is appended after the prefix, so a null message shows as the text
        // null.
        IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 3);
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args){return handleResult(op, args);}

}
