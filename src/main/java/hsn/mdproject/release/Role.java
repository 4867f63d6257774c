/*
 * Plain mutable holder for a role's id, name and level with no checks; the name and id stay null
 * and the level stays 0 until their setters run.
 */
package hsn.mdproject.release;

/**
 * The player's current role, shared by reference between SYActivity and YouYiSdk.
 */
public class Role {
    private String roleId;
    private String roleName;
    private int roleLevel;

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

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }
}
