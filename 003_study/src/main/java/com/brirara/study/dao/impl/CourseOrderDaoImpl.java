/*
 * Backs CourseOrderDao on the site database and answers per-user order lists with a single map
 * query.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CourseOrderDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.CourseOrderDbto;
import com.braletor.school.model.type.OrderStatusType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CourseOrderDaoImpl extends SiteDefaultBaseDaoImpl<CourseOrderDbto> implements CourseOrderDao
{

    @Override
    protected String getNamespace()
    {
        return CourseOrderDao.class.getName();
    }

    @Override
    public List<CourseOrderDbto> selectByUser(int userId, OrderStatusType[] status)
	{
        // The statuses go into a set, so a repeated status appears once in the f_status IN filter;
        // a null array makes Arrays.asList throw. Results are ordered by f_update_date, with true
        // passed as the order flag.
        HashSet<OrderStatusType> set=new HashSet<>(Arrays.asList(status));
		return super.selectByMap(MapParams.build("payUserId",userId).inField("f_status",set).orderBy("f_update_date",true));
	}
}
