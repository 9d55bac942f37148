/*
 * Finds one public payment order by course order id or by site pay order number, each through
 * selectOnlyOneByMap. It can also retire an order by id. Retiring sets useStatus to deprecated and
 * then runs a backup update for the same id, both inside one transaction.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.WeixinPayPublicOrderDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.WeixinPayPublicOrderDbto;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class WeixinPayPublicOrderDaoImpl extends SiteDefaultBaseDaoImpl<WeixinPayPublicOrderDbto> implements WeixinPayPublicOrderDao{
	private Logger logger = LogManager.getLogger(WeixinPayPublicOrderDaoImpl.class);
	@Override
	protected String getNamespace() {
		return WeixinPayPublicOrderDao.class.getName();
	}
	@Override
	public WeixinPayPublicOrderDbto selectByCourseOrderId(int courseOrderId){
		return selectOnlyOneByMap(MapParams.build("courseOrderId", courseOrderId));
	}
	@Override
	public WeixinPayPublicOrderDbto selectBySitePayOrder(String sitePayOrderNo){
		// The map key is sitePayOrder, not the parameter's name, so the mapped statement must
		// refer to sitePayOrder.
		return selectOnlyOneByMap(MapParams.build("sitePayOrder", sitePayOrderNo));
	}
	
	private final String updateCourseOrderBackupById = super.createStatement("updateCourseOrderBackupById");
	
	@Transactional
	@Override
	public void updateDeprecatedById(Integer id){
		WeixinPayPublicOrderDbto record = new WeixinPayPublicOrderDbto();
		// Only useStatus is set on this fresh record, which is what updateById receives for the
		// row.
		record.setUseStatus("deprecated");
		super.updateById(id, record);
		// Runs after the status update within the same transaction when called through the Spring
		// proxy, so a runtime failure here rolls back both.
		super.getSqlSession().update(updateCourseOrderBackupById, id);
	}
}
