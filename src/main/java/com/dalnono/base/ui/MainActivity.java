package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.model.enums.CenterMessageType;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.enums.UserListTypes;
import com.dalnono.base.model.restapi.CenterMessage;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.BackgroundService;
import com.dalnono.base.service.provider.MessageProvider;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetCenterMessageRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.service.restapi.request.ByeRequest;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.NetworkUtils;
import com.dalnono.base.util.TimerHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Home screen: a grid of fifteen menu entries. The top bar shows center messages or a greeting
 * when logged in, and register/login buttons otherwise.
 */
public class MainActivity extends BaseActivity {
	public MainActivity(){
		handler = new MainHandler(this);
	}
	GridView gridView;
	List menuItems;
	MainGridAdapter menuAdapter;
	private final int noSelection = -1;
	private final int defaultColumns = 4; 
	CenterMessage[] centerMessages;
	private int messageIndex;
	boolean loggedIn;
	private RadioButton registButton;
	private RadioButton loginButton;
	private Handler handler;
	 @Override
	 protected void onCreate(Bundle savedInstanceState)
	 {
	      super.onCreate(savedInstanceState);
	      setLayout(R.layout.main_activity);
	      setTitle2(getText(R.string.app_name).toString());
	      // Entries are looked up by itemIndex through findMenuItem, which returns the first
	      // match, so every itemIndex here must be unique. isLoginDependent is set only on entries
	      // 0, 3 and 5.
	      menuItems = new ArrayList();
	      MenuItem2 mi  = new MenuItem2(this);
	      mi.itemIndex = 0;
	      mi.mainText="我的家园";
	      mi.rightIcon = R.drawable.jia_yuan;
	      mi.rightIconDisable = R.drawable.jia_yuan_disable;
	      mi.isLoginNeeded = true;
	      mi.isLoginDependent = true;
	      mi.nextActivity = MainTableActivtity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 1;
	      mi.mainText="相亲";
	      mi.rightIcon = R.drawable.xiang_qin;
	      mi.rightIconDisable = R.drawable.xiang_qin_disable;
	      mi.isLoginNeeded = false;
	      mi.nextActivity = DatingHallActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 2;
	      mi.mainText="搜索";
	      mi.rightIcon = R.drawable.sou_suo;
	      mi.rightIconDisable = R.drawable.sou_suo_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = SearchTabActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 3;
	      mi.mainText="我的好友";
	      mi.rightIcon = R.drawable.hao_you;
	      mi.rightIconDisable = R.drawable.hao_you_disable;
	      mi.isLoginNeeded = true;
	      mi.isLoginDependent = true;
	      mi.nextActivity = UserListActivity.class;
	      Bundle bundle = new Bundle();
	      // The list type travels as an enum ordinal, so reordering UserListTypes changes which
	      // list the target activity opens.
	      bundle.putInt(UserListIntentKey.Int_UserListType.name(), UserListTypes.FRIEND_LIST.ordinal());
	      mi.nextIntentData = bundle;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 4;
	      mi.mainText="消息中心";
	      mi.rightIcon = R.drawable.xiao_xi;
	      mi.rightIconDisable = R.drawable.xiao_xi_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = MessageCenterAcvitiy.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 5;
	      mi.mainText="我的相册";
	      mi.rightIcon = R.drawable.pictures;
	      mi.rightIconDisable = R.drawable.pictures_disable;
	      mi.isLoginNeeded = true;
	      mi.isLoginDependent = true;
	      mi.nextActivity = MyPhotosActivity.class;
	      bundle = new Bundle();
	      bundle.putString(PhotoExtraKey.String_Operating.name(), OperatingKey.String_Operating_ListPic.name());
	      mi.nextIntentData = bundle;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 6;
	      mi.mainText="今日签到";
	      mi.rightIcon = R.drawable.every_day_sign_n;
	      mi.rightIconDisable = R.drawable.every_day_sign_disable;
	      mi.isLoginNeeded = false;
	      mi.nextActivity = SignTodayActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 7;
	      mi.mainText="爱墙";
	      mi.rightIcon = R.drawable.love_wall;
	      mi.rightIconDisable = R.drawable.love_wall_disable;
	      mi.isLoginNeeded = false;
	      mi.nextActivity = LovewallTabActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 8;
	      mi.mainText="丘比特";
	      mi.rightIcon = R.drawable.cupid;
	      mi.rightIconDisable = R.drawable.cupid_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = CupidReportsListActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 9;
	      mi.mainText="活动中心";
	      mi.rightIcon = R.drawable.task;
	      mi.rightIconDisable = R.drawable.task_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = TasksActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 10;
	      mi.mainText="爱情小窝";
	      mi.rightIcon = R.drawable.love_room;
	      mi.rightIconDisable = R.drawable.love_room_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = LoveRoomActivity.class;
	      menuItems.add(mi);

	      mi  = new MenuItem2(this);
	      mi.itemIndex = 11;
	      mi.mainText="魅力排行";
	      mi.rightIcon = R.drawable.ji_fen;
	      mi.rightIconDisable = R.drawable.ji_fen_disable;
	      mi.isLoginNeeded = false;
	      mi.nextActivity = CharmTableActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 12;
	      mi.mainText="我的道具";
	      mi.rightIcon = R.drawable.my_goodsitems;
	      mi.rightIconDisable = R.drawable.my_goodsitems_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = MyItemActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 13;
	      mi.mainText="道具商店";
	      mi.rightIcon = R.drawable.shang_dian;
	      mi.rightIconDisable = R.drawable.shang_dian_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = ShopTableActivity.class;
	      menuItems.add(mi);
	      mi  = new MenuItem2(this);
	      mi.itemIndex = 14;
	      mi.mainText="充值中心";
	      mi.rightIcon = R.drawable.chong_zhi;
	      mi.rightIconDisable = R.drawable.chong_zhi_disable;
	      mi.isLoginNeeded = true;
	      mi.nextActivity = PayActivity.class;
	      menuItems.add(mi);
	      gridView = (GridView) findViewById(R.id.gridview);
	      // defaultColumns is 4, so the grid gets 3 columns; the 15 entries fill 5 rows.
	      gridView.setNumColumns(defaultColumns-1);
	      menuAdapter = new MainGridAdapter(this, this);
	      gridView.setAdapter(menuAdapter);
	      gridView.setOnItemClickListener(new MainMenuItemClickListener(this));
	      		
	 }

