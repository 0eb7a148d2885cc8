/*
 * Carries one order's product, price, role and server details as read-only values. It has no
 * setters and no constructor taking values, so its fields are filled only by code that writes
 * fields directly, and any left unset read as null or 0.
 */
package com.st.ttanhei.order;

public class OrderBean {
    /**
     * The field names are spelled like the keys of the order JSON used in the tests.
     */
    private String productID;
    private String productName;
    private String productDesc;
    private int money;
    private String roleID;
    private String roleName;
    private int roleLevel;
    private String serverID;
    private String serverName;
    private String vip;
    private String extension;

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public int getMoney() {
        return money;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public String getVip() {
        return vip;
    }

    public String getExtension() {
        return extension;
    }
}
