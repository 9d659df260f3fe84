/*
 * Stores one signed-in user's profile, region, role, token and project selections as a LitePal
 * model: extending LitePalSupport lets LitePal map each field to a table column and persist the
 * object through its save and query methods. The class only holds state. Every accessor reads or
 * writes exactly one field with no checks or conversion, so nulls and any other values pass
 * straight through. Callers decide which fields are filled and when the row is saved.
 */
package com.allarix.lib_water_base.manager.manager_entity;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Fields are private with matching getters and setters, and LitePal reads and writes the same
 * fields, so renaming a field changes the stored column as well as the accessor.
 */
public class User extends LitePalSupport {

    private String coordonateStr;
    private String phone;
    /**
     * regionLevelC and rolesC sit beside regionLevel and roles as separate strings; nothing here
     * keeps the paired values in step, so each must be set on its own.
     */
    private String regionLevelC;
    private String privateBucket;
    private String publicBucket;
    private String regionLevel;
    private String name;
    private String job;
    private String email;
    private String rolesC;
    private String roles;
    private String headImg;
    private String regionCode;
    /**
     * jwtToken is a plain string field like the others, so saving the object persists it along
     * with the rest of the row.
     */
    private String jwtToken;
    /**
     * success is a primitive boolean, so an object that never had it set reports false from
     * isSuccess.
     */
    private boolean success;
    private String postFix;
    private String topRegionCode;
    /**
     * The int fields default to 0 when never set, so a 0 from getProjectId, getDrinkingProjectId,
     * getWaterSupplyId, getUserId or getProjectNum cannot be told apart from a missing value; the
     * String instance ids default to null instead.
     */
    private int projectId;
    private String userName;
    private int projectNum;
    private int userId;
    /**
     * Int project ids and String instance ids are held in separate fields and set independently;
     * no setter updates more than one field.
     */
    private String currentInstanceId;
    private String drinkingProjectInstanceId;
    private int drinkingProjectId;
    private List<String> homeAppList;
    private String waterSupplyProjectInstanceId;
    private int waterSupplyId;
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCoordonateStr() {
        return coordonateStr;
    }

    public void setCoordonateStr(String coordonateStr) {
        this.coordonateStr = coordonateStr;
    }



    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegionLevelC() {
        return regionLevelC;
    }

    public void setRegionLevelC(String regionLevelC) {
        this.regionLevelC = regionLevelC;
    }

    public String getPrivateBucket() {
        return privateBucket;
    }

    public void setPrivateBucket(String privateBucket) {
        this.privateBucket = privateBucket;
    }

    public String getPublicBucket() {
        return publicBucket;
    }

    public void setPublicBucket(String publicBucket) {
        this.publicBucket = publicBucket;
    }

    public String getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(String regionLevel) {
        this.regionLevel = regionLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getRolesC() {
        return rolesC;
    }

    public void setRolesC(String rolesC) {
        this.rolesC = rolesC;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPostFix() {
        return postFix;
    }

    public void setPostFix(String postFix) {
        this.postFix = postFix;
    }

    public String getTopRegionCode() {
        return topRegionCode;
    }

    public void setTopRegionCode(String topRegionCode) {
        this.topRegionCode = topRegionCode;
    }


    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCurrentInstanceId() {
        return currentInstanceId;
    }

    public void setCurrentInstanceId(String currentInstanceId) {
        this.currentInstanceId = currentInstanceId;
    }

    public String getDrinkingProjectInstanceId() {
        return drinkingProjectInstanceId;
    }

    public void setDrinkingProjectInstanceId(String drinkingProjectInstanceId) {
        this.drinkingProjectInstanceId = drinkingProjectInstanceId;
    }

    public int getDrinkingProjectId() {
        return drinkingProjectId;
    }

    public void setDrinkingProjectId(int drinkingProjectId) {
        this.drinkingProjectId = drinkingProjectId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this user's
     * state directly.
     */
    public List<String> getHomeAppList() {
        return homeAppList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes by the caller show
     * through getHomeAppList; a null argument is stored as given.
     */
    public void setHomeAppList(List<String> homeAppList) {
        this.homeAppList = homeAppList;
    }

    public String getWaterSupplyProjectInstanceId() {
        return waterSupplyProjectInstanceId;
    }

    public void setWaterSupplyProjectInstanceId(String waterSupplyProjectInstanceId) {
        this.waterSupplyProjectInstanceId = waterSupplyProjectInstanceId;
    }

    public int getWaterSupplyId() {
        return waterSupplyId;
    }

    public void setWaterSupplyId(int waterSupplyId) {
        this.waterSupplyId = waterSupplyId;
    }
}
