/*
 * Runs one dating room screen. On create it joins an XMPP room by sending an available presence to
 * the room Jid with the user's id appended, registers a listener for room traffic, and sets up the
 * male and female avatar rows. Its public methods show quiz, choice, reply, input, profile and
 * photo dialogs, and append local entries to the message list. Outgoing moves are serialized to
 * XML and sent as chat messages to the room. Most dialogs go into a shared list so
 * dismissAllDialogs can close them before another opens, and onDestroy undoes the wake lock,
 * network-ready flag and listener set up earlier.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.ChooseResult;
import com.dalnono.base.model.database.MessageBase;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.model.enums.UserSexCodes;
import com.dalnono.base.model.restapi.UserPics;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.Dating;
import com.dalnono.base.model.xmpp.DatingIgnore;
import com.dalnono.base.model.xmpp.element.Ignore;
import com.dalnono.base.model.xmpp.element.Quiz;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetDetailProfileRequest;
import com.dalnono.base.service.restapi.request.GetUserPicsRequest;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.ProfileFieldBinder;
import com.dalnono.base.util.SmileyUtil;
import com.dalnono.base.util.SoundType;
import com.dalnono.base.util.SoundUtil;
import com.dalnono.base.util.ViewUtils;
import com.dalnono.base.util.WakeLockUtil;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * The static helpers take the activity as a parameter and read its package-private fields, such as
 * round, currentPosition, dialogs, roomUserJid and xmppConnection, so those fields form the state
 * shared between this class and its helpers.
 */
public class DatingRoomActivity extends BaseActivity {

	/**
	 * 选项图标，依次为A,B,C,D
	 */
	static int[] indexIcons = new int[] { R.drawable.dating_index_a, R.drawable.dating_index_b,
			R.drawable.dating_index_c, R.drawable.dating_index_d };

	/**
	 * Greyed-out A to D letters in the same slot order as indexIcons; initAvatarRows gives the
	 * i-th male ImageView entry i, so the male row must hold at most four ImageViews.
	 */
	static int[] disabledIndexIcons = new int[] { R.drawable.dating_index_a_disable,
			R.drawable.dating_index_b_disable, R.drawable.dating_index_c_disable, R.drawable.dating_index_d_disable };

	/**
	 * Owner variant of the A to D letters, kept in the same four-slot order so one slot index
	 * selects the matching icon in every letter array.
	 */
	static int[] ownerIndexIcons = new int[] { R.drawable.dating_index_a_owner, R.drawable.dating_index_b_owner,
			R.drawable.dating_index_c_owner, R.drawable.dating_index_d_owner };

	/**
	 * Cupid variant of the A to D letters, in the same four-slot order as the other letter arrays.
	 */
	static int[] cupidIndexIcons = new int[] { R.drawable.dating_index_a_cupid, R.drawable.dating_index_b_cupid,
			R.drawable.dating_index_c_cupid, R.drawable.dating_index_d_cupid };

	/**
	 * Digits 1 to 4 for the female slots, indexed by slot position like the letter arrays.
	 */
	static int[] numberIcons = new int[] { R.drawable.dating_index_1, R.drawable.dating_index_2,
			R.drawable.dating_index_3, R.drawable.dating_index_4 };

	/**
	 * Owner variant of the digit icons, in the same four-slot order.
	 */
	static int[] ownerNumberIcons = new int[] { R.drawable.dating_index_1_owner, R.drawable.dating_index_2_owner,
			R.drawable.dating_index_3_owner, R.drawable.dating_index_4_owner };

	/**
	 * Greyed-out digits that initAvatarRows sets on each female slot, entry i for the i-th
	 * ImageView, so the female row must hold at most four ImageViews.
	 */
	static int[] disabledNumberIcons = new int[] { R.drawable.dating_index_1_disable,
			R.drawable.dating_index_2_disable, R.drawable.dating_index_3_disable, R.drawable.dating_index_4_disable };

	/**
	 * Cupid variant of the digit icons, in the same four-slot order.
	 */
	static int[] cupidNumberIcons = new int[] { R.drawable.dating_index_1_cupid,
			R.drawable.dating_index_2_cupid, R.drawable.dating_index_3_cupid, R.drawable.dating_index_4_cupid };

	/**
	 * Acquired at the very start of onCreate, before the user check that may finish the activity,
	 * so onDestroy's release also runs on that early-finish path.
	 */
	private PowerManager.WakeLock wakeLock;

	/**
	 * 当前用户信息
	 */
	UserProfile currentUser;

	/**
	 * 房间的Jid
	 */
	private String roomJid;

	/**
	 * 房间的用户Jid用户前缀
	 */
	String roomUserJid;

	/**
	 * 当前XMPP连接
	 */
	ChatManager xmppConnection;

	/**
	 * XMPP消息接收监听器
	 */
	private DatingRoomXmppListener xmppListener;

	/**
	 * 展示消息的列表适配器
	 */
	private ChatMessageAdapter messageAdapter;

	/**
	 * 当前用户是否“准备”的标志位
	 */
	boolean ready;

