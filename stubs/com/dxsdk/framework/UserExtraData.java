// Stand-in for the Dx channel SDK, which no registry serves.
package com.dxsdk.framework;

import java.util.HashMap;

/**
 * The player's role as Dx takes it, each field by its name.
 */
public class UserExtraData extends HashMap<String, Object> {
    public void setDataType(int dataType) {
        put("dataType", dataType);
    }

    public void setServerId(String serverId) {
        put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        put("serverName", serverName);
    }

    public void setRoleId(String roleId) {
        put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        put("roleName", roleName);
    }

    public void setRolePartyName(String rolePartyName) {
        put("rolePartyName", rolePartyName);
    }

    public void setRolePartyId(String rolePartyId) {
        put("rolePartyId", rolePartyId);
    }

    public void setRoleLevel(String roleLevel) {
        put("roleLevel", roleLevel);
    }

    public void setRoleVip(String roleVip) {
        put("roleVip", roleVip);
    }

    public void setRoleBalance(String roleBalance) {
        put("roleBalance", roleBalance);
    }
}
