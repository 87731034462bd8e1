/*
 * Declares an empty class with no fields or methods.
 */
package com.valrabex.qinlin.user.qy;

public class QyManage {
}
