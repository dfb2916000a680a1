/*
 * An empty class: it has no fields, accessors or behaviour defined.
 */
package com.bridaro.qingqueandroid.model;

public class WeixinUserInfoModule {
}
