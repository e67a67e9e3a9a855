package com.samsung.sds.fido.uaf.message.metadata.statement;

import com.samsung.sds.fido.uaf.message.util.TypeValidator;

import static com.google.common.base.Preconditions.checkState;

/**
 * One palette entry of a PNG image: red, green and blue, each an unsigned short.
 */
public class RgbPalletteEntry {
    public int r;
    public int g;
    public int b;

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }

    public void validate() {
        checkState(TypeValidator.isUnsignedShort(r), "r is NOT unsigned short");
        checkState(TypeValidator.isUnsignedShort(g), "g is NOT unsigned short");
        checkState(TypeValidator.isUnsignedShort(b), "b is NOT unsigned short");
    }
}
