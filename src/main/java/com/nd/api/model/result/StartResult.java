package com.nd.api.model.result;

/** The prize the phone pages offer, with the server's message. */
public class StartResult {
	private String prize;
	private String result;

	public void setPrize(String prize) {
		this.prize = prize;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getContent() {
		return prize;
	}

	public String getMessage() {
		return result;
	}
}
