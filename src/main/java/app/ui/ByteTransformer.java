package app.ui;

/**
 * Byte-array transformations over a whole array or a range, plus a checksum.
 */
public interface ByteTransformer {

    byte[] encodeRange(byte[] orgData, int compressType, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    byte[] encode(byte[] orgData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int checksum(byte[] orgData);
}
