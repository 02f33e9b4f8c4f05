/*
 * Checks the query service against sample rows saved once when the class loads: the main entity
 * and its child both answer with the same relation, and a null, unknown or relation-less number
 * answers with a fixed errorMsg.
 */
package kd.hdtc.hrbm.mservice;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HrbmPropreInfoQueryServiceTest {

    static {
        HrbmPropreInfoExample.saveRows();
    }

    private final HrbmPropreInfoQueryService service = new HrbmPropreInfoQueryService();

    @Test
    public void answersB1Relations() {
        // Only the B1 row appears; the sample B2 row between the same props must be left out.
        var result = Map.of("success", true, "data", List.of(
                Map.of("sourceProp", 12L, "targetProp", 11L, "sourceEntityNumber", "child", "targetEntityNumber", "main")));
        assertEquals(result, service.queryHrbmPropreInfoByNumber("main"));
        assertEquals(result, service.queryHrbmPropreInfoByNumber("child"));
    }

    @Test
    public void failsWithAMessage() {
        for (String[] numberAndMessage : new String[][] {{null, "Input parameter number is null"}, {"none", "number is not exists"}, {"empty", "result is null"}}) {
            assertEquals(numberAndMessage[1], service.queryHrbmPropreInfoByNumber(numberAndMessage[0]).get("errorMsg"));
        }
    }
}
