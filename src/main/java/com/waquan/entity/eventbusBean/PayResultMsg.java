/*
 * Carries a pay status and message, both fixed at construction and read only through the two
 * getters.
 */
package com.waquan.entity.eventbusBean;

/**
 * A pay result posted on the event bus: status 1 paid, 0 failed, -1 cancelled.
 */
public class PayResultMsg {
    private int payResult;
    private String msg;

    public PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getMsg() {
        return msg;
    }
}