	 // Returns the menu entry with the given index, or null if there is none.
	 final MenuItem2 findMenuItem(int itemIndex) {
	     // Linear scan over the entries; returns null when no entry has the index.
	     for (Object item : menuItems) {
	         MenuItem2 mi = (MenuItem2) item;
	         if (mi.itemIndex == itemIndex)
	             return mi;
	     }
	     return null;
	 }

	 @Override
	 protected void onResume()
	 {
	     super.onResume();
         ((DalnoNoApplication) getApplication()).setCapturedTime(System.currentTimeMillis()/1000);
	     // Offline: the dialog is shown and everything below is skipped, including the initialized
	     // flag, the chat connection and the background service.
	     if(!NetworkUtils.isConnected(this)){
	         DialogUtils.showAlertDialog( this, "提示", "您尚未连接互联网，请联网后重试！", "确定", "", false, new ReloadDialogListener(this), null);
	         return;
	     }else {
	    	 ((DalnoNoApplication) getApplication()).setInitialized(true);
	     }
         LinearLayout imgMsgBar = (LinearLayout)this.findViewById(R.id.main_activity_img_msg_bar);
         LinearLayout imgBar = (LinearLayout)this.findViewById(R.id.main_activity_img_bar);
         RadioGroup loginBar = (RadioGroup) this.findViewById(R.id.loginBar);
         ImageView  imgMsg = (ImageView)this.findViewById(R.id.main_activity_img_msg_bar_image);
         TextView msgTitle = (TextView)this.findViewById(R.id.main_activity_img_msg_bar_text);
         ImageView img = (ImageView)this.findViewById(R.id.main_activity_img_bar_image);
         if(UserSession.getInstance().getLoggedIn()){
             loggedIn = true;
             final int userId = UserSession.getInstance().getToken().UserId;
             // A missing profile means this is the first resume after login. The profile and the
             // center messages are fetched together, and the rotation restarts at the first
             // message.
             if(UserSession.getInstance().getProfile() == null){
         		GetSimpleProfileRequest profileReq = new GetSimpleProfileRequest();
         		profileReq.setPid(userId);
         		GetCenterMessageRequest centerMessageRequest = new GetCenterMessageRequest();
         		RestApiTasks.requestAll(this,  new MainLoadCallback(this, profileReq, centerMessageRequest,imgMsgBar,imgBar,imgMsg,msgTitle), profileReq, centerMessageRequest);
         		messageIndex = 0;
             } else {
	            // Removed at the end of onResume. removeDialog also runs on paths where this
	            // dialog was never shown.
	            showDialog(R.string.load);
             
            	 // Each resume shows the next center message. After the last one, a greeting is
            	 // shown and the index wraps to 0. With 2 messages, resumes show message 0,
            	 // message 1, greeting, message 0, and so on.
            	 if(centerMessages != null && centerMessages.length > 0){
            		 if(messageIndex < centerMessages.length){
            			 CenterMessage cm = centerMessages[messageIndex];
            			 // MessageType holds the ordinal of CenterMessageType, so the enum order
            			 // must match the server values.
            			 if(cm.MessageType == CenterMessageType.IMAGE_AND_TEXT.ordinal() ){
        	            	imgMsgBar.setVisibility(View.VISIBLE);
        	            	imgBar.setVisibility(View.GONE);
        	                msgTitle.setText(cm.MessageTitle);
        	                msgTitle.setOnClickListener(new CenterMessageDetailClickListener(this, cm));
        	                imgMsg.setOnClickListener(new CenterMessageDetailClickListener2(this, cm));
        	                ImageUtils.loadImage(this, ImageTypes.ItemPic,cm.MessageImage, imgMsg);
             	          }
             	          else{
             	            	imgMsgBar.setVisibility(View.GONE);
             	            	imgBar.setVisibility(View.VISIBLE);
             	            	img.setOnClickListener(new CenterMessageDetailClickListener3(this, cm));
             	                ImageUtils.loadImage(MainActivity.this, ImageTypes.ItemPic,cm.MessageImage, img);
             	          }
            			 messageIndex++;
            		 } else{
            			 showGreeting(imgMsgBar, imgBar, imgMsg, msgTitle);
            			 messageIndex = 0;
            		 }
            	 } else {
            		 showGreeting(imgMsgBar, imgBar, imgMsg, msgTitle);
            	 }
             }
	            try {

	            	// Counts rows for the current user whose readed column is "0". Any exception,
	            	// such as a null cursor, is only logged, and unreadCount keeps its previous
	            	// value.
	            	unreadCount = getApplicationContext().getContentResolver().query(MessageProvider.CONTENT_URI, MessageProvider.PROJECTION,"readed=? and uid=?",new String []{"0",String.valueOf(UserSession.getInstance().getToken().UserId)},null).getCount();
	            	if(UserSession.getInstance().getLoggedIn())
	            		runOnUiThread(new MessageBadgeUpdater(this));
	          		
	            	
				} catch (Exception e) {
					e.printStackTrace();
				}
	            loginBar.setVisibility(View.GONE);
         } else {
        	loggedIn = false;
        	imgMsgBar.setVisibility(View.GONE);
        	imgBar.setVisibility(View.GONE);
        	loginBar.setVisibility(View.VISIBLE);
            registButton=(RadioButton)findViewById(R.id.bnRegist);
            loginButton=(RadioButton)findViewById(R.id.bnLogin);
            registButton.setOnClickListener(new OpenRegisterListener(this));
            loginButton.setOnClickListener(new OpenLoginListener(this));
         }
         // Scheduled on every resume, logged in or not, starting immediately.
         TimerHelper.schedule2(new SessionExpiryTask(this), new Date());
         ChatManager chatManager = ((DalnoNoApplication) getApplication()).getOrCreateChatManager();
         // A missing or disconnected chat manager is released first. connect() is then called on
         // whatever getOrCreateChatManager returns.
         if(chatManager == null || chatManager.isDisconnected())
        	 DalnoNoApplication.releaseChatManager();
 		((DalnoNoApplication) getApplication()).getOrCreateChatManager().connect();
         // Runs on every resume. Starting a service that is already running only delivers another
         // start command to it.
         startService(new Intent(this, BackgroundService.class));
         removeDialog(R.string.load);
	     }
	 	int  unreadCount = 0;
	    
