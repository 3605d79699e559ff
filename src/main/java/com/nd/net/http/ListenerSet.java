package com.nd.net.http;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of one request owner; each gets the events of the interfaces it implements. */
public class ListenerSet {
	private final List<Object> listeners = new CopyOnWriteArrayList<Object>();

	public void addListener(Object listener) {
		listeners.add(listener);
	}

	public void addCompleteListener(OnProcessCompleteListener listener) {
		addListener(listener);
	}

	public void addConnectListener(OnBuildConnectListener listener) {
		addListener(listener);
	}

	public void addErrorListener(OnProcessErrorListener listener) {
		addListener(listener);
	}

	void fireConnect(int id, int status) {
		for (Object l : listeners) {
			if (l instanceof OnBuildConnectListener) {
				((OnBuildConnectListener) l).onBuildConnect(id, status);
			}
		}
	}

	void fireComplete(int id, int length) {
		for (Object l : listeners) {
			if (l instanceof OnProcessCompleteListener) {
				((OnProcessCompleteListener) l).onProcessComplete(id, length);
			}
		}
	}

	void fireError(int id, int code, Exception e) {
		for (Object l : listeners) {
			if (l instanceof OnProcessErrorListener) {
				((OnProcessErrorListener) l).onProcessError(id, code, e);
			}
		}
	}
}
