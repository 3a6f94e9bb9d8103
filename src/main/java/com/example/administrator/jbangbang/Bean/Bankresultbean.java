/*
 * Gson target for the bank card certification reply; the count is a boxed Integer, so a reply
 * without it reads as null, not 0.
 */
package com.example.administrator.jbangbang.Bean;

/**
 * 银行卡认证结果 {"data":{"certification":N}}
 */
public class Bankresultbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Integer certification;

        public Integer getCertification() {
            return certification;
        }
    }
}
