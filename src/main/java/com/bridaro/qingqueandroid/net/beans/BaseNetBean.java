/*
 * Common reply fields, a status code and a message; only msg has an accessor.
 */
package com.bridaro.qingqueandroid.net.beans;

public class BaseNetBean {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
