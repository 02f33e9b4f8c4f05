// Stand-in for the platform's query filter: "=" and "in" alike.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.function.Predicate;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private Predicate<DynamicObject> predicate;

    /**
     * The comparison name cp is ignored, unlike the platform's QFilter, which applies it.
     */
    public QFilter(String property, String cp, Object value) {
        predicate = row -> value instanceof Collection ? ((Collection<?>) value).contains(row.get(property)) : value.equals(row.get(property));
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter and(QFilter filter) {
        predicate = predicate.and(filter::test);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[] {this};
    }

    public boolean test(DynamicObject row) {
        return predicate.test(row);
    }
}
