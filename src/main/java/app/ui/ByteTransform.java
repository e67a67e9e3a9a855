/*
 * Contract for a byte transform that decodes or encodes from an input array at an offset into an
 * output array at an offset, reports an int status and can be reset to start over.
 */
package app.ui;

public interface ByteTransform {
    int decode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException;

    int encode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException;

    int getStatus();

    void reset() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InstantiationException;
}
