package app.ui;

/**
 * Where an ApprovalData record came from; ApprovalData keeps it as its source.
 */
public class ApprovalSource {
}
