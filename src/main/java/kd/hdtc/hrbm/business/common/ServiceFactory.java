/*
 * Hands out one fixed implementation per service interface, each a lambda over
 * BusinessDataServiceHelper.load.
 */
package kd.hdtc.hrbm.business.common;

import static java.util.Arrays.asList;
import static kd.bos.servicehelper.BusinessDataServiceHelper.load;

import java.util.Map;

import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hdtc.hrbm.business.domain.model.entity.ILogicEntityEntityService;
import kd.hdtc.hrbm.business.domain.model.entity.IPropEntityService;
import kd.hdtc.hrbm.business.domain.model.entity.IPropRelPropService;

public class ServiceFactory {

    /**
     * Map.of gives an immutable map; the relation service selects only sourceprop and targetprop,
     * keeping rows whose source prop id is in propIds and whose reltype equals relType.
     */
    private static final Map<Class<?>, Object> SERVICES = Map.of(
            ILogicEntityEntityService.class, (ILogicEntityEntityService) (fields, filters) -> asList(load("hrbm_logicentity", fields, filters)),
            IPropEntityService.class, (IPropEntityService) (fields, filters) -> asList(load("hrbm_prop", fields, filters)),
            IPropRelPropService.class, (IPropRelPropService) (propIds, relType) -> load("hrbm_proprelprop", "sourceprop,targetprop",
                    new QFilter("sourceprop.id", "in", propIds).and("reltype", QCP.equals, relType).toArray()));

    /**
     * An interface not in the map gives null, which cast passes through.
     */
    public static <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(SERVICES.get(serviceClass));
    }
}
