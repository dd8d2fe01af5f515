/*
 * Declares an empty class that implements TaskSource and adds no behavior.
 */
package tcc.travel.driver.data.task;

public class TaskRepository implements TaskSource {
}
