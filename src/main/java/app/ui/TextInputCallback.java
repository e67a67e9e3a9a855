package app.ui;

public interface TextInputCallback {
    void onTextInput(CharSequence text, boolean commit);

    Object dispatch(int opcode, Object... args);
}
