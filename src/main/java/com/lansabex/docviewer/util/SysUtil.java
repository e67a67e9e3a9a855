/*
 * Static helpers for Android device and system state: storage mount state, density conversions,
 * airplane mode, app version, SIM and operator info, Wi-Fi state, simple file reads and writes,
 * listing files by suffix, a Unix timestamp and free memory. readAvailMem parses /proc/meminfo
 * using matchText, which finds a label at a line start, and extractMemValue, which turns the
 * number after it from kB into bytes.
 */
package com.lansabex.docviewer.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.TimeZone;

public final class SysUtil 
{
	public static final String TAG = "SysUtil";
	
	public static boolean SdCardMounted() 
	{
		String status = Environment.getExternalStorageState();
		// True only for MEDIA_MOUNTED, so read-only, shared or removed storage counts as not
		// mounted.
		return status.equals(Environment.MEDIA_MOUNTED);
	}
	
	public static boolean deleteFile(String path) 
	{
		File file = new File(path);
		if (file.exists()) 
		{
			file.delete();
			// Returns true whenever the file existed, whether or not delete succeeded.
			return true;
		} 
		else
		{
			return false;
		}
	}

	public static int dpToPx(Context context, int dp) 
	{
		float scale = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 before truncating to round to the nearest pixel: 11 dp at density 1.5 is 16.5 +
		// 0.5, giving 17.
		return (int) (dp * scale + 0.5f);
	}
	
	public static long extractMemValue(byte[] buffer, int index) 
	{
		// Scans from index to the end of the current line for the first run of digits; e.g. from
		// the colon in "MemFree:   123456 kB" it parses 123456 and returns 123456 * 1024 bytes. A
		// line without a digit yields 0.
		while (index < buffer.length && buffer[index] != '\n') 
		{
			if (buffer[index] >= '0' && buffer[index] <= '9') 
			{
				int start = index;
				index++;
				
				while (index < buffer.length && buffer[index] >= '0' && buffer[index] <= '9')
	            {
					index++;
	            }
				String str = new String(buffer, 0, start, index-start); 
				// The digits are parsed as an int before widening, so the kB figure must fit in an
				// int.
				return ((long)Integer.parseInt(str)) * 1024;
			}
			index++;
		}
		return 0;
	}
	public static boolean getAirplaneMode(Context context) 
	{
		return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
	}
	public static String getAppVersion(Context context) 
	{
		try 
		{
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// An empty string covers both a missing package entry and a null PackageInfo.
			if (pi != null) return pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}
	public static String getExternalStorageDir() throws Exception 
	{
		if(SdCardMounted()) 
		{
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		else 
			throw new Exception("SD card not ready");
	}
	
	public static String getExternalStorageFile(String fileNameInSDCard) 
	{
		InputStream targetStream;
		
		try {
			// Read file from external storage
			File sdCard = new File(fileNameInSDCard);
			// Returns null for a missing file; lines are decoded with the platform default charset
			// and each is followed by '\n'.
			if (sdCard.exists()) targetStream = new FileInputStream(sdCard);
			else return null;
			
			BufferedReader br = new BufferedReader(new InputStreamReader(targetStream)); 
	        StringBuilder sb = new StringBuilder(); 
	        String line; 
	        try { 
	        	while ((line = br.readLine()) != null) { 
	        		sb.append(line); 
	        		sb.append("\n"); 
	        	}
	        	targetStream.close();
	        } catch( IOException e ) { LogUtil.loge(TAG, "", e); }
	        return sb.toString();
		}
		catch(FileNotFoundException e) { LogUtil.loge(TAG, "", e); }
		
		return null;
	}
	
	
	public static File[] getFileList(final String srcFolder, final String fileExt) 
	{ 
		File[] files = null;
				
		try 
		{ 
			FilenameFilter filter = new FilenameFilter() 
			{ 
			    @Override
			    public boolean accept(File dir, String name) { 
			    	// A case-sensitive suffix test, so an extension given without a dot, such as
			    	// "txt", also matches names like "notatxt".
			    	return name.endsWith(fileExt); 
			    } 
			}; 
			
			// listFiles returns null when srcFolder is not a readable directory, and that null is
			// passed on.
			files = new File(srcFolder).listFiles(filter); 
		} 
		catch(Exception e) { files = null; }
		
		return files; 
	}


	public static long getGmTimeStamp() 
	{
	    final Calendar cal = Calendar.getInstance(TimeZone.getDefault());
	    // Seconds since the Unix epoch; the time zone does not change getTimeInMillis, so the
	    // value is the same in every zone.
	    final long gmTimeStamp = (cal.getTimeInMillis() / 1000);

	    return gmTimeStamp;
	}
	
	public static String getNetworkOperationName(Context context) 
	{
		TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) 
		{
			return telephonyManager.getNetworkOperatorName();
		}
		else return "unknown";
	}

	public static boolean getSimState(Context context) 
	{
		TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		// Any state other than unknown or absent counts as present, including a PIN-locked card.
		if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN || telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT)
		{
			return false;
		}
		return true;
	}
		
