/*
 * Reports whether the device has any connected network, checking mobile and Wi-Fi first and then
 * Ethernet and Bluetooth through ConnectivityManager.
 */
package com.lansabex.docviewer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
	/**
	 * @param context
	 * @return true : the network is enabled
	 * @return false : the network is disabled
	 */
	public static boolean checkNetworkIsEnabled(Context context) {
		
        boolean isConnected = false;
        
        ConnectivityManager conMan = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        
        // Each NetworkInfo may be null when the device lacks that network type, so it is
        // null-checked before isConnected.
        if ( (mobileInfo != null && mobileInfo.isConnected()) || (wifiInfo != null && wifiInfo.isConnected()) ) {
            isConnected = true;
        } else {
            // Queried only when neither mobile nor Wi-Fi is connected; the result is false only
            // when all four types are absent or disconnected.
            NetworkInfo ethernetInfo = conMan.getNetworkInfo(9); // Ethernet
            NetworkInfo bluetoothInfo = conMan.getNetworkInfo(7); // Bluetooth

            if ( (ethernetInfo != null && ethernetInfo.isConnected()) || (bluetoothInfo != null && bluetoothInfo.isConnected()) ) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        }
        return isConnected;
	}
}
