package com.dalnono.stubs;

import static com.dalnono.base.model.enums.RestApiResponseCodes.*;

import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.model.enums.XmppResponseCodes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stands in for the app's REST backend (DefaultRestApiClient's http://rest.service.example:20080/ + path).
 * A small working server on 127.0.0.1 that keeps users, profiles, friends, pictures, items and coins,
 * love wall, lover rooms, tasks, cupid, dating hall, version and centre messages in memory. It reads the
 * POSTed form fields (multipart with a "pic" part for /api/image/upload) and answers {"Code":n,"Msg":name,...}
 * as the app's Gson response classes read it (n = RestApiResponseCodes ordinal). Pictures and the update APK
 * are served back under /pics/ and /apk/. Start: new RestServer().start(), then point the app at
 * getBaseUrl() with -Ddalnono.rest.url. Pushes to users and XMPP accounts go through setChat(Chat).
 */
public final class RestServer
{
	/** The XMPP side: account() creates the user's account or sets its password; push() sends a message body to a user. */
	public interface Chat
	{
		void account(String userId, String password);
		void push(String toUserId, String body);
	}

	public static final String MUC_DOMAIN = "conference.chat.example";
	static final int TICKET = 41, MAGNIFIER = 47, DAY = 86400, HALL_LIMIT = 200;
	// id, GoodsItemTypes ordinal, name, price, description
	static final Object[][] GOODS = {
		{ 1, 0, "小草", 0, "免费的小草，相亲时可赠送" }, { 2, 1, "玫瑰", 5, "送给心仪的TA，魅力值+5" },
		{ 3, 1, "钻戒", 100, "送给心仪的TA，魅力值+100" }, { 11, 3, "便签纸", 2, "在爱墙上贴一张便签" },
		{ 12, 3, "心形便签", 5, "在爱墙上贴一张心形便签" }, { 21, 5, "丘比特", 50, "丘比特代您参加相亲，有效期7天" },
		{ 31, 6, "通行令牌", 10, "24小时内无需排队进入相亲大厅" }, { 41, 4, "相亲门票", 2, "每轮相亲消耗一张" },
		{ MAGNIFIER, 4, "放大镜", 3, "查看便签的来访者" } };
	// id, name, content, memo on attending, item given, count
	static final Object[][] TASKS = {
		{ 1, "每日签到", "每天签到一次，赠送相亲门票一张", "签到成功，获得相亲门票一张！", TICKET, 1 },
		{ 2, "每日送花", "每天可领取一朵玫瑰", "领取成功，获得玫瑰一朵！", 2, 1 } };
	static final String[][] QUIZZES = { { "1", "周末您更喜欢？", "宅在家里|出去游玩|看心情" },
		{ "2", "约会时谁来买单？", "男方|女方|AA制" }, { "3", "您能接受异地恋吗？", "能|不能|看情况" } };
	static final String[] STR = { "Avatar", "UserName", "LoveSignText", "SignText" };
	static final String[] BOOL = { "IsMobileConfirmed", "IsHaveLoverRoom", "IsProfileComplete" };
	static final String[] INT = ("Age Charm Coin LastLoginTime Level Point SexCode UserId AllowStrangerMsgCode AstroCode"
		+ " BloodTypeCode ChildrenCode CnAstroCode CookingCode CorpTypeCode DegreeCode DrinkingCode FaithCode FriendVerifyCode"
		+ " HometownCityCode HouseCode HouseWorkCode JobCityCode JobCode LiveWithParentsCode MarryDateCode MarryStatusCode"
		+ " NationCode SalaryCode SchoolCode SiblingCode SmokingCode Stature VehicleCode WantChildrenCode Weight").split(" ");
	static final List<String> FIXED = Arrays.asList("Age", "Charm", "Coin", "LastLoginTime", "Level", "Point", "SexCode",
		"UserId", "AstroCode", "CnAstroCode", "IsMobileConfirmed", "IsHaveLoverRoom", "IsProfileComplete");
	// fields a complete profile has, with the names the app shows
	static final String[][] REQUIRED = { { "Avatar", "头像" }, { "JobCityCode", "所在省市" }, { "Stature", "身高" },
		{ "Weight", "体重" }, { "DegreeCode", "学历" }, { "MarryStatusCode", "婚姻状况" }, { "SalaryCode", "月收入" } };
	static final byte[] DOT = Base64.getDecoder().decode(
		"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

	static final class User
	{
		int id, birth, invitedBy;
		String mail, pwd, token, uin;
		boolean initialized, rewarded;
		long passUntil, onlineSeconds;
		final Map<String, Object> p = new LinkedHashMap<String, Object>();
		final Set<Integer> friends = new LinkedHashSet<Integer>(), attention = new LinkedHashSet<Integer>(), fans = new LinkedHashSet<Integer>();
		final Map<Integer, String> requests = new LinkedHashMap<Integer, String>();
		final Map<Integer, Integer> items = new TreeMap<Integer, Integer>(), tasks = new HashMap<Integer, Integer>(), answers = new TreeMap<Integer, Integer>();
		final List<String[]> pics = new ArrayList<String[]>(); // name, description, content type
	}

	static final class Paper
	{
		int id, uid, type, post, visits;
		String content;
		boolean visible;
		final Map<Integer, Integer> visitors = new LinkedHashMap<Integer, Integer>();
	}

	static final class Room
	{
		int id, male, female, level, maleDay, femaleDay, levelDay, watered;
		final List<Map<String, Object>> memos = new ArrayList<Map<String, Object>>();
	}

	static final class Cupid
	{
		int id, create, expire, times = 3;
		String location = "";
		final Map<String, String> conditions = new LinkedHashMap<String, String>();
	}

	static final class Fail extends RuntimeException
	{
		final RestApiResponseCodes code;
		Fail(RestApiResponseCodes code) { super(code.name()); this.code = code; }
	}

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final Map<Integer, User> users = new TreeMap<Integer, User>();
	private final Map<String, byte[]> pics = new HashMap<String, byte[]>();
	private final List<Paper> papers = new ArrayList<Paper>();
	private final List<Room> rooms = new ArrayList<Room>();
	private final Map<Integer, Cupid> cupids = new HashMap<Integer, Cupid>();
	private final Map<Integer, List<JsonObject>> reports = new HashMap<Integer, List<JsonObject>>();
	private final Map<String, int[]> datingRooms = new LinkedHashMap<String, int[]>();
	private final Map<Integer, String> online = new LinkedHashMap<Integer, String>();
	private final List<Map<String, Object>> centerMessages = new ArrayList<Map<String, Object>>();
	private final Map<String, Integer> visits = new TreeMap<String, Integer>();
	private int nextUser = 10001, nextId = 1;
	private String version = "1.0", versionDesc = "";
	private boolean versionForce;
	private byte[] apk;
	private HttpServer http;
	private Chat chat;

	public RestServer()
	{
		for (int i = 1; i <= 8; i++)
			datingRooms.put("room" + i + "@" + MUC_DOMAIN + "/", new int[3]);
	}

	public synchronized RestServer start() throws IOException
	{
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::handle);
		http.start();
		return this;
	}

