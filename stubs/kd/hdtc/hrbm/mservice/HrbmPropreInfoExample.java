// Stand-in for the host: saves sample rows, prints the answer for args[0].
package kd.hdtc.hrbm.mservice;

import static kd.bos.servicehelper.BusinessDataServiceHelper.save;

public class HrbmPropreInfoExample {

    static void saveRows() {
        var main = save("hrbm_logicentity", "id", 1L, "pid", 0L, "mainentity", true, "number", "main", "deleted", "0", "enable", "1");
        var child = save("hrbm_logicentity", "id", 2L, "pid", 1L, "number", "child", "deleted", "0", "enable", "1");
        save("hrbm_logicentity", "id", 3L, "pid", 0L, "mainentity", true, "number", "empty", "deleted", "0", "enable", "1");
        var mainProp = save("hrbm_prop", "id", 11L, "logicentity", main, "enable", "1");
        var childProp = save("hrbm_prop", "id", 12L, "logicentity", child, "enable", "1");
        save("hrbm_proprelprop", "sourceprop", childProp, "targetprop", mainProp, "reltype", "B1");
        save("hrbm_proprelprop", "sourceprop", childProp, "targetprop", mainProp, "reltype", "B2");
    }

    public static void main(String[] args) {
        saveRows();
        System.out.println(new HrbmPropreInfoQueryService().queryHrbmPropreInfoByNumber(args[0]));
    }
}
