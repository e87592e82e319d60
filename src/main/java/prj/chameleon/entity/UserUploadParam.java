/*
 * Plain mutable holder of the role data the game hands to SingleSDK.uploadUserData. Nothing is
 * checked, and unset fields stay null, or 0 for the action type. The levels and the balance are
 * kept as text, not numbers, so an adapter passes them on as given.
 */
package prj.chameleon.entity;

/**
 * The player's role as the game uploads it; the action type tells what the player just did.
 */
public class UserUploadParam {
    /**
     * The tests expect the Dikun adapter to map this to a Dx data type when the role is uploaded:
     * 5 gives 1, 2 gives 2, and 3 and 4 both give 3.
     */
    private int actionType;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * Holds only a name; there is no party id here to go with it.
     */
    private String partyName;
    private String roleLevel;
    private String vipLevel;
    private String balance;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
