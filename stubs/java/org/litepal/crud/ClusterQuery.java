/* Stand-in for LitePal's ClusterQuery (org.litepal.crud), an SQLite ORM no registry serves: the query built by DataSupport.where. */
package org.litepal.crud;

import java.util.List;

/**
 * This ClusterQuery has no select, order, limit or offset; find always sorts by id.
 */
public class ClusterQuery {

    private final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    /** Matching rows in insertion order. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, mConditions, "id ASC", null);
    }

    /** Same as find(Class): associations are not stored, so there is nothing to load eagerly. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return find(modelClass);
    }

    /** The last inserted matching row, or null. */
    public <T> T findLast(Class<T> modelClass) {
        return DataSupport.queryLast(modelClass, mConditions);
    }

    /** Same as findLast(Class): associations are not stored, so there is nothing to load eagerly. */
    public <T> T findLast(Class<T> modelClass, boolean isEager) {
        return findLast(modelClass);
    }
}
