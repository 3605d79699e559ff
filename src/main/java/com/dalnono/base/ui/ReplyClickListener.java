/*
 * Sends the text typed into a cupid report row as a reply to that row's asker. If the input is
 * blank after trimming, only a toast is shown. Otherwise a CupidReplyRequest with the asker's id,
 * the question and the reply goes out through RestApiTasks, and ReplySentCallback confirms
 * success.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalnono.base.model.restapi.QuestionAndReply;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.CupidReplyRequest;
import com.dalnono.base.util.StringUtil;

final class ReplyClickListener implements View.OnClickListener
{
	final CupidReportAdapter adapter;
	private final EditText replyInput;
	private final QuestionAndReply reply;

	ReplyClickListener(CupidReportAdapter adapter, EditText replyInput, QuestionAndReply reply)
	{
		this.adapter = adapter;
		this.replyInput = replyInput;
		this.reply = reply;
	}

	@Override
	public final void onClick(View view)
	{
		String content = replyInput.getText().toString().trim();

		if (StringUtil.isBlank(content))
		{
			Toast.makeText(this.adapter.activity, "请填写您的回复！", Toast.LENGTH_SHORT).show();

			return;
		}

		CupidReplyRequest req = new CupidReplyRequest();
		req.setPid(this.reply.AskUserId);
		req.setQuestion(this.reply.QuestionContent);
		// The reply is read again without trimming, so any surrounding whitespace reaches the
		// request.
		req.setReply(replyInput.getText().toString());
		RestApiTasks.request(this.adapter.activity,	req, new ReplySentCallback(this));
	}
}
