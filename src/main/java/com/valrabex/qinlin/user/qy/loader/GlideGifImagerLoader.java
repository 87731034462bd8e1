/*
 * Empty class marked Serializable, declaring no fields, methods or loading behavior.
 */
package com.valrabex.qinlin.user.qy.loader;

import java.io.Serializable;

public class GlideGifImagerLoader implements Serializable {
}
