package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalnono.base.model.restapi.LoveWallPaperVisitor;

/**
 * Opens MainTableActivtity for the tapped visitor, passing the visitor's id in a Bundle under the
 * Int_TargetPersonId key.
 */
final class VisitorClickListener implements AdapterView.OnItemClickListener {
	final VisitorsListRunnable parent;

	VisitorClickListener(VisitorsListRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		// Position indexes the activity's current visitors array, which must still be the one the
		// list dialog was built from; null entries are ignored.
		LoveWallPaperVisitor visitor = this.parent.parent.activity.wallPaperVisitors[position];
		if (visitor != null) {
			Intent i = new Intent(this.parent.parent.activity, MainTableActivtity.class);
			Bundle bd = new Bundle();
			bd.putInt(IntentExtraKey.Int_TargetPersonId.name(), visitor.VisitorId);
			i.putExtras(bd);
			this.parent.parent.activity.startActivity(i);
		}
	}
}
