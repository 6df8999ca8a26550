/*
 * Keeps passwords, user roles, function grants and login state in memory and answers
 * WebAuthentication calls from them. A login appends the name to a list only after the password
 * matches, and the principal is the newest name in that list. A function is permitted when its
 * role vector shares any role with the caller's roles.
 */
import inmethod.commons.auth.WebAuthentication;
import inmethod.commons.rdb.DataSet;
import java.util.*;

/** A caller's WebAuthentication, kept in memory. */
public class MemoryAuthentication implements WebAuthentication {
    HashMap passwords = new HashMap(), userRoles = new HashMap(), functionRoles = new HashMap();
    Vector loggedIn = new Vector();

    public boolean login(String userName, String password) {
        // The short-circuit skips the add on a wrong password, and a repeated login appends the
        // name again.
        return checkUserPassword(userName, password) && loggedIn.add(userName);
    }
    /**
     * Removing every copy clears repeated logins at once; the result is false when the name was
     * absent.
     */
    public boolean logout(String userName) { return loggedIn.removeAll(List.of(userName)); }
    public boolean checkUserPassword(String userName, String password) {
        // An unknown user compares against null and fails.
        return password.equals(passwords.get(userName));
    }
    public boolean setUserPassword(String userName, String oldPassword, String newPassword) {
        // A matching old password means the stored value was non-null, so put's return makes this
        // true.
        return checkUserPassword(userName, oldPassword) && passwords.put(userName, newPassword) != null;
    }
    /**
     * The newest login stays principal even after an earlier user logs out.
     */
    public String getUserPrincipal() { return loggedIn.isEmpty() ? null : (String) loggedIn.lastElement(); }
    public boolean isLogin(String userName) { return loggedIn.contains(userName); }
    public boolean hasPermission(Vector roles, String function) { return getAuthFunction(roles).containsKey(function); }
    public Object getAuthFunctionInfo(String function, String colName) {
        return colName.equals("roles") ? getAuthFunctionInfo(function) : null;
    }
    public Vector getAuthFunctionInfo(String function) { return (Vector) functionRoles.get(function); }
    public HashMap getAuthFunction(Vector roles) {
        HashMap granted = new HashMap(functionRoles);
        // This works on a copy, so functionRoles is untouched; roles [admin] keep report→[admin],
        // while empty roles drop it.
        granted.values().removeIf(granting -> Collections.disjoint(roles, (Vector) granting));
        return granted;
    }
    /**
     * The empty default for an unknown user is not stored.
     */
    public Vector getUserRoles(String userName) { return (Vector) userRoles.getOrDefault(userName, new Vector()); }
    public boolean setUserRoles(String userName, Vector roles) { userRoles.put(userName, roles); return true; }
    public DataSet getAllUsers() {
        DataSet users = new DataSet();
        passwords.keySet().forEach(userName -> users.add(new HashMap(Map.of("userName", userName))));
        return users;
    }
    public String getUserDescByUserName(String userName) { return "user " + userName; }

    public static void main(String[] args) throws Exception {
        MemoryAuthentication memory = new MemoryAuthentication();
        memory.passwords.putAll(Map.of("alice", "secret", "bob", "hunter2"));
        Vector admins = new Vector(List.of("admin"));
        memory.functionRoles.put("report", admins);
        WebAuthentication auth = memory;
        // The left-to-right order matters: alice logs in before the principal is read, and bob,
        // who has no roles, gets false for report.
        System.out.println("login wrong: " + auth.login("alice", "wrong")
            + "\nlogin right: " + auth.login("alice", "secret")
            + "\nprincipal: " + auth.getUserPrincipal()
            + "\nsetUserRoles: " + auth.setUserRoles("alice", admins)
            + "\nalice report: " + auth.hasPermission(auth.getUserRoles("alice"), "report")
            + "\nbob report: " + auth.hasPermission(auth.getUserRoles("bob"), "report")
            + "\nusers: " + auth.getAllUsers()
            + "\nlogout: " + auth.logout("alice")
            + "\nisLogin: " + auth.isLogin("alice"));
    }
}
