/*
 * Gson model of the borrowing-life summary: one data object holding display strings, counts, one
 * overdue entry and two loan entries, each loan naming its platform. Amounts and the percentage
 * arrive as strings and counts as ints. Times are longs holding milliseconds, as the class comment
 * states. Getters return the fields as parsed, and nested objects are null when the reply leaves
 * them out.
 */
package com.example.administrator.jbangbang.Bean;

/**
 * 借贷人生 {"data":{...}}，时间为毫秒
 */
public class UserLife {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headPortrait;
        /**
         * Gson matches JSON keys to field names, so spellings such as nikename, totallFe and
         * funtureBills must match the reply exactly. Renaming one of these fields silently leaves
         * its value unset.
         */
        private String nikename;
        private String totalAmount;
        private String totallFe;
        private int billAmount;
        private int totalnumPlatforms;
        private int unpaidQuantity;
        private String percentage;
        private String aRepayment;
        private String funtureBills;
        private OverdueBean overdue;
        /**
         * Both loan entries share the ReloanBean shape, and either one is null if its key is
         * absent.
         */
        private ReloanBean reloanbig;
        private ReloanBean reloanfirst;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNikename() {
            return nikename;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotallFe() {
            return totallFe;
        }

        public int getBillAmount() {
            return billAmount;
        }

        public int getTotalnumPlatforms() {
            return totalnumPlatforms;
        }

        public int getUnpaidQuantity() {
            return unpaidQuantity;
        }

        public String getPercentage() {
            return percentage;
        }

        /**
         * Gson fills the field aRepayment directly, so this getter's capitalisation has no effect
         * on parsing.
         */
        public String getARepayment() {
            return aRepayment;
        }

        public String getFuntureBills() {
            return funtureBills;
        }

        public OverdueBean getOverdue() {
            return overdue;
        }

        public ReloanBean getReloanbig() {
            return reloanbig;
        }

        public ReloanBean getReloanfirst() {
            return reloanfirst;
        }
    }

    public static class OverdueBean {
        /**
         * Milliseconds; a missing value parses as 0.
         */
        private long repaymentTime;

        public long getRepaymentTime() {
            return repaymentTime;
        }
    }

    public static class ReloanBean {
        private BorrowingPlatformBean borrowingPlatform;
        private String loanAmount;
        /**
         * Milliseconds, like repaymentTime; a missing value parses as 0.
         */
        private long borrowingTime;

        public BorrowingPlatformBean getBorrowingPlatform() {
            return borrowingPlatform;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public long getBorrowingTime() {
            return borrowingTime;
        }
    }

    public static class BorrowingPlatformBean {
        private String borrowingName;

        public String getBorrowingName() {
            return borrowingName;
        }
    }
}
