package com.nd.commplatform;

import android.content.Context;
import android.graphics.Bitmap;

import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.NdMiscCallbackListener.OnPayProcessListener;
import com.nd.commplatform.NdMiscCallbackListener.OnPlatformBackground;
import com.nd.commplatform.NdMiscCallbackListener.OnSessionInvalidListener;
import com.nd.commplatform.NdMiscCallbackListener.OnSwitchAccountListener;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdMyUserInfo;
import com.nd.commplatform.entry.NdPagination;

import java.util.List;

/**
 * Static entry point for the platform SDK. Every method forwards to PlatformApiFacade, except
 * ndGetAppPromotion, which calls PlatformManager. The update listeners in this package deliver
 * these UPDATESTATUS codes as the Integer result: 2 on confirm or cancel, 3 on skip, 4 when the
 * check fails, 5 after a forced download starts and 6 after a recommended download starts.
 */
public class NdCommplatform {

	/**注销，并重置自动登陆配置*/
	public static final int LOGOUT_TO_RESET_AUTO_LOGIN_CONFIG = 1;
	/**注销，但不重置自动登陆配置*/
	public static final int LOGOUT_TO_NON_RESET_AUTO_LOGIN_CONFIG = 0;

	/**检查程序更新失败*/
	public static final int UPDATESTATUS_CHECK_FAILURE = 4;
	/**默认头像*/
	public static final int DEFAULT_ICON_TYPE_HEAD = 1;
	/**游戏图标*/
	public static final int DEFAULT_ICON_TYPE_APP = 2;

	/**竖屏方式*/
	public static final int SCREEN_ORIENTATION_PORTRAIT		= 0;
	/**横屏方式*/
	public static final int SCREEN_ORIENTATION_LANDSCAPE	= 1;
	/**自动方式*/
	public static final int SCREEN_ORIENTATION_AUTO			= 2;

	/**SD卡不存在*/
	public static final int UPDATESTATUS_UNMOUNTED_SDCARD	= 1;
	/**用户取消强制更新*/
	public static final int UPDATESTATUS_CANCEL_ENFORCE_UPDATE	= 2;
	/**程序已是最新版本*/
	public static final int UPDATESTATUS_NONE = 0;
	/**用户取消更新*/
	public static final int UPDATESTATUS_CANCEL_UPDATE = 3;
	/**强制更新中*/
	public static final int UPDATESTATUS_FORCES_LOADING = 5;
	/**推荐更新中*/
	public static final int UPDATESTATUS_RECOMMEND_LOADING = 6;

	/**
	 * Created lazily by getInstance; stays null until the first call.
	 */
	private static NdCommplatform commplatform = null;

	/**
	 * On the first call this also creates the facade instance, so the facade exists before any
	 * other method here uses it.
	 */
	public static NdCommplatform getInstance() {
		if (commplatform == null) {
			commplatform = new NdCommplatform();
			PlatformApiFacade.getInstance();
		}
		return commplatform;
	}

	private NdCommplatform() {
		
	}
	
	/**
	 * The return value comes straight from the facade's initialize and is passed through
	 * unchanged.
	 */
	public int initial(int appId, NdAppInfo appInfo) {
		return PlatformApiFacade.getInstance().initialize(appId, appInfo);
	}
	
	public void setAppId(int appId){
		PlatformApiFacade.getInstance().setAppId(appId);
	}
	
	public void setAppKey(String key){
		PlatformApiFacade.getInstance().setAppKey(key);
	}
	
	public int getAppId() {
		return PlatformManager.getInstance().getAppId();
	}
	
	
	public String getAppName() {
		return PlatformManager.getInstance().getAppName();
	}

	public void setOnPlatformBackground(final OnPlatformBackground listener) {
		PlatformApiFacade.getInstance().setOnPlatformBackground(listener);
	}
	
	/**
	 * 返回登录成功个人账号。 
	 * */
	public String getLoginUin() {
		return PlatformApiFacade.getInstance().getUserId();
	}

	/** 
	 * 返回登录成功个人账号sid。 
	 * */
	public String getSessionId() {
		return PlatformApiFacade.getInstance().getSessionToken();
	}

	/** 
	 * 返回登录成功的昵称。
	 * */
	public String getLoginNickName() {
		return PlatformApiFacade.getInstance().getUserNick();
	}

	/**
	 * 返回登录是否成功
	 * */
	public boolean isLogined() {
		return PlatformApiFacade.getInstance().isLoggedIn();
	}
	
