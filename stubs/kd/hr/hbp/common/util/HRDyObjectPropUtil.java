// Stand-in for the platform's row helper.
package kd.hr.hbp.common.util;

import kd.bos.dataentity.entity.DynamicObject;

public class HRDyObjectPropUtil {

    public static Object getId(DynamicObject row) {
        return row.get("id");
    }
}
