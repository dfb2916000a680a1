/*
 * Holds the signed-in user's login token and profile in one process-wide instance, caching each in
 * a field and persisting it as JSON in MMKV storage. Token reads fall back from the field to
 * storage and then to an empty model. Two methods call the token-login endpoint with the stored
 * user id, the login token and a device id: one subscribes itself, and the other returns an
 * Observable for the caller. The profile is fetched from the network, cached, saved and passed to
 * a callback. logout clears both fields and blanks every stored key.
 */
package com.bridaro.qingqueandroid;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridaro.qingqueandroid.mmkv.MMKVHelper;
import com.bridaro.qingqueandroid.model.UserInfoModel;
import com.bridaro.qingqueandroid.model.UserTokenModel;
import com.bridaro.qingqueandroid.net.APIService;
import com.bridaro.qingqueandroid.net.GsonHolder;
import com.bridaro.qingqueandroid.net.RequestBuilder;
import com.bridaro.qingqueandroid.net.RetrofitServiceManager;
import com.bridaro.qingqueandroid.net.beans.TokenLoginBean;
import com.bridaro.qingqueandroid.net.beans.UserInfoBean;
import com.bridaro.qingqueandroid.utils.PhoneUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserInfoService {

    private UserTokenModel userTokenModel;
    private UserInfoModel userInfoModel;

    public final static String TOKEN_INFO = "TOKEN_INFO";
    public final static String USER_INFO = "USER_INFO";
    public final static String USER_WORD_SETTING_INFO = "USER_WORD_SETTING_INFO";

    private UserInfoService() {

    }

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily and once.
     */
    private static class UserHolder {
        private static UserInfoService INSTANCE = new UserInfoService();
    }

    public static UserInfoService getInstance() {
        return UserInfoService.UserHolder.INSTANCE;
    }

    /**
     * Call this rather than saveToken when the token changes. saveToken writes only storage, and
     * getTokenInfo keeps returning the cached field once it is set.
     */
    public void updateUserToken(UserTokenModel userTokenModel) {
        this.userTokenModel = userTokenModel;
        saveToken(userTokenModel);
    }

    public void saveToken(UserTokenModel userTokenModel) {
        MMKVHelper.getInstance().mmkvWriteString(TOKEN_INFO, GsonHolder.getInstance().toJson(userTokenModel));
    }

    /**
     * Never returns null. An empty stored string, as logout leaves, gives a blank model.
     * Unparsable JSON gives a blank model and removes the key, so the bad data is not parsed
     * again.
     */
    public UserTokenModel getTokenInfo() {
        if (userTokenModel == null) {
            String token = MMKVHelper.getInstance().mmkvReadString(TOKEN_INFO);
            if (!TextUtils.isEmpty(token)) {
                try {
                    userTokenModel = new Gson().fromJson(token, UserTokenModel.class);
                } catch (Exception e) {
                    userTokenModel = new UserTokenModel();
                    MMKVHelper.getInstance().mmkvRemove(TOKEN_INFO);
                }
            } else {
                userTokenModel = new UserTokenModel();
            }
        }
        return userTokenModel;
    }

    /**
     * With a callback, the caller receives the raw response and must store the new token itself.
     * With null, the result's info is saved through updateUserToken and errors are silently
     * dropped.
     */
    public void getTokenInfoOnNet(Observer<TokenLoginBean> callback) {
        Observable<TokenLoginBean> ob = RetrofitServiceManager.getInstance().
                        create(APIService.UserApi.class)
                        .tokenLogin(RequestBuilder.create()
                                .putRequestUrl("/pub/login/tokenLogin")
                                .putRequestParams("userid", getTokenInfo().getUserid())
                                .putRequestParams("login_token", getTokenInfo().getLoginToken())
                                .putRequestParams("identification", PhoneUtils.getUniquePsuedoID())
                                .build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        if (callback != null) {
            ob.subscribe(callback);
        } else {
            ob.subscribe(new Observer<TokenLoginBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TokenLoginBean tokenLoginBean) {
                    UserInfoService.this.updateUserToken(tokenLoginBean.getInfo());
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public Disposable tokenInfoOnNetDisposable;
    /**
     * Returns null while an earlier request from this method is still running, so callers must
     * check for null. The guard field is set only when the returned Observable is subscribed, and
     * it is disposed on error or completion so the next call can build a new request.
     */
    public synchronized Observable<TokenLoginBean> getTokenInfoOnNet() {
        if (tokenInfoOnNetDisposable != null && !tokenInfoOnNetDisposable.isDisposed()) {
            return null;
        }
        return RetrofitServiceManager.getInstance().
                create(APIService.UserApi.class)
                .tokenLogin(RequestBuilder.create()
                        .putRequestUrl("/pub/login/tokenLogin")
                        .putRequestParams("userid", getTokenInfo().getUserid())
                        .putRequestParams("login_token", getTokenInfo().getLoginToken())
                        .putRequestParams("identification", PhoneUtils.getUniquePsuedoID())
                        .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        tokenInfoOnNetDisposable = disposable;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (tokenInfoOnNetDisposable != null) {
                            tokenInfoOnNetDisposable.dispose();
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Throwable {
                        if (tokenInfoOnNetDisposable != null) {
                            tokenInfoOnNetDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * Writes storage only. The in-memory userInfoModel is updated separately, by
     * synUserInfoDetail.
     */
    public void saveUserInfo(UserInfoModel userInfoModel) {
        MMKVHelper.getInstance().mmkvWriteString(USER_INFO, GsonHolder.getInstance().toJson(userInfoModel));
    }

    /**
     * The local variable hides the field, so a value parsed here is not cached, and each call
     * re-reads storage until a network sync fills the field. A null parse, as Gson gives for empty
     * input, becomes a blank model, so the result is never null.
     */
    public UserInfoModel getUserInfoOnLocal() {
        if (userInfoModel != null) {
            return userInfoModel;
        }
        String userInfo = MMKVHelper.getInstance().mmkvReadString(USER_INFO);
        UserInfoModel userInfoModel;
        try {
            userInfoModel = GsonHolder.getInstance().fromJson(userInfo, UserInfoModel.class);
        } catch (Exception e) {
            userInfoModel = null;
            MMKVHelper.getInstance().mmkvRemove(USER_INFO);
        }
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
        }
        return userInfoModel;
    }

    /**
     * Checks only the in-memory field, not storage. If the profile has not been synced in this
     * process, this always goes to the network.
     */
    public void getUserInfo(UserInfoCallback userInfoCallback) {
        if (userInfoModel == null) {
            synUserInfoDetail(userInfoCallback);
        } else {
            if (userInfoCallback != null) {
                userInfoCallback.accept(userInfoModel);
            }
        }
    }

    private Disposable userInfoDisposable;

    /**
     * While a request is in flight this returns without calling the new callback, so only the
     * first caller's callback is ever invoked.
     */
    public void synUserInfoDetail(UserInfoCallback userInfoCallback) {
        if (userInfoDisposable != null && !userInfoDisposable.isDisposed()) {
            return;
        }
        RetrofitServiceManager.getInstance().create(APIService.UserApi.class)
                .synUserInfoDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        userInfoDisposable = d;
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A response without info leaves the cache and storage unchanged and skips
                        // the callback.
                        if (userInfoBean.getInfo() != null) {
                            userInfoModel = userInfoBean.getInfo();
                            saveUserInfo(userInfoModel);
                            if (userInfoCallback != null) {
                                userInfoCallback.accept(userInfoModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposing on error or completion lets the in-flight check at the top of
                        // synUserInfoDetail allow the next request.
                        userInfoDisposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        userInfoDisposable.dispose();
                    }
                });
    }

    /**
     * Keys are overwritten with empty strings rather than removed. getTokenInfo reads an empty
     * token as absent and returns a blank model.
     */
    public void logout() {
        userTokenModel = null;
        userInfoModel = null;
        MMKVHelper.getInstance().mmkvWriteString(TOKEN_INFO, "");
        MMKVHelper.getInstance().mmkvWriteString(USER_INFO, "");
        MMKVHelper.getInstance().mmkvWriteString(USER_WORD_SETTING_INFO, "");
    }

    /**
     * Receives the synced profile on the main thread, since the request observes on
     * AndroidSchedulers.mainThread, or receives the cached model synchronously.
     */
    public interface UserInfoCallback {
        void accept(UserInfoModel userInfoModel);
    }

}
