/*
 * Tests carry bob's REST actions through the push connection into ann's stored inbox and then
 * through the system-message screen. inbox registers both users, signs ann in, starts the
 * background service, waits for its chat connection, runs bob's actions and waits until the
 * expected number of unread rows sit in MessageProvider. Each test then opens rows with open,
 * answers the dialogs that appear and checks the provider's read and unread counts and the
 * server's friend list. Registration, login, calls and waits come from AppUsers.
 */
package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.BackgroundService;
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.service.restapi.request.AddFriendRequest;
import com.dalnono.base.service.restapi.request.ApplyItemRequest;
import com.dalnono.base.service.restapi.request.CupidReplyRequest;
import com.dalnono.base.service.restapi.request.GetFriendListRequest;
import com.dalnono.base.service.restapi.request.SayHelloRequest;
import com.dalnono.base.service.restapi.request.SetDatingQuizzesAnswersRequest;
import com.dalnono.base.service.restapi.request.VerifyFriendRequest;
import com.dalnono.base.service.restapi.response.UserFriendsResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// What bob does reaches ann's inbox through the XMPP server; ann reads, answers and deletes it
public class MessageCenterTest extends AppUsers
{
	/**
	 * Set by inbox on every test, and read by bobAsks and the test bodies that follow.
	 */
	private UserToken ann, bob;

	// ann logged in with the background service storing pushes; bob's actions; the unread list once all are stored
	private SysMsgActivity inbox(Runnable bobActs, int count) throws Exception
	{
		ann = register("ann", 2, "19950301");
		bob = register("bob", 1, "19900101");
		login(ann);
		DalnoNoApplication app = (DalnoNoApplication) RuntimeEnvironment.getApplication();
		// Marks the application initialised before the service starts.
		app.setInitialized(true);
		Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
		// bob acts only once ann's chat connection is up, so every push he causes has a live
		// connection to arrive on.
		idleUntil(() -> !app.getOrCreateChatManager().isDisconnected());
		bobActs.run();
		// Rows are written as pushes arrive; the count must reach exactly the number of pushes the
		// caller expects.
		idleUntil(() -> stored("0") == count);
		return list(true);
	}

	private static int stored(String readed)
	{
		// Counts ann's rows with the given read flag, "0" unread and "1" read, filtered to the
		// session user's id.
		return RuntimeEnvironment.getApplication().getContentResolver().query(MessageProvider.CONTENT_URI, null, "readed=? and uid=?",
			new String[] { readed, String.valueOf(UserSession.getInstance().getToken().UserId) }, null).getCount();
	}

	private static SysMsgActivity list(boolean unread)
	{
		// The boolean extra chooses between the unread and the read list.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SysMsgActivity.class).putExtra(MessageUnreadKey.Boolean_IsUnread.name(), unread);
		SysMsgActivity list = Robolectric.buildActivity(SysMsgActivity.class, intent).setup().get();
		// Drains the main looper so the list's adapter has loaded before it is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return list;
	}

	// The row whose title is type
	private static View row(SysMsgActivity list, String type)
	{
		for (int i = 0; i < list.messageAdapter.getCount(); i++)
		{
			// Each row view is built fresh from the adapter to read its title; returns null when
			// no title matches.
			View row = list.messageAdapter.getView(i, null, null);
			if (type.equals(text(row.findViewById(R.id.msgType))))
				return row;
		}
		return null;
	}

	private static Dialog open(View row) throws Exception
	{
		Dialog before = dialog();
		row.performClick();
		// Waits for a newly shown dialog other than the one open before, skipping the progress
		// dialog shown while the message loads.
		idleUntil(() -> dialog() != before && !(dialog() instanceof ProgressDialog) && dialog().isShowing());
		return dialog();
	}

	// the items arrive unread; reading moves them to the read list; hi's card asks bob to be a friend
	@Test
	public void readHiGiftAndNotice() throws Exception
	{
		// Three actions, three unread rows: a hello, a gift of two of item 1, and the room opening
		// that sends a system notice.
		SysMsgActivity unread = inbox(() -> {
			SayHelloRequest hi = new SayHelloRequest();
			hi.setPageId(ann.UserId);
			call(bob, hi);
			ApplyItemRequest grass = new ApplyItemRequest();
			grass.setItemId(1);
			grass.setPageId(ann.UserId);
			grass.setCount(2);
			call(bob, grass);
			rest.openLoverRoom(bob.UserId, ann.UserId);
		}, 3);
		assertEquals("向您打招呼！", text(row(unread, "bob").findViewById(R.id.msgContent)));

		Dialog card = open(row(unread, "bob"));
		assertEquals("bob向您打招呼", text(card.findViewById(R.id.hello_msg_title)));
		card.findViewById(R.id.hello_msg_addfriend).performClick();
		AlertDialog ask = alert();
		((EditText) ask.findViewById(R.id.input_from_dialog)).setText("我是ann");
		// Clears earlier toasts so the wait below sees the reply to this request.
		ShadowToast.reset();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil(() -> ShadowToast.getLatestToast() != null);
		// bob's account requires verification, so ann's request stays pending.
		assertEquals("该用户需要身份验证，请等待其通过验证！", ShadowToast.getTextOfLatestToast());
		card.findViewById(R.id.hello_msg_close_btn).performClick();

		Dialog gift = open(row(unread, "收到小礼物"));
		assertEquals("小草", text(gift.findViewById(R.id.receive_gift_item_name)));
		assertEquals("2个", text(gift.findViewById(R.id.receive_gift_item_count)));
		gift.findViewById(R.id.receive_gift_close_btn).performClick();

		AlertDialog notice = (AlertDialog) open(row(unread, "系统消息"));
		assertEquals("恭喜您相亲成功，您的爱情小窝已开启！", shadowOf(notice).getMessage().toString());
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Every message has been opened, so none remain unread.
		assertEquals(0, unread.messageAdapter.getCount());
		assertEquals(3, list(false).messageAdapter.getCount());
	}

