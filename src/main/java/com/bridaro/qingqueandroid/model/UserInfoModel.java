/*
 * Gson can fill its private userid and nickname fields from JSON.
 */
package com.bridaro.qingqueandroid.model;

public class UserInfoModel {
    private String userid;
    private String nickname;
}
