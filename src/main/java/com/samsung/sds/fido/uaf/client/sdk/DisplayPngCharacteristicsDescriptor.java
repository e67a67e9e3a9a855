package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class contains information about characteristics of a PNG-encoded image.
 * <p>
 */
public class DisplayPngCharacteristicsDescriptor {

	/**
	 * The tag used to identify the source of a log message.
	 */
	public static final String tag = DisplayPngCharacteristicsDescriptor.class.getSimpleName();

	/**
	 * The descriptor that this descriptor object abstract.
	 */
	public final com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor descriptor;

	/**
	 * Creates a newly created {@code DisplayPngCharacteristicsDescriptor}
	 * instance with the specified {@code DisplayPngCharacteristicsDescriptor}
	 * object.
	 * 
	 * @param descriptor
	 *            specified {@code DisplayPngCharacteristicsDescriptor} object.
	 */
	public DisplayPngCharacteristicsDescriptor(com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor descriptor) {
		// Rejects null with IllegalArgumentException;
		// Authenticator.getTcDisplayPNGCharacteristicList catches that exception to drop null
		// descriptors.
		Preconditions.checkArgument(descriptor != null, "displayPngCharacteristicsDescriptor is null");

		this.descriptor = descriptor;
	}

	/**
	 * Returns image width.
	 * 
	 * @return image width.
	 */
	public int getWidth() {
		return descriptor.getWidth();
	}

	/**
	 * Returns image height.
	 * 
	 * @return image height.
	 */
	public int getHeight() {
		return descriptor.getHeight();
	}

	/**
	 * Returns bit depth.
	 * 
	 * @return bit depth.
	 */
	public int getBitDepth() {
		return descriptor.getBitDepth();
	}

	/**
	 * Returns color type.
	 * 
	 * @return color type.
	 */
	public int getColourType() {
		// Returned as the plain int from the descriptor, with no mapping to named colour types.
		return descriptor.getColourType();
	}

	/**
	 * Returns compression method used.
	 * 
	 * @return compression method used.
	 */
	public int getCompression() {
		return descriptor.getCompression();
	}

	/**
	 * Returns filter method used.
	 * 
	 * @return filter method used.
	 */
	public int getFilter() {
		return descriptor.getFilter();
	}

	/**
	 * Returns interlace method used.
	 * 
	 * @return interlace method used.
	 */
	public int getInterlace() {
		return descriptor.getInterlace();
	}

	/**
	 * Returns a list of {@code RgbPalletteEntry} responses.
	 * 
	 * @return a list of {@code RgbPalletteEntry} responses.
	 */
	public List<RgbPalletteEntry> getPlteList() {
		// A null palette list returns null, while an empty one returns an empty list.
		List<com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry> plteList =
			descriptor.getPlteList();
		if (plteList == null) {
			return null;
		}

		// RgbPalletteEntry rejects null, so null palette entries are logged and skipped; the
		// result may be shorter than the source.
		List<RgbPalletteEntry> entryList = new ArrayList<>();
		for (com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry e : plteList) {
			try {
				entryList.add(new RgbPalletteEntry(e));
			} catch (IllegalArgumentException ex) {
				/*
				 * Ignore exception. e is null.
				 */
				Log.w(tag, "getPlteList is failed. entry is null.", ex);
			}
		}
		return entryList;
	}

	@Override
	public String toString() {
		// Prints the unwrapped palette list, so its entries show in the wrapped type's own format.
		return "DisplayPNGCharacteristicsDescriptor{" +
			"width=" + descriptor.getWidth() +
			", height=" + descriptor.getHeight() +
			", bitDepth=" + descriptor.getBitDepth() +
			", colourType=" + descriptor.getColourType() +
			", compression=" + descriptor.getCompression() +
			", filter=" + descriptor.getFilter() +
			", interlace=" + descriptor.getInterlace() +
			", plte=" + descriptor.getPlteList() +
			'}';
	}
}
