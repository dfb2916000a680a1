package com.bridaro.qingqueandroid.net.beans;

/**
 * The reply of /api/parse/deal: the video's address without the watermark.
 */
public class WMUrlBean extends BaseNetBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
