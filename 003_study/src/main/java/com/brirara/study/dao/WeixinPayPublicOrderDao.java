/*
 * Payment orders keyed by int id, found by course order id or site pay order, and marked
 * deprecated by id.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.school.model.dbto.WeixinPayPublicOrderDbto;

public interface WeixinPayPublicOrderDao extends IntIdDefaultBaseDao<WeixinPayPublicOrderDbto>
{

    WeixinPayPublicOrderDbto selectByCourseOrderId(int courseOrderId);

    WeixinPayPublicOrderDbto selectBySitePayOrder(String sitePayOrder);

    void updateDeprecatedById(Integer id);
    /**
     * Same timestamp pattern as CourseOrderDao, but with the prefix ZW%s.
     */
    default DateStringFormatInc createUniqueFormat(){
        return new DateStringFormatInc("ZW%s", "yyyyMMddHHmmss");
    }
}
