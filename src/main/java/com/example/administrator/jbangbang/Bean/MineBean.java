/*
 * Holds the user profile reply as Gson parses it: a data wrapper around one user, whose getters
 * return the parsed fields unchanged. Fields the reply omits stay null, and id stays 0.
 */
package com.example.administrator.jbangbang.Bean;

/**
 * 用户信息 {"data":{"user":{...}}}
 */
public class MineBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }
    }

    /**
     * UserBean is nested directly in MineBean, beside DataBean rather than inside it, so outside
     * code names it MineBean.UserBean.
     */
    public static class UserBean {
        /**
         * A primitive int, so a reply without an id gives 0 rather than null.
         */
        private int id;
        private String nickname;
        private String userName;
        private String mobile;
        private String idcardNo;
        private String headPortrait;
        private String bankOfAccounts;
        private String bankNumber;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getBankOfAccounts() {
            return bankOfAccounts;
        }

        public String getBankNumber() {
            return bankNumber;
        }
    }
}
