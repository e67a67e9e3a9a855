package app.ui;

import android.text.TextUtils;

import java.util.Date;

/**
 * One comment of a board/feed comment list, as the comment screens and their adapters read it.
 */
public class SettingsData2 {
    public String id;
    public String commentId;
    public String parentId;
    public String text;
    public String author;
    public String displayName;
    public String mentionName = "";
    public boolean hasMention;
    public String name;
    public String token;
    public String avatarKey;
    public String expectedToken;
    public String heading;
    public String subtitle;
    public String footer;
    public String evaluation;
    public String voteValue;
    public boolean hasVoteState;
    public int likeCount;
    public int dislikeCount;
    public Date date;
    public int depth;
    public int index;
    public int order;
    public boolean duplicate;
    public boolean hidden;
    public boolean owned;
    // The row stands in for comments still loading.
    public boolean isPlaceholder;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // an emoticon comment: no text to edit or reply to
                return Boolean.valueOf(!TextUtils.isEmpty(this.token));
            case 2:
                // a comment that is shown and can be acted on
                return Boolean.valueOf(!this.hidden);
            default:
                return null;
        }
    }
}