	public static boolean isWifiConn(Context context) 
	{
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		return wifiInfo.isConnected();
	}
	
	public static boolean matchText(byte[] buffer, int index, String text) 
	{
		int N = text.length();
		// Requires index plus the text length to be strictly below buffer.length; each byte is
		// then compared with the char at the same position.
		if ((index+N) >= buffer.length) 
		{
			return false;
		}
		for (int i = 0; i < N; i++) 
		{
			if (buffer[index+i] != text.charAt(i)) 
			{
				return false;
			}
		}
		return true;
	}
	
	public static int pxToDp(Context context, int px)
	{
		float scale = context.getResources().getDisplayMetrics().density;
		// Truncates rather than rounds: 15 px at density 2 gives 7.
		return (int) (px / scale);
	}
	
	public static long readAvailMem() 
	{
		try {
			// Only the first 1024 bytes of /proc/meminfo are read, in one read call, so both
			// labels must appear within them.
			byte[] buffer = new byte[1024];
			FileInputStream is = new FileInputStream("/proc/meminfo");
			int len = is.read(buffer);
			is.close();
			long memoryFree = 0x00;
			long cached = 0x00;
			// The scan ends once both values are nonzero or the bytes run out. The inner while
			// moves i to the newline and the loop's i++ steps past it, so labels are tested only
			// at line starts and "SwapCached" is not taken for "Cached".
			for (int i=0; i<len && (memoryFree == 0x00 || cached == 0x00); i++) {
				if (matchText(buffer, i, "MemFree")) {
					i += 7;
					memoryFree = extractMemValue(buffer, i);
				} else if (matchText(buffer, i, "Cached")) {
					i += 6;
					cached = extractMemValue(buffer, i);
				}
				while (i < 1024 && buffer[i] != '\n') {
					i++;
				}
			}
			// Sum of free and cached memory in bytes; a label that was not found contributes 0.
			return memoryFree + cached;
		} catch (IOException e) {
            return 0;
		}
	}
	
    public static boolean saveFile(String path, byte[] buffer)
    {
    	File f = new File(path);
    	LogUtil.logv(TAG, "saveFile path = "+path);
    	try 
    	{
	    	FileOutputStream fos = new FileOutputStream(f);
    		try 
    		{
    			fos.write(buffer);
    			fos.close();
    		} 
    		catch (IOException e) 
			{
    			LogUtil.loge(TAG, "saveFile IOException", e);
			}
    	}
    	catch (FileNotFoundException e) 
		{
			LogUtil.loge(TAG, "saveFile FileNotFoundException", e);
		}
    	
    	// The result is true on every path; open and write errors are only logged.
    	return true;
	}
    
    public static boolean saveFile(String path, byte[] buffer, boolean append)
    {
    	File f = new File(path);
    	LogUtil.logv(TAG, "saveFile path = "+path);
    	try 
    	{
	    	// With append true, the bytes go after the existing content instead of replacing it.
	    	FileOutputStream fos = new FileOutputStream(f, append);
    		try 
    		{
    			fos.write(buffer);
    			fos.close();
    		} 
    		catch (IOException e) 
			{
    			LogUtil.loge(TAG, "saveFile IOException", e);
			}
    	}
    	catch (FileNotFoundException e) 
		{
			LogUtil.loge(TAG, "saveFile FileNotFoundException", e);
		}
    	
    	return true;
	}

}
