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

/**
 * Two tabs that both host SysMsgActivity, told apart only by the Boolean_IsUnread extra.
 */
public class MessageCenterAcvitiy extends TabActivity implements OnClickListener{
    private TabHost tabHost;  
    RadioButton unreadButton;
    RadioButton readedButton;

    @Override
   	    protected void onCreate(Bundle savedInstanceState)
   	    {
        		super.onCreate(savedInstanceState);
   	            setContentView(R.layout.message_center_activity);
   	            RadioGroup rbg  =(RadioGroup)this.findViewById(R.id.main_radio);
   	            unreadButton = (RadioButton) rbg.findViewById(R.id.unread_messages);
   	            readedButton = (RadioButton) rbg.findViewById(R.id.readed_messages);
   	            unreadButton.setOnClickListener(this);
   	            readedButton.setOnClickListener(this);
   	            
   	            Intent unReadIntent = new Intent(this, SysMsgActivity.class);
    	        unReadIntent.putExtra(MessageUnreadKey.Boolean_IsUnread.name(), true);
    	        Intent readIntent = new Intent(this, SysMsgActivity.class);
    	        readIntent.putExtra(MessageUnreadKey.Boolean_IsUnread.name(), false);
    	        tabHost = getTabHost(); 
    	        TabHost.TabSpec Tab;
    	        
    	        // Tab tags are the MessageTabType names. onClick selects tabs by these same names,
    	        // so the two must stay in step.
    	        Tab = tabHost.newTabSpec(MessageTabType.UNREAD_TAB.name());  
    	        Tab.setIndicator("",getResources().getDrawable(R.drawable.unread));

    	        Tab.setContent(unReadIntent);  
    	        tabHost.addTab(Tab);  
    	        
    	        Tab = tabHost.newTabSpec(MessageTabType.READED_TAB.name());  
    	        Drawable dr = getResources().getDrawable(R.drawable.readed);
    	        Tab.setIndicator("", dr);  
    	        Tab.setContent(readIntent);  
    	        tabHost.addTab(Tab);  
   	    }
 @Override
 public void onClick(View v) {
	 // Switches tabs by tag and then clears the pressed state of the button that was tapped.
	 if(v.getId()== R.id.unread_messages)
  	   {
		 tabHost.setCurrentTabByTag(MessageTabType.UNREAD_TAB.name());
	     unreadButton.setPressed(false);
  	   }else
	 if(v.getId()== R.id.readed_messages)
  	   {
		 tabHost.setCurrentTabByTag(MessageTabType.READED_TAB.name());
		 readedButton.setPressed(false);
  	   }
     }
}
