/*
 * Declares a lookup of relation rows by prop ids and a relation type.
 */
package kd.hdtc.hrbm.business.domain.model.entity;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public interface IPropRelPropService {

    DynamicObject[] getPropRelByPropIds(List<Long> propIds, String relType);
}
