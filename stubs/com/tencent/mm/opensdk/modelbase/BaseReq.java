package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat open SDK's request base (the SDK is not served by the registry here).
 */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
