/*
 * Enum mapping each verification-code purpose to its int code; MODIFY is the only constant and is
 * sent as 2.
 */
package tcc.travel.driver.config;

/**
 * Purpose of a verification code, sent to the server as the "type" parameter.
 */
public enum CodeType {
    /** Code used to verify a driver before the password is set or changed. */
    MODIFY(2);

    private final int type;

    CodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
