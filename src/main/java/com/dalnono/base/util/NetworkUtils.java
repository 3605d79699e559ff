/*
 * Answers connectivity questions through ConnectivityManager and sends HTTP POSTs. Each
 * sendRequest overload builds its whole body in memory, either URL-encoded or multipart through
 * writePart. post then writes that body with a fixed length, requires status 200 and returns the
 * response decoded in the given charset.
 */
package com.dalnono.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnono.base.service.restapi.FileContent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * Network state and the HTTP POST the REST client sends.
 */
public final class NetworkUtils {

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager or no active network gives null, which both checks below
		// treat as offline.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isAvailable();
	}

	public static boolean isConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/**
	 * Posts the parameters as a form and returns the response body.
	 */
	public static String sendRequest(String url, Map params, String charset, int connectTimeout, int readTimeout) throws IOException {
		StringBuilder body = new StringBuilder();
		// Pairs follow the map's iteration order. Keys and values are URL-encoded in the charset,
		// and a null value becomes empty, so {a=1, b=null} gives a=1&b=.
		for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			if (body.length() > 0)
				body.append('&');
			body.append(URLEncoder.encode(String.valueOf(e.getKey()), charset)).append('=')
					.append(URLEncoder.encode(e.getValue() == null ? "" : String.valueOf(e.getValue()), charset));
		}
		return post(url, "application/x-www-form-urlencoded; charset=" + charset, body.toString().getBytes(charset),
				charset, connectTimeout, readTimeout);
	}

	/**
	 * Posts a multipart form: the parameters as text parts, the extra parameters as file parts
	 * where their value is a FileContent.
	 */
	public static String sendRequest(String url, Map params, Map extraParams, String charset, int connectTimeout, int readTimeout) throws IOException {
		// The boundary is a fixed prefix plus the current time in milliseconds, and every part and
		// the closing line use it.
		String boundary = "----dalnono" + System.currentTimeMillis();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			// Ordinary parameters become text parts with no filename or content type, and a null
			// value gives an empty part.
			writePart(out, boundary, e.getKey(), null, null, e.getValue() == null ? new byte[0] : String.valueOf(e.getValue()).getBytes(charset), charset);
		}
		for (Iterator it = extraParams.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			// FileContent values become file parts carrying their file name and MIME type. Any
			// other extra value is sent as text through String.valueOf.
			if (e.getValue() instanceof FileContent) {
				FileContent file = (FileContent) e.getValue();
				writePart(out, boundary, e.getKey(), file.getFileName(), file.getMimeType(), file.getBytes(), charset);
			} else {
				writePart(out, boundary, e.getKey(), null, null, String.valueOf(e.getValue()).getBytes(charset), charset);
			}
		}
		out.write(("--" + boundary + "--\r\n").getBytes(charset));
		return post(url, "multipart/form-data; boundary=" + boundary, out.toByteArray(), charset, connectTimeout, readTimeout);
	}

	private static void writePart(ByteArrayOutputStream out, String boundary, Object name, String fileName, String mimeType, byte[] data, String charset) throws IOException {
		// Each part is laid out as --boundary, a Content-Disposition line, an optional
		// Content-Type line, a blank line, the data and a CRLF.
		StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
				.append("Content-Disposition: form-data; name=\"").append(name).append('"');
		if (fileName != null)
			head.append("; filename=\"").append(fileName).append('"');
		head.append("\r\n");
		if (mimeType != null)
			head.append("Content-Type: ").append(mimeType).append("\r\n");
		out.write(head.append("\r\n").toString().getBytes(charset));
		if (data != null)
			out.write(data);
		out.write("\r\n".getBytes(charset));
	}

	private static String post(String url, String contentType, byte[] body, String charset, int connectTimeout, int readTimeout) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", contentType);
			// Fixed-length streaming needs the byte count before writing, and the fully built body
			// supplies it.
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream os = conn.getOutputStream();
			os.write(body);
			os.close();
			// Any status other than 200, including other 2xx codes, throws an IOException naming
			// the code and the URL.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream res = new ByteArrayOutputStream();
			// Bytes are gathered in 4096-byte reads and decoded once at the end, so multi-byte
			// characters split across reads stay intact.
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;)
				res.write(buf, 0, n);
			in.close();
			return res.toString(charset);
		} finally {
			// disconnect runs both on success and on any exception.
			conn.disconnect();
		}
	}
}
