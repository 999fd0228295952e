/*
 * Reports whether the device has a network that is connected or still connecting, by asking the
 * system connectivity service for its active network.
 */
package com.normevik.pmis.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
/**
* @description to check network availibility
* 
* @param con
* @return boolean
* 
*/

public static boolean isNetworkAvailable(Context con) {
 ConnectivityManager cm = (ConnectivityManager) con
   .getSystemService(Context.CONNECTIVITY_SERVICE);
 NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
 // No active network gives null and false; a network that is still connecting already counts as
 // available.
 if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
  return true;
 } else {
  return false;
 }
}
}
