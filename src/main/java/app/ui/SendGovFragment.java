/*
 * Fragment with an id input field, a clear button and a send button. Creating the view inflates
 * the layout, finds the three widgets, reads targetId and sourceType from the arguments, logs
 * them, and re-enters dispatchUi. Activity creation attaches the listeners and either prefills the
 * field from a stored config value or focuses it and opens the keyboard. A pattern compiled once
 * in the static initializer validates entered ids. dispatchStatic exposes the fields and helpers
 * by id.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.regex.Pattern;

public class SendGovFragment extends CommonFragment {
    /**
     * Compiled once at class load. matcher().matches requires the whole input to fit the pattern,
     * not just a part of it.
     */
    public static final Pattern idPattern;
    public EditText idEditText;
    public ImageButton removeButton;
    public View rootView;
    public TextView sendButton;
    public int sourceType;
    public int targetId;
    public Toolbar toolbar7;

    public Object dispatch(int methodId, Object... args) {
        return dispatchUi(methodId, args);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        dispatchUi(238279, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchUi(64462, inflater, container, savedInstanceState);
    }

    static {
        // The shift per position is (position*step) XOR key. Both values derive from
        // RandomSource.probeIntSize().
        short key = (short) (RandomSource.probeIntSize() ^ 0xffffbb68);
        short step = (short) (RandomSource.probeIntSize() ^ 0xfffffa06);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
            length++;
        }
        // Pattern.compile throws PatternSyntaxException if the decoded text is not a valid regex,
        // which would make class initialization fail.
        idPattern = Pattern.compile(new String(codes, 0, length));
    }

    // Static entry point for field reads and helper calls by id.
    public static Object readMember(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        Object result = null;
        // Cases 1 to 6 read fields, case 7 validates a string through the instance switch, and
        // cases 10 and 11 both show a toast.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // The int field is autoboxed into the Object result.
                result = ((SendGovFragment) args[0]).targetId;
                break;
            case 2:
                result = ((SendGovFragment) args[0]).idEditText;
                break;
            case 3:
                result = ((SendGovFragment) args[0]).removeButton;
                break;
            case 4:
                result = ((SendGovFragment) args[0]).rootView;
                break;
            case 5:
                result = ((SendGovFragment) args[0]).sourceType;
                break;
            case 6:
                result = ((SendGovFragment) args[0]).sendButton;
                break;
            case 7:
                // The Boolean from the instance switch is unboxed and then reboxed, so a null from
                // it would throw NullPointerException.
                result = ((Boolean) ((SendGovFragment) args[0]).dispatchUi(32203, (String) args[1])).booleanValue();
                break;
            case 10:
                ((SendGovFragment) args[0]).showToast((CharSequence) args[1]);
                break;
            case 11:
                ((SendGovFragment) args[0]).showToast((CharSequence) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatchUi(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12:
                // rootView must already be inflated, so this setup belongs after onCreateView has
                // assigned it.
                this.toolbar7 = (Toolbar) this.rootView.findViewById(R.id.fragment_toolbar);
                this.toolbar7.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                this.toolbar7.setNavigationContentDescription(R.string.btn_back);
                this.toolbar7.setNavigationOnClickListener(new BackClickListener29(this));
                break;
            case 13: {
                String mail = (String) args[0];
                // Null or empty input is rejected without using the pattern. Any other input must
                // match the whole pattern.
                result = TextUtils.isEmpty(mail) ? false : idPattern.matcher(mail).matches();
                break;
            }
            case 73: {
                // The superclass runs first. The listeners go onto the widgets found during view
                // creation, so those fields must be set by then.
                super.onActivityCreated((Bundle) args[0]);
                this.idEditText.addTextChangedListener(new SearchTextWatcher11(this));
                this.removeButton.setOnClickListener(new ClearTextClickListener5(this));
                this.sendButton.setOnClickListener(new SendEmailClickListener(this));
                // Reads a stored value under a decoded key. A non-empty value prefills the field;
                // otherwise the field gets focus and the keyboard.
                String govMailId = IConfigApp.getInstance()
                        .getString(ConfigKeyDecoder.decodeShortKey("", (short) (NoiseSource.value() ^ 0xffff84f5)));
                if (TextUtils.isEmpty(govMailId)) {
                    focusAndShowKeyboard(this.idEditText);
                    break;
                } else {
                    this.idEditText.setText(govMailId);
                    break;
                }
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // The superclass result is discarded, and this branch returns its own inflated
                // root.
                super.onCreateView(inflater, container, savedInstanceState);
                short logKey = (short) (RandomSource2.nextInt2() ^ 0xffffbd1b);
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logLength = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    logCodes[logLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[logLength % DecodeTable.KEYS.length] ^ logKey + logLength));
                    logLength++;
                }
                // Logs the decoded text at level 3 before the layout is inflated.
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
                this.rootView = inflater.inflate(R.layout.send_gov_layout, container, false);
                // The top padding equals the status bar height, so content starts below the bar.
                this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // A clickable root consumes touches so they do not reach views underneath it. The
                // root itself is kept unfocusable.
                this.rootView.setClickable(true);
                this.rootView.setFocusable(false);
                this.idEditText = (EditText) this.rootView.findViewById(R.id.edit_id);
                this.removeButton = (ImageButton) this.rootView.findViewById(R.id.id_remove_btn);
                this.sendButton = (TextView) this.rootView.findViewById(R.id.send_button);
                // getArguments must not be null here. Bundle.getInt returns 0 for a missing key,
                // so both ints default to 0.
                Bundle arg = getArguments();
                this.targetId = arg.getInt(ArgumentKeyDecoder.decode("", (short) (MaskSource.value() ^ 0x70d7)));
                short argKey = (short) (SaltSource.value() ^ 0x5550);
                int[] argCodes = new int["".length()];
                CodePointReader argReader = new CodePointReader("");
                int argLength = 0;
                while (argReader.hasNext()) {
                    int codePoint = argReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift is key plus the position, added to each code.
                    argCodes[argLength] = codec.fromValue(argKey + argLength + codec.toValue(codePoint));
                    argLength++;
                }
                this.sourceType = arg.getInt(new String(argCodes, 0, argLength));
                // The log text is a decoded prefix, targetId, a decoded suffix and sourceType,
                // joined in that order.
                StringBuilder message = new StringBuilder(StringDecoder.decodeText("",
                        (short) (RandomSource2.nextInt2() ^ 0xffffb8ca), (short) (RandomSource2.nextInt2() ^ 0xffff8871))).append(this.targetId);
                short suffixKey = (short) (SaltSource.value() ^ 0x6dc5);
                short suffixStep = (short) (SaltSource.value() ^ 0x6679);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The suffix shift subtracts key plus the position and then subtracts step as
                    // well.
                    suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength) - suffixStep);
                    suffixLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, message.append(new String(suffixCodes, 0, suffixLength)).append(this.sourceType).toString(), 3);
                // Re-enters dispatchUi with another id once the widgets and argument fields are
                // set, and before the root is returned.
                dispatchUi(508614);
                result = this.rootView;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
