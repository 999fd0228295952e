/*
 * Reads a last known fix once, in the constructor, trying the GPS provider before the network
 * provider and keeping the first enabled provider's fix. The getters then read that stored fix,
 * and showSettingsAlert offers the system location settings when there is none.
 */
package com.normevik.pmis.service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Gives the device's last known location, from the GPS provider or else the network provider,
 * and offers the system's location settings when there is none.
 */
public class MyLocation {

	private Context context;
	private Location location;

	public MyLocation(Context context) {
		this.context = context;
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		String[] providers = { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER };
		// The loop condition stops once a fix is found, so a network fix is used only when GPS is
		// disabled or has no last fix.
		for (int i = 0; i < providers.length && location == null; i++) {
			if (locationManager.isProviderEnabled(providers[i])) {
				location = locationManager.getLastKnownLocation(providers[i]);
			}
		}
	}

	public boolean isLocationAvailable() {
		return location != null;
	}

	/**
	 * Reads the stored fix directly, so callers check isLocationAvailable first.
	 */
	public Double getLatitude() {
		return location.getLatitude();
	}

	public Double getLongitude() {
		return location.getLongitude();
	}

	public void showSettingsAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("GPS settings");
		builder.setMessage("Location is not available. Do you want to open the location settings?");
		builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}
}
