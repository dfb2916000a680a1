/*
 * Singleton wrapper over one multi-process MMKV store named by MMKV_ID, exposing typed write, read
 * and remove calls by key.
 */
package com.bridaro.qingqueandroid.mmkv;

import com.tencent.mmkv.MMKV;

public class MMKVHelper {
    public static final String MMKV_ID = "gga_main_interprocess";
    public static final String CryptKey = null;

    public static final String MMKV_LAST_CHANNEL = "MMKV_LAST_CHANNEL";

    private MMKV m_ashmemMMKV;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that thread safe.
     */
    public static MMKVHelper getInstance() {
        return MMKVHolder.holder;
    }


    private static class MMKVHolder {
        private static final MMKVHelper holder = new MMKVHelper();
    }


    /**
     * Returns the cached instance when it is set; otherwise it asks MMKV for the store by ID in
     * multi-process mode, passing CryptKey.
     */
    protected MMKV GetMMKV() {
        if (m_ashmemMMKV != null) {
            return  m_ashmemMMKV;
        }
        return  MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE, CryptKey);
    }


    public void mmkvWriteString(String key, String value) {
        GetMMKV().encode(key, value);
    }
    public void mmkvRemove(String key) {
        GetMMKV().remove(key);
    }
    public void mmkvWriteInteger(String key, int value) {
        GetMMKV().encode(key, value);
    }

    public void mmkvWriteBoolean(String key, boolean value) {
        GetMMKV().encode(key, value);
    }

    public String mmkvReadString(String key) {
        return GetMMKV().decodeString(key);
    }

    /**
     * A missing key reads as 0, which cannot be told apart from a stored 0.
     */
    public int mmkvReadInteger(String key) {
        return GetMMKV().decodeInt(key, 0);
    }

    public boolean mmkvReadBoolean(String key) {
        return GetMMKV().decodeBool(key);
    }
}
