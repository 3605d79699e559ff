/*
 * Listens to XMPP traffic for a dating room screen and turns it into changes on
 * DatingRoomActivity. Error presences and one specific kick close the activity with a toast.
 * Dating messages are sent by reflection to the handleDating* method named after the message type.
 * Those handlers share two four-seat arrays of male and female profiles, which the room list keeps
 * up to date, and every result, question, reply and quiz handler looks names and avatars up in
 * them. mRoundNum, set by handleDatingRound, later decides which side handleDatingAsk offers, and
 * goodsItems must be loaded before male choice results can show gifts.
 */
package com.dalnono.base.ui;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.ChatSessionListener;
import com.dalnono.base.model.ChooseResult;
import com.dalnono.base.model.enums.DatingRounds;
import com.dalnono.base.model.enums.DalnoNoXmppListenerPriorities;
import com.dalnono.base.model.enums.UserSexCodes;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.ChatMessage;
import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.model.xmpp.CupidReply;
import com.dalnono.base.model.xmpp.Dating;
import com.dalnono.base.model.xmpp.DatingAsk;
import com.dalnono.base.model.xmpp.DatingCountdown;
import com.dalnono.base.model.xmpp.DatingFemaleChooseResult;
import com.dalnono.base.model.xmpp.DatingGameOver;
import com.dalnono.base.model.xmpp.DatingList;
import com.dalnono.base.model.xmpp.DatingMaleChooseResult;
import com.dalnono.base.model.xmpp.DatingMatchResult;
import com.dalnono.base.model.xmpp.DatingQuestion;
import com.dalnono.base.model.xmpp.DatingQuiz;
import com.dalnono.base.model.xmpp.DatingQuizResult;
import com.dalnono.base.model.xmpp.DatingReply;
import com.dalnono.base.model.xmpp.DatingRound;
import com.dalnono.base.model.xmpp.DatingStart;
import com.dalnono.base.model.xmpp.DatingStop;
import com.dalnono.base.model.xmpp.FriendVerifyMessage;
import com.dalnono.base.model.xmpp.SayHelloMessage;
import com.dalnono.base.model.xmpp.SendGiftMessage;
import com.dalnono.base.model.xmpp.SystemNotifyMessage;
import com.dalnono.base.model.xmpp.element.FemaleChooseResult;
import com.dalnono.base.model.xmpp.element.MaleChooseResult;
import com.dalnono.base.model.xmpp.element.MatchResult;
import com.dalnono.base.model.xmpp.element.Question;
import com.dalnono.base.model.xmpp.element.Quiz;
import com.dalnono.base.model.xmpp.element.QuizAnswer;
import com.dalnono.base.model.xmpp.element.QuizResult;
import com.dalnono.base.model.xmpp.element.Reply;
import com.dalnono.base.model.xmpp.element.User;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;
import com.dalnono.base.util.IdParser;
import com.dalnono.base.util.SoundType;
import com.dalnono.base.util.SoundUtil;
import com.dalnono.base.util.ViewUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.packet.MUCUser;

public class DatingRoomXmppListener implements ChatSessionListener {

	/**
	 * Set to the ordinal of the High priority. compareTo orders listeners by the difference of
	 * these values.
	 */
	private int mPriority;
	private UserProfile mUserProfile;
	/**
	 * Seat arrays with four seats, where the index is the user index from the room list. A null
	 * entry is an empty seat. Both arrays are read by every lookup through getUserProfileByUserId.
	 */
	private UserProfile[] mMaleParticipators;
	private UserProfile[] mFemaleParticipators;
	DatingRoomActivity mDatingRoomActivity;
	/**
	 * Lock taken by handleUserEnterAndLeave, so that two room lists cannot update the seats and
	 * views at the same time.
	 */
	private Object mUserListLockPad = new Object();
	/**
	 * Cached once in the constructor, so each dating message is matched by a name scan instead of
	 * a new reflection query.
	 */
	private Method[] mHandlerMethods;
	private static final String TAG = "DatingRoomXmppListener";

