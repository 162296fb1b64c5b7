/*
 * Carries the result of a payment status query: error code, message and type, serial number, order
 * number, paid amount, channel flag and status. Field names use underscores, and every value,
 * including the amount, is held as a string with a plain getter and setter and no checks.
 */
package org.pelnovia.ft_pay.entity;

/**
 * 支付状态Bean
 */
public class HFPayStatusBean {
    private String error_code; // 错误码
    private String error_msg; // 错误信息
    private String error_type; //错误类型
    private String id;  //流水号
    private String order_no; //订单号
    /**
     * The amount is text, so a caller must parse it before any arithmetic or comparison.
     */
    private String pay_amt; //支付金额
    private String pay_channel; //支付通道标识
    /**
     * Kept exactly as received, with no mapping to fixed values here.
     */
    private String status; //支付状态

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getError_type() {
        return error_type;
    }

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public String getStatus() {
        return status;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Stores the amount text unchanged, with no format or range check.
     */
    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
