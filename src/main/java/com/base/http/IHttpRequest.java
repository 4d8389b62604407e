package com.base.http;

public interface IHttpRequest {

    /**
     * Gets a reply's body on the main thread; type and o are what the request was sent with.
     */
    void responseSucceed(int type, String string, Object o);
}
