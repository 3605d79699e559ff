package com.dalnono.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.model.database.MessageBase;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.request.BuyItemRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;
import com.dalnono.base.util.ViewUtils;
import com.dalnono.stubs.DatingGameServer;
import com.dalnono.stubs.RestServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// The dating room through the game's stand-in: the app's user and players on plain clients in one room
@SuppressWarnings("unchecked")
public class DatingGameTest extends AppUsers
{
	private static final String ROOM = "room1@" + RestServer.MUC_DOMAIN + "/";
	private DatingGameServer game;

	// The players' clients are not disconnected: Smack 3.2.1's writer can miss its shutdown, and disconnect() then
	// waits for ever on a read. AppUsers' xmpp.stop() ends their sessions, which ends each client.
	@After
	public void stopGame()
	{
		game.stop();
	}

	/** A registered player on a plain client who bought the given items */
	private final class Player
	{
		final String name;
		final UserToken token;
		final XMPPConnection client;
		final List<String> got = new CopyOnWriteArrayList<String>();

		Player(String name, int sex, int... items) throws Exception
		{
			this.name = name;
			token = register(name, sex, "19900101");
			buy(token, items);
			ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", xmpp.getPort(), "chat.example");
			config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
			config.setReconnectionAllowed(false);
			client = new XMPPConnection(config);
			client.connect();
			client.login(String.valueOf(token.UserId), token.Token, "client");
			client.addPacketListener(p -> got.add(String.valueOf(((Message) p).getBody())), new PacketTypeFilter(Message.class));
		}

		/** Joins the room and waits for its own seat */
		void join() throws InterruptedException
		{
			Presence in = new Presence(Presence.Type.available);
			in.setTo(ROOM + token.UserId);
			client.sendPacket(in);
			await("uid=\"" + token.UserId + "\"");
		}

		void send(String type, String inner)
		{
			Message m = new Message(ROOM, Message.Type.chat);
			m.setBody("<dating type=\"" + type + "\">" + inner + "</dating>");
			client.sendPacket(m);
		}

		void await(String text) throws InterruptedException
		{
			idleUntil(() -> got.stream().anyMatch(b -> b.contains(text)));
		}
	}

	private void buy(UserToken user, int... items)
	{
		for (int item : items)
		{
			rest.creditPaidRecharge(user.UserId, item == 41 ? 2 : 5);
			BuyItemRequest buy = new BuyItemRequest();
			buy.setItemId(item);
			buy.setCount(1);
			call(user, buy);
		}
	}

