/*
 * Enumerates the outcome codes that REST handlers can report, from success through validation,
 * friend, item, payment, paper and task failures, and maps each one to a Chinese message for
 * display. GetChineseString starts from the constant's own name and overwrites it in a switch, so
 * a constant with no case of its own yields its identifier. Several constants share one message,
 * so the returned text alone cannot tell which code produced it.
 */
package com.dalnono.base.model.enums;

/**
 * Declaration order fixes each constant's ordinal() and the order in which values() returns them;
 * inserting or moving a constant shifts every later ordinal.
 */
public enum RestApiResponseCodes {
	Ok,
	UserIdOrTokenIsNull,
	CreateUserFailed,
	SetProfileFailed,
	TokenIsInvalid,
	FriendNeedVerify,
	NotExistFriendRequest,
	UserIdIsInvalid,
	FriendIdIsInvalid,
	AlreadyExistInFriendList,
	UserNotExist,
	CanNotAddYouSelf,
	NotAllowThisFileType,
	PersonIdIsNull,
	PersonIdIsInvalid,
	UploadFileIsNull,
	NotExistInFriendList,
	SelectedItemNotExist,
	ItemCountInValid,
	UserCoinsNotEnough,
	UserItemNotExist,
	UserItemNotEnough,
	TargetPersonNotExist,
	ItemIdOrCountInvalid,
	RoomIdIsEmpty,
	RoomIdIsInvalid,
	AlreadyExistInAttentionList,
	UserProfileValueIsNull,
	UserIdOrPasswordIsNull,
	UserProfileValueInvalid,
	UserProfileInitialized,
	UserLocked,
	DestroyLoverRoomFailed,
	UploadFileFailed,
	ItemIdInvalid,
	NotAllowBuy,
	UserSexInvalid,
	EmailIsNull,
	EmailIsInvalid,
	UserMailOrPasswordIsNull,
	UserMailExist,
	UserMailOrPasswordIsInvalid,
	LoverRoomNotExit,
	PayIdIsInvalid,
	MoneyIsInvalid,
	PaySucceed,
	PayFailed,
	PayTimeout,
	PaySystemError,
	PaySystemMaintain,
	PayInvalidMerchant,
	PayNotEnough,
	PayCardInvalid,
	PayIpInvalid,
	PayMoneyInvalid,
	PayAlreadyUsed,
	PayTypeInvalid,
	PayInvalid,
	TaskIdInvalid,
	AlreadyAttendThisTask,
	UserProfileNotComplete,
	PageNumInvalid,
	PaperIdInvalid,
	PaperTypeInvalid,
	PaperContentInvalid,
	YouCanNotUseThisItem,
	PaperVisitorsNoVisible,
	UploadFileIsToBig,
	UserIdOrPasswordInvalid,
	VersionIsObsolete,
	SayHelloTooFrequently,
	ReportIdInvalid,
	AlreadyExistCupidSetting,
	NotExistCupidSetting,
	AccountFor91Invalid,
	/**
	 * The semicolon ends the constant list; a new constant also needs a matching case below, or
	 * GetChineseString returns its name unchanged.
	 */
	UserProfileNotInitial;
	
