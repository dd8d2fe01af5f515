/*
 * Enum of the three remind choices, each with a fixed int code.
 */
package tcc.travel.driver.config;

/**
 * Which orders the driver wants to hear about. getType() is the stored value and also the
 * position of the setting's slide switch (0 realtime, 1 appointment, 2 all).
 */
public enum RemindType {
    /** 只接实时单 */
    REALTIME(0),
    /** 只接预约单 */
    APPOINT(1),
    /** 全部 */
    ALL(2);

    /**
     * Set in the constructor calls rather than taken from ordinal(), so reordering the constants
     * would not change the stored values.
     */
    private final int type;

    RemindType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
