/*
 * Tests UserInfoService, which keeps the login token and user info as JSON in MMKV, against
 * StandInServer. The service and MMKVHelper are singletons, so setUp logs out first; each test
 * then starts with empty memory and storage. setUp also starts a fresh server and makes its URL
 * the API base. Results reach the service through the main looper, so the tests poll with
 * awaitOnMain.
 */
package com.bridaro.qingqueandroid;

import com.bridaro.qingqueandroid.mmkv.MMKVHelper;
import com.bridaro.qingqueandroid.model.UserInfoModel;
import com.bridaro.qingqueandroid.model.UserTokenModel;
import com.bridaro.qingqueandroid.net.APIService;
import com.bridaro.qingqueandroid.net.GsonHolder;
import com.bridaro.qingqueandroid.net.RequestBuilder;
import com.bridaro.qingqueandroid.net.RetrofitServiceManager;
import com.bridaro.qingqueandroid.net.StandInServer;
import com.bridaro.qingqueandroid.net.beans.TokenLoginBean;
import com.bridaro.qingqueandroid.utils.PhoneUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoServiceTest {

    private final UserInfoService service = UserInfoService.getInstance();
    private final MMKVHelper mmkv = MMKVHelper.getInstance();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        service.logout();
        // A new server is needed for each test, because tearDown shuts the old one down and
        // request counts must start at zero.
        server = new StandInServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    private static UserTokenModel token(String userid, String loginToken) {
        // The values are spliced into the JSON unescaped, so they must not contain quotes.
        return GsonHolder.getInstance().fromJson("{\"userid\":\"" + userid + "\",\"login_token\":\"" + loginToken + "\"}", UserTokenModel.class);
    }

    private UserTokenModel stored() {
        // Parses the raw stored string, so the asserts see what is on disk and not the service's
        // in-memory copy.
        return GsonHolder.getInstance().fromJson(mmkv.mmkvReadString(UserInfoService.TOKEN_INFO), UserTokenModel.class);
    }

    @Test
    public void tokenIsKeptAsJsonAndCorruptJsonIsDropped() {
        service.updateUserToken(token("7", "abc"));
        assertEquals("abc", stored().getLoginToken());
        service.logout();
        // The token is written straight to storage after logout, so getTokenInfo has to load it
        // from MMKV.
        mmkv.mmkvWriteString(UserInfoService.TOKEN_INFO, "{\"userid\":\"7\",\"login_token\":\"abc\"}");
        assertEquals("7", service.getTokenInfo().getUserid());
        assertEquals("abc", service.getTokenInfo().getLoginToken());

        service.logout();
        mmkv.mmkvWriteString(UserInfoService.TOKEN_INFO, "{broken");
        // Unparsable JSON gives an empty model, not null.
        assertNull(service.getTokenInfo().getLoginToken());
        // The key is removed, so the read gives null; after a logout it reads "" instead (see the
        // end of userInfoIsLoadedCachedAndSavedUntilLogout).
        assertNull(mmkv.mmkvReadString(UserInfoService.TOKEN_INFO));
    }

    @Test
    public void tokenLoginWithoutCallbackSavesTheNewToken() throws Exception {
        String first = server.addUser("7", "小青");
        service.updateUserToken(token("7", first));
        service.getTokenInfoOnNet(null);
        // The server takes back each token it accepts and issues a new random one, so a changed
        // token shows that the reply was handled.
        assertTrue(StandInServer.awaitOnMain(() -> !first.equals(service.getTokenInfo().getLoginToken())));
        assertEquals("7", stored().getUserid());
        assertNotEquals(first, stored().getLoginToken());
        assertEquals(service.getTokenInfo().getLoginToken(), stored().getLoginToken());
        String body = server.server.takeRequest().getBody().readUtf8();
        // The request body must carry both the device id and the old token.
        assertTrue(body, body.contains(PhoneUtils.getUniquePsuedoID()) && body.contains(first));
    }

    @Test
    public void tokenLoginWithCallbackStoresNothingItself() throws Exception {
        String first = server.addUser("7", "小青");
        service.updateUserToken(token("7", first));
        TestObserver<TokenLoginBean> callback = new TestObserver<>();
        service.getTokenInfoOnNet(callback);
        assertTrue(StandInServer.awaitOnMain(() -> callback.values().size() == 1));
        assertNotEquals(first, callback.values().get(0).getInfo().getLoginToken());
        // When a callback is given, the new token goes only to the callback; memory and storage
        // keep the first one.
        assertEquals(first, service.getTokenInfo().getLoginToken());
        assertEquals(first, stored().getLoginToken());
    }

    @Test
    public void tokenLoginObservableIsHeldBackWhileSubscribed() throws Exception {
        service.updateUserToken(token("7", server.addUser("7", "小青")));
        List<TokenLoginBean> replies = new ArrayList<>();
        service.getTokenInfoOnNet().subscribe(replies::add);
        // While the first call is still in flight, a second call gives null instead of a second
        // request.
        assertNull(service.getTokenInfoOnNet());
        assertTrue(StandInServer.awaitOnMain(() -> replies.size() == 1));
        // Once the reply has arrived, a new observable is handed out again.
        assertNotNull(service.getTokenInfoOnNet());
    }

    @Test
    public void userInfoIsLoadedCachedAndSavedUntilLogout() throws Exception {
        service.updateUserToken(token("7", server.addUser("7", "小青")));
        List<UserInfoModel> got = new ArrayList<>();
        service.getUserInfo(got::add);
        assertTrue(StandInServer.awaitOnMain(() -> got.size() == 1));
        assertTrue(mmkv.mmkvReadString(UserInfoService.USER_INFO).contains("小青"));
        assertSame(got.get(0), service.getUserInfoOnLocal());
        service.getUserInfo(got::add);
        // The second call is served from the in-memory cache: it gets the same instance and sends
        // no second request.
        assertSame(got.get(0), got.get(1));
        assertEquals(1, server.server.getRequestCount());

        service.logout();
        assertNull(service.getTokenInfo().getUserid());
        // After logout the local user info is an empty model, which serializes to {}.
        assertEquals("{}", GsonHolder.getInstance().toJson(service.getUserInfoOnLocal()));
        assertEquals("", mmkv.mmkvReadString(UserInfoService.TOKEN_INFO));
        assertEquals("", mmkv.mmkvReadString(UserInfoService.USER_INFO));
    }

    @Test
    public void userInfoReplyWithoutInfoChangesNothing() throws Exception {
        // The server knows no user for this token, so it replies 401 with no info field.
        service.updateUserToken(token("7", "unknown"));
        List<UserInfoModel> got = new ArrayList<>();
        service.synUserInfoDetail(got::add);
        // The test waits on the request count, since no callback is expected; awaitOnMain idles
        // once more after the count is reached.
        assertTrue(StandInServer.awaitOnMain(() -> server.server.getRequestCount() == 1));
        assertTrue(got.isEmpty());
        assertEquals("", mmkv.mmkvReadString(UserInfoService.USER_INFO));
        assertEquals("{}", GsonHolder.getInstance().toJson(service.getUserInfoOnLocal()));
    }

    @Test
    public void updateCheckPostsToTheBaseUrl() throws Exception {
        RetrofitServiceManager.getInstance().create(APIService.ConfigApi.class)
                .checkAppUpdate(RequestBuilder.create().build()).onErrorComplete().blockingSubscribe();
        assertEquals("/", server.server.takeRequest().getPath());
    }

    @Test
    public void mmkvHelperWritesReadsAndRemoves() {
        // Keys that were never written read as null, 0 and false.
        assertNull(mmkv.mmkvReadString("k"));
        assertEquals(0, mmkv.mmkvReadInteger("n"));
        assertFalse(mmkv.mmkvReadBoolean("b"));
        mmkv.mmkvWriteString("k", "v");
        mmkv.mmkvWriteInteger("n", 3);
        mmkv.mmkvWriteBoolean("b", true);
        assertEquals("v", mmkv.mmkvReadString("k"));
        assertEquals(3, mmkv.mmkvReadInteger("n"));
        assertTrue(mmkv.mmkvReadBoolean("b"));
        mmkv.mmkvRemove("k");
        assertNull(mmkv.mmkvReadString("k"));
    }
}