	/**
	 * 当前轮数
	 */
	int round;

	/**
	 * 开始按钮所在区域
	 */
	private LinearLayout startLayout;

	/**
	 * 开始按钮
	 */
	private Button startButton;

	/**
	 * 测试题的序号
	 */
	int quizIndex;

	/**
	 * 测试题结果列表
	 */
	List quizResults;

	/**
	 * 当前引用的所有对话框
	 */
	List dialogs;

	/**
	 * Sets the network-ready flag on every resume; only onDestroy clears it, so it stays true
	 * across pauses while this room lives.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// 设置网络就绪标志为true
		((DalnoNoApplication) getApplication()).setNetworkReady(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setLayoutWithoutTitle(R.layout.dating_room);

		initUserListButton();

		initSoundButton();

		// 唤醒设备
		wakeLock = WakeLockUtil.acquireWakeLock(this);

		// Defaults to 0 when the intent lacks the room number, which gives the title "0号".
		int roomNum = getIntent().getIntExtra(RoomIdType.INT_ROOM_NUM.name(), 0);

		this.setTitle2(roomNum + "号");

		// 读取UserSession中的用户信息
		currentUser = UserSession.getInstance().getProfile();

		// Without a profile, none of the room Jid, dialog list, adapter, listener or connection
		// gets set up; the null check on xmppConnection in onDestroy exists for this path.
		if (currentUser == null) {
			Toast.makeText(DatingRoomActivity.this, "获取用户信息出错，请重新登录后再试！", Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		// Created only after the profile check, so the dialog-tracking methods are usable only
		// once onCreate has passed it.
		dialogs = new ArrayList();

		// 房间Jid
		this.roomJid = getIntent().getStringExtra(RoomIdType.STRING_ROOM_JID.name());

		// 连接该房间用的用户名Jid，在房间Jid的基础上加上当前用户的UserId
		roomUserJid = this.roomJid + currentUser.UserId;

		// 相亲按钮所在区域
		startLayout = (LinearLayout) findViewById(R.id.dating_start_layout);

		// 相亲按钮
		startButton = (Button) findViewById(R.id.dating_start_btn);

		// 为按钮添加监听器
		startButton.setOnClickListener(new StartDatingListener(this));

		// 得到展示消息的列表视图
		ListView messageListView = (ListView) findViewById(R.id.dating_message_list);

		// 初始化消息列表的适配器
		messageAdapter = new ChatMessageAdapter(this);

		// 为消息列表添加适配器
		messageListView.setAdapter(messageAdapter);

		ready = true;

		// 找到头像或编号切换工具条
		final ImageView avatarToggleBar = (ImageView) findViewById(R.id.dating_room_avatar_toggle_bar);
		// 为头像或编号切换器添加监听
		avatarToggleBar.setOnClickListener(new ToggleAvatarsListener(this, avatarToggleBar));

		// 初始化房间男女嘉宾显示区
		initAvatarRows();

		// 找到聊天室连接对象
		xmppConnection = ((DalnoNoApplication) getApplication()).getOrCreateChatManager();

		// 为当前连接添加消息监听器
		xmppListener = new DatingRoomXmppListener(this, currentUser);
		// The listener is added before the join presence goes out, so packets that answer the
		// presence can already be received.
		xmppConnection.addListener(xmppListener);

		// 发送要求连接该房间的消息
		Presence presence = new Presence(Presence.Type.available);
		// An available presence to the room-user Jid asks to enter the room; sendLeavePresence
		// later sends the matching unavailable presence to the same address.
		presence.setTo(roomUserJid);
		xmppConnection.sendPacket(presence);

	}

	/**
	 * Male slots get the male background, greyed letters and an AvatarClickListener, while female
	 * slots get the female background, greyed digits and a PhotoClickListener; slot order fixes
	 * which icon each view shows.
	 */
	private void initAvatarRows() {
		// 初始化男生区域的数据

		final TableRow maleRow = (TableRow) this.findViewById(R.id.dating_room_male_row);
		final TableRow femaleRow = (TableRow) this.findViewById(R.id.dating_room_female_row);

		// 下面是初始化男生区域图像的方法
		List<ImageView> maleImageViews = ViewUtils.findChildrenByClass(maleRow, ImageView.class);

		for (int i = 0; i < maleImageViews.size(); i++) {
			final ImageView imageView = maleImageViews.get(i);
			// 初始默认的背景为男生背景
			imageView.setBackgroundResource(R.drawable.male);
			// 初始化男生的显示图标为禁用状态的选项图标
			imageView.setImageResource(disabledIndexIcons[i]);
			imageView.setOnClickListener(new AvatarClickListener(this, imageView));
		}

		// 下面是初始化女生区域图像的方法

		List<ImageView> femaleImageViews = ViewUtils.findChildrenByClass(femaleRow, ImageView.class);

		for (int i = 0; i < femaleImageViews.size(); i++) {
			final ImageView imageView = femaleImageViews.get(i);
			// 初始默认的背景为女生背景
			imageView.setBackgroundResource(R.drawable.female);
			// 初始化女生的显示图标为禁用状态的序号图标
			imageView.setImageResource(disabledNumberIcons[i]);
			imageView.setOnClickListener(new PhotoClickListener(this, imageView));
		}
	}

