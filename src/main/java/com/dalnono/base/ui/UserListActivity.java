/*
 * Shows one kind of user list: attention, fans, friends or search results. The kind comes from an
 * intent int that indexes UserListTypes.values(). Each type maps to a tab object whose title fills
 * the header. Loading runs through UserListLoadThread, posted to UserListHandler while a loading
 * dialog shows. Tapping a row opens that user in MainTableActivtity. Long-press handling is added
 * only when the list belongs to the logged-in user. Loaded profiles collect in profileList, which
 * is cleared on destroy.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.UserListTypes;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.service.restapi.request.SearchUserRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	
	ListView listView;
	UserListAdapter adapter;
	Handler handler=new UserListHandler(this);
	
	Integer targetPersonId;
	UserListTypes listType;
	SearchUserRequest searchRequest;
	 
	TinyUserProfile[] profiles;
	List profileList=new ArrayList();
	
	boolean loading=false;
	
	private final int mode=1;
	
	private final int pageSize=2;
	private final int maxItems=3;
	LayoutInflater inflater;
	private final int pageLimit=10;
	Integer page=0;
	
	View emptyView;
	/**
	 * Maps each UserListTypes value to its tab; onCreate fills it for four types.
	 */
	Map adapters;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		this.adapters=new HashMap();
		adapters.put(UserListTypes.ATTENTION_LIST, new AttentionListTab(this));
		adapters.put(UserListTypes.FANS_LIST, new FansListTab(this));
		adapters.put(UserListTypes.FRIEND_LIST, new FriendsListTab(this));
		adapters.put(UserListTypes.SEARCH_RESULT_LIST, new AllUsersTab(this));
		
		
		setLayout(R.layout.list_activity);
		
		Bundle bundle=this.getIntent().getExtras();
		targetPersonId=bundle.getInt(UserListIntentKey.Int_TargetPersonId.name());
		
		int type=bundle.getInt(UserListIntentKey.Int_UserListType.name());
		// The int is an ordinal: 0 selects the first UserListTypes constant, and a value outside
		// the range throws.
		listType=UserListTypes.values()[type];
		
		// The request is optional; without this key searchRequest stays null.
		if(bundle.containsKey(UserListIntentKey.SearchUserRequest_Request.name()))
			searchRequest=(SearchUserRequest)bundle.getSerializable(UserListIntentKey.SearchUserRequest_Request.name());
		
		UserListTab tab=(UserListTab)adapters.get(listType);
		
		
		listView=(ListView)this.findViewById(R.id.listview);
		listView.setDivider(null);
		inflater=(LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// The load is posted rather than run directly, so it starts after onCreate returns, once
		// the dialog below is already showing.
		handler.post(new UserListLoadThread(this,false));
		this.showDialog(R.string.load);
		
		
		
		TextView title=(TextView)findViewById(R.id.titleText);
		title.setText(tab.getTitle());
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		// targetPersonId is unboxed for the comparison with the token's UserId.
		if(UserSession.getInstance().getLoggedIn() && targetPersonId==UserSession.getInstance().getToken().UserId)
		{
			listView.setOnItemLongClickListener(new UserLongClickListener(this));
		}
	}

	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long arg3) {
		  List users=null;
		  // When header or footer views are attached, the ListView wraps its adapter in a
		  // HeaderViewListAdapter, so the UserListAdapter is unwrapped to reach its users.
		  if(parent.getAdapter() instanceof UserListAdapter){
			  UserListAdapter adapter=(UserListAdapter)parent.getAdapter();
			  users=adapter.getUsers();
		  } 
		  else if(parent.getAdapter() instanceof HeaderViewListAdapter){
			  HeaderViewListAdapter adapter=(HeaderViewListAdapter)parent.getAdapter();
			  users=((UserListAdapter)adapter.getWrappedAdapter()).getUsers();
		  } 
		  
		  // Any exception while reading the user or starting the activity is caught, and the tap
		  // then does nothing.
		  try{
			  TinyUserProfile profile=(TinyUserProfile)users.get(position);


			  Intent intent=new Intent(this,MainTableActivtity.class);
			  Bundle bundle=new Bundle();
			  bundle.putInt(IntentExtraKey.Int_TargetPersonId.name(), profile.UserId);
			  intent.putExtras(bundle);
			  startActivity(intent);
		  }
		  catch(Exception e){
			  
		  }
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.profileList.clear();
	}
	
	// Appends the loaded profiles, skipping null entries.
	void addProfiles(TinyUserProfile[] newProfiles) {
		for (TinyUserProfile profile : newProfiles) {
			if (profile != null) {
				this.profileList.add(profile);
			}
		}
	}
}
