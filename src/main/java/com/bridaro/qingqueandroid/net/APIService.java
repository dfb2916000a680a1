/*
 * Retrofit endpoint declarations grouped into nested interfaces by backend area: user login and
 * profile, SMS codes, OAuth token and user lookup plus payment orders, app update checks, video
 * upload and subtitle removal, and link parsing. Each method returns an RxJava Observable of its
 * response bean. Paths starting with "/" resolve against the host root of the base URL the
 * Retrofit instance was built with, dropping any path in that base URL. The two sns paths have no
 * leading slash, so they resolve relative to the base URL's path instead.
 */
package com.bridaro.qingqueandroid.net;

import com.bridaro.qingqueandroid.model.ResourceListModel;
import com.bridaro.qingqueandroid.model.VideoPlayUrlModel;
import com.bridaro.qingqueandroid.model.WeixinTokenModule;
import com.bridaro.qingqueandroid.model.WeixinUserInfoModule;
import com.bridaro.qingqueandroid.net.beans.AppUpdateCheckBean;
import com.bridaro.qingqueandroid.net.beans.BaseNetBean;
import com.bridaro.qingqueandroid.net.beans.BookClassListBean;
import com.bridaro.qingqueandroid.net.beans.CheckSmsCodeBean;
import com.bridaro.qingqueandroid.net.beans.LoginBean;
import com.bridaro.qingqueandroid.net.beans.PayOrderBean;
import com.bridaro.qingqueandroid.net.beans.SendSmsCodeBean;
import com.bridaro.qingqueandroid.net.beans.StsTokenBean;
import com.bridaro.qingqueandroid.net.beans.TokenLoginBean;
import com.bridaro.qingqueandroid.net.beans.UserInfoBean;
import com.bridaro.qingqueandroid.net.beans.WMUrlBean;
import com.bridaro.qingqueandroid.net.beans.WordLevelClassBookListBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIService {
    //User
    interface UserApi{
        //获取验证码
        @FormUrlEncoded
        @POST("/open/api/login/verify/code")
        Observable<BaseNetBean> getSmsCode(@Field("phone") String phone);

        //手机号登陆
        @FormUrlEncoded
        @POST("/open/api/login/sms")
        Observable<LoginBean> userLogin(@Field("phone") String phone, @Field("code") String code);

        //获取用户信息
        @POST("/open/api/user/info")
        Observable<UserInfoBean> getUserInfo();

        //同步用户信息
        @GET("/open/api/user/info")
        Observable<UserInfoBean> synUserInfoDetail();

        //token登陆
        @POST("/pub/login/tokenLogin")
        Observable<TokenLoginBean> tokenLogin(@Body RequestBody requestBody);


        //  book
        //获取书籍列表
        @POST("/book/getInitBookList")
        Observable<BookClassListBean> getInitBookList(@Body RequestBody requestBody);

        //  book
        //获取初级书籍列表
        @POST("/book/getInitBookList")
        Observable<WordLevelClassBookListBean> getInitLevelBookList(@Body RequestBody requestBody);
        //  book
        //获取其他级别书籍数据列表
        @POST("/book/getChangeBookList")
        Observable<BookClassListBean> getChangeBookList(@Body RequestBody requestBody);

        @GET("/open/api/login/out")
        Observable<BaseNetBean> logout();


        /**
         * Shares StsTokenBean with MediaAPI.stsAuth, but is a POST that carries a caller-built
         * body to a different path.
         */
        @POST("/upload/getUploadInfo")
        Observable<StsTokenBean> checkStsToken(@Body RequestBody requestBody);

    }

    //短信服务API
    interface SmsApi{
        //发送短信验证码
        @POST("/pub/sms/sendLoginSms")
        Observable<SendSmsCodeBean> sendSmsCode(@Body RequestBody requestBody);

        //短信验证码校验
        @POST("/pub/sms/checkSms")
        Observable<CheckSmsCodeBean> checkSmsCode(@Body RequestBody requestBody);
    }

    //微信
    interface WeixinApi
    {
        /**
         * Exchanges an authorization code for an access token in the OAuth2 code-grant form, with
         * all four values sent as query parameters.
         */
        @GET("sns/oauth2/access_token")
        Observable<WeixinTokenModule> accessToken(@Query("appid") String appid,
                                                  @Query("secret") String secret,
                                                  @Query("code") String code,
                                                  @Query("grant_type") String grantType);

        @GET("sns/userinfo")
        Observable<WeixinUserInfoModule> getUserInfo(@Query("openid") String openid, @Query("access_token") String accessToken);

        /**
         * Unlike its two siblings, this path has a leading slash, so it is anchored at the host
         * root.
         */
        @POST("/wxRecharge/makeOrder")
        Observable<PayOrderBean> wechatOrder(@Body RequestBody requestBody);
    }

    interface ConfigApi {
        /**
         * Posts to the base URL itself: Retrofit refuses an empty path, and "." resolves as "" would.
         */
        @POST(".")
        Observable<AppUpdateCheckBean> checkAppUpdate(@Body RequestBody requestBody);
    }

    interface MediaAPI {
        @FormUrlEncoded
        @POST("/open/api/vod/upload")
        Observable<BaseNetBean> postUploadVid(@Field("vid") String vid);

        @FormUrlEncoded
        @POST("/open/api/vod/remove/subtitle")
        Observable<BaseNetBean> removeZM(@Field("vid") String vid, @Field("yRange") int[] yRange);

        @GET("/open/api/resource/vod/play_url")
        Observable<VideoPlayUrlModel> getVideoPlayUrl(@Query("resOpId") long resOpId);


        @GET("/open/api/vod/sts")
        Observable<StsTokenBean> stsAuth();

        /**
         * All three ints are appended to the query string exactly as given.
         */
        @GET("/open/api/resource/op/list")
        Observable<ResourceListModel> resourcelist(@Query("pageNo") int pageNo,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("opType") int opType);
    }


    interface WMApi {
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @FormUrlEncoded
        @POST("/api/parse/deal")
        Observable<WMUrlBean> obtainUrl(@Field("appkey") String appkey, @Field("url") String url);
    }
}
