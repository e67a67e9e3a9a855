/*
 * Shows a list of board comments in a RecyclerView: each comment gets a row showing the writer,
 * meta text, body or emoticon, date and like and dislike counts, and the list can end in a spacer
 * and a "go first" button or be replaced by a single full-height loading placeholder. The flags
 * loading, hasEndFooter and hasGoFirstFooter are shared state: getItemCount and getItemViewType
 * both read them to map positions onto comments or footers, so a caller changes them and then
 * notifies the adapter. Row binding is static, so other screens can bind a single comment row with
 * bindComment without an adapter. Clicks on rows go back through static handlers that check the
 * same rules again before calling the given listeners. Some strings, classes and methods are
 * derived at run time and resolved by reflection, with failures rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    /**
     * Text sizes in sp; their ratio 13/15 = 0.8666667 is the relative size mentionText applies to
     * the mention prefix.
     */
    public static final float TEXT_SIZE_SMALL = 13;
    public static final float TEXT_SIZE_LARGE = 15;

    /**
     * View types returned by getItemViewType and handled by onCreateViewHolder; TYPE_PLACEHOLDER
     * covers both the loading state and comments flagged isPlaceholder.
     */
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_GO_FIRST = 1;
    public static final int TYPE_PLACEHOLDER = 2;
    public static final int TYPE_SPACER = 3;

    /**
     * Listeners may be null; each bind and click path checks for null before use, so a null
     * listener just hides or disables its control.
     */
    public final ViewActionListener5 menuListener;
    public final TaskListener commentListener;
    /**
     * Backing list, held by reference, not copied; positions below comments.size() index straight
     * into it, and footers come after it.
     */
    public final List<SettingsData2> comments;
    /**
     * When true, rows show the anonymous label as writer and mention, clear the meta line and make
     * the writer not clickable.
     */
    public final boolean readOnly;
    public final Callback3 voteListener;
    /**
     * Footer and loading flags read by getItemCount and getItemViewType; set them before notifying
     * the adapter so counts and types stay in step.
     */
    public boolean hasEndFooter;
    public boolean loading;
    public Runnable goFirstAction;
    public boolean hasGoFirstFooter;

    /**
     * Shorter constructors chain to the five-argument one, defaulting missing listeners to null
     * and readOnly to false.
     */
    public CommentAdapter(List<SettingsData2> comments) {
        this(comments, null, null);
    }

    public CommentAdapter(List<SettingsData2> comments, TaskListener commentListener) {
        this(comments, commentListener, null);
    }

    public CommentAdapter(List<SettingsData2> comments, TaskListener commentListener, ViewActionListener5 menuListener) {
        this(comments, commentListener, menuListener, null);
    }

    public CommentAdapter(List<SettingsData2> comments, TaskListener commentListener, ViewActionListener5 menuListener, Callback3 voteListener) {
        this(comments, commentListener, menuListener, voteListener, false);
    }

    public CommentAdapter(List<SettingsData2> comments, TaskListener commentListener, ViewActionListener5 menuListener, Callback3 voteListener, boolean readOnly) {
        this.comments = comments;
        this.commentListener = commentListener;
        this.menuListener = menuListener;
        this.voteListener = voteListener;
        this.readOnly = readOnly;
    }

    public void setHasEndFooter(boolean hasEndFooter) {
        this.hasEndFooter = hasEndFooter;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The runnable is kept with the flag and runs only when the go-first button is clicked; a null
     * runnable makes the click do nothing.
     */
    public void setHasGoFirstFooter(boolean hasGoFirstFooter, Runnable goFirstAction) {
        this.hasGoFirstFooter = hasGoFirstFooter;
        this.goFirstAction = goFirstAction;
    }

    public boolean hasEndFooter() {
        return hasEndFooter;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The view argument is not used; the click only runs goFirstAction when one is set.
     */
    public void onGoFirstClick(View view) {
        Runnable runnable = goFirstAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void dispatchGoFirstClick(CommentAdapter adapter, View view) {
        adapter.onGoFirstClick(view);
    }

    // the adapter's footer state as its screen asks for it by code
    public Object dispatch(int code, Object... args) {
        // The modulus of code picks the case; any result without a case, including a negative one,
        // returns null and does nothing.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return Boolean.valueOf(hasEndFooter());
            case 2:
                return Boolean.valueOf(isLoading());
            case 5:
                setHasGoFirstFooter((Boolean) args[0], (Runnable) args[1]);
                return null;
            case 39:
                setHasEndFooter((Boolean) args[0]);
                return null;
            case 40:
                setLoading((Boolean) args[0]);
                return null;
            default:
                return null;
        }
    }

    // the row binders and click handlers below as the comment screens and listeners call them by code
    public static Object dispatchStatic(int code, Object... args) {
        // Arguments are cast in the order the target method takes them, so a wrong count or type
        // throws at the cast rather than being ignored.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 41:
                dispatchGoFirstClick((CommentAdapter) args[0], (View) args[1]);
                return null;
            case 52:
                bindComment((View) args[0], (SettingsData2) args[1], (TaskListener) args[2], (ViewActionListener5) args[3],
                        (Callback3) args[4], (Boolean) args[5]);
                return null;
            case 55:
                return buildFooterSpacer((Context) args[0], (Boolean) args[1]);
            case 56:
                return commentWriterText((Context) args[0], (SettingsData2) args[1], (Boolean) args[2]);
            case 57:
                return formatCount((Integer) args[0]);
            case 60:
                onMoreClick((ViewActionListener5) args[0], (Boolean) args[1], (SettingsData2) args[2], (View) args[3]);
                return null;
            case 63:
                onLikeClick((View) args[0], (Callback3) args[1], (SettingsData2) args[2], (View) args[3]);
                return null;
            case 64:
                onDislikeClick((View) args[0], (Callback3) args[1], (SettingsData2) args[2], (View) args[3]);
                return null;
            case 65:
                openCommentTarget((SettingsData2) args[0], (View) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder and spacer rows are built in code; only comment and go-first rows come from
        // a layout.
        if (viewType == TYPE_PLACEHOLDER) {
            return new CommentViewHolder(buildLoadingView(parent));
        }
        if (viewType == TYPE_SPACER) {
            // The adapter always asks for a spacer twice the comment row's minimum height.
            return new CommentViewHolder(buildFooterSpacer(parent.getContext(), true));
        }
        int layoutId = viewType == TYPE_GO_FIRST ? R.layout.board_comment_go_first_footer : R.layout.board_comment_row;
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // The go-first button gets a fresh listener on each bind because recycled holders may have
        // been bound for another adapter instance.
        if (getItemViewType(position) == TYPE_GO_FIRST) {
            View goFirstButton = holder.itemView.findViewById(R.id.comment_go_first_button);
            goFirstButton.setOnClickListener(new ClickListener8(this));
            return;
        }
        // Placeholder and spacer rows have nothing to bind; this also covers comments flagged
        // isPlaceholder, which are never indexed here as comments.
        if (getItemViewType(position) == TYPE_PLACEHOLDER || getItemViewType(position) == TYPE_SPACER) {
            return;
        }
        SettingsData2 comment = comments.get(position);
        bindComment(holder.itemView, comment, commentListener, menuListener, voteListener, readOnly);
    }

    @Override
    public int getItemCount() {
        // While loading, the whole list is one placeholder. Otherwise, for example, 3 comments
        // with both footers give 3 + 1 + 1 = 5 items.
        return loading ? 1 : comments.size() + (hasEndFooter ? 1 : 0) + (hasGoFirstFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in the same order getItemCount adds items: with 3 comments and both footers,
        // position 3 is the spacer and position 4 the go-first row; without the end footer the
        // go-first row moves to position 3.
        if (loading) {
            return TYPE_PLACEHOLDER;
        }
        if (hasEndFooter && position == comments.size()) {
            return TYPE_SPACER;
        }
        if (hasGoFirstFooter && position == comments.size() + (hasEndFooter ? 1 : 0)) {
            return TYPE_GO_FIRST;
        }
        return comments.get(position).isPlaceholder ? TYPE_PLACEHOLDER : TYPE_COMMENT;
    }

    /**
     * Shorter overloads fill in null listeners and readOnly false, so a row bound this way has no
     * menu, no voting and a clickable writer when a token exists.
     */
    public static void bindComment(View row, SettingsData2 comment, TaskListener commentListener) {
        bindComment(row, comment, commentListener, null);
    }

    public static void bindComment(View row, SettingsData2 comment, TaskListener commentListener, ViewActionListener5 menuListener) {
        bindComment(row, comment, commentListener, menuListener, null);
    }

    public static void bindComment(View row, SettingsData2 comment, TaskListener commentListener, ViewActionListener5 menuListener, Callback3 voteListener) {
        bindComment(row, comment, commentListener, menuListener, voteListener, false);
    }

    public static void bindComment(View row, SettingsData2 comment, TaskListener commentListener, ViewActionListener5 menuListener, Callback3 voteListener, boolean readOnly) {
        // Rows are recycled, so the left padding and background are reset on every bind, and the
        // branch marker shows only for replies with depth above zero.
        boolean nested = comment.depth > 0;
        row.setPadding(0, row.getPaddingTop(), row.getPaddingRight(), row.getPaddingBottom());
        row.setBackgroundColor(Color.TRANSPARENT);
        row.findViewById(R.id.comment_branch).setVisibility(nested ? View.VISIBLE : View.GONE);

        // In read-only mode the same anonymous label is used as the mention text in the body.
        String anonymousLabel = row.getResources().getString(R.string.board_anonymous);
        ((TextView) row.findViewById(R.id.comment_writer)).setText(
                commentWriterText(row.getContext(), comment, readOnly));
        // The writer view's click behaviour is rebound each time, since a recycled row may still
        // carry a listener from another comment.
        bindCommentTarget(row.findViewById(R.id.comment_writer), comment, readOnly);
        ((TextView) row.findViewById(R.id.comment_meta)).setText(readOnly ? "" : commentMetaText(comment));
        bindCommentContent(row, comment, readOnly ? anonymousLabel : null);
        ((TextView) row.findViewById(R.id.comment_date)).setText(formatCommentDate(row, comment.date));
        TextView likeValue = row.findViewById(R.id.comment_like);
        likeValue.setText(formatCount(comment.likeCount));
        // Content descriptions use the raw counts, while the visible text goes through formatCount
        // and may be capped.
        row.findViewById(R.id.comment_like_group).setContentDescription(
                row.getResources().getString(R.string.board_comment_like_description, comment.likeCount));
        TextView dislikeValue = row.findViewById(R.id.comment_dislike);
        dislikeValue.setText(formatCount(comment.dislikeCount));
        row.findViewById(R.id.comment_dislike_group).setContentDescription(
                row.getResources().getString(R.string.board_comment_dislike_description, comment.dislikeCount));

        View more = row.findViewById(R.id.comment_more);
        // A comment counts as mine when its name equals a string derived at run time; mine hides
        // reply and voting and keeps the menu button invisible.
        boolean mine = SingleKeyDecoder.decode("", (short) (KeyMask.value() ^ 0x245f)).equals(comment.name);
        boolean canSelectComment = menuListener != null && !mine && menuListener.isSelectable(comment);
        // INVISIBLE rather than GONE keeps the space the menu button takes, so rows line up
        // whether or not it shows.
        more.setVisibility(canSelectComment ? View.VISIBLE : View.INVISIBLE);
        // Click listeners are set even when hidden or when the listener is null, because
        // onMoreClick and onReplyClick check the same conditions again.
        more.setOnClickListener(new ClickForwarder4(menuListener, mine, comment));
        View reply = row.findViewById(R.id.comment_reply);
        reply.setVisibility(mine ? View.GONE : View.VISIBLE);
        reply.setOnClickListener(new ActionClickListener36(commentListener, mine, comment));

        View likeGroup = row.findViewById(R.id.comment_like_group);
        View dislikeGroup = row.findViewById(R.id.comment_dislike_group);
        // Vote groups are enabled only when a vote listener exists and the comment is not mine;
        // onLikeClick and onDislikeClick read isEnabled and do nothing on a disabled group.
        likeGroup.setEnabled(!mine && voteListener != null);
        dislikeGroup.setEnabled(!mine && voteListener != null);
        boolean liked;
        // The liked state needs hasVoteState and a voteValue equal to a string derived here;
        // without hasVoteState neither vote shows as active.
        if (comment.hasVoteState) {
            short key = (short) (KeySourcePrimary.value() ^ 0x4755);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Glyph glyph = Glyph.of(ch);
                codes[length] = glyph.fromCode((key ^ length) + glyph.code(ch));
                length++;
            }
            liked = new String(codes, 0, length).equals(comment.voteValue);
        } else {
            liked = false;
        }
        // Disliked uses the same rule as liked, compared against a different derived string.
        boolean disliked = comment.hasVoteState && KeyTable.table("", (short) (KeySourceSecondary.value() ^ 0xffffa819)).equals(comment.voteValue);
        setVoteState(likeGroup, likeValue, liked, R.drawable.ic_menu_board_comment_thumb_up, R.drawable.ic_menu_board_thumb_up_fill);
        setVoteState(dislikeGroup, dislikeValue, disliked, R.drawable.ic_menu_board_comment_thumb_down, R.drawable.ic_menu_board_thumb_down_fill);
        // Visibility is set both ways so a recycled row that was mine before shows its vote groups
        // again.
        if (mine) {
            likeGroup.setVisibility(View.GONE);
            dislikeGroup.setVisibility(View.GONE);
        } else {
            likeGroup.setVisibility(View.VISIBLE);
            dislikeGroup.setVisibility(View.VISIBLE);
        }
        likeGroup.setOnClickListener(new BoundClickListener(likeGroup, voteListener, comment));
        dislikeGroup.setOnClickListener(new ViewClickListener3(dislikeGroup, voteListener, comment));
    }

    /**
     * Restores full opacity and, when the group's first child is an ImageView, shows the filled
     * icon for an active vote or the outline icon otherwise, removing any tint. Groups without an
     * ImageView first child only get their opacity reset.
     */
    public static void setVoteState(View group, TextView countView, boolean active, int outlineDrawable, int fillDrawable) {
        group.setAlpha(1.0f);
        if (group instanceof ViewGroup) {
            View child = ((ViewGroup) group).getChildAt(0);
            if (child instanceof ImageView) {
                ImageView icon = (ImageView) child;
                icon.setImageResource(active ? fillDrawable : outlineDrawable);
                icon.clearColorFilter();
            }
        }
    }

    public static void bindCommentContent(View row, SettingsData2 comment, String mentionLabel) {
        TextView content = row.findViewById(R.id.comment_content);
        ImageView image = row.findViewById(R.id.comment_emoticon);
        // Builds a string from two keys; when comment.name equals it, no emoticon is looked up and
        // the row takes the text-only path.
        short key = (short) (KeySeed.value() ^ 0x2f2f);
        short key2 = (short) (KeySeed.value() ^ 0x74fd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Glyph glyph = Glyph.of(ch);
            codes[length] = glyph.fromCode(key + length + glyph.code(ch) + key2);
            length++;
        }
        String emoticonUrl;
        if (new String(codes, 0, length).equals(comment.name)) {
            emoticonUrl = null;
        } else {
            // Looks up an emoticon URL from the comment's token and avatarKey; a null result means
            // the comment has no emoticon.
            emoticonUrl = AssetImageLoader.findEmoticonUrl(row.getContext(), comment.token, comment.avatarKey);
        }
        // Text-only path: clear any image loaded for a recycled row before hiding it, then show
        // the full comment text.
        if (emoticonUrl == null) {
            AssetImageLoader.clear(image);
            image.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            content.setText(commentText(row, comment, mentionLabel));
            return;
        }
        // Emoticon path: the body keeps only the mention prefix with empty text, and it is hidden
        // when there is no mention, so only the image shows.
        CharSequence commentText = mentionText(row, comment, mentionLabel, "");
        content.setText(commentText);
        content.setVisibility(commentText.length() != 0 ? View.VISIBLE : View.GONE);
        AssetImageLoader.load(image, emoticonUrl);
        image.setVisibility(View.VISIBLE);
    }

    public static CharSequence commentText(View row, SettingsData2 comment, String mentionLabel) {
        // Comments whose name equals a derived string show the deleted-comment text in place of
        // their content, with no mention prefix.
        if (XorDecoder.decodeShifted("", (short) (KeySeed.value() ^ 0x17f4)).equals(comment.name)) {
            return row.getResources().getString(R.string.board_comment_deleted);
        }
        // avatarKey is passed as the body text of the comment here.
        return mentionText(row, comment, mentionLabel, comment.avatarKey);
    }

    public static CharSequence mentionText(View row, SettingsData2 comment, String mention, String text) {
        CharSequence result = text;
        // A mention prefix is added only for replies (depth not zero) with hasMention set and a
        // mention to show. A non-null mention argument, such as the anonymous label in read-only
        // mode, takes the place of mentionName.
        if (comment.depth != 0 && comment.hasMention && (comment.mentionName.length() != 0 || mention != null)) {
            if (mention == null) {
                mention = comment.mentionName;
            }
            // The builder holds the mention, a derived separator and then the text; the spans
            // below cover only the first mention.length() characters, so the separator and text
            // keep normal style.
            SpannableStringBuilder builder = new SpannableStringBuilder(mention
                    + OffsetDecoder.decode("", (short) (KeyProvider.value() ^ 0xfffffca9), (short) (KeyProvider.value() ^ 0xffffadbf)) + text);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, mention.length(), 0);
            builder.setSpan(new RelativeSizeSpan(0.8666667f), 0, mention.length(), 0);
            builder.setSpan(new BackgroundColorSpan(ContextCompat.getColor(row.getContext(), R.color.board_comment_mention_chip_background)), 0, mention.length(), 0);
            result = builder;
        }
        return result;
    }

    public static void bindCommentTarget(View view, SettingsData2 comment, boolean readOnly) {
        // A writer is clickable only outside read-only mode and when the comment has a non-empty
        // expectedToken, which openCommentTarget passes on. Otherwise the listener and clickable
        // flag are cleared, since a recycled view may have had both.
        if (readOnly || TextUtils.isEmpty(comment.expectedToken)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(new ButtonClickListener7(comment));
        }
    }

    public static String commentWriterText(Context context, SettingsData2 comment, boolean readOnly) {
        // Read-only rows resolve the context's class and a method taking an int by reflection,
        // then call it with the anonymous string id; its result is used as the writer name.
        if (readOnly) {
            try {
                short key = (short) (SeedProvider.value() ^ 0xffffa306);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Glyph glyph = Glyph.of(ch);
                    int code = glyph.code(ch);
                    codes[length] = glyph.fromCode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + code);
                    length++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                Method method = contextClass.getMethod(XorDecoder.decode("", (short) (KeySeed.value() ^ 0x7163)), new Class[]{int.class});
                return (String) invokeOnContext(method, context, new Object[]{R.string.board_anonymous});
            } catch (Throwable t) {
                // Reflection failures and exceptions from the called method are rethrown
                // unchecked, so a failed lookup ends the bind instead of showing a blank writer.
                throw rethrow(t);
            }
        }
        return comment.displayName;
    }

    /**
     * Joins heading, subtitle and footer in that order, skipping null or blank parts and trimming
     * the rest; for example " A ", null and "B" give "A", the separator, then "B".
     */
    public static String commentMetaText(SettingsData2 comment) {
        StringBuilder builder = new StringBuilder();
        appendCommentMetaPart(builder, comment.heading);
        appendCommentMetaPart(builder, (String) LabelFormatter.toText(comment.subtitle));
        appendCommentMetaPart(builder, (String) LabelFormatter.toText(comment.footer));
        return builder.toString();
    }

    public static void appendCommentMetaPart(StringBuilder builder, String value) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        // The separator goes only between parts, never before the first or after the last.
        if (builder.length() > 0) {
            builder.append(PairDecoder.decode("", (short) (KeyProviderBase.value() ^ 0x1819), (short) (KeyProviderBase.value() ^ 0x2196)));
        }
        builder.append(value.trim());
    }

    /**
     * A null date gives an empty string rather than a time.
     */
    public static String formatCommentDate(View row, Date date) {
        if (date == null) {
            return "";
        }
        long age = System.currentTimeMillis() - date.getTime();
        // Dates less than 60 seconds old, including dates in the future where age is negative,
        // show the "now" string, fetched by calling a method resolved on the context with that
        // string id.
        if (age < 60_000L) {
            try {
                Context context = row.getContext();
                Class<?> contextClass = Class.forName(RotatingDecoder.decode("",
                        (short) (KeyProvider.value() ^ 0xffffeb72), (short) (KeyProvider.value() ^ 0xffff8fcf)));
                Method method = contextClass.getMethod(MaskDecoder.decode("", (short) (KeySourcePrimary.value() ^ 0x6c43),
                        (short) (KeySourcePrimary.value() ^ 0x5e4e)), new Class[]{int.class});
                return (String) invokeOnContext(method, context, new Object[]{R.string.board_comment_time_now});
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        Calendar value = Calendar.getInstance();
        value.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        // Same-day dates compare era, year and day of year and get one pattern; other dates in the
        // same year get a second pattern, and older ones a third.
        if (value.get(Calendar.ERA) == now.get(Calendar.ERA)
                && value.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && value.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = PatternDecoder.decode("", (short) (KeySourcePrimary.value() ^ 0x68ce));
        } else if (value.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            short key = (short) (KeySourcePrimary.value() ^ 0x458f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Glyph glyph = Glyph.of(ch);
                codes[length] = glyph.fromCode(glyph.code(ch) - (key + key + key + length));
                length++;
            }
            pattern = new String(codes, 0, length);
        } else {
            short key = (short) (KeySourceSecondary.value() ^ 0xffffac09);
            short key2 = (short) (KeySourceSecondary.value() ^ 0xffffa4cb);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Glyph glyph = Glyph.of(ch);
                codes[length] = glyph.fromCode(glyph.code(ch) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * key2 + key));
                length++;
            }
            pattern = new String(codes, 0, length);
        }
        // Locale.US fixes the formatting so output does not change with the device language.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatCount(int count) {
        // Counts of 1000 or more all show one fixed derived string, so large values are not told
        // apart on screen.
        if (count >= 1000) {
            return PairDecoder.decodeMixed("", (short) (KeySourceSecondary.value() ^ 0xffffa519), (short) (KeySourceSecondary.value() ^ 0xfffff919));
        }
        // Negative counts are clamped to zero; for example -3 shows "0" and 999 shows "999".
        return String.valueOf(Math.max(0, count));
    }

    public static FrameLayout buildLoadingView(ViewGroup parent) {
        try {
            Context context = parent.getContext();
            int height;
            // Uses the parent's height when it has been laid out; before layout getHeight is 0, so
            // the display height, read through Resources got by reflection, is used.
            if (parent.getHeight() > 0) {
                height = parent.getHeight();
            } else {
                short key = (short) (KeySeed.value() ^ 0x2ee8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Glyph glyph = Glyph.of(ch);
                    codes[length] = glyph.fromCode(glyph.code(ch) - (key + key + length));
                    length++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                Method method = contextClass.getMethod(OffsetDecoder.decode("",
                        (short) (KeySourceSecondary.value() ^ 0xffffefdd), (short) (KeySourceSecondary.value() ^ 0xfffff112)), new Class[0]);
                Object resources = invokeOnContext(method, context, new Object[0]);
                height = ((Resources) resources).getDisplayMetrics().heightPixels;
            }
            FrameLayout view = new FrameLayout(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // The FULL_HEIGHT style is passed to ViewHelper along with the frame, which fills the
            // whole list while loading.
            new ViewHelper(context, PlaceholderStyle.FULL_HEIGHT).dispatch(25760, view);
            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Height is the comment row's minimum height, doubled when asked; for example a 48 px minimum
     * gives 96 px.
     */
    public static FrameLayout buildFooterSpacer(Context context, boolean doubled) {
        try {
            FrameLayout view = new FrameLayout(context);
            short key = (short) (KeyMask.value() ^ 0x427a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Glyph glyph = Glyph.of(ch);
                codes[length] = glyph.fromCode(key + key + key + length + glyph.code(ch));
                length++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, length));
            short nameKey = (short) (SeedProvider.value() ^ 0xffff84da);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                Glyph glyph = Glyph.of(ch);
                nameCodes[nameLength] = glyph.fromCode(glyph.code(ch) - (KeyTable.KEYS[nameLength % KeyTable.KEYS.length] ^ nameKey + nameLength));
                nameLength++;
            }
            // Resources are got by calling a no-argument method on the context resolved by
            // reflection, then used to read the row height dimension.
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
            Object resources = invokeOnContext(method, context, new Object[0]);
            int rowHeight = ((Resources) resources).getDimensionPixelSize(R.dimen.board_comment_row_min_height);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    doubled ? rowHeight * 2 : rowHeight));
            // The frame is passed to ViewHelper with the ROW style before it is returned.
            new ViewHelper(context, PlaceholderStyle.ROW).dispatch(193148, view);
            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Checks the same rules that decide the menu button's visibility, so a click on a hidden or
     * recycled button cannot open the menu for a comment that is mine or not selectable.
     */
    public static void onMoreClick(ViewActionListener5 menuListener, boolean mine, SettingsData2 comment, View view) {
        if (menuListener != null && !mine && menuListener.isSelectable(comment)) {
            menuListener.bindItemView(view, comment);
        }
    }

    /**
     * Reply goes to the listener only when one exists and the comment is not mine, matching the
     * reply button being hidden for mine.
     */
    public static void onReplyClick(TaskListener commentListener, boolean mine, SettingsData2 comment, View view) {
        if (commentListener != null && !mine) {
            commentListener.onResult(comment);
        }
    }

    /**
     * Acts only when the group is enabled, which bindComment allows only with a non-null
     * voteListener and a comment that is not mine, so voteListener is never null here.
     */
    public static void onLikeClick(View group, Callback3 voteListener, SettingsData2 comment, View view) {
        if (group.isEnabled()) {
            short key = (short) (KeyProviderBase.value() ^ 0x125b);
            short key2 = (short) (KeyProviderBase.value() ^ 0x39d2);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Glyph glyph = Glyph.of(ch);
                codes[length] = glyph.fromCode(glyph.code(ch) - (key + length) + key2);
                length++;
            }
            // The vote value sent is a string derived at run time; dislike sends a different one.
            voteListener.onResult(comment, new String(codes, 0, length));
        }
    }

    public static void onDislikeClick(View group, Callback3 voteListener, SettingsData2 comment, View view) {
        if (group.isEnabled()) {
            voteListener.onResult(comment, PairDecoder.decode("", (short) (KeyProviderBase.value() ^ 0x8a3), (short) (KeyProviderBase.value() ^ 0x6bd1)));
        }
    }

    public static void openCommentTarget(SettingsData2 comment, View view) {
        try {
            Context context = view.getContext();
            // The intent carries the comment's expectedToken under a derived extra key.
            Intent intent = new Intent(context, Controller.class);
            short key = (short) (KeyProviderBase.value() ^ 0x1d7);
            short key2 = (short) (KeyProviderBase.value() ^ 0x2144);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Glyph glyph = Glyph.of(ch);
                codes[length] = glyph.fromCode(key + length + glyph.code(ch) + key2);
                length++;
            }
            intent.putExtra(new String(codes, 0, length), comment.expectedToken);
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // ActivityTransition.prepare runs before the call that is passed the intent.
            ActivityTransition.prepare();
            short classKey = (short) (KeyProviderTail.value() ^ 0xfffffbe7);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                Glyph glyph = Glyph.of(ch);
                classCodes[classLength] = glyph.fromCode(glyph.code(ch) - (classKey ^ classLength));
                classLength++;
            }
            // The target class, its single parameter type and the method name are all resolved by
            // reflection, and the method is then called on the context with the intent.
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[1];
            short paramKey = (short) (KeySourcePrimary.value() ^ 0x23d8);
            int[] paramCodes = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.next();
                Glyph glyph = Glyph.of(ch);
                paramCodes[paramLength] = glyph.fromCode((paramKey ^ paramLength) + glyph.code(ch));
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
            short nameKey = (short) (KeyProvider.value() ^ 0xffff9ed9);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                Glyph glyph = Glyph.of(ch);
                nameCodes[nameLength] = glyph.fromCode(glyph.code(ch) - (nameKey + nameLength));
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            invokeOnContext(method, context, new Object[]{intent});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Invokes a reflectively resolved method on the context, unwrapping the target's own exception.
    private static Object invokeOnContext(Method method, Context context, Object[] args) throws Throwable {
        try {
            method.setAccessible(true);
            return method.invoke(context, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves unchanged and no
        // wrapper is added; the RuntimeException return type only lets callers write throw
        // rethrow(t), and the method never returns.
        throw (T) thrown;
    }
}
