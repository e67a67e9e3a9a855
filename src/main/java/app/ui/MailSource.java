package app.ui;

/**
 * The shared texts of the mail contracts: baseTag opens their selections. Like the contracts' other texts it
 * is a hidden string of the first commit (empty here).
 */
public interface MailSource {
    String baseTag = "";
}
