package com.nd.commplatform.session;

import com.nd.commplatform.widget.NdFrameInnerContent;

/** One page on a ControlCenterPanel's stack: its id and its content. */
final class SessionRequest {
	final int id;
	private final NdFrameInnerContent content;

	SessionRequest(int id, NdFrameInnerContent content) {
		this.id = id;
		this.content = content;
	}

	NdFrameInnerContent getContent() {
		return content;
	}
}
