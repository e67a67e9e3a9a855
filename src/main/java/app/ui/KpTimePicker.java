/*
 * Builds a 12-hour time picker from three NumberPicker wheels (AM/PM, hour and minute) and a colon
 * label, inflated from R.layout.kp_time_picker into this LinearLayout. Each constructor first
 * fills the hour and minute label arrays, with each entry produced by one of several decode
 * helpers whose keys are constants xor-ed with values from shared sources. It then reads the AM
 * and PM labels from resources and calls init, which needs all three arrays. The two- and
 * three-argument constructors then call applyStyle, which finds a styling method on the context by
 * reflection and passes the returned TypedArray to applyTypedArray to set minuteInterval and
 * narrow the minute wheel. setHour and setMinute turn a time into wheel positions, while perform
 * and access dispatch getters, setters and direct field reads or writes by an integer operation
 * code.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps the selected hour and minute as plain public fields next to the wheels that show them;
 * setHour and setMinute update both, while writes through access update only the fields.
 */
public class KpTimePicker extends LinearLayout {

    /**
     * Hour as last given to setHour or written through access; setHour stores any int, but only 0
     * to 23 move the wheels, so a value such as 24 is kept while the wheels still show the
     * previous time.
     */
    public int hour;

    /**
     * Minute as accepted by setMinute, which keeps it within 0 to 59 and on the minuteInterval
     * grid; a write through access skips both checks and leaves the minute wheel where it was.
     */
    public int minute;

    /**
     * Step between selectable minutes, replaced by the first styled attribute in applyTypedArray;
     * setMinute divides by it to find the wheel position, so with 5 the minute 35 sits at position
     * 7.
     */
    public int minuteInterval = 1;

    /**
     * This class only stores and returns the callback; the three wheel listeners created in init
     * each receive this picker and so can reach it.
     */
    public TimeChangeCallback listener;


    /**
     * The wheels are found by id in init and stay null until then; setHour, setMinute, setEnabled
     * and applyTypedArray each use some of them and would throw NullPointerException before init
     * has run.
     */
    public NumberPicker ampmPicker;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    /**
     * Colon label between hour and minute, looked up in init and only enabled, disabled and faded
     * by setEnabled.
     */
    public TextView colonView;

    /**
     * Index 0 shows AM and index 1 shows PM, matching the wheel range 0 to 1 and the values
     * setHour picks for morning and afternoon.
     */
    public final String[] ampmLabels;
    /**
     * Twelve labels for hour wheel values 1 to 12, so value v shows hourLabels[v - 1]; the entries
     * for 11 and 12 are built into local variables first and placed last.
     */
    public final String[] hourLabels;
    /**
     * Indexed by minute from 0 to 59; applyTypedArray takes every minuteInterval-th entry, which
     * with interval 1 reaches index 59, and init needs at least 60 entries to cover the full
     * minute range.
     */
    public final String[] minuteLabels;


