package app.ui;

/** The request a viewer screen keeps while its answer is awaited: the index the answer is reported under. */
public class AckPayload {
    public int index;
}
