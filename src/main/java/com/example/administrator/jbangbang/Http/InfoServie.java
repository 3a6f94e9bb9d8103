/*
 * Holds the server endpoint addresses as string constants shared by the activities. Every constant
 * except Base and BaseIma is Base plus a controller path, so changing Base moves all of them at
 * once.
 */
package com.example.administrator.jbangbang.Http;

public class InfoServie {
    public static final String Base="https://api.example/JBB/";
    public static final String Addrecord=Base+"RecordLoanController/addreloan";
    /**
     * LoginActivity posts the mobile number and the typed code here.
     */
    public static final String login=Base+"UserController/login";
    /**
     * BankcardActivity posts the stored user id here, under the key userId.
     */
    public static final String Mine=Base+"UserController/user";
    public static final String Modification=Base+"UserController/nickname";
    public static final String Upload=Base+"UserController/UploadAvatar";
    /**
     * Only the host, without the path segment that Base adds; no constant in this class builds on
     * it.
     */
    public static final String BaseIma="https://api.example";

    public static final String EntryText =Base + "BorrowingPlatformController/allhole";
    public static final String HomeEntrance = Base+"BorrowingPlatformController/recommend";
    public static final String Banner = Base + "AdvertisingContentController/adcontent";

    public static final String PayData=Base+"RecordLoanController/Calendar";
    public static final String NoPayData=Base+"RecordLoanController/NotReturnCalendar";
    public static final String HasPayData=Base+"RecordLoanController/ReturnCalendar";
    public static final String deletePaydata=Base+"RecordLoanController/deleterecord";

    public static final String setPaydatahaspay=Base+"RecordLoanController/SetalreadyRepaid";
    /**
     * setPaydatanopay and setNoPay hold the same address.
     */
    public static final String setPaydatanopay=Base+"RecordLoanController/Setreturned";
    public static final String setNoPay=Base+"RecordLoanController/Setreturned";

    public static final String Home = Base+"RecordLoanController/Home";

    /**
     * LoginActivity posts just the mobile number here.
     */
    public static final String setnum =Base+"smsverificationCodeController/sendcode"; //发送验证码接口

    public static final String UserLife = Base + "RecordLoanController/BorrowLife";
}
