/*
 * Stand-in for ZIMResponse of Alipay's face check SDK (an identity host): the outcome of a face
 * check; code 1000 means passed.
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
