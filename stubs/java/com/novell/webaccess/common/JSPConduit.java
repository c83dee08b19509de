/*
 * Stand-in for the host program's conduit, which is not part of this code and cannot be had.
 * It gives the pages what they call and no more: one conduit per request, shared by a page and
 * its includes, whose variables start as the request's parameters; the plug-in's strings; the
 * include paths; and the string arithmetic the pages use in their loops.
 */
package com.novell.webaccess.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class JSPConduit {

	private static final String ATTRIBUTE = JSPConduit.class.getName();

	private static final Properties STRINGS = loadStrings("/LDAPResources.properties");

	private final Map<String, String> vars = new HashMap<String, String>();

	private final String modulesUrl;

	private JSPConduit(HttpServletRequest request) {
		for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet())
			vars.put(parameter.getKey(), parameter.getValue()[0]);
		modulesUrl = request.getContextPath();
	}

	/** The conduit of this request, made on the first call. */
	public static JSPConduit getJSPConduit(HttpServletRequest request) {
		JSPConduit conduit = (JSPConduit) request.getAttribute(ATTRIBUTE);
		if (conduit == null) {
			conduit = new JSPConduit(request);
			request.setAttribute(ATTRIBUTE, conduit);
		}
		return conduit;
	}

	/** The variable's value, "" when it is unset. */
	public String var(String name) {
		String value = vars.get(name);
		return value == null ? "" : value;
	}

	public void set(String name, String value) {
		vars.put(name, value);
	}

	/** Whether the variable holds a value; an empty one counts as unset. */
	public boolean def(String name) {
		return var(name).length() > 0;
	}

	/** The text for key from the plug-in's string resource, the key itself when absent. */
	public String string(String key) {
		return STRINGS.getProperty(key, key);
	}

	public String getPath(String path) {
		return "/" + path;
	}

	public String getModulesUrl() {
		return modulesUrl;
	}

	/** The sum when both are whole numbers, else the two strings joined. */
	public String plus(String a, String b) {
		if (isNumber(a) && isNumber(b))
			return String.valueOf(Long.parseLong(a) + Long.parseLong(b));
		return a + b;
	}

	public String minus(String a, String b) {
		return String.valueOf(Long.parseLong(a) - Long.parseLong(b));
	}

	public String mod(String a, String b) {
		return String.valueOf(Long.parseLong(a) % Long.parseLong(b));
	}

	public boolean lt(String a, String b) {
		return isNumber(a) && isNumber(b) && Long.parseLong(a) < Long.parseLong(b);
	}

	public boolean gte(String a, String b) {
		return isNumber(a) && isNumber(b) && Long.parseLong(a) >= Long.parseLong(b);
	}

	public void inc(String name) {
		set(name, String.valueOf(Long.parseLong(var(name)) + 1));
	}

	public static String toHTML(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : (s == null ? "" : s).toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String toScript(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : (s == null ? "" : s).toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				default:
					if (c < 0x20 || c == '<' || c == '>' || c == 0x2028 || c == 0x2029)
						sb.append(String.format("\\u%04x", (int) c));
					else
						sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Fills {0}, {1}... of pattern with the arguments. */
	public static String formatMessage(String pattern, String[] args) {
		String message = pattern;
		for (int i = 0; i < args.length; i++)
			message = message.replace("{" + i + "}", args[i]);
		return message;
	}

	public static String find(String s, String sub) {
		return String.valueOf(s.indexOf(sub));
	}

	public static String substring(String s, String start, String count) {
		int from = Integer.parseInt(start);
		return s.substring(from, from + Integer.parseInt(count));
	}

	public static String length(String s) {
		return String.valueOf(s.length());
	}

	private static boolean isNumber(String s) {
		return s != null && s.matches("-?\\d{1,18}");
	}

	private static Properties loadStrings(String resource) {
		Properties strings = new Properties();
		try (InputStream in = JSPConduit.class.getResourceAsStream(resource)) {
			if (in != null) {
				Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
				strings.load(reader);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + resource, e);
		}
		return strings;
	}
}
