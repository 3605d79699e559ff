/*
 * Starts writing on the love wall with a chosen paper item, after first dismissing the paper
 * picker dialog. If stock is left, it opens a floating input panel wired to clear, count and
 * submit listeners; otherwise it offers to open the shop.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.ImageUtils;

final class PropApplyClickListener implements View.OnClickListener {

	final MyPropListAdapter adapter;
	private final int count;
	private final GoodsItems item;
	
	PropApplyClickListener(MyPropListAdapter adapter, int count, GoodsItems item) {
		this.adapter = adapter;
		this.count = count;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		adapter.activity.paperDialog.dismiss();
		// count is the remaining stock captured when the row was bound; it is not read again here.
		if (count > 0) {
			final Dialog floatDialog = new Dialog(adapter.activity, R.style.NoTitleDialog);
			floatDialog.setContentView(R.layout.lovewall_float_input_panel);
			
			final EditText inputText = (EditText) floatDialog.findViewById(R.id.lovewall_input_text);						
			final TextView countView = (TextView) floatDialog.findViewById(R.id.lovewall_input_count);
			
			// The counter starts at 100, the same limit that RemainingCountWatcher subtracts the
			// text length from.
			countView.setText(String.valueOf(100));
			// Tapping the counter asks whether to clear the input.
			countView.setOnClickListener(new ClearInputClickListener(this, inputText));
			inputText.addTextChangedListener(new RemainingCountWatcher(this, inputText, countView));
			
			ImageView paperImage = (ImageView) floatDialog.findViewById(R.id.selected_paper);
			ImageUtils.loadImage(adapter.activity, ImageTypes.ItemPic, item.ItemPicUrl, paperImage);
		    Button submit = (Button) floatDialog.findViewById(R.id.lovewall_input_submit);
			// The submit listener gets the dialog so it can close it before posting.
			submit.setOnClickListener(new SubmitWallMessageListener(this, floatDialog, item, inputText));
			floatDialog.show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
			builder.setTitle("爱墙");
			builder.setMessage("您选择的便签纸剩余数量不足，是否前往商店购买？");
			
			builder.setPositiveButton("确定", new OpenShoppingListener(this, item));
			builder.setNegativeButton("取消", null);
			
			builder.show();
		}
	}

}
