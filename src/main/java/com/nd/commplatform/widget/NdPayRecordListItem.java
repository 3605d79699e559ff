/*
 * Record row built in code: the constructor inflates record_list_item without a parent, adds it
 * filling this layout, then keeps its title, count, description and time text views as public
 * fields for callers to fill.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ViewIds;

/**
 * 记录列表项
 */
public class NdPayRecordListItem extends LinearLayout {

    public TextView mTitle;
    public TextView mCount;
    public TextView mDesc;
    public TextView mTime;

    public NdPayRecordListItem(Context context) {
        super(context);

        // A null root drops the layout's own root params, so explicit fill params are passed to
        // addView.
        final View v = inflate(context, LayoutIds.record_list_item, null);
        addView(v, new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        mTitle = (TextView) findViewById(ViewIds.item_title);
        mCount = (TextView) findViewById(ViewIds.item_count);
        mDesc = (TextView) findViewById(ViewIds.item_desc);
        mTime = (TextView) findViewById(ViewIds.item_time);
    }

}
