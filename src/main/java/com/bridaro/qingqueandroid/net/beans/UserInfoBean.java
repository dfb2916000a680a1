/*
 * A reply whose info object Gson maps into a UserInfoModel.
 */
package com.bridaro.qingqueandroid.net.beans;

import com.bridaro.qingqueandroid.model.UserInfoModel;

public class UserInfoBean extends BaseNetBean {
    private UserInfoModel info;

    public UserInfoModel getInfo() {
        return info;
    }
}
