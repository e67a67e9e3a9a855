/*
 * Screen for viewing and editing one note. View creation inflates the layout, keeps the view
 * references, and wires toolbar, close button and inset handling; activity creation reads the
 * note's attributes from the fragment arguments, formats its time, and loads the body into a
 * length-limited editor. Every lifecycle override and the static helper route through a dispatcher
 * that picks a case from the code's remainder against a divisor built from
 * RuntimeState.initCachedValue(). Later cases use the views stored during view creation, so the
 * view must exist before activity creation, menu clicks or the proxy cases touch them.
 */
package app.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.Date;

public class NoteDetailFragment extends CommonFragment {
    /**
     * Long read from the arguments in activity creation and passed with the note key to the
     * proxy's move and copy calls.
     */
    public long timestamp;
    /**
     * Attached to the root view during view creation and detached during onDestroyView.
     */
    public View.OnApplyWindowInsetsListener insetsListener = new InsetsListener(this);
    public View rootView;
    /**
     * Note identifier read from the arguments; the proxy receives it for both moving and copying.
     */
    public String noteKey;
    public View scrollView;
    public TextView timeView;
    public SelectionEditText bodyEditor;
    /**
     * These attributes are read from the arguments in activity creation and forwarded unchanged,
     * in this order with readOnly last, to both proxy dispatch calls.
     */
    public int colorIndex;
    public int fontSize;
    public int noteType;
    public boolean readOnly;
    public int tagIndex;

    public Object dispatch(int i, Object... args) {
        return handleAction(i, args);
    }

