package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;

/**
 * This class contains a R, G, B color palette entry.
 * 
 */
public class RgbPalletteEntry {
	/**
	 * The {@link com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry RgbPalletteEntry} that this rgbPalletteEntry object abstract.
	 */
	public final com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry entry;

	/**
	 * Creates a newly created {@code RgbPalletteEntry} instance with the specified {@link com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry RgbPalletteEntry} object.
	 *
	 * @param entry specified rgbPalletteEntry.
	 */
	public RgbPalletteEntry(com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry entry) {
		// Rejects null with IllegalArgumentException;
		// DisplayPngCharacteristicsDescriptor.getPlteList catches that exception to skip null
		// palette entries.
		Preconditions.checkArgument(entry != null, "rgbPalletteEntry is null");
		
		this.entry = entry;
	}

	/**
	 * Returns the red color component.
	 * 
	 * @return the red color component.
	 */
	public int getR() {
		return entry.getR();
	}

	/**
	 * Returns the green color component.
	 * 
	 * @return the green color component.
	 */
	public int getG() {
		return entry.getG();
	}

	/**
	 * Returns the blue color component.
	 * 
	 * @return the blue color component.
	 */
	public int getB() {
		return entry.getB();
	}

	@Override
	public String toString() {
		// The label starts in lower case, unlike the class name; the three components print as
		// plain ints.
		return "rgbPalletteEntry{" +
				"r=" + entry.getR() +
				", g=" + entry.getG()  +
				", b=" + entry.getB()  +
				'}';
	}
}
