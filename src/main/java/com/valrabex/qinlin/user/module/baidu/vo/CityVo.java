/*
 * Holds one city's id, name, codes and pinyin, and derives from the pinyin the letter section used
 * to group the city.
 */
package com.valrabex.qinlin.user.module.baidu.vo;

import android.text.TextUtils;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @className: CityVo
 * @packageName: com.valrabex.qinlin.user.module.baidu.vo
 */
public class CityVo extends BaseVo {
    public CityVo() {
    }

    public CityVo(int id, String name, String pinyin_first, String pinyin, String baidu_code) {
        this.id = id;
        this.name = name;
        this.pinyin_first = pinyin_first;
        this.pinyin = pinyin;
        this.baidu_code = baidu_code;
    }

    public String code;
    public int id;
    public String name;
    public String pinyin_first;
    public String pinyin;
    public String baidu_code;


    /**
     * Returns the first pinyin letter in upper case, so "beijing" gives "B". Null or empty pinyin,
     * or a first character that is not an ASCII letter such as "2abc", gives "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String firstCharacter = pinyin.substring(0, 1);
        Matcher matcher = Pattern.compile("[a-zA-Z]").matcher(firstCharacter);
        if (matcher.matches()) {
            return firstCharacter.toUpperCase();
        } else {
            return "#";
        }
    }
}
