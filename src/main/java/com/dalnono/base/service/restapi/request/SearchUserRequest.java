/*
 * Holds the filter settings for a paged user search on "/api/user/SearchUser". Setters fill in the
 * codes, GetParameters maps them to form keys, and getResponseClass returns SearchUserResponse.
 * The class is Serializable and not final, so a filled-in search can be stored or passed along as
 * an object and subclassed.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.SearchUserResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SearchUserRequest implements ApiRequest, Serializable {
    /**
     * A fixed serialVersionUID lets stored instances still deserialize after compatible class
     * changes, as long as this value stays the same.
     */
    private static final long serialVersionUID = -4866415883923489712L;
    /**
     * Starts at -1 so that uid is left out until a positive id is set.
     */
    private int userId = -1;
    private int pno;
    private String ageCode;
    private int SexCode;
    private int HometownProvinceCode;
    private int HometownCityCode;
    private int DegreeCode;
    private int MarryStatusCode;
    private int SalaryCode;
    private int photo;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String GetApiPath() {
        return "/api/user/SearchUser";
    }

    @Override
    public Map GetParameters() {
        // The map always has nine entries, and a tenth for uid when userId is above zero. Unset
        // int codes go out as "0", and ageCode goes out unconverted, null if never set.
        Map params = new HashMap();
        // pno and photo are read through their getters while the other codes are read from the
        // fields directly, so a subclass that overrides getPno or getPhoto changes what is sent.
        params.put("pno", String.valueOf(getPno()));
        params.put("ageRange", ageCode);
        params.put("sex", String.valueOf(SexCode));
        params.put("province", String.valueOf(HometownProvinceCode));
        params.put("city", String.valueOf(HometownCityCode));
        params.put("degree", String.valueOf(DegreeCode));
        params.put("marray", String.valueOf(MarryStatusCode));
        params.put("salary", String.valueOf(SalaryCode));
        params.put("photo", String.valueOf(getPhoto()));
        // Only strictly positive ids count. For example, setUserId(0) or the default -1 omits uid,
        // while setUserId(7) adds uid "7".
        if (userId > 0) {
            params.put("uid", String.valueOf(userId));
        }
        return params;
    }

    @Override
    public Class getResponseClass() {
        return SearchUserResponse.class;
    }

    public int getPno() {
        return pno;
    }

    public void setPno(int pno) {
        this.pno = pno;
    }

    public String getAgeCode() {
        return ageCode;
    }

    public void setAgeCode(String ageCode) {
        this.ageCode = ageCode;
    }

    public int getSexCode() {
        return SexCode;
    }

    public void setSexCode(int sexCode) {
        SexCode = sexCode;
    }

    public int getHometownProvinceCode() {
        return HometownProvinceCode;
    }

    public void setHometownProvinceCode(int hometownProvinceCode) {
        HometownProvinceCode = hometownProvinceCode;
    }

    public int getHometownCityCode() {
        return HometownCityCode;
    }

    public void setHometownCityCode(int hometownCityCode) {
        HometownCityCode = hometownCityCode;
    }

    public int getDegreeCode() {
        return DegreeCode;
    }

    public void setDegreeCode(int degreeCode) {
        DegreeCode = degreeCode;
    }

    public int getMarryStatusCode() {
        return MarryStatusCode;
    }

    public void setMarryStatusCode(int marryStatusCode) {
        MarryStatusCode = marryStatusCode;
    }

    public int getSalaryCode() {
        return SalaryCode;
    }

    public void setSalaryCode(int salaryCode) {
        SalaryCode = salaryCode;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }
}
