/*
 * Stands in for the dating game's server: the service behind the dating rooms <room>@conference.chat.example
 * that RestServer's hall lists. A Vysper component that takes XmppServer's conference subdomain over (its MUC
 * module is then unused) and takes each room through the app's <dating> packets (model.xmpp): seats (list),
 * start/stop for the room's owner, the rounds GET_READY ... MATCH_RESULT with countdown, quiz and quizresult,
 * ask/answer/question/reply, malechoose/femalechoose and their results, matchresult and gameover, all built
 * from what the players send. Joins are refused with the error texts the app knows; profiles and ticket counts
 * come from RestServer over HTTP, tickets and gifts are taken and lover rooms opened through its methods.
 * Start, after both servers: DatingGameServer.start(xmpp, rest, viewSeconds, answerSeconds); stop().
 */
package com.dalnono.stubs;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.Dating;
import com.dalnono.base.model.xmpp.DatingAnswer;
import com.dalnono.base.model.xmpp.DatingFemaleChoose;
import com.dalnono.base.model.xmpp.DatingMaleChoose;
import com.dalnono.base.model.xmpp.DatingQuestion;
import com.dalnono.base.model.xmpp.DatingQuiz;
import com.dalnono.base.model.xmpp.element.MaleChoose;
import com.dalnono.base.model.xmpp.element.Quiz;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.protocol.NamespaceURIs;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.protocol.StanzaProcessor;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.server.components.Component;
import org.apache.vysper.xmpp.stanza.MessageStanza;
import org.apache.vysper.xmpp.stanza.MessageStanzaType;
import org.apache.vysper.xmpp.stanza.PresenceStanza;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.simpleframework.xml.core.Persister;

public final class DatingGameServer implements Component, StanzaProcessor
{
	static final int SEATS = 4, MEN = 0, WOMEN = 1;

	static final class Seat
	{
		int uid, side, index;
		boolean owner;
		Entity jid;
	}

	static final class Room
	{
		final String name;
		final Seat[][] seats = new Seat[2][SEATS];
		boolean started;
		// what the room waits for: a packet type from these players, then the next step
		int step;
		String want = "";
		final Set<Integer> waiting = new HashSet<Integer>();
		Runnable then;
		final Map<String, StringBuilder> quiz = new LinkedHashMap<String, StringBuilder>();
		final Map<Integer, String> picks = new LinkedHashMap<Integer, String>();
		final Map<Integer, Integer> chosen = new HashMap<Integer, Integer>();

		Room(String name)
		{
			this.name = name;
		}
	}