	/**
	 * 登录接口
	 * @param context 上下文
	 * @param listener 监听器
	 * */
	public void ndLogin(Context context, final OnLoginProcessListener listener) {
		// The constant false is passed to the facade; the non-Ex login and loginEx both use this
		// same flag.
		PlatformApiFacade.getInstance().login(context, false, listener);
	}
	
	/**
	 * 通过sid登录
	 * @param sessionId 账号sid
	 * @param context 上下文
	 * @param listener 监听器
	 * */
	public int ndLoginBySessionId(String sessionId, Context context, final OnLoginProcessListener listener) {
		// Unlike ndLogin, this returns the facade's int result, so callers can tell whether the
		// request was accepted.
		return PlatformApiFacade.getInstance().loginWithUin(sessionId, context, listener);
	}

	/**
	 * 登出接口
	 * @param status 自动登录配置处理方式。
	 * @param context 上下文
	 * */
	public void ndLogout(int status, Context context) {
		// status should be LOGOUT_TO_RESET_AUTO_LOGIN_CONFIG (1) or
		// LOGOUT_TO_NON_RESET_AUTO_LOGIN_CONFIG (0).
		PlatformApiFacade.getInstance().logout(status, context);
	}
	
	/**
	 * 程序更新
	 * @param context 上下文
	 * @param listener 回调函数
	 * */
	public void ndAppVersionUpdate(Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().checkAppUpdate(context, listener);
	}
	
	/**
	 * 购买接口 同步
	 * */
	public int ndUniPay(final NdBuyInfo aBuyInfo, final Context context,
			final OnPayProcessListener processlistener) {
		// Sync and async payment share doPay; the last flag is the only difference, false here and
		// true in ndUniPayAsyn.
		return PlatformApiFacade.getInstance().doPay(aBuyInfo, context, processlistener, false);
	}

	/**
	 * 购买接口 异步
	 * */
	public int ndUniPayAsyn(final NdBuyInfo aBuyInfo, final Context context,
			final OnPayProcessListener processlistener) {
		return PlatformApiFacade.getInstance().doPay(aBuyInfo, context, processlistener, true);
	}

	/**
	 * 打开平台，不传递数据
	 * @param context 上下文对象
	 * */
	public int ndEnterPlatform(int initialIndex, Context context) {
		return PlatformApiFacade.getInstance().openCenterPage(initialIndex, context);
	}
	
	/**
	 * 打开平台，同时传递列表数据，initialIndex 未使用。
	 *  @param context 上下文对象
	 * */
	public int ndEnterPlatform(Context context, int initialIndex, int price, List strInfo) {
		// initialIndex is accepted for signature compatibility but is never forwarded; only price
		// and strInfo reach the facade.
		return PlatformApiFacade.getInstance().sendCustomList(context, price, strInfo);
	}

	/**
	 * 打开用户反馈。 
	 * @param context 上下文对象
	 * */
	public int ndUserFeedback(Context context) {
		return PlatformApiFacade.getInstance().openAccountCenter(context);
	}

	/**
	 * 获取用户头像
	 * @param uin 平台用户id
	 * @param url 用户头像的下载url
	 * @param context 上下文对象
	 * @param listener 回调函数
	 * */
	public boolean ndGetPortrait(String uin, String url, Context context, final NdCallbackListener listener) {
		// Fixes defaultIconType to 1 (DEFAULT_ICON_TYPE_HEAD); use ndGetPortraitEx to choose 2
		// (DEFAULT_ICON_TYPE_APP).
		return PlatformApiFacade.getInstance().requestIcon(uin, url, 1, context, listener);
	}
	
	/**
	 * 获取用户头像 扩展接口
	 * @param uin 平台用户id
	 * @param defaultIconType 默认头像类型，1：默认头像；2：游戏图标
	 * @param url 用户头像的下载url
	 * @param context 上下文对象
	 * @param listener 回调函数
	 * */
	public boolean ndGetPortraitEx(String uin, int defaultIconType, String url, Context context, final NdCallbackListener listener) {
		// The facade takes the url before defaultIconType, which is the reverse of this method's
		// parameter order.
		return PlatformApiFacade.getInstance().requestIcon(uin, url, defaultIconType, context, listener);
	}
	
