package com.nd.commplatform.util;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The result each SDK process (1 login, 2 pay, 3 register) will report when its pages close, and
 * the accounts known on this device.
 */
public class ProcessStateStore {
	/** Accounts used on this device, newest first. */
	public static List accountHistory;

	private static final Map<Integer, Integer> results = new HashMap<Integer, Integer>();
	/** Results posted from receivers, taken over by load/refresh. */
	private static final Map<Integer, Integer> posted = new HashMap<Integer, Integer>();

	public static synchronized void record(int process, int code) {
		results.put(process, code);
	}

	public static void setState(int process, int code) {
		record(process, code);
	}

	public static void setStage(int process, int code) {
		record(process, code);
	}

	public static void setStateWithCode(int process, int code) {
		record(process, code);
	}

	/** The process was reported already: nothing is pending for it any more. */
	public static void setState(int process) {
		clear(process);
	}

	public static void setStage(int process) {
		clear(process);
	}

	public static synchronized void postResult(int process, int code) {
		posted.put(process, code);
	}

	public static synchronized void load() {
		results.putAll(posted);
		posted.clear();
	}

	public static void refresh() {
		load();
	}

	public static synchronized boolean isPending(int process) {
		return results.containsKey(process);
	}

	public static synchronized int getResult(int process) {
		Integer code = results.get(process);
		return code == null ? 0 : code;
	}

	public static synchronized void clear(int process) {
		results.remove(process);
		posted.remove(process);
	}

	public static synchronized void reset() {
		results.clear();
		posted.clear();
	}

	/** The caller's listener hears no more of this flow: its pages report the result. */
	public static void clearListener(NdCallbackListener listener) {
		if (listener != null) {
			listener.destroy();
		}
	}
}
