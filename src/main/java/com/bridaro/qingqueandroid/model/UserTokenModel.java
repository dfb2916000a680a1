/*
 * Gson fills the fields from JSON keys userid and login_token; getLoginToken returns the latter.
 */
package com.bridaro.qingqueandroid.model;

public class UserTokenModel {
    private String userid;
    private String login_token;

    public String getUserid() {
        return userid;
    }

    public String getLoginToken() {
        return login_token;
    }
}
