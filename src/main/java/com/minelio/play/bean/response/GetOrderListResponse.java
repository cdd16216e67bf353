package com.minelio.play.bean.response;

import com.minelio.play.bean.Order;

import java.util.List;

/**
 * An absent data list reads null rather than empty, so guard before looping.
 */
public class GetOrderListResponse {
    private int code;
    private String message;
    private List<Order> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Order> getData() {
        return data;
    }
}
