package com.nd.commplatform.entry;

/** Whether paying asks for the pay password, as the server codes it. */
public class NDCanPayPassword {
	private final int value;

	public NDCanPayPassword(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}
}
