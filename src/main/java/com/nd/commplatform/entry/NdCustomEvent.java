/*
 * Plain holder for one statistics event: id, action and label strings, a long time and an int
 * value, each with a getter and setter. Nothing here checks ranges, and time and value stay 0
 * until set.
 */
package com.nd.commplatform.entry;

/** A statistics event the app reported. */
public class NdCustomEvent {
	private String id;
	private String action;
	private String label;
	private long time;
	private int value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
