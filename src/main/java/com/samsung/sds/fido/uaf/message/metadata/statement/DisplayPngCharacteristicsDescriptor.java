package com.samsung.sds.fido.uaf.message.metadata.statement;

import com.samsung.sds.fido.uaf.message.util.TypeValidator;

import java.util.List;

import static com.google.common.base.Preconditions.checkState;

/**
 * Characteristics of a PNG image that an authenticator's transaction confirmation display can
 * show: size, bit depth, colour type, compression, filter and interlace methods, and an optional
 * palette. Read from JSON by Gson, field names as in the metadata statement.
 */
public class DisplayPngCharacteristicsDescriptor {
    public long width;
    public long height;
    public short bitDepth;
    public short colorType;
    public short compression;
    public short filter;
    public short interlace;
    public List<RgbPalletteEntry> plte;

    public int getWidth() {
        return (int) width;
    }

    public int getHeight() {
        return (int) height;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public int getColourType() {
        return colorType;
    }

    public int getCompression() {
        return compression;
    }

    public int getFilter() {
        return filter;
    }

    public int getInterlace() {
        return interlace;
    }

    public List<RgbPalletteEntry> getPlteList() {
        return plte;
    }

    /**
     * Width and height are unsigned longs, the other fields octets; a present palette must be
     * non-empty with valid entries.
     */
    public void validate() {
        checkState(TypeValidator.isUnsignedLong(width), "width is NOT unsigned long");
        checkState(TypeValidator.isUnsignedLong(height), "height is NOT unsigned long");
        checkState(TypeValidator.isOctet(bitDepth), "bitDepth is NOT octet");
        checkState(TypeValidator.isOctet(colorType), "colorType is NOT octet");
        checkState(TypeValidator.isOctet(compression), "compression is NOT octet");
        checkState(TypeValidator.isOctet(filter), "filter is NOT octet");
        checkState(TypeValidator.isOctet(interlace), "interlace is NOT octet");
        if (plte != null) {
            checkState(!plte.isEmpty(), "plte is EMPTY");
            for (RgbPalletteEntry entry : plte) {
                checkState(entry != null, "plte has NULL");
                entry.validate();
            }
        }
    }
}