	/**
	 * 相亲轮次开始前，根据头像标记中的用户ID查看该用户资料
	 * 
	 * @param activity
	 * @param imageView
	 */
	static void showProfileByTag(DatingRoomActivity activity, ImageView imageView) {
		// Avatar taps open a profile only before the first round, while round is 0 or below; once
		// startRound stores a positive round, taps do nothing here.
		if (activity.round <= 0) {
			Object tag = imageView.getTag();
			if (tag != null && tag instanceof Integer) {
				// The Integer tag goes through toString and parseInt, e.g. 1234 becomes "1234" and
				// then 1234 again. It is passed as a single pid with maleToggle false, so the
				// profile dialog shows a close button instead of a next button.
				activity.requestUserProfile(false, Integer.valueOf(Integer.parseInt(tag.toString())));
			}
		}
	}

	/**
	 * 根据指定的预定义声音文件类型，进行播放
	 * 
	 * @param soundType
	 */
	private void playSound(SoundType soundType) {
		// Reads getIsMute() on each call, so a change made with the title sound button applies to
		// every later sound.
		SoundUtil.playSound(this, getIsMute(), soundType);
	}

	/**
	 * quizList must hold at least one Quiz, because item 0 is read at once. quizIndex and
	 * quizResults are reset so each quiz starts fresh, and later questions are driven by
	 * QuizNextClickListener2, which receives the group, dialog, list, question view and button.
	 */
	@SuppressWarnings("unchecked")
	public final void showQuiz(final List quizList) {

		// 创建测验对话框
		final Dialog dialog = new Dialog(DatingRoomActivity.this);

		dialog.setContentView(R.layout.dating_quiz_dialog);

		// 禁止按后退键关闭
		dialog.setCancelable(false);

		// 设置对话框标题
		dialog.setTitle("相亲小测验");

		// 重置测验题的序号
		quizIndex = 0;

		// 重置测验结果统计
		quizResults = new ArrayList();

		// 根据序号找到当前测试题
		final Quiz firstQuiz = (Quiz) quizList.get(quizIndex);

		// 【题目】
		final TextView quizTextView = (TextView) dialog.findViewById(R.id.dating_quiz_question);
		// 设置当前题目的题号及内容
		quizTextView.setText("【" + "1/" + quizList.size() + "】" + " " + firstQuiz.getQuestion());

		// 【答案】
		final RadioGroup quizGroup = (RadioGroup) dialog.findViewById(R.id.dating_quiz_question_answers);
		// 清空所有答案
		quizGroup.removeAllViews();

		// 对答案选项文本进行分解
		String[] answers = firstQuiz.getAnswers().split("\\|");

		// 循环生成所有RadioButton
		for (String answer : answers) {
			// Answers come from splitting on '|', so "A|B|C" yields three radio buttons and text
			// without '|' yields a single one.
			RadioButton radioButton = new RadioButton(this);
			radioButton.setTextColor(Color.BLACK);
			radioButton.setText(answer);
			quizGroup.addView(radioButton);
		}

		// 获取下一题按钮
		final Button nextButton = (Button) dialog.findViewById(R.id.dating_quiz_question_next_btn);
		// With one question the first button already reads "答完了！"; with three, index 0 < 2 gives
		// "下一题".
		nextButton.setText(quizIndex < quizList.size() - 1 ? "下一题" : "答完了！");
		// 为下一题按钮添加监听器
		nextButton.setOnClickListener(new QuizNextClickListener2(this, quizGroup, dialog, quizList, quizTextView,
				nextButton));

		dialog.show();

		DialogUtils.setDialogFullWidth(dialog);

		// Tracked so that a later dismissAllDialogs closes the quiz if it is still open.
		dialogs.add(dialog);

		// 播放提示声
		playSound(SoundType.SYSTEM);

	}

	/**
	 * Results are listed through QuizResultAdapter2.
	 */
	public final void showQuizResult(List quizResultList) {
		// 创建测验结果对话框
		final Dialog dialog = new Dialog(DatingRoomActivity.this);

		dialog.setTitle("相亲小测验结果");

		// 设置对话框布局
		dialog.setContentView(R.layout.dating_quiz_result_dialog);

		// 为关闭按钮添加监听器
		Button closeButton = (Button) dialog.findViewById(R.id.dating_quiz_result_close_btn);
		closeButton.setOnClickListener(new DismissDialogClickListener(this, dialog));

		// 找到显示列表数据的控件
		ListView quizResultListView = (ListView) dialog.findViewById(R.id.dating_quiz_result_listview);

		// 构造用于展示列表数据的适配器
		QuizResultAdapter2 quizResultAdapter = new QuizResultAdapter2(this, this, quizResultList);

		quizResultListView.setAdapter(quizResultAdapter);

		// Whichever way the result dialog closes, IgnoreOnDismissListener runs on dismissal.
		dialog.setOnDismissListener(new IgnoreOnDismissListener(this));

		dialog.show();

		// 让对话框扩展占用整个屏幕宽度
		DialogUtils.setDialogFullWidth(dialog);

		dialogs.add(dialog);
	}

