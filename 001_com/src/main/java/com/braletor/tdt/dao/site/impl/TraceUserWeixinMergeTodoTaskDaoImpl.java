package com.braletor.tdt.dao.site.impl;

import com.brirara.study.dao.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserWeixinMergeTodoTaskDao;
import com.braletor.tdt.model.dbto.site.TraceUserWeixinMergeTodoTaskDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserWeixinMergeTodoTaskDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserWeixinMergeTodoTaskDbto> implements TraceUserWeixinMergeTodoTaskDao {
    /**
     * Returns TraceUserWeixinMergeTodoTaskDao's fully qualified name, so renaming or moving that
     * interface changes it.
     */
    @Override
    public String getNamespace() {
        return TraceUserWeixinMergeTodoTaskDao.class.getName();
    }
}