	/**
	 * 获取用户头像存储地址
	 * @param uin 平台用户id
	 * @param defaultIconType 默认头像类型，1：默认头像；2：游戏图标
	 * @param url 用户头像的下载url
	 * @param context 上下文对象
	 * @param listener 回调函数
	 */
	public boolean ndGetPortraitPath(String uin, int defaultIconType, String url, Context context, final NdCallbackListener listener) {
		return PlatformApiFacade.getInstance().requestPortraitPath(uin, defaultIconType, url, context, listener);
	}

	/**
	 * 获取登录用户信息
	 * */
	public NdMyUserInfo ndGetMyInfo() {
		return PlatformApiFacade.getInstance().getMyUserInfo();
	}
	
	/**
	 * 获取用户详细资料
	 * @param context 上下文对象
	 * @param listener 回调函数
	 * */
	public int ndGetMyInfoDetail(Context context, final NdCallbackListener listener) {
		return PlatformApiFacade.getInstance().openUserPage(context, listener);
	}

	/**
	 * 获取系统预定义头像
	 * @param defaultIconType 默认头像类型，1：默认头像；2：游戏图标
	 * @param context 上下文对象
	 */
	public Bitmap ndGetDefaultPhoto(int defaultIconType, Context context) {
		// defaultIconType is 1 for the default head image or 2 for the game icon.
		return PlatformApiFacade.getInstance().getDefaultBitmap(defaultIconType, context);
	}
	
	/**
	 * 充值接口
	 * @param context 上下文对象
	 */
	public int ndEnterRecharge(int defaultStep, String ndParams, Context context) {
		return PlatformApiFacade.getInstance().openPageWithKey(defaultStep, ndParams, context);
	}
	
	/**
	 * 付费接口
	 * @param context 上下文对象
	 */
	public int ndUniPayForCoin(String strWare, int customAmount, String params, Context context) {
		return PlatformApiFacade.getInstance().openPage(strWare, customAmount, params, context);
	}
	
	/**
	 * 屏幕方向设置：设置游戏的屏幕方向。
	 * @param orientation 屏幕方向值，可选： 
	 * <br>
	 * {@link NdCommplatform#SCREEN_ORIENTATION_AUTO} 自动
	 * <br> 
	 * {@link NdCommplatform#SCREEN_ORIENTATION_PORTRAIT} 竖屏
	 * <br>
	 * {@link NdCommplatform#SCREEN_ORIENTATION_LANDSCAPE} 横屏
	 * */
	public void ndSetScreenOrientation(int orientation) {
		// orientation is one of SCREEN_ORIENTATION_PORTRAIT (0), LANDSCAPE (1) or AUTO (2).
		PlatformApiFacade.getInstance().setDisplayMode(orientation);
	}
	
	/**
	 * 是否自动登录 
	 * */
	public boolean isAutoLogin(Context mContext) {
		return PlatformApiFacade.getInstance().isAutoLogin(mContext);
	}
	
	/**
	 * 检测支付是否成功。<br>
	 * */
	public void ndCheckPaySuccess(String strWare, Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().queryPaySuccessCode(strWare, context, listener);
	}
	
	/**
	 * 查询支付结果信息。
	 * */
	public void ndSearchPayResultInfo(String strPrice, Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().queryPayResult(strPrice, context, listener);
	}
	
	/**
	 * 分享到第三方平台。
	 * @param context 上下文对象
	 * @param strTitle 标题
	 * @param bmp	分享图片
	 * */
	public void ndShareToThirdPlatform(Context context, String strTitle, Bitmap bmp) {
		PlatformApiFacade.getInstance().uploadImage(context, strTitle, bmp);
	}
	
	/**
	 * 获取当前用户虚拟资产的余额  
	 * 
	 * @param context 	上下文对象
	 * @param listener 	回调函数
	 * */
	public void ndGetVirtualBalance(Context context, final NdCallbackListener listener){
		PlatformApiFacade.getInstance().queryBalance(context, listener);
	}
	/**
	 * 获取游戏中的商品分类列表  
	 * 
	 * @param listener 	回调函数
	 * */
	public void ndGetCategoryList(Context context, final NdCallbackListener listener) {
		// The value is read from the facade on every call, not cached, so each request uses
		// whatever it returns at that moment.
		int appId = PlatformApiFacade.getInstance().getBalanceState();
		PlatformApiFacade.getInstance().queryInfo(appId, context, listener);
	}
	
	/**
	 * 获取用户的商品列表  
	 * */
	public void ndGetUserProductList(NdPagination pagination, Context context, final NdCallbackListener listener){
		int appId = PlatformApiFacade.getInstance().getBalanceState();
		PlatformApiFacade.getInstance().queryPage(appId, pagination, context, listener);
	}
	
