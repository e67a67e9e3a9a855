package com.lansabex.docviewer.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a file or a folder tree as a zip archive.
 */
public class CompressionUtil {
	public static final int BUFFER_SIZE = 2048;

	/**
	 * @param sourceFile file or folder to pack
	 * @param out        stream the archive goes to; left open
	 * @param charsetName charset of the entry names
	 * @param includeSrc whether the entries start with the source folder's own name
	 */
	public void zip(File sourceFile, OutputStream out, String charsetName, boolean includeSrc) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(out, Charset.forName(charsetName));
		String prefix = includeSrc ? sourceFile.getName() + "/" : "";
		if (sourceFile.isDirectory()) {
			addFolder(sourceFile, prefix, zos);
		} else {
			addFile(sourceFile, sourceFile.getName(), zos);
		}
		zos.finish();
	}

	private void addFolder(File folder, String prefix, ZipOutputStream zos) throws IOException {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				addFolder(file, prefix + file.getName() + "/", zos);
			} else {
				addFile(file, prefix + file.getName(), zos);
			}
		}
	}

	private void addFile(File file, String entryName, ZipOutputStream zos) throws IOException {
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(file), BUFFER_SIZE);
		try {
			ZipEntry entry = new ZipEntry(entryName);
			entry.setTime(file.lastModified());
			zos.putNextEntry(entry);
			byte[] buffer = new byte[BUFFER_SIZE];
			int count;
			while ((count = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
				zos.write(buffer, 0, count);
			}
			zos.closeEntry();
		} finally {
			in.close();
		}
	}
}
