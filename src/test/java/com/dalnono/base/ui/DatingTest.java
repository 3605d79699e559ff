package com.dalnono.base.ui;

import static com.dalnono.base.ui.TestAccounts.call;
import static com.dalnono.base.ui.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.model.database.MessageBase;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.model.restapi.OnlineDatingUser;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.service.restapi.request.GetOnlineUserListRequest;
import com.dalnono.base.service.restapi.response.OnlineDatingUsersResponse;
import com.dalnono.base.util.ViewUtils;
import com.dalnono.stubs.RestServer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.XMPPError;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Issue 9: the dating hall and room (jobs 24 to 32). The room's packets are what the dating game
// server sends, handed to the app's own packet listener.
@RunWith(RobolectricTestRunner.class)
public class DatingTest
{
	private static final String ROOM = "room1@" + RestServer.MUC_DOMAIN + "/";
	private RestServer server;

	@Before
	public void start() throws Exception
	{
		server = TestAccounts.start();
	}

	@After
	public void stop()
	{
		TestAccounts.stop(server);
	}

	private static void buy(int itemId, int count)
	{
		BuyItemRequest buy = new BuyItemRequest();
		buy.setItemId(itemId);
		buy.setCount(count);
		call(buy);
	}

	private static List<Integer> online()
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (OnlineDatingUser u : ((OnlineDatingUsersResponse) call(new GetOnlineUserListRequest())).getOnlineDatingUsers())
			ids.add(u.UserId);
		return ids;
	}

	// Job 24: without a dating ticket the hall says so and closes
	@Test
	public void hallRefusesAUserWithoutTicket()
	{
		TestAccounts.user("dan", 1);
		Activity hall = Robolectric.buildActivity(DatingHallActivity.class).setup().get();
		waitFor(hall::isFinishing);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您的相亲门票不足"));
	}

	// Jobs 24 and 25: the hall lists the rooms; a room opens after the ticket notice; leaving the hall tells the server
	@Test
	public void hallListsRoomsAndOpensOne()
	{
		UserToken dan = TestAccounts.user("dan", 1);
		TestAccounts.completeProfile();
		server.creditPaidRecharge(dan.UserId, 2);
		buy(41, 1);
		ActivityController<DatingHallActivity> controller = Robolectric.buildActivity(DatingHallActivity.class).setup();
		GridView grid = (GridView) controller.get().findViewById(R.id.gridview);
		waitFor(() -> grid.getAdapter() != null);
		assertEquals(8, grid.getAdapter().getCount());
		View room = grid.getAdapter().getView(0, null, grid);
		assertEquals("♂0 ♀0", ((TextView) room.findViewById(R.id.RoomTitle)).getText().toString());
		room.performClick();
		TestAccounts.clickOk(ShadowDialog.getLatestDialog());
		Intent entered = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(ROOM, entered.getStringExtra(RoomIdType.STRING_ROOM_JID.name()));
		assertEquals(1, entered.getIntExtra(RoomIdType.INT_ROOM_NUM.name(), 0));
		assertTrue(online().contains(dan.UserId));
		controller.pause().stop().destroy();
		waitFor(() -> !online().contains(dan.UserId));
	}

	private PacketListener packets;

	private DatingRoomActivity openRoom() throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingRoomActivity.class);
		intent.putExtra(RoomIdType.STRING_ROOM_JID.name(), ROOM);
		intent.putExtra(RoomIdType.INT_ROOM_NUM.name(), 1);
		DatingRoomActivity room = Robolectric.buildActivity(DatingRoomActivity.class, intent).setup().get();
		ChatManager chat = ((DalnoNoApplication) room.getApplication()).getOrCreateChatManager();
		Constructor<?> c = Class.forName("com.dalnono.base.binding.ChatPacketListener").getDeclaredConstructor(ChatManager.class);
		c.setAccessible(true);
		packets = (PacketListener) c.newInstance(chat);
		return room;
	}

	private void send(int fromUserId, String type, String inner)
	{
		Message m = new Message();
		m.setFrom(ROOM + (fromUserId > 0 ? String.valueOf(fromUserId) : ""));
		m.setBody("<dating type=\"" + type + "\">" + inner + "</dating>");
		packets.processPacket(m);
	}

	private static String user(int index, int uid, int role)
	{
		return "<user index=\"" + index + "\" owner=\"" + (index == 1 && role == 0) + "\" cupid=\"false\" uid=\"" + uid + "\" role=\"" + role + "\"/>";
	}

	private static String seatNames(Activity room, int row)
	{
		String names = "";
		for (Button b : (List<Button>) ViewUtils.findChildrenByClass(room.findViewById(row), Button.class))
			names += b.getText() + ";";
		return names;
	}

	private static void choose(int position)
	{
		GridView users = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
		users.getAdapter().getView(position, null, users).performClick();
	}

	// Jobs 26 to 32: seats fill, the game is started and played round by round to its end
	@Test
	public void oneGameFromSeatsToGameOver() throws Exception
	{
		int ann = TestAccounts.user("ann", 2).UserId, bea = TestAccounts.user("bea", 2).UserId, cal = TestAccounts.user("cal", 1).UserId;
		UserToken dan = TestAccounts.user("dan", 1);
		server.creditPaidRecharge(dan.UserId, 10);
		buy(2, 2);
		DatingRoomActivity room = openRoom();

		send(0, "list", user(1, cal, 0) + user(2, dan.UserId, 0) + user(1, ann, 1) + user(2, bea, 1));
		waitFor(() -> seatNames(room, R.id.dating_room_male_row).startsWith("cal;dan;") && seatNames(room, R.id.dating_room_female_row).startsWith("ann;bea;"));
		send(0, "start", "");
		room.findViewById(R.id.dating_start_btn).performClick();
		assertTrue(room.findViewById(R.id.dating_start_layout).getVisibility() == View.GONE);

		send(0, "quiz", "<quiz question=\"周末您更喜欢？\" answers=\"宅在家里|出去游玩\"/>");
		Dialog quiz = ShadowDialog.getLatestDialog();
		((RadioButton) ((RadioGroup) quiz.findViewById(R.id.dating_quiz_question_answers)).getChildAt(1)).setChecked(true);
		quiz.findViewById(R.id.dating_quiz_question_next_btn).performClick();
		send(0, "quizresult", "<result question=\"周末您更喜欢？\" answers=\"" + cal + "=宅在家里|" + dan.UserId + "=出去游玩|" + ann + "=出去游玩|" + bea + "=宅在家里\"/>");
		ListView answers = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dating_quiz_result_listview);
		assertEquals(1, answers.getAdapter().getCount());
		ShadowDialog.getLatestDialog().dismiss();

		send(0, "round", "<round number=\"4\"/>");
		send(0, "ask", "<ask uid=\"" + dan.UserId + "\"/>");
		choose(0);
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.dating_input_text)).setText("你喜欢旅行吗？");
		input.findViewById(R.id.dating_input_send_button).performClick();
		send(dan.UserId, "question", "<question to=\"" + ann + "\">你喜欢旅行吗？</question>");
		send(ann, "reply", "<reply to=\"" + dan.UserId + "\">喜欢</reply>");
		assertEquals("ann给您的回复", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dating_reply_title)).getText().toString());

		send(0, "round", "<round number=\"5\"/>");
		choose(0);
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paper_list_listview) != null);
		ListView gifts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.paper_list_listview);
		for (int i = 0; i < gifts.getAdapter().getCount(); i++)
		{
			View row = gifts.getAdapter().getView(i, null, gifts);
			if ("玫瑰".equals(((TextView) row.findViewById(R.id.ItemName)).getText().toString()))
				row.findViewById(R.id.itemApply).performClick();
		}
		Dialog picker = ShadowDialog.getLatestDialog();
		for (Button b : (List<Button>) ViewUtils.findChildrenByClass(picker.getWindow().getDecorView(), Button.class))
			if ("确定".equals(b.getText().toString()))
				b.performClick();

		send(0, "malechooseresult", "<result male=\"" + dan.UserId + "\" female=\"" + ann + "\" gid=\"2\" count=\"1\"/><result male=\"" + cal + "\" female=\"0\" gid=\"-1\" count=\"0\"/>");
		send(0, "femalechooseresult", "<result female=\"" + ann + "\" male=\"" + dan.UserId + "\"/><result female=\"" + bea + "\" male=\"0\"/>");
		send(0, "matchresult", "<result male=\"" + dan.UserId + "\" female=\"" + ann + "\"/>");
		ListView messages = (ListView) room.findViewById(R.id.dating_message_list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < messages.getAdapter().getCount(); i++)
		{
			MessageBase m = (MessageBase) messages.getAdapter().getItem(i);
			if (m.getMessageType() == MessageType.Choose)
				rows.add(m.getChooseResult().getFirstUserName() + " " + m.getContent() + " " + m.getChooseResult().getSecondUserName()
					+ (m.getChooseResult().isShowItem() ? " " + m.getChooseResult().getItemName() : ""));
		}
		assertEquals("[dan 选择了 ann 玫瑰, cal 选择了 , ann 选择了 dan, bea 选择了 , dan 成功牵手 ann]", rows.toString());

		send(0, "gameover", "");
		Dialog guests = ShadowDialog.getLatestDialog();
		assertEquals("本次相亲女嘉宾列表", ((TextView) guests.findViewById(R.id.dialog_title)).getText().toString());
		assertEquals(2, ((ListView) guests.findViewById(R.id.listview)).getAdapter().getCount());
		guests.findViewById(R.id.dialog_close).performClick();
		waitFor(room::isFinishing);
	}

	// Job 25: a full room answers the join with an error presence; the room says so and closes
	@Test
	public void fullRoomRefusesTheJoin() throws Exception
	{
		TestAccounts.user("dan", 1);
		DatingRoomActivity room = openRoom();
		Presence refused = new Presence(Presence.Type.error);
		refused.setFrom(ROOM);
		refused.setError(new XMPPError(XMPPError.Condition.service_unavailable, "RoomPersonCountLimit"));
		packets.processPacket(refused);
		assertEquals("该房间已达到人数上限，请更换其他房间！", ShadowToast.getTextOfLatestToast());
		assertTrue(room.isFinishing());
	}
}