    /**
     * Code-only constructor: builds the labels and wheels but never calls applyStyle, so
     * minuteInterval stays 1 and the minute wheel keeps all 60 positions.
     */
    public KpTimePicker(Context context) {
        // The superclass constructor runs first, so getResources and getContext are usable by the
        // time the labels and layout are built.
        super(context);
        // The labels for hours 11 and 12 are computed before the array, so their key calls run
        // before those of the other ten entries; each key is a constant xor-ed with a returned int
        // and then cut to its low 16 bits, so an int of 0x00012345 becomes the short 0x2345.
        String hour11Label = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffee66));
        String hour12Label = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x79c8), (short) (MersenneRandom.nextInt() ^ 0x6317));
        // Array entries are evaluated left to right, and entry i becomes the label for hour wheel
        // value i + 1.
        hourLabels = new String[]{
                decodeAddTripleKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffde5b)),
                decodeSubTableKey("", (short) (RandomSource2.nextInt2() ^ 0xffffd7f6)),
                decodeAddTableDoubleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa753)),
                ObfuscatedStrings3.decodeWithMask("", (short) (KeySource.value() ^ 0x5df6)),
                decodeAddScaledXor("", (short) (KeySource.value() ^ 0x4b68), (short) (KeySource.value() ^ 0x334f)),
                StringTransformer.transform("", (short) (RandomSource.probeIntSize() ^ 0xffffb2d7), (short) (RandomSource.probeIntSize() ^ 0xffff94c2)),
                decodeAddTableScaled("", (short) (SlotStore.counter() ^ 0x7e03), (short) (SlotStore.counter() ^ 0xba5)),
                decodeAddDoubleKey("", (short) (MersenneRandom.nextInt() ^ 0x1467)),
                decodeSubTripleKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffba43)),
                decodeSubTableScaled("", (short) (SlotStore.counter() ^ 0x1aaf), (short) (SlotStore.counter() ^ 0x4b77)),
                hour11Label,
                hour12Label
        };
        // The labels for minutes 58 and 59 are computed first and appended as the last two
        // entries.
        String minute58Label = ReflectionStrings.decodeShiftSum("", (short) (KeySource.value() ^ 0x52ac), (short) (KeySource.value() ^ 0x48ec));
        String minute59Label = decodeAddKeyMinus("", (short) (MersenneRandom.nextInt() ^ 0x1a23), (short) (MersenneRandom.nextInt() ^ 0x7057));
        // Entry i labels minute i; the decode helper and the form of its key vary from entry to
        // entry, and each helper shifts character values by its own formula.
        minuteLabels = new String[]{
                TextDecoder.decode("", (short) (KeySource.value() ^ 0x1ae9), (short) (KeySource.value() ^ 0x5541)),
                decodeSubXorIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8fbe)),
                ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x3d57)),
                DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff97b5)),
                decodeSubDoubleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9783)),
                SystemCheckUtils.decodeString("", (short) (SlotStore.counter() ^ 0x774f), (short) (SlotStore.counter() ^ 0x427)),
                decodeAddTripleKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffb2ca)),
                ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xfffff81e)),
                decodeAddTableDoubleKey("", (short) (RandomSource3.nextInt3() ^ 0x5364)),
                ObfuscatedStrings3.decodeWithMask("", (short) (KeySource.value() ^ 0xca5)),
                DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe71a), (short) (RuntimeState.initCachedValue() ^ 0xfffffd1d)),
                decodeSubKeyMinus("", (short) (KeySource.value() ^ 0x85d), (short) (KeySource.value() ^ 0x691a)),
                CryptoUtils.decodeStringB("", (short) (SlotStore.counter() ^ 0x4d1c), (short) (SlotStore.counter() ^ 0x2297)),
                decodeAddDoubleKey("", (short) (RandomSource3.nextInt3() ^ 0xbf7)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffe438)),
                ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffff9691), (short) (RandomSource.probeIntSize() ^ 0xffffe46e)),
                ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd1e4), (short) (SplitMixGenerator.nextInt() ^ 0xffffe794)),
                DualKeyDecoder.decodeAlternate("", (short) (RuntimeState.initCachedValue() ^ 0xffffbb53), (short) (RuntimeState.initCachedValue() ^ 0xffff8467)),
                TextDecoder.decode("", (short) (KeySource.value() ^ 0x22d1), (short) (KeySource.value() ^ 0x35a3)),
                decodeSubXorIndex("", (short) (MersenneRandom.nextInt() ^ 0x72df)),
                decodeAddXorIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff80a0)),
                DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x6d40)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffa63f)),
                decodeSubScaledXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc2da), (short) (SplitMixGenerator.nextInt() ^ 0xffffbb80)),
                CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe7be)),
                decodeSubTableKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffa90e)),
                decodeAddTableDoubleKey("", (short) (RandomSource.probeIntSize() ^ 0xffffa5d7)),
                decodeAddKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffc304)),
                DualKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa349), (short) (SplitMixGenerator.nextInt() ^ 0xffffbc2d)),
                decodeSubKeyMinus("", (short) (MersenneRandom.nextInt() ^ 0x6fdb), (short) (MersenneRandom.nextInt() ^ 0x4af1)),
                CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x52b8), (short) (MersenneRandom.nextInt() ^ 0x7a0b)),
                DocFileUtils.decodeLabel("\r\n", (short) (RandomSource.probeIntSize() ^ 0xffff855c)),
                decodeSubTripleKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff858b)),
                decodeSubTableScaled("", (short) (RandomSource.probeIntSize() ^ 0xffffb580), (short) (RandomSource.probeIntSize() ^ 0xffff9864)),
                decodeSubKeyPlus("", (short) (RandomSource.probeIntSize() ^ 0xffffe028), (short) (RandomSource.probeIntSize() ^ 0xffffc1e8)),
                decodeAddKeyMinus("", (short) (RuntimeState.initCachedValue() ^ 0xffffcbcc), (short) (RuntimeState.initCachedValue() ^ 0xffffb98a)),
                TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff9b10), (short) (RandomSource2.nextInt2() ^ 0xffffb8df)),
                IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff769)),
                decodeAddXorIndex("", (short) (MersenneRandom.nextInt() ^ 0x5d72)),
                DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffb72a)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffa225)),
                decodeSubScaledXor("", (short) (SlotStore.counter() ^ 0x12b0), (short) (SlotStore.counter() ^ 0x2178)),
                decodeAddTripleKey("", (short) (KeySource.value() ^ 0x7f3)),
                decodeSubTableKey("", (short) (RandomSource2.nextInt2() ^ 0xffffe7f5)),
                DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff872a)),
                ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff9a53)),
                DualKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffff84bc), (short) (SplitMixGenerator.nextInt() ^ 0xffff992f)),
                decodeSubKeyMinus("", (short) (KeySource.value() ^ 0x6f45), (short) (KeySource.value() ^ 0x1425)),
                CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa6f9), (short) (SplitMixGenerator.nextInt() ^ 0xffff814d)),
                DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffee68)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (KeySource.value() ^ 0x59d7)),
                decodeSubTableScaled("", (short) (SlotStore.counter() ^ 0x287d), (short) (SlotStore.counter() ^ 0x2cad)),
                ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff8c8e), (short) (RuntimeState.initCachedValue() ^ 0xffffaae5)),
                DualKeyDecoder.decodeAlternate("", (short) (RandomSource3.nextInt3() ^ 0x1cb9), (short) (RandomSource3.nextInt3() ^ 0x7962)),
                decodeAddKeyPlus("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9ec1), (short) (SplitMixGenerator.nextInt() ^ 0xffffd422)),
                decodeSubXorIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9d0a)),
                decodeAddXorIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffc027)),
                decodeSubKey("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffdc5)),
                minute58Label,
                minute59Label
        };
        // AM and PM come from string resources rather than from decoders, and their order matters
        // because setHour sets 0 for AM and 1 for PM.
        ampmLabels = new String[]{getResources().getString(R.string.am), getResources().getString(R.string.pm)};
        // init must run after all three final arrays are assigned, because it passes them straight
        // to the wheels as displayed values.
        init();
    }

    /**
     * Inflation constructor: same label and wheel setup as the code-only constructor, then
     * applyStyle reads minuteInterval from the given attributes.
     */
    public KpTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String hour11Label = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffbe81));
        String hour12Label = decodeSubScaledXor("", (short) (RandomSource3.nextInt3() ^ 0x7f97), (short) (RandomSource3.nextInt3() ^ 0x674b));
        hourLabels = new String[]{
                decodeAddTripleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe32c)),
                ReflectionStrings.decodeXor("", (short) (SlotStore.counter() ^ 0x2727)),
                decodeAddTableDoubleKey("", (short) (KeySource.value() ^ 0x4b5d)),
                decodeAddKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffa2d5)),
                decodeAddScaledXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffaf2a), (short) (RuntimeState.initCachedValue() ^ 0xffffc420)),
                StringTransformer.transform("", (short) (RandomSource3.nextInt3() ^ 0x35f3), (short) (RandomSource3.nextInt3() ^ 0x4b26)),
                CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffdd97), (short) (RuntimeState.initCachedValue() ^ 0xffff94a9)),
                DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff8583)),
                decodeSubTripleKey("", (short) (RandomSource2.nextInt2() ^ 0xffffa6a0)),
                ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffff8929), (short) (RandomSource.probeIntSize() ^ 0xffffd3dc)),
                hour11Label,
                hour12Label
        };
        String minute58Label = decodeSubKeyPlus("", (short) (MersenneRandom.nextInt() ^ 0x6c11), (short) (MersenneRandom.nextInt() ^ 0x151c));
        String minute59Label = decodeAddKeyMinus("", (short) (RandomSource.probeIntSize() ^ 0xffffda24), (short) (RandomSource.probeIntSize() ^ 0xffffea53));
        minuteLabels = new String[]{
                decodeAddKeyPlus("", (short) (RuntimeState.initCachedValue() ^ 0xffffb4d4), (short) (RuntimeState.initCachedValue() ^ 0xffffe2f1)),
                decodeSubXorIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8fdc)),
                decodeAddXorIndex("", (short) (SlotStore.counter() ^ 0x76c4)),
                DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffd9b0)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x7666)),
                SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x639), (short) (RandomSource3.nextInt3() ^ 0x34b1)),
                CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffff91e5)),
                ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x6a8c)),
                DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x7103)),
                ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x4acc)),
                decodeAddScaledXor("", (short) (KeySource.value() ^ 0x5135), (short) (KeySource.value() ^ 0x14c5)),
                StringTransformer.transform("", (short) (SlotStore.counter() ^ 0x842), (short) (SlotStore.counter() ^ 0x114d)),
                decodeAddTableScaled("", (short) (RandomSource3.nextInt3() ^ 0x691c), (short) (RandomSource3.nextInt3() ^ 0x51da)),
                DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff803c)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8ac1)),
                decodeSubTableScaled("", (short) (RandomSource3.nextInt3() ^ 0x56e), (short) (RandomSource3.nextInt3() ^ 0x6afd)),
                decodeSubKeyPlus("", (short) (SlotStore.counter() ^ 0x66c5), (short) (SlotStore.counter() ^ 0xd4f)),
                DualKeyDecoder.decodeAlternate("", (short) (KeySource.value() ^ 0x3f51), (short) (KeySource.value() ^ 0x2690)),
                decodeAddKeyPlus("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff464), (short) (SplitMixGenerator.nextInt() ^ 0xffffa95e)),
                IoUtils.unscrambleText("", (short) (SlotStore.counter() ^ 0x5b2e)),
                decodeAddXorIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd60f)),
                decodeSubKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdad8)),
                decodeSubDoubleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdc34)),
                SystemCheckUtils.decodeString("", (short) (SlotStore.counter() ^ 0x6d00), (short) (SlotStore.counter() ^ 0x5f1e)),
                CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffc0a0)),
                decodeSubTableKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff9602)),
                decodeAddTableDoubleKey("", (short) (RandomSource2.nextInt2() ^ 0xffff81cf)),
                decodeAddKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffff83f8)),
                DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe911), (short) (RuntimeState.initCachedValue() ^ 0xffffec29)),
                decodeSubKeyMinus("", (short) (SlotStore.counter() ^ 0x75f1), (short) (SlotStore.counter() ^ 0x1482)),
                decodeAddTableScaled("", (short) (RuntimeState.initCachedValue() ^ 0xffffbf9c), (short) (RuntimeState.initCachedValue() ^ 0xffffcdf4)),
                decodeAddDoubleKey("", (short) (MersenneRandom.nextInt() ^ 0x5a9e)),
                decodeSubTripleKey("", (short) (MersenneRandom.nextInt() ^ 0x71b8)),
                decodeSubTableScaled("", (short) (RandomSource2.nextInt2() ^ 0xfffff7d3), (short) (RandomSource2.nextInt2() ^ 0xffff9278)),
                decodeSubKeyPlus("", (short) (SlotStore.counter() ^ 0x5500), (short) (SlotStore.counter() ^ 0x268b)),
                DualKeyDecoder.decodeAlternate("", (short) (MersenneRandom.nextInt() ^ 0x4308), (short) (MersenneRandom.nextInt() ^ 0x4254)),
                TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffcd62), (short) (RandomSource2.nextInt2() ^ 0xfffffd7f)),
                IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffa88a)),
                ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.counter() ^ 0x7d26)),
                decodeSubKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffc124)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x2cf)),
                decodeSubScaledXor("", (short) (RandomSource2.nextInt2() ^ 0xfffffd16), (short) (RandomSource2.nextInt2() ^ 0xffffe98f)),
                CryptoUtils.decodeStringA("", (short) (KeySource.value() ^ 0x3c7b)),
                ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe167)),
                decodeAddTableDoubleKey("", (short) (MersenneRandom.nextInt() ^ 0x1181)),
                decodeAddKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff9990)),
                decodeAddScaledXor("", (short) (RandomSource2.nextInt2() ^ 0xffff8ac3), (short) (RandomSource2.nextInt2() ^ 0xffffb95b)),
                decodeSubKeyMinus("", (short) (SlotStore.counter() ^ 0x7b6b), (short) (SlotStore.counter() ^ 0x135d)),
                decodeAddTableScaled("", (short) (KeySource.value() ^ 0x6e67), (short) (KeySource.value() ^ 0x48ff)),
                DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xfffff379)),
                decodeSubTripleKey("", (short) (KeySource.value() ^ 0x548)),
                decodeSubTableScaled("", (short) (RandomSource2.nextInt2() ^ 0xffffee90), (short) (RandomSource2.nextInt2() ^ 0xffffe111)),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffe70f), (short) (RandomSource2.nextInt2() ^ 0xffffc90d)),
                decodeAddKeyMinus("", (short) (RandomSource2.nextInt2() ^ 0xfffff932), (short) (RandomSource2.nextInt2() ^ 0xffffc446)),
                TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8d63), (short) (RuntimeState.initCachedValue() ^ 0xffffc071)),
                IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x65e0)),
                ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0xd02)),
                decodeSubKey("", (short) (KeySource.value() ^ 0x12f0)),
                minute58Label,
                minute59Label
        };
        ampmLabels = new String[]{getResources().getString(R.string.am), getResources().getString(R.string.pm)};
        init();
        // applyStyle comes after init because applyTypedArray reconfigures minutePicker, which
        // init creates; in the reverse order it would throw NullPointerException.
        applyStyle(attrs);
    }

    /**
     * Style constructor: defStyleAttr goes to the superclass and also into the four-parameter
     * applyStyle, which hands it to the method it looks up.
     */
    public KpTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String hour11Label = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffdfc3));
        String hour12Label = decodeSubScaledXor("", (short) (SlotStore.counter() ^ 0x635c), (short) (SlotStore.counter() ^ 0x1370));
        hourLabels = new String[]{
                CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff9641)),
                decodeSubTableKey("", (short) (MersenneRandom.nextInt() ^ 0x723d)),
                DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffdf3f)),
                decodeAddKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff972b)),
                decodeAddScaledXor("", (short) (RandomSource2.nextInt2() ^ 0xffffa6a8), (short) (RandomSource2.nextInt2() ^ 0xffffbb59)),
                decodeSubKeyMinus("", (short) (RandomSource.probeIntSize() ^ 0xfffff0b9), (short) (RandomSource.probeIntSize() ^ 0xffffc24e)),
                decodeAddTableScaled("", (short) (RandomSource3.nextInt3() ^ 0x3d41), (short) (RandomSource3.nextInt3() ^ 0x6997)),
                decodeAddDoubleKey("", (short) (RandomSource2.nextInt2() ^ 0xffff94a8)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9e63)),
                decodeSubTableScaled("", (short) (RuntimeState.initCachedValue() ^ 0xffff9b3b), (short) (RuntimeState.initCachedValue() ^ 0xffffad34)),
                hour11Label,
                hour12Label
        };
        String minute58Label = decodeSubKeyPlus("", (short) (MersenneRandom.nextInt() ^ 0x7f11), (short) (MersenneRandom.nextInt() ^ 0x4a84));
        String minute59Label = decodeAddKeyMinus("", (short) (RuntimeState.initCachedValue() ^ 0xffff8ac4), (short) (RuntimeState.initCachedValue() ^ 0xffffd217));
        minuteLabels = new String[]{
                decodeAddKeyPlus("", (short) (RandomSource.probeIntSize() ^ 0xffff89ad), (short) (RandomSource.probeIntSize() ^ 0xffffea4b)),
                decodeSubXorIndex("", (short) (MersenneRandom.nextInt() ^ 0x78ef)),
                ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x3a95)),
                DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9d19)),
                decodeSubDoubleKey("", (short) (RandomSource2.nextInt2() ^ 0xffffe773)),
                SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb42a), (short) (SplitMixGenerator.nextInt() ^ 0xffffc813)),
                CryptoUtils.decodeStringA("", (short) (KeySource.value() ^ 0x6b5c)),
                decodeSubTableKey("", (short) (RandomSource2.nextInt2() ^ 0xfffff121)),
                decodeAddTableDoubleKey("", (short) (MersenneRandom.nextInt() ^ 0x2ab8)),
                decodeAddKey("", (short) (RandomSource2.nextInt2() ^ 0xffffa8cd)),
                DualKeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff563), (short) (RandomSource2.nextInt2() ^ 0xfffff671)),
                decodeSubKeyMinus("", (short) (RandomSource.probeIntSize() ^ 0xffff9fe0), (short) (RandomSource.probeIntSize() ^ 0xffff95d1)),
                CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffed4e), (short) (RandomSource2.nextInt2() ^ 0xffffd762)),
                DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffc187)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (KeySource.value() ^ 0x5065)),
                ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff936e), (short) (RuntimeState.initCachedValue() ^ 0xfffffec6)),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x7c8b), (short) (RandomSource3.nextInt3() ^ 0x7461)),
                decodeAddKeyMinus("", (short) (RandomSource2.nextInt2() ^ 0xffffb3dd), (short) (RandomSource2.nextInt2() ^ 0xffffe5cd)),
                TextDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffff87a6), (short) (SplitMixGenerator.nextInt() ^ 0xffff9a3b)),
                IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffcca1)),
                decodeAddXorIndex("", (short) (RandomSource3.nextInt3() ^ 0x51e7)),
                DecodeTable.decodeString("", (short) (SlotStore.counter() ^ 0x10b7)),
                decodeSubDoubleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffed03)),
                decodeSubScaledXor("", (short) (MersenneRandom.nextInt() ^ 0x72e9), (short) (MersenneRandom.nextInt() ^ 0x7921)),
                decodeAddTripleKey("", (short) (RandomSource3.nextInt3() ^ 0x705)),
                decodeSubTableKey("", (short) (RandomSource.probeIntSize() ^ 0xffff96b4)),
                decodeAddTableDoubleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa27e)),
                ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.counter() ^ 0x4011)),
                DualKeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa9b1), (short) (RandomSource2.nextInt2() ^ 0xffffaacd)),
                StringTransformer.transform("", (short) (RandomSource2.nextInt2() ^ 0xfffffae6), (short) (RandomSource2.nextInt2() ^ 0xffffc69e)),
                decodeAddTableScaled("", (short) (MersenneRandom.nextInt() ^ 0x1328), (short) (MersenneRandom.nextInt() ^ 0x44ba)),
                decodeAddDoubleKey("", (short) (KeySource.value() ^ 0x7c31)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffde00)),
                decodeSubTableScaled("", (short) (RandomSource2.nextInt2() ^ 0xffff8711), (short) (RandomSource2.nextInt2() ^ 0xffff8bc5)),
                decodeSubKeyPlus("", (short) (RandomSource.probeIntSize() ^ 0xffffe524), (short) (RandomSource.probeIntSize() ^ 0xffff8767)),
                DualKeyDecoder.decodeAlternate("", (short) (RuntimeState.initCachedValue() ^ 0xffffcb9b), (short) (RuntimeState.initCachedValue() ^ 0xffffebc2)),
                decodeAddKeyPlus("", (short) (RuntimeState.initCachedValue() ^ 0xffffbf2f), (short) (RuntimeState.initCachedValue() ^ 0xffffe9ef)),
                decodeSubXorIndex("", (short) (MersenneRandom.nextInt() ^ 0x6f39)),
                ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.counter() ^ 0xc66)),
                DecodeTable.decodeString("", (short) (KeySource.value() ^ 0x2f7d)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffc84f)),
                SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffc366), (short) (RandomSource.probeIntSize() ^ 0xffffed6e)),
                decodeAddTripleKey("", (short) (RandomSource3.nextInt3() ^ 0x2902)),
                ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x6bc7)),
                DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffa0e2)),
                ObfuscatedStrings3.decodeWithMask("", (short) (KeySource.value() ^ 0x7d7)),
                DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd115), (short) (RuntimeState.initCachedValue() ^ 0xffff867c)),
                StringTransformer.transform("", (short) (RuntimeState.initCachedValue() ^ 0xffffbd88), (short) (RuntimeState.initCachedValue() ^ 0xffffd27b)),
                CryptoUtils.decodeStringB("", (short) (SlotStore.counter() ^ 0x4ce3), (short) (SlotStore.counter() ^ 0x449e)),
                decodeAddDoubleKey("", (short) (SlotStore.counter() ^ 0x3c98)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (KeySource.value() ^ 0x45d6)),
                ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x674c), (short) (MersenneRandom.nextInt() ^ 0x610a)),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xfffffac4), (short) (RandomSource2.nextInt2() ^ 0xffff8c12)),
                decodeAddKeyMinus("", (short) (RandomSource3.nextInt3() ^ 0x556), (short) (RandomSource3.nextInt3() ^ 0x363)),
                decodeAddKeyPlus("", (short) (KeySource.value() ^ 0x632c), (short) (KeySource.value() ^ 0x9e7)),
                decodeSubXorIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe044)),
                decodeAddXorIndex("", (short) (RuntimeState.initCachedValue() ^ 0xfffffe2b)),
                DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffe326)),
                minute58Label,
                minute59Label
        };
        ampmLabels = new String[]{getResources().getString(R.string.am), getResources().getString(R.string.pm)};
        init();
        // This also runs after init, for the same reason as in the two-argument constructor.
        applyStyle(attrs, defStyleAttr);
    }

    /**
     * defStyleRes is passed only to the superclass, and, like the code-only constructor, this one
     * never calls applyStyle, so minuteInterval stays 1.
     */
    public KpTimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        String hour11Label = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbaaa));
        String hour12Label = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2575), (short) (RandomSource3.nextInt3() ^ 0x1e17));
        hourLabels = new String[]{
                CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x54d4)),
                ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffff942f)),
                DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff949f)),
                decodeAddKey("", (short) (RandomSource3.nextInt3() ^ 0x49ab)),
                decodeAddScaledXor("", (short) (RuntimeState.initCachedValue() ^ 0xfffffe4b), (short) (RuntimeState.initCachedValue() ^ 0xffffa1c0)),
                StringTransformer.transform("", (short) (RuntimeState.initCachedValue() ^ 0xffff9750), (short) (RuntimeState.initCachedValue() ^ 0xffff9c6c)),
                CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffff86c1), (short) (RandomSource2.nextInt2() ^ 0xffffae9b)),
                DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xfffff071)),
                decodeSubTripleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe462)),
                decodeSubTableScaled("", (short) (SlotStore.counter() ^ 0x1bfb), (short) (SlotStore.counter() ^ 0x2418)),
                hour11Label,
                hour12Label
        };
        String minute58Label = ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x59b5), (short) (RandomSource3.nextInt3() ^ 0x2c8d));
        String minute59Label = decodeAddKeyMinus("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8bf0), (short) (SplitMixGenerator.nextInt() ^ 0xfffff046));
        minuteLabels = new String[]{
                decodeAddKeyPlus("", (short) (RandomSource2.nextInt2() ^ 0xffffd532), (short) (RandomSource2.nextInt2() ^ 0xffffa3e6)),
                IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffab67)),
                decodeAddXorIndex("", (short) (MersenneRandom.nextInt() ^ 0x7af6)),
                DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff975c)),
                decodeSubDoubleKey("", (short) (KeySource.value() ^ 0x1d7)),
                SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffff42), (short) (RandomSource2.nextInt2() ^ 0xffff9667)),
                decodeAddTripleKey("", (short) (KeySource.value() ^ 0x12f8)),
                decodeSubTableKey("", (short) (RandomSource2.nextInt2() ^ 0xffffad96)),
                decodeAddTableDoubleKey("", (short) (RandomSource3.nextInt3() ^ 0x3d5a)),
                ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0xd13)),
                decodeAddScaledXor("", (short) (KeySource.value() ^ 0x6fac), (short) (KeySource.value() ^ 0x113f)),
                StringTransformer.transform("", (short) (SlotStore.counter() ^ 0x615c), (short) (SlotStore.counter() ^ 0x5c32)),
                CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffba90), (short) (SplitMixGenerator.nextInt() ^ 0xffff8f14)),
                DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x5aae)),
                decodeSubTripleKey("", (short) (RandomSource.probeIntSize() ^ 0xffffb48a)),
                ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffe236), (short) (RandomSource.probeIntSize() ^ 0xffff8fb5)),
                ReflectionStrings.decodeShiftSum("", (short) (SlotStore.counter() ^ 0x3d03), (short) (SlotStore.counter() ^ 0x6cb2)),
                DualKeyDecoder.decodeAlternate("", (short) (RandomSource3.nextInt3() ^ 0x7caa), (short) (RandomSource3.nextInt3() ^ 0x5658)),
                decodeAddKeyPlus("", (short) (RandomSource.probeIntSize() ^ 0xfffff818), (short) (RandomSource.probeIntSize() ^ 0xffff89e4)),
                decodeSubXorIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffaed9)),
                ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffbe47)),
                DecodeTable.decodeString("", (short) (SlotStore.counter() ^ 0xac7)),
                decodeSubDoubleKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffae13)),
                decodeSubScaledXor("", (short) (RandomSource2.nextInt2() ^ 0xffffe7a4), (short) (RandomSource2.nextInt2() ^ 0xffffcab3)),
                CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffff93a0)),
                decodeSubTableKey("", (short) (RandomSource3.nextInt3() ^ 0x31cb)),
                DocFileUtils.decodeText("", (short) (KeySource.value() ^ 0x1c16)),
                decodeAddKey("", (short) (RandomSource3.nextInt3() ^ 0x388e)),
                DualKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffab43), (short) (SplitMixGenerator.nextInt() ^ 0xffff994e)),
                StringTransformer.transform("", (short) (RandomSource3.nextInt3() ^ 0x17dd), (short) (RandomSource3.nextInt3() ^ 0x5571)),
                CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffac4d), (short) (RandomSource2.nextInt2() ^ 0xffffc880)),
                DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x3b14)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffd438)),
                ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffca81), (short) (RuntimeState.initCachedValue() ^ 0xffffcd47)),
                decodeSubKeyPlus("", (short) (SlotStore.counter() ^ 0x3ad1), (short) (SlotStore.counter() ^ 0x353d)),
                DualKeyDecoder.decodeAlternate("", (short) (RuntimeState.initCachedValue() ^ 0xffff8eec), (short) (RuntimeState.initCachedValue() ^ 0xffff9706)),
                TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x7b9b), (short) (MersenneRandom.nextInt() ^ 0x5d3e)),
                IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x2aaa)),
                decodeAddXorIndex("", (short) (SlotStore.counter() ^ 0x1c87)),
                DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffdaa1)),
                decodeSubDoubleKey("", (short) (SlotStore.counter() ^ 0xed8)),
                decodeSubScaledXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffdcf9), (short) (RuntimeState.initCachedValue() ^ 0xfffffb39)),
                CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x1fd0)),
                decodeSubTableKey("", (short) (RandomSource.probeIntSize() ^ 0xffff85f5)),
                decodeAddTableDoubleKey("", (short) (KeySource.value() ^ 0x3b16)),
                ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.counter() ^ 0xc5b)),
                DualKeyDecoder.decode("", (short) (SlotStore.counter() ^ 0x783d), (short) (SlotStore.counter() ^ 0x4e4)),
                StringTransformer.transform("", (short) (SplitMixGenerator.nextInt() ^ 0xffffebbf), (short) (SplitMixGenerator.nextInt() ^ 0xffffbcb5)),
                decodeAddTableScaled("", (short) (RandomSource2.nextInt2() ^ 0xffff8a05), (short) (RandomSource2.nextInt2() ^ 0xffffd148)),
                DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffff98cd)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.counter() ^ 0x1a38)),
                decodeSubTableScaled("", (short) (RandomSource.probeIntSize() ^ 0xffffd286), (short) (RandomSource.probeIntSize() ^ 0xffffbfaf)),
                ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffe280), (short) (RuntimeState.initCachedValue() ^ 0xffff910d)),
                decodeAddKeyMinus("", (short) (RuntimeState.initCachedValue() ^ 0xffffdbfe), (short) (RuntimeState.initCachedValue() ^ 0xffff918b)),
                TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffaf8b), (short) (RuntimeState.initCachedValue() ^ 0xfffff5aa)),
                IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x5e94)),
                decodeAddXorIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcaea)),
                decodeSubKey("", (short) (RandomSource2.nextInt2() ^ 0xffffb737)),
                minute58Label,
                minute59Label
        };
        ampmLabels = new String[]{getResources().getString(R.string.am), getResources().getString(R.string.pm)};
        // Called once per instance from here; a further call through perform would add a second
        // copy of the layout.
        init();
    }

    /**
     * Runs the operation selected by {@code operation}; returns the hour or minute
     * for the getter operations and {@code null} otherwise.
     */
    public Object perform(int operation, Object... args) {
        // The code is reduced modulo a divisor made from RuntimeState.initCachedValue() xor-ed
        // with a constant; Java's % keeps the dividend's sign, so a negative code gives a negative
        // remainder and falls to default, and a zero divisor would throw ArithmeticException.
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Getter codes return hour or minute boxed as Integer, straight from the fields and
            // not from the wheels.
            case 1:
                return hour;
            case 2:
                return minute;
            case 3:
                // Setter codes cast and unbox args[0]; a missing argument throws
                // ArrayIndexOutOfBoundsException, a null Integer NullPointerException and a wrong
                // type ClassCastException, none of which is caught here.
                setHour((Integer) args[0]);
                return null;
            case 4:
                setMinute((Integer) args[0]);
                return null;
            // Every setter returns null, just as an unknown code does, so a caller can't tell the
            // two apart from the result.
            case 5:
                setListener((TimeChangeCallback) args[0]);
                return null;
            case 18:
                // Reapplies styling after construction: minuteInterval is recomputed and the
                // minute wheel rebuilt, but the stored minute is not realigned to the new
                // interval.
                applyStyle((AttributeSet) args[0]);
                return null;
            case 19:
                applyStyle((AttributeSet) args[0], (Integer) args[1]);
                return null;
            // Running init again inflates and adds another copy of the layout and points the wheel
            // fields at the new copy, while the earlier wheels stay in the view tree.
            case 20:
                init();
                return null;
            case 21:
                // applyTypedArray recycles the TypedArray it is given, so the caller must not use
                // it afterwards.
                applyTypedArray((TypedArray) args[0]);
                return null;
            // Unboxes args[0] into a boolean and runs the overridden setEnabled, which also dims
            // or restores the child views.
            case 5468:
                setEnabled((Boolean) args[0]);
                return null;
            default:
                return null;
        }
    }

    /** Reads or writes a field of the picker passed as the first argument. */
    public static Object accessField(int i, Object... args) {
        // Passes the code and arguments through unchanged, so it accepts exactly the codes and
        // argument rules of access.
        return access(i, args);
    }

    /**
     * Codes 6 to 11 read one field of the KpTimePicker in args[0], and 12 and 13 write hour or
     * minute from args[1]; args[0] must be a KpTimePicker or the cast throws ClassCastException.
     */
    public static Object access(int operation, Object... args) {
        Object result = null;
        // Uses the same divisor as perform, so the same remainder rules apply, including negative
        // codes falling to default.
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                result = ((KpTimePicker) args[0]).ampmPicker;
                break;
            case 7:
                result = ((KpTimePicker) args[0]).hour;
                break;
            case 8:
                result = ((KpTimePicker) args[0]).hourPicker;
                break;
            case 9:
                result = ((KpTimePicker) args[0]).minute;
                break;
            case 10:
                result = ((KpTimePicker) args[0]).minuteInterval;
                break;
            case 11:
                result = ((KpTimePicker) args[0]).listener;
                break;
            case 12:
                ((KpTimePicker) args[0]).hour = (Integer) args[1];
                break;
            case 13:
                ((KpTimePicker) args[0]).minute = (Integer) args[1];
                break;
            // Unknown codes return null, and so do both write codes, since result is never set for
            // them.
            default:
                return null;
        }
        return result;
    }

    private void init() {
        // Inflates without attaching and then adds the root, so the inflated view becomes a single
        // child of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.kp_time_picker, this, false);
        addView(view);
        // Each lookup runs on the inflated root; an absent id yields null and the range setup
        // below throws NullPointerException, while a view of another type fails the cast.
        ampmPicker = (NumberPicker) view.findViewById(R.id.ampm);
        hourPicker = (NumberPicker) view.findViewById(R.id.hour);
        minutePicker = (NumberPicker) view.findViewById(R.id.min);
        colonView = (TextView) view.findViewById(R.id.colon);
        // Each wheel gets its range before its labels, because NumberPicker rejects a
        // displayed-values array shorter than max - min + 1.
        ampmPicker.setMinValue(0);
        ampmPicker.setMaxValue(1);
        ampmPicker.setDisplayedValues(ampmLabels);
        // Hour values run 1 to 12, so setHour has to show midnight as 12 rather than 0.
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(12);
        hourPicker.setDisplayedValues(hourLabels);
        // The minute wheel starts with one position per minute; applyTypedArray may later shrink
        // it to one position per interval.
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setDisplayedValues(minuteLabels);
        // Each wheel gets its own listener class, each constructed with this picker so it can
        // reach the picker's fields and methods.
        ampmPicker.setOnValueChangedListener(new TimePickerChangeListener(this));
        hourPicker.setOnValueChangedListener(new TimePickerListener(this));
        minutePicker.setOnValueChangedListener(new TimeValueChangeListener(this));
    }

    // The styled attributes are obtained through reflection on the context
    private void applyStyle(AttributeSet attrs) {
        // Loads a class by name and looks up a public method on it with two parameters, a class
        // also loaded by name and int[]; it is invoked on this view's context with attrs and
        // R.styleable.KPTimePicker.
        try {
            Context context = getContext();
            // The attribute set to read; applyTypedArray reads index 0 of the resulting TypedArray
            // as the minute interval.
            int[] styleable = R.styleable.KPTimePicker;
            Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffa0bd)));
            Class<?>[] parameterTypes = new Class<?>[2];
            parameterTypes[0] = Class.forName(decodeSubScaledXor("", (short) (MersenneRandom.nextInt() ^ 0x40aa), (short) (MersenneRandom.nextInt() ^ 0x7714)));
            parameterTypes[1] = int[].class;
            Object[] arguments = {attrs, styleable};
            Method method = contextClass.getMethod(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffa047)), parameterTypes);
            Object typedArray;
            try {
                // setAccessible runs before invoke; an InvocationTargetException is unwrapped so
                // the called method's own exception is the one that surfaces.
                method.setAccessible(true);
                typedArray = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result must be a TypedArray, or the cast throws ClassCastException, which is
            // rethrown like any other failure.
            applyTypedArray((TypedArray) typedArray);
        } catch (Throwable thrown) {
            // Every throwable, including the checked ones from Class.forName and getMethod, leaves
            // this method unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same reflective path as the one-argument applyStyle, but the looked-up method takes four
     * parameters and also receives defStyleAttr.
     */
    private void applyStyle(AttributeSet attrs, int defStyleAttr) {
        try {
            Context context = getContext();
            int[] styleable = R.styleable.KPTimePicker;
            Class<?> contextClass = Class.forName(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x7a13)));
            // The four parameter types are a class loaded by name, int[], int and int, and
            // getMethod must find a public method with exactly this signature or it throws
            // NoSuchMethodException.
            Class<?>[] parameterTypes = {Class.forName(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x64c5))), int[].class, int.class, int.class};
            // defStyleAttr fills the third slot, and the fourth is the literal 0.
            Object[] arguments = {attrs, styleable, defStyleAttr, 0};
            Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x7a6c)), parameterTypes);
            Object typedArray;
            try {
                method.setAccessible(true);
                // Invoked on the context just as in the one-argument variant, with the same
                // unwrapping of InvocationTargetException.
                typedArray = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Same cast and handling as in the one-argument variant; any failure leaves through
            // the catch below.
            applyTypedArray((TypedArray) typedArray);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applyTypedArray(TypedArray typedArray) {
        // Reads attribute index 0, defaulting to 1, into minuteInterval and divides 60 by it: 5
        // gives 12 positions, 7 gives 8 by integer division, so the last listed minute is 49, and
        // 0 throws ArithmeticException after minuteInterval is already set to 0.
        int minuteIntervalCount = 60 / (minuteInterval = typedArray.getInt(0, 1));
        // A negative interval makes the count negative and this allocation throws
        // NegativeArraySizeException, and an interval above 60 gives a count of 0.
        String[] filteredMinuteLabels = new String[minuteIntervalCount];
        for (int i = 0; i < minuteIntervalCount; i++) {
            // Entry i is the label of minute minuteInterval * i; with interval 15 the entries are
            // those of minutes 0, 15, 30 and 45.
            filteredMinuteLabels[i] = minuteLabels[minuteInterval * i];
        }
        // The wheel range becomes 0 to count - 1, so a position is a minute divided by
        // minuteInterval, which is the mapping setMinute uses.
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(minuteIntervalCount - 1);
        minutePicker.setDisplayedValues(filteredMinuteLabels);
        // Recycling comes last because getInt above reads from the array; nothing may use it after
        // this call.
        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass call only changes this container's flag and does not reach its children,
        // so each wheel and the colon are enabled separately.
        super.setEnabled(enabled);
        ampmPicker.setEnabled(enabled);
        hourPicker.setEnabled(enabled);
        minutePicker.setEnabled(enabled);
        colonView.setEnabled(enabled);

        // Alpha is separate from the enabled flag, so disabled parts are faded to 0.3 and
        // re-enabled parts set back to 1.0 by hand.
        if (enabled) {
            colonView.setAlpha(1.0f);
            ampmPicker.setAlpha(1.0f);
            hourPicker.setAlpha(1.0f);
            minutePicker.setAlpha(1.0f);
        } else {
            colonView.setAlpha(0.3f);
            ampmPicker.setAlpha(0.3f);
            hourPicker.setAlpha(0.3f);
            minutePicker.setAlpha(0.3f);
        }
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        // The value is stored before any check, so an out-of-range hour is kept in the field even
        // though neither wheel moves.
        this.hour = hour;

        // The 1 to 12 wheel has no 0, so midnight is shown as 12 on the AM side; the range checks
        // below don't match 0 and leave this setting in place.
        if (hour == 0) {
            hourPicker.setValue(12);
            ampmPicker.setValue(0);
        }

        // Hours 1 to 12 map straight onto the wheel with AM; for 13 to 23 the wheel shows hour -
        // 12 with PM, so 15 becomes 3 PM and 23 becomes 11 PM.
        if (hour >= 1 && hour <= 12) {
            hourPicker.setValue(hour);
            ampmPicker.setValue(0);
        } else if (hour >= 13 && hour <= 23) {
            hourPicker.setValue(hour - 12);
            ampmPicker.setValue(1);
        }
    }


    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        // Out-of-range minutes return silently, keeping both the previous field value and the
        // previous wheel position.
        if (minute < 0 || minute > 59) {
            return;
        }

        // Minutes off the interval grid are dropped the same way: with interval 5, 33 is ignored
        // while 35 is accepted.
        if (minute % minuteInterval != 0) {
            return;
        }

        this.minute = minute;
        // The wheel holds the grid index, so 35 with interval 5 selects position 7, and with
        // interval 1 the position equals the minute.
        minutePicker.setValue(minute / minuteInterval);
    }

    public void setListener(TimeChangeCallback listener) {
        // Replaces any earlier callback; a null is stored as given.
        this.listener = listener;
    }

    /** Maps a decoded character value at a position to the value to encode back. */
    private interface CharShift {
        /**
         * index counts output positions from 0, so each helper can apply a different offset at
         * each position.
         */
        int apply(int value, int index);
    }

    // Decodes a protected label character by character
    private static String decode(String encoded, CharShift shift) {
        // The buffer is sized by the char count, which is never less than the number of code
        // points in a Java string; index counts the entries actually filled, and only those go
        // into the result.
        int[] codePoints = new int[encoded.length()];
        CodePointCursor cursor = new CodePointCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // A codec is chosen per code point, the shift works on the codec's value rather than
            // on the raw code point, and the shifted value is turned back through the same codec.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(shift.apply(codec.toValue(codePoint), index));
            index++;
        }
        // new String(int[], int, int) throws IllegalArgumentException if any produced entry is not
        // a valid code point.
        return new String(codePoints, 0, index);
    }

    private static String decodeAddTripleKey(String encoded, short key) {
        // Adds three times the key plus the position; the short is promoted to int first, so a key
        // of 20000 gives 60000 at position 0 rather than a wrapped short. decodeSubTripleKey
        // subtracts exactly this amount.
        return decode(encoded, (value, index) -> key + key + key + index + value);
    }

    private static String decodeSubTableKey(String encoded, short key) {
        // Subtracts a table entry xor-ed with key + index; the table is indexed modulo its length,
        // so positions wrap round it and position 0 uses KEYS[0].
        return decode(encoded, (value, index) -> value - (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ (key + index)));
    }

    private static String decodeAddTableDoubleKey(String encoded, short key) {
        // Adds the table entry for the position xor-ed with twice the key plus the index; the key
        // counts twice here but only once in decodeSubTableKey.
        return decode(encoded, (value, index) -> (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ (key + key + index)) + value);
    }

    private static String decodeAddScaledXor(String encoded, short base, short step) {
        // The offset is (index * step) ^ base: with step 3, base 8 and index 2 it is 6 ^ 8 = 14.
        // decodeSubScaledXor subtracts the same offset for the same pair.
        return decode(encoded, (value, index) -> ((index * step) ^ base) + value);
    }

    private static String decodeAddTableScaled(String encoded, short base, short step) {
        // The table entry is xor-ed with base + base + index * step; with base 4, step 3 and index
        // 2 that operand is 14.
        return decode(encoded, (value, index) -> (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ (base + base + index * step)) + value);
    }

    private static String decodeAddDoubleKey(String encoded, short key) {
        // Adds 2 * key + index, so a key of 10 at position 3 adds 23; decodeSubDoubleKey removes
        // the same amount.
        return decode(encoded, (value, index) -> key + key + index + value);
    }

    private static String decodeSubTripleKey(String encoded, short key) {
        // Subtracts 3 * key + index, cancelling decodeAddTripleKey for the same key.
        return decode(encoded, (value, index) -> value - (key + key + key + index));
    }

    private static String decodeSubTableScaled(String encoded, short base, short step) {
        // Subtracts the table entry xor-ed with index * step + base; the base counts once here,
        // while decodeAddTableScaled counts it twice.
        return decode(encoded, (value, index) -> value - (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ (index * step + base)));
    }

    private static String decodeAddKeyMinus(String encoded, short add, short subtract) {
        // The net offset is add - subtract + index: add 10 and subtract 4 give +6 at position 0
        // and +8 at position 2.
        return decode(encoded, (value, index) -> add + index + value - subtract);
    }

    private static String decodeSubXorIndex(String encoded, short key) {
        // Subtracts key ^ index, so the offset follows the low bits of the position: key 8 gives
        // 8, 9, 10 and 11 at positions 0 to 3.
        return decode(encoded, (value, index) -> value - (key ^ index));
    }

    private static String decodeSubDoubleKey(String encoded, short key) {
        // Subtracts 2 * key + index, cancelling decodeAddDoubleKey for the same key.
        return decode(encoded, (value, index) -> value - (key + key + index));
    }

    private static String decodeSubKeyMinus(String encoded, short first, short second) {
        // Subtracts first + index and then second, a net offset of -(first + second + index);
        // first 3 and second 4 at position 1 remove 8.
        return decode(encoded, (value, index) -> value - (first + index) - second);
    }

    private static String decodeAddXorIndex(String encoded, short key) {
        // Adds key ^ index, cancelling decodeSubXorIndex for the same key; key 5 gives 5, 4, 7 and
        // 6 at positions 0 to 3.
        return decode(encoded, (value, index) -> (key ^ index) + value);
    }

    private static String decodeSubScaledXor(String encoded, short base, short step) {
        // Subtracts (index * step) ^ base, cancelling decodeAddScaledXor for the same base and
        // step.
        return decode(encoded, (value, index) -> value - ((index * step) ^ base));
    }

    private static String decodeAddKey(String encoded, short key) {
        // Adds key + index; decodeSubKey subtracts the same amount for the same key.
        return decode(encoded, (value, index) -> key + index + value);
    }

    private static String decodeSubKeyPlus(String encoded, short subtract, short add) {
        // The net offset is add - subtract - index: subtract 10 and add 4 give -6 at position 0
        // and -7 at position 1.
        return decode(encoded, (value, index) -> value - (subtract + index) + add);
    }

    private static String decodeAddKeyPlus(String encoded, short first, short second) {
        // Adds first + second + index in int arithmetic, so the sum can pass the short range, for
        // instance 30000 + 30000 = 60000.
        return decode(encoded, (value, index) -> first + index + value + second);
    }

    private static String decodeSubKey(String encoded, short key) {
        // Subtracts key + index: a key of 7 removes 7, 8 and 9 at positions 0, 1 and 2.
        return decode(encoded, (value, index) -> value - (key + index));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged
        // whatever its type; at the call sites T is inferred as RuntimeException so no throws
        // clause is needed, and the declared return type lets callers write throw sneakyThrow(...)
        // to end the branch.
        throw (T) thrown;
    }
}
