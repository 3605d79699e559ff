package com.nd.commplatform.session;

import android.app.Activity;
import android.content.res.Configuration;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

import java.util.Stack;

/**
 * The pages shown in one host activity, as a stack; the top one is attached to the activity's
 * NdPlatformPanelHelper.
 */
public class ControlCenterPanel {
	final Activity activity;
	final NdPlatformPanelHelper container;
	int currentId = -1;
	private int category = -1;
	private final Stack<SessionRequest> pages = new Stack<SessionRequest>();

	public ControlCenterPanel(Activity activity, NdPlatformPanelHelper container) {
		this.activity = activity;
		this.container = container;
	}

	/** Shows page id on top, in place of the top page when replace; false when no page has that id. */
	final boolean show(int id, int category, boolean replace) {
		NdFrameInnerContent content = ExitHelper.createPage(activity, id);
		if (content == null) {
			return false;
		}
		if (category != -1) {
			this.category = category;
		}
		if (!pages.isEmpty()) {
			SessionRequest top = replace ? pages.pop() : pages.peek();
			top.getContent().detach(replace ? NdFrameInnerContent.Invisible_Reason_Destory
					: NdFrameInnerContent.Invisible_Reason_SwitchToNext);
		}
		attach(pages.push(new SessionRequest(id, content)), true);
		return true;
	}

	/** Drops the top page and shows the one below; false when there is none below. */
	final boolean back() {
		if (pages.size() <= 1) {
			return false;
		}
		pages.pop().getContent().detach(NdFrameInnerContent.Invisible_Reason_Destory);
		attach(pages.peek(), false);
		return true;
	}

	/** Drops page id from the stack; false when that leaves no page. */
	final boolean close(int id) {
		for (int i = pages.size() - 1; i >= 0; i--) {
			if (pages.get(i).id == id) {
				if (i == pages.size() - 1) {
					return back();
				}
				pages.remove(i).getContent().detach(NdFrameInnerContent.Invisible_Reason_Destory);
			}
		}
		return !pages.isEmpty();
	}

	private void attach(SessionRequest page, boolean first) {
		currentId = page.id;
		activity.runOnUiThread(new AttachTask(this, page, first, category));
	}

	public NdFrameInnerContent getCurrentContent() {
		return pages.isEmpty() ? null : pages.peek().getContent();
	}

	public Object findChild(int id) {
		for (SessionRequest page : pages) {
			if (page.id == id) {
				return page.getContent();
			}
		}
		return null;
	}

	public void onConfigurationChanged(Configuration newConfig) {
		NdFrameInnerContent content = getCurrentContent();
		if (content != null) {
			content.onConfigurationChanged(newConfig.orientation);
		}
	}
}
