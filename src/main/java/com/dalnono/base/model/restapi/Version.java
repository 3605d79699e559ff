package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * ForceUpdate is a primitive boolean, so it reads false unless set.
 */
public class Version {
    @b(a = "VersionNum")
    public String VersionNum;
    @b(a = "UpdateUrl")
    public String UpdateUrl;
    @b(a = "Description")
    public String Description;
    @b(a = "ForceUpdate")
    public boolean ForceUpdate;
}