	public void stop()
	{
		http.stop(0);
	}

	public int getPort()
	{
		return http.getAddress().getPort();
	}

	public String getBaseUrl()
	{
		return "http://127.0.0.1:" + getPort() + "/";
	}

	public synchronized void setChat(Chat chat)
	{
		this.chat = chat;
	}

	// ---- state a real backend gets from elsewhere (pay platform, dating game server, admin) ----

	/** Test-only: credits coins as the pay platform's notice of a paid recharge order would. */
	public synchronized void creditPaidRecharge(int userId, int coins)
	{
		Map<String, Object> p = users.get(userId).p;
		p.put("Coin", (Integer) p.get("Coin") + coins);
	}

	/** The version the server offers; apk is the file served at its UpdateUrl (null: none). */
	public synchronized void setVersion(String versionNum, String description, boolean force, byte[] apk)
	{
		version = versionNum;
		versionDesc = description;
		versionForce = force;
		this.apk = apk;
	}

	public synchronized void addCenterMessage(String title, String content, String imageUrl, int type)
	{
		centerMessages.add(m("MessageId", centerMessages.size() + 1, "MessageTitle", title, "MessageContent", content,
			"MessageImage", imageUrl, "MessageType", type));
	}

	/** The dating game server reports a room's occupancy. */
	public synchronized void datingRoom(String roomJid, int male, int female, boolean started)
	{
		datingRooms.put(roomJid, new int[] { male, female, started ? 1 : 0 });
	}

	/** The dating game server consumes items (tickets, gifts); false when the user has too few. */
	public synchronized boolean takeItem(int userId, int itemId, int count)
	{
		User u = users.get(userId);
		if (u == null || count(u, itemId) < count)
			return false;
		give(u, itemId, -count);
		return true;
	}

	/** The dating game server opens a lover room after a match. */
	public synchronized void openLoverRoom(int maleId, int femaleId)
	{
		Room r = new Room();
		r.id = nextId++;
		r.male = maleId;
		r.female = femaleId;
		rooms.add(r);
		notify(maleId, "恭喜您相亲成功，您的爱情小窝已开启！");
		notify(femaleId, "恭喜您相亲成功，您的爱情小窝已开启！");
	}

	/** The dating game server files a report of the user's cupid (CupidReport JSON). */
	public synchronized void addCupidReport(int userId, String reportJson)
	{
		JsonObject o = JsonParser.parseString(reportJson).getAsJsonObject();
		Cupid c = cupids.get(userId);
		o.addProperty("UserId", userId);
		o.addProperty("SettingId", c == null ? 0 : c.id);
		if (!o.has("StartTime"))
			o.addProperty("StartTime", now());
		reports.computeIfAbsent(userId, k -> new ArrayList<JsonObject>()).add(o);
	}

	/** The fields the user's cupid was applied with (null: no cupid). */
	public synchronized Map<String, String> cupidSetting(int userId)
	{
		return cupids.containsKey(userId) ? new HashMap<String, String>(cupids.get(userId).conditions) : null;
	}

	/** How often the app reported a visit ("module:" + ModuleNames name, or "visit:" + m). */
	public synchronized int visits(String key)
	{
		return visits.getOrDefault(key, 0);
	}

	// ---- HTTP ----

	private void handle(HttpExchange ex) throws IOException
	{
		byte[] body = readAll(ex.getRequestBody());
		String path = ex.getRequestURI().getPath();
		byte[] out = null;
		String type = "application/json; charset=utf-8";
		synchronized (this)
		{
			if (path.startsWith("/pics/"))
			{
				String name = path.substring(6);
				out = pics.get(name);
				type = out == null ? type : picType(name);
			}
			else if (path.startsWith("/img/"))
			{
				out = DOT;
				type = "image/png";
			}
			else if (path.startsWith("/apk/"))
			{
				out = apk;
				type = "application/vnd.android.package-archive";
			}
			else
			{
				try
				{
					Map<String, Object> res = api(path.toLowerCase(Locale.ROOT), form(ex, body));
					out = res == null ? null : gson.toJson(res).getBytes(StandardCharsets.UTF_8);
				}
				catch (RuntimeException e)
				{
					e.printStackTrace();
					ex.sendResponseHeaders(500, -1);
					ex.close();
					return;
				}
			}
		}
		ex.getResponseHeaders().set("Content-Type", type);
		if (out == null)
			ex.sendResponseHeaders(404, -1);
		else
		{
			ex.sendResponseHeaders(200, out.length);
			ex.getResponseBody().write(out);
		}
		ex.close();
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	// Form fields (urlencoded or multipart; a file part comes as "pic" bytes plus "pic.type")
	private static Map<String, Object> form(HttpExchange ex, byte[] body) throws IOException
	{
		Map<String, Object> f = new HashMap<String, Object>();
		String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		String query = ex.getRequestURI().getRawQuery();
		if (query != null)
			urlencoded(query, f);
		if (ct.startsWith("multipart/"))
		{
			String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
			String s = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : s.split(java.util.regex.Pattern.quote(boundary)))
			{
				int h = part.indexOf("\r\n\r\n");
				if (h < 0)
					continue;
				String head = part.substring(0, h), data = part.substring(h + 4);
				if (data.endsWith("\r\n"))
					data = data.substring(0, data.length() - 2);
				String name = attr(head, "name"), type = null;
				for (String line : head.split("\r\n"))
					if (line.toLowerCase(Locale.ROOT).startsWith("content-type:"))
						type = line.substring(13).trim();
				byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
				if (attr(head, "filename") != null)
				{
					f.put(name, bytes);
					f.put(name + ".type", type);
				}
				else
					f.put(name, new String(bytes, StandardCharsets.UTF_8));
			}
		}
		else
			urlencoded(new String(body, StandardCharsets.ISO_8859_1), f);
		return f;
	}