	public DatingRoomXmppListener(DatingRoomActivity roomActivity,
			UserProfile profile) {
		mPriority = DalnoNoXmppListenerPriorities.High.ordinal();
		this.mUserProfile = profile;
		this.mDatingRoomActivity = roomActivity;
		// getDeclaredMethods on the runtime class returns its own methods, including private ones,
		// but not inherited ones. So a subclass would not see the handlers declared here.
		mHandlerMethods = this.getClass().getDeclaredMethods();
		mMaleParticipators = new UserProfile[4];
		mFemaleParticipators = new UserProfile[4];
	}

	public boolean onIq(IQ iq) {
		return true;
	}

	@Override
	public boolean onPresence(Presence presence) {
		// The error text is matched case-insensitively against known server codes. Any other code
		// keeps the default "you have left the room" tip. In every error case a toast is shown and
		// the activity is finished.
		if (presence.getType() == Presence.Type.error) {
			String errorInfo = presence.getError().getMessage();
			String tip = "您已退出相亲房间。";
			if (errorInfo.equalsIgnoreCase("AlreayHaveLoveRoom")) {
				tip = "您已开通爱情小窝，不能再次参加相亲！";
			} else if (errorInfo.equalsIgnoreCase("RoomPersonCountLimit")) {
				tip = "该房间已达到人数上限，请更换其他房间！";
			} else if (errorInfo.equalsIgnoreCase("DatingStarted")) {
				tip = "该房间已开始相亲，请更换其他房间！";
			} else if (errorInfo.equalsIgnoreCase("DatingTicketsNotEnough")) {
				tip = "您的相亲门票不足，您可在【活动中心】或【道具商店】中获取！";
			} else if (errorInfo.equalsIgnoreCase("AlreadyJoinThisRoom")) {
				tip = "您的丘比特正在该房间参加相亲，请更换其他房间！";
			}
			Toast.makeText(mDatingRoomActivity, tip, Toast.LENGTH_LONG).show();
			mDatingRoomActivity.finish();
		} else if (presence.getType() == Presence.Type.unavailable) {
			// Ordinary leaves are ignored here, because seat changes arrive through DatingList.
			// Only a MUC user extension with status "Kicked" and the reason "One side is empty"
			// ends the room.
			PacketExtension extension = presence
					.getExtension("http://jabber.org/protocol/muc#user");
			if (extension instanceof MUCUser) {
				MUCUser mucUser = (MUCUser) extension;
				// A missing status gives a null code, so the "Kicked" comparison below simply
				// fails instead of throwing.
				String code = mucUser.getStatus() == null ? null : mucUser.getStatus().getCode();
				if ("Kicked".equals(code)
						&& mucUser.getItem() != null
						&& "One side is empty".equals(mucUser.getItem().getReason())) {
					Toast.makeText(mDatingRoomActivity, "相亲过程由于对方退出而中断！",
							Toast.LENGTH_LONG).show();
					mDatingRoomActivity.finish();
				}
			}
		}

		return true;
	}

	@Override
	public boolean onDatingMessage(Dating dating) {
		// The first character is upper-cased and the rest lower-cased. For example, a type string
		// femalechooseresult becomes handleDatingFemalechooseresult. This is why every handler
		// name has exactly one capital after "Dating".
		String type = dating.getType().toString();
		String handlerName = "handleDating"
				+ type.substring(0, 1).toUpperCase()
				+ type.substring(1).toLowerCase();
		// Reflection errors and anything a handler throws are caught here and logged, and the
		// method still returns true. This includes a NumberFormatException from quiz parsing and
		// an InterruptedException from handleDatingRound.
		try {
			Method handler = getHandlerMethod(handlerName);
			if (handler != null) {
				handler.setAccessible(true);
				// If the runtime type of dating does not match the handler's parameter, invoke
				// throws IllegalArgumentException, which is caught below.
				handler.invoke(this, dating);
			} else {
				Log.d(TAG, "Not found dating hanlder:" + handlerName);
			}
		} catch (Exception e) {
			Log.d(TAG, e.getMessage(), e);
		}

		return true;
	}

