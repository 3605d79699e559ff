/*
 * Describes one page fetch from "/api/LoveWall/GetLoveWallPapers": the page number is the only
 * parameter, and LoveWallPapersPageResponse is the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.LoveWallPapersPageResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetLoveWallPapersRequest implements ApiRequest {

    /**
     * Starts at 0, so without setPno the request asks for page "0". setPno passes any int through
     * unchanged, negatives included.
     */
    private int pno = 0;

    @Override
    public final String GetApiPath() {
        return "/api/LoveWall/GetLoveWallPapers";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        params.put("pno", String.valueOf(pno));
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return LoveWallPapersPageResponse.class;
    }

    public final void setPno(int pno) {
        this.pno = pno;
    }
}
