package app.ui;

/**
 * Size check of a task's body text (TaskFragmentActions): answers whether the text is longer than
 * the given number of characters.
 */
public final class ContentChecker {
    private ContentChecker() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        String content = (String) args[0];
        int limit = (Integer) args[1];
        return Boolean.valueOf(content != null && content.length() > limit);
    }
}