	@Override
	public boolean onChatMessage(ChatMessage chatMessage) {
		return false;
	}

	/**
	 * Subtracts the other listener's priority from this one, so higher priorities sort later. Any
	 * object that is not a ChatSessionListener causes a ClassCastException.
	 */
	public int compareTo(Object o){
		ChatSessionListener listener = (ChatSessionListener) o;
		return getPriority() - listener.getPriority();
	}
	
	@Override
	public boolean onOtherPacket(Packet packet) {
		return false;
	}

	@Override
	public int getPriority() {
		return mPriority;
	}

	/**
	 * Returns the first cached method with this exact name, whatever its parameters, or null when
	 * none matches.
	 */
	private Method getHandlerMethod(String name) {
		Method handler = null;
		for (Method m : mHandlerMethods) {
			if (m.getName().equals(name)) {
				handler = m;
				break;
			}
		}
		return handler;
	}

	public void handleDatingAsk(DatingAsk ask) {
		Log.d(TAG, "receive DatingAsk");
		// Only the user whose turn it is to ask gets the dialog.
		if (ask.getAsk().getCurrentAskUserId() == mUserProfile.UserId) {
			UserProfile[] participators = null;
			// In the FEMALE_RIGHT round the asker picks among the male seats. In every other round
			// the asker picks among the female seats.
			if (mRoundNum == DatingRounds.FEMALE_RIGHT.ordinal()) {
				participators = mMaleParticipators;
			} else {
				participators = mFemaleParticipators;
			}
			List<UserProfile> tempUserList = new ArrayList<UserProfile>();
			for (int i = 0; i < participators.length; i++) {
				if (participators[i] != null) {
					tempUserList.add(participators[i]);
				}
			}
			// A sentinel with UserId -1 is appended last, as the "no choice" entry.
			// UserAskListener gets the same list so that it can map the picked position back to a
			// profile.
			UserProfile noChoose = new UserProfile();
			noChoose.UserId = -1;
			noChoose.UserName = "不选择";
			tempUserList.add(noChoose);
			mDatingRoomActivity.showChooseUserDialog("请选择您想提问的嘉宾",
					tempUserList.toArray(new UserProfile[tempUserList.size()]),
					new UserAskListener(this, tempUserList));
		}
	}

	public void handleDatingCountdown(DatingCountdown countdown) {
		String message = countdown.getCountdown().getMessage();
		// Messages that are blank or one character long after trimming are not shown.
		if (message != null && message.trim().length() > 1) {
			mDatingRoomActivity.addSystemMessage(message);
		}
	}

	public void handleDatingFemalechooseresult(
			DatingFemaleChooseResult chooseResult) {
		Log.d(TAG, "receive DatingFemaleChooseResult");
		List<FemaleChooseResult> femaleChooseResults = chooseResult
				.getFemaleChooseResults();
		List<ChooseResult> chooseResults = new ArrayList<ChooseResult>();
		// Each result pairs a female with the male she chose. A male id of zero or less leaves the
		// second name and avatar empty. No gift is shown for female choices.
		for (FemaleChooseResult result : femaleChooseResults) {
			UserProfile femaleProfile = getUserProfileByUserId(result
					.getFemaleId());

			UserProfile maleProfile = null;
			if (result.getMaleId() > 0) {
				maleProfile = getUserProfileByUserId(result.getMaleId());
			}
			ChooseResult cr = new ChooseResult();
			cr.setFirstUserAvatar(femaleProfile.Avatar);
			cr.setFirstUserName(femaleProfile.UserName);
			cr.setSecodeUserAvatar(maleProfile == null ? "" : maleProfile.Avatar);
			cr.setSecondUserName(maleProfile == null ? "" : maleProfile.UserName);
			cr.setShowItem(false);
			chooseResults.add(cr);
		}
		mDatingRoomActivity.sendChooseResults(chooseResults, "选择了");
	}

