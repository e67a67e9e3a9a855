package app.ui;

/** Shown the size and the progress of an attachment being saved, by the id of the row it belongs to. */
public interface SaveProgressListener {
    void setMax(int id, int max);

    void setProgress(int id, int progress);
}
