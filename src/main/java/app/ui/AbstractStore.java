/*
 * Declares abstract string encryption, byte conversion and opcode dispatch methods, plus a static
 * accessor that returns a shared SecureStore when the reduced opcode selects it.
 */
package app.ui;

/**
 * The type Secure Key Store class.<br/>
 */
public abstract class AbstractStore
{
    /**
     * The Instance.
     */
    public static SecureStore instance = new SecureStore();

public abstract String encryptString(String plainText);

public abstract String decryptString(String encryptedText);

public abstract byte[] toBytes(String keyString);

public abstract void writeBytes(byte[] androidPRng);

public abstract Object dispatch(int opcode, Object... args);

    public static Object obtain(int code, Object... args) {
        return getInstance(code, args);
    }

public static Object getInstance(int opcode, Object... args) {
		// The opcode is reduced modulo a value mixed from RuntimeState.initCachedValue(). Only
		// remainder 7 returns the instance, first recreating it if it was set to null; any other
		// remainder returns null.
		switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
		case 7:
			if (instance == null) {
                instance = new SecureStore();
            }
			return instance;
		default:
			return null;
		}
	}
}
