// Stand-in for the app's web service: the PHP scripts under /webservices/ that the app reaches on
// its several host names (stubs/hosts points them here). It keeps the registered event locations,
// reports and participants in memory and answers what the app's code parses.
// Run by stubs/server.sh: java -cp json.jar stubs/PmisServer.java <keystore.p12> <password>

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PmisServer {

	/** Registered event locations by their centre incharge's Phone_No. */
	static final Map<String, JSONObject> locations = new LinkedHashMap<>();
	static final List<JSONObject> reports = new ArrayList<>();
	static final List<JSONObject> participants = new ArrayList<>();
	/** Blocks, each with its panchayats, by district code (stubs/blocks.json). */
	static JSONObject blocks;

	public static void main(String[] args) throws Exception {
		blocks = new JSONObject(Files.readString(Path.of("stubs/blocks.json")));
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(args[0])) {
			keyStore.load(in, args[1].toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, args[1].toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer server : List.of(HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https)) {
			server.createContext("/", PmisServer::serve);
			server.start();
		}
		System.out.println("web service stand-in listening on 127.0.0.1:80 and 127.0.0.1:443");
	}

	static synchronized void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
		int status = 200;
		String answer;
		try {
			answer = answer(path.substring(path.lastIndexOf('/') + 1), query, body);
		} catch (JSONException e) {
			status = 400;
			answer = "";
		}
		if (answer == null) {
			status = 404;
			answer = "";
		}
		System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " "
				+ (answer.length() > 200 ? answer.substring(0, 200) + "..." : answer));
		byte[] bytes = answer.getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static String answer(String script, Map<String, String> query, String body) {
		switch (script) {
		case "block.php":
			return new JSONObject().put("block", blocksOf(query.get("district_code"))).toString();
		case "panchayat.php":
			return new JSONObject().put("panchayat", panchayatsOf(query.get("block_code"))).toString();
		case "mobileeventlocation.php":
			return eventLocations(query.get("location_district"), query.get("location_type")).toString();
		case "eventlocation.php":
			return eventLocations(null, null).toString();
		case "locationCentreService.php":
			return register(dataList(body)).toString();
		case "service.php":
			try {
				register(dataList(body));
				return new JSONObject().put("status", "1").toString();
			} catch (JSONException e) {
				return new JSONObject().put("status", "0").toString();
			}
		case "checksinglemobile.php":
			JSONObject location = locations.get(query.get("mobile_no"));
			return location == null ? "" : location.toString();
		case "checkMobileValidationWithVideo.php":
			return keepRegistered(dataList(body), "Mobile_No", reports).toString();
		case "participantsReportId.php":
			return keepRegistered(dataList(body), "centre_MobNo", participants).toString();
		default:
			return null;
		}
	}

	static JSONArray dataList(String body) {
		return new JSONObject(body).getJSONArray("dataList");
	}

	/** Stores each location under its Phone_No; a number already registered is refused. */
	static JSONObject register(JSONArray list) {
		int stored = 0;
		JSONArray refused = new JSONArray();
		for (int i = 0; i < list.length(); i++) {
			JSONObject location = list.getJSONObject(i);
			String phone = location.optString("Phone_No");
			if (locations.containsKey(phone)) {
				refused.put(phone);
			} else {
				locations.put(phone, location);
				stored++;
			}
		}
		return result(stored, refused);
	}

	/** Stores each entry whose mobile (under key) is a registered centre incharge's; lists the others. */
	static JSONObject keepRegistered(JSONArray list, String key, List<JSONObject> store) {
		int stored = 0;
		JSONArray refused = new JSONArray();
		for (int i = 0; i < list.length(); i++) {
			JSONObject entry = list.getJSONObject(i);
			if (locations.containsKey(entry.optString(key))) {
				store.add(entry);
				stored++;
			} else {
				refused.put(entry.optString(key));
			}
		}
		return result(stored, refused);
	}

	static JSONObject result(int stored, JSONArray refused) {
		return new JSONObject().put("successCount", stored).put("unsuccessfullMobilesNos", refused);
	}

	/** The registered locations of one district and type, or all of them when both are null. */
	static JSONObject eventLocations(String district, String type) {
		JSONArray found = new JSONArray();
		for (JSONObject location : locations.values()) {
			String locationType = location.optString("Location_type");
			if (locationType.isEmpty()) {
				locationType = "0";
			}
			if (district == null || district.equals(location.optString("District_code")) && locationType.equals(type)) {
				found.put(new JSONObject().put("event_loc_type_id", locationType)
						.put("event_loc_name", location.optString("Location_Name"))
						.put("event_loc_address", location.optString("Location_Address")));
			}
		}
		return new JSONObject().put("EventLocation", found);
	}

	static JSONArray blocksOf(String district) {
		JSONArray found = new JSONArray();
		JSONArray list = district == null ? null : blocks.optJSONArray(district);
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject block = list.getJSONObject(i);
			found.put(new JSONObject().put("block_code", block.getString("block_code"))
					.put("block_name", block.getString("block_name")));
		}
		return found;
	}

	static JSONArray panchayatsOf(String blockCode) {
		for (String district : blocks.keySet()) {
			JSONArray list = blocks.optJSONArray(district);
			for (int i = 0; list != null && i < list.length(); i++) {
				if (list.getJSONObject(i).getString("block_code").equals(blockCode)) {
					return list.getJSONObject(i).getJSONArray("panchayat");
				}
			}
		}
		return new JSONArray();
	}

	static Map<String, String> query(String raw) {
		Map<String, String> values = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				values.put(URLDecoder.decode(pair.substring(0, equals), UTF_8), URLDecoder.decode(pair.substring(equals + 1), UTF_8));
			}
		}
		return values;
	}
}
