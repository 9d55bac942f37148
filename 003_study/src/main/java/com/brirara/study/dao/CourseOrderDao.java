/*
 * Course orders keyed by int id, listed per user and status set; createUniqueFormat returns a
 * DateStringFormatInc with pattern DK%s and timestamp yyyyMMddHHmmss.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.school.model.dbto.CourseOrderDbto;
import com.braletor.school.model.type.OrderStatusType;

import java.util.List;

public interface CourseOrderDao extends IntIdDefaultBaseDao<CourseOrderDbto>
{
    List<CourseOrderDbto> selectByUser(int userId, OrderStatusType[] status);

    default DateStringFormatInc createUniqueFormat(){
        return new DateStringFormatInc("DK%s", "yyyyMMddHHmmss");
    }
}
