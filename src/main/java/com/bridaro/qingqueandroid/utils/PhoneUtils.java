package com.bridaro.qingqueandroid.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PhoneUtils {

    /**
     * A device id from the build fields alone, so it needs no permission and stays the same.
     */
    public static String getUniquePsuedoID() {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
