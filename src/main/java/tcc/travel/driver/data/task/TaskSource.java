/*
 * Declares an empty interface with no methods, implemented by TaskRepository.
 */
package tcc.travel.driver.data.task;

public interface TaskSource {
}