    @Override
    public String getTitleText() {
        // The dispatcher result is cast to String; a code landing on no case yields null.
        return (String) handleAction(367151);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handleAction(309097, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleAction(244726, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        handleAction(611695);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unboxing requires the dispatcher to return a Boolean; a null result here would throw.
        return (Boolean) handleAction(126516, item);
    }

    public static Object staticDispatch(int i, Object... args) {
        return callStatic(i, args);
    }

    /**
     * One case runs a further instance action, another returns the fragment's root view, a third
     * runs another action; only the root-view case returns non-null.
     */
    public static Object callStatic(int i, Object... args) {
        View result1 = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                ( (NoteDetailFragment) args[0] ).handleAction(212459);
                break;
            case 2:
                result1 = ( (NoteDetailFragment) args[0] ).rootView;
                break;
            case 3:
                ( (NoteDetailFragment) args[0] ).handleAction(360536);
                break;
            default:
                return null;
        }
        return result1;
    }

    /**
     * Each case reads its inputs from args by position and sets result1 only when it produces a
     * value; all others return null.
     */
    private Object handleAction(int i, Object... args) {
        Object result1 = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5: {
                // Scrolls the editor so that the cursor line stays visible
                String logPrefix = ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x435a));
                try {
                    Layout layout = bodyEditor.getLayout();
                    if (layout != null) {
                        int cursor = bodyEditor.getSelectionStart();
                        if (cursor > 0) {
                            int line = layout.getLineForOffset(cursor);
                            if (line > 0 && line < layout.getLineCount()) {
                                // Keeps two and a half line heights of space under the cursor
                                // line; a 40 px line height gives 100 px.
                                int pad = (int) (bodyEditor.getLineHeight() * 2.5);
                                // Bottom of the visible area in content coordinates: current
                                // scroll offset plus view height minus bottom padding.
                                int visibleRange = (scrollView.getScrollY() + scrollView.getHeight()) - scrollView.getPaddingBottom();
                                // Distance the padded line bottom lies past that edge; editor top
                                // 200, line bottom 900, pad 100 and visible edge 1000 give 200, so
                                // the view scrolls down 200 px.
                                int delta = (bodyEditor.getTop() + layout.getLineBottom(line) + pad) - visibleRange;
                                // Zero or negative means the line is already in view, so neither
                                // log nor scroll happens.
                                if (delta > 0) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder( logPrefix ).append(delta).toString(), 3);
                                    scrollView.scrollBy(0, delta);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // ignore scroll-into-view failures
                }
                break;
            }
            // Hides the keyboard, configures a proxy on the root view with the note's attributes,
            // then moves the note by key and timestamp; any exception is printed and the case
            // still ends normally.
            case 6:
                hideKeyboardFromDecor();
                try {
                    MailServiceProxy proxy = new MailServiceProxy(rootView);
                    proxy.dispatch(77268, noteType, colorIndex, true, true, false, tagIndex, fontSize, readOnly);
                    proxy.moveToFolder(noteKey, timestamp);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Same setup as the move case, but copyFolder also receives the editor's current text,
            // so edits made on screen go with it rather than the originally loaded body.
            case 7:
                hideKeyboardFromDecor();
                try {
                    MailServiceProxy proxy = new MailServiceProxy(rootView);
                    proxy.dispatch(579432, noteType, colorIndex, true, true, false, tagIndex, fontSize, readOnly);
                    proxy.copyFolder(noteKey, bodyEditor.getText().toString(), timestamp);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 8:
                // Posting queues the DelegatingRunnable on the UI thread to run after the editor's
                // pending work, such as layout, has been processed.
                bodyEditor.post(new DelegatingRunnable(this));
                break;
            // Activity-creation work: reads type, key, time string, body, color, tag, font size,
            // read-only flag and timestamp from the arguments, each under a key assembled at
            // runtime, then fills the time view and editor.
            case 73: {
                super.onActivityCreated((Bundle) args[0]);
                // getArguments() must be non-null here, since every read below dereferences it.
                Bundle arg = getArguments();
                short s = (short) (RandomSource.probeIntSize() ^ 0xffffd6b8);
                short s1 = (short) (RandomSource.probeIntSize() ^ 0xffff926b);
                int[] typeKey = new int["".length()];
                CharStream typeStream = new CharStream("");
                int i1 = 0;
                // Each key is built one code point at a time through Codec, shifting each by an
                // amount derived from its position and the shorts computed just before the loop.
                while (typeStream.hasNext()) {
                    int codePoint = typeStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    typeKey[i1] = codec.decode(codec.offsetOf(codePoint) - (i1 * s1 ^ s));
                    i1++;
                }
                // Bundle getInt, getBoolean and getLong return 0 or false when a key is absent;
                // getString returns null.
                noteType = arg.getInt(new String(typeKey, 0, i1));
                noteKey = arg.getString(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x225a)));
                short s2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe379);
                int[] timeKey = new int["".length()];
                CharStream timeStream = new CharStream("");
                int i2 = 0;
                while (timeStream.hasNext()) {
                    int codePoint = timeStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    timeKey[i2] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[i2 % DecodeTable.table.length] ^ s2 + i2));
                    i2++;
                }
                // A missing time string is null, which Long.parseLong rejects below, leaving the
                // date text empty.
                String timeString = arg.getString(new String(timeKey, 0, i2));
                short s3 = (short) (RandomSource.probeIntSize() ^ 0xffff80c3);
                int[] bodyKey = new int["".length()];
                CharStream bodyStream = new CharStream("");
                int i3 = 0;
                while (bodyStream.hasNext()) {
                    int codePoint = bodyStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    bodyKey[i3] = codec.decode((DecodeTable.table[i3 % DecodeTable.table.length] ^ s3 + s3 + i3) + offset);
                    i3++;
                }
                String body = arg.getString(new String(bodyKey, 0, i3));
                colorIndex = arg.getInt(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x81c)));
                short s4 = (short) (RuntimeState.initCachedValue() ^ 0xffffb7db);
                short s5 = (short) (RuntimeState.initCachedValue() ^ 0xffffa6ae);
                int[] tagKey = new int["".length()];
                CharStream tagStream = new CharStream("");
                int i4 = 0;
                while (tagStream.hasNext()) {
                    int codePoint = tagStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    tagKey[i4] = codec.decode((i4 * s5 ^ s4) + codec.offsetOf(codePoint));
                    i4++;
                }
                tagIndex = arg.getInt(new String(tagKey, 0, i4));
                short s6 = (short) (RandomSource.probeIntSize() ^ 0xffff94db);
                short s7 = (short) (RandomSource.probeIntSize() ^ 0xfffff1f7);
                int[] fontKey = new int["".length()];
                CharStream fontStream = new CharStream("");
                int i5 = 0;
                while (fontStream.hasNext()) {
                    int codePoint = fontStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    fontKey[i5] = codec.decode(codec.offsetOf(codePoint) - (s6 + i5) - s7);
                    i5++;
                }
                fontSize = arg.getInt(new String(fontKey, 0, i5));
                short s8 = (short) (RandomSource.probeIntSize() ^ 0xffff9410);
                short s9 = (short) (RandomSource.probeIntSize() ^ 0xffffe534);
                int[] readOnlyKey = new int["".length()];
                CharStream readOnlyStream = new CharStream("");
                int i6 = 0;
                while (readOnlyStream.hasNext()) {
                    int codePoint = readOnlyStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    readOnlyKey[i6] = codec.decode((DecodeTable.table[i6 % DecodeTable.table.length] ^ s8 + s8 + i6 * s9) + offset);
                    i6++;
                }
                readOnly = arg.getBoolean(new String(readOnlyKey, 0, i6));
                timestamp = arg.getLong(DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x29f0)));
                String dateString = "";
                Date time = null;
                try {
                    // A non-numeric or missing string leaves time null, so the time view is set to
                    // an empty string.
                    long timestampMillis = Long.parseLong(timeString);
                    time = new Date(timestampMillis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (time != null) {
                    String timeFormatStr = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe5e7));
                    try {
                        // A failure in building or applying the formatter also leaves the empty
                        // string in place.
                        dateString = DateUtils2.createFormat(timeFormatStr).format(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                timeView.setText(dateString);
                // The 9000 placed into the alert text is the same limit given to the filter below.
                String alertMessage = getResources().getString(R.string.note_add_alert, 9000);
                short s11 = (short) (RandomSource2.nextInt2() ^ 0xffffcd22);
                short s12 = (short) (RandomSource2.nextInt2() ^ 0xffffe6f8);
                int[] filterKey = new int["".length()];
                CharStream filterStream = new CharStream("");
                int i7 = 0;
                while (filterStream.hasNext()) {
                    int codePoint = filterStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    filterKey[i7] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[i7 % DecodeTable.table.length] ^ i7 * s12 + s11));
                    i7++;
                }
                String filterTag = new String(filterKey, 0, i7);
                // The filter receives the 9000 limit, a runtime-built tag and the alert message.
                ByteLengthFilter2 byteLengthFilter = new ByteLengthFilter2(9000, filterTag, alertMessage);
                // Filters are set before setText because TextView applies input filters to set
                // text, so the loaded body is also held to the limit.
                bodyEditor.setFilters(new InputFilter[]{byteLengthFilter});
                bodyEditor.setText(body);
                // The watcher is attached after the body is loaded, so setting the initial text
                // does not notify it.
                bodyEditor.addTextChangedListener(new NoteTextWatcher(this));
                break;
            }
            // View creation: inflates the note layout, stores the views the other cases use, and
            // returns the root as the result.
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                super.onCreateView(inflater, container, (Bundle) args[2]);
                rootView = inflater.inflate(R.layout.note_content_layout, container, false);

                // Top padding equal to the status bar height keeps the content below the status
                // bar.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // A clickable root consumes taps so they do not reach views beneath the fragment.
                rootView.setClickable(true);
                rootView.setFocusable(false);

                scrollView = rootView.findViewById(R.id.scrollview);
                timeView = (TextView) rootView.findViewById(R.id.note_time);
                bodyEditor = (SelectionEditText) rootView.findViewById(R.id.note_body);
                bodyEditor.setAllowSelectMenu(true);

                setupToolbar((Toolbar) rootView.findViewById(R.id.list_toolbar),
                        R.menu.actionbar_note_menu);
                setNavigationIcon2(R.drawable.topbar_ic_delete_nor,
                        R.string.lookup_menu_close,
                        new PopBackStackClickListener(this));
                setAnimTypeTag(rootView);

                // ADJUST_RESIZE shrinks the window for the keyboard, so the scroll view's height
                // reflects the space left above it when the cursor case computes the visible edge.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                rootView.setOnApplyWindowInsetsListener(insetsListener);

                result1 = rootView;
                break;
            }
            // Teardown reverses view creation: sets a hidden-keyboard pan mode and detaches the
            // insets listener before the superclass destroys the view.
            case 85:
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                rootView.setOnApplyWindowInsetsListener(null);
                super.onDestroyView();
                break;
            case 185:
                result1 = getResources().getString(R.string.note_detail_title);
                break;
            // Delete and save items each run a further action first; the superclass result is
            // returned for every item, those two included.
            case 4194: {
                MenuItem item = (MenuItem) args[0];
                int itemId = item.getItemId();
                if (itemId == R.id.note_delete) {
                    handleAction(412038);
                } else if (itemId == R.id.note_save) {
                    handleAction(238213);
                }
                result1 = super.onMenuItemClick(item);
                break;
            }
            default:
                return null;
        }
        return result1;
    }
}