	public void handleDatingGameover(DatingGameOver gameOver) {
		Log.d(TAG, "receive DatingGameOver");
		UserProfile[] resultUserArray = null;
		// Any SexCode other than the MALE ordinal is treated as female. The user is shown the
		// opposite side's seats that hold a positive user id.
		if (mUserProfile.SexCode == UserSexCodes.MALE.ordinal()) {
			resultUserArray = mFemaleParticipators;
		} else {
			resultUserArray = mMaleParticipators;
		}
		List<UserProfile> tempUserProfileList = new ArrayList<UserProfile>();
		for (UserProfile participator : resultUserArray) {
			if (participator != null && participator.UserId > 0)
				tempUserProfileList.add(participator);
		}

		UserProfile[] tempUserProfileArray = tempUserProfileList
				.toArray(new UserProfile[tempUserProfileList.size()]);
		mDatingRoomActivity.showUserList(tempUserProfileArray);
	}

	/**
	 * Returns the first user whose game role equals the role's ordinal and whose seat index equals
	 * index. Null means the seat is empty in this list.
	 */
	private User getUserByUserIndex(List<User> userList, Gender role,
			int index) {
		User targetUser = null;
		for (User user : userList) {
			if (user.getGameRole() == role.ordinal()
					&& user.getUserIndex() == index) {
				targetUser = user;
				break;
			}
		}
		return targetUser;
	}

	/**
	 * Searches the male seats before the female seats. Returns null for an id that is not seated,
	 * for example after that user has left.
	 */
	private UserProfile getUserProfileByUserId(int userId) {
		for (UserProfile profile : mMaleParticipators) {
			if (profile != null && profile.UserId == userId)
				return profile;
		}
		for (UserProfile profile : mFemaleParticipators) {
			if (profile != null && profile.UserId == userId)
				return profile;
		}
		return null;
	}

	
	public void handleDatingList(final DatingList datingList) {
		Log.d(TAG, "receive DatingList");
		// The server sends the whole list each time. Each gender's seats are compared against it
		// to find who entered, left or changed.
		ArrayList<User> userList = datingList.getUserList();
		this.handleUserEnterAndLeave(userList, Gender.MALE);
		this.handleUserEnterAndLeave(userList, Gender.FEMALE);
	}

