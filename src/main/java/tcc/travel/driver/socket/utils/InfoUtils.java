/*
 * Process-wide singleton that holds one DriverEntity. Every getter reads through it and falls back
 * to null or 0 when no driver is set, so a missing driver never throws here.
 */
package tcc.travel.driver.socket.utils;

import tcc.travel.driver.data.entity.DriverEntity;

/**
 * The logged-in driver's ids that the socket messages carry. SocketService fills it from the
 * cached driver when it logs in on the socket; until then the client uuid is null.
 */
public class InfoUtils {

    private static final InfoUtils INSTANCE = new InfoUtils();

    private DriverEntity mDriver;

    private InfoUtils() {
    }

    public static InfoUtils get() {
        return INSTANCE;
    }

    public void setDriver(DriverEntity driver) {
        mDriver = driver;
    }

    public String getClientUuid() {
        return mDriver == null ? null : mDriver.uuid;
    }

    public String getVehicleUuid() {
        return mDriver == null ? null : mDriver.vehicleUuid;
    }

    public String getVehLvUuid() {
        return mDriver == null ? null : mDriver.vehLvUuid;
    }

    /**
     * depend is boxed on the entity. A null there, or no driver at all, gives 0 rather than
     * failing on unboxing; getVehDepend below works the same way.
     */
    public int getDepend() {
        return mDriver == null || mDriver.depend == null ? 0 : mDriver.depend;
    }

    public int getVehDepend() {
        return mDriver == null || mDriver.vehDepend == null ? 0 : mDriver.vehDepend;
    }
}
