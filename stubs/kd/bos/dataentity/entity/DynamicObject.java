// Stand-in for the platform's data row: a dotted name follows referenced rows.
package kd.bos.dataentity.entity;

import java.util.HashMap;

public class DynamicObject extends HashMap<String, Object> {

    @Override
    public Object get(Object name) {
        String[] path = name.toString().split("\\.", 2);
        Object value = super.get(path[0]);
        return path.length == 1 || value == null ? value : ((DynamicObject) value).get(path[1]);
    }

    public long getLong(String name) {
        return (Long) get(name);
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(get(name));
    }

    public String getString(String name) {
        return (String) get(name);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }
}
