/*
 * Every field is a String, dates included, and the class has getters only. To use a date, a caller
 * must parse it, e.g. Long.parseLong(getBeginDate()), which throws NumberFormatException on null,
 * empty or non-numeric text.
 */
package com.hzy.cruiseentidy;

/**
 * 工单详情: 标题、内容(HTML)、起止时间(毫秒时间戳的字符串)、接收人与其所在区域、角色、电话,
 * 以及办理结果。
 */
public class TicketDetail {
    private String title;
    private String content;
    private String beginDate;
    private String endDate;
    private String userName;
    private String regionName;
    private String roleC;
    private String userPhone;
    private String cruiseResult;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRoleC() {
        return roleC;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCruiseResult() {
        return cruiseResult;
    }
}
