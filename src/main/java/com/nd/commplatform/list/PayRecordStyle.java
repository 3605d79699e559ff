package com.nd.commplatform.list;

import com.nd.commplatform.entry.NdPayRecord;

/**
 * The texts of one pay record row: amount paid, product and time.
 */
public class PayRecordStyle {

    private NdPayRecord record;

    public void setRecord(NdPayRecord record) {
        this.record = record;
    }

    public Object getAmount() {
        return record.getPay91Bean();
    }

    public String getDescription() {
        return record.getProductName();
    }

    public String getTime() {
        return record.getTime();
    }
}
