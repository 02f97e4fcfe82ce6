/*
 * Callable that works on a HeartbeatStore in one of two ways chosen by mode: mode 0 reads the
 * stored heartbeats and returns them as base64 text of gzipped JSON, and any other mode passes the
 * current time and the store's clock value to the storage. Both paths lock on the store, so calls
 * from different writers sharing one store run one at a time.
 */
package com.callevex.music.player.mp3.audio.view;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatWriter implements Callable {

	public final int mode;
	public final HeartbeatStore store;

	public HeartbeatWriter(HeartbeatStore storage, int mode) {
		this.mode = mode;
		this.store = storage;
	}

	// Drains the stored heartbeats and returns them as gzipped, base64-encoded JSON.
	private Object encodeHeartbeats() throws IOException, JSONException {
		HeartbeatStore store = this.store;
		synchronized (store) {
			// The list is read via c() before b() is called on the same storage, both under the
			// lock, so no other writer of this class acts between the two calls.
			HeartbeatStorage storage = (HeartbeatStorage) store.a.get();
			ArrayList heartbeats = storage.c();
			storage.b();
			JSONArray entries = new JSONArray();

			for (int i = 0; i < heartbeats.size(); ++i) {
				UserAgentHeartbeat heartbeat = (UserAgentHeartbeat) heartbeats.get(i);
				JSONObject entry = new JSONObject();
				entry.put("agent", heartbeat.a);
				entry.put("dates", new JSONArray(heartbeat.b));
				entries.put(entry);
			}

			// Payload shape: an object with heartbeats, each entry an agent and its dates array,
			// and version set to the string 2.
			JSONObject payload = new JSONObject();
			payload.put("heartbeats", entries);
			payload.put("version", "2");
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (Base64OutputStream base64 = new Base64OutputStream(bytes, 11)) {
				// Gzip writes into the base64 stream, which writes into the byte buffer.
				try (OutputStream gzip = new GZIPOutputStream(base64)) {
					gzip.write(payload.toString().getBytes("UTF-8"));
				}
			}
			// The buffer is read only after both streams have closed, gzip first, so the gzip
			// trailer and the final base64 block are included.
			return bytes.toString("UTF-8");
		}
	}

	@Override
	public final Object call() throws IOException, JSONException {
		switch (this.mode) {
		case 0:
			return encodeHeartbeats();
		default: {
			HeartbeatStore store = this.store;
			// Any mode other than 0 lands here and returns null after k receives the current time
			// in milliseconds and a() from the clock provider.
			synchronized (store) {
				((HeartbeatStorage) store.a.get())
						.k(System.currentTimeMillis(), ((ClockProvider) store.c.get()).a());
				return null;
			}
		}
		}
	}

}
