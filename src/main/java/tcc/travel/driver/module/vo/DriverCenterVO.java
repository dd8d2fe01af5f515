/*
 * Declares an empty class with no fields or methods of its own.
 */
package tcc.travel.driver.module.vo;

public class DriverCenterVO {

}
