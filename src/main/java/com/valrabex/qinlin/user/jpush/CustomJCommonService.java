/*
 * Subclass of JPush's JCommonService that overrides nothing, so it acts as the library service.
 */
package com.valrabex.qinlin.user.jpush;

import cn.jpush.android.service.JCommonService;

public class CustomJCommonService extends JCommonService {
}
