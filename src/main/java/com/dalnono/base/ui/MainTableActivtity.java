package com.dalnono.base.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.UserListTypes;

/**
 * Tabbed profile of the person given by the Int_TargetPersonId extra. It has four tabs, plus a
 * fifth "more" tab only when that person is the logged-in user.
 */
public class MainTableActivtity extends TabActivity implements OnClickListener{
	    private TabHost tabHost;  
        private Intent detailsIntent;   
        private Intent friendsIntent;   
        private Intent moreIntent; 
        private Intent marryInfoIntent;
        private Intent photosIntent;
        private RadioGroup radioGroup;
        private String tagPrefix = "radio_button";
        private boolean isSelf;
        private Integer targetPersonId;
        @Override
   	    protected void onCreate(Bundle savedInstanceState)
   	    {
        		super.onCreate(savedInstanceState);
   	            setContentView(R.layout.main_tab);
   	            radioGroup =(RadioGroup)this.findViewById(R.id.main_radio);
   	            // Defaults to -1 when the extra is absent, which never matches the user id, so the
   	            // screen then treats the person as someone else.
   	            targetPersonId = getIntent().getIntExtra(IntentExtraKey.Int_TargetPersonId.name(), -1);
   	            if(UserSession.getInstance().getLoggedIn() && targetPersonId == UserSession.getInstance().getToken().UserId)
   	            	isSelf = true;
   	            else
   	            	isSelf = false;
   	            tabHost = getTabHost(); 
   	            detailsIntent = new Intent(this, MyDetailsActivity.class);  
   	            detailsIntent.putExtra(ExtraKey.INT_TARGET_PERSON_ID.name(),targetPersonId);
   	            photosIntent = new Intent(this, MyPhotosActivity.class);  
   	            photosIntent.putExtra(PhotoExtraKey.Int_TargetPersonId.name(),targetPersonId);
   	            photosIntent.putExtra(PhotoExtraKey.String_Operating.name(), OperatingKey.String_Operating_ListPic.name());
   	            friendsIntent = new Intent(this, UserListActivity.class); 
   	            friendsIntent.putExtra(UserListIntentKey.Int_TargetPersonId.name(),targetPersonId);
   	            friendsIntent.putExtra(UserListIntentKey.Int_UserListType.name(), UserListTypes.FRIEND_LIST.ordinal());
   	            marryInfoIntent =new Intent(this,MyMarryInfoActivity.class);
   	            marryInfoIntent.putExtra(IntentExtraKey.Int_TargetPersonId.name(),targetPersonId);
   	            moreIntent = new Intent(this,MoreItemsActivity.class);
   	            initTabs();
   	            bindTabButtons();
        	}
        	
        	private void initTabs(){
        		// Labels are indexed by radio button position. The radio group must have no more
        		// than five children, or name[i] goes out of range.
        		String[]name={"我的资料","我的相册","我的好友","相亲资料","更多"};
        	        TabHost.TabSpec Tab; 
        			if(isSelf){
        	        	name[0]="我的资料";
            			name[1]="我的相册";
            			name[2]="我的好友";
        	        }else{
        	        	name[0]="TA的资料";
            			name[1]="TA的相册";
            			name[2]="TA的好友";
        	        }
        	        Tab = tabHost.newTabSpec("mDetails");  
        	        Tab.setIndicator("",getResources().getDrawable(R.drawable.my_profile));  
        	        Tab.setContent(detailsIntent);  
        	        tabHost.addTab(Tab);  
        	        Tab = tabHost.newTabSpec("mPhotos");  
        	        Tab.setIndicator("",getResources().getDrawable(R.drawable.my_pics));  
        	        Tab.setContent(photosIntent);  
        	        tabHost.addTab(Tab);  
        	        Tab = tabHost.newTabSpec("mFriend");  
        	        Drawable dr = getResources().getDrawable(R.drawable.my_friends);
        	        Tab.setIndicator("", dr);  
        	        Tab.setContent(friendsIntent);  
        	        tabHost.addTab(Tab);  
        	        Tab = tabHost.newTabSpec("marrayInfo");
                    Tab.setIndicator("",getResources().getDrawable(R.drawable.my_dating_profile));
        	        Tab.setContent(marryInfoIntent);
        	        tabHost.addTab(Tab);
        	        for(int i=0;i<radioGroup.getChildCount();i++){
        	        	RadioButton rb=(RadioButton) radioGroup.getChildAt(i);
    		        	rb.setText(name[i]);	        	      	
        	        }	
                // The last radio button belongs to the "more" tab. That tab is added only for the
                // user's own profile, so for others the button is hidden and tab index 4 does not
                // exist.
                if(isSelf){
        	         RadioButton rb=(RadioButton) radioGroup.getChildAt(radioGroup.getChildCount()-1);
        	         rb.setVisibility(View.VISIBLE);
        	         Tab = tabHost.newTabSpec("mMoreInfo");
        	         Drawable dmm = getResources().getDrawable(R.drawable.more_items);
        	         Tab.setIndicator(getString(R.string.mMoreInfo),dmm);
        	         Tab.setContent(moreIntent);
        	         tabHost.addTab(Tab);
        	         }else{
        	         RadioButton rb=(RadioButton) radioGroup.getChildAt(radioGroup.getChildCount()-1);
        	         rb.setVisibility(View.GONE);
        	        }
        	 }
   	         
   	        private void bindTabButtons(){
   	        	// Expects buttons tagged radio_button0 to radio_button4. A missing tag gives null
   	        	// and fails on setOnClickListener. The hidden fifth button is still bound.
   	        	for(int i=0;i<5;i++){
               String tag =tagPrefix+i;
               RadioButton reb = (RadioButton) radioGroup.findViewWithTag(tag);              
   	        	   reb.setOnClickListener(this);           	  
             
   	            }
   	        }

			@Override
			public void onClick(View v) {
				
				// The digit after the tag prefix is the tab index. The clicked view must carry a
				// non-null tag.
				for(int i=0;i<5;i++){
					String tag =tagPrefix+i;
					if(v.getTag().toString().equals(tag)){
						tabHost.setCurrentTab(i);
						break;  
					}
				}
			}

}
