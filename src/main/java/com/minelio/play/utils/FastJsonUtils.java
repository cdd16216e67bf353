package com.minelio.play.utils;

import com.alibaba.fastjson.JSON;

/**
 * fastjson helpers.
 */
public class FastJsonUtils {

    public static String obj2JsonString(Object obj) {
        // Uses fastjson's default features, so null fields are left out of the text.
        return JSON.toJSONString(obj);
    }
}