	/**
	 * For seat i, an empty seat with a listed user is an enter, a filled seat with no listed user
	 * is a leave, and both present is an icon update. When both are absent nothing happens.
	 */
	private void handleUserEnterAndLeave(final List<User> userList,
			final Gender role) {
		synchronized (mUserListLockPad) {
			UserProfile[] participators = null;
			if (role == Gender.MALE) {
				participators = mMaleParticipators;
			} else {
				participators = mFemaleParticipators;
			}
			Log.d(TAG, "HandleUserEnterAndLeave, UserCount:" + userList.size());
			for (int i = 0; i < participators.length; i++) {
				UserProfile participator = participators[i];
				final User targetUser = getUserByUserIndex(userList, role, i);
				TableRow userRow = null;
				if (role == Gender.MALE) {
					userRow = (TableRow) mDatingRoomActivity
							.findViewById(R.id.dating_room_male_row);
				} else {
					userRow = (TableRow) mDatingRoomActivity
							.findViewById(R.id.dating_room_female_row);
				}
				// The i-th ImageView and Button in the row belong to seat i, so each row must hold
				// at least four of each.
				List<ImageView> imageViews = ViewUtils.findChildrenByClass(
						userRow, ImageView.class);
				List<Button> btnNames = ViewUtils.findChildrenByClass(userRow,
						Button.class);
				final ImageView userImage = (ImageView) imageViews.get(i);
				final Button btnName = (Button) btnNames.get(i);

				synchronized (userImage) {
					if (participator == null && targetUser != null) {
						// The tag is set on enter and cleared only on leave. A non-null tag on a
						// still-empty slot means this seat's enter was already handled, and only
						// this seat is skipped.
						if (userImage.getTag() != null) {
							Log.d(TAG, "Duplicate Enter, UserId:"
									+ targetUser.getUserId() + ", Index: " + i
									+ ", GameRole: " + role);
							continue;
						}
						Log.d(TAG, "New Enter, UserId:" + targetUser.getUserId() + ", Index: " + i + ", GameRole: " + role);
						// The slot itself is not filled here. UserProfileCallback receives the array
						// and index for the profile request.
						userImage.setTag(targetUser.getUserId());
						GetSimpleProfileRequest getProfileRequest = new GetSimpleProfileRequest();
						getProfileRequest.setPid(targetUser.getUserId());
						RestApiTasks
								.request(
										mDatingRoomActivity,
										getProfileRequest,
										new UserProfileCallback(this, participators,
												i, targetUser, userImage, btnName));
						// The ding plays once for each newly handled enter.
						SoundUtil.playSound(mDatingRoomActivity, mDatingRoomActivity.getIsMute(), SoundType.DING);
					} else if (participator != null && targetUser == null) {
						Log.d(TAG, "User Leave, UserId:"
								+ participator.UserId + ", Index:" + i);
						// Clearing the tag together with the seat lets a later enter on the same
						// seat be processed again.
						participators[i] = null;
						userImage.setTag(null);

						userImage.setBackgroundResource(role == Gender.MALE ? R.drawable.male
								: R.drawable.female);
						String gender = role == Gender.MALE ? "男嘉宾" : "女嘉宾";
						// Male seats are labelled with the letters A to D, and female seats are
						// numbered from 1. For example, female seat index 2 shows as 3.
						String[] desc = new String[] {"A", "B", "C", "D"};
						String number = role == Gender.MALE ? desc[i] : (i + 1) + "";
						String logMessage = String.format(
								"【%s】号%s【%s】已退出.",
								number, 
								gender,
								participator.UserName);
						// 设置头像为灰色
						if (role == Gender.MALE) {
							userImage.setImageResource(DatingRoomActivity.disabledIndexIcons[i]);
						} else {
							userImage.setImageResource(DatingRoomActivity.disabledNumberIcons[i]);
						}
						// 清空用户昵称
						btnName.setText("");
						btnName.setVisibility(View.GONE);
						// 插入系统消息
						mDatingRoomActivity.addSystemMessage(logMessage);
					} else if (participator != null && targetUser != null) {
						Log.d(TAG, "User Update, UserId:" + participator.UserId + ", Index:" + i);
						// The icon precedence is owner, then cupid, then plain. Each icon array is
						// indexed by seat.
						if (targetUser.isOwner()) {
							if (role == Gender.MALE) {
								userImage
										.setImageResource(DatingRoomActivity.ownerIndexIcons[i]);
							} else {
								userImage
										.setImageResource(DatingRoomActivity.ownerNumberIcons[i]);
							}
						} else if (targetUser.isCupid()) {
							if (role == Gender.MALE) {
								userImage
										.setImageResource(DatingRoomActivity.cupidIndexIcons[i]);
							} else {
								userImage
										.setImageResource(DatingRoomActivity.cupidNumberIcons[i]);
							}
						} else {
							if (role == Gender.MALE) {
								userImage.setImageResource(DatingRoomActivity.indexIcons[i]);
							} else {
								userImage.setImageResource(DatingRoomActivity.numberIcons[i]);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A raw list that stays null until it is assigned. handleDatingMalechooseresult checks for
	 * null to decide whether the catalogue must be requested first.
	 */
	List goodsItems;

	public void handleDatingMalechooseresult(
			DatingMaleChooseResult chooseResult) {
		Log.d(TAG, "receive DatingMaleChooseResult");
		// The first male result triggers the catalogue request with the same type -1 used in
		// onSelectLoveFemale. Processing of this result is handed to MaleChooseResultCallback instead of
		// being done here.
		if (goodsItems == null) {
			GetGoodsItemsRequest request = new GetGoodsItemsRequest();
			request.setType(-1);
			RestApiTasks.request(mDatingRoomActivity, request,
					new MaleChooseResultCallback(this, chooseResult));
		} else {
			handleMaleChooseResult(chooseResult);
		}
	}

	/**
	 * Package-private so that MaleChooseResultCallback can call it. It reads goodsItems through
	 * getGoodsItems, so that list must already be set.
	 */
	void handleMaleChooseResult(DatingMaleChooseResult chooseResult) {
		List<MaleChooseResult> maleChooseResults = chooseResult
				.getMaleChooseResults();
		List<ChooseResult> chooseResults = new ArrayList<ChooseResult>();
		for (MaleChooseResult result : maleChooseResults) {
			int giftId = result.getGiftId();
			int giftCount = result.getGiftCount();

			UserProfile maleProfile = getUserProfileByUserId(result
					.getMaleId());
			UserProfile femaleProfile = null;
			if (result.getFemaleId() > 0) {
				femaleProfile = getUserProfileByUserId(result.getFemaleId());
			}
			ChooseResult cr = new ChooseResult();
			cr.setFirstUserAvatar(maleProfile.Avatar);
			cr.setFirstUserName(maleProfile.UserName);
			cr.setSecodeUserAvatar(femaleProfile == null ? "" : femaleProfile.Avatar);
			cr.setSecondUserName(femaleProfile == null ? "" : femaleProfile.UserName);
			// A gift is attached only when a female was chosen, meaning a female id above zero.
			cr.setShowItem(result.getFemaleId() > 0 ? true : false);

			// For example, femaleId 5, giftId 3 and count 2 show the name and picture of the
			// catalogue item with ItemId 3, with a count of 2.
			if (result.getFemaleId() > 0) {
				GoodsItems item = getGoodsItems(giftId);
				cr.setItemPic(item.ItemPicUrl);
				cr.setItemCount(giftCount);
				cr.setItemName(item.ItemName);
			}
			chooseResults.add(cr);
		}
		mDatingRoomActivity.sendChooseResults(chooseResults, "选择了");
	}

	/**
	 * Linear search of the catalogue by item id. Returns null when no item matches.
	 */
	private GoodsItems getGoodsItems(int itemId) {
		GoodsItems result = null;
		for (Object obj : this.goodsItems) {
			GoodsItems items = (GoodsItems) obj;
			if (items.ItemId == itemId) {
				result = items;
				break;
			}
		}
		return result;
	}

	public void handleDatingMatchresult(DatingMatchResult matchResult) {
		Log.d(TAG, "receive DatingMatchResult");
		List<MatchResult> matchResults = matchResult.getMatchResults();
		List<ChooseResult> chooseResults = new ArrayList<ChooseResult>();
		// A null or empty list falls through to a single system message saying that no pair was
		// formed.
		if (matchResults != null && matchResults.size() > 0) {
			for (MatchResult result : matchResults) {
				UserProfile femaleProfile = getUserProfileByUserId(result
						.getFemaleId());
				UserProfile maleProfile = getUserProfileByUserId(result
						.getMaleId());
				ChooseResult cr = new ChooseResult();
				cr.setFirstUserAvatar(maleProfile.Avatar);
				cr.setFirstUserName(maleProfile.UserName);
				cr.setSecodeUserAvatar(femaleProfile.Avatar);
				cr.setSecondUserName(femaleProfile.UserName);
				cr.setShowItem(false);
				chooseResults.add(cr);
			}
		}
		if (matchResults != null && matchResults.size() > 0) {
			mDatingRoomActivity.sendChooseResults(chooseResults, "成功牵手");
		} else {
			mDatingRoomActivity.addSystemMessage("本轮相亲未有男女嘉宾牵手成功/快哭");
		}
	}

	public void handleDatingQuestion(DatingQuestion datingQuestion) {
		Log.d(TAG, "receive DatingQuestion");
		Question question = datingQuestion.getQuestion();
		// The asker's id is parsed from the packet's from address, while the addressee comes from
		// the question body. Both are looked up in the seats.
		int fromId = IdParser.parseIdFromUrl(datingQuestion.getFrom());

		int receiverId = question.getToUserId();
		UserProfile questionProfile = getUserProfileByUserId(fromId);
		UserProfile answerProfile = getUserProfileByUserId(receiverId);

		String content = question.getContent();
		String message = String.format("【%s】提问【%s】\n%s",
				questionProfile.UserName, answerProfile.UserName, content);

		mDatingRoomActivity.addSystemMessage(message);
		// Besides the shared message, the addressee also gets an answer dialog prefilled with the
		// question.
		if (question.getToUserId() == mUserProfile.UserId) {
			mDatingRoomActivity.showInputDialog(questionProfile, "请回答",
					content, "请输入您的回答");
		}
	}

	public void handleDatingQuiz(DatingQuiz quiz) {
		mDatingRoomActivity.showQuiz(quiz.getQuizs());
	}

	public void handleDatingQuizresult(DatingQuizResult quizResult) {
		List<QuizResult> quizResults = new ArrayList<QuizResult>();
		int index = 1;
		// Questions are numbered from 1 in the order they arrive.
		for (Quiz quiz : (List<Quiz>) quizResult.getQuizs()) {
			QuizResult qr = new QuizResult();
			qr.setQuestion("【" + index + "】 " + quiz.getQuestion());
			// Answers have the form id=content|id=content. Splitting at the first "=" only keeps
			// any later "=" inside the content. For example, "12=yes|15=a=b" gives user 12 "yes"
			// and user 15 "a=b".
			String[] answers = quiz.getAnswers().split("\\|");
			for (String answer : answers) {
				String[] answerParts = answer.split("=", 2);
				int receiverId = Integer.parseInt(answerParts[0]);
				String content = answerParts[1];
				UserProfile receiverProfile = getUserProfileByUserId(receiverId);
				QuizAnswer qa = new QuizAnswer();
				qa.setUserProfile(receiverProfile);
				qa.setAnswer(content);
				qr.addQuizAnswer(qa);
			}

			quizResults.add(qr);
			index++;
		}
		mDatingRoomActivity.showQuizResult(quizResults);
	}

	public void handleDatingReply(DatingReply datingReply) {
		Log.d(TAG, "receive DatingReply");
		Reply reply = datingReply.getReply();
		String content = reply.getContent();
		UserProfile receiverProfile = getUserProfileByUserId(reply.getReplyToUserId());
		UserProfile senderProfile = getUserProfileByUserId(IdParser.parseIdFromUrl(datingReply.getFrom()));
		// A reply addressed to this user opens a dialog. A reply to anyone else is posted as a
		// system message.
		if (reply.getReplyToUserId() == mUserProfile.UserId) {
			mDatingRoomActivity.showReplyDialog(senderProfile, content);
		} else {
			String message = String.format("【%s】回复【%s】\n%s",
					senderProfile.UserName, receiverProfile.UserName, content);
			mDatingRoomActivity.addSystemMessage(message);
		}
	}

	/**
	 * Compared against DatingRounds ordinals. It stays 0 until the first round arrives, and
	 * handleDatingAsk reads it.
	 */
	int mRoundNum;

	public void handleDatingRound(DatingRound round) throws InterruptedException {
		Log.d(TAG, "receive DatingRound");
		mRoundNum = round.getRound().getNumber();
		// Open dialogs from the previous round are closed first. The calling thread then waits
		// three seconds after startRound before the round-specific UI appears.
		mDatingRoomActivity.dismissAllDialogs();
		mDatingRoomActivity.startRound(mRoundNum);
		Thread.sleep(3000);
		if (mRoundNum == DatingRounds.GET_READY.ordinal()) {
			mDatingRoomActivity.onRoundGetReady();
		} else if (mRoundNum == DatingRounds.CHECK_PROFILE.ordinal()) {
			UserProfile[] hisProfile = null;
			if (mUserProfile.SexCode == UserSexCodes.MALE.ordinal()) {
				hisProfile = mFemaleParticipators;
			} else {
				hisProfile = mMaleParticipators;
			}
			List<Integer> hisUserIds = new ArrayList<Integer>();
			for (int i = 0; i < hisProfile.length; i++) {
				if (hisProfile[i] != null)
					hisUserIds.add(hisProfile[i].UserId);
			}
			mDatingRoomActivity.requestUserProfile(true, hisUserIds
					.toArray(new Integer[hisUserIds.size()]));
		} else if (mRoundNum == DatingRounds.MALE_CHOOSE.ordinal()
				&& mUserProfile.SexCode == UserSexCodes.MALE.ordinal()) {
			UserProfile[] hisProfile = mFemaleParticipators;
			List<UserProfile> tempUserList = new ArrayList<UserProfile>();
			for (int i = 0; i < hisProfile.length; i++) {
				if (hisProfile[i] != null)
					tempUserList.add(hisProfile[i]);
			}
			// The same "no choice" sentinel with UserId -1 is placed last, as in handleDatingAsk.
			UserProfile noChoose = new UserProfile();
			noChoose.UserId = -1;
			noChoose.UserName = "不选择";
			tempUserList.add(noChoose);
			mDatingRoomActivity.showChooseUserDialog("请选择您心仪的女嘉宾",
					tempUserList.toArray(new UserProfile[tempUserList.size()]),
					new FemaleChoiceCallback(this, tempUserList));
		} else if (mRoundNum == DatingRounds.FEMALE_CHOOSE.ordinal()
				&& mUserProfile.SexCode == UserSexCodes.FEMALE.ordinal()) {
			UserProfile[] hisProfile = mMaleParticipators;
			List<UserProfile> tempUserList = new ArrayList<UserProfile>();
			for (int i = 0; i < hisProfile.length; i++) {
				if (hisProfile[i] != null)
					tempUserList.add(hisProfile[i]);
			}
			UserProfile noChoose = new UserProfile();
			noChoose.UserId = -1;
			noChoose.UserName = "不选择";
			tempUserList.add(noChoose);
			mDatingRoomActivity.showChooseUserDialog("请选择您心仪的男嘉宾",
					tempUserList.toArray(new UserProfile[tempUserList.size()]),
					new MaleChoiceCallback(this, tempUserList));
		}
	}

	/**
	 * Requests the catalogue with type -1 and this user's own items in one requestAll call.
	 * LoveSelectCallback receives both requests and the chosen female profile.
	 */
	void onSelectLoveFemale(UserProfile userProfile) {
		GetGoodsItemsRequest goodsRequest = new GetGoodsItemsRequest();
		goodsRequest.setType(-1);
		GetUserGoodsItemsRequest userItemRequest = new GetUserGoodsItemsRequest();
		userItemRequest.setPid(mUserProfile.UserId);
		RestApiTasks.requestAll(mDatingRoomActivity,
				new LoveSelectCallback(this, goodsRequest, userItemRequest, userProfile),
				goodsRequest, userItemRequest);
	}

	/**
	 * DatingStart shows the start layout and DatingStop hides it. Neither handler touches the
	 * seats.
	 */
	public void handleDatingStart(DatingStart start) {
		mDatingRoomActivity.showStartLayout();
		Log.d(TAG, "receive DatingStart");
	}

	public void handleDatingStop(DatingStop stop) {
		mDatingRoomActivity.hideStartLayout();
		Log.d(TAG, "receive DatingStop");
	}

	@Override
	public boolean onSayHelloMessage(SayHelloMessage sayHelloMessage) {
		return false;
	}

	@Override
	public boolean onCupidReply(CupidReply cupidReply) {
		return false;
	}

	@Override
	public boolean onCupidQuizResult(CupidQuizResult cupidQuizResult) {
		return false;
	}

	@Override
	public boolean onSendGiftMessage(SendGiftMessage sendGiftMessage) {
		return false;
	}

	@Override
	public boolean onSystemNotifyMessage(SystemNotifyMessage message) {
		return false;
	}

	@Override
	public boolean onFriendVerifyMessage(FriendVerifyMessage message) {
		return false;
	}

	@Override
	public void onConnectionEstablished() {
	}
}
