/*
 * Keeps the OSSHelper.StsCallback handed to its constructor in a final field.
 */
package com.bridaro.qingqueandroid.utils;

public class MediaChoiceHelper {

    private final OSSHelper.StsCallback stsCallback;

    public MediaChoiceHelper(OSSHelper.StsCallback stsCallback) {
        this.stsCallback = stsCallback;
    }
}
