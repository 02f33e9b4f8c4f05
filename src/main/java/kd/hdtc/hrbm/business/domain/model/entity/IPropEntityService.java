/*
 * Declares the same field-and-filter query shape, returning matching rows as a list.
 */
package kd.hdtc.hrbm.business.domain.model.entity;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public interface IPropEntityService {

    List<DynamicObject> queryOriginalList(String selectFields, QFilter[] filters);
}
