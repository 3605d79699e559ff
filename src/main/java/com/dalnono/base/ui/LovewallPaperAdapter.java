/*
 * Lists the user's love-wall papers, reading them live from the activity's wallPapers array rather
 * than from the ArrayAdapter's own list, which stays empty. Rows are recycled through a
 * LovewallPaperViewHolder tag, and each bind gives the visitors button a fresh listener for that
 * row's paper.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;

public final class LovewallPaperAdapter extends ArrayAdapter {
	final MyLovewallActivity activity;
	private LayoutInflater inflater;

	public LovewallPaperAdapter(MyLovewallActivity activity, Context context) {
		super(context, 0);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null array counts as zero rows.
		return this.activity.wallPapers == null ? 0 : this.activity.wallPapers.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LovewallPaperViewHolder holder;
		// Only a fresh row inflates its layout and looks up its views; a recycled row reuses the
		// holder kept in its tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.my_lovewall_paper_item, null);
			holder = new LovewallPaperViewHolder();

			holder.image = ((ImageView) convertView.findViewById(R.id.paper_pic));
			holder.postTime = ((TextView) convertView.findViewById(R.id.paper_posttime));
			holder.visitCount = ((TextView) convertView.findViewById(R.id.paper_visit_count));
			holder.content = ((TextView) convertView.findViewById(R.id.paper_content));
			holder.showVisitorsButton = ((Button) convertView.findViewById(R.id.paper_show_visitors));

			convertView.setTag(holder);
		} else {
			holder = (LovewallPaperViewHolder) convertView.getTag();
		}

		// Position indexes the activity's array directly, so that array must hold at least
		// getCount() entries while the list shows it.
		LoveWallPaper paper = this.activity.wallPapers[position];

		holder.postTime.setText("发布于：" + DateUtils.formatTimestamp(paper.PostTime, "yyyy-MM-dd HH:mm:ss"));
		holder.visitCount.setText("查看人数：" + String.valueOf(paper.VisitCount));
		holder.content.setText(paper.Content);

		// Replaced on every bind so that a recycled row's button never acts on the paper it showed
		// before.
		holder.showVisitorsButton.setOnClickListener(new VisitorsButtonListener(this, paper));

		ImageUtils.loadImage(this.activity, ImageTypes.ItemPic, paper.PaperPicUrl, holder.image);

		return convertView;
	}
}
