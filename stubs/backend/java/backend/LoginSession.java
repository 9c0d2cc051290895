package backend;

/**
 * What one login handed out: the bearer token and the user log id, tied to the account.
 */
public class LoginSession {

    public final String token;
    public final int accountId;
    public final long userLogId;

    public LoginSession(String token, int accountId, long userLogId) {
        this.token = token;
        this.accountId = accountId;
        this.userLogId = userLogId;
    }
}
