/*
 * Fills a pay record row. bind hands the record to a PayRecordStyle, then writes a fixed title,
 * the amount with two decimals inside a localized format string, the description, and the time
 * with its spaces turned into line breaks. clear sets the record to null and resets the texts.
 */
package com.nd.commplatform.list;

import android.text.Html;

import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.widget.NdPayRecordListItem;

import java.text.DecimalFormat;

public class PayRecordBinder extends ItemState { 
    
    public PayRecordStyle source;
    
    public NdPayRecordListItem view;
    
    public PayRecordBinder(NdPayRecordListItem view, PayRecordStyle data) {
        this.view = view;
        this.source = data;
    }

    public void bind(NdPayRecord record) {
        source.setRecord(record);
        // The 0.00 pattern always prints two decimals, so 12.5 becomes 12.50 and 3 becomes 3.00.
        DecimalFormat floatFmt = new DecimalFormat("0.00");
        view.mTitle.setText(view.getContext().getString(StringIds.pay_record_title));
        view.mCount.setText(view.getContext().getString(StringIds.pay_amount_format, floatFmt.format(source.getAmount())));
        view.mDesc.setText(source.getDescription());
        // getTime must not return null here; each space becomes an HTML break, so a value like "a
        // b" shows a and b on separate lines.
        String timeStr = source.getTime().replace(" ", "<br/>");
        view.mTime.setText(Html.fromHtml(timeStr));
    }

    public void clear() {
        source.setRecord(null);
        view.mTitle.setText(StringIds.list_item_placeholder);
        view.mCount.setText("");
        view.mTime.setText("");
        view.mDesc.setText("");
    }
}
