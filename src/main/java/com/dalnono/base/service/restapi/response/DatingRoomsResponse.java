/*
 * Response type for dating-room replies. Gson fills three fields from the keys "DatingRooms",
 * "XmppResponseCodes" and "WaitingIndex", and each has a plain getter.
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.DatingRoom;
import com.dalnono.base.service.restapi.RestApiResponse;

public class DatingRoomsResponse extends RestApiResponse {
    @SerializedName("DatingRooms")
    private DatingRoom[] datingRooms;
    /**
     * Both int fields stay 0 when the JSON lacks their key, so a reply without them cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("XmppResponseCodes")
    private int xmppResponseCodes;
    @SerializedName("WaitingIndex")
    private int waitingIndex;

    public final DatingRoom[] getDatingRooms() {
        return datingRooms;
    }

    public final int getXmppResponseCodes() {
        return xmppResponseCodes;
    }

    public final int getWaitingIndex() {
        return waitingIndex;
    }
}
