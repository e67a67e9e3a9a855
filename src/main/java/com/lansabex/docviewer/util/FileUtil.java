/*
 * Static file helpers on java.io and Android storage APIs: copying, moving and deleting files and
 * directory trees, reading and writing whole files as bytes or text, measuring files and trees,
 * formatting byte counts for display, and reporting free and total space on internal and external
 * storage. Several helpers signal failure with -1 or ignore File's boolean results, while copy,
 * move and the stream-based readers and writers let exceptions reach the caller.
 */
package com.lansabex.docviewer.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtil 
{
	public static final String TAG = "FileUtil";
	/**
	 * Equals the -1 that InputStream.read returns at end of stream, which the read loops here
	 * compare against.
	 */
	public static final int ERROR = -1;
	public static final int BUFSIZE = 8*1024;

	public static void copy(File inFile, File outFile) throws IOException 
	{
	    BufferedInputStream in = new BufferedInputStream(new FileInputStream(inFile));
	    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
	    int b;
	    // Copies one byte per read call, with the buffered streams keeping this from reaching the
	    // file system per byte. An existing outFile is overwritten.
	    while ((b = in.read()) != ERROR) {
	      out.write(b);
	    }
	    in.close();
	    out.flush();
	    out.close();
	  }
	
	
	
	public static void deleteFile(String path)
	{
		File fp = new File(path);
		// The boolean result of delete is ignored, so a missing or undeletable path is silently
		// left as it is.
		fp.delete();
	}

	
	/**
	 * Utility for check external sdcard is available 
	 * @return external memory check result
	 */
	public static boolean externalMemoryAvailable() 
	{
		return android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	public static boolean fileExists(String path)
	{
		return new File(path).exists();
	}
	
	
	public static String formatSize(long size) 
	{
        String suffix;
        double s;
       
        // Divides by 1024 at most twice, so anything from 1 MB up is shown in MB; e.g. 1536 gives
        // 1.5 with " KB", while 500 stays "500.0 Bytes".
        if (size >= 1024) {
            s = size * 1.0 / 1024.0;
            if (s >= 1024.0) {
                s = s * 1.0 / 1024.0;
                suffix = " MB";
            } else {
                suffix = " KB";
            }
        } else {
            suffix = " Bytes";
            s = size;
        }
        
        // Rounds to one decimal place: 2.46 * 10 = 24.6, which rounds to 25 and divides back to
        // 2.5.
        s = Math.round(s *10)/10.0;
        
        StringBuilder resultBuffer = new StringBuilder(Double.toString(s));
        // After that rounding Double.toString gives one digit after the point, so length minus 5
        // is the position three digits before it; e.g. "1234.5" gets a comma at 1, giving
        // "1,234.5", and each further comma goes three places to the left.
        int commaOffset = resultBuffer.length() - 5;

        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }
        resultBuffer.append(suffix);
        return resultBuffer.toString();
    }


	/**
	 * Utility to get available external sdcard memory size
	 * @return -1 means external sdcard is not available 
	 */
	public static long getAvailableExternalMemorySize() 
	{
		if (externalMemoryAvailable())
		{
			File path = Environment.getExternalStorageDirectory();
	        StatFs stat = new StatFs(path.getPath());
	        long blockSize = stat.getBlockSize();
	        long availableBlocks = stat.getAvailableBlocks();
	        // Free bytes are available blocks times block size, both held in long before
	        // multiplying.
	        return availableBlocks * blockSize;
	    } 
		else 
		{
			return -1;
		}
	}

	
	public static long getAvailableInternalMemorySize() 
	{
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	public static byte[] getFileBytes(String path) throws IOException 
	{
		LogUtil.logv(TAG, "[METHOD] byte[] getFileBytes("+path+")");
		FileInputStream in = new FileInputStream(new File(path));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		byte[] buf = new byte[BUFSIZE]; 
		// Reads up to BUFSIZE bytes per call and appends only the count actually read; the whole
		// file ends up in memory.
		for(int read;(read = in.read(buf)) != ERROR;) 
		{
			out.write(buf, 0, read);
		}
		
		byte[] ret = out.toByteArray();
		out.flush();
		in.close();
		out.close();
		
		return ret;
	}
	
	public static long getFileSize(String path)
	{
		File file = new File(path);
		if(file.exists() && file.isFile())
		{
			return file.length();
		}
		// -1 covers both a missing path and a directory.
		return -1;
	}

	public static long getSize(File file)
	{
		// Plain files give their length; directories sum their children recursively, so an empty
		// directory yields 0.
		if(!file.exists()) return -1;
		
		if(file.isFile()){
			return file.length();
		}
		long size = 0;
        for (File child : file.listFiles()){
            size += getSize(child);
        }
        
        return size;
    }

	public static String getStringFromFile(File file) throws IOException 
	{
		StringBuilder total = new StringBuilder();
		
		BufferedReader reader = new BufferedReader(new FileReader(file));
		String line;
        while ((line = reader.readLine()) != null) {
            // Line breaks are rewritten as a single '\n', and one is added after the last line
            // even if the file lacked it; FileReader decodes with the platform default charset.
            total.append(line).append('\n');
        }
        reader.close();
        
	    return total.toString();
	}

	public static String getStringFromInputStream(InputStream ins) throws IOException 
	{
		StringBuilder total = new StringBuilder();
		
		BufferedInputStream cin = new BufferedInputStream(ins);
		BufferedReader reader = new BufferedReader(new InputStreamReader(cin,"UTF-8"));
		String line;
        while ((line = reader.readLine()) != null) {
            total.append(line).append('\n');
        }
		
        // Closing the buffered wrapper also closes the caller's stream ins.
        cin.close();
	    return total.toString();
	}

	/**
	 * Utility to get total external sdcard memory size
	 * @return -1 means external sdcard is not available 
	 */
	public static long getTotalExternalMemorySize() 
	{
		if (externalMemoryAvailable()) 
		{
	        File path = Environment.getExternalStorageDirectory();
	        StatFs stat = new StatFs(path.getPath());
	        long blockSize = stat.getBlockSize();
	        long totalBlocks = stat.getBlockCount();
	        return totalBlocks * blockSize;
	    } 
	    else 
	    {
	        return -1;
	    }
	}
	

	public static long getTotalInternalMemorySize() 
	{
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return totalBlocks * blockSize;
	}


	public static void mkDirs(String path)
	{
		File dir = new File(path);
		if (!dir.isDirectory())
			dir.mkdirs();
	}
	

	public static void modifyFile(String from, String to)
	{
		new File(from).renameTo(new File(to));
	}
	
	public static void move(File source, File target) throws Exception {
        // Rename is tried first; if it fails, for example across file systems, the file is copied
        // and the source deleted.
        if (!source.renameTo(target)) 
        {
        	copy(source, target);
            source.delete();
        }
    }
	
	public static void removeAll(File file) 
	{
		if( file.exists() ) 
		{
			if( file.isDirectory() ) 
			{
				// Children are removed before their parent because File.delete cannot remove a
				// non-empty directory.
				for(File child :file.listFiles()) removeAll(child);
			}
			file.delete();
		}
	}

	public static boolean rmdir(String path)
	{
		File dir = new File(path);
		// A path that is a plain file skips this block and is deleted directly by the final
		// delete.
		if (dir.exists() && dir.isDirectory())
		{
			File files[] = dir.listFiles();
			if ( files != null )
			{
				for(File f : files)
				{
					if(f.isFile())
					{
						if(!f.delete())
						{
							// Stops at the first file or subdirectory that cannot be removed, and
							// whatever was already deleted stays deleted.
							return false;
						}
					}
					else if(f.isDirectory())
					{
						if(!rmdir(f.getAbsolutePath()))
						{
							return false;
						}
					}
				}
			}
		}
		
		return dir.delete();
	}

	public static void writeFileBytes(String path, byte[] data) throws IOException
	{
		OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(path)));
		out.write(data);
		out.close();
	}


	public static void move(String pathFrom, String pathTo) throws Exception{
		move(new File(pathFrom), new File(pathTo));
	}
}
