// Stand-in for the B4A OkHttp library: hands each request on to OkHttp and raises the answer
// through the caller's BA on the main thread. When the feeds.url setting is given, every request
// goes to <feeds.url>/<host><path>?<query> instead of the address in the code.
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Queues each request on one shared OkHttpClient and raises <eventName>_responsesuccess for a 2xx
 * code, or _responseerror with message and code (null response, -1 on network failure), through
 * ba. GetAsynchronously copies the body on a new thread, then raises _streamfinish with its
 * success flag.
 */
public class OkHttpClientWrapper {
	private static final OkHttpClient client = new OkHttpClient();
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
		client.newCall(request.request).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				ba.raiseEventFromDifferentThread(null, null, taskId, eventName + "_responseerror", false,
						new Object[] { null, e.toString(), -1, taskId });
			}

			public void onResponse(Call call, Response response) {
				OkHttpResponse res = new OkHttpResponse();
				res.response = response;
				if (response.isSuccessful())
					ba.raiseEventFromDifferentThread(null, null, taskId, eventName + "_responsesuccess", false,
							new Object[] { res, taskId });
				else
					ba.raiseEventFromDifferentThread(null, null, taskId, eventName + "_responseerror", false,
							new Object[] { res, response.message(), response.code(), taskId });
			}
		});
	}

	public static class OkHttpRequest {
		Request request;

		public void InitializeGet(String url) {
			String feeds = System.getProperty("feeds.url");
			if (feeds != null) {
				HttpUrl u = HttpUrl.get(url);
				url = feeds + "/" + u.host() + u.encodedPath() + (u.encodedQuery() == null ? "" : "?" + u.encodedQuery());
			}
			request = new Request.Builder().url(url).build();
		}
	}

	public static class OkHttpResponse {
		Response response;

		/** Copies the body into out on another thread, then raises <eventName>_streamfinish. */
		public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOutput,
				final int taskId) {
			final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
			new Thread() {
				public void run() {
					boolean success = false;
					try (InputStream in = response.body().byteStream()) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;)
							out.write(buffer, 0, n);
						success = true;
					} catch (IOException e) {
						ba.setLastException(e);
					}
					try {
						if (closeOutput)
							out.close();
					} catch (IOException e) {
						ba.setLastException(e);
						success = false;
					}
					ba.raiseEventFromDifferentThread(null, null, taskId, event, false, new Object[] { success, taskId });
				}
			}.start();
		}

		public void Release() {
			response.close();
		}
	}
}
