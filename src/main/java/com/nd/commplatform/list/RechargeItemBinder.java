/*
 * Fills a recharge record row from a RechargeItemStyle: a fixed title, the amount with two
 * decimals followed by a unit string, the description, and the time split onto separate lines at
 * its spaces. clear sets the record to null and resets the texts.
 */
package com.nd.commplatform.list;

import android.text.Html;

import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.widget.NdRechargeListItem;

import java.text.DecimalFormat;

public class RechargeItemBinder extends ItemState { 
    
    public RechargeItemStyle data;
    
    public NdRechargeListItem view;
    
    public RechargeItemBinder(NdRechargeListItem view, RechargeItemStyle data) {
        this.view = view;
        this.data = data;
    }

    public void bind(NdReChargingRecord record) {
        data.setRecord(record);
        // With the 0.00 pattern, an amount of 8 becomes "8.00", followed directly by the unit
        // text.
        DecimalFormat floatFmt = new DecimalFormat("0.00");
        view.mTitle.setText(view.getContext().getString(StringIds.recharge_record_title));
        view.mCount.setText(floatFmt.format(data.getAmount()) + view.getContext().getString(StringIds.recharge_amount_unit));
        view.mDesc.setText(data.getDescription());
        // getTime must not return null; Html.fromHtml turns each inserted break into a line break.
        String timeStr = data.getTime().replace(" ", "<br/>");
        view.mTime.setText(Html.fromHtml(timeStr));
    }

    public void clear() {
        data.setRecord(null);
        view.mTitle.setText(StringIds.list_item_placeholder);
        view.mCount.setText("");
        view.mTime.setText("");
        view.mDesc.setText("");
    }
}
