/*
 * Click handler of the question/reply dialog in a dating room. Blank input only shows a toast and
 * leaves the dialog open. Otherwise the text is wrapped as a DatingQuestion when replyTargetId is
 * null, or as a DatingReply when it is set, and addressed to the target's user id. In both cases
 * it is sent through the activity, echoed as a system message, and the dialog is dismissed and
 * removed from the activity's tracked list.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.DatingQuestion;
import com.dalnono.base.model.xmpp.DatingReply;
import com.dalnono.base.model.xmpp.element.Question;
import com.dalnono.base.model.xmpp.element.Reply;
import com.dalnono.base.util.StringUtil;

final class SendReplyListener implements View.OnClickListener {

	final DatingRoomActivity activity;
	
	private final Dialog dialog;
	private final EditText input;
	private final UserProfile target;
	private final String replyTargetId;
	
	SendReplyListener(DatingRoomActivity activity, EditText input, String replyTargetId, UserProfile target, Dialog dialog) {
		this.activity = activity;
		this.input = input;
		this.replyTargetId = replyTargetId;
		this.target = target;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		String replyText = input.getText().toString();
		// Trimming first means whitespace-only input counts as blank.
		if (StringUtil.isBlank(replyText.trim())) {
			Toast.makeText(activity, "请输入您想说的话!", Toast.LENGTH_SHORT).show();
		} else {
			// Ask a question unless replying to one
			if (replyTargetId == null) {
				DatingQuestion question = new DatingQuestion();
				Question inner = new Question();
				inner.setContent(replyText);
				inner.setToUserId(target.UserId);
				question.setQuestion(inner);
				activity.sendDatingMessage(question);
				
				// The echoed line names the current user as asker and the target, followed by the
				// text on a new line.
				String message =  String.format("【%s】提问【%s】\n%s", 
					activity.currentUser.UserName, target.UserName, replyText);
				activity.addSystemMessage(message);
			} else {
				// Send a reply instead
				DatingReply reply = new DatingReply();
				Reply inner = new Reply();
				inner.setContent(replyText);
				inner.setReplyToUserId(target.UserId);
				reply.setReply(inner);
				activity.sendDatingMessage(reply);
				String message =  String.format("【%s】回复【%s】\n%s",
					activity.currentUser.UserName, target.UserName, replyText);
				activity.addSystemMessage(message);
			}
			
			// End the dialog
			dialog.dismiss();
			// Removed from the tracked list so the activity no longer holds a dialog that is
			// already closed.
			activity.dialogs.remove(dialog);
		}
	}
}
