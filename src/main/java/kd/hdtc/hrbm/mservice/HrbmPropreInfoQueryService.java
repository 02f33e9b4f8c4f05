/*
 * Looks up a logic entity by its number, collects the enabled properties in that entity's parent
 * group, and returns their "B1" property relations as a map. Every returned map has a "success"
 * flag: failures add "errorMsg", and success adds "data", a list of maps holding source and target
 * property ids and entity numbers. The three services are fetched through ServiceFactory when the
 * instance is built. They are then used in a fixed order: logic entity first, then properties,
 * then relations.
 */
package kd.hdtc.hrbm.mservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hdtc.hrbm.business.common.ServiceFactory;
import kd.hdtc.hrbm.business.domain.model.entity.ILogicEntityEntityService;
import kd.hdtc.hrbm.business.domain.model.entity.IPropEntityService;
import kd.hdtc.hrbm.business.domain.model.entity.IPropRelPropService;
import kd.hdtc.hrdbs.common.constants.QFilterConstants;
import kd.hr.hbp.common.util.HRDyObjectPropUtil;
import kd.hr.hbp.common.util.HRStringUtils;

public class HrbmPropreInfoQueryService implements IHrbmPropreInfoQueryService {

    private static final Log LOGGER = LogFactory.getLog(HrbmPropreInfoQueryService.class);
    private final IPropRelPropService iPropRelPropService = ServiceFactory.getService(IPropRelPropService.class);
    private final IPropEntityService propEntityService = ServiceFactory.getService(IPropEntityService.class);
    private final ILogicEntityEntityService logicEntityEntityService = ServiceFactory.getService(ILogicEntityEntityService.class);

    @Override
    public Map<String, Object> queryHrbmPropreInfoByNumber(String number) {
        LOGGER.info(String.format(Locale.ROOT, "queryHrbmPropreInfoByNumber start : number %s", number));
        Map<String, Object> resultMap = new HashMap<>();
        // A null or empty number stops here, before any query runs.
        if (HRStringUtils.isEmpty(number)) {
            buildErrorMsg(resultMap, "Input parameter number is null");
            return resultMap;
        }

        // "in" is given a single string, and only the first row returned is used below.
        QFilter qFilter = new QFilter("number", "in", number);
        qFilter.and("deleted", QCP.equals, "0");
        // Matches must also be undeleted ("0") and pass the shared enable filter; only id, pid and
        // mainentity are loaded.
        List<DynamicObject> logicEntityDyList = logicEntityEntityService.queryOriginalList("id,pid,mainentity", qFilter.and(QFilterConstants.Q_ENABLE).toArray());
        if (CollectionUtils.isEmpty(logicEntityDyList)) {
            buildErrorMsg(resultMap, "number is not exists");
            return resultMap;
        }
        DynamicObject logicEntityDy = logicEntityDyList.get(0);
        // a main entity is its own parent
        long pid = logicEntityDy.getLong("pid");
        if (logicEntityDy.getBoolean("mainentity")) {
            pid = logicEntityDy.getLong("id");
        }
        // Properties are matched by their logic entity's pid rather than its id, so those of every
        // entity sharing that parent are gathered. For example, a main entity with id 100 matches
        // properties of any logic entity whose pid is 100.
        qFilter = new QFilter("logicentity.pid", QCP.equals, pid);
        qFilter.and("logicentity.deleted", QCP.equals, "0");
        List<DynamicObject> propDyList = propEntityService.queryOriginalList("id", qFilter.and(QFilterConstants.Q_ENABLE).toArray());
        // Finding no property counts as a failure, not as an empty success.
        if (CollectionUtils.isEmpty(propDyList)) {
            buildErrorMsg(resultMap, "result is null");
            return resultMap;
        }
        // The collected property ids go to the relation service in one call, along with the
        // relation kind "B1".
        DynamicObject[] propRelDyArr = iPropRelPropService.getPropRelByPropIds(propDyList.stream().map(dynamicObject -> dynamicObject.getLong("id")).collect(Collectors.toList()), "B1");
        List<Map<String, Object>> propRelList = new ArrayList<>();
        // A null or empty relation array still ends in success, with an empty "data" list.
        if (propRelDyArr != null && propRelDyArr.length > 0) {
            for (DynamicObject propRelDy : propRelDyArr) {
                Map<String, Object> propRelMap = new HashMap<>();
                propRelMap.put("sourceProp", HRDyObjectPropUtil.getId(propRelDy.getDynamicObject("sourceprop")));
                propRelMap.put("targetProp", HRDyObjectPropUtil.getId(propRelDy.getDynamicObject("targetprop")));
                // The entity number falls back to "" when the property has no logic entity, so
                // every map keeps all four keys.
                propRelMap.put("sourceEntityNumber", propRelDy.getDynamicObject("sourceprop").getDynamicObject("logicentity") != null ? propRelDy.getString("sourceprop.logicentity.number") : "");
                propRelMap.put("targetEntityNumber", propRelDy.getDynamicObject("targetprop").getDynamicObject("logicentity") != null ? propRelDy.getString("targetprop.logicentity.number") : "");
                propRelList.add(propRelMap);
            }
        }
        resultMap.put("data", propRelList);
        resultMap.put("success", true);
        LOGGER.info("queryHrbmPropreInfoByNumber end");
        return resultMap;
    }

    /**
     * Only sets the failure fields; each caller returns the map right after.
     */
    private void buildErrorMsg(Map<String, Object> resultMap, String errorMsg) {
        resultMap.put("errorMsg", errorMsg);
        resultMap.put("success", false);
    }
}
