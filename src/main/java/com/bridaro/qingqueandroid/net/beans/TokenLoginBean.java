/*
 * A reply whose info object Gson maps into a UserTokenModel with id and token.
 */
package com.bridaro.qingqueandroid.net.beans;

import com.bridaro.qingqueandroid.model.UserTokenModel;

public class TokenLoginBean extends BaseNetBean {
    private UserTokenModel info;

    public UserTokenModel getInfo() {
        return info;
    }
}
