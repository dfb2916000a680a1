/*
 * Declares StsCallback, which takes a url string in one method and a long in the other.
 */
package com.bridaro.qingqueandroid.utils;

public class OSSHelper {

    public interface StsCallback {
        void onSuccess(String url);

        void onProgress(long curProgress);
    }
}
