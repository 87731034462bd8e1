package com.valrabex.wrapper.utils;

import java.security.SecureRandom;

public class NumberUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private NumberUtils() {
    }

    /**
     * @return a random 8-digit number as text, for request signatures
     */
    public static String getNonce() {
        return String.valueOf(10000000 + RANDOM.nextInt(90000000));
    }
}
