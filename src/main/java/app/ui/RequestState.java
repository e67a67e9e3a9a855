package app.ui;

import android.net.Uri;

import java.util.Date;

public final class RequestState {
	public int retryCount;
	public int attempts;
	public Uri uri;
	public Uri redirectUri;
	public int error;
	public boolean blocked;
	public Date startTime;
	public Date endTime;
	public boolean done;
	public boolean locked;
	public boolean cancelled;
	public boolean valid;
	public boolean retry;
	public int status;
	public boolean pending;
    public boolean active;
    public String token;
    public int stateCode;
    // What the request carried; EventSyncer drops it when the board date does not parse.
    public Object payload;
}