	/**
	 * 进入虚拟商店  
	 * */
	public void ndEnterVirtualShop(String props, int initialIndex, int direction, Context context){
		int appId = PlatformApiFacade.getInstance().getBalanceState();
		PlatformApiFacade.getInstance().openGoodsList(appId, props, initialIndex, direction, context);
	}
	
	/**
	 * 使用道具  
	 * 
	 * @param context 	上下文对象
	 * @param listener 	回调函数
	 * */
	public void ndUseHolding(String productId, int price, String privateKey, Context context, final NdCallbackListener listener){
		int appId = PlatformApiFacade.getInstance().getBalanceState();
		PlatformApiFacade.getInstance().queryRecord(appId, productId, price, privateKey, context, listener);
	}
	
	/**
	 * 获取商品图标  
	 * 
	 * @param context 	上下文对象
	 * @param listener 	回调函数
	 * */
	public boolean ndGetProductIcon(String category, String productId, int fileType, Context context, final NdCallbackListener listener) {
		return PlatformApiFacade.getInstance().downloadIcon(category, productId, fileType, context, listener);
	}
	
	/**
	 * 查询道具是否已购买
	 * */
	public void ndProductIsPayed(String productId, Context context, final NdCallbackListener listener) {
		// Issues the same queryProduct request as ndProductIsExpired and ndGetUserProduct.
		PlatformApiFacade.getInstance().queryByKey(getAppId(), productId, context, listener);
	}

	/**
	 * 查询道具是否已经过期
	 * @param productId 道具id
	 * */
	public void ndProductIsExpired(String productId, Context context, final NdCallbackListener listener) {
		// Identical call to ndProductIsPayed.
		PlatformApiFacade.getInstance().queryByKey(getAppId(), productId, context, listener);
	}
	
	/**
	 * 查询用户道具
	 * */
	public void ndGetUserProduct(String productId, Context context, final NdCallbackListener listener) {
		// Identical call to ndProductIsPayed.
		PlatformApiFacade.getInstance().queryByKey(getAppId(), productId, context, listener);
	}

	/**
	 * 获取游戏下的商品列表信息
	* 	@param context 上下文对象
	* 	@param listener 回调方法。
	* */
	public void ndGetCommodityList(String category, int versionType, int direction, NdPagination pagination, Context context, final NdCallbackListener listener) {
		int appId = getAppId();
		PlatformApiFacade.getInstance().queryFilteredPage(appId, category, versionType, direction, pagination, context, listener);
	}
	
	/**
	 * 请求购买商品。 
	 * @param productId 商品id
	 * @param productName 商品名称
	 * @param cost 金额
	 * @return int 请求是否被发送，0表示发送成功
	 * */
	public int ndBuyCommodity(String productId, String productName, int cost, Context context, final NdCallbackListener listener) {

		// The facade always receives -1 here; the caller's price goes through the cost argument.
		final int nProductPrice = -1;

		// info is built before validation, so it is simply discarded when a check below fails.
		NdBaseProductInfo info = new NdBaseProductInfo();
		info.setProductId(productId);
		info.setDesc(productName);

		// 没context
		if (context == null) {
			// Every validation failure returns the same -5, so callers cannot tell which check
			// failed from the code alone.
			return -5;
		}

		// 没回调接口
		if (listener == null) {
			return -5;
		}

		// 价格不合理[1, 10000]
		if (cost <= 0 || cost > 10000) {
			// The accepted range is 1..10000 inclusive. For example, 10000 passes, while 0 and
			// 10001 both return -5.
			return -5;
		}

		PlatformApiFacade.getInstance().buyProduct(nProductPrice, info, cost, context, listener);
		// 0 only means the request was handed to the facade; the purchase result arrives later
		// through listener.
		return 0;
	}

	/**
	 * 获取应用的推广信息</br>
	 * 
	 * @param context 上下文对象
	 * @param listener 回调方法。
	 * */
	public void ndGetAppPromotion(Context context, final NdCallbackListener listener) {
		int appId = getAppId();
		// Unlike the other methods, this goes through PlatformManager rather than the facade.
		PlatformManager.getInstance().getAppPromotion(appId, context, listener);
	}
	
	/**
	 * 设置调试模式
	 *  @param nMode 调试模式
	 * */
	public void ndSetDebugMode(int nMode) {
		PlatformApiFacade.getInstance().setMode(nMode);
	}
	
