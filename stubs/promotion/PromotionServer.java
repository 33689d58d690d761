/*
 * Stand-in for the game's promotion server (the maker's server is not rebuilt here): an HTTP
 * server on the host and port of serverUrl in the app's settings. It prints each request it gets
 * (path and query) and keeps them. It answers /w/HomeAd with a house ad, a serialized HomeAdInfo
 * whose url is its own page /promo; the more-games page (/?pd=PACKAGE) with a small page holding a
 * link to that page; /promo with a small page; and the counts (/w/BasCount/...) with an empty 200.
 */
package promotion;

import android.content.Context;

import com.fensalix.solitaire.moregames.HomeAdInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class PromotionServer {
	/** The requests it got, path and query, in the order they came. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final String url;
	private final HttpServer server;

	/** Starts the server at the serverUrl of the app's settings. */
	public PromotionServer(Context context) throws IOException {
		InputStream in = context.getAssets().open("settings.properties");
		Properties settings = new Properties();
		settings.load(in);
		in.close();
		url = settings.getProperty("serverUrl");
		URL at = new URL(url);
		server = HttpServer.create(new InetSocketAddress(at.getHost(), at.getPort()), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		String request = exchange.getRequestURI().toString();
		String path = exchange.getRequestURI().getPath();
		System.out.println("promotion server: " + request);
		requests.add(request);
		byte[] body = new byte[0];
		int status = 200;
		if (path.equals("/w/HomeAd")) {
			HomeAdInfo ad = new HomeAdInfo();
			ad.url = url + "/promo";
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(ad);
			out.close();
			body = bytes.toByteArray();
		} else if (path.equals("/")) {
			body = page(exchange, "More games", "<a href=\"" + url + "/promo\">A game to try</a>");
		} else if (path.equals("/promo")) {
			body = page(exchange, "A game to try", "The game the house ad promotes.");
		} else if (!path.startsWith("/w/BasCount/")) {
			status = 404;
		}
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static byte[] page(HttpExchange exchange, String title, String content) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		return ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
				+ content + "</p></body></html>").getBytes("UTF-8");
	}
}
