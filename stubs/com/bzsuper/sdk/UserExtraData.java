// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
package com.bzsuper.sdk;

/**
 * TYPE_CREATE_ROLE, 2, is the only data type defined here; getters return what was set, or zero or
 * null.
 */
public class UserExtraData {
    public static final int TYPE_CREATE_ROLE = 2;

    private int dataType;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private long roleCreateTime;
    private int serverID;
    private String serverName;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
