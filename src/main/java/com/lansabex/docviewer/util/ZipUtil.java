package com.lansabex.docviewer.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility class to create zip files.
 * Wraps CompressionUtil class.
 *
 */
public class ZipUtil {
	public static final String TAG = "ZipUtil";

	/**
	 * 압축 대상 파일에 대한 zip 파일을 생성하는 메서드
	 * 
	 * @param fromFile
	 *            압축 대상의 파일이 위치한 파일 경로 (Ex: /sdcard/file.jpg)
	 * @param toZip
	 *            압축 결과 파일이 위치할 파일 경로 (Ex: /sdcard/target.zip)
	 * @throws Exception
	 * 
	 */
	public static void addFilesToZip(String fromFile, String toZip) throws Exception {
		File file = new File(fromFile);

		if (file.isFile() || file.isDirectory()) {
			File f1 = new File(fromFile);

			File file2 = f1.isDirectory() ? new File(fromFile) : new File(f1.getParent());
			File targetFile = new File(toZip);
			FileOutputStream targetOut = new FileOutputStream(targetFile);

			try 
			{
				CompressionUtil compr = new CompressionUtil();
				compr.zip(file2, targetOut, "EUC-KR", false);
				targetOut.close();
			} 
			catch (IOException e) 
			{
				LogUtil.loge(TAG, "", e);
			}
			finally 
			{
				try {
					targetOut.close();
				} catch (Exception ex) {
				}
			}
		} else {
			throw new Exception("압축 대상의 파일을 찾을 수가 없습니다.");
		}
	}
	
}
