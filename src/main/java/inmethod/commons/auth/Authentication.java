/*
 * Declares the contract for authenticating users: logging in and out, checking and changing
 * passwords, reporting login state and the current principal, and listing users.
 */
package inmethod.commons.auth;

import inmethod.commons.rdb.DataSet;

public interface Authentication {
    public boolean login(String userName, String password) throws Exception;

    public boolean logout(String userName) throws Exception;

    public boolean checkUserPassword(String userName, String password) throws Exception;

    /**
     * Takes the current password along with the new one.
     */
    public boolean setUserPassword(String userName, String oldPassword, String newPassword) throws Exception;

    public String getUserPrincipal() throws Exception;

    public boolean isLogin(String userName);

    public DataSet getAllUsers();
}
