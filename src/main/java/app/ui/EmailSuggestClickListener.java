/*
 * Turns a row click into a VIEW intent for linkUrl, started from the context of the clicked view.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A TaskContentAdapter row that carries a link: a click opens the link. */
public class EmailSuggestClickListener implements View.OnClickListener {
    public final TaskContentAdapter owner;
    public final String linkUrl;

    public EmailSuggestClickListener(TaskContentAdapter owner, String linkUrl) {
        this.owner = owner;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        // NEW_TASK lets the intent start even when the view's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
