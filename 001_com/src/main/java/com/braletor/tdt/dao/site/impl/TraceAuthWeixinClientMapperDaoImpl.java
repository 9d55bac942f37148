/*
 * Spring bean on the site-level base DAO for TraceAuthWeixinClientMapperDbto rows, supplying a
 * namespace and a blank instance.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceAuthWeixinClientMapperDao;
import com.braletor.tdt.model.dbto.site.TraceAuthWeixinClientMapperDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceAuthWeixinClientMapperDaoImpl extends SiteDefaultBaseDaoImpl<TraceAuthWeixinClientMapperDbto> implements TraceAuthWeixinClientMapperDao {

    @Override
    public String getNamespace() {
        // Returns the DAO interface's fully qualified name; renaming or moving that interface
        // changes it.
        return TraceAuthWeixinClientMapperDao.class.getName();
    }

    @Override
    public TraceAuthWeixinClientMapperDbto createEmptyInstance() {
        // Returns a new row with every field null, including the inherited id.
        return new TraceAuthWeixinClientMapperDbto();
    }
}