	private final ServerRuntimeContext context;
	private final RestServer rest;
	private final int viewSeconds, answerSeconds;
	private final Map<String, Room> rooms = new HashMap<String, Room>();
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "dating-game");
		t.setDaemon(true);
		return t;
	});

	private DatingGameServer(XmppServer xmpp, RestServer rest, int viewSeconds, int answerSeconds)
	{
		this.context = xmpp.context();
		this.rest = rest;
		this.viewSeconds = viewSeconds;
		this.answerSeconds = answerSeconds;
	}

	/** viewSeconds: the rounds nobody answers in (get ready, profiles, match); answerSeconds: the longest wait for a player. */
	public static DatingGameServer start(XmppServer xmpp, RestServer rest, int viewSeconds, int answerSeconds)
	{
		DatingGameServer game = new DatingGameServer(xmpp, rest, viewSeconds, answerSeconds);
		game.context.registerComponent(game);
		return game;
	}

	public void stop()
	{
		timer.shutdownNow();
	}

	public String getSubdomain()
	{
		return "conference";
	}

	public StanzaProcessor getStanzaProcessor()
	{
		return this;
	}

	public void processTLSEstablished(SessionContext session, SessionStateHolder holder)
	{
	}

	public void processStanza(ServerRuntimeContext ctx, SessionContext session, Stanza stanza, SessionStateHolder holder)
	{
		Entity from = stanza.getFrom(), to = stanza.getTo();
		if (from == null || to == null || !to.isNodeSet())
			return;
		try
		{
			int uid = Integer.parseInt(from.getNode());
			synchronized (this)
			{
				Room r = rooms.computeIfAbsent(to.getNode(), Room::new);
				if (PresenceStanza.isOfType(stanza))
				{
					String type = stanza.getAttributeValue("type");
					if ("unavailable".equals(type))
						leave(r, uid);
					else if (type == null)
						join(r, uid, from);
				}
				else if (MessageStanza.isOfType(stanza))
				{
					String body = new MessageStanza(stanza).getBody(null);
					Seat s = seat(r, uid);
					if (s != null && body != null && body.startsWith("<dating"))
						play(r, s, body);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// ---- seats ----

	private void join(Room r, int uid, Entity jid) throws Exception
	{
		if (seat(r, uid) != null)
		{
			changed(r);
			return;
		}
		JsonObject p = get("api/user/getsimpleprofile?pid=" + uid).getAsJsonObject("SimpleUserProfile");
		if (p == null)
			return;
		int side = p.get("SexCode").getAsInt() == 1 ? MEN : WOMEN, free = -1;
		for (int i = SEATS - 1; i >= 0; i--)
			if (r.seats[side][i] == null)
				free = i;
		String refusal = r.started ? "DatingStarted" : p.get("IsHaveLoverRoom").getAsBoolean() ? "AlreayHaveLoveRoom"
			: free < 0 ? "RoomPersonCountLimit" : tickets(uid) < 1 ? "DatingTicketsNotEnough" : null;
		if (refusal != null)
		{
			refuse(r, jid, refusal);
			return;
		}
		Seat s = new Seat();
		s.uid = uid;
		s.side = side;
		s.index = free;
		s.jid = jid;
		s.owner = all(r).isEmpty();
		r.seats[side][free] = s;
		changed(r);
	}

	private void leave(Room r, int uid)
	{
		Seat s = seat(r, uid);
		if (s == null)
			return;
		r.seats[s.side][s.index] = null;
		if (s.owner && !all(r).isEmpty())
			all(r).get(0).owner = true;
		if (r.started && (count(r, MEN) == 0 || count(r, WOMEN) == 0))
		{
			for (Seat o : all(r))
				write(o.jid, new StanzaBuilder("presence", NamespaceURIs.JABBER_CLIENT).addAttribute("from", r.name + "@" + RestServer.MUC_DOMAIN + "/" + o.uid)
					.addAttribute("to", o.jid.getFullQualifiedName()).addAttribute("type", "unavailable")
					.startInnerElement("x", NamespaceURIs.XEP0045_MUC_USER).startInnerElement("item", NamespaceURIs.XEP0045_MUC_USER)
					.addAttribute("affiliation", "none").addAttribute("role", "none")
					.startInnerElement("reason", NamespaceURIs.XEP0045_MUC_USER).addText("One side is empty").endInnerElement().endInnerElement()
					.startInnerElement("status", NamespaceURIs.XEP0045_MUC_USER).addAttribute("code", "Kicked").endInnerElement()
					.endInnerElement().build());
			reset(r);
			return;
		}
		changed(r);
		if (r.waiting.remove(uid) && r.waiting.isEmpty())
			done(r);
	}

	// The seats to everyone, the counts to the hall, and the start button to the owner while it can start.
	private void changed(Room r)
	{
		StringBuilder users = new StringBuilder();
		for (Seat s : all(r))
			users.append(RestServer.xml("user", null, "index", s.index + 1, "owner", s.owner, "cupid", false, "uid", s.uid, "role", s.side));
		broadcast(r, "list", users.toString());
		rest.datingRoom(r.name + "@" + RestServer.MUC_DOMAIN + "/", count(r, MEN), count(r, WOMEN), r.started);
		for (Seat s : all(r))
			if (s.owner && !r.started)
				send(r, s, null, dating(count(r, MEN) > 0 && count(r, WOMEN) > 0 ? "start" : "stop", null));
	}

	private void reset(Room r)
	{
		r.step++;
		r.started = false;
		r.seats[MEN] = new Seat[SEATS];
		r.seats[WOMEN] = new Seat[SEATS];
		rest.datingRoom(r.name + "@" + RestServer.MUC_DOMAIN + "/", 0, 0, false);
	}

	// ---- the game ----

	private void play(Room r, Seat s, String body) throws Exception
	{
		Persister xml = new Persister();
		DatingTypes type = xml.read(Dating.class, body, false).getType();
		Dating d = (Dating) xml.read(Dating.getDatingClass(type), body, false);
		if (type == DatingTypes.start)
		{
			if (s.owner && !r.started)
				begin(r);
			return;
		}
		// a question may overtake its answer on the way
		if (!r.waiting.contains(s.uid) || !(r.want.equals(type.name()) || type == DatingTypes.question && r.want.equals("answer")))
			return;
		switch (type)
		{
		case quiz:
			for (Object o : ((DatingQuiz) d).getQuizs())
			{
				StringBuilder answers = r.quiz.get(((Quiz) o).getQuestion());
				if (answers != null && ((Quiz) o).getAnswers() != null)
					answers.append(answers.length() > 0 ? "|" : "").append(s.uid).append('=').append(((Quiz) o).getAnswers());
			}
			break;
		case answer:
			if (((DatingAnswer) d).getAnswer().isAsk())
			{
				await(r, "question", Collections.singleton(s.uid), answerSeconds, r.then);
				return;
			}
			break;
		case question:
			Seat to = seat(r, ((DatingQuestion) d).getQuestion().getToUserId());
			if (to == null || to.side == s.side)
				return;
			relay(r, s, body);
			await(r, "reply", Collections.singleton(to.uid), answerSeconds, r.then);
			return;
		case reply:
			relay(r, s, body);
			break;
		case malechoose:
			MaleChoose m = ((DatingMaleChoose) d).getMaleChoose();
			Seat her = seat(r, m.getSelectedUserId());
			Object[] gift = goods(m.getGiftId());
			// a gift is given only when she is here, it can be given to another and he can pay for it
			boolean given = her != null && her.side == WOMEN && gift != null && (Integer) gift[1] <= 1 && m.getCount() > 0
				&& ((Integer) gift[3] == 0 || rest.takeItem(s.uid, m.getGiftId(), m.getCount()));
			pick(r, s.uid, given ? her.uid : 0, RestServer.xml("result", null, "male", s.uid, "female", given ? her.uid : 0,
				"gid", given ? m.getGiftId() : -1, "count", given ? m.getCount() : 0));
			break;
		case femalechoose:
			Seat him = seat(r, ((DatingFemaleChoose) d).getFemaleChoose().getSelectedUserId());
			int male = him != null && him.side == MEN ? him.uid : 0;
			pick(r, s.uid, male, RestServer.xml("result", null, "female", s.uid, "male", male));
			break;
		default:
		}
		r.waiting.remove(s.uid);
		if (r.waiting.isEmpty())
			done(r);
	}

	// The owner starts: every player pays a ticket (who can't is sent off), then GET_READY and CHECK_PROFILE.
	private void begin(Room r)
	{
		for (Seat s : all(r))
			if (!rest.takeItem(s.uid, RestServer.TICKET, 1))
			{
				refuse(r, s.jid, "DatingTicketsNotEnough");
				leave(r, s.uid);
			}
		if (count(r, MEN) == 0 || count(r, WOMEN) == 0)
			return;
		r.started = true;
		r.chosen.clear();
		changed(r);
		round(r, 0, viewSeconds);
		await(r, "", Collections.<Integer>emptySet(), viewSeconds, () -> {
			round(r, 1, viewSeconds);
			await(r, "", Collections.<Integer>emptySet(), viewSeconds, () -> quiz(r));
		});
	}

	// DATING_QUIZ: the questions after a moment to get ready, everyone's answers once all are in, then until all closed the result.
	private void quiz(Room r)
	{
		round(r, 2, answerSeconds);
		await(r, "", Collections.<Integer>emptySet(), viewSeconds, () -> questions(r));
	}

	private void questions(Room r)
	{
		r.quiz.clear();
		StringBuilder quizzes = new StringBuilder();
		for (String[] q : RestServer.QUIZZES)
		{
			r.quiz.put(q[1], new StringBuilder());
			quizzes.append(RestServer.xml("quiz", null, "question", q[1], "answers", q[2]));
		}
		broadcast(r, "quiz", quizzes.toString());
		await(r, "quiz", uids(r, MEN, WOMEN), answerSeconds, () -> {
			StringBuilder results = new StringBuilder();
			for (Map.Entry<String, StringBuilder> e : r.quiz.entrySet())
				if (e.getValue().length() > 0)
					results.append(RestServer.xml("result", null, "question", e.getKey(), "answers", e.getValue()));
			if (results.length() == 0)
			{
				rights(r, 3);
				return;
			}
			broadcast(r, "quizresult", results.toString());
			await(r, "ignore", uids(r, MEN, WOMEN), answerSeconds, () -> rights(r, 3));
		});
	}

	// FEMALE_RIGHT (3): each woman in turn may ask a man one question; MALE_RIGHT (4) the other way round.
	private void rights(Room r, int round)
	{
		round(r, round, answerSeconds);
		ask(r, round, new ArrayDeque<Integer>(uids(r, round == 3 ? WOMEN : MEN)));
	}

	private void ask(Room r, int round, Deque<Integer> askers)
	{
		Integer asker = askers.poll();
		if (asker == null && round == 3)
			rights(r, 4);
		else if (asker == null)
			choose(r, 5);
		else if (seat(r, asker) == null)
			ask(r, round, askers);
		else
		{
			broadcast(r, "ask", RestServer.xml("ask", null, "uid", asker));
			await(r, "answer", Collections.singleton(asker), answerSeconds, () -> ask(r, round, askers));
		}
	}

	// MALE_CHOOSE (5) and FEMALE_CHOOSE (6): who says nothing chose nobody.
	private void choose(Room r, int round)
	{
		int side = round == 5 ? MEN : WOMEN;
		round(r, round, answerSeconds);
		r.picks.clear();
		await(r, side == MEN ? "malechoose" : "femalechoose", uids(r, side), answerSeconds, () -> {
			StringBuilder results = new StringBuilder();
			for (int uid : uids(r, side))
				results.append(r.picks.containsKey(uid) ? r.picks.get(uid) : side == MEN
					? RestServer.xml("result", null, "male", uid, "female", 0, "gid", -1, "count", 0)
					: RestServer.xml("result", null, "female", uid, "male", 0));
			broadcast(r, side == MEN ? "malechooseresult" : "femalechooseresult", results.toString());
			if (side == MEN)
				choose(r, 6);
			else
				match(r);
		});
	}

	private void pick(Room r, int uid, int chosen, String result)
	{
		r.chosen.put(uid, chosen);
		r.picks.put(uid, result);
	}

	// MATCH_RESULT: who chose each other get a lover room; then the game is over and the room empty.
	private void match(Room r)
	{
		round(r, 7, viewSeconds);
		StringBuilder pairs = new StringBuilder();
		for (int man : uids(r, MEN))
		{
			Integer woman = r.chosen.get(man);
			if (woman != null && woman > 0 && Integer.valueOf(man).equals(r.chosen.get(woman)))
			{
				pairs.append(RestServer.xml("result", null, "male", man, "female", woman));
				rest.openLoverRoom(man, woman);
			}
		}
		broadcast(r, "matchresult", pairs.length() == 0 ? null : pairs.toString());
		await(r, "", Collections.<Integer>emptySet(), viewSeconds, () -> {
			broadcast(r, "gameover", null);
			reset(r);
		});
	}

	private void round(Room r, int number, int seconds)
	{
		broadcast(r, "round", RestServer.xml("round", null, "number", number));
		broadcast(r, "countdown", RestServer.xml("countdown", "本轮限时" + seconds + "秒"));
	}

	private void await(Room r, String want, Collection<Integer> who, int seconds, Runnable then)
	{
		int step = ++r.step;
		r.want = want;
		r.waiting.clear();
		r.waiting.addAll(who);
		r.then = then;
		timer.schedule(() -> {
			synchronized (this)
			{
				if (r.step == step)
					done(r);
			}
		}, seconds, TimeUnit.SECONDS);
	}

	private void done(Room r)
	{
		Runnable then = r.then;
		r.step++;
		r.want = "";
		r.waiting.clear();
		r.then = null;
		if (then != null)
			then.run();
	}

	// ---- packets ----

	private static String dating(String type, String inner)
	{
		return RestServer.xml("dating", inner, "type", type);
	}

	private void broadcast(Room r, String type, String inner)
	{
		for (Seat s : all(r))
			send(r, s, null, dating(type, inner));
	}

	// A player's question or reply to the others, from the player's seat in the room
	private void relay(Room r, Seat from, String body)
	{
		for (Seat s : all(r))
			if (s != from)
				send(r, s, from, body);
	}

	private void send(Room r, Seat to, Seat from, String body)
	{
		Entity room = EntityImpl.parseUnchecked(r.name + "@" + RestServer.MUC_DOMAIN + (from == null ? "" : "/" + from.uid));
		write(to.jid, StanzaBuilder.createMessageStanza(room, to.jid, MessageStanzaType.CHAT, null, body).build());
	}

	private void refuse(Room r, Entity jid, String reason)
	{
		write(jid, new StanzaBuilder("presence", NamespaceURIs.JABBER_CLIENT).addAttribute("from", r.name + "@" + RestServer.MUC_DOMAIN)
			.addAttribute("to", jid.getFullQualifiedName()).addAttribute("type", "error")
			.startInnerElement("error", NamespaceURIs.JABBER_CLIENT).addAttribute("type", "cancel")
			.startInnerElement("not-allowed", NamespaceURIs.URN_IETF_PARAMS_XML_NS_XMPP_STANZAS).endInnerElement()
			.startInnerElement("text", NamespaceURIs.URN_IETF_PARAMS_XML_NS_XMPP_STANZAS).addText(reason).endInnerElement()
			.endInnerElement().build());
	}

	// Straight to the player's session, so packets arrive in the order the game sends them
	private void write(Entity jid, Stanza stanza)
	{
		for (SessionContext session : context.getResourceRegistry().getSessions(jid))
			session.getResponseWriter().write(stanza);
	}

	// ---- lookups ----

	private static Seat seat(Room r, int uid)
	{
		for (Seat s : all(r))
			if (s.uid == uid)
				return s;
		return null;
	}

	private static List<Seat> all(Room r)
	{
		List<Seat> seats = new ArrayList<Seat>();
		for (Seat[] side : r.seats)
			for (Seat s : side)
				if (s != null)
					seats.add(s);
		return seats;
	}

	private static List<Integer> uids(Room r, int... sides)
	{
		List<Integer> uids = new ArrayList<Integer>();
		for (int side : sides)
			for (Seat s : r.seats[side])
				if (s != null)
					uids.add(s.uid);
		return uids;
	}

	private static int count(Room r, int side)
	{
		return uids(r, side).size();
	}

	private static Object[] goods(int id)
	{
		for (Object[] g : RestServer.GOODS)
			if (g[0].equals(id))
				return g;
		return null;
	}

	private int tickets(int uid) throws Exception
	{
		int n = 0;
		JsonArray items = get("api/items/getusergoodsitems?pid=" + uid).getAsJsonArray("UserGoodsItems");
		for (JsonElement i : items == null ? new JsonArray() : items)
			if (i.getAsJsonObject().get("ItemId").getAsInt() == RestServer.TICKET)
				n += i.getAsJsonObject().get("ItemCount").getAsInt();
		return n;
	}

	private JsonObject get(String path) throws Exception
	{
		try (Reader in = new InputStreamReader(new URL(rest.getBaseUrl() + path).openStream(), StandardCharsets.UTF_8))
		{
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}
}
