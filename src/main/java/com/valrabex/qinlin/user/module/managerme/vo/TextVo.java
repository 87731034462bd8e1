/*
 * Supplies fixed sample data through static methods: a list of ten numbered strings and four
 * hard-coded image address strings. Nothing is fetched, and nothing is kept between calls.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import java.util.ArrayList;
import java.util.List;

public class TextVo {

    /**
     * Each call builds a fresh ArrayList, so a caller can change the result without affecting
     * later calls.
     */
    public static List<String> getTextData() {
        List<String> vo = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Entries run from 0//0 to 9//0: the loop index, two slashes, then a zero.
            vo.add(i+"//"+"0");
        }
        return vo;
    }
/**
 * Each of the four getters returns its own constant address string.
 */
public static String getImge(){
    return "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1510046682158&di=4ee2711acce1ac95be7aaed1b33f44b2&imgtype=0&src=http%3A%2F%2Fimg5.duitang.com%2Fuploads%2Fitem%2F201605%2F01%2F20160501071059_tdjen.thumb.700_0.jpeg";
}
    public static String getImge2(){
        return "http://img1.3lian.com/2015/a1/82/d/158.jpg";
    }
    public static String getImge3(){
        return "http://pic27.photophoto.cn/20130511/0005018446474213_b.jpg";
    }
    public static String getImge4(){
        return "http://pic.58pic.com/58pic/13/86/80/95h58PIC5jK_1024.jpg";
    }
}
