package com.nd.commplatform.list;

import com.nd.commplatform.entry.NdReChargingRecord;

/**
 * The texts of one recharge record row: amount, recharge type and time.
 */
public class RechargeItemStyle {

    private NdReChargingRecord record;

    public void setRecord(NdReChargingRecord record) {
        this.record = record;
    }

    public Object getAmount() {
        return record.getBeanAmount();
    }

    public String getDescription() {
        return record.getType();
    }

    public String getTime() {
        return record.getTime();
    }
}
