/*
 * Sends named form parameters to a web service over HTTP and returns the response body as a
 * string. Each public call builds a parameter list from its arguments and passes it, directly or
 * through a list overload, to one shared request method. That method sends the list as a POST form
 * body or appends it to the URL for GET. The method flag is expected to be GET or POST, and caught
 * encoding or network errors are printed or logged and yield null, so callers must check the
 * result for null.
 */
package com.normevik.pmis.service;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ServiceHandler {

	/**
	 * These are the only two values the shared request method recognises when choosing the request
	 * type.
	 */
	public final static int GET = 1;
	public final static int POST = 2;

	public String registrationServiceCall(String url, int method,
			String mobileNumber, String deviceId) {

		// The pairs are sent in this order, so a GET ends in ?mobile=...&deviceid=... after
		// encoding.
		List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("mobile", mobileNumber));
		nameValuePairs.add(new BasicNameValuePair("deviceid", deviceId));
		
		
		// The list overload forwards the pairs unchanged to the shared request, so the result is
		// the service's raw reply or null.
		return registrationServiceCall(url, method, nameValuePairs);
	}

	 public String registrationServiceCall(String url, int method,
				List<NameValuePair> params) {

			return httpCallRequest(url, method, params);
		}

	 public String confirmRegistrationServiceCall(String url, int method,
				String mobileNumber, String deviceId) {

		 List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("mobile", mobileNumber));
			nameValuePairs.add(new BasicNameValuePair("deviceid", deviceId));

			return confirmRegistrationServiceCall(url, method, nameValuePairs);
		}

	 private String confirmRegistrationServiceCall(String url, int method,
		List<NameValuePair> params) {

		 return httpCallRequest(url, method, params);

	 }
	 
	/**
	 * Creates a new client for each call and reads the whole response entity into one string,
	 * using the entity's charset or the library default.
	 */
	private String httpCallRequest(String url, int method,
			List<NameValuePair> params) {
		String response = null;
		 // Above API level 9 the thread policy is replaced with one that permits everything, so
		 // the blocking request can run on whichever thread calls this, including the main thread.
		 if (android.os.Build.VERSION.SDK_INT > 9) {  
		      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
		      .permitAll().build();
		      StrictMode.setThreadPolicy(policy);
		 }
		 
		try {
			
			
			 
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpEntity httpEntity = null;
			HttpResponse httpResponse = null;
			// Checking http request method type
			if (method == POST) {
				HttpPost httpPost = new HttpPost(url);
				// adding post params
				if (params != null) {
					// The pairs are form URL encoded into the body; a null list sends a POST with
					// no body.
					httpPost.setEntity(new UrlEncodedFormEntity(params));
				}

				httpResponse = httpClient.execute(httpPost);

			} else if (method == GET) {
				// appending params to url
				if (params != null) {
					// For example mobile=98 and deviceid=ab give url?mobile=98&deviceid=ab, each
					// value percent encoded as UTF-8. Only the local copy of url changes, so the
					// caller's string is untouched.
					String paramString = URLEncodedUtils
							.format(params, "utf-8");
					url += "?" + paramString;
				}
				Log.i("SENDING URL", "" + url);
				HttpGet httpGet = new HttpGet(url);
				httpResponse = httpClient.execute(httpGet);
			}
			httpEntity = httpResponse.getEntity();
			response = EntityUtils.toString(httpEntity);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();

		} catch (UnknownHostException e) {
			// An unknown host logs just the URL, not a stack trace, and the method then returns
			// null.
			Log.i("UNKNOWN HOST EXCEPTION", "" + url);
			e.getMessage();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * SPLASHSERVICE CALL
	 */
	public String splashServiceCall(String url, int method, String deviceId) {

		List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
	
		// The splash request carries only the device id.
		nameValuePairs.add(new BasicNameValuePair("deviceid", deviceId));

		return splashServiceCall(url, method, nameValuePairs);
	}

	private String splashServiceCall(String url, int method,
			List<NameValuePair> params) {
		
		return httpCallRequest(url, method, params);
	}
	

	 public String coverstoryAndCategoryCall(String url, int method,
				String mobile) {

		 List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
		 // Only the mobile number is sent, under the key mobile.
		 nameValuePairs.add(new BasicNameValuePair("mobile", mobile));

		return coverstoryAndCategoryCall(url, method, nameValuePairs);
		}

	 private String coverstoryAndCategoryCall(String url, int method,
				List<NameValuePair> params) {
			
			return httpCallRequest(url, method, params);
		}

	 
			public String pushServiceCall(String url, int method,
						String mobile) {

				 List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
				 // Same single mobile parameter as the cover story call, sent to whichever URL the
				 // caller passes.
				 nameValuePairs.add(new BasicNameValuePair("mobile", mobile));

				return pushServiceCall(url, method, nameValuePairs);
				}

			 private String pushServiceCall(String url, int method,
						List<NameValuePair> params) {
					
					return httpCallRequest(url, method, params);
				}
			
			public String panchayatServiceCall(String url, int method,
					String blockCode) {

				List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
				// The key here is block_code, not mobile or deviceid.
				nameValuePairs.add(new BasicNameValuePair("block_code", blockCode));

				// Routed through the registration list overload, which forwards unchanged, so this
				// behaves the same as calling the shared request directly.
				return registrationServiceCall(url, method, nameValuePairs);
			}

			public String panchayatServiceCall(String url, int method,
					List<NameValuePair> params) {

				return httpCallRequest(url, method, params);
			}

	public String BlockServiceCall(String url, int method, String districtCode) {

		List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
		// The district code is sent under district_code and then forwarded through the same
		// registration overload.
		nameValuePairs.add(new BasicNameValuePair("district_code", districtCode));

		return registrationServiceCall(url, method, nameValuePairs);
	}

	public String BlockServiceCall(String url, int method,
			List<NameValuePair> params) {

		return httpCallRequest(url, method, params);
	}
	
	public String MobileServiceCall(String url, int method, String Mobilenumber) {

		List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
		// The number goes under mobile_no, a different key from the mobile used by the
		// registration calls.
		nameValuePairs.add(new BasicNameValuePair("mobile_no", Mobilenumber));

		return registrationServiceCall(url, method, nameValuePairs);
	}

	public String MobileServiceCall(String url, int method,
			List<NameValuePair> params) {

		return httpCallRequest(url, method, params);
	}
}
