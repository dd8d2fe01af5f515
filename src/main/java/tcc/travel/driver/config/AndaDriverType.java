/*
 * Enum of driver builds, each with a fixed int code; A is the only constant and maps to 1.
 */
package tcc.travel.driver.config;

/**
 * Which driver build this is. AppConfig fixes it and reports getType() as the numeric code.
 */
public enum AndaDriverType {
    A(1);

    private final int type;

    AndaDriverType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
