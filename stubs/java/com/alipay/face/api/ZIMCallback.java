/*
 * Stand-in for ZIMCallback of Alipay's face check SDK (an identity host): receives the outcome of a
 * face check.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
