// Stand-in for the app's server (token login, user info and the link parsing service), which
// can't be had here. It runs on MockWebServer on this machine; the api.base.url property points
// the app at it.
package com.bridaro.qingqueandroid.net;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

public class StandInServer extends Dispatcher {

    private static final Pattern LINK = Pattern.compile("https?://[^\\s，。]+");

    private final Map<String, String> useridByToken = new ConcurrentHashMap<>();
    private final Map<String, String> nicknameByUserid = new ConcurrentHashMap<>();
    public final MockWebServer server = new MockWebServer();

    /** Starts on a free local port and points the app at it. */
    public StandInServer start() throws Exception {
        server.setDispatcher(this);
        server.start();
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, server.url("/").toString());
        return this;
    }

    /** Adds a user and returns its first login token. */
    public String addUser(String userid, String nickname) {
        nicknameByUserid.put(userid, nickname);
        return issueToken(userid);
    }

    private String issueToken(String userid) {
        String token = UUID.randomUUID().toString();
        useridByToken.put(token, userid);
        return token;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().clone().readUtf8();
        JsonObject info = new JsonObject();
        switch (request.getPath()) {
            case "/pub/login/tokenLogin": {
                JsonObject params = GsonHolder.getInstance().fromJson(body, JsonObject.class);
                String userid = params.has("userid") ? params.get("userid").getAsString() : null;
                String token = params.has("login_token") ? params.get("login_token").getAsString() : null;
                if (userid == null || token == null || !userid.equals(useridByToken.remove(token))) {
                    return reply(401, "token invalid", null, null);
                }
                info.addProperty("userid", userid);
                info.addProperty("login_token", issueToken(userid));
                return reply(200, "ok", "info", info);
            }
            case "/open/api/user/info": {
                String userid = useridByToken.get(String.valueOf(request.getHeader("token")));
                if (userid == null) {
                    return reply(401, "not logged in", null, null);
                }
                info.addProperty("userid", userid);
                info.addProperty("nickname", nicknameByUserid.get(userid));
                return reply(200, "ok", "info", info);
            }
            case "/api/parse/deal": {
                Map<String, String> form = new HashMap<>();
                for (String pair : body.split("&")) {
                    String[] field = pair.split("=", 2);
                    form.put(field[0], URLDecoder.decode(field.length > 1 ? field[1] : "", StandardCharsets.UTF_8));
                }
                if (form.getOrDefault("appkey", "").isEmpty()) {
                    return reply(403, "appkey required", null, null);
                }
                Matcher link = LINK.matcher(form.getOrDefault("url", ""));
                if (!link.find()) {
                    return reply(400, "no link in the text", null, null);
                }
                return reply(200, "ok", "url", new JsonPrimitive(link.group()));
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /**
     * Runs the main looper until done holds, for at most five seconds, then once more so that a
     * reply's completion, which follows its value, is handled too.
     */
    public static boolean awaitOnMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private static MockResponse reply(int code, String msg, String field, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (value != null) {
            reply.add(field, value);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }
}
