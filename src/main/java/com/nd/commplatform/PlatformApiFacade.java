/*
 * Serves as a single entry point that checks arguments and login state, then either hands a
 * request to PlatformManager or opens a page through ExitHelper, CenterPage and other page
 * classes. Most int-returning calls give 0 once the request has been started and a negative code
 * when it is refused. The one instance is built lazily by getInstance, which also, outside release
 * mode, reads URL overrides from a debugUrl.xml file on external storage into PlatformState.
 * Asynchronous results come back through NdCallbackListener objects, usually wrapped in listener
 * classes that take this facade plus the caller's listener. Login and pay flows also read and
 * reset shared static stores: BalanceStore, ProcessStateStore, SessionState and the listeners kept
 * in NdMiscCallbackListener.
 */
package com.nd.commplatform;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.common.DownloadUtil;
import com.nd.commplatform.common.PlatformState;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.ui.pay.CenterPage;
import com.nd.commplatform.G.pay.WebPayView;
import com.nd.commplatform.G.pay.OrderPayPage;
import com.nd.commplatform.res.ResourceIds;
import com.nd.commplatform.res.DrawableIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.product.GoodsListPage;
import com.nd.commplatform.login.ui.AccountLoginContent;
import com.nd.commplatform.upload.ImageUploader;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdMyUserInfo;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.entry.NdVirtualPayResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PlatformApiFacade {
	
	/**
	 * Set on the first getInstance call and kept for the life of the process; the private
	 * constructor leaves getInstance as the only way to get an instance.
	 */
	private static PlatformApiFacade instance = null;

	private PlatformApiFacade() {
		
	}
	
	/**
	 * The debug URL file is read only when the instance is first built. Later calls return the
	 * same object without rereading it, so edits to the file are not picked up by this process.
	 */
	public static PlatformApiFacade getInstance() {
		if (instance == null) {
			instance = new PlatformApiFacade();
			instance.loadDebugUrlConfig();
		}
		return instance;
	}
	
	/**
	 * Does nothing when SessionState.releaseMode is true, when the storage state is not "mounted"
	 * or when the file is absent. Each direct child element of the root whose name matches one of
	 * four keys, ignoring case, overwrites the matching PlatformState URL with its first child's
	 * text. Unknown names are ignored, and if a key appears twice the later element wins.
	 */
	private void loadDebugUrlConfig() {
		if (!SessionState.releaseMode && Environment.getExternalStorageState().equals("mounted")) {

			String defStorage = Environment.getExternalStorageDirectory().getPath();
			if (defStorage == null || defStorage.equals("")) {
				// Falls back to /sdcard when the platform reports an empty path, so the file
				// looked for becomes /sdcard/debugUrl.xml.
				defStorage = "/sdcard";
			}
			
			StringBuilder urlFile = new StringBuilder(defStorage).append(File.separator).append("debugUrl.xml");
			File f = new File(urlFile.toString());

			if (f.exists()) {
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				try {
					// With this feature on, a file containing a DOCTYPE makes parse throw
					// SAXException, which the catch below handles.
					dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch (ParserConfigurationException e) {
					// Parser lacks this feature; entity expansion is still turned off below.
				}
				dbf.setExpandEntityReferences(false);
				try {
					DocumentBuilder db = dbf.newDocumentBuilder();
					// parse reads the whole file before the loop runs, so any parse error leaves
					// every PlatformState URL as it was.
					Document doc = db.parse(f);
					Element root = doc.getDocumentElement();
					if (root != null) {
						NodeList list = root.getChildNodes();
						if (list != null) {
							int n = list.getLength();
							for (int i = 0; i < n; i++) {
								Node node = list.item(i);
								// The type check skips the whitespace text and comment nodes that
								// sit between elements.
								if (node.getNodeType() == Node.ELEMENT_NODE) {
									Element item = (Element) node;
									String name = item.getNodeName();
									String value = item.getFirstChild().getNodeValue();
									if (name.equalsIgnoreCase("ActAppCenterUrl")) {
										PlatformState.appCenterUrl = value;
									} else {
										if (name.equalsIgnoreCase("ActBBSUrl")) {
											PlatformState.bbsUrl = value;
										} else {
											if (name.equalsIgnoreCase("ActSecretSetUrl")) {
												PlatformState.secretSetUrl = value;
											} else {
												if (name.equalsIgnoreCase("ActSecretFindUrl")) {
													PlatformState.secretFindUrl = value;
												}
											}
										}
									}
								}
							}
						}
					}
				} catch (ParserConfigurationException e) {
					// Errors are only printed. getInstance still returns the instance, and the
					// URLs keep their prior values.
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * ResourceIds.init runs whenever a context is supplied, even if the call is then refused, so
	 * resource ids are set up either way. Returns -5 when appInfo, its context or appKey is null,
	 * or appId is 0. Otherwise id and key are set on PlatformManager before its init is called,
	 * and 0 is returned.
	 */
	public int initialize(int orientation, NdAppInfo appInfo) {
		if (appInfo != null && appInfo.ctx != null) {
			ResourceIds.init(appInfo.ctx);
		}
		
		if (appInfo == null 
			|| appInfo.ctx == null 
			|| (appInfo.appId == 0)
			|| (appInfo.appKey == null)) {
			return -5;
		}
		
		PlatformManager.getInstance().setAppId(appInfo.appId);
		PlatformManager.getInstance().setAppKey(appInfo.appKey);
		PlatformManager.getInstance().init(appInfo.ctx);
		return 0;
	}
	
	public void setMode(int mode) {
		PlatformManager.getInstance().setMode(mode);
	}
	
	/**
	 * Static helper that reports a finished pay step: it shows a message, then passes status and
	 * payResult to the listener.
	 */
	static void notifyPayResult(Context context, NdCallbackListener listener, int status, NdVirtualPayResult payResult, int processId, boolean isCharge) {
		// The message (a string id, or for a charge the error code) is shown before notifying and
		// whether or not the listener is still alive; 0 or less shows nothing.
		if (processId > 0) {
			if (isCharge) {
				CacheCleaner.showError(context, processId);
			} else {
				CacheCleaner.showToast(context, processId);
			}
		}
		
		// A listener whose destroy() was called is skipped. This lets a caller drop a pending
		// result without unregistering anything.
		if (listener != null && !listener.isDestroy()) {
			listener.callback(status, payResult);
		}
	}
	
	/**
	 * The dialog depends on versionInfo.getUpdateType(): 1 builds the forced-update dialog, 2 the
	 * optional one, and any other value shows nothing. Both dialogs pick one of four strings from
	 * two tests: whether the device is off Wi-Fi while DownloadUtil rates the size as large, and
	 * whether the size is negative. For example, type 1 on Wi-Fi with size 2048 uses forcedUpdate.
	 * Type 2 off Wi-Fi with a large, negative size uses optionalUpdateNoSizeNoWifi.
	 */
	void showUpdateDialog(NdNewAppVersionInfo versionInfo, Context activity, NdCallbackListener listener) {
		String newVersion = versionInfo.getNewVersion();
		String softSize = DownloadUtil.formatSize(versionInfo.getSoftSize());
		
		String message;
		if (versionInfo.getUpdateType() == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(StringIds.updateTitle);
			if (!DownloadUtil.isWifi(activity) && DownloadUtil.isLargeSize(versionInfo.getSoftSize())) {
				message = activity.getString(versionInfo.getSoftSize() < 0 ? StringIds.forcedUpdateNoSizeNoWifi : StringIds.forcedUpdateNoWifi);
			} else {
				message = activity.getString(versionInfo.getSoftSize() < 0 ? StringIds.forcedUpdateNoSize : StringIds.forcedUpdate);
			}
			final Spanned msg;
			// A negative size passes only the version to String.format. Otherwise the
			// DownloadUtil.formatSize text is the second argument. Html.fromHtml renders any
			// markup the string resources hold.
			if (versionInfo.getSoftSize() < 0) {
				msg = Html.fromHtml(String.format(message, newVersion));
			} else {
				msg = Html.fromHtml(String.format(message, newVersion, softSize));
			}
			builder.setMessage(msg);
			// In the forced dialog, Later and a back-key cancel go to the Confirm listeners. The
			// optional dialog below routes them to the Skip listeners.
			builder.setPositiveButton(StringIds.updateNow, new UpdateDownloadClickListener(this, versionInfo, activity, listener));
			builder.setNegativeButton(StringIds.updateLater, new ConfirmClickListener(this, listener));
			builder.setOnCancelListener(new ConfirmCancelListener(this, listener));
			builder.show();
		} else if (versionInfo.getUpdateType() == 2) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(StringIds.updateTitle);
			if (!DownloadUtil.isWifi(activity) && DownloadUtil.isLargeSize(versionInfo.getSoftSize())) {
				message = activity.getString(versionInfo.getSoftSize() < 0 ? StringIds.optionalUpdateNoSizeNoWifi : StringIds.optionalUpdateNoWifi);
			} else {
				message = activity.getString(versionInfo.getSoftSize() < 0 ? StringIds.optionalUpdateNoSize : StringIds.optionalUpdate);
			}
			final Spanned msg;
			if (versionInfo.getSoftSize() < 0) {
				msg = Html.fromHtml(String.format(message, newVersion));
			} else {
				msg = Html.fromHtml(String.format(message, newVersion, softSize));
			}
			builder.setMessage(msg);
			builder.setPositiveButton(StringIds.updateNow, new RecommendUpdateClickListener(this, versionInfo, activity, listener));
			builder.setNegativeButton(StringIds.updateLater, new SkipClickListener(this, listener));
			builder.setOnCancelListener(new SkipCancelListener(this, listener));
			builder.show();
		} else {
			// No dialog is needed for other update types, so the listener is told at once, with
			// status 0 and the Integer 0 as data.
			listener.callback(0, 0);
		}
	}
	
	/**
	 * Shared state is filled in before the activity starts: account data and balance go into
	 * BalanceStore, the pay listener into NdMiscCallbackListener, and the order serial into
	 * PlatformManager, next to the intent extras.
	 */
	private void startPayActivity(NdVirtualCurrencyBalance balance, NdBuyInfo buyInfo, Context context,
			NdMiscCallbackListener.OnPayProcessListener listener, boolean payAfterRecharge) {
		BalanceStore payContext = BalanceStore.getInstance();
		payContext.setAccountData(PlatformManager.getInstance().getAccountData());
		payContext.setBalance(balance);
		NdMiscCallbackListener.setOnPayProcessListener(listener);
		Intent intent = new Intent(context.getApplicationContext(), SNSControlCenterActivity.class);
		// Needed because the intent is started from the application context, which has no activity
		// task of its own.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("productInfo", buyInfo);
		intent.putExtra("nd_cooOrderSerial", buyInfo.getSerial());
		PlatformManager.getInstance().setOrderSerial(buyInfo.getSerial());
		// Balance lower than the total price: go to the recharge flow first
		if (SessionState.balance != null && buyInfo != null && buyInfo.getProductPrice() != 0.0 && buyInfo.getCount() != 0
				&& Double.parseDouble(SessionState.balance) < buyInfo.getProductPrice() * buyInfo.getCount()) {
			if (payAfterRecharge) {
				intent.putExtra("SNSBalanceNoEnoughView_payAfterRecharge", true);
			} else {
				ProcessStateStore.record(2, -18003);
				// Removing an absent extra does nothing; the call keeps the key off the intent on
				// both routes that do not pay after recharge.
				intent.removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
			}
			BuyFlowState.setState(-3);
			ExitHelper.startActivity(context, intent, -1, 1114);
		} else {
			ProcessStateStore.record(2, -18004);
			intent.removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
			ExitHelper.startActivity(context, intent, -1, 1202);
		}
	}
	
	/**
	 * Returns a full file path, not a folder: <external root>/ndcommplatform/icon/portrait/<key>.
	 * For example, root /sdcard and key a_1_b give /sdcard/ndcommplatform/icon/portrait/a_1_b. An
	 * empty root falls back to /sdcard.
	 */
	private static String buildPortraitDirPath(String strKey) {
		StringBuilder builder = new StringBuilder(100);
		String defStorage = null;
		try {
			defStorage = Environment.getExternalStorageDirectory().getPath();
			if (defStorage == null || defStorage.equals("")) {
				defStorage = "/sdcard";
			}
		} catch (Exception e) {
		}
		
		builder.append(defStorage).append(File.separator)
			.append("ndcommplatform/icon/portrait")
			.append(File.separator)
			.append(strKey);
		
		return builder.toString();
	}
	
	/**
	 * Fixed cache key for the small default portrait file.
	 */
	private static String getIconKeyOne() {
		return "eeeeeeee_1_ffffffffffffffffffffffffffffffff";
	}
	
	/**
	 * Fixed cache key for the large default portrait file.
	 */
	private static String getIconKeyTwo() {
		return "eeeeeeee_2_ffffffffffffffffffffffffffffffff";
	}
	
	/**
	 * A dimension of 1 or less uses the small portrait and anything larger the large one. An
	 * existing non-empty cached file is returned as is. Otherwise the drawable is decoded, written
	 * as PNG and its path returned, or null if writing fails.
	 */
	public static String getPortraitIconPath(Context context, int dimension) {
		String strKey = dimension <= 1 ? getIconKeyOne() : getIconKeyTwo();
		String localPath = buildPortraitDirPath(strKey);
		
		File f = new File(localPath);
		if(f.exists() && f.isFile() && f.length() > 0L)
		    return localPath;
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Keeps the decoded bitmap at the resource's own pixel size instead of scaling it to the
		// screen density.
		options.inScaled = false;
		Bitmap srcBitmap = dimension <= 1 ? BitmapFactory.decodeResource(
				context.getResources(), DrawableIds.defaultPortraitSmall, options) : BitmapFactory
				.decodeResource(context.getResources(), DrawableIds.defaultPortraitLarge, options);
		
		return saveBitmapToFile(localPath, srcBitmap) ? localPath : null;
	}
	
	/**
	 * Returns false without touching disk for an empty path, a null bitmap or unmounted storage.
	 * The PNG is built fully in memory before any existing file is deleted and the parent folders
	 * are created. Any exception is swallowed and gives false.
	 */
	private static boolean saveBitmapToFile(String strPath, Bitmap bmp) {
		if (strPath == null || strPath.length() == 0 || bmp == null) {
			return false;
		}
		if (!isExternalStorageMounted()) {
			return false;
		}
		boolean ret = false;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value has no effect on the bytes produced.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
			File f = new File(strPath);
			if(f.exists())
			{
				f.delete();
				}
			f.getParentFile().mkdirs();
			f.createNewFile();
			FileOutputStream fos = new FileOutputStream(f);
			try {
				fos.write(baos.toByteArray());
			} finally {
				// Closing in finally releases the stream even when write throws; the exception
				// then reaches the outer catch.
				fos.close();
			}
			ret = true;
		}
		catch (Exception e) {
		}
		return ret;
	}
	
	/**
	 * For example, id "42", dim 2 and checksum "abc" give "42_2_abc". The String on the left makes
	 * each + a string append, so the char and int become text.
	 */
	private static String joinIconKey(String strId, int nDim, String strCheckSum) {
		return strId + '_' + nDim + '_' + strCheckSum;
	}
	
	/**
	 * Returns false whenever storage is not mounted, even if the file is there. Otherwise it is
	 * true only for an existing, non-empty regular file.
	 */
	private static boolean isValidIconFile(String path) {
		boolean success = false;
		if (isExternalStorageMounted()) {
			File file = new File(path);
			if (file.exists() && file.isFile() && file.length() > 0L) {
				success = true;
			}
		}
		return success;
	}
	
	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals("mounted");
	}
	
	private static String getPortraitPath(String id, int dim, String checkSum) {
		return buildPortraitDirPath(joinIconKey(id, dim, checkSum));
	}

	/**
	 * Looks only at the local cache and starts no download: it gives the path when that file is
	 * valid, else null.
	 */
	public static String getExistingIconPath(String id, int dim, String checkSum) {
		String local = getPortraitPath(id, dim, checkSum);
		return isValidIconFile(local) ? local : null;
	}
	
	/**
	 * Like openAccountCenter, openUserPage, openPageWithKey and openPage, this returns -11 before
	 * doing anything unless a user is logged in.
	 */
	public int openCenterPage(int item, Context activity) {
		if (!isLoggedIn()) {
			return -11;
		}
		
		ExitHelper.openPage(activity, -1, 5, null);
		return 0;
	}
	
	public int openAccountCenter(Context ctx) {
		if (!isLoggedIn()) {
			return -11;
		}
		
		CenterPage.open(ctx);
		return 0;
	}
	
	public int openUserPage(Context activity, NdCallbackListener callback) {
		if (!isLoggedIn()) {
			return -11;
		}
		
		final NdCallbackListener ls = callback;
		// The detail request is asynchronous, so 0 means only that it was sent. The reply reaches
		// the caller's listener through UserInfoDetailListener.
		PlatformManager.getInstance().getUserInfoDetail(getUserId(), 7, activity, new UserInfoDetailListener(this, ls));
		return 0;
	}
	
	public int pay(NdBuyInfo buyInfo, Context ctx) {
		// Goes through doPay with isFromBuy true and no process listener. payWithListener passes
		// its listener and false.
		return doPay(buyInfo, ctx, null, true);
	}
	
	public int payWithListener(NdBuyInfo buyInfo, Context ctx, NdMiscCallbackListener.OnPayProcessListener listener) {
		return doPay(buyInfo, ctx, listener, false);
	}
	
	/**
	 * Mutates the caller's buyInfo: an original price of 0 is replaced by the current price, so
	 * both price checks then test the same value. Returns -5 for null buyInfo, either price below
	 * the threshold just under 0.01, a count of 0 or less, or a count above 1,000,000 / price cut
	 * to an int. For example, price 0.5 allows 2,000,000 and price 3 allows 333,333. Returning 0
	 * means only that the balance check was started.
	 */
	final int doPay(NdBuyInfo buyInfo, Context activity, NdMiscCallbackListener.OnPayProcessListener listener, boolean isFromBuy) {
		if (buyInfo == null) {
			return -5;
		}
		
		double price = buyInfo.getProductPrice();
		if (buyInfo.getProductOrginalPrice() == 0) {
			buyInfo.setProductOrginalPrice(price);
		}
		
		double originPrice = buyInfo.getProductOrginalPrice();
		int count = buyInfo.getCount();
		if (price < 0.009999999776482582 || originPrice < 0.009999999776482582 || count <= 0 || count > (int) (1E06 / price)) {
			return -5;
		}
		
		PlatformManager.getInstance().checkBalance(activity, new BuyBalanceCheckListener(this, listener, activity, buyInfo, isFromBuy));
		return 0;
	}

	void loadProductInfo(int entryId, NdBaseProductInfo productInfo, int count, Context activity, NdCallbackListener callback) {
		requestProductInfo(entryId, productInfo, count, activity, callback);
	}
	
	/**
	 * ProductInfoListener carries the callback, entry id, product, count and context to the reply,
	 * while the request itself sends only the product id.
	 */
	private void requestProductInfo(int entryId, NdBaseProductInfo productInfo, int count, Context activity, NdCallbackListener callback) {
		ProductInfoListener requestListener = new ProductInfoListener(this, callback, productInfo, count, activity, entryId);
		PlatformManager.getInstance().getProductInfo(activity, productInfo.getProductId(), requestListener);
	}
	
	/**
	 * dim is given only to VirtualPayResultListener; the purchase request sends the product id,
	 * count and description.
	 */
	final void requestPayment(int dim, NdBaseProductInfo productInfo, int count, Context activity, NdCallbackListener callback) {
		VirtualPayResultListener payResultListener = new VirtualPayResultListener(this, activity, callback, dim);
		PlatformManager.getInstance().buyVirtualProduct(productInfo.getProductId(), count, productInfo.getDesc(), activity, payResultListener);
	}
	
	public boolean isLoggedIn() {
		return PlatformManager.getInstance().isLoggedIn();
	}
	
	public String getSessionToken() {
		return PlatformManager.getInstance().getSessionToken();
	}
	
	public int getBalanceState() {
		return PlatformManager.getInstance().getBalanceState();
	}
	
	public int openPageWithKey(int item, String key, Context activity) {
		if (!isLoggedIn()) {
			return -11;
		}

		WebPayView.launchPayPage(activity);
		return 0;
	}
	
	/**
	 * Allowed only while getLoginStatus reports GuestLogin. An account login or no login returns
	 * -1. A null listener leaves any previously registered login listener in place.
	 */
	public int loginAsGuest(Context activity, String uin, NdMiscCallbackListener.OnLoginProcessListener listener) {
		if (getLoginStatus() != NdLoginStatus.GuestLogin) {
			return -1;
		}
		
		if (listener != null) {
			NdMiscCallbackListener.setOnLoginProcessListener(listener);
		}
		// Records the same process-state pair that login and loginQuietly record on their manual
		// paths.
		ProcessStateStore.record(1, -12);
		AccountLoginContent.showWithTips(activity, uin, false);
		return 0;
	}
	
	/**
	 * 退出登录
	 */
	public void clearSession() {
		// Clears local balance and process state, then the PlatformManager session. Unlike logout,
		// it calls neither PlatformManager.logout nor clearSavedAccount.
		BalanceStore.getInstance().clear();
		ProcessStateStore.reset();
		PlatformManager.getInstance().resetSession();
	}
	
	/**
	 * The list is copied into a Vector, so later changes to the caller's list do not reach the
	 * page. A null list sends only custom_flag. Route 6001 opens page 5, the same target
	 * sendConfigItems uses.
	 */
	public int sendCustomList(Context caller, int what, List list) {
		List realList;
		if (list == null) {
			realList = null;
		} else {
			realList = new Vector(list);
		}
		
		RouteParams params = new RouteParams(6001);
		params.put("custom_flag", Integer.valueOf(what));
		if (realList != null) {
			params.put("custom_list", realList);
		}
		
		ExitHelper.openPage(caller, -1, 5, params);
		return 0;
	}
	
	/**
	 * Checks login first (-11), then a non-empty target and non-null activity (-5). A negative
	 * amount is clamped, so -3 becomes 0 and 5 stays 5.
	 */
	public int openPage(String target, int amount, String orderSerial, Context activity) {
		if (!isLoggedIn()) {
			return -11;
		}
		if (TextUtils.isEmpty(target) || activity == null) {
			return -5;
		}
		OrderPayPage.startPayment(target, amount < 0 ? 0 : amount, orderSerial, activity);
		return 0;
	}

	/**
	 * Unlike sendCustomList, the caller's list object itself is put into the route params, not a
	 * copy.
	 */
	public int sendConfigItems(Context caller, List configList) {
		RouteParams params = new RouteParams(6001);
		params.put("custom_type", "NdConfigItemEnum");
		params.put("custom_list", configList);
		ExitHelper.openPage(caller, -1, 5, params);
		return 0;
	}

	public void queryPage(int verBaseId, NdPagination pagination, Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().queryPage(verBaseId, pagination, context, listener);
	}
	
	/**
	 * A null listener is swapped for IgnoreCallback so the steps below can call it without checks.
	 * With storage not mounted it reports (0, 1) at once and makes no version request. Otherwise
	 * VersionUpdateCallback gets the result along with the context and listener.
	 */
	final void doCheckUpdate(Context context, NdCallbackListener listener) {
		if (listener == null) {
			listener = new IgnoreCallback(this);
		}
		
		if (!Environment.getExternalStorageState().equals("mounted")) {
			listener.callback(0, 1);
		} else {
			PlatformManager.getInstance().checkNewVersion(context, new VersionUpdateCallback(this, context, listener));
		}
	}
	
	public void checkAppUpdate(Context context, NdCallbackListener listener) {
		doCheckUpdate(context, listener);
	}
	
	public void queryInfo(int verBaseId, Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().queryInfo(verBaseId, context, listener);
	}
	
	public void queryDetail(int spBaseId, Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().queryDetail(spBaseId, context, listener);
	}
	
	public void openGoodsList(int spBaseId, String goodsCategory, int row, int col, Context context) {
		GoodsListPage.startFeedRequestFrom(context, spBaseId, goodsCategory, row, col);
	}
	
	public void queryFilteredPage(int postBaseId, String typeCategory, int typeId, int order, NdPagination pagination, Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().queryFilteredPage(postBaseId, typeCategory, typeId, order, pagination, context, listener);
	}
	
	public void queryRecord(int postBaseId, String typeCategory, int typeId, String secondaryId, Context context, NdCallbackListener listener) {		
		PlatformManager.getInstance().queryRecord(postBaseId, typeCategory, typeId, secondaryId, context, listener);
	}
	
	public void queryByKey(int postBaseId, String key, Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().queryByKey(postBaseId, key, context, listener);
	}
	
	/**
	 * Rejects a null or empty uin with -5. Otherwise the session is reset and
	 * SessionState.loginFinished cleared before prepareLogin starts. Its reply goes to
	 * ForwardCallback, which holds the uin and the LoginFinishListener for the following step.
	 */
	public int loginWithUin(String uin, Context activity, NdMiscCallbackListener.OnLoginProcessListener listener) {
		if (uin == null || uin.length() == 0) {
			return -5;
		}
		
		PlatformManager.getInstance().resetSession();
		SessionState.loginFinished = false;
		if (listener != null) {
			NdMiscCallbackListener.setOnLoginProcessListener(listener);
		}
		
		final LoginFinishListener loginFinishListener = new LoginFinishListener(this, activity);
		final ForwardCallback forwardCallback = new ForwardCallback(this, uin, activity, loginFinishListener);
		PlatformManager.getInstance().prepareLogin(activity, forwardCallback);
		return 0;
	}
	
	public void setOnSwitchAccountListener(NdMiscCallbackListener.OnSwitchAccountListener listener) {
		NdMiscCallbackListener.setOnSwitchAccountListener(listener);
	}
	
	/**
	 * logout with item 1 runs first, which also clears the saved account. Login state is then
	 * reset, and login is started again with isLock false.
	 */
	public void switchAccount(Context context, NdMiscCallbackListener.OnLoginProcessListener listener) {
		logout(1, context);
		PlatformManager.getInstance().resetLoginState(context);
		login(context, false, listener);
	}
	
	public void setOnSessionInvalidListener(NdMiscCallbackListener.OnSessionInvalidListener listener) {
		// Writes the static field directly, where the other listener setters go through
		// NdMiscCallbackListener methods.
		NdMiscCallbackListener.mOnSessionInvalidListener = listener;
	}
	
	public void setOnPlatformBackground(NdMiscCallbackListener.OnPlatformBackground listener) {
		PlatformState.platformBackground = listener;
	}
	
	/**
	 * Without mounted storage the listener gets (-2004, null). A missing or blank id, or the fixed
	 * checksum string, is answered synchronously with the default portrait file path, or -2004 if
	 * it cannot be written. Other requests go through requestIcon with IconLoadListener, and its
	 * boolean is returned; every other path returns true.
	 */
	public boolean requestPortraitPath(String strId, int nDim, String strCheckSum, Context content, NdCallbackListener listener) {
		final Context ctx = content;
		final NdCallbackListener icon = listener;
		if (!isExternalStorageMounted()) {
			listener.callback(-2004, null);
		} else {
			if (strId == null 
					|| strId.trim().equals("") 
					|| (strCheckSum != null && strCheckSum.equals("ffffffffffffffffffffffffffffffff"))) {
				String path = getPortraitIconPath(content, nDim);
				if (path == null) {
					listener.callback(-2004, null);
				} else {
					listener.callback(0, path);
				}
				
				return true;
			} else {
				return getInstance().requestIcon(strId, strCheckSum, nDim, content, new IconLoadListener(this, icon, ctx, nDim));
			}
		}
		
		return true;
	}
	
	public boolean downloadIcon(String strId, String strSum, int nDim, Context ctx, NdCallbackListener listener) {
		return PlatformManager.getInstance().downloadIcon(strId, strSum, nDim, ctx, listener);
	}
	
	public boolean requestIcon(String strId, String strCheckSum, int nDim, Context content, NdCallbackListener listener) {
		// For the fixed checksum no request is made: a cached NdIcon holding the bundled small
		// (dim 1 or less) or large bitmap is passed synchronously with status 0. true is returned
		// even when there is no listener.
		if ("ffffffffffffffffffffffffffffffff".equals(strCheckSum)) {
			if (listener != null) {
				NdIcon icon = new NdIcon();
				icon.setCached(true);
				icon.setCheckSum(strCheckSum);
				icon.setDimension(nDim);
				icon.setId(strId);
				icon.setImg((nDim <= 1 
					? ((BitmapDrawable) content.getResources().getDrawable(DrawableIds.defaultPortraitSmall)).getBitmap() 
					: ((BitmapDrawable) content.getResources().getDrawable(DrawableIds.defaultPortraitLarge)).getBitmap()));
				listener.callback(0, icon);
			}
			return true;
		}
		
		return PlatformManager.getInstance().requestIcon(strId, strCheckSum, nDim, content, listener);
	}
	
	/**
	 * Only dims 1 and 2 have a default bitmap; any other value, such as 0 or 3, returns null.
	 */
	public Bitmap getDefaultBitmap(int dim, Context context) {
		Bitmap bitmap = null;
		if (1 == dim) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.defaultBitmapTypeOne);
		} else if (2 == dim) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.defaultBitmapTypeTwo);
		}
		return bitmap;
	}
	
	/**
	 * A null bitmap still triggers the upload, with a null buffer. Otherwise the bitmap is
	 * PNG-encoded in memory first.
	 */
	public void uploadImage(Context context, String postId, Bitmap bitmap) {
		byte[] buffer = null;
		if (bitmap != null) {
			ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteOutputStream);
			buffer = byteOutputStream.toByteArray();
		}
		
		ImageUploader.upload(postId, buffer, context);
	}
	
	/**
	 * Unlike checkAppUpdate, the listener gets PlatformManager's reply directly, with no storage
	 * check and no update dialog.
	 */
	public void checkNewVersion(Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().checkNewVersion(context, listener);
	}
	
	public void loadRemoteData(Context context, NdCallbackListener listener) {
		// ResultUnwrapListener sits between PlatformManager's reply and the caller's listener.
		PlatformManager.getInstance().loadRemoteData(context, new ResultUnwrapListener(this, listener));
	}
	
	/**
	 * Values 0, 1 and 2 are kept as given; anything else, for example -1 or 7, is stored as 2.
	 */
	public void setDisplayMode(int mode) {
		int real;
		switch (mode) {
			case 0: 
			case 1: 
			case 2: 
				real = mode;
				break;
			default:
				real = 2;
				break;
		}
	
		PlatformState.displayMode = real;
	}

	public void setFlag(boolean enabled) {
		PlatformManager.getInstance().setFlag(enabled);
	}
	
	public String getUserName() {
		// Returns null unless an account is logged in; a guest login also gives null, because this
		// tests isLoggedIn and not the guest flag.
		return !PlatformManager.getInstance().isLoggedIn() ? null : PlatformManager.getInstance().getUserName();
	}
	
	public String getUserNick() {
		return !PlatformManager.getInstance().isLoggedIn() ? null : PlatformManager.getInstance().getNickName();
	}
	
	public NdMyUserInfo getMyUserInfo() {
		return !isLoggedIn() ? null : PlatformManager.getInstance().getMyUserInfo();
	}
	
	public String getUserId() {
		return !PlatformManager.getInstance().isLoggedIn() ? null : PlatformManager.getInstance().getUserId();
	}
	
	public NdLoginStatus getLoginStatus() {
		// The account check comes before the guest check, so AccountLogin wins if both flags are
		// set.
		return PlatformManager.getInstance().isLoggedIn() 
			? NdLoginStatus.AccountLogin 
			: (PlatformManager.getInstance().isGuestLogin() ? NdLoginStatus.GuestLogin : NdLoginStatus.NotLogin);
	}

	public boolean isCoreReady() {
		return PlatformManager.getInstance().isReady();
	}
	
	public void buyProduct(int entryId, NdBaseProductInfo productInfo, int count, Context activity, NdCallbackListener callback) {
		// The purchase starts with a balance query. BalanceCheckListener carries entry id,
		// product, count, context and callback to the balance reply.
		BalanceCheckListener balanceListener = new BalanceCheckListener(this, callback, entryId, productInfo, count, activity);
		PlatformManager.getInstance().queryBalance(activity, balanceListener);
	}
	
	public void queryPayResult(String orderSerial, Context context, NdCallbackListener listener) {
		// Each query below wraps the caller's listener in its own listener class before calling
		// PlatformManager; PayResultListener also keeps the order serial.
		PayResultListener payListener = new PayResultListener(this, orderSerial, listener);
		PlatformManager.getInstance().queryPayResult(orderSerial, context, payListener);
	}
	
	public void queryBalance(Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().queryBalance(context, new CustomBalanceListener(this, listener));
	}
	
	public void queryPaySuccessCode(String orderSerial, Context context, NdCallbackListener listener) {
		PaySuccessCodeListener codeListener = new PaySuccessCodeListener(this, listener);
		PlatformManager.getInstance().queryPaySuccessCode(orderSerial, context, codeListener);
	}
	
	public boolean isAutoLogin(Context ctx) {
		NdLoginConfig config = PlatformManager.getInstance().getLoginConfig(ctx);
		// A missing login config counts as no auto-login.
		return config != null ? config.isAutoLogin() : false;
	}
	
	/**
	 * BalanceStore is cleared on every call. The manual path runs when the config is missing,
	 * auto-login is off, or autoLogin returns false. It then resets process state and session,
	 * records (1, -12) and shows the login screen with isLock.
	 */
	public void login(Context context, boolean isLock, NdMiscCallbackListener.OnLoginProcessListener listener) {
		if (listener != null) {
			NdMiscCallbackListener.setOnLoginProcessListener(listener);
		}
		
		LoginResultCallback newListener = new LoginResultCallback(this, context, isLock);
		BalanceStore.getInstance().clear();
		NdLoginConfig config = PlatformManager.getInstance().getLoginConfig(context);
		if (config == null || !config.isAutoLogin() || !PlatformManager.getInstance().autoLogin(context, newListener, listener)) {
			ProcessStateStore.reset();
			PlatformManager.getInstance().resetSession();
			ProcessStateStore.record(1, -12);
			ExitHelper.showLogin(context, isLock);
		}
		return;
	}
	
	/**
	 * Same choice as login, but autoLogin gets LoginResultListener. The fallback does not open the
	 * login screen directly; it calls prepareLogin with LoginCheckCallback.
	 */
	public void loginQuietly(Context context, boolean isLock, NdMiscCallbackListener.OnLoginProcessListener listener) {
		if (listener != null) {
			NdMiscCallbackListener.setOnLoginProcessListener(listener);
		}

		LoginResultListener newListener = new LoginResultListener(this, context, isLock);
		BalanceStore.getInstance().clear();
		NdLoginConfig config = PlatformManager.getInstance().getLoginConfig(context);
		if (config == null || !config.isAutoLogin() || !PlatformManager.getInstance().autoLogin(context, newListener, listener)) {
			ProcessStateStore.reset();
			PlatformManager.getInstance().resetSession();
			ProcessStateStore.record(1, -12);
			LoginCheckCallback callback = new LoginCheckCallback(this, context, isLock);
			PlatformManager.getInstance().prepareLogin(context, callback);
		}
		return;
	}
	
	/**
	 * Process state and BalanceStore are cleared whether or not anyone is logged in. The saved
	 * account is cleared only for item 1. PlatformManager.logout is called only while logged in,
	 * with DiscardCallback as its listener.
	 */
	public void logout(int item, Context context) {
		ProcessStateStore.reset();
		if (1 == item) {
			PlatformManager.getInstance().clearSavedAccount(context);
		}
		BalanceStore.getInstance().clear();
		if (isLoggedIn()) {
			PlatformManager.getInstance().logout(context, new DiscardCallback(this));
		}
		return;
	}
	
	public void fetchItem(String itemId, Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().fetchItem(itemId, context, listener);
	}
	
	public void requestPair(String name, String orderSerial, Context ctx, NdCallbackListener listener) {
		// ResultValueListener stands between PlatformManager's reply and the caller's listener.
		ResultValueListener pairListener = new ResultValueListener(this, listener);
		PlatformManager.getInstance().requestPair(name, orderSerial, ctx, pairListener);
	}

	public void setOpenPayPage(boolean isOpen) {
		LoginDialogHelper.setOpenPayPage(isOpen);
	}
	
	public void setAppKey(String key) {
		PlatformManager.getInstance().setAppKey(key);
	}
	
	public void setAppId(int appId) {
		PlatformManager.getInstance().setAppId(appId);
	}
	
	public void requestSessionData(Context context, NdCallbackListener listener) {
		PlatformManager.getInstance().requestSessionData(context, listener);
	}
}