	private void bobAsks()
	{
		AddFriendRequest add = new AddFriendRequest();
		add.setFriendId(ann.UserId);
		add.setMessage("我是bob");
		call(bob, add);
	}

	private static void waitForAlert(String message) throws Exception
	{
		idleUntil(() -> dialog() instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) dialog()).getMessage())));
	}

	// accepting bob's request makes both friends
	@Test
	public void acceptFriendRequest() throws Exception
	{
		SysMsgActivity unread = inbox(this::bobAsks, 1);
		assertEquals("bob请求加您为好友！", text(row(unread, "好友验证消息").findViewById(R.id.msgContent)));
		Dialog request = open(row(unread, "好友验证消息"));
		assertEquals("我是bob", text(request.findViewById(R.id.friend_verify_msg)));
		request.findViewById(R.id.friend_verify_agree_button).performClick();
		waitForAlert("您已通过对方的好友请求！");
		GetFriendListRequest friends = new GetFriendListRequest();
		friends.setPid(bob.UserId);
		assertEquals(ann.UserId, ((UserFriendsResponse) call(bob, friends)).getUserFriends()[0].UserId);
		// Answering the request also marks its message read.
		assertEquals(0, stored("0"));
	}

	// a request already answered elsewhere is dropped from the inbox
	@Test
	public void staleFriendRequestIsRemoved() throws Exception
	{
		SysMsgActivity unread = inbox(this::bobAsks, 1);
		VerifyFriendRequest elsewhere = new VerifyFriendRequest();
		elsewhere.setFriendId(bob.UserId);
		// ann accepts through the API first, so the request no longer exists when the card's
		// button is pressed.
		call(ann, elsewhere);
		open(row(unread, "好友验证消息")).findViewById(R.id.friend_verify_agree_button).performClick();
		waitForAlert("不存在该好友请求！");
		// The answered request is removed rather than marked read: both counts end at zero.
		assertEquals(0, unread.messageAdapter.getCount());
		assertEquals(0, stored("0") + stored("1"));
	}

	// a cupid reply and a quiz result are shown; a long press deletes a message
	@Test
	public void cupidItemsAndDelete() throws Exception
	{
		SysMsgActivity unread = inbox(() -> {
			CupidReplyRequest reply = new CupidReplyRequest();
			reply.setPid(ann.UserId);
			reply.setQuestion("您喜欢旅行吗？");
			reply.setReply("喜欢");
			call(bob, reply);
			// Participants list ann and bob with start time 1, the same start the quiz answers
			// below use.
			rest.addCupidReport(bob.UserId, "{\"StartTime\":1,\"Participators\":[" + ann.UserId + "," + bob.UserId + "]}");
			SetDatingQuizzesAnswersRequest answers = new SetDatingQuizzesAnswersRequest();
			answers.setStart(1);
			answers.setQuizAnswers("1=出去游玩");
			call(bob, answers);
		}, 2);
		Dialog reply = open(row(unread, "相亲问题回复"));
		assertEquals("您喜欢旅行吗？", text(reply.findViewById(R.id.cupid_reply_question_content)));
		assertEquals("喜欢", text(reply.findViewById(R.id.cupid_reply_content)));
		reply.cancel();

		Dialog quiz = open(row(unread, "相亲小测验回复"));
		android.widget.ListView answers = (android.widget.ListView) quiz.findViewById(R.id.cupid_quiz_result_listview);
		// The first result row reads question 1 with its number in brackets.
		assertEquals("【1】 周末您更喜欢？", text(answers.getAdapter().getView(0, null, answers).findViewById(R.id.dating_quiz_result_question)));
		quiz.findViewById(R.id.cupid_quiz_result_close_btn).performClick();

		row(unread, "相亲小测验回复").performLongClick();
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(0, unread.messageAdapter.getCount());
		assertEquals(0, stored("0"));
		// The one read row left is the cupid reply opened earlier; the deleted quiz result is gone
		// from both lists.
		assertEquals(1, stored("1"));
	}
}
