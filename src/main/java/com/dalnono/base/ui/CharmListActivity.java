/*
 * Shows the charm ranking for one sex, chosen by the Int_SexType extra (1 for boys, 2 for girls,
 * default 1), which also picks the title. It asks for module data through ModuleRequestHelper,
 * sends a GetCharmListRequest for page pageNo with a CharmListCallback, and binds a
 * CharmListAdapter to the list. Tapping a row opens MainTableActivtity for that row's UserId, read
 * from the charms array.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.model.restapi.Charm;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetCharmListRequest;
import com.dalnono.base.util.ModuleRequestHelper;

/**
 * 魅力值排行榜
 */
public class CharmListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	/** 魅力排行榜用户数据集 */
	Charm[] charms;

	private ListView listView;
	private int sexType;
	CharmListAdapter adapter;
	/**
	 * Never changed in this class, so only page 0 is requested.
	 */
	private int pageNo = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.list_activity);
		listView = (ListView) findViewById(R.id.listview);
		adapter = new CharmListAdapter(this, this);
		ModuleRequestHelper.requestModule(this, ModuleNames.Charm);
		// A sex type other than 1 or 2 leaves the title as the layout set it.
		sexType = getIntent().getIntExtra(SexTypeKey.Int_SexType.name(), 1);
		if (sexType == 1) {
			setTitle2("男生魅力值排行");
		} else if (sexType == 2) {
			setTitle2("女生魅力值排行");
		}

		GetCharmListRequest req = new GetCharmListRequest();
		req.setPno(pageNo);
		req.setSex(sexType);
		RestApiTasks.request(this, req, new CharmListCallback(this));

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes charms directly, so charms must hold the adapter's rows in the same
		// order.
		Charm charm = charms[position];
		Intent intent = new Intent(this, MainTableActivtity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(IntentExtraKey.Int_TargetPersonId.name(), charm.UserId);
		intent.putExtras(bundle);
		startActivity(intent);

	}
}