	/**
	 * 在本地展示选择结果{@link ChooseResult}集合中的所有消息
	 * 
	 * @param choosedList
	 * @param content
	 */
	public final void sendChooseResults(List choosedList, String content) {
		// Each ChooseResult becomes its own Choose message, and all of them carry the same content
		// text; an empty list appends nothing. Each element must be a ChooseResult, or the cast in
		// the loop throws.
		for (ChooseResult choosedResult : (List<ChooseResult>) choosedList) {
			MessageBase msg = new MessageBase();
			msg.setChooseResult(choosedResult);
			msg.setContent(content);
			msg.setMessageType(MessageType.Choose);
			// 在本地展示选择消息内容
			appendMessage(msg);
		}
	}

	/**
	 * 显示本次相亲用户列表
	 * 
	 * @param userProfiles
	 *            当前相亲用户列表
	 */
	public final void showUserList(UserProfile[] userProfiles) {

		// 设置ListView数据
		final DatingUserListAdapter userListAdapter = new DatingUserListAdapter(this, this, userProfiles);

		// This dialog is not added to dialogs, so dismissAllDialogs leaves it open, and its
		// dismissal runs FinishOnDismissListener.
		final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
		dialog.setContentView(R.layout.list_view_dialog);
		// Back cannot cancel it. The title names the opposite sex: a user whose SexCode equals the
		// MALE ordinal sees "女", and any other code sees "男".
		dialog.setCancelable(false);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(String.format("本次相亲%s嘉宾列表",
				currentUser.SexCode == UserSexCodes.MALE.ordinal() ? "女" : "男"));
		ListView userListView = (ListView) dialog.findViewById(R.id.listview);
		// 取消列表项的点击响应
		userListView.setOnItemClickListener(null);
		Button closeButton = (Button) dialog.findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(new CloseDialogClickListener(this, dialog));
		dialog.setOnDismissListener(new FinishOnDismissListener(this));
		userListView.setAdapter(userListAdapter);
		dialog.show();
	}

	/**
	 * 装载用户头像，并指定头像图标为特殊的“无头像”时的处理
	 * 
	 * @param userProfile
	 * @param maleToggle
	 * @param isMale
	 * @param imageView
	 * @param index
	 */
	public final void loadAvatar(UserProfile userProfile, boolean maleToggle, boolean isMale, ImageView imageView,
			int index) {

		// 显示头像的参数设置
		com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showStubImage(R.drawable.loading).cacheInMemory().imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY).resetViewBeforeLoading().build();