	 	/**
	 	 * Requires a non-null profile in UserSession, because its Avatar and UserName are read
	 	 * without a check.
	 	 */
	 	final void showGreeting(LinearLayout imgMsgBar, LinearLayout imgBar, ImageView  imgMsg, TextView msgTitle) {
       	imgMsgBar.setVisibility(View.VISIBLE);
    	imgBar.setVisibility(View.GONE);
       	UserProfile profile = UserSession.getInstance().getProfile();
        ImageUtils.loadImage(MainActivity.this, ImageTypes.UserAvatar,profile.Avatar, imgMsg);
        // Clears the click handler a previous center message may have set, so tapping the greeting
        // opens nothing.
        imgMsg.setOnClickListener(null);
        String greet = "";
        Date curDate = new Date();        
        // getHours uses the local time zone and returns 0 to 23, so the final else branch is never
        // reached. The buckets are 0–5 night, 6–8 early morning, 9–12 morning, 13–18 afternoon and
        // 19–23 evening.
        int hour = curDate.getHours();        
        if(hour >= 0 && hour <= 5) {
        	greet = "夜深了，注意身体哦！";
        } else if(hour > 5 && hour <= 8) {
        	greet = "早晨好！";
        } else if(hour > 8 && hour <= 12) {
        	greet = "上午好！";
        } else if(hour > 12 && hour <= 18) {
        	greet = "下午好！";
        } else if(hour > 18 && hour <= 23) {
        	greet = "晚上好！";
        } else {
        	greet = "欢迎回来！";
        }
        msgTitle.setText(String.format("%s, %s", profile.UserName, greet));
        msgTitle.setOnClickListener(null);
	}
	 
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	     // Back never reaches super here, so the default back handling is skipped and a
	     // confirmation dialog is shown instead.
	     if ( keyCode == KeyEvent.KEYCODE_BACK ) {
	   	new AlertDialog.Builder(this).setIcon(
	   			android.R.drawable.ic_dialog_info).setTitle(
	   					R.string.sys_info).setMessage(
	   							R.string.exit_info).setPositiveButton(
	   									R.string.button_ok, new ConfirmReloadListener(this))
	   									.setNegativeButton(R.string.button_cancel, null).create().show();
	   	return false;
	     }
	     return super.onKeyDown(keyCode, event);
	    }

	 // Reports the online time of a logged-in user, disconnects the chat and closes the app.
	 final void exitApp() {
	     // Duration is now minus the captured time, both in seconds. Captured at 1000 and exiting
	     // at 1600 reports 600. The captured time is reset only after it has been read.
	     if (UserSession.getInstance().getLoggedIn()) {
	         ByeRequest onlineTimeReq = new ByeRequest();
	         long now = System.currentTimeMillis() / 1000;
	         long capturedTime = ((DalnoNoApplication) getApplication()).getCapturedTime();
	         onlineTimeReq.setOnlineDuration(now - capturedTime);
	         onlineTimeReq.setVisitDuration(capturedTime);
	         ((DalnoNoApplication) getApplication()).resetCapturedTime();
	         RestApiTasks.request(this, onlineTimeReq, null, false);
	     }
	     DalnoNoApplication.releaseChatManager();
	     finish();
	     // Clearing the profile makes the next resume after login take the fetch branch again.
	     UserSession.getInstance().setProfile(null);
	     ((DalnoNoApplication) getApplication()).setInitialized(false);
	 }
}
