package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Text read from the front of an identity card (api/common/ocrIdcard): code 0 means it was read;
 * words_result holds each field under its printed label.
 */
public class OcridCardVo extends BaseVo {

    public int code;
    public WordsResultBean words_result;

    public static class WordsResultBean {
        private WordsBean 姓名;
        private WordsBean 公民身份号码;
        private WordsBean 住址;

        public WordsBean get姓名() {
            return 姓名;
        }

        public void set姓名(WordsBean 姓名) {
            this.姓名 = 姓名;
        }

        public WordsBean get公民身份号码() {
            return 公民身份号码;
        }

        public void set公民身份号码(WordsBean 公民身份号码) {
            this.公民身份号码 = 公民身份号码;
        }

        public WordsBean get住址() {
            return 住址;
        }

        public void set住址(WordsBean 住址) {
            this.住址 = 住址;
        }
    }

    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
