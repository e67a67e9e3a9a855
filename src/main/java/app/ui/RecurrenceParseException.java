package app.ui;

/** Thrown when a recurrence rule text cannot be parsed (ValueParser, RecurrenceSet); names the bad part. */
public class RecurrenceParseException extends RuntimeException {
    public RecurrenceParseException(String message) {
        super(message);
    }
}
