/*
 * Holds no state; it declares neither fields nor accessors at all.
 */
package com.bridaro.qingqueandroid.net.beans;

public class PayOrderBean {
}
