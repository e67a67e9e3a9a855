/*
 * Contract for a playable resource that can seek, pause and be released, plus an id-based
 * dispatch.
 */
package app.ui;

public interface PlaybackControl {

    public void seekTo(long position);

    public void release();

    public void pause();

    public Object dispatch(int i, Object... args);
}