		// The options show the loading stub while fetching, cache in memory, scale exactly and
		// reset the view before loading; AvatarLoadListener receives the profile, view, slot index
		// and both flags to handle the outcome.
		ImageUtils.loadImageWithOptions(this, ImageTypes.UserAvatar, userProfile.Avatar, imageView, options,
				new AvatarLoadListener(this, maleToggle, userProfile, imageView, index, isMale));
	}

	public final void showStartLayout() {
		this.startLayout.setVisibility(View.VISIBLE);
	}

	public final void hideStartLayout() {
		this.startLayout.setVisibility(View.GONE);
	}

	/**
	 * The game has begun (GET_READY round): nobody can press start any more.
	 */
	public final void onRoundGetReady() {
		// Hides the start area so that the start button can no longer be pressed once the game has
		// begun.
		hideStartLayout();
	}

	/**
	 * 开始指定的轮次
	 * 
	 * @param round
	 */
	public final void startRound(int round) {
		// round is stored before the Round message is appended; showProfileByTag and sendIgnore
		// read this value.
		this.round = round;
		addLocalMessage(String.valueOf(round), MessageType.Round);
	}

	/**
	 * 当前查看的用户序号
	 */
	int currentPosition;

	public final void requestUserProfile(boolean maleToggle, Integer... pids) {

		// 根据PID来请求其详细信息和照片信息
		currentPosition = 0;

		GetDetailProfileRequest request = new GetDetailProfileRequest();
		request.setPid(pids[currentPosition]);

		GetUserPicsRequest photoRequest = new GetUserPicsRequest();
		photoRequest.setPid(pids[currentPosition]);

		// 加载数据
		RestApiTasks.executeAll(this,
				new ProfileResponseCallback(this, request, photoRequest, maleToggle, pids), request, photoRequest);
	}

	/**
	 * 显示用户资料对话框
	 * 
	 * @param activity
	 * @param profile
	 *            用户资料
	 * @param pics
	 *            用户照片列表
	 * @param maleToggle
	 *            为true时依次浏览多位用户，显示“下一位”按钮，否则显示关闭按钮
	 * @param pids
	 *            要浏览的用户ID列表
	 */
	static void showUserProfileDialog(DatingRoomActivity activity, UserProfile profile, UserPics[] pics,
			boolean maleToggle, Integer[] pids) {

		// Every tracked dialog is closed before the full-screen profile opens, so it never stacks
		// on an earlier one.
		activity.dismissAllDialogs();

		Dialog dialog = new Dialog(activity, R.style.Dialog_Fullscreen);

		dialog.setContentView(R.layout.dating_user_profile);

		// RoomDismissListener runs however the profile dialog is closed.
		dialog.setOnDismissListener(new RoomDismissListener(activity));

		((TextView) dialog.findViewById(R.id.dating_user_profile_title)).setText(profile.UserName + "的资料");

		Button closeButton = (Button) dialog.findViewById(R.id.dating_user_profile_close_btn);
		// A single profile (maleToggle false) gets only the close button, and a sequence gets only
		// the next button below.
		if (!maleToggle) {
			closeButton.setVisibility(View.VISIBLE);
			closeButton.setOnClickListener(new DialogDismissClickListener(activity, dialog));
		} else {
			closeButton.setVisibility(View.GONE);
		}

		// 显示照片
		activity.fillPhotoGrid(dialog, profile.UserName, pics);

		ScrollView scrollView = (ScrollView) dialog.findViewById(R.id.dating_user_profile_scroll);

		ImageView avatarView = (ImageView) dialog.findViewById(R.id.dating_user_avatar);
		ImageUtils.loadImage(activity, ImageTypes.UserAvatar, profile.Avatar, avatarView);

		LinearLayout profileLayout = (LinearLayout) dialog.findViewById(R.id.dating_user_profile_layout);
		ProfileFieldBinder.bindProfile(activity, profile, profileLayout, false);

		Button nextButton = (Button) dialog.findViewById(R.id.dating_next_btn);
		if (maleToggle) {
			nextButton.setVisibility(View.VISIBLE);
			// With 3 pids, currentPosition 0 or 1 gives "下一位" and position 2 gives "我已看完".
			nextButton.setText(activity.currentPosition < pids.length - 1 ? "下一位" : "我已看完");
			// NextPhotoListener receives the pid list and this dialog's scroll, avatar and profile
			// views.
			nextButton.setOnClickListener(new NextPhotoListener(activity, pids, scrollView, nextButton, dialog,
					avatarView, profileLayout));
		} else {
			nextButton.setVisibility(View.GONE);
		}

		dialog.show();

		activity.dialogs.add(dialog);
	}

	/**
	 * 发送放弃本轮的消息
	 * 
	 * @param activity
	 */
	static void sendIgnore(DatingRoomActivity activity) {
		DatingIgnore datingIgnore = new DatingIgnore();
		Ignore ignore = new Ignore();
		// The Ignore element carries the current round, so the message states which round is being
		// given up.
		ignore.setRound(activity.round);
		datingIgnore.setIgnore(ignore);
		activity.sendDatingMessage(datingIgnore);
	}

	/**
	 * 显示选择用户对话框
	 * 
	 * @param title
	 *            选择对话框标题
	 * @param userList
	 *            待选用户列表
	 * @param choiceCallback
	 *            用户选择回调接口，监听用户选择事件
	 */
	public final void showChooseUserDialog(String title, UserProfile[] userList, UserChoiceCallback choiceCallback) {

		// 先关闭之间的对话框
		this.dismissAllDialogs();

		final Dialog dialog = new Dialog(DatingRoomActivity.this);

		dialog.setContentView(R.layout.dating_choose_user_dialog);

		// disable 返回键
		dialog.setCancelable(false);

		dialog.setTitle(title);

		GridView gridView = (GridView) dialog.findViewById(R.id.gridview);

		// UserChooseAdapter receives the choice callback and this dialog along with the user list.
		gridView.setAdapter(new UserChooseAdapter(this, this, userList, choiceCallback, dialog));

		dialog.show();

		// 让对话框扩展占用整个屏幕宽度
		DialogUtils.setDialogFullWidth(dialog);

		dialogs.add(dialog);

		// 播放提示声
		playSound(SoundType.SYSTEM);
	}

	/**
	 * 显示回复
	 * 
	 * @param relatedProfile
	 * @param responseText
	 */
	public final void showReplyDialog(UserProfile relatedProfile, String responseText) {

		// Unlike the choice, quiz and input dialogs, this reply dialog may be closed with the back
		// key.
		this.dismissAllDialogs();

		// 创建回复对话框
		final Dialog dialog = new Dialog(DatingRoomActivity.this, R.style.NoTitleDialog);

		dialog.setContentView(R.layout.dating_reply_dialog);

		// 允许按后退键关闭
		dialog.setCancelable(true);

		// 设置对话框标题
		((TextView) dialog.findViewById(R.id.dating_reply_title)).setText(relatedProfile.UserName + "给您的回复");

		// 为按钮添加监听器
		Button submit = (Button) dialog.findViewById(R.id.dating_reply_close_btn);
		submit.setOnClickListener(new CloseDialogListener(this, dialog));

		ImageView avatarView = (ImageView) dialog.findViewById(R.id.dating_reply_avatar);
		ImageUtils.loadImage(this, ImageTypes.UserAvatar, relatedProfile.Avatar, avatarView);

		TextView nameView = (TextView) dialog.findViewById(R.id.dating_reply_username);
		TextView ageView = (TextView) dialog.findViewById(R.id.dating_reply_userage);
		TextView addressView = (TextView) dialog.findViewById(R.id.dating_reply_userlocation);
		nameView.setText(relatedProfile.UserName);
		ageView.setText("年龄：" + relatedProfile.Age);
		// The location text is looked up from the job city code together with the province code
		// column, the same query the input dialog uses.
		String address = DataQueries.queryDisplayText(this, "JobCityCode", relatedProfile.JobCityCode, 3,
				"JobProvinceCode");
		addressView.setText(address);

		((TextView) dialog.findViewById(R.id.dating_reply_content)).setText(responseText);

		dialog.show();

		// 让对话框扩展占用整个屏幕宽度
		DialogUtils.setDialogFullWidth(dialog);

		dialogs.add(dialog);

		// 播放提示声
		playSound(SoundType.SYSTEM);
	}

	/**
	 * 显示输入对话框
	 * 
	 * @param responsibleProfile
	 * @param title
	 * @param content
	 * @param hint
	 */
	public final void showInputDialog(UserProfile responsibleProfile, String title, String content, String hint) {

		// Every tracked dialog is closed first, so only this input dialog remains for the answer.
		this.dismissAllDialogs();

		// 创建输入对话框
		final Dialog dialog = new Dialog(DatingRoomActivity.this);

		// 设置标题
		dialog.setTitle(title);

		// 设置对话框布局
		dialog.setContentView(R.layout.dating_input_dialog);

		// disable back key
		dialog.setCancelable(false);

		ImageView avatarView = (ImageView) dialog.findViewById(R.id.dating_input_avatar);

		ImageUtils.loadImage(this, ImageTypes.UserAvatar, responsibleProfile.Avatar, avatarView);

		TextView nameView = ((TextView) dialog.findViewById(R.id.dating_input_username));
		TextView ageView = (TextView) dialog.findViewById(R.id.dating_input_userage);
		TextView addressView = (TextView) dialog.findViewById(R.id.dating_input_userlocation);
		nameView.setText(responsibleProfile.UserName);
		ageView.setText("年龄：" + responsibleProfile.Age);

		String address = DataQueries.queryDisplayText(this, "JobCityCode", responsibleProfile.JobCityCode, 3,
				"JobProvinceCode");
		addressView.setText(address);

		ScrollView questionScrollView = (ScrollView) dialog.findViewById(R.id.dating_input_question_scrollview);

		TextView questionTextView = (TextView) dialog.findViewById(R.id.dating_input_question);

		// A null content means there is no question to show: the question area is hidden and, at
		// the end, no sound plays. Otherwise the prefixed question is passed through SmileyUtil
		// for display.
		if (content != null) {
			questionScrollView.setVisibility(View.VISIBLE);
			questionTextView.setText(SmileyUtil.buildSmileyText(this, "对方提出的问题：" + content));
		} else {
			questionScrollView.setVisibility(View.GONE);
		}

		TextView counter = (TextView) dialog.findViewById(R.id.dating_input_counter);

		EditText input = (EditText) dialog.findViewById(R.id.dating_input_text);

		input.setHint(hint);

		// Tapping the counter view triggers ClearInputListener on this input.
		counter.setOnClickListener(new ClearInputListener(this, input));

		// CharCountWatcher keeps the counter in step with the text as it changes.
		input.addTextChangedListener(new CharCountWatcher(this, input, counter));

		// 表情按钮
		((Button) dialog.findViewById(R.id.dating_smiling_face_btn)).setOnClickListener(new SendMessageListener(this,
				input));

		// “常见问答”按钮
		Button faqButton = ((Button) dialog.findViewById(R.id.dating_input_faq));
		faqButton.setOnClickListener(new SubmitInputListener(this, input));

		// 为按钮添加监听器
		Button submit = (Button) dialog.findViewById(R.id.dating_input_send_button);
		// SendReplyListener receives the question content and the related profile, as well as the
		// input and the dialog.
		submit.setOnClickListener(new SendReplyListener(this, input, content, responsibleProfile, dialog));

		dialog.show();

		// 让对话框扩展占用整个屏幕宽度
		DialogUtils.setDialogFullWidth(dialog);

		dialogs.add(dialog);

		// The alert sound plays only when a question was shown.
		if (content != null) {
			// 播放提示声
			playSound(SoundType.SYSTEM);
		}
	}

	/**
	 * 显示表情选择对话框，选中的表情写入指定输入框
	 * 
	 * @param activity
	 * @param input
	 */
	static void showSmileyDialog(DatingRoomActivity activity, EditText input) {
		// The picker dialog is tracked so that dismissAllDialogs closes it as well.
		Dialog dialog = SmileyUtil.showSmileyDialog(activity, new MentionCallback(activity, input));
		activity.dialogs.add(dialog);
	}

	/**
	 * 显示常见问答选择对话框，选中的内容写入指定输入框
	 * 
	 * @param activity
	 * @param input
	 */
	static void showFaqDialog(DatingRoomActivity activity, EditText input) {
		// Tracked like the smiley picker, so a later dismissAllDialogs closes it.
		Dialog dialog = DialogUtils.showFaqDialog(activity, new SetTextCallback(activity, input));
		activity.dialogs.add(dialog);
	}

	/**
	 * 显示相册预览对话框
	 * 
	 * @param photoTitle
	 *            相册的标题
	 * @param photoUrls
	 *            相册中的照片列表
	 * @param position
	 *            初始展示的位置
	 */
	public final void showPhotoPreview(String photoTitle, String[] photoUrls, int position) {

		// 实例化相册对话框
		Dialog photoDialog = new Dialog(DatingRoomActivity.this);

		photoDialog.setTitle(photoTitle + "的相册");

		photoDialog.setContentView(R.layout.my_photos_preview);

		ViewPager viewPager = (ViewPager) photoDialog.findViewById(R.id.photoViewPager);

		// 使用适配器
		GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(this, photoUrls);

		// 为viewPager设置适配器
		viewPager.setAdapter(galleryPagerAdapter);

		// 设置初始照片位置
		viewPager.setCurrentItem(position);

		// position is an index into photoUrls, the index that fillPhotoGrid hands to each
		// thumbnail's listener.
		photoDialog.show();

		// 让对话框扩展占用整个屏幕宽度
		DialogUtils.setDialogFullWidth(photoDialog);

		dialogs.add(photoDialog);
	}

	/**
	 * 跟踪某个对话框
	 * 
	 * @param dialog
	 */
	public final void trackDialog(Dialog dialog) {
		// Lets other code add dialogs; a dialog added twice is held twice.
		dialogs.add(dialog);
	}

	/**
	 * 停止跟踪某个对话框
	 * 
	 * @param dialog
	 */
	public final void untrackDialog(Dialog dialog) {
		// List.remove takes out one entry, so a dialog tracked twice needs two calls.
		dialogs.remove(dialog);
	}

	/**
	 * 关闭当前显示的所有对话框
	 */
	public final void dismissAllDialogs() {
		// Dismissed dialogs stay in the list; the null and isShowing checks skip them, so repeated
		// calls dismiss only dialogs still on screen.
		for (Dialog dialog : (List<Dialog>) this.dialogs) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	/**
	 * Each row used must hold at least four ImageViews, because views are fetched by index up to 3
	 * in both rows.
	 */
	public final void fillPhotoGrid(Dialog userProfileDialog, String title, UserPics[] pics) {

		// 获得要使用的TableRow
		TableRow firstImageRow = (TableRow) userProfileDialog.findViewById(R.id.dating_avatar_row1);
		TableRow secondImageRow = (TableRow) userProfileDialog.findViewById(R.id.dating_avatar_row2);

		// 准备传递给相册的照片Url列表
		String[] photoUrls = new String[pics.length];

		// 找到每行可以显示图片的控件
		List<ImageView> imageViews = ViewUtils.findChildrenByClass(firstImageRow, ImageView.class);

		// 清空原有图片
		for (ImageView imgView : imageViews) {
			// Old thumbnails are cleared first, so a profile with fewer photos shows none of the
			// previous profile's.
			imgView.setImageDrawable(null);
		}

		List<ImageView> addImageViews = ViewUtils.findChildrenByClass(secondImageRow, ImageView.class);

		// 清空原有图片
		for (ImageView imgView : addImageViews) {
			imgView.setImageDrawable(null);
		}

		// 收集照片url
		for (int i = 0; i < pics.length; i++) {
			// photoUrls keeps every photo's URL, even those past the eight thumbnails shown, so
			// the preview can page through all of them.
			photoUrls[i] = pics[i].PicUrl;
		}

		// 如果照片列表中的照片数大于4则显示在两个表格行上，否则只显示在一个表格行上

		if (pics.length > 4) {
			// 显示出下面的表格行
			secondImageRow.setVisibility(View.VISIBLE);

			// 在第一行中显示1-4张照片
			for (int i = 0; i < 4; i++) {
				// More than four photos: the first row takes pics 0 to 3.
				ImageView iv = imageViews.get(i);
				ImageUtils.loadImage(this, ImageTypes.UserAvatar, pics[i].ThubnailUrl, imageViews.get(i));
				iv.setOnClickListener(new PromptOptionClickListener(this, title, photoUrls, i));
			}

			// 在第二行中显示5-8张照片

			int endIndex = pics.length < 8 ? pics.length : 8;

			// endIndex caps the second row at eight photos in total. With 6 pics, pics 4 and 5 go
			// to second-row views 0 and 1; with 10 pics, endIndex is 8, so pics 8 and 9 appear
			// only in the preview.
			for (int i = 4; i < endIndex; i++) {
				ImageView iv = (ImageView) addImageViews.get(i - 4);
				ImageUtils.loadImage(DatingRoomActivity.this, ImageTypes.UserAvatar, pics[i].ThubnailUrl,
						addImageViews.get(i - 4));
				// Each thumbnail's listener receives the title, all URLs and its own index i.
				iv.setOnClickListener(new SelectOptionClickListener(this, title, photoUrls, i));
			}
		} else {
			// 不显示第二行表格行
			secondImageRow.setVisibility(View.GONE);

			// 显示照片
			for (int i = 0; i < pics.length; i++) {
				// With four or fewer photos only the first row is used; with none, nothing loads
				// and the first row stays blank.
				ImageView iv = imageViews.get(i);
				ImageUtils.loadImage(DatingRoomActivity.this, ImageTypes.UserAvatar, pics[i].ThubnailUrl,
						imageViews.get(i));
				iv.setOnClickListener(new ItemOptionClickListener(this, title, photoUrls, i));
			}
		}
	}

	/**
	 * 添加一些除聊天记录外的本地消息
	 * 
	 * @param content
	 *            消息内容
	 * @param messageType
	 *            消息类型
	 */
	private void addLocalMessage(String content, MessageType messageType) {
		// Local entries use fid -1, a fresh random message id, the read flag set, the sender flag
		// false and the current time.
		MessageBase msg = new MessageBase();
		msg.setFid(-1);
		msg.setContent(content);
		msg.setMessageType(messageType);
		msg.setMsgId(UUID.randomUUID().toString());
		msg.setReaded(true);
		msg.setSender(false);
		msg.setReceiveDate(new Date());
		// 通过添加方法显示在列表中
		appendMessage(msg);
	}

	/**
	 * 向聊天室界面中的消息列表中视同添加一条系统提示
	 * 
	 * @param hint
	 *            提示内容
	 */
	public final void addSystemMessage(String hint) {
		this.addLocalMessage(hint, MessageType.System);
	}

	/**
	 * 追加一条消息到消息列表
	 * 
	 * @param msg
	 */
	private void appendMessage(MessageBase msg) {
		// The list is refreshed after each single addition, so every appended entry shows at once.
		messageAdapter.addMessage(msg);
		// 通知消息列表页面更新
		messageAdapter.notifyDataSetChanged();
	}

	/**
	 * 发送离开房间的消息
	 * 
	 * @param activity
	 */
	static void sendLeavePresence(DatingRoomActivity activity) {
		// Sent to the same room-user Jid as the join presence in onCreate, with type unavailable.
		Presence presence = new Presence(Presence.Type.unavailable);
		presence.setTo(activity.roomUserJid);
		activity.xmppConnection.sendPacket(presence);
	}

	/**
	 * 发送相亲消息
	 * 
	 * @param dating
	 *            要发送的相亲消息
	 */
	public final void sendDatingMessage(Dating dating) {
		String xmlContent = "";
		try {
			// The Simple XML Persister writes the Dating object's annotated fields as XML text.
			Serializer serializer = new Persister();

			StringWriter writer = new StringWriter();

			serializer.write(dating, writer);

			// 得到写入writer输出流的字符串
			xmlContent = writer.toString();

		} catch (Exception ex) {
			// If serialization throws, the error is logged and the chat message below still goes
			// out with the initial empty body.
			Log.e(DatingRoomActivity.class.getSimpleName(), ex.getMessage());
		}

		// 构造要发送的消息
		Message outMsg = new Message();
		outMsg.setBody(xmlContent);
		outMsg.setType(Message.Type.chat);
		// Game messages go to roomJid itself, not to the room-user Jid used for presence, and are
		// typed chat.
		outMsg.setTo(this.roomJid);

		// 通知服务器
		xmppConnection.sendPacket(outMsg);
	}

	/**
	 * 重写后退事件处理，通过后退事件，弹出对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key only opens a confirm dialog, and ExitConfirmListener handles a confirmed
		// exit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			DialogUtils.showAlertDialog(DatingRoomActivity.this, "提示", "您确认要离开该房间吗？", "确定", "取消", true,
					new ExitConfirmListener(this), null);

			// Returning false without calling super skips the default back handling, so the
			// activity does not finish here.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {

		// 移除标题栏中当前活动用户按钮
		hideUserListButton();

		// 移除标题栏中当前声音控制按钮
		ImageButton soundBtn = (ImageButton) baseLayout.findViewById(R.id.title_sound_btn);
		// The shared title sound button is reset to the volume icon and hidden.
		soundBtn.setImageResource(R.drawable.volume);
		soundBtn.setVisibility(View.GONE);

		// 获取用户信息失败时未建立连接
		if (xmppConnection != null) {
			// Removes the listener so the shared connection stops delivering room packets to this
			// activity.
			xmppConnection.removeListener(xmppListener);
		}

		// 释放唤醒锁
		wakeLock.release();

		// 设置网络就绪标志为false
		((DalnoNoApplication) getApplication()).setNetworkReady(false);

		// super.onDestroy runs last, after this room's cleanup steps.
		super.onDestroy();

	}
}
