/*
 * Same row as the pay record item but in a RelativeLayout: the constructor inflates
 * record_list_item without a parent, adds it with fill params and keeps the four text views as
 * public fields.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ViewIds;

public class NdRechargeListItem extends RelativeLayout {

    public TextView mTitle;
    public TextView mCount;
    public TextView mDesc;
    public TextView mTime;

    public NdRechargeListItem(Context context) {
        super(context);

        // Inflating with a null root drops the layout's own root params, so fill params are given
        // to addView.
        final View v = inflate(context, LayoutIds.record_list_item, null);
        addView(v, new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        mTitle = (TextView) findViewById(ViewIds.item_title);
        mCount = (TextView) findViewById(ViewIds.item_count);
        mDesc = (TextView) findViewById(ViewIds.item_desc);
        mTime = (TextView) findViewById(ViewIds.item_time);
    }
}
