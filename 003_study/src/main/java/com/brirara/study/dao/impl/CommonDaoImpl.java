package com.brirara.study.dao.impl;

import com.brirara.study.dao.CommonDao;
import com.braletor.framework.core.exception.HandleLimitHintException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.DbtoEntity;
import com.braletor.school.model.type.UniqueRecordType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Component;

@Component
public class CommonDaoImpl extends SiteDefaultBaseDaoImpl<DbtoEntity> implements CommonDao
{
    private Logger logger = LogManager.getLogger(CommonDaoImpl.class);

    @Override
    public int insertUniqueRecord(UniqueRecordType record, DateStringFormatInc dateStringFormat)
    {
        MapParams params = MapParams.build("table", record.getTable()).param("field", record.getField());

        // Starting inside 0..9 guarantees at least one attempt, so endEx is set whenever the loop
        // ends without returning.
        AssertUtil.assertSupport(dateStringFormat.getIndex() >= 0 && dateStringFormat.getIndex() < 10,
                "index必须有意义", dateStringFormat.getIndex());

        HandleLimitHintException endEx = null;

        String unique = null;

        // The index caps attempts at 10; only a DuplicateKeyException leads to another try.
        while (dateStringFormat.getIndex() < 10)
        {
            unique = dateStringFormat.create();
            // The same params map is reused, so each attempt overwrites the previous unique value.
            params.param("unique", unique);
            try
            {
                super.getSqlSession().insert("insertUniqueRecord", params);
                // The insert statement must write the generated key into params under "id";
                // otherwise parseInt throws on "null".
                return Integer.parseInt(String.valueOf(params.get("id")));
            } catch (DuplicateKeyException e)
            {
                logger.log(MiniLogLevel.getKeyBizLog(), "向表:[{}]中插入unique记录:[{}]出现重复冲突,忽略继续", record.getTable(), unique, e);
                endEx = new HandleLimitHintException(e, "请求太频繁唯一值不够使用");
            }
        }

        logger.log(MiniLogLevel.getKeyBizLog(), "unique无法生成唯一值,最后一次尝试unique值:%s,%s", unique, dateStringFormat);
        // Only the last duplicate is rethrown, wrapping the final DuplicateKeyException.
        throw endEx;
    }

    @Override
    protected String getNamespace()
    {
        return CommonDao.class.getName();
    }
}
