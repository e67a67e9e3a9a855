/*
 * Watches a content URI for a TaskController3 and asks it to refresh when a change arrives for
 * that same URI. Both onChange overloads and invoke pass into route. The case taking only a
 * Boolean just calls the superclass, while the case taking a URI also compares URI strings and
 * calls owner.refresh() on a match.
 */
package app.ui;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {
    public final TaskController3 owner;

    /**
     * This field is public and mutable, and the two-argument constructor leaves it null. In that
     * state, a URI change throws NullPointerException at the comparison unless the field is set
     * first.
     */
    public Uri uri;

    public UriChangeObserver(TaskController3 owner, Handler handler, Uri uri) {
        super(handler);

        this.owner = owner;
        this.uri = uri;
    }

    public UriChangeObserver(TaskController3 owner, Handler handler) {
        super(handler);

        this.owner = owner;
    }

    public Object invoke(int method, Object... args) {
        return route(method, args);
    }

    @Override
    public void onChange(boolean selfChange) { route(83697, selfChange); }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        route(199582, selfChange, uri);
    }

    private Object route(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RsaPadding.prepareIndex())) {
            case 3:
                super.onChange(((Boolean) args[0]).booleanValue());
                break;
            case 4:
                {
                    boolean selfChange = (Boolean) args[0];
                    Uri uri = (Uri) args[1];
                    super.onChange(selfChange, uri);

                    // Refresh only when the change concerns the observed uri.
                    if (this.uri.toString().equals(uri.toString())) {
                        owner.refresh();
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
