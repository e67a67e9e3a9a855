/*
 * Extends LoginInfo with name, url and path fields. These are read, written and cleared through
 * opcode dispatch, and any other opcode is deferred to the superclass.
 */
package app.ui;

public class TextFields3 extends LoginInfo {
    public String url;
    public String path;
    public String name;

    @Override
    public Object dispatch(int opcode, Object... params) {
        return handleField(opcode, params);
    }

    @Override
    public void reset() {
        handleField(167389, new Object[0]);
    }

    private Object handleField(int opcode, Object... params) {
        int code = opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b);
        switch (code) {
            case 1:
                // Clears the inherited state first, then the three fields added here.
                super.reset();

                this.name = null;
                this.path = null;
                this.url = null;
                return null;

            case 18:
                return this.name;
            case 19:
                return this.url;
            case 20:
                return this.path;

            case 21:
                // Each setter requires a String parameter, or the cast throws ClassCastException.
                this.name = (String) params[0];
                return null;

            case 22:
                this.url = (String) params[0];
                return null;

            case 23:
                this.path = (String) params[0];
                return null;
        }
        // Unhandled cases pass the already reduced code, not the original opcode, to the
        // superclass dispatch.
        return super.dispatch(code, params);
    }
}