	/**
	 * 发送渠道号给平台
	 * @param context 上下文
	 * @param listener 回调函数
	 * */
	public void ndSendChannel(Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().loadRemoteData(context, listener);
	}
	
	/**
	 * 给游戏平台传递消息
	 * @param context 上下文对象
	 * @param initialIndex 未使用
	 * @param list 消息列表
	 * */
	public int ndEnterPlatform(Context context, int initialIndex, List list) {
		// initialIndex is not forwarded; only list reaches the facade.
		return PlatformApiFacade.getInstance().sendConfigItems(context, list);
	}
	
	/**
	 * 检查版本更新
	 * @param context 上下文对象
	 * @param listener 回调函数
	 * */
	public void ndCheckVersionUpdate(Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().checkNewVersion(context, listener);
	}
	
	/**
	 * 查询是否绑定过手机。
	 * @param context 上下文对象
	 * @param listener 回调函数。
	 * */
	public void ndHasBindPhoneNumber(Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().requestSessionData(context, listener);
	}
	
	/**
	 * 发送绑定手机的短信验证码
	 * @param strPhone 手机号码
	 * @param context 上下文对象
	 * @param listener 回调函数。
	 * */	
	public void ndSendBindSMSCode(String strPhone, Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().fetchItem(strPhone, context, listener);
	}
	/**
	 * 绑定手机到平台帐号
	 * @param strPhone 手机号码
	 * @param strCode 短信验证码 
	 * @param context 上下文对象
	 * @param listener 回调函数。
	 * */	
	public void ndBindPhoneNumber(String strPhone, String strCode, Context context, final NdCallbackListener listener) {
		PlatformApiFacade.getInstance().requestPair(strPhone, strCode, context, listener);
	}
	
	/**
	 * 获取登录状态。 
	 * */
	public NdLoginStatus ndGetLoginStatus() {
		return PlatformApiFacade.getInstance().getLoginStatus();
	}
	
	/**
	 * 登录接口
	 * @param context 上下文环境
	 * @param listener 回调函数。
	 * */
	public void ndLoginEx(Context context, final OnLoginProcessListener listener) {
		PlatformApiFacade.getInstance().loginQuietly(context, false, listener);
	}
	
	/**
	 * 游客注册接口
	 * @param context 上下文环境
	 * @param nick 游客昵称
	 * @param listener 回调函数。
	 * */
	public int ndGuestRegist(Context context, String nick, final OnLoginProcessListener listener) {
		// The facade's int result is passed back unchanged.
		return PlatformApiFacade.getInstance().loginAsGuest(context, nick, listener);
	}
	/**
	 * 切换帐号。
	 * @param context 上下文环境
	 * @param listener 回调方法
	 */
	public void ndSwitchAccount(Context context, final OnLoginProcessListener listener) {
		PlatformApiFacade.getInstance().switchAccount(context, listener);
	}

	/**
	 * 设置 当前的 切换账号的 监听器。
	 */
	public void setOnSwitchAccountListener(OnSwitchAccountListener listener) {
		PlatformApiFacade.getInstance().setOnSwitchAccountListener(listener);
	}
	
	/**
	 * 设置切换账号后，是否需要重启 Application 
	 */
	public void setRestartWhenSwitchAccount(boolean isRestrat) {
		PlatformApiFacade.getInstance().setFlag(isRestrat);
	}

	/**
	 * 切换账号后是否需要重启 Application
	 */
	public boolean isRestartWhenSwitchAccount() {
		return PlatformApiFacade.getInstance().isCoreReady();
	}

	/**
	 * 设置Session失效时的监听器
	 * @param listener 
	 */
	public void setOnSessionInvalidListener(OnSessionInvalidListener listener) {
		PlatformApiFacade.getInstance().setOnSessionInvalidListener(listener);
	}

	public void ndSetShowPhoneBind(boolean isShow) {
		PlatformApiFacade.getInstance().setOpenPayPage(isShow);
	}

	/** A row the caller adds to the personal centre (ndEnterPlatform with a list): a click calls mListener, else starts mIntent. */
	public static class PersonalCenterItem {
		public android.graphics.drawable.Drawable mIcon;
		public CharSequence mTitle;
		public android.content.Intent mIntent;
		public OnItemClickListener mListener;

		public interface OnItemClickListener {
			void onClick(PersonalCenterItem item);
		}
	}
}
