package com.nd.api.model.result;

/** The answer to a phone verify code: its message, and whether a reward step follows. */
public class VerifyResult {
	private boolean hasReward;
	private String result;

	public void setHasReward(boolean hasReward) {
		this.hasReward = hasReward;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getMessage() {
		return result;
	}

	public boolean hasNextStep() {
		return hasReward;
	}
}
