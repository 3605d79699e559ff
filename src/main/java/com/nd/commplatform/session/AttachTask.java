/*
 * When ExitHelper.getInstance() returns an instance, attaches the source request's content to the
 * owner panel's container, using the replace flag and mode given at construction.
 */
package com.nd.commplatform.session;

final class AttachTask implements Runnable {

	private final SessionRequest source;
	
	private final boolean replace;
	
	private final int mode;
	
	final ControlCenterPanel owner;
	
	AttachTask(ControlCenterPanel owner, SessionRequest source, boolean replace, int mode) {
		this.owner = owner;
		this.source = source;
		this.replace = replace;
		this.mode = mode;
	}

	@Override
	public final void run() {
		if (ExitHelper.getInstance() != null) {
			this.owner.container.attach(this.source.getContent(), this.replace, this.mode);
			if (this.owner.findChild(this.owner.currentId) != null) {
			}
		}
	}
	
}
