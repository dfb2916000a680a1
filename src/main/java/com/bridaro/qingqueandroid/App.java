package com.bridaro.qingqueandroid;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * MMKV needs initialize before MMKVHelper opens its store.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