	/**
	 * Returns the display message for responseCode; a null argument throws NullPointerException
	 * from name() before the switch is reached.
	 */
	public static String GetChineseString(RestApiResponseCodes responseCode)
	{
		// Fallback value: name() gives the bare identifier, e.g. "Ok", which is what Ok and any
		// constant without a case return.
		String result = responseCode.name();
		
		switch (responseCode)
		{
			// Ok has no message of its own, so this break leaves result as the string "Ok".
			case Ok:
				break;
			// UserIdOrTokenIsNull, TokenIsInvalid, UserIdOrPasswordIsNull and
			// UserIdOrPasswordInvalid all return this same not-logged-in text.
			case UserIdOrTokenIsNull:
				result = "您尚未登录！";
				break;
			case CreateUserFailed:
				result = "创建用户失败，请稍后再试！";
				break;
			case SetProfileFailed:
				result = "设置用户资料失败，请稍后再试！";
				break;
			case TokenIsInvalid:
				result = "您尚未登录！";
				break;
			case FriendNeedVerify:
				result = "该用户需要身份验证，请等待其通过验证！";
				break;
			case NotExistFriendRequest:
				result = "不存在该好友请求";
				break;
			case UserIdIsInvalid:
				result = "用户ID不合法！";
				break;
			case FriendIdIsInvalid:
				result = "用户ID不合法";
				break;
			case AlreadyExistInFriendList:
				result = "该用户已经是您的好友，不需要重复添加！";
				break;
			case UserNotExist:
				result = "该用户不存在！";
				break;
			case CanNotAddYouSelf:
				result = "您不能添加自己为好友！";
				break;
			case NotAllowThisFileType:
				result = "不允许上传该类型文件！";
				break;
			case PersonIdIsNull:
				result = "用户ID为空！";
				break;
			case PersonIdIsInvalid:
				result = "用户ID不合法！";
				break;
			case UploadFileIsNull:
				result = "上传文件为空！";
				break;
			case NotExistInFriendList:
				result = "您不是对方的好友！";
				break;
			case SelectedItemNotExist:
				result = "您选择的商品不存在！";
				break;
			case ItemCountInValid:
				result = "您选择的商品数量不合法！";
				break;
			case UserCoinsNotEnough:
				result = "您的金币数不足，请前往充值中心充值！";
				break;
			// UserItemNotExist and UserItemNotEnough return identical text.
			case UserItemNotExist:
				result = "您的商品数量不足！";
				break;
			case UserItemNotEnough:
				result = "您的商品数量不足！";
				break;
			case TargetPersonNotExist:
				result = "该用户不存在！";
				break;
			case ItemIdOrCountInvalid:
				result = "该商品不存在！";
				break;
			// RoomIdIsEmpty, RoomIdIsInvalid and LoverRoomNotExit share one message.
			case RoomIdIsEmpty:
				result = "该爱情小窝不存在！";
				break;
			case RoomIdIsInvalid:
				result = "该爱情小窝不存在！";
				break;
			case AlreadyExistInAttentionList:
				result = "您已关注该用户！";
				break;
			case UserProfileValueIsNull:
				result = "设置用户资料值为空！";
				break;
			case UserIdOrPasswordIsNull:
				result = "您尚未登录！";
				break;
			case UserProfileValueInvalid:
				result = "设置用户资料值不合法！";
				break;
			case UserProfileInitialized:
				result = "您已设置初始资料！";
				break;
			case UserLocked:
				result = "您的账户被锁定，请与管理员联系！";
				break;
			case DestroyLoverRoomFailed:
				result = "分手失败，请稍后重试！";
				break;
			case UploadFileFailed:
				result = "上传照片失败，请稍后重试！";
				break;
			case ItemIdInvalid:
				result = "商品Id不合法！";
				break;
			case NotAllowBuy:
				result = "您不能购买该商品！";
				break;
			case UserSexInvalid:
				result = "魅力值列表类型错误！";
				break;
			case EmailIsNull:
				result = "请输入的您的Email地址！";
				break;
			case EmailIsInvalid:
				result = "Email地址不合法！";
				break;
			case UserMailOrPasswordIsNull:
				result = "请输入您的Email地址和密码！";
				break;
			case UserMailExist:
				result = "您输入的Email已存在！";
				break;
			case UserMailOrPasswordIsInvalid:
				result = "Email地址或密码无效!";
				break;
			case LoverRoomNotExit:
				result = "该爱情小窝不存在！";
				break;
			case PayIdIsInvalid:
				result = "支付ID不合法！";
				break;
			case MoneyIsInvalid:
				result = "支付金额不合法！";
				break;
			case PaySucceed:
				result = "支付成功！";
				break;
			// PayFailed and PayInvalid both yield this text.
			case PayFailed:
				result = "支付失败！";
				break;
			case PayTimeout:
				result = "支付超时！";
				break;
			case PaySystemError:
				result = "支付系统错误，请与管理员联系！";
				break;
			case PaySystemMaintain:
				result = "支付系统维护中！";
				break;
			case PayInvalidMerchant:
				result = "商户号不合法！";
				break;
			case PayNotEnough:
				result = "支付金额不足！";
				break;
			case PayCardInvalid:
				result = "支付卡无效！";
				break;
			case PayIpInvalid:
				result = "支付IP无效！";
				break;
			case PayMoneyInvalid:
				result = "支付金额无效！";
				break;
			case PayAlreadyUsed:
				result = "支付重复！";
				break;
			case PayTypeInvalid:
				result = "支付类型不合法！";
				break;
			case PayInvalid:
				result = "支付失败！";
				break;
			case TaskIdInvalid:
				result = "任务Id不合法！";
				break;
			case AlreadyAttendThisTask:
				result = "您已参加该任务！";
				break;
			case UserProfileNotComplete:
				result = "您的资料不完整！";
				break;
			case PageNumInvalid:
				result = "选择的页面不合法！";
				break;
			case PaperIdInvalid:
				result = "不存在该便签！";
				break;
			case PaperTypeInvalid:
				result = "便签类型不合法！";
				break;
			case PaperContentInvalid:
				result = "便签内容不合法！";
				break;
			case YouCanNotUseThisItem:
				result = "您不能使用该道具！";
				break;
			case PaperVisitorsNoVisible:
				result = "访问者列表不可见，请使用【放大镜】！";
				break;
			case UploadFileIsToBig:
				result = "上传文件过大！";
				break;
			case UserIdOrPasswordInvalid:
				result = "您尚未登录！";
				break;
			case VersionIsObsolete:
				result = "由于您的版本太旧，已经无法与其他用户进行沟通，请前往您手机中的软件中心或者我们的官网www.app-site.example下载最新版本！";
				break;
			case SayHelloTooFrequently:
				result = "您已向该用户打过招呼了！";
				break;
			case ReportIdInvalid:
				result = "报告Id不合法！";
				break;
			case AlreadyExistCupidSetting:
				result = "您已经有一个丘比特在运行了！";
				break;
			case NotExistCupidSetting:
				result = "不存在该丘比特设置！";
				break;
			case AccountFor91Invalid:
				result = "91账户登录失败！";
				break;
			case UserProfileNotInitial:
				result = "您的基本信息尚未初始化，请设置。";
				break;
			// Every constant declared above has its own case, so default is reached only by a
			// constant added without one; it then leaves result as the name.
			default:
				
		}
		// The result is never null for a non-null argument, because it starts as the name and each
		// case assigns a string literal.
		return result;
	}
}
