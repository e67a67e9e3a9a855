/*
 * Runs a comment editor whose outcome goes back to the caller as an activity result. The static
 * newIntent either builds the launching intent with an initial text and an optional second string,
 * or forwards a call to an instance's private handler. The onCreate path inflates the layout,
 * fills the input from the intent, and attaches close, send and text-change listeners. The send
 * button is enabled only while the trimmed text is non-empty. A result is posted with code -1
 * (RESULT_OK), carrying the text and a boolean flag, and then the activity finishes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class CommentWriteActivity extends MDActivityEX {
    /**
     * These keys are computed once at class load from runtime seeds mixed with fixed masks, so
     * their values exist only at run time.
     */
    public static final String EXTRA_KEY_1;
    public static final String EXTRA_KEY_2;
    public static final String EXTRA_KEY_3;
    public ImageView sendBtn;
    public EditText     editText;

    static {
        int seed = SeedGenerator.nextInt();
        int mask = (0x103b6638 | 0xc28528ec) & (~272328248 | ~-1031460628);
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask, so the short passed in is the random
        // value XOR seed XOR mask.
        EXTRA_KEY_1 = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ (seed | mask) & (~seed | ~mask)),
                (short) (RandomSource3.nextInt3() ^ (0x5a073e9b ^ 0x3539ad39 ^ 0x6f3ee111)));
        int mask2 = ~-278110849 & 0x1093ba68 | ~278116968 & 0xef6c5d7f;
        int seed2 = SplitMixGenerator.nextInt();
        // (~mask2 & seed2 | ~seed2 & mask2) is again just seed2 ^ mask2.
        short s = (short) (~mask2 & seed2 | ~seed2 & mask2);
        // The array is sized to the source length, and each code point read fills one slot; index
        // counts the slots used, which the String constructor needs.
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // (s & s) + (s | s) equals 2*s, so shift is 2*s + index.
            int shift = (s & s) + (s | s) + index;
            // (shift & offset) + (shift | offset) equals shift + offset, since the AND part holds
            // the carries that the OR part leaves out.
            chars[index] = codec.decode((shift & offset) + (shift | offset));
            // (index & 1) + (index | 1) equals index + 1; for example, index 2 gives 0 + 3 = 3,
            // and index 3 gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        EXTRA_KEY_2 = new String(chars, 0, index);
        int seed3 = RandomSource.probeIntSize();
        int mask3 = ~-913580202 & 0x70680008 | ~1885863944 & 0xc98bdf56;
        // key3 is seed3 ^ mask3, and the value passed on the next line is seed4 ^ key3.
        int key3 = (seed3 | mask3) & (~seed3 | ~mask3);
        int seed4 = MersenneRandom.nextInt();
        EXTRA_KEY_3 = ObfuscatedStrings3.decodeWithOffset("", (short) ((seed4 | key3) & (~seed4 | ~key3)));
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public int getTransitionAnimType() {
        // The handler's result is unboxed here; its constant case supplies 2, and a null from the
        // default case would throw.
        return (Integer) handle(148166);
    }

    @Override
    public void onBackPressed() {
        handle(173947);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(605294, bundle);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return newIntent(i, args);
    }

    /**
     * Cases that forward to an instance need args[0] to be a CommentWriteActivity and, where read,
     * args[1] to be a View; those cases return null. Only the intent-building case returns a
     * non-null value, and unmatched ids also return null.
     */
    public static Object newIntent(int id, Object... args) {
        Intent intent = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111:
                {
                    ((CommentWriteActivity) args[0]).handle(64499, (View) args[1]);
                    break;
                }
            case 112:
                {
                    ((CommentWriteActivity) args[0]).handle(109564, (View) args[1]);
                    break;
                }
            case 113:
                {
                    ((CommentWriteActivity) args[0]).handle(579540);
                    break;
                }
            case 115:
                {
                    Context context = (Context) args[0];
                    CharSequence arg = (CharSequence) args[1];
                    CharSequence charSequence = (CharSequence) args[2];
                    intent = new Intent(context, CommentWriteActivity.class);
                    // A null first string becomes "", so that extra is always present in the
                    // intent.
                    String str = arg == null ? "" : arg.toString();
                    intent.putExtra(ReflectionStrings.decodeShiftPair("",
                            (short) (RandomSource3.nextInt3() ^ 0x5c90), (short) (RandomSource3.nextInt3() ^ 0x7f4e)), str);
                    // The second extra is added only when the value is non-null and non-empty, so
                    // a reader of that key gets null otherwise.
                    if (!TextUtils.isEmpty(charSequence)) {
                        intent.putExtra(ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa8d6),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffbf5a)), charSequence.toString());
                    }
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    private Object handle(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 92:
                result = 2;
                break;
            case 116:
                {
                    boolean booleanValue = (Boolean) args[0];
                    Intent intent = new Intent();
                    String str = this.editText.getText().toString();
                    // The result carries the editor's full text, untrimmed.
                    intent.putExtra(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffd528),
                            (short) (RandomSource.probeIntSize() ^ 0xffff94c0)), str);
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc9b2);
                    short shift = (short) (RuntimeState.initCachedValue() ^ 0xfffff732);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[index] = codec.decode(seed + index + codec.offsetOf(codePoint) + shift);
                        index++;
                    }
                    intent.putExtra(new String(chars, 0, index), booleanValue);
                    // -1 is Activity.RESULT_OK; finish() then returns control to the caller, which
                    // receives this intent.
                    setResult(-1, intent);
                    finish();
                    break;
                }
            case 117:
                // trim() makes input that is only whitespace count as empty.
                result = !TextUtils.isEmpty(this.editText.getText().toString().trim());
                break;
            case 118:
                {
                    View view = (View) args[0];
                    // The close path passes false as the boolean and never checks the text.
                    handle(560222, false);
                    break;
                }
            case 119:
                {
                    View view = (View) args[0];
                    // Passes true only when the non-empty check returns true, so tapping send on
                    // empty input does nothing.
                    if ((Boolean) handle(154629)) {
                        handle(560222, true);
                    }
                    break;
                }
            case 120:
                {
                    boolean enabled = (Boolean) handle(154629);
                    this.sendBtn.setEnabled(enabled);
                    // 0.45 alpha dims the disabled button, and 1.0 shows it fully opaque.
                    this.sendBtn.setAlpha(enabled ? 1.0f : 0.45f);
                    break;
                }
            case 121:
                handle(560222, false);
                break;
            case 122:
                {
                    Bundle bundle = (Bundle) args[0];
                    setThemeType(6);
                    super.onCreate(bundle);
                    setContentView(R.layout.board_comment_write_activity);
                    findViewById(R.id.comment_write_close).setOnClickListener(new ViewClickListener14(this));
                    this.sendBtn = (ImageView) findViewById(R.id.comment_write_send);
                    this.sendBtn.setOnClickListener(new ButtonClickListener(this));
                    String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5764)));
                    // editText is assigned before the helper call and the listeners that use it.
                    this.editText = (EditText) findViewById(R.id.comment_write_input);
                    CommentInputHelper.dispatchHelper(70821, this.editText);
                    // The hint from the intent replaces the layout's hint only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(stringExtra)) {
                        this.editText.setHint(stringExtra);
                    }
                    this.editText.addTextChangedListener(new InputWatcher2(this));
                    Intent intent = getIntent();
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x3fbd);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[index] = codec.decode((seed ^ index) + codec.offsetOf(codePoint));
                        index++;
                    }
                    String stringExtra2 = intent.getStringExtra(new String(chars, 0, index));
                    // A missing extra becomes "", so the next call puts the cursor at 0.
                    this.editText.setText(stringExtra2 == null ? "" : stringExtra2);
                    EditText editText = this.editText;
                    // Puts the cursor after any pre-filled text; for example, "abc" gives position
                    // 3.
                    editText.setSelection(editText.getText().length());
                    this.editText.requestFocus();
                    // This runs after setText, so the state it computes matches the pre-filled
                    // text rather than an empty field.
                    handle(579540);
                    BottomInsetPadder.installListeners(592299, findViewById(R.id.comment_write_root));
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