	private static String attr(String head, String key)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static void urlencoded(String s, Map<String, Object> f) throws IOException
	{
		for (String pair : s.split("&"))
		{
			int e = pair.indexOf('=');
			if (e > 0)
				f.put(URLDecoder.decode(pair.substring(0, e), "UTF-8"), URLDecoder.decode(pair.substring(e + 1), "UTF-8"));
		}
	}

	private Map<String, Object> api(String path, Map<String, Object> f)
	{
		Map<String, Object> res = m("Code", 0, "Msg", Ok.name());
		try
		{
			if (!call(path, f, res))
				return null;
		}
		catch (Fail e)
		{
			res = m("Code", e.code.ordinal(), "Msg", e.code.name());
		}
		return res;
	}

	// ---- the API ----

	private boolean call(String path, Map<String, Object> f, Map<String, Object> res)
	{
		User u, t;
		switch (path)
		{
		case "/api/system/visit":
			u = users.get(num(f, "uid", -1));
			if (u != null)
				u.p.put("LastLoginTime", now());
			count("visit:" + str(f, "m"));
			break;
		case "/api/system/modulevisit":
			count("module:" + str(f, "module"));
			break;
		case "/api/system/bye":
			u = auth(f);
			u.onlineSeconds += Math.max(0, num(f, "online", 0));
			online.remove(u.id);
			break;
		case "/api/system/getversion":
			boolean older = older(str(f, "ver"), version);
			res.put("Version", m("VersionNum", version, "UpdateUrl", apk == null ? "" : getBaseUrl() + "apk/dalnono-" + version + ".apk",
				"Description", versionDesc, "ForceUpdate", versionForce && older));
			break;
		case "/api/user/checkemail":
			String mail = str(f, "email");
			if (mail == null)
				throw new Fail(EmailIsNull);
			if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
				throw new Fail(EmailIsInvalid);
			if (byMail(mail) != null)
				throw new Fail(UserMailExist);
			u = new User();
			u.id = nextUser++;
			u.mail = mail;
			u.pwd = UUID.randomUUID().toString().substring(0, 8);
			for (String k : STR)
				u.p.put(k, "");
			for (String k : INT)
				u.p.put(k, 0);
			for (String k : BOOL)
				u.p.put(k, false);
			u.p.put("UserId", u.id);
			u.p.put("Level", 1);
			u.p.put("FriendVerifyCode", 2);
			users.put(u.id, u);
			token(u);
			res.put("UserPassport", m("UserId", u.id, "UserMail", mail, "Password", u.pwd, "IsLocked", false));
			break;
		case "/api/user/initial":
			u = users.get(num(f, "uid", -1));
			if (u == null)
				throw new Fail(UserIdIsInvalid);
			if (u.initialized)
				throw new Fail(UserProfileInitialized);
			if (!u.pwd.equals(str(f, "oldpwd")))
				throw new Fail(UserIdOrPasswordInvalid);
			String pwd = str(f, "newpwd"), name = str(f, "username"), birth = str(f, "birth");
			if (pwd == null || name == null || birth == null)
				throw new Fail(UserProfileValueIsNull);
			if (pwd.length() < 6 || pwd.length() > 20 || name.length() > 20 || !birth.matches("\\d{8}"))
				throw new Fail(UserProfileValueInvalid);
			int sex = num(f, "sex", 0);
			if (sex != 1 && sex != 2)
				throw new Fail(UserSexInvalid);
			LocalDate b;
			try
			{
				b = LocalDate.parse(birth, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
			}
			catch (RuntimeException e)
			{
				throw new Fail(UserProfileValueInvalid);
			}
			u.pwd = pwd;
			u.birth = Integer.parseInt(birth);
			u.uin = str(f, "uin");
			u.invitedBy = users.containsKey(num(f, "inviteCode", 0)) ? num(f, "inviteCode", 0) : 0;
			u.p.put("UserName", name);
			u.p.put("SexCode", sex);
			u.p.put("Age", b.until(LocalDate.now()).getYears());
			// 1 Aries .. 12 Pisces (10 Capricorn spans the new year); 1 Rat .. 12 Pig
			int md = b.getMonthValue() * 100 + b.getDayOfMonth(), astro = 10;
			for (int[] s : new int[][] { { 120, 11 }, { 219, 12 }, { 321, 1 }, { 420, 2 }, { 521, 3 }, { 622, 4 }, { 723, 5 },
				{ 823, 6 }, { 923, 7 }, { 1024, 8 }, { 1123, 9 }, { 1222, 10 } })
				if (md >= s[0])
					astro = s[1];
			u.p.put("AstroCode", astro);
			u.p.put("CnAstroCode", Math.floorMod(b.getYear() - 1900, 12) + 1);
			u.initialized = true;
			break;
		case "/api/user/checklogin":
			mail = str(f, "mail");
			pwd = str(f, "pwd");
			if (mail == null || pwd == null)
				throw new Fail(UserMailOrPasswordIsNull);
			u = byMail(mail);
			if (u == null || !u.pwd.equals(pwd))
				throw new Fail(UserMailOrPasswordIsInvalid);
			login(u, res);
			break;
		case "/api/asyncoperate/checkloginfor91":
			// the platform's server must know this session as this uin's login
			if (str(f, "uin") == null || str(f, "session") == null || !sdkSession(str(f, "uin"), str(f, "session")))
				throw new Fail(AccountFor91Invalid);
			u = null;
			for (User x : users.values())
				if (str(f, "uin").equals(x.uin))
					u = x;
			if (u == null)
				throw new Fail(UserProfileNotInitial);
			login(u, res);
			break;
		case "/api/user/getsimpleprofile":
			res.put("SimpleUserProfile", profile(user(f, "pid", UserNotExist)));
			break;
		case "/api/user/getdetailprofile":
			res.put("UserProfile", profile(user(f, "pid", UserNotExist)));
			break;
		case "/api/user/getsimpleprofiles":
			List<Object> list = new ArrayList<Object>();
			for (String id : String.valueOf(str(f, "pids")).split("[|,]"))
				if (users.containsKey(toInt(id, 0)))
					list.add(profile(users.get(toInt(id, 0))));
			res.put("SimpleUserProfiles", list);
			break;
		case "/api/user/getincompletefield":
			res.put("InCompleteFieldsMsg", String.join("，", missing(auth(f))));
			break;
		case "/api/user/setuserprofile":
			setProfile(auth(f), str(f, "field"), str(f, "value"));
			break;
		case "/api/user/searchuser":
			res.put("UserProfiles", search(f));
			break;
		case "/api/user/getcharmlist":
			res.put("CharmList", charm(num(f, "sex", 0), num(f, "pno", 0)));
			break;
		case "/api/user/addfriend":
			u = auth(f);
			t = user(f, "fid", FriendIdIsInvalid);
			if (t == u)
				throw new Fail(CanNotAddYouSelf);
			if (u.friends.contains(t.id))
				throw new Fail(AlreadyExistInFriendList);
			if (!Integer.valueOf(1).equals(t.p.get("FriendVerifyCode")))
			{
				t.requests.put(u.id, str(f, "msg") == null ? "" : str(f, "msg"));
				push(t.id, xml("friendVerify", esc(t.requests.get(u.id)), "uid", u.id, "name", u.p.get("UserName")));
				throw new Fail(FriendNeedVerify);
			}
			befriend(u, t);
			break;
		case "/api/user/verifyfriend":
			u = auth(f);
			t = users.get(num(f, "fid", -1));
			if (t == null || u.requests.remove(t.id) == null)
				throw new Fail(NotExistFriendRequest);
			boolean allow = num(f, "allow", 0) != 0;
			if (allow)
				befriend(u, t);
			notify(t.id, u.p.get("UserName") + (allow ? "通过了您的好友请求！" : "拒绝了您的好友请求！"));
			break;
		case "/api/user/removefriend":
			u = auth(f);
			t = user(f, "fid", FriendIdIsInvalid);
			if (!u.friends.remove(t.id))
				throw new Fail(NotExistInFriendList);
			t.friends.remove(u.id);
			break;
		case "/api/user/getfriendlist":
			res.put("UserFriends", tinies(user(f, "pid", PersonIdIsInvalid).friends));
			break;
		case "/api/user/addattention":
			u = auth(f);
			t = user(f, "pid", PersonIdIsInvalid);
			if (t == u)
				throw new Fail(CanNotAddYouSelf);
			if (!u.attention.add(t.id))
				throw new Fail(AlreadyExistInAttentionList);
			t.fans.add(u.id);
			break;
		case "/api/user/removeattention":
			u = auth(f);
			t = user(f, "pid", PersonIdIsInvalid);
			u.attention.remove(t.id);
			t.fans.remove(u.id);
			break;
		case "/api/user/removefans":
			u = auth(f);
			t = user(f, "pid", PersonIdIsInvalid);
			u.fans.remove(t.id);
			t.attention.remove(u.id);
			break;
		case "/api/user/getattentionlist":
			res.put("AttentionUsers", tinies(user(f, "pid", PersonIdIsInvalid).attention));
			break;
		case "/api/user/getfanslist":
			res.put("FansUsers", tinies(user(f, "pid", PersonIdIsInvalid).fans));
			break;
		case "/api/message/sayhello":
			u = auth(f);
			t = user(f, "pid", TargetPersonNotExist);
			if (t == u)
				throw new Fail(CanNotAddYouSelf);
			push(t.id, xml("hi", null, "uid", u.id, "name", u.p.get("UserName")));
			break;
		case "/api/message/getcentermessage":
			auth(f);
			res.put("CenterMessages", centerMessages);
			break;
		case "/api/image/upload":
			u = auth(f);
			byte[] data = f.get("pic") instanceof byte[] ? (byte[]) f.get("pic") : null;
			String type = (String) f.get("pic.type");
			if (data == null || data.length == 0)
				throw new Fail(UploadFileIsNull);
			if (type == null || !type.startsWith("image/"))
				throw new Fail(NotAllowThisFileType);
			if (data.length > 2 * 1024 * 1024)
				throw new Fail(UploadFileIsToBig);
			name = u.id + "_" + (nextId++) + "." + type.substring(6);
			pics.put(name, data);
			u.pics.add(new String[] { name, str(f, "desc") == null ? "" : str(f, "desc"), type });
			break;
		case "/api/image/getuserpics":
			u = user(f, "pid", PersonIdIsInvalid);
			list = new ArrayList<Object>();
			for (String[] p : u.pics)
				list.add(m("UserId", u.id, "PicName", p[0], "PicUrl", getBaseUrl() + "pics/" + p[0], "Description", p[1],
					"ThubnailUrl", getBaseUrl() + "pics/" + p[0]));
			res.put("UserPics", list);
			break;
		case "/api/image/delete":
			u = auth(f);
			for (String[] p : new ArrayList<String[]>(u.pics))
				if (p[0].equals(str(f, "picName")))
				{
					u.pics.remove(p);
					pics.remove(p[0]);
				}
			break;
		case "/api/items/getgoodsitems":
			list = new ArrayList<Object>();
			for (Object[] g : GOODS)
				if (num(f, "type", -1) < 0 || g[1].equals(num(f, "type", -1)))
					list.add(item(g, m("DetailDesc", g[4])));
			res.put("GoodsItems", list);
			break;
		case "/api/items/getusergoodsitems":
			u = user(f, "pid", PersonIdIsInvalid);
			list = new ArrayList<Object>();
			for (Map.Entry<Integer, Integer> e : u.items.entrySet())
				if (e.getValue() > 0)
					list.add(item(goods(e.getKey()), m("ItemCount", e.getValue(), "IsNeedPid", goods(e.getKey())[1].equals(1))));
			res.put("UserGoodsItems", list);
			break;
		case "/api/items/buy":
			u = auth(f);
			Object[] g = goods(num(f, "iid", -1));
			int n = num(f, "count", 0);
			if (g == null)
				throw new Fail(SelectedItemNotExist);
			if ((Integer) g[3] == 0)
				throw new Fail(NotAllowBuy);
			if (n < 1 || n > 999)
				throw new Fail(ItemCountInValid);
			if ((Integer) u.p.get("Coin") < n * (Integer) g[3])
				throw new Fail(UserCoinsNotEnough);
			u.p.put("Coin", (Integer) u.p.get("Coin") - n * (Integer) g[3]);
			give(u, (Integer) g[0], n);
			break;
		case "/api/items/apply":
			apply(auth(f), goods(num(f, "iid", -1)), num(f, "count", 0), num(f, "pid", -1));
			break;
		case "/api/lovewall/addpaper":
			u = auth(f);
			g = goods(num(f, "pTypeId", -1));
			String content = str(f, "content");
			if (g == null || !g[1].equals(3))
				throw new Fail(PaperTypeInvalid);
			if (content == null || content.trim().isEmpty() || content.length() > 100)
				throw new Fail(PaperContentInvalid);
			if (!takeItem(u.id, (Integer) g[0], 1))
				throw new Fail(UserItemNotEnough);
			Paper pa = new Paper();
			pa.id = nextId++;
			pa.uid = u.id;
			pa.type = (Integer) g[0];
			pa.content = content;
			pa.post = now();
			papers.add(0, pa);
			break;
		case "/api/lovewall/getlovewallpapers":
			n = num(f, "pno", 0);
			if (n < 1)
				throw new Fail(PageNumInvalid);
			res.put("Papers", papers(papers.subList(Math.min(papers.size(), (n - 1) * 20), Math.min(papers.size(), n * 20))));
			res.put("TotalPages", (papers.size() + 19) / 20);
			break;
		case "/api/lovewall/visitpaper":
			u = auth(f);
			pa = paper(num(f, "pid", -1), null);
			if (pa.uid != u.id)
			{
				pa.visits++;
				pa.visitors.remove(u.id);
				pa.visitors.put(u.id, now());
			}
			break;
		case "/api/lovewall/getpostedpapers":
			u = auth(f);
			List<Paper> mine = new ArrayList<Paper>();
			for (Paper x : papers)
				if (x.uid == u.id)
					mine.add(x);
			res.put("Papers", papers(mine));
			break;
		case "/api/lovewall/applyshowvisitors":
			u = auth(f);
			pa = paper(num(f, "pid", -1), u);
			if (!pa.visible && !takeItem(u.id, MAGNIFIER, 1))
				throw new Fail(UserItemNotEnough);
			pa.visible = true;
			break;
		case "/api/lovewall/getvisitors":
			pa = paper(num(f, "pid", -1), auth(f));
			if (!pa.visible)
				throw new Fail(PaperVisitorsNoVisible);
			list = new ArrayList<Object>();
			for (Map.Entry<Integer, Integer> e : pa.visitors.entrySet())
			{
				t = users.get(e.getKey());
				int city = (Integer) t.p.get("JobCityCode");
				list.add(0, m("VisitorId", t.id, "ProvinceCode", city / 1000, "CityCode", city, "Avatar", t.p.get("Avatar"),
					"VisitorName", t.p.get("UserName"), "VisitTime", e.getValue()));
			}
			res.put("Visitors", list);
			break;
		case "/api/loverroom/getloverroom":
			Room r = room(num(f, "pid", -1));
			if (r == null)
				throw new Fail(LoverRoomNotExit);
			res.put("LoverRoom", m("LoverRoomId", r.id, "MaleId", r.male, "FemaleId", r.female, "MaleUserName", users.get(r.male).p.get("UserName"),
				"FemaleUserName", users.get(r.female).p.get("UserName"), "IsMaleWaterToday", r.maleDay == today(),
				"IsFemaleWaterToday", r.femaleDay == today(), "WaterDate", r.watered, "TreeLevel", r.level,
				"TreePic", "lover_tree_" + Math.min(r.level, 4)));
			break;
		case "/api/loverroom/getmemolist":
			res.put("Memos", roomById(f).memos);
			break;
		case "/api/loverroom/addmemo":
			u = auth(f);
			r = roomById(f);
			if (r.male != u.id && r.female != u.id)
				throw new Fail(RoomIdIsInvalid);
			r.memos.add(m("LoverRoomId", r.id, "UserId", u.id, "MemoDatetime", (long) now(), "MemoText", String.valueOf(str(f, "memo")),
				"UserName", u.p.get("UserName"), "Avatar", u.p.get("Avatar")));
			break;
		case "/api/loverroom/water":
			u = auth(f);
			r = room(u.id);
			if (r == null)
				throw new Fail(LoverRoomNotExit);
			if (r.male == u.id)
				r.maleDay = today();
			else
				r.femaleDay = today();
			r.watered = now();
			if (r.maleDay == today() && r.femaleDay == today() && r.levelDay != today())
			{
				r.level++;
				r.levelDay = today();
			}
			break;
		case "/api/loverroom/destroy":
			r = room(auth(f).id);
			if (r == null)
				throw new Fail(LoverRoomNotExit);
			rooms.remove(r);
			break;
		case "/api/task/gettasks":
			list = new ArrayList<Object>();
			for (Object[] k : TASKS)
				list.add(m("Id", k[0], "Name", k[1], "Content", k[2], "TaskPicUrl", getBaseUrl() + "img/task" + k[0] + ".png",
					"TaskPicName", "task" + k[0], "TaskMemo", "", "IsAttended", false));
			res.put("Tasks", list);
			break;
		case "/api/task/getattendedtasks":
			u = auth(f);
			list = new ArrayList<Object>();
			for (Object[] k : TASKS)
				if (Integer.valueOf(today()).equals(u.tasks.get(k[0])))
					list.add(m("TaskId", k[0], "TaskMemo", k[3]));
			res.put("AttendedTasks", list);
			break;
		case "/api/task/attend":
			u = auth(f);
			Object[] task = null;
			for (Object[] k : TASKS)
				if (k[0].equals(num(f, "tid", -1)))
					task = k;
			if (task == null)
				throw new Fail(TaskIdInvalid);
			if (Integer.valueOf(today()).equals(u.tasks.get(task[0])))
				throw new Fail(AlreadyAttendThisTask);
			if (!missing(u).isEmpty())
				throw new Fail(UserProfileNotComplete);
			u.tasks.put((Integer) task[0], today());
			give(u, (Integer) task[4], (Integer) task[5]);
			res.put("Msg", task[3]);
			break;
		case "/api/task/getattendeduserstoday":
			list = new ArrayList<Object>();
			for (User x : users.values())
				if (x.tasks.containsValue(today()))
					list.add(m("UserId", x.id, "CityCode", x.p.get("JobCityCode"), "ProvinceCode", (Integer) x.p.get("JobCityCode") / 1000,
						"Age", x.p.get("Age"), "Avatar", x.p.get("Avatar"), "UserName", x.p.get("UserName")));
			res.put("AttendedUsers", list);
			break;
		case "/api/cupid/apply":
			u = auth(f);
			g = goods(num(f, "iid", -1));
			if (g == null || !g[1].equals(5))
				throw new Fail(ItemIdInvalid);
			if (cupid(u) != null)
				throw new Fail(AlreadyExistCupidSetting);
			if (!takeItem(u.id, (Integer) g[0], 1))
				throw new Fail(UserItemNotEnough);
			Cupid c = new Cupid();
			c.id = nextId++;
			c.create = now();
			c.expire = c.create + 7 * DAY;
			for (Map.Entry<String, Object> e : f.entrySet())
				if (!e.getKey().equals("uid") && !e.getKey().equals("token"))
					c.conditions.put(e.getKey(), String.valueOf(e.getValue()));
			cupids.put(u.id, c);
			break;
		case "/api/cupid/getcupidstatus":
			c = cupid(auth(f));
			if (c == null)
				throw new Fail(NotExistCupidSetting);
			res.put("CupidStatus", m("TimesPerDay", c.times, "Location", c.location, "CreateTime", c.create, "ExpireTime", c.expire));
			break;
		case "/api/cupid/getreport":
			res.put("CupidReports", reports.getOrDefault(auth(f).id, Collections.<JsonObject>emptyList()));
			break;
		case "/api/cupid/getdatingquizzes":
			auth(f);
			list = new ArrayList<Object>();
			for (String id : String.valueOf(str(f, "qids")).split("\\|"))
				for (String[] q : QUIZZES)
					if (q[0].equals(id))
						list.add(m("Id", toInt(q[0], 0), "Question", q[1], "Answers", q[2]));
			res.put("Quizzes", list);
			break;
		case "/api/cupid/getuserdatingquizzesanswers":
			u = auth(f);
			list = new ArrayList<Object>();
			for (String id : String.valueOf(str(f, "qids")).split("\\|"))
				if (u.answers.containsKey(toInt(id, 0)))
					list.add(m("QuizId", toInt(id, 0), "UserId", u.id, "QuizAnswerIndex", u.answers.get(toInt(id, 0))));
			res.put("QuizAnswers", list);
			break;
		case "/api/cupid/setdatingquizzesanswers":
			quizAnswers(auth(f), num(f, "sid", -1), num(f, "start", -1), String.valueOf(str(f, "quizAnswers")));
			break;
		case "/api/cupid/cupidreply":
			u = auth(f);
			t = user(f, "pid", TargetPersonNotExist);
			push(t.id, xml("cupidreply", xml("question", esc(str(f, "question"))) + xml("reply", esc(str(f, "reply"))), "uid", u.id,
				"name", u.p.get("UserName")));
			break;
		case "/api/dating/getdatingroomlist":
			u = auth(f);
			res.put("DatingRooms", Collections.emptyList());
			res.put("WaitingIndex", 0);
			if (count(u, TICKET) < 1)
				res.put("XmppResponseCodes", XmppResponseCodes.DatingTicketsNotEnough.ordinal());
			else if (!online.containsKey(u.id) && online.size() >= HALL_LIMIT && u.passUntil < System.currentTimeMillis())
			{
				res.put("XmppResponseCodes", XmppResponseCodes.DatingHallPersonCountLimit.ordinal());
				res.put("WaitingIndex", online.size() - HALL_LIMIT + 1);
			}
			else
			{
				online.put(u.id, "相亲大厅");
				list = new ArrayList<Object>();
				for (Map.Entry<String, int[]> e : datingRooms.entrySet())
					list.add(m("RoomJid", e.getKey(), "MaleUserCount", e.getValue()[0], "FemaleUserCount", e.getValue()[1],
						"IsStarted", e.getValue()[2] != 0));
				res.put("DatingRooms", list);
				res.put("XmppResponseCodes", XmppResponseCodes.Ok.ordinal());
			}
			break;
		case "/api/dating/getonlineuserlist":
			auth(f);
			list = new ArrayList<Object>();
			for (User x : users.values())
				if (online.containsKey(x.id) || cupid(x) != null)
					list.add(m("UserId", x.id, "UserName", x.p.get("UserName"), "CityCode", x.p.get("JobCityCode"), "Age", x.p.get("Age"),
						"Avatar", x.p.get("Avatar"), "DatingTicketCount", count(x, TICKET),
						"Location", online.containsKey(x.id) ? online.get(x.id) : cupid(x).location, "IsCupid", !online.containsKey(x.id)));
			res.put("OnlineDatingUsers", list);
			break;
		case "/api/dating/leave":
			online.remove(auth(f).id);
			break;
		default:
			return false;
		}
		return true;
	}

	private static boolean sdkSession(String uin, String session)
	{
		try
		{
			return com.nd.stubs.SdkServerStub.start().checkSession(uin, session);
		}
		catch (Exception e)
		{
			return false;
		}
	}

	private void login(User u, Map<String, Object> res)
	{
		if (!u.initialized)
			throw new Fail(UserProfileNotInitial);
		u.p.put("LastLoginTime", now());
		token(u);
		res.put("UserToken", m("UserId", u.id, "Token", u.token));
	}

	// A new token ends the old session; it is also the user's XMPP password.
	private void token(User u)
	{
		u.token = UUID.randomUUID().toString().replace("-", "");
		if (chat != null)
			chat.account(String.valueOf(u.id), u.token);
	}

	private User auth(Map<String, Object> f)
	{
		String uid = str(f, "uid"), token = str(f, "token");
		if (uid == null || token == null)
			throw new Fail(UserIdOrTokenIsNull);
		User u = users.get(toInt(uid, -1));
		if (u == null || !token.equals(u.token))
			throw new Fail(TokenIsInvalid);
		return u;
	}

	private User user(Map<String, Object> f, String key, RestApiResponseCodes code)
	{
		User u = users.get(num(f, key, -1));
		if (u == null || !u.initialized)
			throw new Fail(code);
		return u;
	}

	private User byMail(String mail)
	{
		for (User u : users.values())
			if (u.mail.equalsIgnoreCase(mail))
				return u;
		return null;
	}

	private Map<String, Object> profile(User u)
	{
		Map<String, Object> p = new LinkedHashMap<String, Object>(u.p);
		p.put("IsHaveLoverRoom", room(u.id) != null);
		p.put("IsProfileComplete", missing(u).isEmpty());
		return p;
	}

	private List<String> missing(User u)
	{
		List<String> names = new ArrayList<String>();
		for (String[] k : REQUIRED)
			if ("".equals(u.p.get(k[0])) || Integer.valueOf(0).equals(u.p.get(k[0])))
				names.add(k[1]);
		return names;
	}

	private void setProfile(User u, String field, String value)
	{
		if (field == null || value == null)
			throw new Fail(UserProfileValueIsNull);
		if (!u.p.containsKey(field) || FIXED.contains(field))
			throw new Fail(UserProfileValueInvalid);
		Object old = u.p.get(field);
		if (old instanceof String)
		{
			int max = field.equals("UserName") ? 20 : field.equals("SignText") ? 100 : field.equals("LoveSignText") ? 300 : 1000;
			if (value.length() > max || (field.equals("UserName") && value.isEmpty()))
				throw new Fail(UserProfileValueInvalid);
			u.p.put(field, value);
		}
		else
		{
			int v = toInt(value, Integer.MIN_VALUE);
			if (v == Integer.MIN_VALUE)
				throw new Fail(UserProfileValueInvalid);
			u.p.put(field, v);
		}
		// A referred user who completes the profile earns points for both sides, once
		if (!u.rewarded && u.invitedBy != 0 && missing(u).isEmpty())
		{
			u.rewarded = true;
			for (User x : new User[] { u, users.get(u.invitedBy) })
				x.p.put("Point", (Integer) x.p.get("Point") + 100);
		}
	}

	private List<Object> search(Map<String, Object> f)
	{
		List<Object> list = new ArrayList<Object>();
		int uid = num(f, "uid", 0);
		if (uid > 0)
		{
			User u = users.get(uid);
			if (u != null && u.initialized && num(f, "pno", 0) == 0)
				list.add(tiny(u));
			return list;
		}
		String[] age = String.valueOf(str(f, "ageRange")).split("\\|");
		int min = age.length == 2 ? toInt(age[0], 0) : 0, max = age.length == 2 ? toInt(age[1], 999) : 999;
		String[][] codes = { { "sex", "SexCode" }, { "degree", "DegreeCode" }, { "marray", "MarryStatusCode" },
			{ "salary", "SalaryCode" }, { "city", "HometownCityCode" } };
		List<User> found = new ArrayList<User>();
		next: for (User u : users.values())
		{
			if (!u.initialized || (Integer) u.p.get("Age") < min || (Integer) u.p.get("Age") > max)
				continue;
			for (String[] c : codes)
				if (num(f, c[0], 0) > 0 && !u.p.get(c[1]).equals(num(f, c[0], 0)))
					continue next;
			if (num(f, "city", 0) <= 0 && num(f, "province", 0) > 0 && (Integer) u.p.get("HometownCityCode") / 1000 != num(f, "province", 0))
				continue;
			if (num(f, "photo", 0) == 1 && u.pics.isEmpty() && "".equals(u.p.get("Avatar")))
				continue;
			found.add(u);
		}
		found.sort((a, b) -> (Integer) b.p.get("LastLoginTime") - (Integer) a.p.get("LastLoginTime"));
		int pno = Math.max(0, num(f, "pno", 0));
		for (User u : found.subList(Math.min(found.size(), pno * 10), Math.min(found.size(), pno * 10 + 10)))
			list.add(tiny(u));
		return list;
	}

	private List<Object> charm(int sex, int pno)
	{
		List<User> found = new ArrayList<User>();
		for (User u : users.values())
			if (u.initialized && (sex <= 0 || u.p.get("SexCode").equals(sex)))
				found.add(u);
		found.sort((a, b) -> (Integer) b.p.get("Charm") - (Integer) a.p.get("Charm"));
		List<Object> list = new ArrayList<Object>();
		for (int i = Math.max(0, pno) * 20; i < found.size() && i < Math.max(0, pno) * 20 + 20; i++)
		{
			User u = found.get(i);
			list.add(m("UserName", u.p.get("UserName"), "Avatar", u.p.get("Avatar"), "UserId", u.id, "Charm", u.p.get("Charm"),
				"Age", u.p.get("Age"), "JobCityCode", u.p.get("JobCityCode"), "UserIndex", i + 1));
		}
		return list;
	}

	private void befriend(User a, User b)
	{
		a.friends.add(b.id);
		b.friends.add(a.id);
		a.requests.remove(b.id);
		b.requests.remove(a.id);
	}

	private static Map<String, Object> tiny(User u)
	{
		return m("UserId", u.id, "FriendVerifyCode", u.p.get("FriendVerifyCode"), "LastLoginTime", u.p.get("LastLoginTime"),
			"SignText", u.p.get("SignText"), "Avatar", u.p.get("Avatar"), "UserName", u.p.get("UserName"));
	}

	private List<Object> tinies(Set<Integer> ids)
	{
		List<Object> list = new ArrayList<Object>();
		for (int id : ids)
			list.add(tiny(users.get(id)));
		return list;
	}

	private void apply(User u, Object[] g, int n, int pid)
	{
		if (g == null)
			throw new Fail(SelectedItemNotExist);
		if (n < 1)
			throw new Fail(ItemIdOrCountInvalid);
		int type = (Integer) g[1], id = (Integer) g[0];
		if (type == 3 || type == 4 || type == 5)
			throw new Fail(YouCanNotUseThisItem);
		User t = users.get(pid);
		if (type <= 1 && (t == null || !t.initialized))
			throw new Fail(TargetPersonNotExist);
		// free items are given without being owned
		if ((Integer) g[3] > 0 && !takeItem(u.id, id, n))
			throw new Fail(UserItemNotEnough);
		if (type == 6)
			u.passUntil = Math.max(u.passUntil, System.currentTimeMillis()) + n * DAY * 1000L;
		if (type <= 1)
		{
			int charm = Math.max(1, (Integer) g[3]) * n;
			t.p.put("Charm", (Integer) t.p.get("Charm") + charm);
			push(t.id, xml("sendGift", null, "uid", u.id, "name", u.p.get("UserName"), "item", g[2], "count", n,
				"image", getBaseUrl() + "img/item" + id + ".png", "effect", "魅力值+" + charm));
		}
	}

	private Map<String, Object> item(Object[] g, Map<String, Object> more)
	{
		Map<String, Object> i = m("ItemId", g[0], "ItemType", g[1], "ItemPicUrl", getBaseUrl() + "img/item" + g[0] + ".png",
			"ItemName", g[2], "ItemPrice", g[3], "ItemPicName", "item" + g[0], "ItemDescription", g[4]);
		i.putAll(more);
		return i;
	}

	private static Object[] goods(int id)
	{
		for (Object[] g : GOODS)
			if (g[0].equals(id))
				return g;
		return null;
	}

	private static int count(User u, int itemId)
	{
		return u.items.getOrDefault(itemId, 0);
	}

	private static void give(User u, int itemId, int n)
	{
		u.items.put(itemId, count(u, itemId) + n);
	}

	private Paper paper(int id, User owner)
	{
		for (Paper p : papers)
			if (p.id == id && (owner == null || p.uid == owner.id))
				return p;
		throw new Fail(PaperIdInvalid);
	}

	private List<Object> papers(List<Paper> list)
	{
		List<Object> out = new ArrayList<Object>();
		for (Paper p : list)
		{
			User u = users.get(p.uid);
			int city = (Integer) u.p.get("JobCityCode");
			out.add(m("PaperId", p.id, "UserId", u.id, "ProvinceCode", city / 1000, "CityCode", city, "Avatar", u.p.get("Avatar"),
				"UserName", u.p.get("UserName"), "PaperType", p.type, "Content", p.content, "PaperPicUrl", getBaseUrl() + "img/item" + p.type + ".png",
				"VisitCount", p.visits, "PostTime", p.post, "LastLoginTime", u.p.get("LastLoginTime"), "IsVistorsVisible", p.visible));
		}
		return out;
	}

	private Room room(int userId)
	{
		for (Room r : rooms)
			if (r.male == userId || r.female == userId)
				return r;
		return null;
	}

	private Room roomById(Map<String, Object> f)
	{
		if (str(f, "rid") == null)
			throw new Fail(RoomIdIsEmpty);
		for (Room r : rooms)
			if (r.id == num(f, "rid", -1))
				return r;
		throw new Fail(RoomIdIsInvalid);
	}

	private Cupid cupid(User u)
	{
		Cupid c = cupids.get(u.id);
		return c != null && c.expire > now() ? c : null;
	}

	// "qid=answer text|..." for the report (sid, start): stored, put in the report and sent to the other participants
	private void quizAnswers(User u, int sid, int start, String answers)
	{
		JsonObject report = null;
		for (JsonObject o : reports.getOrDefault(u.id, Collections.<JsonObject>emptyList()))
			if (o.get("SettingId").getAsInt() == sid && o.get("StartTime").getAsInt() == start)
				report = o;
		if (report == null)
			throw new Fail(ReportIdInvalid);
		StringBuilder quizs = new StringBuilder();
		for (String pair : answers.split("\\|"))
		{
			int e = pair.indexOf('=');
			String qid = e < 0 ? "" : pair.substring(0, e), answer = pair.substring(e + 1);
			for (String[] q : QUIZZES)
				if (q[0].equals(qid))
				{
					u.answers.put(toInt(qid, 0), Arrays.asList(q[2].split("\\|")).indexOf(answer));
					quizs.append(xml("result", null, "question", q[1], "answers", answer));
				}
			if (report.has("QuizResults"))
				for (JsonElement q : report.getAsJsonArray("QuizResults"))
					if (q.getAsJsonObject().get("Id").getAsString().equals(qid))
						q.getAsJsonObject().addProperty("Answers", q.getAsJsonObject().get("Answers").getAsString()
							.replaceAll("(^|\\|)" + u.id + "=[^|]*", "$1" + u.id + "=" + java.util.regex.Matcher.quoteReplacement(answer)));
		}
		String body = xml("cupidQuizResult", quizs.toString(), "uid", u.id, "name", u.p.get("UserName"));
		JsonArray parts = report.has("Participators") ? report.getAsJsonArray("Participators") : new JsonArray();
		for (JsonElement p : parts)
			if (p.getAsInt() != u.id)
				push(p.getAsInt(), body);
	}

	private void notify(int userId, String content)
	{
		push(userId, xml("notify", esc(content)));
	}

	private void push(int userId, String body)
	{
		if (chat != null)
			chat.push(String.valueOf(userId), body);
	}

	// <root a="v" ...>inner</root>, or <root .../> when inner is null (the formats of model.xmpp)
	static String xml(String root, String inner, Object... attrs)
	{
		StringBuilder b = new StringBuilder("<").append(root);
		for (int i = 0; i < attrs.length; i += 2)
			b.append(' ').append(attrs[i]).append("=\"").append(esc(String.valueOf(attrs[i + 1]))).append('"');
		return inner == null ? b.append("/>").toString() : b.append('>').append(inner).append("</").append(root).append('>').toString();
	}

	static String esc(String s)
	{
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private void count(String key)
	{
		visits.merge(key, 1, Integer::sum);
	}

	private static Map<String, Object> m(Object... kv)
	{
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private static String str(Map<String, Object> f, String key)
	{
		Object v = f.get(key);
		return v instanceof String && !((String) v).isEmpty() && !"null".equals(v) ? (String) v : null;
	}

	private static int num(Map<String, Object> f, String key, int dflt)
	{
		return toInt(str(f, key), dflt);
	}

	private static int toInt(String s, int dflt)
	{
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (RuntimeException e)
		{
			return dflt;
		}
	}

	private static boolean older(String ver, String than)
	{
		try
		{
			return Double.parseDouble(ver) < Double.parseDouble(than);
		}
		catch (RuntimeException e)
		{
			return true;
		}
	}

	private String picType(String name)
	{
		for (User u : users.values())
			for (String[] p : u.pics)
				if (p[0].equals(name))
					return p[2];
		return "application/octet-stream";
	}

	// times go out in seconds as the app reads them: epoch seconds plus 8 hours (UTC+8)
	private static int now()
	{
		return (int) (System.currentTimeMillis() / 1000 + 28800);
	}

	private static int today()
	{
		LocalDate d = LocalDate.now();
		return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
	}
}
