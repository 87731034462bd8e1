/*
 * Empty class with no fields or methods, so it loads nothing.
 */
package com.valrabex.qinlin.user.qy.loader;

public class GlideImageLoader {
}
