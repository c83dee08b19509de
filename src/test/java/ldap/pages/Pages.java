package ldap.pages;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Requests a page of the running web app with its inputs as parameters and returns the body. */
final class Pages {

	/**
	 * Setting -DbaseUrl points every test at another server. Without it the tests expect the app
	 * on localhost port 8080.
	 */
	private static final String BASE_URL = System.getProperty("baseUrl", "http://localhost:8080");

	private Pages() {
	}

	/** params: name, value, name, value... */
	static String get(String page, String... params) throws IOException {
		return getAs("Mozilla/5.0 (X11; Linux x86_64) Chrome/156.0", page, params);
	}

	/** As get, sent by the browser that userAgent names. */
	static String getAs(String userAgent, String page, String... params) throws IOException {
		StringBuilder query = new StringBuilder();
		// Names and values are read in pairs, so an odd count makes params[i + 1] throw. Both
		// halves are URL-encoded, so a value such as "Group&2.org" arrives as one value.
		for (int i = 0; i < params.length; i += 2)
			query.append(i == 0 ? "?" : "&")
					.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + "/ldap/" + page + query).openConnection();
		connection.setRequestProperty("User-Agent", userAgent);
		if (connection.getResponseCode() != 200)
			throw new IOException(page + " answered " + connection.getResponseCode());
		try (InputStream in = connection.getInputStream()) {
			String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// A 200 answer whose body holds the page error text still fails the call.
			if (body.contains("Exception occured processing JSP page"))
				throw new IOException(page + " failed:\n" + body);
			return body;
		}
	}

	/** A setting's stored value as the host hands it in. */
	static String xml(String value) {
		return "<value>" + value + "</value>";
	}

	static boolean matches(String regex, String body) {
		return java.util.regex.Pattern.compile(regex).matcher(body).find();
	}
}
