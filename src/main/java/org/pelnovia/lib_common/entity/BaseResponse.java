/*
 * Generic envelope for server answers, with the payload typed as T. isOk is the only success test;
 * the nested ApiException carries a failed code and message as an unchecked exception.
 */
package org.pelnovia.lib_common.entity;

/**
 * The server's envelope around every answer: code "0" with success "true" carries data; any other
 * code is a failure described by msg ("400" means the login has expired).
 */
public class BaseResponse<T> {
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_LOGIN_EXPIRED = "400";

    private String code;
    private String success;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        // Constants come first, so a null code or success gives false instead of throwing.
        // Example: code "0" with success "false" gives false.
        return CODE_SUCCESS.equals(code) && "true".equals(success);
    }

    /**
     * A failed envelope handed to an observer's failure path.
     */
    public static class ApiException extends RuntimeException {
        /**
         * Keeps the server's code, such as CODE_LOGIN_EXPIRED, so a handler can tell an expired
         * login from other failures; the message is available through getMessage.
         */
        public final String code;

        public ApiException(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
