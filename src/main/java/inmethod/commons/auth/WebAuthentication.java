/*
 * Adds role-based permissions to the authentication contract: callers get a user's roles as a
 * Vector, then pass that Vector to permission checks or to lookups of the functions those roles
 * grant.
 */
package inmethod.commons.auth;

import inmethod.commons.rdb.DataSet;

import java.util.HashMap;
import java.util.Vector;

/**
 * Redeclares getAllUsers with the same signature as in Authentication, so one implementation
 * satisfies both declarations.
 */
public interface WebAuthentication extends Authentication {
    /**
     * 判断是否包含权限
     * @param roles 用户所属的角色
     * @param function 要判断的权限
     */
    public boolean hasPermission(Vector roles, String function) throws Exception;

    /**
     * 获取权限定义信息
     */
    public Object getAuthFunctionInfo(String function, String colName) throws Exception;

    /**
     * 获取权限定义信息
     */
    public Vector getAuthFunctionInfo(String function) throws Exception;

    /**
     * 获取指定角色的权限
     */
    public HashMap getAuthFunction(Vector roles);

    /**
     * 获取用户的角色
     */
    public Vector getUserRoles(String userName) throws Exception;

    /**
     * 给用户设置角色
     */
    public boolean setUserRoles(String userName, Vector roles) throws Exception;

    /**
     * 获取所有用户的信息
     */
    public DataSet getAllUsers();

    public String getUserDescByUserName(String userName);
}
