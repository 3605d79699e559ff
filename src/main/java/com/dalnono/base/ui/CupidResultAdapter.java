/*
 * Shows a fixed array of ChooseResult entries as choice cards, one per element, all sharing the
 * quiz text given at construction. Each card shows the first person's avatar and name, the second
 * person or a placeholder when none was chosen, and an optional gift block. Images load through
 * ImageUtils with the report activity, while inflation uses the separate context passed in.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.ChooseResult;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.util.ImageUtils;

public final class CupidResultAdapter extends ArrayAdapter {
    final CupidReportActivity activity;
    private LayoutInflater inflater;
    private ChooseResult[] results;
    private String quizText;

    boolean avatarsEnabled = false;

    /**
     * The count comes from the array and not from ArrayAdapter's own list, which stays empty
     * because nothing is added to it; results must therefore be non-null.
     */
    @Override
    public int getCount() {
        return results.length;
    }

    public CupidResultAdapter(CupidReportActivity activity, Activity context, ChooseResult[] result, String quizText) {
        super(context, 0);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.results=result;
        this.quizText = quizText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            View view = inflater.inflate(R.layout.dating_choose_result_item,null);
            ChooseResult result = results[position];
            ImageView avatar1 = (ImageView)view.findViewById(R.id.dating_avtar1);
            ImageUtils.loadImage(activity, ImageTypes.UserAvatar, result.getFirstUserAvatar(), avatar1);

            TextView name1 = (TextView)view.findViewById(R.id.dating_choose_name1);
            name1.setText(result.getFirstUserName());

            ImageView avatar2 = (ImageView)view.findViewById(R.id.dating_avtar2);
            TextView name2 = (TextView)view.findViewById(R.id.dating_choose_name2);
            // Names of length one or zero count as unchosen; for a name like "A", the no_image
            // drawable and placeholder text appear.
            if(result.getSecondUserName().length()>1){
                ImageUtils.loadImage(activity, ImageTypes.UserAvatar, result.getSecodeUserAvatar(), avatar2);
                name2.setText(result.getSecondUserName());
            }else {
                avatar2.setImageResource(R.drawable.no_image);
                name2.setText("未选择");
            }

            TextView quizTextTV = (TextView)view.findViewById(R.id.dating_choose_text);
            quizTextTV.setText(quizText);

            RelativeLayout itemLayout = (RelativeLayout)view.findViewById(R.id.dating_choose_item_layout);
            int showResult = result.isShowItem()?View.VISIBLE:View.GONE;
            itemLayout.setVisibility(showResult);
            // The gift fields are filled only when the block is visible, so hidden rows skip the
            // item image load.
            if(result.isShowItem()){
                ImageView itemPic = (ImageView)view.findViewById(R.id.dating_item);
                ImageUtils.loadImage(activity,ImageTypes.ItemPic,result.getItemPic(),itemPic);

                TextView itemName = (TextView)view.findViewById(R.id.dating_item_name);
                itemName.setText(result.getItemName());

                TextView countText = (TextView)view.findViewById(R.id.dating_number_text);
                countText.setText(String.valueOf(result.getItemCount())+"个");
            }
            return view;
    }
}