	private ActivityController<DatingRoomActivity> enter(UserToken user) throws Exception
	{
		login(user);
		idleUntil(() -> !((DalnoNoApplication) RuntimeEnvironment.getApplication()).getOrCreateChatManager().isDisconnected());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingRoomActivity.class);
		intent.putExtra(RoomIdType.STRING_ROOM_JID.name(), ROOM);
		intent.putExtra(RoomIdType.INT_ROOM_NUM.name(), 1);
		return Robolectric.buildActivity(DatingRoomActivity.class, intent).setup();
	}

	/** The latest dialog once it shows the view */
	private static Dialog shown(int viewId) throws InterruptedException
	{
		idleUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(viewId) != null);
		return dialog();
	}

	private static String names(View row)
	{
		String names = "";
		for (Button b : (List<Button>) ViewUtils.findChildrenByClass(row, Button.class))
			names += b.getText() + ";";
		return names;
	}

	private static void choose(int position) throws InterruptedException
	{
		GridView users = (GridView) shown(R.id.gridview).findViewById(R.id.gridview);
		users.getAdapter().getView(position, null, users).performClick();
	}

	private static void type(int textId, int buttonId, String text) throws InterruptedException
	{
		Dialog input = shown(textId);
		((EditText) input.findViewById(textId)).setText(text);
		input.findViewById(buttonId).performClick();
	}

	// two men and two women play one game, each round shown to the app's user (dan, the room's owner)
	@Test
	public void fourPlayersPlayOneGame() throws Exception
	{
		// the room holds each round's dialogs back 3 s: 6 s rounds leave time to see the profiles on a loaded machine
		game = DatingGameServer.start(xmpp, rest, 6, 60);
		UserToken dan = register("dan", 1, "19900101");
		buy(dan, 41, 2);
		DatingRoomActivity room = enter(dan).get();
		Player cal = new Player("cal", 1, 41), ann = new Player("ann", 2, 41), bea = new Player("bea", 2, 41);
		// one at a time, as people come in: a list that comes while the seat before is still loading its profile is skipped
		idleUntil(() -> names(room.findViewById(R.id.dating_room_male_row)).startsWith("dan;"));
		for (Player p : new Player[] { cal, ann, bea })
		{
			p.join();
			idleUntil(() -> (names(room.findViewById(R.id.dating_room_male_row)) + names(room.findViewById(R.id.dating_room_female_row))).contains(p.name + ";"));
		}
		int c = cal.token.UserId, a = ann.token.UserId, b = bea.token.UserId;
		idleUntil(() -> names(room.findViewById(R.id.dating_room_male_row)).startsWith("dan;cal;")
			&& names(room.findViewById(R.id.dating_room_female_row)).startsWith("ann;bea;"));

		// the owner starts; the women's profiles are shown
		idleUntil(() -> room.findViewById(R.id.dating_start_layout).getVisibility() == View.VISIBLE);
		room.findViewById(R.id.dating_start_btn).performClick();
		Dialog profiles = shown(R.id.dating_user_profile_title);
		assertEquals("ann的资料", text(profiles.findViewById(R.id.dating_user_profile_title)));
		profiles.findViewById(R.id.dating_next_btn).performClick();
		idleUntil(() -> "bea的资料".equals(text(profiles.findViewById(R.id.dating_user_profile_title))));

		// the quiz, answered by all, then everyone's answers
		Dialog quiz = shown(R.id.dating_quiz_question);
		for (Player p : new Player[] { cal, ann, bea })
			p.send("quiz", "<quiz question=\"周末您更喜欢？\" answers=\"出去游玩\"/>");
		RadioGroup answers = (RadioGroup) quiz.findViewById(R.id.dating_quiz_question_answers);
		while (quiz.isShowing())
		{
			((RadioButton) answers.getChildAt(0)).setChecked(true);
			quiz.findViewById(R.id.dating_quiz_question_next_btn).performClick();
		}
		Dialog results = shown(R.id.dating_quiz_result_listview);
		assertEquals(3, ((ListView) results.findViewById(R.id.dating_quiz_result_listview)).getAdapter().getCount());
		results.findViewById(R.id.dating_quiz_result_close_btn).performClick();
		for (Player p : new Player[] { cal, ann, bea })
			p.send("ignore", "<ignore round=\"2\"/>");

		// ann asks dan, who answers; bea passes; dan asks ann, who replies; cal passes
		ann.await("<ask uid=\"" + a + "\"/>");
		ann.send("answer", "<answer isask=\"true\" round=\"3\"/>");
		ann.send("question", "<question to=\"" + dan.UserId + "\">你喜欢旅行吗？</question>");
		type(R.id.dating_input_text, R.id.dating_input_send_button, "喜欢");
		ann.await("喜欢</reply>");
		bea.await("<ask uid=\"" + b + "\"/>");
		bea.send("answer", "<answer isask=\"false\" round=\"3\"/>");
		choose(0);
		type(R.id.dating_input_text, R.id.dating_input_send_button, "你的爱好是什么？");
		ann.await("你的爱好是什么？</question>");
		ann.send("reply", "<reply to=\"" + dan.UserId + "\">看电影</reply>");
		assertEquals("ann给您的回复", text(shown(R.id.dating_reply_title).findViewById(R.id.dating_reply_title)));
		cal.await("<ask uid=\"" + c + "\"/>");
		cal.send("answer", "<answer isask=\"false\" round=\"4\"/>");

		// dan chooses ann with a rose, cal bea with the free grass; ann chooses dan, bea nobody
		cal.await("<round number=\"5\"/>");
		cal.send("malechoose", "<malechoose gid=\"1\" count=\"1\" selected=\"" + b + "\"/>");
		choose(0);
		ListView gifts = (ListView) shown(R.id.paper_list_listview).findViewById(R.id.paper_list_listview);
		for (int i = 0; i < gifts.getAdapter().getCount(); i++)
		{
			View row = gifts.getAdapter().getView(i, null, gifts);
			if ("玫瑰".equals(text(row.findViewById(R.id.ItemName))))
				row.findViewById(R.id.itemApply).performClick();
		}
		for (Button button : (List<Button>) ViewUtils.findChildrenByClass(dialog().getWindow().getDecorView(), Button.class))
			if ("确定".equals(text(button)))
				button.performClick();
		ann.await("<round number=\"6\"/>");
		ann.send("femalechoose", "<femalechoose selected=\"" + dan.UserId + "\"/>");
		bea.send("femalechoose", "<femalechoose selected=\"-1\"/>");

		// the match, then the guest list; the match opened a lover room, the ticket and the rose are spent
		Dialog guests = shown(R.id.listview);
		assertEquals("本次相亲女嘉宾列表", text(guests.findViewById(R.id.dialog_title)));
		assertEquals(2, ((ListView) guests.findViewById(R.id.listview)).getAdapter().getCount());
		List<String> rows = new ArrayList<String>();
		ListView messages = (ListView) room.findViewById(R.id.dating_message_list);
		for (int i = 0; i < messages.getCount(); i++)
		{
			MessageBase m = (MessageBase) messages.getAdapter().getItem(i);
			if (m.getMessageType() == MessageType.Choose)
				rows.add(m.getChooseResult().getFirstUserName() + " " + m.getContent() + " " + m.getChooseResult().getSecondUserName()
					+ (m.getChooseResult().isShowItem() ? " " + m.getChooseResult().getItemName() : ""));
		}
		assertEquals("[dan 选择了 ann 玫瑰, cal 选择了 bea 小草, ann 选择了 dan, bea 选择了 , dan 成功牵手 ann]", rows.toString());
		assertTrue(TestAccounts.profile(dan.UserId).IsHaveLoverRoom);
		GetUserGoodsItemsRequest items = new GetUserGoodsItemsRequest();
		items.setPid(dan.UserId);
		assertEquals(0, ((UserGoodsItemsResponse) call(dan, items)).getUserGoodsItems().length);
		guests.findViewById(R.id.dialog_close).performClick();
		idleUntil(room::isFinishing);
	}

	// a full side refuses the join, and so does a room to a user without a ticket
	@Test
	public void fullRoomAndNoTicketRefuseTheJoin() throws Exception
	{
		game = DatingGameServer.start(xmpp, rest, 4, 60);
		for (String name : new String[] { "cal", "eli", "fox", "gus" })
			new Player(name, 1, 41).join();
		ActivityController<DatingRoomActivity> room = enter(register("dan", 1, "19900101"));
		idleUntil(room.get()::isFinishing);
		assertEquals("该房间已达到人数上限，请更换其他房间！", ShadowToast.getTextOfLatestToast());
		room.pause().stop().destroy();
		Intent intent = new Intent(room.get().getIntent()).putExtra(RoomIdType.STRING_ROOM_JID.name(), "room2@" + RestServer.MUC_DOMAIN + "/");
		DatingRoomActivity other = Robolectric.buildActivity(DatingRoomActivity.class, intent).setup().get();
		idleUntil(other::isFinishing);
		assertEquals("您的相亲门票不足，您可在【活动中心】或【道具商店】中获取！", ShadowToast.getTextOfLatestToast());
	}
}
