/*
 * Declares one lookup from a number string to a result map.
 */
package kd.hdtc.hrbm.mservice;

import java.util.Map;

public interface IHrbmPropreInfoQueryService {

    Map<String, Object> queryHrbmPropreInfoByNumber(String number);
}
