// Stand-in for the platform's data service: rows held in memory per entity.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> ROWS = new HashMap<>();

    /**
     * This stub ignores selectProperties and returns whole rows; the platform loads only the
     * listed properties.
     */
    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        return ROWS.getOrDefault(entityName, List.of()).stream()
                .filter(row -> List.of(filters).stream().allMatch(filter -> filter.test(row))).toArray(DynamicObject[]::new);
    }

    public static DynamicObject save(String entityName, Object... namesAndValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        ROWS.computeIfAbsent(entityName, name -> new ArrayList<>()).add(row);
        return row;
    }
}
