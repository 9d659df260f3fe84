/*
 * Carries one user account record as a Serializable bean: role strings, region, contact fields,
 * login counters and a lock flag, each with plain accessors. Besides the setters, the protected
 * constructor rebuilds an instance from an Android Parcel by reading values in a fixed order.
 * toString builds a debug text from most of the fields.
 */
package com.garnoro.activity.bean;

import android.os.Parcel;

import java.io.Serializable;

public class Roles implements Serializable {

    private int ord;
    private long modifyDate;
    private String roles;
    /**
     * Typed as Object and not read from the Parcel, so it stays null after the Parcel constructor,
     * as does lockedDate.
     */
    private Object loginDate;
    private Object lockedDate;
    private String remark;
    private int platformId;
    private int loginFailureCount;
    private String password;
    private String regionCode;
    private String regionName;
    private String phone;
    private boolean isLocked;
    private String loginIp;
    private String rolesC;
    /**
     * Not read from the Parcel, so it stays false after the Parcel constructor.
     */
    private boolean isNowLevel;
    private String name;
    private int id;
    private String job;
    private String email;

    /**
     * Reads in exactly this order: ord, modifyDate, roles, remark, platformId, loginFailureCount,
     * password, regionCode, regionName, phone, isLocked, loginIp, rolesC, name, id, job, email.
     * Parcel reads are positional, so whatever wrote it must use the same order and types, or
     * values land in the wrong fields. The class is Serializable, not Parcelable, and being
     * protected this constructor is reachable only from subclasses or the same package.
     */
    protected Roles(Parcel in) {
        ord = in.readInt();
        modifyDate = in.readLong();
        roles = in.readString();
        remark = in.readString();
        platformId = in.readInt();
        loginFailureCount = in.readInt();
        password = in.readString();
        regionCode = in.readString();
        regionName = in.readString();
        phone = in.readString();
        // Stored as one byte: a written 1 gives true and 0 gives false, as does any other non-zero
        // byte for true.
        isLocked = in.readByte() != 0;
        loginIp = in.readString();
        rolesC = in.readString();
        name = in.readString();
        id = in.readInt();
        job = in.readString();
        email = in.readString();
    }


    public int getOrd() {
        return ord;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public Object getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(Object loginDate) {
        this.loginDate = loginDate;
    }

    public Object getLockedDate() {
        return lockedDate;
    }

    public void setLockedDate(Object lockedDate) {
        this.lockedDate = lockedDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getLoginFailureCount() {
        return loginFailureCount;
    }

    public void setLoginFailureCount(int loginFailureCount) {
        this.loginFailureCount = loginFailureCount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Named isIsLocked because the field itself is called isLocked.
     */
    public boolean isIsLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * Leaves out regionName, rolesC and isNowLevel; the two Object dates print through their own
     * toString or as null.
     */
    @Override
    public String toString() {
        return "Roles{" +
                "ord=" + ord +
                ", modifyDate=" + modifyDate +
                ", roles='" + roles + '\'' +
                ", loginDate=" + loginDate +
                ", lockedDate=" + lockedDate +
                ", remark='" + remark + '\'' +
                ", platformId=" + platformId +
                ", loginFailureCount=" + loginFailureCount +
                ", password='" + password + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", phone='" + phone + '\'' +
                ", isLocked=" + isLocked +
                ", loginIp='" + loginIp + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", job='" + job + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRolesC() {
        return rolesC;
    }

    public void setRolesC(String rolesC) {
        this.rolesC = rolesC;
    }

    /**
     * The setter drops the "is" prefix, so setNowLevel writes the field isNowLevel.
     */
    public boolean isNowLevel() {
        return isNowLevel;
    }

    public void setNowLevel(boolean nowLevel) {
        isNowLevel = nowLevel;
    }


}
